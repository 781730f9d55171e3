/*
 * Runs read-only queries over a join of RM_RESOURCE_POOL_ATR and RM_POOL_ATTR_VALUES and maps each
 * result row into an RTRmResourcePoolAttrDBViewData. Each public query method first looks up a
 * string key in the ViewFactory cache, and only on a miss calls its private internal method, which
 * builds the SQL from getPureSelectStatement, binds parameters, reads rows through
 * readSingleResultSet, passes the result to an exit-point customization and then stores it in the
 * cache. Each Count method builds the same WHERE clause, swaps the field list for a constant via
 * replaceCountPure, and wraps the statement in SELECT COUNT(1). When no connection is passed in,
 * one is opened through getConnection and closed before the method returns.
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
import mellano.rm3g.db.views.data.RTRmResourcePoolAttrDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class RTRmResourcePoolAttrDBView {

  private static final String serviceCode = "---";
  /**
   * Static and shared by every instance: it supplies the default sentinel values (int, String,
   * byte) that stand for null in both directions, and the trace sink. It is taken from ViewFactory
   * at class load and can be replaced later through init.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();
  /**
   * Read once at class load, so changing the factory's debug flag afterwards has no effect on this
   * class.
   */
  private static final boolean debugMode =
      ViewFactory.getInstance().getDebugMode();

  private static final int minToLive = 0;

  public static final int ARRAY_PROCESSING_ACCUMULATED = 0xffffffff;
  /**
   * Static cache from method name to the reflected Method, filled lazily by
   * getArrayProcessingMethod.
   */
  private static HashMap arrayProcessingMethods = new HashMap();

  private static final String SELECT =
      "SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC, RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME, RM_RESOURCE_POOL_ATR.RRPA_RESOURCE_IND, RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE, RM_POOL_ATTR_VALUES.RPAV_POOL_ID FROM RM_RESOURCE_POOL_ATR, RM_POOL_ATTR_VALUES";
  private static final String SELECT_NO_FIELDS =
      "SELECT 1 FROM RM_POOL_ATTR_VALUES,RM_RESOURCE_POOL_ATR";

  /**
   * Resolves a public method of this class by name through reflection and keeps it in
   * arrayProcessingMethods, so each name is looked up only once. A non-dynamic method must take
   * (IToolkitContext, Connection, List, String), and a dynamic one adds a trailing HashMap.
   */
  private static Method getArrayProcessingMethod(
      String processingMethodName, boolean isDynamic) {
    // The cache key is the name alone, so once a name is stored, later calls return that Method
    // whatever isDynamic they pass.
    if (arrayProcessingMethods.get(processingMethodName) == null) {
      Class c = RTRmResourcePoolAttrDBView.class;
      Class[] parameterTypes;
      String parameterTypesString;
      if (!isDynamic) {
        parameterTypes = new Class[] {
            IToolkitContext.class,
            Connection.class,
            List.class,
            String.class };
        parameterTypesString =
            "IToolkitContext.class, Connection.class, List.class, String.class";
      } else {
        parameterTypes = new Class[] {
            IToolkitContext.class,
            Connection.class,
            List.class,
            String.class,
            HashMap.class };
        parameterTypesString =
            "IToolkitContext,Connection,List,String,HashMap";
      }
      try {
        // Class.getMethod finds only public methods. A missing or inaccessible method becomes an
        // ArchRuntimeException that carries the name and the expected signature text.
        arrayProcessingMethods.put(
            processingMethodName,
            c.getMethod(processingMethodName, parameterTypes));
      } catch (SecurityException e) {
        throw new ArchRuntimeException(
            ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
            new Object[] { processingMethodName, parameterTypesString },
            e);
      } catch (NoSuchMethodException e) {
        throw new ArchRuntimeException(
            ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
            new Object[] { processingMethodName, parameterTypesString },
            e);
      }
    }
    return (Method) arrayProcessingMethods.get(processingMethodName);
  }

  /**
   * Initialize internal static env.
   *
   * @param otherEnv the app enviroment.
   */
  public static void init(AppEnviroment otherEnv) {
    // Because env is static, this swaps the environment for every instance and for all later
    // calls, including the defaults used for binding and reading.
    env = otherEnv;
  }

  /**
   * Returns pure select statements as String.
   *
   * @return sql string.
   */
  public static String getPureSelectStatement() {
    // replaceCountPure finds this exact text inside a built statement, so any edit here also
    // changes what the Count methods can find and replace.
    return
        /* 0001*/ "SELECT RM_RESOURCE_POOL_ATR.RRPA_ATTR_DESC, " +
        /* 0002*/ "RM_RESOURCE_POOL_ATR.RRPA_ATTR_NAME, " +
        /* 0003*/ "RM_RESOURCE_POOL_ATR.RRPA_RESOURCE_IND, " +
        /* 0004*/ "RM_POOL_ATTR_VALUES.RPAV_ATTR_VALUE, " +
        /* 0005*/ "RM_POOL_ATTR_VALUES.RPAV_POOL_ID " +
        /* 0006*/ "FROM RM_RESOURCE_POOL_ATR, " +
        /* 0007*/ "RM_POOL_ATTR_VALUES";
  }

  /**
   * Execute this view.
   *
   * @param context    - the toolkit context
   * @param con        - the database connection
   * @return array of data objects returned by this view
   * @exception SQLException     - represents SQL exception
   * @exception ACMException
   */
  public RTRmResourcePoolAttrDBViewData[] getList(
      IToolkitContext context,
      Connection con) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(
          context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RTRmResourcePoolAttrDBViewData[] ret = null;
    // The key takes no parameters, so every caller shares a single cache entry for the full list.
    String key = "RTRmResourcePoolAttrDBView.getList";
    key += "(id=0)";
    // On a miss the query runs and the array is stored under the key. After that, calls are
    // answered from the cache and the database is not queried again.
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
      ret = _getListInternal(context, con);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    } else {
      // A hit returns the object held in the cache, so callers get the same array the first query
      // produced.
      ret = (RTRmResourcePoolAttrDBViewData[]) cachedObject.getObject();
    }
    return ret;
  }

  private RTRmResourcePoolAttrDBViewData[] _getListInternal(
      IToolkitContext context,
      Connection con) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(
          context.getUserKey()).createToolkit(context);
    }

    // Rows join on rrpa_id = rpav_pool_attr_id and are ordered by pool id.
    String getListStatement =
        getPureSelectStatement() +
            " where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id" +
            " ORDER BY " +
            "rm_pool_attr_values.rpav_pool_id " +
            "  ";


    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;

    try {
      // A null connection means this method owns the connection: it opens one here (this needs a
      // non-null context) and closes it in the finally block.
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      ps = con.prepareStatement(getListStatement);

      if (tk != null) {
        // The fetch size comes from the DVM toolkit only when a context was given; otherwise the
        // driver default applies.
        ps.setFetchSize(tk.getFetchSize());
      }

      if (debugMode) {
        env.trace("Method getList: " + getListStatement + "");
      }
      rSet = ps.executeQuery();

      // fill the array of returned values
      RTRmResourcePoolAttrDBViewData[] result = readResultSet(rSet);

      if (debugMode) {
        env.trace("Method getList: " + (result.length) + " row(s) selected");
      }
      // call exitPoint
      if (context != null) {
        // The exit point receives the fully read array before it is returned and cached, under the
        // list hook name.
        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
            context.getUserKey()).createToolkit(context);
        if (epToolkit != null) {
          epToolkit.callCustomization(
              "dbPostSelectRTRmResourcePoolAttrDBViewDataList",
              new Object[] { result });
        }
      } // end of if() block
      return result;
    } finally {
      if (rSet != null) {
        rSet.close();
      }
      if (ps != null) {
        ps.close();
      }
      // A connection supplied by the caller is left open for the caller to manage.
      if (implicitConnectionHandling && con != null) {
        con.close();
      }
    }
  }

  /**
   * Counts the rows that getList would return, using the same join, by wrapping the statement in
   * SELECT COUNT(1). It does not use the cache.
   */
  public long getListCount(
      IToolkitContext context,
      Connection con) throws SQLException, ACMException {
    String getListStatement =
        getPureSelectStatement() +
            " where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id" +
            " ORDER BY " +
            "rm_pool_attr_values.rpav_pool_id " +
            "  ";

    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try {
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      // replaceCountPure turns "SELECT <fields> FROM RM_RESOURCE_POOL_ATR, RM_POOL_ATTR_VALUES
      // where ..." into "SELECT 1 FROM RM_POOL_ATTR_VALUES,RM_RESOURCE_POOL_ATR where ...", and
      // that is wrapped as SELECT COUNT(1) FROM ( ... ).
      ps =
          con.prepareStatement(
              "SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) +
                  ")");

      if (debugMode) {
        env.trace(
            "Method getListCount: SELECT COUNT(1) FROM (" +
                replaceCountPure(getListStatement) + ")");
      }

      countResult = ps.executeQuery();

      // A COUNT query yields exactly one row, so a single next() places the cursor on it before
      // the value is read.
      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null) {
        countResult.close();
      }
      if (ps != null) {
        ps.close();
      }
      if (implicitConnectionHandling && con != null) {
        con.close();
      }
    }
  }

  /**
   * Execute this view.
   * <br><i>generalIdInfo:</i> rrpa_id
   *
   * @param context    - the toolkit context
   * @param con        - the database connection
   * @param generalIdInfo    - holds the params to be set in the Prepared
   *                   Statement
   * @return array of data objects returned by this view
   * @exception SQLException     - represents SQL exception
   * @exception ACMException
   */
  public RTRmResourcePoolAttrDBViewData[] getListByResourceId(
      IToolkitContext context,
      Connection con,
      GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(
          context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RTRmResourcePoolAttrDBViewData[] ret = null;
    String key = "RTRmResourcePoolAttrDBView.getListByResourceId";
    key += "(id=1)";
    // The id is appended to the key, so each resource id gets its own entry. For example, id 42
    // gives "RTRmResourcePoolAttrDBView.getListByResourceId(id=1),42". generalIdInfo must not be
    // null.
    key +=
        "," +
            generalIdInfo.getGeneralId();
    // Same cache-or-query pattern as getList, with the key scoped to one resource id.
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
      ret =
          _getListByResourceIdInternal(context, con, generalIdInfo);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    } else {
      ret = (RTRmResourcePoolAttrDBViewData[]) cachedObject.getObject();
    }
    return ret;
  }

  private RTRmResourcePoolAttrDBViewData[] _getListByResourceIdInternal(
      IToolkitContext context,
      Connection con,
      GeneralIdInfoExt generalIdInfo) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(
          context.getUserKey()).createToolkit(context);
    }

    // The same join, filtered to one attribute definition through the single placeholder
    // rrpa_id=?. No ORDER BY is added here.
    String getListByResourceIdStatement =
        getPureSelectStatement() +
            " where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id" +
            " and  " +
            "rm_resource_pool_atr.rrpa_id=? " +
            " ";


    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;

    try {
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      ps = con.prepareStatement(getListByResourceIdStatement);

      if (tk != null) {
        ps.setFetchSize(tk.getFetchSize());
      }

      // The environment's default int stands for "no value" and is bound as SQL NULL. Under
      // standard SQL, rrpa_id = NULL matches no row, so the result is then empty.
      if (generalIdInfo.getGeneralId() ==
          env.getDefaultInt()) {
        ps.setNull(1, java.sql.Types.INTEGER);
      } else {
        ps.setInt(1, generalIdInfo.getGeneralId());
      }
      if (debugMode) {
        env.trace(
            "Method getListByResourceId: " + getListByResourceIdStatement + "" +
                "    bind => [" +
                generalIdInfo.getGeneralId() +
                "]");
      }
      rSet = ps.executeQuery();

      // fill the array of returned values
      RTRmResourcePoolAttrDBViewData[] result = readResultSet(rSet);

      if (debugMode) {
        env.trace(
            "Method getListByResourceId: " + (result.length) +
                " row(s) selected");
      }
      // call exitPoint
      if (context != null) {
        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
            context.getUserKey()).createToolkit(context);
        if (epToolkit != null) {
          epToolkit.callCustomization(
              "dbPostSelectRTRmResourcePoolAttrDBViewDataList",
              new Object[] { result });
        }
      } // end of if() block
      return result;
    } finally {
      if (rSet != null) {
        rSet.close();
      }
      if (ps != null) {
        ps.close();
      }
      if (implicitConnectionHandling && con != null) {
        con.close();
      }
    }
  }

  /**
   * Counts the rows for one resource id. The placeholder is bound exactly as in the list query, so
   * counts and lists agree.
   */
  public long getListByResourceIdCount(
      IToolkitContext context,
      Connection con,
      GeneralIdInfoExt generalIdInfo)
      throws SQLException, ACMException {
    String getListByResourceIdStatement =
        getPureSelectStatement() +
            " where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id" +
            " and  " +
            "rm_resource_pool_atr.rrpa_id=? " +
            " ";

    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try {
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      ps =
          con.prepareStatement(
              "SELECT COUNT(1) FROM (" +
                  replaceCountPure(getListByResourceIdStatement) +
                  ")");
      // The same default-int-to-NULL binding as the list query. Binding happens after the
      // statement is rewritten, so parameter index 1 still points to rrpa_id.
      if (generalIdInfo.getGeneralId() ==
          env.getDefaultInt()) {
        ps.setNull(1, java.sql.Types.INTEGER);
      } else {
        ps.setInt(1, generalIdInfo.getGeneralId());
      }
      if (debugMode) {
        env.trace(
            "Method getListByResourceIdCount: SELECT COUNT(1) FROM (" +
                replaceCountPure(getListByResourceIdStatement) +
                ")" +
                "    bind => [" +
                generalIdInfo.getGeneralId() +
                "]");
      }

      countResult = ps.executeQuery();

      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null) {
        countResult.close();
      }
      if (ps != null) {
        ps.close();
      }
      if (implicitConnectionHandling && con != null) {
        con.close();
      }
    }
  }

  /**
   * Execute this view.
   * <br><i>generalIdInfo:</i> rpav_pool_id.<br>
   * <i>generalInfo:</i> rrpa_attr_name
   *
   * @param context    - the toolkit context
   * @param con        - the database connection
   * @param generalIdInfo    - holds the params to be set in the Prepared
   *                   Statement
   * @param generalInfo    - holds the params to be set in the Prepared
   *                   Statement
   * @return data object returned by this view
   * @exception SQLException     - represents SQL exception
   * @exception ACMException
   */
  public RTRmResourcePoolAttrDBViewData getByPoolIdAndAttrName(
      IToolkitContext context,
      Connection con,
      GeneralIdInfoExt generalIdInfo,
      GeneralInfoExt generalInfo) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(
          context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RTRmResourcePoolAttrDBViewData ret = null;
    // The key has two parts, pool id and attribute name. For example, pool 7 with name "COLOR"
    // gives "...getByPoolIdAndAttrName(id=2),7,COLOR".
    String key = "RTRmResourcePoolAttrDBView.getByPoolIdAndAttrName";
    key += "(id=2)";
    key +=
        "," + generalIdInfo.getGeneralId();
    // String concatenation writes a null extended value as the text "null", so a null name shares
    // its key with a name that is literally "null".
    key +=
        "," + generalInfo.getExtendedValue();
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
      ret =
          _getByPoolIdAndAttrNameInternal(context, con, generalIdInfo, generalInfo);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    } else {
      ret = (RTRmResourcePoolAttrDBViewData) cachedObject.getObject();
    }
    return ret;
  }

  private RTRmResourcePoolAttrDBViewData _getByPoolIdAndAttrNameInternal(
      IToolkitContext context,
      Connection con,
      GeneralIdInfoExt generalIdInfo,
      GeneralInfoExt generalInfo) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(
          context.getUserKey()).createToolkit(context);
    }

    // Two placeholders: index 1 is the pool id and index 2 is the attribute name.
    String getByPoolIdAndAttrNameStatement =
        getPureSelectStatement() +
            " where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id" +
            " and  " +
            "rm_pool_attr_values.rpav_pool_id=? " +
            " and rm_resource_pool_atr.rrpa_attr_name=?";


    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;

    try {
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      ps = con.prepareStatement(getByPoolIdAndAttrNameStatement);


      if (generalIdInfo.getGeneralId() ==
          env.getDefaultInt()) {
        ps.setNull(1, java.sql.Types.INTEGER);
      } else {
        ps.setInt(1, generalIdInfo.getGeneralId());
      }

      // A null name and a name equal to the environment's default string are both bound as SQL
      // NULL. Any other value is bound as given.
      if (generalInfo.getExtendedValue() != null && !generalInfo.getExtendedValue().equals(
          env.getDefaultString())) {
        ps.setString(2, generalInfo.getExtendedValue());
      } else {
        ps.setNull(2, java.sql.Types.VARCHAR);
      }
      if (debugMode) {
        env.trace(
            "Method getByPoolIdAndAttrName: " + getByPoolIdAndAttrNameStatement + "" +
                "    bind => [" +
                generalIdInfo.getGeneralId() +
                ", " +
                generalInfo.getExtendedValue() +
                "]");
      }
      rSet = ps.executeQuery();

      // Only the first row is read; any further matching rows are ignored. The result is null when
      // nothing matches.
      RTRmResourcePoolAttrDBViewData result = readSingleResultSet(rSet);

      if (debugMode) {
        env.trace(
            "Method getByPoolIdAndAttrName: " + ((result != null) ? 1 : 0) +
                " row(s) selected");
      }

      // call exitPoint
      if (context != null) {
        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
            context.getUserKey()).createToolkit(context);
        if (epToolkit != null) {
          // Uses the single-row hook name, and the result passed to it may be null.
          epToolkit.callCustomization(
              "dbPostSelectRTRmResourcePoolAttrDBViewData",
              new Object[] { result });
        }
      } // end of if() block
      return result;
    } finally {
      if (rSet != null) {
        rSet.close();
      }
      if (ps != null) {
        ps.close();
      }
      if (implicitConnectionHandling && con != null) {
        con.close();
      }
    }
  }

  /**
   * Counts the rows matching pool id and attribute name. Because getByPoolIdAndAttrName keeps only
   * one row, this count can be greater than one when the data has duplicates.
   */
  public long getByPoolIdAndAttrNameCount(
      IToolkitContext context,
      Connection con,
      GeneralIdInfoExt generalIdInfo,
      GeneralInfoExt generalInfo)
      throws SQLException, ACMException {
    String getByPoolIdAndAttrNameStatement =
        getPureSelectStatement() +
            " where rm_resource_pool_atr.rrpa_id =rm_pool_attr_values.rpav_pool_attr_id" +
            " and  " +
            "rm_pool_attr_values.rpav_pool_id=? " +
            " and rm_resource_pool_atr.rrpa_attr_name=?";

    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try {
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

      ps =
          con.prepareStatement(
              "SELECT COUNT(1) FROM (" +
                  replaceCountPure(getByPoolIdAndAttrNameStatement) +
                  ")");


      // The pool id binding follows the same default-int-to-NULL rule as the single-row query.
      if (generalIdInfo.getGeneralId() ==
          env.getDefaultInt()) {
        ps.setNull(1, java.sql.Types.INTEGER);
      } else {
        ps.setInt(1, generalIdInfo.getGeneralId());
      }

      // The name binding follows the same rule as the single-row query: null or the default string
      // becomes VARCHAR NULL.
      if (generalInfo.getExtendedValue() != null && !generalInfo.getExtendedValue().equals(
          env.getDefaultString())) {
        ps.setString(2, generalInfo.getExtendedValue());
      } else {
        ps.setNull(2, java.sql.Types.VARCHAR);
      }
      if (debugMode) {
        env.trace(
            "Method getByPoolIdAndAttrNameCount: SELECT COUNT(1) FROM (" +
                replaceCountPure(getByPoolIdAndAttrNameStatement) +
                ")" +
                "    bind => [" +
                generalIdInfo.getGeneralId() +
                ", " +
                generalInfo.getExtendedValue() +
                "]");
      }

      countResult = ps.executeQuery();

      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null) {
        countResult.close();
      }
      if (ps != null) {
        ps.close();
      }
      if (implicitConnectionHandling && con != null) {
        con.close();
      }
    }
  }

  /**
   * Reads rows until readSingleResultSet returns null and returns them in cursor order. An empty
   * result set gives a zero-length array, never null.
   */
  private RTRmResourcePoolAttrDBViewData[] readResultSet(ResultSet rSet)
      throws SQLException {
    Vector v = new Vector();
    RTRmResourcePoolAttrDBViewData row = null;
    // read all rows
    while ((row = readSingleResultSet(rSet)) != null) {
      v.addElement(row);
    }
    // fill the returned array
    RTRmResourcePoolAttrDBViewData[] list =
        new RTRmResourcePoolAttrDBViewData[v.size()];
    // The array is sized from the collected count first, so toArray fills it in place and no
    // second array is made.
    v.toArray(list);
    return list;
  }

  /**
   * Moves the cursor one row forward and maps that row. It returns null once the cursor is past
   * the last row, and readResultSet uses that as its stop signal.
   */
  protected RTRmResourcePoolAttrDBViewData readSingleResultSet(ResultSet rSet)
      throws SQLException {
    // Calling next() here means every call consumes a row, so callers must not advance the cursor
    // themselves.
    if (!rSet.next()) {
      // if the cursor is after the last row
      return null;
    }
    String str = null;

    RTRmResourcePoolAttrDBViewData row = new RTRmResourcePoolAttrDBViewData();

    // direct attribute: attrDesc <= varchar2 [01]
    str = rSet.getString(1);
    // wasNull refers to the getString just before it, so each column is read and then checked
    // right away. A SQL NULL is stored as the environment's default string.
    if (rSet.wasNull()) {
      row.getAttributesDataExt().setAttrDesc(
          env.getDefaultString());
    } else {
      row.getAttributesDataExt().setAttrDesc(str);
    }

    // direct attribute: attrName <= varchar2 [02]
    str = rSet.getString(2);
    if (rSet.wasNull()) {
      row.getAttributesDataExt().setAttrName(
          env.getDefaultString());
    } else {
      row.getAttributesDataExt().setAttrName(str);
    }

    // direct attribute: attrRscInd <= char [03]
    str = rSet.getString(3);
    if (rSet.wasNull()) {
      row.getAttributesDataExt().setAttrRscInd(
          env.getDefaultByte());
    } else {
      // Only the first character of the CHAR column is kept, cast to byte, which keeps its low 8
      // bits. For example, 'Y' (89) is stored as 89.
      row.getAttributesDataExt().setAttrRscInd(
          (byte) str.charAt(
              0));
    }

    // direct attribute: attrValue <= varchar2 [04]
    str = rSet.getString(4);
    if (rSet.wasNull()) {
      row.getAttributesDataExt().setAttrValue(
          env.getDefaultString());
    } else {
      row.getAttributesDataExt().setAttrValue(str);
    }

    // fillLookupTables: typeId <= Integer
    row.getAttributesDataExt().setTypeId(rSet.getInt(5));
    // getInt returns 0 for SQL NULL, so the value set just above is overwritten with the default
    // int. This keeps a NULL pool id distinct from a real 0. The fifth column, RPAV_POOL_ID, is
    // stored through setTypeId.
    if (rSet.wasNull()) {
      row.getAttributesDataExt().setTypeId(
          env.getDefaultInt());
    }
    return row;
  }

  private void populateRmPoolAttrValuesPrepareStatement(
      PreparedStatement ps,
      RTRmResourcePoolAttrDBViewData data) throws SQLException {}

  private void populateRmResourcePoolAtrPrepareStatement(
      PreparedStatement ps,
      RTRmResourcePoolAttrDBViewData data) throws SQLException {}

  /**
   * Replaces the first occurrence of the pure field list with "SELECT 1 FROM ..." and keeps any
   * text before and after it, so the WHERE clause and its placeholders stay in place.
   */
  private String replaceCountPure(String sqlStatement) {
    int selectInd = sqlStatement.indexOf(getPureSelectStatement());
    // When the pure select text is not found, the statement is returned unchanged, and counting
    // then wraps the full field list instead.
    if (selectInd != -1) {
      return sqlStatement.substring(0, selectInd) + "SELECT 1 FROM RM_POOL_ATTR_VALUES,RM_RESOURCE_POOL_ATR" +
          sqlStatement.substring(selectInd + getPureSelectStatement().length());
    }
    return sqlStatement;
  }

  /**
   * A hint-aware version of the count rewrite: it drops an existing hint from the statement, then
   * puts the hint into the replacement select.
   */
  private String replaceCountPure(String sqlStatement, String oracleHint) {
    if (sqlStatement.indexOf(oracleHint) != -1) {
      // When the hint text is present, this keeps the first seven characters and cuts up to the
      // fixed offset 16 plus the hint's length. It assumes the hint sits straight after those
      // first seven characters.
      sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length()
      );
    }
    int selectInd = sqlStatement.indexOf(getPureSelectStatement());
    String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) +
        " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(
        7);

    // The field-list replacement then works as in the one-argument version, and the statement is
    // returned unchanged when the pure select is absent.
    if (selectInd != -1) {
      return sqlStatement.substring(0, selectInd) + selectNoFields +
          sqlStatement.substring(selectInd + getPureSelectStatement().length());
    }

    return sqlStatement;
  }

  /**
   * Single point to access the connection.
   */
  private final Connection getConnection(IToolkitContext context,
      Connection con)
      throws ACMException {
    // context is dereferenced right away, so a caller that passes a null connection must pass a
    // non-null context.
    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
        context.
        getUserKey()).
        createToolkit(
        context);
    return conToolkit.getConnection();
  }
}
