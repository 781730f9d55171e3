/*
 * Updates rows of RM1_PACKAGE_ATTRIBUTES. Each update sets an attribute value and the operator,
 * application, service code and update stamp columns, and selects rows by package value id,
 * attribute id, type key and value key. Both updatePackageAttributes overloads first call a
 * pre-update exit point. Then, when the DVM toolkit is in array processing, they hand their
 * parameters to it. Otherwise they bind and run the statement on the given connection, or on one
 * they obtain and close themselves. Queued parameters come back through
 * updatePackageAttributesProcessing0, which the toolkit reaches through the cached reflection
 * lookup and which runs them as one JDBC batch.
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
import mellano.rm3g.db.views.data.RMUpdatePackageAttributesDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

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

public class RMUpdatePackageAttributesDBView {

    /**
     * Bound into DL_SERVICE_CODE, placeholder 4, on every update and shown in the debug traces.
     */
    private static final String serviceCode = "RM004";
    	
	/**
	 * Supplies the default sentinel values (int, short, string, date), the application id and
	 * tracing. It is static, so init replaces it for every instance.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads; when true, each bind list and each result count is traced
	 * through env.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Returned instead of a row count when the toolkit only queued the update; the batch overload
	 * wraps it in a one-element array.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/*
	 *  SQL section
	 */

	private static final String UPDATE_RM1_PACKAGE_ATTRIBUTES = 
        "UPDATE RM1_PACKAGE_ATTRIBUTES " +
	    "SET RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE = ?" +
        ", OPERATOR_ID = ?" +
        ", APPLICATION_ID = ?" +
        ", DL_SERVICE_CODE = ?" +
        ", DL_UPDATE_STAMP = ?" +
		", SYS_UPDATE_DATE = SYSDATE";
        

    /*
    * Helper methods for using reflection
    */

    private static HashMap arrayProcessingMethods = new HashMap(); // array processing cache

    /**
     * Finds a public method of this class by name and caches it so the toolkit can call it back
     * later. It is synchronized because the cache map and the lazily loaded Class fields are
     * static and shared. The cache key is only the name, so a later call with the same name but a
     * different isDynamic gets the Method found first. The non-dynamic signature is
     * (IToolkitContext, Connection, List, String); the dynamic one adds a HashMap.
     */
    private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean 
	 isDynamic)
	{
		if (arrayProcessingMethods.get(processingMethodName) == null)
        {
            // Each Class is loaded by name on first use and kept in a static field, so later
            // lookups skip Class.forName.
            Class c = classRMUpdatePackageAttributesDBView == null ? classRMUpdatePackageAttributesDBView = loadClass
			("mellano.rm3g.db.views.RMUpdatePackageAttributesDBView") : classRMUpdatePackageAttributesDBView;
		 	String parameterTypesString;
            Class[] parameterTypes;
		 	if (!isDynamic)
			{
			 	parameterTypes = new Class[]{ classIToolkitContext == null ? classIToolkitContext = loadClass
				("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext, classConnection == null ? 
				classConnection = loadClass("java.sql.Connection") : classConnection, classList == null ? 
				classList = loadClass("java.util.List") : classList, classString == null ? classString = 
				loadClass("java.lang.String") : classString };
		        // This text form of the signature is used only in the error message when the
		        // lookup fails.
		        parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else
			{
			 	parameterTypes = new Class[]{ classIToolkitContext == null ? classIToolkitContext = loadClass
				("mellano.jf.common.toolkit.IToolkitContext") : classIToolkitContext, classConnection == null ? 
				classConnection = loadClass("java.sql.Connection") : classConnection, classList == null ? 
				classList = loadClass("java.util.List") : classList, classString == null ? classString = 
				loadClass("java.lang.String") : classString, classHashMap == null ? classHashMap = loadClass
				("java.util.HashMap") : classHashMap };
		        parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
            // getMethod finds only public methods, so the target must stay public with exactly
            // these parameter types. A mismatch surfaces as an unchecked ArchRuntimeException
            // while the update is being queued.
            try
            {
                // try to find the method
                arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
            }
            catch(SecurityException e)
            {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new 
				Object[] { processingMethodName, parameterTypesString }, e);
			}
            catch(NoSuchMethodException e)
            {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new 
				Object[] { processingMethodName, parameterTypesString }, e);
			}
        }	
		return (Method)arrayProcessingMethods.get(processingMethodName);
    }


    /**
     * Initializes the environment.
     * @param otherEnv = New Application Environment
     */
	
    public static void init(AppEnviroment otherEnv)
	{
        // Affects every instance, including which default values cause NULL binding and where
        // traces go.
        env = otherEnv;
    }


	/**
	 * Updates a single package attribute row, or accumulates the update
	 * when the toolkit is in array processing.
	 * 
     * @param context - IToolkitContext of the caller.
     * @param con - java.sql.Connection returned from calling service. For a new connection 
     *			pass null and at the end it closes.
     * @param data - Query input data.
	 * @param aKey - Key values of the row to update.
     */
	
	public int updatePackageAttributes (IToolkitContext context, 
        Connection con, 
        RMUpdatePackageAttributesDBViewData data, 
        RMEntityIdInfoExt aKey) 
      throws java.sql.SQLException, ACMException
	{
		// Without a context there is no toolkit, so array processing and the exit point are
		// skipped and the operator id falls back to 0. A context is still required when con is
		// null, because getConnection reads its user key.
		IDVMToolkit tk = null;
		
		if(context != null)
		{
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		/*
		* Call data pre processing exit point
		*/

		if (context != null) 
        {
            // The hook is called with the data record before the statement is built or any value
            // is bound.
            IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder.getFactory (
									context.getUserKey()).createToolkit(context);
			

			if (epToolkit != null) 
			{
	            epToolkit.callCustomization ("dbPreUpdateRMUpdatePackageAttributesDBViewData", 
	                    new Object[] {data});
	        }
		}
        
		// Normal processing
		String updatePackageAttributesStatement = UPDATE_RM1_PACKAGE_ATTRIBUTES
		+ " where PACKAGE_VALUE_ID = ? "
    	+ " and  PACKAGE_ATTRIBUTE_ID = ? "
    	+ " and  PACKAGE_TYPE_KEY = ? "
    	+ " and  PACKAGE_VALUE_KEY = ?"
		;
		
		// In array processing nothing runs here. The params array is stored with FALSE, marking
		// single objects rather than arrays, and the toolkit later passes a list of such arrays,
		// plus this statement text, to updatePackageAttributesProcessing0.
		if (tk != null && tk.isInArrayProcessing())
			{
												Object[] params =  new Object[]{Boolean.FALSE, data, aKey};
												tk.accumulateStatement("RMUpdatePackageAttributesDBView", params, 
												this, getArrayProcessingMethod("updatePackageAttributesProcessing0", 
												false), updatePackageAttributesStatement);
			return ARRAY_PROCESSING_ACCUMULATED;
		}
		PreparedStatement ps = null;
		// Marks that this method opened the connection, so the finally block closes only a
		// connection it obtained itself and leaves a caller's connection open.
		boolean  implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(updatePackageAttributesStatement);
		    populateRm1PackageAttributesPrepareStatement(ps, data);
            // With index 1 this binds placeholders 2 through 5; the returned text is used only for
            // tracing.
            String controlFieldsValues = populateControlFields(tk, ps, data, 1);
            
				/* Static binding */

			if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) 
			{
			    // Placeholder 7 is PACKAGE_ATTRIBUTE_ID. The default int means unset and is bound
			    // as NULL, and under SQL rules an equality with NULL matches no row.
			    ps.setNull(7, Types.INTEGER);
			}
			else
			{
			    ps.setInt(7, data.getAttributesDataExt().getAttrId());
			}
			// Placeholder 6, PACKAGE_VALUE_ID, takes the entity id. Indexes are set out of order,
			// but each one is set before execution.
			if (aKey.getEntityId() == env.getDefaultInt()) 
			{
			    ps.setNull(6, Types.INTEGER);
			}
			else
			{
			    ps.setInt(6, aKey.getEntityId());
			}
			// Placeholders 8 and 9 take the partition type id and partition id as PACKAGE_TYPE_KEY
			// and PACKAGE_VALUE_KEY.
			if (aKey.getPartitionTypeId() == env.getDefaultInt()) 
			{
			    ps.setNull(8, Types.INTEGER);
			}
			else
			{
			    ps.setInt(8, aKey.getPartitionTypeId());
			}
			if (aKey.getPartitionId() == env.getDefaultInt()) 
			{
			    ps.setNull(9, Types.INTEGER);
			}
			else
			{
			    ps.setInt(9, aKey.getPartitionId());
			}
			if (debugMode) 
			{
				env.trace("Method updatePackageAttributes: " + updatePackageAttributesStatement +
														"    bind => [" + data.getAttributesDataExt().getAttrValue() +
														", " + 
														controlFieldsValues + 
														", " + 
														aKey.getEntityId() +
														", " + 
														data.getAttributesDataExt().getAttrId() +
														", " + 
														aKey.getPartitionTypeId() +
														", " + 
														aKey.getPartitionId() +
														"]");
			}
			// Result is the number of rows matching all four key columns, 0 when none match.
			int result = ps.executeUpdate();
			if (debugMode) 
			{
				env.trace("Method updatePackageAttributes: " + result + " row(s) were changed using executeUpdate");
			}
			return  result;
		}
		finally
		{
			// The statement is closed before the connection, and both are closed even when binding
			// or execution throws.
			if ( ps != null )
			{
				ps.close();
			}
			if ( implicitConnectionHandling &&  con != null)
			{
				con.close();
			}
		}           
    }

	/**
	 * Runs the parameters queued by either overload as one batch on a single prepared statement.
	 * Each list element is an Object[] of {Boolean, data, key}. TRUE means data and key are
	 * parallel arrays from the batch overload; FALSE means single objects. Both kinds may be mixed
	 * and are added in list order.
	 */
	public void updatePackageAttributesProcessing0(IToolkitContext context, 
											Connection con, 
											List paramList, 
											String updatePackageAttributesStatement) throws SQLException, 
											ACMException
	{
		IDVMToolkit tk = null;
		
		if(context != null)
		{
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		// A null list returns before any connection is opened. An empty list still prepares the
		// statement and runs an empty batch.
		if (paramList == null) {
			return ;
		}
		PreparedStatement ps = null;
		boolean  implicitConnectionHandling = false;
		try
		{
			if (con == null)
			{
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(updatePackageAttributesStatement);
			{
				for (ListIterator iter = paramList.listIterator(); iter.hasNext();)
				{
					Object object = iter.next();
					Object[] params = (Object[])object;
					if (((Boolean)params[0]).booleanValue())
					{
						RMUpdatePackageAttributesDBViewData[] data = (RMUpdatePackageAttributesDBViewData[])params[1];
						RMEntityIdInfoExt[] aKey = (RMEntityIdInfoExt[])params[2];
						// The loop is bounded by data.length, so the key array needs at least as
						// many entries as the data array.
						for (int i = 0; i < data.length; i++)
						{
							populateRm1PackageAttributesPrepareStatement(ps, data[i]);
							String controlFieldsValues = populateControlFields(tk, ps, data[i], 1);
							if (data[i].getAttributesDataExt().getAttrId() == env.getDefaultInt()) 
							{
								ps.setNull(7, Types.INTEGER);
							}
							else
							{
								ps.setInt(7, data[i].getAttributesDataExt().getAttrId());
							}
								
							if (aKey[i].getEntityId() == env.getDefaultInt()) 
							{
								ps.setNull(6, Types.INTEGER);
							}
							else
							{
								ps.setInt(6, aKey[i].getEntityId());
							}
								
							if (aKey[i].getPartitionTypeId() == env.getDefaultInt()) 
							{
								ps.setNull(8, Types.INTEGER);
							}
							else
							{
								ps.setInt(8, aKey[i].getPartitionTypeId());
							}
								
							if (aKey[i].getPartitionId() == env.getDefaultInt()) 
							{
								ps.setNull(9, Types.INTEGER);
							}
							else
							{
								ps.setInt(9, aKey[i].getPartitionId());
							}
							if (debugMode) 
							{
								env.trace("Method updatePackageAttributes: " + updatePackageAttributesStatement +
					                                                "    bind => [" + data[i].getAttributesDataExt().getAttrValue() +
					                                                ", " + 
					                                                data[i].getUpdateStamp() +
					                                                ", " + 
					                                                data[i].getOperatorID() +
					                                                ", " + 
					                                                controlFieldsValues + 
					                                                "]");
							}
							// Each record becomes one batch entry; nothing is sent to the database
							// until executeBatch.
							ps.addBatch();
						}
					}
					else
					{
						RMUpdatePackageAttributesDBViewData data = (RMUpdatePackageAttributesDBViewData)params[1];
						RMEntityIdInfoExt aKey = (RMEntityIdInfoExt)params[2];
						populateRm1PackageAttributesPrepareStatement(ps, data);
						String controlFieldsValues = populateControlFields(tk, ps, data, 1);
							
							/* Static binding */
	
						if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) 
						{
							ps.setNull(7, Types.INTEGER);
						}
						else
						{
							ps.setInt(7, data.getAttributesDataExt().getAttrId());
						}
					if (aKey.getEntityId() == env.getDefaultInt()) 
					{
					    ps.setNull(6, Types.INTEGER);
					}
					else
					{
					    ps.setInt(6, aKey.getEntityId());
					}
					if (aKey.getPartitionTypeId() == env.getDefaultInt()) 
					{
					    ps.setNull(8, Types.INTEGER);
					}
					else
					{
					    ps.setInt(8, aKey.getPartitionTypeId());
					}
					if (aKey.getPartitionId() == env.getDefaultInt()) 
					{
					    ps.setNull(9, Types.INTEGER);
					}
					else
					{
					    ps.setInt(9, aKey.getPartitionId());
					}
					if (debugMode) 
					{
						env.trace("Method updatePackageAttributes: " + updatePackageAttributesStatement +
												"    bind => [" + data.getAttributesDataExt().getAttrValue() +
												", " + 
												controlFieldsValues + 
												", " + 
												aKey.getEntityId() +
												", " + 
												data.getAttributesDataExt().getAttrId() +
												", " + 
												aKey.getPartitionTypeId() +
												", " + 
												aKey.getPartitionId() +
												"]");
					}
					ps.addBatch();
					}
				}
				// The per-entry counts are only traced, since this method returns nothing to the
				// toolkit.
				int result  [] =  ps.executeBatch();
				if (debugMode) 
				{
					env.trace("Method updatePackageAttributes: " + result.length + " operations were invoked using executeBatch");
				}
				return;
			}
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			if ( implicitConnectionHandling &&  con != null)
			{
				con.close();
			}
		}           
	 
	}

    /**
     * Adds one batch entry per data element, keyed by aKey[i], and returns the per-entry update
     * counts from executeBatch. Under array processing it stores TRUE with both arrays and returns
     * {-1}.
     */
    public int[] updatePackageAttributes (IToolkitContext context, 
        Connection con, 
        RMUpdatePackageAttributesDBViewData data[], 
        RMEntityIdInfoExt aKey[]) 
       throws BatchUpdateException, SQLException, ACMException
    {
		IDVMToolkit tk = null;
		
		if(context != null)
		{
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		/*
		* Call data pre processing exit point
		*/

		if (context != null) 
        {
            IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder.getFactory (
									context.getUserKey()).createToolkit(context);
			

			if (epToolkit != null) 
			{
	            // Uses a different customization name from the single-row hook and passes the
	            // whole array.
	            epToolkit.callCustomization ("dbPreUpdateRMUpdatePackageAttributesDBViewDataBatch", 
	                    new Object[] {data});
	        }
		}
        
		// Normal processing
		String updatePackageAttributesStatement = UPDATE_RM1_PACKAGE_ATTRIBUTES
		+ " where PACKAGE_VALUE_ID = ? "
    	+ " and  PACKAGE_ATTRIBUTE_ID = ? "
    	+ " and  PACKAGE_TYPE_KEY = ? "
    	+ " and  PACKAGE_VALUE_KEY = ?"
		;
		
		if (tk != null && tk.isInArrayProcessing())
			{
												Object[] params =  new Object[]{Boolean.TRUE, data, aKey};
												tk.accumulateStatement("RMUpdatePackageAttributesDBView", params, 
												this, getArrayProcessingMethod("updatePackageAttributesProcessing0", 
												false), updatePackageAttributesStatement);
			return  new int[]{ARRAY_PROCESSING_ACCUMULATED};
		}

		PreparedStatement ps = null;
		boolean  implicitConnectionHandling = false;
        try
        {
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(updatePackageAttributesStatement);
			// The array only bounds the loop and is replaced by the executeBatch result. For
			// example, three records make three addBatch calls and normally three counts.
			int result[] = new int[data.length];
            for (int i = 0; i < result.length; i++) 
			{
			    populateRm1PackageAttributesPrepareStatement(ps, data[i]);
            	String controlFieldsValues = populateControlFields(tk, ps, data[i], 1);
            
				/* Static binding */

			if (data[i].getAttributesDataExt().getAttrId() == env.getDefaultInt()) 
			{
			    ps.setNull(7, Types.INTEGER);
			}
			else
			{
			    ps.setInt(7, data[i].getAttributesDataExt().getAttrId());
			}
				
			if (aKey[i].getEntityId() == env.getDefaultInt()) 
			{
			    ps.setNull(6, Types.INTEGER);
			}
			else
			{
			    ps.setInt(6, aKey[i].getEntityId());
			}
				
			if (aKey[i].getPartitionTypeId() == env.getDefaultInt()) 
			{
			    ps.setNull(8, Types.INTEGER);
			}
			else
			{
			    ps.setInt(8, aKey[i].getPartitionTypeId());
			}
				
			if (aKey[i].getPartitionId() == env.getDefaultInt()) 
			{
			    ps.setNull(9, Types.INTEGER);
			}
			else
			{
			    ps.setInt(9, aKey[i].getPartitionId());
			}
            	if (debugMode) 
				{
					env.trace("Method updatePackageAttributes: " + updatePackageAttributesStatement +
                                                    "    bind => [" + data[i].getAttributesDataExt().getAttrValue() +
                                                    ", " + 
                                                    data[i].getUpdateStamp() +
                                                    ", " + 
                                                    data[i].getOperatorID() +
                                                    ", " + 
                                                    controlFieldsValues + 
                                                    ", " + 
                                                    data[i].getAttributesDataExt().getAttrId() +
                                                    ", " + 
                                                    aKey[i].getEntityId() +
                                                    ", " + 
                                                    aKey[i].getPartitionTypeId() +
                                                    ", " + 
                                                    aKey[i].getPartitionId() +
                                                    "]");
				}
				ps.addBatch();
			}
			// Under JDBC, a failing entry raises BatchUpdateException, which this method declares.
			result =  ps.executeBatch();
			if (debugMode) 
			{
				env.trace("Method updatePackageAttributes: " + result.length + " operations were invoked using executeBatch");
			}
			return  result;
		}
		finally
		{
			if ( ps != null )
			{
				ps.close();
			}
			if ( implicitConnectionHandling &&  con != null)
			{
				con.close();
			}
		}           
	 
	}

	/**
	 * Calls readSingleResultSet until it returns null, then copies the rows into an array in
	 * cursor order. An empty result set gives a zero-length array.
	 */
	private RMUpdatePackageAttributesDBViewData[] readResultSet(ResultSet rSet) throws SQLException
	{
		Vector rows = new Vector();
		RMUpdatePackageAttributesDBViewData row = null;
		while (( row = readSingleResultSet(rSet)) != null) 
		{
			rows.addElement(row);
		}
		RMUpdatePackageAttributesDBViewData[] list = new RMUpdatePackageAttributesDBViewData[rows.size()];
		rows.toArray(list);
		return  list;
	}
	
	/** Reads the next row of the result set into a new record.
     * @param rSet result set read from DB; returns null when no rows are left. */

	protected RMUpdatePackageAttributesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
	{
    	// Each call advances the cursor by exactly one row.
    	if (!rSet.next()) 
		{
			return  null;
		}
		String text = null; 
    	RMUpdatePackageAttributesDBViewData row = new RMUpdatePackageAttributesDBViewData(); 
        
        // Columns are read by position, so the query must select them in this order: update date,
        // creation date, service code, application id, update stamp, operator id.
        row.setSysUpdateDate(rSet.getTimestamp(1));
        
        // wasNull reports on the most recent getter, so each check must directly follow its read.
        if (rSet.wasNull()) 
		{
        	row.setSysUpdateDate(env.getDefaultDate()); 
        }

        row.setSysCreationDate(rSet.getTimestamp(2));
        
        if (rSet.wasNull()) 
		{
        	row.setSysCreationDate(env.getDefaultDate()); 
        }

		text = rSet.getString(3);
		if (rSet.wasNull()) {
        	row.setServiceCode(env.getDefaultString()); 
		}
		else 
		{
			// Non-null strings are trimmed, so padded text such as "RM004  " is stored as "RM004".
			row.setServiceCode(text.trim()); 
		}

		text = rSet.getString(4);
		if (rSet.wasNull()) {
        	row.setApplicationId(env.getDefaultString()); 
		}
		else 
		{
			row.setApplicationId(text.trim()); 
		}

        row.setUpdateStamp(rSet.getShort(5));
        
        if (rSet.wasNull()) 
		{
        	row.setUpdateStamp(env.getDefaultShort()); 
        }

        row.setOperatorID(rSet.getInt(6));
        
        if (rSet.wasNull()) 
		{
        	row.setOperatorID(env.getDefaultInt()); 
        }

		return  row;
    }

    /**
     * Populates the PrepareStatement
     */
    private void populateRm1PackageAttributesPrepareStatement (PreparedStatement ps, 
        RMUpdatePackageAttributesDBViewData data) throws SQLException
    {

	// Placeholder 1 gets NULL when the value is null or equals the default string. So the stored
	// value can never become that default string itself.
	if (data.getAttributesDataExt().getAttrValue() == null || 
            data.getAttributesDataExt().getAttrValue().equals(env.getDefaultString())) 
		{
            ps.setNull(1, Types.VARCHAR);
        }
        else
        {
            ps.setString(1, data.getAttributesDataExt().getAttrValue());
        }

        
    }

    /**
     * Populate PrepareStatement with control fields.
     * data parameter must be not null
     * 
     */
    private String populateControlFields(PreparedStatement ps, RMUpdatePackageAttributesDBViewData data, 
            int index) throws SQLException
    {
        // Binds operator id, application id, service code and update stamp at index+1 through
        // index+4, using NULL for a default operator id or update stamp. It returns the same
        // values as comma-separated text for traces.
        StringBuffer controlFieldsBinding = new StringBuffer();
        
        if (data.getOperatorID() != env.getDefaultInt())
        {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        }
        else
        {
            ps.setNull(index + 1, Types.INTEGER);
            controlFieldsBinding.append("null");
         }
        
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        if (data.getUpdateStamp() != env.getDefaultShort())
        {
            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        }
        else
        {
            ps.setNull(index + 4, Types.SMALLINT);
            controlFieldsBinding.append(", " + "null");
         }
        
        int nextIndex = index + 5;
        return controlFieldsBinding.toString();
    }


    /**
     * Populate PrepareStatement with control fields.
     * data parameter must be not null
     * 
     */
    private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMUpdatePackageAttributesDBViewData data, 
            int index) throws SQLException, ACMException
    {
        // This overload places values exactly as the other one, but the operator id is never NULL.
        StringBuffer controlFieldsBinding = new StringBuffer();

        // For example, an operator id of 42 binds 42. An id of 0 or the default binds
        // tk.getOperatorId() when a toolkit exists, and otherwise binds 0.
        if (data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt())
        {
            ps.setInt(index+1, data.getOperatorID()); 
            controlFieldsBinding.append(data.getOperatorID());
        }
        else
        {
            if(tk != null)
            {
                ps.setInt(index+1, tk.getOperatorId());
                controlFieldsBinding.append(tk.getOperatorId());
            }
            else
            {
                ps.setInt(index+1, 0); 
                controlFieldsBinding.append(0);
             }
        }

        // The application id comes from the environment; any value on the data record is not used
        // for this column.
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        
        // A default short update stamp binds a SMALLINT NULL into DL_UPDATE_STAMP.
        if (data.getUpdateStamp() != env.getDefaultShort())
        {
            ps.setShort(index+4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        }
        else
        {
            ps.setNull(index+4, Types.SMALLINT); 
            controlFieldsBinding.append(", " + "null");
         }
        
        int nextIndex = index + 5;
        return controlFieldsBinding.toString();
    }


    /**
     * Obtains a connection from the connection toolkit of the given context;
     * used for implicit connection handling when the passed connection is null.
     *
     * @return  Connection
     * @param context IToolkitContext of the caller
     * @param con the passed connection
     * @exception ACMException
     */
    private final Connection getConnection(IToolkitContext context, Connection con) 
    throws ACMException
    {
		// Builds a connection toolkit from the context's user key every time; the con argument is
		// not read. The caller owns the returned connection, and the update methods close it in
		// their finally blocks.
		IConnectionToolkit conToolkit = (IConnectionToolkit)ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
    }	


	/*
	* Class fields management
	*/

    static Class classRMUpdatePackageAttributesDBView;
    /**
     * These cached Class objects are used by getArrayProcessingMethod and filled on first use.
     */
    static Class classIToolkitContext;
    static Class classConnection;
    static Class classList;
    static Class classString;
    static Class classHashMap;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an Error, so callers see no checked
     * exception for a missing class.
     */
    static Class loadClass(String className)
    {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
    }
}
