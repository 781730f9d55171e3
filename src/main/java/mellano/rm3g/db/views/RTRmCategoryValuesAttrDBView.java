/*
 * Reads rows of RM_CATEGORY_ATTR joined to RM_CATEGORY_ATTR_VAL into
 * RTRmCategoryValuesAttrDBViewData arrays, either every joined row or only those for one category
 * value id, and counts the same rows. The public list methods first look in the shared ViewFactory
 * cache under a key built from the method name and arguments. On a miss they call a private
 * internal method, which opens a connection when none is given, runs the query, maps each row and
 * hands the array to an exit-point customization before it is cached. Count methods wrap the same
 * query in SELECT COUNT(1) after cutting the column list down to SELECT 1. Static state shared by
 * all instances is the environment (replaceable through init), the debug flag and a cache of
 * reflected methods.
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
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RTRmCategoryValuesAttrDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

public class RTRmCategoryValuesAttrDBView {

	private static final String serviceCode = "---";

	/**
	 * Taken from ViewFactory when the class loads; it supplies the default values put in for SQL
	 * NULLs, the NULL-binding sentinel and the trace output, and init can replace it for every
	 * instance.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

	/**
	 * Read once at class load, so a later change to the factory's debug setting does not affect
	 * this class.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Passed as the time-to-live of every CachedObject this view stores.
	 */
	private static final int minToLive = 0;
	
/**
 * Integer code for accumulated array processing
 */
public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

/**
 * map containing reflect.Method instances to avoid multiple getMethod invocations on same method
 */
private static HashMap arrayProcessingMethods = new HashMap();


/**
 * Gets the Method object (optional customizable method) to invoke during array rows processing
 * @param processingMethodName name of the method to invoke
 * @return the Method object
 * @throws ArchRuntimeException
 */
private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic)
{
	// Methods are cached by name only, so after the first lookup for a name the stored Method is
	// returned whatever isDynamic is on later calls.
	if (arrayProcessingMethods.get(processingMethodName) == null)
	{
		// Each Class reference is loaded on first need and kept in a static field, so later
		// lookups skip Class.forName.
		Class c =  viewClass==null?(viewClass = loadClass("mellano.rm3g.db.views.RTRmCategoryValuesAttrDBView")):viewClass;
		Class parameterTypes[];
		String parameterTypesString = "";
		if (!isDynamic)
		{
			// Static signature: four parameters (context, connection, list, string); the dynamic
			// one below adds a HashMap as a fifth.
			parameterTypes = new Class[] { toolkitContextClass==null?(toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,connectionClass==null?(connectionClass = loadClass("java.sql.Connection")):connectionClass,listClass==null?(listClass = loadClass("java.util.List")):listClass,stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass };
			// Used only in the error arguments so a failed lookup reports the signature that was
			// searched for.
			parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
		}
		else
		{
			parameterTypes = new Class[] { toolkitContextClass==null?(toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,connectionClass==null?(connectionClass = loadClass("java.sql.Connection")):connectionClass,listClass==null?(listClass = loadClass("java.util.List")):listClass,stringClass==null?(stringClass = loadClass("java.lang.String")):stringClass,hashMapClass==null?(hashMapClass = loadClass("java.util.HashMap")):hashMapClass };
			parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
		}
		
		try
		{
			// getMethod finds only public methods, inherited ones included, with exactly these
			// parameter types.
			arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName,parameterTypes));
		}
		catch(SecurityException e)
		{
			// Both lookup failures become the same unchecked ArchRuntimeException carrying the
			// method name and signature text, with the original exception as cause.
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
		}
		catch(NoSuchMethodException e)
		{
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
		}
	}

	return (Method)arrayProcessingMethods.get(processingMethodName);
	
}

	/**
	 * Should be called before using the View. needed since the ViewFactory is already created, 
	 * and it has a static refernce.
	 */	
	public static void init(AppEnviroment otherEnv) {
		// Replaces the static env for all instances; rows read after this use the new
		// environment's defaults.
		env = otherEnv; 
	}

	
//********************************************************************************************
//****************************  constants section ********************************************
//********************************************************************************************
    private static final String SELECT = "SELECT "+
"RM_CATEGORY_ATTR.RCA_ATTR_DESC, "+
"RM_CATEGORY_ATTR.RCA_ATTR_CODE, "+
"RM_CATEGORY_ATTR.RCA_RESOURCE_IND, "+
"RM_CATEGORY_ATTR.RCA_ID, "+
"RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE "+
"FROM RM_CATEGORY_ATTR, RM_CATEGORY_ATTR_VAL";
	
	/**
	 * Spliced in by replaceCountPure in place of SELECT, so count queries fetch no columns.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_CATEGORY_ATTR,RM_CATEGORY_ATTR_VAL";

	/**
	 * Filled lazily by getArrayProcessingMethod.
	 */
	static Class viewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;
//********************************************************************************************
//****************************  query section ************************************************
//********************************************************************************************
	
	public static String getPureSelectStatement() {
		// Gives the column list and FROM clause with no join condition or filter.
		return SELECT;
	}

	/**
	 * This method retrieves the row from RM_CATEGORY_ATTR
	 * 
	 * @return RTRmCategoryValuesAttrDBViewData[] - Attribute Data List
	 *  
	 */ 
	public RTRmCategoryValuesAttrDBViewData[] getList(IToolkitContext context, Connection con)
		throws SQLException, ACMException {
			
	IDVMToolkit tk = null;
	if( context != null )
	{
		tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(
				context);
	}
	Cacheable cachedObject = null;	
	RTRmCategoryValuesAttrDBViewData[] ret = null;
	// The key never varies, so all callers share one cache entry whatever context or connection
	// they pass.
	String key = "RTRmCategoryValuesAttrDBView.getList";
	key+="(id=0)";
	// Only a miss reaches the database; the result is stored right after it is read.
	if ((cachedObject=(Cacheable)ViewFactory.getInstance().cache.getCache(key)) == null)	{
		ret = _getListInternal(context,con);
		cachedObject = new CachedObject(ret,key,minToLive);
		ViewFactory.getInstance().cache.putCache(cachedObject);
	} else {
		ret=(RTRmCategoryValuesAttrDBViewData[])cachedObject.getObject();
	}
	return ret;
		}
	

	/**********************************************************
	 * This method retrieves the row from RM_CATEGORY_ATTR
	 *  
	 *  @return RTRmCategoryValuesAttrDBViewData[] - Attribute Data List 
	 */ 
	private RTRmCategoryValuesAttrDBViewData[] _getListInternal(IToolkitContext context, Connection con)
	throws SQLException, ACMException {

		IDVMToolkit tk = null;
		if( context != null )	{
			tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);
		}

		// The WHERE clause pairs each attribute with its values by attribute id; ORDER BY groups
		// the rows by category value id.
		String getListStatement = SELECT;
		getListStatement +=" WHERE rm_category_attr.rca_id = rm_category_attr_val.rcav_cat_attr_id"; 

		getListStatement +=" ORDER BY rm_category_attr_val.rcav_cat_value_id";
	
	PreparedStatement ps = null;
	ResultSet rSet = null;
	boolean implicitConnectionHandling = false;

	try {
		// A connection opened here is closed in the finally block, while a caller-supplied one is
		// left open; getConnection dereferences context, so a null connection needs a non-null
		// context.
		if (con==null)	{
			implicitConnectionHandling = true;
			con =getConnection(context,con);
		}

		ps = con.prepareStatement(getListStatement);
		if( tk != null ) {
			// Fetch size is set only when a context exists to build the DVM toolkit.
			ps.setFetchSize(tk.getFetchSize());
		}
		
		
			if (debugMode) {
		env.trace("Method getList: " +getListStatement+"");
			}
		
		rSet = ps.executeQuery();
		RTRmCategoryValuesAttrDBViewData[] result = readResultSet(rSet);
    	if (debugMode) {	    	
   	    	env.trace("Method getList: "+ result.length + " row(s) selected");
    	}
			// The customization gets the same array that is returned and then cached, so any
			// change it makes to the elements reaches callers and later cache hits.
			if(context != null) {
				IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null) {
		  			    Object arguments[] =  {result};
		  			    epToolkit.callCustomization("dbPostSelectRTRmCategoryValuesAttrDBViewDataList",arguments);
				}
		    }

					    	
			return(result);
	} finally {
		// Closes result set, then statement, then the connection only when it was opened here.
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
	
	public long getListCount(IToolkitContext context, Connection con)
	throws SQLException, ACMException {
	
		String getListStatement = SELECT;
		getListStatement +=" WHERE rm_category_attr.rca_id = rm_category_attr_val.rcav_cat_attr_id"; 

		getListStatement +=" ORDER BY rm_category_attr_val.rcav_cat_value_id";
	
	PreparedStatement ps = null;
	ResultSet countResult = null;
	boolean implicitConnectionHandling = false;
	try {
		
		if (con==null)	{
			implicitConnectionHandling = true;
			con =getConnection(context,con);
		}
	
		// For example the list query becomes SELECT COUNT(1) FROM (SELECT 1 FROM
		// RM_CATEGORY_ATTR,RM_CATEGORY_ATTR_VAL WHERE ... ORDER BY ...); the ORDER BY stays inside
		// the subquery.
		ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
		if (debugMode) {
	env.trace("Method getListCount: " +"SELECT COUNT(1) FROM (" + replaceCountPure(getListStatement) + ")");
		}
			
		countResult = ps.executeQuery();
		// COUNT(1) without GROUP BY always yields exactly one row, so the result of next() is not
		// checked.
		countResult.next();
    	
		return countResult.getLong(1);
		
		}  finally {
		if (countResult != null) {
			countResult.close();
		}
		if (ps != null) {
			ps.close();
		}	
		if (implicitConnectionHandling && (con != null))
			con.close();
	}
		
	}
		
	/**
	 * This method retrieves the row from RM_CATEGORY_ATTR
	 * 	  by key: rm_category_attr_val.rcav_cat_value_id
	 *  
	 *  @return RTRmCategoryValuesAttrDBViewData[] - Attribute Data List 
	 */ 
	public RTRmCategoryValuesAttrDBViewData[] getListByCategoryValueId(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
			throws SQLException, ACMException {

	IDVMToolkit tk = null;
	if( context != null )
	{
		tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(
				context);
	}
	Cacheable cachedObject = null;	
	RTRmCategoryValuesAttrDBViewData[] ret = null;
	String key = "RTRmCategoryValuesAttrDBView.getListByCategoryValueId";
	key+="(id=1)";
	// The id is appended to the key, e.g. id 42 gives
	// "RTRmCategoryValuesAttrDBView.getListByCategoryValueId(id=1),42", so each value id is cached
	// separately; generalIdInfo must be non-null.
	key+=","+ new Integer(generalIdInfo.getGeneralId()).toString();
	if ((cachedObject=(Cacheable)ViewFactory.getInstance().cache.getCache(key)) == null)	{
		ret = _getListByCategoryValueIdInternal(context,con,generalIdInfo);
		cachedObject = new CachedObject(ret,key,minToLive);
		ViewFactory.getInstance().cache.putCache(cachedObject);
	} else {
		ret=(RTRmCategoryValuesAttrDBViewData[])cachedObject.getObject();
	}
	return ret;

		}
	

	/**********************************************************
	 * This method retrieves the row from RM_CATEGORY_ATTR
	 * 	  by key: rm_category_attr_val.rcav_cat_value_id
	 *  
	 *  @return RTRmCategoryValuesAttrDBViewData[] - Attribute Data List 
	 */ 
	private RTRmCategoryValuesAttrDBViewData[] _getListByCategoryValueIdInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

		IDVMToolkit tk = null;
		if( context != null )	{
			tk = DVMToolkitFactoryBuilder.getFactory( context.getUserKey() ).createToolkit(context);
		}

		String getListByCategoryValueIdStatement = SELECT;
		getListByCategoryValueIdStatement +=" WHERE rm_category_attr.rca_id = rm_category_attr_val.rcav_cat_attr_id"; 

		// One bind parameter, filled below from generalIdInfo.
		getListByCategoryValueIdStatement += " AND rm_category_attr_val.rcav_cat_value_id = ? ";
	
	PreparedStatement ps = null;
	ResultSet rSet = null;
	boolean implicitConnectionHandling = false;

	try {
		if (con==null)	{
			implicitConnectionHandling = true;
			con =getConnection(context,con);
		}

		ps = con.prepareStatement(getListByCategoryValueIdStatement);
		if( tk != null ) {
			ps.setFetchSize(tk.getFetchSize());
		}
		// The environment's default int marks "no id" and is bound as SQL NULL; in standard SQL an
		// equality with NULL matches no row, so that case returns an empty array.
		if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
			ps.setNull(1,Types.INTEGER);		
		}else{
			ps.setInt(1, generalIdInfo.getGeneralId());
		}
		
			if (debugMode) {
		env.trace("Method getListByCategoryValueId: " +getListByCategoryValueIdStatement+"    bind => [" 
							+generalIdInfo.getGeneralId()+ "]");
			}
		
		rSet = ps.executeQuery();
		// Same mapping and post-select customization as the unfiltered list.
		RTRmCategoryValuesAttrDBViewData[] result = readResultSet(rSet);
    	if (debugMode) {	    	
   	    	env.trace("Method getListByCategoryValueId: "+ result.length + " row(s) selected");
    	}
			if(context != null) {
				IExitPointToolkit epToolkit = (IExitPointToolkit)ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if(epToolkit != null) {
		  			    Object arguments[] =  {result};
		  			    epToolkit.callCustomization("dbPostSelectRTRmCategoryValuesAttrDBViewDataList",arguments);
				}
		    }

					    	
			return(result);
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
	 * Not cached, unlike the list method; every call queries the database.
	 */
	public long getListByCategoryValueIdCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {
	
		String getListByCategoryValueIdStatement = SELECT;
		getListByCategoryValueIdStatement +=" WHERE rm_category_attr.rca_id = rm_category_attr_val.rcav_cat_attr_id"; 

		getListByCategoryValueIdStatement += " AND rm_category_attr_val.rcav_cat_value_id = ? ";
	
	PreparedStatement ps = null;
	ResultSet countResult = null;
	boolean implicitConnectionHandling = false;
	try {
		
		if (con==null)	{
			implicitConnectionHandling = true;
			con =getConnection(context,con);
		}
	
		// The bind parameter survives the rewrite, so it is still position 1 inside the subquery.
		ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListByCategoryValueIdStatement) + ")");
		if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
			ps.setNull(1,Types.INTEGER);		
		}else{
			ps.setInt(1, generalIdInfo.getGeneralId());
		}
		
		if (debugMode) {
			env.trace("Method getListByCategoryValueIdCount: " +"SELECT COUNT(1) FROM (" + replaceCountPure(getListByCategoryValueIdStatement) + ")" + "    bind => [" +generalIdInfo.getGeneralId()+ "]");
		}
			
		countResult = ps.executeQuery();
		countResult.next();
		
		return countResult.getLong(1);
		
		}  finally {
		if (countResult != null) {
			countResult.close();
		}
		if (ps != null) {
			ps.close();
		}	
		if (implicitConnectionHandling && (con != null))
			con.close();
	}
		
	}
		

	/**
	 * <p>Returns an array of the required data</p> 
	 * 
	 * @return a RTRmCategoryValuesAttrDBViewData array (list)
	 * @param rSet ResultSet to read form.
	 * Note that it does not have to be at the beginning.
	 */
	private RTRmCategoryValuesAttrDBViewData[] readResultSet(ResultSet rSet) throws SQLException  {
		// Starts from wherever the cursor is and reads to the end; an empty result set gives a
		// zero-length array, never null.
		Vector v = new Vector();
		RTRmCategoryValuesAttrDBViewData row = null;
		while ((row = readSingleResultSet(rSet)) != null)
			v.addElement(row);
			
		RTRmCategoryValuesAttrDBViewData[] list = new RTRmCategoryValuesAttrDBViewData[v.size()];
		v.toArray(list);
		return list;
	}
	
	protected RTRmCategoryValuesAttrDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
		// Advances the cursor; null at the end is the loop's stop signal in readResultSet.
		if (!rSet.next())	{
			return null;
		}
		String str = null;
		RTRmCategoryValuesAttrDBViewData row = new RTRmCategoryValuesAttrDBViewData();
		//populate fields in the data object
				str = rSet.getString(1);
				// wasNull must be checked right after each get, since it reports only the most
				// recent column read.
				if (rSet.wasNull()) {
					row.getAttributesDataExt().setAttrDesc(env.getDefaultString());
				} else {
					row.getAttributesDataExt().setAttrDesc(str);
				}
				// Column 2, RCA_ATTR_CODE, goes into the attribute name field.
				str = rSet.getString(2);
				if (rSet.wasNull()) {
					row.getAttributesDataExt().setAttrName(env.getDefaultString());
				} else {
					row.getAttributesDataExt().setAttrName(str);
				}
				str = rSet.getString(3);
				if (rSet.wasNull()) {
					row.getAttributesDataExt().setAttrRscInd(env.getDefaultByte());
				} else {
					// Only the first character of RCA_RESOURCE_IND is kept, cast to a byte, e.g.
					// "Y" becomes 89; an empty non-null string would make charAt(0) throw.
					row.getAttributesDataExt().setAttrRscInd((byte) str.charAt(0));
				}
				// getInt returns 0 for SQL NULL, so the value is set first and then overwritten
				// with the default int when the column was null.
				row.getAttributesDataExt().setAttrId(rSet.getInt(4));
				if (rSet.wasNull()) {
					row.getAttributesDataExt().setAttrId(env.getDefaultInt());
				}
				str = rSet.getString(5);
				if (rSet.wasNull()) {
					row.getAttributesDataExt().setAttrValue(env.getDefaultString());
				} else {
					row.getAttributesDataExt().setAttrValue(str);
				}
				
		return row;
	}
 
	
//********************************************************************************************

	private void populateRmCategoryAttrPrepareStatement(PreparedStatement ps, RTRmCategoryValuesAttrDBViewData data) 
	throws SQLException {
	}

	private void populateRmCategoryAttrValPrepareStatement(PreparedStatement ps, RTRmCategoryValuesAttrDBViewData data) 
	throws SQLException {
	}
	
	/**
	 * Finds the SELECT column-list text and replaces it with SELECT_NO_FIELDS, keeping everything
	 * after it; if the text is not found the statement is returned unchanged and the count runs
	 * over the full column query.
	 */
	private String replaceCountPure(String sqlStatement) {
			int selectInd = sqlStatement.indexOf(SELECT);
			if (selectInd != -1)
				return sqlStatement.substring(0,selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd + SELECT.length());
			else 
				return sqlStatement;
	}	
	
	/**
	 * When the hint text occurs, characters from position 7 up to 16 plus the hint's length are
	 * cut out, keeping the leading "SELECT ".
	 */
	private String replaceCountPure(String sqlStatement,String oracleHint) {
		if (sqlStatement.indexOf(oracleHint) != -1 )
			sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16 + oracleHint.length());
			
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if (selectInd != -1)
			return sqlStatement.substring(0,selectInd) + selectNoFields + sqlStatement.substring(selectInd + SELECT.length());
		else 
			return sqlStatement;
	}
	
	/**
	 * The passed connection is ignored; a new one comes from the connection toolkit for the
	 * context's user key, and the caller is responsible for closing it.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con)
	throws ACMException
{
	// get the connection from the ConnectionToolkit
	IConnectionToolkit conToolkit = (IConnectionToolkit)ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	con = conToolkit.getConnection();

	return con;
}

	// loads a class by name, turning a missing class into NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause keeps the ClassNotFoundException as the cause of the error.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	}
