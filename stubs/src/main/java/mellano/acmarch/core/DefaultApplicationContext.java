/* Stand-in for the framework's DefaultApplicationContext: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import javax.ejb.SessionContext;

import mellano.acmarch.exceptions.ACMException;

/**
 * The application context of one session: one bean call, one stateful bean, one batch run.
 */
public class DefaultApplicationContext extends ApplicationContext {

    public DefaultApplicationContext(ArchEnvironment environment, SessionContext sessionContext) throws ACMException {
        super(environment, sessionContext);
    }
}
