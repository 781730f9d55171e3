package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.internaldatatypes.InvokeBulkPackageActDataExt;

/**
 * <p>
 * Implements the business logic of "invoke bulk package activity".
 * 
 * @xit.from-to actor="CSR" target="Unified Resource"
 */
public class PackageManagerInvokeBulkPackageActivityFC extends UnifiedFlowController {

    /**
     * Default constructor.
     * 
     * @param         ctx  Application context
     * @throws               ACMException Thrown when the base flow controller cannot be created.
     */
    public PackageManagerInvokeBulkPackageActivityFC(ApplicationContext ctx) 
            throws ACMException {
        // Only passes the context to the base flow controller.
        super(ctx);
    }

    /**
     * This is the entry point for the 'invoke bulk packge Activity' use case.
     * 
     * @param         adminData Administration data.
     * @param         bulkpckgActData Service and group criteria.
     * @return        an empty processed quantity.
     * 
     * @throws         ACMException If invoking the bulk activity fails.
     */
    public QuantityProcessedData invokeBulkPackageActivity(
            AdminData adminData,
            InvokeBulkPackageActDataExt bulkpckgActData) throws ACMException {
        
        // Nothing fills this object, so callers always get an empty processed quantity.
        QuantityProcessedData output = new QuantityProcessedData();

        // Non-empty package values pick the by-list activity. A null or empty array falls through
        // to the by-criteria activity, so a request with no values is still sent as a criteria
        // request.
        if((bulkpckgActData.getPackageValues()) != null && (bulkpckgActData.getPackageValues()).length > 0 ) {
            UnifiedResourceManagerInvokeBulkActivityByListFC fcList = new UnifiedResourceManagerInvokeBulkActivityByListFC(getRMApplicationContext());
            
            // Any ACMException from the bulk activity reaches the caller as is.
            fcList.invokeBulkActivity(
                    null,
                    ConvertingFunctions.convertToUnifiedResourceBulkActivityListInput(bulkpckgActData),
                    null);
        } else {
            UnifiedResourceManagerInvokeBulkActivityByCriteriaFC fcSelectionCriteria = new UnifiedResourceManagerInvokeBulkActivityByCriteriaFC(getRMApplicationContext());
            fcSelectionCriteria.invokeBulkActivity(
                    null,
                    ConvertingFunctions.convertToUnifiedResourceBulkInfoInput(bulkpckgActData),
                    null);
        }
        
        return output;
        
    }
}
