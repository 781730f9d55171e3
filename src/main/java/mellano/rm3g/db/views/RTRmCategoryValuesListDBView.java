/*
 * Reads the rows of RM_CATEGORY_VALUES for one category type id, keeping only values whose expiry
 * date is on or after the environment's run date or is null, ordered by id. On a cache miss,
 * getList calls _getListInternal, which prepares the query, binds the id, maps each row through
 * readSingleResultSet and passes the array to an exit-point customization before getList caches
 * it. getListCount counts the same filtered rows: replaceCountPure swaps the column list for a
 * constant and the query is wrapped in a COUNT. All methods share the static AppEnviroment, which
 * supplies the run date, date format, null-replacement defaults and tracing, and which init can
 * replace. getArrayProcessingMethod resolves public methods of this class by reflection and keeps
 * them by name.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RTRmCategoryValuesListDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * This class is used to select vector of rows from rm_category_values table.
 */
public class RTRmCategoryValuesListDBView {

	private static final String serviceCode = "---";

	/**
	 * Taken from ViewFactory when the class loads; init replaces it for all later calls, since
	 * every method reads this static field at call time.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	/**
	 * Fixed when the class loads, so changing the factory's debug setting afterwards does not turn
	 * tracing on or off here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	/**
	 * Passed to each CachedObject as its lifetime and also written into the cache key as "id=0".
	 */
	private static final int minToLive = 0;

	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Maps a method name to its reflected Method; entries are added on first lookup and never
	 * removed.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * This is the select statement of getList method.
	 */
	private static final String SELECT = "SELECT RM_CATEGORY_VALUES.RCV_ID, RM_CATEGORY_VALUES.RCV_VALUE, " +
		"RM_CATEGORY_VALUES.RCV_EXP_DATE" +
		" FROM RM_CATEGORY_VALUES" ;


	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_CATEGORY_VALUES";

	/**
	 * This method loads and returns the array processing method of the provided name. The method is lazily loaded
	 * and is cached.
	 * <p>
	 * This method is privately used inside the class.
	 * </p>
	 * @param processingMethodName the array processing method name (without the package and class part).
	 * @param isDynamic if the method has a dynamic SQL.
	 * @return the array processing method.
	 */
	static private Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// The lookup is keyed by name only, so once a name is stored, later calls return that
		// Method whatever isDynamic says.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class reference is loaded once and kept in its static field; later lookups
			// reuse it.
			Class aClass = ((viewClassCache == null) ? (viewClassCache = loadClass("mellano.rm3g.db.views.RTRmCategoryValuesListDBView")) : viewClassCache);

			Class paramTypes[] = null;

			String paramTypesStr = null;

			if (isDynamic == false) {
				paramTypes = new Class[4];

				paramTypes[0] = ((toolkitContextClassCache == null) ? (toolkitContextClassCache = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClassCache);
				paramTypes[1] = ((connectionClassCache == null) ? (connectionClassCache = loadClass("java.sql.Connection")) : connectionClassCache);
				paramTypes[2] = ((listClassCache == null) ? (listClassCache = loadClass("java.util.List")) : listClassCache);
				paramTypes[3] = ((stringClassCache == null) ? (stringClassCache = loadClass("java.lang.String")) : stringClassCache);

				paramTypesStr = "IToolkitContext.class, Connection.class, List.class, String.class";
			}

			else {
				paramTypes = new Class[5];

				paramTypes[0] = ((toolkitContextClassCache == null) ? (toolkitContextClassCache = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClassCache);
				paramTypes[1] = ((connectionClassCache == null) ? (connectionClassCache = loadClass("java.sql.Connection")) : connectionClassCache);
				paramTypes[2] = ((listClassCache == null) ? (listClassCache = loadClass("java.util.List")) : listClassCache);
				paramTypes[3] = ((stringClassCache == null) ? (stringClassCache = loadClass("java.lang.String")) : stringClassCache);
				paramTypes[4] = ((hashMapClassCache == null) ? (hashMapClassCache = loadClass("java.util.HashMap")) : hashMapClassCache);

				paramTypesStr = "IToolkitContext,Connection,List,String,HashMap";
			}

			try {
				// getMethod finds only public methods, so the target must be public and declared
				// with exactly these parameter types in this order.
				arrayProcessingMethods.put(processingMethodName, aClass.getMethod(processingMethodName, paramTypes));
			}

			catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, paramTypesStr}, e);
			}
			catch (NoSuchMethodException e) {
				// Both reflection failures become the same unchecked error, carrying the method
				// name and the expected parameter list.
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, paramTypesStr}, e);
			}
		}

		return (Method) arrayProcessingMethods.get(processingMethodName);
	}


	/**
	 * Method init.
	 * @param otherEnv
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	/**
	 * This function returns the sql statement of the select method
	 * in the pure form - without bind symbols.
	 */
	public static String getPureSelectStatement() {
		// Returns the column list and table only, without the WHERE and ORDER BY that getList and
		// getListCount append.
		return SELECT;
		}

	/**
	 * method getList.
	 * @param context 
	 * @param con 
	 * @param generalIdInfo 
	 * @return RTRmCategoryValuesListDBViewData[]
	 * @throws SQLException
	 */
	public RTRmCategoryValuesListDBViewData[] getList(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context != null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		Cacheable cachedObject = null;
		RTRmCategoryValuesListDBViewData[] ret = null;

 		String key ="";
 		
			key += "RTRmCategoryValuesListDBView.getList"; 	
 		
 
 		key += "(id=" + minToLive + ")";
 		// For general id 5 the key reads "RTRmCategoryValuesListDBView.getList(id=0),5," followed
 		// by the environment's identity hash, run date and date format.
 		key += "," + generalIdInfo.getGeneralId(); 

		
		key += "," + System.identityHashCode(env) + "," + env.getRunDate() + "," + env.getDateFormat();
		// The key depends on the general id, the environment and its run date and date format, so
		// a cached array is not reused after the run date changes or another environment is set.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
 			// The array that is returned is the same object that is stored in the cache, so later
 			// hits hand out this same array.
 			ret = _getListInternal(context,con,generalIdInfo);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		}
		else {
			ret = (RTRmCategoryValuesListDBViewData[]) cachedObject.getObject();
		}

		return ret;
	}


	
 		
	private RTRmCategoryValuesListDBViewData[] _getListInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {

		IDVMToolkit tk = null;
		if(context != null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		// The run date and format are written into the SQL text, while the category type id is the
		// only bind parameter (index 1).
		String getListStatement = SELECT + " WHERE " + "rm_category_values.rcv_category_tp_id" + "=?" + " and (" +
			"(" + "RM_CATEGORY_VALUES.RCV_EXP_DATE" + " >= TO_DATE('" + env.getRunDate() + "', '" + env.getDateFormat() +
			"')" + ") Or (" + "RM_CATEGORY_VALUES.RCV_EXP_DATE" + " IS NULL) ) " + "ORDER BY " + "RM_CATEGORY_VALUES.rcv_id" +
			" ASC";

		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmCategoryValuesListDBViewData[] result = null;
		boolean implicitConnectionHandling = false;

		try {
			// When no connection is passed, one is obtained through the context's connection
			// toolkit, and the finally block closes it; a connection supplied by the caller is
			// left open.
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}

			ps = con.prepareStatement(getListStatement);
			// The fetch size is set only when a context was given; otherwise the driver default
			// applies.
			if(tk != null ){
				ps.setFetchSize(tk.getFetchSize());
			}

			// The environment's default int marks an absent id and is bound as SQL NULL; under
			// standard SQL, comparing a column to NULL with "=" is never true, so no rows match.
			if (generalIdInfo.getGeneralId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, generalIdInfo.getGeneralId());


			if (debugMode)
				env.trace("Method getList: " + getListStatement + "    bind => " + "[" + generalIdInfo.getGeneralId() + "]");

			rSet = ps.executeQuery();

			// readResultSet consumes the whole cursor, so the result set is exhausted when this
			// returns.
			result = readResultSet(rSet);

			if (debugMode)
				env.trace("Method getList: " + result.length + " row(s) selected");

			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
	
					// The customization receives the array before it is returned and cached, so
					// any change it makes to the rows is what callers and later cache hits see.
					epToolkit.callCustomization("dbPostSelectRTRmCategoryValuesListDBViewDataList", new Object[] { result});
				}
			}

		}

		finally {
			// The result set is closed first, then the statement, then any connection opened here,
			// even when the query or the customization throws.
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();

			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
 		return result;
	}

	
 		
	/**
	 * This method retrieves the number of rows the getList will return.
	 */
	public long getListCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {		

		// -- Build Statement -------------------------------
		String getListStatement = SELECT + " WHERE " + "rm_category_values.rcv_category_tp_id" + "=?" + " and (" +
			"(" + "RM_CATEGORY_VALUES.RCV_EXP_DATE" + " >= TO_DATE('" + env.getRunDate() + "', '" + env.getDateFormat() +
			"')" + ") Or (" + "RM_CATEGORY_VALUES.RCV_EXP_DATE" + " IS NULL) ) " + "ORDER BY " + "RM_CATEGORY_VALUES.rcv_id" +
			" ASC";

		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;

		// -- Execute query and read data ------------------
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// The inner query keeps the filter and the ORDER BY but selects the constant 1, as in
			// "SELECT COUNT(1) FROM (SELECT 1 FROM RM_CATEGORY_VALUES WHERE ... ASC)".
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
			

			if (generalIdInfo.getGeneralId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, generalIdInfo.getGeneralId());


			if (debugMode)
				env.trace("Method getListCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")" + "    bind => " + "[" +
					generalIdInfo.getGeneralId() + "]");


			countResult = ps.executeQuery();
			// A COUNT query returns exactly one row, so the result of next is not checked.
			countResult.next();
			return countResult.getLong(1);
		}

		finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	
 		
	/**
	 * Read result set.
	 * @param rSet
	 * @return RTRmCategoryValuesListDBViewData[]
	 * @throws SQLException
	 */
	private RTRmCategoryValuesListDBViewData[] readResultSet(final ResultSet rSet) throws SQLException {
		// Rows are collected until readSingleResultSet returns null; an empty result gives a
		// zero-length array, not null.
		Vector rows = new Vector();
		
		RTRmCategoryValuesListDBViewData row = null;
	
		while ((row = readSingleResultSet(rSet)) != null) rows.addElement(row);
	
		RTRmCategoryValuesListDBViewData[] list = new RTRmCategoryValuesListDBViewData[rows.size()];
		rows.toArray(list);
	
			return list;
	}
	
 		
	/**
	 * Read single result set.
	 * @param rSet
	 * @return RTRmCategoryValuesListDBViewData
	 * @throws SQLException
	 */
	protected RTRmCategoryValuesListDBViewData readSingleResultSet(final ResultSet rSet) throws SQLException {
		// Advances the cursor itself, so callers must not call next before this method.
		if (!rSet.next())
			return null;
		
		String str = null;

		RTRmCategoryValuesListDBViewData row = new RTRmCategoryValuesListDBViewData();

		// Columns are read by position and must stay in the order of SELECT: id, value, expiry
		// date.
		row.getCategoryValueDataExt().setCategorySeqId(rSet.getInt(1));
		// getInt returns 0 for a NULL column, so wasNull is needed to tell a real 0 from a missing
		// id, which becomes the environment's default int.
		if (rSet.wasNull())
			row.getCategoryValueDataExt().setCategorySeqId(env.getDefaultInt());

		str = rSet.getString(2);
		if (rSet.wasNull())
			row.getCategoryValueDataExt().setCatValue(env.getDefaultString());
		else
			row.getCategoryValueDataExt().setCatValue(str);

		// A NULL expiry date becomes the environment's default date, so rows never carry a null
		// date.
		row.getCategoryValueDataExt().setExpDate(rSet.getTimestamp(3));
		if (rSet.wasNull())
			row.getCategoryValueDataExt().setExpDate(env.getDefaultDate());


		return row;
	}

	
 		
	/**
	 * Binds no values: this view has no data parameters.
	 * @param ps
	 * @param data
	 * @throws SQLException
	 */
	
	private void populateRmCategoryValuesPrepareStatement(PreparedStatement ps, RTRmCategoryValuesListDBViewData data) throws SQLException {
	}

	
 		
	/** replace columns from original query with 1 for the rowcount stmt.
	 */
	private String replaceCountPure(final String sqlStatement) {
		String theSqlStatement = sqlStatement;
		
		 
		// Finds SELECT as literal text and replaces only its first occurrence; if the statement
		// does not contain it, the statement is returned unchanged.
		int selectInd = theSqlStatement.indexOf(SELECT);

		if (selectInd != -1) {
			return theSqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + theSqlStatement.substring(selectInd + SELECT.length());
		}

			return theSqlStatement;
	}


		/** replace columns from original query with 1 for the rowcount stmt,
	 *  moving the given hint into the count select.
	 */
	private String replaceCountPure(final String sqlStatement, final String oracleHint) {
		String theSqlStatement = sqlStatement;
		
		 		// When the hint text is present, everything after the first seven characters up to
		 		// a fixed length past the hint is cut out before the column list is replaced.
		 		if (theSqlStatement.indexOf(oracleHint) != -1)
 			theSqlStatement = theSqlStatement.substring(0, 7) + theSqlStatement.substring(7 + 8 + oracleHint.length() + 1);

		

		int selectInd = theSqlStatement.indexOf(SELECT);

		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);

		if (selectInd != -1) {
			return theSqlStatement.substring(0, selectInd) + selectNoFields + theSqlStatement.substring(selectInd + SELECT.length());
		}

			return theSqlStatement;
	}

		/**
		 * The con argument is not read; a connection is always requested from the toolkit built
		 * for the context's user key, so context must be non-null here.
		 */
		private final Connection getConnection(IToolkitContext context,final Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

/*
 *  lazily loaded class references used for the reflective method lookup
 */
static Class viewClassCache;
static Class toolkitContextClassCache;
static Class connectionClassCache;
static Class listClassCache;
static Class stringClassCache;
static Class hashMapClassCache;

	
static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // A class that cannot be found becomes an unchecked error, with the original exception
        // kept as its cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
}

}
