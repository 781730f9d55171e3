/*
 * Reads lifecycle-activity rows from RM_LIFE_CYCLE_ACT for a resource type or a package type and
 * returns them as LifeCycleInfoExt arrays. Each public lookup builds one SELECT that finds the
 * type's lifecycle through a scalar subquery, optionally narrowed by activity and origin status,
 * and hands it to exeSQLStatement. That method owns the connection and statement for one query and
 * passes the open result set to translate, which maps each row into a LifeCycleInfoExt and
 * substitutes UserProfile defaults for SQL NULLs. Every lookup shares the same ten-column select
 * list, so translate's column positions depend on it. The debugMode flag, fixed when the class
 * loads, controls tracing of the SQL text and the row count.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * SQL access class for LifeCycleInfoExt
 *
 */

public class _DBRmLifeCycleActivities extends DataSourceGetter {

  /**
   * Read once from the ReferenceDataDLFactory singleton when the class is loaded. Because the
   * field is static final, changing the factory's setting later has no effect on tracing here.
   */
  private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode(); 
  /**
   * Runs one query and returns its rows already translated, so no JDBC object leaves the method.
   * Each call opens its own connection through getConnection(env) and closes it before returning,
   * whether or not the query or the translation throws.
   */
  protected LifeCycleInfoExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException {
    Connection conn = getConnection(env);
    try {
      // The inner try starts only after the statement exists, so a failure in createStatement
      // still reaches the outer finally and closes the connection.
      Statement stmt = conn.createStatement();
      try {
        ResultSet rSet = stmt.executeQuery(sql);
        // translate must run while the cursor is live, before the result set, statement and
        // connection are closed.
        LifeCycleInfoExt[] result = translate(rSet, env);
        // Closed explicitly only on the normal path. If executeQuery or translate throws, closing
        // the statement in the finally also releases its result set under the JDBC rules.
        rSet.close();
        return result;
      } finally {
        // Runs before the outer finally, so the statement is closed ahead of its connection.
        stmt.close();
      }
    } finally {
      conn.close();
    }
  }
  /**
   * Walks the cursor to the end, builds one LifeCycleInfoExt per row and returns them in query
   * order. An empty result yields a zero-length array rather than null. Column positions follow
   * the shared select list: 1 assign category, 2 display, 3 pool treatment, 4 RLCA_ID, 5 and 6
   * activity text and id, 7 and 8 origin status text and id, 9 and 10 target status text and id.
   */
  protected LifeCycleInfoExt[] translate(ResultSet rSet, UserProfile env) throws SQLException {
    LifeCycleInfoExt row = null;
    String value = null;
    Vector rows = new Vector();
    while (rSet.next()) {
    // A fresh object is needed for each row because every one is kept in rows and must not be
    // overwritten by the next pass.
    row = new LifeCycleInfoExt();
      value = rSet.getString(1);
      // wasNull reports only on the most recent getter call, so each check has to follow directly
      // after the read it belongs to.
      if (rSet.wasNull()) {
        row.setAssignCategoryInd(env.getDefaultByte());
      } else {
        // Keeps only the first character, narrowed to a byte. A value of "Y" becomes 89, and any
        // characters after the first are ignored.
        row.setAssignCategoryInd((byte) value.charAt(0));
      }
      value = rSet.getString(2);
      if (rSet.wasNull()) {
        row.setDisplayInd(env.getDefaultByte());
      } else {
        row.setDisplayInd((byte) value.charAt(0));
      }
      value = rSet.getString(3);
      if (rSet.wasNull()) {
        row.setPoolTreatment(env.getDefaultString());
      } else {
        // Leading and trailing blanks are removed, so "ABC   " is stored as "ABC".
        row.setPoolTreatment(value.trim());
      }
      // getInt returns 0 for SQL NULL, so the value is set first and then replaced by the profile
      // default when wasNull shows the column was NULL.
      row.setEntryId(rSet.getInt(4));
      if (rSet.wasNull()) {
        row.setEntryId(env.getDefaultInt());
      }
      // Column 6 holds RLCA_ACTIVITY_ID and column 5 holds its dictionary text, so the id and the
      // name are read from adjacent positions in reverse order. The same pairing repeats for
      // origin status (8, 7) and target status (10, 9).
      row.setActivityId(rSet.getInt(6));
      if (rSet.wasNull()) {
        row.setActivityId(env.getDefaultInt());
      }
      // The name comes from a scalar subquery on RM_DICTIONARY. If there is no dictionary entry,
      // the subquery yields NULL and the profile's default string is used.
      value = rSet.getString(5);
      if (rSet.wasNull()) {
        row.setActivityName(env.getDefaultString());
      } else {
        row.setActivityName(value.trim());
      }
      row.setOriginStatusId(rSet.getInt(8));
      if (rSet.wasNull()) {
        row.setOriginStatusId(env.getDefaultInt());
      }
      value = rSet.getString(7);
      if (rSet.wasNull()) {
        row.setOriginStatus(env.getDefaultString());
      } else {
        row.setOriginStatus(value.trim());
      }
      row.setTargetStatusId(rSet.getInt(10));
      if (rSet.wasNull()) {
        row.setTargetStatusId(env.getDefaultInt());
      }
      // Target status text is looked up in RM_DICTIONARY by RLCA_TO_STS_ID, with the same
      // NULL-to-default rule.
      value = rSet.getString(9);
      if (rSet.wasNull()) {
        row.setTargetStatus(env.getDefaultString());
      } else {
        row.setTargetStatus(value.trim());
      }
      rows.addElement(row);
    }
    // Sized from the vector so that toArray fills this array instead of allocating another, and
    // the typed array can be returned directly.
    LifeCycleInfoExt[] list = new LifeCycleInfoExt[rows.size()];
    rows.toArray(list);
    return list;
  }
  /**
   * The narrowest resource lookup: rows of the lifecycle linked to the entity's resource type, for
   * one activity, starting from one origin status. The values of getTypeId, getActivityId and
   * getStatusId are appended as quoted literals.
   */
  public LifeCycleInfoExt[] getResourceActivityList(UserProfile env, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status) throws SQLException {
    // The scalar subquery resolves RRLC_LIFE_CYCLE for the resource type. If no mapping exists it
    // yields NULL, nothing matches and an empty array comes back. If several rows map the same
    // type, the database rejects the query and the SQLException reaches the caller.
    String sql = new StringBuffer()
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE    FROM RM_RESOURCE_LIFE_CYC   WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("' AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = '")
      .append(status.getStatusId()).append("'  ").toString();
  // When tracing is on, the full SQL text is written through env.trace before execution, built
  // from the same values as the executed statement.
  if (debugMode)      
      env.trace(new StringBuffer().append("Method getResourceActivityList: ")
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE    FROM RM_RESOURCE_LIFE_CYC   WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("' AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = '")
      .append(status.getStatusId()).append("'  ").append("").toString());
    // Any SQLException from connecting, executing or translating reaches the caller after the JDBC
    // objects are closed.
    LifeCycleInfoExt[] result = exeSQLStatement(sql, env);
    // The second trace reports result.length, for example "Method getResourceActivityList: 3
    // row(s) selected".
    if (debugMode)
    env.trace(new StringBuffer().append("Method getResourceActivityList: ")
      .append(result.length).append(" row(s) selected").toString());
    return result;
  }
  /**
   * Uses the same filters as the four-argument resource lookup, but takes the lifecycle from
   * RM_PACKAGE_LIFE_CYC, reading RPLC_LIFE_CYCLE_ID keyed by the package type id.
   */
  public LifeCycleInfoExt[] getPackageActivityList(UserProfile env, RMEntityIdInfoExt entityId, ActivityInfoExt activity, StatusInfoExt status) throws SQLException {
    String sql = new StringBuffer()
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID    FROM RM_PACKAGE_LIFE_CYC   WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("' AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = '")
      .append(status.getStatusId()).append("'  ").toString();
  if (debugMode)      
      env.trace(new StringBuffer().append("Method getPackageActivityList: ")
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID    FROM RM_PACKAGE_LIFE_CYC   WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("' AND RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID = '")
      .append(status.getStatusId()).append("'  ").append("").toString());
    LifeCycleInfoExt[] result = exeSQLStatement(sql, env);
    if (debugMode)
    env.trace(new StringBuffer().append("Method getPackageActivityList: ")
      .append(result.length).append(" row(s) selected").toString());
    return result;
  }
  /**
   * Drops the origin-status filter, so it returns every transition of the given activity in the
   * resource type's lifecycle, whatever status the transition starts from.
   */
  public LifeCycleInfoExt[] getResourceActivityList(UserProfile env, RMEntityIdInfoExt entityId, ActivityInfoExt activity) throws SQLException {
    String sql = new StringBuffer()
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE    FROM RM_RESOURCE_LIFE_CYC   WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("'   ").toString();
  if (debugMode)      
      env.trace(new StringBuffer().append("Method getResourceActivityList: ")
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE    FROM RM_RESOURCE_LIFE_CYC   WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("'   ").append("").toString());
    LifeCycleInfoExt[] result = exeSQLStatement(sql, env);
    if (debugMode)
    env.trace(new StringBuffer().append("Method getResourceActivityList: ")
      .append(result.length).append(" row(s) selected").toString());
    return result;
  }
  /**
   * The package counterpart of the three-argument resource lookup: it returns all transitions of
   * one activity in the package type's lifecycle.
   */
  public LifeCycleInfoExt[] getPackageActivityList(UserProfile env, RMEntityIdInfoExt entityId, ActivityInfoExt activity) throws SQLException {
    String sql = new StringBuffer()
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID    FROM RM_PACKAGE_LIFE_CYC   WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("'   ").toString();
  if (debugMode)      
      env.trace(new StringBuffer().append("Method getPackageActivityList: ")
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID    FROM RM_PACKAGE_LIFE_CYC   WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = '")
      .append(entityId.getTypeId()).append("') AND RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = '")
      .append(activity.getActivityId()).append("'   ").append("").toString());
    LifeCycleInfoExt[] result = exeSQLStatement(sql, env);
    if (debugMode)
    env.trace(new StringBuffer().append("Method getPackageActivityList: ")
      .append(result.length).append(" row(s) selected").toString());
    return result;
  }
  /**
   * Takes the resource type id directly instead of reading it from an RMEntityIdInfoExt, and
   * applies no activity or status filter, so the whole activity list of the lifecycle comes back.
   * For resourceTypeId 42, the subquery compares RRLC_RES_TP_ID with the literal '42'.
   */
  public LifeCycleInfoExt[] getResourceActivityList(UserProfile env, int resourceTypeId) throws SQLException {
    String sql = new StringBuffer()
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE    FROM RM_RESOURCE_LIFE_CYC   WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = '")
      .append(resourceTypeId).append("')").toString();
  if (debugMode)      
      env.trace(new StringBuffer().append("Method getResourceActivityList: ")
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = (SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE    FROM RM_RESOURCE_LIFE_CYC   WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = '")
      .append(resourceTypeId).append("')").append("").toString());
    LifeCycleInfoExt[] result = exeSQLStatement(sql, env);
    if (debugMode)
    env.trace(new StringBuffer().append("Method getResourceActivityList: ")
      .append(result.length).append(" row(s) selected").toString());
    return result;
  }
  /**
   * The package form of the unfiltered lookup: every row of the package type's lifecycle comes
   * back. For packageTypeId 7, the subquery reads RPLC_PACKAGE_TP_ID= '7'.
   */
  public LifeCycleInfoExt[] getPackageActivityList(UserProfile env, int packageTypeId) throws SQLException {
    String sql = new StringBuffer()
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID FROM RM_PACKAGE_LIFE_CYC WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= '")
      .append(packageTypeId).append("') ").toString();
  if (debugMode)      
      env.trace(new StringBuffer().append("Method getPackageActivityList: ")
      .append("SELECT RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT, RM_LIFE_CYCLE_ACT.RLCA_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_FROM_STS_ID, (SELECT RM_DICTIONARY.RD_VALUE from RM_DICTIONARY WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID), RM_LIFE_CYCLE_ACT.RLCA_TO_STS_ID FROM RM_LIFE_CYCLE_ACT WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID =  (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID FROM RM_PACKAGE_LIFE_CYC WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= '")
      .append(packageTypeId).append("') ").append("").toString());
    LifeCycleInfoExt[] result = exeSQLStatement(sql, env);
    if (debugMode)
    env.trace(new StringBuffer().append("Method getPackageActivityList: ")
      .append(result.length).append(" row(s) selected").toString());
    return result;
  }
}
