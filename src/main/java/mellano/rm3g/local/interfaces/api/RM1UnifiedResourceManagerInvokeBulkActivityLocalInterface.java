/*
 * Declares a local interface extending BasicLocalInterface with one operation that turns session
 * data, a UnifiedResourceBulkInfo and request data into an RMBulkRequestResponseInfo, alongside
 * close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;

public interface RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface extends BasicLocalInterface {
	
	public RMBulkRequestResponseInfo  invokeBulkActivity(
	    	RMSessionData sessionData,
	    	UnifiedResourceBulkInfo unifiedResourceBulkInfo,
	    	RMRequestDataInfo requestDataInfo)throws RMException;
	
	/**
	 * close also throws RMException, so a caller's cleanup path must handle that checked exception
	 * too.
	 */
	public void close()throws RMException;

}
