/*
 * Declares a local interface whose operation takes RMSessionData and an array of RMRequestIdInfo
 * and returns nothing, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RequestManagerDeleteRequestsListLocalInterface extends
		BasicLocalInterface {
	/**
	 * Without an explicit modifier both methods are still public; with a void return, an
	 * RMException is the only failure signal the contract defines.
	 */
	void deleteRequestList(RMSessionData rmSessionData,RMRequestIdInfo[] requestIdInfoList)throws RMException;
	void close()throws RMException;

}
