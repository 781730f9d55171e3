/*
 * Reads rows of RM1_CATEGORY_ASSIGNMENTS that match a given RCAS_INDEX into
 * RTRmCategoryAssignmentsDBViewData objects, and can also count those rows.
 * getCategoryValuesByIndex first looks in the ViewFactory cache; on a miss it runs
 * _getCategoryValuesByIndexInternal, which binds the index, maps each row through readResultSet
 * and readSingleResultSet, and hands the array to an exit-point hook before it is cached. The
 * query and count methods use the caller's connection, or open their own from the toolkit and
 * close it when con is null. Static state shared by all instances includes env (replaceable
 * through init), the debug flag fixed at class load, and a name-keyed map of reflected methods.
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
import mellano.rm3g.db.views.data.RTRmCategoryAssignmentsDBViewData;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmCategoryAssignmentsDBView {

	private static final String serviceCode = "---";
	/**
	 * Not final, so init can swap the environment whose default int and string stand for SQL NULL
	 * in binds and reads.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads; changing the factory's debug setting later does not turn
	 * tracing on or off here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	private static final int minToLive = 0;
	/* 
	 * Constant to be used in array processing method's parameters instead of 
	 * array size for processing the entire array
     */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/* 
	 * A HashMap to hold arrayProcessing methods found so far
     */
	private static HashMap arrayProcessingMethods = new HashMap();

	private final static String SELECT =
		"SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX, RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VALUE, RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID, RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID FROM RM1_CATEGORY_ASSIGNMENTS";

	/**
	 * Used by replaceCountPure in place of SELECT, so a count subquery carries a constant column
	 * instead of the four data columns.
	 */
	private final static String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS";

	/**
	 * Looks up a public method of this class by reflection and caches it. The parameters are
	 * (IToolkitContext, Connection, List, String), with a trailing HashMap when isDynamic is true.
	 */
	private static Method getArrayProcessingMethod(
		final String processingMethodName,
		final boolean isDynamic) {
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Class objects are loaded on first use and kept in static fields, so later lookups
			// skip Class.forName.
			final Class clazz =
				rtRmCategoryAssignmentsDBViewClass
					== null
					? (rtRmCategoryAssignmentsDBViewClass =
						loadClass("mellano.rm3g.db.views.RTRmCategoryAssignmentsDBView"))
					: rtRmCategoryAssignmentsDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			if (!isDynamic) {
				parameterTypes =
					new Class[] {
						iToolkitContextClass == null
							? (iToolkitContextClass =
								loadClass(
									"mellano.jf.common.toolkit.IToolkitContext"))
							: iToolkitContextClass,
						connectionClass == null
							? (connectionClass = loadClass("java.sql.Connection"))
							: connectionClass,
						listClass == null
							? (listClass = loadClass("java.util.List"))
							: listClass,
						stringClass == null
							? (stringClass = loadClass("java.lang.String"))
							: stringClass };
				parameterTypesString =
					"IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes =
					new Class[] {
						iToolkitContextClass == null
							? (iToolkitContextClass =
								loadClass(
									"mellano.jf.common.toolkit.IToolkitContext"))
							: iToolkitContextClass,
						connectionClass == null
							? (connectionClass = loadClass("java.sql.Connection"))
							: connectionClass,
						listClass == null
							? (listClass = loadClass("java.util.List"))
							: listClass,
						stringClass == null
							? (stringClass = loadClass("java.lang.String"))
							: stringClass,
						hashMapClass == null
							? (hashMapClass = loadClass("java.util.HashMap"))
							: hashMapClass };
				parameterTypesString =
					"IToolkitContext,Connection,List,String,HashMap";
			}
			// A missing or inaccessible method is rethrown as ArchRuntimeException with the name
			// and parameter list, so callers see an unchecked error rather than a null Method.
			try {
				arrayProcessingMethods.put(
					processingMethodName,
					clazz.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(
					ACMArchErrorMessages
						.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] { processingMethodName, parameterTypesString },
					e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(
					ACMArchErrorMessages
						.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] { processingMethodName, parameterTypesString },
					e);
			}
		}
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Affects every instance, because env is static.
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	public static String getPureSelectStatement() {
		return SELECT;
	}

	//  Gets the categories data by category index
	public RTRmCategoryAssignmentsDBViewData[]
		getCategoryValuesByIndex(
			IToolkitContext context,
			Connection con,
			CategoryIndexInfoExt categoryIndex)
		throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk =
				DVMToolkitFactoryBuilder
					.getFactory(context.getUserKey())
					.createToolkit(context);
		}
		Cacheable cachedObject = null;
		RTRmCategoryAssignmentsDBViewData[] ret = null;
		// Creates the key;
		String key = "RTRmCategoryAssignmentsDBView.getCategoryValuesByIndex";
		key = key + "(id=0)";
		{
			// For category index 5 the key becomes
			// "RTRmCategoryAssignmentsDBView.getCategoryValuesByIndex(id=0),5", so each distinct
			// index gets its own cache entry.
			key = key + ("," + categoryIndex.getCategoryIndex());
		}
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key))
			== null) {
			// On a miss the query runs, and its array is cached and also returned, so later hits
			// return that same array instance.
			ret =
				_getCategoryValuesByIndexInternal(
					context,
					con,
					categoryIndex);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			ret =
				(RTRmCategoryAssignmentsDBViewData[]) cachedObject.getObject();
		}
		return ret;
	}

	private RTRmCategoryAssignmentsDBViewData[]
		_getCategoryValuesByIndexInternal(
			IToolkitContext context,
			Connection con,
			CategoryIndexInfoExt categoryIndex)
		throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk =
				DVMToolkitFactoryBuilder
					.getFactory(context.getUserKey())
					.createToolkit(context);
		}
		final String getCategoryValuesByIndexStatement =
			SELECT
				+ " WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = ?";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			// When no connection is passed in, this method owns the connection it opens and closes
			// it in finally. A caller-supplied connection is left open. The context must then be
			// non-null, because getConnection dereferences it.
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getCategoryValuesByIndexStatement);
			if (tk != null) {
				// The fetch size comes from the DVM toolkit, which exists only when a context was
				// given; otherwise the driver default applies.
				ps.setFetchSize(tk.getFetchSize());
			}

			// The environment's default int is the in-memory marker for NULL, so it is bound as
			// SQL NULL rather than as a number. This mirrors the mapping in readSingleResultSet.
			if (categoryIndex.getCategoryIndex() == env.getDefaultInt()) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				ps.setInt(1, categoryIndex.getCategoryIndex());
			}
			if (debugMode)
				env.trace(
					"Method getCategoryValuesByIndex: "
						+ getCategoryValuesByIndexStatement
						+ "    bind => ["
						+ categoryIndex.getCategoryIndex()
						+ "]");
			rSet = ps.executeQuery();
			RTRmCategoryAssignmentsDBViewData[] result =
				readResultSet(rSet);
			if (debugMode) {
				env.trace(
					"Method getCategoryValuesByIndex: "
						+ result.length
						+ " row(s) selected");
			}
			if (context != null) {
				IExitPointToolkit epToolkit =
					ExitPointToolkitFactoryBuilder
						.getFactory(context.getUserKey())
						.createToolkit(context);
				if (epToolkit != null) {
					// The hook receives the result array before it is returned and cached, so
					// changes it makes to the rows are what callers and later cache hits see.
					epToolkit.callCustomization(
						"dbPostSelectRTRmCategoryAssignmentsDBViewDataList",
						new Object[] { result });
				}
			}
			return result;
		} finally {
			// Closing runs in result set, statement, connection order, so the owned connection is
			// released even when the query or the hook throws.
			if (rSet != null) {
				rSet.close();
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

	/**
	 * Counts rows for the same filter as the select, but bypasses the cache and the exit-point
	 * hook.
	 */
	public long getCategoryValuesByIndexCount(
		IToolkitContext context,
		Connection con,
		CategoryIndexInfoExt categoryIndex)
		throws SQLException, ACMException {
		final String getCategoryValuesByIndexStatement =
			SELECT
				+ " WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = ?";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// replaceCountPure swaps the column list for "SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS".
			// The final SQL is "SELECT COUNT(1) FROM (SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS WHERE
			// RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = ?)", and its single placeholder is still
			// parameter 1.
			ps =
				con.prepareStatement(
					"SELECT COUNT(1) FROM ("
						+ replaceCountPure(getCategoryValuesByIndexStatement)
						+ ")");
			if (categoryIndex.getCategoryIndex() == env.getDefaultInt()) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				ps.setInt(1, categoryIndex.getCategoryIndex());
			}
			if (debugMode) {
				env.trace(
					"Method getCategoryValuesByIndexCount: "
						+ "SELECT COUNT(1) FROM ("
						+ replaceCountPure(getCategoryValuesByIndexStatement)
						+ ")    bind => ["
						+ categoryIndex.getCategoryIndex()
						+ "]");
			}
			countResult = ps.executeQuery();
			// An aggregate COUNT without GROUP BY always yields exactly one row, so the return of
			// next() is not checked.
			countResult.next();
			return countResult.getLong(1);
		} finally {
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

	/**
	 * Calls readSingleResultSet until it returns null, which marks the end of the cursor. An empty
	 * result gives a zero-length array, never null.
	 */
	private RTRmCategoryAssignmentsDBViewData[]
		readResultSet(final ResultSet rSet)
		throws SQLException {
		Vector v = new Vector();
		RTRmCategoryAssignmentsDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}
		RTRmCategoryAssignmentsDBViewData list[] = new RTRmCategoryAssignmentsDBViewData[v.size()];
		v.toArray(list);
		return list;
	}

	protected RTRmCategoryAssignmentsDBViewData
		readSingleResultSet(final ResultSet rSet)
		throws SQLException {
		// Advances the cursor itself, so callers must not call next() before this method.
		if (!rSet.next()) {
			return null;
		}
		String str = null;
		RTRmCategoryAssignmentsDBViewData row =
			new RTRmCategoryAssignmentsDBViewData();
		//Extracting dto member value    row.getCategoryAssignmentsInfoExt().getCategoryIndex() : from the field RCAS_INDEX of the class mellano.rm3g.db.views.data.RTRmCategoryAssignmentsDBViewData
		row.getCategoryAssignmentsInfoExt().setCategoryIndex(rSet.getInt(1));
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after each getter to
		// tell a real 0 from NULL. NULL is then replaced by env's default int.
		if (rSet.wasNull()) {
			row.getCategoryAssignmentsInfoExt().setCategoryIndex(
				env.getDefaultInt());
		}
		//Extracting dto member value    row.getCategoryAssignmentsInfoExt().getCategoryValue() : from the field RCAS_CATEGORY_VALUE of the class mellano.rm3g.db.views.data.RTRmCategoryAssignmentsDBViewData
		str = rSet.getString(2);
		if (rSet.wasNull()) {
			row.getCategoryAssignmentsInfoExt().setCategoryValue(
				env.getDefaultString());
		} else {
			row.getCategoryAssignmentsInfoExt().setCategoryValue(str);
		}
		//Extracting dto member value    row.getCategoryAssignmentsInfoExt().getCategoryValueId() : from the field RCAS_CATEGORY_VAL_ID of the class mellano.rm3g.db.views.data.RTRmCategoryAssignmentsDBViewData
		row.getCategoryAssignmentsInfoExt().setCategoryValueId(rSet.getInt(3));
		if (rSet.wasNull()) {
			row.getCategoryAssignmentsInfoExt().setCategoryValueId(
				env.getDefaultInt());
		}
		//Extracting dto member value    row.getCategoryAssignmentsInfoExt().getResourceTypeId() : from the field RCAS_RESOURCE_TP_ID of the class mellano.rm3g.db.views.data.RTRmCategoryAssignmentsDBViewData
		row.getCategoryAssignmentsInfoExt().setResourceTypeId(rSet.getInt(4));
		if (rSet.wasNull()) {
			row.getCategoryAssignmentsInfoExt().setResourceTypeId(
				env.getDefaultInt());
		}
		return row;
	}

	private void populateRm1CategoryAssignmentsPrepareStatement(
		PreparedStatement ps,
		RTRmCategoryAssignmentsDBViewData data)
		throws SQLException {
	}

	/**
	 * Swaps only the first occurrence of the full SELECT text and keeps any prefix and the WHERE
	 * suffix. A statement that lacks that exact text is returned unchanged.
	 */
	private String replaceCountPure(final String sqlStatement) {
		final int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd)
				+ SELECT_NO_FIELDS
				+ sqlStatement.substring(selectInd + SELECT.length());
		} else {
			return sqlStatement;
		}
	}

	private String replaceCountPure(
		final String sqlStatement,
		final String oracleHint) {
		String sqlStatement1 = sqlStatement;
		// Strips an existing hint block before the hinted count select is built
		if (sqlStatement1.indexOf(oracleHint) != -1) {
			sqlStatement1 =
				sqlStatement1.substring(0, "SELECT ".length())
					+ sqlStatement1.substring(
						"SELECT  /*+ ".length() + oracleHint.length() + " */ ".length());
		}
		final int selectInd = sqlStatement1.indexOf(SELECT);
		final String selectNoFields =
			SELECT_NO_FIELDS.substring(0, "SELECT ".length())
				+ " /*+ "
				+ oracleHint
				+ " */ "
				+ SELECT_NO_FIELDS.substring("SELECT ".length());
		if (selectInd != -1) {
			return sqlStatement1.substring(0, selectInd)
				+ selectNoFields
				+ sqlStatement1.substring(selectInd + SELECT.length());
		} else {
			return sqlStatement1;
		}
	}

	/**
	 * The con argument is not read; a new connection always comes from the connection toolkit for
	 * the context's user key.
	 */
	private final Connection getConnection(
		final IToolkitContext context,
		Connection con)
		throws ACMException {
		final IConnectionToolkit conToolkit =
			ConnectionToolkitFactoryBuilder
				.getFactory(context.getUserKey())
				.createToolkit(context);
		return conToolkit.getConnection();
	}
	private static Class rtRmCategoryAssignmentsDBViewClass ;
	private static Class iToolkitContextClass ;
	private static Class connectionClass ;
	private static Class listClass ;
	private static Class stringClass ;
	private static Class hashMapClass ;
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, keeping the original
	 * as its cause, so static initialisers and ternaries can call it without a try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
