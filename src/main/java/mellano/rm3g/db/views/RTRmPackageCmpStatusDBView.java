/*
 * Reads the status ids stored in RM_PACKAGE_CMP_STS for one package type id, and counts the same
 * rows. getStatusesList looks in the ViewFactory cache first; on a miss, _getStatusesListInternal
 * binds the id, runs the select, turns each row into a data object through readResultSet and
 * readSingleResultSet, and hands the array to an exit-point customization. getStatusesListCount
 * wraps the same select in a COUNT query, built by replaceCountPure. Both query methods open their
 * own connection when passed null and close it afterwards. The static env, settable through init,
 * supplies the default-int sentinel and the tracing for every instance.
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
import mellano.rm3g.db.views.data.RTRmPackageCmpStatusDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class RTRmPackageCmpStatusDBView 
	{

	//TODO: USER - add your service code here
	private static final String serviceCode = "---";

	//TODO: USER - override this value for changing init parameter
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	//TODO: USER - override this value for changing debugMode parameter
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	//TODO: USER - most of the cacheable getter methods have the time-to-live period set to zero seconds.
	//Modify this time-to-live period to your required time
	private static final int minToLive = 0;

  	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;


  /**
   * Filled lazily by getArrayProcessingMethod and keyed by method name alone, so resolved Method
   * objects are shared across all instances.
   */
  private static HashMap arrayProcessingMethods = new HashMap();

  /**
   * Resolves a public method of this class by name. It expects four parameters, or five with a
   * trailing HashMap when isDynamic is set. The name alone is the cache key, so a later call with
   * the other isDynamic value returns the Method already stored.
   */
  private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
  {
    if ( arrayProcessingMethods.get(processingMethodName)==null )
    {
      Class c = RTRmPackageCmpStatusDBView.class;

      Class[] parameterTypes;
      String parameterTypesString;
      if (!isDynamic)
      {
        parameterTypes = new Class[] { IToolkitContext.class,
Connection.class,
List.class,
String.class };
        parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
      }
      else
      {
        parameterTypes = new Class[] { IToolkitContext.class,
Connection.class,
List.class,
String.class,
HashMap.class };
        parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
      }

      try
      {
        // Class.getMethod sees only public methods, so a private processing method is reported as
        // not found.
        arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
      }
      catch (SecurityException e)
      {
        // Both reflection failures are rethrown as the same unchecked error, carrying the method
        // name and the readable parameter list.
        throw new ArchRuntimeException(
            ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
            new Object[]{processingMethodName,parameterTypesString},
            e);
      }
      catch (NoSuchMethodException e)
      {
        throw new ArchRuntimeException(
            ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
            new Object[]{processingMethodName,parameterTypesString},
            e);
      }
    }

    return (Method)arrayProcessingMethods.get(processingMethodName);
  }


	/**
	* call this method whenever using the view (before any other method calls)
	*/
	public static void init(AppEnviroment otherEnv) {
		// Replaces the static env shared by every instance, which changes the default-int sentinel
		// and the tracing used by all later queries.
		env = otherEnv;
	}

	/**
	 * Besides serving getPureSelectStatement, this exact text is what replaceCountPure searches
	 * for, so it must stay a prefix of the query strings below.
	 */
	private static final String SELECT =
		"SELECT RM_PACKAGE_CMP_STS.RPCS_STATUS_ID FROM RM_PACKAGE_CMP_STS";


  /**
  * Get the bare select statement for the RTRmPackageCmpStatusDBViewData Object.
  * No bind values are set.
  *
  *@return a string which represents the bare SQL select statement.
  */
	public static String getPureSelectStatement() {
		return SELECT;
	}

	/**
	 * Cached front for _getStatusesListInternal; generalIdInfoExt must be non-null because its id
	 * is read to build the key.
	 */
	public RTRmPackageCmpStatusDBViewData[] /*GenCICLoop:getRTRmPackageCmpStatusDBViewData*/ getStatusesList(
	IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfoExt) throws SQLException, ACMException {

		IDVMToolkit tk = null;
		if (context != null) {
			tk =
				DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
					context);
		}
		Cacheable cachedObject = null;
		RTRmPackageCmpStatusDBViewData[] ret = null;
		String key = "RTRmPackageCmpStatusDBView.getStatusesList";

		//generate key to hashmap cache
		key += "(id=" + minToLive + ")";

		// With minToLive 0 and general id 42, the key becomes
		// "RTRmPackageCmpStatusDBView.getStatusesList(id=0),42", so each id is cached separately.
		key += ("," + generalIdInfoExt.getGeneralId());

		// look for the object in cache, and if not found, execute get method.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key))
			== null) {
			ret = _getStatusesListInternal(context, con, generalIdInfoExt);
			// minToLive is passed as the entry's time-to-live; the stored object is the same array
			// returned to this caller.
			cachedObject = new CachedObject(ret, key, minToLive);
			// put the object in cache
			ViewFactory.getInstance().cache.putCache(cachedObject);
		} else {
			// A hit returns the stored array itself, so a caller that changes its elements changes
			// what later callers see.
			ret =
				(RTRmPackageCmpStatusDBViewData[]) cachedObject.getObject();
		}

		return ret;
	}
	private RTRmPackageCmpStatusDBViewData[] /*GenCICLoop:getRTRmPackageCmpStatusDBViewData*/ _getStatusesListInternal(
	IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfoExt) throws SQLException, ACMException {

		IDVMToolkit tk = null;
		if (context != null) {
			tk =
				DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
					context);
		}
		String getStatusesListStatement =
		"SELECT RM_PACKAGE_CMP_STS.RPCS_STATUS_ID FROM RM_PACKAGE_CMP_STS where RM_PACKAGE_CMP_STS.RPCS_PACKAGE_TP_ID=?" +  "";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;

		try{

            // A null connection means one is taken from the context's connection toolkit, so
            // context must then be non-null.
            if (con == null) {
                implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			ps = con.prepareStatement(getStatusesListStatement);

			if (tk != null) {
				// The fetch size comes from the DVM toolkit, so it is set only when a context was
				// given.
				ps.setFetchSize(tk.getFetchSize());
			}

			// The env default int is the sentinel for no id and is bound as SQL NULL; under
			// standard SQL, a column compared with NULL with = matches no rows.
			if (generalIdInfoExt.getGeneralId() ==env.getDefaultInt()) {
                                ps.setNull(1,java.sql.Types.INTEGER);
			} else {
                            ps.setInt(1, generalIdInfoExt.getGeneralId());
			}

			if (debugMode) {
				env.trace(
					"Method getStatusesList: "
						+ getStatusesListStatement
						+ "    bind => ["
						+ generalIdInfoExt.getGeneralId()
						+ "]");

			}

			rSet = ps.executeQuery();

			// Always a non-null array, empty when no rows match.
			RTRmPackageCmpStatusDBViewData[] result = readResultSet(rSet);
            if (debugMode) {
 			env.trace("Method getStatusesList: " + result.length + " row(s) selected" );
            }
            if (context != null) {
                 IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                 if ( epToolkit != null ) {
                      // The array is wrapped in an Object[] so the customization receives it as a
                      // single argument before it is returned.
                      epToolkit.callCustomization("dbPostSelectRTRmPackageCmpStatusDBViewDataList", new Object[] {result});
                 }
            }

            return result;
		}
		finally
		{
			// close ResultSet before Statement
			if ( rSet != null )
			{
				rSet.close();
			}

			if (ps != null) {
				ps.close();
			}

			// Only a connection opened here is closed; a caller-supplied connection stays open.
			if ( implicitConnectionHandling && con != null )
			{
				con.close();
			}
		}
	}

	/**
	 * Not cached and does not call the exit point; like the list query, a null connection requires
	 * a non-null context.
	 */
	public long getStatusesListCount(
		IToolkitContext context,
		Connection con,
		GeneralIdInfoExt generalIdInfoExt)
    	throws SQLException, ACMException
	{

		String getStatusesListStatement =
		"SELECT RM_PACKAGE_CMP_STS.RPCS_STATUS_ID FROM RM_PACKAGE_CMP_STS where RM_PACKAGE_CMP_STS.RPCS_PACKAGE_TP_ID=?" +  "";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		long size;
		boolean implicitConnectionHandling = false;

        try
        {
            if (con == null) {
                implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

			// replaceCountPure finds SELECT at index 0 and swaps it for SELECT_NO_FIELDS, giving
			// "SELECT COUNT(1) FROM (SELECT 1 FROM RM_PACKAGE_CMP_STS where
			// RM_PACKAGE_CMP_STS.RPCS_PACKAGE_TP_ID=?)", so the single bind stays at index 1.
			ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(getStatusesListStatement)+")" );

			if ( generalIdInfoExt.getGeneralId() == env.getDefaultInt() ) {
                                ps.setNull(1,java.sql.Types.INTEGER);
			} else {
                            ps.setInt(1, generalIdInfoExt.getGeneralId());
			}

			if (debugMode) {
				env.trace(
					"Method getStatusesListCount: SELECT COUNT(1) FROM ("
						+ replaceCountPure(getStatusesListStatement)
						+ ")"
						+ "    bind => ["
						+ generalIdInfoExt.getGeneralId()
						+ "]");

			}

			countResult = ps.executeQuery();
			// A COUNT query without GROUP BY returns exactly one row, so the result of next() is
			// not checked.
			countResult.next();
			size = countResult.getLong(1);
		}
		finally
		{
			// close ResultSet before Statement
			if ( countResult != null )
			{
				countResult.close();
			}

			if (ps != null) {
				ps.close();
			}

			if ( implicitConnectionHandling && con != null )
			{
				con.close();
			}
		}
		return size;
	}

	/**
	 * Drains the result set by calling readSingleResultSet until it returns null; a Vector
	 * preserves row order in the returned array.
	 */
	private RTRmPackageCmpStatusDBViewData[] readResultSet(ResultSet rSet)
		throws SQLException {

		Vector v = new Vector();
        RTRmPackageCmpStatusDBViewData row = null;

		while ((row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}

        RTRmPackageCmpStatusDBViewData[] list =
			new RTRmPackageCmpStatusDBViewData[v.size()];
		v.toArray(list);

		return list;
	}

	//read a single element for the loop out.
	protected RTRmPackageCmpStatusDBViewData readSingleResultSet(ResultSet rSet)
		throws SQLException {

		RTRmPackageCmpStatusDBViewData row = null;
		String str = null;
		// Advances the cursor; null signals the end of the rows to readResultSet.
		if (!rSet.next())
			return null;
		row = new RTRmPackageCmpStatusDBViewData();

		//StatusId
        row.getStatusInfoExt().setStatusId(rSet.getInt(1));
        // JDBC getInt returns 0 for SQL NULL, so wasNull is checked and a NULL status is stored as
        // the env default int instead of 0.
        if (rSet.wasNull())
        {
            row.getStatusInfoExt().setStatusId(env.getDefaultInt());
        }
		return row;
	}

				/**
			 * Placeholder for handling array bind parameters and/or column mapping; does nothing.
			 *
			 * @param ps - a Prepared Statement
			 * @param data - RTRmPackageCmpStatusDBViewData
			 * @throws SQLException
			 * @see readSingleResultSet( ResultSet )
			 */
			private void populateRmPackageCmpStsPrepareStatement( PreparedStatement ps,
				RTRmPackageCmpStatusDBViewData data )
				throws SQLException {
			}
			/**
			 * Replaces the first occurrence of SELECT with SELECT_NO_FIELDS, leaving the WHERE
			 * clause and its bind markers untouched; text without SELECT is returned unchanged.
			 */
			private String replaceCountPure(String sqlStatement)
			{

                int selectInd = sqlStatement.indexOf(SELECT);


                if (selectInd != -1)
                {
                    String selectNoFields =SELECT_NO_FIELDS;
                    return  sqlStatement.substring(0, selectInd)+ selectNoFields + sqlStatement.substring(selectInd + (SELECT.length()));
                }

                return sqlStatement;
			}

			private String replaceCountPure(String sqlStatement, String oracleHint)
			{

				// When the hint text is present, the characters from index 7 through 9 plus the
				// hint length are cut out before the SELECT search.
				if ( sqlStatement.indexOf(oracleHint) != -1 )
				{
					sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(7+9+oracleHint.length());
				}

				int selectInd = sqlStatement.indexOf(SELECT);
				String selectNoFields = SELECT_NO_FIELDS ;
				// Inserts the hint comment after the first seven characters of SELECT_NO_FIELDS,
				// then substitutes the result for SELECT as in the one-argument version.
				String selectHint = selectNoFields.substring(0, 7) + " /*+ " + oracleHint + " */ " + selectNoFields.substring(7);

				if (selectInd != -1)
				{
				    return
					   sqlStatement.substring(0, selectInd)+  selectHint+ sqlStatement.substring(selectInd + (SELECT.length()));
				}

				return sqlStatement;
			}

			/**
			 * Names the same table as SELECT, so swapping one for the other keeps the FROM clause
			 * intact while selecting only a constant.
			 */
			private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PACKAGE_CMP_STS";


			 /**
			  * Ignores the con argument and always allocates a new connection through the
			  * context's user key, so a null context fails here.
			  */
			 private final Connection getConnection(IToolkitContext context,
        Connection con) throws ACMException {

    // Allocate a connection.
    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
            context.getUserKey()).createToolkit(context);
    return conToolkit.getConnection();
}
	}
