/*
 * Reads and writes RM1_RESOURCE rows over JDBC, turning each row into an RMResourceDBViewData and
 * back, with SQL NULL mapped to and from the environment's default int, string, date, short and
 * byte values. Inserts either run directly or, when the DVM toolkit reports array processing, are
 * passed to the toolkit along with a reflected handle on insertResourceProcessing0, which binds
 * such queued entries as one batch. The single-resource loads look in the toolkit cache before
 * querying, and loadBulkResource fills that cache. All row-returning queries map columns through
 * readSingleResultSet, and each count method wraps a matching query in SELECT COUNT(1). Methods
 * that take a context open a connection when given null and close it in their finally block, and
 * exit points are called before the public inserts and after the row-returning selects.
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
import mellano.jf.dbutils.dvm.ICacheData;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.keyViewProvider.RMResourceDBViewBulkKeyProvider;
import mellano.rm3g.db.views.data.RMResourceDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class RMResourceDBView {
    /**
     * Written into DL_SERVICE_CODE by both populateControlFields variants, so every row inserted
     * through this view carries this code.
     */
    private static final String serviceCode = "RM005";
    /**
     * Shared by all instances; it supplies the default values that stand for SQL NULL on both read
     * and write, and it receives the trace output. init replaces it for every instance at once
     * because the field is static.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once when the class is loaded, so a later change to the factory's debug mode does not
     * affect the traces written here.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
    /**
     * Returned by the single-object insertResource, and as the only element of the array from the
     * batch overload, when the insert was queued with the toolkit instead of executed; callers
     * must not read it as a row count.
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    /**
     * Maps a method name to its reflected Method; it is filled lazily and read only inside the
     * synchronized getArrayProcessingMethod.
     */
    private static HashMap arrayProcessingMethods = new HashMap();
    /**
     * Placeholders 1 to 15 are the data columns bound by populateRm1ResourcePrepareStatement.
     * Placeholders 16 to 19 are OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE and DL_UPDATE_STAMP,
     * bound by populateControlFields with index 15. The creation date comes from the database
     * clock, and the update date is always NULL on insert. Adding a column means shifting the
     * indexes in both bind methods.
     */
    private static final String INSERT_RM1_RESOURCE = "INSERT INTO RM1_RESOURCE (RM1_RESOURCE.RESOURCE_ID, " + "RM1_RESOURCE.RESOURCE_TYPE_ID, " + "RM1_RESOURCE.RESOURCE_VALUE, "
            + "RM1_RESOURCE.LAST_ACTIVITY_NAME, " + "RM1_RESOURCE.LAST_ACTIVITY_DATE, " + "RM1_RESOURCE.RESOURCE_STATUS, " + "RM1_RESOURCE.LAST_ACTIVITY_ISSUE_DATE, "
            + "RM1_RESOURCE.CATEGORY_INDEX, " + "RM1_RESOURCE.RESOURCE_PARENT_VALUE, " + "RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID, "
            + "RM1_RESOURCE.RESOURCE_PARENT_VALUE_ID, " + "RM1_RESOURCE.RESOURCE_POOL_ID, " + "RM1_RESOURCE.END_STATUS_REQ_ID, " + "RM1_RESOURCE.RESOURCE_VALUE_KEY, "
            + "RM1_RESOURCE.RESOURCE_TYPE_KEY, " + "OPERATOR_ID, " + "APPLICATION_ID, " + "DL_SERVICE_CODE, " + "DL_UPDATE_STAMP, "
            + "SYS_CREATION_DATE, " + "SYS_UPDATE_DATE) " + "VALUES (" + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "SYSDATE, " + "NULL)";

    /**
     * Twenty-four columns, in the positions readSingleResultSet reads by index; column 13 is a
     * scalar subquery giving RRT_SCOPE for the row's resource type. replaceCountPure also searches
     * for this exact text, so a query must begin with it unchanged for the count rewrite to take
     * effect.
     */
    private static final String SELECT = "SELECT RM1_RESOURCE.RESOURCE_ID, " + "RM1_RESOURCE.RESOURCE_TYPE_ID, " + "RM1_RESOURCE.RESOURCE_VALUE, "
            + "RM1_RESOURCE.LAST_ACTIVITY_NAME, " + "RM1_RESOURCE.LAST_ACTIVITY_DATE, " + "RM1_RESOURCE.RESOURCE_STATUS, " + "RM1_RESOURCE.LAST_ACTIVITY_ISSUE_DATE, "
            + "RM1_RESOURCE.CATEGORY_INDEX, " + "RM1_RESOURCE.RESOURCE_PARENT_VALUE, " + "RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID, "
            + "RM1_RESOURCE.RESOURCE_PARENT_VALUE_ID, " + "RM1_RESOURCE.RESOURCE_POOL_ID, " + "(select RRT_SCOPE " + " FROM RM_RESOURCE_TYPE " + " WHERE RM_RESOURCE_TYPE.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID), "
            + "RM1_RESOURCE.END_STATUS_REQ_ID, " + "RM1_RESOURCE.RESOURCE_VALUE_KEY, " + "RM1_RESOURCE.RESOURCE_TYPE_KEY, " + "RM1_RESOURCE.SYS_UPDATE_DATE, "
            + "RM1_RESOURCE.DL_UPDATE_STAMP, " + "RM1_RESOURCE.SYS_UPDATE_DATE, " + "RM1_RESOURCE.SYS_CREATION_DATE, " + "RM1_RESOURCE.DL_SERVICE_CODE, "
            + "RM1_RESOURCE.APPLICATION_ID, " + "RM1_RESOURCE.DL_UPDATE_STAMP, " + "RM1_RESOURCE.OPERATOR_ID " + "FROM RM1_RESOURCE";

    /**
     * Replaces SELECT in the count queries: the outer COUNT(1) needs only the rows, and because
     * this text also ends with FROM RM1_RESOURCE, any join or WHERE text that followed SELECT
     * stays valid.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE";

    /**
     * Yields one fresh NEXTVAL of RM1_RESOURCE_SEQ per row read from RM1_SEQ_ARRAY, so both the
     * callers' ROWNUM bound and the row count of that table limit how many values one query
     * returns.
     */
    private static final String getResourceSequenceIDStatement = "Select RM1_RESOURCE_SEQ.NEXTVAL from RM1_SEQ_ARRAY";

    /**
     * Returns the public method of this class that has the given name and an (IToolkitContext,
     * Connection, List, String) parameter list, with a trailing HashMap when isDynamic is true.
     * The first request for a name resolves it by reflection and stores it; later requests return
     * the stored Method. The map is keyed by name alone, so asking for the same name with the
     * other isDynamic value returns whatever was stored first. A missing or inaccessible method is
     * rethrown as ArchRuntimeException carrying the name and parameter list.
     */
    private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
        if (arrayProcessingMethods.get(processingMethodName) == null) {

            // Each Class field is resolved on first use and then reused; these assignments happen
            // under this method's lock.
            final Class viewClass = rmResourceDBViewClass == null ? (rmResourceDBViewClass = classForName("mellano.rm3g.db.views.RMResourceDBView")) : rmResourceDBViewClass;
            final Class[] parameterTypes;
            final String parameterTypesString;
            // The four-parameter form matches insertResourceProcessing0, which is the name both
            // insertResource overloads request.
            if (!isDynamic) {
                parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
                                              connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass,
                                              listClass == null ? (listClass = classForName("java.util.List")) : listClass,
                                              stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass };
                // Used only in the error message when the lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            } else {
                parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
                                              connectionClass == null ? (connectionClass = classForName("java.sql.Connection")) : connectionClass,
                                              listClass == null ? (listClass = classForName("java.util.List")) : listClass,
                                              stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                                              hashMapClass == null ? (hashMapClass = classForName("java.util.HashMap")) : hashMapClass };
                // Error-message text for the five-parameter form.
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }
            try {
                // getMethod finds public methods only, so renaming insertResourceProcessing0,
                // changing its parameters or reducing its visibility makes this throw at the first
                // insert made under array processing.
                arrayProcessingMethods.put(processingMethodName, viewClass.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                                               new Object[] { processingMethodName, parameterTypesString }, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                                               new Object[] { processingMethodName, parameterTypesString }, e);
            }
        }
        // Reads back the entry stored just now or by an earlier call.
        return (Method) arrayProcessingMethods.get(processingMethodName);
    }

    /**
     * Replaces the environment used by this view.
     * 
     * @param otherEnv the env to be used from now on.
     */
    public static void init(AppEnviroment otherEnv) {
        // Takes effect for the default checks, NULL binds and traces of every later call on any
        // instance.
        RMResourceDBView.env = otherEnv;
    }

    /**
     * Spells out the same text as SELECT in one literal, including the double spaces inside the
     * RRT_SCOPE subquery; the two must be changed together to stay equal.
     */
    public static String getPureSelectStatement() {
        return "SELECT RM1_RESOURCE.RESOURCE_ID, RM1_RESOURCE.RESOURCE_TYPE_ID, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.LAST_ACTIVITY_NAME, RM1_RESOURCE.LAST_ACTIVITY_DATE, RM1_RESOURCE.RESOURCE_STATUS, RM1_RESOURCE.LAST_ACTIVITY_ISSUE_DATE, RM1_RESOURCE.CATEGORY_INDEX, RM1_RESOURCE.RESOURCE_PARENT_VALUE, RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID, RM1_RESOURCE.RESOURCE_PARENT_VALUE_ID, RM1_RESOURCE.RESOURCE_POOL_ID, (select RRT_SCOPE  FROM RM_RESOURCE_TYPE  WHERE RM_RESOURCE_TYPE.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID), RM1_RESOURCE.END_STATUS_REQ_ID, RM1_RESOURCE.RESOURCE_VALUE_KEY, RM1_RESOURCE.RESOURCE_TYPE_KEY, RM1_RESOURCE.SYS_UPDATE_DATE, RM1_RESOURCE.DL_UPDATE_STAMP, RM1_RESOURCE.SYS_UPDATE_DATE, RM1_RESOURCE.SYS_CREATION_DATE, RM1_RESOURCE.DL_SERVICE_CODE, RM1_RESOURCE.APPLICATION_ID, RM1_RESOURCE.DL_UPDATE_STAMP, RM1_RESOURCE.OPERATOR_ID FROM RM1_RESOURCE";

    }

    /**
     * Inserts one resource row, or under array processing queues it with the DVM toolkit and
     * returns ARRAY_PROCESSING_ACCUMULATED. The pre-insert exit point runs before that choice, so
     * it is called for queued rows too. On the direct path the 15 data values and 4 control fields
     * are bound and executeUpdate's count, normally 1, is returned.
     */
    public int insertResource(IToolkitContext context, Connection con, RMResourceDBViewData data) throws SQLException, ACMException, ACMException {
        IDVMToolkit tk = null;
        // A null context leaves tk null, which skips array processing and makes
        // populateControlFields bind operator id 0 when the data carries none.
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        if (context != null) {
            // Call exit point for pre insert if one exists
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null) {
                // The customization receives the data object itself, so any changes it makes to
                // that object are what gets bound or queued below.
                epToolkit.callCustomization("dbPreInsertRMResourceDBViewData", new Object[] { data });
            }
        }
        // In array mode nothing is bound or executed here; the view, the reflected
        // insertResourceProcessing0 and the SQL text are passed to accumulateStatement together
        // with params.
        if (tk != null && tk.isInArrayProcessing()) {
            // Entry shape that insertResourceProcessing0 reads: index 0 FALSE marks a single
            // RMResourceDBViewData at index 1, while the batch overload puts TRUE and an array.
            final Object[] params = new Object[] { Boolean.FALSE, data };
            tk.accumulateStatement("RMResourceDBView", params, this, getArrayProcessingMethod("insertResourceProcessing0", false), INSERT_RM1_RESOURCE);
            return ARRAY_PROCESSING_ACCUMULATED;
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;
        String controlFieldsValues;

        try {
            // every query should have a connection
            if (con == null) {
                // Marks the connection as opened here, so the finally block closes it; a
                // connection passed in by the caller is left open for its owner.
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(INSERT_RM1_RESOURCE);
            // Binds placeholders 1 to 15 from the data, sending environment defaults as SQL NULL.
            populateRm1ResourcePrepareStatement(ps, data);
            // Control fields continue at placeholder 16, after the 15 data columns.
            controlFieldsValues = populateControlFields(tk, ps, data, 15);
            // The traced bind list is built from the same getters the bind methods read, plus the
            // control-field text returned above; building it runs the pool-id conversion once
            // more.
            if (debugMode) {
                env.trace("Method insertResource: " + INSERT_RM1_RESOURCE + "    bind => [" + data.getRMEntityIdInfoExt().getEntityId() + ", "
                          + data.getRMEntityIdInfoExt().getTypeId() + ", " + data.getRMEntityIdInfoExt().getValue() + ", " + data.getStatusInfoExt().getActivity() + ", "
                          + data.getStatusInfoExt().getLastActivityDate() + ", " + data.getStatusInfoExt().getStatus() + ", " + data.getStatusInfoExt().getStatusIssueDate()
                          + ", " + data.getCategoryIndexInfoExt().getCategoryIndex() + ", " + data.getParentId().getValue() + ", " + data.getParentId().getTypeId() + ", "
                          + data.getParentId().getEntityId() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) + ", "
                          + data.getStatusInfoExt().getEndStatusReqId() + ", " + data.getRMEntityIdInfoExt().getPartitionId() + ", " + data.getRMEntityIdInfoExt().getPartitionTypeId()
                          + ", " + data.getUpdateStamp() + ", " + controlFieldsValues + "]");
            }
            // executeUpdate returns the number of rows inserted; a database failure such as a
            // duplicate key surfaces as SQLException, and the finally block still closes the
            // statement.
            int result = ps.executeUpdate();
            if (debugMode) {
                env.trace("Method insertResource: " + result + " row(s) were changed using executeUpdate");
            }
            return result;
        } finally {
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Executes queued insert entries as one JDBC batch on a single prepared INSERT_RM1_RESOURCE.
     * Each list element is an Object[] whose Boolean at index 0 says whether index 1 holds an
     * array (TRUE, one batch row per element) or one object (FALSE). Example: entries {FALSE, a}
     * and {TRUE, [b, c]} add three batch rows, which executeBatch runs together. sqlStatement
     * appears only in the trace, and the update counts are traced but not returned.
     */
    public void insertResourceProcessing0(IToolkitContext context, Connection con, List paramList, String sqlStatement) throws SQLException, ACMException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // A null list returns before any connection is opened; an empty list still opens one and
        // executes an empty batch.
        if (paramList == null) {
            return;
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;
        String controlFieldsValues;

        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // One statement serves every row: each bind overwrites the previous row's values, and
            // addBatch adds the current set.
            ps = con.prepareStatement(INSERT_RM1_RESOURCE);
            for (ListIterator iter = paramList.listIterator(); iter.hasNext();) {
                Object[] params = (Object[]) iter.next();
                // Throws ClassCastException if index 0 is not a Boolean or index 1 does not match
                // the type the flag announces.
                if (((Boolean) params[0]).booleanValue()) {
                    RMResourceDBViewData[] data = (RMResourceDBViewData[]) params[1];
                    for (int i = 0; i < data.length; i++) {
                        populateRm1ResourcePrepareStatement(ps, data[i]);
                        // Control fields start at placeholder 16, directly after the 15 data
                        // columns.
                        controlFieldsValues = populateControlFields(tk, ps, data[i], 15);
                        if (debugMode) {
                            env.trace("Method insertResource: " + sqlStatement + "    bind => [" + data[i].getRMEntityIdInfoExt().getEntityId() + ", "
                                      + data[i].getRMEntityIdInfoExt().getTypeId() + ", " + data[i].getRMEntityIdInfoExt().getValue() + ", " + data[i].getStatusInfoExt().getActivity()
                                      + ", " + data[i].getStatusInfoExt().getLastActivityDate() + ", " + data[i].getStatusInfoExt().getStatus() + ", "
                                      + data[i].getStatusInfoExt().getStatusIssueDate() + ", " + data[i].getCategoryIndexInfoExt().getCategoryIndex() + ", "
                                      + data[i].getParentId().getValue() + ", " + data[i].getParentId().getTypeId() + ", " + data[i].getParentId().getEntityId() + ", "
                                      + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", "
                                      + data[i].getStatusInfoExt().getEndStatusReqId() + ", " + data[i].getRMEntityIdInfoExt().getPartitionId() + ", "
                                      + data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", " + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", "
                                      + controlFieldsValues + "]");
                        }
                        // Adds this element's current bindings as one batch row, in array order.
                        ps.addBatch();
                    }
                } else {
                    // FALSE entries carry one object and contribute exactly one batch row.
                    RMResourceDBViewData data = (RMResourceDBViewData) params[1];
                    populateRm1ResourcePrepareStatement(ps, data);
                    controlFieldsValues = populateControlFields(tk, ps, data, 15);
                    if (debugMode) {
                        env.trace("Method insertResource: " + sqlStatement + "    bind => [" + data.getRMEntityIdInfoExt().getEntityId() + ", "
                                  + data.getRMEntityIdInfoExt().getTypeId() + ", " + data.getRMEntityIdInfoExt().getValue() + ", " + data.getStatusInfoExt().getActivity() + ", "
                                  + data.getStatusInfoExt().getLastActivityDate() + ", " + data.getStatusInfoExt().getStatus() + ", " + data.getStatusInfoExt().getStatusIssueDate()
                                  + ", " + data.getCategoryIndexInfoExt().getCategoryIndex() + ", " + data.getParentId().getValue() + ", " + data.getParentId().getTypeId() + ", "
                                  + data.getParentId().getEntityId() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) + ", "
                                  + data.getStatusInfoExt().getEndStatusReqId() + ", " + data.getRMEntityIdInfoExt().getPartitionId() + ", "
                                  + data.getRMEntityIdInfoExt().getPartitionTypeId() + ", " + data.getUpdateStamp() + ", " + controlFieldsValues + "]");
                    }
                    ps.addBatch();
                }
            }
            // All queued rows go to the database in this one executeBatch call; a failing row
            // surfaces as BatchUpdateException, a kind of SQLException.
            int[] result = ps.executeBatch();
            if (debugMode) {
                env.trace("Method insertResource: " + result.length + " operations were invoked using executeBatch");
            }
        } finally {
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Insert the given RMResourceDBViewData objects to the DB as one batch.
     * @param con a connection to the DB, or null to obtain one from the context
     * @param data the objects to be inserted to the DB
     * @return the update counts of the batch, or a single -1 when the insert was
     *         accumulated for array processing.
     * @throws ACMException if failed to get a connection
     * @throws SQLException If failed to insert the objects to the DB.
     */
    public int[] insertResource(IToolkitContext context, Connection con, RMResourceDBViewData[] data) throws BatchUpdateException, SQLException, ACMException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        if (context != null) {
            // Call exit point for pre insert if one exists
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null) {
                // Uses its own customization name, so an exit point registered for single-object
                // inserts is not the one called for arrays.
                epToolkit.callCustomization("dbPreInsertRMResourceDBViewDataBatch", new Object[] { data });
            }
        }
        if (tk != null && tk.isInArrayProcessing()) {
            // TRUE tells insertResourceProcessing0 that index 1 holds an array.
            final Object[] params = new Object[] { Boolean.TRUE, data };
            tk.accumulateStatement("RMResourceDBView", params, this, getArrayProcessingMethod("insertResourceProcessing0", false), INSERT_RM1_RESOURCE);
            // A one-element array keeps the int[] return type; this call has inserted nothing.
            return new int[] { ARRAY_PROCESSING_ACCUMULATED };
        }
        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;
        String controlFieldsValues;
        try {
            // every query should have a connection
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(INSERT_RM1_RESOURCE);

            // Sized to the input and then replaced by executeBatch's own array; the loop bound
            // reads its length, which equals data.length.
            int[] result = new int[data.length];

            for (int i = 0; i < result.length; i++) {
                // Each element is bound into the same statement; its control fields follow at
                // placeholders 16 to 19.
                populateRm1ResourcePrepareStatement(ps, data[i]);
                controlFieldsValues = populateControlFields(tk, ps, data[i], 15);
                if (debugMode) {
                    env.trace("Method insertResource: " + INSERT_RM1_RESOURCE + "    bind => [" + data[i].getRMEntityIdInfoExt().getEntityId() + ", "
                              + data[i].getRMEntityIdInfoExt().getTypeId() + ", " + data[i].getRMEntityIdInfoExt().getValue() + ", " + data[i].getStatusInfoExt().getActivity() + ", "
                              + data[i].getStatusInfoExt().getLastActivityDate() + ", " + data[i].getStatusInfoExt().getStatus() + ", " + data[i].getStatusInfoExt().getStatusIssueDate()
                              + ", " + data[i].getCategoryIndexInfoExt().getCategoryIndex() + ", " + data[i].getParentId().getValue() + ", " + data[i].getParentId().getTypeId() + ", "
                              + data[i].getParentId().getEntityId() + ", "
                              + ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId()) + ", " + data[i].getStatusInfoExt().getEndStatusReqId()
                              + ", " + data[i].getRMEntityIdInfoExt().getPartitionId() + ", " + data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", "
                              + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", " + controlFieldsValues + "]");
                }
                // Adds the element as one batch row; rows run in array order when the batch
                // executes.
                ps.addBatch();
            }

            // executeBatch returns one count per batch row in the order they were added; a row the
            // database rejects raises BatchUpdateException, which the throws clause declares.
            result = ps.executeBatch();
            if (debugMode) {
                env.trace("Method insertResource: " + result.length + " operations were invoked using executeBatch");
            }
            return result;

        } finally {
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Loads one resource by its key fields, answering from the toolkit cache when it holds an
     * entry for the id. Without a mask argument the pool filter stays off, because the
     * LoadResourceMask built below starts with its flag false. Only the first matching row is
     * returned, after the post-select exit point has seen it.
     */
    public RMResourceDBViewData loadResource(IToolkitContext context, Connection con, RMEntityIdInfoExt resourceId) throws SQLException, ACMException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // The cache key is built from the id and the toolkit's context by the same provider class
        // that loadBulkResource uses when it fills the cache.
        ICacheKeyData cacheKeyData = RMResourceDBViewBulkKeyProvider.createCacheKeyData(resourceId, tk.getContext());

        // A cached object is returned as is, with no query and no post-select exit point.
        RMResourceDBViewData cacheResult = (RMResourceDBViewData) tk.getCacheManager().get(cacheKeyData);
        if (cacheResult != null) {
            return cacheResult;
        }
        // A key that is present but yields no object counts as a known absence and answers null
        // without querying.
        if (tk.getCacheManager().contains(cacheKeyData)) {
            return null;
        }

        // The trailing space separates SELECT's last word from the WHERE text appended below.
        String loadResourceStatement = SELECT + " ";
        // Records which placeholders the WHERE text contains, keyed "1" to "5"; the bind steps
        // test it so that psIndex advances only for placeholders that exist.
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        // Collects the bound values for the trace, each followed by a comma.
        StringBuffer dynamicBindValues = new StringBuffer();

        // A new mask has filterByScopeFlag false, so the pool clause below is skipped and four
        // placeholders are bound.
        LoadResourceMask mask = new LoadResourceMask();
        // Placeholder order, which the bind steps must follow: RESOURCE_TYPE_KEY takes
        // partitionTypeId, RESOURCE_VALUE_KEY partitionId, RESOURCE_TYPE_ID typeId and
        // RESOURCE_VALUE the value.
        nonPureStatement += "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? " + "and RM1_RESOURCE.RESOURCE_TYPE_ID=? "
                            + "and RM1_RESOURCE.RESOURCE_VALUE=? ";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);

        // Appends a fifth placeholder for RESOURCE_POOL_ID only when the flag is set.
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement += " and RM1_RESOURCE.RESOURCE_POOL_ID = ?";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += " ";
        loadResourceStatement += nonPureStatement;

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // every query should have a connection
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(loadResourceStatement);
            // psIndex starts at 1 and advances after each bound placeholder, so with four
            // placeholders it ends at 5.
            int psIndex = 1;
            if (dynamicParams.get("1") != null) {
                // A field equal to the environment default is bound as SQL NULL; since a
                // comparison with NULL using = is never true in SQL, an id with any defaulted key
                // field matches no row and the method returns null.
                if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionTypeId());
                    dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("2") != null) {
                if (resourceId.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionId());
                    dynamicBindValues.append(resourceId.getPartitionId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("3") != null) {
                if (resourceId.getTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getTypeId());
                    dynamicBindValues.append(resourceId.getTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("4") != null) {
                // A null value and the default string both bind as VARCHAR NULL.
                if (resourceId.getValue() != null && !resourceId.getValue().equals(env.getDefaultString())) {
                    ps.setString(psIndex, resourceId.getValue());
                    dynamicBindValues.append(resourceId.getValue() + ",");
                } else {
                    ps.setNull(psIndex, Types.VARCHAR);
                    dynamicBindValues.append("null,");
                }
                ++psIndex;
            }
            // Skipped in this overload, because the new mask added no pool clause.
            if (dynamicParams.get("5") != null) {
                if (resourceId.getPoolId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPoolId());
                    dynamicBindValues.append(resourceId.getPoolId() + ",");
                }
                ++psIndex;
            }
            // Turns the last comma into a space for the trace, so "3,7,12,ABC," becomes
            // "3,7,12,ABC "; with the four key placeholders present the buffer here is not empty.
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if (debugMode) {
                    env.trace("Method loadResource: " + loadResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                }
            } else {
                if (debugMode) {
                    env.trace("Method loadResource: " + loadResourceStatement + "");
                }
            }
            rSet = ps.executeQuery();
            // readSingleResultSet reads only the first row; if the key fields match several rows
            // the rest are dropped, and with no ORDER BY the database decides which comes first.
            RMResourceDBViewData result = readSingleResultSet(rSet);
            if (debugMode) {
                env.trace("Method loadResource: " + (result != null ? 1 : 0) + " row(s) selected");
            }
            // The post-select exit point is called with the result even when it is null.
            if (context != null) {
                // Call exit point for post select if one exists
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMResourceDBViewData", new Object[] { result });
                }
            }

            // The loaded object is not written to the cache here.
            return result;

        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Counts rows matching the same key fields as the unmasked loadResource, with the pool filter
     * off, by wrapping the filtered query in SELECT COUNT(1). It neither reads nor fills the cache
     * and calls no exit point.
     */
    public long loadResourceCount(IToolkitContext context, Connection con, RMEntityIdInfoExt resourceId) throws SQLException, ACMException, ACMException {
        String loadResourceStatement = SELECT + " ";
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        // A new mask again leaves the pool clause out, so four values are bound.
        LoadResourceMask mask = new LoadResourceMask();
        nonPureStatement += "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? " + "and RM1_RESOURCE.RESOURCE_TYPE_ID=? "
                            + "and RM1_RESOURCE.RESOURCE_VALUE=? ";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);

        if (mask.getFilterByScopeFlag()) {
            nonPureStatement += " and RM1_RESOURCE.RESOURCE_POOL_ID = ?";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += " ";
        loadResourceStatement += nonPureStatement;

        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            // every query should have a connection
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // replaceCountPure swaps the 24-column list for SELECT 1 FROM RM1_RESOURCE, giving
            // SELECT COUNT(1) FROM (SELECT 1 FROM RM1_RESOURCE where
            // RM1_RESOURCE.RESOURCE_TYPE_KEY=? ...); the placeholders keep their order, so the
            // binds below still line up.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(loadResourceStatement) + ")");
            int psIndex = 1;
            if (dynamicParams.get("1") != null) {
                // Same NULL rule as loadResource: a defaulted key field binds NULL and the count
                // comes out 0.
                if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionTypeId());
                    dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("2") != null) {
                if (resourceId.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionId());
                    dynamicBindValues.append(resourceId.getPartitionId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("3") != null) {
                if (resourceId.getTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getTypeId());
                    dynamicBindValues.append(resourceId.getTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("4") != null) {
                if (resourceId.getValue() != null && !resourceId.getValue().equals(env.getDefaultString())) {
                    ps.setString(psIndex, resourceId.getValue());
                    dynamicBindValues.append(resourceId.getValue() + ",");
                } else {
                    ps.setNull(psIndex, Types.VARCHAR);
                    dynamicBindValues.append("null,");
                }
                ++psIndex;
            }
            if (dynamicParams.get("5") != null) {
                if (resourceId.getPoolId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPoolId());
                    dynamicBindValues.append(resourceId.getPoolId() + ",");
                }
                ++psIndex;
            }
            // The trace rebuilds the count SQL from SELECT and nonPureStatement, producing the
            // same text that was prepared.
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if (debugMode) {
                    env.trace("Method loadResourceCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => ["
                              + dynamicBindValues.toString() + "]");
                }
            } else {
                if (debugMode) {
                    env.trace("Method loadResourceCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
                }
            }
            countResult = ps.executeQuery();
            // A COUNT query returns exactly one row, so the result of next is not checked before
            // reading column 1.
            countResult.next();
            return countResult.getLong(1);

        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Load the resource with the given id, returning the cached entry when there is one.
     * @param con a connection to the DB
     * @param resourceId
     * @param mask A LoadResourceMask object that states whether to filter by
     *            the resource pool id.
     * @return The Object loaded From the DB, or null if none was found.
     * @throws ACMException An error occurred during the selection or 
     *            instanciation of the data object. 
     * @throws SQLException An error occurred during the selection of the
     *            data from DB. 
     */
    public RMResourceDBViewData loadResource(IToolkitContext context, Connection con, RMEntityIdInfoExt resourceId, LoadResourceMask mask) throws SQLException, ACMException,
            ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // The mask plays no part in the cache lookup; a cached entry for the id is returned
        // whatever the mask says.
        ICacheKeyData cacheKeyData = RMResourceDBViewBulkKeyProvider.createCacheKeyData(resourceId, tk.getContext());

        RMResourceDBViewData cacheResult = (RMResourceDBViewData) tk.getCacheManager().get(cacheKeyData);
        if (cacheResult != null) {
            return cacheResult;
        }
        if (tk.getCacheManager().contains(cacheKeyData)) {
            return null;
        }
        // From here the WHERE text and binds are built the same way as in the unmasked overload,
        // except that the caller's mask decides the pool clause.
        String loadResourceStatement = SELECT + " ";
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        nonPureStatement += "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? " + "and RM1_RESOURCE.RESOURCE_TYPE_ID=? "
                            + "and RM1_RESOURCE.RESOURCE_VALUE=? ";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);

        // With the flag set the clause gains a fifth placeholder, so psIndex runs from 1 to 5 and
        // the pool id is bound last; without it binding stops at 4.
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement += " and RM1_RESOURCE.RESOURCE_POOL_ID = ?";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += " ";
        loadResourceStatement += nonPureStatement;

        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // every query should have a connection
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(loadResourceStatement);
            int psIndex = 1;
            if (dynamicParams.get("1") != null) {
                if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionTypeId());
                    dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("2") != null) {
                if (resourceId.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionId());
                    dynamicBindValues.append(resourceId.getPartitionId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("3") != null) {
                if (resourceId.getTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getTypeId());
                    dynamicBindValues.append(resourceId.getTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("4") != null) {
                if (resourceId.getValue() != null && !resourceId.getValue().equals(env.getDefaultString())) {
                    ps.setString(psIndex, resourceId.getValue());
                    dynamicBindValues.append(resourceId.getValue() + ",");
                } else {
                    ps.setNull(psIndex, Types.VARCHAR);
                    dynamicBindValues.append("null,");
                }
                ++psIndex;
            }
            if (dynamicParams.get("5") != null) {
                // The pool id is bound as getPoolId returns it; a default pool id binds NULL and,
                // with the pool clause present, matches no row.
                if (resourceId.getPoolId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPoolId());
                    dynamicBindValues.append(resourceId.getPoolId() + ",");
                }
                ++psIndex;
            }
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if (debugMode) {
                    env.trace("Method loadResource: " + loadResourceStatement + "    bind => [" + dynamicBindValues.toString() + "]");
                }
            } else {
                if (debugMode) {
                    env.trace("Method loadResource: " + loadResourceStatement + "");
                }
            }
            rSet = ps.executeQuery();
            // Only the first matching row is mapped; readSingleResultSet moves the cursor once.
            RMResourceDBViewData result = readSingleResultSet(rSet);
            if (debugMode) {
                env.trace("Method loadResource: " + (result != null ? 1 : 0) + " row(s) selected");
            }
            // The post-select exit point sees the result, null included, before it is returned.
            if (context != null) {
                // Call exit point for post select if one exists
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMResourceDBViewData", new Object[] { result });
                }
            }
            return result;
        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Get the count of the number of rows that has the required PK, filtered
     * as the mask states.
     * @param con a connection to the DB
     * @param resourceId
     * @param mask A LoadResourceMask object that states whether to filter by
     *            the resource pool id.
     * @return the number of rows that has this PK.
     * @throws ACMException An error occurred during the selection or 
     *            instanciation of the data object. 
     * @throws SQLException An error occurred during the selection of the
     *            data from DB. 
     */
    public long loadResourceCount(IToolkitContext context, Connection con, RMEntityIdInfoExt resourceId, LoadResourceMask mask) throws SQLException, ACMException, ACMException {
        String loadResourceStatement = SELECT + " ";
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        StringBuffer dynamicBindValues = new StringBuffer();

        nonPureStatement += "where RM1_RESOURCE.RESOURCE_TYPE_KEY=? and RM1_RESOURCE.RESOURCE_VALUE_KEY=? " + "and RM1_RESOURCE.RESOURCE_TYPE_ID=? "
                            + "and RM1_RESOURCE.RESOURCE_VALUE=? ";
        dynamicParams.put("1", Boolean.TRUE);
        dynamicParams.put("2", Boolean.TRUE);
        dynamicParams.put("3", Boolean.TRUE);
        dynamicParams.put("4", Boolean.TRUE);

        // When added, the pool clause sits inside the counted subquery, so the count applies the
        // same filter the masked loadResource would.
        if (mask.getFilterByScopeFlag()) {
            nonPureStatement += " and RM1_RESOURCE.RESOURCE_POOL_ID = ?";
            dynamicParams.put("5", Boolean.TRUE);
        }
        nonPureStatement += " ";
        loadResourceStatement += nonPureStatement;

        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            // every query should have a connection
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // Same rewrite as the unmasked count; with the flag set the subquery ends with the
            // RESOURCE_POOL_ID placeholder and five values are bound in order.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(loadResourceStatement) + ")");
            int psIndex = 1;
            if (dynamicParams.get("1") != null) {
                if (resourceId.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionTypeId());
                    dynamicBindValues.append(resourceId.getPartitionTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("2") != null) {
                if (resourceId.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPartitionId());
                    dynamicBindValues.append(resourceId.getPartitionId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("3") != null) {
                if (resourceId.getTypeId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getTypeId());
                    dynamicBindValues.append(resourceId.getTypeId() + ",");
                }
                ++psIndex;
            }
            if (dynamicParams.get("4") != null) {
                if (resourceId.getValue() != null && !resourceId.getValue().equals(env.getDefaultString())) {
                    ps.setString(psIndex, resourceId.getValue());
                    dynamicBindValues.append(resourceId.getValue() + ",");
                } else {
                    ps.setNull(psIndex, Types.VARCHAR);
                    dynamicBindValues.append("null,");
                }
                ++psIndex;
            }
            if (dynamicParams.get("5") != null) {
                if (resourceId.getPoolId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, resourceId.getPoolId());
                    dynamicBindValues.append(resourceId.getPoolId() + ",");
                }
                ++psIndex;
            }
            if (dynamicBindValues.length() > 0) {
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if (debugMode) {
                    env.trace("Method loadResourceCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => ["
                              + dynamicBindValues.toString() + "]");
                }
            } else {
                if (debugMode) {
                    env.trace("Method loadResourceCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
                }
            }
            // COUNT(1) over the subquery returns one row holding the number of matches, 0
            // included.
            countResult = ps.executeQuery();
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Get the resources in the given status whose end status request is dated
     * no later than the given date.
     * @param con a connection to the DB
     * @param statusDateData
     * @param maxRowNum represent the maximal number of objects to be returned.
     * @return an array of objects loaded from the DB.
     * @throws ACMException An error occurred during the selection or 
     *            instanciation of the result objects. 
     * @throws SQLException An error occurred during the selection of the
     *            data from DB. 
     */
    public RMResourceDBViewData[] selectResourceByStsDate(IToolkitContext context, Connection con, StatusDateDataExt statusDateData, int maxRowNum) throws SQLException, ACMException,
            ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // The join keeps only resources whose END_STATUS_REQ_ID points at a RESOURCE request with
        // the same type and value keys, dated at or before placeholder 1; placeholder 2 is the
        // status and placeholder 3 caps the rows through ROWNUM. With no ORDER BY, the database
        // decides which rows fall within the cap.
        String selectResourceByStsDateStatement = SELECT + " JOIN RM1_REQUEST " + " ON " + " RM1_REQUEST.REQUEST_ID = RM1_RESOURCE.END_STATUS_REQ_ID  "
                                                  + " AND RM1_REQUEST.ENTITY_TYPE_KEY = RM1_RESOURCE.RESOURCE_TYPE_KEY " + " AND RM1_REQUEST.ENTITY_VALUE_KEY = RM1_RESOURCE.RESOURCE_VALUE_KEY "
                                                  + " AND RM1_REQUEST.ENTITY_TYPE = 'RESOURCE' " + " AND RM1_REQUEST.REQUEST_DATE <=? "
                                                  + "WHERE  RM1_RESOURCE.RESOURCE_STATUS=? " + "AND ROWNUM <= ?";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(selectResourceByStsDateStatement);
            // The fetch size comes from the toolkit only when a context was given; otherwise the
            // driver default applies.
            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            // A null or default date binds NULL, and REQUEST_DATE <= NULL is never true in SQL, so
            // the query then returns no rows.
            if (statusDateData.getDate() != null && !statusDateData.getDate().equals(env.getDefaultDate())) {
                ps.setTimestamp(1, new java.sql.Timestamp(statusDateData.getDate().getTime()));
            } else {
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            }
            // A null or default status binds NULL and likewise matches nothing.
            if (statusDateData.getStatus() != null && !statusDateData.getStatus().equals(env.getDefaultString())) {
                ps.setString(2, statusDateData.getStatus());
            } else {
                ps.setNull(2, Types.VARCHAR);
            }
            // A maxRowNum equal to the default int binds NULL, so ROWNUM <= NULL selects nothing;
            // a value of 50 returns at most 50 rows.
            if (maxRowNum == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            } else {
                ps.setInt(3, maxRowNum);
            }
            if (debugMode) {
                env.trace("Method selectResourceByStsDate: " + selectResourceByStsDateStatement + "    bind => [" + statusDateData.getDate() + ", " + statusDateData.getStatus() + ", "
                          + maxRowNum + "]");
            }
            rSet = ps.executeQuery();
            // Reads every row into an array, which is empty rather than null when nothing matched.
            RMResourceDBViewData[] result = readResultSet(rSet);
            if (debugMode) {
                env.trace("Method selectResourceByStsDate: " + result.length + " row(s) selected");
            }
            if (context != null) {
                // Call exit point for post select if one exists
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    // The list exit point receives the whole array at once.
                    epToolkit.callCustomization("dbPostSelectRMResourceDBViewDataList", new Object[] { result });
                }
            }
            return result;
        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Get the count of the objects selectResourceByStsDate would return.
     * @param con a connection to the DB
     * @param statusDateData
     * @param maxRowNum represent the maximal number of objects to be returned.
     * @return the number of objects to be returned.
     * @throws ACMException An error occurred during the selection or 
     *            instanciation of the result objects. 
     * @throws SQLException An error occurred during the selection of the
     *            data from DB. 
     */

    public long selectResourceByStsDateCount(IToolkitContext context, Connection con, StatusDateDataExt statusDateData, int maxRowNum) throws SQLException, ACMException, ACMException {
        // Same statement as selectResourceByStsDate, so the count covers exactly what that method
        // would select.
        String selectResourceByStsDateStatement = SELECT + " JOIN RM1_REQUEST " + " ON " + " RM1_REQUEST.REQUEST_ID = RM1_RESOURCE.END_STATUS_REQ_ID  "
                                                  + " AND RM1_REQUEST.ENTITY_TYPE_KEY = RM1_RESOURCE.RESOURCE_TYPE_KEY " + " AND RM1_REQUEST.ENTITY_VALUE_KEY = RM1_RESOURCE.RESOURCE_VALUE_KEY "
                                                  + " AND RM1_REQUEST.ENTITY_TYPE = 'RESOURCE' " + " AND RM1_REQUEST.REQUEST_DATE <=? "
                                                  + "WHERE  RM1_RESOURCE.RESOURCE_STATUS=? " + "AND ROWNUM <= ?";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // ROWNUM stays inside the counted subquery, so the count is capped too: 120 matching
            // resources with maxRowNum 100 give 100.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(selectResourceByStsDateStatement) + ")");
            // Binds follow the same default-to-NULL rules as selectResourceByStsDate, so both
            // methods see the same rows.
            if (statusDateData.getDate() != null && !statusDateData.getDate().equals(env.getDefaultDate())) {
                ps.setTimestamp(1, new java.sql.Timestamp(statusDateData.getDate().getTime()));
            } else {
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            }
            if (statusDateData.getStatus() != null && !statusDateData.getStatus().equals(env.getDefaultString())) {
                ps.setString(2, statusDateData.getStatus());
            } else {
                ps.setNull(2, Types.VARCHAR);
            }
            if (maxRowNum == env.getDefaultInt()) {
                ps.setNull(3, Types.INTEGER);
            } else {
                ps.setInt(3, maxRowNum);
            }
            if (debugMode) {
                env.trace("Method selectResourceByStsDateCount: SELECT COUNT(1) FROM (" + replaceCountPure(selectResourceByStsDateStatement) + ")    bind => ["
                          + statusDateData.getDate() + ", " + statusDateData.getStatus() + ", " + maxRowNum + "]");
            }
            countResult = ps.executeQuery();
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Get the resource with the highest value among the resources of the given type whose value
     * begins with the given prefix.
     * @param con a connection to the DB
     * @param resourceTypeId
     * @param prefix
     * @return The Object loaded From the DB, or null if none was found.
     * @throws ACMException An error occurred during the selection or 
     *            instanciation of the data object. 
     * @throws SQLException An error occurred during the selection of the
     *            data from DB. 
     */
    public RMResourceDBViewData selectResourceMaxValue(IToolkitContext context, Connection con, int resourceTypeId, String prefix) throws SQLException, ACMException {
        // The subquery finds the largest RESOURCE_VALUE of the type among values matching the
        // pattern, and the outer query fetches the row holding it. MAX compares strings, not
        // numbers: between A9 and A10, A9 is the maximum.
        String selectResourceMaxValueStatement = SELECT + " WHERE RM1_RESOURCE.RESOURCE_TYPE_ID=? " + "AND RM1_RESOURCE.RESOURCE_VALUE=(SELECT MAX(R.RESOURCE_VALUE) FROM RM1_RESOURCE R "
                                                 + "WHERE R.RESOURCE_TYPE_ID=? AND R.RESOURCE_VALUE LIKE ?)";
        // Builds the LIKE pattern: prefix "RES" gives "RES%", an empty prefix gives "%" and
        // matches any non-null value, and a null prefix becomes the text "null%". A % or _ inside
        // the prefix acts as a wildcard.
        String pattern = prefix + "%";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(selectResourceMaxValueStatement);
            // The type id is bound twice, once for the outer row and once inside the subquery, so
            // both sides look at the same type.
            ps.setInt(1, resourceTypeId);
            ps.setInt(2, resourceTypeId);
            ps.setString(3, pattern);
            if (debugMode) {
                env.trace("Method selectResourceMaxValue: " + selectResourceMaxValueStatement + "    bind => [" + resourceTypeId + ", " + resourceTypeId + ", " + pattern + "]");
            }
            rSet = ps.executeQuery();
            // With no match, MAX is NULL, the outer equality finds nothing and null is returned;
            // if several rows of the type share the maximum value only the first is kept.
            RMResourceDBViewData result = readSingleResultSet(rSet);
            if (debugMode) {
                env.trace("Method selectResourceMaxValue: " + (result != null ? 1 : 0) + " row(s) selected");
            }
            if (context != null) {
                // Call exit point for post select if one exists
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMResourceDBViewData", new Object[] { result });
                }
            }
            return result;
        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Loads the resources listed in RM1_BULK for entity type RESOURCE, plus rows for bulk entries
     * whose status is NOT_EXIST, and stores the whole result in the toolkit cache through
     * RMResourceDBViewBulkKeyProvider. The loadResource overloads read the same cache manager with
     * keys from that provider.
     */
    public RMResourceDBViewData[] loadBulkResource(IToolkitContext context, Connection con) throws SQLException, ACMException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        // The first branch joins existing rows on type key, value key and resource id. The UNION
        // ALL branch supplies 24 columns to match SELECT, with type id, value, status, pool id and
        // scope at positions 2, 3, 6, 12 and 13 and NULL elsewhere; readSingleResultSet turns
        // those NULLs into environment defaults, so such rows carry the default entity id.
        String loadBulkResourceStatement = SELECT + " JOIN RM1_BULK RB " + "  ON   " + " RB.ENTITY_TYPE_KEY = RM1_RESOURCE. RESOURCE_TYPE_KEY " + " AND RB.ENTITY_VALUE_KEY = RM1_RESOURCE.RESOURCE_VALUE_KEY "
                                           + " AND RB.ENTITY_ID = RM1_RESOURCE.RESOURCE_ID " + " AND RB.ENTITY_TYPE = 'RESOURCE' " + " UNION ALL " + "  SELECT "
                                           + "NULL, RB1.ENTITY_TYPE_ID , RB1.ENTITY_VALUE ," + "NULL  ," + "NULL,RB1.ENTITY_STATUS,NULL,NULL,NULL, " + " NULL,NULL,RB1.ENTITY_POOL_ID,RB1.ENTITY_SCOPE ,"
                                           + "NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL " + " FROM RM1_BULK RB1 " + " WHERE RB1.ENTITY_STATUS = " + " 'NOT_EXIST' "
                                           + " AND RB1.ENTITY_TYPE = 'RESOURCE'    ";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            ps = con.prepareStatement(loadBulkResourceStatement);
            // Uses the toolkit's fetch size when a context was given, since this query can return
            // many rows.
            if (tk != null) {
                ps.setFetchSize(tk.getFetchSize());
            }
            if (debugMode) {
                env.trace("Method loadBulkResource: " + loadBulkResourceStatement + "");
            }
            rSet = ps.executeQuery();
            RMResourceDBViewData[] result = readResultSet(rSet);
            if (debugMode) {
                env.trace("Method loadBulkResource: " + result.length + " row(s) selected");
            }
            // The list exit point runs before the cache is filled, with the same array that is
            // then cached and returned.
            if (context != null) {
                // Call exit point for post select if one exists
                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMResourceDBViewDataList", new Object[] { result });
                }
            }

            // Cache data is built from every returned row, the NOT_EXIST rows included.
            ICacheData[] cacheData = RMResourceDBViewBulkKeyProvider.createCacheData(result, tk.getContext());
            tk.getCacheManager().put(cacheData);
            return result;

        } finally {
            if (rSet != null) {
                rSet.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Counts the rows loadBulkResource would return, without reading or filling the cache and
     * without calling an exit point.
     */
    public long loadBulkResourceCount(IToolkitContext context, Connection con) throws SQLException, ACMException, ACMException {
        String loadBulkResourceStatement = SELECT + " JOIN RM1_BULK RB " + "  ON   " + " RB.ENTITY_TYPE_KEY = RM1_RESOURCE. RESOURCE_TYPE_KEY " + " AND RB.ENTITY_VALUE_KEY = RM1_RESOURCE.RESOURCE_VALUE_KEY "
                                           + " AND RB.ENTITY_ID = RM1_RESOURCE.RESOURCE_ID " + " AND RB.ENTITY_TYPE = 'RESOURCE' " + " UNION ALL " + "  SELECT "
                                           + "NULL, RB1.ENTITY_TYPE_ID , RB1.ENTITY_VALUE ," + "NULL  ," + "NULL,RB1.ENTITY_STATUS,NULL,NULL,NULL, " + " NULL,NULL,RB1.ENTITY_POOL_ID,RB1.ENTITY_SCOPE ,"
                                           + "NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL " + " FROM RM1_BULK RB1 " + " WHERE RB1.ENTITY_STATUS = " + " 'NOT_EXIST' "
                                           + " AND RB1.ENTITY_TYPE = 'RESOURCE'    ";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // The whole UNION ALL is wrapped unchanged and replaceCountPure is not applied;
            // swapping only the first branch's column list would leave the two branches with
            // different column counts.
            ps = con.prepareStatement("SELECT COUNT(1) FROM (" + loadBulkResourceStatement + ")");
            if (debugMode) {
                env.trace("Method loadBulkResourceCount: SELECT COUNT(1) FROM (" + loadBulkResourceStatement + ")");
            }
            countResult = ps.executeQuery();
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Fetches param new values of RM1_RESOURCE_SEQ on the caller's connection, which is left open.
     * The query reads one NEXTVAL per row of RM1_SEQ_ARRAY, up to param rows, so that table needs
     * at least param rows. Example: param 3 on a table of 100 rows returns the next three values
     * the sequence hands out.
     */
    public int[] getResourceSequenceID(Connection con, int param) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // ROWNUM caps the rows at param, so the loop below cannot write past the end of the
            // array.
            ps = con.prepareStatement(getResourceSequenceIDStatement + " where rownum <= ?");
            // A fixed fetch size of 100, set without reference to the toolkit.
            ps.setFetchSize(100);
            ps.setInt(1, param);
            if (debugMode) {
                env.trace("Method getResourceSequenceID: " + getResourceSequenceIDStatement + " where rownum <= ?    bind => [" + param + "]");
            }
            rs = ps.executeQuery();
            // A negative param makes this allocation throw NegativeArraySizeException after the
            // query has already run.
            int[] res = new int[param];
            int i = 0;
            while (rs.next()) {
                res[i++] = rs.getInt(1);
            }
            // Fewer rows than requested, including a param of 0, raise SQLException; any sequence
            // values the query already drew are not returned.
            if (i == 0 || i != param) {
                throw new SQLException("Failed getting sequence number using query:" + getResourceSequenceIDStatement);
            }
            if (debugMode) {
                env.trace("Method getResourceSequenceID: " + res.length + " sequences retrieved");
            }
            return res;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
        }
    }

    /**
     * Same as the connection-only overload, except that a null connection is opened from the
     * context and closed in the finally block.
     */
    public int[] getResourceSequenceID(IToolkitContext context, Connection con, int param) throws SQLException, ACMException {

        PreparedStatement ps = null;
        ResultSet rs = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
            // The statement text and row cap are identical to the other overload.
            ps = con.prepareStatement(getResourceSequenceIDStatement + " where rownum <= ?");
            ps.setFetchSize(100);
            ps.setInt(1, param);
            if (debugMode) {
                env.trace("Method getResourceSequenceID: " + getResourceSequenceIDStatement + " where rownum <= ?    bind => [" + param + "]");
            }
            rs = ps.executeQuery();
            int[] res = new int[param];
            int i = 0;
            while (rs.next()) {
                res[i++] = rs.getInt(1);
            }
            // Same check as the other overload: exactly param values or an SQLException.
            if (i == 0 || i != param) {
                throw new SQLException("Failed getting sequence number using query:" + getResourceSequenceIDStatement);
            }
            if (debugMode) {
                env.trace("Method getResourceSequenceID: " + res.length + " sequences retrieved");
            }
            return res;
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Calls readSingleResultSet until it returns null, so the cursor must be positioned before the
     * first row; an empty result gives a zero-length array.
     */
    private RMResourceDBViewData[] readResultSet(ResultSet rSet) throws SQLException, ACMException {
        Vector v = new Vector();
        RMResourceDBViewData row = null;
        while ((row = readSingleResultSet(rSet)) != null) {
            v.addElement(row);
        }
        RMResourceDBViewData list[] = new RMResourceDBViewData[v.size()];
        v.toArray(list);
        return list;
    }

    /**
     * Advances the cursor by one and maps that row to a new RMResourceDBViewData, or returns null
     * when no row is left. Columns are read by position in SELECT's order, so any query handed
     * here must yield the 24 columns in that order. SQL NULLs become the matching environment
     * defaults, the pool id before its conversion, which populateRm1ResourcePrepareStatement turns
     * back into NULL on write.
     */
    protected RMResourceDBViewData readSingleResultSet(ResultSet rSet) throws SQLException, ACMException {
        if (rSet.next() == false) {
            return null;
        }
        String str = null;
        RMResourceDBViewData row = new RMResourceDBViewData();
        // getInt returns 0 for SQL NULL, so wasNull is checked right after each read to tell a
        // stored 0 from NULL.
        row.getRMEntityIdInfoExt().setEntityId(rSet.getInt(1)); // RM1_RESOURCE.RESOURCE_ID
        if (rSet.wasNull()) {
            row.getRMEntityIdInfoExt().setEntityId(env.getDefaultInt());
        }
        row.getRMEntityIdInfoExt().setTypeId(rSet.getInt(2)); // RM1_RESOURCE.RESOURCE_TYPE_ID
        if (rSet.wasNull()) {
            row.getRMEntityIdInfoExt().setTypeId(env.getDefaultInt());
        }
        // getString returns null for SQL NULL; the default string is stored instead.
        str = rSet.getString(3); // RM1_RESOURCE.RESOURCE_VALUE
        if (rSet.wasNull()) {
            row.getRMEntityIdInfoExt().setValue(env.getDefaultString());
        } else {
            row.getRMEntityIdInfoExt().setValue(str);
        }

        str = rSet.getString(4); // RM1_RESOURCE.LAST_ACTIVITY_NAME
        if (rSet.wasNull()) {
            row.getStatusInfoExt().setActivity(env.getDefaultString());
        } else {
            row.getStatusInfoExt().setActivity(str);
        }
        // getTimestamp returns null for SQL NULL; the default date replaces it.
        row.getStatusInfoExt().setLastActivityDate(rSet.getTimestamp(5)); // RM1_RESOURCE.LAST_ACTIVITY_DATE
        if (rSet.wasNull()) {
            row.getStatusInfoExt().setLastActivityDate(env.getDefaultDate());
        }
        str = rSet.getString(6); // RM1_RESOURCE.RESOURCE_STATUS
        if (rSet.wasNull()) {
            row.getStatusInfoExt().setStatus(env.getDefaultString());
        } else {
            row.getStatusInfoExt().setStatus(str);
        }
        row.getStatusInfoExt().setStatusIssueDate(rSet.getTimestamp(7)); // RM1_RESOURCE.LAST_ACTIVITY_ISSUE_DATE
        if (rSet.wasNull()) {
            row.getStatusInfoExt().setStatusIssueDate(env.getDefaultDate());
        }
        row.getCategoryIndexInfoExt().setCategoryIndex(rSet.getInt(8)); // RM1_RESOURCE.CATEGORY_INDEX
        if (rSet.wasNull()) {
            row.getCategoryIndexInfoExt().setCategoryIndex(env.getDefaultInt());
        }
        str = rSet.getString(9); // RM1_RESOURCE.RESOURCE_PARENT_VALUE
        if (rSet.wasNull()) {
            row.getParentId().setValue(env.getDefaultString());
        } else {
            row.getParentId().setValue(str);
        }
        row.getParentId().setTypeId(rSet.getInt(10)); // RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID
        if (rSet.wasNull()) {
            row.getParentId().setTypeId(env.getDefaultInt());
        }
        row.getParentId().setEntityId(rSet.getInt(11)); // RM1_RESOURCE.RESOURCE_PARENT_VALUE_ID
        if (rSet.wasNull()) {
            row.getParentId().setEntityId(env.getDefaultInt());
        }
        // The pool id is defaulted first and only then converted, so a NULL column goes through
        // getDataTypePoolIdFromDataBasePoolId as the default int.
        int poolId = 0;
        poolId = rSet.getInt(12); // RM1_RESOURCE.RESOURCE_POOL_ID
        if (rSet.wasNull()) {
            poolId = env.getDefaultInt();
        }

        row.getRMEntityIdInfoExt().setPoolId(ViewServices.getDataTypePoolIdFromDataBasePoolId(poolId));
        // Only the first character of RRT_SCOPE is kept, cast to a byte; NULL, including a type
        // with no RM_RESOURCE_TYPE row, gives the default byte.
        str = rSet.getString(13); // RM_RESOURCE_TYPE.RRT_SCOPE
        if (rSet.wasNull()) {
            row.getRMEntityIdInfoExt().setEntityScope(env.getDefaultByte());
        } else {
            row.getRMEntityIdInfoExt().setEntityScope((byte) str.charAt(0));
        }
        row.getStatusInfoExt().setEndStatusReqId(rSet.getInt(14)); // RM1_RESOURCE.END_STATUS_REQ_ID
        if (rSet.wasNull()) {
            row.getStatusInfoExt().setEndStatusReqId(env.getDefaultInt());
        }
        // RESOURCE_VALUE_KEY maps to partitionId and RESOURCE_TYPE_KEY to partitionTypeId, the
        // same pairing the insert and key binds use.
        row.getRMEntityIdInfoExt().setPartitionId(rSet.getInt(15)); // RM1_RESOURCE.RESOURCE_VALUE_KEY
        if (rSet.wasNull()) {
            row.getRMEntityIdInfoExt().setPartitionId(env.getDefaultInt());
        }
        row.getRMEntityIdInfoExt().setPartitionTypeId(rSet.getInt(16)); // RM1_RESOURCE.RESOURCE_TYPE_KEY
        if (rSet.wasNull()) {
            row.getRMEntityIdInfoExt().setPartitionTypeId(env.getDefaultInt());
        }
        // Columns 17 and 18 each feed two fields: SYS_UPDATE_DATE goes to the general info and to
        // sysUpdateDate, DL_UPDATE_STAMP to the last update stamp and to updateStamp.
        row.getGeneralInfoExt().setStUpdateDate(rSet.getTimestamp(17)); // RM1_RESOURCE.SYS_UPDATE_DATE
        if (rSet.wasNull()) {
            row.getGeneralInfoExt().setStUpdateDate(env.getDefaultDate());
        }
        row.getGeneralInfoExt().setLastUpdateStamp(rSet.getShort(18)); // RM1_RESOURCE.DL_UPDATE_STAMP
        if (rSet.wasNull()) {
            row.getGeneralInfoExt().setLastUpdateStamp(env.getDefaultShort());
        }
        row.setSysUpdateDate(rSet.getTimestamp(17)); // RM1_RESOURCE.SYS_UPDATE_DATE
        if (rSet.wasNull()) {
            row.setSysUpdateDate(env.getDefaultDate());
        }
        row.setSysCreationDate(rSet.getTimestamp(20)); // RM1_RESOURCE.SYS_CREATION_DATE
        if (rSet.wasNull()) {
            row.setSysCreationDate(env.getDefaultDate());
        }
        // The service code and application id are trimmed before they are stored.
        str = rSet.getString(21); // RM1_RESOURCE.DL_SERVICE_CODE
        if (rSet.wasNull()) {
            row.setServiceCode(env.getDefaultString());
        } else {
            row.setServiceCode(str.trim());
        }
        str = rSet.getString(22); // RM1_RESOURCE.APPLICATION_ID
        if (rSet.wasNull()) {
            row.setApplicationId(env.getDefaultString());
        } else {
            row.setApplicationId(str.trim());
        }
        row.setUpdateStamp(rSet.getShort(18)); // RM1_RESOURCE.DL_UPDATE_STAMP
        if (rSet.wasNull()) {
            row.setUpdateStamp(env.getDefaultShort());
        }
        // OPERATOR_ID is the last column, position 24.
        row.setOperatorID(rSet.getInt(24)); // RM1_RESOURCE.OPERATOR_ID
        if (rSet.wasNull()) {
            row.setOperatorID(env.getDefaultInt());
        }
        return row;
    }

    /**
     * Binds placeholders 1 to 15 of INSERT_RM1_RESOURCE in column order. A value equal to the
     * environment default, or a null string or date, is written as SQL NULL, so defaults never
     * reach the table as literal values. The pool id is converted to its database form before both
     * the default check and the bind.
     */
    private void populateRm1ResourcePrepareStatement(PreparedStatement ps, RMResourceDBViewData data) throws SQLException, ACMException {
        // Int fields are compared with the default before binding: a real 0 is bound as 0, and
        // only the default value becomes NULL.
        if (data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt()) {
            ps.setNull(1, java.sql.Types.INTEGER);
        } else {
            ps.setInt(1, data.getRMEntityIdInfoExt().getEntityId());
        }
        if (data.getRMEntityIdInfoExt().getTypeId() == env.getDefaultInt()) {
            ps.setNull(2, java.sql.Types.INTEGER);
        } else {
            ps.setInt(2, data.getRMEntityIdInfoExt().getTypeId());
        }
        if (data.getRMEntityIdInfoExt().getValue() != null && !data.getRMEntityIdInfoExt().getValue().equals(env.getDefaultString())) {
            ps.setString(3, data.getRMEntityIdInfoExt().getValue());
        } else {
            ps.setNull(3, java.sql.Types.VARCHAR);
        }
        if (data.getStatusInfoExt().getActivity() != null && !data.getStatusInfoExt().getActivity().equals(env.getDefaultString())) {
            ps.setString(4, data.getStatusInfoExt().getActivity());
        } else {
            ps.setNull(4, java.sql.Types.VARCHAR);
        }
        // Dates go in as java.sql.Timestamp built from getTime, so milliseconds are kept.
        if (data.getStatusInfoExt().getLastActivityDate() != null && !data.getStatusInfoExt().getLastActivityDate().equals(env.getDefaultDate())) {
            ps.setTimestamp(5, new java.sql.Timestamp(data.getStatusInfoExt().getLastActivityDate().getTime()));
        } else {
            ps.setNull(5, java.sql.Types.TIMESTAMP);
        }
        if (data.getStatusInfoExt().getStatus() != null && !data.getStatusInfoExt().getStatus().equals(env.getDefaultString())) {
            ps.setString(6, data.getStatusInfoExt().getStatus());
        } else {
            ps.setNull(6, java.sql.Types.VARCHAR);
        }
        if (data.getStatusInfoExt().getStatusIssueDate() != null && !data.getStatusInfoExt().getStatusIssueDate().equals(env.getDefaultDate())) {
            ps.setTimestamp(7, new java.sql.Timestamp(data.getStatusInfoExt().getStatusIssueDate().getTime()));
        } else {
            ps.setNull(7, java.sql.Types.TIMESTAMP);
        }
        if (data.getCategoryIndexInfoExt().getCategoryIndex() == env.getDefaultInt()) {
            ps.setNull(8, java.sql.Types.INTEGER);
        } else {
            ps.setInt(8, data.getCategoryIndexInfoExt().getCategoryIndex());
        }
        if (data.getParentId().getValue() != null && !data.getParentId().getValue().equals(env.getDefaultString())) {
            ps.setString(9, data.getParentId().getValue());
        } else {
            ps.setNull(9, java.sql.Types.VARCHAR);
        }
        if (data.getParentId().getTypeId() == env.getDefaultInt()) {
            ps.setNull(10, java.sql.Types.INTEGER);
        } else {
            ps.setInt(10, data.getParentId().getTypeId());
        }
        if (data.getParentId().getEntityId() == env.getDefaultInt()) {
            ps.setNull(11, java.sql.Types.INTEGER);
        } else {
            ps.setInt(11, data.getParentId().getEntityId());
        }
        // The conversion to the database pool id runs once for the default check and once for the
        // bind.
        if (ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) == env.getDefaultInt()) {
            ps.setNull(12, java.sql.Types.INTEGER);
        } else {
            ps.setInt(12, ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()));
        }

        if (data.getStatusInfoExt().getEndStatusReqId() == env.getDefaultInt()) {
            ps.setNull(13, java.sql.Types.INTEGER);
        } else {
            ps.setInt(13, data.getStatusInfoExt().getEndStatusReqId());
        }
        // Placeholders 14 and 15 carry the partition id and partition type id into
        // RESOURCE_VALUE_KEY and RESOURCE_TYPE_KEY.
        if (data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt()) {
            ps.setNull(14, java.sql.Types.INTEGER);
        } else {
            ps.setInt(14, data.getRMEntityIdInfoExt().getPartitionId());
        }
        if (data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt()) {
            ps.setNull(15, java.sql.Types.INTEGER);
        } else {
            ps.setInt(15, data.getRMEntityIdInfoExt().getPartitionTypeId());
        }
    }

    /**
     * Binds the four control fields at index+1 to index+4 and returns their trace text. Unlike the
     * toolkit-aware overload, a default operator id is bound as NULL, with no fallback. Example
     * with index 15: operator 42, the application id, RM005 and stamp 3 go to placeholders 16 to
     * 19, and the text reads 42, the application id, RM005, 3, separated by commas.
     */
    private String populateControlFields(final PreparedStatement ps, final RMResourceDBViewData data, int index) throws SQLException {
        StringBuffer controlFieldsBinding = new StringBuffer();
        if (data.getOperatorID() != env.getDefaultInt()) {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else {
            ps.setNull(index + 1, java.sql.Types.INTEGER);
            controlFieldsBinding.append("null");
        }
        // The application id comes from the environment, not from the data object.
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        if (data.getUpdateStamp() != env.getDefaultShort()) {
            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        } else {
            ps.setNull(index + 4, java.sql.Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        int nextIndex = index + 5;
        return controlFieldsBinding.toString();

    }

    /**
     * Binds OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE and DL_UPDATE_STAMP at index+1 to index+4
     * and returns their values as trace text. With index 15 they land on 16 to 19.
     */
    private String populateControlFields(final IDVMToolkit tk, final PreparedStatement ps, final RMResourceDBViewData data, int index) throws SQLException, ACMException {
        final StringBuffer controlFieldsBinding = new StringBuffer();
        // Zero counts as missing as well as the default, so an operator id of 0 falls back to the
        // toolkit's operator id, for example 7, or to 0 when there is no toolkit; every branch
        // binds a value, never NULL.
        boolean hasOperatorID = data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt();
        if (hasOperatorID) {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else if (tk != null) {
            ps.setInt(index + 1, tk.getOperatorId());
            controlFieldsBinding.append(tk.getOperatorId());
        } else {
            ps.setInt(index + 1, 0);
            controlFieldsBinding.append(0);
        }
        // Application id and service code are bound the same way as in the other overload.
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);

        // Unlike the operator id, a missing update stamp has no fallback and is bound as SMALLINT
        // NULL.
        final boolean hasUpdateStamp = data.getUpdateStamp() != env.getDefaultShort();
        if (hasUpdateStamp) {
            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        } else {
            ps.setNull(index + 4, Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }
        int nextIndex = index + 5;
        return controlFieldsBinding.toString();
    }

    /**
     * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS and keeps
     * whatever comes before and after it, so joins and WHERE clauses survive. Text that does not
     * contain SELECT verbatim comes back unchanged, and the COUNT wrapper then counts over the
     * full column list.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            // Example: SELECT followed by " where X=?" becomes "SELECT 1 FROM RM1_RESOURCE where
            // X=?".
            return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    /**
     * Form for statements carrying an optimizer hint comment right after the opening SELECT: it
     * first cuts that comment out, then swaps the column list as the one-argument form does,
     * placing the hint between SELECT and 1 FROM. Both steps work by fixed offsets, so the
     * statement must begin with the exact text SELECT followed by a space and the hint comment.
     */
    private String replaceCountPure(String sqlStatement, String oracleHint) {
        if (sqlStatement.indexOf(oracleHint) != -1) {
            String firstPartOfSqlSentence = sqlStatement.substring(0, 7); //this is the "SELECT " substring (case sensitive)
            String lastPartOfSqlSentence = sqlStatement.substring(7 + oracleHint.length() + 9);//9 is the length of the added string - this is the string within the comment: "/*+ <oracleHint> */ "
            sqlStatement = firstPartOfSqlSentence + lastPartOfSqlSentence;
        }
        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            String firstPartOfSelectNoFields = SELECT_NO_FIELDS.substring(0, 7);//this is the "SELECT " substring (case sensitive)
            String lastPartOfSelectNoFields = SELECT_NO_FIELDS.substring(7);//this is the rest of the select, "1 FROM ..."
            String selectNoFields = firstPartOfSelectNoFields + " /*+ " + oracleHint + " */ " + lastPartOfSelectNoFields;//this is the full select with the new oracle hint (no fields)
            // The result begins with SELECT, then the rebuilt hint comment, then 1 FROM
            // RM1_RESOURCE and the rest of the statement.
            return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
    }

    /**
     * Asks the connection toolkit built for the context's user key for a connection; the con
     * argument is not read. A null context fails here, so a caller passing a null connection must
     * supply a context, and the caller closes what it receives.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }

    /**
     * Class objects resolved lazily by classForName for the reflective lookup;
     * getArrayProcessingMethod fills them under its lock.
     */
    static Class rmResourceDBViewClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

    /**
     * Options for the masked load and count methods: one flag that adds the RESOURCE_POOL_ID
     * filter, off for a new mask.
     */
    public static class LoadResourceMask {
        private boolean filterByScopeFlag = false;

        public boolean getFilterByScopeFlag() {
            return filterByScopeFlag;
        }

        public void setFilterByScopeFlag(boolean filterByScope) {
            this.filterByScopeFlag = filterByScope;
        }

        /**
         * Produces text such as [filterByScopeFlag=true] followed by a newline.
         */
        public String toString() {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[filterByScopeFlag=" + String.valueOf(filterByScopeFlag) + "]\n");
            return stringBuffer.toString();
        }
    }

    /**
     * Resolves a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with
     * the original as its cause, so the reflective lookup needs no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
