/* Stand-in for the framework's BasicCustomizationStatelessSessionBean: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import mellano.acmarch.core.BasicStatelessSessionBean;
import mellano.acmarch.exceptions.ACMException;

/**
 * A stateless session bean whose methods work with the customization utilities of the bean's
 * application.
 */
public abstract class BasicCustomizationStatelessSessionBean extends BasicStatelessSessionBean {

    /**
     * @return the customization utilities of a new application context of the calling session
     */
    protected ApplicationCustomizationUtils createApplicationCustomizationUtils() throws ACMException {
        return createApplicationContext().getCustomizationUtils();
    }
}
