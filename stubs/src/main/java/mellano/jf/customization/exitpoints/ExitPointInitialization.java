/* Stand-in for the framework's ExitPointInitialization: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the classes that register the exit point interfaces of an application at its start.
 */
public class ExitPointInitialization {

    private static final Logger LOGGER = Logger.getLogger(ExitPointInitialization.class.getName());

    /** The process context of the exit point toolkit factory the registration is for. */
    protected static IExitPointToolkitProcessContext processContext;

    protected static void logDebug(String message) {
        LOGGER.log(Level.FINE, message);
    }
}
