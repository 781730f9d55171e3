/*
 * Declares a local interface with a void operation taking session data and a
 * UnifiedResourceActivityInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;

public interface UnifiedResourceManagerInvokeUnifiedResourceActivityLocalInterface extends BasicLocalInterface {
	
	/**
	 * Returns nothing; failures arrive only as an RMException.
	 */
	public void invokeUnifiedResourceActivity(RMSessionData sessionData, UnifiedResourceActivityInfo unifResourceActivityInfo)throws RMException;
	
	public void close()throws RMException;

}
