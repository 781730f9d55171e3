/*
 * Reads, counts, inserts and deletes rows of the RM1_PACKAGE_ATTRIBUTES table over JDBC, turning
 * each row into an RMPackageAttributesDBViewData and mapping SQL NULL to and from the default
 * values of the shared AppEnviroment. Every data method takes a toolkit context and an optional
 * connection. When the connection is null it borrows one from the connection toolkit and closes it
 * in its finally block, while a caller's connection is left open. Inserts and deletes either run
 * at once or, when the DVM toolkit is in array processing, hand their parameters plus a
 * reflectively found processing method to the toolkit and return ARRAY_PROCESSING_ACCUMULATED; the
 * processing methods later replay those entries as one JDBC batch. The bulk read fills the
 * toolkit's cache, which the by-package read consults before going to the database.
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
import mellano.rm3g.db.keyViewProvider.RMPackageAttributesDBViewBulkKeyProvider;
import mellano.rm3g.db.views.data.RMPackageAttributesDBViewData;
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
 * Holds no instance fields; all shared state is static (environment, debug flag, method and Class
 * caches), so any instance can serve any caller.
 */
public class RMPackageAttributesDBView {
    /**
     * Bound as DL_SERVICE_CODE by both populateControlFields overloads on every insert, whatever
     * service code the row itself carries.
     */
    private static final String serviceCode = "RM003";
	//the application environment
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();

    /**
     * Read once when the class loads, so a later change to ViewFactory's debug mode does not
     * switch tracing here; when true, each method traces its SQL and bind values through env.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

    /**
     * Returned, or wrapped in a one-element array, by the insert and delete methods when the work
     * was queued for array processing instead of executed; it is not a row count.
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
     * Maps a processing method name to its reflective Method. It is filled lazily and touched only
     * inside the synchronized getArrayProcessingMethod, and it is keyed by name alone, so the
     * isDynamic value of the first lookup decides the signature cached for that name.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Finds a public method of this class by name through reflection and caches it, so repeated
     * accumulation calls skip getMethod. The non-dynamic signature is (IToolkitContext,
     * Connection, List, String), which both processing methods below have; isDynamic appends a
     * HashMap parameter. Both insert and delete pass false.
     */
    private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {

        // Null means the name is not yet resolved; a failed lookup throws before put, so nothing
        // is cached for a name that cannot be found.
        if(arrayProcessingMethods.get(processingMethodName)==null) {
            // Class objects are loaded on first use into the static fields at the end of the class
            // and reused afterwards; the synchronized method keeps this lazy set-up from being
            // done twice at once.
            Class c = (rmPackageAttributesDBViewClass==null?
                (rmPackageAttributesDBViewClass = loadClass("mellano.rm3g.db.views.RMPackageAttributesDBView"))
                :rmPackageAttributesDBViewClass);
            Class[] parameterTypes;
            String parameterTypesString;
            if (!isDynamic) {
                parameterTypes = new Class[]{
                    (toolkitContextClass==null?
                            (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext"))
                           :toolkitContextClass), 
                    (connectionClass==null?
                            (connectionClass = loadClass("java.sql.Connection"))
                           :connectionClass), 
                    (listClass==null?
                            (listClass = loadClass("java.util.List"))
                           :listClass), 
                    (stringClass==null?
                            (stringClass = loadClass("java.lang.String"))
                           :stringClass)};
                // Text form of the signature, used only in the error message if the lookup fails.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }    else {
                parameterTypes = new Class[]{
                    (toolkitContextClass==null?
                            (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext"))
                           :toolkitContextClass), 
                    (connectionClass==null?
                            (connectionClass = loadClass("java.sql.Connection"))
                           :connectionClass), 
                    (listClass==null?
                            (listClass = loadClass("java.util.List"))
                           :listClass), 
                    (stringClass==null?
                            (stringClass = loadClass("java.lang.String"))
                           :stringClass), 
                    (hashMapClass==null?
                            (hashMapClass = loadClass("java.util.HashMap"))
                           :hashMapClass)};
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";

            }

    		// getMethod finds public methods only, so a processing method must stay public; both
    		// failure kinds become an ArchRuntimeException naming the method and its parameter
    		// types.
    		try {
        		arrayProcessingMethods.put(processingMethodName, c.getMethod( processingMethodName, parameterTypes ) );
    		} catch (SecurityException e) {
    		    throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
        	} catch (NoSuchMethodException e) {
        	  throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] {processingMethodName, parameterTypesString}, e);
        	}

        }
        return (Method)arrayProcessingMethods.get(processingMethodName);

    }

	/**
     * Initialize the DB view class.
     * The application environment is given.
     */
    public static void init(AppEnviroment otherEnv) 
    {
        // set the application environment
        env = otherEnv;
    }

	/*** Start getter section ***/

    public static String getPureSelectStatement() {
        // Returns the twelve-column base select; its column order is the one readSingleResultSet
        // reads by index, so any change must be made in both places.
        return SELECT;
    }
    /*** Start select by key section ***/
    private static final String SELECT = "SELECT RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_ID, RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID, null, RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY, RM1_PACKAGE_ATTRIBUTES.SYS_UPDATE_DATE, " +
        "RM1_PACKAGE_ATTRIBUTES.SYS_CREATION_DATE, RM1_PACKAGE_ATTRIBUTES.DL_SERVICE_CODE, " +
        "RM1_PACKAGE_ATTRIBUTES.APPLICATION_ID, RM1_PACKAGE_ATTRIBUTES.OPERATOR_ID, RM1_PACKAGE_ATTRIBUTES.DL_UPDATE_STAMP " +
        "FROM RM1_PACKAGE_ATTRIBUTES";

	/**
	 * Substituted for SELECT by replaceCountPure, so a count subquery returns a constant for each
	 * row instead of all twelve columns.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_PACKAGE_ATTRIBUTES";

	/**
	 * Nine placeholders: positions 1 to 5 come from populateRm1PackageAttributesPrepareStatement
	 * and 6 to 9 (operator, application, service code, update stamp) from populateControlFields
	 * called with index 5. The database fills the creation date with SYSDATE and leaves the update
	 * date NULL. The insert methods declare a local constant of the same text, while
	 * insertPackageAttributesProcessing1 prepares this one.
	 */
	private static final String INSERT_RM1_PACKAGE_ATTRIBUTES = "INSERT INTO RM1_PACKAGE_ATTRIBUTES (RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_ID, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID, RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, " +
        "DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, " +
        "NULL)";

	private static final String DELETE_RM1_PACKAGE_ATTRIBUTES = "DELETE FROM RM1_PACKAGE_ATTRIBUTES";


    /**
     * Method getPackageAttributesByPackageValue.
     */
    public RMPackageAttributesDBViewData[] getPackageAttributesByPackageValue(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey) throws SQLException,ACMException    {
        // Without a context there is no DVM toolkit, so the cache, the fetch size and the exit
        // point are all skipped and the query always goes to the database.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        if (tk != null) {
            // The cache is checked first; it can hit only for data stored earlier, such as by
            // getBulkPackageAttributes for this toolkit's cache.
            ICacheKeyData cacheKeyData = RMPackageAttributesDBViewBulkKeyProvider.createCacheKeyData(aKey, tk.getContext());
            RMPackageAttributesDBViewData[] cacheResult = (RMPackageAttributesDBViewData[])tk.getCacheManager().get(cacheKeyData);
            if (cacheResult != null) {
                return cacheResult;
            }
            // A key that is present but maps to null means an absence was cached, so null is
            // returned without a query. Callers must handle a null array here, unlike the database
            // path, which returns an empty array when no row matches.
            if (tk.getCacheManager().contains(cacheKeyData)) {
                return null;
            }
        }

        // The placeholders bind the key as: 1 PACKAGE_VALUE_ID from entity id, 2 PACKAGE_TYPE_KEY
        // from partition type id, 3 PACKAGE_VALUE_KEY from partition id.
        final String getPackageAttributesByPackageValueStatement = SELECT+" where PACKAGE_VALUE_ID = ?  and  PACKAGE_TYPE_KEY = ? and  PACKAGE_VALUE_KEY = ?";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {

            // A borrowed connection is flagged so that the finally block closes it; this path
            // needs a non-null context, since getConnection reads its user key.
            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

             }

            ps = con.prepareStatement(getPackageAttributesByPackageValueStatement);
            if (tk != null) {
               // The fetch size comes from the toolkit and sets how many rows the driver fetches
               // per round trip.
               ps.setFetchSize(tk.getFetchSize());
            }
                // A key field equal to env's default int is bound as SQL NULL; under SQL
                // comparison rules NULL never satisfies '= ?', so such a key selects no rows.
                if (aKey.getEntityId() == env.getDefaultInt()) {
                    ps.setNull(1, Types.INTEGER);
                } else {
                    ps.setInt(1, aKey.getEntityId());
                }
                if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(2, Types.INTEGER);
                } else {
                    ps.setInt(2, aKey.getPartitionTypeId());
                }
                if (aKey.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(3, Types.INTEGER);
                } else {
                    ps.setInt(3, aKey.getPartitionId());
                }


            if (debugMode) env.trace("Method getPackageAttributesByPackageValue: " +
                                     getPackageAttributesByPackageValueStatement + "    bind => [" +
                                     aKey.getEntityId() + ", " + aKey.getPartitionTypeId() + ", " + aKey.getPartitionId() +
                                     "]");

            rSet = ps.executeQuery();
            // readResultSet drains the cursor, so the array is complete before the exit point runs
            // and before the resources close.
            RMPackageAttributesDBViewData[] result = readResultSet(rSet);

             if (debugMode) env.trace("Method getPackageAttributesByPackageValue: " + result.length + " row(s) selected");

    		// The post-select customization receives the finished array before it is returned; a
    		// null exit-point toolkit simply skips this step.
    		if (context != null) {
			IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
			if(epToolkit != null) {
				epToolkit.callCustomization("dbPostSelectRMPackageAttributesDBViewDataList", new Object[] { result });
			}
		}

		return result;

        } finally {
            // Closed in reverse order of opening: result set, then statement, then the connection
            // only if this method borrowed it.
            if ( rSet != null ) rSet.close();
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }

    /**
     * Method getPackageAttributesByPackageValueCount.
     */
    public long getPackageAttributesByPackageValueCount(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey) throws SQLException,ACMException    {

        // Same query text as the select, so that replaceCountPure can find and swap its SELECT
        // prefix; the key binding below must stay in step with the select's.
        final String getPackageAttributesByPackageValueStatement = SELECT+" where PACKAGE_VALUE_ID = ?  and  PACKAGE_TYPE_KEY = ? and  PACKAGE_VALUE_KEY = ?";

        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

             }

             // Builds SELECT COUNT(1) FROM (SELECT 1 FROM RM1_PACKAGE_ATTRIBUTES where ...); e.g.
             // three matching rows give one row holding 3. Unlike the select, this path neither
             // reads nor fills the cache and sets no fetch size.
             ps = con.prepareStatement("SELECT COUNT(1)" + " FROM (" + replaceCountPure(getPackageAttributesByPackageValueStatement) + ")");
                if (aKey.getEntityId() == env.getDefaultInt()) {
                    ps.setNull(1, Types.INTEGER);
                } else {
                    ps.setInt(1, aKey.getEntityId());
                }
                if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(2, Types.INTEGER);
                } else {
                    ps.setInt(2, aKey.getPartitionTypeId());
                }
                if (aKey.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(3, Types.INTEGER);
                } else {
                    ps.setInt(3, aKey.getPartitionId());
                }


               if (debugMode) env.trace("Method getPackageAttributesByPackageValueCount: " + "SELECT COUNT(1)" + " FROM (" +
                                        replaceCountPure(getPackageAttributesByPackageValueStatement) + ")" +
                                        "    bind => [" + aKey.getEntityId() + ", " + aKey.getPartitionTypeId() + ", " + aKey.getPartitionId() + "]");

            countResult = ps.executeQuery();

            // COUNT yields exactly one row, so a single next() is enough before reading column 1.
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if ( countResult != null ) countResult.close();
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }


	/**
	 * Method RMPackageAttributesDBView.insertPackageAttributes
	 * @return int
	 */
    public int insertPackageAttributes(IToolkitContext context, Connection con, RMPackageAttributesDBViewData data) throws SQLException,ACMException     {
        // The toolkit is needed both for the array-processing check and for supplying the operator
        // id when the row carries none.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // The pre-insert customization runs before the array-processing check, so it sees the data
        // whether the insert is executed now or only queued.
        if (context != null) {
          IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
          if(epToolkit != null) {
               epToolkit.callCustomization("dbPreInsertRMPackageAttributesDBViewData", new Object[] { data });
           }
        }


		// Local copy with the same text as the class constant; this is the text handed to the
		// toolkit together with queued entries.
		final String INSERT_RM1_PACKAGE_ATTRIBUTES = "INSERT INTO RM1_PACKAGE_ATTRIBUTES (RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_ID, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID, RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, " +
        "DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, " +
        "NULL)";

        // In array processing nothing touches the database here: the entry {FALSE, data} is queued
        // with insertPackageAttributesProcessing1, FALSE marking a single row, and the caller gets
        // ARRAY_PROCESSING_ACCUMULATED instead of a row count.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[] {Boolean.FALSE, data};
            tk.accumulateStatement("RMPackageAttributesDBView", params, this, getArrayProcessingMethod("insertPackageAttributesProcessing1", false), INSERT_RM1_PACKAGE_ATTRIBUTES);
            return ARRAY_PROCESSING_ACCUMULATED;
        }

        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

            }

            ps = con.prepareStatement(INSERT_RM1_PACKAGE_ATTRIBUTES);
            populateRm1PackageAttributesPrepareStatement(ps, data);
            // Index 5 puts the control fields on placeholders 6 to 9, right after the five data
            // columns; the returned string is used only for tracing.
            String controlFieldsValues = populateControlFields(tk, ps, data, 5);


            if (debugMode) env.trace("Method insertPackageAttributes: " + INSERT_RM1_PACKAGE_ATTRIBUTES +
                                     "    bind => [" + data.getAttributesDataExt().getAttrId() + ", " +
                                     data.getAttributesDataExt().getAttrValue() + ", " +
                                     data.getRMEntityIdInfoExt().getEntityId() + ", " +
                                     data.getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
                                     data.getRMEntityIdInfoExt().getPartitionId() + ", " + controlFieldsValues +
                                     "]");

            // The driver's update count is returned, 1 when the row is inserted.
            int result = ps.executeUpdate();

            if (debugMode) env.trace("Method insertPackageAttributes: " + result + " row(s) were changed using executeUpdate");

            return result;
        } finally {
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }

    /**
     * Replays queued inserts as one JDBC batch. Each list entry is the Object[] built by an
     * insertPackageAttributes overload: element 0 is TRUE when element 1 is a data array and FALSE
     * when it is a single row. It is found by reflection through the (IToolkitContext, Connection,
     * List, String) signature, so that signature must not change.
     */
    public void insertPackageAttributesProcessing1(IToolkitContext context, Connection con, List paramList, final String sqlStatement) throws SQLException,ACMException     {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // A null list does nothing and borrows no connection.
        if (paramList == null) return;

        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {

          if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

          }
          // Prepares the class constant; sqlStatement, the text queued with the entries, is used
          // here only in trace output.
          ps = con.prepareStatement(INSERT_RM1_PACKAGE_ATTRIBUTES);
          ListIterator iter = paramList.listIterator();
          while (iter.hasNext()) {
              Object[] params = (Object[]) iter.next();
              // An array entry adds one batch row per element; e.g. an entry of three rows plus
              // one single-row entry give four batched inserts.
              if (((Boolean) params[0]).booleanValue()) {
                  RMPackageAttributesDBViewData[] data = (RMPackageAttributesDBViewData[]) params[1];
                    for (int i=0; i < data.length; i++) {
                        populateRm1PackageAttributesPrepareStatement(ps, data[i]);
                        // Same binding as the direct insert, data columns 1 to 5 then control
                        // fields 6 to 9; all nine are set again before each addBatch, so no value
                        // carries over from the previous row.
                        String controlFieldsValues = populateControlFields(tk, ps, data[i], 5);

                       if (debugMode) env.trace("Method insertPackageAttributes: " +
                                                sqlStatement + "    bind => [" +
                                                data[i].getAttributesDataExt().getAttrId() + ", " +
                                                data[i].getAttributesDataExt().getAttrValue() + ", " +
                                                data[i].getRMEntityIdInfoExt().getEntityId() + ", " +
                                                data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
                                                data[i].getRMEntityIdInfoExt().getPartitionId() + ", " + data[i].getOperatorID() + ", " +
                                                data[i].getUpdateStamp() + ", " + controlFieldsValues + "]");
                         ps.addBatch();
                  }

             } else {
                 RMPackageAttributesDBViewData data = (RMPackageAttributesDBViewData) params[1];
                 populateRm1PackageAttributesPrepareStatement(ps, data);
                 String controlFieldsValues = populateControlFields(tk, ps, data, 5);

                if (debugMode) env.trace("Method insertPackageAttributes: " + sqlStatement + "    bind => [" +
                                         data.getAttributesDataExt().getAttrId() + ", " +
                                         data.getAttributesDataExt().getAttrValue() + ", " +
                                         data.getRMEntityIdInfoExt().getEntityId() + ", " +
                                         data.getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
                                         data.getRMEntityIdInfoExt().getPartitionId() + ", " + controlFieldsValues + "]");
                 ps.addBatch();
             }

        }
        // All queued rows go to the database in one round trip; the per-row counts are only
        // traced, not returned, and a failing row surfaces as the driver's BatchUpdateException.
        int[] result = ps.executeBatch();
        if (debugMode) {
		env.trace("Method insertPackageAttributes: " + result.length + " operations were invoked using executeBatch");
        }
    } finally {
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }


    /**
     * Method RMPackageAttributesDBView.insertPackageAttributes
     * @param data RMPackageAttributesDBViewData[]
     * @return int[]
     */
    public int[] insertPackageAttributes(IToolkitContext context, Connection con, RMPackageAttributesDBViewData[] data) throws BatchUpdateException,SQLException,ACMException     {
        // Array overload: each element of data becomes one batched insert, following the same
        // exit-point and array-processing rules as the single-row insert.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        if (context != null) {
          IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
          if(epToolkit != null) {
               // Uses a different customization name from the single-row insert and passes the
               // whole array at once.
               epToolkit.callCustomization("dbPreInsertRMPackageAttributesDBViewDataBatch", new Object[] { data });
           }
      }
        

		final String INSERT_RM1_PACKAGE_ATTRIBUTES = "INSERT INTO RM1_PACKAGE_ATTRIBUTES (RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_ID, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID, RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY, " +
        "RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, " +
        "DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, " +
        "NULL)";

        // Queues {TRUE, data} so the processing method iterates the array; the caller gets a
        // one-element array holding ARRAY_PROCESSING_ACCUMULATED, not one value per row.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[] {Boolean.TRUE, data};
            tk.accumulateStatement("RMPackageAttributesDBView", params, this, getArrayProcessingMethod("insertPackageAttributesProcessing1", false), INSERT_RM1_PACKAGE_ATTRIBUTES);
               return new int[] {ARRAY_PROCESSING_ACCUMULATED};
           }

        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

            }
            ps = con.prepareStatement(INSERT_RM1_PACKAGE_ATTRIBUTES);
            // The loop is sized by data.length, so data must not be null; the array is then
            // replaced by executeBatch's counts, one per element, e.g. two rows give two counts.
            int[] result = new int [data.length];
            for (int i=0; i < result.length; i++) {
                populateRm1PackageAttributesPrepareStatement(ps, data[i]);
                String controlFieldsValues = populateControlFields(tk, ps, data[i], 5);

                if (debugMode) env.trace("Method insertPackageAttributes: " + INSERT_RM1_PACKAGE_ATTRIBUTES +
                                      "    bind => [" + data[i].getAttributesDataExt().getAttrId() +
                                      ", " + data[i].getAttributesDataExt().getAttrValue() + ", " +
                                      data[i].getRMEntityIdInfoExt().getEntityId() + ", " +
                                      data[i].getRMEntityIdInfoExt().getPartitionTypeId() + ", " +
                                      data[i].getRMEntityIdInfoExt().getPartitionId() + ", " + data[i].getOperatorID() + ", " +
                                      data[i].getUpdateStamp() + ", " + controlFieldsValues + "]");
                ps.addBatch();
            }
            result = ps.executeBatch();
            if (debugMode) {
		 env.trace("Method insertPackageAttributes: " + result.length + " operations were invoked using executeBatch");
            }
            return result;
        } finally {
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }

	/**
	 * Method RMPackageAttributesDBView.deletePackageAttributes
	 * @return int
	 */
    public int deletePackageAttributes(IToolkitContext context, Connection con, RMEntityIdInfoExt aKey, RMPackageAttributesDBViewData data) throws SQLException,ACMException     {
        // Deletes the single attribute row identified by the package key plus the attribute id
        // taken from data; no exit point is called for any delete.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        // Placeholder order is value id, attribute id, type key, value key, so the bindings below
        // set 1, 3 and 4 from the key and 2 from data.
        final String deletePackageAttributesStatement = "DELETE FROM RM1_PACKAGE_ATTRIBUTES where PACKAGE_VALUE_ID = ?  and  PACKAGE_ATTRIBUTE_ID = ?  and  PACKAGE_TYPE_KEY = ? and  PACKAGE_VALUE_KEY = ?";

        // Queued entries are {FALSE, key, data} for deletePackageAttributesProcessing2, which
        // reads elements 1 and 2 by position.
        if (tk != null && tk.isInArrayProcessing()) {
            Object[] params = new Object[] {Boolean.FALSE, aKey, data};
            tk.accumulateStatement("RMPackageAttributesDBView", params, this, getArrayProcessingMethod("deletePackageAttributesProcessing2", false), deletePackageAttributesStatement);
            return ARRAY_PROCESSING_ACCUMULATED;
        }

        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

            }
            ps = con.prepareStatement(deletePackageAttributesStatement);


                // Default-int fields become SQL NULL and so match no row; e.g. a default partition
                // id leaves the delete with a count of 0.
                if (aKey.getEntityId() == env.getDefaultInt()) {
                    ps.setNull(1, Types.INTEGER);
                } else {
                    ps.setInt(1, aKey.getEntityId());
                }
                if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(3, Types.INTEGER);
                } else {
                    ps.setInt(3, aKey.getPartitionTypeId());
                }
                if (aKey.getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(4, Types.INTEGER);
                } else {
                    ps.setInt(4, aKey.getPartitionId());
                }

                    // Only the attribute id is read from data; its value and the row's control
                    // fields play no part in the match.
                    if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
                       ps.setNull(2, Types.INTEGER);
                   } else {
                       ps.setInt(2, data.getAttributesDataExt().getAttrId());
                   }


            if (debugMode) env.trace("Method deletePackageAttributes: " + deletePackageAttributesStatement +
                                     "    bind => [" + aKey.getEntityId() + ", " + data.getAttributesDataExt().getAttrId() +
                                     ", " + aKey.getPartitionTypeId() + ", " + aKey.getPartitionId() + "]");

            // 0 means no matching row, and the method returns it like any other count.
            int result = ps.executeUpdate();

            if (debugMode) env.trace("Method deletePackageAttributes: " + result + " row(s) were changed using executeUpdate");

            return result;

        } finally {
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }


/**
 * Replays queued deletes as one JDBC batch. Entries are {flag, key, data}: with TRUE, elements 1
 * and 2 are parallel arrays and each index adds one batch row; with FALSE they are a single key
 * and a single data object. Unlike the insert replay, it prepares the statement text passed in.
 */
public void deletePackageAttributesProcessing2(IToolkitContext context, Connection con, List paramList, final String deletePackageAttributesStatement) throws SQLException,ACMException     {
IDVMToolkit tk = null;
if (context != null) {
tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
// A null list returns before any connection is borrowed.
if (paramList == null) return;


PreparedStatement ps = null;
boolean implicitConnectionHandling = false;

try {

if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

}

ps = con.prepareStatement(deletePackageAttributesStatement);
ListIterator iter = paramList.listIterator();
while (iter.hasNext()) {
Object[] params = (Object[]) iter.next();
if (((Boolean)params[0]).booleanValue()) {
RMEntityIdInfoExt[] aKey = (RMEntityIdInfoExt[])params[1];
RMPackageAttributesDBViewData[] data = (RMPackageAttributesDBViewData[])params[2];
if ((params).length>1) {
// The loop length comes from the key array, so the data array must have at least as many elements.
for (int i=0; i<((Object[])params[1]).length; i++) {
// Same placeholder mapping as the direct delete: entity id to 1, attribute id to 2, partition type
// id to 3, partition id to 4, each default value bound as NULL.
if (aKey[i].getEntityId() == env.getDefaultInt()) {
     ps.setNull(1, Types.INTEGER);
} else {
     ps.setInt(1, aKey[i].getEntityId());
}
if (aKey[i].getPartitionTypeId() == env.getDefaultInt()) {
     ps.setNull(3, Types.INTEGER);
} else {
     ps.setInt(3, aKey[i].getPartitionTypeId());
}
if (aKey[i].getPartitionId() == env.getDefaultInt()) {
     ps.setNull(4, Types.INTEGER);
} else {
     ps.setInt(4, aKey[i].getPartitionId());
}
    if (data[i].getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
      ps.setNull(2, Types.INTEGER);
  } else {
      ps.setInt(2, data[i].getAttributesDataExt().getAttrId());
  }

    if (debugMode) env.trace("Method deletePackageAttributes: " + deletePackageAttributesStatement + "");

    ps.addBatch();
}
}
} else {
RMEntityIdInfoExt aKey = (RMEntityIdInfoExt)params[1];
RMPackageAttributesDBViewData data = (RMPackageAttributesDBViewData)params[2];
if (aKey.getEntityId() == env.getDefaultInt()) {
ps.setNull(1, Types.INTEGER);
} else {
ps.setInt(1, aKey.getEntityId());
}
if (aKey.getPartitionTypeId() == env.getDefaultInt()) {
ps.setNull(3, Types.INTEGER);
} else {
ps.setInt(3, aKey.getPartitionTypeId());
}
if (aKey.getPartitionId() == env.getDefaultInt()) {
ps.setNull(4, Types.INTEGER);
} else {
ps.setInt(4, aKey.getPartitionId());
}

if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
ps.setNull(2, Types.INTEGER);
} else {
ps.setInt(2, data.getAttributesDataExt().getAttrId());
}


if (debugMode) env.trace("Method deletePackageAttributes: " + deletePackageAttributesStatement +
"    bind => [" + aKey.getEntityId() + ", " + data.getAttributesDataExt().getAttrId() +
", " + aKey.getPartitionTypeId() + ", " + aKey.getPartitionId() + "]");

ps.addBatch();
}

}
// Per-row counts are traced and discarded; callers of the queueing methods only ever received
// ARRAY_PROCESSING_ACCUMULATED.
int[] result = ps.executeBatch();
if (debugMode) {
env.trace("Method deletePackageAttributes: " + result.length + " operations were invoked using executeBatch");
}
} finally {
if ( ps != null ) ps.close();
if ( implicitConnectionHandling && con!=null ) con.close();
}
}


    /**
     * Method RMPackageAttributesDBView.deletePackageAttributes
     * @param aKey RMEntityIdInfoExt[]
     * @return int[]
     */
    public int[] deletePackageAttributes(IToolkitContext context, Connection con, RMEntityIdInfoExt[] aKey, RMPackageAttributesDBViewData[] data) throws BatchUpdateException,SQLException,ACMException     {
        // Array overload: aKey[i] and data[i] together identify one row, so both arrays are read
        // at the same index.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }

        final String deletePackageAttributesStatement = "DELETE FROM RM1_PACKAGE_ATTRIBUTES where PACKAGE_VALUE_ID = ?  " +
        "and  PACKAGE_ATTRIBUTE_ID = ?  and  PACKAGE_TYPE_KEY = ? and  PACKAGE_VALUE_KEY = ?";

        if (tk != null && tk.isInArrayProcessing()) {
            // Queues {TRUE, aKey, data} so the replay walks both arrays; the caller gets a
            // one-element array holding ARRAY_PROCESSING_ACCUMULATED.
            Object[] params = new Object[] {Boolean.TRUE, aKey, data};
            tk.accumulateStatement("RMPackageAttributesDBView", params, this, getArrayProcessingMethod("deletePackageAttributesProcessing2", false), deletePackageAttributesStatement);
               return new int[] {ARRAY_PROCESSING_ACCUMULATED};
           }

        PreparedStatement ps = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

             }
             ps = con.prepareStatement(deletePackageAttributesStatement);
            // Sized by aKey.length and then replaced by executeBatch's counts, e.g. keys for two
            // rows give two counts, each 0 or more.
            int[] result = new int[aKey.length];
            for (int i=0; i < result.length; i++) {
                if (aKey[i].getEntityId() == env.getDefaultInt()) {
                    ps.setNull(1, Types.INTEGER);
                } else {
                    ps.setInt(1, aKey[i].getEntityId());
                }
                if (aKey[i].getPartitionTypeId() == env.getDefaultInt()) {
                    ps.setNull(3, Types.INTEGER);
                } else {
                    ps.setInt(3, aKey[i].getPartitionTypeId());
                }
                if (aKey[i].getPartitionId() == env.getDefaultInt()) {
                    ps.setNull(4, Types.INTEGER);
                } else {
                    ps.setInt(4, aKey[i].getPartitionId());
                }
                    if (data[i].getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
                       ps.setNull(2, Types.INTEGER);
                   } else {
                       ps.setInt(2, data[i].getAttributesDataExt().getAttrId());
                   }

               if (debugMode) env.trace("Method deletePackageAttributes: " + deletePackageAttributesStatement + "");

               ps.addBatch();
           }
           result = ps.executeBatch();
           if (debugMode) {
			env.trace("Method deletePackageAttributes: " + result.length + " operations were invoked using executeBatch");
           }
           return result;
        } finally {
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }


	/*** Start select all section ***/
	/**
	 * Method RMPackageAttributesDBView.getBulkPackageAttributes
	 * @return RMPackageAttributesDBViewData[]
	 */
    public RMPackageAttributesDBViewData[] getBulkPackageAttributes(IToolkitContext context, Connection con) throws SQLException,ACMException     {
        // Reads package attributes for every package listed in RM1_BULK and stores the result in
        // the toolkit's cache, which lets later getPackageAttributesByPackageValue calls return
        // without a query.
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }


        // The first branch joins attributes to bulk entries of type PACKAGE on value id, type key
        // and value key. The UNION ALL branch adds one row per PACKAGE bulk entry whose
        // ATTRIBUTE_IND is 'N', carrying only ENTITY_ID in column 3 and ATTRIBUTE_IND in column 4,
        // where the first branch has NULL. ORDER BY applies to the whole union, so real rows and
        // marker rows with the same value id end up adjacent.
        final String getBulkPackageAttributesStatement = "SELECT RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_ID, RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID, null, RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY, RM1_PACKAGE_ATTRIBUTES.SYS_UPDATE_DATE, RM1_PACKAGE_ATTRIBUTES.SYS_CREATION_DATE, RM1_PACKAGE_ATTRIBUTES.DL_SERVICE_CODE, RM1_PACKAGE_ATTRIBUTES.APPLICATION_ID, RM1_PACKAGE_ATTRIBUTES.OPERATOR_ID, RM1_PACKAGE_ATTRIBUTES.DL_UPDATE_STAMP FROM RM1_PACKAGE_ATTRIBUTES JOIN RM1_BULK RB  "+
" ON  RB.ENTITY_TYPE_KEY = RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY "+
" AND RB.ENTITY_VALUE_KEY = RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY "+
" AND RB.ENTITY_ID = RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID "+
" AND RB.ENTITY_TYPE = 'PACKAGE' "+
" UNION ALL  "+
" SELECT NULL , NULL, RB1.ENTITY_ID ,RB1.ATTRIBUTE_IND,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL "+
" FROM RM1_BULK RB1 "+
" WHERE RB1.ATTRIBUTE_IND =   'N' "+
" AND RB1.ENTITY_TYPE = 'PACKAGE' "+

" ORDER BY PACKAGE_VALUE_ID";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

            }
            ps = con.prepareStatement(getBulkPackageAttributesStatement);
            if (tk != null) {
               ps.setFetchSize(tk.getFetchSize());
            }
            if (debugMode) env.trace("Method getBulkPackageAttributes: " + getBulkPackageAttributesStatement + "");
            rSet = ps.executeQuery();
            // readSingleResultSet turns column 4 into the attribute indicator, so marker rows
            // carry the 'N' as a byte with defaults elsewhere, while real rows get env's default
            // byte there.
            RMPackageAttributesDBViewData[] result = readResultSet(rSet);
            if (debugMode) env.trace("Method getBulkPackageAttributes: " + result.length + " row(s) selected");
                                     if (context != null) {
                                              IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                                              if(epToolkit != null) {
                                                      // Uses the same customization name as the by-package
                                                      // select, so both reads reach the same post-select
                                                      // hook.
                                                      epToolkit.callCustomization("dbPostSelectRMPackageAttributesDBViewDataList", new Object[] { result });
                                               }
                                      }
                         if (tk != null) {
                             // The bulk key provider turns the rows into cache entries, which are
                             // put in one call; without a context nothing is cached and the rows
                             // are only returned.
                             ICacheData[] cacheData = RMPackageAttributesDBViewBulkKeyProvider.createCacheData(result, tk.getContext());
                             tk.getCacheManager().put(cacheData);
                         }
                 return result;

        } finally {
            if ( rSet != null ) rSet.close();
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }


    /**
     * Method RMPackageAttributesDBView.getBulkPackageAttributesCount
     * @return long
     */
    public long getBulkPackageAttributesCount(IToolkitContext context, Connection con) throws SQLException,ACMException     {

        // Same text as the bulk select, wrapped whole, so the count includes the marker rows from
        // the UNION ALL branch; e.g. two attribute rows and one 'N' entry count as 3.
        final String getBulkPackageAttributesStatement = "SELECT RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_ID, RM1_PACKAGE_ATTRIBUTES.PACKAGE_ATTRIBUTE_VALUE, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID, null, RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY, RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY, RM1_PACKAGE_ATTRIBUTES.SYS_UPDATE_DATE, RM1_PACKAGE_ATTRIBUTES.SYS_CREATION_DATE, RM1_PACKAGE_ATTRIBUTES.DL_SERVICE_CODE, RM1_PACKAGE_ATTRIBUTES.APPLICATION_ID, RM1_PACKAGE_ATTRIBUTES.OPERATOR_ID, RM1_PACKAGE_ATTRIBUTES.DL_UPDATE_STAMP FROM RM1_PACKAGE_ATTRIBUTES JOIN RM1_BULK RB  "+
" ON  RB.ENTITY_TYPE_KEY = RM1_PACKAGE_ATTRIBUTES.PACKAGE_TYPE_KEY "+
" AND RB.ENTITY_VALUE_KEY = RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_KEY "+
" AND RB.ENTITY_ID = RM1_PACKAGE_ATTRIBUTES.PACKAGE_VALUE_ID "+
" AND RB.ENTITY_TYPE = 'PACKAGE' "+
" UNION ALL  "+
" SELECT NULL , NULL, RB1.ENTITY_ID ,RB1.ATTRIBUTE_IND,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL "+
" FROM RM1_BULK RB1 "+
" WHERE RB1.ATTRIBUTE_IND =   'N' "+
" AND RB1.ENTITY_TYPE = 'PACKAGE' "+

" ORDER BY PACKAGE_VALUE_ID";
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;

        try {

            if (con == null) { implicitConnectionHandling = true; con = getConnection(context, con);

            }
            // No replaceCountPure here: SELECT COUNT(1) wraps the full union exactly as the bulk
            // select runs it.
            ps = con.prepareStatement("SELECT COUNT(1)" + " FROM (" + getBulkPackageAttributesStatement + ")");

            if (debugMode) env.trace("Method getBulkPackageAttributesCount: " + "SELECT COUNT(1)" + " FROM (" +
                                     getBulkPackageAttributesStatement + ")");

             countResult = ps.executeQuery();
             countResult.next();
             return countResult.getLong(1);

        } finally {
            if ( countResult != null ) countResult.close();
            if ( ps != null ) ps.close();
            if ( implicitConnectionHandling && con!=null ) con.close();
        }
    }



   
    /**
     * Collects rows until readSingleResultSet reports the end with null; when there are no rows
     * the result is an empty array, not null.
     */
    private RMPackageAttributesDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
        Vector v = new Vector();
        RMPackageAttributesDBViewData row = null;
        while ((row = readSingleResultSet(rSet)) != null) {
                          v.addElement(row);
                  }
        RMPackageAttributesDBViewData[] list = new RMPackageAttributesDBViewData[v.size()];
        v.toArray(list);
        return list;
        }
	 /** read Single Result Set
	  * @param rSet ResultSet
	  * @return RMPackageAttributesDBViewData
	  */
      protected RMPackageAttributesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
          // Advances the cursor itself, so callers must not call next() first; returning null at
          // the end is what stops readResultSet.
          if (!rSet.next()) {
                          return null;
                        }
  String stringValue = null;
  RMPackageAttributesDBViewData row = new RMPackageAttributesDBViewData();

                          // Each getter is followed at once by wasNull, which reports on the most
                          // recent column read; a NULL column is replaced with env's default of
                          // the matching type, the same sentinels the write paths turn back into
                          // NULL.
                          row.getAttributesDataExt().setAttrId(rSet.getInt(1));
                          if (rSet.wasNull()) {
                            row.getAttributesDataExt().setAttrId(env.getDefaultInt());
                        }

                          stringValue = rSet.getString(2);
                          if (rSet.wasNull()) {
                            row.getAttributesDataExt().setAttrValue(env.getDefaultString());
                          } else {
                            row.getAttributesDataExt().setAttrValue(stringValue);
                          }

                          row.getRMEntityIdInfoExt().setEntityId(rSet.getInt(3));
                          if (rSet.wasNull()) {
                            row.getRMEntityIdInfoExt().setEntityId(env.getDefaultInt());
                        }

                          // Column 4 is NULL in table rows and ATTRIBUTE_IND in bulk marker rows;
                          // only its first character is kept, cast to a byte.
                          stringValue = rSet.getString(4);
                          if (rSet.wasNull()) {
                            row.getAttributesDataExt().setAttrInd(env.getDefaultByte());
                          } else {
                            row.getAttributesDataExt().setAttrInd((byte) stringValue.charAt(0));
                          }

                          row.getRMEntityIdInfoExt().setPartitionTypeId(rSet.getInt(5));
                          if (rSet.wasNull()) {
                            row.getRMEntityIdInfoExt().setPartitionTypeId(env.getDefaultInt());
                        }

                          row.getRMEntityIdInfoExt().setPartitionId(rSet.getInt(6));
                          if (rSet.wasNull()) {
                            row.getRMEntityIdInfoExt().setPartitionId(env.getDefaultInt());
                        }

                          row.setSysUpdateDate(rSet.getTimestamp(7));
                          if (rSet.wasNull()) {
                            row.setSysUpdateDate(env.getDefaultDate());
                        }

                          row.setSysCreationDate(rSet.getTimestamp(8));
                          if (rSet.wasNull()) {
                            row.setSysCreationDate(env.getDefaultDate());
                        }

                          // Service code and application id are stripped of leading and trailing
                          // spaces before being stored.
                          stringValue = rSet.getString(9);
                          if (rSet.wasNull()) {
                            row.setServiceCode(env.getDefaultString());
              } else {
                row.setServiceCode(stringValue.trim());
              }

                          stringValue = rSet.getString(10);
                          if (rSet.wasNull()) {
                            row.setApplicationId(env.getDefaultString());
              } else {
                row.setApplicationId(stringValue.trim());
              }

                          row.setOperatorID(rSet.getInt(11));
                          if (rSet.wasNull()) {
                            row.setOperatorID(env.getDefaultInt());
                        }

                          // Read as a short to match the SMALLINT type that populateControlFields
                          // binds on write.
                          row.setUpdateStamp(rSet.getShort(12));
                          if (rSet.wasNull()) {
                            row.setUpdateStamp(env.getDefaultShort());
                        }

      return row;
      }

	/**
	 * Method populateRm1PackageAttributesPrepareStatement.
	 * @param ps PreparedStatement
	 * @param data RMPackageAttributesDBViewData
	 */
	private void populateRm1PackageAttributesPrepareStatement(PreparedStatement ps, RMPackageAttributesDBViewData data) throws SQLException {

        // Binds data columns 1 to 5 in the INSERT's column order; any int equal to env's default
        // int becomes SQL NULL of type INTEGER.
        if (data.getAttributesDataExt().getAttrId() == env.getDefaultInt()) {
            ps.setNull(1, Types.INTEGER);
        } else {
            ps.setInt(1, data.getAttributesDataExt().getAttrId());
        }



        // Both a null value and one equal to env's default string are written as NULL, mirroring
        // how readSingleResultSet maps a NULL column back to the default string.
        if( (data.getAttributesDataExt().getAttrValue()==null) || (data.getAttributesDataExt().getAttrValue().equals(env.getDefaultString())) ){
            ps.setNull(2, Types.VARCHAR);
        }
        else {
            ps.setString(2, data.getAttributesDataExt().getAttrValue());
        }

        // Positions 3 to 5 take the key parts: entity id as PACKAGE_VALUE_ID, partition type id as
        // PACKAGE_TYPE_KEY, partition id as PACKAGE_VALUE_KEY.
        if (data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt()) {
            ps.setNull(3, Types.INTEGER);
        } else {
            ps.setInt(3, data.getRMEntityIdInfoExt().getEntityId());
        }



        if (data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt())
        {
            ps.setNull(4, Types.INTEGER);
        }
        else
        {
            ps.setInt(4, data.getRMEntityIdInfoExt().getPartitionTypeId());
        }

        if (data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt()) {
            ps.setNull(5, Types.INTEGER);
        } else {
            ps.setInt(5, data.getRMEntityIdInfoExt().getPartitionId());
        }
    }

    /**
	 * Method populateControlFields.
	 * @param ps PreparedStatement
	 * @param data RMPackageAttributesDBViewData
	 * @param index int
	 * @return String
	 */
	private String populateControlFields(PreparedStatement ps, RMPackageAttributesDBViewData data, int index) throws SQLException {
      // Toolkit-free variant: binds the four control fields after position index, writing a
      // default operator id as NULL instead of a fallback value, and returns the bound values
      // joined for trace output.
      StringBuffer controlFieldsBinding = new StringBuffer();
      int nextIndex = index;
      if (data.getOperatorID() != env.getDefaultInt()) {
          ps.setInt(nextIndex+1, data.getOperatorID());
          controlFieldsBinding.append(data.getOperatorID());
      } else {
          ps.setNull(nextIndex+1, Types.INTEGER);
          controlFieldsBinding.append("null");
      }

      ps.setString(nextIndex+2, env.getApplicationId());
      controlFieldsBinding.append(", "+env.getApplicationId());


      ps.setString(nextIndex+3, serviceCode);
      controlFieldsBinding.append(", "+serviceCode);


      if (data.getUpdateStamp() != env.getDefaultShort())
      {
          ps.setShort(nextIndex+4, data.getUpdateStamp());
          controlFieldsBinding.append(", "+data.getUpdateStamp());
      }
      else
      {
          ps.setNull(nextIndex+4, Types.SMALLINT);
          controlFieldsBinding.append(", null");
      }

			nextIndex += 5;
      return controlFieldsBinding.toString();
    }

    /**
     * Binds operator id, application id, service code and update stamp to positions index+1 to
     * index+4 and returns them comma-joined for trace output; every insert path calls this
     * overload with index 5.
     */
    private String populateControlFields(IDVMToolkit tk, PreparedStatement ps, RMPackageAttributesDBViewData data, int index) throws SQLException, ACMException{
      StringBuffer controlFieldsBinding = new StringBuffer();
	    int nextIndex = index;

        // Operator id falls back in order: the row's own value if neither 0 nor default, else the
        // toolkit's operator id, else 0; e.g. a row holding 0 with a toolkit reporting 42 binds
        // 42.
        if (data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt()) {
            ps.setInt(nextIndex+1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        } else if (tk != null) {
            ps.setInt(nextIndex+1, tk.getOperatorId());
            controlFieldsBinding.append(tk.getOperatorId());
        } else {
            ps.setInt(nextIndex+1, 0);
            controlFieldsBinding.append(0);
        }

        // Application id always comes from env and the service code from the class constant, never
        // from the row, so those values read back into data are not what an insert writes.
        ps.setString(nextIndex+2, env.getApplicationId());
        controlFieldsBinding.append(", "+env.getApplicationId());


       ps.setString(nextIndex+3, serviceCode);
       controlFieldsBinding.append(", "+serviceCode);


        // A default update stamp is written as NULL SMALLINT; any other value is written as it is.
        if (data.getUpdateStamp() != env.getDefaultShort())
        {
          ps.setShort(nextIndex+4, data.getUpdateStamp());
          controlFieldsBinding.append(", "+data.getUpdateStamp());
        }
        else
        {
          ps.setNull(nextIndex+4, Types.SMALLINT);
          controlFieldsBinding.append(", null");
        }

		nextIndex += 5;
        return controlFieldsBinding.toString();
    }

	/**
	 * Replaces the first occurrence of the SELECT text with SELECT_NO_FIELDS, keeping any text
	 * before it and the where clause after it; e.g. SELECT plus " where PACKAGE_VALUE_ID = ?"
	 * becomes "SELECT 1 FROM RM1_PACKAGE_ATTRIBUTES where PACKAGE_VALUE_ID = ?". A statement
	 * without that text comes back unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {

        int selectInd = sqlStatement.indexOf(SELECT);
        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) +  SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
  }

	
    /**
     * Hint-aware variant: removes a hint block from the statement, then swaps SELECT for
     * SELECT_NO_FIELDS with the same hint placed after its leading "SELECT ".
     */
    private String replaceCountPure(String sqlStatement, String oracleHint) {
        if (sqlStatement.indexOf(oracleHint) != -1){
          // drop the " /*+ hint */ " block that follows "SELECT "
          sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(7 + 9 + oracleHint.length());
        }

        int selectInd = sqlStatement.indexOf(SELECT);
        String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);

        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) +  selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
        }
        return sqlStatement;
  }
	/**
	 * Ignores the con argument and always asks the connection toolkit built from the context's
	 * user key for a connection, so context must be non-null; callers close the result because
	 * they set implicitConnectionHandling.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
	    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	    return conToolkit.getConnection();
  }


/**
 * Lazily filled Class caches used by getArrayProcessingMethod and written only inside that
 * synchronized method.
 */
static Class rmPackageAttributesDBViewClass; 
static Class toolkitContextClass; 
static Class connectionClass; 
static Class listClass; 
static Class stringClass; 
static Class hashMapClass; 

/**
 * Loads a class by name; a missing class becomes a NoClassDefFoundError carrying the
 * ClassNotFoundException as its cause, and any Throwable is passed to rethrow, so the return null
 * is never reached.
 */
static Class loadClass(String className) {
    try {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError().initCause(e);
        }
    }
    catch (Throwable t) {
        rethrow(t);
        return null;
    }
}
/**
 * The cast to the type variable T is unchecked and erased at runtime, so the original Throwable,
 * checked or not, escapes without being declared; the RuntimeException return type lets callers
 * write throw or return around it but no value is ever produced.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
}
}
