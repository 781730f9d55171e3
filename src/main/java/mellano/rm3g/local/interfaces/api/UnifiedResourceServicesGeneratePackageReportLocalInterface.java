/*
 * Declares a local contract on BasicLocalInterface for generating a package report, alongside
 * close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;

/**
 * Local interface for generatePackageReport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGeneratePackageReportLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data and a UnifiedResourceReportInputInfo and returns a
     * UnifiedResourceReportOutputInfo; generateResourceReport uses the same input and output
     * types, so the interface a caller picks, not the argument types, selects the kind of report.
     */
    UnifiedResourceReportOutputInfo generatePackageReport(RMSessionData sessionData, UnifiedResourceReportInputInfo reportInput) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
