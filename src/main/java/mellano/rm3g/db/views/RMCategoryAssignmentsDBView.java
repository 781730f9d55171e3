/*
 * Reads RCAS_INDEX values from RM1_CATEGORY_ASSIGNMENTS for a set of category values and a
 * resource type, keeping only the indexes whose grouped row count matches either a given length or
 * a count taken from RM_RESOURCE_TP_CAT. The public getCategoryValuesIndex overloads build a cache
 * key from their arguments and return the cached array if there is one. Otherwise they call a
 * private builder that assembles the SQL text, binds parameters in the same order the placeholders
 * were appended, reads rows through readResultSet and hands the result to a post-select exit
 * point. The getCategoryValuesIndexCount overloads build the same SQL and wrap it in SELECT
 * COUNT(1) to return how many indexes match. GetCategoryValuesIndexMask picks the right-hand side
 * of the HAVING clause; the overloads without a mask set only its not-index flag. The query
 * methods share the static env, whose default int and string mark absent values, and the static
 * debugMode switch for tracing.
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
import mellano.rm3g.db.views.data.RMCategoryAssignmentsDBViewData;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategoryValueInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Instances hold no fields of their own and all shared state is static, so every instance gives
 * the same results for the same arguments.
 */
public class RMCategoryAssignmentsDBView {
  private static final String   serviceCode            = "---";
  /**
   * Supplies the sentinel default values and the trace sink; because it is static, init replaces
   * it for every instance at once.
   */
  private static AppEnviroment  env                    = ViewFactory.getInstance().getEnv();
  /**
   * Read once when the class is initialised, so later changes in ViewFactory have no effect on
   * tracing here.
   */
  private static final boolean  debugMode              = ViewFactory.getInstance().getDebugMode();
  /**
   * Passed as the lifetime argument of every CachedObject this class stores.
   */
  private static final int      minToLive              = 0;
  public static final int       ARRAY_PROCESSING_ACCUMULATED = -1;
  /**
   * Methods found by getArrayProcessingMethod, keyed by method name only.
   */
  private static HashMap        arrayProcessingMethods = new HashMap();
  /**
   * Every statement starts with this constant, so replaceCountPure can find it with indexOf and
   * replace it whole with SELECT_NO_FIELDS.
   */
  private static final String   SELECT                 = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS";
  /**
   * Same FROM clause with a constant select list, used inside the COUNT(1) wrappers where only the
   * number of rows matters.
   */
  private static final String   SELECT_NO_FIELDS       = "SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS";
  /**
   * Class objects filled on first use through loadClass and reused by the reflective lookup below.
   */
  static Class class$mellano$rm3g$db$views$RMCategoryAssignmentsDBView;
  static Class class$mellano$jf$common$toolkit$IToolkitContext;
  static Class class$java$sql$Connection;
  static Class class$java$util$List;
  static Class class$java$lang$String;
  static Class class$java$util$HashMap;

  /**
   * Looks up a public method of this class by reflection and caches it on first use. The static
   * signature takes IToolkitContext, Connection, List and String, and the dynamic one adds a
   * HashMap as a fifth parameter.
   */
  private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
    
    // Only the name is checked, so a later call with the same name returns the cached Method even
    // if isDynamic differs from the first call.
    if (arrayProcessingMethods.get(processingMethodName) == null) {
      Class c = class$mellano$rm3g$db$views$RMCategoryAssignmentsDBView == null ? (class$mellano$rm3g$db$views$RMCategoryAssignmentsDBView = RMCategoryAssignmentsDBView.loadClass("mellano.rm3g.db.views.RMCategoryAssignmentsDBView")) : class$mellano$rm3g$db$views$RMCategoryAssignmentsDBView;
      Class[] parameterTypes;
      String parameterTypesString;

        if (!isDynamic) {
            parameterTypes = new Class[]{(class$mellano$jf$common$toolkit$IToolkitContext == null ? (class$mellano$jf$common$toolkit$IToolkitContext = RMCategoryAssignmentsDBView.loadClass("mellano.jf.common.toolkit.IToolkitContext")) : class$mellano$jf$common$toolkit$IToolkitContext),(class$java$sql$Connection == null ? (class$java$sql$Connection = RMCategoryAssignmentsDBView.loadClass("java.sql.Connection")) : class$java$sql$Connection),(class$java$util$List == null ? (class$java$util$List = RMCategoryAssignmentsDBView.loadClass("java.util.List")) : class$java$util$List),(class$java$lang$String == null ? (class$java$lang$String = RMCategoryAssignmentsDBView.loadClass("java.lang.String")) : class$java$lang$String)};
            // Readable form of the signature, used only in the error message.
            parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
        } else {
            parameterTypes = new Class[]{(class$mellano$jf$common$toolkit$IToolkitContext == null ? (class$mellano$jf$common$toolkit$IToolkitContext = RMCategoryAssignmentsDBView.loadClass("mellano.jf.common.toolkit.IToolkitContext")) : class$mellano$jf$common$toolkit$IToolkitContext),(class$java$sql$Connection == null ? (class$java$sql$Connection = RMCategoryAssignmentsDBView.loadClass("java.sql.Connection")) : class$java$sql$Connection),(class$java$util$List == null ? (class$java$util$List = RMCategoryAssignmentsDBView.loadClass("java.util.List")) : class$java$util$List),(class$java$lang$String == null ? (class$java$lang$String = RMCategoryAssignmentsDBView.loadClass("java.lang.String")) : class$java$lang$String),(class$java$util$HashMap == null ? (class$java$util$HashMap = RMCategoryAssignmentsDBView.loadClass("java.util.HashMap")) : class$java$util$HashMap)};
            parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
        }

      try {
        // getMethod sees public methods only, inherited ones included; a missing or non-public
        // method raises NoSuchMethodException.
        arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
      }
      catch (SecurityException e) {
        // Both failure kinds become the same unchecked exception, carrying the method name and the
        // signature text.
        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
      }
      catch (NoSuchMethodException e) {
        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
      }
    }
    return (Method) arrayProcessingMethods.get(processingMethodName);
  }

  /**
   * Replaces the environment for all instances; call it before querying so that sentinel checks
   * and tracing use the new one.
   */
  public static void init(AppEnviroment otherEnv) {
    env = otherEnv;
  }

  /**
   * Returns only the select and from part, without the WHERE, GROUP BY or HAVING text that the
   * query methods append.
   */
  public static String getPureSelectStatement() {
    return SELECT;
  }

  /**
   * Cached entry point that compares group size against length. categoryValues, entityData and
   * catIndex must be non-null here, because the key reads their members before any null check.
   */
  public RMCategoryAssignmentsDBViewData[] getCategoryValuesIndex(IToolkitContext context, Connection con, CategoryValueInfoExt[] categoryValues, RMEntityIdInfoExt entityData, CategoryIndexInfoExt catIndex, int length) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null)
      tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    Cacheable cachedObject = null;
    RMCategoryAssignmentsDBViewData[] ret = null;
    // With values A and B, type 7, index 3 and length 2, the finished key is
    // RMCategoryAssignmentsDBView.getCategoryValuesIndex(id=0),A,B,A,B,7,7,3,2.
    String key = "RMCategoryAssignmentsDBView.getCategoryValuesIndex";
    key += "(id=" + 0 + ")";
    for (int i = 0; i < categoryValues.length; i++) {
      // loop for making a unique key for the array
      key += "," + categoryValues[i].getCategoryValue();
    }
    for (int i = 0; i < categoryValues.length; i++) {
      // loop for making a unique key for the array
      key += "," + categoryValues[i].getCategoryValue();
    }
    key += "," + entityData.getTypeId();
    key += "," + entityData.getTypeId();
    key += "," + catIndex.getCategoryIndex();
    key += "," + length;
    // On a miss the query runs and its array, even an empty one, is stored under the key. A hit
    // skips both the database and the exit point.
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
      ret = _getCategoryValuesIndexInternal(context, con, categoryValues, entityData, catIndex, length);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    } else {
      ret = (RMCategoryAssignmentsDBViewData[]) cachedObject.getObject();
    }
    return ret;
  }

  /**
   * Builds and runs the row query in two phases. First it writes the text and records each
   * placeholder group under keys 1 to 6 in dynamicParams. Then binding walks the same groups in
   * the same order, so each psIndex lands on its own placeholder.
   */
  private RMCategoryAssignmentsDBViewData[] _getCategoryValuesIndexInternal(IToolkitContext context, Connection con, CategoryValueInfoExt[] categoryValues, RMEntityIdInfoExt entityData, CategoryIndexInfoExt catIndex, int length) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null)
      tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    String getCategoryValuesIndexStatement = SELECT + " ";
    // Keys 1 to 6 mark which placeholder groups were written; binding fills only the groups whose
    // key is present.
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";
    // Comma-separated copy of the bound values, kept only for the debug trace.
    StringBuffer dynamicBindValues = new StringBuffer();
    GetCategoryValuesIndexMask mask = null;
    // This overload sets only the not-index flag, so the length placeholder (group 4) is appended
    // and the sub-select with groups 5 and 6 is not.
    mask = new GetCategoryValuesIndexMask();
    mask.setFilterByNotIndexFlag(true);
    // Writes one placeholder per category value; for two values the text is WHERE
    // RCAS_CATEGORY_VALUE IN ( ?  , ?  ). Key 1 is set only when the array has at least one
    // element.
    nonPureStatement += "WHERE RCAS_CATEGORY_VALUE IN ( ";
    if (categoryValues != null)
      for (int index = 0; index < categoryValues.length; index++) {
        nonPureStatement += "? ";
        dynamicParams.put("1", Boolean.TRUE);
        if (index < categoryValues.length - 1)
          nonPureStatement += " , ";
      }
    nonPureStatement += " )  AND RCAS_RESOURCE_TP_ID = ? ";
    dynamicParams.put("2", Boolean.TRUE);
    // A category index equal to the environment default means no index filter, so neither the
    // clause nor its placeholder is added.
    if (catIndex.getCategoryIndex() != env.getDefaultInt()) {
      nonPureStatement += "and RCAS_INDEX = ?";
      dynamicParams.put("3", Boolean.TRUE);
    }
    // Groups the matching rows per index. An index qualifies when its row count equals the
    // right-hand side appended next; with length 2, only indexes that have exactly two matching
    // rows come back.
    nonPureStatement += " group by RCAS_INDEX  having COUNT(1) = ";
    if (mask.getFilterByNotIndexFlag()) {
      nonPureStatement += " ?";
      dynamicParams.put("4", Boolean.TRUE);
    }
    nonPureStatement += " ";
    if (mask.getFilterByIndexFlag()) {
      nonPureStatement += "(  SELECT COUNT(1)    FROM RM_RESOURCE_TP_CAT R1  WHERE R1.RRTC_ID in    (   SELECT  R2.RCV_CATEGORY_TP_ID    FROM RM_CATEGORY_VALUES R2    WHERE (R2.RCV_VALUE in (";
      if (categoryValues != null)
        for (int index = 0; index < categoryValues.length; index++) {
          nonPureStatement += "?";
          dynamicParams.put("5", Boolean.TRUE);
          if (index < categoryValues.length - 1)
            nonPureStatement += " , ";
        }
      nonPureStatement += " ))  )           AND R1.RRTC_RSC_TP_ID = ? ) ";
      dynamicParams.put("6", Boolean.TRUE);
    }
    getCategoryValuesIndexStatement += nonPureStatement;
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try {
      // With no caller connection, one is opened through the context's connection toolkit, so
      // context must be non-null in that case. The flag makes finally close only a connection
      // opened here.
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      ps = con.prepareStatement(getCategoryValuesIndexStatement);
      // The fetch size comes from the data toolkit and is set only when a context was given.
      if (tk != null)
        ps.setFetchSize(tk.getFetchSize());
      // JDBC placeholder positions start at 1; psIndex moves forward once per bound value.
      int psIndex = 1;
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("1") != null) {
            // A null or default-string value is bound as SQL NULL. NULL never matches inside IN,
            // so such a value adds no rows.
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("2") != null) {
        // A type id equal to the default int is bound as NULL, which makes the equality false for
        // every row, so the query then returns nothing.
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null) {
        if (catIndex.getCategoryIndex() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, catIndex.getCategoryIndex());
          dynamicBindValues.append(catIndex.getCategoryIndex() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("4") != null) {
        // A default length is bound as NULL; COUNT(1) = NULL is never true, so no index qualifies.
        if (length == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, length);
          dynamicBindValues.append(length + ",");
        }
        psIndex++;
      }
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("5") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("6") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      // Turns the trailing comma into a space, so A,B,7,2, becomes A,B,7,2 inside the trace
      // brackets.
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
        if (debugMode)
          env.trace("Method getCategoryValuesIndex: " + SELECT + " " + nonPureStatement + "    bind => [" + dynamicBindValues.toString() + "]");
      } else if (debugMode)
        env.trace("Method getCategoryValuesIndex: " + SELECT + " " + nonPureStatement + "");
      rSet = ps.executeQuery();
      // Always an array, zero-length when no index qualifies.
      RMCategoryAssignmentsDBViewData[] result = readResultSet(rSet);
      if (debugMode)
        env.trace("Method getCategoryValuesIndex: " + result.length + " row(s) selected");
      // The exit point runs on every uncached read and receives the whole result array, after
      // tracing and before the caller stores it in the cache.
      if (context != null) {
        IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        if (epToolkit != null) {
          epToolkit.callCustomization("dbPostSelectRMCategoryAssignmentsDBViewDataList", new Object[] { result });
        }
      }
      return result;
    } finally {
      // Closes the result set, then the statement, then the connection; a connection passed in by
      // the caller stays open.
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if (implicitConnectionHandling && (con != null))
        con.close();
    }
  }

  /**
   * Returns how many indexes pass the same filter as the row query, with only the not-index flag
   * set. It rebuilds the SQL and bind sequence the same way. It uses no cache, sets no fetch size
   * and calls no exit point.
   */
  public long getCategoryValuesIndexCount(IToolkitContext context, Connection con, CategoryValueInfoExt[] categoryValues, RMEntityIdInfoExt entityData, CategoryIndexInfoExt catIndex, int length) throws SQLException, ACMException {
    String getCategoryValuesIndexStatement = SELECT + " ";
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    GetCategoryValuesIndexMask mask = null;
    mask = new GetCategoryValuesIndexMask();
    mask.setFilterByNotIndexFlag(true);
    // Clause building matches the row query step for step; a change made there must be repeated
    // here, or the counts and the rows will disagree.
    nonPureStatement += "WHERE RCAS_CATEGORY_VALUE IN ( ";
    if (categoryValues != null)
      for (int index = 0; index < categoryValues.length; index++) {
        nonPureStatement += "? ";
        dynamicParams.put("1", Boolean.TRUE);
        if (index < categoryValues.length - 1)
          nonPureStatement += " , ";
      }
    nonPureStatement += " )  AND RCAS_RESOURCE_TP_ID = ? ";
    dynamicParams.put("2", Boolean.TRUE);
    if (catIndex.getCategoryIndex() != env.getDefaultInt()) {
      nonPureStatement += "and RCAS_INDEX = ?";
      dynamicParams.put("3", Boolean.TRUE);
    }
    nonPureStatement += " group by RCAS_INDEX  having COUNT(1) = ";
    if (mask.getFilterByNotIndexFlag()) {
      nonPureStatement += " ?";
      dynamicParams.put("4", Boolean.TRUE);
    }
    nonPureStatement += " ";
    if (mask.getFilterByIndexFlag()) {
      nonPureStatement += "(  SELECT COUNT(1)    FROM RM_RESOURCE_TP_CAT R1  WHERE R1.RRTC_ID in    (   SELECT  R2.RCV_CATEGORY_TP_ID    FROM RM_CATEGORY_VALUES R2    WHERE (R2.RCV_VALUE in (";
      if (categoryValues != null)
        for (int index = 0; index < categoryValues.length; index++) {
          nonPureStatement += "?";
          dynamicParams.put("5", Boolean.TRUE);
          if (index < categoryValues.length - 1)
            nonPureStatement += " , ";
        }
      nonPureStatement += " ))  )           AND R1.RRTC_RSC_TP_ID = ? ) ";
      dynamicParams.put("6", Boolean.TRUE);
    }
    getCategoryValuesIndexStatement += nonPureStatement;
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try {
      // Same connection rule as the row query: a missing connection needs a non-null context and
      // is closed in finally.
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      // Counts the rows of the grouped query by wrapping it as a derived table. replaceCountPure
      // swaps only the select list, so "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM
      // RM1_CATEGORY_ASSIGNMENTS WHERE ..." becomes "SELECT COUNT(1) FROM (SELECT 1 FROM
      // RM1_CATEGORY_ASSIGNMENTS WHERE ...)". The bind order
      // stays the same as in the row query.
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getCategoryValuesIndexStatement) + ")");
      int psIndex = 1;
      // Binding order matches the row query: category values, type id, optional index, length,
      // then the sub-select groups when present.
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("1") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("2") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null) {
        if (catIndex.getCategoryIndex() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, catIndex.getCategoryIndex());
          dynamicBindValues.append(catIndex.getCategoryIndex() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("4") != null) {
        if (length == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, length);
          dynamicBindValues.append(length + ",");
        }
        psIndex++;
      }
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("5") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("6") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
        // The trace rebuilds the executed text from replaceCountPure(SELECT) plus the clause text
        // instead of reusing the prepared string.
        if (debugMode)
          env.trace("Method getCategoryValuesIndexCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => [" + dynamicBindValues.toString() + "]");
      } else if (debugMode)
        env.trace("Method getCategoryValuesIndexCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
      countResult = ps.executeQuery();
      // COUNT over the derived table returns one row, so next moves onto it and column 1 holds the
      // count.
      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
      if (implicitConnectionHandling && (con != null))
        con.close();
    }
  }

  /**
   * Cached entry point with an explicit mask, which must be non-null because the builder reads its
   * flags. The key ends with mask.toString(), so the same arguments with different flags are
   * cached apart, and apart from the mask-less overload's keys, which have no such suffix.
   */
  public RMCategoryAssignmentsDBViewData[] getCategoryValuesIndex(IToolkitContext context, Connection con, CategoryValueInfoExt[] categoryValues, RMEntityIdInfoExt entityData, CategoryIndexInfoExt catIndex, int length, GetCategoryValuesIndexMask mask) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null)
      tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    Cacheable cachedObject = null;
    RMCategoryAssignmentsDBViewData[] ret = null;
    String key = "RMCategoryAssignmentsDBView.getCategoryValuesIndex";
    key += "(id=" + 0 + ")";
    for (int i = 0; i < categoryValues.length; i++) {
      // loop for making a unique key for the array
      key += "," + categoryValues[i].getCategoryValue();
    }
    for (int i = 0; i < categoryValues.length; i++) {
      // loop for making a unique key for the array
      key += "," + categoryValues[i].getCategoryValue();
    }
    key += "," + entityData.getTypeId();
    key += "," + entityData.getTypeId();
    key += "," + catIndex.getCategoryIndex();
    key += "," + length;
    // With only the index flag set, this appends
    // [filterByIndexFlag=true]\n[filterByNotIndexFlag=false]\n to the key.
    key += mask;
    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
      ret = _getCategoryValuesIndexInternal(context, con, categoryValues, entityData, catIndex, length, mask);
      cachedObject = new CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    } else {
      ret = (RMCategoryAssignmentsDBViewData[]) cachedObject.getObject();
    }
    return ret;
  }

  /**
   * Same two-phase build as the mask-less builder, except that the HAVING right-hand side follows
   * the caller's flags.
   */
  private RMCategoryAssignmentsDBViewData[] _getCategoryValuesIndexInternal(IToolkitContext context, Connection con, CategoryValueInfoExt[] categoryValues, RMEntityIdInfoExt entityData, CategoryIndexInfoExt catIndex, int length, GetCategoryValuesIndexMask mask) throws SQLException, ACMException {
    IDVMToolkit tk = null;
    if (context != null)
      tk = (IDVMToolkit) DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    String getCategoryValuesIndexStatement = SELECT + " ";
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    nonPureStatement += "WHERE RCAS_CATEGORY_VALUE IN ( ";
    if (categoryValues != null)
      for (int index = 0; index < categoryValues.length; index++) {
        nonPureStatement += "? ";
        dynamicParams.put("1", Boolean.TRUE);
        if (index < categoryValues.length - 1)
          nonPureStatement += " , ";
      }
    nonPureStatement += " )  AND RCAS_RESOURCE_TP_ID = ? ";
    dynamicParams.put("2", Boolean.TRUE);
    if (catIndex.getCategoryIndex() != env.getDefaultInt()) {
      nonPureStatement += "and RCAS_INDEX = ?";
      dynamicParams.put("3", Boolean.TRUE);
    }
    nonPureStatement += " group by RCAS_INDEX  having COUNT(1) = ";
    // Not-index flag: the group size is compared with the bound length (group 4).
    if (mask.getFilterByNotIndexFlag()) {
      nonPureStatement += " ?";
      dynamicParams.put("4", Boolean.TRUE);
    }
    nonPureStatement += " ";
    // Index flag: the group size is compared with a sub-select that counts the RM_RESOURCE_TP_CAT
    // rows of the given resource type whose id is among the category types of the given values.
    // Its placeholders are groups 5 and 6.
    if (mask.getFilterByIndexFlag()) {
      // For two values this part ends with R2.RCV_VALUE in (? , ? ))  ) AND R1.RRTC_RSC_TP_ID = ?
      // ), so the values and the type id are bound again after the earlier groups.
      nonPureStatement += "(  SELECT COUNT(1)    FROM RM_RESOURCE_TP_CAT R1  WHERE R1.RRTC_ID in    (   SELECT  R2.RCV_CATEGORY_TP_ID    FROM RM_CATEGORY_VALUES R2    WHERE (R2.RCV_VALUE in (";
      if (categoryValues != null)
        for (int index = 0; index < categoryValues.length; index++) {
          nonPureStatement += "?";
          dynamicParams.put("5", Boolean.TRUE);
          if (index < categoryValues.length - 1)
            nonPureStatement += " , ";
        }
      nonPureStatement += " ))  )           AND R1.RRTC_RSC_TP_ID = ? ) ";
      dynamicParams.put("6", Boolean.TRUE);
    }
    getCategoryValuesIndexStatement += nonPureStatement;
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try {
      if (con == null) {
        implicitConnectionHandling = true;
        // A connection opened here is owned by this method and closed in finally.
        con = getConnection(context, con);
      }
      ps = con.prepareStatement(getCategoryValuesIndexStatement);
      if (tk != null)
        ps.setFetchSize(tk.getFetchSize());
      int psIndex = 1;
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("1") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("2") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null) {
        if (catIndex.getCategoryIndex() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, catIndex.getCategoryIndex());
          dynamicBindValues.append(catIndex.getCategoryIndex() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("4") != null) {
        if (length == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, length);
          dynamicBindValues.append(length + ",");
        }
        psIndex++;
      }
      // Group 5 repeats the category values for the sub-select. With values A and B, type 7, no
      // index and only the index flag set, the bind order is A, B, 7, A, B, 7.
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("5") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      // Group 6 binds the resource type for the sub-select and follows the same default-to-NULL
      // rule as group 2.
      if (dynamicParams.get("6") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
        if (debugMode)
          env.trace("Method getCategoryValuesIndex: " + SELECT + " " + nonPureStatement + "    bind => [" + dynamicBindValues.toString() + "]");
      } else if (debugMode)
        env.trace("Method getCategoryValuesIndex: " + SELECT + " " + nonPureStatement + "");
      rSet = ps.executeQuery();
      RMCategoryAssignmentsDBViewData[] result = readResultSet(rSet);
      if (debugMode)
        env.trace("Method getCategoryValuesIndex: " + result.length + " row(s) selected");
      // As in the mask-less builder, the exit point gets the array before the caller caches it.
      if (context != null) {
        IExitPointToolkit epToolkit = (IExitPointToolkit) ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        if (epToolkit != null) {
          epToolkit.callCustomization("dbPostSelectRMCategoryAssignmentsDBViewDataList", new Object[] { result });
        }
      }
      return result;
    } finally {
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if (implicitConnectionHandling && (con != null))
        con.close();
    }
  }

  /**
   * Count counterpart of the masked row query; mask must be non-null. It binds in the same order
   * and returns the number of grouped indexes.
   */
  public long getCategoryValuesIndexCount(IToolkitContext context, Connection con, CategoryValueInfoExt[] categoryValues, RMEntityIdInfoExt entityData, CategoryIndexInfoExt catIndex, int length, GetCategoryValuesIndexMask mask) throws SQLException, ACMException {
    String getCategoryValuesIndexStatement = SELECT + " ";
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    nonPureStatement += "WHERE RCAS_CATEGORY_VALUE IN ( ";
    if (categoryValues != null)
      for (int index = 0; index < categoryValues.length; index++) {
        nonPureStatement += "? ";
        dynamicParams.put("1", Boolean.TRUE);
        if (index < categoryValues.length - 1)
          nonPureStatement += " , ";
      }
    nonPureStatement += " )  AND RCAS_RESOURCE_TP_ID = ? ";
    dynamicParams.put("2", Boolean.TRUE);
    if (catIndex.getCategoryIndex() != env.getDefaultInt()) {
      nonPureStatement += "and RCAS_INDEX = ?";
      dynamicParams.put("3", Boolean.TRUE);
    }
    nonPureStatement += " group by RCAS_INDEX  having COUNT(1) = ";
    if (mask.getFilterByNotIndexFlag()) {
      nonPureStatement += " ?";
      dynamicParams.put("4", Boolean.TRUE);
    }
    nonPureStatement += " ";
    // When the index flag is set, the sub-select text and its groups 5 and 6 go inside the
    // statement that is wrapped below.
    if (mask.getFilterByIndexFlag()) {
      nonPureStatement += "(  SELECT COUNT(1)    FROM RM_RESOURCE_TP_CAT R1  WHERE R1.RRTC_ID in    (   SELECT  R2.RCV_CATEGORY_TP_ID    FROM RM_CATEGORY_VALUES R2    WHERE (R2.RCV_VALUE in (";
      if (categoryValues != null)
        for (int index = 0; index < categoryValues.length; index++) {
          nonPureStatement += "?";
          dynamicParams.put("5", Boolean.TRUE);
          if (index < categoryValues.length - 1)
            nonPureStatement += " , ";
        }
      nonPureStatement += " ))  )           AND R1.RRTC_RSC_TP_ID = ? ) ";
      dynamicParams.put("6", Boolean.TRUE);
    }
    getCategoryValuesIndexStatement += nonPureStatement;
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try {
      if (con == null) {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      // Unlike the row query, this statement gets no fetch size.
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getCategoryValuesIndexStatement) + ")");
      int psIndex = 1;
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("1") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("2") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null) {
        if (catIndex.getCategoryIndex() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, catIndex.getCategoryIndex());
          dynamicBindValues.append(catIndex.getCategoryIndex() + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("4") != null) {
        if (length == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, length);
          dynamicBindValues.append(length + ",");
        }
        psIndex++;
      }
      if (categoryValues != null)
        for (int arrayIndex = 0; arrayIndex < categoryValues.length; arrayIndex++) {
          if (dynamicParams.get("5") != null) {
            if ((categoryValues[arrayIndex].getCategoryValue() != null) && !(categoryValues[arrayIndex].getCategoryValue().equals(env.getDefaultString()))) {
              ps.setString(psIndex, categoryValues[arrayIndex].getCategoryValue());
              dynamicBindValues.append(categoryValues[arrayIndex].getCategoryValue() + ",");
            } else {
              ps.setNull(psIndex, Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      if (dynamicParams.get("6") != null) {
        if (entityData.getTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, entityData.getTypeId());
          dynamicBindValues.append(entityData.getTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
        if (debugMode)
          env.trace("Method getCategoryValuesIndexCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => [" + dynamicBindValues.toString() + "]");
      } else if (debugMode)
        env.trace("Method getCategoryValuesIndexCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
      countResult = ps.executeQuery();
      // The single COUNT row is read at column 1 as a long.
      countResult.next();
      return countResult.getLong(1);
    } finally {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
      if (implicitConnectionHandling && (con != null))
        con.close();
    }
  }

  /**
   * Drains the result set through readSingleResultSet until it returns null, then copies the rows
   * into an array of the same size; zero rows give a zero-length array, never null.
   */
  private RMCategoryAssignmentsDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
    Vector v = new Vector();
    RMCategoryAssignmentsDBViewData row = null;
    while ((row = readSingleResultSet(rSet)) != null)
      v.addElement(row);
    RMCategoryAssignmentsDBViewData[] list = new RMCategoryAssignmentsDBViewData[v.size()];
    v.toArray(list);
    return list;
  }

  /**
   * Moves the cursor forward once and returns null at the end; otherwise it returns a row holding
   * column 1 as the category index. An override must keep this advance-then-null behaviour,
   * because the loop in readResultSet depends on it.
   */
  protected RMCategoryAssignmentsDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
    if (!rSet.next())
      return null;
    else {
      String str = null;
      RMCategoryAssignmentsDBViewData row = new RMCategoryAssignmentsDBViewData();
      row.getCategoryAssignmentsInfoExt().setCategoryIndex(rSet.getInt(1));
      // getInt returns 0 for SQL NULL, so wasNull tells a real 0 apart from NULL, and NULL is
      // stored as the environment default int.
      if (rSet.wasNull())
        row.getCategoryAssignmentsInfoExt().setCategoryIndex(env.getDefaultInt());
      return row;
    }
  }

  private void populateRm1CategoryAssignmentsPrepareStatement(PreparedStatement ps, RMCategoryAssignmentsDBViewData data) throws SQLException {
  }

  private void populateRmCategoryValuesPrepareStatement(PreparedStatement ps, RMCategoryAssignmentsDBViewData data) throws SQLException {
  }

  private void populateRmResourceTpCatPrepareStatement(PreparedStatement ps, RMCategoryAssignmentsDBViewData data) throws SQLException {
  }

  // Replaces the select list with the count-only one
  private String replaceCountPure(String sqlStatement) {
    // Replaces the first occurrence of SELECT and keeps the text before and after it, such as the
    // WHERE and HAVING clauses. Text without SELECT comes back unchanged.
    int selectInd = sqlStatement.indexOf(SELECT);
    if (selectInd != -1)
      return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
    else
      return sqlStatement;
  }

  // Same as above, but strips an existing hint and puts the given Oracle hint after SELECT
  private String replaceCountPure(String sqlStatement, String oracleHint) {
    // If the hint text already appears, the leading characters are kept and the old hint is cut
    // out at fixed offsets before the new one is added.
    if (sqlStatement.indexOf(oracleHint) != -1) {
      sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
    }
    int selectInd = sqlStatement.indexOf(SELECT);
    StringBuffer bufSelectNoFields = new StringBuffer(SELECT_NO_FIELDS.substring(0, 7));
    bufSelectNoFields.append(" /*+ ").append(oracleHint).append(" */ ").append(SELECT_NO_FIELDS.substring(7));
    String selectNoFields = bufSelectNoFields.toString();
    if (selectInd != -1)
      return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
    else
      return sqlStatement;
  }

  /**
   * Gets a connection from the connection toolkit built for the context's user key, so context
   * must be non-null. The caller owns the returned connection and closes it.
   */
  private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
    IConnectionToolkit conToolkit = (IConnectionToolkit) ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    return conToolkit.getConnection();
  }

  /**
   * Chooses the HAVING right-hand side of the category index query: the not-index flag compares
   * group size with the bound length, and the index flag compares it with a sub-select count over
   * resource type categories. Both flags start false. toString feeds the cache key, so different
   * flag values get separate cache entries.
   */
  public static class GetCategoryValuesIndexMask {
    private boolean       filterByIndexFlag    = false;
    private boolean       filterByNotIndexFlag = false;

    public GetCategoryValuesIndexMask() {
    }

    public boolean getFilterByIndexFlag() {
      return this.filterByIndexFlag;
    }

    public void setFilterByIndexFlag(boolean flag) {
      this.filterByIndexFlag = flag;
    }

    public boolean getFilterByNotIndexFlag() {
      return this.filterByNotIndexFlag;
    }

    public void setFilterByNotIndexFlag(boolean flag) {
      this.filterByNotIndexFlag = flag;
    }

    /**
     * The output, for example [filterByIndexFlag=false]\n[filterByNotIndexFlag=true]\n, is part of
     * the cache keys; changing its format changes which cached arrays are found.
     */
    public String toString() {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("[filterByIndexFlag=" + String.valueOf(this.filterByIndexFlag) + "]\n");
      stringBuffer.append("[filterByNotIndexFlag=" + String.valueOf(this.filterByNotIndexFlag) + "]\n");
      return stringBuffer.toString();
    }
  }

  /**
   * Loads a class by name for the Class fields above and turns ClassNotFoundException into
   * NoClassDefFoundError, keeping the original exception as its cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
