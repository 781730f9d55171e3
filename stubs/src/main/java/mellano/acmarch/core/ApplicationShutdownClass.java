/* Stand-in for the framework's ApplicationShutdownClass: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import mellano.acmarch.exceptions.ACMException;

/**
 * Stops an application that its startup class started in the process.
 */
public interface ApplicationShutdownClass {

    void shutdown() throws ACMException;
}
