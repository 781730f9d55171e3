/*
 * Declares the remote EJB interface for changing resources. It covers running an activity on one
 * resource or in bulk, updating attributes, assigning categories, and fetching resources for an
 * activity. Every method takes AdminData as its context and declares RemoteException and
 * RMException.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ResourceManager extends EJBObject {

	public QuantityProcessedData invokeBulkResourceActivity(AdminData data, InvokeResourceBulkActData input)
		throws RemoteException, RMException;

	public void updateResourceAttributes(AdminData data, UpdateResourceAttrData input)
		throws RemoteException, RMException;

	/**
	 * Takes the same InvokeResourceBulkActData as invokeBulkResourceActivity, so one input object
	 * can first fetch the resources and then run the bulk activity.
	 */
	public ResourceInStockListData getResourceForActivity(AdminData data, InvokeResourceBulkActData input)
		throws RemoteException, RMException;

	public CategoryValueData [] assignResourceCategories(AdminData data, ResourceValueData input)
		throws RemoteException, RMException;

	public void invokeResourceActivity(AdminData data, InvokeResourceActData input)
		throws RemoteException, RMException;

}
