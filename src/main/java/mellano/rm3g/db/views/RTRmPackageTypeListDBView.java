/*
 * Reads every row of RM_PACKAGE_TYPE, ordered by RPT_ID, into an array of
 * RTRmPackageTypeListDBViewData and keeps that array in the ViewFactory cache, so later getList
 * calls skip the database. On a cache miss getList calls _getListInternal, which opens a
 * connection only when none is passed, runs the select, maps each row through readResultSet and
 * readSingleResultSet, and hands the array to a customization exit point. getListCount wraps the
 * same ordered query in a COUNT, using replaceCountPure to swap the column list for SELECT 1. The
 * static env and debugMode come from ViewFactory when the class loads, and init can replace env
 * later.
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
import mellano.rm3g.db.views.data.RTRmPackageTypeListDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmPackageTypeListDBView {
	private static final String serviceCode = "---";

	//*********************************************************************
	// DEFINITION AREA:
	//

	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Final, so its value is fixed when the class loads; when true, the list and count methods
	 * trace their SQL and row counts through env.
	 */
	private static final boolean debugMode = ViewFactory.getInstance()
			.getDebugMode();
	/**
	 * Passed to each CachedObject that getList creates.
	 */
	private static final int minToLive = 0;
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/**
	 * Maps a method name to the Method found for it; it is filled lazily and nothing here removes
	 * entries.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	// Looks up a public processing method of this class by name and caches it
	private static Method getArrayProcessingMethod(String processingMethodName, boolean dynamicFields) {
		// The key is the name alone, so once a name is stored, later calls with either
		// dynamicFields value return that first Method.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class object is resolved through classForName on first use and kept in its
			// static field for later calls.
			Class c = viewClass == null
					? (viewClass = classForName("mellano.rm3g.db.views.RTRmPackageTypeListDBView"))
					: viewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			// The looked-up method must take (IToolkitContext, Connection, List, String), plus a
			// trailing HashMap when dynamicFields is true.
			if (!dynamicFields) {
				parameterTypes = new Class[] {
						toolkitContextClass == null ? (toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
						connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass,
						listClass == null ? (listClass = classForName("java.util.List")) : listClass,
						stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass };
				// This text only appears in the error raised when the lookup fails.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[] {
						toolkitContextClass == null ? (toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
						connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass,
						listClass == null ? (listClass = classForName("java.util.List")) : listClass,
						stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
						hashMapClass == null ? (hashMapClass = classForName("java.util.HashMap")) : hashMapClass };
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			// getMethod finds public methods only; a security refusal and a missing method both
			// become the same ArchRuntimeException, carrying the name and parameter list.
			try {
				arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {processingMethodName, parameterTypesString}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {processingMethodName, parameterTypesString}, e);
			}
		}
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Replaces the environment used for tracing and for the defaults that readSingleResultSet
	 * substitutes for SQL NULLs.
	 */
	public static void init(AppEnviroment envr) {
		env = envr;
	}

	public static String getPureSelectStatement() {
		return "SELECT RM_PACKAGE_TYPE.RPT_FORMAT, RM_PACKAGE_TYPE.RPT_DESC, RM_PACKAGE_TYPE.RPT_DB_FORMAT, RM_PACKAGE_TYPE.RPT_MIN_LENGTH, RM_PACKAGE_TYPE.RPT_EXP_DATE, RM_PACKAGE_TYPE.RPT_MAX_LENGTH, RM_PACKAGE_TYPE.RPT_PACKAGE_NAME, RM_PACKAGE_TYPE.RPT_ID FROM RM_PACKAGE_TYPE";
	}

	/**
	 * replaceCountPure finds this exact text inside a statement, so the count query depends on
	 * getPureSelectStatement staying in step with it.
	 */
	private static final String SELECT = getPureSelectStatement();
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PACKAGE_TYPE";

	static Class viewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;

	public RTRmPackageTypeListDBViewData[] getList(
			IToolkitContext iToolkitContext, Connection connection)
			throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (null != iToolkitContext) {
			tk = DVMToolkitFactoryBuilder
					.getFactory(iToolkitContext.getUserKey())
					.createToolkit(iToolkitContext);
		}

		Cacheable cachedObject = null;
		RTRmPackageTypeListDBViewData[] ret = null;
		String key = "RTRmPackageTypeListDBView.getList";
		key = key + "(id=0)";
		// The key never varies, so every caller shares one cached array, whatever context or
		// connection it passes.
		if ((cachedObject = ViewFactory.getInstance().cache
				.getCache(key)) == null) {
			// If the query throws, nothing is put in the cache and the next call tries again.
			ret = _getListInternal(iToolkitContext, connection);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			ret = (RTRmPackageTypeListDBViewData[]) cachedObject.getObject();
		}
		return ret;
	}

	private RTRmPackageTypeListDBViewData[] _getListInternal(
			IToolkitContext iToolkitContext, Connection con) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (null != iToolkitContext) {
			tk = DVMToolkitFactoryBuilder
					.getFactory(iToolkitContext.getUserKey())
					.createToolkit(iToolkitContext);
		}

		String getListStatement = SELECT + " ORDER BY rm_package_type.rpt_id ";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		// In case connection is null, it is retreived from the ConnectionToolkit.
		// In this case, this connection will be closed in the end.

		try {
			// A null connection needs a non-null context, because getConnection calls getUserKey
			// on it.
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(iToolkitContext, con);
			}
			ps = con.prepareStatement(getListStatement);
			// The fetch size is set only when a context was given, because tk is null otherwise.
			if (tk != null)
				ps.setFetchSize(tk.getFetchSize());
			if (debugMode)
				env.trace("Method getList: " + getListStatement + "");
			rSet = ps.executeQuery();

			RTRmPackageTypeListDBViewData[] result = readResultSet(rSet);
			if (debugMode)
				env.trace("Method getList: " + result.length + " row(s) selected");
			// The exit point receives the array as its only parameter before it is returned, so
			// any changes it makes end up in what getList caches.
			if (null != iToolkitContext) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
						iToolkitContext.getUserKey()).createToolkit(iToolkitContext);
				if (epToolkit != null) {
					Object[] params = new Object[1];
					params[0] = result;
					epToolkit.callCustomization("dbPostSelectRTRmPackageTypeListDBViewDataList", params);
				}
			}
			return result;
		} finally {
			// close in any case the result set if it has been retreived
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			// close the connection only if it has been retreived in this class
			if ((implicitConnectionHandling == true) && (con != null))
				con.close();
		}
	}

	/**
	 * Not cached; each call runs a query. The statement passes through replaceCountPure and
	 * becomes SELECT COUNT(1) FROM (SELECT 1 FROM RM_PACKAGE_TYPE ORDER BY rm_package_type.rpt_id
	 * ).
	 */
	public long getListCount(IToolkitContext iToolkitContext, Connection con) throws SQLException, ACMException {

		String getListStatement = SELECT + " ORDER BY rm_package_type.rpt_id ";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		// In case connection is null, it is retreived from the ConnectionToolkit.
		// In this case, this connection will be closed in the end.

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(iToolkitContext, con);
			}
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
			if (debugMode)
				env.trace("Method getListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
			countResult = ps.executeQuery();
			// COUNT returns exactly one row, so the result of next() is not checked.
			countResult.next();

			return countResult.getLong(1);
		} finally {
			// close in any case the result set if it has been retreived
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			// close the connection only if it has been retreived in this class
			if ((implicitConnectionHandling == true) && (con != null))
				con.close();
		}
	}

	// HELPER METHODS
	//
	private RTRmPackageTypeListDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		// Rows are collected until readSingleResultSet returns null, so an empty table gives a
		// zero-length array, not null.
		Vector rows = new Vector();

		RTRmPackageTypeListDBViewData row = null;

		while ((row = readSingleResultSet(rSet)) != null)
			rows.addElement(row);

		RTRmPackageTypeListDBViewData[] list = new RTRmPackageTypeListDBViewData[rows.size()];

		rows.toArray(list);

		return list;
	} // end of method readResultSet

	/**
	 * Advances the cursor one row and returns null once it is exhausted. Columns are read by
	 * position 1 to 8 in the order of the select list, and wasNull swaps each SQL NULL for the
	 * matching env default.
	 */
	protected RTRmPackageTypeListDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
		if (!rSet.next()) // no more rows
			return null;

		String value = null;

		RTRmPackageTypeListDBViewData row = new RTRmPackageTypeListDBViewData();
		value = rSet.getString(1);
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageDisplayFormat(env.getDefaultString());
		else row.getPackageTypeDetailsDataExt().setPackageDisplayFormat(value);
		value = rSet.getString(2);
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageDesc(env.getDefaultString());
		else row.getPackageTypeDetailsDataExt().setPackageDesc(value);
		value = rSet.getString(3);
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageDbFormat(env.getDefaultString());
		else row.getPackageTypeDetailsDataExt().setPackageDbFormat(value);
		// getInt returns 0 for NULL, so a NULL RPT_MIN_LENGTH is stored as 0 first and then
		// overwritten by env.getDefaultInt().
		row.getPackageTypeDetailsDataExt().setPackageMinLength(rSet.getInt(4));
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageMinLength(env.getDefaultInt());
		row.getPackageTypeDetailsDataExt().setPackageTpExpDate(rSet.getTimestamp(5));
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageTpExpDate(env.getDefaultDate());
		row.getPackageTypeDetailsDataExt().setPackageMaxLength(rSet.getInt(6));
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageMaxLength(env.getDefaultInt());
		value = rSet.getString(7);
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageName(env.getDefaultString());
		else row.getPackageTypeDetailsDataExt().setPackageName(value);
		row.getPackageTypeDetailsDataExt().setPackageId(rSet.getInt(8));
		if (rSet.wasNull()) row.getPackageTypeDetailsDataExt().setPackageId(env.getDefaultInt());

		return row;
	} // end of method readSingleResultSet

	private void populateRmPackageTypePrepareStatement(
			PreparedStatement ps, RTRmPackageTypeListDBViewData data) throws SQLException { } // end of method populateRmPackageTypePrepareStatement

	/**
	 * Given the list statement, SELECT is found at index 0 and replaced by SELECT 1 FROM
	 * RM_PACKAGE_TYPE, keeping the trailing ORDER BY; if the text is not found, the statement is
	 * returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		String selectNoFields = SELECT_NO_FIELDS;
		int selectInd = sqlStatement.indexOf(SELECT);

		// In case we found SELECT in the statement
		if (selectInd != -1) {
			// return the before part + "SELECT NOFIELDS" + the after part
			return sqlStatement.substring(0, selectInd) + selectNoFields +
					sqlStatement.substring(selectInd + SELECT.length());
		}
		else { // In case we didn't found it, just return it.
			return sqlStatement;
		}
	} // end of method replaceCountPure

	private String replaceCountPure(String sqlStatement, String oracleHint) {
		// In case the hint is inside the sql
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
		}
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		int selectInd = sqlStatement.indexOf(SELECT);

		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields +
					sqlStatement.substring(selectInd + SELECT.length());
		} else {
			// return the actual sql statement
			return sqlStatement;
		}
	} // end of method replaceCountPure

	/**
	 * Gets the connection from the connection toolkit for this context's user key; the list and
	 * count methods close it themselves when they opened it.
	 */
	private final Connection getConnection(IToolkitContext iToolkitContext,
			Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(iToolkitContext.getUserKey()).createToolkit(iToolkitContext);
		return conToolkit.getConnection();
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException becomes an Error that keeps it as its cause, so
			// the static lookups need no throws clause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
