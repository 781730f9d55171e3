/* Stand-in for the framework's UserProfile: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence;

import java.util.Properties;

/**
 * The persistence profile: the environment of the DB views and reference data, with the market
 * code that keys the reference-data cache and the database that
 * {@link mellano.jutil.persistence.dbUtils.DataSourceGetter} connects to.
 * <p>
 * Settings read: {@value #JDBC_URL_KEY}, {@value #JDBC_USER_KEY}, {@value #JDBC_PASSWORD_KEY}
 * and {@value #MARKET_CODE_KEY} (empty when not set).
 */
public class UserProfile extends AppEnviroment {

    public static final String JDBC_URL_KEY = "jdbc.url";
    public static final String JDBC_USER_KEY = "jdbc.user";
    public static final String JDBC_PASSWORD_KEY = "jdbc.password";
    public static final String MARKET_CODE_KEY = "mellano.persistence.marketCode";

    public UserProfile(String applicationId, Properties settings) {
        super(applicationId, settings);
    }

    public String getMarketCode() {
        return settings.getProperty(MARKET_CODE_KEY, "");
    }

    public String getJdbcUrl() {
        return settings.getProperty(JDBC_URL_KEY);
    }

    public String getJdbcUser() {
        return settings.getProperty(JDBC_USER_KEY, "");
    }

    public String getJdbcPassword() {
        return settings.getProperty(JDBC_PASSWORD_KEY, "");
    }
}
