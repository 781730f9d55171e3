/*
 * Reads every resource life cycle row and every package life cycle row in one UNION query and
 * returns them together as a single UnifiedResourceLifeCycleExt array.
 * getUnifiedResourceLifeCycles builds the query, exeSQLStatement runs it on a connection from
 * getConnection, and translate maps the six columns of each row. Each row's entity type is the
 * literal RESOURCE or PACKAGE, and its type name comes from a scalar subquery on the matching type
 * table.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.UnifiedResourceLifeCycleExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class queries the resource and package life cycles as one list.
 */

@SuppressWarnings("unchecked")
public class _DBRMUnifiedResourceLifeCycle extends DataSourceGetter{

    // Debug flag taken from the ReferenceDataDLFactory
    private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();


    /**
    * Executes the given SQL statement and translates its result.
    */
    protected UnifiedResourceLifeCycleExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException {

        // Resources are handled as in _DBPackageCmpActivity: the statement and then the connection
        // are closed in finally blocks, even on failure.
        Connection conn = getConnection(env);
        try {
            Statement stmt = conn.createStatement();
            try {
                ResultSet rSet = stmt.executeQuery(sql);
                UnifiedResourceLifeCycleExt[] result = translate(rSet,env);
                rSet.close();
                return result;
            } finally {
                stmt.close();
            }
        } finally {
            conn.close();
        }
    }

    /**
    * This method translates the SQL "ResultSet" to "UnifiedResourceLifeCycleExt[]" object
    */
    protected UnifiedResourceLifeCycleExt[] translate(ResultSet rSet, UserProfile env) throws SQLException {

        UnifiedResourceLifeCycleExt row = null;
        String str = null;
        Vector rows = new Vector();
        while (rSet.next()) {
            row = new UnifiedResourceLifeCycleExt();
            // Columns are read in the SELECT's order: entity type, entry id, class name, life
            // cycle id, type name, type id. trim removes surrounding spaces, so a padded 'PACKAGE
            // ' becomes 'PACKAGE'.
            str = rSet.getString(1);
            if (rSet.wasNull()) {
                row.setEntityType(env.getDefaultString());
            } else {
                row.setEntityType(str.trim());
            }
            row.setEntryId(rSet.getInt(2));
            if (rSet.wasNull()) {
                 row.setEntryId(env.getDefaultInt());
            }
            str = rSet.getString(3);
            if (rSet.wasNull()) {
                 row.setImplClassName(env.getDefaultString());
            } else {
                 // Unlike the two type columns, the class name is kept untrimmed.
                 row.setImplClassName(str);
            }
            row.setLifeCycleId(rSet.getInt(4));
            if (rSet.wasNull()) {
                 row.setLifeCycleId(env.getDefaultInt());
            }
            str = rSet.getString(5);
            if (rSet.wasNull()) {
                // A NULL here also covers a life cycle row whose type id has no row in the type
                // table, because the scalar subquery then yields NULL.
                row.setType(env.getDefaultString());
            } else {
                row.setType(str.trim());
            }
            row.setTypeId(rSet.getInt(6));
            if (rSet.wasNull()) {
                 row.setTypeId(env.getDefaultInt());
            }
            rows.addElement(row);
        }
        UnifiedResourceLifeCycleExt[] list = new UnifiedResourceLifeCycleExt[rows.size()];
        rows.toArray(list);
        return list;
    }

    public UnifiedResourceLifeCycleExt[] getUnifiedResourceLifeCycles(
            UserProfile env) throws SQLException {

        // UNION drops exact duplicate rows, but the literal first column keeps resource and
        // package rows apart. No ORDER BY is given, so row order is left to the database. Both
        // branches must keep the same six columns in the same order for translate to read them
        // correctly.
        String sql =
          "SELECT" +
          " 'RESOURCE'," +
          " RM_RESOURCE_LIFE_CYC.RRLC_ID," +
          " RM_RESOURCE_LIFE_CYC.RRLC_CLASS_NAME," +
          " RM_RESOURCE_LIFE_CYC.RRLC_LIFE_CYCLE," +
          " (select RM_RESOURCE_TYPE.RRT_TYPE from RM_RESOURCE_TYPE where RM_RESOURCE_TYPE.RRT_ID = RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID)," +
          " RM_RESOURCE_LIFE_CYC.RRLC_RES_TP_ID" +
          " FROM RM_RESOURCE_LIFE_CYC" +
          " UNION SELECT" +
          " 'PACKAGE'," +
          " RM_PACKAGE_LIFE_CYC.RPLC_ID," +
          " RM_PACKAGE_LIFE_CYC.RPLC_CLASS_NAME," +
          " RM_PACKAGE_LIFE_CYC.RPLC_LIFE_CYCLE_ID, " +
          " (select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID = RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID) ," +
          "RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID" +
          " FROM RM_PACKAGE_LIFE_CYC " +
        "";




        if (debugMode) {
            env.trace(new StringBuffer("Method getUnifiedResourceLifeCycles: ")
                .append(sql).toString());
        }

        UnifiedResourceLifeCycleExt[] result = exeSQLStatement(sql,env);

        if (debugMode) {
            env.trace(new StringBuffer("Method getUnifiedResourceLifeCycles: ")
                .append(result.length).append(" row(s) selected").toString());
        }

         // Returns a zero-length array, not null, when both tables are empty.
         return result;

   }


}
