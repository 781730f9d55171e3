/*
 * Reads and writes rows of the RM1_RESOURCE_ATTRIBUTES table: a keyed select served from a cache,
 * a bulk select that fills that cache, row counts, and single-row and multi-row inserts and
 * deletes. Each write either runs at once or, when the toolkit reports array processing, is handed
 * to the toolkit with its parameters and a reflected callback method that later replays it as a
 * JDBC batch. On read, SQL NULL columns become the environment's default values; on write, those
 * defaults are bound back as SQL NULL. Customization exit points run after selects and before
 * inserts. The environment, debug flag and reflected-method cache are static and shared by every
 * instance.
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
import mellano.rm3g.db.keyViewProvider.RMResourceAttributesDBViewBulkKeyProvider;
import mellano.rm3g.db.views.data.RMResourceAttributesDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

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

/**
 * Instances hold no state of their own, so one instance can serve any caller; all configuration
 * lives in the static fields below.
 */
public class RMResourceAttributesDBView {

	/**
	 * Same value as the literal bound into DL_SERVICE_CODE by both populateControlFields
	 * overloads.
	 */
	private final static String serviceCode = "RM001";

	/**
	 * Shared by every instance and every thread; init replaces it for all of them.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	/**
	 * Read once when the class loads, so later changes in ViewFactory have no effect on tracing.
	 */
	private final static boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Equals the -1 that the accumulating insert and delete paths return in place of a row count
	 * when the statement was queued rather than run.
	 */
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

	/**
	 * Maps a callback method name to its reflected Method. It is keyed by name alone and guarded
	 * by the synchronized lookup below.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Finds a public method of this class by name with the fixed callback signature and caches it
	 * for later lookups. Because the cache key is only the name, isDynamic matters only on the
	 * first lookup of each name. Reflection failures are rethrown as ArchRuntimeException, with
	 * the name and the signature text as message arguments.
	 */
	private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// A cache miss takes the reflection path; later calls with the same name return the stored
		// Method directly.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class field is loaded on first use and then reused, so Class.forName runs at
			// most once per type after the first successful load.
			Class clazz = rmResourceAttributesDBViewClass == null ? (rmResourceAttributesDBViewClass = loadClass("mellano.rm3g.db.views.RMResourceAttributesDBView"))
					: rmResourceAttributesDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			// The static signature is (IToolkitContext, Connection, List, String); the dynamic one
			// adds a trailing HashMap. Every caller in this class passes false.
			if (!isDynamic) {
				parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass };
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[] { toolkitContextClass == null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, connectionClass == null ? (connectionClass = loadClass("java.sql.Connection")) : connectionClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass };
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try {
				// getMethod finds only public methods, so the processing callbacks must stay
				// public for this lookup to succeed.
				arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
			}
		}
		// Reached on both paths: either the entry already existed or it was just put.
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Set the General Init Params
	 */
	public static void init(AppEnviroment otherEnv) {
		// Replaces the shared environment for every instance. Default-value checks and tracing
		// made after this call use the new environment.
		env = otherEnv;
	}

	/**
	 * Column positions matter: readSingleResultSet reads them by index 1 to 12. Position 4 is a
	 * literal null that stands in the attribute-indicator slot, which the bulk query's UNION
	 * branch fills.
	 */
	public static String getPureSelectStatement() {
		return "SELECT RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_ID, RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTRIBUTE_ID, RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTR_VALUE, null, RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_KEY, RM1_RESOURCE_ATTRIBUTES.RESOURCE_TYPE_KEY, RM1_RESOURCE_ATTRIBUTES.SYS_UPDATE_DATE, RM1_RESOURCE_ATTRIBUTES.SYS_CREATION_DATE, RM1_RESOURCE_ATTRIBUTES.DL_SERVICE_CODE, RM1_RESOURCE_ATTRIBUTES.APPLICATION_ID, RM1_RESOURCE_ATTRIBUTES.DL_UPDATE_STAMP, RM1_RESOURCE_ATTRIBUTES.OPERATOR_ID FROM RM1_RESOURCE_ATTRIBUTES";
	}

	/**
	 * Also used as the search text in replaceCountPure, so the count query can only swap the field
	 * list when a statement starts with exactly this string.
	 */
	private static final String SELECT = getPureSelectStatement();

	/**
	 * Replaces the field list in count queries so the subquery yields one constant per row.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE_ATTRIBUTES";

	/**
	 * Nine placeholders: positions 1 to 5 are bound by
	 * populateRm1ResourceAttributesPrepareStatement and 6 to 9 by populateControlFields. The
	 * creation date comes from SYSDATE and the update date is set to NULL.
	 */
	private static final String INSERT_RM1_RESOURCE_ATTRIBUTES = "INSERT INTO RM1_RESOURCE_ATTRIBUTES (RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_ID, RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTRIBUTE_ID, RM1_RESOURCE_ATTRIBUTES.RESOURCE_ATTR_VALUE, RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_KEY, RM1_RESOURCE_ATTRIBUTES.RESOURCE_TYPE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";

	/**
	 * The WHERE clause is appended per method; the deletes bind four key values.
	 */
	private static final String DELETE_RM1_RESOURCE_ATTRIBUTES = "DELETE FROM RM1_RESOURCE_ATTRIBUTES";

	/**
	 * The direct access method for getting 'RM1_RESOURCE_ATTRIBUTES' data
	 * Performs a single SELECT
	 */

	public RMResourceAttributesDBViewData[] getResourceAttributesByResourceValue(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey) throws SQLException, ACMException {
		// The toolkit supplies the cache, fetch size and context. It stays null when no context is
		// given.
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		// The cache key is built from the same entity key that the query binds, so a bulk load and
		// a later keyed lookup can meet on the same entry.
		ICacheKeyData cacheKeyData = RMResourceAttributesDBViewBulkKeyProvider.createCacheKeyData(aKey, tk.getContext());
		// A non-null hit returns the cached array as is, without querying or calling the
		// post-select exit point.
		RMResourceAttributesDBViewData[] cacheResult = (RMResourceAttributesDBViewData[]) tk.getCacheManager().get(cacheKeyData);
		// A key can be present with a null value. That is treated as a known empty answer and
		// returns null without touching the database.
		if (cacheResult != null)
			return cacheResult;
		else if (tk.getCacheManager().contains(cacheKeyData))
			return null;
		else {
			// Binds entity id to RESOURCE_VALUE_ID, partition type id to RESOURCE_TYPE_KEY and
			// partition id to RESOURCE_VALUE_KEY, in that order.
			String getResourceAttributesByResourceValueStatement = SELECT + " where RESOURCE_VALUE_ID = ?  and  RESOURCE_TYPE_KEY = ? and  RESOURCE_VALUE_KEY =?";
			PreparedStatement ps = null;
			ResultSet rSet = null;
			// Records whether this method opened the connection, so the finally block closes only
			// connections it obtained itself and leaves a caller's connection open.
			boolean implicitConnectionHandling = false;
			try {
				if (con == null) {
					implicitConnectionHandling = true;
					con = getConnection(context, con);
				}
				ps = con.prepareStatement(getResourceAttributesByResourceValueStatement);
				// The fetch size tells the driver how many rows to pull per round trip.
				if (tk != null)
					ps.setFetchSize(tk.getFetchSize());
				// A key part equal to the environment's default int is bound as SQL NULL
				// (java.sql.Types.INTEGER). Because "column = NULL" is never true in SQL,
				// such a key matches no rows.
				if (aKey.getEntityId() == env.getDefaultInt())
					ps.setNull(1, Types.INTEGER);
				else
					ps.setInt(1, aKey.getEntityId());
				if (aKey.getPartitionTypeId() == env.getDefaultInt())
					ps.setNull(2, Types.INTEGER);
				else
					ps.setInt(2, aKey.getPartitionTypeId());
				if (aKey.getPartitionId() == env.getDefaultInt())
					ps.setNull(3, Types.INTEGER);
				else
					ps.setInt(3, aKey.getPartitionId());
				if (debugMode)
					env.trace(new StringBuffer().append("Method getResourceAttributesByResourceValue: ").append(getResourceAttributesByResourceValueStatement).append("    bind => [").append(aKey.getEntityId()).append(", ").append(aKey.getPartitionTypeId()).append(", ").append(aKey.getPartitionId()).append("]").toString());
				rSet = ps.executeQuery();
				// The result is never null; with no matching rows it is a zero-length array. This
				// path does not store the result in the cache; only getBulkResourceAttributes
				// does.
				RMResourceAttributesDBViewData[] result = readResultSet(rSet);
				if (debugMode)
					env.trace(new StringBuffer().append("Method getResourceAttributesByResourceValue: ").append(result.length).append(" row(s) selected").toString());
				// The exit point receives the same array that is returned, so any changes a
				// customization makes to its elements reach the caller.
				if (context != null) {
					IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
					if (epToolkit != null) {
						epToolkit.callCustomization("dbPostSelectRMResourceAttributesDBViewDataList", new Object[] { result });
					}
				}
				return result;
			} finally {
				if (rSet != null)
					rSet.close();
				if (ps != null)
					ps.close();
				if (implicitConnectionHandling && con != null)
					con.close();
			}
		}
	}

	/**
	 * Lightweight method for getting the SELECT count for 'RM1_RESOURCE_ATTRIBUTES' data.
	 * Performs a single SELECT 
	 */

	public long getResourceAttributesByResourceValueCount(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey) throws SQLException, ACMException {
		// Same statement and bind order as the keyed select; this path skips the cache and the
		// fetch size.
		String getResourceAttributesByResourceValueStatement = SELECT + " where RESOURCE_VALUE_ID = ?  and  RESOURCE_TYPE_KEY = ? and  RESOURCE_VALUE_KEY =?";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// replaceCountPure swaps the field list, so the text becomes SELECT COUNT(1) FROM
			// (SELECT 1 FROM RM1_RESOURCE_ATTRIBUTES where RESOURCE_VALUE_ID = ? ...), which still
			// takes three binds.
			ps = con.prepareStatement((new StringBuffer()).append("SELECT COUNT(1) FROM (").append(replaceCountPure(getResourceAttributesByResourceValueStatement)).append(")").toString());
			if (aKey.getEntityId() == env.getDefaultInt())
				ps.setNull(1, Types.INTEGER);
			else
				ps.setInt(1, aKey.getEntityId());
			if (aKey.getPartitionTypeId() == env.getDefaultInt())
				ps.setNull(2, Types.INTEGER);
			else
				ps.setInt(2, aKey.getPartitionTypeId());
			if (aKey.getPartitionId() == env.getDefaultInt())
				ps.setNull(3, Types.INTEGER);
			else
				ps.setInt(3, aKey.getPartitionId());
			if (debugMode)
				env.trace((new StringBuffer()).append("Method getResourceAttributesByResourceValueCount: SELECT COUNT(1) FROM (").append(replaceCountPure(getResourceAttributesByResourceValueStatement)).append(")    bind => [").append(aKey.getEntityId()).append(", ").append(aKey.getPartitionTypeId()).append(", ").append(aKey.getPartitionId()).append("]").toString());
			countResult = ps.executeQuery();
			// A COUNT over a subquery returns exactly one row, so the single next() positions on
			// it; zero matches gives 0.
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
	 * The direct access method for inserting 'RM1_RESOURCE_ATTRIBUTES' data (single row)
	 * Performs a single row INSERT
	 */

	public int insertResourceAttributes(IToolkitContext context, Connection con, RMResourceAttributesDBViewData data) throws SQLException, ACMException {
		// Customization runs before the array-processing check, so it fires once per call even
		// when the insert is only queued.
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		if (context != null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if (epToolkit != null) {
				epToolkit.callCustomization("dbPreInsertRMResourceAttributesDBViewData", new Object[] { data });
			}
		}
		//Batch array processing
		if (tk != null && tk.isInArrayProcessing()) {
			// Boolean.FALSE marks params[1] as a single data object; the array overload passes
			// TRUE with an array, and the callback branches on this flag.
			Object params[] = { Boolean.FALSE, data };
			tk.accumulateStatement("RMResourceAttributesDBView", params, this, getArrayProcessingMethod("insertResourceAttributesProcessing1", false), INSERT_RM1_RESOURCE_ATTRIBUTES);
			// The -1 means the statement was queued; no row count is known yet.
			return -1;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Bind positions 1 to 5 come from the data row, then the control fields fill positions
			// 6 to 9 starting after index 5.
			ps = con.prepareStatement(INSERT_RM1_RESOURCE_ATTRIBUTES);
			populateRm1ResourceAttributesPrepareStatement(ps, data);
			// control fields
			String controlFieldsValues = populateControlFields(tk, ps, data, 5);
			if (debugMode)
				env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(INSERT_RM1_RESOURCE_ATTRIBUTES).append("    bind => [").append(data.getRMEntityIdInfoExt().getEntityId()).append(", ").append(data.getAttributesDataExt().getAttrId()).append(", ").append(data.getAttributesDataExt().getAttrValue()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionId()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(controlFieldsValues).append("]").toString());
			// executeUpdate returns the number of inserted rows; with this single-row VALUES
			// insert that is 1 on success.
			int result = ps.executeUpdate();
			if (debugMode)
				env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(result).append(" row(s) were changed using executeUpdate").toString());
			return result;
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * Method to be invoked by the Batch Processing Service for the singe row insert method 
	 * Performs a JDBC 2.0 batch insertion
	 */
	public void insertResourceAttributesProcessing1(IToolkitContext context, Connection con, List paramList, String sqlStatement) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		// A null list means nothing was accumulated, so the method returns before opening any
		// connection.
		if (paramList == null) {
			return;
		}

		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(INSERT_RM1_RESOURCE_ATTRIBUTES);
			// One statement serves every queued entry. Each bind set is added as a batch entry and
			// all of them run together in one executeBatch.
			for (ListIterator iter = paramList.listIterator(); iter.hasNext();) {
				Object params[] = (Object[]) iter.next();
				// params[0] is the flag set by the caller: TRUE when params[1] holds an array of
				// rows from the multi-row insert, FALSE for a single row.
				if (((Boolean) params[0]).booleanValue()) {
					
					RMResourceAttributesDBViewData data[] = (RMResourceAttributesDBViewData[]) params[1];
					for (int i = 0; i < data.length; i++) {
						populateRm1ResourceAttributesPrepareStatement(ps, data[i]);
						// control fields
						String controlFieldsValues = populateControlFields(tk, ps, data[i], 5);
						if (debugMode)
							env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(sqlStatement).append("    bind => [").append(data[i].getRMEntityIdInfoExt().getEntityId()).append(", ").append(data[i].getAttributesDataExt().getAttrId()).append(", ").append(data[i].getAttributesDataExt().getAttrValue()).append(", ").append(data[i].getRMEntityIdInfoExt().getPartitionId()).append(", ").append(data[i].getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(data[i].getUpdateStamp()).append(", ").append(data[i].getOperatorID()).append(", ").append(controlFieldsValues).append("]").toString());
						ps.addBatch();
					}
				} else {
					
					// A single-row entry adds exactly one batch entry; an array entry adds one per
					// element.
					RMResourceAttributesDBViewData data = (RMResourceAttributesDBViewData) params[1];
					populateRm1ResourceAttributesPrepareStatement(ps, data);
					// control fields
					String controlFieldsValues = populateControlFields(tk, ps, data, 5);
					if (debugMode)
						env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(sqlStatement).append("    bind => [").append(data.getRMEntityIdInfoExt().getEntityId()).append(", ").append(data.getAttributesDataExt().getAttrId()).append(", ").append(data.getAttributesDataExt().getAttrValue()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionId()).append(", ").append(data.getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(controlFieldsValues).append("]").toString());
					ps.addBatch();
				}
			}
			// Runs every accumulated insert at once; the per-entry counts are only traced, not
			// returned.
			int result[] = ps.executeBatch();
			if (debugMode)
				env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(result.length).append(" operations were invoked using executeBatch").toString());
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}
	
 /**
	  * The direct access method for inserting 'RM1_RESOURCE_ATTRIBUTES' data (multiple rows)
	  * Performs a JDBC 2.0 Batch Insertion
	  */

	 public int[] insertResourceAttributes(IToolkitContext context, Connection con,
		 RMResourceAttributesDBViewData[] data) throws BatchUpdateException, SQLException, ACMException {
		// Same flow as the single-row insert, but all rows are bound into one batch and run with a
		// single executeBatch.
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		// The exit point receives the whole array once, before any binding.
		if (context != null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if (epToolkit != null) {
				epToolkit.callCustomization("dbPreInsertRMResourceAttributesDBViewDataBatch", new Object[] { data });
			}
		}

		//Batch array processing
		if (tk != null && tk.isInArrayProcessing()) {
			// Boolean.TRUE tells insertResourceAttributesProcessing1 that params[1] is an array of
			// rows.
			Object params[] = { Boolean.TRUE, data };
			tk.accumulateStatement("RMResourceAttributesDBView", params, this, getArrayProcessingMethod("insertResourceAttributesProcessing1", false), INSERT_RM1_RESOURCE_ATTRIBUTES);
			return new int[] { -1 };
		}

		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(INSERT_RM1_RESOURCE_ATTRIBUTES);
			// This array is replaced by the executeBatch result and is never read before that.
			int[] result = new int[data.length];
			//JDBC 2.0 batch updates
			for (int j = 0; j < data.length; j++) {
				populateRm1ResourceAttributesPrepareStatement(ps, data[j]);
				// control fields
				String controlFieldsValues = populateControlFields(tk, ps, data[j], 5);
				if (debugMode)
					env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(INSERT_RM1_RESOURCE_ATTRIBUTES).append("    bind => [").append(data[j].getRMEntityIdInfoExt().getEntityId()).append(", ").append(data[j].getAttributesDataExt().getAttrId()).append(", ").append(data[j].getAttributesDataExt().getAttrValue()).append(", ").append(data[j].getRMEntityIdInfoExt().getPartitionId()).append(", ").append(data[j].getRMEntityIdInfoExt().getPartitionTypeId()).append(", ").append(data[j].getUpdateStamp()).append(", ").append(data[j].getOperatorID()).append(", ").append(controlFieldsValues).append("]").toString());
				ps.addBatch();
			}
			// Returns one count per row, in the order of the input array.
			result = ps.executeBatch();
			if (debugMode)
				env.trace((new StringBuffer()).append("Method insertResourceAttributes: ").append(result.length).append(" operations were invoked using executeBatch").toString());
			return result;
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * The direct access method for deleting 'RM1_RESOURCE_ATTRIBUTES' data (single row according to key)
	 * Performs a single row DELETE operation
	 */

	public int deleteResourceAttributes(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey, RMResourceAttributesDBViewData data) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		// The four placeholders are filled out of order: key parts go to positions 1, 3 and 4,
		// then the attribute id from the data row goes to position 2.
		String deleteResourceAttributesStatement = DELETE_RM1_RESOURCE_ATTRIBUTES + " where RESOURCE_VALUE_ID = ?  and  RESOURCE_ATTRIBUTE_ID = ?  and  RESOURCE_TYPE_KEY = ? and  RESOURCE_VALUE_KEY = ?";
		// No pre-delete exit point exists; the delete is queued as {FALSE, key, data} for
		// deleteResourceAttributesProcessing2.
		if (tk != null && tk.isInArrayProcessing()) {
			Object params[] = { Boolean.FALSE, aKey, data };
			tk.accumulateStatement("RMResourceAttributesDBView", params, this, getArrayProcessingMethod("deleteResourceAttributesProcessing2", false), deleteResourceAttributesStatement);
			return -1;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deleteResourceAttributesStatement);
			// Walks the key positions: entity id at 1, skips 2 for RESOURCE_ATTRIBUTE_ID, then
			// partition type id at 3 and partition id at 4.
			int i = 1;
			if (aKey.getEntityId() == env.getDefaultInt())
				ps.setNull(i++, Types.INTEGER);
			else
				ps.setInt(i++, aKey.getEntityId());
			// RESOURCE_ATTRIBUTE_ID
			i++;
			if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
				ps.setNull(i++, Types.INTEGER);
			} else {
				ps.setInt(i++, aKey.getPartitionTypeId());
			}
			if (aKey.getPartitionId() == env.getDefaultInt())
				ps.setNull(i++, Types.INTEGER);
			else
				ps.setInt(i++, aKey.getPartitionId());
			// Rewinds to position 2 to bind RESOURCE_ATTRIBUTE_ID from the data row. After the key
			// loop i was 5; here it goes to 1 and then 2.
			i = 1;
			i++;
			// A default attribute id binds SQL NULL, and RESOURCE_ATTRIBUTE_ID = NULL matches no
			// row, so such a delete removes nothing.
			if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt())
				ps.setNull(i++, Types.INTEGER);
			else
				ps.setInt(i++, data.getAttributesDataExt().getAttrId());

			// The trace lists binds in SQL placeholder order: entity, attribute, type key, value
			// key.
			if (debugMode)
				env.trace((new StringBuffer()).append("Method deleteResourceAttributes: ").append(deleteResourceAttributesStatement).append("    bind => [").append(aKey.getEntityId()).append(", ").append(data.getAttributesDataExt().getAttrId()).append(", ").append(aKey.getPartitionTypeId()).append(", ").append(aKey.getPartitionId()).append("]").toString());
			int result = ps.executeUpdate();
			if (debugMode)
				env.trace(new StringBuffer().append("Method deleteResourceAttributes: ").append(result).append(" row(s) were changed using executeUpdate").toString());
			return result;
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * Method to be invoked by the Batch Processing Service for the singe row delete method 
	 * Performs a JDBC 2.0 batch deletion
	 */

	public void deleteResourceAttributesProcessing2(IToolkitContext context, Connection con, List paramList, String deleteResourceAttributesStatement) throws SQLException, ACMException {
		// Replays queued deletes; the statement text comes from the queuing call, so it must have
		// the same four placeholders in the same order.
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

		if (paramList == null) {
			return;
		}

		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deleteResourceAttributesStatement);
			for (ListIterator iter = paramList.listIterator(); iter.hasNext();) {
				Object params[] = (Object[]) iter.next();
				// TRUE entries carry parallel arrays: params[1] holds the keys and params[2] the
				// data rows.
				if (((Boolean) params[0]).booleanValue()) {
					
					RMEntityIdInfoExt aKey[] = (RMEntityIdInfoExt[]) params[1];
					RMResourceAttributesDBViewData data[] = (RMResourceAttributesDBViewData[]) params[2];
					// The loop runs to the length of the key array, so the data array must hold at
					// least that many elements; keys and data are paired by index.
					if (params.length > 1)
						for (int i = 0; i < ((Object[]) params[1]).length; i++) {
							int j = 1;
							if (aKey[i].getEntityId() == env.getDefaultInt())
								ps.setNull(j++, Types.INTEGER);
							else
								ps.setInt(j++, aKey[i].getEntityId());
							// RESOURCE_ATTRIBUTE_ID
							j++;
							if (aKey[i].getPartitionTypeId() == env.getDefaultInt()) {
								ps.setNull(j++, Types.INTEGER);
							} else {
								ps.setInt(j++, aKey[i].getPartitionTypeId());
							}
							if (aKey[i].getPartitionId() == env.getDefaultInt())
								ps.setNull(j++, Types.INTEGER);
							else
								ps.setInt(j++, aKey[i].getPartitionId());
							// Same position rewind as the single delete: back to 2 to bind the
							// attribute id after the key parts.
							j = 1;
							j++;
							if (data[i].getAttributesDataExt().getAttrId() == env.getDefaultInt())
								ps.setNull(j++, Types.INTEGER);
							else
								ps.setInt(j++, data[i].getAttributesDataExt().getAttrId());

							if (debugMode)
								env.trace((new StringBuffer()).append("Method deleteResourceAttributes: ").append(deleteResourceAttributesStatement).append("").toString());
							ps.addBatch();
						}
				} else {
					
					// A FALSE entry holds one key and one data row, giving one batch entry.
					RMEntityIdInfoExt aKey = (RMEntityIdInfoExt) params[1];
					RMResourceAttributesDBViewData data = (RMResourceAttributesDBViewData) params[2];
					int j = 1;
					if (aKey.getEntityId() == env.getDefaultInt())
						ps.setNull(j++, Types.INTEGER);
					else
						ps.setInt(j++, aKey.getEntityId());
					// RESOURCE_ATTRIBUTE_ID
					j++;
					if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
						ps.setNull(j++, Types.INTEGER);
					} else {
						ps.setInt(j++, aKey.getPartitionTypeId());
					}

					if (aKey.getPartitionId() == env.getDefaultInt())
						ps.setNull(j++, Types.INTEGER);
					else
						ps.setInt(j++, aKey.getPartitionId());
					j = 1;
					j++;
					if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt())
						ps.setNull(j++, Types.INTEGER);
					else
						ps.setInt(j++, data.getAttributesDataExt().getAttrId());

					if (debugMode)
						env.trace((new StringBuffer()).append("Method deleteResourceAttributes: ").append(deleteResourceAttributesStatement).append("    bind => [").append(aKey.getEntityId()).append(", ").append(data.getAttributesDataExt().getAttrId()).append(", ").append(aKey.getPartitionTypeId()).append(", ").append(aKey.getPartitionId()).append("]").toString());
					ps.addBatch();
				}
			}

			// Every queued delete runs in this one executeBatch; the counts are only traced.
			int result[] = ps.executeBatch();
			if (debugMode)
				env.trace((new StringBuffer()).append("Method deleteResourceAttributes: ").append(result.length).append(" operations were invoked using executeBatch").toString());
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * The direct access method for deleting 'RM1_RESOURCE_ATTRIBUTES' data (according to multiple keys)
	 * Performs a JDBC 2.0 batch deletion
	 */

	public int[] deleteResourceAttributes(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey[], RMResourceAttributesDBViewData[] data) throws BatchUpdateException, SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		// Same statement and bind layout as the single-row delete, repeated once per key in one
		// batch.
		String deleteResourceAttributesStatement = DELETE_RM1_RESOURCE_ATTRIBUTES + " where RESOURCE_VALUE_ID = ?  and  RESOURCE_ATTRIBUTE_ID = ?  and  RESOURCE_TYPE_KEY = ? and  RESOURCE_VALUE_KEY = ?";
		if (tk != null && tk.isInArrayProcessing()) {
			Object params[] = { Boolean.TRUE, aKey, data };
			tk.accumulateStatement("RMResourceAttributesDBView", params, this, getArrayProcessingMethod("deleteResourceAttributesProcessing2", false), deleteResourceAttributesStatement);
			return new int[] { -1 };
		}

		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deleteResourceAttributesStatement);
			// Sized from the key array and overwritten by the executeBatch result.
			int[] result = new int[aKey.length];
			// Pairs aKey[j] with data[j]; data must have at least aKey.length elements.
			for (int j = 0; j < result.length; j++) {
				int i = 1;
				if (aKey[j].getEntityId() == env.getDefaultInt())
					ps.setNull(i++, Types.INTEGER);
				else
					ps.setInt(i++, aKey[j].getEntityId());
				// RESOURCE_ATTRIBUTE_ID
				i++;
				if (aKey[j].getPartitionTypeId() == env.getDefaultInt()) {
					ps.setNull(i++, Types.INTEGER);
				} else {
					ps.setInt(i++, aKey[j].getPartitionTypeId());
				}

				if (aKey[j].getPartitionId() == env.getDefaultInt())
					ps.setNull(i++, Types.INTEGER);
				else
					ps.setInt(i++, aKey[j].getPartitionId());
				// Rewinds to position 2 for the attribute id, as in the single-row delete.
				i = 1;
				i++;
				if (data[j].getAttributesDataExt().getAttrId() == env.getDefaultInt())
					ps.setNull(i++, Types.INTEGER);
				else
					ps.setInt(i++, data[j].getAttributesDataExt().getAttrId());

				if (debugMode)
					env.trace((new StringBuffer()).append("Method deleteResourceAttributes: ").append(deleteResourceAttributesStatement).append("").toString());
				ps.addBatch();
			}
			result = ps.executeBatch();
			if (debugMode)
				env.trace((new StringBuffer()).append("Method deleteResourceAttributes: ").append(result.length).append(" operations were invoked using executeBatch").toString());
			return result;
		} finally {
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}

	/**
	 * The bulk access method for getting 'RM1_RESOURCE_ATTRIBUTES' data
	 * Performs a SELECT
	 */

	public RMResourceAttributesDBViewData[] getBulkResourceAttributes(IToolkitContext context, Connection con) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null)
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		// Joins attribute rows to RM1_BULK entries of type RESOURCE, then appends through UNION
		// ALL one row per bulk entry whose ATTRIBUTE_IND is 'N'. Those rows carry only the entity
		// id and, in position 4, the indicator. Sorting by RESOURCE_VALUE_ID places both kinds of
		// row for one entity next to each other.
		String getBulkResourceAttributesStatement = SELECT + " JOIN RM1_BULK RB   ON  RB.ENTITY_TYPE_KEY = RM1_RESOURCE_ATTRIBUTES.RESOURCE_TYPE_KEY  AND RB.ENTITY_VALUE_KEY = RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_KEY  AND RB.ENTITY_ID = RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_ID  AND RB.ENTITY_TYPE = 'RESOURCE'  UNION ALL   SELECT  RB1.ENTITY_ID ,NULL,NULL    ,RB1.ATTRIBUTE_IND,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL  FROM RM1_BULK RB1  WHERE RB1.ATTRIBUTE_IND =   'N'  AND RB1.ENTITY_TYPE = 'RESOURCE'  ORDER BY RESOURCE_VALUE_ID";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getBulkResourceAttributesStatement);
			// The fetch size is set only when a toolkit exists; without one the driver default
			// applies.
			if (tk != null)
				ps.setFetchSize(tk.getFetchSize());
			if (debugMode)
				env.trace((new StringBuffer()).append("Method getBulkResourceAttributes: ").append(getBulkResourceAttributesStatement).append("").toString());
			rSet = ps.executeQuery();
			RMResourceAttributesDBViewData[] result = readResultSet(rSet);
			if (debugMode)
				env.trace((new StringBuffer()).append("Method getBulkResourceAttributes: ").append(result.length).append(" row(s) selected").toString());
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMResourceAttributesDBViewDataList", new Object[] { result });
				}
			}
			// The key provider turns the result into cache entries. Later keyed lookups read these
			// entries, including present-but-null values that stand for known empty keys.
			ICacheData cacheData[] = RMResourceAttributesDBViewBulkKeyProvider.createCacheData(result, tk.getContext());
			tk.getCacheManager().put(cacheData);
			return result;
		} finally {
			if (rSet != null)
				rSet.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * Lightweight method for getting the SELECT count for 'RM1_RESOURCE_ATTRIBUTES' data.
	 * Performs a single SELECT 
	 */

	public long getBulkResourceAttributesCount(IToolkitContext context, Connection con) throws SQLException, ACMException {
		// Same union text as the bulk select; the whole union, ORDER BY included, is wrapped as a
		// subquery.
		String getBulkResourceAttributesStatement = SELECT + " JOIN RM1_BULK RB   ON  RB.ENTITY_TYPE_KEY = RM1_RESOURCE_ATTRIBUTES.RESOURCE_TYPE_KEY  AND RB.ENTITY_VALUE_KEY = RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_KEY  AND RB.ENTITY_ID = RM1_RESOURCE_ATTRIBUTES.RESOURCE_VALUE_ID  AND RB.ENTITY_TYPE = 'RESOURCE'  UNION ALL   SELECT  RB1.ENTITY_ID ,NULL,NULL    ,RB1.ATTRIBUTE_IND,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL  FROM RM1_BULK RB1  WHERE RB1.ATTRIBUTE_IND =   'N'  AND RB1.ENTITY_TYPE = 'RESOURCE'  ORDER BY RESOURCE_VALUE_ID";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// No field-list swap here: replaceCountPure is not applied, so the union's own select
			// lists stay in place inside the COUNT subquery.
			ps = con.prepareStatement((new StringBuffer()).append("SELECT COUNT(1) FROM (").append(getBulkResourceAttributesStatement).append(")").toString());
			if (debugMode)
				env.trace((new StringBuffer()).append("Method getBulkResourceAttributesCount: ").append("SELECT COUNT(1) FROM (").append(getBulkResourceAttributesStatement).append(")").toString());
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			if (countResult != null)
				countResult.close();
			if (ps != null)
				ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	 * Reads rows until readSingleResultSet signals the end with null. An empty result set yields a
	 * zero-length array, never null.
	 */
	private RMResourceAttributesDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
		Vector rows = new Vector();
		RMResourceAttributesDBViewData row = null;
		// Each call advances the cursor by one row, so the row order of the query is kept in the
		// array.
		while ((row = readSingleResultSet(rSet)) != null)
			rows.addElement(row);

		// Sizing the array exactly lets toArray fill it in place.
		RMResourceAttributesDBViewData list[] = new RMResourceAttributesDBViewData[rows.size()];
		rows.toArray(list);
		return list;
	}

	protected RMResourceAttributesDBViewData readSingleResultSet(ResultSet rs) throws SQLException {
		// Returns null only when the cursor has no next row; readResultSet relies on that as its
		// stop signal.
		if (!rs.next())
			return null;
		String text = null;
		RMResourceAttributesDBViewData row = new RMResourceAttributesDBViewData();

		//This block is populating fields from table 'RM1_RESOURCE_ATTRIBUTES'
		row.getRMEntityIdInfoExt().setEntityId(rs.getInt(1));
		// wasNull must be checked right after each getter, because getInt returns 0 for SQL NULL
		// and the default int is stored instead.
		if (rs.wasNull())
			row.getRMEntityIdInfoExt().setEntityId(env.getDefaultInt());
		row.getAttributesDataExt().setAttrId(rs.getInt(2));
		if (rs.wasNull())
			row.getAttributesDataExt().setAttrId(env.getDefaultInt());
		text = rs.getString(3);
		if (rs.wasNull()) {
			row.getAttributesDataExt().setAttrValue(env.getDefaultString());
		} else {
			row.getAttributesDataExt().setAttrValue(text);
		}
		// Column 4 is null for real attribute rows and holds ATTRIBUTE_IND for the bulk
		// placeholder rows. For those the first character is stored as a byte, so 'N' is stored as
		// (byte) 'N'.
		text = rs.getString(4);
		if (rs.wasNull()) {
			row.getAttributesDataExt().setAttrInd(env.getDefaultByte());
		} else {
			row.getAttributesDataExt().setAttrInd((byte) text.charAt(0));
		}
		row.getRMEntityIdInfoExt().setPartitionId(rs.getInt(5));
		if (rs.wasNull())
			row.getRMEntityIdInfoExt().setPartitionId(env.getDefaultInt());
		row.getRMEntityIdInfoExt().setPartitionTypeId(rs.getInt(6));
		if (rs.wasNull()) {
			row.getRMEntityIdInfoExt().setPartitionTypeId(env.getDefaultInt());
		}

		row.setSysUpdateDate(rs.getTimestamp(7));
		if (rs.wasNull())
			row.setSysUpdateDate(env.getDefaultDate());
		row.setSysCreationDate(rs.getTimestamp(8));
		if (rs.wasNull())
			row.setSysCreationDate(env.getDefaultDate());
		// Service code and application id are trimmed; attribute value text is stored as read.
		text = rs.getString(9);
		if (rs.wasNull())
			row.setServiceCode(env.getDefaultString());
		else
			row.setServiceCode(text.trim());
		text = rs.getString(10);
		if (rs.wasNull())
			row.setApplicationId(env.getDefaultString());
		else
			row.setApplicationId(text.trim());
		// A null stamp becomes the default short, which populateControlFields binds back as SQL
		// NULL on insert.
		row.setUpdateStamp(rs.getShort(11));
		if (rs.wasNull())
			row.setUpdateStamp(env.getDefaultShort());
		row.setOperatorID(rs.getInt(12));
		if (rs.wasNull())
			row.setOperatorID(env.getDefaultInt());
		return row;
	}

	/**
	 * Fills insert positions 1 to 5 in column order: entity id, attribute id, attribute value,
	 * partition id for RESOURCE_VALUE_KEY, and partition type id for RESOURCE_TYPE_KEY. Any field
	 * equal to its environment default is bound as SQL NULL.
	 */
	private void populateRm1ResourceAttributesPrepareStatement(PreparedStatement ps, RMResourceAttributesDBViewData data) throws SQLException {
		int i = 1;
		if (data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt())
			ps.setNull(i++, Types.INTEGER);
		else
			ps.setInt(i++, data.getRMEntityIdInfoExt().getEntityId());
		if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt())
			ps.setNull(i++, Types.INTEGER);
		else
			ps.setInt(i++, data.getAttributesDataExt().getAttrId());
		// Both a null value and one equal to the default string are bound as VARCHAR NULL.
		if (data.getAttributesDataExt().getAttrValue() == null || data.getAttributesDataExt().getAttrValue().equals(env.getDefaultString())) {
			ps.setNull(i++, Types.VARCHAR);
		} else {
			ps.setString(i++, data.getAttributesDataExt().getAttrValue());
		}
		// Partition id goes to RESOURCE_VALUE_KEY and partition type id to RESOURCE_TYPE_KEY,
		// matching the column list of the insert.
		if (data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt())
			ps.setNull(i++, Types.INTEGER);
		else
			ps.setInt(i++, data.getRMEntityIdInfoExt().getPartitionId());
		if (data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt()) {
			ps.setNull(i++, Types.INTEGER);
		} else {
			ps.setInt(i++, data.getRMEntityIdInfoExt().getPartitionTypeId());
		}
	}

	/**
	 * Binds the four control fields starting at index + 1 and returns their values as text for
	 * tracing. In this variant a default operator id binds SQL NULL instead of using a fallback.
	 */
	private String populateControlFields(PreparedStatement ps, RMResourceAttributesDBViewData data, int index) throws SQLException {
		int i = index + 1;
		StringBuffer controlFieldsBinding = new StringBuffer();

		// OPERATOR_ID
		if (data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(i++, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
			ps.setNull(i++, Types.INTEGER);
			controlFieldsBinding.append("null");
		}
		// APPLICATION_ID
		ps.setString(i++, env.getApplicationId());
		controlFieldsBinding.append((new StringBuffer()).append(", ").append(env.getApplicationId()).toString());
		// SERVICE_CODE
		ps.setString(i++, "RM001");
		controlFieldsBinding.append(", RM001");
		//UPDATE_STAMP
		if (data.getUpdateStamp() != env.getDefaultShort()) {
			ps.setShort(i++, data.getUpdateStamp());
			controlFieldsBinding.append((new StringBuffer()).append(", ").append(data.getUpdateStamp()).toString());
		} else {
			ps.setNull(i++, Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		return controlFieldsBinding.toString();
	}

	/**
	 * Binds OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE and DL_UPDATE_STAMP at positions index +
	 * 1 to index + 4; with index 5 these are positions 6 to 9. The returned text is, for example,
	 * "17, " then the application id, then ", RM001, null" for operator 17 and a default stamp.
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMResourceAttributesDBViewData data, int index) throws SQLException, ACMException {
		int i = index + 1;
		StringBuffer controlFieldsBinding = new StringBuffer();

		// OPERATOR_ID
		if (data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt()) {
			// An operator id of 0 or the default int falls back to the toolkit's operator id, or
			// to 0 without a toolkit, so OPERATOR_ID is never bound as NULL here.
			ps.setInt(i++, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else if (tk != null) {
			ps.setInt(i++, tk.getOperatorId());
			controlFieldsBinding.append(tk.getOperatorId());
		} else {
			ps.setInt(i++, 0);
			controlFieldsBinding.append(0);
		}
		// APPLICATION_ID
		ps.setString(i++, env.getApplicationId());
		controlFieldsBinding.append((new StringBuffer()).append(", ").append(env.getApplicationId()).toString());
		// SERVICE_CODE
		ps.setString(i++, "RM001");
		controlFieldsBinding.append(", RM001");
		//UPDATE_STAMP
		if (data.getUpdateStamp() != env.getDefaultShort()) {
			// Only the stamp is taken from the row when set; a default stamp binds SMALLINT NULL.
			ps.setShort(i++, data.getUpdateStamp());
			controlFieldsBinding.append((new StringBuffer()).append(", ").append(data.getUpdateStamp()).toString());
		} else {
			ps.setNull(i++, Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}
		return controlFieldsBinding.toString();
	}

	
	/**
	 * Replaces the first occurrence of the full SELECT field list with SELECT_NO_FIELDS and keeps
	 * any text before and after it. A statement that does not contain SELECT is returned
	 * unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		// The WHERE clause after the match is kept, so the bind positions of the rewritten query
		// are unchanged.
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			StringBuffer ret = new StringBuffer();
			ret.append(sqlStatement.substring(0, selectInd));
			ret.append(SELECT_NO_FIELDS);
			ret.append(sqlStatement.substring(selectInd + SELECT.length()));
			sqlStatement = ret.toString();
		}
		return sqlStatement;
	}

	private String replaceCountPure(String sqlStatement, String oracleHint) {
		if (sqlStatement.indexOf(oracleHint) != -1) {
			// Keeps the first seven characters, the "SELECT " prefix, and drops the span after
			// them that ends 16 characters past the hint's length.
			sqlStatement = (new StringBuffer()).append(sqlStatement.substring(0, 7)).append(sqlStatement.substring(16 + oracleHint.length())).toString();
		}
		int selectInd = sqlStatement.indexOf(SELECT);
		// substring(0, 7) is "SELECT " and substring(7) is "1 FROM RM1_RESOURCE_ATTRIBUTES"; the
		// hint comment goes between them.
		String selectNoFields = (new StringBuffer()).append(SELECT_NO_FIELDS.substring(0, 7)).append(" /*+ ").append(oracleHint).append(" */ ").append(SELECT_NO_FIELDS.substring(7)).toString();
		if (selectInd != -1) {
			StringBuffer ret = new StringBuffer();
			ret.append(sqlStatement.substring(0, selectInd));
			ret.append(selectNoFields);
			ret.append(sqlStatement.substring(selectInd + SELECT.length()));
			sqlStatement = ret.toString();
		}
		return sqlStatement;
	}

	/*
	 * Obtains a connection through the connection toolkit of the given context.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		// The con argument is not consulted. The caller's implicitConnectionHandling flag then
		// makes the caller close the returned connection in its finally block.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

	/**
	 * These Class fields are loaded lazily by getArrayProcessingMethod and then reused; they start
	 * null.
	 */
	static Class rmResourceAttributesDBViewClass;

	static Class toolkitContextClass;

	static Class connectionClass;

	static Class listClass;

	static Class stringClass;

	static Class hashMapClass;

	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
	 * original exception as its cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, so the cast back to NoClassDefFoundError is needed for
			// the throw.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}
}
