package mellano.rm3g.db.views;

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
import mellano.rm3g.db.views.data.LogicalDateDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 *
 * Reads the entity LOGICAL_DATE.
 *
 */
public class LogicalDateDBView  {

	/**
	 * Never read within this class.
	 */
	private static final String serviceCode = "---";

    /**
     * Captured from ViewFactory when the class loads and shared by all instances; init replaces
     * it. It supplies the default byte and date used for NULL mapping, and it does the tracing.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once when the class loads, so later changes to the factory's debug mode are not seen
     * here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    public static final int ARRAY_PROCESSING_ACCUMULATED = -1 ;


	private static HashMap arrayProcessingMethods = new HashMap();

    private static final String SELECT = "SELECT LOGICAL_DATE.EXPIRATION_DATE, LOGICAL_DATE.LOGICAL_DATE_TYPE, LOGICAL_DATE.LOGICAL_DATE FROM LOGICAL_DATE";
    /**
     * replaceCountPure swaps SELECT for this text and keeps its first 7 characters, "SELECT ", so
     * both constants must start that way.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM LOGICAL_DATE";

    /**
     * Constructor
     */
    public LogicalDateDBView() {
    }

	/**
	 *
	 * Returns the array processing method with the given name,
	 * looking it up once and caching it.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// The cache is keyed by name alone, so a later call with the same name gets the first
		// method found, whatever isDynamic says.
		if(arrayProcessingMethods.get(processingMethodName) == null) {
			// Class objects are resolved lazily through classForName and kept in the static fields
			// below.
			Class clazz = logicalDateDBViewClass == null?(logicalDateDBViewClass=classForName("mellano.rm3g.db.views.LogicalDateDBView")):logicalDateDBViewClass;
			Class [] parameterTypes = null;
			String parameterTypesString = "" ;

			if(!isDynamic) {
				// Non-dynamic signature: (IToolkitContext, Connection, List, String).
				parameterTypes = new Class[] {iToolkitContextClass == null?(iToolkitContextClass=classForName("mellano.jf.common.toolkit.IToolkitContext")):iToolkitContextClass, connectionClass == null?(connectionClass=classForName("java.sql.Connection")):connectionClass, listClass == null?(listClass=classForName("java.util.List")):listClass, stringClass == null?(stringClass=classForName("java.lang.String")):stringClass};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				// The dynamic signature adds a HashMap as the fifth parameter.
				parameterTypes = new Class[] {iToolkitContextClass == null?(iToolkitContextClass=classForName("mellano.jf.common.toolkit.IToolkitContext")):iToolkitContextClass, connectionClass == null?(connectionClass=classForName("java.sql.Connection")):connectionClass, listClass == null?(listClass=classForName("java.util.List")):listClass, stringClass == null?(stringClass=classForName("java.lang.String")):stringClass, hashMapClass == null?(hashMapClass=classForName("java.util.HashMap")):hashMapClass};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}

			try {
				// getMethod finds only public methods, inherited ones included.
				arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));	
			} catch (SecurityException e) {
				// Both lookup failures use the same error code, with the method name and the
				// parameter list text as arguments.
				Object [] params = new Object[2];
				params[0] = processingMethodName;
				params[1] = parameterTypesString;

				throw new ArchRuntimeException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, params, e);
			} catch (NoSuchMethodException e) {
				Object [] params = new Object[2];
				params[0] = processingMethodName;
				params[1] = parameterTypesString;

				throw new ArchRuntimeException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, params, e);
			}
		}

		return (Method)arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * sets the application environment used by this view.
     *
     */
    public static void init(AppEnviroment otherEnv) {
        // Replaces the environment for every instance, not just one.
        env = otherEnv;
    }

    /**
	 * returns the pure select statement of the LOGICAL_DATE view.
     *
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }

    /**
     * select LogicalDate according to the receieved logical date type.
     * @param context the operation context, which holds the current user and other operation data.
     * @param con a database connection, if the con parameter is null, a new connection should be opened and closed in the end of the method
     * @param logicalDateTypeInfo holds the logical date type to select by.
     * @return the retrieved LogicalDate, or null if no row was found
     * @throws SQLException in case of unsuccesfull select.
	 * @throws ACMException thrown from external operation.
     */
	public LogicalDateDBViewData getLogicalDateByType(IToolkitContext context, java.sql.Connection con, mellano.rm3g.internaldatatypes.LogicalDateTypeInfo logicalDateTypeInfo)
		throws SQLException, ACMException {

		IDVMToolkit tk = null;
		if(context != null) {
			//initialize the dvm toolkit.
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

        // Selects only current rows, those with no expiration date, of the given type.
        String getLogicalDateByTypeStatement =  "SELECT LOGICAL_DATE.EXPIRATION_DATE, LOGICAL_DATE.LOGICAL_DATE_TYPE, LOGICAL_DATE.LOGICAL_DATE" +" FROM LOGICAL_DATE" + " where LOGICAL_DATE.EXPIRATION_DATE is NULL and LOGICAL_DATE.LOGICAL_DATE_TYPE =? ";

		PreparedStatement ps = null;
        ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
        try {
	        // A connection opened here is closed in finally; a caller's connection is left open.
	        if(con == null) {
	        	implicitConnectionHandling = true;
		        con = getConnection(context, con);
	        }
			ps = con.prepareStatement(getLogicalDateByTypeStatement);
                // A type equal to the environment's default byte means "no value" and is bound as
                // SQL NULL. In SQL a comparison with NULL is never true, so this case matches no
                // rows.
                if (((char)logicalDateTypeInfo.getLogicalDateType())==env.getDefaultByte()) {
                    ps.setNull(1,java.sql.Types.CHAR);
                } else {
                    //set (char)logicalDateTypeInfo.getLogicalDateType() parameter instead of the attribute LogicalDateType.
                    ps.setString(1,String.valueOf((char)logicalDateTypeInfo.getLogicalDateType()));
                }
            if(debugMode){
                env.trace("Method getLogicalDateByType: " + getLogicalDateByTypeStatement + "    bind => [" + ((char)logicalDateTypeInfo.getLogicalDateType()) +"]");
            }
			rSet = ps.executeQuery();
            //read only the first row of the result
			LogicalDateDBViewData result = readSingleResultSet(rSet);

			if(debugMode){
            	env.trace("Method getLogicalDateByType: " + (result != null ? 1 : 0) + " row(s) selected");
			}

            // The exit point is called even when result is null.
            if (context != null) {
	            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	            if(epToolkit != null) {
            		epToolkit.callCustomization("dbPostSelectLogicalDateDBViewData", new Object[]{result});
	            }
            }

            return result;
        } finally {
            if (rSet != null)rSet.close();
            if (ps!=null) ps.close();
            if(implicitConnectionHandling && con != null) con.close();
        }
    }




     /**
     * counts the LogicalDate rows matching the receieved logical date type.
     * @param context the operation context
     * @param con a database connection, if the con parameter is null, a new connection should be opened and closed in the end of the method
     * @param logicalDateTypeInfo holds the logical date type to count by.
     * @return the number of matching rows
     * @throws SQLException in case of unsuccesfull select.
     */
	public long getLogicalDateByTypeCount(IToolkitContext context, java.sql.Connection con, mellano.rm3g.internaldatatypes.LogicalDateTypeInfo logicalDateTypeInfo)
		throws SQLException, ACMException {

        String getLogicalDateByTypeStatement;
        getLogicalDateByTypeStatement =  "SELECT LOGICAL_DATE.EXPIRATION_DATE, LOGICAL_DATE.LOGICAL_DATE_TYPE, LOGICAL_DATE.LOGICAL_DATE" +" FROM LOGICAL_DATE" + " where LOGICAL_DATE.EXPIRATION_DATE is NULL and LOGICAL_DATE.LOGICAL_DATE_TYPE =? ";

		PreparedStatement ps = null;
        ResultSet countResult = null;
        long size = 0;
		boolean implicitConnectionHandling = false;
        try {
        	if(con == null) {
        		implicitConnectionHandling = true;
	        	con = getConnection(context, con);
        	}
        	// The inner select list becomes "SELECT 1". For example, the statement becomes "SELECT
        	// COUNT(1) FROM (SELECT 1 FROM LOGICAL_DATE where ...)", with the same single bind.
        	ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getLogicalDateByTypeStatement) + ")");
                if (((char)logicalDateTypeInfo.getLogicalDateType())==env.getDefaultByte()) {
                    ps.setNull(1,java.sql.Types.CHAR);
                } else {
                    //set (char)logicalDateTypeInfo.getLogicalDateType() parameter instead of the attribute LogicalDateType.
                    ps.setString(1,String.valueOf((char)logicalDateTypeInfo.getLogicalDateType()));
                }
		     if(debugMode){
				env.trace("Method getLogicalDateByTypeCount: SELECT COUNT(1) FROM (" + replaceCountPure(getLogicalDateByTypeStatement) + ")    bind => [" + ((char)logicalDateTypeInfo.getLogicalDateType()) +"]");
		     }

			countResult = ps.executeQuery();
			// COUNT with no GROUP BY always returns exactly one row, so the result of next() is
			// not checked.
			countResult.next();

			//get the count field
			size = countResult.getLong(1);
			return size;
        } finally {
        	if (countResult != null) {
        		countResult.close();
			}
            if (ps != null){
            	ps.close();
            }
            if(implicitConnectionHandling && con != null){
            	con.close();
            }
        }
    }





/**
 * reads the whole result set into an array
 * @param rSet the result set to read
 */
private LogicalDateDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
	//the return vector
	Vector rows = new Vector();
	//holds a row that was read from the result set
	LogicalDateDBViewData row = null;
    //run until there is no more rows in the result set
	 while ((row = readSingleResultSet(rSet))!=null){
	 	rows.addElement(row);
	}
	LogicalDateDBViewData[] list = new LogicalDateDBViewData[rows.size()];
	rows.toArray(list);
	return list;
}



/**
 * reads the next row of the result set and returns it as a single VO object
 * @param rSet the result set to read
 */
protected LogicalDateDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
	//if this method is being invoked and there is no next, it needs to return null.
	if(!rSet.next()){
		return null;
	}

	String logicalDateTypeString = null;

	//set the row to the given values
	LogicalDateDBViewData row = new LogicalDateDBViewData();
		//EXPIRATION_DATE
		// Checking if expirationDate is null
		row.getLogicalDateInfoExt().setExpirationDate(rSet.getTimestamp(1));
		// wasNull refers to the column read just before, so each check must follow its own getter.
		// A NULL expiration date becomes the environment's default date.
		if(rSet.wasNull()){
			row.getLogicalDateInfoExt().setExpirationDate(env.getDefaultDate());
		}
		//LOGICAL_DATE_TYPE
		logicalDateTypeString = rSet.getString(2);
		if(rSet.wasNull()){
			row.getLogicalDateInfoExt().setLogicalDateType(env.getDefaultByte());
		}
		else row.getLogicalDateInfoExt().setLogicalDateType((byte)logicalDateTypeString.charAt(0));
		//LOGICAL_DATE
		// Checking if logicalDate is null
		row.getLogicalDateInfoExt().setLogicalDate(rSet.getTimestamp(3));
		if(rSet.wasNull()){
			row.getLogicalDateInfoExt().setLogicalDate(env.getDefaultDate());
		}

    	return row;
}



	/**
	 * Placeholder for populating a PrepareStatement from the given Data Object;
	 * binds nothing.
	 */
	private void populateLogicalDatePrepareStatement(PreparedStatement ps, LogicalDateDBViewData data) throws SQLException {
	}



	/**
	 * For example, "SELECT LOGICAL_DATE.EXPIRATION_DATE, ... FROM LOGICAL_DATE where X" becomes
	 * "SELECT 1 FROM LOGICAL_DATE where X". A statement without SELECT is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		//replacement is based on the fact the pure statement is inside the complete statement and exists only once
		int selectInd = sqlStatement.indexOf(SELECT) ;
		if ( selectInd != -1 ) {
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
		}
		else {
			return sqlStatement;
		}
	}

	private String replaceCountPure(String sqlStatement, String oracleHint) {
        //first remove the hint from the query
		if ( sqlStatement.indexOf(oracleHint) != -1){
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
		}

		//replacement is based on the fact the pure statement is inside the complete statement and exists only once
		int selectInd = sqlStatement.indexOf(SELECT) ;
		String selectNoFields = (LogicalDateDBView.SELECT_NO_FIELDS).substring(0, 7) + " /*+ " + oracleHint + " */ " + (LogicalDateDBView.SELECT_NO_FIELDS).substring(7);
		if ( selectInd != -1 ) {
			return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		}
		else {
			return sqlStatement;
		}
	}

	/**
	 * opens a connection, used when the given connection is null.
	 * @param context IToolkitContext the app`s context, used to get the user key.
	 * @param con Connection, the connection given by the caller.
	 * @return the Connection, to execute on.
	 * @throws ACMException, in case we can not open a connection to this DB.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException{
		// Needs a non-null context; with a null context and a null connection this throws
		// NullPointerException.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}


	static Class logicalDateDBViewClass;


	static Class iToolkitContextClass;


	static Class connectionClass;


	static Class listClass;


	static Class stringClass;


	static Class hashMapClass;


	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException notFound) {
				// initCause returns a Throwable, so the error passes through the outer catch and
				// is rethrown there.
				throw new NoClassDefFoundError().initCause(notFound);
			}
		} catch (Throwable failure) {
			throw rethrow(failure);
		}

	}

	/**
	 * The cast to T is unchecked and erased, so the original throwable is thrown unwrapped and
	 * undeclared. Returning RuntimeException lets callers write "throw rethrow(...)".
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable throwable)
		throws T{
		throw (T) throwable;
	}

}
