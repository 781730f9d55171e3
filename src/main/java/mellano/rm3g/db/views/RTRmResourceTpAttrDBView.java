/*
 * Reads rows of RM_RESOURCE_TP_ATTR into RTRmResourceTpAttrDBViewData objects, filtered by
 * populate level (MANUAL, AUTOMATIC or none), by attribute id, or by resource type id and
 * attribute name. Each public lookup builds a text key and checks the shared cache held by
 * ViewFactory. On a miss it calls a private _...Internal method, which prepares the SQL, binds
 * parameters (env default values become SQL NULL), maps rows through readSingleResultSet, passes
 * the result to a customization exit point, and stores it. Each ...Count method runs the same
 * WHERE clause uncached, wrapped as SELECT COUNT(1) FROM (...) after replaceCountPure swaps the
 * column list for a constant. A connection passed in by the caller is left open; when none is
 * passed, one is taken from the connection toolkit and closed in the method's finally block.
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
import mellano.rm3g.db.views.data.RTRmResourceTpAttrDBViewData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * RTRmResourceTpAttrDBView is a View that reads the RM_RESOURCE_TP_ATTR table.
 */
public class RTRmResourceTpAttrDBView
{
    private static final String serviceCode = "---";

    /**
     * Static and not final, so init() replaces it for every instance; it supplies the default
     * sentinel values used for NULL binding and NULL reading, and the trace output.
     */
    private static AppEnviroment env 		= ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads; when true, every query method traces its SQL text, bind
     * values and selected row count through env.
     */
    private static final boolean debugMode		= ViewFactory.getInstance().getDebugMode();
    /**
     * Passed as the lifetime argument of every CachedObject built by the cached lookups below.
     */
    private static final int minToLive		= 0;
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
     * Cache of array processing methods, keyed by method name.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Get the method handle for a processing method, looking it up by
     * reflection only the first time.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        // The cache is keyed by method name only, so isDynamic affects only the first lookup for a
        // given name; later calls return the Method found then, whatever flag they pass.
        if (arrayProcessingMethods.get(processingMethodName)
            == null) {
            //
            // Filling information for non-existing processing methods
            // in the repository
            //
            Class c = classRTRmResourceTpAttrDBView == null ? (classRTRmResourceTpAttrDBView = classForName("mellano.rm3g.db.views.RTRmResourceTpAttrDBView")) : classRTRmResourceTpAttrDBView;
            Class[] parameterTypes = null;
            String parameterTypesString = null;
            // Non-dynamic methods must take (IToolkitContext, Connection, List, String); dynamic
            // ones take the same four plus a trailing HashMap. getMethod matches only public
            // methods with exactly these parameter types.
            if (!isDynamic)
            {
                parameterTypes = new Class[] {classIToolkitContext == null ? (classIToolkitContext = classForName("mellano.jf.common.toolkit.IToolkitContext")) : classIToolkitContext, classConnection == null ? (classConnection = classForName("java.sql.Connection")) : classConnection, classList == null ? (classList = classForName("java.util.List")) : classList, classString == null ? (classString = classForName("java.lang.String")) : classString};
                // This text is used only to describe the expected signature in the error raised
                // when the lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }
            else
            {
                parameterTypes = new Class[] {classIToolkitContext == null ? (classIToolkitContext = classForName("mellano.jf.common.toolkit.IToolkitContext")) : classIToolkitContext, classConnection == null ? (classConnection = classForName("java.sql.Connection")) : classConnection, classList == null ? (classList = classForName("java.util.List")) : classList, classString == null ? (classString = classForName("java.lang.String")) : classString, classHashMap == null ? (classHashMap = classForName("java.util.HashMap")) : classHashMap};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            // If the method is missing or inaccessible, nothing is stored, so a later call for the
            // same name repeats the reflection lookup and fails again with the same
            // ArchRuntimeException.
            try {
                arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName
                        , parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
            }
        }
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Initialize the repository environment with the application environment.
     *
     * @param otherEnv AppEnviroment
     */
    public static void init(AppEnviroment otherEnv) {
        // Later queries on any instance use the new environment for default values and tracing;
        // calls already running keep reading the static field, so they can see the change partway
        // through.
        env = otherEnv;
    }

    /**
     * SELECT statement without the WHERE clause.
     *
     * @return the select
     */
    public static String getPureSelectStatement() {
        // The text has no WHERE or ORDER BY clause. Its eight columns are read by position 1 to 8
        // in readSingleResultSet, so changing their order here means changing that method too.
        return SELECT;
    }

    //
    // Constants and Statements
    //
    private static final String SELECT = "SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, RM_RESOURCE_TP_ATTR.RTAT_DESC, RM_RESOURCE_TP_ATTR.RTAT_QUERY_IND, RM_RESOURCE_TP_ATTR.RTAT_UPDATE_IND, RM_RESOURCE_TP_ATTR.RTAT_RESOURCE_IND, RM_RESOURCE_TP_ATTR.RTAT_ID, RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID, RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL FROM RM_RESOURCE_TP_ATTR";

    /**
     * replaceCountPure puts this in place of SELECT inside count queries, so the subquery returns
     * one constant per matching row instead of eight columns; its FROM part must stay identical to
     * SELECT's.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_RESOURCE_TP_ATTR";

    /**
     * Get all the manually populated attributes, using the database cache.
     * @param context IToolkitContext
     * @return RTRmResourceTpAttrDBViewData[]
     */
    public RTRmResourceTpAttrDBViewData[] getList(IToolkitContext context, Connection con) throws SQLException, ACMException {
        // The toolkit is created only when a context is given; with a null context no DVM toolkit
        // is built.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).
                createToolkit(context);
        }

        //
        // Start: Database cache
        //
        Cacheable cachedObject = null;
        RTRmResourceTpAttrDBViewData ret[] = null;
        // The key is "RTRmResourceTpAttrDBView.getList(id=0)". The "(id=n)" suffix keeps the keys
        // of different lookup methods apart, and since this method has no filter parameters, one
        // entry serves all callers whatever context or connection they pass.
        String key =
            "RTRmResourceTpAttrDBView.getList";
        key = key + "(id=0)" ;

        // On a miss the array from _getListInternal, empty or not, is wrapped with minToLive and
        // stored. On a hit the stored object is cast back to an array without touching the
        // database, so no exit point or trace runs.
        if ((cachedObject =
             (Cacheable) ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getListInternal(context,
                                   con);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTpAttrDBViewData[]) cachedObject.
                getObject();
        }
        return ret;

        //
        // End: Database cache
        //

    }

    /**
     * Runs the MANUAL-level list query; getList calls it only on a cache miss.
     */
    private RTRmResourceTpAttrDBViewData[] _getListInternal(IToolkitContext context,
                                              Connection con) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).
                createToolkit(context);
        }
        // The trailing space before the closing quote is what separates the WHERE clause from the
        // ORDER BY appended next; without it the SQL would read "'MANUAL'ORDER BY".
        String getListStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL' ";

        String orderByStatement = "ORDER BY rm_resource_tp_attr.rtat_rsc_tp_id";

        getListStatement += orderByStatement;
        PreparedStatement ps = null;
        ResultSet rSet = null;
        // Records whether this method opened the connection, so that the finally block closes only
        // a connection it owns and never one the caller passed in.
        boolean implicitConnectionHandling = false;
        try {
            // When con is null, context must be non-null, because getConnection calls
            // context.getUserKey() to find the connection toolkit.
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(getListStatement);

            // The fetch size is set only when a context produced a DVM toolkit; otherwise the
            // driver default applies.
            if ( null != tk)
            {
                ps.setFetchSize(tk.getFetchSize());
            }


            if (debugMode) {
                env.trace("Method getList: " + getListStatement + "");
            }

            rSet = ps.executeQuery();


            // readResultSet keeps advancing the cursor until no row is left, so result is never
            // null; it is a zero-length array when nothing matches.
            RTRmResourceTpAttrDBViewData[] result = readResultSet(rSet);
            if (debugMode) {
                env.trace("Method getList: " + result.length + " row(s) selected");
            }
            // The exit point receives the array as the only element of its argument array, after
            // tracing and before return, so any change a customization makes to the rows is what
            // the caller, and the cache in getList, receive.
            if (context != null) {
                IExitPointToolkit epToolkit =
                    ExitPointToolkitFactoryBuilder.getFactory(context.
                    getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization(
                        "dbPostSelectRTRmResourceTpAttrDBViewDataList",
                        new Object[] {result});

                }
            }

            return result;
        } finally {
            // Resources are closed in reverse order of creation: result set, statement, then the
            // connection only if this method opened it. An SQLException from the query still
            // propagates after this cleanup.
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling) {
                if (con != null)con.close();
            }
        }

    }

    /**
     * Get the number of rows that a regular <code>getList()</code> method call
     * would have returned. The method can be used to get the number of pages in
     * the user interface.
     *
     * @param context IToolkitContext
     * @return the list count
     */
    public long getListCount(IToolkitContext context, Connection con) throws SQLException, ACMException {
        // Uses the same WHERE and ORDER BY as _getListInternal, so the count matches the length of
        // the array getList would return, apart from any rows the exit point changes there.
        String getListStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL' ";

        String orderByStatement = "ORDER BY rm_resource_tp_attr.rtat_rsc_tp_id";
        getListStatement += orderByStatement;
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // Example: "SELECT RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME, ... FROM RM_RESOURCE_TP_ATTR
            // WHERE ... ORDER BY ..." becomes "SELECT COUNT(1) FROM (SELECT 1 FROM
            // RM_RESOURCE_TP_ATTR WHERE ... ORDER BY ...)". The count is not cached, so every call
            // queries the database.
            ps =
                con.prepareStatement("SELECT COUNT(1) FROM (" +
                                     replaceCountPure(getListStatement) + ")");

            if (debugMode) {
                env.trace("Method getListCount: SELECT COUNT(1) FROM (" +
                          replaceCountPure(getListStatement) + ")");
            }

            countResult = ps.executeQuery();
            // An aggregate COUNT without GROUP BY always returns exactly one row, so the return
            // value of next() is not checked before reading column 1.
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
                if (con != null)con.close();
            }
        }

    }

    /**
     * getInfotByID is a select view index row that queries RM_RESOURCE_TP_ATTR.
     * Get the information of <code>RM_RESOURCE_TP_ATTR</code> by the index
     * <code>RTAT_ID</code>, using parameter GeneralIdInfo
     * @param context IToolkitContext
     * @param con Connection
     * @param GeneralIdInfo GeneralIdInfoExt
     * @throws SQLException
     * @throws ACMException
     * @return RTRmResourceTpAttrDBViewData
     */
    public RTRmResourceTpAttrDBViewData getInfotByID(IToolkitContext context, Connection con, GeneralIdInfoExt GeneralIdInfo) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).
                createToolkit(context);
        }

        //
        // Start: Database cache
        //
        Cacheable cachedObject = null;
        RTRmResourceTpAttrDBViewData ret = null;
        // GeneralIdInfo must be non-null, since its id is read while building the key. Example: id
        // 42 gives the key "RTRmResourceTpAttrDBView.getInfotByID(id=1),42".
        String key =
            "RTRmResourceTpAttrDBView.getInfotByID";
        key = key + "(id=1)" ;

        key = key + "," + GeneralIdInfo.getGeneralId();


        // A miss that finds no row still stores a CachedObject wrapping null under the key, and
        // that object is what later lookups of the same id get back from the cache.
        if ((cachedObject =
             (Cacheable) ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getInfotByIDInternal(context,
                                   con, GeneralIdInfo);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTpAttrDBViewData) cachedObject.
                getObject();
        }
        return ret;

        //
        // End: Database cache
        //

    }

    private RTRmResourceTpAttrDBViewData _getInfotByIDInternal(IToolkitContext context,
                                              Connection con, GeneralIdInfoExt GeneralIdInfo) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).
                createToolkit(context);
        }
        // Matches only MANUAL rows, so an id belonging to an AUTOMATIC attribute yields null here.
        String getInfotByIDStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_ID=? AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL'";

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(getInfotByIDStatement);

            // The environment's default int means "no value" and is bound as SQL NULL. Since
            // "RTAT_ID = NULL" is never true in SQL, that id selects no row and the result is
            // null.
            if (GeneralIdInfo.getGeneralId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, GeneralIdInfo.getGeneralId());
            }

            if (debugMode) {
                env.trace("Method getInfotByID: " + getInfotByIDStatement + "    bind => [" + GeneralIdInfo.getGeneralId() + "]");
            }

            rSet = ps.executeQuery();

            // Only the first row is read; the statement has no ORDER BY, so if several rows
            // matched, which one is returned depends on the database.
            RTRmResourceTpAttrDBViewData result = readSingleResultSet(rSet);

            if (debugMode) {
                env.trace("Method getInfotByID: " + ((result != null) ? "1" : "0") + " row(s) selected");
            }
            // The exit point is called even when no row was found, in which case it receives an
            // argument array holding a single null.
            if (context != null) {
                IExitPointToolkit epToolkit =
                    ExitPointToolkitFactoryBuilder.getFactory(context.
                    getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization(
                        "dbPostSelectRTRmResourceTpAttrDBViewData",
                        new Object[] {result});

                }
            }

            return result;
        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling) {
                if (con != null)con.close();
            }
        }

    }

    /**
     * Get the number of rows that a regular <code>getInfotByID()</code> would
     * have returned, using parameter GeneralIdInfo.
     *
     * @param context IToolkitContext
     * @param con Connection
     * @param GeneralIdInfo GeneralIdInfoExt
     * @throws SQLException
     * @throws ACMException
     * @return the information tby id count
     */
    public long getInfotByIDCount(IToolkitContext context, Connection con, GeneralIdInfoExt GeneralIdInfo) throws SQLException, ACMException {
        // Same statement and bind rules as _getInfotByIDInternal, so the result is the number of
        // MANUAL rows with this id; not cached.
        String getInfotByIDStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_ID=? AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL'";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps =
                con.prepareStatement("SELECT COUNT(1) FROM (" +
                                     replaceCountPure(getInfotByIDStatement) +
                                     ")");

            // Binding must match the single '?' in the statement; the sentinel id becomes NULL and
            // therefore counts 0.
            if (GeneralIdInfo.getGeneralId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, GeneralIdInfo.getGeneralId());
            }

            if (debugMode) {
                env.trace("Method getInfotByIDCount: SELECT COUNT(1) FROM (" +
                          replaceCountPure(getInfotByIDStatement) +
                          ")    bind => [" + GeneralIdInfo.getGeneralId() +
                          "]");
            }

            countResult = ps.executeQuery();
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
                if (con != null)con.close();
            }
        }

    }


    /**
     * Looks up the MANUAL attribute with the given resource type id and attribute name, through
     * the same cache-then-query pattern as getInfotByID.
     */
    public RTRmResourceTpAttrDBViewData getInfoByResourceTypeAndAttrName(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfoExt, ValueInfoExt valueInfoExt) throws SQLException, ACMException {
    	IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).
                createToolkit(context);
        }

        //
        // Start: Database cache
        //
        Cacheable cachedObject = null;
        RTRmResourceTpAttrDBViewData ret = null;
        String key =
            "RTRmResourceTpAttrDBView.getInfoByResourceTypeAndAttrName";
        key = key + "(id=2)" ;

        // Both parts are appended as text. Example: type 7 and name "COLOR" give
        // "...getInfoByResourceTypeAndAttrName(id=2),7,COLOR"; a null name is appended as "null".
        key = key + "," + generalIdInfoExt.getGeneralId();
        key = key + "," + valueInfoExt.getValue();


        // As in the other single-row lookups, a query that finds nothing stores and later returns
        // a wrapped null for this key.
        if ((cachedObject =
             (Cacheable) ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getInfoByResourceTypeAndAttrNameInternal(context,
                                   con, generalIdInfoExt, valueInfoExt);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTpAttrDBViewData) cachedObject.
                getObject();
        }
        return ret;

        //
        // End: Database cache
        //
    }
    /**
     * Runs the query for getInfoByResourceTypeAndAttrName on a cache miss.
     */
    private RTRmResourceTpAttrDBViewData _getInfoByResourceTypeAndAttrNameInternal(IToolkitContext context,
            Connection con, GeneralIdInfoExt generalIdInfoExt, ValueInfoExt valueInfoExt) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).
                createToolkit(context);
        }
        // Parameter 1 is the resource type id and parameter 2 the attribute name, in that order;
        // the bind code below relies on that order.
        String getInfoByResourceTypeAndAttrNameStatement = SELECT+" "+"WHERE rm_resource_tp_attr.rtat_rsc_tp_id=? and RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME=? AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL'";

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(getInfoByResourceTypeAndAttrNameStatement);

            // The default-int sentinel is sent as SQL NULL, which matches no row, so the lookup
            // returns null.
            if (generalIdInfoExt.getGeneralId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, generalIdInfoExt.getGeneralId());
            }

            // A null name or one equal to the environment's default string is bound as VARCHAR
            // NULL, which likewise matches nothing; getValue() is called twice, so it must return
            // the same value both times.
            if (valueInfoExt.getValue() == null ||
                valueInfoExt.getValue().equals(env.getDefaultString())) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, valueInfoExt.getValue());
            }

            if (debugMode) {
                env.trace("Method getInfoByResourceTypeAndAttrName: " + getInfoByResourceTypeAndAttrNameStatement + "    bind => [" + generalIdInfoExt.getGeneralId() + ", " + valueInfoExt.getValue() + "]");
            }

            rSet = ps.executeQuery();

            // Only the first matching row is kept; any further matches are ignored.
            RTRmResourceTpAttrDBViewData result = readSingleResultSet(rSet);

            if (debugMode) {
                env.trace("Method getInfoByResourceTypeAndAttrName: " + ((result != null) ? "1" : "0") + " row(s) selected");
            }
            // The post-select exit point runs for a found row and for null alike.
            if (context != null) {
                IExitPointToolkit epToolkit =
                    ExitPointToolkitFactoryBuilder.getFactory(context.
                    getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization(
                        "dbPostSelectRTRmResourceTpAttrDBViewData",
                        new Object[] {result});

                }
            }

            return result;
        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling) {
                if (con != null)con.close();
            }
        }

    }

    /**
     * Counts the MANUAL rows for the type and name with the same two bind rules; not cached, so it
     * can be used to check for duplicates of a type and name.
     */
    public long getInfoByResourceTypeAndAttrNameCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfoExt, ValueInfoExt valueInfoExt) throws SQLException, ACMException {
        String getInfoByResourceTypeAndAttrNameStatement = SELECT+" "+"WHERE rm_resource_tp_attr.rtat_rsc_tp_id=? and RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME=? AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'MANUAL'";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps =
                con.prepareStatement("SELECT COUNT(1) FROM (" +
                                     replaceCountPure(getInfoByResourceTypeAndAttrNameStatement) +
                                     ")");

            if (generalIdInfoExt.getGeneralId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, generalIdInfoExt.getGeneralId());
            }

            if (valueInfoExt.getValue() == null ||
                valueInfoExt.getValue().equals(env.getDefaultString())) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, valueInfoExt.getValue());
            }

            if (debugMode) {
                env.trace("Method getInfoByResourceTypeAndAttrNameCount: SELECT COUNT(1) FROM (" +
                          replaceCountPure(getInfoByResourceTypeAndAttrNameStatement) +
                          ")    bind => [" + generalIdInfoExt.getGeneralId() +
                          ", " + valueInfoExt.getValue() + "]");
            }

            countResult = ps.executeQuery();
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
                if (con != null)con.close();
            }
        }

    }

    /**
     * Cached lookup of the AUTOMATIC attribute whose type id and name come from one
     * AttributesDataExt; it is the AUTOMATIC counterpart of getInfoByResourceTypeAndAttrName.
     */
    public RTRmResourceTpAttrDBViewData getAutomaticAttributeByResTpAndAttrName(IToolkitContext context, Connection con, AttributesDataExt attributesDataExt) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        //
        // Start: Database cache
        //
        Cacheable cachedObject = null;
        RTRmResourceTpAttrDBViewData ret = null;
        String key =
            "RTRmResourceTpAttrDBView.getAutomaticAttributeByResTpAndAttrName";
        // The "(id=3)" tag keeps these keys apart from the MANUAL lookup, which takes the same
        // type id and name but filters on the other populate level.
        key = key + "(id=3)" ;

        // attributesDataExt must be non-null, since its type id and name are read here. Example:
        // type 7, name "SIZE" give "...getAutomaticAttributeByResTpAndAttrName(id=3),7,SIZE".
        key = key + "," + attributesDataExt.getTypeId();
        key = key + "," + attributesDataExt.getAttrName();


        if ((cachedObject =
             (Cacheable) ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getAutomaticAttributeByResTpAndAttrNameInternal(context,
                                   con, attributesDataExt);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTpAttrDBViewData) cachedObject.
                getObject();
        }
        return ret;

        //
        // End: Database cache
        //
    }
    /**
     * Runs the AUTOMATIC lookup on a cache miss.
     */
    private RTRmResourceTpAttrDBViewData _getAutomaticAttributeByResTpAndAttrNameInternal(IToolkitContext context,
            Connection con, AttributesDataExt attributesDataExt) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Same shape as the MANUAL query but filtered on 'AUTOMATIC'; parameter 1 is the type id
        // and parameter 2 the name.
        String getAutomaticAttributeByResTpAndAttrNameStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID = ? AND RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME = ? AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'AUTOMATIC'";

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            } //end of if block

            ps = con.prepareStatement(getAutomaticAttributeByResTpAndAttrNameStatement);

            // The type id taken from attributesDataExt follows the same sentinel-to-NULL rule as
            // the other int parameters.
            if (attributesDataExt.getTypeId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, attributesDataExt.getTypeId());
            }


            // A null or default-string name is bound as NULL and so matches no row.
            if (attributesDataExt.getAttrName() == null || attributesDataExt.getAttrName().equals(env.getDefaultString())) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, attributesDataExt.getAttrName());
            }



            if (debugMode)
            {
                env.trace("Method getAutomaticAttributeByResTpAndAttrName: " + getAutomaticAttributeByResTpAndAttrNameStatement + "    bind => [" + attributesDataExt.getTypeId() + ", " + attributesDataExt.getAttrName() + "]");
            } //end of if block

            rSet = ps.executeQuery();

            // Reads at most one row; a missing row gives null.
            RTRmResourceTpAttrDBViewData result = readSingleResultSet(rSet);

            if (debugMode)
            {
                env.trace("Method getAutomaticAttributeByResTpAndAttrName: " + ((result != null) ? "1" : "0") + " row(s) selected");
            } //end of if block
            // The exit point gets the same customization name as the MANUAL single-row lookups, so
            // a hook registered under that name runs for both populate levels.
            if (context != null) {
                IExitPointToolkit epToolkit =
                    ExitPointToolkitFactoryBuilder.getFactory(context.
                    getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization(
                        "dbPostSelectRTRmResourceTpAttrDBViewData",
                        new Object[] {result});

                }
            }

            return result;
        }
        //end of try block

        finally
        {
            if (rSet != null)
            {
                rSet.close();
            } //end of if block
            if (ps != null)
            {
                ps.close();
            } //end of if block
            if (implicitConnectionHandling)
            {
                if (con != null) {
                    con.close();
                }
            } //end of if block
        }

    }

    /**
     * Uncached count for the AUTOMATIC type and name lookup, built from the same statement and
     * bind rules.
     */
    public long getAutomaticAttributeByResTpAndAttrNameCount(IToolkitContext context, Connection con, AttributesDataExt attributesDataExt) throws SQLException, ACMException
    {
        String getAutomaticAttributeByResTpAndAttrNameStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID = ? AND RM_RESOURCE_TP_ATTR.RTAT_ATTR_NAME = ? AND RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'AUTOMATIC'";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            } //end of if block
            // The COUNT wrapper is built before the parameters are bound; the two '?' markers keep
            // their positions inside the subquery.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributeByResTpAndAttrNameStatement) + ")");

            if (attributesDataExt.getTypeId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, attributesDataExt.getTypeId());
            }


            if (attributesDataExt.getAttrName() == null || attributesDataExt.getAttrName().equals(env.getDefaultString())) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, attributesDataExt.getAttrName());
            }



            if (debugMode)
            {
                env.trace("Method getAutomaticAttributeByResTpAndAttrNameCount: SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributeByResTpAndAttrNameStatement) + ")    bind => [" + attributesDataExt.getTypeId() + ", " + attributesDataExt.getAttrName() + "]");
            } //end of if block

            countResult = ps.executeQuery();
            // COUNT always yields one row, so next() is expected to succeed.
            countResult.next();
            return countResult.getLong(1);
        }

        finally {
            if (countResult != null)
            {
                countResult.close();
            } //end of if block
            if (ps != null)
            {
                ps.close();
            } //end of if block
            if (implicitConnectionHandling)
            {
                if (con != null) {
                    con.close();
                }
            }
        }

    }

    /**
     * Cached list of every AUTOMATIC attribute ordered by resource type id, stored under the
     * single key "...getAutomaticAttributesList(id=4)".
     */
    public RTRmResourceTpAttrDBViewData[] getAutomaticAttributesList(IToolkitContext context, Connection con) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        //
        // Start: Database cache
        //
        Cacheable cachedObject = null;
        RTRmResourceTpAttrDBViewData ret[] = null;
        String key =
            "RTRmResourceTpAttrDBView.getAutomaticAttributesList";
        key = key + "(id=4)" ;

        // As with getList, a hit returns the stored array without querying or calling the exit
        // point.
        if ((cachedObject =
             (Cacheable) ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getAutomaticAttributesListInternal(context,
                                   con);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTpAttrDBViewData[]) cachedObject.
                getObject();
        }
        return ret;

        //
        // End: Database cache
        //
    }
    /**
     * Runs the AUTOMATIC list query on a cache miss.
     */
    private RTRmResourceTpAttrDBViewData[] _getAutomaticAttributesListInternal(IToolkitContext context,
                                                  Connection con) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // Here the ORDER BY is part of the same literal, after a trailing space in the WHERE part.
        String getAutomaticAttributesListStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'AUTOMATIC' "+"ORDER BY RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID";

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            } //end of if block

            ps = con.prepareStatement(getAutomaticAttributesListStatement);

            // The fetch size comes from the DVM toolkit and is applied only when a context was
            // given.
            if (null != tk) {
                ps.setFetchSize(tk.getFetchSize());
            } //end of if block


            if (debugMode)
            {
                env.trace("Method getAutomaticAttributesList: " + getAutomaticAttributesListStatement + "");
            } //end of if block

            rSet = ps.executeQuery();


            // The result is an array, possibly empty, never null.
            RTRmResourceTpAttrDBViewData[] result = readResultSet(rSet);

            if (debugMode)
            {
                env.trace("Method getAutomaticAttributesList: " + result.length + " row(s) selected");
            } //end of if block
            // The list exit point name is shared with getList and selectAllAttributes.
            if (context != null) {
                IExitPointToolkit epToolkit =
                    ExitPointToolkitFactoryBuilder.getFactory(context.
                    getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization(
                        "dbPostSelectRTRmResourceTpAttrDBViewDataList",
                        new Object[] {result});

                }
            }

            return result;
        }
        //end of try block

        finally
        {
            if (rSet != null)
            {
                rSet.close();
            } //end of if block


            if (ps != null)
            {
                ps.close();
            } //end of if block


            if (implicitConnectionHandling)
            {
                if (con != null) {
                    con.close();
                }
            } //end of if block
        }

    }

    /**
     * Counts AUTOMATIC rows with the same statement; the ORDER BY is kept inside the COUNT
     * subquery.
     */
    public long getAutomaticAttributesListCount(IToolkitContext context, Connection con) throws SQLException, ACMException
    {
        String getAutomaticAttributesListStatement = SELECT+" "+"WHERE RM_RESOURCE_TP_ATTR.RTAT_POPULATE_LVL = 'AUTOMATIC' "+"ORDER BY RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            } //end of if block
            // replaceCountPure finds SELECT at position 0 of this statement, so only the column
            // list changes before the wrapper is added.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributesListStatement) + ")");

            if (debugMode)
            {
                env.trace("Method getAutomaticAttributesListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributesListStatement) + ")");
            } //end of if block

            countResult = ps.executeQuery();
            countResult.next();
            return countResult.getLong(1);
        }

        finally {
            if (countResult != null)
            {
                countResult.close();
            } //end of if block
            if (ps != null)
            {
                ps.close();
            } //end of if block
            if (implicitConnectionHandling)
            {
                if (con != null) {
                    con.close();
                }
            }
        }

    }

    /**
     * Cached list of every row regardless of populate level, ordered by resource type id, stored
     * under "...selectAllAttributes(id=5)".
     */
    public RTRmResourceTpAttrDBViewData[] selectAllAttributes(IToolkitContext context, Connection con) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        //
        // Start: Database cache
        //
        Cacheable cachedObject = null;
        RTRmResourceTpAttrDBViewData ret[] = null;
        String key =
            "RTRmResourceTpAttrDBView.selectAllAttributes";
        key = key + "(id=5)" ;

        // The cached array holds MANUAL, AUTOMATIC and any other level together; callers must
        // check getPopulateLevel() on each row to tell them apart.
        if ((cachedObject =
             (Cacheable) ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _selectAllAttributesInternal(context,
                                   con);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRmResourceTpAttrDBViewData[]) cachedObject.
                getObject();
        }
        return ret;

        //
        // End: Database cache
        //
    }
    /**
     * Runs the unfiltered query on a cache miss.
     */
    private RTRmResourceTpAttrDBViewData[] _selectAllAttributesInternal(IToolkitContext context,
                                                  Connection con) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // No WHERE clause: SELECT is followed directly by ORDER BY.
        String selectAllAttributesStatement = SELECT+" "+"ORDER BY RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID";

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            } //end of if block
            ps = con.prepareStatement(selectAllAttributesStatement);

            // The fetch size applies only when a context produced a DVM toolkit.
            if (null != tk) {
                ps.setFetchSize(tk.getFetchSize());
            } //end of if block


            if (debugMode)
            {
                env.trace("Method selectAllAttributes: " + selectAllAttributesStatement + "");
            } //end of if block
            rSet = ps.executeQuery();

            // Zero rows give a zero-length array.
            RTRmResourceTpAttrDBViewData[] result = readResultSet(rSet);

            if (debugMode)
            {
                env.trace("Method selectAllAttributes: " + result.length + " row(s) selected");
            } //end of if block
            // The exit point sees the whole unfiltered array before it is returned and cached.
            if (context != null) {
                IExitPointToolkit epToolkit =
                    ExitPointToolkitFactoryBuilder.getFactory(context.
                    getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization(
                        "dbPostSelectRTRmResourceTpAttrDBViewDataList",
                        new Object[] {result});

                }
            }

            return result;
        }
        //end of try block

        finally
        {
            if (rSet != null)
            {
                rSet.close();
            } //end of if block


            if (ps != null)
            {
                ps.close();
            } //end of if block


            if (implicitConnectionHandling)
            {
                if (con != null) {
                    con.close();
                }
            } //end of if block
        }

    }

    /**
     * Counts every row of the table; the result equals selectAllAttributes' array length only
     * while no row changes between the two calls.
     */
    public long selectAllAttributesCount(IToolkitContext context, Connection con) throws SQLException, ACMException
    {
        String selectAllAttributesStatement = SELECT+" "+"ORDER BY RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            } //end of if block
            // Example: "SELECT COUNT(1) FROM (SELECT 1 FROM RM_RESOURCE_TP_ATTR ORDER BY
            // RM_RESOURCE_TP_ATTR.RTAT_RSC_TP_ID)".
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(selectAllAttributesStatement) + ")");

            if (debugMode)
            {
                env.trace("Method selectAllAttributesCount: SELECT COUNT(1) FROM (" + replaceCountPure(selectAllAttributesStatement) + ")");
            } //end of if block

            countResult = ps.executeQuery();
            // One row is guaranteed by the aggregate.
            countResult.next();
            return countResult.getLong(1);
        }

        finally {
            if (countResult != null)
            {
                countResult.close();
            } //end of if block
            if (ps != null)
            {
                ps.close();
            } //end of if block
            if (implicitConnectionHandling)
            {
                if (con != null) {
                    con.close();
                }
            }
        }

    }

    /**
     * Collects every remaining row of rSet in cursor order; callers pass a freshly executed result
     * set whose cursor has not yet moved.
     */
    private RTRmResourceTpAttrDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
        Vector v = new Vector();
        RTRmResourceTpAttrDBViewData row;
        //to populate the Array of Data
        while ((row = readSingleResultSet(rSet)) != null) {
          v.addElement(row);
        }

        // move the data to the array
        RTRmResourceTpAttrDBViewData list[] = new RTRmResourceTpAttrDBViewData[v.size()];
        // The target array is sized to v.size(), so toArray fills it in place and the same array
        // is returned.
        v.toArray(list);
        return list;
    }



    /**
     * Populate <code>RTRmResourceTpAttrDBViewData</code> instance from
     * <code>RM_RESOURCE_TP_ATTR</code> by reading a single row
     * from result set.
     *
     * @param rSet ResultSet
     * @throws SQLException
     * @return the data
     */
    protected RTRmResourceTpAttrDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
        // The cursor is advanced here, so callers must not call next() before this method, or a
        // row is skipped.
        if (
            !rSet.next()) {
            return null;
        }
        String str = null;
        RTRmResourceTpAttrDBViewData row =
            new RTRmResourceTpAttrDBViewData();

        // Columns are read by position in the order of SELECT: 1 name, 2 description, 3 query
        // indicator, 4 update indicator, 5 resource indicator, 6 id, 7 type id, 8 populate level.
        str = rSet.getString(1);
        // wasNull must be checked right after the getter for the same column; SQL NULL is stored
        // as the environment's default string rather than Java null.
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setAttrName(env.getDefaultString());
        }
        else {
          row.getAttributesDataExt().setAttrName(str);
        }

        str = rSet.getString(2);
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setAttrDesc(env.getDefaultString());
        }
        else {
          row.getAttributesDataExt().setAttrDesc(str);
        }

        // Each indicator keeps only its first character cast to byte; for example "Y" becomes
        // (byte) 89. A non-null empty string makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        str = rSet.getString(3);
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setAttrQueryInd(env.getDefaultByte());
        }
        else {
          row.getAttributesDataExt().setAttrQueryInd((byte)str.charAt(0));
        }

        str = rSet.getString(4);
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setAttrUpdateInd(env.getDefaultByte());
        }
        else {
          row.getAttributesDataExt().setAttrUpdateInd((byte)str.charAt(0));
        }

        str = rSet.getString(5);
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setAttrRscInd(env.getDefaultByte());
        }
        else {
          row.getAttributesDataExt().setAttrRscInd((byte)str.charAt(0));
        }
        // getInt returns 0 for SQL NULL, so the 0 is set first and then replaced by the default
        // int when wasNull reports NULL.
        row.getAttributesDataExt().setAttrId(rSet.getInt(6));
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setAttrId(env.getDefaultInt());
        }

        // Same pattern for the resource type id in column 7.
        row.getAttributesDataExt().setTypeId(rSet.getInt(7));
        if (rSet.wasNull()) {
            row.getAttributesDataExt().setTypeId(env.getDefaultInt());
        }
		// The populate level text, such as MANUAL or AUTOMATIC as used in the WHERE clauses above,
		// is stored as read; NULL becomes the default string.
		str = rSet.getString(8);
		if (rSet.wasNull()) {
			row.getAttributesDataExt().setPopulateLevel(env.getDefaultString());
		}
		else {
		  row.getAttributesDataExt().setPopulateLevel(str);
		}

        return row;
    }

    /**
     * Does nothing; this view binds no columns of
     * <code>RM_RESOURCE_TP_ATTR</code>.
     *
     * @param ps PreparedStatement
     * @param data data for the prepared statement
     * @throws SQLException
     */
    private void populateRmResourceTpAttrPrepareStatement(PreparedStatement ps, RTRmResourceTpAttrDBViewData data) throws SQLException {
    }


    /**
     * Replaces the first exact occurrence of the SELECT text with SELECT_NO_FIELDS and keeps
     * whatever comes before and after it, such as WHERE and ORDER BY. If the statement does not
     * contain SELECT verbatim, it is returned unchanged and the COUNT wraps the full column list,
     * which gives the same count.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd=
            sqlStatement.indexOf(SELECT);
        if (selectInd !=
            -1) {
            return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS +
                sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    private String replaceCountPure(String sqlStatement, String oracleHint) {
        if (sqlStatement.indexOf(
            oracleHint) != -1) {
            // strip an existing " /*+ hint */ " that follows "SELECT "
            sqlStatement =
                    sqlStatement.substring(0, "SELECT ".length()) +
                sqlStatement.substring("SELECT ".length() + " /*+ ".length() +
                    oracleHint.length() + " */ ".length());
        }

        // After the hint is removed, the plain SELECT text can be found again and replaced by the
        // hinted constant select.
        int selectInd=
                sqlStatement.indexOf(SELECT);
        String selectNoFields = SELECT_NO_FIELDS.substring(0, "SELECT ".length()) +
            " /*+ " + oracleHint + " */ " +
            SELECT_NO_FIELDS.substring("SELECT ".length());

        if (selectInd !=
            -1) {
            return sqlStatement.substring(0, selectInd) + selectNoFields +
                sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    /**
     * Method that returns connection.
     *
     * @param context
     * @param con not used
     * @return connection
     * @throws ACMException
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {

        // The connection comes from the toolkit chosen by the context's user key; the calling
        // method owns it and closes it in its finally block because implicitConnectionHandling is
        // true there.
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.
            getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();

    }

	 /**
	  * Memoized Class objects, filled on first use by getArrayProcessingMethod through
	  * classForName.
	  */
	 static Class classRTRmResourceTpAttrDBView;

	 static Class classIToolkitContext;

	 static Class classConnection;

	 static Class classList;

	 static Class classString;

	 static Class classHashMap;

	 /**
	  * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the
	  * original exception as its cause, so the ternary expressions that call it need no try block.
	  */
	 static Class classForName(String className) {
		 try {
		 	return Class.forName(className);
		 } catch(ClassNotFoundException e) {
		 	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		 }
	 }
}
