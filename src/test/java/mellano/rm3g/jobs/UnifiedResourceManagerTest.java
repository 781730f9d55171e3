package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.appservices.RMNonFlowCustomizationInterfaceRegister;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.refdata.rdm.ReferenceDataDLFactory;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;
import mellano.rm3g.urm.sessions.interfaces.home.RM1UnifiedResourceManagerHome;
import mellano.rm3g.utils.RMGlobal;

class UnifiedResourceManagerTest extends ContainerTestBase {

    @BeforeAll
    static void data() throws Exception {
        runScript("/jobs/unified.sql");
        // The server registers the handler of each type's life cycle at its start: register the
        // types put in after the start, as a restart would.
        ReferenceDataDLFactory.getInstance().refCache.emptyCache();
        RMNonFlowCustomizationInterfaceRegister.init(RMGlobal.getContext());
    }

    private static RM1UnifiedResourceManager bean() throws Exception {
        return home("RM1UnifiedResourceManager", RM1UnifiedResourceManagerHome.class).create();
    }

    private static UnifiedResourceActivityInfo activity(String activity, String type, String value) {
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.setActivityName(activity);
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType(type);
        id.setValue(value);
        UnifiedResourceActivityInfo info = new UnifiedResourceActivityInfo();
        info.setActivity(activityInfo);
        info.setUnifiedResource(id);
        return info;
    }

    private static String status(String value) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT RESOURCE_STATUS FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 5100 AND RESOURCE_VALUE = ?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Test
    void invokeUnifiedResourceActivityCreatesAndMovesAResource() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000001"));
        assertEquals("T14_AVAILABLE", status("5000000001"));
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_ASSIGN", "T14_MSISDN", "5000000001"));
        assertEquals("T14_ASSIGNED", status("5000000001"));
    }

    private static RMEntityIdInfo id(String type, String value) {
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType(type);
        id.setValue(value);
        return id;
    }

    private static UnifiedResourceAttributesInfo attributes(String value, String name, String attrValue) {
        AttributesData attribute = new AttributesData();
        attribute.setAttrName(name);
        attribute.setAttrValue(attrValue);
        UnifiedResourceAttributesInfo info = new UnifiedResourceAttributesInfo();
        info.setUnifiedResource(id("T14_MSISDN", value));
        info.setActivityAttributes(new AttributesData[] {attribute});
        return info;
    }

    private static String attribute(String value, String name) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT A.RESOURCE_ATTR_VALUE FROM RM1_RESOURCE_ATTRIBUTES A, RM1_RESOURCE R, RM_RESOURCE_TP_ATTR T"
                + " WHERE A.RESOURCE_VALUE_ID = R.RESOURCE_ID AND R.RESOURCE_TYPE_ID = 5100 AND R.RESOURCE_VALUE = ?"
                + " AND A.RESOURCE_ATTRIBUTE_ID = T.RTAT_ID AND T.RTAT_ATTR_NAME = ?")) {
            ps.setString(1, value);
            ps.setString(2, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Test
    void invokeUnifiedResourceActivityListRunsEachActivity() throws Exception {
        UnifiedResourceBulkActivityListInfo list = new UnifiedResourceBulkActivityListInfo();
        list.setListOfValues(new UnifiedResourceActivityInfo[] {
                activity("T14_CREATE", "T14_MSISDN", "5000000011"), activity("T14_CREATE", "T14_MSISDN", "5000000012")});
        RMInvokeActivityListStatusInfo result = bean().invokeUnifiedResourceActivityList(new RMSessionData(), list);
        assertEquals(2, result.getTotalRequired());
        assertEquals(2, result.getTotalProcessedSuccessfully());
        assertEquals("T14_AVAILABLE", status("5000000011"));
        assertEquals("T14_AVAILABLE", status("5000000012"));
    }

    @Test
    void updateAttributesWritesTheAttributes() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000021"));
        bean.UpdateAttributes(new RMSessionData(), attributes("5000000021", "T14_COLOR", "red"));
        assertEquals("red", attribute("5000000021", "T14_COLOR"));
        bean.UpdateAttributes(new RMSessionData(), attributes("5000000021", "T14_COLOR", "blue"));
        assertEquals("blue", attribute("5000000021", "T14_COLOR"));
    }

    @Test
    void updateAttributesListUpdatesEachResource() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000031"));
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000032"));
        UnifiedResourceBulkAttributeListInfo list = new UnifiedResourceBulkAttributeListInfo();
        list.setListOfValues(new UnifiedResourceAttributesInfo[] {
                attributes("5000000031", "T14_SIZE", "S"), attributes("5000000032", "T14_SIZE", "L")});
        RMInvokeActivityListStatusInfo result = bean.updateAttributesList(new RMSessionData(), list);
        assertEquals(2, result.getTotalProcessedSuccessfully());
        assertEquals("S", attribute("5000000031", "T14_SIZE"));
        assertEquals("L", attribute("5000000032", "T14_SIZE"));
    }

    private static NewPackageInfo kit(String kit, String... numbers) {
        NewPackageInfo info = new NewPackageInfo();
        info.setPackageInfo(activity("T14_CREATE", "T14_KIT", kit));
        UnifiedResourceActivityInfo[] components = new UnifiedResourceActivityInfo[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            components[i] = new UnifiedResourceActivityInfo();
            components[i].setUnifiedResource(id("T14_MSISDN", numbers[i]));
        }
        info.setComponents(components);
        return info;
    }

    private static String parent(String value) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT RESOURCE_STATUS || '/' || RESOURCE_PARENT_VALUE FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 5100 AND RESOURCE_VALUE = ?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    private static String packageStatus(String value) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT PACKAGE_STATUS || '/' || (SELECT COUNT(*) FROM RM1_PACKAGE_CONTENT C WHERE C.PACKAGE_VALUE_ID = P.PACKAGE_ID)"
                + " FROM RM1_PACKAGE P WHERE PACKAGE_TYPE_ID = 5500 AND PACKAGE_VALUE = ?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Test
    void groupUnifiedResourcesMakesAPackageOfTheResources() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000041"));
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000042"));
        bean.groupUnifiedResources(new RMSessionData(), kit("5000000040", "5000000041", "5000000042"));
        assertEquals("T14_ACTIVE/2", packageStatus("5000000040"));
        assertEquals("T14_ASSIGNED/5000000040", parent("5000000041"));
        assertEquals("T14_ASSIGNED/5000000040", parent("5000000042"));
    }

    @Test
    void groupUnifiedResourcesListMakesEachPackage() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000051"));
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000053"));
        CreateGroupUnifiedResourcesListBulkInfo list = new CreateGroupUnifiedResourcesListBulkInfo();
        list.setGroupList(new NewPackageInfo[] {kit("5000000050", "5000000051"), kit("5000000052", "5000000053")});
        RMInvokeActivityListStatusInfo result = bean.groupUnifiedResourcesList(new RMSessionData(), list);
        assertEquals(2, result.getTotalProcessedSuccessfully());
        assertEquals("T14_ACTIVE/1", packageStatus("5000000050"));
        assertEquals("T14_ASSIGNED/5000000052", parent("5000000053"));
    }

    /** The request's status, entity type, requested quantity and whether it holds its request document. */
    private static String request(RMBulkRequestResponseInfo response) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT REQUEST_STATUS || '/' || ENTITY_TYPE || '/' || REQUESTED_QUANTITY || '/' || NVL2(REQUEST, 'XML', '-')"
                + " FROM RM1_REQUEST WHERE REQUEST_ID = ?")) {
            ps.setInt(1, response.getRequestIdInfo().getRequestId());
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Test
    void invokeBulkActivityByListQueuesOneRequest() throws Exception {
        UnifiedResourceBulkActivityListInfo list = new UnifiedResourceBulkActivityListInfo();
        list.setListOfValues(new UnifiedResourceActivityInfo[] {
                activity("T14_CREATE", "T14_MSISDN", "5000000061"), activity("T14_CREATE", "T14_MSISDN", "5000000062")});
        RMBulkRequestResponseInfo response = bean().invokeBulkActivity(new RMSessionData(), list, null);
        assertEquals("TO_BE_PROCESSED/BULK/2/XML", request(response));
        assertEquals(null, status("5000000061"));
    }
}
