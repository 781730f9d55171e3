/*
 * Builds and runs parameterised UPDATE and DELETE statements against the RM1_RESOURCE table, each
 * keyed by a four-part resource identifier plus an optional pool id condition. Each update or
 * delete overload first assembles the SQL text and a map of which WHERE placeholders are in use.
 * It then either hands the statement, its arguments and a reflectively looked-up processing method
 * to the DVM toolkit when that toolkit reports array processing, or binds and executes it at once
 * on a caller-supplied or toolkit-obtained connection. Single-row overloads run executeUpdate and
 * return a row count, array overloads queue one batch row per element and return executeBatch's
 * counts. Values equal to the environment's default sentinels are bound as SQL NULL throughout.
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
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.UpdateRMResourceDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Instances declare no fields of their own: the methods read only static state and their
 * arguments. The instance is passed as "this" to accumulateStatement so the toolkit has an object
 * on which to invoke the processing methods later.
 */
public class UpdateRMResourceDBView {

    /**
     * Fixed value bound to DL_SERVICE_CODE by both populateControlFields variants and echoed into
     * their trace strings.
     */
    private static final String serviceCode = "RM006";
    /**
     * Shared environment that supplies the default sentinels (int, short, string, date) deciding
     * when a value is bound as NULL, the application id written to APPLICATION_ID, and the trace
     * sink. It is taken from ViewFactory at class load and can be replaced for all instances
     * through init.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once at class load, so later changes to the factory's debug setting do not reach this
     * class. When true, statement text and bound values are passed to env.trace before execution.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * NOTE !!! Constant returned from accumulated methods in case of array
     * processing
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
     * Helper methods to invoke array processing methods
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Holds fourteen placeholders in a fixed order: ten resource columns bound by
     * populateRm1ResourcePrepareStatement, then operator id, application id, service code and
     * update stamp bound by populateControlFields. SYS_UPDATE_DATE takes the database's SYSDATE
     * and has no bind. The text has no WHERE clause, so each caller appends one. Adding, removing
     * or reordering a column here shifts every hard-coded index from 15 onward in the update
     * methods.
     */
    private static final String UPDATE_RM1_RESOURCE = "UPDATE RM1_RESOURCE SET "
            + "RM1_RESOURCE.LAST_ACTIVITY_NAME = ?, "
            + "RM1_RESOURCE.LAST_ACTIVITY_DATE = ?, "
            + "RM1_RESOURCE.LAST_ACTIVITY_ISSUE_DATE = ?, "
            + "RM1_RESOURCE.RESOURCE_STATUS = ?, "
            + "RM1_RESOURCE.CATEGORY_INDEX = ?, "
            + "RM1_RESOURCE.RESOURCE_PARENT_VALUE_ID = ?, "
            + "RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?, "
            + "RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?, "
            + "RM1_RESOURCE.RESOURCE_POOL_ID = ?, "
            + "RM1_RESOURCE.END_STATUS_REQ_ID = ?, "
            + "OPERATOR_ID = ?, "
            + "APPLICATION_ID = ?, "
            + "DL_SERVICE_CODE = ?, "
            + "DL_UPDATE_STAMP = ?, "
            + "SYS_UPDATE_DATE = SYSDATE";
            
    /**
     * Bare DELETE with no placeholders of its own. The delete methods append the key WHERE clause,
     * so their first bind index is 1 rather than the 15 used by the updates.
     */
    private static final String DELETE_RM1_RESOURCE = "DELETE FROM RM1_RESOURCE";

    /**
     * Class objects that getArrayProcessingMethod fills lazily on first use and reuses afterwards.
     * They are written inside that synchronized method.
     */
    static Class ownClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

    /**
     * Resolves a public method of this class by name so the toolkit can call it later. The result
     * is cached in arrayProcessingMethods, so reflection runs once per name. isDynamic picks the
     * signature: four parameters (context, connection, list, statement), or five with the
     * dynamic-parameter HashMap appended. Every caller here passes true, matching the
     * five-argument processing methods. The cache key is the name alone, so the signature found by
     * the first lookup of a name is the one kept. The synchronized modifier keeps the
     * check-then-put on the shared HashMap and the lazy Class fields consistent between threads.
     */
    private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {
            // Each conditional both tests and assigns its static field, so loadClass runs only
            // while that field is still null and the Class is reused afterwards.
            Class c = ownClass == null ? ownClass = loadClass("mellano.rm3g.db.views.UpdateRMResourceDBView") : ownClass;
            Class[] parameterTypes;
            String parameterTypesString;
            if (!isDynamic) {
                parameterTypes = new Class[]{
                            toolkitContextClass == null ? toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass,
                            connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass,
                            listClass == null ? listClass = loadClass("java.util.List") : listClass,
                            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass};
                // Readable form of the signature, used only as an argument of the error raised
                // when the lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {

                parameterTypes = new Class[]{
                            toolkitContextClass == null ? toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass,
                            connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass,
                            listClass == null ? listClass = loadClass("java.util.List") : listClass,
                            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
                            hashMapClass == null ? hashMapClass = loadClass("java.util.HashMap") : hashMapClass};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            // getMethod finds only public methods, which is why the processing methods are public.
            // A missing or inaccessible method becomes an unchecked ArchRuntimeException that
            // carries the name, the signature text and the original exception as its cause.
            try {
                arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
            } catch (java.lang.SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                        new Object[]{processingMethodName, parameterTypesString},
                        e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                        new Object[]{processingMethodName, parameterTypesString},
                        e);
            }
        }
        // The method is read back from the cache, so the first call and every later call for the
        // same name return the same Method object.
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Replaces the static environment for every instance and every later call, changing the
     * default sentinels, the application id and the trace sink; debugMode keeps the value it was
     * given at class load.
     */
    public static void init(AppEnviroment otherEnv) {
        env = otherEnv;

    }

    /**
     * Updates the RM1_RESOURCE row identified by resourceId with the values in data. context may
     * be null: then no toolkit or exit point is used, and con must be supplied, because
     * getConnection reads context without a check. Returns the executeUpdate row count, or
     * ARRAY_PROCESSING_ACCUMULATED (-1) when the toolkit is collecting statements and nothing has
     * run yet.
     */
    public int updateResource(IToolkitContext context, Connection con, UpdateRMResourceDBViewData data,
            RMEntityIdInfoExt resourceId) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            // The toolkit serves two purposes below: it decides whether the statement is deferred
            // into array processing, and it supplies the operator id when data carries none.
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        if (context != null) {
            // The customization hook runs before any SQL is built or bound and receives the same
            // data object, so the values bound below are read from data as it stands after the
            // hook returns.
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).
                    createToolkit(context);
            if (epToolkit != null) {
                epToolkit.callCustomization("dbPreUpdateUpdateRMResourceDBViewData", new Object[]{data});
            }
        }

        // Dynamic Statement
        String updateResourceStatement = UPDATE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();

        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        // A freshly constructed mask reports false. In this overload the pool clause and its
        // placeholder are therefore never added; the overload that takes a mask is the way to
        // filter by pool.
        UpdateResourceMask mask = new UpdateResourceMask();
        // The four key placeholders take, in order, resourceId's partition type id, partition id,
        // type id and value. They are bound below at indexes 15 to 18, after the fourteen SET and
        // control placeholders.
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=?  " +
            "";
        // dynamicParams maps the keys "1" to "5" to Boolean.TRUE. Only the presence of a key
        // matters, because the binding code tests get(...) != null and advances psIndex once for
        // each key present.
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ? " +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        // The single space appended to UPDATE_RM1_RESOURCE above is what keeps SYSDATE apart from
        // the following where. Without it the text would read SYSDATEwhere and fail to parse.
        updateResourceStatement = updateResourceStatement + nonPureStatement;
        // In array processing nothing touches the database here. The row is packed as {FALSE,
        // data, resourceId}, where FALSE tells updateResourceProcessing0 to unpack single objects.
        // The finished statement text and dynamicParams go to the toolkit with it, so the
        // processing method can bind the same layout later.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[3];
            params[0] = Boolean.FALSE;
            params[1] = data;
            params[2] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("updateResourceProcessing0", true), updateResourceStatement, dynamicParams);
            // Callers must read -1 as "queued", not as a count of updated rows.
            return ARRAY_PROCESSING_ACCUMULATED;
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            int psIndex;
            try {
                // A null con means this call owns the connection: it is fetched through
                // getConnection and closed in the finally block. A connection passed in by the
                // caller is left open.
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(updateResourceStatement);
                // The order matters. Columns 1 to 10 are bound first, then the control fields at
                // 11 to 14, because populateControlFields adds 1 to 4 to the index 10 it is given.
                populateRm1ResourcePrepareStatement(ps, data);
                populateControlFields(tk, ps, data, 10);
                // 15 is the first WHERE placeholder, after 10 column binds and 4 control binds.
                // Each key present advances psIndex, so without the pool key the indexes run 15 to
                // 18, and with it 15 to 19.
                psIndex = 15;  
                if (dynamicParams.get("1") != null) {
                    // A partition type id equal to the environment's default int is treated as
                    // absent and bound as an INTEGER NULL. Under standard SQL a comparison with
                    // NULL is never true, so such a key matches no row.
                    if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        // dynamicBindValues records each bound value as text for the trace only;
                        // it has no effect on the statement.
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionTypeId());
                        dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("2") != null) {
                    if (resourceId.getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionId());
                        dynamicBindValues.append(resourceId.getPartitionId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("3") != null) {
                    if (resourceId.getTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getTypeId());
                        dynamicBindValues.append(resourceId.getTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("4") != null) {
                    // For the value key, both null and the default string count as absent and are
                    // bound as a VARCHAR NULL. The null test comes first, so equals is never
                    // called on null.
                    if (resourceId.getValue() == null ||
                            resourceId.getValue().equals(env.getDefaultString())) {
                        ps.setNull(psIndex, Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setString(psIndex, resourceId.getValue());
                        dynamicBindValues.append(resourceId.getValue() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("5") != null) {
                    if (resourceId.getPoolId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPoolId());
                        dynamicBindValues.append(resourceId.getPoolId() + ",");
                    }
                    psIndex++;
                }
                // The trailing comma left by the last append is overwritten with a space. For
                // example "7,3,12,ABC," becomes "7,3,12,ABC " before it is traced. Keys 1 to 4 are
                // always recorded here, so the buffer is not empty on this path; the else branch
                // handles a statement with no dynamic binds.
                if (dynamicBindValues.length() > 0) {
                    dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                    if (debugMode) {
                        env.trace("Method updateResource: " + updateResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                    }
                } else {
                    if (debugMode) {
                        env.trace("Method updateResource: " + updateResourceStatement + "");
                    }
                }

                //Execute updateResourceStatement
                int result = ps.executeUpdate();
                // The count is whatever the driver reports. Zero means no row matched the key, and
                // that is not raised as an error here.
                if (debugMode) {
                    env.trace("Method updateResource: " + result + " row(s) were changed using executeUpdate");
                }

                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                // Only a connection obtained by this call is closed. With a caller-supplied con,
                // the caller keeps ownership and the connection stays open after return.
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }

        }
    }

    /**
     * Runs the update statements that the updateResource overloads queued while the toolkit was in
     * array processing. paramList holds one Object[] per queued call in the {flag, data,
     * resourceId} layout. updateResourceStatement is prepared once and every entry is added to one
     * JDBC batch, so all entries must share that statement text and bind layout. Nothing is
     * returned: the batch counts are only traced.
     */
    public void updateResourceProcessing0(IToolkitContext context, Connection con, List paramList,
            String updateResourceStatement, HashMap dynamicParams)
        throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // This check comes before getConnection, so a null list neither opens nor closes a
        // connection.
        if (paramList == null) {
            return;
        }
        StringBuffer dynamicBindValues = new StringBuffer();
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;
        int psIndex;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(updateResourceStatement);
            ListIterator iter = paramList.listIterator();
            while (iter.hasNext()) {
                Object[] params = (Object[]) iter.next();
                // TRUE marks an entry queued by an array overload, whose data and resourceId are
                // parallel arrays giving one batch row per element. FALSE marks a single-row
                // entry. The cast to Boolean and its unboxing fail if the slot holds anything
                // else.
                if ((Boolean) params[0]) {
                    UpdateRMResourceDBViewData[] data = (UpdateRMResourceDBViewData[]) params[1];
                    RMEntityIdInfoExt[] resourceId = (RMEntityIdInfoExt[]) params[2];

                    // The loop runs over data.length and indexes resourceId[i], so resourceId
                    // needs at least as many elements as data. Key indexes are fixed at 15 to 18
                    // here instead of counted with psIndex, which gives the same result because
                    // keys 1 to 4 are always recorded.
                    for (int i = 0; i < data.length; i++) {
                        populateRm1ResourcePrepareStatement(ps, data[i]);
                        // The returned control-field string is kept only for the trace line below.
                        String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);

                        if (resourceId[i].getPartitionTypeId() == env.getDefaultInt()) {
                            ps.setNull(15, Types.INTEGER);
                        } else {
                            ps.setInt(15, resourceId[i].getPartitionTypeId());
                        }
                        if (resourceId[i].getPartitionId() == env.getDefaultInt()) {
                            ps.setNull(16, Types.INTEGER);
                        } else {
                            ps.setInt(16, resourceId[i].getPartitionId());
                        }
                        if (resourceId[i].getTypeId() == env.getDefaultInt()) {
                            ps.setNull(17, Types.INTEGER);
                        } else {
                            ps.setInt(17, resourceId[i].getTypeId());
                        }
                        if (resourceId[i].getValue() == null ||
                                resourceId[i].getValue().equals(env.getDefaultString())) {
                            ps.setNull(18, Types.VARCHAR);
                        } else {
                            ps.setString(18, resourceId[i].getValue());
                        }
                        // The pool id placeholder exists only when the pool filter is on
                        if (dynamicParams.get("5") != null) {
                            // Index 19 follows the four key binds at 15 to 18. resourceId's pool
                            // id is bound as is, without the ViewServices conversion applied to
                            // column 9.
                            if (resourceId[i].getPoolId() == env.getDefaultInt()) {
                                ps.setNull(19, Types.INTEGER);
                            } else {
                                ps.setInt(19, resourceId[i].getPoolId());
                            }
                        }
                        if (debugMode) {
                            env.trace("Method null: null" + "    bind => [" + data[i].getStatusInfoExt().getActivity() + ", " + data[i].getStatusInfoExt().getLastActivityDate() + ", " + data[i].getStatusInfoExt().getStatusIssueDate() + ", " + data[i].getStatusInfoExt().getStatus() + ", " + data[i].getCategoryIndexInfoExt().getCategoryIndex() + ", " + data[i].getParentId().getEntityId() + ", " + data[i].getParentId().getValue() + ", " + data[i].getParentId().getTypeId() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", " + data[i].getStatusInfoExt().getEndStatusReqId() + ", " + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", " + controlFieldsValues + "]");
                        }
                        // addBatch captures the current bindings. Parameters are not cleared
                        // between rows, but each row sets every index it uses again, so no value
                        // carries over from the previous row.
                        ps.addBatch();
                    }
                } else {
                    // Single-row entries bind their keys with a running psIndex exactly like the
                    // single-row updateResource, consulting dynamicParams for each key, so index
                    // 19 is used only when key "5" was recorded.
                    UpdateRMResourceDBViewData data = (UpdateRMResourceDBViewData) params[1];
                    RMEntityIdInfoExt resourceId = (RMEntityIdInfoExt) params[2];

                    populateRm1ResourcePrepareStatement(ps, data);
                    populateControlFields(tk, ps, data, 10);
                    psIndex = 15;  
                    if (dynamicParams.get("1") != null) {
                        if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getPartitionTypeId());
                            dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("2") != null) {
                        if (resourceId.getPartitionId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getPartitionId());
                            dynamicBindValues.append(resourceId.getPartitionId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("3") != null) {
                        if (resourceId.getTypeId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getTypeId());
                            dynamicBindValues.append(resourceId.getTypeId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("4") != null) {
                        if (resourceId.getValue() == null ||
                                resourceId.getValue().equals(env.getDefaultString())) {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setString(psIndex, resourceId.getValue());
                            dynamicBindValues.append(resourceId.getValue() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("5") != null) {
                        if (resourceId.getPoolId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getPoolId());
                            dynamicBindValues.append(resourceId.getPoolId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicBindValues.length() > 0) {
                        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                        if (debugMode) {
                            env.trace("Method updateResource: " + updateResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                        }
                    } else {
                        if (debugMode) {
                            env.trace("Method updateResource: " + updateResourceStatement + "");
                        }
                    }
                    // A single entry adds exactly one batch row, after its trace line, so rows
                    // enter the batch in the order the entries appear in paramList.
                    ps.addBatch();
                }
            }
            // All queued rows run in one executeBatch on this statement. A failure propagates as a
            // SQLException after the finally block has closed the statement and any connection
            // this method obtained.
            int result[] = ps.executeBatch();

            if (debugMode) {
                env.trace("Method updateResource: " + result.length + " operations were invoked using executeBatch");
            }
        } finally {
            if (ps != null) { // if it is null, exception was throw during ps initialization
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Updates one row per element of data, keyed by the element of resourceId at the same
     * position, in a single JDBC batch. The fresh mask here starts false, so there is no pool
     * filter. Returns the per-row counts from executeBatch, or a one-element array holding
     * ARRAY_PROCESSING_ACCUMULATED when the toolkit defers the work. data must not be null, and
     * resourceId must be at least as long as data.
     */
    public int[] updateResource(IToolkitContext context, Connection con, UpdateRMResourceDBViewData[] data,
            RMEntityIdInfoExt[] resourceId) throws BatchUpdateException, SQLException, ACMException
        {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        if (context != null) {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).
                    createToolkit(context);
            if (epToolkit != null) {
                // The batch variant of the hook is called once with the whole array rather than
                // once per element.
                epToolkit.callCustomization("dbPreUpdateUpdateRMResourceDBViewDataBatch", new Object[]{data});
            }
        }

        // Dynamic Statement
        String updateResourceStatement = UPDATE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();

        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        UpdateResourceMask mask = new UpdateResourceMask();
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=?  " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ? " +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        updateResourceStatement = updateResourceStatement + nonPureStatement;
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[3];
            // TRUE tells updateResourceProcessing0 that params[1] and params[2] are arrays. The
            // array references themselves are queued, so changing their elements before the
            // toolkit runs the batch changes what is written.
            params[0] = Boolean.TRUE;
            params[1] = data;
            params[2] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("updateResourceProcessing0", true), updateResourceStatement, dynamicParams);
            // The one-element {-1} array is the deferral marker; its length says nothing about how
            // many rows were queued.
            return new int[]{ARRAY_PROCESSING_ACCUMULATED};
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(updateResourceStatement);
                // result is sized to data.length only to bound the loop; executeBatch then
                // replaces it with the driver's array.
                int result[] = new int[data.length];
                for (int i = 0; i < result.length; i++) {
                    populateRm1ResourcePrepareStatement(ps, data[i]);
                    String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);
  
                    // The key binds use fixed indexes 15 to 18 because every key is present. This
                    // works only while the column and control binds together occupy exactly
                    // indexes 1 to 14.
                    if (resourceId[i].getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(15, Types.INTEGER);
                    } else {
                        ps.setInt(15, resourceId[i].getPartitionTypeId());
                    }
                    if (resourceId[i].getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(16, Types.INTEGER);
                    } else {
                        ps.setInt(16, resourceId[i].getPartitionId());
                    }
                    if (resourceId[i].getTypeId() == env.getDefaultInt()) {
                        ps.setNull(17, Types.INTEGER);
                    } else {
                        ps.setInt(17, resourceId[i].getTypeId());
                    }
                    if (resourceId[i].getValue() == null ||
                            resourceId[i].getValue().equals(env.getDefaultString())) {
                        ps.setNull(18, Types.VARCHAR);
                    } else {
                        ps.setString(18, resourceId[i].getValue());
                    }
                    // The pool id placeholder exists only when the pool filter is on
                    if (dynamicParams.get("5") != null) {
                        if (resourceId[i].getPoolId() == env.getDefaultInt()) {
                            ps.setNull(19, Types.INTEGER);
                        } else {
                            ps.setInt(19, resourceId[i].getPoolId());
                        }
                    }
                    if (debugMode) {
                        // The trace lists the column values and then the control string, so
                        // operator id and update stamp appear twice. It also prints the pool id
                        // even when index 19 is not bound.
                        env.trace("Method updateResource: " + updateResourceStatement + "    bind => [" + data[i].getStatusInfoExt().getActivity() + ", " + data[i].getStatusInfoExt().getLastActivityDate() + ", " + data[i].getStatusInfoExt().getStatusIssueDate() + ", " + data[i].getStatusInfoExt().getStatus() + ", " + data[i].getCategoryIndexInfoExt().getCategoryIndex() + ", " + data[i].getParentId().getEntityId() + ", " + data[i].getParentId().getValue() + ", " + data[i].getParentId().getTypeId() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", " + data[i].getStatusInfoExt().getEndStatusReqId() + ", " + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", " + controlFieldsValues + ", " + resourceId[i].getPartitionTypeId() + ", " + resourceId[i].getPartitionId() + ", " + resourceId[i].getTypeId() + ", " + resourceId[i].getValue() + ", " + resourceId[i].getPoolId() + "]");
                    }
                    // Each element adds one batch row. An empty data array adds none before
                    // executeBatch is called.
                    ps.addBatch();
                }
                result = ps.executeBatch();
  
                if (debugMode) {
                    env.trace("Method updateResource: " + result.length + " operations were invoked using executeBatch");
                }
                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Same single-row update as the overload without a mask, except that the caller's mask decides
     * whether RESOURCE_POOL_ID must also equal resourceId's pool id. mask must not be null,
     * because it is read without a check.
     */
    public int updateResource(IToolkitContext context, Connection con, UpdateRMResourceDBViewData data,
            RMEntityIdInfoExt resourceId, UpdateResourceMask mask) throws SQLException, ACMException
        {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        if (context != null) {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).
                    createToolkit(context);
            if (epToolkit != null) {
                epToolkit.callCustomization("dbPreUpdateUpdateRMResourceDBViewData", new Object[]{data});
            }
        }

        // Dynamic Statement
        String updateResourceStatement = UPDATE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();

        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=?  " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        // With the flag set, the WHERE clause gains a fifth placeholder and key "5" is recorded,
        // which makes the binding code below bind the pool id at index 19. For example, flag true
        // gives 19 placeholders in all: 10 columns, 4 control fields and 5 keys.
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ? " +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        updateResourceStatement = updateResourceStatement + nonPureStatement;
        // When the work is deferred, dynamicParams travels with the statement, so the processing
        // method knows whether index 19 exists.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[3];
            params[0] = Boolean.FALSE;
            params[1] = data;
            params[2] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("updateResourceProcessing0", true), updateResourceStatement, dynamicParams);
            return ARRAY_PROCESSING_ACCUMULATED;
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            int psIndex;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(updateResourceStatement);
                populateRm1ResourcePrepareStatement(ps, data);
                populateControlFields(tk, ps, data, 10);
                // The WHERE binds start at 15 whatever the mask says; only their count changes,
                // giving four keys or five.
                psIndex = 15;  
                if (dynamicParams.get("1") != null) {
                    if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionTypeId());
                        dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("2") != null) {
                    if (resourceId.getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionId());
                        dynamicBindValues.append(resourceId.getPartitionId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("3") != null) {
                    if (resourceId.getTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getTypeId());
                        dynamicBindValues.append(resourceId.getTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("4") != null) {
                    if (resourceId.getValue() == null ||
                            resourceId.getValue().equals(env.getDefaultString())) {
                        ps.setNull(psIndex, Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setString(psIndex, resourceId.getValue());
                        dynamicBindValues.append(resourceId.getValue() + ",");
                    }
                    psIndex++;
                }
                // The WHERE clause compares against resourceId's raw pool id, while column 9
                // receives data's pool id after the ViewServices conversion. The two values can
                // therefore differ in form.
                if (dynamicParams.get("5") != null) {
                    if (resourceId.getPoolId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPoolId());
                        dynamicBindValues.append(resourceId.getPoolId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicBindValues.length() > 0) {
                    dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                    if (debugMode) {
                        env.trace("Method updateResource: " + updateResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                    }
                } else {
                    if (debugMode) {
                        env.trace("Method updateResource: " + updateResourceStatement + "");
                    }
                }

                //Execute updateResourceStatement
                int result = ps.executeUpdate();
                if (debugMode) {
                    env.trace("Method updateResource: " + result + " row(s) were changed using executeUpdate");
                }

                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Batch form of the masked update. The single mask applies to every element, so all rows share
     * one statement text and either all or none of them filter by pool.
     */
    public int[] updateResource(IToolkitContext context, Connection con, UpdateRMResourceDBViewData[] data,
                                RMEntityIdInfoExt[] resourceId, UpdateResourceMask mask) throws BatchUpdateException, SQLException,
        ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        if (context != null) {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).
                    createToolkit(context);
            if (epToolkit != null) {
                epToolkit.callCustomization("dbPreUpdateUpdateRMResourceDBViewDataBatch", new Object[]{data});
            }
        }

        // Dynamic Statement
        String updateResourceStatement = UPDATE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=?  " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ? " +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        updateResourceStatement = updateResourceStatement + nonPureStatement;
        // A deferred batch is queued as {TRUE, data, resourceId} with the mask's effect already
        // fixed in the statement text and in dynamicParams.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[3];
            params[0] = Boolean.TRUE;
            params[1] = data;
            params[2] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("updateResourceProcessing0", true), updateResourceStatement, dynamicParams);
            return new int[]{ARRAY_PROCESSING_ACCUMULATED};
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(updateResourceStatement);
                int result[] = new int[data.length];
                for (int i = 0; i < result.length; i++) {
                    populateRm1ResourcePrepareStatement(ps, data[i]);
                    String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);

                    if (resourceId[i].getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(15, Types.INTEGER);
                    } else {
                        ps.setInt(15, resourceId[i].getPartitionTypeId());
                    }
                    if (resourceId[i].getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(16, Types.INTEGER);
                    } else {
                        ps.setInt(16, resourceId[i].getPartitionId());
                    }
                    if (resourceId[i].getTypeId() == env.getDefaultInt()) {
                        ps.setNull(17, Types.INTEGER);
                    } else {
                        ps.setInt(17, resourceId[i].getTypeId());
                    }
                    if (resourceId[i].getValue() == null ||
                            resourceId[i].getValue().equals(env.getDefaultString())) {
                        ps.setNull(18, Types.VARCHAR);
                    } else {
                        ps.setString(18, resourceId[i].getValue());
                    }
                    // The pool id placeholder exists only when the pool filter is on
                    if (dynamicParams.get("5") != null) {
                        // The pool id is bound without conversion at index 19, directly after the
                        // four fixed key indexes.
                        if (resourceId[i].getPoolId() == env.getDefaultInt()) {
                            ps.setNull(19, Types.INTEGER);
                        } else {
                            ps.setInt(19, resourceId[i].getPoolId());
                        }
                    }
                    if (debugMode) {
                        env.trace("Method updateResource: " + updateResourceStatement + "    bind => [" + data[i].getStatusInfoExt().getActivity() + ", " + data[i].getStatusInfoExt().getLastActivityDate() + ", " + data[i].getStatusInfoExt().getStatusIssueDate() + ", " + data[i].getStatusInfoExt().getStatus() + ", " + data[i].getCategoryIndexInfoExt().getCategoryIndex() + ", " + data[i].getParentId().getEntityId() + ", " + data[i].getParentId().getValue() + ", " + data[i].getParentId().getTypeId() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", " + data[i].getStatusInfoExt().getEndStatusReqId() + ", " + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", " + controlFieldsValues + ", " + resourceId[i].getPartitionTypeId() + ", " + resourceId[i].getPartitionId() + ", " + resourceId[i].getTypeId() + ", " + resourceId[i].getValue() + ", " + resourceId[i].getPoolId() + "]");
                    }
                    ps.addBatch();
                }
                result = ps.executeBatch();
                if (debugMode) {
                    env.trace("Method updateResource: " + result.length + " operations were invoked using executeBatch");
                }
                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Deletes the row matching resourceId's four key parts. Unlike the updates, no exit point is
     * called. The fresh DeleteResourceMask starts false, so the pool clause is never added here.
     * Returns the deleted-row count, or ARRAY_PROCESSING_ACCUMULATED when the toolkit defers the
     * statement.
     */
    public int deleteResource(IToolkitContext context, Connection con, RMEntityIdInfoExt resourceId)
    throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Dynamic Statement
        String deleteResourceStatement = DELETE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        DeleteResourceMask mask = new DeleteResourceMask();
        // The DELETE text has no placeholders of its own, so the keys bind from index 1: partition
        // type id at 1, partition id at 2, type id at 3 and value at 4.
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=? " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        if (mask.getFilterByPoolIdFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ?" +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        // The space appended to DELETE_RM1_RESOURCE keeps the table name apart from where, giving
        // "DELETE FROM RM1_RESOURCE where ...".
        deleteResourceStatement = deleteResourceStatement + nonPureStatement;
        if (tk != null && tk.isInArrayProcessing()) {
            // Delete entries have two slots, {flag, resourceId}, unlike the three-slot update
            // entries. They are handed to deleteResourceProcessing1, which reads them in that
            // layout.
            Object[] params = new Object[2];
            params[0] = Boolean.FALSE;
            params[1] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("deleteResourceProcessing1", true), deleteResourceStatement, dynamicParams);
            return ARRAY_PROCESSING_ACCUMULATED;
        } else {
            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            int psIndex;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(deleteResourceStatement);
                // Starting at 1 means the optional pool key, when present, lands at index 5.
                psIndex = 1;  
                if (dynamicParams.get("1") != null) {
                    if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionTypeId());
                        dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("2") != null) {
                    if (resourceId.getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionId());
                        dynamicBindValues.append(resourceId.getPartitionId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("3") != null) {
                    if (resourceId.getTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getTypeId());
                        dynamicBindValues.append(resourceId.getTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("4") != null) {
                    if (resourceId.getValue() == null ||
                            resourceId.getValue().equals(env.getDefaultString())) {
                        ps.setNull(psIndex, Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setString(psIndex, resourceId.getValue());
                        dynamicBindValues.append(resourceId.getValue() + ",");
                    }
                    psIndex++;
                }
                // Key "5" is recorded only by the pool-flag branch above, which this overload
                // never enters, so this block binds nothing here.
                if (dynamicParams.get("5") != null) {
                    if (resourceId.getPoolId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPoolId());
                        dynamicBindValues.append(resourceId.getPoolId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicBindValues.length() > 0) {
                    dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                    if (debugMode) {
                        env.trace("Method deleteResource: " + deleteResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                    }
                } else {
                    if (debugMode) {
                        env.trace("Method deleteResource: " + deleteResourceStatement + "");
                    }
                }

                //Execute deleteResourceStatement
                int result = ps.executeUpdate();
                // A zero count means no row matched, for example when a key part was bound as
                // NULL; no exception is raised.
                if (debugMode) {
                    env.trace("Method deleteResource: " + result + " row(s) were changed using executeUpdate");
                }

                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Executes the deletes that the deleteResource overloads queued during array processing, as
     * one batch on a single prepared statement. Each list entry is {flag, resourceId}, where TRUE
     * means resourceId is an array giving one row per element. A null list returns before any
     * connection is obtained. The counts are traced, not returned.
     */
    public void deleteResourceProcessing1(IToolkitContext context, Connection con, List paramList,
                                          String deleteResourceStatement, HashMap dynamicParams) throws SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        if (paramList == null) {
            return;
        }
        StringBuffer dynamicBindValues = new StringBuffer();
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;
        int psIndex;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(deleteResourceStatement);
            ListIterator iter = paramList.listIterator();
            while (iter.hasNext()) {
                Object[] params = (Object[]) iter.next();
                if ((Boolean) params[0]) {
                    RMEntityIdInfoExt[] resourceId = (RMEntityIdInfoExt[]) params[1];

                    if (params.length > 1) {
                        // The loop length is read through params[1] as an Object[], which is the
                        // same array as resourceId. Bind indexes 1 to 4 are fixed, and index 5 is
                        // used only when the pool key was recorded.
                        for (int i = 0; i < ((Object[]) params[1]).length; i++) {
                            if (resourceId[i].getPartitionTypeId() == env.getDefaultInt()) {
                                ps.setNull(1, Types.INTEGER);
                            } else {
                                ps.setInt(1, resourceId[i].getPartitionTypeId());
                            }
                            if (resourceId[i].getPartitionId() == env.getDefaultInt()) {
                                ps.setNull(2, Types.INTEGER);
                            } else {
                                ps.setInt(2, resourceId[i].getPartitionId());
                            }
                            if (resourceId[i].getTypeId() == env.getDefaultInt()) {
                                ps.setNull(3, Types.INTEGER);
                            } else {
                                ps.setInt(3, resourceId[i].getTypeId());
                            }
                            if (resourceId[i].getValue() == null ||
                                    resourceId[i].getValue().equals(env.getDefaultString())) {
                                ps.setNull(4, Types.VARCHAR);
                            } else {
                                ps.setString(4, resourceId[i].getValue());
                            }
                            // The pool id placeholder exists only when the pool filter is on
                            if (dynamicParams.get("5") != null) {
                                if (resourceId[i].getPoolId() == env.getDefaultInt()) {
                                    ps.setNull(5, Types.INTEGER);
                                } else {
                                    ps.setInt(5, resourceId[i].getPoolId());
                                }
                            }
                            if (debugMode) {
                                env.trace("Method deleteResource: " + null);
                            }
                            // Every index used is set again for each element before addBatch, so
                            // no bound value carries over from one deleted row to the next.
                            ps.addBatch();
                        }
                    }
                } else {
                    // A single-row entry binds its keys with a running psIndex that starts at 1,
                    // the same way as the single-row deleteResource.
                    RMEntityIdInfoExt resourceId = (RMEntityIdInfoExt) params[1];

                    psIndex = 1;  
                    if (dynamicParams.get("1") != null) {
                        if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getPartitionTypeId());
                            dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("2") != null) {
                        if (resourceId.getPartitionId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getPartitionId());
                            dynamicBindValues.append(resourceId.getPartitionId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("3") != null) {
                        if (resourceId.getTypeId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getTypeId());
                            dynamicBindValues.append(resourceId.getTypeId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("4") != null) {
                        if (resourceId.getValue() == null ||
                                resourceId.getValue().equals(env.getDefaultString())) {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setString(psIndex, resourceId.getValue());
                            dynamicBindValues.append(resourceId.getValue() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("5") != null) {
                        if (resourceId.getPoolId() == env.getDefaultInt()) {
                            ps.setNull(psIndex, Types.INTEGER);
                            dynamicBindValues.append("null,");
                        } else {
                            ps.setInt(psIndex, resourceId.getPoolId());
                            dynamicBindValues.append(resourceId.getPoolId() + ",");
                        }
                        psIndex++;
                    }
                    if (dynamicBindValues.length() > 0) {
                        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                        if (debugMode) {
                            env.trace("Method deleteResource: " + deleteResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                        }
                    } else {
                        if (debugMode) {
                            env.trace("Method deleteResource: " + deleteResourceStatement + "");
                        }
                    }
                    // Each single entry adds one batch row to the same prepared statement used for
                    // the array entries.
                    ps.addBatch();
                }
            }
            // The counts are only traced, so the callers that queued these rows never receive
            // per-row results from this method.
            int result[] = ps.executeBatch();

            if (debugMode) {
                env.trace("Method deleteResource: " + result.length + " operations were invoked using executeBatch");
            }
        } finally {
            if (ps != null) { // if it is null, exception was throw during ps initialization
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Deletes one row per element of resourceId in a single batch without a pool filter. Returns
     * executeBatch's counts, or {-1} when the toolkit defers the work. Neither resourceId nor any
     * of its elements may be null, since each is read without a check.
     */
    public int[] deleteResource(IToolkitContext context, Connection con, RMEntityIdInfoExt[] resourceId)
    throws BatchUpdateException, SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Dynamic Statement
        String deleteResourceStatement = DELETE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();

        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        DeleteResourceMask mask = new DeleteResourceMask();
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=? " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        if (mask.getFilterByPoolIdFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ?" +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        deleteResourceStatement = deleteResourceStatement + nonPureStatement;
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[2];
            params[0] = Boolean.TRUE;
            params[1] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("deleteResourceProcessing1", true), deleteResourceStatement, dynamicParams);
            return new int[]{ARRAY_PROCESSING_ACCUMULATED};
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(deleteResourceStatement);
                // As in the array update, this array only sizes the loop and is replaced by the
                // result of executeBatch.
                int result[] = new int[resourceId.length];
                for (int i = 0; i < result.length; i++) {
                    if (resourceId[i].getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(1, Types.INTEGER);
                    } else {
                        ps.setInt(1, resourceId[i].getPartitionTypeId());
                    }
                    if (resourceId[i].getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(2, Types.INTEGER);
                    } else {
                        ps.setInt(2, resourceId[i].getPartitionId());
                    }
                    if (resourceId[i].getTypeId() == env.getDefaultInt()) {
                        ps.setNull(3, Types.INTEGER);
                    } else {
                        ps.setInt(3, resourceId[i].getTypeId());
                    }
                    if (resourceId[i].getValue() == null ||
                            resourceId[i].getValue().equals(env.getDefaultString())) {
                        ps.setNull(4, Types.VARCHAR);
                    } else {
                        ps.setString(4, resourceId[i].getValue());
                    }
                    // The pool id placeholder exists only when the pool filter is on
                    if (dynamicParams.get("5") != null) {
                        if (resourceId[i].getPoolId() == env.getDefaultInt()) {
                            ps.setNull(5, Types.INTEGER);
                        } else {
                            ps.setInt(5, resourceId[i].getPoolId());
                        }
                    }
                    // Unlike the update batch, the per-row trace shows only the statement text,
                    // not the bound values.
                    if (debugMode) {
                        env.trace("Method deleteResource: " + deleteResourceStatement + "");
                    }
                    ps.addBatch();
                }
                result = ps.executeBatch();
                if (debugMode) {
                    env.trace("Method deleteResource: " + result.length + " operations were invoked using executeBatch");
                }
                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Single-row delete whose mask decides whether RESOURCE_POOL_ID is also compared. mask must be
     * non-null. Returns the deleted-row count or ARRAY_PROCESSING_ACCUMULATED.
     */
    public int deleteResource(IToolkitContext context, Connection con, RMEntityIdInfoExt resourceId,
            DeleteResourceMask mask) throws SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Dynamic Statement
        String deleteResourceStatement = DELETE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();

        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=? " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        // Setting the pool flag makes index 5 a bound placeholder. For example, a key of partition
        // type 7, partition 3, type 12, value ABC and pool 4 binds 7, 3, 12, ABC and 4 at indexes
        // 1 to 5.
        if (mask.getFilterByPoolIdFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ?" +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        deleteResourceStatement = deleteResourceStatement + nonPureStatement;
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[2];
            params[0] = Boolean.FALSE;
            params[1] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("deleteResourceProcessing1", true), deleteResourceStatement, dynamicParams);
            return ARRAY_PROCESSING_ACCUMULATED;
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            int psIndex;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(deleteResourceStatement);
                psIndex = 1;  
                if (dynamicParams.get("1") != null) {
                    if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionTypeId());
                        dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("2") != null) {
                    if (resourceId.getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPartitionId());
                        dynamicBindValues.append(resourceId.getPartitionId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("3") != null) {
                    if (resourceId.getTypeId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getTypeId());
                        dynamicBindValues.append(resourceId.getTypeId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicParams.get("4") != null) {
                    if (resourceId.getValue() == null ||
                            resourceId.getValue().equals(env.getDefaultString())) {
                        ps.setNull(psIndex, Types.VARCHAR);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setString(psIndex, resourceId.getValue());
                        dynamicBindValues.append(resourceId.getValue() + ",");
                    }
                    psIndex++;
                }
                // This is the only delete path where the pool key is bound through psIndex; it
                // reaches index 5 after the four key binds.
                if (dynamicParams.get("5") != null) {
                    if (resourceId.getPoolId() == env.getDefaultInt()) {
                        ps.setNull(psIndex, Types.INTEGER);
                        dynamicBindValues.append("null,");
                    } else {
                        ps.setInt(psIndex, resourceId.getPoolId());
                        dynamicBindValues.append(resourceId.getPoolId() + ",");
                    }
                    psIndex++;
                }
                if (dynamicBindValues.length() > 0) {
                    dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                    if (debugMode) {
                        env.trace("Method deleteResource: " + deleteResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                    }
                } else {
                    if (debugMode) {
                        env.trace("Method deleteResource: " + deleteResourceStatement + "");
                    }
                }

                //Execute deleteResourceStatement
                int result = ps.executeUpdate();
                if (debugMode) {
                    env.trace("Method deleteResource: " + result + " row(s) were changed using executeUpdate");
                }

                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }


    /**
     * Batch form of the masked delete. One mask governs every element, and each row binds indexes
     * 1 to 4, plus 5 when the flag is set.
     */
    public int[] deleteResource(IToolkitContext context, Connection con, RMEntityIdInfoExt[] resourceId,
                                DeleteResourceMask mask) throws BatchUpdateException, SQLException, ACMException
    {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Dynamic Statement
        String deleteResourceStatement = DELETE_RM1_RESOURCE + " ";

        // Dynamic parameters binding flags map
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();
        nonPureStatement = nonPureStatement + "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? and RM1_RESOURCE.RESOURCE_TYPE_ID=? and RM1_RESOURCE.RESOURCE_VALUE=? " +
            "";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);
  
        if (mask.getFilterByPoolIdFlag()) {
            nonPureStatement = nonPureStatement + " and RM1_RESOURCE.RESOURCE_POOL_ID = ?" +
                "";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += "  ";
        deleteResourceStatement = deleteResourceStatement + nonPureStatement;
        // Queued as {TRUE, resourceId}, with the chosen mask already reflected in the statement
        // text and in dynamicParams.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[2];
            params[0] = Boolean.TRUE;
            params[1] = resourceId;
            tk.accumulateStatement("UpdateRMResourceDBView", params, this,
                    getArrayProcessingMethod("deleteResourceProcessing1", true), deleteResourceStatement, dynamicParams);
            return new int[]{ARRAY_PROCESSING_ACCUMULATED};
        } else {

            PreparedStatement ps = null;
            boolean implicitConnectionHandling = false;
            try {
                if (con == null) {
                    implicitConnectionHandling = true;
                    con = getConnection(context, con);
                }
                ps = con.prepareStatement(deleteResourceStatement);
                int result[] = new int[resourceId.length];
                for (int i = 0; i < result.length; i++) {
                    if (resourceId[i].getPartitionTypeId() == env.getDefaultInt()) {
                        ps.setNull(1, Types.INTEGER);
                    } else {
                        ps.setInt(1, resourceId[i].getPartitionTypeId());
                    }
                    if (resourceId[i].getPartitionId() == env.getDefaultInt()) {
                        ps.setNull(2, Types.INTEGER);
                    } else {
                        ps.setInt(2, resourceId[i].getPartitionId());
                    }
                    if (resourceId[i].getTypeId() == env.getDefaultInt()) {
                        ps.setNull(3, Types.INTEGER);
                    } else {
                        ps.setInt(3, resourceId[i].getTypeId());
                    }
                    if (resourceId[i].getValue() == null ||
                            resourceId[i].getValue().equals(env.getDefaultString())) {
                        ps.setNull(4, Types.VARCHAR);
                    } else {
                        ps.setString(4, resourceId[i].getValue());
                    }
                    // The pool id placeholder exists only when the pool filter is on
                    if (dynamicParams.get("5") != null) {
                        if (resourceId[i].getPoolId() == env.getDefaultInt()) {
                            ps.setNull(5, Types.INTEGER);
                        } else {
                            ps.setInt(5, resourceId[i].getPoolId());
                        }
                    }
                    if (debugMode) {
                        env.trace("Method deleteResource: " + deleteResourceStatement + "");
                    }
                    ps.addBatch();
                }
                result = ps.executeBatch();
                if (debugMode) {
                    env.trace("Method deleteResource: " + result.length + " operations were invoked using executeBatch");
                }
                return result;
            } finally {
                if (ps != null) { // if it is null, exception was throw during ps initialization
                    ps.close();
                }
                if (implicitConnectionHandling && con != null) {
                    con.close();
                }
            }
        }
    }

    /**
     * Drains the result set by calling readSingleResultSet until it returns null, keeping rows in
     * cursor order. An empty result set yields a zero-length array, never null.
     */
    private UpdateRMResourceDBViewData[] readResultSet(ResultSet rSet) throws SQLException
    {
        Vector v = new Vector();
        UpdateRMResourceDBViewData row = null;
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        UpdateRMResourceDBViewData[] list = new UpdateRMResourceDBViewData[v.size()];
        v.toArray(list);
        return list;
    }

    /**
     * Advances the cursor once and maps the current row, or returns null when no row is left.
     * Columns are read strictly by position 1 to 6: update date, creation date, service code,
     * application id, update stamp and operator id. The query feeding it must select them in
     * exactly that order.
     */
    protected UpdateRMResourceDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
    {
        if (!rSet.next()) {
            return null;
        }
        int columnCounter = 1;
        String str = null;
        UpdateRMResourceDBViewData row = new UpdateRMResourceDBViewData();

        // wasNull reports on the column read most recently, so it has to be checked right after
        // each getter. A SQL NULL is replaced with the environment's default, so callers see the
        // sentinel rather than null or zero.
        row.setSysUpdateDate(rSet.getTimestamp(columnCounter++));
        if (rSet.wasNull()) {
            row.setSysUpdateDate(env.getDefaultDate());
        }

        row.setSysCreationDate(rSet.getTimestamp(columnCounter++));
        if (rSet.wasNull()) {
            row.setSysCreationDate(env.getDefaultDate());
        }

        // A NULL string becomes the default string before any trim is attempted, which avoids
        // calling trim on null. Non-null strings lose surrounding whitespace, such as the padding
        // of fixed-width columns.
        str = rSet.getString(columnCounter++);
        if (rSet.wasNull()) {
            row.setServiceCode(env.getDefaultString());
        } else {
            row.setServiceCode(str.trim());
        }

        str = rSet.getString(columnCounter++);
        if (rSet.wasNull()) {
            row.setApplicationId(env.getDefaultString());
        } else {
            row.setApplicationId(str.trim());
        }

        // getShort and getInt return 0 for SQL NULL, which is why wasNull decides whether the
        // default short or int is stored instead.
        row.setUpdateStamp(rSet.getShort(columnCounter++));
        if (rSet.wasNull()) {
            row.setUpdateStamp(env.getDefaultShort());
        }

        row.setOperatorID(rSet.getInt(columnCounter++));
        if (rSet.wasNull()) {
            row.setOperatorID(env.getDefaultInt());
        }

        return row;
    }

    /**
     * Binds the ten SET columns at fixed indexes 1 to 10, in the order of UPDATE_RM1_RESOURCE. A
     * value equal to its default sentinel, or null for strings and dates, is written as a typed
     * NULL, so the column is cleared rather than left unchanged. data and its status, category,
     * parent and entity-id parts must be non-null, because they are read without checks.
     */
    private void populateRm1ResourcePrepareStatement(PreparedStatement ps,
            UpdateRMResourceDBViewData data) throws SQLException, ACMException {
 
        if (data.getStatusInfoExt().getActivity() == null ||
                data.getStatusInfoExt().getActivity().equals(env.getDefaultString())) {
            ps.setNull(1, Types.VARCHAR);
        } else {
            ps.setString(1, data.getStatusInfoExt().getActivity());
        }
        if (data.getStatusInfoExt().getLastActivityDate() == null ||
                data.getStatusInfoExt().getLastActivityDate().equals(env.getDefaultDate())) {
            ps.setNull(2, Types.TIMESTAMP);
        } else {
            // Dates become java.sql.Timestamp via getTime, keeping milliseconds. The default date
            // is compared with equals, so only an equal instant counts as absent.
            ps.setTimestamp(2, new Timestamp(data.getStatusInfoExt().getLastActivityDate().getTime()));
        }
        if (data.getStatusInfoExt().getStatusIssueDate() == null ||
                data.getStatusInfoExt().getStatusIssueDate().equals(env.getDefaultDate())) {
            ps.setNull(3, Types.TIMESTAMP);
        } else {
            ps.setTimestamp(3, new Timestamp(data.getStatusInfoExt().getStatusIssueDate().getTime()));
        }
        if (data.getStatusInfoExt().getStatus() == null ||
                data.getStatusInfoExt().getStatus().equals(env.getDefaultString())) {
            ps.setNull(4, Types.VARCHAR);
        } else {
            ps.setString(4, data.getStatusInfoExt().getStatus());
        }
        if (data.getCategoryIndexInfoExt().getCategoryIndex() == env.getDefaultInt()) {
            ps.setNull(5, Types.INTEGER);
        } else {
            ps.setInt(5, data.getCategoryIndexInfoExt().getCategoryIndex());
        }
        if (data.getParentId().getEntityId() == env.getDefaultInt()) {
            ps.setNull(6, Types.INTEGER);
        } else {
            ps.setInt(6, data.getParentId().getEntityId());
        }
        if (data.getParentId().getValue() == null ||
                data.getParentId().getValue().equals(env.getDefaultString())) {
            ps.setNull(7, Types.VARCHAR);
        } else {
            ps.setString(7, data.getParentId().getValue());
        }
        if (data.getParentId().getTypeId() == env.getDefaultInt()) {
            ps.setNull(8, Types.INTEGER);
        } else {
            ps.setInt(8, data.getParentId().getTypeId());
        }
        // The pool id passes through ViewServices.getDataBasePoolIdFromDataTypePoolId before the
        // default check, so the converted value decides NULL. On the non-default path the
        // conversion runs a second time for the bind.
        if (ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) ==
                env.getDefaultInt()) {
            ps.setNull(9, Types.INTEGER);
        } else {
            ps.setInt(9, ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()));
        }
        if (data.getStatusInfoExt().getEndStatusReqId() == env.getDefaultInt()) {
            ps.setNull(10, Types.INTEGER);
        } else {
            ps.setInt(10, data.getStatusInfoExt().getEndStatusReqId());
        }
    }

    /**
     * Binds the four control fields at index+1 to index+4 and returns them as a comma-separated
     * string for tracing. Unlike the toolkit variant, it writes NULL for a default operator id
     * instead of substituting one. For example, index 10 with operator 55 and stamp 3 binds 11=55,
     * 12=the application id, 13=RM006 and 14=3.
     */
    private String populateControlFields(PreparedStatement ps, UpdateRMResourceDBViewData data,
        int index) throws SQLException {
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
            controlFieldsBinding.append(", " + "null");
        }
        int nextIndex = index + 5;
        return controlFieldsBinding.toString();
    }

    /**
     * An operator id of 0 or the default int means data carries none. The toolkit's operator id is
     * then used if a toolkit exists, and 0 otherwise, so this variant never binds OPERATOR_ID as
     * NULL. The application id always comes from env, and DL_SERVICE_CODE is always serviceCode.
     * The update stamp becomes a SMALLINT NULL only when it equals the default short.
     */
    private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, UpdateRMResourceDBViewData data,
        int index) throws SQLException, ACMException {
        StringBuffer controlFieldsBinding = new StringBuffer();
        // For example, with an operator id of 0 in data and a toolkit operator id of 42, index 11
        // receives 42 and the returned string starts with "42, ".
        if (data.getOperatorID() == 0 || data.getOperatorID() == env.getDefaultInt()) {
            if (tk != null) {
                ps.setInt(index + 1, tk.getOperatorId());
                controlFieldsBinding.append(tk.getOperatorId());
            } else {
                ps.setInt(index + 1, 0);
                controlFieldsBinding.append(0);
            }
        } else {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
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
            controlFieldsBinding.append(", " + "null");
        }
        int nextIndex = index + 5;
        return controlFieldsBinding.toString();
    }

    /**
     * Obtains a connection from the connection toolkit for context's user key; the con argument is
     * not consulted. context must be non-null, so calls made without a context need a
     * caller-supplied connection. The view methods close a connection obtained this way in their
     * finally blocks.
     */
    private final Connection getConnection(IToolkitContext context, Connection con)
            throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }

    /**
     * This class contains the flags facilities that keep track of the dynamic bind columns
     *
     */
    public static class DeleteResourceMask {
        /**
         * When true, the delete methods that take this mask add the RESOURCE_POOL_ID condition and
         * bind resourceId's pool id as the fifth key.
         */
        private boolean filterByPoolIdFlag;

        /**
         * Starts false, which is why the delete overloads that build their own mask never filter
         * by pool.
         */
        public DeleteResourceMask() {
            filterByPoolIdFlag = false;
        }

        /**
         * Returns the value of filterByPoolIdFlag flag.
         *
         * @return filterByPoolIdFlag
         */
        public boolean getFilterByPoolIdFlag() {
            return filterByPoolIdFlag;
        }

        /**
         * Sets the value of filterByPoolIdFlag flag.
         * @param flag boolean.
         */
        public void setFilterByPoolIdFlag(boolean flag) {
            this.filterByPoolIdFlag = flag;
        }

        /**
         * Returns the string representation of the object.
         * @return a string representation of the object.
         */
        public String toString() {
            // The output ends with a newline, for example "[filterByPoolIdFlag=true]\n".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[filterByPoolIdFlag=" + String.valueOf(this.filterByPoolIdFlag) + "]\n");
            return stringBuffer.toString();
        }
    }

    /**
     * This class contains the flags facilities that keep track of the dynamic bind columns
     *
     */
    public static class UpdateResourceMask {
        /**
         * When true, the update methods that take this mask add the pool id condition, which is
         * bound at index 19.
         */
        private boolean filterByScopeFlag;

        public UpdateResourceMask() {
            // Starts false, so the update overloads that build their own mask never add the pool
            // condition.
            filterByScopeFlag = false;
        }

        /**
         * Returns the value of filterByScopeFlag flag.
         *
         * @return filterByScopeFlag
         */
        public boolean getFilterByScopeFlag() {
            return filterByScopeFlag;
        }

        /**
         * Sets the value of filterByScopeFlag flag.
         * @param flag boolean.
         */
        public void setFilterByScopeFlag(boolean flag) {
            this.filterByScopeFlag = flag;
        }

        /**
         * Returns the string representation of the object.
         * @return a string representation of the object.
         */
        public String toString() {
            StringBuffer stringBuffer = new StringBuffer();
            // The output ends with a newline, for example "[filterByScopeFlag=false]\n".
            stringBuffer.append("[filterByScopeFlag=" + String.valueOf(this.filterByScopeFlag) + "]\n");
            return stringBuffer.toString();
        }
    }
    
    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError with the original as
     * its cause. This lets getArrayProcessingMethod load classes inside conditional expressions
     * without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
