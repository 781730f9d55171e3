/*
 * Reads activity parameter rows, each joined to its parameter type, for either a resource type or
 * a package type, and counts the matching rows, all through plain JDBC. The two list methods first
 * look in the shared ViewFactory cache and only on a miss call their private query method. That
 * query method prepares the statement, binds the two ids, maps each row through
 * readSingleResultSet and hands the array to the customization exit point before returning it.
 * Each query and count uses the caller's connection, or opens one from the context and closes it
 * again. The static environment supplies the sentinel values used for null binding and null
 * columns.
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
import mellano.rm3g.db.views.data.RTRmActivityParamsDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Class for accessing the table RM_ACTIVITY_PARAMS (read-only)<br>
 * The following methods are implemented:
 * <ul>
 * <li>getResourceActivityParams</li>
 * <li>getResourceActivityParamsCount</li>
 * <li>getPackageActivityParams</li>
 * <li>getPackageActivityParamsCount</li>
 * </ul>
*/

public class RTRmActivityParamsDBView {
	private static final String serviceCode = "---";
    /**
     * Shared by every instance and static method; init swaps it at run time, and it decides both
     * which id counts as "no value" and which defaults replace NULL columns.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads, so later changes to the factory's debug setting do not
     * switch tracing on or off here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
    /**
     * Passed unchanged as the time-to-live of every cache entry created by the two list methods.
     */
    private static final int minToLive = 0;

    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    /**
     * Maps a method name to the reflected Method found for it, so each name is looked up by
     * reflection at most once.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Column list of the plain query; replaceCountPure looks for this exact text and swaps it for
     * SELECT_NO_FIELDS, so any change here must match the statements it should rewrite.
     */
    private static final String SELECT = "SELECT RM_PARAM_TYPE.RPTP_IMPL_CLASS, RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
        "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
        "RM_ACTIVITY_PARAMS.RAP_DESC, RM_ACTIVITY_PARAMS.RAP_PROP_VAL, RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
        "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS";
    
    /**
     * Count-friendly replacement for SELECT: it keeps the same two tables but yields only a
     * constant per row.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_ACTIVITY_PARAMS,RM_PARAM_TYPE";

    /**
     * Lazily resolved classes used by getArrayProcessingMethod.
     */

    static Class viewClass;
    /**
     * Each of these stays null until getArrayProcessingMethod first needs it, then holds the
     * resolved class for later calls.
     */
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;
    /**
     * Returns a public method of this class by name, from the map when possible. It throws
     * ArchRuntimeException if the lookup is denied or no such method exists.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        // The map key is only the name, so whichever signature is found on the first call for a
        // name is returned later, whatever isDynamic says then.
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            Class c = (viewClass == null ? viewClass = classForName("mellano.rm3g.db.views.RTRmActivityParamsDBView") : viewClass);
            Class[] parameterTypes;
            String parameterTypesString;
            // The plain form takes context, connection, list and string; the dynamic form adds a
            // HashMap as a fifth parameter.
            if (!isDynamic) {
                parameterTypes = new Class[] {(toolkitContextClass == null ? toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass), (connectionClass == null ? connectionClass = classForName("java.sql.Connection") : connectionClass), (listClass == null ? listClass = classForName("java.util.List") : listClass), (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass)};
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[] {(toolkitContextClass == null ? toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass), (connectionClass == null ? connectionClass = classForName("java.sql.Connection") : connectionClass), (listClass == null ? listClass = classForName("java.util.List") : listClass), (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass), (hashMapClass == null ? hashMapClass = classForName("java.util.HashMap") : hashMapClass)};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            try {
                // Class.getMethod finds only public methods (including inherited ones) whose
                // parameter types match exactly.
                arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                // Both failure cases carry the method name and a readable parameter list into the
                // error message.
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            }
        }
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Replaces the shared environment for all later calls, including those on instances that
     * already exist.
     */
    public static void init(AppEnviroment otherEnv) {
        env = otherEnv;
    }

    /**
     * Get the SELECT (PURE) statement
     * 
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }


    /**
      * Get all the Resource Activity Params currently in the DB.<br>
      * @param context Toolkit context
      * @param con      Connection
      * @param activityId  RLCA_ACTIVITY_ID
      * @param resourceTypeId  RRLC_RES_TP_ID
      * @return Data from the table
      * @throws ACMException
     * @throws SQLException
     */
    public RTRmActivityParamsDBViewData[] getResourceActivityParams(IToolkitContext context, Connection con,
int activityId,int resourceTypeId)
	throws SQLException, ACMException {

    	
    	IDVMToolkit tk = null;
    	if (context != null) {
    		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    	}
           	Cacheable cachedObject = null;
    	RTRmActivityParamsDBViewData[] ret = null;

    	/* cache is used */
    	{     
            // Key example: activity 5 and resource type 7 give
            // "RTRmActivityParamsDBView.getResourceActivityParams(id=0),5,7". The context and
            // connection play no part in the key, so any caller asking for the same pair gets the
            // same entry.
            String key = "RTRmActivityParamsDBView.getResourceActivityParams";
            
    		key += "(id=0)";
            key += "," + activityId;
            key += "," + resourceTypeId;
    		// On a miss the database is queried and the result is stored. The stored array is the
    		// one the exit point has already seen, and an empty array is cached like any other
    		// result.
    		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null){
    			ret = _getResourceActivityParamsInternal(context, con,  activityId, resourceTypeId);
    			cachedObject = new CachedObject(ret, key, minToLive);
    			ViewFactory.getInstance().cache.putCache(cachedObject);
    		} else {
    			// A hit returns the cached array object itself with no database access.
    			ret = (RTRmActivityParamsDBViewData[])cachedObject.getObject();
    		}
    		return ret;
    	}
	}
	/**
	 * Runs the resource query with no cache involved, so only getResourceActivityParams should
	 * call it if results are to stay cached.
	 */
	private RTRmActivityParamsDBViewData[] _getResourceActivityParamsInternal(IToolkitContext context,
                             Connection con, int activityId,int resourceTypeId)
                             throws SQLException, ACMException {

          IDVMToolkit tk = null;
                            if (context != null) {
                                    tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                            }

                           
                            // This local variable hides the class constant of the same name within
                            // this method. Unlike the constant, it adds DISTINCT, so duplicate
                            // joined rows are merged.
                            String SELECT = "SELECT DISTINCT RM_PARAM_TYPE.RPTP_IMPL_CLASS, RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
                      "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
                      "RM_ACTIVITY_PARAMS.RAP_DESC, RM_ACTIVITY_PARAMS.RAP_PROP_VAL, RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
                      "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS";
                            
                            
                            // Picks parameters whose lifecycle activity matches the given
                            // activity, within the lifecycle assigned to the given resource type.
                            // Under SQL rules the inner "= (SELECT ...)" fails with an error if
                            // the resource type has more than one lifecycle row, and matches
                            // nothing if it has none.
                            String getResourceActivityParamsStatement = SELECT + " WHERE RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID = RM_PARAM_TYPE.RPTP_ID AND " + 
							  "RM_ACTIVITY_PARAMS.RAP_LIFE_CYCLE_ID IN  " +
							  "(SELECT RM_LIFE_CYCLE_ACT.RLCA_ID " +
							  "FROM  RM_LIFE_CYCLE_ACT " +
							  "WHERE  RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? AND RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
							  "(SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE  " +
							  " FROM RM_RESOURCE_LIFE_CYC  " +
							  "WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?) )";                  
                            
                            		
				PreparedStatement ps = null;
				ResultSet rSet = null;
				// Records whether this method opened the connection, so that the finally block
				// closes only a connection it owns.
				boolean implicitConnectionHandling = false; // explicit as default
			
				try {

						// A null connection means the caller manages none. getConnection then
						// takes one from the context, so a context must be given in that case.
						if (con == null) {
								implicitConnectionHandling = true; // connection is not managed, so it should be implicitly handled
								con = getConnection(context, con);
						}
			            
						ps = con.prepareStatement(getResourceActivityParamsStatement);
						if (tk != null) {
							// Without a toolkit (no context), the driver's default fetch size is
							// left in place.
							ps.setFetchSize(tk.getFetchSize());
						}
                                                    // The environment's default int stands for "no
                                                    // value" and is bound as SQL NULL. An equality test
                                                    // against NULL matches no row, so such a call yields
                                                    // an empty array rather than every row.
                                                    if (activityId == env.getDefaultInt() ) {
							ps.setNull(1, Types.INTEGER);
						} else {
							ps.setInt(1, activityId);
						}
                                                    if (resourceTypeId == env.getDefaultInt() ) {
							ps.setNull(2, Types.INTEGER);
						} else {
							ps.setInt(2, resourceTypeId);
						}
                                                   
			
						// Traces the SQL text and both bound values before execution, but only
						// when debug mode was on at class load.
						if (debugMode) {
							env.trace(("Method getResourceActivityParams: ") +
								getResourceActivityParamsStatement +  "    bind => [" + activityId + 
							", " + resourceTypeId+ "]");
			}
			rSet = ps.executeQuery();

			// readResultSet drains the whole result set, giving a zero-length array (never null)
			// when nothing matches, so the row count traced next is safe.
			RTRmActivityParamsDBViewData[] result = readResultSet(rSet);
			
			if (debugMode) {
				env.trace("Method getResourceActivityParams: " +
				result.length + " row(s) selected");
			}
			// With a context, the customization hook receives the result array before it is
			// returned and cached. Any change the hook makes to the array's elements is what
			// callers and the cache see.
			if (context!=null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	            if (epToolkit != null) {
	                epToolkit.callCustomization("dbPostSelectRTRmActivityParamsDBViewDataList", new Object[]{result});
	            }
			}
			
			return result;
		}
    	finally {
			// Closes in reverse order of opening: result set, then statement, then connection, on
			// both the normal path and the exception path.
			if (rSet != null) {
	         	rSet.close();
	    	}
	        if (ps != null) {
                ps.close();
            }
			// A connection passed in by the caller is left open for the caller to manage.
			if (implicitConnectionHandling && con != null) {
				con.close(); // connection not managed, so it should be closed by this method
			}
		}
	}

    /**
      * Get the number of all the Resource Activity Params currently in the DB.<br>
      * @param context Toolkit context
      * @param con      Connection
      * @param activityId  RLCA_ACTIVITY_ID
      * @param resourceTypeId  RRLC_RES_TP_ID
      * @return number of rows
      * @throws ACMException
     * @throws SQLException
     */
    public long getResourceActivityParamsCount(IToolkitContext context, Connection con, int activityId, int resourceTypeId) throws SQLException, ACMException {


            // Builds the same DISTINCT resource statement as the list query, so the count matches
            // the number of rows getResourceActivityParams would return. No cache is used for
            // counts.
            String SELECT = "SELECT DISTINCT RM_PARAM_TYPE.RPTP_IMPL_CLASS, RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
          "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
          "RM_ACTIVITY_PARAMS.RAP_DESC, RM_ACTIVITY_PARAMS.RAP_PROP_VAL, RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
          "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS";


            String getResourceActivityParamsStatement = SELECT + " WHERE RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID = RM_PARAM_TYPE.RPTP_ID AND " + 
              "RM_ACTIVITY_PARAMS.RAP_LIFE_CYCLE_ID IN  " +
              "(SELECT RM_LIFE_CYCLE_ACT.RLCA_ID " +
              "FROM  RM_LIFE_CYCLE_ACT " +
              "WHERE  RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? AND RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
              "(SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE  " +
              " FROM RM_RESOURCE_LIFE_CYC  " +
              "WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?) )";                  

                    PreparedStatement ps = null;
                    ResultSet countResult = null;
                    boolean implicitConnectionHandling = false; // explicit as default

                    try {
                            if (con == null) {
                                    implicitConnectionHandling = true; // no connection mamangment, so connection should be implicitly manamged
                                    con = getConnection(context, con);
                            }
                            
                            // This statement starts with SELECT DISTINCT, so the class constant
                            // SELECT is not found in it and replaceCountPure returns it unchanged.
                            // The count therefore wraps the full distinct query as a derived
                            // table.
                            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityParamsStatement) + ")");
                                                   if (activityId == env.getDefaultInt() ) {
							ps.setNull(1, Types.INTEGER);
						} else {
							ps.setInt(1, activityId);
						}
                                                    if (resourceTypeId == env.getDefaultInt() ) {
							ps.setNull(2, Types.INTEGER);
						} else {
							ps.setInt(2, resourceTypeId);
						}
                                                        if (debugMode) {
                                            env.trace(("Method getResourceActivityParamsCount: ") + "SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityParamsStatement) + ")"+ "    bind => [" + activityId + 
                                            ", " + resourceTypeId+ "]");
                            }
                            countResult = ps.executeQuery();
                            // A COUNT query returns exactly one row, so the single next() is
                            // enough before reading column 1.
                            countResult.next();
                            return countResult.getLong(1);

                    } 
                
                    finally  {
                            if (countResult != null)
                                    countResult.close();
                            
                            if (ps != null) {
                                    ps.close();
                            }
                            
                            // As in the list queries, only a connection opened here is closed.
                            if (implicitConnectionHandling && con != null) {
                                    con.close(); // connection not managed, so it should be closed by this method
                            }
                    }
               
            
	}

    /**
      * Get all the Package Activity Params currently in the DB.<br>
      * @param context Toolkit context
      * @param con      Connection
      * @param activityId  RLCA_ACTIVITY_ID
      * @param packageTypeId  RPLC_PACKAGE_TP_ID
      * @return Data from the table
      * @throws ACMException
     * @throws SQLException
     */
    public RTRmActivityParamsDBViewData[] getPackageActivityParams(IToolkitContext context, Connection con,
int activityId,int packageTypeId)
	throws SQLException, ACMException {

    	
    	IDVMToolkit tk = null;
    	if (context != null) {
    		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    	}
           	Cacheable cachedObject = null;
    	RTRmActivityParamsDBViewData[] ret = null;

    	/* cache is used */
    	{     
            // Same key scheme as the resource cache, but the "(id=1)" tag and method name keep
            // package entries apart. For example, activity 5 and package type 7 give
            // "...getPackageActivityParams(id=1),5,7".
            String key = "RTRmActivityParamsDBView.getPackageActivityParams";
            
    		key += "(id=1)";
            key += "," + activityId;
            key += "," + packageTypeId;
    		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null){
    			// On a miss the package query runs and its array is cached under the key; on a hit
    			// the stored array is returned as is.
    			ret = _getPackageActivityParamsInternal(context, con,  activityId, packageTypeId);
    			cachedObject = new CachedObject(ret, key, minToLive);
    			ViewFactory.getInstance().cache.putCache(cachedObject);
    		} else {
    			ret = (RTRmActivityParamsDBViewData[])cachedObject.getObject();
    		}
    		return ret;
    	}
	}
	/**
	 * Package counterpart of the resource query method. It uses the same binding, reading, exit
	 * point and closing steps, and differs only in the lifecycle subquery.
	 */
	private RTRmActivityParamsDBViewData[] _getPackageActivityParamsInternal(IToolkitContext context,
                             Connection con, int activityId,int packageTypeId)
                             throws SQLException, ACMException {

          IDVMToolkit tk = null;
                            if (context != null) {
                                    tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                            }

                           
                            String SELECT = "SELECT DISTINCT RM_PARAM_TYPE.RPTP_IMPL_CLASS, RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
                      "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
                      "RM_ACTIVITY_PARAMS.RAP_DESC, RM_ACTIVITY_PARAMS.RAP_PROP_VAL, RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
                      "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS";
                            
                            
                            // Chooses the lifecycle from the package-type lifecycle table instead
                            // of the resource one. The inner scalar subquery follows the same
                            // single-row rule under SQL.
                            String getPackageActivityParamsStatement = SELECT + " WHERE RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID = RM_PARAM_TYPE.RPTP_ID  " + 
							  "AND RM_ACTIVITY_PARAMS.RAP_LIFE_CYCLE_ID IN  " +
							  "(SELECT RM_LIFE_CYCLE_ACT.RLCA_ID  " +
							  " FROM  RM_LIFE_CYCLE_ACT " +
							  "WHERE  RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? AND RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
							  "(SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID " +
							  "  FROM RM_PACKAGE_LIFE_CYC " +
							  "  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = ?) ) ";                  
                            
                            		
				PreparedStatement ps = null;
				ResultSet rSet = null;
				boolean implicitConnectionHandling = false; // explicit as default
			
				try {

						if (con == null) {
								implicitConnectionHandling = true; // connection is not managed, so it should be implicitly handled
								con = getConnection(context, con);
						}
			            
						ps = con.prepareStatement(getPackageActivityParamsStatement);
						if (tk != null) {
							// The fetch size is applied only when a context produced a DVM
							// toolkit.
							ps.setFetchSize(tk.getFetchSize());
						}
                                                    if (activityId == env.getDefaultInt() ) {
							ps.setNull(1, Types.INTEGER);
						} else {
							ps.setInt(1, activityId);
						}
                                                    // The package type id follows the same
                                                    // sentinel-to-NULL rule as the activity id.
                                                    if (packageTypeId == env.getDefaultInt() ) {
							ps.setNull(2, Types.INTEGER);
						} else {
							ps.setInt(2, packageTypeId);
						}
                                                   
			
						if (debugMode) {
							env.trace(("Method getPackageActivityParams: ") +
								getPackageActivityParamsStatement +  "    bind => [" + activityId + 
							", " + packageTypeId+ "]");
			}
			rSet = ps.executeQuery();

			RTRmActivityParamsDBViewData[] result = readResultSet(rSet);
			
			if (debugMode) {
				env.trace("Method getPackageActivityParams: " +
				result.length + " row(s) selected");
			}
			if (context!=null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	            if (epToolkit != null) {
	                // Both resource and package results go to the same customization name, so a
	                // hook cannot tell from the name which query produced the rows.
	                epToolkit.callCustomization("dbPostSelectRTRmActivityParamsDBViewDataList", new Object[]{result});
	            }
			}
			
			return result;
		}
    	finally {
			if (rSet != null) {
	         	rSet.close();
	    	}
	        if (ps != null) {
                ps.close();
            }
			if (implicitConnectionHandling && con != null) {
				con.close(); // connection not managed, so it should be closed by this method
			}
		}
	}

    /**
      * Get the number of all the Package Activity Params currently in the DB.<br>
      * @param context Toolkit context
      * @param con      Connection
      * @param activityId  RLCA_ACTIVITY_ID
      * @param packageTypeId  RPLC_PACKAGE_TP_ID
      * @return number of rows
      * @throws ACMException
     * @throws SQLException
     */
    public long getPackageActivityParamsCount(IToolkitContext context, Connection con, int activityId, int packageTypeId) throws SQLException, ACMException {


            // Count counterpart of the package query, built from the same DISTINCT text so both
            // methods see the same rows.
            String SELECT = "SELECT DISTINCT RM_PARAM_TYPE.RPTP_IMPL_CLASS, RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
          "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
          "RM_ACTIVITY_PARAMS.RAP_DESC, RM_ACTIVITY_PARAMS.RAP_PROP_VAL, RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
          "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS";


            String getPackageActivityParamsStatement = SELECT + " WHERE RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID = RM_PARAM_TYPE.RPTP_ID  " + 
              "AND RM_ACTIVITY_PARAMS.RAP_LIFE_CYCLE_ID IN  " +
              "(SELECT RM_LIFE_CYCLE_ACT.RLCA_ID  " +
              " FROM  RM_LIFE_CYCLE_ACT " +
              "WHERE  RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = ? AND RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
              "(SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID " +
              "  FROM RM_PACKAGE_LIFE_CYC " +
              "  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = ?) ) ";                  

                    PreparedStatement ps = null;
                    ResultSet countResult = null;
                    boolean implicitConnectionHandling = false; // explicit as default

                    try {
                            if (con == null) {
                                    implicitConnectionHandling = true; // no connection mamangment, so connection should be implicitly manamged
                                    con = getConnection(context, con);
                            }
                            
                            // As with the resource count, the DISTINCT statement passes through
                            // replaceCountPure unchanged and is counted as a derived table.
                            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityParamsStatement) + ")");
                                                   if (activityId == env.getDefaultInt() ) {
							ps.setNull(1, Types.INTEGER);
						} else {
							ps.setInt(1, activityId);
						}
                                                    if (packageTypeId == env.getDefaultInt() ) {
							ps.setNull(2, Types.INTEGER);
						} else {
							ps.setInt(2, packageTypeId);
						}
                                                        if (debugMode) {
                                            env.trace(("Method getPackageActivityParamsCount: ") + "SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityParamsStatement) + ")"+ "    bind => [" + activityId + 
                                            ", " + packageTypeId+ "]");
                            }
                            countResult = ps.executeQuery();
                            // COUNT yields one row even when nothing matches, in which case the
                            // value read is 0.
                            countResult.next();
                            return countResult.getLong(1);

                    } 
                
                    finally  {
                            if (countResult != null)
                                    countResult.close();
                            
                            if (ps != null) {
                                    ps.close();
                            }
                            
                            if (implicitConnectionHandling && con != null) {
                                    con.close(); // connection not managed, so it should be closed by this method
                            }
                    }
               
            
	}


	/**
	 * From the entire resultSet, read each row separately
        * @throws SQLException
	 */
	private RTRmActivityParamsDBViewData[] readResultSet(ResultSet rSet)
             throws SQLException {
		// Collects rows in a Vector first because the row count is only known once the cursor is
		// exhausted.
		Vector v = new Vector();
		RTRmActivityParamsDBViewData row = null;

		// readSingleResultSet moves the cursor itself and returns null once no row is left, which
		// ends the loop.
		while((row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}

		// The array is sized exactly to the rows read, so an empty result gives length 0.
		RTRmActivityParamsDBViewData[] list = new RTRmActivityParamsDBViewData[v.size()];
		v.toArray(list);
		return list;
	}

	/**
	 * Read a row from the ResultSet
        * @throws SQLException
	 */
	protected RTRmActivityParamsDBViewData readSingleResultSet(ResultSet rSet)
        throws SQLException {
		// Each call moves the cursor forward one row, so callers must not call next() themselves
		// between calls.
		if (!rSet.next()) {
			return null;
		}

		String str = null;
		RTRmActivityParamsDBViewData row =
			new RTRmActivityParamsDBViewData();

		// For every string column, a SQL NULL is stored as the environment's default string, so
		// the data object never holds Java null for these fields.
		str = rSet.getString(1);
		if(rSet.wasNull()) {
			row.getActvParamsDataExt().setRptpImplClass(env.getDefaultString());
		} else {
			row.getActvParamsDataExt().setRptpImplClass(str);
		}
		str = rSet.getString(2);
		if(rSet.wasNull()) {
			row.getActvParamsDataExt().setDisplayType(env.getDefaultString());
		} else {
			row.getActvParamsDataExt().setDisplayType(str);
		}
		str = rSet.getString(3);
		if(rSet.wasNull()) {
			row.getActvParamsDataExt().setDfltValue(env.getDefaultString());
		} else {
			row.getActvParamsDataExt().setDfltValue(str);
		}
		str = rSet.getString(4);
		if(rSet.wasNull()) {
			// A NULL indicator becomes the environment's default byte. Otherwise the first
			// character is stored as its byte value, so "Y" becomes 89.
			row.getActvParamsDataExt().setMandatoryInd(env.getDefaultByte());
		} else {
			row.getActvParamsDataExt().setMandatoryInd((byte) str.charAt(0));
		}
		str = rSet.getString(5);
		if(rSet.wasNull()) {
			row.getActvParamsDataExt().setParamDescription(env.getDefaultString());
		} else {
			row.getActvParamsDataExt().setParamDescription(str);
		}
		str = rSet.getString(6);
		if(rSet.wasNull()) {
			row.getActvParamsDataExt().setParamQueryProperties(env.getDefaultString());
		} else {
			row.getActvParamsDataExt().setParamQueryProperties(str);
		}
		// getInt returns 0 for a SQL NULL, so wasNull is checked afterwards and the 0 is
		// overwritten with the environment's default int.
		row.getActvParamsDataExt().setParamTypeId(rSet.getInt(7));
		if(rSet.wasNull()) {
			row.getActvParamsDataExt().setParamTypeId(env.getDefaultInt());
		}

		return row;
	}


	/**
        * @throws SQLException
	 */
	private void populateRmActivityParamsPrepareStatement(PreparedStatement ps,
		RTRmActivityParamsDBViewData data) throws SQLException {
	}

	/**
        * @throws SQLException
	 */
	private void populateRmParamTypePrepareStatement(PreparedStatement ps,
		RTRmActivityParamsDBViewData data) throws SQLException {
	}

    /**
     * Replaces the field list of the pure select with "SELECT 1".
     * Is used for getting the number of objects in the table.
     */
    private String replaceCountPure(String sqlStatement) {
        // Swaps the first occurrence of the SELECT constant for SELECT_NO_FIELDS and keeps any
        // text before and after it. For example, SELECT + " WHERE x" becomes "SELECT 1 FROM
        // RM_ACTIVITY_PARAMS,RM_PARAM_TYPE WHERE x". Text that does not contain the constant is
        // returned unchanged.
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + 
            sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    /**
     * Replaces the field list of the pure select with "SELECT 1".
     * Is used for getting the number of objects in the table.
     * Also removes an existing hint and adds the given one.
     */
    private String replaceCountPure(String sqlStatement, String oracleHint) {
                // If the hint text occurs anywhere in the statement, this keeps the first seven
                // characters and drops a span after them whose length grows with the hint's
                // length.
                if (sqlStatement.indexOf(oracleHint) != -1) {
		sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16 + oracleHint.length()); 
		}        
		    	
		int selectInd = sqlStatement.indexOf(SELECT);
		        
        String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " +SELECT_NO_FIELDS.substring(7);
        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) + selectNoFields + 
            sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

	/**
	 * Gets a new connection from the connection toolkit created for the context's user key. The
	 * context must not be null, since it is dereferenced here, and the caller becomes responsible
	 * for closing the connection.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con)
		throws ACMException {
						IConnectionToolkit conToolkit =
							ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
						return conToolkit.getConnection();
	}


      /**
       * Class.forName that throws NoClassDefFoundError instead of the checked
       * ClassNotFoundException.
       */
      static Class classForName(String className)
          { 	try { 		return Class.forName(className); 	}catch  (ClassNotFoundException cnfe) { 		throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(cnfe); 	} }
	

}
