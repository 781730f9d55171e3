/* Stand-in for the framework's BasicEntity: written from this project's callers; holds only the members they use. */
package mellano.acmarch.datacontrol;

import java.util.Hashtable;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.EntityIdentifier;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockInfo;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * Base of the entities: an entity of an application context, found by its identifier, whose
 * data is loaded when first needed and written by store. The locking members give an entity
 * that locks nothing; lockable entities override them.
 */
public abstract class BasicEntity implements BasicEntityView, LockableEntityInt {

    private ApplicationContext applicationContext;
    private EntityIdentifier entityIdentifier;

    public BasicEntity(ApplicationContext applicationContext) throws ACMException {
        this.applicationContext = applicationContext;
    }

    public BasicEntity(ApplicationContext applicationContext, EntityIdentifier entityIdentifier) throws ACMException {
        this.applicationContext = applicationContext;
        this.entityIdentifier = entityIdentifier;
    }

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public EntityIdentifier getEntityIdentifier() {
        return entityIdentifier;
    }

    public void setEntityIdentifier(EntityIdentifier entityIdentifier) {
        this.entityIdentifier = entityIdentifier;
    }

    protected CustomizedLogger logger() {
        return applicationContext.logger();
    }

    public abstract boolean isDirty() throws ACMException;

    /**
     * An entity is taken as stored unless it says otherwise.
     */
    public boolean isNew() throws ACMException {
        return false;
    }

    /**
     * @return true when the data is not loaded yet
     */
    protected boolean shouldBeLoaded(DynamicallyLoadedData data) throws ACMException {
        return data == null;
    }

    /**
     * Loads the entity's basic data from the database.
     */
    protected void loadEntityBasic() throws ACMException {
        actualLoadEntityBasic();
    }

    public abstract void actualLoadEntityBasic() throws ACMException;

    /**
     * Writes the entity to the database.
     */
    public void store() throws ACMException {
        store(null);
    }

    /**
     * Writes the entity to the database.
     *
     * @return what the entity's own store returns
     */
    public Object store(Object obj) throws ACMException {
        return entitySpecificStore(obj);
    }

    /**
     * The entity's own store; nothing to write here.
     */
    protected Object entitySpecificStore(Object obj) throws ACMException {
        return null;
    }

    public boolean isRootLockingPolicy() throws ACMException {
        return false;
    }

    public LockableEntityInt[] getRootLockableEntities() throws ACMException {
        return new LockableEntityInt[0];
    }

    public LockableEntityInt[] getLockableEntities() throws ACMException {
        return new LockableEntityInt[0];
    }

    public LockableEntityInt getLockableEntityInt() throws ACMException {
        return this;
    }

    public LockInfo getEntityLockInfo() throws ACMException {
        return null;
    }

    public short getLockingModePolicy() throws ACMException {
        return 0;
    }

    public String getLockEntityName() throws ACMException {
        return null;
    }

    public Hashtable getLockPkValues() throws ACMException {
        return null;
    }
}
