/*
 * Declares a local interface that returns an RMRequestIdListInfo for session data, an
 * RMRequestSelectionCriteriaInfo and a PaginationInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RequestManagerGetRequestsListLocalInterface extends
		BasicLocalInterface {
	
	/**
	 * Criteria and pagination arrive as separate objects; the result is an RMRequestIdListInfo
	 * rather than full details, which getRequestDetails supplies for one id at a time.
	 */
	public RMRequestIdListInfo getRequestList(RMSessionData rmSessionData,
            RMRequestSelectionCriteriaInfo selectionInfo,
			PaginationInfo paginationInfo)throws RMException;
	
	public void close()throws RMException;

}
