/*
 * Loads the activities of a life cycle, with display name, indicators and pool treatment, as
 * LifeCycleInfoExt objects. getResourceActivity and getPackageActivity differ only in whether the
 * life cycle is found from a resource type or a package type. Both pass their SQL to
 * exeSQLStatement, which runs it on a connection from getConnection and closes statement and
 * connection in finally blocks. translate then maps the five selected columns by position, so both
 * SELECT lists must keep the same order.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmActLifeCycle extends DataSourceGetter
{
   /** whether SQL statements and row counts are traced */
   private static final boolean debugMode =
      ReferenceDataDLFactory.getInstance().getDebugMode();

   protected LifeCycleInfoExt [] exeSQLStatement(String sql,
      UserProfile env)
      throws SQLException
   {
      Connection conn = getConnection(env);
      try
      {
         Statement stmt = conn.createStatement();
         try
         {
            ResultSet rSet = stmt.executeQuery(sql);
            LifeCycleInfoExt [] result = translate(rSet, env);
            rSet.close();
            return result;
         }
         finally
         {
            stmt.close();
         }
      }
      finally
      {
         conn.close();
      }
   }

   protected LifeCycleInfoExt [] translate(ResultSet rSet, UserProfile env)
      throws SQLException
   {
      LifeCycleInfoExt row = null;
      String value = null;
      Vector rows = new Vector();

      while (rSet.next())
      {
         row = new LifeCycleInfoExt();
         // Column 2 is read before column 1. The order does not matter, but each wasNull check
         // must directly follow its own getter, since wasNull only reports the most recent read.
         row.setActivityId(rSet.getInt(2));

         if (rSet.wasNull())
         {
            row.setActivityId(env.getDefaultInt());
         }

         value = rSet.getString(1);

         if (rSet.wasNull())
         {
            row.setActivityName(env.getDefaultString());
         }
         else
         {
            // Name and pool treatment are trimmed, so a padded value such as 'START   ' is stored
            // as 'START'.
            row.setActivityName(value.trim());
         }

         value = rSet.getString(3);

         if (rSet.wasNull())
         {
            row.setDisplayInd(env.getDefaultByte());
         }
         else
         {
            // Only the first character of an indicator is kept, cast to a byte, so 'Y' becomes 89.
            // A non-null empty string throws StringIndexOutOfBoundsException here.
            row.setDisplayInd((byte) value.charAt(0));
         }

         value = rSet.getString(4);

         if (rSet.wasNull())
         {
            row.setAssignCategoryInd(env.getDefaultByte());
         }
         else
         {
            row.setAssignCategoryInd((byte) value.charAt(0));
         }

         value = rSet.getString(5);

         if (rSet.wasNull())
         {
            row.setPoolTreatment(env.getDefaultString());
         }
         else
         {
            row.setPoolTreatment(value.trim());
         }

         rows.addElement(row);
      }

      LifeCycleInfoExt[] list = new LifeCycleInfoExt[rows.size()];
      rows.toArray(list);
      return list;
   }

   public LifeCycleInfoExt [] getResourceActivity(UserProfile env,
      int resourceTypeId)
      throws SQLException
   {
      // The first column is a scalar subquery, so an activity with no dictionary entry still
      // yields a row, with a NULL name that translate replaces by the default string. If the
      // resource type has no life-cycle row, the cycle is compared with NULL and nothing matches.
      // More than one row makes the scalar subquery fail with an SQLException. DISTINCT drops
      // repeated activity rows.
      String sql = "SELECT DISTINCT " +
         "(SELECT RM_DICTIONARY.RD_VALUE " +
         "FROM RM_DICTIONARY " +
         "WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), " +
         "RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, " +
         "RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, " +
         "RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, " +
         "RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT " +
         "FROM RM_LIFE_CYCLE_ACT " +
         "WHERE RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
         "(SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE " +
            "   FROM RM_RESOURCE_LIFE_CYC " +
            "  WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = " +
            "'" + resourceTypeId + "')";

      if (debugMode)
      {
         env.trace("Method getResourceActivity: " +
            sql + "");
      }

      LifeCycleInfoExt [] result = exeSQLStatement(sql, env);

      if (debugMode)
      {
         env.trace("Method getResourceActivity: " +
            result.length + " row(s) selected");
      }

      return result;
   }

   public LifeCycleInfoExt [] getPackageActivity(UserProfile env,
      int packageTypeId)
      throws SQLException
   {
      // Works like getResourceActivity, except the cycle id comes from RM_PACKAGE_LIFE_CYC for the
      // given package type, with the same empty and multi-row outcomes.
      String sql = "SELECT DISTINCT " +
         "(SELECT RM_DICTIONARY.RD_VALUE " +
         "FROM RM_DICTIONARY " +
         "WHERE RM_DICTIONARY.RD_ID=RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID), " +
         "RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID, " +
         "RM_LIFE_CYCLE_ACT.RLCA_DISPLAY_IND, " +
         "RM_LIFE_CYCLE_ACT.RLCA_ASSIGN_CAT_IND, " +
         "RM_LIFE_CYCLE_ACT.RLCA_POOL_TREATMENT " +
         "FROM RM_LIFE_CYCLE_ACT " +
         "WHERE  RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
         " (SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID " +
         "FROM RM_PACKAGE_LIFE_CYC " +
            "WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID= " +
            "'" + packageTypeId + "') ";

      if (debugMode)
      {
         env.trace("Method getPackageActivity: " +
            sql + "");
      }

      LifeCycleInfoExt [] result = exeSQLStatement(sql, env);

      if (debugMode)
      {
         env.trace("Method getPackageActivity: " +
            result.length + " row(s) selected");
      }

      return result;
   }

}
