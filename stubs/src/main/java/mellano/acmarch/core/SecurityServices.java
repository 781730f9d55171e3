/* Stand-in for the framework's security services of an application context: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

/**
 * Reaches the beans of an application from outside their container: the home is looked up by its
 * JNDI name with the naming settings of the environment (java.naming.factory.initial,
 * java.naming.provider.url) and the given user, and its create() makes the bean.
 */
public class SecurityServices {

    private final ApplicationContext applicationContext;

    SecurityServices(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * @param context the application context of the caller
     * @param homeInterfaceName the home interface of the bean
     * @param jndiName the name the home is bound to
     * @param applicationName the application of the bean
     * @param user the user to look the home up as, or null for the naming settings' own
     * @param password the user's password
     * @return the remote object that the home's create() returns
     */
    public Object getEJBObject(ApplicationContext context, String homeInterfaceName, String jndiName,
            String applicationName, String user, String password) throws ACMException {
        Properties naming = new Properties();
        ArchEnvironment environment = applicationContext.getEnvironment();
        for (String key : new String[] {Context.INITIAL_CONTEXT_FACTORY, Context.PROVIDER_URL}) {
            String value = environment.getEnvironmentProperty(key);
            if (value != null) {
                naming.put(key, value);
            }
        }
        if (user != null) {
            naming.put(Context.SECURITY_PRINCIPAL, user);
            naming.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
        }
        try {
            InitialContext initialContext = new InitialContext(naming);
            try {
                Object home = initialContext.lookup(jndiName);
                Class<?> homeInterface = Class.forName(homeInterfaceName, true, Thread.currentThread().getContextClassLoader());
                return homeInterface.getMethod("create").invoke(homeInterface.cast(home));
            } finally {
                initialContext.close();
            }
        } catch (NamingException | ReflectiveOperationException | ClassCastException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"cannot reach the bean " + jndiName + " of " + applicationName + ": " + e}, e);
        }
    }
}
