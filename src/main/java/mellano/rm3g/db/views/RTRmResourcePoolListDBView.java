/*
 * Reads every row of the RM_RESOURCE_POOL table as RTRmResourcePoolListDBViewData beans ordered by
 * pool id, and counts those rows. getList serves the array from the ViewFactory cache under one
 * fixed key, and only on a miss calls _getListInternal, which prepares the SQL, reads rows through
 * readResultSet and readSingleResultSet, then hands the array to a customization exit point.
 * getListCount reuses the same ordered statement, swaps its column list for a constant and wraps
 * it in COUNT. When no connection is passed in, a connection is fetched from the context's
 * connection toolkit and closed again in the finally block.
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
import mellano.rm3g.db.views.data.RTRmResourcePoolListDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * All query methods are instance methods, but the environment, debug flag and reflection caches
 * are static and so are shared by every instance.
 */
public class RTRmResourcePoolListDBView {
	
	/**
	* Service code.
	*/
	private static final String serviceCode = "---";
	
    /**
     * Application environment.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	
    /**
     * Debug mode indicator.
     */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	/**
	 * minToLive is the time to live in the cache.
	 */
	private static final int minToLive = 0;
	
	// An internal indicator for implying that results should be accumulated in an array during array farming
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Memoizes reflective Method lookups keyed only by method name, so the first lookup for a name
	 * fixes the signature stored for it, whatever isDynamic is on later calls.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();
	
	/**
	 * The sql pure selectStatement String.
	 */
    private static final String SELECT ="SELECT RM_RESOURCE_POOL.RRP_POOL_DESC, RM_RESOURCE_POOL.RRP_EXP_DATE, RM_RESOURCE_POOL.RRP_ID, " +
    		"RM_RESOURCE_POOL.RRP_POOL_TYPE FROM RM_RESOURCE_POOL";
    
    /**
     * Select statement for generating COUNT query.
     * The query has the same structure as SELECT where 
     * fields are replaced with 1 (for optimization). 
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_RESOURCE_POOL";

	/**
	 * Replaces the environment taken from ViewFactory at class load; later traces and null
	 * defaults in readSingleResultSet use the new one.
	 */
	public static void init(AppEnviroment otherEnv)
	{
		env = otherEnv;
	}
	
	
    /**
     * Resolves a public method of this class by name, with either four parameters or, when
     * isDynamic is true, a fifth HashMap parameter, and caches it for later calls.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            // Each Class field is loaded on first use and then reused, so Class.forName runs at
            // most once per field once it succeeds.
            Class clazz = viewClass == null ? (viewClass = loadClass("mellano.rm3g.db.views.RTRmResourcePoolListDBView")) : viewClass;
            Class[] parameterTypes = null;
            String parameterTypesString = null;
            if (isDynamic == false) {
                parameterTypes = new Class[] {
                    toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
                    connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass,
                    listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass
                };
                // Only used in error messages, to show which signature was looked up.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[] {
                    toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
                    connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass,
                    listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
                    hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass
                };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            try {
                // getMethod finds public methods only, so a non-public method of that name ends in
                // the NoSuchMethodException branch.
                arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                    new Object[] { processingMethodName, parameterTypesString }, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                    new Object[] { processingMethodName, parameterTypesString }, e);
            }
        }
        return (Method)arrayProcessingMethods.get(processingMethodName);
    }


	public static String getPureSelectStatement()
	{
		return SELECT;
	}
/*
 * Get an Array of  RTRmResourcePoolListDBViewData
 * stored in a db, using the cache.
 * 
 */
	public RTRmResourcePoolListDBViewData[] getList(IToolkitContext context, Connection con)throws SQLException,ACMException {
	// If context is NULL we don't use context constructions!
		IDVMToolkit tk = null;
		if (context!=null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		RTRmResourcePoolListDBViewData ret[] = null;
		
		Cacheable obj = null;
		// Without filters the key is always "RTRmResourcePoolListDBView.getList(id=0)", so all
		// callers share one cache entry.
		String key = "RTRmResourcePoolListDBView.getList";
		key = key + "(id="+0+")";
		if ((obj = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = _getListInternal(context, con);
			// On a miss the freshly read array is stored with the minToLive setting, and later
			// callers get the same array instance back.
			obj = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(obj);
		} else {
			ret = (RTRmResourcePoolListDBViewData[])obj.getObject();
		}
		return ret;
	}

/*
 * Get the Collection of  RTRmResourcePoolListDBViewData
 * stored in a db.
 */
private RTRmResourcePoolListDBViewData[] _getListInternal(IToolkitContext context, Connection con)throws SQLException,ACMException 
{
// If context is NULL we don't use context constructions!
		IDVMToolkit tk = null;
		if (context!=null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		String getListStatement = null;
		// The statement becomes SELECT followed by " ORDER BY rm_resource_pool.rrp_id ASC ", so
		// rows come back in ascending pool id order.
		getListStatement = getPureSelectStatement();
		
        getListStatement = new StringBuffer().append(getListStatement).
                append(" ORDER BY rm_resource_pool.rrp_id ASC ").toString(); 
				
		
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try{
			// A null connection means this method owns the connection; this path reads
			// context.getUserKey(), so it needs a non-null context.
			if(con == null){
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}
			
			ps = con.prepareStatement(getListStatement);
			
			// The fetch size is set only when a context gave a toolkit; otherwise the driver
			// default applies.
			if (tk!=null)
				ps.setFetchSize(tk.getFetchSize());
			
			if (debugMode) env.trace("Method getList: "+ getListStatement +"");
			rSet=ps.executeQuery();	
			RTRmResourcePoolListDBViewData result[] = readResultSet(rSet);
			if (debugMode) env.trace("Method getList: "+ result.length + " row(s) selected");
			
			// The customization receives the finished array after it has been read and traced, and
			// whatever array variable result holds is then returned.
			if (context!=null) { // Exit Point Injection call
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit!=null)
					epToolkit.callCustomization("dbPostSelectRTRmResourcePoolListDBViewDataList", new Object[]{result});
			}
			
			return(result);
		}finally{
			// Closes the result set, then the statement, then the connection, and the connection
			// only if this method opened it, so a connection passed in by the caller stays open.
			if (rSet!=null)
				rSet.close();
			if (ps!=null)
				ps.close();
			if (implicitConnectionHandling && con != null){
				con.close();
			}
		}
	}



/**
* Get an the number of  RTRmResourcePoolListDBViewData
* stored in a db.
* 
*/
public long getListCount(IToolkitContext context, Connection con)throws SQLException,ACMException 
{
String getListStatement = null;
getListStatement = getPureSelectStatement();
	
    getListStatement = new StringBuffer().append(getListStatement).
            append(" ORDER BY rm_resource_pool.rrp_id ASC ").toString(); 
		
		
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try{
			if(con == null){
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}

			// For example this yields "SELECT COUNT(1) FROM (SELECT 1 FROM RM_RESOURCE_POOL ORDER
			// BY rm_resource_pool.rrp_id ASC )", counting the rows without reading their columns.
			String countStatementStr = "SELECT COUNT(1) FROM ("+replaceCountPure(getListStatement)+")";
			ps = con.prepareStatement(countStatementStr);
					
			if (debugMode) env.trace("Method getListCount: "+countStatementStr);
			countResult=ps.executeQuery();	
			// COUNT with no GROUP BY returns exactly one row, so the single next call positions on
			// it.
			countResult.next();
			return countResult.getLong(1);
		}finally{
			if (countResult!=null)
				countResult.close();
			if (ps!=null)
				ps.close();
			if (implicitConnectionHandling && con != null){
				con.close();
			}
		}
	}

/*
 * Read the result set, and return an array of  RTRmResourcePoolListDBViewData.
 */
 	private RTRmResourcePoolListDBViewData[] readResultSet(ResultSet rSet)throws SQLException 
 	{
		// Rows are gathered in a Vector because the row count is not known until the cursor is
		// exhausted; an empty table gives a zero-length array, not null.
		Vector rows = new Vector();
		RTRmResourcePoolListDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
			rows.addElement(row);
		}
		RTRmResourcePoolListDBViewData[] list = new RTRmResourcePoolListDBViewData[rows.size()];
		rows.toArray(list);
		return list;
	}
/*
 * Read a single result set row into RTRmResourcePoolListDBViewData  bean.
 */
 	protected RTRmResourcePoolListDBViewData readSingleResultSet(ResultSet rSet) throws SQLException 
 	{
		// Returning null when the cursor is exhausted is what ends the loop in readResultSet.
		if (!rSet.next())
			return null;
		String value=null;
		RTRmResourcePoolListDBViewData row = new RTRmResourcePoolListDBViewData();
		
			value = rSet.getString(1);
			// wasNull must be checked right after each getter, since it reports only on the most
			// recently read column.
			if (rSet.wasNull())
			row.getPoolDataExt().setPoolDescription(env.getDefaultString());
			else
			row.getPoolDataExt().setPoolDescription(value);
		
			// The timestamp is set first and then overwritten by the environment's default date
			// when the column was SQL NULL.
			row.getPoolDataExt().setPoolExpDate(rSet.getTimestamp(2));
			if (rSet.wasNull())
			row.getPoolDataExt().setPoolExpDate(env.getDefaultDate());
		
			// getInt returns 0 for NULL, so the wasNull check is what swaps in the environment
			// default instead of keeping 0.
			row.getPoolDataExt().setPoolId(rSet.getInt(3));
			if (rSet.wasNull())
			row.getPoolDataExt().setPoolId(env.getDefaultInt());
		
			value = rSet.getString(4);
			if (rSet.wasNull())
			row.getPoolDataExt().setPoolType(env.getDefaultByte());
			else
			row.getPoolDataExt().setPoolType((byte) value.charAt(0));

		return(row);
	}



/**
* Populates RTRmResourcePoolListDBViewData data to the prepared SQLStatement.
* Does nothing, as this view has no bind columns.
* @param ps the prepared statement
* @param data the view data
*/
 	private void populateRmResourcePoolPrepareStatement(PreparedStatement ps, RTRmResourcePoolListDBViewData data) throws SQLException 
 	{
	
  }


/**
 * Replaces the select statement of pure into "SELECT 1 FROM RM_RESOURCE_POOL".
 * @param sqlStatement The sql statement the method replaces the pure select on it.
 * @return String 
 */
 private String replaceCountPure(String sqlStatement){
	// Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS and keeps any
	// prefix and suffix, such as the ORDER BY clause; text without SELECT is returned unchanged.
	int selectInd = sqlStatement.indexOf(SELECT);
	if(selectInd != -1){
		sqlStatement = sqlStatement.substring(0,selectInd)+ SELECT_NO_FIELDS +
			sqlStatement.substring(selectInd+SELECT.length());
	}
			return sqlStatement;
}

private String replaceCountPure(String sqlStatement,String oracleHint){
int selectInd;
// When the hint text is present, the first seven characters ("SELECT ") are kept and everything
// before offset 16 plus the hint length is dropped.
if( sqlStatement.indexOf(oracleHint) !=-1 ){
		sqlStatement = sqlStatement.substring(0,7)+
			sqlStatement.substring((16+oracleHint.length()));
}
		selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0,7)+" /*+ "+oracleHint+" */ "+SELECT_NO_FIELDS.substring(7);
	if(selectInd != -1){
		sqlStatement = sqlStatement.substring(0,selectInd)+ selectNoFields +
			sqlStatement.substring(selectInd+SELECT.length());
	}
			return sqlStatement;
}

   private final Connection getConnection(IToolkitContext context,Connection con) throws ACMException{
   	// A new connection toolkit is created per call from the context's user key; the caller is
   	// responsible for closing the returned connection.
   	IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	return conToolkit.getConnection();
   }
   
   
   static Class viewClass;
   static Class toolkitContextClass;
   static Class connectionClass;
   static Class listClass;
   static Class stringClass;
   static Class hashMapClass;

   /**
    * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError whose
    * cause is the original exception.
    */
   static Class loadClass(String className) {
       try {
           try {
               return Class.forName(className);
           } catch (ClassNotFoundException e) {
               throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
           }
       } catch (Throwable t) {
           // The outer catch passes every Throwable, including the NoClassDefFoundError above,
           // through rethrow unchanged.
           throw rethrow(t);
       }
   }

   /**
    * T is inferred as RuntimeException at the call site and the cast is unchecked, so any
    * Throwable, checked ones included, is thrown as-is without a throws clause; the return type
    * lets callers write "throw rethrow(t)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) 
       throws T {
       throw (T)t;
   }

}
