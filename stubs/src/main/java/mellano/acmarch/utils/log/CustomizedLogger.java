/* Stand-in for the framework's CustomizedLogger: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.log;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A logger on java.util.logging. enter() and exit() trace the calling method at FINER, debug()
 * logs at FINE, error() and fatal() at SEVERE. Messages carry the log header (the correlation id of
 * the session) when one is set.
 */
public class CustomizedLogger implements Serializable {

    private final String name;
    private transient Logger logger;
    private String header;

    public CustomizedLogger(String name) {
        this.name = name;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void enter() {
        trace("enter");
    }

    public void exit() {
        trace("exit");
    }

    public boolean isDebugEnabled() {
        return getLogger().isLoggable(Level.FINE);
    }

    public void debug(Object message) {
        log(Level.FINE, message, null);
    }

    public void debug(Object message, Throwable t) {
        log(Level.FINE, message, t);
    }

    public void error(Object message) {
        log(Level.SEVERE, message, null);
    }

    public void error(Object message, Throwable t) {
        log(Level.SEVERE, message, t);
    }

    public void fatal(Object message) {
        log(Level.SEVERE, message, null);
    }

    private Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(name);
        }
        return logger;
    }

    private void trace(String what) {
        if (!getLogger().isLoggable(Level.FINER)) {
            return;
        }
        StackWalker.StackFrame caller = caller();
        getLogger().logp(Level.FINER, caller == null ? name : caller.getClassName(),
                caller == null ? null : caller.getMethodName(), withHeader(what));
    }

    private void log(Level level, Object message, Throwable t) {
        if (!getLogger().isLoggable(level)) {
            return;
        }
        if (t == null && message instanceof Throwable) {
            t = (Throwable) message;
            message = t.toString();
        }
        StackWalker.StackFrame caller = caller();
        getLogger().logp(level, caller == null ? name : caller.getClassName(),
                caller == null ? null : caller.getMethodName(), withHeader(String.valueOf(message)), t);
    }

    private String withHeader(String text) {
        return header == null ? text : "[" + header + "] " + text;
    }

    /** The first frame outside the logging classes. */
    private static StackWalker.StackFrame caller() {
        return StackWalker.getInstance().walk(frames -> frames
                .filter(f -> !f.getClassName().startsWith("mellano.acmarch.utils.log.")
                        && !f.getClassName().equals("mellano.acmarch.customization.CustomizationLogger"))
                .findFirst().orElse(null));
    }
}
