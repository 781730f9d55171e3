/*
 * Declares a local interface that takes session data and an array of RMRequestIdInfo and returns
 * an array of RMRequestReturnStatusDetailsInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RequestManagerProcessRequestLocalInterface extends
	BasicLocalInterface {
	/**
	 * Returns per-call status details, unlike deleteRequestList and reRunRequestList, which take
	 * the same kind of id array but return nothing.
	 */
	public RMRequestReturnStatusDetailsInfo[] processRequest(RMSessionData rmSessionData,
		RMRequestIdInfo[] requestInfo)throws RMException;
	public void close()throws RMException;
}
