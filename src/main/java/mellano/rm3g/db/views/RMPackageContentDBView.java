/*
 * Reads, counts, inserts and deletes rows of the RM1_PACKAGE_CONTENT table for a package
 * identified by a type key, value key and value id, and maps each row to and from
 * RMPackageContentDBViewData. Every database method either uses the caller's connection or opens
 * one from the toolkit context and closes it in its finally block. When the data toolkit reports
 * array processing, inserts and deletes are not run: their arguments are queued with a reflected
 * processing method, which later binds all queued entries into one JDBC batch. Single-package
 * reads consult the toolkit cache, which only the bulk read in this class fills. Java ints equal
 * to the environment default are written as SQL NULL, and NULL columns are read back as those
 * defaults.
 */
package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.jf.dbutils.dvm.ICacheKeyData;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.keyViewProvider.RMPackageContentDBViewBulkKeyProvider;
import mellano.rm3g.db.views.data.RMPackageContentDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Instances hold no state of their own; all shared data lives in static fields, so one instance
 * can serve any number of calls.
 */
public class RMPackageContentDBView {
    
    /**
     * Written into DL_SERVICE_CODE on every insert by both populateControlFields overloads.
     */
    private static final String serviceCode = "RM011";
    /**
     * Holds the default sentinels, application id and trace sink used by every method; init
     * replaces it for all instances at once because it is static.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    /**
     * Read once at class load, so turning debug tracing on or off needs a fresh class load rather
     * than a call to init.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
    /**
     * Returned by insert and delete methods, alone or as the single element of an array, when the
     * work was queued rather than run, so it is not a row count.
     */
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

    /**
     * Returns the public method of this class with the given name, resolving it by reflection on
     * first use and serving it from arrayProcessingMethods afterwards. The lock on the class keeps
     * concurrent first calls from racing on the map and on the lazily loaded Class fields.
     */
    private static synchronized Method getArrayProcessingMethod (String processingMethodName, boolean isDynamic)    {

        // The cache is keyed by name alone, so whichever isDynamic value first resolves a name
        // decides the signature returned for it from then on.
        if (arrayProcessingMethods.get (processingMethodName) == null)    {

            // The Class object is loaded once by name and kept in a static field so later lookups
            // skip Class.forName.
            Class className = (rmPackageContentDBViewClass != null) ? rmPackageContentDBViewClass : (rmPackageContentDBViewClass = loadClass ("mellano.rm3g.db.views.RMPackageContentDBView"));

            java.lang.Class[] parameterTypes;
            String parameterTypesString;
            // These four types match the signatures of insertPackageContentProcessing1 and
            // deletePackageContentProcessing2; every caller in this class passes false, so this
            // branch is the one used here.
            if (!isDynamic)    {
                parameterTypes = new java.lang.Class[] {(toolkitContextClass != null) ? toolkitContextClass : (toolkitContextClass = loadClass ("mellano.jf.common.toolkit.IToolkitContext")), (connectionClass != null) ? connectionClass : (connectionClass = loadClass ("java.sql.Connection")), (listClass != null) ? listClass : (listClass = loadClass ("java.util.List")), (stringClass != null) ? stringClass : (stringClass = loadClass ("java.lang.String"))};
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
            }
            else    {
                // The dynamic form appends a HashMap parameter, so it only finds methods declaring
                // five parameters in this order.
                parameterTypes = new java.lang.Class[] {(toolkitContextClass != null) ? toolkitContextClass : (toolkitContextClass = loadClass ("mellano.jf.common.toolkit.IToolkitContext")), (connectionClass != null) ? connectionClass : (connectionClass = loadClass ("java.sql.Connection")), (listClass != null) ? listClass : (listClass = loadClass ("java.util.List")), (stringClass != null) ? stringClass : (stringClass = loadClass ("java.lang.String")), (hashMapClass != null) ? hashMapClass : (hashMapClass = loadClass ("java.util.HashMap"))};
                // This text is used only to fill the error message if the lookup fails.
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
            }

            try    {
                // getMethod sees only public methods, so a processing method made non-public would
                // end up in the NoSuchMethodException branch.
                java.lang.reflect.Method arrayProcessingMethod = className.getMethod (processingMethodName, parameterTypes);

                arrayProcessingMethods.put (processingMethodName, arrayProcessingMethod);
            }
            catch (SecurityException e)    {
                // Both reflection failures are rethrown unchecked with the same message, carrying
                // the method name and parameter list for diagnosis.
                throw new ArchRuntimeException (ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
            }
            catch (NoSuchMethodException e)    {
                throw new ArchRuntimeException (ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
            }
        }

        // After the branch above the entry is present, since a failed lookup throws before
        // reaching here.
        return (java.lang.reflect.Method)arrayProcessingMethods.get (processingMethodName);
    }

    /**
     * Map from processing method name to its reflected Method, shared by all instances and
     * accessed only inside the synchronized lookup.
     */
    private static HashMap arrayProcessingMethods = new HashMap();

    /**
     * Replaces the shared environment, which changes the default sentinels, application id and
     * trace target seen by every instance.
     */
    public static void init(mellano.jutil.persistence.AppEnviroment otherEnv) {
        env = otherEnv;
    }
    
    
    /**
     * replaceCountPure searches for this exact text, so each query that should be countable must
     * start with exactly these characters.
     */
    private static final String SELECT = "SELECT RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, RM1_PACKAGE_CONTENT.SYS_UPDATE_DATE, RM1_PACKAGE_CONTENT.SYS_CREATION_DATE, RM1_PACKAGE_CONTENT.DL_SERVICE_CODE, RM1_PACKAGE_CONTENT.APPLICATION_ID, RM1_PACKAGE_CONTENT.DL_UPDATE_STAMP, RM1_PACKAGE_CONTENT.OPERATOR_ID FROM RM1_PACKAGE_CONTENT";
    /**
     * Substituted for SELECT when building counts, since a count needs only one row per match, not
     * the columns.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_PACKAGE_CONTENT";
    /**
     * Fourteen placeholders: positions one to ten are bound by
     * populateRm1PackageContentPrepareStatement and eleven to fourteen by populateControlFields;
     * the content id comes from the sequence, SYS_CREATION_DATE from SYSDATE, and SYS_UPDATE_DATE
     * is left NULL.
     */
    private static final String INSERT_RM1_PACKAGE_CONTENT = "INSERT INTO RM1_PACKAGE_CONTENT (RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_CONTENT_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, RM1_PACKAGE_CONTENT_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";
    private static final String DELETE_RM1_PACKAGE_CONTENT = "DELETE FROM RM1_PACKAGE_CONTENT";

    /**
     * Gives callers the unfiltered column list, in the same column order that readSingleResultSet
     * reads by position.
     */
    public static String getPureSelectStatement() {
        return "SELECT RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, RM1_PACKAGE_CONTENT.SYS_UPDATE_DATE, RM1_PACKAGE_CONTENT.SYS_CREATION_DATE, RM1_PACKAGE_CONTENT.DL_SERVICE_CODE, RM1_PACKAGE_CONTENT.APPLICATION_ID, RM1_PACKAGE_CONTENT.DL_UPDATE_STAMP, RM1_PACKAGE_CONTENT.OPERATOR_ID FROM RM1_PACKAGE_CONTENT";
    }

    
    /**
     * Returns the content rows of one package, first from the toolkit cache and otherwise by
     * querying the table with the package's three keys. An empty match yields a zero-length array,
     * while a cache entry that exists but holds null yields null without a query.
     */
    public RMPackageContentDBViewData[] getPackageComponents(IToolkitContext context, Connection con, RMEntityIdInfoExt packageId) throws SQLException, ACMException, ACMException {
        IDVMToolkit tk = null;
        // Without a context there is no toolkit, so caching and fetch-size tuning are both
        // skipped.
        if (context != null) {
            tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        if (tk != null) {
            // The key is built by the bulk key provider from the package id, matching the entries
            // getBulkPackageComponents stores, so a prior bulk read lets this call skip the
            // database.
            ICacheKeyData cacheKeyData = RMPackageContentDBViewBulkKeyProvider.createCacheKeyData(packageId, tk.getContext());
            RMPackageContentDBViewData[] cacheResult =
                    (RMPackageContentDBViewData[])tk.getCacheManager().get(cacheKeyData);
            if (cacheResult != null) {
                return cacheResult;
            }
            // An entry that is present but holds null is treated as a known miss and answered with
            // null instead of running the query.
            if (tk.getCacheManager().contains(cacheKeyData)) {
                return null;
            }
        }
        // The three placeholders take, in order, the package's partition type id, partition id and
        // entity id.
        String getPackageComponentsStatement = "SELECT RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, RM1_PACKAGE_CONTENT.SYS_UPDATE_DATE, RM1_PACKAGE_CONTENT.SYS_CREATION_DATE, RM1_PACKAGE_CONTENT.DL_SERVICE_CODE, RM1_PACKAGE_CONTENT.APPLICATION_ID, RM1_PACKAGE_CONTENT.DL_UPDATE_STAMP, RM1_PACKAGE_CONTENT.OPERATOR_ID FROM RM1_PACKAGE_CONTENT where RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY=? and   RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY=? and RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID=? ";
        PreparedStatement ps = null;
        ResultSet rSet = null;
        boolean implicitConnectionHandling = false;
        try {
            // A connection opened here is owned and closed by this method; a connection passed in
            // by the caller is never closed here.
            if (con == null) { 
                implicitConnectionHandling = true;
                con=getConnection(context, con);
            }
            ps = con.prepareStatement(getPackageComponentsStatement);
            		    // The fetch size comes from the toolkit only when one exists; otherwise
            		    // the driver default applies.
            		    if (tk != null) {
			ps.setFetchSize(tk.getFetchSize());
		    } 
            // A field equal to the environment default int is bound as NULL, and because a SQL
            // comparison with NULL is never true, such a package id matches no rows.
            if (packageId.getPartitionTypeId() == env.getDefaultInt()) {
                ps.setNull(1, java.sql.Types.INTEGER);
            } else {
                ps.setInt(1, packageId.getPartitionTypeId());
            }
            if (packageId.getPartitionId() == env.getDefaultInt()) {
                ps.setNull(2, java.sql.Types.INTEGER);
            } else {
                ps.setInt(2, packageId.getPartitionId());
            }
            if (packageId.getEntityId() == env.getDefaultInt()) {
                ps.setNull(3, java.sql.Types.INTEGER);
            } else {
                ps.setInt(3, packageId.getEntityId());
            }
            // The trace shows the raw Java values, so a default sentinel is printed as its number
            // even though NULL was bound.
            if (debugMode) {
		    env.trace("Method getPackageComponents: " 
                + getPackageComponentsStatement
                + "    bind => " + "[" 
                + packageId.getPartitionTypeId() + ", " 
                + packageId.getPartitionId() + ", " 
                + packageId.getEntityId() 
                + "]");
            }
            rSet = ps.executeQuery();
            // readResultSet consumes the cursor fully, and the finally block then closes it.
            RMPackageContentDBViewData[] result = readResultSet(rSet);
	    if (debugMode) {
		    env.trace("Method getPackageComponents: " + result.length + " row(s) selected");
	    }
            // The post-select exit point receives the array after it is filled and before it is
            // returned; it is skipped when no context is given.
            if (context != null) {
                mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null) {
                    epToolkit.callCustomization("dbPostSelectRMPackageContentDBViewDataList", new Object[]{result});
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
     * Counts the rows getPackageComponents would read for this package, by wrapping the same
     * filtered query in a COUNT. Unlike getPackageComponents, it does not use the cache or the
     * fetch size.
     */
    public long getPackageComponentsCount(IToolkitContext context, Connection con, RMEntityIdInfoExt packageId) throws SQLException, ACMException, ACMException {
		String getPackageComponentsStatement = "SELECT RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, RM1_PACKAGE_CONTENT.SYS_UPDATE_DATE, RM1_PACKAGE_CONTENT.SYS_CREATION_DATE, RM1_PACKAGE_CONTENT.DL_SERVICE_CODE, RM1_PACKAGE_CONTENT.APPLICATION_ID, RM1_PACKAGE_CONTENT.DL_UPDATE_STAMP, RM1_PACKAGE_CONTENT.OPERATOR_ID FROM RM1_PACKAGE_CONTENT where RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY=? and   RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY=? and RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID=? ";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) { 
					implicitConnectionHandling = true;
					con=getConnection(context, con);
				}
			// The select list is swapped for SELECT 1, giving for example SELECT COUNT(1) FROM
			// (SELECT 1 FROM RM1_PACKAGE_CONTENT where RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY=? and
			// ...), with the same three placeholders as the plain read.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getPackageComponentsStatement) + ")");
			if (packageId.getPartitionTypeId() == env.getDefaultInt()) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				ps.setInt(1, packageId.getPartitionTypeId());
			}
			if (packageId.getPartitionId() == env.getDefaultInt()) {
				ps.setNull(2, java.sql.Types.INTEGER);
			} else {
				ps.setInt(2, packageId.getPartitionId());
			}
			if (packageId.getEntityId() == env.getDefaultInt()) {
				ps.setNull(3, java.sql.Types.INTEGER);
			} else {
				ps.setInt(3, packageId.getEntityId());
			}
			if (debugMode) {
				env.trace("Method " + "getPackageComponentsCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(getPackageComponentsStatement) + ")"
							+ "    bind => " + "[" + packageId.getPartitionTypeId() + ", " + packageId.getPartitionId() + ", " + packageId.getEntityId()
							+ "]");
			}
	        countResult = ps.executeQuery();
	        // COUNT with no GROUP BY always returns exactly one row, so the result of next is not
	        // checked.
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
	 * Inserts one content row and returns the update count, or ARRAY_PROCESSING_ACCUMULATED when
	 * the toolkit is in array processing and the insert is only queued.
	 */
	public int insertPackageContent(IToolkitContext context, Connection con, RMPackageContentDBViewData data) throws SQLException, ACMException, ACMException 
    {
        // The pre-insert exit point runs before the array-processing check, so it fires for queued
        // inserts too, with the same data object that is later bound.
        mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); } if (context != null) 
    { mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); if (epToolkit != null) { epToolkit.callCustomization("dbPreInsertRMPackageContentDBViewData", new Object[]{data}); } }
		// During array processing nothing touches the database here; the queued entry is bound and
		// executed later by insertPackageContentProcessing1.
		if (tk != null && tk.isInArrayProcessing()) {
			// FALSE tells the processing method that the second element is a single data object
			// rather than an array.
			Object[] params = { Boolean.FALSE, data };
			tk.accumulateStatement("RMPackageContentDBView", params, this, getArrayProcessingMethod("insertPackageContentProcessing1", false), RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT);

			return RMPackageContentDBView.ARRAY_PROCESSING_ACCUMULATED;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT);
			// Binds positions one to ten from the data object; this must happen before the control
			// fields because both write into the same statement.
			populateRm1PackageContentPrepareStatement(ps, data);
			// Index 10 makes the control fields land in positions eleven to fourteen, right after
			// the ten data columns.
			String controlFieldsValues = populateControlFields(tk, ps, data, 10);
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method insertPackageContent: " + RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT
						+ "    bind => [" + data.getComponent().getEntityType() + ", "
						+ data.getComponent().getTypeId() + ", " + data.getComponent().getValue() + ", "
						+ data.getComponent().getEntityId() + ", " + data.getParentId().getEntityId() + ", "
						+ data.getParentId().getPartitionTypeId() + ", " + data.getParentId().getPartitionId() + ", "
						+ data.getComponent().getPartitionId() + ", " + data.getComponent().getPartitionTypeId()
						+ ", "
						+ ViewServices.getDataBasePoolIdFromEntityScope(data.getComponent().getPoolId(), data.getComponent().getEntityScope()) + ", " + controlFieldsValues + "]");
			}
			// The executed update count is returned as is.
			int result = ps.executeUpdate();
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method insertPackageContent: " + result + " row(s) were changed using executeUpdate");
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
     * Runs every queued insert as one JDBC batch. Each entry of paramList is an Object array whose
     * first element says whether the second holds an array of data objects or a single one.
     */
    public void insertPackageContentProcessing1(IToolkitContext context, Connection con, java.util.List paramList, String sqlStatement) throws SQLException, ACMException, ACMException 
    {
        // The toolkit is needed here only to supply the operator id fallback in
        // populateControlFields.
        mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); } 
		// A null list means nothing to run, so neither a connection nor a statement is opened.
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
			// The statement text is always the INSERT constant; the passed sqlStatement is used
			// only in trace output.
			ps = con.prepareStatement(RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT);
			java.util.ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
				Object[] params = (Object[]) iter.next();
				// TRUE marks entries queued by the array overload of insertPackageContent, FALSE
				// those from the single-row overload.
				if (((Boolean) params[0]).booleanValue()) {
					RMPackageContentDBViewData[] data = (RMPackageContentDBViewData[]) params[1];

					// Each array element becomes its own batch entry, so an array of three rows
					// adds three entries.
					for (int i = 0; i < data.length; i++) {
						populateRm1PackageContentPrepareStatement(ps, data[i]);
						String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);
						if (RMPackageContentDBView.debugMode) {
							env.trace("Method insertPackageContent: " + sqlStatement + "    bind => ["
									+ data[i].getComponent().getEntityType() + ", "
									+ data[i].getComponent().getTypeId() + ", " + data[i].getComponent().getValue()
									+ ", " + data[i].getComponent().getEntityId() + ", "
									+ data[i].getParentId().getEntityId() + ", "
									+ data[i].getParentId().getPartitionTypeId() + ", "
									+ data[i].getParentId().getPartitionId() + ", "
									+ data[i].getComponent().getPartitionId() + ", "
									+ data[i].getComponent().getPartitionTypeId() + ", "
									+ ViewServices.getDataBasePoolIdFromEntityScope(data[i].getComponent().getPoolId(), data[i].getComponent().getEntityScope()) + ", "
									+ data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", "
									+ controlFieldsValues + "]");
						}
						// addBatch records the current parameter values; the next iteration
						// overwrites them for the following row.
						ps.addBatch();
					}
				} else {
					// A single row queued by the one-row insert is bound the same way and adds
					// exactly one batch entry.
					RMPackageContentDBViewData data = (RMPackageContentDBViewData) params[1];
					populateRm1PackageContentPrepareStatement(ps, data);
					String controlFieldsValues = populateControlFields(tk, ps, data, 10);
					if (RMPackageContentDBView.debugMode) {
						env.trace("Method insertPackageContent: " + sqlStatement + "    bind => ["
								+ data.getComponent().getEntityType() + ", " + data.getComponent().getTypeId() + ", "
								+ data.getComponent().getValue() + ", " + data.getComponent().getEntityId() + ", "
								+ data.getParentId().getEntityId() + ", "
								+ data.getParentId().getPartitionTypeId() + ", "
								+ data.getParentId().getPartitionId() + ", "
								+ data.getComponent().getPartitionId() + ", "
								+ data.getComponent().getPartitionTypeId() + ", "
								+ ViewServices.getDataBasePoolIdFromEntityScope(data.getComponent().getPoolId(), data.getComponent().getEntityScope()) + ", "
								+ controlFieldsValues + "]");
					}
					ps.addBatch();
				}
			}
			// All queued entries from every list element run in one executeBatch, so two single
			// inserts plus an array of three produce five operations.
			int[] result = ps.executeBatch();
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method insertPackageContent: " + result.length
						+ " operations were invoked using executeBatch");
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
	 * Inserts several rows in one JDBC batch and returns the per-row update counts, or a
	 * one-element array holding ARRAY_PROCESSING_ACCUMULATED when the inserts are queued.
	 */
	public int[] insertPackageContent(IToolkitContext context, Connection con, RMPackageContentDBViewData[] data) throws BatchUpdateException, SQLException, ACMException, ACMException 
    {
        mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); } if (context != null) 
    { mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); if (epToolkit != null) { epToolkit.callCustomization("dbPreInsertRMPackageContentDBViewDataBatch", new Object[]{data}); } }
		if (tk != null && tk.isInArrayProcessing()) {
			// TRUE tells insertPackageContentProcessing1 to treat the second element as an array
			// and add one batch entry per element.
			Object[] params = { Boolean.TRUE, data };
			tk.accumulateStatement("RMPackageContentDBView", params, this, getArrayProcessingMethod("insertPackageContentProcessing1", false), RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT);

			// A one-element array is returned regardless of how many rows were queued.
			return new int[] { RMPackageContentDBView.ARRAY_PROCESSING_ACCUMULATED };
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT);
			// This array only sets the loop bound; it is replaced by the executeBatch result
			// below.
			int[] result = new int[data.length];
			for (int i = 0; i < result.length; i++) {
				populateRm1PackageContentPrepareStatement(ps, data[i]);
				String controlFieldsValues = populateControlFields(tk, ps, data[i], 10);
				if (RMPackageContentDBView.debugMode) {
					env.trace("Method insertPackageContent: " + RMPackageContentDBView.INSERT_RM1_PACKAGE_CONTENT
							+ "    bind => [" + data[i].getComponent().getEntityType() + ", "
							+ data[i].getComponent().getTypeId() + ", " + data[i].getComponent().getValue() + ", "
							+ data[i].getComponent().getEntityId() + ", " + data[i].getParentId().getEntityId() + ", "
							+ data[i].getParentId().getPartitionTypeId() + ", "
							+ data[i].getParentId().getPartitionId() + ", "
							+ data[i].getComponent().getPartitionId() + ", "
							+ data[i].getComponent().getPartitionTypeId() + ", "
							+ ViewServices.getDataBasePoolIdFromEntityScope(data[i].getComponent().getPoolId(), data[i].getComponent().getEntityScope()) + ", " + data[i].getUpdateStamp() + ", " + data[i].getOperatorID() + ", "
							+ controlFieldsValues + "]");
				}
				ps.addBatch();
			}
			// The driver's result array takes the place of the preallocated one, so its contents
			// follow the driver's per-statement counts.
			result = ps.executeBatch();
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method insertPackageContent: " + result.length
						+ " operations were invoked using executeBatch");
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
     * Deletes all content rows of one package and returns the number removed, or
     * ARRAY_PROCESSING_ACCUMULATED when the delete is queued.
     */
    public int deletePackageContent(IToolkitContext context, Connection con, RMEntityIdInfoExt packageId) throws SQLException, ACMException {
		mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); }
		// The placeholders take the package's partition type id, partition id and entity id, in
		// the same order as in the read.
		String deletePackageContentStatement = "DELETE FROM RM1_PACKAGE_CONTENT where RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY=? and   RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY=? and RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID=?";
        if (tk != null && tk.isInArrayProcessing()) {
			// FALSE tells deletePackageContentProcessing2 that the second element is a single
			// package id.
			Object[] params = { Boolean.FALSE, packageId };
			tk.accumulateStatement("RMPackageContentDBView", params, this, getArrayProcessingMethod("deletePackageContentProcessing2", false), deletePackageContentStatement);

			return RMPackageContentDBView.ARRAY_PROCESSING_ACCUMULATED;
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deletePackageContentStatement);
			// A default-valued id part is bound as NULL, which makes the equality false, so such a
			// package id deletes nothing.
			if (packageId.getPartitionTypeId() == env.getDefaultInt()) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				ps.setInt(1, packageId.getPartitionTypeId());
			}
			if (packageId.getPartitionId() == env.getDefaultInt()) {
				ps.setNull(2, java.sql.Types.INTEGER);
			} else {
				ps.setInt(2, packageId.getPartitionId());
			}
			if (packageId.getEntityId() == env.getDefaultInt()) {
				ps.setNull(3, java.sql.Types.INTEGER);
			} else {
				ps.setInt(3, packageId.getEntityId());
			}
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method " + "deletePackageContent" + ": " + deletePackageContentStatement
						+ "    bind => " + "[" + packageId.getPartitionTypeId() + ", " + packageId.getPartitionId()
						+ ", " + packageId.getEntityId() + "]");
			}
			// The count covers every content row of the package, so it can be zero or any positive
			// number.
			int result = ps.executeUpdate();
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method " + "deletePackageContent" + ": " + result
						+ " row(s) were changed using executeUpdate");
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
	 * Runs every queued delete as one JDBC batch using the statement text passed in. The first
	 * element of each queued entry says whether the second is an array of package ids or a single
	 * one.
	 */
	public void deletePackageContentProcessing2(IToolkitContext context, Connection con, java.util.List paramList, String deletePackageContentStatement) throws SQLException, ACMException 
    {
        mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); } 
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
			ps = con.prepareStatement(deletePackageContentStatement);
			java.util.ListIterator iter = paramList.listIterator();
			while (iter.hasNext()) {
				Object[] params = (Object[]) iter.next();
				// TRUE marks entries queued by the array overload of deletePackageContent.
				if (((Boolean) params[0]).booleanValue()) {
					RMEntityIdInfoExt packageId[] = (RMEntityIdInfoExt[]) params[1];

					// Queued entries always carry two elements, so this holds for every entry
					// created in this class.
					if (params.length > 1) {
						// Each package id in the array adds one batch entry, bound the same way as
						// in the single-id case.
						for (int i = 0; i < ((Object[]) params[1]).length; i++) {
							if (packageId[i].getPartitionTypeId() == env.getDefaultInt()) {
								ps.setNull(1, java.sql.Types.INTEGER);
							} else {
								ps.setInt(1, packageId[i].getPartitionTypeId());
							}
							if (packageId[i].getPartitionId() == env.getDefaultInt()) {
								ps.setNull(2, java.sql.Types.INTEGER);
							} else {
								ps.setInt(2, packageId[i].getPartitionId());
							}
							if (packageId[i].getEntityId() == env.getDefaultInt()) {
								ps.setNull(3, java.sql.Types.INTEGER);
							} else {
								ps.setInt(3, packageId[i].getEntityId());
							}
							if (RMPackageContentDBView.debugMode) {
								env.trace(
										"Method deletePackageContent: " + deletePackageContentStatement + "");
							}

							ps.addBatch();
						}
					}
				} else {
					// A single queued package id adds exactly one batch entry.
					RMEntityIdInfoExt packageId = (RMEntityIdInfoExt) params[1];
					if (packageId.getPartitionTypeId() == env.getDefaultInt()) {
						ps.setNull(1, java.sql.Types.INTEGER);
					} else {
						ps.setInt(1, packageId.getPartitionTypeId());
					}
					if (packageId.getPartitionId() == env.getDefaultInt()) {
						ps.setNull(2, java.sql.Types.INTEGER);
					} else {
						ps.setInt(2, packageId.getPartitionId());
					}
					if (packageId.getEntityId() == env.getDefaultInt()) {
						ps.setNull(3, java.sql.Types.INTEGER);
					} else {
						ps.setInt(3, packageId.getEntityId());
					}
					if (RMPackageContentDBView.debugMode) {
						env.trace("Method deletePackageContent: " + deletePackageContentStatement + "    bind => ["
								+         packageId.getPartitionTypeId() + ", "
								+ packageId.getPartitionId() + ", " + packageId.getEntityId() + "]");
					}

					ps.addBatch();
				}
			}
			// Every delete queued under this call is sent in one executeBatch.
			int[] result = ps.executeBatch();

			if (RMPackageContentDBView.debugMode) {
				env.trace("Method deletePackageContent: " + result.length
						+ " operations were invoked using executeBatch");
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
	 * Deletes the contents of several packages in one JDBC batch and returns one count per package
	 * id, or a one-element array holding ARRAY_PROCESSING_ACCUMULATED when queued.
	 */
	public int[] deletePackageContent(IToolkitContext context, Connection con, RMEntityIdInfoExt[] packageId) throws BatchUpdateException, SQLException, ACMException {
		mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); }
		String deletePackageContentStatement = "DELETE FROM RM1_PACKAGE_CONTENT where RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY=? and   RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY=? and RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID=?";
        if (tk != null && tk.isInArrayProcessing()) {
			// TRUE makes the processing method loop over the array of package ids.
			Object[] params = { Boolean.TRUE, packageId };
			tk.accumulateStatement("RMPackageContentDBView", params, this, getArrayProcessingMethod("deletePackageContentProcessing2", false), deletePackageContentStatement);

			return new int[] { RMPackageContentDBView.ARRAY_PROCESSING_ACCUMULATED };
		}
		PreparedStatement ps = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(deletePackageContentStatement);
			// Used only as the loop bound; the executeBatch result replaces it.
			int[] result = new int[packageId.length];

			for (int i = 0; i < result.length; i++) {
				if (packageId[i].getPartitionTypeId() == env.getDefaultInt()) {
					ps.setNull(1, java.sql.Types.INTEGER);
				} else {
					ps.setInt(1, packageId[i].getPartitionTypeId());
				}
				if (packageId[i].getPartitionId() == env.getDefaultInt()) {
					ps.setNull(2, java.sql.Types.INTEGER);
				} else {
					ps.setInt(2, packageId[i].getPartitionId());
				}
				if (packageId[i].getEntityId() == env.getDefaultInt()) {
					ps.setNull(3, java.sql.Types.INTEGER);
				} else {
					ps.setInt(3, packageId[i].getEntityId());
				}
				if (RMPackageContentDBView.debugMode) {
					env.trace("Method " + "deletePackageContent" + ": " + deletePackageContentStatement + "");
				}

				ps.addBatch();
			}
			// The driver returns one entry per batched delete, in the order the package ids were
			// given.
			result = ps.executeBatch();
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method deletePackageContent: " + result.length
						+ " operations were invoked using executeBatch");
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
	 * Reads the contents of every package listed as PACKAGE in RM1_BULK, runs the post-select exit
	 * point, and stores the result in the toolkit cache. This cache write is what lets later
	 * getPackageComponents calls for those packages return without a query.
	 */
	public RMPackageContentDBViewData[] getBulkPackageComponents(IToolkitContext context, Connection con) throws SQLException, ACMException, ACMException {
		mellano.jf.dbutils.dvm.IDVMToolkit tk = null; if (context != null) { tk = mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context); }
		// The join keeps only content rows whose package keys match an RM1_BULK row of type
		// PACKAGE, and the rows come back sorted by package value id.
		String getBulkPackageComponentsStatement = "SELECT RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, RM1_PACKAGE_CONTENT.SYS_UPDATE_DATE, RM1_PACKAGE_CONTENT.SYS_CREATION_DATE, RM1_PACKAGE_CONTENT.DL_SERVICE_CODE, RM1_PACKAGE_CONTENT.APPLICATION_ID, RM1_PACKAGE_CONTENT.DL_UPDATE_STAMP, RM1_PACKAGE_CONTENT.OPERATOR_ID FROM RM1_PACKAGE_CONTENT JOIN RM1_BULK RB  ON RB.ENTITY_TYPE_KEY = RM1_PACKAGE_CONTENT. PACKAGE_TYPE_KEY AND RB.ENTITY_VALUE_KEY = RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY AND RB.ENTITY_ID = RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID AND RB.ENTITY_TYPE = 'PACKAGE' ORDER BY RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID ";
		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			ps = con.prepareStatement(getBulkPackageComponentsStatement);
			// The fetch size is taken from the toolkit only when a context produced one.
			if (tk != null) {
				ps.setFetchSize(tk.getFetchSize());
			} 
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method getBulkPackageComponents: " + getBulkPackageComponentsStatement + "");
			}
			rSet = ps.executeQuery();
			RMPackageContentDBViewData[] result = readResultSet(rSet);
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method getBulkPackageComponents: " + result.length + " row(s) selected");
			}
			// The exit point runs before caching, so the cache receives the array as it stands
			// after the customization call.
			if (context != null) {
				mellano.jf.customization.exitpoints.IExitPointToolkit epToolkit = mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					epToolkit.callCustomization("dbPostSelectRMPackageContentDBViewDataList", new Object[]{result});
				}
			}
			// The key provider turns the rows into cache entries; the rows are cached only when a
			// toolkit exists.
			if (tk != null) {
				mellano.jf.dbutils.dvm.ICacheData[] cacheData = RMPackageContentDBViewBulkKeyProvider.createCacheData(result, tk.getContext());
				tk.getCacheManager().put(cacheData);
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
	 * Counts the rows getBulkPackageComponents would return by wrapping its join in a COUNT; no
	 * cache is read or written.
	 */
	public long getBulkPackageComponentsCount(IToolkitContext context, Connection con) throws SQLException, ACMException, ACMException {
		String getBulkPackageComponentsStatement = "SELECT RM1_PACKAGE_CONTENT.ENTITY_TYPE, RM1_PACKAGE_CONTENT.ENTITY_TYPE_ID, RM1_PACKAGE_CONTENT.ENTITY_VALUE, RM1_PACKAGE_CONTENT.ENTITY_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID, RM1_PACKAGE_CONTENT.PACKAGE_TYPE_KEY, RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_VALUE_KEY, RM1_PACKAGE_CONTENT.ENTITY_TYPE_KEY, RM1_PACKAGE_CONTENT.ENTITY_POOL_ID, RM1_PACKAGE_CONTENT.SYS_UPDATE_DATE, RM1_PACKAGE_CONTENT.SYS_CREATION_DATE, RM1_PACKAGE_CONTENT.DL_SERVICE_CODE, RM1_PACKAGE_CONTENT.APPLICATION_ID, RM1_PACKAGE_CONTENT.DL_UPDATE_STAMP, RM1_PACKAGE_CONTENT.OPERATOR_ID FROM RM1_PACKAGE_CONTENT JOIN RM1_BULK RB  ON RB.ENTITY_TYPE_KEY = RM1_PACKAGE_CONTENT. PACKAGE_TYPE_KEY AND RB.ENTITY_VALUE_KEY = RM1_PACKAGE_CONTENT.PACKAGE_VALUE_KEY AND RB.ENTITY_ID = RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID AND RB.ENTITY_TYPE = 'PACKAGE' ORDER BY RM1_PACKAGE_CONTENT.PACKAGE_VALUE_ID ";
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
		try {
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
			// The rewrite replaces only the leading column list with SELECT 1, leaving the join
			// and ORDER BY in place inside the COUNT subquery.
			ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getBulkPackageComponentsStatement) + ")");
			if (RMPackageContentDBView.debugMode) {
				env.trace("Method " + "getBulkPackageComponentsCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(getBulkPackageComponentsStatement) + ")");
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
	 * Collects every remaining row into an array; when the cursor is already at the end it returns
	 * an empty array, never null.
	 */
	private RMPackageContentDBViewData[] readResultSet(ResultSet rSet) throws SQLException, ACMException {
        Vector rows = new Vector();
        RMPackageContentDBViewData row = null;
        // readSingleResultSet advances the cursor itself and returns null once it is past the last
        // row, which ends the loop.
        while ((row = readSingleResultSet(rSet)) != null) {
            rows.addElement(row);
        }
        // The Vector fills the typed array here, so callers get exactly one element per row read.
        RMPackageContentDBViewData[] list = new RMPackageContentDBViewData[rows.size()];
        rows.toArray(list);
        return list;
    }


    /**
     * Advances the cursor by one row and maps its sixteen columns by position into a new data
     * object, or returns null when there are no more rows. Being protected, it can be overridden
     * to change how a row is mapped.
     */
    protected RMPackageContentDBViewData readSingleResultSet(ResultSet rSet) throws SQLException, ACMException {
        // Returning null here is the end-of-rows signal that readResultSet relies on.
        if (!rSet.next()) {
            return null;
        }
        String text = null;
        RMPackageContentDBViewData row = new RMPackageContentDBViewData();
        text = rSet.getString(1);
        // wasNull must be checked right after each getter because it reports only the most recent
        // column read.
        if ( rSet.wasNull() ) {
            row.getComponent().setEntityType( env.getDefaultString() );
        } else {
            row.getComponent().setEntityType( text );
        }
        // getInt yields 0 for SQL NULL, so the wasNull check is what replaces that 0 with the
        // default sentinel and keeps it apart from a stored 0.
        row.getComponent().setTypeId(rSet.getInt(2));
        if ( rSet.wasNull() ) {
            row.getComponent().setTypeId( env.getDefaultInt() );
        }
        text = rSet.getString(3);
        if ( rSet.wasNull() ) {
            row.getComponent().setValue( env.getDefaultString() );
        } else {
            row.getComponent().setValue( text );
        }
        row.getComponent().setEntityId(rSet.getInt(4));
        if ( rSet.wasNull() ) {
            row.getComponent().setEntityId( env.getDefaultInt() );
        }
        // Columns five to seven fill the parent id in the order value id, type key, value key,
        // mirroring the package-key bindings in the queries.
        row.getParentId().setEntityId(rSet.getInt(5));
        if ( rSet.wasNull() ) {
            row.getParentId().setEntityId( env.getDefaultInt() );
        }
        row.getParentId().setPartitionTypeId(rSet.getInt(6));
        if ( rSet.wasNull() ) {
            row.getParentId().setPartitionTypeId( env.getDefaultInt() );
        }
        row.getParentId().setPartitionId(rSet.getInt(7));
        if ( rSet.wasNull() ) {
            row.getParentId().setPartitionId( env.getDefaultInt() );
        }
        row.getComponent().setPartitionId(rSet.getInt(8));
        if ( rSet.wasNull() ) {
            row.getComponent().setPartitionId( env.getDefaultInt() );
        }
        row.getComponent().setPartitionTypeId(rSet.getInt(9));
        if ( rSet.wasNull() ) {
            row.getComponent().setPartitionTypeId( env.getDefaultInt() );
        }
        // Column ten holds the database pool id, which ViewServices converts back to the data-type
        // pool id stored in the component.
        int poolId = rSet.getInt(10);
        if ( rSet.wasNull() ) {
            poolId = env.getDefaultInt();
        }
        row.getComponent().setPoolId(ViewServices.getDataTypePoolIdFromDataBasePoolId(poolId));
        // the entity scope is derived from the same pool id column
        int entityScope = rSet.getInt(10);
        if ( rSet.wasNull() ) {
            entityScope = env.getDefaultInt();
        }
        row.getComponent().setEntityScope(ViewServices.getDummyDataTypeEntityScope(entityScope));
        // A NULL timestamp becomes the environment default date rather than staying null.
        row.setSysUpdateDate(rSet.getTimestamp(11));
        if ( rSet.wasNull() ) {
            row.setSysUpdateDate( env.getDefaultDate() );
        }
        row.setSysCreationDate(rSet.getTimestamp(12));
        if ( rSet.wasNull() ) {
            row.setSysCreationDate( env.getDefaultDate() );
        }
        text = rSet.getString(13);
        if ( rSet.wasNull() ) {
            row.setServiceCode( env.getDefaultString() );
        } else {
            // Only the service code and application id are trimmed; the entity type and value
            // strings are stored as read.
            row.setServiceCode( text.trim() );
        }
        text = rSet.getString(14);
        if ( rSet.wasNull() ) {
            row.setApplicationId( env.getDefaultString() );
        } else {
            row.setApplicationId( text.trim() );
        }
        // The update stamp is read as a short, and NULL maps to the default short that
        // populateControlFields later writes back as NULL.
        row.setUpdateStamp(rSet.getShort(15));
        if ( rSet.wasNull() ) {
            row.setUpdateStamp( env.getDefaultShort() );
        }
        row.setOperatorID(rSet.getInt(16));
        if ( rSet.wasNull() ) {
            row.setOperatorID( env.getDefaultInt() );
        }
        return row;
    }
    

    /**
     * Binds positions one to ten of the insert from the data object, writing SQL NULL wherever a
     * value equals the environment default. The order matches the INSERT column list, so moving a
     * column there means moving its binding here.
     */
    private void populateRm1PackageContentPrepareStatement(PreparedStatement ps, RMPackageContentDBViewData data) throws SQLException, ACMException {
        // A null string and the default string both become a VARCHAR NULL.
        if (data.getComponent().getEntityType() != null &&
                !data.getComponent().getEntityType().equals(env.getDefaultString())) {
            ps.setString(1, data.getComponent().getEntityType());
        } 
        else {
            ps.setNull(1, java.sql.Types.VARCHAR);
        }
        if (data.getComponent().getTypeId() == env.getDefaultInt()) {
            ps.setNull(2, java.sql.Types.INTEGER);
        } else {
            ps.setInt(2, data.getComponent().getTypeId());
        }
        if (data.getComponent().getValue() != null &&
                !data.getComponent().getValue().equals(env.getDefaultString())) {
            ps.setString(3, data.getComponent().getValue());
        } 
        else {
            ps.setNull(3, java.sql.Types.VARCHAR);
        }
        if (data.getComponent().getEntityId() == env.getDefaultInt()) {
            ps.setNull(4, java.sql.Types.INTEGER);
        } else {
            ps.setInt(4, data.getComponent().getEntityId());
        }
        // Position five takes the parent's entity id, which fills PACKAGE_VALUE_ID; positions six
        // and seven take the parent's partition type id and partition id.
        if (data.getParentId().getEntityId() == env.getDefaultInt()) {
            ps.setNull(5, java.sql.Types.INTEGER);
        } else {
            ps.setInt(5, data.getParentId().getEntityId());
        }
        if (data.getParentId().getPartitionTypeId() == env.getDefaultInt()) {
            ps.setNull(6, java.sql.Types.INTEGER);
        } else {
            ps.setInt(6, data.getParentId().getPartitionTypeId());
        }
        if (data.getParentId().getPartitionId() == env.getDefaultInt()) {
            ps.setNull(7, java.sql.Types.INTEGER);
        } else {
            ps.setInt(7, data.getParentId().getPartitionId());
        }
        if (data.getComponent().getPartitionId() == env.getDefaultInt()) {
            ps.setNull(8, java.sql.Types.INTEGER);
        } else {
            ps.setInt(8, data.getComponent().getPartitionId());
        }
        if (data.getComponent().getPartitionTypeId() == env.getDefaultInt()) {
            ps.setNull(9, java.sql.Types.INTEGER);
        } else {
            ps.setInt(9, data.getComponent().getPartitionTypeId());
        }

        // The database pool id is computed from the component's pool id and entity scope, and NULL
        // is written when it comes out as the default int.
        if (ViewServices.getDataBasePoolIdFromEntityScope(data.getComponent().getPoolId(),data.getComponent().getEntityScope()) == env.getDefaultInt()) {
            ps.setNull(10, java.sql.Types.INTEGER);
        } else {
            ps.setInt(10, ViewServices.getDataBasePoolIdFromEntityScope(data.getComponent().getPoolId(),data.getComponent().getEntityScope()));
        }        
    }
    
    
    /**
     * Binds operator id, application id, service code and update stamp at positions index+1 to
     * index+4 and returns their values as text for tracing. Here a default operator id is written
     * as NULL, with no fallback.
     */
    private String populateControlFields(PreparedStatement ps, RMPackageContentDBViewData data, int index) throws SQLException {
        StringBuffer controlFieldsBinding = new StringBuffer();

        if (data.getOperatorID() != env.getDefaultInt()) {
            ps.setInt(index + 1, data.getOperatorID());
            controlFieldsBinding.append(data.getOperatorID());
        }
        else {
            ps.setNull(index + 1, java.sql.Types.INTEGER);
            controlFieldsBinding.append("null");
        }
        // The application id and service code come from the environment and class constant, not
        // from the data object.
        ps.setString(index + 2, env.getApplicationId());
        controlFieldsBinding.append(", " + env.getApplicationId());
        ps.setString(index + 3, serviceCode);
        controlFieldsBinding.append(", " + serviceCode);
        if (data.getUpdateStamp() != env.getDefaultShort()) {
            ps.setShort(index + 4, data.getUpdateStamp());
            controlFieldsBinding.append(", " + data.getUpdateStamp());
        }
        else {
            ps.setNull(index + 4, java.sql.Types.SMALLINT);
            controlFieldsBinding.append(", null");
        }

        int nextIndex = index + 5;

        return controlFieldsBinding.toString();
    }
    
	/**
	 * Binds the same four control fields as the overload above, but supplies an operator id in
	 * every case instead of NULL. It returns their values as comma-separated text for the trace
	 * lines.
	 */
	private String populateControlFields(IDVMToolkit tk, PreparedStatement ps,
			RMPackageContentDBViewData data, int index) throws SQLException,
			ACMException {
		StringBuffer controlFieldsBinding = new StringBuffer();

		// Example: an operator id of 0 or the default falls back to the toolkit's operator id;
		// with no toolkit, 0 is written, while any other value is used as given.
		if (data.getOperatorID() != 0
				&& data.getOperatorID() != env.getDefaultInt()) {
			ps.setInt(index + 1, data.getOperatorID());
			controlFieldsBinding.append(data.getOperatorID());
		} else if (tk != null) {
			ps.setInt(index + 1, tk.getOperatorId());
			controlFieldsBinding.append(tk.getOperatorId());
		} else {
			ps.setInt(index + 1, 0);
			controlFieldsBinding.append(0);
		}

		// Positions index+2 and index+3 are always bound, so with index 10 the application id goes
		// to twelve and the service code to thirteen.
		ps.setString(index + 2, env.getApplicationId());
		controlFieldsBinding.append(", " + env.getApplicationId());
		ps.setString(index + 3, serviceCode);
		controlFieldsBinding.append(", " + serviceCode);
		// A default update stamp is written as a SMALLINT NULL at position index+4, which is
		// fourteen for the insert.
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
     * Builds a count-friendly query by replacing the first occurrence of the full SELECT text with
     * SELECT 1 and keeping everything before and after it. Example: SELECT plus " where ..."
     * becomes "SELECT 1 FROM RM1_PACKAGE_CONTENT where ...".
     */
    private String replaceCountPure (String sqlStatement)    {
        int selectInd = sqlStatement.indexOf (RMPackageContentDBView.SELECT);

        // When the full column list is not found, the statement is returned unchanged, so the
        // count then runs over the original column list.
        if (selectInd != -1)    {
            return new StringBuffer (sqlStatement.substring (0, selectInd)).append (RMPackageContentDBView.SELECT_NO_FIELDS).append (sqlStatement.substring (selectInd + RMPackageContentDBView.SELECT.length())).toString();
        }
        else    {
            return sqlStatement;
        }

    }
    
    /**
     * Like the overload above, but the replacement select carries an optimizer hint comment built
     * from oracleHint.
     */
    private String replaceCountPure (String sqlStatement, String oracleHint)    {
        // drop an existing hint comment placed right after the leading SELECT
        if (sqlStatement.indexOf (oracleHint) != -1)    {
            sqlStatement = new StringBuffer (sqlStatement.substring (0, 7)).append (sqlStatement.substring (16 + oracleHint.length())).toString();
        }

        int selectInd = sqlStatement.indexOf (RMPackageContentDBView.SELECT);
        String selectNoFields = new StringBuffer (RMPackageContentDBView.SELECT_NO_FIELDS.substring (0, 7)).append (" /*+ ").append (oracleHint).append (" */ ").append (RMPackageContentDBView.SELECT_NO_FIELDS.substring (7)).toString();

        if (selectInd != -1)    {
            return new StringBuffer (sqlStatement.substring (0, selectInd)).append (selectNoFields).append (sqlStatement.substring (selectInd + RMPackageContentDBView.SELECT.length())).toString();
        }
        else    {
            return sqlStatement;
        }
    }

    /**
     * Opens a connection through the toolkit for the context's user key; the passed connection is
     * not used, and callers that pass a null connection must supply a context.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }
    
    
    /**
     * Turns a missing class into a NoClassDefFoundError that carries the original exception as its
     * cause, so callers need not handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName (className);
        }
        catch (java.lang.ClassNotFoundException e)    {
            throw (NoClassDefFoundError)(new NoClassDefFoundError ()).initCause (e);
        }
    }

    /**
     * Lazily filled Class objects used to build the reflective parameter lists; they are written
     * only inside the synchronized getArrayProcessingMethod.
     */
    static Class rmPackageContentDBViewClass;

    static Class toolkitContextClass;

    static Class connectionClass;

    static Class listClass;

    static Class stringClass;

    static Class hashMapClass;

    
}
