/*
 * Looks up component activity ids in RM_PACKAGE_CMP_ACTV by joining it to the package life cycle
 * and package type tables, filtered by package name, package activity id, component type id and
 * component entity type. getComponentActivity turns those four values into a key for the shared
 * ViewFactory cache, and on a miss runs _getComponentActivityInternal. That method binds the
 * values, reads the first row and passes the result to an exit-point customization.
 * getComponentActivityCount runs the same query inside SELECT COUNT(1), after replaceCountPure
 * swaps its column list for a constant. Both query methods open and close their own connection
 * only when the caller passes none.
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
import mellano.rm3g.db.views.data.RTPackageCmpActivityDBViewData;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds no instance state, so one instance can serve any number of calls; all shared settings live
 * in static fields.
 */
public class RTPackageCmpActivityDBView
{
    private static final String serviceCode = "---";

    /**
     * Starts as the ViewFactory environment and can be replaced for every instance by init; it
     * supplies the default values that are bound as SQL NULL, and the trace output.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once when the class loads, so later changes to the factory's debug flag do not turn
     * tracing on or off here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    private static final int minToLive = 0;

    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    /**
     * Maps a method name to its reflected Method; the key is the name alone, so the signature
     * found on the first lookup of a name is returned for every later lookup of that name.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Must match the start of the query text character for character, because replaceCountPure
     * locates it with indexOf and cuts it out by its length.
     */
    private static final String SELECT =
        "SELECT RM_PACKAGE_CMP_ACTV.RPCA_CMP_ACT_ID FROM RM_PACKAGE_CMP_ACTV";
    /**
     * Replacement head used for counting; it keeps the FROM table so the rest of the original
     * statement still follows correctly.
     */
    private static final String SELECT_NO_FIELDS =
        "SELECT 1" +
        " FROM RM_PACKAGE_CMP_ACTV";

    /**
     * These Class references start null and are filled lazily by the ternaries in
     * getArrayProcessingMethod, then reused on later calls.
     */
    static Class rtPackageCmpActivityDBViewClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

    /**
     * Resolves a public method of this class by name, taking four parameters (IToolkitContext,
     * Connection, List, String) or, when isDynamic, a fifth HashMap. getMethod finds only public
     * methods, so a private or misspelled name raises NoSuchMethodException. Both failures are
     * rethrown as ArchRuntimeException, with the name and a text form of the parameter types as
     * message arguments.
     */
    private static Method getArrayProcessingMethod (String processingMethodName,
                                                    boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            Class c = rtPackageCmpActivityDBViewClass == null ? (rtPackageCmpActivityDBViewClass = RTPackageCmpActivityDBView.loadClass("mellano.rm3g.db.views.RTPackageCmpActivityDBView")) : rtPackageCmpActivityDBViewClass;
            Class[] parameterTypes;
            String parameterTypesString;
            if (!isDynamic) {
                parameterTypes = new Class[] {
                    toolkitContextClass == null ? (toolkitContextClass = RTPackageCmpActivityDBView.loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
                    connectionClass == null ? (connectionClass = RTPackageCmpActivityDBView.loadClass("java.sql.Connection")) : connectionClass,
                    listClass == null ? (listClass = RTPackageCmpActivityDBView.loadClass("java.util.List")) : listClass,
                    stringClass == null ? (stringClass = RTPackageCmpActivityDBView.loadClass("java.lang.String")) : stringClass
                };
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } // if statement
            else {
                parameterTypes = new Class[] {
                    toolkitContextClass == null ? (toolkitContextClass = RTPackageCmpActivityDBView.loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
                    connectionClass == null ? (connectionClass = RTPackageCmpActivityDBView.loadClass("java.sql.Connection")) : connectionClass,
                    listClass == null ? (listClass = RTPackageCmpActivityDBView.loadClass("java.util.List")) : listClass,
                    stringClass == null ? (stringClass = RTPackageCmpActivityDBView.loadClass("java.lang.String")) : stringClass,
                    hashMapClass == null ? (hashMapClass = RTPackageCmpActivityDBView.loadClass("java.util.HashMap")) : hashMapClass
                };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            } // else statement
            try {
                arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
            } // try statement
            catch (SecurityException e) {
                throw new ArchRuntimeException(
                    ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                    new Object[] {processingMethodName,parameterTypesString},e);
            } // catch statement
            catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(
                    ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                    new Object[] {processingMethodName,parameterTypesString},e);
            } // catch statement
        } // if statement
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Replaces the static environment, so the change applies to every instance and to calls
     * already under way that read env afterwards.
     */
    public static void init(AppEnviroment otherEnv)
    {
        env = otherEnv;
    }

    public static String getPureSelectStatement()
    {
        return SELECT;
    }

    /**
     * Requires packageName, packageActivity and componentId to be non-null, since the cache key
     * reads from each of them before any query runs. The context may be null only when a
     * connection is passed.
     */
    public RTPackageCmpActivityDBViewData getComponentActivity (
        IToolkitContext context,
        Connection con,
        RMEntityIdInfoExt packageName,
        ActivityInfoExt packageActivity,
        RMEntityIdInfoExt componentId)
        throws SQLException,
               ACMException
    {
        IDVMToolkit tk = null;
        if(context != null)
            tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);

        Cacheable cachedObject = null;
        RTPackageCmpActivityDBViewData ret = null;
        String key = "RTPackageCmpActivityDBView.getComponentActivity";
        // Example key for type "PKG", activity 5, type id 7 and entity type "CMP":
        // RTPackageCmpActivityDBView.getComponentActivity(id=0),PKG,5,7,CMP; a null string appears
        // as "null".
        key += "(" + "id" + "=" + 0 + ")";
        key += "," + packageName.getType();
        key += "," + packageActivity.getActivityId();
        key += "," + componentId.getTypeId();
        key += "," + componentId.getEntityType();
        // The cache is the single one held by the ViewFactory singleton, so calls from any
        // instance with equal values share entries.
        cachedObject = ViewFactory.getInstance().cache.getCache(key);
        if(cachedObject == null)
        {
            // On a miss the database is read and the result, which may be null when no row
            // matched, is stored under the key.
            ret = _getComponentActivityInternal(context, con, packageName, packageActivity, componentId);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        }
        else
        {
            ret = (RTPackageCmpActivityDBViewData)cachedObject.getObject();
        }
        return ret;
    }

    private RTPackageCmpActivityDBViewData _getComponentActivityInternal (
        IToolkitContext context,
        Connection con,
        RMEntityIdInfoExt packageName,
        ActivityInfoExt packageActivity,
        RMEntityIdInfoExt componentId)
        throws SQLException,
               ACMException
    {
        IDVMToolkit tk = null;
        if(context != null)
            tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);

        // The four placeholders are, in order: package name, package activity id, component type
        // id and component entity type. The last two conditions link each activity row to its life
        // cycle and that life cycle to its package type.
        String getComponentActivityStatement = "SELECT RM_PACKAGE_CMP_ACTV.RPCA_CMP_ACT_ID FROM RM_PACKAGE_CMP_ACTV , RM_PACKAGE_LIFE_CYC, RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? and RM_PACKAGE_CMP_ACTV.RPCA_PACKAGE_ACT_ID=? and RM_PACKAGE_CMP_ACTV.RPCA_CMP_TP_ID=? and RM_PACKAGE_CMP_ACTV.RPCA_COMPONENT_TYPE=? and RM_PACKAGE_TYPE.RPT_ID=RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID and RM_PACKAGE_CMP_ACTV.RPCA_PACKAGE_LC_ID=RM_PACKAGE_LIFE_CYC.RPLC_ID";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        RTPackageCmpActivityDBViewData result;

        try
        {
            // A missing connection is fetched through the context's connection toolkit, which
            // reads the context, so context must then be non-null. The flag makes the finally
            // block close only connections this method opened.
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            ps = con.prepareStatement( getComponentActivityStatement );

            // A null name or the environment's default string is bound as SQL NULL; under standard
            // SQL, "= NULL" is never true, so such a call selects no rows.
            if ( (packageName.getType() == null) || (packageName.getType().equals(env.getDefaultString())) )
            {
                ps.setNull( 1, Types.VARCHAR );
            }
            else
            {
                ps.setString( 1, packageName.getType() );
            }

            // The environment's default int marks an unset id and is bound as NULL in the same
            // way.
            if ( packageActivity.getActivityId() == env.getDefaultInt() )
            {
                ps.setNull( 2, Types.INTEGER );
            }
            else
            {
                ps.setInt( 2, packageActivity.getActivityId() );
            }

            if ( componentId.getTypeId() == env.getDefaultInt() )
            {
                ps.setNull( 3, Types.INTEGER );
            }
            else
            {
                ps.setInt( 3, componentId.getTypeId() );
            }

            if ( (componentId.getEntityType() == null) || (componentId.getEntityType().equals(env.getDefaultString())) )
            {
                ps.setNull( 4, Types.VARCHAR );
            }
            else
            {
                ps.setString( 4, componentId.getEntityType() );
            }

            if ( debugMode )
                env.trace( "Method getComponentActivity: " + getComponentActivityStatement +
                    "    bind => [" +
                    packageName.getType() + ", " +
                    packageActivity.getActivityId() + ", " +
                    componentId.getTypeId() + ", " +
                    componentId.getEntityType() +
                    "]" );

            rSet = ps.executeQuery();

            // Only the first row is read even if several match; null means the query returned
            // nothing.
            result = readSingleResultSet( rSet );

            if ( debugMode )
                env.trace( "Method getComponentActivity: " + ((result != null) ? 1 : 0) +  " row(s) selected" );

            // The customization hook runs only when a context is present, and receives the result
            // even when it is null.
            if(context != null)
            {

                //Call customization
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);
                if(epToolkit != null)
                    epToolkit.callCustomization("dbPostSelectRTPackageCmpActivityDBViewData", new Object[] {result} );
            }

            return result;
        }
        finally
        {
            // Closes in reverse order of opening; each close is guarded because an exception may
            // leave later resources unset.
            if ( rSet != null )
                rSet.close();

            if ( ps != null )
                ps.close();

            if ( implicitConnectionHandling && con != null )
                con.close();
        }
    }

    /**
     * Binds exactly the same four values as _getComponentActivityInternal and bypasses the cache,
     * so the count always reflects the database at call time.
     */
    public long getComponentActivityCount (
        IToolkitContext context,
        Connection con,
        RMEntityIdInfoExt packageName,
        ActivityInfoExt packageActivity,
        RMEntityIdInfoExt componentId)
        throws SQLException,
               ACMException
    {

        String getComponentActivityStatement = "SELECT RM_PACKAGE_CMP_ACTV.RPCA_CMP_ACT_ID FROM RM_PACKAGE_CMP_ACTV , RM_PACKAGE_LIFE_CYC, RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? and RM_PACKAGE_CMP_ACTV.RPCA_PACKAGE_ACT_ID=? and RM_PACKAGE_CMP_ACTV.RPCA_CMP_TP_ID=? and RM_PACKAGE_CMP_ACTV.RPCA_COMPONENT_TYPE=? and RM_PACKAGE_TYPE.RPT_ID=RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID and RM_PACKAGE_CMP_ACTV.RPCA_PACKAGE_LC_ID=RM_PACKAGE_LIFE_CYC.RPLC_ID";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        long size;

        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con =  getConnection(context, con);
            }

            // replaceCountPure turns the statement into "SELECT 1 FROM RM_PACKAGE_CMP_ACTV ,
            // RM_PACKAGE_LIFE_CYC, ..." and this line wraps it as "SELECT COUNT(1) FROM (...)";
            // the placeholders keep their positions.
            ps = con.prepareStatement( "SELECT COUNT(1) FROM (" + replaceCountPure( getComponentActivityStatement ) + ")" );

            if ( (packageName.getType() == null) || (packageName.getType().equals(env.getDefaultString())) )
            {
                ps.setNull( 1, Types.VARCHAR );
            }
            else
            {
                ps.setString( 1, packageName.getType() );
            }

            if ( packageActivity.getActivityId() == env.getDefaultInt() )
            {
                ps.setNull( 2, Types.INTEGER );
            }
            else
            {
                ps.setInt( 2, packageActivity.getActivityId() );
            }

            if ( componentId.getTypeId() == env.getDefaultInt() )
            {
                ps.setNull( 3, Types.INTEGER );
            }
            else
            {
                ps.setInt( 3, componentId.getTypeId() );
            }

            if ( (componentId.getEntityType() == null) || (componentId.getEntityType().equals(env.getDefaultString())) )
            {
                ps.setNull( 4, Types.VARCHAR );
            }
            else
            {
                ps.setString( 4, componentId.getEntityType() );
            }

            if ( debugMode )
                env.trace( "Method getComponentActivityCount: SELECT COUNT(1) FROM (" + replaceCountPure( getComponentActivityStatement ) + ")" +
                    "    bind => [" +
                    packageName.getType() + ", " +
                    packageActivity.getActivityId() + ", " +
                    componentId.getTypeId() + ", " +
                    componentId.getEntityType() +
                    "]" );

            countResult = ps.executeQuery();

            // An aggregate COUNT without GROUP BY yields exactly one row, so the result of next()
            // is not checked.
            countResult.next();

            size = countResult.getLong(1);

            return size;
        }
        finally
        {
            if ( countResult != null )
                countResult.close();

            if ( ps != null )
                ps.close();

            if ( implicitConnectionHandling && con != null )
                con.close();
        }
    }


    /**
     * Reads rows until readSingleResultSet returns null, so the cursor ends past the last row.
     * With no rows the result is a zero-length array.
     */
    private RTPackageCmpActivityDBViewData[] readResultSet( ResultSet rSet )
            throws SQLException
    {
        Vector v = new Vector();

        RTPackageCmpActivityDBViewData row = null;

        while ( ( row = readSingleResultSet( rSet ) ) != null )
            v.addElement( row );

        RTPackageCmpActivityDBViewData[] list = new RTPackageCmpActivityDBViewData[v.size()];

        v.toArray( list );

        return( list );
    }

    /**
     * Advances the cursor itself, so callers must not call next() first; returns null once the
     * rows are exhausted.
     */
    protected RTPackageCmpActivityDBViewData readSingleResultSet( ResultSet rSet )
            throws SQLException
    {
        if ( !rSet.next() )
            return( null );

        String    str = null;
        RTPackageCmpActivityDBViewData row = new RTPackageCmpActivityDBViewData();
        int       nullTranslationInd;

        // Column 1 is the selected RPCA_CMP_ACT_ID. For a NULL value getInt returns 0, and wasNull
        // then replaces it with the environment's default int, so an unset id is told apart from a
        // real 0.
        row.getActivityInfoExt().setActivityId( rSet.getInt( 1 ) );
        nullTranslationInd = rSet.wasNull() ? 1 : 0;
        if ( nullTranslationInd == 1 )
            row.getActivityInfoExt().setActivityId( env.getDefaultInt() );

        return( row );
    }

    private void populateRmPackageCmpActvPrepareStatement(PreparedStatement ps, RTPackageCmpActivityDBViewData data)
        throws java.sql.SQLException
    {
    }

    private void populateRmPackageLifeCycPrepareStatement(PreparedStatement ps, RTPackageCmpActivityDBViewData data)
        throws java.sql.SQLException
    {
    }

    private void populateRmPackageTypePrepareStatement(PreparedStatement ps, RTPackageCmpActivityDBViewData data)
        throws java.sql.SQLException
    {
    }
    

    /**
     * Only the first occurrence of SELECT is replaced. A statement that does not contain it is
     * returned unchanged and still counts correctly, just with its full column list.
     */
    private String replaceCountPure( String sqlStatement )
    {
        //strategy: if specific field is located , replace it with "1"
        int selectInd = sqlStatement.indexOf( SELECT );
        if ( selectInd != -1 )
        {
            return sqlStatement.substring( 0, selectInd ) +
            SELECT_NO_FIELDS +
            sqlStatement.substring( selectInd + SELECT.length() );
        }
        else
            return sqlStatement;

    }

    //Overloaded method that checks for oracle optimizer hints
    private String replaceCountPure( String sqlStatement, String oracleHint )
    {
        //strategy: remove the hint if found
        if( sqlStatement.indexOf( oracleHint ) != -1 )
        {
            // 7 = index of SELECT( + white space )
            sqlStatement = sqlStatement.substring( 0, 7 ) +
                sqlStatement.substring( 7 + 9 + oracleHint.length() );
        }

        //strategy: Add optimizer hint to the "new" version of SELECT
        int selectInd = sqlStatement.indexOf( SELECT );

        //strategy: put "+" before and after Optimizer hint
        String selectNoFields =
            SELECT_NO_FIELDS.substring( 0, 7 ) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring( 7 );
        // When the column list is found, the hinted SELECT 1 takes its place; otherwise the
        // statement is returned with only the hint removal applied.
        if ( selectInd != -1 )
        {
            return sqlStatement.substring( 0, selectInd ) +
            selectNoFields +
            sqlStatement.substring( selectInd + SELECT.length() );
        }
        else
            return sqlStatement;

    }

	/**
	 * The toolkit factory is chosen by the context's user key, so the returned connection belongs
	 * to that user's configuration; the caller owns it and must close it.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		IConnectionToolkit conToolkit 
		    = ConnectionToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);
		return conToolkit.getConnection();
	}

	/**
	 * Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
	 * callers need not handle a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
