/* Stand-in for the framework's InternalAppConnector: written from this project's callers; holds only the members they use. */
package mellano.acmarch.connector;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;

/**
 * The connector through which another application in the same JVM opens sessions on this one,
 * joining the caller's context.
 */
public interface InternalAppConnector
{
    void init() throws ACMException;

    AppSession createAppSession(ApplicationContext clientAppContext) throws ACMException;
}
