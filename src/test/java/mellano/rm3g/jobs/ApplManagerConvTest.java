/*
 * Exercises the ApplManagerConv session bean's read queries, and one query that also locks,
 * against rows that a SQL script loads once for the class. The static home is looked up in the
 * @BeforeAll method. Each test gets a new bean from it and passes an AdminData with a fixed
 * session id, together with small request objects built by the helper factories. Most results go
 * through values(), which sorts them into a list string, so those checks do not depend on the
 * order the bean returns rows in. Only the paging test checks order on purpose.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.IsAvailablePackageData;
import mellano.rm3g.interfaces.datatypes.IsAvailableResourceData;
import mellano.rm3g.interfaces.datatypes.NextAvailableResourceData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.interfaces.datatypes.PackageIdInputData;
import mellano.rm3g.interfaces.datatypes.PackageInStockData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.interfaces.datatypes.PackageListData;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceListData;
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.StatusDateData;
import mellano.rm3g.urm.sessions.interfaces.api.ApplManagerConv;
import mellano.rm3g.urm.sessions.interfaces.home.ApplManagerConvHome;

/**
 * home(), loadData() and db() come from ContainerTestBase, which the tests here use to reach beans
 * and the database.
 */
class ApplManagerConvTest extends ContainerTestBase {

    /**
     * Set once in data(). Every bean() call creates a new session bean from it, so tests share no
     * bean unless they keep one across several calls.
     */
    private static ApplManagerConvHome home;

    @BeforeAll
    static void data() throws Exception {
        // The script has to be loaded before the first test runs, because every expected value
        // below depends on its rows.
        loadData("/jobs/applmanager.sql");
        home = home("ApplManagerConv", ApplManagerConvHome.class);
    }

    /**
     * Each call returns a new instance. The paging tests keep a single instance for all their page
     * calls instead of calling this again between pages.
     */
    private static ApplManagerConv bean() throws Exception {
        return home.create();
    }

    /**
     * Only the session id is set, and every call made with it here succeeds or fails for reasons
     * other than a missing AdminData field.
     */
    private static AdminData admin() {
        AdminData adminData = new AdminData();
        adminData.setSessionId("AMC");
        return adminData;
    }

    private static ResourceValueData resource(String type, String value) {
        ResourceValueData data = new ResourceValueData();
        data.setRscType(type);
        data.setRscValue(value);
        return data;
    }

    /**
     * The first argument goes into the package name field, which getPackageHistory and
     * getPackageDetails read as the package type; pckg("AMC_KIT", "AMC_K1") names kit AMC_K1.
     */
    private static PackageData pckg(String type, String value) {
        PackageData data = new PackageData();
        data.setPackageName(type);
        data.setPackageValue(value);
        return data;
    }

    /** Page of a list; pages count from 0, and one query fetches a section of pagesInSection pages. */
    private static PaginationData page(int number, int size, int pagesInSection) {
        PaginationData data = new PaginationData();
        data.setPageNumber(number);
        data.setPageSize(size);
        data.setNumPagesInSection(pagesInSection);
        return data;
    }

    private static StatusDateData statusDate(String status, String date) {
        StatusDateData data = new StatusDateData();
        data.setStatus(status);
        // java.sql.Date.valueOf accepts only the yyyy-mm-dd form and throws
        // IllegalArgumentException for anything else.
        data.setDate(java.sql.Date.valueOf(date));
        return data;
    }

    private static <T> String values(T[] items, Function<T, String> value) {
        // Maps each item to a string, sorts the strings and prints them as a list, so items K3
        // then K2 give "[AMC_K2, AMC_K3]". A null array gives null, which makes the caller's
        // assertEquals fail instead of throwing.
        return items == null ? null : Arrays.stream(items).map(value).sorted().toList().toString();
    }

    @Test
    void resourceHistoryKeepsEachEarlierActivity() throws Exception {
        ResourceInStockListData history = bean().getResourceHistory(admin(), resource("AMC_MSISDN", "AMC_3001"));
        // newest row first; a row whose date is not before the last kept one is left out
        assertEquals(3, history.getRowCount());
        ResourceInStockData[] rows = history.getRscInStock();
        // %tF prints a date as yyyy-mm-dd, so the check ignores the time of day.
        assertEquals("2026-01-09", String.format("%tF", rows[0].getRscActDate()));
        assertEquals("2026-01-08", String.format("%tF", rows[1].getRscActDate()));
        assertEquals("2026-01-05", String.format("%tF", rows[2].getRscActDate()));
        // The oldest row kept has the status and pool of that earlier activity, not the ones
        // resourceDetails reports now (AMC_ASSIGNED, pool north).
        assertEquals("AMC_IN_STOCK", rows[2].getRscStatus());
        assertEquals("AMC pool south", rows[2].getRscPoolData().getPoolDescription());
        assertEquals("AMC_MSISDN", rows[0].getRscType());
    }

    @Test
    void packageHistory() throws Exception {
        PackageHistoryDetailData history = bean().getPackageHistory(admin(), pckg("AMC_KIT", "AMC_K1"));
        // as for resources: newest row first, then only rows dated before the last one kept
        PackageInStockData[] rows = history.getPackageDetailList();
        assertEquals(2, rows.length);
        // One formatted string per row checks date, status and pool together, so a failure message
        // shows the whole row.
        assertEquals("2026-01-09 AMC_ASSIGNED AMC pool north", String.format("%tF %s %s", rows[0].getActivityDate(),
                rows[0].getPckgStatus(), rows[0].getPckgPoolData().getPoolDescription()));
        assertEquals("2026-01-05 AMC_IN_STOCK AMC pool south", String.format("%tF %s %s", rows[1].getActivityDate(),
                rows[1].getPckgStatus(), rows[1].getPckgPoolData().getPoolDescription()));
        assertEquals("AMC_KIT", rows[1].getPckgType());
    }

    @Test
    void resourceAvailability() throws Exception {
        ApplManagerConv bean = bean();
        // AMC_3002 is free for AMC_ASSIGN in pool 3001, but the same value asked for in pool 3002
        // is refused.
        assertTrue(bean.checkResourceAvailability(admin(), availableResource("AMC_3002", 3001)));
        // in another pool, already assigned, or part of a package: not available
        assertFalse(bean.checkResourceAvailability(admin(), availableResource("AMC_3002", 3002)));
        assertFalse(bean.checkResourceAvailability(admin(), availableResource("AMC_3005", 3002)));
        assertFalse(bean.checkResourceAvailability(admin(), availableResource("AMC_3001", 3001)));
    }

    /**
     * The pool goes in as a one-element array. The type is fixed to AMC_MSISDN and the activity to
     * AMC_ASSIGN, so callers vary only the value and the pool.
     */
    private static IsAvailableResourceData availableResource(String value, int pool) {
        IsAvailableResourceData data = new IsAvailableResourceData();
        data.setRscType("AMC_MSISDN");
        data.setRscValue(value);
        data.setActName("AMC_ASSIGN");
        data.setRscPool(new int[] {pool});
        return data;
    }

    @Test
    void packageAvailability() throws Exception {
        ApplManagerConv bean = bean();
        assertTrue(bean.checkPackageAvailability(admin(), availablePackage("AMC_K2")));
        // AMC_K1 is refused. getPackageDetails reports it as AMC_ASSIGNED, while K2 shows up among
        // the in-stock kits in packageListPaged.
        assertFalse(bean.checkPackageAvailability(admin(), availablePackage("AMC_K1")));
    }

    private static IsAvailablePackageData availablePackage(String value) {
        IsAvailablePackageData data = new IsAvailablePackageData();
        data.setPckgType("AMC_KIT");
        data.setPckgValue(value);
        data.setActName("AMC_ASSIGN");
        data.setRscPool(new int[] {3001});
        return data;
    }

    @Test
    void categorySummary() throws Exception {
        CategorySummaryDetailInputData input = new CategorySummaryDetailInputData();
        input.setRscType("AMC_MSISDN");
        input.setCatType("AMC_CLASS");
        input.setCatValue("AMC_GOLD");
        CategorySummaryDetailsData[] summary = bean().getCategorySummaryDetails(admin(), input);
        // For GOLD MSISDN values the counts per status are two assigned and one in stock. Sorting
        // makes the order of the status rows irrelevant.
        assertEquals("[AMC_ASSIGNED=2, AMC_IN_STOCK=1]", values(summary, s -> s.getRscStatus() + "=" + s.getRscQuantity()));
        assertEquals("AMC_GOLD", summary[0].getCatValue());
    }

    @Test
    void nextAvailablePackage() throws Exception {
        AvailablePackageCriteriaSetData criteria = new AvailablePackageCriteriaSetData();
        criteria.setPckgType("AMC_KIT");
        criteria.setPoolId(new int[] {3001});
        criteria.setActName("AMC_ASSIGN");
        // The quantity is an upper bound. Only two kits qualify, so two come back and no error is
        // raised for the shortfall.
        criteria.setPckgQuantity(5);
        PackageDetailData[] packages = bean().getNextAvailablePackage(admin(), criteria);
        assertEquals("[AMC_K2, AMC_K3]", values(packages, p -> p.getPackageInfo().getPckgValue()));
        assertEquals("AMC pool north", packages[0].getPackagePool().getPoolDescription());
    }

    @Test
    void nextAvailableResourceByCriteriaSet() throws Exception {
        AvailableResourceCriteriaSetData criteria = new AvailableResourceCriteriaSetData();
        criteria.setRscType("AMC_MSISDN");
        criteria.setPoolId(new int[] {3001, 3002});
        criteria.setActName("AMC_ASSIGN");
        // Up to 10 are asked for across pools 3001 and 3002 and three come back. AMC_3001 and
        // AMC_3005 are left out, which matches the refusals in resourceAvailability.
        criteria.setRscQuantity(10);
        ResourceInStockData[] resources = bean().getNextAvailableResource(admin(), criteria);
        assertEquals("[AMC_3002, AMC_3003, AMC_3004]", values(resources, ResourceInStockData::getRscValue));
    }

    @Test
    void nextAvailableResourceLocksWhatItFinds() throws Exception {
        AvailableResourceCriteriaSetData criteria = new AvailableResourceCriteriaSetData();
        criteria.setRscType("AMC_MSISDN");
        criteria.setPoolId(new int[] {3003});
        criteria.setActName("LOCK");
        criteria.setRscQuantity(2);
        // With the update mode set, the call also changes the rows it finds. The two queries below
        // check the current rows and the history rows this leaves behind.
        criteria.setUpdateMode((byte) 89);
        ResourceInStockData[] locked = bean().getNextAvailableResource(admin(), criteria);
        assertEquals(2, locked.length);
        // The returned values, sorted, must equal both the current rows now AMC_LOCKED with
        // activity LOCK and the history rows written for them. rows() sorts in the same way, so
        // the two strings can be compared.
        String values = values(locked, ResourceInStockData::getRscValue);
        assertEquals(values, rows("SELECT RESOURCE_VALUE FROM RM1_RESOURCE WHERE RESOURCE_POOL_ID = 3003"
                + " AND RESOURCE_STATUS = 'AMC_LOCKED' AND LAST_ACTIVITY_NAME = 'LOCK'"));
        assertEquals(values, rows("SELECT RESOURCE_VALUE FROM RM1_RESOURCE_HISTORY WHERE RESOURCE_POOL_ID = 3003"
                + " AND RESOURCE_STATUS = 'AMC_LOCKED'"));
    }

    /** The values of a one-column query, sorted, as "[a, b]". */
    private static String rows(String sql) throws Exception {
        // Each call opens its own connection from db() and closes it and the result set when done.
        // Sorting in natural string order gives the same form as values().
        java.util.List<String> rows = new java.util.ArrayList<>();
        try (java.sql.Connection con = db(); java.sql.ResultSet rs = con.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        }
        return rows.stream().sorted().toList().toString();
    }

    @Test
    void nextAvailableResourceInOnePoolAndCategory() throws Exception {
        NextAvailableResourceData criteria = new NextAvailableResourceData();
        criteria.setRscType("AMC_MSISDN");
        criteria.setPoolId(3001);
        criteria.setCatValue("AMC_GOLD");
        criteria.setActName("AMC_ASSIGN");
        criteria.setRscQuantity(10);
        // With one pool and one category set, only AMC_3002, the free GOLD value in pool 3001,
        // qualifies, even though 10 were asked for.
        ResourceInStockData[] resources = bean().getNextAvailableResource(admin(), criteria);
        assertEquals("[AMC_3002]", values(resources, ResourceInStockData::getRscValue));
    }

    @Test
    void packageByComponent() throws Exception {
        PackageIdInputData component = new PackageIdInputData();
        component.setRscType("AMC_MSISDN");
        component.setValue("AMC_3001");
        // This bean comes from the create form that takes AdminData, and it is used for all three
        // lookups below.
        ApplManagerConv bean = home.create(admin());
        PackageDetailData kit = bean.getPackageByComponent(admin(), component);
        assertEquals("AMC_K1", kit.getPackageInfo().getPckgValue());
        // a sub-package as the component
        PackageIdInputData box = new PackageIdInputData();
        box.setSubPckgType("AMC_BOX");
        box.setValue("AMC_B1");
        assertEquals("AMC_K1", bean.getPackageByComponent(admin(), box).getPackageInfo().getPckgValue());
        // a component in no package
        component.setValue("AMC_3002");
        // A component that belongs to no package gives null, not an RMException.
        assertNull(bean.getPackageByComponent(admin(), component));
    }

    @Test
    void packageDetailsWithComponentTree() throws Exception {
        PackageDetailData kit = bean().getPackageDetails(admin(), pckg("AMC_KIT", "AMC_K1"));
        assertEquals("AMC_ASSIGNED", kit.getPackageInfo().getPckgStatus());
        assertEquals("AMC pool north", kit.getPackagePool().getPoolDescription());
        assertEquals("[AMC_3001]", values(kit.getResourceList(), ResourceInStockData::getRscValue));
        // The box is the kit's first sub-package, and getPackageFatherId gives the kit's value,
        // not a numeric id.
        PackageDetailData box = kit.getSubPackageList()[0];
        assertEquals("AMC_B1", box.getPackageInfo().getPckgValue());
        assertEquals("AMC_K1", box.getPackageFatherId());
        assertEquals("[AMC_S1]", values(box.getResourceList(), ResourceInStockData::getRscValue));
        // An unknown kit value gives null rather than an exception.
        assertNull(bean().getPackageDetails(admin(), pckg("AMC_KIT", "AMC_K9")));
    }

    @Test
    void packageHierarchyFromAComponent() throws Exception {
        PackageIdInputData component = new PackageIdInputData();
        component.setRscType("AMC_SIM");
        component.setValue("AMC_S1");
        // Starting from SIM AMC_S1 inside box AMC_B1, the call climbs to the top package K1 and
        // returns it with the box below it.
        PackageDetailData top = bean().getPackageHierarchy(admin(), component);
        assertEquals("AMC_K1", top.getPackageInfo().getPckgValue());
        assertEquals("AMC_B1", top.getSubPackageList()[0].getPackageInfo().getPckgValue());
    }

    @Test
    void packageListPaged() throws Exception {
        ApplManagerConv bean = bean();
        PackageListData criteria = new PackageListData();
        criteria.setPckgType("AMC_KIT");
        criteria.setPoolId(3001);
        // Pool 3001 holds three kits and a page holds two, so page 0 has two rows and page 1 has
        // the third.
        PackageInStockListData first = bean.getPackageList(page(0, 2, 1), criteria);
        assertEquals(2, first.getRowCount());
        PackageInStockListData second = bean.getPackageList(page(1, 2, 1), criteria);
        assertEquals(1, second.getRowCount());
        // past the end, then back: the last page again
        assertNull(bean.getPackageList(page(2, 2, 1), criteria));
        assertEquals("[AMC_K3]", values(bean.getPackageList(page(1, 2, 1), criteria).getPckgInStock(), PackageInStockData::getPckgValue));
        // back to page 0: the first page again, in its order
        assertEquals("[AMC_K1, AMC_K2]", Arrays.stream(bean.getPackageList(page(0, 2, 1), criteria).getPckgInStock())
                .map(PackageInStockData::getPckgValue).toList().toString());
        // The status filter is applied on a new bean, which drops assigned K1. A page size of 10
        // holds all that remain.
        criteria.setPckgStatus("AMC_IN_STOCK");
        assertEquals("[AMC_K2, AMC_K3]", values(bean().getPackageList(page(0, 10, 1), criteria).getPckgInStock(),
                PackageInStockData::getPckgValue));
    }

    @Test
    void packagesByStatusAndDate() throws Exception {
        // K1 is returned for the later date and null for the day before, so its status date falls
        // between the two. An empty result is null, not an empty array.
        PackageData[] due = bean().getPackagesByStsAndDate(admin(), statusDate("AMC_ASSIGNED", "2026-01-20"));
        assertEquals("[AMC_KIT:AMC_K1]", values(due, p -> p.getPackageName() + ":" + p.getPackageValue()));
        assertNull(bean().getPackagesByStsAndDate(admin(), statusDate("AMC_ASSIGNED", "2026-01-19")));
    }

    @Test
    void poolSummary() throws Exception {
        ApplManagerConv bean = bean();
        PoolSummaryDetailsData input = new PoolSummaryDetailsData();
        input.setPoolId(3001);
        input.setRscType("AMC_MSISDN");
        assertEquals("[AMC_ASSIGNED=1, AMC_IN_STOCK=2]",
                values(bean.getPoolSummaryDetails(admin(), input), s -> s.getRscStatus() + "=" + s.getRscQuantity()));
        // A package type passed in rscType gives kit counts for the same pool. Here they happen to
        // equal the MSISDN counts.
        input.setRscType("AMC_KIT");
        assertEquals("[AMC_ASSIGNED=1, AMC_IN_STOCK=2]",
                values(bean.getPoolSummaryDetails(admin(), input), s -> s.getRscStatus() + "=" + s.getRscQuantity()));
    }

    @Test
    void resourceDetails() throws Exception {
        ResourceDetailsData details = bean().getResourceDetails(admin(), resource("AMC_MSISDN", "AMC_3001"));
        assertEquals("AMC_ASSIGNED", details.getRscInfo().getRscStatus());
        assertEquals("AMC pool north", details.getRscPoolInfo().getPoolDescription());
        assertEquals("AMC_CLASS=AMC_GOLD", details.getRscCatInfo()[0].getCatType() + "=" + details.getRscCatInfo()[0].getCatValue());
        // The owning kit comes back in rscPackage. It is the same K1 that getPackageByComponent
        // finds for AMC_3001.
        assertEquals("AMC_K1", details.getRscPackage().getPackageInfo().getPckgValue());
        assertEquals("AMC_KIT", details.getRscPackage().getPackageInfo().getPckgType());
    }

    @Test
    void resourceListByPoolPaged() throws Exception {
        ApplManagerConv bean = bean();
        PoolIdData pool = new PoolIdData();
        pool.setPoolId(3001);
        pool.setResourceType("AMC_MSISDN");
        // Pages of 2 with 2 pages per section means both pages come from one fetched section: 2
        // and 1 of the pool's 3 MSISDN values.
        ResourceInStockListData first = bean.getResourceListByPool(admin(), page(0, 2, 2), pool);
        ResourceInStockListData second = bean.getResourceListByPool(admin(), page(1, 2, 2), pool);
        assertEquals(2, first.getRowCount());
        assertEquals(1, second.getRowCount());
        // A TreeMap sorts by value, so the check holds whichever rows land on which page.
        Map<String, String> all = new TreeMap<>();
        for (ResourceInStockData r : first.getRscInStock()) all.put(r.getRscValue(), r.getRscStatus());
        for (ResourceInStockData r : second.getRscInStock()) all.put(r.getRscValue(), r.getRscStatus());
        assertEquals("{AMC_3001=AMC_ASSIGNED, AMC_3002=AMC_IN_STOCK, AMC_3003=AMC_IN_STOCK}", all.toString());
    }

    @Test
    void resourceListInStockPaged() throws Exception {
        ResourceListData criteria = new ResourceListData();
        criteria.setRscType("AMC_MSISDN");
        criteria.setRscStatus("AMC_IN_STOCK");
        criteria.setPoolId(3001);
        ResourceInStockListData list = bean().getResourceListInStock(page(0, 10, 1), criteria);
        assertEquals("[AMC_3002, AMC_3003]", values(list.getRscInStock(), ResourceInStockData::getRscValue));
        // The category narrows the two in-stock values of pool 3001 down to AMC_3002.
        criteria.setCategoryValue("AMC_GOLD");
        assertEquals("[AMC_3002]", values(bean().getResourceListInStock(page(0, 10, 1), criteria).getRscInStock(),
                ResourceInStockData::getRscValue));
    }

    @Test
    void resourceMaxValueAmongTheValuesOfAPrefix() throws Exception {
        ApplManagerConv bean = bean();
        ResourceMaxValueData input = new ResourceMaxValueData();
        input.setRscType("AMC_MSISDN");
        input.setRscPrefix("AMC_300");
        ResourceValueData max = bean.getResourceMaxValue(admin(), input);
        // Among the MSISDN values starting with AMC_300, AMC_3005 is the largest, and the result
        // also reports its pool, 3002.
        assertEquals("AMC_3005 AMC_MSISDN 3002", max.getRscValue() + " " + max.getRscType() + " " + max.getPoolId());
        // the AMC_S values are of another type
        input.setRscPrefix("AMC_S");
        // A prefix that matches no value of the type gives null.
        assertNull(bean.getResourceMaxValue(admin(), input));
        input.setRscType("AMC_NOPE");
        // An unknown type throws RMException with its code and the offending type in brackets.
        RMException unknown = assertThrows(RMException.class, () -> bean.getResourceMaxValue(admin(), input));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [AMC_NOPE]", unknown.getMessage());
    }

    @Test
    void resourcesByStatusAndDate() throws Exception {
        // Among the in-stock values, only AMC_3002 is due by this date. The row count matches the
        // array, and each row carries type and pool.
        ResourceInStockListData due = bean().getResourcesByStsAndDate(admin(), statusDate("AMC_IN_STOCK", "2026-01-20"));
        assertEquals("[AMC_3002]", values(due.getRscInStock(), ResourceInStockData::getRscValue));
        assertEquals(1, due.getRowCount());
        assertEquals("AMC_MSISDN", due.getRscInStock()[0].getRscType());
        assertEquals("AMC pool north", due.getRscInStock()[0].getRscPoolData().getPoolDescription());
    }

    @Test
    void resourceListByPoolRefusesANegativePage() throws Exception {
        ApplManagerConv bean = bean();
        PoolIdData pool = new PoolIdData();
        pool.setPoolId(3001);
        pool.setResourceType("AMC_MSISDN");
        assertEquals(2, bean.getResourceListByPool(admin(), page(0, 2, 2), pool).getRowCount());
        // A page number of -1 fails validation with this code at the start of the message. The
        // page 0 call just before it, on the same bean, succeeds.
        RMException refused = assertThrows(RMException.class, () -> bean.getResourceListByPool(admin(), page(-1, 2, 2), pool));
        assertTrue(refused.getMessage().startsWith("INVALID_PAGINATION_INPUT_VALIDATION_FAILED"), refused.getMessage());
    }

    @Test
    void mistakesComeBackAsTheCodesOwnErrors() throws Exception {
        ApplManagerConv bean = bean();
        // Bad input comes back as RMException with the bean's own codes: an unknown type, a
        // package type given as a resource, and an empty ResourceValueData, which names the
        // missing rscValue.
        RMException unknown = assertThrows(RMException.class,
                () -> bean.getResourceDetails(admin(), resource("AMC_NOPE", "AMC_3001")));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [AMC_NOPE]", unknown.getMessage());
        RMException notResource = assertThrows(RMException.class,
                () -> bean.getResourceHistory(admin(), resource("AMC_KIT", "AMC_K1")));
        assertTrue(notResource.getMessage().contains("Resource type input is not a resource, type:AMC_KIT"), notResource.getMessage());
        RMException missing = assertThrows(RMException.class,
                () -> bean.getResourceDetails(admin(), new ResourceValueData()));
        assertTrue(missing.getMessage().contains("rscValue"), missing.getMessage());
    }
}
