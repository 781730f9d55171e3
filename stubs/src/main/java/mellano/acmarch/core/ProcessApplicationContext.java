/* Stand-in for the framework's ProcessApplicationContext: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import javax.ejb.SessionContext;

import mellano.acmarch.exceptions.ACMException;

/**
 * The application context of the process: the startup class builds it, the application uses it
 * for the work that belongs to no session (its start, the sequences, logging), and the shutdown
 * class closes it.
 */
public class ProcessApplicationContext extends DefaultApplicationContext {

    public ProcessApplicationContext(ArchEnvironment environment, SessionContext sessionContext) throws ACMException {
        super(environment, sessionContext);
    }
}
