/*
 * Reads threshold rows joined with their notification mode from URM1_THRESHOLDS and
 * URM1_NOTIFICATION_MODES, and either maps each row to an RMThresholdsDBViewData or counts the
 * rows. getAllThresholds and getAllThresholdsCount follow one pattern. They use the caller's
 * connection or open one through the context's connection toolkit, prepare the statement, trace it
 * in debug mode, and close the result set, the statement and any connection they opened in a
 * finally block. Rows are mapped by column position in readSingleResultSet, and counting rewrites
 * the select list through replaceCountPure. The environment, debug flag, method cache and loaded
 * Class fields are static and shared by every instance.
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
import mellano.rm3g.db.views.data.RMThresholdsDBViewData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * RMThresholdsDBView class runs the SQL statements of the thresholds view
 * against the data base:
 * <ul>
 * <li>Fields are created from the the position of the fields in the select statement, not base don their names.
 * <li>Running count on the query (counting actual rows in the table) is done by replacing
 *             the current select list with "SELECT 1".
 * </ul>
 */
public class RMThresholdsDBView 
{
	private static final String serviceCode = "---";
	/**
	 * Taken from ViewFactory when the class loads and replaceable through init. It supplies
	 * tracing and the default values that stand in for SQL NULL columns.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();;
	/**
	 * Read once at class load, so a later change in ViewFactory's debug mode does not affect this
	 * class.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
        public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Maps a method name to its reflected Method. Entries are added lazily by
	 * getArrayProcessingMethod and are never removed.
	 */
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

        /**
         * Looks up a public array processing method of this class by name and caches it.
         */
        private static java.lang.reflect.Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
        	{
                	// Reflection runs only on the first request for a name. Later calls return the
                	// stored Method straight from the map.
                	if (arrayProcessingMethods.get(processingMethodName) == null)
                                {
                                String parameterTypesString = "";
                                Class[] parameterTypes = null;
				// Each Class object is loaded once through loadClass and kept in a static field,
				// so repeated lookups skip Class.forName.
				Class c = classRMThresholdsDBView == null ? classRMThresholdsDBView = loadClass("mellano.rm3g.db.views.RMThresholdsDBView") : classRMThresholdsDBView;
                                if (!isDynamic)
                                	{
                                        // The non-dynamic signature is (IToolkitContext,
                                        // Connection, List, String).
                                        parameterTypes = new Class[] {
                                        	classIToolkitContext == null ? classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext,
                                                classConnection == null ? classConnection = loadClass("java.sql.Connection") : classConnection,
                                                classList == null ? classList = loadClass("java.util.List") : classList,
                                                classString == null ? classString = loadClass("java.lang.String") : classString};
                                        // This text only feeds the error message when the lookup
                                        // fails.
                                        parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
                                        }
                                else
                                	{
                                        // The dynamic signature adds a trailing HashMap parameter
                                        // to the four of the non-dynamic one.
                                        parameterTypes = new Class[] {
                                        	classIToolkitContext == null ? classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext,
                                                classConnection == null ? classConnection = loadClass("java.sql.Connection") : classConnection,
                                                classList == null ? classList = loadClass("java.util.List") : classList,
                                                classString == null ? classString = loadClass("java.lang.String") : classString,
                                                classHashMap == null ? classHashMap = loadClass("java.util.HashMap") : classHashMap};
                                        parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
                                        }
                                try
                                	{
		                        // getMethod finds only public methods, inherited ones included,
		                        // whose parameter types match exactly.
		                        arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
                			}
                                catch (SecurityException e)
                                	{
                                        // Both reflective failures are reported as the same
                                        // runtime error, carrying the method name and the expected
                                        // parameter list.
                                        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
                                        }
                                catch (NoSuchMethodException e)
                                	{
                                        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
                                        }
                                }
                        return (java.lang.reflect.Method)arrayProcessingMethods.get(processingMethodName);
                }

	/**
	 * Replaces the AppEnviroment used by this view.
	 */
	public static void init(AppEnviroment otherEnv){env = otherEnv;}

	/**
	 * Returns the same text as SELECT with no WHERE clause, so a caller must add the join
	 * condition itself.
	 */
	public static String getPureSelectStatement()
		{
		return "SELECT URM1_THRESHOLDS.THRESHOLD_ID, URM1_THRESHOLDS.UNIFIED_RES_TYPE, URM1_THRESHOLDS.THRESHOLD_VALUE, URM1_THRESHOLDS.NOTIFICATION_MODE_ID, URM1_THRESHOLDS.NOTIFICATION_RECIPIENTS, URM1_THRESHOLDS.ERROR_RECIPIENTS, URM1_THRESHOLDS.SUBJECT, URM1_THRESHOLDS.MESSAGE_HEADER, URM1_THRESHOLDS.MESSAGE_FOOTER, URM1_THRESHOLDS.CRITERIA_DESC, URM1_NOTIFICATION_MODES.NOTIFICATION_PARAMS FROM URM1_THRESHOLDS, URM1_NOTIFICATION_MODES";
		}

        /**
         * The order of these eleven columns is what readSingleResultSet relies on: column 1 is
         * THRESHOLD_ID and column 11 is NOTIFICATION_PARAMS. The two tables are only listed, and
         * the join is added by each query method.
         */
        private static final String SELECT = "SELECT URM1_THRESHOLDS.THRESHOLD_ID, URM1_THRESHOLDS.UNIFIED_RES_TYPE, URM1_THRESHOLDS.THRESHOLD_VALUE, URM1_THRESHOLDS.NOTIFICATION_MODE_ID, URM1_THRESHOLDS.NOTIFICATION_RECIPIENTS, URM1_THRESHOLDS.ERROR_RECIPIENTS, URM1_THRESHOLDS.SUBJECT, URM1_THRESHOLDS.MESSAGE_HEADER, URM1_THRESHOLDS.MESSAGE_FOOTER, URM1_THRESHOLDS.CRITERIA_DESC, URM1_NOTIFICATION_MODES.NOTIFICATION_PARAMS FROM URM1_THRESHOLDS, URM1_NOTIFICATION_MODES";

        /**
         * replaceCountPure swaps the whole SELECT string, FROM clause included, for this text, so
         * its table list must name the same tables.
         */
        private static final String SELECT_NO_FIELDS = "SELECT 1 FROM URM1_THRESHOLDS,URM1_NOTIFICATION_MODES";

	
        /**
         * List the whole content of the table.
         * WARNING !!! -->>> The result set can be too big to be keep in memory ...
         */
	public RMThresholdsDBViewData[] getAllThresholds(IToolkitContext context,
							 Connection con
							 )
                                                         throws
                                                                SQLException,
								ACMException
		{
                // The DVM toolkit exists only when a context is given, and its only use here is
                // the fetch size.
                IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		// Equates the notification mode ids, so each threshold appears once per matching
		// notification mode.
		String getAllThresholdsStatement = SELECT
							+ " WHERE URM1_THRESHOLDS.NOTIFICATION_MODE_ID = URM1_NOTIFICATION_MODES.NOTIFICATION_MODE_ID";
		PreparedStatement ps = null;
		ResultSet rSet = null;
                // Marks that this method opened the connection and must close it, while a
                // connection passed in by the caller is left open.
                boolean implicitConnectionHandling = false;
		try 
			{
                        if (con == null)
                        	{
                                implicitConnectionHandling = true;
                                // The connection comes from the context's connection toolkit, so a
                                // null connection needs a non-null context.
                                con = getConnection(context, con);
                        	}
			ps = con.prepareStatement(getAllThresholdsStatement);
			if (tk != null)
				ps.setFetchSize(tk.getFetchSize());
                        if (debugMode)
                                env.trace("Method getAllThresholds: " + getAllThresholdsStatement + "");
			rSet = ps.executeQuery();
			// Reads every remaining row into an array, which is never null and has length zero
			// when nothing matches.
			RMThresholdsDBViewData[] result = readResultSet(rSet);
			if (debugMode)
                                env.trace("Method getAllThresholds: " + result.length + " row(s) selected");
			if (context != null)
				{
				// The exit point receives the same array that is then returned, as a one-element
				// argument array.
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRMThresholdsDBViewDataList", new Object[]{result});
				}
			return result;
			}	
		finally
			{
			// Closes in reverse order of creation (result set, statement, then the connection only
			// if opened here), even when the query or the exit point throws.
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
                        if (implicitConnectionHandling)
                        	if (con != null)
                                	con.close();
			}
		}

	/**
	 * Count the number of records in the DB View.
	 * @return number of records in the DB View
	 */
	public long getAllThresholdsCount(IToolkitContext context,
                                                Connection con
                                                 )
                                         throws
                                                SQLException,
                                                ACMException
                {
                // Builds the full data query with its join so that the count matches
                // getAllThresholds. replaceCountPure then strips the column list.
                String getAllThresholdsStatement = SELECT
                                                        + " WHERE URM1_THRESHOLDS.NOTIFICATION_MODE_ID = URM1_NOTIFICATION_MODES.NOTIFICATION_MODE_ID";
		PreparedStatement ps = null;
		ResultSet countResult = null;
                boolean implicitConnectionHandling = false;
		try
			{
                        if (con == null)
                        	{
                                implicitConnectionHandling = true;
                                con = getConnection(context, con);
                        	}
			// For example, the inner query becomes "SELECT 1 FROM
			// URM1_THRESHOLDS,URM1_NOTIFICATION_MODES WHERE URM1_THRESHOLDS.NOTIFICATION_MODE_ID =
			// ..." wrapped in SELECT COUNT(1) FROM ( ... ).
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getAllThresholdsStatement) + ")");
			if (debugMode)
                                env.trace("Method getAllThresholdsCount: SELECT COUNT(1) FROM (" + replaceCountPure(getAllThresholdsStatement) + ")");
			countResult = ps.executeQuery();
			// An aggregate COUNT without GROUP BY yields exactly one row, so the result of next is
			// not checked.
			countResult.next();
			return countResult.getLong(1);
			}
		finally
			{
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
                        if (implicitConnectionHandling)
                        	if (con != null)
                                	con.close();
			}	
		}

	/**
	 * Calls readSingleResultSet until it returns null, then copies the collected rows into an
	 * array of exactly that size.
	 */
	private RMThresholdsDBViewData[] readResultSet(ResultSet rSet)
					throws
						SQLException
		{
		Vector v = new Vector();
		RMThresholdsDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null)
			v.addElement(row);
		RMThresholdsDBViewData[] list = new RMThresholdsDBViewData[v.size()];
		v.toArray(list);
		return list;
		}
	
	/**
	 * Advances the cursor itself and returns null once the rows run out, which is how
	 * readResultSet detects the end. Each getter is followed by wasNull because getInt and getLong
	 * return 0 for SQL NULL, and the environment default replaces the null value.
	 */
	protected RMThresholdsDBViewData readSingleResultSet(ResultSet rSet)
					throws
						SQLException
		{
		if (!rSet.next())
			return null;
		String str = null;
		RMThresholdsDBViewData row = new RMThresholdsDBViewData();
		// Columns 1 to 10 fill the threshold part of the row.
		row.getThresholdInfoExt().setThresholdId(rSet.getInt(1));
		if (rSet.wasNull())
			row.getThresholdInfoExt().setThresholdId(env.getDefaultInt());
		str = rSet.getString(2);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setUnifiedResType(env.getDefaultString());
		else
			row.getThresholdInfoExt().setUnifiedResType(str);
		row.getThresholdInfoExt().setThresholdValue(rSet.getLong(3));
		if (rSet.wasNull())
			row.getThresholdInfoExt().setThresholdValue(env.getDefaultLong());
		row.getThresholdInfoExt().setNotificationModeId(rSet.getInt(4));
		if (rSet.wasNull())
			row.getThresholdInfoExt().setNotificationModeId(env.getDefaultInt());
		str = rSet.getString(5);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setNotificationRecipients(env.getDefaultString());
		else
			row.getThresholdInfoExt().setNotificationRecipients(str);
		str = rSet.getString(6);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setErrorRecipients(env.getDefaultString());
		else
			row.getThresholdInfoExt().setErrorRecipients(str);
		str = rSet.getString(7);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setSubject(env.getDefaultString());
		else
			row.getThresholdInfoExt().setSubject(str);
		str = rSet.getString(8);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setMessageHeader(env.getDefaultString());
		else
			row.getThresholdInfoExt().setMessageHeader(str);
		str = rSet.getString(9);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setMessageFooter(env.getDefaultString());
		else
			row.getThresholdInfoExt().setMessageFooter(str);
		str = rSet.getString(10);
		if (rSet.wasNull())
			row.getThresholdInfoExt().setCriteriaDesc(env.getDefaultString());
		else
			row.getThresholdInfoExt().setCriteriaDesc(str);
		// Column 11 is the only one stored in the notification mode part of the row.
		str = rSet.getString(11);
		if (rSet.wasNull())
			row.getNotificationModeInfoExt().setNotificationParams(env.getDefaultString());
		else
			row.getNotificationModeInfoExt().setNotificationParams(str);
		return row;	
		}

	private void populateUrm1ThresholdsPrepareStatement(PreparedStatement ps, RMThresholdsDBViewData data)
        		throws SQLException
		{
        	}

	private void populateUrm1NotificationModesPrepareStatement(PreparedStatement ps, RMThresholdsDBViewData data)
        		throws SQLException
        	{
                }
		

	/**
	 * Replaces the exact SELECT text with SELECT_NO_FIELDS while keeping any text before it and
	 * the WHERE clause after it. If SELECT is not found, the statement is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement)
		{
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1)
			return sqlStatement.substring(0, selectInd) + 
                                SELECT_NO_FIELDS +
                                sqlStatement.substring(selectInd + SELECT.length());
		return sqlStatement;
		}
	
	private String replaceCountPure(String sqlStatement, String oracleHint)
		{
		if (sqlStatement.indexOf(oracleHint) != -1)
			sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(7+9 + oracleHint.length());
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1)
			return sqlStatement.substring(0, selectInd) +
                                selectNoFields +
                                sqlStatement.substring(selectInd + SELECT.length());
		return sqlStatement;
		}


/**
 * Ignores the con argument and always asks a fresh connection toolkit, built for the context's
 * user key, for a connection. The caller closes that connection.
 */
private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
    {
    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    return conToolkit.getConnection();
    }

        /**
         * Turns a missing class into a NoClassDefFoundError, keeping the ClassNotFoundException as
         * its cause, so callers need no checked exception handling.
         */
        static Class loadClass(String className)
        {
        try
            {
            return Class.forName(className);
            }
        catch(ClassNotFoundException e)
            {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        }

        /**
         * These fields start null and are filled on first use by getArrayProcessingMethod.
         */
        static Class classRMThresholdsDBView;
        static Class classIToolkitContext;
        static Class classConnection;
        static Class classList;
        static Class classString;
        static Class classHashMap;
	}
