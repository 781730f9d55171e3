/*
 * Declares a local contract on BasicLocalInterface for fetching category summary details with
 * export, alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

/**
 * Local interface for getCategorySummaryDetailsWithExport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface extends BasicLocalInterface {

    /**
     * Unlike every other operation here that takes session data, this one puts the input data
     * first and the session data second, so positional calls must keep that order; it returns a
     * CategorySummaryDetailOutputInfo or throws RMException.
     */
    CategorySummaryDetailOutputInfo getCategorySummaryDetailsWithExport(CategorySummaryDetailInputData categorySummaryDetailInputInfo, RMSessionData sessionData) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
