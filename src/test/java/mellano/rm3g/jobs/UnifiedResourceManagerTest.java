package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.appservices.RMNonFlowCustomizationInterfaceRegister;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActivityInfo;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CreateGroupUnifiedResourcesListBulkInfo;
import mellano.rm3g.interfaces.datatypes.NewPackageInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkActivityListInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;
import mellano.rm3g.urm.sessions.interfaces.home.RM1RefreshAgentHome;
import mellano.rm3g.urm.sessions.interfaces.home.RM1UnifiedResourceManagerHome;
import mellano.rm3g.utils.RMGlobal;

class UnifiedResourceManagerTest extends ContainerTestBase {

    private static boolean loaded;

    /** Puts the data of this class and of RequestDaemonTest in, once. */
    @BeforeAll
    static synchronized void data() throws Exception {
        if (!loaded) {
            loaded = true;
            runScript("/jobs/unified.sql");
            // The server reads the reference data and registers the handler of each type's life
            // cycle when it starts; this data came in after the start: refresh and register as a
            // start does.
            home("RM1RefreshAgent", RM1RefreshAgentHome.class).create().refreshReference();
            RMNonFlowCustomizationInterfaceRegister.init(RMGlobal.getContext());
        }
    }

    static RM1UnifiedResourceManager bean() throws Exception {
        return home("RM1UnifiedResourceManager", RM1UnifiedResourceManagerHome.class).create();
    }

    static UnifiedResourceActivityInfo activity(String activity, String type, String value) {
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

    static String status(String value) throws Exception {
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

    static RMEntityIdInfo id(String type, String value) {
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType(type);
        id.setValue(value);
        return id;
    }

    static UnifiedResourceAttributesInfo attributes(String value, String name, String attrValue) {
        AttributesData attribute = new AttributesData();
        attribute.setAttrName(name);
        attribute.setAttrValue(attrValue);
        UnifiedResourceAttributesInfo info = new UnifiedResourceAttributesInfo();
        info.setUnifiedResource(id("T14_MSISDN", value));
        info.setActivityAttributes(new AttributesData[] {attribute});
        return info;
    }

    static String attribute(String value, String name) throws Exception {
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

    static NewPackageInfo kit(String kit, String... numbers) {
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

    static String parent(String value) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT RESOURCE_STATUS || '/' || RESOURCE_PARENT_VALUE FROM RM1_RESOURCE WHERE RESOURCE_TYPE_ID = 5100 AND RESOURCE_VALUE = ?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    static String packageStatus(String value) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT PACKAGE_STATUS || '/' || (SELECT COUNT(*) FROM RM1_PACKAGE_CONTENT C WHERE C.PACKAGE_VALUE_ID = P.PACKAGE_ID)"
                + " FROM RM1_PACKAGE P WHERE PACKAGE_TYPE_ID IN (5500, 5600) AND PACKAGE_VALUE = ?")) {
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
    static String request(RMBulkRequestResponseInfo response) throws Exception {
        try (Connection con = db(); PreparedStatement ps = con.prepareStatement(
                "SELECT REQUEST_STATUS || '/' || ENTITY_TYPE || '/' || REQUESTED_QUANTITY || '/'"
                + " || CASE WHEN REQUEST IS NULL AND REQUEST_LOB IS NULL THEN '-' ELSE 'XML' END"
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

        RMRequestGeneralInfo general = new RMRequestGeneralInfo();
        general.setParentRequestId(5999);
        RMRequestDataInfo requestData = new RMRequestDataInfo();
        requestData.setRequestsGeneral(general);
        RMException e = assertThrows(RMException.class, () -> bean().invokeBulkActivity(new RMSessionData(), list, requestData));
        assertEquals("INVALID_INPUT_PARENT_REQUEST_ID [5999]", e.getMessage());
    }

    @Test
    void activitiesTheLifeCycleRejects() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        UnifiedResourceActivityInfo noActivity = new UnifiedResourceActivityInfo();
        noActivity.setUnifiedResource(id("T14_MSISDN", "5000000071"));
        RMException e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(), noActivity));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [Activity Information Couldn't be Completed."
                + "Both 'Activity Name' and 'Activity Id' are missing.]", e.getMessage());
        e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(),
                activity("T14_ASSIGN", "T14_MSISDN", "5000000071")));
        assertEquals("FLOW_NO_ACTIVITY_DEFINED [T14_ASSIGN, T14_MSISDN, 5000000071, NOT_EXIST]", e.getMessage());
        e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(),
                activity("T14_NO_SUCH", "T14_MSISDN", "5000000071")));
        assertEquals("INVALID_REFDATA_MISSING_ACTIVITY_NAME [T14_NO_SUCH]", e.getMessage());
        e = assertThrows(RMException.class, () -> bean.invokeUnifiedResourceActivity(new RMSessionData(),
                activity("T14_CREATE", "T14_NO_SUCH_TYPE", "5000000071")));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [T14_NO_SUCH_TYPE]", e.getMessage());
        assertEquals(null, status("5000000071"));
    }

    @Test
    void listModesOnAFailingItem() throws Exception {
        UnifiedResourceBulkActivityListInfo list = new UnifiedResourceBulkActivityListInfo();
        list.setListOfValues(new UnifiedResourceActivityInfo[] {
                activity("T14_CREATE", "T14_MSISDN", "5000000081"), activity("T14_ASSIGN", "T14_MSISDN", "5000000082")});
        list.setProcessMode("IGNORE_INVALID_INVOCATION");
        RMInvokeActivityListStatusInfo result = bean().invokeUnifiedResourceActivityList(new RMSessionData(), list);
        assertEquals(1, result.getTotalProcessedSuccessfully());
        assertEquals(1, result.getUnifiedResourceStatus().length);
        assertEquals("5000000082", result.getUnifiedResourceStatus()[0].getUnifiedResource().getValue());
        assertEquals("T14_AVAILABLE", status("5000000081"));

        list.setListOfValues(new UnifiedResourceActivityInfo[] {
                activity("T14_CREATE", "T14_MSISDN", "5000000083"), activity("T14_ASSIGN", "T14_MSISDN", "5000000084")});
        list.setProcessMode("STOP_INVALID_INVOCATION");
        RMException e = assertThrows(RMException.class, () -> bean().invokeUnifiedResourceActivityList(new RMSessionData(), list));
        assertEquals("FLOW_NO_ACTIVITY_DEFINED [T14_ASSIGN, T14_MSISDN, 5000000084, NOT_EXIST]", e.getMessage());
        assertEquals(null, status("5000000083"));
    }

    @Test
    void attributesAndGroupsTheCodeRejects() throws Exception {
        RM1UnifiedResourceManager bean = bean();
        RMException e = assertThrows(RMException.class, () -> bean.UpdateAttributes(new RMSessionData(),
                attributes("5000000091", "T14_COLOR", "red")));
        assertEquals("INVALID_UNIFIED_RESOURCE_DOES_NOT_EXIST [Type: T14_MSISDN Value: 5000000091]", e.getMessage());
        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_CREATE", "T14_MSISDN", "5000000091"));
        e = assertThrows(RMException.class, () -> bean.UpdateAttributes(new RMSessionData(),
                attributes("5000000091", "T14_NO_SUCH_ATTR", "red")));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [T14_NO_SUCH_ATTR]", e.getMessage());

        bean.invokeUnifiedResourceActivity(new RMSessionData(), activity("T14_ASSIGN", "T14_MSISDN", "5000000091"));
        e = assertThrows(RMException.class, () -> bean.groupUnifiedResources(new RMSessionData(), kit("5000000090", "5000000091")));
        assertEquals("INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS [T14_ASSIGNED, T14_MSISDN, T14_KIT]", e.getMessage());
        assertEquals(null, packageStatus("5000000090"));
        CreateGroupUnifiedResourcesListBulkInfo list = new CreateGroupUnifiedResourcesListBulkInfo();
        list.setGroupList(new NewPackageInfo[] {kit("5000000090", "5000000091")});
        list.setProcessMode("STOP_INVALID_INVOCATION");
        e = assertThrows(RMException.class, () -> bean.groupUnifiedResourcesList(new RMSessionData(), list));
        assertEquals("INVALID_NEW_PACKAGE_COMPONENT_INVALID_STATUS [T14_ASSIGNED, T14_MSISDN, T14_KIT]", e.getMessage());
    }
}
