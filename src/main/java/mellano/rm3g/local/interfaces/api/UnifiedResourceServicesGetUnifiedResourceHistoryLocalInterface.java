/*
 * Declares a local contract on BasicLocalInterface for fetching a unified resource's history,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Local interface for getUnifiedResourceHistory on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data and one RMEntityIdInfo and returns an array of UnifiedResourceInfo rather
     * than a single record or a paged list type; failures surface as RMException.
     */
    UnifiedResourceInfo[] getUnifiedResourceHistory(RMSessionData sessionData, RMEntityIdInfo unifiedResourceEntityIdIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
