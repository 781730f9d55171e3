/*
 * Declares a local interface that takes session data and an array of RMRequestIdInfo and returns
 * nothing, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RequestManagerReRunRequestsListLocalInterface extends
		BasicLocalInterface {
	
	/**
	 * Same argument shape as deleteRequestList and processRequest; only an RMException signals
	 * failure.
	 */
	public void reRunRequestList(RMSessionData rmSessionData,
			RMRequestIdInfo[] requestInfoArray)throws RMException;
	
	public void close()throws RMException;

}
