/*
 * Checks the read-only reference data calls of the RefDataManager bean against the rows that one
 * SQL script loads before all tests. The bean is created once, after the data is in. Each call
 * goes through it with one shared AdminData, whose session id is set once, or with an empty
 * RMSessionData. Small static helpers turn the returned arrays into lists, maps or strings that a
 * single assertEquals can compare, keeping only RDM_ rows so other data in the shared database
 * does not change a result. Most tests check a successful call; the last one checks the exact
 * error messages the bean throws for bad input.
 */
package mellano.rm3g.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mellano.rm3g.ContainerTestBase;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ActvParamsData;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategoryData;
import mellano.rm3g.interfaces.datatypes.CategoryTypeData;
import mellano.rm3g.interfaces.datatypes.CategoryValueData;
import mellano.rm3g.interfaces.datatypes.FilterData;
import mellano.rm3g.interfaces.datatypes.HashTableData;
import mellano.rm3g.interfaces.datatypes.LifeCycleActivitiesData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageTypeContent;
import mellano.rm3g.interfaces.datatypes.PackageTypeContentData;
import mellano.rm3g.interfaces.datatypes.PackageTypeData;
import mellano.rm3g.interfaces.datatypes.PackageTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolData;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeActData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeData;
import mellano.rm3g.interfaces.datatypes.ResourceTypeDetailsData;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceTypeInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RefDataManager;
import mellano.rm3g.urm.sessions.interfaces.home.RefDataManagerHome;

/**
 * The reference data calls of RefDataManager, through the container, on the RDM_ reference data
 * of refdata.sql: resource types RDM_MSISDN (2101) and RDM_SIM (2102), package types RDM_BUNDLE
 * (2701, holding one RDM_MSISDN, two RDM_SIM and three RDM_KIT) and RDM_KIT (2702), activities
 * RDM_ASSIGN (RDM_FREE to RDM_USED) and RDM_RELEASE (back) in the life cycles of RDM_MSISDN and
 * RDM_BUNDLE.
 */
class RefDataManagerTest extends ContainerTestBase {

    private static RefDataManager bean;
    /**
     * Only its session id is filled in, in data(); the same object is passed to every call that
     * takes AdminData.
     */
    private static final AdminData ADMIN = new AdminData();
    /**
     * Left empty and passed to the calls whose signature takes RMSessionData instead of AdminData.
     */
    private static final RMSessionData SESSION = new RMSessionData();

    @BeforeAll
    static void data() throws Exception {
        // The script goes in before the bean is created, so the first call made by any test
        // already has the RDM_ rows to read.
        loadData("/jobs/refdata.sql");
        bean = home("RefDataManager", RefDataManagerHome.class).create();
        ADMIN.setSessionId("RDM_SESSION");
    }

    /**
     * Maps each item to its name and drops null names and names without the RDM_ prefix, keeping
     * the array's order. For example, names "RDM_A", null and "X" give ["RDM_A"]. Because the
     * order is kept, a list compared against the result also checks the order the bean returned.
     */
    private static <T> List<String> names(T[] items, Function<T, String> name) {
        return Arrays.stream(items).map(name).filter(n -> n != null && n.startsWith("RDM_")).collect(Collectors.toList());
    }

    /**
     * Returns the first item whose name equals wanted, and fails the test with
     * NoSuchElementException when there is none. Calling equals on wanted, not on the name, lets
     * items with a null name be skipped without a NullPointerException.
     */
    private static <T> T named(T[] items, Function<T, String> name, String wanted) {
        return Arrays.stream(items).filter(i -> wanted.equals(name.apply(i))).findFirst().orElseThrow();
    }

    /**
     * Builds a map from attribute name to String.valueOf of its value, so a null value becomes
     * "null" and any other value becomes its toString text. Collectors.toMap throws
     * IllegalStateException if two attributes share a name.
     */
    private static Map<String, String> attributes(AttributesData[] attributes) {
        return Arrays.stream(attributes).collect(Collectors.toMap(AttributesData::getAttrName, a -> String.valueOf(a.getAttrValue())));
    }

    /**
     * Builds a map from field key to field value. Collectors.toMap throws IllegalStateException on
     * a repeated key and NullPointerException on a null value.
     */
    private static Map<String, String> table(HashTableData[] rows) {
        return Arrays.stream(rows).collect(Collectors.toMap(HashTableData::getFieldKey, HashTableData::getFieldValue));
    }

    /**
     * Writes each activity as name:origin>target:displayIndicator:[sorted RDM_ default values of
     * its parameters], then sorts these entries and joins them with spaces, so the result does not
     * depend on the order the bean returns. For example, an assign activity gives
     * "RDM_ASSIGN:RDM_FREE>RDM_USED:Y:[RDM_ORDER]". Null statuses print as "null".
     */
    private static String transitions(LifeCycleActivitiesData[] activities) {
        return Arrays.stream(activities).map(a -> a.getActivityName() + ":" + a.getOrigStatus() + ">" + a.getTargetStatus()
                + ":" + (char) a.getDisplayInd() + ":" + names(a.getActivityParams(), ActvParamsData::getDfltValue).stream().sorted().collect(Collectors.toList()))
                .sorted().collect(Collectors.joining(" "));
    }

    /**
     * Sets only the indicator byte, cast from the given char; every other field of the filter
     * keeps its default.
     */
    private static FilterData filter(char indicator) {
        FilterData filter = new FilterData();
        filter.setFilterIndicator((byte) indicator);
        return filter;
    }

    @Test
    void categoryTypeValuesAreAllValuesOfTheTypeWithTheirAttributes() throws Exception {
        CategoryTypeData colour = new CategoryTypeData();
        colour.setCatType("RDM_COLOUR");
        // The call takes a category type carrying only its name.
        CategoryValueData[] values = bean.getCategoryTypeValues(ADMIN, colour);
        // expired values are listed too
        assertEquals(List.of("RDM_RED", "RDM_BLUE", "RDM_OLD"), names(values, CategoryValueData::getCatValue));
        // This indexes the raw array, not the filtered list, so it relies on the order that the
        // previous assert has just fixed: RDM_RED first.
        assertEquals(Map.of("RDM_HEX", "FF0000", "RDM_SHADE", "DARK"), attributes(values[0].getCatAttriutes()));
        assertEquals(Map.of("RDM_HEX", "0000FF"), attributes(values[1].getCatAttriutes()));
        // A value without attributes comes back as an empty array, not null, so .length does not
        // throw.
        assertEquals(0, values[2].getCatAttriutes().length);
    }

    @Test
    void packageActivitiesByPackageOrPackageTypeCarryStatusesAndParameters() throws Exception {
        PackageTypeData bundleType = new PackageTypeData();
        bundleType.setPackageName("RDM_BUNDLE");
        PackageData bundle = new PackageData();
        bundle.setPackageName("RDM_BUNDLE");
        bundle.setPackageValue("RDM_PKG_1");
        // RDM_RELEASE has no parameter with an RDM_ default, so its list prints as [].
        String all = "RDM_ASSIGN:RDM_FREE>RDM_USED:Y:[RDM_ORDER] RDM_RELEASE:RDM_USED>RDM_FREE:Y:[]";
        assertEquals(all, transitions(bean.getPackageActivitiesList(ADMIN, bundleType)));
        // A package given by name and value lists the same activities as its package type.
        assertEquals(all, transitions(bean.getPackageActivitiesList(ADMIN, bundle)));
        // filter 'N' reads the same full list; any other filter the activities alone, without statuses
        assertEquals(all, transitions(bean.getPackageActivitiesList(ADMIN, bundleType, filter('N'))));
        // With a filter other than 'N', origin and target come back null, and transitions prints
        // them as "null".
        String activities = "RDM_ASSIGN:null>null:Y:[RDM_ORDER] RDM_RELEASE:null>null:Y:[]";
        assertEquals(activities, transitions(bean.getPackageActivitiesList(ADMIN, bundleType, filter('Y'))));
        assertEquals(activities, transitions(bean.getPackageActivitiesList(ADMIN, bundle, filter('Y'))));
        // a package type without a life cycle has no activities
        PackageTypeData kit = new PackageTypeData();
        kit.setPackageName("RDM_KIT");
        // The bean answers null, not an empty array, when there are no activities.
        assertNull(bean.getPackageActivitiesList(ADMIN, kit));
    }

    @Test
    void packageTypeContentCountsResourceAndSubPackageTypes() throws Exception {
        PackageTypeData bundle = new PackageTypeData();
        bundle.setPackageName("RDM_BUNDLE");
        PackageTypeContentData content = bean.getPackageTypeContent(ADMIN, bundle);
        assertEquals("RDM_BUNDLE", content.getRscPackage().getPackageName());
        // The quantities come back as strings in the HashTableData rows, so they are compared as
        // "1" and "2". Resource types and sub-package types arrive in separate arrays.
        assertEquals(Map.of("RDM_MSISDN", "1", "RDM_SIM", "2"), table(content.getPackageRscTypes()));
        assertEquals(Map.of("RDM_KIT", "3"), table(content.getPackageSubPckgTypes()));
    }

    @Test
    void packageTypeContentByPackageNameListsEachComponent() throws Exception {
        PackageTypeData bundle = new PackageTypeData();
        bundle.setPackageName("RDM_BUNDLE");
        // The same content as the previous test, but through the RMSessionData variant, which
        // returns one flat row per component tagged RESOURCE or PACKAGE. The rows are sorted
        // before comparing because the assert does not rely on their order.
        PackageTypeContent[] content = bean.getPackageTypeContentByPackageName(SESSION, bundle);
        assertEquals(List.of("PACKAGE RDM_KIT 3", "RESOURCE RDM_MSISDN 1", "RESOURCE RDM_SIM 2"), Arrays.stream(content)
                .map(c -> c.getComponentType() + " " + c.getComponentName() + " " + c.getComponentQuantity()).sorted().collect(Collectors.toList()));
    }

    @Test
    void packageTypeListJoinsEachTypeWithItsAttributes() throws Exception {
        PackageTypeDetailsData[] types = bean.getPackageTypeList(ADMIN);
        // This compares without sorting, so it also checks that RDM_BUNDLE comes before RDM_KIT.
        assertEquals(List.of("RDM_BUNDLE", "RDM_KIT"), names(types, PackageTypeDetailsData::getPackageName));
        PackageTypeDetailsData bundle = named(types, PackageTypeDetailsData::getPackageName, "RDM_BUNDLE");
        assertEquals("RDM bundle", bundle.getPackageDesc());
        // The maximum length as the data script sets it for the bundle type.
        assertEquals(8, bundle.getPackageMaxLength());
        // Each type carries only its own attributes; RDM_KIT's RDM_BOX is not on the bundle.
        assertEquals(List.of("RDM_DEALER"), names(bundle.getPackageAttributes(), AttributesData::getAttrName));
        assertEquals(List.of("RDM_BOX"), names(named(types, PackageTypeDetailsData::getPackageName, "RDM_KIT")
                .getPackageAttributes(), AttributesData::getAttrName));
    }

    @Test
    void poolListJoinsEachPoolWithItsAttributeValues() throws Exception {
        PoolData[] pools = bean.getPoolList(ADMIN);
        // Pools are picked out by description, the field that carries the RDM_ prefix here.
        assertEquals(List.of("RDM_NORTH", "RDM_SOUTH"), names(pools, PoolData::getPoolDescription));
        PoolData north = named(pools, PoolData::getPoolDescription, "RDM_NORTH");
        assertEquals(2901, north.getPoolId());
        // The pool attributes are compared as a map, so their order does not matter.
        assertEquals(Map.of("RDM_REGION", "NORTH", "RDM_SHOP", "SHOP1"), attributes(north.getPoolAttr()));
        assertEquals(Map.of("RDM_REGION", "SOUTH"), attributes(named(pools, PoolData::getPoolDescription, "RDM_SOUTH").getPoolAttr()));
    }

    @Test
    void resourceTypeListJoinsEachTypeWithItsAttributes() throws Exception {
        ResourceTypeDetailsData[] types = bean.getResourceTypeList(ADMIN);
        assertEquals(List.of("RDM_MSISDN", "RDM_SIM"), names(types, ResourceTypeDetailsData::getRscType));
        ResourceTypeDetailsData msisdn = named(types, ResourceTypeDetailsData::getRscType, "RDM_MSISDN");
        assertEquals("RDM phone number", msisdn.getRscDescription());
        // The device indicator is a byte, so it is cast to char to compare with 'N'.
        assertEquals('N', (char) msisdn.getRscDeviceInd());
        assertEquals(List.of("RDM_AREA", "RDM_GOLDEN"), names(msisdn.getRscAttributes(), AttributesData::getAttrName));
        assertEquals(List.of("RDM_ICCID"), names(named(types, ResourceTypeDetailsData::getRscType, "RDM_SIM")
                .getRscAttributes(), AttributesData::getAttrName));
    }

    @Test
    void resourceActivitiesWithAndWithoutFilter() throws Exception {
        ResourceTypeData msisdn = new ResourceTypeData();
        msisdn.setRscType("RDM_MSISDN");
        // Unlike on the bundle, RDM_RELEASE is shown with display indicator N on RDM_MSISDN, and
        // RDM_ASSIGN has two parameters here. Their defaults are sorted inside the brackets.
        assertEquals("RDM_ASSIGN:RDM_FREE>RDM_USED:Y:[RDM_CUST, RDM_POS] RDM_RELEASE:RDM_USED>RDM_FREE:N:[]",
                transitions(bean.getRscActivitiesList(ADMIN, msisdn)));
        // The filtered call drops the statuses but keeps the display indicators and parameters.
        assertEquals("RDM_ASSIGN:null>null:Y:[RDM_CUST, RDM_POS] RDM_RELEASE:null>null:N:[]",
                transitions(bean.getRscActivitiesList(ADMIN, msisdn, filter('Y'))));
    }

    @Test
    void activityParametersOfAResourceTypeActivity() throws Exception {
        ResourceTypeActData assign = new ResourceTypeActData();
        assign.setRscType("RDM_MSISDN");
        assign.setActivityName("RDM_ASSIGN");
        // The parameters are asked for by both the resource type and the activity name.
        ActvParamsData[] params = bean.getRscActvParamList(ADMIN, assign);
        // Each parameter is printed as default value, parameter type id, mandatory indicator,
        // display type, description and query properties, and the lines are sorted. RDM_CUST has
        // no query properties, which String concatenation prints as "null".
        assertEquals("RDM_CUST 2801 Y TEXT RDM customer null, RDM_POS 2802 N LIST RDM point of sale shops",
                Arrays.stream(params).map(p -> p.getDfltValue() + " " + p.getParamTypeId() + " " + (char) p.getMandatoryInd() + " "
                        + p.getDisplayType() + " " + p.getParamDescription() + " " + p.getParamQueryProperties())
                        .sorted().collect(Collectors.joining(", ")));
    }

    @Test
    void resourceCategoriesHoldTheirUnexpiredValuesAndAttributes() throws Exception {
        ResourceTypeData msisdn = new ResourceTypeData();
        msisdn.setRscType("RDM_MSISDN");
        CategoryData[] categories = bean.getRscCategoryList(ADMIN, msisdn);
        // Sorted before comparing, because the order of the categories is not what is checked
        // here.
        assertEquals(List.of("RDM_COLOUR", "RDM_GRADE"), names(categories, CategoryData::getCatType).stream().sorted().collect(Collectors.toList()));
        CategoryValueData[] colours = named(categories, CategoryData::getCatType, "RDM_COLOUR").getCatValue();
        // RDM_OLD expired before the run date
        assertEquals(List.of("RDM_RED", "RDM_BLUE"), names(colours, CategoryValueData::getCatValue));
        // Indexes the raw colour array, whose first two entries the previous assert has just
        // fixed.
        assertEquals(Map.of("RDM_HEX", "FF0000", "RDM_SHADE", "DARK"), attributes(colours[0].getCatAttriutes()));
        assertEquals(List.of("RDM_GOLD"), names(named(categories, CategoryData::getCatType, "RDM_GRADE").getCatValue(), CategoryValueData::getCatValue));
    }

    @Test
    void unifiedResourceTypeInfoIsAResourceTypeOrElseAPackageType() throws Exception {
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType("RDM_MSISDN");
        // A type name that is a resource type resolves as RESOURCE, with that type's maximum
        // length and description.
        UnifiedResourceTypeInfo msisdn = bean.getUnifiedResourceTypeInfo(SESSION, id);
        assertEquals("RESOURCE RDM_MSISDN 10 RDM phone number", msisdn.getTpType() + " " + msisdn.getType() + " " + msisdn.getMaxLength() + " " + msisdn.getDescription());
        id.setType("RDM_KIT");
        // The same call, given a name that is not a resource type, finds it among the package
        // types and marks it PACKAGE.
        UnifiedResourceTypeInfo kit = bean.getUnifiedResourceTypeInfo(SESSION, id);
        assertEquals("PACKAGE RDM_KIT 6 RDM kit", kit.getTpType() + " " + kit.getType() + " " + kit.getMaxLength() + " " + kit.getDescription());
    }

    @Test
    void unifiedResourceTypeListHasResourceTypesThenPackageTypes() throws Exception {
        UnifiedResourceTypeInfo[] types = bean.getUnifiedResourceTypeList(SESSION);
        // No sort before comparing: the expected order checks that all resource types come before
        // all package types. The device indicator is again a byte cast to char.
        assertEquals(List.of("RESOURCE RDM_MSISDN N", "RESOURCE RDM_SIM Y", "PACKAGE RDM_BUNDLE N", "PACKAGE RDM_KIT N"), Arrays.stream(types)
                .filter(t -> t.getType().startsWith("RDM_")).map(t -> t.getTpType() + " " + t.getType() + " " + (char) t.getDeviceInd())
                .collect(Collectors.toList()));
    }

    @Test
    void servicesOfAUnifiedResourceTypeGivenWithOrWithoutItsKind() throws Exception {
        UnifiedResourceTypeInfo msisdn = new UnifiedResourceTypeInfo();
        msisdn.setType("RDM_MSISDN");
        msisdn.setTpType("RESOURCE");
        // Each service prints as id, name and the id of the unified resource type it belongs to;
        // 2101 is the id of RDM_MSISDN.
        assertEquals("2951 RDM_LOOKUP 2101, 2952 RDM_NOTIFY 2101", services(bean.getServicesList(msisdn)));
        UnifiedResourceTypeInfo bundle = new UnifiedResourceTypeInfo();
        bundle.setType("RDM_BUNDLE");
        // No TpType is set on this one, yet the call still finds RDM_BUNDLE's service under 2701,
        // the package type's id.
        assertEquals("2953 RDM_BUNDLING 2701", services(bean.getServicesList(bundle)));
    }

    /**
     * Sorts the lines before joining them with commas, so the order the bean returns services in
     * does not matter.
     */
    private static String services(ServiceInfo[] services) {
        return Arrays.stream(services).map(s -> s.getServiceId() + " " + s.getServiceName() + " " + s.getUnifiedResourceTypeId())
                .sorted().collect(Collectors.joining(", "));
    }

    @Test
    void mistakesComeBackAsTheCodesOwnErrors() throws Exception {
        PackageData noValue = new PackageData();
        noValue.setPackageName("RDM_BUNDLE");
        // A PackageData with a name but no package value is rejected instead of falling back to
        // the package type.
        RMException e = assertThrows(RMException.class, () -> bean.getPackageActivitiesList(ADMIN, noValue));
        // The message has the error code followed by the names of the missing fields.
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING [packageValue, packageType]", e.getMessage());
        PackageTypeData unknownPackage = new PackageTypeData();
        unknownPackage.setPackageName("RDM_NOPE");
        e = assertThrows(RMException.class, () -> bean.getPackageTypeContentByPackageName(SESSION, unknownPackage));
        // An unknown package type name fails with the name in brackets after the code.
        assertEquals("INVALID_INVALID_PACKAGE_TYPE [RDM_NOPE]", e.getMessage());
        RMEntityIdInfo unknownType = new RMEntityIdInfo();
        unknownType.setType("RDM_NOPE");
        e = assertThrows(RMException.class, () -> bean.getUnifiedResourceTypeInfo(SESSION, unknownType));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [RDM_NOPE]", e.getMessage());
        CategoryTypeData unknownCategory = new CategoryTypeData();
        unknownCategory.setCatType("RDM_NOPE");
        e = assertThrows(RMException.class, () -> bean.getCategoryTypeValues(ADMIN, unknownCategory));
        // The exact text the bean puts in the message is compared, including the wording of its
        // inner message.
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [ApplManagerFC.getPackageList Error !! Category type does not exist]", e.getMessage());
    }
}
