/*
 * Runs one activity on one unified resource or package entity and stores the result. The generic
 * entry point initialises the entity from the activity info and applies the activity in memory. It
 * then locks and stores inside a transaction that is rolled back on failure. The resource and
 * package entry points first check the type through ServicesHelper, convert their input to the
 * unified activity form, and delegate with a fresh session object.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.internaldatatypes.AdminDataExt;
import mellano.rm3g.internaldatatypes.InvokePackageActDataExt;
import mellano.rm3g.internaldatatypes.InvokeResourceActDataExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.utils.ServicesHelper;

public class UnifiedResourceManagerInvokeUnifiedResourceActivityFC extends
		UnifiedFlowController {

	public UnifiedResourceManagerInvokeUnifiedResourceActivityFC(
			ApplicationContext aplicationContext) throws ACMException {
		super(aplicationContext);
	}

	public void invokeUnifiedResourceActivity(RMSessionDataExt rmSessionData,
			UnifiedResourceActivityInfoExt unifiedResourceActivity)
			throws ACMException {
		logger().enter();
		UnifiedEntity unifiedEntity = this.init(unifiedResourceActivity);
		// The activity is applied before the transaction opens, so only the lock and store below
		// run under rollback protection.
		unifiedEntity.invokeActivity(unifiedResourceActivity);
		beginTransaction();
		try {
			// Commit sits inside the try, so a failure while committing is also rolled back and
			// rethrown.
			lock();
			unifiedEntity.store();
			commit();
		} catch (ACMException ACMExp) {
			rollback();
			throw ACMExp;
		} catch (Error e) {
			logger().debug(e.getMessage(), e);
			rollback();
			throw e;
		} catch (java.lang.RuntimeException RTExp) {
			logger().debug(RTExp.getMessage(), RTExp);
			rollback();
			throw RTExp;
		}
		logger().exit();
	}

	public void invokeResourceActivity(AdminDataExt adminData,
			InvokeResourceActDataExt activityData) throws ACMException {
		if (!ServicesHelper.isResource(getRMApplicationContext(), activityData
				.getRscType())) {
			// The message arguments are the rejected type and the expected kind, RESOURCE.
			throw new RMValidateException(
					ErrorMessages.INVALID_INPUT_RESOURCE_TYPE,
					new String[] { activityData.getRscType(), "RESOURCE" });
		}

		UnifiedResourceActivityInfoExt unifiedResourceActivity = ConvertingFunctions
				.convertToUnifiedResourceInput(activityData);
		// Delegates with a newly constructed session object, so resource activities follow the
		// same lock, store and rollback path as direct calls.
		invokeUnifiedResourceActivity(new RMSessionDataExt(),
				unifiedResourceActivity);
	}

	public void invokePackageActivity(AdminDataExt adminData,
			InvokePackageActDataExt activityData) throws ACMException {

		if (!ServicesHelper.isPackage(getRMApplicationContext(), activityData
				.getPackageType())) {
			throw new RMValidateException(
					ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
					new String[] { " package type is not a package ." });
		}

		UnifiedResourceActivityInfoExt unifiedResourceActivity = ConvertingFunctions
				.convertToUnifiedPackageInput(activityData);
		// Package activities reach the same generic path once the package type check has passed.
		invokeUnifiedResourceActivity(new RMSessionDataExt(),
				unifiedResourceActivity);
	}

}
