/*
 * Checks the request manager bean on requests it queues itself through the unified resource
 * manager bean, or as list exports. Request rows and resources are read straight from the database
 * to see what each call changed. Each test uses its own description prefix, priority and numbers,
 * so it finds only its own requests even though all tests share one database. The export tests
 * also read the zip files that the bean writes into the configured export folder.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.DateRangeInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;
import mellano.rm3g.urm.sessions.interfaces.home.RM1RequestManagerHome;
import mellano.rm3g.urm.sessions.interfaces.home.RM1UnifiedResourceManagerHome;
import mellano.rm3g.utils.RMEnvironment;

class RequestManagerTest extends ContainerTestBase {

    /**
     * The bean under test, created after the data and the export folder are in place.
     */
    private static RM1RequestManager bean;
    /**
     * Used only to queue bulk requests for the request manager to list, run, rerun or delete.
     */
    private static RM1UnifiedResourceManager resourceManager;
    /**
     * Both queried for export files and cleared of earlier files before an export runs.
     */
    private static File exportFolder;

    @BeforeAll
    static void setUp() throws Exception {
        loadData("/jobs/requests.sql");
        resourceManager = home("RM1UnifiedResourceManager", RM1UnifiedResourceManagerHome.class).create();
        // the folder of the export files, which the settings name, is made when the server is set up
        exportFolder = Files.createDirectories(Path.of(RMEnvironment.getInstance().getExportFilePath())).toFile();
        bean = home("RM1RequestManager", RM1RequestManagerHome.class).create();
    }

    /** Criteria of the requests whose description holds the text, issued from 2026-01-01. */
    private static RMRequestSelectionCriteriaInfo criteria(String desc) {
        // Only the from date of the range is set; the last test shows that a missing from date is
        // rejected.
        RMRequestSelectionCriteriaInfo criteria = new RMRequestSelectionCriteriaInfo();
        DateRangeInfo range = new DateRangeInfo();
        range.setFromDate(java.sql.Date.valueOf("2026-01-01"));
        criteria.setDateRange(range);
        RMRequestGeneralInfo general = new RMRequestGeneralInfo();
        general.setRequestDesc(desc);
        criteria.setGeneralSelectionCriteria(general);
        return criteria;
    }

    /** Queues the export of the request list of the criteria, as a request of that description and priority. */
    private static RMRequestIdInfo queueExport(RMRequestSelectionCriteriaInfo criteria, String desc, int priority) throws Exception {
        RequestListInputInfo input = new RequestListInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setRequestSelectionCriteria(criteria);
        RMRequestGeneralInfo general = new RMRequestGeneralInfo();
        general.setRequestDesc(desc);
        general.setRequestPriority(priority);
        RMRequestDataInfo data = new RMRequestDataInfo();
        data.setRequestsGeneral(general);
        input.setRequestDataInfo(data);
        // Pagination must be null when exporting to a file; the last test shows that a page is
        // rejected.
        input.setPaginationInfo(null);
        input.setExportToFile((byte) 'Y');
        RequestListOutputInfo output = bean.getRequestsListWithExport(input);
        assertEquals("RequestList", output.getLogicalNameOfApi());
        // The export is queued, not run, so only its request id comes back; processRequest runs it
        // later.
        return output.getRequestResponseInfo().getRequestIdInfo();
    }

    /** Queues, as a request of that description and priority, the creation of REQ_MSISDN numbers. */
    private static RMRequestIdInfo queueBulk(String desc, int priority, String... numbers) throws Exception {
        // Builds one REQ_CREATE activity per number, so the request's requested quantity equals
        // numbers.length.
        UnifiedResourceActivityInfo[] activities = new UnifiedResourceActivityInfo[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            ActivityInfo activity = new ActivityInfo();
            activity.setActivityName("REQ_CREATE");
            RMEntityIdInfo id = new RMEntityIdInfo();
            id.setType("REQ_MSISDN");
            id.setValue(numbers[i]);
            activities[i] = new UnifiedResourceActivityInfo();
            activities[i].setActivity(activity);
            activities[i].setUnifiedResource(id);
        }
        UnifiedResourceBulkActivityListInfo list = new UnifiedResourceBulkActivityListInfo();
        list.setListOfValues(activities);
        RMRequestGeneralInfo general = new RMRequestGeneralInfo();
        general.setRequestDesc(desc);
        general.setRequestPriority(priority);
        RMRequestDataInfo data = new RMRequestDataInfo();
        data.setRequestsGeneral(general);
        // Queued with RequestsGeneral carrying the description and priority that the list tests
        // filter and sort on.
        return resourceManager.invokeBulkActivity(new RMSessionData(), list, data).getRequestIdInfo();
    }

    private static String resourceStatus(String number) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT RESOURCE_STATUS FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 7100 AND RESOURCE_VALUE = ?")) {
            ps.setString(1, number);
            try (ResultSet rs = ps.executeQuery()) {
                // Null when no row matches, so a number that was never created reads as null.
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /**
     * A forward page of the given size that also asks for the total number of rows.
     */
    private static PaginationInfo page(int size) {
        PaginationInfo page = new PaginationInfo();
        page.setPageSize(size);
        page.setDirection((byte) 'F');
        page.setNumberOfRowsInd((byte) 'Y');
        return page;
    }

    private static List<String> descs(RMRequestIdListInfo list) {
        List<String> descs = new ArrayList<>();
        for (RMRequestDataInfo data : list.getRequestsDataInfo()) {
            descs.add(data.getRequestsGeneral().getRequestDesc());
        }
        return descs;
    }

    /**
     * Null when the row is gone, which is how the delete test sees a removed request.
     */
    private static String status(RMRequestIdInfo id) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT REQUEST_STATUS FROM RM1_REQUEST WHERE REQUEST_ID = ?")) {
            ps.setInt(1, id.getRequestId());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** The request ids of the records of the export file of a request. */
    private static List<Integer> exported(RMRequestIdInfo exportRequest) throws Exception {
        // Exactly one file may match the request id and "_RequestList_", so old files left by
        // earlier runs must be removed first.
        File[] files = exportFolder.listFiles((dir, name) -> name.startsWith(exportRequest.getRequestId() + "_RequestList_"));
        assertEquals(1, files.length);
        List<Integer> ids = new ArrayList<>();
        try (ZipFile zip = new ZipFile(files[0])) {
            // Only the first entry of the zip is read, as UTF-8.
            String text = new String(zip.getInputStream(zip.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
            for (String line : text.split("\n")) {
                if (line.startsWith("RECORD: ")) {
                    // substring(8) drops "RECORD: ", and the request id is the fourth
                    // comma-separated field. For example, "RECORD: a,b,c,42" gives 42.
                    ids.add(Integer.valueOf(line.substring(8).split(",")[3]));
                }
            }
        }
        return ids;
    }

    @Test
    void getRequestListPagesTheQueuedRequestsByCriteria() throws Exception {
        // Queued out of priority order, so the list order shows that the bean sorts by priority.
        queueBulk("REQ_LIST_C", 30, "7000000101");
        queueBulk("REQ_LIST_A", 10, "7000000102");
        queueBulk("REQ_LIST_B", 20, "7000000103");
        queueBulk("REQ_LIST_E", 50, "7000000104");
        queueBulk("REQ_LIST_D", 40, "7000000105");
        RMRequestSelectionCriteriaInfo criteria = criteria("REQ_LIST");
        RMSessionData session = new RMSessionData();

        // by priority, two a page, with the number of rows
        RMRequestIdListInfo first = bean.getRequestList(session, criteria, page(2));
        // Ascending priority: A (10) and B (20) make the first page of two. The total of 5 comes
        // back because the page asked for it.
        assertEquals(List.of("REQ_LIST_A", "REQ_LIST_B"), descs(first));
        assertEquals(5, first.getPaginationInfo().getNumberOfRows());
        // The pagination info returned by each call carries the position that the next call goes
        // on from.
        RMRequestIdListInfo second = bean.getRequestList(session, criteria, first.getPaginationInfo());
        assertEquals(List.of("REQ_LIST_C", "REQ_LIST_D"), descs(second));
        RMRequestIdListInfo third = bean.getRequestList(session, criteria, second.getPaginationInfo());
        assertEquals(List.of("REQ_LIST_E"), descs(third));
        // back: the page just before, then forward again from it
        PaginationInfo page = third.getPaginationInfo();
        // Going back from the third page gives the page just before it, not the first one.
        page.setDirection((byte) 'B');
        RMRequestIdListInfo back = bean.getRequestList(session, criteria, page);
        assertEquals(List.of("REQ_LIST_C", "REQ_LIST_D"), descs(back));
        page = back.getPaginationInfo();
        page.setDirection((byte) 'F');
        assertEquals(List.of("REQ_LIST_E"), descs(bean.getRequestList(session, criteria, page)));

        // from a priority on, and by status
        RMRequestSelectionCriteriaInfo fromPriority = criteria("REQ_LIST");
        // A priority in the criteria is a lower bound: REQ_LIST_A, at priority 10, drops out.
        fromPriority.getGeneralSelectionCriteria().setRequestPriority(20);
        assertEquals(List.of("REQ_LIST_B", "REQ_LIST_C", "REQ_LIST_D", "REQ_LIST_E"),
                descs(bean.getRequestList(session, fromPriority, page(5))));
        RMRequestSelectionCriteriaInfo processed = criteria("REQ_LIST");
        RMRequestStatusInfo status = new RMRequestStatusInfo();
        status.setRequestStatus("PROCESSED");
        processed.setStatusSelectionCriteria(status);
        // No request matches, and the bean answers null instead of an empty list.
        assertNull(bean.getRequestList(session, processed, page(5)));
    }

    @Test
    void getRequestDetailsGivesTheQueuedRequest() throws Exception {
        RMRequestIdInfo id = queueBulk("REQ_DETAILS", 40, "7000000201", "7000000202");
        RMRequestDetailsInfo[] group = bean.getRequestDetails(new RMSessionData(), id).getRequestsGroup();
        assertEquals(1, group.length);
        assertEquals(id.getRequestId(), group[0].getRequested().getRequestId());
        assertEquals("REQ_DETAILS", group[0].getGeneralRequest().getRequestDesc());
        assertEquals(40, group[0].getGeneralRequest().getRequestPriority());
        assertEquals("TO_BE_PROCESSED", group[0].getRequestStatus().getRequestStatus());
        // Two numbers were queued, so the requested quantity is 2.
        assertEquals(2, group[0].getRequest().getRequestedQuantity());
        // the request text, kept as a CLOB, names the bulk activity
        assertTrue(group[0].getRequest().getRequest().contains("INVOKE_BULK_ACTIVITY"));
    }

    @Test
    void processRequestRunsTheQueuedActivities() throws Exception {
        RMRequestIdInfo first = queueBulk("REQ_PROC_1", 60, "7000000301", "7000000302");
        RMRequestIdInfo second = queueBulk("REQ_PROC_2", 60, "7000000303");
        // one request a commit: each chunk runs its own requests only
        java.util.Properties settings = RMEnvironment.getInstance().getProperties();
        String chunkSize = settings.getProperty("mellano.rm.chunk.max.commit.size");
        settings.setProperty("mellano.rm.chunk.max.commit.size", "1");
        RMRequestReturnStatusDetailsInfo[] statuses;
        try {
            statuses = bean.processRequest(new RMSessionData(), new RMRequestIdInfo[] {first, second});
        } finally {
            settings.setProperty("mellano.rm.chunk.max.commit.size", chunkSize);
        }
        // One status per request given, each PROCESSED.
        assertEquals(2, statuses.length);
        for (RMRequestReturnStatusDetailsInfo status : statuses) {
            assertEquals("PROCESSED", status.getRequestStatus().getRequestStatus());
        }
        assertEquals("REQ_AVAILABLE", resourceStatus("7000000301"));
        assertEquals("REQ_AVAILABLE", resourceStatus("7000000302"));
        assertEquals("REQ_AVAILABLE", resourceStatus("7000000303"));
        assertEquals("PROCESSED", status(first));
        RMRequestDetailsInfo details = bean.getRequestDetails(new RMSessionData(), first).getRequestsGroup()[0];
        // The processed quantity counts both numbers of the first request.
        assertEquals(2, details.getResponse().getProcessedQuantity());
        assertNotNull(details.getRequestStatus().getLastProcessDate());
    }

    @Test
    void getRequestsListWithExportWritesTheListedRequestsToAFile() throws Exception {
        queueBulk("REQ_EXPORT_1", 50, "7000000401");
        queueBulk("REQ_EXPORT_2", 51, "7000000402");
        RMRequestSelectionCriteriaInfo criteria = criteria("REQ_EXPORT");

        // without a file: the page of the list
        RequestListInputInfo input = new RequestListInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setRequestSelectionCriteria(criteria);
        input.setPaginationInfo(page(5));
        // 'N' returns the page of the list directly, and no request is queued.
        input.setExportToFile((byte) 'N');
        assertEquals(List.of("REQ_EXPORT_1", "REQ_EXPORT_2"),
                descs(bean.getRequestsListWithExport(input).getRequestIdListInfo()));

        // to a file: an export request is queued (it matches the criteria too), and runs as requests do
        RMRequestIdInfo export = queueExport(criteria, "REQ_EXPORT_FILE", 52);
        // Deletes any file of this request id from earlier runs, so exported finds exactly the one
        // this run writes.
        for (File old : exportFolder.listFiles((dir, name) -> name.startsWith(export.getRequestId() + "_"))) {
            old.delete();
        }
        RMRequestReturnStatusDetailsInfo[] statuses = bean.processRequest(new RMSessionData(), new RMRequestIdInfo[] {export});
        assertEquals("PROCESSED", statuses[0].getRequestStatus().getRequestStatus());
        List<Integer> listed = new ArrayList<>();
        for (RMRequestDataInfo data : bean.getRequestList(new RMSessionData(), criteria, page(10)).getRequestsDataInfo()) {
            listed.add(data.getRequestsId().getRequestId());
        }
        // Three requests: the two REQ_EXPORT_ bulk requests plus the export request, whose
        // description also matches the criteria.
        assertEquals(3, listed.size());
        // The file lists the same request ids, in the same order, as the list call does.
        assertEquals(listed, exported(export));
    }

    @Test
    void anExportLeavesAFileOfItsNameThatItDidNotWrite() throws Exception {
        RMRequestIdInfo export = queueExport(criteria("REQ_KEEP"), "REQ_KEEP", 53);
        RMSessionData session = new RMSessionData();
        // The session time becomes the ddMMyyyyHHmmss part of the file name, so the file written
        // next has exactly the name this export would use.
        session.setSessionDateTime(java.sql.Timestamp.valueOf("2026-01-15 10:20:30"));
        File before = new File(exportFolder, export.getRequestId() + "_RequestList_15012026102030_1.txt");
        Files.writeString(before.toPath(), "an earlier file\n");
        RMRequestReturnStatusDetailsInfo[] statuses = bean.processRequest(session, new RMRequestIdInfo[] {export});
        // The export ends in ERROR instead of replacing the file, and the file keeps its earlier
        // text.
        assertEquals("ERROR", statuses[0].getRequestStatus().getRequestStatus());
        assertEquals("an earlier file\n", Files.readString(before.toPath()));
    }

    @Test
    void reRunRequestListSetsTheProcessedRequestsToRunAgain() throws Exception {
        RMRequestIdInfo[] ids = {queueBulk("REQ_RERUN_1", 70, "7000000501"), queueBulk("REQ_RERUN_2", 70, "7000000502")};
        bean.processRequest(new RMSessionData(), ids);
        // Only processed requests are rerun here; both ids were processed on the line before.
        bean.reRunRequestList(new RMSessionData(), ids);
        for (RMRequestIdInfo id : ids) {
            RMRequestDetailsInfo details = bean.getRequestDetails(new RMSessionData(), id).getRequestsGroup()[0];
            assertEquals("RERUN", details.getRequestStatus().getRequestStatus());
            // A rerun resets the processed quantity to 0.
            assertEquals(0, details.getResponse().getProcessedQuantity());
        }
    }

    @Test
    void deleteRequestListRemovesRequestsNotYetRunAndNoOther() throws Exception {
        RMRequestIdInfo first = queueBulk("REQ_DELETE_1", 80, "7000000601");
        RMRequestIdInfo second = queueBulk("REQ_DELETE_2", 80, "7000000602");
        RMRequestIdInfo done = queueBulk("REQ_DELETE_3", 80, "7000000603");
        // This request is processed, which makes it no longer deletable.
        bean.processRequest(new RMSessionData(), new RMRequestIdInfo[] {done});

        bean.deleteRequestList(new RMSessionData(), new RMRequestIdInfo[] {first, second});
        assertNull(status(first));
        assertNull(status(second));

        // Deleting a processed request throws, and the request stays as it was.
        RMException e = assertThrows(RMException.class,
                () -> bean.deleteRequestList(new RMSessionData(), new RMRequestIdInfo[] {done}));
        assertEquals("INVALID_CURRENT_REQUEST_IS_INVALID_FOR_DELETE", e.getMessageRepository().getMessageId());
        assertEquals("PROCESSED", status(done));
    }

    @Test
    void aNullRequestInTheListIsAMissingField() {
        // An array holding a single null is rejected by all three calls with the same
        // missing-field code.
        RMRequestIdInfo[] list = {null};
        RMException e = assertThrows(RMException.class, () -> bean.reRunRequestList(new RMSessionData(), list));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING", e.getMessageRepository().getMessageId());
        e = assertThrows(RMException.class, () -> bean.deleteRequestList(new RMSessionData(), list));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING", e.getMessageRepository().getMessageId());
        e = assertThrows(RMException.class, () -> bean.processRequest(new RMSessionData(), list));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING", e.getMessageRepository().getMessageId());
    }

    @Test
    void harmlessMistakesComeBackAsTheCodesErrors() throws Exception {
        RMRequestSelectionCriteriaInfo noFromDate = criteria("REQ_");
        // The criteria are valid except for the missing from date.
        noFromDate.getDateRange().setFromDate(null);
        RMException e = assertThrows(RMException.class,
                () -> bean.getRequestList(new RMSessionData(), noFromDate, page(5)));
        assertEquals("MISSING_MISSING_FROM_DATE_IN_DATE_RANGE", e.getMessageRepository().getMessageId());

        RMRequestIdInfo unknown = new RMRequestIdInfo();
        unknown.setRequestId(7999);
        // An id without the period, entity type and entity value keys is rejected; the message
        // names requestPeriodKey.
        e = assertThrows(RMException.class, () -> bean.getRequestDetails(new RMSessionData(), unknown));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING", e.getMessageRepository().getMessageId());
        assertTrue(e.getMessage().contains("requestPeriodKey"), e.getMessage());
        RMRequestIdInfo queued = queueBulk("REQ_KEYS", 90, "7000000701");
        // Given the keys of a real request but an id that does not exist, the call returns an
        // empty group instead of throwing.
        unknown.setRequestPeriodKey(queued.getRequestPeriodKey());
        unknown.setEntityTypeKey(queued.getEntityTypeKey());
        unknown.setEntityValueKey(queued.getEntityValueKey());
        assertEquals(0, bean.getRequestDetails(new RMSessionData(), unknown).getRequestsGroup().length);

        RequestListInputInfo input = new RequestListInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setRequestSelectionCriteria(criteria("REQ_"));
        input.setExportToFile((byte) 'Y');
        input.setPaginationInfo(page(5));
        e = assertThrows(RMException.class, () -> bean.getRequestsListWithExport(input));
        // Exporting to a file together with pagination is rejected before anything is queued.
        assertEquals("INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE", e.getMessageRepository().getMessageId());

        RMRequestGeneralInfo unknownParent = new RMRequestGeneralInfo();
        unknownParent.setParentRequestId(7999);
        input.getRequestDataInfo().setRequestsGeneral(unknownParent);
        input.setPaginationInfo(null);
        // With pagination removed, an unknown parent request id is rejected, and the message
        // carries the id.
        e = assertThrows(RMException.class, () -> bean.getRequestsListWithExport(input));
        assertEquals("INVALID_INPUT_PARENT_REQUEST_ID", e.getMessageRepository().getMessageId());
        assertTrue(e.getMessage().contains("7999"), e.getMessage());
    }
}
