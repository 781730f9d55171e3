/*
 * Checks the refresh agent bean's operations by watching what other beans report before and after
 * each call. Pool descriptions are read through RefDataManager, the logical date through
 * RMGeneralUtils, and the lock flag and timestamp of component "RM" through the shared status
 * manager. A typical test changes a row directly in the database, reads it back to see the old
 * cached value, calls the agent, and reads again to see the new one. Each finally block puts the
 * logical date row back, and reloads it through the agent where the test had reloaded it, so later
 * tests still see the base class's LOGICAL_DATE.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.acmarch.persistency.ABPComponentStatusManager;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.RM1RefreshAgent;
import mellano.rm3g.urm.sessions.interfaces.api.RMGeneralUtils;
import mellano.rm3g.urm.sessions.interfaces.api.RefDataManager;
import mellano.rm3g.urm.sessions.interfaces.home.RM1RefreshAgentHome;
import mellano.rm3g.urm.sessions.interfaces.home.RMGeneralUtilsHome;
import mellano.rm3g.urm.sessions.interfaces.home.RefDataManagerHome;

class RefreshAgentTest extends ContainerTestBase {

    /**
     * A process-wide singleton, read here for the last refresh timestamp and the lock flag of
     * component "RM".
     */
    private static final ABPComponentStatusManager STATUS = ABPComponentStatusManager.getInstance();

    @BeforeAll
    static void data() throws Exception {
        // Adds the pools with ids 1001 and 1002 that the tests below read and change.
        runScript("/jobs/refreshagent.sql");
    }

    private static RM1RefreshAgent agent() throws Exception {
        // Creates a new agent bean for each call instead of keeping one in a field.
        return home("RM1RefreshAgent", RM1RefreshAgentHome.class).create();
    }

    /** The descriptions of this test's pools (ids 1000-1999) as the RefDataManager bean returns them. */
    private static Map<Integer, String> pools() throws Exception {
        // Reads the pools through the bean, so the result is what the bean currently holds, not
        // what the table holds. The id range 1000-1999 keeps other tests' pools out. Comparing
        // this TreeMap with Map.of uses map equality, so order does not matter.
        RefDataManager refData = home("RefDataManager", RefDataManagerHome.class).create();
        AdminData adminData = new AdminData();
        adminData.setSessionId("RFA_S1");
        Map<Integer, String> pools = new TreeMap<>();
        for (PoolData pool : refData.getPoolList(adminData)) {
            if (pool.getPoolId() >= 1000 && pool.getPoolId() <= 1999) {
                pools.put(pool.getPoolId(), pool.getPoolDescription());
            }
        }
        return pools;
    }

    private static String runDate() throws Exception {
        RMGeneralUtils utils = home("RMGeneralUtils", RMGeneralUtilsHome.class).create();
        // Turns the bean's current date-time into a java.sql.Date, whose toString gives
        // yyyy-MM-dd, the same form as LOGICAL_DATE.toString().
        return new java.sql.Date(utils.getCurrentDateTime(new RMSessionData()).getDate().getTime()).toString();
    }

    private static void update(String sql, Object value) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(sql)) {
            // Each statement takes exactly one parameter, bound by its runtime type through
            // setObject.
            ps.setObject(1, value);
            ps.executeUpdate();
        }
    }

    private static void setLogicalDate(String date) throws Exception {
        // Changes only the row of type 'O'. Date.valueOf needs yyyy-MM-dd and throws
        // IllegalArgumentException on any other form.
        update("UPDATE LOGICAL_DATE SET LOGICAL_DATE = ? WHERE LOGICAL_DATE_TYPE = 'O'", java.sql.Date.valueOf(date));
    }

    @Test
    void refreshReferenceShowsChangedReferenceDataButKeepsTheLogicalDate() throws Exception {
        // The first refresh makes the bean hold the script's pools, whatever earlier tests did to
        // them.
        agent().refreshReference();
        assertEquals(Map.of(1001, "RFA_POOL_A", 1002, "RFA_POOL_B"), pools());
        // The date is read before anything changes, to show later that refreshReference left it
        // alone.
        String runDate = runDate();
        update("UPDATE RM_RESOURCE_POOL SET RRP_POOL_DESC = ? WHERE RRP_ID = 1001", "RFA_POOL_A2");
        setLogicalDate("2026-02-20");
        try {
            assertEquals("RFA_POOL_A", pools().get(1001), "cached until the refresh");
            // Taken just before the refresh, so a timestamp at or after it shows that this refresh
            // set it.
            long before = System.currentTimeMillis();
            InvocationResponse response = agent().refreshReference();
            assertEquals("Success", response.getStatus());
            assertNull(response.getException());
            assertEquals(Map.of(1001, "RFA_POOL_A2", 1002, "RFA_POOL_B"), pools());
            assertEquals(runDate, runDate(), "the logical date is not refreshed by refreshReference");
            assertTrue(STATUS.getComponentTimeStamp("RM") >= before);
        } finally {
            // refreshReference did not reload the date, so restoring the row is enough here.
            setLogicalDate(LOGICAL_DATE.toString());
        }
    }

    @Test
    void refreshAllShowsChangedReferenceDataAndLogicalDate() throws Exception {
        // Starts from a full refresh, so the held date equals LOGICAL_DATE before the row is
        // changed.
        agent().refreshAll();
        assertEquals(LOGICAL_DATE.toString(), runDate());
        // The pool list is read once before the change, and the result is discarded.
        pools();
        update("UPDATE RM_RESOURCE_POOL SET RRP_POOL_DESC = ? WHERE RRP_ID = 1002", "RFA_POOL_B2");
        setLogicalDate("2026-02-20");
        try {
            assertEquals(LOGICAL_DATE.toString(), runDate(), "cached until the refresh");
            long before = System.currentTimeMillis();
            assertEquals("Success", agent().refreshAll().getStatus());
            assertEquals("RFA_POOL_B2", pools().get(1002));
            assertEquals("2026-02-20", runDate());
            assertTrue(STATUS.getComponentTimeStamp("RM") >= before);
        } finally {
            setLogicalDate(LOGICAL_DATE.toString());
            // The row is restored first and then reloaded, so the assert after the block finds
            // LOGICAL_DATE again.
            agent().updateLogicalDate();
        }
        assertEquals(LOGICAL_DATE.toString(), runDate());
    }

    @Test
    void updateLogicalDateReadsTheDatabaseAndAnswersFailedWithoutIt() throws Exception {
        assertEquals(LOGICAL_DATE.toString(), runDate());
        // The new date is only written to the database; the held date stays the same until
        // updateLogicalDate.
        setLogicalDate("2026-03-05");
        try {
            assertEquals(LOGICAL_DATE.toString(), runDate(), "cached until the update");
            assertEquals("Success", agent().updateLogicalDate().getStatus());
            assertEquals("2026-03-05", runDate());

            // No logical date of the application's type: the code's own exception comes back in the response.
            update("UPDATE LOGICAL_DATE SET LOGICAL_DATE_TYPE = ? WHERE LOGICAL_DATE_TYPE = 'O'", "X");
            InvocationResponse failed = agent().updateLogicalDate();
            assertEquals("Failed", failed.getStatus());
            // The exception is returned inside the response, not thrown. Its message is passed as
            // the failure text so a mismatch shows it.
            assertTrue(failed.getException().getMessage().contains("MISSING_LOGICAL_DATE_WAS_NOT_SET"),
                    failed.getException().getMessage());
        } finally {
            // The order matters: the type goes back to 'O' first, because setLogicalDate only
            // updates the row of type 'O', and only then is the date reloaded.
            update("UPDATE LOGICAL_DATE SET LOGICAL_DATE_TYPE = ? WHERE LOGICAL_DATE_TYPE = 'X'", "O");
            setLogicalDate(LOGICAL_DATE.toString());
            agent().updateLogicalDate();
        }
        assertEquals(LOGICAL_DATE.toString(), runDate());
    }

    @Test
    void refreshApplicationIsIrrelevant() throws Exception {
        // This call does nothing but answer IRRELEVANT with no exception.
        InvocationResponse response = agent().refreshApplication();
        assertEquals("IRRELEVANT", response.getStatus());
        assertNull(response.getException());
    }

    @Test
    void lockAndUnlockServerSetTheComponentStatus() throws Exception {
        // The unlock is in a finally block, so a failed assert after the lock does not leave "RM"
        // locked for the tests that follow.
        try {
            assertEquals("Success", agent().lockServer().getStatus());
            assertTrue(STATUS.isComponentLocked("RM"));
        } finally {
            assertEquals("Success", agent().unlockServer().getStatus());
        }
        assertFalse(STATUS.isComponentLocked("RM"));
    }
}
