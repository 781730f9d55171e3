/* Stand-in for the framework's IExitPointToolkit: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

import mellano.acmarch.exceptions.ACMException;

/**
 * Calls the exit points of one context.
 */
public interface IExitPointToolkit {

    /**
     * Calls the exit point of the given name with the given arguments on the handler of the
     * context.
     *
     * @return what the handler returns, or null when the context has no handler for it
     */
    Object callCustomization(String name, Object[] args) throws ACMException;
}
