/* Stand-in for the framework's BatchSessionContext: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.io.Serializable;
import java.security.Identity;
import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

/**
 * The session context of work outside the EJB container (batch programs, the process context):
 * the caller is the application itself; there is no bean, home or container transaction.
 */
public class BatchSessionContext implements SessionContext, Serializable {

    private final String applicationName;
    private final Map<String, Object> contextData = new HashMap<>();

    public BatchSessionContext(String applicationName) {
        this.applicationName = applicationName;
    }

    public Principal getCallerPrincipal() {
        return new Principal() {
            public String getName() {
                return applicationName;
            }
        };
    }

    public boolean isCallerInRole(String role) {
        return false;
    }

    public Map<String, Object> getContextData() {
        return contextData;
    }

    public Properties getEnvironment() {
        return new Properties();
    }

    public Object lookup(String name) {
        return null;
    }

    public boolean wasCancelCalled() {
        return false;
    }

    public Class getInvokedBusinessInterface() {
        return null;
    }

    public <T> T getBusinessObject(Class<T> businessInterface) {
        throw new IllegalStateException("no bean outside the container");
    }

    public EJBLocalObject getEJBLocalObject() {
        throw new IllegalStateException("no bean outside the container");
    }

    public EJBObject getEJBObject() {
        throw new IllegalStateException("no bean outside the container");
    }

    public MessageContext getMessageContext() {
        throw new IllegalStateException("no bean outside the container");
    }

    public EJBHome getEJBHome() {
        throw new IllegalStateException("no bean outside the container");
    }

    public EJBLocalHome getEJBLocalHome() {
        throw new IllegalStateException("no bean outside the container");
    }

    public Identity getCallerIdentity() {
        throw new UnsupportedOperationException("use getCallerPrincipal");
    }

    public boolean isCallerInRole(Identity role) {
        throw new UnsupportedOperationException("use isCallerInRole(String)");
    }

    public UserTransaction getUserTransaction() {
        throw new IllegalStateException("no container transaction outside the container");
    }

    public void setRollbackOnly() {
        throw new IllegalStateException("no container transaction outside the container");
    }

    public boolean getRollbackOnly() {
        throw new IllegalStateException("no container transaction outside the container");
    }

    public TimerService getTimerService() {
        throw new IllegalStateException("no timer service outside the container");
    }
}
