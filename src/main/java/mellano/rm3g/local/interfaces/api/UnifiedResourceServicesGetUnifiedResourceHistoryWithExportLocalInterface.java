/*
 * Declares a local contract on BasicLocalInterface for fetching unified resource history with
 * export, alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;

/**
 * Local interface for getUnifiedResourceHistoryWithExport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceHistoryWithExportLocalInterface extends BasicLocalInterface {

    /**
     * Takes no separate session data argument; the single UnifiedResourceHistoryInputInfo carries
     * the request, and the result is one UnifiedResourceHistoryOutputInfo rather than an array.
     */
    UnifiedResourceHistoryOutputInfo getUnifiedResourceHistoryWithExport(UnifiedResourceHistoryInputInfo inputInfo) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
