/*
 * Drives how RM1OrderServices lists, processes and deletes file orders, using order rows loaded
 * from a SQL script and files written into the file-load folders. Processing takes two steps.
 * processOrderList only marks the orders TO_BE_PROCESSED and returns request ids.
 * RM1RequestManager.processRequest then applies each file's lines and leaves files in the
 * processed, success or error folders. Results are read straight from URM1_ORDERS and RM1_RESOURCE
 * through the rows and order helpers.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.RM1OrderServices;
import mellano.rm3g.urm.sessions.interfaces.home.RM1OrderServicesHome;
import mellano.rm3g.urm.sessions.interfaces.home.RM1RequestManagerHome;
import mellano.rm3g.utils.LoadFileStateManager;

class OrderServicesTest extends ContainerTestBase {

    /**
     * Static, and checked under the class lock in data(), so the script is loaded and the folders
     * cleared only once even if data() is entered again.
     */
    private static boolean loaded;

    @BeforeAll
    static synchronized void data() throws Exception {
        if (!loaded) {
            loaded = true;
            loadData("/jobs/orders.sql");
            // Clearing comes after the load. ORD_ files from earlier runs would otherwise stay in
            // the folders the tests write to and check.
            clearFileLoadFolders();
        }
    }

    /**
     * Makes the input and output folders of the file-load folder (the application does not create
     * them) and removes the ORD_ files that earlier runs left there.
     */
    static void clearFileLoadFolders() throws Exception {
        for (String type : new String[] {"RESOURCE", "PACKAGE"}) {
            // With null as the file name these methods give the folder itself. With a name, as the
            // tests below use them, they give that file's path inside it.
            for (String folder : new String[] {LoadFileStateManager.getInputFolder(type),
                    LoadFileStateManager.getOutputReceivedFolder(type, null), LoadFileStateManager.getOutputProceseedFolder(type, null),
                    LoadFileStateManager.getOutputErrorFolder(type, null), LoadFileStateManager.getOutputSuccessFolder(type, null)}) {
                // mkdirs does nothing if the folder already exists. listFiles returns null for a
                // path that is not a directory, so the folder has to exist before the loop.
                new File(folder).mkdirs();
                for (File file : new File(folder).listFiles((dir, name) -> name.startsWith("ORD_"))) {
                    file.delete();
                }
            }
        }
    }

    private static RM1OrderServices bean() throws Exception {
        return home("RM1OrderServices", RM1OrderServicesHome.class).create();
    }

    /**
     * The status is null for orders to be processed and set for orders to be deleted.
     */
    private static OrderGeneralInfo order(String fileName, String type, String status) {
        OrderGeneralInfo order = new OrderGeneralInfo();
        order.setFileName(fileName);
        order.setUnifiedResType(type);
        order.setOrderStatus(status);
        return order;
    }

    /** The first column of each row of a query. */
    private static List<String> rows(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        // Values keep the query's row order, so callers that need a fixed order add ORDER BY.
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        }
        return rows;
    }

    /** ORDER_STATUS|LAST_ORDER_STATUS|SUCCESS_COUNT|ERROR_COUNT of an order row. */
    private static String order(int orderId) throws Exception {
        // The concatenation prints a null LAST_ORDER_STATUS as empty, as in "RECEIVED||0|0".
        // get(0) throws if no row has the id.
        return rows("SELECT ORDER_STATUS || '|' || LAST_ORDER_STATUS || '|' || SUCCESS_COUNT || '|' || ERROR_COUNT"
                + " FROM URM1_ORDERS WHERE ORDER_ID = " + orderId).get(0);
    }

    @Test
    void getOrderListReturnsTheMatchingOrders() throws Exception {
        OrderSelectionCriteriaInfo criteria = new OrderSelectionCriteriaInfo();
        // The LIKE pattern and the two statuses together pick exactly orders 8001 and 8002.
        criteria.setFileNamePattern("ORD_LIST%");
        criteria.setOrderStatusArray(new String[] {"RECEIVED", "PROCESSED"});
        OrderListInputInfo input = new OrderListInputInfo();
        input.setOrderSelectionCriteria(criteria);
        OrderListOutputInfo output = bean().getOrderList(input);
        List<String> found = new ArrayList<>();
        for (OrderGeneralInfo info : output.getOrderInfoArray()) {
            found.add(info.getOrderId() + "|" + info.getFileName() + "|" + info.getOrderStatus() + "|" + info.getSuccessCount());
        }
        // sort(null) uses natural order, so the check does not depend on the order of the result.
        found.sort(null);
        assertEquals(List.of("8001|ORD_LIST1.txt|RECEIVED|0", "8002|ORD_LIST2.txt|PROCESSED|3"), found);
    }

    @Test
    void processOrderListQueuesTheOrdersThatTheirRequestsThenLoad() throws Exception {
        String received = LoadFileStateManager.getOutputReceivedFolder("RESOURCE", null);
        // proc1 has two $R lines and the second file has one, which later gives success counts of
        // 2 and 1.
        String proc1 = "$R:ORD_MSISDN,8000000001,,ORD_CREATE,,\n$R:ORD_MSISDN,8000000002,,ORD_CREATE,,\n";
        Files.writeString(new File(received, "ORD_PROC1.txt").toPath(), "$H:INVOKE_UNIFIED_RESOURCE_ACTIVITY\n" + proc1);
        Files.writeString(new File(received, "ORD_PROC2.txt").toPath(),
                "$H:INVOKE_UNIFIED_RESOURCE_ACTIVITY\n$R:ORD_MSISDN,8000000003,,ORD_CREATE,,\n");

        ProcessOrderListInputInfo input = new ProcessOrderListInputInfo();
        input.setOrderActivity("LOAD");
        input.setListOfOrders(new OrderGeneralInfo[] {
            order("ORD_PROC1.txt", "RESOURCE", null), order("ORD_PROC2.txt", "RESOURCE", null)});
        // This call only queues. Both orders move to TO_BE_PROCESSED, keep RECEIVED as their last
        // status, and have no counts yet.
        ProcessOrderListOutputInfo output = bean().processOrderList(input);
        assertEquals(2, output.getOrderOutputInfoArray().length);
        assertEquals("TO_BE_PROCESSED|RECEIVED|0|0", order(8011));
        assertEquals("TO_BE_PROCESSED|RECEIVED|0|0", order(8012));

        RMRequestIdInfo[] requests = {output.getOrderOutputInfoArray()[0].getRequestIdInfo(),
            output.getOrderOutputInfoArray()[1].getRequestIdInfo()};
        // The request manager runs the queued requests, and each order then ends PROCESSED with
        // its line count as successes.
        home("RM1RequestManager", RM1RequestManagerHome.class).create().processRequest(new RMSessionData(), requests);
        assertEquals("PROCESSED|TO_BE_PROCESSED|2|0", order(8011));
        assertEquals("PROCESSED|TO_BE_PROCESSED|1|0", order(8012));
        // Type id 8100 holds the three values the two files created, all with status
        // ORD_AVAILABLE.
        assertEquals(List.of("8000000001|ORD_AVAILABLE", "8000000002|ORD_AVAILABLE", "8000000003|ORD_AVAILABLE"),
                rows("SELECT RESOURCE_VALUE || '|' || RESOURCE_STATUS FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 8100 ORDER BY 1"));
        assertTrue(new File(LoadFileStateManager.getOutputProceseedFolder("RESOURCE", "ORD_PROC1.txt")).exists());
        // The success file repeats the header, then a blank line, then the lines that went
        // through, here both lines of proc1.
        assertEquals("$H:INVOKE_UNIFIED_RESOURCE_ACTIVITY\n\n" + proc1, Files.readString(
                new File(LoadFileStateManager.getOutputSuccessFolder("RESOURCE", "ORD_PROC1.txt.process.success")).toPath()));
    }

    @Test
    void anOrderWithABadLineStopsInErrorWhenNoProcessModeIsGiven() throws Exception {
        // The second $R line has x in its third field, while the first has that field empty.
        Files.writeString(new File(LoadFileStateManager.getOutputReceivedFolder("RESOURCE", "ORD_BAD.txt")).toPath(),
                "$H:INVOKE_UNIFIED_RESOURCE_ACTIVITY\n$R:ORD_MSISDN,8000000009,,ORD_CREATE,,\n$R:ORD_MSISDN,8000000010,x,ORD_CREATE,,\n");
        ProcessOrderListInputInfo input = new ProcessOrderListInputInfo();
        input.setOrderActivity("LOAD");
        input.setListOfOrders(new OrderGeneralInfo[] {order("ORD_BAD.txt", "RESOURCE", null)});
        RMRequestIdInfo request = bean().processOrderList(input).getOrderOutputInfoArray()[0].getRequestIdInfo();
        home("RM1RequestManager", RM1RequestManagerHome.class).create().processRequest(new RMSessionData(), new RMRequestIdInfo[] {request});
        // With no process mode, the bad line fails the whole order: status ERROR, no counts, and
        // neither value is in RM1_RESOURCE, not even the good first one.
        assertEquals("ERROR|TO_BE_PROCESSED|0|0", order(8013));
        assertEquals(List.of(), rows("SELECT RESOURCE_VALUE FROM RM1_RESOURCE WHERE RESOURCE_VALUE IN ('8000000009', '8000000010')"));
        assertTrue(new File(LoadFileStateManager.getOutputErrorFolder("RESOURCE", "ORD_BAD.txt.process.error")).exists());
    }

    @Test
    void aLineWithASeventhFieldGoesToTheErrorFileWhenInvalidLinesAreIgnored() throws Exception {
        // This line has a seventh field, where the other lines have six.
        Files.writeString(new File(LoadFileStateManager.getOutputReceivedFolder("RESOURCE", "ORD_WIDE.txt")).toPath(),
                "$H:INVOKE_UNIFIED_RESOURCE_ACTIVITY\n$R:ORD_MSISDN,8000000011,,ORD_CREATE,,,x\n");
        ProcessOrderListInputInfo input = new ProcessOrderListInputInfo();
        input.setOrderActivity("LOAD");
        // With this mode the order still ends PROCESSED, with the line counted as one error and
        // written to the error file.
        input.setProcessMode("IGNORE_INVALID_INVOCATION");
        input.setListOfOrders(new OrderGeneralInfo[] {order("ORD_WIDE.txt", "RESOURCE", null)});
        RMRequestIdInfo request = bean().processOrderList(input).getOrderOutputInfoArray()[0].getRequestIdInfo();
        home("RM1RequestManager", RM1RequestManagerHome.class).create().processRequest(new RMSessionData(), new RMRequestIdInfo[] {request});
        assertEquals("PROCESSED|TO_BE_PROCESSED|0|1", order(8014));
        assertTrue(new File(LoadFileStateManager.getOutputErrorFolder("RESOURCE", "ORD_WIDE.txt.process.error")).exists());
    }

    @Test
    void deleteOrderListMarksTheOrdersDeleted() throws Exception {
        DeleteOrderListInputInfo input = new DeleteOrderListInputInfo();
        // Orders in PROCESSED or ERROR are deleted with status 1. The one in TO_BE_PROCESSED gets
        // 0 and its row is left as it was.
        input.setListOfOrders(new OrderGeneralInfo[] {
            order("ORD_DEL1.txt", "RESOURCE", "PROCESSED"), order("ORD_DEL2.txt", "PACKAGE", "ERROR"),
            order("ORD_DEL3.txt", "RESOURCE", "TO_BE_PROCESSED")});
        DeleteOrderListOutputInfo output = bean().deleteOrderList(input);
        assertEquals(1, output.getOrderOutputInfoArray()[0].getDeleteOrderStatus());
        assertEquals(1, output.getOrderOutputInfoArray()[1].getDeleteOrderStatus());
        assertEquals(0, output.getOrderOutputInfoArray()[2].getDeleteOrderStatus());
        // Deleting sets ORDER_STATUS to DELETED, moves the old status into LAST_ORDER_STATUS and
        // leaves the counts as they were.
        assertEquals("DELETED|PROCESSED|2|0", order(8021));
        assertEquals("DELETED|ERROR|0|0", order(8022));
        assertEquals("TO_BE_PROCESSED|RECEIVED|0|0", order(8023));
    }

    @Test
    void anOrderListWithoutActivityIsRefused() throws Exception {
        ProcessOrderListInputInfo input = new ProcessOrderListInputInfo();
        input.setListOfOrders(new OrderGeneralInfo[] {order("ORD_LIST1.txt", "RESOURCE", null)});
        // A missing orderActivity fails validation before any order is touched, so 8001 keeps its
        // RECEIVED row.
        RMValidateException e = assertThrows(RMValidateException.class, () -> bean().processOrderList(input));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING [orderActivity, processOrderListInputInfo]", e.getMessage());
        assertEquals("RECEIVED||0|0", order(8001));
    }
}
