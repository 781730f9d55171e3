/*
 * Declares a local interface with a void addPhoneword over session data and a PhonewordInfo, plus
 * close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface UnifiedResourcePhonewordServicesAddPhonewordLocalInterface extends BasicLocalInterface {
	
	/**
	 * Returns nothing; an RMException is the only failure signal.
	 */
	public void addPhoneword(RMSessionData sessionData, PhonewordInfo phonewordInfo) throws RMException;
	
	public void close() throws RMException;
	
}
