/* Stand-in for the framework's DefaultShutdownClass: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import mellano.acmarch.exceptions.ACMException;

/**
 * Stops the application of the same name that a {@link DefaultStartupClass} started.
 */
public class DefaultShutdownClass implements ApplicationShutdownClass {

    private String applicationName;

    public DefaultShutdownClass() {
    }

    protected void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void shutdown() throws ACMException {
        DefaultStartupClass.stop(applicationName);
    }
}
