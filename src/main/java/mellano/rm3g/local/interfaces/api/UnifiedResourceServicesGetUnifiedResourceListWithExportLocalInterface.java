/*
 * Declares a local contract on BasicLocalInterface for listing unified resources with export,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;

/**
 * Local interface for getUnifiedResourceListWithExport on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceListWithExportLocalInterface extends BasicLocalInterface {

    /**
     * Takes no separate session data argument; one UnifiedResourceListInputInfo carries the
     * request, and a UnifiedResourceListOutputInfo or an RMException comes back.
     */
    UnifiedResourceListOutputInfo getUnifiedResourceListWithExport(UnifiedResourceListInputInfo inputInfo) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
