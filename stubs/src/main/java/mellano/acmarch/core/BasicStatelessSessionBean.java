/* Stand-in for the framework's BasicStatelessSessionBean: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import mellano.acmarch.exceptions.ACMException;

/**
 * Base of the stateless session beans: the container hands it the session context, and each
 * business method builds its own application context through the factory that the application's
 * startup class registered under the bean's application name.
 */
public abstract class BasicStatelessSessionBean implements SessionBean {

    private SessionContext sessionContext;

    protected abstract String getApplicationName() throws ACMException;

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * @return a new application context for the calling session; the caller closes it
     */
    protected ApplicationContext createApplicationContext() throws ACMException {
        return SessionBeans.createApplicationContext(getApplicationName(), sessionContext);
    }
}
