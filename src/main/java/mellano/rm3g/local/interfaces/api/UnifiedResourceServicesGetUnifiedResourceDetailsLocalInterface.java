/*
 * Declares a local contract on BasicLocalInterface for fetching unified resource details,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;

/**
 * Local interface for getUnifiedResourceDetails on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data and one RMEntityIdInfo and returns a UnifiedResourceDetailsInfo, a
     * different type from the one getUnifiedResourceByComponent returns; failures surface as
     * RMException.
     */
    UnifiedResourceDetailsInfo getUnifiedResourceDetails(RMSessionData sessionData, RMEntityIdInfo unifiedResourceEntityIdIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
