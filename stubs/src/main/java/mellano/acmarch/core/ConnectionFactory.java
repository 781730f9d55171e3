/* Stand-in for the framework's connection factory of an application context: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.sql.Connection;
import java.sql.SQLException;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;

/**
 * Hands out the database connections of an application context. The connection of the context's
 * transaction is shared: closing it leaves it open for the context. A connection of its own is
 * opened for a caller that asks to stay out of the transaction.
 */
public class ConnectionFactory {

    private final ApplicationContext applicationContext;

    ConnectionFactory(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * @return the connection of the context's transaction
     */
    public Connection getReadConnection() throws ACMException {
        return getReadConnection(true);
    }

    /**
     * @param inTransaction true for the connection of the context's transaction, false for a
     *        connection of its own, which the caller closes
     */
    public Connection getReadConnection(boolean inTransaction) throws ACMException {
        if (inTransaction) {
            return applicationContext.getTransactionHelper().getConnection();
        }
        try {
            return new DataSourceGetter().getConnection(applicationContext.getEnvironment().getPersistenceUserProfile());
        } catch (SQLException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"cannot connect to the database: " + e.getMessage()}, e);
        }
    }

    /**
     * Closes the connection of the context's transaction, rolling back what is still open; the
     * context opens a new one when next asked.
     */
    public void closeAllConnections() throws ACMException {
        applicationContext.getTransactionHelper().close();
    }

    public void closeConnection(Connection connection) throws ACMException {
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (SQLException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"cannot close a connection: " + e.getMessage()}, e);
        }
    }
}
