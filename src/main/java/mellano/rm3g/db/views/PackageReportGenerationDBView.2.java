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
 * Builds and runs a grouped report over RM1_PACKAGE whose filters and output columns are chosen by
 * a GetPackageReportMask. It returns a cursor holding the open result and a matching count
 * statement.
 */
public class PackageReportGenerationDBView {

	/**
	 * Read once when the class loads and shared by all instances. Its default string and default
	 * int mark criteria values as unset.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Fixed at class load, so later changes in the factory's debug mode are not seen here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	/*
	 * Builds the package report query and its count query from the criteria and binds their parameters.
	 */
	public PackageReportGenerationCursor getPackageReport(IToolkitContext context, Connection con, UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt)
	throws SQLException, ACMException
	{
		// Stays null when context is null, and then no fetch size is set.
		IDVMToolkit tk =null;
			
		if (null!=context) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		String getPackageReportStatement = "SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ";		

		// Build the dynamic parameters table
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
	    	StringBuffer dynamicBindValues = new StringBuffer();

		//get GetPackageReportMask instance
		GetPackageReportMask mask = new GetPackageReportMask();

		// The first branch keeps only the fixed select list and returns no rows, since 1 <> 1 is
		// never true. All real rows come from the second branch after UNION ALL. That branch must
		// therefore produce exactly seven columns in the same order: package type, value, status,
		// pool, parent type, parent value, count.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();


		// Each of the six column slots below is filled by whichever of its multiple, single or
		// do-not flags are set. Exactly one flag per slot keeps the column count at seven. None,
		// or two, would make the UNION ALL fail on a column mismatch.
		if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
		}
		// These spacer appends keep adjacent fragments from running together and do not change the
		// query's meaning.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePackageTypeFlag()) {
			// A placeholder in the select list echoes the single criterion value back as a
			// constant column instead of reading it per row. If the value is the default string it
			// is bound as NULL and the column comes out NULL.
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
		if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_PACKAGE.PACKAGE_POOL_ID) AS PACKAGE_POOL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectPoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ").toString();
		if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
			// The parent type name is looked up from RM_PACKAGE_TYPE by the parent type id, the
			// same table used for the package's own type name.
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
			// The alias does not affect the UNION ALL, where columns match by position and take
			// their names from the first branch.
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
		// COUNT(1) is always the seventh column, the one the ORDER BY position 7 refers to.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();
		if (mask.getFilterBySinglePackageAttributeFlag()) {
			// The single-attribute join adds two placeholders: the attribute name for key "7" and
			// the LIKE value for key "8". They are bound from the first attribute of the criteria.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID").toString();
			dynamicParams.put("7", Boolean.TRUE);
			dynamicParams.put("8", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Each attribute name/value pair becomes one OR'd condition. The GROUP BY with HAVING then
		// keeps only packages whose matching attribute-row count equals the bound value. With
		// three pairs and a bound 3, only packages matching all three survive, provided each pair
		// matches at most one row per package.
		if (mask.getFilterByMultiplePackageAttributesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();
		// A null attribute array writes no pairs at all, leaving "AND ()" ahead of the GROUP BY,
		// and binds none under keys "9"/"10".
		if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
			// The number of pairs written here comes from the array length. The bind loop reads
			// the same array again, so the array must not change between building and binding, or
			// the placeholder and bind counts drift apart.
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) && i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
				// The map only records presence, so re-putting these keys on each pair changes
				// nothing. The per-pair count is carried by the array length in both loops.
				dynamicParams.put("9", Boolean.TRUE);
				dynamicParams.put("10", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
				}
			}
		}
			// Key "11" binds the HAVING count. If a default value makes it bind NULL, COUNT(1) =
			// NULL is never true and the attribute filter returns no packages.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
			dynamicParams.put("11", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getDoNotFilterByPackageAttributesFlag()) {
			// This always-true condition exists only so the AND clauses that follow have a WHERE
			// to attach to when no attribute join supplies one.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  WHERE 1 = 1").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Every filter from here on starts with AND. It relies on a WHERE already opened by one of
		// the three attribute fragments: the single join, the multiple join, or WHERE 1 = 1.
		// Exactly one of those three flags must be set, or the text is malformed.
		if (mask.getFilterBySinglePoolIdFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID = ?").toString();
			dynamicParams.put("12", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePoolIdsFlag()) {
			// The IN list gets one placeholder per array element, separated by " , " except after
			// the last. For an empty or null array the text becomes "IN ()", with no bind.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) && i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length); i++) {
				// The per-element key is put again on every pass, and only its presence is read
				// when binding. The matching bind loop binds one value per element.
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
				dynamicParams.put("13", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)) {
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
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getStatuses() != null) && i < unifiedResourceReportCriteriaInfoExt.getStatuses().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
				dynamicParams.put("15", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)) {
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
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null) && i < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
				dynamicParams.put("17", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length - 1)) {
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
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null) && i < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
				dynamicParams.put("19", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length - 1)) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
				}
			}
		}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// From and to bounds can be set together and then act as an inclusive range on the parent
		// value.
		if (mask.getFilterByParentPackageFromValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE >= ?").toString();
			dynamicParams.put("20", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByParentPackageToValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE <= ?").toString();
			// Bound as a string from getParentPckgToValue(). A default or null value binds NULL
			// and removes every row.
			dynamicParams.put("21", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByParentPackageValuePatternFlag()) {
			// The bound text is used as a prefix: "AB" becomes the pattern "AB%" and matches "AB"
			// and "ABC". Any LIKE wildcards inside the bound value keep their meaning.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
			dynamicParams.put("22", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// This and the child-package filter are opposite conditions. With both flags set no row
		// can qualify.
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
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null) && i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
				dynamicParams.put("24", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length - 1)) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
				}
			}
		}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Trailing spaces on this fragment and the single-type one are harmless, since every later
		// fragment starts with spaces anyway.
		if (mask.getFilterBySinglePackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE = ?  ").toString();
			dynamicParams.put("25", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePackageValuesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null) && i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
				dynamicParams.put("26", Boolean.TRUE);
				if (i < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length - 1)) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
				}
			}
		}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Inclusive lower bound on the package value. Together with key "28" it forms an inclusive
		// range.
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
			// Same prefix rule as the parent pattern: the bound value is followed by '%'.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
			dynamicParams.put("29", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// GROUP BY starts with the constant NULL so that every optional item can begin with a
		// comma. With multiple types and statuses selected this yields "GROUP BY NULL ,
		// RM1_PACKAGE.PACKAGE_TYPE_ID , RM1_PACKAGE.PACKAGE_STATUS". Only the multiple-select
		// columns are grouped, because the single and NULL slots are constants per row.
		if (mask.getGroupByFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    GROUP BY NULL   ").toString();
		// The grouping is by the type id rather than the selected name. The scalar subquery in the
		// select list reads RM1_PACKAGE.PACKAGE_TYPE_ID, so that id must be a grouped column for
		// the subquery to be valid. The same holds for the pool and parent type ids below.
		if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , RM1_PACKAGE.PACKAGE_TYPE_ID ").toString();
		}
			// These separator appends run only inside the GROUP BY branch. Without GROUP BY
			// nothing from here to "7 ASC" is written.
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
			// ORDER BY uses select-list positions, 1 to 6 for the slots and 7 for COUNT(1). Each
			// optional position ends in a comma, so the always-present final "7 ASC" closes the
			// list. With types and statuses selected this gives "ORDER BY 1, 3, 7 ASC". ORDER BY
			// is added only together with GROUP BY.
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
			// Position 7 is the COUNT(1) column. ASC applies only to it; the earlier positions use
			// the database default order.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("   7 ASC  ").toString();
		}

		// The full query is the fixed empty first branch followed by the built text. The trace and
		// the count statement rebuild that first branch from their own literals, so those copies
		// must be kept identical to this one.
		getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();

		// Set only when the caller supplied no connection. In that case the connection obtained
		// here is handed to the cursor, while a caller-supplied connection is never passed on.
		boolean implicitConnectionHandling = false;
		
		if (null == con) {
			implicitConnectionHandling = true;
			con = this.getConnection(context, con);
		}
		PreparedStatement ps = con.prepareStatement(getPackageReportStatement);
		// Without a toolkit, which happens only when context is null, the driver's own fetch size
		// is kept.
		if (tk!=null) {
			ps.setFetchSize(tk.getFetchSize());
		}
		// bind values
		int psIndex = 1;
	    dynamicBindValues = new StringBuffer();
		// Each key present in the map stands for exactly one placeholder, or one per array element
		// for the list keys. Each bind advances psIndex by one.
		if (null!=dynamicParams.get("1")) {
			// A null value, or one equal to the environment's default string, is treated as unset
			// and bound as SQL NULL. Element [0] is read without a length check, so this flag
			// requires a non-null, non-empty array and a non-null criteria object.
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// The same first element of getUnifiedResourceValues() is bound again under key "25" when
		// the single-value filter is also on. Keys "3"/"14" and "6"/"18" pair up the same way.
		if (null!=dynamicParams.get("2")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("3")) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("4")) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc()!=null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("5")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("6")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("7")) {
			// Element [0] of the attribute array is dereferenced directly, so it must be non-null
			// whenever the single-attribute join is on.
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("8")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// For each attribute the name (key "9") is bound before the value (key "10"). That
		// interleaving matches the "(name = ? AND value LIKE ?)" order each pair was written in.
		// The loop runs even when neither key is set and then binds nothing.
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; arrayIndex ++ ) {
				if (null!=dynamicParams.get("9")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName().equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName());
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName()).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				if (null!=dynamicParams.get("10")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue());
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue()).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("11")) {
			// A count equal to the environment's default int is treated as unset and bound as NULL
			// rather than as that number.
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("12")) {
			// The single pool filter reads the first pool id. A default int there binds NULL, and
			// "PACKAGE_POOL_ID = NULL" matches no rows rather than dropping the filter. The same
			// applies to every "= ?" filter bound NULL below.
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
			}
			psIndex++;
		}
		// One bind per pool id, matching the "?" list written for the IN clause. Two ids give "IN
		// (? , ?)" and two binds. Any id equal to the default int becomes a NULL entry, which
		// matches nothing in the IN list.
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("13")) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]==env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]).append(",").toString());
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("14")) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getStatuses() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getStatuses().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("15")) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]!=null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("16")) {
			// The single parent type filter reads the first parent type id, with default int
			// treated as NULL.
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("17")) {
					if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]==env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]).append(",").toString());
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("18")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("19")) {
					if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("20")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()!=null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("21")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()!=null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("22")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()!=null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("23")) {
			// The single type filter reads the first type id and binds it as an integer. A default
			// int binds NULL and empties the result.
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("24")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]==env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]).append(",").toString());
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("25")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("26")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("27")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("28")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("29")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
	
		// The last character is always the trailing comma of the final value. Replacing it with a
		// space gives a list such as "A,null " instead of "A,null,".
		if (dynamicBindValues.length() > 0) {
			dynamicBindValues.setCharAt(dynamicBindValues.length()-1, ' ');
			if (debugMode) {
				// The trace shows the SQL with placeholders followed by the bound values in bind
				// order. It is not the statement with the values substituted.
				env.trace(new StringBuffer().append("Method getPackageReport: SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ").append(nonPureStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
			}
		}
		else {
			if (debugMode) {
				env.trace(new StringBuffer().append("Method getPackageReport: SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ").append(nonPureStatement).append("").toString());
			}
		}
		
		// The main query runs before the count statement is prepared. The count statement is left
		// for the cursor.
		ResultSet rSet=ps.executeQuery();
		// ps is reused for the count statement, so the main statement is kept here for the cursor.
		PreparedStatement psOriginal = ps;
		// The count statement wraps the same text as the main query, so it has the same
		// placeholders in the same order. It must be bound with an identical sequence, which is
		// why the bind blocks below repeat the ones above. It is only prepared and bound here, not
		// executed.
		ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ").append(nonPureStatement).append(")").toString());
		// Binding restarts at index 1 for the count statement. The debug buffer is refilled but
		// not traced for this statement.
		psIndex = 1;
	    dynamicBindValues = new StringBuffer();
		if (null!=dynamicParams.get("1")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("2")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("3")) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("4")) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc()!=null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("5")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("6")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("7")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("8")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; arrayIndex ++ ) {
				if (null!=dynamicParams.get("9")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName().equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName());
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName()).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				if (null!=dynamicParams.get("10")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue());
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue()).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("11")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("12")) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("13")) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]==env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]).append(",").toString());
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("14")) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getStatuses() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getStatuses().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("15")) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]!=null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("16")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("17")) {
					if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]==env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]).append(",").toString());
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("18")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("19")) {
					if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]!=null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("20")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()!=null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("21")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()!=null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("22")) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()!=null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("23")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]==env.getDefaultInt()) {
				ps.setNull(psIndex, java.sql.Types.INTEGER);
				dynamicBindValues.append("null,");
			}
			else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("24")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]==env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]).append(",").toString());
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("25")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if ((unifiedResourceReportCriteriaInfoExt != null) && (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)) {	
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; arrayIndex ++ ) {	
				if (null!=dynamicParams.get("26")) {
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]);
						dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]).append(",").toString());
					}
					else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		}
		if (null!=dynamicParams.get("27")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("28")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (null!=dynamicParams.get("29")) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
	
		// Which constructor is used depends only on whether this method obtained the connection
		// itself.
		PackageReportGenerationCursor packageReportGenerationCursor;
		// The five-argument form also gives the cursor the connection that was obtained inside
		// this method. A caller's own connection stays with the caller.
		if (implicitConnectionHandling && null!=con) {
			// The cursor receives the executed main statement and its result set, plus the
			// prepared but unexecuted count statement.
			packageReportGenerationCursor = new PackageReportGenerationCursor(psOriginal, rSet, ps, this,con);
		}
		else {
			packageReportGenerationCursor = new PackageReportGenerationCursor(psOriginal, rSet, ps, this);
		}
		return packageReportGenerationCursor;
	}
}
