/*
 * Declares the local contract for reference-data reads that return single objects or arrays of
 * types such as ResourceTypeDetailsData, CategoryValueData, PackageTypeContentData,
 * LifeCycleActivitiesData, PoolData and UnifiedResourceTypeInfo. Most calls take AdminData as
 * context, while getPackageTypeContentByPackageName and the unified-resource-type calls take
 * RMSessionData, and getServicesList takes only a UnifiedResourceTypeInfo. Every method, close
 * included, throws RMException.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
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

public interface RefDataManagerLocalInterface extends BasicLocalInterface {

	public ResourceTypeDetailsData [] getResourceTypeList(AdminData data)throws RMException;
	
	public CategoryValueData []  getCategoryTypeValues(AdminData data,CategoryTypeData categoryData)throws RMException;
	
	public PackageTypeContentData  getPackageTypeContent(AdminData data,PackageTypeData packageTypeData )throws RMException;
	public PackageTypeDetailsData []  getPackageTypeList(AdminData data )throws RMException;
	/**
	 * Unlike getPackageTypeContent, it takes RMSessionData and returns an array of
	 * PackageTypeContent instead of one PackageTypeContentData.
	 */
	public PackageTypeContent[] getPackageTypeContentByPackageName(RMSessionData sessionData,
			PackageTypeData packageTypeData)throws RMException;
	
	/**
	 * The four getPackageActivitiesList overloads are picked at compile time by the static type of
	 * the second argument, PackageData or PackageTypeData, and by whether a FilterData follows;
	 * getPackageActivitiesList(admin, null) does not compile, since null fits both two-argument
	 * forms, so a cast is needed.
	 */
	public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData data ,PackageData packageData,FilterData filterData)throws RMException;
	
	public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData data ,PackageTypeData packageData)throws RMException;
	
	public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData data ,PackageTypeData packageData,FilterData filterData)throws RMException;
	
	public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData data ,PackageData packageData)throws RMException;
	
	public PoolData [] getPoolList(AdminData data)throws RMException;
	
	/**
	 * getRscActivitiesList is overloaded only on the optional FilterData; any three-argument call
	 * picks this form, even when the filter passed is null.
	 */
	public LifeCycleActivitiesData [] getRscActivitiesList(AdminData data ,ResourceTypeData resourceData,FilterData filterData)throws RMException;
	
	public LifeCycleActivitiesData [] getRscActivitiesList(AdminData data ,ResourceTypeData resourceData)throws RMException;
	
	public ActvParamsData [] getRscActvParamList(AdminData data,ResourceTypeActData resourceActivityData)throws RMException;
	
	public CategoryData [] getRscCategoryList(AdminData data ,ResourceTypeData resourceData)throws RMException;
	
	public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(RMSessionData sessionData)throws RMException;
	
	public ServiceInfo[] getServicesList(UnifiedResourceTypeInfo unifiedResourceTypeInfo)throws RMException;

	/**
	 * Fetches one type by RMEntityIdInfo, whereas getUnifiedResourceTypeList returns the whole
	 * array for the session.
	 */
	public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData sessionData, 
			RMEntityIdInfo unifiedResourceTypeIdInfo)throws RMException;
	
	public void close()throws RMException;

}
