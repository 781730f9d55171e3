/*
 * Exercises the PackageManager session bean on LCY_KIT packages made of LCY_MSISDN numbers:
 * creating a kit, running a package activity on it, listing kits an activity can start from, and
 * queueing bulk requests. It reuses ResourceManagerTest's lifecycle data and helpers: admin
 * supplies the caller, rows returns query results as pipe-joined columns, and requestIds with
 * requestsSince show which requests a call added. The kit, activity and packageId helpers build
 * the request objects, and one bean created in data serves every test.
 */
package mellano.rm3g.jobs;

import static mellano.rm3g.jobs.ResourceManagerTest.admin;
import static mellano.rm3g.jobs.ResourceManagerTest.requestIds;
import static mellano.rm3g.jobs.ResourceManagerTest.requestsSince;
import static mellano.rm3g.jobs.ResourceManagerTest.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesCriteriaData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageIdData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeAndValueData;
import mellano.rm3g.interfaces.datatypes.UpdateAttrData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;
import mellano.rm3g.urm.sessions.interfaces.home.PackageManagerHome;

class PackageManagerTest extends ContainerTestBase {

    /**
     * Created once after the lifecycle data is loaded and shared by all tests of the class.
     */
    private static PackageManager bean;

    @BeforeAll
    static void data() throws Exception {
        ResourceManagerTest.lifecycleData();
        bean = home("PackageManager", PackageManagerHome.class).create();
    }

    private static ResourceTypeAndValueData number(String value) {
        ResourceTypeAndValueData number = new ResourceTypeAndValueData();
        number.setRscType("LCY_MSISDN");
        number.setRscValue(value);
        return number;
    }

    /**
     * The value given is the requested package value and each number becomes an LCY_MSISDN entry
     * in the given order; the first test shows the kit stored under its first number, 4901, not
     * under 4951.
     */
    private static CreatePackageData kit(String value, String... numbers) {
        PackageData packageData = new PackageData();
        packageData.setPackageName("LCY_KIT");
        packageData.setPackageValue(value);
        CreatePackageData data = new CreatePackageData();
        data.setPackageData(packageData);
        data.setRscTypeAndValue(Arrays.stream(numbers).map(PackageManagerTest::number).toArray(ResourceTypeAndValueData[]::new));
        return data;
    }

    private static InvokePackageActData activity(String value, String act) {
        InvokePackageActData data = new InvokePackageActData();
        data.setPackageType("LCY_KIT");
        data.setPackageId(value);
        data.setActivity(act);
        return data;
    }

    private static PackageIdData packageId(String value) {
        PackageIdData id = new PackageIdData();
        id.setPackageId(value);
        return id;
    }

    @Test
    void createPackageGroupsTheNumbersAndInvokePackageActivityMovesThemAlong() throws Exception {
        // The kit takes its value from its first number (the populate indicator of its content).
        bean.createPackage(admin(), kit("4951", "4901", "4902"));
        assertEquals(List.of("4901|LCY_PK_ACTIVE|CREATE"), rows("SELECT PACKAGE_VALUE, PACKAGE_STATUS, LAST_ACTIVITY_NAME"
                + " FROM RM1_PACKAGE WHERE PACKAGE_TYPE_ID = 4500 AND PACKAGE_VALUE = ?", "4901"));
        // Both numbers are now LCY_PACKED, and their parent value is 4901, the value the kit was
        // stored under.
        assertEquals(List.of("4901|LCY_PACKED", "4902|LCY_PACKED"), rows("SELECT RESOURCE_VALUE, RESOURCE_STATUS FROM RM1_RESOURCE"
                + " WHERE RESOURCE_TYPE_ID = 4100 AND RESOURCE_PARENT_VALUE = ? ORDER BY RESOURCE_VALUE", "4901"));
        assertEquals(List.of("RESOURCE|4901", "RESOURCE|4902"), rows("SELECT ENTITY_TYPE, ENTITY_VALUE FROM RM1_PACKAGE_CONTENT"
                + " WHERE PACKAGE_VALUE_ID = (SELECT PACKAGE_ID FROM RM1_PACKAGE WHERE PACKAGE_TYPE_ID = 4500 AND PACKAGE_VALUE = ?)"
                + " ORDER BY ENTITY_VALUE", "4901"));

        // Selling the kit moves the kit and its numbers on together; the history tables record one
        // row per step, read back in history-id order.
        bean.invokePackageActivity(admin(), activity("4901", "LCY_PK_SELL"));
        assertEquals(List.of("LCY_PK_ACTIVE|CREATE", "LCY_PK_SOLD|LCY_PK_SELL"), rows("SELECT PACKAGE_STATUS, LAST_ACTIVITY_NAME"
                + " FROM RM1_PACKAGE_HISTORY WHERE PACKAGE_TYPE_ID = 4500 AND PACKAGE_VALUE = ? ORDER BY PACKAGE_HISTORY_ID", "4901"));
        // Number 4902's history shows LCY_PACK from being grouped and then LCY_ASSIGN from the
        // sell, so a number's activity and status names differ from the kit's.
        assertEquals(List.of("LCY_PACKED|LCY_PACK", "LCY_ASSIGNED|LCY_ASSIGN"), rows("SELECT RESOURCE_STATUS, LAST_ACTIVITY_NAME"
                + " FROM RM1_RESOURCE_HISTORY WHERE RESOURCE_TYPE_ID = 4100 AND RESOURCE_VALUE = ? ORDER BY RESOURCE_HISTORY_ID", "4902"));
    }

    @Test
    void createPackageRefusesMoreNumbersThanTheKitHolds() throws Exception {
        // Three numbers are more than the kit holds; the message names the package type and the
        // resource type involved.
        RMException e = assertThrows(RMException.class, () -> bean.createPackage(admin(), kit("4952", "4903", "4904", "4905")));
        assertEquals("INVALID_INVALID_NEW_PACKAGE_INPUT [LCY_KIT, LCY_MSISDN]", e.getMessage());
        // The check looks under 4903, the value the kit would have taken from its first number, to
        // confirm the refused call wrote no package.
        assertEquals(List.of(), rows("SELECT PACKAGE_ID FROM RM1_PACKAGE WHERE PACKAGE_TYPE_ID = 4500 AND PACKAGE_VALUE = ?", "4903"));
    }

    @Test
    void invokePackageActivityChecksItsMandatoryFields() throws Exception {
        // A null packageId is reported with the field name and the name of the parameter object
        // that holds it.
        RMException e = assertThrows(RMException.class, () -> bean.invokePackageActivity(admin(), activity(null, "LCY_PK_SELL")));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING [packageId, pkgActData]", e.getMessage());
        InvokePackageActData number = activity("4901", "LCY_PK_SELL");
        // A number type in the package-type field is refused as not being a package type, with a
        // message different from the missing-field one.
        number.setPackageType("LCY_MSISDN");
        e = assertThrows(RMException.class, () -> bean.invokePackageActivity(admin(), number));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [ package type is not a package .]", e.getMessage());
    }

    @Test
    void getPackageForActivityListsThePackagesInAStatusTheActivityLeavesFrom() throws Exception {
        InvokeBulkPackageActData data = new InvokeBulkPackageActData();
        data.setPackageType("LCY_KIT");
        data.setActivity("LCY_PK_SELL");
        // First id 4961 and a quantity of 10 ask for up to ten kits; three come back, and
        // getRowCount matches the array length.
        data.setFirstPackageId("4961");
        data.setQuantity(10);
        PackageInStockListData list = bean.getPackageForActivity(admin(), data);
        assertEquals("4961,4962,4963", Arrays.stream(list.getPckgInStock()).map(p -> p.getPckgValue())
                .collect(Collectors.joining(",")));
        assertEquals(3, list.getRowCount());
    }

    @Test
    void invokeBulkPackageActivityQueuesARequestForTheListedPackages() throws Exception {
        InvokeBulkPackageActData data = new InvokeBulkPackageActData();
        data.setPackageType("LCY_KIT");
        data.setActivity("LCY_PK_SELL");
        data.setPackageValues(new PackageIdData[] {packageId("4962"), packageId("4963")});
        // The snapshot taken before the calls lets requestsSince return only the requests these
        // two calls queued, in order.
        List<String> before = requestIds();
        bean.invokeBulkPackageActivity(admin(), data);
        InvokeBulkPackageActData byCriteria = new InvokeBulkPackageActData();
        byCriteria.setPackageType("LCY_KIT");
        byCriteria.setActivity("LCY_PK_SELL");
        byCriteria.setFirstPackageId("4961");
        byCriteria.setQuantity(3);
        bean.invokeBulkPackageActivity(admin(), byCriteria);
        // The explicit list is queued under its first value 4962 with 2, and the criteria form
        // under no value with 1, each with its own transaction code; the criteria quantity of 3
        // still yields one request.
        assertEquals(List.of("BULK|4962|TO_BE_PROCESSED|2|TransactionCode=\"INVOKE_BULK_ACTIVITY\"",
                "BULK|null|TO_BE_PROCESSED|1|TransactionCode=\"INVOKE_BULK_ACT_REQ\""), requestsSince(before));
    }

    @Test
    void createBulkPackagesQueuesARequestForTheKits() throws Exception {
        CreateBulkPackagesCriteriaData numbers = new CreateBulkPackagesCriteriaData();
        numbers.setRscType("LCY_MSISDN");
        numbers.setRscValues(new String[] {"4906", "4907"});
        CreateBulkPackagesData data = new CreateBulkPackagesData();
        data.setPackageType("LCY_KIT");
        data.setQuantity(2);
        // One criteria entry supplies two numbers for a quantity of two kits.
        data.setPackageRscCriterias(new CreateBulkPackagesCriteriaData[] {numbers});
        List<String> before = requestIds();
        bean.createBulkPackages(admin(), data);
        // The whole batch becomes one request, keyed by the first number given, 4906.
        assertEquals(List.of("BULK|4906|TO_BE_PROCESSED|2|TransactionCode=\"GROUP_BULK_ACTIVITY\""), requestsSince(before));
    }

    @Test
    void updatePackageAttributesQueuesARequestPerAttribute() throws Exception {
        UpdatePackageAttrData data = new UpdatePackageAttrData();
        data.setPckgType("LCY_KIT");
        // The pattern picks kits by value; with one attribute in the buffer, exactly one request
        // is expected.
        data.setPackagePattern("496%");
        UpdateAttrData label = new UpdateAttrData();
        label.setAttrName("LCY_LABEL");
        label.setAttrNewVal("LCY_GIFT");
        data.setAttrBuffer(new UpdateAttrData[] {label});
        List<String> before = requestIds();
        bean.updatePackageAttributes(admin(), data);
        assertEquals(List.of("BULK|null|TO_BE_PROCESSED|1|TransactionCode=\"UPDATE_ATTR_BULK_REQ\""), requestsSince(before));
    }
}
