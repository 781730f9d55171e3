package mellano.rm3g;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.junit.jupiter.api.BeforeAll;

import mellano.rm3g.appservices.RMNonFlowCustomizationInterfaceRegister;
import mellano.rm3g.appservices.RMStartupClass;
import mellano.rm3g.urm.sessions.interfaces.home.RM1RefreshAgentHome;
import mellano.rm3g.utils.RMGlobal;

/**
 * Boots the application and the EJB container in-process once for all tests, as the server's start
 * does, and lets a test look a home up and reach the test database.
 */
public abstract class ContainerTestBase {

    /** The logical date that the tests' database holds: the run date of every session. */
    protected static final java.sql.Date LOGICAL_DATE = java.sql.Date.valueOf("2026-01-15");

    private static Context context;

    @BeforeAll
    static synchronized void boot() throws Exception {
        if (context == null) {
            new RMStartupClass().init();
            try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                    "INSERT INTO LOGICAL_DATE (EXPIRATION_DATE, LOGICAL_DATE_TYPE, LOGICAL_DATE) VALUES (NULL, 'O', ?)")) {
                ps.setDate(1, LOGICAL_DATE);
                ps.executeUpdate();
            }
            Properties props = new Properties();
            props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            context = new InitialContext(props);
        }
    }

    /** The remote home of a bean, found as a client finds it: under {@code <ejb-name>RemoteHome}. */
    protected static <T> T home(String ejbName, Class<T> homeType) throws NamingException {
        return homeType.cast(context.lookup(ejbName + "RemoteHome"));
    }

    /** Runs a script of the test resources (statements ended by ';') on the test database. */
    protected static void runScript(String resource) throws Exception {
        try (Connection con = db(); java.io.Reader in = new java.io.InputStreamReader(
                ContainerTestBase.class.getResourceAsStream(resource), java.nio.charset.StandardCharsets.UTF_8)) {
            org.h2.tools.RunScript.execute(con, in);
        }
    }

    /**
     * Puts a script's data in the database of the running server, as an operator does: runs it,
     * refreshes the server's reference data and registers the handlers of the types, life cycles,
     * services and notification modes that it defines, as a start does.
     */
    protected static void loadData(String resource) throws Exception {
        runScript(resource);
        home("RM1RefreshAgent", RM1RefreshAgentHome.class).create().refreshReference();
        RMNonFlowCustomizationInterfaceRegister.init(RMGlobal.getContext());
    }

    /** A connection to the database that the server uses, for putting test data in and reading rows back. */
    protected static Connection db() throws SQLException {
        return DriverManager.getConnection(System.getProperty("jdbc.url"), "rm", "rm");
    }
}
