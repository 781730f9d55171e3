/*
 * Reads rows of the RM_RESOURCE_TYPE table into RTRmResourceTypeDBViewData objects, either by
 * resource type id, by type name or as the whole table, and counts the rows each of those queries
 * would return. Each public lookup builds a string key and checks the cache held by ViewFactory.
 * On a miss it calls a private method that runs the query, maps each row with readSingleResultSet
 * and hands the result to an exit-point customization; the public method then stores that result
 * under the key. When the caller passes no connection, the query method takes one from the
 * connection toolkit and closes it itself. The environment, the debug flag and the reflection
 * caches are static, so all instances share them, and init replaces the environment for all of
 * them.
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
import mellano.rm3g.db.views.data.RTRmResourceTypeDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
  * It handles all dbViews in RM_RESOURCE_TYPE table.<br>
  */
public class RTRmResourceTypeDBView
{
	private static final String serviceCode = "---";

	/**
	 * Shared by every instance. It supplies the default sentinels that stand for SQL NULL in both
	 * directions, and the trace output. init can replace it after the class has loaded.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads, so later changes in ViewFactory do not turn tracing on or
	 * off here.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	/**
	 * Passed as the third argument to every CachedObject this class creates.
	 */
	private static final int minToLive = 0;

	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Maps a method name to the Method found by getArrayProcessingMethod. It is static, so each
	 * name is looked up once for the whole class.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Finds a public method of this class by name through reflection and caches it. The parameter
	 * list it looks for depends on isDynamic: (IToolkitContext, Connection, List, String), with a
	 * HashMap added for the dynamic case. Entries are keyed by name only, so once a name is
	 * cached, isDynamic no longer changes which Method comes back.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
	{
		// A null entry means the name has not been looked up yet. A failed lookup throws before
		// the put, so nothing is stored for it and the next call searches again.
		if (arrayProcessingMethods.get(processingMethodName) == null)
		{
			// No cached method yet - need to find the processing method
			Class processingClass = selfClass == null ? selfClass = loadClass("mellano.rm3g.db.views.RTRmResourceTypeDBView") : selfClass;
			
			Class[] parameterTypes;
			String parameterTypesString;
			// Each Class is loaded on first need through loadClass and kept in its static field,
			// so later lookups skip Class.forName.
			if (isDynamic == false)
			{
				// Static SQL
				parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, 
									connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass, 
									listClass == null ? (listClass = loadClass("java.util.List")) : listClass, 
									stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass };
				
				// Used only in the error message, to name the signature that was searched for.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
				// Dynamic SQL
				parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, 
									connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass, 
									listClass == null ? (listClass = loadClass("java.util.List")) : listClass, 
									stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
									hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass };
				
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}

			// getMethod sees only public methods, so a non-public method, or one whose parameter
			// types differ, ends in NoSuchMethodException.
			try
			{
				arrayProcessingMethods.put(processingMethodName, processingClass.getMethod(processingMethodName, parameterTypes));
			}
			catch (SecurityException exe)
			{
				// Both failures are rethrown as the same unchecked ArchRuntimeException, with the
				// method name and signature as message arguments and the original exception as the
				// cause.
				throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] { processingMethodName, parameterTypesString},
					exe);
			}
			catch (NoSuchMethodException exe)
			{
				throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] { processingMethodName, parameterTypesString},
					exe);
			}
		}

		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	public static void init(AppEnviroment otherEnv)
	{
		// Replaces the static environment for every instance, including the default sentinels used
		// when reading columns and binding parameters.
		env = otherEnv;
	}

	public static String getPureSelectStatement()
	{
		// Returns the column list and FROM clause with no WHERE clause, the same text that the
		// list lookup runs unchanged.
		return SELECT;
	}
	
	/**
	 * Holds no state; all data lives in static fields and in the shared cache.
	 */
	public RTRmResourceTypeDBView()
	{
	}


///////////////////////////////////////////////////////////////////////////////////////////////////
// DBView select   
///////////////////////////////////////////////////////////////////////////////////////////////////

	private static final String SELECT = 
		"SELECT RM_RESOURCE_TYPE.RRT_TYPE, RM_RESOURCE_TYPE.RRT_DB_FORMAT, RM_RESOURCE_TYPE.RRT_DESC, RM_RESOURCE_TYPE.RRT_FORMAT, " +
				   "RM_RESOURCE_TYPE.RRT_EXP_DATE, RM_RESOURCE_TYPE.RRT_ID, RM_RESOURCE_TYPE.RRT_MAX_LENGTH, RM_RESOURCE_TYPE.RRT_MIN_LENGTH, " +
				   "RM_RESOURCE_TYPE.RRT_DEVICE_IND, RM_RESOURCE_TYPE.RRT_SCOPE, RM_RESOURCE_TYPE.RRT_PARTITON_KEY " +
		"FROM RM_RESOURCE_TYPE";

	/**
	 * Row-less form of SELECT that replaceCountPure swaps in for count queries. Its table part
	 * must stay the same as in SELECT so that an appended WHERE clause still fits.
	 */
	private static final String SELECT_NO_FIELDS = 
		"SELECT 1 FROM RM_RESOURCE_TYPE";

///////////////////////////////////////////////////////////////////////////////////////////////////
// DBView getInfoByResourceTypeId method
///////////////////////////////////////////////////////////////////////////////////////////////////

	/** Cached lookup, delegates to the database query on a cache miss
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
      * @param  generalIdInfo general id info
	  * @return RTRmResourceTypeDBViewData return object
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */

	public RTRmResourceTypeDBViewData getInfoByResourceTypeId
		(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
		throws SQLException, ACMException
	{
		
		IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}


		Cacheable cachedObject = null;
		RTRmResourceTypeDBViewData ret = null;

		// The key is the method name, a fixed tag that differs per lookup, and the requested id.
		// For example, id 42 gives "RTRmResourceTypeDBView.getInfoByResourceTypeId(id=0),42".
		String key = "RTRmResourceTypeDBView.getInfoByResourceTypeId";
		key += "(id=0)";
		key += "," + generalIdInfo.getGeneralId();

		// Only a missing cache entry leads to a query. A null result (no matching row) is wrapped
		// and stored the same way as a row.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _getInfoByResourceTypeIdInternal(context, con, generalIdInfo);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		}
		else
		{
			// The cast relies on entries under this key being single RTRmResourceTypeDBViewData
			// objects, as stored in the branch above.
			ret = (RTRmResourceTypeDBViewData) cachedObject.getObject();
		}
		
		return ret;

	}

	/** Actual Database query
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
      * @param  generalIdInfo general id info
	  * @return RTRmResourceTypeDBViewData return object
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */
	private RTRmResourceTypeDBViewData _getInfoByResourceTypeIdInternal
		(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
		throws SQLException, ACMException
	{
		
		IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		// The one placeholder is bound to the requested id below.
		String getInfoByResourceTypeIdStatement =
			SELECT +
			" WHERE " +
				" rm_resource_type.rrt_id=? ";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		
		// Set only when this method opens the connection itself, so the finally block closes only
		// connections it owns. A connection passed in by the caller stays open.
		boolean implicitConnectionHandling = false;
		
		try
		{
			if (con == null)
			{
				implicitConnectionHandling = true;
				// getConnection calls context.getUserKey(), so a null connection needs a non-null
				// context.
				con = getConnection(context,con);
			}
			
			ps = con.prepareStatement(getInfoByResourceTypeIdStatement); 

			// The environment's default int is the sentinel for "no value" and is sent as SQL NULL
			// instead of as a number.
			if (generalIdInfo.getGeneralId() == env.getDefaultInt())
			{
				ps.setNull(1,Types.INTEGER);
			}
			else
			{
				ps.setInt(1,generalIdInfo.getGeneralId());
			}
			
			if (debugMode)
			{
				env.trace("Method getInfoByResourceTypeId: " + getInfoByResourceTypeIdStatement + 
						  "    bind => [" + 
						  generalIdInfo.getGeneralId() +
						  "]");
			}

			rSet = ps.executeQuery(); 
			
			// readSingleResultSet advances the cursor once, so only the first matching row is
			// mapped; null means no row matched.
			RTRmResourceTypeDBViewData result = readSingleResultSet(rSet); 
			if (debugMode)
			{
				env.trace("Method getInfoByResourceTypeId: " +
						  ((result != null ? 1 : 0)) +
						  " row(s) selected");
			}
			
			// The customization runs only when a context is given, and only on database reads,
			// since cache hits return before this method is reached. The object passed to it may
			// be null.
			if (context != null)
			{
				IExitPointToolkit epToolkit =
					ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null)
				{
					final Object[] epArgs =
						new Object[] { result };
					epToolkit.callCustomization("dbPostSelectRTRmResourceTypeDBViewData", epArgs );
				}
			}
			return result; 
			
		}
		finally
		{
			// Resources close in reverse order of opening: result set, then statement, then the
			// connection if this method opened it.
			if (rSet != null)
			{
				rSet.close();
			}
			
			if (ps != null)
			{
				ps.close();
			}
			
			if (implicitConnectionHandling)
			{
				if ((con != null))
				{
					con.close();
				} 
			}

		} 
		
	}	

	/** getInfoByResourceTypeId Count statement
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
      * @param  generalIdInfo general id info
	  * @return number of matching rows
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */

	public long getInfoByResourceTypeIdCount
		(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
		throws SQLException, ACMException
	{
		
		// Uses the same WHERE clause as the lookup, so the count covers the rows that the lookup
		// would select.
		String getInfoByResourceTypeIdStatement = 
			SELECT +
			" WHERE " +
				" rm_resource_type.rrt_id=? ";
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

			// replaceCountPure swaps the column list for SELECT 1, giving "SELECT COUNT(1) FROM
			// (SELECT 1 FROM RM_RESOURCE_TYPE WHERE  rm_resource_type.rrt_id=? )".
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByResourceTypeIdStatement) + ")"); 
			
			// Bound with the same sentinel rule as the lookup, so both queries test the same
			// condition.
			if (generalIdInfo.getGeneralId() == env.getDefaultInt())
			{
				ps.setNull(1,Types.INTEGER);
			}
			else
			{
				ps.setInt(1,generalIdInfo.getGeneralId());
			}
			
			if (debugMode)
			{
				env.trace("Method getInfoByResourceTypeIdCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByResourceTypeIdStatement) + ")" + 
						  "    bind => [" + 
						  generalIdInfo.getGeneralId() + 
						  "]");
			}

			
			countResult = ps.executeQuery();
			// An aggregate COUNT without GROUP BY returns exactly one row, so a single next()
			// places the cursor on it.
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
			
			if (implicitConnectionHandling)
			{
				if ((con != null))
				{
					con.close();
				} 
			}

		}
	}
///////////////////////////////////////////////////////////////////////////////////////////////////
// DBView getInfoByResourceName method
///////////////////////////////////////////////////////////////////////////////////////////////////

	/** Cached lookup, delegates to the database query on a cache miss
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
      * @param  valueInfo resource type name
	  * @return RTRmResourceTypeDBViewData return object
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */

	public RTRmResourceTypeDBViewData getInfoByResourceName
		(IToolkitContext context, Connection con, ValueInfoExt valueInfo)
		throws SQLException, ACMException
	{
		
		IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}


		Cacheable cachedObject = null;
		RTRmResourceTypeDBViewData ret = null;

		String key = "RTRmResourceTypeDBView.getInfoByResourceName";
		key += "(id=1)";
		// String concatenation turns a null value into the text "null". For example, the name ABC
		// gives a key ending in "(id=1),ABC".
		key += "," + valueInfo.getValue();

		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _getInfoByResourceNameInternal(context, con, valueInfo);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		}
		else
		{
			ret = (RTRmResourceTypeDBViewData) cachedObject.getObject();
		}
		
		return ret;

	}

	/** Actual Database query
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
      * @param  valueInfo resource type name
	  * @return RTRmResourceTypeDBViewData return object
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */
	private RTRmResourceTypeDBViewData _getInfoByResourceNameInternal
		(IToolkitContext context, Connection con, ValueInfoExt valueInfo)
		throws SQLException, ACMException
	{
		
		IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		String getInfoByResourceNameStatement =
			SELECT +
			" WHERE " +
				" rm_resource_type.rrt_type=? ";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		
		boolean implicitConnectionHandling = false;
		
		try
		{
			if (con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}
			
			ps = con.prepareStatement(getInfoByResourceNameStatement); 

			// A null name, or the environment's default string, is sent as a VARCHAR NULL; any
			// other text is bound as given.
			if (valueInfo.getValue() == null ||
				valueInfo.getValue().equals(env.getDefaultString()))
			{
				ps.setNull(1,Types.VARCHAR);
			}
			else
			{
				ps.setString(1,valueInfo.getValue());
			}
			
			if (debugMode)
			{
				env.trace("Method getInfoByResourceName: " + getInfoByResourceNameStatement + 
						  "    bind => [" + 
						  valueInfo.getValue() +
						  "]");
			}

			rSet = ps.executeQuery(); 
			
			// Only the first row with this type name is mapped; the result is null when none
			// matches.
			RTRmResourceTypeDBViewData result = readSingleResultSet(rSet); 
			if (debugMode)
			{
				env.trace("Method getInfoByResourceName: " +
						  ((result != null ? 1 : 0)) +
						  " row(s) selected");
			}
			
			if (context != null)
			{
				IExitPointToolkit epToolkit =
					ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null)
				{
					final Object[] epArgs =
						new Object[] { result };
					epToolkit.callCustomization("dbPostSelectRTRmResourceTypeDBViewData", epArgs );
				}
			}
			return result; 
			
		}
		finally
		{
			if (rSet != null)
			{
				rSet.close();
			}
			
			if (ps != null)
			{
				ps.close();
			}
			
			if (implicitConnectionHandling)
			{
				if ((con != null))
				{
					con.close();
				} 
			}

		} 
		
	}	

	/** getInfoByResourceName Count statement
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
      * @param  valueInfo resource type name
	  * @return number of matching rows
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */

	public long getInfoByResourceNameCount
		(IToolkitContext context, Connection con, ValueInfoExt valueInfo)
		throws SQLException, ACMException
	{
		
		String getInfoByResourceNameStatement = 
			SELECT +
			" WHERE " +
				" rm_resource_type.rrt_type=? ";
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

			// Built the same way as in getInfoByResourceTypeIdCount, with the type-name condition
			// in place of the id.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByResourceNameStatement) + ")"); 
			
			// Uses the same null and default-string rule as the name lookup, so the count matches
			// its condition.
			if (valueInfo.getValue() == null ||
				valueInfo.getValue().equals(env.getDefaultString()))
			{
				ps.setNull(1,Types.VARCHAR);
			}
			else
			{
				ps.setString(1,valueInfo.getValue());
			}
			
			if (debugMode)
			{
				env.trace("Method getInfoByResourceNameCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByResourceNameStatement) + ")" + 
						  "    bind => [" + 
						  valueInfo.getValue() + 
						  "]");
			}

			
			countResult = ps.executeQuery();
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
			
			if (implicitConnectionHandling)
			{
				if ((con != null))
				{
					con.close();
				} 
			}

		}
	}
///////////////////////////////////////////////////////////////////////////////////////////////////
// DBView getUnifiedResourceTypeList method
///////////////////////////////////////////////////////////////////////////////////////////////////

	/** Cached lookup, delegates to the database query on a cache miss
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
	  * @return RTRmResourceTypeDBViewData[] return object
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */

	public RTRmResourceTypeDBViewData[] getUnifiedResourceTypeList
		(IToolkitContext context, Connection con)
		throws SQLException, ACMException
	{
		
		IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}


		Cacheable cachedObject = null;
		RTRmResourceTypeDBViewData[] ret = null;

		// The lookup takes no parameters, so this one key holds the whole table's array for every
		// caller.
		String key = "RTRmResourceTypeDBView.getUnifiedResourceTypeList";
		key += "(id=2)";

		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			// The array is stored even when it is empty; the cached value is the array object
			// itself.
			ret = _getUnifiedResourceTypeListInternal(context, con);
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		}
		else
		{
			ret = (RTRmResourceTypeDBViewData[]) cachedObject.getObject();
		}
		
		return ret;

	}

	/** Actual Database query
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
	  * @return RTRmResourceTypeDBViewData[] return object
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */
	private RTRmResourceTypeDBViewData[] _getUnifiedResourceTypeListInternal
		(IToolkitContext context, Connection con)
		throws SQLException, ACMException
	{
		
		IDVMToolkit tk = null;
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		PreparedStatement ps = null;
		ResultSet rSet = null;
		
		boolean implicitConnectionHandling = false;
		
		try
		{
			if (con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}
			
			// Runs SELECT with no WHERE clause, so every row of the table is read.
			ps = con.prepareStatement(SELECT + ""); 

			
			// The fetch size comes from the data toolkit, which exists only when a context was
			// given; otherwise the driver's default fetch size stays.
			if (tk != null) 
			{
				ps.setFetchSize(tk.getFetchSize());
			}
			
			if (debugMode)
			{
				env.trace("Method getUnifiedResourceTypeList: " + SELECT);
			}

			rSet = ps.executeQuery(); 
			
			// readResultSet returns a zero-length array, not null, for an empty table, so
			// result.length below always has a value to read.
			RTRmResourceTypeDBViewData[] result = readResultSet(rSet); 
			if (debugMode)
			{
				env.trace("Method getUnifiedResourceTypeList: " +
						  result.length +
						  " row(s) selected");
			}
			
			if (context != null)
			{
				IExitPointToolkit epToolkit =
					ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null)
				{
					final Object[] epArgs =
						new Object[] { result };
					// List results use a different customization name from the single-row lookups.
					epToolkit.callCustomization("dbPostSelectRTRmResourceTypeDBViewDataList", epArgs );
				}
			}
			return result; 
			
		}
		finally
		{
			if (rSet != null)
			{
				rSet.close();
			}
			
			if (ps != null)
			{
				ps.close();
			}
			
			if (implicitConnectionHandling)
			{
				if ((con != null))
				{
					con.close();
				} 
			}

		} 
		
	}	

	/** getUnifiedResourceTypeList Count statement
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
	  * @return number of matching rows
      * @throws SQLException Exception
      * @throws ACMException Exception   
	  */

	public long getUnifiedResourceTypeListCount
		(IToolkitContext context, Connection con)
		throws SQLException, ACMException
	{
		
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

			// replaceCountPure turns the bare SELECT into "SELECT 1 FROM RM_RESOURCE_TYPE", so
			// this counts every row of the table.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(SELECT + "") + ")"); 
			if (debugMode)
			{
				env.trace("Method getUnifiedResourceTypeListCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(SELECT + "") + ")");
			}

			
			countResult = ps.executeQuery();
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
			
			if (implicitConnectionHandling)
			{
				if ((con != null))
				{
					con.close();
				} 
			}

		}
	}
///////////////////////////////////////////////////////////////////////////////////////////////////
// DBView Examine functions                                                                        
///////////////////////////////////////////////////////////////////////////////////////////////////

/** Read entire result set and return VO arrays
* @param rSet result set 
* @return RTRmResourceTypeDBViewData array
* @throws SQLException Exception   
*/
	private RTRmResourceTypeDBViewData[] readResultSet(ResultSet rSet)
		throws SQLException
	{
		
		// A Vector collects the rows because their number is unknown until the cursor runs out.
		Vector v = new Vector();
		RTRmResourceTypeDBViewData row = null;
		
		// Each call moves the cursor by one row. The loop ends when readSingleResultSet returns
		// null because no rows remain.
		while ((row = readSingleResultSet(rSet)) != null)
		{
			v.addElement(row); 
		}
		
		// Sized exactly to the row count; for example, 3 rows give a 3-element array.
		RTRmResourceTypeDBViewData[] list = new RTRmResourceTypeDBViewData[v.size()];
		
		v.toArray(list);
		return list;
	
	}

/** read the current row from the passed select cursor into a VO.
* @param  rSet Result set
* @return RTRmResourceTypeDBViewData
* @throws SQLException Exception   

*/
	protected RTRmResourceTypeDBViewData readSingleResultSet(ResultSet rSet)
		throws SQLException
	{
		
		// The cursor is advanced here rather than by the caller, so callers must not call next()
		// themselves or a row would be skipped.
		if (!rSet .next()) 
			return null; 
		
		String value = null;

		// Column indexes 1 to 11 follow the column order of SELECT; reordering SELECT means
		// changing every index below.
		RTRmResourceTypeDBViewData row = new RTRmResourceTypeDBViewData();

		value = rSet.getString(1); 
		// wasNull refers to the last getter call, so it must come straight after getString. SQL
		// NULL becomes the environment's default string.
		if (rSet.wasNull())
		{
			row.getUnifiedResourceTypeInfoExt().setType(env.getDefaultString());
		} 
		else 
		{
			row.getUnifiedResourceTypeInfoExt().setType(value);
		}

		value = rSet.getString(2); 
		if (rSet.wasNull())
		{
			row.getUnifiedResourceTypeInfoExt().setDbFormat(env.getDefaultString());
		} 
		else 
		{
			row.getUnifiedResourceTypeInfoExt().setDbFormat(value);
		}

		value = rSet.getString(3); 
		if (rSet.wasNull())
		{
			row.getUnifiedResourceTypeInfoExt().setDescription(env.getDefaultString());
		} 
		else 
		{
			row.getUnifiedResourceTypeInfoExt().setDescription(value);
		}

		value = rSet.getString(4); 
		if (rSet.wasNull())
		{
			row.getUnifiedResourceTypeInfoExt().setDisplayFormat(env.getDefaultString());
		} 
		else 
		{
			row.getUnifiedResourceTypeInfoExt().setDisplayFormat(value);
		}

		// getTimestamp returns null for SQL NULL, so null is set first and then replaced with the
		// default date.
		row.getUnifiedResourceTypeInfoExt().setExpirationDate(rSet.getTimestamp(5));
		if (rSet.wasNull()) 
 		{
			row.getUnifiedResourceTypeInfoExt().setExpirationDate(env.getDefaultDate());
		}

		// getInt returns 0 for SQL NULL, so only wasNull tells a stored 0 from a missing value; a
		// missing value becomes the default int.
		row.getUnifiedResourceTypeInfoExt().setId(rSet.getInt(6));
		if (rSet.wasNull()) 
 		{
			row.getUnifiedResourceTypeInfoExt().setId(env.getDefaultInt());
		}

		row.getUnifiedResourceTypeInfoExt().setMaxLength(rSet.getInt(7));
		if (rSet.wasNull()) 
 		{
			row.getUnifiedResourceTypeInfoExt().setMaxLength(env.getDefaultInt());
		}

		row.getUnifiedResourceTypeInfoExt().setMinLength(rSet.getInt(8));
		if (rSet.wasNull()) 
 		{
			row.getUnifiedResourceTypeInfoExt().setMinLength(env.getDefaultInt());
		}

		// Only the first character is kept, cast to byte; for example, "Y" becomes 89. A non-null
		// value is expected to have at least one character.
		value = rSet.getString(9); 
		if (rSet.wasNull())
		{
			row.getUnifiedResourceTypeInfoExt().setDeviceInd(env.getDefaultByte());
		} 
		else 
		{
			row.getUnifiedResourceTypeInfoExt().setDeviceInd((byte)value.charAt(0));
		}

		// RRT_SCOPE is read into the pool scope indicator by the same first-character rule.
		value = rSet.getString(10); 
		if (rSet.wasNull())
		{
			row.getUnifiedResourceTypeInfoExt().setPoolScopeInd(env.getDefaultByte());
		} 
		else 
		{
			row.getUnifiedResourceTypeInfoExt().setPoolScopeInd((byte)value.charAt(0));
		}

		// Column 11, RRT_PARTITON_KEY, maps to the partition type key, with the same default-int
		// rule for NULL.
		row.getUnifiedResourceTypeInfoExt().setPartitionTypeKey(rSet.getInt(11));
		if (rSet.wasNull()) 
 		{
			row.getUnifiedResourceTypeInfoExt().setPartitionTypeKey(env.getDefaultInt());
		}

		return row;
	}

///////////////////////////////////////////////////////////////////////////////////////////////////
// Populate prepare statementfunctions                                                             
///////////////////////////////////////////////////////////////////////////////////////////////////

	/** Placeholder for populating the prepared statement; sets nothing
	  * @param ps PreparedStatement
	  * @param data Value Object contain data 
	  * @throws SQLException Exception   
	  */
	private void populateRmResourceTypePrepareStatement(PreparedStatement ps, RTRmResourceTypeDBViewData data)
		throws SQLException
	{
	}

	/** Replace special fields from Select statement to be able to do count statement
	  * @param  sqlStatement Select fields
	  * @return String The replace String
	  */
	private String replaceCountPure(String sqlStatement)
	{
		// Finds the full SELECT text inside the statement and puts SELECT_NO_FIELDS in its place,
		// keeping any text before and after it, such as a WHERE clause. A statement that does not
		// contain SELECT comes back unchanged.
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
		}
		return sqlStatement;
	}

	/** Replace special fields with Oracle hint from Select statement to be able to do count statement
	  * @param  sqlStatement Select fields
	  * @param  oracleHint oracle hint
	  * @return String The replace String
	  */
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		if (sqlStatement.indexOf(oracleHint) != -1)
		{
		 	sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(7 + oracleHint.length() + 9);	
		}
		// The search runs after the hint is removed, so a hinted copy of SELECT becomes plain
		// SELECT again and can be matched.
		int selectInd = sqlStatement.indexOf(SELECT);
		final String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		}
		return sqlStatement;
	}

	/** Get connection from connection toolkit
	  * @param  context acMobileGenericTL toolkit context object
      * @param  con Database connection
	  * @return Connection return object
      * @throws ACMException Exception   
	  */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
	{
		// The connection toolkit is built through the factory for the context's user key, and the
		// connection is taken from it.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		
		return conToolkit.getConnection();
	}
/**
 * Class objects loaded on demand by getArrayProcessingMethod and kept for later lookups; each is
 * null until first needed.
 */
static Class selfClass;
static Class toolkitContextClass;
static Class connectionClass;
static Class listClass;
static Class stringClass;
static Class hashMapClass;
 /**
  * Loads a class by name. A missing class becomes an unchecked NoClassDefFoundError that keeps the
  * ClassNotFoundException as its cause.
  */
 static Class loadClass(String className)
{
try 
	{
		return Class.forName(className);
	} 
	
	catch (ClassNotFoundException exception)
	{
		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception); 
				
	}
 }
}
