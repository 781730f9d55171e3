/*
 * Checks that the LogicalDate and RMGeneralUtils session beans report LOGICAL_DATE from the base
 * class, comparing only the yyyy-mm-dd part of each returned time.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.LogicalDate;
import mellano.rm3g.urm.sessions.interfaces.api.RMGeneralUtils;
import mellano.rm3g.urm.sessions.interfaces.home.LogicalDateHome;
import mellano.rm3g.urm.sessions.interfaces.home.RMGeneralUtilsHome;

class LogicalDateTest extends ContainerTestBase {

    @Test
    void logicalDateIsTheDatabaseRunDate() throws Exception {
        LogicalDate bean = home("LogicalDate", LogicalDateHome.class).create();
        LogicalDateType type = new LogicalDateType();
        // Date type 'O' is the one asked for here, as in ConnectorTest.
        type.setDateType((byte) 'O');
        AdminData adminData = new AdminData();
        adminData.setSessionId("S1");
        Date date = bean.getLogicalDate(adminData, type);
        assertEquals(LOGICAL_DATE.toString(), new java.sql.Date(date.getTime()).toString());
    }

    @Test
    void currentDateTimeFollowsTheLogicalDate() throws Exception {
        RMGeneralUtils bean = home("RMGeneralUtils", RMGeneralUtilsHome.class).create();
        Date now = bean.getCurrentDateTime(new RMSessionData()).getDate();
        assertEquals(LOGICAL_DATE.toString(), new java.sql.Date(now.getTime()).toString());
        // The current date time falls on the same day as LOGICAL_DATE yet is strictly later, so a
        // time of day is added to the logical date.
        assertTrue(now.getTime() > LOGICAL_DATE.getTime());
    }
}
