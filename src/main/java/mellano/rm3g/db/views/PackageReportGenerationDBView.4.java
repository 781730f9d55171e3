package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Builds the package report SQL from a mask of flags and a criteria object, runs it, and returns a
 * cursor. The cursor holds the open result set along with a prepared, bound statement that counts
 * the report rows.
 */
public class PackageReportGenerationDBView {

    /**
     * Both values are read once, when the class is initialised, from the ViewFactory singleton. A
     * debug setting changed afterwards is not seen here.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * The mask decides which fragments and placeholders exist, and the criteria object supplies
     * their values. Criteria is dereferenced directly whenever a single-value flag is set, and
     * each such array must then have a first element. A null connection is allowed.
     */
    public PackageReportGenerationCursor getPackageReport(
            IToolkitContext context,
            Connection con,
            UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
            GetPackageReportMask mask)
            throws
            SQLException,
            ACMException {
        // The toolkit is created only when a context is given, and it is used only for the fetch
        // size.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // This branch returns no rows because of the WHERE 1 <> 1 appended below. It fixes the
        // result at seven columns, and the UNION ALL branch must match it in count and compatible
        // types.
        String getPackageReportStatement =
                "SELECT "
                        + "NULL, "
                        + "RM1_PACKAGE.PACKAGE_VALUE, "
                        + "RM1_PACKAGE.PACKAGE_STATUS, "
                        + "NULL, "
                        + "NULL, "
                        + "RM1_PACKAGE.PACKAGE_PARENT_VALUE, "
                        + "NULL "
                        + "FROM "
                        + "RM1_PACKAGE ";
        // Keys "1" to "29" name groups of placeholders, and only their presence matters. Binding
        // tests them in numeric order, which matches the order the placeholders appear in the
        // text: select list 1-6, attribute view 7-11, WHERE filters 12-29. A new placeholder needs
        // a key and a binding block at the matching position in both binding passes.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        // The second branch must also yield seven columns: type, value, status, pool, parent type,
        // parent value, count. For each of the first six slots exactly one of its three flags must
        // be set. Multiple gives a real column, single gives a bound constant, and do-not gives
        // NULL. Setting none or two of them changes the column count and the UNION ALL is
        // rejected.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
        // The multiple flag gives a scalar subquery that looks up the type name per row. It is
        // grouped by PACKAGE_TYPE_ID further down, so it needs the group flag.
        if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectSinglePackageTypeFlag()) {
            // The single flag places the bound value as a constant in every row instead of a
            // looked-up column.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,         ").toString();
            dynamicParams.put("1", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getDoNotfilterBySelectPackageTypeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,         ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectMultiplePackageValuesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_VALUE,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        // This slot reads the first element of getUnifiedResourceValues, the same array the value
        // filters under keys "25" and "26" use.
        if (mask.getFilterBySelectSinglePackageValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("2", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getDoNotfilterBySelectPackageValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectMultipleStatusesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_STATUS,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectSingleStatusFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("3", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getDoNotfilterBySelectStatusFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        // The pool name is looked up per row and grouped by PACKAGE_POOL_ID further down.
        if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_PACKAGE.PACKAGE_POOL_ID) AS PACKAGE_POOL,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        // This slot binds getPoolDesc, a single string rather than the first element of an array.
        if (mask.getFilterBySelectSinglePoolNameFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("4", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getDoNotfilterBySelectPoolNameFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ").toString();
        // The parent type name is looked up per row and grouped by PACKAGE_PARENT_TYPE_ID further
        // down.
        if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectSingleParentPackageTypeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getDoNotfilterBySelectParentPackageTypeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_PARENT_VALUE AS PARENT_PACKAGE_VALUE,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectSingleParentPackageValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("6", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getDoNotfilterBySelectParentPackageValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
        }
        // COUNT(1) is the seventh column. Without the group flag this branch is a single aggregate
        // row. Any multiple flag therefore needs the group flag, since a plain column beside COUNT
        // must appear in GROUP BY.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();
        if (mask.getFilterBySinglePackageAttributeFlag()) {
            // The value is bound as given and compared with LIKE, so the caller supplies any
            // wildcards. "AB" matches only "AB", while "AB%" also matches "ABC". The join is on
            // both package id and package type.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID").toString();
            dynamicParams.put("7", Boolean.TRUE);
            dynamicParams.put("8", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultiplePackageAttributesFlag()) {
            // There is one (name, LIKE value) pair per attribute, joined by OR. Matching rows are
            // grouped per package, and HAVING keeps packages whose match count equals the bound
            // number. With three pairs and a bound 3, a package matching only two pairs counts 2
            // and is dropped. The count is over matching attribute rows, so two rows matching the
            // same pair both count.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();
            // The attribute array must hold at least one element when this flag is set; null or
            // empty leaves the parentheses empty.
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
                    // These keys are set on every pass with the same effect as setting them once;
                    // binding walks the whole array.
                    dynamicParams.put("9", Boolean.TRUE);
                    dynamicParams.put("10", Boolean.TRUE);
                    // The separator goes only between terms: two attributes give "(...) OR (...)".
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
            // The HAVING value is bound from getUnifiedResAttrLength, not from the array length.
            // The caller has to keep the two equal.
            dynamicParams.put("11", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // Exactly one of the three attribute flags must be set. Each of them supplies the only
        // WHERE keyword, and every later filter starts with AND. The always-true 1 = 1 exists only
        // to carry that keyword.
        if (mask.getDoNotFilterByPackageAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  WHERE 1 = 1").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterBySinglePoolIdFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID = ?").toString();
            dynamicParams.put("12", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultiplePoolIdsFlag()) {
            // This adds one placeholder per pool id, separated by " , ": three ids give "IN (? , ?
            // , ?)". The array must be non-empty when the flag is set. Elements equal to the
            // default int are bound as NULL and match nothing.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("13", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterBySingleStatusFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS = ?").toString();
            dynamicParams.put("14", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultipleStatusesFlag()) {
            // This builds the same list as the pool ids, with one placeholder per status.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getStatuses().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("15", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterBySingleParentPackageTypeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID = ?").toString();
            dynamicParams.put("16", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultipleParentPackageTypesFlag()) {
            // This builds the same list as the pool ids, with one placeholder per parent type id.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("17", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterBySingleParentPackageValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE = ?").toString();
            dynamicParams.put("18", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultipleParentPackageValuesFlag()) {
            // This builds the same list as the pool ids, with one placeholder per parent package
            // value.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("19", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // The from and to bounds are inclusive and are bound as strings. Setting both keeps values
        // between them, ends included.
        if (mask.getFilterByParentPackageFromValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE >= ?").toString();
            dynamicParams.put("20", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByParentPackageToValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE <= ?").toString();
            dynamicParams.put("21", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByParentPackageValuePatternFlag()) {
            // '%' is appended in SQL, so this is a prefix match: "AB" matches "AB" and "ABC".
            // Wildcards inside the bound value still act as LIKE wildcards.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("22", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // Setting both this flag and the child flag below asks for a parent value that is both
        // NULL and not NULL, so no row matches.
        if (mask.getFilterIndependentPackagesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterChildPackagesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NOT NULL").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterBySinglePackageTypeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID = ?  ").toString();
            dynamicParams.put("23", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultiplePackageTypesFlag()) {
            // This builds the same list as the pool ids, with one placeholder per type id.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("24", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterBySinglePackageValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE = ?  ").toString();
            dynamicParams.put("25", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultiplePackageValuesFlag()) {
            // This builds the same list as the pool ids, with one placeholder per package value.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("26", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByPackageFromValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE >= ?").toString();
            dynamicParams.put("27", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByPackageToValueFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE <= ?").toString();
            dynamicParams.put("28", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByPackageValuePatternFlag()) {
            // '%' is appended in SQL here as well, giving a prefix match on the package value.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("29", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // Grouping by the constant NULL puts every row in one group, so each grouped column below
        // can be added with a leading comma. For example, types and statuses give "GROUP BY NULL ,
        // RM1_PACKAGE.PACKAGE_TYPE_ID , RM1_PACKAGE.PACKAGE_STATUS".
        if (mask.getGroupByFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("    GROUP BY NULL   ").toString();
            if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , RM1_PACKAGE.PACKAGE_TYPE_ID ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultiplePackageValuesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_VALUE ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultipleStatusesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_STATUS ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_POOL_ID ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_PARENT_VALUE ").toString();
            }
            // Positions 1-6 always mean the same slots, because every slot occupies a fixed place
            // in the select list, and 7 is the count. Each selected position adds "N, ", and the
            // fixed "7 ASC" closes the list. Types and statuses give "ORDER BY 1, 3, 7 ASC". The
            // ORDER BY sits after the UNION ALL and sorts the combined result. Without the group
            // flag there is no ORDER BY, and row order is left to the database.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("     ORDER BY    ").toString();
            if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("  1, ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultiplePackageValuesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 2, ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultipleStatusesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 3, ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 4, ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 5, ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 6, ").toString();
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   7 ASC  ").toString();
        }

        // The full statement is the fixed empty branch followed by the built branch.
        getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();

        // A connection is obtained here only when the caller passed none.
        boolean implicitConnectionHandling = false;
        if (con == null) {
            implicitConnectionHandling = true;
            con = getConnection(context, con);
        }

        PreparedStatement ps = con.prepareStatement(getPackageReportStatement);

        // Without a toolkit the fetch size is left at the driver's default.
        if (tk != null) {
            ps.setFetchSize(tk.getFetchSize());
        }

        // psIndex advances once per placeholder, in text order.
        int psIndex = 1;
        dynamicBindValues = new StringBuffer();

        // When a string is null or equals env's default string, it is treated as not given and
        // bound as SQL NULL. In a select slot that yields a NULL column. In an equality or IN test
        // a NULL bind matches no row.
        if (dynamicParams.get("1") != null) {

            // The single type slot reads the first element of getUnifiedResourceTypes, so that
            // array must be non-null and non-empty when the flag is set. It is a separate input
            // from the type-id filter bound under key "23".
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("2") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("3") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("4") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("5") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("6") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("7") != null) {

            // Keys "7" and "8" use only the first attribute element, which must be non-null, and
            // bind its name before its value.
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("8") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        // Name and value are bound in turn for each attribute, matching the (NAME = ? AND VALUE
        // LIKE ?) order in the text. This loop walks the array even when key "9" is absent, but
        // then binds nothing.
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; x++) {
                if (dynamicParams.get("9") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName().equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName());

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName()).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
                if (dynamicParams.get("10") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue().equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue());

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue()).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("11") != null) {

            // The default int is bound as NULL. HAVING COUNT(1) = NULL is never true, so no
            // package passes the attribute filter.
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());

            }
            psIndex++;

        }
        if (dynamicParams.get("12") != null) {

            // A pool id equal to env's default int is bound as NULL, and "= NULL" matches no row.
            // The same rule applies to every int group below.
            if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());

            }
            psIndex++;

        }
        // These are the pool id list binds for key "13", one per element. The same array's first
        // element also feeds key "12".
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; x++) {
                if (dynamicParams.get("13") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[x] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[x]).append(",").toString());

                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("14") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
            // These are the status list binds. The same array's first element also feeds keys "3"
            // and "14".
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getStatuses().length; x++) {
                if (dynamicParams.get("15") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getStatuses()[x] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[x].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[x]).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("16") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());

            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; x++) {
                if (dynamicParams.get("17") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[x] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[x]).append(",").toString());

                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("18") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; x++) {
                if (dynamicParams.get("19") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x]).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("20") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("21") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("22") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("23") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());

            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; x++) {
                if (dynamicParams.get("24") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[x] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[x]).append(",").toString());

                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("25") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; x++) {
                if (dynamicParams.get("26") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x]).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("27") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("28") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("29") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }

        // The trailing comma of the last bind is overwritten with a space, so "X,null,5," becomes
        // "X,null,5 ". The trace is written only in debug mode, and it includes the bound values
        // as given.
        if (dynamicBindValues.length() > 0) {
            dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
            if (debugMode) {
                env.trace(new StringBuffer().append("Method getPackageReport: ").append(getPackageReportStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
            }
        } else {
            if (debugMode) {
                env.trace(new StringBuffer().append("Method getPackageReport: ").append(getPackageReportStatement).append("").toString());
            }
        }

        // The report query runs before the count statement is prepared, and the cursor receives
        // both statements together with this result set.
        ResultSet rSet = ps.executeQuery();

        //Query to get the count of the no. of rows the query will return
        PreparedStatement psOriginal = ps;
        // The count wraps the whole report text, so it counts report rows rather than packages.
        // With grouping it counts groups: ten packages spread over three statuses, grouped by
        // status, give 3. This statement is only prepared and bound here. It is handed to the
        // cursor without being executed.
        ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(getPackageReportStatement).append(")").toString());

        // This second pass must bind the same values in the same order as the first pass, because
        // the count text holds the same placeholders. Any change to one binding block has to be
        // repeated in the other.
        psIndex = 1;
        dynamicBindValues = new StringBuffer();

        if (dynamicParams.get("1") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("2") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("3") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("4") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("5") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("6") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("7") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("8") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; x++) {
                if (dynamicParams.get("9") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName().equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName());

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrName()).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
                if (dynamicParams.get("10") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue().equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue());

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[x].getAttrValue()).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("11") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());

            }
            psIndex++;

        }
        if (dynamicParams.get("12") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());

            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; x++) {
                if (dynamicParams.get("13") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[x] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[x]).append(",").toString());

                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("14") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getStatuses().length; x++) {
                if (dynamicParams.get("15") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getStatuses()[x] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[x].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[x]).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("16") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());

            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; x++) {
                if (dynamicParams.get("17") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[x] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[x]).append(",").toString());

                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("18") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; x++) {
                if (dynamicParams.get("19") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[x]).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("20") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("21") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("22") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("23") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
                ps.setNull(psIndex, java.sql.Types.INTEGER);
                dynamicBindValues.append("null,");
            } else {
                ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());

            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; x++) {
                if (dynamicParams.get("24") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[x] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[x]).append(",").toString());

                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("25") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null) {
            for (int x = 0; x < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; x++) {
                if (dynamicParams.get("26") != null) {

                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x]);

                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[x]).append(",").toString());

                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                    psIndex++;

                }
            }
        }
        if (dynamicParams.get("27") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("28") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }
        if (dynamicParams.get("29") != null) {

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString())) {
                ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());

                dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());

            } else {
                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                dynamicBindValues.append("null,");
            }
            psIndex++;

        }

        // The cursor receives the connection only when this method obtained it. A connection
        // supplied by the caller is not handed over and stays the caller's to manage.
        if (implicitConnectionHandling && con != null) {
            return new PackageReportGenerationCursor(psOriginal, rSet, ps, this, con);
        } else {
            return new PackageReportGenerationCursor(psOriginal, rSet, ps, this);
        }
    }
}
