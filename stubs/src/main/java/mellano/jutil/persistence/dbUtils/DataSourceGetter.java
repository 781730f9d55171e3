/* Stand-in for the framework's DataSourceGetter: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence.dbUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import mellano.jf.dbutils.connection.SchemaInstaller;
import mellano.jutil.persistence.UserProfile;

/**
 * Opens connections to the database that the persistence profile's settings name
 * ({@code jdbc.url}, {@code jdbc.user}, {@code jdbc.password}); the server and the batch programs
 * read the same settings, so they share one database. An empty database gets its schema first
 * ({@link SchemaInstaller}). The caller closes the connection.
 */
public class DataSourceGetter {

    public Connection getConnection(UserProfile env) throws SQLException {
        return getConnection(env.getJdbcUrl(), env.getJdbcUser(), env.getJdbcPassword());
    }

    public static Connection getConnection(String url, String user, String password) throws SQLException {
        if (url == null) {
            throw new SQLException("No database is named: the setting " + UserProfile.JDBC_URL_KEY + " is missing");
        }
        Connection con = DriverManager.getConnection(url, user, password);
        SchemaInstaller.ensure(con);
        return con;
    }
}
