/* Stand-in for the framework's ExternalAppConnector: written from this project's callers; holds only the members they use. */
package mellano.acmarch.connector;

import mellano.acmarch.exceptions.ACMException;

import javax.ejb.SessionContext;

/**
 * The connector through which a caller outside the application opens sessions on it: in the
 * container with its EJB session context, or outside it without one.
 */
public interface ExternalAppConnector
{
    void init() throws ACMException;

    AppSession createAppSession() throws ACMException;

    AppSession createAppSession(SessionContext sessionContext) throws ACMException;
}
