/*
 * Reads category attribute rows from RM_CATEGORY_ATTR joined to RM_RESOURCE_TP_CAT, filtered by an
 * attribute code and a resource type id, and returns them as RTRmCategoryAttributesDBViewData
 * arrays. getCatAttributesList checks the ViewFactory cache under a key built from its arguments
 * and on a miss calls _getCatAttributesListInternal. That method builds the SQL, binds both
 * parameters (SQL NULL when a value equals the environment default), maps rows through
 * readResultSet and readSingleResultSet, and hands the array to an exit-point customization.
 * getCatAttributesListCount runs the same filter as SELECT COUNT(1) over a subquery whose field
 * list replaceCountPure reduces to SELECT 1. With no connection passed, one is taken from the
 * context's connection toolkit and closed afterwards; a caller's connection is left open.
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
import mellano.rm3g.db.views.data.RTRmCategoryAttributesDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

public class RTRmCategoryAttributesDBView
{
    private static final String serviceCode = "---";
    
    /**
     * Static and taken from ViewFactory when the class loads; init replaces it for every instance,
     * and all default-value comparisons and tracing go through it.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Fixed at class load; when true, each query's SQL text, its bind values and the selected row
     * count are written through env.trace.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
    /**
     * Passed as the time-to-live of every CachedObject stored by getCatAttributesList.
     */
    private static final int minToLive = 0;
    
    /*
     * Constants used to indicate that a value from a specific row being processed in an array
     * processing method should be accumulated into a single return value.
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    
    /* map containing dynamic processing methods for operations */
    private static HashMap arrayProcessingMethods = new HashMap();
    
    /* constant attributes */
    private static final String SELECT = "SELECT RM_CATEGORY_ATTR.APPLICATION_ID, " +
 "RM_CATEGORY_ATTR.RCA_ATTR_DESC, " +
 "RM_CATEGORY_ATTR.RCA_ATTR_CODE, " +
 "RM_CATEGORY_ATTR.RCA_ID " +
 "FROM " +
 "RM_CATEGORY_ATTR" +
 "";
    /**
     * Holds "SELECT 1 FROM RM_CATEGORY_ATTR", the text replaceCountPure puts in place of SELECT so
     * a count subquery returns one constant column per row.
     */
    private static final String SELECT_NO_FIELDS;
    static {
        StringBuffer selectNoFields = new StringBuffer();
        selectNoFields.append("SELECT" )
            .append(" 1" )
            .append(" FROM" )
            .append(" ")
            .append("RM_CATEGORY_ATTR" );
        SELECT_NO_FIELDS = selectNoFields.toString();
        selectNoFields = null;
    }
    
    /**
     * Finds a public method of this class by name, taking (IToolkitContext, Connection, List,
     * String) or, when isDynamic, those plus HashMap. Results are cached by name alone, so
     * isDynamic only affects the first lookup of a given name.
     */
    private static Method getArrayProcessingMethod( String processingMethodName, boolean isDynamic ) {
        if ( arrayProcessingMethods.get( processingMethodName ) == null ) {
            /* look up the processing method on this class */
            Class c = classRTRmCategoryAttributesDBView != null ? classRTRmCategoryAttributesDBView : (classRTRmCategoryAttributesDBView = loadClass( "mellano.rm3g.db.views.RTRmCategoryAttributesDBView" ));
            Class[] parameterTypes;
            String parameterTypesString;
            if ( !isDynamic ) {
                parameterTypes = new Class[]{ classIToolkitContext != null ? classIToolkitContext : (classIToolkitContext = loadClass( "mellano.jf.common.toolkit.IToolkitContext" )), classConnection != null ? classConnection : (classConnection = loadClass( "java.sql.Connection" )), classList != null ? classList : (classList = loadClass( "java.util.List" )), classString != null ? classString : (classString = loadClass( "java.lang.String" )) };
                // This text and the one in the dynamic branch only feed the error message if the
                // lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }
            else {
                parameterTypes = new Class[]{ classIToolkitContext != null ? classIToolkitContext : (classIToolkitContext = loadClass( "mellano.jf.common.toolkit.IToolkitContext" )), classConnection != null ? classConnection : (classConnection = loadClass( "java.sql.Connection" )), classList != null ? classList : (classList = loadClass( "java.util.List" )), classString != null ? classString : (classString = loadClass( "java.lang.String" )), classHashMap != null ? classHashMap : (classHashMap = loadClass( "java.util.HashMap" )) };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            // getMethod sees public methods only; a missing method or a security refusal both
            // surface as ArchRuntimeException JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED with the
            // name and signature text.
            try {
                /* cache dynamic method */
                arrayProcessingMethods.put( processingMethodName, c.getMethod(processingMethodName, parameterTypes) );
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            }
        }
        return (Method) arrayProcessingMethods.get( processingMethodName );
    }
    
    /**
     * Because env is static, the new environment applies to all instances and all later queries,
     * including which values count as defaults to bind as NULL.
     */
    public static void init( AppEnviroment otherEnv ) {
        env = otherEnv;
    }
    
    /**
     * Returns the bare select statement of this view, without
     * any clauses specified after it.
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }
    
/**
 * Return an array of RTRmCategoryAttributesDBViewData
 * 
 * <br>This method uses the local cache.
 *       The cache key contains only the parameters that were sent to the method plus class name and method name.
 *       this cache has a time to live of 0 minutes. 
 * 
 * @param context the toolkit environment information.
 * 
 * @param con the connection to the database (can be null)
 * 
 * @param rcaCode the attribute code
 * 
 * @param resourceTpId the resource type id
 * 
 * @return RTRmCategoryAttributesDBViewData[] 
 */
    public RTRmCategoryAttributesDBViewData[] getCatAttributesList( IToolkitContext context, Connection con, GeneralInfoExt rcaCode, GeneralIdInfoExt resourceTpId ) throws SQLException, ACMException {
        IDVMToolkit dvmToolkit = null;
        if (context != null) {
            dvmToolkit = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);
        }
        
        /* try to get data from cache */
        Cacheable cachedObject = null;
        RTRmCategoryAttributesDBViewData[] result = null;
        // Context and connection are not part of the key, so calls with the same code and id share
        // one entry. For code "COLOR" and id 12 the key is
        // "RTRmCategoryAttributesDBView.getCatAttributesList(id=0),COLOR,12"; a null extended
        // value appears as "null".
        String key = "RTRmCategoryAttributesDBView.getCatAttributesList";
        key += "(id=0)";
        // rcaCode and resourceTpId are dereferenced here, so null arguments fail before any
        // database work.
        key += "," + rcaCode.getExtendedValue();
        key += "," + resourceTpId.getGeneralId();
        if ( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null ) {
            // On a miss the query runs and its array, after the exit-point customization has seen
            // it, is stored under the key.
            result = _getCatAttributesListInternal( context, con, rcaCode, resourceTpId );
            /* add result to cache */
            cachedObject = new CachedObject( result, key, minToLive );
            ViewFactory.getInstance().cache.putCache( cachedObject );
        }
        else {
            // On a hit the stored object is cast back and returned without touching the database.
            result = (RTRmCategoryAttributesDBViewData[])cachedObject.getObject();
        }
        return result;
    }
    
    private RTRmCategoryAttributesDBViewData[] _getCatAttributesListInternal( IToolkitContext context, Connection con, GeneralInfoExt rcaCode, GeneralIdInfoExt resourceTpId ) throws SQLException, ACMException {
        IDVMToolkit dvmToolkit = null;
        if (context != null) {
            dvmToolkit = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);
        }
        
        /*
         * fixed elements of the select statement
         */
        StringBuffer getCatAttributesListBuffer = new StringBuffer();
        // The statement reads SELECT fields FROM RM_CATEGORY_ATTR , RM_RESOURCE_TP_CAT WHERE attr
        // code = ? and the two category type ids match and RRTC_RSC_TP_ID = ?; placeholder 1 is
        // the attribute code, placeholder 2 the resource type id.
        getCatAttributesListBuffer.append( SELECT );
        getCatAttributesListBuffer.append( " , " );
        getCatAttributesListBuffer.append( "RM_RESOURCE_TP_CAT" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "WHERE" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "rm_category_attr.rca_attr_code = ?" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "and" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "RM_CATEGORY_ATTR.RCA_CATEGORY_TP_ID =" );
        getCatAttributesListBuffer.append( "  " );
        getCatAttributesListBuffer.append( "RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "and" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = ?" );
        String getCatAttributesListStatement = getCatAttributesListBuffer.toString();
        
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // implicitConnectionHandling records that this method owns the connection, so the
            // finally block closes it; getConnection needs a non-null context.
            if ( con == null ) {
                implicitConnectionHandling = true;
                con = getConnection( context, con );
            }
            
            statement = con.prepareStatement(getCatAttributesListStatement);
            
            if ( dvmToolkit != null ) {
                // The fetch size is set only when a context was given, since the DVM toolkit is
                // created from it.
                statement.setFetchSize(dvmToolkit.getFetchSize());
            }
            
            // A null code or one equal to env's default string is bound as SQL NULL; under
            // standard SQL "= NULL" matches no row, so such a call returns an empty array.
            if (rcaCode.getExtendedValue() != null && !rcaCode.getExtendedValue().equals( env.getDefaultString() )) {
                statement.setString(1, rcaCode.getExtendedValue());
            }
            else {
                statement.setNull(1, Types.VARCHAR);
            }
            
            // Same rule for the id: env's default int is bound as NULL, any other value as an
            // integer.
            if (resourceTpId.getGeneralId() == env.getDefaultInt()) {
                statement.setNull(2, Types.INTEGER);
            }
            else {
                statement.setInt(2, resourceTpId.getGeneralId());
            }
            
            if (debugMode) {
                env.trace( "Method getCatAttributesList: " + getCatAttributesListStatement + "    bind => [" + rcaCode.getExtendedValue() + ", " + resourceTpId.getGeneralId() + "]");
            }
            resultSet = statement.executeQuery();
            // readResultSet always returns an array, zero-length when nothing matched, so
            // result.length is safe in the trace below.
            RTRmCategoryAttributesDBViewData result[] = readResultSet(resultSet);
            if (debugMode) {
                env.trace( "Method getCatAttributesList: " + result.length + " row(s) selected");
            }
            
            /* call post customization */
            if (context != null) {
                // The customization receives the array wrapped in an Object[]; it runs before
                // getCatAttributesList caches the array.
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit( context );
                if ( epToolkit != null ) {
                    epToolkit.callCustomization("dbPostSelectRTRmCategoryAttributesDBViewDataList", new Object[] { result });
                }
            }
            
            return result;
        }
        finally {
            // Resources close in reverse order of opening, and this runs on both return and
            // exception; the connection closes only when it was opened here.
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
            if ( implicitConnectionHandling && con != null ) {
                con.close();
            }
        }
    }
    
    /**
     * getCatAttributesListCount returns the number of rows that getCatAttributesList would select
     */
    public long getCatAttributesListCount( IToolkitContext context, Connection con, GeneralInfoExt rcaCode, GeneralIdInfoExt resourceTpId ) throws SQLException, ACMException {
        /*
         * fixed elements of the select statement
         */
        StringBuffer getCatAttributesListBuffer = new StringBuffer();
        // Builds the same statement text as _getCatAttributesListInternal so the count matches the
        // list query; unlike it, this path has no cache, fetch size or customization.
        getCatAttributesListBuffer.append( SELECT );
        getCatAttributesListBuffer.append( " , " );
        getCatAttributesListBuffer.append( "RM_RESOURCE_TP_CAT" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "WHERE" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "rm_category_attr.rca_attr_code = ?" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "and" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "RM_CATEGORY_ATTR.RCA_CATEGORY_TP_ID =" );
        getCatAttributesListBuffer.append( "  " );
        getCatAttributesListBuffer.append( "RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "and" );
        getCatAttributesListBuffer.append( " " );
        getCatAttributesListBuffer.append( "RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = ?" );
        String getCatAttributesListStatement = getCatAttributesListBuffer.toString();
        
        PreparedStatement statement = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if ( con == null ) {
                implicitConnectionHandling = true;
                con = getConnection( context, con );
            }
            
            // replaceCountPure turns "SELECT RM_CATEGORY_ATTR.APPLICATION_ID, ... FROM
            // RM_CATEGORY_ATTR , RM_RESOURCE_TP_CAT WHERE ..." into "SELECT 1 FROM
            // RM_CATEGORY_ATTR , RM_RESOURCE_TP_CAT WHERE ...", then it is wrapped as SELECT
            // COUNT(1) FROM (...). Placeholder order is unchanged, so binding matches the list
            // query.
            statement = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getCatAttributesListStatement) + ")");
            // Same NULL rules as the list query, so a default code or id counts zero rows there
            // too.
            if (rcaCode.getExtendedValue() != null && !rcaCode.getExtendedValue().equals( env.getDefaultString() )) {
                statement.setString(1, rcaCode.getExtendedValue());
            }
            else {
                statement.setNull(1, Types.VARCHAR);
            }
            if (resourceTpId.getGeneralId() == env.getDefaultInt()) {
                statement.setNull(2, Types.INTEGER);
            }
            else {
                statement.setInt(2, resourceTpId.getGeneralId());
            }
            if (debugMode) {
                env.trace( "Method getCatAttributesListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getCatAttributesListStatement) + ")    bind => [" + rcaCode.getExtendedValue() + ", " + resourceTpId.getGeneralId() + "]");
            }
            countResult = statement.executeQuery();
            // COUNT(1) over a subquery yields exactly one row, so the result of next() is not
            // checked.
            countResult.next();
            return countResult.getLong(1);
        }
        finally {
            if (countResult != null) {
                countResult.close();
            }
            if (statement != null) {
                statement.close();
            }
            if ( implicitConnectionHandling && con != null ) {
                con.close();
            }
        }
    }
    
    /**
     * Reads rows until readSingleResultSet signals the end with null; the Vector keeps database
     * order in the returned array.
     */
    private RTRmCategoryAttributesDBViewData[] readResultSet( ResultSet resultSet ) throws SQLException {
        Vector rows = new Vector();
        RTRmCategoryAttributesDBViewData row = null;
        while ( (row = readSingleResultSet( resultSet )) != null ) {
            rows.addElement(row);
        }
        RTRmCategoryAttributesDBViewData[] list = new RTRmCategoryAttributesDBViewData[rows.size()];
        rows.toArray(list);
        return list;
    }
    
    /**
     * Advances the cursor itself and returns null once the result set is exhausted. Columns are
     * read by position in the order of SELECT: application id, description, attribute code stored
     * as attrName, then RCA_ID.
     */
    protected RTRmCategoryAttributesDBViewData readSingleResultSet(ResultSet resultSet) throws SQLException {
        if (!resultSet.next()) {
            return null;
        }
        String value = null;
        RTRmCategoryAttributesDBViewData row = new RTRmCategoryAttributesDBViewData();
        
        // Column number 1: applicationId
        value = resultSet.getString(1);
        // SQL NULL is replaced by env's default string; only the application id is trimmed, the
        // other text columns are kept as read.
        if (resultSet.wasNull()) {
            row.getAttributesDataExt().setApplicationId(env.getDefaultString());
        } else {
            row.getAttributesDataExt().setApplicationId(value.trim());
        }
        // Column number 2: attrDesc
        value = resultSet.getString(2);
        if (resultSet.wasNull()) {
            row.getAttributesDataExt().setAttrDesc(env.getDefaultString());
        } else {
            row.getAttributesDataExt().setAttrDesc(value);
        }
        // Column number 3: attrName
        value = resultSet.getString(3);
        if (resultSet.wasNull()) {
            row.getAttributesDataExt().setAttrName(env.getDefaultString());
        } else {
            row.getAttributesDataExt().setAttrName(value);
        }
        // Column number 4: attrId
        row.getAttributesDataExt().setAttrId(resultSet.getInt(4));
        if (resultSet.wasNull()) {
            row.getAttributesDataExt().setAttrId(env.getDefaultInt());
        }
        
        return row;
    }
    
    private void populateRmCategoryAttrPrepareStatement( PreparedStatement ps, RTRmCategoryAttributesDBViewData data ) throws SQLException {
        
    }
    
    private void populateRmResourceTpCatPrepareStatement( PreparedStatement ps, RTRmCategoryAttributesDBViewData data ) throws SQLException {
        
    }
    
    // Builds the count query by replacing the field block of the select statement
    // with:
    //
    // SELECT 1 FROM RM_CATEGORY_ATTR
    //
    private String replaceCountPure( String sqlStatement ) {
        // Only the first occurrence of the exact SELECT text is replaced; if it is not found the
        // statement is returned unchanged and the count covers the full field list.
        int selectInd = sqlStatement.indexOf(SELECT);
        if ( selectInd != -1 ) {
            return sqlStatement.substring( 0 , selectInd ) + SELECT_NO_FIELDS + sqlStatement.substring( selectInd + SELECT.length() );
        }
        return sqlStatement;
    }
    
    private String replaceCountPure( String sqlStatement , String oracleHint ) {
        // Remove the Oracle hint from the beginning of the statement
        if ( sqlStatement.indexOf(oracleHint) != -1 ) { // The hint is at the statement
            sqlStatement = sqlStatement.substring( 0 , 7 ) + sqlStatement.substring( 7 + 9 + oracleHint.length() );
        }
        
        int selectInd = sqlStatement.indexOf(SELECT);
        
        // Add the Oracle hint to the new SQL statement, which starts with SELECT 1...
        if ( selectInd != -1 ) {
            String selectNoFields = SELECT_NO_FIELDS.substring( 0 , 7 ) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring( 7 );
            return sqlStatement.substring( 0 , selectInd ) + selectNoFields + sqlStatement.substring( selectInd + SELECT.length() );
        }
        
        return sqlStatement;
    }
    
    /**
     * The con argument is not read; a new connection always comes from the toolkit created for the
     * context's user key, and the caller is responsible for closing it.
     */
    private final Connection getConnection( IToolkitContext context , Connection con ) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit( context );
        con = conToolkit.getConnection();
        return con;
    }
    
    
    /**
     * These fields start null and are filled on first use by getArrayProcessingMethod through
     * loadClass.
     */
    static Class classRTRmCategoryAttributesDBView;
    static Class classIToolkitContext;
    static Class classConnection;
    static Class classList;
    static Class classString;
    static Class classHashMap;

	/**
	 * A missing class becomes NoClassDefFoundError with the original cause; any Throwable is then
	 * rethrown through Declare.sneaky without being wrapped or declared.
	 */
	static Class loadClass(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError().initCause(ex);
			}
		} catch (Throwable ex) {
			throw Declare.<RuntimeException> sneaky(ex);
		}
	}

	/**
	 * The cast to T is erased at runtime, so sneaky throws the original throwable unchanged while
	 * the compiler treats it as a RuntimeException.
	 */
	private static class Declare {
		private static <T extends Throwable> RuntimeException sneaky(Throwable t)
			throws T {
			throw (T) t;
		}
	}
}
