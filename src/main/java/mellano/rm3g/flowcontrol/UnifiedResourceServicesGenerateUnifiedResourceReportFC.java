package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportFieldsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PoolDataExt;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportOutputInfoExt;
import mellano.rm3g.refdata.RMRefDataManager;
import mellano.rm3g.utils.PaginationHelper;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.fileutils.FileRecordCreator;
import mellano.rm3g.utils.fileutils.FileWriter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class UnifiedResourceServicesGenerateUnifiedResourceReportFC extends UnifiedFlowController {
    /**
     * Stays null until getPackageTypeIdMapByPackageName is first called.
     */
    protected Map packageTypeIdMapByPackageName = null;
    /**
     * Field initializers run after super(applicationContext) returns and before the constructor
     * body, so the context is read during construction.
     */
    protected RMRefDataManager refDataManager = getRMApplicationContext().getRMRefDataManager();
    
    /**
     * Constructor.
     * @param applicationContext the application context
     * @exception ACMException the ACM exception
     */
    public UnifiedResourceServicesGenerateUnifiedResourceReportFC(RMApplicationContext applicationContext) throws ACMException {
        super(applicationContext);
        logger().enter();
        logger().exit();
    }
    
    /**
     * Validate input data. It throw validate exception back to the caller if
     * validation fails. Otherwise completes the input data and sets it in the
     * source.
     * @param unifiedResourceReportInputInfoExt the input info extension
     * @throws ACMException throws ACMException back to the caller
     */      
    protected void validateAndCompleteInputData(UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException {
        logger().enter();

        // generic validation
        try {
            unifiedResourceReportInputInfoExt.checkData();
        } catch (InvalidDataException ide) {
            throw new RMValidateException(ErrorMessages.INVALID_DATA_IS_INVALID, new String[] { ide.getMessage()}, ide);
        }
        
        // Order matters. The type step must run before the category step, because it returns the
        // set of input type names that the category step consumes. The input keeps referencing its
        // original criteria object until the last statement, which runs only if every check passed.
        // Pagination, however, is already replaced by validateAndCompletePaginationInfo.
        UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt = null;
        UnifiedResourceReportCriteriaInfo unifiedResourceReportCriteriaInfo = unifiedResourceReportInputInfoExt.getUnifiedResourceReportCriteriaInfo();
        if(unifiedResourceReportCriteriaInfo == null) {
            unifiedResourceReportCriteriaInfoExt = new UnifiedResourceReportCriteriaInfoExt();
        } else {
            unifiedResourceReportCriteriaInfoExt = new UnifiedResourceReportCriteriaInfoExt(unifiedResourceReportCriteriaInfo);
        }
        
        Map unifiedResTypeIdMapByUnifiedResName = getUnifiedResTypeIdMapByUnifiedResName();
        // The type name to id map is fetched once and shared by the type and category steps, so
        // both see the same reference data.
        Set inputUnifiedResourceTypesSet = validateAndCompleteUnifiedResourceTypeInfo(unifiedResourceReportCriteriaInfoExt, unifiedResTypeIdMapByUnifiedResName);
        validateAndCompletePoolInfo(unifiedResourceReportCriteriaInfoExt);
        validateAndCompleteCategoryInfo(unifiedResourceReportCriteriaInfoExt, unifiedResTypeIdMapByUnifiedResName, inputUnifiedResourceTypesSet);
        validateAndCompleteUnifiedResAttrInfo(unifiedResourceReportCriteriaInfoExt);
        validateAndCompleteParentPackageInfo(unifiedResourceReportCriteriaInfoExt);
        validateAndCompletePaginationInfo(unifiedResourceReportInputInfoExt);
        
        validateUnifiedResourceValuesInfo(unifiedResourceReportCriteriaInfoExt);
        validateUnifiedResourceStatusesInfo(unifiedResourceReportCriteriaInfoExt);
        
        // This stores the completed criteria, with resolved ids, deduplicated arrays and derived
        // lengths and descriptions, back on the input for the report query.
        unifiedResourceReportInputInfoExt.setUnifiedResourceReportCriteriaInfo(unifiedResourceReportCriteriaInfoExt);

        logger().exit();
    }       

    /**
     * Validate and complete unified resource type info.
     * @param unifiedResourceReportCriteriaInfoExt
     * @param unifiedResTypeIdMapByUnifiedResName
     * @throws ACMException throws ACMException back to the caller
     */
    protected Set validateAndCompleteUnifiedResourceTypeInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt, Map unifiedResTypeIdMapByUnifiedResName) throws ACMException {
        logger().enter();
        // Unknown names fail on the first one found. Duplicate names collapse, and names sharing
        // an id yield one id, so ["A","A","B"] gives at most two ids. Ids stay null when no types
        // are given.
        String[] inputResourceTypes = unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes();
        Set inputResourceTypesSet = new HashSet();

        int[] resTypeIds = null;        
        if(!RMApplicationUtils.isEmpty(inputResourceTypes)) {           
            Set resTypeIdSet = new HashSet();
            for(int resTypeIndex = 0; resTypeIndex < inputResourceTypes.length; resTypeIndex++) {
                if(!unifiedResTypeIdMapByUnifiedResName.containsKey(inputResourceTypes[resTypeIndex])) {
                    throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST, new String[] { inputResourceTypes[resTypeIndex] });   
                } else {
                    resTypeIdSet.add(unifiedResTypeIdMapByUnifiedResName.get(inputResourceTypes[resTypeIndex]));
                    inputResourceTypesSet.add(inputResourceTypes[resTypeIndex]);
                }
            }
            if(resTypeIdSet.size() > 0) {
                resTypeIds = convertFromSetToIntArray(resTypeIdSet);
            }
        }

        unifiedResourceReportCriteriaInfoExt.setUnifiedResourceTypeIds(resTypeIds);
        logger().exit();
        
        // This returns the distinct valid input type names, which is empty when no types were
        // given, for use by the category step.
        return inputResourceTypesSet;
    }
    
    /**
     * Validate and complete unified resource attribute info.
     * @param unifiedResourceReportCriteriaInfoExt
     * @throws ACMException throws ACMException back to the caller
     */
    protected void validateAndCompleteUnifiedResAttrInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt) throws ACMException {
        logger().enter();
        
        AttributesData[] unifiedResourceAttributes = unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes();
        Set resourceAttrNameSet = new HashSet();
        // The reference attribute list is fetched only when input attributes are given. If it is
        // empty, any input attribute fails validation.
        if(!RMApplicationUtils.isEmpty(unifiedResourceAttributes)) {
            AttributesDataExt[] refUnifiedResAttrs = getReferenceUnifiedResAttrList();
            Set refResourceAttrNameSet = new HashSet();
            if(!RMApplicationUtils.isEmpty(refUnifiedResAttrs)) {
                for(int j = 0; j < refUnifiedResAttrs.length; j++) {
                    refResourceAttrNameSet.add(refUnifiedResAttrs[j].getAttrName());
                }
            }
            for(int index = 0; index < unifiedResourceAttributes.length; index++) {
                if(!refResourceAttrNameSet.contains(unifiedResourceAttributes[index].getAttrName())) {
                    throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] { "Resource Attribute Name" });
                }
                resourceAttrNameSet.add(unifiedResourceAttributes[index].getAttrName());
            }
        }  
        
        // The length is the number of distinct attribute names, so names X, X and Y give 2, and no
        // attributes give 0.
        unifiedResourceReportCriteriaInfoExt.setUnifiedResAttrLength(resourceAttrNameSet.size());
        logger().exit();
    }

    /**
     * Validate and complete parent package info.
     * @param unifiedResourceReportCriteriaInfoExt
     * @throws ACMException throws ACMException back to the caller
     */
    protected void validateAndCompleteParentPackageInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt) throws ACMException {
        logger().enter();
        
        Map pckgTypeIdMapByPckgName = getPackageTypeIdMapByPackageName();
        
        // validate and change input parent package types to parent package type ids
        String[] inputParentPckgTypes = unifiedResourceReportCriteriaInfoExt.getParentPackageTypes();
        int[] parentPackageTypeIds = null;
        // Every input package type must exist in the reference map. Duplicates collapse, and the
        // ids stay null when none are given.
        if(!RMApplicationUtils.isEmpty(inputParentPckgTypes)) {
            Set parentPckgTypeIdSet = new HashSet();
            for(int index = 0; index < inputParentPckgTypes.length; index++) {
                if(!pckgTypeIdMapByPckgName.containsKey(inputParentPckgTypes[index])) {
                    //parent package type is invalid.
                    throw new RMValidateException(ErrorMessages.INVALID_INVALID_PACKAGE_TYPE, new String[] {inputParentPckgTypes[index]});  
                }
                parentPckgTypeIdSet.add(pckgTypeIdMapByPckgName.get(inputParentPckgTypes[index]));
            }
            if(parentPckgTypeIdSet.size() > 0) {
                parentPackageTypeIds = convertFromSetToIntArray(parentPckgTypeIdSet);
            }
        }
        
        // sets parent package type ids
        unifiedResourceReportCriteriaInfoExt.setParentPackageTypeIds(parentPackageTypeIds);
        
        // let's make sure there are no duplicates and save it back in the object
        String[] parentPackageValues = unifiedResourceReportCriteriaInfoExt.getParentPackageValues();
        String[] uniqueParentPackageValues = null;
        // Values are deduplicated and their order is not kept. One null or empty value fails the
        // whole request.
        if(!RMApplicationUtils.isEmpty(parentPackageValues)) {
            Set parentPackageValuesSet = new HashSet();
            for(int i = 0; i < parentPackageValues.length; i++) {
                if(DOMAINrmid.isEmpty(parentPackageValues[i])) {
                    throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] { "Parent package value is null or empty" });
                } else {
                    parentPackageValuesSet.add(parentPackageValues[i]);
                }
            }        
            uniqueParentPackageValues = new String[parentPackageValuesSet.size()];
            parentPackageValuesSet.toArray(uniqueParentPackageValues);
        }
        unifiedResourceReportCriteriaInfoExt.setParentPackageValues(uniqueParentPackageValues);
        
        // parent package selection is given when any parent package criterion is set
        boolean parentPackageSelection = false;
        // Any one parent package criterion turns on parent package selection: type ids, values,
        // from/to bounds or a pattern. The type ids and values tested here are the ones already
        // normalised above, so an empty input array counts as unset.
        if((parentPackageTypeIds == null || parentPackageTypeIds.length == 0)
           && RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPackageValues())
           && DOMAINrmid.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue())
           && DOMAINrmid.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue())
           && DOMAINrmid.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern())) {
            parentPackageSelection = false;
        } else {
            parentPackageSelection = true;
        }

        // independent-only selection can't be combined with parent package criteria or child-only selection
        if((parentPackageSelection || DOMAINyesnoind.equal(unifiedResourceReportCriteriaInfoExt.getSelectChildUnifiedResOnlyIndicator(), (byte) 89))
           && DOMAINyesnoind.equal(unifiedResourceReportCriteriaInfoExt.getSelectIndependentUnifiedResOnlyIndicator(), (byte) 89)) {
            throw new RMValidateException(ErrorMessages.INVALID_GIVEN_SELECTION_CRITERIA_IS_NOT_SUPPORTED);
        }   
        
        logger().exit();
    } 

    /**
     * Gets the map of pckg type id (Integer) by pckg type name (String) from the package type reference data
     * @return map of pckg type id (Integer) by pckg type name (String)
     * @throws ACMException throws ACMException back to the caller
     */
    protected Map getPackageTypeIdMapByPackageName() throws ACMException {
        logger().enter();
        // The map is built on first use and then reused for the life of this instance, so
        // reference data loaded later is not seen. Duplicate package names keep the id of the last
        // entry.
        if(packageTypeIdMapByPackageName == null) {
            PackageTypeDetailsDataExt[] packageTypeDetails = refDataManager.getPackageTypeList();
            packageTypeIdMapByPackageName = new HashMap();
            if(!RMApplicationUtils.isEmpty(packageTypeDetails)) {
                for(int i = 0; i < packageTypeDetails.length; i++) {
                    packageTypeIdMapByPackageName.put(packageTypeDetails[i].getPackageName(), new Integer(packageTypeDetails[i].getPackageId()));
                }
            }
        }
        logger().exit();
        return packageTypeIdMapByPackageName;    
    }
    
    /**
     * Validate and complete pool info. Validation fails if any of input pool ids don't exist in
     * the reference pool list.
     * @param unifiedResourceReportCriteriaInfoExt
     * @throws ACMException throws ACMException back to the caller
     */
    protected void validateAndCompletePoolInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt) throws ACMException {
        logger().enter();
        
        int[] poolIds =  unifiedResourceReportCriteriaInfoExt.getPoolIds();
        AttributesData[] poolAttributes = unifiedResourceReportCriteriaInfoExt.getPoolAttributes();
        int[] finalPoolIdArray = null;
        
        // When neither pool ids nor pool attributes are given, poolIds is set to null, meaning no
        // pool filter.
        boolean inputPoolIdArrayIsEmpty = ((poolIds == null) || (poolIds.length == 0));
        boolean inputPoolAttributesArrayIsEmpty = RMApplicationUtils.isEmpty(poolAttributes);
        
        if(!inputPoolIdArrayIsEmpty || !inputPoolAttributesArrayIsEmpty) {
            Integer poolId = null;
            Set inputPoolIdSet = new HashSet();
            Set poolIdsByPoolAttrsSet = new HashSet();
            
            if(!inputPoolIdArrayIsEmpty) {
                Set referencePoolIdSet = new HashSet();
                PoolDataExt[] poolInfos = refDataManager.getPoolList();
                if(!RMApplicationUtils.isEmpty(poolInfos)) {
                    for(int i = 0; i < poolInfos.length; i++) {
                        referencePoolIdSet.add(new Integer(poolInfos[i].getPoolId()));
                    }
                }
                
                for(int i = 0; i < poolIds.length; i++) {
                    inputPoolIdSet.add(new Integer(poolIds[i]));
                }
                
                // Fails if even one distinct input pool id is missing from the reference pool
                // list. Duplicate input ids collapse first.
                if(!referencePoolIdSet.containsAll(inputPoolIdSet)) {
                    throw new RMValidateException(ErrorMessages.INVALID_INVALID_POOL_IDS);
                }
            }
            
            if(!inputPoolAttributesArrayIsEmpty) {
                AttributesDataExt[] referencePoolAttrs = refDataManager.getPoolAttributeList();
                Map poolSetMapByAttrNameValue = new HashMap();
                Set poolAttrNameSet = new HashSet();            
                String key = null;
                Set poolIdSet = null;
                for(int i = 0; i < referencePoolAttrs.length; i++) {
                    poolAttrNameSet.add(referencePoolAttrs[i].getAttrName());
                    // This builds a map from attribute name plus value to every pool id (taken
                    // from getTypeId) carrying that pair. It also collects the set of known
                    // attribute names for the check below.
                    key = (new StringBuffer()).append(referencePoolAttrs[i].getAttrName()).append(referencePoolAttrs[i].getAttrValue()).toString();
                    poolId = new Integer(referencePoolAttrs[i].getTypeId());
                    if(poolSetMapByAttrNameValue.containsKey(key)) {
                        ((Set)poolSetMapByAttrNameValue.get(key)).add(poolId);
                    } else {
                        poolIdSet = new HashSet();
                        poolIdSet.add(poolId);
                        poolSetMapByAttrNameValue.put(key, poolIdSet);
                    }
                }
                
                for(int i = 0; i < poolAttributes.length; i++) {
                    // Every input attribute name must exist among the reference pool attribute
                    // names, whatever its value.
                    if(!poolAttrNameSet.contains(poolAttributes[i].getAttrName())) {
                        throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] { "Pool Attribute Name" });
                    }
                    
                    // The lookup key joins name and value with no separator, exactly as at line
                    // 299, so both sides must build it the same way. An attribute pair with no
                    // reference match adds nothing, and the matches of all input attributes are
                    // unioned.
                    key = (new StringBuffer()).append(poolAttributes[i].getAttrName()).append(poolAttributes[i].getAttrValue()).toString();
                    if(poolSetMapByAttrNameValue.containsKey(key)) {
                        poolIdsByPoolAttrsSet.addAll((Set)poolSetMapByAttrNameValue.get(key));
                    }
                }
            }
            Set finalPoolIdsSet = null;
            
            // Pool ids given directly and pools matched by attributes are intersected. For
            // example, ids {1,2,3} and attribute matches {2,3,4} give {2,3}, and a disjoint pair
            // gives an empty array. When the attributes match no pool at all, the attribute filter
            // is dropped: the given ids are used alone, or poolIds becomes null if only attributes
            // were supplied.
            if(inputPoolIdSet.size() == 0) {
                if(poolIdsByPoolAttrsSet.size() == 0) {
                    finalPoolIdsSet = null;
                } else {
                    finalPoolIdsSet = poolIdsByPoolAttrsSet;   
                }
            } else {
                if(poolIdsByPoolAttrsSet.size() == 0) {
                    finalPoolIdsSet = inputPoolIdSet;
                } else {
                    finalPoolIdsSet = new HashSet();
                    finalPoolIdsSet.addAll(inputPoolIdSet);
                    finalPoolIdsSet.retainAll(poolIdsByPoolAttrsSet);
                }
            }
            
            finalPoolIdArray = convertFromSetToIntArray(finalPoolIdsSet);
        }
 
        unifiedResourceReportCriteriaInfoExt.setPoolIds(finalPoolIdArray);
        
        // A pool description is resolved only when exactly one pool remains. An empty result or
        // several pools leave it unset.
        if(finalPoolIdArray != null && finalPoolIdArray.length == 1) {

            int poolId = finalPoolIdArray[0];
            GeneralIdInfoExt generalIdInfoExtObj = new GeneralIdInfoExt();
            generalIdInfoExtObj.setGeneralId(poolId);
            String poolDesc = refDataManager.getPoolDescById(generalIdInfoExtObj).getPoolDescription();
            unifiedResourceReportCriteriaInfoExt.setPoolDesc(poolDesc);
        }
        
        logger().exit();
    }
    
    /**
     * Validate and complete pagination info.
     * @param unifiedResourceReportInputInfoExt
     * @throws ACMException throws ACMException back to the caller
     */
    protected void validateAndCompletePaginationInfo(UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException {
        logger().enter();

        PaginationInfo paginationInfo = unifiedResourceReportInputInfoExt.getPaginationInfo();
        // Pagination is completed only when it is given. Otherwise it stays null, which is what
        // generateRequest requires.
        if(paginationInfo != null) {
            PaginationInfoExt paginationInfoExt = PaginationHelper.validateAndCompletePaginationInfo(paginationInfo);
            unifiedResourceReportInputInfoExt.setPaginationInfo(paginationInfoExt);
        }

        logger().exit();
    }
    
    /**
     * Validate unified resource values info. Removes duplicates; validation fails if any of the values is null or empty.
     * @param unifiedResourceReportCriteriaInfoExt
     * @throws ACMException throws ACMException back to the caller
     */
    protected void validateUnifiedResourceValuesInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt) throws ACMException {
        logger().enter();
        
        String[] unifiedResourceValues = unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues();
        String[] uniqueUnifiedResourceValues = null;
        // Duplicate values collapse and their order is not kept. An empty input leaves the values
        // null.
        if(!RMApplicationUtils.isEmpty(unifiedResourceValues)) {
            Set unifiedResourceValuesSet = new HashSet();
            for(int i = 0; i < unifiedResourceValues.length; i++) {
                if(DOMAINrmid.isEmpty(unifiedResourceValues[i])) {
                    throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] { "Resource value is null or empty" });
                } else {
                    unifiedResourceValuesSet.add(unifiedResourceValues[i]);
                }
            }        
            uniqueUnifiedResourceValues = new String[unifiedResourceValuesSet.size()];
            unifiedResourceValuesSet.toArray(uniqueUnifiedResourceValues);
        }
        unifiedResourceReportCriteriaInfoExt.setUnifiedResourceValues(uniqueUnifiedResourceValues);
        logger().exit();
    }    
    
    /**
     * Validate unified resource statuses info. Removes duplicates; validation fails if any of the values is null or empty.
     * @param unifiedResourceReportCriteriaInfoExt
     * @throws ACMException throws ACMException back to the caller
     */
    protected void validateUnifiedResourceStatusesInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt) throws ACMException {
        logger().enter();
        String[] unifiedResourceStatuses = unifiedResourceReportCriteriaInfoExt.getStatuses();
        String[] uniqueStatuses = null;
        // Duplicate statuses collapse and their order is not kept. An empty input leaves the
        // statuses null.
        if(!RMApplicationUtils.isEmpty(unifiedResourceStatuses)) {
            Set statusesSet = new HashSet();
            for(int i = 0; i < unifiedResourceStatuses.length; i++) {
                if(DOMAINrmstatus.isEmpty(unifiedResourceStatuses[i])) {
                    throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED, new String[] { "Unified Resource Status is null or empty" });
                } else {
                    statusesSet.add(unifiedResourceStatuses[i]);
                }
            }        
            uniqueStatuses = new String[statusesSet.size()];
            statusesSet.toArray(uniqueStatuses);
        }
        unifiedResourceReportCriteriaInfoExt.setStatuses(uniqueStatuses);
        logger().exit();
    }    

    
    /**
     * Converts the input integer set to the output integer array
     * @param inputIntegerSet the integer set
     * @return the output integer array
     * @throws ACMException throws ACMException back to the caller
     */
    protected int[] convertFromSetToIntArray(Set inputIntegerSet) throws ACMException {
        // A null set gives null and an empty set gives a zero-length array, so callers can tell
        // "no filter" from "filter matching nothing". Element order follows the set's iteration
        // order.
        if(inputIntegerSet == null) {
            return null;
        }

        int[] intArray = new int[inputIntegerSet.size()];
        Iterator itr = inputIntegerSet.iterator();
        intArray = new int[inputIntegerSet.size()];
        int k = 0;
        while(itr.hasNext()) {
            intArray[k++] = ((Integer) itr.next()).intValue();
        }
        return intArray;
    }
    
    /**
     * Gets the resource report name
     * @return the resource report name
     * @throws ACMException throws ACMException back to the caller
     */
    abstract protected String getReportName() throws ACMException;
    
    /**
     * Checks whether the report belongs to any resource/unified resource
     * @return true if report is resource report
     * @throws ACMException throws ACMException back to the caller
     */
    abstract protected boolean isResource() throws ACMException;

    /**
     * This method generates the unified resource report
     * @param rmSessionData the rm session data
     * @param unifiedResourceReportInputInfo the unified resource report input info
     * @return the unified resource report output info
     * @throws ACMException throws ACMException back to the caller
     */
    abstract protected UnifiedResourceReportOutputInfoExt generateUnifiedResourceReport(RMSessionData rmSessionData, UnifiedResourceReportInputInfo unifiedResourceReportInputInfo) throws ACMException;

    /**
     * Calls the right function to generate the report, if export to file indicator is set to 'Yes' then exports the report to file and sets it output information
     * @param rmSessionData the rm session data
     * @param unifiedResourceReportInputInfo the unified resource report input info
     * @return the unified resource report output info
     * @throws ACMException throws ACMException back to the caller
     */
    protected UnifiedResourceReportOutputInfo generateUnifiedResourceReportWithExport(RMSessionData rmSessionData, UnifiedResourceReportInputInfo unifiedResourceReportInputInfo) throws ACMException {
        logger().enter();
        
        UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt = null;
        UnifiedResourceReportOutputInfoExt unifiedResourceReportOutputInfoExt = null;
        RMSessionDataExt rmSessionDataExt = null;
        if(!RMApplicationUtils.isEmpty(rmSessionData)) {
            rmSessionDataExt = new RMSessionDataExt(rmSessionData);
        }
        
        // A missing input is replaced by an empty input object, so the methods below never receive
        // a null input. The session stays null when it is empty.
        if(RMApplicationUtils.isEmpty(unifiedResourceReportInputInfo)) {
            unifiedResourceReportInputInfoExt = new UnifiedResourceReportInputInfoExt();
        } else {
            unifiedResourceReportInputInfoExt = new UnifiedResourceReportInputInfoExt(unifiedResourceReportInputInfo);
        }
        
        // Only this indicator value sends the call into the request-based export path. Any other
        // value, including unset, produces the report directly.
        if(DOMAINyesnoind.equal((byte) 89, unifiedResourceReportInputInfoExt.getExportToFile())) {
            unifiedResourceReportOutputInfoExt = exportUnifiedResourceReportToFile(rmSessionDataExt, unifiedResourceReportInputInfoExt);
        } else {
            unifiedResourceReportOutputInfoExt = generateUnifiedResourceReport(rmSessionDataExt, unifiedResourceReportInputInfoExt);
        }
        logger().exit();
        
        return unifiedResourceReportOutputInfoExt;
    }

    /**
     * Exports the report to file
     * @param rmSessionData the rm session data
     * @param unifiedResourceReportInputInfoExt the unified resource report input info
     * @return the unified resource report output info
     * @throws ACMException throws ACMException back to the caller
     */
    protected UnifiedResourceReportOutputInfoExt exportUnifiedResourceReportToFile(RMSessionData rmSessionData, UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException  {
        logger().enter();
        UnifiedResourceReportOutputInfoExt unifiedResourceReportOutputInfoExt = null;
        RMSessionDataExt rmSessionDataExt = null;
        if(!RMApplicationUtils.isEmpty(rmSessionData)) {
            rmSessionDataExt = new RMSessionDataExt(rmSessionData);
        }

        // Request id info is validated before branching, so it applies in both generate and
        // process modes. Any other mode is rejected.
        RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(), unifiedResourceReportInputInfoExt.getRequestDataInfoExt());                

        if("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
            unifiedResourceReportOutputInfoExt = generateRequest(rmSessionDataExt, unifiedResourceReportInputInfoExt);
        } else if("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
            unifiedResourceReportOutputInfoExt = processRequest(rmSessionDataExt, unifiedResourceReportInputInfoExt);
        } else {
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_REQUEST_MODE, new Object[] { getRMApplicationContext().getRequestMode().getMode()});
        }
        logger().exit();
        
        return unifiedResourceReportOutputInfoExt;
    }
    
    /**
     * Generates the request to export the report to file
     * @param rmSessionData the rm session data
     * @param unifiedResourceReportInputInfoExt the unified resource report input info
     * @return the unified resource report output info
     * @throws ACMException throws ACMException back to the caller
     */
    protected UnifiedResourceReportOutputInfoExt generateRequest(RMSessionData rmSessionData, UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException {
        logger().enter();
        // Export pages through the result itself in fetchAndWriteRecordsToFiles, so a
        // caller-supplied page is rejected when the request is generated.
        if (!RMApplicationUtils.isEmpty(unifiedResourceReportInputInfoExt.getPaginationInfo()))
        {
            throw new RMValidateException(ErrorMessages.INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE);
        }
        RMSessionDataExt rmSessionDataExt = null;
        if(!RMApplicationUtils.isEmpty(rmSessionData)) {
            rmSessionDataExt = new RMSessionDataExt(rmSessionData);
        }        
        Request request = new Request(getRMApplicationContext());
        RMRequestIdInfoExt requestIdInfo = null;
        // Any ACMException, Error or RuntimeException from request generation rolls the
        // transaction back and is rethrown unchanged. Commit happens only when generateRequest
        // returns normally.
        beginTransaction();
        try {
            requestIdInfo = request.generateRequest(rmSessionDataExt, unifiedResourceReportInputInfoExt, isResource());
        } catch (ACMException e) {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        } catch (Error e) {
            logger().debug(e.getMessage(), e);
            rollback();
            throw e;
        } catch (RuntimeException RTExp) {
            logger().debug(RTExp.getMessage(), RTExp);
            rollback();
            throw RTExp;
        }      
        commit();  
        
        RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
        parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);
        
        UnifiedResourceReportOutputInfoExt unifiedResourceReportOutputInfoExt = new UnifiedResourceReportOutputInfoExt();
        unifiedResourceReportOutputInfoExt.setRequestResponseInfo(parentRequestResponseInfo); 
        unifiedResourceReportOutputInfoExt.setLogicalNameOfApi(getReportName());
        logger().exit();
        
        return unifiedResourceReportOutputInfoExt;
    }    
    
    /**
     * Processes the request and writes the report to file
     * @param rmSessionData the rm session data
     * @param unifiedResourceReportInputInfoExt the unified resource report input info
     * @return the unified resource report output info
     * @throws ACMException throws ACMException back to the caller
     */
    protected UnifiedResourceReportOutputInfoExt processRequest(RMSessionData rmSessionData, UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException {
        logger().enter();
        UnifiedResourceReportOutputInfoExt unifiedResourceReportOutputInfoExt = null;

        // Both limits come from the environment. One bounds the records per file and the other the
        // page size used for each fetch.
        int maxRecordsInFile = RMEnvironment.getInstance().getMaxRecordsInFile();
        int maxRecordsFetchedByQuery = RMEnvironment.getInstance().getMaxRecordsFetchedByQuery();
        unifiedResourceReportOutputInfoExt = fetchAndWriteRecordsToFiles(maxRecordsInFile, maxRecordsFetchedByQuery, rmSessionData, unifiedResourceReportInputInfoExt);
        
        logger().exit();
        return unifiedResourceReportOutputInfoExt;
    }

    /**
     * Fetchs the report information and writes it to file in desired format
     * @param maxRecordsInFile number of records in file
     * @param maxRecordsFetchedByQuery number of records retrieved on fetch
     * @param rmSessionData the rm session data
     * @param unifiedResourceReportInputInfoExt the unified resource report input info
     * @return the unified resource report output info
     * @throws ACMException throws ACMException back to the caller
     */
    public UnifiedResourceReportOutputInfoExt fetchAndWriteRecordsToFiles(int maxRecordsInFile, int maxRecordsFetchedByQuery, RMSessionData rmSessionData,  UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException {
        
        logger().enter();
        String reportName = getReportName();
        // Any pagination the caller sent is replaced. Export always pages forward through the
        // whole result, using the configured fetch size as the page size, and leaves the starting
        // page number at the default.
        PaginationInfoExt paginationInfoExt = new PaginationInfoExt();
        paginationInfoExt.setPageSize(maxRecordsFetchedByQuery);
        // forward direction ('F')
        paginationInfoExt.setDirection(DOMAINrm1pgndrct.VV_FORWARD); 
        unifiedResourceReportInputInfoExt.setPaginationInfo(paginationInfoExt);
        
        String filePath = RMEnvironment.getInstance().getExportFilePath();
        String timestamp = RMApplicationUtils.getTimeStamp("ddMMyyyyHHmmss", getRMApplicationContext().getSessionDateTime());
        
        // The file name is parentRequestId_reportName_timestamp. It assumes the request data and
        // its general section are present on the input.
        String fileName = (new StringBuffer()).append(unifiedResourceReportInputInfoExt.getRequestDataInfo().getRequestsGeneral().getParentRequestId()).append("_").append(reportName).append("_").append(timestamp).toString();
        UnifiedResourceReportFieldsInfo[] unifiedResourceReportFieldsInfoArray = null;
        UnifiedResourceReportOutputInfoExt unifiedResourceReportOutputInfoExt = null;
        FileWriter fileWriter = new FileWriter(filePath, fileName, 
                                               "txt", 
                                               "/", 
                                               maxRecordsInFile, 
                                               "HEADER: ", 
                                               "\n", 
                                               "RECORD: ", 
                                               "\n",
                                               "FOOTER: ", 
                                               "\n");
        
        boolean fileWritten = false;
        try {
        unifiedResourceReportOutputInfoExt = generateUnifiedResourceReport(rmSessionData, unifiedResourceReportInputInfoExt);
        // Pages are fetched until a short or empty page. With a page size of 100 and 250 matching
        // rows, the calls return 100, 100 and 50 records, and the 50 ends the loop. With exactly
        // 200 rows a third call is still made, and it ends the loop by returning either no output
        // or a zero-length page.
        do {
            if(RMApplicationUtils.isEmpty(unifiedResourceReportOutputInfoExt)) {
                // An empty first result still goes through the writer once, with null records, so
                // the file is produced even when nothing matched.
                fileWriter.addRecordsToFile(objectParser, null);
                break;
            } else {
                unifiedResourceReportFieldsInfoArray = unifiedResourceReportOutputInfoExt.getReportFieldsInfos();
                fileWriter.addRecordsToFile(objectParser, unifiedResourceReportFieldsInfoArray);
                // This compares against the page size carried back in the output, not the one
                // set on the input above. The output must therefore always carry pagination info,
                // or this line fails.
                if(unifiedResourceReportFieldsInfoArray.length < (unifiedResourceReportOutputInfoExt.getPaginationInfo().getPageSize())) {
                    break;
                } else {
                    PaginationInfo newPageInfo = unifiedResourceReportOutputInfoExt.getPaginationInfo();
                    // The next page number comes from the output's pagination, and that same
                    // object is passed back as the next request's pagination.
                    int newPageNum = ((unifiedResourceReportOutputInfoExt.getPaginationInfo().getPageNumber()) + 1);
                    newPageInfo.setPageNumber(newPageNum); 
                    unifiedResourceReportInputInfoExt.setPaginationInfo(newPageInfo);
                    unifiedResourceReportOutputInfoExt = generateUnifiedResourceReport(rmSessionData, unifiedResourceReportInputInfoExt);
                }
            }
        } while(!RMApplicationUtils.isEmpty(unifiedResourceReportOutputInfoExt));
        fileWritten = true;
        } finally {
            fileWriter.closeOrDelete(fileWritten);
        }
        boolean zipIndicator = RMEnvironment.getInstance().getZipIndicator();

        // When zipping is on, the plain file is deleted after zipping and only the zip remains.
        // fileName is reassigned to the zip name, but it is only logged.
        if(zipIndicator) {
            fileName = fileWriter.zip(filePath, fileName).getZipFileName();
            fileWriter.delete();
            logger().debug((new StringBuffer()).append("Zip File Name :: ").append(fileName).toString());
        }

        // The returned output carries just the report name. It has no records and no file name.
        unifiedResourceReportOutputInfoExt = new UnifiedResourceReportOutputInfoExt();
        unifiedResourceReportOutputInfoExt.setLogicalNameOfApi(reportName);
        logger().exit();
        
        return unifiedResourceReportOutputInfoExt;
    }
    
    /**
     * Gets the map of unified resource type id (Integer) by unified resource
     * type name (String) from the appropriate unified resource type reference
     * data
     * @return map of unified resource type id (Integer) by unified resource type name (String)
     * @throws ACMException throws ACMException back to the caller
     */
    abstract protected Map getUnifiedResTypeIdMapByUnifiedResName() throws ACMException;
    
    /**
     * Gets the partition key for the given unified resource type.
     * @param unifiedResourceType the unified resource type
     * @return the corresponding partition key id
     * @throws ACMException throws ACMException back to the caller
     */    
    abstract protected int getUnifiedResourcePartitionKey(String unifiedResourceType) throws ACMException;
    
    /**
     * Validate and complete category info.
     * @param unifiedResourceReportCriteriaInfoExt
     * @param unifiedResTypeIdMapByUnifiedResName
     * @param inputUnifiedResourceTypesSet the input unified resource type set
     * @throws ACMException throws ACMException back to the caller
     */    
    abstract protected void validateAndCompleteCategoryInfo(UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt, Map unifiedResTypeIdMapByUnifiedResName, Set inputUnifiedResourceTypesSet) throws ACMException;
    
    /**
     * Gets the unified resource attribute list from the appropriate unified resource attributes reference data
     * @return unified resource attribute list
     * @throws ACMException throws ACMException back to the caller
     */    
    abstract protected AttributesDataExt[] getReferenceUnifiedResAttrList() throws ACMException;    
    
    /**
     * Builds the header and record lines written to the export file
     */
    FileRecordCreator objectParser = new FileRecordCreator() {
        // The separator is read once, when this controller is constructed, not per file.
        String outerSeperator = RMEnvironment.getInstance().getReportOuterSeperator();
            /**
             * Gets the file header
             * @return the file header
             * @throws ACMException throws ACMException back to the caller
             */            
            public String getFileHeader() throws ACMException {
                UnifiedResourceServicesGenerateUnifiedResourceReportFC.this.logger().enter();
                StringBuffer fileHeader = new StringBuffer();
                // The header order must match the field order in getRecordString: eight columns,
                // with no separator after the last one.
                fileHeader.append((new StringBuffer()).append("RESOURCE TYPE").append(outerSeperator).toString());
                fileHeader.append((new StringBuffer()).append("RESOURCE  VALUE").append(outerSeperator).toString());
                fileHeader.append((new StringBuffer()).append("STATUS").append(outerSeperator).toString());
                fileHeader.append((new StringBuffer()).append("POOL").append(outerSeperator).toString());
                fileHeader.append((new StringBuffer()).append("CATEGORY INDEX").append(outerSeperator).toString());
                fileHeader.append((new StringBuffer()).append("PARENT PACKAGE TYPE").append(outerSeperator).toString());
                fileHeader.append((new StringBuffer()).append("PARENT PACKAGE VALUE").append(outerSeperator).toString());
                fileHeader.append("COUNT");
                UnifiedResourceServicesGenerateUnifiedResourceReportFC.this.logger().exit(); 
                return fileHeader.toString();
            }

            /**
             * Gets the file footer
             * @return the file footer (null, no footer information)
             * @throws ACMException throws ACMException back to the caller
             */            
            public String getFileFooter() throws ACMException {
                // A null footer means no footer line is written.
                return null;
            }

            /**
             * Gets the record corresponding to the given object to write in the file
             * @param recordObject the record object
             * @return the record corresponding to the given object
             * @throws ACMException throws ACMException back to the caller
             */            
            public String getRecordString(Object recordObject) throws ACMException {
                // Every record object must be a UnifiedResourceReportFieldsInfo, or this cast
                // fails. Null field values are written as the text "null".
                UnifiedResourceReportFieldsInfo reportFieldsInfo = (UnifiedResourceReportFieldsInfo) recordObject;
                StringBuffer recordStringBuffer = new StringBuffer();
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getUnifiedResourceType()).append(outerSeperator).toString());
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getUnifiedResourceValue()).append(outerSeperator).toString());
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getStatus()).append(outerSeperator).toString());
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getPoolDesc()).append(outerSeperator).toString());
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getCategoryIndex()).append(outerSeperator).toString());
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getParentPackageType()).append(outerSeperator).toString());
                recordStringBuffer.append((new StringBuffer()).append(reportFieldsInfo.getParentPackageValue()).append(outerSeperator).toString());
                recordStringBuffer.append(reportFieldsInfo.getCount());
                return recordStringBuffer.toString();
            }      
           
        };
        
}
