/*
 * Checks the two RM connectors from the side of another application in the same JVM. The external
 * connector builds its own session from a batch session context, while the internal one works on
 * the caller's existing application context. In both cases the session must hand out the local
 * interface factory whose class the properties resource names. A local interface taken from that
 * session must report LOGICAL_DATE from the base class. Interfaces, sessions and the client
 * context are closed in finally blocks, innermost first.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.util.Date;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import mellano.acmarch.connector.AppSession;
import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BatchSessionContext;
import mellano.acmarch.core.GlobalContext;
import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.connector.RMAppSession;
import mellano.rm3g.connector.RMExternalAppConnector;
import mellano.rm3g.connector.RMExternalAppSession;
import mellano.rm3g.connector.RMInternalAppConnector;
import mellano.rm3g.connector.RMInternalAppSession;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.LogicalDateLocalInterface;
import mellano.rm3g.local.interfaces.api.RMGeneralUtilsGetCurrentDateTimeLocalInterface;

/**
 * Another application in the server's JVM (run mode 1, the application started) opens sessions on
 * RM through its connectors and calls a local interface.
 */
class ConnectorTest extends ContainerTestBase {

    /** The factory class that the connectors' resource names. */
    private static Class<?> namedFactory() throws Exception {
        // Reads the className key of the properties resource through the connector classes'
        // loader. If the resource is missing, in is null and load throws NullPointerException.
        Properties props = new Properties();
        try (InputStream in = RMAppSession.class.getClassLoader()
                .getResourceAsStream("mellano/rm3g/local/implementation/RMLocalInterfaceFactoryImpl.properties")) {
            props.load(in);
        }
        return Class.forName(props.getProperty("className"));
    }

    /**
     * Wraps the time in java.sql.Date, whose toString prints only yyyy-mm-dd, so the value
     * compares with LOGICAL_DATE.toString() whatever its time of day.
     */
    private static String day(Date date) {
        return new java.sql.Date(date.getTime()).toString();
    }

    @Test
    void externalSessionInTheContainerAndRefusedWithoutSessionContext() throws Exception {
        RMExternalAppConnector connector = new RMExternalAppConnector();
        connector.init();
        AppSession session = connector.createAppSession(new BatchSessionContext("RFA_APP"));
        try {
            assertInstanceOf(RMExternalAppSession.class, session);
            assertInstanceOf(namedFactory(), ((RMAppSession) session).getLocalInterfaceFactory());
            LogicalDateLocalInterface logicalDate =
                    (LogicalDateLocalInterface) session.getLocalInterface(LogicalDateLocalInterface.class);
            LogicalDateType type = new LogicalDateType();
            type.setDateType((byte) 'O');
            AdminData adminData = new AdminData();
            adminData.setSessionId("RFA_S2");
            assertEquals(LOGICAL_DATE.toString(), day(logicalDate.getLogicalDate(adminData, type)));
            // The local interface is closed before the session that gave it out.
            logicalDate.close();
        } finally {
            session.close();
        }

        // In the container (run mode 1) a session needs the caller's EJB session context.
        assertEquals(GlobalContext.RUN_MODE_CONTAINER, GlobalContext.getRunMode());
        // In container run mode the no-argument createAppSession is refused, with this code as the
        // message.
        RMApplicationException refused = assertThrows(RMApplicationException.class, connector::createAppSession);
        assertEquals("JF1_APPL_CALLING_WRONG_MODE_CONSTRUCTOR", refused.getMessage());
    }

    @Test
    void internalSessionOnTheCallersContext() throws Exception {
        ApplicationContext client = GlobalContext.getApplicationContextFactory("RM")
                .createApplicationContext(new BatchSessionContext("RFA_APP"));
        try {
            // The internal connector takes the client's ApplicationContext instead of a session
            // context.
            AppSession session = new RMInternalAppConnector().createAppSession(client);
            try {
                assertInstanceOf(RMInternalAppSession.class, session);
                assertInstanceOf(namedFactory(), ((RMAppSession) session).getLocalInterfaceFactory());
                RMGeneralUtilsGetCurrentDateTimeLocalInterface utils = (RMGeneralUtilsGetCurrentDateTimeLocalInterface)
                        session.getLocalInterface(RMGeneralUtilsGetCurrentDateTimeLocalInterface.class);
                assertEquals(LOGICAL_DATE.toString(), day(utils.getCurrentDateTime(new RMSessionData()).getDate()));
                utils.close();
            } finally {
                session.close();
            }
        } finally {
            // The client context is closed last, after the session made on it.
            client.close();
        }
    }
}
