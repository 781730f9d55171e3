package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.internaldatatypes.CreateBulkPackagesDataExt;

/**
 * <p>
 * Implements the business logic of "create bulk packages".
 * 
 * @xit.from-to actor="CSR" target="Unified Resource"
 */
public class PackageManagerCreateBulkPackagesFC extends UnifiedFlowController {

    /**
     * Default constructor.
     * 
     * @param         ctx  Application context
     * @throws               ACMException Thrown when the base flow controller cannot be created.
     */
    public PackageManagerCreateBulkPackagesFC(ApplicationContext ctx) 
            throws ACMException {
        // Only passes the context to the base flow controller; any ACMException from it reaches
        // the caller.
        super(ctx);
    }

    /**
     * This is the entry point for the 'create bulk packages' use case.
     * 
     * @param         adminData Administration data.
     * @param         bulkPackageData Service and group criteria.
     * @return        always null.
     * 
     * @throws         ACMException If the criteria mix resources by list with criteria,
     *                        or if the grouping fails.
     */
    public QuantityProcessedData createBulkPackages(
            AdminData adminData,
            CreateBulkPackagesDataExt bulkPackageData) throws ACMException {

        // getPackageRscCriterias() must not be null, because its length is read without a check.
        logger().enter();
        
        /* Validate that if one of the selection criteria by list is provided,
         * all selection criteria provided has resource by list and not by criteria.
         */
        int totalSelectionCriterias = bulkPackageData.getPackageRscCriterias().length;
                
        // One pass sets these flags: a criterion with a non-empty value list counts as "by list",
        // and one with null or empty values counts as "by criteria". For example, one criterion
        // with values plus one without sets both flags.
        boolean listSelectionCriteria = false;
        boolean criteriaSelectionCriteria = false;
        for (int i = 0; i < totalSelectionCriterias; i++) {
                
            if(bulkPackageData.getPackageRscCriterias()[i].getRscValues() != null
                    && bulkPackageData.getPackageRscCriterias()[i].getRscValues().length > 0) {
                listSelectionCriteria = true;
            } else {
                criteriaSelectionCriteria = true;
            }
            
        }
        
        
        // With no resource criteria at all, neither flag is set, so the by-criteria grouping below
        // runs.
        if(listSelectionCriteria) {
            // A list selection is rejected if any criterion is by criteria. It is also rejected if
            // both sub-package criteria and extended resource criteria are non-empty; just one of
            // those two is allowed.
            if(criteriaSelectionCriteria || 
                    (bulkPackageData.getPackageSubPckgCriterias() != null &&
                            bulkPackageData.getPackageSubPckgCriterias().length > 0  &&
                            bulkPackageData.getPackageRscCriteriasExt() != null &&
                            bulkPackageData.getPackageRscCriteriasExt().length > 0)) {
                throw new RMValidateException(ErrorMessages.INVALID_GIVEN_PACKAGE_BY_CRITERIA_WITH_RESOURCE_BY_LIST_IS_NOT_SUPPORTED);
            }
            
            UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC fc = new UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC(getRMApplicationContext());
            
            fc.groupUnifiedResourcesBulk(
                    null,
                    ConvertingFunctions.convertToCreateGroupUnifiedResourcesListBulkInfo(bulkPackageData),
                    null);
                
                    
        } else {
            UnifiedResourceManagerGroupUnifiedResourcesBulkFC fc = new UnifiedResourceManagerGroupUnifiedResourcesBulkFC(getRMApplicationContext());
            
            fc.groupUnifiedResourcesBulk(
                    null,
                    ConvertingFunctions.convertToGroupUnifiedResourceBulkInfoInput(bulkPackageData),
                    null);
            
        }

        logger().exit();
        
        // The grouping result is not passed back; callers always get null.
        return null;
        
    }
    
}
