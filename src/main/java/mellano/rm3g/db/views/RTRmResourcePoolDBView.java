package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RTRmResourcePoolDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RTRmResourcePoolDBView 
{

	private static final String serviceCode = "---" ;
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	private static final int minToLive = 0;
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

	// Looks up a public array-processing method of this class by name and caches it.
	private static java.lang.reflect.Method getArrayProcessingMethod (String processingMethodName, boolean isDynamic)
	{
		// Entries are keyed by name only. The isDynamic flag of the first lookup decides which
		// signature is cached for that name, and a later call with the other flag gets the same
		// Method.
		if (arrayProcessingMethods.get(processingMethodName) == null)
		{
			java.lang.Class c = classRTRmResourcePoolDBView==null ? classRTRmResourcePoolDBView = loadClass("mellano.rm3g.db.views.RTRmResourcePoolDBView") : classRTRmResourcePoolDBView;
			java.lang.Class[] parameterTypes;
			java.lang.String parameterTypesString;
			if (!isDynamic)
			{
				parameterTypes = new java.lang.Class[]{classIToolkitContext==null ? classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext, classConnection==null ? classConnection = loadClass("java.sql.Connection") : classConnection, classList==null ? classList = loadClass("java.util.List") : classList, classString==null ? classString = loadClass("java.lang.String") : classString};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
				parameterTypes = new java.lang.Class[]{classIToolkitContext==null ? classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext, classConnection==null ? classConnection = loadClass("java.sql.Connection") : classConnection, classList==null ? classList = loadClass("java.util.List") : classList, classString==null ? classString = loadClass("java.lang.String") : classString, classHashMap==null ? classHashMap = loadClass("java.util.HashMap") : classHashMap};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			java.lang.reflect.Method method;
			try
			{
				// getMethod finds only public methods, including inherited ones. A missing match
				// or a denied lookup becomes an ArchRuntimeException naming the method and the
				// expected parameter types.
				method = c.getMethod(processingMethodName, parameterTypes);
			}
			catch (java.lang.SecurityException e)
			{
				throw new mellano.acmarch.exceptions.ArchRuntimeException (mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
			}
			catch (java.lang.NoSuchMethodException e)
			{
				throw new mellano.acmarch.exceptions.ArchRuntimeException (mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
			}
			arrayProcessingMethods.put(processingMethodName, method);
		}
		
		return (java.lang.reflect.Method) arrayProcessingMethods.get(processingMethodName);
	}

	
	/** Initialize method.
	*
	* @param   otherEnv the environment object.
	********************************************************************	
	*/			

	public static void init(AppEnviroment otherEnv)  {
		// env is static, so this replaces the null defaults and tracing for every instance and for
		// all later calls.
		env = otherEnv;
	}

	



	/*
	 -----------------------------------------------------
	 --            select statement
	 -----------------------------------------------------
	*/ 	

	private static final String SELECT = "SELECT "
		+
		"RM_RESOURCE_POOL.RRP_POOL_DESC, "
		+
		"RM_RESOURCE_POOL.RRP_EXP_DATE, "
		+
		"RM_RESOURCE_POOL.RRP_ID, "
		+
		"RM_RESOURCE_POOL.RRP_POOL_TYPE "
		+
		"FROM RM_RESOURCE_POOL"
		;

	
	/** The SQL statement behind the views. It does not end with a semicolon.
	*******************************************************************
	*/			

	public static String getPureSelectStatement() {
		return SELECT;
	}




	


	private static final String SELECT_NO_FIELDS = "SELECT "
		+
		"1 "
		+
		"FROM RM_RESOURCE_POOL"
		;


	
/** Return RTRmResourcePoolDBViewData structure value, by input fields defined in 
* GeneralIdInfoExt structure. Results are cached by id.
* If no row in RM_RESOURCE_POOL satisfies the search criteria, null is returned.
* Search criteria: RM_RESOURCE_POOL.RRP_ID equals generalIdInfo.GeneralId (the main table key).
* @param   context the IToolkitContext object
	* @param   con the Connection object
	* @param   generalIdInfo GeneralIdInfoExt
* @return    RTRmResourcePoolDBViewData structure value
	* @throws SQLException when a DB exception occurs
* @throws ACMException when an Architecture Framework exception occurs
	********************************************************************	
	*/			

	public RTRmResourcePoolDBViewData getInfo(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException 
	{
			mellano.jf.dbutils.dvm.IDVMToolkit tk = null;
			if (context != null) tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			Cacheable cachedObject = null;
			RTRmResourcePoolDBViewData ret=null;
			// The key carries the id. For example, id 42 gives
			// "RTRmResourcePoolDBView.getInfo(id=0),42", where "(id=0)" is fixed text.
			// generalIdInfo must not be null.
			String key = "RTRmResourcePoolDBView.getInfo";
	key += "(id=0)";
key += "," + generalIdInfo.getGeneralId();
			cachedObject = ViewFactory.getInstance().cache.getCache(key);
			if (cachedObject == null)
			{
				 ret = _getInfoInternal(context, con, generalIdInfo);
				// The result is stored even when it is null, so a missing row is cached under its
				// key just like a found one.
				Cacheable cacheable = new CachedObject (ret, key, minToLive);
				ViewFactory.getInstance().cache.putCache(cacheable);
			}
			else
				ret = (RTRmResourcePoolDBViewData) cachedObject.getObject();

				return ret;
		}

		/** Return RTRmResourcePoolDBViewData structure value, by input fields defined in 
		* GeneralIdInfoExt structure, read directly from the database.
		* If no row in RM_RESOURCE_POOL satisfies the search criteria, 
			* null is returned.
		* Search criteria: RM_RESOURCE_POOL.RRP_ID equals generalIdInfo.GeneralId (the main table key).
		* @param   context the IToolkitContext object
			* @param   con the Connection object
			* @param   generalIdInfo GeneralIdInfoExt
* @return    RTRmResourcePoolDBViewData structure value
			* @throws SQLException when a DB exception occurs
* @throws ACMException when an Architecture Framework exception occurs
			********************************************************************	
			*/			


		private RTRmResourcePoolDBViewData _getInfoInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException
		{
mellano.jf.dbutils.dvm.IDVMToolkit tk = null;
if (context != null) tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

			String getInfoStatement = "SELECT "
			+
			"RM_RESOURCE_POOL.RRP_POOL_DESC, "
			+
			"RM_RESOURCE_POOL.RRP_EXP_DATE, "
			+
			"RM_RESOURCE_POOL.RRP_ID, "
			+
			"RM_RESOURCE_POOL.RRP_POOL_TYPE "
			+
			"FROM RM_RESOURCE_POOL"+
			" where RM_RESOURCE_POOL.RRP_ID=? ";

			PreparedStatement ps = null;
			ResultSet rSet = null;
			boolean implicitConnectionHandling = false;

			try
			{
			// A connection is opened here only when none is passed, and that requires a non-null
			// context. Only this implicit connection is closed in the finally block; a connection
			// passed in by the caller stays open.
			if (con == null)
			{
			implicitConnectionHandling = true;
			con = getConnection(context, con);
			}
	
			ps = con.prepareStatement(getInfoStatement);


	int j = 1;
	// The environment's default int stands for "no id" and is bound as SQL NULL. "RRP_ID = NULL"
	// is never true in SQL, so no row is selected and null is returned.
	if (generalIdInfo.getGeneralId() == env.getDefaultInt())
			ps.setNull(j++, java.sql.Types.INTEGER);
	else
			ps.setInt(j++, generalIdInfo.getGeneralId());

	
	if (debugMode) env.trace ("Method getInfo: " + getInfoStatement + "    bind => [" + generalIdInfo.getGeneralId() + "]" );


			rSet = ps.executeQuery();
			RTRmResourcePoolDBViewData result = readSingleResultSet(rSet);

			if (debugMode) env.trace ("Method getInfo: " + (result == null ? 0 : 1) + " row(s) selected");

			// The exit point sees the row, or null, before it is returned and cached by getInfo.
			// Without a context no exit point runs.
			if (context !=null)
				{
					mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if (epToolkit != null) epToolkit.callCustomization("dbPostSelectRTRmResourcePoolDBViewData", new Object[]{result});
		}

						return result;
	
		}
		finally {
		// Resources are closed in reverse order of opening: the result set, then the statement,
		// then only a connection this method opened itself.
		if (rSet != null) rSet.close();
		if (ps != null) ps.close();
		if (implicitConnectionHandling) if (con != null) con.close();
	}
	
	}


	



	

/** Return the number of records to be returned by the method 'getInfo'.
* @param   context the IToolkitContext object
	* @param   con the Connection object
	* @param   generalIdInfo GeneralIdInfoExt
* @return    long value - Number of rows returned by 'getInfo'
	* @throws SQLException when a DB exception occurs
	********************************************************************	
	*/			

	public long getInfoCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException
	{
			String getInfoStatement = "SELECT "
			+
			"RM_RESOURCE_POOL.RRP_POOL_DESC, "
			+
			"RM_RESOURCE_POOL.RRP_EXP_DATE, "
			+
			"RM_RESOURCE_POOL.RRP_ID, "
			+
			"RM_RESOURCE_POOL.RRP_POOL_TYPE "
			+
			"FROM RM_RESOURCE_POOL"+
			" where RM_RESOURCE_POOL.RRP_ID=? ";

			PreparedStatement ps = null;
			ResultSet countResult = null;
			boolean implicitConnectionHandling = false;

			try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// Get number of records returned.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure (getInfoStatement) + ")");


	int j = 1;
	if (generalIdInfo.getGeneralId() == env.getDefaultInt())
			ps.setNull(j++, java.sql.Types.INTEGER);
	else
			ps.setInt(j++, generalIdInfo.getGeneralId());

	
	if (debugMode) env.trace ("Method getInfoCount: SELECT COUNT(1) FROM (" + replaceCountPure (getInfoStatement) + ")" + "    bind => [" + generalIdInfo.getGeneralId() + "]" );


				countResult = ps.executeQuery();
				// COUNT over a subquery always returns exactly one row, so the result of next()
				// need not be checked.
				countResult.next();
				return countResult.getLong(1);
				}
			finally {
		if (countResult != null) countResult.close();
		if (ps != null) ps.close();
		if (implicitConnectionHandling) if (con != null) con.close();
	}
	}


	
	//*********************************************************************************
	// Method 				:readResultSet
	// Description			:Get a set of rows returned from a query and return the
	//		row values in a RTRmResourcePoolDBViewData array.
	// Return type			:RTRmResourcePoolDBViewData []
	//*********************************************************************************
	private RTRmResourcePoolDBViewData [] readResultSet(ResultSet rSet) throws SQLException
	{
		java.util.Vector v = new java.util.Vector();
		RTRmResourcePoolDBViewData row = null;

		// An empty result set yields a zero-length array, never null.
		while((row = readSingleResultSet(rSet))!=null)
		{
			v.addElement(row);
		}

		RTRmResourcePoolDBViewData list[] = new RTRmResourcePoolDBViewData [v.size()];
		v.toArray(list);
		return list;

	}


	//*********************************************************************************
	// Method 				:readSingleResultSet
	// Description			:Get a single row returned from a query and return the
	//		row values in a RTRmResourcePoolDBViewData object, or null when
	//		no row is left.
	// Return type			:RTRmResourcePoolDBViewData
	//*********************************************************************************
	protected RTRmResourcePoolDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
		// Each call advances the cursor by one row. A null return means the result set is
		// exhausted.
		if(!rSet.next())
			return null;
			String text=null;

		RTRmResourcePoolDBViewData row = new RTRmResourcePoolDBViewData();
	
		// Columns are read by position, so they must keep the order of the select list:
		// description, expiry date, id, type. wasNull() must directly follow each getter, since it
		// reports on the last column read.
		text = rSet.getString(1);
		if (rSet.wasNull())
			row.getResourcePoolInfoExt().setPoolDescription(env.getDefaultString());
		else
			row.getResourcePoolInfoExt().setPoolDescription(text);

	
		

		row.getResourcePoolInfoExt().setPoolExpDate(rSet.getTimestamp(2));
		if (rSet.wasNull())
			row.getResourcePoolInfoExt().setPoolExpDate(env.getDefaultDate());


	
		

		// getInt returns 0 for SQL NULL, so wasNull() is what tells a stored 0 from a missing id.
		row.getResourcePoolInfoExt().setPoolId(rSet.getInt(3));
		if (rSet.wasNull())
			row.getResourcePoolInfoExt().setPoolId(env.getDefaultInt());

	
		// Only the first character of the type is kept, cast to a byte; for example, "A" becomes
		// 65. An empty, non-null string throws StringIndexOutOfBoundsException here.
		text = rSet.getString(4);
		if (rSet.wasNull())
			row.getResourcePoolInfoExt().setPoolType(env.getDefaultByte());
		else
			row.getResourcePoolInfoExt().setPoolType((byte) text.charAt(0));

	
		

		return row;
	}




//*********************************************************************************
	// Method 				:populateRmResourcePoolPrepareStatement
	// Description			:Populate the parameters of the prepareStatement
	//		from RTRmResourcePoolDBViewData values; this view has none.
	// Return type			:void
	//*********************************************************************************
	private void populateRmResourcePoolPrepareStatement(PreparedStatement ps, RTRmResourcePoolDBViewData data) throws SQLException
	{
	}




	//*********************************************************************************
	// Method 				:replaceCountPure
	// Description			:Replace the select list of the view's SQL statement
	// with 'SELECT 1' for counting.
	// Return type			:String - the modified SQL statement.
	//*********************************************************************************
	private String replaceCountPure(String sqlStatement) 
	{
	 // The match only succeeds while the statement starts with text identical to SELECT.
	 // getInfoStatement repeats it exactly, so "SELECT RM_RESOURCE_POOL.RRP_POOL_DESC, ... FROM
	 // RM_RESOURCE_POOL where RM_RESOURCE_POOL.RRP_ID=? " becomes "SELECT 1 FROM RM_RESOURCE_POOL
	 // where RM_RESOURCE_POOL.RRP_ID=? ". Without a match the statement is returned whole, and the
	 // count still runs over the full select list.
	 int selectInd = sqlStatement.indexOf (SELECT);
		if (selectInd != -1)
			return sqlStatement.substring (0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring (selectInd + SELECT.length());
		else {
			return sqlStatement;
		}
	}



	//*********************************************************************************
	// Method 				:replaceCountPure
	// Description			:Replace the select list of the view's SQL statement
	// with 'SELECT 1', inserting the Oracle hint as 'SELECT  /*+ hint */ 1'.
	// A hint already present in the statement is removed first.
	// Return type			:String - the modified SQL statement.
	//*********************************************************************************
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{	
	 int selectInd;
		if (sqlStatement.indexOf (oracleHint) != -1)
		sqlStatement = sqlStatement.substring (0, "SELECT ".length()) + (sqlStatement.substring ("SELECT ".length() + 9 + oracleHint.length()));
		
	 selectInd = sqlStatement.indexOf (SELECT);
	
		String selectNoFields = SELECT_NO_FIELDS.substring (0, "SELECT ".length()) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring ("SELECT ".length());
		if (selectInd != -1)
			return sqlStatement.substring (0, selectInd) + selectNoFields + sqlStatement.substring (selectInd + SELECT.length());
		else {
			return sqlStatement;
		}
	}




	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
	mellano.jf.dbutils.connection.IConnectionToolkit conToolkit = mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

	return conToolkit.getConnection();
	}

	/**
	 * These are filled lazily by loadClass on first use in getArrayProcessingMethod.
	 */
	static java.lang.Class classRTRmResourcePoolDBView = null;
	static java.lang.Class classIToolkitContext = null;
	static java.lang.Class classConnection = null;
	static java.lang.Class classList = null;
	static java.lang.Class classString = null;
	static java.lang.Class classHashMap = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
			}
		catch (ClassNotFoundException e) {
			// A missing class surfaces as an Error whose cause is the original
			// ClassNotFoundException, not as a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
