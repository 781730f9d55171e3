/*
 * Declares a local contract on BasicLocalInterface for generating a resource report, alongside
 * close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;

/**
 * Local interface for generateResourceReport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGenerateResourceReportLocalInterface extends BasicLocalInterface {

    /**
     * Uses the same session data, UnifiedResourceReportInputInfo and
     * UnifiedResourceReportOutputInfo types as generatePackageReport, so a caller tells the two
     * apart only by which interface it calls; failures surface as RMException.
     */
    UnifiedResourceReportOutputInfo generateResourceReport(RMSessionData sessionData, UnifiedResourceReportInputInfo reportInput) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
