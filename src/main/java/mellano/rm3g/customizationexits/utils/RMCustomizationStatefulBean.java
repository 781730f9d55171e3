/*
 * Base for RM stateful customization beans: it fixes the application name to "RM" and casts the
 * generic customization utils to RMCustomizationUtils in a final getter.
 */
package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.customization.BasicCustomizationStatefulSessionBean;
import mellano.acmarch.exceptions.ACMException;

/**
 * A CustomizationStatefulSessionBean for RM application.
 *
 */
public abstract class RMCustomizationStatefulBean extends BasicCustomizationStatefulSessionBean {
	
	protected final String getApplicationName() {
		return "RM";
	}
	
	protected final RMCustomizationUtils getCustomizationUtils() throws ACMException {
		return (RMCustomizationUtils)getApplicationCustomizationUtils();
	}
}
