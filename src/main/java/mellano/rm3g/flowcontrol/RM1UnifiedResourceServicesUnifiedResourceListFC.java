/*
 * Supplies the shared steps that concrete unified-resource list controllers build on: checks of
 * input against reference data (resource type, category types, pool IDs), choice of the resource
 * or package persistence service, pagination cursor setup, and three specialised ways of running
 * the abstract internalGetUnifiedResourceList query. The random variant asks the service's
 * customization for numbers and runs a one-row query per number. The sequential variant sorts each
 * returned page by numeric value and slides a BLOCK_SIZE window over it, re-querying from a new
 * start value until a contiguous run is found. The phoneword variant lets the customization
 * rewrite the criteria before querying. The sequential variant mutates the caller's criteria and
 * pagination objects between queries, and two function objects convert persistence entity data
 * into unified resource info and activity records.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.acmarch.utils.Function;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINrowid;
import mellano.rm3g.customizationexits.nonflow.events.GetRandomNumberCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.InitializeCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.ResetCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.SetPhonewordPatternCustomizationCaller;
import mellano.rm3g.db.pm.api.PMUnifiedResourceServices;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmparamnm;
import mellano.rm3g.domains.DOMAINrmparamval;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.ServiceParameterInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CategoryValueExt;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.NumberInfoExt;
import mellano.rm3g.internaldatatypes.PaginationCursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PoolIdDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.ServiceParameterInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.math.BigInteger;
import java.util.ArrayList;

public abstract class RM1UnifiedResourceServicesUnifiedResourceListFC extends RMBasicFlowController {

    /**
     * Casts the generic application context; a context of any other type makes this throw
     * ClassCastException. The helpers below reach reference data, the PM factory and customization
     * contexts through this cast.
     */
    public RMApplicationContext getRMApplicationContext() {
        return (RMApplicationContext) this.getApplicationContext();
    }

    /**
     * Hands the context to the base flow controller, from which getApplicationContext later
     * returns it.
     */
    public RM1UnifiedResourceServicesUnifiedResourceListFC(ApplicationContext rmAplicationContext)
            throws ACMException {
        super(rmAplicationContext);
    }

    /**
     * Prepares pagination for a first forward query: ensures a cursor holder exists and, when the
     * last-record cursor still holds only default values, replaces it with a sentinel cursor.
     * Expects a non-null paginationInfo, since the direction test reads it unconditionally.
     */
    protected void resetPaginationInfoForFirstQuery(PaginationInfoExt paginationInfo) {
        // A missing cursor holder is created so the sentinel test below has an object to inspect.
        if (paginationInfo != null && paginationInfo.getPaginationCursorInfo() == null) {
            paginationInfo.setPaginationCursorInfo(new PaginationCursorInfoExt());
        }
        // Direction code 70 ('F') with an untouched last record cursor
        if (DOMAINrm1pgndrct.equal(paginationInfo.getDirection(),
                DOMAINrm1pgndrct.VV_FORWARD) && paginationInfo.getPaginationCursorInfo() != null
                && paginationInfo.getPaginationCursorInfo().getLastRecord() != null
                && paginationInfo.getPaginationCursorInfo().getLastRecord().getCategoryIndex() == DOMAINentseqno
                        .getDefaultValue()
                && paginationInfo.getPaginationCursorInfo().getLastRecord().getPoolId() == DOMAINentseqno
                        .getDefaultValue()
                && DOMAINrmid.equal(paginationInfo.getPaginationCursorInfo().getLastRecord().getValue(), DOMAINrmid
                        .getDefaultValue())
                && DOMAINrowid.equal(paginationInfo.getPaginationCursorInfo().getLastRecord().getRowId(), DOMAINrowid
                        .getDefaultValue())) {
            // Sentinel uses -999999999 for category index and pool ID and a single space for
            // value, row ID and search key; getSequentialUnifiedResourceList builds the same
            // cursor before each re-query.
            CursorInfoExt initLastCursorInfo = new CursorInfoExt();
            initLastCursorInfo.setCategoryIndex(-999999999);
            initLastCursorInfo.setPoolId(-999999999);
            initLastCursorInfo.setValue(" ");
            initLastCursorInfo.setRowId(" ");
            initLastCursorInfo.setSearchKey1(" ");
            // A fresh holder is built rather than editing the existing one; only the first-record
            // cursor is carried over.
            PaginationCursorInfoExt modifiedPaginationCursorInfo = new PaginationCursorInfoExt();
            modifiedPaginationCursorInfo.setFirstRecord(paginationInfo.getPaginationCursorInfo()
                    .getFirstRecord());
            modifiedPaginationCursorInfo.setLastRecord(initLastCursorInfo);
            paginationInfo.setPaginationCursorInfo(modifiedPaginationCursorInfo);
        }
    }

    /**
     * Resolves the criteria's type name against reference data. A null or empty name raises
     * RMValidateException, and a name with no matching type raises RMException carrying that name,
     * so a returned value is never null.
     */
    protected UnifiedResourceTypeInfoExt getUnifiedResourceTypeByName(
            UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo) throws ACMException {
        // Logging in
        this.logger().enter();
        // Verify the UnifiedResourceType existence
        UnifiedResourceTypeInfoExt unifiedResType = null;
        // The name is wrapped in a ValueInfoExt because the reference data lookup takes that
        // wrapper.
        ValueInfoExt unifiedResTypeValue = new ValueInfoExt();
        unifiedResTypeValue.setValue(unifiedResourceCriteriaInfo.getType());
        if (unifiedResTypeValue != null && unifiedResTypeValue.getValue() != null
                && unifiedResTypeValue.getValue().length() > 0) {
            unifiedResType = ((RMApplicationContext) this.getApplicationContext())
                    .getRMRefDataManager().getUnifiedResourceTypeByName(unifiedResTypeValue);
            // An unknown name is reported as a business error (RMException) rather than as a
            // validation error.
            if (unifiedResType == null) {
                throw new RMException(ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST,
                        new Object[] {unifiedResTypeValue.getValue()});
            }
        } else {
            // Null or zero-length names end here with a fixed diagnostic text.
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
                    new String[] {"UnifiedResourceServicesUnifiedResourceListFC.getUnifiedResourceTypeByName Error !! unifiedResTypeValue == null or empty"});
        }

        // Logging out
        this.logger().exit();
        return unifiedResType;
    }

    /**
     * Chooses the persistence service by exact, case-sensitive match: "RESOURCE" gives the
     * resource services and "PACKAGE" the package services, both from the context's PM factory.
     * Any other string raises RMValidateException.
     */
    protected PMUnifiedResourceServices createPMResourceServices(String resourceTpType)
            throws ACMException {
        PMUnifiedResourceServices pmUnifiedServices = null;
        if (resourceTpType.equals("RESOURCE")) {
            pmUnifiedServices = ((RMApplicationContext) this.getApplicationContext()).getPMFactory()
                    .createPMResourceServices();
        } else if (resourceTpType.equals("PACKAGE")) {
            pmUnifiedServices = ((RMApplicationContext) this.getApplicationContext()).getPMFactory()
                    .createPMPackageServices();
        } else {
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_FIELD_ENTITY_TYPE,
                    new String[] {"UnifiedResourceServicesUnifiedResourceListFC.createPMResourceServices Error !! resourceTpType == null"});
        }
        return pmUnifiedServices;
    }

    /**
     * Merges the caller's pool IDs with the pools found by attribute values. Returns null when
     * neither input has entries, the caller's own array when only pool IDs are given, the
     * attribute pools when only attributes are given, and otherwise their intersection in the
     * caller's order. Example: user {5, 7, 9} and attribute pools {7, 9, 11} give {7, 9}. An empty
     * array, unlike null, means the attribute filter matched no pool.
     */
    protected int[] getUnifyUserPoolIDsAndPoolAttrsPoolIDs(int[] userPoolIdsArr, // User
            // Input
            AttributesDataExt[] poolAttributesPoolIDsArr, // User Input
            int uniquePoolAttsIdsNumInt) // User Input
            throws ACMException {
        // Logging in
        this.logger().enter();

        // Prepare the returned results from the method
        int[] unifiedPoolIds = null;

        // The EMPTY_POOL_IDS initialization
        int[] EMPTY_POOL_IDS = new int[0];

        // --- In case that userPoolIdsArr & poolAttributesPoolIDsArr are
        // ---- empty
        if (!(userPoolIdsArr != null && userPoolIdsArr.length > 0)
                && !(poolAttributesPoolIDsArr != null && poolAttributesPoolIDsArr.length > 0)) {
            // null is kept distinct from the empty array returned when an attribute lookup finds
            // nothing.
            unifiedPoolIds = null;
        } else if (userPoolIdsArr != null && userPoolIdsArr.length > 0
                && !(poolAttributesPoolIDsArr != null && poolAttributesPoolIDsArr.length > 0)) {
            // ---- In case that userPoolIdsArr is not empty and
            // poolAttributesPoolIDsArr is empty -----
            unifiedPoolIds = userPoolIdsArr;
        } else { // ---- In case that poolAttributesPoolIDsArr is not empty ----
            // uniquePoolAttsIdsNumInt reaches the lookup wrapped as a general ID; its meaning is
            // left to the reference data manager.
            GeneralIdInfoExt uniquePoolAttsIdsNum = new GeneralIdInfoExt();
            uniquePoolAttsIdsNum.setGeneralId(uniquePoolAttsIdsNumInt);
            PoolIdDataExt[] poolIdDataArr = ((RMApplicationContext) this.getApplicationContext())
                    .getRMRefDataManager().getPoolIDsByPoolAttrbsValue(poolAttributesPoolIDsArr,
                            uniquePoolAttsIdsNum);
            // A null lookup result yields the empty array whatever pool IDs the caller gave, so
            // the intersection below is never attempted.
            if (poolIdDataArr == null) {
                unifiedPoolIds = EMPTY_POOL_IDS;
            } else {
                // Flattens the lookup records to plain pool IDs, in lookup order.
                int[] poolAttrsPoolIdsArr = new int[poolIdDataArr.length];
                for (int poolIndx = 0; poolIndx < poolIdDataArr.length; poolIndx++) {
                    poolAttrsPoolIdsArr[poolIndx] = poolIdDataArr[poolIndx].getPoolId();
                }

                // --- In case that userPoolIdsArr is empty and
                // poolAttributesPoolIDsArr
                // is not empty we return poolAttributesPoolIDsArr ---
                if ((userPoolIdsArr != null && userPoolIdsArr.length > 0)
                        || !(poolAttributesPoolIDsArr != null
                                && poolAttributesPoolIDsArr.length > 0)) {

                    // ======================================================================================================
                    // === Fill unifyPoolsAL with the IDs from userPoolIdsArr
                    // === which are also exist in poolAttrsPoolIdsArr
                    // ======================================================================================================
                    ArrayList unifyPoolsAL = new ArrayList();
                    // Nested scan costs user length times attribute length comparisons. User IDs
                    // with no match are dropped, and an ID listed twice among the attribute pools
                    // is added twice.
                    for (int userPoolIndx = 0; userPoolIndx < userPoolIdsArr.length; userPoolIndx++) {
                        for (int attPoolIndx = 0; attPoolIndx < poolAttrsPoolIdsArr.length; attPoolIndx++) {
                            if (userPoolIdsArr[userPoolIndx] == poolAttrsPoolIdsArr[attPoolIndx]) {
                                unifyPoolsAL.add(new Integer(userPoolIdsArr[userPoolIndx]));
                            }
                        }
                    }

                    // === Fill unifiedPoolIds with the IDs from unifyPoolsAL =
                    unifiedPoolIds = new int[unifyPoolsAL.size()];
                    // Unboxes the collected Integers into the returned int array.
                    for (int z = 0; z < unifyPoolsAL.size(); z++) {
                        unifiedPoolIds[z] = ((Integer) unifyPoolsAL.get(z)).intValue();
                    }
                } else {
                    // Only attributes were given, so the attribute pool IDs are returned
                    // unfiltered.
                    unifiedPoolIds = poolAttrsPoolIdsArr;
                }
            }
        }
        // Logging out
        this.logger().exit();
        return unifiedPoolIds;
    }

    /**
     * Counts the category types that the criteria's category values resolve to for this unified
     * resource type. Returns 0 when no category values are given, -1 when the reference lookup
     * returns null, and otherwise the number of IDs the lookup returns. unifiedResType must be
     * non-null whenever category values are present.
     */
    protected int getCategoryTypesCountByCategoryValues(
            UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo,
            UnifiedResourceTypeInfoExt unifiedResType) throws ACMException {
        // Logging in
        this.logger().enter();
        int numberOfCategoryTypes = 0;
        String[] categoryValueStrArr = unifiedResourceCriteriaInfo.getCategoriesValues();
        if (categoryValueStrArr == null || categoryValueStrArr.length == 0) {
            // Early return skips the reference lookup entirely.
            return numberOfCategoryTypes;
        }
        // Each raw string is wrapped as a CategoryValueExt, keeping input order.
        CategoryValueExt[] categoryValueArr = new CategoryValueExt[categoryValueStrArr.length];
        for (int catValIndx = 0; catValIndx < categoryValueStrArr.length; catValIndx++) {
            categoryValueArr[catValIndx] = new CategoryValueExt();
            categoryValueArr[catValIndx].setCatValue(categoryValueStrArr[catValIndx]);
        }
        RMEntityIdInfoExt entityIdInfo = new RMEntityIdInfoExt();
        entityIdInfo.setEntityId(unifiedResType.getId());
        entityIdInfo.setTypeId(unifiedResType.getId()); // type is the same as Unified
        // Resource type ID !!!

        // Get Number of CategoryTypes from the reference data
        GeneralIdInfoExt[] generalIdInfoArr =
                ((RMApplicationContext) this.getApplicationContext()).getRMRefDataManager()
                        .getCategoryTypesCountByCategoryValues(categoryValueArr, entityIdInfo);
        numberOfCategoryTypes = (generalIdInfoArr == null) ? -1 : generalIdInfoArr.length;

        // Logging out
        this.logger().exit();
        return numberOfCategoryTypes;
    }

    /**
     * Subclasses run the actual list query. The helpers below call it with cloned or rewritten
     * criteria, with a one-row page for random selection, and with a null activity in the
     * sequential and phoneword searches; they treat a null result as no rows found.
     */
    public abstract UnifiedResourceListInfoExt internalGetUnifiedResourceList(
            RMSessionDataExt sessionDataExt,
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
            PaginationInfoExt paginationInfoExt,
            UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt) throws ACMException;

    //
    // Transformations
    //
    public static final Function PM_ENTITY_DATA_TO_UNIFIED_RESOURCE_INFO = new Function() {
        // Maps a PMEntityData to a new UnifiedResourceInfoExt carrying its entity ID, status and
        // parent info; any other input, including null, yields null. The function keeps no state,
        // so the single static instance serves every controller.
        public Object eval(Object obj) {
            UnifiedResourceInfoExt unifiedResourceInfo = null;
            if (obj != null && obj instanceof PMEntityData) {
                PMEntityData pmEntityData = (PMEntityData) obj;
                unifiedResourceInfo = new UnifiedResourceInfoExt();
                unifiedResourceInfo.setUnifiedResourceIdInfo(pmEntityData.getRMEntityIdInfoExt());
                unifiedResourceInfo.setStatusInfo(pmEntityData.getStatusInfoExt());
                unifiedResourceInfo.setParentIdInfo(pmEntityData.getParentInfoExt());
            }
            return unifiedResourceInfo;
        }
    };


    /**
     * Instance field, so each controller has its own function and its own data. eval casts data to
     * UnifiedResourceActivityInfoExt, so data must hold one before use, and builds a new activity
     * from it stamped with the input's unified resource ID. Input that is not a
     * UnifiedResourceInfoExt gives null.
     */
    public final ConfigureableFunction UPDATE_UNIFIED_RES_ACTIVITY_WITH_ENTITY_DATA =
            new ConfigureableFunction() {
                public Object eval(Object obj) {
                    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = null;
                    if (obj != null && obj instanceof UnifiedResourceInfoExt) {
                        UnifiedResourceInfoExt unifiedResourceInfo = (UnifiedResourceInfoExt) obj;
                        unifiedResourceActivityInfo =
                                new UnifiedResourceActivityInfoExt((UnifiedResourceActivityInfoExt) this.data);
                        unifiedResourceActivityInfo.setUnifiedResource(unifiedResourceInfo
                                .getUnifiedResourceIdInfo());
                    }
                    return unifiedResourceActivityInfo;
                }
            };

    /**
     * Expects the array sorted ascending by numeric value. Walks from the end toward the start
     * comparing neighbours and returns the index where the trailing run of consecutive values
     * begins. Example: 10, 11, 13, 14, 15 gives 2, the index of 13. Returns 0 when every value is
     * consecutive or there is a single entry, and null for an empty array.
     */
    protected Integer getNextBlockStartIndex(UnifiedResourceInfo[] unifiedResourceInfos)
            throws ACMException {
        // Logging in
        this.logger().enter();

        Integer nextBlockStartIndex = null;

        if (!RMApplicationUtils.isEmpty(unifiedResourceInfos)) {
            int index = 0;
            boolean breakFound = false;
            // Stops at index 1 so that index - 1 stays in range.
            for (index = unifiedResourceInfos.length - 1; index > 0; index--) {
                // Values are parsed as BigInteger, so each must be a decimal integer string;
                // anything else throws NumberFormatException.
                BigInteger upperValue =
                        new BigInteger(unifiedResourceInfos[index].getUnifiedResourceIdInfo()
                                .getValue());
                BigInteger lowerValue =
                        new BigInteger(unifiedResourceInfos[index - 1].getUnifiedResourceIdInfo()
                                .getValue());
                // Any difference other than 1, including 0 for a repeated value, counts as a
                // break.
                if (upperValue.subtract(lowerValue).intValue() != 1) {
                    breakFound = true;
                    break;
                }
            }

            if (breakFound) {
                nextBlockStartIndex = new Integer(index);
            } else {
                nextBlockStartIndex = new Integer(0);
            }
        }

        // Logging out
        this.logger().exit();
        return nextBlockStartIndex;
    }

    /**
     * True when the two values span exactly blockSize numbers inclusive. Example: start 100 and
     * end 104 give 104 - 100 + 1 = 5, matching blockSize 5. Callers pass the first and last of
     * blockSize sorted entries, so a match means the values in between are contiguous as long as
     * no value repeats.
     */
    protected boolean isSequential(RMEntityIdInfo startValue, RMEntityIdInfo endValue,
            long blockSize) throws ACMException {
        // Logging in
        this.logger().enter();

        BigInteger endValueBigInt = new BigInteger(endValue.getValue());
        BigInteger startValueBigInt = new BigInteger(startValue.getValue());
        long difference = endValueBigInt.subtract(startValueBigInt).longValue();
        boolean isSequential = ((difference + 1) == blockSize);

        // Logging out
        this.logger().exit();
        return isSequential;
    }

    /**
     * Tries to return one unified resource info matching the criteria that was
     * passed, using the random numbers supplied by the service's customization.
     * If no random number matches, the regular query is run with a page size
     * of one.
     * @param sessionDataExt
     * @param unifiedResourceCriteriaInfoExt
     * @param unifiedResourceActivityInfoExt
     * @param serviceInfoExt
     * @return List of unified resource info, having only one item or null.
     */
    protected UnifiedResourceListInfoExt getRandomUnifiedResourceList(
            RMSessionDataExt sessionDataExt,
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
            UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt,
            ServiceInfoExt serviceInfoExt) throws ACMException {

        // Logging in
        this.logger().enter();

        UnifiedResourceListInfoExt unifiedResourceListInfoExt = null;
        // A fresh one-row pagination is used for every query here, leaving any caller pagination
        // untouched.
        PaginationInfoExt paginationInfoExt = new PaginationInfoExt();
        paginationInfoExt.setPageSize(1);
        // Customization for the service is found under SERVICE_ID_ followed by the service ID, the
        // same key getPhonewordUnifiedResourceList uses.
        String key = new StringBuffer().append("SERVICE_ID_").append(serviceInfoExt.getServiceId())
                .toString();
        CustomizationContext serviceHandlerContext =
                this.getRMApplicationContext().getCustomizationContexts().getCustomization(key,
                        true);
        // Initialize runs before the try block, so Reset in the finally block runs only once
        // initialization has succeeded.
        InitializeCustomizationCaller.call(serviceHandlerContext);
        try {

        // Asks the customization for numbers until it returns null; the first query that returns a
        // non-null list ends the loop.
        for (NumberInfoExt numberInfoExt = GetRandomNumberCustomizationCaller.call(
                serviceHandlerContext, null); numberInfoExt != null; numberInfoExt =
                GetRandomNumberCustomizationCaller.call(serviceHandlerContext, null)) {
            // Criteria are cloned per attempt so the caller's pattern stays intact for the
            // fallback query below.
            UnifiedResourceCriteriaInfoExt clonedCriteria =
                    new UnifiedResourceCriteriaInfoExt(unifiedResourceCriteriaInfoExt);
            // Pattern becomes "%" followed by the number; for example number 1234 gives "%1234".
            clonedCriteria.setPattern(new StringBuffer().append("%")
                    .append(numberInfoExt.getNumber()).toString());

            unifiedResourceListInfoExt =
                    this.internalGetUnifiedResourceList(sessionDataExt, clonedCriteria,
                            paginationInfoExt, unifiedResourceActivityInfoExt);
            if (unifiedResourceListInfoExt != null) {
                this.logger().debug("Random resources have been found.");
                break;
            }
        }
        // Fallback runs the unmodified criteria, still limited to one row, when no number matched
        // or none was supplied.
        if (unifiedResourceListInfoExt == null) {
            this.logger()
                    .debug("Random resources were not found. Calling regular GetUnifiedResourceList...");
            unifiedResourceListInfoExt =
                    this.internalGetUnifiedResourceList(sessionDataExt,
                            unifiedResourceCriteriaInfoExt, paginationInfoExt,
                            unifiedResourceActivityInfoExt);
        }

        } finally {
            // Reset runs even when a query throws.
            ResetCustomizationCaller.call(serviceHandlerContext);
        }

        if (unifiedResourceListInfoExt != null) {
            // Returned pagination is a new object built from the one-row request, with
            // numberOfRows set to 1 regardless of what the query reported.
            PaginationInfoExt paginationToBeReturned = new PaginationInfoExt(paginationInfoExt);
            paginationToBeReturned.setNumberOfRows(1);
            unifiedResourceListInfoExt.setPaginationInfo(paginationToBeReturned);
        }

        // Logging out
        this.logger().exit();
        return unifiedResourceListInfoExt;
    }

    /**
     * Tries to return a Unified Resources info list matching the criteria that was
     * passed, as a sequential range whose size is the BLOCK_SIZE service
     * parameter. If unable to find sequential range, null is returned.
     * @param sessionDataExt
     * @param unifiedResourceCriteriaInfoExt
     * @param paginationInfoExt
     * @param serviceInfoExt
     * @return List of unified resource info sequential items or null.
     */
    protected UnifiedResourceListInfoExt getSequentialUnifiedResourceList(
            RMSessionDataExt sessionDataExt,
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
            PaginationInfoExt paginationInfoExt, ServiceInfoExt serviceInfoExt)
            throws ACMException {

        // Logging in
        this.logger().enter();

        // Get Service Parameters
        ServiceParameterInfo[] serviceParameterInfos = serviceInfoExt.getServiceParameterInfo();

        // Extract Block Size
        ServiceParameterInfoExt blockSizeServiceParameter = null;
        // Only the first BLOCK_SIZE parameter with a non-empty value is used; later ones are
        // ignored.
        if (!RMApplicationUtils.isEmpty(serviceParameterInfos)) {
            for (int i = 0; i < serviceParameterInfos.length; i++) {
                if (DOMAINrmparamnm.equal(serviceParameterInfos[i].getParamName(),
                        "BLOCK_SIZE")
                        && !DOMAINrmparamval.isEmpty(serviceParameterInfos[i].getParamValue())) {

                    // A value below 1 is rejected with the service and type names; a non-numeric
                    // value makes parseInt throw NumberFormatException instead.
                    if (Integer.parseInt(serviceParameterInfos[i].getParamValue()) < 1) {
                        throw new RMValidateException(
                                ErrorMessages.INVALID_INVALID_SERVICE_PARAMETER_VALUE, new String[] {
                                        "BLOCK_SIZE",
                                        serviceInfoExt.getServiceName(),
                                        serviceInfoExt.getUnifiedResourceType().toLowerCase(),
                                        serviceInfoExt.getUnifiedResourceTypeName(),
                                        serviceParameterInfos[i].getParamValue()});
                    }

                    blockSizeServiceParameter = new ServiceParameterInfoExt(serviceParameterInfos[i]);
                    break;
                }
            }
        }

        // An absent parameter list, or no usable BLOCK_SIZE in it, is reported as a missing
        // service parameter.
        if (blockSizeServiceParameter == null) {
            throw new RMValidateException(ErrorMessages.MISSING_INPUT_SERVICE_PARAMETER,
                    new String[] {"BLOCK_SIZE",
                            serviceInfoExt.getServiceName(),
                            serviceInfoExt.getUnifiedResourceType().toLowerCase(),
                            serviceInfoExt.getUnifiedResourceTypeName()});
        }

        UnifiedResourceListInfoExt unifiedResourceListInfoExt = null;
        UnifiedResourceListInfoExt sequentialListOfResources = null;
        UnifiedResourceInfo[] sequentialArrayOfResources = null;

        // blockSize is boxed; comparisons and arithmetic below unbox it.
        Integer blockSize = Integer.valueOf(blockSizeServiceParameter.getParamValue());
        // Page size is raised so one page can hold a whole block; this changes the caller's
        // pagination object.
        if (blockSize > paginationInfoExt.getPageSize()) {
            paginationInfoExt.setPageSize(blockSize);
        }

        boolean foundSequentialList = false;
        RMEntityIdInfo blockStartValue = null;
        RMEntityIdInfo blockEndValue = null;
        // First query uses the caller's criteria and cursor; every query in this method passes a
        // null activity.
        unifiedResourceListInfoExt =
                this.internalGetUnifiedResourceList(sessionDataExt, unifiedResourceCriteriaInfoExt,
                        paginationInfoExt, null);

        // Each pass examines one page, and nextBlockStartIndex restarts at 0 for it. The loop ends
        // on a found block, on a page shorter than blockSize, or when a query returns null.
        while (unifiedResourceListInfoExt != null) {
            int nextBlockStartIndex = 0;

            // Sort the result by unified resource value
            UnifiedResourceInfo[] unifiedResourceInfos =
                    unifiedResourceListInfoExt.getUnifiedResourceInfoArr();
            // Sorting in place puts the values in ascending order so window ends can be compared
            // numerically.
            sortArray(unifiedResourceInfos);

            // First find out if there is a sequential range in a particular
            // unified resources list matching user requested block size
            if (unifiedResourceInfos.length == blockSize) {
                // A page exactly one block long has a single window, starting at index 0.
                blockStartValue = unifiedResourceInfos[nextBlockStartIndex].getUnifiedResourceIdInfo();
                blockEndValue =
                        unifiedResourceInfos[nextBlockStartIndex + blockSize - 1]
                                .getUnifiedResourceIdInfo();

                // If not found then we should call DB again with new criteria
                // for fetching more resources
                if (!isSequential(blockStartValue, blockEndValue, blockSize)) {
                    // Example with blockSize 5 and values 10, 11, 13, 14, 15: 15 - 10 + 1 = 6, not
                    // 5, so the next query starts at index 2, value 13, keeping the run that may
                    // continue on the next page.
                    Integer nextBlockStartIndexObj = getNextBlockStartIndex(unifiedResourceInfos);
                    nextBlockStartIndex = nextBlockStartIndexObj.intValue();

                    // set range in criteria
                    unifiedResourceCriteriaInfoExt
                            .setFromValue(unifiedResourceInfos[nextBlockStartIndex]
                                    .getUnifiedResourceIdInfo());

                    // Initialize last Pagination Cursor since we are going to
                    // run the query again
                    PaginationCursorInfoExt modifiedPaginationCursorInfo =
                            new PaginationCursorInfoExt();
                    // The caller's criteria get the new from value, and the last-record cursor is
                    // replaced with the sentinel while the first-record cursor is kept.
                    CursorInfoExt lastCursorInfo = new CursorInfoExt();
                    lastCursorInfo.setCategoryIndex(-999999999);
                    lastCursorInfo.setPoolId(-999999999);
                    lastCursorInfo.setValue(" ");
                    lastCursorInfo.setRowId(" ");
                    lastCursorInfo.setSearchKey1(" ");
                    modifiedPaginationCursorInfo.setFirstRecord(paginationInfoExt
                            .getPaginationCursorInfo().getFirstRecord());
                    modifiedPaginationCursorInfo.setLastRecord(lastCursorInfo);
                    paginationInfoExt.setPaginationCursorInfo(modifiedPaginationCursorInfo);

                    // run the Query with the new criteria for
                    // unifiedResourceListInfoExt
                    unifiedResourceListInfoExt =
                            this.internalGetUnifiedResourceList(sessionDataExt,
                                    unifiedResourceCriteriaInfoExt, paginationInfoExt, null);
                } else {
                    // All blockSize entries from index 0 are copied into the result in sorted
                    // order.
                    sequentialListOfResources = new UnifiedResourceListInfoExt();

                    // Fill sequentialArrayOfResources for sequential list
                    sequentialArrayOfResources =
                            new UnifiedResourceInfoExt[blockSize.intValue()];
                    for (int i = 0; i < blockSize.intValue(); i++, nextBlockStartIndex++) {
                        sequentialArrayOfResources[i] = unifiedResourceInfos[nextBlockStartIndex];
                    }

                    sequentialListOfResources.setUnifiedResourceInfoArr(sequentialArrayOfResources);
                    foundSequentialList = true;
                    break;
                }
            } else if (unifiedResourceInfos.length > blockSize) {
                // search the resource list for finding out if there is a
                // sequential range in a particular resource list
                while (!foundSequentialList
                        && (nextBlockStartIndex + blockSize) <= unifiedResourceInfos.length) {
                    // Window start moves one step at a time while a full block still fits; with 7
                    // entries and blockSize 5, starts 0, 1 and 2 are tried.
                    blockStartValue = unifiedResourceInfos[nextBlockStartIndex].getUnifiedResourceIdInfo();
                    blockEndValue =
                            unifiedResourceInfos[nextBlockStartIndex + blockSize - 1]
                                    .getUnifiedResourceIdInfo();
                    // The first window whose inclusive span equals blockSize wins, and its entries
                    // are copied in sorted order.
                    if (isSequential(blockStartValue, blockEndValue, blockSize)) {
                        sequentialListOfResources = new UnifiedResourceListInfoExt();

                        // Fill sequentialArrayOfResources for sequential list
                        sequentialArrayOfResources =
                                new UnifiedResourceInfoExt[blockSize.intValue()];
                        for (int i = 0; i < blockSize.intValue(); i++, nextBlockStartIndex++) {
                            sequentialArrayOfResources[i] =
                                    unifiedResourceInfos[nextBlockStartIndex];
                        }

                        sequentialListOfResources
                                .setUnifiedResourceInfoArr(sequentialArrayOfResources);
                        foundSequentialList = true;
                        break;
                    }
                    nextBlockStartIndex++;
                }

                // Leaves the page loop once a block is copied. After a failed scan the index
                // equals length - blockSize + 1, so with 7 entries and blockSize 5 the next query
                // starts from the value at index 3.
                if (foundSequentialList) {
                    break;
                }
                // set range in criteria
                unifiedResourceCriteriaInfoExt
                        .setFromValue(unifiedResourceInfos[nextBlockStartIndex]
                                .getUnifiedResourceIdInfo());

                // run the Query with the new criteria for
                // unifiedResourceListInfoExt
                unifiedResourceListInfoExt =
                        this.internalGetUnifiedResourceList(sessionDataExt,
                                unifiedResourceCriteriaInfoExt, paginationInfoExt, null);
            } else {
                // A page with fewer rows than blockSize cannot hold a block, so the search ends
                // and null is returned.
                foundSequentialList = false;
                break;
            }
        }

        // The result's pagination is a new object built from the possibly enlarged request, with
        // numberOfRows set to blockSize.
        if (foundSequentialList) {
            PaginationInfoExt paginationToBeReturned = new PaginationInfoExt(paginationInfoExt);
            paginationToBeReturned.setNumberOfRows(blockSize);
            sequentialListOfResources.setPaginationInfo(paginationToBeReturned);
        }

        // Logging out
        this.logger().exit();
        return sequentialListOfResources;
    }

    /**
     * Sort input array according to unified resource ID.
     * @param unifiedResourceInfos
     */
    protected void sortArray(UnifiedResourceInfo[] unifiedResourceInfos) throws ACMException {
        // Logging in
        this.logger().enter();

        // Exchange sort: for each position i, every later entry with a smaller value is swapped
        // in, giving ascending numeric order in place with about n squared over two comparisons;
        // equal values are not swapped. Every value must parse as a BigInteger.
        for (int i = 0; i < unifiedResourceInfos.length; i++) {
            for (int j = i; j < unifiedResourceInfos.length; j++) {
                BigInteger first =
                        new BigInteger(unifiedResourceInfos[i].getUnifiedResourceIdInfo().getValue());
                BigInteger second =
                        new BigInteger(unifiedResourceInfos[j].getUnifiedResourceIdInfo().getValue());
                int k = first.compareTo(second);
                // BigInteger.compareTo returns only -1, 0 or 1, so a result of 1 means the first
                // value is greater.
                if (k == 1) {
                    UnifiedResourceInfo unifiedResourceInfo = unifiedResourceInfos[i];
                    unifiedResourceInfos[i] = unifiedResourceInfos[j];
                    unifiedResourceInfos[j] = unifiedResourceInfo;
                }
            }
        }

        // Logging out
        this.logger().exit();
    }

    /**
     * Lets the service's customization adjust the phoneword pattern of the
     * criteria, turns every attribute given only as a value pattern into a
     * prefix match on the value, and runs the query.
     * @param sessionDataExt
     * @param unifiedResourceCriteriaInfoExt
     * @param paginationInfoExt
     * @param serviceInfoExt
     * @return List of unified resource info matching the adjusted criteria.
     * @throws ACMException
     */
    protected UnifiedResourceListInfoExt getPhonewordUnifiedResourceList(
            RMSessionDataExt sessionDataExt,
            UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,
            PaginationInfoExt paginationInfoExt, ServiceInfoExt serviceInfoExt)
            throws ACMException {

        // Logging in
        this.logger().enter();

        UnifiedResourceListInfoExt unifiedResourceListInfoExt = null;
        // Uses the same per-service customization key as the random search; no Initialize or Reset
        // call is made here.
        String key = new StringBuffer().append("SERVICE_ID_").append(serviceInfoExt.getServiceId())
                .toString();
        CustomizationContext serviceHandlerContext =
                this.getRMApplicationContext().getCustomizationContexts().getCustomization(key,
                        true);
        // The customization returns the criteria to use, replacing the caller's reference; a null
        // result skips the attribute loop and is passed to the query unchanged.
        unifiedResourceCriteriaInfoExt =
                SetPhonewordPatternCustomizationCaller.call(serviceHandlerContext,
                        unifiedResourceCriteriaInfoExt);

        // An attribute without a value but with a value pattern is searched
        // as a prefix match of that pattern
        AttributesDataExt[] attributesDataExtArray =
                (unifiedResourceCriteriaInfoExt != null) ? unifiedResourceCriteriaInfoExt
                        .getAttributesValuesExt() : null;
        AttributesDataExt attributesDataExt = null;
        // Attribute objects are edited in place. Example: value null with pattern "12" becomes
        // value "12%" with pattern null; attributes that already have a value are left alone.
        for (int i = 0; (attributesDataExtArray != null) && (i < attributesDataExtArray.length); i++) {
            attributesDataExt = attributesDataExtArray[i];
            if ((attributesDataExt.getAttrValue() == null)
                    && (attributesDataExt.getAttrValuePattern() != null)) {
                attributesDataExt.setAttrValue(new StringBuffer().append(
                        attributesDataExt.getAttrValuePattern()).append("%").toString());
                attributesDataExt.setAttrValuePattern(null);
            }
        }

        // Runs the query with the caller's pagination and no activity.
        unifiedResourceListInfoExt =
                internalGetUnifiedResourceList(sessionDataExt, unifiedResourceCriteriaInfoExt,
                        paginationInfoExt, null);

        // Logging out
        this.logger().exit();
        return unifiedResourceListInfoExt;
    }

}
