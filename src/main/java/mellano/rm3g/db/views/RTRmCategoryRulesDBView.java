/*
 * Reads the category rules that are in force on the environment's run date for one category type,
 * joining rules, category values and rule types and ordering them by ascending rule priority.
 * getList first looks in the shared ViewFactory cache and only on a miss calls _getListInternal,
 * which builds the query text, binds the category type id, turns each row into a data object
 * through readResultSet and readSingleResultSet, and hands the array to a customization exit point
 * before returning it. getListCount runs the same query wrapped in a COUNT, with its column list
 * swapped out by replaceCountPure, and never touches the cache. The static env is shared by every
 * instance and every call: it is set when the class loads and replaced by init. Reflection helpers
 * look up public methods of this class by name and keep them in a static map.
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
import mellano.rm3g.db.views.data.RTRmCategoryRulesDBViewData;
import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmCategoryRulesDBView {


    private static final String serviceCode = "---";

    /**
     * Read on every call for the run date, date format and null-replacement defaults, so replacing
     * it through init changes both cache keys and query results.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    private static final int minToLive = 0;

    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;


    /**
     * Keyed by method name alone, so a dynamic and a non-dynamic lookup of the same name share one
     * entry.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * The list query text must begin with exactly this string, because replaceCountPure finds it
     * with indexOf and swaps it out.
     */
    private static final String SELECT = "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_CATEGORY_VALUES, RM_RULE_TYPE";

    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_CATEGORY_RULES,RM_RULE_TYPE,RM_CATEGORY_VALUES";

    /**
     * These Class references start as null and are filled in by loadClass the first time
     * getArrayProcessingMethod needs them.
     */
    static Class thisClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

    /**
     * Looks up an array processing method of this class by name and caches it.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        // Only the name is checked here, so whichever parameter shape is resolved first for a name
        // is returned for later calls with either isDynamic value.
        if (arrayProcessingMethods.get(processingMethodName) == null) {

            Method method = null;
            Class clazz = (thisClass==null?(thisClass=loadClass("mellano.rm3g.db.views.RTRmCategoryRulesDBView")):thisClass);
            Class[] parameterTypes;
            String parameterTypesString;
            if(!isDynamic){
                parameterTypes = new Class[]
                    {(toolkitContextClass==null?(toolkitContextClass=loadClass("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass),(connectionClass==null?(connectionClass=loadClass("java.sql.Connection")):connectionClass),(listClass==null?(listClass=loadClass("java.util.List")):listClass),(stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass)};
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }else{
                parameterTypes = new Class[]
                    {(toolkitContextClass==null?(toolkitContextClass=loadClass("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass),(connectionClass==null?(connectionClass=loadClass("java.sql.Connection")):connectionClass),(listClass==null?(listClass=loadClass("java.util.List")):listClass),(stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass),(hashMapClass==null?(hashMapClass=loadClass("java.util.HashMap")):hashMapClass)};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }

            try {
                // getMethod finds public methods only, so a non-public processing method raises
                // NoSuchMethodException, which is rethrown as ArchRuntimeException.
                method =  clazz.getMethod(processingMethodName, parameterTypes);
                arrayProcessingMethods.put(processingMethodName, method);
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
            }
        }
        return (Method)arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Call this before any query, because env supplies the run date and format that go into both
     * the SQL text and the cache key.
     */
    public static void init(AppEnviroment otherEnv) {
        env = otherEnv;



    }

    /**
     * Returns only the column list and the joined tables, without the join conditions, the date
     * filters or the ORDER BY that _getListInternal adds.
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }

    public RTRmCategoryRulesDBViewData[] getList(IToolkitContext context, Connection con, ResourceTypeCategoryInfoExt categoryTypeID) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk =  DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RTRmCategoryRulesDBViewData[] ret = null;
        // For a relation id of 42 the key becomes "RTRmCategoryRulesDBView.getList(id=0),42,"
        // followed by the run date, a comma and the date format.
        String key = "RTRmCategoryRulesDBView.getList";
        key = key + "(id=0)";
        key = key + "," + categoryTypeID.getRelationId();
        key = key + "," + env.getRunDate() + "," + env.getDateFormat();
        // The key holds the relation id, the run date and the date format, so a call with another
        // run date queries again. A null categoryTypeID fails here before any query runs.
        if((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null){
            ret = _getListInternal(context, con, categoryTypeID);
            // The cached array is the same object that later hits return, so a caller that changes
            // its elements changes what the next caller receives.
            cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);

        }
        else {
        ret = (RTRmCategoryRulesDBViewData[]) cachedObject.getObject();
        }
        return ret;
    }

    private RTRmCategoryRulesDBViewData[] _getListInternal(IToolkitContext context, Connection con, ResourceTypeCategoryInfoExt categoryTypeID) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk =  DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Only the category type id is a bind parameter. The run date and date format are pasted
        // into the text three times, once each for the rule effective date, the rule expiry date
        // and the value expiry date, and a null expiry date counts as still valid.
        String getListStatement = new StringBuffer().append("SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_CATEGORY_VALUES, RM_RULE_TYPE WHERE RM_CATEGORY_RULES.RCR_CAT_VAL_ID = RM_CATEGORY_VALUES.RCV_ID AND RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID = ? AND RM_CATEGORY_RULES.RCR_RULE_EFF_DATE <= TO_DATE('").append(env.getRunDate()).append("','").append(env.getDateFormat()).append("') AND ((RM_CATEGORY_RULES.RCR_RULE_EXP_DATE IS NULL) OR (RM_CATEGORY_RULES.RCR_RULE_EXP_DATE >= TO_DATE('").append(env.getRunDate()).append("','").append(env.getDateFormat()).append("')))  AND ((RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) OR (RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE('").append(env.getRunDate()).append("','").append(env.getDateFormat()).append("'))) AND RM_RULE_TYPE.RRLT_ID = RM_CATEGORY_RULES.RCR_RULE_TP_ID ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC ").toString();
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // A connection opened here belongs to this method and is closed in the finally block,
            // while a connection passed in by the caller stays open. A null con therefore needs a
            // non-null context, because getConnection reads the user key from it.
            if(con == null){
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            ps = con.prepareStatement( getListStatement );
            // The fetch size is set only when a context produced a DVM toolkit, otherwise the
            // driver default applies.
            if (tk!=null)
                        ps.setFetchSize(tk.getFetchSize());



            // The environment's default int is used as the "no id" value and is bound as SQL NULL.
            // An equality test against NULL is never true in SQL, so that case selects no rows.
            if(categoryTypeID.getRelationId() == env.getDefaultInt()){
                 ps.setNull(1, java.sql.Types.INTEGER);
                }else{
                 ps.setInt(1, categoryTypeID.getRelationId());
                }

            if (debugMode) {
                        env.trace("Method getList: " + getListStatement + "    bind => [" + categoryTypeID.getRelationId() + "]");
                    }
            rSet = ps.executeQuery();
            RTRmCategoryRulesDBViewData result[] = readResultSet(rSet);

            if (debugMode) {
                        env.trace("Method getList: " + result.length + " row(s) selected");
                    }

            // The customization receives the same array that is returned, after the rows have been
            // read and before the resources are closed.
            if (context!=null) {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit!=null)
                    epToolkit.callCustomization("dbPostSelectRTRmCategoryRulesDBViewDataList", new Object[] {result});}

            return (result);


        } finally {

                     // Resources close in reverse order of opening: result set, then statement,
                     // then the connection, and the connection only if this method opened it.
                     if (rSet != null) {
                                rSet.close();
                            }
                    if (ps != null) {
                            ps.close();
                        }

            if (implicitConnectionHandling && (con != null) ) {
                    con.close();
                    }

        }
    }


    public long getListCount(IToolkitContext context, Connection con, ResourceTypeCategoryInfoExt categoryTypeID) throws SQLException, ACMException {

        // The text matches the list query exactly, so the count always applies the same filters
        // and the same run date as getList.
        String getListStatement = new StringBuffer().append("SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_CATEGORY_VALUES, RM_RULE_TYPE WHERE RM_CATEGORY_RULES.RCR_CAT_VAL_ID = RM_CATEGORY_VALUES.RCV_ID AND RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID = ? AND RM_CATEGORY_RULES.RCR_RULE_EFF_DATE <= TO_DATE('").append(env.getRunDate()).append("','").append(env.getDateFormat()).append("') AND ((RM_CATEGORY_RULES.RCR_RULE_EXP_DATE IS NULL) OR (RM_CATEGORY_RULES.RCR_RULE_EXP_DATE >= TO_DATE('").append(env.getRunDate()).append("','").append(env.getDateFormat()).append("')))  AND ((RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) OR (RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE('").append(env.getRunDate()).append("','").append(env.getDateFormat()).append("'))) AND RM_RULE_TYPE.RRLT_ID = RM_CATEGORY_RULES.RCR_RULE_TP_ID ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC ").toString();
        PreparedStatement ps = null;
        ResultSet countResult = null;
        long size;
        boolean implicitConnectionHandling = false;
        try {

            if(con == null){
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // The ORDER BY stays inside the subquery. The outer query is "SELECT COUNT(1) FROM
            // (SELECT 1 FROM RM_CATEGORY_RULES,RM_RULE_TYPE,RM_CATEGORY_VALUES WHERE ...)".
            ps = con.prepareStatement( "SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")" );


            if(categoryTypeID.getRelationId() == env.getDefaultInt()){
                 ps.setNull(1, java.sql.Types.INTEGER);
                }else{
                 ps.setInt(1, categoryTypeID.getRelationId());
                }

            if (debugMode) {
                        env.trace("Method getListCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")" + "    bind => [" + categoryTypeID.getRelationId() + "]");
                    }

            countResult = ps.executeQuery();
            // COUNT over a subquery yields exactly one row, so the first row holds the total,
            // which is 0 when nothing matches.
            countResult.next();
            size = countResult.getLong(1);
            return size;


        } finally {

                    if (countResult != null) {
                            countResult.close();
                        }
                    if (ps != null) {
                            ps.close();
                        }

            if (implicitConnectionHandling && (con != null) ) {
                con.close();
                }

        }
    }


    /**
     * Reads until readSingleResultSet returns null at the end of the rows. An empty result gives
     * an array of length zero, never null.
     */
    private  RTRmCategoryRulesDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
        Vector v = new Vector();
        RTRmCategoryRulesDBViewData row = null;
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        RTRmCategoryRulesDBViewData list[] = new RTRmCategoryRulesDBViewData[v.size()];
        v.toArray(list);
        return list;
    }

    /**
     * Advances the cursor by one row and returns null once the rows run out. Columns are read by
     * position 1 to 6, in the order of the SELECT list: category value id, value, implementation
     * class, priority, rule id, rule value.
     */
    protected  RTRmCategoryRulesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
       if (!rSet.next())
           return null;

       String stringValue = null;
       RTRmCategoryRulesDBViewData row = new RTRmCategoryRulesDBViewData();

       // A NULL numeric column reads as 0, so wasNull must be checked right after each getter to
       // swap in the environment's default instead.
       row.getRuleValueInfoExt().setCategoryValId(rSet.getInt(1));
       if (rSet.wasNull()) {
                         row.getRuleValueInfoExt().setCategoryValId(env.getDefaultInt());
                         }

       stringValue = rSet.getString(2);          
       if (rSet.wasNull()) {
                         row.getRuleValueInfoExt().setCategoryValue(env.getDefaultString());
                         }
                         else{
                         row.getRuleValueInfoExt().setCategoryValue(stringValue);}

       stringValue = rSet.getString(3);          
       if (rSet.wasNull()) {
                         row.getRuleValueInfoExt().setImplClass(env.getDefaultString());
                         }
                         else{
                         row.getRuleValueInfoExt().setImplClass(stringValue);}

       // The priority is read as a short, so the column must fit the short range.
       row.getRuleValueInfoExt().setPriority(rSet.getShort(4));
       if (rSet.wasNull()) {
                         row.getRuleValueInfoExt().setPriority(env.getDefaultShort());
                         }

       row.getRuleValueInfoExt().setRuleId(rSet.getInt(5));
       if (rSet.wasNull()) {
                         row.getRuleValueInfoExt().setRuleId(env.getDefaultInt());
                         }

       stringValue = rSet.getString(6);          
       if (rSet.wasNull()) {
                         row.getRuleValueInfoExt().setRuleValue(env.getDefaultString());
                         }
                         else{
                         row.getRuleValueInfoExt().setRuleValue(stringValue);}


       return row;
    }

    private void populateRmCategoryRulesPrepareStatement(PreparedStatement ps, RTRmCategoryRulesDBViewData data ) throws SQLException {


                        }

    private void populateRmRuleTypePrepareStatement(PreparedStatement ps, RTRmCategoryRulesDBViewData data ) throws SQLException {


                        }

    private void populateRmCategoryValuesPrepareStatement(PreparedStatement ps, RTRmCategoryRulesDBViewData data ) throws SQLException {


                        }

    /**
     * When the SELECT prefix is found at index 0, as it is for the list query, the result is
     * SELECT_NO_FIELDS followed by the original text from " WHERE" onward. If the prefix is not
     * found, the text comes back unchanged.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    private String replaceCountPure(String sqlStatement, String oracleHint) {
        // strip a hint block already placed right after "SELECT "
        if (sqlStatement.indexOf(oracleHint) != -1) {
            sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
        }
        // After a hint is stripped, the text must again contain the plain SELECT prefix, or it is
        // returned without a hint and without the column swap.
        int selectInd = sqlStatement.indexOf(SELECT);
        String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);

        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    /**
     * Opens a connection through the connection toolkit created for the context's user key. The
     * caller becomes its owner and must close it.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException{
            IConnectionToolkit conToolkit = (IConnectionToolkit)ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            return conToolkit.getConnection();
        }


    /**
     * Loads a class by its name; a missing class is reported as NoClassDefFoundError.
     * @param name
     * @return instance of Class with provided name
     */
    static Class loadClass(String name) {
    // The inner catch turns the checked ClassNotFoundException into NoClassDefFoundError with the
    // original as its cause. The outer catch passes every Throwable on unchanged through rethrow,
    // so callers need no throws clause.
    try {
        try {
        return    Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The generic cast is erased at run time, so the given Throwable itself is thrown, without
     * wrapping, even when it is a checked exception. The return type exists only so callers can
     * write "throw rethrow(e)".
     */
    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
        throw (T) t;
    }

}
