/*
 * Updates the PHONEWORD_VALUE of one URM1_PHONEWORDS row, matched on its old resource type, type
 * ID and phoneword name, and writes the operator, application, service code, update stamp and
 * SYSDATE with it. updatePhonewordValue either runs the update at once, on a given connection or
 * one it obtains itself, or, while the DVM toolkit is in array processing, hands its parameters to
 * the toolkit together with the reflectively found updatePhonewordValueProcessing0. That method
 * later binds every accumulated entry into one JDBC batch. Both paths share the same bind helpers
 * and the static environment, whose default values mark fields as unset so they bind as SQL NULL.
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
import mellano.rm3g.db.views.data.RMUpdatePhonewordValueDBViewData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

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

/*********************************************************************************************************************
*
* FILE NAME: RMUpdatePhonewordValueDBView.java
* DESCRIPTIVE NAME: db view layer into table: URM1_PHONEWORDS
* FUNCTION: provides simple DML for updating a phoneword of a Unified Resource
*
***********************************************************************************************************************/
public class RMUpdatePhonewordValueDBView {
    /**
     * Bound as DL_SERVICE_CODE, parameter 4, on every update by both populateControlFields
     * variants.
     */
    private static final String serviceCode = "RM39";
    /**
     * Shared by all instances and static helpers. Its default string, int, short and date values
     * serve as unset markers, and init can replace it after class loading.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once at class load, so a later change to the factory's debug setting does not change
     * tracing here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	// Returned by update methods when the statement was accumulated for array processing instead of executed
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	// Map of array processing methods
	private static HashMap arrayProcessingMethods = new HashMap();

/**
 * Parameters 1 to 5 are the new phoneword value and the four control fields, and SYS_UPDATE_DATE
 * comes from the database clock. The WHERE clause is appended per call and adds parameters 6 to 8.
 */
private static final String UPDATE_URM1_PHONEWORDS = "UPDATE URM1_PHONEWORDS SET URM1_PHONEWORDS.PHONEWORD_VALUE = ?, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE";
	/**
	 * Lazily filled Class caches used to build the reflective signature. loadClass sets each one
	 * on first use inside the synchronized lookup.
	 */
	static Class rmUpdatePhonewordValueDBViewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;
    /**
     * Returns the public method of this class with the given name and caches it by name, so
     * reflection runs once per name. It is synchronized because the HashMap and the Class fields
     * are shared. isDynamic false selects (IToolkitContext, Connection, List, String), the
     * signature of updatePhonewordValueProcessing0; true adds a trailing HashMap.
     */
    private static synchronized Method getArrayProcessingMethod (String processingMethodName, boolean isDynamic) {

        // The cache key is the name only, so the isDynamic value used first for a name decides
        // which signature stays cached for it.
        if ( arrayProcessingMethods.get(processingMethodName) == null )
        {
            Class viewClass = rmUpdatePhonewordValueDBViewClass == null ? rmUpdatePhonewordValueDBViewClass = loadClass("mellano.rm3g.db.views.RMUpdatePhonewordValueDBView") : rmUpdatePhonewordValueDBViewClass;
            Class[] parameterTypes;
            String parameterTypesString;

            if ( !isDynamic )
            {
                parameterTypes = new Class[] { toolkitContextClass == null ? toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass, listClass == null ? listClass = loadClass("java.util.List") : listClass, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass };
                // Readable form of the signature, used only in the error message if the lookup
                // fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else
            {
                parameterTypes = new Class[] { toolkitContextClass == null ? toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass, listClass == null ? listClass = loadClass("java.util.List") : listClass, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, hashMapClass == null ? hashMapClass = loadClass("java.util.HashMap") : hashMapClass };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            // getMethod finds only public methods, so a target that is not public or whose
            // parameters differ ends in an ArchRuntimeException carrying the name and the
            // signature text.
            try {
                arrayProcessingMethods.put(processingMethodName, viewClass.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            }
        }


        return (Method)arrayProcessingMethods.get(processingMethodName);
    }

    /**
    * Initialize the db view
    * @param otherEnv - a preconfigured enviroment.
    */
    public static void init(AppEnviroment otherEnv)
    {
        // Replaces the environment for every instance, including the defaults that decide which
        // fields bind as NULL.
        env = otherEnv;
    }
    
    /**
     * Returns the number of rows updated, or ARRAY_PROCESSING_ACCUMULATED when the update was
     * deferred. oldPhonewordInfoExt supplies the WHERE keys and must not be null. When con is
     * null, a connection is taken from the context's connection toolkit and closed in finally; a
     * connection passed in is left open.
     */
    public int updatePhonewordValue( IToolkitContext context, Connection con, RMUpdatePhonewordValueDBViewData data, PhonewordInfoExt oldPhonewordInfoExt ) throws SQLException, ACMException
    {
		IDVMToolkit tk=null;
		if (context != null) {
			// Without a context there is no toolkit, so the update always runs immediately, and
			// the operator ID falls back to 0 when data holds none.
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		// Apply pre-update customization exit point, if one is available.
		if (context != null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if (epToolkit != null) {
				// The exit point receives the data object itself before any binding, so whatever
				// state data holds afterwards is what gets written or accumulated.
				epToolkit.callCustomization("dbPreUpdateRMUpdatePhonewordValueDBViewData",new Object[]{data});
			}
		}
    	
        String updatePhonewordValueStatement = UPDATE_URM1_PHONEWORDS + " WHERE " +
                      "  URM1_PHONEWORDS.UNIFIED_RES_TYPE = ? " +
                      " AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ? " +
                      " AND URM1_PHONEWORDS.PHONEWORD_NAME = ?";

		// This is the case where an operation need to be added to the array-processing list. This is done only if a DVM Toolkit exist (i.e. in Data-Layer Application), @ runtime
        if ( tk != null && tk.isInArrayProcessing()) {
        	// The leading FALSE tells updatePhonewordValueProcessing0 that slots 1 and 2 hold
        	// single objects rather than parallel arrays.
        	Object []params = new Object[] {Boolean.FALSE, data, oldPhonewordInfoExt};
			// The toolkit keeps this instance, the parameters, the processing method and the SQL
			// text. Nothing reaches the database here, so the row count is known only when the
			// batch runs.
			tk.accumulateStatement("RMUpdatePhonewordValueDBView", params, this, getArrayProcessingMethod("updatePhonewordValueProcessing0", false), updatePhonewordValueStatement);
			return ARRAY_PROCESSING_ACCUMULATED;
        }

        PreparedStatement ps = null;
        // Records that this method opened the connection and so must close it.
        boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
	    		implicitConnectionHandling = true;
	    		con = getConnection(context, con);
			}
			
			ps = con.prepareStatement( updatePhonewordValueStatement );

            populateUrm1PhonewordsPrepareStatement( ps, data );

            // Index 1 places the control fields at parameters 2 to 5, right after the phoneword
            // value.
            String controlFieldsValues = populateControlFields( tk, ps, data, 1 );

            // An old key field equal to the environment default binds as NULL. Because SQL "=
            // NULL" matches no row, such a key yields an update count of 0.
            if ( oldPhonewordInfoExt.getUnifiedResourceType() != null && !oldPhonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()) )
			{
			    ps.setString( 6, oldPhonewordInfoExt.getUnifiedResourceType() );
	        }
			else
			{
	        	ps.setNull( 6, Types.VARCHAR );
	        }
			if ( oldPhonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt() )
			{
			    ps.setNull( 7, Types.INTEGER );
			}
			else
			{
	            ps.setInt( 7, oldPhonewordInfoExt.getUnifiedResourceTypeId() );
	        }
			if ( oldPhonewordInfoExt.getPhonewordName() != null && !oldPhonewordInfoExt.getPhonewordName().equals(env.getDefaultString()) )
			{
			    ps.setString( 8, oldPhonewordInfoExt.getPhonewordName() );
	        }
			else
			{
	        	ps.setNull( 8, Types.VARCHAR );
	        }

            // Trace text only; controlFieldsValues mirrors parameters 2 to 5.
            if ( debugMode )
            {
                env.trace( "Method updatePhonewordValue: " + updatePhonewordValueStatement + "    bind => [" + data.getPhonewordInfoExt().getPhonewordValue() + ", " + controlFieldsValues + ", " + oldPhonewordInfoExt.getUnifiedResourceType() + ", " + oldPhonewordInfoExt.getUnifiedResourceTypeId() + ", " + oldPhonewordInfoExt.getPhonewordName() + "]" );
            }

			int result = ps.executeUpdate();

            if ( debugMode )
            {
                env.trace( "Method updatePhonewordValue: " + result + " row(s) were changed using executeUpdate" );
            }

    		return result;
		} finally {
			if (ps != null) {
				ps.close();
			}
			// Only a connection obtained by this method is closed, and the statement is closed
			// before it.
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
    }

	// Executes the accumulated update statements as a single batch.
	public void updatePhonewordValueProcessing0( IToolkitContext context, Connection con, List paramList, String updatePhonewordValueStatement ) throws SQLException, ACMException
	{
		// Called through reflection with the parameter lists accumulated by updatePhonewordValue;
		// each element is an Object[] of {Boolean, data, old keys}. All entries go into one
		// PreparedStatement batch that runs once, and the per-entry counts are traced, not
		// returned.
		IDVMToolkit tk=null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		// A null list returns before any connection is obtained or statement prepared.
		if (paramList == null) {
			return;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement( updatePhonewordValueStatement);
			// Every entry is bound against this one statement text, since it is prepared once for
			// the whole list.
			ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
        	Object[] singleParamList = (Object[]) iter.next();
				// TRUE marks an entry that holds parallel arrays. Element i of the data array is
				// paired with element i of the old-key array, so the old-key array must be at
				// least as long.
				if(((Boolean)singleParamList[0]).booleanValue()) {
		  		RMUpdatePhonewordValueDBViewData[] data = (RMUpdatePhonewordValueDBViewData[]) singleParamList[1];
		  		PhonewordInfoExt[] oldPhonewordInfoExt = (PhonewordInfoExt[]) singleParamList[2];
            		for (int i = 0;i < data.length; i++) {
            			populateUrm1PhonewordsPrepareStatement( ps, data[i] );

            String controlFieldsValues = populateControlFields( tk, ps, data[i], 1 );

			if ( oldPhonewordInfoExt[i].getUnifiedResourceType() != null && !oldPhonewordInfoExt[i].getUnifiedResourceType().equals(env.getDefaultString()) )
				{
				    ps.setString( 6, oldPhonewordInfoExt[i].getUnifiedResourceType() );
		        }
				else
				{
		        	ps.setNull( 6, Types.VARCHAR );
		        }
				if ( oldPhonewordInfoExt[i].getUnifiedResourceTypeId() == env.getDefaultInt() )
				{
				    ps.setNull( 7, Types.INTEGER );
				}
				else
				{
		            ps.setInt( 7, oldPhonewordInfoExt[i].getUnifiedResourceTypeId() );
		        }
				if ( oldPhonewordInfoExt[i].getPhonewordName() != null && !oldPhonewordInfoExt[i].getPhonewordName().equals(env.getDefaultString()) )
				{
				    ps.setString( 8, oldPhonewordInfoExt[i].getPhonewordName() );
		        }
				else
				{
		        	ps.setNull( 8, Types.VARCHAR );
		        }

            if ( debugMode )
            {
                // This trace lists operator, value and stamp from data, not the WHERE keys shown
                // in the single-entry trace.
                env.trace( "Method updatePhonewordValue: " + updatePhonewordValueStatement + "    bind => [" + data[i].getOperatorID() + ", " + data[i].getPhonewordInfoExt().getPhonewordValue() + ", " + data[i].getUpdateStamp() + ", " + controlFieldsValues + "]" );
            }

			// Adds one batch entry per array element.
			ps.addBatch();
				}
			}
				else {
					// Same binding as the immediate path in updatePhonewordValue, except the bound
					// row is added to the batch instead of executed.
					RMUpdatePhonewordValueDBViewData data = (RMUpdatePhonewordValueDBViewData) singleParamList[1];
					PhonewordInfoExt oldPhonewordInfoExt = (PhonewordInfoExt) singleParamList[2];

        		populateUrm1PhonewordsPrepareStatement( ps, data );

        String controlFieldsValues = populateControlFields( tk, ps, data, 1 );

			if ( oldPhonewordInfoExt.getUnifiedResourceType() != null && !oldPhonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString()) )
				{
				    ps.setString( 6, oldPhonewordInfoExt.getUnifiedResourceType() );
		        }
				else
				{
		        	ps.setNull( 6, Types.VARCHAR );
		        }
				if ( oldPhonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt() )
				{
				    ps.setNull( 7, Types.INTEGER );
				}
				else
				{
		            ps.setInt( 7, oldPhonewordInfoExt.getUnifiedResourceTypeId() );
		        }
				if ( oldPhonewordInfoExt.getPhonewordName() != null && !oldPhonewordInfoExt.getPhonewordName().equals(env.getDefaultString()) )
				{
				    ps.setString( 8, oldPhonewordInfoExt.getPhonewordName() );
		        }
				else
				{
		        	ps.setNull( 8, Types.VARCHAR );
		        }

            if ( debugMode )
            {
                env.trace( "Method updatePhonewordValue: " + updatePhonewordValueStatement + "    bind => [" + data.getPhonewordInfoExt().getPhonewordValue() + ", " + controlFieldsValues + ", " + oldPhonewordInfoExt.getUnifiedResourceType() + ", " + oldPhonewordInfoExt.getUnifiedResourceTypeId() + ", " + oldPhonewordInfoExt.getPhonewordName() + "]" );
            }

			ps.addBatch();
				}
			}

			// All entries run in one round trip. The array of per-entry counts is used only for
			// its length in the trace.
			int [] result = ps.executeBatch();

            if ( debugMode )
            {
                env.trace( "Method updatePhonewordValue: " + result.length + " operations were invoked using executeBatch" );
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

    //****************************************************************
    //   Private Methods.
    //****************************************************************
    private RMUpdatePhonewordValueDBViewData[] readResultSet(ResultSet resultSet) throws SQLException
    {

        // Collects rows until readSingleResultSet reports the cursor exhausted, so an empty result
        // set yields a zero-length array.
        Vector rows = new Vector();
        RMUpdatePhonewordValueDBViewData row = null;

        while ( (row=readSingleResultSet(resultSet)) != null )
        {
            rows.addElement( row );
        }
        RMUpdatePhonewordValueDBViewData[] list = new RMUpdatePhonewordValueDBViewData[rows.size()];
        rows.toArray( list );
        return list;
    }

    /**
     * Advances the cursor one row and maps columns 1 to 6 by position: update date, creation date,
     * service code, application ID, operator ID, update stamp. Returns null once no row remains.
     */
    protected RMUpdatePhonewordValueDBViewData readSingleResultSet(ResultSet resultSet) throws SQLException
    {
        if (!resultSet.next())
        {
            return null;
        }

        String value=null;
        RMUpdatePhonewordValueDBViewData row = new RMUpdatePhonewordValueDBViewData();

        row.setSysUpdateDate( resultSet.getTimestamp(1) );
        // A NULL timestamp is replaced by the environment default date, so the field is never left
        // null.
        if ( resultSet.wasNull() )
        {
            row.setSysUpdateDate( env.getDefaultDate() );
        }
        row.setSysCreationDate( resultSet.getTimestamp(2) );
        if ( resultSet.wasNull() )
        {
            row.setSysCreationDate( env.getDefaultDate() );
        }
        value = resultSet.getString(3);
        if(resultSet.wasNull())
        {
            row.setServiceCode(env.getDefaultString());
        }
        else
        {
            // Strings are trimmed, so leading and trailing blanks from the column are not kept.
            row.setServiceCode( value.trim() );
        }
        value = resultSet.getString(4);
        if(resultSet.wasNull())
        {
            row.setApplicationId(env.getDefaultString());
        }
        else
        {
            row.setApplicationId( value.trim() );
        }
        row.setOperatorID( resultSet.getInt(5) );
        // getInt returns 0 for SQL NULL, so wasNull tells a NULL apart from a real 0 and stores
        // the default instead.
        if ( resultSet.wasNull() )
        {
            row.setOperatorID( env.getDefaultInt() );
        }
        row.setUpdateStamp( resultSet.getShort(6) );
        if ( resultSet.wasNull() )
        {
            row.setUpdateStamp( env.getDefaultShort() );
        }

        return row;
    }


    //****************************************************************
    //   private Populate prepare statement by sql type methods.
    //****************************************************************
    private void populateUrm1PhonewordsPrepareStatement( PreparedStatement ps, RMUpdatePhonewordValueDBViewData data ) throws SQLException    {
        // A value equal to the environment default string counts as unset and writes NULL to
        // PHONEWORD_VALUE.
        if ( data.getPhonewordInfoExt().getPhonewordValue() != null && !data.getPhonewordInfoExt().getPhonewordValue().equals(env.getDefaultString()) )
        {
		    ps.setString( 1, data.getPhonewordInfoExt().getPhonewordValue() );
        }
		else
		{
        	ps.setNull( 1, Types.VARCHAR );
        }
    }

    //****************************************************************
    //   private Populate control fields in prepare statement by sql type methods.
    //****************************************************************
    private String populateControlFields( PreparedStatement ps, RMUpdatePhonewordValueDBViewData data, int index ) throws SQLException
    {
        // Binds operator ID, application ID, service code and update stamp at index+1 to index+4,
        // and returns them as comma-joined text for tracing. This variant binds NULL when the
        // operator ID equals the default. For example, index 1 with operator 42 and stamp 3 binds
        // parameters 2 to 5 and returns "42, <application id>, RM39, 3".
        StringBuffer controlFieldsBinding = new StringBuffer();


        if ( data.getOperatorID() != env.getDefaultInt() )
        {
            ps.setInt( index + 1, data.getOperatorID() );
            controlFieldsBinding.append( data.getOperatorID() );
        }
        else
        {
            ps.setNull( index + 1, Types.INTEGER );
            controlFieldsBinding.append( "null" );
        }
        // The application ID comes from the environment, not from data, so an application ID set
        // on data is not written.
        ps.setString( index + 2, env.getApplicationId() );
        controlFieldsBinding.append( ", " + env.getApplicationId() );
        ps.setString( index + 3, serviceCode );
        controlFieldsBinding.append( ", " + serviceCode );
        if ( data.getUpdateStamp() != env.getDefaultShort() )
        {
            ps.setShort( index + 4, data.getUpdateStamp() );
            controlFieldsBinding.append( ", " + data.getUpdateStamp() );
        }
        else
        {
            ps.setNull( index + 4, Types.SMALLINT );
            controlFieldsBinding.append( ", " + "null" );
        }
        index = index + 5;

        return controlFieldsBinding.toString();
    }

    private String populateControlFields( IDVMToolkit tk, PreparedStatement ps, RMUpdatePhonewordValueDBViewData data, int index ) throws SQLException, ACMException
    {
        // Same layout as the three-argument variant, but the operator ID is never NULL. A data
        // value of 0 or the default is replaced by the toolkit's operator ID, or by 0 when there
        // is no toolkit. For example, operator 0 with a toolkit reporting 7 binds 7 at index+1.
        StringBuffer controlFieldsBinding = new StringBuffer();


        if ( ( data.getOperatorID() != 0 ) && (data.getOperatorID() != env.getDefaultInt() ) )
        {
            ps.setInt( index + 1, data.getOperatorID() );
            controlFieldsBinding.append( data.getOperatorID() );
        }
        else if ( tk != null )
        {
            ps.setInt( index + 1, tk.getOperatorId() );
            controlFieldsBinding.append( tk.getOperatorId() );
        }
        else
        {
            ps.setInt( index + 1, 0 );
            controlFieldsBinding.append( 0 );
        }
        ps.setString( index + 2, env.getApplicationId() );
        controlFieldsBinding.append( ", " + env.getApplicationId() );
        ps.setString( index + 3, serviceCode );
        controlFieldsBinding.append( ", " + serviceCode );
        // A stamp equal to the default short binds NULL to DL_UPDATE_STAMP.
        if ( data.getUpdateStamp() != env.getDefaultShort() )
        {
            ps.setShort( index + 4, data.getUpdateStamp() );
            controlFieldsBinding.append( ", " + data.getUpdateStamp() );
        }
        else
        {
            ps.setNull( index + 4, Types.SMALLINT );
            controlFieldsBinding.append( ", " + "null" );
        }
        index = index + 5;

        return controlFieldsBinding.toString();
    }

	/**
	 * Creates a connection toolkit for the context's user key and returns its connection. The
	 * context must be non-null, and callers treat the returned connection as theirs to close.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}
	
	
	/**
	 * Resolves a class by name for the reflective lookup. A ClassNotFoundException is rethrown as
	 * NoClassDefFoundError with the original cause, so it surfaces as an Error rather than a
	 * checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	    }
	}
}
