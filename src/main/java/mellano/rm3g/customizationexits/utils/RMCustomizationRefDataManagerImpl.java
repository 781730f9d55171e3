package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.CategoryTypeData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.internaldatatypes.CategoryTypeDataExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

import java.io.Serializable;

/**
 * Default serialization writes both fields, so the application context and user profile must
 * themselves be Serializable or a NotSerializableException is thrown.
 */
public class RMCustomizationRefDataManagerImpl implements Serializable,RMCustomizationRefDataManager
{
  private RMApplicationContext mApplicationContext;
  private UserProfile mUserProfile;

  public RMCustomizationRefDataManagerImpl(RMApplicationContext aApplicationContext) throws ACMException
  {
    // aApplicationContext must be non-null because it is dereferenced on the next line.
    mApplicationContext = aApplicationContext;
    mUserProfile = aApplicationContext.getRMPersistenceProfile();
  }

  /**
   * Returns the pool list.
   * @return the pool list
   * @throws ACMException
   */
  public PoolData[] getPoolList() throws ACMException
  {
    mApplicationContext.logger().enter();
    return mApplicationContext.getRMRefDataManager().getPoolList();
  }

  /**
   * Return Category list by given Resource type
   * @param resourceType Resource type data. (Mandatory)
   * Resource name = Name of the existing Resource type.
   * @return Category list
   * @throws ACMException
   */
  public CategoryData[] getRscCategoryList(ResourceTypeData resourceType) throws ACMException
  {
    return mApplicationContext.getRMRefDataManager().getRscCategoryList(resourceType);
  }

  /**
   * Get Resource activity list. This list will contain the activities for the
   * specified resource type and filtered by Resource Status.<br>
   * In case the Resource status is 'null' the activity list will ignore Resource
   * status and return all available activities for requested resource type.
   * @param resourceType Resource type information (Mandatory)
   * @param filter Resource status filter
   * @return Resource activities list filtered by Resource status.
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getRscActivitiesList(ResourceTypeData resourceType, FilterData filter) throws ACMException
  {
    // The first argument of the underlying manager is always null in this class, and rmSessionData
    // is never forwarded.
    return mApplicationContext.getRMRefDataManager().getRscActivitiesList(null, resourceType, filter);
  }

  /**
   * Get Resource activity list. This list will contain the activities for the
   * specified resource type and not filtered by any status.
   * @param resourceType Resource type information (Mandatory)
   * @return Resource activities list
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getRscActivitiesList(ResourceTypeData resourceType) throws ACMException
  {
    return mApplicationContext.getRMRefDataManager().getRscActivitiesList(null, resourceType);
  }

  /**
   * Get Package activity list. This list will contain the activities for the
   * specified package.
   * @param packageType Package type information (Mandatory)
   * @param filter Package filter information (not used)
   * @return Package activities list
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getPackageActivitiesList(PackageTypeData packageType, FilterData filter) throws ACMException
  {
    // The filter is not forwarded, so this gives the same result as the one-argument overload.
    return mApplicationContext.getRMRefDataManager().getPackageActivitiesList(null, packageType);
  }

  /**
   * Get Package activity list. This list will contain the activities for the
   * specified package.
   * @param packageType Package type information (Mandatory)
   * @return Package activities list
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getPackageActivitiesList(PackageTypeData packageType) throws ACMException
  {
    return mApplicationContext.getRMRefDataManager().getPackageActivitiesList(null, packageType);
  }

  /**
   * Get all Category Values (Child) for specified Category Type(Parent). 
   * @param catType Category type
   * @return Category value List (only the request Category types'
   * @throws ACMException
   */
  public CategoryValueData[] getCategoryTypeValues(CategoryTypeData catType) throws ACMException
  {
	// The underlying lookup takes the internal CategoryTypeDataExt, so the public type is wrapped
	// first.
	CategoryTypeDataExt catTypeExt = new CategoryTypeDataExt(catType);  
    return mApplicationContext.getRMRefDataManager().getCategoryValueList(catTypeExt);
  }
  
  /**
   * 
   * @param packName the package
   * @throws ACMException
   * @return The package type contents
   */
  public PackageTypeContent[] getPackageTypeContentByPackageName(PackageTypeData packName)
  throws ACMException
  {
	  return  mApplicationContext.getRMRefDataManager().getPackageTypeContentByPackageName(packName);
  }
  
  public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData rmSessionData,RMEntityIdInfo unifiedEntityIdInfo) throws ACMException
  {
	  ValueInfoExt valueInfoExt = new ValueInfoExt();
	  // Lookup is by name. The entity id's type string becomes the searched value, so an id whose
	  // type is X finds the unified resource type named X. rmSessionData is not used.
	  valueInfoExt.setValue(unifiedEntityIdInfo.getType());
	  return mApplicationContext.getRMRefDataManager().getUnifiedResourceTypeByName(valueInfoExt);
  }
  
  public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(RMSessionData rmSessionData) throws ACMException
  {
	  // rmSessionData is ignored; the full list comes from the shared reference data manager.
	  return mApplicationContext.getRMRefDataManager().getUnifiedResourceTypeList();
  }
}
