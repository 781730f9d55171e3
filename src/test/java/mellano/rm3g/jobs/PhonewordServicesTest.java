/*
 * Tests the phoneword session bean against URM1_PHONEWORDS: adding, listing page by page,
 * renaming, changing values and removing phonewords, plus the error each kind of bad input gets.
 * data loads the SQL fixture and creates the bean once for all tests. phoneword builds the
 * PhonewordInfo used for both criteria and new values, and page builds a forward page request.
 * rows and values turn the table and a returned list into NAME=VALUE strings so both compare as
 * lists. Error cases check the RMException's message id and, where the text matters, part of its
 * message.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.UnifiedResourcePhonewordServices;
import mellano.rm3g.urm.sessions.interfaces.home.UnifiedResourcePhonewordServicesHome;

class PhonewordServicesTest extends ContainerTestBase {

    /**
     * One bean, created after the fixture loads, shared by every test.
     */
    private static UnifiedResourcePhonewordServices bean;

    @BeforeAll
    static void data() throws Exception {
        loadData("/jobs/phonewords.sql");
        bean = home("UnifiedResourcePhonewordServices", UnifiedResourcePhonewordServicesHome.class).create();
    }

    /**
     * A null name or value leaves its setter uncalled rather than setting null; tests pass null
     * for the parts a call does not use, e.g. the new-name object of updatePhonewordName carries
     * only a name.
     */
    private static PhonewordInfo phoneword(String type, String name, String value) {
        PhonewordInfo info = new PhonewordInfo();
        info.setUnifiedResourceTypeName(type);
        if (name != null) {
            info.setPhonewordName(name);
        }
        if (value != null) {
            info.setPhonewordValue(value);
        }
        return info;
    }

    /** The name and value of the rows of a type, by value. */
    private static List<String> rows(int typeId) throws Exception {
        List<String> rows = new ArrayList<>();
        // Ordering by value makes expected lists read by digits, so CAB=222 comes before ADD=233
        // although names sort the other way.
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT PHONEWORD_NAME, PHONEWORD_VALUE FROM URM1_PHONEWORDS WHERE UNIFIED_RES_TPID = ? ORDER BY PHONEWORD_VALUE")) {
            ps.setInt(1, typeId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Each row becomes NAME=VALUE, the same shape values builds from a returned
                    // list, so table and service results compare alike.
                    rows.add(rs.getString(1) + "=" + rs.getString(2));
                }
            }
        }
        return rows;
    }

    private static PaginationInfo page(int size) {
        PaginationInfo page = new PaginationInfo();
        page.setPageSize(size);
        // Direction 'F' pages forward; with indicator 'Y' the first result carries a row count,
        // read as 6 in the first list test.
        page.setDirection((byte) 'F');
        page.setNumberOfRowsInd((byte) 'Y');
        return page;
    }

    private static String[] values(PhonewordListInfo list) {
        PhonewordInfo[] infos = list.getPhonewordInfos();
        // The list must hold a non-null array; getPhonewordList returns null when nothing matches,
        // so values is only called on calls that find rows.
        String[] values = new String[infos.length];
        for (int i = 0; i < infos.length; i++) {
            values[i] = infos[i].getPhonewordName() + "=" + infos[i].getPhonewordValue();
        }
        return values;
    }

    @Test
    void addListUpdateAndRemovePhonewords() throws Exception {
        RMSessionData session = new RMSessionData();
        // added: the name is kept in upper case, and a name with letters maps to its keypad digits
        bean.addPhoneword(session, phoneword("PHW_PHONE", "Add", "233"));
        bean.addPhoneword(session, phoneword("PHW_PHONE", "5555", "5555"));
        bean.addPhoneword(session, phoneword("PHW_PHONE", "cab", "222"));
        bean.addPhoneword(session, phoneword("PHW_PHONE", "beg", "234"));
        bean.addPhoneword(session, phoneword("PHW_PHONE", "hat", "428"));
        bean.addPhoneword(session, phoneword("PHW_PHONE", "ego", "346"));
        assertEquals(List.of("CAB=222", "ADD=233", "BEG=234", "EGO=346", "HAT=428", "5555=5555"), rows(7601));

        // listed by type (an empty name is no criterion), by value, two a page, with the number of rows
        PhonewordListInfo first = bean.getPhonewordList(session, phoneword("PHW_PHONE", "", null), page(2));
        assertArrayEquals(new String[] {"CAB=222", "ADD=233"}, values(first));
        assertEquals(6, first.getPaginationInfo().getNumberOfRows());
        // Each next page is requested with the pagination info the previous call returned, which
        // holds the position; six rows at two a page give three pages.
        PhonewordListInfo second = bean.getPhonewordList(session, phoneword("PHW_PHONE", "", null), first.getPaginationInfo());
        assertArrayEquals(new String[] {"BEG=234", "EGO=346"}, values(second));
        PhonewordListInfo third = bean.getPhonewordList(session, phoneword("PHW_PHONE", "", null), second.getPaginationInfo());
        assertArrayEquals(new String[] {"HAT=428", "5555=5555"}, values(third));
        // back: the page just before, then forward again from it
        PaginationInfo page = third.getPaginationInfo();
        // Switching the third page's info to 'B' gives the second page, and switching the result
        // back to 'F' gives the third page again.
        page.setDirection((byte) 'B');
        PhonewordListInfo back = bean.getPhonewordList(session, phoneword("PHW_PHONE", "", null), page);
        assertArrayEquals(new String[] {"BEG=234", "EGO=346"}, values(back));
        page = back.getPaginationInfo();
        page.setDirection((byte) 'F');
        assertArrayEquals(new String[] {"HAT=428", "5555=5555"},
                values(bean.getPhonewordList(session, phoneword("PHW_PHONE", "", null), page)));
        // by name prefix (in any case)
        PhonewordListInfo byName = bean.getPhonewordList(session, phoneword("PHW_PHONE", "b", null), page(5));
        // Prefix "b" matches only BEG; CAB holds a b but does not start with one.
        assertArrayEquals(new String[] {"BEG=234"}, values(byName));
        // none found
        assertNull(bean.getPhonewordList(session, phoneword("PHW_PHONE", "zz", null), page(5)));

        // a new name of the same digits
        bean.updatePhonewordName(session, phoneword("PHW_PHONE", "cab", null), phoneword(null, "bac", null));
        // a new value of a name of digits
        bean.updatePhonewordValue(session, phoneword("PHW_PHONE", "5555", null), phoneword(null, null, "555"));
        // Removal names the phoneword as it was added, "Add" in mixed case, and still matches the
        // stored ADD with value 233.
        bean.removePhoneword(session, phoneword("PHW_PHONE", "Add", "233"));
        // CAB became BAC with 222 unchanged, 5555's value became 555, and ADD is gone.
        assertEquals(List.of("BAC=222", "BEG=234", "EGO=346", "HAT=428", "5555=555"), rows(7601));
    }

    @Test
    void phonewordChecksRefuseWhatDoesNotMap() throws Exception {
        RMSessionData session = new RMSessionData();
        // DOG=364 is the baseline in the second type, so the failing calls below can be checked to
        // have left it alone.
        bean.addPhoneword(session, phoneword("PHW_PHONE2", "dog", "364"));

        RMException e = assertThrows(RMException.class,
                () -> bean.addPhoneword(session, phoneword("PHW_PHONE2", "dog", "365")));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED", e.getMessageRepository().getMessageId());
        assertTrue(e.getMessage().contains("The Phoneword_name does not map to the Phoneword_value"), e.getMessage());

        e = assertThrows(RMException.class,
                () -> bean.addPhoneword(session, phoneword("PHW_PHONE2", "do-g", "364")));
        assertTrue(e.getMessage().contains("should not contain special characters"), e.getMessage());

        e = assertThrows(RMException.class,
                () -> bean.updatePhonewordName(session, phoneword("PHW_PHONE2", "dog", null), phoneword(null, "cat", null)));
        assertTrue(e.getMessage().contains("The new phoneword_name does not map to the existing Phoneword_value"), e.getMessage());

        e = assertThrows(RMException.class,
                () -> bean.updatePhonewordValue(session, phoneword("PHW_PHONE2", "dog", null), phoneword(null, null, "365")));
        assertTrue(e.getMessage().contains("The Phoneword_name does not map to the Phoneword_value"), e.getMessage());

        // the value length rule of the type (3 to 6)
        e = assertThrows(RMException.class,
                () -> bean.addPhoneword(session, phoneword("PHW_PHONE2", "1234567", "1234567")));
        assertEquals("INVALID_RESOURCE_VALUE_RULE", e.getMessageRepository().getMessageId());
        assertTrue(rows(7603).contains("DOG=364"));
        // The refused value must not have been stored.
        assertTrue(!rows(7603).contains("1234567=1234567"));
    }

    @Test
    void harmlessMistakesComeBackAsTheCodesErrors() throws Exception {
        RMSessionData session = new RMSessionData();
        RMException e = assertThrows(RMException.class,
                () -> bean.addPhoneword(session, phoneword("PHW_PHONE", null, "222")));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING", e.getMessageRepository().getMessageId());
        assertTrue(e.getMessage().contains("phonewordName"), e.getMessage());

        e = assertThrows(RMException.class,
                () -> bean.addPhoneword(session, phoneword("PHW_NOSRV", "cab", "222")));
        assertEquals("INVALID_SERVICE_NOT_AVAILABLE", e.getMessageRepository().getMessageId());

        e = assertThrows(RMException.class,
                () -> bean.removePhoneword(session, phoneword("PHW_PHONE", "nope", "6673")));
        assertEquals("INVALID_NO_PHONEWORD_FOUND", e.getMessageRepository().getMessageId());

        e = assertThrows(RMException.class,
                () -> bean.getPhonewordList(session, phoneword("PHW_PHONE", "", null), page(1)));
        assertEquals("INVALID_PAGINATION_INPUT_VALIDATION_FAILED", e.getMessageRepository().getMessageId());
    }

    @Test
    void theSamePhonewordIsAddedOnce() throws Exception {
        RMSessionData session = new RMSessionData();
        bean.addPhoneword(session, phoneword("PHW_PHONE2", "call", "2255"));
        RMException e = assertThrows(RMException.class,
                () -> bean.addPhoneword(session, phoneword("PHW_PHONE2", "call", "2255")));
        assertEquals("INFRA_SQL_ERROR", e.getMessageRepository().getMessageId());
        assertEquals(1, rows(7603).stream().filter("CALL=2255"::equals).count());
    }
}
