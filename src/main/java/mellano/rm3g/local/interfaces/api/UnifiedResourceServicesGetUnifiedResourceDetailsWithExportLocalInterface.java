/*
 * Declares a local contract on BasicLocalInterface for fetching unified resource details with
 * export, alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;

/**
 * Local interface for getUnifiedResourceDetailsWithExport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface extends BasicLocalInterface {

    /**
     * Takes no separate session data argument; everything the call needs travels in one
     * UnifiedResourceDetailsInputInfo, and the result comes back as a
     * UnifiedResourceDetailsOutputInfo or an RMException.
     */
    UnifiedResourceDetailsOutputInfo getUnifiedResourceDetailsWithExport(UnifiedResourceDetailsInputInfo inputInfo) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
