/*
 * Declares a local interface with updateAttributesBulkByList taking session data, a
 * UnifiedResourceBulkAttributeListInfo and request data and returning an
 * RMBulkRequestResponseInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;

public interface UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface extends BasicLocalInterface {
	
	/**
	 * Shares its list input with updateAttributesList, which drops RMRequestDataInfo and returns
	 * an activity-list status instead.
	 */
	public RMBulkRequestResponseInfo updateAttributesBulkByList(RMSessionData sessionData, 
			UnifiedResourceBulkAttributeListInfo unifResourceAttributeInfo, RMRequestDataInfo requestDataInfo)throws RMException;
	
	public void close()throws RMException;

}
