/*
 * Reads rows of RM_DEPEND_ATTR into RTRmDependAttributesDBViewData objects, filtered by an
 * activity ID list and, in the second pair of methods, also by a parameter value. Each public list
 * method builds a cache key from its arguments and returns the cached array on a hit. On a miss it
 * calls a private internal method, which prepares the statement, binds the arguments (SQL NULL for
 * null or the environment's default string), turns the rows into data objects and hands the array
 * to a post-select customization exit point before it is cached. The count methods reuse the same
 * WHERE clause inside SELECT COUNT(1) and are not cached. When a caller passes a null connection,
 * one is taken from the connection toolkit and closed again in the finally block. A caller's own
 * connection is left open.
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
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RTRmDependAttributesDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * This class performs select operations on the RM_DEPEND_ATTR table.
 * Selected columns: RDA_LIFE_CYCLE_ACT (activity ID), RDA_PARAM_VALUE (value),
 * RDA_PARAM_NAME (name).
 */
public class RTRmDependAttributesDBView
{
    //---------------------------------------------------------------------
    // The JF customization name for this view
    //---------------------------------------------------------------------
    private static final String serviceCode = "---";



    /** 
     * A reference to the application enviroment passed in by the framework.
     *
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /** 
     * Some generic information, like the number of fetched rows from
     * SELECT statements, for each access to the database toolkit, will
     * be traced.
     *
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /** 
     * Default time to live for cached read results.
     *
     */
    private static final int minToLive = 0;

    /** 
     * Constant values for common methods provided by RTRmDependAttributesDBView.
     *
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    
    /** 
     * A lookup map for the dynamically used methods of this class to
     * call an array processing method.
     *
     */
    static private HashMap arrayProcessingMethods = new HashMap();
     
	/** 
	 * The ordered list of fields retrieved during SELECT statements prepared by this view.
	 * The same list is used to build the SELECT statements and to
	 * parse the resultsets..
	 *
	 */
	
	private static final String SELECT = "SELECT RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT, RM_DEPEND_ATTR.RDA_PARAM_VALUE, RM_DEPEND_ATTR.RDA_PARAM_NAME FROM RM_DEPEND_ATTR";

	/**
	 * Used by replaceCountPure in place of the full column list, so a count subquery selects a
	 * constant instead of the three columns while keeping the same FROM and WHERE text.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_DEPEND_ATTR";
	

	// Lazily resolved classes for the reflective method lookup
	static Class viewClass, toolkitContextClass, connectionClass, listClass, stringClass, hashMapClass;

    /** 
     * Returns one of the array processing methods that can be overridden by
     * customization.
     *
     */
    static private Method getArrayProcessingMethod( String processingMethodName, boolean isDynamic )
    {
        // The map key is the method name alone, so isDynamic only affects the first lookup of a
        // given name; later calls return whatever Method was stored then.
        if (arrayProcessingMethods.get( processingMethodName ) == null) {
            String parameterTypesString;
            Class[] parameterTypes;
            // Class references are resolved once and kept in static fields shared by every lookup;
            // classForName turns a missing class into an unchecked NoClassDefFoundError.
            Class viewClassRef = viewClass == null ? (viewClass = classForName("mellano.rm3g.db.views.RTRmDependAttributesDBView")) : viewClass;
        
			// The dynamic signature adds a HashMap as a fifth parameter; getMethod needs the exact
			// parameter types of a public method, so the two branches find different overloads.
			if( isDynamic ) {
				parameterTypes = new Class[] { (toolkitContextClass == null) ? (toolkitContextClass = classForName( "mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
					(connectionClass == null) ? (connectionClass = classForName( "java.sql.Connection")) : connectionClass,
					(listClass == null) ? (listClass = classForName( "java.util.List")) : listClass
					, (stringClass == null) ? (stringClass = classForName( "java.lang.String")) : stringClass                   
					, (hashMapClass == null) ? (hashMapClass = classForName( "java.util.HashMap")) : hashMapClass};
    
				// This text is used only to describe the signature in the error raised when the
				// lookup fails.
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			} else {
        
				parameterTypes = new Class[] { (toolkitContextClass == null) ? (toolkitContextClass = classForName( "mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
					(connectionClass == null) ? (connectionClass = classForName( "java.sql.Connection")) : connectionClass,
					(listClass == null) ? (listClass = classForName( "java.util.List")) : listClass
					, (stringClass == null) ? (stringClass = classForName( "java.lang.String")) : stringClass};
                                    
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
		
            try
            { 
                // getMethod finds public methods only, including inherited ones; storing the
                // result lets later calls for the same name skip reflection.
                arrayProcessingMethods.put( processingMethodName,                 
                    viewClassRef.getMethod( processingMethodName, parameterTypes ) );
            }
            catch( SecurityException e )
            {
                // Both reflection failures are wrapped in the same unchecked error, carrying the
                // method name and the parameter description.
                throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
                    new Object[] { processingMethodName, parameterTypesString }, e );
            }
            catch( NoSuchMethodException e )
            {
                throw new ArchRuntimeException( ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, 
                    new Object[] { processingMethodName, parameterTypesString }, e );
            }
        }
        return (Method)arrayProcessingMethods.get( processingMethodName );
    }

    /**
     * Initialize the utility with the JF environment.
     *
     */
    static public void init( AppEnviroment otherEnv )
    {
        // Replaces the environment used by every instance for tracing and for the default values
        // in binding and row reading; debugMode is final and is not affected.
        env = otherEnv;
    }

	/**
	 * Returns the pure version of the SELECT statement (no bind parameter and 
	 * no optimizer hint) used by the getListBy... methods.
	 *
	 */
	public static String getPureSelectStatement()
	{
		// This is the exact text replaceCountPure searches for, so statements built from it can be
		// turned into count queries.
		return SELECT;
	}
	
    /**
     * Cached lookup: the key is built from the arguments, the cache is checked, and only on a miss
     * is the database queried through _getListByActivityIDsInternal.
     */
    public RTRmDependAttributesDBViewData[] getListByActivityIDs(IToolkitContext context, Connection con,
            String actIdList) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
		if (context!=null) {
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

        Cacheable cachedObject = null;
        RTRmDependAttributesDBViewData[] ret= null;

        String key = "RTRmDependAttributesDBView.getListByActivityIDs";

        // RELATED PARAMETERS
		key += "(id=0)";

        
        // With actIdList "5,7" the key becomes
        // "RTRmDependAttributesDBView.getListByActivityIDs(id=0),5,7"; a null list appends
        // ",null", so null calls share one entry.
        key += "," + actIdList + "";
        
        // A hit returns the stored array without touching the connection, so a cached result is
        // returned even if the table has changed since.
        if ((cachedObject = (Cacheable) ViewFactory.getInstance().cache
                .getCache(key)) == null) { 
            ret = _getListByActivityIDsInternal(context, con,
            actIdList);
            // The result is cached even when it has no rows, because readResultSet always returns
            // an array and never null.
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache((CachedObject) cachedObject);
        }
        else {
            ret=(RTRmDependAttributesDBViewData[])cachedObject.getObject();        }

        return ret;
    }

  /**
   * Uncached query behind getListByActivityIDs; the caller caches whatever this returns, including
   * any changes the exit point makes to the array.
   */
  private RTRmDependAttributesDBViewData[] _getListByActivityIDsInternal(IToolkitContext context, Connection con,
            String actIdList) throws SQLException, ACMException
 
    {
		IDVMToolkit tk = null;
		if (context!=null) {
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
        // The whole actIdList string is bound as one VARCHAR value into the single IN placeholder.
        String getListByActivityIDsStatement = SELECT + " WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (?)";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		RTRmDependAttributesDBViewData[] result;
		
		try
		{
			// The flag records that this method opened the connection, so the finally block closes
			// only connections it owns.
			if (con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
				
            ps = con.prepareStatement(getListByActivityIDsStatement );
			if (tk!=null) {
				// The fetch size comes from the DVM toolkit, which exists only when a context was
				// given; with no context the driver default applies.
				ps.setFetchSize(tk.getFetchSize());
			}
            
            // Null and the environment's default string are both treated as "no value" and bound
            // as SQL NULL. In standard SQL a comparison with NULL is never true, so such a call
            // selects no rows.
            if (actIdList!=null && !actIdList.equals(env.getDefaultString()))
            {
                ps.setString(1, actIdList);
            }
            else
            {
                ps.setNull(1, Types.VARCHAR);
            }
            
            if (debugMode)
            {
                // The trace shows the SQL and the raw argument, and it also prints null arguments.
                env.trace("Method getListByActivityIDs: " + 
                    getListByActivityIDsStatement + "    bind => [" + actIdList + "]");
            }
            
			rSet = ps.executeQuery();

			// Rows are read in result-set order; the column positions follow the order of the
			// SELECT list.
			result = readResultSet(rSet);
			
			if (debugMode)
			{
				env.trace("Method getListByActivityIDs: " + result.length + 
					" row(s) selected");
			}
 			
			// EXIT POINT: POST SELECT FUNCTION
			
			if (context != null) {
                // The exit point runs only with a context; it receives the same array that is
                // returned, so a customization can change the elements before they are cached.
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit( context );

                if ( epToolkit != null ) {
                    epToolkit.callCustomization( "dbPostSelectRTRmDependAttributesDBViewDataList", new Object[] { result } );
                }
            }
			
			return result;
		}
		finally
		{
			// Closing runs in reverse order of opening, and it also runs when the query or the
			// exit point throws.
			if (rSet != null) rSet.close();
			if (ps   != null) ps.close();
			// A connection passed in by the caller stays open and remains the caller's to close.
			if ((con != null) && (implicitConnectionHandling)) con.close();
		}
    }


    /**
     * Counts the rows getListByActivityIDs would return, with the same binding rules; unlike the
     * list method it does not use the cache.
     */
    public long getListByActivityIDsCount(IToolkitContext context, Connection con,
            String actIdList) throws SQLException,
            ACMException
 {
        String getListByActivityIDsStatement = SELECT + " WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (?)";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		
		try
		{
			if (con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

            // replaceCountPure swaps the column list for SELECT_NO_FIELDS, giving "SELECT COUNT(1)
            // FROM (SELECT 1 FROM RM_DEPEND_ATTR WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (?))";
            // the WHERE text is kept, so bind position 1 is unchanged.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListByActivityIDsStatement) + ")");
            
            // The binding must match _getListByActivityIDsInternal so the count agrees with the
            // list for the same argument.
            if (actIdList!=null && !actIdList.equals(env.getDefaultString()))
            {
                ps.setString(1, actIdList);
            }
            else
            {
                ps.setNull(1, Types.VARCHAR);
            }
            
            if (debugMode)
            {
                env.trace("Method getListByActivityIDsCount: " + 
                    "SELECT COUNT(1) FROM (" + replaceCountPure(getListByActivityIDsStatement) + 
                    ")    bind => [" + actIdList + "]");
            }
            
            countResult = ps.executeQuery();

			// COUNT without GROUP BY always yields exactly one row, so the first next() positions
			// the cursor on the count.
			countResult.next();
			return countResult.getLong(1);
		}
		finally
		{
			if (countResult != null) countResult.close();
			if (ps          != null) ps.close();
			if ((con != null) && (implicitConnectionHandling)) con.close();
		}
    }



    /**
     * Same cache flow as getListByActivityIDs; the "(id=1)" tag keeps these keys apart from that
     * method's entries.
     */
    public RTRmDependAttributesDBViewData[] getListByParamValue(IToolkitContext context, Connection con,
            String actIdList, String paramVal) throws SQLException, ACMException

    {
        IDVMToolkit tk = null;
		if (context!=null) {
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

        Cacheable cachedObject = null;
        RTRmDependAttributesDBViewData[] ret= null;

        String key = "RTRmDependAttributesDBView.getListByParamValue";

        // RELATED PARAMETERS
		key += "(id=1)";

        
        key += "," + actIdList + "";
        // With actIdList "5" and paramVal "A" the key ends in "(id=1),5,A".
        key += "," + paramVal + "";
        
        if ((cachedObject = (Cacheable) ViewFactory.getInstance().cache
                .getCache(key)) == null) { 
            ret = _getListByParamValueInternal(context, con,
            actIdList, paramVal);
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache((CachedObject) cachedObject);
        }
        else {
            ret=(RTRmDependAttributesDBViewData[])cachedObject.getObject();        }

        return ret;
    }

  private RTRmDependAttributesDBViewData[] _getListByParamValueInternal(IToolkitContext context, Connection con,
            String actIdList, String paramVal) throws SQLException, ACMException
 
    {
		IDVMToolkit tk = null;
		if (context!=null) {
			tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
        // Two placeholders: position 1 is the activity list and position 2 the parameter value,
        // both bound in that order below.
        String getListByParamValueStatement = SELECT + " WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (?) AND RM_DEPEND_ATTR.RDA_PARAM_VALUE = ?";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		RTRmDependAttributesDBViewData[] result;
		
		try
		{
			if (con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
				
            ps = con.prepareStatement(getListByParamValueStatement );
			if (tk!=null) {
				ps.setFetchSize(tk.getFetchSize());
			}
            
            if (actIdList!=null && !actIdList.equals(env.getDefaultString()))
            {
                ps.setString(1, actIdList);
            }
            else
            {
                ps.setNull(1, Types.VARCHAR);
            }
            
            // The parameter value follows the same rule as the list. A null or default value is
            // bound as SQL NULL, and with "=" that matches no row.
            if (paramVal!=null && !paramVal.equals(env.getDefaultString()))
            {
                ps.setString(2, paramVal);
            }
            else
            {
                ps.setNull(2, Types.VARCHAR);
            }
            
            if (debugMode)
            {
                env.trace("Method getListByParamValue: " + 
                    getListByParamValueStatement + "    bind => [" + actIdList + ", " + 
                    paramVal + "]");
            }
            
			rSet = ps.executeQuery();

			result = readResultSet(rSet);
			
			if (debugMode)
			{
				env.trace("Method getListByParamValue: " + result.length + 
					" row(s) selected");
			}
 			
			// EXIT POINT: POST SELECT FUNCTION
			
			if (context != null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit( context );

                if ( epToolkit != null ) {
                    epToolkit.callCustomization( "dbPostSelectRTRmDependAttributesDBViewDataList", new Object[] { result } );
                }
            }
			
			return result;
		}
		finally
		{
			if (rSet != null) rSet.close();
			if (ps   != null) ps.close();
			if ((con != null) && (implicitConnectionHandling)) con.close();
		}
    }


    /**
     * Count counterpart of getListByParamValue; its two bindings must stay in the same order as in
     * the list query.
     */
    public long getListByParamValueCount(IToolkitContext context, Connection con,
            String actIdList, String paramVal) throws SQLException,
            ACMException
 {
        String getListByParamValueStatement = SELECT + " WHERE RM_DEPEND_ATTR.RDA_LIFE_CYCLE_ACT IN (?) AND RM_DEPEND_ATTR.RDA_PARAM_VALUE = ?";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		
		try
		{
			if (con==null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}

            // Both placeholders survive the rewrite, because only the column list before FROM is
            // replaced.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListByParamValueStatement) + ")");
            
            if (actIdList!=null && !actIdList.equals(env.getDefaultString()))
            {
                ps.setString(1, actIdList);
            }
            else
            {
                ps.setNull(1, Types.VARCHAR);
            }
            
            if (paramVal!=null && !paramVal.equals(env.getDefaultString()))
            {
                ps.setString(2, paramVal);
            }
            else
            {
                ps.setNull(2, Types.VARCHAR);
            }
            
            if (debugMode)
            {
                env.trace("Method getListByParamValueCount: " + 
                    "SELECT COUNT(1) FROM (" + replaceCountPure(getListByParamValueStatement) + 
                    ")    bind => [" + actIdList + ", " + paramVal + 
                    "]");
            }
            
            countResult = ps.executeQuery();

			countResult.next();
			return countResult.getLong(1);
		}
		finally
		{
			if (countResult != null) countResult.close();
			if (ps          != null) ps.close();
			if ((con != null) && (implicitConnectionHandling)) con.close();
		}
    }


   /**
    * Collects rows until readSingleResultSet reports the end; with zero rows it returns an empty
    * array, not null.
    */
   private RTRmDependAttributesDBViewData[] readResultSet( ResultSet rSet )
        throws SQLException
    {
        Vector v = new Vector();
        RTRmDependAttributesDBViewData row = null;
        
        while ((row = readSingleResultSet(rSet)) != null)
        {
            v.addElement(row);
        }
        
        RTRmDependAttributesDBViewData[] list = new RTRmDependAttributesDBViewData[v.size()];
        v.toArray(list);
        
        return list;
    }
    
    protected RTRmDependAttributesDBViewData readSingleResultSet( ResultSet rSet )
        throws SQLException
    {
        // A null return signals the end of the result set and ends the loop in readResultSet; the
        // method is protected, so a subclass may change how a row is mapped.
        if (!rSet.next()) return null;

        String str=null; 
        RTRmDependAttributesDBViewData row = new RTRmDependAttributesDBViewData();
        // >>>>>> FIELD 0 - format of Number: actId
        row.getDependAttrInfoExt().setActivityId(rSet.getInt(1)); 
        // getInt returns 0 for a NULL column, so wasNull is needed to tell NULL from a real 0;
        // NULL becomes the environment's default int.
        if ( rSet.wasNull()) row.getDependAttrInfoExt().setActivityId(env.getDefaultInt());
        // >>>>>>> FIELD 1 - simple type of strsign: attrValue
        str = rSet.getString(2); 
        // NULL values are replaced by the environment's default string, so the data object always
        // holds a value from the environment and never null.
        if ( rSet.wasNull()) row.getDependAttrInfoExt().setAttrValue(env.getDefaultString());
        else row.getDependAttrInfoExt().setAttrValue(str);

        // >>>>>>> FIELD 2 - simple type of strsign: attrName
        str = rSet.getString(3); 
        // wasNull refers to the most recent getString, column 3 here, so it must be checked right
        // after that read.
        if ( rSet.wasNull()) row.getDependAttrInfoExt().setAttrName(env.getDefaultString());
        else row.getDependAttrInfoExt().setAttrName(str);

        return row;
    }

    private void populateRmDependAttrPrepareStatement
            ( PreparedStatement ps, RTRmDependAttributesDBViewData data) 
            throws SQLException
    {
    }

	private String replaceCountPure(String sqlStatement)
	{		
		// The rewrite only applies when the statement contains the full SELECT text; any other
		// statement is returned unchanged, so it would still select all columns.
		int selectInd = sqlStatement.indexOf(SELECT);	
		if (selectInd != -1)
		{
			// Everything before and after the matched SELECT text is kept, so prefixes and the
			// WHERE clause pass through unchanged.
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + 
				sqlStatement.substring(selectInd + SELECT.length());
		}
		return sqlStatement;
	}
	
	private String replaceCountPure(String sqlStatement, String oracleHint)
	{
		if (sqlStatement.indexOf(oracleHint) != -1)
		{
			sqlStatement = sqlStatement.substring(0, 7) + 
				sqlStatement.substring(16 + oracleHint.length());			
		}
				
		int selectInd = sqlStatement.indexOf(SELECT);	
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);		
		if (selectInd != -1)
		{
			return sqlStatement.substring(0, selectInd) + selectNoFields + 
				sqlStatement.substring(selectInd + SELECT.length());
		}
		return sqlStatement;
	}
	

	/**
	 * Gets a connection from the connection toolkit created for the context's user key; the
	 * returned connection is closed by the calling method's finally block.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con)
	 throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

   /**
    * Wraps the checked ClassNotFoundException in NoClassDefFoundError, with the original as its
    * cause, so callers can use it inside expressions without a try block.
    */
   static Class classForName(String className){ try { return Class.forName(className);}catch(ClassNotFoundException e){throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);}} 
}
