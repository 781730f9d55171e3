/*
 * Looks up the service described by a ServiceInfoExt and passes a phoneword name to the
 * customization exit registered for that service's id, returning the exit's result. The services
 * access object is built once per instance from the application context, and each handleCase call
 * reuses it.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.customizationexits.nonflow.events.HandlePhonewordNameCaseCustomizationCaller;
import mellano.rm3g.db.pm.api.PMServices;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

public class PhonewordServiceHandlerFC extends RMBasicFlowController {

	public PhonewordServiceHandlerFC(RMApplicationContext appContext) throws ACMException {
		super(appContext);
	}

	/**
	 * Field initializers run after the super constructor, so the context it sets is already
	 * available here.
	 */
	RMApplicationContext rmApplicationContext = getRMApplicationContext();
    PMServices pmServices = rmApplicationContext
                          .getPMFactory()
                          .createPMServices();
	public String handleCase (ServiceInfoExt serviceInfoExt, String inputPhonewordName) throws ACMException {

		PMServicesData servicesData = pmServices.selectServices(rmApplicationContext, serviceInfoExt);
		// Returned unchanged, as an empty string, when no service matches.
		String outputPhonewordName = new String();
		if(!RMApplicationUtils.isEmpty(servicesData)) {
			// Only the first matching service is used.
			int serviceId = servicesData.getServiceInfoExts()[0].getServiceId();
			
			// For service id 42 the key is "SERVICE_ID_42".
			String key = new StringBuffer().append("SERVICE_ID_").append(serviceId).toString();

			CustomizationContext serviceHandlerContext = getRMApplicationContext().getCustomizationContexts().getCustomization(key, true);   
	
			outputPhonewordName = HandlePhonewordNameCaseCustomizationCaller.call(serviceHandlerContext, inputPhonewordName);
		}


		return  outputPhonewordName;
		
	}

}
