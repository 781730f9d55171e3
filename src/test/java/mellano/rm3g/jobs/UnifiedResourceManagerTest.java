/*
 * Drives numbers through the unified resource manager bean and then reads the database directly to
 * check what each call wrote. The static builders put together the request datatypes: entity ids,
 * named activities, attribute lists, kits, and bulk selection criteria. value() and its wrappers
 * run one-row SQL queries over the resource, attribute, package and request tables and return
 * compact "status/extra" texts. Single and list calls are checked by the rows they change. Bulk
 * forms are checked only by the one queued RM1_REQUEST row they leave, because the request daemon
 * carries them out later.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;
import mellano.rm3g.urm.sessions.interfaces.home.RM1UnifiedResourceManagerHome;

/**
 * RM1UnifiedResourceManager through its home. The life cycle of the numbers (URM_MSISDN):
 * NOT_EXIST -URM_CREATE-> URM_AVAILABLE -URM_ASSIGN-> URM_ASSIGNED -URM_RELEASE-> URM_AVAILABLE;
 * a kit (URM_KIT) groups up to two available numbers, a box (URM_BOX) one, and takes its value;
 * grouping assigns them.
 */
class UnifiedResourceManagerTest extends ContainerTestBase {

    /**
     * Static, so it holds for the life of the class; once it is set, later calls to data() skip
     * loading the script.
     */
    private static boolean loaded;

    /** Puts the data of this class and of RequestDaemonTest in, once. */
    @BeforeAll
    static synchronized void data() throws Exception {
        // The check and the set run inside a static synchronized method, so two callers racing
        // here still load the script once.
        if (!loaded) {
            // The flag is set before loadData runs, so if the script fails part way a later call
            // does not try again.
            loaded = true;
            loadData("/jobs/unified.sql");
        }
    }

    /**
     * Each call asks the home for a new bean through create(). Tests that make several calls
     * either keep the returned instance or call bean() again each time.
     */
    static RM1UnifiedResourceManager bean() throws Exception {
        return home("RM1UnifiedResourceManager", RM1UnifiedResourceManagerHome.class).create();
    }

    /**
     * The value may be null. onAvailable and boxes pass null because there the selection criteria,
     * not an id, pick the resources.
     */
    static RMEntityIdInfo id(String type, String value) {
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType(type);
        id.setValue(value);
        return id;
    }

    /**
     * The activity is given by name only and its id is left unset. activitiesTheLifeCycleRejects
     * shows that an info with neither name nor id is refused.
     */
    static UnifiedResourceActivityInfo activity(String activity, String type, String value) {
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.setActivityName(activity);
        UnifiedResourceActivityInfo info = new UnifiedResourceActivityInfo();
        info.setActivity(activityInfo);
        info.setUnifiedResource(id(type, value));
        return info;
    }

    /**
     * Each number gets its own URM_CREATE call with a fresh RMSessionData, which moves it from
     * NOT_EXIST to URM_AVAILABLE before the test uses it.
     */
    static void create(String... numbers) throws Exception {
        RM1UnifiedResourceManager bean = bean();
        for (String number : numbers) {
            bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("URM_CREATE", "URM_MSISDN", number));
        }
    }

    static UnifiedResourceBulkActivityListInfo activities(UnifiedResourceActivityInfo... activities) {
        UnifiedResourceBulkActivityListInfo list = new UnifiedResourceBulkActivityListInfo();
        list.setListOfValues(activities);
        return list;
    }

    /**
     * Puts a single name/value attribute on one URM_MSISDN. updateAttributeBulk passes a null
     * value, so the attribute is applied to whatever the criteria select.
     */
    static UnifiedResourceAttributesInfo attributes(String value, String name, String attrValue) {
        AttributesData attribute = new AttributesData();
        attribute.setAttrName(name);
        attribute.setAttrValue(attrValue);
        UnifiedResourceAttributesInfo info = new UnifiedResourceAttributesInfo();
        info.setUnifiedResource(id("URM_MSISDN", value));
        info.setActivityAttributes(new AttributesData[] {attribute});
        return info;
    }

    static UnifiedResourceBulkAttributeListInfo attributeList(UnifiedResourceAttributesInfo... attributes) {
        UnifiedResourceBulkAttributeListInfo list = new UnifiedResourceBulkAttributeListInfo();
        list.setListOfValues(attributes);
        return list;
    }

    /**
     * The package itself is created by URM_CREATE on URM_KIT with the kit's value. The components
     * carry only their ids and no activity. With no numbers the components array is empty rather
     * than null.
     */
    static NewPackageInfo kit(String kit, String... numbers) {
        NewPackageInfo info = new NewPackageInfo();
        info.setPackageInfo(activity("URM_CREATE", "URM_KIT", kit));
        UnifiedResourceActivityInfo[] components = new UnifiedResourceActivityInfo[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            components[i] = new UnifiedResourceActivityInfo();
            components[i].setUnifiedResource(id("URM_MSISDN", numbers[i]));
        }
        info.setComponents(components);
        return info;
    }

    static CreateGroupUnifiedResourcesListBulkInfo kits(NewPackageInfo... kits) {
        CreateGroupUnifiedResourcesListBulkInfo list = new CreateGroupUnifiedResourcesListBulkInfo();
        list.setGroupList(kits);
        return list;
    }

    /** The numbers in the status (any when null) whose values start with the prefix. */
    static UnifiedResourceCriteriaInfo numbers(String status, String prefix) {
        UnifiedResourceCriteriaInfo criteria = new UnifiedResourceCriteriaInfo();
        criteria.setType("URM_MSISDN");
        // The array always has one element. When status is null that element is null, giving
        // {null} rather than an empty array.
        criteria.setStatus(new String[] {status});
        criteria.setPattern(prefix);
        return criteria;
    }

    /** The activity on as many as quantity of the available numbers whose values start with the prefix. */
    static UnifiedResourceBulkInfo onAvailable(String activity, String prefix, int quantity) {
        UnifiedResourceBulkInfo bulk = new UnifiedResourceBulkInfo();
        // The value is null, so the number to act on comes from the bulk criteria and quantity,
        // not from the id.
        bulk.setUnifiedResourceActivityInfo(activity(activity, "URM_MSISDN", null));
        bulk.setBulkSelectionCriteria(numbers("URM_AVAILABLE", prefix));
        bulk.setUnifiedResourceQuantity(quantity);
        return bulk;
    }

    /** Up to boxes boxes, each of one number whose value starts with the prefix. */
    static GroupUnifiedResourceBulkInfo boxes(String prefix, int boxes) {
        UnifiedResourceBulkInfo content = new UnifiedResourceBulkInfo();
        // A null status puts no status condition on the child numbers; only the prefix narrows
        // them.
        content.setBulkSelectionCriteria(numbers(null, prefix));
        // Each box takes one child number, and setMaxQuantity below caps how many boxes are made.
        content.setUnifiedResourceQuantity(1);
        GroupUnifiedResourceBulkInfo group = new GroupUnifiedResourceBulkInfo();
        group.setParentUnifiedResourceActivityInfo(activity("URM_CREATE", "URM_BOX", null));
        group.setChildrenBulkInfoList(new UnifiedResourceBulkInfo[] {content});
        group.setMaxQuantity(boxes);
        return group;
    }

    /** The first column of the first row the query finds, or null. */
    static String value(String sql, Object... args) throws Exception {
        // Arguments are bound in order to the 1-based parameters with setObject, and the
        // connection, statement and result set are all closed by try-with-resources. getString
        // turns any column type into text, so a count comes back as a string such as "2".
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    static String status(String number) throws Exception {
        // Matching on RESOURCE_TYPE_ID as well as value keeps a package or other type with the
        // same value out of the result. The tests read null here as "never created".
        return value("SELECT RESOURCE_STATUS FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 5100 AND RESOURCE_VALUE = ?", number);
    }

    /** The number's status and its package. */
    static String parent(String number) throws Exception {
        // The two columns come back joined by a slash. After grouping, 5000000041 reads
        // "URM_ASSIGNED/5000000040".
        return value("SELECT RESOURCE_STATUS || '/' || RESOURCE_PARENT_VALUE FROM RM1_RESOURCE"
                + " WHERE RESOURCE_TYPE_ID = 5100 AND RESOURCE_VALUE = ?", number);
    }

    static String attribute(String number, String name) throws Exception {
        // The attribute row is tied to the number through RESOURCE_VALUE_ID = RESOURCE_ID, and to
        // its name through the attribute definition table. This lets a test look an attribute up
        // by number and name alone.
        return value("SELECT A.RESOURCE_ATTR_VALUE FROM RM1_RESOURCE_ATTRIBUTES A, RM1_RESOURCE R, RM_RESOURCE_TP_ATTR T"
                + " WHERE A.RESOURCE_VALUE_ID = R.RESOURCE_ID AND R.RESOURCE_TYPE_ID = 5100 AND R.RESOURCE_VALUE = ?"
                + " AND A.RESOURCE_ATTRIBUTE_ID = T.RTAT_ID AND T.RTAT_ATTR_NAME = ?", number, name);
    }

    /** The package's status and its number of components. */
    static String packageStatus(String value) throws Exception {
        // The correlated subquery counts the content rows of each package. Kit 5000000040 holding
        // two numbers reads "URM_ACTIVE/2", and a package that was never made gives null.
        return value("SELECT PACKAGE_STATUS || '/' || (SELECT COUNT(*) FROM RM1_PACKAGE_CONTENT C WHERE C.PACKAGE_VALUE_ID = P.PACKAGE_ID)"
                + " FROM RM1_PACKAGE P WHERE PACKAGE_TYPE_ID IN (5500, 5600) AND PACKAGE_VALUE = ?", value);
    }

    /** The queued request's status, entity type, requested quantity and whether it holds its document. */
    static String request(RMBulkRequestResponseInfo response) throws Exception {
        // The last field is '-' only when both REQUEST and REQUEST_LOB are null, and 'XML'
        // otherwise. A queued list of two items reads "TO_BE_PROCESSED/BULK/2/XML".
        return value("SELECT REQUEST_STATUS || '/' || ENTITY_TYPE || '/' || REQUESTED_QUANTITY || '/'"
                + " || CASE WHEN REQUEST IS NULL AND REQUEST_LOB IS NULL THEN '-' ELSE 'XML' END"
                + " FROM RM1_REQUEST WHERE REQUEST_ID = ?", response.getRequestIdInfo().getRequestId());
    }

    @Test
    void invokeUnifiedResourceActivityCreatesAndMovesAResource() throws Exception {
        // Covers the AVAILABLE to ASSIGNED step of the life cycle on one number, with each state
        // checked straight from RM1_RESOURCE.
        create("5000000001");
        assertEquals("URM_AVAILABLE", status("5000000001"));
        bean().invokeUnifiedResourceActivity(new RMSessionData(), activity("URM_ASSIGN", "URM_MSISDN", "5000000001"));
        assertEquals("URM_ASSIGNED", status("5000000001"));
    }

    @Test
    void invokeUnifiedResourceActivityListRunsEachActivity() throws Exception {
        // Both creates go in one call; the totals count the items asked for and the items that
        // worked.
        RMInvokeActivityListStatusInfo result = bean().invokeUnifiedResourceActivityList(new RMSessionData(),
                activities(activity("URM_CREATE", "URM_MSISDN", "5000000011"), activity("URM_CREATE", "URM_MSISDN", "5000000012")));
        assertEquals(2, result.getTotalRequired());
        assertEquals(2, result.getTotalProcessedSuccessfully());
        assertEquals("URM_AVAILABLE", status("5000000011"));
        assertEquals("URM_AVAILABLE", status("5000000012"));
    }

    @Test
    void updateAttributesWritesTheAttributes() throws Exception {
        create("5000000021");
        // The second update of the same attribute replaces the first, so the lookup returns "blue"
        // rather than "red".
        bean().UpdateAttributes(new RMSessionData(), attributes("5000000021", "URM_COLOR", "red"));
        assertEquals("red", attribute("5000000021", "URM_COLOR"));
        bean().UpdateAttributes(new RMSessionData(), attributes("5000000021", "URM_COLOR", "blue"));
        assertEquals("blue", attribute("5000000021", "URM_COLOR"));
    }

    @Test
    void updateAttributesListUpdatesEachResource() throws Exception {
        create("5000000031", "5000000032");
        RMInvokeActivityListStatusInfo result = bean().updateAttributesList(new RMSessionData(), attributeList(
                attributes("5000000031", "URM_SIZE", "S"), attributes("5000000032", "URM_SIZE", "L")));
        assertEquals(2, result.getTotalProcessedSuccessfully());
        assertEquals("S", attribute("5000000031", "URM_SIZE"));
        assertEquals("L", attribute("5000000032", "URM_SIZE"));
    }

    @Test
    void groupUnifiedResourcesMakesAPackageOfTheResources() throws Exception {
        create("5000000041", "5000000042");
        // Kit 5000000040 takes two available numbers. The package row gains two content rows, and
        // each number becomes assigned with the kit as its parent value.
        bean().groupUnifiedResources(new RMSessionData(), kit("5000000040", "5000000041", "5000000042"));
        assertEquals("URM_ACTIVE/2", packageStatus("5000000040"));
        assertEquals("URM_ASSIGNED/5000000040", parent("5000000041"));
        assertEquals("URM_ASSIGNED/5000000040", parent("5000000042"));
    }

    @Test
    void groupUnifiedResourcesListMakesEachPackage() throws Exception {
        create("5000000051", "5000000053");
        // Each kit in the list is grouped on its own. Both results are counted and one of each
        // kind is checked.
        RMInvokeActivityListStatusInfo result = bean().groupUnifiedResourcesList(new RMSessionData(),
                kits(kit("5000000050", "5000000051"), kit("5000000052", "5000000053")));
        assertEquals(2, result.getTotalProcessedSuccessfully());
        assertEquals("URM_ACTIVE/1", packageStatus("5000000050"));
        assertEquals("URM_ASSIGNED/5000000052", parent("5000000053"));
    }

    // The bulk forms queue one request, which the request daemon carries out (RequestDaemonTest).

    @Test
    void invokeBulkActivityByListQueuesOneRequest() throws Exception {
        UnifiedResourceBulkActivityListInfo list =
                activities(activity("URM_CREATE", "URM_MSISDN", "5000000061"), activity("URM_CREATE", "URM_MSISDN", "5000000062"));
        // Only the request row exists after the call. The number is still absent until the daemon
        // processes the request.
        assertEquals("TO_BE_PROCESSED/BULK/2/XML", request(bean().invokeBulkActivity(new RMSessionData(), list, null)));
        assertEquals(null, status("5000000061"));

        RMRequestGeneralInfo general = new RMRequestGeneralInfo();
        // The same list is sent again with parent request id 5999, which the bean refuses, naming
        // that id in the message.
        general.setParentRequestId(5999);
        RMRequestDataInfo requestData = new RMRequestDataInfo();
        requestData.setRequestsGeneral(general);
        RMException e = assertThrows(RMException.class, () -> bean().invokeBulkActivity(new RMSessionData(), list, requestData));
        assertEquals("INVALID_INPUT_PARENT_REQUEST_ID [5999]", e.getMessage());
    }

    @Test
    void invokeBulkActivityByCriteriaQueuesOneRequest() throws Exception {
        // The criteria form asks for two but records a requested quantity of 1. The list forms
        // record the list's length.
        assertEquals("TO_BE_PROCESSED/BULK/1/XML",
                request(bean().invokeBulkActivity(new RMSessionData(), onAvailable("URM_ASSIGN", "500000006", 2), null)));
    }

    @Test
    void updateAttributesBulkByListQueuesOneRequest() throws Exception {
        assertEquals("TO_BE_PROCESSED/BULK/2/XML", request(bean().updateAttributesBulkByList(new RMSessionData(),
                attributeList(attributes("5000000011", "URM_SIZE", "M"), attributes("5000000012", "URM_SIZE", "M")), null)));
    }

    @Test
    void updateAttributeBulkQueuesOneRequest() throws Exception {
        // The attribute's null value and the criteria select the numbers: available ones whose
        // values start with 500000001.
        assertEquals("TO_BE_PROCESSED/BULK/1/XML", request(bean().updateAttributeBulk(new RMSessionData(),
                numbers("URM_AVAILABLE", "500000001"), attributes(null, "URM_SIZE", "M"), null)));
    }

    @Test
    void groupUnifiedResourcesBulkByListQueuesOneRequest() throws Exception {
        assertEquals("TO_BE_PROCESSED/BULK/2/XML", request(bean().groupUnifiedResourcesBulk(new RMSessionData(),
                kits(kit("5000000063", "5000000061"), kit("5000000064", "5000000062")), null)));
    }

    @Test
    void groupUnifiedResourcesBulkByCriteriaQueuesOneRequest() throws Exception {
        // Up to two URM_BOX packages, each meant to take one number with prefix 500000006, are
        // queued as one request.
        assertEquals("TO_BE_PROCESSED/BULK/1/XML",
                request(bean().groupUnifiedResourcesBulk(new RMSessionData(), boxes("500000006", 2), null)));
    }

    @Test
    void activitiesTheLifeCycleRejects() throws Exception {
        // Number 5000000071 is never created. Each call below fails at a different check, and the
        // last assertion shows none of them left a row.
        RM1UnifiedResourceManager bean = bean();
        UnifiedResourceActivityInfo noActivity = new UnifiedResourceActivityInfo();
        noActivity.setUnifiedResource(id("URM_MSISDN", "5000000071"));
        RMException e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(), noActivity));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [Activity Information Couldn't be Completed."
                + "Both 'Activity Name' and 'Activity Id' are missing.]", e.getMessage());
        e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(),
                activity("URM_ASSIGN", "URM_MSISDN", "5000000071")));
        // Assigning from NOT_EXIST has no defined step; the message lists activity, type, value
        // and current state.
        assertEquals("FLOW_NO_ACTIVITY_DEFINED [URM_ASSIGN, URM_MSISDN, 5000000071, NOT_EXIST]", e.getMessage());
        e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(),
                activity("URM_NO_SUCH", "URM_MSISDN", "5000000071")));
        assertEquals("INVALID_REFDATA_MISSING_ACTIVITY_NAME [URM_NO_SUCH]", e.getMessage());
        e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(),
                activity("URM_CREATE", "URM_NO_SUCH_TYPE", "5000000071")));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [URM_NO_SUCH_TYPE]", e.getMessage());
        assertEquals(null, status("5000000071"));
    }

    @Test
    void listModesOnAFailingItem() throws Exception {
        // The second item assigns a number that does not exist, so it fails while the first create
        // succeeds.
        UnifiedResourceBulkActivityListInfo list =
                activities(activity("URM_CREATE", "URM_MSISDN", "5000000081"), activity("URM_ASSIGN", "URM_MSISDN", "5000000082"));
        list.setProcessMode("IGNORE_INVALID_INVOCATION");
        RMInvokeActivityListStatusInfo result = bean().invokeUnifiedResourceActivityList(new RMSessionData(), list);
        // In IGNORE mode the failing item is skipped. Only it is listed in the status array, and
        // the create of 5000000081 stays.
        assertEquals(1, result.getTotalProcessedSuccessfully());
        assertEquals(1, result.getUnifiedResourceStatus().length);
        assertEquals("5000000082", result.getUnifiedResourceStatus()[0].getUnifiedResource().getValue());
        assertEquals("URM_AVAILABLE", status("5000000081"));

        UnifiedResourceBulkActivityListInfo stop =
                activities(activity("URM_CREATE", "URM_MSISDN", "5000000083"), activity("URM_ASSIGN", "URM_MSISDN", "5000000084"));
        stop.setProcessMode("STOP_INVALID_INVOCATION");
        // In STOP mode the same kind of failure throws, and 5000000083, created earlier in the
        // list, is not left in the table.
        RMException e = assertThrows(RMException.class, () -> bean().invokeUnifiedResourceActivityList(new RMSessionData(), stop));
        assertEquals("FLOW_NO_ACTIVITY_DEFINED [URM_ASSIGN, URM_MSISDN, 5000000084, NOT_EXIST]", e.getMessage());
        assertEquals(null, status("5000000083"));
    }

    @Test
    void attributesAndGroupsTheCodeRejects() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        // Attributes are refused on a number that does not exist yet. After it is created, an
        // attribute name unknown to the type is refused as well.
        RMException e = assertThrows(RMException.class, () -> bean.UpdateAttributes(new RMSessionData(),
                attributes("5000000091", "URM_COLOR", "red")));
        assertEquals("INVALID_UNIFIED_RESOURCE_DOES_NOT_EXIST [Type: URM_MSISDN Value: 5000000091]", e.getMessage());
        create("5000000091");
        e = assertThrows(RMException.class, () -> bean.UpdateAttributes(new RMSessionData(),
                attributes("5000000091", "URM_NO_SUCH_ATTR", "red")));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [URM_NO_SUCH_ATTR]", e.getMessage());

        // Once the number is assigned it can no longer go into a kit. The single call and the
        // STOP-mode list call fail with the same message, and no package row is written.
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("URM_ASSIGN", "URM_MSISDN", "5000000091"));
        e = assertThrows(RMException.class, () -> bean.groupUnifiedResources(new RMSessionData(), kit("5000000090", "5000000091")));
        assertEquals("INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS [URM_ASSIGNED, URM_MSISDN, URM_KIT]", e.getMessage());
        assertEquals(null, packageStatus("5000000090"));
        CreateGroupUnifiedResourcesListBulkInfo stop = kits(kit("5000000090", "5000000091"));
        stop.setProcessMode("STOP_INVALID_INVOCATION");
        e = assertThrows(RMException.class, () -> bean.groupUnifiedResourcesList(new RMSessionData(), stop));
        assertEquals("INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS [URM_ASSIGNED, URM_MSISDN, URM_KIT]", e.getMessage());
    }
}
