/*
 * Reads rows of the RM_PACKAGE_TP_ATTR table into RTRmPackageTpAttrDBViewData objects through six
 * lookups: manual rows, a manual row by id, a manual row by package type and attribute name, an
 * automatic row by type and name, automatic rows, and all rows. Each public lookup first checks
 * the shared ViewFactory cache under a key built from the method name, a fixed id and the argument
 * values. Only on a miss does it call its private _...Internal twin, which builds the SQL from
 * SELECT, binds arguments, runs the query, maps rows with readSingleResultSet and calls a
 * customization exit point. Each lookup has a ...Count companion that runs the same WHERE clause
 * uncached, with the column list swapped out by replaceCountPure and the whole wrapped in SELECT
 * COUNT(1). When no connection is passed, the methods take one from the connection toolkit of the
 * context and close it themselves. Null columns become the env default values, and those same
 * defaults are bound back as SQL NULL.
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
import mellano.rm3g.db.views.data.RTRmPackageTpAttrDBViewData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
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
 * View/Data exist/implementation:
 * Data name: RTRmPackageTpAttrDBViewData
 * 
 */
public class RTRmPackageTpAttrDBView
{

	private static final String serviceCode = "---";

	/**
	 * Shared by every instance: it supplies the default int, string and byte values used both when
	 * mapping null columns and when deciding to bind SQL NULL, and it receives the debug traces.
	 * init replaces it for all instances at once.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	/**
	 * Read once from ViewFactory when the class is loaded; because it is final, a later change of
	 * the debug setting in ViewFactory has no effect on this class.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Passed unchanged as the third argument of every CachedObject this class creates, so all six
	 * cached lookups share the same setting.
	 */
	private static final int minToLive = 0;

	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	private static HashMap arrayProcessingMethods = new HashMap();

	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
	{
		if(arrayProcessingMethods.get(processingMethodName) == null)
		{
			Class clazz = classRTRmPackageTpAttrDBView == null ? 
				(classRTRmPackageTpAttrDBView = loadClass("mellano.rm3g.db.views.RTRmPackageTpAttrDBView")) : classRTRmPackageTpAttrDBView; 
			Class[] parameterTypes;
			String parameterTypesString;
			if(!isDynamic)
			{
				parameterTypes = new Class[]{classIToolkitContext == null ? (classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : classIToolkitContext,classConnection == null ? (classConnection = loadClass("java.sql.Connection")) : classConnection,classList == null ? (classList = loadClass("java.util.List")) : classList,classString == null ? (classString = loadClass("java.lang.String")) : classString};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
				parameterTypes = new Class[]{classIToolkitContext == null ? (classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : classIToolkitContext,classConnection == null ? (classConnection = loadClass("java.sql.Connection")) : classConnection,classList == null ? (classList = loadClass("java.util.List")) : classList,classString == null ? (classString = loadClass("java.lang.String")) : classString,classHashMap == null ? (classHashMap = loadClass("java.util.HashMap")) : classHashMap};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try
			{
				arrayProcessingMethods.put(
					processingMethodName,
					clazz.getMethod(processingMethodName, parameterTypes));
			}
			catch(SecurityException e)
			{
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
			}
			catch(NoSuchMethodException e)
			{
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
			}
		}
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Swaps the static environment for every instance; lookups already in progress pick up the new
	 * defaults from the next env call they make, so call this before issuing queries whose null
	 * handling must use the new values.
	 */
	public static void init(AppEnviroment otherEnv)
	{
		env = otherEnv;
	}

	/**
	 * Returns only the bare column list and FROM clause, with none of the WHERE or ORDER BY
	 * clauses that the lookup methods append to it.
	 */
	public static String getPureSelectStatement()
	{
		return SELECT;
	}

    /**
     * @param context the start context
     * @param con the start connection containing
     * @return a array with all the manual rows:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public RTRmPackageTpAttrDBViewData[] getList(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
			
		Cacheable cachedObject = null;
		RTRmPackageTpAttrDBViewData[] ret = null; 

		// The key has no argument part because getList takes no filter, so every caller shares one
		// cache entry: "RTRmPackageTpAttrDBView.getList(id=0)". The "(id=N)" tag differs per
		// lookup method, which keeps the keys of the six methods apart.
		String key = "RTRmPackageTpAttrDBView.getList";
		key += "(id=0)";

		// On a miss the database is queried and the result is stored; on a hit the stored array is
		// returned without touching the connection, so the con argument is ignored whenever the
		// entry exists.
		if( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			// The exit point inside _getListInternal therefore runs only on a cache miss; later
			// hits return whatever the customization left in the array.
			ret = _getListInternal(context, con);
			
			// The result is cached even when it is an empty array, so an empty table is not
			// queried again while the entry is present.
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);

		} else {
			 
			 // The cast holds because only _getListInternal ever stores a value under this key.
			 ret = (RTRmPackageTpAttrDBViewData[]) cachedObject.getObject();
			 
		 }

		return (ret);
	}


	/**
	 * Does the actual query for getList: filters by the MANUAL populate level and orders by
	 * package type id, then maps every row and lets the customization hook see the array before it
	 * is returned.
	 */
	private RTRmPackageTpAttrDBViewData[] _getListInternal(IToolkitContext context, Connection con) throws SQLException, ACMException 
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
		String getListStatement;

		 
	 // The populate level is a literal in the SQL text rather than a bind parameter, so this
	 // statement has no placeholders and nothing is bound before execution.
	 getListStatement=SELECT+" WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'MANUAL\'"+" ORDER BY rm_package_tp_attr.rpta_pckg_tp_id"; 

 
		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmPackageTpAttrDBViewData[] result;

		// True only when this method opened the connection itself; the finally block closes the
		// connection solely in that case, so a connection passed in by the caller stays open.
		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				// getConnection dereferences context, so calling with both con and context null
				// fails here with a NullPointerException before any SQL runs.
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getListStatement);

		 // Fetch size comes from the DVM toolkit, which exists only when a context was given;
		 // without one the driver default fetch size is used.
		 if (tk != null)
			ps.setFetchSize(tk.getFetchSize());
			if(debugMode)
				 env.trace("Method getList: " + getListStatement + "");

			rSet = ps.executeQuery();
			// readResultSet always returns an array, zero-length when no row matches, so
			// result.length in the trace below is safe.
			result = readResultSet(rSet);

			if(debugMode)
				env.trace("Method getList: " + result.length + " row(s) selected");

			// The hook receives the very array object that is returned and then cached by getList,
			// so any change it makes to the elements is what every later cache hit sees.
			if(context != null)
			{
				//exit point for getList Customization
		 		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRTRmPackageTpAttrDBViewDataList", new Object[] {result});
			}


			return (result);
		}
		finally
		{
			// Closes in reverse order of opening: result set, statement, then the connection only
			// if it was opened here. The null checks cover a failure before the statement or
			// result set existed.
			if(rSet != null)
			{
				rSet.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * @param context the start context
     * @param con the start connection containing
     * @return a long indicating the number of rows which a call with<code>getList</code> will return:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public long getListCount(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		
		String getListStatement;

		 
	 // Same text as in _getListInternal, so the count applies exactly the WHERE clause of getList;
	 // the ORDER BY is carried into the subquery unchanged.
	 getListStatement=SELECT+" WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'MANUAL\'"+" ORDER BY rm_package_tp_attr.rpta_pckg_tp_id"; 
 
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// After replaceCountPure the SQL becomes "SELECT COUNT(1) FROM (SELECT 1 FROM
			// RM_PACKAGE_TP_ATTR WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'MANUAL' ORDER BY
			// rm_package_tp_attr.rpta_pckg_tp_id)". Counts are never cached, so they read the live
			// table and can differ from a cached getList array.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
			if(debugMode)
				env.trace("Method getListCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");

			countResult =  ps.executeQuery();

			// An aggregate COUNT without GROUP BY always yields exactly one row, so the result of
			// next() is not checked before reading column 1.
			countResult.next();
			size = countResult.getLong(1);

			return (size);
		}
		finally
		{
			if(countResult != null)
			{
				countResult.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * param:generalIdInfo - the general Id
     * @param context the start context
     * @param con the start connection containing
     * @return the manual row with the given id:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public RTRmPackageTpAttrDBViewData getInfoByID(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
			
		Cacheable cachedObject = null;
		RTRmPackageTpAttrDBViewData ret = null; 

		String key = "RTRmPackageTpAttrDBView.getInfoByID";
		key += "(id=1)";
				// The id is appended after the tag, e.g. generalId 42 gives
				// "RTRmPackageTpAttrDBView.getInfoByID(id=1),42", so each id has its own cache
				// entry.
				key+= "," + generalIdInfo.getGeneralId();
		if( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _getInfoByIDInternal(context, con, generalIdInfo);
			
			// A lookup that finds no row still caches a CachedObject holding null, keyed by that
			// id.
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);

		} else {
			 
			 ret = (RTRmPackageTpAttrDBViewData) cachedObject.getObject();
			 
		 }

		return (ret);
	}


	/**
	 * Fetches the manual row whose RPTA_ID equals the given id and runs the single-row
	 * customization hook on it, which may be null when nothing matched.
	 */
	private RTRmPackageTpAttrDBViewData _getInfoByIDInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException 
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
		String getInfoByIDStatement;

		 
	 // One placeholder: position 1 is RPTA_ID. The MANUAL filter means a row with this id but a
	 // different populate level is not returned.
	 getInfoByIDStatement=SELECT+" WHERE rm_package_tp_attr.RPTA_ID=? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'MANUAL\'"; 
 
		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmPackageTpAttrDBViewData result;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getInfoByIDStatement);

			// The env default int is the sentinel for "no id" and is bound as SQL NULL; since
			// RPTA_ID = NULL is never true in SQL, the query then returns no row and the method
			// returns null.
			if(generalIdInfo.getGeneralId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, generalIdInfo.getGeneralId());

		 
			if(debugMode)
				 env.trace("Method getInfoByID: " + getInfoByIDStatement + "    bind => [" + generalIdInfo.getGeneralId() + "]");

			rSet = ps.executeQuery();
			// Reads at most one row; if several rows matched, the rest are discarded when the
			// result set is closed.
			result = readSingleResultSet(rSet);

			if(debugMode)
				env.trace("Method getInfoByID: " + (((result != null) ?  1 : 0)) + " row(s) selected");

			if(context != null)
			{
				//exit point for getInfoByID Customization
		 		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				// Unlike the list methods, this passes the single-row hook name and the row
				// itself, so the hook must accept a null argument.
				if(epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRTRmPackageTpAttrDBViewData", new Object[] {result});
			}


			return (result);
		}
		finally
		{
			if(rSet != null)
			{
				rSet.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * param:generalIdInfo - the general Id
     * @param context the start context
     * @param con the start connection containing
     * @return a long indicating the number of rows which a call with<code>getInfoByID</code> will return:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public long getInfoByIDCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException
	{
		
		String getInfoByIDStatement;

		 
	 getInfoByIDStatement=SELECT+" WHERE rm_package_tp_attr.RPTA_ID=? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'MANUAL\'"; 
 
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// replaceCountPure only replaces the column list, so the placeholder stays at position
			// 1 and the same binding as in _getInfoByIDInternal applies.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByIDStatement) + ")");

			// Binding mirrors _getInfoByIDInternal so the count and the lookup agree; a default id
			// yields a count of 0.
			if(generalIdInfo.getGeneralId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, generalIdInfo.getGeneralId());

		 
			if(debugMode)
				env.trace("Method getInfoByIDCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByIDStatement) + ")" + "    bind => [" + generalIdInfo.getGeneralId() + "]");

			countResult =  ps.executeQuery();

			countResult.next();
			size = countResult.getLong(1);

			return (size);
		}
		finally
		{
			if(countResult != null)
			{
				countResult.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     *
     * @param generalIdInfo
     * @param valueInfo
     * @param context the start context
     * @param con the start connection containing
     * @return the manual row matching the package type and attribute name:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public RTRmPackageTpAttrDBViewData getInfoByPackageTypeAndAttrName(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo, ValueInfoExt valueInfo) throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
			
		Cacheable cachedObject = null;
		RTRmPackageTpAttrDBViewData ret = null; 

		String key = "RTRmPackageTpAttrDBView.getInfoByPackageTypeAndAttrName";
		key += "(id=2)";
				// Both arguments become part of the key, e.g. package type 7 and name "COLOR" give
				// "RTRmPackageTpAttrDBView.getInfoByPackageTypeAndAttrName(id=2),7,COLOR". A null
				// value is appended as the text "null".
				key+= "," + generalIdInfo.getGeneralId();
		key+= "," + valueInfo.getValue();
		if( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _getInfoByPackageTypeAndAttrNameInternal(context, con, generalIdInfo, valueInfo);
			
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);

		} else {
			 
			 ret = (RTRmPackageTpAttrDBViewData) cachedObject.getObject();
			 
		 }

		return (ret);
	}


	/**
	 * Fetches the manual row for a package type and attribute name pair, returning null when none
	 * matches, and passes it to the single-row customization hook.
	 */
	private RTRmPackageTpAttrDBViewData _getInfoByPackageTypeAndAttrNameInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo, ValueInfoExt valueInfo) throws SQLException, ACMException 
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
		String getInfoByPackageTypeAndAttrNameStatement;

		 
	 // Placeholder 1 is the package type id and placeholder 2 the attribute name; the binds below
	 // must keep this order.
	 getInfoByPackageTypeAndAttrNameStatement=SELECT+" WHERE rm_package_tp_attr.rpta_pckg_tp_id=? and RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME=? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'MANUAL\'"; 
 
		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmPackageTpAttrDBViewData result;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getInfoByPackageTypeAndAttrNameStatement);

			// The default int stands for "no package type" and is bound as NULL, which matches no
			// row.
			if(generalIdInfo.getGeneralId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, generalIdInfo.getGeneralId());

			
			// Both a null value and a value equal to the env default string are bound as SQL NULL,
			// so either produces no match; the null check comes first so equals is never called on
			// null.
			if(valueInfo.getValue() == null || valueInfo.getValue().equals(env.getDefaultString()))
				ps.setNull(2, Types.VARCHAR);
			else
				ps.setString(2, valueInfo.getValue());
		 
			if(debugMode)
				 env.trace("Method getInfoByPackageTypeAndAttrName: " + getInfoByPackageTypeAndAttrNameStatement + "    bind => [" + generalIdInfo.getGeneralId() + ", " + valueInfo.getValue() + "]");

			rSet = ps.executeQuery();
			result = readSingleResultSet(rSet);

			if(debugMode)
				env.trace("Method getInfoByPackageTypeAndAttrName: " + (((result != null) ?  1 : 0)) + " row(s) selected");

			if(context != null)
			{
				//exit point for getInfoByPackageTypeAndAttrName Customization
		 		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRTRmPackageTpAttrDBViewData", new Object[] {result});
			}


			return (result);
		}
		finally
		{
			if(rSet != null)
			{
				rSet.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     *
     * @param generalIdInfo
     * @param valueInfo
     * @param context the start context
     * @param con the start connection containing
     * @return a long indicating the number of rows which a call with<code>getInfoByPackageTypeAndAttrName</code> will return:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public long getInfoByPackageTypeAndAttrNameCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo, ValueInfoExt valueInfo) throws SQLException, ACMException
	{
		
		String getInfoByPackageTypeAndAttrNameStatement;

		 
	 // Same WHERE clause and placeholder order as the lookup, so the count equals the number of
	 // rows that lookup can see, of which it returns only the first.
	 getInfoByPackageTypeAndAttrNameStatement=SELECT+" WHERE rm_package_tp_attr.rpta_pckg_tp_id=? and RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME=? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'MANUAL\'"; 
 
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The two placeholders survive the column-list swap at positions 1 and 2 and are bound
			// exactly as in the lookup.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByPackageTypeAndAttrNameStatement) + ")");

			if(generalIdInfo.getGeneralId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, generalIdInfo.getGeneralId());

			
			if(valueInfo.getValue() == null || valueInfo.getValue().equals(env.getDefaultString()))
				ps.setNull(2, Types.VARCHAR);
			else
				ps.setString(2, valueInfo.getValue());
		 
			if(debugMode)
				env.trace("Method getInfoByPackageTypeAndAttrNameCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getInfoByPackageTypeAndAttrNameStatement) + ")" + "    bind => [" + generalIdInfo.getGeneralId() + ", " + valueInfo.getValue() + "]");

			countResult =  ps.executeQuery();

			countResult.next();
			size = countResult.getLong(1);

			return (size);
		}
		finally
		{
			if(countResult != null)
			{
				countResult.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * param: attributesDataExt - the resource Type, the attribute name
     * @param attributesDataExt
     * @param context the start context
     * @param con the start connection containing
     * @return the automatic row matching the resource type and attribute name:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public RTRmPackageTpAttrDBViewData getAutomaticAttributeByResTpAndAttrName(IToolkitContext context, Connection con, AttributesDataExt attributesDataExt) throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
			
		Cacheable cachedObject = null;
		RTRmPackageTpAttrDBViewData ret = null; 

		String key = "RTRmPackageTpAttrDBView.getAutomaticAttributeByResTpAndAttrName";
		key += "(id=3)";
				// The key is built from the type id and attribute name of attributesDataExt, e.g.
				// type 7 and name "SIZE" give
				// "RTRmPackageTpAttrDBView.getAutomaticAttributeByResTpAndAttrName(id=3),7,SIZE".
				key+= "," + attributesDataExt.getTypeId();
		key+= "," + attributesDataExt.getAttrName();
		if( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _getAutomaticAttributeByResTpAndAttrNameInternal(context, con, attributesDataExt);
			
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);

		} else {
			 
			 ret = (RTRmPackageTpAttrDBViewData) cachedObject.getObject();
			 
		 }

		return (ret);
	}


	/**
	 * Same shape as the manual pair lookup, but filters on the AUTOMATIC populate level and takes
	 * both keys from one AttributesDataExt.
	 */
	private RTRmPackageTpAttrDBViewData _getAutomaticAttributeByResTpAndAttrNameInternal(IToolkitContext context, Connection con, AttributesDataExt attributesDataExt) throws SQLException, ACMException 
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
		String getAutomaticAttributeByResTpAndAttrNameStatement;

		 
	 // The type id of attributesDataExt is compared against RPTA_PCKG_TP_ID, the same column the
	 // manual lookup binds its generalId to.
	 getAutomaticAttributeByResTpAndAttrNameStatement=SELECT+" WHERE RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID = ? AND RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME = ? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'AUTOMATIC\'"; 
 
		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmPackageTpAttrDBViewData result;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getAutomaticAttributeByResTpAndAttrNameStatement);

			// A type id equal to the env default int is bound as NULL, which matches no row.
			if(attributesDataExt.getTypeId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, attributesDataExt.getTypeId());

			
			// A null or default attribute name is bound as NULL; the null test runs first so
			// equals is never called on null.
			if(attributesDataExt.getAttrName() == null || attributesDataExt.getAttrName().equals(env.getDefaultString()))
				ps.setNull(2, Types.VARCHAR);
			else
				ps.setString(2, attributesDataExt.getAttrName());
		 
			if(debugMode)
				 env.trace("Method getAutomaticAttributeByResTpAndAttrName: " + getAutomaticAttributeByResTpAndAttrNameStatement + "    bind => [" + attributesDataExt.getTypeId() + ", " + attributesDataExt.getAttrName() + "]");

			rSet = ps.executeQuery();
			result = readSingleResultSet(rSet);

			if(debugMode)
				env.trace("Method getAutomaticAttributeByResTpAndAttrName: " + (((result != null) ?  1 : 0)) + " row(s) selected");

			if(context != null)
			{
				//exit point for getAutomaticAttributeByResTpAndAttrName Customization
		 		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRTRmPackageTpAttrDBViewData", new Object[] {result});
			}


			return (result);
		}
		finally
		{
			if(rSet != null)
			{
				rSet.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * param: attributesDataExt - the resource Type, the attribute name
     * @param attributesDataExt
     * @param context the start context
     * @param con the start connection containing
     * @return a long indicating the number of rows which a call with<code>getAutomaticAttributeByResTpAndAttrName</code> will return:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public long getAutomaticAttributeByResTpAndAttrNameCount(IToolkitContext context, Connection con, AttributesDataExt attributesDataExt) throws SQLException, ACMException
	{
		
		String getAutomaticAttributeByResTpAndAttrNameStatement;

		 
	 getAutomaticAttributeByResTpAndAttrNameStatement=SELECT+" WHERE RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID = ? AND RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME = ? AND RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'AUTOMATIC\'"; 
 
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Wraps the automatic pair query the same way as the other counts; the placeholders
			// keep positions 1 and 2 after replaceCountPure.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributeByResTpAndAttrNameStatement) + ")");

			if(attributesDataExt.getTypeId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, attributesDataExt.getTypeId());

			
			if(attributesDataExt.getAttrName() == null || attributesDataExt.getAttrName().equals(env.getDefaultString()))
				ps.setNull(2, Types.VARCHAR);
			else
				ps.setString(2, attributesDataExt.getAttrName());
		 
			if(debugMode)
				env.trace("Method getAutomaticAttributeByResTpAndAttrNameCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributeByResTpAndAttrNameStatement) + ")" + "    bind => [" + attributesDataExt.getTypeId() + ", " + attributesDataExt.getAttrName() + "]");

			countResult =  ps.executeQuery();

			countResult.next();
			size = countResult.getLong(1);

			return (size);
		}
		finally
		{
			if(countResult != null)
			{
				countResult.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * 
     * @param context the start context
     * @param con the start connection containing
     * @return a array with all the automatic rows:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public RTRmPackageTpAttrDBViewData[] getAutomaticAttributesList(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
			
		Cacheable cachedObject = null;
		RTRmPackageTpAttrDBViewData[] ret = null; 

		String key = "RTRmPackageTpAttrDBView.getAutomaticAttributesList";
		// No argument part, so all callers share the single entry
		// "RTRmPackageTpAttrDBView.getAutomaticAttributesList(id=4)".
		key += "(id=4)";

		if( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _getAutomaticAttributesListInternal(context, con);
			
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);

		} else {
			 
			 ret = (RTRmPackageTpAttrDBViewData[]) cachedObject.getObject();
			 
		 }

		return (ret);
	}


	/**
	 * Loads every AUTOMATIC row ordered by package type id and passes the array to the list
	 * customization hook before returning it.
	 */
	private RTRmPackageTpAttrDBViewData[] _getAutomaticAttributesListInternal(IToolkitContext context, Connection con) throws SQLException, ACMException 
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
		String getAutomaticAttributesListStatement;

		 
	 // The literal filter leaves the statement without placeholders.
	 getAutomaticAttributesListStatement=SELECT+" WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'AUTOMATIC\'"+" ORDER BY RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID"; 
 
		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmPackageTpAttrDBViewData[] result;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getAutomaticAttributesListStatement);

		 // Applied only when a context produced a DVM toolkit.
		 if (tk != null)
			ps.setFetchSize(tk.getFetchSize());
			if(debugMode)
				 env.trace("Method getAutomaticAttributesList: " + getAutomaticAttributesListStatement + "");

			rSet = ps.executeQuery();
			result = readResultSet(rSet);

			if(debugMode)
				env.trace("Method getAutomaticAttributesList: " + result.length + " row(s) selected");

			if(context != null)
			{
				//exit point for getAutomaticAttributesList Customization
		 		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRTRmPackageTpAttrDBViewDataList", new Object[] {result});
			}


			return (result);
		}
		finally
		{
			if(rSet != null)
			{
				rSet.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * 
     * @param context the start context
     * @param con the start connection containing
     * @return a long indicating the number of rows which a call with<code>getAutomaticAttributesList</code> will return:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public long getAutomaticAttributesListCount(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		
		String getAutomaticAttributesListStatement;

		 
	 getAutomaticAttributesListStatement=SELECT+" WHERE RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = \'AUTOMATIC\'"+" ORDER BY RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID"; 
 
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Produces "SELECT COUNT(1) FROM (SELECT 1 FROM RM_PACKAGE_TP_ATTR WHERE
			// RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL = 'AUTOMATIC' ORDER BY
			// RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID)".
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributesListStatement) + ")");
			if(debugMode)
				env.trace("Method getAutomaticAttributesListCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getAutomaticAttributesListStatement) + ")");

			countResult =  ps.executeQuery();

			countResult.next();
			size = countResult.getLong(1);

			return (size);
		}
		finally
		{
			if(countResult != null)
			{
				countResult.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * fetch all rows from RM_PACKAGE_TP_ATTR table
     * @param context the start context
     * @param con the start connection containing
     * @return a array with all rows from RM_PACKAGE_TP_ATTR table:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public RTRmPackageTpAttrDBViewData[] selectAllAttributes(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
			
		Cacheable cachedObject = null;
		RTRmPackageTpAttrDBViewData[] ret = null; 

		String key = "RTRmPackageTpAttrDBView.selectAllAttributes";
		// Single shared entry "RTRmPackageTpAttrDBView.selectAllAttributes(id=5)", kept apart from
		// the manual and automatic lists by its tag.
		key += "(id=5)";

		if( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
		{
			ret = _selectAllAttributesInternal(context, con);
			
			cachedObject = new CachedObject(ret, key, minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);

		} else {
			 
			 ret = (RTRmPackageTpAttrDBViewData[]) cachedObject.getObject();
			 
		 }

		return (ret);
	}


	/**
	 * Loads every row of the table regardless of populate level, ordered by package type id, and
	 * passes them to the list customization hook.
	 */
	private RTRmPackageTpAttrDBViewData[] _selectAllAttributesInternal(IToolkitContext context, Connection con) throws SQLException, ACMException 
	{
		IDVMToolkit tk = null;
		if (context!=null) {
			 tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		 }
		String selectAllAttributesStatement;

		 
	 // With no WHERE clause the statement has no placeholders; the result holds MANUAL, AUTOMATIC
	 // and any other populate level.
	 selectAllAttributesStatement=SELECT+" ORDER BY RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID"; 
 
		PreparedStatement ps = null;
		ResultSet rSet = null;
		RTRmPackageTpAttrDBViewData[] result;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(selectAllAttributesStatement);

		 if (tk != null)
			ps.setFetchSize(tk.getFetchSize());
			if(debugMode)
				 env.trace("Method selectAllAttributes: " + selectAllAttributesStatement + "");

			rSet = ps.executeQuery();
			result = readResultSet(rSet);

			if(debugMode)
				env.trace("Method selectAllAttributes: " + result.length + " row(s) selected");

			if(context != null)
			{
				//exit point for selectAllAttributes Customization
		 		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRTRmPackageTpAttrDBViewDataList", new Object[] {result});
			}


			return (result);
		}
		finally
		{
			if(rSet != null)
			{
				rSet.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


    /**
     * indicating the number of rows which a call with<code>selectAllAttributes</code> will return
     * @param context the start context
     * @param con the start connection containing
     * @return a long indicating the number of rows which a call with<code>selectAllAttributes</code> will return:
	RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, 
	RM_PACKAGE_TP_ATTR.RPTA_DESC, 
	RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, 
	RM_PACKAGE_TP_ATTR.RPTA_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, 
	RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, 
	RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND

     */
	public long selectAllAttributesCount(IToolkitContext context, Connection con) throws SQLException, ACMException
	{
		
		String selectAllAttributesStatement;

		 
	 selectAllAttributesStatement=SELECT+" ORDER BY RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID"; 
 
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;

		boolean implicitConnectionHandling = false;

		try
		{
			// Prepare the statement
			if(con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Becomes "SELECT COUNT(1) FROM (SELECT 1 FROM RM_PACKAGE_TP_ATTR ORDER BY
			// RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID)", counting every row in the table.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(selectAllAttributesStatement) + ")");
			if(debugMode)
				env.trace("Method selectAllAttributesCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(selectAllAttributesStatement) + ")");

			countResult =  ps.executeQuery();

			countResult.next();
			size = countResult.getLong(1);

			return (size);
		}
		finally
		{
			if(countResult != null)
			{
				countResult.close();
			}
			if(ps != null)
			{
				ps.close();
			}
			if(implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


	/**
	 * Collects rows by calling readSingleResultSet until it returns null, which happens once
	 * next() reports no further row, so the cursor is fully consumed and row order follows the
	 * ORDER BY of the query.
	 */
	private RTRmPackageTpAttrDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		Vector v = new Vector();
		RTRmPackageTpAttrDBViewData row = null;

		while ((row = readSingleResultSet(rSet)) != null)
		{
			v.addElement(row);
		}

		// Sized from the collected rows, so an empty result yields a zero-length array rather than
		// null.
		RTRmPackageTpAttrDBViewData[] list = new RTRmPackageTpAttrDBViewData[v.size()];

		v.toArray (list);

		return list;
	}


	/**
	 * Advances the cursor by one row and maps it, returning null when no row is left; callers rely
	 * on that null to stop. Column indexes 1 to 9 follow the column order of SELECT, so both must
	 * change together.
	 */
	protected RTRmPackageTpAttrDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
		if(!rSet.next())
		{
			return null;
		}

		// Reused for the four single-character indicator columns, which are read as strings before
		// conversion.
		String str = null;
		RTRmPackageTpAttrDBViewData row = new RTRmPackageTpAttrDBViewData();


 	// wasNull must be checked right after each getter, because JDBC reports the null state of the
 	// last column read; a null name is replaced by the env default string.
 	row.getAttributesDataExt().setAttrName(rSet.getString(1)); 
if (rSet.wasNull()){ 
 	row.getAttributesDataExt().setAttrName(env.getDefaultString()); 
}
 	row.getAttributesDataExt().setAttrDesc(rSet.getString(2)); 
if (rSet.wasNull()){ 
 	row.getAttributesDataExt().setAttrDesc(env.getDefaultString()); 
}
// An indicator keeps only its first character cast to byte, e.g. "Y" becomes 89; a character above
// 255 keeps only its low 8 bits. A null column becomes the env default byte instead.
str = rSet.getString(3);
if(rSet.wasNull())
	row.getAttributesDataExt().setAttrQueryInd(env.getDefaultByte());
else
	row.getAttributesDataExt().setAttrQueryInd((byte) str.charAt(0)); 
str = rSet.getString(4);
if(rSet.wasNull())
	row.getAttributesDataExt().setAttrUpdateInd(env.getDefaultByte());
else
	row.getAttributesDataExt().setAttrUpdateInd((byte) str.charAt(0)); 
str = rSet.getString(5);
if(rSet.wasNull())
	row.getAttributesDataExt().setAttrRscInd(env.getDefaultByte());
else
	row.getAttributesDataExt().setAttrRscInd((byte) str.charAt(0)); 
 	// getInt returns 0 for SQL NULL, so wasNull is what tells a real 0 apart from a missing id; a
 	// missing id becomes the env default int, the same sentinel the bind code turns back into
 	// NULL.
 	row.getAttributesDataExt().setAttrId(rSet.getInt(6)); 
if (rSet.wasNull()){ 
 	row.getAttributesDataExt().setAttrId(env.getDefaultInt()); 
}
 	// The package type id lands in the type id field, the same field the automatic lookup binds as
 	// its first parameter.
 	row.getAttributesDataExt().setTypeId(rSet.getInt(7)); 
if (rSet.wasNull()){ 
 	row.getAttributesDataExt().setTypeId(env.getDefaultInt()); 
}
 	// Holds the raw populate level text, for example MANUAL or AUTOMATIC as used in the WHERE
 	// clauses above.
 	row.getAttributesDataExt().setPopulateLevel(rSet.getString(8)); 
if (rSet.wasNull()){ 
 	row.getAttributesDataExt().setPopulateLevel(env.getDefaultString()); 
}
str = rSet.getString(9);
if(rSet.wasNull())
	row.getAttributesDataExt().setSearchKey1Ind(env.getDefaultByte());
else
	row.getAttributesDataExt().setSearchKey1Ind((byte) str.charAt(0)); 

		return row;
	}


	private void populateRmPackageTpAttrPrepareStatement(PreparedStatement ps, RTRmPackageTpAttrDBViewData data) throws SQLException
	{
	}

	/**
	 * Column order here fixes the indexes read in readSingleResultSet, and its exact text is what
	 * replaceCountPure searches for, so any edit must be mirrored in both.
	 */
	private static final String SELECT = "SELECT RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, RM_PACKAGE_TP_ATTR.RPTA_DESC, RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, RM_PACKAGE_TP_ATTR.RPTA_ID, RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND FROM RM_PACKAGE_TP_ATTR";
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PACKAGE_TP_ATTR";

	/**
	 * Makes a count query cheaper by replacing the full column list with a constant column: finds
	 * the exact SELECT text and splices in "SELECT 1 FROM RM_PACKAGE_TP_ATTR", keeping everything
	 * before it and the WHERE and ORDER BY after it.
	 */
	private String replaceCountPure(String sqlStatement)
	{
		int selectInd = sqlStatement.indexOf("SELECT RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, RM_PACKAGE_TP_ATTR.RPTA_DESC, RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, RM_PACKAGE_TP_ATTR.RPTA_ID, RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND FROM RM_PACKAGE_TP_ATTR");
		if (selectInd != -1)
		{
			// For "SELECT <columns> FROM RM_PACKAGE_TP_ATTR WHERE X" the index is 0, so the result
			// is "SELECT 1 FROM RM_PACKAGE_TP_ATTR WHERE X"; skipping by the length of the matched
			// text keeps the suffix intact.
			return (sqlStatement.substring(0, selectInd) + "SELECT 1 FROM RM_PACKAGE_TP_ATTR" + sqlStatement.substring(selectInd + "SELECT RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, RM_PACKAGE_TP_ATTR.RPTA_DESC, RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, RM_PACKAGE_TP_ATTR.RPTA_ID, RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND FROM RM_PACKAGE_TP_ATTR".length()));
		}

		// If the column list is not found, the statement is returned unchanged and the count still
		// works over the full column list.
		return (sqlStatement);
	}

	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		if (sqlStatement.indexOf(oracleHint) != -1)
		{
			sqlStatement = sqlStatement.substring(0, 7) +
				sqlStatement.substring(7 + 9 + oracleHint.length());
		}

		int selectInd = sqlStatement.indexOf("SELECT RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, RM_PACKAGE_TP_ATTR.RPTA_DESC, RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, RM_PACKAGE_TP_ATTR.RPTA_ID, RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND FROM RM_PACKAGE_TP_ATTR");
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1)
		{
			return (sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + "SELECT RM_PACKAGE_TP_ATTR.RPTA_ATTR_NAME, RM_PACKAGE_TP_ATTR.RPTA_DESC, RM_PACKAGE_TP_ATTR.RPTA_QUERY_IND, RM_PACKAGE_TP_ATTR.RPTA_UPDATE_IND, RM_PACKAGE_TP_ATTR.RPTA_RESOURCE_IND, RM_PACKAGE_TP_ATTR.RPTA_ID, RM_PACKAGE_TP_ATTR.RPTA_PCKG_TP_ID, RM_PACKAGE_TP_ATTR.RPTA_POPULATE_LVL, RM_PACKAGE_TP_ATTR.RPTA_SRCH_KEY1_IND FROM RM_PACKAGE_TP_ATTR".length()));
		}

		return (sqlStatement);
	}

	/** 
	 * Retrieve the connection from the toolkit
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
	{
		// Builds a connection toolkit for the user key of the context and returns its connection;
		// the callers close that connection in their finally blocks because they opened it through
		// this method.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return (conToolkit.getConnection());
	}



	 static Class classRTRmPackageTpAttrDBView;
	 static Class classIToolkitContext;
	 static Class classConnection;
	 static Class classList;
	 static Class classString;
	 static Class classHashMap;


	 static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
