/*
 * Fetches the parameter definitions attached to one activity of a life cycle, pairing each
 * activity parameter with its parameter type, and returns them as ActvParamsDataExt objects. The
 * two public queries choose the life cycle from a resource type or a package type and otherwise
 * share the same SQL shape. Each hands its SQL to exeSQLStatement, which runs it on a connection
 * from getConnection and lets translate map the seven columns by position. exeSQLStatement closes
 * the statement and connection in finally blocks.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ActvParamsDataExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRmActivityParams extends DataSourceGetter
{
   /** whether SQL statements and row counts are traced */
   private static final boolean debugMode =
      ReferenceDataDLFactory.getInstance().getDebugMode();

   /**
    * Statement and connection are released even if executeQuery or translate throws, and the
    * SQLException then reaches the caller unchanged.
    */
   protected ActvParamsDataExt [] exeSQLStatement(String sql,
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
            ActvParamsDataExt [] result = translate(rSet, env);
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

   /**
    * Columns 1 to 7 are read in the order of the SELECT lists below. Adding or reordering a
    * selected column means changing the matching getter index here, and no rows gives a
    * zero-length array rather than null.
    */
   protected ActvParamsDataExt [] translate(ResultSet rSet, UserProfile env)
      throws SQLException
   {
      ActvParamsDataExt row = null;
      String value = null;
      Vector rows = new Vector();

      while (rSet.next())
      {
         row = new ActvParamsDataExt();
         // String values are kept exactly as returned, without trimming, and only a SQL NULL is
         // replaced by env's default string.
         value = rSet.getString(1);

         if (rSet.wasNull())
         {
            row.setRptpImplClass(env.getDefaultString());
         }
         else
         {
            row.setRptpImplClass(value);
         }

         value = rSet.getString(2);

         if (rSet.wasNull())
         {
            row.setDisplayType(env.getDefaultString());
         }
         else
         {
            row.setDisplayType(value);
         }

         value = rSet.getString(3);

         if (rSet.wasNull())
         {
            row.setDfltValue(env.getDefaultString());
         }
         else
         {
            row.setDfltValue(value);
         }

         value = rSet.getString(4);

         if (rSet.wasNull())
         {
            row.setMandatoryInd(env.getDefaultByte());
         }
         else
         {
            // Only the first character of the mandatory indicator is kept, as a byte, so 'N' gives
            // 78. A non-null empty string throws at charAt(0).
            row.setMandatoryInd((byte) value.charAt(0));
         }

         value = rSet.getString(5);

         if (rSet.wasNull())
         {
            row.setParamDescription(env.getDefaultString());
         }
         else
         {
            row.setParamDescription(value);
         }

         value = rSet.getString(6);

         if (rSet.wasNull())
         {
            row.setParamQueryProperties(env.getDefaultString());
         }
         else
         {
            row.setParamQueryProperties(value);
         }

         // getInt yields 0 for NULL, so this wasNull check is what separates a real parameter type
         // id 0 from a missing one.
         row.setParamTypeId(rSet.getInt(7));

         if (rSet.wasNull())
         {
            row.setParamTypeId(env.getDefaultInt());
         }

         rows.addElement(row);
      }

      ActvParamsDataExt[] list = new ActvParamsDataExt[rows.size()];
      rows.toArray(list);
      return list;
   }

   public ActvParamsDataExt [] getResourceActivityParams(UserProfile env,
      int activityId, int resourceTypeId)
      throws SQLException
   {
      // The parameters are found in three steps. The innermost subquery gives the resource type's
      // life-cycle id. The middle one gives the RM_LIFE_CYCLE_ACT ids for the requested activity
      // in that cycle. The outer join keeps activity parameters whose life-cycle id is in that
      // set, paired with their parameter type. For activity 12 and resource type 4 the literals
      // are '12' and '4'. No matching cycle or activity gives an empty array, and more than one
      // cycle row for the type makes the scalar subquery fail.
      String sql = "SELECT DISTINCT RM_PARAM_TYPE.RPTP_IMPL_CLASS, " +
         "RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
         "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, " +
         "RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
         "RM_ACTIVITY_PARAMS.RAP_DESC, " +
         "RM_ACTIVITY_PARAMS.RAP_PROP_VAL, " +
         "RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
         "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS " +
         "WHERE RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID = RM_PARAM_TYPE.RPTP_ID"
         +
            " AND RM_ACTIVITY_PARAMS.RAP_LIFE_CYCLE_ID IN " +
            " (SELECT RM_LIFE_CYCLE_ACT.RLCA_ID " +
            "FROM  RM_LIFE_CYCLE_ACT " +
            "WHERE  RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = " +
            "'" + activityId + "'" +
            " AND RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
            "(SELECT RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE  " +
            " FROM RM_RESOURCE_LIFE_CYC " +
            " WHERE RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID = " +
            "'" + resourceTypeId + "') )";

      if (debugMode)
      {
         env.trace("Method getResourceActivityParams: " +
            sql + "");
      }

      ActvParamsDataExt [] result = exeSQLStatement(sql, env);

      if (debugMode)
      {
         env.trace("Method getResourceActivityParams: " +
            result.length + " row(s) selected");
      }

      return result;
   }

   /**
    * Identical to getResourceActivityParams except that the cycle comes from RM_PACKAGE_LIFE_CYC
    * for the package type. In both queries DISTINCT collapses parameter rows that are identical
    * across matching life-cycle activities.
    */
   public ActvParamsDataExt [] getPackageActivityParams(UserProfile env,
      int activityId, int packageTypeId)
      throws SQLException
   {
      String sql = "SELECT DISTINCT RM_PARAM_TYPE.RPTP_IMPL_CLASS, " +
         "RM_PARAM_TYPE.RPTP_DISPLAY_TP, " +
         "RM_ACTIVITY_PARAMS.RAP_PARAM_DFLT_VAL, " +
         "RM_ACTIVITY_PARAMS.RAP_MANDATORY_IND, " +
         "RM_ACTIVITY_PARAMS.RAP_DESC, " +
         "RM_ACTIVITY_PARAMS.RAP_PROP_VAL, " +
         "RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID " +
         "FROM RM_PARAM_TYPE, RM_ACTIVITY_PARAMS " +
         "WHERE RM_ACTIVITY_PARAMS.RAP_PARAM_TYPE_ID = " +
         "RM_PARAM_TYPE.RPTP_ID " +
         " AND RM_ACTIVITY_PARAMS.RAP_LIFE_CYCLE_ID IN " +
         " (SELECT RM_LIFE_CYCLE_ACT.RLCA_ID " +
         "  FROM  RM_LIFE_CYCLE_ACT " +
         "WHERE  RM_LIFE_CYCLE_ACT.RLCA_ACTIVITY_ID = " +
         "'" + activityId + "'" +
         " AND RM_LIFE_CYCLE_ACT.RLCA_CYCLE_ID = " +
         "(SELECT RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID " +
            "  FROM RM_PACKAGE_LIFE_CYC " +
            "  WHERE RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID = " +
            "'" + packageTypeId + "') ) ";

      if (debugMode)
      {
         env.trace("Method getPackageActivityParams: " +
            sql + "");
      }

      ActvParamsDataExt [] result = exeSQLStatement(sql, env);

      if (debugMode)
      {
         env.trace("Method getPackageActivityParams: " +
            result.length + " row(s) selected");
      }

      return result;
   }

}
