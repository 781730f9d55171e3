/*
 * Implements the JDBC Connection interface by passing every call on to one underlying connection
 * held in a single field. The private con() method opens that connection the first time any
 * delegating method needs it, using a toolkit built from the context and its user key. close() and
 * abort(Executor) clear the field before shutting the old connection. The next delegating call
 * therefore opens a fresh one, so callers may close and reuse the same wrapper in any order.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;

import java.sql.*;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Read connection of an RMApplicationContext. The context keeps one wrapper; the database
 * connection under it is taken from the connection toolkit on first use and released by close(),
 * so the same wrapper opens a new one on its next use.
 */
public class RMConnectionWrapper implements Connection {

    /**
     * Supplies the user key that selects the toolkit factory and is itself handed to
     * createToolkit, so it decides which database connection is opened.
     */
    private final RMApplicationContext rmApplicationContext;

    /**
     * Null means no connection is held; con() sets it, and only close() and abort(Executor) set it
     * back to null.
     */
    private Connection connection = null;

    public RMConnectionWrapper(RMApplicationContext rmApplicationContext) {
        this.rmApplicationContext = rmApplicationContext;
    }

    /**
     * Every delegating method goes through this call, so even a getter such as getAutoCommit opens
     * a connection when none is held. An ACMException from the toolkit is wrapped with its message
     * and cause, so callers only ever see SQLException.
     */
    private Connection con() throws SQLException {
        if (connection == null) {
            try {
                connection = ConnectionToolkitFactoryBuilder.getFactory(rmApplicationContext.getUserKey())
                        .createToolkit(rmApplicationContext).getConnection();
            } catch (ACMException e) {
                throw new SQLException(e.getMessage(), e);
            }
        }
        return connection;
    }

    /**
     * setClientInfo may only throw SQLClientInfoException, so a failure to open the connection is
     * rethrown as one, with no map of failed properties.
     */
    private Connection clientInfoCon() throws SQLClientInfoException {
        try {
            return con();
        } catch (SQLException e) {
            throw new SQLClientInfoException(e.getMessage(), null, e);
        }
    }

    /**
     * The field is cleared before the old connection is closed. If that close throws, the wrapper
     * has still dropped the reference and the next call opens a new connection. A second close()
     * does nothing.
     */
    public void close() throws SQLException {
        if (connection != null) {
            Connection open = connection;
            connection = null;
            open.close();
        }
    }

    /**
     * Does not go through con(), so asking never opens a connection; it answers true before first
     * use and after close().
     */
    public boolean isClosed() throws SQLException {
        return connection == null || connection.isClosed();
    }

    /**
     * Settings made through these methods, such as setAutoCommit(false) or setReadOnly(true), live
     * on the current underlying connection only. After close() the next call gets a fresh
     * connection from the toolkit, and these settings are not carried over to it.
     */
    public Statement createStatement() throws SQLException { return con().createStatement(); }
    public PreparedStatement prepareStatement(String a) throws SQLException { return con().prepareStatement(a); }
    public CallableStatement prepareCall(String a) throws SQLException { return con().prepareCall(a); }
    public String nativeSQL(String a) throws SQLException { return con().nativeSQL(a); }
    public void setAutoCommit(boolean a) throws SQLException { con().setAutoCommit(a); }
    public boolean getAutoCommit() throws SQLException { return con().getAutoCommit(); }
    public void commit() throws SQLException { con().commit(); }
    public void rollback() throws SQLException { con().rollback(); }
    public DatabaseMetaData getMetaData() throws SQLException { return con().getMetaData(); }
    public void setReadOnly(boolean a) throws SQLException { con().setReadOnly(a); }
    public boolean isReadOnly() throws SQLException { return con().isReadOnly(); }
    public void setCatalog(String a) throws SQLException { con().setCatalog(a); }
    public String getCatalog() throws SQLException { return con().getCatalog(); }
    public void setTransactionIsolation(int a) throws SQLException { con().setTransactionIsolation(a); }
    public int getTransactionIsolation() throws SQLException { return con().getTransactionIsolation(); }
    public SQLWarning getWarnings() throws SQLException { return con().getWarnings(); }
    public void clearWarnings() throws SQLException { con().clearWarnings(); }
    public Statement createStatement(int a, int b) throws SQLException { return con().createStatement(a, b); }
    public PreparedStatement prepareStatement(String a, int b, int c) throws SQLException { return con().prepareStatement(a, b, c); }
    public CallableStatement prepareCall(String a, int b, int c) throws SQLException { return con().prepareCall(a, b, c); }
    public Map<String, Class<?>> getTypeMap() throws SQLException { return con().getTypeMap(); }
    public void setTypeMap(Map<String, Class<?>> a) throws SQLException { con().setTypeMap(a); }
    public void setHoldability(int a) throws SQLException { con().setHoldability(a); }
    public int getHoldability() throws SQLException { return con().getHoldability(); }
    public Savepoint setSavepoint() throws SQLException { return con().setSavepoint(); }
    public Savepoint setSavepoint(String a) throws SQLException { return con().setSavepoint(a); }
    public void rollback(Savepoint a) throws SQLException { con().rollback(a); }
    public void releaseSavepoint(Savepoint a) throws SQLException { con().releaseSavepoint(a); }
    public Statement createStatement(int a, int b, int c) throws SQLException { return con().createStatement(a, b, c); }
    public PreparedStatement prepareStatement(String a, int b, int c, int d) throws SQLException { return con().prepareStatement(a, b, c, d); }
    public CallableStatement prepareCall(String a, int b, int c, int d) throws SQLException { return con().prepareCall(a, b, c, d); }
    public PreparedStatement prepareStatement(String a, int b) throws SQLException { return con().prepareStatement(a, b); }
    public PreparedStatement prepareStatement(String a, int[] b) throws SQLException { return con().prepareStatement(a, b); }
    public PreparedStatement prepareStatement(String a, String[] b) throws SQLException { return con().prepareStatement(a, b); }
    public Clob createClob() throws SQLException { return con().createClob(); }
    public Blob createBlob() throws SQLException { return con().createBlob(); }
    public NClob createNClob() throws SQLException { return con().createNClob(); }
    public SQLXML createSQLXML() throws SQLException { return con().createSQLXML(); }
    public boolean isValid(int a) throws SQLException { return con().isValid(a); }
    /**
     * Both setClientInfo overloads use clientInfoCon() to keep the narrower declared exception;
     * the getClientInfo methods may throw SQLException and call con() directly.
     */
    public void setClientInfo(String a, String b) throws SQLClientInfoException { clientInfoCon().setClientInfo(a, b); }
    public void setClientInfo(Properties a) throws SQLClientInfoException { clientInfoCon().setClientInfo(a); }
    public String getClientInfo(String a) throws SQLException { return con().getClientInfo(a); }
    public Properties getClientInfo() throws SQLException { return con().getClientInfo(); }
    public Array createArrayOf(String a, Object[] b) throws SQLException { return con().createArrayOf(a, b); }
    public Struct createStruct(String a, Object[] b) throws SQLException { return con().createStruct(a, b); }
    public void setSchema(String a) throws SQLException { con().setSchema(a); }
    public String getSchema() throws SQLException { return con().getSchema(); }
    /**
     * Detaches the connection before aborting it, as close() does. With no connection held, con()
     * first opens one, which is then aborted at once.
     */
    public void abort(Executor a) throws SQLException { Connection open = con(); connection = null; open.abort(a); }
    public void setNetworkTimeout(Executor a, int b) throws SQLException { con().setNetworkTimeout(a, b); }
    public int getNetworkTimeout() throws SQLException { return con().getNetworkTimeout(); }
    /**
     * Both unwrap and isWrapperFor answer for the underlying connection's type, not for this
     * wrapper.
     */
    public <T> T unwrap(Class<T> a) throws SQLException { return con().unwrap(a); }
    public boolean isWrapperFor(Class<?> a) throws SQLException { return con().isWrapperFor(a); }
}
