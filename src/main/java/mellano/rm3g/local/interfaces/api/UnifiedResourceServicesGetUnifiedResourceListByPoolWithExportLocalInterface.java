/*
 * Declares a local contract on BasicLocalInterface for listing unified resources by pool with
 * export, alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;

/**
 * Local interface for getUnifiedResourceListByPoolWithExport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceListByPoolWithExportLocalInterface extends BasicLocalInterface {

    /**
     * Takes no separate session data argument; one UnifiedResourceListByPoolInputInfo carries the
     * request, and a UnifiedResourceListByPoolOutputInfo or an RMException comes back.
     */
    UnifiedResourceListByPoolOutputInfo getUnifiedResourceListByPoolWithExport(UnifiedResourceListByPoolInputInfo inputInfo) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
