/*
 * Looks up pool ids in RM_POOL_ATTR_VALUES and returns them either as rows or as a single count;
 * the row results are kept in ViewFactory's shared cache. The public getPoolIDsByPoolAttrbsValue
 * overloads build a cache key from the attribute descriptions, the attribute values and the
 * general id. On a miss they call a private internal method, which assembles the SQL, binds its
 * placeholders, reads rows through readResultSet and readSingleResultSet, and hands the array to
 * an exit-point customization. The count overloads build the same SQL, swap its column list
 * through replaceCountPure, wrap it in SELECT COUNT(1) and skip the cache. When given a null
 * connection, each query method opens one through the toolkit context and closes it again; the
 * static env, replaceable through init, supplies the default values that map to SQL NULL and the
 * trace output.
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
import mellano.rm3g.db.views.data.RMPoolAttributesDBViewData;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/** DBView class for the view RMPoolAttributesDBView */

public class RMPoolAttributesDBView 
{

    /** Service Code */
    private static final String serviceCode = "---";


    /** An application environment attribute */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();


    /** Debug mode */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();


    /** An int indicating minimum time to live for cached objects */
    private static final int minToLive = 0; 


    /** An int constant indicating that array processing in the accumulated mode, that is, all array data is processed all at once  */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;


    /** A map of methods used to process arrays */
    private static HashMap arrayProcessingMethods = new HashMap();


    /**
     * Base select with its column list. replaceCountPure searches for this exact text, so it must
     * stay identical to the start of the statements built in the query methods, which add only a
     * trailing space after it.
     */
    private static final String SELECT = new StringBuffer().append("SELECT ").append("RM_POOL_ATTR_VALUES.RPAV_POOL_ID").append(" FROM ").append("RM_POOL_ATTR_VALUES").toString();


    /**
     * Column-free counterpart of SELECT; swapping it in makes the inner query of a count yield a
     * constant per row, giving "SELECT 1 FROM RM_POOL_ATTR_VALUES".
     */
    private static final String SELECT_NO_FIELDS = new StringBuffer().append("SELECT 1 FROM ").append("RM_POOL_ATTR_VALUES").toString();



    /** Gets the processing method of the specified name for batch processing of arrays */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
   {

        Class viewClass;
        Class[] parameterTypes;
        // Readable form of the looked-up signature, used only in the error message when the lookup
        // fails.
        String parameterTypesString;
        // Entries are keyed by method name alone, so only the first call for a given name does the
        // reflective lookup; once an entry exists, isDynamic no longer changes what is returned.
        if (arrayProcessingMethods.get(processingMethodName) == null)
        {
            // Each Class reference is resolved once through _classForName and stored in the static
            // fields at the end of the class; later calls reuse the stored value instead of
            // loading the class again.
            viewClass = (rmPoolAttributesDBViewClass == null ? (rmPoolAttributesDBViewClass = _classForName("mellano.rm3g.db.views.RMPoolAttributesDBView")) : rmPoolAttributesDBViewClass);

            if (!isDynamic) {
                // Static processing signature: (IToolkitContext, Connection, List, String), in
                // that order.
                parameterTypes = new Class[]
                {
                    (toolkitContextClass == null ? (toolkitContextClass = _classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass),
                    (connectionClass == null ? (connectionClass = _classForName("java.sql.Connection")) : connectionClass),
                    (listClass == null ? (listClass = _classForName("java.util.List")) : listClass),
                    (stringClass == null ? (stringClass = _classForName("java.lang.String")) : stringClass)
                };
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                // Dynamic processing signature: the same four types plus a trailing HashMap.
                parameterTypes = new Class[]
                {
                    (toolkitContextClass == null ? (toolkitContextClass = _classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass),
                    (connectionClass == null ? (connectionClass = _classForName("java.sql.Connection")) : connectionClass),
                    (listClass == null ? (listClass = _classForName("java.util.List")) : listClass),
                    (stringClass == null ? (stringClass = _classForName("java.lang.String")) : stringClass),
                    (hashMapClass == null ? (hashMapClass = _classForName("java.util.HashMap")) : hashMapClass)
                };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }

            try {
                // Class.getMethod finds only public methods, declared or inherited, whose
                // parameter types match exactly, so a processing method must be public with this
                // precise signature.
                arrayProcessingMethods.put(processingMethodName, viewClass.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                // Both failure kinds become the same unchecked ArchRuntimeException, carrying the
                // method name and the signature text as message arguments and the original
                // exception as cause.
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                                                new Object[] {processingMethodName, parameterTypesString}, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                                                new Object[] {processingMethodName, parameterTypesString}, e);
            }
        }
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /** Initializes the environment in this DBView from a new environment object */
    public static void init(AppEnviroment otherEnv)
    {
        // Replaces the environment shared by every instance; later default-string and default-int
        // checks and trace calls use the new object, while debugMode keeps the value read at class
        // load.
        env = otherEnv;
    }

    /**
     * Returns the unfiltered, column-bearing base select, without any WHERE, GROUP BY or HAVING
     * text.
     */
    public static String getPureSelectStatement()
    {
        return SELECT;
    }

    /**
    * method for getting PoolIds By Pool Attributes Values
    * @param poolAttsData an array of AttributesDataExt
    * @return an Array of RMPoolAttributesDBViewData
    * @throw SQLException, ACMException
    */
    public RMPoolAttributesDBViewData[] getPoolIDsByPoolAttrbsValue(IToolkitContext context, Connection con, AttributesDataExt[] poolAttsData, GeneralIdInfoExt generalId)
    throws SQLException, ACMException
    {
        IDVMToolkit tk = null; 

        if (context != null)
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); 

        Cacheable cachedObject = null;

        RMPoolAttributesDBViewData ret[] = null;

        // The key is plain concatenation: the prefix, "(id=0)", every description, then every
        // value, then the general id, each after a comma. For example, descriptions A and B,
        // values x and y and general id 7 give
        // "RMPoolAttributesDBView.getPoolIDsByPoolAttrbsValue(id=0),A,B,x,y,7".
        String key = "RMPoolAttributesDBView.getPoolIDsByPoolAttrbsValue";
        key = new StringBuffer().append(key).append(new StringBuffer().append("(id=").append(0).append(")").toString()).toString();
        // poolAttsData and generalId must be non-null here, because their members are read while
        // building the key, before any null check.
        for (int i = 0; i < poolAttsData.length; i++) {
            key = new StringBuffer().append(key).append(",").append(poolAttsData[i].getAttrDesc()).toString();
        }

        for (int i = 0; i < poolAttsData.length; i++) {
            key = new StringBuffer().append(key).append(",").append(poolAttsData[i].getAttrValue()).toString();
        }

        key = new StringBuffer().append(key).append(",").append(generalId.getGeneralId()).toString();

        // On a miss the query runs and its array is stored under the key; on a hit the cached
        // object is cast back to the array type and no database call is made.
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            ret = _getPoolIDsByPoolAttrbsValueInternal(context, con, poolAttsData, generalId);
            // minToLive, which is 0, is passed as the entry's minimum time to live.
            cachedObject = new CachedObject(ret, key, minToLive);

            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RMPoolAttributesDBViewData[]) cachedObject.getObject();
        }
        return ret;
    }

    /**
     * Builds and runs the row query. The mask decides whether filter text is added, dynamicParams
     * marks which placeholder groups exist, the bind loops fill them in text order, and the
     * finally block releases every JDBC resource it created.
     */
    private RMPoolAttributesDBViewData[] _getPoolIDsByPoolAttrbsValueInternal(IToolkitContext context, Connection con, AttributesDataExt[] poolAttsData, GeneralIdInfoExt generalId)
    throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); 
        }
        // Same text as SELECT plus a trailing space; that shared prefix is what lets
        // replaceCountPure find and replace the column list in the count methods.
        String getPoolIDsByPoolAttrbsValueStatement = "SELECT RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_POOL_ATTR_VALUES ";

        // Flags for the placeholder groups present in the SQL: "1" and "2" stand for each
        // attribute's description and value, "3" for the HAVING count. The bind loops check them
        // so that bind positions always match the text.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        // Holds the bound values separated by commas, used only to build the trace line.
        StringBuffer dynamicBindValues = new StringBuffer();

        // The mask created here keeps the false default of its flag, so nonPureStatement stays
        // empty, no placeholders are added and the statement selects RPAV_POOL_ID from every row.
        GetPoolIDsByPoolAttrbsValueMask mask = new GetPoolIDsByPoolAttrbsValueMask();


        if (mask.getFilterByPoolAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("     WHERE (").toString();

            if (poolAttsData != null) {
                for (int attrIndex = 0; attrIndex < poolAttsData.length; attrIndex++) {
                    // Each attribute adds one parenthesised description/value pair, and pairs are
                    // joined by OR. Two attributes give "(... = ? AND ... = ?) OR (... = ? AND ...
                    // = ?)", and no OR follows the last pair.
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID = ? AND RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("1", Boolean.TRUE);
                    dynamicParams.put("2", Boolean.TRUE);
                    if (attrIndex < poolAttsData.length - 1) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
                    }
                }
            }
            // Groups the matching rows by attribute id and pool id, and keeps a group only when
            // its row count equals the final placeholder, which is bound from generalId.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")    group by RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID, RM_POOL_ATTR_VALUES.RPAV_POOL_ID           having count(1) = ?  ").toString();
            dynamicParams.put("3", Boolean.TRUE);
        }

        getPoolIDsByPoolAttrbsValueStatement = new StringBuffer().append(getPoolIDsByPoolAttrbsValueStatement).append(nonPureStatement).toString();

        PreparedStatement ps = null;
        ResultSet rSet = null;

        boolean implicitConnectionHandling = false;

        try
        {

            // A null con means this method owns the connection: it obtains one through the context
            // and the finally block closes it. A connection passed in by the caller is used but
            // left open. context must be non-null in the owning case.
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con); 
            }
 
            ps = con.prepareStatement(getPoolIDsByPoolAttrbsValueStatement);
            
            if (tk != null) {
                // The fetch size comes from the DVM toolkit only when a context was given;
                // otherwise the driver's default applies.
                ps.setFetchSize(tk.getFetchSize());
            }  

            // JDBC placeholders start at 1, and psIndex advances once per bound value, so bind
            // order follows text order. With two attributes, positions 1 to 4 take desc1, val1,
            // desc2 and val2, and position 5 takes the HAVING count.
            int psIndex = 1;

                if (poolAttsData != null) {
                    for (int arrayIndex = 0; arrayIndex < poolAttsData.length; arrayIndex++) {
                        if (dynamicParams.get("1") != null) {
                            // A null description, or one equal to env's default string, is bound
                            // as VARCHAR NULL; under SQL comparison rules "= NULL" matches no row.
                            if (poolAttsData[arrayIndex].getAttrDesc() != null && !poolAttsData[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                        if (dynamicParams.get("2") != null) {
                            // The attribute value follows the same rule as the description: null
                            // or env's default string binds as VARCHAR NULL.
                            if (poolAttsData[arrayIndex].getAttrValue() != null && !poolAttsData[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                    }

                }

                if (dynamicParams.get("3") != null) {
                    // A general id equal to env's default int counts as absent and is bound as
                    // INTEGER NULL instead of that number.
                    if (generalId.getGeneralId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, generalId.getGeneralId());
                        dynamicBindValues.append(new StringBuffer().append(generalId.getGeneralId()).append(",").toString());
                    }
                    psIndex++;
                }

            if (dynamicBindValues.length() > 0) {
                // Turns the trailing comma into a space, so "A,x,7," is traced as "A,x,7 ".
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

                if (debugMode) {
                    // The trace text is rebuilt from SELECT and nonPureStatement rather than taken
                    // from the prepared statement string.
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValue: ").append(new StringBuffer().append(SELECT).append(" ").append(nonPureStatement).toString()).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) 
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValue: ").append(new StringBuffer().append(SELECT).append(" ").append(nonPureStatement).toString()).append("").toString());
            }

            rSet = ps.executeQuery();

            // readResultSet drains the cursor completely before the finally block closes it.
            RMPoolAttributesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValue: ").append(result.length).append(" row(s) selected").toString());
            }

            // The exit point runs after the rows are read and before the array reaches the public
            // caller, and so before the caller caches it. The array is passed as the only element
            // of the argument list.
            if (context != null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
                    context);

                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMPoolAttributesDBViewDataList", new Object[] { result });
                }

            }

            return result;

        } finally {
            // Resources close in reverse order of creation: result set, then statement, then the
            // connection if this method opened it. The null checks cover an exception thrown
            // before a resource existed.
            if (rSet != null) {
                rSet.close();
            }

            if (ps != null) {
                ps.close();
            }

            if ((implicitConnectionHandling) && (con != null)) {
                con.close();
            }

        }
    }

    /**
    * method for returning the number of PoolIds By Pool Attributes Values
    * @param poolAttsData an array of AttributesDataExt
    * @return long the number of entities
    * @throw SQLException, ACMException
    */
    public long getPoolIDsByPoolAttrbsValueCount(IToolkitContext context, Connection con, AttributesDataExt[] poolAttsData, GeneralIdInfoExt generalId)
    throws SQLException, ACMException
    {
        // Same base query as the row method; it is rebuilt here so that it can be wrapped for
        // counting.
        String getPoolIDsByPoolAttrbsValueStatement = "SELECT RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_POOL_ATTR_VALUES ";

        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        // A fresh mask leaves the filter off, so the count covers the unfiltered select.
        GetPoolIDsByPoolAttrbsValueMask mask = new GetPoolIDsByPoolAttrbsValueMask();


        if (mask.getFilterByPoolAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("     WHERE (").toString();

            if (poolAttsData != null) {
                for (int attrIndex = 0; attrIndex < poolAttsData.length; attrIndex++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID = ? AND RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("1", Boolean.TRUE);
                    dynamicParams.put("2", Boolean.TRUE);
                    if (attrIndex < poolAttsData.length - 1) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
                    }
                }
            }
            // The GROUP BY/HAVING tail is identical to the row query's, so with the filter on, the
            // count is a count of the groups that pass HAVING.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")    group by RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID, RM_POOL_ATTR_VALUES.RPAV_POOL_ID           having count(1) = ?  ").toString();
            dynamicParams.put("3", Boolean.TRUE);
        }

        getPoolIDsByPoolAttrbsValueStatement = new StringBuffer().append(getPoolIDsByPoolAttrbsValueStatement).append(nonPureStatement).toString();

        PreparedStatement ps = null;
        ResultSet countResult = null;

        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null) {
                implicitConnectionHandling = true;
                // With a null con this method opens a connection through the context and closes it
                // in finally; a caller's connection stays open.
                con = getConnection(context, con); 
            }

            // With the filter off this prepares "SELECT COUNT(1) FROM (SELECT 1 FROM
            // RM_POOL_ATTR_VALUES )", counting every row. No fetch size is set, because a single
            // row comes back.
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(replaceCountPure(getPoolIDsByPoolAttrbsValueStatement)).append(")").toString());

            int psIndex = 1;

                // Binding mirrors the row query exactly, because the wrapped text has the same
                // placeholders in the same order.
                if (poolAttsData != null) {
                    for (int arrayIndex = 0; arrayIndex < poolAttsData.length; arrayIndex++) {
                        if (dynamicParams.get("1") != null) {
                            if (poolAttsData[arrayIndex].getAttrDesc() != null && !poolAttsData[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                        if (dynamicParams.get("2") != null) {
                            if (poolAttsData[arrayIndex].getAttrValue() != null && !poolAttsData[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                    }

                }

                if (dynamicParams.get("3") != null) {
                    if (generalId.getGeneralId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, generalId.getGeneralId());
                        dynamicBindValues.append(new StringBuffer().append(generalId.getGeneralId()).append(",").toString());
                    }
                    psIndex++;
                }

            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

                if (debugMode) {
                    // The logged text is rebuilt the same way the real statement was, but from
                    // SELECT and nonPureStatement.
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")").toString());
                }
            }

            countResult = ps.executeQuery();
            // An outer COUNT(1) without GROUP BY yields exactly one row, so next() is called once
            // and its result is not checked.
            countResult.next();
            return countResult.getLong(1);

        }
        finally {
            if (countResult != null) {
                countResult.close();
            }

            if (ps != null) {
                ps.close();
            }

            if ((implicitConnectionHandling) && (con != null)) {
                con.close();
            }

        }
    }

    /**
    * method for getting PoolIds By Pool Attributes Values
    * @param poolAttsData an array of AttributesDataExt
    * @return an Array of RMPoolAttributesDBViewData
    * @throw SQLException, ACMException
    */
    public RMPoolAttributesDBViewData[] getPoolIDsByPoolAttrbsValue(IToolkitContext context, Connection con, AttributesDataExt[] poolAttsData, GeneralIdInfoExt generalId, GetPoolIDsByPoolAttrbsValueMask mask)
    throws SQLException, ACMException
    {
        IDVMToolkit tk = null; 

        if (context != null)
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); 

        Cacheable cachedObject = null;

        RMPoolAttributesDBViewData ret[] = null;

        String key = "RMPoolAttributesDBView.getPoolIDsByPoolAttrbsValue";
        key = new StringBuffer().append(key).append(new StringBuffer().append("(id=").append(0).append(")").toString()).toString();
        for (int i = 0; i < poolAttsData.length; i++) {
            key = new StringBuffer().append(key).append(",").append(poolAttsData[i].getAttrDesc()).toString();
        }

        for (int i = 0; i < poolAttsData.length; i++) {
            key = new StringBuffer().append(key).append(",").append(poolAttsData[i].getAttrValue()).toString();
        }

        key = new StringBuffer().append(key).append(",").append(generalId.getGeneralId()).toString();
        // Appends the mask's toString, such as "[filterByPoolAttributesFlag=true]\n", so a call
        // with a mask never shares a cache entry with the same call made without one.
        key = new StringBuffer().append(key).append(mask).toString();

        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // Passes the caller's mask on, so the filter follows that mask's flag.
            ret = _getPoolIDsByPoolAttrbsValueInternal(context, con, poolAttsData, generalId, mask);
            cachedObject = new CachedObject(ret, key, minToLive);

            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            ret = (RMPoolAttributesDBViewData[]) cachedObject.getObject();
        }
        return ret;
    }

    /**
     * Same flow as the internal method without a mask, except that the caller's mask, which must
     * be non-null, decides whether the WHERE, GROUP BY and HAVING text and their placeholders are
     * added.
     */
    private RMPoolAttributesDBViewData[] _getPoolIDsByPoolAttrbsValueInternal(IToolkitContext context, Connection con, AttributesDataExt[] poolAttsData, GeneralIdInfoExt generalId, GetPoolIDsByPoolAttrbsValueMask mask)
    throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); 
        }
        String getPoolIDsByPoolAttrbsValueStatement = "SELECT RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_POOL_ATTR_VALUES ";

        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        // When the flag is false, nonPureStatement stays empty and the bind loops below bind
        // nothing, because dynamicParams stays empty.
        if (mask.getFilterByPoolAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("     WHERE (").toString();

            if (poolAttsData != null) {
                for (int attrIndex = 0; attrIndex < poolAttsData.length; attrIndex++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID = ? AND RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("1", Boolean.TRUE);
                    dynamicParams.put("2", Boolean.TRUE);
                    if (attrIndex < poolAttsData.length - 1) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
                    }
                }
            }
            // Closes the OR list and appends the grouping and the count check; key "3" tells the
            // bind step that one more placeholder follows the attribute pairs.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")    group by RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID, RM_POOL_ATTR_VALUES.RPAV_POOL_ID           having count(1) = ?  ").toString();
            dynamicParams.put("3", Boolean.TRUE);
        }

        getPoolIDsByPoolAttrbsValueStatement = new StringBuffer().append(getPoolIDsByPoolAttrbsValueStatement).append(nonPureStatement).toString();

        PreparedStatement ps = null;
        ResultSet rSet = null;

        boolean implicitConnectionHandling = false;

        try
        {

            if (con == null) {
                implicitConnectionHandling = true;
                // As in the other overloads, a connection opened here is closed in the finally
                // block, and a connection passed in is not.
                con = getConnection(context, con); 
            }
 
            ps = con.prepareStatement(getPoolIDsByPoolAttrbsValueStatement);
            
            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }  

            int psIndex = 1;

                if (poolAttsData != null) {
                    for (int arrayIndex = 0; arrayIndex < poolAttsData.length; arrayIndex++) {
                        if (dynamicParams.get("1") != null) {
                            if (poolAttsData[arrayIndex].getAttrDesc() != null && !poolAttsData[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                        if (dynamicParams.get("2") != null) {
                            if (poolAttsData[arrayIndex].getAttrValue() != null && !poolAttsData[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                    }

                }

                // The HAVING placeholder is always last, so it is bound after every attribute
                // pair.
                if (dynamicParams.get("3") != null) {
                    if (generalId.getGeneralId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, generalId.getGeneralId());
                        dynamicBindValues.append(new StringBuffer().append(generalId.getGeneralId()).append(",").toString());
                    }
                    psIndex++;
                }

            // The trace line is written only in debug mode; the comma trim happens only when at
            // least one value was bound.
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

                if (debugMode) {
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValue: ").append(new StringBuffer().append(SELECT).append(" ").append(nonPureStatement).toString()).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) 
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValue: ").append(new StringBuffer().append(SELECT).append(" ").append(nonPureStatement).toString()).append("").toString());
            }

            rSet = ps.executeQuery();

            RMPoolAttributesDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValue: ").append(result.length).append(" row(s) selected").toString());
            }

            // Results go through the same exit point as in the mask-less path.
            if (context != null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
                    context);

                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMPoolAttributesDBViewDataList", new Object[] { result });
                }

            }

            return result;

        } finally {
            // Cleanup runs whether the query succeeds or throws.
            if (rSet != null) {
                rSet.close();
            }

            if (ps != null) {
                ps.close();
            }

            if ((implicitConnectionHandling) && (con != null)) {
                con.close();
            }

        }
    }

    /**
    * method for returning the number of PoolIds By Pool Attributes Values
    * @param poolAttsData an array of AttributesDataExt
    * @return long the number of entities
    * @throw SQLException, ACMException
    */
    public long getPoolIDsByPoolAttrbsValueCount(IToolkitContext context, Connection con, AttributesDataExt[] poolAttsData, GeneralIdInfoExt generalId, GetPoolIDsByPoolAttrbsValueMask mask)
    throws SQLException, ACMException
    {
        String getPoolIDsByPoolAttrbsValueStatement = "SELECT RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_POOL_ATTR_VALUES ";

        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        // The caller's mask decides whether the count query carries the filter; mask must be
        // non-null.
        if (mask.getFilterByPoolAttributesFlag()) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append("     WHERE (").toString();

            if (poolAttsData != null) {
                for (int attrIndex = 0; attrIndex < poolAttsData.length; attrIndex++) {
                    nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID = ? AND RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("1", Boolean.TRUE);
                    dynamicParams.put("2", Boolean.TRUE);
                    if (attrIndex < poolAttsData.length - 1) {
                        nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
                    }
                }
            }
            // Same tail as the row query, so a row call and a count call with the same mask and
            // arguments describe the same set.
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(")    group by RM_POOL_ATTR_VALUES.RPAV_POOL_ATTR_ID, RM_POOL_ATTR_VALUES.RPAV_POOL_ID           having count(1) = ?  ").toString();
            dynamicParams.put("3", Boolean.TRUE);
        }

        getPoolIDsByPoolAttrbsValueStatement = new StringBuffer().append(getPoolIDsByPoolAttrbsValueStatement).append(nonPureStatement).toString();

        PreparedStatement ps = null;
        ResultSet countResult = null;

        boolean implicitConnectionHandling = false;

        try
        {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con); 
            }

            // replaceCountPure removes the column list before wrapping, so the outer COUNT(1)
            // counts rows of the inner query.
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(replaceCountPure(getPoolIDsByPoolAttrbsValueStatement)).append(")").toString());

            int psIndex = 1;

                if (poolAttsData != null) {
                    for (int arrayIndex = 0; arrayIndex < poolAttsData.length; arrayIndex++) {
                        if (dynamicParams.get("1") != null) {
                            if (poolAttsData[arrayIndex].getAttrDesc() != null && !poolAttsData[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                        if (dynamicParams.get("2") != null) {
                            if (poolAttsData[arrayIndex].getAttrValue() != null && !poolAttsData[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, poolAttsData[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(poolAttsData[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }

                    }

                }

                // The HAVING value binds last and follows the same default-int-to-NULL rule as the
                // row query.
                if (dynamicParams.get("3") != null) {
                    if (generalId.getGeneralId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, generalId.getGeneralId());
                        dynamicBindValues.append(new StringBuffer().append(generalId.getGeneralId()).append(",").toString());
                    }
                    psIndex++;
                }

            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

                if (debugMode) {
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer().append("Method getPoolIDsByPoolAttrbsValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(SELECT)).append(" ").append(nonPureStatement).append(")").toString());
                }
            }

            countResult = ps.executeQuery();
            // The single row of COUNT(1) is read without checking next().
            countResult.next();
            return countResult.getLong(1);

        }
        finally {
            if (countResult != null) {
                countResult.close();
            }

            if (ps != null) {
                ps.close();
            }

            if ((implicitConnectionHandling) && (con != null)) {
                con.close();
            }

        }
    }

    /*Method that reads the statement result set and builds an array of data records*/
    private RMPoolAttributesDBViewData[] readResultSet(ResultSet rSet) throws SQLException
    {


        // Collects rows whose number is not known in advance. An empty result set gives a
        // zero-length array, never null.
        Vector v = new Vector();
        RMPoolAttributesDBViewData row = null;


        // readSingleResultSet advances the cursor itself and returns null once the rows run out,
        // which ends the loop.
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }

        RMPoolAttributesDBViewData[] list = new RMPoolAttributesDBViewData[v.size()];
        v.toArray(list);

        return list;

    }

    /**
     * Advances the cursor and returns null when no row is left; otherwise it builds one record and
     * fills its pool id from column 1.
     */
    protected RMPoolAttributesDBViewData readSingleResultSet(ResultSet rSet)  throws SQLException
    {

        if (!rSet.next()) return null;
        String str = null;
        RMPoolAttributesDBViewData row = new RMPoolAttributesDBViewData();
        row.getPoolIdDataExt().setPoolId(rSet.getInt(1));
        // getInt returns 0 for SQL NULL, so wasNull is checked and env's default int is stored
        // instead, which keeps a NULL column apart from a real 0.
        if (rSet.wasNull()) row.getPoolIdDataExt().setPoolId(env.getDefaultInt());


        return row;

    }

    private void populateRmPoolAttrValuesPrepareStatement(PreparedStatement ps, RMPoolAttributesDBViewData data)
    throws SQLException
    {


    }

    /**
     * Replaces the first occurrence of SELECT with SELECT_NO_FIELDS and keeps the text before and
     * after it. A statement that does not contain SELECT is returned unchanged.
     */
    private String replaceCountPure(String sqlStatement)
    {
        // For the base statement, the match is at index 0, giving "SELECT 1 FROM
        // RM_POOL_ATTR_VALUES" followed by the remaining space and any filter text.
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            return new StringBuffer().append(sqlStatement.substring(0, selectInd)).append(SELECT_NO_FIELDS).append(sqlStatement.substring(selectInd + SELECT.length())).toString();
        } else {
            return sqlStatement;
        }
    }
    private String replaceCountPure(String sqlStatement, String oracleHint)
    {

        if (sqlStatement.indexOf(oracleHint) != -1) {
            sqlStatement = new StringBuffer().append(sqlStatement.substring(0, 7)).append(sqlStatement.substring(16 + oracleHint.length())).toString();
        }
        int selectInd = sqlStatement.indexOf(SELECT);

        String selectNoFields = new StringBuffer().append(SELECT_NO_FIELDS.substring(0, 7)).append(" /*+ ").append(oracleHint).append(" */ ").append(SELECT_NO_FIELDS.substring(7)).toString();

        if (selectInd != -1) {
            return new StringBuffer().append(sqlStatement.substring(0, selectInd)).append(selectNoFields).append(sqlStatement.substring(selectInd + SELECT.length())).toString();
        } else {
            return sqlStatement;
        }
    }

    /*
    * Mask class for GetPoolIDsByPoolAttrbsValue
    */

    public static class GetPoolIDsByPoolAttrbsValueMask
    {
        /**
         * False by default, so a mask on which the setter is never called leaves the attribute
         * filter off.
         */
        private boolean filterByPoolAttributesFlag = false;


        public boolean getFilterByPoolAttributesFlag() { return filterByPoolAttributesFlag; }
        public void setFilterByPoolAttributesFlag(boolean flag) { this.filterByPoolAttributesFlag = flag; }

        /**
         * The output becomes part of the masked cache key, trailing newline included, so changing
         * this format changes every key that contains a mask.
         */
        public String toString()
        {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(new StringBuffer().append("[filterByPoolAttributesFlag=").append(String.valueOf(filterByPoolAttributesFlag)).append("]\n").toString());
            return stringBuffer.toString();
        }

    }


    /** Gets a database connection for the toolkit context */
    private final Connection getConnection(IToolkitContext context, Connection con)  throws ACMException
    {
        // The con argument is not consulted; a new connection comes from the connection toolkit
        // for the context's user key, so context must be non-null.
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }


    /** Loads a class by name, rethrowing a missing class as NoClassDefFoundError */
    static Class _classForName(String className)
   {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // Converts the checked ClassNotFoundException into a NoClassDefFoundError carrying the
            // original as its cause, so getArrayProcessingMethod can resolve classes without
            // handling a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }


    /**
     * Lazily filled Class references for getArrayProcessingMethod; null means the class has not
     * been resolved yet.
     */
    static Class rmPoolAttributesDBViewClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;
}
