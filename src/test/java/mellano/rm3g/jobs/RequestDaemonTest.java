/*
 * Carries bulk requests from queueing to completion with the request daemon. The test queues six
 * bulk requests through the unified resource manager bean, using helpers and data from
 * UnifiedResourceManagerTest. It runs RMRequestInvoker on a background thread and polls the
 * request table until none of the requests, or of the child requests they produce, is still open.
 * It then runs RMBatchShutDown on a context of its own and waits for the daemon to return. Last,
 * it checks request statuses, quantities and the resources each request should have changed.
 */
package mellano.rm3g.jobs;

import static mellano.rm3g.jobs.UnifiedResourceManagerTest.activities;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.activity;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.attribute;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.attributeList;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.attributes;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.bean;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.boxes;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.create;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.kit;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.kits;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.numbers;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.onAvailable;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.packageStatus;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.parent;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.status;
import static mellano.rm3g.jobs.UnifiedResourceManagerTest.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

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
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

/**
 * The bulk requests that RM1UnifiedResourceManager queues, carried out by the request daemon
 * (RMRequestInvoker), which RMBatchShutDown stops. Each program's run goes on an application
 * context of the started application, as BasicBatch builds it for the program; BasicBatch's
 * process-wide part (batch mode, the startup class and, at the end, the shutdown class that stops
 * the application) would stop the container's application in this JVM, so it is left out.
 */
class RequestDaemonTest extends ContainerTestBase {

    @BeforeAll
    static void data() throws Exception {
        // Loads the same data as UnifiedResourceManagerTest, since the statically imported helpers
        // and the URM_ types expect those rows.
        UnifiedResourceManagerTest.data();
    }

    private static ApplicationContext batchContext() throws Exception {
        // A new batch context on each call, so the daemon and the shut-down program each get their
        // own, which the test closes.
        return GlobalContext.getApplicationContextFactory("RM").createApplicationContext(new BatchSessionContext("RM"));
    }

    /** The number of the requests, and of the requests they gave rise to, for which the condition holds. */
    private static int requests(List<Integer> ids, String condition) throws Exception {
        // Joins the ids with ", ", so [5, 7] gives "5, 7". The list must not be empty, because "IN
        // ()" is not valid SQL. The condition is pasted into the query as given, and children are
        // counted through PARENT_REQUEST_ID.
        StringBuilder in = new StringBuilder();
        for (Integer id : ids) {
            in.append(in.length() == 0 ? "" : ", ").append(id);
        }
        return Integer.parseInt(value("SELECT COUNT(*) FROM RM1_REQUEST WHERE " + condition
                + " AND (REQUEST_ID IN (" + in + ") OR PARENT_REQUEST_ID IN (" + in + "))"));
    }

    @Test
    void daemonCarriesOutTheBulkRequestsAndStopsOnShutDown() throws Exception {
        // These numbers exist before the requests are queued; the later requests update, assign,
        // group or resize them.
        create("5000000211", "5000000212", "5000000221", "5000000222", "5000000223", "5000000231",
                "5000000241", "5000000242", "5000000251", "5000000252");
        RM1UnifiedResourceManager bean = bean();
        RMSessionData session = new RMSessionData();
        List<RMBulkRequestResponseInfo> queued = new ArrayList<>();
        // The release of a number that does not exist fails alone.
        queued.add(bean.invokeBulkActivity(session, activities(activity("URM_CREATE", "URM_MSISDN", "5000000201"),
                activity("URM_CREATE", "URM_MSISDN", "5000000202"), activity("URM_RELEASE", "URM_MSISDN", "5000000203")), null));
        queued.add(bean.updateAttributesBulkByList(session, attributeList(
                attributes("5000000211", "URM_COLOR", "green"), attributes("5000000212", "URM_COLOR", "green")), null));
        // Counted by the assert further down: two numbers starting 500000022 must end up
        // URM_ASSIGNED.
        queued.add(bean.invokeBulkActivity(session, onAvailable("URM_ASSIGN", "500000022", 2), null));
        queued.add(bean.groupUnifiedResourcesBulk(session, kits(kit("5000000230", "5000000231")), null));
        queued.add(bean.groupUnifiedResourcesBulk(session, boxes("500000024", 2), null));
        queued.add(bean.updateAttributeBulk(session, numbers("URM_AVAILABLE", "500000025"), attributes(null, "URM_SIZE", "XL"), null));
        // Kept in queue order, so ids.get(0) is the first bulk activity request, whose quantities
        // are checked at the end.
        List<Integer> ids = new ArrayList<>();
        for (RMBulkRequestResponseInfo response : queued) {
            ids.add(response.getRequestIdInfo().getRequestId());
        }

        ApplicationContext daemonContext = batchContext();
        // Overriding getApplicationContext makes the daemon run on the test's context instead of
        // one it would build for itself.
        RMRequestInvoker daemon = new RMRequestInvoker() {
            protected ApplicationContext getApplicationContext() {
                return daemonContext;
            }
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // run blocks until shut-down, so it goes on its own thread. The lambda returns null so
        // that it is a Callable, which lets an exception from run come back through Future.get.
        Future<?> running = executor.submit(() -> {
            daemon.run(new String[0]);
            return null;
        });
        String open = "REQUEST_STATUS IN ('TO_BE_PROCESSED', 'RERUN')";
        // Polls every 100 ms, at most 600 times, about 60 seconds in all, and stops early once no
        // request is open or once the daemon has returned.
        for (int i = 0; i < 600 && requests(ids, open) > 0 && !running.isDone(); i++) {
            Thread.sleep(100);
        }
        // The daemon must still be running here; if it returned on its own, the shut-down below
        // would test nothing.
        assertFalse(running.isDone(), "the daemon stopped before the shut-down request");
        assertEquals(0, requests(ids, open));

        ApplicationContext shutDownContext = batchContext();
        // Like the daemon, the shut-down program runs on the test's own context, here
        // synchronously on the test thread.
        new RMBatchShutDown() {
            protected ApplicationContext getApplicationContext() {
                return shutDownContext;
            }
        }.run(new String[0]);
        shutDownContext.close();
        // The shut-down program leaves a DAEMON request with status SHUT_DOWN for the daemon to
        // pick up.
        assertEquals("1", value("SELECT COUNT(*) FROM RM1_REQUEST WHERE ENTITY_TYPE = 'DAEMON' AND REQUEST_STATUS = 'SHUT_DOWN'"));
        // Waits up to 60 seconds for the daemon to return. A timeout throws TimeoutException, and
        // an exception from run throws ExecutionException.
        running.get(60, TimeUnit.SECONDS);
        executor.shutdown();
        daemonContext.close();
        // Once the daemon has stopped and its context is closed, no SHUT_DOWN request is left.
        assertEquals("0", value("SELECT COUNT(*) FROM RM1_REQUEST WHERE ENTITY_TYPE = 'DAEMON' AND REQUEST_STATUS = 'SHUT_DOWN'"));

        // Even the bulk request with a failing line ends PROCESSED, as do all child requests.
        assertEquals(0, requests(ids, "REQUEST_STATUS <> 'PROCESSED'"));
        // Three activities were requested and two processed, because only the release of the
        // number that does not exist failed.
        assertEquals("3/2", value("SELECT REQUESTED_QUANTITY || '/' || PROCESSED_QUANTITY FROM RM1_REQUEST WHERE REQUEST_ID = ?", ids.get(0)));
        assertEquals("URM_AVAILABLE", status("5000000201"));
        assertEquals("URM_AVAILABLE", status("5000000202"));
        // The number whose release failed was never created, so there is no row for it.
        assertEquals(null, status("5000000203"));
        assertEquals("green", attribute("5000000211", "URM_COLOR"));
        assertEquals("green", attribute("5000000212", "URM_COLOR"));
        assertEquals("2", value("SELECT COUNT(*) FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 5100"
                + " AND RESOURCE_VALUE LIKE '500000022%' AND RESOURCE_STATUS = 'URM_ASSIGNED'"));
        // parent gives the number's status and its parent package, joined by a slash.
        assertEquals("URM_ASSIGNED/5000000230", parent("5000000231"));
        assertEquals("URM_ACTIVE/1", packageStatus("5000000241"));
        assertEquals("URM_ASSIGNED/5000000242", parent("5000000242"));
        assertEquals("XL", attribute("5000000251", "URM_SIZE"));
        assertEquals("XL", attribute("5000000252", "URM_SIZE"));
    }
}
