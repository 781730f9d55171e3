/*
 * Reads, inserts, counts and deletes RM1_BULK rows as RMGTTServicesDBViewData objects, mapping
 * table columns onto the data's entity-id part and its control fields. Each public operation
 * either runs its SQL at once on a caller-given or toolkit-supplied connection, or, when the DVM
 * toolkit reports array processing, hands its parameters, this view, a reflected processing method
 * and the SQL to the toolkit and returns ARRAY_PROCESSING_ACCUMULATED. insertIntoGTTProcessing0
 * and deleteRm1BulkProcessing2 replay such parameter lists as one JDBC batch. Row binding and row
 * reading map the shared env's default values to and from SQL NULL. Exit-point customizations run
 * before inserts and after the full select.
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
import mellano.rm3g.db.views.data.RMGTTServicesDBViewData;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
  * The RMGTTServicesDBView class implements all the required functionality for steady and dynamic
  * DB operations on the view "mellano.rm3g.db.views.data.RMGTTServicesDBViewData" fields. 
  */
public class RMGTTServicesDBView {

	/**
	 * Bound by populateControlFields into DL_SERVICE_CODE, the thirteenth parameter of every
	 * insert, whatever the data object holds.
	 */
	private static final String serviceCode = "RM23";
	/**
	 * Shared by all instances and static methods: it supplies the default values treated as NULL,
	 * the application ID bound into inserts, and the trace sink. init replaces it for every later
	 * call.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads, so changing the factory's debug setting later has no effect
	 * here; it gates every env.trace call.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	/**
	 * Returned in place of a row count when the statement was only queued with the toolkit; the
	 * array insert wraps it in a one-element array, so callers must check for it before using
	 * counts.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Maps a processing method name to its reflected Method so lookup happens once per name; only
	 * touched from the synchronized getArrayProcessingMethod.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Looks up a public method of this class by name, caching the result; isDynamic picks a
	 * four-parameter signature (context, connection, list, SQL) or a five-parameter one with a
	 * trailing HashMap. The cache key is the name alone, so the first lookup for a name fixes
	 * which Method is returned.
	 */
	private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic){
		if (arrayProcessingMethods.get(processingMethodName) == null){
			// Each Class object is loaded on first use and kept in a static field, so later
			// lookups skip Class.forName.
			Class c = rmgttServicesDBViewClass == null ? rmgttServicesDBViewClass = 
									loadClass("mellano.rm3g.db.views.RMGTTServicesDBView") : rmgttServicesDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			// The four-parameter signature is the one insertIntoGTTProcessing0 and
			// deleteRm1BulkProcessing2 declare, which is what the callers here request.
			if (!isDynamic){
				parameterTypes = new Class[] { 	toolkitContextClass == null ? toolkitContextClass = 
						loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, 
						connectionClass == null ? connectionClass = 
						loadClass("java.sql.Connection") : connectionClass, 
						listClass == null ? listClass = 
						loadClass("java.util.List") : listClass,
						stringClass == null ? stringClass = 
						loadClass("java.lang.String") : stringClass 
				};
				// Used only as an argument to the error message if the lookup fails.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}else{
				parameterTypes = new Class[] { 	toolkitContextClass == null ? toolkitContextClass = 
						loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass,
						connectionClass == null ? connectionClass = 
						loadClass("java.sql.Connection") : connectionClass,
						listClass == null ? listClass = 
						loadClass("java.util.List") : listClass,
						stringClass == null ? stringClass = 
						loadClass("java.lang.String") : stringClass,
						hashMapClass == null ? hashMapClass = 
						loadClass("java.util.HashMap") : hashMapClass
				};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try {
				// Class.getMethod finds public methods only, so a processing method made
				// non-public would fail here with NoSuchMethodException.
				arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e1) {
                // Both reflection failures become the unchecked ArchRuntimeException carrying the
                // method name and signature text, so callers need not declare them.
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
                		new Object[] { processingMethodName, parameterTypesString }, e1);
			} catch (NoSuchMethodException e1) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
						new Object[] { processingMethodName, parameterTypesString }, e1);
			}
		}
		// Reached after a successful put or on a cache hit; failures have already thrown, so the
		// result is not null.
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Change default env that ViewFactory provides.
	 */
	public static void init(AppEnviroment otherEnv) {
		// The field is static, so this swaps the environment for every instance, including
		// defaults used by binding and reading.
		env = otherEnv;
	}

	
	/**
	  * Get pure select statement (without any conditions)
	  * @return select statement
	  */
	public static String getPureSelectStatement(){
		// Returns the sixteen-column select with no WHERE clause; callers can append conditions
		// themselves.
		return PURE_SELECT_STATEMENT;
	}
	

/**
 * The following strings represent SQL statements. 
 */
private static final String INSERT_RM1_BULK = 
  "INSERT INTO " +
  "RM1_BULK (" +
  "RM1_BULK.ENTITY_SCOPE, " +
  "RM1_BULK.ENTITY_TYPE, " +
  "RM1_BULK.ENTITY_VALUE_KEY, " +
  "RM1_BULK.ENTITY_TYPE_KEY, " +
  "RM1_BULK.ENTITY_POOL_ID, " +
  "RM1_BULK.REQUEST_PERIOD_KEY, " +
  "RM1_BULK.ENTITY_TYPE_ID, " +
  "RM1_BULK.ENTITY_VALUE, " +
  "RM1_BULK.ENTITY_ID, " +
  "RM1_BULK.ENTITY_STATUS, " +
  "RM1_BULK.ROW_NUMBER, " +
  "OPERATOR_ID, " +
  "APPLICATION_ID, " +
  "DL_SERVICE_CODE, " +
  "DL_UPDATE_STAMP, " +
  "SYS_CREATION_DATE, " +
  "SYS_UPDATE_DATE) " +
  "VALUES (" +
  "?, ?, ?, ?, ?, ?, ?, ?, ?, " + 
  " 'NOT_EXIST' ," +
  " ?, ?, ?, ?, ?, SYSDATE, NULL)";
  

/**
 * readSingleResultSet reads these columns by position 1 to 16, so reordering or adding a column
 * here needs the same change there.
 */
private static final String PURE_SELECT_STATEMENT = 
  "SELECT " +
  "RM1_BULK.ENTITY_SCOPE, " +
  "RM1_BULK.ENTITY_TYPE, " +
  "RM1_BULK.ENTITY_VALUE_KEY, " +
  "RM1_BULK.ENTITY_TYPE_KEY, " +
  "RM1_BULK.ENTITY_POOL_ID, " +
  "RM1_BULK.REQUEST_PERIOD_KEY, " +
  "RM1_BULK.ENTITY_TYPE_ID, " +
  "RM1_BULK.ENTITY_VALUE, " +
  "RM1_BULK.ENTITY_ID, " +
  "RM1_BULK.ROW_NUMBER, " +
  "RM1_BULK.SYS_UPDATE_DATE, " +
  "RM1_BULK.SYS_CREATION_DATE, " +
  "RM1_BULK.DL_SERVICE_CODE, " +
  "RM1_BULK.APPLICATION_ID, " +
  "RM1_BULK.DL_UPDATE_STAMP, " +
  "RM1_BULK.OPERATOR_ID " +
  "FROM RM1_BULK";

/**
 * Spliced in by replaceCountPure so the count query selects a constant instead of every column.
 */
private static final String SELECT_NO_FIELDS = 
  "SELECT 1 FROM RM1_BULK";

/**
 * Has no WHERE clause, so executing it removes every row of RM1_BULK visible to the connection.
 */
private static final String DELETE_RM1_BULK = 
  "DELETE FROM RM1_BULK";

   /**
     * Insert RMGTTServicesDBViewData into RM1_BULK
     * @param context the specified IToolkitContext.            
     *                     The specified context is used to obtain the toolkits in which the 
     *                     operation is running.
     * @param con the specified Connection. 
     *                 If null is specified, the connection will be obtained from the connection toolkit.
     *                 If not null is specified, no new connection will be created and this specified connection 
     *                 will be used. 
     * @param data this data represent RM1_BULK that should be inserted.
     * @return The number of the affected rows. The return code should be 1.
     * @throws SQLException 
     */
    public int insertIntoGTT(IToolkitContext context, Connection con, RMGTTServicesDBViewData data) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if(context != null){
            // The DVM toolkit exists only when a context is given; it decides array processing and
            // supplies the fallback operator ID.
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
	    // Execute user exit point
	    if (context != null) {
	        // The exit point runs before the array-processing check, so customizations see the
	        // data even when the insert is only queued.
	        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.
					getFactory(context.getUserKey()).createToolkit(context);
	
		    if (epToolkit != null) {
		        epToolkit.callCustomization("dbPreInsertRMGTTServicesDBViewData", new Object[] {data});
		    }
	    }

        if (tk != null && tk.isInArrayProcessing()){
            // FALSE tells insertIntoGTTProcessing0 that params[1] is a single data object rather
            // than an array.
            Object[] params = new Object[] {Boolean.FALSE, data};
            // The toolkit receives this view, the reflected insertIntoGTTProcessing0 and the
            // insert SQL together with the parameters; nothing reaches the database here.
            tk.accumulateStatement("RMGTTServicesDBView",params, 
            		this, getArrayProcessingMethod("insertIntoGTTProcessing0", false), INSERT_RM1_BULK);
            return ARRAY_PROCESSING_ACCUMULATED;
        }

		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
		  	// A connection obtained here is owned by this call and closed in finally; one passed
		  	// in by the caller stays open. With a null connection the context must not be null,
		  	// since getConnection reads its user key.
		  	if(con == null) {
		        implicitConnectionHandling = true;
		  		con = getConnection(context, con);
		  	}
            ps = con.prepareStatement(INSERT_RM1_BULK);
          	populateRm1BulkPrepareStatement(ps,data);
            // Entity fields fill parameters 1 to 10, so control fields start at index 10 and bind
            // 11 to 14; the returned text is only for the trace below.
            String controlFieldsValues = populateControlFields(tk, ps, data, 10);
		    if(debugMode){
		      env.trace("Method insertIntoGTT: " + INSERT_RM1_BULK + "    " +
		                "bind => [" +              
                		data.getRMEntityIdInfoExt().getEntityScope() + ", " +
		                data.getRMEntityIdInfoExt().getEntityType() + ", " +
		                data.getRMEntityIdInfoExt().getPartitionId() + ", " +
		                data.getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
		                data.getRMEntityIdInfoExt().getPoolId() + ", " +
		                data.getRMEntityIdInfoExt().getRequestPeriodKey() + ", " +
		                data.getRMEntityIdInfoExt().getTypeId() + ", " +
		                data.getRMEntityIdInfoExt().getValue() + ", " +
		                data.getRMEntityIdInfoExt().getEntityId() + ", " +
		                data.getRMEntityIdInfoExt().getRowNumber() + ", " +	                
		                controlFieldsValues +
		                "]");
		    }
		    // One row is expected, since the INSERT uses VALUES with no subquery.
		    int result = ps.executeUpdate();
	        if(debugMode){
	          env.trace("Method insertIntoGTT: " + result + " row(s) were changed using executeUpdate");
	        }
    	    return result;
	    }finally {
	      // Closing the statement first, then the owned connection, runs even when binding or
	      // execution throws.
	      if(ps != null) ps.close();
	      if(implicitConnectionHandling && con != null) con.close();
	    }
    } 
	
    /**
     * Replays queued inserts in one JDBC batch: each list element is an Object[] whose first entry
     * says whether the second is a data array (TRUE) or one data object (FALSE). Update counts
     * from the batch are only traced, not returned.
     */
    public void insertIntoGTTProcessing0(IToolkitContext context, Connection con, List paramList, String sqlStatement) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if(context != null){
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // A null list returns before any connection is taken, so nothing is opened or closed.
        if (paramList == null)
            return;

        PreparedStatement ps = null;

        boolean implicitConnectionHandling = false;
        try {
            if(con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // The statement is always prepared from the class's insert SQL; the sqlStatement
            // argument only appears in trace text.
            ps = con.prepareStatement( INSERT_RM1_BULK );

            ListIterator iter = paramList.listIterator();

            while( iter.hasNext() ) {
                Object[] params = (Object[]) iter.next();
                // TRUE entries come from the array insert and add one batch entry per element;
                // e.g. {TRUE, array of 3} plus {FALSE, one object} gives 4 batched inserts.
                if (((Boolean)params[0]).booleanValue()){                	
                	RMGTTServicesDBViewData[] data = (RMGTTServicesDBViewData[]) params[1];
                	for (int i=0; i<data.length; i++){
	                	populateRm1BulkPrepareStatement(ps,data[i]);
                        String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);
	                    if(debugMode){
	                        env.trace("Method insertIntoGTT: " + sqlStatement + "    " +
	                                "bind => [" +
	                                data[i].getRMEntityIdInfoExt().getEntityScope() + ", " +
	                                data[i].getRMEntityIdInfoExt().getEntityType() + ", " +
	                                data[i].getRMEntityIdInfoExt().getPartitionId() + ", " +
	                                data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
	                                data[i].getRMEntityIdInfoExt().getPoolId() + ", " +
	                                data[i].getRMEntityIdInfoExt().getRequestPeriodKey() + ", " +
	                                data[i].getRMEntityIdInfoExt().getTypeId() + ", " +
	                                data[i].getRMEntityIdInfoExt().getValue() + ", " +
	                                data[i].getRMEntityIdInfoExt().getEntityId() + ", " +
	                                data[i].getRMEntityIdInfoExt().getRowNumber() + ", " + 
	                                data[i].getUpdateStamp() + ", " +
	                                data[i].getOperatorID() + ", " +
	                                controlFieldsValues +
	                                "]");
	                    }
		                // addBatch snapshots the current bindings, so rebinding the same statement
		                // for the next element is safe.
		                ps.addBatch();
                	}
                }else{
	                RMGTTServicesDBViewData data = (RMGTTServicesDBViewData) params[1];
	            	populateRm1BulkPrepareStatement(ps,data);
                    String controlFieldsValues = populateControlFields(tk, ps, data, 10);
	                if(debugMode){
	                    env.trace("Method insertIntoGTT: " + sqlStatement + "    " +
	                            "bind => [" +
	                            data.getRMEntityIdInfoExt().getEntityScope() + ", " +
	                            data.getRMEntityIdInfoExt().getEntityType() + ", " +
	                            data.getRMEntityIdInfoExt().getPartitionId() + ", " +
	                            data.getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
	                            data.getRMEntityIdInfoExt().getPoolId() + ", " +
	                            data.getRMEntityIdInfoExt().getRequestPeriodKey() + ", " +
	                            data.getRMEntityIdInfoExt().getTypeId() + ", " +
	                            data.getRMEntityIdInfoExt().getValue() + ", " +
	                            data.getRMEntityIdInfoExt().getEntityId() + ", " +
	                            data.getRMEntityIdInfoExt().getRowNumber() + ", " + 
	                            controlFieldsValues +
	                            "]");
	                }
	                ps.addBatch();
                }
            }
            // All queued rows go to the database in one executeBatch call; a failure there
            // propagates as SQLException after finally closes resources.
            int[] result = ps.executeBatch();

            if(debugMode){
                env.trace("Method insertIntoGTT: " + result.length + " operations were invoked using executeBatch");
            }
        }finally{
            // Only a connection this method opened is closed; one supplied by the toolkit's caller
            // remains open.
            if(ps != null) ps.close();
            if(implicitConnectionHandling && con != null) con.close();
        }
    }
	
    /**
     * Insert an array of RMGTTServicesDBViewData objects into RM1_BULK
     * @param context the specified IToolkitContext.            
     *                     The specified context is used to obtain the toolkits in which the 
     *                     operation is running.
     * @param con the specified Connection. 
     *                 If null is specified, the connection will be obtained from the connection toolkit.
     *                 If not null is specified, no new connection will be created and this specified connection 
     *                 will be used. 
     * @param data this data represent RM1_BULK that should be inserted.
     * @return The batch update counts, one per inserted data item.
     * @throws BatchUpdateException 
     * @throws SQLException 
     */
	public int[] insertIntoGTT(IToolkitContext context, Connection con, RMGTTServicesDBViewData[] data ) 
	    throws BatchUpdateException, SQLException, ACMException {
        // Same toolkit, exit point and connection handling as the single insert, but the exit
        // point receives the whole array and each element becomes one batch entry.
        IDVMToolkit tk = null;
        if(context != null){
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
	    // Execute user exit point
	    if (context != null) {
	        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.
		    		getFactory(context.getUserKey()).createToolkit(context);
	
		    if (epToolkit != null) {
		        epToolkit.callCustomization("dbPreInsertRMGTTServicesDBViewDataBatch", new Object[] {data});
		    }
	    }

        if (tk != null && tk.isInArrayProcessing()){
            // TRUE tells insertIntoGTTProcessing0 to cast params[1] to an array and add every
            // element.
            Object[] params = new Object[] {Boolean.TRUE, data};
            tk.accumulateStatement("RMGTTServicesDBView",params, this, 
            		getArrayProcessingMethod("insertIntoGTTProcessing0", false), INSERT_RM1_BULK);
            // The single sentinel element stands for the whole array, not one count per item.
            return new int[] { ARRAY_PROCESSING_ACCUMULATED };
        }
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
		  	if(con == null) {
		        implicitConnectionHandling = true;
		  		con = getConnection(context, con);
		  	}
            ps = con.prepareStatement( INSERT_RM1_BULK );
            // This array only bounds the loop to data.length; it is replaced by the driver's
            // counts from executeBatch.
            int[] result = new int[data.length];
            for (int i=0; i<result.length; i++){
	            populateRm1BulkPrepareStatement(ps,data[i]);
                String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);
		        if(debugMode){
		          env.trace("Method insertIntoGTT: " + INSERT_RM1_BULK + "    " +
		                "bind => [" +
		                data[i].getRMEntityIdInfoExt().getEntityScope() + ", " +
		                data[i].getRMEntityIdInfoExt().getEntityType() + ", " +	                
		                data[i].getRMEntityIdInfoExt().getPartitionId() + ", " +
		                data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
		                data[i].getRMEntityIdInfoExt().getPoolId() + ", " +
		                data[i].getRMEntityIdInfoExt().getRequestPeriodKey() + ", " +
		                data[i].getRMEntityIdInfoExt().getTypeId() + ", " +
		                data[i].getRMEntityIdInfoExt().getValue() + ", " +
		                data[i].getRMEntityIdInfoExt().getEntityId() + ", " +
		                data[i].getRMEntityIdInfoExt().getRowNumber() + ", " +
		                data[i].getUpdateStamp() + ", " +
		                data[i].getOperatorID() + ", " +
		                controlFieldsValues +
		                "]");
		        }
        	    ps.addBatch();
            }
            // The returned counts are in the same order as the data array.
            result = ps.executeBatch();

            if(debugMode){
                env.trace("Method insertIntoGTT: " + result.length + " operations were invoked using executeBatch");
            }
    	    return result;
	    }finally {
	      if(ps != null) ps.close();
	      if(implicitConnectionHandling && con != null) con.close();
	    }
    } 

	/**
	 * Reads every RM1_BULK row into data objects via readResultSet, then passes the array to the
	 * post-select exit point before returning it; an empty table yields a zero-length array.
	 */
	public RMGTTServicesDBViewData[] selectAllGTT(IToolkitContext context, Connection con) 
	    throws SQLException, ACMException { 
        IDVMToolkit tk = null;
        if(context != null){
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
		  	if(con == null) {
		        implicitConnectionHandling = true;
		  		con = getConnection(context, con);
		  	}
            ps = con.prepareStatement( PURE_SELECT_STATEMENT );
            // Fetch size is set only when a toolkit exists; otherwise the driver's default
            // applies.
            if (tk != null) ps.setFetchSize(tk.getFetchSize());
		    if(debugMode){
		      env.trace("Method selectAllGTT: " + PURE_SELECT_STATEMENT);
		    }
            rSet = ps.executeQuery();
		
            RMGTTServicesDBViewData[] result = readResultSet(rSet);

            if(debugMode){
	          env.trace("Method selectAllGTT: " + result.length + " row(s) selected");
            }
		    // Execute user exit point
		    if (context != null) {
		        // The post-select hook runs inside the try, after all rows are read but before
		        // finally closes the result set and statement.
		        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.
		        		getFactory(context.getUserKey()).createToolkit(context);
		
		        if (epToolkit != null) {
		            epToolkit.callCustomization("dbPostSelectRMGTTServicesDBViewDataList", new Object[] {result});
		        }
		    }
		    return result;
	    }finally{
	      if(rSet != null) rSet.close();
	      if(ps != null) ps.close();
	      if(implicitConnectionHandling && con != null) con.close();
	    }
	}

	/**
	 * Counts all RM1_BULK rows by wrapping the pure select; it takes no toolkit, so it never
	 * queues and never uses a toolkit fetch size.
	 */
	public long selectAllGTTCount(IToolkitContext context, Connection con) throws SQLException, ACMException {
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
		  	if(con == null) {
		        implicitConnectionHandling = true;
		  		con = getConnection(context, con);
		  	}

		    // Since replaceCountPure swaps the whole pure select for SELECT_NO_FIELDS, the SQL
		    // becomes "SELECT COUNT(1) FROM (SELECT 1 FROM RM1_BULK)".
		    StringBuffer selectSB = new  StringBuffer("SELECT COUNT(1) FROM (");
		   	selectSB.append(replaceCountPure(PURE_SELECT_STATEMENT)).append(")");
		    ps = con.prepareStatement(selectSB.toString());
		    if(debugMode){
		      env.trace("Method selectAllGTTCount: " + selectSB.toString());
		    }
		    countResult = ps.executeQuery();
		
		    // An aggregate without GROUP BY returns exactly one row, so the result of next() needs
		    // no check.
		    countResult.next();  
		    return countResult.getLong(1);
	    }finally{
	      if(countResult != null) countResult.close();
	      if(ps != null) ps.close();
	      if(implicitConnectionHandling && con != null) con.close();
	    }
	}
	
	/**
	 * Execute delete query 
	 * 
	 * @param context the specified IToolkitContext.
	 * @param con the specified Connection. If null is specified, the connection will be obtained from the connection toolkit.
	 * If not null is specified, no new connection will be created and this specified connection will be used.
	 * @return number of affected rows
	 */	
	public int deleteRm1Bulk(IToolkitContext context, Connection con)
		throws SQLException, ACMException { 
        IDVMToolkit tk = null;
        if(context != null){
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
		
		// In array processing the delete is queued and the sentinel is returned instead of a row
		// count; no row is removed yet.
		if (tk != null && tk.isInArrayProcessing()){
			// The single FALSE entry carries no payload; deleteRm1BulkProcessing2 adds one batch
			// entry for it.
			Object[] params = new Object[] {Boolean.FALSE};
			tk.accumulateStatement("RMGTTServicesDBView",params, 
					this, getArrayProcessingMethod("deleteRm1BulkProcessing2", false), DELETE_RM1_BULK);
			return RMGTTServicesDBView.ARRAY_PROCESSING_ACCUMULATED;
		}
		
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
		  	if(con == null) {
		        implicitConnectionHandling = true;
		  		con = getConnection(context, con);
		  	}
		  	ps = con.prepareStatement(DELETE_RM1_BULK);

		  	if(debugMode){
	  			env.trace("Method deleteRm1Bulk: " + DELETE_RM1_BULK);
		  	}
		  	int result = ps.executeUpdate();
	        if(debugMode){
	          env.trace("Method deleteRm1Bulk: " + result + " row(s) were changed using executeUpdate");
	        }
    	    return result;
	    }
		finally{
			if(ps != null) ps.close();
			if(implicitConnectionHandling && con != null) con.close();
	    }
	}
	
	/**
	 * Replays queued deletes as one batch on the given SQL; each FALSE entry adds one execution,
	 * each TRUE entry with a second element adds one per element of that array.
	 */
	public void deleteRm1BulkProcessing2(IToolkitContext context, Connection con, List paramList, String deleteRm1BulkStatement) 
		throws SQLException, ACMException {
		
		IDVMToolkit tk = null;
		if(context != null){
		  tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}   
		if (paramList == null)
			return;
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if(con == null) {
			    implicitConnectionHandling = true;
			    con = getConnection(context, con);
			}
			// Unlike the insert replay, this prepares the SQL passed in, which deleteRm1Bulk
			// queues as the full-table delete.
			ps = con.prepareStatement(deleteRm1BulkStatement);
			
			ListIterator iter = paramList.listIterator();
			while( iter.hasNext() ) {
				Object[] params = (Object[]) iter.next();
                // Example: entries {FALSE} and {TRUE, array of 2} batch the statement 3 times; the
                // statement has no parameters, so every entry is the same DELETE.
                if (((Boolean) params[0]).booleanValue()) {
                    if (params.length > 1)
                        for (int i = 0; i < ((Object[]) params[1]).length; i++){
                			if(debugMode){
                    			env.trace("Method deleteRm1Bulk: " + deleteRm1BulkStatement + "");
                			}
                            ps.addBatch();
                        }
                } else {
                	if(debugMode){
            			env.trace("Method deleteRm1Bulk: " + deleteRm1BulkStatement + "");
                	}
                    ps.addBatch();
                }
            }
            // Update counts are traced only; the first DELETE in the batch removes the rows and
            // later ones find none.
            int[] result = ps.executeBatch();
            if (debugMode) {
            	env.trace("Method deleteRm1Bulk: " + result.length + " operations were invoked using executeBatch");
            }
        } finally {
            if (ps != null)
            	ps.close();
            if (implicitConnectionHandling && con != null)
            	con.close();
        }
    }	
	
	/**
	 * Calls readSingleResultSet until it returns null, collecting rows in order; an empty result
	 * gives a zero-length array, never null.
	 */
	private RMGTTServicesDBViewData[] readResultSet(ResultSet rSet) throws SQLException{
		Vector v = new Vector();
		RMGTTServicesDBViewData row = null;
		while( (row = readSingleResultSet(rSet)) != null){
		  	v.addElement(row);
		}
		
		RMGTTServicesDBViewData[] list = new RMGTTServicesDBViewData[v.size()];
		v.toArray(list);
		return list;  	
	}

  	/**
  	 * Advances the cursor itself and returns null at end of data, which is the stop signal
  	 * readResultSet relies on; the result set must follow PURE_SELECT_STATEMENT's column order.
  	 */
  	protected RMGTTServicesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException{
	    if(!rSet.next()) return null;
	
        // Reused for each string column so wasNull can be checked right after each read.
        String str = null; // helper for Strings in DB
	    RMGTTServicesDBViewData row = new RMGTTServicesDBViewData();
	
		// RM1_BULK.ENTITY_SCOPE
		str = rSet.getString(1);
		// NULL maps to env's default byte, the value populateRm1BulkPrepareStatement turns back
		// into NULL.
		if (rSet.wasNull()) {
			row.getRMEntityIdInfoExt().setEntityScope(env.getDefaultByte());
		} else {
			// Only the first character is kept, cast to a byte; e.g. a stored "A" becomes 65.
			row.getRMEntityIdInfoExt().setEntityScope((byte)str.charAt(0));
		}
		// RM1_BULK.ENTITY_TYPE
		str = rSet.getString(2);
		if (rSet.wasNull()) {
			row.getRMEntityIdInfoExt().setEntityType(env.getDefaultString());
		} else {
			row.getRMEntityIdInfoExt().setEntityType(str);
		}
		// RM1_BULK.ENTITY_VALUE_KEY
		row.getRMEntityIdInfoExt().setPartitionId( rSet.getInt( 3 ) );
		// getInt returns 0 for SQL NULL, so wasNull is needed to tell NULL from a stored 0 and
		// substitute env's default int.
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPartitionId( env.getDefaultInt() );
		// RM1_BULK.ENTITY_TYPE_KEY
		row.getRMEntityIdInfoExt().setPartitionTypeId( rSet.getInt( 4 ) );
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPartitionTypeId( env.getDefaultInt() );
		// RM1_BULK.ENTITY_POOL_ID
		row.getRMEntityIdInfoExt().setPoolId( rSet.getInt( 5 ) );
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPoolId( env.getDefaultInt() );
		// RM1_BULK.REQUEST_PERIOD_KEY
		row.getRMEntityIdInfoExt().setRequestPeriodKey( rSet.getInt( 6 ) );
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setRequestPeriodKey( env.getDefaultInt() );
		// RM1_BULK.ENTITY_TYPE_ID
		row.getRMEntityIdInfoExt().setTypeId( rSet.getInt( 7 ) );
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setTypeId( env.getDefaultInt() );
		// RM1_BULK.ENTITY_VALUE
		str = rSet.getString(8);
		if (rSet.wasNull()) {
			row.getRMEntityIdInfoExt().setValue(env.getDefaultString());
		} else {
			row.getRMEntityIdInfoExt().setValue(str);
		}
		// RM1_BULK.ENTITY_ID
		row.getRMEntityIdInfoExt().setEntityId( rSet.getInt( 9 ) );
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setEntityId( env.getDefaultInt() );
		// RM1_BULK.ROW_NUMBER
		row.getRMEntityIdInfoExt().setRowNumber( rSet.getInt( 10 ) );
		if (rSet.wasNull()) row.getRMEntityIdInfoExt().setRowNumber( env.getDefaultInt() );
		// RM1_BULK.SYS_UPDATE_DATE
		row.setSysUpdateDate( rSet.getTimestamp( 11 ) );
		// getTimestamp returns null for SQL NULL; it is replaced by env's default date so the
		// field is never left null.
		if (rSet.wasNull()) row.setSysUpdateDate( env.getDefaultDate() );
		// RM1_BULK.SYS_CREATION_DATE
		row.setSysCreationDate( rSet.getTimestamp( 12 ) );
		if (rSet.wasNull()) row.setSysCreationDate( env.getDefaultDate() );
		// RM1_BULK.DL_SERVICE_CODE
		str = rSet.getString(13);
		if (rSet.wasNull()) {
			row.setServiceCode(env.getDefaultString());
		} else {
			// Service code and application ID are trimmed, removing surrounding blanks from the
			// stored text.
			row.setServiceCode(str.trim());
		}
		// RM1_BULK.APPLICATION_ID
		str = rSet.getString(14);
		if (rSet.wasNull()) {
			row.setApplicationId(env.getDefaultString());
		} else {
			row.setApplicationId(str.trim());
		}
		// RM1_BULK.DL_UPDATE_STAMP
		row.setUpdateStamp( rSet.getShort( 15 ) );
		// getShort also returns 0 for NULL, so the default short is substituted the same way as
		// the ints.
		if (rSet.wasNull()) row.setUpdateStamp( env.getDefaultShort() );
		// RM1_BULK.OPERATOR_ID
		row.setOperatorID( rSet.getInt( 16 ) );
		if (rSet.wasNull()) row.setOperatorID( env.getDefaultInt() );

		return row;
	}

    /**
     * Binds insert parameters 1 to 10: ENTITY_SCOPE through ENTITY_ID take 1 to 9, ENTITY_STATUS
     * is the literal 'NOT_EXIST' in the SQL, and ROW_NUMBER takes 10. Each field equal to env's
     * default (or a null string) binds SQL NULL, mirroring readSingleResultSet.
     */
    private void populateRm1BulkPrepareStatement(PreparedStatement ps, RMGTTServicesDBViewData data)
    	throws SQLException {

		// RM1_BULK.ENTITY_SCOPE
		if (data.getRMEntityIdInfoExt().getEntityScope() == env.getDefaultByte()) {
			// The byte is bound as a one-character string, so 65 is stored as "A", the inverse of
			// the read.
			ps.setNull(1,Types.CHAR);
		} else {
			ps.setString(1, String.valueOf((char)data.getRMEntityIdInfoExt().getEntityScope()));
		}
		// RM1_BULK.ENTITY_TYPE
		if ((data.getRMEntityIdInfoExt().getEntityType() == null) || data.getRMEntityIdInfoExt().getEntityType().equals(env.getDefaultString())) {
			// Both a null reference and the default string are stored as NULL, so the two cannot
			// be told apart after a round trip.
			ps.setNull( 2, Types.VARCHAR );
		} else {
			ps.setString(2, data.getRMEntityIdInfoExt().getEntityType());
		}
		// RM1_BULK.ENTITY_VALUE_KEY
		if ( data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt() ) {
			// The integer fields follow one rule: env's default int binds NULL, any other value,
			// including 0, is stored as is.
			ps.setNull( 3, Types.INTEGER );
		} else {
			ps.setInt(3, data.getRMEntityIdInfoExt().getPartitionId());
		}
		// RM1_BULK.ENTITY_TYPE_KEY
		if ( data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt() ) {
			ps.setNull( 4, Types.INTEGER );
		} else {
			ps.setInt(4, data.getRMEntityIdInfoExt().getPartitionTypeId());
		}
		// RM1_BULK.ENTITY_POOL_ID
		if ( data.getRMEntityIdInfoExt().getPoolId() == env.getDefaultInt() ) {
			ps.setNull( 5, Types.INTEGER );
		} else {
			ps.setInt(5, data.getRMEntityIdInfoExt().getPoolId());
		}
		// RM1_BULK.REQUEST_PERIOD_KEY
		if ( data.getRMEntityIdInfoExt().getRequestPeriodKey() == env.getDefaultInt() ) {
			ps.setNull( 6, Types.INTEGER );
		} else {
			ps.setInt(6, data.getRMEntityIdInfoExt().getRequestPeriodKey());
		}
		// RM1_BULK.ENTITY_TYPE_ID
		if ( data.getRMEntityIdInfoExt().getTypeId() == env.getDefaultInt() ) {
			ps.setNull( 7, Types.INTEGER );
		} else {
			ps.setInt(7, data.getRMEntityIdInfoExt().getTypeId());
		}
		// RM1_BULK.ENTITY_VALUE
		if ((data.getRMEntityIdInfoExt().getValue() == null) || data.getRMEntityIdInfoExt().getValue().equals(env.getDefaultString())) {
			ps.setNull( 8, Types.VARCHAR );
		} else {
			ps.setString(8, data.getRMEntityIdInfoExt().getValue());
		}
		// RM1_BULK.ENTITY_ID
		if ( data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt() ) {
			ps.setNull( 9, Types.INTEGER );
		} else {
			ps.setInt(9, data.getRMEntityIdInfoExt().getEntityId());
		}
		// RM1_BULK.ROW_NUMBER
		if ( data.getRMEntityIdInfoExt().getRowNumber() == env.getDefaultInt() ) {
			ps.setNull( 10, Types.INTEGER );
		} else {
			ps.setInt(10, data.getRMEntityIdInfoExt().getRowNumber());
		}
    }
    
	private String populateControlFields(PreparedStatement ps,
            RMGTTServicesDBViewData data, int index) throws SQLException {
	    int nextIndex;
	    StringBuffer controlFieldsBinding = new StringBuffer();
	    
	    if (data.getOperatorID() != env.getDefaultInt()) {
	        ps.setInt(index + 1, data.getOperatorID());
	        controlFieldsBinding.append(data.getOperatorID());
	    } else {
	        ps.setNull(index + 1, Types.INTEGER );
	        controlFieldsBinding.append("null");
	    }
	    nextIndex = index + 2;
	    
	    ps.setString(nextIndex , env.getApplicationId());
	    controlFieldsBinding.append( ", "
	            + env.getApplicationId());
	    nextIndex = nextIndex + 1;
	    
	    ps.setString(nextIndex , serviceCode);
	    controlFieldsBinding.append(", "
                + serviceCode);
	    nextIndex = nextIndex + 1;
	    
	    if (data.getUpdateStamp() != env.getDefaultShort()) {
	        ps.setShort(nextIndex, data.getUpdateStamp());
	        controlFieldsBinding.append( ", " +data.getUpdateStamp());
	    } else {
	        ps.setNull(nextIndex, Types.SMALLINT );
            controlFieldsBinding.append( ", null");
	         
	    }

	    nextIndex++;
	    
	    return controlFieldsBinding.toString();
	}
    
    /**
     * Binds the four control parameters after index: operator ID at index+1, application ID,
     * service code and update stamp. It returns their values joined with ", " for tracing, e.g.
     * "7, app, RM23, null" for index 10 binding 11 to 14.
     */
    private String populateControlFields(IDVMToolkit tk, PreparedStatement ps,
            RMGTTServicesDBViewData data, int index) throws SQLException, ACMException {
        int nextIndex;
        StringBuffer controlFieldsBinding = new StringBuffer();
        
        // Both 0 and env's default count as no operator; e.g. operator 0 with a toolkit whose
        // operator ID is 7 binds 7, and with no toolkit binds 0, never NULL.
        if (data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt()) {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else {
            if (tk != null){
                ps.setInt(index + 1, tk.getOperatorId());
                controlFieldsBinding.append(tk.getOperatorId());
            }else{
                ps.setInt(index + 1, 0);
                controlFieldsBinding.append(0);
            }
        }
        // index+2 is the application ID slot, 12 when index is 10; it comes from env, not from the
        // data object.
        nextIndex = index + 2;
        
        ps.setString(nextIndex , env.getApplicationId());
        controlFieldsBinding.append( ", "
                + env.getApplicationId());
        nextIndex = nextIndex + 1;
        
        // The constant service code always fills the slot after the application ID, ignoring the
        // data's own service code.
        ps.setString(nextIndex , serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        nextIndex = nextIndex + 1;
        
        // Only the update stamp keeps the default-means-NULL rule among control fields; it binds
        // as SMALLINT.
        if (data.getUpdateStamp() != env.getDefaultShort()) {
            ps.setShort(nextIndex, data.getUpdateStamp());
            controlFieldsBinding.append( ", " +data.getUpdateStamp());
        } else {
            ps.setNull(nextIndex, Types.SMALLINT );
            controlFieldsBinding.append( ", null");
             
        }

        nextIndex++;
        
        return controlFieldsBinding.toString();
    }

	  /**
	   * Replaces the first occurrence of the pure select with SELECT_NO_FIELDS, keeping any text
	   * before and after it; a statement without it is returned unchanged.
	   */
	  private String replaceCountPure(String sqlStatement) {

		  	int selectInd = sqlStatement.indexOf(PURE_SELECT_STATEMENT);
		    
		    if(selectInd != -1){

		        return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + 
		            sqlStatement.substring(selectInd + PURE_SELECT_STATEMENT.length()); 
		    }else{
		      
		      return sqlStatement;
		    }
	  }
	  
	  private String replaceCountPure(String sqlStatement, String oracleHint) {

	  	if (sqlStatement.indexOf(oracleHint) != -1){
	  		sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
	  	}
	  	int selectInd = sqlStatement.indexOf(PURE_SELECT_STATEMENT);

	  	String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + 
	  							SELECT_NO_FIELDS.substring(7);
	    if(selectInd != -1){

	        return sqlStatement.substring(0, selectInd) + selectNoFields + 
	            sqlStatement.substring(selectInd + PURE_SELECT_STATEMENT.length()); 
	    }else{
	      
	      return sqlStatement;
	    }
	  }
	  
	/**
	 * The con argument is not read: a new connection always comes from the context's connection
	 * toolkit, so context must be non-null.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException{
    
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
		
	}
	
	/**
	 * Lazily filled by getArrayProcessingMethod through loadClass and then reused for every later
	 * lookup.
	 */
	static Class rmgttServicesDBViewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;
	
	/**
	 * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so callers
	 * inside field initializers and expressions need no checked handling.
	 */
	static Class loadClass(String className) {
	    try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// initCause keeps the original ClassNotFoundException as the cause.
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable e0) {
			// Rethrows the Throwable unchanged through rethrow, so it surfaces as the original
			// error type.
			throw rethrow(e0);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so any Throwable escapes without a throws clause; the
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
