/*
 * Reads RM_DICTIONARY rows over JDBC and turns each row into an RTRmDictionaryDBViewData. It can
 * fetch all rows, one row by id, or one row by name and value, and it can count the rows each of
 * those lookups would match. Each public fetch builds a string key and asks the shared ViewFactory
 * cache first. Only on a miss does it call its private _...Internal twin, which prepares the
 * statement, binds parameters, reads rows through readSingleResultSet and passes the result to a
 * customization exit point before it is cached. Count methods reuse the same WHERE clauses, swap
 * the column list for a constant through replaceCountPure, and bypass the cache. When no
 * connection is passed in, one is taken from the context's connection toolkit and closed again in
 * a finally block, while a caller-supplied connection is left open.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.rm3g.db.views.data.RTRmDictionaryDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.sql.Connection;

/**
 * Instances hold no fields of their own; every piece of shared state below is static, so all
 * instances see the same environment, cache lookups and reflection cache.
 */
public class RTRmDictionaryDBView {
    private static final String serviceCode = "---";
    /**
     * Read from ViewFactory when the class loads and replaceable through init. It supplies the
     * default int and string sentinels and the trace output used by every method here.
     */
    private static mellano.jutil.persistence.AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once at class load, so changing the factory's debug flag later does not switch tracing
     * on or off here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
    /**
     * Passed as the time-to-live argument of each CachedObject this class creates.
     */
    private static final int minToLive = 0;

	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Maps a method name to its reflected Method and is filled lazily by getArrayProcessingMethod.
	 * Entries are keyed by name only, so the parameter list used by the first lookup of a name
	 * decides which Method later lookups of that name return.
	 */
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();
    /**
     * Base query. Its exact text is what replaceCountPure searches for, so a filtered statement
     * must start with this string unchanged for the count variants to drop the column list.
     */
    private static final String SELECT = "SELECT RM_DICTIONARY.RD_ID, RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY";
    /**
     * Stands in for SELECT inside count queries, so the database produces only a constant per
     * matching row.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_DICTIONARY";
    
	/**
	 * Class objects filled in lazily by the lookups in getArrayProcessingMethod, each loaded
	 * through loadClass on first need and reused afterwards.
	 */
	static Class rtRmDictionaryDBViewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;

	/**
	 * Looks up a public method of this class by name and remembers it in arrayProcessingMethods.
	 * The method takes four parameters (context, connection, list, string), or a fifth HashMap
	 * parameter when isDynamic is true. Reflection failures are rethrown as ArchRuntimeException
	 * carrying the method name and the parameter type text.
	 */
	private static java.lang.reflect.Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			java.lang.reflect.Method method;
			// viewClass is this class itself, loaded by name once and kept in
			// rtRmDictionaryDBViewClass.
			Class viewClass = rtRmDictionaryDBViewClass == null ? (rtRmDictionaryDBViewClass = loadClass("mellano.rm3g.db.views.RTRmDictionaryDBView")) : rtRmDictionaryDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			if(!isDynamic) {
				parameterTypes = new Class[] { 
					toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
						connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass,
					 		listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
					 		stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass};
				// Text form of the parameter types, used only as an argument of the error message.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";  
			}
			else {
			parameterTypes = new Class[] { 
				toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
					connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass,
					 	listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
					 	stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
					 	hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass};
			parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";  
			}
			try {
				// Class.getMethod finds only public methods, so a non-public method with the
				// requested name still ends in NoSuchMethodException.
				method = viewClass.getMethod(processingMethodName, parameterTypes);
				arrayProcessingMethods.put(processingMethodName, method);
			}
			catch (SecurityException e) {
				// Both reflection failures map to the same error code and arguments, with the
				// original exception kept as the cause.
				throw new mellano.acmarch.exceptions.ArchRuntimeException(
						mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {
							processingMethodName, parameterTypesString
						}, e);
			}
			catch (NoSuchMethodException e) {
				throw new mellano.acmarch.exceptions.ArchRuntimeException(
						mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {
							processingMethodName, parameterTypesString
						}, e);
			}
		}
		// Returns the map entry, which is either the method just stored or one found by an earlier
		// call.
		return (java.lang.reflect.Method) arrayProcessingMethods.get(processingMethodName);
	}

    /**
     * Sets the application environment used by this view.
     */
    public static void init(mellano.jutil.persistence.AppEnviroment otherEnv) {
        // Because env is static, every later call on any instance uses the new environment,
        // including its default sentinels and trace output.
        env = otherEnv;
    }
    
    /**
     * Returns the unfiltered base query, the same text the count helpers look for.
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }

    /**
     * get a list of all fields
     *
     * @param context IToolkitContext
     * @param con java.sql.Connection optional parameter
     * @return RTRmDictionaryDBViewData[] 
     * @throws java.sql.SQLException
     * @throws ACMException
     */
    public RTRmDictionaryDBViewData[] getList(IToolkitContext context, Connection con) 
								    throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        Cacheable cachedObject = null;
        RTRmDictionaryDBViewData ret[] = null;

        // The key is fixed, for example "RTRmDictionaryDBView.getList(id=0)", so all callers share
        // one cached array regardless of context or connection. The numbers 0, 1 and 2 keep the
        // keys of the three fetch methods apart.
        String key = "RTRmDictionaryDBView.getList";
        key += "(id="+0+")";

        // try to get object from cache
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {

            // init class objects from DB
            ret = _getListInternal(context, con);

            // put in cache
            cachedObject = new CachedObject(ret, key,minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else { // get class objects from cache
            // A cache hit returns the stored value without touching the database or running the
            // exit point. The cast relies on only getList storing under this key.
            ret = (RTRmDictionaryDBViewData [])cachedObject.getObject();
        } // end of cache block
        return ret;
    } // end of get


    /**
     * Runs the base query and returns every row as an array, never null; an empty table yields a
     * zero-length array.
     */
    private RTRmDictionaryDBViewData[] _getListInternal(IToolkitContext context, Connection con) 
								    throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet rSet = null;

        boolean implicitConnectionHandling = false;

        try {
            // A null connection means this method owns one. It is obtained from the context, which
            // must then be non-null, and closed in the finally block.
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(SELECT);
            // The fetch size comes from the DVM toolkit only when a context was given; otherwise
            // the driver default stays.
            if (tk != null) {
              ps.setFetchSize(tk.getFetchSize());
            }

            if (debugMode) {
                env.trace("Method getList: " + SELECT);
            }
            rSet = ps.executeQuery();
            
            RTRmDictionaryDBViewData[] result = readResultSet(rSet);
      
            if (debugMode) {
              env.trace("Method getList: " + result.length + " row(s) selected");
            }

            // The customization hook sees the finished array before it is returned, and in getList
            // before it is cached. With no context, no hook runs.
            if (context!=null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit!=null) {
                    epToolkit.callCustomization("dbPostSelectRTRmDictionaryDBViewDataList",new Object[]{result});
                }
            }
            
            return result;
        }
        finally {
            // Resources close in reverse order of opening: result set, then statement, then the
            // connection, but only if it was opened above.
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) { // close connection if it was open here
                con.close();
            }
        }
    } // end of get

    /**
     * get amount of records in DB for getList method
     * 
     * @param context IToolkitContext - used to get a connection when con is null
	 * @param con optional. if not null then use this connection instead of the one in context.
     * @return amount of records in DB
     */
    public long getListCount(IToolkitContext context, Connection con) 
		throws java.sql.SQLException, ACMException {


        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet countResult = null;
        long size;
        boolean implicitConnectionHandling = false;
        try {

            if (con == null) { 
                implicitConnectionHandling = true;
            	con = getConnection(context, con);
            }

            // Builds "SELECT COUNT(1) FROM (SELECT 1 FROM RM_DICTIONARY)" by swapping the base
            // column list for a constant inside a derived table. Counts are never cached, so each
            // call queries the database.
            ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(SELECT)+")");

            if (debugMode) {
                env.trace("Method getListCount: " + "SELECT COUNT(1) FROM ("+replaceCountPure(SELECT)+")");
            }
            countResult = ps.executeQuery();
            // COUNT without GROUP BY yields exactly one row, so the result of next() is not
            // checked before column 1 is read.
            countResult.next();
            size = countResult.getLong(1);
            return size;
        }
        finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) { // close connection if it was open here
                con.close();
            }
        }
    } // of getListCount


    /**
     * get a single record by its id
	 *
     * @param context IToolkitContext
     * @param con java.sql.Connection optional parameter
     * @param generalIdInfo GeneralIdInfoExt
     * @return RTRmDictionaryDBViewData, or null when no record is found
     * @throws java.sql.SQLException
     * @throws ACMException
     */
    public RTRmDictionaryDBViewData getDictionaryById(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo ) 
								    throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmDictionaryDBViewData ret = null;

        // The key adds the id; for example, id 42 gives
        // "RTRmDictionaryDBView.getDictionaryById(id=1),42". generalIdInfo must be non-null
        // because its id is read here.
        String key = "RTRmDictionaryDBView.getDictionaryById";
        key += "(id="+1+")";
        key += "," + generalIdInfo.getGeneralId();

        // try to get object from cache
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {

            // init class objects from DB
            ret = _getDictionaryByIdInternal(context, con, generalIdInfo);

            // put in cache
            cachedObject = new CachedObject(ret, key,minToLive);
            // A null result, meaning no matching row, is also wrapped and handed to the cache.
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else { // get class objects from cache
            // The cast relies on only getDictionaryById storing under keys with this prefix.
            ret = (RTRmDictionaryDBViewData )cachedObject.getObject();
        } // end of cache block
        return ret;
    } // end of get
    

    /**
     * Fetches at most one row matching RD_ID. Only the first row of the result is read, so any
     * further rows are ignored.
     */
    private RTRmDictionaryDBViewData _getDictionaryByIdInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo) 
								    throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // The statement begins with SELECT unchanged, which the count variant depends on when it
        // swaps in the constant column.
        String getDictionaryByIdStatement = SELECT + " where RM_DICTIONARY.RD_ID=?";
                
        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet rSet = null;

        int cursor;

        boolean implicitConnectionHandling = false;

        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(getDictionaryByIdStatement);
            // cursor tracks the next JDBC parameter index, starting at 1.
            cursor = 1;
            
            // An id equal to the environment's default int is treated as unset and bound as SQL
            // NULL. Under SQL comparison rules, RD_ID=NULL is never true, so such a lookup returns
            // null.
            if (generalIdInfo.getGeneralId()==env.getDefaultInt())
            {
                ps.setNull(cursor, java.sql.Types.INTEGER);
            }
            else
            {
                ps.setInt(cursor, generalIdInfo.getGeneralId());
            }
            cursor++;

            if (debugMode) {
                env.trace("Method getDictionaryById: " + getDictionaryByIdStatement + "    bind => ["+

                            generalIdInfo.getGeneralId()+"]");
            }
            rSet = ps.executeQuery();            
            
            // Null when the query found no row.
            RTRmDictionaryDBViewData  result = readSingleResultSet(rSet);
      
            if (debugMode) {
              env.trace("Method getDictionaryById: " + (result != null ? 1 : 0)+ " row(s) selected");
            }

            // The hook receives a one-element array holding the row, or holding null when nothing
            // matched.
            if (context!=null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit!=null) {
                    epToolkit.callCustomization("dbPostSelectRTRmDictionaryDBViewData",new Object[]{result});
                }
            }
            return result;
        }
        finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) { // close connection if it was open here
                con.close();
            }
        }
    } // end of get

    /**
     * get amount of records in DB for getDictionaryById method
     * 
     * @param context IToolkitContext - used to get a connection when con is null
	 * @param con optional. if not null then use this connection instead of the one in context.
     * @return amount of records in DB
     */
    public long getDictionaryByIdCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo ) 
		throws java.sql.SQLException, ACMException {

        // Uses the same filter as getDictionaryById, so the count matches what that lookup would
        // select.
        String getDictionaryByIdStatement = SELECT + " where RM_DICTIONARY.RD_ID=?";

        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet countResult = null;

        int cursor;
        long size;
        
        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {  // open connection
                implicitConnectionHandling = true;
            	con = getConnection(context, con);
            }

            // Produces "SELECT COUNT(1) FROM (SELECT 1 FROM RM_DICTIONARY where
            // RM_DICTIONARY.RD_ID=?)", which keeps the single parameter at index 1.
            ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(getDictionaryByIdStatement)+")");
            cursor = 1;

            // Follows the same sentinel rule as _getDictionaryByIdInternal, so both methods bind
            // the same value for the same input.
            if (generalIdInfo.getGeneralId()==env.getDefaultInt())
            {
                ps.setNull(cursor, java.sql.Types.INTEGER);
            }
            else
            {
                ps.setInt(cursor, generalIdInfo.getGeneralId());
            }
            cursor++;

            if (debugMode) {
                env.trace("Method getDictionaryByIdCount: " + "SELECT COUNT(1) FROM ("+replaceCountPure(getDictionaryByIdStatement)+")" + "    bind => ["+

                            generalIdInfo.getGeneralId()+"]");
            }

            countResult = ps.executeQuery();
            countResult.next();
            size = countResult.getLong(1);
            return size;
        }
        finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) { // close connection if it was open here
                con.close();
            }
        }
    } // of getDictionaryByIdCount

    
    /**
     * get a single record by name and value
	 *
     * @param context IToolkitContext
     * @param con java.sql.Connection optional parameter
     * @param valueInfoName ValueInfoExt
     * @param valueInfoValue ValueInfoExt
     * @return RTRmDictionaryDBViewData, or null when no record is found
     * @throws java.sql.SQLException
     * @throws ACMException
     */
    public RTRmDictionaryDBViewData getDictionaryByNameAndValue(IToolkitContext context, Connection con, ValueInfoExt valueInfoName, ValueInfoExt valueInfoValue ) 
								    throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmDictionaryDBViewData ret = null;

        // The key appends both strings; for example, name "A" and value "B" give
        // "RTRmDictionaryDBView.getDictionaryByNameAndValue(id=2),A,B". A null string shows as
        // "null" in the key, and both ValueInfoExt arguments must be non-null.
        String key = "RTRmDictionaryDBView.getDictionaryByNameAndValue";
        key += "(id="+2+")";
        key += "," + valueInfoName.getValue();
        key += "," + valueInfoValue.getValue();

        // try to get object from cache
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {

            // init class objects from DB
            ret = _getDictionaryByNameAndValueInternal(context, con, valueInfoName, valueInfoValue);

            // put in cache
            cachedObject = new CachedObject(ret, key,minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else { // get class objects from cache
            ret = (RTRmDictionaryDBViewData )cachedObject.getObject();
        } // end of cache block

        return ret;
    } // end of get

    private RTRmDictionaryDBViewData _getDictionaryByNameAndValueInternal(IToolkitContext context, Connection con, ValueInfoExt valueInfoName, ValueInfoExt valueInfoValue) 
								    throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // Filters on RD_NAME and RD_VALUE while returning only RD_ID and RD_VALUE.
        String getDictionaryByNameAndValueStatement = SELECT + " where RM_DICTIONARY.RD_NAME=? and RM_DICTIONARY.RD_VALUE=?";
                
        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet rSet = null;

        int cursor;

        boolean implicitConnectionHandling = false;

        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(getDictionaryByNameAndValueStatement);
            cursor = 1;
            // A null name, or one equal to the environment's default string, is bound as SQL NULL
            // of type VARCHAR; any other name is bound as given. The null test comes first, so
            // equals is never called on null.
            if (valueInfoName.getValue()==null||valueInfoName.getValue().equals(env.getDefaultString()))
            {
                ps.setNull(cursor, java.sql.Types.VARCHAR);
            }
            else
            {
                ps.setString(cursor, valueInfoName.getValue());
            }
            cursor++;
            // The value goes to parameter index 2 under the same rule.
            if (valueInfoValue.getValue()==null||valueInfoValue.getValue().equals(env.getDefaultString()))
            {
                ps.setNull(cursor, java.sql.Types.VARCHAR);
            }
            else
            {
                ps.setString(cursor, valueInfoValue.getValue());
            }
            cursor++;

            if (debugMode) {
                env.trace("Method getDictionaryByNameAndValue: " + getDictionaryByNameAndValueStatement + "    bind => ["+

                            valueInfoName.getValue()+", "+
                            valueInfoValue.getValue()+"]");
            }
            rSet = ps.executeQuery();            
            
            RTRmDictionaryDBViewData  result = readSingleResultSet(rSet);
      
            if (debugMode) {
              env.trace("Method getDictionaryByNameAndValue: " + (result != null ? 1 : 0)+ " row(s) selected");
            }

            // Uses the same hook name as the by-id lookup, so one customization handles both
            // single-row lookups.
            if (context!=null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit!=null) {
                    epToolkit.callCustomization("dbPostSelectRTRmDictionaryDBViewData",new Object[]{result});
                }
            }
            return result;
        }
        finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) { // close connection if it was open here
                con.close();
            }
        }
    } // end of get

    /**
     * get amount of records in DB for getDictionaryByNameAndValue method
     * 
     * @param context IToolkitContext - used to get a connection when con is null
	 * @param con optional. if not null then use this connection instead of the one in context.
     * @return amount of records in DB
     */
    public long getDictionaryByNameAndValueCount(IToolkitContext context, Connection con, ValueInfoExt valueInfoName, ValueInfoExt valueInfoValue ) 
		throws java.sql.SQLException, ACMException {

        // Same filter as getDictionaryByNameAndValue, so the count matches what that lookup would
        // select.
        String getDictionaryByNameAndValueStatement = SELECT + " where RM_DICTIONARY.RD_NAME=? and RM_DICTIONARY.RD_VALUE=?";

        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet countResult = null;

        int cursor;
        long size;
        
        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {  // open connection
                implicitConnectionHandling = true;
            	con = getConnection(context, con);
            }

            // Produces "SELECT COUNT(1) FROM (SELECT 1 FROM RM_DICTIONARY where
            // RM_DICTIONARY.RD_NAME=? and RM_DICTIONARY.RD_VALUE=?)" with parameters at indexes 1
            // and 2.
            ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(getDictionaryByNameAndValueStatement)+")");
            cursor = 1;

            // Binding mirrors _getDictionaryByNameAndValueInternal, including the null and
            // default-string checks.
            if (valueInfoName.getValue()==null||valueInfoName.getValue().equals(env.getDefaultString()))
            {
                ps.setNull(cursor, java.sql.Types.VARCHAR);
            }
            else
            {
                ps.setString(cursor, valueInfoName.getValue());
            }
            cursor++;

            if (valueInfoValue.getValue()==null||valueInfoValue.getValue().equals(env.getDefaultString()))
            {
                ps.setNull(cursor, java.sql.Types.VARCHAR);
            }
            else
            {
                ps.setString(cursor, valueInfoValue.getValue());
            }
            cursor++;

            if (debugMode) {
                env.trace("Method getDictionaryByNameAndValueCount: " + "SELECT COUNT(1) FROM ("+replaceCountPure(getDictionaryByNameAndValueStatement)+")" + "    bind => ["+

                            valueInfoName.getValue()+", "+
                            valueInfoValue.getValue()+"]");
            }

            countResult = ps.executeQuery();
            countResult.next();
            size = countResult.getLong(1);
            return size;
        }
        finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) { // close connection if it was open here
                con.close();
            }
        }
    } // of getDictionaryByNameAndValueCount

    

    /**
     * Reads rows in result order until readSingleResultSet returns null. The Vector is then copied
     * into an array of exactly its size, so no rows gives a zero-length array.
     */
    private RTRmDictionaryDBViewData[] readResultSet(java.sql.ResultSet rSet) throws java.sql.SQLException {
        java.util.Vector rows = new java.util.Vector();
        RTRmDictionaryDBViewData row = null;

        while ((row = readSingleResultSet(rSet)) != null) {
            rows.addElement(row);
        }        
        RTRmDictionaryDBViewData[] list = new RTRmDictionaryDBViewData[rows.size()];
        rows.toArray(list);
        return list;
    }
    
    // reads the next row, or returns null when no rows are left
    protected RTRmDictionaryDBViewData readSingleResultSet(java.sql.ResultSet rSet) throws java.sql.SQLException {
        // This method advances the cursor itself, so callers must not call next() before handing
        // the result set over.
        if (!rSet.next()) {
            return null;
        }
        String rdValue = null;
        RTRmDictionaryDBViewData row = new RTRmDictionaryDBViewData();

        
        // getInt returns 0 for SQL NULL, so wasNull is checked right after it to store the
        // environment's default int instead.
        row.getRmGenericNameIdExt().setRdId(rSet.getInt(1));        
        if (rSet.wasNull()) {
            row.getRmGenericNameIdExt().setRdId(env.getDefaultInt());
        }


        // Column 2 is RD_VALUE from SELECT and is stored through setRdName; a SQL NULL becomes the
        // environment's default string.
        rdValue=rSet.getString(2);
        if (rSet.wasNull()) {
            row.getRmGenericNameIdExt().setRdName(env.getDefaultString());
        } else {
            row.getRmGenericNameIdExt().setRdName(rdValue);
        }


        return row;
    } // of readSingleResultSet
    
    private void populateRmDictionaryPrepareStatement(
            java.sql.PreparedStatement ps,
            RTRmDictionaryDBViewData data) throws java.sql.SQLException {
    }

    /**
     * Replaces the first occurrence of the base query text with SELECT_NO_FIELDS, keeping any
     * prefix and suffix. For example, SELECT plus " where RM_DICTIONARY.RD_ID=?" becomes "SELECT 1
     * FROM RM_DICTIONARY where RM_DICTIONARY.RD_ID=?". A statement without that text comes back
     * unchanged.
     */
    private String replaceCountPure(String sqlStatement) {
      int selectInd;
      selectInd=sqlStatement.indexOf(SELECT);
      if (selectInd!=-1)
      {
        sqlStatement=sqlStatement.substring(0,selectInd)+SELECT_NO_FIELDS+sqlStatement.substring(selectInd+SELECT.length());
      }
      return sqlStatement;
    }

  private String replaceCountPure(String sqlStatement, String oracleHint){
    String selectNoFields;
    if (sqlStatement.indexOf(oracleHint)!=-1) // /*+ ***** */
    {
      sqlStatement=sqlStatement.substring(0,7)+sqlStatement.substring(16+oracleHint.length());
    }

    int selectInd;
    selectInd=sqlStatement.indexOf(SELECT);
    selectNoFields=SELECT_NO_FIELDS.substring(0,7)+" "+"/*+ "+oracleHint+" */"+" "+SELECT_NO_FIELDS.substring(7); // ...      SELECT 1 ...
    if (selectInd!=-1)
    {
      sqlStatement=sqlStatement.substring(0,selectInd)+selectNoFields+sqlStatement.substring(selectInd+SELECT.length());
    }
    return sqlStatement;
  }

  /**
     * get Connection from the connection toolkit of the context
     */

    private final java.sql.Connection getConnection(IToolkitContext context, Connection con) throws ACMException {

        // The con argument is not consulted; the connection always comes from the context's
        // connection toolkit, so the context must be non-null here.
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }
    
   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError with the original exception as its
    * cause, so callers handle no checked exception.
    */
   static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
