/*
 * Reads and writes rows of the RM1_PACKAGE table over JDBC as RMPackageDBViewData objects. It
 * offers a four-part key lookup, a status-and-date select, a bulk-table select, a count query for
 * each select, single and batch inserts, and allocation of package sequence numbers. Each query
 * method follows the same path: build a DVM toolkit from the context, open a connection only when
 * none was passed, bind parameters with environment defaults written as SQL NULL, map rows back
 * with NULL turned into those defaults, call a named customization exit point, and close what it
 * opened. While the toolkit is in array processing, inserts are queued on it instead, and the
 * toolkit later runs them as one batch by calling insertPackageProcessing1 through reflection. The
 * environment, debug flag, reflected method cache and loaded Class objects are static and shared
 * by all instances.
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
import mellano.rm3g.db.keyViewProvider.RMPackageDBViewBulkKeyProvider;
import mellano.rm3g.db.views.data.RMPackageDBViewData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;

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
 * Declares no instance fields; each method works from its arguments and the static fields below,
 * so callers can share or replace an instance freely.
 */
public class RMPackageDBView
{
	//One Service Code for all DB access
	private static final String serviceCode = "RM009";


    /**
     * Shared environment that supplies the default int, short, string and date values that stand
     * for "no value", the application id, and the trace sink. init replaces it for every instance
     * at once.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();


/*Serves debug mode output.*/
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
/**
 * insertPackage returns this value, either alone or as the only element of the batch result, when
 * rows were queued on the toolkit instead of written, so callers must not treat it as a row count.
 */
public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
/**
 * Maps a processing method name to its reflected Method. getArrayProcessingMethod fills it lazily,
 * and the shown code never removes entries.
 */
private static HashMap arrayProcessingMethods = new HashMap();


	/**
	 * readSingleResultSet reads this column order by position: 1 PACKAGE_ID through 15
	 * PACKAGE_TYPE_KEY, then 16 DL_UPDATE_STAMP, 17 SYS_UPDATE_DATE, 19 SYS_CREATION_DATE, 20
	 * DL_SERVICE_CODE, 21 APPLICATION_ID and 23 OPERATOR_ID. Positions 18 and 22 repeat 17 and 16
	 * and are not read.
	 */
	private static final String SELECT =
"SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_CREATION_DATE, RM1_PACKAGE.DL_SERVICE_CODE, RM1_PACKAGE.APPLICATION_ID, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.OPERATOR_ID FROM RM1_PACKAGE";
	/**
	 * Takes the place of the full column list inside count queries; replaceCountPure builds those
	 * queries.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_PACKAGE";


/**
 * Placeholders 1-15 are bound by populateRm1PackagePrepareStatement and 16-19 by
 * populateControlFields starting at index 15. The database fills the last two columns itself:
 * SYSDATE for creation and NULL for update. Any column added here must keep both binders in step
 * with this order.
 */
private static final String INSERT_RM1_PACKAGE = "INSERT INTO RM1_PACKAGE (RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, OPERATOR_ID, APPLICATION_ID, DL_SERVICE_CODE, DL_UPDATE_STAMP, SYS_CREATION_DATE, SYS_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, NULL)";


/**
 * Appears in the SQLException message of both getPackageSequenceID overloads. The statements those
 * methods run add a rownum limit to this text.
 */
private static final String getPackageSequenceIDStatement = "Select RM1_PACKAGE_SEQ.NEXTVAL from RM1_SEQ_ARRAY";

/**
 * Returns the public method of this class with the given name. Its parameters are
 * (IToolkitContext, Connection, List, String), with a trailing HashMap when isDynamic is true. The
 * method is looked up once and cached under its name alone, so the isDynamic flag of the first
 * call for a name fixes the signature for every later call. Because the method is static
 * synchronized, access to the shared HashMap and the Class fields is serialized. A missing or
 * inaccessible method becomes an ArchRuntimeException that carries the name and the signature
 * text.
 */
private static synchronized Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
{
if (arrayProcessingMethods.get(processingMethodName) == null)
{
// Each Class field is loaded by name on first use and reused afterwards; the assignment happens
// inside the conditional expression itself.
Class c = rmPackageDBViewClass == null ? rmPackageDBViewClass = loadClass("mellano.rm3g.db.views.RMPackageDBView") : rmPackageDBViewClass;
Class[] parameterTypes;
String parameterTypesString;

if (!isDynamic)
{
parameterTypes = new Class[] {iToolkitContextClass == null ? iToolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : iToolkitContextClass, connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass, listClass == null ? listClass = loadClass("java.util.List") : listClass, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass};
// Text form of the signature, used in this method only for the error message.
parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
}else
{
parameterTypes = new Class[] {iToolkitContextClass == null ? iToolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : iToolkitContextClass, connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass, listClass == null ? listClass = loadClass("java.util.List") : listClass, stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass, hashMapClass == null ? hashMapClass = loadClass("java.util.HashMap") : hashMapClass};
parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
}

try
{
// getMethod finds public methods only, so any processing method named here must stay public for
// the lookup to succeed.
arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
}catch (SecurityException e)
{

throw new ArchRuntimeException(
ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
new Object[] { processingMethodName, parameterTypesString }, e
);
}catch (NoSuchMethodException e)
{

throw new ArchRuntimeException(
ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
new Object[] { processingMethodName, parameterTypesString }, e
);
}
}
return (Method)arrayProcessingMethods.get(processingMethodName);
}
	/**
	 * Replaces the shared static environment used by every instance for defaults, the application
	 * id and tracing. debugMode is not re-read, because it was fixed when the class loaded.
	 */
	public static void init(AppEnviroment otherEnv) {
		env = otherEnv;
	
	}  
    /**
     * Returns the same column list as SELECT. replaceCountPure searches for this exact text, so a
     * select string in the query methods is shortened for its count query only if it begins with
     * this text character for character.
     */
    public static String getPureSelectStatement()
{
return "SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_CREATION_DATE, RM1_PACKAGE.DL_SERVICE_CODE, RM1_PACKAGE.APPLICATION_ID, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.OPERATOR_ID FROM RM1_PACKAGE";
}



/*
 	* 	Method name   : loadPackage
 	* 	Description: single mode
 	*
 	*/
 public RMPackageDBViewData loadPackage(IToolkitContext context,Connection con, RMEntityIdInfoExt packageId) throws SQLException, ACMException, ACMException
{
// Looks up one package by its four key parts. A toolkit exists only when a context is given, and
// only then is the cache consulted.
IDVMToolkit tk = null;
if(context != null)
{
   tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
if(tk != null)
{
// The key comes from the same bulk key provider that LoadBulkPackage uses to fill the cache, so
// rows loaded in bulk are found here.
ICacheKeyData cacheKeyData = RMPackageDBViewBulkKeyProvider.createCacheKeyData(packageId,tk.getContext());
RMPackageDBViewData cacheResult = (RMPackageDBViewData)tk.getCacheManager().get(cacheKeyData);
if(cacheResult != null)
{
return cacheResult;
}
else if(tk.getCacheManager().contains(cacheKeyData))
{
// A key that is present but holds no value records a package known not to exist, so null is
// returned without a query. Any cache hit also returns before the post-select exit point runs.
return null;
}
}
// Binds in this order: 1 PACKAGE_TYPE_KEY from partitionTypeId, 2 PACKAGE_VALUE_KEY from
// partitionId, 3 PACKAGE_TYPE_ID from typeId and 4 PACKAGE_VALUE from value. This matches the way
// populateRm1PackagePrepareStatement writes those columns.
String loadPackageStatement = getPureSelectStatement()+" where RM1_PACKAGE.PACKAGE_TYPE_KEY=? and RM1_PACKAGE.PACKAGE_VALUE_KEY=? and RM1_PACKAGE.PACKAGE_TYPE_ID=? and RM1_PACKAGE.PACKAGE_VALUE=?"; 



PreparedStatement ps = null;
ResultSet rSet = null;
boolean implicitConnectionHandling = false;
try
{
	// When the caller passes no connection, one is opened here from the context and closed in
	// finally; a connection the caller passes stays open. If both con and context are null,
	// getConnection fails when it reads the user key.
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement(loadPackageStatement);
	// A key part equal to the environment default is bound as NULL. In SQL, = NULL is never true,
	// so for example a packageId whose typeId is the default int finds no row even when the other
	// three parts match.
	if (packageId.getPartitionTypeId() == env.getDefaultInt()) ps.setNull(1, Types.INTEGER);
	else ps.setInt(1, packageId.getPartitionTypeId()); 
	if (packageId.getPartitionId() == env.getDefaultInt()) ps.setNull(2, Types.INTEGER);
	else ps.setInt(2, packageId.getPartitionId()); 
	if (packageId.getTypeId() == env.getDefaultInt()) ps.setNull(3, Types.INTEGER);
	else ps.setInt(3, packageId.getTypeId()); 
	if (packageId.getValue() == null || packageId.getValue().equals(env.getDefaultString())) ps.setNull(4, Types.VARCHAR);
	else ps.setString(4, packageId.getValue()); 
// The trace shows default values as they are held in packageId, even though they were bound as
// NULL.
if(debugMode) env.trace("Method " + "loadPackage"+ ": "+loadPackageStatement+"    bind => ["+packageId.getPartitionTypeId()+", "+packageId.getPartitionId()+", "+packageId.getTypeId()+", "+packageId.getValue()+"]");
	rSet = ps.executeQuery();
	// Only the first row is read, so if several rows match the four keys the rest are ignored;
	// when no row matches the result is null.
	RMPackageDBViewData result = readSingleResultSet(rSet);
if(debugMode) env.trace("Method " + "loadPackage"+ ": "+(result != null?1:0)+" row(s) selected");
if(context!=null)
{
// The customization receives the result even when it is null because no row matched.
IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

if(epToolkit!=null)
{
epToolkit.callCustomization("dbPostSelectRMPackageDBViewData",new Object[]{result});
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

/*
 	* 	Method name   : loadPackageCount
 	* 	Description: count for given filters
 	*
 	*/
 public long loadPackageCount(IToolkitContext context,Connection con, RMEntityIdInfoExt packageId) throws SQLException, ACMException, ACMException
{
// Counts rows for the same four-part key as loadPackage, without the cache or the exit point.
// replaceCountPure swaps the leading column list for a constant, which gives SELECT COUNT(1) FROM
// (SELECT 1 FROM RM1_PACKAGE where ...).
String loadPackageStatement = getPureSelectStatement()+" where RM1_PACKAGE.PACKAGE_TYPE_KEY=? and RM1_PACKAGE.PACKAGE_VALUE_KEY=? and RM1_PACKAGE.PACKAGE_TYPE_ID=? and RM1_PACKAGE.PACKAGE_VALUE=?"; 



PreparedStatement ps = null;
ResultSet countResult = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(loadPackageStatement)+")");
	if (packageId.getPartitionTypeId() == env.getDefaultInt()) ps.setNull(1, Types.INTEGER);
	else ps.setInt(1, packageId.getPartitionTypeId()); 
	if (packageId.getPartitionId() == env.getDefaultInt()) ps.setNull(2, Types.INTEGER);
	else ps.setInt(2, packageId.getPartitionId()); 
	if (packageId.getTypeId() == env.getDefaultInt()) ps.setNull(3, Types.INTEGER);
	else ps.setInt(3, packageId.getTypeId()); 
	if (packageId.getValue() == null || packageId.getValue().equals(env.getDefaultString())) ps.setNull(4, Types.VARCHAR);
	else ps.setString(4, packageId.getValue()); 
if(debugMode) env.trace("Method " + "loadPackageCount"+ ": "+"SELECT COUNT(1) FROM ("+replaceCountPure(loadPackageStatement)+")"+"    bind => ["+packageId.getPartitionTypeId()+", "+packageId.getPartitionId()+", "+packageId.getTypeId()+", "+packageId.getValue()+"]");
	countResult = ps.executeQuery();
	// A COUNT without GROUP BY always returns exactly one row, so the result of next() is not
	// checked.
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

/*
 	* 	Method name   : insertPackage
 	* 	Description:   Insert single entry
 	*
 	*/
 public int insertPackage(IToolkitContext context,Connection con, RMPackageDBViewData data) throws SQLException, ACMException, ACMException
{
// The pre-insert exit point runs before the array-processing check, so the customization sees the
// row whether it is written now or queued.
IDVMToolkit tk = null;
if(context != null)
{
   tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
if(context!=null)
{
IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

if(epToolkit!=null)
{
epToolkit.callCustomization("dbPreInsertRMPackageDBViewData",new Object[]{data});
}
}
// In array processing the row is not written here. The toolkit keeps {FALSE, data} together with
// this instance and the reflected insertPackageProcessing1, and FALSE tells that method that
// params[1] is a single row.
if(tk!= null && tk.isInArrayProcessing())
{
Object[] params = new Object[] {Boolean.FALSE, data};
tk.accumulateStatement("RMPackageDBView", params, this, getArrayProcessingMethod("insertPackageProcessing1", false), INSERT_RM1_PACKAGE);
return ARRAY_PROCESSING_ACCUMULATED;
}
PreparedStatement ps = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement(INSERT_RM1_PACKAGE);
	populateRm1PackagePrepareStatement(ps,data);
	// Control fields start after the 15 data placeholders, so they are bound to 16-19.
	String controlFieldsValues = populateControlFields(tk,ps,data,15);
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+INSERT_RM1_PACKAGE+"    bind => ["+data.getRMEntityIdInfoExt().getEntityId()+", "+data.getRMEntityIdInfoExt().getTypeId()+", "+data.getRMEntityIdInfoExt().getValue()+", "+data.getStatusInfoExt().getStatus()+", "+data.getStatusInfoExt().getActivity()+", "+data.getStatusInfoExt().getStatusIssueDate()+", "+data.getStatusInfoExt().getLastActivityDate()+", "+data.getParentId().getEntityId()+", "+data.getParentId().getTypeId()+", "+data.getParentId().getValue()+", "+ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId())+", "+data.getStatusInfoExt().getEndStatusReqId()+", "+data.getGeneralInfoExt().getSearchKey1()+", "+data.getRMEntityIdInfoExt().getPartitionId()+", "+data.getRMEntityIdInfoExt().getPartitionTypeId()+", "+data.getUpdateStamp()+", "+controlFieldsValues+"]");
	// Returns the driver's update count, which is 1 when the single-row insert succeeds.
	int result = ps.executeUpdate();
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+result+" row(s) were changed using executeUpdate");
return result;
} finally {

	if (ps != null) 
	ps.close();

	if (implicitConnectionHandling && con != null) 
	con.close(); 
}
}

/**
 * Runs every insert that either insertPackage overload queued while the toolkit was in array
 * processing. Each element of paramList is an Object[] whose first entry is a Boolean: TRUE means
 * the second entry is an RMPackageDBViewData array, FALSE means a single row. All rows from all
 * elements go into one batch on one prepared statement and are sent with a single executeBatch.
 * For example, a list holding an array of 3 and one single row sends 4 inserts.
 */
public void insertPackageProcessing1(IToolkitContext context, Connection con, List paramList, String sqlStatement) throws SQLException, ACMException, ACMException
{
// A toolkit is created here again because populateControlFields takes the operator id from it for
// rows that have none of their own.
IDVMToolkit tk = null;
if(context != null)
{
   tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
// A null list returns before any connection is taken.
if(paramList == null)
return;

PreparedStatement ps = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	// The prepared statement is always INSERT_RM1_PACKAGE; sqlStatement appears here only in the
	// trace text.
	ps = con.prepareStatement(INSERT_RM1_PACKAGE);
	ListIterator iter = paramList.listIterator();
	while (iter.hasNext())
	{
Object[] params = (Object[]) iter.next();
// The cast of params[1] depends on this flag, so whoever queues an entry must pair TRUE with an
// array and FALSE with a single row.
if (((Boolean)params[0]).booleanValue()) {
RMPackageDBViewData[] data = (RMPackageDBViewData[]) params[1];
for(int i=0;i<data.length;i++)
{
	populateRm1PackagePrepareStatement(ps,data[i]);
	String controlFieldsValues = populateControlFields(tk,ps,data[i],15);
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+sqlStatement +"    bind => ["+data[i].getRMEntityIdInfoExt().getEntityId()+", "+data[i].getRMEntityIdInfoExt().getTypeId()+", "+data[i].getRMEntityIdInfoExt().getValue()+", "+data[i].getStatusInfoExt().getStatus()+", "+data[i].getStatusInfoExt().getActivity()+", "+data[i].getStatusInfoExt().getStatusIssueDate()+", "+data[i].getStatusInfoExt().getLastActivityDate()+", "+data[i].getParentId().getEntityId()+", "+data[i].getParentId().getTypeId()+", "+data[i].getParentId().getValue()+", "+ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId())+", "+data[i].getStatusInfoExt().getEndStatusReqId()+", "+data[i].getGeneralInfoExt().getSearchKey1()+", "+data[i].getRMEntityIdInfoExt().getPartitionId()+", "+data[i].getRMEntityIdInfoExt().getPartitionTypeId()+", "+data[i].getUpdateStamp()+", "+data[i].getOperatorID()+", "+controlFieldsValues+"]");
	ps.addBatch();
}
}else {
	RMPackageDBViewData data = (RMPackageDBViewData) params[1];
	populateRm1PackagePrepareStatement(ps,data);
	String controlFieldsValues = populateControlFields(tk,ps,data,15);
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+sqlStatement +"    bind => ["+data.getRMEntityIdInfoExt().getEntityId()+", "+data.getRMEntityIdInfoExt().getTypeId()+", "+data.getRMEntityIdInfoExt().getValue()+", "+data.getStatusInfoExt().getStatus()+", "+data.getStatusInfoExt().getActivity()+", "+data.getStatusInfoExt().getStatusIssueDate()+", "+data.getStatusInfoExt().getLastActivityDate()+", "+data.getParentId().getEntityId()+", "+data.getParentId().getTypeId()+", "+data.getParentId().getValue()+", "+ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId())+", "+data.getStatusInfoExt().getEndStatusReqId()+", "+data.getGeneralInfoExt().getSearchKey1()+", "+data.getRMEntityIdInfoExt().getPartitionId()+", "+data.getRMEntityIdInfoExt().getPartitionTypeId()+", "+data.getUpdateStamp()+", "+controlFieldsValues+"]");

	ps.addBatch();
}
}

	// The per-row counts are traced but not returned; a failing row surfaces as the exception that
	// executeBatch throws.
	int[] result = ps.executeBatch();
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+result.length +" operations were invoked using executeBatch");
} finally {

	if (ps != null) 
	ps.close();
 
	if (implicitConnectionHandling && con != null) 
	con.close(); 
}
}


/*
 	* 	Method name   : insertPackage
 	* 	Description: batch mode
 	*
 	*/
 public int[] insertPackage(IToolkitContext context,Connection con, RMPackageDBViewData[] data) throws BatchUpdateException, SQLException, ACMException, ACMException
{
// Batch form of the single insert. It calls the exit point under its own batch name and queues
// {TRUE, data}, so that the processing method walks the whole array.
IDVMToolkit tk = null;
if(context != null)
{
   tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
if(context!=null)
{
IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

if(epToolkit!=null)
{
epToolkit.callCustomization("dbPreInsertRMPackageDBViewDataBatch",new Object[]{data});
}
}
if(tk!= null && tk.isInArrayProcessing())
{
Object[] params = new Object[] {Boolean.TRUE, data};
tk.accumulateStatement("RMPackageDBView", params, this, getArrayProcessingMethod("insertPackageProcessing1", false), INSERT_RM1_PACKAGE);
// When the rows are queued, the result is a one-element array holding -1, not one entry per row.
return new int[] {ARRAY_PROCESSING_ACCUMULATED};
}
PreparedStatement ps = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement(INSERT_RM1_PACKAGE);
	// The array only sizes the loop to data.length; it is then replaced by the array the driver
	// returns from executeBatch.
	int[] result = new int[data.length];
	for(int i=0;i<result.length;i++)
{
	populateRm1PackagePrepareStatement(ps,data[i]);
	String controlFieldsValues = populateControlFields(tk,ps,data[i],15);
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+INSERT_RM1_PACKAGE+"    bind => ["+data[i].getRMEntityIdInfoExt().getEntityId()+", "+data[i].getRMEntityIdInfoExt().getTypeId()+", "+data[i].getRMEntityIdInfoExt().getValue()+", "+data[i].getStatusInfoExt().getStatus()+", "+data[i].getStatusInfoExt().getActivity()+", "+data[i].getStatusInfoExt().getStatusIssueDate()+", "+data[i].getStatusInfoExt().getLastActivityDate()+", "+data[i].getParentId().getEntityId()+", "+data[i].getParentId().getTypeId()+", "+data[i].getParentId().getValue()+", "+ViewServices.getDataBasePoolIdFromDataTypePoolId(data[i].getRMEntityIdInfoExt().getPoolId())+", "+data[i].getStatusInfoExt().getEndStatusReqId()+", "+data[i].getGeneralInfoExt().getSearchKey1()+", "+data[i].getRMEntityIdInfoExt().getPartitionId()+", "+data[i].getRMEntityIdInfoExt().getPartitionTypeId()+", "+data[i].getUpdateStamp()+", "+data[i].getOperatorID()+", "+controlFieldsValues+"]");
	// Each iteration rebinds all 19 placeholders on the shared statement before addBatch records
	// that set of values.
	ps.addBatch();
}

	result = ps.executeBatch();
if(debugMode) env.trace("Method " + "insertPackage"+ ": "+result.length +" operations were invoked using executeBatch"); 
return result;
} finally {

	if (ps != null) 
	ps.close();

	if (implicitConnectionHandling && con != null) 
	con.close(); 
}
}


/*
 	* 	Method name   : selectPackageStsDate
 	*
 	*/
 public RMPackageDBViewData[] selectPackageStsDate(IToolkitContext context,Connection con, StatusDateDataExt statusDateData,int maxRowNum) throws SQLException, ACMException, ACMException
{
// Selects packages in a given status whose end-status request, matched on request id and both key
// columns, is a PACKAGE request dated on or before the given date, with the number of rows capped
// by ROWNUM.
IDVMToolkit tk = null;
if(context != null)
{
   tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
String selectPackageStsDateStatement = "SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_CREATION_DATE, RM1_PACKAGE.DL_SERVICE_CODE, RM1_PACKAGE.APPLICATION_ID, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.OPERATOR_ID FROM RM1_PACKAGE JOIN RM1_REQUEST " +
" ON " +
" RM1_REQUEST.REQUEST_ID = RM1_PACKAGE.END_STATUS_REQ_ID  " +
" AND RM1_REQUEST.ENTITY_TYPE_KEY = RM1_PACKAGE.PACKAGE_TYPE_KEY " +
" AND RM1_REQUEST.ENTITY_VALUE_KEY = RM1_PACKAGE.PACKAGE_VALUE_KEY " +
" AND RM1_REQUEST.ENTITY_TYPE = 'PACKAGE' " +
" AND RM1_REQUEST.REQUEST_DATE <=? WHERE  RM1_PACKAGE.PACKAGE_STATUS=? AND ROWNUM <= ? ";


PreparedStatement ps = null;
ResultSet rSet = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement(selectPackageStsDateStatement);
	// The fetch size comes from the toolkit only when a context was given; otherwise the driver's
	// default applies.
	if(tk != null)
ps.setFetchSize(tk.getFetchSize());
	// Bind order follows the statement text: 1 REQUEST_DATE, 2 PACKAGE_STATUS, 3 the ROWNUM cap. A
	// default maxRowNum binds NULL, and ROWNUM <= NULL holds for no row, so the result is then an
	// empty array; a default date or status also matches nothing.
	if(statusDateData.getDate() == null || statusDateData.getDate().equals(env.getDefaultDate())) ps.setNull(1, Types.TIMESTAMP);
	else ps.setTimestamp(1, new Timestamp((statusDateData.getDate()).getTime()));
	if(statusDateData.getStatus() == null || statusDateData.getStatus().equals(env.getDefaultString())) ps.setNull(2, Types.VARCHAR);
	else ps.setString(2, statusDateData.getStatus());
	if(maxRowNum == env.getDefaultInt()) ps.setNull(3, Types.INTEGER);
	else ps.setInt(3, maxRowNum);
if(debugMode) env.trace("Method " + "selectPackageStsDate"+ ": "+selectPackageStsDateStatement+"    bind => ["+statusDateData.getDate()+", "+statusDateData.getStatus()+", "+maxRowNum+"]");
	rSet = ps.executeQuery();
	// readResultSet reads every row; an empty result gives a zero-length array rather than null,
	// so the trace can read result.length.
	RMPackageDBViewData[] result = readResultSet(rSet);
if(debugMode) env.trace("Method " + "selectPackageStsDate"+ ": "+result.length+" row(s) selected");
if(context!=null)
{
IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

if(epToolkit!=null)
{
epToolkit.callCustomization("dbPostSelectRMPackageDBViewDataList",new Object[]{result});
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

/*
 	* 	Method name   : selectPackageStsDateCount
 	* 	Description: count for given filters
 	*
 	*/
 public long selectPackageStsDateCount(IToolkitContext context,Connection con, StatusDateDataExt statusDateData,int maxRowNum) throws SQLException, ACMException, ACMException
{
// Uses the same join and binds as selectPackageStsDate, wrapped as SELECT COUNT(1) FROM (SELECT 1
// FROM RM1_PACKAGE JOIN RM1_REQUEST ...). The ROWNUM cap stays inside the subquery, so the count
// never exceeds maxRowNum.
String selectPackageStsDateStatement = "SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_CREATION_DATE, RM1_PACKAGE.DL_SERVICE_CODE, RM1_PACKAGE.APPLICATION_ID, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.OPERATOR_ID FROM RM1_PACKAGE JOIN RM1_REQUEST " +
" ON " +
" RM1_REQUEST.REQUEST_ID = RM1_PACKAGE.END_STATUS_REQ_ID  " +
" AND RM1_REQUEST.ENTITY_TYPE_KEY = RM1_PACKAGE.PACKAGE_TYPE_KEY " +
" AND RM1_REQUEST.ENTITY_VALUE_KEY = RM1_PACKAGE.PACKAGE_VALUE_KEY " +
" AND RM1_REQUEST.ENTITY_TYPE = 'PACKAGE' " +
" AND RM1_REQUEST.REQUEST_DATE <=? WHERE  RM1_PACKAGE.PACKAGE_STATUS=? AND ROWNUM <= ? "; 



PreparedStatement ps = null;
ResultSet countResult = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(selectPackageStsDateStatement)+")");
	if(statusDateData.getDate() == null || statusDateData.getDate().equals(env.getDefaultDate())) ps.setNull(1, Types.TIMESTAMP);
	else ps.setTimestamp(1, new Timestamp((statusDateData.getDate()).getTime()));
	if(statusDateData.getStatus() == null || statusDateData.getStatus().equals(env.getDefaultString())) ps.setNull(2, Types.VARCHAR);
	else ps.setString(2, statusDateData.getStatus());
	if(maxRowNum == env.getDefaultInt()) ps.setNull(3, Types.INTEGER);
	else ps.setInt(3, maxRowNum);
if(debugMode) env.trace("Method " + "selectPackageStsDateCount"+ ": "+"SELECT COUNT(1) FROM ("+replaceCountPure(selectPackageStsDateStatement)+")"+"    bind => ["+statusDateData.getDate()+", "+statusDateData.getStatus()+", "+maxRowNum+"]");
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


/*
 	* 	Method name   : LoadBulkPackage
 	*
 	*/
 public RMPackageDBViewData[] LoadBulkPackage(IToolkitContext context,Connection con) throws SQLException, ACMException, ACMException
{
// Returns the packages listed in RM1_BULK under entity type PACKAGE, joined on both key columns
// and the id. These are followed by one extra row for each PACKAGE entry in RM1_BULK whose status
// is NOT_EXIST.
IDVMToolkit tk = null;
if(context != null)
{
   tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
}
// The second branch fills only columns 2 to 4 (type id, value and status), so readSingleResultSet
// gives those rows default values for every other field and the status NOT_EXIST. Both branches
// must keep 23 columns in the same order.
String LoadBulkPackageStatement = "SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_CREATION_DATE, RM1_PACKAGE.DL_SERVICE_CODE, RM1_PACKAGE.APPLICATION_ID, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.OPERATOR_ID FROM RM1_PACKAGE JOIN RM1_BULK RB " +
" ON " +
"   RB.ENTITY_TYPE_KEY = RM1_PACKAGE.PACKAGE_TYPE_KEY " +
" AND RB.ENTITY_VALUE_KEY = RM1_PACKAGE.PACKAGE_VALUE_KEY " +
" AND RB.ENTITY_ID  = RM1_PACKAGE.PACKAGE_ID " +
" AND RB.ENTITY_TYPE = 'PACKAGE' " +
" UNION ALL " +
 " SELECT NULL,RB1.ENTITY_TYPE_ID, RB1.ENTITY_VALUE,RB1.ENTITY_STATUS,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL " +
" FROM RM1_BULK RB1 " +
" WHERE" +
" RB1.ENTITY_STATUS = 'NOT_EXIST' " +
" AND RB1.ENTITY_TYPE = 'PACKAGE'";


PreparedStatement ps = null;
ResultSet rSet = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement(LoadBulkPackageStatement);
	if(tk != null)
ps.setFetchSize(tk.getFetchSize());
if(debugMode) env.trace("Method " + "LoadBulkPackage"+ ": "+LoadBulkPackageStatement+"");
	rSet = ps.executeQuery();
	RMPackageDBViewData[] result = readResultSet(rSet);
if(debugMode) env.trace("Method " + "LoadBulkPackage"+ ": "+result.length+" row(s) selected");
if(context!=null)
{
IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

if(epToolkit!=null)
{
epToolkit.callCustomization("dbPostSelectRMPackageDBViewDataList",new Object[]{result});
}
} 
// When a context is given, every returned row, including the NOT_EXIST placeholders, is put into
// the cache. Later loadPackage calls for those keys are then answered without a query.
if(tk != null)
{
ICacheData[] cacheData = RMPackageDBViewBulkKeyProvider.createCacheData(result, tk.getContext());
tk.getCacheManager().put(cacheData); 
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

/*
 	* 	Method name   : LoadBulkPackageCount
 	* 	Description: count for given filters
 	*
 	*/
 public long LoadBulkPackageCount(IToolkitContext context,Connection con) throws SQLException, ACMException, ACMException
{
// Counts the same union of bulk-joined rows and NOT_EXIST rows. It binds nothing, writes nothing
// to the cache and calls no exit point.
String LoadBulkPackageStatement = "SELECT RM1_PACKAGE.PACKAGE_ID, RM1_PACKAGE.PACKAGE_TYPE_ID, RM1_PACKAGE.PACKAGE_VALUE, RM1_PACKAGE.PACKAGE_STATUS, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.LAST_ACTIVITY_ISSUE_DATE, RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.PACKAGE_PARENT_VALUE_ID, RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID, RM1_PACKAGE.PACKAGE_PARENT_VALUE, RM1_PACKAGE.PACKAGE_POOL_ID, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.SEARCH_KEY1, RM1_PACKAGE.PACKAGE_VALUE_KEY, RM1_PACKAGE.PACKAGE_TYPE_KEY, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_UPDATE_DATE, RM1_PACKAGE.SYS_CREATION_DATE, RM1_PACKAGE.DL_SERVICE_CODE, RM1_PACKAGE.APPLICATION_ID, RM1_PACKAGE.DL_UPDATE_STAMP, RM1_PACKAGE.OPERATOR_ID FROM RM1_PACKAGE JOIN RM1_BULK RB " +
" ON " +
"   RB.ENTITY_TYPE_KEY = RM1_PACKAGE.PACKAGE_TYPE_KEY " +
" AND RB.ENTITY_VALUE_KEY = RM1_PACKAGE.PACKAGE_VALUE_KEY " +
" AND RB.ENTITY_ID  = RM1_PACKAGE.PACKAGE_ID " +
" AND RB.ENTITY_TYPE = 'PACKAGE' " +
" UNION ALL " +
 " SELECT NULL,RB1.ENTITY_TYPE_ID, RB1.ENTITY_VALUE,RB1.ENTITY_STATUS,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL " +
" FROM RM1_BULK RB1 " +
" WHERE" +
" RB1.ENTITY_STATUS = 'NOT_EXIST' " +
" AND RB1.ENTITY_TYPE = 'PACKAGE'"; 



PreparedStatement ps = null;
ResultSet countResult = null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps = con.prepareStatement("SELECT COUNT(1) FROM ("+replaceCountPure(LoadBulkPackageStatement)+")");
if(debugMode) env.trace("Method " + "LoadBulkPackageCount"+ ": "+"SELECT COUNT(1) FROM ("+replaceCountPure(LoadBulkPackageStatement)+")");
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
	 * Draws count values from RM1_PACKAGE_SEQ by selecting NEXTVAL once for each row of
	 * RM1_SEQ_ARRAY, up to count rows, so count cannot exceed the number of rows in that table.
	 * The connection must not be null and belongs to the caller; this method does not close it.
	 */
	public int[] getPackageSequenceID(Connection con,int count) throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs=null;
		try
		{
			ps=con.prepareStatement("Select RM1_PACKAGE_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?");
			// A fetch size of 100 lets up to 100 sequence values arrive per round trip.
			ps.setFetchSize(100);
			ps.setInt(1, count);
if(debugMode) env.trace("Method " + "getPackageSequenceID"+ ": "+"Select RM1_PACKAGE_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?"+"    bind => ["+count+"]");
			rs=ps.executeQuery();
			int res[]=new int[count];
			int i=0;
			while(rs.next())
			{
				res[i++]=rs.getInt(1);
			}
			// Exactly count values are required. With count 5 and a table of 3 rows, i ends at 3
			// and a SQLException is thrown; count 0 also throws, because i stays 0. A negative
			// count fails earlier, when the array is created.
			if(i==0 || i!=count)
				throw new SQLException("Failed getting sequence number using query:"+getPackageSequenceIDStatement);
if(debugMode) env.trace("Method " + "getPackageSequenceID"+ ": "+res.length+" sequences retrieved");
			return res;
		} 
		finally
		{
			if(rs !=null) rs.close();
			if(ps!=null) ps.close();
		}
	}

	/**
	 * Allocates numbers the same way as the two-argument overload, but opens and closes its own
	 * connection from the context when con is null.
	 */
	public int[] getPackageSequenceID(IToolkitContext context,Connection con,int count) throws SQLException, ACMException
	{
PreparedStatement ps = null;
ResultSet rs=null;
boolean implicitConnectionHandling = false;
try
{
	if (con == null) {
		implicitConnectionHandling = true;
		con = getConnection(context, con);
	}

	ps=con.prepareStatement("Select RM1_PACKAGE_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?");
	ps.setFetchSize(100);
	ps.setInt(1, count);
if(debugMode) env.trace("Method " + "getPackageSequenceID"+ ": "+"Select RM1_PACKAGE_SEQ.NEXTVAL from RM1_SEQ_ARRAY where rownum <= ?"+"    bind => ["+count+"]");
	rs=ps.executeQuery();
	int res[]=new int[count];
	int i=0;
	while(rs.next())
	{
		res[i++]=rs.getInt(1);
	}
	// As in the other overload, a shortfall such as 3 values for a count of 5, or a count of 0,
	// ends in a SQLException.
	if(i==0 || i!=count)
		throw new SQLException("Failed getting sequence number using query:"+getPackageSequenceIDStatement);
if(debugMode) env.trace("Method " + "getPackageSequenceID"+ ": "+res.length+" sequences retrieved");
	return res;
} 
finally
{
	if(rs !=null) rs.close();

	if(ps!=null) ps.close();

	if (implicitConnectionHandling && con != null) 
		con.close();

}
	}
	/* Reads all rows of a SQL result set into view result data 
	*/
	private RMPackageDBViewData[] readResultSet(ResultSet rSet) throws SQLException, ACMException
	{
	// Calls readSingleResultSet until it returns null, which leaves the result set after its last
	// row, then copies the Vector into an array of exactly its size.
	Vector v = new Vector();
	RMPackageDBViewData row = null;
	while((row = readSingleResultSet(rSet)) != null)
	{
	v.addElement(row);
	}
	RMPackageDBViewData[] list = new RMPackageDBViewData[v.size()];
	v.toArray(list);
	return list;
	}

	/* Reads the next row of a SQL result set into view result data, or returns null when there is none 
	*/
	protected RMPackageDBViewData readSingleResultSet(ResultSet rSet) throws SQLException, ACMException
	{
	// Each column is read and then, if wasNull is true, replaced by the environment default for
	// its type. This reverses the binders, which write defaults as NULL, so defaults stored as
	// NULL come back as the same defaults.
	if (rSet.next())
	{
	String stringValue = null;
	RMPackageDBViewData row = new RMPackageDBViewData();
// getInt returns 0 for a SQL NULL, so the value is set first and then overwritten when wasNull
// reports the NULL.
row.getRMEntityIdInfoExt().setEntityId(rSet.getInt(1));
if (rSet.wasNull()) row.getRMEntityIdInfoExt().setEntityId(env.getDefaultInt());
row.getRMEntityIdInfoExt().setTypeId(rSet.getInt(2));
if (rSet.wasNull()) row.getRMEntityIdInfoExt().setTypeId(env.getDefaultInt());
stringValue = rSet.getString(3);
if (rSet.wasNull()) row.getRMEntityIdInfoExt().setValue(env.getDefaultString());
else row.getRMEntityIdInfoExt().setValue(stringValue);
stringValue = rSet.getString(4);
if (rSet.wasNull()) row.getStatusInfoExt().setStatus(env.getDefaultString());
else row.getStatusInfoExt().setStatus(stringValue);
stringValue = rSet.getString(5);
if (rSet.wasNull()) row.getStatusInfoExt().setActivity(env.getDefaultString());
else row.getStatusInfoExt().setActivity(stringValue);
row.getStatusInfoExt().setStatusIssueDate(rSet.getTimestamp(6));
if (rSet.wasNull()) row.getStatusInfoExt().setStatusIssueDate(env.getDefaultDate());
row.getStatusInfoExt().setLastActivityDate(rSet.getTimestamp(7));
if (rSet.wasNull()) row.getStatusInfoExt().setLastActivityDate(env.getDefaultDate());
row.getParentId().setEntityId(rSet.getInt(8));
if (rSet.wasNull()) row.getParentId().setEntityId(env.getDefaultInt());
row.getParentId().setTypeId(rSet.getInt(9));
if (rSet.wasNull()) row.getParentId().setTypeId(env.getDefaultInt());
stringValue = rSet.getString(10);
if (rSet.wasNull()) row.getParentId().setValue(env.getDefaultString());
else row.getParentId().setValue(stringValue);
// The pool id goes through the NULL check before ViewServices converts it from database numbering,
// so a NULL pool reaches the converter as the default int.
int poolId = rSet.getInt(11);
if (rSet.wasNull()) poolId = env.getDefaultInt();
row.getRMEntityIdInfoExt().setPoolId(ViewServices.getDataTypePoolIdFromDataBasePoolId(poolId));
row.getStatusInfoExt().setEndStatusReqId(rSet.getInt(12));
if (rSet.wasNull()) row.getStatusInfoExt().setEndStatusReqId(env.getDefaultInt());
stringValue = rSet.getString(13);
if (rSet.wasNull()) row.getGeneralInfoExt().setSearchKey1(env.getDefaultString());
else row.getGeneralInfoExt().setSearchKey1(stringValue);
row.getRMEntityIdInfoExt().setPartitionId(rSet.getInt(14));
if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPartitionId(env.getDefaultInt());
row.getRMEntityIdInfoExt().setPartitionTypeId(rSet.getInt(15));
if (rSet.wasNull()) row.getRMEntityIdInfoExt().setPartitionTypeId(env.getDefaultInt());
// Column 16 fills both the last update stamp here and the row's update stamp further down, and
// column 17 fills both the status update date and the system update date.
row.getGeneralInfoExt().setLastUpdateStamp(rSet.getShort(16));
if (rSet.wasNull()) row.getGeneralInfoExt().setLastUpdateStamp(env.getDefaultShort());
row.getGeneralInfoExt().setStUpdateDate(rSet.getTimestamp(17));
if (rSet.wasNull()) row.getGeneralInfoExt().setStUpdateDate(env.getDefaultDate());
row.setSysUpdateDate(rSet.getTimestamp(17));
if (rSet.wasNull()) row.setSysUpdateDate(env.getDefaultDate());
row.setSysCreationDate(rSet.getTimestamp(19));
if (rSet.wasNull()) row.setSysCreationDate(env.getDefaultDate());
stringValue = rSet.getString(20);
if (rSet.wasNull()) row.setServiceCode(env.getDefaultString());
else row.setServiceCode(stringValue.trim());
stringValue = rSet.getString(21);
if (rSet.wasNull()) row.setApplicationId(env.getDefaultString());
else row.setApplicationId(stringValue.trim());
row.setUpdateStamp(rSet.getShort(16));
if (rSet.wasNull()) row.setUpdateStamp(env.getDefaultShort());
row.setOperatorID(rSet.getInt(23));
if (rSet.wasNull()) row.setOperatorID(env.getDefaultInt());
	return row;
	}
	else
	{
	return null;
	}
	}
/**
 * Binds placeholders 1 to 15 of INSERT_RM1_PACKAGE from the id, status, parent and general parts
 * of data. Any value equal to the environment default, and any null string or date, is written as
 * SQL NULL. Placeholders 14 and 15 take partitionId and partitionTypeId, the same fields that
 * loadPackage binds against PACKAGE_VALUE_KEY and PACKAGE_TYPE_KEY.
 */
private void populateRm1PackagePrepareStatement(PreparedStatement ps, RMPackageDBViewData data) throws SQLException, ACMException
{
	if (data.getRMEntityIdInfoExt().getEntityId() == env.getDefaultInt()) ps.setNull(1, Types.INTEGER);
	else ps.setInt(1, data.getRMEntityIdInfoExt().getEntityId()); 
	if (data.getRMEntityIdInfoExt().getTypeId() == env.getDefaultInt()) ps.setNull(2, Types.INTEGER);
	else ps.setInt(2, data.getRMEntityIdInfoExt().getTypeId()); 
	if (data.getRMEntityIdInfoExt().getValue() == null || data.getRMEntityIdInfoExt().getValue().equals(env.getDefaultString())) ps.setNull(3, Types.VARCHAR);
	else ps.setString(3, data.getRMEntityIdInfoExt().getValue()); 
	if (data.getStatusInfoExt().getStatus() == null || data.getStatusInfoExt().getStatus().equals(env.getDefaultString())) ps.setNull(4, Types.VARCHAR);
	else ps.setString(4, data.getStatusInfoExt().getStatus()); 
	if (data.getStatusInfoExt().getActivity() == null || data.getStatusInfoExt().getActivity().equals(env.getDefaultString())) ps.setNull(5, Types.VARCHAR);
	else ps.setString(5, data.getStatusInfoExt().getActivity()); 
	// Dates are compared with the default date through equals and otherwise converted through
	// getTime into a Timestamp.
	if (data.getStatusInfoExt().getStatusIssueDate() == null || data.getStatusInfoExt().getStatusIssueDate().equals(env.getDefaultDate())) ps.setNull(6, Types.TIMESTAMP);
	else ps.setTimestamp(6, new Timestamp((data.getStatusInfoExt().getStatusIssueDate()).getTime())); 
	if (data.getStatusInfoExt().getLastActivityDate() == null || data.getStatusInfoExt().getLastActivityDate().equals(env.getDefaultDate())) ps.setNull(7, Types.TIMESTAMP);
	else ps.setTimestamp(7, new Timestamp((data.getStatusInfoExt().getLastActivityDate()).getTime())); 
	if (data.getParentId().getEntityId() == env.getDefaultInt()) ps.setNull(8, Types.INTEGER);
	else ps.setInt(8, data.getParentId().getEntityId()); 
	if (data.getParentId().getTypeId() == env.getDefaultInt()) ps.setNull(9, Types.INTEGER);
	else ps.setInt(9, data.getParentId().getTypeId()); 
	if (data.getParentId().getValue() == null || data.getParentId().getValue().equals(env.getDefaultString())) ps.setNull(10, Types.VARCHAR);
	else ps.setString(10, data.getParentId().getValue()); 
	// The pool id is converted to database numbering before the default check, so the converted
	// value is what gets compared with the default int.
	if (ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId()) == env.getDefaultInt()) ps.setNull(11, Types.INTEGER);
	else ps.setInt(11, ViewServices.getDataBasePoolIdFromDataTypePoolId(data.getRMEntityIdInfoExt().getPoolId())); 
	if (data.getStatusInfoExt().getEndStatusReqId() == env.getDefaultInt()) ps.setNull(12, Types.INTEGER);
	else ps.setInt(12, data.getStatusInfoExt().getEndStatusReqId()); 
	if (data.getGeneralInfoExt().getSearchKey1() == null || data.getGeneralInfoExt().getSearchKey1().equals(env.getDefaultString())) ps.setNull(13, Types.VARCHAR);
	else ps.setString(13, data.getGeneralInfoExt().getSearchKey1()); 
	if (data.getRMEntityIdInfoExt().getPartitionId() == env.getDefaultInt()) ps.setNull(14, Types.INTEGER);
	else ps.setInt(14, data.getRMEntityIdInfoExt().getPartitionId()); 
	if (data.getRMEntityIdInfoExt().getPartitionTypeId() == env.getDefaultInt()) ps.setNull(15, Types.INTEGER);
	else ps.setInt(15, data.getRMEntityIdInfoExt().getPartitionTypeId()); 
}

/**
 * Binds the same four control placeholders as the overload below, but without a toolkit. A default
 * operator id is bound as NULL, and any other operator id, including 0, is bound as it is. Returns
 * the bound values as text for the trace.
 */
private String populateControlFields(PreparedStatement ps,RMPackageDBViewData data,int index) throws SQLException
{
StringBuffer controlFieldsBinding = new StringBuffer();
if(data.getOperatorID() != env.getDefaultInt())
{
ps.setInt(index+1,data.getOperatorID()); 
controlFieldsBinding.append((data.getOperatorID()));
}else 
{
ps.setNull(index+1, Types.INTEGER);
controlFieldsBinding.append("null"); 
}
// index moves forward after each bind, so each following control value lands one placeholder
// further on.
index++;
ps.setString(index+1, env.getApplicationId());
controlFieldsBinding.append(", "+env.getApplicationId());
index++;
ps.setString(index+1, serviceCode);
controlFieldsBinding.append(", "+ serviceCode);
index++;
if(data.getUpdateStamp() != env.getDefaultShort()){
ps.setShort(index+1, data.getUpdateStamp());
controlFieldsBinding.append(", "+data.getUpdateStamp());
}else 
{
ps.setNull(index+1, Types.SMALLINT);
controlFieldsBinding.append(", null"); 
}
index++;
return controlFieldsBinding.toString();
}

/**
 * Binds the control placeholders that follow the data columns. With index 15 these are 16 for the
 * operator, 17 for the application id, 18 for the service code and 19 for the update stamp. The
 * returned text is used only for tracing.
 */
private String populateControlFields(IDVMToolkit tk,PreparedStatement ps,RMPackageDBViewData data,int index) throws SQLException, ACMException
{
StringBuffer controlFieldsBinding = new StringBuffer();
// An operator id counts as set only when it is neither 0 nor the default. Otherwise the toolkit's
// operator is used, or 0 when there is no toolkit, so this overload always binds a number for
// OPERATOR_ID, never NULL.
if(data.getOperatorID() != 0 && data.getOperatorID() != env.getDefaultInt())
{
ps.setInt(index+1,data.getOperatorID()); 
controlFieldsBinding.append((data.getOperatorID()));
}else 
{
if(tk!= null )
{
ps.setInt(index+1,tk.getOperatorId()); 
controlFieldsBinding.append((tk.getOperatorId()));
}
else
{
ps.setInt(index+1, 0); 
controlFieldsBinding.append((0));
}
}
index++;
ps.setString(index+1, env.getApplicationId());
controlFieldsBinding.append(", "+env.getApplicationId());
index++;
ps.setString(index+1, serviceCode);
controlFieldsBinding.append(", "+ serviceCode);
index++;
// A default update stamp becomes NULL in DL_UPDATE_STAMP, and readSingleResultSet maps that NULL
// back to the default short.
if(data.getUpdateStamp() != env.getDefaultShort()){
ps.setShort(index+1, data.getUpdateStamp());
controlFieldsBinding.append(", "+data.getUpdateStamp());
}else 
{
ps.setNull(index+1, Types.SMALLINT);
controlFieldsBinding.append(", null"); 
}
index++;
return controlFieldsBinding.toString();
}

/* Replaces the full column list with a constant select, for use in count queries */
private String replaceCountPure(String sqlStatement)
{
	// Replaces the first occurrence of the full column list with SELECT 1 FROM RM1_PACKAGE and
	// keeps any text before and after it; a statement without that exact text is returned
	// unchanged. For example, the pure select followed by " where A=?" becomes "SELECT 1 FROM
	// RM1_PACKAGE where A=?".
	int selectInd = sqlStatement.indexOf(getPureSelectStatement());
	if(selectInd != -1){
		return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd+ getPureSelectStatement().length());
	}
	return sqlStatement;

}
private String replaceCountPure(String sqlStatement,String oracleHint) {
	if (sqlStatement.indexOf(oracleHint)!= -1)
		sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring (16 + oracleHint.length());
	int selectInd = sqlStatement.indexOf(getPureSelectStatement());
	String selectNoFields = SELECT_NO_FIELDS.substring(0,7) +" /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
	if(selectInd != -1){
		return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd+ getPureSelectStatement().length());
	}
	return sqlStatement;
}

/**
 * Class objects loaded on first use; in the shown code they are assigned only inside the
 * synchronized getArrayProcessingMethod.
 */
static Class rmPackageDBViewClass;
static Class iToolkitContextClass;
static Class connectionClass;
static Class listClass;
static Class stringClass;
static Class hashMapClass;
/**
 * Resolves a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with the
 * original exception as its cause, so lookup failures surface as an Error and not as a checked
 * exception.
 */
static Class loadClass(String className) {
try {
return java.lang.Class.forName(className);
}catch (ClassNotFoundException e) {    
throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);  
}
}
/**
 * Asks the connection toolkit built for the context's user key for a connection. The con argument
 * is not used, and context must not be null. The calling method owns the returned connection and
 * closes it in its finally block.
 */
private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
	IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	return conToolkit.getConnection();
}

}
