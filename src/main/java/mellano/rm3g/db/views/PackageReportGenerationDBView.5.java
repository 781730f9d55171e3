package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Builds and runs the count query for the package report over RM1_PACKAGE. The SQL text and the
 * bind values are produced in two separate passes, both driven by the same GetPackageReportMask
 * flags and criteria object. Any change to one pass must be mirrored in the other.
 */
public class PackageReportGenerationDBView {

    /**
     * Both values are read from the ViewFactory singleton once, when the class loads. debugMode is
     * final, so a later change to the factory's debug mode is not seen by this class.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
    * Counts the package report rows that match the given criteria.
    *
    * @param context toolkit context used to obtain a connection when none is given
    * @param con connection to use, or null to open and close one here
    * @param unifiedResourceReportCriteriaInfoExt report criteria
    * @param mask Counter DB view mask
    * @return number of matching rows
    * @throws ACMException
    */
    public long getPackageReportCount(IToolkitContext context,
            Connection con, UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt, GetPackageReportMask mask) throws SQLException, ACMException {
        /**
         * *****************************************************************
         * SQL static getPackageReport statement
         * *****************************************************************
         */
        String getPackageReportStatement =
                "SELECT NULL," +
                " RM1_PACKAGE.PACKAGE_VALUE," +
                " RM1_PACKAGE.PACKAGE_STATUS," +
                " NULL," +
                " NULL," +
                " RM1_PACKAGE.PACKAGE_PARENT_VALUE," +
                " NULL" +
                " FROM RM1_PACKAGE ";
        // Keys "1" to "29" each name one placeholder group written into the SQL text. Only the
        // presence of a key matters; the value is always TRUE. Keys set inside a loop ("9", "10",
        // "13", "15", "17", "19", "24", "26") are put once per element but stand for the whole
        // list. The binding phase reads that list's length again from the criteria array.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        // The static SELECT above fixes the result at seven columns, and this WHERE 1 <> 1 makes
        // it return no rows. All real rows come from the branch after UNION ALL. That branch must
        // also produce exactly seven columns in the same positions: 1 type, 2 value, 3 status, 4
        // pool, 5 parent type, 6 parent value, 7 count. So for each of the six groups below,
        // exactly one of its multiple, single and do-not select flags should be set, or the two
        // sides of the UNION ALL differ in width.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
        if(mask.getFilterBySelectMultiplePackageTypesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
            }
        // Whitespace-only appends like this one only keep SQL fragments apart; the statement's
        // meaning does not depend on them.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSinglePackageTypeFlag())
            {
            // A single select flag shows the chosen criterion as a constant column instead of
            // reading it from each row. The type name shown here comes from
            // getUnifiedResourceTypes(), while the WHERE filter at key "23" uses
            // getUnifiedResourceTypeIds(). The caller supplies the two separately. Likewise the
            // pool column uses getPoolDesc() but the pool filter uses getPoolIds().
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,         ").toString();
            dynamicParams.put("1",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getDoNotfilterBySelectPackageTypeFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,         ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectMultiplePackageValuesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_VALUE,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSinglePackageValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("2",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getDoNotfilterBySelectPackageValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectMultipleStatusesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_STATUS,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSingleStatusFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("3",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getDoNotfilterBySelectStatusFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectMultiplePoolNamesFlag())
            {
            // This scalar subquery turns the pool id into its description. When grouping is on,
            // PACKAGE_POOL_ID is a GROUP BY entry, which lets the subquery stand beside COUNT(1).
            // The type subqueries at the package type and parent type columns work the same way.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_PACKAGE.PACKAGE_POOL_ID) AS PACKAGE_POOL,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSinglePoolNameFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("4",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getDoNotfilterBySelectPoolNameFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ").toString();
        if(mask.getFilterBySelectMultipleParentPackageTypesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSingleParentPackageTypeFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("5",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getDoNotfilterBySelectParentPackageTypeFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectMultipleParentPackageValuesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_PARENT_VALUE AS PARENT_PACKAGE_VALUE,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSingleParentPackageValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
            dynamicParams.put("6",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getDoNotfilterBySelectParentPackageValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
            }
        // COUNT(1) is column 7 and the only aggregate in the branch. The FROM after it is extended
        // by the attribute joins and the WHERE filters below.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();

        if (mask.getFilterBySinglePackageAttributeFlag()) {
            // The attribute value goes to LIKE as given, with no '%' added, so a plain value
            // matches only itself unless the caller includes wildcards. The subquery's
            // PACKAGE_VALUE_ID is joined to RM1_PACKAGE.PACKAGE_ID, and the package type id must
            // match as well. Otherwise an attribute of the same name under another type would
            // count.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID").toString();
            dynamicParams.put("7", Boolean.TRUE);
            dynamicParams.put("8", Boolean.TRUE);
        }

        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

        if (mask.getFilterByMultiplePackageAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();

            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
                for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
                    < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                    // One "(name = ? AND value LIKE ?)" pair is written per attribute, and the
                    // pairs are joined by OR. For attributes [A, B] the placeholders are name A,
                    // value A, name B, value B, the same order the binding loop below walks. The
                    // array should hold at least one element; with none, nothing is written
                    // between the parentheses.
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
                    dynamicParams.put("9", Boolean.TRUE);
                    dynamicParams.put("10", Boolean.TRUE);

                    if (unifiedResourceReportCriteriaInfoExtIndex
                    < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(
                        " OR ").toString();
                    }
                }
            }

            // HAVING COUNT(1) = ? keeps only packages whose number of matching attribute rows
            // equals the value bound from getUnifiedResAttrLength. Example: two criteria and a
            // bound value of 2. A package that matches only the first criterion has a count of 1
            // and is dropped. So, when the bound value equals the number of criteria, the
            // OR-joined pairs behave as if all must match.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
            dynamicParams.put("11", Boolean.TRUE);
        }

        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

        // Exactly one of the three attribute branches must open the WHERE clause, because every
        // filter after this point starts with AND. With none of the three flags set, the first AND
        // would follow FROM RM1_PACKAGE directly.
        if (mask.getDoNotFilterByPackageAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  WHERE 1 = 1").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterBySinglePoolIdFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID = ?").toString();
            dynamicParams.put("12",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByMultiplePoolIdsFlag())
            {
            // One "?" is written per pool id, separated by " , ", so three ids give "IN (? , ? ,
            // ?)". With a null or empty getPoolIds() the list stays empty, so this flag needs at
            // least one id. The other IN lists below are built the same way from their own arrays.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").toString();
            if(unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
                {
                for(int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; unifiedResourceReportCriteriaInfoExtIndex++)
                    {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("13", Boolean.TRUE);
                    if(unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)
                        {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                        }
                    }
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterBySingleStatusFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS = ?").toString();
            dynamicParams.put("14",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByMultipleStatusesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS IN (").toString();
            if(unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
                {
                for(int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getStatuses().length; unifiedResourceReportCriteriaInfoExtIndex++)
                    {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("15", Boolean.TRUE);
                    if(unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)
                        {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                        }
                    }
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterBySingleParentPackageTypeFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID = ?").toString();
            dynamicParams.put("16",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByMultipleParentPackageTypesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID IN (").toString();
            if(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)
                {
                for(int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; unifiedResourceReportCriteriaInfoExtIndex++)
                    {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("17", Boolean.TRUE);
                    if(unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length - 1)
                        {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                        }
                    }
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterBySingleParentPackageValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE = ?").toString();
            dynamicParams.put("18",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByMultipleParentPackageValuesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IN (").toString();
            if(unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
                {
                for(int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; unifiedResourceReportCriteriaInfoExtIndex++)
                    {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("19", Boolean.TRUE);
                    if(unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length - 1)
                        {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                        }
                    }
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByParentPackageFromValueFlag())
            {
            // Both bounds are inclusive and are bound with setString. A bound equal to the default
            // string becomes SQL NULL, and a comparison with NULL excludes every row.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE >= ?").toString();
            dynamicParams.put("20",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByParentPackageToValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE <= ?").toString();
            dynamicParams.put("21",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByParentPackageValuePatternFlag())
            {
            // This is a prefix match because '%' is appended in SQL. Pattern "AB" matches "AB" and
            // "ABC" but not "XAB". Wildcards inside the bound value still act as wildcards. Key
            // "29" on the package value works the same way.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("22",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterIndependentPackagesFlag())
            {
            // The independent filter (IS NULL) and the child filter (IS NOT NULL) exclude each
            // other. With both flags set, no row passes.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterChildPackagesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NOT NULL").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterBySinglePackageTypeFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID = ?  ").toString();
            dynamicParams.put("23",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByMultiplePackageTypesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID IN (").toString();
            if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)
                {
                for(int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; unifiedResourceReportCriteriaInfoExtIndex++)
                    {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("24", Boolean.TRUE);
                    if(unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length - 1)
                        {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                        }
                    }
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterBySinglePackageValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE = ?  ").toString();
            dynamicParams.put("25",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByMultiplePackageValuesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE IN (").toString();
            if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)
                {
                for(int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; unifiedResourceReportCriteriaInfoExtIndex++)
                    {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
                    dynamicParams.put("26", Boolean.TRUE);
                    if(unifiedResourceReportCriteriaInfoExtIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length - 1)
                        {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                        }
                    }
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByPackageFromValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE >= ?").toString();
            dynamicParams.put("27",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByPackageToValueFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE <= ?").toString();
            dynamicParams.put("28",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterByPackageValuePatternFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("29",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // Every column picked by a multiple select flag sits beside COUNT(1), so it needs its own
        // GROUP BY entry. The group flag must therefore be set whenever any multiple select flag
        // is. GROUP BY NULL gives the list a fixed first item, so each optional entry can begin
        // with a comma. Type, pool and parent type are grouped by their id columns, which the
        // scalar subqueries in the select list read.
        if(mask.getGroupByFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("    GROUP BY NULL   ").toString();
            if(mask.getFilterBySelectMultiplePackageTypesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , RM1_PACKAGE.PACKAGE_TYPE_ID ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultiplePackageValuesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_VALUE ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultipleStatusesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_STATUS ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultiplePoolNamesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_POOL_ID ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultipleParentPackageTypesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultipleParentPackageValuesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , RM1_PACKAGE.PACKAGE_PARENT_VALUE ").toString();
                }
            // ORDER BY uses column positions of the union result, matching the seven positions
            // listed at the WHERE 1 <> 1. Each chosen position ends with a comma so the fixed "7
            // ASC" can always close the list. For example, grouping by value and status gives "2,
            // 3, 7 ASC". ASC applies only to position 7; the others use the default ascending
            // order.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("     ORDER BY    ").toString();
            if(mask.getFilterBySelectMultiplePackageTypesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("  1, ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultiplePackageValuesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 2, ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultipleStatusesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 3, ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultiplePoolNamesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 4, ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultipleParentPackageTypesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 5, ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   ").toString();
            if(mask.getFilterBySelectMultipleParentPackageValuesFlag())
                {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append(" 6, ").toString();
                }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("   7 ASC  ").toString();
            }
        // The full statement is the static seven-column SELECT, ending in WHERE 1 <> 1, followed
        // by the UNION ALL branch built above.
        getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();
  PreparedStatement ps = null;
  ResultSet countResult = null;
  boolean implicitConnectionHandling = false;
  try {

        // If no connection is given, must return database connection for implicit
        // connection handling.
        if (con == null)
        {
          // The flag tells the finally block to close a connection obtained here. If getConnection
          // throws, con stays null, and the null check there skips the close.
          implicitConnectionHandling = true;
          con = getConnection(context, con);
        }
        // The built report query goes through replaceCountPure and is wrapped as a derived table.
        // The number returned is therefore how many rows that query yields, not a sum of its
        // COUNT(1) column.
        ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getPackageReportStatement) + ")" );

        // Binding must visit placeholders in exactly the order they appear in the SQL text, and
        // psIndex is the 1-based JDBC position of the next one. The key checks below run in
        // numeric order from 1 to 29, the same order in which the building phase writes its
        // fragments. If a fragment is moved above without moving its binding block, every later
        // value shifts onto the wrong placeholder.
        int psIndex = 1;
        // This buffer collects the bound values only for trace output; it has no effect on the
        // query.
        dynamicBindValues = new StringBuffer();


            if(dynamicParams.get("1") != null)
                {
                // Only the first element of getUnifiedResourceTypes() is used, so the array must
                // be non-null and non-empty whenever key "1" is set. A null element, or one equal
                // to env.getDefaultString(), is bound as SQL NULL and leaves column 1 empty in the
                // result. The same first-element rule holds for keys "2", "3", "5" and "6" with
                // their own arrays.
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("2") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("3") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("4") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("5") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("6") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }

            if (dynamicParams.get("7") != null) {
                // Keys "7" and "8" read only getUnifiedResourceAttributes()[0], so that element
                // must exist and be non-null. A name or value equal to the default string is bound
                // as SQL NULL. "RPTA_ATTR_NAME = NULL" and "LIKE NULL" are never true, so then no
                // package passes the filter.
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

          // The attribute loop checks the criteria object and its array for null before reading
          // them. When the array is null, no attribute pairs were written, so there is nothing to
          // bind.
          if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
                // Walks the same attribute array that produced the OR pairs and binds name, then
                // value, for each element, so placeholder count and order match. The loop still
                // runs when keys "9" and "10" are absent, and then binds nothing.
                for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
                < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                    if (dynamicParams.get("9") != null) {
                        if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrName().equals(env.getDefaultString())) {
                            ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrName());
                            dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrName()).append(",").toString());
                        } else {
                            ps.setNull(psIndex, java.sql.Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }

                        psIndex++;
                    }

                    if (dynamicParams.get("10") != null) {
                        if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrValue().equals(env.getDefaultString())) {
                            ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrValue());
                            dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[unifiedResourceReportCriteriaInfoExtIndex].getAttrValue()).append(",").toString());
                        } else {
                            ps.setNull(psIndex, java.sql.Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }

                        psIndex++;
                    }
                }
            }

            if (dynamicParams.get("11") != null) {
                // A length equal to env.getDefaultInt() is bound as SQL NULL. HAVING COUNT(1) =
                // NULL is never true, so the multiple-attribute filter then matches no package.
                if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
                }

                psIndex ++;
            }

            if(dynamicParams.get("12") != null)
                {
                // Key "12" reads the first entry of the same getPoolIds() array that feeds the IN
                // list, so a single pool filter still needs that array to hold at least one
                // element. An id equal to env.getDefaultInt() binds SQL NULL, and "= NULL" matches
                // no row. Keys "16" and "23" follow the same rule with getParentPackageTypeIds()
                // and getUnifiedResourceTypeIds().
                if(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt())
                    {
                    ps.setNull(psIndex,java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                    }
                else
                    {
                    ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
                    }
                psIndex ++;
                }
            // The loop length comes from getPoolIds(), just as when the IN list was written, so
            // exactly one value is supplied per "?" there. The loop runs but binds nothing when
            // key "13" is absent. The same pattern holds for statuses, parent type ids, parent
            // values, type ids and values below.
            if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
                 for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
                 < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                     if (dynamicParams.get("13") != null) {
                         if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[unifiedResourceReportCriteriaInfoExtIndex] == env.getDefaultInt()) {
                             ps.setNull(psIndex, java.sql.Types.INTEGER);
                             dynamicBindValues.append("null,");
                         } else {
                             ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[unifiedResourceReportCriteriaInfoExtIndex]);
                             dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[unifiedResourceReportCriteriaInfoExtIndex]).append(",").toString());
                         }
                     psIndex ++;
                     }
                 }
             }

            if(dynamicParams.get("14") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
        // Keys "3", "14" and "15" all read getStatuses(). The single forms use only element 0; the
        // list form binds every element in array order.
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
            for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
            < unifiedResourceReportCriteriaInfoExt.getStatuses().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                if (dynamicParams.get("15") != null) {
                    if (unifiedResourceReportCriteriaInfoExt.getStatuses()[unifiedResourceReportCriteriaInfoExtIndex] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[unifiedResourceReportCriteriaInfoExtIndex].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[unifiedResourceReportCriteriaInfoExtIndex]);
                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[unifiedResourceReportCriteriaInfoExtIndex]).append(",").toString());
                    } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            }
        }
            if(dynamicParams.get("16") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt())
                    {
                    ps.setNull(psIndex,java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                    }
                else
                    {
                    ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());
                    }
                psIndex ++;
                }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null) {
            for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
            < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                if (dynamicParams.get("17") != null) {
                    if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[unifiedResourceReportCriteriaInfoExtIndex] == env.getDefaultInt()) {
                        ps.setNull(psIndex, java.sql.Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[unifiedResourceReportCriteriaInfoExtIndex]);
                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[unifiedResourceReportCriteriaInfoExtIndex]).append(",").toString());
                    }
                psIndex ++;
                }
            }
        }
            if(dynamicParams.get("18") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null) {
             for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
              < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                   if (dynamicParams.get("19") != null) {
                    if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[unifiedResourceReportCriteriaInfoExtIndex] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[unifiedResourceReportCriteriaInfoExtIndex].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[unifiedResourceReportCriteriaInfoExtIndex]);
                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[unifiedResourceReportCriteriaInfoExtIndex]).append(",").toString());
                        } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                          dynamicBindValues.append("null,");
                        }
                   psIndex ++;
                    }
               }
           }
            if(dynamicParams.get("20") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("21") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("22") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("23") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt())
                    {
                    ps.setNull(psIndex,java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                    }
                else
                    {
                    ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
                    }
                psIndex ++;
                }
        if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null) {
                 for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
                  < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                       if (dynamicParams.get("24") != null) {
                        if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[unifiedResourceReportCriteriaInfoExtIndex] == env.getDefaultInt()) {
                                     ps.setNull(psIndex, java.sql.Types.INTEGER);
                                     dynamicBindValues.append("null,");
                                     } else {
                                       ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[unifiedResourceReportCriteriaInfoExtIndex]);
                                         dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[unifiedResourceReportCriteriaInfoExtIndex]).append(",").toString());
                                       }
                           psIndex ++;
                            }
                   }
               }
            if(dynamicParams.get("25") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
       if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null) {
             for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
              < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; unifiedResourceReportCriteriaInfoExtIndex++) {
                   if (dynamicParams.get("26") != null) {
                    if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[unifiedResourceReportCriteriaInfoExtIndex] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[unifiedResourceReportCriteriaInfoExtIndex].equals(env.getDefaultString())) {
                        ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[unifiedResourceReportCriteriaInfoExtIndex]);
                        dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[unifiedResourceReportCriteriaInfoExtIndex]).append(",").toString());
                        } else {
                        ps.setNull(psIndex, java.sql.Types.VARCHAR);
                          dynamicBindValues.append("null,");
                        }
                   psIndex ++;
                    }
               }
           }
            if(dynamicParams.get("27") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("28") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }
            if(dynamicParams.get("29") != null)
                {
                if(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString()))
                    {
                    ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
                    }
                else
                    {
                    ps.setNull(psIndex,java.sql.Types.VARCHAR);
                    dynamicBindValues.append("null,");
                    }
                psIndex ++;
                }

            if (dynamicBindValues.length() > 0) {
            // Replaces the trailing comma after the last bound value with a space, so "A,null,5,"
            // becomes "A,null,5 ". This only runs when something was bound, because an empty
            // buffer has no last character to replace.
            dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
            if(debugMode == true)
                {

                // The logged SQL repeats the static SELECT text instead of reusing
                // getPackageReportStatement. A change to that SELECT must be copied here and into
                // the trace below, or the trace will no longer show the statement that runs.
                env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT NULL," +" RM1_PACKAGE.PACKAGE_VALUE," +" RM1_PACKAGE.PACKAGE_STATUS," +" NULL," +" NULL," +" RM1_PACKAGE.PACKAGE_PARENT_VALUE," +" NULL" +" FROM RM1_PACKAGE")).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            }
            else
                {
                // With no bound values, the trace shows the SQL without a bind list.
                if(debugMode == true)
                    {
                    env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT NULL," +" RM1_PACKAGE.PACKAGE_VALUE," +" RM1_PACKAGE.PACKAGE_STATUS," +" NULL," +" NULL," +" RM1_PACKAGE.PACKAGE_PARENT_VALUE," +" NULL" +" FROM RM1_PACKAGE")).append(" ").append(nonPureStatement).append(")").toString());
                    }
                }
        countResult = ps.executeQuery();
        // The result of next() is not checked because an outer COUNT(1) with no GROUP BY always
        // returns exactly one row, even when nothing matches.
        countResult.next();
        long size = countResult.getLong(1);
        return size;
    } // try

     finally {

      // Closes in reverse order of opening: result set, statement, then connection. A connection
      // passed in by the caller stays open and remains the caller's to close. Only one obtained in
      // this method is closed here.
      if ( countResult != null )
        countResult.close();

      if (ps != null)
          ps.close();

       // if opened implicitly opened connection, must close.
      if (implicitConnectionHandling && con != null)
          con.close();

    }
  }
}
