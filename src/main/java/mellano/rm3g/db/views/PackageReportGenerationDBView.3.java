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
 * Builds and runs the package report count as dynamic SQL over RM1_PACKAGE. The statement text and
 * its bind list are assembled in two separate passes that must stay in step, placeholder for
 * placeholder.
 */
public class PackageReportGenerationDBView {

	/**
	 * Shared by all instances. It supplies the default string and default int that the binding
	 * section treats as "not set" and binds as NULL.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads, so a later change to the factory's debug mode does not
	 * affect tracing here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	// getPackageReportCount start
	// Counts the packages matching the report criteria: the SQL text and its bind values are
	// assembled according to the mask flags, then wrapped in a SELECT COUNT(1).
	public long getPackageReportCount(
		IToolkitContext context, Connection con, UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt)
		throws SQLException, ACMException {
		// The fixed first branch is followed by "WHERE 1 <> 1 UNION ALL", so it never returns rows
		// and only fixes the result at seven columns. The second branch must therefore emit
		// exactly seven expressions: one for each of the six slots below, plus the trailing
		// COUNT(1). If a slot has none, or more than one, of its three flags set, the column count
		// changes and the two branches no longer line up.
		String getPackageReportStatement = "SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ";
		// Keys "1" to "29" record which placeholders were written into the SQL text. Only the
		// presence of a key is checked later; the Boolean value is never read. The binding section
		// tests the keys in the same order the placeholders appear in the text, and that order is
		// what keeps the parameter positions aligned.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();
		// call the mask
		GetPackageReportMask mask = new GetPackageReportMask();

		// query start
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
		// selectCustomeFiledsStart
		if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
			// Slot 1 reports the package type name looked up per row. The group-by step adds
			// PACKAGE_TYPE_ID for it, and the order-by step adds position 1.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
		}

		// selectCustomeFiledspackageTypeParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		// Puts the caller's single package type into slot 1 as a bound constant (key "1") instead
		// of looking it up per row. No GROUP BY column is needed for a constant.
		if (mask.getFilterBySelectSinglePackageTypeFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,         ").toString();
			// bind statement building select
			dynamicParams.put(new String("1"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		// Keeps slot 1's column position filled when the package type is not reported, so the
		// union still has seven columns.
		if (mask.getDoNotfilterBySelectPackageTypeFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,         ").toString();

		}

		// selectCustomeFiledspackageValueParam
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultiplePackageValuesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_VALUE,        ").toString();

		}

		// selectCustomeFiledspackageValueParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePackageValueFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			// bind statement building select
			dynamicParams.put(new String("2"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectPackageValueFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();

		}

		// selectCustomeFiledspackageStatusParam
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultipleStatusesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_STATUS,        ").toString();

		}

		// selectCustomeFiledspackageStatusParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSingleStatusFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			// bind statement building select
			dynamicParams.put(new String("3"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectStatusFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();

		}

		// selectCustomeFiledspackagePoolParam
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultiplePoolNamesFlag()) {

			// Slot 4 reports the pool description looked up per row and groups by PACKAGE_POOL_ID.
			// The single-value variant below binds getPoolDesc() instead.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_PACKAGE.PACKAGE_POOL_ID) AS PACKAGE_POOL,        ").toString();

		}

		// selectCustomeFiledspackagePoolParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePoolNameFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			// bind statement building select
			dynamicParams.put(new String("4"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectPoolNameFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();

		}

		// selectCustomeFiledsparentPackageTypeParam
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ").toString();
		if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {

			// Slot 5 reports the parent package type name per row and groups by
			// PACKAGE_PARENT_TYPE_ID.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ").toString();

		}

		// selectCustomeFiledsparentPackageTypeParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageTypeFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			// bind statement building select
			dynamicParams.put(new String("5"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageTypeFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();

		}

		// selectCustomeFiledsparentPackageValueParam
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_PARENT_VALUE AS PARENT_PACKAGE_VALUE,        ").toString();

		}

		// selectCustomeFiledsparentPackageValueParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageValueFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			// bind statement building select
			dynamicParams.put(new String("6"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageValueFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();

		}
		// selectCustomeFiledsEnd
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();
		// filterBySinglePackageAttributeStart
		if (mask.getFilterBySinglePackageAttributeFlag()) {
			// This opens the WHERE clause with the join condition, and every later filter begins
			// with AND and relies on it. The attribute value is compared with LIKE exactly as
			// given, with no wildcard added, so any pattern characters must come from the caller.
			// Keys "7" and "8" bind the name and value of element 0 of
			// getUnifiedResourceAttributes().
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID")
				.toString();
			// bind statement building filterBySinglePackageAttribute
			dynamicParams.put(new String("7"), new Boolean("true"));

			dynamicParams.put(new String("8"), new Boolean("true"));

		}
		// filterBySinglePackageAttributeEnd

		// filterByMultiplePackageAttributesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// This mode needs at least one attribute pair. With a null or empty
		// getUnifiedResourceAttributes(), nothing is written between the parentheses.
		if (mask.getFilterByMultiplePackageAttributesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();
			if (unifiedResourceReportCriteriaInfoExt
				.getUnifiedResourceAttributes() != null) {
				for (int i = 0;
					i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length;
					i++) {
					// Each pair adds two placeholders, name first and then value. The value is
					// matched with LIKE as given, with no wildcard appended.
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
					// bind statement building
					// filterByMultiplePackageAttributes
					dynamicParams.put(new String("9"), new Boolean("true"));

					dynamicParams.put(new String("10"), new Boolean("true"));

					// Separators go between pairs only. For example, three pairs give "(...) OR
					// (...) OR (...)".
					if (i
						< (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length
							- 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
			// Matching attribute rows are grouped per package and type. "HAVING COUNT(1) = ?" (key
			// "11") keeps a group only when its match count equals the bound value. With two
			// attribute pairs, a package matching both yields 2, so binding 2 keeps only packages
			// that match every pair, provided each pair matches at most one attribute row per
			// package. The bound value comes from getUnifiedResAttrLength(), not from the array
			// length, so the two have to agree.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
			// bind statement building filterByMultiplePackageAttributes
			dynamicParams.put(new String("11"), new Boolean("true"));

		}
		// filterByMultiplePackageAttributesEnd
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Supplies the WHERE that the two attribute branches otherwise provide. Exactly one of the
		// three attribute modes must be active. With none, the first AND below follows the FROM
		// list directly. With two, a second derived table and a second WHERE are written after the
		// first WHERE.
		if (mask.getDoNotFilterByPackageAttributesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  WHERE 1 = 1").toString();

		}

		// filterBySinglePoolIdStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Every filter from here to the end starts with AND, so each one depends on the WHERE
		// written by the attribute step above.
		if (mask.getFilterBySinglePoolIdFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID = ?").toString();
			// bind statement building filterBySinglePoolId
			dynamicParams.put(new String("12"), new Boolean("true"));

		}
		// filterBySinglePoolIdEnd

		// filterByMultiplePoolIdsStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Needs a non-null, non-empty getPoolIds(). The list gets one placeholder per element,
		// joined by " , ", so three ids give "IN (? , ? , ?)".
		if (mask.getFilterByMultiplePoolIdsFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").toString();
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
				for (int i = 0;
					i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					// bind statement building filterByMultiplePoolIds
					dynamicParams.put(new String("13"), new Boolean("true"));

					if (i < (unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		// filterByMultiplePoolIdsEnd

		// filterBySingleStatusStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterBySingleStatusFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS = ?").toString();
			// bind statement building filterBySingleStatus
			dynamicParams.put(new String("14"), new Boolean("true"));

		}
		// filterBySingleStatusEnd

		// filterByMultipleStatusesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Same list pattern as the pool ids, with one placeholder per getStatuses() element. At
		// least one element is needed.
		if (mask.getFilterByMultipleStatusesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS IN (").toString();
			if (unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
				for (int i = 0;
					i < unifiedResourceReportCriteriaInfoExt.getStatuses().length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					// bind statement building filterByMultipleStatuses
					dynamicParams.put(new String("15"), new Boolean("true"));

					if (i < (unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		// filterByMultipleStatusesEnd

		// filterBySingleParentPackageTypeStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterBySingleParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID = ?").toString();
			// bind statement building filterBySingleParentPackageType
			dynamicParams.put(new String("16"), new Boolean("true"));

		}
		// filterBySingleParentPackageTypeEnd

		// filterByMultipleParentPackageTypesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// One placeholder per getParentPackageTypeIds() element. At least one element is needed.
		if (mask.getFilterByMultipleParentPackageTypesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID IN (").toString();
			if (unifiedResourceReportCriteriaInfoExt
				.getParentPackageTypeIds() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()
							.length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					// bind statement building
					// filterByMultipleParentPackageTypes
					dynamicParams.put(new String("17"), new Boolean("true"));

					if (i
						< (unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()
							.length
							- 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		// filterByMultipleParentPackageTypesEnd

		// filterBySingleParentPackageValueStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterBySingleParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE = ?").toString();
			// bind statement building filterBySingleParentPackageValue
			dynamicParams.put(new String("18"), new Boolean("true"));

		}
		// filterBySingleParentPackageValueEnd

		// filterByMultipleParentPackageValuesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// One placeholder per getParentPackageValues() element. At least one element is needed.
		if (mask.getFilterByMultipleParentPackageValuesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IN (").toString();
			if (unifiedResourceReportCriteriaInfoExt
				.getParentPackageValues() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()
							.length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					// bind statement building
					// filterByMultipleParentPackageValues
					dynamicParams.put(new String("19"), new Boolean("true"));

					if (i
						< (unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()
							.length
							- 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		// filterByMultipleParentPackageValuesEnd

		// filterByParentPackageFromValueStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// The from and to bounds are compared as strings, so the range follows the column's string
		// ordering. The bound value is inclusive on both ends.
		if (mask.getFilterByParentPackageFromValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE >= ?").toString();
			// bind statement building filterByParentPackageFromValue
			dynamicParams.put(new String("20"), new Boolean("true"));

		}
		// filterByParentPackageFromValueEnd

		// filterByParentPackageToValueStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByParentPackageToValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE <= ?").toString();
			// bind statement building filterByParentPackageToValue
			dynamicParams.put(new String("21"), new Boolean("true"));

		}
		// filterByParentPackageToValueEnd

		// filterByParentPackageValuePatternStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByParentPackageValuePatternFlag()) {
			// The '%' is appended in SQL, so the bound value acts as a prefix: "AB" matches "AB"
			// and "AB12" but not "XAB". A NULL bind makes the LIKE never true.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
			// bind statement building filterByParentPackageValuePattern
			dynamicParams.put(new String("22"), new Boolean("true"));

		}
		// filterByParentPackageValuePatternEnd

		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterIndependentPackagesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL").toString();

		}

		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// If the independent flag is also set, this yields "IS NULL AND IS NOT NULL", which no row
		// satisfies.
		if (mask.getFilterChildPackagesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NOT NULL").toString();

		}

		// filterBySinglePackageTypeStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterBySinglePackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID = ?  ").toString();
			// bind statement building filterBySinglePackageType
			dynamicParams.put(new String("23"), new Boolean("true"));

		}
		// filterBySinglePackageTypeEnd

		// filterByMultiplePackageTypesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// One placeholder per getUnifiedResourceTypeIds() element. At least one element is needed.
		if (mask.getFilterByMultiplePackageTypesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID IN (").toString();
			if (unifiedResourceReportCriteriaInfoExt
				.getUnifiedResourceTypeIds() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()
							.length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					// bind statement building
					// filterByMultiplePackageTypes
					dynamicParams.put(new String("24"), new Boolean("true"));

					if (i
						< (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()
							.length
							- 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		// filterByMultiplePackageTypesEnd

		// filterBySinglePackageValueStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterBySinglePackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE = ?  ").toString();
			// bind statement building filterBySinglePackageValue
			dynamicParams.put(new String("25"), new Boolean("true"));

		}
		// filterBySinglePackageValueEnd

		// filterByMultiplePackageValuesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// One placeholder per getUnifiedResourceValues() element. At least one element is needed.
		if (mask.getFilterByMultiplePackageValuesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE IN (").toString();
			if (unifiedResourceReportCriteriaInfoExt
				.getUnifiedResourceValues() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()
							.length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					// bind statement building
					// filterByMultiplePackageValues
					dynamicParams.put(new String("26"), new Boolean("true"));

					if (i
						< (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()
							.length
							- 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").toString();
		}
		// filterByMultiplePackageValuesEnd

		// filterByPackageFromValueStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByPackageFromValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE >= ?").toString();
			// bind statement building filterByPackageFromValue
			dynamicParams.put(new String("27"), new Boolean("true"));

		}
		// filterByPackageFromValueEnd

		// filterByPackageToValueStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByPackageToValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE <= ?").toString();
			// bind statement building filterByPackageToValue
			dynamicParams.put(new String("28"), new Boolean("true"));

		}
		// filterByPackageToValueEnd

		// filterByPackageValuePatternStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByPackageValuePatternFlag()) {
			// Same prefix rule as the parent pattern, applied to PACKAGE_VALUE.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
			// bind statement building filterByPackageValuePattern
			dynamicParams.put(new String("29"), new Boolean("true"));

		}
		// filterByPackageValuePatternEnd
		// ORDER_BY_SINGLE_TABLE_START
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getGroupByFlag()) {

			// "GROUP BY NULL" opens the list so that each optional column can be added with a
			// leading comma. Grouping by a constant splits nothing. Slots 1, 4 and 5 group by the
			// raw id behind their looked-up name, while slots 2, 3 and 6 group by the column
			// itself. Single-value and NULL slots are constants and add nothing here.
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
			// Positions 1 to 6 are the six select-list slots. Each is written with a trailing
			// comma, and the list always ends with "7 ASC", so no dangling comma is left. For
			// example, flagging package types and statuses gives "ORDER BY 1, 3, 7 ASC".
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
			// COUNT(1) is always the seventh column, so position 7 is valid in every combination
			// of flags. Only this last key is written with ASC; the others take the default
			// ascending order.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("   7 ASC  ").toString();

		}
		// ORDER_BY_SINGLE_TABLE_END

		// query end
		getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();
		//  Prepare statement section

		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			// A null connection means this method obtains its own through getConnection and owns
			// it until the finally block.
			if(con == null){
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// The inner statement is the full union text passed through replaceCountPure. The
			// outer COUNT(1) counts the rows that statement returns.
			ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(this.replaceCountPure(getPackageReportStatement)).append(")").toString());

			// JDBC parameters are 1-based, and psIndex advances once per placeholder. The binding
			// blocks below must therefore stay in exactly the order their placeholders were
			// appended above. For example, with no select-list placeholders, "WHERE 1 = 1", a
			// single pool id 5 and statuses {"A","B"}, the text ends in "PACKAGE_POOL_ID = ? ...
			// PACKAGE_STATUS IN (? , ?)" and binds 1 = 5, 2 = "A", 3 = "B". Moving a block here,
			// or a clause above, shifts every later value.
			int psIndex = 1;
			// ps statement
			dynamicBindValues = new StringBuffer();

			if (dynamicParams.get(new String("1")) != null) {

				// Element 0 is read, so when key "1" is set, getUnifiedResourceTypes() must be
				// non-null with at least one element. A null element or the environment's default
				// string is bound as VARCHAR NULL, which here only puts NULL in the reported
				// column.
				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypes()[0]
						.equals(env.getDefaultString())) {
					ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypes()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("2")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues()[0]
						.equals(env.getDefaultString())) {
					ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("3")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getStatuses()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			// The pool description is a single string, not an array. It fills the select-list pool
			// slot only, while pool filtering uses getPoolIds().
			if (dynamicParams.get(new String("4")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getPoolDesc() != null
					&& !unifiedResourceReportCriteriaInfoExt
						.getPoolDesc()
						.equals(env.getDefaultString())) {
					ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getPoolDesc());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("5")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypes()[0]
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypes()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("6")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("7")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0]
					.getAttrName()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes()[0]
						.getAttrName()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0]
							.getAttrName());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("8")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0]
					.getAttrValue()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes()[0]
						.getAttrValue()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0]
							.getAttrValue());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			// Keys "9" and "10" are stored only once, but each attribute pair wrote two
			// placeholders, so the pair is bound once per array element here. The array read now
			// must have the same length it had when the OR list was built. Otherwise the number of
			// bound values no longer matches the placeholders.
			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()
							.length;
					i++) {
					if (dynamicParams.get(new String("9")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[i]
							.getAttrName()
							!= null
							&& !unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[i]
								.getAttrName()
								.equals(env.getDefaultString())) {
							ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[i]
									.getAttrName());
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[i].getAttrName()).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							dynamicBindValues.append("null,");
						}
						psIndex++;

					}
					if (dynamicParams.get(new String("10")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[i]
							.getAttrValue()
							!= null
							&& !unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[i]
								.getAttrValue()
								.equals(env.getDefaultString())) {
							ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[i]
									.getAttrValue());
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[i].getAttrValue()).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							dynamicBindValues.append("null,");
						}
						psIndex++;

					}
				}
			}
			// A default-int length is bound as INTEGER NULL. "COUNT(1) = NULL" is never true, so
			// in that case no package passes the attribute filter.
			if (dynamicParams.get(new String("11")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResAttrLength()
					== env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResAttrLength());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
				}
				psIndex++;

			}

			// Element 0 of getPoolIds() is read, so the array must hold at least one value when
			// key "12" is set. A default-int value is bound as INTEGER NULL, and "= NULL" matches
			// no row.
			if (dynamicParams.get(new String("12")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getPoolIds()[0]
					== env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getPoolIds()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
				}
				psIndex++;

			}

			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt.getPoolIds().length;
					i++) {
					if (dynamicParams.get(new String("13")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getPoolIds()[i]
							== env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							dynamicBindValues.append("null,");
						} else {
							ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getPoolIds()[i]);
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[i]).append(",").toString());
						}
						psIndex++;

					}
				}
			}
			// Keys "3" and "14" both read getStatuses()[0], so the select-list slot and the
			// single-status filter always use the same element.
			if (dynamicParams.get(new String("14")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getStatuses()[0]
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getStatuses()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getStatuses() != null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt.getStatuses().length;
					i++) {
					if (dynamicParams.get(new String("15")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getStatuses()[i]
							!= null
							&& !unifiedResourceReportCriteriaInfoExt
								.getStatuses()[i]
								.equals(env.getDefaultString())) {
							ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getStatuses()[i]);
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[i]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							dynamicBindValues.append("null,");
						}
						psIndex++;

					}
				}
			}
			if (dynamicParams.get(new String("16")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds()[0]
					== env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());
				}
				psIndex++;

			}

			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds()
					!= null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()
							.length;
					i++) {
					if (dynamicParams.get(new String("17")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()[i]
							== env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							dynamicBindValues.append("null,");
						} else {
							ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getParentPackageTypeIds()[i]);
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[i]).append(",").toString());
						}
						psIndex++;

					}
				}
			}
			// Keys "6" and "18" both read getParentPackageValues()[0]. The list loop for key "19"
			// walks the same array.
			if (dynamicParams.get(new String("18")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues()[0]
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues()
					!= null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()
							.length;
					i++) {
					if (dynamicParams.get(new String("19")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[i]
							!= null
							&& !unifiedResourceReportCriteriaInfoExt
								.getParentPackageValues()[i]
								.equals(env.getDefaultString())) {
							ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getParentPackageValues()[i]);
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[i]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							dynamicBindValues.append("null,");
						}
						psIndex++;

					}
				}
			}
			// A null or default-string bound is sent as NULL. The comparison is then never true,
			// so a missing bound empties the result rather than widening it.
			if (dynamicParams.get(new String("20")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPckgFromValue()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getParentPckgFromValue()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPckgFromValue());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("21")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPckgToValue()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getParentPckgToValue()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPckgToValue());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("22")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getParentPckgValuePattern()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getParentPckgValuePattern()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getParentPckgValuePattern());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			// Element 0 of getUnifiedResourceTypeIds() is read, so the array must be non-empty
			// when key "23" is set. A default-int value binds NULL and matches no row.
			if (dynamicParams.get(new String("23")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds()[0]
					== env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
				}
				psIndex++;

			}

			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds()
					!= null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()
							.length;
					i++) {
					if (dynamicParams.get(new String("24")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()[i]
							== env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							dynamicBindValues.append("null,");
						} else {
							ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceTypeIds()[i]);
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[i]).append(",").toString());
						}
						psIndex++;

					}
				}
			}
			// Keys "2" and "25", and every iteration for key "26", read
			// getUnifiedResourceValues(). When these flags are combined, one array serves the
			// select-list slot, the equality filter and the IN list.
			if (dynamicParams.get(new String("25")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0]
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues()[0]
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0]);
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()
					!= null) {
				for (int i = 0;
					i
						< unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()
							.length;
					i++) {
					if (dynamicParams.get(new String("26")) != null) {

						if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[i]
							!= null
							&& !unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[i]
								.equals(env.getDefaultString())) {
							ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceValues()[i]);
							dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[i]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							dynamicBindValues.append("null,");
						}
						psIndex++;

					}
				}
			}
			if (dynamicParams.get(new String("27")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResFromValue()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResFromValue()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResFromValue());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("28")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResToValue()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResToValue()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResToValue());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			if (dynamicParams.get(new String("29")) != null) {

				if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResValuePattern()
					!= null
					&& !unifiedResourceReportCriteriaInfoExt
						.getUnifiedResValuePattern()
						.equals(env.getDefaultString())) {
					ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
							.getUnifiedResValuePattern());
					dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;

			}

			// Turns the trailing comma into a space. For example, "5,A,B," becomes "5,A,B ". When
			// the buffer is empty, there is nothing to trim.
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if(debugMode) {
					// The trace passes only the fixed prefix, without its trailing space, through
					// replaceCountPure, and appends nonPureStatement unchanged. It therefore
					// matches the prepared SQL only as far as that rewrite leaves the dynamic part
					// alone. Bound values are listed in parameter order.
					env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE")).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
				}
				
			} else {
				if(debugMode) {
					env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE")).append(" ").append(nonPureStatement).append(")").toString());
				}
			}

			countResult = ps.executeQuery();
			
			// A SELECT COUNT(1) without GROUP BY always returns exactly one row, so the result of
			// next() is not checked.
			countResult.next();
			
			long size = countResult.getLong(1);
			
			return size;
			

		} finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			// Only a connection opened by this method is closed. A connection passed in by the
			// caller stays open and remains the caller's to close.
			if (implicitConnectionHandling) {
				// The null check covers a getConnection call that threw or returned nothing, in
				// which case there is nothing to close.
				if (con != null) {
					con.close();
				}
			}
		}
	}
	// getPackageReportCount end
}
