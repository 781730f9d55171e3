/*
 * Declares a local interface with groupUnifiedResourcesBulk taking session data, a
 * CreateGroupUnifiedResourcesListBulkInfo and request data and returning an
 * RMBulkRequestResponseInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface UnifiedResourceManagerGroupUnifiedResourcesBulkByListLocalInterface extends BasicLocalInterface {
	
	/**
	 * Shares its CreateGroupUnifiedResourcesListBulkInfo input with groupUnifiedResourcesList, but
	 * also takes RMRequestDataInfo and returns a bulk response instead of a list status.
	 */
	public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionData sessionData, 
			CreateGroupUnifiedResourcesListBulkInfo groupUnifiedResBulkListInfo, RMRequestDataInfo requesteDataInfo)throws RMException;
	
	public void close()throws RMException;

}
