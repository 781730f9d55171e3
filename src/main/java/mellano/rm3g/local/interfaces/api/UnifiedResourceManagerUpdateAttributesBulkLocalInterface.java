/*
 * Declares a local interface whose updateAttributeBulk takes session data, a
 * UnifiedResourceCriteriaInfo, a UnifiedResourceAttributesInfo and request data and returns an
 * RMBulkRequestResponseInfo, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;

public interface UnifiedResourceManagerUpdateAttributesBulkLocalInterface extends BasicLocalInterface {
	
	/**
	 * Takes a criteria object instead of the list input of updateAttributesBulkByList, and the
	 * attributes as a UnifiedResourceAttributesInfo, the same type UpdateAttributes accepts.
	 */
	public RMBulkRequestResponseInfo  updateAttributeBulk(RMSessionData sessionData, 
			UnifiedResourceCriteriaInfo unifResourceCriteriaInfo, 
			UnifiedResourceAttributesInfo unifResAttributesInfo, RMRequestDataInfo requestDataInfo)throws RMException;
	
	public void close()throws RMException;

}
