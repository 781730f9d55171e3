/* Stand-in for the framework's DataSourceGetter: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence.dbUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mellano.jf.dbutils.connection.SchemaInstaller;
import mellano.jutil.persistence.UserProfile;

/**
 * Opens connections to the database that the persistence profile's settings name
 * ({@code jdbc.url}, {@code jdbc.user}, {@code jdbc.password}); the server and the batch programs
 * read the same settings, so they share one database. An empty database gets its schema first
 * ({@link SchemaInstaller}). The caller closes the connection.
 * <p>
 * The database takes the given SQL as Oracle does, but for one form: H2 rejects column names
 * qualified by their table in the column list of an INSERT, so statements prepared through these
 * connections have that list unqualified first.
 */
public class DataSourceGetter {

    private static final Pattern INSERT_COLUMNS =
            Pattern.compile("(?is)^(\\s*INSERT\\s+(?:/\\*.*?\\*/\\s*)?INTO\\s+[\\w.$#]+\\s*\\()([^)]*)(\\).*)$");

    public Connection getConnection(UserProfile env) throws SQLException {
        return getConnection(env.getJdbcUrl(), env.getJdbcUser(), env.getJdbcPassword());
    }

    public static Connection getConnection(String url, String user, String password) throws SQLException {
        if (url == null) {
            throw new SQLException("No database is named: the setting " + UserProfile.JDBC_URL_KEY + " is missing");
        }
        Connection con = DriverManager.getConnection(url, user, password);
        SchemaInstaller.ensure(con);
        return (Connection) Proxy.newProxyInstance(DataSourceGetter.class.getClassLoader(), new Class[] {Connection.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("prepareStatement") && args[0] instanceof String) {
                        args[0] = unqualifyInsertColumns((String) args[0]);
                    }
                    try {
                        return method.invoke(con, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    static String unqualifyInsertColumns(String sql) {
        Matcher m = INSERT_COLUMNS.matcher(sql);
        if (!m.matches()) {
            return sql;
        }
        return m.group(1) + m.group(2).replaceAll("[\\w$#]+\\.", "") + m.group(3);
    }
}
