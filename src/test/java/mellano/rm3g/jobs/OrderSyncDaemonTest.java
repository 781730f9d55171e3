/*
 * Runs one pass of the order-sync task against real folders and tables, then checks the order rows
 * it wrote and where each file ended up. Setup loads order data through OrderServicesTest and
 * empties the file-load folders before and after the class. The test places marker files with put,
 * builds an RM application context from a batch session, runs RMOrderSyncTaskFC once and closes
 * the context. It then reads results back through orders and through checks on whether files
 * exist.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.acmarch.core.BatchSessionContext;
import mellano.acmarch.core.GlobalContext;
import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.flowcontrol.RMOrderSyncTaskFC;
import mellano.rm3g.utils.LoadFileStateManager;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * One pass of the order-sync daemon, run through its own classes as the program joins them: an
 * application context of the batch session, and the task on the order files of the file-load folder.
 */
class OrderSyncDaemonTest extends ContainerTestBase {

    @BeforeAll
    static void data() throws Exception {
        // The folders are emptied after the data load, so the input and output folders hold only
        // what this test writes before the pass.
        OrderServicesTest.data();
        OrderServicesTest.clearFileLoadFolders();
    }

    @AfterAll
    static void removeTestFiles() throws Exception {
        OrderServicesTest.clearFileLoadFolders();
    }

    /**
     * Only joins folder and name without touching disk, so the same helper serves to create files
     * and, after the pass, to ask whether one exists where expected.
     */
    private static File file(String folder, String name) {
        return new File(folder, name);
    }

    private static File put(String folder, String name) throws Exception {
        File file = file(folder, name);
        // Every file gets the same single header line, so what sets files apart for the pass is
        // their folder and name.
        Files.writeString(file.toPath(), "$H:INVOKE_UNIFIED_RESOURCE_ACTIVITY\n");
        return file;
    }

    /** ORDER_ID ("new" for one the pass created)|UNIFIED_RES_TYPE|ORDER_STATUS|LAST_ORDER_STATUS of the orders of a file. */
    private static List<String> orders(String fileName) throws Exception {
        List<String> rows = new ArrayList<>();
        // Ordering by ORDER_STATUS gives a file with two orders a fixed list to compare, e.g. for
        // ORD_SYNC4 the ERROR row comes before the PROCESSED one.
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT ORDER_ID, UNIFIED_RES_TYPE, ORDER_STATUS, LAST_ORDER_STATUS FROM URM1_ORDERS WHERE FILE_NAME = ? ORDER BY ORDER_STATUS")) {
            ps.setString(1, fileName);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // An id below 8000 prints as "new", so a row the pass inserted compares
                    // without knowing its generated id, while preloaded ids such as 8031 print as
                    // they are; a null column prints as "null" through string concatenation,
                    // giving e.g. "new|RESOURCE|RECEIVED|null".
                    rows.add((rs.getInt(1) < 8000 ? "new" : rs.getString(1)) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4));
                }
            }
        }
        return rows;
    }

    @Test
    void onePassWritesAnOrderPerFileAndMovesTheFiles() throws Exception {
        put(LoadFileStateManager.getInputFolder("RESOURCE"), "ORD_SYNC1.txt");
        put(LoadFileStateManager.getInputFolder("PACKAGE"), "ORD_SYNC2.txt");
        put(LoadFileStateManager.getInputFolder("RESOURCE"), "ORD_SYNC3.txt");
        put(LoadFileStateManager.getInputFolder("RESOURCE"), "ORD_SYNC4.txt");
        // ORD_SYNC5 is placed only in output folders, never in an input folder, and after the pass
        // both its rows and these files are expected to be gone.
        File received5 = put(LoadFileStateManager.getOutputReceivedFolder("PACKAGE", null), "ORD_SYNC5.txt");
        File success5 = put(LoadFileStateManager.getOutputSuccessFolder("PACKAGE", null), "ORD_SYNC5.txt.process.success");
        // the error files of the deleted order go with it, another order's whose name holds its name stay
        File error5 = put(LoadFileStateManager.getOutputErrorFolder("PACKAGE", null), "ORD_SYNC5.txt.process.error");
        File copy5 = put(LoadFileStateManager.getOutputErrorFolder("PACKAGE", null), "ORD_SYNC5.txt.10012026120000.8033");
        File other = put(LoadFileStateManager.getOutputErrorFolder("PACKAGE", null), "ORD_RE_ORD_SYNC5.txt.process.error");

        // The context is closed in the finally block, so it is released even when run throws,
        // before any assertion is reached.
        RMApplicationContext context = (RMApplicationContext) GlobalContext.getApplicationContextFactory("RM")
                .createApplicationContext(new BatchSessionContext("RM"));
        try {
            new RMOrderSyncTaskFC(context).run();
        } finally {
            context.close();
        }

        assertEquals(List.of("new|RESOURCE|RECEIVED|null"), orders("ORD_SYNC1.txt"));
        assertEquals(List.of("new|PACKAGE|RECEIVED|null"), orders("ORD_SYNC2.txt"));
        // ORD_SYNC3 keeps its existing order 8031 instead of getting a new row; its status becomes
        // RECEIVED and the former ERROR moves to LAST_ORDER_STATUS.
        assertEquals(List.of("8031|RESOURCE|RECEIVED|ERROR"), orders("ORD_SYNC3.txt"));
        // ORD_SYNC4 gets a new order in ERROR next to the existing 8032, and its file is expected
        // in the RESOURCE error folder rather than the received folder.
        assertEquals(List.of("new|RESOURCE|ERROR|null", "8032|RESOURCE|PROCESSED|TO_BE_PROCESSED"), orders("ORD_SYNC4.txt"));
        assertEquals(List.of(), orders("ORD_SYNC5.txt"));
        assertTrue(file(LoadFileStateManager.getOutputReceivedFolder("RESOURCE", null), "ORD_SYNC1.txt").exists());
        assertTrue(file(LoadFileStateManager.getOutputReceivedFolder("PACKAGE", null), "ORD_SYNC2.txt").exists());
        assertTrue(file(LoadFileStateManager.getOutputReceivedFolder("RESOURCE", null), "ORD_SYNC3.txt").exists());
        assertTrue(file(LoadFileStateManager.getOutputErrorFolder("RESOURCE", null), "ORD_SYNC4.txt").exists());
        // The input file must be gone as well, so the pass moves files rather than copying them.
        assertFalse(file(LoadFileStateManager.getInputFolder("RESOURCE"), "ORD_SYNC1.txt").exists());
        assertFalse(received5.exists());
        assertFalse(success5.exists());
        assertFalse(error5.exists());
        assertFalse(copy5.exists());
        assertTrue(other.exists());
    }
}
