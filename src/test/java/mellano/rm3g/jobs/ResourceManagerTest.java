/*
 * Tests the resource manager session bean from the container against life-cycle reference data
 * that an SQL script loads once per JVM. Each test calls one bean operation with a session id,
 * then checks what it returned or the message of the RMException it threw, and reads the tables
 * back over JDBC. The rows helper turns any one-parameter query into pipe-joined strings, so a
 * whole row is compared in one assertion. requestIds and requestsSince take the request table
 * before and after a call, so a test sees only the requests that its own call queued.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceActData;
import mellano.rm3g.interfaces.datatypes.InvokeResourceBulkActData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValuePartitionIdData;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;
import mellano.rm3g.interfaces.datatypes.UpdateResourceAttrData;
import mellano.rm3g.urm.sessions.interfaces.api.ResourceManager;
import mellano.rm3g.urm.sessions.interfaces.home.ResourceManagerHome;

class ResourceManagerTest extends ContainerTestBase {

    /**
     * Created once in data() and shared by every test, so the bean keeps no per-test state here.
     */
    private static ResourceManager bean;

    /**
     * Set before loadData runs and read only inside the synchronized lifecycleData, so the script
     * runs at most once even when both classes call it. A load that throws is not tried again.
     */
    private static boolean loaded;

    @BeforeAll
    static void data() throws Exception {
        // The script is in place before the bean is created and before any test runs.
        lifecycleData();
        bean = home("ResourceManager", ResourceManagerHome.class).create();
    }

    /** Puts the data of both life-cycle test classes in, once. */
    static synchronized void lifecycleData() throws Exception {
        if (!loaded) {
            loaded = true;
            loadData("/jobs/lifecycle.sql");
        }
    }

    /**
     * A fresh AdminData on each call, so a test that changes it cannot affect another test.
     */
    static AdminData admin() {
        AdminData adminData = new AdminData();
        adminData.setSessionId("LCY");
        return adminData;
    }

    /**
     * Builds the request for one LCY_MSISDN value and activity; tests that need a bad field change
     * it on the returned object.
     */
    private static InvokeResourceActData activity(String value, String act) {
        InvokeResourceActData data = new InvokeResourceActData();
        data.setRscType("LCY_MSISDN");
        data.setRscValue(value);
        data.setActName(act);
        return data;
    }

    /** Rows of a query with one parameter, each row as its columns joined by '|'. */
    static List<String> rows(String sql, Object param) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(sql)) {
            // Every query passed here has exactly one placeholder, which is why requestIds and
            // requestsSince add "1 = ?".
            ps.setObject(1, param);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    StringBuilder row = new StringBuilder();
                    // Columns are 1-based. getString gives null for SQL NULL, and append writes it
                    // as "null", which the request assertions expect. Example: status
                    // LCY_ASSIGNED, activity LCY_ASSIGN, category 4301 become
                    // "LCY_ASSIGNED|LCY_ASSIGN|4301".
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.append(i > 1 ? "|" : "").append(rs.getString(i));
                    }
                    rows.add(row.toString());
                }
            }
        }
        return rows;
    }

    @Test
    void invokeResourceActivityMovesTheResourceAlongItsLifeCycle() throws Exception {
        // LCY_ADD puts 4501 in LCY_IN_STOCK, then LCY_ASSIGN moves it on. The assertions check the
        // current row and one history row per activity.
        bean.invokeResourceActivity(admin(), activity("4501", "LCY_ADD"));
        bean.invokeResourceActivity(admin(), activity("4501", "LCY_ASSIGN"));
        assertEquals(List.of("LCY_ASSIGNED|LCY_ASSIGN|4301"), rows("SELECT RESOURCE_STATUS, LAST_ACTIVITY_NAME, CATEGORY_INDEX"
                + " FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 4100 AND RESOURCE_VALUE = ?", "4501"));
        // Ordering by history id lists the moves oldest first, so the add precedes the assign.
        assertEquals(List.of("LCY_IN_STOCK|LCY_ADD", "LCY_ASSIGNED|LCY_ASSIGN"), rows("SELECT RESOURCE_STATUS, LAST_ACTIVITY_NAME"
                + " FROM RM1_RESOURCE_HISTORY WHERE RESOURCE_TYPE_ID = 4100 AND RESOURCE_VALUE = ? ORDER BY RESOURCE_HISTORY_ID", "4501"));
    }

    @Test
    void invokeResourceActivityRefusesAMoveTheLifeCycleLacks() throws Exception {
        bean.invokeResourceActivity(admin(), activity("4701", "LCY_ADD"));
        // LCY_RELEASE has no move out of LCY_IN_STOCK. The message names the activity, type, value
        // and current status, in that order.
        RMException e = assertThrows(RMException.class,
                () -> bean.invokeResourceActivity(admin(), activity("4701", "LCY_RELEASE")));
        assertEquals("FLOW_NO_ACTIVITY_DEFINED [LCY_RELEASE, LCY_MSISDN, 4701, LCY_IN_STOCK]", e.getMessage());
        // A refused move leaves the status and last activity as the add set them.
        assertEquals(List.of("LCY_IN_STOCK|LCY_ADD"), rows("SELECT RESOURCE_STATUS, LAST_ACTIVITY_NAME"
                + " FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 4100 AND RESOURCE_VALUE = ?", "4701"));
        // The history still holds only the add's row, so a refused move writes no history.
        assertEquals(List.of("1"), rows("SELECT COUNT(*) FROM RM1_RESOURCE_HISTORY WHERE RESOURCE_TYPE_ID = 4100"
                + " AND RESOURCE_VALUE = ?", "4701"));
    }

    @Test
    void invokeResourceActivityChecksItsMandatoryFields() throws Exception {
        InvokeResourceActData data = activity("4702", "LCY_ADD");
        // A null value is reported by field name before the activity or type is looked up.
        data.setRscValue(null);
        RMException e = assertThrows(RMException.class, () -> bean.invokeResourceActivity(admin(), data));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING [rscValue, invRscAct]", e.getMessage());
        // An activity name missing from the reference data fails with that name as the only
        // argument.
        e = assertThrows(RMException.class, () -> bean.invokeResourceActivity(admin(), activity("4702", "LCY_NO_SUCH_ACT")));
        assertEquals("INVALID_REFDATA_MISSING_ACTIVITY_NAME [LCY_NO_SUCH_ACT]", e.getMessage());
        InvokeResourceActData kit = activity("4702", "LCY_ADD");
        // A type the operation refuses for this call is rejected even with a known activity.
        kit.setRscType("LCY_KIT");
        e = assertThrows(RMException.class, () -> bean.invokeResourceActivity(admin(), kit));
        assertEquals("INVALID_INPUT_RESOURCE_TYPE [LCY_KIT, RESOURCE]", e.getMessage());
    }

    @Test
    void getResourceForActivityListsTheResourcesInAStatusTheActivityLeavesFrom() throws Exception {
        InvokeResourceBulkActData data = new InvokeResourceBulkActData();
        data.setRscType("LCY_MSISDN");
        data.setActName("LCY_ASSIGN");
        data.setFirstRscValue("4601");
        // Asks for up to 10 values from 4601 on, but only 4601, 4602 and 4603 come back, and
        // getRowCount reports 3. The quantity is a ceiling, not a count.
        data.setRscQuantity(10);
        ResourceInStockListData list = bean.getResourceForActivity(admin(), data);
        assertEquals("4601,4602,4603", Arrays.stream(list.getRscInStock()).map(r -> r.getRscValue())
                .collect(Collectors.joining(",")));
        assertEquals(3, list.getRowCount());
    }

    /** The ids of the requests queued so far, to tell the requests that a call queues. */
    static List<String> requestIds() throws Exception {
        // "1 = ?" bound to 1 matches every row while still fitting the one-parameter helper.
        return rows("SELECT REQUEST_ID FROM RM1_REQUEST WHERE 1 = ?", 1);
    }

    /** The requests queued since the given ids: entity type and value, status, quantity and transaction (the request
     * text is in REQUEST, or in REQUEST_LOB when long). */
    static List<String> requestsSince(List<String> before) throws Exception {
        List<String> requests = new ArrayList<>();
        // REGEXP_SUBSTR keeps only the TransactionCode attribute. COALESCE reads REQUEST and falls
        // back to REQUEST_LOB, cast to VARCHAR, when REQUEST is null.
        for (String request : rows("SELECT REQUEST_ID, ENTITY_TYPE, ENTITY_VALUE, REQUEST_STATUS, REQUESTED_QUANTITY,"
                + " REGEXP_SUBSTR(COALESCE(REQUEST, CAST(REQUEST_LOB AS VARCHAR)), 'TransactionCode=\"[A-Z_]*\"')"
                + " FROM RM1_REQUEST WHERE 1 = ? ORDER BY REQUEST_ID", 1)) {
            // The first column is the request id. Rows whose id was present before are dropped,
            // and the id is cut off the kept rows so the result does not depend on generated ids.
            if (!before.contains(request.substring(0, request.indexOf('|')))) {
                requests.add(request.substring(request.indexOf('|') + 1));
            }
        }
        return requests;
    }

    @Test
    void invokeBulkResourceActivityQueuesARequestForTheListedResources() throws Exception {
        InvokeResourceBulkActData data = new InvokeResourceBulkActData();
        data.setRscType("LCY_MSISDN");
        data.setActName("LCY_ADD");
        ResourceValuePartitionIdData first = new ResourceValuePartitionIdData();
        first.setRscValue("4801");
        ResourceValuePartitionIdData second = new ResourceValuePartitionIdData();
        second.setRscValue("4802");
        data.setRscValues(new ResourceValuePartitionIdData[] {first, second});
        List<String> before = requestIds();
        // Listing two values queues one request, processing nothing in the call (0 processed).
        // That request carries the first value 4801 and a quantity of 2.
        assertEquals(0, bean.invokeBulkResourceActivity(admin(), data).getQuantityProcessed());
        InvokeResourceBulkActData byCriteria = new InvokeResourceBulkActData();
        byCriteria.setRscType("LCY_MSISDN");
        byCriteria.setActName("LCY_ASSIGN");
        byCriteria.setFirstRscValue("4601");
        byCriteria.setRscQuantity(2);
        // The criteria form queues a request with a different transaction code, no entity value
        // and a quantity of 1.
        bean.invokeBulkResourceActivity(admin(), byCriteria);
        assertEquals(List.of("BULK|4801|TO_BE_PROCESSED|2|TransactionCode=\"INVOKE_BULK_ACTIVITY\"",
                "BULK|null|TO_BE_PROCESSED|1|TransactionCode=\"INVOKE_BULK_ACT_REQ\""), requestsSince(before));
    }

    @Test
    void updateResourceAttributesQueuesARequestPerAttribute() throws Exception {
        UpdateResourceAttrData data = new UpdateResourceAttrData();
        data.setResourceType("LCY_MSISDN");
        data.setResourcePattern("460%");
        UpdateAttrData color = new UpdateAttrData();
        color.setAttrName("LCY_COLOR");
        color.setAttrNewVal("LCY_RED");
        UpdateAttrData recolor = new UpdateAttrData();
        recolor.setAttrName("LCY_COLOR");
        recolor.setAttrOldVal("LCY_RED");
        recolor.setAttrNewVal("LCY_BLUE");
        // Two entries for the same attribute still give two requests, one per entry in the buffer.
        data.setAttrBuffer(new UpdateAttrData[] {color, recolor});
        List<String> before = requestIds();
        bean.updateResourceAttributes(admin(), data);
        assertEquals(List.of("BULK|null|TO_BE_PROCESSED|1|TransactionCode=\"UPDATE_ATTR_BULK_REQ\"",
                "BULK|null|TO_BE_PROCESSED|1|TransactionCode=\"UPDATE_ATTR_BULK_REQ\""), requestsSince(before));
    }

    @Test
    void assignResourceCategoriesGivesTheCategoryTheRulesChoose() throws Exception {
        ResourceValueData gold = new ResourceValueData();
        gold.setRscType("LCY_MSISDN");
        gold.setRscValue("4550");
        // 4550 gets one category, LCY_GOLD, with LCY_PRICE=100, while 4601 gets LCY_REGULAR, so
        // the outcome depends on the value.
        CategoryValueData[] categories = bean.assignResourceCategories(admin(), gold);
        assertEquals(1, categories.length);
        assertEquals("LCY_GOLD", categories[0].getCatValue());
        assertEquals("LCY_PRICE=100", categories[0].getCatAttriutes()[0].getAttrName() + "="
                + categories[0].getCatAttriutes()[0].getAttrValue());
        ResourceValueData regular = new ResourceValueData();
        regular.setRscType("LCY_MSISDN");
        regular.setRscValue("4601");
        assertEquals("LCY_REGULAR", bean.assignResourceCategories(admin(), regular)[0].getCatValue());
    }
}
