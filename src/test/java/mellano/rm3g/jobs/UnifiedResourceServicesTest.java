/*
 * Calls the inquiry, report and export services of RM1UnifiedResourceServices through the
 * container against data loaded once before all tests. One bean instance, created in data(), is
 * shared by every test. Each export test first calls with exportToFile 'N' to get the on-screen
 * result. It then calls with 'Y' and request data, which queues a request; processExport runs that
 * request through RM1RequestManager, checks it moves from TO_BE_PROCESSED to PROCESSED, and unzips
 * the one file it wrote. The RECORD lines of that file are parsed by exportedRows or
 * exportedValues and compared with the screen result.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PoolIdInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHistoryOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListByPoolOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListOutputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportFieldsInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;
import mellano.rm3g.urm.sessions.interfaces.home.RM1RequestManagerHome;
import mellano.rm3g.urm.sessions.interfaces.home.RM1UnifiedResourceServicesHome;

/**
 * The inquiries, reports and exports of RM1UnifiedResourceServices, called through the container.
 * Data: package URS_P1 holding MSISDN 6000001 and SIM URS_SIM1, free MSISDNs 6000002 and 6000003,
 * pooled numbers 6000101 and 6000102 in pool 6201, spare numbers 6000201 and 6000202, package URS_P2.
 */
class UnifiedResourceServicesTest extends ContainerTestBase {

    /**
     * A relative path, so it resolves against the working directory of the test run.
     */
    private static final File EXPORT_FOLDER = new File("work/export");

    /**
     * Set once in data() and reused, so it holds no per-test state of its own.
     */
    private static RM1UnifiedResourceServices bean;

    @BeforeAll
    static void data() throws Exception {
        loadData("/jobs/unifiedservices.sql");
        // The folder that mellano.rm.report.exportfile names; the application does not create it.
        EXPORT_FOLDER.mkdirs();
        bean = home("RM1UnifiedResourceServices", RM1UnifiedResourceServicesHome.class).create();
    }

    private static RMEntityIdInfo id(String type, String value) {
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType(type);
        id.setValue(value);
        return id;
    }

    /**
     * Forward direction and no page number. report() adds page 0 itself, and the list tests pass
     * the returned PaginationInfo back to move between pages.
     */
    private static PaginationInfo page(int pageSize) {
        PaginationInfo page = new PaginationInfo();
        page.setPageSize(pageSize);
        page.setDirection((byte) 'F');
        return page;
    }

    /**
     * The status is set only when some are given. criteria("URS_MSISDN") then returns used and
     * free numbers alike, as the paging test shows with 6000001 to 6000003.
     */
    private static UnifiedResourceCriteriaInfo criteria(String type, String... statuses) {
        UnifiedResourceCriteriaInfo criteria = new UnifiedResourceCriteriaInfo();
        criteria.setType(type);
        if (statuses.length > 0) {
            criteria.setStatus(statuses);
        }
        return criteria;
    }

    private static RMRequestDataInfo request(String description) {
        RMRequestGeneralInfo general = new RMRequestGeneralInfo();
        general.setRequestDesc(description);
        RMRequestDataInfo request = new RMRequestDataInfo();
        request.setRequestsGeneral(general);
        return request;
    }

    /**
     * Keeps the array's order, so tests that care about order compare lists and the others wrap
     * the result in a TreeSet.
     */
    private static List<String> values(UnifiedResourceInfo[] infos) {
        List<String> values = new ArrayList<>();
        for (UnifiedResourceInfo info : infos) {
            values.add(info.getUnifiedResourceIdInfo().getValue());
        }
        return values;
    }

    private static String resourceStatus(int resourceId) throws Exception {
        return single("SELECT RESOURCE_STATUS FROM RM1_RESOURCE WHERE RESOURCE_ID = ?", resourceId);
    }

    private static String requestStatus(int requestId) throws Exception {
        return single("SELECT REQUEST_STATUS FROM RM1_REQUEST WHERE REQUEST_ID = ?", requestId);
    }

    /**
     * Binds the one int id to the only parameter and returns the first column of the first row, or
     * null when no row matches.
     */
    private static String single(String sql, int id) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /**
     * Runs a queued export request as the request daemon does, through the request manager, and
     * gives back the text of the zipped file that it wrote (the settings leave zipping on).
     */
    private static String processExport(RMRequestIdInfo requestId, String reportName) throws Exception {
        // The written file's name begins with the request id and report name. Request 17 of
        // "UnifiedResourceList" gives "17_UnifiedResourceList_". Files left from earlier runs with
        // the same prefix are deleted first so the count below sees only this run's file.
        String prefix = requestId.getRequestId() + "_" + reportName + "_";
        for (File old : EXPORT_FOLDER.listFiles((dir, name) -> name.startsWith(prefix))) {
            old.delete();
        }
        RM1RequestManager requests = home("RM1RequestManager", RM1RequestManagerHome.class).create();
        assertEquals("TO_BE_PROCESSED", requestStatus(requestId.getRequestId()));
        // Runs the request inside the test rather than waiting for the request daemon, so the file
        // exists when the call returns.
        requests.processRequest(new RMSessionData(), new RMRequestIdInfo[] {requestId});
        assertEquals("PROCESSED", requestStatus(requestId.getRequestId()));
        File[] files = EXPORT_FOLDER.listFiles((dir, name) -> name.startsWith(prefix));
        // Exactly one matching file is expected. The failure message lists the whole folder to
        // show what was written.
        assertEquals(1, files.length, Arrays.toString(EXPORT_FOLDER.list()));
        assertTrue(files[0].getName().endsWith(".zip"), files[0].getName());
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(files[0]))) {
            // Only the first zip entry is read; its name must carry the same prefix. transferTo
            // copies just that entry's bytes.
            assertTrue(zip.getNextEntry().getName().startsWith(prefix));
            zip.transferTo(text);
        }
        // The file is removed after reading so the next export with this prefix starts from an
        // empty match.
        files[0].delete();
        return text.toString("UTF-8");
    }

    // ---------------------------------------------------------------- inquiries

    @Test
    void getUnifiedResourceByComponentGivesTheRootPackage() throws Exception {
        // The SIM sits in package URS_P1, so its root is the package, with the package's own
        // status.
        UnifiedResourceInfo root = bean.getUnifiedResourceByComponent(new RMSessionData(), id("URS_SIM", "URS_SIM1"));
        assertEquals("URS_PKG", root.getUnifiedResourceIdInfo().getType());
        assertEquals("URS_P1", root.getUnifiedResourceIdInfo().getValue());
        assertEquals("URS_USED", root.getStatusInfo().getStatus());
        // A resource of no package is its own root; an unknown value has none.
        assertEquals("6000002", bean.getUnifiedResourceByComponent(new RMSessionData(), id("URS_MSISDN", "6000002"))
                .getUnifiedResourceIdInfo().getValue());
        assertNull(bean.getUnifiedResourceByComponent(new RMSessionData(), id("URS_MSISDN", "6000999")));
    }

    @Test
    void getUnifiedResourceListPagesForwardAndBack() throws Exception {
        // A page size of 2 returns the first two numbers. Passing back the returned PaginationInfo
        // gives the third. Switching that to 'B' returns to the first two.
        UnifiedResourceListInfo first = bean.getUnifiedResourceList(new RMSessionData(), criteria("URS_MSISDN"), page(2));
        assertEquals(List.of("6000001", "6000002"), values(first.getUnifiedResourceInfoArr()));
        UnifiedResourceListInfo next = bean.getUnifiedResourceList(new RMSessionData(), criteria("URS_MSISDN"),
                first.getPaginationInfo());
        assertEquals(List.of("6000003"), values(next.getUnifiedResourceInfoArr()));
        PaginationInfo back = next.getPaginationInfo();
        back.setDirection((byte) 'B');
        assertEquals(List.of("6000001", "6000002"), values(bean.getUnifiedResourceList(new RMSessionData(), criteria("URS_MSISDN"),
                back).getUnifiedResourceInfoArr()));
        UnifiedResourceListInfo free = bean.getUnifiedResourceList(new RMSessionData(),
                criteria("URS_MSISDN", "URS_FREE"), page(10));
        assertEquals(List.of("6000002", "6000003"), values(free.getUnifiedResourceInfoArr()));
    }

    @Test
    void getUnifiedResourceDetailsGivesThePackageAndItsComponents() throws Exception {
        // Along with its status and last activity, the package lists its two components. They are
        // compared as sets because their order is not asserted.
        UnifiedResourceDetailsInfo details = bean.getUnifiedResourceDetails(new RMSessionData(), id("URS_PKG", "URS_P1"));
        assertEquals("URS_USED", details.getStatusInfo().getStatus());
        assertEquals("URS_ASSIGN", details.getStatusInfo().getActivity());
        assertEquals(new TreeSet<>(List.of("6000001", "URS_SIM1")), new TreeSet<>(values(details.getComponentsInfo())));
    }

    @Test
    void getUnifiedResourceHierarchyFromAComponent() throws Exception {
        UnifiedResourceHierarchyInfo hierarchy = bean.getUnifiedResourceHierarchy(new RMSessionData(), id("URS_MSISDN", "6000001"));
        assertEquals("URS_P1", hierarchy.getUnifiedResourceIdInfo().getValue());
        assertEquals(new TreeSet<>(List.of("6000001", "URS_SIM1")),
                new TreeSet<>(values(hierarchy.getUnifiedResourceHierarchyContent())));
    }

    @Test
    void getUnifiedResourceHierarchyDetailsFromAComponent() throws Exception {
        UnifiedResourceHierarchyDetailsInfo hierarchy = bean.getUnifiedResourceHierarchyDetails(new RMSessionData(),
                id("URS_SIM", "URS_SIM1"), null);
        assertEquals("URS_P1", hierarchy.getUnifiedResourceIdInfo().getValue());
        UnifiedResourceHierarchyDetailsInfo[] content = hierarchy.getUnifiedResourceHierarchyContentDetails();
        assertEquals(new TreeSet<>(List.of("6000001", "URS_SIM1")), new TreeSet<>(values(content)));
        assertEquals("URS_USED", content[0].getStatusInfo().getStatus());
    }

    @Test
    void getUnifiedResourceListByPoolGivesThePoolsResources() throws Exception {
        PoolIdInfo pool = new PoolIdInfo();
        pool.setPoolId(6201);
        pool.setResourceType("URS_NUM");
        // The pool id comes back on each listed resource as well as choosing which ones are
        // listed.
        UnifiedResourceListInfo list = bean.getUnifiedResourceListByPool(new RMSessionData(), pool, page(10));
        assertEquals(List.of("6000101", "6000102"), values(list.getUnifiedResourceInfoArr()));
        assertEquals(6201, list.getUnifiedResourceInfoArr()[0].getUnifiedResourceIdInfo().getPoolId());
    }

    @Test
    void getNextAvailableUnifiedResourceListSkipsTakenOnesAndLocksWithTheActivity() throws Exception {
        // Without an activity: the free resources that stand in no package.
        UnifiedResourceListInfo free = bean.getNextAvailableUnifiedResourceList(new RMSessionData(),
                criteria("URS_MSISDN", "URS_FREE"), page(10), null);
        assertEquals(List.of("6000002", "6000003"), values(free.getUnifiedResourceInfoArr()));
        // With an activity, the resources found are taken by it.
        UnifiedResourceActivityInfo assign = new UnifiedResourceActivityInfo();
        ActivityInfo activity = new ActivityInfo();
        activity.setActivityName("URS_ASSIGN");
        assign.setActivity(activity);
        // With page size 1 and an activity, only the first free spare is taken. Resource 6411
        // becomes URS_USED while 6412 stays URS_FREE.
        UnifiedResourceListInfo taken = bean.getNextAvailableUnifiedResourceList(new RMSessionData(),
                criteria("URS_SPARE", "URS_FREE"), page(1), assign);
        assertEquals(List.of("6000201"), values(taken.getUnifiedResourceInfoArr()));
        assertEquals("URS_USED", resourceStatus(6411));
        assertEquals("URS_FREE", resourceStatus(6412));
    }

    @Test
    void getNextAvailableUnifiedResourceListPagesBackInARangeOfNoToValue() throws Exception {
        // A from value gives the range preview; with no to value the range is open upward.
        UnifiedResourceCriteriaInfo criteria = criteria("URS_MSISDN", "URS_FREE");
        // The range starts at 6000002, so 6000001 is never in it. With page size 1 the next page
        // is 6000003, and going back from it gives 6000002 again.
        criteria.setFromValue(id("URS_MSISDN", "6000002"));
        criteria.setToValue(null);
        UnifiedResourceListInfo first = bean.getNextAvailableUnifiedResourceList(new RMSessionData(), criteria, page(1), null);
        assertEquals(List.of("6000002"), values(first.getUnifiedResourceInfoArr()));
        UnifiedResourceListInfo next = bean.getNextAvailableUnifiedResourceList(new RMSessionData(), criteria,
                first.getPaginationInfo(), null);
        assertEquals(List.of("6000003"), values(next.getUnifiedResourceInfoArr()));
        PaginationInfo back = next.getPaginationInfo();
        back.setDirection((byte) 'B');
        assertEquals(List.of("6000002"), values(bean.getNextAvailableUnifiedResourceList(new RMSessionData(), criteria,
                back, null).getUnifiedResourceInfoArr()));
    }

    @Test
    void getUnifiedResourceHistoryKeepsTheEntriesThatGoBackInTime() throws Exception {
        UnifiedResourceInfo[] history = bean.getUnifiedResourceHistory(new RMSessionData(), id("URS_MSISDN", "6000001"));
        // 6703 (10 Jan) and 6701 (20 Dec); 6702 (12 Jan) is not older than the entry before it.
        assertEquals(2, history.length);
        // The newest entry comes first: the used state inside URS_P1, then the older free state of
        // the bare number.
        assertEquals("URS_USED", history[0].getStatusInfo().getStatus());
        assertEquals("URS_P1", history[0].getParentIdInfo().getValue());
        assertEquals("URS_FREE", history[1].getStatusInfo().getStatus());
        assertEquals("URS_MSISDN", history[1].getUnifiedResourceIdInfo().getType());
    }

    @Test
    void checkUnifiedResourceAvailabilityOfTheActivity() throws Exception {
        UnifiedResourceActivityInfo assign = new UnifiedResourceActivityInfo();
        ActivityInfo activity = new ActivityInfo();
        activity.setActivityName("URS_ASSIGN");
        assign.setActivity(activity);
        assign.setUnifiedResource(id("URS_MSISDN", "6000002"));
        // Succeeds without an exception; the check does not run the activity.
        bean.checkUnifiedResourceAvailability(new RMSessionData(), criteria("URS_MSISDN", "URS_FREE"), assign);
        // A check only: the resource stays free.
        assertEquals("URS_FREE", resourceStatus(6403));
        // A resource that stands in a package is not available on its own.
        assign.setUnifiedResource(id("URS_MSISDN", "6000001"));
        // The message names the resource, the activity and the parent package type and value that
        // keep it from being used on its own.
        RMException packed = assertThrows(RMException.class,
                () -> bean.checkUnifiedResourceAvailability(new RMSessionData(), criteria("URS_MSISDN"), assign));
        assertEquals("INVALID_CHECK_AVAILABILITY_HAS_PARENT [URS_MSISDN, 6000001, URS_ASSIGN, URS_PKG, URS_P1]", packed.getMessage());
    }

    // ---------------------------------------------------------------- reports

    private static UnifiedResourceReportInputInfo report(String[] types, String... groupBy) {
        // Builds an on-screen report request: page 0 of size 10, no file, grouped by the given
        // field names. The export tests later clear the page and switch exportToFile to 'Y'.
        UnifiedResourceReportCriteriaInfo criteria = new UnifiedResourceReportCriteriaInfo();
        criteria.setUnifiedResourceTypes(types);
        UnifiedResourceReportInputInfo input = new UnifiedResourceReportInputInfo();
        input.setUnifiedResourceReportCriteriaInfo(criteria);
        input.setGroupByFields(groupBy);
        PaginationInfo page = page(10);
        page.setPageNumber(0);
        input.setPaginationInfo(page);
        input.setExportToFile((byte) 'N');
        return input;
    }

    /**
     * Each row becomes "type status count", for example "URS_MSISDN URS_FREE 2", the same form
     * exportedRows builds from a file.
     */
    private static List<String> rows(UnifiedResourceReportFieldsInfo[] fields) {
        List<String> rows = new ArrayList<>();
        for (UnifiedResourceReportFieldsInfo field : fields) {
            rows.add(field.getUnifiedResourceType() + " " + field.getStatus() + " " + field.getCount());
        }
        return rows;
    }

    /** The type, status and count of the records of a report file, with the same texts as rows() gives. */
    private static List<String> exportedRows(String file) {
        List<String> rows = new ArrayList<>();
        // A report record after "RECORD: " splits on commas: field 0 is the type, field 2 the
        // status and the last field the count. Field 1 is skipped. "RECORD: URS_NUM,x,URS_FREE,2"
        // gives "URS_NUM URS_FREE 2".
        for (String line : file.split("\n")) {
            if (line.startsWith("RECORD: ")) {
                String[] fields = line.substring("RECORD: ".length()).split(",");
                rows.add(fields[0] + " " + fields[2] + " " + fields[fields.length - 1]);
            }
        }
        return rows;
    }

    @Test
    void generateResourceReportCountsByTypeAndStatusOnScreenAndToAFile() throws Exception {
        UnifiedResourceReportInputInfo input = report(new String[] {"URS_MSISDN", "URS_NUM"}, "RESOURCE_TYPE", "STATUS");
        // Two types grouped by type and status give three rows; only URS_MSISDN has a used
        // resource.
        UnifiedResourceReportOutputInfo report = bean.generateResourceReport(new RMSessionData(), input);
        List<String> onScreen = rows(report.getReportFieldsInfos());
        assertEquals(new TreeSet<>(List.of("URS_MSISDN URS_FREE 2", "URS_MSISDN URS_USED 1", "URS_NUM URS_FREE 2")),
                new TreeSet<>(onScreen));

        input.setExportToFile((byte) 'Y');
        // The pagination is cleared for the export, and the request data supplies the description
        // under which the request is queued.
        input.setPaginationInfo(null);
        input.setRequestDataInfo(request("URS resource report"));
        UnifiedResourceReportOutputInfo queued = bean.generateResourceReport(new RMSessionData(), input);
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "ResourceUtilizationReport");
        // The file's records are compared as a set with the screen rows, since neither side's
        // order is asserted.
        assertEquals(new TreeSet<>(onScreen), new TreeSet<>(exportedRows(file)), file);
    }

    @Test
    void generatePackageReportCountsOneTypeByStatusOnScreenAndToAFile() throws Exception {
        // One type, shown as a column: the query echoes the type name given.
        UnifiedResourceReportInputInfo input = report(new String[] {"URS_PKG"}, "PACKAGE_TYPE", "STATUS");
        // Two packages, one free and one used, give one row per status.
        UnifiedResourceReportOutputInfo report = bean.generatePackageReport(new RMSessionData(), input);
        List<String> onScreen = rows(report.getReportFieldsInfos());
        assertEquals(new TreeSet<>(List.of("URS_PKG URS_FREE 1", "URS_PKG URS_USED 1")), new TreeSet<>(onScreen));

        input.setExportToFile((byte) 'Y');
        input.setPaginationInfo(null);
        input.setRequestDataInfo(request("URS package report"));
        UnifiedResourceReportOutputInfo queued = bean.generatePackageReport(new RMSessionData(), input);
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "PackageUtilizationReport");
        assertEquals(new TreeSet<>(onScreen), new TreeSet<>(exportedRows(file)), file);
    }

    // ---------------------------------------------------------------- exports

    @Test
    void getUnifiedResourceDetailsWithExportOnScreenAndToAFile() throws Exception {
        // The same input is sent first for the screen and then for a file, with only the export
        // flag and request data changed.
        UnifiedResourceDetailsInputInfo input = new UnifiedResourceDetailsInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setUnifiedEntityIdInfo(id("URS_PKG", "URS_P1"));
        input.setExportToFile((byte) 'N');
        UnifiedResourceDetailsOutputInfo screen = bean.getUnifiedResourceDetailsWithExport(input);
        assertEquals(2, screen.getUnifiedResourceDetailsInfo().getComponentsInfo().length);

        input.setExportToFile((byte) 'Y');
        input.setRequestDataInfo(request("URS details export"));
        UnifiedResourceDetailsOutputInfo queued = bean.getUnifiedResourceDetailsWithExport(input);
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "UnifiedResourceDetails");
        // The details file is written as "LABEL,value" lines. Component lines read "VALUE ,"
        // followed by the value, with a space before the comma.
        assertTrue(file.contains("UNIFIED RESOURCE VALUE,URS_P1\n") && file.contains("STATUS,URS_USED\n"), file);
        for (String component : values(screen.getUnifiedResourceDetailsInfo().getComponentsInfo())) {
            assertTrue(file.contains("VALUE ," + component + "\n"), file);
        }
    }

    @Test
    void getUnifiedResourceListWithExportWritesTheRowsOfTheScreen() throws Exception {
        UnifiedResourceListInputInfo input = new UnifiedResourceListInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setUnifiedResourceCriteriaInfo(criteria("URS_MSISDN", "URS_FREE"));
        input.setPaginationInfo(page(10));
        input.setExportToFile((byte) 'N');
        UnifiedResourceListOutputInfo screen = bean.getUnifiedResourceListWithExport(input);
        List<String> onScreen = values(screen.getUnifiedResourceListInfo().getUnifiedResourceInfoArr());
        assertEquals(List.of("6000002", "6000003"), onScreen);

        input.setExportToFile((byte) 'Y');
        input.setRequestDataInfo(request("URS list export"));
        // The export reads every page itself: a page of the caller's is refused.
        RMException paged = assertThrows(RMException.class, () -> bean.getUnifiedResourceListWithExport(input));
        assertEquals("INVALID_PAGINATION_INFO_NOT_ALLOWED_WHILE_EXPORTING_FILE", paged.getMessage());
        input.setPaginationInfo(null);
        UnifiedResourceListOutputInfo queued = bean.getUnifiedResourceListWithExport(input);
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "UnifiedResourceList");
        // Compared as lists, so the file must keep the screen's order.
        assertEquals(onScreen, exportedValues(file), file);
    }

    @Test
    void getUnifiedResourceListByPoolWithExportWritesThePool() throws Exception {
        PoolIdInfo pool = new PoolIdInfo();
        pool.setPoolId(6201);
        pool.setResourceType("URS_NUM");
        UnifiedResourceListByPoolInputInfo input = new UnifiedResourceListByPoolInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setPoolIdInfo(pool);
        input.setPaginationInfo(page(10));
        input.setExportToFile((byte) 'N');
        UnifiedResourceListByPoolOutputInfo screen = bean.getUnifiedResourceListByPoolWithExport(input);
        List<String> onScreen = values(screen.getUnifiedResourceListInfo().getUnifiedResourceInfoArr());
        assertEquals(List.of("6000101", "6000102"), onScreen);

        input.setExportToFile((byte) 'Y');
        input.setPaginationInfo(null);
        input.setRequestDataInfo(request("URS pool export"));
        UnifiedResourceListByPoolOutputInfo queued = bean.getUnifiedResourceListByPoolWithExport(input);
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "UnifiedResourceList");
        assertEquals(onScreen, exportedValues(file), file);
    }

    /** The resource values of the records of a list export, in file order. */
    private static List<String> exportedValues(String file) {
        // A list record's field 1, after "RECORD: " and a comma split, is the resource value.
        // "RECORD: URS_NUM,6000101,..." gives "6000101".
        List<String> values = new ArrayList<>();
        for (String line : file.split("\n")) {
            if (line.startsWith("RECORD: ")) {
                values.add(line.substring("RECORD: ".length()).split(",")[1]);
            }
        }
        return values;
    }

    @Test
    void getUnifiedResourceHistoryWithExportWritesTheHistory() throws Exception {
        UnifiedResourceHistoryInputInfo input = new UnifiedResourceHistoryInputInfo();
        input.setRmSessionData(new RMSessionData());
        input.setUnifiedEntityIdInfo(id("URS_MSISDN", "6000001"));
        input.setExportToFile((byte) 'N');
        UnifiedResourceHistoryOutputInfo screen = bean.getUnifiedResourceHistoryWithExport(input);
        assertEquals(2, screen.getUnifiedResourceInfoArray().length);

        input.setExportToFile((byte) 'Y');
        input.setRequestDataInfo(request("URS history export"));
        UnifiedResourceHistoryOutputInfo queued = bean.getUnifiedResourceHistoryWithExport(input);
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "UnifiedResourceHistory");
        // Both history records belong to 6000001. The used entry appears before the free one, in
        // the same order as the screen.
        assertEquals(List.of("6000001", "6000001"), exportedValues(file), file);
        assertTrue(file.indexOf(",URS_USED,") > 0 && file.indexOf(",URS_FREE,") > file.indexOf(",URS_USED,"), file);
    }

    @Test
    void getCategorySummaryDetailsWithExportCountsTheCategorysStatuses() throws Exception {
        CategorySummaryDetailInputData input = new CategorySummaryDetailInputData();
        input.setRscType("URS_MSISDN");
        input.setCatValue("URS_GOLD");
        input.setExportToFile((byte) 'N');
        // The category type is mandatory.
        RMException noType = assertThrows(RMException.class,
                () -> bean.getCategorySummaryDetailsWithExport(input, new RMSessionData()));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING [catType, CategorySummaryDetailInputData]", noType.getMessage());
        input.setCatType("URS_CLASS");
        CategorySummaryDetailOutputInfo screen = bean.getCategorySummaryDetailsWithExport(input, new RMSessionData());
        List<String> counts = new ArrayList<>();
        for (CategorySummaryDetailsData data : screen.getCategorySummaryDetailsDataArray()) {
            counts.add(data.getRscStatus() + " " + data.getRscQuantity());
        }
        // Counts for category URS_GOLD of URS_MSISDN, grouped by status.
        assertEquals(new TreeSet<>(List.of("URS_FREE 2", "URS_USED 1")), new TreeSet<>(counts));

        input.setExportToFile((byte) 'Y');
        input.setRequestDataInfo(request("URS category export"));
        CategorySummaryDetailOutputInfo queued = bean.getCategorySummaryDetailsWithExport(input, new RMSessionData());
        String file = processExport(queued.getRequestResponseInfo().getRequestIdInfo(), "CategorySummaryDetails");
        // Unlike the report files, these records put the count before the status: type, category
        // value, count, status.
        assertTrue(file.contains("RECORD: URS_MSISDN,URS_GOLD,2,URS_FREE\n")
                && file.contains("RECORD: URS_MSISDN,URS_GOLD,1,URS_USED\n"), file);
    }

    // ---------------------------------------------------------------- mistakes the code checks for

    @Test
    void unknownTypeAndMissingIdComeBackAsTheCodesErrors() throws Exception {
        // An unknown entity type is refused with the type named. A null id fails the
        // mandatory-parameter check, which names the class and the parameter.
        RMException unknown = assertThrows(RMException.class,
                () -> bean.getUnifiedResourceDetails(new RMSessionData(), id("URS_NOPE", "1")));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [URS_NOPE]", unknown.getMessage());
        RMException missing = assertThrows(RMException.class,
                () -> bean.getUnifiedResourceHistory(new RMSessionData(), null));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_MISSING [mellano.rm3g.interfaces.datatypes.RMEntityIdInfo, entityIdInfo]",
                missing.getMessage());
    }
}
