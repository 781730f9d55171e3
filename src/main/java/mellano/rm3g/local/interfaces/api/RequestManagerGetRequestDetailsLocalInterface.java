/*
 * Declares a local interface mapping RMSessionData and one RMRequestIdInfo to an
 * RMRequestFullDetailsInfo, alongside close; both throw RMException.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RequestManagerGetRequestDetailsLocalInterface extends
		BasicLocalInterface {
	/**
	 * Takes a single id, unlike the delete, process and rerun request contracts here, which take
	 * arrays of RMRequestIdInfo.
	 */
	public RMRequestFullDetailsInfo getRequestDetails(RMSessionData rmSessionData,RMRequestIdInfo requestInfo)throws RMException;
	public void close()throws RMException;

}
