/*
 * Serves resource-management reference data: resource, package and pool types, their attributes,
 * categories and category values, dictionary name and id lookups, life-cycle activities with their
 * parameters, services and notifications. Most instance methods take the user profile from the
 * application context, call a data-layer object from ReferenceDataDLFactory, a combine helper or a
 * persistence-manager object from the context's factory, and bracket the call with logger enter
 * and exit. Composite lookups chain simpler ones: a name becomes a dictionary or type id, the id
 * selects life-cycle rows, and those rows select parameters whose valid values come from
 * customization exits. Static variants take a UserProfile or ApplicationContext directly, so
 * callers need no instance. refreshCache empties both factory caches and then runs the registered
 * refreshes.
 */
package mellano.rm3g.refdata;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.jutil.persistence.UserProfile;
import mellano.rm3g.customizationexits.nonflow.events.RetrieveParametersValidValuesCustomizationCaller;
import mellano.rm3g.db.pm.api.PMPackageTypeAttributes;
import mellano.rm3g.db.pm.api.PMResourceTypeAttributes;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMGeneralIdData;
import mellano.rm3g.db.pm.data.PMNotificationData;
import mellano.rm3g.db.pm.data.PMPackageTypeAttributesData;
import mellano.rm3g.db.pm.data.PMPoolIdData;
import mellano.rm3g.db.pm.data.PMResourceTypeAttributesData;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.db.pm.implementation.PMNotificationImpl;
import mellano.rm3g.db.pm.implementation.PMServicesImpl;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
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
import mellano.rm3g.internaldatatypes.HashTableDataExt;
import mellano.rm3g.internaldatatypes.LifeCycleActivitiesDataExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.PackageTypeDataExt;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.ParamTypeImpClassInfo;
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
import mellano.rm3g.refdata.combine.GetCategoryTypeValuesCombine;
import mellano.rm3g.refdata.combine.GetPackageComponentStatuses;
import mellano.rm3g.refdata.combine.GetPackageTypeContentCombine;
import mellano.rm3g.refdata.combine.GetPackageTypeListCombine;
import mellano.rm3g.refdata.combine.GetPoolListCombine;
import mellano.rm3g.refdata.combine.GetResourceTypeListCombine;
import mellano.rm3g.refdata.combine.GetRscCategoryListCombine;
import mellano.rm3g.refdata.combine.GetUnifiedResourceType;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMGlobal;
import mellano.rm3g.utils.ServicesHelper;

import java.util.ArrayList;

/**
 * This class implements all RMRefDataManager interface methods
 * 
 * 
 */

public class RMRefDataManagerImp implements RMRefDataManager {

	/**
	 * Session context for this manager. It supplies the persistence profile passed to every
	 * data-layer call, the logger, the persistence-manager factory, the customization contexts
	 * and, in getEntityCategoryValueByIndex, the reference-data manager that the lookups there go
	 * through.
	 */
	private RMApplicationContext mApplicationContext; // define the session

    /**
     * Constructs a new <code>RMRefDataManagerImp</code> object
     * 
     * @param aApplicationContext
     *            the session
     * @throws ACMException
     *             can be thrown by the class constructor
     */
    public RMRefDataManagerImp(RMApplicationContext aApplicationContext)
            throws ACMException {
        // The context is stored without a null check. A null context fails only later, on the
        // first logger(), getUserProfile() or factory call, not here.
        this.mApplicationContext = aApplicationContext;
    }

    /**
     * Name to get the logger
     */
    public final static String REF_LOGGER_NAME = "mellano.rm3g.refdata";


    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPoolList()
     */
    public PoolDataExt[] getPoolList() throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		// Unlike most methods in this class, the list methods that delegate to combine helpers
		// have no try block, so exceptions from GetPoolListCombine reach the caller without being
		// wrapped in RMException.
		PoolDataExt[] poolDataArray = GetPoolListCombine
				.getPoolList(getUserProfile());
		logger.exit();
		return poolDataArray;
	}

	/**
	 * Package type details come from GetPackageTypeListCombine using the current persistence
	 * profile. Exceptions propagate unwrapped, as in getPoolList.
	 */
	public PackageTypeDetailsDataExt[] getPackageTypeList() throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		PackageTypeDetailsDataExt[] packageTypeDetailsDataExtArray = GetPackageTypeListCombine
				.getPackageTypeList(getUserProfile());
		logger.exit();
		return packageTypeDetailsDataExtArray;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getResourceTypeList()
     */
	public ResourceTypeDetailsDataExt[] getResourceTypeList()
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		// Resource type details come from GetResourceTypeListCombine. There is no wrapping try
		// block, so its exceptions reach the caller as thrown.
		ResourceTypeDetailsDataExt[] resourceTypeDetailsDataExtArray = GetResourceTypeListCombine
				.getResourceTypeList(getUserProfile());
		logger.exit();
		return resourceTypeDetailsDataExtArray;
	}


	
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValueList(mellano.rm3g.internaldatatypes.CategoryTypeDataExt)
     */
	public CategoryValueDataExt[] getCategoryValueList(
			CategoryTypeDataExt aCategoryTypeDataExt) throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		// This overload takes a category type descriptor and goes through the combine helper. The
		// GeneralIdInfoExt overload further down reads a different data-layer list directly.
		CategoryValueDataExt[] categoryValueDataExtArray = GetCategoryTypeValuesCombine
				.getCategoryValueList(getUserProfile(),
						aCategoryTypeDataExt);
		logger.exit();
		return categoryValueDataExtArray;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getRscCategoryList(mellano.rm3g.interfaces.datatypes.ResourceTypeData)
	 */
	public CategoryDataExt[] getRscCategoryList(ResourceTypeData resourceType)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		// Only the resource type name is copied into the TypeInfoExt. getResourceTypeCategoryList
		// then resolves the category links and fills each link's category type name, and the
		// combine helper receives those enriched rows.
		TypeInfoExt typeInfo = new TypeInfoExt();
		typeInfo.setEntityType(resourceType.getRscType());
		ResourceTypeCategoryInfoExt[] rscTpCat = getResourceTypeCategoryList(typeInfo);
		CategoryDataExt[] categoryDataExtArray = GetRscCategoryListCombine
				.getRscCategoryList(getUserProfile(), rscTpCat);
		logger.exit();
		return categoryDataExtArray;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getRulesByCategoryType(mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt)
	 */
	public RuleValueInfoExt[] getRulesByCategoryType(ResourceTypeCategoryInfoExt catType) throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();

		RuleValueInfoExt[] ruleValueInfoExtArray;
		try {
			// Rules here are filtered by the given category type. The static
			// getRulesByCategoryType(UserProfile) reads a different data-layer object that takes
			// no category argument.
			ruleValueInfoExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryRules().getList(getUserProfile(), catType);

		} catch (Exception e) { // handle exception
			// Exception rule used across the class: an ACMException, including RMException and
			// validation errors raised inside the try, is rethrown unchanged, and any other
			// exception is wrapped in a new RMException. Callers therefore only ever see
			// ACMException types from these calls.
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return ruleValueInfoExtArray;
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValuesByIndex(mellano.rm3g.internaldatatypes.CategoryIndexInfoExt)
     */
	public CategoryAssignmentsInfoExt[] getCategoryValuesByIndex (CategoryIndexInfoExt catIndex) throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		CategoryAssignmentsInfoExt[] categoryAssignmentsInfoExtArray;
		try {
			// Looks up category value assignments for one category index through the
			// category-assignments data layer, using the current persistence profile.
			categoryAssignmentsInfoExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryAssignments().
													getCategoryValuesByIndex(getUserProfile(), catIndex);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return categoryAssignmentsInfoExtArray;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getResourceTypeCategoryList(mellano.rm3g.internaldatatypes.TypeInfoExt)
	 */
	public ResourceTypeCategoryInfoExt[] getResourceTypeCategoryList(
			TypeInfoExt rscType) throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		ResourceTypeCategoryInfoExt[] output;
		try {
			// An empty result skips the loop and is returned as is. If the data layer returns
			// null, the length check throws NullPointerException, which the catch below wraps in
			// RMException.
			output = ReferenceDataDLFactory.getInstance().getDLRmResourceTypeCategories().getList(getUserProfile(), rscType);
			// A single id holder is reused for every row. This works because its id is overwritten
			// just before each dictionary lookup and the lookup runs to completion before the next
			// pass.
			GeneralIdInfoExt generalId=new GeneralIdInfoExt();
			
			for (int i = 0; i < output.length; i++) {
				// get the category type name of the category id
				generalId.setGeneralId(output[i].getCategoryTypeId());
				// If the dictionary has no entry for a category type id, the result is null and
				// getRdName throws NullPointerException. That is wrapped in RMException, and the
				// whole list is lost rather than only the one row.
				RmGenericNameIdExt rmGenericNameIdExt=ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryById(getUserProfile(), generalId);
				output[i].setCategoryType(rmGenericNameIdExt.getRdName());
			}
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return output;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getResourceActivitiesList(mellano.rm3g.internaldatatypes.RMEntityIdInfoExt,
	 *      mellano.rm3g.internaldatatypes.ActivityInfoExt, mellano.rm3g.internaldatatypes.StatusInfoExt)
	 */
	public LifeCycleInfoExt[] getResourceActivitiesList(RMEntityIdInfoExt entityIdInfo, ActivityInfoExt activity, StatusInfoExt status)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		LifeCycleInfoExt [] lifeCycle;
		try {
			// The status argument narrows the resource activity list. The two-argument overload
			// below passes no status to the data layer.
			lifeCycle = ReferenceDataDLFactory.getInstance().getDLRmLifeCycleActivities().getResourceActivityList(getUserProfile(), entityIdInfo, activity, status);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return lifeCycle;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getPackageActivitiesList(mellano.rm3g.internaldatatypes.RMEntityIdInfoExt,
	 *      mellano.rm3g.internaldatatypes.ActivityInfoExt, mellano.rm3g.internaldatatypes.StatusInfoExt)
	 */
	public LifeCycleInfoExt[] getPackageActivitiesList(RMEntityIdInfoExt entityIdInfo, ActivityInfoExt activity, StatusInfoExt status)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		LifeCycleInfoExt [] lifeCycle;
		try {
			// The package counterpart of the resource call above. It uses the same life-cycle
			// data-layer object, the package-activity query and the same status filter.
			lifeCycle = ReferenceDataDLFactory.getInstance().getDLRmLifeCycleActivities().getPackageActivityList(getUserProfile(), entityIdInfo, activity, status);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return lifeCycle;
	}


	/**
	 * Overload without a status filter. getUnifiedResourceValidStatusListByActivityId uses it for
	 * resource types to get every life-cycle row of one activity.
	 */
	public LifeCycleInfoExt[] getResourceActivitiesList(RMEntityIdInfoExt entityIdInfo, ActivityInfoExt activity)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		LifeCycleInfoExt [] lifeCycle;
		try {
			lifeCycle = ReferenceDataDLFactory.getInstance().getDLRmLifeCycleActivities().getResourceActivityList(getUserProfile(), entityIdInfo, activity);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return lifeCycle;
	}


	/**
	 * Package overload without a status filter. getUnifiedResourceValidStatusListByActivityId uses
	 * it when the resolved type's TpType is PACKAGE.
	 */
	public LifeCycleInfoExt[] getPackageActivitiesList(RMEntityIdInfoExt entityIdInfo, ActivityInfoExt activity)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		LifeCycleInfoExt [] lifeCycle;
		try {
			lifeCycle = ReferenceDataDLFactory.getInstance().getDLRmLifeCycleActivities().getPackageActivityList(getUserProfile(), entityIdInfo, activity);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return lifeCycle;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getAttrListByActivityIDs(java.lang.String)
	 */
	public DependAttrInfoExt[] getAttrListByActivityIDs(String actIDs) throws ACMException 
	{
		CustomizedLogger logger = logger();
		logger.enter();

		DependAttrInfoExt[] dependAttrInfoExtArray;
		try {
			// The activity ids arrive as a single string and are handed to the data layer
			// unchanged. This method does no parsing or splitting.
			dependAttrInfoExtArray = ReferenceDataDLFactory.getInstance().getDLRmDependAttributes().getListByActivityIDs(getUserProfile(),actIDs);

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return dependAttrInfoExtArray;
	}


    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPackageAttributeList()
     */
	public AttributesDataExt[] getPackageAttributeList() throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		AttributesDataExt[] attributesDataExtArray;
		try {

			// Returns the package-type attribute definitions through the package-type attribute
			// data layer. getAllAutomaticAndManualPackageAttrs reads attributes through the
			// persistence-manager layer instead.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmPackageTpAttr().getList(getUserProfile());

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExtArray;
	}


    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#
     * getPackageAttributeById(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public AttributesDataExt getPackageAttributeById(GeneralIdInfoExt generalIdInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt attributesDataExt;
		try {
			
			// Fetches one package-type attribute by its id. Whatever the data layer returns for an
			// unknown id, possibly null, is passed straight back.
			attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmPackageTpAttr().getInfoByID(getUserProfile(),generalIdInfoExt);
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExt;
	}


    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#
     * getPackageAttributeByPackageTypeAndAttrName(mellano.rm3g.internaldatatypes.GeneralIdInfoExt, mellano.rm3g.internaldatatypes.ValueInfoExt)
     */
	public AttributesDataExt getPackageAttributeByPackageTypeAndAttrName(
			GeneralIdInfoExt generalIdInfoExt, ValueInfoExt valueInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt attributesDataExt;
		try {
			
			// Looks up a package-type attribute by the package type id together with the attribute
			// name. Both holders go to the data layer unchanged.
			attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmPackageTpAttr().getInfoByPackageTypeAndAttrName(getUserProfile(),generalIdInfoExt,valueInfoExt);
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExt;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getResourceAttributeList()
     */
	public AttributesDataExt[] getResourceAttributeList() throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();

		AttributesDataExt[] attributesDataExtArray;
		try {
			// Returns the resource-type attribute definitions from the resource-type attribute
			// data layer, using the current persistence profile.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmResourceTpAttr().getList(getUserProfile());

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExtArray;
	}

	/*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getResourceAttributeById(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public AttributesDataExt getResourceAttributeById(GeneralIdInfoExt generalIdInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt attributesDataExt;
		try {
			
			// Fetches one resource-type attribute by id through the data layer's getInfotByID
			// method.
			attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmResourceTpAttr().getInfotByID(getUserProfile(),generalIdInfoExt);
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExt;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getResourceAttributeByResourceTypeAndAttrName(mellano.rm3g.internaldatatypes.GeneralIdInfoExt, mellano.rm3g.internaldatatypes.ValueInfoExt)
     */
	public AttributesDataExt getResourceAttributeByResourceTypeAndAttrName(
			GeneralIdInfoExt generalIdInfoExt, ValueInfoExt valueInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt attributesDataExt;
		try {
			
			// Resolves a resource-type attribute from the resource type id and attribute name. A
			// miss is returned as whatever the data layer gives back.
			attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmResourceTpAttr().getInfoByResourceTypeAndAttrName(getUserProfile(),generalIdInfoExt,valueInfoExt);
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExt;
	}

	/**
	 * Reads the unified type record for a package type id through the package-type data layer.
	 */
	public UnifiedResourceTypeInfoExt getPacakgeTypeByPacakgeTypeId(
			GeneralIdInfoExt generalIdInfoExt)
			throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt;
		try {
			unifiedResourceTypeInfoExt = ReferenceDataDLFactory.getInstance().getDLRmPackageType().getInfoByPacakgeTypeId(getUserProfile(), generalIdInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();

		return unifiedResourceTypeInfoExt;
	}

	
	public UnifiedResourceTypeInfoExt getUnifiedResourceTypeByName (ValueInfoExt valueInfoExt)
																	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();

		UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = null;
		try {
			// make sure that the resource/package type name will be sent to new retrieve functions
			if (valueInfoExt.getValue()==null) {
				throw new RMValidateException(
						ErrorMessages.MISSING_MANDATORY_FIELD_UNIFIED_RESOURCE_TYPE);
			}
			
			unifiedResourceTypeInfoExt = GetUnifiedResourceType.getUnifiedResourceTypeByName(getUserProfile(), valueInfoExt);

		} catch (RMException rme) {
			throw rme;
		}
		catch (Exception e) 
		{
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();

		return unifiedResourceTypeInfoExt;	}
	
	
	public UnifiedResourceTypeInfoExt[] getUnifiedResourceTypeList ()
																						throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();

		UnifiedResourceTypeInfoExt[] unifiedResourceTypeInfoExt = null;
		try {
			// Returns both resource and package types as unified records from
			// GetUnifiedResourceType.
			unifiedResourceTypeInfoExt = GetUnifiedResourceType.getUnifiedResourceTypeList (getUserProfile());

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();

		return unifiedResourceTypeInfoExt;
	}
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getResourceTypeByResourceTypeId(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public UnifiedResourceTypeInfoExt getResourceTypeByResourceTypeId(
			GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt;
		try {
			// Reads the unified type record for a resource type id through the resource-type data
			// layer. It mirrors getPacakgeTypeByPacakgeTypeId for the resource side.
			unifiedResourceTypeInfoExt = ReferenceDataDLFactory.getInstance().getDLRmResourceType().getInfoByResourceTypeId(getUserProfile(), generalIdInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();

		return unifiedResourceTypeInfoExt;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPoolAttributeList()
     */
	public AttributesDataExt[] getPoolAttributeList() throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		AttributesDataExt[] attributesDataExtArray;
		try {
			// Returns the pool attribute definitions from the resource-pool attribute data layer.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmResourcePoolAttr().getList(getUserProfile());

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExtArray;
	}




    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPoolAttributeByResourceId(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public AttributesDataExt[] getPoolAttributeByResourceId(
			GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		AttributesDataExt[] attributesDataExtArray;
		try {
			// Lists the pool attributes attached to one resource id.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmResourcePoolAttr().getListByResourceId(getUserProfile(),generalIdInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExtArray;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPoolAttributeByPoolIdAndAttrName (mellano.rm3g.internaldatatypes.GeneralIdInfoExt, mellano.rm3g.internaldatatypes.GeneralInfoExt)
     */
	public AttributesDataExt getPoolAttributeByPoolIdAndAttrName(
			GeneralIdInfoExt generalIdInfoExt, GeneralInfoExt generalInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		AttributesDataExt attributesDataExt;
		try {
			// Returns a single pool attribute chosen by pool id and attribute name. The name
			// travels in a GeneralInfoExt.
			attributesDataExt = ReferenceDataDLFactory.getInstance().getDLRmResourcePoolAttr().getByPoolIdAndAttrName(getUserProfile(),generalIdInfoExt,generalInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExt;

	}


	public AttributesDataExt[] getPoolAttributesByAttrName (
			GeneralInfoExt generalInfoExt)
			throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		AttributesDataExt[] attributesDataExtArray;
		try {
			// This uses the pool-attributes list data layer, not the pool-attribute one used
			// above. It returns every pool attribute row that matches the given attribute name.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmResourcePoolAttrsList().getList(getUserProfile(),generalInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExtArray;

	}
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getResoucePoolByID(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public ResourcePoolInfoExt getResoucePoolByID(GeneralIdInfoExt generalIdInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		ResourcePoolInfoExt resourcePoolInfoExt;
		try {
			// getPoolDescById makes the same data-layer call with the same arguments, so both
			// methods return the same pool record for a given id.
			resourcePoolInfoExt = ReferenceDataDLFactory.getInstance().getDLRmResourcePool().getInfo(getUserProfile(),generalIdInfoExt);	
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		logger.exit();
		return resourcePoolInfoExt;
	}

	
	/**
	 * Maps a category name to its dictionary id and name pair. It looks the value up in the
	 * dictionary named CATEGORY through getRMDictionaryByNameAndValue.
	 */
	public RmGenericNameIdExt getCategoryIDByCategoryName (ValueInfoExt categoryName)
																	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		// Dictionary Name = "CATEGORY"
		ValueInfoExt dictionaryName = new ValueInfoExt();
		dictionaryName.setValue ("CATEGORY");
		
		RmGenericNameIdExt rmGenericNameId=getRMDictionaryByNameAndValue(dictionaryName, categoryName);
		
		// check that a category id matching the category name was found
		// if not, throw a validation exception
		if (rmGenericNameId==null)
		{
			throw new RMValidateException(
					ErrorMessages.INVALID_REFDATA_MISSING_CATEGORY_NAME,new String[] { categoryName.getValue() });
		}
		logger.exit();	
		return rmGenericNameId;
	}
	
	
	public RmGenericNameIdExt getStatusIDByStatusName (ValueInfoExt statusName)
	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		// Dictionary Name = "STATUS"
		ValueInfoExt dictionaryName = new ValueInfoExt();
		// Same pattern as getCategoryIDByCategoryName, but in the STATUS dictionary. A miss raises
		// INVALID_REFDATA_MISSING_STATUS_NAME with the status name.
		dictionaryName.setValue ("STATUS");
		
		RmGenericNameIdExt rmGenericNameId= getRMDictionaryByNameAndValue(dictionaryName, statusName);
		
		// check that a status id matching the status name was found
		// if not, throw a validation exception
		if (rmGenericNameId==null)
		{
			throw new RMValidateException(
					ErrorMessages.INVALID_REFDATA_MISSING_STATUS_NAME,new String[] { statusName.getValue() });
		}
		logger.exit();
		return rmGenericNameId;
	}
	
	
	public RmGenericNameIdExt getActivityIDByActivityName (ValueInfoExt activityName)
	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		// Dictionary Name = "ACTIVITY"
		ValueInfoExt dictionaryName = new ValueInfoExt();
		// Looks the activity up in the ACTIVITY dictionary. getPackageCmpActivity and
		// getUnifiedResourceValidStatusListByActivityName depend on this method throwing rather
		// than returning null.
		dictionaryName.setValue ("ACTIVITY");
		
		RmGenericNameIdExt rmGenericNameId=getRMDictionaryByNameAndValue(dictionaryName, activityName);
		
		// check that an activity id matching the activity name was found
		// if not, throw a validation exception
		if (rmGenericNameId==null)
		{
			throw new RMValidateException(
					ErrorMessages.INVALID_REFDATA_MISSING_ACTIVITY_NAME,new String[] { activityName.getValue() });
		}
		logger.exit();
		return rmGenericNameId;
	}
	
	
	public RmGenericNameIdExt getCategoryNameByCategoryID (GeneralIdInfoExt categoryID)
																	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();

		RmGenericNameIdExt rmGenericNameId=null;
		
		try {
			// The dictionary is read by id alone, with no dictionary name, so any dictionary entry
			// with this id is returned. Status and activity lookups below use the same call.
			rmGenericNameId=ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryById(getUserProfile(), categoryID);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		// check that a category name matching the category id was found
		// if not, throw a validation exception with the appropriate error message
		if (rmGenericNameId==null)
		{
			// A null result becomes a validation error whose single argument is the id as decimal
			// text, for example "42" for id 42.
			throw new RMValidateException(
					ErrorMessages.INVALID_REFDATA_MISSING_CATEGORY_ID,new String[] { Integer.toString(categoryID.getGeneralId()) });
		}
		
		logger.exit();
		return rmGenericNameId;
	}
	
	
	public RmGenericNameIdExt getStatusNameByStatusID (GeneralIdInfoExt statusID)
	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();

		RmGenericNameIdExt rmGenericNameId=null;
	
		try {
			// Reads the status name by id from the dictionary.
			// getUnifiedResourceValidStatusListByActivityId calls this once per life-cycle row.
			rmGenericNameId=ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryById(getUserProfile(), statusID);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		if (rmGenericNameId==null)
		{
			// An unknown status id raises INVALID_REFDATA_MISSING_STATUS_ID. Callers iterating
			// over several ids stop at the first unknown one.
			throw new RMValidateException(
					ErrorMessages.INVALID_REFDATA_MISSING_STATUS_ID,new String[] { Integer.toString(statusID.getGeneralId()) });
		}
		
		logger.exit();
		return rmGenericNameId;
	}
	
	public RmGenericNameIdExt getActivityNameByActivityID (GeneralIdInfoExt activityID)
	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		RmGenericNameIdExt rmGenericNameId=null;
		
		try {
			// getPackageCmpActivity uses this to turn the target activity id back into a name.
			rmGenericNameId=ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryById(getUserProfile(), activityID);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		// if not found, throw a validation exception
		// with the appropriate error message
		if (rmGenericNameId==null)
		{
			throw new RMValidateException(
					ErrorMessages.INVALID_REFDATA_MISSING_ACTIVITY_ID,new String[] { Integer.toString(activityID.getGeneralId()) });
		}
		
		logger.exit();
		return rmGenericNameId;
	}

	
	/**
	 * Shared dictionary lookup by dictionary name and value. It returns the data layer's result as
	 * is, possibly null, and the public name-to-id methods decide how to report a miss.
	 */
	private RmGenericNameIdExt getRMDictionaryByNameAndValue (ValueInfoExt dictionaryName, ValueInfoExt dictionaryValue)
	throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		RmGenericNameIdExt result;
		
		try {
				result = ReferenceDataDLFactory.getInstance().getDLRmDictionary().getDictionaryByNameAndValue(getUserProfile(), dictionaryName, dictionaryValue);
		} catch (Exception e) { // handle exception
				if (e instanceof ACMException) {
				throw (ACMException) e;
				}
				throw new RMException(e);
		}
		
		logger.exit();
		return result;
		
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValueByCategoryValueId(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public CategoryValueExt[] getCategoryValueByCategoryValueId(
			GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		CategoryValueExt[] categoryValueExtArray;
		try {			
			// Returns the category values for one category value id as an array.
			categoryValueExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryValues().getListByCategoryValueId(getUserProfile(),generalIdInfoExt);	
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();
		return categoryValueExtArray;
	}

	
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValueByCategoryTypeId(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public CategoryValueExt[] getCategoryValueByCategoryTypeId(
			GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		
		CategoryValueExt[] categoryValueExtArray;

		try {
			// Lists the values that belong to one category type id through the category-values
			// data layer.
			categoryValueExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryValues().getListByCategoryTypeId(getUserProfile(),generalIdInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return categoryValueExtArray;
	}


    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValuesAttrList()
     */
	public AttributesDataExt[] getCategoryValuesAttrList()
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt[] attributesDataExtArray;

		try {
			// Returns all category value attribute definitions. The next method narrows them to
			// one category value.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryValuesAttr().getList(getUserProfile());
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return attributesDataExtArray;
	}

	/*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValuesAttrByCategoryValueId(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public AttributesDataExt[] getCategoryValuesAttrByCategoryValueId(
			GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt[] attributesDataExtArray;

		try {
			// getEntityCategoryValueByIndex calls this for each category row to attach that
			// value's attributes.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryValuesAttr().getListByCategoryValueId(getUserProfile(),generalIdInfoExt);	
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;

			}
			throw new RMException(e);
		}

		logger.exit();
		return attributesDataExtArray;
	}


    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryAttrsByResTypeAttrName(mellano.rm3g.internaldatatypes.GeneralIdInfoExt, mellano.rm3g.internaldatatypes.GeneralInfoExt)
     */
	public AttributesDataExt[] getCategoryAttrsByResTypeAttrName(
			GeneralIdInfoExt resTypeGenId, GeneralInfoExt generalInfo)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		AttributesDataExt[] attributesDataExtArray;
		try {
			
			// The data layer takes the attribute info before the resource type id, the reverse of
			// this method's parameter order.
			attributesDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryAttributes().getCatAttributesList(getUserProfile(),generalInfo,resTypeGenId);
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return attributesDataExtArray;
	}

	
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getCategoryValueList(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public CategoryValueDataExt[] getCategoryValueList(GeneralIdInfoExt generalIdInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		CategoryValueDataExt[] categoryValueDataExtArray;
		
		try {
			// This overload reads the category-values list data layer by id. The
			// CategoryTypeDataExt overload goes through GetCategoryTypeValuesCombine instead.
			categoryValueDataExtArray = ReferenceDataDLFactory.getInstance().getDLRmCategoryValuesList().getList(getUserProfile(),generalIdInfoExt);

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
	
		logger.exit();
		return categoryValueDataExtArray;
	}

	
	/**
	 * Returns the category assignments for a category index, each enriched with its category type
	 * name and the attribute list of its category value.
	 */
	public UnifiedResourceCategoryInfoExt[] getEntityCategoryValueByIndex(CategoryIndexInfoExt categoryIndexInfoExt)
			throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		UnifiedResourceCategoryInfoExt[] unifiedResourceCategoryInfoExt=null;
		
		try {
			unifiedResourceCategoryInfoExt = ReferenceDataDLFactory.getInstance().getDLRmEntityCategoryInfo().getList(getUserProfile(),categoryIndexInfoExt);
			
			// One id holder is reused twice per row: first for the category id, then for the
			// category value id. Each set comes right before the lookup that reads it.
			GeneralIdInfoExt generalIdInfoExt= new GeneralIdInfoExt();
			
			//retrieve category type name
			//retrieve categoryvalue attribute
			for (int i=0;i<unifiedResourceCategoryInfoExt.length;i++)
			{
				generalIdInfoExt.setGeneralId(unifiedResourceCategoryInfoExt[i].getCategoryId());
				// The lookup goes through the manager returned by the application context, not
				// through this instance. An unknown category id raises the validation error from
				// getCategoryNameByCategoryID, and that error passes the catch unchanged.
				unifiedResourceCategoryInfoExt[i].setCategoryType(mApplicationContext.getRMRefDataManager().getCategoryNameByCategoryID(generalIdInfoExt).getRdName());
				generalIdInfoExt.setGeneralId(unifiedResourceCategoryInfoExt[i].getCategoryValueId());
				// Attaches the attributes of the row's category value. An empty or null attribute
				// array is stored as returned.
				unifiedResourceCategoryInfoExt[i].setCategoryValueAttributs(mApplicationContext.getRMRefDataManager().getCategoryValuesAttrByCategoryValueId(generalIdInfoExt));
			}

		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
	
		logger.exit();
		return unifiedResourceCategoryInfoExt;
	}

public PackageTypeContentDataExt getPackageTypeContent(PackageTypeData packName) throws ACMException {
		
        CustomizedLogger logger = logger();
        logger.enter();

        // The public package type data is wrapped in the internal extension type before it is
        // handed to the combine helper. Exceptions from the helper propagate unwrapped.
        PackageTypeDataExt packageDataExt = new PackageTypeDataExt(packName);
        
        PackageTypeContentDataExt packageTypeContentDataExt = GetPackageTypeContentCombine.getPackageTypeContent(
        																				getUserProfile(), packageDataExt);

        logger.exit();
        return packageTypeContentDataExt;
    }


	
	/*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPackageTypeContentByPackageTypeId(mellano.rm3g.internaldatatypes.GeneralIdInfoExt)
     */
	public PackageTypeContentExt[] getPackageTypeContentByPackageTypeId(
			GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		CustomizedLogger logger = logger();
		logger.enter();
		
		PackageTypeContentExt[] packageTypeContentExt;
		
		try {
			// Lists the contents of a package type by its id. getPackageTypeContentByPackageName
			// resolves a name to an id and then ends here.
			packageTypeContentExt = ReferenceDataDLFactory.getInstance().getDLRmPackageTypeCont().getListByPackageTypeId(getUserProfile(),generalIdInfoExt);
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return packageTypeContentExt;
	}
	
	public PackageTypeContentExt[] getPackageTypeContentByPackageName(PackageTypeData packName)

	throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		PackageTypeContentExt[] packageTypeContentExt=null;

		ValueInfoExt valueInfoExt = new ValueInfoExt();
		// The package name is copied into a ValueInfoExt because the package-type data layer looks
		// types up by that holder.
		valueInfoExt.setValue(packName.getPackageName());
		
		try {
			
			// retrieve package type id by package type name
			UnifiedResourceTypeInfoExt packageTypeDataExt=ReferenceDataDLFactory.getInstance().getDLRmPackageType().getInfoByPackageName(getUserProfile(), valueInfoExt);
			
			if (packageTypeDataExt==null) 
			{
				// An unknown package type name is reported as INVALID_INVALID_PACKAGE_TYPE with
				// the name as its argument, before any content lookup.
				throw new RMValidateException(ErrorMessages.INVALID_INVALID_PACKAGE_TYPE, new Object[] {valueInfoExt.getValue()});
			}
		
			GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
			// The resolved type id keys the content query. The query runs through this class's own
			// id-based method, so the result is the same as calling that method directly.
			generalIdInfoExt.setGeneralId(packageTypeDataExt.getId());
			
			// retrieve the package type content of the given package id
			packageTypeContentExt = getPackageTypeContentByPackageTypeId(generalIdInfoExt); 
			
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return packageTypeContentExt;
	}
	
	public ResourcePoolInfoExt getPoolDescById(GeneralIdInfoExt generalIdInfoExt)
	throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		ResourcePoolInfoExt resourcePool;
		
		try {
			// Identical to the call in getResoucePoolByID.
			resourcePool = ReferenceDataDLFactory.getInstance().getDLRmResourcePool().getInfo(getUserProfile(), generalIdInfoExt );
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		
		logger.exit();
		return resourcePool;
	}


	
	public StatusInfoExt[] getPackageCmpStatusesByTypeAndComponentExt(ValueInfoExt packageName, ValueInfoExt componentName) throws ACMException
	{
		CustomizedLogger logger = logger();
    	logger.enter();
		
    	StatusInfoExt[ ] statusInfo;
	
    	try {
    		// Component statuses are resolved by package and component name through the
    		// GetPackageComponentStatuses helper. getPackageCmpStatusesByPackageAndComponentName
    		// reduces the result to plain strings.
    		statusInfo = GetPackageComponentStatuses.getPackageComponentStatuses(getUserProfile(), packageName, componentName);
    	} catch (Exception e) { // handle exception
    		if (e instanceof ACMException) {
    			throw (ACMException) e;
    		}
    		throw new RMException(e);
    	}
    	
    	logger.exit();
    	return statusInfo;

	}
	

	public ActivityInfoExt getPackageCmpActivity(ActivityInfoExt parentActivity, RMEntityIdInfoExt parentPackage, RMEntityIdInfoExt component) throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		ActivityInfoExt targetActivity;
			
		try
		{
			//1. get activity id using activity name
			ValueInfoExt activityName = new ValueInfoExt();
			// Only the activity name of the parent is read here. Any activity id it carries is
			// replaced below.
			activityName.setValue(parentActivity.getActivityName());
			
			RmGenericNameIdExt id = getActivityIDByActivityName (activityName);
			
			// This writes the resolved id into the caller's parentActivity object, so the caller
			// sees the id after the call. An unknown name has already thrown from
			// getActivityIDByActivityName.
			parentActivity.setActivityId(id.getRdId());
			
			// Finds the component activity that corresponds to the parent package's activity for
			// the given component. The parent activity must carry its id at this point.
			targetActivity = ReferenceDataDLFactory.getInstance().getDLPackageCmpActivity().getComponentActivity(getUserProfile(), 
																				parentPackage, parentActivity, component);
			//2. get activity name using activity id
			GeneralIdInfoExt idInfo = new GeneralIdInfoExt();
			
			if (targetActivity == null)
			{
				// A missing component activity is reported as INFRA_IMPLEMENTATION_ERROR, not as a
				// not-found result.
				throw new RMValidateException(
						ErrorMessages.INFRA_IMPLEMENTATION_ERROR);
			}
			
			idInfo.setGeneralId(targetActivity.getActivityId());
			// The returned activity carries only an id from the data layer. Its name is filled
			// from the dictionary, and an unknown id raises INVALID_REFDATA_MISSING_ACTIVITY_ID.
			targetActivity.setActivityName(getActivityNameByActivityID(idInfo).getRdName());
		}
		catch (Exception ex)
		{
			if (ex instanceof ACMException) {
                throw (ACMException) ex;
            }
            throw new RMException(ex);
		}
    	
    	logger.exit();
    	return targetActivity;
		
	}
	
	public String[] getUnifiedResourceValidStatusListByActivityName ( TypeInfoExt entityTypeName, ActivityInfoExt activityInfoName ) throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		String[] statusesNameArr = null;
		
		ValueInfoExt valueActivityName = new ValueInfoExt();
		valueActivityName.setValue(activityInfoName.getActivityName());
		
		// The activity name is turned into its dictionary id first. An unknown name throws here,
		// before the type is even looked up.
		RmGenericNameIdExt rmGenericNameId = getActivityIDByActivityName (valueActivityName) ;
		
		ActivityInfoExt activityInfoId = new ActivityInfoExt ();
		activityInfoId.setActivityId(rmGenericNameId.getRdId());
		
		// Only the resolved id is passed on, in a fresh ActivityInfoExt. The caller's
		// activityInfoName object is not modified.
		statusesNameArr = getUnifiedResourceValidStatusListByActivityId(entityTypeName, activityInfoId);
		logger.exit();
		return statusesNameArr;
	}
	
	public String[] getUnifiedResourceValidStatusListByActivityId ( TypeInfoExt entityTypeName, ActivityInfoExt activityInfoId ) throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		String[] statusesNameArr = null;
		
		// Get the Resource/Package type
		
		// retrieve the resource id by resource name
		ValueInfoExt valueResourceName = new ValueInfoExt();
		valueResourceName.setValue(entityTypeName.getEntityType());

		// Resolves the entity type name to a unified type record. A null name is rejected there
		// with MISSING_MANDATORY_FIELD_UNIFIED_RESOURCE_TYPE.
		UnifiedResourceTypeInfoExt unifiedResType = getUnifiedResourceTypeByName(valueResourceName );
		
		// TpType decides which life-cycle query runs. Only the exact strings RESOURCE and PACKAGE
		// select a query.
		String resourceTpType = unifiedResType.getTpType();

		// Prepare resource/package type reference structure with the id:
		RMEntityIdInfoExt entityIdInfoResType = new RMEntityIdInfoExt();
		// Only the type id is filled in the entity reference. The life-cycle queries are keyed by
		// type and need no entity instance.
		entityIdInfoResType.setTypeId(unifiedResType.getId());
		
		// Prepare the activity to look up
		ActivityInfoExt activityInfo = new ActivityInfoExt();
		activityInfo.setActivityId(activityInfoId.getActivityId());
		
		// Get the relevant activities for the current resource or package type & activity 
		LifeCycleInfoExt[] lifeCycleInfoExtArr = null;
		
		// Any TpType other than RESOURCE or PACKAGE leaves the array null, so the method returns
		// null without querying life cycles.
		if (resourceTpType.equals("RESOURCE"))
		{
			lifeCycleInfoExtArr = getResourceActivitiesList(entityIdInfoResType, activityInfo);
		}
		else if (resourceTpType.equals("PACKAGE"))
		{
			lifeCycleInfoExtArr =  getPackageActivitiesList(entityIdInfoResType, activityInfo);
		}
		
		
		// A null or empty life-cycle list, and a list whose names collect to nothing, both produce
		// a null return value, not an empty array.
		if(lifeCycleInfoExtArr != null && lifeCycleInfoExtArr.length > 0)
		{
			ArrayList statusesAL = new ArrayList();
			RmGenericNameIdExt genStatusNameId;

			// collect the origin status names of the activities
			GeneralIdInfoExt statusID = new GeneralIdInfoExt();
			// Origin statuses are collected in row order with no de-duplication. For example,
			// three rows with origin status ids 10, 10 and 12 give the names for 10, 10 and 12, so
			// one name appears twice.
			for (int statusIdIndx = 0; statusIdIndx < lifeCycleInfoExtArr.length; statusIdIndx++)
			{
				statusID.setGeneralId( lifeCycleInfoExtArr[statusIdIndx].getOriginStatusId());	
				// getStatusNameByStatusID throws for an unknown id. One unknown origin status
				// therefore aborts the whole call instead of being skipped.
				genStatusNameId = getStatusNameByStatusID(statusID);
				
				if (genStatusNameId != null)
				{
					statusesAL.add(genStatusNameId.getRdName());
				}	
			}

			// convert the collected names to an array
			if (statusesAL.size()>0)
			{
				String[] arr = new String[statusesAL.size()];
				// The raw ArrayList is copied into a String array of exactly its size, keeping the
				// collection order.
				statusesNameArr = (String[])statusesAL.toArray(arr);
			}
		}
		
		logger.exit();
		return statusesNameArr;
	}
	public UnifiedResourceLifeCycleExt[] getUnifiedResourceLifeCycles() throws ACMException {
        CustomizedLogger logger = logger();
        logger.enter();
        // The instance form only supplies its own persistence profile and logger around the static
        // lookup.
        UnifiedResourceLifeCycleExt []lifeCycle=getUnifiedResourceLifeCycles(getUserProfile());
        logger.exit();
        return lifeCycle;        
    }
	
    public static UnifiedResourceLifeCycleExt[] getUnifiedResourceLifeCycles(UserProfile aUserProfile) throws ACMException {
        // Static methods have no context field, so they take the logger from the global RM
        // context, under the same logger name as the instance methods.
        CustomizedLogger logger = RMGlobal.getContext().logger(REF_LOGGER_NAME);
        logger.enter();

        UnifiedResourceLifeCycleExt[] lifeCycle;
        try {

        	lifeCycle = ReferenceDataDLFactory.getInstance().getDLRMUnifiedResourceLifeCycle().getUnifiedResourceLifeCycles(aUserProfile);

        } catch (Exception e) { // handle exception
            if (e instanceof ACMException) {
                throw (ACMException) e;
            }
            throw new RMException(e);
        }

        logger.exit();
        return lifeCycle;
    }

    /**
     * Static variant that returns the full category rule list for a profile. The instance
     * getRulesByCategoryType filters rules by category type.
     */
    public static RuleValueInfoExt[] getRulesByCategoryType(UserProfile aUserProfile) throws ACMException
    {
        CustomizedLogger logger = RMGlobal.getContext().logger(REF_LOGGER_NAME);
        logger.enter();

        RuleValueInfoExt[] ruleValueList;
        
        try {
            ruleValueList = ReferenceDataDLFactory.getInstance().getDLRmCategoryRulesList().getRmCategoryList(aUserProfile);

        } catch (Exception e) { // handle exception
            if (e instanceof ACMException) {
                throw (ACMException) e;
            }
            throw new RMException(e);
        }

        logger.exit();
        return ruleValueList;
    }

    /**
     * Returns, per parameter type, the implementation class that supplies its valid values, read
     * through the parameter-type data layer for the given profile.
     */
    public static ParamTypeImpClassInfo[] getParamTypeValidValuesImplementationClasses(UserProfile aUserProfile) throws ACMException
    {
        CustomizedLogger logger = RMGlobal.getContext().logger(REF_LOGGER_NAME);
        logger.enter();

        ParamTypeImpClassInfo[] paramTypeImpClassInfo;
        
        try {

            paramTypeImpClassInfo = ReferenceDataDLFactory.getInstance().getDLRmParameterTypeImpClass().getParamTypeIdImpClassList(aUserProfile);

        } catch (Exception e) { // handle exception
            if (e instanceof ACMException) {
                throw (ACMException) e;
            }
            throw new RMException(e);
        }

        logger.exit();
        return paramTypeImpClassInfo;
    }


    /**
     * The reference-data factory cache and the view cache are emptied first, and only then are the
     * caches registered with RefreshManager refreshed. Both factory caches are therefore empty
     * before any registered refresh runs.
     */
    public void refreshCache() throws ACMException
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
    	//we reset the caches from the ReferenceDataDLFactory first.   
    	ReferenceDataDLFactory.getInstance().refCache.emptyCache();

    	//Now the caches in the ViewFactory
    	ViewFactory.getInstance().cache.emptyCache();
    	
    	//now refresh the remaining registered caches
    	RefreshManager.getInstance().refresh();

		
        logger.exit();
	} // refreshCache()
	
	public CategoryAssignmentsInfoExt[] getCategoryValuesIndex(CategoryValueInfoExt[] catValues, CategoryIndexInfoExt categoryIndex, RMEntityIdInfoExt entityIdInfo) throws ACMException 
	{
		CustomizedLogger logger = logger();
		logger.enter();
		// Delegates to the persistence-manager category-assignments object created from the
		// context factory. It passes the context itself, not a user profile.
		CategoryAssignmentsInfoExt[] catAssignments = mApplicationContext.getPMFactory().createPMCategoryAssignments().getCategoryValuesIndex(mApplicationContext, catValues, categoryIndex, entityIdInfo);
		logger.exit();
		return catAssignments;
	}

	/**
	 * Returns the ids of the pools matching the given pool attribute values.
	 * 
	 * @param poolAttributesDataArr
	 * @param uniquePoolAttsIdsNum
	 * @throws ACMException
	 */
	public PoolIdDataExt[] getPoolIDsByPoolAttrbsValue(AttributesDataExt[] poolAttributesDataArr, GeneralIdInfoExt uniquePoolAttsIdsNum) throws ACMException 
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		PoolIdDataExt[] poolIdDataExtArr = null;
		
		// The pool attribute values and the unique-attribute count go to the persistence-manager
		// pool-attributes object, which returns its own data type.
		PMPoolIdData[] pmPoolIdDataArr = mApplicationContext.getPMFactory().createPMPoolAttributes().getPoolIDsByPoolAttrbsValue(mApplicationContext, poolAttributesDataArr, uniquePoolAttsIdsNum);

		// A null result from the persistence layer stays null, while an empty result becomes an
		// empty array. Otherwise each element is converted in place order.
		if (pmPoolIdDataArr != null)
		{
			poolIdDataExtArr = new PoolIdDataExt[pmPoolIdDataArr.length];
			for (int ind = 0; ind < pmPoolIdDataArr.length; ind++)
			{
				poolIdDataExtArr[ind] = pmPoolIdDataArr[ind].getPoolIdDataExt();
			}
		}

		logger.exit();
		return poolIdDataExtArr;
		
	}
	/**
	 * this method returns for each category value the category type id if there are more than one values from the same type.
	 * the method return the categories value's ids passed as paramter (one-to-one) if there is only one value from the 
	 * same category type.  
	 * 
	 * @param categoryValueArr
	 * @param entityTypeId
	 * @throws ACMException
	 */
	public GeneralIdInfoExt[] getCategoryTypesCountByCategoryValues(CategoryValueExt[] categoryValueArr, RMEntityIdInfoExt entityTypeId) throws ACMException 
	{
		CustomizedLogger logger = logger();
		logger.enter();
		
		// The persistence-manager category-values object computes the per-value ids. The result is
		// converted one to one into GeneralIdInfoExt.
		PMGeneralIdData[] pmGeneralIdDataArr = mApplicationContext.getPMFactory().createPMResourceTpCategoryValues().getCategoryTypesCountByCategoryValues(mApplicationContext, categoryValueArr, entityTypeId);
		
		GeneralIdInfoExt[] generalIdInfoArr = null;

		// A null result is passed on as null, and a non-null result keeps its length and order.
		if (pmGeneralIdDataArr != null)
		{
			generalIdInfoArr = new GeneralIdInfoExt[pmGeneralIdDataArr.length];
			for (int genralIdIndx = 0; genralIdIndx < pmGeneralIdDataArr.length; genralIdIndx++)
			{
				generalIdInfoArr[genralIdIndx] = pmGeneralIdDataArr[genralIdIndx].getGeneralIdInfoExt();
			}
		}

		logger.exit();
		return generalIdInfoArr;
		
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getRscActivitiesList(mellano.rm3g.interfaces.datatypes.AdminData,
     *      mellano.rm3g.interfaces.datatypes.ResourceTypeData, mellano.rm3g.interfaces.datatypes.FilterData)
     */
	public LifeCycleActivitiesDataExt[] getRscActivitiesList(
			AdminData adminData, ResourceTypeData resourceType,FilterData filter) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		
		ValueInfoExt resourceTypeName = new ValueInfoExt();
		resourceTypeName.setValue(resourceType.getRscType());
		LifeCycleActivitiesDataExt[] LifeCycleActivitiesDataExt = null;
		LifeCycleInfoExt[] LifeCycleInfoExt = null;
		try {
			// The resource type is resolved by name. If the lookup returns null, the chained getId
			// throws NullPointerException, which is wrapped in RMException.
			int resourceTypeId = ReferenceDataDLFactory.getInstance()
					.getDLRmResourceType().getInfoByResourceName(getUserProfile(),
							resourceTypeName).getId();

			// A filter indicator of 78 reads the life-cycle activities data layer by type id, and
			// any other value reads the activity life-cycle data layer. The two-argument overload
			// always passes 78.
			if(filter.getFilterIndicator() == 78)
			{
				LifeCycleInfoExt = ReferenceDataDLFactory.getInstance()
				.getDLRmLifeCycleActivities().getResourceActivityList(getUserProfile(),
						resourceTypeId);
			}
			else
			{
				LifeCycleInfoExt = ReferenceDataDLFactory.getInstance()
				.getDLRmActLifeCycle().getResourceActivity(getUserProfile(),
						resourceTypeId);
			}
			// The rows are expanded with their parameters in RESOURCE mode. If no rows are found,
			// the result is null, not an empty array.
			LifeCycleActivitiesDataExt = setLifeCycleActivityData(LifeCycleInfoExt,
					resourceTypeId, "RESOURCE");
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		logger.exit();
		return LifeCycleActivitiesDataExt;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getRscActivitiesList(mellano.rm3g.interfaces.datatypes.AdminData,
     *      mellano.rm3g.interfaces.datatypes.ResourceTypeData)
     */
	public LifeCycleActivitiesDataExt[] getRscActivitiesList(AdminData adminData,
			ResourceTypeData resourceType) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
        // Builds a filter with indicator 78, so this overload takes the life-cycle activities
        // branch of the three-argument method.
        FilterData filter = new FilterData();
        filter.setFilterIndicator((byte)78);
		LifeCycleActivitiesDataExt[] lifeCycle = getRscActivitiesList(adminData, resourceType,filter);
		logger.exit();
		return lifeCycle;
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see mellano.rm3g.refdata.RMRefDataManager#getPackageActivitiesList(mellano.rm3g.interfaces.datatypes.AdminData,
	 *      mellano.rm3g.interfaces.datatypes.PackageTypeData, mellano.rm3g.interfaces.datatypes.FilterData)
	 */
	public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminData,
			PackageTypeData packageType,FilterData filter) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		
		ValueInfoExt packageTypeName = new ValueInfoExt();
		packageTypeName.setValue(packageType.getPackageName());
		LifeCycleActivitiesDataExt[] lifeCycleActivitiesDataExt = null;
		LifeCycleInfoExt[] lifeCycleInfoExt = null;
		try {
			// Same resolution as for resources but through the package-type data layer. An unknown
			// name yields NullPointerException from the chained getId, wrapped in RMException.
			int packageTypeId = ReferenceDataDLFactory.getInstance()
					.getDLRmPackageType().getInfoByPackageName(getUserProfile(),
							packageTypeName).getId();

			// The filter branch matches the resource method: 78 selects the life-cycle activities
			// query and anything else selects the activity life-cycle query.
			if(filter.getFilterIndicator() == 78)
			{
				lifeCycleInfoExt = ReferenceDataDLFactory.getInstance()
				.getDLRmLifeCycleActivities().getPackageActivityList(getUserProfile(),
						packageTypeId);
			}
			else
			{
				lifeCycleInfoExt = ReferenceDataDLFactory.getInstance()
				.getDLRmActLifeCycle().getPackageActivity(getUserProfile(),
						packageTypeId);		
			}

			// PACKAGE mode makes setActivityParams read package activity parameters for each row.
			lifeCycleActivitiesDataExt = setLifeCycleActivityData(lifeCycleInfoExt,
					packageTypeId, "PACKAGE");
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}
		logger.exit();
		return lifeCycleActivitiesDataExt;
	}

    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getPackageActivitiesList(mellano.rm3g.interfaces.datatypes.AdminData,
     *      mellano.rm3g.interfaces.datatypes.PackageTypeData)
     */

	public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminData,
			PackageTypeData packageType) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
        FilterData filter = new FilterData();
        // Defaults the filter indicator to 78, like the resource overload without a filter.
        filter.setFilterIndicator((byte)78);
		LifeCycleActivitiesDataExt[] lifeCycle = getPackageActivitiesList(adminData, packageType,filter);
		logger.exit();
		return lifeCycle;
	}


	public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminData,
			PackageData packageType,FilterData filter) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		
		PackageTypeDataExt packageTypeData = new PackageTypeDataExt();
		// Only the package name is carried over from the PackageData. The type-based overload
		// resolves everything else from that name.
		packageTypeData.setPackageName(packageType.getPackageName());
		LifeCycleActivitiesDataExt[] lifeCycle = getPackageActivitiesList(adminData, packageTypeData,filter);
		logger.exit();
		return lifeCycle;
	}

	public LifeCycleActivitiesDataExt[] getPackageActivitiesList(AdminData adminData,
			PackageData packageType) throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
        FilterData filter = new FilterData();
        filter.setFilterIndicator((byte)78);
		// Sets indicator 78 and delegates to the PackageData overload with a filter, which
		// converts to the type-based form.
		LifeCycleActivitiesDataExt[] lifeCycle = getPackageActivitiesList(adminData, packageType,filter);
		logger.exit();
		return lifeCycle;
	}
	/**
	 * Builds the life cycle activity data, including the activity parameters.
	 * 
	 * @param lifeCycleInfoExt
	 * @param resourceTypeId
	 * @param aMode
	 */
	private LifeCycleActivitiesDataExt[] setLifeCycleActivityData(
			LifeCycleInfoExt[] lifeCycleInfoExt, int resourceTypeId,String  aMode)
			throws Exception {
		
		CustomizedLogger logger = logger();
		logger.enter();
		// Null or empty input returns null before the loop, so callers get null rather than an
		// empty array for types with no activities.
		if (lifeCycleInfoExt == null || lifeCycleInfoExt.length == 0)
			return null;
		// The output has the same length and order as the life-cycle rows. Each entry copies the
		// activity name, origin and target status and display indicator from its row.
		LifeCycleActivitiesDataExt[] lifeCycleActivitiesDataExt = new LifeCycleActivitiesDataExt[lifeCycleInfoExt.length];
		ActvParamsDataExt[] activityParamsExt = null;
		for (int i = 0; i < lifeCycleInfoExt.length; i++) {
			lifeCycleActivitiesDataExt[i] = new LifeCycleActivitiesDataExt();
			lifeCycleActivitiesDataExt[i].setActivityName(lifeCycleInfoExt[i]
					.getActivityName());
			lifeCycleActivitiesDataExt[i].setOrigStatus(lifeCycleInfoExt[i]
					.getOriginStatus());
			lifeCycleActivitiesDataExt[i].setTargetStatus(lifeCycleInfoExt[i]
					.getTargetStatus());
			lifeCycleActivitiesDataExt[i].setDisplayInd(lifeCycleInfoExt[i]
					.getDisplayInd());
			// Parameters are loaded per row, so n rows cause n parameter queries plus a
			// customization call for each parameter.
			activityParamsExt = setActivityParams(lifeCycleInfoExt[i]
					.getActivityId(), resourceTypeId, aMode);
			lifeCycleActivitiesDataExt[i].setActivityParams(activityParamsExt);
		}
		logger.exit();
		return lifeCycleActivitiesDataExt;
	}

	/**
	 * Retrieves the activity parameters and fills in their valid values.
	 * 
	 * @param activityId
	 * @param resourceTypeId
	 */
	private ActvParamsDataExt[] setActivityParams(int activityId,
			int resourceTypeId, String aMode) throws Exception {
		
		CustomizedLogger logger = logger();
		logger.enter();	 
		
		ActvParamsDataExt[] activityParamsExt = null;
		// Only a mode equal to RESOURCE under DOMAINrmtype.equal reads resource parameters. Any
		// other mode string reads package parameters.
		if(DOMAINrmtype.equal("RESOURCE",aMode))
		{
		activityParamsExt = ReferenceDataDLFactory.getInstance()
				.getDLRmActivityParams().getResourceActivityParams(getUserProfile(), activityId,
						resourceTypeId);
		}
		else
		{
			activityParamsExt = ReferenceDataDLFactory.getInstance()
			.getDLRmActivityParams().getPackageActivityParams(getUserProfile(), activityId,
					resourceTypeId);
		}
		HashTableDataExt[] hashTableDataExt = null;
		for (int i = 0; i < activityParamsExt.length; i++) {
			// For each parameter, the customization registered for its parameter type id is
			// fetched and called with the parameter's query properties. The returned table becomes
			// that parameter's valid values.
			hashTableDataExt = RetrieveParametersValidValuesCustomizationCaller
					.call(
					mApplicationContext.getCustomizationContexts().getCustomization(
							new Integer(activityParamsExt[i].getParamTypeId()),
							true), activityParamsExt[i]
							.getParamQueryProperties());
			// The valid-value table is stored on the parameter object itself, so the array
			// returned is the same one read from the data layer, now filled in.
			activityParamsExt[i].setTableValue(hashTableDataExt);
		}
		logger.exit();	

		return activityParamsExt;
	}
    /*
     * (non-Javadoc)
     * 
     * @see mellano.rm3g.refdata.RMRefDataManager#getRscActvParamList(mellano.rm3g.interfaces.datatypes.ResourceTypeActData)
     */
	public ActvParamsDataExt[] getRscActvParamList(ResourceTypeActData rscTypeAct)
			throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();
		
		ValueInfoExt name = new ValueInfoExt();
		ValueInfoExt value = new ValueInfoExt();
		// The name holder first carries the resource type name for the type lookup.
		name.setValue(rscTypeAct.getRscType());
		ActvParamsDataExt[] actvParamsData;
		try {
			int resourceTypeId = ReferenceDataDLFactory.getInstance()
					.getDLRmResourceType().getInfoByResourceName(getUserProfile(), name).getId();
			// The same holder is then reused as the dictionary name ACTIVITY for the activity id
			// lookup. The type lookup must therefore run first.
			name.setValue("ACTIVITY");
			value.setValue(rscTypeAct.getActivityName());
			// A missing activity makes the lookup return null, and the chained getRdId throws
			// NullPointerException, which is wrapped in RMException.
			int activityId = ReferenceDataDLFactory.getInstance()
					.getDLRmDictionary().getDictionaryByNameAndValue(getUserProfile(), name, value)
					.getRdId();
			// Parameters are always read in RESOURCE mode here, with valid values filled in by
			// customization as in setActivityParams.
			actvParamsData = setActivityParams(activityId, resourceTypeId, "RESOURCE");
		} catch (Exception e) { // handle exception
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);
		}

		logger.exit();    
		return actvParamsData;
	}
	

	
	public RMEndStatusInfoExt getRMEndStatus(RMEntityIdInfoExt entityId, GeneralIdInfoExt generalIdInfoExt)
			throws ACMException {
		
		CustomizedLogger logger = logger();
		logger.enter();             
		RMEndStatusInfoExt endStatusInfoExt;
		
		try {
			// Returns the end-status record for one entity and status id through the end-status
			// data layer, using the current persistence profile.
			endStatusInfoExt=ReferenceDataDLFactory.getInstance().getDLRm1EndStatus().getEndStatusByEntityAndStatus(getUserProfile(), entityId, generalIdInfoExt);
		} catch (Exception e) {
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);			
		}

		logger.exit(); 
		return endStatusInfoExt;
	}


	public String[] getPackageCmpStatusesByPackageAndComponentName(String packageName, String componentName) throws ACMException {

		CustomizedLogger aLog = logger();
		aLog.enter();		
		String[] valStatusesStr = null;
		ValueInfoExt rootPackageName = new ValueInfoExt();

		rootPackageName.setValue(packageName);
		ValueInfoExt componentNameInfo = new ValueInfoExt();
		// The plain strings are wrapped into ValueInfoExt holders, the form expected by
		// getPackageCmpStatusesByTypeAndComponentExt.
		componentNameInfo.setValue(componentName);
		
		StatusInfoExt[ ] validStatuses = getPackageCmpStatusesByTypeAndComponentExt(rootPackageName, componentNameInfo);
		
		// The output has one entry per status, in the same order. A null status array from the
		// lookup would throw NullPointerException here, outside any try.
		valStatusesStr = new String[validStatuses.length];
		for (int i = 0; i < validStatuses.length; i++)
		{
			valStatusesStr[i] = validStatuses[i].getStatus();
		}
				
		aLog.exit();

		return valStatusesStr;
	}

	public AttributesDataExt getCategoryAttributeDataByCategoryIndex(RMEntityIdInfoExt entityId, int categoryIndex, AttributesDataExt attrData) throws ACMException {
		CustomizedLogger aLog = logger();
		aLog.enter();
		AttributesDataExt returnAttrData;
		try {
			// The attribute name is part of the query input, together with the category index and
			// the entity id.
			returnAttrData = ReferenceDataDLFactory.getInstance().getDLRmCategoryValueAttr().getCategoryAttrByCategoryIndexAndAttrName(getUserProfile(), categoryIndex, attrData, entityId);
			if(returnAttrData != null){
			// The request's attribute name is copied onto the result, so the caller receives a
			// record carrying the name it asked for. A null result is returned as null.
			returnAttrData.setAttrName(attrData.getAttrName());
			}
		} catch (Exception e) {
			if (e instanceof ACMException) {
				throw (ACMException) e;
			}
			throw new RMException(e);			
		}

		aLog.exit();
		return returnAttrData;
	}
    
    /**
     * Returns the user profile initialized with Resource Management
     * persistency setting.
     * 
     * @return the initialized user profile
     * @throws ACMException
     *                 can be thrown by getRMPersistenceProfile method
     */
    private UserProfile getUserProfile() throws ACMException {
        CustomizedLogger logger = logger();

        logger.enter();
        
        // The persistence profile is read from the context on every call, so each data-layer call
        // uses the context's current profile.
        UserProfile userProfile = getApplicationContext().getRMPersistenceProfile();

        logger.exit();
        return userProfile;
    }

    /**
     * Returns the ApplicationContext associated with this object
     * 
     * @return the ApplicationContext associated with this object
     */
    private RMApplicationContext getApplicationContext() {
        return this.mApplicationContext;
    }

	/**
     * Helper method - creates new CustomizedLogger from the server
     * <code>RMApplicationContext</code>
     * 
     * @return the supplied <code>CustomizedLogger</code>
     */
    protected CustomizedLogger logger() {
        // A logger is looked up by name on each call rather than cached. Every instance method
        // therefore logs under REF_LOGGER_NAME through the context.
        return mApplicationContext.logger(REF_LOGGER_NAME);
    }
    

	public ServiceInfoExt[] getServicesList(ServiceInfoExt serviceInfoExt)
			throws ACMException {
        CustomizedLogger aLog = logger();
        aLog.enter();
        RMApplicationContext applicationContext = getApplicationContext();
        // The service info is validated and completed through ServicesHelper before the query, so
        // the caller's object may be changed and invalid input fails here.
        ServicesHelper.validateAndCompleteServiceInfo(applicationContext, serviceInfoExt);
        PMServices pmServices = applicationContext.getPMFactory().createPMServices();
        // Selects services matching the completed info through the persistence-manager services
        // object. The result is unwrapped to the ServiceInfoExt array.
        PMServicesData servicesData = pmServices.selectServices(applicationContext, serviceInfoExt);
        aLog.exit();
		return servicesData.getServiceInfoExts();
	}

	public static ServiceInfoExt[] getAllServices(
			ApplicationContext applicationContext) throws ACMException {
		// Static variant with no instance: it logs through the given context under the same logger
		// name and reads every service through PMServicesImpl.
		applicationContext.logger(REF_LOGGER_NAME).enter();
		
		PMServicesData pmServicesData = PMServicesImpl.selectAllServices(applicationContext);
		ServiceInfoExt[] servicesList =	pmServicesData.getServiceInfoExts();
		
		applicationContext.logger(REF_LOGGER_NAME).exit();
		
		return servicesList;
	}

	public AttributesDataExt getAutomaticResAttrByResTpAndAttrName(
			AttributesDataExt attributesDataExt) throws ACMException {
		
        CustomizedLogger aLog = logger();
        aLog.enter();
        AttributesDataExt dataExt = null;
        
        // A null request returns null without touching the persistence layer.
        if (attributesDataExt != null)
        {
	        RMApplicationContext applicationContext = getApplicationContext();
	        
	        PMResourceTypeAttributes pmResourceTypeAttributes = applicationContext.getPMFactory().createPMResourceTypeAttributes();
	        
	        // The persistence-manager resource-type attributes object resolves the automatic
	        // attribute from the resource type and attribute name in the request. A null answer
	        // yields null.
	        PMResourceTypeAttributesData resourceTypeAttributesData = pmResourceTypeAttributes.getAutomaticResAttrByResTpAndAttrName(applicationContext, attributesDataExt);
	        
	        if (resourceTypeAttributesData != null)
	        {
	        	dataExt = resourceTypeAttributesData.getAttributesDataExt();
	        }
        }
        
        aLog.exit();
        return dataExt;
	}

	public AttributesDataExt getAutomaticPckgAttrByPckgTpAndAttrName(
			AttributesDataExt attributesDataExt) throws ACMException {
        CustomizedLogger aLog = logger();
        aLog.enter();
        AttributesDataExt dataExt = null;
        
        // Package counterpart of the resource method above: a null request or a null persistence
        // result both give null.
        if (attributesDataExt != null)
        {
	        RMApplicationContext applicationContext = getApplicationContext();
	        
	        PMPackageTypeAttributes pmPackageTypeAttributes = applicationContext.getPMFactory().createPMPackageTypeAttributes();
	        
	        PMPackageTypeAttributesData packageTypeAttributesData = pmPackageTypeAttributes.getAutomaticPckgAttrByPckgTpAndAttrName(applicationContext, attributesDataExt);
	        
	        if (packageTypeAttributesData != null)
	        {
	        	dataExt = packageTypeAttributesData.getAttributesDataExt();
	        }
        }
        
        aLog.exit();
        return dataExt;
	}


	public static NotificationModeInfoExt[] getAllNotifications(
			ApplicationContext applicationContext) throws ACMException {
		
		// Starts from an empty array, so a null result from PMNotificationImpl gives an empty
		// array rather than null. This method does no logging.
		NotificationModeInfoExt[] notificationModeInfoExtArray = new NotificationModeInfoExt[0];
		
		PMNotificationData pmNotificationData = PMNotificationImpl.getAllNotifications(applicationContext);
		
		if (pmNotificationData != null)
		{
			notificationModeInfoExtArray = pmNotificationData.getNotificationModeInfoExts();
		}

		return notificationModeInfoExtArray;
	}

	public AttributesDataExt[] getAllAutomaticAndManualResourceAttrs()
			throws ACMException {
		
        CustomizedLogger aLog = logger();
        aLog.enter();
        RMApplicationContext applicationContext = getApplicationContext();
        PMResourceTypeAttributes pmResourceTypeAttributes = applicationContext.getPMFactory().createPMResourceTypeAttributes();
        
        PMResourceTypeAttributesData[] pmDatas = pmResourceTypeAttributes.selectAllAttributes(applicationContext);
        
        // Every persistence record becomes one AttributesDataExt at the same index. A null array
        // from selectAllAttributes would throw NullPointerException.
        AttributesDataExt[] attributesDataExts = new AttributesDataExt[pmDatas.length];
        for (int i = 0 ; i < pmDatas.length ; i++){
        	attributesDataExts[i] = pmDatas[i].getAttributesDataExt();
        }
        
        aLog.exit();
        return attributesDataExts;
	}

	public AttributesDataExt[] getAllAutomaticAndManualPackageAttrs()
			throws ACMException {
        CustomizedLogger aLog = logger();
        aLog.enter();
        RMApplicationContext applicationContext = getApplicationContext();
        PMPackageTypeAttributes pmPackageTypeAttributes = applicationContext.getPMFactory().createPMPackageTypeAttributes();
        
        PMPackageTypeAttributesData[] pmDatas = pmPackageTypeAttributes.selectAllAttributes(applicationContext);
        
        // Mirrors the resource method: package attribute records are converted one for one,
        // keeping their order.
        AttributesDataExt[] attributesDataExts = new AttributesDataExt[pmDatas.length];
        for (int i = 0 ; i < pmDatas.length ; i++){
        	attributesDataExts[i] = pmDatas[i].getAttributesDataExt();
        }
        
        aLog.exit();
        return attributesDataExts;
	}
}
