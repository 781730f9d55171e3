/*
 * Reads rows of the RM_PACKAGE_TYPE table into RTRmPackageTypeDBViewData objects, either a single
 * row by id or by package name, or the whole table, and counts the rows each of those queries
 * would match. Each of the three lookups first checks the shared ViewFactory cache under a key
 * built from the method and its argument. Only on a miss does it run its private query method,
 * which binds the argument, maps rows through readSingleResultSet and passes the result to the
 * exit-point customization hook. The count methods skip the cache and wrap the same query in
 * SELECT COUNT(1) after replaceCountPure swaps the column list for a constant. The static
 * environment and debug flag come from ViewFactory when the class loads, and every query method
 * opens and closes a connection itself only when the caller passes none.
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
import mellano.rm3g.db.views.data.RTRmPackageTypeDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmPackageTypeDBView {
	private static final String serviceCode = "---";
	/**
	 * Supplies the default sentinel values (int, string, date, byte) that stand in for SQL NULL
	 * both when binding parameters and when reading columns, plus the trace output; set by the
	 * static block and replaceable through init.
	 */
	private static AppEnviroment env;
	/**
	 * Fixed once at class load; when true each query traces its SQL text and bound value, and the
	 * row lookups also trace how many rows they read.
	 */
	private static final boolean debugMode;
	/**
	 * Passed as the time-to-live of every CachedObject this class stores.
	 */
	private final static int minToLive = 0;
	public final static int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Reflected methods keyed by method name only, shared by all callers and filled on first
	 * request.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Looks up a public method of this class by name through reflection, expecting
	 * (IToolkitContext, Connection, List, String), with a trailing HashMap when isDynamic is true.
	 * Because the cache key is the name alone, the isDynamic value of the first call for a name
	 * decides which signature later calls get back.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class object is resolved once through classForName and kept in the static
			// fields at the bottom of the class.
			Class viewClass = viewClassCache == null
					? (viewClassCache = classForName("mellano.rm3g.db.views.RTRmPackageTypeDBView"))
					: viewClassCache;
			String parameterTypesString;
			Class[] parameterTypes;
			if (!isDynamic) {
				parameterTypes = new Class[]{
						toolkitContextClassCache == null
								? (toolkitContextClassCache = classForName("mellano.jf.common.toolkit.IToolkitContext"))
								: toolkitContextClassCache,
						connectionClassCache == null ? (connectionClassCache = classForName("java.sql.Connection"))
								: connectionClassCache,
						listClassCache == null ? (listClassCache = classForName("java.util.List"))
								: listClassCache,
						stringClassCache == null ? (stringClassCache = classForName("java.lang.String"))
								: stringClassCache};
				// This text is used only in the error message, to name the signature that was
				// searched for.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[]{
						toolkitContextClassCache == null
								? (toolkitContextClassCache = classForName("mellano.jf.common.toolkit.IToolkitContext"))
								: toolkitContextClassCache,
						connectionClassCache == null ? (connectionClassCache = classForName("java.sql.Connection"))
								: connectionClassCache,
						listClassCache == null ? (listClassCache = classForName("java.util.List"))
								: listClassCache,
						stringClassCache == null ? (stringClassCache = classForName("java.lang.String"))
								: stringClassCache,
						hashMapClassCache == null ? (hashMapClassCache = classForName("java.util.HashMap"))
								: hashMapClassCache};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}

			// getMethod sees only public methods, inherited ones included; both failure kinds
			// become an ArchRuntimeException carrying the method name and signature text.
			try {
				arrayProcessingMethods.put(processingMethodName,
						viewClass.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[]{processingMethodName, parameterTypesString}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[]{processingMethodName, parameterTypesString}, e);
			}
		}

		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Because env is static, the new environment changes the defaults and tracing for every
	 * instance from then on.
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	/**
	 * readSingleResultSet reads these columns by position 1 to 10, so adding, removing or
	 * reordering one here needs the same change there. The tenth column is the constant 'S', so
	 * every row gets that indicator. replaceCountPure searches for this exact text, so count
	 * queries must contain it unchanged.
	 */
	private static final String SELECT = "SELECT RM_PACKAGE_TYPE.RPT_DB_FORMAT, RM_PACKAGE_TYPE.RPT_DESC, RM_PACKAGE_TYPE.RPT_FORMAT, RM_PACKAGE_TYPE.RPT_EXP_DATE, RM_PACKAGE_TYPE.RPT_ID, RM_PACKAGE_TYPE.RPT_MAX_LENGTH, RM_PACKAGE_TYPE.RPT_MIN_LENGTH, RM_PACKAGE_TYPE.RPT_PACKAGE_NAME, RM_PACKAGE_TYPE.RPT_PARTITION_KEY, 'S'  FROM RM_PACKAGE_TYPE";
	/**
	 * Projects a constant instead of the columns so count queries fetch nothing per row; its FROM
	 * clause matches SELECT, so any WHERE text appended after it stays valid.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PACKAGE_TYPE";

	public static String getPureSelectStatement() {
		return SELECT;
	}

	public RTRmPackageTypeDBView() {
	}

	/**
	 * Key example: id 42 gives "RTRmPackageTypeDBView.getInfoByPacakgeTypeId(id=0),42". On a miss
	 * the result is stored even when no row matched (null), so a repeat call for that id returns
	 * null from the cache without querying. generalIdInfo must not be null.
	 */
	public RTRmPackageTypeDBViewData getInfoByPacakgeTypeId(IToolkitContext context, Connection con,
			GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		Cacheable cachedObject = null;
		RTRmPackageTypeDBViewData ret = null;
		String key = "RTRmPackageTypeDBView.getInfoByPacakgeTypeId";
		key = key + "(id=" + 0 + ")";
		key = key + "," + generalIdInfo.getGeneralId();
		// The "(id=0)" segment keeps this lookup's keys apart from the package-name lookup (1) and
		// the list (2) in the cache held by the ViewFactory instance.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = _getInfoByPacakgeTypeIdInternal(context, con, generalIdInfo);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			ret = (RTRmPackageTypeDBViewData) cachedObject.getObject();
		}
		return ret;
	}

	/**
	 * When con is null, context must be non-null, since getConnection calls context.getUserKey().
	 */
	private RTRmPackageTypeDBViewData _getInfoByPacakgeTypeIdInternal(IToolkitContext context, Connection con,
			GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		String getInfoByPacakgeTypeIdStatement = SELECT + " where " + "RM_PACKAGE_TYPE.RPT_ID=? ";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			// Only a connection obtained here is closed in the finally block; a connection passed
			// in by the caller stays open for the caller to manage.
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getInfoByPacakgeTypeIdStatement);
			// The default int sentinel means "no id" and is bound as SQL NULL; a comparison with
			// NULL is never true in SQL, so that case selects no row and returns null.
			if (generalIdInfo.getGeneralId() != env.getDefaultInt())
				ps.setInt(1, generalIdInfo.getGeneralId());
			else
				ps.setNull(1, java.sql.Types.INTEGER);
			if (debugMode) {
				env.trace("Method getInfoByPacakgeTypeId: " + getInfoByPacakgeTypeIdStatement + "    bind => ["
						+ generalIdInfo.getGeneralId() + "]");
			}
			rSet = ps.executeQuery();
			// Only the first row is read; if several rows matched, the rest are ignored.
			RTRmPackageTypeDBViewData result = readSingleResultSet(rSet);
			if (debugMode) {
				env.trace("Method getInfoByPacakgeTypeId: " + (result != null ? 1 : 0) + " row(s) selected");
			}
			// The hook runs only when a context is given and receives the same object, possibly
			// null, that the public method then caches and returns.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey())
						.createToolkit(context);

				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRTRmPackageTypeDBViewData", new Object[]{result});
				}
			}
			return result;
		} finally {
			// Closed in reverse order of opening, and each only if it was created, so a failure
			// part way through still releases what exists.
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * Always queries the database, with no cache. For an id the statement becomes "SELECT COUNT(1)
	 * FROM (SELECT 1 FROM RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID=? )".
	 */
	public long getInfoByPacakgeTypeIdCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
			throws SQLException, ACMException {
		String getInfoByPacakgeTypeIdStatement = SELECT + " where " + "RM_PACKAGE_TYPE.RPT_ID=? ";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByPacakgeTypeIdStatement)
					+ ")");
			if (generalIdInfo.getGeneralId() != env.getDefaultInt())
				ps.setInt(1, generalIdInfo.getGeneralId());
			else
				ps.setNull(1, java.sql.Types.INTEGER);
			if (debugMode) {
				env.trace("Method getInfoByPacakgeTypeIdCount: SELECT COUNT(1) FROM ("
						+ replaceCountPure(getInfoByPacakgeTypeIdStatement) + ")" + "    bind => ["
						+ generalIdInfo.getGeneralId() + "]");
			}
			countResult = ps.executeQuery();
			// COUNT without GROUP BY yields exactly one row, so the result of next() is not
			// checked.
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}

	}

	/**
	 * Same caching as the id lookup, with segment (id=1) and the name as text; name "X" gives key
	 * "RTRmPackageTypeDBView.getInfoByPackageName(id=1),X", and a null name ends the key with
	 * ",null".
	 */
	public RTRmPackageTypeDBViewData getInfoByPackageName(IToolkitContext context, Connection con,
			ValueInfoExt valueInfo) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		Cacheable cachedObject = null;
		RTRmPackageTypeDBViewData ret = null;
		String key = "RTRmPackageTypeDBView.getInfoByPackageName";
		key = key + "(id=" + 1 + ")";
		key = key + "," + valueInfo.getValue();
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = _getInfoByPackageNameInternal(context, con, valueInfo);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			ret = (RTRmPackageTypeDBViewData) cachedObject.getObject();
		}
		return ret;
	}

	private RTRmPackageTypeDBViewData _getInfoByPackageNameInternal(IToolkitContext context, Connection con,
			ValueInfoExt valueInfo) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		String getInfoByPackageNameStatement = SELECT + " where " + "RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? ";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getInfoByPackageNameStatement);
			// A null name or the default string is bound as SQL NULL, which matches no row.
			if (valueInfo.getValue() != null && !(valueInfo.getValue()).equals(env.getDefaultString()))
				ps.setString(1, valueInfo.getValue());
			else
				ps.setNull(1, java.sql.Types.VARCHAR);
			if (debugMode) {
				env.trace("Method getInfoByPackageName: " + getInfoByPackageNameStatement + "    bind => ["
						+ valueInfo.getValue() + "]");
			}
			rSet = ps.executeQuery();
			RTRmPackageTypeDBViewData result = readSingleResultSet(rSet);
			if (debugMode) {
				env.trace("Method getInfoByPackageName: " + (result != null ? 1 : 0) + " row(s) selected");
			}
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey())
						.createToolkit(context);

				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRTRmPackageTypeDBViewData", new Object[]{result});
				}
			}
			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	public long getInfoByPackageNameCount(IToolkitContext context, Connection con, ValueInfoExt valueInfo)
			throws SQLException, ACMException {
		String getInfoByPackageNameStatement = SELECT + " where " + "RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? ";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Same replacement as the id count: the column list becomes the constant 1 and the
			// name filter is kept inside the COUNT wrapper.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByPackageNameStatement) + ")");
			if (valueInfo.getValue() != null && !(valueInfo.getValue()).equals(env.getDefaultString()))
				ps.setString(1, valueInfo.getValue());
			else
				ps.setNull(1, java.sql.Types.VARCHAR);
			if (debugMode) {
				env.trace("Method getInfoByPackageNameCount: SELECT COUNT(1) FROM ("
						+ replaceCountPure(getInfoByPackageNameStatement) + ")" + "    bind => ["
						+ valueInfo.getValue() + "]");
			}
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}

	}

	/**
	 * Cached under a fixed key with no argument, so one stored array answers every call while it
	 * stays in the cache.
	 */
	public RTRmPackageTypeDBViewData[] getUnifiedPackageTypeList(IToolkitContext context, Connection con)
			throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		Cacheable cachedObject = null;
		RTRmPackageTypeDBViewData[] ret = null;
		String key = "RTRmPackageTypeDBView.getUnifiedPackageTypeList";
		key = key + "(id=" + 2 + ")";
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = _getUnifiedPackageTypeListInternal(context, con);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			ret = (RTRmPackageTypeDBViewData[]) cachedObject.getObject();
		}
		return ret;
	}

	private RTRmPackageTypeDBViewData[] _getUnifiedPackageTypeListInternal(IToolkitContext context, Connection con)
			throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(SELECT);
			// The fetch size is set only when a context produced a toolkit; otherwise the driver
			// default applies.
			if (tk != null)
				ps.setFetchSize(tk.getFetchSize());
			if (debugMode) {
				env.trace("Method getUnifiedPackageTypeList: " + SELECT + "");
			}
			rSet = ps.executeQuery();
			// Never null: an empty table gives a zero-length array, so result.length in the trace
			// below is always defined.
			RTRmPackageTypeDBViewData[] result = readResultSet(rSet);
			if (debugMode) {
				env.trace("Method getUnifiedPackageTypeList: " + result.length + " row(s) selected");
			}
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey())
						.createToolkit(context);

				if (epToolkit != null) {
					// The list result goes to a hook name that differs from the one used for
					// single rows.
					epToolkit.callCustomization("dbPostSelectRTRmPackageTypeDBViewDataList", new Object[]{result});
				}
			}
			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	public long getUnifiedPackageTypeListCount(IToolkitContext context, Connection con) throws SQLException,
			ACMException {
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Counts the whole table: the statement becomes "SELECT COUNT(1) FROM (SELECT 1 FROM
			// RM_PACKAGE_TYPE)".
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + ")");
			if (debugMode) {
				env.trace("Method getUnifiedPackageTypeListCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT)
						+ ")" + "");
			}
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}

	}

	/**
	 * Calls readSingleResultSet until it returns null at the end of the cursor, then copies the
	 * rows into an array of exactly that size.
	 */
	private RTRmPackageTypeDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
		Vector rows = new Vector();
		RTRmPackageTypeDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
			rows.addElement(row);
		}

		RTRmPackageTypeDBViewData[] list = new RTRmPackageTypeDBViewData[rows.size()];
		rows.toArray(list);
		return list;
	}

	/**
	 * Advances the cursor itself, so callers must not call next() first; returns null when no row
	 * is left. Each column is read by its position in SELECT, and a SQL NULL is replaced with the
	 * env default of the matching type.
	 */
	protected RTRmPackageTypeDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {

		if (!rSet.next())
			return null;
		String value = null;
		RTRmPackageTypeDBViewData row = new RTRmPackageTypeDBViewData();
		value = rSet.getString(1);
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setDbFormat(env.getDefaultString());
		} else {
			row.getUnifiedResourceTypeInfoExt().setDbFormat(value);
		}

		value = rSet.getString(2);
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setDescription(env.getDefaultString());
		} else {
			row.getUnifiedResourceTypeInfoExt().setDescription(value);
		}

		value = rSet.getString(3);
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setDisplayFormat(env.getDefaultString());
		} else {
			row.getUnifiedResourceTypeInfoExt().setDisplayFormat(value);
		}

		// getTimestamp gives null for NULL but getInt gives 0, so wasNull is what tells a real 0
		// apart from NULL before the default is substituted.
		row.getUnifiedResourceTypeInfoExt().setExpirationDate(rSet.getTimestamp(4));
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setExpirationDate(env.getDefaultDate());
		}

		row.getUnifiedResourceTypeInfoExt().setId(rSet.getInt(5));
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setId(env.getDefaultInt());
		}

		row.getUnifiedResourceTypeInfoExt().setMaxLength(rSet.getInt(6));
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setMaxLength(env.getDefaultInt());
		}

		row.getUnifiedResourceTypeInfoExt().setMinLength(rSet.getInt(7));
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setMinLength(env.getDefaultInt());
		}

		value = rSet.getString(8);
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setType(env.getDefaultString());
		} else {
			row.getUnifiedResourceTypeInfoExt().setType(value);
		}

		row.getUnifiedResourceTypeInfoExt().setPartitionTypeKey(rSet.getInt(9));
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setPartitionTypeKey(env.getDefaultInt());
		}

		// Column 10 is the literal 'S' from SELECT; its first character is stored as a byte, so
		// 'S' becomes 83.
		value = rSet.getString(10);
		if (rSet.wasNull()) {
			row.getUnifiedResourceTypeInfoExt().setPoolScopeInd(env.getDefaultByte());
		} else {
			row.getUnifiedResourceTypeInfoExt().setPoolScopeInd((byte) value.charAt(0));
		}

		return row;
	}

	private void populateRmPackageTypePrepareStatement(PreparedStatement ps, RTRmPackageTypeDBViewData data)
			throws SQLException {
	}

	/**
	 * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS and keeps
	 * whatever precedes and follows it; a statement without that text is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		final int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS
					+ sqlStatement.substring(selectInd + SELECT.length());
		}
		return sqlStatement;
	}

	private String replaceCountPure(String sqlStatement, String oracleHint) {
		// Strip a hint already placed right after "SELECT " before re-inserting it into the count select
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(7 + 9 + oracleHint.length());
		}
		final int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ "
				+ SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields
					+ sqlStatement.substring(selectInd + SELECT.length());
		}
		return sqlStatement;
	}

	/**
	 * Gets a connection from the per-user connection toolkit; context must be non-null, and the
	 * caller owns and closes the connection.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey())
				.createToolkit(context);
		return conToolkit.getConnection();
	}

	/**
	 * Filled on first use by getArrayProcessingMethod to build its parameter type arrays.
	 */
	static Class viewClassCache;
	static Class toolkitContextClassCache;
	static Class connectionClassCache;
	static Class listClassCache;
	static Class stringClassCache;
	static Class hashMapClassCache;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * original as cause, so the lazy field assignments can call it inside expressions.
	 */
	static Class classForName(java.lang.String param) {
		Class cls = null;
		try {
			cls = Class.forName(param);
		} catch (java.lang.ClassNotFoundException ex) {
			throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
		}
		return cls;
	}

	static {
		// Runs when the class loads, so ViewFactory must already provide its environment and debug
		// flag before this class is first used; debugMode cannot change later.
		env = ViewFactory.getInstance().getEnv();
		debugMode = ViewFactory.getInstance().getDebugMode();
	}
}
