/*
 * Reads and writes RM1_REQUEST rows, mapping each one to an RMRequestDBViewData that is bound or
 * filled column by column in a fixed order. An insert or delete either runs at once or is queued.
 * When it runs at once it uses the caller's connection, or one taken from the context and closed
 * afterwards. While the DVM toolkit reports array processing, it is instead queued with a
 * reflected handle to insertRequestsProcessing0 or deleteRequestsProcessing2, which later run the
 * whole queue as one JDBC batch. Default values from the shared static env stand for SQL NULL in
 * both directions. CLOB text is written after each insert, through the locked row. Count queries
 * reuse the select text via replaceCountPure.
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
import mellano.rm3g.db.views.data.RMRequestDBViewData;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;

import java.io.IOException;
import java.io.Writer;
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

import oracle.sql.CLOB;

import weblogic.jdbc.common.OracleClob;

public class RMRequestDBView {
	/**
	 * Bound as DL_SERVICE_CODE on every insert through populateControlFields, so every row written
	 * here carries this same code whatever the caller passes.
	 */
	private static final String serviceCode = "RM19";
	/**
	 * Shared by every instance and call. It supplies the default sentinels that stand for NULL,
	 * the run date and date format, the application id and the trace sink. init replaces it for
	 * the whole class, so later reads in any instance see the new value.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads. While it is false, no trace string is built, so the long
	 * bind lists below are never evaluated.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Constant that is used to indicate to the application that for array processing values need to be accumulated.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/**
	 * Maps a processing method name to its reflected Method. It is a plain HashMap, read and
	 * written only inside the synchronized getArrayProcessingMethod. Entries are keyed by name
	 * alone, so the signature chosen on the first lookup of a name is the one returned afterwards,
	 * whatever isDynamic says on later calls.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Looks the method up once per name and caches it. Without isDynamic the signature is
	 * (IToolkitContext, Connection, List, String), the one the two processing methods declare;
	 * with it, a trailing HashMap is expected. The Class objects come from the lazily filled
	 * static fields. A failed lookup becomes an ArchRuntimeException carrying the name and a
	 * readable parameter list, so a renamed or retyped processing method surfaces when the
	 * statement is queued, not when the batch runs.
	 */
	private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// The Class is cached in rmRequestDBViewClass, and the lock of this synchronized
			// method guards that assignment.
			Class clazz = rmRequestDBViewClass == null ? (rmRequestDBViewClass = loadClass("mellano.rm3g.db.views.RMRequestDBView")) : rmRequestDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			if (!isDynamic) {
				parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
						connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
						stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass };
				// This string is used only in the error message; the lookup itself uses
				// parameterTypes.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass,
						connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass,
						stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
						hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass };
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			// Class.getMethod finds public methods only, so the processing methods must stay
			// public and keep these exact parameter types.
			try {
				arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
			}
		}
		// Returns the cached entry, either the one just stored or one stored by an earlier call.
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * initializing the AppEnviroment for this data access object
	 * 
	 * @param otherEnv
	 *            AppEnviroment to use
	 */
	public static void init(AppEnviroment otherEnv) {
		// Replaces the env shared by all instances. The static debugMode flag is not recomputed,
		// since it was read once from ViewFactory when the class loaded.
		env = otherEnv;
	}

	/**
	 * returns the select SQL without the where clause
	 * 
	 * @return String select statement
	 */
	public static String getPureSelectStatement() {
		// The returned text has no WHERE clause. replaceCountPure also searches for this exact
		// text at the start of the other select statements.
		return SELECT;
	}

	/**
	 * The column order fixes the bind positions. populateRm1RequestPrepareStatement binds 1–26,
	 * and populateControlFields(…, 26) binds 27–30 (OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE,
	 * DL_UPDATE_STAMP). SYS_CREATION_DATE is set to SYSDATE by the database, and SYS_UPDATE_DATE
	 * is set to NULL.
	 */
	private static final String INSERT_RM1_REQUEST = "INSERT INTO RM1_REQUEST (" + "RM1_REQUEST.ENTITY_TYPE, " + "RM1_REQUEST.ENTITY_TYPE_ID, " + "RM1_REQUEST.ENTITY_TYPE_KEY, "
			+ "RM1_REQUEST.ENTITY_VALUE, " + "RM1_REQUEST.ENTITY_ID, " + "RM1_REQUEST.ENTITY_VALUE_KEY, " + "RM1_REQUEST.REQUEST_ID, " + "RM1_REQUEST.REQUEST_PERIOD_KEY, "
			+ "RM1_REQUEST.ENTITY_POOL_ID, " + "RM1_REQUEST.LAST_PROCESS_DATE, " + "RM1_REQUEST.REQUEST_DATE, " + "RM1_REQUEST.REQUEST_ISSUE_DATE, " + "RM1_REQUEST.REQUEST_STATUS, "
			+ "RM1_REQUEST.DEPEND_REQUEST_ID, " + "RM1_REQUEST.PARENT_REQUEST_ID, " + "RM1_REQUEST.REQUEST_DESC, " + "RM1_REQUEST.REQUEST_PRIORITY, " + "RM1_REQUEST.REQUESTER_USER_ID, "
			+ "RM1_REQUEST.PROCESSED_QUANTITY, " + "RM1_REQUEST.RESPONSE, " + "RM1_REQUEST.RESPONSE_COMPRESS_IND, " + "RM1_REQUEST.RESPONSE_LOB, " + "RM1_REQUEST.REQUEST, "
			+ "RM1_REQUEST.REQUEST_COMPRESS_IND, " + "RM1_REQUEST.REQUEST_LOB, " + "RM1_REQUEST.REQUESTED_QUANTITY, " + "OPERATOR_ID, " + "APPLICATION_ID, "
			+ "DL_SERVICE_CODE, " + "DL_UPDATE_STAMP, " + "SYS_CREATION_DATE, " + "SYS_UPDATE_DATE" + ") VALUES (" + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
			+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, SYSDATE, NULL" + ")";

	/**
	 * These column positions are the indexes readSingleResultSet reads: 34 columns, with
	 * SYS_UPDATE_DATE at both 11 and 29 and DL_UPDATE_STAMP at both 10 and 34. The other select
	 * statements in this class begin with this same text, which lets replaceCountPure swap it for
	 * a prefix with no column list.
	 */
	private static final String SELECT = "SELECT " + "RM1_REQUEST.ENTITY_TYPE, " + "RM1_REQUEST.ENTITY_TYPE_ID, " + "RM1_REQUEST.ENTITY_TYPE_KEY, " + "RM1_REQUEST.ENTITY_VALUE, "
			+ "RM1_REQUEST.ENTITY_ID, " + "RM1_REQUEST.ENTITY_VALUE_KEY, " + "RM1_REQUEST.REQUEST_ID, " + "RM1_REQUEST.REQUEST_PERIOD_KEY, " + "RM1_REQUEST.ENTITY_POOL_ID, "
			+ "RM1_REQUEST.DL_UPDATE_STAMP, " + "RM1_REQUEST.SYS_UPDATE_DATE, " + "RM1_REQUEST.LAST_PROCESS_DATE, " + "RM1_REQUEST.REQUEST_DATE, " + "RM1_REQUEST.REQUEST_ISSUE_DATE, "
			+ "RM1_REQUEST.REQUEST_STATUS, " + "RM1_REQUEST.DEPEND_REQUEST_ID, " + "RM1_REQUEST.PARENT_REQUEST_ID, " + "RM1_REQUEST.REQUEST_DESC, " + "RM1_REQUEST.REQUEST_PRIORITY, "
			+ "RM1_REQUEST.REQUESTER_USER_ID, " + "RM1_REQUEST.PROCESSED_QUANTITY, " + "RM1_REQUEST.RESPONSE, " + "RM1_REQUEST.RESPONSE_COMPRESS_IND, " + "RM1_REQUEST.RESPONSE_LOB, "
			+ "RM1_REQUEST.REQUEST, " + "RM1_REQUEST.REQUEST_COMPRESS_IND, " + "RM1_REQUEST.REQUEST_LOB, " + "RM1_REQUEST.REQUESTED_QUANTITY, " + "RM1_REQUEST.SYS_UPDATE_DATE, "
			+ "RM1_REQUEST.SYS_CREATION_DATE, " + "RM1_REQUEST.DL_SERVICE_CODE, " + "RM1_REQUEST.APPLICATION_ID, " + "RM1_REQUEST.OPERATOR_ID, " + "RM1_REQUEST.DL_UPDATE_STAMP "
			+ "FROM RM1_REQUEST";

	private static final String SELECT_NO_FIELDS = "SELECT 1 " + "FROM RM1_REQUEST";

	private static final String DELETE_RM1_REQUEST = "DELETE " + "FROM RM1_REQUEST";

	/**
	 * Appears only in the failure message of getRequestSequenceID. The query actually run there
	 * adds a rownum bound to this text.
	 */
	private static final String getRequestSequenceIDStatement = "Select RM1_REQUEST_SEQ.NEXTVAL from RM1_SEQ_ARRAY";

	/**
	 * insert Request to the DB
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param data
	 *            RMRequestDBViewData to insert
	 * @throws SQLException
	 * @throws ACMException
	 * @return the number of affected rows
	 */
	public int insertRequests(IToolkitContext context, Connection con, RMRequestDBViewData data) throws SQLException, ACMException, ACMException {

		// tk stays null without a context. The queue path is then never taken, and
		// populateControlFields falls back to operator id 0 when the data carries none.
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		if (context != null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if (epToolkit != null) {
				// Runs before anything is bound, so a customization can still change the values
				// that get written. The hook receives the same data object that is bound below.
				epToolkit.callCustomization("dbPreInsertRMRequestDBViewData", new Object[] { data });
			}
		}

		// While array processing is on, nothing reaches the database here. The entry {FALSE, data}
		// is queued, where FALSE tells insertRequestsProcessing0 that params[1] is a single
		// object, and -1 is returned in place of a row count. The CLOB text for this row is
		// written later by that method, once its batch has run.
		if (tk != null && tk.isInArrayProcessing()) {
			// add the data to the array
			Object[] params = new Object[] { Boolean.FALSE, data };
			// The handle is looked up without isDynamic, matching the four-parameter signature of
			// insertRequestsProcessing0. The SQL passed along is what that method receives as
			// sqlStatement.
			tk.accumulateStatement("RMRequestDBView", params, this, getArrayProcessingMethod("insertRequestsProcessing0", false), INSERT_RM1_REQUEST);
			return ARRAY_PROCESSING_ACCUMULATED;
		} else {
			PreparedStatement ps = null;
			boolean implicitConnectionHandling = false;
			try {
				// A null con means this call owns the connection. It is taken from the context's
				// connection toolkit, which needs a non-null context, and closed in the finally
				// block. A caller-supplied connection is left open.
				if (con == null) {
					implicitConnectionHandling = true;
					con = getConnection(context, con);
				}
				ps = con.prepareStatement(INSERT_RM1_REQUEST);
				populateRm1RequestPrepareStatement(ps, data);
				// The control columns start after the 26 data columns, at positions 27–30.
				String controlFieldsValues = populateControlFields(tk, ps, data, 26);
				// The trace lists the values as they sit in the data object, not as bound. Default
				// sentinels appear as themselves rather than as null, and the CLOB texts appear in
				// full.
				if (debugMode) {
					env.trace("Method insertRequests: " + INSERT_RM1_REQUEST + "" + "    bind => [" + data.getRMRequestIdInfoExt().getEntityType() + ", " + data.getRMRequestIdInfoExt().getEntityTypeId()
							+ ", " + data.getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data.getRMRequestIdInfoExt().getEntityValue() + ", " + data.getRMRequestIdInfoExt().getEntityValueId()
							+ ", " + data.getRMRequestIdInfoExt().getEntityValueKey() + ", " + data.getRMRequestIdInfoExt().getRequestId() + ", "
							+ data.getRMRequestIdInfoExt().getRequestPeriodKey() + ", " + ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMRequestIdInfoExt().getEntityPoolId()) + ", "
							+ data.getRMRequestStatusInfoExt().getLastProcessDate() + ", " + data.getRMRequestStatusInfoExt().getRequestDate() + ", "
							+ data.getRMRequestStatusInfoExt().getRequestIssueDate() + ", " + data.getRMRequestStatusInfoExt().getRequestStatus() + ", "
							+ data.getRMRequestGeneralInfoExt().getDependRequestId() + ", " + data.getRMRequestGeneralInfoExt().getParentRequestId() + ", "
							+ data.getRMRequestGeneralInfoExt().getRequestDesc() + ", " + data.getRMRequestGeneralInfoExt().getRequestPriority() + ", "
							+ data.getRMRequestGeneralInfoExt().getRequiesterUserId() + ", " + data.getRMRequestResponseInfoExt().getProcessedQuantity() + ", "
							+ data.getRMRequestResponseInfoExt().getResponse() + ", " + data.getRMRequestResponseInfoExt().getResponseCompressInd() + ", "
							+ data.getRMRequestResponseInfoExt().getResponseLob() + ", " + data.getRMRequestInfoExt().getRequest() + ", " + data.getRMRequestInfoExt().getRequestCompressInd() + ", "
							+ data.getRMRequestInfoExt().getRequestLob() + ", " + data.getRMRequestInfoExt().getRequestedQuantity() + ", " + data.getUpdateStamp() + ", " + controlFieldsValues + "" + "]");
				}

				int result = ps.executeUpdate();
				if (debugMode) {
					env.trace("Method insertRequests: " + result + " row(s) were changed using executeUpdate");
				}
				
				// Must follow executeUpdate, because it selects the newly inserted row, and must
				// come before the finally block, which may close an implicit connection. If it
				// throws, the insert has already run on this connection and the row count is not
				// returned.
				populateClobForInsertRequests(context, con, data);
				
				
				// The count covers the main insert only; the CLOB write above does not change it.
				return result;
			} finally {
				// The statement is closed first; the connection is closed only when this method
				// opened it.
				if (ps != null)
					ps.close();
				if (implicitConnectionHandling && con != null) {
					con.close();
				}
			}
		}
	}

	/**
	 * Process the entire array using 1 statement (using jdbc batch)
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param paramList
	 *            list of parameters for the statement.
	 * @param sqlStatement
	 *            sqlStatement to use
	 * @throws SQLException
	 * @throws ACMException
	 */
	public void insertRequestsProcessing0(IToolkitContext context, Connection con, List paramList, String sqlStatement) throws SQLException, ACMException, ACMException {

		// tk is needed only for the operator-id fallback in populateControlFields.
		IDVMToolkit tk = null;

		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		// A null list returns before any connection is taken, so nothing is opened or closed.
		if (paramList == null)
			return;
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;

		try {

			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The SQL prepared is INSERT_RM1_REQUEST, whatever sqlStatement holds; sqlStatement
			// appears only in the trace text. One statement serves the whole queue.
			ps = con.prepareStatement(INSERT_RM1_REQUEST);
			// Each entry is the Object[] {Boolean, payload} queued by one of the insertRequests
			// overloads. TRUE means the payload is an RMRequestDBViewData array, FALSE a single
			// RMRequestDBViewData. Entries run in queue order.
			ListIterator iter = paramList.listIterator();
			// Rows exist only after executeBatch, so each data object is remembered here. Its CLOB
			// text is written after the batch, in the same order the rows were added.
			Vector recordsForClobPopulation = new Vector();
			while (iter.hasNext()) {
				Object[] params = (Object[]) iter.next();
				Boolean isarray = (Boolean) params[0];
				if (isarray.booleanValue()) {
					RMRequestDBViewData[] data = (RMRequestDBViewData[]) params[1];
					// Each element rebinds all 30 positions before addBatch, so no value carries
					// over from the previous row.
					for (int i = 0; i < data.length; i++) {
						populateRm1RequestPrepareStatement(ps, data[i]);
						String controlFieldsValues = populateControlFields(tk, ps, data[i], 26);
						if (debugMode) {
							env.trace("Method insertRequests: " + sqlStatement + "" + "    bind => [" + data[i].getRMRequestIdInfoExt().getEntityType() + ", "
									+ data[i].getRMRequestIdInfoExt().getEntityTypeId() + ", " + data[i].getRMRequestIdInfoExt().getEntityTypeKey() + ", "
									+ data[i].getRMRequestIdInfoExt().getEntityValue() + ", " + data[i].getRMRequestIdInfoExt().getEntityValueId() + ", "
									+ data[i].getRMRequestIdInfoExt().getEntityValueKey() + ", " + data[i].getRMRequestIdInfoExt().getRequestId() + ", "
									+ data[i].getRMRequestIdInfoExt().getRequestPeriodKey() + ", "
									+ ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMRequestIdInfoExt().getEntityPoolId()) + ", "
									+ data[i].getRMRequestStatusInfoExt().getLastProcessDate() + ", " + data[i].getRMRequestStatusInfoExt().getRequestDate() + ", "
									+ data[i].getRMRequestStatusInfoExt().getRequestIssueDate() + ", " + data[i].getRMRequestStatusInfoExt().getRequestStatus() + ", "
									+ data[i].getRMRequestGeneralInfoExt().getDependRequestId() + ", " + data[i].getRMRequestGeneralInfoExt().getParentRequestId() + ", "
									+ data[i].getRMRequestGeneralInfoExt().getRequestDesc() + ", " + data[i].getRMRequestGeneralInfoExt().getRequestPriority() + ", "
									+ data[i].getRMRequestGeneralInfoExt().getRequiesterUserId() + ", " + data[i].getRMRequestResponseInfoExt().getProcessedQuantity() + ", "
									+ data[i].getRMRequestResponseInfoExt().getResponse() + ", " + data[i].getRMRequestResponseInfoExt().getResponseCompressInd() + ", "
									+ data[i].getRMRequestResponseInfoExt().getResponseLob() + ", " + data[i].getRMRequestInfoExt().getRequest() + ", "
									+ data[i].getRMRequestInfoExt().getRequestCompressInd() + ", " + data[i].getRMRequestInfoExt().getRequestLob() + ", " + data[i].getRMRequestInfoExt().getRequestedQuantity() + ", " + data[i].getOperatorID() + ", "
									+ data[i].getUpdateStamp() + ", " + controlFieldsValues + "" + "]");
						}
						ps.addBatch();
						recordsForClobPopulation.add(new Object[] {con, data[i]});
					}
				} else {
					RMRequestDBViewData data = (RMRequestDBViewData) params[1];
					populateRm1RequestPrepareStatement(ps, data);
					String controlFieldsValues = populateControlFields(tk, ps, data, 26);
					if (debugMode) {
						env.trace("Method insertRequests: " + sqlStatement + "" + "    bind => [" + data.getRMRequestIdInfoExt().getEntityType() + ", " + data.getRMRequestIdInfoExt().getEntityTypeId()
								+ ", " + data.getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data.getRMRequestIdInfoExt().getEntityValue() + ", " + data.getRMRequestIdInfoExt().getEntityValueId()
								+ ", " + data.getRMRequestIdInfoExt().getEntityValueKey() + ", " + data.getRMRequestIdInfoExt().getRequestId() + ", "
								+ data.getRMRequestIdInfoExt().getRequestPeriodKey() + ", "
								+ ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMRequestIdInfoExt().getEntityPoolId()) + ", " + data.getRMRequestStatusInfoExt().getLastProcessDate() + ", "
								+ data.getRMRequestStatusInfoExt().getRequestDate() + ", " + data.getRMRequestStatusInfoExt().getRequestIssueDate() + ", "
								+ data.getRMRequestStatusInfoExt().getRequestStatus() + ", " + data.getRMRequestGeneralInfoExt().getDependRequestId() + ", "
								+ data.getRMRequestGeneralInfoExt().getParentRequestId() + ", " + data.getRMRequestGeneralInfoExt().getRequestDesc() + ", "
								+ data.getRMRequestGeneralInfoExt().getRequestPriority() + ", " + data.getRMRequestGeneralInfoExt().getRequiesterUserId() + ", "
								+ data.getRMRequestResponseInfoExt().getProcessedQuantity() + ", " + data.getRMRequestResponseInfoExt().getResponse() + ", "
								+ data.getRMRequestResponseInfoExt().getResponseCompressInd() + ", " + data.getRMRequestResponseInfoExt().getResponseLob() + ", " + data.getRMRequestInfoExt().getRequest()
								+ ", " + data.getRMRequestInfoExt().getRequestCompressInd() + ", " + data.getRMRequestInfoExt().getRequestLob() + ", "
								+ data.getRMRequestInfoExt().getRequestedQuantity() + ", " + data.getUpdateStamp() + ", " + controlFieldsValues + "" + "]");
					}
					ps.addBatch();
					recordsForClobPopulation.add(new Object[] {con, data});
				}
			}
			// The per-row counts feed only the trace, since the method returns nothing. A failing
			// row makes executeBatch throw, and then no CLOB text from this queue is written,
			// because the loop below is never reached.
			int[] result = ps.executeBatch();
			if (debugMode) {
				env.trace("Method insertRequests: " + result.length + " operations were invoked using executeBatch");
			}
			// Uses the same connection as the batch, before the finally block can close it.
			ListIterator i = recordsForClobPopulation.listIterator();
			while(i.hasNext()){
				Object[] params =(Object[]) i.next(); 
				RMRequestDBViewData data = (RMRequestDBViewData)params[1];
				populateClobForInsertRequests(context, con, data);
			}
		} finally {
			// The connection is closed only when this method opened it because con was null.
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * insert Request to the DB in a batch. An array of RMRequestDBViewData is required here
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param data
	 *            The array of RMRequestDBViewData to insert
	 * @throws SQLException
	 * @throws ACMException
	 * @return the number of affected rows
	 */
	public int[] insertRequests(IToolkitContext context, Connection con, RMRequestDBViewData[] data) throws BatchUpdateException, SQLException, ACMException, ACMException {

		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		if (context != null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if (epToolkit != null) {
				// This hook receives the whole array at once, under its own name distinct from the
				// single-row hook, before any element is bound.
				epToolkit.callCustomization("dbPreInsertRMRequestDBViewDataBatch", new Object[] { data });
			}
		}

		// In array-processing mode the whole array becomes one queue entry {TRUE, data}. The
		// one-element result {-1} stands for the entire array, not one value per element.
		if (tk != null && tk.isInArrayProcessing()) {
			// add the data to the array
			Object[] params = new Object[] { Boolean.TRUE, data };
			tk.accumulateStatement("RMRequestDBView", params, this, getArrayProcessingMethod("insertRequestsProcessing0", false), INSERT_RM1_REQUEST);
			return new int[] { ARRAY_PROCESSING_ACCUMULATED };
		} else {
			PreparedStatement ps = null;
			boolean implicitConnectionHandling = false;
			try {
				if (con == null) {
					implicitConnectionHandling = true;
					con = getConnection(context, con);
				}
				ps = con.prepareStatement(INSERT_RM1_REQUEST);
				// The preset array only fixes the loop bound at data.length; executeBatch's own
				// counts replace it. An empty array executes an empty batch.
				int[] result = new int[data.length];
				for (int i = 0; i < result.length; i++) {
					populateRm1RequestPrepareStatement(ps, data[i]);
					String controlFieldsValues = populateControlFields(tk, ps, data[i], 26);
					if (debugMode) {
						env.trace("Method insertRequests: " + INSERT_RM1_REQUEST + "" + "    bind => [" + data[i].getRMRequestIdInfoExt().getEntityType() + ", "
								+ data[i].getRMRequestIdInfoExt().getEntityTypeId() + ", " + data[i].getRMRequestIdInfoExt().getEntityTypeKey() + ", "
								+ data[i].getRMRequestIdInfoExt().getEntityValue() + ", " + data[i].getRMRequestIdInfoExt().getEntityValueId() + ", "
								+ data[i].getRMRequestIdInfoExt().getEntityValueKey() + ", " + data[i].getRMRequestIdInfoExt().getRequestId() + ", "
								+ data[i].getRMRequestIdInfoExt().getRequestPeriodKey() + ", "
								+ ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMRequestIdInfoExt().getEntityPoolId()) + ", " + data[i].getRMRequestStatusInfoExt().getLastProcessDate() + ", "
								+ data[i].getRMRequestStatusInfoExt().getRequestDate() + ", " + data[i].getRMRequestStatusInfoExt().getRequestIssueDate() + ", "
								+ data[i].getRMRequestStatusInfoExt().getRequestStatus() + ", " + data[i].getRMRequestGeneralInfoExt().getDependRequestId() + ", "
								+ data[i].getRMRequestGeneralInfoExt().getParentRequestId() + ", " + data[i].getRMRequestGeneralInfoExt().getRequestDesc() + ", "
								+ data[i].getRMRequestGeneralInfoExt().getRequestPriority() + ", " + data[i].getRMRequestGeneralInfoExt().getRequiesterUserId() + ", "
								+ data[i].getRMRequestResponseInfoExt().getProcessedQuantity() + ", " + data[i].getRMRequestResponseInfoExt().getResponse() + ", "
								+ data[i].getRMRequestResponseInfoExt().getResponseCompressInd() + ", " + data[i].getRMRequestResponseInfoExt().getResponseLob() + ", "
								+ data[i].getRMRequestInfoExt().getRequest() + ", " + data[i].getRMRequestInfoExt().getRequestCompressInd() + ", "
								+ data[i].getRMRequestInfoExt().getRequestLob() + ", " + data[i].getRMRequestInfoExt().getRequestedQuantity() + ", " + data[i].getOperatorID() + ", "
								+ data[i].getUpdateStamp() + ", " + controlFieldsValues + "" + "]");
					}
					ps.addBatch();
				}
				result = ps.executeBatch();
				if (debugMode) {
					env.trace("Method insertRequests: " + result.length + " operations were invoked using executeBatch");
				}
				// CLOB writing runs once per element after the whole batch, so every row exists by
				// then. Each row is found again by its key columns.
				for (int i = 0; i < data.length; i++) {
					populateClobForInsertRequests(context, con, data[i]);
				}

				return result;
			} finally {
				if (ps != null)
					ps.close();
				if (implicitConnectionHandling && con != null) {
					con.close();
				}
			}
		}
	}

	/**
	 * Writes the two CLOB texts into a row that has already been inserted, through the CLOB
	 * objects of that row. It must run after the insert on the same connection, and before an
	 * implicitly opened connection is closed. Null and the default string count as absent here, as
	 * the insert stores NULL for both, and when both texts are absent nothing is read or written.
	 */
	private void populateClobForInsertRequests(IToolkitContext context, Connection con, RMRequestDBViewData data) throws SQLException {
		// Index i here matches column i+1 of the select below: the response text goes to
		// RESPONSE_LOB and the request text to REQUEST_LOB. Adding a CLOB column means extending
		// both lists in step.
		String[] clobData = new String[] { data.getRMRequestResponseInfoExt().getResponseLob(), data.getRMRequestInfoExt().getRequestLob(), };

		// hasClobs decides whether the lock query runs at all.
		boolean hasClobs = false;
		for (int i = 0; i < clobData.length; i++) {
			if (clobData[i] != null && !clobData[i].equals(env.getDefaultString())) {
				hasClobs = true;
			}
		}
		if (!hasClobs) {
			// no clobs populated, just return
			return;
		}

		PreparedStatement ps = null;
		ResultSet rSet = null;
		try {
			// FOR UPDATE NOWAIT locks the row so it can be written through its CLOB locators. If
			// another session holds a lock on it, Oracle fails the query at once instead of
			// waiting. The keys are ENTITY_TYPE_KEY, ENTITY_VALUE_KEY, REQUEST_ID and
			// REQUEST_PERIOD_KEY, in that bind order.
			ps = con.prepareStatement("SELECT RESPONSE_LOB ," + "REQUEST_LOB " + "FROM RM1_REQUEST " + "WHERE ENTITY_TYPE_KEY=? " + "AND ENTITY_VALUE_KEY=? " + "AND REQUEST_ID=? "
					+ "AND REQUEST_PERIOD_KEY=? FOR UPDATE NOWAIT");

			// A key equal to the default int is bound as NULL. A comparison with NULL matches no
			// row, so for such data no text is written and no error is raised.
			if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
				ps.setNull(1, Types.INTEGER);
			} else {
				ps.setInt(1, data.getRMRequestIdInfoExt().getEntityTypeKey());
			}
			if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
				ps.setNull(2, Types.INTEGER);
			} else {
				ps.setInt(2, data.getRMRequestIdInfoExt().getEntityValueKey());
			}
			if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
				ps.setNull(3, Types.INTEGER);
			} else {
				ps.setInt(3, data.getRMRequestIdInfoExt().getRequestId());
			}
			if (data.getRMRequestIdInfoExt().getRequestPeriodKey() == env.getDefaultInt()) {
				ps.setNull(4, Types.INTEGER);
			} else {
				ps.setInt(4, data.getRMRequestIdInfoExt().getRequestPeriodKey());
			}

			// Every matching row gets the text; if none matches, the method returns without
			// writing anything.
			rSet = ps.executeQuery();
			Writer writer = null;
			while (rSet.next()) {

				for (int i = 0; i < clobData.length; i++) {
					if (clobData[i] != null && !clobData[i].equals(env.getDefaultString())) {
						// Only the columns holding text are read. Because the insert stored a
						// one-space placeholder there rather than NULL, the column holds a CLOB
						// whose writer can be opened.
						Object obj = rSet.getObject(i + 1);
						// Two CLOB types are handled: Oracle's own CLOB and WebLogic's OracleClob.
						// Any other object type is rejected with an SQLException.
						if (obj instanceof CLOB)
							writer = ((CLOB) obj).getCharacterOutputStream();
						else if (obj instanceof OracleClob)
							writer = ((OracleClob) obj).getCharacterOutputStream();
						else
							throw new SQLException("CLOB objectof type " + obj.getClass() + " is currenly not supported");

						// The writer starts at the beginning of the CLOB, so the text overwrites
						// the placeholder. close then flushes the text to the database.
						writer.write(clobData[i]);
						writer.close();
					}
				}
			}
		} catch (IOException e) {
			// The IOException is rethrown as an SQLException carrying its message only; the
			// original exception is not attached as the cause.
			throw new SQLException(e.getMessage());
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	 * Picks requests through RM1_BULK. A request matches when a bulk row has the same period key,
	 * entity type key and entity value key, and that row's ENTITY_ID equals the request's
	 * REQUEST_ID. There are no bind parameters, so the rows chosen depend only on the RM1_BULK
	 * contents visible to this connection. The column order is that of SELECT, so
	 * readSingleResultSet can read it.
	 */
	private static final String getRequestsByIdsStatement = "SELECT RM1_REQUEST.ENTITY_TYPE, " + "RM1_REQUEST.ENTITY_TYPE_ID, " + "RM1_REQUEST.ENTITY_TYPE_KEY, "
			+ "RM1_REQUEST.ENTITY_VALUE, " + "RM1_REQUEST.ENTITY_ID, " + "RM1_REQUEST.ENTITY_VALUE_KEY, "
			+ "RM1_REQUEST.REQUEST_ID, " + "RM1_REQUEST.REQUEST_PERIOD_KEY, " + "RM1_REQUEST.ENTITY_POOL_ID, " + "RM1_REQUEST.DL_UPDATE_STAMP, " + "RM1_REQUEST.SYS_UPDATE_DATE, "
			+ "RM1_REQUEST.LAST_PROCESS_DATE, " + "RM1_REQUEST.REQUEST_DATE, " + "RM1_REQUEST.REQUEST_ISSUE_DATE, " + "RM1_REQUEST.REQUEST_STATUS, "
			+ "RM1_REQUEST.DEPEND_REQUEST_ID, " + "RM1_REQUEST.PARENT_REQUEST_ID, " + "RM1_REQUEST.REQUEST_DESC, " + "RM1_REQUEST.REQUEST_PRIORITY, "
			+ "RM1_REQUEST.REQUESTER_USER_ID, " + "RM1_REQUEST.PROCESSED_QUANTITY, " + "RM1_REQUEST.RESPONSE, " + "RM1_REQUEST.RESPONSE_COMPRESS_IND, "
			+ "RM1_REQUEST.RESPONSE_LOB, " + "RM1_REQUEST.REQUEST, " + "RM1_REQUEST.REQUEST_COMPRESS_IND, " + "RM1_REQUEST.REQUEST_LOB, " + "RM1_REQUEST.REQUESTED_QUANTITY, "
			+ "RM1_REQUEST.SYS_UPDATE_DATE, " + "RM1_REQUEST.SYS_CREATION_DATE, " + "RM1_REQUEST.DL_SERVICE_CODE, " + "RM1_REQUEST.APPLICATION_ID, "
			+ "RM1_REQUEST.OPERATOR_ID, " + "RM1_REQUEST.DL_UPDATE_STAMP " + "FROM RM1_REQUEST " + "JOIN RM1_BULK RB " + " ON  " + "RB.REQUEST_PERIOD_KEY=RM1_REQUEST.REQUEST_PERIOD_KEY "
			+ "AND RB.ENTITY_TYPE_KEY = RM1_REQUEST.ENTITY_TYPE_KEY " + "AND RB.ENTITY_VALUE_KEY = RM1_REQUEST.ENTITY_VALUE_KEY " + "AND RB.ENTITY_ID = RM1_REQUEST.REQUEST_ID";

	/**
	 * retrieve the requests that match the entries of RM1_BULK
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @throws SQLException
	 * @throws ACMException
	 * @return RMRequestDBViewData[] value object with response info
	 */
	public RMRequestDBViewData[] getRequestsByIds(IToolkitContext context, Connection con) throws SQLException, ACMException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getRequestsByIdsStatement);
			if (tk != null) {
				// The fetch size comes from the toolkit when there is a context; otherwise the
				// driver default is kept.
				ps.setFetchSize(tk.getFetchSize());
			}
			if (debugMode) {
				env.trace("Method getRequestsByIds: " + getRequestsByIdsStatement + "");
			}

			rSet = ps.executeQuery();
			// readResultSet consumes the cursor and returns a zero-length array, not null, when
			// nothing matches.
			RMRequestDBViewData[] result = readResultSet(rSet);
			if (debugMode) {
				env.trace("Method getRequestsByIds: " + result.length + " row(s) selected");
			}
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					// The post-select hook gets the array after all rows are read and before it is
					// returned, so a customization sees the final result and may adjust it.
					epToolkit.callCustomization("dbPostSelectRMRequestDBViewDataList", new Object[] { result });
				}
			}
			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}

		}
	}

	/**
	 * Returns the total number of rows that are satisfying a given query
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @throws SQLException
	 * @throws ACMException
	 * @return Number of rows
	 */
	public long getRequestsByIdsCount(IToolkitContext context, Connection con) throws SQLException, ACMException, ACMException {

		// No toolkit is created here, so the fetch size and the post-select hook of
		// getRequestsByIds do not apply.
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The inner query becomes "SELECT 1 FROM RM1_REQUEST JOIN RM1_BULK RB ON ..." with the
			// join conditions kept. COUNT therefore counts the same rows getRequestsByIds reads,
			// without fetching any columns.
			ps = con.prepareStatement("SELECT COUNT(1) " + "FROM (" + replaceCountPure(getRequestsByIdsStatement) + ")");
			if (debugMode) {
				env.trace("Method getRequestsByIdsCount: " + "SELECT COUNT(1) " + "FROM (" + replaceCountPure(getRequestsByIdsStatement) + ")" + "");
			}
			countResult = ps.executeQuery();
			// COUNT without GROUP BY returns exactly one row, so the result of next() is not
			// checked.
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * The bind order is type key, value key, period key, request id. The CLOB lock query uses a
	 * different order, with request id third.
	 */
	private static final String deleteRequestsStatement = "DELETE FROM RM1_REQUEST " + "where  RM1_REQUEST.ENTITY_TYPE_KEY = ? "
			+ "and RM1_REQUEST.ENTITY_VALUE_KEY = ? " + "and RM1_REQUEST.request_period_key = ? " + "and RM1_REQUEST.REQUEST_ID = ?";

	/**
	 * delete RMRequestDBViewData by entity type key, entity value key, request period key and request id
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param data
	 *            RMRequestDBViewData object with request id info specified
	 * @throws SQLException
	 * @throws ACMException
	 * @return Number of deleted rows
	 */
	public int deleteRequests(IToolkitContext context, Connection con, RMRequestDBViewData data) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		if (tk != null && tk.isInArrayProcessing()) {
			// add the data to the array
			Object[] params = new Object[] { Boolean.FALSE, data };
			// The queued handle points at deleteRequestsProcessing2 and carries
			// deleteRequestsStatement, which that method prepares.
			tk.accumulateStatement("RMRequestDBView", params, this, getArrayProcessingMethod("deleteRequestsProcessing2", false), deleteRequestsStatement);
			return ARRAY_PROCESSING_ACCUMULATED;
		} else {
			PreparedStatement ps = null;
			boolean implicitConnectionHandling = false;
			try {
				if (con == null) {
					implicitConnectionHandling = true;
					con = getConnection(context, con);
				}
				ps = con.prepareStatement(deleteRequestsStatement);
				// Each key equal to the default int binds NULL. Since "= NULL" matches nothing,
				// such a data object deletes no row and the result is 0.
				if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
					ps.setNull(1, Types.INTEGER);
				} else {
					ps.setInt(1, data.getRMRequestIdInfoExt().getEntityTypeKey());
				}
				if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
					ps.setNull(2, Types.INTEGER);
				} else {
					ps.setInt(2, data.getRMRequestIdInfoExt().getEntityValueKey());
				}
				if (data.getRMRequestIdInfoExt().getRequestPeriodKey() == env.getDefaultInt()) {
					ps.setNull(3, Types.INTEGER);
				} else {
					ps.setInt(3, data.getRMRequestIdInfoExt().getRequestPeriodKey());
				}
				if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
					ps.setNull(4, Types.INTEGER);
				} else {
					ps.setInt(4, data.getRMRequestIdInfoExt().getRequestId());
				}
				if (debugMode) {
					env.trace("Method deleteRequests: " + deleteRequestsStatement + "" + "    bind => [" + data.getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data.getRMRequestIdInfoExt().getEntityValueKey() + ", " + data.getRMRequestIdInfoExt().getRequestPeriodKey() + ", " + data.getRMRequestIdInfoExt().getRequestId() + "]");
				}

				int result = ps.executeUpdate();
				if (debugMode) {
					env.trace("Method deleteRequests: " + result + " row(s) were changed using executeUpdate");
				}
				return result;
			} finally {
				if (ps != null)
					ps.close();
				if (implicitConnectionHandling && con != null) {
					con.close();
				}
			}
		}
	}

	/**
	 * Process the entire array using 1 statement (using jdbc batch)
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param paramList
	 *            list of parameters for the statement.
	 * @param deleteRequestsStatement
	 *            sqlStatement to use
	 * @throws SQLException
	 * @throws ACMException
	 */
	public void deleteRequestsProcessing2(IToolkitContext context, Connection con, List paramList, String deleteRequestsStatement) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		// A null list returns before a connection is opened.
		if (paramList == null)
			return;
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;

		try {

			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Prepares the SQL passed in as deleteRequestsStatement, a parameter that shadows the
			// static field of the same name. The queueing calls pass that field, so the text is
			// the same.
			ps = con.prepareStatement(deleteRequestsStatement);
			ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
				Object[] params = (Object[]) iter.next();
				Boolean isarray = (Boolean) params[0];
				// TRUE entries carry an RMRequestDBViewData array from the array overload; FALSE
				// entries carry one object from the single-row overload.
				if (isarray.booleanValue()) {
					RMRequestDBViewData[] data = (RMRequestDBViewData[]) params[1];
					if (params.length > 1) {
						// The loop bound is the length of the payload array, which is the same
						// array as data.
						for (int i = 0; i < ((Object[]) params[1]).length; i++) {
							if (data[i].getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
								ps.setNull(1, Types.INTEGER);
							} else {
								ps.setInt(1, data[i].getRMRequestIdInfoExt().getEntityTypeKey());
							}
							if (data[i].getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
								ps.setNull(2, Types.INTEGER);
							} else {
								ps.setInt(2, data[i].getRMRequestIdInfoExt().getEntityValueKey());
							}
							if (data[i].getRMRequestIdInfoExt().getRequestPeriodKey() == env.getDefaultInt()) {
								ps.setNull(3, Types.INTEGER);
							} else {
								ps.setInt(3, data[i].getRMRequestIdInfoExt().getRequestPeriodKey());
							}
							if (data[i].getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
								ps.setNull(4, Types.INTEGER);
							} else {
								ps.setInt(4, data[i].getRMRequestIdInfoExt().getRequestId());
							}
							if (debugMode) {
								// In the array branch the trace shows only the statement text, not
								// the bound keys.
								env.trace("Method deleteRequests: " + deleteRequestsStatement + "");
							}
							ps.addBatch();
						}
					}
				} else {
					RMRequestDBViewData data = (RMRequestDBViewData) params[1];
					if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
						ps.setNull(1, Types.INTEGER);
					} else {
						ps.setInt(1, data.getRMRequestIdInfoExt().getEntityTypeKey());
					}
					if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
						ps.setNull(2, Types.INTEGER);
					} else {
						ps.setInt(2, data.getRMRequestIdInfoExt().getEntityValueKey());
					}
					if (data.getRMRequestIdInfoExt().getRequestPeriodKey() == env.getDefaultInt()) {
						ps.setNull(3, Types.INTEGER);
					} else {
						ps.setInt(3, data.getRMRequestIdInfoExt().getRequestPeriodKey());
					}
					if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
						ps.setNull(4, Types.INTEGER);
					} else {
						ps.setInt(4, data.getRMRequestIdInfoExt().getRequestId());
					}
					if (debugMode) {
						env.trace("Method deleteRequests: " + deleteRequestsStatement + "" + "    bind => [" + data.getRMRequestIdInfoExt().getEntityTypeKey() + ", " + data.getRMRequestIdInfoExt().getEntityValueKey() + ", " + data.getRMRequestIdInfoExt().getRequestPeriodKey() + ", " + data.getRMRequestIdInfoExt().getRequestId() + "]");
					}
					ps.addBatch();
				}
			}
			// The counts are used only in the trace. A failing delete surfaces as the exception
			// executeBatch throws.
			int[] result = ps.executeBatch();
			if (debugMode) {
				env.trace("Method deleteRequests: " + result.length + " operations were invoked using executeBatch");
			}
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}

		}
	}

	/**
	 * delete RMRequestDBViewData[] by entity type key, entity value key, request period key and request id
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param data
	 *            RMRequestDBViewData objects with request id info specified
	 * @throws SQLException
	 * @throws ACMException
	 * @return int[] array of results
	 */
	public int[] deleteRequests(IToolkitContext context, Connection con, RMRequestDBViewData[] data) throws BatchUpdateException, SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		if (tk != null && tk.isInArrayProcessing()) {
			// add the data to the array
			Object[] params = new Object[] { Boolean.TRUE, data };
			tk.accumulateStatement("RMRequestDBView", params, this, getArrayProcessingMethod("deleteRequestsProcessing2", false), deleteRequestsStatement);
			return new int[] { ARRAY_PROCESSING_ACCUMULATED };
		} else {
			PreparedStatement ps = null;
			boolean implicitConnectionHandling = false;
			try {
				if (con == null) {
					implicitConnectionHandling = true;
					con = getConnection(context, con);
				}
				ps = con.prepareStatement(deleteRequestsStatement);
				// This array is sized only to bound the loop. executeBatch's counts replace it,
				// one per element in array order.
				int[] result = new int[data.length];
				for (int i = 0; i < result.length; i++) {
					if (data[i].getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
						ps.setNull(1, Types.INTEGER);
					} else {
						ps.setInt(1, data[i].getRMRequestIdInfoExt().getEntityTypeKey());
					}
					if (data[i].getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
						ps.setNull(2, Types.INTEGER);
					} else {
						ps.setInt(2, data[i].getRMRequestIdInfoExt().getEntityValueKey());
					}
					if (data[i].getRMRequestIdInfoExt().getRequestPeriodKey() == env.getDefaultInt()) {
						ps.setNull(3, Types.INTEGER);
					} else {
						ps.setInt(3, data[i].getRMRequestIdInfoExt().getRequestPeriodKey());
					}
					if (data[i].getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
						ps.setNull(4, Types.INTEGER);
					} else {
						ps.setInt(4, data[i].getRMRequestIdInfoExt().getRequestId());
					}
					if (debugMode) {
						env.trace("Method deleteRequests: " + deleteRequestsStatement + "");
					}
					ps.addBatch();
				}
				// Each count is the number of rows that element's four keys removed, 0 when none
				// matched.
				result = ps.executeBatch();
				if (debugMode) {
					env.trace("Method deleteRequests: " + result.length + " operations were invoked using executeBatch");
				}
				return result;
			} finally {
				if (ps != null)
					ps.close();
				if (implicitConnectionHandling && con != null) {
					con.close();
				}

			}
		}
	}

	/**
	 * Selects the children of a request: the rows whose PARENT_REQUEST_ID equals the bound id.
	 */
	private static final String getRequestGroupDetailsByParentRequestIdStatement = "SELECT RM1_REQUEST.ENTITY_TYPE, " + "RM1_REQUEST.ENTITY_TYPE_ID, " + "RM1_REQUEST.ENTITY_TYPE_KEY, "
			+ "RM1_REQUEST.ENTITY_VALUE, " + "RM1_REQUEST.ENTITY_ID, " + "RM1_REQUEST.ENTITY_VALUE_KEY, " + "RM1_REQUEST.REQUEST_ID, " + "RM1_REQUEST.REQUEST_PERIOD_KEY, "
			+ "RM1_REQUEST.ENTITY_POOL_ID, " + "RM1_REQUEST.DL_UPDATE_STAMP, " + "RM1_REQUEST.SYS_UPDATE_DATE, " + "RM1_REQUEST.LAST_PROCESS_DATE, " + "RM1_REQUEST.REQUEST_DATE, "
			+ "RM1_REQUEST.REQUEST_ISSUE_DATE, " + "RM1_REQUEST.REQUEST_STATUS, " + "RM1_REQUEST.DEPEND_REQUEST_ID, " + "RM1_REQUEST.PARENT_REQUEST_ID, " + "RM1_REQUEST.REQUEST_DESC, "
			+ "RM1_REQUEST.REQUEST_PRIORITY, " + "RM1_REQUEST.REQUESTER_USER_ID, " + "RM1_REQUEST.PROCESSED_QUANTITY, " + "RM1_REQUEST.RESPONSE, " + "RM1_REQUEST.RESPONSE_COMPRESS_IND, "
			+ "RM1_REQUEST.RESPONSE_LOB, " + "RM1_REQUEST.REQUEST, " + "RM1_REQUEST.REQUEST_COMPRESS_IND, " + "RM1_REQUEST.REQUEST_LOB, " + "RM1_REQUEST.REQUESTED_QUANTITY, "
			+ "RM1_REQUEST.SYS_UPDATE_DATE, " + "RM1_REQUEST.SYS_CREATION_DATE, " + "RM1_REQUEST.DL_SERVICE_CODE, " + "RM1_REQUEST.APPLICATION_ID, " + "RM1_REQUEST.OPERATOR_ID, "
			+ "RM1_REQUEST.DL_UPDATE_STAMP " + "FROM RM1_REQUEST " + "WHERE RM1_REQUEST.PARENT_REQUEST_ID = ?";

	/**
	 * retrieve RMRequestDBViewData[] by specified values of PARENT_REQUEST_ID
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param requestIdInfo
	 *            RMRequestIdInfoExt object with request id info specified
	 * @throws SQLException
	 * @throws ACMException
	 * @return RMRequestDBViewData[] value object with response info
	 */
	public RMRequestDBViewData[] getRequestGroupDetailsByParentRequestId(IToolkitContext context, Connection con, RMRequestIdInfoExt requestIdInfo) throws SQLException, ACMException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getRequestGroupDetailsByParentRequestIdStatement);
			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			}
			// The request id of requestIdInfo is bound as the parent id, so passing a request's
			// own id returns the requests that name it as their parent. A default id binds NULL
			// and matches nothing.
			if (requestIdInfo.getRequestId() == env.getDefaultInt()) {
				ps.setNull(1, Types.INTEGER);
			} else {
				ps.setInt(1, requestIdInfo.getRequestId());
			}
			if (debugMode) {
				env.trace("Method getRequestGroupDetailsByParentRequestId: " + getRequestGroupDetailsByParentRequestIdStatement + "" + "    bind => [" + requestIdInfo.getRequestId() + "]");
			}

			rSet = ps.executeQuery();
			// Rows come back in database order as a zero-length array when none match.
			RMRequestDBViewData[] result = readResultSet(rSet);
			if (debugMode) {
				env.trace("Method getRequestGroupDetailsByParentRequestId: " + result.length + " row(s) selected");
			}
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					// Uses the same hook name as the other list queries, so one customization
					// serves every list read here.
					epToolkit.callCustomization("dbPostSelectRMRequestDBViewDataList", new Object[] { result });
				}
			}
			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}

		}
	}

	/**
	 * Returns the total number of rows that are satisfying a given query
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param requestIdInfo
	 *            RMRequestIdInfoExt object with request id info specified
	 * @throws SQLException
	 * @throws ACMException
	 * @return Number of rows
	 */
	public long getRequestGroupDetailsByParentRequestIdCount(IToolkitContext context, Connection con, RMRequestIdInfoExt requestIdInfo) throws SQLException, ACMException, ACMException {
		// Mirrors getRequestGroupDetailsByParentRequestId, but without the fetch size or the
		// post-select hook.
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The count wrapper adds no placeholder, so the parent id is still bound at position
			// 1.
			ps = con.prepareStatement("SELECT COUNT(1) " + "FROM (" + replaceCountPure(getRequestGroupDetailsByParentRequestIdStatement) + ")");
			if (requestIdInfo.getRequestId() == env.getDefaultInt()) {
				ps.setNull(1, Types.INTEGER);
			} else {
				ps.setInt(1, requestIdInfo.getRequestId());
			}
			if (debugMode) {
				env.trace("Method getRequestGroupDetailsByParentRequestIdCount: " + "SELECT COUNT(1) " + "FROM (" + replaceCountPure(getRequestGroupDetailsByParentRequestIdStatement) + ")" + "    bind => ["
						+ requestIdInfo.getRequestId() + "]");
			}
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}

		}
	}

	/**
	 * Ends in "FROM RM1_REQUEST " with a trailing blank, because the WHERE clause is appended
	 * directly to it.
	 */
	private static final String getRequestByEntityTypeStatement = "SELECT RM1_REQUEST.ENTITY_TYPE, " + "RM1_REQUEST.ENTITY_TYPE_ID, " + "RM1_REQUEST.ENTITY_TYPE_KEY, "
			+ "RM1_REQUEST.ENTITY_VALUE, " + "RM1_REQUEST.ENTITY_ID, " + "RM1_REQUEST.ENTITY_VALUE_KEY, " + "RM1_REQUEST.REQUEST_ID, " + "RM1_REQUEST.REQUEST_PERIOD_KEY, "
			+ "RM1_REQUEST.ENTITY_POOL_ID, " + "RM1_REQUEST.DL_UPDATE_STAMP, " + "RM1_REQUEST.SYS_UPDATE_DATE, " + "RM1_REQUEST.LAST_PROCESS_DATE, " + "RM1_REQUEST.REQUEST_DATE, "
			+ "RM1_REQUEST.REQUEST_ISSUE_DATE, " + "RM1_REQUEST.REQUEST_STATUS, " + "RM1_REQUEST.DEPEND_REQUEST_ID, " + "RM1_REQUEST.PARENT_REQUEST_ID, " + "RM1_REQUEST.REQUEST_DESC, "
			+ "RM1_REQUEST.REQUEST_PRIORITY, " + "RM1_REQUEST.REQUESTER_USER_ID, " + "RM1_REQUEST.PROCESSED_QUANTITY, " + "RM1_REQUEST.RESPONSE, " + "RM1_REQUEST.RESPONSE_COMPRESS_IND, "
			+ "RM1_REQUEST.RESPONSE_LOB, " + "RM1_REQUEST.REQUEST, " + "RM1_REQUEST.REQUEST_COMPRESS_IND, " + "RM1_REQUEST.REQUEST_LOB, " + "RM1_REQUEST.REQUESTED_QUANTITY, "
			+ "RM1_REQUEST.SYS_UPDATE_DATE, " + "RM1_REQUEST.SYS_CREATION_DATE, " + "RM1_REQUEST.DL_SERVICE_CODE, " + "RM1_REQUEST.APPLICATION_ID, " + "RM1_REQUEST.OPERATOR_ID, "
			+ "RM1_REQUEST.DL_UPDATE_STAMP " + "FROM RM1_REQUEST ";

	/**
	 * retrieve RMRequestDBViewData by specified values of ENTITY_TYPE as requested consumer entity
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param requestIdInfoExt
	 *            RMRequestIdInfoExt object specified
	 * @param periodKeys
	 *            request period keys
	 * @throws SQLException
	 * @throws ACMException
	 * @return RMRequestDBViewData[] value object with request Short main info
	 */
	public RMRequestDBViewData[] getRequestByEntityType(IToolkitContext context, Connection con, RMRequestIdInfoExt requestIdInfoExt, int[] periodKeys) throws SQLException, ACMException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		// Dynamic Extentions:
		// handle the case where this might be a dynamic statement
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();
		int parameterIndex;
		HashMap dynamicParams = new HashMap();
		// The WHERE clause is built per call because the IN list needs one placeholder per period
		// key. For periodKeys {3, 5, 7} it reads "REQUEST_PERIOD_KEY in  (?  , ?  , ? )". That
		// gives bind positions 1 for the type key, 2 for the value key, 3 to 5 for the period keys
		// and 6 for the entity type.
		nonPureStatement = nonPureStatement + "WHERE  " + " RM1_REQUEST.ENTITY_TYPE_KEY=? " + " AND RM1_REQUEST.ENTITY_VALUE_KEY=? "
				+ " AND RM1_REQUEST.REQUEST_PERIOD_KEY in  (";
		// Flags "1", "2" and "4" are set on every call, and "3" only when at least one period key
		// exists. The binding blocks below test these flags, so a flag and its placeholder must be
		// added or dropped together.
		dynamicParams.put(("1"), Boolean.TRUE);
		dynamicParams.put(("2"), Boolean.TRUE);
		// Callers pass at least one period key. With null or empty periodKeys no placeholder is
		// written and the list becomes "()", which Oracle does not accept as SQL.
		if (periodKeys != null) {
			for (int periodIndex = 0; periodIndex < periodKeys.length; periodIndex++) {
				nonPureStatement = nonPureStatement + "? ";
				dynamicParams.put(("3"), Boolean.TRUE);
				if (periodIndex < periodKeys.length - 1) {
					nonPureStatement = nonPureStatement + " , ";
				}
			}
		}
		// Only rows with status 'SHUT_DOWN' match, and only when their request date, truncated to
		// the day, is not after env's run date. The run date and format are written into the SQL
		// text rather than bound, so the statement text changes whenever the run date does.
		nonPureStatement = nonPureStatement + ") " + " AND RM1_REQUEST.ENTITY_TYPE=? " + " AND RM1_REQUEST.REQUEST_STATUS='SHUT_DOWN' "
				+ " AND TRUNC(RM1_REQUEST.REQUEST_DATE) <= TO_DATE('" + env.getRunDate() + "', '" + env.getDateFormat() + "')";
		dynamicParams.put(("4"), Boolean.TRUE);
		// The full statement is the SELECT text plus this WHERE clause; the trace below prints the
		// same two pieces.
		String fullStatement = getRequestByEntityTypeStatement + nonPureStatement;
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(fullStatement);
			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			}
			// parameterIndex advances once per bound value, in the same order as the placeholders
			// appear in the text. Binding out of that order would shift every later value.
			parameterIndex = 1;
			if (dynamicParams.get("1") != null) {
				if (requestIdInfoExt.getEntityTypeKey() == env.getDefaultInt()) {
					ps.setNull(parameterIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(parameterIndex, requestIdInfoExt.getEntityTypeKey());
					dynamicBindValues.append(requestIdInfoExt.getEntityTypeKey() + ",");
				}
				parameterIndex++;
			}
			if (dynamicParams.get("2") != null) {
				if (requestIdInfoExt.getEntityValueKey() == env.getDefaultInt()) {
					ps.setNull(parameterIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(parameterIndex, requestIdInfoExt.getEntityValueKey());
					dynamicBindValues.append(requestIdInfoExt.getEntityValueKey() + ",");
				}
				parameterIndex++;
			}
			if (periodKeys != null) {
				for (int arrayIndex = 0; arrayIndex < periodKeys.length; arrayIndex++) {

					if (dynamicParams.get("3") != null) {
						if (periodKeys[arrayIndex] == env.getDefaultInt()) {
							ps.setNull(parameterIndex, Types.INTEGER);
							dynamicBindValues.append("null,");
						} else {
							ps.setInt(parameterIndex, periodKeys[arrayIndex]);
							dynamicBindValues.append(periodKeys[arrayIndex] + ",");
						}
						parameterIndex++;
					}
				}
			}
			if (dynamicParams.get("4") != null) {
				// The entity type is bound as text. A null or default value binds NULL, and
				// "ENTITY_TYPE = NULL" matches nothing, so the result is empty.
				if (requestIdInfoExt.getEntityType() != null && !requestIdInfoExt.getEntityType().equals(env.getDefaultString())) {
					ps.setString(parameterIndex, requestIdInfoExt.getEntityType());
					dynamicBindValues.append(requestIdInfoExt.getEntityType() + ",");
				} else {
					ps.setNull(parameterIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				parameterIndex++;
			}
			// The trailing comma of the bind list is overwritten with a blank. For keys 12 and 34,
			// periods {3, 5} and type T, the trace shows "12,34,3,5,T ". Blocks 1, 2 and 4 append
			// on every call, so the list is not empty here.
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					env.trace("Method getRequestByEntityType: " + getRequestByEntityTypeStatement + "" + nonPureStatement + "    bind => [" + dynamicBindValues.toString() + "]");
				}
			} else {
				if (debugMode) {
					env.trace("Method getRequestByEntityType: " + getRequestByEntityTypeStatement + "" + nonPureStatement + "");
				}
			}
			rSet = ps.executeQuery();
			// The cursor is read to the end, and the result is a zero-length array when nothing
			// matches.
			RMRequestDBViewData[] result = readResultSet(rSet);
			if (debugMode) {
				env.trace("Method getRequestByEntityType: " + result.length + " row(s) selected");
			}
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMRequestDBViewDataList", new Object[] { result });
				}
			}
			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}

		}
	}

	/**
	 * Returns the total number of rows that are satisfying a given query
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @param requestIdInfoExt
	 *            RMRequestIdInfoExt object specified
	 * @param periodKeys
	 *            request period keys
	 * @throws SQLException
	 * @throws ACMException
	 * @return Number of rows
	 */
	public long getRequestByEntityTypeCount(IToolkitContext context, Connection con, RMRequestIdInfoExt requestIdInfoExt, int[] periodKeys) throws SQLException, ACMException, ACMException {
		// Dynamic Extentions:
		// handle the case where this might be a dynamic statement
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();
		int parameterIndex;
		HashMap dynamicParams = new HashMap();
		// The WHERE clause is rebuilt exactly as in getRequestByEntityType. The two methods must
		// change together, or the count stops matching the rows read.
		nonPureStatement = nonPureStatement + "WHERE  " + " RM1_REQUEST.ENTITY_TYPE_KEY=? " + " AND RM1_REQUEST.ENTITY_VALUE_KEY=? "
				+ " AND RM1_REQUEST.REQUEST_PERIOD_KEY in  (";
		dynamicParams.put(("1"), Boolean.TRUE);
		dynamicParams.put(("2"), Boolean.TRUE);
		if (periodKeys != null) {
			for (int periodIndex = 0; periodIndex < periodKeys.length; periodIndex++) {
				nonPureStatement = nonPureStatement + "? ";
				dynamicParams.put(("3"), Boolean.TRUE);
				if (periodIndex < periodKeys.length - 1) {
					nonPureStatement = nonPureStatement + " , ";
				}
			}
		}
		nonPureStatement = nonPureStatement + ") " + " AND RM1_REQUEST.ENTITY_TYPE=? " + " AND RM1_REQUEST.REQUEST_STATUS='SHUT_DOWN' "
				+ " AND TRUNC(RM1_REQUEST.REQUEST_DATE) <= TO_DATE('" + env.getRunDate() + "', '" + env.getDateFormat() + "')";
		dynamicParams.put(("4"), Boolean.TRUE);
		String fullStatement = getRequestByEntityTypeStatement + nonPureStatement;
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// fullStatement starts with the SELECT text, so replaceCountPure turns it into "SELECT
			// 1 FROM RM1_REQUEST WHERE ..." with every placeholder kept. The binding below
			// therefore uses the same positions as getRequestByEntityType.
			ps = con.prepareStatement("SELECT COUNT(1) " + "FROM (" + replaceCountPure(fullStatement) + ")");
			parameterIndex = 1;
			if (dynamicParams.get("1") != null) {
				if (requestIdInfoExt.getEntityTypeKey() == env.getDefaultInt()) {
					ps.setNull(parameterIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(parameterIndex, requestIdInfoExt.getEntityTypeKey());
					dynamicBindValues.append(requestIdInfoExt.getEntityTypeKey() + ",");
				}
				parameterIndex++;
			}
			if (dynamicParams.get("2") != null) {
				if (requestIdInfoExt.getEntityValueKey() == env.getDefaultInt()) {
					ps.setNull(parameterIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(parameterIndex, requestIdInfoExt.getEntityValueKey());
					dynamicBindValues.append(requestIdInfoExt.getEntityValueKey() + ",");
				}
				parameterIndex++;
			}
			if (periodKeys != null) {
				for (int arrayIndex = 0; arrayIndex < periodKeys.length; arrayIndex++) {

					if (dynamicParams.get("3") != null) {
						if (periodKeys[arrayIndex] == env.getDefaultInt()) {
							ps.setNull(parameterIndex, Types.INTEGER);
							dynamicBindValues.append("null,");
						} else {
							ps.setInt(parameterIndex, periodKeys[arrayIndex]);
							dynamicBindValues.append(periodKeys[arrayIndex] + ",");
						}
						parameterIndex++;
					}
				}
			}
			if (dynamicParams.get("4") != null) {
				if (requestIdInfoExt.getEntityType() != null && !requestIdInfoExt.getEntityType().equals(env.getDefaultString())) {
					ps.setString(parameterIndex, requestIdInfoExt.getEntityType());
					dynamicBindValues.append(requestIdInfoExt.getEntityType() + ",");
				} else {
					ps.setNull(parameterIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				parameterIndex++;
			}
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					// The logged text is rebuilt from SELECT and the WHERE clause, not taken from
					// the prepared string; only the trace line depends on it.
					env.trace("Method getRequestByEntityTypeCount: " + "SELECT COUNT(1) " + "FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")" + "    bind => ["
							+ dynamicBindValues.toString() + "]");
				}
			} else {
				if (debugMode) {
					env.trace("Method getRequestByEntityTypeCount: " + "SELECT COUNT(1) " + "FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
				}
			}
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * get an sequence number from the database
	 * 
	 * @param con
	 *            Connection to use
	 * @throws SQLException
	 * @return requested indexes in array
	 */
	public int[] getRequestSequenceID(Connection con, int param) throws SQLException {
		// This overload needs a non-null con; it neither opens nor closes a connection.
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			// Each returned row yields one NEXTVAL, and rownum caps the rows at param. Up to param
			// numbers come back, limited by how many rows RM1_SEQ_ARRAY holds.
			ps = con.prepareStatement("Select RM1_REQUEST_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?");
			// A fetch size of 100 lets up to 100 numbers arrive per round trip.
			ps.setFetchSize(100);
			ps.setInt(1, param);
			if (debugMode) {
				env.trace("Method getRequestSequenceID: Select RM1_REQUEST_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?" + "    bind => [" + param + "]");
			}
			rs = ps.executeQuery();
			// rownum keeps the row count at or below param, so res cannot overflow.
			int[] res = new int[param];
			int i = 0;
			while (rs.next()) {
				res[i++] = rs.getInt(1);
			}
			// Returning fewer than param numbers fails. With param 5 and three rows in
			// RM1_SEQ_ARRAY, i ends at 3 and the SQLException is thrown. A param of 0 also fails,
			// since i stays 0.
			if (i == 0 || i != param) {
				throw new SQLException("Failed getting sequence number using query:" + getRequestSequenceIDStatement);
			}
			if (debugMode) {
				env.trace("Method getRequestSequenceID: " + res.length + " sequences retrieved");
			}
			return res;
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		}
	}

	/**
	 * get an sequence number from the database
	 * 
	 * @param context
	 *            toolkit context
	 * @param con
	 *            Connection to use
	 * @throws SQLException
	 * @throws ACMException
	 * @return requested indexes in array
	 */
	public int[] getRequestSequenceID(IToolkitContext context, Connection con, int param) throws SQLException, ACMException {
		// Works like the other overload, except that a null con makes this call open a connection
		// from the context and close it afterwards.
		PreparedStatement ps = null;
		ResultSet rs = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement("Select RM1_REQUEST_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?");
			ps.setFetchSize(100);
			ps.setInt(1, param);
			if (debugMode) {
				env.trace("Method getRequestSequenceID: Select RM1_REQUEST_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?" + "    bind => [" + param + "]");
			}
			rs = ps.executeQuery();
			int[] res = new int[param];
			int i = 0;
			while (rs.next()) {
				res[i++] = rs.getInt(1);
			}
			// The same rule applies: exactly param numbers must arrive, and a param of 0 fails.
			if (i == 0 || i != param) {
				throw new SQLException("Failed getting sequence number using query:" + getRequestSequenceIDStatement);
			}
			if (debugMode) {
				env.trace("Method getRequestSequenceID: " + res.length + " sequences retrieved");
			}
			return res;
		} finally {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}

		}
	}

	/**
	 * Reads rows until readSingleResultSet signals the end with null. Rows keep the database
	 * order, and an empty cursor yields a zero-length array.
	 */
	private RMRequestDBViewData[] readResultSet(ResultSet rSet) throws SQLException, ACMException {
		Vector rows = new Vector();
		RMRequestDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
			rows.addElement(row);
		}
		RMRequestDBViewData[] list = new RMRequestDBViewData[rows.size()];
		rows.toArray(list);
		return list;
	}

	/**
	 * read the ResultSet in to a JF DV byval class
	 * 
	 * @param rSet
	 *            result set to read
	 * @throws SQLException
	 * @return JF DV byval class
	 */
	protected RMRequestDBViewData readSingleResultSet(ResultSet rSet) throws SQLException, ACMException {
		
		// This method advances the cursor itself, so callers must not call next() first. A false
		// next() returns null, the end signal readResultSet relies on.
		if (!rSet.next())
			return null;
		String text = null;
		RMRequestDBViewData row = new RMRequestDBViewData();
		// getString returns null for SQL NULL, but wasNull is what decides. A NULL column stores
		// the default string, the same sentinel the write side turns back into NULL.
		text = rSet.getString(1);
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityType(env.getDefaultString());
		} else {
			row.getRMRequestIdInfoExt().setEntityType(text);
		}
		// getInt gives 0 for SQL NULL, so wasNull is what tells a stored 0 from a missing value;
		// NULL becomes the default int. Column 5, ENTITY_ID, is read into the entity value id,
		// matching insert position 5.
		row.getRMRequestIdInfoExt().setEntityTypeId(rSet.getInt(2));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityTypeId(env.getDefaultInt());
		}
		row.getRMRequestIdInfoExt().setEntityTypeKey(rSet.getInt(3));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityTypeKey(env.getDefaultInt());
		}
		text = rSet.getString(4);
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityValue(env.getDefaultString());
		} else {
			row.getRMRequestIdInfoExt().setEntityValue(text);
		}
		row.getRMRequestIdInfoExt().setEntityValueId(rSet.getInt(5));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityValueId(env.getDefaultInt());
		}
		row.getRMRequestIdInfoExt().setEntityValueKey(rSet.getInt(6));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityValueKey(env.getDefaultInt());
		}
		row.getRMRequestIdInfoExt().setRequestId(rSet.getInt(7));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setRequestId(env.getDefaultInt());
		}
		row.getRMRequestIdInfoExt().setRequestPeriodKey(rSet.getInt(8));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setRequestPeriodKey(env.getDefaultInt());
		}
		// A NULL pool id is first replaced by the default int and then passed through
		// getDataTypePoolIdFromDataBasePoolId. Binding position 9 applies
		// getDataBasePoolIdFromDataTypePoolId instead.
		int entityPoolId = rSet.getInt(9);
		if (rSet.wasNull()) {
			entityPoolId = env.getDefaultInt();
		}
		row.getRMRequestIdInfoExt().setEntityPoolId(ViewServices.getDataTypePoolIdFromDataBasePoolId(entityPoolId));
		// Column 10, DL_UPDATE_STAMP, and column 11, SYS_UPDATE_DATE, fill the lock info.
		row.getRMLockInfoExt().setLastUpdateStamp(rSet.getShort(10));
		if (rSet.wasNull()) {
			row.getRMLockInfoExt().setLastUpdateStamp(env.getDefaultShort());
		}
		row.getRMLockInfoExt().setStUpdateDate(rSet.getTimestamp(11));
		if (rSet.wasNull()) {
			row.getRMLockInfoExt().setStUpdateDate(env.getDefaultDate());
		}
		row.getRMRequestStatusInfoExt().setLastProcessDate(rSet.getTimestamp(12));
		if (rSet.wasNull()) {
			row.getRMRequestStatusInfoExt().setLastProcessDate(env.getDefaultDate());
		}
		row.getRMRequestStatusInfoExt().setRequestDate(rSet.getTimestamp(13));
		if (rSet.wasNull()) {
			row.getRMRequestStatusInfoExt().setRequestDate(env.getDefaultDate());
		}
		row.getRMRequestStatusInfoExt().setRequestIssueDate(rSet.getTimestamp(14));
		if (rSet.wasNull()) {
			row.getRMRequestStatusInfoExt().setRequestIssueDate(env.getDefaultDate());
		}
		text = rSet.getString(15);
		if (rSet.wasNull()) {
			row.getRMRequestStatusInfoExt().setRequestStatus(env.getDefaultString());
		} else {
			row.getRMRequestStatusInfoExt().setRequestStatus(text);
		}
		row.getRMRequestGeneralInfoExt().setDependRequestId(rSet.getInt(16));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setDependRequestId(env.getDefaultInt());
		}
		row.getRMRequestGeneralInfoExt().setParentRequestId(rSet.getInt(17));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setParentRequestId(env.getDefaultInt());
		}
		text = rSet.getString(18);
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setRequestDesc(env.getDefaultString());
		} else {
			row.getRMRequestGeneralInfoExt().setRequestDesc(text);
		}
		row.getRMRequestGeneralInfoExt().setRequestPriority(rSet.getInt(19));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setRequestPriority(env.getDefaultInt());
		}
		row.getRMRequestGeneralInfoExt().setRequiesterUserId(rSet.getInt(20));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setRequiesterUserId(env.getDefaultInt());
		}
		row.getRMRequestResponseInfoExt().setProcessedQuantity(rSet.getInt(21));
		if (rSet.wasNull()) {
			row.getRMRequestResponseInfoExt().setProcessedQuantity(env.getDefaultInt());
		}
		text = rSet.getString(22);
		if (rSet.wasNull()) {
			row.getRMRequestResponseInfoExt().setResponse(env.getDefaultString());
		} else {
			row.getRMRequestResponseInfoExt().setResponse(text);
		}
		text = rSet.getString(23);
		if (rSet.wasNull()) {
			row.getRMRequestResponseInfoExt().setResponseCompressInd(env.getDefaultByte());
		} else {
			// Only the first character is kept, as its char code. A stored "1" becomes byte 49,
			// and binding position 21 or 24 turns 49 back into "1".
			row.getRMRequestResponseInfoExt().setResponseCompressInd((byte) text.charAt(0));
		}
		// read CLOB

		rSet.getClob(24);
		if (rSet.wasNull()) {
			row.getRMRequestResponseInfoExt().setResponseLob(env.getDefaultString());
		} else {
			row.getRMRequestResponseInfoExt().setResponseLob(rSet.getClob(24).getSubString(1, (int) rSet.getClob(24).length()));
		}
		text = rSet.getString(25);
		if (rSet.wasNull()) {
			row.getRMRequestInfoExt().setRequest(env.getDefaultString());
		} else {
			row.getRMRequestInfoExt().setRequest(text);
		}
		text = rSet.getString(26);
		if (rSet.wasNull()) {
			row.getRMRequestInfoExt().setRequestCompressInd(env.getDefaultByte());
		} else {
			row.getRMRequestInfoExt().setRequestCompressInd((byte) text.charAt(0));
		}
		// read CLOB

		rSet.getClob(27);
		// REQUEST_LOB at column 27 follows the same pattern as RESPONSE_LOB at column 24.
		if (rSet.wasNull()) {
			row.getRMRequestInfoExt().setRequestLob(env.getDefaultString());
		} else {
			row.getRMRequestInfoExt().setRequestLob(rSet.getClob(27).getSubString(1, (int) rSet.getClob(27).length()));
		}
		row.getRMRequestInfoExt().setRequestedQuantity(rSet.getInt(28));
		if (rSet.wasNull()) {
			row.getRMRequestInfoExt().setRequestedQuantity(env.getDefaultInt());
		}
		// Column 11 is also SYS_UPDATE_DATE, so the row gets the same value as the lock info's
		// date.
		row.setSysUpdateDate(rSet.getTimestamp(11));
		if (rSet.wasNull()) {
			row.setSysUpdateDate(env.getDefaultDate());
		}
		// Column 30 is SYS_CREATION_DATE, which the insert sets to SYSDATE.
		row.setSysCreationDate(rSet.getTimestamp(30));
		if (rSet.wasNull()) {
			row.setSysCreationDate(env.getDefaultDate());
		}
		// DL_SERVICE_CODE and APPLICATION_ID are trimmed of leading and trailing whitespace before
		// they are stored.
		text = rSet.getString(31);
		if (rSet.wasNull()) {
			row.setServiceCode(env.getDefaultString());
		} else {
			row.setServiceCode(text.trim());
		}
		text = rSet.getString(32);
		if (rSet.wasNull()) {
			row.setApplicationId(env.getDefaultString());
		} else {
			row.setApplicationId(text.trim());
		}
		// Column 33 is OPERATOR_ID; NULL becomes the default int, as for the other int columns.
		row.setOperatorID(rSet.getInt(33));
		if (rSet.wasNull()) {
			row.setOperatorID(env.getDefaultInt());
		}
		// Column 10 is read again, so the row's update stamp and the lock info's stamp hold the
		// same value. On insert this stamp is bound at position 30.
		row.setUpdateStamp(rSet.getShort(10));
		if (rSet.wasNull()) {
			row.setUpdateStamp(env.getDefaultShort());
		}
		return row;

	}

	/**
	 * Binds positions 1–26 in the INSERT column order. Every null or default value, whether
	 * string, int, short, byte or date, is written as NULL.
	 */
	private void populateRm1RequestPrepareStatement(PreparedStatement ps, RMRequestDBViewData data) throws SQLException, ACMException {
		// Strings count as absent when null or equal to the default string. Ints, bytes and shorts
		// are compared with their default only.
		if (data.getRMRequestIdInfoExt().getEntityType() != null && !data.getRMRequestIdInfoExt().getEntityType().equals(env.getDefaultString())) {
			ps.setString(1, data.getRMRequestIdInfoExt().getEntityType());
		} else {
			ps.setNull(1, Types.VARCHAR);
		}
		if (data.getRMRequestIdInfoExt().getEntityTypeId() == env.getDefaultInt()) {
			ps.setNull(2, Types.INTEGER);
		} else {
			ps.setInt(2, data.getRMRequestIdInfoExt().getEntityTypeId());
		}
		if (data.getRMRequestIdInfoExt().getEntityTypeKey() == env.getDefaultInt()) {
			ps.setNull(3, Types.INTEGER);
		} else {
			ps.setInt(3, data.getRMRequestIdInfoExt().getEntityTypeKey());
		}
		if (data.getRMRequestIdInfoExt().getEntityValue() != null && !data.getRMRequestIdInfoExt().getEntityValue().equals(env.getDefaultString())) {
			ps.setString(4, data.getRMRequestIdInfoExt().getEntityValue());
		} else {
			ps.setNull(4, Types.VARCHAR);
		}
		if (data.getRMRequestIdInfoExt().getEntityValueId() == env.getDefaultInt()) {
			ps.setNull(5, Types.INTEGER);
		} else {
			ps.setInt(5, data.getRMRequestIdInfoExt().getEntityValueId());
		}
		if (data.getRMRequestIdInfoExt().getEntityValueKey() == env.getDefaultInt()) {
			ps.setNull(6, Types.INTEGER);
		} else {
			ps.setInt(6, data.getRMRequestIdInfoExt().getEntityValueKey());
		}
		if (data.getRMRequestIdInfoExt().getRequestId() == env.getDefaultInt()) {
			ps.setNull(7, Types.INTEGER);
		} else {
			ps.setInt(7, data.getRMRequestIdInfoExt().getRequestId());
		}
		if (data.getRMRequestIdInfoExt().getRequestPeriodKey() == env.getDefaultInt()) {
			ps.setNull(8, Types.INTEGER);
		} else {
			ps.setInt(8, data.getRMRequestIdInfoExt().getRequestPeriodKey());
		}
		// The pool id is converted to its database form first, and the default check is made on
		// the converted value.
		if (ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMRequestIdInfoExt().getEntityPoolId()) == env.getDefaultInt()) {
			ps.setNull(9, Types.INTEGER);
		} else {
			ps.setInt(9, ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMRequestIdInfoExt().getEntityPoolId()));
		}
		// A Date is bound as a Timestamp built from its millisecond value, so the time of day is
		// kept.
		if (data.getRMRequestStatusInfoExt().getLastProcessDate() != null && !data.getRMRequestStatusInfoExt().getLastProcessDate().equals(env.getDefaultDate())) {
			ps.setTimestamp(10, new Timestamp(data.getRMRequestStatusInfoExt().getLastProcessDate().getTime()));
		} else {
			ps.setNull(10, Types.TIMESTAMP);
		}
		if (data.getRMRequestStatusInfoExt().getRequestDate() != null && !data.getRMRequestStatusInfoExt().getRequestDate().equals(env.getDefaultDate())) {
			ps.setTimestamp(11, new Timestamp(data.getRMRequestStatusInfoExt().getRequestDate().getTime()));
		} else {
			ps.setNull(11, Types.TIMESTAMP);
		}
		if (data.getRMRequestStatusInfoExt().getRequestIssueDate() != null && !data.getRMRequestStatusInfoExt().getRequestIssueDate().equals(env.getDefaultDate())) {
			ps.setTimestamp(12, new Timestamp(data.getRMRequestStatusInfoExt().getRequestIssueDate().getTime()));
		} else {
			ps.setNull(12, Types.TIMESTAMP);
		}
		if (data.getRMRequestStatusInfoExt().getRequestStatus() != null && !data.getRMRequestStatusInfoExt().getRequestStatus().equals(env.getDefaultString())) {
			ps.setString(13, data.getRMRequestStatusInfoExt().getRequestStatus());
		} else {
			ps.setNull(13, Types.VARCHAR);
		}
		if (data.getRMRequestGeneralInfoExt().getDependRequestId() == env.getDefaultInt()) {
			ps.setNull(14, Types.INTEGER);
		} else {
			ps.setInt(14, data.getRMRequestGeneralInfoExt().getDependRequestId());
		}
		if (data.getRMRequestGeneralInfoExt().getParentRequestId() == env.getDefaultInt()) {
			ps.setNull(15, Types.INTEGER);
		} else {
			ps.setInt(15, data.getRMRequestGeneralInfoExt().getParentRequestId());
		}
		if (data.getRMRequestGeneralInfoExt().getRequestDesc() != null && !data.getRMRequestGeneralInfoExt().getRequestDesc().equals(env.getDefaultString())) {
			ps.setString(16, data.getRMRequestGeneralInfoExt().getRequestDesc());
		} else {
			ps.setNull(16, Types.VARCHAR);
		}
		if (data.getRMRequestGeneralInfoExt().getRequestPriority() == env.getDefaultInt()) {
			ps.setNull(17, Types.INTEGER);
		} else {
			ps.setInt(17, data.getRMRequestGeneralInfoExt().getRequestPriority());
		}
		if (data.getRMRequestGeneralInfoExt().getRequiesterUserId() == env.getDefaultInt()) {
			ps.setNull(18, Types.INTEGER);
		} else {
			ps.setInt(18, data.getRMRequestGeneralInfoExt().getRequiesterUserId());
		}
		if (data.getRMRequestResponseInfoExt().getProcessedQuantity() == env.getDefaultInt()) {
			ps.setNull(19, Types.INTEGER);
		} else {
			ps.setInt(19, data.getRMRequestResponseInfoExt().getProcessedQuantity());
		}
		if (data.getRMRequestResponseInfoExt().getResponse() != null && !data.getRMRequestResponseInfoExt().getResponse().equals(env.getDefaultString())) {
			ps.setString(20, data.getRMRequestResponseInfoExt().getResponse());
		} else {
			ps.setNull(20, Types.VARCHAR);
		}
		// The compress indicator byte is bound as a one-character string of that char code; for
		// example, byte 49 becomes "1".
		if (data.getRMRequestResponseInfoExt().getResponseCompressInd() == env.getDefaultByte()) {
			ps.setNull(21, Types.CHAR);
		} else {
			ps.setString(21, String.valueOf((char) data.getRMRequestResponseInfoExt().getResponseCompressInd()));
		}
		if (data.getRMRequestResponseInfoExt().getResponseLob() != null && !data.getRMRequestResponseInfoExt().getResponseLob().equals(env.getDefaultString())) {
			// placeholder; the CLOB content is written after the insert
			ps.setString(22, " ");
		} else {
			// With no text the column is bound as NULL, and populateClobForInsertRequests then
			// skips it as well.
			ps.setNull(22, Types.CLOB);
		}
		if (data.getRMRequestInfoExt().getRequest() != null && !data.getRMRequestInfoExt().getRequest().equals(env.getDefaultString())) {
			ps.setString(23, data.getRMRequestInfoExt().getRequest());
		} else {
			ps.setNull(23, Types.VARCHAR);
		}
		if (data.getRMRequestInfoExt().getRequestCompressInd() == env.getDefaultByte()) {
			ps.setNull(24, Types.CHAR);
		} else {
			ps.setString(24, String.valueOf((char) data.getRMRequestInfoExt().getRequestCompressInd()));
		}
		if (data.getRMRequestInfoExt().getRequestLob() != null && !data.getRMRequestInfoExt().getRequestLob().equals(env.getDefaultString())) {
			// placeholder; the CLOB content is written after the insert
			ps.setString(25, " ");
		} else {
			ps.setNull(25, Types.CLOB);
		}
		if (data.getRMRequestInfoExt().getRequestedQuantity() == env.getDefaultInt()) {
			ps.setNull(26, Types.INTEGER);
		} else {
			ps.setInt(26, data.getRMRequestInfoExt().getRequestedQuantity());
		}

	}


	private String populateControlFields(PreparedStatement ps, RMRequestDBViewData data, int index) throws SQLException {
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
		// If update stamp is not null, binding it.
		if (data.getUpdateStamp() != env.getDefaultShort()) {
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
	 * Binds the four control columns that follow position index and returns their values as text
	 * for the trace. The operator id comes from the data unless it is 0 or the default int. In
	 * that case it comes from the toolkit, or is 0 when there is no toolkit, so this overload
	 * binds no NULL there. The application id comes from env and the service code from the
	 * constant.
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMRequestDBViewData data, int index) throws SQLException, ACMException {

		StringBuffer controlFieldsBinding = new StringBuffer();

		// Both 0 and the default int count as unset, so a data object with operator 0 gets the
		// toolkit's operator whenever there is a toolkit.
		if (data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());

		} else if (tk != null) {
			ps.setInt(index + 1, tk.getOperatorId());
			controlFieldsBinding.append(tk.getOperatorId());
		} else {
			ps.setInt(index + 1, 0);
			controlFieldsBinding.append(0);
		}

		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
		// If update stamp is not null, binding it.
		if (data.getUpdateStamp() != env.getDefaultShort()) {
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
	 * Swaps the first occurrence of the SELECT text for "SELECT 1 FROM RM1_REQUEST" and keeps the
	 * rest, including every placeholder, so bind positions are unchanged. For the parent query the
	 * result is "SELECT 1 FROM RM1_REQUEST WHERE RM1_REQUEST.PARENT_REQUEST_ID = ?". A statement
	 * without the SELECT text comes back unchanged, and the count then runs over the full column
	 * list.
	 */
	private String replaceCountPure(String sqlStatement) {
		// This is the same text as SELECT_NO_FIELDS, written out locally.
		String selectNoFields = "SELECT 1 " + "FROM RM1_REQUEST";
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		} else {
			return sqlStatement;
		}
	}

	private String replaceCountPure(String sqlStatement, String oracleHint) {
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
		}
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		} else {
			return sqlStatement;
		}
	}

	/**
	 * The con argument is not read. Each call builds a connection toolkit from the context's user
	 * key and asks it for a connection, so context must not be null. Callers reach this only when
	 * their con is null, and they close what it returns.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

	/**
	 * These Class fields cache what loadClass returns for getArrayProcessingMethod. They start
	 * null and are filled on first use under that method's lock.
	 */
	static Class rmRequestDBViewClass;

	static Class toolkitContextClass;

	static Class connectionClass;

	static Class listClass;

	static Class stringClass;

	static Class hashMapClass;

	/**
	 * Uses Class.forName, which resolves through the loader of this class. A missing class becomes
	 * a NoClassDefFoundError with the ClassNotFoundException as its cause; that is an unchecked
	 * Error, so callers need no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
