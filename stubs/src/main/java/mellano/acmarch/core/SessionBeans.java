/* Stand-in for the framework's bean support: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import javax.ejb.SessionContext;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

/**
 * How the session beans get their application contexts.
 */
final class SessionBeans {

    private SessionBeans() {
    }

    /**
     * Builds an application context through the factory registered under the application name.
     *
     * @throws ACMException when the application has not been started in this process
     */
    static ApplicationContext createApplicationContext(String applicationName, SessionContext sessionContext)
            throws ACMException {
        ApplicationContextFactory factory = GlobalContext.getApplicationContextFactory(applicationName);
        if (factory == null) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"the application " + applicationName + " has not been started: run its startup class first"});
        }
        return factory.createApplicationContext(sessionContext);
    }
}
