/* Stand-in for the framework's transaction helper of an application context: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.transaction.TransactionEventHandler;
import mellano.acmarch.transaction.TransactionException;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;

/**
 * The JDBC transaction of an application context, on the context's own connection to the
 * database that the environment names. Outside a transaction the connection commits each
 * statement. begin(key) starts a transaction owned by the key, or joins the running one; only the
 * owner's commit or rollback ends it, while a rollback by another key marks it for rollback, so
 * that the owner's commit rolls back and fails. In a dummy transaction the commit rolls back.
 * The handlers attached are told about each begin, commit and rollback.
 */
public class TransactionHelper {

    private final ArchEnvironment environment;
    private final List<TransactionEventHandler> eventHandlers = new ArrayList<>();
    private Connection connection;
    private Connection sharedConnection;
    private Object owner;
    private int status = Status.STATUS_NO_TRANSACTION;
    private boolean dummy;

    public TransactionHelper(ArchEnvironment environment) {
        this.environment = environment;
    }

    public synchronized void attachEventHandler(TransactionEventHandler handler) {
        eventHandlers.add(handler);
    }

    /**
     * @return the javax.transaction.Status of the transaction
     */
    public synchronized int getStatus() {
        return status;
    }

    public synchronized boolean isInTransaction() {
        return status != Status.STATUS_NO_TRANSACTION;
    }

    public synchronized void setDummy(boolean dummy) {
        this.dummy = dummy;
    }

    /**
     * @return the connection of the transaction; closing it leaves it open for the next user
     */
    public synchronized Connection getConnection() throws ACMException {
        if (connection == null) {
            try {
                connection = new DataSourceGetter().getConnection(environment.getPersistenceUserProfile());
                connection.setAutoCommit(true);
            } catch (SQLException e) {
                throw new TransactionException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                        new Object[] {"cannot connect to the database: " + e.getMessage()}, e);
            }
            final Connection real = connection;
            sharedConnection = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
                    new Class[] {Connection.class}, new InvocationHandler() {
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if (method.getName().equals("close") && method.getParameterCount() == 0) {
                                return null;
                            }
                            try {
                                return method.invoke(real, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    });
        }
        return sharedConnection;
    }

    public void begin(Object key) throws ACMException {
        List<TransactionEventHandler> handlers;
        synchronized (this) {
            if (status != Status.STATUS_NO_TRANSACTION) {
                return;
            }
            handlers = new ArrayList<>(eventHandlers);
        }
        for (TransactionEventHandler handler : handlers) {
            handler.beforeBeginTransaction();
        }
        synchronized (this) {
            try {
                getConnection().setAutoCommit(false);
            } catch (SQLException e) {
                throw new TransactionException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                        new Object[] {"cannot begin a transaction: " + e.getMessage()}, e);
            }
            owner = key;
            status = Status.STATUS_ACTIVE;
        }
        for (TransactionEventHandler handler : handlers) {
            handler.afterBeginTransaction();
        }
    }

    public void commit(Object key) throws ACMException {
        List<TransactionEventHandler> handlers;
        synchronized (this) {
            if (status == Status.STATUS_NO_TRANSACTION || owner != key) {
                return;
            }
            if (status == Status.STATUS_MARKED_ROLLBACK) {
                rollback(key);
                throw new TransactionException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                        new Object[] {"the transaction was marked for rollback and has been rolled back"}, null);
            }
            handlers = new ArrayList<>(eventHandlers);
        }
        try {
            for (TransactionEventHandler handler : handlers) {
                handler.beforeCommit();
            }
        } catch (ACMException | RuntimeException | Error e) {
            rollback(key);
            throw e;
        }
        synchronized (this) {
            status = Status.STATUS_COMMITTING;
            try {
                if (dummy) {
                    connection.rollback();
                } else {
                    connection.commit();
                }
            } catch (SQLException e) {
                end(true);
                throw new TransactionException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                        new Object[] {"cannot commit: " + e.getMessage()}, e);
            }
            end(false);
        }
        for (TransactionEventHandler handler : handlers) {
            handler.afterCommit();
        }
    }

    public void rollback(Object key) throws ACMException {
        List<TransactionEventHandler> handlers;
        synchronized (this) {
            if (status == Status.STATUS_NO_TRANSACTION) {
                return;
            }
            if (owner != key) {
                status = Status.STATUS_MARKED_ROLLBACK;
                return;
            }
            handlers = new ArrayList<>(eventHandlers);
        }
        for (TransactionEventHandler handler : handlers) {
            handler.beforeRollback();
        }
        synchronized (this) {
            status = Status.STATUS_ROLLING_BACK;
            end(true);
        }
        for (TransactionEventHandler handler : handlers) {
            handler.afterRollback();
        }
    }

    /**
     * Rolls back what is still open and closes the connection.
     */
    public synchronized void close() throws ACMException {
        if (connection == null) {
            return;
        }
        try {
            if (status != Status.STATUS_NO_TRANSACTION) {
                end(true);
            }
            connection.close();
        } catch (SQLException e) {
            throw new TransactionException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"cannot close the connection: " + e.getMessage()}, e);
        } finally {
            connection = null;
            sharedConnection = null;
        }
    }

    /** Ends the transaction, rolling back when asked, and returns to one commit per statement. */
    private void end(boolean rollback) throws TransactionException {
        owner = null;
        status = Status.STATUS_NO_TRANSACTION;
        try {
            if (rollback) {
                connection.rollback();
            }
            connection.setAutoCommit(true);
        } catch (SQLException e) {
            throw new TransactionException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                    new Object[] {"cannot roll back: " + e.getMessage()}, e);
        }
    }
}
