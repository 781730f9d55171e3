package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.DateUtils;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1prduom;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.appservices.PMFactory;
import mellano.rm3g.customizationexits.nonflow.events.GetPartitionCustomizationCaller;
import mellano.rm3g.datacontrol.views.ResourceView;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.pm.api.PMPackageType;
import mellano.rm3g.db.pm.api.PMResourceType;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.db.pm.data.PMUnifiedResourceTypeData;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1poplvl;
import mellano.rm3g.domains.DOMAINurm1srvname;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMCustomizationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMImplementationException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.ParamsData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeContentExt;
import mellano.rm3g.internaldatatypes.ParamsDataExt;
import mellano.rm3g.internaldatatypes.RMEndStatusInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourcePoolInfoExt;
import mellano.rm3g.internaldatatypes.RmGenericNameIdExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * This class contains some utility methods used in publish services
 */
public abstract class ServicesHelper {
	public static final String SERVICESHELPER_LOGGER="mellano.app.utils.servicesHelper";
	/**
	 * Method name: attributeDataComplete
	 * Description: check if this resource attribute belongs to the resource type defined
	 * 				for unifed resource.
	 * 				If attribute id is provided, check if the same attribute applied to unified resource type.
	 * 				If attribute name is provided, check if the same attribute applied to unified
	 * 				resource type then complete attribute id.
	 * Arguments:
	 *      applicationContext-RMApplicationContext instance.
	 *      attributeData- attribute information
	 *      entityIdInfo- information.
	 * Return type: void
	 * Exceptions:
	 *	ACMException.
	 */
	public static void attributeDataComplete(RMApplicationContext applicationContext,
			AttributesDataExt attributeData, RMEntityIdInfoExt entityIdInfo) throws ACMException {

		// Throws on an unknown name. Any other failure already throws inside
		// getUnifiedResourceAttribute.
		AttributesDataExt rmAttr = getUnifiedResourceAttribute(applicationContext,attributeData,entityIdInfo);

		if (rmAttr == null)
	    	//invalid attribute name: {0}
			throw new RMValidateException
			(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
					new Object[] {attributeData.getAttrName()});
	}

	/**
	 * Completes attributeData in place and returns that same object, or null only when a given
	 * name is not defined for the type. An ID that is not defined throws instead. When both name
	 * and ID are already set, no lookup is made and the object is returned unchanged.
	 */
	public static AttributesDataExt getUnifiedResourceAttribute(RMApplicationContext applicationContext,
			AttributesDataExt attributeData, RMEntityIdInfoExt entityIdInfo) throws ACMException {
		AttributesDataExt rmAttr = null;
		// if attr name is missing then attr. id must be provided
		if (DOMAINrmattrnm.isNull(attributeData.getAttrName())) {
			//attributed id must be provided
			if (DOMAINentseqno.isNull(attributeData.getAttrId())) {
				// Name and ID are both missing, so there is nothing to resolve the attribute by.
				throw new RMValidateException (ErrorMessages.MISSING_MISSING_MANDATORY_FIELD_ATTR_ID,
						new Object[] {entityIdInfo.getType(),entityIdInfo.getValue()});
			} else {
				// search attribute id name in ref. manager

				GeneralIdInfoExt genId = new GeneralIdInfoExt();
				// Lookup by attribute ID. The entity type picks the resource or package reference
				// table; any other entity type is rejected below.
				genId.setGeneralId(attributeData.getAttrId());
				//check if attribute id belong to unified resource type
				if(DOMAINrmtype.equal(entityIdInfo.getEntityType(),"RESOURCE"))
        			rmAttr = applicationContext.getRMRefDataManager().getResourceAttributeById(genId);
        		else if (DOMAINrmtype.equal(entityIdInfo.getEntityType(),"PACKAGE"))
        			rmAttr = applicationContext.getRMRefDataManager().getPackageAttributeById(genId);
        		else
        			throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
    						new Object[] {entityIdInfo.getEntityType()});
				// An ID that is not found is treated as an implementation error, not a validation
				// error, unlike an unknown name in the branch below.
				if (rmAttr==null) {
					applicationContext.logger(SERVICESHELPER_LOGGER).debug(
			    			new StringBuffer().append("The Unified Resource Attribute ID:").append(attributeData.getAttrId())
			    			.append(" For Unified Resource Value: ").append(entityIdInfo.getValue()).append(" Unified Resource Type: ").
			    			append(entityIdInfo.getType()).append(" is not defined in the RM Reference").toString());
					throw new RMImplementationException(ErrorMessages.INFRA_IMPLEMENTATION_ERROR);
				}
				// Both name and search key indicator are copied from the reference, so callers
				// that split by search key see the defined value.
				attributeData.setAttrName(rmAttr.getAttrName());
				attributeData.setSearchKey1Ind(rmAttr.getSearchKey1Ind());
			}
		} else if (DOMAINentseqno.isNull(attributeData.getAttrId())) {
			if (DOMAINrmattrnm.isNull(attributeData.getAttrName()))
				throw new RMValidateException(ErrorMessages.MISSING_MISSING_MANDATORY_FIELD_ATTR_NAME,
						new Object[] {entityIdInfo.getType(),entityIdInfo.getValue()});
			// Lookup by name is scoped to the unified resource type, so its type ID must already
			// be completed.
			if(DOMAINentseqno.isNull(entityIdInfo.getTypeId()))
				throw new RMValidateException(ErrorMessages.MISSING_MISSING_MANDATORY_FIELD_ENTITY_VIEW,
						new Object[] {entityIdInfo.getType(),entityIdInfo.getValue()});
			GeneralIdInfoExt genId = new GeneralIdInfoExt();
			genId.setGeneralId(entityIdInfo.getTypeId());
			ValueInfoExt attrName = new ValueInfoExt();
			attrName.setValue(attributeData.getAttrName());
			//check if attribute name belong to unified resource type
			if(DOMAINrmtype.equal(entityIdInfo.getEntityType(),"RESOURCE")) {
				// MANUAL attributes are looked up by type ID and name. Any other populate level
				// goes through the automatic lookup, which reads the type ID from attributeData
				// itself, so it is copied there first.
				if (DOMAINurm1poplvl.equal(attributeData.getPopulateLevel(),"MANUAL"))
					rmAttr = applicationContext.getRMRefDataManager().getResourceAttributeByResourceTypeAndAttrName(genId,attrName);
				else {
					// The automatic lookup takes attributeData as its key, so the type ID must be
					// set on it before the call.
					attributeData.setTypeId(entityIdInfo.getTypeId());
					rmAttr = applicationContext.getRMRefDataManager().getAutomaticResAttrByResTpAndAttrName(attributeData);
				}
    		}else if (DOMAINrmtype.equal(entityIdInfo.getEntityType(),"PACKAGE")) {
    			if (DOMAINurm1poplvl.equal(attributeData.getPopulateLevel(),"MANUAL"))
    				rmAttr = applicationContext.getRMRefDataManager().getPackageAttributeByPackageTypeAndAttrName(genId,attrName);
    			else {
    				attributeData.setTypeId(entityIdInfo.getTypeId());
    				rmAttr = applicationContext.getRMRefDataManager().getAutomaticPckgAttrByPckgTpAndAttrName(attributeData);
    			}
    		} else {
    			throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
						new Object[] {entityIdInfo.getEntityType()});
    		}
    		// attr. name is not defined for the unified resource type
    		if (rmAttr==null)
				return null;
    		// The ID and search key indicator are written back into the caller's object, so later
    		// code sees the completed attribute.
    		attributeData.setAttrId(rmAttr.getAttrId());
    		attributeData.setSearchKey1Ind(rmAttr.getSearchKey1Ind());

		}
		return attributeData;
	}

	/**
	 * Method name: getTargetPoolId
	 * Description: extract target pool id from parameters
	 * Arguments:
	 * 		rmApplicationContext - application context
	 * 		aParamsList - parameters list
	 * Return type:  int
	 * Exceptions: ACMException
	 */
	public static int  getTargetPoolId (RMApplicationContext rmApplicationContext,
    		ParamsData[] aParamsList) throws ACMException {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		// This value is the "no target pool" result. validateNewTargetPool and
		// checkPoolExperationdateValidity test for the same number.
		int foundTargetPool = UrmConstants.INT_NULL;
		if (aParamsList!=null) {
			int arraySize = aParamsList.length;
			for (int i=0;i<arraySize;i++) {
				// The first parameter named "Target Pool" wins, and later duplicates are ignored.
				// A non-numeric value makes Integer.parseInt throw NumberFormatException.
				if ( aParamsList[i].getParamName().equals("Target Pool") ) {
					foundTargetPool = Integer.parseInt(aParamsList[i].getParamValue());
					 break;
				}
    		}
		}
    	rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
    	return foundTargetPool;
	}
	/**
	 * Method name: validateNewTargetPool
	 * Description: validates target pool ID
	 * Arguments:
	 * 		rmApplicationContext - application context
	 * 		poolId - target pool id
	 * Return type: void
	 * Exceptions: ACMException
	 */
	public static void validateNewTargetPool (RMApplicationContext rmApplicationContext,
    		int poolId) throws ACMException {
		// The order of checks matters: the "missing" value is rejected before any lookup, then
		// existence is checked, then expiry.
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		/*b. check that target pool id exists
		c. check that target pool is not expired);*/
		if (DOMAINentseqno.equal(poolId,UrmConstants.INT_NULL)) {
			//target Pool  id must be provided
			throw new RMValidateException(ErrorMessages.MISSING_MANDATORY_FIELD_TARGET_POOL_ID);
		}
		GeneralIdInfoExt genInfo = new GeneralIdInfoExt();
		genInfo.setGeneralId(poolId);
		ResourcePoolInfoExt rscPool = rmApplicationContext.getRMRefDataManager()
				.getResoucePoolByID(genInfo);
		if (rscPool == null) {
			throw new RMValidateException(ErrorMessages.INVALID_TARGET_POOL_ID,
					new Object[] {new Integer(poolId)});
		}
		// A null expiration date means the pool never expires. Otherwise the pool is rejected once
		// its expiration date is before the session date-time.
		if (rscPool.getPoolExpDate() != null
				&& DateUtils.isBeforeByDateTime(rscPool.getPoolExpDate(),rmApplicationContext.getSessionDateTime())) {
			throw new RMValidateException(ErrorMessages.INVALID_POOL_ID_EXPIRED,
					new Object[] {new Integer(poolId),rscPool.getPoolExpDate(),rmApplicationContext.getSessionDateTime()});
		}
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}
	/**
	 * Method name: validateNewUnifiedResourceType
	 * Description: validates defined for Unified Resource type
	 * Arguments:
	 * 		rmApplicationContext - application context
	 * 		aEntityIdInfoExt - conatins Unified Resource type and value to validate
	 * Return type: void
	 * Exceptions: ACMException
	 */
	public static void  validateNewUnifiedResourceType (RMApplicationContext rmApplicationContext,
    		RMEntityIdInfoExt aEntityIdInfoExt) throws ACMException {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		/*a. check resource type is valid*/
		ValueInfoExt resourceTypeName = new ValueInfoExt();
		resourceTypeName.setValue(aEntityIdInfoExt.getType());
		UnifiedResourceTypeInfoExt resourceType =
			rmApplicationContext.getRMRefDataManager().getUnifiedResourceTypeByName(resourceTypeName);
		// A null expiration date means the type never expires. Expiry is measured against the
		// session date-time, not the wall clock.
		if (resourceType.getExpirationDate()!=null && DateUtils.isBeforeByDateTime(resourceType.getExpirationDate(),rmApplicationContext.getSessionDateTime())) {
			throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESORUCE_TYPE_EXPIRED,
					new Object[] {aEntityIdInfoExt.getType(),resourceType.getExpirationDate(),rmApplicationContext.getSessionDateTime()});
		}
		/*b. check that resource value length is within the type's min and max length*/
		if (aEntityIdInfoExt.getValue().length() < resourceType.getMinLength()||
			aEntityIdInfoExt.getValue().length() > resourceType.getMaxLength()) {
			// Both bounds are inclusive. With min 3 and max 5, "1234" passes while "12" and
			// "123456" fail.
			throw new RMValidateException(ErrorMessages.INVALID_RESOURCE_VALUE_RULE,
					new Object[] {aEntityIdInfoExt.getValue(),
			"" + resourceType.getMinLength(),"" + resourceType.getMaxLength()});
		}
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}
	/**
	 * Method name： checkCurrentPoolId
	 * Description: Check if Unified Resource is available in the user pool
	 * Arguments:
	 *      poolIdList -user Pool List
	 *      poolId- unified resource pool id
	 * Return type: boolean
	 * Exceptions: None
	 */
	public static boolean checkCurrentPoolId (int[] poolIdList, int poolId) {
		// A null or empty pool list means the user is not restricted to any pool, so every pool
		// matches.
		if (poolIdList == null || poolIdList.length==0)
			return true;
		for (int i=0;i< poolIdList.length;i++) {
			if (poolIdList[i]==poolId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method name: getAttributeByHierarchy
	 * Description: returns attribute for given attribute name
	 * Arguments:
	 * 		applicationContext - application context
	 * 		unifiedEntityView - unified entity.
	 * 		aAttributeData - attribute name to look for
	 * Return type: AttributesDataExt
	 * Exceptions: ACMException
	 */
	public static AttributesDataExt   getAttributeByHierarchy(RMApplicationContext applicationContext,
			UnifiedEntityView unifiedEntityView, AttributesDataExt aAttributeData) throws ACMException	 {
		// Search order: the entity's own attributes first, then its category (resources only),
		// then its pool. The first level that has the name wins.
		applicationContext.logger(SERVICESHELPER_LOGGER).enter();
		AttributesDataExt foundAttribute = null;
		RMEntityIdInfoExt entitId = unifiedEntityView.getEntityIDExt();
		foundAttribute = unifiedEntityView.getAttribute(aAttributeData);
		if (foundAttribute==null) {
			//get attribute by category index
			if (DOMAINrmtype.equal(entitId.getEntityType(),"RESOURCE")) {
				// Only resources have categories, so the view is cast to ResourceView only in this
				// branch.
				foundAttribute = applicationContext.getRMRefDataManager().getCategoryAttributeDataByCategoryIndex(unifiedEntityView.getEntityIDExt(),
					((ResourceView)unifiedEntityView).getEntityCategory().getCategoryIndex(),aAttributeData);
			}
			//if attribute not found then search in pool attributes.
			if (foundAttribute==null) {
				GeneralIdInfoExt generalId = new GeneralIdInfoExt();
				// Pool attributes are looked up by the entity's pool ID and the attribute name.
				generalId.setGeneralId(entitId.getPoolId());
				GeneralInfoExt generalInfo = new GeneralInfoExt();
				generalInfo.setExtendedValue(aAttributeData.getAttrName());
				AttributesDataExt attributePool = applicationContext.getRMRefDataManager().getPoolAttributeByPoolIdAndAttrName(generalId, generalInfo);
				if (attributePool!=null) {
					foundAttribute = attributePool;
				}
			}
		}
		applicationContext.logger(SERVICESHELPER_LOGGER).exit();
		return foundAttribute;
	}

	/**
	 * Method name: getAttribute
	 * Description: returns attribute for given attribute name
	 * Arguments:
	 * 		rmApplicationContext - application context
	 * 		attributeDataArray - attributes to search in
	 * 		aAttributeData - attribute name to look for
	 * Return type: AttributesDataExt
	 * Exceptions: ACMException
	 */
	public static AttributesDataExt   getAttribute (RMApplicationContext rmApplicationContext,
    		AttributesDataExt[] attributeDataArray, AttributesDataExt aAttributeData) throws ACMException {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		AttributesDataExt foundAttribute = null;
		if (attributeDataArray!=null && attributeDataArray.length>0) {
			int arraySize = attributeDataArray.length;
			for (int i=0;i<arraySize;i++) {
				// Matching is by name only, and the first match in array order is returned. The
				// result is null when nothing matches or the array is null or empty.
				if (DOMAINrmattrnm.equal(aAttributeData.getAttrName(),attributeDataArray[i].getAttrName())) {
					foundAttribute = attributeDataArray[i];
					 break;
				}
    		}
		}
    	rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
    	return foundAttribute;
	}

	/**
	 * Method name：checkPoolExperationdateValidity
	 * Description: check if Unified Resource pool ID experation date is valid
	 * Arguments:
	 *      rmApplicationContext -ApplicationContext
	 *      poolId- pool id.
	 * Return type: boolean
	 * Exceptions: ACMException
	 */
	public static boolean checkPoolExperationdateValidity(RMApplicationContext rmApplicationContext, int poolId) throws ACMException{
		// The "no pool" value is rejected before the lookup.
		if (poolId==UrmConstants.INT_NULL){
			//"pool id {0} is not valid"
			throw new RMValidateException(ErrorMessages.INVALID_INVALID_POOL_ID,new Object[]{new Integer(poolId)});
		}
		GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
		generalIdInfoExt.setGeneralId(poolId);
		ResourcePoolInfoExt resourcePoolInfoExt=rmApplicationContext.getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
		// The pool is valid when it has no expiration date or the date is not before the session
		// date-time. An expiration equal to the session time still counts as valid.
		if (resourcePoolInfoExt.getPoolExpDate()!=null && resourcePoolInfoExt.getPoolExpDate().before(rmApplicationContext.getSessionDateTime())) {
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Method name: splitUnifiedResourceCriteriaInfoToUnifiedResourceLevelsAttributesInfo
	 * Description: splits the criteria attributes into resource, category and pool level attributes
	 * Arguments:
	 *      applicationContext - application context
	 *      unifiedResourceCriteriaInfo -UnifiedResourceCriteriaInfo object
	 * Return type:UnifiedResourceLevelsAttributesInfo object
	 * Exceptions: ACMException
	 */
	public static UnifiedResourceLevelsAttributesInfo splitUnifiedResourceCriteriaInfoToUnifiedResourceLevelsAttributesInfo(
				RMApplicationContext applicationContext,
				UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo) throws ACMException {

	applicationContext.logger(SERVICESHELPER_LOGGER).enter();

	// Sorts each criteria attribute into resource, category or pool level. Package search-key
	// attributes go into a separate list of values. Any attribute unknown at every level aborts
	// the whole split.
	UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo = new UnifiedResourceLevelsAttributesInfo();
	AttributesDataExt[] attributesDataArr = (AttributesDataExt[]) unifiedResourceCriteriaInfo.getAttributesValues();


	if (attributesDataArr!=null && attributesDataArr.length>0) {

		AttributesDataExt currAttrData=null;
		// This one holder is reused for every attribute. Its value is overwritten at the top of
		// each iteration before any lookup reads it.
		GeneralInfoExt currAttrNameGeneralInfo = new GeneralInfoExt();

		AttributesDataExt[] attributesDataExtArr=null;
		AttributesDataExt tempAttributesDataExt = null;
		ArrayList<AttributesDataExt> resourceLevelAttributesArrList = new ArrayList<AttributesDataExt>();
		ArrayList<AttributesDataExt> categoryLevelAttributesArrList = new ArrayList<AttributesDataExt>();
		ArrayList<AttributesDataExt> poolLevelAttributesArrList = new ArrayList<AttributesDataExt>();
	    // These maps serve as sets of distinct attribute IDs; only their sizes are used. Two
	    // criteria on the same attribute ID add two list entries but count once. For example, two
	    // colour values give one ID.
	    HashMap<String, String> resourceLevelAttrUniqueIDsHM = new HashMap<String, String>();
	    HashMap<String, String> categoryLevelAttrUniqueIDsHM = new HashMap<String, String>();
	    HashMap<String, String> poolLevelAttrUniqueIDsHM = new HashMap<String, String>();

		ArrayList<String> searchKey1ArrList = new ArrayList<String>();

		RMEntityIdInfoExt rmEntityIdInfo = new RMEntityIdInfoExt();
		boolean unifiedResourceAttributeFound = false;

		ValueInfoExt unifiedResTypeValue = new ValueInfoExt();
		unifiedResTypeValue.setValue(unifiedResourceCriteriaInfo.getType());

	   //get unified resource type
	   UnifiedResourceTypeInfoExt unifiedResType=applicationContext.
	       getRMRefDataManager().getUnifiedResourceTypeByName(unifiedResTypeValue);

	   //prepare rmEntityIdInfo
	   rmEntityIdInfo.setEntityType(unifiedResType.getTpType());
	   // Carries only the entity type and type ID that getUnifiedResourceAttribute needs for its
	   // name lookup.
	   rmEntityIdInfo.setTypeId(unifiedResType.getId());
	   GeneralIdInfoExt resourceTypeID = new GeneralIdInfoExt();
	   resourceTypeID.setGeneralId(unifiedResType.getId());

	   applicationContext.logger(SERVICESHELPER_LOGGER)
		   	.debug(new StringBuffer()
		   			.append("ServicesHelper.splitUnifiedResourceCriteriaInfoToUnifiedResourceLevelsAttributesInfo")
		   			.append(":Unified Resource type: ")
		   			.append(unifiedResType).append(" resourceTypeID: ")
		   			.append(resourceTypeID.toServerString())
		   			.toString());

		String[] searchKey1StrValues = null;

	   // loop to split attributes and populate lists
	   for (int attIndx=0; attIndx<attributesDataArr.length; attIndx++) {

		   applicationContext.logger(SERVICESHELPER_LOGGER).debug("");
		   applicationContext.logger(SERVICESHELPER_LOGGER).debug(
			      	   new StringBuffer().append(">>>>> in main loop, attIndx:").append(attIndx)
			      	   .append(", ").append(attributesDataArr[attIndx])
			      	   .toString());

		   currAttrData = attributesDataArr[attIndx];
		   currAttrNameGeneralInfo.setExtendedValue(attributesDataArr[attIndx].getAttrName());

	       AttributesDataExt tmpAttrData = currAttrData;
	       // getUnifiedResourceAttribute completes the criteria attribute in place, filling its ID
	       // and search key indicator. A null result means the name is not defined on the unified
	       // resource type itself.
	       tmpAttrData = getUnifiedResourceAttribute(applicationContext, tmpAttrData, rmEntityIdInfo);

	       if (tmpAttrData != null) {
	    	   unifiedResourceAttributeFound = true;
	    	   currAttrData = tmpAttrData;
	       } else {
	    	   unifiedResourceAttributeFound = false;
	       }

		   if (unifiedResourceAttributeFound) {

			   //attr found on the unified resource type: package search keys are kept apart
			   if ((unifiedResType.getTpType().equals("PACKAGE")) &&
        			   DOMAINyesnoind.equal(currAttrData.getSearchKey1Ind(), (byte) 89)){
        		   // On a package, an attribute whose search key indicator equals (byte) 89
        		   // contributes only its value to the search key list. It is not counted among
        		   // the resource-level IDs.
        		   searchKey1ArrList.add(currAttrData.getAttrValue());
        	   }else{
        		   // The description field holds the attribute ID as text, as the category and
        		   // pool entries below also do.
        		   currAttrData.setAttrDesc(String.valueOf(currAttrData.getAttrId()));
				   resourceLevelAttributesArrList.add(currAttrData);
				   resourceLevelAttrUniqueIDsHM.put(String.valueOf(currAttrData.getAttrId()), "DUMY");
        	   }
		   } else {
			   // attr. was not found in the unifed resource, so get attribute from categories or pool.

			   if (unifiedResType.getTpType().equals("RESOURCE")) {
				   //get attribute from category by ResourceTypeID and Attribute name.
				   attributesDataExtArr=
					   applicationContext.getRMRefDataManager().getCategoryAttrsByResTypeAttrName(
							   resourceTypeID,currAttrNameGeneralInfo);
				   // Only resource types have category attributes. Only the first match is used,
				   // and it must carry a non-empty ID.
				   if (attributesDataExtArr!=null && attributesDataExtArr.length>0 && !DOMAINentseqno.isEmpty(attributesDataExtArr[0].getAttrId())) {
					   // A new object is built from the reference entry and given the criteria
					   // value, so the reference entry itself is not modified here.
					   tempAttributesDataExt = new AttributesDataExt(attributesDataExtArr[0]);
					   tempAttributesDataExt.setAttrValue(currAttrData.getAttrValue());
					   tempAttributesDataExt.setAttrDesc(String.valueOf(tempAttributesDataExt.getAttrId()));
					   categoryLevelAttributesArrList.add(tempAttributesDataExt);
					   categoryLevelAttrUniqueIDsHM.put(String.valueOf(tempAttributesDataExt.getAttrId()), "DUMY");
					   // A category match skips the pool lookup for this attribute.
					   continue;
				   }
			   }

	           //pool level: get attribute from pool by attribute name.
			   attributesDataExtArr= applicationContext.getRMRefDataManager().getPoolAttributesByAttrName(currAttrNameGeneralInfo);

			   // Package attributes, and resource attributes without a category match, fall
			   // through to the pool level. As above, only the first match with a non-empty ID is
			   // used.
			   if(attributesDataExtArr!=null && attributesDataExtArr.length>0 && !DOMAINentseqno.isEmpty(attributesDataExtArr[0].getAttrId())){
				   tempAttributesDataExt = new AttributesDataExt(attributesDataExtArr[0]);
				   tempAttributesDataExt.setAttrValue(currAttrData.getAttrValue());
				   tempAttributesDataExt.setAttrDesc(String.valueOf(tempAttributesDataExt.getAttrId()));
				   poolLevelAttributesArrList.add(tempAttributesDataExt);
				   poolLevelAttrUniqueIDsHM.put(String.valueOf(tempAttributesDataExt.getAttrId()), "DUMY");
			   }else{
					//attribute unknown on any level
				   		applicationContext
				       	.logger(SERVICESHELPER_LOGGER)
				       	.debug(new StringBuffer().append("warning !!: UNKNOWN ATTRIBUTE - ")
				       			.append(currAttrData).toString());
				       // One unknown attribute fails the whole request; no partial split is
				       // returned.
				       throw new RMValidateException
							(ErrorMessages.INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTE_NAME,
								new Object[] {attributesDataArr[attIndx].
										getAttrName(),unifiedResourceCriteriaInfo.getType()});
			   }
		   }
	   }

	   AttributesDataExt[] tempAttrArr = null;
	   // Each array is set only when it has entries, and is otherwise left unset. The ID counts
	   // are always set, so callers should test the counts.
	   if (resourceLevelAttributesArrList.size()>0) {
		   tempAttrArr = new AttributesDataExt[resourceLevelAttributesArrList.size()];
		   tempAttrArr = resourceLevelAttributesArrList.toArray(tempAttrArr);
		   unifiedResourceLevelsAttributesInfo.setResourceAttsValues(tempAttrArr);
	   }
	   unifiedResourceLevelsAttributesInfo.setResourceAttsIdsNum(resourceLevelAttrUniqueIDsHM.size());

	   if (categoryLevelAttributesArrList.size()>0) {
		   tempAttrArr = new AttributesDataExt[categoryLevelAttributesArrList.size()];
		   tempAttrArr = categoryLevelAttributesArrList.toArray(tempAttrArr);
		   unifiedResourceLevelsAttributesInfo.setCategoryAttsValues(tempAttrArr);
	   }
	   unifiedResourceLevelsAttributesInfo.setCategoryAttsIdsNum(categoryLevelAttrUniqueIDsHM.size());

	   if (poolLevelAttributesArrList.size()>0) {
		   tempAttrArr = new AttributesDataExt[poolLevelAttributesArrList.size()];
		   tempAttrArr = poolLevelAttributesArrList.toArray(tempAttrArr);
		   unifiedResourceLevelsAttributesInfo.setPoolAttsValues(tempAttrArr);
	   }
	   unifiedResourceLevelsAttributesInfo.setPoolAttsIdsNum(poolLevelAttrUniqueIDsHM.size());

	   // The search key values are set only when at least one package search-key attribute was
	   // found.
	   if (searchKey1ArrList.size()>0){
		   searchKey1StrValues = new String[searchKey1ArrList.size()];
		   searchKey1StrValues = searchKey1ArrList.toArray(searchKey1StrValues);
		   unifiedResourceLevelsAttributesInfo.setSearchKey1Values(searchKey1StrValues);
	   }

	 applicationContext.logger(SERVICESHELPER_LOGGER)
	 .debug(new StringBuffer()
	         .append(">>>>>>> ServicesHelper: unifiedResourceLevelsAttributesInfo-")
	         .append(" ResourceAttsIdsNum:")
	         .append(unifiedResourceLevelsAttributesInfo.getResourceAttsIdsNum())
	         .append(", CategoryAttsIdsNum:")
	         .append(unifiedResourceLevelsAttributesInfo.getCategoryAttsIdsNum())
	         .append(", PoolAttsIdsNum:")
	         .append(unifiedResourceLevelsAttributesInfo.getPoolAttsIdsNum())
	         .toString());

	 applicationContext.logger(SERVICESHELPER_LOGGER).exit();
	 return unifiedResourceLevelsAttributesInfo;

	 } else {
		   applicationContext.logger(SERVICESHELPER_LOGGER).debug(
		   			"attributesData is empty");

		   // With no criteria attributes, all three counts are zero and no arrays are set.
		   unifiedResourceLevelsAttributesInfo.setResourceAttsIdsNum(0);
		   unifiedResourceLevelsAttributesInfo.setCategoryAttsIdsNum(0);
		   unifiedResourceLevelsAttributesInfo.setPoolAttsIdsNum(0);
		   return unifiedResourceLevelsAttributesInfo;
	 }
	}

	/**
	 * Method name:  getCategoryAssignmentsIndexes
	 * Description:  returns the category assignments for the criteria category values
	 * Arguments:     applicationContext
	 *                unifiedResourceCriteriaInfo
	 *                entityIdInfoResType
	 * Return type:   CategoryAssignmentsInfoExt[], if null then no categories found
	 * Exceptions:    ACMException
	 */
	public static CategoryAssignmentsInfoExt[] getCategoryAssignmentsIndexes(
			RMApplicationContext applicationContext,
			UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo,
			RMEntityIdInfoExt entityIdInfoResType) throws ACMException {

		applicationContext.logger(SERVICESHELPER_LOGGER).enter();
		CategoryValueInfoExt[] catValueArr = null;
		CategoryAssignmentsInfoExt[] availableCtgryAsgnmntsInfoArr = null;

		// Returns null when the criteria carry no category values, and callers take null as "no
		// categories".
		if (unifiedResourceCriteriaInfo.getCategoriesValues()!= null
				&& unifiedResourceCriteriaInfo.getCategoriesValues().length>0) {

			catValueArr = new CategoryValueInfoExt[unifiedResourceCriteriaInfo.getCategoriesValues().length];
			for (int catIndex=0; catIndex < unifiedResourceCriteriaInfo.getCategoriesValues().length; catIndex++) {
				catValueArr[catIndex] = new CategoryValueInfoExt();
				// Each criteria category value is wrapped one-for-one, in the same order.
				catValueArr[catIndex].setCategoryValue(unifiedResourceCriteriaInfo.getCategoriesValues()[catIndex]);
			}
			availableCtgryAsgnmntsInfoArr = applicationContext.getRMRefDataManager().
											getCategoryValuesIndex(catValueArr,null,entityIdInfoResType);

		}

		applicationContext.logger(SERVICESHELPER_LOGGER).exit();
		return availableCtgryAsgnmntsInfoArr;
	}
	
	
	
	/**
	 * Method name: rmEntityDataComplete
	 * Description: complete rm entity info data for given unified resource type and unified resource type id
	 * Arguments:
	 * 		applicationContext - application context
	 * 		entityId - entity information
	 * Return type: void
	 * Exceptions: ACMException
	 */
	public static void rmEntityDataComplete (RMApplicationContext applicationContext, RMEntityIdInfoExt entityId) throws ACMException {
		applicationContext.logger(SERVICESHELPER_LOGGER).enter();
		UnifiedResourceTypeInfoExt uniResType = null;
		//unified resource type is null populate details from unified resource id and entity type
		if (DOMAINrmrctp.isNull(entityId.getType())) {
			// if unified resource type id and entity type are both missing
			if (DOMAINentseqno.isNull(entityId.getTypeId())
					&&DOMAINrmtype.isNull(entityId.getEntityType())){
        		throw new RMValidateException(ErrorMessages.MISSING_MISSING_MANDATORY_FIELD_TYPE_DEFINITION);
        	}
			//populate unified resource type and partitionTypeKey from unified resource type id
			GeneralIdInfoExt typeId = new GeneralIdInfoExt();
			typeId.setGeneralId(entityId.getTypeId());
			//check if unified resource id belong to resource type.
			if(DOMAINrmtype.equal(entityId.getEntityType(),"RESOURCE"))
				uniResType = applicationContext.getRMRefDataManager().getResourceTypeByResourceTypeId(typeId);
			else
				uniResType = applicationContext.getRMRefDataManager().getPacakgeTypeByPacakgeTypeId(typeId);
			if (uniResType==null) {
				applicationContext.logger(SERVICESHELPER_LOGGER).debug(
		    			new StringBuffer().append("The Unified Resource Type ID:").append(typeId)
		    			.append(" is not defined in the RM Reference").toString());
				throw new RMImplementationException(ErrorMessages.INFRA_IMPLEMENTATION_ERROR);
			} else {
				// Only the type name is filled in this branch. The given type ID and entity type
				// are kept as they were.
				entityId.setType(uniResType.getType());
			}
		} else {
			//otherwise populate data from unified resource type.
			ValueInfoExt uniResTypeValue = new ValueInfoExt();
	        uniResTypeValue.setValue(entityId.getType());
			uniResType =
				applicationContext.getRMRefDataManager().getUnifiedResourceTypeByName(uniResTypeValue);
			// With a type name given, the entity type and type ID are overwritten from the
			// reference data, whatever the caller supplied.
			entityId.setEntityType(uniResType.getTpType());
			entityId.setTypeId(uniResType.getId());
		}
		//get entityScope indicator and partitionTypeKey form unifid resouce type
		entityId.setPartitionTypeId(uniResType.getPartitionTypeKey());
		entityId.setEntityScope(uniResType.getPoolScopeInd());
		applicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}
	
	/**
	 * Completes the entity data, applies the partition customization and populates the partition keys.
	 * @param applicationContext
	 * @param entityId
	 * @throws ACMException
	 */
	public static void rmEntityDataCompleteForBulk(RMApplicationContext applicationContext, RMEntityIdInfoExt entityId) throws ACMException  {
		
		applicationContext.logger(SERVICESHELPER_LOGGER).enter();
		
		// Order matters. The entity must be completed first, so its type name is known for
		// choosing the customization. The customization must supply the partition ID before
		// validation. Conversion to R_1 keys comes last, because validation checks the values as
		// the customization set them.
		ServicesHelper.rmEntityDataComplete(applicationContext,entityId );
        GetPartitionCustomizationCaller.call(applicationContext.getCustomizationContexts().
           getCustomization(entityId.getType(), true), entityId);
        ServicesHelper.validatePartitionId(entityId);
        populateUnifiedResoucePartitionKeys(entityId);
		applicationContext.logger(SERVICESHELPER_LOGGER).exit();
		
	}
		
	/**
	 * Utility method to validate Partition Id and Partition Type Id
	 * 
	 * @param entityId
	 * @throws ACMException
	 */
	public static void validatePartitionId(RMEntityIdInfoExt entityId) throws ACMException  {
		
		Object[] obj = null;
		// Both the partition ID and the partition type ID must be present. A missing one is
		// reported as a customization error, because the customization is what supplies it.
		if (DOMAINentseqno.isNull(entityId.getPartitionId()) ||
        		DOMAINentseqno.isNull(entityId.getPartitionTypeId())) {
            obj =  new Object[] {
            entityId.getType(),entityId.getValue()};
        	throw new RMCustomizationException(ErrorMessages.MISSING_PARTITION_INFORMATION, obj);
        }
		
	}
	
	/**
	 * Method name: rmEntityDataCompleteForActivityRequest
	 * Description: Adds data to the reource info:partition type, partition id and type id
	 * Arguments: applicationContext:rm application context. entityId: any rm entity info
	 * Return type: none
	 * Exceptions: ACMException
	 */
	public static void rmEntityDataCompleteForActivityRequest (RMApplicationContext applicationContext, RMEntityIdInfoExt entityId) throws ACMException {
		//set random partition for populate actual view.
		applicationContext.logger(SERVICESHELPER_LOGGER).enter();
		// The random partition is set before completion. rmEntityDataComplete sets the partition
		// type, but not the partition ID, so the random value survives into the key conversion.
		entityId.setPartitionId(getRm1RandomPartitionValueKey());
		rmEntityDataComplete(applicationContext, entityId);
		
		populateUnifiedResoucePartitionKeys(entityId);
		
		applicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}

	/**
	 * Utility method to generate a random value in order to query the actual unifed resource view.
	 * @return random value for partition key.
	 */
	public static int getRm1RandomPartitionValueKey() throws ACMException{
		Random rand = new Random();
		// Random.nextInt(bound) returns a value from 0 to bound-1, so the configured value must be
		// positive. With the default of 100 the result lies in 0..99.
		int rmPartitionValueKey  = RMEnvironment.getInstance().getRm1ActualResourcePartitionValueKey();
		// if unable to get value then use default
		if (DOMAINentseqno.isEmpty(rmPartitionValueKey)){
			rmPartitionValueKey = 100;
		}
		return rand.nextInt(rmPartitionValueKey);
	}

	/**
	 * Method name: getEndStatusActivity
	 * Description: return end status activity
	 * Arguments:
	 * 		UnifiedEntityView - unified entity.
	 * 		RMApplicationContext - application context
	 * Return type: ActivityInfoExt
	 * Exceptions: ACMException
	 */
	public static ActivityInfoExt getEndStatusActivity(UnifiedEntityView entity,
			RMApplicationContext applicationContext) throws ACMException {
		int duration = 0;
		Date activityDate = null;
		RMEndStatusInfoExt endStatus = null;
		ActivityInfoExt activity = null;
		//get unified entity status Id
		GeneralIdInfoExt status=new GeneralIdInfoExt();
		// The end status is keyed by the entity and its current status ID.
		status.setGeneralId(entity.getEntityStatusInfo().getStatusId ());

		endStatus = applicationContext.getRMRefDataManager().getRMEndStatus(entity.getEntityIDExt(),status);
		// Returns null when the current status has no end status defined.
		if (endStatus!=null) {
			duration = endStatus.getDuration();
			activity = new ActivityInfoExt();
			activity.setActivityId(endStatus.getActivity());
			// The activity date is the session date-time plus the duration. For example, a
			// duration of 2 in HOUR at 10:00 gives 12:00. A unit other than MINUTE, HOUR, DAY or
			// MONTH leaves the date null.
			if (DOMAINgn1prduom.equal("MINUTE",endStatus.getDurationUom())){
				activityDate =DateUtils.addMinutes(applicationContext.getSessionDateTime(),duration);
			}else if(DOMAINgn1prduom.equal("HOUR",endStatus.getDurationUom())){
				activityDate =DateUtils.addHours(applicationContext.getSessionDateTime(),duration);
			}else if(DOMAINgn1prduom.equal("DAY",endStatus.getDurationUom())){
				activityDate =DateUtils.addDays(applicationContext.getSessionDateTime(),duration);
			}else if(DOMAINgn1prduom.equal("MONTH",endStatus.getDurationUom())){
				activityDate =DateUtils.addMonths(applicationContext.getSessionDateTime(),duration);
			}
			activity.setActivityDate(activityDate);
			completeActivityNameAndID(activity, applicationContext);
		}
		return activity;
	}
	
	/**
	 * Method name: completeActivityInfo
	 * Description: calls Run Date and Activity completion functions for the input activity data
	 * Arguments:
	 * 		RMApplicationContext - application context
	 * 		activity - activity information to be completed.
	 * Return type: void
	 * Exceptions: ACMException
	 */
	public static void completeActivityInfo(ActivityInfoExt activity,
			RMApplicationContext applicationContext) throws ACMException {
		Date calculatedActivityDate;
		// The name and ID are completed before the run-date calculation. A lookup failure
		// therefore stops the call before the date is changed.
		completeActivityNameAndID(activity, applicationContext);
		calculatedActivityDate= RunDate.getInstance().getCalculatedDate(
				activity.getActivityDate(),applicationContext);
		activity.setActivityDate(calculatedActivityDate);
	}

	/**
	 * This method completes the activity information (activity name and id) according to the
	 * input parameters.
	 * @param activity activity information to be completed
	 * @param applicationContext RMApplicationContext holder
	 * @throws ACMException thrown when something failed
	 */
	public static void completeActivityNameAndID(ActivityInfoExt activity,
			RMApplicationContext applicationContext) throws ACMException {

		RmGenericNameIdExt rmGenericNameId = null;
		GeneralIdInfoExt id = null;
		ValueInfoExt value = null;
		// if activity name is null populate activity name according id
		if (DOMAINrmdicvalue.isNull(activity.getActivityName())) {
			// check activity id is also null
			if (DOMAINentseqno.isNull(activity.getActivityId())) {
				// throw exception
				throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,new String[]{"Activity Information Couldn't be Completed.Both 'Activity Name' and 'Activity Id' are missing."});
			} else {
				// get activity name by activity id value
				id = new GeneralIdInfoExt();
				id.setGeneralId(activity.getActivityId());
				// Fills the name from the activity ID.
				rmGenericNameId = applicationContext.getRMRefDataManager().getActivityNameByActivityID(id);
				// set activity value
				activity.setActivityName(rmGenericNameId.getRdName());
			}
		} else {
			// get activity id by activity name value
			if (DOMAINentseqno.isNull(activity.getActivityId())){
				value = new ValueInfoExt();
				value.setValue(activity.getActivityName());
				// Fills the ID from the activity name, and only when the ID is missing.
				rmGenericNameId = applicationContext.getRMRefDataManager().getActivityIDByActivityName(value);
				activity.setActivityId(rmGenericNameId.getRdId());
			}
		}
	}
	
	/**
	 * this method- populate R_1 partition keys to RM entity.
	 * @param entityId
	 * @throws ACMException
	 */
	public static void populateUnifiedResoucePartitionKeys(RMEntityIdInfoExt entityId) throws ACMException{
		//check if its resource or resource package	and populate key from r_1
		if(DOMAINrmtype.equal(entityId.getEntityType(),"RESOURCE")){
    		// The keys are replaced in place by their R_1 equivalents. Any entity type other than
    		// RESOURCE uses the package mapping.
    		entityId.setPartitionTypeId(ViewServices.getRm1ResourcePartitionTypeKey(entityId.getPartitionTypeId()));
    		entityId.setPartitionId(ViewServices.getRm1ResourcePartitionKey(entityId.getPartitionId()));
    	}else{
    		entityId.setPartitionTypeId(ViewServices.getRm1PackagePartitionTypeKey(entityId.getPartitionTypeId()));
    		entityId.setPartitionId(ViewServices.getRm1PackagePartitionKey(entityId.getPartitionId()));
    	}
	}


	/**
	 * Method name: completeNewPackageChildInfo
	 * Description: update activity date and parameters information for the package components
	 * Arguments:
	 * 		RMApplicationContext - application context
	 * 		parent - package information from which data for components should be updated
	 * 		child - component to be updated
	 * Return type: void
	 * Exceptions: ACMException
	 */
	private static void completeNewPackageChildInfo(RMApplicationContext rmApplicationContext,
			UnifiedResourceActivityInfoExt parent,
			UnifiedResourceActivityInfoExt child) throws ACMException {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		// The child always takes the parent's activity date, replacing any date it had. A child
		// without an activity gets a new one that carries only that date.
		Date parentActivityDate = parent.getActivityExt().getActivityDate();
    	ParamsDataExt[] parentParamsList = parent.getActivityParametersExt();
    	if (child.getActivityExt()!=null){
    		child.getActivityExt().setActivityDate(parentActivityDate);
    	}else {
    		ActivityInfoExt currentActivity = new ActivityInfoExt();
    		currentActivity.setActivityDate(parentActivityDate);
    		child.setActivity(currentActivity);
    	}
    	// The parent's parameters are used only when the child has none, or an empty array. The
    	// child's own parameters are never merged with the parent's.
    	if ((child.getActivityParametersExt()==null || child.getActivityParametersExt().length == 0) ) {
    		child.setActivityParameters(parentParamsList);
    	}
    	rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}
	
	
	
	/**
	 * Method name: validateAndCompleteGroupUnifiedResource
	 * Description: validates the package components against the package type content
	 * 				and adds the components generated from other component types
	 * Arguments:
	 * 		RMApplicationContext - application context
	 * 		newPackageData - package data to be validated.
	 * Return type: void
	 * Exceptions: ACMException
	 */
	public static void validateAndCompleteGroupUnifiedResource(RMApplicationContext rmApplicationContext,
			NewPackageInfoExt newPackageData) throws ACMException {
		// Order matters. The parent and every child are completed first, so that type names and
		// the package type ID are known. Components are then grouped by type and checked against
		// the package type content. Missing components are generated, and excess types are
		// rejected.
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		RMEntityIdInfoExt parentEntityIdInfo = newPackageData.getPackageInfoExt().getUnifiedResourceExt();
		UnifiedResourceActivityInfoExt parent = newPackageData.getPackageInfoExt();
		// The package type ID used for the content lookup below comes from this completion.
		ServicesHelper.rmEntityDataComplete(rmApplicationContext, parentEntityIdInfo);
		UnifiedResourceActivityInfoExt[] children = newPackageData.getComponentsExt();
		// Updating all the package children with package activity.
		for (int i=0; i < children.length; i++) {
			ServicesHelper.rmEntityDataComplete(rmApplicationContext, children[i].getUnifiedResourceExt());
			// Children get the parent's activity date, and the parent's parameters if they have
			// none, before any grouping.
			ServicesHelper.completeNewPackageChildInfo(rmApplicationContext, parent, children[i]);
		}

		// Grouping components according to unified resource type.
		HashMap<String, ArrayList<RMEntityIdInfoExt>> hm = new HashMap<String, ArrayList<RMEntityIdInfoExt>>();
		// maintain array according unified resource type.
		ArrayList<RMEntityIdInfoExt> entityArray = null;
		RMEntityIdInfoExt entityInfo = null;
		UnifiedResourceTypeInfoExt generatedUnifiedResourceTypeInfo = null;
		//get package tpye content
		GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
		generalIdInfoExt.setGeneralId(parentEntityIdInfo.getTypeId());
		PackageTypeContentExt[] packageTypeContent = rmApplicationContext.
			getRMRefDataManager().getPackageTypeContentByPackageTypeId(generalIdInfoExt);
		int inputComponentsSize = children.length;
	 	int definedComponentsSize = packageTypeContent.length;
		for (int j=0; j < inputComponentsSize; j++) {
			// Components are grouped by unified resource type name, keeping their input order. The
			// first component seen for each type must carry a value.
			entityArray = hm.get(children[j].getUnifiedResourceExt().getType());
			if (entityArray!=null){
				entityArray.add(children[j].getUnifiedResourceExt());
			} else {
				if (children[j].getUnifiedResourceExt().isValueNull())
					throw new RMValidateException(ErrorMessages.MISSING_MANDATORY_FIELD_RESOURCE_VALUE,
						new String[] {parentEntityIdInfo.getType(),children[j].getUnifiedResourceExt().getType()});
				entityArray = new ArrayList<RMEntityIdInfoExt>();
				entityArray.add(children[j].getUnifiedResourceExt());
				hm.put(children[j].getUnifiedResourceExt().getType(), entityArray);
			}
		}
		//	bulid array list with missing components.
		ArrayList<UnifiedResourceActivityInfoExt> additionalComponents = new ArrayList<UnifiedResourceActivityInfoExt>();
		UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt = null;
		boolean flag = false;
		for (int i=0;i < definedComponentsSize; i++) {
			int maxComponentQuantity = 0;
			maxComponentQuantity = packageTypeContent[i].getComponentQuantity();
			// retrieve the unified resource type of the defined component.
			GeneralIdInfoExt typeId = new GeneralIdInfoExt();
			typeId.setGeneralId(packageTypeContent[i].getComponentNameId());
			if (DOMAINrmtype.equal(packageTypeContent[i].getComponentType(),
					"RESOURCE")) {
				generatedUnifiedResourceTypeInfo =	rmApplicationContext
				.getRMRefDataManager().getResourceTypeByResourceTypeId(typeId);
			} else {
				generatedUnifiedResourceTypeInfo =	rmApplicationContext
				.getRMRefDataManager().getPacakgeTypeByPacakgeTypeId(typeId);
			}
			// Input components are matched to a defined component through the type name resolved
			// from the content's component ID.
			entityArray=hm.get(generatedUnifiedResourceTypeInfo.getType());
			if (entityArray == null) {
				// A defined component that has no input and no generating type is a missing
				// mandatory value.
				if (packageTypeContent[i].getGenerateByComponentType()==null) {
					throw new RMValidateException(ErrorMessages.MISSING_MANDATORY_FIELD_RESOURCE_VALUE,
						new String[] {parentEntityIdInfo.getType(),packageTypeContent[i].getComponentName()});
				}
				//gets the reference entity IDs form the generated by type.
				entityArray=hm.get(packageTypeContent[i].getGenerateByComponentType());
				if (entityArray != null) {
					// Generated components take their values, in input order, from components of
					// the generating type. The count is capped by the defined quantity. With
					// quantity 2 and three inputs of the generating type, two components are
					// generated.
					for (int j=0;j< entityArray.size() && j < packageTypeContent[i].getComponentQuantity(); j++) {
		    			// Each generated component starts from the parent's data. It then takes
		    			// the defined component name and the borrowed value, and its activity
		    			// attributes and activity name are cleared.
		    			unifiedResourceActivityInfoExt =new UnifiedResourceActivityInfoExt(parent);
		    			// modify component name according to package type defined.
		    			entityInfo = unifiedResourceActivityInfoExt.getUnifiedResourceExt();
		    			entityInfo.setType(packageTypeContent[i].getComponentName());
		    			entityInfo.setValue(entityArray.get(j).getValue());
		    			unifiedResourceActivityInfoExt.setUnifiedResource(entityInfo);
		    			unifiedResourceActivityInfoExt.setActivityAttributes(null);
		    			unifiedResourceActivityInfoExt.getActivity().setActivityName(null);
		    			additionalComponents.add(unifiedResourceActivityInfoExt);
		    		}
				}
			} else {
				// When the indicator equals (byte) 89, the package value is taken from the first
				// input component of this type.
				if (DOMAINyesnoind.equal(packageTypeContent[i].getPopolateValueIndicator(),(byte) 89) ) {
					newPackageData.getPackageInfoExt().getUnifiedResourceExt().setValue(entityArray.get(0).getValue());
	            	flag = true;
				}
				//check component input bdout overflow
				if(entityArray.size() > maxComponentQuantity){
					throw new RMValidateException(ErrorMessages.INVALID_INVALID_NEW_PACKAGE_INPUT,
							new Object[] {parentEntityIdInfo.getType(),entityArray.get(0).getType()});
				}
			}
		}
		// Reached only when a component was meant to populate the package value but that value is
		// still null.
		if (flag && newPackageData.getPackageInfoExt().getUnifiedResourceExt().isValueNull()) {
			throw new RMValidateException(ErrorMessages.MISSING_MANDATORY_FIELD_PARENT_UNIFIED_RESOURCE_VALUE,
				new String[] {newPackageData.getPackageInfoExt().getUnifiedResourceExt().getType()});
		}
		if (additionalComponents.size() >0) {
			// In the combined array, the generated components come first and the input components
			// follow.
			List<UnifiedResourceActivityInfoExt> inputComponentsList = Arrays.asList(children);
			UnifiedResourceActivityInfoExt[] combinedComponents =
				new UnifiedResourceActivityInfoExt[inputComponentsSize + additionalComponents.size()];
			additionalComponents.addAll(inputComponentsList);
			newPackageData.setComponents((UnifiedResourceActivityInfo [])
					additionalComponents.toArray(combinedComponents));
		}
		// More distinct types than defined components means some input type is not in the package
		// content. Those input types are collected for the error by comparing them with the
		// defined component names.
		if (hm.size() + additionalComponents.size() > packageTypeContent.length ) {
			// excess number of component resource types
			StringBuffer resourceTypes = new StringBuffer();
			Iterator iterator = hm.keySet().iterator();
			String key = null;
			//compare all entries with component types defined.
			while(iterator.hasNext()) {
				key= (String)iterator.next();
				for (int i=0 ; i<packageTypeContent.length; i++) {
					if (key.equals(packageTypeContent[i].getComponentName())) {
						key=null;
						break;
					}
				}
				//entity type was not defined- accumulate value for the exception.
				if (key!=null) {
					resourceTypes.append(key).append(" ,");
				}
			}
			if (resourceTypes.length()>0) {
				// Dropping the last character removes only the trailing comma, so a space remains.
				// For example, "A ,B ," becomes "A ,B ".
				String resourceTypesStr = resourceTypes.substring(0, resourceTypes.length()-1);
				throw new RMValidateException(ErrorMessages.INVALID_EXCESS_NUMBER_OF_COMPONENT_RESOURCE_TYPES,
						new Object[] {parentEntityIdInfo.getType(),resourceTypesStr});
			}
		}
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}
	
	/** Checks if the given unified resource is resource.
	 * @param rmApplicationContext
	 * @param unifiedResource
	 * @return boolean
	 */
	public static boolean isResource(RMApplicationContext rmApplicationContext,String unifiedResource)
																				throws RMException,ACMException{
		ValueInfoExt value = new ValueInfoExt();
		value.setValue(unifiedResource);
	    UnifiedResourceTypeInfoExt unifiedResourceInfo = rmApplicationContext.
		   getRMRefDataManager().getUnifiedResourceTypeByName(value);
		// An unknown type name is a validation error rather than a false result. isPackage follows
		// the same rule.
		if (unifiedResourceInfo==null)
			throw new RMValidateException(ErrorMessages.
				INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST,new Object[]{value.getValue ()});
		if (unifiedResourceInfo.getTpType().equals("RESOURCE"))
			return true;
		else
			return false;
	}

	
	/** Checks if the given unified resource is package.
	 * @param rmApplicationContext
	 * @param unifiedResource
	 * @return boolean
	 * @throws ACMException 
	 * @throws RMException 
	 */
	public static boolean isPackage(RMApplicationContext rmApplicationContext,String unifiedResource) throws RMException, ACMException{
		ValueInfoExt value = new ValueInfoExt();
		value.setValue(unifiedResource);
	    UnifiedResourceTypeInfoExt unifiedResourceInfo = rmApplicationContext.
		   getRMRefDataManager().getUnifiedResourceTypeByName(value);
		if (unifiedResourceInfo==null)
			throw new RMValidateException(ErrorMessages.
				INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST,new Object[]{value.getValue ()});
		if (unifiedResourceInfo.getTpType().equals("PACKAGE"))
			return true;
		else
			return false;
	}

	
	/** 
	 * Validate status and activity, if status is defined populate status id.
	 * @param rMApplicationContext
	 * @param statusInfo
	 * @throws ACMException
	 */
	public static final void completeAttributeStatusData(RMApplicationContext rMApplicationContext, 
			StatusInfoExt statusInfo) throws ACMException{
		rMApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		// A status or activity that is null or empty is left unresolved, and its ID stays as it
		// was.
		if(!DOMAINrmstatus.isNull(statusInfo.getStatus())&&
    		!DOMAINrmstatus.isEmpty(statusInfo.getStatus())){
        	ValueInfoExt value = new ValueInfoExt();    		
        	value.setValue(statusInfo.getStatus());
        	RmGenericNameIdExt dictionary =
					rMApplicationContext.getRMRefDataManager().
					getStatusIDByStatusName(value);
        	
				
				statusInfo.setStatusId(dictionary.getRdId());
				
		}
		//if activity is not empty populate id. 
		if(!DOMAINrmdicvalue.isNull(statusInfo.getActivity())&&
	    		!DOMAINrmdicvalue.isEmpty(statusInfo.getActivity())){
	        	ValueInfoExt value = new ValueInfoExt();    		
	        	value.setValue(statusInfo.getActivity());
	        	RmGenericNameIdExt dictionary =
						rMApplicationContext.getRMRefDataManager().
						getActivityIDByActivityName(value);
	        				
					statusInfo.setActivityId(dictionary.getRdId());
					
			}
		rMApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}
	
	/**
	 * Method name: checkAttributeMatching
	 * Description: Checks that the input attribute values match the attributes of the unified resource
	 * @param rmApplicationContext- RMApplicationContext instance
	 * @param inputAttributesList - attribute names and values input list.
	 * @param unifiedResourceView - unified entity instance.
	 * @return void
	 * @throws ACMException-on failure
	 */
	public static void checkAttributeMatching( RMApplicationContext rmApplicationContext,
			AttributesDataExt[] inputAttributesList, UnifiedEntityView unifiedResourceView)throws ACMException {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		//compare all input attributes with unified resource attributes.
		if (inputAttributesList!=null  && inputAttributesList.length != 0 ){
			// Input values are grouped by attribute name. Several values for one name mean any of
			// them may match. For example, colour=red and colour=blue accept an actual value of
			// red or blue.
			HashMap inputAttributHashMap = ServicesHelper.setAttributeByName(rmApplicationContext,inputAttributesList);

			// get iterator from hash map.
			Iterator attributeNameIterator = inputAttributHashMap.keySet().iterator();
			ArrayList attributeValueArrayList=null;
			String attributeValueSrt = null;
			// One lookup holder is reused; only its name changes on each iteration.
			AttributesDataExt attributesDataExt=new AttributesDataExt();
			String attributeName = null;
			AttributesDataExt actualAttribute = null;
			// HashMap order is unspecified, so with several mismatches the attribute reported
			// first can vary.
			while(attributeNameIterator.hasNext()) {
				attributeName = (String)attributeNameIterator.next();
				attributesDataExt.setAttrName(attributeName);
				attributeValueArrayList = (ArrayList)inputAttributHashMap.get(attributeName);
				// The actual attribute is looked up through the view's own hierarchy: entity,
				// category, then pool.
				actualAttribute=unifiedResourceView.getAttributeByHierarchy(attributesDataExt);
				// if attribute is not found then throw exception invalid input attribute name
				if (actualAttribute==null) {
					if (rmApplicationContext.logger(SERVICESHELPER_LOGGER).isDebugEnabled()){
						rmApplicationContext.logger(SERVICESHELPER_LOGGER).debug(
								new StringBuffer().append("The attribute input is not compatible: ").
								append("attribute name:").append(attributeName).
								append(" Is not defined on the Unifed Resource Type: ").append(unifiedResourceView.getEntityIDExt().getType()).
								append(" on any level").toString());
					}
					throw new RMValidateException(ErrorMessages.INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTE_NAME,
							new Object[] {attributeName,unifiedResourceView.getEntityIDExt().getType()});
				}else if (!attributeValueArrayList.contains(actualAttribute.getAttrValue())){
					//value is not valid - convert array list to string for the message
					String[] attributesValue = new String[attributeValueArrayList.toArray().length];
					attributeValueArrayList.toArray(attributesValue);
					// Joins the input values with commas for the message. For example, red and
					// blue become "red,blue".
					attributeValueSrt = attributesValue[0];
					for (int i=1; i<attributesValue.length; i++) {
						attributeValueSrt = new StringBuffer().append(attributeValueSrt).append(",").append(attributesValue[i]).toString();

					}
					if (rmApplicationContext.logger(SERVICESHELPER_LOGGER).isDebugEnabled()){
						rmApplicationContext.logger(SERVICESHELPER_LOGGER).debug(
								new StringBuffer().append("The attribute input is not compatible: ").
								append("attribute name:").append(attributeName).
								append(",resource attribute value:").
								append(actualAttribute.getAttrValue()).
								append(", input attribute values:[").append(attributeValueSrt)
								.append("]")

								.toString());
					}
					/*The search conditions {0} - {1} for the attribute with name {2} and value(s):[{3}],
		    		is not set according to the unified resource type:{0}*/
		    		throw new RMValidateException(ErrorMessages.INVALID_CHECK_AVAILABILITY_INVALID_INPUT_ATTRIBUTES,
		    				new Object[] {unifiedResourceView.getEntityIDExt().getType(),
		    					unifiedResourceView.getEntityIDExt().getValue(),attributeName,
		    					actualAttribute.getAttrValue(),attributeValueSrt});

				}
			}
		}
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
	}


	/**
	 * Method name: setAttributeByName
	 * Description: Populates the HashMap with attributeName vs. attribute value list.
	 * Arguments:
	 * 	  rmApplicationContext- RMApplicationContext instance.
	 * 	  aAttributesData-attribute Data Array
	 * Return type: HashMap.
	 * Exceptions: None
	 */
	private static HashMap setAttributeByName(
				RMApplicationContext rmApplicationContext, AttributesData[] aAttributesData) {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		HashMap inputAttributeHashMap=new HashMap();
		String lAttributeName=null;
		String lAttributeValue=null;
		ArrayList lArrayList=null;

		// Get the attribute names to be used as HashMap keys
		for (int i=0; i<aAttributesData.length; i++) {
			// Values keep their input order within each name, and duplicate values are kept.
			lAttributeName=aAttributesData[i].getAttrName();
			//name is unique identifier of attribute.
			lAttributeValue=aAttributesData[i].getAttrValue();
			lArrayList=(ArrayList) inputAttributeHashMap.get(lAttributeName);

			if (lArrayList==null) {
				lArrayList=new ArrayList();
			}
			lArrayList.add(lAttributeValue);
			inputAttributeHashMap.put(lAttributeName,lArrayList);
		}
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
		return inputAttributeHashMap;
	}
	
	/**
	 * Method name: isServiceAvailable
	 * Description: Checks whether the given service is available
	 * Arguments:
	 * 	  rmApplicationContext:RMApplicationContext instance. 
	 * 	  ServiceInfoExt:Service information.
	 * Return type: boolean
	 * Exceptions: ACMException
	 */
	public static boolean isServiceAvailable(RMApplicationContext rmApplicationContext,ServiceInfoExt serviceInfoExt) throws ACMException {
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).enter();
		PMServices pmServices = rmApplicationContext.getPMFactory().createPMServices();
		boolean isServiceAvailable = pmServices.isServiceAvailable(rmApplicationContext, serviceInfoExt);
		rmApplicationContext.logger(SERVICESHELPER_LOGGER).exit();
		return isServiceAvailable;
	}
	

	/**
	 * Method name: validateAndCompleteServiceInfo
	 * Description: validates input service parameters and complete the missing information. 
	 * Arguments:
	 * 	  applicationContext:RMApplicationContext instance. 
	 * 	  serviceInfoExt:Service information to be validated.
	 * Return type: void
	 * Exceptions: ACMException
	 */
	public static void validateAndCompleteServiceInfo(RMApplicationContext applicationContext,ServiceInfoExt serviceInfoExt) throws ACMException {
		if (serviceInfoExt!=null) {
			UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = null;			
			// check if unified resource type exist
			if (DOMAINrmtype.isEmpty(serviceInfoExt.getUnifiedResourceType())) {
				// Retrieve the unified resource type by name
				ValueInfoExt valueInfoExt = new ValueInfoExt();
				valueInfoExt.setValue(serviceInfoExt.getUnifiedResourceTypeName());
				 unifiedResourceTypeInfoExt = applicationContext.getRMRefDataManager().getUnifiedResourceTypeByName(valueInfoExt);
				
			} else {
				PMFactory pmFactory = applicationContext.getPMFactory();
				TypeInfoExt typeInfoExt = new TypeInfoExt();
				typeInfoExt.setEntityType(serviceInfoExt.getUnifiedResourceTypeName());
				PMUnifiedResourceTypeData pmUnifiedResourceTypeData = null;
				if (DOMAINrmtype.equal(serviceInfoExt.getUnifiedResourceType(), "RESOURCE")) {
					PMResourceType pmResourceType = pmFactory.createPMResourceType();
					pmUnifiedResourceTypeData = pmResourceType.getResourceTypeInfoByResourceName(applicationContext, typeInfoExt);
				} else if (DOMAINrmtype.equal(serviceInfoExt.getUnifiedResourceType(), "PACKAGE")) {
					PMPackageType pmPackageType = pmFactory.createPMPackageType();
					pmUnifiedResourceTypeData = pmPackageType.getPackageTypeInfoByPackageName(applicationContext, typeInfoExt);
				} else {
					throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE, new String[] { serviceInfoExt.getUnifiedResourceType() });
				}
				unifiedResourceTypeInfoExt = pmUnifiedResourceTypeData.getUnifiedResourceTypeInfoExt();
			}
			// The type and type ID are always overwritten with the resolved values, even when the
			// caller supplied them.
			serviceInfoExt.setUnifiedResourceType(unifiedResourceTypeInfoExt.getTpType());
			serviceInfoExt.setUnifiedResourceTypeId(unifiedResourceTypeInfoExt.getId());
			// An empty service name means only the type is completed. The service itself is not
			// validated.
			if (DOMAINurm1srvname.isEmpty(serviceInfoExt.getServiceName())) {
				return;
			}
			// Retrieve and verify if the service name is valid  
			PMServices pmServices = applicationContext.getPMFactory().createPMServices();
			PMServicesData servicesData = pmServices.selectServices(applicationContext, serviceInfoExt);
			// A missing or empty result means the service is not defined for this unified resource
			// type.
			if (servicesData == null || RMApplicationUtils.isEmpty(servicesData.getServiceInfoExts())) {
				throw new RMValidateException(ErrorMessages.INVALID_SERVICE_NOT_AVAILABLE, new String[]{serviceInfoExt.getServiceName(), serviceInfoExt.getUnifiedResourceType().toLowerCase(),serviceInfoExt.getUnifiedResourceTypeName()} ); 
			} else {
				// Only the first matching service row is used to complete the ID and handler
				// class.
				ServiceInfoExt serviceInfoFromDB = servicesData.getServiceInfoExts()[0];				
				// complete the service info 
				serviceInfoExt.setServiceId(serviceInfoFromDB.getServiceId());
				serviceInfoExt.setServiceHandlerClass(serviceInfoFromDB.getServiceHandlerClass());												
			}
		}
	}
}
