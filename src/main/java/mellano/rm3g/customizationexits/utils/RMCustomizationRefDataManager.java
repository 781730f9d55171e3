package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.exceptions.ACMException;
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

/**
 * Reference-data lookups offered to customization exits. Resource and package activities each have
 * an overload with a FilterData and one without. For resources, a null status in the filter means
 * no status filtering. Each method may throw ACMException.
 */
public interface RMCustomizationRefDataManager 
{
  /**
   * Returns the pool list.
   * @return the pool list
   * @throws ACMException
   */
  public PoolData[] getPoolList() throws ACMException;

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
  public LifeCycleActivitiesData[] getRscActivitiesList(ResourceTypeData resourceType, FilterData filter) throws ACMException;

  /**
   * Get Resource activity list. This list will contain the activities for the
   * specified resource type and not filtered by any status.
   * @param resourceType Resource type information (Mandatory)
   * @return Resource activities list
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getRscActivitiesList(ResourceTypeData resourceType) throws ACMException;

  /**
   * Get Categories List for specified Resource type
   * @param resourceType Resource type information
   * @return Category list
   * @throws ACMException
   */
  public CategoryData[] getRscCategoryList(ResourceTypeData resourceType) throws ACMException;

  /**
   * Get Package activity list. This list will contain the activities for the
   * specified package
   * @param packageType Package type information
   * @param filter Resource status information (Optional)
   * @return Package activities list
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getPackageActivitiesList(PackageTypeData packageType, FilterData filter) throws ACMException;

  /**
   * Get Package activity list. This list will contain the activities for the
   * specified package
   * @param packageType Package type information
   * @return Package activities list
   * @throws ACMException
   */
  public LifeCycleActivitiesData[] getPackageActivitiesList(PackageTypeData packageType) throws ACMException;

  /**
   * Get all Category Values (Child) for specified Category Type(Parent).
   * @param catType Category type
   * @return Category value List (only the request Category types'
   * @throws ACMException
   */
  public CategoryValueData[] getCategoryTypeValues(CategoryTypeData catType) throws ACMException;

  /**
   * Get the contents of one package of resources by its name including modifications per resource type in this package
   * should return a list of PackageTypeContent structs with an element for each of the resource types included in the package  
   * @param packName
   * @return Array of packName contents
   * @throws ACMException
   */
  public PackageTypeContent[] getPackageTypeContentByPackageName(PackageTypeData packName) throws ACMException;

  /**
   *
   * @param rmSessionData RM session information
   * @param unifiedEntityIdInfo Entity type object that holds unified resource type info
   * @return the unified resource type
   * @throws ACMException
   */
  public UnifiedResourceTypeInfo getUnifiedResourceTypeInfo(RMSessionData rmSessionData,RMEntityIdInfo unifiedEntityIdInfo) throws ACMException;
  
  /**
   * 
   * @param rmSessionData RM session information   
   * @return list of unified resource types
   * @throws ACMException
   */
  public UnifiedResourceTypeInfo[] getUnifiedResourceTypeList(RMSessionData rmSessionData) throws ACMException;
}
