package mellano.rm3g.jobs;

import static mellano.rm3g.jobs.UnifiedResourceManagerTest.activity;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.attribute;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.attributes;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.bean;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.kit;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.packageStatus;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.parent;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.request;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BatchSessionContext;
import mellano.acmarch.core.GlobalContext;
import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.batch.RMBatchShutDown;
import mellano.rm3g.batch.RMRequestInvoker;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

/**
 * The bulk requests that RM1UnifiedResourceManager queues, carried out by the request daemon, and
 * the daemon stopped by RMBatchShutDown. The programs' run methods go on an application context
 * of the started application, as BasicBatch builds it for them; the process-wide start and stop of
 * a batch program (batch mode, startup and shutdown class) would stop the container's application
 * in this JVM, so they are left out.
 */
class RequestDaemonTest extends ContainerTestBase {

    @BeforeAll
    static void data() throws Exception {
        UnifiedResourceManagerTest.data();
    }

    private static ApplicationContext batchContext() throws Exception {
        return GlobalContext.getApplicationContextFactory("RM").createApplicationContext(new BatchSessionContext("RM"));
    }

    private static UnifiedResourceCriteriaInfo criteria(String status, String pattern) {
        UnifiedResourceCriteriaInfo criteria = new UnifiedResourceCriteriaInfo();
        criteria.setType("T14_MSISDN");
        criteria.setStatus(new String[] {status});
        criteria.setPattern(pattern);
        return criteria;
    }

    private static int count(String sql, List<Integer> ids) throws Exception {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(sql.replace("IDS", marks))) {
            for (int i = 0; i < ids.size(); i++) {
                ps.setInt(i + 1, ids.get(i));
                ps.setInt(i + 1 + ids.size(), ids.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    private static int daemonRequests() throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT COUNT(*) FROM RM1_REQUEST WHERE ENTITY_TYPE = 'DAEMON' AND REQUEST_STATUS = 'SHUT_DOWN'");
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void daemonCarriesOutTheBulkRequestsAndStopsOnShutDown() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        RMSessionData session = new RMSessionData();
        for (String value : new String[] {"5000000211", "5000000212", "5000000221", "5000000222", "5000000231",
                "5000000241", "5000000242", "5000000251", "5000000252"}) {
            bean.invokeUnifiedResourceActivity(session, activity("T14_CREATE", "T14_MSISDN", value));
        }
        List<Integer> requests = new ArrayList<>();

        UnifiedResourceBulkActivityListInfo activities = new UnifiedResourceBulkActivityListInfo();
        activities.setListOfValues(new UnifiedResourceActivityInfo[] {
                activity("T14_CREATE", "T14_MSISDN", "5000000201"), activity("T14_CREATE", "T14_MSISDN", "5000000202"),
                activity("T14_RELEASE", "T14_MSISDN", "5000000203")});
        requests.add(bean.invokeBulkActivity(session, activities, null).getRequestIdInfo().getRequestId());

        UnifiedResourceBulkAttributeListInfo attributeList = new UnifiedResourceBulkAttributeListInfo();
        attributeList.setListOfValues(new UnifiedResourceAttributesInfo[] {
                attributes("5000000211", "T14_COLOR", "green"), attributes("5000000212", "T14_COLOR", "green")});
        requests.add(bean.updateAttributesBulkByList(session, attributeList, null).getRequestIdInfo().getRequestId());

        UnifiedResourceBulkInfo assignTwo = new UnifiedResourceBulkInfo();
        assignTwo.setUnifiedResourceActivityInfo(activity("T14_ASSIGN", "T14_MSISDN", null));
        assignTwo.setBulkSelectionCriteria(criteria("T14_AVAILABLE", "500000022"));
        assignTwo.setUnifiedResourceQuantity(2);
        requests.add(bean.invokeBulkActivity(session, assignTwo, null).getRequestIdInfo().getRequestId());

        CreateGroupUnifiedResourcesListBulkInfo kits = new CreateGroupUnifiedResourcesListBulkInfo();
        kits.setGroupList(new NewPackageInfo[] {kit("5000000230", "5000000231")});
        requests.add(bean.groupUnifiedResourcesBulk(session, kits, null).getRequestIdInfo().getRequestId());

        UnifiedResourceBulkInfo boxContent = new UnifiedResourceBulkInfo();
        boxContent.setBulkSelectionCriteria(criteria(null, "500000024"));
        boxContent.setUnifiedResourceQuantity(1);
        GroupUnifiedResourceBulkInfo boxes = new GroupUnifiedResourceBulkInfo();
        boxes.setParentUnifiedResourceActivityInfo(activity("T14_CREATE", "T14_BOX", null));
        boxes.setChildrenBulkInfoList(new UnifiedResourceBulkInfo[] {boxContent});
        boxes.setMaxQuantity(2);
        requests.add(bean.groupUnifiedResourcesBulk(session, boxes, null).getRequestIdInfo().getRequestId());

        UnifiedResourceAttributesInfo size = attributes(null, "T14_SIZE", "XL");
        RMBulkRequestResponseInfo sized = bean.updateAttributeBulk(session, criteria("T14_AVAILABLE", "500000025"), size, null);
        requests.add(sized.getRequestIdInfo().getRequestId());
        assertEquals("TO_BE_PROCESSED/BULK/1/XML", request(sized));

        ApplicationContext daemonContext = batchContext();
        RMRequestInvoker daemon = new RMRequestInvoker() {
            protected ApplicationContext getApplicationContext() {
                return daemonContext;
            }
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<?> running = executor.submit(() -> {
            daemon.run(new String[0]);
            return null;
        });
        String open = "SELECT COUNT(*) FROM RM1_REQUEST WHERE REQUEST_STATUS IN ('TO_BE_PROCESSED', 'RERUN')"
                + " AND (REQUEST_ID IN (IDS) OR PARENT_REQUEST_ID IN (IDS))";
        for (int i = 0; i < 600 && count(open, requests) > 0 && !running.isDone(); i++) {
            Thread.sleep(100);
        }
        assertFalse(running.isDone(), "the daemon stopped before the shut-down request");
        assertEquals(0, count(open, requests));

        ApplicationContext shutDownContext = batchContext();
        new RMBatchShutDown() {
            protected ApplicationContext getApplicationContext() {
                return shutDownContext;
            }
        }.run(new String[0]);
        shutDownContext.close();
        running.get(60, TimeUnit.SECONDS);
        executor.shutdown();
        daemonContext.close();
        assertEquals(0, daemonRequests());

        assertEquals(0, count("SELECT COUNT(*) FROM RM1_REQUEST WHERE REQUEST_STATUS <> 'PROCESSED'"
                + " AND (REQUEST_ID IN (IDS) OR PARENT_REQUEST_ID IN (IDS))", requests));
        // The release of a number that does not exist fails alone: the request counts what was done.
        assertEquals(2, count("SELECT MAX(PROCESSED_QUANTITY) FROM RM1_REQUEST WHERE REQUEST_ID IN (IDS) AND PARENT_REQUEST_ID IN (IDS)",
                requests.subList(0, 1)));
        assertEquals(null, status("5000000203"));
        assertEquals("T14_AVAILABLE", status("5000000201"));
        assertEquals("T14_AVAILABLE", status("5000000202"));
        assertEquals("green", attribute("5000000212", "T14_COLOR"));
        assertEquals("T14_ASSIGNED", status("5000000221"));
        assertEquals("T14_ASSIGNED", status("5000000222"));
        assertEquals("T14_ASSIGNED/5000000230", parent("5000000231"));
        assertEquals("T14_ACTIVE/1", packageStatus("5000000241"));
        assertEquals("T14_ASSIGNED/5000000242", parent("5000000242"));
        assertEquals("XL", attribute("5000000251", "T14_SIZE"));
        assertEquals("XL", attribute("5000000252", "T14_SIZE"));
    }
}
