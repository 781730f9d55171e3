/* Stand-in for the framework's BasicAttribute: written from this project's callers; holds only the members they use. */
package mellano.acmarch.datacontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * An attribute of an entity, with the change to store for it ({@link #mode}, a
 * {@link BasicPMData.PMItem} mode): a new attribute is to be inserted; init() marks it as read
 * from the database, set() as changed, remove() as deleted.
 */
public class BasicAttribute implements DynamicallyLoadedData {

    private ApplicationContext applicationContext;

    protected int mode = BasicPMData.PMItem.INSERTED;

    public BasicAttribute(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * @return true when the attribute holds a change to store; false for null
     */
    public static boolean isDirty(BasicAttribute attribute) {
        return attribute != null && attribute.mode != BasicPMData.PMItem.NOT_CHANGED;
    }

    /**
     * The value is as stored in the database.
     */
    protected void init() {
        mode = BasicPMData.PMItem.NOT_CHANGED;
    }

    /**
     * The value was changed; a new attribute stays to be inserted.
     */
    protected void set() {
        if (mode == BasicPMData.PMItem.NOT_CHANGED) {
            mode = BasicPMData.PMItem.UPDATED;
        }
    }

    /**
     * The attribute is to be deleted; one that was never stored is left with nothing to store.
     */
    public void remove() {
        mode = mode == BasicPMData.PMItem.INSERTED ? BasicPMData.PMItem.NOT_CHANGED : BasicPMData.PMItem.DELETED;
    }

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    protected CustomizedLogger logger() {
        return applicationContext.logger();
    }
}
