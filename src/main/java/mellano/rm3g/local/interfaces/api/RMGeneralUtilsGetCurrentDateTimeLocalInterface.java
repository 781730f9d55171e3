/*
 * Declares a local interface that returns a DateInfo for given RMSessionData and offers close;
 * both throw RMException.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RMGeneralUtilsGetCurrentDateTimeLocalInterface extends
		BasicLocalInterface {
	
	public DateInfo getCurrentDateTime(RMSessionData sessionData) throws RMException;
	
	public void close()throws RMException;

}
