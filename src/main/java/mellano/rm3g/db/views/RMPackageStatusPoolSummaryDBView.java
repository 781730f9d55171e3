/*
 * Counts the packages of one type in one pool, grouped by package status, with a single fixed
 * prepared statement. select binds the two ids and maps each group to a data row holding the
 * status and its count. It then passes the array to a customization exit point before returning
 * it. A connection passed in is left open; one fetched through the context's user key is closed at
 * the end.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMPackageStatusPoolSummaryDBViewData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * Data access view for
 * {@link mellano.rm3g.db.views.data.RMPackageStatusPoolSummaryDBViewData} objects: the number of
 * packages of one type in one pool, per package status.
 */
public class RMPackageStatusPoolSummaryDBView
{
    /**
     * Read once when the class loads; gives the default values used for NULL and receives the
     * trace output.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * Executes the status summary select for a package type and a pool and returns one row per
     * package status.
     *
     * @param context is the toolkitContext
     * @param con is the connection; when null, one is taken from the connection toolkit and closed here
     * @param packageType is the package type id
     * @param poolId is the pool id
     * @return A array of RMPackageStatusPoolSummaryDBViewData
     */
    public RMPackageStatusPoolSummaryDBViewData[] select(IToolkitContext context, Connection con, int packageType, int poolId) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null)
        {
            // Used only for the fetch size; without a context the driver's default fetch size is
            // kept.
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        String selectStatement = "SELECT RM1_PACKAGE.PACKAGE_STATUS, COUNT(1) FROM RM1_PACKAGE WHERE RM1_PACKAGE.PACKAGE_TYPE_ID = ? AND RM1_PACKAGE.PACKAGE_POOL_ID = ? GROUP BY RM1_PACKAGE.PACKAGE_STATUS";

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try
        {
            // The context must be non-null when no connection is passed, since the connection is
            // looked up through its user key.
            if (con == null)
            {
                implicitConnectionHandling = true;
                IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                con = conToolkit.getConnection();
            }
            ps = con.prepareStatement(selectStatement);
            if (tk != null)
            {
                ps.setFetchSize(tk.getFetchSize());
            }
            // The environment's default int is bound as SQL NULL rather than as its number, for
            // the type and likewise for the pool.
            if (packageType == env.getDefaultInt())
            {
                ps.setNull(1, Types.INTEGER);
            }
            else
            {
                ps.setInt(1, packageType);
            }
            if (poolId == env.getDefaultInt())
            {
                ps.setNull(2, Types.INTEGER);
            }
            else
            {
                ps.setInt(2, poolId);
            }
            if (debugMode)
            {
                env.trace("Method select: " + selectStatement + "    bind => [" + packageType + ", " + poolId + "]");
            }

            rSet = ps.executeQuery();
            Vector rows = new Vector();
            while (rSet.next())
            {
                RMPackageStatusPoolSummaryDBViewData row = new RMPackageStatusPoolSummaryDBViewData();
                String status = rSet.getString(1);
                // getString already returns null for NULL; wasNull maps that case to the
                // environment's default string.
                row.getPoolSummaryStatusCountDataExt().setRscStatus(rSet.wasNull() ? env.getDefaultString() : status);
                int quantity = rSet.getInt(2);
                // getInt returns 0 for NULL, so wasNull tells a NULL count apart and maps it to
                // the default int.
                row.getPoolSummaryStatusCountDataExt().setRscQuantity(rSet.wasNull() ? env.getDefaultInt() : quantity);
                rows.addElement(row);
            }
            RMPackageStatusPoolSummaryDBViewData[] result = new RMPackageStatusPoolSummaryDBViewData[rows.size()];
            rows.toArray(result);

            if (debugMode)
            {
                env.trace("Method select: " + result.length + " row(s) selected");
            }
            if (context != null)
            {
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null)
                {
                    epToolkit.callCustomization("dbPostSelectRMPackageStatusPoolSummaryDBViewDataList", new Object[] { result });
                }
            }
            return result;
        }
        finally
        {
            if (rSet != null)
            {
                rSet.close();
            }
            if (ps != null)
            {
                ps.close();
            }
            // Only a connection opened by this method is closed; the statement and result set are
            // closed first.
            if (implicitConnectionHandling && con != null)
            {
                con.close();
            }
        }
    }
}
