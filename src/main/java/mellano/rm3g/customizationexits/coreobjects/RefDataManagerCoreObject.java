/*
 * Declares seventeen lookup operations on this BasicCoreObject subtype. Each returns a data object
 * or an array and declares RMException. Most take AdminData as the context argument, and three
 * take RMSessionData instead. getServicesList takes only a UnifiedResourceTypeInfo, so no context
 * object is passed through it.
 */
package mellano.rm3g.customizationexits.coreobjects;

import mellano.acmarch.customization.BasicCoreObject;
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

public interface RefDataManagerCoreObject extends BasicCoreObject 
{

  public CategoryValueData [] getCategoryTypeValues(AdminData pipelinedata, CategoryTypeData categoryTypeData) throws RMException;
  /**
   * Four overloads of getPackageActivitiesList follow. They are split by PackageData versus
   * PackageTypeData and by whether a FilterData is given, and Java resolves them from the static
   * argument types at compile time.
   */
  public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData pipelinedata, PackageData PackageData, FilterData filterData) throws RMException;
  public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData pipelinedata, PackageTypeData PackageTypeData, FilterData filterData) throws RMException;
  /**
   * Between this overload and the next, a bare null second argument is ambiguous, as it is between
   * the two filtered overloads above; cast it to pick one.
   */
  public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData pipelinedata, PackageData PackageData) throws RMException;
  public LifeCycleActivitiesData [] getPackageActivitiesList(AdminData pipelinedata, PackageTypeData PackageTypeData) throws RMException;
  public PackageTypeContentData getPackageTypeContent(AdminData pipelinedata, PackageTypeData packageTypeData) throws RMException;
  public PackageTypeContent [] getPackageTypeContentByPackageName(RMSessionData data, PackageTypeData pkgTypeContent) throws RMException;
  /**
   * Takes only the AdminData context, as getPoolList and getResourceTypeList also do, so these
   * three have no criteria parameter.
   */
  public PackageTypeDetailsData [] getPackageTypeList(AdminData pipelinedata) throws RMException;
  public PoolData [] getPoolList(AdminData pipelinedata) throws RMException;
  public ResourceTypeDetailsData [] getResourceTypeList(AdminData pipelinedata) throws RMException;
  /**
   * Overloaded with the next method by arity only, so the FilterData argument can be left out
   * without any ambiguity.
   */
  public LifeCycleActivitiesData [] getRscActivitiesList(AdminData pipelinedata, ResourceTypeData ResourceTypeData, FilterData filterData) throws RMException;
  public LifeCycleActivitiesData [] getRscActivitiesList(AdminData pipelinedata, ResourceTypeData ResourceTypeData) throws RMException;
  public ActvParamsData [] getRscActvParamList(AdminData pipelinedata, ResourceTypeActData resourceTypeActData) throws RMException;
  public CategoryData [] getRscCategoryList(AdminData pipelinedata, ResourceTypeData rsctypeData) throws RMException;
  public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData rmSessionData, RMEntityIdInfo entityIdInfo) throws RMException;
  public UnifiedResourceTypeInfo [] getUnifiedResourceTypeList(RMSessionData rmSessionData) throws RMException;
  /**
   * Accepts the same type that getUnifiedResourceTypeInfo returns and that
   * getUnifiedResourceTypeList returns as elements.
   */
  public ServiceInfo[] getServicesList(UnifiedResourceTypeInfo unifiedResourceTypeInfo) throws RMException;
}
