/*
 * Reads lifecycle-activity rows from RM_LIFE_CYCLE_ACT for a resource type or a package type,
 * optionally narrowed by activity and origin status, and maps each row to an
 * RTRmLifeCycleActivitiesDBViewData. Each public list method forms a cache key from its arguments.
 * On a miss it calls a private twin that prepares the SQL, binds the ids, maps rows through
 * readResultSet and readSingleResultSet, and hands the array to a customization exit point. Count
 * methods wrap the same filters in SELECT COUNT(1) and bypass the cache. All methods share the
 * static env and debugMode, and they close only connections they opened themselves.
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
import mellano.rm3g.db.views.data.RTRmLifeCycleActivitiesDBViewData;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Instances hold no fields of their own. Every method works from its arguments plus the static
 * env, debugMode and the ViewFactory singleton's cache, so one instance can serve any number of
 * callers.
 */
public class RTRmLifeCycleActivitiesDBView {

    private static final String serviceCode = "---";

    //Any code calling methods in this view should ensure this env is up to date.
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads. Unlike env, init does not refresh it, so SQL and bind
     * tracing stays on or off for the life of the class.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * Lifetime value handed to each CachedObject built by the six cached list methods, so all of
     * them share one setting. The count methods never touch the cache.
     */
    private static final int minToLive = 0;

    /**
     * Swaps the environment shared by every instance. Later calls use otherEnv's default int to
     * decide which ids bind as SQL NULL, its default byte and string to fill null columns, and its
     * trace output.
     */
    public static void init(AppEnviroment otherEnv) {
        env = otherEnv;
    }

    /**
     * Column order here fixes the indexes readSingleResultSet reads: 1 to 3 are the indicators and
     * pool treatment, 4 is the row id, then come name/id pairs for activity (5,6), origin status
     * (7,8) and target status (9,10). Each name is looked up in RM_DICTIONARY by a scalar
     * subquery. replaceCountPure searches for this exact text inside a built statement, so every
     * WHERE clause must be appended after it unchanged.
     */
    private static final String SELECT = "SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT";
    /**
     * Substituted for SELECT in count queries, so the inner query yields a constant per row
     * instead of running the three RM_DICTIONARY lookups.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_LIFE_CYCLE_ACT";

    /**
     * Returns the bare column list with no WHERE clause, for callers that want rows shaped like
     * the ones this view reads.
     */
    public static String getPureSelectStatement() {
       return SELECT;
    }

    private static HashMap arrayProcessingMethods = new HashMap();
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    //Lazily resolved classes used for the reflective method lookup
    static Class rmLifeCycleActivitiesDBViewClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

    /**
     * Gets the specified array processing method.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        //Try to get the requested method stored in a hashtable
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            //Resolve the class and the parameter types of the method
            Class adapterClass = rmLifeCycleActivitiesDBViewClass == null ? (rmLifeCycleActivitiesDBViewClass = classForName("mellano.rm3g.db.views.RTRmLifeCycleActivitiesDBView")) : rmLifeCycleActivitiesDBViewClass;
            Class[] parameterTypes = null;
            String parameterTypesString = null;
            if (!isDynamic) {
                parameterTypes = new Class[]{toolkitContextClass == null ? (toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass, listClass == null ? (listClass = classForName("java.util.List")) : listClass, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass};
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[]{toolkitContextClass == null ? (toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass, listClass == null ? (listClass = classForName("java.util.List")) : listClass, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, hashMapClass == null ? (hashMapClass = classForName("java.util.HashMap")) : hashMapClass};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            try {
                arrayProcessingMethods.put(processingMethodName, adapterClass.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException secex) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, secex);
            } catch (NoSuchMethodException nsmex) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, nsmex);
            }
        }
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Method Name:  getResourceActivityList
     *
     * Construction information:
     *     Protection: public
     */
    public RTRmLifeCycleActivitiesDBViewData[] getResourceActivityList(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmLifeCycleActivitiesDBViewData[] ret = null;
        // The key encodes the method name, an overload number and each filter id, so no two
        // overloads share an entry. For type 12, activity 7 and status 3 it reads
        // RTRmLifeCycleActivitiesDBView.getResourceActivityList(id=0),12,7,3.
        String key = "RTRmLifeCycleActivitiesDBView.getResourceActivityList";
        key += "(id=0)";
        // entityId, activity and status are dereferenced here, before any database work, so each
        // must be non-null even when its id is the default value.
        key += "," + entityId.getTypeId(); 
        key += "," + activity.getActivityId(); 
        key += "," + status.getStatusId(); 
        
        //attempt to get cached data
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Cache miss: the query runs, the exit point sees the array, and the array is then
            // stored under the key. An empty array is stored like any other result, so a later hit
            // for the same ids returns it instead of querying again.
            ret = _getResourceActivityListInternal(context, con, entityId, activity, status);
            // The same key string that getCache was asked for above goes into the CachedObject,
            // together with the shared minToLive.
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            // Cache hit: no SQL runs, no connection is opened and the exit point is not called
            // again for this result.
            ret = (RTRmLifeCycleActivitiesDBViewData[])cachedObject.getObject();
        }
        return ret;
    }

    //will be called by getResourceActivityList and executes the statement
    private  RTRmLifeCycleActivitiesDBViewData[] _getResourceActivityListInternal(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        // The toolkit serves only to set the statement fetch size; with no context the driver's
        // default fetch size applies.
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // statement
        // --------- 
        String getResourceActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE ")
                        .append("   FROM RM_RESOURCE_LIFE_CYC ")
                        .append("  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = ? ")
                        .append(" ")
                        .toString();
        // resources
        // ---------
        PreparedStatement ps = null;
        ResultSet rSet = null;
        // Set only when this method obtained the connection itself. The finally block closes a
        // connection only in that case, leaving a caller's connection open for further use.
        boolean implicitConnectionHandling = false;

        try {
            // prepare statement
            // -----------------     
            if (con == null) {
                implicitConnectionHandling = true;
                // With no connection supplied, one comes from the connection toolkit for the
                // context. getConnection dereferences the context, so a null connection also needs
                // a non-null context.
                con = getConnection(context, con);
            }

            // The statement picks the resource type's life cycle through a scalar subquery on
            // RM_RESOURCE_LIFE_CYC, then narrows by activity and origin status. This gives three
            // placeholders, bound in that order below. In standard SQL such a subquery must yield
            // at most one row; if it yields none, no activity row matches.
            ps = con.prepareStatement(getResourceActivityListStatement);

            if (tk != null) {
                // The fetch size controls how many rows the driver pulls per round trip. It is set
                // before execution so that it applies to this result set.
                ps.setFetchSize(tk.getFetchSize());
            }
            // bind variables
            // --------------
            if (entityId.getTypeId() == env.getDefaultInt()) {
                // An id equal to env's default int means "no value" and binds SQL NULL. Because an
                // equality with NULL is never true in SQL, such an argument yields no rows rather
                // than matching all of them.
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, entityId.getTypeId());
            }
            // Placeholder 2 filters RLCA_ACTIVITY_ID and placeholder 3 filters RLCA_FROM_STS_ID,
            // matching their order in the statement.
            if (activity.getActivityId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            } else {
                ps.setInt(2, activity.getActivityId());
            }
            if (status.getStatusId() == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            } else {
                ps.setInt(3, status.getStatusId());
            }


            if (debugMode) {
                // The trace prints the raw ids, so a default value appears as its number even
                // though SQL NULL was bound.
                env.trace( "Method getResourceActivityList: " + getResourceActivityListStatement + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + ", " + status.getStatusId() + "]");
            }

            // execute statement
            // -----------------
            rSet = ps.executeQuery();
        
            // readResultSet drains the cursor row by row, so the result set must still be open
            // here; the finally block closes it only afterwards.
            RTRmLifeCycleActivitiesDBViewData[] result = readResultSet(rSet);

            // result is never null at this point, because readResultSet returns a zero-length
            // array when no rows match.
            if (debugMode) {
                env.trace( "Method getResourceActivityList: " + result.length + " row(s) selected");
            }

            if(context != null)
            {
              // The exit point toolkit is created for the context's user key and receives the very
              // array that is returned. A customization that changes its elements therefore
              // changes what the caller, and the caching wrapper, get.
              IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit(context);
              if ( epToolkit != null )
              {
                epToolkit.callCustomization( "dbPostSelectRTRmLifeCycleActivitiesDBViewDataList", new Object[] { result } );
              }
            }

            // return value
            // ------------
            return result;
        } finally {
            // close recourses
            // ---------------
            if (rSet != null) {
                // Resources are released in reverse order of creation: result set, then statement,
                // then the connection if this method opened it.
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
     * Method Name:  getResourceActivityListCount
     *
     * Construction information:
     *     Protection: public
     */
    
    public long getResourceActivityListCount(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status)
        throws SQLException, ACMException {
       // statement
       // ---------       
       String getResourceActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE ")
                        .append("   FROM RM_RESOURCE_LIFE_CYC ")
                        .append("  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = ? ")
                        .append(" ")
                        .toString();

       // resources
       // ---------
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;

       // This method neither reads nor fills the cache, so its count reflects the database at call
       // time. It can differ from a cached list taken earlier for the same ids.
       try {
           // prepare statement
           // -----------------     
           if (con == null) {
               implicitConnectionHandling = true;
               // No fetch size is set on the count path, since the query returns a single row.
               con = getConnection(context, con);
           }

           // The list query becomes a derived table once replaceCountPure swaps its column list
           // for SELECT 1, giving SELECT COUNT(1) FROM (SELECT 1 FROM RM_LIFE_CYCLE_ACT WHERE
           // ...). The three placeholders are unchanged, so binding matches the list method.
           ps = con.prepareStatement(new StringBuffer(500).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getResourceActivityListStatement)).append(")").toString());

           // bind variables
           // --------------
           if (entityId.getTypeId() == env.getDefaultInt()) {
               ps.setNull(1, Types.INTEGER);
           } else {
               ps.setInt(1, entityId.getTypeId());
           }
           if (activity.getActivityId() == env.getDefaultInt()) {
               ps.setNull(2, Types.INTEGER);
           } else {
               ps.setInt(2, activity.getActivityId());
           }
           if (status.getStatusId() == env.getDefaultInt()) {
               ps.setNull(3, Types.INTEGER);
           } else {
               ps.setInt(3, status.getStatusId());
           }


           if (debugMode) {
               // replaceCountPure runs a second time only to rebuild the traced text; the executed
               // SQL was built once above.
               env.trace( "Method getResourceActivityListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityListStatement) + ")" + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + ", " + status.getStatusId() + "]");
           }

           // execute statement
           // -----------------
           countResult =  ps.executeQuery();
           // COUNT(1) without GROUP BY always returns exactly one row, so the cursor is advanced
           // once without checking the return value.
           countResult.next();
           // A filter that matches nothing returns 0 here, including one whose default id was
           // bound as NULL.
           return countResult.getLong(1);
       } finally {
           // close resources
           // ---------------
           if (countResult != null) {
               countResult.close();
           }
           if (ps != null) {
               ps.close();
           }
            // The result set and statement are closed before the connection, and a connection
            // passed in by the caller stays open.
            if (implicitConnectionHandling) {
                if (con != null) {
                    con.close();
                }
            }
      }
    }
    
    
    /**
     * Method Name:  getPackageActivityList
     *
     * Construction information:
     *     Protection: public
     */
    public RTRmLifeCycleActivitiesDBViewData[] getPackageActivityList(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmLifeCycleActivitiesDBViewData[] ret = null;
        // Same key layout as the resource variant, but with this method name and overload number
        // 1. For example, type 4, activity 7 and status 3 give
        // RTRmLifeCycleActivitiesDBView.getPackageActivityList(id=1),4,7,3.
        String key = "RTRmLifeCycleActivitiesDBView.getPackageActivityList";
        key += "(id=1)";
        // As in the resource variant, all three argument objects must be non-null because their
        // ids are read to build the key.
        key += "," + entityId.getTypeId(); 
        key += "," + activity.getActivityId(); 
        key += "," + status.getStatusId(); 
        
        //attempt to get cached data
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Only a miss reaches the database, and the exit point runs inside the internal method
            // before the array is cached.
            ret = _getPackageActivityListInternal(context, con, entityId, activity, status);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            // A hit never opens a connection, so a null con is harmless on this path.
            ret = (RTRmLifeCycleActivitiesDBViewData[])cachedObject.getObject();
        }
        return ret;
    }

    //will be called by getPackageActivityList and executes the statement
    private  RTRmLifeCycleActivitiesDBViewData[] _getPackageActivityListInternal(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // statement
        // --------- 
        String getPackageActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID ")
                        .append("   FROM RM_PACKAGE_LIFE_CYC ")
                        .append("  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = ? ")
                        .append(" ")
                        .toString();
        // resources
        // ---------
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {
            // prepare statement
            // -----------------     
            if (con == null) {
                implicitConnectionHandling = true;
                // Needs a non-null context here, because getConnection asks it for the user key.
                con = getConnection(context, con);
            }

            // The subquery reads RPLC_LIFE_CYCLE_ID from RM_PACKAGE_LIFE_CYC for the package type,
            // where the resource variant reads RRLC_LIFE_CYCLE from RM_RESOURCE_LIFE_CYC. The
            // activity and origin-status filters and the three placeholders are the same.
            ps = con.prepareStatement(getPackageActivityListStatement);

            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            // bind variables
            // --------------
            if (entityId.getTypeId() == env.getDefaultInt()) {
                // Placeholder 1 is the package type from entityId.getTypeId(). A default value
                // becomes NULL, the subquery then finds no life cycle, and the list comes back
                // empty.
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, entityId.getTypeId());
            }
            if (activity.getActivityId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            } else {
                ps.setInt(2, activity.getActivityId());
            }
            if (status.getStatusId() == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            } else {
                ps.setInt(3, status.getStatusId());
            }


            if (debugMode) {
                env.trace( "Method getPackageActivityList: " + getPackageActivityListStatement + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + ", " + status.getStatusId() + "]");
            }

            // execute statement
            // -----------------
            rSet = ps.executeQuery();
        
            // An empty result set gives a zero-length array rather than null, so the trace below
            // and all callers can rely on result.length.
            RTRmLifeCycleActivitiesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace( "Method getPackageActivityList: " + result.length + " row(s) selected");
            }

            // Customization runs only when a context exists and its factory yields a toolkit;
            // otherwise the rows go back exactly as mapped.
            if(context != null)
            {
              IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit(context);
              if ( epToolkit != null )
              {
                epToolkit.callCustomization( "dbPostSelectRTRmLifeCycleActivitiesDBViewDataList", new Object[] { result } );
              }
            }

            // return value
            // ------------
            return result;
        } finally {
            // close recourses
            // ---------------
            if (rSet != null) {
                // This cleanup runs whether the query, the row mapping or the exit point threw.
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
     * Method Name:  getPackageActivityListCount
     *
     * Construction information:
     *     Protection: public
     */
    
    public long getPackageActivityListCount(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status)
        throws SQLException, ACMException {
       // statement
       // ---------       
       String getPackageActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID ")
                        .append("   FROM RM_PACKAGE_LIFE_CYC ")
                        .append("  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = ? ")
                        .append(" ")
                        .toString();

       // resources
       // ---------
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;

       // Uncached like the other counts. Each call prepares its own statement and, when the caller
       // passes no connection, opens and closes one too.
       try {
           // prepare statement
           // -----------------     
           if (con == null) {
               implicitConnectionHandling = true;
               con = getConnection(context, con);
           }

           // Wraps the package query the same way as the resource count: the column list becomes
           // SELECT 1 and the whole query becomes a derived table under SELECT COUNT(1).
           ps = con.prepareStatement(new StringBuffer(500).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getPackageActivityListStatement)).append(")").toString());

           // bind variables
           // --------------
           if (entityId.getTypeId() == env.getDefaultInt()) {
               // The bind rules match the list method exactly, so a count and a list taken with
               // the same arguments against the same data agree on the number of rows.
               ps.setNull(1, Types.INTEGER);
           } else {
               ps.setInt(1, entityId.getTypeId());
           }
           if (activity.getActivityId() == env.getDefaultInt()) {
               ps.setNull(2, Types.INTEGER);
           } else {
               ps.setInt(2, activity.getActivityId());
           }
           if (status.getStatusId() == env.getDefaultInt()) {
               ps.setNull(3, Types.INTEGER);
           } else {
               ps.setInt(3, status.getStatusId());
           }


           if (debugMode) {
               env.trace( "Method getPackageActivityListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityListStatement) + ")" + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + ", " + status.getStatusId() + "]");
           }

           // execute statement
           // -----------------
           countResult =  ps.executeQuery();
           // The single COUNT row is read as a long from column 1.
           countResult.next();
           return countResult.getLong(1);
       } finally {
           // close resources
           // ---------------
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
     * Method Name:  getResourceActivityList
     *
     * Construction information:
     *     Protection: public
     */
    public RTRmLifeCycleActivitiesDBViewData[] getResourceActivityList(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmLifeCycleActivitiesDBViewData[] ret = null;
        // Overload number 2 keeps this two-filter key apart from the three-filter one. Type 12
        // with activity 7 gives RTRmLifeCycleActivitiesDBView.getResourceActivityList(id=2),12,7,
        // which cannot equal a key ending in (id=0),12,7,3.
        String key = "RTRmLifeCycleActivitiesDBView.getResourceActivityList";
        key += "(id=2)";
        // entityId and activity must be non-null. No status argument is taken, so rows for every
        // origin status are returned.
        key += "," + entityId.getTypeId(); 
        key += "," + activity.getActivityId(); 
        
        //attempt to get cached data
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Calls the two-argument internal overload, whose statement has no origin-status
            // condition.
            ret = _getResourceActivityListInternal(context, con, entityId, activity);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmLifeCycleActivitiesDBViewData[])cachedObject.getObject();
        }
        return ret;
    }

    //will be called by getResourceActivityList and executes the statement
    private  RTRmLifeCycleActivitiesDBViewData[] _getResourceActivityListInternal(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // statement
        // --------- 
        String getResourceActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE ")
                        .append("   FROM RM_RESOURCE_LIFE_CYC ")
                        .append("  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("  ")
                        .toString();
        // resources
        // ---------
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {
            // prepare statement
            // -----------------     
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // Only two placeholders here: the resource type for the life-cycle subquery, then the
            // activity id.
            ps = con.prepareStatement(getResourceActivityListStatement);

            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            // bind variables
            // --------------
            if (entityId.getTypeId() == env.getDefaultInt()) {
                // Default ids become NULL as in the three-filter version, so a default resource
                // type or activity gives an empty array.
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, entityId.getTypeId());
            }
            if (activity.getActivityId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            } else {
                ps.setInt(2, activity.getActivityId());
            }


            if (debugMode) {
                // The trace lists two bind values, matching the two placeholders.
                env.trace( "Method getResourceActivityList: " + getResourceActivityListStatement + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + "]");
            }

            // execute statement
            // -----------------
            rSet = ps.executeQuery();
        
            // Rows are mapped by the same readSingleResultSet as every list method, since all
            // statements start with the shared SELECT and so share its column indexes.
            RTRmLifeCycleActivitiesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace( "Method getResourceActivityList: " + result.length + " row(s) selected");
            }

            if(context != null)
            {
              // Each call creates a fresh exit point toolkit for the user key; the customization
              // name is the same for all six list queries.
              IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit(context);
              if ( epToolkit != null )
              {
                epToolkit.callCustomization( "dbPostSelectRTRmLifeCycleActivitiesDBViewDataList", new Object[] { result } );
              }
            }

            // return value
            // ------------
            return result;
        } finally {
            // close recourses
            // ---------------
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
     * Method Name:  getResourceActivityListCount
     *
     * Construction information:
     *     Protection: public
     */
    
    public long getResourceActivityListCount(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity)
        throws SQLException, ACMException {
       // statement
       // ---------       
       String getResourceActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE ")
                        .append("   FROM RM_RESOURCE_LIFE_CYC ")
                        .append("  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("  ")
                        .toString();

       // resources
       // ---------
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;

       try {
           // prepare statement
           // -----------------     
           if (con == null) {
               implicitConnectionHandling = true;
               con = getConnection(context, con);
           }

           // Count form of the two-filter resource query. replaceCountPure finds SELECT at index
           // 0, so the text before it is empty and only the column list changes.
           ps = con.prepareStatement(new StringBuffer(500).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getResourceActivityListStatement)).append(")").toString());

           // bind variables
           // --------------
           if (entityId.getTypeId() == env.getDefaultInt()) {
               ps.setNull(1, Types.INTEGER);
           } else {
               ps.setInt(1, entityId.getTypeId());
           }
           if (activity.getActivityId() == env.getDefaultInt()) {
               ps.setNull(2, Types.INTEGER);
           } else {
               ps.setInt(2, activity.getActivityId());
           }


           if (debugMode) {
               env.trace( "Method getResourceActivityListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityListStatement) + ")" + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + "]");
           }

           // execute statement
           // -----------------
           countResult =  ps.executeQuery();
           // Moves to the single COUNT row before reading it; in JDBC, reading a column before
           // next has positioned the cursor raises an SQLException.
           countResult.next();
           return countResult.getLong(1);
       } finally {
           // close resources
           // ---------------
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
     * Method Name:  getPackageActivityList
     *
     * Construction information:
     *     Protection: public
     */
    public RTRmLifeCycleActivitiesDBViewData[] getPackageActivityList(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmLifeCycleActivitiesDBViewData[] ret = null;
        // Overload 3 takes the package type and activity only. For example, type 4 with activity 7
        // gives RTRmLifeCycleActivitiesDBView.getPackageActivityList(id=3),4,7.
        String key = "RTRmLifeCycleActivitiesDBView.getPackageActivityList";
        key += "(id=3)";
        key += "," + entityId.getTypeId(); 
        key += "," + activity.getActivityId(); 
        
        //attempt to get cached data
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Calls the two-argument package query; on a hit this line is skipped and no
            // connection is touched.
            ret = _getPackageActivityListInternal(context, con, entityId, activity);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmLifeCycleActivitiesDBViewData[])cachedObject.getObject();
        }
        return ret;
    }

    //will be called by getPackageActivityList and executes the statement
    private  RTRmLifeCycleActivitiesDBViewData[] _getPackageActivityListInternal(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // statement
        // --------- 
        String getPackageActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID ")
                        .append("   FROM RM_PACKAGE_LIFE_CYC ")
                        .append("  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("  ")
                        .toString();
        // resources
        // ---------
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {
            // prepare statement
            // -----------------     
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // Two placeholders: the package type for the RM_PACKAGE_LIFE_CYC subquery, then the
            // activity id. Origin status is not filtered.
            ps = con.prepareStatement(getPackageActivityListStatement);

            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            // bind variables
            // --------------
            if (entityId.getTypeId() == env.getDefaultInt()) {
                // A default package type binds NULL, so the subquery yields nothing and no rows
                // come back.
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, entityId.getTypeId());
            }
            if (activity.getActivityId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            } else {
                ps.setInt(2, activity.getActivityId());
            }


            if (debugMode) {
                env.trace( "Method getPackageActivityList: " + getPackageActivityListStatement + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + "]");
            }

            // execute statement
            // -----------------
            rSet = ps.executeQuery();
        
            // The mapping is identical to the resource queries; only the life-cycle lookup in the
            // WHERE clause differs.
            RTRmLifeCycleActivitiesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace( "Method getPackageActivityList: " + result.length + " row(s) selected");
            }

            if(context != null)
            {
              IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit(context);
              if ( epToolkit != null )
              {
                epToolkit.callCustomization( "dbPostSelectRTRmLifeCycleActivitiesDBViewDataList", new Object[] { result } );
              }
            }

            // return value
            // ------------
            return result;
        } finally {
            // close recourses
            // ---------------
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
     * Method Name:  getPackageActivityListCount
     *
     * Construction information:
     *     Protection: public
     */
    
    public long getPackageActivityListCount(IToolkitContext context, Connection con, RMEntityIdInfoExt entityId, ActivityInfoExt activity)
        throws SQLException, ACMException {
       // statement
       // ---------       
       String getPackageActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID ")
                        .append("   FROM RM_PACKAGE_LIFE_CYC ")
                        .append("  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = ?) ")
                        .append("AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? ")
                        .append("  ")
                        .toString();

       // resources
       // ---------
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;

       try {
           // prepare statement
           // -----------------     
           if (con == null) {
               implicitConnectionHandling = true;
               con = getConnection(context, con);
           }

           // Same count wrapping as the other overloads, applied to the two-filter package query,
           // so the number matches the rows getPackageActivityList would return for the same
           // arguments.
           ps = con.prepareStatement(new StringBuffer(500).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getPackageActivityListStatement)).append(")").toString());

           // bind variables
           // --------------
           if (entityId.getTypeId() == env.getDefaultInt()) {
               ps.setNull(1, Types.INTEGER);
           } else {
               ps.setInt(1, entityId.getTypeId());
           }
           if (activity.getActivityId() == env.getDefaultInt()) {
               ps.setNull(2, Types.INTEGER);
           } else {
               ps.setInt(2, activity.getActivityId());
           }


           if (debugMode) {
               env.trace( "Method getPackageActivityListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityListStatement) + ")" + "    " + "bind => " + "[" + entityId.getTypeId() + ", " + activity.getActivityId() + "]");
           }

           // execute statement
           // -----------------
           countResult =  ps.executeQuery();
           // COUNT always produces one row, so next is called once and its result is not checked.
           countResult.next();
           return countResult.getLong(1);
       } finally {
           // close resources
           // ---------------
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
     * Method Name:  getResourceActivityList
     *
     * Construction information:
     *     Protection: public
     */
    public RTRmLifeCycleActivitiesDBViewData[] getResourceActivityList(IToolkitContext context, Connection con, int resourceTypeId)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmLifeCycleActivitiesDBViewData[] ret = null;
        String key = "RTRmLifeCycleActivitiesDBView.getResourceActivityList";
        key += "(id=4)";
        // The key takes the int argument directly, so no argument object must be non-null.
        // Resource type 12 gives RTRmLifeCycleActivitiesDBView.getResourceActivityList(id=4),12.
        key += "," + resourceTypeId; 
        
        //attempt to get cached data
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Calls the single-filter internal overload, which returns every activity row of the
            // resource type's life cycle.
            ret = _getResourceActivityListInternal(context, con, resourceTypeId);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmLifeCycleActivitiesDBViewData[])cachedObject.getObject();
        }
        return ret;
    }

    //will be called by getResourceActivityList and executes the statement
    private  RTRmLifeCycleActivitiesDBViewData[] _getResourceActivityListInternal(IToolkitContext context, Connection con, int resourceTypeId)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // statement
        // --------- 
        String getResourceActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE ")
                        .append("   FROM RM_RESOURCE_LIFE_CYC ")
                        .append("  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?)")
                        .toString();
        // resources
        // ---------
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {
            // prepare statement
            // -----------------     
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // Only the life-cycle condition remains, so rows for all activities and all origin
            // statuses of that life cycle are returned, with one placeholder.
            ps = con.prepareStatement(getResourceActivityListStatement);

            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            // bind variables
            // --------------
            if (resourceTypeId == env.getDefaultInt()) {
                // A resourceTypeId equal to env's default int binds NULL and yields an empty
                // array, not every row in the table.
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, resourceTypeId);
            }


            if (debugMode) {
                // Only the single bind value appears in the trace.
                env.trace( "Method getResourceActivityList: " + getResourceActivityListStatement + "    " + "bind => " + "[" + resourceTypeId + "]");
            }

            // execute statement
            // -----------------
            rSet = ps.executeQuery();
        
            RTRmLifeCycleActivitiesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace( "Method getResourceActivityList: " + result.length + " row(s) selected");
            }

            if(context != null)
            {
              IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit(context);
              if ( epToolkit != null )
              {
                epToolkit.callCustomization( "dbPostSelectRTRmLifeCycleActivitiesDBViewDataList", new Object[] { result } );
              }
            }

            // return value
            // ------------
            return result;
        } finally {
            // close recourses
            // ---------------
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
     * Method Name:  getResourceActivityListCount
     *
     * Construction information:
     *     Protection: public
     */
    
    public long getResourceActivityListCount(IToolkitContext context, Connection con, int resourceTypeId)
        throws SQLException, ACMException {
       // statement
       // ---------       
       String getResourceActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE ")
                        .append("   FROM RM_RESOURCE_LIFE_CYC ")
                        .append("  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?)")
                        .toString();

       // resources
       // ---------
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;

       try {
           // prepare statement
           // -----------------     
           if (con == null) {
               implicitConnectionHandling = true;
               con = getConnection(context, con);
           }

           // The count wraps the one-filter resource query, so it counts every activity row in the
           // type's life cycle.
           ps = con.prepareStatement(new StringBuffer(500).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getResourceActivityListStatement)).append(")").toString());

           // bind variables
           // --------------
           if (resourceTypeId == env.getDefaultInt()) {
               ps.setNull(1, Types.INTEGER);
           } else {
               ps.setInt(1, resourceTypeId);
           }


           if (debugMode) {
               env.trace( "Method getResourceActivityListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityListStatement) + ")" + "    " + "bind => " + "[" + resourceTypeId + "]");
           }

           // execute statement
           // -----------------
           countResult =  ps.executeQuery();
           // Exactly one row comes back from COUNT(1), so the cursor is advanced once before
           // reading.
           countResult.next();
           return countResult.getLong(1);
       } finally {
           // close resources
           // ---------------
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
     * Method Name:  getPackageActivityList
     *
     * Construction information:
     *     Protection: public
     */
    public RTRmLifeCycleActivitiesDBViewData[] getPackageActivityList(IToolkitContext context, Connection con, int packageTypeId)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmLifeCycleActivitiesDBViewData[] ret = null;
        String key = "RTRmLifeCycleActivitiesDBView.getPackageActivityList";
        key += "(id=5)";
        // Package type 4 gives RTRmLifeCycleActivitiesDBView.getPackageActivityList(id=5),4.
        // Overload number 5 separates it from the id=1 and id=3 keys of the same method name.
        key += "," + packageTypeId; 
        
        //attempt to get cached data
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Calls the single-filter package query; on a hit the cached array is returned without
            // running it.
            ret = _getPackageActivityListInternal(context, con, packageTypeId);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmLifeCycleActivitiesDBViewData[])cachedObject.getObject();
        }
        return ret;
    }

    //will be called by getPackageActivityList and executes the statement
    private  RTRmLifeCycleActivitiesDBViewData[] _getPackageActivityListInternal(IToolkitContext context, Connection con, int packageTypeId)
        throws SQLException, ACMException {
        // modifer
        // -------
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // statement
        // --------- 
        String getPackageActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID ")
                        .append("FROM RM_PACKAGE_LIFE_CYC ")
                        .append("WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= ?) ")
                        .toString();
        // resources
        // ---------
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {
            // prepare statement
            // -----------------     
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // The WHERE clause keeps only the package life-cycle lookup, so every row of that life
            // cycle is returned regardless of activity or status.
            ps = con.prepareStatement(getPackageActivityListStatement);

            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            // bind variables
            // --------------
            if (packageTypeId == env.getDefaultInt()) {
                // A default packageTypeId binds NULL, so the subquery matches nothing and the
                // array is empty.
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, packageTypeId);
            }


            if (debugMode) {
                env.trace( "Method getPackageActivityList: " + getPackageActivityListStatement + "    " + "bind => " + "[" + packageTypeId + "]");
            }

            // execute statement
            // -----------------
            rSet = ps.executeQuery();
        
            RTRmLifeCycleActivitiesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace( "Method getPackageActivityList: " + result.length + " row(s) selected");
            }

            if(context != null)
            {
              IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey()).createToolkit(context);
              if ( epToolkit != null )
              {
                epToolkit.callCustomization( "dbPostSelectRTRmLifeCycleActivitiesDBViewDataList", new Object[] { result } );
              }
            }

            // return value
            // ------------
            return result;
        } finally {
            // close recourses
            // ---------------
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
     * Method Name:  getPackageActivityListCount
     *
     * Construction information:
     *     Protection: public
     */
    
    public long getPackageActivityListCount(IToolkitContext context, Connection con, int packageTypeId)
        throws SQLException, ACMException {
       // statement
       // ---------       
       String getPackageActivityListStatement = new StringBuffer(500).append(SELECT)
                        .append(" WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID ")
                        .append("FROM RM_PACKAGE_LIFE_CYC ")
                        .append("WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= ?) ")
                        .toString();

       // resources
       // ---------
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;

       try {
           // prepare statement
           // -----------------     
           if (con == null) {
               implicitConnectionHandling = true;
               con = getConnection(context, con);
           }

           // Counts every activity row in the package type's life cycle, with one placeholder
           // bound exactly as in the list query.
           ps = con.prepareStatement(new StringBuffer(500).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getPackageActivityListStatement)).append(")").toString());

           // bind variables
           // --------------
           if (packageTypeId == env.getDefaultInt()) {
               ps.setNull(1, Types.INTEGER);
           } else {
               ps.setInt(1, packageTypeId);
           }


           if (debugMode) {
               env.trace( "Method getPackageActivityListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityListStatement) + ")" + "    " + "bind => " + "[" + packageTypeId + "]");
           }

           // execute statement
           // -----------------
           countResult =  ps.executeQuery();
           // The COUNT row is always present, so this next call reaches it on the first step.
           countResult.next();
           return countResult.getLong(1);
       } finally {
           // close resources
           // ---------------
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
     * Collects rows into a Vector until readSingleResultSet signals the end with null, then copies
     * them into an array sized to the row count. Zero rows give a zero-length array.
     */
    private RTRmLifeCycleActivitiesDBViewData[] readResultSet(ResultSet rSet)
        throws SQLException {
        Vector rows = new Vector();
        RTRmLifeCycleActivitiesDBViewData row = null;

        while ((row = readSingleResultSet(rSet)) != null) {
            rows.addElement(row);
        }

        // The array is presized to the exact row count, and toArray fills it in Vector order,
        // which is the order the database returned the rows in.
        RTRmLifeCycleActivitiesDBViewData[] list = new RTRmLifeCycleActivitiesDBViewData[rows.size()];
        rows.toArray(list);

        return list;
    }

    //retrieves one RTRmLifeCycleActivitiesDBViewData from the result set per call, null when no rows are left
    
    protected RTRmLifeCycleActivitiesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
        // Each call advances the cursor once. When next returns false the cursor is exhausted, and
        // the null returned here ends readResultSet's loop.
        if (!rSet.next()) {
            return null;
        }
        String value = null;
        // A fresh data object is created per row, and every field read below lands on its
        // lifecycle info object.
        RTRmLifeCycleActivitiesDBViewData row = new RTRmLifeCycleActivitiesDBViewData();
        
       value = rSet.getString(1);
       // wasNull reports on the column read just before it, so each check must follow its own get
       // and come before the next read.
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setAssignCategoryInd(env.getDefaultByte());
       }
       else {
          // The indicator keeps only its first character, cast to a byte; for example, a value of
          // Y is stored as 89.
          row.getLifeCycleInfoExt().setAssignCategoryInd((byte)value.charAt(0));
       }
         

       value = rSet.getString(2);
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setDisplayInd(env.getDefaultByte());
       }
       else {
          row.getLifeCycleInfoExt().setDisplayInd((byte)value.charAt(0));
       }
         

       value = rSet.getString(3);
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setPoolTreatment(env.getDefaultString());
       }
       else {
          // Non-null strings are trimmed, which removes leading and trailing blanks such as the
          // padding of fixed-width columns.
          row.getLifeCycleInfoExt().setPoolTreatment(value.trim());
       }
         

       // getInt returns 0 for SQL NULL, so the wasNull check replaces that 0 with env's default
       // int. A real 0 stored in the column stays 0.
       row.getLifeCycleInfoExt().setEntryId(rSet.getInt(4));
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setEntryId(env.getDefaultInt());
       }
         

       // Column 6 holds the activity id and column 5 its dictionary name. Reading them out of
       // order is harmless because each value is fetched by index and checked with wasNull
       // immediately.
       row.getLifeCycleInfoExt().setActivityId(rSet.getInt(6));
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setActivityId(env.getDefaultInt());
       }
         

       // The name comes from the RM_DICTIONARY subquery. It is NULL when no dictionary entry has
       // that id, and it then becomes env's default string.
       value = rSet.getString(5);
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setActivityName(env.getDefaultString());
       }
       else {
          row.getLifeCycleInfoExt().setActivityName(value.trim());
       }
         

       // Columns 8 and 7 are RLCA_FROM_STS_ID and its dictionary name, stored as originStatusId
       // and originStatus.
       row.getLifeCycleInfoExt().setOriginStatusId(rSet.getInt(8));
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setOriginStatusId(env.getDefaultInt());
       }
         

       value = rSet.getString(7);
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setOriginStatus(env.getDefaultString());
       }
       else {
          row.getLifeCycleInfoExt().setOriginStatus(value.trim());
       }
         

       // Columns 10 and 9 are RLCA_TO_STS_ID and its dictionary name, stored as targetStatusId and
       // targetStatus.
       row.getLifeCycleInfoExt().setTargetStatusId(rSet.getInt(10));
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setTargetStatusId(env.getDefaultInt());
       }
         

       value = rSet.getString(9);
       if (rSet.wasNull()) {
          row.getLifeCycleInfoExt().setTargetStatus(env.getDefaultString());
       }
       else {
          row.getLifeCycleInfoExt().setTargetStatus(value.trim());
       }
         

        return row;
    }
    private void populateRmLifeCycleActPrepareStatement(PreparedStatement ps, RTRmLifeCycleActivitiesDBViewData data)
        throws SQLException {
    }


    /**
     * Replaces the first occurrence of SELECT with SELECT_NO_FIELDS and keeps the text before and
     * after it. For example, SELECT followed by " WHERE X = ?" becomes SELECT 1 FROM
     * RM_LIFE_CYCLE_ACT WHERE X = ?. A statement that does not contain SELECT is returned
     * unchanged, and the count query then runs it with its full column list.
     */
    private String replaceCountPure(String sqlStatement) {
       int selectInd = sqlStatement.indexOf(SELECT);
       if (selectInd != -1) {
          return new StringBuffer(200).append(sqlStatement.substring(0,selectInd))
                        .append(SELECT_NO_FIELDS)
                        .append(sqlStatement.substring(selectInd+SELECT.length())) 
                        .toString();
       }
       return sqlStatement;
    }
    
    private String replaceCountPure(String sqlStatement, String oracleHint) {
       if (sqlStatement.indexOf(oracleHint) != -1)
       {
           sqlStatement = new StringBuffer(500)
               .append(sqlStatement.substring(0, 7))
               .append(sqlStatement.substring(16 + oracleHint.length()))
               .toString();
       }
       int selectInd = sqlStatement.indexOf(SELECT);
       String selectNoFields = new StringBuffer(SELECT_NO_FIELDS.substring(0, 7))
                               .append(" /*+ ")
                               .append(oracleHint)
                               .append(" */ ")
                               .append(SELECT_NO_FIELDS.substring(7))
                               .toString();
       if (selectInd != -1) {
          return new StringBuffer(200).append(sqlStatement.substring(0,selectInd))
                        .append(selectNoFields)
                        .append(sqlStatement.substring(selectInd+SELECT.length())) 
                        .toString();
       }
       return sqlStatement;
    }
    
    /**
     * The con parameter is not read. The connection comes from the connection toolkit built for
     * the context's user key, so context must be non-null, and callers record that they must close
     * what this returns.
     */
    private final Connection getConnection(IToolkitContext context, Connection con)
        throws ACMException {
        IConnectionToolkit conToolkit = (IConnectionToolkit)ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }

    //Loads a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying it as the
        // cause, so callers can load classes without declaring a checked exception.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
