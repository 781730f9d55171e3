/* Stand-in for the framework's CustomizationLogger: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * The logger of the customization handlers: it writes to a logger of their application context.
 */
public class CustomizationLogger {

    private final CustomizedLogger logger;

    public CustomizationLogger(CustomizedLogger logger) {
        this.logger = logger;
    }

    public void enter() {
        logger.enter();
    }

    public void exit() {
        logger.exit();
    }

    public void debug(Object message) {
        logger.debug(message);
    }
}
