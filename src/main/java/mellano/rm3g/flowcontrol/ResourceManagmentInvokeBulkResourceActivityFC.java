package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.internaldatatypes.InvokeResourceBulkActDataExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.utils.ServicesHelper;

/**
 * Invoke bulk resource activity in online or batch mode by l3G flow.
 * 
 */
public class ResourceManagmentInvokeBulkResourceActivityFC extends
		UnifiedFlowController {

	/**
	 * Constructor.
	 * 
	 * @param applicationContext
	 *            the application context
	 * @throws ACMException
	 */
	public ResourceManagmentInvokeBulkResourceActivityFC(
			ApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	/**
	 * Invoke bulk resource activity in online or batch mode.
	 * @param adminData the general admin data
	 * @param rscBulkAct basic bulk activity data
	 * @return QuantityProcessedData with zero record which means it is not relevant
	 */ 
	public QuantityProcessedData invokeBulkResourceActivity(AdminData adminData,
			InvokeResourceBulkActDataExt rscBulkAct) throws ACMException {

		// Check if the rscType is a Resource.
		if (!ServicesHelper.isResource(getRMApplicationContext(), rscBulkAct
				.getRscType())) {
			// The type check runs before any conversion. A type that is not a resource fails
			// validation, and no bulk activity is invoked.
			throw new RMValidateException(
					ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
					new String[] { " resource type is not a resource." });
		}

		// A non-null, non-empty value array selects the list flow. A null or zero-length array
		// falls through to selection by criteria.
		if (rscBulkAct.getRscValues() != null
				&& rscBulkAct.getRscValues().length != 0) {

			UnifiedResourceBulkActivityListInfoExt unifiedResourceBulkListActivity;
			unifiedResourceBulkListActivity = ConvertingFunctions
					.convertToUnifiedResourceBulkActivityListInput(rscBulkAct);
			UnifiedResourceManagerInvokeBulkActivityByListFC newFC = new UnifiedResourceManagerInvokeBulkActivityByListFC(
					getRMApplicationContext());
			// Both branches pass a new, empty session container and null as the third argument.
			newFC.invokeBulkActivity(new RMSessionDataExt(),
					unifiedResourceBulkListActivity, null);

		} else {

			UnifiedResourceBulkInfoExt unifiedResourceBulkActivity ;
			unifiedResourceBulkActivity = ConvertingFunctions
					.convertToUnifiedResourceBulkInfoSelectionCriteriaInput(rscBulkAct);
			UnifiedResourceManagerInvokeBulkActivityByCriteriaFC newFC = new UnifiedResourceManagerInvokeBulkActivityByCriteriaFC(
					getRMApplicationContext());
			newFC.invokeBulkActivity(new RMSessionDataExt(),
					unifiedResourceBulkActivity, null);

		}

		// The count is always zero, however many resources the activity touched. Callers must not
		// read it as a processed total. adminData is never read.
		QuantityProcessedData quantityData = new QuantityProcessedData();
		quantityData.setQuantityProcessed(0);

		return quantityData;
	}
}
