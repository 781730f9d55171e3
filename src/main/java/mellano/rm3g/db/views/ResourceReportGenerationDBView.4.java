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
import java.sql.Types;
import java.util.HashMap;

/**
 * Builds resource report queries: assembles the SQL text from the mask flags,
 * binds the criteria values to a prepared statement, and returns a cursor over
 * the report and its row count.
 */
public class ResourceReportGenerationDBView {
	/**
	 * Shared by all instances. It supplies the default string and int that mark "no value", and
	 * the trace output.
	 */
	private static AppEnviroment env = ViewFactory.getInstance()
			.getEnv();
	/**
	 * Read once at class load, so a later change in ViewFactory's debug mode has no effect here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance()
			.getDebugMode();

	/**
	 * Builds the report query from the mask, binds the criteria, and runs it. The criteria object
	 * must be non-null whenever any flag writes a placeholder. The arrays read at [0] by Single
	 * filters must hold at least one element. The result wraps the executed main query and the
	 * bound, unexecuted count statement.
	 */
	public ResourceReportGenerationCursor getResourceReport(
			IToolkitContext context, Connection con,
			UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
			GetResourceReportMask mask)
			throws SQLException, ACMException {
		// Stays null without a context, in which case no fetch size is applied.
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey())
					.createToolkit(context);
		}
		String getResourceReportStatement = "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ";
		// Only the presence of a key is tested; the stored Boolean is never read.
		HashMap<Object, Object> dynamicParams = new HashMap<Object, Object>();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();
		// The branch "SELECT ... FROM RM1_RESOURCE WHERE 1 <> 1" never returns a row. It only
		// fixes the eight-column shape of the result. Every real row comes from the branch after
		// UNION ALL, so that branch must also produce exactly eight columns: one from each of the
		// seven select groups below, plus the closing COUNT(1).
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
		// The seven select groups are type, value, status, pool, category, parent package type and
		// parent package value. Each group writes exactly one column only when the mask sets
		// exactly one of its three flags. Multiple selects the real column, Single selects a bound
		// constant, and DoNot selects NULL. Setting zero or two flags in a group moves the column
		// count away from eight, and the two UNION ALL branches then no longer line up.
		if (mask.getFilterBySelectMultipleResourceTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         (SELECT RRT.RRT_TYPE FROM RM_RESOURCE_TYPE RRT WHERE RRT.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID) AS RESOURCE_TYPE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		// A Single group selects the caller's value as a constant, so every output row echoes that
		// value instead of reading a column. Its bind uses element [0] of the matching criteria
		// array.
		if (mask.getFilterBySelectSingleResourceTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,         ").toString();
			// The keys "1" to "33" only record which placeholders were written; the value is
			// always TRUE. The bind passes test the keys in the same fixed order the text is
			// built: select list, then attribute joins, then WHERE clauses. That keeps psIndex in
			// step with the position of each "?". A new clause needs its bind block at the
			// matching place in both bind passes.
			dynamicParams.put("1", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectResourceTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultipleResourceValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.RESOURCE_VALUE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleResourceValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("2", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectResourceValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultipleStatusesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.RESOURCE_STATUS,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleStatusFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectStatusFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_RESOURCE.RESOURCE_POOL_ID) AS RESOURCE_POOL,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSinglePoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectPoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("         ").toString();
		if (mask.getFilterBySelectMultipleCategoryIndicesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.CATEGORY_INDEX,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleCategoryIndexFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("5", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectCategoryIndexFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("         ").toString();
		if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("6", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.RESOURCE_PARENT_VALUE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("7", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		// COUNT(1) is the eighth column. With the group-by flag it counts resources per group.
		// Without that flag no GROUP BY is written, and this branch yields one aggregate row.
		nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("        COUNT(1)  FROM RM1_RESOURCE  ").toString();
		// The single-attribute filter joins a derived table on both resource id and type id. It
		// has two placeholders: attribute name (key 8), then value (key 9), both taken from
		// attribute [0]. The value goes into LIKE unchanged, so any wildcard must already be part
		// of it.
		if (mask.getFilterBySingleResourceAttributeFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID      AND RRTA.RTAT_ATTR_NAME = ?      AND RRA.RESOURCE_ATTR_VALUE LIKE ?) SINGLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID  AND RM1_RESOURCE.RESOURCE_TYPE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID")
					.toString();
			dynamicParams.put("8", Boolean.TRUE);
			dynamicParams.put("9", Boolean.TRUE);
		}
		// The "  " appends between fragments keep adjacent clauses apart, so a "?" or ")" never
		// runs into the next AND.
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// The multiple-attribute filter writes one "(name = ? AND value LIKE ?)" pair per
		// attribute and joins the pairs with OR. It groups the matching rows by resource and keeps
		// resources whose match count equals the value bound for key 12. Example: attributes {A,
		// B} give two pairs with four placeholders, and HAVING COUNT(1) = 2 keeps resources
		// matching both. The array must be non-empty when this flag is set, because its elements
		// supply the only text inside the parentheses.
		if (mask.getFilterByMultipleResourceAttributesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID     AND (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append("(RRTA.RTAT_ATTR_NAME = ?        AND RRA.RESOURCE_ATTR_VALUE LIKE ?)              ")
							.toString();
					// Keys 10 and 11 are the same on every pass. The number of pairs comes from
					// the array length, and the bind loops walk the same array, alternating name
					// then value. The array must therefore not change between building and
					// binding.
					dynamicParams.put("10", Boolean.TRUE);
					dynamicParams.put("11", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" OR ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append(")     GROUP BY RRA.RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID  AND RM1_RESOURCE.RESOURCE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID")
					.toString();
			// Key 12 is bound from getUnifiedResAttrLength, not from the array length. The two
			// must agree for HAVING to mean "every listed attribute matched".
			dynamicParams.put("12", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// Each attribute branch opens the WHERE clause through its join condition, and this branch
		// supplies "WHERE 1 = 1" instead. Exactly one of the three attribute flags must be set,
		// because every later filter begins with AND.
		if (mask.getDoNotFilterByResourceAttributesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  WHERE 1 = 1").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// NVL maps a null CATEGORY_INDEX to the negated RESOURCE_TYPE_ID. For example, a resource
		// of type 7 with no category matches the value -7. The same mapping applies to the IN list
		// below.
		if (mask.getFilterBySingleCategoryIndexFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) = ?")
					.toString();
			dynamicParams.put("13", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleCategoryIndicesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) IN (")
					.toString();
			// One placeholder is written per category index, separated by " , ". Indices {3, -7}
			// give "IN ( ? ,  ?)". A null or empty array leaves "IN ()", so this flag needs a
			// non-empty array.
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append(" ?").toString();
					dynamicParams.put("14", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getCategoryIndices().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySinglePoolIdFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_POOL_ID = ?")
					.toString();
			dynamicParams.put("15", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultiplePoolIdsFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_POOL_ID IN (")
					.toString();
			// Pool ids {4, 9} give "IN (? , ?)". The array has the same non-empty requirement, and
			// the bind loop later walks it in the same order.
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getPoolIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("16", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleStatusFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_STATUS = ?")
					.toString();
			dynamicParams.put("17", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleStatusesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_STATUS IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getStatuses().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("18", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?")
					.toString();
			dynamicParams.put("19", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleParentPackageTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("20", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?")
					.toString();
			dynamicParams.put("21", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleParentPackageValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("22", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByParentPackageFromValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE >= ?")
					.toString();
			dynamicParams.put("23", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByParentPackageToValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE <= ?")
					.toString();
			dynamicParams.put("24", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// LIKE (? || '%') treats the bound value as a prefix: "AB" matches "AB", "AB1" and "ABX".
		// Wildcard characters inside the value still act as wildcards.
		if (mask.getFilterByParentPackageValuePatternFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE LIKE (? || '%')")
					.toString();
			dynamicParams.put("25", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterIndependentResourcesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterChildResourcesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NOT NULL")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleResourceTypeFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID = ?  ")
					.toString();
			dynamicParams.put("26", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleResourceTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("27", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// This is the only NOT IN list. If any element equals the default int, it is bound as
		// NULL, and NOT IN over a list that contains NULL matches no row at all.
		if (mask.getFilterByRestrictedResourceTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID NOT IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getRestrictedUnifiedResourceTypeIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getRestrictedUnifiedResourceTypeIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("28", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getRestrictedUnifiedResourceTypeIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleResourceValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE = ?  ")
					.toString();
			dynamicParams.put("29", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleResourceValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("30", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// The from/to values are bound with setString, so the range follows the database's
		// comparison for the column. For character data, "10" sorts before "9".
		if (mask.getFilterByResourceFromValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE >= ?")
					.toString();
			dynamicParams.put("31", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByResourceToValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE <= ?")
					.toString();
			dynamicParams.put("32", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// The same prefix rule as the parent package pattern applies, here on RESOURCE_VALUE.
		if (mask.getFilterByResourceValuePatternFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')")
					.toString();
			dynamicParams.put("33", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// GROUP BY starts with NULL so every optional column can follow with a leading comma. The
		// grouped columns mirror the Multiple select flags. For types, pools and parent package
		// types, the grouping is by the id that the scalar subquery reads, so the looked-up name
		// is constant within a group.
		if (mask.getGroupByFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("    GROUP BY NULL   ").toString();
			if (mask.getFilterBySelectMultipleResourceTypesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append("  , RM1_RESOURCE.RESOURCE_TYPE_ID ")
						.toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleResourceValuesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.RESOURCE_VALUE ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleStatusesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.RESOURCE_STATUS ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.RESOURCE_POOL_ID ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleCategoryIndicesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.CATEGORY_INDEX ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" ,   RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID ")
						.toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" ,  RM1_RESOURCE.RESOURCE_PARENT_VALUE ")
						.toString();
			}
			// ORDER BY uses select-list positions. Positions 1 to 7 appear for each Multiple group
			// that is selected, each followed by a comma, and position 8 (the COUNT(1)) always
			// comes last. ASC is written only after 8; the other positions use the default
			// ascending order. The ORDER BY applies to the whole UNION ALL result.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  ORDER BY    ").toString();
			if (mask.getFilterBySelectMultipleResourceTypesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 1, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleResourceValuesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 2, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleStatusesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 3, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 4, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleCategoryIndicesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 5, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 6, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 7, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("    8 ASC").toString();
		}
		getResourceReportStatement = new StringBuffer().append(
				getResourceReportStatement).append(nonPureStatement).toString();
		// When the caller passes no connection, one is obtained here, and only that connection is
		// handed to the cursor at the end.
		boolean implicitConnectionHandling = false;
		if (con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		PreparedStatement ps = con
				.prepareStatement(getResourceReportStatement);
		// The fetch size comes from the toolkit, so it is set only when a context was given. It is
		// applied to the main statement only, not to the count statement prepared later.
		if (tk != null)
			ps.setFetchSize(tk.getFetchSize());
		// This is the first bind pass, for the main statement. Each block runs only if its key was
		// recorded while the text was built, and each block advances psIndex by one per
		// placeholder. A value equal to the environment's default string or default int is bound
		// as SQL NULL. A filter bound this way matches no row, because "= NULL" and "IN (NULL)"
		// are never true. A select-list constant bound this way reads NULL.
		int psIndex = 1;
		dynamicBindValues = new StringBuffer();
		if (dynamicParams.get("1") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("2") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("3") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("4") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null
					&& !unifiedResourceReportCriteriaInfoExt.getPoolDesc()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt.getPoolDesc());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getPoolDesc()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("5") != null) {
			// Keys 5 and 13 both read getCategoryIndices()[0], just as keys 3 and 17 read
			// getStatuses()[0] and keys 2 and 29 read getUnifiedResourceValues()[0]. Any Single
			// path therefore needs its array to have an element.
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("6") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("7") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("8") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrName() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrName()
							.equals(env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrName());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrName()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("9") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrValue()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrValue()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// The loop runs over the array whenever it is non-null, but binds only if key 10 or 11 was
		// set. Attributes used by the single filter (keys 8 and 9) are therefore not bound a
		// second time.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes().length; arrayIndex++) {
				if (dynamicParams.get("10") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrName() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrName().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrName());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrName())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				if (dynamicParams.get("11") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrValue() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrValue().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrValue());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrValue())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("12") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResAttrLength() == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResAttrLength());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResAttrLength())
								.append(",").toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("13") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		// The loop walks the category indices whenever the array is non-null, but binds only when
		// the IN list was written. That gives exactly one bind per "?" written at line 254, in the
		// same order.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getCategoryIndices().length; arrayIndex++) {
				if (dynamicParams.get("14") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getCategoryIndices()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getCategoryIndices()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("15") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getPoolIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		// Pool ids follow the same rule. The Single path (key 15) binds only element [0]; the IN
		// list (key 16) binds every element.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getPoolIds().length; arrayIndex++) {
				if (dynamicParams.get("16") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getPoolIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("17") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// Statuses are bound as strings. A null element, or one equal to the default string,
		// becomes a NULL inside the IN list and never matches.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getStatuses().length; arrayIndex++) {
				if (dynamicParams.get("18") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getStatuses()[arrayIndex].equals(env
									.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getStatuses()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("19") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPackageTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds().length; arrayIndex++)
				if (dynamicParams.get("20") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("21") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues().length; arrayIndex++)
				if (dynamicParams.get("22") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getParentPackageValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
		if (dynamicParams.get("23") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("24") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// The value is bound as given; the trailing '%' is added in the SQL text, not here.
		if (dynamicParams.get("25") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("26") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("27") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		// Each restricted type id is bound in array order, matching the placeholders written for
		// the NOT IN list at line 481.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getRestrictedUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getRestrictedUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("28") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getRestrictedUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getRestrictedUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getRestrictedUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("29") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues().length; arrayIndex++) {
				if (dynamicParams.get("30") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("31") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("32") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("33") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// dynamicBindValues is used only for tracing. Each value is written with a trailing comma,
		// and the last comma is overwritten with a space: "A,null,5," becomes "A,null,5 ".
		if (dynamicBindValues.length() > 0) {
			dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
			if (debugMode) {
				// The trace repeats the base SELECT literal from line 37. The two must be changed
				// together, or the trace will not show the executed SQL.
				env
						.trace(new StringBuffer()
								.append(
										"Method getResourceReport: SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ")
								.append(nonPureStatement).append(
										"    bind => [").append(
										dynamicBindValues.toString()).append(
										"]").toString());
			}
		} else {
			if (debugMode) {
				env
						.trace(new StringBuffer()
								.append(
										"Method getResourceReport: SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ")
								.append(nonPureStatement).append("").toString());
			}
		}

		// The main query runs before the count statement is prepared. psOriginal keeps the first
		// statement because ps is reassigned next.
		ResultSet rSet = ps.executeQuery();
		PreparedStatement psOriginal = ps;
		// The count query wraps the same text in "SELECT COUNT(1) FROM (...)". It has exactly the
		// same placeholders, so the second bind pass below must stay identical to the first in
		// order and in null handling. The count is of report rows, meaning groups when grouping is
		// on, not of resources. This statement is not executed here; it is passed to the cursor
		// together with the main result set.
		ps = con
				.prepareStatement(new StringBuffer()
						.append(
								"SELECT COUNT(1) FROM (SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ")
						.append(nonPureStatement).append(")").toString());
		// Placeholder numbering restarts at 1 for the count statement.
		psIndex = 1;
		dynamicBindValues = new StringBuffer();
		if (dynamicParams.get("1") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("2") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("3") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("4") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null
					&& !unifiedResourceReportCriteriaInfoExt.getPoolDesc()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt.getPoolDesc());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getPoolDesc()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("5") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("6") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("7") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("8") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrName() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrName()
							.equals(env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrName());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrName()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("9") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrValue()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrValue()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// This mirrors the attribute loop of the first pass: name then value for each element,
		// bound only when the multiple-attribute text was written.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes().length; arrayIndex++) {
				if (dynamicParams.get("10") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrName() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrName().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrName());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrName())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				if (dynamicParams.get("11") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrValue() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrValue().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrValue());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrValue())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		// The HAVING count is bound again; it must carry the same value as in the first pass.
		if (dynamicParams.get("12") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResAttrLength() == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResAttrLength());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResAttrLength())
								.append(",").toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("13") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getCategoryIndices().length; arrayIndex++) {
				if (dynamicParams.get("14") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getCategoryIndices()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getCategoryIndices()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("15") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getPoolIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getPoolIds().length; arrayIndex++) {
				if (dynamicParams.get("16") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getPoolIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("17") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getStatuses().length; arrayIndex++) {
				if (dynamicParams.get("18") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getStatuses()[arrayIndex].equals(env
									.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getStatuses()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("19") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPackageTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds().length; arrayIndex++)
				if (dynamicParams.get("20") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("21") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues().length; arrayIndex++)
				if (dynamicParams.get("22") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getParentPackageValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
		if (dynamicParams.get("23") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("24") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("25") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("26") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		// This mirrors the type id IN list binding of the first pass. Both passes walk the same
		// array in the same order.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("27") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getRestrictedUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getRestrictedUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("28") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getRestrictedUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getRestrictedUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getRestrictedUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("29") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues().length; arrayIndex++) {
				if (dynamicParams.get("30") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("31") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("32") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("33") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// Only a connection this method obtained is given to the cursor. A connection supplied by
		// the caller is not passed.
		if (implicitConnectionHandling && con != null) {
			return new ResourceReportGenerationCursor(psOriginal, rSet, ps,
					this, con);
		}
		return new ResourceReportGenerationCursor(psOriginal, rSet, ps, this);
	}
}
