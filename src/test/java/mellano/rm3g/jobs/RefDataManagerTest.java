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
 * The reference data calls of RefDataManager, through the container, on the T11_ reference data
 * of refdata.sql: resource types T11_MSISDN (2101) and T11_SIM (2102), package types T11_BUNDLE
 * (2701, holding one T11_MSISDN, two T11_SIM and three T11_KIT) and T11_KIT (2702), activities
 * T11_ASSIGN (T11_FREE to T11_USED) and T11_RELEASE (back) in the life cycles of T11_MSISDN and
 * T11_BUNDLE.
 */
class RefDataManagerTest extends ContainerTestBase {

    private static RefDataManager bean;
    private static final AdminData ADMIN = new AdminData();
    private static final RMSessionData SESSION = new RMSessionData();

    @BeforeAll
    static void data() throws Exception {
        loadData("/jobs/refdata.sql");
        bean = home("RefDataManager", RefDataManagerHome.class).create();
        ADMIN.setSessionId("T11_SESSION");
    }

    private static <T> List<String> names(T[] items, Function<T, String> name) {
        return Arrays.stream(items).map(name).filter(n -> n != null && n.startsWith("T11_")).collect(Collectors.toList());
    }

    private static <T> T named(T[] items, Function<T, String> name, String wanted) {
        return Arrays.stream(items).filter(i -> wanted.equals(name.apply(i))).findFirst().orElseThrow();
    }

    private static Map<String, String> attributes(AttributesData[] attributes) {
        return Arrays.stream(attributes).collect(Collectors.toMap(AttributesData::getAttrName, a -> String.valueOf(a.getAttrValue())));
    }

    private static Map<String, String> table(HashTableData[] rows) {
        return Arrays.stream(rows).collect(Collectors.toMap(HashTableData::getFieldKey, HashTableData::getFieldValue));
    }

    private static String transitions(LifeCycleActivitiesData[] activities) {
        return Arrays.stream(activities).map(a -> a.getActivityName() + ":" + a.getOrigStatus() + ">" + a.getTargetStatus()
                + ":" + (char) a.getDisplayInd() + ":" + names(a.getActivityParams(), ActvParamsData::getDfltValue).stream().sorted().collect(Collectors.toList()))
                .sorted().collect(Collectors.joining(" "));
    }

    private static FilterData filter(char indicator) {
        FilterData filter = new FilterData();
        filter.setFilterIndicator((byte) indicator);
        return filter;
    }

    @Test
    void categoryTypeValuesAreAllValuesOfTheTypeWithTheirAttributes() throws Exception {
        CategoryTypeData colour = new CategoryTypeData();
        colour.setCatType("T11_COLOUR");
        CategoryValueData[] values = bean.getCategoryTypeValues(ADMIN, colour);
        // expired values are listed too
        assertEquals(List.of("T11_RED", "T11_BLUE", "T11_OLD"), names(values, CategoryValueData::getCatValue));
        assertEquals(Map.of("T11_HEX", "FF0000", "T11_SHADE", "DARK"), attributes(values[0].getCatAttriutes()));
        assertEquals(Map.of("T11_HEX", "0000FF"), attributes(values[1].getCatAttriutes()));
        assertEquals(0, values[2].getCatAttriutes().length);
    }

    @Test
    void packageActivitiesByPackageOrPackageTypeCarryStatusesAndParameters() throws Exception {
        PackageTypeData bundleType = new PackageTypeData();
        bundleType.setPackageName("T11_BUNDLE");
        PackageData bundle = new PackageData();
        bundle.setPackageName("T11_BUNDLE");
        bundle.setPackageValue("T11_PKG_1");
        String all = "T11_ASSIGN:T11_FREE>T11_USED:Y:[T11_ORDER] T11_RELEASE:T11_USED>T11_FREE:Y:[]";
        assertEquals(all, transitions(bean.getPackageActivitiesList(ADMIN, bundleType)));
        assertEquals(all, transitions(bean.getPackageActivitiesList(ADMIN, bundle)));
        // filter 'N' reads the same full list; any other filter the activities alone, without statuses
        assertEquals(all, transitions(bean.getPackageActivitiesList(ADMIN, bundleType, filter('N'))));
        String activities = "T11_ASSIGN:null>null:Y:[T11_ORDER] T11_RELEASE:null>null:Y:[]";
        assertEquals(activities, transitions(bean.getPackageActivitiesList(ADMIN, bundleType, filter('Y'))));
        assertEquals(activities, transitions(bean.getPackageActivitiesList(ADMIN, bundle, filter('Y'))));
        // a package type without a life cycle has no activities
        PackageTypeData kit = new PackageTypeData();
        kit.setPackageName("T11_KIT");
        assertNull(bean.getPackageActivitiesList(ADMIN, kit));
    }

    @Test
    void packageTypeContentCountsResourceAndSubPackageTypes() throws Exception {
        PackageTypeData bundle = new PackageTypeData();
        bundle.setPackageName("T11_BUNDLE");
        PackageTypeContentData content = bean.getPackageTypeContent(ADMIN, bundle);
        assertEquals("T11_BUNDLE", content.getRscPackage().getPackageName());
        assertEquals(Map.of("T11_MSISDN", "1", "T11_SIM", "2"), table(content.getPackageRscTypes()));
        assertEquals(Map.of("T11_KIT", "3"), table(content.getPackageSubPckgTypes()));
    }

    @Test
    void packageTypeContentByPackageNameListsEachComponent() throws Exception {
        PackageTypeData bundle = new PackageTypeData();
        bundle.setPackageName("T11_BUNDLE");
        PackageTypeContent[] content = bean.getPackageTypeContentByPackageName(SESSION, bundle);
        assertEquals(List.of("PACKAGE T11_KIT 3", "RESOURCE T11_MSISDN 1", "RESOURCE T11_SIM 2"), Arrays.stream(content)
                .map(c -> c.getComponentType() + " " + c.getComponentName() + " " + c.getComponentQuantity()).sorted().collect(Collectors.toList()));
    }

    @Test
    void packageTypeListJoinsEachTypeWithItsAttributes() throws Exception {
        PackageTypeDetailsData[] types = bean.getPackageTypeList(ADMIN);
        assertEquals(List.of("T11_BUNDLE", "T11_KIT"), names(types, PackageTypeDetailsData::getPackageName));
        PackageTypeDetailsData bundle = named(types, PackageTypeDetailsData::getPackageName, "T11_BUNDLE");
        assertEquals("T11 bundle", bundle.getPackageDesc());
        assertEquals(8, bundle.getPackageMaxLength());
        assertEquals(List.of("T11_DEALER"), names(bundle.getPackageAttributes(), AttributesData::getAttrName));
        assertEquals(List.of("T11_BOX"), names(named(types, PackageTypeDetailsData::getPackageName, "T11_KIT")
                .getPackageAttributes(), AttributesData::getAttrName));
    }

    @Test
    void poolListJoinsEachPoolWithItsAttributeValues() throws Exception {
        PoolData[] pools = bean.getPoolList(ADMIN);
        assertEquals(List.of("T11_NORTH", "T11_SOUTH"), names(pools, PoolData::getPoolDescription));
        PoolData north = named(pools, PoolData::getPoolDescription, "T11_NORTH");
        assertEquals(2901, north.getPoolId());
        assertEquals(Map.of("T11_REGION", "NORTH", "T11_SHOP", "SHOP1"), attributes(north.getPoolAttr()));
        assertEquals(Map.of("T11_REGION", "SOUTH"), attributes(named(pools, PoolData::getPoolDescription, "T11_SOUTH").getPoolAttr()));
    }

    @Test
    void resourceTypeListJoinsEachTypeWithItsAttributes() throws Exception {
        ResourceTypeDetailsData[] types = bean.getResourceTypeList(ADMIN);
        assertEquals(List.of("T11_MSISDN", "T11_SIM"), names(types, ResourceTypeDetailsData::getRscType));
        ResourceTypeDetailsData msisdn = named(types, ResourceTypeDetailsData::getRscType, "T11_MSISDN");
        assertEquals("T11 phone number", msisdn.getRscDescription());
        assertEquals('N', (char) msisdn.getRscDeviceInd());
        assertEquals(List.of("T11_AREA", "T11_GOLDEN"), names(msisdn.getRscAttributes(), AttributesData::getAttrName));
        assertEquals(List.of("T11_ICCID"), names(named(types, ResourceTypeDetailsData::getRscType, "T11_SIM")
                .getRscAttributes(), AttributesData::getAttrName));
    }

    @Test
    void resourceActivitiesWithAndWithoutFilter() throws Exception {
        ResourceTypeData msisdn = new ResourceTypeData();
        msisdn.setRscType("T11_MSISDN");
        assertEquals("T11_ASSIGN:T11_FREE>T11_USED:Y:[T11_CUST, T11_POS] T11_RELEASE:T11_USED>T11_FREE:N:[]",
                transitions(bean.getRscActivitiesList(ADMIN, msisdn)));
        assertEquals("T11_ASSIGN:null>null:Y:[T11_CUST, T11_POS] T11_RELEASE:null>null:N:[]",
                transitions(bean.getRscActivitiesList(ADMIN, msisdn, filter('Y'))));
    }

    @Test
    void activityParametersOfAResourceTypeActivity() throws Exception {
        ResourceTypeActData assign = new ResourceTypeActData();
        assign.setRscType("T11_MSISDN");
        assign.setActivityName("T11_ASSIGN");
        ActvParamsData[] params = bean.getRscActvParamList(ADMIN, assign);
        assertEquals("T11_CUST 2801 Y TEXT T11 customer null, T11_POS 2802 N LIST T11 point of sale shops",
                Arrays.stream(params).map(p -> p.getDfltValue() + " " + p.getParamTypeId() + " " + (char) p.getMandatoryInd() + " "
                        + p.getDisplayType() + " " + p.getParamDescription() + " " + p.getParamQueryProperties())
                        .sorted().collect(Collectors.joining(", ")));
    }

    @Test
    void resourceCategoriesHoldTheirUnexpiredValuesAndAttributes() throws Exception {
        ResourceTypeData msisdn = new ResourceTypeData();
        msisdn.setRscType("T11_MSISDN");
        CategoryData[] categories = bean.getRscCategoryList(ADMIN, msisdn);
        assertEquals(List.of("T11_COLOUR", "T11_GRADE"), names(categories, CategoryData::getCatType).stream().sorted().collect(Collectors.toList()));
        CategoryValueData[] colours = named(categories, CategoryData::getCatType, "T11_COLOUR").getCatValue();
        // T11_OLD expired before the run date
        assertEquals(List.of("T11_RED", "T11_BLUE"), names(colours, CategoryValueData::getCatValue));
        assertEquals(Map.of("T11_HEX", "FF0000", "T11_SHADE", "DARK"), attributes(colours[0].getCatAttriutes()));
        assertEquals(List.of("T11_GOLD"), names(named(categories, CategoryData::getCatType, "T11_GRADE").getCatValue(), CategoryValueData::getCatValue));
    }

    @Test
    void unifiedResourceTypeInfoIsAResourceTypeOrElseAPackageType() throws Exception {
        RMEntityIdInfo id = new RMEntityIdInfo();
        id.setType("T11_MSISDN");
        UnifiedResourceTypeInfo msisdn = bean.getUnifiedResourceTypeInfo(SESSION, id);
        assertEquals("RESOURCE T11_MSISDN 10 T11 phone number", msisdn.getTpType() + " " + msisdn.getType() + " " + msisdn.getMaxLength() + " " + msisdn.getDescription());
        id.setType("T11_KIT");
        UnifiedResourceTypeInfo kit = bean.getUnifiedResourceTypeInfo(SESSION, id);
        assertEquals("PACKAGE T11_KIT 6 T11 kit", kit.getTpType() + " " + kit.getType() + " " + kit.getMaxLength() + " " + kit.getDescription());
    }

    @Test
    void unifiedResourceTypeListHasResourceTypesThenPackageTypes() throws Exception {
        UnifiedResourceTypeInfo[] types = bean.getUnifiedResourceTypeList(SESSION);
        assertEquals(List.of("RESOURCE T11_MSISDN N", "RESOURCE T11_SIM Y", "PACKAGE T11_BUNDLE N", "PACKAGE T11_KIT N"), Arrays.stream(types)
                .filter(t -> t.getType().startsWith("T11_")).map(t -> t.getTpType() + " " + t.getType() + " " + (char) t.getDeviceInd())
                .collect(Collectors.toList()));
    }

    @Test
    void servicesOfAUnifiedResourceTypeGivenWithOrWithoutItsKind() throws Exception {
        UnifiedResourceTypeInfo msisdn = new UnifiedResourceTypeInfo();
        msisdn.setType("T11_MSISDN");
        msisdn.setTpType("RESOURCE");
        assertEquals("2951 T11_LOOKUP 2101, 2952 T11_NOTIFY 2101", services(bean.getServicesList(msisdn)));
        UnifiedResourceTypeInfo bundle = new UnifiedResourceTypeInfo();
        bundle.setType("T11_BUNDLE");
        assertEquals("2953 T11_BUNDLING 2701", services(bean.getServicesList(bundle)));
    }

    private static String services(ServiceInfo[] services) {
        return Arrays.stream(services).map(s -> s.getServiceId() + " " + s.getServiceName() + " " + s.getUnifiedResourceTypeId())
                .sorted().collect(Collectors.joining(", "));
    }

    @Test
    void mistakesComeBackAsTheCodesOwnErrors() throws Exception {
        PackageData noValue = new PackageData();
        noValue.setPackageName("T11_BUNDLE");
        RMException e = assertThrows(RMException.class, () -> bean.getPackageActivitiesList(ADMIN, noValue));
        assertEquals("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING [packageValue, packageType]", e.getMessage());
        PackageTypeData unknownPackage = new PackageTypeData();
        unknownPackage.setPackageName("T11_NOPE");
        e = assertThrows(RMException.class, () -> bean.getPackageTypeContentByPackageName(SESSION, unknownPackage));
        assertEquals("INVALID_INVALID_PACKAGE_TYPE [T11_NOPE]", e.getMessage());
        RMEntityIdInfo unknownType = new RMEntityIdInfo();
        unknownType.setType("T11_NOPE");
        e = assertThrows(RMException.class, () -> bean.getUnifiedResourceTypeInfo(SESSION, unknownType));
        assertEquals("INVALID_INVALID_FIELD_ENTITY_TYPE [T11_NOPE]", e.getMessage());
        CategoryTypeData unknownCategory = new CategoryTypeData();
        unknownCategory.setCatType("T11_NOPE");
        e = assertThrows(RMException.class, () -> bean.getCategoryTypeValues(ADMIN, unknownCategory));
        assertEquals("INVALID_INPUT_VALIDATION_FAILED [ApplManagerFC.getPackageList Error !! Category type does not exist]", e.getMessage());
    }
}
