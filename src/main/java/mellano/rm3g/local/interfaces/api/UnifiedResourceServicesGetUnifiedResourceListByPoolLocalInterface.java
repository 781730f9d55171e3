/*
 * Declares a local contract on BasicLocalInterface for listing unified resources by pool,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;

/**
 * Local interface for getUnifiedResourceListByPool on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceListByPoolLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data, a PoolIdInfo and a PaginationInfo and returns a UnifiedResourceListInfo,
     * the same result type as getUnifiedResourceList; only the PoolIdInfo argument differs from
     * that call.
     */
    UnifiedResourceListInfo getUnifiedResourceListByPool(RMSessionData sessionData, PoolIdInfo poolInfo, PaginationInfo paginationIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
