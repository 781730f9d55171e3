/*
 * Reads and writes rows of the RM1_RESOURCE_HISTORY table through JDBC. Rows are mapped to and
 * from RMResourceDBViewData objects. The select methods build their WHERE clause, bind the entity
 * keys and optional period keys, and read the rows through readSingleResultSet, which turns SQL
 * NULL into the shared env defaults. The insert methods do the opposite: they turn env defaults
 * back into SQL NULL through populateRm1ResourceHistoryPrepareStatement and populateControlFields.
 * Inserts either run at once or, while the toolkit is in array processing, are queued and later
 * replayed in a batch through a reflectively looked-up insertResourceHistoryProcessing2. Each
 * public method opens a connection from the context when none is passed, and closes only that
 * connection.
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
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.RMResourceDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class RMResourceHistoryDBView {
    /**
     * Written into DL_SERVICE_CODE on every insert, at placeholder index+3 of
     * populateControlFields, which is bind position 19 for the insert statement.
     */
    private static final String serviceCode = "RM007";

     /** The application enviroment */
     private static AppEnviroment env = ViewFactory.getInstance().getEnv();
     /**
      * Read once when the class loads, so later changes in the factory do not affect it. Every
      * trace call is guarded by this flag, so the long bind strings are only built when it is
      * true.
      */
     private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
     
    /**
     * This Integer constant is used to represent that a certain operation was
     * only buffered, but not actually executed
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/**
	 * Cache of the array-processing Method objects, keyed by method name.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

    /** The FROM sql's of the select statements */
    private static final String SELECT = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY";
    /**
     * replaceCountPure puts this in place of the SELECT column list, so a count query fetches the
     * constant 1 for each row instead of all 23 columns.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE_HISTORY";
    /**
     * Has 20 bind placeholders. Positions 1 to 16 are filled by
     * populateRm1ResourceHistoryPrepareStatement and 17 to 20 by populateControlFields with offset
     * 16 (OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP). RESOURCE_HISTORY_ID
     * comes from the sequence, SYS_CREATION_DATE from SYSDATE, and SYS_UPDATE_DATE is always NULL.
     */
    private static final String INSERT_RM1_RESOURCE_HISTORY = "INSERT INTO RM1_RESOURCE_HISTORY (RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, RM1_RESOURCE_HISTORY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";
    /**
     * These Class references are filled lazily by getArrayProcessingMethod the first time each one
     * is needed, and then reused by later lookups.
     */
    static Class viewClassRef;
    static  Class toolkitContextClassRef;
    static  Class connectionClassRef;
    static  Class listClassRef;
    static  Class stringClassRef;
    static Class hashMapClassRef;
    

	/**
	 * Looks up (and caches) the array-processing method of this view with the
	 * given name.
	 */
	private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// The cache key is the method name alone. After a name has been cached, a later call with
		// the other isDynamic flag gets the Method that was found first, whatever signature it
		// has.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			/* An array of objects containing the classes of the method */
			/*
			 * parameters used in the getMethod method
			 */

			viewClassRef = (viewClassRef == null) ? loadClass("mellano.rm3g.db.views.RMResourceHistoryDBView") : viewClassRef;
			// Class.getMethod finds only public methods, so any method named here, such as
			// insertResourceHistoryProcessing2, must stay public with exactly the parameter list
			// built below.
			Class viewClass = viewClassRef;
			
			Class[] parameterTypes;

			/* For generating the exception message */
			String parameterTypesString;
			// A non-dynamic signature is (IToolkitContext, Connection, List, String). A dynamic
			// one adds a trailing HashMap. The matching string is used only in the error message.
			if (!isDynamic) {
				parameterTypes = new Class[] {
											toolkitContextClassRef == null ? toolkitContextClassRef = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClassRef,
											connectionClassRef == null ? connectionClassRef = loadClass("java.sql.Connection")  : connectionClassRef,
											listClassRef ==null ? listClassRef = loadClass("java.util.List") : listClassRef,
											stringClassRef == null ? stringClassRef = loadClass("java.lang.String")  : stringClassRef };
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[] {
											toolkitContextClassRef == null ? toolkitContextClassRef = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClassRef,
											connectionClassRef == null ? connectionClassRef = loadClass("java.sql.Connection") : connectionClassRef,
											listClassRef == null ? listClassRef = loadClass("java.util.List") : listClassRef,
											stringClassRef == null ? stringClassRef = loadClass("java.lang.String") : stringClassRef,
											hashMapClassRef == null ? hashMapClassRef = loadClass("java.util.HashMap") : hashMapClassRef };
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try {
			// The Method is stored only when getMethod succeeds, so a failed lookup leaves no
			// cache entry, and the next call tries again.
			arrayProcessingMethods.put(processingMethodName, viewClass.getMethod(
																	processingMethodName,
																	parameterTypes));
			} catch (SecurityException e) {
				// Both lookup failures become the same unchecked ArchRuntimeException, carrying
				// the method name and parameter list, so callers do not declare the reflective
				// exceptions.
				throw new ArchRuntimeException(
								ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
								new Object[] {
										processingMethodName,
										parameterTypesString}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(
								ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
								new Object[] {
										processingMethodName,
										parameterTypesString}, e);
			}
		}
		// The method is synchronized, so lookup and insertion into the shared, unsynchronized
		// HashMap cannot interleave between threads.
		return (Method) arrayProcessingMethods.get(processingMethodName);

	}




    /**
     * Replaces the application enviroment (i.e the default values and
     * configuration) used by this view.
     *
     * @param otherEnv Enviroment of another project
     */
    public static void init(AppEnviroment otherEnv) {
        // env is static, so this swaps the defaults for every instance at once. The defaults
        // decide which values are bound as NULL and which NULL columns get which default when
        // read.
        env = otherEnv;
    }

    /**
     * Returns the pure select statement of this view
     */
    public static String getPureSelectStatement() {
        // Returns only the column list and FROM clause, without the WHERE or ORDER BY that the
        // select methods append.
        return SELECT;
    }

    /**
     * This method selects RM1_RESOURCE_HISTORY table records
     *
     * @return array of RMResourceDBViewData
     */
    public RMResourceDBViewData[] selectResourceHistory(IToolkitContext context, Connection con, RMEntityIdInfoExt rmEntityIdInfo, int[] periodKeys) throws  SQLException,ACMException,ACMException{
        
        // The DVM toolkit exists only when a context is given. Here it only supplies the fetch
        // size, so a null context leaves the driver's default fetch size.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
        /** The select statement*/
        String selectResourceHistoryStatement = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY ";
        // Keys "1" to "4" record which placeholder groups were written into the SQL, so binding
        // can follow the same order. "1" to "3" are always set. "4" is set only when periodKeys
        // has at least one element.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        // Placeholders 1 to 3 take the partition type id (RESOURCE_TYPE_KEY), the partition id
        // (RESOURCE_VALUE_KEY) and the entity id (RESOURCE_ID). This is the same mapping the
        // insert uses at positions 15, 16 and 4.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE  RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY =? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY = ? AND RM1_RESOURCE_HISTORY.RESOURCE_ID=? AND RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY in (").toString() ;
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        // Writes one placeholder per period key, comma separated. Example: periodKeys {3, 4} gives
        // "in (?  , ? )", and binding then runs psIndex 1 to 5. With null or empty periodKeys
        // NULL is written inside the parentheses, so no row matches.
        if (periodKeys != null) {
            for (int periodIndex = 0;periodIndex < periodKeys.length; periodIndex++) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("? ").toString();
                dynamicParams.put("4", Boolean.TRUE);
                if (periodIndex < periodKeys.length -1) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                }
            }
        }
        

        // Closes the IN list. Newest history rows come first because of the descending
        // RESOURCE_HISTORY_ID order.
        nonPureStatement = new StringBuffer().append(nonPureStatement).append(dynamicParams.get("4") == null ? "NULL" : "").append(") ORDER BY RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID DESC").toString();
        selectResourceHistoryStatement =  new StringBuffer().append(selectResourceHistoryStatement).append(nonPureStatement).toString();
        /** The prepared statement used for the select respectivly*/
        PreparedStatement ps = null;

        /** The fetched result sets */
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {

            // With no connection passed, context must be non-null, because getConnection reads its
            // user key. A connection obtained here is closed in the finally block. A connection
            // passed by the caller is never closed here.
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
            // The statement text changes with the number of period keys, so it is prepared on
            // every call rather than kept.
            ps = con.prepareStatement(selectResourceHistoryStatement);
            if (tk != null) {
            	ps.setFetchSize(tk.getFetchSize());
            }
            // psIndex must advance in the same order as the placeholders were appended above.
            // Swapping any of these blocks would bind values to the wrong columns.
            int psIndex=1;
            if (dynamicParams.get("1") != null) {
                // A key equal to the env default int is bound as SQL NULL. Under SQL three-valued
                // logic "= NULL" is never true, so a default key makes the query return no rows.
                if (rmEntityIdInfo.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionTypeId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionTypeId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("2") != null) {
                if (rmEntityIdInfo.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null) {
                if (rmEntityIdInfo.getEntityId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getEntityId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getEntityId()).append(",").toString());
                }
                psIndex++;
            }
            // Each period key takes the next position. With keys {3, env default}, positions 4 and
            // 5 get 3 and NULL, and the NULL entry matches nothing inside IN.
            if (periodKeys != null) {
                for (int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
                    if (dynamicParams.get("4") != null) {
                        if (periodKeys[arrayIndex] == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, periodKeys[arrayIndex]);
                            dynamicBindValues.append(new StringBuffer().append(periodKeys[arrayIndex]).append(",").toString());
                        }
                        psIndex++;
                    }
                }
            }
            // Each bound value was logged with a trailing comma. The last comma is replaced by a
            // space, so "7,12,3," is traced as "7,12,3 ".
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1,
                                            ' ');
                if (debugMode) {
                    // The trace prints SELECT followed by the WHERE part, which is the same text
                    // as the executed statement, because the local statement begins with that
                    // constant and a space.
                    env.trace(new StringBuffer().append("Method selectResourceHistory: " + SELECT + " " + nonPureStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                                        
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method selectResourceHistory: " + SELECT + " " + nonPureStatement).append("").toString());
                }
            }
            rSet = ps.executeQuery();
 
            // readResultSet drains the cursor, so the result holds every matching row in
            // RESOURCE_HISTORY_ID descending order. It is an empty array, never null, when nothing
            // matches.
            RMResourceDBViewData[] result= readResultSet(rSet);
            if (debugMode) {
                env.trace(new StringBuffer().append("Method selectResourceHistory: ").append(result.length).append(" row(s) selected").toString());
            }
			
			// The post-select exit point runs only when a context exists. It receives the whole
			// result array before it is returned.
			if (context != null) {
				/*
				 * Customization of the 
				 * dbPostSelect&lt;ViewName&gt; or dbPostSelect&lt;ViewName&gt;List exit point
				 */
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder
						.getFactory(context.getUserKey())
						.createToolkit(context);
				if (epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRMResourceDBViewDataList",
	                    new Object[] { result });
			}
            return result;
        } finally {
            // Result set, then statement, then any connection opened here are closed in reverse
            // order of opening. This runs whether the query succeeded or threw.
            if (rSet != null)
                rSet.close();
            if (ps != null)
                ps.close();
            if (implicitConnectionHandling && con != null) {

                con.close();
            }
        }
    }
    /**
     * This method selects counts RMResourceDBViewData occurrence in RM1_RESOURCE_HISTORY table
     *
     * @return long specifing number of matching entries
     */
    public long selectResourceHistoryCount(IToolkitContext context, Connection con, RMEntityIdInfoExt rmEntityIdInfo, int[] periodKeys) throws   SQLException,ACMException,ACMException{
        
        /** The select statement*/
        String selectResourceHistoryStatement = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY ";
        // Builds exactly the same statement as selectResourceHistory, so the count always agrees
        // with the number of rows that method would return for the same arguments.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE  RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY =? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY = ? AND RM1_RESOURCE_HISTORY.RESOURCE_ID=? AND RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY in (").toString() ;
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        if (periodKeys != null) {
            for (int periodIndex = 0;periodIndex < periodKeys.length; periodIndex++) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("? ").toString();
                dynamicParams.put("4", Boolean.TRUE);
                if (periodIndex < periodKeys.length -1) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                }
            }
        }
        

        nonPureStatement = new StringBuffer().append(nonPureStatement).append(dynamicParams.get("4") == null ? "NULL" : "").append(") ORDER BY RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID DESC").toString();
        selectResourceHistoryStatement =  new StringBuffer().append(selectResourceHistoryStatement).append(nonPureStatement).toString();
        /** The prepared statement used for the counting operation */
        PreparedStatement ps = null;

        /** The result set */
        ResultSet countResult = null;

        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
            /** Preparing actual prepared statement wrapping the original one */
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(replaceCountPure(selectResourceHistoryStatement)).append(")").toString());

            // Binding here is a copy of the select method's binding, and must stay in step with
            // the placeholders built above.
            int psIndex=1;
            if (dynamicParams.get("1") != null) {
                if (rmEntityIdInfo.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionTypeId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionTypeId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("2") != null) {
                if (rmEntityIdInfo.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null) {
                if (rmEntityIdInfo.getEntityId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getEntityId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getEntityId()).append(",").toString());
                }
                psIndex++;
            }
            if (periodKeys != null) {
                for (int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
                    if (dynamicParams.get("4") != null) {
                        if (periodKeys[arrayIndex] == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, periodKeys[arrayIndex]);
                            dynamicBindValues.append(new StringBuffer().append(periodKeys[arrayIndex]).append(",").toString());
                        }
                        psIndex++;
                    }
                }
            }
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1,
                                            ' ');
                if (debugMode) {
                    // The trace rebuilds the count text from the SELECT constant and the WHERE
                    // part, not from the executed string. The two match because the statement
                    // starts with SELECT.
                    env.trace(new StringBuffer().append("Method selectResourceHistoryCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method selectResourceHistoryCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")").toString());
                }
            }
            /** Executes and fetches the next row of the result set*/
            countResult = ps.executeQuery();
            // An aggregate COUNT with no GROUP BY always yields exactly one row, so next() is not
            // checked. getLong(1) is 0 when nothing matches.
            countResult.next();
            /** The final count */
            return countResult.getLong(1);
        } finally {
            if (countResult != null)
                countResult.close();
            if (ps != null)
                ps.close();
            if (implicitConnectionHandling && con != null) {

                con.close();
            }
        }
    }

    /**
     * This method selects the last RM1_RESOURCE_HISTORY table records with date if such exists before.
     *
     * @return returns RMResourceDBViewData
     */
    public RMResourceDBViewData selectLastResourceHistoryByDate(IToolkitContext context, Connection con, RMEntityIdInfoExt rmEntityIdInfo, Date backDateAct) throws  SQLException,ACMException,ACMException{
        
        // The toolkit is created here but only used for exit points through the context. This
        // method does not set a fetch size.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
        /** The select statement*/
        String selectLastResourceHistoryByDateStatement = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY WHERE  RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY =? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY = ? AND RM1_RESOURCE_HISTORY.RESOURCE_ID=? AND RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE<=? ORDER BY RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID DESC";
        
        /** The prepared statement used for the select respectivly*/
        PreparedStatement ps = null;

        /** The fetched result sets */
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
        
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
            ps = con.prepareStatement(selectLastResourceHistoryByDateStatement);
            // The placeholder positions are fixed because this WHERE clause has exactly four
            // placeholders: type key, value key, resource id and LAST_ACTIVITY_DATE upper bound.
            if (rmEntityIdInfo.getPartitionTypeId() == env.getDefaultInt()) {
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, rmEntityIdInfo.getPartitionTypeId());
            }
            if (rmEntityIdInfo.getPartitionId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            } else {
                ps.setInt(2, rmEntityIdInfo.getPartitionId());
            }
            if (rmEntityIdInfo.getEntityId() == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            } else {
                ps.setInt(3, rmEntityIdInfo.getEntityId());
            }
            // A null date or the env default date binds NULL. "LAST_ACTIVITY_DATE <= NULL" is
            // never true, so no row is returned. Otherwise the millisecond time is bound as a
            // Timestamp.
            if (backDateAct != null && !backDateAct.equals(env.getDefaultDate()) ) {
                ps.setTimestamp(4, new java.sql.Timestamp(backDateAct.getTime()));
            } else {
                ps.setNull(4, Types.TIMESTAMP);
            }

            if (debugMode) {
                env.trace(new StringBuffer().append("Method selectLastResourceHistoryByDate: ").append(selectLastResourceHistoryByDateStatement).append("    bind => [").append(rmEntityIdInfo.getPartitionTypeId()).append(", ").append(rmEntityIdInfo.getPartitionId()).append(", ").append(rmEntityIdInfo.getEntityId()).append(", ").append(backDateAct).append("]").toString());
            }
            /** Executes and fetches the next row of the result set*/
            rSet = ps.executeQuery();
            /** The single result */
            RMResourceDBViewData result = readSingleResultSet(rSet);
            // Only the first row is read. Because rows come in descending RESOURCE_HISTORY_ID
            // order, that is the row with the highest id among those with LAST_ACTIVITY_DATE at or
            // before backDateAct. The result is null when none exists.
            if (debugMode) {
                env.trace(new StringBuffer().append("Method selectLastResourceHistoryByDate: ").append(result != null ? 1 : 0).append(" row(s) selected").toString());
            }

			
			// The single-row exit point receives the row, or null when nothing matched.
			if (context != null) {
				/*
				 * Customization of the 
				 * dbPostSelect&lt;ViewName&gt; or dbPostSelect&lt;ViewName&gt;List exit point
				 */
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder
						.getFactory(context.getUserKey())
						.createToolkit(context);
				if (epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRMResourceDBViewData",
	                    new Object[] { result });
			}
            return result;
        } finally {
            if (rSet != null)
                rSet.close();
            if (ps != null)
                ps.close();
            if (implicitConnectionHandling && con != null) {

                con.close();
            }
        }
    }
    /**
     * This method selects counts RMResourceDBViewData occurrence in RM1_RESOURCE_HISTORY table
     *
     * @return long specifing number of matching entries
     */
    public long selectLastResourceHistoryByDateCount(IToolkitContext context, Connection con, RMEntityIdInfoExt rmEntityIdInfo, Date backDateAct) throws   SQLException,ACMException,ACMException{
        
        /** The select statement*/
        String selectLastResourceHistoryByDateStatement = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY WHERE  RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY =? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY = ? AND RM1_RESOURCE_HISTORY.RESOURCE_ID=? AND RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE<=? ORDER BY RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID DESC";

                /** The prepared statement used for the counting operation */
        PreparedStatement ps = null;

        /** The result set */
        ResultSet countResult = null;

        // Counts all rows up to the date, not just the latest one. It can return more than 1 even
        // though selectLastResourceHistoryByDate returns at most one row.
        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
            /** Preparing actual prepared statement wrapping the original one */
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(replaceCountPure(selectLastResourceHistoryByDateStatement)).append(")").toString());

            // This repeats the fixed four-position binding of selectLastResourceHistoryByDate. The
            // count query keeps the inner placeholders in the same order.
            if (rmEntityIdInfo.getPartitionTypeId() == env.getDefaultInt()) {
                ps.setNull(1, Types.INTEGER);
            } else {
                ps.setInt(1, rmEntityIdInfo.getPartitionTypeId());
            }
            if (rmEntityIdInfo.getPartitionId() == env.getDefaultInt()) {
                ps.setNull(2, Types.INTEGER);
            } else {
                ps.setInt(2, rmEntityIdInfo.getPartitionId());
            }
            if (rmEntityIdInfo.getEntityId() == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            } else {
                ps.setInt(3, rmEntityIdInfo.getEntityId());
            }
            if (backDateAct != null && !backDateAct.equals(env.getDefaultDate()) ) {
                ps.setTimestamp(4, new java.sql.Timestamp(backDateAct.getTime()));
            } else {
                ps.setNull(4, Types.TIMESTAMP);
            }

            if (debugMode) {
                // The trace shows the rewritten inner statement, with the column list replaced by
                // the SELECT_NO_FIELDS text.
                env.trace(new StringBuffer().append("Method selectLastResourceHistoryByDateCount: SELECT COUNT(1) FROM (").append(replaceCountPure(selectLastResourceHistoryByDateStatement)).append(")    bind => [").append(rmEntityIdInfo.getPartitionTypeId()).append(", ").append(rmEntityIdInfo.getPartitionId()).append(", ").append(rmEntityIdInfo.getEntityId()).append(", ").append(backDateAct).append("]").toString());
            }
            /** Executes and fetches the next row of the result set*/
            countResult = ps.executeQuery();
            countResult.next();
            /** The final count */
            return countResult.getLong(1);
        } finally {
            if (countResult != null)
                countResult.close();
            if (ps != null)
                ps.close();
            if (implicitConnectionHandling && con != null) {

                con.close();
            }
        }
    }

    /**
     * This method inserts a new RM1_RESOURCE_HISTORY table record
     *
     * @return int number of rows were inserted
     */
    public int insertResourceHistory(IToolkitContext context, Connection con, RMResourceDBViewData data) throws  SQLException,ACMException,ACMException{
        
        // The toolkit decides whether the insert is queued, and supplies the fallback operator id
        // in populateControlFields.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // The pre-insert exit point runs before the queue check, so it fires for queued inserts as
        // well as direct ones.
        if (context != null) {
        	/*
        	 * Customization of the
        	 *  dbPreInsert&lt;ViewName&gt; or dbPreInsert&lt;ViewName&gt;Batch exit point
        	 */
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder
					.getFactory(context.getUserKey())
					.createToolkit(context);
			if (epToolkit != null)
				epToolkit.callCustomization("dbPreInsertRMResourceDBViewData", new Object[] { data } );
		}
        
        // In array processing the row is not written now. The toolkit stores the params, this
        // instance and the reflective Method, and later calls insertResourceHistoryProcessing2
        // with a list of the queued params.
        if (tk != null && tk.isInArrayProcessing()) {
        	// Boolean.FALSE marks params[1] as a single row. insertResourceHistoryProcessing2 uses
        	// this flag to choose how to cast it.
        	Object[] params = new Object[]{Boolean.FALSE, data};
        	tk.accumulateStatement("RMResourceHistoryDBView", params, this, getArrayProcessingMethod("insertResourceHistoryProcessing2", false), RMResourceHistoryDBView.INSERT_RM1_RESOURCE_HISTORY);
        	// A queued insert returns -1 instead of a row count, so callers must not treat the
        	// return value as the number of rows inserted.
        	return RMResourceHistoryDBView.ARRAY_PROCESSING_ACCUMULATED;
        }

        /** The prepared statement used for the insert*/
        PreparedStatement ps = null;
        boolean implicitConnectionHandling= false;

        try {

            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            /** The actual prepared statement */
            ps = con.prepareStatement(INSERT_RM1_RESOURCE_HISTORY);
            
            // Binding order matters: the 16 data columns are bound first, and then the control
            // fields start at 16+1.
            populateRm1ResourceHistoryPrepareStatement(ps, data);
            // The returned string only lists the bound control values for the trace. The binding
            // itself is done on ps.
            String controlFieldsValues = populateControlFields(tk, ps, data, 16);
            if (debugMode) {
                env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(INSERT_RM1_RESOURCE_HISTORY).append("    bind => [").append(data.getStatusInfoExt().getActivity()).append(", ").append(data.getStatusInfoExt().getStatus()).append(", ").append(data.getCategoryIndexInfoExt().getCategoryIndex()).append(", ").append(data.getRMEntityIdInfoExt().getEntityId()).append(", ").append(data.getRMEntityIdInfoExt().getTypeId()).append(", ").append(data.getRMEntityIdInfoExt().getValue()).append(", ").append(ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId())).append(", ").append(data.getParentId().getTypeId()).append(", ").append(data.getParentId().getValue()).append(", ").append(data.getParentId().getEntityId()).append(", ").append(data.getStatusInfoExt().getLastActivityDate()).append(", ").append(data.getStatusInfoExt().getStatusIssueDate()).append(", ").append(ViewServices.getRm1ResourceHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate())).append(", ").append(data.getStatusInfoExt().getEndStatusReqId()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionId()).append(", ").append(controlFieldsValues).append("]").toString());
            }

            // executeUpdate returns the driver's row count, normally 1 for this single-row INSERT
            // ... VALUES.
            int result = ps.executeUpdate();

            if (debugMode) {
                env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(result).append(" row(s) were changed using executeUpdate").toString());
            }

            return result;
        } finally {
            if (ps != null)
                ps.close();
            
            if (implicitConnectionHandling && con != null) {
            	con.close();
            }
        }
    }

    /**
     * Executes the accumulated insertResourceHistory operations as one batch
     */
    public void insertResourceHistoryProcessing2(IToolkitContext context, Connection con, List paramList, String sqlStatement) throws  SQLException,ACMException,ACMException{

        // Invoked through reflection with the accumulated param list. sqlStatement is only printed
        // in traces; the statement that runs is always INSERT_RM1_RESOURCE_HISTORY.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // A null list returns before any connection or statement is opened.
        if (paramList == null) {
            return;
        }

        /** The prepared statement used for the insert*/
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            /** The actual prepared statement */
            ps = con.prepareStatement(INSERT_RM1_RESOURCE_HISTORY);

            // Every queued entry, single row or array, is added to one JDBC batch on one prepared
            // statement and executed once at the end.
            ListIterator iter = paramList.listIterator();
            while (iter.hasNext()) {
                Object[] params = (Object[]) iter.next();
                /* params[0] tells whether params[1] holds an array of rows or a single row */
                if (((Boolean) params[0]).booleanValue()) {
                    // A TRUE flag means params[1] is the array queued by the array
                    // insertResourceHistory. Each element becomes its own batch entry.
                    RMResourceDBViewData[] data = (RMResourceDBViewData[]) params[1];
                    for (int i = 0; i < data.length; i++) {
                        populateRm1ResourceHistoryPrepareStatement(ps, data[i]);
                        String controlFieldsValues = populateControlFields(tk, ps, data[i], 16);
                        if (debugMode) {
                            env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(sqlStatement).append("    bind => [").append(data[i].getStatusInfoExt().getActivity()).append(", ").append(data[i].getStatusInfoExt().getStatus()).append(", ").append(data[i].getCategoryIndexInfoExt().getCategoryIndex()).append(", ").append(data[i].getRMEntityIdInfoExt().getEntityId()).append(", ").append(data[i].getRMEntityIdInfoExt().getTypeId()).append(", ").append(data[i].getRMEntityIdInfoExt().getValue()).append(", ").append(ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId())).append(", ").append(data[i].getParentId().getTypeId()).append(", ").append(data[i].getParentId().getValue()).append(", ").append(data[i].getParentId().getEntityId()).append(", ").append(data[i].getStatusInfoExt().getLastActivityDate()).append(", ").append(data[i].getStatusInfoExt().getStatusIssueDate()).append(", ").append(ViewServices.getRm1ResourceHistoryPeriodKey(data[i].getStatusInfoExt().getStatusIssueDate())).append(", ").append(data[i].getStatusInfoExt().getEndStatusReqId()).append(", ").append(data[i].getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(data[i].getRMEntityIdInfoExt().getPartitionId()).append(", ").append(data[i].getUpdateStamp()).append(", ").append(data[i].getOperatorID()).append(", ").append(controlFieldsValues).append("]").toString());
                        }
                        // addBatch copies the current bindings into the batch. The next element
                        // then rebinds every position, so no value carries over from the previous
                        // row.
                        ps.addBatch();
                    }
                    // Skips the single-row handling below, which would otherwise cast the array to
                    // a single row.
                    continue;
                }
                // A FALSE flag means params[1] is the single row queued by the single-row
                // insertResourceHistory.
                RMResourceDBViewData data = (RMResourceDBViewData) params[1];
                populateRm1ResourceHistoryPrepareStatement(ps, data);
                String controlFieldsValues = populateControlFields(tk, ps, data, 16);
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(sqlStatement).append("    bind => [").append(data.getStatusInfoExt().getActivity()).append(", ").append(data.getStatusInfoExt().getStatus()).append(", ").append(data.getCategoryIndexInfoExt().getCategoryIndex()).append(", ").append(data.getRMEntityIdInfoExt().getEntityId()).append(", ").append(data.getRMEntityIdInfoExt().getTypeId()).append(", ").append(data.getRMEntityIdInfoExt().getValue()).append(", ").append(ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId())).append(", ").append(data.getParentId().getTypeId()).append(", ").append(data.getParentId().getValue()).append(", ").append(data.getParentId().getEntityId()).append(", ").append(data.getStatusInfoExt().getLastActivityDate()).append(", ").append(data.getStatusInfoExt().getStatusIssueDate()).append(", ").append(ViewServices.getRm1ResourceHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate())).append(", ").append(data.getStatusInfoExt().getEndStatusReqId()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionId()).append(", ").append(controlFieldsValues).append("]").toString());
                }
                ps.addBatch();
            }

            // The per-entry counts from executeBatch are traced but not returned. A failure
            // surfaces as the SQLException or BatchUpdateException thrown by the driver.
            int[] result = ps.executeBatch();
            if (debugMode) {
                env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(result.length).append(" operations were invoked using executeBatch").toString());
            }
        } finally {
            if (ps != null)
                ps.close();

            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }


    /**
     * This method inserts a new RMResourceDBViewData occurrences in RM1_RESOURCE_HISTORY table
     *
     * @return int[] specifing number of modified(inserted) entries for each operation
     */
    public int[] insertResourceHistory(IToolkitContext context, Connection con, RMResourceDBViewData[] data) throws BatchUpdateException, SQLException,ACMException,ACMException {
   
        // The toolkit is null without a context. In that case the insert always runs directly, and
        // the operator id falls back to 0 or to the row's own value.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
		if (context != null) {
			/*
			 * Customization of the 
			 * dbPreInsert&lt;ViewName&gt; or dbPreInsert&lt;ViewName&gt;Batch exit point
			 */
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder
					.getFactory(context.getUserKey())
					.createToolkit(context);
			if (epToolkit != null)
				epToolkit.callCustomization("dbPreInsertRMResourceDBViewDataBatch", new Object[] { data } );
		}

        // The whole array is queued as one entry. Its rows are expanded into batch entries only
        // when the processing method runs.
        if (tk != null && tk.isInArrayProcessing()) {
        	Object[] params = new Object[]{Boolean.TRUE, data};
        	tk.accumulateStatement("RMResourceHistoryDBView", params, this, getArrayProcessingMethod("insertResourceHistoryProcessing2", false), RMResourceHistoryDBView.INSERT_RM1_RESOURCE_HISTORY);
        	// A one-element array holding -1 signals a queued insert, not one count per row.
        	return new int[]{RMResourceHistoryDBView.ARRAY_PROCESSING_ACCUMULATED};
        }
        
        /** The prepared statement used for the insert*/
        PreparedStatement ps = null;
 	    boolean implicitConnectionHandling = false;

		try {
			if(con==null){
				implicitConnectionHandling=true;
				con = getConnection(context,con);
            }
			
			/** The actual prepared statement */
			ps = con.prepareStatement(INSERT_RM1_RESOURCE_HISTORY);
			
            // data must be non-null, since its length sizes the loop. An empty array still
            // prepares the statement and executes an empty batch.
            int[] result = new int[data.length];
            String controlFieldsValues;
			for (int i = 0; i < result.length; i++) {
                populateRm1ResourceHistoryPrepareStatement(ps, data[i]);
                controlFieldsValues = populateControlFields(tk, ps, data[i], 16);
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(INSERT_RM1_RESOURCE_HISTORY).append("    bind => [").append(data[i].getStatusInfoExt().getActivity()).append(", ").append(data[i].getStatusInfoExt().getStatus()).append(", ").append(data[i].getCategoryIndexInfoExt().getCategoryIndex()).append(", ").append(data[i].getRMEntityIdInfoExt().getEntityId()).append(", ").append(data[i].getRMEntityIdInfoExt().getTypeId()).append(", ").append(data[i].getRMEntityIdInfoExt().getValue()).append(", ").append(ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId())).append(", ").append(data[i].getParentId().getTypeId()).append(", ").append(data[i].getParentId().getValue()).append(", ").append(data[i].getParentId().getEntityId()).append(", ").append(data[i].getStatusInfoExt().getLastActivityDate()).append(", ").append(data[i].getStatusInfoExt().getStatusIssueDate()).append(", ").append(ViewServices.getRm1ResourceHistoryPeriodKey(data[i].getStatusInfoExt().getStatusIssueDate())).append(", ").append(data[i].getStatusInfoExt().getEndStatusReqId()).append(", ").append(data[i].getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(data[i].getRMEntityIdInfoExt().getPartitionId()).append(", ").append(data[i].getUpdateStamp()).append(", ").append(data[i].getOperatorID()).append(", ").append(controlFieldsValues).append("]").toString());
                }
                ps.addBatch();
            }
			
            // The array allocated above only gives the loop its bound. The driver's per-row counts
            // replace it here.
            result = ps.executeBatch(); 
			if (debugMode) {
                env.trace(new StringBuffer().append("Method insertResourceHistory: ").append(result.length).append(" operations were invoked using executeBatch").toString());
            }
			return result;
			
		} finally {
			if (ps != null)
				ps.close();
            
			if(implicitConnectionHandling && con!=null){
					con.close();
			}
		}
    
    }


    /**
     * Selects array of RMResourceDBViewData  from RM1_RESOURCE_HISTORY table
     *
     * @return RMResourceDBViewData[]
     */
    public RMResourceDBViewData[] selectResourceHistoryByValue(IToolkitContext context, Connection con, RMEntityIdInfoExt rmEntityIdInfo, int[] periodKeys) throws   SQLException,ACMException,ACMException{
        
        // Differs from selectResourceHistory only in the third condition. It matches the
        // RESOURCE_VALUE string instead of the numeric RESOURCE_ID.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
        /** The select statement*/
        String selectResourceHistoryByValueStatement = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY ";
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE  RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY =? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY = ? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE=? AND RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY in (").toString() ;
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        if (periodKeys != null) {
            for (int periodIndex = 0;periodIndex < periodKeys.length; periodIndex++) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("? ").toString();
                dynamicParams.put("4", Boolean.TRUE);
                if (periodIndex < periodKeys.length -1) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                }
            }
        }
        

        nonPureStatement = new StringBuffer().append(nonPureStatement).append(dynamicParams.get("4") == null ? "NULL" : "").append(") ORDER BY RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID DESC").toString();
        selectResourceHistoryByValueStatement =  new StringBuffer().append(selectResourceHistoryByValueStatement).append(nonPureStatement).toString();
        /** The prepared statement used for the select respectivly*/
        PreparedStatement ps = null;

        /** The fetched result sets */
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
            ps = con.prepareStatement(selectResourceHistoryByValueStatement);
            if (tk != null) {
            	ps.setFetchSize(tk.getFetchSize());
            }
            int psIndex=1;
            if (dynamicParams.get("1") != null) {
                if (rmEntityIdInfo.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionTypeId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionTypeId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("2") != null) {
                if (rmEntityIdInfo.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null) {
                // A null value or the env default string is bound as VARCHAR NULL, which makes
                // "RESOURCE_VALUE = NULL" false, so no rows are returned.
                if (rmEntityIdInfo.getValue() == null || rmEntityIdInfo.getValue().equals(env.getDefaultString())) {
                    ps.setNull(psIndex, Types.VARCHAR);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setString(psIndex, rmEntityIdInfo.getValue());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getValue()).append(",").toString());
                }
                psIndex++;
            }
            if (periodKeys != null) {
                for (int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
                    if (dynamicParams.get("4") != null) {
                        if (periodKeys[arrayIndex] == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, periodKeys[arrayIndex]);
                            dynamicBindValues.append(new StringBuffer().append(periodKeys[arrayIndex]).append(",").toString());
                        }
                        psIndex++;
                    }
                }
            }
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1,
                                            ' ');
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method selectResourceHistoryByValue: " + SELECT + " " + nonPureStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method selectResourceHistoryByValue: " + SELECT + " " + nonPureStatement).append("").toString());
                }
            }
            rSet = ps.executeQuery();
            // Each row passes through readSingleResultSet, so NULL columns arrive as env defaults,
            // not as nulls or zeros.
            RMResourceDBViewData[] result = readResultSet(rSet);
            if (debugMode) {
                env.trace(new StringBuffer().append("Method selectResourceHistoryByValue: ").append(result.length).append(" row(s) selected").toString());
            }

			
			if (context != null) {
				/*
				 * Customization of the 
				 * dbPostSelect&lt;ViewName&gt; or dbPostSelect&lt;ViewName&gt;List exit point
				 */
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder
						.getFactory(context.getUserKey())
						.createToolkit(context);
				if (epToolkit != null)
					epToolkit.callCustomization("dbPostSelectRMResourceDBViewDataList",
	                    new Object[] { result });
			}
            return result;
        } finally {
            if (rSet != null)
                rSet.close();
            if (ps != null)
                ps.close();
            if (implicitConnectionHandling && con != null) {

                con.close();
            }
        }
    }
    /**
     * This method selects counts RMResourceDBViewData occurrence in RM1_RESOURCE_HISTORY table
     *
     * @return long specifing number of matching entries
     */
    public long selectResourceHistoryByValueCount(IToolkitContext context, Connection con, RMEntityIdInfoExt rmEntityIdInfo, int[] periodKeys) throws   SQLException,ACMException,ACMException{
        
        /** The select statement*/
        String selectResourceHistoryByValueStatement = "SELECT RM1_RESOURCE_HISTORY.LAST_ACTIVITY_NAME, RM1_RESOURCE_HISTORY.RESOURCE_STATUS, RM1_RESOURCE_HISTORY.CATEGORY_INDEX, RM1_RESOURCE_HISTORY.RESOURCE_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_POOL_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE, RM1_RESOURCE_HISTORY.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_DATE, RM1_RESOURCE_HISTORY.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY, RM1_RESOURCE_HISTORY.END_STATUS_REQ_ID, RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY, RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY, (SELECT RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE WHERE RM_PACKAGE_TYPE.RPT_ID = RM1_RESOURCE_HISTORY.RESOURCE_PARENT_TYPE_ID), RM1_RESOURCE_HISTORY.SYS_UPDATE_DATE, RM1_RESOURCE_HISTORY.SYS_CREATION_DATE, RM1_RESOURCE_HISTORY.DL_SERVICE_CODE, RM1_RESOURCE_HISTORY.APPLICATION_ID, RM1_RESOURCE_HISTORY.DL_UPDATE_STAMP, RM1_RESOURCE_HISTORY.OPERATOR_ID FROM RM1_RESOURCE_HISTORY ";
        // This statement must stay identical to the one in selectResourceHistoryByValue, so the
        // count agrees with that method's row count.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = new StringBuffer().append(nonPureStatement).append("WHERE  RM1_RESOURCE_HISTORY.RESOURCE_TYPE_KEY =? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE_KEY = ? AND RM1_RESOURCE_HISTORY.RESOURCE_VALUE=? AND RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_PERIOD_KEY in (").toString() ;
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        if (periodKeys != null) {
            for (int periodIndex = 0;periodIndex < periodKeys.length; periodIndex++) {
                nonPureStatement = new StringBuffer().append(nonPureStatement).append("? ").toString();
                dynamicParams.put("4", Boolean.TRUE);
                if (periodIndex < periodKeys.length -1) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
                }
            }
        }
        

        nonPureStatement = new StringBuffer().append(nonPureStatement).append(dynamicParams.get("4") == null ? "NULL" : "").append(") ORDER BY RM1_RESOURCE_HISTORY.RESOURCE_HISTORY_ID DESC").toString();
        selectResourceHistoryByValueStatement =  new StringBuffer().append(selectResourceHistoryByValueStatement).append(nonPureStatement).toString();
        /** The prepared statement used for the counting operation */
        PreparedStatement ps = null;

        /** The result set */
        ResultSet countResult = null;

        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
            /** Preparing actual prepared statement wrapping the original one */
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(replaceCountPure(selectResourceHistoryByValueStatement)).append(")").toString());

            // The binding order follows the placeholders: type key, value key, the RESOURCE_VALUE
            // string, then one position for each period key.
            int psIndex=1;
            if (dynamicParams.get("1") != null) {
                if (rmEntityIdInfo.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionTypeId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionTypeId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("2") != null) {
                if (rmEntityIdInfo.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, rmEntityIdInfo.getPartitionId());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getPartitionId()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null) {
                if (rmEntityIdInfo.getValue() == null || rmEntityIdInfo.getValue().equals(env.getDefaultString())) {
                    ps.setNull(psIndex, Types.VARCHAR);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setString(psIndex, rmEntityIdInfo.getValue());
                    dynamicBindValues.append(new StringBuffer().append(rmEntityIdInfo.getValue()).append(",").toString());
                }
                psIndex++;
            }
            if (periodKeys != null) {
                for (int arrayIndex =0; arrayIndex < periodKeys.length; arrayIndex++) {
                    if (dynamicParams.get("4") != null) {
                        if (periodKeys[arrayIndex] == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, periodKeys[arrayIndex]);
                            dynamicBindValues.append(new StringBuffer().append(periodKeys[arrayIndex]).append(",").toString());
                        }
                        psIndex++;
                    }
                }
            }
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1,
                                            ' ');
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method selectResourceHistoryByValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method selectResourceHistoryByValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")").toString());
                }
            }
            /** Executes and fetches the next row of the result set*/
            countResult = ps.executeQuery();
            countResult.next();
            /** The final count */
            return countResult.getLong(1);
        } finally {
            if (countResult != null)
                countResult.close();
            if (ps != null)
                ps.close();
            if (implicitConnectionHandling && con != null) {

                con.close();
            }
        }
    }

    /**
     * This method is used to iterate through a resultset and build an array
     * of. You will usually invoke this statement from a select method. If you
     * wish to read a single record please see readSingleResultSet().
     *
     * @param rSet The select's result
     *
     * @return An array containing the handled rs entities.
     */
    private RMResourceDBViewData[] readResultSet(ResultSet rSet) throws  SQLException,ACMException{
        // Rows are collected until readSingleResultSet returns null at the end of the cursor. The
        // Vector is then copied into an array of exactly that size.
        Vector v = new Vector();
        RMResourceDBViewData row = null;
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        RMResourceDBViewData[] list = new RMResourceDBViewData[v.size()];
        v.copyInto(list);
        return list;

    }

    /**
     * This method reads the next entry from a result set if possible.
     *
     * @param rSet Results after a query execution.
     *
     * @return The retrieved result is configured into a DBViewData
     * if more entries can be read. Null otherwise.
     *
     * @see RMResourceDBViewData
     */
    protected RMResourceDBViewData readSingleResultSet(ResultSet rSet) throws  SQLException,ACMException{
        /** The next row or null if no more entries */
        if (!rSet.next()) {
            // A null return both marks the end of the data for readResultSet and means no row was
            // found for single-row callers.
            return null;
        }
        /** Used for possible nulls in the data base */
        String text = null;
        /** New row entity to be returned as the current result */
        RMResourceDBViewData row = new RMResourceDBViewData();
        // Each column is read by position, matching the order in SELECT. Each SQL NULL is replaced
        // with the env default of its type, and populateRm1ResourceHistoryPrepareStatement turns
        // those defaults back into NULL when writing.
        text = rSet.getString(1);
        if (rSet.wasNull())
            row.getStatusInfoExt().setActivity(env.getDefaultString());
        else {
            row.getStatusInfoExt().setActivity(text);
        }
        text = rSet.getString(2);
        if (rSet.wasNull())
            row.getStatusInfoExt().setStatus(env.getDefaultString());
        else {
            row.getStatusInfoExt().setStatus(text);
        }
        // JDBC getInt returns 0 for SQL NULL, so the value is set first and then replaced with the
        // default when wasNull reports NULL. Without this check a NULL would read as a real 0.
        row.getCategoryIndexInfoExt().setCategoryIndex(rSet.getInt(3));
        if (rSet.wasNull())
            row.getCategoryIndexInfoExt().setCategoryIndex(env.getDefaultInt());
        row.getRMEntityIdInfoExt().setEntityId(rSet.getInt(4));
        if (rSet.wasNull())
            row.getRMEntityIdInfoExt().setEntityId(env.getDefaultInt());
        row.getRMEntityIdInfoExt().setTypeId(rSet.getInt(5));
        if (rSet.wasNull())
            row.getRMEntityIdInfoExt().setTypeId(env.getDefaultInt());
        text = rSet.getString(6);
        if (rSet.wasNull())
            row.getRMEntityIdInfoExt().setValue(env.getDefaultString());
        else {
            row.getRMEntityIdInfoExt().setValue(text);
        }
        // The stored pool id is converted by ViewServices into the data-type pool id. A NULL
        // column is first turned into the default int and then converted too.
        int poolId =  rSet.getInt(7);
        if (rSet.wasNull())
            poolId = env.getDefaultInt();
        row.getRMEntityIdInfoExt().setPoolId(ViewServices.getDataTypePoolIdFromDataBasePoolId(poolId));
        row.getParentId().setTypeId(rSet.getInt(8));
        if (rSet.wasNull())
            row.getParentId().setTypeId(env.getDefaultInt());
        text = rSet.getString(9);
        if (rSet.wasNull())
            row.getParentId().setValue(env.getDefaultString());
        else {
            row.getParentId().setValue(text);
        }
        row.getParentId().setEntityId(rSet.getInt(10));
        if (rSet.wasNull())
            row.getParentId().setEntityId(env.getDefaultInt());
        row.getStatusInfoExt().setLastActivityDate(rSet.getTimestamp(11));
        if (rSet.wasNull())
            row.getStatusInfoExt().setLastActivityDate(env.getDefaultDate());
        /* The status issue date is built from the issue date and the period key columns */
        java.util.Date statusIssueDate = rSet.getTimestamp(12);
        if (rSet.wasNull())
            statusIssueDate = env.getDefaultDate();
        // Column 12 (LAST_ACTIVITY_ISSUE_DATE) and column 13 (RESOURCE_HISTORY_PERIOD_KEY) are
        // combined by ViewServices.getActivityDate into the status issue date. The period key
        // column is not stored on the row separately.
        short statusIssueShort = rSet.getShort(13);
        if (rSet.wasNull())
            statusIssueShort = env.getDefaultShort();
        row.getStatusInfoExt().setStatusIssueDate(ViewServices.getActivityDate(statusIssueDate,statusIssueShort));
        row.getStatusInfoExt().setEndStatusReqId(rSet.getInt(14));
        if (rSet.wasNull())
            row.getStatusInfoExt().setEndStatusReqId(env.getDefaultInt());
        // Columns 15 and 16 (RESOURCE_TYPE_KEY and RESOURCE_VALUE_KEY) fill the partition type id
        // and partition id, the same fields the select methods bind to these columns.
        row.getRMEntityIdInfoExt().setPartitionTypeId(rSet.getInt(15));
        if (rSet.wasNull())
            row.getRMEntityIdInfoExt().setPartitionTypeId(env.getDefaultInt());
        row.getRMEntityIdInfoExt().setPartitionId(rSet.getInt(16));
        if (rSet.wasNull())
            row.getRMEntityIdInfoExt().setPartitionId(env.getDefaultInt());
        // Column 17 is the RPT_PACKAGE_NAME subquery result for the parent type. It is trimmed
        // before being stored as the parent's type.
        text = rSet.getString(17);
        if (rSet.wasNull())
            row.getParentId().setType(env.getDefaultString());
        else {
            row.getParentId().setType(text.trim());
        }
        row.setSysUpdateDate(rSet.getTimestamp(18));
        if (rSet.wasNull())
            row.setSysUpdateDate(env.getDefaultDate());
        row.setSysCreationDate(rSet.getTimestamp(19));
        if (rSet.wasNull())
            row.setSysCreationDate(env.getDefaultDate());
        // Service code and application id are trimmed, so padding from the stored values does not
        // reach the caller.
        text = rSet.getString(20);
        if (rSet.wasNull())
            row.setServiceCode(env.getDefaultString());
        else {
            row.setServiceCode(text.trim());
        }
        text = rSet.getString(21);
        if (rSet.wasNull())
            row.setApplicationId(env.getDefaultString());
        else {
            row.setApplicationId(text.trim());
        }
        // getShort also returns 0 for NULL, so the default short is applied through wasNull as for
        // the int columns.
        row.setUpdateStamp(rSet.getShort(22));
        if(rSet.wasNull())
            row.setUpdateStamp(env.getDefaultShort());		
        row.setOperatorID(rSet.getInt(23));
        if(rSet.wasNull())
            row.setOperatorID(env.getDefaultInt());		
                                                
        return row;
    }

    /**
     * Binds positions 1 to 16 of INSERT_RM1_RESOURCE_HISTORY. Any field that is null or equal to
     * its env default is written as SQL NULL, which is the reverse of the mapping in
     * readSingleResultSet.
     */
    private void populateRm1ResourceHistoryPrepareStatement(PreparedStatement ps, RMResourceDBViewData data) throws SQLException, ACMException {
        if  (data.getStatusInfoExt().getActivity() != null && !(data.getStatusInfoExt().getActivity().equals(env.getDefaultString()))) {
            ps.setString(1,  data.getStatusInfoExt().getActivity());
        } else {
            ps.setNull(1,Types.VARCHAR);
        }
        if  (data.getStatusInfoExt().getStatus() != null && !(data.getStatusInfoExt().getStatus().equals(env.getDefaultString()))) {
            ps.setString(2,  data.getStatusInfoExt().getStatus());
        } else {
            ps.setNull(2,Types.VARCHAR);
        }
        if  (data.getCategoryIndexInfoExt().getCategoryIndex() == env.getDefaultInt() ) {
            ps.setNull(3,Types.INTEGER);
        } else {
            ps.setInt(3,  data.getCategoryIndexInfoExt().getCategoryIndex());
        }
        if  (data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt() ) {
            ps.setNull(4,Types.INTEGER);
        } else {
            ps.setInt(4,  data.getRMEntityIdInfoExt().getEntityId());
        }
        if  (data.getRMEntityIdInfoExt().getTypeId() == env.getDefaultInt() ) {
            ps.setNull(5,Types.INTEGER);
        } else {
            ps.setInt(5,  data.getRMEntityIdInfoExt().getTypeId());
        }
        if  (data.getRMEntityIdInfoExt().getValue() != null && !(data.getRMEntityIdInfoExt().getValue().equals(env.getDefaultString()))) {
            ps.setString(6,  data.getRMEntityIdInfoExt().getValue());
        } else {
            ps.setNull(6,Types.VARCHAR);
        }
        // The data-type pool id is converted back to the stored pool id before the default check.
        // This mirrors the conversion applied when reading column 7.
        if  (ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) == env.getDefaultInt() ) {
            ps.setNull(7,Types.INTEGER);
        } else {
            ps.setInt(7,  ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()));
        }
        if  (data.getParentId().getTypeId() == env.getDefaultInt() ) {
            ps.setNull(8,Types.INTEGER);
        } else {
            ps.setInt(8,  data.getParentId().getTypeId());
        }
        if  (data.getParentId().getValue() != null && !(data.getParentId().getValue().equals(env.getDefaultString()))) {
            ps.setString(9,  data.getParentId().getValue());
        } else {
            ps.setNull(9,Types.VARCHAR);
        }
        if  (data.getParentId().getEntityId() == env.getDefaultInt() ) {
            ps.setNull(10,Types.INTEGER);
        } else {
            ps.setInt(10,  data.getParentId().getEntityId());
        }
        if  (data.getStatusInfoExt().getLastActivityDate() != null && !(data.getStatusInfoExt().getLastActivityDate().equals(env.getDefaultDate())) ) {
            ps.setTimestamp(11,new java.sql.Timestamp(data.getStatusInfoExt().getLastActivityDate().getTime()));
        } else {
            ps.setNull(11,Types.TIMESTAMP);
        }
        // The full status issue date is stored at position 12. At position 13 ViewServices derives
        // the period key from the same date, which is what the select methods filter on through
        // periodKeys.
        if  (data.getStatusInfoExt().getStatusIssueDate() != null && !(data.getStatusInfoExt().getStatusIssueDate().equals(env.getDefaultDate())) ) {
            ps.setTimestamp(12,new java.sql.Timestamp(data.getStatusInfoExt().getStatusIssueDate().getTime()));
        } else {
            ps.setNull(12,Types.TIMESTAMP);
        }
        // The period key is compared with the default short. A key that ViewServices maps to that
        // value is stored as NULL, and such rows never match a period-key IN list.
        if  (ViewServices.getRm1ResourceHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate()) == env.getDefaultShort() ) {
            ps.setNull(13,Types.SMALLINT);
        } else {
            ps.setShort(13,  ViewServices.getRm1ResourceHistoryPeriodKey(data.getStatusInfoExt().getStatusIssueDate()));
        }
        if  (data.getStatusInfoExt().getEndStatusReqId() == env.getDefaultInt() ) {
            ps.setNull(14,Types.INTEGER);
        } else {
            ps.setInt(14,  data.getStatusInfoExt().getEndStatusReqId());
        }
        // Partition type id and partition id go to RESOURCE_TYPE_KEY and RESOURCE_VALUE_KEY, the
        // keys every select method binds first.
        if  (data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt() ) {
            ps.setNull(15,Types.INTEGER);
        } else {
            ps.setInt(15,  data.getRMEntityIdInfoExt().getPartitionTypeId());
        }
        if  (data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt() ) {
            ps.setNull(16,Types.INTEGER);
        } else {
            ps.setInt(16,  data.getRMEntityIdInfoExt().getPartitionId());
        }
    }

    /**
     * Fills positions index+1 to index+4. Here the operator id is bound as NULL when it equals the
     * default int, with no fallback to a toolkit value.
     */
    private String populateControlFields(PreparedStatement ps, RMResourceDBViewData data, int index) throws SQLException {
        StringBuffer controlFieldsBinding = new StringBuffer();
        if (data.getOperatorID() != env.getDefaultInt()) {
            ps.setInt(index+1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else {
            ps.setNull(index+1,Types.INTEGER);
            controlFieldsBinding.append("null");
        }
        // The application id always comes from the shared env, not from the row, so the row's own
        // application id is never written.
        ps.setString(index+2,env.getApplicationId());
        controlFieldsBinding.append(new StringBuffer().append(", ").append(env.getApplicationId()).toString());
        ps.setString(index+3,serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        if (data.getUpdateStamp() != env.getDefaultShort()) {
            ps.setShort(index+4,data.getUpdateStamp());
            controlFieldsBinding.append(new StringBuffer().append(", ").append(data.getUpdateStamp()).toString());
        } else {
            ps.setNull(index+4,Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        // With index 16 this equals 21, one past the last control-field position of the insert
        // statement.
        final int nextIndex = index+5;
        return controlFieldsBinding.toString();
    }


    /**
     * Same positions as the overload above, but the operator id never becomes NULL. The row's id
     * is used when it is neither 0 nor the default. Otherwise the toolkit's operator id is used,
     * and 0 when there is no toolkit.
     */
    private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMResourceDBViewData data, int index) throws SQLException, ACMException {
        StringBuffer controlFieldsBinding = new StringBuffer();
        // Example: a row operator id of 0 with a toolkit operator id of 42 writes 42. The same row
        // with no toolkit writes 0.
        if (data.getOperatorID() != 0 && data.getOperatorID()!=env.getDefaultInt()) {
            ps.setInt(index+1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else if (tk != null) {
            ps.setInt(index+1, tk.getOperatorId());
            controlFieldsBinding.append(tk.getOperatorId());
        } else {
            ps.setInt(index+1,0);
            controlFieldsBinding.append(0);
        }
        ps.setString(index+2,env.getApplicationId());
        controlFieldsBinding.append(new StringBuffer().append(", ").append(env.getApplicationId()).toString());
        ps.setString(index+3,serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        // An update stamp equal to the default short is written as SMALLINT NULL. Otherwise the
        // row's stamp is copied as is; it is not incremented here.
        if (data.getUpdateStamp() != env.getDefaultShort()) {
            ps.setShort(index+4,data.getUpdateStamp());
            controlFieldsBinding.append(new StringBuffer().append(", ").append(data.getUpdateStamp()).toString());
        } else {
            ps.setNull(index+4,Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        // With index 16 this equals 21, one past DL_UPDATE_STAMP at position 20.
        final int nextIndex = index+5;
        return controlFieldsBinding.toString();
    }

    /**
     * Replaces the first occurrence of the whole SELECT constant with SELECT_NO_FIELDS and keeps
     * everything before and after it. A statement that does not contain the constant is returned
     * unchanged.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            return new StringBuffer().append(sqlStatement.substring(0,selectInd)).append(SELECT_NO_FIELDS).append(sqlStatement.substring(selectInd+SELECT.length())).toString();
        } else {
            return sqlStatement;
        }

    }

    /**
     * Also puts an optimizer hint comment into the count query. If the hint text already appears,
     * it is assumed to sit right after "SELECT " in the layout built below, and that comment is
     * cut out first.
     */
    private String replaceCountPure(String sqlStatement, String oracleHint) {
        if (sqlStatement.indexOf(oracleHint) != -1) {
            sqlStatement = new StringBuffer().append(sqlStatement.substring(0,7)).append(sqlStatement.substring(16 + oracleHint.length())).toString();
        }
        int selectInd = sqlStatement.indexOf(SELECT);
        String selectNoFields = new StringBuffer().append(SELECT_NO_FIELDS.substring(0,7)).append(" /*+ ").append(oracleHint).append(" */ ").append(SELECT_NO_FIELDS.substring(7)).toString();
        if (selectInd != -1) {
            return new StringBuffer().append(sqlStatement.substring(0,selectInd)).append(selectNoFields).append(sqlStatement.substring(selectInd+SELECT.length())).toString();
        } else {
            return sqlStatement;
        }

    }

    /**
     * Obtains a connection from the connection toolkit of the given context.
     *
     * @return Connection
     *
     */
    private final Connection getConnection(IToolkitContext context, Connection con)
        throws ACMException {
        // Obtains a new connection from the connection toolkit of the context's user. The caller
        // owns it and closes it in its finally block.
        IConnectionToolkit conToolkit =
            ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

        return conToolkit.getConnection();
    }

    /**
     * Used by getArrayProcessingMethod to fill the Class reference fields. A missing class ends in
     * NoClassDefFoundError instead of a checked exception.
     */
    static Class loadClass(String className) {
    	try {
    		try {
    			return Class.forName(className);
    		} catch (ClassNotFoundException e) {
    			// The checked ClassNotFoundException is kept as the cause, so the original failure
    			// stays visible in the stack trace.
    			throw new NoClassDefFoundError().initCause(e);
    		}
    	} catch (Throwable _t) {
    		// Every Throwable, including the error just built, is rethrown unchanged through
    		// sneakyThrow without being wrapped.
    		throw sneakyThrow(_t);
    	}
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is, and
     * no caller must declare it. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)" to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
    		Throwable _ex) throws T {
    	throw (T) _ex;
    }
    
}
