package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.pm.api.PMCategoryAssignments;
import mellano.rm3g.db.pm.api.PMResourceReportGeneration;
import mellano.rm3g.db.pm.data.PMCategoryAssignmentsData;
import mellano.rm3g.db.pm.data.PMUnifiedResourceReportGenerationData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySelectionInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportFieldsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportOutputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.UrmConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This Flow Control provides implementation of generateResourceReport method,
 * supplied by RMServices.
 */

public class UnifiedResourceServicesGenerateResourceReportFC extends UnifiedResourceServicesGenerateUnifiedResourceReportFC {
	public static final String REPORT_NAME = "ResourceUtilizationReport";
	RMApplicationContext applicationContext = null;

	public UnifiedResourceServicesGenerateResourceReportFC(
			RMApplicationContext appContext) throws ACMException {
		super(appContext);
		logger().enter();
		logger().exit();
	}

	/**
	 * This method implements RMServices.generateResourceReport method. Since
	 * the implementation is same as that of
	 * RMServices.generateUnifiedResourceReport, this method simply delegates
	 * the processing to generateUnifiedResourceReport method.
	 * 
	 * @param rmSessionData
	 *            RMSessionData object.
	 * @param inputInfo
	 *            UnifiedResourceReportInputInfo object.
	 * @return UnifiedResourceReportOutputInfo object.
	 *@throws ACMException
	 *             if an error occurs during execution.
	 *             
	 */
	public UnifiedResourceReportOutputInfo generateResourceReport(
			RMSessionData rmSessionData, UnifiedResourceReportInputInfo inputInfo)
			throws ACMException {
		logger().enter();
		// generateUnifiedResourceReport reads this field rather than calling
		// getRMApplicationContext itself, so the field must be set here before the delegation
		// below reaches that method.
		applicationContext =  getRMApplicationContext();
		UnifiedResourceReportOutputInfo outputInfo = generateUnifiedResourceReportWithExport(
				rmSessionData, inputInfo);
		logger().exit();
		return outputInfo;
	}

	/**
	 * This method gives implementation for abstract method of parent class to
	 * do partition resource id calculation.
	 * 
	 * @param inputUnifiedResourceValue
	 *            resource Id.
	 * @return int partition key.
	 * @throws ACMException
	 *             if an error occurs during execution.
	 */
	protected int getUnifiedResourcePartitionKey(String inputUnifiedResourceValue)
			throws ACMException {
		logger().enter();
		// The resource id must be a decimal integer string; new Integer throws
		// NumberFormatException otherwise, before any partition lookup is made.
		int partitionKey = ViewServices.getRm1ResourcePartitionKey(new Integer(
				inputUnifiedResourceValue));
		logger().exit();
		return partitionKey;
	}

	/**
	 * This method gives implementation for abstract method of parent class to
	 * get all reference unified resource automatic and manual attribute list.
	 * 
	 * @return reference unified resourceAttrDataExt objects.
	 * @throws ACMException
	 *             if an error occurs during execution.
	 */
	protected AttributesDataExt[] getReferenceUnifiedResAttrList()
			throws ACMException {
		logger().enter();
		// The list returned here covers both automatic and manual resource attributes.
		AttributesDataExt[] unifiedResourceRefAttrDataExts = refDataManager
				.getAllAutomaticAndManualResourceAttrs();
		logger().exit();
		return unifiedResourceRefAttrDataExts;
	}

	/**
	 * This method gives implementation for abstract method of parent class for
	 * getting report name.
	 * 
	 * @return report name.
	 * @throws ACMException
	 *             if an error occurs during execution.
	 */
	protected String getReportName() throws ACMException {
		return REPORT_NAME;
	}

	/**
	 * This method gives implementation for abstract method of parent class.
	 * Since this is the resource Flow Control, this method returns true.
	 * 
	 * @return boolean true, indicating the resource flow control.
	 * @throws ACMException
	 *             if an error occurs during execution.
	 */
	protected boolean isResource() throws ACMException {
		return true;
	}
	
	/**
	 * This method gives implementation for abstract method of parent class
	 * to generate the resource report for the given input.
	 * 
	 * @param  sessionData RMSessionData object.
	 * @param  inputInfo UnifiedResourceReportInputInfo object.
	 * @return UnifiedResourceReportOutputInfoExt populated report output.
	 * @throws ACMException if an error occurs during execution.
	 */
	protected UnifiedResourceReportOutputInfoExt generateUnifiedResourceReport(
			RMSessionData sessionData, UnifiedResourceReportInputInfo inputInfo)
			throws ACMException {
		logger().enter();
		
		UnifiedResourceReportInputInfoExt inputInfoExt = new UnifiedResourceReportInputInfoExt(inputInfo);
		
		// validate and complete inputInfo in input data
		validateAndCompleteInputData(inputInfoExt);

		// generate resource report
		PMResourceReportGeneration pmResourceGeneration = applicationContext.getPMFactory()
		.createPMResourceReportGeneration();
		// getResourceReport receives the validated input, so category indices and restricted types
		// set during validation are already in place.
		PMUnifiedResourceReportGenerationData pmUnifiedResourceReportGenerationData = 
				pmResourceGeneration.getResourceReport(applicationContext, inputInfoExt);
		UnifiedResourceReportFieldsInfoExt[] reportFieldsInfos = pmUnifiedResourceReportGenerationData.getUnifiedResourceReportFieldsInfoExts();
				
		// return populated UnifiedResourceReportOutputInfoExt
		UnifiedResourceReportOutputInfoExt outputInfoExt = new UnifiedResourceReportOutputInfoExt();
		outputInfoExt.setReportFieldsInfos(reportFieldsInfos);
		// The pagination info is passed through from the input after validateAndCompleteInputData
		// has run. The report lookup does not recompute it.
		outputInfoExt.setPaginationInfo(inputInfoExt.getPaginationInfoExt());
		
		logger().exit();
		return outputInfoExt;
	}

	/**
	 * This method gives implementation for abstract method of parent class
	 * to validate and complete input data in category selection info object of 
	 * report criteria info.
	 * 
	 * @param resourceReportCriteriaInfoExt ResourceReportCriteriaInfoExt.
	 * @param resTypeIdMapByUnifiedResName map of ids by resource type.
	 * @param inputResourceTypesSet Set of resource type.
	 * @throws ACMException if an error occurs during execution.
	 */	
	protected void validateAndCompleteCategoryInfo(
			UnifiedResourceReportCriteriaInfoExt resourceReportCriteriaInfoExt,
			Map resTypeIdMapByUnifiedResName, Set inputResourceTypesSet)
			throws ACMException {
		logger().enter();

		CategorySelectionInfo[] inputCategorySelectionInfos = resourceReportCriteriaInfoExt
				.getCategorySelectionInfos();
		int[] categoryIndices = null;
		int[] restrictedResourceTypeIds = null;
		if (!RMApplicationUtils.isEmpty(inputCategorySelectionInfos)) {
			String resourceType = null;
			int typeId = UrmConstants.INT_NULL;
			String[] categoryValues = null;
			AttributesData[] categoryAttributes = null;
			CategoryValueExt[] categoryValuesExt = null;
			RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
			GeneralInfoExt attributeInfoExt = new GeneralInfoExt();
			GeneralIdInfoExt typeIdInfoExt = new GeneralIdInfoExt();
			AttributesDataExt[] categoryAttributeExts = null;
			CategorySelectionInfoExt categorySelectionInfoExt = null;
			CategoryIndexInfoExt[] categoryIndexInfos = null;
			Set categoryIndicesSet = new HashSet();
			Set existingCategoryIndicesSet = new HashSet();
			AttributesDataExt categoryAttributeExt = null;
			
			// This local variable hides the field of the same name, so this method does not depend
			// on generateResourceReport having run first.
			RMApplicationContext applicationContext = getRMApplicationContext();
			PMCategoryAssignments pmCategoryAssignments = 
				applicationContext.getPMFactory().createPMCategoryAssignments();
			PMCategoryAssignmentsData pmCategoryAssignmentsData = null;
			
			// call LR method to obtain category indices of category assignments
			// for all resource types of input
			Map categoryIndicesMapByInputResourceType = new HashMap();//maps with resourcetype and categoryIds
			// With no input resource types, every known type is added to the caller's set. The set
			// is changed in place, so the caller sees the full list after this method returns.
			if(inputResourceTypesSet.size()==0){
				Iterator resTypeIdMapByResNameKeySetItr = resTypeIdMapByUnifiedResName.keySet().iterator();
				// create set of all resource types because we need all resource type to validate the criteria
				while(resTypeIdMapByResNameKeySetItr.hasNext()){
					inputResourceTypesSet.add((String)resTypeIdMapByResNameKeySetItr.next());
				}
			}
			Iterator inputResourceTypesSetItr = inputResourceTypesSet.iterator();
			
			// populate only resource type id in categorySelectionInfoExt
			categorySelectionInfoExt = new CategorySelectionInfoExt();
			// One CategorySelectionInfoExt is reused for every input type, and only its type id is
			// set. The lookup therefore returns all category assignments for that type, with no
			// value or attribute filter.
			while(inputResourceTypesSetItr.hasNext()){
				resourceType = (String)inputResourceTypesSetItr.next();
				// Every name in inputResourceTypesSet must be a key of
				// resTypeIdMapByUnifiedResName. An unknown name makes get return null, and
				// unboxing it throws NullPointerException.
				typeId = ((Integer) resTypeIdMapByUnifiedResName
						.get(resourceType)).intValue();
				
				categorySelectionInfoExt.setUnifiedResourceTypeId(typeId);
								
				// call LR method to obtain category indices of category assignment
				pmCategoryAssignmentsData = 
					pmCategoryAssignments.getCategoryIndices(applicationContext, categorySelectionInfoExt);
				
				// get categoryIndexInfos object from  pmCategoryAssignmentsData
				categoryIndexInfos = pmCategoryAssignmentsData.getCategoryIndexInfoExts();
				categoryIndicesSet = new HashSet();
				// the negated resource type id is always part of the input type's indices
				categoryIndicesSet.add(DOMAINentseqno.toString(typeId * -1));
				// store the category index into Set 
				if (!RMApplicationUtils.isEmpty(categoryIndexInfos)){
					for(int k=0; k<categoryIndexInfos.length; k++){
						categoryIndicesSet.add(DOMAINentseqno.toString(categoryIndexInfos[k]
	    						.getCategoryIndex()));
					}
				}
				// Store resourceType and categoryIds set in HashMap
				categoryIndicesMapByInputResourceType.put(resourceType, categoryIndicesSet);
			}
			
			Map categoryIndicesMapByResourceType = new HashMap();
			// Each entry is checked in order: null entry, unknown resource type, then no values
			// and no attributes. The first failure stops the whole method with an
			// RMValidateException.
			for (int i = 0; i < inputCategorySelectionInfos.length; ++i) {
				if (inputCategorySelectionInfos[i] == null) {
					throw new RMValidateException(
							ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
							new String[] { "Category selection criteria is null" });
				}
				categorySelectionInfoExt = new CategorySelectionInfoExt(
						inputCategorySelectionInfos[i]);
				// validate unified resource type
				resourceType = categorySelectionInfoExt.getUnifiedResourceType();
				if (!resTypeIdMapByUnifiedResName.containsKey(resourceType)) {
					throw new RMValidateException(
							ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST,
							new String[] { resourceType });
				}
				
				typeId = ((Integer) resTypeIdMapByUnifiedResName
						.get(resourceType)).intValue();
				// typeIdInfoExt, attributeInfoExt and rmEntityIdInfoExt are shared by all entries.
				// Each one is overwritten before use, so its value always belongs to the current
				// entry.
				typeIdInfoExt.setGeneralId(typeId);
				
				// validate that one or both of category values and category
				// attributes should be provided
				categoryValues = categorySelectionInfoExt.getCategoryValues();
				categoryAttributes = categorySelectionInfoExt
						.getCategoryAttributes();
				if (RMApplicationUtils.isEmpty(categoryValues)
						&& RMApplicationUtils.isEmpty(categoryAttributes)) {
					throw new RMValidateException(
							ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
							new String[] { new StringBuffer()
									.append(
											"No category selection criteria specified for resource type ")
									.append(resourceType).toString() });
				}

				// validate category attribute names
				if (RMApplicationUtils.isEmpty(categoryAttributes)) {
					// Empty arrays and zero counts stand in for the part that was not supplied, so
					// later lookups never receive null values or attributes.
					categorySelectionInfoExt
							.setCategoryAttributes(new AttributesDataExt[0]);
					categorySelectionInfoExt
							.setDistinctCatTypesForCatAttrs(0);
				} else {
					Set existingCategoryTypeIdSet = new HashSet();
					List categoryAttributeDataExts = new ArrayList();
					for (int j = 0; j < categoryAttributes.length; ++j) {
						if (categoryAttributes[j] == null) {
							throw new RMValidateException(
									ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
									new String[] { "Category attribute information is null" });
						}
						attributeInfoExt
								.setExtendedValue(categoryAttributes[j]
										.getAttrName());
						categoryAttributeExts = refDataManager
								.getCategoryAttrsByResTypeAttrName(typeIdInfoExt,
										attributeInfoExt);
						if (RMApplicationUtils.isEmpty(categoryAttributeExts)) {
							throw new RMValidateException(
									ErrorMessages.INVALID_INVALID_CATEGORY_ATTRIBUTE_NAME);
						}
						// The distinct count is taken from the attribute id of the first reference
						// match for each name. For example, three attribute names where two
						// resolve to the same id give a count of 2.
						existingCategoryTypeIdSet
								.add(new Integer(categoryAttributeExts[0]
										.getAttrId()));
						// The caller's attribute data is copied into an extended object, and the
						// attribute id is replaced with the one from reference data.
						categoryAttributeExt = new AttributesDataExt(categoryAttributes[j]);
						categoryAttributeExt.setAttrId(categoryAttributeExts[0]
								.getAttrId());
						categoryAttributeDataExts.add(categoryAttributeExt);
					}
					categoryAttributeExts = new AttributesDataExt[categoryAttributeDataExts
							.size()];
					categoryAttributeDataExts
							.toArray(categoryAttributeExts);
					categorySelectionInfoExt
							.setCategoryAttributes(categoryAttributeExts);
					categorySelectionInfoExt
							.setDistinctCatTypesForCatAttrs(existingCategoryTypeIdSet
									.size());
				}

				// populate distinct category type id count
				if (!RMApplicationUtils.isEmpty(categoryValues)) {
					categoryValuesExt = new CategoryValueExt[categoryValues.length];
					for (int j = 0; j < categoryValues.length; ++j) {
						categoryValuesExt[j] = new CategoryValueExt();
						categoryValuesExt[j].setCatValue(categoryValues[j]);
						// The type id is the same on every pass. It is set inside the loop only so
						// that rmEntityIdInfoExt is populated before the count lookup.
						rmEntityIdInfoExt.setTypeId(typeId);
					}
					GeneralIdInfoExt[] categoryTypeIdInfoExts = refDataManager
							.getCategoryTypesCountByCategoryValues(
									categoryValuesExt, rmEntityIdInfoExt);
					if (RMApplicationUtils.isEmpty(categoryTypeIdInfoExts)) {
						throw new RMValidateException(
								ErrorMessages.INVALID_INVALID_CATEGORY_VALUE);
					}
					// The count is the number of category type ids returned for the given values.
					// An empty result means none of the values is known for this type.
					categorySelectionInfoExt
							.setDistinctCatTypesForCatValues(categoryTypeIdInfoExts.length);
				} else {
					categorySelectionInfoExt.setCategoryValues(new String[0]);
					categorySelectionInfoExt
							.setDistinctCatTypesForCatValues(0);
				}
				
				categorySelectionInfoExt.setUnifiedResourceTypeId(typeId);

				// call LR method to obtain category indices
				pmCategoryAssignmentsData = 
					pmCategoryAssignments.getCategoryIndices(applicationContext, categorySelectionInfoExt);
				
				// get categoryIndexInfos object from  pmCategoryAssignmentsData
				categoryIndexInfos = pmCategoryAssignmentsData.getCategoryIndexInfoExts();
				
				// set category ID information as per received from LR method
				if (RMApplicationUtils.isEmpty(categoryIndexInfos)){
					// if no category index found then store null to mark
					// the resource type as restricted
					categoryIndicesMapByResourceType.put(resourceType, null);
				}
				else{
					categoryIndicesSet = new HashSet();
					for(int k=0; k<categoryIndexInfos.length; k++){
						categoryIndicesSet.add(DOMAINentseqno.toString(categoryIndexInfos[k]
	    						.getCategoryIndex()));
					}
					// if category id information already present for same resource type
					if(categoryIndicesMapByResourceType.containsKey(resourceType)){
						// get that category id information
						existingCategoryIndicesSet = (Set)categoryIndicesMapByResourceType.get(resourceType);
						// if category ID information is nonNULL then add the new category ID information
						if(existingCategoryIndicesSet != null){
							existingCategoryIndicesSet.addAll(categoryIndicesSet);
						}
					}
					// if category id information is not already present for resource type
					else{
						categoryIndicesMapByResourceType.put(resourceType,categoryIndicesSet);
					}
				}
			}
			
			
			Set finalCategoryIndicesSet = new HashSet();
			Set restrictedResourceTypesSet = new HashSet();
			// loop through categoryIndicesMapByResourceType and find out
			// the common categoryIds information of each resource type
			Iterator itr = categoryIndicesMapByResourceType.keySet().iterator();
			String resourceTypeKey = null;
			Set categoryIndicesIntersectionSet = null;
			while(itr.hasNext()) {
				resourceTypeKey = (String)itr.next();
				categoryIndicesSet = (Set)categoryIndicesMapByResourceType.get(resourceTypeKey);
				if(categoryIndicesSet == null) {
					restrictedResourceTypesSet.add(resourceTypeKey);
				} else {// categoryIndicesSet is non null
					// if resource type is also present as input resource type then 
					// category ids calculated through the updated LR method for that particular input resource type 
					// should also be intersected with tha category ids present for the resource type in categoryIndicesMapByResourceType
					if(categoryIndicesMapByInputResourceType.containsKey(resourceTypeKey)) {
						// retainAll changes the set stored in categoryIndicesMapByResourceType,
						// because no copy is made. The map's entry is therefore the intersection
						// from here on. For example, criteria indices {5,7} and input-type indices
						// {-3,5} leave {5}. The negated type id survives only if the criteria
						// lookup also returned it.
						categoryIndicesIntersectionSet = categoryIndicesSet;
						existingCategoryIndicesSet = (Set)categoryIndicesMapByInputResourceType.get(resourceTypeKey);
						categoryIndicesIntersectionSet.retainAll(existingCategoryIndicesSet);
						// add categoryId into finalCategoryIndicesSet
						finalCategoryIndicesSet.addAll(categoryIndicesIntersectionSet);
					} else {
						// add categoryId into finalCategoryIndicesSet
						finalCategoryIndicesSet.addAll(categoryIndicesSet);
					}
				}
			}
			
			// category ids information for input resource types for which different category selection criteria is not provided by user
			// should also be added in finalCategoryIndicesSet
			itr = categoryIndicesMapByInputResourceType.keySet().iterator();
			// Input types with no criteria entry of their own add all of their assigned indices,
			// including the negated type id, without filtering.
			while(itr.hasNext()) {
				resourceTypeKey = (String)itr.next();
				if(!(categoryIndicesMapByResourceType.containsKey(resourceTypeKey))){
					existingCategoryIndicesSet = (Set)categoryIndicesMapByInputResourceType.get(resourceTypeKey);
					finalCategoryIndicesSet.addAll(existingCategoryIndicesSet);
				}
			}
			
			// generate the int array of category ID information to be passed as an argument so that it can be 
			// taken care of while populating the RM1 filter provided by user
			categoryIndices = new int[finalCategoryIndicesSet.size()];
			itr = finalCategoryIndicesSet.iterator();
			for (int i = 0; itr.hasNext(); ++i) {
				categoryIndices[i] = Integer
						.parseInt((String) itr.next());
			}
			// generate the int array of restricted resource types information to be passed as an argument so that it can be 
			// taken care of while populating the RM1 filter provided by user
			restrictedResourceTypeIds = new int[restrictedResourceTypesSet.size()];
			int i = 0;
			itr = restrictedResourceTypesSet.iterator();
			while (itr.hasNext()){
				restrictedResourceTypeIds[i++] = ((Integer)resTypeIdMapByUnifiedResName.get((String)(itr.next()))).intValue();
			}
		}

		// When no category selection criteria were supplied, both values stay null rather than
		// empty arrays.
		resourceReportCriteriaInfoExt.setCategoryIndices(categoryIndices);
		resourceReportCriteriaInfoExt.setRestrictedUnifiedResourceTypeIds(restrictedResourceTypeIds);
		logger().exit();		
	}


	/**
	 * This method gives implementation for abstract method of parent class
	 * to obtain resource type id map by resource name.
	 * 
	 * @return Map map of ids by resource name.
	 * @throws ACMException if an error occurs during execution.
	 */	
	protected Map getUnifiedResTypeIdMapByUnifiedResName() throws ACMException {
		logger().enter();
		
		// get resource type details by calling gr method
		Map resourceTypeIdMapByResName = new HashMap();
		ResourceTypeDetailsDataExt[] resourceTypeDetailsData = this.refDataManager
				.getResourceTypeList();
		// create a map containing resource type as key and resource type id as 
		// value i.e. populate resourceTypeIdMapByResName
		if (!RMApplicationUtils.isEmpty(resourceTypeDetailsData)) {
			for (int i = 0; i < resourceTypeDetailsData.length; ++i) {
				// If two resource types share a name, the later one in the reference list wins,
				// and the earlier id cannot be reached by name.
				resourceTypeIdMapByResName.put(resourceTypeDetailsData[i]
						.getRscType(), new Integer(
						resourceTypeDetailsData[i].getRscSeqId()));
			}
		}
		logger().exit();
		return resourceTypeIdMapByResName;
	}

}
