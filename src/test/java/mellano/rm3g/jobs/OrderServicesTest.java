package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1OrderServices;
import mellano.rm3g.urm.sessions.interfaces.home.RM1OrderServicesHome;

class OrderServicesTest extends ContainerTestBase {

    @BeforeAll
    static void data() throws Exception {
        runScript("/jobs/orders.sql");
    }

    private static RM1OrderServices bean() throws Exception {
        return home("RM1OrderServices", RM1OrderServicesHome.class).create();
    }

    private static OrderGeneralInfo order(String fileName, String type, String status) {
        OrderGeneralInfo order = new OrderGeneralInfo();
        order.setFileName(fileName);
        order.setUnifiedResType(type);
        order.setOrderStatus(status);
        return order;
    }

    /** ORDER_STATUS|LAST_ORDER_STATUS of an order row. */
    private static String status(int orderId) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT ORDER_STATUS, LAST_ORDER_STATUS FROM URM1_ORDERS WHERE ORDER_ID = ?")) {
            ps.setInt(1, orderId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) + "|" + rs.getString(2) : null;
            }
        }
    }

    @Test
    void getOrderListReturnsTheMatchingOrders() throws Exception {
        OrderSelectionCriteriaInfo criteria = new OrderSelectionCriteriaInfo();
        criteria.setFileNamePattern("T18_LIST%");
        criteria.setOrderStatusArray(new String[] {"RECEIVED", "PROCESSED"});
        OrderListInputInfo input = new OrderListInputInfo();
        input.setOrderSelectionCriteria(criteria);
        OrderListOutputInfo output = bean().getOrderList(input);
        List<String> found = new ArrayList<>();
        for (OrderGeneralInfo info : output.getOrderInfoArray()) {
            found.add(info.getOrderId() + "|" + info.getFileName() + "|" + info.getOrderStatus() + "|" + info.getSuccessCount());
        }
        found.sort(null);
        assertEquals(List.of("8001|T18_LIST1.txt|RECEIVED|0", "8002|T18_LIST2.txt|PROCESSED|3"), found);
    }

    @Test
    void processOrderListQueuesARequestPerOrder() throws Exception {
        ProcessOrderListInputInfo input = new ProcessOrderListInputInfo();
        input.setOrderActivity("LOAD");
        input.setListOfOrders(new OrderGeneralInfo[] {
            order("T18_PROC1.txt", "RESOURCE", null), order("T18_PROC2.txt", "RESOURCE", null)});
        ProcessOrderListOutputInfo output = bean().processOrderList(input);
        assertEquals(2, output.getOrderOutputInfoArray().length);
        assertNotNull(output.getOrderOutputInfoArray()[0].getRequestIdInfo());
        assertEquals("TO_BE_PROCESSED|RECEIVED", status(8011));
        assertEquals("TO_BE_PROCESSED|RECEIVED", status(8012));
    }

    @Test
    void deleteOrderListMarksTheOrdersDeleted() throws Exception {
        DeleteOrderListInputInfo input = new DeleteOrderListInputInfo();
        input.setListOfOrders(new OrderGeneralInfo[] {
            order("T18_DEL1.txt", "RESOURCE", "PROCESSED"), order("T18_DEL2.txt", "PACKAGE", "ERROR"),
            order("T18_DEL3.txt", "RESOURCE", "TO_BE_PROCESSED")});
        DeleteOrderListOutputInfo output = bean().deleteOrderList(input);
        assertEquals(1, output.getOrderOutputInfoArray()[0].getDeleteOrderStatus());
        assertEquals(1, output.getOrderOutputInfoArray()[1].getDeleteOrderStatus());
        assertEquals(0, output.getOrderOutputInfoArray()[2].getDeleteOrderStatus());
        assertEquals("DELETED|PROCESSED", status(8021));
        assertEquals("DELETED|ERROR", status(8022));
        assertEquals("TO_BE_PROCESSED|RECEIVED", status(8023));
    }
}
