/*
 * Declares a local contract on BasicLocalInterface for fetching a unified resource hierarchy,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;

/**
 * Local interface for getUnifiedResourceHierarchy on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data and one RMEntityIdInfo, with no mask argument, and returns a
     * UnifiedResourceHierarchyInfo; failures surface as RMException.
     */
    UnifiedResourceHierarchyInfo getUnifiedResourceHierarchy(RMSessionData sessionData, RMEntityIdInfo unifiedResourceEntityIdIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
