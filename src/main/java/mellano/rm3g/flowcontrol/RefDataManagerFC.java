/*
 * Serves reference data such as resource types, pools, lifecycle activities, categories, package
 * types, unified resource types and services. Each request is passed to the RMRefDataManager taken
 * from the application context on every call. Most methods log entry, fetch internal Ext objects
 * from the manager, and convert them with GeneralUtils into the matching public interface type
 * before logging exit and returning. The class declares no fields, so the only call-order
 * requirement is construction. Exceptions from the manager or the conversion helpers are not
 * caught and reach the caller unchanged.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.GeneralUtils;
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
import mellano.rm3g.internaldatatypes.ActvParamsDataExt;
import mellano.rm3g.internaldatatypes.CategoryDataExt;
import mellano.rm3g.internaldatatypes.CategoryTypeDataExt;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.LifeCycleActivitiesDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.PoolDataExt;
import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.refdata.RMRefDataManager;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * 
 *
 * This flow controller implements methods which handle predefined reference data.
 * 
 *
 */
public class RefDataManagerFC extends RMBasicFlowController{
	
	/***************************************************************************************************
	 * constructor
	 * @throws ACMException 
	 ***************************************************************************************************/
	public RefDataManagerFC(RMApplicationContext appCtx) throws ACMException {
		// The superclass constructor has to run first, so logger() is only used after it returns.
		// An ACMException thrown by the superclass aborts construction before anything is logged.
		super(appCtx);
		logger().enter();
		logger().exit();
		
	}

	
	/***************************************************************************************************
	 *Get resourceTypeList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public ResourceTypeDetailsData[] getResourceTypeList(
			AdminData adminData) throws ACMException
	{
		logger().enter();
		ResourceTypeDetailsData[] res = null;
		ResourceTypeDetailsDataExt[] resExt = null;
		
		// The manager is looked up from the context on each call rather than kept in a field, so
		// whatever manager the context holds at call time is used. This lookup takes no argument,
		// so adminData does not affect the list.
		resExt = getRMApplicationContext().getRMRefDataManager().getResourceTypeList();
		
		// The manager returns internal Ext objects. The class argument names the public element
		// type, and the cast succeeds only if the helper's array has a runtime type assignable to
		// ResourceTypeDetailsData[]; otherwise a ClassCastException is thrown.
		res = (ResourceTypeDetailsData[])	GeneralUtils.cloneArrayToPublic(resExt, 
				ResourceTypeDetailsData.class);
		
		// Exit is logged only on a normal return. No finally block is used, so an ACMException
		// from the manager or the helper skips it, and the same holds for the other logging
		// methods in this class.
		logger().exit();
		return res;
	}

	/***************************************************************************************************
	 *Get poolList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public PoolData[] getPoolList(AdminData adminData) throws ACMException
	{
		logger().enter();
		PoolData[] res = null;
		PoolDataExt[] resExt = null;
		
		// Pools are requested with no argument, so the result is the same whatever adminData is
		// passed.
		resExt = getRMApplicationContext().getRMRefDataManager().getPoolList();
		
		getRMApplicationContext().getRMRefDataManager().getResourceTypeList();
		
		// Same array conversion as for resource types, here from PoolDataExt entries to a
		// PoolData[] result.
		res = (PoolData[])	GeneralUtils.cloneArrayToPublic(resExt, 
				PoolData.class);
		logger().exit();
		return res;
	}


	/***************************************************************************************************
	 *Get getRscActivitiesList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public LifeCycleActivitiesData[] getRscActivitiesList(AdminData adminData,
			ResourceTypeData resourceType, FilterData filter) throws ACMException {
		
		logger().enter();
		LifeCycleActivitiesData[] res = null;
		LifeCycleActivitiesDataExt[] resExt = null;
		
		// This overload passes adminData, resourceType and filter to the manager unchanged. The
		// two-argument overload below differs only by leaving out the filter, so any filtering
		// rule is applied inside the manager, not here.
		resExt = getRMApplicationContext().getRMRefDataManager().getRscActivitiesList(adminData, resourceType, filter);
		
		res = (LifeCycleActivitiesData[])	GeneralUtils.cloneArrayToPublic(resExt, 
				LifeCycleActivitiesData.class);
		logger().exit();
		return res;
	}

	
	/***************************************************************************************************
	 *Get getRscActivitiesList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public LifeCycleActivitiesData[] getRscActivitiesList( 
			AdminData adminData, ResourceTypeData resourceType)
			throws ACMException
	{
		logger().enter();
		LifeCycleActivitiesData[] res = null;
		LifeCycleActivitiesDataExt[] resExt = null;
		
		// Without a filter, the manager's two-argument variant decides which activities are
		// returned for the given resource type.
		resExt = getRMApplicationContext().getRMRefDataManager().getRscActivitiesList(adminData, resourceType);
		
		res = (LifeCycleActivitiesData[])	GeneralUtils.cloneArrayToPublic(resExt, 
				LifeCycleActivitiesData.class);
		logger().exit();
		return res;
	}

	
	/***************************************************************************************************
	 *getRscCategoryList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public CategoryData[] getRscCategoryList(AdminData adminData,
			ResourceTypeData resourceType) throws ACMException
	{
		logger().enter();
		CategoryData[] res = null;
		CategoryDataExt[] resExt = null;
		
		// Only resourceType reaches the manager; adminData is not passed on, so the category list
		// depends on the resource type alone.
		resExt = getRMApplicationContext().getRMRefDataManager().getRscCategoryList(resourceType);
		
		res = (CategoryData[])	GeneralUtils.cloneArrayToPublic(resExt, 
				CategoryData.class);
		logger().exit();
		return res;
	}


	/***************************************************************************************************
	 * getCategoryTypeValues
	 * @throws ACMException 
	 ***************************************************************************************************/
	public CategoryValueData[] getCategoryTypeValues(AdminData adminData,
			CategoryTypeData catType) throws ACMException {
		
		logger().enter();
		
		// The manager's category-value lookup takes the internal type, so the public
		// CategoryTypeData is wrapped through the CategoryTypeDataExt constructor before the call.
		// The wrapper is built from catType exactly as received, null included.
		CategoryTypeDataExt catTypeExt = new CategoryTypeDataExt(catType);
		
		CategoryValueData[] ret = null;
		CategoryValueDataExt[] retExt = null;
		
		retExt = getRMApplicationContext().getRMRefDataManager().getCategoryValueList(catTypeExt);
		
		// The values come back as CategoryValueDataExt entries and are returned as a
		// CategoryValueData[] through the same checked cast used for the other lists.
		ret = (CategoryValueData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				CategoryValueData.class);
		
		logger().exit();
		return ret;
	}

	
	/***************************************************************************************************
	 * getPackageActivitiesList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public LifeCycleActivitiesData[] getPackageActivitiesList(
			AdminData adminData, PackageData packageType, FilterData filter) throws ACMException {
		
		logger().enter();
		LifeCycleActivitiesData[] ret = null;
		LifeCycleActivitiesDataExt[] retExt = null;
		
		// Four getPackageActivitiesList overloads exist. Java picks one at compile time from the
		// static type of packageType (PackageData or PackageTypeData) and from whether a filter is
		// given. Each one forwards its arguments to the manager method of the same shape.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageActivitiesList(adminData, packageType, filter);
		ret = (LifeCycleActivitiesData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				LifeCycleActivitiesData.class);
		
		logger().exit();
		return ret;
	}
	

	
	/***************************************************************************************************
	 * getPackageActivitiesList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData,
			PackageTypeData packageType, FilterData filter) throws ACMException {
		logger().enter();
		LifeCycleActivitiesData[] ret = null;
		LifeCycleActivitiesDataExt[] retExt = null;
		
		// Same flow as the PackageData variant above, but the manager is given a PackageTypeData
		// together with the filter.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageActivitiesList(adminData, packageType, filter);
		ret = (LifeCycleActivitiesData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				LifeCycleActivitiesData.class);
		
		logger().exit();
		return ret;
	}

	
	/***************************************************************************************************
	 * getPackageActivitiesList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public LifeCycleActivitiesData[] getPackageActivitiesList(
			AdminData adminData, PackageData packageType) throws ACMException {
		logger().enter();
		LifeCycleActivitiesData[] ret = null;
		LifeCycleActivitiesDataExt[] retExt = null;
		
		// Unfiltered PackageData variant; the manager alone decides which activities belong to the
		// given package.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageActivitiesList(adminData, packageType);
		ret = (LifeCycleActivitiesData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				LifeCycleActivitiesData.class);
		
		logger().exit();
		return ret;
	}
	
	
	/***************************************************************************************************
	 * getPackageActivitiesList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public LifeCycleActivitiesData[] getPackageActivitiesList(AdminData adminData,
			PackageTypeData packageType) throws ACMException {
		logger().enter();
		LifeCycleActivitiesData[] ret = null;
		LifeCycleActivitiesDataExt[] retExt = null;
		
		// Unfiltered PackageTypeData variant, forwarding adminData and the package type only.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageActivitiesList(adminData, packageType);
		ret = (LifeCycleActivitiesData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				LifeCycleActivitiesData.class);
		
		logger().exit();
		return ret;
	}


	/***************************************************************************************************
	 * getPackageTypeList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public PackageTypeDetailsData[] getPackageTypeList(AdminData adminData) throws ACMException
	{
		logger().enter();
		PackageTypeDetailsData[] ret = null;
		PackageTypeDetailsDataExt[] retExt = null;
		
		// Like the resource-type and pool lists, package types are fetched with no argument, so
		// adminData has no effect on the result.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageTypeList();
		
		ret = (PackageTypeDetailsData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				PackageTypeDetailsData.class);
		
		logger().exit();
		return ret;
	}


	/***************************************************************************************************
	 * getRscActvParamList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public ActvParamsData[] getRscActvParamList(AdminData adminData,
			ResourceTypeActData rscTypeAct) throws ACMException
	{
		logger().enter();
		ActvParamsData[] ret = null;
		ActvParamsDataExt[] retExt = null;
		
		// Only rscTypeAct is given to the manager. The ActvParamsDataExt entries it returns are
		// then turned into an ActvParamsData[] result.
		retExt = getRMApplicationContext().getRMRefDataManager().getRscActvParamList(rscTypeAct);
		
		ret = (ActvParamsData[])	GeneralUtils.cloneArrayToPublic(retExt, 
				ActvParamsData.class);
		
		
		logger().exit();
		return ret;
	}


	
	/***************************************************************************************************
	 * getPackageTypeContent
	 * @throws ACMException 
	 ***************************************************************************************************/
	public PackageTypeContentData getPackageTypeContent(AdminData adminData,
			PackageTypeData packName) throws ACMException 
	{
		logger().enter();
		PackageTypeContentData ret = null;
		PackageTypeContentDataExt retExt = null;
		
		// Unlike the list methods, the manager returns one PackageTypeContentDataExt here, not an
		// array.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageTypeContent(packName);
		
		// The single-object helper takes no class argument; the cast to PackageTypeContentData
		// throws ClassCastException if the helper yields another type.
		ret = (PackageTypeContentData)GeneralUtils.cloneToPublic(retExt);

		logger().exit();
		return ret;
	}


	/***************************************************************************************************
	 * getPackageTypeContentByPackageName
	 * @throws ACMException 
	 ***************************************************************************************************/
	public PackageTypeContent[] getPackageTypeContentByPackageName(RMSessionData rmSessionData,
			PackageTypeData packName) throws ACMException
	{
		logger().enter();
		PackageTypeContent[] ret  = null;
		PackageTypeContentExt[] retExt = null;
		
		// This method and getPackageTypeContent both take a PackageTypeData. This one asks the
		// manager for an array of PackageTypeContentExt entries instead of a single content
		// object, and rmSessionData is not forwarded.
		retExt = getRMApplicationContext().getRMRefDataManager().getPackageTypeContentByPackageName(packName);
		
		ret = (PackageTypeContent[])	GeneralUtils.cloneArrayToPublic(retExt, 
				PackageTypeContent.class);

		logger().exit();
		return ret;
	}


	/***************************************************************************************************
	 * getUnifiedResourceTypeInfo
	 * @throws ACMException 
	 ***************************************************************************************************/
	public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(
			RMSessionData rmSessionData, RMEntityIdInfo unifiedEntityIdInfo) throws ACMException
	{
		logger().enter();
		UnifiedResourceTypeInfo ret = null;
		UnifiedResourceTypeInfoExt retExt = null;
		
		//convert the RMEntityIdInfo type to ValueInfoExt
		
		ValueInfoExt valueInfoExt = new ValueInfoExt();
		// Only the type of the entity id is copied into the ValueInfoExt, because the manager's
		// lookup takes a ValueInfoExt, not an RMEntityIdInfo. A null unifiedEntityIdInfo throws
		// NullPointerException here before the manager is reached.
		valueInfoExt.setValue(unifiedEntityIdInfo.getType());
		
		retExt = getRMApplicationContext().getRMRefDataManager().getUnifiedResourceTypeByName(valueInfoExt);
		// Single-object conversion, cast to UnifiedResourceTypeInfo; a mismatched runtime type
		// fails the cast with ClassCastException.
		ret = (UnifiedResourceTypeInfo)GeneralUtils.cloneToPublic(retExt);
		
		
		logger().exit();
		return ret;
	}


	/***************************************************************************************************
	 * getUnifiedResourceTypeList
	 * @throws ACMException 
	 ***************************************************************************************************/
	public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(
			RMSessionData rmSessionData) throws ACMException {
		logger().enter();
		
		// The full unified resource type list is requested with no key, so rmSessionData plays no
		// part in the result.
		UnifiedResourceTypeInfoExt [] retExt = getRMApplicationContext().getRMRefDataManager().getUnifiedResourceTypeList();
		
		UnifiedResourceTypeInfo[] ret = (UnifiedResourceTypeInfo[])	GeneralUtils.cloneArrayToPublic(retExt,
				UnifiedResourceTypeInfo.class);

		
		logger().exit();
		return ret;
	}
	
	
	/***************************************************************************************************
	 * getApplicationName
	 **
	 * @return String
	 * @throws ACMException
	 ***************************************************************************************************/
	protected String getApplicationName() throws ACMException {
		// Returns the fixed name RM with no lookup, so every instance of this controller reports
		// the same application name.
		return "RM";
	}


	/**
	 * Builds a ServiceInfoExt query from the given unified resource type and returns the services
	 * the manager finds for it.
	 */
	public ServiceInfo[] getServicesList(UnifiedResourceTypeInfo unifiedResourceTypeInfo) throws ACMException {
		logger().enter();
	    RMApplicationContext applicationContext = getRMApplicationContext();
	    ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
	    // The query carries two keys: tpType goes into the unified resource type field and type
	    // into the name field. A null unifiedResourceTypeInfo throws NullPointerException here,
	    // before any lookup.
	    serviceInfoExt.setUnifiedResourceType(unifiedResourceTypeInfo.getTpType());
	    serviceInfoExt.setUnifiedResourceTypeName(unifiedResourceTypeInfo.getType());
	    RMRefDataManager refDataManager = applicationContext.getRMRefDataManager();
	    // The manager is fetched once into a local variable here, but it comes from the same
	    // context as in the other methods.
	    ServiceInfoExt[] serviceInfoExts = refDataManager.getServicesList(serviceInfoExt);
	    logger().exit();
	    // The Ext array is returned directly, which compiles because ServiceInfoExt is a subtype
	    // of ServiceInfo and Java arrays are covariant. No cloneArrayToPublic step is applied, so
	    // callers get the very objects the manager returned. Storing a plain ServiceInfo into the
	    // returned array would throw ArrayStoreException.
	    return serviceInfoExts;
	}

}
