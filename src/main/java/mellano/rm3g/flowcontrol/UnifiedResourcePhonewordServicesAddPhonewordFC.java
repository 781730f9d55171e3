/*
 * Adds a phoneword to a unified resource. addPhoneword wraps internalAddPhoneword in a transaction
 * that commits on success, or rolls back and rethrows on any ACMException, Error or
 * RuntimeException. internalAddPhoneword first assigns a new id and resolves the unified resource
 * type by name. It refuses the request when the PHONEWORD service is not available for that type,
 * then passes the name through handleCase. Finally it runs the service and type validation
 * customizations and inserts the row while array processing is paused.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.events.ValidatePhonewordCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.ValidateValueCustomizationCaller;
import mellano.rm3g.db.pm.api.PMPhonewords;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.ServicesHelper;

/**
 * ************************************************************ Flow Control
 * for FW PhonewordServices & addPhoneword
 * *************************************************************
 */

public class UnifiedResourcePhonewordServicesAddPhonewordFC extends PhonewordServiceHandlerFC {

	public UnifiedResourcePhonewordServicesAddPhonewordFC(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	/**
	 * ************************************************************ Inserts a
	 * phoneword record for the given unified resource within a transaction.
	 * Throws a validate exception if the phoneword service is not available
	 * for the unified resource type.
	 * *************************************************************
	 */
	// FW: PhonewordServices & addPhoneword
	public void addPhoneword(RMSessionData rmSessionData, PhonewordInfo phonewordInfo) throws ACMException {
		// On failure the exception is rethrown before logger().exit(), so only successful calls
		// log an exit. The rollback in each branch undoes whatever internalAddPhoneword wrote
		// before it failed.
		logger().enter();
		beginTransaction();
		try {
			internalAddPhoneword(rmSessionData, phonewordInfo);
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
	 * Opens no transaction of its own; addPhoneword supplies one.
	 */
	public void internalAddPhoneword(RMSessionData RMSessionData, PhonewordInfo phonewordInfo) throws ACMException {
		logger().enter();
		PMPhonewords pmPhoneWords = getRMApplicationContext().getPMFactory().createPMPhonewords();
		// The id is taken from the phoneword sequence before any validation, so a request that is
		// later rejected has still fetched a value.
		int nextSequenceValue = pmPhoneWords.getPhonewordIdSequence(getRMApplicationContext());
		PhonewordInfoExt phonewordInfoExt = new PhonewordInfoExt(phonewordInfo);
		phonewordInfoExt.setPhonewordId(nextSequenceValue);

		// Get Unified resource information from phoneword info.
		ValueInfoExt unifiedResourceTypeName = new ValueInfoExt();
		unifiedResourceTypeName.setValue(phonewordInfoExt.getUnifiedResourceTypeName());
		UnifiedResourceTypeInfoExt unifiedResourceType = getRMApplicationContext().getRMRefDataManager()
				.getUnifiedResourceTypeByName(unifiedResourceTypeName);
		// The resolved type and id are copied onto the phoneword so the service lookup below and
		// the insert receive them with it.
		phonewordInfoExt.setUnifiedResourceType(unifiedResourceType.getTpType());
		phonewordInfoExt.setUnifiedResourceTypeId(unifiedResourceType.getId());
		// The entity id pairs the phoneword value with the type name. It is the input for
		// validateNewUnifiedResourceType and the value customization below, not for the insert.
		RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
		rmEntityIdInfoExt.setValue(phonewordInfoExt.getPhonewordValue());
		rmEntityIdInfoExt.setType(phonewordInfoExt.getUnifiedResourceTypeName());

		RMApplicationContext rmApplicationContext = getRMApplicationContext();
		PMServices pmServices = rmApplicationContext.getPMFactory().createPMServices();
		ServiceInfoExt serviceInfoExt = new ServiceInfoExt();
		serviceInfoExt.setServiceName("PHONEWORD");
		serviceInfoExt.setUnifiedResourceType(phonewordInfoExt.getUnifiedResourceType());
		serviceInfoExt.setUnifiedResourceTypeId(phonewordInfoExt.getUnifiedResourceTypeId());
		serviceInfoExt.setUnifiedResourceTypeName(phonewordInfoExt.getUnifiedResourceTypeName());
		boolean isServiceAvailable = pmServices.isServiceAvailable(rmApplicationContext, serviceInfoExt);
		if (!isServiceAvailable) {
			// The message arguments are the service name, the type lowercased (for example TN
			// becomes tn) and the type name.
			throw new RMValidateException(ErrorMessages.INVALID_SERVICE_NOT_AVAILABLE, new String[] {
					serviceInfoExt.getServiceName(), serviceInfoExt.getUnifiedResourceType().toLowerCase(),
					serviceInfoExt.getUnifiedResourceTypeName() });
		}

		String outputPhonewordName = new String();

		// The name is replaced by the result of handleCase before the customizations and the
		// insert, so both see the handled form. The empty String assigned just above is always
		// overwritten.
		outputPhonewordName = handleCase(serviceInfoExt, phonewordInfoExt.getPhonewordName());
		phonewordInfoExt.setPhonewordName(outputPhonewordName);

		// VALIDATE CUSTOMIZATION -BEGIN
		PMServicesData servicesData = pmServices.selectServices(rmApplicationContext, serviceInfoExt);

		if (!RMApplicationUtils.isEmpty(servicesData)) {
			// Get service id
			int serviceId = servicesData.getServiceInfoExts()[0].getServiceId();
			String key = new StringBuffer().append("SERVICE_ID_").append(serviceId).toString();
			CustomizationContext serviceHandlerContext = getRMApplicationContext().getCustomizationContexts()
					.getCustomization(key, true);
			ValidatePhonewordCustomizationCaller.call(serviceHandlerContext, phonewordInfoExt);
		}

		// Validate entity id is valid
		ServicesHelper.validateNewUnifiedResourceType(getRMApplicationContext(), rmEntityIdInfoExt);

		// CUSTOMIZATION for identifier formatting
		CustomizationContext customizationContext = getRMApplicationContext().getCustomizationContexts()
				.getCustomization(phonewordInfoExt.getUnifiedResourceTypeName(), true);

		// Here the type name itself is the customization key, unlike the SERVICE_ID_ key used
		// above.
		ValidateValueCustomizationCaller.call(customizationContext, rmEntityIdInfoExt);

		// VALIDATE CUSTOMIZATION - END

		// 1. Pause array processing
		// 2. add phoneword
		// 3. resume array processing
		getRMApplicationContext().getArrayProcessingManager().pauseArrayProcessing();

		// The finally block resumes array processing even if the insert throws. The exception then
		// reaches addPhoneword, which rolls back.
		try {
			pmPhoneWords.addPhoneword(getRMApplicationContext(), phonewordInfoExt);
		} finally {
			getRMApplicationContext().getArrayProcessingManager().resumeArrayProcessing();
		}

		logger().exit();
	}
}
