/* Stand-in for the framework's BasicFlowController: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * Base of the flow controllers: the work of a flow in an application context, with the entity it
 * works on, the transaction of the context (begun, committed and rolled back with the flow
 * controller as the owner) and the locking of the entity's rows.
 */
public class BasicFlowController {

    private final ApplicationContext applicationContext;
    private Object entity;

    public BasicFlowController(ApplicationContext applicationContext) throws ACMException {
        this.applicationContext = applicationContext;
    }

    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    protected CustomizedLogger logger() {
        return applicationContext.logger(getClass().getName());
    }

    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    /**
     * Ends the flow controller's work: it lets go of its entity.
     */
    public void close() throws ACMException {
        entity = null;
    }

    public void beginTransaction() throws ACMException {
        applicationContext.getTransactionHelper().begin(this);
    }

    public void commit() throws ACMException {
        applicationContext.getTransactionHelper().commit(this);
    }

    public void rollback() throws ACMException {
        applicationContext.getTransactionHelper().rollback(this);
    }

    /**
     * @return true when the flow controller chooses the customization of the given call itself;
     *         this one keeps the flow's customization for every call
     */
    public boolean hasDynamicCustomizationKey(String flowName, String methodName) throws ACMException {
        return false;
    }

    /**
     * @return the key of the customization for the given call, or null for the flow's own
     */
    public Object getDynamicCustomizationKey(String flowName, String methodName, Object[] args) throws ACMException {
        return null;
    }

    /**
     * @return the entities whose rows bulkLock locks: those of the entity of the flow
     */
    public LockableEntityInt[] getLockableEntities() throws ACMException {
        if (entity instanceof LockableEntityInt) {
            return ((LockableEntityInt) entity).getLockableEntities();
        }
        return new LockableEntityInt[0];
    }

    /**
     * Locks the rows of the flow's entity in the running transaction.
     */
    public void lock() throws ACMException {
        if (entity instanceof LockableEntityInt) {
            applicationContext.getLockManager().bulkLock(((LockableEntityInt) entity).getLockableEntities());
        }
    }

    /**
     * Locks the rows of {@link #getLockableEntities()} in the running transaction.
     */
    public void bulkLock() throws ACMException {
        applicationContext.getLockManager().bulkLock(getLockableEntities());
    }
}
