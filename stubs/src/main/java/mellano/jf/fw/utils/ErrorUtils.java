/* Stand-in for the framework's ErrorUtils: written from this project's callers; holds only the members they use. */
package mellano.jf.fw.utils;

import java.sql.SQLException;
import java.sql.SQLRecoverableException;
import java.sql.SQLTransientException;

import mellano.acmarch.exceptions.ACMException;

/**
 * Tells errors apart.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * An error is resubmittable when running the call again may succeed: it or an exception in
     * its cause chain is marked resubmittable, or the chain holds a transient database error (a
     * lock that timed out or a deadlock, SQL state class 40 or HYT, a lost connection, class 08).
     */
    public static boolean isResumbitableException(ACMException exception) throws ACMException {
        for (Throwable t = exception; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ACMException && ((ACMException) t).isResubmitable()) {
                return true;
            }
            if (t instanceof SQLTransientException || t instanceof SQLRecoverableException) {
                return true;
            }
            if (t instanceof SQLException) {
                String state = ((SQLException) t).getSQLState();
                if (state != null && (state.startsWith("40") || state.startsWith("08") || state.startsWith("HYT"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
