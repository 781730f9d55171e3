/* Stand-in for the framework's BasicDefaultHandler: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import mellano.acmarch.exceptions.ACMException;

/**
 * Base of the customization handlers: the customization context that creates a handler hands it
 * the customization utilities of its application context.
 */
public class BasicDefaultHandler {

    private ApplicationCustomizationUtils applicationCustomizationUtils;

    void setApplicationCustomizationUtils(ApplicationCustomizationUtils applicationCustomizationUtils) {
        this.applicationCustomizationUtils = applicationCustomizationUtils;
    }

    protected ApplicationCustomizationUtils getApplicationCustomizationUtils() throws ACMException {
        return applicationCustomizationUtils;
    }
}
