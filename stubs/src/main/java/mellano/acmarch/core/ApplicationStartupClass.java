/* Stand-in for the framework's ApplicationStartupClass: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import mellano.acmarch.exceptions.ACMException;

/**
 * Starts an application in the process: the host runs it before the beans are served, a batch
 * program before its run.
 */
public interface ApplicationStartupClass {

    void init() throws ACMException;
}
