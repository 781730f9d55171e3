/*
 * Counts the rows of RM1_RESOURCE for each RESOURCE_STATUS, limited to one resource type and one
 * pool, and turns each status group into a RMResourceStatusPoolSummaryDBViewData. select returns
 * those groups as an array, and selectCount returns how many groups there are. Both methods open a
 * connection through the connection toolkit when the caller passes none, and they close only that
 * connection. The static env, which ViewFactory supplies and init can replace, gives the default
 * values that stand for NULL in both directions. A name-keyed reflective method cache is filled
 * lazily, using Class fields that are also loaded on first use.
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
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMResourceStatusPoolSummaryDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Data access view for
 * {@link mellano.rm3g.db.views.data.RMResourceStatusPoolSummaryDBViewData} objects.
 */
public class RMResourceStatusPoolSummaryDBView
{
    private static final String serviceCode = "---";

    /**
     * Static and shared by every instance, so a call to init changes the NULL-marker defaults that
     * all later queries use.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once when the class loads; when true, select and selectCount trace their SQL, bind
     * values and row counts through env.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
     * Maps a method name to its Method; the key is only the name, so a later lookup of the same
     * name with the other isDynamic value returns the Method cached first.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * replaceCountPure searches for this exact prefix, so the SQL literals in select and
     * selectCount must begin with the same text character for character.
     */
    private static final String SELECT = "SELECT RM1_RESOURCE.RESOURCE_STATUS, COUNT(1) FROM RM1_RESOURCE";

    /**
     * Takes the place of the column list when a count is built, so the outer COUNT wraps rows that
     * hold only a constant.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE";

    /**
     * Looks up a public method of this class with the four-argument signature, or the
     * five-argument one when isDynamic is true, and caches it by name; a lookup failure becomes an
     * ArchRuntimeException that carries the name and the signature text.
     */
    private static Method getArrayProcessingMethod( String processingMethodName, boolean isDynamic )
    {
        if ( arrayProcessingMethods.get(processingMethodName) == null )
        {

            // Loads the class once and keeps it in selfClass; the Class fields below are filled
            // the same way.
            Class clazz = (selfClass == null ? ( selfClass = classForName(
                "mellano.rm3g.db.views.RMResourceStatusPoolSummaryDBView") )
                : selfClass );
            Class[] parameterTypes;
            String parameterTypesString;

            // build the parameter types array and the parameterTypesString for error messages (if any)
            if ( !isDynamic )
            {
                parameterTypes = new Class[]{
                    (toolkitContextClass == null ? ( toolkitContextClass = classForName(
                        "mellano.jf.common.toolkit.IToolkitContext")): toolkitContextClass) ,
                    (connectionClass == null ? ( connectionClass = classForName(
                        "java.sql.Connection")): connectionClass) ,
                    (listClass == null ? ( listClass = classForName(
                        "java.util.List")): listClass) ,
                    (stringClass == null ? ( stringClass = classForName(
                        "java.lang.String")): stringClass)  };
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }
            else
            {
                // The dynamic signature takes an additional HashMap argument
                parameterTypes = new Class[]{
                    (toolkitContextClass == null ? ( toolkitContextClass = classForName(
                        "mellano.jf.common.toolkit.IToolkitContext")): toolkitContextClass) ,
                    (connectionClass == null ? ( connectionClass = classForName(
                        "java.sql.Connection")): connectionClass) ,
                    (listClass == null ? ( listClass = classForName(
                        "java.util.List")): listClass) ,
                    (stringClass == null ? ( stringClass = classForName(
                        "java.lang.String")): stringClass) ,
                    (hashMapClass == null ? ( hashMapClass = classForName(
                        "java.util.HashMap")): hashMapClass)   };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }

            try
            {
                // try to locate the method
                arrayProcessingMethods.put( processingMethodName, clazz.getMethod(
                    processingMethodName, parameterTypes ) );
            }
            catch ( SecurityException e )
            {
                // SecurityException and NoSuchMethodException both map to the same error message
                // with the same arguments.
                throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {
                    processingMethodName, parameterTypesString }, e );
            }
            catch ( NoSuchMethodException e )
            {
                throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {
                    processingMethodName, parameterTypesString }, e );
            }
        }
        // Reads from the cache even on the first call, because the put above has already run.
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Default Constructor
     */
    public RMResourceStatusPoolSummaryDBView()
    {
    }

    /**
     * Lazily loaded Class objects used only to build the parameter type arrays in
     * getArrayProcessingMethod.
     */
    static Class selfClass = null;

    static Class toolkitContextClass = null;

    static Class connectionClass = null;

    static Class listClass = null;

    static Class stringClass = null;

    static Class hashMapClass = null;

    /**
     * This method is used to set AppEnviroment.
     *
     * @param  otherEnv is the other appEnvironment
     */
    public static void init( AppEnviroment otherEnv )
    {
        // Replaces the shared env for every instance and for all later calls.
        env = otherEnv;
    }



    /**
     * This method returns the "pure" select statement.
     *
     * @return The "pure" Select Statement
     */
    public static String getPureSelectStatement()
    {
        // Returns only the prefix, without the WHERE filter or the GROUP BY that select adds.
        return SELECT;
    }

    /**
     * Executes an "and select" statement with 2 filter parameters and returns an array of RMResourceStatusPoolSummaryDBViewData.
     *
     * @param context is the toolkitContext
     * @param con is the connection
     * @param resourceType is the resourceType
     * @param poolId is the poolId
     * @return A array of RMResourceStatusPoolSummaryDBViewData
     * @throws java.sql.SQLException thrown by JDBC methods
     * @throws  mellano.acmarch.exceptions.ACMException is the Arch' exception.
     *
     */
    public RMResourceStatusPoolSummaryDBViewData[] select(IToolkitContext context, Connection con, int resourceType, int poolId) throws SQLException , mellano.acmarch.exceptions.ACMException
    {
        // get "IDVMToolkit" for getting The fetchsize
        IDVMToolkit tk = null ;
        if ( context != null )
        {
            // With a null context there is no toolkit, so the fetch size is left at the driver
            // default and the exit point below is skipped.
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // GROUP BY makes each result row one status with its row count, for example statuses A
        // with 3 rows and B with 5 rows give two rows.
        String selectStatement = "SELECT RM1_RESOURCE.RESOURCE_STATUS, COUNT(1) FROM RM1_RESOURCE WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = ? AND  RM1_RESOURCE.RESOURCE_POOL_ID = ? GROUP BY RM1_RESOURCE.RESOURCE_STATUS  ";

        PreparedStatement ps = null;
        ResultSet rSet = null;

        boolean implicitConnectionHandling = false;
        try
        {
            // The connection is owned here only when the caller passed none; the flag makes the
            // finally block close it and leave a caller's connection open.
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

            ps = con.prepareStatement(selectStatement);

            // set statement's fetch size
            if ( tk != null)
            {
                ps.setFetchSize( tk.getFetchSize() );
            }

            // set Binding Values to the preparedStatement object
            if (resourceType == env.getDefaultInt())
            {
                // env's default int marks a missing value and is bound as SQL NULL; a comparison
                // with NULL is never true, so such a filter matches no rows.
                ps.setNull(1,  Types.INTEGER);
            }
            else
            {
                ps.setInt(1, resourceType);
            }
            if (poolId == env.getDefaultInt())
            {
                ps.setNull(2,  Types.INTEGER);
            }
            else
            {
                ps.setInt(2, poolId);
            }

            if (debugMode)
            {
                env.trace("Method select: " + selectStatement + "    bind => [" + resourceType + ", "+poolId+ "]");
            }

            rSet = ps.executeQuery();

            // Reads every remaining row; the result is a zero-length array, never null, when no
            // group matches.
            RMResourceStatusPoolSummaryDBViewData[] result = readResultSet(rSet);

            if (debugMode)
            {
                env.trace("Method select: " +  result.length + " row(s) selected" );
            }

            if ( context != null )
            {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if ( epToolkit != null)
                {
                    // The exit point receives the same array reference that is returned, after the
                    // row count has been traced.
                    epToolkit.callCustomization("dbPostSelectRMResourceStatusPoolSummaryDBViewDataList", new Object[] { result } ) ;
                }
            }
            return result;
        }
        finally
        {
            // Closes in reverse order of opening, and each close runs only if that step was
            // reached.
            if (rSet != null)
            {
                rSet.close();
            }
            if (ps != null)
            {
                ps.close();
            }
            if (implicitConnectionHandling && con != null)
            {
                con.close();
            }
        }
    }


    /**
     * Executes a "select and count" statement with 2 filter parameters and returns a total number of records
     * that fit the constraints.
     *
     * @param context is the toolkitContext
     * @param con is the connection
     * @param resourceType is the resourceType
     * @param poolId is the poolId
     * @return The numeric value of records number in the db table
     * @throws java.sql.SQLException thrown by JDBC methods
     * @throws  mellano.acmarch.exceptions.ACMException is the Arch' exception.
     *
     */
    public long selectCount(IToolkitContext context, Connection con, int resourceType, int poolId)  throws SQLException , mellano.acmarch.exceptions.ACMException
    {
        // Uses the same grouped query, so the count is the number of distinct statuses and not the
        // number of resources; groups A(3) and B(5) give 2. After replaceCountPure the SQL becomes
        // SELECT COUNT(1) FROM (SELECT 1 FROM RM1_RESOURCE WHERE ... GROUP BY
        // RM1_RESOURCE.RESOURCE_STATUS).
        String selectStatement = "SELECT RM1_RESOURCE.RESOURCE_STATUS, COUNT(1) FROM RM1_RESOURCE WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = ? AND  RM1_RESOURCE.RESOURCE_POOL_ID = ? GROUP BY RM1_RESOURCE.RESOURCE_STATUS  ";

        PreparedStatement ps = null;
        ResultSet countResult = null;

        boolean implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

            // modify statement to "select count statement"
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(selectStatement) + ")");

            // set Binding Values to the preparedStatement object
            if (resourceType == env.getDefaultInt())
            {
                // The binding rules match select: the default int becomes NULL.
                ps.setNull(1,  Types.INTEGER);
            }
            else
            {
                ps.setInt(1, resourceType);
            }
            if (poolId == env.getDefaultInt())
            {
                ps.setNull(2,  Types.INTEGER);
            }
            else
            {
                ps.setInt(2, poolId);
            }

            if (debugMode)
            {
                env.trace("Method selectCount: SELECT COUNT(1) FROM (" + replaceCountPure(selectStatement) + ")" + "    bind => [" + resourceType + ", "+poolId+ "]");

            }

            countResult = ps.executeQuery();

            // An aggregate COUNT with no GROUP BY always yields exactly one row, so the return
            // value of next is not checked.
            countResult.next();

            return countResult.getLong(1);
        }
        finally
        {

            if (countResult != null)
            {
                countResult.close();
            }

            if (ps != null)
            {
                ps.close();
            }
            if (implicitConnectionHandling && con != null)
            {
                con.close();
            }
        }
    }



    /**
     * populate array with viewData objects
     *
     * @param  rSet The result set to read
     * @return The array of viewData objects
     * @throws java.sql.SQLException thrown by JDBC methods
     */
    private RMResourceStatusPoolSummaryDBViewData[] readResultSet(ResultSet rSet) throws SQLException
    {
        // A Vector collects rows of unknown number and is then copied into a typed array of the
        // exact size.
        Vector rows = new Vector();

        RMResourceStatusPoolSummaryDBViewData row = null;
        // The loop stops when readSingleResultSet returns null, which happens once the cursor is
        // past the last row.
        while ((row = readSingleResultSet(rSet)) != null)
        {
            rows.addElement(row);
        }
        RMResourceStatusPoolSummaryDBViewData[] list = new RMResourceStatusPoolSummaryDBViewData[rows.size()];
        rows.toArray(list);

        return list;
    }

    /**
     * Read one element from the result set, creating instance of RMResourceStatusPoolSummaryDBViewData.
     *
     * @param  rSet The result set that provides fields for RMResourceStatusPoolSummaryDBViewData fields
     * @return The RMResourceStatusPoolSummaryDBViewData object
     * @throws java.sql.SQLException thrown by JDBC methods
     */
    protected RMResourceStatusPoolSummaryDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
    {
        // Moves the cursor itself, so callers must not call next before this method; it returns
        // null once no row is left.
        if (!rSet.next())
        {
            return null;
        }
        String str = null;

        RMResourceStatusPoolSummaryDBViewData row = new RMResourceStatusPoolSummaryDBViewData();

        str = rSet.getString(1);
        // wasNull refers to the last column read, so it must follow getString directly.
        if (rSet.wasNull())
        {
            // A NULL status is stored as env's default string, so callers compare against that
            // value rather than null.
            row.getPoolSummaryStatusCountDataExt().setRscStatus(env.getDefaultString());
        }
        else
        {
            row.getPoolSummaryStatusCountDataExt().setRscStatus(str);
        }
        row.getPoolSummaryStatusCountDataExt().setRscQuantity(rSet.getInt(2));
        // getInt returns 0 for NULL, and this check replaces that 0 with env's default int so a
        // real count of 0 stays distinct from NULL.
        if (rSet.wasNull())
        {
            row.getPoolSummaryStatusCountDataExt().setRscQuantity(env.getDefaultInt());
        }
        return row;
    }

    private void populateRm1ResourcePrepareStatement(PreparedStatement ps, RMResourceStatusPoolSummaryDBViewData data) throws SQLException
    {
    }

    /**
     * Replaces only the first occurrence of the SELECT prefix and keeps any text before and after
     * it; a statement without the prefix is returned unchanged.
     */
    private String replaceCountPure( String sqlStatement )
    {
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1)
        {
            return sqlStatement.substring( 0, selectInd ) + SELECT_NO_FIELDS
                + sqlStatement.substring( selectInd + SELECT.length() );
        }
        else
        {
            return sqlStatement;
        }
    }

    private String replaceCountPure( String sqlStatement, String oracleHint )
    {
        // strip an existing " /*+ hint */ " that follows "SELECT "
        if (sqlStatement.indexOf(oracleHint) != -1)
        {
            sqlStatement = sqlStatement.substring( 0, 7 )
                    + sqlStatement.substring( 16 + oracleHint.length() );
        }
        int selectInd = sqlStatement.indexOf(SELECT);
        String selectNoFields = SELECT_NO_FIELDS.substring(0, 7)
                + " /*+ " + oracleHint + " */ "
                + SELECT_NO_FIELDS.substring(7);
        if (selectInd != -1)
        {
            return sqlStatement.substring( 0, selectInd ) + selectNoFields
                + sqlStatement.substring( selectInd + SELECT.length() );
        }
        else
        {
            return sqlStatement;
        }
    }

    /**
     * Gets connection from ConnectionToolkit.
     *
     * @param  context is  IToolkitContext object
     * @return The Connection
     * @throws ACMException
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
    {
        // The context supplies the user key that picks the toolkit factory; the returned
        // connection belongs to the caller, which closes it.
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original
     * exception as its cause, so the lazy field initializers need no try blocks.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw ((java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e));
        }
    }
}
