/*
 * Reads the current test logical date-time for one logical date type from the LOGICAL_DATE table,
 * computed as the date's midnight plus a sequence value taken as seconds, and can also count the
 * matching rows. Both query methods follow one pattern: borrow a connection through the context
 * when none is passed and close it in finally, bind the type or SQL NULL, execute, and trace when
 * debug mode is on. Rows are mapped by readSingleResultSet, which puts the environment's default
 * date in place of a NULL timestamp. The count path rewrites the select list before wrapping the
 * query in COUNT(1). A static cache resolves array processing methods of this class by reflection.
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
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.TestLogicalDateTimeDBViewData;
import mellano.rm3g.internaldatatypes.LogicalDateTypeInfo;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

public class TestLogicalDateTimeDBView 
{
	
	private static final String SERVICE_CODE 	   = "---";
	
	/**
	 * Taken from the ViewFactory when the class loads and shared by all instances; init can
	 * replace it.
	 */
	private static AppEnviroment env 			   = ViewFactory.getInstance().getEnv();   
    private static final boolean DEBUG 			   = ViewFactory.getInstance().getDebugMode();
	public static final int ARRAY_PROCESSING_ACCUMULATED 	   = -1;
	/**
	 * Maps a method name to its resolved Method; the key is the name alone, so the isDynamic value
	 * first used for a name fixes its parameter list.
	 */
	private static HashMap arrayProcessingMethods 	   = new HashMap ();


	private static final String SELECT = 
	"SELECT TRUNC(LOGICAL_DATE) + (RM1_LGCDT_TESTTIME_1SQ.NEXTVAL/86400) FROM LOGICAL_DATE"	;
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM LOGICAL_DATE";


	/**
	 * Each Class field is filled by classForName the first time getArrayProcessingMethod needs it
	 * and is reused afterwards.
	 */
	static Class viewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;


	// Looks up the named array processing method of this class and caches it
	private static Method getArrayProcessingMethod (String processingMethodName, boolean isDynamic)
	{
		// Resolves only on a cache miss; Class.getMethod finds public methods only, and a failure
		// is rethrown as ArchRuntimeException naming the method and its parameter types.
		if (arrayProcessingMethods.get (processingMethodName) == null)
		{
			Class clazz = (viewClass == null)?(viewClass = classForName("mellano.rm3g.db.views.TestLogicalDateTimeDBView")):viewClass;    
			Class[] parameterTypes;
			String parameterTypesString;
			// The static form takes context, connection, list and string; the dynamic form adds a
			// HashMap.
			if (!isDynamic)
			{
				parameterTypes = new Class[] {
					(toolkitContextClass==null)?(toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,
					(connectionClass==null)?(connectionClass = classForName("java.sql.Connection")):connectionClass,
					(listClass==null)?(listClass = classForName("java.util.List")):listClass,
					(stringClass==null)?(stringClass = classForName("java.lang.String")):stringClass
				};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
				parameterTypes = new Class[] {
					(toolkitContextClass==null)?(toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,
					(connectionClass==null)?(connectionClass = classForName("java.sql.Connection")):connectionClass,
					(listClass==null)?(listClass = classForName("java.util.List")):listClass,
					(stringClass==null)?(stringClass = classForName("java.lang.String")):stringClass,
					(hashMapClass==null)?(hashMapClass = classForName("java.util.HashMap")):hashMapClass
				};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try
			{
				arrayProcessingMethods.put (processingMethodName, clazz.getMethod (processingMethodName, parameterTypes));
			}
			catch (SecurityException e)
			{
				throw new ArchRuntimeException (ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName,parameterTypesString},e);
			}
			catch (NoSuchMethodException e)
			{
				throw new ArchRuntimeException (ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName,parameterTypesString},e);
			}
		}
		return (Method)arrayProcessingMethods.get (processingMethodName);
	}

		public static void init(AppEnviroment otherEnv)    {
			env = otherEnv;
		}            

		public    static String getPureSelectStatement    ()        {

			return SELECT;
		}


		public    TestLogicalDateTimeDBViewData            getTestLogicalDateTime                            	(IToolkitContext    context, Connection    con,    LogicalDateTypeInfo logicalDateTypeInfo)    throws    SQLException, ACMException        {

			IDVMToolkit	tk	    = null;

			if    (context    !=    null)                {
				tk    =    DVMToolkitFactoryBuilder.getFactory(context.getUserKey ()).createToolkit(context);
			}

			String	getTestLogicalDateTimeStatement	= SELECT 
			+"  WHERE"
			+"  LOGICAL_DATE_TYPE = ? "
			+"  AND  EXPIRATION_DATE IS NULL  "
			;



			PreparedStatement     ps    =    null;
			ResultSet             rSet  = null;
			boolean    implicitConnectionHandling = false;
			try
			{
				// With no caller connection, one is borrowed through the context, which must then
				// be non-null, and the flag makes finally close it.
				if    (con    ==    null)                {
					implicitConnectionHandling = true;                        
					con    =    getConnection(context,    con);
				}
				ps    =    con.prepareStatement(getTestLogicalDateTimeStatement);
				// A type equal to the environment's default byte is bound as SQL NULL of type
				// CHAR; any other byte is bound as a one-character string, so type 65 binds "A".
				if ( logicalDateTypeInfo.getLogicalDateType()==env.getDefaultByte() )
					ps.setNull(1, Types.CHAR);
				else
				ps.setString(1    ,    String.valueOf((char) logicalDateTypeInfo.getLogicalDateType()	) );    

				if    (DEBUG)                {
					env.trace("Method getTestLogicalDateTime: "+getTestLogicalDateTimeStatement+"    bind => ["+logicalDateTypeInfo.getLogicalDateType()+ "]");
				}        
				rSet    =    ps.executeQuery();
				// Only the first row is mapped; the result is null when none match, and the trace
				// then reports 0 rows.
				TestLogicalDateTimeDBViewData           result    =    readSingleResultSet(rSet);


				if    (DEBUG)                {
					env.trace("Method getTestLogicalDateTime: "+((result!=null)?1:0)+" row(s) selected");
				}        
				if (context    !=    null)                {
					IExitPointToolkit    epToolkit    =    ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey ()).createToolkit(context);
					if    (epToolkit    !=    null)                {
						epToolkit.callCustomization("dbPostSelectTestLogicalDateTimeDBViewData",    new    Object[]    {result});
					}
				}

				return                result;    }    
		finally    {
			if  (rSet    !=      null)  {
				rSet.close();
			}
			if  (ps    !=   null)
				ps.close();
			if (implicitConnectionHandling && (con != null))
			{        
				con.close();
			}
		}
		}    


		public    long                            getTestLogicalDateTimeCount                        	(IToolkitContext    context, Connection    con,    LogicalDateTypeInfo logicalDateTypeInfo)    throws    SQLException, ACMException        
		{
			String	getTestLogicalDateTimeStatement	= SELECT    
			+"  WHERE"
			+"  LOGICAL_DATE_TYPE = ? "
			+"  AND  EXPIRATION_DATE IS NULL  "
			;




			PreparedStatement             ps    =    null;
			ResultSet                     countResult = null;
			boolean    implicitConnectionHandling = false;
			try
			{
				if (con    ==    null)           {
					implicitConnectionHandling = true;                        
					con    =    getConnection(context,    con);
				}
				// Swaps the select list for SELECT 1 so counting draws no sequence values, then
				// wraps the query as a subquery of COUNT(1).
				String query = replaceCountPure(getTestLogicalDateTimeStatement);
				ps    =    con.prepareStatement("SELECT COUNT(1) FROM (" + query + ")");
				if ( logicalDateTypeInfo.getLogicalDateType()==env.getDefaultByte() )
					ps.setNull(1, Types.CHAR);
				else

				ps.setString(1    ,    String.valueOf((char) logicalDateTypeInfo.getLogicalDateType()));            
				if    (DEBUG)                {
					env.trace("Method getTestLogicalDateTimeCount: SELECT COUNT(1) FROM (" + query + ")    bind => ["+logicalDateTypeInfo.getLogicalDateType()+ "]");
				}
				countResult    =    ps.executeQuery();
				// A COUNT without GROUP BY yields exactly one row, so the result of next is not
				// checked.
				countResult.next();
				return                countResult.getLong(1);    }    
			finally    {
				if  (countResult    !=    null)  {
					countResult.close();
				}
				if  (ps    !=   null)      {
					ps.close();
				}
				if (implicitConnectionHandling && (con != null))
				{        
					con.close();
				}    }
		}


		/**
		 * Calls readSingleResultSet until it returns null, draining the rest of the set into an
		 * array in row order.
		 */
		private TestLogicalDateTimeDBViewData[] readResultSet(ResultSet rSet) throws SQLException 
		{
			Vector                    v    =    new  Vector();
			TestLogicalDateTimeDBViewData    row    =    null;

			while (  (row    =  readSingleResultSet(rSet)) != null) {
				v.addElement(row);  }
			TestLogicalDateTimeDBViewData[]    list = new TestLogicalDateTimeDBViewData[v.size()];
			v.toArray(list);
			return list;
		}

		protected TestLogicalDateTimeDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
		{
			// Advances the result set itself; when no row is left it returns null.
			if(!rSet.next())
			{
				return null;
			}
			String                            value    =    null;
			TestLogicalDateTimeDBViewData row = new TestLogicalDateTimeDBViewData(); 
			row.getDateInfoExt().setDate(rSet.getTimestamp(1));
			// wasNull refers to the getTimestamp call just before it; a NULL date becomes env's
			// default date instead of null.
			if (rSet.wasNull())
				row.getDateInfoExt().setDate(env.getDefaultDate());                          
			return row;
		} 



		private void populateLogicalDatePrepareStatement(PreparedStatement ps , TestLogicalDateTimeDBViewData data) throws SQLException{
		}
		private String replaceCountPure(String sqlStatement){
			String selectTest= "SELECT TRUNC(LOGICAL_DATE) + (RM1_LGCDT_TESTTIME_1SQ.NEXTVAL/86400) FROM LOGICAL_DATE"	;
			// Replaces the exact SELECT text with SELECT_NO_FIELDS and keeps any WHERE clause
			// after it; a statement without that text is returned unchanged.
			int selectInd = sqlStatement.indexOf(selectTest);
			if (selectInd != -1)    {
				return (sqlStatement.substring(0 , selectInd) +  SELECT_NO_FIELDS + sqlStatement.substring(selectInd + selectTest.length()));
			}	else    {
				return sqlStatement;
			}
		}
		private String replaceCountPure(String sqlStatement , String oracleHint){
			// When the hint text is present, keeps the first 7 characters and drops the next 9
			// plus the hint's length, which assumes the hint comment directly follows SELECT.
			if (sqlStatement.indexOf(oracleHint) != -1){
				sqlStatement = sqlStatement.substring(0 , 7) + sqlStatement.substring(16 + oracleHint.length());
			}
			String selectTest= "SELECT TRUNC(LOGICAL_DATE) + (RM1_LGCDT_TESTTIME_1SQ.NEXTVAL/86400) FROM LOGICAL_DATE"	;

			int selectInd = sqlStatement.indexOf(selectTest);
			String selectNoFields = SELECT_NO_FIELDS.substring(0 , 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);

			if (selectInd != -1)    {
				return (sqlStatement.substring(0 , selectInd) +  selectNoFields + sqlStatement.substring(selectInd + selectTest.length()));
			}	else    {
				return sqlStatement;
			}
		}



		private   final   Connection  getConnection  (IToolkitContext context, Connection   con)    throws    ACMException   {

			// A new toolkit is built from the context's user key on each call; the caller owns the
			// returned connection and closes it.
			IConnectionToolkit conToolkit    = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			return  conToolkit.getConnection();

		}

    	static Class classForName(String className) {
    		try {
    			// Wraps ClassNotFoundException in NoClassDefFoundError with the cause attached, so
    			// lookups can run inside expressions without a checked exception.
    			return Class.forName(className);
    		} catch (ClassNotFoundException x) {
    			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
    		}
    	}

	};
