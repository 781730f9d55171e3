/* Stand-in for the framework's BasicCustomizationBatch: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import mellano.acmarch.core.BasicBatch;
import mellano.acmarch.exceptions.ACMException;

/**
 * A batch program that works with the customization utilities of its application context.
 */
public abstract class BasicCustomizationBatch extends BasicBatch {

    protected ApplicationCustomizationUtils getApplicationCustomizationUtils() throws ACMException {
        return getApplicationContext().getCustomizationUtils();
    }
}
