/*
 * Declares a local contract on BasicLocalInterface for fetching unified resource hierarchy
 * details, alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.MaskInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;

/**
 * Local interface for getUnifiedResourceHierarchyDetails on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface extends BasicLocalInterface {

    /**
     * Matches getUnifiedResourceHierarchy's session data and RMEntityIdInfo parameters but adds a
     * MaskInfo, and returns a UnifiedResourceHierarchyDetailsInfo instead of a
     * UnifiedResourceHierarchyInfo; failures surface as RMException.
     */
    UnifiedResourceHierarchyDetailsInfo getUnifiedResourceHierarchyDetails(RMSessionData sessionData, RMEntityIdInfo unifiedResourceEntityIdIn, MaskInfo maskIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
