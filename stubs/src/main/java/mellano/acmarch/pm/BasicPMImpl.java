/* Stand-in for the framework's BasicPMImpl: written from this project's callers; holds only the members they use. */
package mellano.acmarch.pm;

import java.sql.Connection;
import java.sql.SQLException;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import weblogic.jdbc.common.OracleClob;

/**
 * Base of the persistence managers: their logger and their connections, which come from the
 * context's connection factory, so that they work in the context's transaction.
 */
public class BasicPMImpl {

    protected CustomizedLogger logger(ApplicationContext applicationContext) {
        return applicationContext.logger();
    }

    /**
     * @return a connection for writing, on which the CLOB columns of a row selected for update
     *         can be written (see {@link OracleClob})
     */
    public Connection getUpdateConnection(ApplicationContext applicationContext) throws ACMException {
        return OracleClob.wrap(applicationContext.getConnectionFactory().getReadConnection());
    }

    /**
     * Closes the connection, if any; a failure to close leaves nothing to do for the caller.
     */
    protected static void close(Connection con) {
        if (con == null) {
            return;
        }
        try {
            con.close();
        } catch (SQLException e) {
            // the connection is given up either way
        }
    }
}
