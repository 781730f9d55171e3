/*
 * Declares a local contract on BasicLocalInterface for removing a phoneword, alongside close() for
 * releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

/**
 * Local interface for removePhoneword on UnifiedResourcePhonewordServices SB.
 */
public interface UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface extends BasicLocalInterface {

    /**
     * Takes session data and the PhonewordInfo to act on and returns nothing, so a thrown
     * RMException is the only failure signal a caller gets.
     */
    void removePhoneword(RMSessionData sessionData, PhonewordInfo phoneword) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
