/*
 * Reads rows of the RM1_END_STATUS table into RTRm1EndStatusDBViewData objects, either all rows or
 * the row matching an entity type, entity type id and status, and counts the rows each query would
 * return. Each public read method first looks in the ViewFactory cache under a key built from the
 * method and its arguments, and only on a miss runs the matching private _...Internal method,
 * which prepares SQL, binds parameters, maps the result set and passes the result to a
 * customization exit point. The count methods rebuild the same SQL with the column list swapped
 * for a constant and wrap it in SELECT COUNT(1). A connection is taken from the connection toolkit
 * only when the caller passes none, and only such a connection is closed here. The static env, set
 * at load time or by init, supplies the default values that stand for SQL NULL in both directions
 * and the trace output.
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
import mellano.rm3g.db.views.data.RTRm1EndStatusDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

public class RTRm1EndStatusDBView {

    private static final String serviceCode = "---";
    /**
     * Shared by every instance and replaced by init; its default int and string are what NULL
     * columns are read as and what bind values are compared against to decide on binding NULL.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads, so changing the factory's debug flag later has no effect on
     * tracing here.
     */
    private static final boolean debugMode =
        ViewFactory.getInstance().getDebugMode();
    // cache configuration
    private static final int minToLive = 0;

    /**
     * Value for calling exit point/array processing to decide on next action
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
     * Keeps lazy created selection from arrayProcessing methods
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Keeps Common SQL select string including table and view columns
     */
    private static final String SELECT = "SELECT " +
        "RM1_END_STATUS.ACTIVITY, " +
        "RM1_END_STATUS.DURATION_UOM, " +
        "RM1_END_STATUS.ENTITY_TYPE, " +
        "RM1_END_STATUS.ENTITY_TYPE_ID, " +
        "RM1_END_STATUS.STATUS, " +
        "RM1_END_STATUS.DURATION" +
        " " +
        "FROM RM1_END_STATUS";

    /**
     * Keeps Common SQL select string for queries with no fields
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_END_STATUS";


    /**
     * Looks up a public method of this class by name through reflection and stores it in
     * arrayProcessingMethods; the non-dynamic signature has four parameters (IToolkitContext,
     * Connection, List, String) and the dynamic one adds a HashMap. Because the map key is the
     * name alone, a later call with the same name but the other isDynamic value returns the method
     * found first. A missing or inaccessible method is reported as an ArchRuntimeException
     * carrying the name and the parameter type text.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            // Each Class reference is resolved once through classForName and then kept in the
            // static fields declared at the end of the class.
            Class clazz = (thisClass==null)?(thisClass=classForName(
                "mellano.rm3g.db.views.RTRm1EndStatusDBView")):thisClass;
            Class[] parameterTypes;
            String parameterTypesString;
            if (!isDynamic) {
                parameterTypes = new Class[] {
                    (toolkitContextClass==null)?(toolkitContextClass=classForName("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,
                    (connectionClass==null)?(connectionClass=classForName("java.sql.Connection")):connectionClass,
                    (listClass==null)?(listClass=classForName("java.util.List")):listClass,
                    (stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass
                };
                parameterTypesString="IToolkitContext.class, Connection.class, List.class, String.class";
            }
            else {
                parameterTypes = new Class[] {
                    (toolkitContextClass==null)?(toolkitContextClass=classForName("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,
                    (connectionClass==null)?(connectionClass=classForName("java.sql.Connection")):connectionClass,
                    (listClass==null)?(listClass=classForName("java.util.List")):listClass,
                    (stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass,
                    (hashMapClass==null)?(hashMapClass=classForName("java.util.HashMap")):hashMapClass
                };
                parameterTypesString="IToolkitContext,Connection,List,String,HashMap";
            }
            try {
                arrayProcessingMethods.put(processingMethodName,
                    clazz.getMethod(
                    processingMethodName, parameterTypes));
            }
            catch( SecurityException e) {
                throw new ArchRuntimeException(
                    ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                    new Object[] { processingMethodName, parameterTypesString }, e);
            }
            catch(NoSuchMethodException e) {
                throw new ArchRuntimeException(
                    ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                    new Object[] { processingMethodName, parameterTypesString }, e);
            }
        }
        // Reached both after a fresh lookup and on a cache hit, so the caller always gets the
        // stored Method.
        return (Method)arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Initializes the class with application environment service
     * @param otherEnv
     */
    public static void init(AppEnviroment otherEnv) {
        // Replaces the environment for all instances, which changes the defaults used for NULL
        // mapping and the target of trace calls.
        env = otherEnv;
    }

    /**
     * Returns the pure select statement of this class. The SELECT returned
     * contains all columns the view is based on. The SELECT is 'clean' and
     * does not contain any additional keywords like oracle hints.
     * @return Pure SELECT statement for this object
     */
    public static String getPureSelectStatement() {
        // Callers such as getList and getListCount build on this string, and replaceCountPure only
        // works while it returns SELECT unchanged.
        return SELECT;
    }

    /**
     * Returns a row datatype or array of row datatypes. The rows returned are read from
     * the database.
     * @param context
     * @param con
     * @return - RTRm1EndStatusDBViewData array
     * @throws SQLException
     * @throws ACMException
     */
    public RTRm1EndStatusDBViewData[] getList(IToolkitContext context, Connection con)
                                    throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if(context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context
                .getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRm1EndStatusDBViewData[] ret=null;
        // The key has no argument part because the query takes none, so every caller shares one
        // cached array whatever context or connection they pass.
        String key = "RTRm1EndStatusDBView.getList";
        // Create the key by which we will store the cached method.
        key += "(id=0)";
        // On a miss the database is read and the result stored; on a hit neither the database nor
        // the exit point is touched, so customization runs only on the first read after the entry
        // is added.
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getListInternal(context, con);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {

            ret = (RTRm1EndStatusDBViewData[]) (cachedObject.getObject());
        }
        return ret;
    }

    /**
     * Runs the plain SELECT on the given or a newly acquired connection, maps every row, then
     * hands the whole array to the dbPostSelectRTRm1EndStatusDBViewDataList exit point before
     * returning it.
     */
    private RTRm1EndStatusDBViewData[] _getListInternal(IToolkitContext context, Connection con)
                                    throws SQLException, ACMException {
        IDVMToolkit tk = null;

        if(context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context
                .getUserKey()).createToolkit(context);
        }
        
        PreparedStatement ps=null;
        ResultSet rSet=null;
        boolean implicitConnectionHandling=false;
        try {
            // A null connection means this method owns the connection; getConnection then needs a
            // non-null context, because it reads the user key from it.
            if(con==null) {
                implicitConnectionHandling=true;
                con = getConnection(context, con); // acquire Connection
            }
            if(tk == null) {
                ps=con.prepareStatement(getPureSelectStatement());
            } else {
                ps=con.prepareStatement(getPureSelectStatement());
                // set fetch size from default fetch
                ps.setFetchSize(tk.getFetchSize());
            }
            if(debugMode) env.trace("Method getList: "+getPureSelectStatement());
            rSet=ps.executeQuery();
            // read result set
            RTRm1EndStatusDBViewData[] result= readResultSet(rSet);
            if(debugMode) env.trace("Method getList: "+result.length+" row(s) selected");
            // post process table (customization)
            if(context != null) {
                // The exit point receives the array itself inside an Object array.
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context
                    .getUserKey()).createToolkit(context);
                if(epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRTRm1EndStatusDBViewDataList",
                        new Object[] {result});
                }
            }
            return result;
        }
        finally {
            if(rSet!=null) {
                rSet.close();
            }
            if(ps!=null) ps.close();
            if(implicitConnectionHandling) {
                // connection was acquired in method
                if(con!=null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Returns the number of rows returned by method getList.
     * @param context
     * @param con
     * @return - long
     * @throws SQLException
     * @throws ACMException
     */
    public long getListCount(IToolkitContext context, Connection con)
                                    throws SQLException, ACMException {
        PreparedStatement ps=null;
        ResultSet countResult=null;
        boolean implicitConnectionHandling=false;

        try {
            if(con==null) {
                implicitConnectionHandling=true;
                con = getConnection(context, con); // acquire Connection
            }
            // replaceCountPure turns the pure SELECT into "SELECT 1 FROM RM1_END_STATUS", giving
            // "SELECT COUNT(1) FROM (SELECT 1 FROM RM1_END_STATUS)".
            ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(getPureSelectStatement())+")");

            if(debugMode) env.trace("Method getListCount: "+"SELECT COUNT(1) FROM ("+
                            replaceCountPure(getPureSelectStatement())+")");

            countResult = ps.executeQuery();
            // A COUNT query returns exactly one row, so the result of next is not checked.
            countResult.next();
            return countResult.getLong(1);
        }
        finally {
            if(countResult!=null) countResult.close();
            if(ps!=null) ps.close();
            if(implicitConnectionHandling) {
                // connection was acquired in method
                if(con!=null) {
                    con.close();
                }
            }
        }
    }
	
    /**
     * Returns a single row datatype. The row returned is read from the database.
     * @param context
     * @param con
     * @param entityId
     * @param status
     * @return - RTRm1EndStatusDBViewData
     * @throws SQLException
     * @throws ACMException
     */
    public RTRm1EndStatusDBViewData getEndStatusByEntityAndStatus
                 (IToolkitContext context, Connection con,
				  RMEntityIdInfoExt entityId,
				  GeneralIdInfoExt status)
                                    throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if(context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context
                .getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRm1EndStatusDBViewData ret=null;
        String key = "RTRm1EndStatusDBView.getEndStatusByEntityAndStatus";
        // Create the key by which we will store the cached method.
        key += "(id=1)";
        // For entity type "X", type id 5 and status 3 the key becomes
        // "RTRm1EndStatusDBView.getEndStatusByEntityAndStatus(id=1),X,5,3", so each distinct
        // triple has its own entry.
        key+= ","+entityId.getEntityType()
		    +","+entityId.getTypeId()
                    +","+status.getGeneralId(); 

        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // A null result (no matching row) is stored in the cache as well, so the table is not
            // queried again for that triple while the entry lasts.
            ret = _getEndStatusByEntityAndStatusInternal(context, con, entityId, status);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RTRm1EndStatusDBViewData) (cachedObject.getObject());
        }
        return ret;
    }

    /**
     * Builds SELECT with a three-placeholder WHERE clause, binds the triple with NULL for default
     * values, reads only the first matching row and passes it to the
     * dbPostSelectRTRm1EndStatusDBViewData exit point.
     */
    private RTRm1EndStatusDBViewData _getEndStatusByEntityAndStatusInternal(IToolkitContext context, Connection con,
				  RMEntityIdInfoExt entityId,
				  GeneralIdInfoExt status)
                                    throws SQLException, ACMException {
        IDVMToolkit tk = null;

        if(context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context
                .getUserKey()).createToolkit(context);
        }
        String getEndStatusByEntityAndStatusStatement = SELECT;
        String where = " where RM1_END_STATUS.ENTITY_TYPE = ? and RM1_END_STATUS.ENTITY_TYPE_ID = ? and RM1_END_STATUS.STATUS = ?";
        getEndStatusByEntityAndStatusStatement+= where ;
        
        PreparedStatement ps=null;
        ResultSet rSet=null;
        boolean implicitConnectionHandling=false;
        try {
            if(con==null) {
                implicitConnectionHandling=true;
                con = getConnection(context, con); // acquire Connection
            }
            if(tk == null) {
                ps=con.prepareStatement(getEndStatusByEntityAndStatusStatement);
            } else {
                ps=con.prepareStatement(getEndStatusByEntityAndStatusStatement);
                // set fetch size from default fetch
                ps.setFetchSize(tk.getFetchSize());
            }
            // A null entity type or one equal to the environment's default string is bound as SQL
            // NULL; in SQL a column compared with NULL by "=" matches no row, so such input yields
            // a null result.
            if (entityId.getEntityType() != null
                    && !entityId.getEntityType().equals(env.getDefaultString())) {
                ps.setString(1, entityId.getEntityType());
            } else {
                ps.setNull(1, Types.VARCHAR);
            }    
            // The int fields have no null, so the environment's default int is the marker that is
            // bound as NULL instead of its own value.
            if(entityId.getTypeId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            }
            else {
                ps.setInt(2, entityId.getTypeId());
            }
            if(status.getGeneralId() == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            }
            else {
                ps.setInt(3, status.getGeneralId());
            }
            if(debugMode) env.trace("Method getEndStatusByEntityAndStatus: "+getEndStatusByEntityAndStatusStatement+"    bind => ["+entityId.getEntityType()+", "+entityId.getTypeId()+", "+status.getGeneralId()+"]");
            rSet=ps.executeQuery();
            // read result set
            RTRm1EndStatusDBViewData result = readSingleResultSet(rSet);
            if(debugMode) env.trace("Method getEndStatusByEntityAndStatus: "+(result!=null?1:0)+" row(s) selected");
            // post process row (customization)
            if(context != null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context
                    .getUserKey()).createToolkit(context);
                if(epToolkit != null) {
                    // Called even when result is null, so customizations must accept a null row.
                    epToolkit.callCustomization("dbPostSelectRTRm1EndStatusDBViewData",
                        new Object[] {result});
                }
            }
            return result;
        }
        finally {
            if(rSet!=null) {
                rSet.close();
            }
            if(ps!=null) ps.close();
            if(implicitConnectionHandling) {
                // connection was acquired in method
                if(con!=null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Returns the number of rows returned by method getEndStatusByEntityAndStatus.
     * @param context
     * @param con
     * @param entityId
     * @param status
     * @return - long
     * @throws SQLException
     * @throws ACMException
     */
    public long getEndStatusByEntityAndStatusCount
                 (IToolkitContext context, Connection con,
				  RMEntityIdInfoExt entityId,
				  GeneralIdInfoExt status)
                                    throws SQLException, ACMException {
        String getEndStatusByEntityAndStatusStatement = SELECT;
        String where = " where RM1_END_STATUS.ENTITY_TYPE = ? and RM1_END_STATUS.ENTITY_TYPE_ID = ? and RM1_END_STATUS.STATUS = ?";
        getEndStatusByEntityAndStatusStatement+= where ;
        PreparedStatement ps=null;
        ResultSet countResult=null;
        boolean implicitConnectionHandling=false;

        try {
            if(con==null) {
                implicitConnectionHandling=true;
                con = getConnection(context, con); // acquire Connection
            }
            // The placeholders sit after the replaced column list, so the indexes 1 to 3 still
            // line up; the text becomes "SELECT COUNT(1) FROM (SELECT 1 FROM RM1_END_STATUS where
            // ...)".
            ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(getEndStatusByEntityAndStatusStatement)+")");
            
            // The binding rules repeat those of the select method, so changing one without the
            // other makes count and select disagree.
            if (entityId.getEntityType() != null
                    && !entityId.getEntityType().equals(env.getDefaultString())) {
                ps.setString(1, entityId.getEntityType());
            } else {
                ps.setNull(1, Types.VARCHAR);
            }    
            if(entityId.getTypeId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            }
            else {
                ps.setInt(2, entityId.getTypeId());
            }
            if(status.getGeneralId() == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            }
            else {
                ps.setInt(3, status.getGeneralId());
            }

            if(debugMode) env.trace("Method getEndStatusByEntityAndStatusCount: "+"SELECT COUNT(1) FROM ("+
                            replaceCountPure(getEndStatusByEntityAndStatusStatement)+")"+"    bind => ["+entityId.getEntityType()+", "+entityId.getTypeId()+", "+status.getGeneralId()+"]");

            countResult = ps.executeQuery();
            countResult.next();
            return countResult.getLong(1);
        }
        finally {
            if(countResult!=null) countResult.close();
            if(ps!=null) ps.close();
            if(implicitConnectionHandling) {
                // connection was acquired in method
                if(con!=null) {
                    con.close();
                }
            }
        }
    }
	
    /**
     * Reads all rows in result set and add them to the table. SQLExceptions are re-thrown.
     * @param rSet - Result set to be read
     * @return - Table array filled with rows read from result set
     * @throws SQLException
     */
    private RTRm1EndStatusDBViewData[] readResultSet(ResultSet rSet)
                                    throws SQLException {
        Vector v = new Vector();
        RTRm1EndStatusDBViewData row=null;
        
        while ((row=readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        RTRm1EndStatusDBViewData[] list = new RTRm1EndStatusDBViewData[v.size()];
        v.toArray(list);
        return list;
    }

    /**
     * Reads and fills row from current position in result set. When there is no more data to
     * be read the method returns <tt>null</tt>. SQLExceptions are re-thrown.
     * @param rSet - Result set to be read
     * @return - single row filled in RTRm1EndStatusDBViewData or
     * <tt>null</tt> when end of result set has been reached.
     * @throws SQLException
     */
    protected RTRm1EndStatusDBViewData readSingleResultSet(ResultSet rSet)
                                                   throws SQLException {
        if(!rSet.next()) {
            return null;
        }
        String value=null;

        RTRm1EndStatusDBViewData row = new RTRm1EndStatusDBViewData();

	    // JDBC getInt returns 0 for SQL NULL, so wasNull is checked after each read and the value
	    // is overwritten with the environment's default int; this keeps a real 0 distinct from
	    // NULL.
	    row.getRMEndStatusInfoExt().setActivity( rSet.getInt(1));
	    if (rSet.wasNull()) {
	        row.getRMEndStatusInfoExt().setActivity(env.getDefaultInt());
	    }

	    // String columns are read into value first, so a NULL becomes the environment's default
	    // string rather than null.
	    value= rSet.getString(2);
	    if (rSet.wasNull()) {
	        row.getRMEndStatusInfoExt().setDurationUom(env.getDefaultString());
	    }
	    else {
	        row.getRMEndStatusInfoExt().setDurationUom(value);
	    }

	    value= rSet.getString(3);
	    if (rSet.wasNull()) {
	        row.getRMEndStatusInfoExt().setEntityType(env.getDefaultString());
	    }
	    else {
	        row.getRMEndStatusInfoExt().setEntityType(value);
	    }

	    row.getRMEndStatusInfoExt().setEntityTypeId( rSet.getInt(4));
	    if (rSet.wasNull()) {
	        row.getRMEndStatusInfoExt().setEntityTypeId(env.getDefaultInt());
	    }

	    row.getRMEndStatusInfoExt().setStatus( rSet.getInt(5));
	    if (rSet.wasNull()) {
	        row.getRMEndStatusInfoExt().setStatus(env.getDefaultInt());
	    }

	    row.getRMEndStatusInfoExt().setDuration( rSet.getInt(6));
	    if (rSet.wasNull()) {
	        row.getRMEndStatusInfoExt().setDuration(env.getDefaultInt());
	    }

        return row;
    }

    /**
     * Inserts row data into prepared statement.
     * @param ps
     * @param data
     * @throws SQLException
     */
    private void populateRm1EndStatusPrepareStatement(PreparedStatement ps, RTRm1EndStatusDBViewData data)
                                                          throws SQLException {
    }

    /**
     * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS and keeps any
     * text around it, such as a WHERE clause; a statement that does not contain SELECT is returned
     * unchanged.
     */
    private String replaceCountPure(String sqlStatement) {
        // find SELECT BEGIN
        int selectInd = sqlStatement.indexOf(SELECT);
        if(selectInd!=-1) {
            return sqlStatement.substring(0,selectInd)+SELECT_NO_FIELDS+sqlStatement.substring(selectInd+SELECT.length());
        }
        else {
            return sqlStatement;
        }
    }

    /**
     * Same replacement as the one-argument form, but the substitute select carries the given hint.
     */
    private String replaceCountPure(String sqlStatement, String oracleHint) {
        if(sqlStatement.indexOf(oracleHint)!=-1) {
            // remove oracle hint from count statement
            sqlStatement=sqlStatement.substring(0,7)+sqlStatement.substring(16+oracleHint.length());
        }
        // find SELECT BEGIN
        int selectInd = sqlStatement.indexOf(SELECT);
        String selectNoFields=SELECT_NO_FIELDS.substring(0,7)+" /*+ "+oracleHint+" */ "+SELECT_NO_FIELDS.substring(7);
        if(selectInd!=-1) {
            return sqlStatement.substring(0,selectInd)+selectNoFields+sqlStatement.substring(selectInd+SELECT.length());
        }
        else {
            return sqlStatement;
        }
    }

    /**
     * The con argument is not read; a new connection always comes from the toolkit built from the
     * context's user key.
     */
    private final Connection getConnection(IToolkitContext context, Connection con)
        throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
            context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class surfaces as an
     * error, not as a checked exception callers must declare.
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // rethrow never returns; the throw here only lets the compiler accept that this path
            // ends.
            throw rethrow(t);
        }
    }

    /**
     * Filled lazily by getArrayProcessingMethod and then reused.
     */
    static Class thisClass, toolkitContextClass, connectionClass, listClass,
            stringClass, hashMapClass;

    /**
     * Casting to the type parameter T lets any Throwable, checked ones included, be thrown without
     * being declared, because the cast is erased at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
