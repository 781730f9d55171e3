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
import mellano.rm3g.db.views.data.RTRmResourceTypeListDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmResourceTypeListDBView
{

	/** 
	 * internal variables 
	 */
	private static final String serviceCode = "---";
	/**
	 * Taken from ViewFactory when the class loads. init replaces it for all users of this class
	 * because it is static.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Fixed when the class loads, so later changes to the factory's debug mode are not seen here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	

	// minimum to live for the cache object
	private static final int minToLive = 0; 

	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
//	The HashMap of Reflection Method objects
	private static HashMap   arrayProcessingMethods = new HashMap();

	private static Method getArrayProcessingMethod(
		String processingMethodName,
		boolean  isDynamic)
	{
		Method   method =
				(Method)arrayProcessingMethods.get(processingMethodName);

		if (method == null)
		{
			Class viewClass = RTRmResourceTypeListDBView.class;
			Class[] parameterVector;
			String  parameterDescription;

			if (!isDynamic)
			{
				parameterVector = new Class[] {
					mellano.jf.common.toolkit.IToolkitContext.class,
					java.sql.Connection.class,
					java.util.List.class,
					String.class
					};
				parameterDescription =
						"IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
				parameterVector = new Class[] {
					mellano.jf.common.toolkit.IToolkitContext.class,
					java.sql.Connection.class,
					java.util.List.class,
					String.class,
					java.util.HashMap.class
				};
				parameterDescription =
						"IToolkitContext,Connection,List,String,HashMap";
			}

			try
			{
				method = viewClass.getMethod(
						processingMethodName,
						parameterVector);

				arrayProcessingMethods.put(processingMethodName, method);
			}
			catch (SecurityException e)
			{
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {processingMethodName, parameterDescription},
						e);
			}
			catch (NoSuchMethodException e)
			{
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {processingMethodName, parameterDescription},
						e);
			}
		}

		return method;
	}

	/**
	  * The method for passing application enviroment 
	  * @param otherEnv - The mellano.jutil.persistence.AppEnviroment obj that 
	  * 				  hold the application  data
	  */
	public static void init(AppEnviroment otherEnv)
	{
		// Replaces the shared static environment used for defaults and tracing by every instance.
		env = otherEnv;
	}
	
 	/**
     * This method returns the select statement without any modification instead of the
     * possible hints that were applied on it by the hint mechanism (if an invalid Hint
     * was passed inside the IToolkitContext on an operation, it won't be added to it, but no exception will
     * be thrown).
     * 
     * @return String the select statement of the operation
 	 */
	private final static String SELECT = "SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE";
	/**
	 * This returns the statement without the ORDER BY that the list query appends.
	 */
	public static String getPureSelectStatement()
	{
		return SELECT;
	}

    /**
     * Select all rows to be listed from RM_RESOURCE_TYPE, ordered by RRT_ID.
     * The result is kept in the view cache.
     * 
     * @return returns an empty array if no rows were found otherwise return <CODE>RTRmResourceTypeListDBViewData[]</CODE> object
     * 
     * @exception mellano.acmarch.exceptions.ACMException        if the underline ACM exceptions is thrown
     * @exception java.sql.SQLException        if the underline JDBC SQL Exception is thrown and no ACM Exception is thrown
     * 
     */
    public RTRmResourceTypeListDBViewData[] getList(IToolkitContext context, Connection con) throws SQLException, ACMException
    {
    	IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
     	/**
     	 * declare cachedObject
    	 */
    	Cacheable cachedObject = null;
    	
    	/**
    	 * build key for cache 
    	 */
    	RTRmResourceTypeListDBViewData[] ret = null;
    	String key = "RTRmResourceTypeListDBView.getList";
    
    	{
    		// The key never varies: with minToLive 0 it is always
    		// "RTRmResourceTypeListDBView.getList(id=0)". It ignores context and connection, so
    		// the array cached by the first caller serves every later caller, whatever user key or
    		// connection they pass.
    		key = key + "(id=" + minToLive + ")";
    	}
    	

		/**
		 * try to get cachedObject from cache
		 */
    	cachedObject = ViewFactory.getInstance().cache.getCache(key);

		/**
		 * if not found create new cached object and put it into cache 
		 */
    	if (cachedObject==null)
    	 {
    	 	// The query runs only on a cache miss. A null context is passed through and then skips
    	 	// the fetch size and exit point steps.
    	 	ret = _getListInternal(context, con);
    	 	
    	 	
    	 	cachedObject = new CachedObject(ret, key, minToLive);
    	 	ViewFactory.getInstance().cache.putCache(cachedObject);		
    	 }
    	 else
    	 {
    	 	ret = (RTRmResourceTypeListDBViewData[]) cachedObject.getObject();
    	 }
    	
    	return ret;
    
    }   
    
	private RTRmResourceTypeListDBViewData[] _getListInternal(IToolkitContext context, Connection con) throws SQLException, ACMException
	{

    	IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		/**
		 * define the select statement
		 */
		String getListStatement = "SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE" + " ORDER BY rm_resource_type.rrt_id";
		
		
        /**
         * declare statement and result set
         */

         PreparedStatement ps = null;
         ResultSet rSet = null;
    
		boolean implicitConnectionHandling = false; 
				
         try
         {
			// A connection is opened here only when none is passed, and only that one is closed in
			// the finally block. A caller's connection stays open. With both con and context null,
			// getConnection fails on context.getUserKey().
			if(con == null) {
				implicitConnectionHandling = true; 
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getListStatement);

			if (tk != null)
			{
				// The fetch size is applied only when a context was given. Otherwise the driver
				// default is used.
				ps.setFetchSize(tk.getFetchSize());
			}

			if (debugMode) env.trace(
    	 		"Method getList: " + getListStatement + "");	

			rSet = ps.executeQuery();
    		
    		RTRmResourceTypeListDBViewData[] result = readResultSet(rSet);
    		
			if (debugMode) env.trace("Method getList: " + result.length + " row(s) selected");	
			
			{
				/**
				 * get ExitPointToolkit in order to callCustomization
				 */
				if (context!=null) {
					IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
					
					if (epToolkit != null)
					{
						// The exit point gets the very array that getList caches, so any change it
						// makes to the row objects is what later cache hits return.
						epToolkit.callCustomization("dbPostSelectRTRmResourceTypeListDBViewDataList", new Object[] {result});
					}
		
				}
			}
			
    	 	return result;
    
		} finally {
			// Close order is result set, then statement, then a connection only if it was opened
			// in this method.
			if(rSet != null) {
				rSet.close();
			}
			if(ps != null) {
	    		ps.close();
	    	}
			if(implicitConnectionHandling && con != null)
			{
		    	con.close();
			}
		}
     } 
    
    /**
     * This method bypasses the cache and counts the live table, so it can differ from the length
     * of a cached getList result.
     */
    public long getListCount(IToolkitContext context, Connection con) throws SQLException, ACMException
    {
    
		/**
		 * define the select statement
		 */
		String getListStatement = "SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE" + " ORDER BY rm_resource_type.rrt_id";
		
        /**
         * declare statement and result set
         */

         PreparedStatement ps = null;
         ResultSet countResult = null;

		boolean implicitConnectionHandling = false; 
						 
         try
         {
			if(con == null) {
				implicitConnectionHandling = true; 
				con = getConnection(context, con);
			}
			
				{
					// The count reuses the list statement with its column list cut down, e.g.
					// "SELECT COUNT(1) FROM (SELECT 1 FROM RM_RESOURCE_TYPE ORDER BY
					// rm_resource_type.rrt_id)".
					ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
				}

			
    		if (debugMode) env.trace("Method getListCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");	
					
			countResult = ps.executeQuery();

			// COUNT always returns exactly one row, so the result of next() is not checked.
			countResult.next();

			
    		return countResult.getLong(1);
		} finally {
			if(countResult != null) {
				countResult.close();
			}
			if(ps != null) {
	    		ps.close();
	    	}
			if(implicitConnectionHandling && con != null)
			{
		    	con.close();
			}
		}
    }

	
	// $JF-Begin$
    private RTRmResourceTypeListDBViewData[] readResultSet(ResultSet rSet) throws SQLException{
    	RTRmResourceTypeListDBViewData row = null;
    	
    	Vector v = new Vector();
    	
    	// The loop ends when readSingleResultSet returns null at the end of the rows. No rows
    	// yields a zero-length array, never null.
    	while ((row=readSingleResultSet(rSet)) != null) {	// read the next row
    		v.addElement(row);
    	}
    	
    	RTRmResourceTypeListDBViewData[] list = new RTRmResourceTypeListDBViewData[v.size()];
    	
    	v.toArray(list);

    	return list;
    }
	// $JF-End$
  /**
     * The method Transfers one row in from the database to a RTRmResourceTypeListDBViewData.class data object
     * @param - ResultSet - The java.sql.ResultSet after the 'executeQuery()' method is performed
     * @return -  The RTRmResourceTypeListDBViewData.class object with the retrieved data from the database,
     *            or null if there are no more rows
     * 
     * @exception java.sql.SQLException if unexpected errors occur.
     */
    
	protected RTRmResourceTypeListDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
		// This method advances the cursor itself, so callers must not call next() first or a row
		// is skipped.
		if (!rSet.next()) return null;
		String str = null; // used to hold varchar and number fields. special handling is required in order to masage jutil defualts:
		
		// Column indexes 1 to 10 follow the order of the select list. Reordering or adding columns
		// in the statement requires renumbering every read below.
		RTRmResourceTypeListDBViewData row = new RTRmResourceTypeListDBViewData();
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after each read to tell
		// a real 0 from a missing value and substitute the environment default.
		row.getResourceTypeDetailsDataExt().setResourceMaxLength(rSet.getInt(1));
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setResourceMaxLength(env.getDefaultInt());
		}
		row.getResourceTypeDetailsDataExt().setResourceMinLength(rSet.getInt(2));
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setResourceMinLength(env.getDefaultInt());
		}
		str = rSet.getString(3); 
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscDbFormat(env.getDefaultString());
		}
		else
		{
			row.getResourceTypeDetailsDataExt().setRscDbFormat(str);
		}
		str = rSet.getString(4); 
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscDescription(env.getDefaultString());
		}
		else
		{
			row.getResourceTypeDetailsDataExt().setRscDescription(str);
		}
		str = rSet.getString(5); 
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscDeviceInd(env.getDefaultByte());
		}
		else
		{
			// Only the first character is kept, cast to a byte. A non-null empty string would
			// throw StringIndexOutOfBoundsException here.
			row.getResourceTypeDetailsDataExt().setRscDeviceInd((byte)str.charAt(0));
		}
		str = rSet.getString(6); 
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscDisplayFormat(env.getDefaultString());
		}
		else
		{
			row.getResourceTypeDetailsDataExt().setRscDisplayFormat(str);
		}
		// getTimestamp gives null for SQL NULL, which is replaced by the environment default date.
		row.getResourceTypeDetailsDataExt().setRscExpDate(rSet.getTimestamp(7));
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscExpDate(env.getDefaultDate());
		}
		str = rSet.getString(8); 
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscScope(env.getDefaultByte());
		}
		else
		{
			row.getResourceTypeDetailsDataExt().setRscScope((byte)str.charAt(0));
		}
		str = rSet.getString(9); 
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscType(env.getDefaultString());
		}
		else
		{
			row.getResourceTypeDetailsDataExt().setRscType(str);
		}
	
		row.getResourceTypeDetailsDataExt().setRscSeqId(rSet.getInt(10));
		if (rSet.wasNull())
		{
			row.getResourceTypeDetailsDataExt().setRscSeqId(env.getDefaultInt());
		}
	
		
		return row;
	}  

	/**
     * Populate the data in the prepare statement.
	 *
     * @param - ps               - The java.sql.PreparedStatement after the 'prepareStatement()' method is performed
     * @param - RTRmResourceTypeListDBViewData - The RTRmResourceTypeListDBViewData Object with the data that needs to be populated 
     * 
     * @exception java.sql.SQLException        if unexpected errors occur.
     */
    
	private void populateRmResourceTypePrepareStatement(PreparedStatement ps, RTRmResourceTypeListDBViewData data)
	throws SQLException
{
	
}
  

   	/**
   	 * Replace the selected fields of the select statement with select 1 from,
   	 * needed in the case of count
   	 */           
    private String replaceCountPure(String sqlStatement)
    {

        // The search text must match the select prefix exactly. If it drifts, the statement comes
        // back unchanged and the count still works, but it selects every column.
        int selectInd = sqlStatement.indexOf("SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE");

        if (selectInd != -1)
        {
            return sqlStatement.substring(0,selectInd) + "SELECT 1 FROM RM_RESOURCE_TYPE" + sqlStatement.substring(selectInd + "SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE".length());
        }
        return sqlStatement;
    }
    private String replaceCountPure(String sqlStatement, String oracleHint)
    {

		if (sqlStatement.indexOf(oracleHint)!=-1)
		{
			sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16+oracleHint.length());
		}
        int selectInd = sqlStatement.indexOf("SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE");
        String selectNoFields = "SELECT 1 FROM RM_RESOURCE_TYPE".substring(0,7) + " /*+ " + oracleHint + " */ " + "SELECT 1 FROM RM_RESOURCE_TYPE".substring(7);
        if (selectInd != -1)
        {
            return sqlStatement.substring(0,selectInd) + selectNoFields + sqlStatement.substring(selectInd + "SELECT RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_FORMAT, RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_ID FROM RM_RESOURCE_TYPE".length());
        }
        return sqlStatement;
    }

    /**
     * @cond ignore
     * 
     * @return java.sql.Connection   The connection obtained from the ConnectionToolkit
     * @param context   The toolkit context
     * @exception ACMException   if the ConnectionToolkitFactory has generated an exception.
     * 
     * @endcond
     * 
     * @hide
     * 
     */
    private final Connection getConnection(IToolkitContext context, Connection con)
        throws ACMException
    {
		// The context must not be null, because its user key selects the connection factory.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();

    } 
    
}
