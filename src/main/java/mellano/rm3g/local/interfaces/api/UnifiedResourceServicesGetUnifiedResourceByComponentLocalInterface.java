/*
 * Declares a local contract on BasicLocalInterface for looking up a unified resource by component,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;

/**
 * Local interface for getUnifiedResourceByComponent on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data and one RMEntityIdInfo, named for a component, and returns a single
     * UnifiedResourceInfo rather than a list; failures surface as RMException.
     */
    UnifiedResourceInfo getUnifiedResourceByComponent(RMSessionData sessionData, RMEntityIdInfo unifiedResourceComponentEntityIdIn) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
