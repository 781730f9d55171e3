/*
 * Updates rows of the RM1_REQUEST table, matched on entity type key, entity value key and request
 * id, from RMUpdateRequestDBViewData objects, either one at a time or as a JDBC batch. Every
 * update binds six data columns, four control columns and three key columns; then, for each record
 * with response LOB text, a second query locks the row with FOR UPDATE NOWAIT and writes that text
 * through the CLOB's character stream. When the DVM toolkit reports array processing, the public
 * update methods only hand the statement and their data to the toolkit, together with the
 * reflective Method for updateRequestsProcessing0, which runs the accumulated entries as one
 * batch. Values equal to the shared AppEnviroment defaults count as unset and are bound as SQL
 * NULL. A connection is fetched from the connection toolkit when the caller passes none, and it is
 * closed again in the same call.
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
import mellano.rm3g.db.views.data.RMUpdateRequestDBViewData;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import oracle.sql.CLOB;

import weblogic.jdbc.common.OracleClob;

/**
 * Holds no instance state, so one instance can serve many calls; everything shared lives in static
 * fields: the environment, the debug flag, the cached reflective Methods and the cached Class
 * objects.
 */
public class RMUpdateRequestDBView {

	/**
	 * Bound as DL_SERVICE_CODE, parameter 9, on every update this class runs, and echoed into the
	 * debug trace.
	 */
	private static final String serviceCode = "RM20"; 

    /**
     * Supplies the default sentinel values (int, short, byte, string, date) that mark a field as
     * unset, plus the application id and the trace output; init can swap it, and every later call
     * then reads the new one.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    

    /****************************************************************************
    * Indicates whether debug tracing is enabled
    ****************************************************************************/
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /****************************************************************************
    * Array Processing Enablement
    ****************************************************************************/

    /** returned when the statement was accumulated for array processing **/
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    
    /**
     * Cache from a processing method name to its reflective Method, filled lazily by
     * getArrayProcessingMethod; it is a plain HashMap, so reads and writes go only through that
     * synchronized method.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    private static final String UPDATE_RM1_REQUEST = "UPDATE RM1_REQUEST SET RM1_REQUEST.LAST_PROCESS_DATE = ?, RM1_REQUEST.REQUEST_STATUS = ?, RM1_REQUEST.RESPONSE_COMPRESS_IND = ?, RM1_REQUEST.RESPONSE_LOB = ?, RM1_REQUEST.PROCESSED_QUANTITY = ?, RM1_REQUEST.RESPONSE = ?, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE";

	/**
    * build reflection Method for processing the array
    **/
    private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic){
    	// A lookup happens only on the first request for a name; later calls return the cached
    	// Method, so a failed lookup throws again on every call because nothing is stored.
    	if(arrayProcessingMethods.get(processingMethodName) == null){
    		// The Class objects are loaded once and kept in static fields; a missing class
    		// surfaces as an unchecked NoClassDefFoundError from loadClass.
    		Class c = classRMUpdateRequestDBView == null ? (classRMUpdateRequestDBView=loadClass("mellano.rm3g.db.views.RMUpdateRequestDBView")) : classRMUpdateRequestDBView;
    		Class[] parameterTypes;
    		String parameterTypesString;
    		// The non-dynamic signature is (IToolkitContext, Connection, List, String), which
    		// matches updateRequestsProcessing0; the dynamic one appends a HashMap parameter, and
    		// parameterTypesString only feeds the error message.
    		if(!isDynamic){    			
	    		parameterTypes = new Class[]{classIToolkitContext == null ? (classIToolkitContext=loadClass("mellano.jf.common.toolkit.IToolkitContext")) : classIToolkitContext, classConnection == null ? (classConnection=loadClass("java.sql.Connection")) : classConnection, classList == null ? (classList=loadClass("java.util.List")) : classList, classString == null ? (classString=loadClass("java.lang.String")) : classString};
	    		parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
    		}else{
    			parameterTypes = new Class[]{classIToolkitContext == null ? (classIToolkitContext=loadClass("mellano.jf.common.toolkit.IToolkitContext")) : classIToolkitContext, classConnection == null ? (classConnection=loadClass("java.sql.Connection")) : classConnection, classList == null ? (classList=loadClass("java.util.List")) : classList, classString == null ? (classString=loadClass("java.lang.String")) : classString, classHashMap == null ? (classHashMap=loadClass("java.util.HashMap")) : classHashMap};
	    		parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
    		}    		
    		// getMethod finds public methods only, so a processing method must stay public with
    		// exactly these parameter types; otherwise NoSuchMethodException becomes an
    		// ArchRuntimeException naming the method and the expected signature.
    		try {
    			arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
    		} catch (SecurityException e) {
    			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
    		} catch (NoSuchMethodException e) {
    			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
    		}
    	}
    	// Reads the map again rather than keeping a local, so the first lookup and the cached
    	// lookups both return through this line.
    	return (Method)arrayProcessingMethods.get(processingMethodName);
    }

    /**
    * Use this method in order to set a non-default application enviroment
    **/
    public static void init(AppEnviroment otherEnv) {
        // Changes the environment for all instances and all threads at once, since env is static;
        // the sentinel comparisons and the application id bound in later updates follow the new
        // value.
        env = otherEnv;
    }
    
    /****************************************************************************
    * Update operations for RMUpdateRequestDBView 
    ****************************************************************************/

    /****************************************************************************
    * Update operation for the view
    * 
    * @param con connection to use
    * @param data parameters, which hold both the update data 
    *        and the update conditions
    * @return int, the number of the rows that were updated 
    ****************************************************************************/
    public int updateRequests(IToolkitContext context, Connection con, RMUpdateRequestDBViewData data) throws SQLException, ACMException {        

        // The DVM toolkit exists only when a context is given; with a null context there is no
        // array processing, and the operator id falls back to 0 in populateControlFields.
        IDVMToolkit tk = null;
        if ( context != null ) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }      

        // before execution exit point
        if ( context != null ) {
            // The customization hook runs before any binding, so it sees the data object first and
            // any change it makes to the data is what gets bound.
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null) {
                epToolkit.callCustomization("dbPreUpdateRMUpdateRequestDBViewData",  new Object[] { data });
            }
        }

        //Update Statements
        String updateRequestsStatement = "UPDATE RM1_REQUEST SET RM1_REQUEST.LAST_PROCESS_DATE = ?, RM1_REQUEST.REQUEST_STATUS = ?, RM1_REQUEST.RESPONSE_COMPRESS_IND = ?, RM1_REQUEST.RESPONSE_LOB = ?, RM1_REQUEST.PROCESSED_QUANTITY = ?, RM1_REQUEST.RESPONSE = ?, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE where  RM1_REQUEST.ENTITY_TYPE_KEY = ? and RM1_REQUEST.ENTITY_VALUE_KEY = ? and RM1_REQUEST.REQUEST_ID = ?";

        // In array processing nothing reaches the database here: the params pair {FALSE, data}
        // tells updateRequestsProcessing0 that the second element is a single data object rather
        // than an array.
        if(tk!=null && tk.isInArrayProcessing()){
        	Object[] params = new Object[]{Boolean.FALSE,data};
        	tk.accumulateStatement("RMUpdateRequestDBView", params , this, getArrayProcessingMethod("updateRequestsProcessing0", false), updateRequestsStatement);

        	 // Callers get -1 instead of a row count, because the row count is only known once the
        	 // toolkit runs the accumulated batch.
        	 return ARRAY_PROCESSING_ACCUMULATED; 
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {
            // Check for a null connection (the toolkit create a dedicated connection then)
            if ( con == null ) {
                // Remembers that this method opened the connection, so the finally block closes
                // only a connection it obtained itself and never the caller's.
                implicitConnectionHandling = true;
                con = getConnection( context, con );
            }

            /* Setting updateRequests */
            ps = con.prepareStatement(updateRequestsStatement);
            // Binds parameters 1 to 6 (the SET columns); populateControlFields with index 6 then
            // binds 7 to 10 (operator, application id, service code, update stamp), and the key
            // columns take 11 to 13, giving all thirteen placeholders of the statement.
            populateRm1RequestPrepareStatement(ps, data);
            /*Add control fields*/
            String controlFieldsValues = populateControlFields(tk, ps, data, 6);
            // key columns of the where clause
            if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
                // A key equal to the default int is bound as NULL, and "column = NULL" matches no
                // row in SQL, so such an update changes 0 rows.
                ps.setNull(11, java.sql.Types.INTEGER);
            } else {
                ps.setInt(11, data.getRMRequestIdInfoExt().getEntityTypeKey());
            }
            if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
                ps.setNull(12, java.sql.Types.INTEGER);
            } else {
                ps.setInt(12, data.getRMRequestIdInfoExt().getEntityValueKey());
            }
            if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
                ps.setNull(13, java.sql.Types.INTEGER);
            } else {
                ps.setInt(13, data.getRMRequestIdInfoExt().getRequestId());
            }

            if (debugMode) {
                env.trace("Method updateRequests: " + updateRequestsStatement + "    bind => [" + data.getRMRequestStatusInfoExt().getLastProcessDate() + ", " + data.getRMRequestStatusInfoExt().getRequestStatus() + ", " + data.getRMRequestResponseInfoExt().getResponseCompressInd() + ", " + data.getRMRequestResponseInfoExt().getResponseLob() + ", " + data.getRMRequestResponseInfoExt().getProcessedQuantity() + ", " + data.getRMRequestResponseInfoExt().getResponse() + ", " + controlFieldsValues + ", " + data.getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data.getRMRequestIdInfoExt().getEntityValueKey() + ", " + data.getRMRequestIdInfoExt().getRequestId() + "]");
            }
            // The row count comes from the UPDATE alone; the CLOB step below does not change it.
            int result = ps.executeUpdate();
            if (debugMode) {
                env.trace("Method updateRequests: " + result + " row(s) were changed using executeUpdate");
            }
            
            // CLOB columns support
            populateClobForUpdateRequests(context, con, data);
            // If populateClobForUpdateRequests throws, for example because another session holds
            // the row lock, the exception replaces this result even though the UPDATE has already
            // run on the connection.
            return result;
        } finally { // close statements
            // Runs on both success and failure; the statement is closed before the connection, and
            // the connection only when it was obtained inside this method.
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }
	/**
    * this method is invoked by the running of the statement updateRequests in array-processing mode
    * 
    * @param con connection to use
    * @param paramList accumulated parameter arrays; the first element tells whether the second
    *        is a single RMUpdateRequestDBViewData or an array of them
    * @param updateRequestsStatement the update statement to execute in batch
    ****************************************************************************/  	
    public void updateRequestsProcessing0(IToolkitContext context, Connection con, List paramList, String updateRequestsStatement) throws SQLException, ACMException{
    	IDVMToolkit tk = null;
        if ( context != null ) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
    	// The toolkit is created before this check, but with a null list the method returns
    	// without opening a connection or a statement.
    	if(paramList == null)
    		 return ;
        
    	PreparedStatement ps = null;
    	boolean implicitConnectionHandling = false;
    	try{
    		if ( con == null ) {
    			implicitConnectionHandling = true;
    			con = getConnection( context, con );
    		}
    		ps = con.prepareStatement(updateRequestsStatement);
    		// Each list element is one Object[] pair that accumulateStatement received: element 0
    		// is a Boolean flag and element 1 holds the data.
    		ListIterator iter = paramList.listIterator();
    		Vector recordsForClobPopulation = new Vector();
    		while(iter.hasNext()){
    			Object[] params =(Object[]) iter.next();
    			// TRUE means the pair came from the array overload, so element 1 is a
    			// RMUpdateRequestDBViewData[]; FALSE means it came from the single overload. For
    			// example, one single call followed by an array call of 3 records gives 4 batch
    			// entries.
    			if (((Boolean)params[0]).booleanValue()) {
    				// All entries share one PreparedStatement; each addBatch takes a copy of the
    				// current binds, so the next record can overwrite the parameters safely within
    				// JDBC batch semantics.
    				RMUpdateRequestDBViewData[] requests = (RMUpdateRequestDBViewData[]) params[1];
    				for (int i = 0; i < requests.length; i++) {
			            populateRm1RequestPrepareStatement(ps, requests[i]);
			            /* Adding control fields*/
			            String controlFieldsValues = populateControlFields(tk, ps, requests[i], 6);
	        			// key columns of the where clause
	        			if (requests[i].getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
	        				ps.setNull(11, java.sql.Types.INTEGER);
	        			} else {
	        				ps.setInt(11, requests[i].getRMRequestIdInfoExt().getEntityTypeKey());
	        			}
	        			if (requests[i].getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
	        				ps.setNull(12, java.sql.Types.INTEGER);
	        			} else {
	        				ps.setInt(12, requests[i].getRMRequestIdInfoExt().getEntityValueKey());
	        			}
	        			if (requests[i].getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
	        				ps.setNull(13, java.sql.Types.INTEGER);
	        			} else {
	        				ps.setInt(13, requests[i].getRMRequestIdInfoExt().getRequestId());
	        			}

	        			if (debugMode) {
	        				env.trace("Method updateRequests: " + updateRequestsStatement + "    bind => [" + requests[i].getRMRequestStatusInfoExt().getLastProcessDate() + ", " + requests[i].getRMRequestStatusInfoExt().getRequestStatus() + ", " + requests[i].getRMRequestResponseInfoExt().getResponseCompressInd() + ", " + requests[i].getRMRequestResponseInfoExt().getResponseLob() + ", " + requests[i].getRMRequestResponseInfoExt().getProcessedQuantity() + ", " + requests[i].getRMRequestResponseInfoExt().getResponse() + ", " + requests[i].getUpdateStamp() + ", " + requests[i].getOperatorID() + ", " + controlFieldsValues + "]");
	        			}
	        			// Unlike the single path, the trace above shows update stamp and operator
	        			// id twice, once directly and once inside controlFieldsValues, and it
	        			// omits the key values.
	        			ps.addBatch();
	        			// The record is queued for the CLOB pass together with the connection; the
	        			// CLOB work must wait until executeBatch has run.
	        			recordsForClobPopulation.add(new Object[]{con, requests[i]});
        			}
	    		}else{
    				RMUpdateRequestDBViewData data = (RMUpdateRequestDBViewData) params[1];
		            populateRm1RequestPrepareStatement(ps, data);
		            String controlFieldsValues = populateControlFields(tk, ps, data, 6);
        			// key columns of the where clause
        			if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
        				ps.setNull(11, java.sql.Types.INTEGER);
        			} else {
        				ps.setInt(11, data.getRMRequestIdInfoExt().getEntityTypeKey());
        			}
        			if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
        				ps.setNull(12, java.sql.Types.INTEGER);
        			} else {
        				ps.setInt(12, data.getRMRequestIdInfoExt().getEntityValueKey());
        			}
        			if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
        				ps.setNull(13, java.sql.Types.INTEGER);
        			} else {
        				ps.setInt(13, data.getRMRequestIdInfoExt().getRequestId());
        			}

        			if (debugMode) {
        				env.trace("Method updateRequests: " + updateRequestsStatement + "    bind => [" + data.getRMRequestStatusInfoExt().getLastProcessDate() + ", " + data.getRMRequestStatusInfoExt().getRequestStatus() + ", " + data.getRMRequestResponseInfoExt().getResponseCompressInd() + ", " + data.getRMRequestResponseInfoExt().getResponseLob() + ", " + data.getRMRequestResponseInfoExt().getProcessedQuantity() + ", " + data.getRMRequestResponseInfoExt().getResponse() + ", " + controlFieldsValues + ", " + data.getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data.getRMRequestIdInfoExt().getEntityValueKey() + ", " + data.getRMRequestIdInfoExt().getRequestId() + "]");
        			}
        			ps.addBatch();
        			recordsForClobPopulation.add(new Object[]{con, data});
    			}
    		}
    		
    		// One JDBC batch covers every accumulated entry across all list elements; the
    		// per-entry counts are only traced as a length and not returned, because the method is
    		// void.
    		int[] result = ps.executeBatch();
    		
    		if (debugMode) {
    			env.trace("Method updateRequests: " + result.length + " operations were invoked using executeBatch");
    		}

    		// CLOB columns support
    		ListIterator i = recordsForClobPopulation.listIterator();
    		
    		// CLOBs are written only after the whole batch has run, since each select-for-update
    		// needs its row already updated. Only clobRecord[1] is read; clobRecord[0] holds the same
    		// con used here.
    		while(i.hasNext()){
    			// CLOB writes follow the same order as the batch entries, so records that share a
    			// key have their LOB text written in turn and the last one wins.
    			Object[] clobRecord = (Object[])i.next();
    			RMUpdateRequestDBViewData data = (RMUpdateRequestDBViewData)clobRecord[1];
    			// Records whose response LOB is null or the default string return early inside
    			// populateClobForUpdateRequests without querying.
    			populateClobForUpdateRequests(context, con, data);
    		}
    	
    	}finally{
    		// close statements
    		 if (ps != null) ps.close();
        	 // The connection is closed only when this method fetched it; a caller-supplied
        	 // connection stays open for the caller.
        	 if (implicitConnectionHandling && con != null) con.close();
    	}
    }
    
    /****************************************************************************
    * Update batch operation for the view 
    * 
    * @param con connection to use
    * @param data parameters, which hold both the update data
    *        and the update conditions
    * @return int[], the number of rows updated by the statement for the request
    * at the same index in data
    ****************************************************************************/
    public int[] updateRequests(IToolkitContext context, Connection con, RMUpdateRequestDBViewData[] data) throws BatchUpdateException, SQLException, ACMException {        
        IDVMToolkit tk = null;
        if ( context != null ) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // before execution exit point
        if ( context != null ) {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null) {
                epToolkit.callCustomization("dbPreUpdateRMUpdateRequestDBViewDataBatch", new Object[] {data});
            }
        }

        //Update Statements
        String updateRequestsStatement = "UPDATE RM1_REQUEST SET RM1_REQUEST.LAST_PROCESS_DATE = ?, RM1_REQUEST.REQUEST_STATUS = ?, RM1_REQUEST.RESPONSE_COMPRESS_IND = ?, RM1_REQUEST.RESPONSE_LOB = ?, RM1_REQUEST.PROCESSED_QUANTITY = ?, RM1_REQUEST.RESPONSE = ?, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE where  RM1_REQUEST.ENTITY_TYPE_KEY = ? and RM1_REQUEST.ENTITY_VALUE_KEY = ? and RM1_REQUEST.REQUEST_ID = ?";
        
        // The params pair carries TRUE so that updateRequestsProcessing0 casts element 1 back to
        // an array; the same processing method serves both overloads.
        if(tk!=null && tk.isInArrayProcessing()){
            Object[] params = new Object[]{Boolean.TRUE,data};
            tk.accumulateStatement("RMUpdateRequestDBView", params , this, getArrayProcessingMethod("updateRequestsProcessing0", false), updateRequestsStatement);
            // Returns a one-element array holding -1 whatever the length of data, so callers
            // cannot read per-record counts while accumulating.
            return  new int[]{ARRAY_PROCESSING_ACCUMULATED};
         }

        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {
            // Check for a null connection (the toolkit create a dedicated connection then)
            if ( con == null ) {
                implicitConnectionHandling = true;
                con = getConnection( context, con );
            }

            /* Setting updateRequests */
            ps = con.prepareStatement(updateRequestsStatement);

            // This array only sizes the loop; executeBatch below replaces it with the driver's
            // per-entry counts in the same order as data.
            int[] result = new int[data.length];

            for (int i = 0; i < result.length; i++) {
                populateRm1RequestPrepareStatement(ps, data[i]);
                /* Adding control fields*/
                String controlFieldsValues = populateControlFields(tk, ps, data[i], 6);
                // key columns of the where clause

                if (data[i].getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
                    ps.setNull(11, java.sql.Types.INTEGER);
                } else {
                    ps.setInt(11, data[i].getRMRequestIdInfoExt().getEntityTypeKey());
                }
                if (data[i].getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
                    ps.setNull(12, java.sql.Types.INTEGER);
                } else {
                    ps.setInt(12, data[i].getRMRequestIdInfoExt().getEntityValueKey());
                }
                if (data[i].getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
                    ps.setNull(13, java.sql.Types.INTEGER);
                } else {
                    ps.setInt(13, data[i].getRMRequestIdInfoExt().getRequestId());
                }

                
                if (debugMode) {
                    env.trace("Method updateRequests: " + updateRequestsStatement  + "    bind => [" + data[i].getRMRequestStatusInfoExt().getLastProcessDate() + ", " + data[i].getRMRequestStatusInfoExt().getRequestStatus() + ", " + data[i].getRMRequestResponseInfoExt().getResponseCompressInd() + ", " + data[i].getRMRequestResponseInfoExt().getResponseLob() + ", " + data[i].getRMRequestResponseInfoExt().getProcessedQuantity() + ", " + data[i].getRMRequestResponseInfoExt().getResponse() + ", " + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", " + controlFieldsValues + ", " + data[i].getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data[i].getRMRequestIdInfoExt().getEntityValueKey() + ", " + data[i].getRMRequestIdInfoExt().getRequestId() + "]");
                }
                ps.addBatch();
            }
            // A failing entry makes executeBatch throw BatchUpdateException, and in that case no
            // CLOB is written for any record.
            result = ps.executeBatch();
            if (debugMode) {
                env.trace("Method updateRequests: " + result.length + " operations were invoked using executeBatch");
            }

             // CLOB columns support
             for (int i = 0; i < data.length; i++) {
                // Each record gets its own select-for-update after the whole batch; a lock held by
                // another session makes the NOWAIT query fail at that record, and the records
                // after it get no LOB.
                populateClobForUpdateRequests(context, con, data[i]);
            }

            return result;
        } finally { // close statements
            if (ps != null) ps.close();
            if (implicitConnectionHandling && con != null) con.close();
        }
    }

    /****************************************************************************
    * Write the CLOB values of RMUpdateRequestDBViewData into the locked row
    ****************************************************************************/
    private void populateClobForUpdateRequests(IToolkitContext context, Connection con, RMUpdateRequestDBViewData data) throws SQLException {
        // A one-element array lets the loops below handle the LOB columns by position; index i
        // maps to select-list column i + 1.
        String[] clobData = new String[]{null};
        clobData[0] = data.getRMRequestResponseInfoExt().getResponseLob();
        // The default string counts as "no LOB", the same rule the UPDATE uses when choosing
        // between the " " placeholder and NULL for RESPONSE_LOB.
        if (clobData[0] != null && clobData[0].equals(env.getDefaultString())) {
            clobData[0] = null;
        }

        boolean hasClobs = false;
        // With a single LOB column this reduces to a null check of clobData[0].
        for (int i = 0; i < clobData.length; i++) {
            if (clobData[i] != null) {
                hasClobs = true;
            }
        }

        // When the response LOB is null or the default string, no select is issued and no row lock is taken.
        if (!hasClobs) {
            return;
        }

        PreparedStatement ps = null;

        ResultSet rSet = null;
        try {
            // The row is locked FOR UPDATE NOWAIT, so another session's lock makes the query fail
            // at once instead of waiting; the keys use the same default-to-NULL rule as the
            // UPDATE, so an unset key selects no row and nothing is written.
            Writer writer;
            ps = con.prepareStatement("SELECT RESPONSE_LOB FROM RM1_REQUEST where  RM1_REQUEST.ENTITY_TYPE_KEY = ? and RM1_REQUEST.ENTITY_VALUE_KEY = ? and RM1_REQUEST.REQUEST_ID = ? FOR UPDATE NOWAIT");
            if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, data.getRMRequestIdInfoExt().getEntityTypeKey());
            }
            if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
                ps.setNull(2, java.sql.Types.INTEGER);
            } else {
                ps.setInt(2, data.getRMRequestIdInfoExt().getEntityValueKey());
            }
            if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
                ps.setNull(3, java.sql.Types.INTEGER);
            } else {
                ps.setInt(3, data.getRMRequestIdInfoExt().getRequestId());
            }

            // Zero matching rows write nothing and raise no error; several matching rows all get
            // the same text.
            rSet = ps.executeQuery();
            writer = null;
            // Each matched row is written through the LOB locator that the query returned, which
            // the preceding UPDATE set to the " " placeholder.
            while (rSet.next()) {
                for (int i = 0; i < clobData.length; i++) {
                    if (clobData[i] != null) {
                        // Column i + 1 of this result set is the LOB for clobData[i]; with one LOB
                        // column, column 1 is RESPONSE_LOB.
                        Object obj = rSet.getObject(i + 1);
                        if (obj instanceof CLOB) {
                            CLOB clob = (CLOB)obj;
                            writer = clob.getCharacterOutputStream();
                        } else if (obj instanceof OracleClob) {
                            OracleClob oracleClob = (OracleClob)obj;
                            writer = oracleClob.getCharacterOutputStream();
                        } else {
                            // Covers any other driver type; if the column value is SQL NULL, obj
                            // is null and getClass throws NullPointerException instead.
                            throw new SQLException("CLOB objectof type " + obj.getClass().toString()+ " is currenly not supported");
                        }
                        // The writer starts at the beginning of the LOB and overwrites the
                        // single-space placeholder; closing it flushes the text into the locked
                        // row.
                        writer.write(clobData[i]);
                        writer.close();
                    }
                }
            }
        } catch (IOException e) {
            // Turns stream failures into SQLException so the method's only checked exception stays
            // SQLException; only the message is kept, not the cause.
            throw new SQLException(e.getMessage());
        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
        }
    }

    /****************************************************************************
    * Read the results (Vector of data objects) from the result set per row
    ****************************************************************************/
    private RMUpdateRequestDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
        // Collects rows until readSingleResultSet returns null; a result set with no rows yields a
        // zero-length array, never null.
        Vector v = new Vector();
        RMUpdateRequestDBViewData row = null;
        // readSingleResultSet calls rSet.next itself, so this loop must not advance the cursor.
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        RMUpdateRequestDBViewData[] list = new RMUpdateRequestDBViewData[v.size()];
        v.toArray(list);
        return list;
    }

    /****************************************************************************
    * Read a single result set (row) from the result set, parse it into a data object and return it
    ****************************************************************************/
    protected RMUpdateRequestDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
        // Advancing here means each call consumes exactly one row, and null signals the end of the
        // result set.
        if (!rSet.next()) {
            return null;
        }
				
        // each getString on a char column has to be followed by a trim() method
        // in order to remove the trailing spaces, resulting from non-varchar2 datatypes (e.g. char(32))
        String str = null;

        // Columns are read by position 1 to 6, so a query feeding this method must select sys
        // update date, sys creation date, service code, application id, update stamp and operator
        // id in that order.
        RMUpdateRequestDBViewData row = new RMUpdateRequestDBViewData();

        
        // wasNull must be checked right after its getter: a SQL NULL timestamp becomes the
        // environment default date, so callers never see null for these dates.
        row.setSysUpdateDate(rSet.getTimestamp(1));
        if (rSet.wasNull()) {
            row.setSysUpdateDate( env.getDefaultDate() );
        }
        
        row.setSysCreationDate(rSet.getTimestamp(2));
        if (rSet.wasNull()) {
            row.setSysCreationDate( env.getDefaultDate() );
        }
        
        // Strings are trimmed to strip the padding of CHAR columns; NULL maps to the default
        // string rather than null.
        str = rSet.getString(3);
        if (rSet.wasNull()) {
            row.setServiceCode( env.getDefaultString() );
        } else {
            row.setServiceCode(str.trim());
        }
        
        str = rSet.getString(4);
        if (rSet.wasNull()) {
            row.setApplicationId( env.getDefaultString() );
        } else {
            row.setApplicationId(str.trim());
        }
        
        // getShort and getInt return 0 for SQL NULL, so wasNull is what separates a stored 0 from
        // NULL; NULL becomes the environment default.
        row.setUpdateStamp(rSet.getShort(5));
        if (rSet.wasNull()) {
            row.setUpdateStamp( env.getDefaultShort() );
        }
        
        row.setOperatorID(rSet.getInt(6));
        if (rSet.wasNull()) {
            row.setOperatorID( env.getDefaultInt() );
        }
        
        return row;
    }

    /****************************************************************************
    * Populate prepared statement with data (wrapped in a data object)
    ****************************************************************************/
    private void populateRm1RequestPrepareStatement(PreparedStatement ps, RMUpdateRequestDBViewData data) throws SQLException {
    // Dates are converted through getTime into a java.sql.Timestamp, so time-of-day is kept; null
    // or the default date binds NULL.
    if (data.getRMRequestStatusInfoExt().getLastProcessDate() != null && !data.getRMRequestStatusInfoExt().getLastProcessDate().equals(env.getDefaultDate())) {
        ps.setTimestamp(1, new Timestamp(data.getRMRequestStatusInfoExt().getLastProcessDate().getTime()));
    } else {
        ps.setNull(1, java.sql.Types.TIMESTAMP);
    }
    if (data.getRMRequestStatusInfoExt().getRequestStatus() != null && !data.getRMRequestStatusInfoExt().getRequestStatus().equals(env.getDefaultString())) {
        ps.setString(2, data.getRMRequestStatusInfoExt().getRequestStatus());
    } else {
        ps.setNull(2, java.sql.Types.VARCHAR);
    }
    // The indicator is a byte compared with the default byte; any other value is bound as a
    // one-character string, for example byte 89 becomes "Y".
    if (data.getRMRequestResponseInfoExt().getResponseCompressInd() == env.getDefaultByte()) {
        ps.setNull(3, java.sql.Types.CHAR);
    } else {
        ps.setString(3, String.valueOf((char)data.getRMRequestResponseInfoExt().getResponseCompressInd()));
    }
    // the CLOB content itself is written afterwards by populateClobForUpdateRequests
    if (data.getRMRequestResponseInfoExt().getResponseLob() != null && !data.getRMRequestResponseInfoExt().getResponseLob().equals(env.getDefaultString())) {
        // Only a single space is bound into RESPONSE_LOB here; the real text is written
        // afterwards, so rows with LOB text hold " " until the CLOB pass runs.
        ps.setString(4, " ");
    } else {
        ps.setNull(4, java.sql.Types.CLOB);
    }
    // An int equal to the default int binds NULL; every other value, including 0, is stored as
    // given.
    if (data.getRMRequestResponseInfoExt().getProcessedQuantity() == env.getDefaultInt()) {
        ps.setNull(5, java.sql.Types.INTEGER);
    } else {
        ps.setInt(5, data.getRMRequestResponseInfoExt().getProcessedQuantity());
    }
    if (data.getRMRequestResponseInfoExt().getResponse() != null && !data.getRMRequestResponseInfoExt().getResponse().equals(env.getDefaultString())) {
        ps.setString(6, data.getRMRequestResponseInfoExt().getResponse());
    } else {
        ps.setNull(6, java.sql.Types.VARCHAR);
    }
        
    }

    /****************************************************************************
    * Bind the control fields according to the appID, environment ID,
    * and data to update
    ****************************************************************************/
    private String populateControlFields(PreparedStatement ps, RMUpdateRequestDBViewData data, int index) throws SQLException {
        // Binds parameters index+1 to index+4 and returns the same values joined by ", " for the
        // debug trace, with "null" written for unset fields.
        StringBuffer controlFieldsBinding = new StringBuffer();

        // Here only the default int counts as unset, so an operator id of 0 is bound as 0; the
        // toolkit variant below treats 0 as unset too.
        if (data.getOperatorID() != env.getDefaultInt()) {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else {
            ps.setNull(index + 1, java.sql.Types.INTEGER);
            controlFieldsBinding.append("null");
        }

        // Application id and service code come from the environment and the class constant, never
        // from the data object.
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());

        //serviceCode is evaluated at compile time
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);

        // An update stamp equal to the default short is bound as SMALLINT NULL.
        if (data.getUpdateStamp() != env.getDefaultShort()) {
            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        } else {
            ps.setNull(index + 4, java.sql.Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        int controlFieldsIndex = index + 5;

        return controlFieldsBinding.toString();
    }

    // gets operator id from the toolkit when the data has none
    private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMUpdateRequestDBViewData data, int index) throws SQLException, ACMException {
        // This is the variant the update methods call, always with index 6, so it fills parameters
        // 7 to 10.
        StringBuffer controlFieldsBinding = new StringBuffer();
       
        /*Set Operator ID*/
        if( data.getOperatorID() == 0 || data.getOperatorID() == env.getDefaultInt() ) {
            // An operator id of 0 or the default int is replaced: with a toolkit, tk.getOperatorId
            // is used (called twice, once to bind and once for the trace); without one, 0 is
            // bound. For example, data operator 0 and toolkit operator 42 bind 42 at parameter 7.
            if( tk != null ){
            	ps.setInt(index+1, tk.getOperatorId() );
                controlFieldsBinding.append(tk.getOperatorId());
            }else{
            	ps.setInt(index+1, 0 );
                controlFieldsBinding.append(0);
            }
        }else {
            // A real operator id on the data always wins over the toolkit value.
            ps.setInt(index+1, data.getOperatorID() );
            controlFieldsBinding.append(data.getOperatorID());
        }
       
        /*Set Application ID*/
        ps.setString(index+2, env.getApplicationId() );
        // Application id comes from the current static env, so a call to init changes it for all
        // later updates.
        controlFieldsBinding.append(", "+env.getApplicationId());

        /*Set Service Code (evaluated at compile time)*/
        ps.setString(index+3, serviceCode );
        controlFieldsBinding.append(", "+serviceCode);
        
        /*Set Update Stamp*/
        if( data.getUpdateStamp() != env.getDefaultShort() ) {
            ps.setShort(index+4, data.getUpdateStamp());
            controlFieldsBinding.append(", "+data.getUpdateStamp());
        }else {
            ps.setNull(index+4, java.sql.Types.SMALLINT );
            controlFieldsBinding.append(", null");
        }

        int controlFieldsIndex = index + 5;		

        return controlFieldsBinding.toString();
    }
    
    /**
     * Requires a non-null context, because the factory is chosen by context.getUserKey(); the con
     * argument is ignored and a new connection is always returned.
     */
    private final Connection getConnection( IToolkitContext context, Connection con ) throws ACMException {
        /* get the ConnectionToolkit */
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit( context );
        // The caller owns the returned connection; each update method closes it in its finally
        // block.
        return conToolkit.getConnection();
    }

    // cached Class objects used for the reflective method lookup
    static Class classRMUpdateRequestDBView;
    /**
     * Loaded on first use by getArrayProcessingMethod and reused afterwards; these fields are
     * package-visible and not volatile, and they are written inside the synchronized lookup.
     */
    static Class classIToolkitContext;
    static Class classConnection;
    static Class classList;
    static Class classString;
    static Class classHashMap;
    
    /**
     * Wraps Class.forName so that a ClassNotFoundException becomes a NoClassDefFoundError carrying
     * the original cause.
     */
    static Class loadClass(String className) {    
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // initCause returns Throwable, so the throw lands in the outer catch, which passes
                // it on through rethrow unchanged.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }       
    }  
    /**
     * The generic type T lets a Throwable be thrown without declaring it, because the unchecked
     * cast is erased at runtime; the RuntimeException return type only allows the "throw
     * rethrow(t)" form, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T {
        throw (T)arg;
    }  
}
