/*
 * Translates interface-level requests for resources and packages into the unified activity,
 * bulk-selection and group structures, and turns stored entity records back into in-stock and
 * detail views. The static Function objects convert one element at a time and are meant to be
 * applied across arrays. OLD_DT_TO_NEW_DT also reads a whole request held in its shared data slot,
 * so its caller sets that slot and converts while holding a lock on the same object. Most
 * convertTo methods build a new output object from one request, while the two attribute-update
 * methods fill criteria and attribute holders passed in by the caller. Pool ids travel as a
 * one-element "Target Pool" parameter when packages are created, and as a one-element pool array
 * in selection criteria.
 */
package mellano.rm3g.flowcontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.acmarch.utils.Function;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesCriteriaData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesPckgCriteriaData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.interfaces.datatypes.ResourceRangeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceRangeInfo;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CreateBulkPackagesDataExt;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.CreatePackageDataExt;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.InvokeBulkPackageActDataExt;
import mellano.rm3g.internaldatatypes.InvokePackageActDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceActDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceBulkActDataExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.PackageDetailDataExt;
import mellano.rm3g.internaldatatypes.PackageInStockDataExt;
import mellano.rm3g.internaldatatypes.ParamsDataExt;
import mellano.rm3g.internaldatatypes.PoolDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceInStockDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UpdatePackageAttrDataExt;
import mellano.rm3g.internaldatatypes.UpdateResourceAttrDataExt;

import java.util.ArrayList;

/**
 * This class contains all converting functions and convertion helper
 * used by server side flow controllers.
 */
public class ConvertingFunctions {

	/* Unified resource Info acquisition functions */
	/**
	 * Converts PMEntityData objects into ResourceInStockDataExt's
	 */
	public static final Function PM_ENTITY_DATA_TO_RESOURCE_IN_STOCK_LIST_DATA = new Function() {
		// Returns null for null input. Any other input is cast to PMEntityData, and its id value
		// and type, status and last activity date are copied into a new ResourceInStockDataExt. No
		// pool data is set here, unlike the unified-info conversion below.
		public Object eval(Object o) {
		ResourceInStockDataExt  resourceInStockData = null;
			if (o instanceof PMEntityData || o != null){
				PMEntityData pmResourceData = (PMEntityData)o ;
				resourceInStockData = new ResourceInStockDataExt();
					resourceInStockData.setRscValue(pmResourceData.getRMEntityIdInfoExt().getValue());
					resourceInStockData.setRscStatus(pmResourceData.getStatusInfoExt().getStatus());
					resourceInStockData.setRscActDate(pmResourceData.getStatusInfoExt().getLastActivityDate());
					resourceInStockData.setRscType(pmResourceData.getRMEntityIdInfoExt().getType());
			}
			return resourceInStockData;
		}
	};

	/**
	 * Converts PMEntityData objects into PackageInStockDataExt's
	 */
	public static final Function PM_ENTITY_DATA_TO_PACKAGE_IN_STOCK_DATA = new Function() {
		// Returns null for null input. Otherwise it copies the id value and type, the status, the
		// last activity date and the end status date into a new PackageInStockDataExt. The end
		// status date is stored as the package expiry date.
		public Object eval(Object o) {
			PackageInStockDataExt  packageInStockData = null;
			if (o instanceof PMEntityData || o != null){
				PMEntityData pmPackageData = (PMEntityData)o ;
				packageInStockData = new PackageInStockDataExt();
					packageInStockData.setPckgValue(pmPackageData.getRMEntityIdInfoExt().getValue());
					packageInStockData.setPckgValue(pmPackageData.getRMEntityIdInfoExt().getValue());
					packageInStockData.setPckgStatus(pmPackageData.getStatusInfoExt().getStatus());
					packageInStockData.setActivityDate(pmPackageData.getStatusInfoExt().getLastActivityDate());
					packageInStockData.setPackageExpDate(pmPackageData.getStatusInfoExt().getEndStatusDate());
					packageInStockData.setPckgType(pmPackageData.getRMEntityIdInfoExt().getType());
			}
			return packageInStockData;
		}
	};

	/**
	 * Converts UnifiedResourceInfo objects into ResourceInStockDataExt's
	 */
	public static final Function UNIFIED_RES_INFO_TO_RESOURCE_IN_STOCK_DATA = new Function() {
		// Null input and input that is not a UnifiedResourceInfoExt both map to null. Besides
		// type, value and status, the pool id is wrapped in a new PoolDataExt, and the last
		// activity date is stored as the status date.
		public Object eval(Object o) {
			ResourceInStockDataExt  resourceInStockData= null;
			if (o != null && o instanceof UnifiedResourceInfoExt) {
				UnifiedResourceInfoExt unifiedResourceInfo = (UnifiedResourceInfoExt)o;
				resourceInStockData = new ResourceInStockDataExt();
				resourceInStockData.setRscType(unifiedResourceInfo.getUnifiedResourceIdInfo().getType());
				resourceInStockData.setRscValue(unifiedResourceInfo.getUnifiedResourceIdInfo().getValue());
				PoolDataExt poolData = new PoolDataExt();
				poolData.setPoolId(unifiedResourceInfo.getUnifiedResourceIdInfo().getPoolId());
				resourceInStockData.setRscPoolData(poolData);
				resourceInStockData.setRscStatus(unifiedResourceInfo.getStatusInfo().getStatus());
				resourceInStockData.setRscStatusDate(unifiedResourceInfo.getStatusInfo().getLastActivityDate());
			}
			return resourceInStockData;
		}
	};

	/**
	 * Converts UnifiedResourceInfo objects into PackageInStockDataExt's
	 */
	public static final Function UNIFIED_RES_INFO_TO_PACKAGE_IN_STOCK_DATA = new Function() {
		// Same mapping as the resource variant, with the parent id value added. Here the last
		// activity date goes into the activity date rather than a status date.
		public Object eval(Object o) {
			PackageInStockDataExt  packageInStockData= null;
			if (o != null && o instanceof UnifiedResourceInfoExt) {
				UnifiedResourceInfoExt unifiedResourceInfo = (UnifiedResourceInfoExt)o;
				packageInStockData = new PackageInStockDataExt();
				packageInStockData.setPckgType(unifiedResourceInfo.getUnifiedResourceIdInfo().getType());
				packageInStockData.setPckgValue(unifiedResourceInfo.getUnifiedResourceIdInfo().getValue());
				PoolDataExt poolData = new PoolDataExt();
				poolData.setPoolId(unifiedResourceInfo.getUnifiedResourceIdInfo().getPoolId());
				packageInStockData.setPckgPoolData(poolData);
				packageInStockData.setPckgStatus(unifiedResourceInfo.getStatusInfo().getStatus());
				packageInStockData.setActivityDate(unifiedResourceInfo.getStatusInfo().getLastActivityDate());
				packageInStockData.setPckgParentId(unifiedResourceInfo.getParentIdInfo().getValue());
			}
			return packageInStockData;
		}
	};

	/**
	 * Converts UnifiedResourceInfo objects into PackageDetailDataExt
	 */
	public static final Function UNIFIED_RES_INFO_TO_PACKAGE_DETAILS_DATA = new Function() {
    	// Builds the same PackageInStockDataExt as UNIFIED_RES_INFO_TO_PACKAGE_IN_STOCK_DATA and
    	// wraps it in a PackageDetailDataExt. One PoolDataExt instance is shared by the in-stock
    	// info and the detail's package pool, and the parent id is stored in both places.
    	public Object eval(Object o) {
    		PackageDetailDataExt	packageDetailData = null;
    		if (o != null && o instanceof UnifiedResourceInfoExt) {
			UnifiedResourceInfoExt unifiedResourceInfo = (UnifiedResourceInfoExt)o;
					PackageInStockDataExt packageInStockData = new PackageInStockDataExt();
					packageInStockData.setPckgType(unifiedResourceInfo.getUnifiedResourceIdInfo().getType());
					packageInStockData.setPckgValue(unifiedResourceInfo.getUnifiedResourceIdInfo().getValue());
					PoolDataExt poolData = new PoolDataExt();
					poolData.setPoolId(unifiedResourceInfo.getUnifiedResourceIdInfo().getPoolId());
					packageInStockData.setPckgPoolData(poolData);
					packageInStockData.setPckgStatus(unifiedResourceInfo.getStatusInfo().getStatus());
					packageInStockData.setActivityDate(unifiedResourceInfo.getStatusInfo().getLastActivityDate());
					packageInStockData.setPckgParentId(unifiedResourceInfo.getParentIdInfo().getValue());

				packageDetailData = new PackageDetailDataExt();
				packageDetailData.setPackageInfo(packageInStockData);
				packageDetailData.setPackagePool(poolData);
				packageDetailData.setPackageFatherId(unifiedResourceInfo.getParentIdInfo().getValue());
			}
			return packageDetailData;
		}
	};

	/* end of Unified resource Info acquisition functions */

	public static final ConfigureableFunction OLD_DT_TO_NEW_DT = new ConfigureableFunction() {

		// Only the resource value comes from the element o, which is cast to
		// ResourceValuePartitionIdData. Type, pool id, activity name and date, parameters and
		// attributes are read from the InvokeResourceBulkActDataExt held in the inherited data
		// field, so setData must be called with that request before eval. Null elements map to
		// null.
		public Object eval(Object o) throws ACMException {
			UnifiedResourceActivityInfoExt uniResourceTarget = null;
			if (o instanceof UnifiedResourceActivityInfoExt || o != null){
				ResourceValuePartitionIdData inputDT = (ResourceValuePartitionIdData)o;
				uniResourceTarget = new UnifiedResourceActivityInfoExt();
				RMEntityIdInfoExt value = new RMEntityIdInfoExt();
				value.setValue(inputDT.getRscValue());
				value.setType(((InvokeResourceBulkActDataExt)data).getRscType());
				value.setPoolId(((InvokeResourceBulkActDataExt)data).getPoolId());
				uniResourceTarget.setUnifiedResource(value);
				ActivityInfoExt activity = new ActivityInfoExt();
				activity.setActivityName(((InvokeResourceBulkActDataExt)data).getActName());
				activity.setActivityDate(((InvokeResourceBulkActDataExt)data).getActivityDate());
				uniResourceTarget.setActivity(activity);
				uniResourceTarget.setActivityParameters(((InvokeResourceBulkActDataExt)data).getParamList());
				uniResourceTarget.setActivityAttributes(((InvokeResourceBulkActDataExt)data).getAttributesExt());
			}
				return uniResourceTarget;
			}
	};

	/* Conversion functions */
	/* Unified resource Info acquisition functions */
	/**
	 * Converts InvokeResourceActDataExt objects into UnifiedResourceActivityInfoExt
	 */
	public static final UnifiedResourceActivityInfoExt convertToUnifiedResourceInput(InvokeResourceActDataExt activityData){

    	// Attribute and parameter arrays are copied element by element into new Ext objects. A
    	// null array on the request leaves the matching field of the result untouched.
    	AttributesDataExt inputAttrDataExt[];
    	ParamsDataExt paramsDataExt[];
    	UnifiedResourceActivityInfoExt unifiedActivityData = new UnifiedResourceActivityInfoExt();
		if (activityData.getRscAttr() != null ) {

            inputAttrDataExt = new AttributesDataExt[activityData.getRscAttr().length];
            for(int i=0; i < activityData.getRscAttr().length; i++){
			inputAttrDataExt[i] = new AttributesDataExt();
            	inputAttrDataExt[i].copyData(activityData.getRscAttr()[i]);
            }
            unifiedActivityData.setActivityAttributes(inputAttrDataExt);
		}

    	if (activityData.getParamList() != null ) {
			paramsDataExt = new ParamsDataExt[activityData.getParamList().length];
			for(int i=0; i < activityData.getParamList().length; i++){
				paramsDataExt[i] = new ParamsDataExt();
				paramsDataExt[i].copyData(activityData.getParamList()[i]);
			}
			unifiedActivityData.setActivityParameters(paramsDataExt);
    	}

    	// The entity id and activity are filled on the objects the new result hands out through
    	// its getters, not on new instances. The entity type is fixed to RESOURCE, and the pool id
    	// and entity id come from the request's source pool and sequence id.
    	RMEntityIdInfoExt entityID = (RMEntityIdInfoExt)unifiedActivityData.getUnifiedResource();
		entityID.setEntityType("RESOURCE");
		entityID.setType(activityData.getRscType());
		entityID.setValue(activityData.getRscValue());
		entityID.setPoolId(activityData.getSourcePoolId());
		entityID.setEntityId(activityData.getSeqId());

    	ActivityInfoExt activity = (ActivityInfoExt)unifiedActivityData.getActivity();
		activity.setActivityName(activityData.getActName());
		activity.setActivityDate(activityData.getActivityDate());

		return unifiedActivityData;
	}

	/**
	 * Converts InvokePackageActDataExt objects into UnifiedResourceActivityInfoExt
	 */
	public static final UnifiedResourceActivityInfoExt convertToUnifiedPackageInput(InvokePackageActDataExt activityData){

		// Mirrors convertToUnifiedResourceInput for a package: it copies component attributes and
		// parameters and fixes the entity type to PACKAGE. Type and value come from the package
		// type and id, and no entity sequence id is set.
		AttributesDataExt inputAttrDataExt[];
		ParamsDataExt paramsDataExt[];
		UnifiedResourceActivityInfoExt unifiedActivityData = new UnifiedResourceActivityInfoExt();
		if (activityData.getComponentAttr() != null ) {

			inputAttrDataExt = new AttributesDataExt[activityData.getComponentAttr().length];
			for(int i=0; i < activityData.getComponentAttr().length; i++){
			inputAttrDataExt[i] = new AttributesDataExt();
				inputAttrDataExt[i].copyData(activityData.getComponentAttr()[i]);
			}
			unifiedActivityData.setActivityAttributes(inputAttrDataExt);
		}

		if (activityData.getParamsList() != null ) {
			paramsDataExt = new ParamsDataExt[activityData.getParamsList().length];
			for(int i=0; i < activityData.getParamsList().length; i++){
				paramsDataExt[i] = new ParamsDataExt();
				paramsDataExt[i].copyData(activityData.getParamsList()[i]);
			}
			unifiedActivityData.setActivityParameters(paramsDataExt);
		}

		RMEntityIdInfoExt entityID = (RMEntityIdInfoExt)unifiedActivityData.getUnifiedResource();
		entityID.setEntityType("PACKAGE");
		entityID.setType(activityData.getPackageType());
		entityID.setValue(activityData.getPackageId());
		entityID.setPoolId(activityData.getSourcePoolId());

		ActivityInfoExt activity = (ActivityInfoExt)unifiedActivityData.getActivity();
		activity.setActivityName(activityData.getActivity());
		activity.setActivityDate(activityData.getActivityDate());

		return unifiedActivityData;


	}

	/**
	 * Converts CreatePackageDataExt objects into NewPackageInfoExt
	 */
	public static final NewPackageInfoExt convertToNewPackageInput(CreatePackageDataExt activityData)
	{
		// Builds the CREATE request for one package. The package itself goes into packageInfo, and
		// every listed resource and sub-package becomes one entry of the components array.
		NewPackageInfoExt newPackageInput = new NewPackageInfoExt();
		UnifiedResourceActivityInfoExt unifiedActivityData = new UnifiedResourceActivityInfoExt();

		if(activityData.getPackageAttrExt() != null)
		{
			// The package attribute array is attached as given, without the per-element copy the
			// other converters make.
			unifiedActivityData.setActivityAttributes(activityData.getPackageAttrExt());
		}

		//ActivityParameter=Pool ID (where to allocate new package)
		ParamsDataExt[] p = new ParamsDataExt[1];
		// The target pool travels as a parameter string, so a pool of 17 becomes the value "17".
		p[0] = new ParamsDataExt();
		p[0].setParamName("Target Pool");
		p[0].setParamValue((new Integer(activityData.getPackagePool())).toString());
		unifiedActivityData.setActivityParameters(p);

		RMEntityIdInfoExt entityID = (RMEntityIdInfoExt)unifiedActivityData.getUnifiedResource();
		entityID.setEntityType("PACKAGE");
		// The package name serves as the entity type and the package value as the entity value.
		entityID.setType(activityData.getPackageData().getPackageName());
		entityID.setValue(activityData.getPackageData().getPackageValue());


		ActivityInfoExt mainActivity = new ActivityInfoExt();
		mainActivity.setActivityName("CREATE");
		unifiedActivityData.setActivity(mainActivity);

		ResourceTypeAndValueData[] resources = activityData.getRscTypeAndValue();
		// A null resource or sub-package array counts as zero entries, so the component array can
		// still be sized.
		int resoursesSize = 0;
		if(resources != null)
			resoursesSize = resources.length;
		PackageData[] packages = activityData.getSubPckgTypeAndValue();
		int packagesSize = 0;
		if(packages != null)
			packagesSize = packages.length;

		//Convert
		UnifiedResourceActivityInfoExt[] packageComponents = new UnifiedResourceActivityInfoExt[resoursesSize + packagesSize];

		RMEntityIdInfoExt entityIdInfoExt;
		// Resources fill the first slots. With 2 resources and 1 sub-package the array has 3
		// slots: resources at 0 and 1, the sub-package at 2.
		for(int i = 0; i < resoursesSize; i++)
		{
			entityIdInfoExt =  new RMEntityIdInfoExt();
			entityIdInfoExt.setEntityType("RESOURCE");
			entityIdInfoExt.setType(resources[i].getRscType());
			entityIdInfoExt.setValue(resources[i].getRscValue());
			entityIdInfoExt.setPoolId(resources[i].getPoolId());
			entityIdInfoExt.setEntityId(resources[i].getSeqId());

			packageComponents[i] = new UnifiedResourceActivityInfoExt();
			packageComponents[i].setUnifiedResource(entityIdInfoExt);
			// initAttributes returns null for null attributes, so such a component carries null
			// attributes while its parameters are an empty array.
			packageComponents[i].setActivityAttributes(initAttributes(resources[i].getRscAttributes()));

			p = new ParamsDataExt[0];
			packageComponents[i].setActivityParameters(p);

			// Each component gets a new ActivityInfoExt with no name set; only the package-level
			// activity is named CREATE.
			ActivityInfoExt componentActivity = new ActivityInfoExt();
			packageComponents[i].setActivity(componentActivity);
		}

		// The index i - resoursesSize maps slot i back into the sub-package array. In the example
		// above, slot 2 reads packages[0].
		for(int i = resoursesSize; i < (resoursesSize + packagesSize ); i++)
		{
			entityIdInfoExt =  new RMEntityIdInfoExt();
			entityIdInfoExt.setEntityType("PACKAGE");
			entityIdInfoExt.setType(packages[i-resoursesSize].getPackageName());
			entityIdInfoExt.setValue(packages[i-resoursesSize].getPackageValue());
			entityIdInfoExt.setPoolId(packages[i-resoursesSize].getPoolId());
			entityIdInfoExt.setEntityId(packages[i-resoursesSize].getSeqId());

			packageComponents[i] = new UnifiedResourceActivityInfoExt();
			packageComponents[i].setUnifiedResource(entityIdInfoExt);
			// Sub-package components carry an empty attribute array rather than any attributes of
			// their own.
			packageComponents[i].setActivityAttributes(new AttributesData[0]);

			p = new ParamsDataExt[0];		// Dummy
			packageComponents[i].setActivityParameters(p);

			ActivityInfoExt componentActivity = new ActivityInfoExt();
			packageComponents[i].setActivity(componentActivity);
		}

		newPackageInput.setPackageInfo(unifiedActivityData);
		newPackageInput.setComponents(packageComponents);

		return newPackageInput;
	}

	/**
	 * Converts InvokeResourceBulkActDataExt objects into UnifiedResourceBulkInfoExt.
	 */
	public static final UnifiedResourceBulkInfoExt convertToUnifiedResourceBulkInfoSelectionCriteriaInput(InvokeResourceBulkActDataExt bulkActivityData){

		UnifiedResourceBulkInfoExt resourceBulkInfo = new UnifiedResourceBulkInfoExt();
		UnifiedResourceCriteriaInfoExt resourceCriteriaInfo = resourceBulkInfo.getBulkSelectionCriteriaExt();

		// A non-empty first resource value takes precedence and sets only the from end, with the
		// request's pool. Otherwise the range is used only when it is present and both ends are
		// non-empty, and each end keeps its own pool id. With neither, no from or to value is set.
		if (!DOMAINrmid.isEmpty(bulkActivityData.getFirstRscValue())){
			resourceCriteriaInfo.setFromValue(convert2RMEntity(bulkActivityData.getFirstRscValue()));
			resourceCriteriaInfo.getFromValue().setPoolId(bulkActivityData.getPoolId());		}
		else
			if (!bulkActivityData.isRscRangeNull() && !DOMAINrmid.isEmpty(bulkActivityData.getRscRange().getFromRscValue().getRscValue())
									&& !DOMAINrmid.isEmpty(bulkActivityData.getRscRange().getToRscValue().getRscValue())){
				resourceCriteriaInfo.setFromValue(convert2RMEntity(bulkActivityData.getRscRange().getFromRscValue().getRscValue()));
				resourceCriteriaInfo.getFromValue().setPoolId(bulkActivityData.getRscRange().getFromRscValue().getPoolId());

				resourceCriteriaInfo.setToValue(convert2RMEntity(bulkActivityData.getRscRange().getToRscValue().getRscValue()));
				resourceCriteriaInfo.getToValue().setPoolId(bulkActivityData.getRscRange().getToRscValue().getPoolId());
			}

		// The category becomes a one-element array because the criteria hold a list of categories.
		if (!DOMAINrmcatval.isEmpty(bulkActivityData.getRscCategory())){
				String[] categoryValues ={bulkActivityData.getRscCategory()};
				resourceCriteriaInfo.setCategoriesValues(categoryValues);
		}// end of if cat value is not null.
		// The pool filter is added only when the pool id is neither the domain's null value nor
		// empty.
		if (!DOMAINentseqno.isNull(bulkActivityData.getPoolId()) && !DOMAINentseqno.isEmpty(bulkActivityData.getPoolId())){
			int[] pools = new int[1];
			pools[0] = bulkActivityData.getPoolId();
			resourceCriteriaInfo.setPoolId(pools);
		}

		// Quantity and type are copied unconditionally. The activity, parameters and attributes go
		// on the bulk info's own activity holder.
		resourceBulkInfo.setUnifiedResourceQuantity(bulkActivityData.getRscQuantity());
		resourceCriteriaInfo.setType(bulkActivityData.getRscType());

		ActivityInfoExt activity = new ActivityInfoExt();
		activity.setActivityName(bulkActivityData.getActName());
		activity.setActivityDate(bulkActivityData.getActivityDate());

		resourceBulkInfo.getUnifiedResourceActivityInfoExt().setActivity(activity);
		resourceBulkInfo.getUnifiedResourceActivityInfoExt().setActivityParameters(bulkActivityData.getParamListExt());
		resourceBulkInfo.getUnifiedResourceActivityInfoExt().setActivityAttributes(bulkActivityData.getAttributesExt());

		return resourceBulkInfo;
	}

	/**
	 * Converts CreateBulkPackagesDataExt objects into GroupUnifiedResourceBulkInfoExt.
	 */
	public static final GroupUnifiedResourceBulkInfoExt convertToGroupUnifiedResourceBulkInfoInput(CreateBulkPackagesDataExt bulkActivityData)
	{
		// The output has two parts: a parent CREATE entry describing the package type to build,
		// and one child bulk entry per resource criterion followed by one per sub-package
		// criterion.
		GroupUnifiedResourceBulkInfoExt output = new GroupUnifiedResourceBulkInfoExt();
		output.setMaxQuantity(bulkActivityData.getQuantity());		//The max num of packages to be created

		UnifiedResourceActivityInfoExt packageToBeCreated = new UnifiedResourceActivityInfoExt();

		//Set Activity
		ActivityInfoExt activityInfo = new ActivityInfoExt();
		activityInfo.setActivityName("CREATE");
		packageToBeCreated.setActivity(activityInfo);

		//Set activity param	target pool
		if(DOMAINentseqno.NULL != bulkActivityData.getPoolId())
		{
			// Reached only when the pool id differs from the NULL constant; otherwise no
			// parameters are set on the parent entry.
			ParamsDataExt[] param = new ParamsDataExt[1];
			param[0] = new ParamsDataExt();
			param[0].setParamName("Target Pool");
			param[0].setParamValue("" + bulkActivityData.getPoolId());
			packageToBeCreated.setActivityParameters(param);
		}
		//Set Package Type to be created
		RMEntityIdInfoExt packageType = new RMEntityIdInfoExt();
		// Only the type is set; no value or pool is given for the package to be created.
		packageType.setType(bulkActivityData.getPackageType());
		packageToBeCreated.setUnifiedResource(packageType);

		packageToBeCreated.setActivityAttributes(bulkActivityData.getPckgAttrExt());

		//set package to be created
		output.setParentUnifiedResourceActivityInfo(packageToBeCreated);

		//set selection criteria.
		ArrayList allSelectionCriterias = new ArrayList();

		//Set Selection Criteria for each resource type
		CreateBulkPackagesCriteriaData[] rscSelectionCriteria = bulkActivityData.getPackageRscCriterias();

		// A null criteria array counts as zero, so its loop is skipped.
		int rLength = 0;
		if (rscSelectionCriteria != null)
			rLength = rscSelectionCriteria.length;

		for(int i = 0 ; i < rLength; i++)
		{
			UnifiedResourceBulkInfoExt componentSelectionCritera = new UnifiedResourceBulkInfoExt();

			UnifiedResourceCriteriaInfoExt selectionCriteria = componentSelectionCritera.getBulkSelectionCriteriaExt();

			// Attributes and category narrow the selection only when supplied, and an empty
			// attribute array is treated like null.
			if (rscSelectionCriteria[i].getRscAttributes() != null &&
					rscSelectionCriteria[i].getRscAttributes().length > 0){
				AttributesData[] crAttr = rscSelectionCriteria[i].getRscAttributes();
				selectionCriteria.setAttributesValues(crAttr);
			}

			if(rscSelectionCriteria[i].getCatValue() != null){
				String[] catVals = {rscSelectionCriteria[i].getCatValue()};
				selectionCriteria.setCategoriesValues(catVals);
			}

			componentSelectionCritera.setUnifiedResourceQuantity(rscSelectionCriteria[i].getRscQuantity());


			// A first value sets the starting point of the selection. It is paired with the
			// request's pool id, not with a pool id from the criterion.
			if(rscSelectionCriteria[i].getFirstRscValue() != null)
			{
				RMEntityIdInfoExt from = new RMEntityIdInfoExt();
				from.setValue(rscSelectionCriteria[i].getFirstRscValue());
				from.setPoolId(bulkActivityData.getPoolId());
				selectionCriteria.setFromValue(from);
			}

			// The resource type is recorded twice: as the selection filter and as the unified
			// resource of the child's activity.
			selectionCriteria.setType(rscSelectionCriteria[i].getRscType());

			UnifiedResourceActivityInfoExt componentType = componentSelectionCritera.getUnifiedResourceActivityInfoExt();
			RMEntityIdInfoExt component = new RMEntityIdInfoExt();
			component.setType(rscSelectionCriteria[i].getRscType());
			componentType.setUnifiedResource(component);

			allSelectionCriterias.add(componentSelectionCritera);
		}

		//Set Selection Criteria for each Sub Package Type
		CreateBulkPackagesPckgCriteriaData[] subPackagesSelectionCriteria = bulkActivityData.getPackageSubPckgCriterias();
		int pLength = 0;
		if (subPackagesSelectionCriteria != null)
			pLength = subPackagesSelectionCriteria.length;

		for(int i = 0 ; i < pLength; i++)
		{
			UnifiedResourceBulkInfoExt componentSelectionCritera = new UnifiedResourceBulkInfoExt();

			UnifiedResourceCriteriaInfoExt selectionCriteria = componentSelectionCritera.getBulkSelectionCriteriaExt();
			// Sub-package children get a CREATE activity on their own entry. Their from value
			// carries no pool id, unlike resource children.
			componentSelectionCritera.setUnifiedResourceQuantity(subPackagesSelectionCriteria[i].getPckgQuantity());

			if(subPackagesSelectionCriteria[i].getFirstPckgValue() != null)
			{
				RMEntityIdInfoExt from = new RMEntityIdInfoExt();
				from.setValue(subPackagesSelectionCriteria[i].getFirstPckgValue());
				selectionCriteria.setFromValue(from);
			}
			UnifiedResourceActivityInfoExt componentType = componentSelectionCritera.getUnifiedResourceActivityInfoExt();
			RMEntityIdInfoExt component = new RMEntityIdInfoExt();
			component.setType(subPackagesSelectionCriteria[i].getPckgType());
			componentType.setUnifiedResource(component);

			ActivityInfoExt activityInfoPackage = componentType.getActivityExt();
			activityInfoPackage.setActivityName("CREATE");
			componentType.setActivity(activityInfoPackage);

			allSelectionCriterias.add(componentSelectionCritera);
		}

		// Resource criteria come first, then sub-package criteria. With 2 of the first and 1 of
		// the second, the array holds 3 entries in that order.
		UnifiedResourceBulkInfoExt[] groupSelectionCriterias = new UnifiedResourceBulkInfoExt[allSelectionCriterias.size()];
		groupSelectionCriterias = (UnifiedResourceBulkInfoExt[])allSelectionCriterias.toArray(groupSelectionCriterias);

		output.setChildrenBulkInfoList(groupSelectionCriterias);

		return output;

	}

		/**
		 * Converts InvokeBulkPackageActDataExt objects into UnifiedResourceBulkActivityListInfoExt.
		 */
		public static final UnifiedResourceBulkActivityListInfoExt convertToUnifiedResourceBulkActivityListInput(InvokeBulkPackageActDataExt bulkActivityData)
		{
			// Produces one list entry per package id, so getPackageValues() must not be null
			// because its length sizes the list. Every entry shares the same type and source pool
			// and the single ActivityInfoExt built before the loop, so changing one entry's
			// activity changes them all.
			UnifiedResourceBulkActivityListInfoExt output = new UnifiedResourceBulkActivityListInfoExt();

			PackageIdData[] packages = bulkActivityData.getPackageValues();
			UnifiedResourceActivityInfoExt[] list = new UnifiedResourceActivityInfoExt[packages.length];
			String inputType = bulkActivityData.getPackageType();

			ActivityInfoExt activity = new ActivityInfoExt();
			activity.setActivityName(bulkActivityData.getActivity());
			activity.setActivityDate(bulkActivityData.getActivityDate());

			for(int i = 0 ; i < packages.length ; i++)
			{
				list[i] = new UnifiedResourceActivityInfoExt();
				RMEntityIdInfoExt packageId = new RMEntityIdInfoExt();
				packageId.setType(inputType);
				packageId.setPoolId(bulkActivityData.getSourcePoolId());
				packageId.setValue(packages[i].getPackageId());
				list[i].setUnifiedResource(packageId);
				list[i].setActivity(activity);

				// Attributes and parameters are attached only when present and non-empty, and
				// every entry receives the same arrays.
				if(bulkActivityData.getComponentAttr() != null && bulkActivityData.getComponentAttrExt().length > 0)
					list[i].setActivityAttributes(bulkActivityData.getComponentAttrExt());

				if(bulkActivityData.getParamsList() != null && bulkActivityData.getParamsListExt().length > 0)
					list[i].setActivityParameters(bulkActivityData.getParamsListExt());
			}

			output.setListOfValues(list);

			return output;

		}

		/* end of Unified resource Info acquisition functions */

		/**
		 * This function map the information sent from interface
		 * level(UpdateResourceAttrDataExt) to protocol level in order
		 * to be introduced to the unified RM protocol. (prepare for bulk update)
		 *
		 * @param resourceAttrData - contains the information that passed from the inteface level.
		 * @param selectionCriteriaInfo - the first parameter that the protocol level needed
		 * @param unifiedResourceAttributesInfo - the second parameter that the protocol level needed.
		 * @param index - indicates the attribute that we are manipulating.
		 */
		public static final void convertToUpdateAttributeResource(UpdateResourceAttrDataExt resourceAttrData , UnifiedResourceCriteriaInfoExt selectionCriteriaInfo , UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo , int index){

			/*selection criteria*/
			selectionCriteriaInfo.setPattern(resourceAttrData.getResourcePattern());
			// A non-empty old value becomes a one-attribute selection filter, so only records
			// still holding it are picked; the new value always becomes the attribute to write.
			// For example, name colour with old red and new blue selects colour=red and sets
			// colour=blue. With an empty old value, selection uses type and pattern alone. The
			// index must be a valid position in the attribute buffer.
			if(resourceAttrData.getAttrBuffer()[index].getAttrOldVal() != null && resourceAttrData.getAttrBuffer()[index].getAttrOldVal().length() > 0){
				AttributesDataExt[] aActivityAttributesSelection = new AttributesDataExt[1];
				aActivityAttributesSelection[0] = new AttributesDataExt();
				aActivityAttributesSelection[0].setAttrName(resourceAttrData.getAttrBuffer()[index].getAttrName());
				aActivityAttributesSelection[0].setAttrValue(resourceAttrData.getAttrBuffer()[index].getAttrOldVal());
				selectionCriteriaInfo.setAttributesValues(aActivityAttributesSelection);
			}
			/*New Value*/
			AttributesDataExt[] aActivityAttributes = new AttributesDataExt[1];
			aActivityAttributes[0] =  new AttributesDataExt();
			aActivityAttributes[0].setAttrName(resourceAttrData.getAttrBuffer()[index].getAttrName());
			aActivityAttributes[0].setAttrValue(resourceAttrData.getAttrBuffer()[index].getAttrNewVal());

			// Type and pattern are set whether or not an attribute filter was added.
			selectionCriteriaInfo.setType(resourceAttrData.getResourceType());

			// Update the activity attributes structure.
			unifiedResourceAttributesInfo.setActivityAttributes(aActivityAttributes);
		}

		/**
		 * Converts UpdatePackageAttrDataExt objects into UnifiedResourceCriteriaInfoExt and UnifiedResourceAttributesInfoExt.
		 */

		public static final  void  convertToUpdateAttributePackage(UpdatePackageAttrDataExt packageAttrData, UnifiedResourceCriteriaInfoExt selectionCriteriaInfo , UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo , int index){

			// Follows the same old-value filter and new-value write scheme as
			// convertToUpdateAttributeResource, applied to a package type and pattern. The index
			// must be a valid position in the attribute buffer.
			if(packageAttrData.getAttrBuffer()[index].getAttrOldVal() != null && packageAttrData.getAttrBuffer()[index].getAttrOldVal().length() > 0){
				AttributesDataExt[] aActivityAttributesSelection = new AttributesDataExt[1];
				aActivityAttributesSelection[0] = new AttributesDataExt();
				aActivityAttributesSelection[0].setAttrValue(packageAttrData.getAttrBuffer()[index].getAttrOldVal());
				aActivityAttributesSelection[0].setAttrName(packageAttrData.getAttrBuffer()[index].getAttrName());
				selectionCriteriaInfo.setAttributesValues(aActivityAttributesSelection);
			}

			AttributesDataExt[] aActivityAttributes = new AttributesDataExt[1];
			aActivityAttributes[0] =  new AttributesDataExt();
			aActivityAttributes[0].setAttrName(packageAttrData.getAttrBuffer()[index].getAttrName());
			aActivityAttributes[0].setAttrValue(packageAttrData.getAttrBuffer()[index].getAttrNewVal());

			selectionCriteriaInfo.setType(packageAttrData.getPckgType());
			selectionCriteriaInfo.setPattern(packageAttrData.getPackagePattern());

			// Update the activity attributes structure.
			unifiedResourceAttributesInfo.setActivityAttributes(aActivityAttributes);

		}

			 /**
			 * Converts CreateBulkPackagesDataExt objects into CreateGroupUnifiedResourcesListBulkInfoExt.
			 */
			 		public static final CreateGroupUnifiedResourcesListBulkInfoExt  convertToCreateGroupUnifiedResourcesListBulkInfo(CreateBulkPackagesDataExt bulkPackageData) {
					// Builds quantity groups, each a CREATE of the package type with one component
					// per resource criterion. Component j of group i takes the i-th value of
					// criterion j. With quantity 2 and criteria A [a1,a2] and B [b1,b2], group 0
					// gets a1 and b1, and group 1 gets a2 and b2. Each criterion therefore needs
					// at least quantity values, and the criteria array must not be null.
					CreateGroupUnifiedResourcesListBulkInfoExt output = new CreateGroupUnifiedResourcesListBulkInfoExt();

					output.setTotalGroups(bulkPackageData.getQuantity());

					NewPackageInfoExt[] groupList = new NewPackageInfoExt[bulkPackageData.getQuantity()];
					UnifiedResourceActivityInfoExt[] components = null;
					UnifiedResourceActivityInfoExt packageInfo = null;
					// packageName, activity and param are created once and shared by every group's
					// package info.
					RMEntityIdInfoExt packageName = new RMEntityIdInfoExt();
					packageName.setType(bulkPackageData.getPackageType());
					ActivityInfoExt activity = new ActivityInfoExt();
					activity.setActivityName("CREATE");
					RMEntityIdInfoExt rmResource = null;
					ParamsDataExt[] param = null;

					// A NULL pool id leaves param null, so every group gets null
					// activity parameters.
					if(DOMAINentseqno.NULL != bulkPackageData.getPoolId())
					{
						param = new ParamsDataExt[1];
						param[0] = new ParamsDataExt();
						param[0].setParamName("Target Pool");
						param[0].setParamValue("" + bulkPackageData.getPoolId());
					}

					for(int i = 0 ; i < groupList.length; i++)
					{
						// Each group gets a new components array. groupList[i] is given the array
						// before its slots are filled by the inner loop.
						components = new UnifiedResourceActivityInfoExt[bulkPackageData.getPackageRscCriterias().length];
						packageInfo = new UnifiedResourceActivityInfoExt();
						groupList[i] = new NewPackageInfoExt();

						packageInfo.setActivity(activity);
						packageInfo.setActivityAttributes(bulkPackageData.getPckgAttr());
						packageInfo.setActivityParameters(param);
						packageInfo.setUnifiedResource(packageName);
					
						groupList[i].setPackageInfo(packageInfo);
						groupList[i].setComponents(components);

						// For each package - after creating a child package - we need to add its components.
						for(int j = 0; j < components.length ; j++)	{
							components[j] = new UnifiedResourceActivityInfoExt();
							rmResource = new RMEntityIdInfoExt();
							rmResource.setType(bulkPackageData.getPackageRscCriterias()[j].getRscType());
							// Only type and value are set on a component; it gets no pool id and
							// no activity.
							rmResource.setValue(bulkPackageData.getPackageRscCriterias()[j].getRscValues()[i]);
							components[j].setUnifiedResource(rmResource);
						}
					}

				     output.setGroupList(groupList);

					return output;
				}


		/**
		 * Converts InvokeBulkPackageActDataExt objects into UnifiedResourceBulkInfoExt.
		 */

		public static final UnifiedResourceBulkInfoExt convertToUnifiedResourceBulkInfoInput(InvokeBulkPackageActDataExt bulkActivityData)
		{
			// Builds one bulk request that selects up to quantity packages of the given type. It
			// can optionally start from a first package id and be restricted to the source pool.
			UnifiedResourceBulkInfoExt output = new UnifiedResourceBulkInfoExt();

			output.getBulkSelectionCriteria().setType(bulkActivityData.getPackageType());
			ActivityInfoExt activity = output.getUnifiedResourceActivityInfoExt().getActivityExt();
			activity.setActivityName(bulkActivityData.getActivity());
			activity.setActivityDate(bulkActivityData.getActivityDate());

			output.getUnifiedResourceActivityInfoExt().setActivity(activity);

			// Attributes and parameters are attached only when the request holds a non-empty
			// array.
			if(bulkActivityData.getComponentAttr() != null && bulkActivityData.getComponentAttr().length > 0)
				output.getUnifiedResourceActivityInfoExt().setActivityAttributes(bulkActivityData.getComponentAttrExt());

			if(bulkActivityData.getParamsList() != null && bulkActivityData.getParamsList().length > 0)
				output.getUnifiedResourceActivityInfoExt().setActivityParameters(bulkActivityData.getParamsListExt());

			//Quantity
			output.setUnifiedResourceQuantity(bulkActivityData.getQuantity());

			//first package id
			if(bulkActivityData.getFirstPackageId() != null){
				// The from value carries no pool id; the pool restriction is applied separately
				// through the criteria pool list below.
				RMEntityIdInfoExt from = new RMEntityIdInfoExt();
				from.setValue(bulkActivityData.getFirstPackageId());

				output.getBulkSelectionCriteriaExt().setFromValue(from);
			}

			//set package type
			output.getUnifiedResourceActivityInfoExt().getUnifiedResource().setType(bulkActivityData.getPackageType());

			//Set source pool id
			if(!DOMAINentseqno.isNull(bulkActivityData.getSourcePoolId())){
				// The pool filter is added whenever the source pool id is not the domain's null
				// value.
				int[] srcPool = new int[1];
				srcPool[0] = bulkActivityData.getSourcePoolId();

				output.getBulkSelectionCriteriaExt().setPoolId(srcPool);
			}

			return output;
		}

		/**
		 * Converts InvokeResourceBulkActDataExt objects into UnifiedResourceBulkActivityListInfoExt.
		 */
		public static final UnifiedResourceBulkActivityListInfoExt convertToUnifiedResourceBulkActivityListInput(InvokeResourceBulkActDataExt bulkActivityData) throws ACMException
		{
			// Create temp input data
			UnifiedResourceBulkActivityListInfoExt inputList = new UnifiedResourceBulkActivityListInfoExt();
			// bulkActivityData --> data

			synchronized (OLD_DT_TO_NEW_DT) {
			// OLD_DT_TO_NEW_DT is one shared static object that keeps the request in its data
			// slot. Setting the request and converting must therefore happen under a single lock
			// on that object, or concurrent callers could read each other's request. The converted
			// array is cast to UnifiedResourceActivityInfoExt[] and becomes the list.
			OLD_DT_TO_NEW_DT.setData(bulkActivityData);
			UnifiedResourceActivityInfoExt[] list = (UnifiedResourceActivityInfoExt[])ArrayUtils.convert(bulkActivityData.getRscValues(),"mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt" , OLD_DT_TO_NEW_DT);
			inputList.setListOfValues(list);
			}

			return inputList;
		}

		private static AttributesDataExt[] initAttributes (AttributesData[] attributes) {

			// Null attributes give null rather than an empty array. Each element is copied into a
			// new AttributesDataExt, so an empty input gives an empty array.
			if (attributes == null)
				return null;

				AttributesDataExt[] inputAttrDataExt = new AttributesDataExt[attributes.length];
				for(int i=0; i < attributes.length; i++){
					inputAttrDataExt[i] = new AttributesDataExt();
					inputAttrDataExt[i].copyData(attributes[i]);
				}
			return inputAttrDataExt;
		}

		public static final UnifiedResourceRangeInfo convert2Range (ResourceRangeData range) {

			// Only the values of the two ends are copied; their pool ids are dropped. Both ends of
			// the range must be non-null.
			UnifiedResourceRangeInfo uniRange = new UnifiedResourceRangeInfo();
			RMEntityIdInfoExt from = new RMEntityIdInfoExt(); 
			from.setValue(range.getFromRscValue().getRscValue());
			RMEntityIdInfoExt to   = new RMEntityIdInfoExt(); 
			to.setValue(  range.getToRscValue().getRscValue()  );

			uniRange.setFromValue(from);
			uniRange.setToValue(to);
			
			return uniRange;
			
		}
		
		public static final UnifiedResourceRangeInfo convert2Range (String firstValue) {
			
			// Builds a range whose from end holds firstValue and delegates to the range overload;
			// no to end is set here.
			ResourceRangeData range = new ResourceRangeData();
			ResourceValueData from  = new ResourceValueData();
			from.setRscValue(firstValue);
			range.setFromRscValue(from);
			return convert2Range(range);			
		}

		public static final RMEntityIdInfoExt convert2RMEntity(String value) {

			// Only the value is set. Callers set the pool id afterwards where they need it, as the
			// resource bulk selection converter does.
			RMEntityIdInfoExt rmEntity = new RMEntityIdInfoExt(); 
			rmEntity.setValue(value);
			return rmEntity;
		}

   }
