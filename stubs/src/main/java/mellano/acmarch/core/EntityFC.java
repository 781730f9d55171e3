/* Stand-in for the framework's EntityFC: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import mellano.acmarch.exceptions.ACMException;

/**
 * A flow controller that works on one entity, which its init methods set.
 */
public class EntityFC extends BasicFlowController {

    public EntityFC(ApplicationContext applicationContext) throws ACMException {
        super(applicationContext);
    }
}
