/*
 * Declares a local interface mapping AdminData and an InvokeResourceBulkActData to a
 * QuantityProcessedData, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;

public interface ResourceManagerInvokeBulkResourceActivityLocalInterface extends
		BasicLocalInterface {

	/**
	 * Shares its input type with getResourceForActivity, but returns a QuantityProcessedData
	 * instead of a ResourceInStockListData.
	 */
	public QuantityProcessedData invokeBulkResourceActivity(AdminData adminDataInfo,
		InvokeResourceBulkActData invokeResourceBulkActData)throws RMException;
	public void close()throws RMException;
}
