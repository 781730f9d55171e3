/*
 * Reads, counts, inserts and deletes rows of the URM1_ORDERS table over JDBC, and draws order IDs
 * from the URM1_ORDER_SEQ sequence. Methods that take a context use the caller's connection, or
 * when it is null they get one from the context's connection toolkit and close it themselves.
 * While the DVM toolkit is in array processing, insertOrder and deleteOrder do not run SQL.
 * Instead they hand their parameters, this object and a reflectively located processing method to
 * the toolkit, and return ARRAY_PROCESSING_ACCUMULATED. The processing methods later bind each
 * queued entry into one JDBC batch. Values equal to the shared env's default int, string, date or
 * short are written as SQL NULL, and NULLs read back become those defaults.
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
import mellano.rm3g.db.views.data.OrderDBViewData;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class OrderDBView{

	/**
	 * Bound as DL_SERVICE_CODE, the third control-field placeholder, on each insert by both
	 * populateControlFields variants.
	 */
	private static final String serviceCode = "RM40";

	/**
	 * Shared by all instances and static helpers; it supplies the default sentinel values, the
	 * application ID and tracing. init can replace it, which changes the sentinels that later
	 * binds and reads compare against.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads, so init does not change it; when true, the SQL methods trace
     * their statement, binds and row counts through env.
     */
    private static final boolean debugMode = 
				ViewFactory.getInstance().getDebugMode();
	
	/**
	 * Constant to indicate that the processing of the different operations
	 * performed within a specific array processing is done accumulatively
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;


	/** 
	 * Hashmap, in which a java.lang.reflect.Method object is stored
	 * for each processing method used in the array processing mechanism
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * The column order here fixes the indexes readSingleResultSet reads, from 1 (SYS_UPDATE_DATE)
     * to 14 (DL_UPDATE_STAMP). Callers append their WHERE clause, and replaceCountPure looks for
     * this exact text to swap it out.
     */
    private static final String SELECT ="SELECT URM1_ORDERS.SYS_UPDATE_DATE, "+
                "URM1_ORDERS.SYS_CREATION_DATE, URM1_ORDERS.DL_SERVICE_CODE, "+
                "URM1_ORDERS.APPLICATION_ID, URM1_ORDERS.OPERATOR_ID, "+
                "URM1_ORDERS.ORDER_ID, URM1_ORDERS.ORDER_STATUS, "+
                "URM1_ORDERS.UNIFIED_RES_TYPE, URM1_ORDERS.FILE_NAME, "+
                "URM1_ORDERS.SUCCESS_COUNT, URM1_ORDERS.ERROR_COUNT, "+
                "URM1_ORDERS.LAST_ORDER_STATUS, URM1_ORDERS.LAST_ACTIVITY_DATE, "+
                "URM1_ORDERS.DL_UPDATE_STAMP FROM URM1_ORDERS";

    /**
     * Replacement for SELECT when counting, so the inner query of loadOrderCount yields a constant
     * per row instead of fourteen columns.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM URM1_ORDERS";

    /**
     * Twelve placeholders. Placeholders 1 to 8 are filled by populateUrm1OrdersPrepareStatement,
     * and 9 to 12 (operator, application, service code, update stamp) by populateControlFields
     * called with index 8. The creation date comes from the database's SYSDATE and the update date
     * is written as NULL.
     */
    private static final String INSERT_URM1_ORDERS = "INSERT INTO URM1_ORDERS (URM1_ORDERS.ORDER_ID, "+
                "URM1_ORDERS.ORDER_STATUS, URM1_ORDERS.UNIFIED_RES_TYPE, "+
                "URM1_ORDERS.FILE_NAME, URM1_ORDERS.SUCCESS_COUNT, URM1_ORDERS.ERROR_COUNT, "+
                "URM1_ORDERS.LAST_ORDER_STATUS, URM1_ORDERS.LAST_ACTIVITY_DATE, "+
                "OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, "+
                "SYS_CREATION_DATE, SYS_UPDATE_DATE) "+
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";
		
    /**
     * Base DELETE with no WHERE clause; deleteOrder appends the three-column condition before use.
     */
    private static final String DELETE_URM1_ORDERS = "DELETE FROM URM1_ORDERS";

        /**
         * Yields one URM1_ORDER_SEQ value per execution; both getOrderSequenceId overloads prepare
         * it.
         */
        private static final String getOrderSequenceIdStatement
                                                = "Select URM1_ORDER_SEQ.NEXTVAL from DUAL";
        /**
         * Yields one NEXTVAL per row of RM1_SEQ_ARRAY. getOrderSequenceIdArr appends a ROWNUM
         * limit, so the number of IDs one call can get is bounded by that table's row count.
         */
        private static final String getOrderSequenceIdArrStatement
                                                = "Select URM1_ORDER_SEQ.NEXTVAL from RM1_SEQ_ARRAY";
		

	// For array processing
	static Class orderDBViewClass;
	/**
	 * These Class fields are filled lazily by class$ on first use in getArrayProcessingMethod and
	 * reused afterwards. Together they form the parameter list that the processing methods must
	 * declare.
	 */
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;
	

	/**
	 * This method is used by the array processing mechanism to locate the dynamic
	 * method to be invoked by java.lang.reflect.Method.invoke(). The located method
	 * is stored in the HashMap arrayProcessingMethods
	 */
	private static synchronized Method getArrayProcessingMethod(
		String processingMethodName,
		boolean isDynamic) {
		// The cache is keyed by name alone, so the isDynamic flag matters only the first time a
		// given name is requested. Later calls return the cached Method whatever flag they pass.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// The class is resolved by name through class$ and cached in orderDBViewClass.
			Class clazz = (orderDBViewClass == null)
				? (orderDBViewClass = class$("mellano.rm3g.db.views.OrderDBView"))
				: orderDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			// Non-dynamic processing methods take (IToolkitContext, Connection, List, String),
			// which is the signature of insertOrderProcessing1 and deleteOrderProcessing2; the
			// dynamic form adds a trailing HashMap.
			if (!isDynamic) {
				parameterTypes = new Class[] {
					(toolkitContextClass == null)
						? (toolkitContextClass =
							class$("mellano.jf.common.toolkit.IToolkitContext"))
						: toolkitContextClass,
					(connectionClass == null)
						? (connectionClass = class$("java.sql.Connection"))
						: connectionClass,
					(listClass == null) ? (listClass = class$("java.util.List")) : listClass,
					(stringClass == null)
						? (stringClass = class$("java.lang.String"))
						: stringClass };

				// This text is used only in the error raised when the lookup fails.
				parameterTypesString =
					"IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[] {
					(toolkitContextClass == null)
						? (toolkitContextClass =
							class$("mellano.jf.common.toolkit.IToolkitContext"))
						: toolkitContextClass,
					(connectionClass == null)
						? (connectionClass = class$("java.sql.Connection"))
						: connectionClass,
					(listClass == null) ? (listClass = class$("java.util.List")) : listClass,
					(stringClass == null)
						? (stringClass = class$("java.lang.String"))
						: stringClass,
					(hashMapClass == null)
						? (hashMapClass = class$("java.util.HashMap"))
						: hashMapClass };
				parameterTypesString =
					"IToolkitContext,Connection,List,String,HashMap";
			}
			// getMethod finds public methods only. A processing method must therefore stay public
			// and keep exactly these parameter types, or the lookup ends in NoSuchMethodException.
			try {
				arrayProcessingMethods.put(
					processingMethodName,
					clazz.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				// Both lookup failures become the same unchecked ArchRuntimeException, carrying
				// the method name and the expected parameter list. It surfaces from insertOrder or
				// deleteOrder without being declared.
				throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] {
						processingMethodName,
						parameterTypesString },
					e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] {
						processingMethodName,
						parameterTypesString },
					e);
			}
		}
		// The method is synchronized, so the check-then-put on the shared HashMap and this read
		// run under one class-wide lock.
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}


    /**
     * Replaces the shared environment for all instances and later calls; debugMode is not reread.
     */
    public static void init(AppEnviroment otherEnv) 
    {
        env = otherEnv;
    }
    
    /**
     * Gives callers the bare column list and FROM clause, with no WHERE, for building their own
     * queries.
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }
  
    /**
     * Looks up the order by unified resource type, file name and status, and maps the first
     * matching row to OrderDBViewData, or returns null when no row matches. Either result, null
     * included, is first passed to the dbPostSelectOrderDBViewData exit point.
     */
    public OrderDBViewData loadOrder( IToolkitContext context, Connection con, OrderGeneralInfoExt orderGeneralInfoExt )  throws java.sql.SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        String loadOrderStatement = SELECT +  " WHERE  UNIFIED_RES_TYPE = ?  AND FILE_NAME = ?  AND ORDER_STATUS = ?";
        PreparedStatement ps = null;         
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try
        {
            // With no connection given, one is taken from the context's connection toolkit and
            // closed in the finally block. This path needs a non-null context, because
            // getConnection calls context.getUserKey(). A passed-in connection is left open for
            // the caller.
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

            ps = con.prepareStatement(loadOrderStatement);
            // A criterion that is null or equal to env's default string is bound as SQL NULL. An
            // equality with NULL is never true in SQL, so such a criterion matches no row; for
            // example, a null file name makes the query return nothing.
            if ( orderGeneralInfoExt.getUnifiedResType() != null && !orderGeneralInfoExt.getUnifiedResType().equals(env.getDefaultString()))             ps.setString(1, orderGeneralInfoExt.getUnifiedResType());
            else ps.setNull(1, java.sql.Types.VARCHAR);
            if ( orderGeneralInfoExt.getFileName() != null && !orderGeneralInfoExt.getFileName().equals(env.getDefaultString()))             ps.setString(2, orderGeneralInfoExt.getFileName());
            else ps.setNull(2, java.sql.Types.VARCHAR);
            if ( orderGeneralInfoExt.getOrderStatus() != null && !orderGeneralInfoExt.getOrderStatus().equals(env.getDefaultString()))             ps.setString(3, orderGeneralInfoExt.getOrderStatus());
            else ps.setNull(3, java.sql.Types.VARCHAR);
            if (debugMode)
            {
                env.trace("Method loadOrder: " + loadOrderStatement + "    bind => [" +  orderGeneralInfoExt.getUnifiedResType() + ", " +  orderGeneralInfoExt.getFileName() + ", " +  orderGeneralInfoExt.getOrderStatus() + "]");
            }
            rSet = ps.executeQuery();
            // readSingleResultSet advances the cursor only once, so just the first matching row is
            // returned even when several rows match.
            OrderDBViewData result = readSingleResultSet(rSet);
            if (debugMode)
            {
                env.trace("Method loadOrder: " + ((result != null) ?  1 :  0) + " row(s) selected");
            }

            // The exit-point toolkit is looked up per call from the context's user key; with no
            // context, or no exit-point toolkit, the hook is skipped.
            if (context != null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null)
                {
                    epToolkit.callCustomization("dbPostSelectOrderDBViewData", new Object [] { result });
                }
            }
            return result;
        }
        finally
        {
            if (rSet != null) rSet.close();
            if (ps != null) ps.close();
            // Resources close in reverse order of opening, and only a connection opened by this
            // method is closed.
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
  
    /**
     * Counts the rows loadOrder would match, using the same three criteria and the same NULL
     * binding rule.
     */
    public long loadOrderCount( IToolkitContext context, Connection con, OrderGeneralInfoExt orderGeneralInfoExt )  throws java.sql.SQLException, ACMException
    {
        String loadOrderStatement = SELECT +  " WHERE  UNIFIED_RES_TYPE = ?  AND FILE_NAME = ?  AND ORDER_STATUS = ?";
        PreparedStatement ps = null;         
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

            // replaceCountPure swaps the column list for SELECT 1, so the prepared text becomes
            // SELECT COUNT(1) FROM (SELECT 1 FROM URM1_ORDERS WHERE UNIFIED_RES_TYPE = ? AND
            // FILE_NAME = ? AND ORDER_STATUS = ?). The three placeholders keep their order, so the
            // binds below match loadOrder's.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(loadOrderStatement) + ")");
            if ( orderGeneralInfoExt.getUnifiedResType() != null && !orderGeneralInfoExt.getUnifiedResType().equals(env.getDefaultString()))             ps.setString(1, orderGeneralInfoExt.getUnifiedResType());
            else ps.setNull(1, java.sql.Types.VARCHAR);
            if ( orderGeneralInfoExt.getFileName() != null && !orderGeneralInfoExt.getFileName().equals(env.getDefaultString()))             ps.setString(2, orderGeneralInfoExt.getFileName());
            else ps.setNull(2, java.sql.Types.VARCHAR);
            if ( orderGeneralInfoExt.getOrderStatus() != null && !orderGeneralInfoExt.getOrderStatus().equals(env.getDefaultString()))             ps.setString(3, orderGeneralInfoExt.getOrderStatus());
            else ps.setNull(3, java.sql.Types.VARCHAR);
            if (debugMode)
            {
                env.trace("Method loadOrderCount: SELECT COUNT(1) FROM (" + replaceCountPure(loadOrderStatement) + ")" + "    bind => [" +  orderGeneralInfoExt.getUnifiedResType() + ", " +  orderGeneralInfoExt.getFileName() + ", " +  orderGeneralInfoExt.getOrderStatus() + "]");
            }

            countResult = ps.executeQuery();
            // An aggregate without GROUP BY returns exactly one row, so next() is not checked;
            // when nothing matches, the count read is 0.
            countResult.next();
            return countResult.getLong(1);
        }
        finally
        {
            if (countResult != null) countResult.close();
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
  
    /**
     * Inserts one URM1_ORDERS row from data, or queues it when the DVM toolkit is in array
     * processing. Returns the JDBC update count or ARRAY_PROCESSING_ACCUMULATED.
     */
    public int insertOrder( IToolkitContext context, Connection con, OrderDBViewData data )  throws java.sql.SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // The pre-insert exit point runs before the array-processing check, so customizations
        // receive data both when it is inserted now and when it is only queued.
        if (context != null) {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null)
            {
                epToolkit.callCustomization("dbPreInsertOrderDBViewData", new Object [] { data });
            }
        }
        // Array processing is reachable only with a context, since tk stays null without one.
        if ((tk != null) && tk.isInArrayProcessing())
        {
            // In array processing mode, add the parameters and insert operation
            // to the array and return ARRAY_PROCESSING_ACCUMULATED
            Object[] params = new Object[] { Boolean.FALSE, data };
            // FALSE in slot 0 marks params[1] as a single OrderDBViewData; insertOrderProcessing1
            // reads TRUE as an array of them. The SQL passed along is the insert constant.
            tk.accumulateStatement(
                    "OrderDBView",
                    params,
                    this,
                getArrayProcessingMethod("insertOrderProcessing1",false),INSERT_URM1_ORDERS);
            // Callers must treat -1 as "queued, not yet executed", not as a row count.
            return ARRAY_PROCESSING_ACCUMULATED;
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

            ps = con.prepareStatement(INSERT_URM1_ORDERS);
            // Order matters here: columns 1 to 8 are bound first, then populateControlFields with
            // index 8 fills placeholders 9 to 12.
            populateUrm1OrdersPrepareStatement(ps,data);
            // The toolkit variant is used, so a missing or zero operator ID falls back to the
            // toolkit's operator ID, or to 0 without a toolkit. It returns the bound control
            // values as text for the trace.
            String controlFieldsValues = populateControlFields(tk,ps,data,8);
            if (debugMode)
            {
                env.trace("Method insertOrder: " + INSERT_URM1_ORDERS + "    bind => [" +  data.getOrderGeneralInfoExt().getOrderId() + ", " +  data.getOrderGeneralInfoExt().getOrderStatus() + ", " +  data.getOrderGeneralInfoExt().getUnifiedResType() + ", " +  data.getOrderGeneralInfoExt().getFileName() + ", " +  data.getOrderGeneralInfoExt().getSuccessCount() + ", " +  data.getOrderGeneralInfoExt().getErrorCount() + ", " +  data.getOrderGeneralInfoExt().getLastOrderStatus() + ", " +  data.getOrderGeneralInfoExt().getLastActivityDate() + ", " + controlFieldsValues + "]");
            }
            int result = ps.executeUpdate();
            if (debugMode)
            {
                env.trace("Method insertOrder: " + result + " row(s) were changed using executeUpdate");
            }
            return result;
        }
        finally
        {
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
    //Processing method
	public void insertOrderProcessing1( IToolkitContext context, Connection con,List paramList, String sqlStatement )  throws java.sql.SQLException, ACMException
    {
        // Runs the queued insert entries as one JDBC batch. Each list element is an Object[] whose
        // slot 0 Boolean tells whether slot 1 holds one OrderDBViewData or an array of them.
        IDVMToolkit tk = null;
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
		// if list is null then there is no operation for insertOrder to execute
		if (paramList == null) {
			// A null list executes nothing and opens no connection.
			return;		
		}
            
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

			// for each operation for insertOrder
			ps = con.prepareStatement(INSERT_URM1_ORDERS);
			// The INSERT_URM1_ORDERS constant is prepared rather than the sqlStatement argument,
			// which appears only in traces.
			ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
								
				Object[] params = (Object[])iter.next();
				// Each single entry adds one batch row and an array entry adds one per element;
				// for example, entries {FALSE, a} and {TRUE, [b, c]} give three batch rows.
				if (((Boolean)params[0]).booleanValue()) {
					OrderDBViewData[] data = (OrderDBViewData[])params[1];
					for (int i=0; i<data.length; i++)
					{
	                    populateUrm1OrdersPrepareStatement(ps,data[i]);
	                    String controlFieldsValues = populateControlFields(tk,ps,data[i],8);
	                    if (debugMode)
	                    {
	                        env.trace("Method insertOrder: " + sqlStatement + "    bind => [" +  data[i].getOperatorID() + ", " +  data[i].getOrderGeneralInfoExt().getOrderId() + ", " +  data[i].getOrderGeneralInfoExt().getOrderStatus() + ", " +  data[i].getOrderGeneralInfoExt().getUnifiedResType() + ", " +  data[i].getOrderGeneralInfoExt().getFileName() + ", " +  data[i].getOrderGeneralInfoExt().getSuccessCount() + ", " +  data[i].getOrderGeneralInfoExt().getErrorCount() + ", " +  data[i].getOrderGeneralInfoExt().getLastOrderStatus() + ", " +  data[i].getOrderGeneralInfoExt().getLastActivityDate() + ", " +  data[i].getUpdateStamp() + ", " + controlFieldsValues + "]");
	                    }
	                    // addBatch records the current parameter set, so the same statement can be
	                    // rebound for the next element.
	                    ps.addBatch();
                }
				} else {
					OrderDBViewData data = (OrderDBViewData)params[1];
    	            populateUrm1OrdersPrepareStatement(ps,data);
					String controlFieldsValues = populateControlFields(tk,ps,data,8);
					if (debugMode)
    	            {
    	                env.trace("Method insertOrder: " + sqlStatement + "    bind => [" +  data.getOrderGeneralInfoExt().getOrderId() + ", " +  data.getOrderGeneralInfoExt().getOrderStatus() + ", " +  data.getOrderGeneralInfoExt().getUnifiedResType() + ", " +  data.getOrderGeneralInfoExt().getFileName() + ", " +  data.getOrderGeneralInfoExt().getSuccessCount() + ", " +  data.getOrderGeneralInfoExt().getErrorCount() + ", " +  data.getOrderGeneralInfoExt().getLastOrderStatus() + ", " +  data.getOrderGeneralInfoExt().getLastActivityDate() + ", " + controlFieldsValues + "]");
	                }
	                    ps.addBatch();
	            }
			}
			
			// One call runs all queued rows. The returned array holds one update count per batch
			// row and is used only for the trace.
			int[] result = ps.executeBatch();
            if (debugMode)
            {
                env.trace("Method insertOrder: " + result.length + " operations were invoked using executeBatch");
            }	
        }
        finally
        {
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
	
    /**
     * Deletes the rows matching type, file name and status, or queues the criteria while in array
     * processing. Returns the JDBC delete count or ARRAY_PROCESSING_ACCUMULATED, and calls no exit
     * point.
     */
    public int deleteOrder( IToolkitContext context, Connection con, OrderGeneralInfoExt orderGeneralInfoExt )  throws java.sql.SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // The same NULL rule applies: a null or default criterion binds NULL, so that delete
        // removes nothing.
        String deleteOrderStatement = DELETE_URM1_ORDERS + " WHERE   UNIFIED_RES_TYPE = ?  AND FILE_NAME = ?  AND ORDER_STATUS = ?  ";
        if ((tk != null) && tk.isInArrayProcessing())
        {
            // In array processing mode, add the parameters and delete operation
            // to the array and return ARRAY_PROCESSING_ACCUMULATED
            Object[] params = new Object[] { Boolean.FALSE, orderGeneralInfoExt };
            // Unlike insertOrder, this queues the composed statement text with its WHERE clause,
            // and deleteOrderProcessing2 prepares that text.
            tk.accumulateStatement(
                    "OrderDBView",
                    params,
                    this,
                getArrayProcessingMethod("deleteOrderProcessing2",false),deleteOrderStatement);
            return ARRAY_PROCESSING_ACCUMULATED;
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

            ps = con.prepareStatement(deleteOrderStatement);
            // The binds follow the WHERE order: type, then file name, then status.
            if ( orderGeneralInfoExt.getUnifiedResType() != null && !orderGeneralInfoExt.getUnifiedResType().equals(env.getDefaultString()))             ps.setString(1, orderGeneralInfoExt.getUnifiedResType());
            else ps.setNull(1, java.sql.Types.VARCHAR);
            if ( orderGeneralInfoExt.getFileName() != null && !orderGeneralInfoExt.getFileName().equals(env.getDefaultString()))             ps.setString(2, orderGeneralInfoExt.getFileName());
            else ps.setNull(2, java.sql.Types.VARCHAR);
            if ( orderGeneralInfoExt.getOrderStatus() != null && !orderGeneralInfoExt.getOrderStatus().equals(env.getDefaultString()))             ps.setString(3, orderGeneralInfoExt.getOrderStatus());
            else ps.setNull(3, java.sql.Types.VARCHAR);
            if (debugMode)
            {
                env.trace("Method deleteOrder: " + deleteOrderStatement + "    bind => [" +  orderGeneralInfoExt.getUnifiedResType() + ", " +  orderGeneralInfoExt.getFileName() + ", " +  orderGeneralInfoExt.getOrderStatus() + "]");
            }
            int result = ps.executeUpdate();
            if (debugMode)
            {
                env.trace("Method deleteOrder: " + result + " row(s) were changed using executeUpdate");
            }
            return result;
        }
        finally
        {
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
    //Processing method
	public void deleteOrderProcessing2( IToolkitContext context, Connection con,List paramList, String deleteOrderStatement )  throws java.sql.SQLException, ACMException
    {
        // Batch form of deleteOrder. Each entry's slot 0 selects between one OrderGeneralInfoExt
        // and an array of them, and each resulting set of criteria becomes one batch row.
        IDVMToolkit tk = null;
        if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
		// if list is null then there is no operation for deleteOrder to execute
		if (paramList == null) {
			return;		
		}
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }

			// for each operation in the list
			ps = con.prepareStatement(deleteOrderStatement);
			// The statement prepared is the one handed in, which is the text deleteOrder queued.
			ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
								
					Object[] params = (Object[])iter.next();
					
				if (((Boolean)params[0]).booleanValue()) {
					OrderGeneralInfoExt[] orderGeneralInfoExt = (OrderGeneralInfoExt[])params[1];
					// params.length > 1 holds for the two-element entries deleteOrder builds, so
					// slot 1 is present to read.
					if (params.length>1) {
						// The array is cast to Object[] only to read its length. Each element gets
						// the same NULL-binding rule as the single case.
						for (int i=0; i<((Object[])params[1]).length;i++) {
							if ( orderGeneralInfoExt[i].getUnifiedResType() != null && !orderGeneralInfoExt[i].getUnifiedResType().equals(env.getDefaultString()))							ps.setString(1,  orderGeneralInfoExt[i].getUnifiedResType());
							else ps.setNull(1, java.sql.Types.VARCHAR);
							if ( orderGeneralInfoExt[i].getFileName() != null && !orderGeneralInfoExt[i].getFileName().equals(env.getDefaultString()))							ps.setString(2,  orderGeneralInfoExt[i].getFileName());
							else ps.setNull(2, java.sql.Types.VARCHAR);
							if ( orderGeneralInfoExt[i].getOrderStatus() != null && !orderGeneralInfoExt[i].getOrderStatus().equals(env.getDefaultString()))							ps.setString(3,  orderGeneralInfoExt[i].getOrderStatus());
							else ps.setNull(3, java.sql.Types.VARCHAR);
							
							// In the array branch the trace shows the statement without bind
							// values.
							if (debugMode)
        					{
                				env.trace("Method deleteOrder: " + deleteOrderStatement + "");
            				}
							
							ps.addBatch();
						}
					}
				} else {
					OrderGeneralInfoExt orderGeneralInfoExt = (OrderGeneralInfoExt)params[1];
					if ( orderGeneralInfoExt.getUnifiedResType() != null && !orderGeneralInfoExt.getUnifiedResType().equals(env.getDefaultString()))						ps.setString(1,  orderGeneralInfoExt.getUnifiedResType());
					else ps.setNull(1, java.sql.Types.VARCHAR);
					if ( orderGeneralInfoExt.getFileName() != null && !orderGeneralInfoExt.getFileName().equals(env.getDefaultString()))						ps.setString(2,  orderGeneralInfoExt.getFileName());
					else ps.setNull(2, java.sql.Types.VARCHAR);
					if ( orderGeneralInfoExt.getOrderStatus() != null && !orderGeneralInfoExt.getOrderStatus().equals(env.getDefaultString()))						ps.setString(3,  orderGeneralInfoExt.getOrderStatus());
					else ps.setNull(3, java.sql.Types.VARCHAR);
					
					if (debugMode)
    	            {
    	                env.trace("Method deleteOrder: " + deleteOrderStatement + "    bind => [" +  orderGeneralInfoExt.getUnifiedResType() + ", " +  orderGeneralInfoExt.getFileName() + ", " +  orderGeneralInfoExt.getOrderStatus() + "]");
    	            }
    	            
					ps.addBatch();
				}	
			}
			// Holds one update count per batch row; only their number is traced.
			int[] result = ps.executeBatch();
            if (debugMode)
            {
                env.trace("Method deleteOrder: " + result.length + " operations were invoked using executeBatch");
            }			
        }
        finally
        {
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
	
	
  	/**
  	 * Draws one value from URM1_ORDER_SEQ on the caller's connection. con must be non-null, since
  	 * there is no fallback to a toolkit connection, and it is not closed here.
  	 */
  	public int getOrderSequenceId( Connection con ) throws java.sql.SQLException 
        {
                PreparedStatement ps = null;
                ResultSet rs = null;
		try
		{
                	ps = con.prepareStatement(getOrderSequenceIdStatement);
                        if (debugMode)
                        {
                        	env.trace("Method getOrderSequenceId: " + getOrderSequenceIdStatement + " ");
                        }
			rs = ps.executeQuery();
                        // A query on DUAL returns one row, so a missing row is reported as an
                        // SQLException naming the query.
                        if (rs.next())
                        {
                        	int res = rs.getInt(1);
                        	if (debugMode)
                        	{
                        		env.trace("Method getOrderSequenceId: The sequence number is " + res);
                        	}
                        	return res;
                        }
                        else
                        {
                        	throw new SQLException("Failed getting sequence number using query:" + getOrderSequenceIdStatement);
                        }
		}
		finally
		{
			if (rs != null) rs.close();
			if (ps != null) ps.close();
		}
	}
  	/**
  	 * Same as the connection-only form, but opens and later closes its own connection from the
  	 * context when con is null.
  	 */
  	public int getOrderSequenceId(IToolkitContext context, Connection con ) throws java.sql.SQLException, ACMException 
        {
                PreparedStatement ps = null;
                ResultSet rs = null;
                boolean implicitConnectionHandling = false;
		try
		{
         		if (con == null)
            	{
                	implicitConnectionHandling = true;
                	con = getConnection(context,con);
            	}
                	ps = con.prepareStatement(getOrderSequenceIdStatement);
                    if (debugMode)
                    {
                      	env.trace("Method getOrderSequenceId: " +getOrderSequenceIdStatement + " ");
                    }
					rs = ps.executeQuery();
                    if (rs.next())
                    {
                       	int res = rs.getInt(1);
                       	if (debugMode)
                       	{
                       		env.trace("Method getOrderSequenceId: The sequence number is " + res);
                       	}
                       	return res;
                    }
                    else
                    {
                       	throw new SQLException("Failed getting sequence number using query:" +getOrderSequenceIdStatement);
                    }
		}
		finally
		{
			if (rs != null) rs.close();
			if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
		}
	}
       	/**
       	 * Fetches count sequence values in one query on the caller's connection, which must be
       	 * non-null and stays open.
       	 */
       	public int[] getOrderSequenceIdArr ( Connection con, int count ) throws java.sql.SQLException 
       	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
                    // ROWNUM <= ? caps the rows at count, so res below is never written past its
                    // end; each returned row advances the sequence once.
                    String localStatement = getOrderSequenceIdArrStatement + " WHERE ROWNUM <= ?";
                    ps = con.prepareStatement(localStatement);
                    // A fetch size of 100 lets the driver return up to 100 IDs per round trip.
                    ps.setFetchSize(100);
                    ps.setInt(1,count);
                    if (debugMode)
                    {
                    	env.trace("Method getOrderSequenceIdArr: " + localStatement + "    bind => [" + count + "]");
                    }       	
                    rs = ps.executeQuery();
                	// The array is sized only after the query has run, so a negative count fails
                	// here with NegativeArraySizeException.
                	int[] res = new int[count];
			int i = 0;
                    while (rs.next()) res[i++] = rs.getInt(1);
                	
                    // Fewer rows than requested throws: for example, count 5 against 3 rows in
                    // RM1_SEQ_ARRAY leaves i = 3. A count of 0 also throws, because i stays 0.
                    if ((i == 0) || (i != count))
                    {
                       	throw new SQLException("Failed getting sequence number using query:" +getOrderSequenceIdArrStatement);
                    }
                	if (debugMode)
                    {
                        env.trace("Method getOrderSequenceIdArr: " + res.length + " sequences retrieved");
                    }
                	return res;
		}
		finally
		{
			if (rs != null) rs.close();
			if (ps != null) ps.close();
		}
	}
        /**
         * Context form of getOrderSequenceIdArr, with the same row-count checks and an implicit
         * connection when con is null.
         */
        public int[] getOrderSequenceIdArr ( IToolkitContext context, Connection con, int count ) throws java.sql.SQLException, ACMException 
        {
		PreparedStatement ps = null;
		ResultSet rs = null;
                boolean implicitConnectionHandling = false;
		try
		{
         	if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context,con);
            }
                	String localStatement = getOrderSequenceIdArrStatement + " WHERE ROWNUM <= ?";
                    ps = con.prepareStatement(localStatement);
                    ps.setFetchSize(100);
                    ps.setInt(1,count);
                    if (debugMode)
                    {
                    	env.trace("Method getOrderSequenceIdArr: " + localStatement + "    bind => [" + count + "]");
                    }       	
                    rs = ps.executeQuery();
                	int[] res = new int[count];
					int i = 0;
                    while (rs.next()) res[i++] = rs.getInt(1);
                	
                    if ((i == 0) || (i != count))
                    {
                       	throw new SQLException("Failed getting sequence number using query:" + getOrderSequenceIdArrStatement);
                    }
                	if (debugMode)
                    {
                        env.trace("Method getOrderSequenceIdArr: " + res.length + " sequences retrieved");
                    }
                	
                	return res;
		}
		finally
		{
			if (rs != null) rs.close();
			if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
		}
	}

	/**
	 * Collects rows until readSingleResultSet returns null at the end of the cursor. With no rows
	 * it returns an empty array rather than null.
	 */
	private OrderDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		Vector rows = new Vector();
		OrderDBViewData row = null;


		while ((row = readSingleResultSet(rSet)) != null)
		{
			rows.addElement(row);
		}

		OrderDBViewData[] list = new OrderDBViewData[rows.size()];

		// toArray fills the presized array in insertion order, so the rows keep the query's order.
		rows.toArray(list);
		return list;

	}

	/**
	 * Advances the cursor one row and maps it, or returns null when no row is left; loadOrder and
	 * readResultSet rely on that null.
	 */
	protected OrderDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
		if (!rSet.next())
		{
	    	return null;
		}

		String value = null;
		OrderDBViewData row = new OrderDBViewData();

		// Each column is read and then checked with wasNull, because getInt, getShort and
		// getTimestamp give 0 or null for SQL NULL. NULLs become env's default values, so writing
		// the row back through populateUrm1OrdersPrepareStatement binds NULL again.
		row.setSysUpdateDate(rSet.getTimestamp(1));
		if (rSet.wasNull())
  		{
   			row.setSysUpdateDate(env.getDefaultDate());
  		}
		row.setSysCreationDate(rSet.getTimestamp(2));
		if (rSet.wasNull())
  		{
   			row.setSysCreationDate(env.getDefaultDate());
  		}
		// Service code and application ID are trimmed, while the order string columns below are
		// kept exactly as read.
		value = rSet.getString(3);
		if (rSet.wasNull())
		{
			row.setServiceCode(env.getDefaultString());
		} else {
			row.setServiceCode(value.trim());
		}
		value = rSet.getString(4);
		if (rSet.wasNull())
		{
			row.setApplicationId(env.getDefaultString());
		} else {
			row.setApplicationId(value.trim());
		}
		row.setOperatorID(rSet.getInt(5));
		if (rSet.wasNull())
  		{
   			row.setOperatorID(env.getDefaultInt());
  		}
		row.getOrderGeneralInfoExt().setOrderId(rSet.getInt(6));
		if (rSet.wasNull())
  		{
   			row.getOrderGeneralInfoExt().setOrderId(env.getDefaultInt());
  		}
		value = rSet.getString(7);
		if (rSet.wasNull())
		{
			row.getOrderGeneralInfoExt().setOrderStatus(env.getDefaultString());
		} else {
			row.getOrderGeneralInfoExt().setOrderStatus(value);
		}
		value = rSet.getString(8);
		if (rSet.wasNull())
		{
			row.getOrderGeneralInfoExt().setUnifiedResType(env.getDefaultString());
		} else {
			row.getOrderGeneralInfoExt().setUnifiedResType(value);
		}
		value = rSet.getString(9);
		if (rSet.wasNull())
		{
			row.getOrderGeneralInfoExt().setFileName(env.getDefaultString());
		} else {
			row.getOrderGeneralInfoExt().setFileName(value);
		}
		row.getOrderGeneralInfoExt().setSuccessCount(rSet.getInt(10));
		if (rSet.wasNull())
  		{
   			row.getOrderGeneralInfoExt().setSuccessCount(env.getDefaultInt());
  		}
		row.getOrderGeneralInfoExt().setErrorCount(rSet.getInt(11));
		if (rSet.wasNull())
  		{
   			row.getOrderGeneralInfoExt().setErrorCount(env.getDefaultInt());
  		}
		value = rSet.getString(12);
		if (rSet.wasNull())
		{
			row.getOrderGeneralInfoExt().setLastOrderStatus(env.getDefaultString());
		} else {
			row.getOrderGeneralInfoExt().setLastOrderStatus(value);
		}
		// Read with getDate, whereas inserts bind this column as a Timestamp built from getTime().
		row.getOrderGeneralInfoExt().setLastActivityDate(rSet.getDate(13));
		if (rSet.wasNull())
  		{
   			row.getOrderGeneralInfoExt().setLastActivityDate(env.getDefaultDate());
  		}
		row.setUpdateStamp(rSet.getShort(14));
		if (rSet.wasNull())
		{
			row.setUpdateStamp(env.getDefaultShort());
		}


		return row;
	}
	
	/**
	 * Binds placeholders 1 to 8 of INSERT_URM1_ORDERS in its column order from the order info.
	 * Values that are null or equal to env's defaults become SQL NULL of the matching type.
	 */
	private void populateUrm1OrdersPrepareStatement(PreparedStatement ps,OrderDBViewData data) throws SQLException
	{
		// Ints compare with ==, so an order ID that equals env.getDefaultInt() is stored as NULL.
		if ( data.getOrderGeneralInfoExt().getOrderId() == env.getDefaultInt())
		{
			ps.setNull(1, java.sql.Types.INTEGER);
		} else {
			ps.setInt(1, data.getOrderGeneralInfoExt().getOrderId());
		}
		if ( data.getOrderGeneralInfoExt().getOrderStatus() != null && !data.getOrderGeneralInfoExt().getOrderStatus().equals(env.getDefaultString()))		{
			ps.setString(2, data.getOrderGeneralInfoExt().getOrderStatus());
		} else {
			ps.setNull(2, java.sql.Types.VARCHAR);
		}
		if ( data.getOrderGeneralInfoExt().getUnifiedResType() != null && !data.getOrderGeneralInfoExt().getUnifiedResType().equals(env.getDefaultString()))		{
			ps.setString(3, data.getOrderGeneralInfoExt().getUnifiedResType());
		} else {
			ps.setNull(3, java.sql.Types.VARCHAR);
		}
		if ( data.getOrderGeneralInfoExt().getFileName() != null && !data.getOrderGeneralInfoExt().getFileName().equals(env.getDefaultString()))		{
			ps.setString(4, data.getOrderGeneralInfoExt().getFileName());
		} else {
			ps.setNull(4, java.sql.Types.VARCHAR);
		}
		if ( data.getOrderGeneralInfoExt().getSuccessCount() == env.getDefaultInt())
		{
			ps.setNull(5, java.sql.Types.INTEGER);
		} else {
			ps.setInt(5, data.getOrderGeneralInfoExt().getSuccessCount());
		}
		if ( data.getOrderGeneralInfoExt().getErrorCount() == env.getDefaultInt())
		{
			ps.setNull(6, java.sql.Types.INTEGER);
		} else {
			ps.setInt(6, data.getOrderGeneralInfoExt().getErrorCount());
		}
		if ( data.getOrderGeneralInfoExt().getLastOrderStatus() != null && !data.getOrderGeneralInfoExt().getLastOrderStatus().equals(env.getDefaultString()))		{
			ps.setString(7, data.getOrderGeneralInfoExt().getLastOrderStatus());
		} else {
			ps.setNull(7, java.sql.Types.VARCHAR);
		}
		// Dates compare with equals against env's default date; any other date becomes a Timestamp
		// keeping its milliseconds.
		if ( data.getOrderGeneralInfoExt().getLastActivityDate() != null && !data.getOrderGeneralInfoExt().getLastActivityDate().equals(env.getDefaultDate()))		{
			ps.setTimestamp(8, new Timestamp(data.getOrderGeneralInfoExt().getLastActivityDate().getTime()));
		} else {
			ps.setNull(8, java.sql.Types.TIMESTAMP);
		}
	}
     
	/**
	 * Binds placeholders index+1 to index+4 with operator, application ID, service code and update
	 * stamp, and returns the same values as comma-separated text for the trace. A default operator
	 * ID is bound as NULL.
	 */
	private String populateControlFields(PreparedStatement ps, OrderDBViewData data, int index) throws SQLException
	{
		StringBuffer controlFieldsBinding = new StringBuffer();

		if (data.getOperatorID() != env.getDefaultInt())
		{
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
			ps.setNull(index + 1, java.sql.Types.INTEGER);
			controlFieldsBinding.append("null");
		}
		// The application ID comes from env, not from data, so the row's own application ID is not
		// written.
		ps.setString(index + 2,env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3,serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
		// A default stamp becomes NULL SMALLINT and appears as "null" in the returned text.
		if (data.getUpdateStamp() != env.getDefaultShort())
		{
		    ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		} else {
		    ps.setNull(index + 4, java.sql.Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
        index +=5;

		return controlFieldsBinding.toString();
	}
	
	/**
	 * Binds the same four fields as the other variant except the operator. An ID of 0 or env's
	 * default is replaced by tk.getOperatorId(), or by 0 without a toolkit, so OPERATOR_ID is not
	 * bound as NULL here. For example, operator 0 and stamp 3 with toolkit operator 42 yield "42,
	 * " + application ID + ", RM40, 3".
	 */
	private String populateControlFields(IDVMToolkit tk,PreparedStatement ps, OrderDBViewData data, int index)
        throws SQLException, ACMException
	{
		StringBuffer controlFieldsBinding = new StringBuffer();

		if ((data.getOperatorID() != 0 ) && (data.getOperatorID() != env.getDefaultInt()))
		{
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
            if (tk != null)
            {
                ps.setInt(index + 1, tk.getOperatorId());
            controlFieldsBinding.append(tk.getOperatorId());
            } else {
                ps.setInt(index + 1, 0);
                controlFieldsBinding.append(0);
            }
		}
		ps.setString(index + 2,env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3,serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
		if (data.getUpdateStamp() != env.getDefaultShort())
		{
		    ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		} else {
		    ps.setNull(index + 4, java.sql.Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
        index +=5;

		return controlFieldsBinding.toString();
	}

	/**
	 * Finds the SELECT constant inside the statement and replaces it with SELECT_NO_FIELDS,
	 * keeping any text before it and the WHERE clause after it. A statement without that text is
	 * returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement)
	{
		int selectInd = sqlStatement.indexOf(SELECT);

		if (selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring( selectInd + SELECT.length());
		}

		return sqlStatement;
	}
	
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		// When the hint text occurs in the statement, its first 7 characters ("SELECT ") are kept
		// and the text up to offset 16 plus the hint length is dropped.
		if (sqlStatement.indexOf(oracleHint) != -1)
		{			
			sqlStatement = sqlStatement.substring(0, 7) + 
				sqlStatement.substring(16 + oracleHint.length());
		}
		
		int selectInd = sqlStatement.indexOf(SELECT);
		
		String selectNoFields = "SELECT 1 FROM URM1_ORDERS".substring(0,7) + " /*+ " + oracleHint + 
		" */ " + "SELECT 1 FROM URM1_ORDERS".substring(7);

		if (selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd) + selectNoFields + 
				sqlStatement.substring( selectInd + SELECT.length());
		}

		return sqlStatement;
	}
   
	/**
	 * Asks the context's connection toolkit for a connection without consulting the connection
	 * argument; callers close what it returns. A null context fails at getUserKey.
	 */
	private final Connection getConnection(IToolkitContext context,Connection connection) throws ACMException 
	{
		 IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
         return conToolkit.getConnection();
	}
	
	/**
	 * Resolves a class by name. A missing class becomes a NoClassDefFoundError with the
	 * ClassNotFoundException as its cause, so getArrayProcessingMethod declares no checked
	 * exception for it.
	 */
	static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


	
}
