/*
 * Runs two maintenance statements on the RM1_BULK table, either at once over JDBC or deferred
 * through the DVM toolkit's array processing. updateRm1Bulk and deleteRm1Bulk each build their
 * SQL. When the toolkit reports array processing, they hand the parameters, the SQL and a
 * reflected callback to accumulateStatement and return ARRAY_PROCESSING_ACCUMULATED; otherwise
 * they prepare, bind and execute directly. The public callbacks updateRm1BulkProcessing0 and
 * deleteRm1BulkProcessing1 later replay the accumulated parameter arrays into one JDBC batch.
 * Defaults and tracing come from the shared static env, and a connection is opened and closed here
 * only when the caller passes none.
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
import mellano.rm3g.db.views.data.UpdateRMGTTServicesDBViewData;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class UpdateRMGTTServicesDBView

{
	/**
	 * Bound as DL_SERVICE_CODE, the third placeholder of the update, on every update row.
	 */
	private static final String serviceCode = "RM24";
	//AppEnviroment object used for default values and tracing
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	//Used to control debug mode on all methods that perform statement execution
	private static final boolean debugMode =
		ViewFactory.getInstance().getDebugMode();

	/**
	 * Used to indicate that an update/delete/insert statement was not executed,
	 * but was just accumulated and its execution is postponed.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/**
	 * Caches the array processing callback methods by name
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Base update statement for the RM1_BULK table
	 */
	private final static String UPDATE_RM1_BULK = "UPDATE RM1_BULK SET " +
"RM1_BULK.ROW_NUMBER = ROW_NUMBER, " +
"OPERATOR_ID = ?, " +
"APPLICATION_ID = ?, " +
"DL_SERVICE_CODE = ?, " +
"DL_UPDATE_STAMP = ?, " +
"SYS_UPDATE_DATE = SYSDATE";



	/**
	 * Base delete statement for the RM1_BULK table
	 */

	private final static String DELETE_RM1_BULK = "DELETE FROM RM1_BULK";   


	/**
	 * Class objects resolved lazily through loadClass and kept for later lookups; they are
	 * assigned only inside the synchronized getArrayProcessingMethod.
	 */
	static Class viewClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;
    
    /**
     * Returns the public method of this class named processingMethodName, cached by name in
     * arrayProcessingMethods. Non-dynamic callbacks take (IToolkitContext, Connection, List,
     * String), and dynamic ones add a HashMap of placeholder flags. The cache key is the name
     * alone, so a given name has to be requested with the same isDynamic value every time. Lookup
     * failures are rethrown as ArchRuntimeException carrying the name and the parameter list text.
     */
    private static synchronized Method getArrayProcessingMethod( String processingMethodName, boolean isDynamic ) {
        Method processingMethod = (Method)arrayProcessingMethods.get( processingMethodName );
        String parameterTypesString;
        Class[] parameterTypes;
        
        if ( processingMethod == null ) {
            Class clazz = ( viewClass == null ) ? viewClass = loadClass( "mellano.rm3g.db.views.UpdateRMGTTServicesDBView") : viewClass;

            if ( !isDynamic ) {
                // The order of this array must equal the callback's declared parameter order for
                // getMethod to match.
                parameterTypes = new Class[] { 
                    ( toolkitContextClass == null ) ? toolkitContextClass = loadClass( "mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, 
                    ( connectionClass == null ) ? connectionClass = loadClass( "java.sql.Connection") : connectionClass, 
                    ( listClass == null ) ? listClass = loadClass( "java.util.List") : listClass, 
                    ( stringClass == null ) ? stringClass = loadClass( "java.lang.String") : stringClass,
                };
                // This text is used only in the error message when the lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }  else {
                parameterTypes = new Class[] { 
                    ( toolkitContextClass == null ) ? toolkitContextClass = loadClass( "mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, 
                    ( connectionClass == null ) ? connectionClass = loadClass( "java.sql.Connection") : connectionClass, 
                    ( listClass == null ) ? listClass = loadClass( "java.util.List") : listClass, 
                    ( stringClass == null ) ? stringClass = loadClass( "java.lang.String") : stringClass, 
                    ( hashMapClass == null ) ? hashMapClass = loadClass( "java.util.HashMap") : hashMapClass,
                };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }

            try {
                // getMethod finds only public methods, which is why both processing callbacks are
                // declared public.
                processingMethod = clazz.getMethod( processingMethodName, parameterTypes );
                arrayProcessingMethods.put( processingMethodName, processingMethod );
            } catch ( SecurityException e ) {
                throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
                        new Object[] { processingMethodName, parameterTypesString }, e );
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
                        new Object[] { processingMethodName, parameterTypesString }, e );
            }

        }
        return processingMethod;
    }

    /**
     * Replaces the AppEnviroment object (env) used by this class.
     */

	public static void init(AppEnviroment otherEnv)
	{
		// Because env is static, this affects every instance and every later call; debugMode is
		// read once at class load and is not re-read here.
		env = otherEnv;
	}

	/**
	 * Recomputes ENTITY_ID, ENTITY_STATUS and ATTRIBUTE_IND for the RM1_BULK rows whose
	 * ENTITY_TYPE is 'RESOURCE', and stamps their control columns. Returns the updated row count,
	 * or ARRAY_PROCESSING_ACCUMULATED when the work is deferred to updateRm1BulkProcessing0. A
	 * null connection makes the method open and close its own, which needs a non-null context.
	 */
	public int updateRm1Bulk(
		IToolkitContext context,
		Connection con,
		UpdateRMGTTServicesDBViewData data)
		throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		//pre exit point check
		if(context!=null)
		{
  			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
  			if(epToolkit!=null)
  			{
  			    // Runs before the SQL is built and bound, so a customization can still change the
  			    // data object whose operator id and update stamp get bound.
  			    epToolkit.callCustomization("dbPreUpdateUpdateRMGTTServicesDBViewData",new Object[]{data});
  			}
		}
		// A resource matches on type key, value key, value and type id, and on pool id unless
		// ENTITY_SCOPE is 'S'. No match leaves ENTITY_ID null and sets ENTITY_STATUS to
		// 'NOT_EXIST'. ATTRIBUTE_IND is 'Y' when at least one attribute row exists for the matched
		// resource (ROWNUM<2 keeps one), else 'N'. The only placeholders are the four in
		// UPDATE_RM1_BULK.
		String updateRm1BulkStatement = UPDATE_RM1_BULK
			+ " ,RM1_BULK.ENTITY_ID= (SELECT  RM1_RESOURCE.RESOURCE_ID FROM RM1_RESOURCE  WHERE    RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY    AND RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY    AND RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE  AND RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID  AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID) OR (RM1_BULK.ENTITY_SCOPE='S'))), RM1_BULK.ENTITY_STATUS = NVL  ( (SELECT  RM1_RESOURCE.RESOURCE_STATUS  FROM RM1_RESOURCE WHERE      RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY      AND RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY    AND RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE     AND RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID     AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)    OR (RM1_BULK.ENTITY_SCOPE='S')) ),'NOT_EXIST'), RM1_BULK.ATTRIBUTE_IND = NVL  ((SELECT 'Y' FROM RM1_RESOURCE_ATTRIBUTES  WHERE     RM1_RESOURCE_ATTRIBUTES.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY    AND RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY    AND RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_ID=(SELECT  RM1_RESOURCE.RESOURCE_ID FROM RM1_RESOURCE  WHERE    RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY    AND RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY    AND RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE  AND RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID  AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID) OR (RM1_BULK.ENTITY_SCOPE='S')))  AND ROWNUM<2), 'N') WHERE RM1_BULK.ENTITY_TYPE = 'RESOURCE'";

		//in array processing the statement is accumulated for later batch execution
		if( tk != null && tk.isInArrayProcessing() )
		{
	
			// FALSE marks a single data object in params[1]; the callback also handles TRUE
			// entries that hold an array of data objects.
			Object[] params = new Object[2];
			params[0] = Boolean.FALSE;
			params[1] = data;
			tk.accumulateStatement( "UpdateRMGTTServicesDBView", params, this, getArrayProcessingMethod( "updateRm1BulkProcessing0", false ), updateRm1BulkStatement );
		
			// -1 can never be a real row count, so callers can tell deferred work from an executed
			// update.
			return ARRAY_PROCESSING_ACCUMULATED;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if(con == null) {
				//if the con object is not set connecting to database
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(updateRm1BulkStatement);

			populateRm1BulkPrepareStatement(ps,data);
		
			// Index 0 puts the control fields at placeholders 1 to 4, matching OPERATOR_ID,
			// APPLICATION_ID, DL_SERVICE_CODE and DL_UPDATE_STAMP in that order.
			String controlFieldsValues = populateControlFields(tk,ps,data,0);
		
			if(debugMode)
			{
				env.trace(
					"Method updateRm1Bulk: " + updateRm1BulkStatement + "" +
					"    bind => [" + controlFieldsValues + "]");
			}
			int result = ps.executeUpdate();

			if(debugMode)
			{
				env.trace("Method updateRm1Bulk: " + result + " row(s) were changed using executeUpdate");
			}
			return result;
		} finally {
			//connection closing is needed only when connection is implicitly getting handled
			if(ps != null) {
				ps.close();
			}
			// Only a connection opened here is closed, and only after the statement; a connection
			// passed in by the caller stays open.
			if(implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}


	/**
	 * Callback invoked by the toolkit to execute the accumulated
	 * updateRm1Bulk statements as a batch.
	 * Not to be invoked directly; use updateRm1Bulk instead.
	 * Public because it is looked up by reflection.
	 */
	public void updateRm1BulkProcessing0( IToolkitContext context, Connection con, List paramList, String updateRm1BulkStatement)
		throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		// With nothing accumulated, no statement is prepared and no connection is opened.
		if( paramList == null )
		{
			return;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if(con == null) {
				//if the con object is not set connecting to database
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// One prepared statement serves every accumulated entry, since all of them share the
			// statement text passed in.
			ps = con.prepareStatement(updateRm1BulkStatement);
			ListIterator iter = paramList.listIterator();
			while( iter.hasNext() ) {
				Object[] params = (Object[])iter.next();
				// TRUE entries carry an array of data objects and add one batch row per element,
				// while FALSE entries add exactly one. For example, entries {FALSE,d1} and
				// {TRUE,[d2,d3]} give a batch of three rows.
				if( ((Boolean)params[0]).booleanValue() ) {
					UpdateRMGTTServicesDBViewData[] data = (UpdateRMGTTServicesDBViewData[])params[1];
					for( int i = 0; i < data.length; i++ ) {
						//input binding with the OPERATOR_ID,APPLICATION_ID,DL_SERVICE_CODE,DL_UPDATE_STAMP
						populateRm1BulkPrepareStatement(ps,data[i]);
						String controlFieldsValues = populateControlFields(tk,ps,data[i],0);
	
						if(debugMode)
						{
							env.trace(
								"Method updateRm1Bulk: " + updateRm1BulkStatement + "" +
								"    bind => [" + data[i].getUpdateStamp() + ", " +
								data[i].getOperatorID() + ", " +
								controlFieldsValues+ "]");
						}
						ps.addBatch();
					}
				}else{
					// A FALSE entry holds one data object, bound with the same four control
					// placeholders that updateRm1Bulk uses.
					UpdateRMGTTServicesDBViewData data = (UpdateRMGTTServicesDBViewData)params[1];
					//input binding with the OPERATOR_ID,APPLICATION_ID,DL_SERVICE_CODE,DL_UPDATE_STAMP
					populateRm1BulkPrepareStatement(ps,data);
		
					String controlFieldsValues = populateControlFields(tk,ps,data,0);
		
					if(debugMode)
				{
					env.trace(
						"Method updateRm1Bulk: " + updateRm1BulkStatement + "" +
						"    bind => [" + controlFieldsValues + "]");
				}
				ps.addBatch();
	
				}
			}
			// Runs all rows in one call; the per-row counts are only traced, not returned.
			int[] result = ps.executeBatch();
			if(debugMode)
			{
				env.trace("Method updateRm1Bulk: " + result.length + " operations were invoked using executeBatch");
			}
		} finally {
			if(ps != null) {
				ps.close();
			}
			if(implicitConnectionHandling && con != null) {
				con.close();
		    }
		}
	}

	/**
	 * Deletes the RM1_BULK rows of the given type id and entity type, optionally skipping the
	 * statuses listed in selectionCriteria. Returns the deleted row count, or
	 * ARRAY_PROCESSING_ACCUMULATED when the work is deferred to deleteRm1BulkProcessing1.
	 */
	public int deleteRm1Bulk(
		IToolkitContext context,
		Connection con,
		UnifiedResourceCriteriaInfoExt selectionCriteria,
		UnifiedResourceTypeInfoExt uniType)
		throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		String deleteRm1BulkStatement = DELETE_RM1_BULK + " ";
		// Keys "1", "2" and "3" flag which placeholder groups the built SQL contains (statuses,
		// type id, type). The binding code checks them so that its placeholder count matches the
		// SQL.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement="";

		StringBuffer dynamicBindValues = new StringBuffer();

			// One "?" per status entry. For example, statuses {"A","B"} give "NOT IN (? , ?) AND
			// ENTITY_TYPE_ID=? AND ENTITY_TYPE=?", with placeholders 1-2 for statuses, 3 for type
			// id and 4 for type. A null or empty status array leaves the status test out:
			// "WHERE  ENTITY_TYPE_ID=? AND ENTITY_TYPE=?".
			nonPureStatement+="WHERE ";
			// The NOT IN clause is written only for a non-empty status array; without it the
			// statement still filters on type id and type.
			if(selectionCriteria.getStatus() !=null && selectionCriteria.getStatus().length > 0){
				nonPureStatement+=" ENTITY_STATUS NOT IN (";
				for (int i0=0;i0<selectionCriteria.getStatus().length; i0++)
				{
					nonPureStatement+="?";
					// Re-putting the same key on each pass leaves a single TRUE entry that only
					// records that the status list is present.
					dynamicParams.put("1",Boolean.TRUE);
					if(i0<selectionCriteria.getStatus().length-1)
						nonPureStatement+=" , ";
				}
				nonPureStatement+=") AND";
			}
			// Always appended, so the delete always carries a WHERE clause.
			nonPureStatement+=" ENTITY_TYPE_ID=? AND ENTITY_TYPE=?";			
			dynamicParams.put("2",Boolean.TRUE);
			dynamicParams.put("3",Boolean.TRUE);
			deleteRm1BulkStatement+=nonPureStatement;

  		
		//in array processing the statement is accumulated for later batch execution
		if( tk != null && tk.isInArrayProcessing() )
		{
	
			// The layout {FALSE, criteria, type} is exactly what deleteRm1BulkProcessing1 reads
			// back, and dynamicParams travels with the statement so the callback binds the same
			// groups.
			Object[] params = new Object[3];
			params[0] = Boolean.FALSE;
			params[1] = selectionCriteria;
			params[2] = uniType;
			tk.accumulateStatement( "UpdateRMGTTServicesDBView", params, this, getArrayProcessingMethod( "deleteRm1BulkProcessing1", true ), deleteRm1BulkStatement, dynamicParams );
		
			return ARRAY_PROCESSING_ACCUMULATED;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if(con == null) {
				//if the con object is not set connecting to database
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deleteRm1BulkStatement);
			// Placeholders are numbered in SQL order: statuses first, then type id, then type.
			// With two statuses, for example, the type id goes to 3 and the type to 4.
			int psIndex = 1;
			if( selectionCriteria != null ) {
				if(selectionCriteria.getStatus() !=null) {
					for(int arrayIndex=0;arrayIndex < selectionCriteria.getStatus().length; arrayIndex++)
					{
						if(dynamicParams.get("1")!=null)
						{
							// A null status, or one equal to env's default string, is bound as SQL
							// NULL rather than as that text.
							if(selectionCriteria.getStatus()[arrayIndex]!=null && !selectionCriteria.getStatus()[arrayIndex].equals(env.getDefaultString()))
							{
								ps.setString(psIndex,selectionCriteria.getStatus()[arrayIndex]);
								dynamicBindValues.append(selectionCriteria.getStatus()[arrayIndex]+",");
							}
							else
							{
								ps.setNull(psIndex,Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
							psIndex++;
						}
					}
				}
			}
			if(dynamicParams.get("2")!=null)
			{
				// The env default int stands for an unset id and is bound as NULL.
				if(uniType.getId()==env.getDefaultInt()){
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else{
					ps.setInt(psIndex, uniType.getId());
					dynamicBindValues.append(uniType.getId()+",");
				}
				psIndex++;
			}
			
			
			if(dynamicParams.get("3")!=null)
			{
				if(uniType.getTpType()!=null && !uniType.getTpType().equals(env.getDefaultString()))
				{
					ps.setString(psIndex,uniType.getTpType());
					dynamicBindValues.append(uniType.getTpType()+",");
				}
				else
				{
					ps.setNull(psIndex,Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}
			
			if (dynamicBindValues.length()>0)
			{
				// Replaces the trailing comma with a space, so the trace reads "A,B,7,T " instead
				// of ending in a comma.
				dynamicBindValues.setCharAt(dynamicBindValues.length() -1,' ');
				if(debugMode)
				{
					env.trace("Method deleteRm1Bulk: " + deleteRm1BulkStatement + "    bind => ["+ dynamicBindValues.toString() + "]");
				}
			}
			else if(debugMode)
			{
				env.trace("Method deleteRm1Bulk: " + deleteRm1BulkStatement + "");
			}
			int result = ps.executeUpdate();
			if(debugMode)
			{
				env.trace("Method deleteRm1Bulk: " + result + " row(s) were changed using executeUpdate");
			}
			return result;
		} finally {
			if(ps != null) {
				ps.close();
			}
			if(implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}


	/**
	 * Callback invoked by the toolkit to execute the accumulated
	 * deleteRm1Bulk statements as a batch.
	 * Not to be invoked directly; use deleteRm1Bulk instead.
	 * Public because it is looked up by reflection.
	 */
	public void deleteRm1BulkProcessing1( IToolkitContext context, Connection con, List paramList, String deleteRm1BulkStatement, HashMap dynamicParams  )
		throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if(context != null)
		{
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		if( paramList == null )
		{
			return;
		}
		StringBuffer dynamicBindValues = new StringBuffer();
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if(con == null) {
				//if the con object is not set connecting to database
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deleteRm1BulkStatement);
			ListIterator iter = paramList.listIterator();
			while( iter.hasNext() ) {
				Object[] params = (Object[])iter.next();
				// TRUE entries are skipped; deleteRm1Bulk accumulates only FALSE entries, each
				// with one criteria object and one type object.
				if( ((Boolean)params[0]).booleanValue() ) {
					continue;
				}
				// Cleared for each entry so each trace line shows only that row's bind values.
				dynamicBindValues.setLength(0);
				UnifiedResourceCriteriaInfoExt selectionCriteria = (UnifiedResourceCriteriaInfoExt)params[1];
				UnifiedResourceTypeInfoExt uniType = (UnifiedResourceTypeInfoExt)params[2];
				// Numbering restarts at 1 for every batch row. The statement is shared, so each
				// entry has to yield the placeholder count of the SQL it was accumulated with.
				int psIndex = 1;
				if( selectionCriteria != null ) {
					if(selectionCriteria.getStatus() !=null) {
						for(int arrayIndex=0;arrayIndex < selectionCriteria.getStatus().length; arrayIndex++)
						{
							if(dynamicParams.get("1")!=null)
							{
								if(selectionCriteria.getStatus()[arrayIndex]!=null && !selectionCriteria.getStatus()[arrayIndex].equals(env.getDefaultString()))
								{
									ps.setString(psIndex,selectionCriteria.getStatus()[arrayIndex]);
									dynamicBindValues.append(selectionCriteria.getStatus()[arrayIndex]+",");
								}
								else
								{
									ps.setNull(psIndex,Types.VARCHAR);
									dynamicBindValues.append("null,");
								}
								psIndex++;
							}
						}
					}
				}
				if(dynamicParams.get("2")!=null)
				{
					if(uniType.getId()==env.getDefaultInt()){
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					}
					else{
						ps.setInt(psIndex, uniType.getId());
						dynamicBindValues.append(uniType.getId()+",");
					}
					psIndex++;
				}
				
				if(dynamicParams.get("3")!=null)
				{
					if(uniType.getTpType()!=null && !uniType.getTpType().equals(env.getDefaultString()))
					{
						ps.setString(psIndex,uniType.getTpType());
						dynamicBindValues.append(uniType.getTpType()+",");
					}
					else
					{
						ps.setNull(psIndex,Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				
				if (dynamicBindValues.length()>0)
				{
					dynamicBindValues.setCharAt(dynamicBindValues.length() -1,' ');
					if(debugMode)
					{
						env.trace("Method deleteRm1Bulk: " + deleteRm1BulkStatement + "    bind => ["+ dynamicBindValues.toString() + "]");
					}
				}
				else if(debugMode)
				{
					env.trace("Method deleteRm1Bulk: " + deleteRm1BulkStatement + "");
				}
				ps.addBatch();
			}
			// One executeBatch covers all entries; a failing row surfaces as an SQLException, and
			// the finally block still closes the statement and any connection opened here.
			int[] result = ps.executeBatch();
			if(debugMode)
			{
				env.trace("Method deleteRm1Bulk: " + result.length + " operations were invoked using executeBatch");
			}
		} finally {
			if(ps != null) {
				ps.close();
			}
			if(implicitConnectionHandling && con != null) {
				con.close();
		    }
		}
	}

	/**
	 * Collects rows from readSingleResultSet until it returns null at the end of the cursor; an
	 * empty result gives a zero-length array.
	 */
	private UpdateRMGTTServicesDBViewData[] readResultSet(ResultSet rSet)
		throws SQLException {
		Vector v = new Vector();

		UpdateRMGTTServicesDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}
		UpdateRMGTTServicesDBViewData[] list =
			new UpdateRMGTTServicesDBViewData[v.size()];
		v.toArray(list);
		return list;
	}

	/**
	 * Advances the cursor one row and maps columns 1 to 6 by position: update date, creation date,
	 * service code, application id, update stamp, operator id. SQL NULLs become env defaults and
	 * strings are trimmed, so any query read through here must return its columns in this order.
	 */
	protected UpdateRMGTTServicesDBViewData readSingleResultSet(ResultSet rSet)
		throws SQLException {
		String str = null;
		if (!rSet.next())
			return null;
		UpdateRMGTTServicesDBViewData row = new UpdateRMGTTServicesDBViewData();

		row.setSysUpdateDate(rSet.getTimestamp(1));
		if (rSet.wasNull())
			row.setSysUpdateDate(env.getDefaultDate());

		row.setSysCreationDate(rSet.getTimestamp(2));
		if (rSet.wasNull())
			row.setSysCreationDate(env.getDefaultDate());

		str = rSet.getString(3);
		if (rSet.wasNull())
			row.setServiceCode(env.getDefaultString());
		else {
			row.setServiceCode(str.trim());
		}

		str = rSet.getString(4);
		if (rSet.wasNull())
			row.setApplicationId(env.getDefaultString());
		else {
			row.setApplicationId(str.trim());
		}

		// getShort and getInt return 0 for NULL, so wasNull has to be checked right after the
		// getter to tell NULL apart from a real 0.
		row.setUpdateStamp(rSet.getShort(5));
		if (rSet.wasNull())
			row.setUpdateStamp(env.getDefaultShort());

		row.setOperatorID(rSet.getInt(6));
		if (rSet.wasNull())
			row.setOperatorID(env.getDefaultInt());

		return row;
	}

	private void populateRm1BulkPrepareStatement(PreparedStatement ps,UpdateRMGTTServicesDBViewData data)
		throws SQLException
		{
	
		}

	/**
	 * Binds the four control placeholders that follow index and returns their values as trace
	 * text. An operator id equal to env's default int, or an update stamp equal to env's default
	 * short, is bound as NULL.
	 */
	private String populateControlFields(PreparedStatement ps,
		UpdateRMGTTServicesDBViewData data,
		int index)
		throws SQLException {
		StringBuffer controlFieldsBinding = new StringBuffer();
		if (data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
			ps.setNull(index + 1, Types.INTEGER);
			controlFieldsBinding.append("null");
		}
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
		if (data.getUpdateStamp() != env.getDefaultShort()) {
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		} else {
			ps.setNull(index + 4, Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		int nextIndex = index + 5;
		return controlFieldsBinding.toString();
	}


    /**
     * Binds like the overload above, except that an operator id of 0 or env's default int falls
     * back to the toolkit's operator id, or to 0 when there is no toolkit, so it is never bound as
     * NULL. For example, data operator 0 with tk.getOperatorId() of 57 binds 57, while data
     * operator 12 binds 12.
     */
    private String populateControlFields( IDVMToolkit tk, PreparedStatement ps, UpdateRMGTTServicesDBViewData data, int index ) 
        throws SQLException, ACMException{
        StringBuffer controlFieldsBinding = new StringBuffer();
        if ( data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt() ) {
            ps.setInt( index+1, data.getOperatorID() );
            controlFieldsBinding.append( data.getOperatorID() );
        } else {
            if ( tk!= null ){
                ps.setInt( index+1, tk.getOperatorId() );
                controlFieldsBinding.append( tk.getOperatorId() );
            } else {
                ps.setInt( index+1, 0 );
                controlFieldsBinding.append( 0 );
            }
        }
        // The application id comes from env, not from the data object, so the data's own
        // application id has no effect on what is bound.
        ps.setString( index+2, env.getApplicationId() );
        controlFieldsBinding.append( ", " + env.getApplicationId() );
        ps.setString( index+3, serviceCode );
        controlFieldsBinding.append( ", " + serviceCode );
        if ( data.getUpdateStamp() != env.getDefaultShort() ) {
            ps.setShort( index+4, data.getUpdateStamp() );
            controlFieldsBinding.append( ", " + data.getUpdateStamp() );
        } else {
            ps.setNull( index+4, Types.SMALLINT );
            controlFieldsBinding.append( ", null" );
        }
        int nextIndex = index+5;
        return controlFieldsBinding.toString();
    }

	/**
	 * returns a new connection out of the given connection toolkit
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
	{
		// The context's user key selects the factory, so this needs a non-null context; callers
		// close the returned connection themselves.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

	  /******    Class Loading  *****/


    static Class loadClass( String className ) {
      try {
	  	return Class.forName( className );
	  } catch (java.lang.ClassNotFoundException e) {
	  	// Wraps ClassNotFoundException in NoClassDefFoundError with the original cause, so a
	  	// missing class fails as an Error instead of a checked exception.
	  	throw (NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
	  }
    }

}
