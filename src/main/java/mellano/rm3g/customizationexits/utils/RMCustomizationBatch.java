/*
 * Base for RM batch customizations: it fixes the application name to "RM", exposes the generic
 * utils as RMCustomizationUtils, and supplies RMStartupClass as the startup class.
 */
package mellano.rm3g.customizationexits.utils;

import mellano.acmarch.core.ApplicationStartupClass;
import mellano.acmarch.customization.BasicCustomizationBatch;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.appservices.RMStartupClass;

/**
 * A CustomizationBatch for RM application
 *
 */
public abstract class RMCustomizationBatch extends BasicCustomizationBatch {

	protected final String getApplicationName() {
		return "RM";
	}
	
	/**
	 * The cast throws ClassCastException if the application utils do not implement
	 * RMCustomizationUtils.
	 */
	protected final RMCustomizationUtils getCustomizationUtils() throws ACMException {
		return (RMCustomizationUtils)getApplicationCustomizationUtils();
	}	
	
	protected final ApplicationStartupClass createStartupClass() throws ACMException {
		return new RMStartupClass();
	}

	
}
