/* Stand-in for the framework's ApplicationCustomizationUtilsImpl: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import mellano.acmarch.core.ApplicationContext;

/**
 * The customization utilities of one application context.
 */
public class ApplicationCustomizationUtilsImpl implements ApplicationCustomizationUtils {

    private final ApplicationContext applicationContext;
    private final CommonCustomizationUtils commonUtils;

    public ApplicationCustomizationUtilsImpl(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
        this.commonUtils = new CommonCustomizationUtils(applicationContext);
    }

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public CommonCustomizationUtils getCommonUtils() {
        return commonUtils;
    }
}
