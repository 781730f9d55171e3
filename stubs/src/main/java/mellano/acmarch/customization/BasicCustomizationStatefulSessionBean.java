/* Stand-in for the framework's BasicCustomizationStatefulSessionBean: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import mellano.acmarch.core.BasicStatefulSessionBean;
import mellano.acmarch.exceptions.ACMException;

/**
 * A stateful session bean whose methods work with the customization utilities of its
 * application context.
 */
public abstract class BasicCustomizationStatefulSessionBean extends BasicStatefulSessionBean {

    protected ApplicationCustomizationUtils getApplicationCustomizationUtils() throws ACMException {
        return getApplicationContext().getCustomizationUtils();
    }
}
