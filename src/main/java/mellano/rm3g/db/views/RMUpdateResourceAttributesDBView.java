package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMUpdateResourceAttributesDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * RMUpdateResourceAttributesDBView is a view layer object. It provides the ability
 * for executing operations on the underlying DB Views:
 * 	<br> - RM1_RESOURCE_ATTRIBUTES
 *       <br>
 * It implements methods for update. Each one of them receives: 
 * <li> the toolkit context from which this method is being called,
 * <li> the database connection with which the execution of the operation is to be performed 
 * where <Nbr>con</Nbr> is <Nbr>null</Nbr>, a connection is generated from the toolkit context, and is closed at the end of the method's run 
 * <li> the data object that houses the data that is to be written to the DB view when the method executes. 
 * <br>(<Nbr>batch update methods are the ones that implement this with data object arrays</Nbr>).  
 * <li> the key values used in the where clause of the update.
 */
public class RMUpdateResourceAttributesDBView {
	
	private static final String serviceCode = "RM002";
	private static AppEnviroment env = ViewFactory.getInstance().getEnv(); 
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	/**
	 * This is returned instead of an update count when a call is only accumulated for array
	 * processing.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Holds all accumulated array processing methods
	 */
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

	private static final String UPDATE_RM1_RESOURCE_ATTRIBUTES = "UPDATE RM1_RESOURCE_ATTRIBUTES SET RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTR_VALUE = ?, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE";
	
	/**
	 * Retrieves the array processing method for the argument <Nbr>processingMethodName</Nbr>. <br>This method retrieves the requested method from the arrayProcessingMethods hashMap if it has already been looked up, otherwise it looks the method up in this class and stores it in the arrayProcessingMethods hashMap
	 * @param processingMethodName name of the processing method that is being retrieved <br>Only public methods of this Class can be retrieved successfully. <br>Example:<br><code>updateResourceAttributesProcessing0</code>
	 * @param isDynamic accumulative method operation indicator 
	 * if set, the method input parameters include an extra <Nbr>HashMap</Nbr> parameter
	 * @return Method a non-null Method object that represents the requested accumulative process method
	 *  
	 */
	private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) { 

		// check if the Class method was already retrieved, and if so - return it
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// The class objects are loaded once and kept in static fields. getMethod finds only
			// public methods, so the processing method must stay public and keep exactly these
			// parameter types.
			Class clazz =(viewClass == null ? (viewClass = loadClass("mellano.rm3g.db.views.RMUpdateResourceAttributesDBView")) : viewClass);
			Class[] parameterTypes;
			String parameterTypesString;
			
			if (isDynamic == false) {
				parameterTypes = new Class[] 
					{
					(toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass), 
					(connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass), 
					(listClass == null ? (listClass = loadClass("java.util.List")) : listClass), 
					(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)
					};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else {
				parameterTypes = new Class[] 
					{
					(toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass), 
					(connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass), 
					(listClass == null ? (listClass = loadClass("java.util.List")) : listClass), 
					(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), 
					(hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass) 
					};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			};
			
			// retrieve the corresponding Method object
			try {
				// A failed lookup is rethrown unchecked with the method name and the expected
				// types. A signature change therefore shows up at the first array-processing call,
				// not at compile time.
				arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new mellano.acmarch.exceptions.ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
			} catch (NoSuchMethodException e) {
				throw new mellano.acmarch.exceptions.ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{ processingMethodName, parameterTypesString}, e);
			}
			
		}; // else the Method is retrieved from the existing Array Processing methods hashmap
		return (Method)arrayProcessingMethods.get(processingMethodName);
		
	}
	
        /**
         * Replaces the application environment used by this view.
         */
	public static void init (AppEnviroment otherEnv) {
		// Replacing env affects every instance. It changes the default sentinels that decide which
		// values go to the database as NULL, and also the bound application id.
		env = otherEnv;
	}
	
	/**
	* updates a record in the RM1_RESOURCE_ATTRIBUTES DBView for a single Resource Attributes data object.
	* @param context   the toolkit context; used to create the DVM, exit point and connection toolkits
	* @param con   Represents a JDBC connection; if <Nbr>null</Nbr>, a connection is retrieved from the context and closed at the end
	* @param data a non-null {@link RMUpdateResourceAttributesDBViewData} object (that carries data that needs to be written to the DB view)
	* @param aKey the key values of the record to update. 
	* @return int 
	*       -1  Placeholder indicating that this method executes as accumulative
	*       otherwise  the number of records updated in the underlying DB 
	* @exception SQLException if a database access error occurs
	* @exception ACMException if a toolkit operation fails
	*/
	public int updateResourceAttributes(IToolkitContext context, Connection con, RMUpdateResourceAttributesDBViewData data, RMEntityIdInfoExt aKey) throws
	SQLException,
	mellano.acmarch.exceptions.ACMException {
		
		IDVMToolkit tk = null;
		if (context != null) {
			// With no context there is no toolkit. That means no array processing and no exit
			// point, and the operator id falls back to 0.
			tk = 	mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    }
		
		if (context!=null) {
	    	mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    	if (epToolkit != null) {
	    		// The exit point runs before any value is read from data, and also in
	    		// array-processing mode. Changes it makes to the passed object are therefore the
	    		// ones bound later.
	    		epToolkit.callCustomization("dbPreUpdateRMUpdateResourceAttributesDBViewData", new Object[] {data});
	    	}
	    }

		StringBuffer sql = new StringBuffer();
		sql.append("UPDATE RM1_RESOURCE_ATTRIBUTES ");
		sql.append("SET ");
		sql.append("RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTR_VALUE = ?");
		sql.append(", OPERATOR_ID = ?");
		sql.append(", APPLICATION_ID = ?");
		sql.append(", DL_SERVICE_CODE = ?");
		sql.append(", DL_UPDATE_STAMP = ?");
		// SYS_UPDATE_DATE is taken from the database clock and takes no bind, so the statement has
		// nine placeholders.
		sql.append(", SYS_UPDATE_DATE = SYSDATE");
		sql.append(" where RESOURCE_VALUE_ID = ?");
		sql.append("  and  ");
		sql.append("RESOURCE_ATTRIBUTE_ID = ?");
		sql.append("  and  ");
		sql.append("RESOURCE_TYPE_KEY = ?");
		sql.append("  and  ");
		sql.append("RESOURCE_VALUE_KEY = ?");

		String updateResourceAttributesStatement = sql.toString();

		//Return int
		int result = 0;
		String controlFieldsValues;
				
		// if the execution mode is Array Processing (accumulate arguments and execute as batch later) then accumulate all array processing arguments for later batch executions
		if (tk != null && tk.isInArrayProcessing()) {
			// accumulate all input parameters to this static/dynamic access method
			Object[] params = new Object[] {Boolean.FALSE, data, aKey};
			// Nothing runs now. The statement text and {FALSE, data, aKey} are stored and later
			// handed to updateResourceAttributesProcessing0. The FALSE flag tells that method that
			// params[1] and params[2] are single objects, not arrays.
			tk.accumulateStatement("RMUpdateResourceAttributesDBView", params, this, getArrayProcessingMethod("updateResourceAttributesProcessing0", false), updateResourceAttributesStatement);
			// This is -1 in place of a row count, so callers must not read it as rows updated.
			return ARRAY_PROCESSING_ACCUMULATED;
		};
		
		PreparedStatement ps=null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				// Only a connection opened here is closed in finally. A connection passed in by
				// the caller is left open.
				implicitConnectionHandling = true;
				// When con is null, context must not be null, because getConnection reads the user
				// key from it.
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(updateResourceAttributesStatement ); 
			
			// make all the populations of the statement to the prepared statement
			populateRm1ResourceAttributesPrepareStatement(ps, data);
			
			// Prepare the control field paramters for binding
			int ix=1;
			controlFieldsValues = populateControlFields(tk, ps, data, ix);
			// populateControlFields with index 1 fills positions 2 to 5, so the where-clause keys
			// start at 6. RESOURCE_VALUE_ID is at 6, RESOURCE_ATTRIBUTE_ID at 7, RESOURCE_TYPE_KEY
			// at 8 and RESOURCE_VALUE_KEY at 9. The binds below are made out of order; only the
			// positions have to match the placeholders.
			ix = ix+5;
			// where clause: RESOURCE_VALUE_ID at ix, RESOURCE_ATTRIBUTE_ID at ix + 1, RESOURCE_TYPE_KEY at ix + 2, RESOURCE_VALUE_KEY at ix + 3
			if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
				// RESOURCE_ATTRIBUTE_ID comes from the data object, not from the key. A key field
				// equal to the environment default is bound as SQL NULL. Because "column = NULL"
				// is never true in SQL, such a value makes the statement match no row.
				ps.setNull(ix + 1, Types.INTEGER);
			} else {
				ps.setInt(ix + 1,data.getAttributesDataExt().getAttrId());
			}

			if (aKey.getEntityId() == env.getDefaultInt()) {
				ps.setNull(ix, Types.INTEGER);
			}else {
				ps.setInt(ix,aKey.getEntityId());
			}

			if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
				ps.setNull(ix + 2, Types.INTEGER);
			} else {
				ps.setInt(ix + 2,aKey.getPartitionTypeId());
				}
			
			if (aKey.getPartitionId() == env.getDefaultInt()) {
				ps.setNull(ix + 3, Types.INTEGER);
			} else {
				ps.setInt(ix + 3,aKey.getPartitionId());
			}

			if (debugMode) {
				  env.trace("Method updateResourceAttributes: "+updateResourceAttributesStatement+"    bind => ["+ data.getAttributesDataExt().getAttrValue() + ", " + controlFieldsValues + ", "
					+
					aKey.getEntityId() + ", "+
					data.getAttributesDataExt().getAttrId() + ", "+
					aKey.getPartitionTypeId() + ", "+
					aKey.getPartitionId()+"]");
			};
			// execute the static/dynamic operation
			result = ps.executeUpdate();
			
			if (debugMode) {
				  env.trace("Method updateResourceAttributes: "+result+" row(s) were changed using executeUpdate");
			};
			
			return result;

		}
		finally {
			// This runs even when binding or execution throws, so the statement is never left
			// open.
			if (ps != null) {
				ps.close();
			}
			if ((implicitConnectionHandling) && (con!=null)) {
				// in case where connection was implicitly created 
				con.close();
			}
		}
	}



	/**
	* binds the accumulated parameters to a batch SQL statement and runs it against the Database
	* @param context   the toolkit context; used to create the DVM and connection toolkits
	* @param con   Represents a JDBC connection; if <Nbr>null</Nbr>, a connection is retrieved from the context and closed at the end
	* @param paramList list of Object[]s: each entry contains a batch indicator, the data object(s) and the key(s);
	* if <Nbr>null</Nbr>, nothing is executed
	* @param updateResourceAttributesStatement the update statement to execute
	* @exception SQLException if a database access error occurs
	* @exception ACMException if a toolkit operation fails
	*/
	public void updateResourceAttributesProcessing0(IToolkitContext context, Connection con, List paramList, String updateResourceAttributesStatement) throws
	SQLException,
	ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = 	mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    }
		
		//Return int[]
		int[] result = null;
		String controlFieldsValues;

		// A null list returns before any connection is opened. An empty list still prepares the
		// statement and runs an empty batch.
		if (paramList == null)return;
		PreparedStatement ps=null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(updateResourceAttributesStatement ); 
			
			ListIterator iter = paramList.listIterator();
			RMUpdateResourceAttributesDBViewData data;
			RMEntityIdInfoExt aKey;
			Object[] params;

			while (iter.hasNext()) {
				params = (Object[]) iter.next();
				// params[0] decides the layout. TRUE means parallel arrays of data objects and
				// keys; FALSE means a single data object and key.
				if (((Boolean)params[0]).booleanValue()) {
					// process batched records
					RMUpdateResourceAttributesDBViewData[] datas = (RMUpdateResourceAttributesDBViewData[]) params[1];
					RMEntityIdInfoExt[] pKey = (RMEntityIdInfoExt[]) params[2];
					
					// pKey must have at least as many entries as datas. Each pair is bound and
					// added as one batch entry.
					for (int i=0; i<datas.length; i++) {
						// make all the populations of the statement to the prepared statement
						populateRm1ResourceAttributesPrepareStatement(ps, datas[i]);
						
						// Prepare the control field parameters for binding
						int ix = 1;
						controlFieldsValues = populateControlFields(tk, ps, datas[i], ix);
						ix = ix + 5;
						if (datas[i].getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
							ps.setNull(ix + 1, Types.INTEGER);
						} else {
							ps.setInt(ix + 1,datas[i].getAttributesDataExt().getAttrId());
						}
						if (pKey[i].getEntityId() == env.getDefaultInt()) {
							ps.setNull(ix, Types.INTEGER);
						}else {
							ps.setInt(ix,pKey[i].getEntityId());
						}

						if (pKey[i].getPartitionTypeId() == env.getDefaultInt()) {
							ps.setNull(ix + 2, Types.INTEGER);
						} else {
							ps.setInt(ix + 2,pKey[i].getPartitionTypeId());
						}
					
						if (pKey[i].getPartitionId() == env.getDefaultInt()) {
							ps.setNull(ix + 3, Types.INTEGER);
						} else {
							ps.setInt(ix + 3,pKey[i].getPartitionId());
						}
					
						if (debugMode) {
							  env.trace("Method "+"updateResourceAttributes: "+updateResourceAttributesStatement+"    bind => ["+datas[i].getAttributesDataExt().getAttrValue()+", "+datas[i].getUpdateStamp()+", "+datas[i].getOperatorID()+", "
								+
								controlFieldsValues +"]");
						}
						ps.addBatch();
					}
				}else {
					data = (RMUpdateResourceAttributesDBViewData) params[1];
					aKey = (RMEntityIdInfoExt) params[2];
					
					// make all the populations of the statement to the prepared statement
					populateRm1ResourceAttributesPrepareStatement(ps, data);

					// Prepare the control field parameters for binding
					int ix = 1;
					controlFieldsValues = populateControlFields(tk, ps, data, ix);
					ix = ix+5;
					if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
						ps.setNull(ix + 1, Types.INTEGER);
					} else {
						ps.setInt(ix + 1,data.getAttributesDataExt().getAttrId());
					}
					
					if (aKey.getEntityId() == env.getDefaultInt()) {
						ps.setNull(ix, Types.INTEGER);
					}else {
						ps.setInt(ix,aKey.getEntityId());
					}

					if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
						ps.setNull(ix + 2, Types.INTEGER);
					} else {
						ps.setInt(ix + 2,aKey.getPartitionTypeId());
					}
					
					if (aKey.getPartitionId() == env.getDefaultInt()) {
						ps.setNull(ix + 3, Types.INTEGER);
					} else {
						ps.setInt(ix + 3,aKey.getPartitionId());
					}

					if (debugMode) {
						  env.trace("Method "+"updateResourceAttributes: "+updateResourceAttributesStatement+"    bind => ["+data.getAttributesDataExt().getAttrValue()+", "+controlFieldsValues+", "
						+
						aKey.getEntityId() + ", "+
						data.getAttributesDataExt().getAttrId() + ", "+
						aKey.getPartitionTypeId() + ", "+
						aKey.getPartitionId()+"]");
					}
					ps.addBatch();
				};
			}; // end of while (iter.hasNext())
			// All accumulated entries, single and array alike, run as one batch on one statement.
			// The update counts are only traced, not returned.
			result = ps.executeBatch();
			if (debugMode) {
				  env.trace("Method "+"updateResourceAttributes: "+result.length+" operations were invoked using executeBatch");
			}
		}
		finally {
			if (ps != null) {
				ps.close();
			}
			if ((implicitConnectionHandling) && (con!=null)) {
				// in case where connection was implicitly created 
				con.close();
			}
		}
	}

	

	/**
	* updates the records in the RM1_RESOURCE_ATTRIBUTES DBView for the given Resource Attributes data objects.
	* @param context   the toolkit context; used to create the DVM, exit point and connection toolkits
	* @param con   Represents a JDBC connection; if <Nbr>null</Nbr>, a connection is retrieved from the context and closed at the end
	* @param data a non-null array containing any number of Resource Attributes data objects (that carry data that needs to be written to the DB view)
	* @param aKey the key values of the records to update, one per data object. 
	* @return int[] 
	* the update counts of the batch, or an array holding a single -1 when the operation is accumulated for array processing
	* @exception BatchUpdateException  in case where any kind of batch operation problem occurs
	* @exception SQLException if a database access error occurs
	* @exception ACMException if a toolkit operation fails
	*/
	public int[] updateResourceAttributes(IToolkitContext context, Connection con, RMUpdateResourceAttributesDBViewData[] data, RMEntityIdInfoExt[] aKey) throws
	BatchUpdateException,
	SQLException,
	mellano.acmarch.exceptions.ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = 	mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    }

		if (context!=null) {
	    	mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    	if (epToolkit != null) {
	    		epToolkit.callCustomization("dbPreUpdateRMUpdateResourceAttributesDBViewDataBatch", new Object[] {data});
	    	}
	    	
	    }

		StringBuffer sql = new StringBuffer();
		sql.append("UPDATE RM1_RESOURCE_ATTRIBUTES ");
		sql.append("SET ");
		sql.append("RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTR_VALUE = ?");
		sql.append(", OPERATOR_ID = ?");
		sql.append(", APPLICATION_ID = ?");
		sql.append(", DL_SERVICE_CODE = ?");
		sql.append(", DL_UPDATE_STAMP = ?");
		sql.append(", SYS_UPDATE_DATE = SYSDATE");
		sql.append(" where RESOURCE_VALUE_ID = ?");
		sql.append("  and  ");
		sql.append("RESOURCE_ATTRIBUTE_ID = ?");
		sql.append("  and  ");
		sql.append("RESOURCE_TYPE_KEY = ?");
		sql.append("  and  ");
		sql.append("RESOURCE_VALUE_KEY = ?");

		String updateResourceAttributesStatement = sql.toString();

		// if the execution mode is Array Processing (accumulate arguments and execute as batch later) then accumulate all array processing arguments for later batch executions
		if (tk!=null && tk.isInArrayProcessing()) {
			// accumulate all input parameters to this static/dynamic access method
			Object[] params = new Object[] {Boolean.TRUE, data, aKey};
			// TRUE marks params[1] and params[2] as parallel arrays for
			// updateResourceAttributesProcessing0.
			tk.accumulateStatement("RMUpdateResourceAttributesDBView", params, this, getArrayProcessingMethod("updateResourceAttributesProcessing0", false), updateResourceAttributesStatement);
			return new int[] {ARRAY_PROCESSING_ACCUMULATED};
		}
		
		//Return int[]
		int[] result = null;
		String controlFieldsValues;
	        
		PreparedStatement ps=null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(updateResourceAttributesStatement ); 
			
			// This array only sizes the loop and is replaced by the counts from executeBatch. aKey
			// must be at least as long as data.
			result = new int[data.length];
			for (int i=0; i<result.length; i++) {
				// make all the populations of the statement to the prepared statement
				populateRm1ResourceAttributesPrepareStatement(ps, data[i]);

				int ix = 1;
				controlFieldsValues = populateControlFields(tk, ps, data[i], ix);
				ix = ix + 5;
				if (data[i].getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
					ps.setNull(ix + 1, Types.INTEGER);
				} else {
					ps.setInt(ix + 1,data[i].getAttributesDataExt().getAttrId());
				}
				if (aKey[i].getEntityId() == env.getDefaultInt()) {
					ps.setNull(ix, Types.INTEGER);
				}else {
					ps.setInt(ix,aKey[i].getEntityId());
				}

				if (aKey[i].getPartitionTypeId() == env.getDefaultInt()) {
					ps.setNull(ix + 2, Types.INTEGER);
				} else {
					ps.setInt(ix + 2,aKey[i].getPartitionTypeId());
				}
				
				if (aKey[i].getPartitionId() == env.getDefaultInt()) {
					ps.setNull(ix + 3, Types.INTEGER);
				} else {
					ps.setInt(ix + 3,aKey[i].getPartitionId());
				}

				if (debugMode) {
				  env.trace("Method updateResourceAttributes: "+updateResourceAttributesStatement+"    bind => ["+data[i].getAttributesDataExt().getAttrValue()+", "+data[i].getUpdateStamp()+", "
					+
					data[i].getOperatorID()+", "+
					controlFieldsValues+", "+
					data[i].getAttributesDataExt().getAttrId() + ", "+
					aKey[i].getEntityId() + ", "+
					aKey[i].getPartitionTypeId() + ", "+
					aKey[i].getPartitionId()+"]");
				}
				ps.addBatch();
			}  
			// A failing entry makes executeBatch throw BatchUpdateException, and the finally block
			// still closes the statement and any connection opened here.
			result = ps.executeBatch();
			if (debugMode) {
				  env.trace("Method updateResourceAttributes: "+result.length+" operations were invoked using executeBatch");
			};
			return result;
		}
		finally {
			if (ps != null) {
				ps.close();
			}
			if ((implicitConnectionHandling) && (con!=null)) {
				// in case where connection was implicitly created 
				con.close();
			}
		}
	};


	 /**
	* reads rows from a results set containing RMUpdateResourceAttributesDBViewData objects
	* @exception SQLException  occurs when this method tries to retrieve data from <Nbr>rSet</Nbr>
	*/
	private RMUpdateResourceAttributesDBViewData[]  readResultSet(ResultSet rSet) throws SQLException {
		// An empty result set gives a zero-length array, not null.
		Vector rows = new Vector ();
		RMUpdateResourceAttributesDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
		    rows.addElement(row);
		}
		RMUpdateResourceAttributesDBViewData[] list = new RMUpdateResourceAttributesDBViewData[rows.size()];
		rows.toArray(list);

		return list;
    };
       
	 /**
	* reads a single row from a results set and provides it's RMUpdateResourceAttributesDBViewData object presentation 
	* @exception SQLException  occurs when this method tries to retrieve data from <Nbr>rSet</Nbr>
	*/
    protected RMUpdateResourceAttributesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
    	String value = null;

        // This advances the cursor and returns null once the rows are used up, which ends the loop
        // in readResultSet.
        if (! rSet.next()) 
			return null;
		RMUpdateResourceAttributesDBViewData row = new RMUpdateResourceAttributesDBViewData();
					// wasNull reports on the last column read, so it must be checked straight
					// after each getter. SQL NULLs become the environment defaults, and non-null
					// strings are trimmed.
					row.setSysUpdateDate( rSet.getTimestamp(1));
					if (rSet.wasNull()) {row.setSysUpdateDate(env.getDefaultDate()); }
					row.setSysCreationDate( rSet.getTimestamp(2));
					if (rSet.wasNull()) {row.setSysCreationDate(env.getDefaultDate()); }
					
					value = rSet.getString(3);		
					if (rSet.wasNull()) { row.setServiceCode(env.getDefaultString());}
					else {row.setServiceCode(value.trim());
					};

					value = rSet.getString(4);		
					if (rSet.wasNull()) { row.setApplicationId(env.getDefaultString());}
					else {row.setApplicationId(value.trim());
					};

		    row.setUpdateStamp(rSet.getShort(5));
		    if (rSet.wasNull()) { row.setUpdateStamp(env.getDefaultShort());}
		    row.setOperatorID(rSet.getInt(6));
		    if (rSet.wasNull()) { row.setOperatorID(env.getDefaultInt());}
		return row;
	}
	/**
	 * populates the <Nbr>ps</Nbr> prepared statement object with the input RMUpdateResourceAttributesDBViewData <Nbr>data</Nbr> object
	 * 
	 */
	private void populateRm1ResourceAttributesPrepareStatement(PreparedStatement ps, RMUpdateResourceAttributesDBViewData data) throws SQLException {
		// Both null and the environment default string are written as NULL.
		if ((data.getAttributesDataExt().getAttrValue() != null) && ((!(data.getAttributesDataExt().getAttrValue().equals(env.getDefaultString()))))) {
			ps.setString(1,data.getAttributesDataExt().getAttrValue());
		} else {
			ps.setNull(1, Types.VARCHAR);
		}
	}
	/**
	 * sets the Control Section fields to the <Nbr>ps</Nbr> <Nbr>PreparedStatement</Nbr> starting after <Nbr>index</Nbr>. 
	 * <br>This method returns a string representation of the bind output
	 * @return String string representation of the bind output. This is used for debug text printing
	 * 
	 */
	private String populateControlFields(PreparedStatement ps, RMUpdateResourceAttributesDBViewData data, int index) throws SQLException {
		StringBuffer controlFieldsBinding = new StringBuffer();
		
		// Unlike the toolkit overload, this one binds NULL when the operator id equals the
		// default.
		if (data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		}
		else {
			ps.setNull(index + 1, Types.INTEGER);
			controlFieldsBinding.append("null");
		}

		// APPLICATION_ID and DL_SERVICE_CODE always come from the environment and the RM002
		// constant, never from data.
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());

		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);

		if (data.getUpdateStamp() != env.getDefaultShort()) {
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else {
			ps.setNull(index + 4, Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		int nextIndex = index + 5;
		
		
		return controlFieldsBinding.toString();
	};


	/**
	 * sets the Control Section fields to the <Nbr>ps</Nbr> <Nbr>PreparedStatement</Nbr> starting after <Nbr>index</Nbr>. <br>This method returns a string representation of the bind output
	 * <Nbr>tk</Nbr> is used to retrieve the <Nbr>OperatorId</Nbr> if the <Nbr>OperatorId</Nbr> in <Nbr>data</Nbr> is 0 or the default
	 * @return String string representation of the bind output. This is used for debug text printing
	 * 
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMUpdateResourceAttributesDBViewData data, int index) throws SQLException, ACMException {
		StringBuffer controlFieldsBinding = new StringBuffer();
		
		// Operator id 0 is treated like the default and replaced by the toolkit's operator id.
		// With no toolkit, 0 is bound, so this overload never binds OPERATOR_ID as NULL.
		if (data.getOperatorID() != 0  && data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		}
		else if (tk != null) {
			ps.setInt(index + 1, tk.getOperatorId());
			controlFieldsBinding.append(tk.getOperatorId());
		}
		else {
			ps.setInt(index + 1, 0);
			controlFieldsBinding.append(0);
		}

		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());

		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);

		// The default short is written as a NULL DL_UPDATE_STAMP rather than as a number.
		if (data.getUpdateStamp() != env.getDefaultShort()) {  
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		}
		else {
			ps.setNull(index + 4, Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		int nextIndex = index + 5;
		
		
		return controlFieldsBinding.toString();
	};

	/**
	 * retrieves a connection through the connection toolkit of the context
	 * @throws ACMException failure in the process of retrieving a connection through the connection toolkit 
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
			  mellano.jf.dbutils.connection.IConnectionToolkit conToolkit = mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                          con = conToolkit.getConnection();
		return con;
	};
	
	/**
	 * View class object
	 */
	static Class viewClass;
	/**
	 * IToolkitContext toolkit context argument Class object
	 */
	static Class toolkitContextClass;
	/**
	 * Connection argument Class object
	 */
	static Class connectionClass;
	/**
	 * List argument Class object
	 */
	static Class listClass;
	/**
	 * String argument Class object
	 */
	static Class stringClass;
	/**
	 * HashMap argument Class object used for Dynamic Operations
	 */
	static Class hashMapClass;
	  /**
	   * ClassNotFoundException is wrapped in NoClassDefFoundError and thrown through rethrow, so
	   * callers need no checked-exception handling.
	   */
	  static Class loadClass(String className) {
	    try {
	      try {
	        return Class.forName(className);
	      } catch (ClassNotFoundException ex) {
	        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
	      }
	    } catch (Throwable thrown) {
	      throw rethrow(thrown);
	    }
	  }
	  /**
	   * The unchecked cast lets any Throwable escape without a throws clause. The RuntimeException
	   * return type only allows writing "throw rethrow(...)"; the method never returns.
	   */
	  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	    throw (T)thrown;
	  }

		
}
