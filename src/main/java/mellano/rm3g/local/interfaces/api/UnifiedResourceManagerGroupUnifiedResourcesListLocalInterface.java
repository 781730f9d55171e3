/*
 * Declares a local interface mapping session data and a CreateGroupUnifiedResourcesListBulkInfo to
 * an RMInvokeActivityListStatusInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface UnifiedResourceManagerGroupUnifiedResourcesListLocalInterface extends BasicLocalInterface {
	
	/**
	 * Takes no RMRequestDataInfo, unlike the bulk-by-list variant built on the same input type.
	 */
	public RMInvokeActivityListStatusInfo groupUnifiedResourcesList(RMSessionData sessionData, 
			CreateGroupUnifiedResourcesListBulkInfo groupUnifiedResBulkListInfo)throws RMException;
	
	public void close()throws RMException;

}
