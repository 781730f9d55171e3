/* Stand-in for the framework's ApplicationContextFactory: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import javax.ejb.SessionContext;

import mellano.acmarch.exceptions.ACMException;

/**
 * Builds the application contexts of an application; its startup class registers it in the
 * {@link GlobalContext} under the application name.
 */
public interface ApplicationContextFactory {

    ArchEnvironment getEnvironment() throws ACMException;

    ApplicationContext createApplicationContext(SessionContext sessionContext) throws ACMException;
}
