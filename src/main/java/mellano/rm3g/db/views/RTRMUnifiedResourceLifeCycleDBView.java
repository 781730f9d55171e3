/*
 * Reads resource and package life-cycle entries from two tables as one list of
 * RTRMUnifiedResourceLifeCycleDBViewData rows and counts the same list.
 * getUnifiedResourceLifeCycles serves the rows from the ViewFactory cache and, on a miss, runs
 * _getUnifiedResourceLifeCyclesInternal. That method builds the UNION query, maps rows through
 * readResultSet and readSingleResultSet, and passes the array to a customization exit point. Both
 * query methods either use the caller's connection or open and close their own through
 * getConnection. The environment and debug flag are static and shared by all instances.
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
import mellano.rm3g.db.views.data.RTRMUnifiedResourceLifeCycleDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * DataBase View class for RTRMUnifiedResourceLifeCycleDBViewData 
 *            
 */
public class RTRMUnifiedResourceLifeCycleDBView{					
						

	/**
	 * Taken from the ViewFactory singleton when the class loads; init can later replace it for
	 * every instance, and readSingleResultSet uses it for default values.
	 */
	private static AppEnviroment env=ViewFactory.getInstance().getEnv();				
						
	/**
	 * Fixed once at class load, so changing the factory's debug setting later does not turn
	 * tracing on or off here.
	 */
	private final static boolean debugMode=ViewFactory.getInstance().getDebugMode();					
	
	private static final int minToLive = 0;					
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/** Cache of array processing methods by method name */
	private static HashMap arrayProcessingMethods = new HashMap();	
	/**
	 * Looks up a public method of this class by reflection and keeps it in arrayProcessingMethods.
	 * The cache key is the name alone, so the first call for a given name fixes which of the two
	 * signatures is stored; a later call with the other isIdsOnly value gets that same Method
	 * back.
	 */
	private static Method getArrayProcessingMethod(String ppMethodName, boolean isIdsOnly) {
		if (arrayProcessingMethods.get(ppMethodName) == null) {
			// The Class objects are loaded lazily into the static fields below and then reused, so
			// each class name is resolved at most once per field.
			Class ppClass = classRTRMUnifiedResourceLifeCycleDBView != null ? classRTRMUnifiedResourceLifeCycleDBView
					: (classRTRMUnifiedResourceLifeCycleDBView = loadClass("mellano.rm3g.db.views.RTRMUnifiedResourceLifeCycleDBView"));
			Class[] paramTypes = null;
			String paramTypesList = null;
			if (!isIdsOnly) {
					paramTypes = new Class[] {
							classIToolkitContext != null ? classIToolkitContext
									: (classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext")),
							classConnection != null ? classConnection : (classConnection = loadClass("java.sql.Connection")),
							classList != null ? classList : (classList = loadClass("java.util.List")),
							classString != null ? classString : (classString = loadClass("java.lang.String")) };
					paramTypesList = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else 	{ 
					paramTypes = new Class[] {
							classIToolkitContext != null ? classIToolkitContext
									: (classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext")),
							classConnection != null ? classConnection : (classConnection = loadClass("java.sql.Connection")),
							classList != null ? classList : (classList = loadClass("java.util.List")),
							classString != null ? classString : (classString = loadClass("java.lang.String")),
							classHashMap != null ? classHashMap : (classHashMap = loadClass("java.util.HashMap")) };
					paramTypesList = "IToolkitContext,Connection,List,String,HashMap";			
			}					

			// Both a security denial and a missing method become the same unchecked
			// ArchRuntimeException, carrying the method name and the readable parameter list for
			// the error message.
			try {
				arrayProcessingMethods.put(ppMethodName, ppClass.getMethod(ppMethodName, paramTypes));
			} catch (SecurityException e) {
					throw new ArchRuntimeException(
							ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
							new Object[]{ppMethodName, paramTypesList}, e);
			} catch (NoSuchMethodException e) {
					throw new ArchRuntimeException(
							ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
							new Object[]{ppMethodName, paramTypesList}, e);
			}
		}
		return (Method) arrayProcessingMethods.get(ppMethodName);
	}

	
	 static Class classRTRMUnifiedResourceLifeCycleDBView;
	 static Class classIToolkitContext;
	 static Class classConnection;
	 static Class classList;
	 static Class classString;
	 static Class classHashMap;

    
    private static final String serviceCode="---";						
					
	/**
	 *		
	 * setting AppEnviroment.	
	 */		
	public static void init(AppEnviroment otherEnv){
		env=otherEnv;
	}	
				
				
	private final static String SELECT = "SELECT 'RESOURCE', RM_RESOURCE_LIFE_CYC.RRLC_ID, RM_RESOURCE_LIFE_CYC.RRLC_CLASS_NAME, RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE, (select RM_RESOURCE_TYPE.RRT_TYPE from RM_RESOURCE_TYPE where RM_RESOURCE_TYPE.RRT_ID = RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID), RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID FROM RM_RESOURCE_LIFE_CYC";
	private final static String SELECT_NO_FIELDS = "SELECT 1 FROM RM_RESOURCE_LIFE_CYC";			

	public static String getPureSelectStatement() {
		return SELECT;
	}

    /**
     * The cache key always ends in "(id=0)", so every caller shares one cached array; once it is
     * stored, later calls return that same array without a query, whatever context or connection
     * they pass.
     */
    public RTRMUnifiedResourceLifeCycleDBViewData[] getUnifiedResourceLifeCycles(IToolkitContext context, Connection con) throws SQLException ,ACMException {

	IDVMToolkit tk = null;
			if(context!=null){
				tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			}

		Cacheable cachedObject = null;
		RTRMUnifiedResourceLifeCycleDBViewData[] ret = null;
				String key = "RTRMUnifiedResourceLifeCycleDBView.getUnifiedResourceLifeCycles";
		key += "(id=" + 0 + ")";
		// On a miss the database is read and the result is stored before it is returned; on a hit
		// the cached object is cast back to the row array.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = _getUnifiedResourceLifeCyclesInternal(context, con);
			cachedObject = new CachedObject(ret, key, 0);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			ret = (RTRMUnifiedResourceLifeCycleDBViewData[]) cachedObject.getObject();
		}
		return ret;
	}

    private  RTRMUnifiedResourceLifeCycleDBViewData[] _getUnifiedResourceLifeCyclesInternal(IToolkitContext context, Connection con) throws SQLException ,ACMException {

	IDVMToolkit tk = null;
			if(context!=null){
				tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			}

	// Each UNION branch yields six columns in the same order: a literal tag ('RESOURCE' or
	// 'PACKAGE'), id, class name, life-cycle id, type name from a scalar subquery, and type id.
	// readSingleResultSet reads them by position, so both branches must keep this order.
	String getUnifiedResourceLifeCyclesStatement = SELECT +" UNION SELECT 'PACKAGE', RM_PACKAGE_LIFE_CYC.RPLC_ID, RM_PACKAGE_LIFE_CYC.RPLC_CLASS_NAME, RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID,  (select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID = RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID) ,RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID FROM RM_PACKAGE_LIFE_CYC ";  

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			// A null connection means this method owns the connection: it opens one from the
			// context and closes it in the finally block. A connection supplied by the caller is
			// left open.
			if (con == null) { // get a new connection.
				implicitConnectionHandling = true;
				con =  getConnection(context, con);				
			}
			ps = con.prepareStatement(getUnifiedResourceLifeCyclesStatement);
				// The fetch size comes from the DVM toolkit and is set only when a context was
				// given; otherwise the driver default applies.
				if (tk != null) {
					ps.setFetchSize(tk.getFetchSize());
				}

			if (debugMode) env.trace("Method getUnifiedResourceLifeCycles: " + 
				getUnifiedResourceLifeCyclesStatement + "");			
			rSet = ps.executeQuery();
			RTRMUnifiedResourceLifeCycleDBViewData result[] = readResultSet(rSet);
			
			if (debugMode) env.trace("Method getUnifiedResourceLifeCycles: " + 
				result.length + " row(s) selected");
//Exit post select -----------------------------------------------------------

			if(context!=null) {
				// The exit point runs only with a non-null context and a non-null toolkit, after
				// the rows are read and before they are returned. It receives the whole array as
				// its single argument.
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null){
					epToolkit.callCustomization("dbPostSelectRTRMUnifiedResourceLifeCycleDBViewDataList", new Object[]{result});
				}
			}
		
//----------------------------------------------------------------------------
			return result;
			
		} finally {
			// Resources are closed from result set to statement to connection, and this also runs
			// when the query or the exit point throws.
			if (rSet != null) {
				rSet.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && (con != null)) {

				con.close();
			
			}
		}
	}

    /**
     * Runs the same UNION text as the select, wrapped in a count, and applies the same rule for
     * opening and closing connections.
     */
    public long getUnifiedResourceLifeCyclesCount(IToolkitContext context, Connection con) throws SQLException  ,ACMException{

	String getUnifiedResourceLifeCyclesStatement = SELECT +" UNION SELECT 'PACKAGE', RM_PACKAGE_LIFE_CYC.RPLC_ID, RM_PACKAGE_LIFE_CYC.RPLC_CLASS_NAME, RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID,  (select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID = RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID) ,RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID FROM RM_PACKAGE_LIFE_CYC ";  

		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) { // get a new connection.
				implicitConnectionHandling = true;
				con =  getConnection(context, con);				
			}
			// The full UNION is counted as written, so both branches keep the same six columns
			// and identical rows are dropped exactly as in the select.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + getUnifiedResourceLifeCyclesStatement + ")");
			
			if (debugMode) env.trace("Method getUnifiedResourceLifeCyclesCount: " + "SELECT COUNT(1) FROM (" + getUnifiedResourceLifeCyclesStatement + ")");
			
			countResult = ps.executeQuery();
			// A COUNT query returns exactly one row, so the result of next() is not checked before
			// reading column 1.
			countResult.next();	
			return countResult.getLong(1);
			
		} finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}

			if (implicitConnectionHandling && (con != null)) {

				con.close();
			}
		}
	}

	/**
	 * Calls readSingleResultSet until it returns null at the end of the rows; an empty result
	 * gives an array of length zero, not null.
	 */
	private RTRMUnifiedResourceLifeCycleDBViewData[] readResultSet(ResultSet rSet) throws SQLException{
		Vector rows = new Vector();
		RTRMUnifiedResourceLifeCycleDBViewData row = null;
		while( (row = readSingleResultSet(rSet)) != null){
			rows.addElement(row);
		}
		RTRMUnifiedResourceLifeCycleDBViewData list[] = new RTRMUnifiedResourceLifeCycleDBViewData[rows.size()];
		rows.toArray(list);
		return list;
	}
        
    /**
     * Returns null when the cursor has no next row, which ends the loop in readResultSet.
     * Otherwise it fills one data object by column position.
     */
    protected RTRMUnifiedResourceLifeCycleDBViewData readSingleResultSet(ResultSet rSet) throws SQLException{
		if(rSet.next() == false) return null;
		
		// used by asString fields methods
		String text = null;
		
		// declaration of the return parameter.
		RTRMUnifiedResourceLifeCycleDBViewData row = new RTRMUnifiedResourceLifeCycleDBViewData();
		// entity type: 
			
			text = rSet.getString(1);
				
			// wasNull is checked right after each getter because it refers only to the last column
			// read. A SQL NULL becomes the environment's default string or int instead of null or
			// the 0 that getInt returns.
			if (rSet.wasNull()){
					row.getUnifiedResourceLifeCycleExt().setEntityType(env.getDefaultString());
				 } 
			else{ 	
						// The entity tag and the type name are trimmed, but the class name in
						// column 3 is stored exactly as read.
						row.getUnifiedResourceLifeCycleExt().setEntityType(text.trim());
			}
		
		// RRLC_ID: 
			row.getUnifiedResourceLifeCycleExt().setEntryId(rSet.getInt(2));
			if (rSet.wasNull()) row.getUnifiedResourceLifeCycleExt().setEntryId(env.getDefaultInt());


		// RRLC_CLASS_NAME: 		
			
			text = rSet.getString(3);				
			if (rSet.wasNull()){
				 row.getUnifiedResourceLifeCycleExt().setImplClassName(env.getDefaultString());
			 } else {
				row.getUnifiedResourceLifeCycleExt().setImplClassName(text);
			}


		// RRLC_LIFE_CYCLE: 
			row.getUnifiedResourceLifeCycleExt().setLifeCycleId(rSet.getInt(4));
			if (rSet.wasNull()) row.getUnifiedResourceLifeCycleExt().setLifeCycleId(env.getDefaultInt());


		// type name: 
			
			text = rSet.getString(5);				
			if (rSet.wasNull()){
				row.getUnifiedResourceLifeCycleExt().setType(env.getDefaultString());
			 } 
			else {		
					row.getUnifiedResourceLifeCycleExt().setType(text.trim());
			}


		// RRLC_RES_TP_ID: 
			row.getUnifiedResourceLifeCycleExt().setTypeId(rSet.getInt(6));
			if (rSet.wasNull()) row.getUnifiedResourceLifeCycleExt().setTypeId(env.getDefaultInt());

     return row;
    }    

	private void populateRmResourceLifeCycPrepareStatement(PreparedStatement ps, RTRMUnifiedResourceLifeCycleDBViewData data) throws SQLException {
		
	}

			
    
	/**
	 * Swaps the first occurrence of the full SELECT text for SELECT_NO_FIELDS, keeping any text
	 * before and after it. If the exact SELECT text is not found, the statement comes back
	 * unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		int selectInd;
		
		selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + 
				sqlStatement.substring(selectInd + SELECT.length());	
		}
				
		return sqlStatement;
	}	//replaceCountPure	
		
	private String replaceCountPure(String sqlStatement, String oracleHint) {
		int selectInd;
		// strip an existing hint comment that follows the leading "SELECT "
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(7 + 9 + oracleHint.length());
		}
				
		selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = (SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7));
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields +
				sqlStatement.substring(selectInd + SELECT.length());	
		}
				
		return sqlStatement;
	}	//replaceCountPure		
	

	
	/**
	 * The con argument is not used; a new connection always comes from the connection toolkit for
	 * the context's user key, so callers that pass a null connection must also pass a non-null
	 * context.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}
	
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
     * original as the cause, so the caching expressions in getArrayProcessingMethod can call it
     * inline.
     */
    static Class loadClass(String className) {
							try {
        return Class.forName(className);
							} catch (ClassNotFoundException e) {
									throw (NoClassDefFoundError)
											 new NoClassDefFoundError().initCause(e);
							}
    }
}
