/*
 * Removes one phoneword from a unified resource. removePhoneword wraps internalRemovePhoneword in
 * a transaction that commits on success, or rolls back and rethrows on any ACMException, Error or
 * RuntimeException. internalRemovePhoneword resolves the unified resource type by name and checks
 * that the PHONEWORD service is available for it. It then passes the name through handleCase and
 * deletes while array processing is paused. A status below 1 is treated as no phoneword found.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * ************************************************************ Flow Control
 * for FW PhonewordServices & removePhoneword
 * *************************************************************
 */

public class UnifiedResourcePhonewordServicesRemovePhonewordFC extends PhonewordServiceHandlerFC {

	public UnifiedResourcePhonewordServicesRemovePhonewordFC(RMApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	/**
	 * ************************************************************ Removes the
	 * given phoneword from Unified resource within a transaction. Throws a
	 * validate exception if the phoneword service is not available for the
	 * unified resource type or no phoneword was removed.
	 * *************************************************************
	 */
	// FW: PhonewordServices & removePhoneword
	public void removePhoneword(RMSessionData rmSessionData, PhonewordInfo phonewordInfo) throws ACMException {
		logger().enter();
		// The not-found check runs inside internalRemovePhoneword, so that failure also goes
		// through the rollback below.
		beginTransaction();
		try {
			internalRemovePhoneword(rmSessionData, phonewordInfo);
			commit();
		} catch (ACMException acme) {
			logger().debug(acme.getMessage(), acme);
			rollback();
			throw acme;
		} catch (Error e) {
			logger().debug(e.getMessage(), e);
			rollback();
			throw e;
		} catch (RuntimeException rte) {
			logger().debug(rte.getMessage(), rte);
			rollback();
			throw rte;
		}
		logger().exit();
	}

	/**
	 * Opens no transaction itself; removePhoneword provides one. Unlike add and update, no
	 * customization exits run before the delete.
	 */
	public void internalRemovePhoneword(RMSessionData RMSessionData, PhonewordInfo phonewordInfo) throws ACMException {
		logger().enter();

		PhonewordInfoExt phonewordInfoExt = new PhonewordInfoExt(phonewordInfo);

		// Get Unified resource information from phoneword info.
		ValueInfoExt unifiedResourceTypeName = new ValueInfoExt();
		unifiedResourceTypeName.setValue(phonewordInfoExt.getUnifiedResourceTypeName());
		UnifiedResourceTypeInfoExt unifiedResourceType = getRMApplicationContext().getRMRefDataManager()
				.getUnifiedResourceTypeByName(unifiedResourceTypeName);
		// The resolved type and id are written onto the phoneword so the service check and the
		// delete receive them.
		phonewordInfoExt.setUnifiedResourceType(unifiedResourceType.getTpType());
		phonewordInfoExt.setUnifiedResourceTypeId(unifiedResourceType.getId());

		RMApplicationContext rmApplicationContext = getRMApplicationContext();
		PMServices pmServices = rmApplicationContext.getPMFactory().createPMServices();
		ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
		serviceInfoExt.setServiceName("PHONEWORD");
		serviceInfoExt.setUnifiedResourceType(phonewordInfoExt.getUnifiedResourceType());
		serviceInfoExt.setUnifiedResourceTypeId(phonewordInfoExt.getUnifiedResourceTypeId());
		serviceInfoExt.setUnifiedResourceTypeName(phonewordInfoExt.getUnifiedResourceTypeName());

		boolean isServiceAvailable = pmServices.isServiceAvailable(rmApplicationContext, serviceInfoExt);
		if (!isServiceAvailable) {
			throw new RMValidateException(ErrorMessages.INVALID_SERVICE_NOT_AVAILABLE, new String[] {
					serviceInfoExt.getServiceName(), serviceInfoExt.getUnifiedResourceType().toLowerCase(),
					serviceInfoExt.getUnifiedResourceTypeName() });
		}

		String outputPhonewordName = new String();

		// The name passed to the delete is the handleCase result, not the caller's raw name.
		outputPhonewordName = handleCase(serviceInfoExt, phonewordInfoExt.getPhonewordName());
		phonewordInfoExt.setPhonewordName(outputPhonewordName);

		/** * 1. Pause array processing * 2. Delete the phoneword * 3. Resume array processing */
		getRMApplicationContext().getArrayProcessingManager().pauseArrayProcessing();

		int deleteStatus;
		try {
			// The persistence object is created inside the try, so a failure while creating it
			// still reaches the finally and resumes array processing.
			PMPhonewords pmPhoneWords = getRMApplicationContext().getPMFactory().createPMPhonewords();
			deleteStatus = pmPhoneWords.removePhoneword(getRMApplicationContext(), phonewordInfoExt);
		} finally {
			getRMApplicationContext().getArrayProcessingManager().resumeArrayProcessing();
		}

		// deleteStatus is only read when the try completed, so it is always assigned here. A value
		// of 0 or less is reported as no phoneword found, after array processing has resumed.
		if (deleteStatus < 1) {
			throw new RMValidateException(ErrorMessages.INVALID_NO_PHONEWORD_FOUND);
		}

		logger().exit();
	}

}
