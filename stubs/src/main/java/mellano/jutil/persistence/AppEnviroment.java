/* Stand-in for the framework's AppEnviroment: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * What the DB views read from the persistence environment: the application id written into the
 * control fields, the default values that stand for SQL NULL in the data objects, the run date
 * with its Oracle date format, and tracing of the executed SQL.
 * <p>
 * The settings are the properties that the environment read from its files; the key
 * {@value #TRACE_KEY} ("true" or "Y") turns tracing on.
 */
public class AppEnviroment {

    public static final String TRACE_KEY = "mellano.persistence.trace";

    private static final Logger TRACE_LOGGER = Logger.getLogger("mellano.jutil.persistence");

    /** The default values: the NULL markers of the domain classes. */
    private static final int DEFAULT_INT = 0xc0c0c0c0;
    private static final long DEFAULT_LONG = DEFAULT_INT;
    private static final short DEFAULT_SHORT = (short) 0xc0c0;
    private static final byte DEFAULT_BYTE = (byte) '@';

    private final String applicationId;
    protected final Properties settings;

    public AppEnviroment(String applicationId, Properties settings) {
        this.applicationId = applicationId;
        this.settings = settings != null ? settings : new Properties();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getDefaultInt() {
        return DEFAULT_INT;
    }

    public long getDefaultLong() {
        return DEFAULT_LONG;
    }

    public short getDefaultShort() {
        return DEFAULT_SHORT;
    }

    public byte getDefaultByte() {
        return DEFAULT_BYTE;
    }

    public String getDefaultString() {
        return null;
    }

    public Date getDefaultDate() {
        return null;
    }

    /**
     * @return today in the form that {@link #getDateFormat()} describes
     */
    public String getRunDate() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    /**
     * @return the SQL (TO_DATE) format of {@link #getRunDate()}
     */
    public String getDateFormat() {
        return "DD/MM/YYYY";
    }

    public boolean isTraceEnabled() {
        String value = settings.getProperty(TRACE_KEY, "false").trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("Y");
    }

    /**
     * Writes the message to the "mellano.jutil.persistence" logger: at INFO when tracing is on,
     * else at FINE.
     */
    public void trace(String message) {
        TRACE_LOGGER.log(isTraceEnabled() ? Level.INFO : Level.FINE, message);
    }
}
