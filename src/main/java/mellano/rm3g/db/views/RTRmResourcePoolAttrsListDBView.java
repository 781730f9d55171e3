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
import mellano.rm3g.db.views.data.RTRmResourcePoolAttrsListDBViewData;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * DB View Class
 */
public class RTRmResourcePoolAttrsListDBView
{
	/**
	 * This is the service code for the business area repository
	 */
	private static final String serviceCode = "---";
	/**
	 * This is the environment object, used for building errors and tracing
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads; init does not change it.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	/**
	 * Time to live of the cached list
	 */
	private static final int minToLive = 0;
	public final static int ARRAY_PROCESSING_ACCUMULATED = -1;
	private static HashMap arrayProcessingMethods = new HashMap();
		
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// Methods are cached by name only, so a later call with the same name but a different
		// isDynamic gets the first Method found.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			Class cls = (viewClass == null ? viewClass = classForName("mellano.rm3g.db.views.RTRmResourcePoolAttrsListDBView") : viewClass);
			Class[] parameterTypes = null;
			String parameterTypesString = null;
			if (!isDynamic) {
				parameterTypes = new Class[] {(toolkitContextClass == null ? toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass), (connectionClass == null ? connectionClass = classForName("java.sql.Connection") : connectionClass), (listClass == null ? listClass = classForName("java.util.List") : listClass), (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass)};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}else{
				parameterTypes = new Class[] {(toolkitContextClass == null ? toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass), (connectionClass == null ? connectionClass = classForName("java.sql.Connection") : connectionClass), (listClass == null ? listClass = classForName("java.util.List") : listClass), (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass), (hashMapClass == null ? hashMapClass = classForName("java.util.HashMap") : hashMapClass)};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try {
				// getMethod finds public methods only; lookup failures become ArchRuntimeException
				// carrying the name and parameter types.
				arrayProcessingMethods.put(processingMethodName, cls.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
			}
		}
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}
	/**
	 * Replaces the environment used for tracing and default values
	 * @param otherEnv The AppEnviroment instance to use
	 */
	public static void init(AppEnviroment otherEnv)
	{
		// Later trace calls and default values use the new environment.
		env=otherEnv;
	}
	/**
	 * The select definition section for the select statement without the WHERE and ORDER parts
	 */
	private static final String SELECT =
	"SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME"+
	", RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC"+
	", RM_RESOURCE_POOL_ATR.RRPA_ID"+
	" FROM RM_RESOURCE_POOL_ATR";
	
	/**
	 * The select definition section for the select statement without the fields
	 */
	private static final String SELECT_NO_FIELDS = 
	"SELECT 1"+
	" FROM RM_RESOURCE_POOL_ATR";
		
	public static String getPureSelectStatement()
	{
		// Returns the statement without the WHERE clause or its bind.
		return SELECT;
	}
	/**
	 * @param generalInfo holds the attribute name to select by
	 * @return the array of return data for the list
	 */
	public RTRmResourcePoolAttrsListDBViewData[] getList(IToolkitContext context, java.sql.Connection con, GeneralInfoExt generalInfo)
			throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context != null) {
			tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		Cacheable cachedObject = null;
		RTRmResourcePoolAttrsListDBViewData[] ret = null;
		String key="RTRmResourcePoolAttrsListDBView.getList";
		key+="(id=0)";
		// The key depends only on the attribute name; a null name gives the key suffix ",null".
		key+=","+generalInfo.getExtendedValue();
		//check the cache here
		if((cachedObject=ViewFactory.getInstance().cache.getCache(key))==null)
		{
			ret = _getListInternal(context, con, generalInfo);
			cachedObject=new CachedObject(ret, key,minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
		}
		else
		{
			ret = (RTRmResourcePoolAttrsListDBViewData[])cachedObject.getObject();
		}
		return ret;
	}
	
	/**
	 * @param generalInfo holds the attribute name to select by
	 * @return the array of return data for the list
	 */
	private RTRmResourcePoolAttrsListDBViewData[] _getListInternal(IToolkitContext context, java.sql.Connection con, GeneralInfoExt generalInfo)
			throws SQLException, ACMException
	{
		IDVMToolkit tk = null;
		if (context != null) {
			tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		String getListStatement =
				SELECT +
				" WHERE" +
				" rm_resource_pool_atr.rrpa_attr_name=?";
			
		java.sql.PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling=false;
		try
		{
			// A connection opened here is closed in finally; a connection passed in by the caller
			// is left open.
			if(con == null)
			{
				//no connection given, take one from the toolkit and close it afterwards
				implicitConnectionHandling=true;
				// Needs a non-null context, since getConnection calls context.getUserKey().
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getListStatement);
			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			}
			int i=1;
			// A null or default-string name binds SQL NULL; "=?" with NULL matches no rows, so the
			// result is an empty array.
			if(generalInfo.getExtendedValue()!=null&&!generalInfo.getExtendedValue().equals(env.getDefaultString()))
				ps.setString(i++, generalInfo.getExtendedValue());
			else
				ps.setNull(i++, java.sql.Types.VARCHAR);
			if(debugMode)
				env.trace("Method getList: "+getListStatement + "    bind => ["+generalInfo.getExtendedValue()+"]");

			rSet = ps.executeQuery();
			RTRmResourcePoolAttrsListDBViewData[] result = readResultSet(rSet);				
			if(debugMode)
				env.trace("Method getList: "+result.length+" row(s) selected");
			if (context != null) {
				IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					// The exit point gets the array after all rows are read and before it is
					// returned.
					epToolkit.callCustomization("dbPostSelectRTRmResourcePoolAttrsListDBViewDataList", new Object[] {result});
				}
			}
			return result;
		}
		finally
		{
			// Closed in reverse order of opening: result set, statement, then only a connection
			// opened here.
			if(rSet != null)
				rSet.close();
			if(ps != null)
				ps.close();
			if(implicitConnectionHandling&&con!=null)
			    con.close();
		}
	}
	
	/**
	 * @param generalInfo holds the attribute name to select by
	 * @return the number of rows the list would return
	 * @throws SQLException If some SQL/Query Error Occures
	 */
	public long getListCount(IToolkitContext context, java.sql.Connection con, GeneralInfoExt generalInfo)
			throws SQLException, ACMException
	{
		String getListStatement =
				SELECT +
				" WHERE" +
				" rm_resource_pool_atr.rrpa_attr_name=?";
			
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try
		{
			if(con == null)
			{
				//no connection given, take one from the toolkit and close it afterwards
				implicitConnectionHandling=true;
				con = getConnection(context, con);
			}
			// Gives "SELECT COUNT(1) FROM (SELECT 1 FROM RM_RESOURCE_POOL_ATR WHERE
			// rm_resource_pool_atr.rrpa_attr_name=?)", with the same single bind as the list
			// query.
			ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(getListStatement)+")");
			int i=1;
			// Binding must match _getListInternal so the count equals the list length for the same
			// input.
			if(generalInfo.getExtendedValue()!=null&&!generalInfo.getExtendedValue().equals(env.getDefaultString()))
				ps.setString(i++, generalInfo.getExtendedValue());
			else
				ps.setNull(i++, java.sql.Types.VARCHAR);
			if(debugMode)
				env.trace("Method getListCount: "+"SELECT COUNT(1) FROM ("+replaceCountPure(getListStatement)+")" + "    bind => ["+generalInfo.getExtendedValue()+"]");

			countResult = ps.executeQuery();
			// COUNT without GROUP BY always returns exactly one row, so the result of next() is
			// not checked.
			countResult.next();
			return countResult.getLong(1);
		}
		finally
		{
			if(countResult != null)
				countResult.close();
			if(ps != null)
				ps.close();
			if(implicitConnectionHandling&&con!=null)
			    con.close();
		}
	}
	/**
	 * Reads all rows of the result set into data objects
	 * @param rSet The result set
	 * @return execution result
	 */
	private RTRmResourcePoolAttrsListDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		Vector v = new Vector();
		RTRmResourcePoolAttrsListDBViewData row = null;
		while((row=readSingleResultSet(rSet))!=null)
			v.addElement(row);
		// No rows give a zero-length array, never null.
		RTRmResourcePoolAttrsListDBViewData[] list = new RTRmResourcePoolAttrsListDBViewData[v.size()];
		v.toArray(list);
		return list;
	}
	/**
	 * Reads a plain result row
	 * @param rSet The result set
	 * @return the populated data object or null if there is no more rows
	 * in the result set
	 */
	protected RTRmResourcePoolAttrsListDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
		if(!rSet.next())
			return null;
		String str = null;
		RTRmResourcePoolAttrsListDBViewData row = new RTRmResourcePoolAttrsListDBViewData();
		// Column indexes 1 to 3 follow the field order in SELECT.
		str = rSet.getString(1);
		// wasNull must be called right after the matching getter, since it reports only the last
		// column read.
		if(rSet.wasNull())
			row.getAttributesDataExt().setAttrName(env.getDefaultString());
		else
			row.getAttributesDataExt().setAttrName(str);
		str = rSet.getString(2);
		if(rSet.wasNull())
			row.getAttributesDataExt().setAttrDesc(env.getDefaultString());
		else
			row.getAttributesDataExt().setAttrDesc(str);
		// getInt returns 0 for SQL NULL, so the default int replaces it afterwards.
		row.getAttributesDataExt().setAttrId(rSet.getInt(3));
		if(rSet.wasNull())
			row.getAttributesDataExt().setAttrId(env.getDefaultInt());
		return row;
	}
	/**
	 * Populates the PreparedStatement with data from the RTRmResourcePoolAttrsListDBViewData
	 * @param ps The PreparedStatement to populate
	 * @param data The RTRmResourcePoolAttrsListDBViewData object that contains the data to populate with
	 */
	private void populateRmResourcePoolAtrPrepareStatement(PreparedStatement ps,RTRmResourcePoolAttrsListDBViewData data) throws SQLException
	{
		/*      do nothing - no ps data needed for this sql**/
	}
	
	
	private String replaceCountPure(String sqlStatement)
	{
		// Only the first exact copy of SELECT is swapped for "SELECT 1", so the count subquery
		// reads no columns; a statement without it is returned as is.
		int selectInd = sqlStatement.indexOf(SELECT);
		if(selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd)+SELECT_NO_FIELDS+sqlStatement.substring(selectInd + SELECT.length());
		}
        return sqlStatement;
	}
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		if(sqlStatement.indexOf(oracleHint)!=-1)
		{
			sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16+oracleHint.length());
		}
	    int selectInd = sqlStatement.indexOf(SELECT);		
		String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ "+oracleHint+" */ " + SELECT_NO_FIELDS.substring(7);
			
		if(selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd)+selectNoFields+sqlStatement.substring(selectInd + SELECT.length());
		}
        return sqlStatement;
	}
	private final java.sql.Connection getConnection(IToolkitContext context, java.sql.Connection con) throws ACMException
	{
	    IConnectionToolkit conToolkit = (IConnectionToolkit) ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    return conToolkit.getConnection();
	}
	
	// lazily loaded classes used for the reflective method lookup
	
	static Class viewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;
	
	/**
	 * The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError with the
	 * original as its cause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
