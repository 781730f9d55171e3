/* Stand-in for the framework's BasicManager: written from this project's callers; holds only the members they use. */
package mellano.acmarch.datacontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * Base of the managers of an entity's dynamically loaded lists.
 */
public class BasicManager {

    private final ApplicationContext applicationContext;

    public BasicManager(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    protected CustomizedLogger logger() {
        return applicationContext.logger();
    }

    /**
     * @return true when the data is still to be loaded: it is not there yet and the entity has
     *         a stored state to load it from
     */
    protected boolean shouldBeLoaded(BasicEntityView entity, DynamicallyLoadedData data) throws ACMException {
        return data == null && !entity.isNew();
    }
}
