/*
 * Builds, binds and runs report queries on the RM1_PACKAGE table and maps their rows into
 * PackageReportGenerationDBViewData objects. Each report method assembles SQL text from
 * GetPackageReportMask flags and records in a HashMap which numbered placeholder groups it wrote.
 * It then walks the same numbered groups in the same order to bind values from the criteria
 * object, so text order and bind order must stay aligned. The cursor methods execute the report
 * and also prepare and bind a SELECT COUNT(1) wrapper, passing both to
 * PackageReportGenerationCursor. The count methods run their own wrapper and close what they
 * opened.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jutil.persistence.AppEnviroment;

import java.lang.reflect.Method;
import java.util.HashMap;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.PackageReportGenerationDBViewData;
import java.util.Vector;

/**
 * Every report query built here returns the same seven columns in this order: package type,
 * package value, status, pool, parent type, parent value and a count. readSingleResultSet reads
 * them by position 1 to 7. The static fields below are shared by all instances. Each call builds
 * its own statement text, parameter map and bind log in local variables, so concurrent calls do
 * not share per-query text or values.
 */
public class PackageReportGenerationDBView {
	private final static String serviceCode = "---";

	/**
	 * Shared environment that is read at every use. getDefaultString and getDefaultInt mark
	 * criteria values that must be bound as SQL NULL. getDefaultString and getDefaultLong replace
	 * SQL NULLs read back from a row. trace receives the debug output. init swaps this object for
	 * every instance at once.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads and kept final, so later changes to the factory's debug
	 * setting do not switch tracing on or off here. When true, every query logs its SQL text and
	 * its bound values through env.trace.
	 */
	private static final boolean debugMode = ViewFactory.getInstance()
			.getDebugMode();
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Lazily filled cache from a processing method name to its reflected Method. It is static, so
	 * every instance shares it, and entries are never removed once stored.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();
	
	// Resolves the named array processing method of this class by reflection and caches it by name.
	private static Method getArrayProcessingMethod(String processingMethodName, boolean dimension)
	{
		// The cache key is the method name alone, so the first successful lookup wins. Once a name
		// is cached with dimension false, a later call with dimension true returns the same
		// four-parameter method without looking for the five-parameter one.
		if(arrayProcessingMethods.get(processingMethodName) == null)
		{
			Class packageViewClass = PackageReportGenerationDBView.class;
			String methodParametersName;
			Class[] methodParameters;
			// dimension chooses the parameter list to search for. false means (IToolkitContext,
			// Connection, List, String); true adds a trailing HashMap. methodParametersName is
			// only human-readable text for the error message and plays no part in the lookup.
			if(! dimension)
			{
				methodParametersName = "IToolkitContext.class, Connection.class, List.class, String.class";
				methodParameters = new Class[] {mellano.jf.common.toolkit.IToolkitContext.class, java.sql.Connection.class, java.util.List.class, java.lang.String.class};
			}
			else
			{
				methodParametersName = "IToolkitContext,Connection,List,String,HashMap";
				methodParameters = new Class[] {mellano.jf.common.toolkit.IToolkitContext.class, java.sql.Connection.class, java.util.List.class, java.lang.String.class, java.util.HashMap.class};	
			}
			try {
				// Class.getMethod searches public methods only, including inherited ones. A
				// processing method therefore has to be public and take exactly these parameter
				// types to be found. A successful result is stored in the cache before the method
				// returns.
				arrayProcessingMethods.put(processingMethodName, packageViewClass.getMethod(processingMethodName, methodParameters));
			} catch (SecurityException e) {
				// Both reflection failures become the same unchecked ArchRuntimeException,
				// carrying the method name and the signature text. Nothing is cached when a lookup
				// fails, so the next request for that name repeats the reflection attempt.
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]
				    {processingMethodName, methodParametersName}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]
				    {processingMethodName, methodParametersName}, e);
			}
		}
		// Reached only once the entry exists, either stored by an earlier call or by the put just
		// above, so the cast always sees a Method.
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}
	
	/**
	 * Replaces the shared environment for every instance. Binding decisions and row mapping made
	 * after this call compare against the new object's default values and trace through it.
	 * Queries already executed are unaffected.
	 */
	public static void init(AppEnviroment otherEnv) 
	{
		env = otherEnv;
	}

	/**
	 * Fixed base select whose positions 1, 4, 5 and 7 are literal NULLs, so only value, status and
	 * parent value come from the table. The report builders start from the same text, and
	 * replaceCountPure searches for it character for character. Any change to spacing or columns
	 * here has to be matched in those places.
	 */
	private static final String SELECT = 
		"SELECT "
		+"NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL "
		+"FROM "
		+"RM1_PACKAGE";
	
	/**
	 * Selects the literal 1 for each package row instead of any column, so each matching row
	 * contributes one value and no data.
	 */
	private static final String SELECT_NO_FIELDS = 
			"SELECT 1 "
			+"FROM "
			+"RM1_PACKAGE";
		
	/**
	 * Returns the base select without any WHERE clause. Executing it yields every RM1_PACKAGE row
	 * in the seven-column shape, with NULL in positions 1, 4, 5 and 7.
	 */
	public static String getPureSelectStatement()
	{
		return SELECT;
	}
	
	/*
	 * Builds the package report query and its count query from the criteria and binds their parameters.
	 */
	public PackageReportGenerationCursor getPackageReport(IToolkitContext context, Connection con, UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt)
	throws SQLException, ACMException
	{
		// The DVM toolkit is used only for its fetch size. With a null context it stays null and
		// the report statement keeps the driver's default fetch size.
		IDVMToolkit tk =null;
			
		if (null!=context) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		// Same text as the SELECT constant plus a trailing space. The space is needed because the
		// WHERE tail built below is appended to it with no separator of its own.
		String getPackageReportStatement = "SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ";		

		// Build the dynamic parameters table
		HashMap dynamicParams = new HashMap();
		// Collects everything after the base select. It is kept apart because the debug trace and
		// the count wrapper in this overload rebuild the full text from a literal copy of the base
		// plus this tail.
		String nonPureStatement = "";
	    	// Text of the bound values in placeholder order, used only for the debug trace;
	    	// nothing in it is sent to the database.
	    	StringBuffer dynamicBindValues = new StringBuffer();

		//get GetPackageReportMask instance
		GetPackageReportMask mask = new GetPackageReportMask();
		// This overload builds its own mask instead of taking one. Each of the six select columns
		// is set to NULL and the attribute choice is WHERE 1 = 1, while every other flag keeps its
		// false default. The statement is therefore the base select, then WHERE 1 <> 1 UNION ALL
		// SELECT with six NULLs, then COUNT(1) FROM RM1_PACKAGE WHERE 1 = 1, with no placeholders
		// at all.
		mask.setDoNotfilterBySelectPackageTypeFlag(true);
		mask.setDoNotfilterBySelectPackageValueFlag(true);
		mask.setDoNotfilterBySelectStatusFlag(true);
		mask.setDoNotfilterBySelectPoolNameFlag(true);
		mask.setDoNotfilterBySelectParentPackageTypeFlag(true);
		mask.setDoNotfilterBySelectParentPackageValueFlag(true);
		// Exactly one of the single-attribute, multiple-attribute and do-not-filter flags has to
		// write the WHERE keyword that the later AND filters extend. Here the do-not-filter choice
		// supplies it.
		mask.setDoNotFilterByPackageAttributesFlag(true);

		// 1 <> 1 is never true, so the first branch returns no rows. It only fixes the leading
		// text and the seven-column width; every real row comes from the SELECT after UNION ALL.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();


		// Each of the six select columns has three exclusive choices. A Multiple flag writes a
		// real column or name lookup, a Single flag writes a ? echoing one criteria value, and a
		// DoNot flag writes NULL. Exactly one per column keeps the second branch at six items plus
		// COUNT(1), which matches the seven columns of the first branch.
		if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
			// Scalar subquery that turns PACKAGE_TYPE_ID into its RPT_PACKAGE_NAME. A type id with
			// no RM_PACKAGE_TYPE row yields NULL, which readSingleResultSet maps to the default
			// string. More than one row for the same id makes the database raise an error.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
		}
		// Spacer only. Every fragment already starts with blanks, so these appends change the
		// layout of the text, not its meaning.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,         ").toString();
			// Key 1 records that a placeholder was written into the select list. The bind phase
			// looks up the same key and fills it from getUnifiedResourceTypes()[0], so every
			// result row carries that value in column 1.
			dynamicParams.put("1", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		// Taken in this overload because the mask was set above, so column 1 is NULL in every row
		// and is read back as env's default string.
		if (mask.getDoNotfilterBySelectPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,         ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultiplePackageValuesFlag()) {
			// The raw PACKAGE_VALUE column. Without groupBy this would be a non-aggregated column
			// next to COUNT(1), which SQL rejects, so this choice needs the groupBy flag, which
			// then also groups and orders by it.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_VALUE,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePackageValueFlag()) {
			// Key 2 is bound from getUnifiedResourceValues()[0], the same element that the
			// single-value filter under key 25 reads.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			dynamicParams.put("2", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectPackageValueFlag()) {
			// With this NULL, column 2 comes back as SQL NULL and readSingleResultSet stores env's
			// default string as the package value.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultipleStatusesFlag()) {
			// The raw status column. With groupBy it yields one row and one count per status,
			// ordered by position 3.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_STATUS,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSingleStatusFlag()) {
			// Key 3 reads getStatuses()[0], the element that the single-status filter under key 14
			// also uses.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectStatusFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
			// Looks up RRP_POOL_DESC for PACKAGE_POOL_ID. With groupBy the grouping uses the pool
			// id, not the description, so two pools sharing one description still come out as
			// separate rows.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_PACKAGE.PACKAGE_POOL_ID) AS PACKAGE_POOL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePoolNameFlag()) {
			// Key 4 binds getPoolDesc(), which is a single string rather than an array element, so
			// no index is read for it.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectPoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ").toString();
		if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
			// Same kind of name lookup as column 1, but driven by PACKAGE_PARENT_TYPE_ID, so
			// column 5 shows the parent's type name.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageTypeFlag()) {
			// Key 5 binds getParentPackageTypes()[0]. This string array is distinct from the
			// integer getParentPackageTypeIds() used by the parent type filters.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			dynamicParams.put("5", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
			// Column 6 is the raw PACKAGE_PARENT_VALUE. The alias has no effect on
			// readSingleResultSet, which reads by position.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         RM1_PACKAGE.PACKAGE_PARENT_VALUE AS PARENT_PACKAGE_VALUE,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageValueFlag()) {
			// Key 6 binds getParentPackageValues()[0], the element shared with the single parent
			// value filter under key 18.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,        ").toString();
			dynamicParams.put("6", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         NULL,        ").toString();
		}
		// COUNT(1) is column 7, and FROM RM1_PACKAGE starts the real branch. Without groupBy, as
		// in this overload, it folds every matching row into one. The result is a single row
		// holding six NULLs and the number of packages.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();
		if (mask.getFilterBySinglePackageAttributeFlag()) {
			// Joins a derived table of (package id, type id) pairs that have an attribute whose
			// name equals the first bound value and whose value matches the second as a LIKE
			// pattern. It also writes the branch's WHERE with the join conditions. A package with
			// two matching attribute rows joins twice, so COUNT(1) counts joined rows, not
			// distinct packages.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID").toString();
			// Keys 7 and 8 always come together and are bound name first, then value, both from
			// element 0 of getUnifiedResourceAttributes().
			dynamicParams.put("7", Boolean.TRUE);
			dynamicParams.put("8", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePackageAttributesFlag()) {
			// Opens a derived table over attribute rows that match any of the name/value pairs
			// written by the loop below. The closing GROUP BY and HAVING decide which packages
			// qualify.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
			// Writes one (name = ? AND value LIKE ?) group per attribute. Keys 9 and 10 are put on
			// every pass, but the map keeps one entry per key; they only tell the binder to walk
			// the same array. For example, two attributes give four placeholders, bound as name0,
			// value0, name1, value1.
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) && i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length); i++) {
				nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
				dynamicParams.put("9", Boolean.TRUE);
				dynamicParams.put("10", Boolean.TRUE);
				// Adds OR after every group except the last. With three attributes the separators
				// follow groups 0 and 1, giving (..) OR (..) OR (..).
				if (i < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
				}
			}
		}
			// Counts the matching attribute rows per package and keeps a package only when that
			// count equals key 11, bound from getUnifiedResAttrLength(). With two pairs and a
			// bound 2, a package having one row per attribute name must match both pairs. With a
			// bound 1, only packages matching exactly one pair remain.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
			dynamicParams.put("11", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// WHERE 1 = 1 is always true. It gives the AND filters below a WHERE to extend when no
		// attribute join has written one.
		if (mask.getDoNotFilterByPackageAttributesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  WHERE 1 = 1").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Key 12 binds getPoolIds()[0]. With this flag set, a null array throws
		// NullPointerException and an empty array throws ArrayIndexOutOfBoundsException during
		// binding.
		if (mask.getFilterBySinglePoolIdFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID = ?").toString();
			dynamicParams.put("12", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePoolIdsFlag()) {
			// Writes one ? per pool id separated by ' , '; three ids give IN (? , ? , ?). Key 13
			// makes the binder walk the same array in the same order.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").toString();
		if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) {
			for (int i = 0; ((unifiedResourceReportCriteriaInfoExt.getPoolIds() != null) && i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length); i++) {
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
			// Single status filter. Key 14 reuses getStatuses()[0], so if the single-status select
			// flag is also on, the same value is bound to two placeholders.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_STATUS = ?").toString();
			dynamicParams.put("14", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultipleStatusesFlag()) {
			// Same list pattern as the pool ids, driven by getStatuses(). The IN list and the bind
			// loop both use the array's current length, so the criteria object must return the
			// same array between building and binding.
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
			// Filters on the integer parent type id getParentPackageTypeIds()[0] under key 16, not
			// on the parent type name shown in column 5.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID = ?").toString();
			dynamicParams.put("16", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultipleParentPackageTypesFlag()) {
			// IN list over getParentPackageTypeIds(), bound as integers under key 17.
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
			// Exact parent value filter. Key 18 shares getParentPackageValues()[0] with the select
			// echo under key 6.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE = ?").toString();
			dynamicParams.put("18", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultipleParentPackageValuesFlag()) {
			// IN list over getParentPackageValues(), bound as strings under key 19.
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
		if (mask.getFilterByParentPackageFromValueFlag()) {
			// Inclusive lower bound on the parent value, bound with setString from
			// getParentPckgFromValue() under key 20. Together with the upper bound below it forms
			// a closed range.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE >= ?").toString();
			dynamicParams.put("20", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByParentPackageToValueFlag()) {
			// Inclusive upper bound under key 21, from getParentPckgToValue(). A from value that
			// sorts above the to value leaves no row between them.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE <= ?").toString();
			dynamicParams.put("21", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByParentPackageValuePatternFlag()) {
			// Prefix match: the bound pattern gets % appended, so 'AB' matches 'AB', 'AB7' and
			// 'ABX'. Any % or _ inside the bound value still acts as a LIKE wildcard.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
			dynamicParams.put("22", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterIndependentPackagesFlag()) {
			// Adds no placeholder and keeps packages without a parent value. If the child flag is
			// on as well, the two conditions contradict each other and no row qualifies.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterChildPackagesFlag()) {
			// Keeps only packages that have a parent value. No placeholder and no key are
			// involved.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NOT NULL").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterBySinglePackageTypeFlag()) {
			// Filters on the integer type id getUnifiedResourceTypeIds()[0] under key 23. This is
			// independent of the type name strings used for the select echo.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_TYPE_ID = ?  ").toString();
			dynamicParams.put("23", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePackageTypesFlag()) {
			// IN list over getUnifiedResourceTypeIds(), bound as integers under key 24.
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
		if (mask.getFilterBySinglePackageValueFlag()) {
			// Exact package value filter under key 25. It shares getUnifiedResourceValues()[0]
			// with the select echo under key 2.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE = ?  ").toString();
			dynamicParams.put("25", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePackageValuesFlag()) {
			// IN list over getUnifiedResourceValues() under key 26. The single and multiple value
			// filters read the same array, so setting both binds element 0 twice, once per
			// placeholder.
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
		if (mask.getFilterByPackageFromValueFlag()) {
			// Inclusive lower bound on PACKAGE_VALUE from getUnifiedResFromValue(), under key 27.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE >= ?").toString();
			dynamicParams.put("27", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByPackageToValueFlag()) {
			// Inclusive upper bound on PACKAGE_VALUE from getUnifiedResToValue(), under key 28.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE <= ?").toString();
			dynamicParams.put("28", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByPackageValuePatternFlag()) {
			// Prefix pattern on PACKAGE_VALUE from getUnifiedResValuePattern(), under key 29. This
			// is the last placeholder any builder can emit, so it is always bound last.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
			dynamicParams.put("29", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Only with groupBy does COUNT(1) count per group. GROUP BY NULL is a constant key that
		// lets every optional column be appended with a leading comma. Each Multiple select flag
		// adds the id behind its column, so selecting types and statuses gives GROUP BY NULL ,
		// RM1_PACKAGE.PACKAGE_TYPE_ID , RM1_PACKAGE.PACKAGE_STATUS. Single and DoNot choices add
		// nothing, since a bound value or NULL is the same on every row.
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
			// Orders the whole union by select-list position. Each selected real column adds its
			// number followed by a comma, and the fixed 7 ASC ends the list, so types and statuses
			// give ORDER BY 1, 3, 7 ASC. Without groupBy no ORDER BY is written at all.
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

		// Full statement text. The trace and the count wrapper below rebuild the same text from a
		// literal base plus nonPureStatement instead of reading this variable.
		getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();

		boolean implicitConnectionHandling = false;
		
		// When the caller gives no connection, one is opened through the context's user key, so
		// context must then be non-null. The flag records that this method owns the connection,
		// which decides what the cleanup and the cursor receive.
		if (null == con) {
			implicitConnectionHandling = true;
			con = this.getConnection(context, con);
		}
		PreparedStatement ps = null;
		PreparedStatement psOriginal = null;
		ResultSet rSet = null;
		boolean prepared = false;
		try {
		// Preparation happens inside the try, so any failure from here on reaches the cleanup in
		// finally.
		ps = con.prepareStatement(getPackageReportStatement);
		if (tk!=null) {
			// Applies the toolkit's fetch size to the report statement only; the count statement
			// prepared later keeps the driver default.
			ps.setFetchSize(tk.getFetchSize());
		}
		// bind values
		int psIndex = 1;
	    // Reset so the trace lists exactly the values bound to this statement.
	    dynamicBindValues = new StringBuffer();
		// Each block below matches one key set while building the text and advances psIndex once
		// when its key is present, so the nth ? receives the nth value. A string that is null or
		// equals env.getDefaultString() is bound as a VARCHAR NULL. Under SQL comparison rules, a
		// NULL in '= ?' matches no row.
		if (null!=dynamicParams.get("1")) {
			// Only element 0 of getUnifiedResourceTypes() is read. With key 1 set, an empty array
			// throws ArrayIndexOutOfBoundsException before the query runs, and the finally block
			// then performs the failure cleanup.
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]!=null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
				// Each log entry is the value followed by a comma; the last comma is turned into a
				// space just before tracing.
				dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
			}
			else {
				ps.setNull(psIndex, java.sql.Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// Key 2 echoes element 0 of getUnifiedResourceValues() into column 2, so every returned
		// row shows that value.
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
			// getPoolDesc() is a single string, so unlike the neighbouring keys no array index is
			// read here.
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
		// Keys 7 and 8 dereference element 0 of getUnifiedResourceAttributes(). A null array or a
		// null element there throws NullPointerException during binding.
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
		// Binds a name and then a value for each attribute, in the order the OR groups were
		// written. The loop runs whenever the array is non-null but binds nothing unless keys 9
		// and 10 were set. With the multiple-attribute flag off, the array therefore consumes no
		// placeholders.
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
		// int values cannot be null, so a value equal to env.getDefaultInt() is the 'no value'
		// marker and binds an INTEGER NULL. HAVING COUNT(1) = NULL is never true, so in that case
		// no package would qualify.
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
			// Same integer rule for the single pool id, element 0 of getPoolIds(). For example,
			// with keys 3, 7 and 8 bound before it, this value takes index 4.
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
		// Example: pool ids {5, d, 9}, where d equals env.getDefaultInt(), bind 5, NULL and 9 to
		// three consecutive placeholders. The IN list can then only match pools 5 and 9, because a
		// NULL list entry never compares equal.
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
		// Second use of getStatuses()[0]. The select echo already took it under key 3, and this
		// filter takes it again, each time advancing psIndex.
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
		// Statuses loop for key 15. Entries equal to the default string bind NULL, and a NULL
		// inside the IN list never matches a row.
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
		// Parent type id filter under key 16, following the integer rule with getDefaultInt().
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
		// Parent type ids loop under key 17. It walks the same array the IN list was built from,
		// one placeholder per element.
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
		// Parent value filter under key 18. It shares element 0 with key 6, so enabling both binds
		// that value twice.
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
		// Parent values loop under key 19, one string per placeholder in array order.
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
		// Values for keys 20 to 22 are single strings. A NULL bound to >= or <= excludes every
		// row, so a range flag turned on with an unset bound returns nothing.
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
		// Type id filter under key 23, integer rule, reading getUnifiedResourceTypeIds()[0].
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
		// Type ids loop under key 24, integer rule applied to each element.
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
		// Value filter under key 25. It shares element 0 with key 2.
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
		// Values loop under key 26, one string per placeholder in array order.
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
		// Keys 27 to 29 close the sequence. Afterwards psIndex is one more than the number of ? in
		// the text, for example 3 after two binds.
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
	
		// Turns the final comma of the logged list into a space before tracing. The list itself is
		// built whether or not debugMode is on.
		if (dynamicBindValues.length() > 0) {
			dynamicBindValues.setCharAt(dynamicBindValues.length()-1, ' ');
			if (debugMode) {
				// Logs a literal copy of the base select plus the tail, followed by the bound
				// values in placeholder order.
				env.trace(new StringBuffer().append("Method getPackageReport: SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ").append(nonPureStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
			}
		}
		else {
			if (debugMode) {
				env.trace(new StringBuffer().append("Method getPackageReport: SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ").append(nonPureStatement).append("").toString());
			}
		}
		
		// Runs the report now. Its result set stays open while the count statement is prepared on
		// the same connection below.
		rSet=ps.executeQuery();
		// Keeps the report statement here, because ps is reused for the count statement.
		psOriginal = ps;
		// The count wrapper contains the same tail, and therefore the same placeholders in the
		// same order. It is prepared and bound here but not executed in this method.
		ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ").append(nonPureStatement).append(")").toString());
		// Parameter indexes restart at 1 for the new statement.
		psIndex = 1;
	    // The bind log is rebuilt for the count statement; this method does not trace it
	    // afterwards.
	    dynamicBindValues = new StringBuffer();
		// Second pass over the same keys with the same rules. Any change to the first pass has to
		// be copied here, or the count statement's placeholders receive different values from the
		// report's.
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
		// Attribute name and value for the single-attribute join, again from element 0 of
		// getUnifiedResourceAttributes().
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
		// Same interleaved order as the first pass: attribute i occupies two consecutive
		// placeholders, name first, then value.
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
		// HAVING count under key 11, bound right after the last attribute pair, matching its
		// position in the text.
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
		// Pool id loop again, so the count statement receives the IN list values in the same order
		// as the report.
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
		// Parent range and pattern values follow the parent value list, matching their position in
		// the WHERE text.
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
		// Last possible placeholder; after it the count statement is fully bound.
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
	
			// Reached only when every prepare, bind and the report execution succeeded. finally
			// uses this flag to tell a failure from normal exit.
			prepared = true;
		} finally {
			// On failure, the result set, both statement slots and, only if it was opened here,
			// the connection go to ViewServices.closeAfterFailure; a caller's connection is left
			// to the caller. Before execution, ps holds the report statement and psOriginal is
			// null. Afterwards, psOriginal holds the report and ps the count statement.
			if (!prepared) {
				ViewServices.closeAfterFailure(rSet, psOriginal, ps, implicitConnectionHandling ? con : null);
			}
		}
		PackageReportGenerationCursor packageReportGenerationCursor;
		// The connection is passed to the cursor only when this method opened it, so a
		// caller-owned connection never changes hands.
		if (implicitConnectionHandling && null!=con) {
			packageReportGenerationCursor = new PackageReportGenerationCursor(psOriginal, rSet, ps, this,con);
		}
		else {
			packageReportGenerationCursor = new PackageReportGenerationCursor(psOriginal, rSet, ps, this);
		}
		// None of the statements, the result set or an owned connection is closed here on success;
		// they all travel in the returned cursor.
		return packageReportGenerationCursor;
	}

	// getPackageReportCount start
	// Counts the packages matching the report criteria: the SQL text and its bind values are
	// assembled according to the mask flags, then wrapped in a SELECT COUNT(1).
	public long getPackageReportCount(
		IToolkitContext context, Connection con, UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt)
		throws SQLException, ACMException {
		// Base text with a trailing space; replaceCountPure later finds it at the very start of
		// the statement.
		String getPackageReportStatement = "SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE ";
		// Stays empty in this overload, because no flag of the fresh mask below is set.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		// Bind log used only by the trace below.
		StringBuffer dynamicBindValues = new StringBuffer();
		// call the mask
		GetPackageReportMask mask = new GetPackageReportMask();

		// query start
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
		// selectCustomeFiledsStart
		if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
			// The mask created above is fresh, so all its flags are false and none of the branches
			// in this method fire. The second union branch selects COUNT(1) alone, no WHERE is
			// written, and no placeholder is registered.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
		}

		// selectCustomeFiledspackageTypeParam select
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
		if (mask.getFilterBySelectSinglePackageTypeFlag()) {

			// Keys are stored as new String instances. HashMap compares keys with equals, so a
			// later lookup with any equal string, such as another new String("1"), still finds the
			// entry.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("         ?,         ").toString();
			// bind statement building select
			dynamicParams.put(new String("1"), new Boolean("true"));

		}
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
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
			// Same derived-table join and WHERE as in the other builders. With the fresh mask this
			// flag is false, so the fragment is not written.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID")
				.toString();
			// bind statement building filterBySinglePackageAttribute
			dynamicParams.put(new String("7"), new Boolean("true"));

			// Key 8 pairs with key 7: attribute value after attribute name.
			dynamicParams.put(new String("8"), new Boolean("true"));

		}
		// filterBySinglePackageAttributeEnd

		// filterByMultiplePackageAttributesStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePackageAttributesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();
			// The attribute array is checked for null before the loop, and the loop condition
			// reads its length directly.
			if (unifiedResourceReportCriteriaInfoExt
				.getUnifiedResourceAttributes() != null) {
				for (int i = 0;
					i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length;
					i++) {
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
					// bind statement building
					// filterByMultiplePackageAttributes
					dynamicParams.put(new String("9"), new Boolean("true"));

					dynamicParams.put(new String("10"), new Boolean("true"));

					// OR goes between groups only, exactly as in the other builders.
					if (i
						< (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length
							- 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
			// Closes the OR list and keeps packages whose count of matching rows equals the value
			// bound under key 11.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
			// bind statement building filterByMultiplePackageAttributes
			dynamicParams.put(new String("11"), new Boolean("true"));

		}
		// filterByMultiplePackageAttributesEnd
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// No attribute flag is set here, so this WHERE 1 = 1 is not written either, and the second
		// branch ends up with no WHERE at all.
		if (mask.getDoNotFilterByPackageAttributesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  WHERE 1 = 1").toString();

		}

		// filterBySinglePoolIdStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// Filter blocks for keys 12 to 29 follow the same order as the binding below; none is
		// active with a fresh mask.
		if (mask.getFilterBySinglePoolIdFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID = ?").toString();
			// bind statement building filterBySinglePoolId
			dynamicParams.put(new String("12"), new Boolean("true"));

		}
		// filterBySinglePoolIdEnd

		// filterByMultiplePoolIdsStart
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		if (mask.getFilterByMultiplePoolIdsFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_POOL_ID IN (").toString();
			// Pool ids list; the surrounding null check covers the loop, so the condition reads
			// the length directly.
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
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
			// bind statement building filterByParentPackageValuePattern
			dynamicParams.put(new String("22"), new Boolean("true"));

		}
		// filterByParentPackageValuePatternEnd

		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// The IS NULL and IS NOT NULL filters add text only and register no key.
		if (mask.getFilterIndependentPackagesFlag()) {

			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL").toString();

		}

		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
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
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
			// bind statement building filterByPackageValuePattern
			dynamicParams.put(new String("29"), new Boolean("true"));

		}
		// filterByPackageValuePatternEnd
		// ORDER_BY_SINGLE_TABLE_START
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
		// groupBy is false in a fresh mask, so neither GROUP BY nor ORDER BY appears in this
		// count's inner query.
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
		// ORDER_BY_SINGLE_TABLE_END

		// query end
		getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();
		//  Prepare statement section

		PreparedStatement ps = null;
		ResultSet countResult = null;
		// Records whether this call opened the connection; the finally block reads it.
		boolean implicitConnectionHandling = false;
		// The connection is obtained inside the try, so if preparing or binding fails, the finally
		// block still closes it.
		try {
			if(con == null){
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// replaceCountPure swaps the leading seven-column select for SELECT 1 FROM
			// RM1_PACKAGE, so the WHERE 1 <> 1 branch has one column. That is the same width as
			// the COUNT(1)-only branch built from the fresh mask. The outer COUNT(1) then counts
			// the rows of that union.
			ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(this.replaceCountPure(getPackageReportStatement)).append(")").toString());

			// Placeholders start at 1; with the fresh mask no block below advances this index.
			int psIndex = 1;
			// ps statement
			dynamicBindValues = new StringBuffer();

			// Bind blocks follow the key order used by the other builders; with this overload's
			// empty map, each one is skipped.
			if (dynamicParams.get(new String("1")) != null) {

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

			// The loops still iterate over any non-null criteria array but bind nothing while keys
			// 9 and 10 are absent. A null criteria object fails the guard, so this overload never
			// dereferences it.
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

			// Turns the last comma of the bind log into a space before tracing.
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if(debugMode) {
					// The trace applies replaceCountPure to the base without its trailing space
					// and adds the space back, so the logged SQL reads like the executed text.
					env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE")).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
				}
				
			} else {
				if(debugMode) {
					env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT NULL, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE")).append(" ").append(nonPureStatement).append(")").toString());
				}
			}

			// Runs the wrapped count query on the bound statement.
			countResult = ps.executeQuery();
			
			// An outer SELECT COUNT(1) with no GROUP BY always returns exactly one row, so the
			// result of next() is not checked.
			countResult.next();
			
			// The value is read before finally runs, so closing the result set afterwards does not
			// affect the returned number.
			return countResult.getLong(1);
			

		} finally {
			// Closes in reverse order of opening, and closes the connection only when this method
			// opened it, so a caller's connection stays usable.
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling) {
				if (con != null) {
					con.close();
				}
			}
		}
	}
	// getPackageReportCount end

    public PackageReportGenerationCursor getPackageReport(
            IToolkitContext context,
            Connection con,
            UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
            GetPackageReportMask mask)
            throws
            SQLException,
            ACMException {
        // Same fetch-size toolkit as the fixed-mask overload, created only from a non-null
        // context.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // Base select with a trailing space; the tail is appended to it directly.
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
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        // Every flag below comes from the caller's mask. The caller is therefore responsible for
        // choosing exactly one option per select column and exactly one attribute option.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
        // Example followed through this method: select multiple types and statuses, NULL for the
        // other four columns, WHERE 1 = 1, multiple pool ids {3, 7}, and groupBy. The select list
        // becomes the type-name lookup, NULL, PACKAGE_STATUS, NULL, NULL, NULL, COUNT(1).
        if (mask.getFilterBySelectMultiplePackageTypesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if (mask.getFilterBySelectSinglePackageTypeFlag()) {
            // Key 1 is emitted only for a single-type select. In the example the lookup is written
            // instead and no key is set.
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
        // Column 7 and the start of the real FROM; in the example this branch counts packages per
        // type and status.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();
        // Single-attribute join: element 0 of getUnifiedResourceAttributes() supplies both the
        // name and the pattern.
        if (mask.getFilterBySinglePackageAttributeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID").toString();
            dynamicParams.put("7", Boolean.TRUE);
            dynamicParams.put("8", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if (mask.getFilterByMultiplePackageAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();
            // The null check on the attribute array comes before the loop, and the loop condition
            // reads its length directly.
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; i++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RPTA.RPTA_ATTR_NAME = ? AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?)").toString();
                    dynamicParams.put("9", Boolean.TRUE);
                    dynamicParams.put("10", Boolean.TRUE);
                    if ((i) < (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
                    }
                }
            }
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
            dynamicParams.put("11", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // In the example this writes WHERE 1 = 1, so the pool filter below reads WHERE 1 = 1 AND
        // RM1_PACKAGE.PACKAGE_POOL_ID IN (? , ?).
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
            // For the example's two pool ids, the loop writes ? , ? and registers key 13 twice,
            // which leaves a single map entry.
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
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("22", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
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
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("29", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        // In the example this writes GROUP BY NULL , PACKAGE_TYPE_ID , PACKAGE_STATUS and ORDER BY
        // 1, 3, 7 ASC. The result is one row per type and status among the chosen pools, ordered
        // by type name, then status, then count.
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

        // Kept whole here: the trace and the count wrapper in this overload use this variable
        // rather than a literal rebuild.
        getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();

        boolean implicitConnectionHandling = false;
        // A connection is opened from the context when none is given, and this call then owns it.
        if (con == null) {
            implicitConnectionHandling = true;
            con = getConnection(context, con);
        }

        PreparedStatement ps = null;
        PreparedStatement psOriginal = null;
        ResultSet rSet = null;
        boolean prepared = false;
        try {
        // Prepared inside the try so that a failure reaches the cleanup.
        ps = con.prepareStatement(getPackageReportStatement);

        if (tk != null) {
            ps.setFetchSize(tk.getFetchSize());
        }

        int psIndex = 1;
        dynamicBindValues = new StringBuffer();

        // Binding walks keys 1 to 29 in text order. In the example only the key 13 loop binds,
        // putting 3 at index 1 and 7 at index 2.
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

            // Key 5 would take the next free index. For instance, after keys 1 and 3 it is bound
            // at index 3.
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
        // Attribute pairs are bound name then value for each element, two indexes per attribute.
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
        // HAVING count under key 11, integer rule.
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
        // Loop for key 13: each pool id takes the next index, so ids {3, 7} leave psIndex at 3
        // afterwards.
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
        // Single status under key 14. Its index depends on every earlier key; after the example's
        // two pool ids it would be 3.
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
        // Parent range lower bound under key 20, a single string following the null-or-default
        // rule.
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
        // Type id filter under key 23, integer rule.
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
        // Package value pattern under key 29, always the last index in use.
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

        // The trace prints the kept statement text, followed by the values in placeholder order.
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

        // The report executes now, and its result set stays open for the cursor.
        rSet = ps.executeQuery();

        //Query to get the count of the no. of rows the query will return
        psOriginal = ps;
        // Wraps the complete report text, without replaceCountPure, so the count is the number of
        // report rows. In the example that is the number of distinct type and status groups.
        ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(getPackageReportStatement).append(")").toString());

        // Indexes restart at 1; the count statement has exactly the report's placeholders, in the
        // same order.
        psIndex = 1;
        dynamicBindValues = new StringBuffer();

        // Second binding pass, identical to the first, so both statements see the same values.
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
        // Attribute pairs again, name then value per element.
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
        // Pool ids again; in the example 3 is bound at index 1 and 7 at index 2.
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

            // Reached only after both statements are bound and the report has run.
            prepared = true;
        } finally {
            // On failure, closeAfterFailure gets the open pieces, plus the connection only if this
            // call opened it.
            if (!prepared) {
                ViewServices.closeAfterFailure(rSet, psOriginal, ps, implicitConnectionHandling ? con : null);
            }
        }
        // Hands the connection to the cursor only when it was opened here.
        if (implicitConnectionHandling && con != null) {
            return new PackageReportGenerationCursor(psOriginal, rSet, ps, this, con);
        } else {
            return new PackageReportGenerationCursor(psOriginal, rSet, ps, this);
        }
    }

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
        // Map of emitted keys for this count, filled from the caller's mask exactly as in the
        // cursor-returning overload.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        // The base select is not replaced by replaceCountPure here, so the first union branch
        // keeps seven columns. The second branch must have seven too, which holds when the mask
        // picks exactly one option per select column.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
        // Select-column choices from the caller's mask. They matter here only for the column count
        // and grouping, because the outer query counts rows, not values.
        if(mask.getFilterBySelectMultiplePackageTypesFlag())
            {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_PACKAGE.PACKAGE_TYPE_ID) AS PACKAGE_TYPE,        ").toString();
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        ").toString();
        if(mask.getFilterBySelectSinglePackageTypeFlag())
            {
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
        // The COUNT(1) column and the real FROM of the second branch.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("        COUNT(1)  FROM RM1_PACKAGE  ").toString();

        // Single-attribute join, binding keys 7 and 8 from element 0.
        if (mask.getFilterBySinglePackageAttributeFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID      AND RPTA.RPTA_ATTR_NAME = ?      AND RPA.PACKAGE_ATTRIBUTE_VALUE LIKE ?) SINGLE_PACKAGE_ATTRIBUTE  WHERE RM1_PACKAGE.PACKAGE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_VALUE_ID  AND RM1_PACKAGE.PACKAGE_TYPE_ID = SINGLE_PACKAGE_ATTRIBUTE.PACKAGE_TYPE_ID").toString();
            dynamicParams.put("7", Boolean.TRUE);
            dynamicParams.put("8", Boolean.TRUE);
        }

        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

        if (mask.getFilterByMultiplePackageAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  , (SELECT RPA.PACKAGE_VALUE_ID AS PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID AS PACKAGE_TYPE_ID     FROM RM1_PACKAGE_ATTRIBUTES RPA, RM_PACKAGE_TP_ATTR RPTA     WHERE RPA.PACKAGE_ATTRIBUTE_ID = RPTA.RPTA_ID     AND (").toString();

            // The attribute loop is guarded by a null check on the array.
            if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
                for (int unifiedResourceReportCriteriaInfoExtIndex = 0; unifiedResourceReportCriteriaInfoExtIndex
                    < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; unifiedResourceReportCriteriaInfoExtIndex++) {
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

            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")     GROUP BY RPA.PACKAGE_VALUE_ID, RPTA.RPTA_PCKG_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_PACKAGE_ATTRIBUTES  WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_ID  AND RM1_PACKAGE.PACKAGE_ID = MULTIPLE_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID").toString();
            dynamicParams.put("11", Boolean.TRUE);
        }

        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

        // WHERE 1 = 1 when neither attribute join is used.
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
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("  AND RM1_PACKAGE.PACKAGE_PARENT_VALUE LIKE (? || '%')").toString();
            dynamicParams.put("22",Boolean.TRUE);
            }
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();
        if(mask.getFilterIndependentPackagesFlag())
            {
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
        // With groupBy each group is one inner row, so the outer count equals the number of
        // groups. Without groupBy the inner aggregate returns one row, and the count is 1.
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
        // Full report text kept for the count wrapper; the trace later rebuilds it from a literal
        // base instead.
        getPackageReportStatement = new StringBuffer().append(getPackageReportStatement).append(nonPureStatement).toString();
  PreparedStatement ps = null;
  ResultSet countResult = null;
  // Records whether this call opened the connection; the finally block reads it.
  boolean implicitConnectionHandling = false;
  // Everything from obtaining the connection to reading the count is inside this try, so the
  // finally block runs whether binding, execution or reading fails.
  try {

        // If no connection is given, must return database connection for implicit
        // connection handling.
        if (con == null)
        {
          implicitConnectionHandling = true;
          con = getConnection(context, con);
        }
        // The built report query is wrapped as a derived table.
        // The number returned is therefore how many rows that query yields, not a sum of its
        // COUNT(1) column.
        ps = con.prepareStatement("SELECT COUNT(1) FROM (" + getPackageReportStatement + ")" );

        // Indexes start at 1 and advance once per bound placeholder.
        int psIndex = 1;
        dynamicBindValues = new StringBuffer();


            // Binding in key order 1 to 29, with the same rules as the report builders.
            if(dynamicParams.get("1") != null)
                {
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
            // Key 2 would take index 2 if key 1 was also bound, otherwise index 1.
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
            // Key 4 binds getPoolDesc() directly, a single string.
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

            // Single-attribute name and value from element 0.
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

          // Multiple-attribute pairs, name then value per element.
          if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null) {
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

            // HAVING count under key 11, integer rule.
            if (dynamicParams.get("11") != null) {
                if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
                    dynamicBindValues.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
                }

                psIndex ++;
            }

            // Single pool id under key 12; the integer rule applies.
            if(dynamicParams.get("12") != null)
                {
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
            // Pool ids loop under key 13.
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
        // Statuses loop under key 15.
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
            // Parent range lower bound under key 20.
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
            // Type id filter under key 23.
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
            // Package value pattern under key 29, the last possible placeholder.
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

            // Turns the last comma of the bind log into a space.
            if (dynamicBindValues.length() > 0) {
            dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
            if(debugMode == true)
                {

                // The logged base is rebuilt from literal pieces without the trailing space, and a
                // space is added, so it reads like the executed text.
                env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append("SELECT NULL," +" RM1_PACKAGE.PACKAGE_VALUE," +" RM1_PACKAGE.PACKAGE_STATUS," +" NULL," +" NULL," +" RM1_PACKAGE.PACKAGE_PARENT_VALUE," +" NULL" +" FROM RM1_PACKAGE").append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            }
            else
                {
                if(debugMode == true)
                    {
                    env.trace(new StringBuffer().append("Method getPackageReportCount: SELECT COUNT(1) FROM (").append("SELECT NULL," +" RM1_PACKAGE.PACKAGE_VALUE," +" RM1_PACKAGE.PACKAGE_STATUS," +" NULL," +" NULL," +" RM1_PACKAGE.PACKAGE_PARENT_VALUE," +" NULL" +" FROM RM1_PACKAGE").append(" ").append(nonPureStatement).append(")").toString());
                    }
                }
        // The outer aggregate always yields one row, so next() is not checked.
        countResult = ps.executeQuery();
        countResult.next();
        return countResult.getLong(1);
    } // try

     finally {

      // Closes the result set and the statement, and the connection only if this call opened it.
      // The returned count was read before this point.
      if ( countResult != null )
        countResult.close();

      if (ps != null)
          ps.close();

       // if opened implicitly opened connection, must close.
      if (implicitConnectionHandling && con != null)
          con.close();

    }
  }



  /**
   * Drains the result set from its current position by calling readSingleResultSet until it
   * returns null, so each remaining row becomes one element in row order.
   */
  private PackageReportGenerationDBViewData[] readResultSet(ResultSet rSet) throws SQLException {

    // A Vector grows as rows arrive, since the row count is not known in advance.
    Vector v = new Vector();
    PackageReportGenerationDBViewData element = null;

    // Each call advances the cursor once; the loop stops at the first null.
    while ((element = readSingleResultSet(rSet)) != null) {
      v.addElement(element);
    }

    // An empty result gives a zero-length array, not null.
    PackageReportGenerationDBViewData[] list = new PackageReportGenerationDBViewData[v.size()];
    // toArray fills the presized array in place, keeping the result's order.
    v.toArray(list);

    return list;
  }

  /**
   * Reads a single row from the result set
   * in each invocation (next() based)
   */
  protected PackageReportGenerationDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
    // Advances the cursor itself, so callers must not call next() first. Returning null signals
    // the end of the rows.
    if (!rSet.next()) return null;

    // Holds each column as it is read, so that wasNull can be consulted before the value is used.
    String value=null;
    // A fresh data object per row, filled through its getUnifiedResourceReportFieldsInfoExt()
    // holder.
    PackageReportGenerationDBViewData data = new PackageReportGenerationDBViewData();


    //-- UnifiedResourceType
    value= rSet.getString(1);
    // wasNull refers to the last column read, so it must follow getString for the same column. A
    // SQL NULL becomes env's default string.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceType(env.getDefaultString());
    } else {
    	// Type name, pool description and parent type are trimmed; value, status and parent value
    	// are stored exactly as read.
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceType(value.trim());
    }

    //-- UnifiedResourceValue
    value= rSet.getString(2);
    // Column 2 maps to the package value.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceValue(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setUnifiedResourceValue(value);
    }

    //-- Status
    value= rSet.getString(3);
    // Column 3 maps to the status.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setStatus(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setStatus(value);
    }

    //-- PoolDesc
    value= rSet.getString(4);
    // Column 4 is the pool description, the echoed getPoolDesc(), or NULL, depending on the mask.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setPoolDesc(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setPoolDesc(value.trim());
    }

    //-- ParentUnifiedResourceType
    value= rSet.getString(5);
    // Column 5 is the parent type name, the echo, or NULL.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageType(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageType(value.trim());
    }

    //-- ParentUnifiedResourceValue
    value= rSet.getString(6);
    // Column 6 maps to the parent value.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageValue(env.getDefaultString());
    } else {
    	data.getUnifiedResourceReportFieldsInfoExt().setParentPackageValue(value);
    }

    //-- Count
    data.getUnifiedResourceReportFieldsInfoExt().setCount( rSet.getLong(7) );
    // getLong returns 0 for a SQL NULL, so wasNull is checked after the value is stored, and env's
    // default long replaces it.
    if ( rSet.wasNull() ) {
    	data.getUnifiedResourceReportFieldsInfoExt().setCount(env.getDefaultLong());
    }



    // Each returned object holds one row's seven mapped fields.
    return data;
  }


  /**
   * PreparedStatement : RM1Package parameters.
   * This view binds no parameters, so nothing is set.
   *
   * @param ps          Target prepare statement
   * @param packageData      RM1Package data
   */
  private void populateRm1PackagePrepareStatement(PreparedStatement ps,
                                                   PackageReportGenerationDBViewData packageData) throws SQLException

  {
  }

  /**
   * This function replace the SELECT structure
   * with the SELECT 1 FROM ... structure.
   *
   * @param sqlStatement String - the sql statement input string
   *
   * @return String - the input sql statement with the SELECT replaced.
   */
  private String replaceCountPure(String sqlStatement)
  {

	  String generatedStr;
	  int selectInd;

	  // Search for the full select clause
	  selectInd = sqlStatement.indexOf("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
			   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE");

	  // if select is found - replace it with "SELECT 1 FROM RM1_PACKAGE"
	  if (selectInd != -1){
		  // Splices around the first occurrence only. 'SELECT NULL, ... NULL FROM RM1_PACKAGE
		  // WHERE 1 <> 1 ...' becomes 'SELECT 1 FROM RM1_PACKAGE WHERE 1 <> 1 ...', keeping
		  // whatever came before and after the match.
		  generatedStr = sqlStatement.substring(0,selectInd)+ "SELECT 1 FROM RM1_PACKAGE" +
		                  sqlStatement.substring(selectInd + ("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
						   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE").length());
		  // Returns the spliced text.
		  return generatedStr;
	  }

	  // Without an exact match, for example different spacing or a different column list, the text
	  // is returned unchanged.
	  return(sqlStatement);
  }
  /**
   * This function replace the SELECT structure
   * with the select /* oracleHint* / ...  structure
   *
   * @param sqlStatement String - the sql statement input string
   * @param oracleHint   String - the hints values of ORACLE string.
   *
   * @return String - the input sql statement with the SELECT replaced.
   */
  private String replaceCountPure(String sqlStatement, String oracleHint)
  {

	String generatedStr;
    int selectInd;

    // If the hint is already present, strip it from right after the leading "SELECT "
    if (sqlStatement.indexOf(oracleHint) != -1) {
      generatedStr = sqlStatement.substring(0,7) +
                      sqlStatement.substring(7+9+oracleHint.length());
      // The stripped text is searched next. A statement already reduced to SELECT 1 no longer
      // contains the full select, so it comes back without a hint.
      sqlStatement = generatedStr;
    }

    // Search for the full select clause
    selectInd = sqlStatement.indexOf("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
			   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE");

    // if select is found - replace it with "SELECT /*+ hint */ 1 FROM RM1_PACKAGE"
    if (selectInd != -1){
      generatedStr = sqlStatement.substring(0,selectInd)+
                     ("SELECT 1 FROM RM1_PACKAGE".substring(0,7)+" /*+ "+oracleHint+" */ "+
                       "SELECT 1 FROM RM1_PACKAGE".substring(7))+
                       sqlStatement.substring(selectInd+("SELECT NULL, "+ "RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, "
							   +"NULL, NULL, RM1_PACKAGE.PACKAGE_PARENT_VALUE, NULL FROM RM1_PACKAGE").length());
      return generatedStr;
    }

    // Returned as is, possibly stripped of a hint, when the full select is absent.
    return(sqlStatement);
  }


/**
 * Opens a connection through a connection toolkit created for the context's user key. context must
 * be non-null, or getUserKey throws NullPointerException. Callers mark the connection as their own
 * and either close it or hand it on.
 */
private final Connection getConnection (IToolkitContext context, Connection con) throws ACMException{
	IConnectionToolkit conToolkit;
	conToolkit = ConnectionToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit( context );
    return conToolkit.getConnection();
}
	
	/**
	 * A plain set of boolean switches, all false on construction and read only by the query
	 * builders. Each of six select columns has a Multiple, a Single and a DoNot switch, and
	 * exactly one of them should be on. One of three attribute switches supplies the WHERE. Each
	 * remaining filter switch appends one AND condition, and groupBy adds grouping and ordering.
	 */
	public static class GetPackageReportMask {
		/**
		 * Column 2 becomes a ? bound from getUnifiedResourceValues()[0] (key 2), so every row
		 * repeats that value.
		 */
		private boolean filterBySelectSinglePackageValueFlag = false;
		public boolean getFilterBySelectSinglePackageValueFlag() {
			return filterBySelectSinglePackageValueFlag;
		}
		public void setFilterBySelectSinglePackageValueFlag(
				boolean filterBySelectSinglePackageValueFlag) {
			this.filterBySelectSinglePackageValueFlag = filterBySelectSinglePackageValueFlag;
		}
		/**
		 * Column 2 becomes RM1_PACKAGE.PACKAGE_VALUE. With groupBy it is also grouped on and
		 * ordered as position 2.
		 */
		private boolean filterBySelectMultiplePackageValuesFlag = false;
		public boolean getFilterBySelectMultiplePackageValuesFlag() {
			return filterBySelectMultiplePackageValuesFlag;
		}
		public void setFilterBySelectMultiplePackageValuesFlag(
				boolean filterBySelectMultiplePackageValuesFlag) {
			this.filterBySelectMultiplePackageValuesFlag = filterBySelectMultiplePackageValuesFlag;
		}
		/**
		 * Column 4 becomes a ? bound from getPoolDesc() (key 4).
		 */
		private boolean filterBySelectSinglePoolNameFlag = false;

		public boolean getFilterBySelectSinglePoolNameFlag() {
			return filterBySelectSinglePoolNameFlag;
		}

		public void setFilterBySelectSinglePoolNameFlag(
				boolean filterBySelectSinglePoolNameFlag) {
			this.filterBySelectSinglePoolNameFlag = filterBySelectSinglePoolNameFlag;
		}
		
		/**
		 * Adds GROUP BY on the ids behind the Multiple select columns, and an ORDER BY ending in 7
		 * ASC, so COUNT(1) counts per group. It is needed whenever a Multiple select switch is on.
		 */
		private boolean groupByFlag = false;
		public boolean getGroupByFlag(){
			return groupByFlag;
		}
		public void setGroupByFlag(boolean groupByFlag){
			this.groupByFlag = groupByFlag;
		}
				
		/**
		 * Adds PACKAGE_POOL_ID IN (...) with one placeholder per getPoolIds() element (key 13).
		 */
		private boolean filterByMultiplePoolIdsFlag = false;

		public boolean getFilterByMultiplePoolIdsFlag() {
			return filterByMultiplePoolIdsFlag;
		}

		public void setFilterByMultiplePoolIdsFlag(
				boolean filterByMultiplePoolIdsFlag) {
			this.filterByMultiplePoolIdsFlag = filterByMultiplePoolIdsFlag;
		}
		/**
		 * Adds PACKAGE_TYPE_ID IN (...) over getUnifiedResourceTypeIds() (key 24).
		 */
		private boolean filterByMultiplePackageTypesFlag = false;
		public boolean getFilterByMultiplePackageTypesFlag() {
			return filterByMultiplePackageTypesFlag;
		}

		public void setFilterByMultiplePackageTypesFlag(
				boolean filterByMultiplePackageTypesFlag) {
			this.filterByMultiplePackageTypesFlag = filterByMultiplePackageTypesFlag;
		}
		/**
		 * Adds PACKAGE_PARENT_VALUE <= getParentPckgToValue() (key 21).
		 */
		private boolean filterByParentPackageToValueFlag = false;

		public boolean getFilterByParentPackageToValueFlag() {
			return filterByParentPackageToValueFlag;
		}

		public void setFilterByParentPackageToValueFlag(
				boolean filterByParentPackageToValueFlag) {
			this.filterByParentPackageToValueFlag = filterByParentPackageToValueFlag;
		}
		/**
		 * Adds PACKAGE_PARENT_TYPE_ID = getParentPackageTypeIds()[0] (key 16). This is separate
		 * from the select-echo switch for column 5.
		 */
		private boolean filterBySingleParentPackageTypeFlag = false;
		public boolean getFilterBySingleParentPackageTypeFlag() {
			return filterBySingleParentPackageTypeFlag;
		}

		public void setFilterBySingleParentPackageTypeFlag(
				boolean filterBySingleParentPackageTypeFlag) {
			this.filterBySingleParentPackageTypeFlag = filterBySingleParentPackageTypeFlag;
		}
		/**
		 * Joins the single-attribute derived table and writes the WHERE; binds keys 7 and 8 from
		 * attribute 0.
		 */
		private boolean filterBySinglePackageAttributeFlag = false;
		public boolean getFilterBySinglePackageAttributeFlag() {
			return filterBySinglePackageAttributeFlag;
		}

		public void setFilterBySinglePackageAttributeFlag(
				boolean filterBySinglePackageAttributeFlag) {
			this.filterBySinglePackageAttributeFlag = filterBySinglePackageAttributeFlag;
		}
		/**
		 * Adds PACKAGE_PARENT_VALUE >= getParentPckgFromValue() (key 20).
		 */
		private boolean filterByParentPackageFromValueFlag = false;
		public boolean getFilterByParentPackageFromValueFlag() {
			return filterByParentPackageFromValueFlag;
		}

		public void setFilterByParentPackageFromValueFlag(
				boolean filterByParentPackageFromValueFlag) {
			this.filterByParentPackageFromValueFlag = filterByParentPackageFromValueFlag;
		}
		/**
		 * Column 5 becomes the parent type name looked up by PACKAGE_PARENT_TYPE_ID. With groupBy
		 * it groups by that id and orders by position 5.
		 */
		private boolean filterBySelectMultipleParentPackageTypesFlag = false;
		public boolean getFilterBySelectMultipleParentPackageTypesFlag() {
			return filterBySelectMultipleParentPackageTypesFlag;
		}

		public void setFilterBySelectMultipleParentPackageTypesFlag(
				boolean filterBySelectMultipleParentPackageTypesFlag) {
			this.filterBySelectMultipleParentPackageTypesFlag = filterBySelectMultipleParentPackageTypesFlag;
		}
		/**
		 * Column 5 becomes NULL, read back as the default string.
		 */
		private boolean doNotfilterBySelectParentPackageTypeFlag = false;
		public boolean getDoNotfilterBySelectParentPackageTypeFlag() {
			return doNotfilterBySelectParentPackageTypeFlag;
		}

		public void setDoNotfilterBySelectParentPackageTypeFlag(
				boolean doNotfilterBySelectParentPackageTypeFlag) {
			this.doNotfilterBySelectParentPackageTypeFlag = doNotfilterBySelectParentPackageTypeFlag;
		}
		/**
		 * Adds PACKAGE_PARENT_VALUE IN (...) over getParentPackageValues() (key 19).
		 */
		private boolean filterByMultipleParentPackageValuesFlag = false;
		public boolean getFilterByMultipleParentPackageValuesFlag() {
			return filterByMultipleParentPackageValuesFlag;
		}

		public void setFilterByMultipleParentPackageValuesFlag(
				boolean filterByMultipleParentPackageValuesFlag) {
			this.filterByMultipleParentPackageValuesFlag = filterByMultipleParentPackageValuesFlag;
		}
		/**
		 * Joins the multi-attribute derived table with its OR list, GROUP BY and HAVING COUNT(1) =
		 * ?, and writes the WHERE; uses keys 9, 10 and 11.
		 */
		private boolean filterByMultiplePackageAttributesFlag = false;
		public boolean getFilterByMultiplePackageAttributesFlag() {
			return filterByMultiplePackageAttributesFlag;
		}

		public void setFilterByMultiplePackageAttributesFlag(
				boolean filterByMultiplePackageAttributesFlag) {
			this.filterByMultiplePackageAttributesFlag = filterByMultiplePackageAttributesFlag;
		}
		/**
		 * Adds PACKAGE_PARENT_VALUE IS NULL, with no placeholder.
		 */
		private boolean filterIndependentPackagesFlag = false;
		public boolean getFilterIndependentPackagesFlag() {
			return filterIndependentPackagesFlag;
		}

		public void setFilterIndependentPackagesFlag(
				boolean filterIndependentPackagesFlag) {
			this.filterIndependentPackagesFlag = filterIndependentPackagesFlag;
		}
		/**
		 * Column 1 becomes a ? bound from getUnifiedResourceTypes()[0] (key 1).
		 */
		private boolean filterBySelectSinglePackageTypeFlag = false;
		
		public boolean getFilterBySelectSinglePackageTypeFlag() {
			return filterBySelectSinglePackageTypeFlag;
		}

		public void setFilterBySelectSinglePackageTypeFlag(
				boolean filterBySelectSinglePackageTypeFlag) {
			this.filterBySelectSinglePackageTypeFlag = filterBySelectSinglePackageTypeFlag;
		}
		
		/**
		 * Adds PACKAGE_VALUE = getUnifiedResourceValues()[0] (key 25).
		 */
		private boolean filterBySinglePackageValueFlag = false;
		public boolean getFilterBySinglePackageValueFlag() {
			return filterBySinglePackageValueFlag;
		}

		public void setFilterBySinglePackageValueFlag(
				boolean filterBySinglePackageValueFlag) {
			this.filterBySinglePackageValueFlag = filterBySinglePackageValueFlag;
		}
		/**
		 * Column 5 becomes a ? bound from getParentPackageTypes()[0] (key 5).
		 */
		private boolean filterBySelectSingleParentPackageTypeFlag = false;
		public boolean getFilterBySelectSingleParentPackageTypeFlag() {
			return filterBySelectSingleParentPackageTypeFlag;
		}

		public void setFilterBySelectSingleParentPackageTypeFlag(
				boolean filterBySelectSingleParentPackageTypeFlag) {
			this.filterBySelectSingleParentPackageTypeFlag = filterBySelectSingleParentPackageTypeFlag;
		}
		
		/**
		 * Adds PACKAGE_PARENT_VALUE LIKE the pattern followed by % (key 22).
		 */
		private boolean filterByParentPackageValuePatternFlag = false;

		public boolean getFilterByParentPackageValuePatternFlag() {
			return filterByParentPackageValuePatternFlag;
		}

		public void setFilterByParentPackageValuePatternFlag(
				boolean filterByParentPackageValuePatternFlag) {
			this.filterByParentPackageValuePatternFlag = filterByParentPackageValuePatternFlag;
		}

		/**
		 * Adds PACKAGE_PARENT_VALUE IS NOT NULL; with the independent-packages switch also on, no
		 * row qualifies.
		 */
		private boolean filterChildPackagesFlag = false;

		public boolean getFilterChildPackagesFlag(){
			return filterChildPackagesFlag;
		}
		public void setFilterChildPackagesFlag(boolean filterChildPackagesFlag){
			this.filterChildPackagesFlag = filterChildPackagesFlag;
		}

		/**
		 * Column 6 becomes PACKAGE_PARENT_VALUE. With groupBy it is grouped on and ordered as
		 * position 6.
		 */
		private boolean filterBySelectMultipleParentPackageValuesFlag = false;

		public boolean getFilterBySelectMultipleParentPackageValuesFlag(){
			return filterBySelectMultipleParentPackageValuesFlag;
		}
		public void setFilterBySelectMultipleParentPackageValuesFlag(boolean filterBySelectMultipleParentPackageValuesFlag) {
			this.filterBySelectMultipleParentPackageValuesFlag = filterBySelectMultipleParentPackageValuesFlag;
		}
		/**
		 * Adds PACKAGE_TYPE_ID = getUnifiedResourceTypeIds()[0] (key 23).
		 */
		private boolean filterBySinglePackageTypeFlag = false;
		public boolean getFilterBySinglePackageTypeFlag(){
			return filterBySinglePackageTypeFlag;
		}
		public void setFilterBySinglePackageTypeFlag(boolean filterBySinglePackageTypeFlag){
			this.filterBySinglePackageTypeFlag = filterBySinglePackageTypeFlag;
		}
		/**
		 * Adds PACKAGE_VALUE >= getUnifiedResFromValue() (key 27).
		 */
		private boolean filterByPackageFromValueFlag = false;
		public boolean getFilterByPackageFromValueFlag(){
			return filterByPackageFromValueFlag;
		}
		public void setFilterByPackageFromValueFlag(boolean filterByPackageFromValueFlag){
			this.filterByPackageFromValueFlag = filterByPackageFromValueFlag;
		}
		/**
		 * Adds PACKAGE_PARENT_TYPE_ID IN (...) over getParentPackageTypeIds() (key 17).
		 */
		private boolean filterByMultipleParentPackageTypesFlag = false;
		public boolean getFilterByMultipleParentPackageTypesFlag(){
			return filterByMultipleParentPackageTypesFlag;
		}
		public void setFilterByMultipleParentPackageTypesFlag(boolean filterByMultipleParentPackageTypesFlag){
			this.filterByMultipleParentPackageTypesFlag = filterByMultipleParentPackageTypesFlag;
		}
		
		/**
		 * Column 3 becomes PACKAGE_STATUS. With groupBy it is grouped on and ordered as position
		 * 3.
		 */
		private boolean filterBySelectMultipleStatusesFlag = false;
		
		public boolean getFilterBySelectMultipleStatusesFlag() {
			return filterBySelectMultipleStatusesFlag;
		}

		public void setFilterBySelectMultipleStatusesFlag(
				boolean filterBySelectMultipleStatusesFlag) {
			this.filterBySelectMultipleStatusesFlag = filterBySelectMultipleStatusesFlag;
		}

		/**
		 * Column 4 becomes NULL.
		 */
		private boolean doNotfilterBySelectPoolNameFlag = false;

		public boolean getDoNotfilterBySelectPoolNameFlag() {
			return doNotfilterBySelectPoolNameFlag;
		}

		public void setDoNotfilterBySelectPoolNameFlag(
				boolean doNotfilterBySelectPoolNameFlag) {
			this.doNotfilterBySelectPoolNameFlag = doNotfilterBySelectPoolNameFlag;
		}

		/**
		 * Column 6 becomes NULL.
		 */
		private boolean doNotfilterBySelectParentPackageValueFlag = false;

		public boolean getDoNotfilterBySelectParentPackageValueFlag() {
			return doNotfilterBySelectParentPackageValueFlag;
		}

		public void setDoNotfilterBySelectParentPackageValueFlag(
				boolean doNotfilterBySelectParentPackageValueFlag) {
			this.doNotfilterBySelectParentPackageValueFlag = doNotfilterBySelectParentPackageValueFlag;
		}

		/**
		 * Adds PACKAGE_PARENT_VALUE = getParentPackageValues()[0] (key 18).
		 */
		private boolean filterBySingleParentPackageValueFlag = false;

		public boolean getFilterBySingleParentPackageValueFlag() {
			return filterBySingleParentPackageValueFlag;
		}

		public void setFilterBySingleParentPackageValueFlag(
				boolean filterBySingleParentPackageValueFlag) {
			this.filterBySingleParentPackageValueFlag = filterBySingleParentPackageValueFlag;
		}

		/**
		 * Column 6 becomes a ? bound from getParentPackageValues()[0] (key 6).
		 */
		private boolean filterBySelectSingleParentPackageValueFlag = false;

		public boolean getFilterBySelectSingleParentPackageValueFlag() {
			return filterBySelectSingleParentPackageValueFlag;
		}

		public void setFilterBySelectSingleParentPackageValueFlag(
				boolean filterBySelectSingleParentPackageValueFlag) {
			this.filterBySelectSingleParentPackageValueFlag = filterBySelectSingleParentPackageValueFlag;
		}

		/**
		 * Column 1 becomes the package type name looked up by PACKAGE_TYPE_ID. With groupBy it
		 * groups by the id and orders by position 1.
		 */
		private boolean filterBySelectMultiplePackageTypesFlag = false;

		public boolean getFilterBySelectMultiplePackageTypesFlag() {
			return filterBySelectMultiplePackageTypesFlag;
		}

		public void setFilterBySelectMultiplePackageTypesFlag(
				boolean filterBySelectMultiplePackageTypesFlag) {
			this.filterBySelectMultiplePackageTypesFlag = filterBySelectMultiplePackageTypesFlag;
		}

		/**
		 * Writes WHERE 1 = 1 when no attribute join is used, so the AND filters have a WHERE to
		 * extend.
		 */
		private boolean doNotFilterByPackageAttributesFlag = false;

		public boolean getDoNotFilterByPackageAttributesFlag() {
			return doNotFilterByPackageAttributesFlag;
		}

		public void setDoNotFilterByPackageAttributesFlag(
				boolean doNotFilterByPackageAttributesFlag) {
			this.doNotFilterByPackageAttributesFlag = doNotFilterByPackageAttributesFlag;
		}

		/**
		 * Adds PACKAGE_VALUE LIKE the pattern followed by % (key 29).
		 */
		private boolean filterByPackageValuePatternFlag = false;

		public boolean getFilterByPackageValuePatternFlag() {
			return filterByPackageValuePatternFlag;
		}

		public void setFilterByPackageValuePatternFlag(
				boolean filterByPackageValuePatternFlag) {
			this.filterByPackageValuePatternFlag = filterByPackageValuePatternFlag;
		}

		/**
		 * Column 2 becomes NULL.
		 */
		private boolean doNotfilterBySelectPackageValueFlag = false;

		public boolean getDoNotfilterBySelectPackageValueFlag() {
			return doNotfilterBySelectPackageValueFlag;
		}

		public void setDoNotfilterBySelectPackageValueFlag(
				boolean doNotfilterBySelectPackageValueFlag) {
			this.doNotfilterBySelectPackageValueFlag = doNotfilterBySelectPackageValueFlag;
		}
		
		/**
		 * Column 3 becomes NULL.
		 */
		private boolean doNotfilterBySelectStatusFlag = false;

		public boolean getDoNotfilterBySelectStatusFlag() {
			return doNotfilterBySelectStatusFlag;
		}

		public void setDoNotfilterBySelectStatusFlag(
				boolean doNotfilterBySelectStatusFlag) {
			this.doNotfilterBySelectStatusFlag = doNotfilterBySelectStatusFlag;
		}
		
		/**
		 * Adds PACKAGE_STATUS = getStatuses()[0] (key 14).
		 */
		private boolean filterBySingleStatusFlag = false;

		public boolean getFilterBySingleStatusFlag() {
			return filterBySingleStatusFlag;
		}

		public void setFilterBySingleStatusFlag(boolean filterBySingleStatusFlag) {
			this.filterBySingleStatusFlag = filterBySingleStatusFlag;
		}
		
		/**
		 * Adds PACKAGE_VALUE <= getUnifiedResToValue() (key 28).
		 */
		private boolean filterByPackageToValueFlag = false;

		public boolean getFilterByPackageToValueFlag() {
			return filterByPackageToValueFlag;
		}

		public void setFilterByPackageToValueFlag(
				boolean filterByPackageToValueFlag) {
			this.filterByPackageToValueFlag = filterByPackageToValueFlag;
		}
		
		/**
		 * Column 3 becomes a ? bound from getStatuses()[0] (key 3).
		 */
		private boolean filterBySelectSingleStatusFlag = false;
		
		public boolean getFilterBySelectSingleStatusFlag() {
			return filterBySelectSingleStatusFlag;
		}

		public void setFilterBySelectSingleStatusFlag(
				boolean filterBySelectSingleStatusFlag) {
			this.filterBySelectSingleStatusFlag = filterBySelectSingleStatusFlag;
		}
		
		/**
		 * Column 4 becomes the pool description looked up by PACKAGE_POOL_ID. With groupBy it
		 * groups by pool id and orders by position 4.
		 */
		private boolean filterBySelectMultiplePoolNamesFlag = false;

		public boolean getFilterBySelectMultiplePoolNamesFlag() {
			return filterBySelectMultiplePoolNamesFlag;
		}
		
		public void setFilterBySelectMultiplePoolNamesFlag(
				boolean filterBySelectMultiplePoolNamesFlag) {
			this.filterBySelectMultiplePoolNamesFlag = filterBySelectMultiplePoolNamesFlag;
		}
		
		/**
		 * Adds PACKAGE_VALUE IN (...) over getUnifiedResourceValues() (key 26).
		 */
		private boolean filterByMultiplePackageValuesFlag = false;

		public boolean getFilterByMultiplePackageValuesFlag() {
			return filterByMultiplePackageValuesFlag;
		}
		
		public void setFilterByMultiplePackageValuesFlag(
				boolean filterByMultiplePackageValuesFlag) {
			this.filterByMultiplePackageValuesFlag = filterByMultiplePackageValuesFlag;
		}
		
		/**
		 * Adds PACKAGE_POOL_ID = getPoolIds()[0] (key 12).
		 */
		private boolean filterBySinglePoolIdFlag = false;

		public boolean getFilterBySinglePoolIdFlag() {
			return filterBySinglePoolIdFlag;
		}
		
		public void setFilterBySinglePoolIdFlag(
				boolean filterBySinglePoolIdFlag) {
			this.filterBySinglePoolIdFlag = filterBySinglePoolIdFlag;
		}
		
		/**
		 * Adds PACKAGE_STATUS IN (...) over getStatuses() (key 15).
		 */
		private boolean filterByMultipleStatusesFlag = false;

		public boolean getFilterByMultipleStatusesFlag() {
			return filterByMultipleStatusesFlag;
		}
		
		public void setFilterByMultipleStatusesFlag(
				boolean setFilterByMultipleStatusesFlag) {
			this.filterByMultipleStatusesFlag = setFilterByMultipleStatusesFlag;
		}
		/**
		 * Column 1 becomes NULL.
		 */
		private boolean doNotfilterBySelectPackageTypeFlag = false;

		public boolean getDoNotfilterBySelectPackageTypeFlag() {
			return doNotfilterBySelectPackageTypeFlag;
		}
		
		public void setDoNotfilterBySelectPackageTypeFlag(boolean doNotfilterBySelectPackageTypeFlag){
			this.doNotfilterBySelectPackageTypeFlag=doNotfilterBySelectPackageTypeFlag;
		}
		 
		/**
		 * Lists every flag as [name=value] followed by a newline, in a fixed order; the first line
		 * reads [filterBySelectSinglePackageValueFlag=false] on a fresh mask. It reads the fields
		 * directly, not through the getters.
		 */
		public String toString() {
			StringBuffer aStringBuffer = new StringBuffer();
			aStringBuffer
					.append(
							"[filterBySelectSinglePackageValueFlag=")
					.append(
							String.valueOf(this.filterBySelectSinglePackageValueFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterBySelectMultiplePackageValuesFlag=")
					.append(
							String.valueOf(this.filterBySelectMultiplePackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSinglePoolNameFlag=").append(
					String.valueOf(this.filterBySelectSinglePoolNameFlag))
					.append("]\n");
			aStringBuffer.append("[groupByFlag=").append(
					String.valueOf(this.groupByFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultiplePoolIdsFlag=").append(
					String.valueOf(this.filterByMultiplePoolIdsFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultiplePackageTypesFlag=").append(
					String.valueOf(this.filterByMultiplePackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByParentPackageToValueFlag=").append(
					String.valueOf(this.filterByParentPackageToValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySingleParentPackageTypeFlag=").append(
					String.valueOf(this.filterBySingleParentPackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePackageAttributeFlag=").append(
					String.valueOf(this.filterBySinglePackageAttributeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByParentPackageFromValueFlag=").append(
					String.valueOf(this.filterByParentPackageFromValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultipleParentPackageTypesFlag=").append(
					String.valueOf(this.filterBySelectMultipleParentPackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectParentPackageTypeFlag=").append(
					String.valueOf(this.doNotfilterBySelectParentPackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultipleParentPackageValuesFlag=").append(
					String.valueOf(this.filterByMultipleParentPackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultiplePackageAttributesFlag=").append(
					String.valueOf(this.filterByMultiplePackageAttributesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterIndependentPackagesFlag=").append(
					String.valueOf(this.filterIndependentPackagesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSinglePackageTypeFlag=").append(
					String.valueOf(this.filterBySelectSinglePackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePackageValueFlag=").append(
					String.valueOf(this.filterBySinglePackageValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSingleParentPackageTypeFlag=").append(
					String.valueOf(this.filterBySelectSingleParentPackageTypeFlag))
					.append("]\n");
			aStringBuffer
			.append(
					"[filterByParentPackageValuePatternFlag=")
			.append(
					String.valueOf(this.filterByParentPackageValuePatternFlag))
			.append("]\n");
			aStringBuffer.append(
					"[filterChildPackagesFlag=").append(
					String.valueOf(this.filterChildPackagesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultipleParentPackageValuesFlag=").append(
					String.valueOf(this.filterBySelectMultipleParentPackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePackageTypeFlag=").append(
					String.valueOf(this.filterBySinglePackageTypeFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByPackageFromValueFlag=").append(
					String.valueOf(this.filterByPackageFromValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultipleParentPackageTypesFlag=").append(
					String.valueOf(this.filterByMultipleParentPackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultipleStatusesFlag=").append(
					String.valueOf(this.filterBySelectMultipleStatusesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectPoolNameFlag=").append(
					String.valueOf(this.doNotfilterBySelectPoolNameFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[doNotfilterBySelectParentPackageValueFlag=")
					.append(
							String.valueOf(this.doNotfilterBySelectParentPackageValueFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterBySingleParentPackageValueFlag=")
					.append(
							String.valueOf(this.filterBySingleParentPackageValueFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterBySelectSingleParentPackageValueFlag=")
					.append(
							String.valueOf(this.filterBySelectSingleParentPackageValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultiplePackageTypesFlag=").append(
					String.valueOf(this.filterBySelectMultiplePackageTypesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotFilterByPackageAttributesFlag=").append(
					String.valueOf(this.doNotFilterByPackageAttributesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByPackageValuePatternFlag=").append(
					String.valueOf(this.filterByPackageValuePatternFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectPackageValueFlag=").append(
					String.valueOf(this.doNotfilterBySelectPackageValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectStatusFlag=").append(
					String.valueOf(this.doNotfilterBySelectStatusFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySingleStatusFlag=").append(
					String.valueOf(this.filterBySingleStatusFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByPackageToValueFlag=").append(
					String.valueOf(this.filterByPackageToValueFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectSingleStatusFlag=").append(
					String.valueOf(this.filterBySelectSingleStatusFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySelectMultiplePoolNamesFlag=").append(
					String.valueOf(this.filterBySelectMultiplePoolNamesFlag))
					.append("]\n");
			aStringBuffer
					.append(
							"[filterByMultiplePackageValuesFlag=")
					.append(
							String.valueOf(this.filterByMultiplePackageValuesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterBySinglePoolIdFlag=").append(
					String.valueOf(this.filterBySinglePoolIdFlag))
					.append("]\n");
			aStringBuffer.append(
					"[filterByMultipleStatusesFlag=").append(
					String.valueOf(this.filterByMultipleStatusesFlag))
					.append("]\n");
			aStringBuffer.append(
					"[doNotfilterBySelectPackageTypeFlag=").append(
					String.valueOf(this.doNotfilterBySelectPackageTypeFlag))
					.append("]\n");
			return aStringBuffer.toString();

		}

	}
	
}
