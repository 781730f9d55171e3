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
import mellano.rm3g.db.views.data.UpdateRMGTTServicesDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class UpdateRMPackageGTTServicesDBView {

	/**
	 * This is static, so init replaces the environment for every instance.
	 */
	private static AppEnviroment 	env 		= 	ViewFactory.getInstance().getEnv();
	private static final	boolean	debugMode	= 	ViewFactory.getInstance().getDebugMode();

	/* Constants */
	public static final int ARRAY_PROCESSING_ACCUMULATED	= -1;
	/**
	 * Always bound as DL_SERVICE_CODE, whatever service code the data object carries.
	 */
	private static final String serviceCode					= "RM26";
	/**
	 * The four placeholders are bound by position by populateControlFields: 1 operator, 2
	 * application id, 3 service code, 4 update stamp. Adding a placeholder before them shifts
	 * every index.
	 */
	private static final String UPDATE_RM1_BULK = "UPDATE RM1_BULK SET RM1_BULK.ROW_NUMBER = ROW_NUMBER, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE";

	private static HashMap arrayProcessingMethods =new HashMap();
	/**
	 * Methods are cached by name only, so isDynamic counts only on the first lookup of a name.
	 * getMethod finds public methods only, so the target must stay public with exactly these
	 * parameter types.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		if(arrayProcessingMethods.get(processingMethodName)==null) {
			Class clazz= UpdateRMPackageGTTServicesDBView.class;
			Class [] parameterTypes;
			String parameterTypesString;
			if(!isDynamic) {
				parameterTypes=new Class[]{IToolkitContext.class, java.sql.Connection.class, java.util.List.class, String.class};
				parameterTypesString="IToolkitContext.class, Connection.class, List.class, String.class";				
			}
			else{
				parameterTypes=new Class[]{IToolkitContext.class, java.sql.Connection.class, java.util.List.class, String.class, HashMap.class};
				parameterTypesString="IToolkitContext,Connection,List,String,HashMap";				
			}
			try {
				arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
			}
		}
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}

	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	/**
	 * Update the RM1_BULK table:
	 * Update ENTITY_ID, ENTITY_STATUS, ATTRIBUTE_IND from RM1_PACKAGE and RM1_PACKAGE_ATTRIBUTES to RM1_BULK table
	 * @param context The context used to access the toolkits and the customization exit points.
	 * @param con <code>java.sql.Connection</code> will be used to preform the DB operation.
	 * @param data will be used in order to bind the statement.
	 * @return the number of updated rows, or ARRAY_PROCESSING_ACCUMULATED if the statement was accumulated.
	 * @throws java.sql.SQLException If the JDBC operation fails.
	 * @throws ACMException If any other problem occurs.
	 */
	public int updateRm1Bulk(IToolkitContext context, java.sql.Connection con, UpdateRMGTTServicesDBViewData data) 
			throws java.sql.SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context!=null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		/******* If exit point is customized call the pre update method ****/
		if(context!=null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit!=null) {
				// The exit point receives the same data object before binding, so a customization
				// can change the values that get bound.
				epToolkit.callCustomization("dbPreUpdate" + "UpdateRMGTTServicesDBViewData",	new Object[] {data});
			}
		}

		/******* Build the DML string ****/
		String updateRm1BulkStatement =
		UPDATE_RM1_BULK + " ," + 
        "RM1_BULK.ENTITY_ID =     " + 
        "(SELECT  RM1_PACKAGE.PACKAGE_ID         " + 
        "FROM RM1_PACKAGE         WHERE         RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY         " + 
        "AND RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY         " + 
        "AND RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE       " + 
        "AND RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID ) ,  " + 
         "RM1_BULK.ENTITY_STATUS =  " + 
         "NVL ( (SELECT  RM1_PACKAGE.PACKAGE_STATUS                  FROM RM1_PACKAGE             WHERE            " + 
         "RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY               " + 
         "AND RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY            " + 
         "AND RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE            " + 
         "AND RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID), 'NOT_EXIST') " + 
         ", RM1_BULK.ATTRIBUTE_IND =          " + 
    	 "NVL (  (SELECT  'Y'  FROM RM1_PACKAGE_ATTRIBUTES          " + 
		 "WHERE         " + 
		"RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY          " + 
		"AND RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY           " + 
		"AND   RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID= (SELECT  RM1_PACKAGE.PACKAGE_ID         FROM RM1_PACKAGE         " + 
		"WHERE         RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY         AND RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY         " + 
	 	"AND RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE       AND RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID )          " + 
		"AND ROWNUM<2) , 'N') WHERE RM1_BULK.ENTITY_TYPE = 'PACKAGE' ";
		
		// In array processing nothing runs now: the toolkit queues the data and later calls
		// updateRm1BulkProcessing0 with the whole list. Boolean.FALSE tells that method that
		// params[1] is a single data object, not an array.
		if(tk!=null && tk.isInArrayProcessing()) {
			Object[] params=new Object[]{Boolean.FALSE, data};
			tk.accumulateStatement("UpdateRMPackageGTTServicesDBView", params, this, getArrayProcessingMethod("updateRm1BulkProcessing0", false), updateRm1BulkStatement);
			// -1 only signals queuing; the update count is not known until the batch runs.
			return(ARRAY_PROCESSING_ACCUMULATED);
		}
		else{
			PreparedStatement ps = null;
			boolean implicitConnectionHandling = false;
			try{
				// Only a connection opened here is closed in the finally block; a caller's
				// connection stays open. With no connection, context must not be null, because
				// getConnection dereferences it.
				if(con==null) {
					implicitConnectionHandling = true;
					con = getConnection(context,con);
				}
				/* In case no connection is provided the connection is created using the connection toolkit */

				/******* Prepare statement ****/
				ps = con.prepareStatement(updateRm1BulkStatement);

				/******* populate and prepare bind variables ****/
				populateRm1BulkPrepareStatement(ps, data);
				// Index 0 makes the control fields take positions 1 to 4. The statement has no
				// WHERE placeholders, so each execution updates every row with ENTITY_TYPE
				// 'PACKAGE'.
				String controlFieldsValues = populateControlFields(tk, ps, data, 0);
				if (debugMode) {
					env.trace("Method " + "updateRm1Bulk" + ": " + updateRm1BulkStatement + 
						"    bind" + " => [" + controlFieldsValues + "]");	
				}

				/******* execute update ****/
				int result=ps.executeUpdate();
				if(debugMode) {
					env.trace("Method " +"updateRm1Bulk" + ": " + result + " row(s)" + " were changed" + " using executeUpdate");
				}

				return(result);
			}	finally {
				// The statement is closed before the connection, and this happens even when
				// prepare or execute throws.
				if(ps!=null) {
					ps.close();
				}
				if(implicitConnectionHandling && con!=null) {
					con.close();
				}
			}
		}

	
	}

	public void updateRm1BulkProcessing0(IToolkitContext context,
			                        	 java.sql.Connection con, java.util.List paramList, String updateRm1BulkStatement)
			throws java.sql.SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context!=null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		// A null list returns before any connection is opened.
		if(paramList==null) {
			return;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try{
			if(con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context,con);
			}

			/* In case no connection is provided the connection is created using the connection toolkit */

			/******* Prepare statement ****/
			ps = con.prepareStatement(updateRm1BulkStatement);

			ListIterator iter = paramList.listIterator();
			while(iter.hasNext()) {
				Object[] params=(Object[])iter.next();
				// TRUE means params[1] is an array and each element becomes its own batch entry.
				// FALSE means params[1] is one data object. Either way all entries share this one
				// statement.
				if(((Boolean)params[0]).booleanValue()) {
					UpdateRMGTTServicesDBViewData[] data = (UpdateRMGTTServicesDBViewData[])params[1];
					for(int i=0; i<data.length; i++) {

						/******* populate and prepare bind variables ****/
						populateRm1BulkPrepareStatement(ps, data[i]);
						String controlFieldsValues = populateControlFields(tk, ps, data[i], 0);
						if (debugMode) {
							env.trace("Method " + "updateRm1Bulk" + ": " + updateRm1BulkStatement + 
								"    bind" + " => [" + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", " + controlFieldsValues + "]");	
						}

						/****** add batch ****/
						ps.addBatch();
					}
				}
				else {
					UpdateRMGTTServicesDBViewData data = (UpdateRMGTTServicesDBViewData)params[1];

					/******* populate and prepare bind variables ****/
					populateRm1BulkPrepareStatement(ps, data);
					String controlFieldsValues = populateControlFields(tk, ps, data, 0);
					if (debugMode) {
						env.trace("Method " + "updateRm1Bulk" + ": " + updateRm1BulkStatement + 
							"    bind" + " => [" + controlFieldsValues + "]");	
					}

					/****** add batch ****/
					ps.addBatch();
				}
			}

			/******* execute batch and release the statement resources ****/
			int[] result=ps.executeBatch();
			
			if(debugMode) {
				env.trace("Method " +"updateRm1Bulk" + ": " + result.length + " operations" + " were invoked" + " using executeBatch");
			}
		}	finally {
			if(ps!=null) {
				ps.close();
			}
			if(implicitConnectionHandling && con!=null) {
				con.close();
			}
		}
	}
	
	/**
	 * Utility method used to parse the db result set, and fill an array of <code>UpdateRMGTTServicesDBViewData</code> data.
	 * The method should be called in Order to handle a select statement that might retrieve 
	 *  several rows.
	 * @param rSet is the result set from which the data needs to be extracted.
	 */
	private UpdateRMGTTServicesDBViewData[] readResultSet(ResultSet rSet)
			throws SQLException {		UpdateRMGTTServicesDBViewData row = null;
		Vector vector = new Vector();

		// Reads until readSingleResultSet returns null at the end of the set. An empty result set
		// gives a zero-length array, never null.
		while(( row = readSingleResultSet(rSet))!=null)
			vector.addElement(row);

		UpdateRMGTTServicesDBViewData[] list = new UpdateRMGTTServicesDBViewData[vector.size()];
		vector.toArray(list);

		return list ;
	}

	/**
	 * Utility method used to retrieve the next <code>UpdateRMGTTServicesDBViewData</code> data row from a given <code>ResultSet</code>.
	 * The method should be called in Order to iterate over
	 * a select statement result set, and retrieve the relevant data.
	 * @param rSet is the result set from which the data needs to be extracted.
	 */
	protected UpdateRMGTTServicesDBViewData readSingleResultSet(ResultSet rSet)
			throws SQLException  {

		/* if rSet.next() return false it means that there are no more rows returned */
		if(!rSet.next())
			return null;

		// Columns 1 to 6 are read by position, so the select list must keep this order. Non-null
		// strings are trimmed.
		String str = null;

		/* we initialize the return data structure in Order return it to the caller. */
		UpdateRMGTTServicesDBViewData row = new UpdateRMGTTServicesDBViewData();

		/* Set member: <code>sysupdatedate</code> data retrieved by 1st attribute of SELECT clause: SYS_UPDATE_DATE  */
		row.setSysUpdateDate(rSet.getTimestamp(1));
		// getTimestamp, getShort and getInt return null or 0 for SQL NULL, so wasNull is the only
		// way to tell a real 0 from a missing value. Missing values become the environment
		// defaults.
		if (rSet.wasNull())
			row.setSysUpdateDate(env.getDefaultDate());
		
		/* Set member: <code>syscreationdate</code> data retrieved by 2nd attribute of SELECT clause: SYS_CREATION_DATE  */
		row.setSysCreationDate(rSet.getTimestamp(2));
		if (rSet.wasNull())
			row.setSysCreationDate(env.getDefaultDate());
		
		/* Set member: <code>servicecode</code> data retrieved by 3rd attribute of SELECT clause: DL_SERVICE_CODE  */
		str=rSet.getString(3);
		if (rSet.wasNull())
			row.setServiceCode(env.getDefaultString());
		else 		row.setServiceCode(str.trim());
		
		/* Set member: <code>applicationid</code> data retrieved by 4th attribute of SELECT clause: APPLICATION_ID  */
		str=rSet.getString(4);
		if (rSet.wasNull())
			row.setApplicationId(env.getDefaultString());
		else 		row.setApplicationId(str.trim());
		
		/* Set member: <code>updatestamp</code> data retrieved by 5th attribute of SELECT clause: DL_UPDATE_STAMP  */
		row.setUpdateStamp(rSet.getShort(5));
		if (rSet.wasNull())
			row.setUpdateStamp(env.getDefaultShort());
		
		/* Set member: <code>operatorID</code> data retrieved by 6th attribute of SELECT clause: OPERATOR_ID  */
		row.setOperatorID(rSet.getInt(6));
		if (rSet.wasNull())
			row.setOperatorID(env.getDefaultInt());

		/* return the structure that contains the data retrieved. */
		return row;

	}

	/*
	 * Prepare statement for UpdateRMGTTServicesDBViewData
	 * UPDATE Arguments from Where statement are not listed here</br>
	*/
	private void populateRm1BulkPrepareStatement(PreparedStatement ps, UpdateRMGTTServicesDBViewData data)
			throws SQLException {}
	/*
	 * Populate control fields of UpdateRm1Bulk operation. 
	 */
	private String populateControlFields(PreparedStatement ps, UpdateRMGTTServicesDBViewData data,
			final int index) throws SQLException {
		StringBuffer controlFieldsBinding = new StringBuffer();
		// Unlike the toolkit overload, a default operator is bound as SQL NULL here, and an
		// operator of 0 is bound as 0.
		if(data.getOperatorID()!=env.getDefaultInt()) {
			ps.setInt(index+1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		}
		else{
			ps.setNull(index+1, java.sql.Types.INTEGER);
			controlFieldsBinding.append("null");
		}
		ps.setString(index+2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index+3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
		if(data.getUpdateStamp()!=env.getDefaultShort()) {
			ps.setShort(index+4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else{
			ps.setNull(index+4, java.sql.Types.SMALLINT);
			controlFieldsBinding.append(", " + "null");
		}
		int nextIndex = index+5;

		return(controlFieldsBinding.toString());		
	}

	/*
	 * Populate control fields of UpdateRm1Bulk operation, taking the operator from the toolkit when the data has none. 
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, UpdateRMGTTServicesDBViewData data,
			final int index) throws SQLException, ACMException {
		StringBuffer controlFieldsBinding = new StringBuffer();
		// Both 0 and the environment default count as "no operator". The toolkit's operator is
		// then bound, or 0 without a toolkit, so this overload never binds NULL for the operator.
		if(data.getOperatorID()==0 || data.getOperatorID()==env.getDefaultInt()) {
			if(tk!=null) {
				ps.setInt(index+1, tk.getOperatorId());
				controlFieldsBinding.append(tk.getOperatorId());
			}
			else {
				ps.setInt(index+1, 0);
				controlFieldsBinding.append(0);			
			}
		}
		else{
			ps.setInt(index+1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		}
		
		ps.setString(index+2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		
		ps.setString(index+3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);

		if(data.getUpdateStamp()!=env.getDefaultShort()) {
			ps.setShort(index+4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else{
			ps.setNull(index+4, java.sql.Types.SMALLINT);
			controlFieldsBinding.append(", " + "null");
		}
		int nextIndex = index+5;

		return(controlFieldsBinding.toString());		
	}
	/**
	 * The context must not be null, or getUserKey throws a NullPointerException.
	 */
	private final java.sql.Connection getConnection(IToolkitContext context, java.sql.Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return(conToolkit.getConnection());
	}

}
