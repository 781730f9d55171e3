/*
 * Declares a local contract on BasicLocalInterface for checking unified resource availability,
 * alongside close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;

/**
 * Local interface for checkUnifiedResourceAvailability on UnifiedResourceServices SB.
 */
public interface UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data, a UnifiedResourceCriteriaInfo and a UnifiedResourceActivityInfo but
     * returns nothing, so apart from a normal return the only outcome this signature shows a
     * caller is a thrown RMException.
     */
    void checkUnifiedResourceAvailability(RMSessionData sessionData, UnifiedResourceCriteriaInfo criteria, UnifiedResourceActivityInfo activity) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
