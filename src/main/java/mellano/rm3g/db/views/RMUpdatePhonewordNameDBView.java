/*
 * Renames phoneword rows in URM1_PHONEWORDS. Each row is matched on resource type, type id and old
 * name, and the change is either executed at once or queued with a DVM toolkit for later batch
 * execution. updatePhonewordName first runs an exit-point customization on the data. It then
 * either queues its parameters together with a reflectively resolved processing method and returns
 * ARRAY_PROCESSING_ACCUMULATED, or binds and executes the update itself. When
 * updatePhonewordNameProcessing0 is later invoked with the queued list, it binds every entry onto
 * one prepared statement and runs them as a single JDBC batch. Both paths bind the same layout:
 * new name at 1, control fields at 2 to 5, WHERE values at 6 to 8, with environment default values
 * sent as SQL NULL.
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
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMUpdatePhonewordNameDBViewData;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class RMUpdatePhonewordNameDBView {

    /**
     * Bound as DL_SERVICE_CODE by both populateControlFields variants, so every update written
     * here carries this code.
     */
    private static final String serviceCode = "RM38";

    /**
     * Supplies the default sentinel values that decide when a field is bound as NULL, plus the
     * application id and tracing; init can replace it for the whole class.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once when the class loads; when true, each bind and execution is written to the
     * environment trace.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * Returned by updatePhonewordName instead of a row count when the update was only queued, so
     * callers must not treat it as a number of rows.
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED =  -1;

    /**
     * Cache from processing method name to the resolved Method, guarded by the synchronized getter
     * below.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Resolves a public method of this class by name and caches it. A static lookup uses
     * (IToolkitContext, Connection, List, String); a dynamic one adds a HashMap. The cache key is
     * the name alone, so the first signature resolved for a name is what later calls get back.
     * Security or missing-method failures are wrapped in ArchRuntimeException, carrying the name
     * and a readable parameter list.
     */
    private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            // Class objects are loaded lazily into the static fields at the end of the class; the
            // synchronized modifier serializes this filling along with the map update.
            Class c = rmUpdatePhonewordNameDBViewClass == null ? (rmUpdatePhonewordNameDBViewClass = loadClass("mellano.rm3g.db.views.RMUpdatePhonewordNameDBView")) : rmUpdatePhonewordNameDBViewClass;
            // get the parameter types for the processing method
            Class[] parameterTypes = null;
            String parameterTypesString = null;
            if (!isDynamic) {
                parameterTypes = new Class[] {
                    (iToolkitContextClass == null ? (iToolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : iToolkitContextClass),
                    (connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass),
                    (listClass == null ? (listClass = loadClass("java.util.List")) : listClass),
                    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)
                };
                // Used only in the error message if the lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[] {
                    (iToolkitContextClass == null ? (iToolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : iToolkitContextClass),
                    (connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass),
                    (listClass == null ? (listClass = loadClass("java.util.List")) : listClass),
                    (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
                    (hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass)
                };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            try {
                // get the required processing method using reflections
                arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
            }
        }
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Replaces the environment for every instance; later binds compare against the new defaults,
     * while debugMode keeps the value read at class load.
     */
    public static void init (AppEnviroment otherEnv) {
        env = otherEnv;

    }

    /**
     * SET placeholders are 1 to 5 in this order: name, operator, application, service code, update
     * stamp; SYS_UPDATE_DATE comes from the database clock. The WHERE text is appended separately
     * when the statement is built.
     */
    private static final String UPDATE_URM1_PHONEWORDS = 
        "UPDATE URM1_PHONEWORDS SET URM1_PHONEWORDS.PHONEWORD_NAME = ?, OPERATOR_ID = ?, APPLICATION_ID = ?, DL_SERVICE_CODE = ?, DL_UPDATE_STAMP = ?, SYS_UPDATE_DATE = SYSDATE";
    /**
     * Placeholders 6 to 8 take the old type, old type id and old name, so the new name at 1
     * replaces the old name matched at 8.
     */
    private static final String UPDATE_URM1_PHONEWORDS_WHERE = " WHERE   URM1_PHONEWORDS.UNIFIED_RES_TYPE = ?  AND URM1_PHONEWORDS.UNIFIED_RES_TPID = ?  AND URM1_PHONEWORDS.PHONEWORD_NAME = ?";

    //=================================================================
    // updatePhonewordName
    //=================================================================

    public int updatePhonewordName(IToolkitContext context, Connection con, RMUpdatePhonewordNameDBViewData data, PhonewordInfoExt oldPhonewordInfoExt) 
    throws SQLException, ACMException {


        // Without a context the toolkit stays null, which forces direct execution and makes
        // populateControlFields fall back to operator 0 when the data has none.
        IDVMToolkit tk = null;

        if (context != null) {

            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        if (context != null) {

            // The customization hook receives the same data object that is afterwards bound or
            // queued, and it runs before either path.
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

            if (epToolkit != null) {

                epToolkit.callCustomization("dbPreUpdateRMUpdatePhonewordNameDBViewData",
                        new Object[] { data });
            }
        }
        String updatePhonewordNameStatement = UPDATE_URM1_PHONEWORDS + UPDATE_URM1_PHONEWORDS_WHERE;

        if ((tk != null) && tk.isInArrayProcessing()) {
            Object[] params = new Object[3];
            // FALSE marks a single-row entry; the processing method reads TRUE entries as parallel
            // arrays instead.
            params[0] = Boolean.FALSE;

            params[1] = data;
            params[2] = oldPhonewordInfoExt;
             
            // Stores the parameters with this instance, the resolved processing method and the
            // full SQL text, so the later batch can prepare the same statement.
            tk.accumulateStatement("RMUpdatePhonewordNameDBView", params, this, getArrayProcessingMethod("updatePhonewordNameProcessing0", false), updatePhonewordNameStatement);


            // Nothing is sent to the database on this path, and the connection argument is not
            // used.
            return ARRAY_PROCESSING_ACCUMULATED;
        }

        PreparedStatement ps = null;
        // Records whether the connection was obtained here, so the finally block closes only such
        // connections; a caller's connection stays open.
        boolean implicitConnectionHandling = false;
        try {

            if (con == null) {

                implicitConnectionHandling = true;
                // Requires a non-null context, because getConnection dereferences it; a null
                // context together with a null connection ends in NullPointerException.
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(updatePhonewordNameStatement);

            populateUrm1PhonewordsPrepareStatement(ps, data);

            // Index 1 makes the control fields land on placeholders 2 to 5. For example, operator
            // 0 with a toolkit operator of 42 binds 42 at placeholder 2.
            String controlFieldsValues = populateControlFields(tk, ps, data, 1);

			// populating the WHERE parameters
            if (oldPhonewordInfoExt.getUnifiedResourceType() != null && !oldPhonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString())) {

                // oldPhonewordInfoExt must be non-null. A type equal to the environment's default
                // string is bound as NULL, just like a null type.
                ps.setString(6, oldPhonewordInfoExt.getUnifiedResourceType());
            } else {

                ps.setNull(6, Types.VARCHAR);
            }
            // The type id compares against the default int by value; any other value, including 0
            // when it is not the default, is bound as given.
            if (oldPhonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {

                ps.setNull(7, Types.INTEGER);
            } else {

                ps.setInt(7, oldPhonewordInfoExt.getUnifiedResourceTypeId());
            }
            if (oldPhonewordInfoExt.getPhonewordName() != null && !oldPhonewordInfoExt.getPhonewordName().equals(env.getDefaultString())) {

                ps.setString(8, oldPhonewordInfoExt.getPhonewordName());
            } else {

                ps.setNull(8, Types.VARCHAR);
            }

            if (debugMode) {

                // The trace lists the new name, the control-field text built by
                // populateControlFields, then the three WHERE values.
                env.trace("Method updatePhonewordName: " + updatePhonewordNameStatement + "    bind => [" + data.getPhonewordInfoExt().getPhonewordName() + ", " + controlFieldsValues + ", " + oldPhonewordInfoExt.getUnifiedResourceType() + ", " + oldPhonewordInfoExt.getUnifiedResourceTypeId() + ", " + oldPhonewordInfoExt.getPhonewordName() + "]");
            }

            // The count of matched rows is returned unchanged, so 0 means no row had the given
            // type, id and old name.
            int result = ps.executeUpdate();

            if (debugMode) {

                env.trace("Method updatePhonewordName: " + result + " row(s) were changed using executeUpdate");
            }

            return result;

        }
        finally {

            // The statement is closed before the connection, and this runs on success and on
            // SQLException alike.
            if (ps != null) {

                ps.close();
            }
            if (implicitConnectionHandling && ((con != null))) {

                con.close();
            }
        }
    }

    /**
     * Invoked through reflection for the accumulated entries. Every entry reuses one prepared
     * statement built from the statement text passed in.
     */
    public void updatePhonewordNameProcessing0(IToolkitContext context, Connection con, List paramList, String updatePhonewordNameStatement) 
    throws SQLException, ACMException {


        IDVMToolkit tk = null;

        if (context != null) {

            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        if (paramList == null) {

            // A null list returns before any connection is obtained or statement prepared.
            return;
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) {

                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // One statement is prepared for all entries; each addBatch records a copy of the
            // parameters bound so far, so rebinding for the next row does not alter earlier ones.
            ps = con.prepareStatement(updatePhonewordNameStatement);

            ListIterator iter = paramList.listIterator();
            while (iter.hasNext()) {
                Object[] params = (Object[]) iter.next();
                // A TRUE entry holds two parallel arrays: data[i] is paired with
                // oldPhonewordInfoExt[i], so the old-values array must be at least as long as the
                // data array.
                if (((Boolean) params[0]).booleanValue()) {

                    RMUpdatePhonewordNameDBViewData[] data = (RMUpdatePhonewordNameDBViewData[]) params[1];

                    PhonewordInfoExt[] oldPhonewordInfoExt = (PhonewordInfoExt[]) params[2];

                    for (int i = 0; i < data.length; i++) {

                        populateUrm1PhonewordsPrepareStatement(ps, data[i]);

                        // The same toolkit-aware binding as the direct path, so queued rows get
                        // the toolkit operator when their own operator is 0 or the default.
                        String controlFieldsValues = populateControlFields(tk, ps, data[i], 1);

						// populating the WHERE parameters
                        if (oldPhonewordInfoExt[i].getUnifiedResourceType() != null && !oldPhonewordInfoExt[i].getUnifiedResourceType().equals(env.getDefaultString())) {

                            ps.setString(6, oldPhonewordInfoExt[i].getUnifiedResourceType());
                        } else {

                            ps.setNull(6, Types.VARCHAR);
                        }
                        if (oldPhonewordInfoExt[i].getUnifiedResourceTypeId() == env.getDefaultInt()) {

                            ps.setNull(7, Types.INTEGER);
                        } else {

                            ps.setInt(7, oldPhonewordInfoExt[i].getUnifiedResourceTypeId());
                        }
                        if (oldPhonewordInfoExt[i].getPhonewordName() != null && !oldPhonewordInfoExt[i].getPhonewordName().equals(env.getDefaultString())) {

                            ps.setString(8, oldPhonewordInfoExt[i].getPhonewordName());
                        } else {

                            ps.setNull(8, Types.VARCHAR);
                        }
                        if (debugMode) {

                            env.trace("Method updatePhonewordName: " + updatePhonewordNameStatement + "    bind => [" + data[i].getOperatorID() + ", " + data[i].getPhonewordInfoExt().getPhonewordName() + ", " + data[i].getUpdateStamp() + ", " + controlFieldsValues + "]");
                        }

                        // One batch item per array element; a TRUE entry with three elements adds
                        // three items.
                        ps.addBatch();
                    }

                } else {

                    // A FALSE entry is exactly the triple queued by updatePhonewordName.
                    RMUpdatePhonewordNameDBViewData data = (RMUpdatePhonewordNameDBViewData) params[1];

                    PhonewordInfoExt oldPhonewordInfoExt = (PhonewordInfoExt) params[2];

                    populateUrm1PhonewordsPrepareStatement(ps, data);

                    String controlFieldsValues = populateControlFields(tk, ps, data, 1);

					// populating the WHERE parameters
                    if (oldPhonewordInfoExt.getUnifiedResourceType() != null && !oldPhonewordInfoExt.getUnifiedResourceType().equals(env.getDefaultString())) {

                        ps.setString(6, oldPhonewordInfoExt.getUnifiedResourceType());
                    } else {

                        ps.setNull(6, Types.VARCHAR);
                    }
                    if (oldPhonewordInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {

                        ps.setNull(7, Types.INTEGER);
                    } else {

                        ps.setInt(7, oldPhonewordInfoExt.getUnifiedResourceTypeId());
                    }
                    if (oldPhonewordInfoExt.getPhonewordName() != null && !oldPhonewordInfoExt.getPhonewordName().equals(env.getDefaultString())) {

                        ps.setString(8, oldPhonewordInfoExt.getPhonewordName());
                    } else {

                        ps.setNull(8, Types.VARCHAR);
                    }
                    if (debugMode) {

                        env.trace("Method updatePhonewordName: " + updatePhonewordNameStatement + "    bind => [" + data.getPhonewordInfoExt().getPhonewordName() + ", " + controlFieldsValues + ", " + oldPhonewordInfoExt.getUnifiedResourceType() + ", " + oldPhonewordInfoExt.getUnifiedResourceTypeId() + ", " + oldPhonewordInfoExt.getPhonewordName() + "]");
                    }

                    ps.addBatch();
                }
            }
            // All queued entries run in one round trip. Only the number of per-statement counts is
            // traced, and an empty list still executes an empty batch.
            int[] result = ps.executeBatch();

            if (debugMode) {

                env.trace("Method updatePhonewordName: " + result.length + " operations were invoked using executeBatch");
            }
        }
        finally {

            if (ps != null) {

                ps.close();
            }
            if (implicitConnectionHandling && ((con != null))) {

                con.close();
            }
        }
    }

    /**
    *  Reads all remaining rows of the result set.
    *
    * @return RMUpdatePhonewordNameDBViewData[]
    */
    private RMUpdatePhonewordNameDBViewData[] readResultSet(ResultSet rSet) throws SQLException {

        // Rows are collected in order of reading, then copied into a typed array sized to the
        // count.
        Vector rows = new Vector();
        RMUpdatePhonewordNameDBViewData row = null;

        // Each call advances the cursor by one row, and the loop ends at the first null, when the
        // result set is exhausted.
        while ((row = readSingleResultSet(rSet)) != null) {

            rows.addElement(row);
        }

        RMUpdatePhonewordNameDBViewData[] list = new RMUpdatePhonewordNameDBViewData[rows.size()];

        rows.toArray(list);

        return list;
    }

    /**
     * Maps columns 1 to 6 to update date, creation date, service code, application id, operator
     * and update stamp. Each SQL NULL is replaced by the matching environment default, and
     * non-null strings are trimmed.
     */
    protected RMUpdatePhonewordNameDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {

        if (!rSet.next()) {

            // Null signals that the cursor moved past the last row.
            return null;
        }
        String stringValue = null;

        RMUpdatePhonewordNameDBViewData row = new RMUpdatePhonewordNameDBViewData();
        row.setSysUpdateDate(rSet.getTimestamp(1));
        // wasNull refers to the column read just before it, so each check must follow its own
        // getter directly.
        if (rSet.wasNull()) {

            row.setSysUpdateDate(env.getDefaultDate());
        }
        row.setSysCreationDate(rSet.getTimestamp(2));
        if (rSet.wasNull()) {

            row.setSysCreationDate(env.getDefaultDate());
        }
        stringValue = rSet.getString(3);
        if (rSet.wasNull()) {

            row.setServiceCode(env.getDefaultString());
        } else {

            row.setServiceCode(stringValue.trim());
        }
        stringValue = rSet.getString(4);
        if (rSet.wasNull()) {

            row.setApplicationId(env.getDefaultString());
        } else {

            row.setApplicationId(stringValue.trim());
        }
        // getInt yields 0 for SQL NULL, which is why wasNull, not the value, decides when to store
        // the default.
        row.setOperatorID(rSet.getInt(5));
        if (rSet.wasNull()) {

            row.setOperatorID(env.getDefaultInt());
        }
        row.setUpdateStamp(rSet.getShort(6));
        if (rSet.wasNull()) {

            row.setUpdateStamp(env.getDefaultShort());
        }

        return row;
    }

    /**
     * Binds the new name at placeholder 1; a null name or the default string is bound as VARCHAR
     * NULL.
     */
    private void populateUrm1PhonewordsPrepareStatement(PreparedStatement ps, RMUpdatePhonewordNameDBViewData data) throws SQLException {

        if (data.getPhonewordInfoExt().getPhonewordName() != null && !data.getPhonewordInfoExt().getPhonewordName().equals(env.getDefaultString())) {

            ps.setString(1, data.getPhonewordInfoExt().getPhonewordName());
        } else {

            ps.setNull(1, Types.VARCHAR);
        }
    }

    /**
     * Binds operator, application id, service code and update stamp at index+1 to index+4 and
     * returns the same values as text for tracing. Here a default operator becomes NULL, with no
     * toolkit fallback.
     */
    private String populateControlFields(PreparedStatement ps, RMUpdatePhonewordNameDBViewData data, int index) throws SQLException {

        int nextIndex;
        StringBuffer controlFieldsBinding = new StringBuffer();

        if (data.getOperatorID() != env.getDefaultInt()) {

            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else {

            ps.setNull(index + 1, Types.INTEGER);
            controlFieldsBinding.append("null");
        }
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        if (data.getUpdateStamp() != env.getDefaultShort()) {

            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        } else {

            ps.setNull(index + 4, Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        nextIndex = index + 5;

        return controlFieldsBinding.toString();
    }

	/**
	 * Unlike the variant above, the operator is never bound as NULL. An operator of 0 or the
	 * default is replaced by the toolkit's operator id, or by 0 without a toolkit. Example:
	 * operator 7 binds 7; operator 0 with a null toolkit binds 0.
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMUpdatePhonewordNameDBViewData data, int index) throws SQLException,ACMException {

        int nextIndex;
        StringBuffer controlFieldsBinding = new StringBuffer();

        if ((data.getOperatorID() != 0) && (data.getOperatorID() != env.getDefaultInt())) {

            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else {
			if (tk != null) {
            ps.setInt(index + 1, tk.getOperatorId());
            controlFieldsBinding.append(tk.getOperatorId());
			}
			else {
            ps.setInt(index + 1, 0);
            controlFieldsBinding.append(0);
			}
        }
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        // An update stamp equal to the default short is sent as SMALLINT NULL; any other stamp is
        // bound as given.
        if (data.getUpdateStamp() != env.getDefaultShort()) {

            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        } else {

            ps.setNull(index + 4, Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        nextIndex = index + 5;

        return controlFieldsBinding.toString();
    }

    /**
     * The connection argument is ignored; a new connection is always requested from the connection
     * toolkit for the context's user key.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {

        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

        return conToolkit.getConnection();
    }

    /**
     * Lazily filled by getArrayProcessingMethod through loadClass and kept for the life of the
     * class.
     */
    static Class rmUpdatePhonewordNameDBViewClass;

    static Class iToolkitContextClass;

    static Class connectionClass;

    static Class listClass;

    static Class stringClass;

    static Class hashMapClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the cause attached, then
     * rethrows whatever was thrown without wrapping it.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, so any throwable escapes unchecked; the
     * declared return type only lets callers write throw rethrow(t), and the method itself never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException  rethrow(Throwable thrown)
            throws T
    {
        throw (T) thrown;
    }
}
