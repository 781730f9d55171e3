/*
 * Reads life-cycle activity rows (activity id, its dictionary text, two one-character indicators
 * and a pool treatment) for a resource type or a package type over JDBC, and counts them. Each
 * public list method first looks in the cache held by the ViewFactory singleton, and on a miss
 * calls its private internal twin. That twin prepares the SQL, binds the id or NULL, and maps rows
 * through readResultSet and readSingleResultSet. It then hands the array to an exit-point
 * customization before it is returned and cached. The caller may pass a connection, which is left
 * open; if none is passed, one is taken from the connection toolkit and closed in finally. The
 * env, debugMode and reflected-method map are static and shared by every instance.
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
import mellano.rm3g.db.views.data.RTRmActLifeCycleDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RTRmActLifeCycleDBView
{

  private static final String serviceCode = "---";

  /**
   * Shared by every instance and used for NULL-sentinel values and tracing; init replaces it for
   * the whole class, not for one object.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();

  /**
   * Read once when the class loads; when true, each query method traces its SQL text, its bind
   * value and, for list queries, the number of rows read.
   */
  private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

  /**
   * Passed unchanged as the time-to-live argument of every CachedObject this class creates.
   */
  private static final int minToLive = 0;

  public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

  /**
   * Maps a method name to its reflected Method; getArrayProcessingMethod fills it lazily and
   * nothing here removes entries.
   */
  private static HashMap arrayProcessingMethods = new HashMap();

  /**
   * Text that replaceCountPure searches for; only an exact, case-sensitive occurrence of this
   * non-DISTINCT select is swapped out.
   */
  private static final String SELECT = "SELECT (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT FROM RM_LIFE_CYCLE_ACT";

  private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_LIFE_CYCLE_ACT";

  /**
   * Looks up a public method of this class by name, expecting either four parameters or, when
   * isDynamic is true, a fifth HashMap parameter. The cache key is the name only, so once a name
   * is stored, later calls return that Method whatever isDynamic is.
   */
  private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
  {
    if (arrayProcessingMethods.get(processingMethodName) == null)
    {
      // Each Class is resolved by name on first use and kept in its static field, so loadClass
      // runs at most once per field unless it throws.
      Class clazz = classRTRmActLifeCycleDBView != null ? classRTRmActLifeCycleDBView : (classRTRmActLifeCycleDBView = loadClass("mellano.rm3g.db.views.RTRmActLifeCycleDBView"));
      Class[] parameterTypes;      String parameterTypesString;

      if (!isDynamic)
      {
        parameterTypes = new Class[] {
          classIToolkitContext != null ? classIToolkitContext : (classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext")),
          classConnection != null ? classConnection : (classConnection = loadClass("java.sql.Connection")),
          classList != null ? classList : (classList = loadClass("java.util.List")),
          classString != null ? classString : (classString = loadClass("java.lang.String"))
        };
        // Used only in the error message, so a failed lookup reports which signature was tried.
        parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
      } else
      {
        parameterTypes = new Class[] {
          classIToolkitContext != null ? classIToolkitContext : (classIToolkitContext = loadClass("mellano.jf.common.toolkit.IToolkitContext")),
          classConnection != null ? classConnection : (classConnection = loadClass("java.sql.Connection")),
          classList != null ? classList : (classList = loadClass("java.util.List")),
          classString != null ? classString : (classString = loadClass("java.lang.String")),
          classHashMap != null ? classHashMap : (classHashMap = loadClass("java.util.HashMap"))
        };
        parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
      }
      try
      {
        arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
      }
      catch (SecurityException e)
      {
        // Both lookup failures become the same unchecked ArchRuntimeException, carrying the method
        // name and the signature text.
        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
      }
      catch (NoSuchMethodException e)
      {
        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
      }
    }

    return (Method)arrayProcessingMethods.get(processingMethodName);
  }

  /**
   * These fields are filled by loadClass on demand; null means the class has not yet been loaded.
   */
  static Class classRTRmActLifeCycleDBView;

  static Class classIToolkitContext;

  static Class classConnection;

  static Class classList;

  static Class classString;

  static Class classHashMap;

  public RTRmActLifeCycleDBView()
  {
  }

  public static void init(AppEnviroment otherEnv)
  {
    env = otherEnv;
  }

  /**
   * Returns the plain select, with no DISTINCT and no WHERE clause; the text is identical to the
   * SELECT constant.
   */
  public static String getPureSelectStatement()
  {
    return "SELECT (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT FROM RM_LIFE_CYCLE_ACT";
  }

  /**
   * Cached front for _getResourceActivityInternal; a hit skips the database, the connection and
   * the exit-point hook entirely. The toolkit obtained here is not used further in this method.
   */
  public RTRmActLifeCycleDBViewData[] getResourceActivity(IToolkitContext context, Connection con, int resourceTypeId)
       throws SQLException, ACMException
  {

    IDVMToolkit tk = null;
    if (context != null)
    {
      tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }

    Cacheable cachedObject = null;

    RTRmActLifeCycleDBViewData[] ret = null;

    // Example: resourceTypeId 42 gives the key
    // "RTRmActLifeCycleDBView.getResourceActivity(id=0),42", so every resource type id gets its
    // own cache entry.
    String key = "RTRmActLifeCycleDBView.getResourceActivity";
    key += "(id=0)";
    key += ",";
    key += resourceTypeId;
    // On a miss the rows are read and stored under the key; the stored array is the one the
    // exit-point hook has already received.
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      ret = _getResourceActivityInternal(context,con, resourceTypeId);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
    {
      ret = (RTRmActLifeCycleDBViewData[])cachedObject.getObject();
    }
    return ret;
  }

  /**
   * Runs the resource-type query and returns every matching activity row, possibly an empty array.
   * The toolkit is only used to set the fetch size.
   */
  private RTRmActLifeCycleDBViewData[] _getResourceActivityInternal(IToolkitContext context, Connection con, int resourceTypeId)
       throws SQLException, ACMException
  {
    IDVMToolkit tk = null;
    if (context != null)
    {
      tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }

    String SELECT = "SELECT DISTINCT (SELECT RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT FROM RM_LIFE_CYCLE_ACT";

    // The comparison uses a scalar subquery, so a resource type that maps to more than one
    // life-cycle row makes the database reject the query.
    String getResourceActivityStatement = SELECT + " WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE " +
   "   FROM RM_RESOURCE_LIFE_CYC " +
   "  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?)";
    ;
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    
    try
    {
      // With no connection supplied, one is fetched through the context, so context must then be
      // non-null. The flag makes sure only this self-fetched connection is closed.
      if (con == null) 
      { 
          implicitConnectionHandling = true; 
          con = getConnection(context, con); 
      }
      ps = con.prepareStatement(getResourceActivityStatement);
      if (tk != null)
      {
        ps.setFetchSize(tk.getFetchSize());
      }
      // The environment's default int is treated as "no value" and bound as SQL NULL instead of as
      // a number.
      if (resourceTypeId == env.getDefaultInt())
        ps.setNull(1, java.sql.Types.INTEGER);
      else
        ps.setInt(1, resourceTypeId);
      if (debugMode)
      {
        env.trace("Method getResourceActivity: " + getResourceActivityStatement + "    bind => [" + resourceTypeId + "]");
      }
      rSet = ps.executeQuery();

      RTRmActLifeCycleDBViewData[] result = readResultSet(rSet);
      if (debugMode)
      {
        env.trace("Method getResourceActivity: " + result.length + " row(s) selected");
      }

      if (context != null)
      {
        // The customization hook receives the result array before it is returned. It runs only
        // when a context exists and the factory yields a toolkit.
        IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        if (epToolkit != null)
          epToolkit.callCustomization("dbPostSelectRTRmActLifeCycleDBViewDataList", new Object[] {result});
      }
      return result;
    } finally {
      // Closing runs in reverse order of opening, and each close is guarded because an exception
      // may occur before the object is created.
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
        if(implicitConnectionHandling && con != null) con.close();
    }
  }

  /**
   * Counts the rows that getResourceActivity's query would return, without caching and without the
   * exit-point hook.
   */
  public long getResourceActivityCount(IToolkitContext context, Connection con, int resourceTypeId)
       throws SQLException, ACMException
  {
    String SELECT = "SELECT DISTINCT (SELECT RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT FROM RM_LIFE_CYCLE_ACT";

    String getResourceActivityStatement = SELECT + " WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE " +
   "   FROM RM_RESOURCE_LIFE_CYC " +
   "  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = ?)";
    ;
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    
    try
    {
      if (con == null) 
      { 
          implicitConnectionHandling = true; 
          con = getConnection(context, con); 
      }
      // The DISTINCT statement built here does not contain the SELECT constant, so
      // replaceCountPure returns it unchanged. The count is therefore taken over the distinct rows
      // of the full select.
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityStatement) + ")");
      if (resourceTypeId == env.getDefaultInt())
        ps.setNull(1, java.sql.Types.INTEGER);
      else
        ps.setInt(1, resourceTypeId);
      if (debugMode)
      {
        env.trace("Method getResourceActivityCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getResourceActivityStatement) + ")" + "    bind => [" + resourceTypeId + "]");
      }
      countResult = ps.executeQuery();

      // A COUNT query yields exactly one row, so the result of next is not checked.
      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
        if(implicitConnectionHandling && con != null) con.close();
    }
  }

  /**
   * Package counterpart of getResourceActivity. The "(id=1)" marker and method name keep its cache
   * keys apart from the resource keys, even for equal ids.
   */
  public RTRmActLifeCycleDBViewData[] getPackageActivity(IToolkitContext context, Connection con, int packageTypeId)
       throws SQLException, ACMException
  {

    IDVMToolkit tk = null;
    if (context != null)
    {
      tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }

    Cacheable cachedObject = null;

    RTRmActLifeCycleDBViewData[] ret = null;

    String key = "RTRmActLifeCycleDBView.getPackageActivity";
    key += "(id=1)";
    key += ",";
    key += packageTypeId;
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      ret = _getPackageActivityInternal(context,con, packageTypeId);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
    {
      ret = (RTRmActLifeCycleDBViewData[])cachedObject.getObject();
    }
    return ret;
  }

  /**
   * Same steps as _getResourceActivityInternal; only the WHERE clause differs, resolving the life
   * cycle through the package type table.
   */
  private RTRmActLifeCycleDBViewData[] _getPackageActivityInternal(IToolkitContext context, Connection con, int packageTypeId)
       throws SQLException, ACMException
  {
    IDVMToolkit tk = null;
    if (context != null)
    {
      tk = (IDVMToolkit)DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }

    String SELECT = "SELECT DISTINCT (SELECT RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT FROM RM_LIFE_CYCLE_ACT";

    // Also a scalar subquery: at most one life-cycle row per package type may exist for the query
    // to run.
    String getPackageActivityStatement = SELECT + " WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID FROM RM_PACKAGE_LIFE_CYC WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= ?) ";
    ;
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    
    try
    {
      if (con == null) 
      { 
          implicitConnectionHandling = true; 
          con = getConnection(context, con); 
      }
      ps = con.prepareStatement(getPackageActivityStatement);
      if (tk != null)
      {
        ps.setFetchSize(tk.getFetchSize());
      }
      if (packageTypeId == env.getDefaultInt())
        ps.setNull(1, java.sql.Types.INTEGER);
      else
        ps.setInt(1, packageTypeId);
      if (debugMode)
      {
        env.trace("Method getPackageActivity: " + getPackageActivityStatement + "    bind => [" + packageTypeId + "]");
      }
      rSet = ps.executeQuery();

      RTRmActLifeCycleDBViewData[] result = readResultSet(rSet);
      if (debugMode)
      {
        env.trace("Method getPackageActivity: " + result.length + " row(s) selected");
      }

      if (context != null)
      {
        IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        if (epToolkit != null)
          epToolkit.callCustomization("dbPostSelectRTRmActLifeCycleDBViewDataList", new Object[] {result});
      }
      return result;
    } finally {
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
        if(implicitConnectionHandling && con != null) con.close();
    }
  }

  /**
   * Package counterpart of getResourceActivityCount; like it, the DISTINCT statement passes
   * through replaceCountPure unchanged.
   */
  public long getPackageActivityCount(IToolkitContext context, Connection con, int packageTypeId)
       throws SQLException, ACMException
  {
    String SELECT = "SELECT DISTINCT (SELECT RM_DICTIONARY.RD_VALUE FROM RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT FROM RM_LIFE_CYCLE_ACT";

    String getPackageActivityStatement = SELECT + " WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID FROM RM_PACKAGE_LIFE_CYC WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= ?) ";
    ;
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    
    try
    {
      if (con == null) 
      { 
          implicitConnectionHandling = true; 
          con = getConnection(context, con); 
      }
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityStatement) + ")");
      if (packageTypeId == env.getDefaultInt())
        ps.setNull(1, java.sql.Types.INTEGER);
      else
        ps.setInt(1, packageTypeId);
      if (debugMode)
      {
        env.trace("Method getPackageActivityCount: " + "SELECT COUNT(1) FROM (" + replaceCountPure(getPackageActivityStatement) + ")" + "    bind => [" + packageTypeId + "]");
      }
      countResult = ps.executeQuery();

      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
        if(implicitConnectionHandling && con != null) con.close();
    }
  }

  /**
   * Collects rows until readSingleResultSet reports the end, then copies them into an exactly
   * sized array; no rows gives a zero-length array.
   */
  private RTRmActLifeCycleDBViewData[] readResultSet(ResultSet rSet)
     throws SQLException
  {
    Vector v = new Vector();
    RTRmActLifeCycleDBViewData row = null;
    while ((row = readSingleResultSet(rSet)) != null)
    {
      v.addElement(row);
    }
    RTRmActLifeCycleDBViewData[] list = new RTRmActLifeCycleDBViewData[v.size()];
    v.toArray(list);
    return list;
  }

  /**
   * Advances the cursor by one row and maps it, or returns null when no row is left. Being
   * protected, it can be overridden to change how a row is mapped.
   */
  protected RTRmActLifeCycleDBViewData readSingleResultSet(ResultSet rSet)
    throws SQLException
  {
    if (!rSet.next())
      return null;
    String value = null;

    RTRmActLifeCycleDBViewData row = new RTRmActLifeCycleDBViewData();

    // getInt returns 0 for SQL NULL, so wasNull is needed to tell a real 0 from NULL and to
    // substitute the default int.
    row.getLifeCycleInfoExt().setActivityId(rSet.getInt(2));
    if (rSet.wasNull())
    {
      row.getLifeCycleInfoExt().setActivityId(env.getDefaultInt());
    }
    // Column 1 is the dictionary subquery value; a non-null value is trimmed of leading and
    // trailing whitespace.
    value = rSet.getString(1);
    if (rSet.wasNull())
    {
      row.getLifeCycleInfoExt().setActivityName(env.getDefaultString());
    }
    else
    {
      row.getLifeCycleInfoExt().setActivityName(value.trim());
    }
    value = rSet.getString(3);
    if (rSet.wasNull())
    {
      row.getLifeCycleInfoExt().setDisplayInd(env.getDefaultByte());
    }
    else
    {
      // Only the first character is kept, cast to byte; for example "Y" is stored as 89. A
      // non-null value must have at least one character, since charAt(0) is read.
      row.getLifeCycleInfoExt().setDisplayInd((byte)value.charAt(0));
    }
    value = rSet.getString(4);
    if (rSet.wasNull())
    {
      row.getLifeCycleInfoExt().setAssignCategoryInd(env.getDefaultByte());
    }
    else
    {
      row.getLifeCycleInfoExt().setAssignCategoryInd((byte)value.charAt(0));
    }
    value = rSet.getString(5);
    if (rSet.wasNull())
    {
      row.getLifeCycleInfoExt().setPoolTreatment(env.getDefaultString());
    }
    else
    {
      row.getLifeCycleInfoExt().setPoolTreatment(value.trim());
    }

    return row;
  }

  private void populateRmLifeCycleActPrepareStatement(PreparedStatement ps, RTRmActLifeCycleDBViewData data) throws SQLException
  {
  
    return;
  }

  /**
   * Replaces the first occurrence of the full select with "SELECT 1 FROM RM_LIFE_CYCLE_ACT" and
   * keeps any text before and after it. For example, SELECT + " WHERE X = ?" becomes "SELECT 1
   * FROM RM_LIFE_CYCLE_ACT WHERE X = ?".
   */
  private String replaceCountPure(String sqlStatement)
  {
    int selectInd = sqlStatement.indexOf(SELECT);
    if (selectInd != -1)
    {
      return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
    }
    return sqlStatement;
  }

  private String replaceCountPure(String sqlStatement, String oracleHint)
  {

    if (sqlStatement.indexOf(oracleHint) != -1)
    {
      sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(7 + 9 + oracleHint.length());
    }

    int selectInd = sqlStatement.indexOf(SELECT);
    String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
    if (selectInd != -1)
    {
      return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
    }
    return sqlStatement;
  }

      /**
       * Always fetches a fresh connection through the connection toolkit for the context's user
       * key; the con argument is not read.
       */
      private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException   {  IConnectionToolkit conToolkit = (IConnectionToolkit)ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);  return conToolkit.getConnection();}

      /**
       * ClassNotFoundException is turned into an unchecked NoClassDefFoundError, with the original
       * exception kept as its cause.
       */
      static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) {  throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e); } }

}
