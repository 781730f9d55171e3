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
import mellano.rm3g.db.views.data.RTRmCategoryValueAndResourceTpCatDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class RTRmCategoryValueAndResourceTpCatDBView{

	private static final String serviceCode = "---";
	/**
	 * Read from the ViewFactory once, when the class is loaded; init can replace it later for all
	 * instances.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	/**
	 * Fixed when the class loads; later changes in ViewFactory are not seen.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Time to live passed to the cached entries.
	 */
	private static final int minToLive = 0;

	/**
	 * Signals that the method is dynamic, and additionally has a parameter of type
	 * java.util.HashMap at the end of its signature.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/**
	 * Saves the method objects of the array methods retrieved through reflection.
	 */
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

	/**
	 * Returns the method object for a given method name. This method is used
	 * internally to look up array-processing methods; it is not
	 * meant to be invoked directly by programmers.
	 * 
	 * @param processingMethodName
	 *            name of the array-processing method as appears in the class
	 *            definition; this must be a method with the following arguments:
	 *            (IToolkitContext,Connection,List,String,HashMap) if the method is dynamic, and
	 *            (IToolkitContext,Connection,List,String) otherwise
	 * @param isDynamic
	 *            true if the method is considered dynamic, false otherwise
	 * @return method object of the given method name
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// Methods are cached by name only, so a later lookup of the same name gets the first
		// Method found, whatever isDynamic is.
		Method m = (Method) arrayProcessingMethods.get(processingMethodName);

		if (m == null) {
			// Class objects are resolved once and reused; Class.getMethod finds only public
			// methods.
			Class viewClass = thisClass == null ? (thisClass = loadClass("mellano.rm3g.db.views.RTRmCategoryValueAndResourceTpCatDBView"))
					: thisClass;
			Class[] parameterClasses = null;
			String parameterList = null;

			if (!isDynamic) {
				parameterClasses = new Class[] {
						toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext"))
								: toolkitContextClass,
						connectionClass == null ? (connectionClass = loadClass("java.sql.Connection"))
								: connectionClass,
						listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
						stringClass == null ? (stringClass = loadClass("java.lang.String"))
								: stringClass, };

				parameterList = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterClasses = new Class[] {
						toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext"))
								: toolkitContextClass,
						connectionClass == null ? (connectionClass = loadClass("java.sql.Connection"))
								: connectionClass,
						listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
						stringClass == null ? (stringClass = loadClass("java.lang.String"))
								: stringClass,
						hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap"))
								: hashMapClass, };

				parameterList = "IToolkitContext,Connection,List,String,HashMap";
			}

			try {
				m = viewClass.getMethod(processingMethodName, parameterClasses);
				arrayProcessingMethods.put(processingMethodName, m);
			} catch (SecurityException e) {
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] { processingMethodName, parameterList }, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] { processingMethodName, parameterList }, e);
			}
		}

		return m;
	}

	/*
	 * Lazily resolved classes for the reflective method lookup.
	 */
	static Class thisClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;

	private static final String SELECT = "SELECT RM_CATEGORY_VALUES.RCV_VALUE, RM_CATEGORY_VALUES.RCV_ID, RM_CATEGORY_VALUES.RCV_EXP_DATE "
			+ "FROM " + "RM_CATEGORY_VALUES";

	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_RESOURCE_TP_CAT,RM_CATEGORY_VALUES";

	/**
	 * Basic init method for the DB View class
	 * 
	 * @param otherEnv
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	/**
	 * Returns the pure SQL statement part of a select
	 */
	public static String getPureSelectStatement() {
		return SELECT;
	}

	/**
	 * GetList by the following parameter/s: categoryTypeID
	 * 
	 */
	public RTRmCategoryValueAndResourceTpCatDBViewData[] getListByCatTpId(IToolkitContext context,
			Connection con, GeneralIdInfoExt categoryTypeID) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		/** Caching mechanism -begin */
		Cacheable cachedObject = null;
		RTRmCategoryValueAndResourceTpCatDBViewData[] ret = null;
		String key = "RTRmCategoryValueAndResourceTpCatDBView.getListByCatTpId";
		// The key embeds minToLive and the category type id, e.g.
		// "RTRmCategoryValueAndResourceTpCatDBView.getListByCatTpId(id=0),42" for id 42, so each
		// id is cached separately.
		key += "(id=" + minToLive + ")";
		// categoryTypeID must not be null; it is read here before any query runs.
		key += "," + categoryTypeID.getGeneralId();
		// On a miss the database result is stored even when it is an empty array, so later calls
		// with the same id skip the query until the cache drops the entry.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			// cache is empty - need to call the real method getListByCatTpIdInternal
			ret = _getListByCatTpIdInternal(context, con, categoryTypeID);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else { // use the cache here!
			ret = (RTRmCategoryValueAndResourceTpCatDBViewData[]) cachedObject.getObject();
		}
		/** Caching mechanism -end */
		return ret;
	}

	private RTRmCategoryValueAndResourceTpCatDBViewData[] _getListByCatTpIdInternal(
			IToolkitContext context, Connection con, GeneralIdInfoExt categoryTypeID)
			throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		// SELECT WITHOUT JOIN W/ To-one relations
		String getListByCatTpIdStatement = SELECT
				+ " , RM_RESOURCE_TP_CAT where rm_resource_tp_cat.rrtc_cat_tp_id=? and rm_resource_tp_cat.rrtc_id=rm_category_values.rcv_category_tp_id";

		PreparedStatement ps = null;
		ResultSet rSet = null;

		boolean implicitConnectionHandling = false;

		// try to create new connection and execute select
		try {

			// A connection is obtained only when the caller passed none, and only that connection
			// is closed in the finally block; a caller's connection stays open. With no
			// connection, context must not be null, because getConnection reads its user key.
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			
			ps = con.prepareStatement(getListByCatTpIdStatement);

			// Fetch size is applied only when a context is given.
			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			}

			// The default int is bound as SQL NULL; in SQL, an equality test against NULL is never
			// true, so this id selects no rows.
			if (categoryTypeID.getGeneralId() == env.getDefaultInt()) {
				ps.setNull(1, Types.INTEGER);
			} else {
				ps.setInt(1, categoryTypeID.getGeneralId());
			}

			if (debugMode)
				env.trace("Method getListByCatTpId: " + getListByCatTpIdStatement
						+ "    bind => [" + categoryTypeID.getGeneralId() + "]");

			rSet = ps.executeQuery();

			RTRmCategoryValueAndResourceTpCatDBViewData[] result = readResultSet(rSet);

			if (debugMode)
				env.trace("Method getListByCatTpId: " + result.length + " row(s) selected");

			// The customization exit point sees the result array before it is returned and cached
			// by getListByCatTpId.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder
						.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization(
							"dbPostSelectRTRmCategoryValueAndResourceTpCatDBViewDataList",
							new Object[] { result });
				}
			}

			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if ((implicitConnectionHandling) && (con != null)) {
				con.close();
			}
		}
	}

	/**
	 * Returns the Size of GetList by the following parameter/s : categoryTypeID
	 */
	public long getListByCatTpIdCount(IToolkitContext context, Connection con,
			GeneralIdInfoExt categoryTypeID) throws SQLException, ACMException {
		// SELECT WITHOUT JOIN W/ To-one relations
		String getListByCatTpIdStatement = SELECT
				+ " where rm_resource_tp_cat.rrtc_cat_tp_id=? and rm_resource_tp_cat.rrtc_id=rm_category_values.rcv_category_tp_id";

		PreparedStatement ps = null;
		ResultSet countResult = null;

		boolean implicitConnectionHandling = false;

		// try to create new connection and execute select
		try {

			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			
			// The column list of SELECT is swapped for SELECT_NO_FIELDS, so the count does not
			// depend on the selected columns. This path neither reads the cache nor calls the exit
			// point.
			ps = con.prepareStatement("SELECT COUNT(1) FROM ("
					+ replaceCountPure(getListByCatTpIdStatement) + ")");

			if (categoryTypeID.getGeneralId() == env.getDefaultInt()) {
				ps.setNull(1, Types.INTEGER);
			} else {
				ps.setInt(1, categoryTypeID.getGeneralId());
			}

			if (debugMode)
				env.trace("Method getListByCatTpIdCount: SELECT COUNT(1) FROM ("
						+ replaceCountPure(getListByCatTpIdStatement) + ")" + "    bind => ["
						+ categoryTypeID.getGeneralId() + "]");

			countResult = ps.executeQuery();

			// COUNT always yields exactly one row, so the result of next() is not checked.
			countResult.next();

			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if ((implicitConnectionHandling) && (con != null)) {
				con.close();
			}
		}
	}

	/**
	 * Returns a RTRmCategoryValueAndResourceTpCatDBViewData array with the result set.
	 * 
	 */
	private RTRmCategoryValueAndResourceTpCatDBViewData[] readResultSet(ResultSet rSet)
			throws SQLException {
		Vector rows = new Vector();
		RTRmCategoryValueAndResourceTpCatDBViewData row = null;

		while ((row = readSingleResultSet(rSet)) != null) {
			rows.addElement(row);
		}

		// An empty result set gives a zero-length array, never null.
		RTRmCategoryValueAndResourceTpCatDBViewData[] list = new RTRmCategoryValueAndResourceTpCatDBViewData[rows
				.size()];

		rows.toArray(list);

		return list;
	}

	/**
	 * Returns the next row read from the result set, or null when no rows are left.
	 */
	protected RTRmCategoryValueAndResourceTpCatDBViewData readSingleResultSet(ResultSet rSet)
			throws SQLException {
		// This method advances the cursor itself; callers must not call next() before it.
		if (rSet.next() == false) {
			return null;
		}

		String value = null;
		RTRmCategoryValueAndResourceTpCatDBViewData row = new RTRmCategoryValueAndResourceTpCatDBViewData();

		// property name : categoryValueDataExt.catValue type: String
		value = rSet.getString(1);
		// wasNull refers to the column read just before it, so each check must stay directly after
		// its getter. A SQL NULL becomes the environment default rather than null.
		if (rSet.wasNull()) {
			row.getCategoryValueDataExt().setCatValue(env.getDefaultString());
		} else {
			row.getCategoryValueDataExt().setCatValue(value);
		}

		// property name : categoryValueDataExt.categorySeqId type: int
		row.getCategoryValueDataExt().setCategorySeqId(rSet.getInt(2));
		// getInt returns 0 for SQL NULL, so wasNull is the only way to tell NULL from a stored 0.
		if (rSet.wasNull()) {
			row.getCategoryValueDataExt().setCategorySeqId(env.getDefaultInt());
		}

		// property name : categoryValueDataExt.expDate type: Date
		row.getCategoryValueDataExt().setExpDate(rSet.getTimestamp(3));
		if (rSet.wasNull()) {
			row.getCategoryValueDataExt().setExpDate(env.getDefaultDate());
		}

		return row;
	}

	/**
	 * No rm_resource_tp_cat fields are bound for this view.
	 */
	private void populateRmResourceTpCatPrepareStatement(PreparedStatement ps,
			RTRmCategoryValueAndResourceTpCatDBViewData data) throws SQLException {
	}

	/**
	 * No rm_category_values fields are bound for this view.
	 */
	private void populateRmCategoryValuesPrepareStatement(PreparedStatement ps,
			RTRmCategoryValueAndResourceTpCatDBViewData data) throws SQLException {
	}

	/**
	 * Replace the select statement to "select 1 from rm_resource_tp_cat,
	 * rm_category_values".
	 */
	private String replaceCountPure(String sqlStatement) {

		// Returns the statement unchanged when it does not contain SELECT.
		int selectInd = sqlStatement.indexOf(SELECT);

		if (selectInd != -1) {

			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS
					+ sqlStatement.substring(selectInd + SELECT.length());

		}

		return sqlStatement;
	}

	/**
	 * Replace the select statement to "select 1 from rm_resource_tp_cat,
	 * rm_category_values". Add the given oracle hint after "select".
	 */
	private String replaceCountPure(String sqlStatement, String oracleHint) {

		if (sqlStatement.indexOf(oracleHint) != -1) {
			// drop a hint block of the form "SELECT  /*+ hint */ " as built below
			sqlStatement = sqlStatement.substring(0, 7)
					+ sqlStatement.substring(16 + oracleHint.length());
		}

		int selectInd = sqlStatement.indexOf(SELECT);

		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ "
				+ oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);

		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields
					+ sqlStatement.substring(selectInd + SELECT.length());
		}

		return sqlStatement;
	}

	/**
	 * Obtains a connection from the connection toolkit.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con)
			throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
				context.getUserKey()).createToolkit(context);

		return con = conToolkit.getConnection();
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException x) {
			// Turns the checked ClassNotFoundException into an unchecked error so the lazy lookups
			// above need no throws clause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
		}
	}
}// end of class
