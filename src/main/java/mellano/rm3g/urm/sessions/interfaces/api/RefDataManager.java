/*
 * Declares the remote EJB interface for reading reference data. It covers category values, package
 * and resource type lists, pools, lifecycle activities and their parameters, and unified resource
 * type and service lookups. The older methods take AdminData as their context, while the unified
 * resource methods take RMSessionData, and getServicesList takes only a type info. Several getters
 * are overloaded, with and without a FilterData and by package versus package type, so Java picks
 * the variant at compile time from the declared argument types.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.CategoryTypeData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RefDataManager extends EJBObject {
    
	public CategoryValueData[] getCategoryTypeValues(AdminData data,
			CategoryTypeData type) throws RemoteException, RMException;

	/**
	 * The four overloads differ in whether the target is PackageData or PackageTypeData and in
	 * whether a FilterData is supplied.
	 */
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData data,
			PackageData input, FilterData filter) throws RemoteException, RMException;

	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData data,
			PackageTypeData input, FilterData filter) throws RemoteException, RMException;

	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData data,
			PackageData input)  throws RemoteException, RMException;

	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData data,
			PackageTypeData input)  throws RemoteException, RMException;

	public PackageTypeContentData getPackageTypeContent(AdminData data,
			PackageTypeData input) throws RemoteException, RMException;

	/**
	 * Unlike getPackageTypeContent, this takes RMSessionData rather than AdminData and returns an
	 * array of PackageTypeContent instead of a single PackageTypeContentData.
	 */
	public PackageTypeContent[] getPackageTypeContentByPackageName(RMSessionData data,
			PackageTypeData packageType) throws RemoteException, RMException;

	public PackageTypeDetailsData[] getPackageTypeList(AdminData data)
			throws RemoteException, RMException;
	
	public PoolData[] getPoolList(AdminData data)
			throws RemoteException, RMException;

	public ResourceTypeDetailsData[] getResourceTypeList(AdminData data)
			throws RemoteException, RMException;

	/**
	 * Resource counterpart of getPackageActivitiesList, overloaded with and without a FilterData.
	 */
	public LifeCycleActivitiesData[] getRscActivitiesList(AdminData data,
			ResourceTypeData input, FilterData filter) throws RemoteException, RMException;

	public LifeCycleActivitiesData[] getRscActivitiesList(AdminData data,
			ResourceTypeData input) throws RemoteException, RMException;
	
	/**
	 * Takes a ResourceTypeActData rather than the ResourceTypeData that the neighbouring resource
	 * methods take.
	 */
	public ActvParamsData[] getRscActvParamList(AdminData data,
			ResourceTypeActData input) throws RemoteException, RMException;

	public CategoryData[] getRscCategoryList(AdminData data,
			ResourceTypeData input) throws RemoteException, RMException;
	
	// UNIFIED RESOURCE METHODS
	
	public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData sessionData, RMEntityIdInfo resourceTypeId)
		throws RemoteException, RMException;
	
	/**
	 * List form of getUnifiedResourceTypeInfo, which needs only the session data and no type id.
	 */
	public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(RMSessionData sessionData)
		throws RemoteException, RMException;
	
	/**
	 * Takes a UnifiedResourceTypeInfo, such as one returned by getUnifiedResourceTypeList, and no
	 * session or admin context.
	 */
	public ServiceInfo[] getServicesList(UnifiedResourceTypeInfo dataIn)
		throws RemoteException, RMException;
}
