/*
 * Looks up which component activity id belongs to a given package activity for one component type
 * of one package. getComponentActivity builds a join over the package component activity, package
 * life cycle and package type tables. exeSQLStatement runs it on a connection from getConnection,
 * and translate turns the first column of each row into an ActivityInfoExt. Only the first row is
 * returned, or null when nothing matches.
 */
package mellano.rm3g.refdata.rdm;

import mellano.jutil.persistence.UserProfile;
import mellano.jutil.persistence.dbUtils.DataSourceGetter;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class queries the component activity that belongs to a package activity.
 */


public class _DBPackageCmpActivity extends DataSourceGetter {

    // Debug flag taken from the ReferenceDataDLFactory
    private static final boolean debugMode = ReferenceDataDLFactory.getInstance().getDebugMode();


    /**
    * Executes the given SQL statement and translates its result.
    */
    protected ActivityInfoExt[] exeSQLStatement(String sql, UserProfile env) throws SQLException {

        // The statement and the connection are closed in nested finally blocks, statement first,
        // so both are released even when the query or translate throws; the result set is closed
        // explicitly only on success.
        Connection conn = getConnection(env);
        try {
            Statement stmt = conn.createStatement();
            try {
                ResultSet rSet = stmt.executeQuery(sql);
                ActivityInfoExt[] result = translate(rSet,env);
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
    * This method translates the SQL "ResultSet" to "ActivityInfoExt[]" object
    */
    protected ActivityInfoExt[] translate(ResultSet rSet, UserProfile env) throws SQLException {

        ActivityInfoExt row = null;
        String str = null;
        Vector rows = new Vector();
        // An empty result set skips the loop and yields a zero-length array, never null.
        while (rSet.next()) {
            row = new ActivityInfoExt();
            row.setActivityId(rSet.getInt(1));
            // getInt returns 0 for SQL NULL, so wasNull is what separates a real 0 from a missing
            // id; a NULL becomes the profile's default int.
            if (rSet.wasNull()) {
                 row.setActivityId(env.getDefaultInt());
            }
            rows.addElement(row);
        }
        ActivityInfoExt[] list = new ActivityInfoExt[rows.size()];
        rows.toArray(list);
        return list;
    }

    public ActivityInfoExt getComponentActivity(
            UserProfile env,
            RMEntityIdInfoExt packageName,
            ActivityInfoExt packageActivity,
            RMEntityIdInfoExt componentId) throws SQLException {


        // Text values go through escapeQuotes, while the numeric ids are appended unchanged inside
        // quotes. A null name or type reaches StringBuffer.append as null and is written as the
        // text null, so it matches only that literal.
        String sql = new StringBuffer("")
            .append("SELECT RM_PACKAGE_CMP_ACTV.RPCA_CMP_ACT_ID")
            .append(" FROM RM_PACKAGE_CMP_ACTV , RM_PACKAGE_LIFE_CYC, RM_PACKAGE_TYPE")
            .append(" where RM_PACKAGE_TYPE.RPT_PACKAGE_NAME='").append(escapeQuotes(packageName.getType()))
            .append("' and RM_PACKAGE_CMP_ACTV.RPCA_PACKAGE_ACT_ID='").append(packageActivity.getActivityId())
            .append("' and RM_PACKAGE_CMP_ACTV.RPCA_CMP_TP_ID='").append(componentId.getTypeId())
            .append("' and RM_PACKAGE_CMP_ACTV.RPCA_COMPONENT_TYPE='").append(escapeQuotes(componentId.getEntityType()))
            .append("' and RM_PACKAGE_TYPE.RPT_ID=RM_PACKAGE_LIFE_CYC.RPLC_PACKAGE_TP_ID and RM_PACKAGE_CMP_ACTV.RPCA_PACKAGE_LC_ID=RM_PACKAGE_LIFE_CYC.RPLC_ID")
            .append("").toString();




        if (debugMode) {
            env.trace(new StringBuffer("Method getComponentActivity: ")
                .append(sql).toString());
        }

        ActivityInfoExt[] result = exeSQLStatement(sql,env);

        if (debugMode) {
            env.trace(new StringBuffer("Method getComponentActivity: ")
                .append(result.length).append(" row(s) selected").toString());
        }

        // Several rows can match. Only the first is kept, and which row comes first is not fixed
        // because the query has no ORDER BY.
        if (result.length == 0) {
            return null;
        }


         return result[0];

   }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }


}
