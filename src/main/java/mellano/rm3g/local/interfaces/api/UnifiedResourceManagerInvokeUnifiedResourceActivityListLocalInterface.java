/*
 * Declares a local interface mapping session data and a UnifiedResourceBulkActivityListInfo to an
 * RMInvokeActivityListStatusInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;

public interface UnifiedResourceManagerInvokeUnifiedResourceActivityListLocalInterface extends BasicLocalInterface {
	
	/**
	 * Same input as invokeBulkActivity by list, without RMRequestDataInfo, and it returns a list
	 * status instead of a bulk response.
	 */
	public RMInvokeActivityListStatusInfo  invokeUnifiedResourceActivityList(RMSessionData sessionData, 
			UnifiedResourceBulkActivityListInfo unifiedResBulkActListInfo)throws RMException;
	
	public void close()throws RMException;

}
