package mellano.rm3g.refdata;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.ActvParamsDataExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryDataExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategoryTypeDataExt;
import mellano.rm3g.internaldatatypes.CategoryValueDataExt;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.DependAttrInfoExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleActivitiesDataExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.PoolDataExt;
import mellano.rm3g.internaldatatypes.PoolIdDataExt;
import mellano.rm3g.internaldatatypes.RMEndStatusInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourcePoolInfoExt;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;
import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.RmGenericNameIdExt;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLifeCycleExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

/**
 * Defines the requested Reference Data Manager Interface. Anny interface
 * that wants to expose the Reference Data functionality should implement this
 * interface if it want to enable other business interface to use the
 * cached data functionality
 */
public interface RMRefDataManager
{
    /**
     * Returns the list of Reference Data Pools
     *
     * @return PoolDataExt[]
     */
    public PoolDataExt[] getPoolList() throws ACMException;

    /**
     * Returns the Package Type list as a PackageTypeDetailsDataExt array
     *
     * @return PackageTypeDetailsDataExt[]
     */
    public PackageTypeDetailsDataExt[] getPackageTypeList() throws ACMException;

    /**
     * Returns the Resource Type list as a ResourceTypeDetailsDataExt[]
     *
     * @return ResourceTypeDetailsDataExt[]
     */
    public ResourceTypeDetailsDataExt[] getResourceTypeList() throws ACMException;

    /**
     * Returns a list of resource categories by requested Resource Type
     *
     * @param resourceTypeData
     * @return CategoryDataExt[]
     */
    public CategoryDataExt[] getRscCategoryList(ResourceTypeData resourceTypeData) throws ACMException;

    /**
     * Returns the list of category values for the provided category type
     *
     * @param categoryTypeDataExt
     * @return CategoryValueDataExt[]
     */
    public CategoryValueDataExt[] getCategoryValueList(CategoryTypeDataExt categoryTypeDataExt) throws ACMException;

    /**
     * Returns a list of Inventory Components of a resource group by the request
     * Resource Group (packageTypeData)
     * @param packageTypeData
     *
     * @return PackageTypeContentDataExt
     *
     * @throws ACMException
     */
    public PackageTypeContentDataExt getPackageTypeContent(PackageTypeData packageTypeData) throws ACMException;

    /**
     * Returns a list of statuses assigned to the requested activity as saved in
     * RULEVALUES Table
     *
     * @param resourceTypeCategoryInfo
     * @return RuleValueInfoExt[]
     * @throws ACMException
     */
    public RuleValueInfoExt[] getRulesByCategoryType(ResourceTypeCategoryInfoExt resourceTypeCategoryInfo) throws ACMException;

    /**
     * Returns the Category Assignments information by requested CategoryIndex
     * including Category Type
     *
     * @param categoryIndexInfo
     * @return CategoryAssignmentsInfoExt[]
     * @throws ACMException
     */
    public CategoryAssignmentsInfoExt[] getCategoryValuesByIndex(CategoryIndexInfoExt categoryIndexInfo) throws ACMException;

    /**
     * Retrieves a summary list of all Resource Type categories on a specific
     * resource type (e.g "VoiceSystem")
     *
     * @param resourceTypeInfo
     * @return ResourceTypeCategoryInfoExt[]
     */
    public ResourceTypeCategoryInfoExt[] getResourceTypeCategoryList(TypeInfoExt resourceTypeInfo) throws ACMException;

    /**
     * Retrieves the number of resource entities with different Category Values
     * for each of the provided category type ID's
     *
     * @param categoryTypeId
     * @param resourcePoolIdInfo
     * @return GeneralIdInfoExt[]
     */
    public GeneralIdInfoExt[] getCategoryTypesCountByCategoryValues(
            CategoryValueExt[] categoryTypeId, RMEntityIdInfoExt resourcePoolIdInfo) throws ACMException;

    /**
     * @param resourceIdInfo
     * @param activityInfo
     * @param statusInfo
     * @return LifeCycleInfoExt[]
     */
    public LifeCycleInfoExt[] getResourceActivitiesList(RMEntityIdInfoExt resourceIdInfo, ActivityInfoExt activityInfo, StatusInfoExt statusInfo) throws ACMException;

    /**
     * @param resourceIdInfo
     * @param activityInfo
     * @return LifeCycleInfoExt[]
     */
    public LifeCycleInfoExt[] getResourceActivitiesList(RMEntityIdInfoExt resourceIdInfo, ActivityInfoExt activityInfo) throws ACMException;

    /**
     * @param resourceIdInfo
     * @param activityInfo
     * @param statusInfo
     * @return LifeCycleInfoExt[]
     */
    public LifeCycleInfoExt[] getPackageActivitiesList(RMEntityIdInfoExt resourceIdInfo, ActivityInfoExt activityInfo,StatusInfoExt statusInfo) throws ACMException;

    /**
     * @param resourceIdInfo
     * @param activityInfo
     * @return LifeCycleInfoExt[]
     */
    public LifeCycleInfoExt[] getPackageActivitiesList(RMEntityIdInfoExt resourceIdInfo, ActivityInfoExt activityInfo) throws ACMException;

    /**
     * @param resourceTypeInfo
     * @param activityInfo
     * @return String[]
     */
    public String[] getUnifiedResourceValidStatusListByActivityName(TypeInfoExt resourceTypeInfo, ActivityInfoExt activityInfo) throws ACMException;

    /**
     * @param resourceTypeInfo
     * @param activityInfo
     * @return String[]
     */
    public String[] getUnifiedResourceValidStatusListByActivityId(TypeInfoExt resourceTypeInfo, ActivityInfoExt activityInfo) throws ACMException;

    /**
     * Takes no filter, so the result covers every life cycle the implementation holds.
     */
    public UnifiedResourceLifeCycleExt[] getUnifiedResourceLifeCycles() throws ACMException;

    /**
     * The activity ids come joined in one plain String here, while the other id lookups take a GeneralIdInfoExt.
     */
    public DependAttrInfoExt[] getAttrListByActivityIDs(String aActivityIds) throws ACMException;

    /**
     * No-argument list of package attributes. Single lookups by id or by type and name follow.
     */
    public AttributesDataExt[] getPackageAttributeList() throws ACMException;

    /**
     * Returns one AttributesDataExt for one id, not an array.
     */
    public AttributesDataExt getPackageAttributeById(GeneralIdInfoExt packageAttributeId) throws ACMException;

    /**
     * Both the package type id and the attribute name are needed to pick a single attribute.
     */
    public AttributesDataExt getPackageAttributeByPackageTypeAndAttrName(GeneralIdInfoExt packageTypeID, ValueInfoExt attrName) throws ACMException;

    /**
     * No-argument list of resource attributes, mirroring the package attribute methods above.
     */
    public AttributesDataExt[] getResourceAttributeList() throws ACMException;

    public AttributesDataExt getResourceAttributeById(GeneralIdInfoExt resourceAttributeId) throws ACMException;

    /**
     * Resource counterpart of the package type and attribute name lookup. The name is passed as a
     * ValueInfoExt.
     */
    public AttributesDataExt getResourceAttributeByResourceTypeAndAttrName(GeneralIdInfoExt resourceTypeID, ValueInfoExt resourceAttributeName)throws ACMException;

    /**
     * No-argument list of pool attributes.
     */
    public AttributesDataExt[] getPoolAttributeList() throws ACMException;

    /**
     * Returns an array even though it takes a single pool id, unlike the single-result attribute
     * lookups above.
     */
    public AttributesDataExt[] getPoolAttributeByResourceId(GeneralIdInfoExt poolID) throws ACMException;

    /**
     * The attribute name is a GeneralInfoExt here, while the package and resource attribute
     * lookups take their names as ValueInfoExt.
     */
    public AttributesDataExt getPoolAttributeByPoolIdAndAttrName(GeneralIdInfoExt poolID, GeneralInfoExt poolAttributeName) throws ACMException;

    public AttributesDataExt[] getPoolAttributesByAttrName(GeneralInfoExt poolAttributeName) throws ACMException;

    /**
     * Takes a set of pool attribute descriptors together with one value to match, and returns pool
     * ids rather than full pool records.
     */
    public PoolIdDataExt[] getPoolIDsByPoolAttrbsValue(AttributesDataExt[] poolAttId, GeneralIdInfoExt entityAttVal) throws ACMException;

    /**
     * Package types and resource types share UnifiedResourceTypeInfoExt as their result, so
     * callers cannot tell the two apart by return type alone.
     */
    public UnifiedResourceTypeInfoExt getPacakgeTypeByPacakgeTypeId(GeneralIdInfoExt packageTypeId) throws ACMException;

    /**
     * Resource type counterpart of the package type lookup above, with the same result type.
     */
    public UnifiedResourceTypeInfoExt getResourceTypeByResourceTypeId(GeneralIdInfoExt resourceTypeId) throws ACMException;

    /**
     * getUnifiedResourceTypeByName
     *
     * @param unifiedResourceTypeName
     * @return UnifiedResourceTypeInfoExt
     */
    public UnifiedResourceTypeInfoExt getUnifiedResourceTypeByName(ValueInfoExt unifiedResourceTypeName) throws ACMException;

    /**
     * getUnifiedResourceTypeList will always return all active UnifiedResourceType
     *
     * @return UnifiedResourceTypeInfoExt[]
     */
    public UnifiedResourceTypeInfoExt[] getUnifiedResourceTypeList() throws ACMException;

    /**
     * Both this method and getPoolDescById take a pool id and return ResourcePoolInfoExt.
     */
    public ResourcePoolInfoExt getResoucePoolByID(GeneralIdInfoExt resourcePoolId) throws ACMException;

    public ResourcePoolInfoExt getPoolDescById(GeneralIdInfoExt poolID) throws ACMException;

    /**
     * The name-to-id and id-to-name lookups below all return RmGenericNameIdExt. Name lookups take
     * a ValueInfoExt and id lookups take a GeneralIdInfoExt.
     */
    public RmGenericNameIdExt getCategoryIDByCategoryName(ValueInfoExt categoryName) throws ACMException;

    public RmGenericNameIdExt getStatusIDByStatusName(ValueInfoExt statusName) throws ACMException;

    public RmGenericNameIdExt getActivityIDByActivityName(ValueInfoExt activityName) throws ACMException;

    public RmGenericNameIdExt getCategoryNameByCategoryID(GeneralIdInfoExt categoryId) throws ACMException;

    public RmGenericNameIdExt getStatusNameByStatusID(GeneralIdInfoExt statusID) throws ACMException;

    public RmGenericNameIdExt getActivityNameByActivityID(GeneralIdInfoExt activityID) throws ACMException;

    /**
     * Returns an array although it is looked up by a single category value id, so callers must
     * handle more than one entry.
     */
    public CategoryValueExt[] getCategoryValueByCategoryValueId(GeneralIdInfoExt categoryValueID) throws ACMException;

    /**
     * Keyed by category type id rather than category value id, so it yields every value of that
     * type.
     */
    public CategoryValueExt[] getCategoryValueByCategoryTypeId(GeneralIdInfoExt categoryTypeID) throws ACMException;

    /**
     * Keyed by a category index, like getCategoryValuesByIndex, but returns
     * UnifiedResourceCategoryInfoExt instead of CategoryAssignmentsInfoExt.
     */
    public UnifiedResourceCategoryInfoExt[] getEntityCategoryValueByIndex(CategoryIndexInfoExt categoryInfo) throws ACMException;

    /**
     * No-argument list of attributes defined on category values.
     */
    public AttributesDataExt[] getCategoryValuesAttrList() throws ACMException;

    /**
     * Returns the attributes of one category value as an array.
     */
    public AttributesDataExt[] getCategoryValuesAttrByCategoryValueId(GeneralIdInfoExt categoryValueID) throws ACMException;

    /**
     * Narrows category attributes by a resource type id together with an attribute name given as a
     * GeneralInfoExt.
     */
    public AttributesDataExt[] getCategoryAttrsByResTypeAttrName(GeneralIdInfoExt resourceTypeId, GeneralInfoExt attrName) throws ACMException;

    /**
     * Overload of getCategoryValueList that takes a bare category type id instead of a
     * CategoryTypeDataExt. The compiler picks the overload by the argument's static type.
     */
    public CategoryValueDataExt[] getCategoryValueList(GeneralIdInfoExt catTypeID) throws ACMException;

    /**
     * Returns an array of PackageTypeContentExt, unlike getPackageTypeContent, which returns a
     * single PackageTypeContentDataExt.
     */
    public PackageTypeContentExt[] getPackageTypeContentByPackageTypeId(GeneralIdInfoExt packTypeId) throws ACMException;

    /**
     * Same result type as the id-based lookup above, but the package type is identified through a
     * PackageTypeData.
     */
    public PackageTypeContentExt[] getPackageTypeContentByPackageName(PackageTypeData packageTypeData) throws ACMException;

    /**
     * Names are passed as ValueInfoExt and whole StatusInfoExt objects come back.
     * getPackageCmpStatusesByPackageAndComponentName takes plain Strings and returns only status
     * names.
     */
    public StatusInfoExt[] getPackageCmpStatusesByTypeAndComponentExt (ValueInfoExt packageTypeName, ValueInfoExt packageCmpName) throws ACMException;

    /**
     * The activity is both an argument and the result type. The package type and the component are
     * identified by separate RMEntityIdInfoExt values.
     */
    public ActivityInfoExt getPackageCmpActivity(ActivityInfoExt activityIdInfoExt, RMEntityIdInfoExt packageTypeIdInfoExt, RMEntityIdInfoExt packageCmpIdInfoExt) throws ACMException;

    /**
     * method gets an array of CategoryAssignmentsInfoExt objects associated with the current index
     *
     * @param categoryValue
     * @param categoryIndex
     * @param entityType
     * @return CategoryAssignmentsInfoExt[]
     */
    public CategoryAssignmentsInfoExt[] getCategoryValuesIndex(CategoryValueInfoExt[] categoryValue, CategoryIndexInfoExt categoryIndex, RMEntityIdInfoExt entityType) throws ACMException;

    /**
     * Refreshes the Cache.
     */
    public void refreshCache() throws ACMException;

    /**
     * Retrieves all derivedStatuses and t transitionIds for a specific activity/entity
     * The list returned from this call is filtered by adminData's orderTypeId, resourceId, orderItemId and userLevelId
     *
     * @param adminDataExt        - The Admin Data instance
     * @param resourceTypeDataExt - The XCOM Resource Instance Data (entity specific)
     * @param filterDataExt       - The activity & state data to base the search on - @see LifeCycleActivitiesDataExt
     * @return LifeCycleActivitiesDataExt[]
     */
    public LifeCycleActivitiesDataExt[] getRscActivitiesList(AdminData adminDataExt, ResourceTypeData resourceTypeDataExt, FilterData filterDataExt) throws ACMException;

    /**
     * Retrieves the activities and statuses of a resource type
     * The list returned from this call is filtered by adminData's orderTypeId, resourceId, orderItemId and userLevelId
     *
     * @param adminDataExt       - The Admin Data instance
     * @param resourceTypeDataExt - The XCOM Resource Instance Data (entity specific)
     * @return LifeCycleActivitiesDataExt[]
     */
    public LifeCycleActivitiesDataExt[] getRscActivitiesList(AdminData adminDataExt, ResourceTypeData resourceTypeDataExt) throws ACMException;

    /**
     * Retrieves the activities and a list of all possible and previous statuses that a
     * PackageType might use from the RCM repository.
     * The list returned from this call is filtered by adminData's orderTypeId, resourceId, orderItemId and userLevelId
     *
     * @param adminDataExt      - The Admin Data instance
     * @param packageTypeDataExt- The XCOM PackageType Instance Data (entity specific)
     * @param filterDataExt     - The activity & state data to base the search on - @see LifeCycleActivitiesDataExt
     * @return LifeCycleActivitiesDataExt[]
     */
    public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminDataExt, PackageTypeData packageTypeDataExt, FilterData filterDataExt) throws ACMException;

    /**
     * Retrieves the activities and a list of all possible statuses that a
     * PackageType might use from the RCM repository.
     * The list returned from this call is filtered by adminData's orderTypeId, resourceId, orderItemId and userLevelId
     *
     * @param adminDataExt       - The Admin Data instance
     * @param packageTypeDataExt - The XCOM PackageType Instance Data 
     * @return LifeCycleActivitiesDataExt[]
     */
    public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminDataExt, PackageTypeData packageTypeDataExt) throws ACMException;

    /**
     * Retrieves the activities and a list of all possible and previous statuses that a
     * package might use from the RCM repository.
     * The list returned from this call is filtered by adminData's orderTypeId, resourceId, orderItemId and userLevelId
     *
     * @param adminDataExt      - The Admin Data instance
     * @param packageDataExt    - The XCOM Package Instance Data (entity specific)
     * @param filterDataExt     - The activity & state data to base the search on - @see LifeCycleActivitiesDataExt
     * @return LifeCycleActivitiesDataExt[]
     */
    public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminDataExt, PackageData packageDataExt, FilterData filterDataExt) throws ACMException;

    /**
     * Retrieves the activities and a list of all possible and previous statuses that a
     * package might use from the RCM repository.
     * The list returned from this call is filtered by adminData's orderTypeId, resourceId, orderItemId and userLevelId
     *
     * @param adminDataExt       - The Admin Data instance
     * @param packageDataExt     - The XCOM Package Instance Data (entity specific)
     * @return LifeCycleActivitiesDataExt[]
     */
    public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminDataExt, PackageData packageDataExt) throws ACMException;

    /**
     * getRscActvParamList
     *
     * @param resourceTypeActs
     * @return ActvParamsDataExt[]
     */
    public ActvParamsDataExt[] getRscActvParamList(ResourceTypeActData resourceTypeActs) throws ACMException;

    /**
     * Supports End Status in Deactivitations
     */
    public RMEndStatusInfoExt getRMEndStatus(RMEntityIdInfoExt aRmEntityIdInfo, GeneralIdInfoExt aStatus) throws ACMException;

    /**
     * getPackageCmpStatusesByPackageAndComponentName
     *
     * @param packageName - the name of the requested packageType
     * @param componentName - Optional: the name of the requested componentType
     * @return String[] - status names reperesenting the requested package
     */
    public String[] getPackageCmpStatusesByPackageAndComponentName(String packageName, String componentName) throws ACMException;

    /**
     * getCategoryAttributeDataByCategoryIndex
     *
     * @param categoryIndexId
     * @param refDataTypeId
     * @param resourceTypeAttr
     * @return AttributesDataExt
     */
    public AttributesDataExt getCategoryAttributeDataByCategoryIndex(RMEntityIdInfoExt categoryIndexId, int refDataTypeId, AttributesDataExt resourceTypeAttr) throws ACMException;

    /**
     * getServicesList
     *
     * @param serviceType 
     * @return  ServiceInfoExt[]
     */
    public ServiceInfoExt[] getServicesList(ServiceInfoExt serviceType) throws ACMException;

    /**
     * getAutomaticResAttrByResTpAndAttrName
     *
     * @param resAttribute
     * @return AttributesDataExt
     */
    public AttributesDataExt getAutomaticResAttrByResTpAndAttrName(AttributesDataExt resAttribute) throws ACMException;

    /**
     * getAutomaticPckgAttrByPckgTpAndAttrName
     *
     * @param packageAttribute
     * @return AttributesDataExt
     */
    public AttributesDataExt getAutomaticPckgAttrByPckgTpAndAttrName(AttributesDataExt packageAttribute) throws ACMException;

    /**
     * getAllAutomaticAndManualResourceAttrs
     *
     * @return AttributesDataExt[]
     */
    public AttributesDataExt[] getAllAutomaticAndManualResourceAttrs() throws ACMException;

    /**
     * getAllAutomaticAndManualPackageAttrs
     *
     * @return AttributesDataExt[]
     */
    public AttributesDataExt[] getAllAutomaticAndManualPackageAttrs() throws ACMException;
}
