/*
 * Declares a local interface, built on BasicLocalInterface, whose single operation takes session
 * data, a GroupUnifiedResourceBulkInfo and request data and yields an RMBulkRequestResponseInfo,
 * plus a close method.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

public interface RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface extends
		BasicLocalInterface {

	   /**
	    * Interface methods are public and abstract even where the modifiers are omitted; both this
	    * call and close throw the checked RMException, which callers must catch or declare.
	    */
	   public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(
			    RMSessionData sessionData, 
				GroupUnifiedResourceBulkInfo groupUnifiedResourceBulkInfo,
				RMRequestDataInfo requestInfo)throws RMException;
	   
	   public void close()throws RMException;
	    
}
