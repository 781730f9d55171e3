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
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMNotificationModesDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class RMNotificationModesDBView 
{
    // service code
	private static final String serviceCode = "---";

    //static data (env may be replaced by the init method)
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once at class load; later changes to the factory's debug mode have no effect here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /** 
	* Constant for indicating the use of fetchArray call for the implementation.<br>
	* @ejb.value
	*/
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/** 
	* Static buffer of possible array processing methods that are used for the accumulated data.<br>
	 */
	private static HashMap arrayProcessingMethods = new HashMap();


	/** 
	* Gets processing method for possible array processing methods that are used for the accumulated data.<br>
	* @param processingMethodName name of the method
	* @param isDynamic if calling the dynamic array processing method. 
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
	{
		// Methods are cached by name only, so the first lookup for a name fixes which parameter
		// list is bound for every later call with that name.
		if (arrayProcessingMethods.get(processingMethodName) == null)
		{
			// initialize the methods
			Class clazz = RMNotificationModesDBView.class;
			Class[] parameterTypes;
			String parameterTypesString;
			if (!isDynamic)
			{
				parameterTypes = new Class[] {IToolkitContext.class,Connection.class,List.class,String.class};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
				parameterTypes = new Class[] {IToolkitContext.class,Connection.class,List.class,String.class,HashMap.class};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			
			try 
			{
				// getMethod finds only public methods whose parameter types match exactly; a
				// missing or inaccessible method surfaces as ArchRuntimeException.
				arrayProcessingMethods.put(processingMethodName,clazz.getMethod(processingMethodName,parameterTypes));
			}
			catch (SecurityException e)
			{
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[]{processingMethodName,parameterTypesString},e);
			}
			catch (NoSuchMethodException e)
			{
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[]{processingMethodName,parameterTypesString},e);
			}
		}
		
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * init method
	 * @param otherEnv - system enviroment
	 */
	public static void init(AppEnviroment otherEnv) {
		// env is static, so this swaps the tracing and default values for every instance of the
		// view.
		env = otherEnv;

	}

	/**
	 * returns select statment 
	 */
	public static String getPureSelectStatement() {
		return SELECT;
	}
    
	/**
	 * select statement
	 */
	private static final String SELECT = "SELECT URM1_NOTIFICATION_MODES.NOTIFICATION_MODE_ID, URM1_NOTIFICATION_MODES.NOTIFICATION_MODE, URM1_NOTIFICATION_MODES.NOTIFICATION_PARAMS, URM1_NOTIFICATION_MODES.NTF_MODE_IMPL_CLASS FROM URM1_NOTIFICATION_MODES";
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM URM1_NOTIFICATION_MODES";
	
	/**
     * Handles existential data access for querying data from the business table.
     * Handles connections and all required components by itself.<br>
     * 
     * @param context - Toolkit context
     * @param con - Connection
     */
	public RMNotificationModesDBViewData[] getAllNotifications(IToolkitContext context, Connection con)
							throws SQLException, ACMException  
	{
		// get toolkit in order to call DB
        IDVMToolkit tk = null;
		// Without a context there is no toolkit, so the fetch size stays at the driver default and
		// the exit point is skipped.
		if (context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

				        
		// Prepare step
		PreparedStatement ps=null;
		ResultSet resultSet = null;
		RMNotificationModesDBViewData[] result = null;
		boolean implicitConnectionHandling = false;
		try 
		{
			// When no connection is passed, one is opened here and closed in finally; a context is
			// then required, because getConnection reads its user key.
			if (con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			ps = con.prepareStatement( SELECT);

			if (tk != null) ps.setFetchSize(tk.getFetchSize());
			
			// Execute step
			if (debugMode) env.trace("Method getAllNotifications: " + SELECT );
			resultSet = ps.executeQuery();

			// Result extraction step
			result = readResultSet(resultSet);
			
			
			if (debugMode) env.trace("Method getAllNotifications: " + result.length + " row(s) selected");
			
            // exit point
			if (context != null) {
			    IExitPointToolkit epToolkit = 
			    	ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			    if (epToolkit != null) {
			        // The customization receives the same array that is returned, so changes it
			        // makes to the rows reach the caller.
			        epToolkit.callCustomization("dbPostSelectRMNotificationModesDBViewDataList", new Object[] {result});
			    }
			}
			 
		} finally 
		{
			// Release step
			if (resultSet != null) resultSet.close();
			if (ps != null ) ps.close();
			// Only a connection opened by this method is closed; a caller-supplied connection
			// stays open for the caller.
			if (implicitConnectionHandling && con != null) con.close();
		}
		
		return result;
	}
	
    /**
     * Counts the rows of the business table.
     * Handles connections and all required components by itself.<br>
     * 
     * @param context - Toolkit context
     * @param con - Connection
     */
	public long getAllNotificationsCount(IToolkitContext context, Connection con)
							throws SQLException, ACMException 
	{		        
		// Prepare step
		PreparedStatement ps=null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try 
		{
			if (con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// The SELECT is turned into its field-less form before wrapping, giving "SELECT
			// COUNT(1) FROM (SELECT 1 FROM URM1_NOTIFICATION_MODES)".
			ps = con.prepareStatement( new StringBuffer("SELECT COUNT(1) FROM (")
					.append(replaceCountPure(SELECT)).append(")").toString());

			// Execute step
			if (debugMode) env.trace("Method getAllNotificationsCount: " + new StringBuffer("SELECT COUNT(1) FROM (")
				.append(replaceCountPure(SELECT)).append(")").toString());
			countResult = ps.executeQuery();

			// A COUNT query always returns exactly one row, so the result of next() is not
			// checked.
			countResult.next();
			return countResult.getLong(1);
			 
		} finally 
		{
			// Release step
			if (countResult != null) countResult.close();
			if (ps != null ) ps.close();
			if (implicitConnectionHandling && con != null) con.close();
		}
	}

	
	/**
	 * reads all rows of the result set into data objects
	 */ 
	private RMNotificationModesDBViewData[] readResultSet(ResultSet resultSet) throws SQLException  {
		Vector rows=new Vector();
		RMNotificationModesDBViewData row=null;
		while ((row=readSingleResultSet(resultSet))!=null) {
			rows.addElement(row);
		}
		// An empty result set yields a zero-length array, never null.
		RMNotificationModesDBViewData[] list=new RMNotificationModesDBViewData[rows.size()];
		rows.toArray(list);
		return list;
	}
	
	/**
	 *  populates the row with the Data
	 */ 
	protected RMNotificationModesDBViewData readSingleResultSet(ResultSet resultSet) throws SQLException 
	{
		// Returning null at the end of the result set is what stops the loop in readResultSet.
		if (!resultSet.next()) return null;
				// Columns are read by position 1 to 4, so this order must match the field order in
				// SELECT.
				int i=0;
		String value=null;
		RMNotificationModesDBViewData row=new RMNotificationModesDBViewData();
		i++;
		row.getNotificationModeInfoExt().setNotificationModeId(resultSet.getInt(i));

		// getInt returns 0 for SQL NULL, so wasNull is needed to tell a real 0 from a missing id.
		if (resultSet.wasNull()) row.getNotificationModeInfoExt().setNotificationModeId(env.getDefaultInt());
		i++;

		value=resultSet.getString(i);
		if (resultSet.wasNull()) row.getNotificationModeInfoExt().setNotificationMode(env.getDefaultString()); else row.getNotificationModeInfoExt().setNotificationMode(value);
		i++;

		value=resultSet.getString(i);
		if (resultSet.wasNull()) row.getNotificationModeInfoExt().setNotificationParams(env.getDefaultString()); else row.getNotificationModeInfoExt().setNotificationParams(value);
		i++;

		value=resultSet.getString(i);
		if (resultSet.wasNull()) row.getNotificationModeInfoExt().setNotificationModeImplClass(env.getDefaultString()); else row.getNotificationModeInfoExt().setNotificationModeImplClass(value);

		return row;
	}


	private void populateUrm1NotificationModesPrepareStatement(PreparedStatement ps, RMNotificationModesDBViewData data) throws SQLException 
	{
	}
	
	/**
	 * returns the input string replacing the "SELECT statement"
	 * with the "SELECT 1" form of it.<br>
	 *
	 * @param sqlStatement - input string to be aplied on
	 * @return replaced string
	 */
	private String replaceCountPure(String sqlStatement) {
		// If SELECT does not occur in the input, the statement is returned unchanged.
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
		}
		
		return sqlStatement;
	}
	
	/**
	 * returns the input string replacing the "SELECT statement"
	 * with the "SELECT 1" form of it.<br>
	 * In addition, this method adds ORACLE hint in the SELECT clause of the
	 * SQL statement.<br>
	 *
	 * @param sqlStatement - input string to be aplied on
	 * @param oracleHint - requested oracle hint
	 * @return replaced string
	 */
	private String replaceCountPure(String sqlStatement, String oracleHint) {
		if (sqlStatement.indexOf(oracleHint) != -1) {
			// strip an existing "SELECT  /*+ hint */ " prefix down to "SELECT "
			sqlStatement = sqlStatement.substring(0,("SELECT ".length())) + 
						sqlStatement.substring((("SELECT " + " /*+ " + " */ ").length() + oracleHint.length()));
		}
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0,("SELECT ".length()))+" /*+ "+oracleHint+" */ "+SELECT_NO_FIELDS.substring("SELECT ".length());
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		}
		
		return sqlStatement;
	}
	
	/**
	 * return la conneccion
	 * @param context - context
	 * @param con - connection
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
	{
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}
}
