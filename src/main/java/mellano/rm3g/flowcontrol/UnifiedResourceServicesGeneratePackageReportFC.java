/*
 * Produces the package utilization report by reusing the superclass's unified resource report flow
 * and overriding its hooks with package-specific behaviour. The public entry stores the
 * application context in a field, then calls the inherited
 * generateUnifiedResourceReportWithExport. The overriding generateUnifiedResourceReport reads that
 * field, validates the input, fetches rows from the package report persistence layer, and pairs
 * them with the pagination info completed during validation. The other overrides supply the
 * package type map, partition keys, package attribute references and the report name, and reject
 * category criteria.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.pm.api.PMPackageReportGeneration;
import mellano.rm3g.db.pm.data.PMUnifiedResourceReportGenerationData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportFieldsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportOutputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.util.Map;
import java.util.Set;

/**
 * The Class UnifiedResourceServicesGeneratePackageReportFC extends UnifiedResourceServicesGenerateUnifiedResourceReportFC.
 */
public class  UnifiedResourceServicesGeneratePackageReportFC  extends  UnifiedResourceServicesGenerateUnifiedResourceReportFC {
    
    /**
     * getReportName returns this constant.
     */
    public static final String REPORT_NAME="PackageUtilizationReport";


    // Holds the application context
    RMApplicationContext applicationContext = null;
    /**
     * Constructor
     * 
     * @param appContext
     * @throws ACMException
     */
    public UnifiedResourceServicesGeneratePackageReportFC(RMApplicationContext appContext) throws ACMException {
        super(appContext);
        logger().enter();
        logger().exit();
    }
    
    /**
     * generatePackageReport is the main entry point for generatePackageReportFC
     * 
     * @param  rmSessionData   
     * @param  unifiedResourceReportInputInfo   
     * @return   UnifiedResourceReportOutputInfo
     * @throws ACMException 
     */
    public UnifiedResourceReportOutputInfo generatePackageReport(RMSessionData rmSessionData, UnifiedResourceReportInputInfo unifiedResourceReportInputInfo) throws ACMException {
        logger().enter();
        // The field is set before the inherited flow runs so that the overrides it calls can reach
        // the persistence factory.
        applicationContext = getRMApplicationContext();
        UnifiedResourceReportOutputInfo unifiedResourceReportOutputInfo = generateUnifiedResourceReportWithExport(rmSessionData,unifiedResourceReportInputInfo);
        logger().exit();
        return unifiedResourceReportOutputInfo;
    }

    /**
     * Override method to get the Package Type MapID
     * @return Map
     * @throws ACMException
     */
    protected Map getUnifiedResTypeIdMapByUnifiedResName() throws ACMException {
        logger().enter();
        // The generic resource-type hook is answered with the superclass's package map, so type
        // lookups in the shared flow resolve package names.
        Map packageTypeIdMapByPackageName =  super.getPackageTypeIdMapByPackageName();
        logger().exit();
        return packageTypeIdMapByPackageName;
    }
    
    /**
     * overriding this method for package report 
     * 
     * @param inputUnifiedResourceValue
     * @return partition key of the package
     * @throws ACMException 
     */
    protected int getUnifiedResourcePartitionKey(String inputUnifiedResourceValue) throws ACMException {
         logger().enter();        
         // The value must be an integer string: "123" is passed as package 123, while a
         // non-numeric value makes the Integer constructor throw NumberFormatException.
         int partitionKey=ViewServices.getRm1PackagePartitionKey(new Integer(inputUnifiedResourceValue));
         logger().exit();
         return partitionKey;
    }

    /**
     * validateAndCompleteCategoryInfo
     * 
     * @param unifiedResourceReportCriteriaInfoExt
     * @param unifiedResTypeIdMapByUnifiedResName
     * @param inputResourceTypesSet
     * @throws ACMException
     */
    protected void validateAndCompleteCategoryInfo(
            UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
            Map unifiedResTypeIdMapByUnifiedResName, Set inputResourceTypesSet)
            throws ACMException {
        logger().enter();
        // Any category selection in the criteria rejects the whole report; nothing is completed or
        // added here when there are none.
        if (!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getCategorySelectionInfos())){
            throw new RMValidateException(ErrorMessages.INVALID_INVALID_PACKAGE_CRITERION);
        }
        logger().exit();
    }
    

    /**
     * getReferenceUnifiedResAttrList
     * 
     * @return AttributesDataExts
     * @throws ACMException
     */
    protected AttributesDataExt[] getReferenceUnifiedResAttrList() throws ACMException {
        logger().enter();
        // The inherited reference-data manager supplies both automatic and manual package
        // attributes as the reference list for the report.
        AttributesDataExt[] refPackageAttrDataExts = refDataManager
                .getAllAutomaticAndManualPackageAttrs();
        logger().exit();
        return refPackageAttrDataExts;
    }
    
    protected String getReportName() throws ACMException {
        return REPORT_NAME;
    }
    /**
     * Gets the isResource flag to identify whether its Resource/Package
     * 
     * @return isResourceFlag
     */
     protected boolean isResource() throws ACMException {
         return false;
     }
     
    /**
     * generate package report
     * 
     * @param rmSessionData
     * @param unifiedResourceReportInputInfo
     * @return UnifiedResourceReportOutputInfoExt
     * @throws ACMException
     */
    protected UnifiedResourceReportOutputInfoExt generateUnifiedResourceReport(
            RMSessionData rmSessionData,
            UnifiedResourceReportInputInfo unifiedResourceReportInputInfo)
            throws ACMException {         
        logger().enter();
        // Validation works on the extended copy, which also carries the pagination info reused
        // below.
        UnifiedResourceReportInputInfoExt  unifiedResourceReportInputInfoExt =  new UnifiedResourceReportInputInfoExt(unifiedResourceReportInputInfo);
        //validates the input data and fill the details in the PaginationInfoExt
        validateAndCompleteInputData(unifiedResourceReportInputInfoExt);
        //gets the data, by calling PM
        PMPackageReportGeneration pmPackageReportGeneration =applicationContext.getPMFactory().createPMPackageReportGeneration();
        // Rows come from the package-specific report query, using the context stored by
        // generatePackageReport and the validated input.
        PMUnifiedResourceReportGenerationData pmData =pmPackageReportGeneration.getPackageReport(applicationContext,unifiedResourceReportInputInfoExt);
        UnifiedResourceReportFieldsInfoExt[] unifiedResourceReportFieldsInfoExts = pmData.getUnifiedResourceReportFieldsInfoExts();
        UnifiedResourceReportOutputInfoExt unifiedResourceReportOutputInfoExt= new UnifiedResourceReportOutputInfoExt();
        unifiedResourceReportOutputInfoExt.setReportFieldsInfos(unifiedResourceReportFieldsInfoExts);
        // The output's pagination is taken from the input as completed by validation, not from the
        // query result.
        unifiedResourceReportOutputInfoExt.setPaginationInfo(unifiedResourceReportInputInfoExt.getPaginationInfoExt());
        logger().exit();
        return unifiedResourceReportOutputInfoExt;
}
}
