/*
 * Builds and runs Oracle queries against RM1_REQUEST that list bulk parent requests, count them,
 * or fetch one parent request by id; a bulk parent request is a row with ENTITY_TYPE 'BULK',
 * ENTITY_TYPE_ID '-1' and REQUEST_ID equal to PARENT_REQUEST_ID. Each list or count method builds
 * its WHERE text, records which numbered placeholders that text holds, and binds values in the
 * same numeric order. It then traces the SQL when debug mode is on and maps rows to
 * RMRequestListDBViewData through readSingleResultSet. Optional filters and keyset paging before
 * or after a cursor row are switched on by a GetRequestListMask. Count methods wrap the same
 * statement in SELECT COUNT(1) after replaceCountPure swaps the column list, which relies on the
 * shared SELECT constant. With no connection passed in, each method takes one from the context's
 * connection toolkit and closes it in finally.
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
import mellano.rm3g.db.views.data.RMRequestListDBViewData;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.DateRangeInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestStatusInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Vector;

/**
 * Instances hold no fields of their own. env, debugMode and the reflection cache are static and
 * shared by every instance, so a call to init changes the environment for all of them at once.
 */
public class RMRequestListDBView {
	private static final String serviceCode = "---";
	/**
	 * Supplies the default date, int and string that mean "no value" both when binding parameters
	 * and when mapping NULL columns, and the trace sink. It is taken from ViewFactory when the
	 * class loads and can be replaced through init.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once at class load. Every trace call below is skipped while it is false, and later
	 * changes to the ViewFactory setting do not reach this class.
	 */
	private static final boolean debugMode = ViewFactory
			.getInstance().getDebugMode();


	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Cache of reflected methods keyed by method name alone. It is filled lazily by
	 * getArrayProcessingMethod and never cleared.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * Looks up a public method of this class by name with one of two fixed parameter lists and
	 * caches it. The cache key is the name only, so a name first resolved with isDynamic false
	 * keeps returning the four-parameter Method even when it is later asked for the dynamic form,
	 * and the reverse also holds.
	 */
	private static Method getArrayProcessingMethod(
			String processingMethodName, boolean isDynamic) {
		// A miss is detected by a null get, so the lookup runs again on every miss. A failed
		// lookup throws before put, so nothing is stored and the next call tries again.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class object is loaded once through loadClass and kept in the static fields
			// declared further down; later misses reuse the stored object instead of calling
			// Class.forName again.
			Class clazz = (rmRequestListDBViewClass == null) ? (rmRequestListDBViewClass = loadClass("mellano.rm3g.db.views.RMRequestListDBView"))
					: rmRequestListDBViewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			// Non-dynamic signature: IToolkitContext, Connection, List, String, in that order.
			if (!isDynamic) {
				parameterTypes = new Class[4];
				parameterTypes[0] = (toolkitContextClass == null) ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext"))
						: toolkitContextClass;
				parameterTypes[1] = (connectionClass == null) ? (connectionClass = loadClass("java.sql.Connection"))
						: connectionClass;
				parameterTypes[2] = (listClass == null) ? (listClass = loadClass("java.util.List"))
						: listClass;
				parameterTypes[3] = (stringClass == null) ? (stringClass = loadClass("java.lang.String"))
						: stringClass;
				// Readable form of the signature, used only as an argument of the error raised
				// when the lookup fails.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				// Dynamic signature: the same four types plus a trailing HashMap, five parameters
				// in all.
				parameterTypes = new Class[5];
				parameterTypes[0] = (toolkitContextClass == null) ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext"))
						: toolkitContextClass;
				parameterTypes[1] = (connectionClass == null) ? (connectionClass = loadClass("java.sql.Connection"))
						: connectionClass;
				parameterTypes[2] = (listClass == null) ? (listClass = loadClass("java.util.List"))
						: listClass;
				parameterTypes[3] = (stringClass == null) ? (stringClass = loadClass("java.lang.String"))
						: stringClass;
				parameterTypes[4] = (hashMapClass == null) ? (hashMapClass = loadClass("java.util.HashMap"))
						: hashMapClass;
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			// getMethod finds public methods only, including inherited ones. A method that is
			// absent or not public ends in NoSuchMethodException.
			try {
				arrayProcessingMethods.put(processingMethodName, clazz
						.getMethod(processingMethodName, parameterTypes));
			} catch (SecurityException e) {
				// Both reflection failures become the same unchecked ArchRuntimeException. It
				// carries the method name, the signature text and the caught exception as its
				// cause.
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] { processingMethodName,
								parameterTypesString }, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] { processingMethodName,
								parameterTypesString }, e);
			}
		}
		return (Method) arrayProcessingMethods.get(processingMethodName);
	}

	/**
	 * Replaces the environment shared by all instances. Calls that start afterwards read their
	 * defaults and trace through the new env.
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	}

	/**
	 * Returns the bare column list and FROM clause, with no hint and no WHERE text.
	 */
	public static String getPureSelectStatement() {
		return SELECT;
	}

	/**
	 * Canonical column list. replaceCountPure finds this exact text inside a built statement with
	 * indexOf, so the copy of it inside each query method must stay identical character for
	 * character. Column positions 1 to 13 are also the indexes readSingleResultSet reads, so
	 * reordering columns here means changing that mapping too.
	 */
	private static final String SELECT = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
			+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
			+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
			+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
			+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST";

	/**
	 * Replacement used inside count queries. COUNT only needs one row per match, so the column
	 * list shrinks to the constant 1.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_REQUEST";

	/**
	 * Class objects loaded lazily for getArrayProcessingMethod. They are non-final so the
	 * conditional expressions there can assign them on first use.
	 */
	static Class rmRequestListDBViewClass, toolkitContextClass,
			connectionClass, listClass, stringClass, hashMapClass;

	/**
	 * Runs the list query with no optional filter or paging and returns one
	 * RMRequestListDBViewData per row, in result-set order; the array is empty, never null, when
	 * nothing matches. Only DateRange and the priority in RqustGeneral are read. The status,
	 * pagination and cursor arguments go through the same code as in the masked overload, but no
	 * branch that reads them is reached.
	 */
	public RMRequestListDBViewData[] getRequestList(
			IToolkitContext context, Connection con,
			DateRangeInfoExt DateRange,
			RMRequestGeneralInfoExt RqustGeneral,
			RMRequestStatusInfoExt RqustStatus,
			PaginationInfoExt paginationInfo,
			CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo,
			String oracleHint) throws SQLException, ACMException {
		checkOracleHint(oracleHint);
		// The DVM toolkit is used only for the fetch size. With a null context no toolkit is
		// created and the driver's default fetch size stays in force.
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
					context);
		}

		// Shadows the static SELECT. Only this local string receives the hint, so the static
		// constant stays hint-free for the indexOf lookups in replaceCountPure.
		String SELECT = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
				+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
				+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
				+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
				+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST";
		if (oracleHint != null && oracleHint != "")
			SELECT = SELECT.substring(0, 7) + " /*+ " + oracleHint + " */ "
					+ SELECT.substring(7);
		// The trailing space keeps the column list apart from the WHERE text appended later.
		String getRequestListStatement = SELECT + " ";
		// Keys "1" to "27" mark which placeholders exist in the built SQL. The binding section
		// tests them in numeric order, so a key must be added exactly when its ? is appended and
		// in the same order; otherwise values shift onto the wrong placeholders.
		HashMap dynamicParams = new HashMap();
		// Holds only the WHERE and ORDER BY part. It is kept apart from the column list so the
		// trace can print it after the hinted SELECT.
		String nonPureStatement = "";
		// Comma-separated copy of the bound values, used only in the debug trace.
		StringBuffer dynamicBindValues = new StringBuffer();

		// A freshly built mask has all six flags false. Every optional branch below is therefore
		// skipped, and dynamicParams keeps only keys 1 to 3.
		GetRequestListMask mask = new GetRequestListMask();

		// Fixed part of every list and count query, followed by placeholders 1 to 3 for from date,
		// to date and minimum priority. The int -1 is concatenated inside quotes, so the SQL reads
		// ENTITY_TYPE_ID='-1'.
		nonPureStatement = nonPureStatement
				+ "WHERE  ENTITY_TYPE = '"
				+ "BULK"
				+ "' AND ENTITY_TYPE_ID='"
				+ -1
				+ "' AND REQUEST_ID = PARENT_REQUEST_ID AND REQUEST_DATE >= ? AND REQUEST_DATE <= ? AND REQUEST_PRIORITY >= ? ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		dynamicParams.put("3", Boolean.TRUE);

		// Placeholder 4: substring match on REQUEST_DESC, with the bound text wrapped in % on both
		// sides by SQL concatenation.
		if (mask.getFilterByRequestDescFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_DESC LIKE ('%' || ? || '%') ";
			dynamicParams.put("4", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// Placeholder 5: exact match on the requester id.
		if (mask.getFilterByRequesterUserIdFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUESTER_USER_ID = ? ";
			dynamicParams.put("5", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// Placeholder 6: exact match on the status string.
		if (mask.getFilterByRequestStatusFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_STATUS = ? ";
			dynamicParams.put("6", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// Placeholder 7 caps the row count with ROWNUM, bound from the page size in
		// paginationInfo.
		if (mask.getFilterByRowNumFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND ROWNUM <= ? "; // pageSize
			dynamicParams.put("7", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// Forward keyset paging, placeholders 8 to 17, all bound from lastCursorInfo. A row passes
		// when its date is at or after the cursor date. On the cursor date its priority must be at
		// or above the cursor priority; on equal date and priority its requester id must be at or
		// above the cursor's; on all three equal, its ROWID must be strictly greater. With cursor
		// (date D, priority 5, user 42, rowid R), a row at D, 5, 42 passes only if its ROWID is
		// above R. A row with a later date compares each column with the DECODE fallback literal
		// instead.
		if (mask.getDirectionForwardFlag()) {
			// This fragment ends with its own ORDER BY, and so does the backward one, so at most
			// one direction flag may be set per call. The WHERE fixes ENTITY_TYPE and
			// ENTITY_TYPE_ID to a single value each, so the ordering in effect is date, priority,
			// requester id.
			nonPureStatement = nonPureStatement
					+ "  AND REQUEST_DATE >= ? "
					+ " AND REQUEST_PRIORITY >= DECODE ( REQUEST_DATE, ?, ?, '"
					+ -999999999
					+ "') "
					+ " AND REQUESTER_USER_ID >= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ -999999999
					+ "'), '"
					+ -999999999
					+ "') "
					+ " AND ROWID > DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')), CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID ";
			// Ten keys for the ten ? in the fragment: 8 date, 9 date, 10 priority, 11 date, 12
			// priority, 13 requester id, 14 date, 15 priority, 16 requester id, 17 rowid. The bind
			// blocks below follow this mapping.
			dynamicParams.put("8", Boolean.TRUE);
			dynamicParams.put("9", Boolean.TRUE);
			dynamicParams.put("10", Boolean.TRUE);
			dynamicParams.put("11", Boolean.TRUE);
			dynamicParams.put("12", Boolean.TRUE);
			dynamicParams.put("13", Boolean.TRUE);
			dynamicParams.put("14", Boolean.TRUE);
			dynamicParams.put("15", Boolean.TRUE);
			dynamicParams.put("16", Boolean.TRUE);
			dynamicParams.put("17", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// Backward keyset paging, placeholders 18 to 27, bound from firstCursorInfo. It mirrors
		// the forward fragment with <= and a strict ROWID <, selecting rows at or before the first
		// row of the current page. The ORDER BY is the same ascending one, so rows still come back
		// in ascending order.
		if (mask.getDirectionBackwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "   AND REQUEST_DATE <= ? "
					+ " AND REQUEST_PRIORITY <= DECODE ( REQUEST_DATE, ?, ?, '"
					+ 999999999
					+ "') "
					+ " AND REQUESTER_USER_ID <= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ 999999999
					+ "'), '"
					+ 999999999
					+ "') "
					+ " AND ROWID < DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')), CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID ";
			// Same ten-slot layout as keys 8 to 17, now read from firstCursorInfo.
			dynamicParams.put("18", Boolean.TRUE);
			dynamicParams.put("19", Boolean.TRUE);
			dynamicParams.put("20", Boolean.TRUE);
			dynamicParams.put("21", Boolean.TRUE);
			dynamicParams.put("22", Boolean.TRUE);
			dynamicParams.put("23", Boolean.TRUE);
			dynamicParams.put("24", Boolean.TRUE);
			dynamicParams.put("25", Boolean.TRUE);
			dynamicParams.put("26", Boolean.TRUE);
			dynamicParams.put("27", Boolean.TRUE);
		}

		// The full SQL is the hinted column list plus the WHERE text. Placeholder order is exactly
		// the order of the appends above.
		getRequestListStatement = getRequestListStatement + nonPureStatement;

		PreparedStatement ps = null;
		ResultSet rSet = null;
		// Set only when this method opens the connection, so finally closes that connection and
		// leaves a caller's connection open.
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				// getConnection reads the user key from context, so a null connection requires a
				// non-null context.
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getRequestListStatement);

			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			}

			// psIndex counts only the placeholders actually present. For example, with only the
			// status and backward flags set, keys 1 to 3 take indexes 1 to 3, key 6 takes 4, and
			// keys 18 to 27 take 5 to 14.
			int psIndex = 1;

			// Each block binds either the value or SQL NULL. A null date, or one equal to the env
			// default date, becomes setNull with TIMESTAMP type. REQUEST_DATE >= NULL is never
			// true, so an unset from date yields no rows rather than an open lower bound.
			if (dynamicParams.get("1") != null) {
				if (DateRange.getFromDate() != null
						&& !DateRange.getFromDate().equals(
								env.getDefaultDate())) {
					// The java.util.Date is passed through its millisecond time so the driver
					// receives a Timestamp.
					ps.setTimestamp(psIndex, new Timestamp(
							DateRange.getFromDate()
									.getTime()));
					// The trace gets the Date's toString form followed by a comma.
					dynamicBindValues.append(DateRange
							.getFromDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("2") != null) {
				if (DateRange.getToDate() != null
						&& !DateRange.getToDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(DateRange
							.getToDate().getTime()));
					dynamicBindValues.append(DateRange
							.getToDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// An int cannot be null, so env.getDefaultInt() marks "not set"; a priority equal to
			// it binds NULL instead of the number.
			if (dynamicParams.get("3") != null) {
				if (RqustGeneral
						.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequestPriority());
					dynamicBindValues.append(RqustGeneral
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			// A null description, or one equal to the default string, binds a VARCHAR NULL; key 4
			// exists only when the description flag is set.
			if (dynamicParams.get("4") != null) {
				if (RqustGeneral.getRequestDesc() != null
						&& !RqustGeneral.getRequestDesc().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustGeneral.getRequestDesc());
					dynamicBindValues.append(RqustGeneral.getRequestDesc()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("5") != null) {
				if (RqustGeneral.getRequiesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequiesterUserId());
					dynamicBindValues.append(RqustGeneral
							.getRequiesterUserId()
							+ ",");
				}
				psIndex++;
			}

			// Key 6 is read only when the status flag is set, so RqustStatus is untouched by this
			// unmasked call.
			if (dynamicParams.get("6") != null) {
				if (RqustStatus.getRequestStatus() != null
						&& !RqustStatus.getRequestStatus().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustStatus.getRequestStatus());
					dynamicBindValues
							.append(RqustStatus.getRequestStatus() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// A page size equal to the default int binds NULL, and ROWNUM <= NULL is never true.
			if (dynamicParams.get("7") != null) {
				if (paginationInfo.getPageSize() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, paginationInfo.getPageSize());
					dynamicBindValues.append(paginationInfo.getPageSize()
							+ ",");
				}
				psIndex++;
			}

			// Cursor binds 8, 9, 11 and 14 all read the same cursor date. A default or null date
			// binds NULL to placeholder 8, and REQUEST_DATE >= NULL is never true, so forward
			// paging needs a real cursor date.
			if (dynamicParams.get("8") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// Placeholders 9, 11 and 14 repeat the cursor date because each DECODE compares
			// REQUEST_DATE with it separately.
			if (dynamicParams.get("9") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// Priority of the cursor row, used as the DECODE result when REQUEST_DATE equals the
			// cursor date.
			if (dynamicParams.get("10") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("11") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("12") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			// Placeholder 13 is the requester id compared when date and priority both equal the
			// cursor's.
			if (dynamicParams.get("13") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("14") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("15") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("16") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			// The ROWID is bound as text and turned back into a ROWID by CHARTOROWID in the SQL.
			// It normally comes from a row read by readSingleResultSet, which trims it.
			if (dynamicParams.get("17") != null) {
				if (lastCursorInfo.getRowId() != null
						&& !lastCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, lastCursorInfo.getRowId());
					dynamicBindValues.append(lastCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// The backward binds match the forward ones one to one but read firstCursorInfo.
			if (dynamicParams.get("18") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("19") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("20") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("21") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("22") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("23") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("24") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("25") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("26") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("27") != null) {
				if (firstCursorInfo.getRowId() != null
						&& !firstCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, firstCursorInfo.getRowId());
					dynamicBindValues.append(firstCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// Replaces the final comma with a space before tracing, so "null,5," becomes "null,5
			// ".
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

				// The trace prints the hinted column list and the WHERE text separately, followed
				// by the bound values in brackets.
				if (debugMode) {
					env.trace("Method getRequestList: " + SELECT + " "
							+ nonPureStatement + "    bind => ["
							+ dynamicBindValues.toString() + "]");
				}
			} else

			{
				if (debugMode) {
					env.trace("Method getRequestList: " + SELECT + " "
							+ nonPureStatement + "");
				}
			}

			// readResultSet consumes the whole result set before the exit point runs.
			rSet = ps.executeQuery();
			RMRequestListDBViewData[] result = readResultSet(rSet);

			if (debugMode) {
				env.trace("Method getRequestList: " + result.length
						+ " row(s) selected");
			}

			// With a context, the hook dbPostSelectRMRequestListDBViewDataList receives the
			// finished array as its single argument before the array is returned. No hook runs
			// when the context is null or the factory returns no toolkit.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
						context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization(
							"dbPostSelectRMRequestListDBViewDataList",
							new Object[] { result });
				}
			}

			return result;
		} finally {
			// Closes in reverse order of opening. Each close is guarded because an earlier
			// exception can leave later resources null, and a close that throws stops the closes
			// after it.
			if (rSet != null) {
				rSet.close();
			}

			if (ps != null) {
				ps.close();
			}

			// Closes only a connection this method opened.
			if (implicitConnectionHandling && (con != null)) {
				con.close();
			}

		}
	}

	/**
	 * Counts the rows the unmasked list query would return, by wrapping the same statement text in
	 * SELECT COUNT(1). Its fresh mask leaves only the three base binds, so for equal arguments the
	 * count equals the length of getRequestList's array, as long as the table does not change
	 * between the two calls.
	 */
	public long getRequestListCount(
			IToolkitContext context, Connection con,
			DateRangeInfoExt DateRange,
			RMRequestGeneralInfoExt RqustGeneral,
			RMRequestStatusInfoExt RqustStatus,
			PaginationInfoExt paginationInfo,
			CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo,
			String oracleHint) throws SQLException, ACMException {
		checkOracleHint(oracleHint);
		// Built exactly as in getRequestList so replaceCountPure can find the column list inside
		// it.
		String SELECT = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
				+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
				+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
				+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
				+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST";
		// Same hint splice as in the list query. replaceCountPure later cuts the hint out of this
		// text and puts it back in front of SELECT 1.
		if (oracleHint != null && oracleHint != "")
			SELECT = SELECT.substring(0, 7) + " /*+ " + oracleHint + " */ "
					+ SELECT.substring(7);
		String getRequestListStatement = SELECT + " ";
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();
		// All flags false, so keys 1 to 3 are the only ones set and only three values are bound.
		GetRequestListMask mask = new GetRequestListMask();

		nonPureStatement = nonPureStatement
				+ "WHERE  ENTITY_TYPE = '"
				+ "BULK"
				+ "' AND ENTITY_TYPE_ID='"
				+ -1
				+ "' AND REQUEST_ID = PARENT_REQUEST_ID AND REQUEST_DATE >= ? AND REQUEST_DATE <= ? AND REQUEST_PRIORITY >= ? ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		dynamicParams.put("3", Boolean.TRUE);

		if (mask.getFilterByRequestDescFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_DESC LIKE ('%' || ? || '%') ";
			dynamicParams.put("4", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRequesterUserIdFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUESTER_USER_ID = ? ";
			dynamicParams.put("5", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRequestStatusFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_STATUS = ? ";
			dynamicParams.put("6", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRowNumFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND ROWNUM <= ? "; // pageSize
			dynamicParams.put("7", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getDirectionForwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "  AND REQUEST_DATE >= ? "
					+ " AND REQUEST_PRIORITY >= DECODE ( REQUEST_DATE, ?, ?, '"
					+ -999999999
					+ "') "
					+ " AND REQUESTER_USER_ID >= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ -999999999
					+ "'), '"
					+ -999999999
					+ "') "
					+ " AND ROWID > DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')), CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID ";
			dynamicParams.put("8", Boolean.TRUE);
			dynamicParams.put("9", Boolean.TRUE);
			dynamicParams.put("10", Boolean.TRUE);
			dynamicParams.put("11", Boolean.TRUE);
			dynamicParams.put("12", Boolean.TRUE);
			dynamicParams.put("13", Boolean.TRUE);
			dynamicParams.put("14", Boolean.TRUE);
			dynamicParams.put("15", Boolean.TRUE);
			dynamicParams.put("16", Boolean.TRUE);
			dynamicParams.put("17", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getDirectionBackwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "   AND REQUEST_DATE <= ? "
					+ " AND REQUEST_PRIORITY <= DECODE ( REQUEST_DATE, ?, ?, '"
					+ 999999999
					+ "') "
					+ " AND REQUESTER_USER_ID <= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ 999999999
					+ "'), '"
					+ 999999999
					+ "') "
					+ " AND ROWID < DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')), CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID ";
			dynamicParams.put("18", Boolean.TRUE);
			dynamicParams.put("19", Boolean.TRUE);
			dynamicParams.put("20", Boolean.TRUE);
			dynamicParams.put("21", Boolean.TRUE);
			dynamicParams.put("22", Boolean.TRUE);
			dynamicParams.put("23", Boolean.TRUE);
			dynamicParams.put("24", Boolean.TRUE);
			dynamicParams.put("25", Boolean.TRUE);
			dynamicParams.put("26", Boolean.TRUE);
			dynamicParams.put("27", Boolean.TRUE);
		}

		getRequestListStatement = getRequestListStatement + nonPureStatement;

		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The inner statement keeps its WHERE but loses its column list. replaceCountPure
			// swaps the list for SELECT 1 and, when a hint is given, moves the hint onto the
			// reduced select. The wrapper adds no ? of its own, so the bind indexes below are
			// unchanged.
			ps = con.prepareStatement("SELECT COUNT(1) FROM ("
					+ replaceCountPure(getRequestListStatement, oracleHint)
					+ ")");

			int psIndex = 1;

			// These bind blocks are the same as in the list query, so any new filter has to be
			// added in both places with the same key.
			if (dynamicParams.get("1") != null) {
				if (DateRange.getFromDate() != null
						&& !DateRange.getFromDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(
							DateRange.getFromDate()
									.getTime()));
					dynamicBindValues.append(DateRange
							.getFromDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("2") != null) {
				if (DateRange.getToDate() != null
						&& !DateRange.getToDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(DateRange
							.getToDate().getTime()));
					dynamicBindValues.append(DateRange
							.getToDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("3") != null) {
				if (RqustGeneral
						.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequestPriority());
					dynamicBindValues.append(RqustGeneral
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("4") != null) {
				if (RqustGeneral.getRequestDesc() != null
						&& !RqustGeneral.getRequestDesc().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustGeneral.getRequestDesc());
					dynamicBindValues.append(RqustGeneral.getRequestDesc()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("5") != null) {
				if (RqustGeneral.getRequiesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequiesterUserId());
					dynamicBindValues.append(RqustGeneral
							.getRequiesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("6") != null) {
				if (RqustStatus.getRequestStatus() != null
						&& !RqustStatus.getRequestStatus().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustStatus.getRequestStatus());
					dynamicBindValues
							.append(RqustStatus.getRequestStatus() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("7") != null) {
				if (paginationInfo.getPageSize() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, paginationInfo.getPageSize());
					dynamicBindValues.append(paginationInfo.getPageSize()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("8") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("9") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("10") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("11") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("12") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("13") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("14") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("15") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("16") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("17") != null) {
				if (lastCursorInfo.getRowId() != null
						&& !lastCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, lastCursorInfo.getRowId());
					dynamicBindValues.append(lastCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("18") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("19") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("20") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("21") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("22") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("23") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("24") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("25") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("26") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("27") != null) {
				if (firstCursorInfo.getRowId() != null
						&& !firstCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, firstCursorInfo.getRowId());
					dynamicBindValues.append(firstCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// The traced count SQL is rebuilt from the hinted SELECT and the WHERE text rather
			// than taken from the prepared string. replaceCountPure reduces that hinted column
			// list in the same way.
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					env.trace("Method getRequestListCount: SELECT COUNT(1) FROM ("
							+ replaceCountPure(SELECT, oracleHint)
							+ " "
							+ nonPureStatement
							+ ")    bind => ["
							+ dynamicBindValues.toString() + "]");
				}
			} else

			{
				if (debugMode) {
					env.trace("Method getRequestListCount: SELECT COUNT(1) FROM ("
							+ replaceCountPure(SELECT, oracleHint)
							+ " "
							+ nonPureStatement + ")");
				}
			}

			// COUNT(1) always yields exactly one row, so next() is called without checking its
			// result and column 1 is read as a long.
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			// Same close order and connection ownership rule as in the list query.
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
	 * Same list query driven by a caller-supplied mask, which must not be null because its getters
	 * are called directly. DateRange and RqustGeneral are always read. RqustStatus,
	 * paginationInfo, lastCursorInfo and firstCursorInfo are read only when their flag is set, so
	 * they may be null otherwise.
	 */
	public RMRequestListDBViewData[] getRequestList(
			IToolkitContext context, Connection con,
			DateRangeInfoExt DateRange,
			RMRequestGeneralInfoExt RqustGeneral,
			RMRequestStatusInfoExt RqustStatus,
			PaginationInfoExt paginationInfo,
			CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo,
			String oracleHint, GetRequestListMask mask)
			throws SQLException, ACMException {
		checkOracleHint(oracleHint);
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
					context);
		}

		// Must keep the exact text of the static SELECT, since the trace and any count built from
		// it rely on the same column list.
		String SELECT = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
				+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
				+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
				+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
				+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST";
		// The hint goes after the first seven characters, as in the unmasked overload.
		if (oracleHint != null && oracleHint != "")
			SELECT = SELECT.substring(0, 7) + " /*+ " + oracleHint + " */ "
					+ SELECT.substring(7);
		String getRequestListStatement = SELECT + " ";
		HashMap dynamicParams = new HashMap();

		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		nonPureStatement = nonPureStatement
				+ "WHERE  ENTITY_TYPE = '"
				+ "BULK"
				+ "' AND ENTITY_TYPE_ID='"
				+ -1
				+ "' AND REQUEST_ID = PARENT_REQUEST_ID AND REQUEST_DATE >= ? AND REQUEST_DATE <= ? AND REQUEST_PRIORITY >= ? ";
		// The three base keys are always present, so the bind buffer is never empty in this
		// method.
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		dynamicParams.put("3", Boolean.TRUE);

		// Each flag appends one fragment and its key, so the bind section below sees exactly the
		// placeholders the caller's mask turned on.
		if (mask.getFilterByRequestDescFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_DESC LIKE ('%' || ? || '%') ";
			dynamicParams.put("4", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRequesterUserIdFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUESTER_USER_ID = ? ";
			dynamicParams.put("5", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRequestStatusFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_STATUS = ? ";
			dynamicParams.put("6", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRowNumFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND ROWNUM <= ? "; // pageSize
			dynamicParams.put("7", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// This ORDER BY ends with ROWID, so rows tied on date, priority and requester id come back
		// in the ROWID order that the final condition compares. The last row of a page is then a
		// usable lastCursorInfo for the next page.
		if (mask.getDirectionForwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "  AND REQUEST_DATE >= ? "
					+ " AND REQUEST_PRIORITY >= DECODE ( REQUEST_DATE, ?, ?, '"
					+ -999999999
					+ "') "
					+ " AND REQUESTER_USER_ID >= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ -999999999
					+ "'), '"
					+ -999999999
					+ "') "
					+ " AND ROWID > DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')), CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID, ROWID ";
			// Keys 8 to 17 follow the placeholder order of the forward fragment: dates at 8, 9,
			// 11, 14, priorities at 10, 12, 15, requester ids at 13, 16, rowid at 17.
			dynamicParams.put("8", Boolean.TRUE);
			dynamicParams.put("9", Boolean.TRUE);
			dynamicParams.put("10", Boolean.TRUE);
			dynamicParams.put("11", Boolean.TRUE);
			dynamicParams.put("12", Boolean.TRUE);
			dynamicParams.put("13", Boolean.TRUE);
			dynamicParams.put("14", Boolean.TRUE);
			dynamicParams.put("15", Boolean.TRUE);
			dynamicParams.put("16", Boolean.TRUE);
			dynamicParams.put("17", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// The backward fragment also ends with ROWID in its ORDER BY, so ties resolve the same way
		// in both directions.
		if (mask.getDirectionBackwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "   AND REQUEST_DATE <= ? "
					+ " AND REQUEST_PRIORITY <= DECODE ( REQUEST_DATE, ?, ?, '"
					+ 999999999
					+ "') "
					+ " AND REQUESTER_USER_ID <= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ 999999999
					+ "'), '"
					+ 999999999
					+ "') "
					+ " AND ROWID < DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')), CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID, ROWID ";
			dynamicParams.put("18", Boolean.TRUE);
			dynamicParams.put("19", Boolean.TRUE);
			dynamicParams.put("20", Boolean.TRUE);
			dynamicParams.put("21", Boolean.TRUE);
			dynamicParams.put("22", Boolean.TRUE);
			dynamicParams.put("23", Boolean.TRUE);
			dynamicParams.put("24", Boolean.TRUE);
			dynamicParams.put("25", Boolean.TRUE);
			dynamicParams.put("26", Boolean.TRUE);
			dynamicParams.put("27", Boolean.TRUE);
		}

		// The final SQL depends on the mask, so each flag combination yields a different statement
		// text.
		getRequestListStatement = getRequestListStatement + nonPureStatement;

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// Prepared per call from the mask-specific text.
			ps = con.prepareStatement(getRequestListStatement);

			// Fetch size comes from the DVM toolkit and applies only when a context was given.
			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			}

			int psIndex = 1;

			// From here on, the bind blocks take the keys in numeric order, matching the append
			// order above.
			if (dynamicParams.get("1") != null) {
				if (DateRange.getFromDate() != null
						&& !DateRange.getFromDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(
							DateRange.getFromDate()
									.getTime()));
					dynamicBindValues.append(DateRange
							.getFromDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("2") != null) {
				if (DateRange.getToDate() != null
						&& !DateRange.getToDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(DateRange
							.getToDate().getTime()));
					dynamicBindValues.append(DateRange
							.getToDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("3") != null) {
				if (RqustGeneral
						.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequestPriority());
					dynamicBindValues.append(RqustGeneral
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("4") != null) {
				if (RqustGeneral.getRequestDesc() != null
						&& !RqustGeneral.getRequestDesc().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustGeneral.getRequestDesc());
					dynamicBindValues.append(RqustGeneral.getRequestDesc()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("5") != null) {
				if (RqustGeneral.getRequiesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequiesterUserId());
					dynamicBindValues.append(RqustGeneral
							.getRequiesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("6") != null) {
				if (RqustStatus.getRequestStatus() != null
						&& !RqustStatus.getRequestStatus().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustStatus.getRequestStatus());
					dynamicBindValues
							.append(RqustStatus.getRequestStatus() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// Key 7 exists only with filterByRowNumFlag, so paginationInfo is read only then.
			if (dynamicParams.get("7") != null) {
				if (paginationInfo.getPageSize() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, paginationInfo.getPageSize());
					dynamicBindValues.append(paginationInfo.getPageSize()
							+ ",");
				}
				psIndex++;
			}

			// lastCursorInfo is used only inside keys 8 to 17, so it is read only when
			// directionForwardFlag is set.
			if (dynamicParams.get("8") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("9") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("10") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("11") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("12") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("13") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("14") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("15") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("16") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("17") != null) {
				if (lastCursorInfo.getRowId() != null
						&& !lastCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, lastCursorInfo.getRowId());
					dynamicBindValues.append(lastCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// firstCursorInfo is used only inside keys 18 to 27, so it is read only when
			// directionBackwardFlag is set.
			if (dynamicParams.get("18") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("19") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("20") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("21") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("22") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("23") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("24") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("25") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("26") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("27") != null) {
				if (firstCursorInfo.getRowId() != null
						&& !firstCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, firstCursorInfo.getRowId());
					dynamicBindValues.append(firstCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// The last comma becomes a space, so the trace shows values as "a,b,c ".
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

				if (debugMode) {
					env.trace("Method getRequestList: " + SELECT + " "
							+ nonPureStatement + "    bind => ["
							+ dynamicBindValues.toString() + "]");
				}
			} else

			{
				if (debugMode) {
					env.trace("Method getRequestList: " + SELECT + " "
							+ nonPureStatement + "");
				}
			}

			// Rows are read in the ORDER BY of the chosen direction fragment, or in database order
			// when no direction flag is set.
			rSet = ps.executeQuery();
			RMRequestListDBViewData[] result = readResultSet(rSet);

			if (debugMode) {
				env.trace("Method getRequestList: " + result.length
						+ " row(s) selected");
			}

			// The list hook sees the array after any ROWNUM cap and paging have been applied by
			// the SQL.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
						context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization(
							"dbPostSelectRMRequestListDBViewDataList",
							new Object[] { result });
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

			// A connection passed in by the caller stays open after the call.
			if (implicitConnectionHandling && (con != null)) {
				con.close();
			}

		}
	}

	/**
	 * Counts the rows of the masked list query for the same mask and arguments by wrapping the
	 * built statement in SELECT COUNT(1). With the row-number flag set, the ROWNUM cap applies
	 * inside the count too, so the result is at most the bound page size.
	 */
	public long getRequestListCount(
			IToolkitContext context, Connection con,
			DateRangeInfoExt DateRange,
			RMRequestGeneralInfoExt RqustGeneral,
			RMRequestStatusInfoExt RqustStatus,
			PaginationInfoExt paginationInfo,
			CursorInfoExt lastCursorInfo, CursorInfoExt firstCursorInfo,
			String oracleHint, GetRequestListMask mask)
			throws SQLException, ACMException {
		// Hint check first, as in every method that accepts a hint.
		checkOracleHint(oracleHint);
		String SELECT = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
				+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
				+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
				+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
				+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST";
		if (oracleHint != null && oracleHint != "")
			SELECT = SELECT.substring(0, 7) + " /*+ " + oracleHint + " */ "
					+ SELECT.substring(7);
		// The trailing space sits between the column list and the WHERE. After replaceCountPure
		// runs, that space follows "1 FROM RM1_REQUEST".
		String getRequestListStatement = SELECT + " ";
		HashMap dynamicParams = new HashMap();

		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		nonPureStatement = nonPureStatement
				+ "WHERE  ENTITY_TYPE = '"
				+ "BULK"
				+ "' AND ENTITY_TYPE_ID='"
				+ -1
				+ "' AND REQUEST_ID = PARENT_REQUEST_ID AND REQUEST_DATE >= ? AND REQUEST_DATE <= ? AND REQUEST_PRIORITY >= ? ";
		dynamicParams.put("1", Boolean.TRUE);
		dynamicParams.put("2", Boolean.TRUE);
		dynamicParams.put("3", Boolean.TRUE);

		// The flag fragments must stay the same as in the masked list method so that the count
		// matches the list.
		if (mask.getFilterByRequestDescFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_DESC LIKE ('%' || ? || '%') ";
			dynamicParams.put("4", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRequesterUserIdFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUESTER_USER_ID = ? ";
			dynamicParams.put("5", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRequestStatusFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND REQUEST_STATUS = ? ";
			dynamicParams.put("6", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getFilterByRowNumFlag()) {
			nonPureStatement = nonPureStatement
					+ " AND ROWNUM <= ? "; // pageSize
			dynamicParams.put("7", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		// The forward fragment here ends its ORDER BY at REQUESTER_USER_ID. Inside COUNT(1) the
		// ordering does not change the number returned.
		if (mask.getDirectionForwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "  AND REQUEST_DATE >= ? "
					+ " AND REQUEST_PRIORITY >= DECODE ( REQUEST_DATE, ?, ?, '"
					+ -999999999
					+ "') "
					+ " AND REQUESTER_USER_ID >= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ -999999999
					+ "'), '"
					+ -999999999
					+ "') "
					+ " AND ROWID > DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')),CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "')), CHARTOROWID('"
					+ "AAAAAAAAAAAAAAAAAA"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID ";
			dynamicParams.put("8", Boolean.TRUE);
			dynamicParams.put("9", Boolean.TRUE);
			dynamicParams.put("10", Boolean.TRUE);
			dynamicParams.put("11", Boolean.TRUE);
			dynamicParams.put("12", Boolean.TRUE);
			dynamicParams.put("13", Boolean.TRUE);
			dynamicParams.put("14", Boolean.TRUE);
			dynamicParams.put("15", Boolean.TRUE);
			dynamicParams.put("16", Boolean.TRUE);
			dynamicParams.put("17", Boolean.TRUE);
		}

		nonPureStatement = nonPureStatement + " ";

		if (mask.getDirectionBackwardFlag()) {
			nonPureStatement = nonPureStatement
					+ "   AND REQUEST_DATE <= ? "
					+ " AND REQUEST_PRIORITY <= DECODE ( REQUEST_DATE, ?, ?, '"
					+ 999999999
					+ "') "
					+ " AND REQUESTER_USER_ID <= DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, ?, ?, '"
					+ 999999999
					+ "'), '"
					+ 999999999
					+ "') "
					+ " AND ROWID < DECODE (REQUEST_DATE, ?, DECODE ( REQUEST_PRIORITY, "
					+ " ?, DECODE ( REQUESTER_USER_ID, ?, CHARTOROWID( ?),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')),CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "')), CHARTOROWID('"
					+ "FFFFFFFFFFFFFFFFFF"
					+ "'))  ORDER BY REQUEST_DATE, REQUEST_PRIORITY, ENTITY_TYPE, ENTITY_TYPE_ID, REQUESTER_USER_ID ";
			dynamicParams.put("18", Boolean.TRUE);
			dynamicParams.put("19", Boolean.TRUE);
			dynamicParams.put("20", Boolean.TRUE);
			dynamicParams.put("21", Boolean.TRUE);
			dynamicParams.put("22", Boolean.TRUE);
			dynamicParams.put("23", Boolean.TRUE);
			dynamicParams.put("24", Boolean.TRUE);
			dynamicParams.put("25", Boolean.TRUE);
			dynamicParams.put("26", Boolean.TRUE);
			dynamicParams.put("27", Boolean.TRUE);
		}

		// Same assembled text that the masked list method would prepare for the same mask.
		getRequestListStatement = getRequestListStatement + nonPureStatement;

		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement("SELECT COUNT(1) FROM ("
					+ replaceCountPure(getRequestListStatement, oracleHint)
					+ ")");

			int psIndex = 1;

			// The binds depend only on the mask, not on the COUNT wrapper, so they match the
			// masked list method key for key.
			if (dynamicParams.get("1") != null) {
				if (DateRange.getFromDate() != null
						&& !DateRange.getFromDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(
							DateRange.getFromDate()
									.getTime()));
					dynamicBindValues.append(DateRange
							.getFromDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("2") != null) {
				if (DateRange.getToDate() != null
						&& !DateRange.getToDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(DateRange
							.getToDate().getTime()));
					dynamicBindValues.append(DateRange
							.getToDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("3") != null) {
				if (RqustGeneral
						.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequestPriority());
					dynamicBindValues.append(RqustGeneral
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("4") != null) {
				if (RqustGeneral.getRequestDesc() != null
						&& !RqustGeneral.getRequestDesc().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustGeneral.getRequestDesc());
					dynamicBindValues.append(RqustGeneral.getRequestDesc()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("5") != null) {
				if (RqustGeneral.getRequiesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, RqustGeneral.getRequiesterUserId());
					dynamicBindValues.append(RqustGeneral
							.getRequiesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("6") != null) {
				if (RqustStatus.getRequestStatus() != null
						&& !RqustStatus.getRequestStatus().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, RqustStatus.getRequestStatus());
					dynamicBindValues
							.append(RqustStatus.getRequestStatus() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("7") != null) {
				if (paginationInfo.getPageSize() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, paginationInfo.getPageSize());
					dynamicBindValues.append(paginationInfo.getPageSize()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("8") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("9") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("10") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("11") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("12") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("13") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("14") != null) {
				if (lastCursorInfo.getRequestDate() != null
						&& !lastCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(lastCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(lastCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("15") != null) {
				if (lastCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequestPriority());
					dynamicBindValues.append(lastCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("16") != null) {
				if (lastCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, lastCursorInfo.getRequesterUserId());
					dynamicBindValues.append(lastCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("17") != null) {
				if (lastCursorInfo.getRowId() != null
						&& !lastCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, lastCursorInfo.getRowId());
					dynamicBindValues.append(lastCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("18") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("19") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("20") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("21") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("22") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("23") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("24") != null) {
				if (firstCursorInfo.getRequestDate() != null
						&& !firstCursorInfo.getRequestDate().equals(
								env.getDefaultDate())) {
					ps.setTimestamp(psIndex, new Timestamp(firstCursorInfo
							.getRequestDate().getTime()));
					dynamicBindValues.append(firstCursorInfo
							.getRequestDate()
							+ ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.TIMESTAMP);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			if (dynamicParams.get("25") != null) {
				if (firstCursorInfo.getRequestPriority() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequestPriority());
					dynamicBindValues.append(firstCursorInfo
							.getRequestPriority()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("26") != null) {
				if (firstCursorInfo.getRequesterUserId() == env
						.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, firstCursorInfo.getRequesterUserId());
					dynamicBindValues.append(firstCursorInfo
							.getRequesterUserId()
							+ ",");
				}
				psIndex++;
			}

			if (dynamicParams.get("27") != null) {
				if (firstCursorInfo.getRowId() != null
						&& !firstCursorInfo.getRowId().equals(
								env.getDefaultString())) {
					ps.setString(psIndex, firstCursorInfo.getRowId());
					dynamicBindValues.append(firstCursorInfo.getRowId() + ",");
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
				psIndex++;
			}

			// Only the trace uses the bind buffer; the prepared statement already holds every
			// value.
			if (dynamicBindValues.length() > 0) {
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					env.trace("Method getRequestListCount: SELECT COUNT(1) FROM ("
							+ replaceCountPure(SELECT, oracleHint)
							+ " "
							+ nonPureStatement
							+ ")    bind => ["
							+ dynamicBindValues.toString() + "]");
				}
			} else

			{
				if (debugMode) {
					env.trace("Method getRequestListCount: SELECT COUNT(1) FROM ("
							+ replaceCountPure(SELECT, oracleHint)
							+ " "
							+ nonPureStatement + ")");
				}
			}

			// Exactly one row with one long column comes back from the COUNT.
			countResult = ps.executeQuery();
			countResult.next();
			return countResult.getLong(1);
		} finally {
			// Result set, then statement, then the connection if this method opened it.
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
	 * Fetches the parent request row whose PARENT_REQUEST_ID and REQUEST_ID both equal
	 * parentRequstId, or null when none matches. Only the first row is read; any further rows are
	 * closed with the result set. The method takes no hint and no mask.
	 */
	public RMRequestListDBViewData getParentRequestInfoAccordingToParentRequestId(
			IToolkitContext context, Connection con, int parentRequstId)
			throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
					context);
		}

		// Same column list as SELECT followed by its own WHERE, so in the count method
		// replaceCountPure finds the list at index 0.
		String getParentRequestInfoAccordingToParentRequestIdStatement = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
				+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
				+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
				+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
				+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST"
				+ " where PARENT_REQUEST_ID=?"
				+ "   AND PARENT_REQUEST_ID=REQUEST_ID";

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con
					.prepareStatement(getParentRequestInfoAccordingToParentRequestIdStatement);

			// An id equal to the default int binds NULL. PARENT_REQUEST_ID = NULL matches nothing,
			// so the method then returns null.
			if (parentRequstId == env.getDefaultInt()) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				ps.setInt(1, parentRequstId);
			}

			if (debugMode) {
				env.trace("Method getParentRequestInfoAccordingToParentRequestId: "
						+ getParentRequestInfoAccordingToParentRequestIdStatement
						+ "    bind => [" + parentRequstId + "]");
			}

			rSet = ps.executeQuery();
			// readSingleResultSet advances once and returns null on an empty set, which the trace
			// reports as 0 rows.
			RMRequestListDBViewData result = readSingleResultSet(rSet);

			if (debugMode) {
				env.trace("Method getParentRequestInfoAccordingToParentRequestId: "
						+ ((result != null) ? 1 : 0) + " row(s) selected");
			}

			// The single-row hook dbPostSelectRMRequestListDBViewData receives the row, which may
			// be null.
			if (context != null) {
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(
						context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization(
							"dbPostSelectRMRequestListDBViewData",
							new Object[] { result });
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

			if (implicitConnectionHandling && (con != null)) {
				con.close();
			}

		}
	}

	/**
	 * Counts the rows matching the parent-id query, including any rows after the first that the
	 * fetch method does not read.
	 */
	public long getParentRequestInfoAccordingToParentRequestIdCount(
			IToolkitContext context, Connection con, int parentRequstId)
			throws SQLException, ACMException {
		String getParentRequestInfoAccordingToParentRequestIdStatement = "SELECT RM1_REQUEST.ENTITY_TYPE_KEY, RM1_REQUEST.ENTITY_TYPE, "
				+ "RM1_REQUEST.ENTITY_TYPE_ID, RM1_REQUEST.ENTITY_VALUE_KEY, RM1_REQUEST.REQUEST_PERIOD_KEY, "
				+ "RM1_REQUEST.REQUEST_ID, RM1_REQUEST.DEPEND_REQUEST_ID, RM1_REQUEST.PARENT_REQUEST_ID, "
				+ "RM1_REQUEST.REQUEST_DESC, ROWID, RM1_REQUEST.REQUEST_DATE, RM1_REQUEST.REQUEST_PRIORITY, "
				+ "RM1_REQUEST.REQUESTER_USER_ID FROM RM1_REQUEST"
				+ " where PARENT_REQUEST_ID=?"
				+ "   AND PARENT_REQUEST_ID=REQUEST_ID";

		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The one-argument replaceCountPure yields "SELECT 1 FROM RM1_REQUEST where
			// PARENT_REQUEST_ID=?   AND PARENT_REQUEST_ID=REQUEST_ID" inside the COUNT wrapper, so
			// index 1 is still the parent id.
			ps = con
					.prepareStatement("SELECT COUNT(1) FROM ("
							+ replaceCountPure(getParentRequestInfoAccordingToParentRequestIdStatement)
							+ ")");

			if (parentRequstId == env.getDefaultInt()) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				ps.setInt(1, parentRequstId);
			}

			if (debugMode) {
				env.trace("Method getParentRequestInfoAccordingToParentRequestIdCount: SELECT COUNT(1) FROM ("
						+ replaceCountPure(getParentRequestInfoAccordingToParentRequestIdStatement)
						+ ")    bind => ["
						+ parentRequstId
						+ "]");
			}

			// COUNT returns a single row, so next() is not checked.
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

			if (implicitConnectionHandling && (con != null)) {
				con.close();
			}

		}
	}

	/**
	 * Calls readSingleResultSet until it returns null at the end of the set, keeping result-set
	 * order. With no rows it returns a zero-length array, never null.
	 */
	private RMRequestListDBViewData[] readResultSet(ResultSet rSet)
			throws SQLException {
		Vector rows = new Vector();
		RMRequestListDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null) {
			rows.addElement(row);
		}

		RMRequestListDBViewData[] list = new RMRequestListDBViewData[rows
				.size()];
		// The array is sized to the row count, so toArray fills it in place.
		rows.toArray(list);
		return list;
	}

	/**
	 * Advances the cursor once and maps the 13 columns of SELECT by position into a new
	 * RMRequestListDBViewData, or returns null when no row is left. SQL NULLs are replaced by
	 * env's default int, string or date, so callers test against those defaults rather than null.
	 * readResultSet and getParentRequestInfoAccordingToParentRequestId both map their rows through
	 * this method.
	 */
	protected RMRequestListDBViewData readSingleResultSet(ResultSet rSet)
			throws SQLException {
		if (!rSet.next()) {
			return null;
		}

		String text = null;
		RMRequestListDBViewData row = new RMRequestListDBViewData();

		// getInt returns 0 for SQL NULL, so wasNull is checked straight after each read and the 0
		// is overwritten with the default int. wasNull refers to the last column read, so the
		// check must come before the next get.
		row.getRMRequestIdInfoExt().setEntityTypeKey(
				rSet.getInt(1));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityTypeKey(
					env.getDefaultInt());
		}

		// For strings the wasNull check chooses between the default string and the text read.
		text = rSet.getString(2);
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityType(env.getDefaultString());
		} else {
			row.getRMRequestIdInfoExt().setEntityType(text);
		}

		// Columns 1 to 6 fill the id holder; columns 7 to 9 and 12 to 13 fill the general info.
		row.getRMRequestIdInfoExt().setEntityTypeId(rSet.getInt(3));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityTypeId(
					env.getDefaultInt());
		}

		row.getRMRequestIdInfoExt().setEntityValueKey(
				rSet.getInt(4));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setEntityValueKey(
					env.getDefaultInt());
		}

		row.getRMRequestIdInfoExt().setRequestPeriodKey(
				rSet.getInt(5));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setRequestPeriodKey(
					env.getDefaultInt());
		}

		row.getRMRequestIdInfoExt().setRequestId(rSet.getInt(6));
		if (rSet.wasNull()) {
			row.getRMRequestIdInfoExt().setRequestId(env.getDefaultInt());
		}

		row.getRMRequestGeneralInfoExt().setDependRequestId(
				rSet.getInt(7));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setDependRequestId(
					env.getDefaultInt());
		}

		row.getRMRequestGeneralInfoExt().setParentRequestId(
				rSet.getInt(8));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setParentRequestId(
					env.getDefaultInt());
		}

		text = rSet.getString(9);
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setRequestDesc(env.getDefaultString());
		} else {
			row.getRMRequestGeneralInfoExt().setRequestDesc(text);
		}

		// Column 10 is ROWID read as text. It is trimmed before it is stored in the cursor holder,
		// from which the paging binds later pass it to CHARTOROWID.
		text = rSet.getString(10);
		if (rSet.wasNull()) {
			row.getCursorInfoExt().setRowId(env.getDefaultString());
		} else {
			row.getCursorInfoExt().setRowId(text.trim());
		}

		// getTimestamp returns null for SQL NULL, and that null is replaced by the default date.
		// The request date is stored only in the cursor holder.
		row.getCursorInfoExt().setRequestDate(rSet.getTimestamp(11));
		if (rSet.wasNull()) {
			row.getCursorInfoExt().setRequestDate(env.getDefaultDate());
		}

		// Column 12 is read twice, once for the general info and once for the cursor holder,
		// because the paging binds take the priority from CursorInfoExt.
		row.getRMRequestGeneralInfoExt().setRequestPriority(
				rSet.getInt(12));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setRequestPriority(
					env.getDefaultInt());
		}

		row.getCursorInfoExt().setRequestPriority(
				rSet.getInt(12));
		if (rSet.wasNull()) {
			row.getCursorInfoExt().setRequestPriority(
					env.getDefaultInt());
		}

		// Column 13 is copied the same way, into the general info and into the cursor holder used
		// by the requester-id binds.
		row.getRMRequestGeneralInfoExt().setRequiesterUserId(rSet.getInt(13));
		if (rSet.wasNull()) {
			row.getRMRequestGeneralInfoExt().setRequiesterUserId(
					env.getDefaultInt());
		}

		row.getCursorInfoExt().setRequesterUserId(rSet.getInt(13));
		if (rSet.wasNull()) {
			row.getCursorInfoExt().setRequesterUserId(
					env.getDefaultInt());
		}

		return row;
	}

	private void populateRm1RequestPrepareStatement(PreparedStatement ps,
			RMRequestListDBViewData data) throws SQLException {

	}

	/**
	 * Six switches for the list and count overloads that take a mask, all false by default. Each
	 * flag adds one SQL fragment with its placeholder keys: row-number cap (7), description (4),
	 * status (6), requester id (5), forward paging (8 to 17), backward paging (18 to 27).
	 */
	public static class GetRequestListMask {
		private boolean filterByRowNumFlag = false;

		public boolean getFilterByRowNumFlag() {
			return filterByRowNumFlag;
		}

		public void setFilterByRowNumFlag(boolean flag) {
			filterByRowNumFlag = flag;
		}

		private boolean filterByRequestDescFlag = false;

		public boolean getFilterByRequestDescFlag() {
			return filterByRequestDescFlag;
		}

		public void setFilterByRequestDescFlag(boolean flag) {
			filterByRequestDescFlag = flag;
		}

		private boolean filterByRequestStatusFlag = false;

		public boolean getFilterByRequestStatusFlag() {
			return filterByRequestStatusFlag;
		}

		public void setFilterByRequestStatusFlag(boolean flag) {
			filterByRequestStatusFlag = flag;
		}

		private boolean directionBackwardFlag = false;

		public boolean getDirectionBackwardFlag() {
			return directionBackwardFlag;
		}

		public void setDirectionBackwardFlag(boolean flag) {
			directionBackwardFlag = flag;
		}

		private boolean filterByRequesterUserIdFlag = false;

		public boolean getFilterByRequesterUserIdFlag() {
			return filterByRequesterUserIdFlag;
		}

		public void setFilterByRequesterUserIdFlag(boolean flag) {
			filterByRequesterUserIdFlag = flag;
		}

		private boolean directionForwardFlag = false;

		public boolean getDirectionForwardFlag() {
			return directionForwardFlag;
		}

		public void setDirectionForwardFlag(boolean flag) {
			directionForwardFlag = flag;
		}

		/**
		 * Writes one bracketed name=value line per flag, each ending in a newline, in field
		 * declaration order; for a default mask the first line is "[filterByRowNumFlag=false]".
		 */
		public String toString() {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("[filterByRowNumFlag="
					+ String.valueOf(filterByRowNumFlag) + "]\n");
			stringBuffer.append("[filterByRequestDescFlag="
					+ String.valueOf(filterByRequestDescFlag) + "]\n");
			stringBuffer.append("[filterByRequestStatusFlag="
					+ String.valueOf(filterByRequestStatusFlag) + "]\n");
			stringBuffer.append("[directionBackwardFlag="
					+ String.valueOf(directionBackwardFlag) + "]\n");
			stringBuffer.append("[filterByRequesterUserIdFlag="
					+ String.valueOf(filterByRequesterUserIdFlag) + "]\n");
			stringBuffer.append("[directionForwardFlag="
					+ String.valueOf(directionForwardFlag) + "]\n");

			return stringBuffer.toString();
		}

	}

	/**
	 * Swaps the first occurrence of the exact SELECT text for SELECT_NO_FIELDS and keeps what
	 * comes before and after it. A statement without that exact text, such as one with a hint
	 * between SELECT and the columns, is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS
					+ sqlStatement.substring(selectInd + SELECT.length());
		}

		return sqlStatement;
	}

	private String replaceCountPure(String sqlStatement, String oracleHint) {
		// same condition under which the callers leave the statement without a hint
		if (oracleHint == null || oracleHint == "") {
			return replaceCountPure(sqlStatement);
		}
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = sqlStatement.substring(0, 7)
					+ sqlStatement.substring(16 + oracleHint.length());
		}
		// Once the hint is stripped, the plain column list is found and replaced by SELECT 1, with
		// the hint put back at the same position.
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ "
				+ oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1) {
			return sqlStatement.substring(0, selectInd) + selectNoFields
					+ sqlStatement.substring(selectInd + SELECT.length());
		}

		return sqlStatement;
	}

	/**
	 * Null passes. Any other hint that contains the two-character comment terminator anywhere
	 * fails with IllegalArgumentException before a connection is touched.
	 */
	private static void checkOracleHint(String oracleHint) {
		if (oracleHint != null && oracleHint.indexOf("*/") != -1) {
			throw new IllegalArgumentException(
					"Oracle hint must not contain \"*/\"");
		}
	}

	/**
	 * Obtains a connection from the connection toolkit for the context's user key; the con
	 * argument is not read. Callers use it only when their own connection is null, and they close
	 * the returned connection themselves.
	 */
	private final Connection getConnection(IToolkitContext context,
			Connection con) throws ACMException {
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
				context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

	/**
	 * Resolves a class with Class.forName, which also initializes it. A missing class is rethrown
	 * as NoClassDefFoundError with the ClassNotFoundException as its cause, so callers get an
	 * unchecked error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause(e);
		}
	}

}
