/*
 * Renames an existing phoneword of a unified resource. updatePhonewordName runs
 * internalUpdatePhonewordName in a transaction that commits on success, or rolls back and rethrows
 * on any ACMException, Error or RuntimeException. The inner method resolves the unified resource
 * type from the old phoneword, checks that the PHONEWORD service is available and copies the type
 * onto the new phoneword. It passes both names through handleCase, runs the service's update
 * customization with old and new values, then updates while array processing is paused. A status
 * below 1 is reported as no phoneword found.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.events.ValidatePhonewordUpdationCustomizationCaller;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * ************************************************************ Flow Control
 * for FW PhonewordServices & updatePhonewordName
 * *************************************************************
 */

public class UnifiedResourcePhonewordServicesUpdatePhonewordNameFC extends PhonewordServiceHandlerFC {

	public UnifiedResourcePhonewordServicesUpdatePhonewordNameFC(RMApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	/**
	 * ************************************************************ Updates name of
	 * existing phoneword assigned to unified resource within a transaction.
	 * Throws a validate exception if the phoneword service is not available for
	 * the unified resource type or no phoneword was updated.
	 * *************************************************************
	 */
	// FW: PhonewordServices & updatePhonewordName
	public void updatePhonewordName(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo,
			PhonewordInfo newPhonewordInfo) throws ACMException {
		logger().enter();
		beginTransaction();
		try {
			// The not-found failure raised inside the inner call also takes the rollback path
			// below.
			internalUpdatePhonewordName(rmSessionData, oldPhonewordInfo, newPhonewordInfo);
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
	 * Opens no transaction itself; updatePhonewordName provides one.
	 */
	public void internalUpdatePhonewordName(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo,
			PhonewordInfo newPhonewordInfo) throws ACMException {
		logger().enter();

		PhonewordInfoExt newPhonewordInfoExt = new PhonewordInfoExt(newPhonewordInfo);
		PhonewordInfoExt oldPhonewordInfoExt = new PhonewordInfoExt(oldPhonewordInfo);

		// Get Unified resource information from phoneword info.
		ValueInfoExt unifiedResourceTypeName = new ValueInfoExt();
		// The type is resolved only from the old phoneword; the new phoneword's own type fields
		// are not consulted.
		unifiedResourceTypeName.setValue(oldPhonewordInfoExt.getUnifiedResourceTypeName());
		UnifiedResourceTypeInfoExt unifiedResourceType = getRMApplicationContext().getRMRefDataManager()
				.getUnifiedResourceTypeByName(unifiedResourceTypeName);
		oldPhonewordInfoExt.setUnifiedResourceType(unifiedResourceType.getTpType());
		oldPhonewordInfoExt.setUnifiedResourceTypeId(unifiedResourceType.getId());

		RMApplicationContext rmApplicationContext = getRMApplicationContext();
		PMServices pmServices = rmApplicationContext.getPMFactory().createPMServices();
		ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
		serviceInfoExt.setServiceName("PHONEWORD");
		serviceInfoExt.setUnifiedResourceType(oldPhonewordInfoExt.getUnifiedResourceType());
		serviceInfoExt.setUnifiedResourceTypeId(oldPhonewordInfoExt.getUnifiedResourceTypeId());
		serviceInfoExt.setUnifiedResourceTypeName(oldPhonewordInfoExt.getUnifiedResourceTypeName());

		boolean isServiceAvailable = pmServices.isServiceAvailable(rmApplicationContext, serviceInfoExt);
		if (!isServiceAvailable) {
			throw new RMValidateException(ErrorMessages.INVALID_SERVICE_NOT_AVAILABLE, new String[] {
					serviceInfoExt.getServiceName(), serviceInfoExt.getUnifiedResourceType().toLowerCase(),
					serviceInfoExt.getUnifiedResourceTypeName() });
		}

		// Overwriting the new phoneword's type fields with the old ones keeps the rename within
		// the same unified resource type, whatever the caller put in newPhonewordInfo.
		newPhonewordInfoExt.setUnifiedResourceTypeName(oldPhonewordInfoExt.getUnifiedResourceTypeName());
		newPhonewordInfoExt.setUnifiedResourceType(oldPhonewordInfoExt.getUnifiedResourceType());
		newPhonewordInfoExt.setUnifiedResourceTypeId(oldPhonewordInfoExt.getUnifiedResourceTypeId());

		String outputOldPhonewordName = new String();

		// Both names go through handleCase with the same service info, so the old name and the new
		// name are handled alike before the customization and the update.
		outputOldPhonewordName = handleCase(serviceInfoExt, oldPhonewordInfoExt.getPhonewordName());
		oldPhonewordInfoExt.setPhonewordName(outputOldPhonewordName);

		String outputNewPhonewordName = new String();

		outputNewPhonewordName = handleCase(serviceInfoExt, newPhonewordInfoExt.getPhonewordName());
		newPhonewordInfoExt.setPhonewordName(outputNewPhonewordName);

		// VALIDATE CUSTOMIZATION -BEGIN

		PMServicesData servicesData = pmServices.selectServices(rmApplicationContext, serviceInfoExt);

		if (!RMApplicationUtils.isEmpty(servicesData)) {
			// Get service id
			int serviceId = servicesData.getServiceInfoExts()[0].getServiceId();
			String key = new StringBuffer().append("SERVICE_ID_").append(serviceId).toString();
			CustomizationContext serviceHandlerContext = getRMApplicationContext().getCustomizationContexts()
					.getCustomization(key, true);

			// The customization sees both phonewords after their names have been handled and the
			// type has been copied.
			ValidatePhonewordUpdationCustomizationCaller.call(serviceHandlerContext, oldPhonewordInfoExt,
					newPhonewordInfoExt);
		}

		/* VALIDATE CUSTOMIZATION - END */

		// 1. Pause array processing
		// 2. update phoneword
		// 3. resume array processing
		getRMApplicationContext().getArrayProcessingManager().pauseArrayProcessing();

		int updateStatus;
		try {
			// Created inside the try, so any failure here still resumes array processing in the
			// finally.
			PMPhonewords pmPhoneWords = getRMApplicationContext().getPMFactory().createPMPhonewords();
			updateStatus = pmPhoneWords.updatePhonewordName(getRMApplicationContext(), oldPhonewordInfoExt,
					newPhonewordInfoExt);
		} finally {
			getRMApplicationContext().getArrayProcessingManager().resumeArrayProcessing();
		}

		// A status of 0 or less is reported as no phoneword found. This happens after array
		// processing has resumed, and the wrapper then rolls back.
		if (updateStatus < 1) {
			throw new RMValidateException(ErrorMessages.INVALID_NO_PHONEWORD_FOUND);
		}

		logger().exit();
	}

}
