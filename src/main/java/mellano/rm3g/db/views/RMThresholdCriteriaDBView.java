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
import mellano.rm3g.db.views.data.RMThresholdCriteriaDBViewData;
import mellano.rm3g.internaldatatypes.ThresholdCriteriaInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Read-only view over URM1_THRESHOLD_CRITERIA. Selects map SQL NULL to the environment defaults,
 * and a connection is closed only when the method opened it.
 */
public class RMThresholdCriteriaDBView
{
	/**
	 * service code (String)
	 */
	private static final String serviceCode = "---";
	
	/**
	 * Application environment (used for tracing and default values)
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	
	/**
	 * Debug mode flag, initialized in the ViewFactory
	 * @see mellano.rm3g.db.views.ViewFactory#getDebugMode()
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
// Constants for array processing parameters
	
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	private static HashMap  arrayProcessingMethods       = new HashMap();
	
	/**
	 * Returns the method that processes the results of an array method.
	 * The method is looked up only once for a certain name.
	 * 
	 * @param processingMethodName The name of the method that processes the results of an array method
	 * @param isDynamic Indicates whether the method takes the additional HashMap parameter
	 * @return The Method named processingMethodName, with the correct parameters.
	 *         If parameters are incorrect exception is thrown
	 * @throws ArchRuntimeException 
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic){
		
	   // The cache is keyed by name only, so the first call's isDynamic decides which signature is
	   // stored for that name.
	   if( arrayProcessingMethods.get( processingMethodName ) == null ){

		   Method aProcMethod = null;
		   Class[] parameterTypes = null;
		   String stringParam = null;
		   if( !isDynamic ){
			   // The Class fields are filled lazily on first use and reused after that. A missing
			   // class surfaces as NoClassDefFoundError from loadClass.
			   parameterTypes = new Class[] { classIToolkitContext == null ? classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext,
					   classConnection == null ? classConnection = loadClass("java.sql.Connection") : classConnection,
					   classList == null ? classList = loadClass("java.util.List") : classList,
					   classString == null ? classString = loadClass("java.lang.String") : classString};
			   stringParam = "IToolkitContext.class, Connection.class, List.class, String.class";
		   }else {
			   parameterTypes = new Class[] { classIToolkitContext == null ? classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext,
					   classConnection == null ? classConnection = loadClass("java.sql.Connection") : classConnection,
					   classList == null ? classList = loadClass("java.util.List") : classList,
					   classString == null ? classString = loadClass("java.lang.String") : classString,
					   classHashMap == null ? classHashMap = loadClass("java.util.HashMap") : classHashMap};
			   stringParam = "IToolkitContext,Connection,List,String,HashMap";
		   }
		   try {
			   Class myClazz = (classRMThresholdCriteriaDBView == null ? classRMThresholdCriteriaDBView = loadClass("mellano.rm3g.db.views.RMThresholdCriteriaDBView") : classRMThresholdCriteriaDBView);
			   aProcMethod = myClazz.getMethod(processingMethodName, parameterTypes);
		   } catch (SecurityException e) {
			   throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					   new Object[] {processingMethodName, stringParam}, e);
		   } catch (NoSuchMethodException e) {
			   throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
					   new Object[] {processingMethodName, stringParam}, e);
		   }
		   // The map is only written here, once per name, after getMethod succeeds, so a failed
		   // lookup is retried on the next call.
		   arrayProcessingMethods.put(processingMethodName, aProcMethod);
	   }
		   
	   return (Method) arrayProcessingMethods.get( processingMethodName );
	}
	
	/**
	 * Initializes the env parameter used by the method implementations.
	 * @param otherEnv The application environment to use
	 */    
	public static void init(AppEnviroment otherEnv)
	{
	    // Replaces the static environment shared by every instance, including the defaults used
	    // for NULL mapping.
	    env = otherEnv;
	}


    /**
     * Returns the pure select statement.
     */
    public static String getPureSelectStatement() {
		return SELECT;
	}

    private static final String SELECT                = "SELECT URM1_THRESHOLD_CRITERIA.THRESHOLD_CRITERIA_ID, URM1_THRESHOLD_CRITERIA.THRESHOLD_ID, URM1_THRESHOLD_CRITERIA.FIELD_NAME, URM1_THRESHOLD_CRITERIA.FIELD_VALUES FROM URM1_THRESHOLD_CRITERIA";
    private static final String SELECT_NO_FIELDS             = "SELECT 1 FROM URM1_THRESHOLD_CRITERIA";


	/** Select query: Begin getCriteriaByThresholdId
	 * 
	 * @param con
	 * @param thresholdCriteriaInfoExt
	 * @return
	 * @throws SQLException
	 */    
	public RMThresholdCriteriaDBViewData[] getCriteriaByThresholdId(IToolkitContext context, Connection con, ThresholdCriteriaInfoExt thresholdCriteriaInfoExt)
		      throws SQLException, ACMException
	{
         // get DVM tk
		IDVMToolkit  tk                       = null;	    
        // Without a context there is no toolkit, and the driver's default fetch size is kept.
        if( context != null )
           tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit( context );
			
		String getCriteriaByThresholdIdStatement = SELECT + " WHERE  URM1_THRESHOLD_CRITERIA.THRESHOLD_ID =  ?";
		PreparedStatement ps              = null;
		ResultSet rSet                    = null;
		boolean implicitConnectionHandling = false;
		try
		{
			if( con == null )
            {
				implicitConnectionHandling = true;
				// Needs a non-null context, because getConnection reads context.getUserKey().
				con = getConnection(context, con);
			}

			ps = con.prepareStatement(getCriteriaByThresholdIdStatement);

			// Set Fetch size
			if( tk != null )
			   ps.setFetchSize(tk.getFetchSize());
			
			// The environment's default int is treated as "no threshold" and bound as SQL NULL. In
			// SQL, THRESHOLD_ID = NULL is never true, so no rows match.
			if (thresholdCriteriaInfoExt.getThresholdId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, thresholdCriteriaInfoExt.getThresholdId());
				
			if (debugMode)
				env.trace("Method getCriteriaByThresholdId: " + getCriteriaByThresholdIdStatement + "    " + "bind => [" +
				
					thresholdCriteriaInfoExt.getThresholdId() +"]" );

			rSet = ps.executeQuery();

			RMThresholdCriteriaDBViewData[] result = readResultSet(rSet);
			if (debugMode)
				env.trace("Method getCriteriaByThresholdId: "+result.length+" "+"row(s) selected");
			
			// Execute After Select ExtensionPoint
			if( context != null )
			{
		        // The customization receives the same array that is returned, so changes it makes
		        // to the rows reach the caller.
		        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit( context );			
				if( epToolkit != null )
					epToolkit.callCustomization("dbPostSelectRMThresholdCriteriaDBViewDataList", new Object[] {result});
			}
			

	         
	         return result;
		}
		finally
		{
			// Closes in reverse order of opening: result set, then statement, then the connection
			// only if it was opened here. A caller-supplied connection stays open.
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			// close connection if Implicit connection handling
			if (implicitConnectionHandling && (con != null))
				con.close();
		}
	} 
	/** End getCriteriaByThresholdId */


	/** Count query: Begin getCriteriaByThresholdIdCount
	 * 
	 * @param con
	 * @param thresholdCriteriaInfoExt
	 * @return
	 * @throws SQLException
	 */    
	public long getCriteriaByThresholdIdCount(IToolkitContext context, Connection con, ThresholdCriteriaInfoExt thresholdCriteriaInfoExt)
		      throws SQLException, ACMException
	{
			
		String getCriteriaByThresholdIdStatement = SELECT + " WHERE  URM1_THRESHOLD_CRITERIA.THRESHOLD_ID =  ?";
		PreparedStatement ps              = null;
		ResultSet countResult             = null;
		boolean implicitConnectionHandling = false;
		try
		{
			if( con == null )
            {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// Runs "SELECT COUNT(1) FROM (SELECT 1 FROM URM1_THRESHOLD_CRITERIA WHERE ... = ?)",
			// so only the rows matching the bound id are counted.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getCriteriaByThresholdIdStatement) + ")");
			
			if (thresholdCriteriaInfoExt.getThresholdId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, thresholdCriteriaInfoExt.getThresholdId());
				
			if (debugMode)
				env.trace("Method getCriteriaByThresholdIdCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getCriteriaByThresholdIdStatement) + ")" + "    " + "bind => [" +
				
					thresholdCriteriaInfoExt.getThresholdId() +"]" );
			countResult = ps.executeQuery();
			
			// COUNT always returns exactly one row, so the result of next() is not checked.
			countResult.next();
			return countResult.getLong(1);
		}
		finally
		{
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			// close connection if Implicit connection handling
			if (implicitConnectionHandling && (con != null))
				con.close();
		}
	} 
	/** End getCriteriaByThresholdIdCount */


	/** reads the result set
	 * 
	 * @param rSet
	 * @return RMThresholdCriteriaDBViewData[]
	 * @throws SQLException
	 */
	private RMThresholdCriteriaDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		Vector rows = new Vector();
		RMThresholdCriteriaDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null)
		{
			rows.addElement(row);
		}
		RMThresholdCriteriaDBViewData[] list =  new RMThresholdCriteriaDBViewData[rows.size()];
		// With no rows this returns an empty array, never null.
		rows.toArray(list);
		return list;
	}
	
	/** read a single result set
	 * 
	 * @param rSet
	 * @return RMThresholdCriteriaDBViewData
	 * @throws SQLException
	 */
	protected RMThresholdCriteriaDBViewData readSingleResultSet (ResultSet rSet) throws SQLException
	{
		// Returns null once the rows are exhausted, which ends the loop in readResultSet.
		if (!rSet.next())
			return null;
		String value = null;
		RMThresholdCriteriaDBViewData row = new RMThresholdCriteriaDBViewData();
		// record: getThresholdCriteriaInfoExt
		row.getThresholdCriteriaInfoExt().setThresholdCriteriaId(rSet.getInt(1));
		// getInt returns 0 for SQL NULL, so wasNull is needed to tell NULL apart from a stored 0
		// and to store the default instead.
		if (rSet.wasNull())
			row.getThresholdCriteriaInfoExt().setThresholdCriteriaId(env.getDefaultInt());
		row.getThresholdCriteriaInfoExt().setThresholdId(rSet.getInt(2));
		if (rSet.wasNull())
			row.getThresholdCriteriaInfoExt().setThresholdId(env.getDefaultInt());
		value = rSet.getString(3);
		if (rSet.wasNull())
			row.getThresholdCriteriaInfoExt().setFieldName(env.getDefaultString());
		else
			row.getThresholdCriteriaInfoExt().setFieldName(value);
		value = rSet.getString(4);
		if (rSet.wasNull())
			row.getThresholdCriteriaInfoExt().setFieldValues(env.getDefaultString());
		else
			row.getThresholdCriteriaInfoExt().setFieldValues(value);
		return row;
	}
	
	/**populates a prepared statement with the data from the data class*/
	private void populateUrm1ThresholdCriteriaPrepareStatement(PreparedStatement ps, RMThresholdCriteriaDBViewData data) throws SQLException
	{
	}


	/**
	 * Replaces the select clause with "SELECT 1 FROM ..." for counting - private method.
	 * @param sqlStatement The SQL select statement 
	 * @return The replaced SQL
	 */
	private String replaceCountPure(String sqlStatement)
	{
		// The full SELECT text must appear verbatim. Otherwise the statement is returned unchanged
		// and the count runs over the full column list.
		int selectInd = sqlStatement.indexOf(SELECT);
		
		if (selectInd != -1)
		{		
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS +
				  sqlStatement.substring(selectInd + SELECT.length());
		}
	
		return sqlStatement;
	}


	/**
	 * Prepares a select statement for counting:
     * If the statement contains the hint, the hint is removed from after the leading "SELECT ".
     * The original select clause ("SELECT <list of fields> FROM <table clause>")
     * is replaced with the select clause that counts the selected rows, carrying the hint:
     * "SELECT /*+ hint * / 1 FROM <table clause>".
	 * @param sqlStatement The SQL select statement 
	 * @param oracleHint The hint to place in the count select clause
	 * @return The replacement sqlStatement
	 */
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		if (sqlStatement.indexOf(oracleHint) != -1)
		{
			sqlStatement = sqlStatement.substring(0, 7) + 
				sqlStatement.substring(16 + oracleHint.length());
		}
		
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) +
		    " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		
		if (selectInd != -1)
		{		
			return sqlStatement.substring(0, selectInd) + selectNoFields +
			      sqlStatement.substring(selectInd + SELECT.length());
		}
	
		return sqlStatement;

	}	
	
    /**
     * The con argument is not used; a new connection always comes from the context's connection
     * toolkit.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder
                .getFactory(context.getUserKey()).createToolkit(context);

        return conToolkit.getConnection();
    }


    static Class loadClass(final String className) {
		try {
			try {
				return Class.forName(className);
			} catch (final ClassNotFoundException e) {
				// initCause returns Throwable, which is checked. The outer catch hands it to
				// rethrow, so no checked exception has to be declared.
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (final Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable
	 * escapes unchecked. The return type lets callers write "throw rethrow(t)" so the compiler
	 * sees the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	static Class classRMThresholdCriteriaDBView;
	static Class classIToolkitContext;
	static Class classConnection;
	static Class classList;
	static Class classString;
	static Class classHashMap;
	
}
