/*
 * Declares a local interface with invokeBulkActivity taking session data, a
 * UnifiedResourceBulkActivityListInfo and request data and returning an RMBulkRequestResponseInfo,
 * plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;

public interface UnifiedResourceManagerInvokeBulkActivityByListLocalInterface extends BasicLocalInterface {
	
	/**
	 * Same method name as the RM1 bulk contract but a different input type, so the two interfaces
	 * are not interchangeable.
	 */
	public RMBulkRequestResponseInfo invokeBulkActivity(RMSessionData sessionData, 
			UnifiedResourceBulkActivityListInfo unifiedResBulkActListInfo, RMRequestDataInfo requesteDataInfo)throws RMException;
	
	public void close()throws RMException;

}
