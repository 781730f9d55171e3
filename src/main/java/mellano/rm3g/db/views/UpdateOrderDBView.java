/*
 * Updates one URM1_ORDERS row per value object, matched on unified resource type, file name and
 * order id, setting status, last status, last activity date, counters and control columns.
 * updateOrder runs the update at once, or, when the DVM toolkit is in array processing, hands the
 * statement to the toolkit together with a reflected reference to updateOrderProcessing0. The
 * toolkit later calls that method to run all accumulated value objects as one JDBC batch. Both
 * paths bind the same twelve placeholders through the shared populate helpers. Fields equal to the
 * environment's default values are bound as SQL NULL.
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
import mellano.rm3g.db.views.data.UpdateOrderDBViewData;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Vector;

/**
 * Updates the status and counters of an order in URM1_ORDERS.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class UpdateOrderDBView
{
   // Bound into DL_SERVICE_CODE by the control-field helpers on every update.
   private final static String serviceCode  = "RM41";

   // Shared by all instances; init replaces it for every later call, so the default sentinels and
   // the application id come from whichever environment was set last.
   private static AppEnviroment env = ViewFactory.getInstance().getEnv();
   // Read once when the class loads, so trace output cannot be switched on or off afterwards.
   private final static boolean debugMode = ViewFactory.getInstance().getDebugMode();

	// Returned by updateOrder in place of a row count when the statement was only queued. A real
	// count is never negative, so callers can tell the two cases apart.
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	// Cache from method name to reflected Method, filled lazily by getArrayProcessingMethod.
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

	// Looks up (and caches) the method used to execute accumulated statements in array processing.
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		// The cache key is the name alone; the first successful lookup for a name is reused on
		// every later call.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			Class c = viewClass == null ? (viewClass = loadClass("mellano.rm3g.db.views.UpdateOrderDBView")) : viewClass;
			Class[] parameterTypes;
			String parameterTypesString;
			// The static signature has four parameters. The dynamic one adds a trailing HashMap,
			// so the target method must declare exactly these types in this order.
			if (!isDynamic) {
				parameterTypes = new Class[]{ toolkitContextClass == null ? (toolkitContextClass =
					loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, connectionClass == null ?
					(connectionClass = loadClass("java.sql.Connection")) : connectionClass, listClass == null ? (listClass =
					loadClass("java.util.List")) : listClass, stringClass == null ? (stringClass =
					loadClass("java.lang.String")) : stringClass };
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			} else {
				parameterTypes = new Class[]{ toolkitContextClass == null ? (toolkitContextClass =
					loadClass("mellano.jf.common.toolkit.IToolkitContext")) : toolkitContextClass, connectionClass == null ?
					(connectionClass = loadClass("java.sql.Connection")) : connectionClass, listClass == null ? (listClass =
					loadClass("java.util.List")) : listClass, stringClass == null ? (stringClass =
					loadClass("java.lang.String")) : stringClass, hashMapClass == null ? (hashMapClass =
					loadClass("java.util.HashMap")) : hashMapClass };
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}

			// getMethod only finds public methods, so updateOrderProcessing0 must stay public and
			// keep its name and parameter list. Otherwise the lookup fails with the wrapped
			// runtime exception.
			try {
				arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName,
					parameterTypes));
			} catch (SecurityException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] { processingMethodName, parameterTypesString }, e);
			} catch (NoSuchMethodException e) {
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
					new Object[] { processingMethodName, parameterTypesString }, e);
			}
		}
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}


   // Holds placeholders 1 to 9; updateOrder appends the WHERE clause with placeholders 10 to 12.
   // SYS_UPDATE_DATE is set by the database's SYSDATE rather than bound.
   private final static String UPDATE_URM1_ORDERS =
         "UPDATE URM1_ORDERS SET " +
         "URM1_ORDERS.ORDER_STATUS = ?, " +
         "URM1_ORDERS.LAST_ORDER_STATUS = ?, " +
         "URM1_ORDERS.LAST_ACTIVITY_DATE = ?, " +
         "URM1_ORDERS.SUCCESS_COUNT = ?, " +
         "URM1_ORDERS.ERROR_COUNT = ?, " +
         "OPERATOR_ID = ?, " +
         "APPLICATION_ID = ?, " +
         "DL_SERVICE_CODE = ?, " +
         "DL_UPDATE_STAMP = ?, " +
         "SYS_UPDATE_DATE = SYSDATE";

   // Overrides the environment taken from ViewFactory at class load.
   public static void init(AppEnviroment otherEnv){
	   env = otherEnv;
   }

	// Runs the customization hook, then either queues the update or executes it. Returns the
	// number of changed rows or ARRAY_PROCESSING_ACCUMULATED. A null context skips both the
	// toolkit and the hook, but a null context together with a null connection fails in
	// getConnection.
	public int updateOrder(IToolkitContext context, Connection con, UpdateOrderDBViewData data)
		throws SQLException, ACMException {
		// Stays null without a context. The control-field helper then falls back to operator 0
		// when the data carries none.
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		// pre-update customization exit point
		if (context != null) {
			// The hook receives the value object before any binding, so changes it makes to the
			// data are what gets written.
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
				context);
			if (epToolkit != null) {
				epToolkit.callCustomization("dbPreUpdateUpdateOrderDBViewData", new Object[] { data });
			}
		}

		// Key columns compared with = match nothing when bound as NULL, so a key left at its
		// default value makes the update change 0 rows.
		String updateOrderStatement = UPDATE_URM1_ORDERS + " WHERE  UNIFIED_RES_TYPE = "
			+ "?" + " " + " AND FILE_NAME = " + "?" + " " + " AND ORDER_ID = " + "?";

		// in array processing mode the statement is only accumulated and executed later in a batch
		if (tk != null && tk.isInArrayProcessing()) {
			// Boolean.FALSE marks a single value object. updateOrderProcessing0 reads this pair
			// and treats TRUE as an array of value objects.
			Object[] params = { Boolean.FALSE, data };
			tk.accumulateStatement("UpdateOrderDBView", params, this,
				getArrayProcessingMethod("updateOrderProcessing0", false), updateOrderStatement);
			return ARRAY_PROCESSING_ACCUMULATED;
		}
      PreparedStatement ps = null;
      boolean implicitConnectionHandling = false;

      try
      {
         // A connection obtained here is owned by this call and closed in finally; a
         // caller-supplied one is left open.
         if (con == null)
         {
            implicitConnectionHandling = true;

            con = getConnection(context, con);

         }
         ps = con.prepareStatement(updateOrderStatement);

         populateUrm1OrdersPrepareStatement(ps,data);

         // Index 5 places the control fields at 6 to 9: operator 6, application id 7, service code
         // 8, update stamp 9. That leaves 10 to 12 for the WHERE keys.
         String controlFieldsValues =populateControlFields(tk,ps,data,5);
         // A null value and the environment's default string are both bound as NULL.
         if (data.getOrderGeneralInfoExt().getUnifiedResType() != null &&
               !data.getOrderGeneralInfoExt().getUnifiedResType().equals(env.getDefaultString())){ps.setString(10, data.getOrderGeneralInfoExt().getUnifiedResType());}
         else {ps.setNull(10, Types.VARCHAR);}

         if (data.getOrderGeneralInfoExt().getFileName() != null &&
               !data.getOrderGeneralInfoExt().getFileName().equals(env.getDefaultString())){ps.setString(11, data.getOrderGeneralInfoExt().getFileName());}
         else {ps.setNull(11, Types.VARCHAR);}

         // An order id equal to the environment default int is treated as absent.
         if (data.getOrderGeneralInfoExt().getOrderId() != env.getDefaultInt()){ps.setInt(12, data.getOrderGeneralInfoExt().getOrderId());}
         else {ps.setNull(12, Types.INTEGER);}

         if (debugMode){
            env.trace("Method updateOrder: " + updateOrderStatement +
                      "    bind => [" + data.getOrderGeneralInfoExt().getOrderStatus() + ", " +
                                        data.getOrderGeneralInfoExt().getLastOrderStatus() + ", " +
                                        data.getOrderGeneralInfoExt().getLastActivityDate() + ", " +
                                        data.getOrderGeneralInfoExt().getSuccessCount() + ", " +
                                        data.getOrderGeneralInfoExt().getErrorCount() + ", " +
                                        controlFieldsValues + ", " +
                                        data.getOrderGeneralInfoExt().getUnifiedResType() + ", " +
                                        data.getOrderGeneralInfoExt().getFileName() + ", " +
                                        data.getOrderGeneralInfoExt().getOrderId() + "]");
         }

         // The count is 0 when no row matches the three keys; it is returned as is.
         int result = ps.executeUpdate();

         if (debugMode){
            env.trace("Method updateOrder: " + result + " row(s) were changed using executeUpdate");
         }

         return result;
      }
      finally
      { // close statement and connection
         // The statement is closed before the connection, and both are closed even when binding or
         // execution throws.
         if (ps != null)
            ps.close();
         if (implicitConnectionHandling && (con != null))
            con.close();
      }
   }

   /**
    * Executes the accumulated order updates as a batch.
    *
    * @param context toolkit context, may be null
    * @param con A java.sql.Connection object, can be null
    * @param paramList list of parameter arrays: Boolean=false and a value object, or Boolean=true and an array of value objects
    * @param updateOrderStatement the update statement to execute
    * @exception java.sql.SQLException
    * @exception ACMException
    */

	public void updateOrderProcessing0(IToolkitContext context, Connection con, List paramList,
		String updateOrderStatement) throws SQLException, ACMException {
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		// Nothing was queued, so the method returns before any connection is opened.
		if (paramList == null)
		{
			return;
		}

		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;

		try {
			// Same ownership rule as updateOrder: only a connection opened here is closed in
			// finally.
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(updateOrderStatement);
			java.util.ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
				Object[] params = (Object[])iter.next();
				// params[0] chooses the shape of params[1]: TRUE means an array, each element
				// becomes its own batch entry; FALSE means one value object.
				if (((Boolean)params[0]).booleanValue()) {
					UpdateOrderDBViewData[] data = (UpdateOrderDBViewData[])params[1];
					// Every placeholder is rebound for each element before addBatch, so no value
					// carries over from the previous entry.
					for (int i = 0; i < data.length; i++) {
						populateUrm1OrdersPrepareStatement(ps, data[i]);

						String controlFieldsValues = populateControlFields(tk, ps, data[i], 5);
						if (data[i].getOrderGeneralInfoExt().getUnifiedResType() != null &&
							!data[i].getOrderGeneralInfoExt().getUnifiedResType().equals(env.getDefaultString())) {
							ps.setString(10, data[i].getOrderGeneralInfoExt().getUnifiedResType());
						} else {
							ps.setNull(10, Types.VARCHAR);
						}

						if (data[i].getOrderGeneralInfoExt().getFileName() != null &&
							!data[i].getOrderGeneralInfoExt().getFileName().equals(
								env.getDefaultString())) {
							ps.setString(11, data[i].getOrderGeneralInfoExt().getFileName());
						} else {
							ps.setNull(11, Types.VARCHAR);
						}

						if (data[i].getOrderGeneralInfoExt().getOrderId() != env.getDefaultInt()) {
							ps.setInt(12, data[i].getOrderGeneralInfoExt().getOrderId());
						} else {
							ps.setNull(12, Types.INTEGER);
						}

						if (debugMode) {
							env.trace("Method updateOrder: " + updateOrderStatement + "    bind => [" +
								data[i].getOperatorID() + ", " + data[i].getOrderGeneralInfoExt().getOrderStatus() +
								", " + data[i].getOrderGeneralInfoExt().getLastOrderStatus() + ", " +
								data[i].getOrderGeneralInfoExt().getLastActivityDate() + ", " +
								data[i].getOrderGeneralInfoExt().getSuccessCount() + ", " +
								data[i].getOrderGeneralInfoExt().getErrorCount() + ", " +
								data[i].getUpdateStamp() + ", " + controlFieldsValues + "]");
						}
						ps.addBatch();
					}
				} else {
					// Produced by updateOrder's accumulate call, which always passes Boolean.FALSE
					// with a single value object.
					UpdateOrderDBViewData data = (UpdateOrderDBViewData)params[1];
					populateUrm1OrdersPrepareStatement(ps, data);

					String controlFieldsValues = populateControlFields(tk, ps, data, 5);
					if (data.getOrderGeneralInfoExt().getUnifiedResType() != null &&
						!data.getOrderGeneralInfoExt().getUnifiedResType().equals(env.getDefaultString())) {
						ps.setString(10, data.getOrderGeneralInfoExt().getUnifiedResType());
					} else {
						ps.setNull(10, Types.VARCHAR);
					}

					if (data.getOrderGeneralInfoExt().getFileName() != null &&
						!data.getOrderGeneralInfoExt().getFileName().equals(env.getDefaultString())) {
						ps.setString(11, data.getOrderGeneralInfoExt().getFileName());
					} else {
						ps.setNull(11, Types.VARCHAR);
					}

					if (data.getOrderGeneralInfoExt().getOrderId() != env.getDefaultInt()) {
						ps.setInt(12, data.getOrderGeneralInfoExt().getOrderId());
					} else {
						ps.setNull(12, Types.INTEGER);
					}

					if (debugMode) {
						env.trace("Method updateOrder: " + updateOrderStatement + "    bind => [" +
							data.getOrderGeneralInfoExt().getOrderStatus() + ", " +
							data.getOrderGeneralInfoExt().getLastOrderStatus() + ", " +
							data.getOrderGeneralInfoExt().getLastActivityDate() + ", " +
							data.getOrderGeneralInfoExt().getSuccessCount() + ", " +
							data.getOrderGeneralInfoExt().getErrorCount() + ", " + controlFieldsValues +
							", " + data.getOrderGeneralInfoExt().getUnifiedResType() + ", " +
							data.getOrderGeneralInfoExt().getFileName() + ", " +
							data.getOrderGeneralInfoExt().getOrderId() + "]");
					}
					ps.addBatch();
				}
			}
			// One executeBatch covers every entry from every list element. For example, one FALSE
			// pair plus one TRUE pair holding three objects gives four entries and a result array
			// of length 4.
			int[] result = ps.executeBatch();

			if (debugMode) {
				env.trace("Method updateOrder: " + result.length + " operations were invoked using executeBatch");
			}

		} finally { // close statement and connection
			if (ps != null) {
				ps.close();
			}
			// Closed only when the connection was obtained in this method.
			if (implicitConnectionHandling && (con != null)) {
				con.close();
			}
		}
	}

    private UpdateOrderDBViewData [] readResultSet(ResultSet rSet) throws SQLException
    {
       // Collects rows until readSingleResultSet signals the end with null. An empty result set
       // yields a zero-length array.
       Vector v = new Vector();
       UpdateOrderDBViewData row = null;

       while ((row = readSingleResultSet(rSet)) != null)
       {
               v.addElement(row);
       }

       UpdateOrderDBViewData [] list = new UpdateOrderDBViewData[v.size()];

       v.toArray(list);

       return list;
    }

    // Advances the cursor one row and maps columns 1 to 6 into a new value object. Returns null
    // once the cursor is past the last row.
    protected UpdateOrderDBViewData readSingleResultSet(ResultSet rSet)throws SQLException
   {
      // next() both tests for and moves to the following row, so each call consumes exactly one
      // row.
      if (!rSet.next())
      {
        return null;
      }

      String str = null;
      UpdateOrderDBViewData row = new UpdateOrderDBViewData();

      // wasNull refers to the last get call, so each check must follow its own read directly. SQL
      // NULL becomes the environment's default value.
      row.setSysUpdateDate(rSet.getTimestamp(1));
      if (rSet.wasNull()) {row.setSysUpdateDate(env.getDefaultDate());}

      row.setSysCreationDate(rSet.getTimestamp(2));
      if (rSet.wasNull()) {row.setSysCreationDate(env.getDefaultDate());}

      // Non-null strings are trimmed, which strips padding from fixed-width character columns.
      str = rSet.getString(3);
      if (rSet.wasNull()) {row.setServiceCode(env.getDefaultString());}
      else {row.setServiceCode(str.trim());}

      str = rSet.getString(4);
      if (rSet.wasNull()) {row.setApplicationId(env.getDefaultString());}
      else {row.setApplicationId(str.trim());}

      row.setOperatorID(rSet.getInt(5));
      if (rSet.wasNull()) {row.setOperatorID(env.getDefaultInt());}

      row.setUpdateStamp(rSet.getShort(6));
      if (rSet.wasNull()) {row.setUpdateStamp(env.getDefaultShort());}

      return row;
   }

   // Binds placeholders 1 to 5 from the order info. A null field or one holding the environment
   // default is written as NULL.
   private void populateUrm1OrdersPrepareStatement(PreparedStatement ps,
                                                   UpdateOrderDBViewData data)throws SQLException {

      if (data.getOrderGeneralInfoExt().getOrderStatus() != null &&
            !data.getOrderGeneralInfoExt().getOrderStatus().equals(env.getDefaultString()))
      {ps.setString(1, data.getOrderGeneralInfoExt().getOrderStatus());}
      else {ps.setNull(1, Types.VARCHAR);}

      if (data.getOrderGeneralInfoExt().getLastOrderStatus() != null &&
            !data.getOrderGeneralInfoExt().getLastOrderStatus().equals(env.getDefaultString()))
      {ps.setString(2, data.getOrderGeneralInfoExt().getLastOrderStatus());}
      else {ps.setNull(2, Types.VARCHAR);}

      // Converted through getTime so the timestamp keeps the millisecond value of the date.
      if (data.getOrderGeneralInfoExt().getLastActivityDate() != null &&
            !data.getOrderGeneralInfoExt().getLastActivityDate().equals(env.getDefaultDate()))
      {ps.setTimestamp(3, new java.sql.Timestamp(data.getOrderGeneralInfoExt().getLastActivityDate().getTime()));}
      else {ps.setNull(3, Types.TIMESTAMP);}

      // Counters equal to the default int are written as NULL, while any other value is written as
      // given, including 0.
      if (data.getOrderGeneralInfoExt().getSuccessCount() != env.getDefaultInt())
      {ps.setInt(4, data.getOrderGeneralInfoExt().getSuccessCount());}
      else {ps.setNull(4, Types.INTEGER);}

      if (data.getOrderGeneralInfoExt().getErrorCount() != env.getDefaultInt())
      {ps.setInt(5, data.getOrderGeneralInfoExt().getErrorCount());}
      else {ps.setNull(5, Types.INTEGER);}

   }

	private String populateControlFields(PreparedStatement ps, UpdateOrderDBViewData data, int index)
		throws SQLException {
		StringBuffer controlFieldsBinding = new StringBuffer();

		// An operator id equal to the default int binds NULL here. The toolkit overload below
		// instead substitutes another operator.
		if (data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else {
			ps.setNull(index + 1, Types.INTEGER);
			controlFieldsBinding.append("null");
		}

		// The application id and the service code come from the environment and the class
		// constant, not from the value object.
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

		index += 5;
		return controlFieldsBinding.toString();
	}

	// Binds the four control fields starting at index + 1 and returns their values joined with ",
	// " for the trace line. For example, operator 17 and stamp 3 give 17, the application id,
	// RM41, 3.
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps,
		UpdateOrderDBViewData data, int index) throws SQLException, ACMException {
		StringBuffer controlFieldsBinding = new StringBuffer();

		// operator id falls back to the toolkit's operator, then to 0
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

		// An update stamp equal to the default short binds SMALLINT NULL and traces as null.
		if (data.getUpdateStamp() != env.getDefaultShort()) {
			ps.setShort(index + 4, data.getUpdateStamp());
			controlFieldsBinding.append(", " + data.getUpdateStamp());
		} else {
			ps.setNull(index + 4, Types.SMALLINT);
			controlFieldsBinding.append(", null");
		}

		index += 5;
		return controlFieldsBinding.toString();
	}

   // The con argument is not read; a fresh connection always comes from the connection toolkit of
   // the context's user key.
   private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException
	{
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

	// Class objects cached on first use by getArrayProcessingMethod through loadClass.
	static Class viewClass;

	static Class toolkitContextClass;

	static Class connectionClass;

	static Class listClass;

	static Class stringClass;

	static Class hashMapClass;

	// Resolves a class by name through Class.forName.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError
			// whose cause is the original exception.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
