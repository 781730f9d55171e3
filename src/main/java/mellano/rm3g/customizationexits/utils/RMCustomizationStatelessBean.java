/*
 * Base for RM stateless customization beans: it fixes the application name to "RM" and creates RM
 * customization utils.
 */
package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.customization.BasicCustomizationStatelessSessionBean;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;

/**
 * A CustomizationStatelessSessionBean for RM application.
 *
 */
public abstract class RMCustomizationStatelessBean extends BasicCustomizationStatelessSessionBean {
	
	protected final String getApplicationName() {
		return "RM";
	}
	
	protected final RMCustomizationUtils createCustomizationUtils() throws ACMException {
		try {
			return (RMCustomizationUtils) createApplicationCustomizationUtils();
		}
		catch (RMException rme) {
			throw rme;
		}
		catch (ACMException acme) {
			throw new RMApplicationException(ErrorMessages.INFRA_CANNOT_CREATE_CUSTOMIZATION_UTILS, null, acme);
		}
	}
}
