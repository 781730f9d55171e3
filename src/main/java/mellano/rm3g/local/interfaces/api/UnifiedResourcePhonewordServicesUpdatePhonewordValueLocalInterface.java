/*
 * Declares a local contract on BasicLocalInterface for changing a phoneword's value, alongside
 * close() for releasing the bean context.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

/**
 * Local interface for updatePhonewordValue on UnifiedResourcePhonewordServices SB.
 */
public interface UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface extends BasicLocalInterface {

    /**
     * Has the same shape as updatePhonewordName: session data, then phonewordIn and phonewordOut,
     * no return value, and RMException as the failure path.
     */
    void updatePhonewordValue(RMSessionData sessionData, PhonewordInfo phonewordIn, PhonewordInfo phonewordOut) throws RMException;

    /**
     * Close the bean context.
     */
    void close() throws RMException;

}
