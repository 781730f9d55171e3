/* Stand-in for the framework's BasicStatefulSessionBean: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import mellano.acmarch.exceptions.ACMException;

/**
 * Base of the stateful session beans: the bean keeps one application context from its creation
 * to its removal, built through the factory of the bean's application. Its connection is closed
 * when the bean is passivated and opened again when next needed.
 */
public abstract class BasicStatefulSessionBean implements SessionBean {

    private SessionContext sessionContext;
    private ApplicationContext applicationContext;

    protected abstract String getApplicationName() throws ACMException;

    public void ejbCreate() throws CreateException, ACMException {
        applicationContext = SessionBeans.createApplicationContext(getApplicationName(), sessionContext);
    }

    public void ejbRemove() {
        closeContext();
        applicationContext = null;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
        closeContext();
    }

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * @return the application context of this bean
     */
    protected ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    private void closeContext() {
        if (applicationContext != null) {
            try {
                applicationContext.close();
            } catch (ACMException e) {
                throw new EJBException(e);
            }
        }
    }
}
