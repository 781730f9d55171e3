/*
 * Counts resources per resource status, limited to resources whose category index is assigned to a
 * given resource type and category value, and gives back one data row per status; a companion
 * method returns how many such rows that query would produce. Both methods bind their two
 * parameters the same way, sending SQL NULL for the environment's default int or default string.
 * Each one borrows a connection from the connection toolkit when none is passed and closes it
 * afterwards, while a connection from the caller is left open. readSingleResultSet turns each row
 * into data and maps null columns to the environment defaults.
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
import mellano.rm3g.db.views.data.RMCategoryValueSummaryDBViewData;

import java.lang.reflect.Method;

public class RMCategoryValueSummaryDBView {

    private final static String serviceCode = "---";
    /**
     * Shared by every instance and replaced by init; it supplies the default sentinels used for
     * NULL binding and the trace output.
     */
    private static AppEnviroment env = mellano.rm3g.db.views.ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class loads; when true, each select traces its SQL with the bound values
     * through env.
     */
    private static final boolean debugMode = mellano.rm3g.db.views.ViewFactory.getInstance().getDebugMode();

    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

    public RMCategoryValueSummaryDBView() {
    }

    /**
     * Finds this class's public method processingMethodName with the parameters (IToolkitContext,
     * Connection, List, String), plus HashMap when isDynamic, and caches it under the name alone,
     * so a later call with the same name gets the cached Method whatever isDynamic says. A failed
     * getMethod becomes an ArchRuntimeException carrying the name and a readable parameter list.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            // Class objects are looked up once through classForName and kept in the static fields
            // further down.
            Class dbViewClass = rmCategoryValueSummaryDBViewClass == null ? (rmCategoryValueSummaryDBViewClass = classForName("mellano.rm3g.db.views.RMCategoryValueSummaryDBView")) : rmCategoryValueSummaryDBViewClass;
            Class[] parameterTypes;
            String parameterTypesString;

            if (!isDynamic) {
                parameterTypes = new Class[]{(iToolkitContextClass == null ? (iToolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : iToolkitContextClass), (connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass), (listClass == null ? (listClass = classForName("java.util.List")) : listClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)};
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[]{(iToolkitContextClass == null ? (iToolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : iToolkitContextClass), (connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass), (listClass == null ? (listClass = classForName("java.util.List")) : listClass), (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), (hashMapClass == null ? (hashMapClass = classForName("java.util.HashMap")) : hashMapClass)};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }


            try {
                arrayProcessingMethods.put(processingMethodName, dbViewClass.getMethod(processingMethodName, parameterTypes));
            } catch (java.lang.SecurityException e) {
                throw new mellano.acmarch.exceptions.ArchRuntimeException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);

            } catch (java.lang.NoSuchMethodException e) {
                throw new mellano.acmarch.exceptions.ArchRuntimeException(mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
            }
        }
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }


    public static void init(mellano.jutil.persistence.AppEnviroment otherEnv) {
        env = otherEnv;
    }

    /**
     * SELECT has to stay an exact prefix of the query text in the select methods, because
     * replaceCountPure finds it with indexOf; if it doesn't match, the count query wraps the full
     * statement unchanged.
     */
    private static final String SELECT = "SELECT COUNT(RM1_RESOURCE.RESOURCE_STATUS), RM1_RESOURCE.RESOURCE_STATUS FROM RM1_RESOURCE";
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE";

    public static String getPureSelectStatement() {
        return SELECT;
    }

    /**
     * Returns one element per distinct status, e.g. 3 resources with status A and 5 with B give
     * two rows, {A, 3} and {B, 5}. context must not be null when con is null, since getConnection
     * reads its user key.
     */
    public RMCategoryValueSummaryDBViewData[] selectCategoryValueSummary(IToolkitContext context, java.sql.Connection con, int resourceTypeId, String categoryValue) throws java.sql.SQLException, ACMException {

        IDVMToolkit tk = null;
        if (context != null) {
            // The DVM toolkit is used only to set the statement's fetch size; without a context,
            // the driver's default fetch size applies.
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        String selectCategoryValueSummaryStatement = "SELECT COUNT(RM1_RESOURCE.RESOURCE_STATUS), RM1_RESOURCE.RESOURCE_STATUS FROM RM1_RESOURCE WHERE RM1_RESOURCE.CATEGORY_INDEX in (   SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS    WHERE RCAS_RESOURCE_TP_ID = ?    AND  RCAS_CATEGORY_VALUE = ?) group by RM1_RESOURCE.RESOURCE_STATUS  ";

        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // The flag records that this method opened the connection, so the finally block closes
            // only that one and never a caller's.
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(selectCategoryValueSummaryStatement);
            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }

            // The environment's default int stands for "no value" and is sent as SQL NULL instead
            // of as a number.
            if (resourceTypeId == (env.getDefaultInt())) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, resourceTypeId);
            }
            // A null string and the environment's default string are both sent as SQL NULL.
            if ((categoryValue == null) || (categoryValue.equals(env.getDefaultString()))) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, categoryValue);
            }

            if (debugMode) {
                StringBuffer message = new StringBuffer("Method selectCategoryValueSummary: ");
                message.append(selectCategoryValueSummaryStatement);
                message.append("    bind => [");
                message.append(resourceTypeId);
                message.append(", ");
                message.append(categoryValue);
                message.append("]");
                env.trace(message.toString());
            }

            rSet = ps.executeQuery();

            // readResultSet reads every row, so the result set is exhausted before it is closed.
            RMCategoryValueSummaryDBViewData[] result = readResultSet(rSet);

            if (debugMode) {
                StringBuffer message = new StringBuffer("Method selectCategoryValueSummary: ");
                message.append(result.length);
                message.append(" row(s) selected");
                env.trace(message.toString());
            }
            //execute related entry point after successfully executed the method.
            if (context != null) {
                // The customization gets the result array itself in a one-element Object array,
                // and the same array is returned, so edits it makes to the elements reach the
                // caller.
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                //If no toolkit is found (i.e. no user customization) just skip the execution
                if (epToolkit != null) {
                    Object[] args = new Object[ 1 ];
                    args[0] = result;
                    epToolkit.callCustomization("dbPostSelectRMCategoryValueSummaryDBViewDataList", args);

                }
            }

            return (result);
        } finally {
            // Closing goes in the order result set, statement, then only a self-opened connection,
            // and it runs even when the query or the customization throws.
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && (con != null)) {
                con.close();
            }
        }
    }

    /**
     * Returns the number of rows selectCategoryValueSummary would return for the same arguments,
     * not a number of resources: statuses A×3 and B×5 give 2. It binds its parameters and handles
     * its connection the same way.
     */
    public long selectCategoryValueSummaryCount(IToolkitContext context, java.sql.Connection con, int resourceTypeId, String categoryValue) throws java.sql.SQLException, ACMException {
        String selectCategoryValueSummaryStatement = "SELECT COUNT(RM1_RESOURCE.RESOURCE_STATUS), RM1_RESOURCE.RESOURCE_STATUS FROM RM1_RESOURCE WHERE RM1_RESOURCE.CATEGORY_INDEX in (   SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS    WHERE RCAS_RESOURCE_TP_ID = ?    AND  RCAS_CATEGORY_VALUE = ?) group by RM1_RESOURCE.RESOURCE_STATUS  ";
        java.sql.PreparedStatement ps = null;
        java.sql.ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // replaceCountPure swaps the column list for "SELECT 1 FROM RM1_RESOURCE" but keeps
            // the WHERE and group by, so the outer COUNT(1) counts one row per status group.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(selectCategoryValueSummaryStatement) + ")");

            if (resourceTypeId == (env.getDefaultInt())) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, resourceTypeId);
            }
            if ((categoryValue == null) || (categoryValue.equals(env.getDefaultString()))) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, categoryValue);
            }
            if (debugMode) {
                StringBuffer message = new StringBuffer("Method selectCategoryValueSummaryCount: ");
                message.append("SELECT COUNT(1) FROM (").append(replaceCountPure(selectCategoryValueSummaryStatement)).append(")").append("    bind => [");
                message.append(resourceTypeId);
                message.append(", ");
                message.append(categoryValue);
                message.append("]");
                env.trace(message.toString());
            }
            countResult = ps.executeQuery();
            // An aggregate with no GROUP BY always gives exactly one row, so the result of next()
            // isn't checked before getLong.
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && (con != null)) {
                con.close();
            }
        }
    }

    /**
     * readSingleResultSet returns null at the end of the rows, which ends the loop; the Vector is
     * then copied into an array of exactly that size, so no rows give a zero-length array.
     */
    private RMCategoryValueSummaryDBViewData[] readResultSet(java.sql.ResultSet rSet) throws java.sql.SQLException {
        java.util.Vector v = new java.util.Vector();
        RMCategoryValueSummaryDBViewData row = null;

        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }

        RMCategoryValueSummaryDBViewData[] list = new RMCategoryValueSummaryDBViewData[v.size()];
        v.toArray(list);
        return list;
    }

    /**
     * Moves the result set forward itself and returns null when no row is left; callers must not
     * call next() first or a row would be skipped.
     */
    protected RMCategoryValueSummaryDBViewData readSingleResultSet(java.sql.ResultSet rSet) throws java.sql.SQLException {
        if (!rSet.next()) {
            return (null);
        }
        String str = null;

        RMCategoryValueSummaryDBViewData row = new RMCategoryValueSummaryDBViewData();

        // column 2: resource status, column 1: count of resources with that status
        str = rSet.getString(2);
        // A NULL status becomes the environment's default string instead of null.
        if (rSet.wasNull()) {
            row.getCategorySummaryDetailsDataExt().setRscStatus(env.getDefaultString());
        } else {
            row.getCategorySummaryDetailsDataExt().setRscStatus(str);
        }

        // getInt returns 0 for SQL NULL, so the wasNull check below overwrites that 0 with the
        // environment's default int.
        row.getCategorySummaryDetailsDataExt().setRscQuantity(rSet.getInt(1));
        if (rSet.wasNull()) {
            row.getCategorySummaryDetailsDataExt().setRscQuantity(env.getDefaultInt());
        }


        return (row);
    }

    private void populateRm1ResourcePrepareStatement(java.sql.PreparedStatement ps, RMCategoryValueSummaryDBViewData data) throws java.sql.SQLException {
    }


    /**
     * Replaces the first match of getPureSelectStatement(): "SELECT COUNT(...), ...RESOURCE_STATUS
     * FROM RM1_RESOURCE WHERE ..." becomes "SELECT 1 FROM RM1_RESOURCE WHERE ..."; text before and
     * after the match is kept word for word.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd = sqlStatement.indexOf(getPureSelectStatement());
        if (selectInd != -1) {
            StringBuffer sb = new StringBuffer();
            sb.append(sqlStatement.substring(0, selectInd));
            sb.append(SELECT_NO_FIELDS);
            sb.append(sqlStatement.substring(selectInd + getPureSelectStatement().length()));
            return (sb.toString());
        }
        return (sqlStatement);
    }


    private String replaceCountPure(String sqlStatement, String oracleHint) {

        if (sqlStatement.indexOf(oracleHint) != -1) {
            StringBuffer sb = new StringBuffer();
            sb.append(sqlStatement.substring(0, 7));
            sb.append(sqlStatement.substring(16 + oracleHint.length()));  // 16 = "SELECT " + " /*+ " + " */ "
            sqlStatement = sb.toString();
        }
        int selectInd = sqlStatement.indexOf(getPureSelectStatement());
        String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
        if (selectInd != -1) {

            StringBuffer sb = new StringBuffer();
            sb.append(sqlStatement.substring(0, selectInd));
            sb.append(selectNoFields);
            sb.append(sqlStatement.substring(selectInd + getPureSelectStatement().length()));
            return (sb.toString());
        }
        return (sqlStatement);
    }

    /**
     * Always asks the connection toolkit for a fresh connection, ignoring the con passed in;
     * context must not be null. The caller has to close what it gets.
     */
    private final java.sql.Connection getConnection(IToolkitContext context, java.sql.Connection con) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        con = conToolkit.getConnection();
        return con;
    }
    // Lazily initialized class references used for reflective method lookup
    static Class rmCategoryValueSummaryDBViewClass;
    static Class iToolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError with the original as cause, so the
     * lazy class fields can be filled inside expressions without checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError e2 = new NoClassDefFoundError();
            e2.initCause(e);
            throw e2;
        }
    }
}
