/*
 * Stand-in for WebLogic's OracleClob: written from this project's callers; holds only the members
 * they use. As WebLogic's data source does, wrap(Connection) hands out connections on which the
 * CLOB columns of a "SELECT ... FROM table WHERE ... FOR UPDATE" come back as OracleClob objects.
 */
package weblogic.jdbc.common;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A CLOB column of a row selected for update. The text written through
 * {@link #getCharacterOutputStream()} becomes the column's value when the writer is closed: it is
 * written by an UPDATE of the table with the select's own WHERE clause and bind values.
 */
public class OracleClob {

    private static final Pattern SELECT_FOR_UPDATE =
            Pattern.compile("(?is)\\s*SELECT\\s+.+?\\s+FROM\\s+(\\S+)\\s+WHERE\\s+(.+?)\\s+FOR\\s+UPDATE\\b.*");

    private final Connection connection;
    private final String table;
    private final String column;
    private final String where;
    private final List binds;

    private OracleClob(Connection connection, String table, String column, String where, List binds) {
        this.connection = connection;
        this.table = table;
        this.column = column;
        this.where = where;
        this.binds = binds;
    }

    /**
     * The text reaches the database only when the writer is closed, through an UPDATE that reruns
     * the select's WHERE clause with its recorded bind values, so every row that clause matches at
     * that moment gets it; WebLogic's Oracle CLOB writes through the locator of the one row
     * selected.
     */
    public Writer getCharacterOutputStream() throws SQLException {
        return new StringWriter() {
            public void close() throws IOException {
                try {
                    store(toString());
                } catch (SQLException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }
        };
    }

    private void store(String text) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("UPDATE " + table + " SET " + column + " = ? WHERE " + where);
        try {
            ps.setString(1, text);
            for (Iterator it = binds.iterator(); it.hasNext();) {
                Object[] bind = (Object[]) it.next();
                Object[] args = ((Object[]) bind[1]).clone();
                args[0] = Integer.valueOf(((Integer) args[0]).intValue() + 1);
                try {
                    ((Method) bind[0]).invoke(ps, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof SQLException ? (SQLException) e.getCause() : new SQLException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new SQLException(e);
                }
            }
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /**
     * @return the connection, on which a select for update hands out its CLOB columns as
     *         OracleClob objects; everything else goes straight to the connection
     */
    public static Connection wrap(final Connection connection) {
        return (Connection) proxy(Connection.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object result = OracleClob.invoke(connection, method, args);
                Matcher select = args != null && args.length == 1 && args[0] instanceof String
                        && method.getName().equals("prepareStatement") ? SELECT_FOR_UPDATE.matcher((String) args[0]) : null;
                if (select == null || !select.matches()) {
                    return result;
                }
                return selectForUpdate((Connection) proxy, (PreparedStatement) result, select.group(1), select.group(2));
            }
        });
    }

    private static PreparedStatement selectForUpdate(final Connection connection, final PreparedStatement statement,
            final String table, final String where) {
        final List binds = new ArrayList();
        return (PreparedStatement) proxy(PreparedStatement.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object result = OracleClob.invoke(statement, method, args);
                if (method.getName().startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer) {
                    binds.add(new Object[] {method, args});
                } else if (method.getName().equals("executeQuery") && args == null) {
                    return clobRows(connection, (ResultSet) result, table, where, new ArrayList(binds));
                }
                return result;
            }
        });
    }

    private static ResultSet clobRows(final Connection connection, final ResultSet rows, final String table,
            final String where, final List binds) {
        return (ResultSet) proxy(ResultSet.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object result = OracleClob.invoke(rows, method, args);
                if (result instanceof Clob && method.getName().equals("getObject") && args[0] instanceof Integer) {
                    String column = rows.getMetaData().getColumnName(((Integer) args[0]).intValue());
                    return new OracleClob(connection, table, column, where, binds);
                }
                return result;
            }
        });
    }

    private static Object proxy(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(OracleClob.class.getClassLoader(), new Class[] {type}, handler);
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
