/*
 * Reads package type content rows from RM_PACKAGE_TYPE_CONT for one package type id and maps each
 * row into an RTRmPackageTypeContDBViewData. The public list method checks the ViewFactory cache
 * first. Only on a miss does it run the query through the internal method, which binds the id,
 * reads every row via readResultSet and readSingleResultSet, then hands the array to an exit point
 * customization. A count method reuses the same WHERE clause but swaps the column list for a
 * constant. The static env supplies default sentinel values and tracing, and a connection is
 * opened here only when the caller passes none.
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
import mellano.rm3g.db.views.data.RTRmPackageTypeContDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

public class RTRmPackageTypeContDBView {
	private static final String serviceCode		= "---";
	/**
	 * Shared by every instance and replaced by init; the default int, byte and string it supplies
	 * stand in for SQL NULL when binding and reading.
	 */
	private static AppEnviroment env			= ViewFactory.getInstance().getEnv();
	private static final boolean debugMode		= ViewFactory.getInstance().getDebugMode();
	private static final int minToLive 				= 0;
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Maps a method name to its reflected Method, keyed by name only, so the parameter list used
	 * by the first lookup decides what later lookups return, whatever isDynamic says.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();
	/**
	 * Lazily finds a public method of this class by name, taking IToolkitContext, Connection, List
	 * and String, plus HashMap when isDynamic is true; lookup failures are wrapped in an
	 * ArchRuntimeException naming the method and its parameter list.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class is loaded once into its static field and reused afterwards.
			Class viewClass = packageTypeContViewClass == null ? (packageTypeContViewClass = loadClass("mellano.rm3g.db.views.RTRmPackageTypeContDBView")) : packageTypeContViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			if (!isDynamic) {
				parameterTypes = new Class[] {
					toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
					connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass,
					listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
					stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
				};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[] {
					toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
					connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass,
					listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
					stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
					hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass,
				};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}

			try {
				arrayProcessingMethods.put(processingMethodName, viewClass.getMethod(processingMethodName, parameterTypes));
			} catch(SecurityException e) {
				throw new ArchRuntimeException(	ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
												new Object[] {
													processingMethodName,
													parameterTypesString,
												}, e);
			} catch(NoSuchMethodException e) {
				throw new ArchRuntimeException(	ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
												new Object[] {
													processingMethodName,
													parameterTypesString,
												}, e);
			}
		}
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}
	
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	/**
	 * Column order matters because readSingleResultSet reads by position 1 to 6. Column 5 is the
	 * component name, taken from RM_RESOURCE_TYPE when the component type is RESOURCE and from
	 * RM_PACKAGE_TYPE when it is PACKAGE; for any other type decode yields NULL.
	 */
	private static final String SELECT = "SELECT " +
"RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_QTY, " +
"RM_PACKAGE_TYPE_CONT.RPTC_POPULATE_IND, " +
"RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, " +
"RM_PACKAGE_TYPE_CONT.RPTC_GEN_BY_CMP_TP, " +
"( decode (  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, 'RESOURCE'," +
"( select RM_RESOURCE_TYPE.RRT_TYPE " + 
" from RM_RESOURCE_TYPE " + 
" where RM_RESOURCE_TYPE.RRT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) , 'PACKAGE', " +
"( select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME " +
"from RM_PACKAGE_TYPE " +
"where RM_PACKAGE_TYPE.RPT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) )), " +
"RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID " +
"FROM RM_PACKAGE_TYPE_CONT";
	/**
	 * Put in place of SELECT by replaceCountPure so a count subquery skips the column list and its
	 * decode subqueries.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PACKAGE_TYPE_CONT";
	
	public static String getPureSelectStatement() {
		return SELECT;
	}

	/**
	 * Returns the cached array when one exists for this id; otherwise it queries, stores the
	 * result under the key and returns it. generalIdInfo must be non-null, since its id is read
	 * before any query.
	 */
	public RTRmPackageTypeContDBViewData[] getListByPackageTypeId(IToolkitContext context,Connection con,GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if(context != null) {
            tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmPackageTypeContDBViewData[] ret = null;
        String key = "RTRmPackageTypeContDBView.getListByPackageTypeId";
        // The key always carries id=0 followed by the general id; for id 42 it is
        // RTRmPackageTypeContDBView.getListByPackageTypeId(id=0),42.
        key = key + "(id=" + (0) + ")";

		key += "," + generalIdInfo.getGeneralId();
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = this._getListByPackageTypeIdInternal(context,con,generalIdInfo);
			cachedObject = new CachedObject(ret,key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmPackageTypeContDBViewData[])cachedObject.getObject();
        }
        return ret;
	}

	/**
	 * Runs the query for one package type id. When con is null, a connection is obtained from
	 * context, which must then be non-null, and is closed in the finally block; a connection
	 * passed in is left open.
	 */
	private RTRmPackageTypeContDBViewData[] _getListByPackageTypeIdInternal(IToolkitContext context,Connection con,GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if(context != null) {
            tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
		String getListByPackageTypeIdStatement = SELECT +
" where RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID = ?";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}
			
			ps = con.prepareStatement(getListByPackageTypeIdStatement);

            if(tk != null) {
                // Fetch size comes from the DVM toolkit only when a context is given; otherwise
                // the driver default applies.
                ps.setFetchSize(tk.getFetchSize());
            }

			

			// The environment's default int means no id, so NULL is bound; an SQL comparison with
			// NULL is never true, so that case selects no rows.
			if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
				ps.setNull(1,Types.INTEGER);
			} else {
				ps.setInt(1,generalIdInfo.getGeneralId());
			}

			if (debugMode) {env.trace("Method getListByPackageTypeId: " + getListByPackageTypeIdStatement + "    bind => [" + generalIdInfo.getGeneralId() + "]");}
			rSet = ps.executeQuery();

            RTRmPackageTypeContDBViewData[] result = this.readResultSet(rSet);
			if (debugMode) {env.trace("Method getListByPackageTypeId: " + result.length + " row(s) selected");}
            // The customization receives the finished array before it is returned, and so before
            // the public method caches it.
            if(context != null) {
                IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if(epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRTRmPackageTypeContDBViewDataList",new Object[] {result});
                }
            }
			return result;
		} finally {
			// Resources close in reverse order of opening: result set, then statement, then the
			// connection only if this method opened it.
			if(rSet != null) {
				rSet.close();
			}
			if(ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * Counts the rows the list query would return, bypassing the cache. The SQL becomes SELECT
	 * COUNT(1) FROM (SELECT 1 FROM RM_PACKAGE_TYPE_CONT where
	 * RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID = ?), with the id bound the same way as in the list
	 * query.
	 */
	public long getListByPackageTypeIdCount(IToolkitContext context,Connection con,GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
		String getListByPackageTypeIdStatement = SELECT +
" where RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID = ?";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}
			
			ps = con.prepareStatement(	"SELECT COUNT(1) FROM (" +
										replaceCountPure(getListByPackageTypeIdStatement) +
										")");

			if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
				ps.setNull(1,Types.INTEGER);
			} else {
				ps.setInt(1,generalIdInfo.getGeneralId());
			}

			if (debugMode) {env.trace("Method getListByPackageTypeIdCount: SELECT COUNT(1) FROM (" + replaceCountPure(getListByPackageTypeIdStatement) + ")    bind => [" + generalIdInfo.getGeneralId() + "]");}
			countResult = ps.executeQuery();

			// COUNT without GROUP BY always yields exactly one row, so the result of next() is not
			// checked.
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if(countResult != null) {
				countResult.close();
			}
			if(ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * Collects rows until readSingleResultSet returns null; an empty result gives a zero-length
	 * array, not null.
	 */
	private RTRmPackageTypeContDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
		Vector v = new Vector();
		RTRmPackageTypeContDBViewData row = null;
		while ( (row = this.readSingleResultSet(rSet)) != null ) {
			v.addElement(row);
		}

        RTRmPackageTypeContDBViewData[] list = new RTRmPackageTypeContDBViewData[v.size()];
		v.toArray(list);
		return list;
	}

	/**
	 * Advances the cursor one row and returns null once past the last row. Being protected, it
	 * lets a subclass change the mapping.
	 */
	protected RTRmPackageTypeContDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {

		if (! rSet.next()) return null;

		String str = null;
		
        RTRmPackageTypeContDBViewData row = new RTRmPackageTypeContDBViewData();

        // getInt returns 0 for SQL NULL, so wasNull is needed to tell NULL from a real 0 and store
        // the default int instead.
        row.getPackageTypeContentExt().setComponentQuantity(rSet.getInt(1));
		if (rSet.wasNull()) {
			row.getPackageTypeContentExt().setComponentQuantity(env.getDefaultInt());
		}
		
			str = rSet.getString(2);

			if(rSet.wasNull()) {
				row.getPackageTypeContentExt().setPopolateValueIndicator(env.getDefaultByte());
			} else {
				// Only the first character of the indicator is kept, cast to a byte.
				row.getPackageTypeContentExt().setPopolateValueIndicator((byte)str.charAt(0));
			}

			str = rSet.getString(3);

			if(rSet.wasNull()) {
				row.getPackageTypeContentExt().setComponentType(env.getDefaultString());
			} else {
				row.getPackageTypeContentExt().setComponentType(str);
			}

			str = rSet.getString(4);

			if(rSet.wasNull()) {
				row.getPackageTypeContentExt().setGenerateByComponentType(env.getDefaultString());
			} else {
				row.getPackageTypeContentExt().setGenerateByComponentType(str);
			}

        // Column 6 is read before column 5; reads are positional, so their order need not follow
        // the SELECT list.
        row.getPackageTypeContentExt().setComponentNameId(rSet.getInt(6));
		if (rSet.wasNull()) {
			row.getPackageTypeContentExt().setComponentNameId(env.getDefaultInt());
		}
		
			str = rSet.getString(5);

			if(rSet.wasNull()) {
				row.getPackageTypeContentExt().setComponentName(env.getDefaultString());
			} else {
				// The name is trimmed, unlike the other string columns, which are stored as read.
				row.getPackageTypeContentExt().setComponentName(str.trim());
			}

        return row;
	}

	private void populateRmPackageTypeContPrepareStatement(PreparedStatement ps, RTRmPackageTypeContDBViewData data) throws SQLException {
	}

	/**
	 * Replaces the first occurrence of SELECT with SELECT_NO_FIELDS, keeping any text before it
	 * and the WHERE clause after it; a statement without SELECT is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		int selectInd = sqlStatement.indexOf(SELECT);
		if(selectInd != -1) {
			return sqlStatement.substring(0,selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
		} else {
			return sqlStatement;
		}
	}
	
	private String replaceCountPure(String sqlStatement, String oracleHint) {
		if(sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16 + oracleHint.length());
		}
		
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if(selectInd != -1) {
			return sqlStatement.substring(0,selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		} else {
			return sqlStatement;
		}
	}

	/**
	 * Ignores the con argument and asks the connection toolkit for a connection; context must be
	 * non-null.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		IConnectionToolkit conToolkit = (IConnectionToolkit)ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

    static Class packageTypeContViewClass;
    static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, keeping it as the cause, so callers
	 * need not handle a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}


}
