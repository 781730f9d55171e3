/*
 * Reads end-status reference rows from RM1_END_STATUS into RMEndStatusInfoExt objects. Each public
 * query builds its SQL text and hands it to exeSQLStatement, which runs it on a connection from
 * the inherited getConnection. exeSQLStatement then passes the result set to translate, which maps
 * each row by column position. Both queries must therefore select the same six columns in the same
 * order, and SQL NULLs become the profile's default values rather than null fields.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.RMEndStatusInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class _DBRm1EndStatus extends DataSourceGetter
{
   /** whether SQL statements and row counts are traced */
   private static final boolean debugMode =
      ReferenceDataDLFactory.getInstance().getDebugMode();

   /**
    * Owns the connection and statement for one query. Both are closed in finally blocks, so they
    * are released whether translate succeeds or throws, and the caller gets a fully built array
    * rather than an open cursor.
    */
   protected RMEndStatusInfoExt [] exeSQLStatement(String sql,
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
            RMEndStatusInfoExt [] result = translate(rSet, env);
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
    * Walks the cursor once and builds one object per row. An empty result gives a zero-length
    * array, never null, which is why callers can read result.length directly.
    */
   protected RMEndStatusInfoExt [] translate(ResultSet rSet, UserProfile env)
      throws SQLException
   {
      RMEndStatusInfoExt row = null;
      String value = null;
      Vector rows = new Vector();

      while (rSet.next())
      {
         row = new RMEndStatusInfoExt();
         // getInt returns 0 for SQL NULL, so wasNull has to be checked right after each read to
         // tell a stored 0 from a missing value and put env's default in its place.
         row.setActivity(rSet.getInt(1));

         if (rSet.wasNull())
         {
            row.setActivity(env.getDefaultInt());
         }

         value = rSet.getString(2);

         if (rSet.wasNull())
         {
            row.setDurationUom(env.getDefaultString());
         }
         else
         {
            row.setDurationUom(value);
         }

         value = rSet.getString(3);

         if (rSet.wasNull())
         {
            row.setEntityType(env.getDefaultString());
         }
         else
         {
            row.setEntityType(value);
         }

         row.setEntityTypeId(rSet.getInt(4));

         if (rSet.wasNull())
         {
            row.setEntityTypeId(env.getDefaultInt());
         }

         row.setStatus(rSet.getInt(5));

         if (rSet.wasNull())
         {
            row.setStatus(env.getDefaultInt());
         }

         row.setDuration(rSet.getInt(6));

         if (rSet.wasNull())
         {
            row.setDuration(env.getDefaultInt());
         }

         rows.addElement(row);
      }

      RMEndStatusInfoExt[] list = new RMEndStatusInfoExt[rows.size()];
      rows.toArray(list);
      return list;
   }

   public RMEndStatusInfoExt [] getList(UserProfile env)
      throws SQLException
   {
      // There is no WHERE clause and no ORDER BY, so every row of the table comes back in whatever
      // order the database yields.
      String sql = "SELECT RM1_END_STATUS.ACTIVITY, " +
         "RM1_END_STATUS.DURATION_UOM, RM1_END_STATUS.ENTITY_TYPE, " +
         "RM1_END_STATUS.ENTITY_TYPE_ID, RM1_END_STATUS.STATUS, " +
         "RM1_END_STATUS.DURATION " +
         "FROM RM1_END_STATUS ";

      if (debugMode)
      {
         env.trace("Method getList: " + sql);
      }

      RMEndStatusInfoExt [] result = exeSQLStatement(sql, env);

      if (debugMode)
      {
         env.trace("Method getList: " + result.length + " row(s) selected");
      }

      return result;
   }

   public RMEndStatusInfoExt getEndStatusByEntityAndStatus(UserProfile env,
      RMEntityIdInfoExt entityId, GeneralIdInfoExt status)
      throws SQLException
   {
      // quotes are doubled so the value stays inside its SQL literal
      String entityType =
         String.valueOf(entityId.getEntityType()).replace("'", "''");

      // All three conditions are quoted literals, including the two numeric ids: entity type ABC,
      // type id 5 and status 3 give ENTITY_TYPE = 'ABC', ENTITY_TYPE_ID = '5' and STATUS = '3'.
      String sql = "SELECT RM1_END_STATUS.ACTIVITY, " +
         "RM1_END_STATUS.DURATION_UOM, RM1_END_STATUS.ENTITY_TYPE, " +
         "RM1_END_STATUS.ENTITY_TYPE_ID, RM1_END_STATUS.STATUS, " +
         "RM1_END_STATUS.DURATION " +
         "FROM RM1_END_STATUS " +
         "where RM1_END_STATUS.ENTITY_TYPE = '" + entityType +
            "'" +
         " and RM1_END_STATUS.ENTITY_TYPE_ID = '" + entityId.getTypeId() + "'"
      +
         " and RM1_END_STATUS.STATUS = '" + status.getGeneralId() + "'";

      if (debugMode)
      {
         env.trace("Method getEndStatusByEntityAndStatus: " +
            sql + "");
      }

      RMEndStatusInfoExt [] result = exeSQLStatement(sql, env);

      if (debugMode)
      {
         env.trace("Method getEndStatusByEntityAndStatus: " +
            result.length + " row(s) selected");
      }

      // Zero matches gives null. With several matches only the first is returned, and because the
      // query has no ORDER BY, the database decides which row that is.
      if (result.length == 0)
      {
         return null;
      }
      return result[0];
   }

}
