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
 * Class to get Basic Resource Report Data.
 */
public class ResourceReportGenerationDBView {
    /**
     * One environment object is shared by all instances. It supplies the not-given values used in
     * binding and the trace output.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Debug mode is read once when the class loads. Later changes to the factory's setting do not
     * reach this class.
     */
    private static final boolean debugMode = ViewFactory.getInstance()
            .getDebugMode();

    /**
     * Method gets the Count for Generating Resource Report.
     * 
     * @param context
     * @param con
     * @param unifiedResourceReportCriteriaInfoExt
     * @param resourceReportMask
     * @return Count of rows matched by the resource report statement
     * @throws SQLException
     * @throws ACMException
     */
    public long getResourceReportCount(IToolkitContext context, Connection con,
            UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
            GetResourceReportMask resourceReportMask)
        throws SQLException, ACMException {
    	// The report is a UNION ALL of two branches. This prefix is the first branch; the "WHERE 1
    	// <> 1" appended next makes it return no rows. It only fixes the result at eight columns,
    	// and in a UNION those columns take their names from this branch. The second branch built
    	// below must therefore select exactly eight columns: the seven column groups, then
    	// COUNT(1).
    	String sqlResourceTablePrefix = "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, " 
    			+ "RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE." 
    			+ "RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ";

        // Keys of bind groups that take part in the statement
        HashMap dynamicData = new java.util.HashMap();
        String statement = "";
        StringBuffer bindsValue = new StringBuffer();

        // This text follows the prefix's own FROM RM1_RESOURCE, so it has to close the empty
        // branch before opening the counting one.
        statement = new StringBuffer()
            .append(statement)
            .append("WHERE 1 <> 1  UNION ALL  SELECT         ")
            .toString();

        
        // The seven column groups below keep a fixed order: resource type, value, status, pool,
        // category index, parent package type, parent package value. Each group must add exactly
        // one column, chosen by its multiple, single or do-not-filter flag. With no flag or two
        // flags set in one group, this branch no longer has the eight columns of the first branch.
        // The positional ORDER BY numbers 1 to 7 further down also depend on this order.
        if (resourceReportMask.getFilterBySelectMultipleResourceTypesFlag()){
        	statement = new StringBuffer().append(statement).append("         (SELECT RRT.RRT_TYPE FROM RM_RESOURCE_TYPE RRT WHERE RRT.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID) AS RESOURCE_TYPE,        ").toString();
        }
        

        // SELECT_SINGLE_RESOURCE_TYPE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleResourceTypeFlag()) {
            // A single-type choice puts the bound type name into every row as a constant column
            // instead of reading it from the table. It is bound under key "1".
            statement = new StringBuffer().append(statement).append("         ?,         ").toString();
            // Only the presence of a key is ever checked; the Boolean stored is never read. Keys
            // are numbered in the order their placeholders appear in the SQL text, and the binding
            // block runs through them in that same order.
            dynamicData.put("1",Boolean.TRUE);
        }

        // SELECT_RESOURCE_TYPE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectResourceTypeFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }
        
        // SELECT_MULTIPLE_RESOURCE_VALUES
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleResourceValuesFlag()) {
            // A "multiple" choice reads the real column per row, so with grouping on, the same
            // column is listed again in the GROUP BY.
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.RESOURCE_VALUE,        ").toString();
        }
        
        // SELECT_SINGLE_RESOURCE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleResourceValueFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("2",Boolean.TRUE);
        }

        // SELECT_RESOURCE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectResourceValueFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_RESOURCE_STATUS
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleStatusesFlag()) {
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.RESOURCE_STATUS,        ").toString();
        }
        
        // SELECT_SINGLE_RESOURCE_STATUS
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleStatusFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("3",Boolean.TRUE);
        }

        // SELECT_RESOURCE_STATUS
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectStatusFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_POOL_DESC
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultiplePoolNamesFlag()) {
            // The pool name comes from a correlated scalar subquery on RESOURCE_POOL_ID. With
            // grouping on, the GROUP BY lists that id column rather than this expression.
            statement = new StringBuffer().append(statement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_RESOURCE.RESOURCE_POOL_ID) AS RESOURCE_POOL,        ").toString();
        }

        // SELECT_SINGLE_POOL_DESC
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSinglePoolNameFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("4",Boolean.TRUE);
        }

        // SELECT_POOL_DESC
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectPoolNameFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_CATEGORY_INDICES
        statement = new StringBuffer().append(statement).append("         ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()) {
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.CATEGORY_INDEX,        ").toString();
        }
        
        // SELECT_SINGLE_CATEGORY_INDEX
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleCategoryIndexFlag()) {
            statement = new StringBuffer().append(statement).append("         ?        ").toString();
            dynamicData.put("5",Boolean.TRUE);
        }

        // SELECT_CATEGORY_INDEX
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectCategoryIndexFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_PARENT_PACKAGE_TYPE_ID
        statement = new StringBuffer().append(statement).append("         ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()) {
            statement = new StringBuffer().append(statement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ").toString();
        }

        // SELECT_SINGLE_PARENT_PACKAGE_TYPE_ID
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleParentPackageTypeFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("6",Boolean.TRUE);
        }

        // SELECT_PARENT_PACKAGE_TYPE_ID
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectParentPackageTypeFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }
        
        // SELECT_MULTIPLE_PARENT_PACKAGE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()) {
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.RESOURCE_PARENT_VALUE,        ").toString();
        }

        // SELECT_SINGLE_PARENT_PACKAGE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleParentPackageValueFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("7",Boolean.TRUE);
        }

        // SELECT_PARENT_PACKAGE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectParentPackageValueFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // COUNT(1) is the eighth column. The FROM here belongs to the counting branch, and the
        // attribute filters join their inline views to it with a comma, so they have to come
        // before any WHERE.
        statement = new StringBuffer().append(statement).append(
            "        COUNT(1)  FROM RM1_RESOURCE  ").toString();

        // The single-attribute filter joins to an inline view of resources that have an attribute
        // with the bound name and a value matching the bound LIKE pattern. The join matches both
        // resource id and type id. The pattern is bound as given, so any wildcard has to come from
        // the caller. Both binds, keys "8" and "9", come from the first element of
        // getUnifiedResourceAttributes().
        if (resourceReportMask.getFilterBySingleResourceAttributeFlag()) {           
            statement = new StringBuffer().append(statement).append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID      AND RRTA.RTAT_ATTR_NAME = ?      AND RRA.RESOURCE_ATTR_VALUE LIKE ?) SINGLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID  AND RM1_RESOURCE.RESOURCE_TYPE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID").toString();           
            dynamicData.put("8",Boolean.TRUE);
			dynamicData.put("9",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        // The multiple-attribute filter ORs one name/value pair per attribute. It then groups by
        // resource and keeps only those whose count of matched attribute rows equals the bound
        // HAVING value. Example: with three attributes and a bound count of 3, a resource matching
        // all three pairs is kept; one matching only two groups to a count of 2 and is dropped.
        if (resourceReportMask.getFilterByMultipleResourceAttributesFlag()) {
        		statement = new StringBuffer().append(statement).append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID     AND (").toString();
	        if (unifiedResourceReportCriteriaInfoExt
	                .getUnifiedResourceAttributes() != null) {
	            for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
	                    .getUnifiedResourceAttributes().length; i++) {
	                // Each attribute writes two placeholders. Three attributes therefore give six
	                // placeholders here, plus the one in HAVING.
	                statement = new StringBuffer().append(statement)
	                .append("(RRTA.RTAT_ATTR_NAME = ?        AND RRA.RESOURCE_ATTR_VALUE LIKE ?)              ")
	                .toString();
	                // Keys "10" and "11" are set only when at least one pair is written, so a null
	                // or empty array leads to no binds in the matching loop.
	                dynamicData.put("10",Boolean.TRUE);
	                dynamicData.put("11",Boolean.TRUE);
	               
	                if (i < unifiedResourceReportCriteriaInfoExt
	                        .getUnifiedResourceAttributes().length - 1) {
	                    statement = new StringBuffer().append(statement).append(" OR ")
	                        .toString(); 
	                }
	            } 
	        }
	        // The HAVING count is bound from getUnifiedResAttrLength(), which is read separately
	        // from the array length used above to write the pairs.
	        statement = new StringBuffer().append(statement).append(")     GROUP BY RRA.RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID  AND RM1_RESOURCE.RESOURCE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID").toString();
	        dynamicData.put("12",Boolean.TRUE);
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        // Without an attribute filter, this WHERE 1 = 1 gives the following AND clauses something
        // to attach to. Both attribute branches already end in their own WHERE. So exactly one of
        // the three attribute flags has to be set: with none, the first AND follows the FROM
        // directly, and with two, WHERE appears twice.
        if (resourceReportMask.getDoNotFilterByResourceAttributesFlag()) {
            statement = new StringBuffer().append(statement).append("  WHERE 1 = 1").toString();   
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterBySingleCategoryIndexFlag()) {
            // Resources without a category index compare by their negated type id, which lets the
            // category filter reach them by type. Example: a row with CATEGORY_INDEX null and
            // RESOURCE_TYPE_ID 12 is matched by a bound value of -12.
            statement = new StringBuffer().append(statement).append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) = ?").toString();
            dynamicData.put("13",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleCategoryIndicesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getCategoryIndices() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getCategoryIndices().length; i++) {
                    // One placeholder is written per array element, separated by commas, so three
                    // indices give three placeholders inside the IN list.
                    statement = new StringBuffer().append(statement)
                        .append(" ?").toString();
                    dynamicData.put("14",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getCategoryIndices().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterBySinglePoolIdFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_POOL_ID = ?").toString();
            dynamicData.put("15",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultiplePoolIdsFlag()) {
            // The list gets one placeholder per pool id. The binding loop reads the same array
            // again, so its length has to stay the same between building and binding.
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_POOL_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getPoolIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getPoolIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("16",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getPoolIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleStatusFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_STATUS = ?").toString();
            dynamicData.put("17",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleStatusesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_STATUS IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getStatuses() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                    .getStatuses().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("18",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getStatuses().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleParentPackageTypeFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?").toString();
            dynamicData.put("19",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleParentPackageTypesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getParentPackageTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getParentPackageTypeIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("20",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getParentPackageTypeIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).
                append(")").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleParentPackageValueFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?").toString();
            dynamicData.put("21",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleParentPackageValuesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getParentPackageValues() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                    .getParentPackageValues().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("22",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getParentPackageValues().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterByParentPackageFromValueFlag()) {
            // The from and to bounds are both inclusive. Setting both flags limits the parent
            // value to a closed range.
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE >= ?").toString();
            dynamicData.put("23",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByParentPackageToValueFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE <= ?").toString();
            dynamicData.put("24",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByParentPackageValuePatternFlag()) {
            // This is a prefix match, because '%' is appended in SQL to the bound value. Example:
            // "AB" matches "AB", "AB1" and "ABC". Wildcards inside the bound value still count as
            // wildcards.
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE LIKE (? || '%')").toString();
            dynamicData.put("25",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterIndependentResourcesFlag()) {
            // The independent filter (IS NULL) and the child filter (IS NOT NULL) exclude each
            // other, so setting both yields no rows.
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        if (resourceReportMask.getFilterChildResourcesFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NOT NULL").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleResourceTypeFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_TYPE_ID = ?  ").toString();
            dynamicData.put("26",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleResourceTypesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getUnifiedResourceTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getUnifiedResourceTypeIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("27",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getUnifiedResourceTypeIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByRestrictedResourceTypesFlag()) {
            // Restricted types are removed with NOT IN, and there is no single-value counterpart
            // for this filter. If any element equals env.getDefaultInt(), it is bound as NULL. A
            // NOT IN over a list containing NULL is never true, so the count then drops to zero.
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID NOT IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getRestrictedUnifiedResourceTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getRestrictedUnifiedResourceTypeIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("28",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getRestrictedUnifiedResourceTypeIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleResourceValueFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_VALUE = ?  ").toString();
            dynamicData.put("29",Boolean.TRUE);
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleResourceValuesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_VALUE IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getUnifiedResourceValues() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getUnifiedResourceValues().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("30",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getUnifiedResourceValues().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByResourceFromValueFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_VALUE >= ?").toString();
            dynamicData.put("31",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByResourceToValueFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_VALUE <= ?").toString();
            dynamicData.put("32",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByResourceValuePatternFlag()) {
            // Like the parent pattern, the bound value is a prefix: "12" matches "12", "123" and
            // "12A".
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')").toString();
            dynamicData.put("33",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        // GROUP_BY
        
        if (resourceReportMask.getGroupByFlag()) {
            
            // Grouping starts with the constant NULL so that every grouping column can be appended
            // with a leading comma. A constant does not split any group.
            statement = new StringBuffer().append(statement).append(
                    "    GROUP BY NULL   ").toString();

            // Grouping uses the id column each scalar subquery correlates on (type, pool, parent
            // package type), not the subquery expression itself. Single and not-filtered groups
            // need no grouping, because they select a bound value or NULL.
            if (resourceReportMask.getFilterBySelectMultipleResourceTypesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        "  , RM1_RESOURCE.RESOURCE_TYPE_ID ")
                    .toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

          if (resourceReportMask.getFilterBySelectMultipleResourceValuesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.RESOURCE_VALUE ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleStatusesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.RESOURCE_STATUS ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultiplePoolNamesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.RESOURCE_POOL_ID ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.CATEGORY_INDEX ")
                    .toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " ,   RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID ")
                    .toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " ,  RM1_RESOURCE.RESOURCE_PARENT_VALUE ")
                    .toString();
            }

            // ORDER_BY
            statement = new StringBuffer().append(statement).append(
                    "  ORDER BY    ").toString();
    
            // ORDER BY sorts by column position: 1 to 7 are the column groups in their fixed order
            // and 8 is COUNT(1). It stands after the second branch, so it sorts the whole union
            // result.
            if (resourceReportMask.getFilterBySelectMultipleResourceTypesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " 1, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();
 
            if (resourceReportMask.getFilterBySelectMultipleResourceValuesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 2, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleStatusesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 3, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultiplePoolNamesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 4, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 5, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 6, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 7, ").toString();
            }
            // Every position above ends with a comma, and "8 ASC" closes the list. With no
            // multiple column selected, the order is by the count alone.
            statement = new StringBuffer().append(statement).append(
                    "    8 ASC").toString();
        }
        String resourceReportStatement = new StringBuffer().append(sqlResourceTablePrefix).append(statement).toString();
        PreparedStatement ps = null;
        ResultSet  resultSet = null;
      	boolean implicitConnectionHandling = false; 
        try {
      	    // Only a connection obtained here is closed in the finally block; a connection passed
      	    // in by the caller is left open.
      	    if(con == null){ 
      	    	implicitConnectionHandling = true; 
      	    	con = getConnection(context,con);
     		}
            
            // This counts the rows of the report, not resources. With grouping, each group is one
            // row. Without grouping, the counting branch is a plain aggregate and returns a single
            // row, so the result is 1.
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (")
            .append(this.replaceCountPure(resourceReportStatement)).append(")").toString());
            // JDBC parameters are numbered from 1. psIndex advances once per placeholder, and the
            // blocks below run in the same order in which the placeholders appear in the text.
            // Reordering either side shifts every later value onto the wrong placeholder.
            int psIndex = 1;
            bindsValue = new StringBuffer();
           
    		// A value equal to env.getDefaultString(), or a null string, means the value was not
    		// given and is bound as SQL NULL of the matching type. In a filter, NULL never
    		// compares equal, so an unset value empties the result. In a selected column, it shows
    		// as NULL.
    		if (dynamicData.get("1") != null) {
    			// This is a precondition: when this key is set, getUnifiedResourceTypes() must be
    			// non-null and have at least one element, or reading element 0 throws before the
    			// query runs. Every other read of element 0 below has the same requirement.
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("2") != null) {
    			// The single value column reuses the first element of the values array. The same
    			// array also feeds keys "29" and "30".
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("3") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("4") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("5") != null) {
    			// Numbers are compared with == against env.getDefaultInt(). Only that value
    			// becomes NULL; every other value is bound as given.
    			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
    		if (dynamicData.get("6") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("7") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		// Keys "8" and "9" bind the first attribute's name and value pattern, in the order the
    		// single-attribute view uses them.
    		if (dynamicData.get("8") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("9") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			// These loops walk the array whenever it is non-null, but bind only when the key is
			// present, so with the flag off nothing is bound. Each pass binds name then value,
			// matching how the pairs were written.
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; j++) {
    		 
					if (dynamicData.get("10") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName().equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName());
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName()).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
					if (dynamicData.get("11") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue().equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue());
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue()).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
				}
			}
			if (dynamicData.get("12") != null) {
				// This is the HAVING count of the multiple-attribute view, bound after all the
				// name/value pairs because it comes after them in the text.
				if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					bindsValue.append("null,");
				} else {
					ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
					bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
				}
				psIndex++;
			}
			// Key "13" binds the first category index, just as key "5" does for the selected
			// column.
			if (dynamicData.get("13") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
			// The category loop binds every index in order, one per IN placeholder.
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length; j++) {
    		 
				if (dynamicData.get("14") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[j] == env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						bindsValue.append("null,");
					} else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[j]);
						bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[j]).append(",").toString());
					}
					psIndex++;
				}
				}}
    		// The single pool filter uses the first element of the same pool id array that the
    		// multiple filter binds in full.
    		if (dynamicData.get("15") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; j++) {
    		 
				if (dynamicData.get("16") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[j] == env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						bindsValue.append("null,");
					} else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[j]);
						bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[j]).append(",").toString());
					}
				    psIndex++;
				}
				}
			}
			// The single status filter binds the first status, just as the selected status column
			// under key "3" does.
			if (dynamicData.get("17") != null) {
				if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
					bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					bindsValue.append("null,");
			    }
				psIndex++;
			}
				if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null ) {
					for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getStatuses().length; j++) {
			 
				if (dynamicData.get("18") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[j] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[j].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[j]);
						bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[j]).append(",").toString());
					} else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						bindsValue.append("null,");
				    }
					psIndex++;
				}
				}
			}
    		if (dynamicData.get("19") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());	
    			}
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; j++) {
					 
					if (dynamicData.get("20") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[j] == env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							bindsValue.append("null,");
						} else {
							ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[j]).append(",").toString());		
						}
						psIndex++;
					}
				}
			}
    		if (dynamicData.get("21") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; j++) {
					 
					if (dynamicData.get("22") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j].equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
				}
			}
			if (dynamicData.get("23") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("24") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("25") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("26") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; j++) {
					 
					if (dynamicData.get("27") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[j] == env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							bindsValue.append("null,");
						} else {
							ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[j]).append(",").toString());
						}
						psIndex++;
					}
				}
			}
			// The restricted type ids are bound in the same order as their NOT IN placeholders.
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length; j++) {
					 
					if (dynamicData.get("28") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[j] == env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							bindsValue.append("null,");
						} else {
							ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[j]).append(",").toString());
						}
						psIndex++;
					}
				}
			}
			if (dynamicData.get("29") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; j++) {
					 
					if (dynamicData.get("30") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j].equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
				}
			}
			if (dynamicData.get("31") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("32") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("33") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		// bindsValue is only used for tracing. Its trailing comma is replaced by a space, so
    		// "A,null,7," becomes "A,null,7 ".
    		if (bindsValue.length() > 0)
    		{
    			bindsValue.setCharAt(bindsValue.length() - 1, ' ');
    		
				// The trace is only built in debug mode. It shows the statement text followed by
				// the bound values in bind order.
				if (debugMode)
					env.trace(new StringBuffer().append("Method getResourceReportCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure(sqlResourceTablePrefix.trim())).append(" ").append(statement).append(")    bind => [").append(bindsValue.toString()).append("]").toString());
    		}
			else 
				if (debugMode)
					env.trace(new StringBuffer().append("Method getResourceReportCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure(sqlResourceTablePrefix.trim())).append(" ").append(statement).append(")").toString());
            
            
            resultSet = ps.executeQuery();
            // The outer SELECT COUNT(1) has no GROUP BY, so it always returns exactly one row, and
            // the result of next() need not be checked.
            resultSet.next();
            long size = resultSet.getLong(1);
            return size;
        } finally { 
        	  // Resources are closed in reverse order of opening. The connection is closed only
        	  // when this method opened it.
        	  if (resultSet!= null) resultSet.close();
              if (ps != null) ps.close(); 
              if(implicitConnectionHandling){ 
              	if (con != null ) con.close(); 
              }              
            }
    }
}
