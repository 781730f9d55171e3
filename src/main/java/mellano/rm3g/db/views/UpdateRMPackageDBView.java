/*
 * Updates and deletes rows of the RM1_PACKAGE table, one package at a time or for an array of
 * packages, with each row matched on four key columns. Each public entry point either runs its SQL
 * at once through JDBC or, when the data-access toolkit reports array processing, hands the SQL
 * text, its parameters and a reflected public processing method to the toolkit and returns -1 in
 * place of a row count. Shared private helpers bind one fixed parameter layout: ten package data
 * columns, four control columns and four key columns, with environment default values turned into
 * SQL NULL. A connection passed in is used and left open; when none is passed, one is taken from
 * the connection toolkit and closed in the finally block. The static environment, debug flag and
 * reflected-method cache are shared by all instances.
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
import mellano.rm3g.db.views.data.UpdateRMPackageDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class UpdateRMPackageDBView {		
	/**
	 * Service code bound into DL_SERVICE_CODE on every update by both control-field helpers.
	 */
	private static final String serviceCode = "RM010";
	/**
	 * Supplies the default values (int, short, string, date) that decide when to bind SQL NULL,
	 * plus the application id and trace output. It is taken from the ViewFactory singleton when
	 * the class loads and can be replaced through init.
	 */
	private static AppEnviroment env = mellano.rm3g.db.views.ViewFactory
			.getInstance().getEnv();
	/**
	 * Read once when the class loads, so a later change to the factory's debug mode does not reach
	 * this class. When false, none of the trace strings are built.
	 */
	private static final boolean debugMode = mellano.rm3g.db.views.ViewFactory
			.getInstance().getDebugMode();

	/**
	 * Marks a call that was only queued for array processing, not executed. Single-row methods
	 * return it as the int -1 and batch methods as the one-element array {-1}, so callers must not
	 * read it as a row count.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;	
	/**
	 * Holds reflected processing methods keyed by method name alone and is shared by all
	 * instances. isDynamic is not part of the key, so the first lookup for a name fixes which
	 * signature is stored.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();   

	/**
	 * Returns a public method of this class by name, reflecting on the first request and serving
	 * the cached Method afterwards. Non-dynamic lookups expect (IToolkitContext, Connection, List,
	 * String); dynamic lookups add a trailing HashMap. Class.getMethod finds only public methods,
	 * which is why the processing methods handed to the toolkit are public.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			
			Class viewClass = mellano.rm3g.db.views.UpdateRMPackageDBView.class;
			Class[] parameterTypes;
			String parameterTypesString;
			
			// The readable type list is built only to fill the error message if the lookup fails.
			if (!isDynamic) {
				parameterTypes = new Class[] {IToolkitContext.class, Connection.class, List.class, String.class};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";		
			} else {
				parameterTypes = new Class[] {IToolkitContext.class, Connection.class, List.class, String.class, HashMap.class};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";		
			}
			
			// Both catch blocks raise the same unchecked error with the method name and type list,
			// so callers see one failure kind whether the method is missing or inaccessible.
			try {			
				arrayProcessingMethods.put(processingMethodName, 
											viewClass.getMethod(processingMethodName, parameterTypes)
							              );
			} catch (SecurityException ex) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
											   new Object[] {processingMethodName, parameterTypesString}, 
											   ex);
			} catch (NoSuchMethodException ex) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
											   new Object[] {processingMethodName, parameterTypesString}, 
											   ex);
			}
		}
		
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * The SET part has fourteen placeholders. Positions 1 to 10 are the package data columns
	 * filled by populateRm1PackagePrepareStatement. Positions 11 to 14 are OPERATOR_ID,
	 * APPLICATION_ID, DL_SERVICE_CODE and DL_UPDATE_STAMP, filled by populateControlFields at
	 * offset 10. The WHERE clause each caller appends adds positions 15 to 18, and SYS_UPDATE_DATE
	 * takes the database clock.
	 */
	private static final String UPDATE_RM1_PACKAGE = 
		"UPDATE RM1_PACKAGE " +
		"SET RM1_PACKAGE.LAST_ACTIVITY_NAME = ?, " +
		"RM1_PACKAGE.LAST_ACTIVITY_DATE = ?, " +
		"RM1_PACKAGE.PACKAGE_STATUS = ?, " +
		"RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE = ?, " +
		"RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID = ?, " +
		"RM1_PACKAGE.PACKAGE_PARENT_VALUE = ?, " +
		"RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID = ?, " +
		"RM1_PACKAGE.PACKAGE_POOL_ID = ?, RM1_PACKAGE.END_STATUS_REQ_ID = ?, " +
		"RM1_PACKAGE.SEARCH_KEY1 = ?, " +
		"OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, " +
		"DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE";
	
	/**
	 * Has no placeholders of its own; the four-key WHERE clause the callers append supplies
	 * positions 1 to 4.
	 */
	private static final String DELETE_RM1_PACKAGE = 
		"DELETE FROM RM1_PACKAGE";
	
	
	/**
	 * Replaces the shared static environment for every instance. All later default checks, the
	 * application id and tracing then use otherEnv.
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}


	/**
	 * Updates the one package row keyed by packageId with the values in data and returns the JDBC
	 * update count, or -1 when the call is queued. With a context, the exit point
	 * "dbPreUpdateUpdateRMPackageDBViewData" receives data before the queued or the direct path
	 * runs. A null context skips both toolkits, and together with a null connection it fails in
	 * getConnection, which reads the context's user key.
	 */
	public int updatePackage(IToolkitContext context, Connection con, 
		 UpdateRMPackageDBViewData data, RMEntityIdInfoExt packageId)
	  throws SQLException,ACMException{
	  		    
	  	IDVMToolkit tk = null;	  	
	  	if (context != null){
		    // The DVM toolkit decides whether array processing is active and supplies the fallback
		    // operator id used by populateControlFields.
		    tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);		    
		    
			IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder
				.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null)
			epToolkit.callCustomization("dbPreUpdateUpdateRMPackageDBViewData",
				new Object[] { data });
		}
		
		boolean implicitConnectionHandling = false;
		int result;
		
		PreparedStatement ps = null;

	    try{  
			// logical view name - UpdateRMPackageDBView
	    	
			String controlFieldsValues;
		    
			// The four WHERE placeholders are bound from packageId in this order: partition type
			// id to PACKAGE_TYPE_KEY, partition id to PACKAGE_VALUE_KEY, type id to
			// PACKAGE_TYPE_ID and value to PACKAGE_VALUE.
			StringBuffer updatePackageSt =  new StringBuffer(UPDATE_RM1_PACKAGE);
			updatePackageSt.append(" where RM1_PACKAGE.PACKAGE_TYPE_KEY=? and RM1_PACKAGE.PACKAGE_VALUE_KEY=? and RM1_PACKAGE.PACKAGE_TYPE_ID=? and RM1_PACKAGE.PACKAGE_VALUE=?");
			
		    // In array processing nothing is bound here. The SQL text, the parameters {FALSE,
		    // data, packageId} and updatePackageProcessing0 go to the toolkit, and FALSE tells
		    // that method that data and packageId are single objects, not arrays.
		    if(tk!=null && tk.isInArrayProcessing()){  	
	 		    Object[] params = new Object[] {Boolean.FALSE, data, packageId};
	 		    tk.accumulateStatement("UpdateRMPackageDBView", params, this, getArrayProcessingMethod("updatePackageProcessing0", false), updatePackageSt.toString());
	 		    return -1;
		     }
	    	
	    	// A connection obtained here belongs to this call and is closed in the finally block;
	    	// a connection from the caller is left open.
	    	if (con == null) {
	    		 implicitConnectionHandling = true;
	    		 con = getConnection(context, con);
	    	}
			  	
	    	
		    ps = con.prepareStatement(updatePackageSt.toString());		    			
		    populateRm1PackagePrepareStatement(ps, data);
			// Offset 10 puts the control fields at positions 11 to 14; the returned string is used
			// only for tracing.
			controlFieldsValues = populateControlFields(tk, ps, data, 10);	
			
			// A key part equal to the environment default is bound as SQL NULL. For example, a
			// type id equal to env.getDefaultInt() binds NULL at position 17 instead of that
			// number, and the value column also treats a null string as missing.
			if(packageId.getPartitionTypeId() ==env.getDefaultInt() ){
				ps.setNull(15, Types.INTEGER);
			}else{
				ps.setInt(15, packageId.getPartitionTypeId());
			}
			if(packageId.getPartitionId() ==env.getDefaultInt() ){
				ps.setNull(16, Types.INTEGER);
			}else{
				ps.setInt(16, packageId.getPartitionId());
			}
			if(packageId.getTypeId() ==env.getDefaultInt() ){
				ps.setNull(17, Types.INTEGER);
			}else{
				ps.setInt(17, packageId.getTypeId());
			}
			if(packageId.getValue() ==null || packageId.getValue().equals(env.getDefaultString()) ){
				ps.setNull(18, Types.VARCHAR);
			} else{
				ps.setString(18, packageId.getValue());			
			}
			
					
			
			
			// Lists the bind values in parameter order, with the control fields taken from the
			// string populateControlFields returned.
			if (debugMode){				
				env.trace("Method updatePackage: " + updatePackageSt +
						"    bind => [" + data.getStatusInfoExt().getActivity() + ", "  + data.getStatusInfoExt().getLastActivityDate() +
						 ", "  + data.getStatusInfoExt().getStatus() + ", "  + 
						 data.getStatusInfoExt().getStatusIssueDate() + ", "  + data.getParentId().getEntityId() + ", "  + 
						 data.getParentId().getValue() + ", "  + data.getParentId().getTypeId() + 
						 ", "  + ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) + 
						 ", "  +  data.getStatusInfoExt().getEndStatusReqId() + 
						 ", "  + data.getGeneralInfoExt().getSearchKey1() + ", "  + 
						controlFieldsValues + ", " + packageId.getPartitionTypeId() + ", " + packageId.getPartitionId() +
						", " + packageId.getTypeId() + ", " +  packageId.getValue() +
						"]");
			}

	  		result = ps.executeUpdate(); 
	
	        if(debugMode) {
	            env.trace("Method updatePackage: " + (result == 1 ? "1" : String.valueOf(result)) +
	                                   " row(s) were changed using executeUpdate");
	        }

		return result;
		} finally {	
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				 con.close();
			}
		}
	}
	
	/**
	 * Runs the updates queued during array processing. Each element of paramList is {Boolean,
	 * data, packageId}: TRUE, queued by the batch updatePackage, means entries 1 and 2 are arrays;
	 * FALSE, queued by the single-row one, means they are single objects. Every row from every
	 * element goes into one batch on one PreparedStatement built from updatePackageStatement and
	 * runs with a single executeBatch. The counts are traced but not returned, and a null
	 * paramList returns before any connection is taken.
	 */
	public void updatePackageProcessing0(IToolkitContext context, Connection con, List paramList, String updatePackageStatement)
	  throws SQLException,ACMException{
	
	    IDVMToolkit tk = null;	  	
	  	if (context != null){
		    tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);		    	  		
		}
		
		if  (paramList == null)
		   return;	
		
		boolean implicitConnectionHandling = false;
		int result[];
		
		PreparedStatement ps = null;

	    try{  
		    if (con == null) {
		    	 implicitConnectionHandling = true;
		    	 con = getConnection(context, con);
		    }
			  	
	    	String controlFieldsValues;
		    
		    ps = con.prepareStatement(updatePackageStatement);
		    
		    for (ListIterator iter = paramList.listIterator(); iter.hasNext(); ) {
		    	  Object[] params = (Object[])iter.next();
		    	  if (((Boolean)params[0]).booleanValue()) {
		              UpdateRMPackageDBViewData[] data = (UpdateRMPackageDBViewData[]) params[1]; 
 		              RMEntityIdInfoExt[] packageId = (RMEntityIdInfoExt[])params[2];
		              // data[i] is paired with packageId[i], so packageId must be at least as long
		              // as data.
		              for (int i=0; i<(data.length ); i++){
		      	
						// All eighteen parameters are set on every row, since each if binds a
						// value or NULL in both branches, so no value from an earlier row carries
						// into the batch.
						populateRm1PackagePrepareStatement(ps, data[i]);				
						controlFieldsValues = populateControlFields(tk, ps,
		    	 	 								data[i], 10);
						
						if(packageId[i].getPartitionTypeId() ==env.getDefaultInt() ){
							ps.setNull(15, Types.INTEGER);
						}else{
							ps.setInt(15, packageId[i].getPartitionTypeId());
						}
						if(packageId[i].getPartitionId() ==env.getDefaultInt() ){
							ps.setNull(16, Types.INTEGER);
						}else{
							ps.setInt(16, packageId[i].getPartitionId());
						}
						if(packageId[i].getTypeId() ==env.getDefaultInt() ){
							ps.setNull(17, Types.INTEGER);
						}else{
							ps.setInt(17, packageId[i].getTypeId());
						}
						if(packageId[i].getValue() ==null || packageId[i].getValue().equals(env.getDefaultString()) ){
							ps.setNull(18, Types.VARCHAR);
						} else{
							ps.setString(18, packageId[i].getValue());			
						}
														
						
						if (debugMode){
							
							env.trace("Method updatePackage: " + updatePackageStatement +
									"    bind => [" + data[i].getStatusInfoExt().getActivity() + ", "  + data[i].getStatusInfoExt().getLastActivityDate() +
									 ", "  + data[i].getStatusInfoExt().getStatus() + ", "  + 
									 data[i].getStatusInfoExt().getStatusIssueDate() + ", "  + data[i].getParentId().getEntityId() + ", "  + 
									 data[i].getParentId().getValue() + ", "  + data[i].getParentId().getTypeId() + 
									 ", "  + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + 
									 ", "  +  data[i].getStatusInfoExt().getEndStatusReqId() + 
									 ", "  + data[i].getGeneralInfoExt().getSearchKey1() + 
									 ", "  + data[i].getUpdateStamp() + 
									 ", "  + data[i].getOperatorID() + 
									", "  + controlFieldsValues + 
									 "]");
						}				
						ps.addBatch();
		              }
		    	  } else {
		  	            // Single-row element: the same eighteen binds are made once and added as
		  	            // one batch entry.
		  	            UpdateRMPackageDBViewData data = (UpdateRMPackageDBViewData) params[1]; 
		  	            RMEntityIdInfoExt packageId = (RMEntityIdInfoExt)params[2];
		      
						populateRm1PackagePrepareStatement(ps, data);				
						controlFieldsValues = populateControlFields(tk, ps,
		    	 	 								data, 10);
												
						if(packageId.getPartitionTypeId() ==env.getDefaultInt() ){
							ps.setNull(15, Types.INTEGER);
						}else{
							ps.setInt(15, packageId.getPartitionTypeId());
						}
						if(packageId.getPartitionId() ==env.getDefaultInt() ){
							ps.setNull(16, Types.INTEGER);
						}else{
							ps.setInt(16, packageId.getPartitionId());
						}
						if(packageId.getTypeId() ==env.getDefaultInt() ){
							ps.setNull(17, Types.INTEGER);
						}else{
							ps.setInt(17, packageId.getTypeId());
						}
						if(packageId.getValue() ==null || packageId.getValue().equals(env.getDefaultString()) ){
							ps.setNull(18, Types.VARCHAR);
						} else{
							ps.setString(18, packageId.getValue());			
						}
		      
						if (debugMode){
							
							env.trace("Method updatePackage: " + updatePackageStatement +
									"    bind => [" + data.getStatusInfoExt().getActivity() + ", "  + data.getStatusInfoExt().getLastActivityDate() +
									 ", "  + data.getStatusInfoExt().getStatus() + ", "  + 
									 data.getStatusInfoExt().getStatusIssueDate() + ", "  + data.getParentId().getEntityId() + ", "  + 
									 data.getParentId().getValue() + ", "  + data.getParentId().getTypeId() + 
									 ", "  + ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) + 
									 ", "  +  data.getStatusInfoExt().getEndStatusReqId() + 
									 ", "  + data.getGeneralInfoExt().getSearchKey1() + ", "  + 
									controlFieldsValues +  ", " + packageId.getPartitionTypeId() + ", " + packageId.getPartitionId() +
									", " + packageId.getTypeId() + ", " +  packageId.getValue() +
									"]");
						}
						ps.addBatch();
		    	  }
		  	}
			
		  	// One executeBatch covers the rows of every queued element together.
		  	result = ps.executeBatch(); 
		    
		    if(debugMode) {
		        env.trace("Method updatePackage: " + result.length
		                               + " operations were invoked using executeBatch");
		    }
		} finally {
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * Batch form of updatePackage: row i updates the package keyed by packageId[i] with data[i].
	 * The exit point "dbPreUpdateUpdateRMPackageDBViewDataBatch" receives the whole data array
	 * before the queued or the direct path runs. The result is executeBatch's per-row counts, or
	 * {ARRAY_PROCESSING_ACCUMULATED} when the arrays were queued.
	 */
	public int[] updatePackage(IToolkitContext context, Connection con, UpdateRMPackageDBViewData[] data, 
		RMEntityIdInfoExt[] packageId)
	  throws BatchUpdateException, SQLException,ACMException{

	    IDVMToolkit tk = null;	  	
	  	if (context != null){
		    tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);		    	  		
		}
		
		if (context != null){
			IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder
				.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null)
			epToolkit.callCustomization(
				"dbPreUpdateUpdateRMPackageDBViewDataBatch",
				new Object[] { data });
		}
		
		boolean implicitConnectionHandling = false;
		int result[];
		
		PreparedStatement ps = null;

	    try{  
			// logical view name - UpdateRMPackageDBView
	    	
	    	String controlFieldsValues;
		    
			StringBuffer updatePackageSt =  new StringBuffer(UPDATE_RM1_PACKAGE);
			updatePackageSt.append(" where RM1_PACKAGE.PACKAGE_TYPE_KEY=? and RM1_PACKAGE.PACKAGE_VALUE_KEY=? and RM1_PACKAGE.PACKAGE_TYPE_ID=? and RM1_PACKAGE.PACKAGE_VALUE=?");

		    if(tk!=null && tk.isInArrayProcessing()){ 	
	 		    // TRUE tells updatePackageProcessing0 that params[1] and params[2] are arrays.
	 		    Object[] params = new Object[] {Boolean.TRUE, data, packageId};
	 		    tk.accumulateStatement("UpdateRMPackageDBView", params, this, getArrayProcessingMethod("updatePackageProcessing0", false), updatePackageSt.toString());
	 		    return new int[] {ARRAY_PROCESSING_ACCUMULATED};
		     }
	    	
	    	if (con == null) {
	    		 implicitConnectionHandling = true;
	    		 con = getConnection(context, con);
	    	}
			  	
		    ps = con.prepareStatement(updatePackageSt.toString());
		    
		    // Sized from data.length, so packageId needs at least that many entries. The array
		    // only bounds the loop and is replaced by the executeBatch result.
		    result = new int [data.length];
		    				
			for (int i=0; i<result.length; i++){
		      	
				// Each row gets the full single-row binding before addBatch; with two rows, for
				// example, the batch holds two complete sets of eighteen parameters.
				populateRm1PackagePrepareStatement(ps, data[i]);				
				controlFieldsValues = populateControlFields(tk, ps,
											data[i], 10);
				if(packageId[i].getPartitionTypeId() ==env.getDefaultInt() ){
					ps.setNull(15, Types.INTEGER);
				}else{
					ps.setInt(15, packageId[i].getPartitionTypeId());
				}
				if(packageId[i].getPartitionId() ==env.getDefaultInt() ){
					ps.setNull(16, Types.INTEGER);
				}else{
					ps.setInt(16, packageId[i].getPartitionId());
				}
				if(packageId[i].getTypeId() ==env.getDefaultInt() ){
					ps.setNull(17, Types.INTEGER);
				}else{
					ps.setInt(17, packageId[i].getTypeId());
				}
				if(packageId[i].getValue() ==null || packageId[i].getValue().equals(env.getDefaultString()) ){
					ps.setNull(18, Types.VARCHAR);
				} else{
					ps.setString(18, packageId[i].getValue());			
				}												
				
	
								
				if (debugMode){
					
					env.trace("Method updatePackage: " + updatePackageSt +
							"    bind => [" + data[i].getStatusInfoExt().getActivity() + ", "  + data[i].getStatusInfoExt().getLastActivityDate() +
							 ", "  + data[i].getStatusInfoExt().getStatus() + ", "  + 
							 data[i].getStatusInfoExt().getStatusIssueDate() + ", "  + data[i].getParentId().getEntityId() + ", "  + 
							 data[i].getParentId().getValue() + ", "  + data[i].getParentId().getTypeId() + 
							 ", "  + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + 
							 ", "  +  data[i].getStatusInfoExt().getEndStatusReqId() + 
							 ", "  + data[i].getGeneralInfoExt().getSearchKey1() + 
							 ", "+data[i].getUpdateStamp() + 
							 ", "+data[i].getOperatorID() + 							
							", "  + controlFieldsValues +
							", "  + packageId[i].getPartitionTypeId() + 
							", "  + packageId[i].getPartitionId() + 
							", "  + packageId[i].getTypeId() + 
							", "  + packageId[i].getValue() + 							
							 "]");
				}
				
				ps.addBatch();
		        
		  	}
			
		  	// Per-row counts come back in the order the rows were added, matching the indexes of
		  	// data.
		  	result = ps.executeBatch(); 
	
		    if(debugMode) {
		        env.trace("Method updatePackage: " + result.length
		                               + " operations were invoked using executeBatch");
		    }

		    return result;
		} finally {	
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}


	/**
	 * Deletes the package row matched by the four key columns of packageId and returns the row
	 * count, or -1 when queued. Unlike the update path, no exit point is called.
	 */
	public int deletePackage(IToolkitContext context, Connection con, 
		RMEntityIdInfoExt packageId)
	  throws SQLException,ACMException{

	    IDVMToolkit tk = null;	  	
	  	if (context != null){
		    tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);		    	  		
		}

		      
		boolean implicitConnectionHandling = false;
		int result;

		PreparedStatement ps = null;

	    try{  
			StringBuffer deletePackageSt =  new StringBuffer(DELETE_RM1_PACKAGE);
			deletePackageSt.append(" where  RM1_PACKAGE.PACKAGE_TYPE_KEY=? and RM1_PACKAGE.PACKAGE_VALUE_KEY=? and RM1_PACKAGE.PACKAGE_TYPE_ID=? and RM1_PACKAGE.PACKAGE_VALUE=?");
	    	
		    // Queued as {FALSE, packageId} with deletePackageProcessing1; FALSE means params[1] is
		    // a single RMEntityIdInfoExt.
		    if(tk!=null && tk.isInArrayProcessing()){ 
	 		    Object[] params = new Object[] {Boolean.FALSE, packageId};
	 		    tk.accumulateStatement("UpdateRMPackageDBView", params, this, getArrayProcessingMethod("deletePackageProcessing1", false), deletePackageSt.toString());
	 		    return -1;
		     }
	    	
	    	if (con == null) {
	    		 implicitConnectionHandling = true;
	    		 con = getConnection(context, con);
	    	}
			  	 	
		    ps = con.prepareStatement(deletePackageSt.toString());		    			
			
			
			// The keys take positions 1 to 4 because the delete has no SET part; default values
			// become NULL here as they do in the update.
			if(packageId.getPartitionTypeId() ==env.getDefaultInt() ){
				ps.setNull(1, Types.INTEGER);
			}else{
				ps.setInt(1, packageId.getPartitionTypeId());
			}
			if(packageId.getPartitionId() ==env.getDefaultInt() ){
				ps.setNull(2, Types.INTEGER);
			}else{
				ps.setInt(2, packageId.getPartitionId());
			}
			if(packageId.getTypeId() ==env.getDefaultInt() ){
				ps.setNull(3, Types.INTEGER);
			}else{
				ps.setInt(3, packageId.getTypeId());
			}
			if(packageId.getValue() ==null || packageId.getValue().equals(env.getDefaultString()) ){
				ps.setNull(4, Types.VARCHAR);
			} else{
				ps.setString(4, packageId.getValue());			
			}
						
			
			if (debugMode){
				
				env.trace("Method deletePackage: " + deletePackageSt +
						"    bind => [" + packageId.getPartitionTypeId() + 
						", "  + packageId.getPartitionId() + 
						", "  + packageId.getTypeId() + 
						", "  + packageId.getValue() +						
						 "]");
			}
			
			result = ps.executeUpdate(); 
	      
		    if(debugMode) {
		        env.trace("Method deletePackage: " + (result == 1 ? "1" : String.valueOf(result)) +
		                               " row(s) were changed using executeUpdate");
		    }

			return result;
		} finally {	
			
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}
	
	/**
	 * Runs the deletes queued during array processing. Each element of paramList is {Boolean,
	 * packageId}: TRUE means params[1] is an array from the batch deletePackage, FALSE a single
	 * id. All keys go into one batch on one statement and run with one executeBatch; counts are
	 * only traced. A null list returns before any connection is taken.
	 */
	public void  deletePackageProcessing1(IToolkitContext context, Connection con, List paramList, String deletePackageStatement)
	  throws SQLException,ACMException{

		    IDVMToolkit tk = null;	  	
		  	if (context != null){
			    tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);		    	  		
			}
		
		    if  (paramList == null)
			   return;

			boolean implicitConnectionHandling = false;
			int result[];
			
			PreparedStatement ps = null;
	
	    try{  
		    if (con == null) {
		    	 implicitConnectionHandling = true;
		    	 con = getConnection(context, con);
		    }
				  	 	
			    ps = con.prepareStatement(deletePackageStatement);		    			
				
			    for (ListIterator iter = paramList.listIterator(); iter.hasNext(); ) {					
			    	  Object[] params = (Object[])iter.next();
			    	  if (((Boolean)params[0]).booleanValue()) {
			    		  RMEntityIdInfoExt[] packageId = (RMEntityIdInfoExt[])params[1];
			    		  if  (params.length > 1) {
					          // The loop bound is the length of params[1], the same array that
					          // packageId refers to.
					          for (int i=0; i<((Object[]) params[1]).length; i++){
									if(packageId[i].getPartitionTypeId() ==env.getDefaultInt() ){
										ps.setNull(1, Types.INTEGER);
									}else{
										ps.setInt(1, packageId[i].getPartitionTypeId());
									}
									if(packageId[i].getPartitionId() ==env.getDefaultInt() ){
										ps.setNull(2, Types.INTEGER);
									}else{
										ps.setInt(2, packageId[i].getPartitionId());
									}
									if(packageId[i].getTypeId() ==env.getDefaultInt() ){
										ps.setNull(3, Types.INTEGER);
									}else{
										ps.setInt(3, packageId[i].getTypeId());
									}
									if(packageId[i].getValue() ==null || packageId[i].getValue().equals(env.getDefaultString()) ){
										ps.setNull(4, Types.VARCHAR);
									} else{
										ps.setString(4, packageId[i].getValue());			
									}
					
										if (debugMode){
											
											// For array rows only the SQL text is traced; the
											// single-row branch below also traces the bind values.
											env.trace("Method deletePackage: " + deletePackageStatement +"");
													
										}
										ps.addBatch();
					          }
			    		  }
			    		  
			    	  } else {
			    		  // Single-id element: its four keys are bound and added as one batch
			    		  // entry.
			    		  RMEntityIdInfoExt packageId = (RMEntityIdInfoExt) params[1]; 
							if(packageId.getPartitionTypeId() ==env.getDefaultInt() ){
								ps.setNull(1, Types.INTEGER);
							}else{
								ps.setInt(1, packageId.getPartitionTypeId());
							}
							if(packageId.getPartitionId() ==env.getDefaultInt() ){
								ps.setNull(2, Types.INTEGER);
							}else{
								ps.setInt(2, packageId.getPartitionId());
							}
							if(packageId.getTypeId() ==env.getDefaultInt() ){
								ps.setNull(3, Types.INTEGER);
							}else{
								ps.setInt(3, packageId.getTypeId());
							}
							if(packageId.getValue() ==null || packageId.getValue().equals(env.getDefaultString()) ){
								ps.setNull(4, Types.VARCHAR);
							} else{
								ps.setString(4, packageId.getValue());			
							}
							
			    		  
		      	
			      
							if (debugMode){
								
								env.trace("Method deletePackage: " + deletePackageStatement +
										"    bind => [" + packageId.getPartitionTypeId() + 
										", "  + packageId.getPartitionId() + 
										", "  + packageId.getTypeId() + 
										", "  + packageId.getValue() +										
										 "]");
										
							}
							ps.addBatch();
			    	  }
			    }
		      
				result = ps.executeBatch(); 
			      
			    if(debugMode) {
			        env.trace("Method deletePackage: " + result.length
			                               + " operations were invoked using executeBatch");
			    }
			} finally {
				if (ps != null) {
					ps.close();
				}
				if (implicitConnectionHandling && con != null) {
					con.close();
				}
			}
	}

	/**
	 * Batch delete: adds one batch entry for each element of packageId and returns executeBatch's
	 * counts in the same order, or {ARRAY_PROCESSING_ACCUMULATED} when the array was queued with a
	 * TRUE flag.
	 */
	public int[] deletePackage(IToolkitContext context, Connection con, 
		RMEntityIdInfoExt[] packageId)
	  throws BatchUpdateException, SQLException,ACMException{
 
	    IDVMToolkit tk = null;	  	
	  	if (context != null){
		    tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);		    	  		
		}


		boolean implicitConnectionHandling = false;
		int result[];
		
		PreparedStatement ps = null;

	    try{  
			StringBuffer deletePackageSt =  new StringBuffer(DELETE_RM1_PACKAGE);
			deletePackageSt.append(" where  RM1_PACKAGE.PACKAGE_TYPE_KEY=? and RM1_PACKAGE.PACKAGE_VALUE_KEY=? and RM1_PACKAGE.PACKAGE_TYPE_ID=? and RM1_PACKAGE.PACKAGE_VALUE=?");
	    	
		    if(tk!=null && tk.isInArrayProcessing()){ 
	 		    Object[] params = new Object[] {Boolean.TRUE, packageId};
	 		    tk.accumulateStatement("UpdateRMPackageDBView", params, this, getArrayProcessingMethod("deletePackageProcessing1", false), deletePackageSt.toString());
	 		    return new int[] {ARRAY_PROCESSING_ACCUMULATED};
		     }
	    	
	    	if (con == null) {
	    		 implicitConnectionHandling = true;
	    		 con = getConnection(context, con);
	    	}
			  	 	
		    ps = con.prepareStatement(deletePackageSt.toString());		    			
			
		    // Sized from packageId.length only to bound the loop; replaced by the result of
		    // executeBatch.
		    result = new int [packageId.length];
		    				
		    
		    for (int i=0; i<result.length; i++){
		    	
				if(packageId[i].getPartitionTypeId() ==env.getDefaultInt() ){
					ps.setNull(1, Types.INTEGER);
				}else{
					ps.setInt(1, packageId[i].getPartitionTypeId());
				}
				if(packageId[i].getPartitionId() ==env.getDefaultInt() ){
					ps.setNull(2, Types.INTEGER);
				}else{
					ps.setInt(2, packageId[i].getPartitionId());
				}
				if(packageId[i].getTypeId() ==env.getDefaultInt() ){
					ps.setNull(3, Types.INTEGER);
				}else{
					ps.setInt(3, packageId[i].getTypeId());
				}
				if(packageId[i].getValue() ==null || packageId[i].getValue().equals(env.getDefaultString()) ){
					ps.setNull(4, Types.VARCHAR);
				} else{
					ps.setString(4, packageId[i].getValue());			
				}
								
				if (debugMode){
					
					env.trace("Method deletePackage: " + deletePackageSt +"");
							
				}
				ps.addBatch();
		    }
	      
			result = ps.executeBatch(); 
		      
		    if(debugMode) {
		        env.trace("Method deletePackage: " + result.length
		                               + " operations were invoked using executeBatch");
		    }

			return result;
		} finally {
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * Collects every remaining row through readSingleResultSet, which moves the cursor forward and
	 * returns null at the end. An empty result set gives a zero-length array.
	 */
	private UpdateRMPackageDBViewData[] readResultSet(ResultSet rSet) throws SQLException {

		Vector v = new Vector();
		UpdateRMPackageDBViewData row = null;
		
		while ((row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}

		UpdateRMPackageDBViewData[] list = new UpdateRMPackageDBViewData[v.size()];
		v.toArray(list);
		
		return list;
	}
    
    
    /**
     * Moves the cursor one row forward and maps six columns in order: update date, creation date,
     * service code, application id, update stamp and operator id. Returns null when there is no
     * next row, which ends the loop in readResultSet.
     */
    protected UpdateRMPackageDBViewData  readSingleResultSet(ResultSet rSet)
																	throws SQLException {

		if (!rSet.next())
			return null;
		String value = null;
		UpdateRMPackageDBViewData row = new UpdateRMPackageDBViewData ();
		
		
			// wasNull is checked right after each get because JDBC gives null for a missing
			// timestamp or string but 0 for a missing short or int. Each missing value is replaced
			// by the environment default of its type.
			row.setSysUpdateDate(rSet.getTimestamp(1));
			if (rSet.wasNull()) {row.setSysUpdateDate(env.getDefaultDate());   }
				
			row.setSysCreationDate(rSet.getTimestamp(2));
			if (rSet.wasNull()) {row.setSysCreationDate(env.getDefaultDate());  }
				
			value = rSet.getString(3);
			// A string that is present is stored trimmed of surrounding whitespace.
			if (rSet.wasNull()) {row.setServiceCode(env.getDefaultString());	}
				else {row.setServiceCode(value.trim());	}
			
			value = rSet.getString(4);
			if (rSet.wasNull()) {row.setApplicationId(env.getDefaultString()); }
				else {row.setApplicationId(value.trim());}
				
				row.setUpdateStamp(rSet.getShort(5));
				if (rSet.wasNull()) {row.setUpdateStamp(env.getDefaultShort()); }			
			
			row.setOperatorID(rSet.getInt(6));		
			if (rSet.wasNull()) {row.setOperatorID(env.getDefaultInt());}
				
		 return row;
	}
    
    
	
	/**
	 * Binds positions 1 to 10 of the update from data and turns each missing value into SQL NULL:
	 * a string that is null or equals the default string, a date that is null or equals the
	 * default date, an int equal to the default int. Dates are converted through getTime, so the
	 * time of day is kept. It calls getStatusInfoExt, getParentId, getRMEntityIdInfoExt and
	 * getGeneralInfoExt directly, so data must carry all four.
	 */
	private void populateRm1PackagePrepareStatement(PreparedStatement ps, UpdateRMPackageDBViewData data) throws SQLException,ACMException{
		
		if(data.getStatusInfoExt().getActivity() !=null && !data.getStatusInfoExt().getActivity().equals(env.getDefaultString()) ){
			ps.setString(1, data.getStatusInfoExt().getActivity());
		}else{
			ps.setNull(1, Types.VARCHAR);
		}
		
		if(data.getStatusInfoExt().getLastActivityDate() !=null && !data.getStatusInfoExt().getLastActivityDate().equals(env.getDefaultDate()) ){
			ps.setTimestamp(2, new Timestamp((data.getStatusInfoExt().getLastActivityDate()).getTime()));
		}else{
			ps.setNull(2, Types.TIMESTAMP);
		}
		
		if(data.getStatusInfoExt().getStatus() !=null && !data.getStatusInfoExt().getStatus().equals(env.getDefaultString()) ){
			ps.setString(3, data.getStatusInfoExt().getStatus());
		}else{
			ps.setNull(3, Types.VARCHAR);
		}
		
		if(data.getStatusInfoExt().getStatusIssueDate() !=null && !data.getStatusInfoExt().getStatusIssueDate().equals(env.getDefaultDate()) ){
			ps.setTimestamp(4, new Timestamp((data.getStatusInfoExt().getStatusIssueDate()).getTime()));
		}else{
			ps.setNull(4, Types.TIMESTAMP);
		}
		
		if(data.getParentId().getEntityId() ==env.getDefaultInt() ){
			ps.setNull(5, Types.INTEGER);
		}else{
			ps.setInt(5, data.getParentId().getEntityId());
		}
		if(data.getParentId().getValue() ==null || data.getParentId().getValue().equals(env.getDefaultString()) ){
			ps.setNull(6, Types.VARCHAR);
		} else{
			ps.setString(6, data.getParentId().getValue());			
		}
		if(data.getParentId().getTypeId() ==env.getDefaultInt() ){
			ps.setNull(7, Types.INTEGER);
		}else{
			ps.setInt(7, data.getParentId().getTypeId());
		}
		// The pool id is converted to its database form before the default check and converted
		// again for binding.
		if(ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) ==env.getDefaultInt() ){
			ps.setNull(8, Types.INTEGER);
		}else{
			ps.setInt(8, ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()));
		}
		if(data.getStatusInfoExt().getEndStatusReqId() ==env.getDefaultInt() ){
			ps.setNull(9, Types.INTEGER);
		}else{
			ps.setInt(9, data.getStatusInfoExt().getEndStatusReqId());
		}
		
		if(data.getGeneralInfoExt().getSearchKey1() ==null || data.getGeneralInfoExt().getSearchKey1().equals(env.getDefaultString()) ){
			ps.setNull(10, Types.VARCHAR);
		}else{
			ps.setString(10, data.getGeneralInfoExt().getSearchKey1());
		}
							
	}
	
	/**
	 * Binds the four control fields at index+1 to index+4 and returns them joined by ", " for
	 * tracing. A default operator id or update stamp becomes NULL; unlike the overload below,
	 * there is no toolkit fallback for the operator.
	 */
	private String populateControlFields(PreparedStatement ps, 
			UpdateRMPackageDBViewData data, int index) throws SQLException {
		
		StringBuffer controlFieldsBinding = new StringBuffer();
		
		if (data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
		  	ps.setNull(index+1, Types.INTEGER);
		  	controlFieldsBinding.append("null");
		}
		
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", ").append(env.getApplicationId());
	
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", ").append(serviceCode);		
	
		if (data.getUpdateStamp() != env.getDefaultShort()) {
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", ").append(data.getUpdateStamp());
		} else {
		  	ps.setNull(index+4, Types.SMALLINT);
		  	controlFieldsBinding.append(", ").append("null");
		}
	
		int nextIndex = index + 5;	
		
		return controlFieldsBinding.toString();
	}
	
	/**
	 * Binds the four control fields at index+1 to index+4 and returns them joined by ", " for
	 * tracing. The operator id from data is used unless it is 0 or the default int; then the
	 * toolkit's operator id is bound, or 0 without a toolkit, so OPERATOR_ID is never NULL here.
	 * For example, with index 10, operator 0, toolkit operator 57 and a default update stamp,
	 * position 11 gets 57, 12 the application id, 13 "RM010" and 14 NULL.
	 */
	private String populateControlFields(IDVMToolkit tk,PreparedStatement ps, 
			UpdateRMPackageDBViewData data, int index) throws SQLException,
			ACMException {
		
		StringBuffer controlFieldsBinding = new StringBuffer();
		
		if ((data.getOperatorID() != 0 &&  
			data.getOperatorID() != env.getDefaultInt())) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
			if (tk != null) {
				ps.setInt(index + 1, tk.getOperatorId());
				controlFieldsBinding.append(tk.getOperatorId());
			} else{
				ps.setInt(index + 1, 0);
				controlFieldsBinding.append(0);
			}
		}
				
		// The application id always comes from the environment, not from data.
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", ").append(env.getApplicationId());
	
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", ").append(serviceCode);		
	
		// The update stamp compares against the environment's default short and becomes a SMALLINT
		// NULL when equal.
		if (data.getUpdateStamp() != env.getDefaultShort()) {
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", ").append(data.getUpdateStamp());
		} else {
		  	ps.setNull(index+4, Types.SMALLINT);
		  	controlFieldsBinding.append(", ").append("null");
		}
	
		int nextIndex = index + 5;
		
		return controlFieldsBinding.toString();
	}
	
	/**
	 * Gets a connection from the connection toolkit for the context's user; the second parameter
	 * is not read. Callers mark a connection obtained this way as their own and close it in their
	 * finally blocks.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		
	    IConnectionToolkit conToolkit = (IConnectionToolkit) ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey())
	    		.createToolkit(context);		    	  	
		return conToolkit.getConnection();		    	  	
	}
    
}
