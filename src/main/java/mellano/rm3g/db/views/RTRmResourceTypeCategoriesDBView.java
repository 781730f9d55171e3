/*
 * Reads the resource-type category rows for one resource type from a join of RM_RESOURCE_TP_CAT
 * and RM_RESOURCE_TYPE, skipping rows whose expiry date lies before the environment's run date.
 * getList serves repeated requests from the shared ViewFactory cache and otherwise calls
 * _getListInternal, which prepares the query, binds the entity type, maps each row through
 * readResultSet and readSingleResultSet, and hands the array to a customization exit point.
 * getListCount wraps the same query in COUNT(1) after replaceCountPure swaps its select list for a
 * constant. Both query methods open and close their own connection when the caller passes none,
 * and all of them read the static env, which supplies run date, date format and default values and
 * can be swapped by init.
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
import mellano.rm3g.db.views.data.RTRmResourceTypeCategoriesDBViewData;
import mellano.rm3g.internaldatatypes.TypeInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds no instance fields; every query reads the static env and the shared ViewFactory cache, so
 * any instance behaves like any other.
 */
public class RTRmResourceTypeCategoriesDBView {
   //
    //    Service Code for this View
    //
    private static final String serviceCode = "---";

    //    The Environment Object for this View
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    //    Debug mode for this View
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    //     minimal Time the cached objects stay in the cache, before being purged
    private static final int minToLive = 0;

    //     marker value for accumulated array processing
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    //     maps a string containing the array processing method name to the method object
    private static HashMap arrayProcessingMethods = new HashMap();

    //
    //    select clause of this View
    //
    private static final String SELECT =
         "SELECT RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID, RM_RESOURCE_TP_CAT.RRTC_ID, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TP_CAT.RRTC_EXP_DATE FROM RM_RESOURCE_TP_CAT, RM_RESOURCE_TYPE";

    /**
     * replaceCountPure puts this text in place of SELECT, so a count subquery yields a constant
     * per row instead of the four columns; because the whole SELECT text is replaced, this string
     * supplies the FROM list itself.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_RESOURCE_TP_CAT,RM_RESOURCE_TYPE";
     /**
         * This method is used to find the method object for a dynamic or non-dynamic array processing method
         * 
         * @param processingMethodName
         *            String
         * @param isDynamic
         *            boolean
    
         * @return Method
         */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
         Method method = null;
         // Lookups are memoized in arrayProcessingMethods by method name, so only a miss reaches
         // the reflective search below.
         if (null == (method = (Method) arrayProcessingMethods.get(processingMethodName))) {
              // Each Class field is resolved through classForName on first need and stored, so
              // later misses reuse it.
              java.lang.Class fromClass =
                   ((RTRmResourceTypeCategoriesDBViewClass != null)
                        ? RTRmResourceTypeCategoriesDBViewClass
                        : (RTRmResourceTypeCategoriesDBViewClass = classForName("mellano.rm3g.db.views.RTRmResourceTypeCategoriesDBView")));

              java.lang.Class[] parameterTypes;
              String types;
              // Non-dynamic methods take (IToolkitContext, Connection, List, String); dynamic ones
              // take the same four plus a trailing HashMap. The types string only feeds the error
              // message.
              if (!isDynamic) {
                   parameterTypes = new java.lang.Class[] { 
                                   (iToolkitContextClass != null)
                                        ? iToolkitContextClass
                                        : (iToolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")),
(connectionClass != null)
                                        ? connectionClass
                                        : (connectionClass = classForName("java.sql.Connection")),
                                   (listClass != null) ? listClass : (listClass = classForName("java.util.List")),
                                   (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))};
                    types = "IToolkitContext.class, Connection.class, List.class, String.class";
              } else {
                   parameterTypes = new java.lang.Class[] { 
                                   (iToolkitContextClass != null)
                                        ? iToolkitContextClass
                                        : (iToolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")),
(connectionClass != null)
                                        ? connectionClass
                                        : (connectionClass = classForName("java.sql.Connection")),
                                   (listClass != null) ? listClass : (listClass = classForName("java.util.List")),
                                   (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                             (hashMapClass != null) ? hashMapClass : (hashMapClass = classForName("java.util.HashMap"))};
                    types = "IToolkitContext,Connection,List,String,HashMap";
              }
              try {
                   // getMethod finds only public methods, inherited ones included; the result is
                   // stored before being returned.
                   method = fromClass.getMethod(processingMethodName, parameterTypes);
                   arrayProcessingMethods.put(processingMethodName, method);
              } catch (SecurityException e) {
                   // Both reflective failures become the unchecked ArchRuntimeException carrying
                   // the method name and expected parameter list, so callers need no throws
                   // clause.
                   throw new ArchRuntimeException(
                        ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                        
new Object[] { processingMethodName, types }, e);
              } catch (NoSuchMethodException e) {
                   throw new ArchRuntimeException(
                        ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                         new Object[] { processingMethodName, types }, e);
              }
         }

         return method;
    }

    //    lazily loaded classes used for the reflective method lookup
    static Class RTRmResourceTypeCategoriesDBViewClass;
    static Class iToolkitContextClass;
      static Class connectionClass;
      static Class listClass;
      static Class stringClass;
      static Class hashMapClass;

    /**
     * Constructor for RTRmResourceTypeCategoriesDBView.
     */
    public RTRmResourceTypeCategoriesDBView() {
        super();
    }

    /**
     * Replaces the environment object used by this View.
     */
    public static void init(AppEnviroment otherEnv) {
        // Every later call, on any instance, reads the new env, so cache keys built afterwards use
        // its run date and date format.
        env = otherEnv;
    }

    /**
     * This method returns the pure select statement of this View
     * (WITHOUT any "WHERE" or "ORDER BY" clause!)
     * 
     * @return     java.lang.String
     */
    public static String getPureSelectStatement() {
        // The text ends after the FROM list, so a caller appending conditions must supply its own
        // WHERE keyword.
        return SELECT;
    }

    public RTRmResourceTypeCategoriesDBViewData[] getList(IToolkitContext context, Connection con, TypeInfoExt resourceType)
        throws SQLException, ACMException {
        //
        // Get a reference to the DVM Toolkit
        //
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmResourceTypeCategoriesDBViewData[] ret = null;
        String key = "RTRmResourceTypeCategoriesDBView.getList";
        key = key + "(id=" + minToLive + ")";
        // Java string concatenation turns a null entity type into the text "null" here, so such
        // calls still get a distinct key.
        key += "," + resourceType.getEntityType();
        key += "," + env.getRunDate() + "," + env.getDateFormat();
        // The cache key holds the entity type, run date and date format, e.g.
        // "RTRmResourceTypeCategoriesDBView.getList(id=0),X,<run date>,<format>" for type X. The
        // connection is not part of it, so a call with a different run date queries again.
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // On a miss the result is stored even when it is an empty array, so an empty answer is
            // also served from the cache afterwards.
            ret = _getListInternal(context, con, resourceType);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTypeCategoriesDBViewData[]) cachedObject.getObject();
        }
        return ret;
    }

    /**
     * Runs the query with no cache involvement; getList is the caller that adds caching around it.
     */
    private RTRmResourceTypeCategoriesDBViewData[] _getListInternal(IToolkitContext context, Connection con, TypeInfoExt resourceType) throws SQLException, ACMException {
        //
        // Get a reference to the DVM Toolkit in order to get the fetch size
        //
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // Only the entity type is a bind parameter (index 1); run date and date format are
        // concatenated into the SQL text, so a row is kept when its expiry is null or on or after
        // the run date as parsed with that format.
        String getListStatement = 
//************* Primary Where Clause
             "SELECT RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID, RM_RESOURCE_TP_CAT.RRTC_ID, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TP_CAT.RRTC_EXP_DATE FROM RM_RESOURCE_TP_CAT, RM_RESOURCE_TYPE WHERE " + " RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = RM_RESOURCE_TYPE.RRT_ID AND RM_RESOURCE_TYPE.RRT_TYPE = ?" + " AND ((RM_RESOURCE_TP_CAT.RRTC_EXP_DATE IS NULL) OR   (RM_RESOURCE_TP_CAT.RRTC_EXP_DATE >=  TO_DATE('" +
                  env.getRunDate() + "','" + env.getDateFormat() + "'))) ";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // implicitConnectionHandling records that this method opened the connection, so the
            // finally block closes only a connection it owns.
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(getListStatement);
            // Without a context there is no toolkit, and the driver's default fetch size applies.
            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            
            // An entity type equal to env's default string is treated like null and bound as SQL
            // NULL; since RRT_TYPE = NULL is never true in SQL, such a call returns no rows.
            if (resourceType.getEntityType() != null && !resourceType.getEntityType().equals(env.getDefaultString())) {
                ps.setString(1, resourceType.getEntityType());
            } else {
                ps.setNull(1, Types.VARCHAR);
            }
            
            if (debugMode) {
                env.trace(
                    "Method getList: "
                        + 
                         getListStatement + "    bind => [" + resourceType.getEntityType() + "]");
                    
            }
            rSet = ps.executeQuery();
            // readResultSet reads the cursor to its end, so rSet is exhausted by the time it is
            // closed.
            RTRmResourceTypeCategoriesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace("Method getList: " + result.length + " row(s) selected");
            }

            // The exit point runs before the array goes back to getList, which means it runs
            // before getList stores the array in the cache.
            if (context != null) {
                IExitPointToolkit epToolkit =
                ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                     epToolkit.callCustomization("dbPostSelectRTRmResourceTypeCategoriesDBViewDataList", new Object[] { result });
                }
            }
            return result;
        } finally {
            // Closing runs on success and on exceptions alike, in reverse order of opening: result
            // set, statement, then the connection if this method opened it.
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            //
            // If the connection was not established by this method then it
            // must not be closed! (the responsibility to establish the connection
            // is with the caller)
            //
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }
    
    /**
     * Unlike getList, this is never cached, sets no fetch size and calls no exit point.
     */
    public long getListCount(
        IToolkitContext context,
        Connection con,
        TypeInfoExt resourceType)
        throws SQLException, ACMException {
        
        // This text must start with the exact SELECT constant, or replaceCountPure finds no match
        // and the subquery keeps all four columns.
        String getListStatement = 
//************* Primary Where Clause
             "SELECT RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID, RM_RESOURCE_TP_CAT.RRTC_ID, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TP_CAT.RRTC_EXP_DATE FROM RM_RESOURCE_TP_CAT, RM_RESOURCE_TYPE WHERE " + " RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = RM_RESOURCE_TYPE.RRT_ID AND RM_RESOURCE_TYPE.RRT_TYPE = ?" + " AND ((RM_RESOURCE_TP_CAT.RRTC_EXP_DATE IS NULL) OR   (RM_RESOURCE_TP_CAT.RRTC_EXP_DATE >=  TO_DATE('" +
                  env.getRunDate() + "','" + env.getDateFormat() + "'))) ";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // After replacement the statement reads "SELECT COUNT(1) FROM (SELECT 1 FROM
            // RM_RESOURCE_TP_CAT,RM_RESOURCE_TYPE WHERE ...)", still with a single ? at index 1.
            ps =
                con.prepareStatement(
                    "SELECT COUNT(1) FROM ("
                        + replaceCountPure(getListStatement)
                        + ")");
                        
            
            if (resourceType.getEntityType() != null && !resourceType.getEntityType().equals(env.getDefaultString())) {
                ps.setString(1, resourceType.getEntityType());
            } else {
                ps.setNull(1, Types.VARCHAR);
            }
            
            if (debugMode) {
                env.trace(
                    "Method getListCount: SELECT COUNT(1) FROM ("
                        + replaceCountPure(getListStatement)
                        + ")" + "    bind => [" + resourceType.getEntityType() + "]");
                 
            }
            countResult = ps.executeQuery();
            // A COUNT with no GROUP BY always returns exactly one row, so the result of next() is
            // not checked.
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * A Vector collects an unknown number of rows; copying into a presized typed array gives a
     * zero-length array, not null, when no row matches.
     */
    private RTRmResourceTypeCategoriesDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
        Vector v = new Vector();
        RTRmResourceTypeCategoriesDBViewData row = null;
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        RTRmResourceTypeCategoriesDBViewData[] list = new RTRmResourceTypeCategoriesDBViewData[v.size()];
        list = (RTRmResourceTypeCategoriesDBViewData[]) v.toArray(list);
        return list;
    }

    /**
     * Returns null once the cursor has no more rows, which ends the loop in readResultSet;
     * protected, so a subclass can change the row mapping.
     */
    protected RTRmResourceTypeCategoriesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
        if (!rSet.next()) {
            return null;
        } else {
            String stringValue = null;
            RTRmResourceTypeCategoriesDBViewData row = new RTRmResourceTypeCategoriesDBViewData();
            // Columns are read by position in SELECT order; getInt returns 0 for SQL NULL, so the
            // wasNull check swaps in env.getDefaultInt(), e.g. a NULL RRTC_CAT_TP_ID becomes the
            // default int, not 0.
            row.getResourceTypeCategoryInfoExt().setCategoryTypeId(rSet.getInt(1));
            if (rSet.wasNull()) {
                row.getResourceTypeCategoryInfoExt().setCategoryTypeId(env.getDefaultInt());
            }
            row.getResourceTypeCategoryInfoExt().setRelationId(rSet.getInt(2));
            if (rSet.wasNull()) {
                row.getResourceTypeCategoryInfoExt().setRelationId(env.getDefaultInt());
            }
            row.getResourceTypeCategoryInfoExt().setResourceTypeId(rSet.getInt(3));
            if (rSet.wasNull()) {
                row.getResourceTypeCategoryInfoExt().setResourceTypeId(env.getDefaultInt());
            }
            // getTimestamp returns null for SQL NULL, so rows the filter kept for a null expiry
            // come back carrying env's default date.
            row.getResourceTypeCategoryInfoExt().setRscExpDate(rSet.getTimestamp(4));
            if (rSet.wasNull()) {
                row.getResourceTypeCategoryInfoExt().setRscExpDate(env.getDefaultDate());
            }

            return row;
        }
    }
    
    /**
     * Prepare statement hook for the RM_RESOURCE_TP_CAT table; binds nothing.
     */
    private void populateRmResourceTpCatPrepareStatement(PreparedStatement ps, RTRmResourceTypeCategoriesDBViewData data) throws SQLException {
        
    }
    
    /**
     * Prepare statement hook for the RM_RESOURCE_TYPE table; binds nothing.
     */
    private void populateRmResourceTypePrepareStatement(PreparedStatement ps, RTRmResourceTypeCategoriesDBViewData data) throws SQLException {
        
    }
    
    /**
     * Finds the SELECT text anywhere in the statement and swaps it for SELECT_NO_FIELDS; with no
     * match the statement is returned unchanged.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd = sqlStatement.indexOf(SELECT);
          
        if (selectInd != -1) {
                sqlStatement =
                 sqlStatement.substring(0, selectInd)
                   + SELECT_NO_FIELDS
                   + sqlStatement.substring(
                    selectInd + SELECT.length());
        }
        return sqlStatement;     
    }
    
    private String replaceCountPure(String sqlStatement, String oracleHint) {
        
        if (sqlStatement.indexOf(oracleHint) != -1) {
                sqlStatement =
                         sqlStatement.substring(0, 7) +
                         sqlStatement.substring(7 + 9 + oracleHint.length());
        }
              
        int selectInd = sqlStatement.indexOf(SELECT);
        // Rebuilds the constant select with the same hint placed after "SELECT ", so the count
        // subquery keeps the hint the original statement carried.
        String selectNoFields = 
         (SELECT_NO_FIELDS.substring(0,7) +
                " /*+ " +
                oracleHint + " */ " +
                SELECT_NO_FIELDS.substring(7));
                
        if (selectInd != -1) {
                 sqlStatement =
                            sqlStatement.substring(0, selectInd)
                              + selectNoFields
                              + sqlStatement.substring(
                              selectInd + SELECT.length());
        }
        return sqlStatement;     
    }
    
    /**
     * This method is used generate a connection instance to the database
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
        // The context is dereferenced here, so a caller passing a null connection must pass a
        // non-null context.
        IConnectionToolkit conToolkit =
            ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
                context);
        return conToolkit.getConnection();
    }
    
      /**
       * Returns the class pointed by the string (reflection).
       * @param className java.lang.String
       * @return java.lang.Class
       */
    static java.lang.Class classForName(String className)  {
        try {
           return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException classNotFoundException) {
           // Rethrowing as the unchecked NoClassDefFoundError, with the original exception as
           // cause, lets the lazy Class-field assignments call this method inline, without a try
           // block.
           throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(classNotFoundException);
        }
    }
    
}
