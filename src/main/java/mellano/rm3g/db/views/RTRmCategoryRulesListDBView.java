/*
 * Reads category rule rows by joining RM_CATEGORY_RULES to RM_RULE_TYPE on the rule type id,
 * sorted by ascending rule priority, and keeps the result in the shared ViewFactory cache.
 * getRmCategoryList checks the cache first and, on a miss, calls _getRmCategoryListInternal, which
 * opens a connection if none was passed, runs the query, maps each row through readSingleResultSet
 * and passes the array to a customization exit point. getRmCategoryListCount wraps the same
 * statement in a COUNT(1) after replaceCountPure swaps the column list for SELECT 1. Static state
 * is the environment used for tracing and null defaults, the debug flag, lazily loaded Class
 * references and a name-to-Method map for reflective lookups.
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
import mellano.rm3g.db.views.data.RTRmCategoryRulesListDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmCategoryRulesListDBView {

   private static final String serviceCode = "---";
   /**
    * Taken from ViewFactory when the class loads; init can replace it later, and it supplies both
    * trace output and the default values substituted for SQL NULLs.
    */
   private static AppEnviroment env = ViewFactory.getInstance().getEnv();
   /**
    * Read once at class load, so changing the ViewFactory debug setting afterwards does not affect
    * this class.
    */
   private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
   /**
    * Used both inside the cache key and as the lifetime given to CachedObject.
    */
   private static final int minToLive = 0;
   public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
   /**
    * Filled lazily by getArrayProcessingMethod, with one entry per method name.
    */
   private static HashMap arrayProcessingMethods = new HashMap();
   private static final String SELECT = "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE";
   /**
    * Used by the hint variant of replaceCountPure as the replacement select in count statements.
    */
   private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_CATEGORY_RULES,RM_RULE_TYPE";

   /**
    * Resolves a public method of this class by name, with the parameters (IToolkitContext,
    * Connection, List, String) plus HashMap when isDynamic is true. The map is keyed by name
    * alone, so a later call with the other isDynamic value gets back the Method found first.
    */
   private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
      if(arrayProcessingMethods.get(processingMethodName) == null) {
         Class[] par;
         String sig;
         // Each Class reference is loaded on first use through loadClass and then reused from its
         // static field.
         Class klass = viewClass == null?(viewClass = loadClass("mellano.rm3g.db.views.RTRmCategoryRulesListDBView")):viewClass;
         if(!isDynamic) {
            par = new Class[]{toolkitContextClass == null?(toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass, connectionClass == null?(connectionClass = loadClass("java.sql.Connection")):connectionClass, listClass == null?(listClass = loadClass("java.util.List")):listClass, stringClass == null?(stringClass = loadClass("java.lang.String")):stringClass};
            // The signature text only appears in the error raised when the lookup fails.
            sig = "IToolkitContext.class, Connection.class, List.class, String.class";
         } else {
            par = new Class[]{toolkitContextClass == null?(toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass, connectionClass == null?(connectionClass = loadClass("java.sql.Connection")):connectionClass, listClass == null?(listClass = loadClass("java.util.List")):listClass, stringClass == null?(stringClass = loadClass("java.lang.String")):stringClass, hashMapClass == null?(hashMapClass = loadClass("java.util.HashMap")):hashMapClass};
            sig = "IToolkitContext,Connection,List,String,HashMap";
         }

         try {
            arrayProcessingMethods.put(processingMethodName, klass.getMethod(processingMethodName, par));
         } catch (SecurityException e) {
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, sig}, e);
         } catch (NoSuchMethodException e) {
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, sig}, e);
         }
      }

      return (Method)arrayProcessingMethods.get(processingMethodName);
   }

   /**
    * Replaces the environment for every later call, since env is static.
    */
   public static void init(AppEnviroment otherEnv) {
      env = otherEnv;
   }

   /**
    * Returns the same text as SELECT, without the join condition or the ORDER BY that the query
    * methods append.
    */
   public static String getPureSelectStatement() {
      return "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE";
   }

   public RTRmCategoryRulesListDBViewData[] getRmCategoryList(IToolkitContext context, Connection con) throws SQLException, ACMException {

      IDVMToolkit tk = null;
      if(context != null) {
         tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
      }

      Cacheable cachedObject = null;
      RTRmCategoryRulesListDBViewData[] ret = null;

      // Cache key built from the query name and the time to live
      String key = "RTRmCategoryRulesListDBView.getRmCategoryList";
      // The key is "RTRmCategoryRulesListDBView.getRmCategoryList(id=0)", independent of context
      // and connection, so every caller shares one cache entry.
      key = key + "(id=" + minToLive + ")";
      // On a miss the database is queried and the fresh array is stored; on a hit the stored
      // object is cast back to the array type and returned without touching the database.
      if((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
         // No cached data yet, returned from db
         ret = _getRmCategoryListInternal(context, con);
         // Cache the result and continue
         cachedObject = new CachedObject(ret, key, minToLive);
         ViewFactory.getInstance().cache.putCache(cachedObject);
      } else {
         // Found the data in cache
         ret = (RTRmCategoryRulesListDBViewData[])cachedObject.getObject();
         
      }
      return ret;
   }

   /**
    *
    * Invoke the query and populate the result in a list structure.
    *
    * @param context
    * @param con
    * @return list
    */
   private RTRmCategoryRulesListDBViewData[] _getRmCategoryListInternal(IToolkitContext context, Connection con) throws SQLException, ACMException {

      // The toolkit is used here only to set the fetch size; with a null context the driver's
      // default fetch size applies.
      IDVMToolkit tk = null;
      if(context != null) {
         tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
      }

      // The join keeps only rules whose type id matches a rule type row, and the ORDER BY makes
      // the returned array follow priority order.
      String getRmCategoryListStatement = "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE WHERE  RM_RULE_TYPE.RRLT_ID = RM_CATEGORY_RULES.RCR_RULE_TP_ID ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC";
      PreparedStatement ps = null;
      ResultSet rSet = null;

      // Records whether this method opened the connection, so only a connection it opened is
      // closed in the finally block and a caller's connection stays open.
      boolean implicitConnectionHandling = false;

      try {
         if(con == null) {
            implicitConnectionHandling = true;
            // A null connection needs a non-null context, because getConnection reads the
            // context's user key.
            con = getConnection(context, con);
         }
         
         ps = con.prepareStatement(getRmCategoryListStatement);
         if(tk != null) {
            ps.setFetchSize(tk.getFetchSize());
         }

         if(debugMode) {
            env.trace("Method getRmCategoryList: " + getRmCategoryListStatement + "");
         }

         rSet = ps.executeQuery();
         // make results
         RTRmCategoryRulesListDBViewData[] result = readResultSet(rSet);

         if(debugMode) {
            env.trace("Method getRmCategoryList: " + result.length + " row(s) selected");
         }

         // The exit point receives the finished array after tracing and before it is returned and
         // cached.
         if(context != null) {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if(epToolkit != null) {
               epToolkit.callCustomization("dbPostSelectRTRmCategoryRulesListDBViewDataList", new Object[]{result});
            }
         }

         return result;

      } finally {

         // Resources are closed in reverse order of opening: result set, statement, then the
         // connection if it was opened here.
         if(rSet != null) {
            rSet.close();
         }
         if(ps != null) {
            ps.close();
         }

         if(implicitConnectionHandling && (con != null)) {
            con.close();
         }

      }
   }

   /**
    * Counts the same rows as getRmCategoryList, but always queries the database and never uses the
    * cache or the fetch size.
    */
   public long getRmCategoryListCount(IToolkitContext context, Connection con) throws SQLException, ACMException {
      String getRmCategoryListStatement = "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE WHERE  RM_RULE_TYPE.RRLT_ID = RM_CATEGORY_RULES.RCR_RULE_TP_ID ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC";
      PreparedStatement ps = null;
      ResultSet countResult = null;

      boolean implicitConnectionHandling = false;
      try {
         if(con == null) {
            implicitConnectionHandling = true;
            con = getConnection(context, con);
         }

         // For example the outer statement becomes "SELECT COUNT(1) FROM (SELECT 1 FROM
         // RM_CATEGORY_RULES,RM_RULE_TYPE WHERE  RM_RULE_TYPE.RRLT_ID =
         // RM_CATEGORY_RULES.RCR_RULE_TP_ID ORDER BY RM_CATEGORY_RULES.RCR_RULE_PRIORITY ASC)".
         ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getRmCategoryListStatement) + ")");
         if(debugMode) {
            env.trace("Method getRmCategoryListCount: SELECT COUNT(1) FROM (" + replaceCountPure(getRmCategoryListStatement) + ")");
         }

         countResult = ps.executeQuery();
         // A COUNT query without GROUP BY returns exactly one row, so the result of next is not
         // checked before reading column 1.
         countResult.next();
         return countResult.getLong(1);
      } finally {
         if(countResult != null) {
            countResult.close();
         }
         if(ps != null) {
            ps.close();
         }
         if(implicitConnectionHandling && (con != null)) {
            con.close();
         }
      }
   }

   /**
    *
    * Read the result set and create an array of RTRmCategoryRulesListDBViewData objects.
    *
    * @param rSet
    * @return array of RTRmCategoryRulesListDBViewData objects
    */
   private RTRmCategoryRulesListDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
      // loop over the result set and make RTRmCategoryRulesListDBViewData obejcts
      // till there is no more to read

      Vector v = new Vector();
      // The loop stops when readSingleResultSet returns null at the end of the rows; an empty
      // result gives a zero-length array.
      RTRmCategoryRulesListDBViewData row = null;

      while((row = readSingleResultSet(rSet)) != null) {
         v.addElement(row);
      }

      // create an array of RTRmCategoryRulesListDBViewData objects from
      // the vector we got
      RTRmCategoryRulesListDBViewData[] list = new RTRmCategoryRulesListDBViewData[v.size()];
      v.toArray(list);
      return list;
   }

   /**
    *
    * Read one row in the result set and create a RTRmCategoryRulesListDBViewData object.
    *
    * @param rSet
    * @return single RTRmCategoryRulesListDBViewData object
    */
   protected RTRmCategoryRulesListDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
      // Advances the cursor itself, so callers must not call next on the same result set between
      // calls.
      if(!rSet.next()) return null;
      String stringValue = null;

      RTRmCategoryRulesListDBViewData row = new RTRmCategoryRulesListDBViewData();
		// Columns are read in SELECT order: category value id, implementation class, priority,
		// rule id, rule value.
		row.getRuleValueInfoExt().setCategoryValId(rSet.getInt(1));
      // getInt returns 0 for SQL NULL, so wasNull must be checked right after the read to tell a
      // real 0 from a NULL and store the environment's default instead.
      if(rSet.wasNull()) { row.getRuleValueInfoExt().setCategoryValId(env.getDefaultInt()); }
            
		stringValue = rSet.getString(2);
		// A NULL string column is replaced by the environment's default string rather than stored
		// as null.
		if (rSet.wasNull()) {{row.getRuleValueInfoExt().setImplClass(env.getDefaultString());}} else { {row.getRuleValueInfoExt().setImplClass(stringValue);} }
      
		row.getRuleValueInfoExt().setPriority(rSet.getShort(3));
      // Same NULL check as for the ids, using the environment's default short for the priority.
      if(rSet.wasNull()) { row.getRuleValueInfoExt().setPriority(env.getDefaultShort()); }
            
		row.getRuleValueInfoExt().setRuleId(rSet.getInt(4));
      if(rSet.wasNull()) { row.getRuleValueInfoExt().setRuleId(env.getDefaultInt()); }
            
		stringValue = rSet.getString(5);
		if (rSet.wasNull()) {{row.getRuleValueInfoExt().setRuleValue(env.getDefaultString());}} else { {row.getRuleValueInfoExt().setRuleValue(stringValue);} }
      

      return row;
   }

   private void populateRmCategoryRulesPrepareStatement(PreparedStatement ps, RTRmCategoryRulesListDBViewData data) throws SQLException {}

   private void populateRmRuleTypePrepareStatement(PreparedStatement ps, RTRmCategoryRulesListDBViewData data) throws SQLException {}

   /**
    * Replaces the first occurrence of the full column list with "SELECT 1 FROM
    * RM_CATEGORY_RULES,RM_RULE_TYPE", keeping the text before and after it; a statement without
    * that column list is returned unchanged.
    */
   private String replaceCountPure(String sqlStatement) {
      int selectInd = sqlStatement.indexOf("SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE");
      if(selectInd != -1) {
         return sqlStatement.substring(0, selectInd) + "SELECT 1 FROM RM_CATEGORY_RULES,RM_RULE_TYPE" + sqlStatement.substring(selectInd + "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE".length());
      }
      return sqlStatement;
   }

   /**
    * Variant that adds an optimizer hint comment to the count select.
    */
   private String replaceCountPure(String sqlStatement, String oracleHint){
      if(sqlStatement.indexOf(oracleHint) != -1){
         // When the hint text occurs anywhere in the statement, the characters from index 7 up to
         // index 16 plus the hint length are cut out.
         sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(7 + 9 + oracleHint.length());
      }
      int selectInd = sqlStatement.indexOf("SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE");
      String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ "+ SELECT_NO_FIELDS.substring(7) ;
      if(selectInd != -1) {
         return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + "SELECT RM_CATEGORY_RULES.RCR_CAT_VAL_ID, RM_RULE_TYPE.RRLT_IMPL_CLASS, RM_CATEGORY_RULES.RCR_RULE_PRIORITY, RM_CATEGORY_RULES.RCR_ID, RM_CATEGORY_RULES.RCR_RULE_VALUE FROM RM_CATEGORY_RULES, RM_RULE_TYPE".length());
      }
      return sqlStatement;
   }

    /**
     * Builds a connection toolkit for the context's user key and returns its connection; the
     * caller then owns that connection and must close it.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
       IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
       return conToolkit.getConnection();
    }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
    * original exception as its cause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }

   /**
    * Class references filled lazily by getArrayProcessingMethod through loadClass and left null
    * until first needed.
    */
   static Class viewClass = null;
   static Class toolkitContextClass = null;
   static Class connectionClass = null;
   static Class listClass = null;
   static Class stringClass = null;
   static Class hashMapClass = null;

}
