/*
 * Declares a local interface whose one operation maps a RequestListInputInfo to a
 * RequestListOutputInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;

public interface RequestManagerGetRequestsListWithExportLocalInterface extends
		BasicLocalInterface {
	
	/**
	 * Unlike the other request contracts it takes no separate RMSessionData; all input arrives in
	 * the single RequestListInputInfo.
	 */
	public RequestListOutputInfo getRequestsListWithExport(RequestListInputInfo requestListInputInfo)throws RMException;
	public void close()throws RMException;

}
