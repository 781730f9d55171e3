package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**<p><p>core services to handle bulks of unified resources.
 */
public interface RM1UnifiedResourceManager extends EJBObject{

	/**Invokes activity on a bulk of resources. The controller will find all resources that qulify based on criteria details
	 * and invokes the activity on all.  The activity to be invoked is passed as an attribute in the resource data.</p>
	 * The criteria determines if invocation is to be allowed even if some fail.  </p>
	 * See method below for details to facilitate invoking of a single activity to multiple resources found by a list</p>
	 * do not expose outside of UI.  use invoke activity list method instead
	 */
	RMBulkRequestResponseInfo invokeBulkActivity(RMSessionData rmSessionData, 
			UnifiedResourceBulkInfo resourcesBulk,
			RMRequestDataInfo requestData) throws RemoteException, RMException;

	/**Update attributes on all resources listed.  </p>
	 * The criteria determines if update is to be allowed even if some fail.  </p>
	 */
	RMBulkRequestResponseInfo updateAttributesBulkByList(RMSessionData rmSessionData, 
			UnifiedResourceBulkAttributeListInfo bulkAttributeList,
			RMRequestDataInfo bulkRequestData) throws RemoteException, RMException;

	/**Invokes activity on all resources listed.  </p>
	 * The criteria determines if invocation is to be allowed even if some fail.  </p>
	 */
	RMBulkRequestResponseInfo invokeBulkActivity(RMSessionData rmSessionData, 
			UnifiedResourceBulkActivityListInfo bulkActivityList,
			RMRequestDataInfo bulkRequestData) throws RemoteException, RMException;
	
	/**Groups all resources listed.  </p>
	 * The criteria determines if invocation is to be allowed even if some fail.  </p>
	 * @throws RemoteException 
	 */
	RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionData rmSessionData, 
			CreateGroupUnifiedResourcesListBulkInfo bulkGroupUnifiedResourcesList,
			RMRequestDataInfo bulkRequestData) throws RemoteException,RMException;
	
	/**Groups all resources listed.  returns synchroniously with status for each line.  </p>
	 * see bulk invoke of groupings
	 * @throws RemoteException 
	 */
	RMInvokeActivityListStatusInfo  groupUnifiedResourcesList(RMSessionData rmSessionData, 
			CreateGroupUnifiedResourcesListBulkInfo bulkGroupUnifiedResourcesList) throws RemoteException,RMException;
	
	/**Invokes activity on all resources listed.  returns synchroniously with status for each line.</p>  
	 * See bulk invoke of activities 
	 */
	RMInvokeActivityListStatusInfo  invokeUnifiedResourceActivityList(RMSessionData rmSessionData, 
			UnifiedResourceBulkActivityListInfo bulkActivityList) throws RemoteException,RMException;
	
	/**Single update.  returns synchroniously. Works in interim layer. 
	 * Not recomended for external use to the UI
	 */
	void UpdateAttributes(RMSessionData rmSessionData, 
	UnifiedResourceAttributesInfo resourceAttributes) throws RemoteException,RMException;
	
	/**Single update.  returns synchroniously.  Works in interim layer. 
	 * Not recomended for external use
	 */
	void invokeUnifiedResourceActivity(RMSessionData rmSessionData, 
			UnifiedResourceActivityInfo unifiedResourceActivity) throws RemoteException,RMException;
	

	/**Groups all resources meeting criteria.  </p>
	 * @throws RemoteException 
	 */
	RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionData rmSessionData, 
			GroupUnifiedResourceBulkInfo bulkGroupUnifiedResources,
			RMRequestDataInfo bulkRequestData) throws RemoteException,RMException;

	/**Update a bulk of resources meeting criteria.  </p>
	 * The controller will find all resources that qulify based on criteria details
	 * and update the attributes on all.  The new data is passed as an attribute in the resource data.</p>
	 */
	RMBulkRequestResponseInfo updateAttributeBulk( RMSessionData rmSessionData, 
			UnifiedResourceCriteriaInfo bulkUnifiedResourceCriteria,
			UnifiedResourceAttributesInfo updateData,
			RMRequestDataInfo bulkRequestData) throws RemoteException, RMException;

	/**<p>set of interfaces to handle resource packaging.
	 * package is a container for resources.  A package can bundle resources from any given type and technology.
	 * 
	 * Packaging controller
	 * <p><p>create a new package with the given resource list.  The package will not have a package id as its (currently)
	 * a function of resource type technology and category.</pre>
	 */
	void groupUnifiedResources(RMSessionData rmSessionData, NewPackageInfo packageResourceList) 
			throws RemoteException,RMException;

	
	/**<p><p>Update a list of resources.  The list of resources passed in bulkAttributeList will be executed for update
	 * and return status for each one.</p>  
	 * No tx to fail if even one line fails.
	 * See method above to facilitate update of attributes on multiple resources found by criteria
	 */
	RMInvokeActivityListStatusInfo updateAttributesList(RMSessionData rmSessionData, 
			UnifiedResourceBulkAttributeListInfo bulkAttributeList) throws RemoteException, RMException;

}
