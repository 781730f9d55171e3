/*
 * Declares a local interface that maps AdminData and an InvokeResourceBulkActData to a
 * ResourceInStockListData, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;

public interface ResourceManagerGetResourceForActivityLocalInterface extends
		BasicLocalInterface {
	
	/**
	 * Takes the same InvokeResourceBulkActData type as invokeBulkResourceActivity, so one input
	 * object can be built and passed to both calls.
	 */
	public ResourceInStockListData getResourceForActivity(AdminData adminDataInfo,
		  	InvokeResourceBulkActData invokeResourceBulkActData)throws RMException;
	public void close()throws RMException;

}
