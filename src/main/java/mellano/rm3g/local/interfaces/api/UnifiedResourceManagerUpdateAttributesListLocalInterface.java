/*
 * Declares a local interface mapping session data and a UnifiedResourceBulkAttributeListInfo to an
 * RMInvokeActivityListStatusInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;

public interface UnifiedResourceManagerUpdateAttributesListLocalInterface extends BasicLocalInterface {
	
	/**
	 * Unlike updateAttributesBulkByList on the same input type, it needs no RMRequestDataInfo.
	 */
	public RMInvokeActivityListStatusInfo updateAttributesList(RMSessionData sessionData, 
			UnifiedResourceBulkAttributeListInfo unifiedResBulkActListInfo)throws RMException;
	
	public void close()throws RMException;

}
