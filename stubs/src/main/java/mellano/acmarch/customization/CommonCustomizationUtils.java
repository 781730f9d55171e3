/* Stand-in for the framework's CommonCustomizationUtils: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import java.sql.Connection;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jutil.persistence.UserProfile;

/**
 * What every customization handler may use of the application context it runs in: a logger,
 * the persistence profile, a connection and the context for the DB views.
 */
public class CommonCustomizationUtils {

    private final ApplicationContext applicationContext;
    private CustomizationLogger logger;

    public CommonCustomizationUtils(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public synchronized CustomizationLogger logger() {
        if (logger == null) {
            logger = new CustomizationLogger(applicationContext.logger("mellano.app." + applicationContext.getUserKey() + ".customization"));
        }
        return logger;
    }

    public UserProfile getPersistenceProfile() throws ACMException {
        return applicationContext.getEnvironment().getPersistenceUserProfile();
    }

    /**
     * @see mellano.acmarch.core.ConnectionFactory#getReadConnection(boolean)
     */
    public Connection getReadConnection(boolean inTransaction) throws ACMException {
        return applicationContext.getReadConnection(inTransaction);
    }

    /**
     * @return the context to hand to the DB views
     */
    public IToolkitContext getViewContext() {
        return applicationContext;
    }
}
