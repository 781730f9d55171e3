/*
 * Maps rows of the RM_PACKAGE_TYPE_CONT table, joined to RM_PACKAGE_TYPE by package name, into
 * RTRmPackageContentForComponentDBViewData objects, and can also count the matching rows. A lookup
 * first builds a text key from its arguments and checks the shared ViewFactory cache, and runs the
 * query only on a miss. The query binds three parameters, turning null or environment-default
 * values into SQL NULL, and reads one row through readSingleResultSet. When the caller passes no
 * connection, one is borrowed from the context's connection toolkit and closed again in the
 * finally block. Class literals and reflected Method objects are loaded lazily and kept in static
 * fields shared by all instances.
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
import mellano.rm3g.db.views.data.RTRmPackageContentForComponentDBViewData;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class RTRmPackageContentForComponentDBView {
	 
	
	private static final String serviceCode = "---";
	
	
	/**
	 * Taken from ViewFactory when the class loads; init can replace it later, but debugMode below
	 * stays fixed at its load-time value.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	private static final int minToLive = 0;
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	/**
	 * Holds reflected Method objects keyed only by method name, filled lazily by
	 * getArrayProcessingMethod.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();
	/**
	 * Column 6 uses Oracle decode on the component type: 'RESOURCE' takes the name from
	 * RM_RESOURCE_TYPE, 'PACKAGE' takes it from RM_PACKAGE_TYPE, and any other value yields NULL.
	 * Both subqueries look up RPTC_COMPONENT_TP_ID, which is also returned as column 7.
	 */
	private static final String SELECT = "SELECT RM_PACKAGE_TYPE_CONT.RPTC_ID, RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_QTY, RM_PACKAGE_TYPE_CONT.RPTC_POPULATE_IND, RM_PACKAGE_TYPE_CONT.RPTC_GEN_BY_CMP_TP, ( decode (  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE, 'RESOURCE',( select RM_RESOURCE_TYPE.RRT_TYPE  from RM_RESOURCE_TYPE  where RM_RESOURCE_TYPE.RRT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) , 'PACKAGE', ( select RM_PACKAGE_TYPE.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_ID =  RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID ) )), RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID FROM RM_PACKAGE_TYPE_CONT";
	/**
	 * replaceCountPure puts this in place of SELECT so that the count query has no column list or
	 * subqueries.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PACKAGE_TYPE_CONT";

	
	/**
	 * Each Class field stays null until the first lookup that needs it, and loadClass fills it
	 * then.
	 */
	static Class selfClass;
	static Class iToolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;
	/**
	 * Finds a public method of this class by name, using four parameter types, or five with a
	 * trailing HashMap when isDynamic is true. The cache key is the name alone, so the signature
	 * found on the first call for a name is returned later whatever isDynamic is. A lookup failure
	 * becomes an ArchRuntimeException that carries the name and parameter list.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic){
		
		if(arrayProcessingMethods.get(processingMethodName)==null){
			Class clazz = selfClass==null?(selfClass= loadClass("mellano.rm3g.db.views.RTRmPackageContentForComponentDBView")):selfClass;
			Class[] parameterTypes;
			String parameterTypesString;
			if(!isDynamic) {
				parameterTypes = new Class[] { iToolkitContextClass==null?(iToolkitContextClass= loadClass("mellano.jf.common.toolkit.IToolkitContext")):iToolkitContextClass
					,connectionClass==null?(connectionClass= loadClass("java.sql.Connection")):connectionClass
					,listClass==null?(listClass= loadClass("java.util.List")):listClass
					,stringClass==null?(stringClass= loadClass("java.lang.String")):stringClass
			 	};
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}
			else {
				parameterTypes = new Class[] { iToolkitContextClass==null?(iToolkitContextClass= loadClass("mellano.jf.common.toolkit.IToolkitContext")):iToolkitContextClass
					,connectionClass==null?(connectionClass= loadClass("java.sql.Connection")):connectionClass
					,listClass==null?(listClass= loadClass("java.util.List")):listClass
					,stringClass==null?(stringClass= loadClass("java.lang.String")):stringClass
					,hashMapClass==null?(hashMapClass= loadClass("java.util.HashMap")):hashMapClass
			 	};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			
			try {
				arrayProcessingMethods.put(processingMethodName,clazz.getMethod(processingMethodName,parameterTypes));
			} 
			catch (SecurityException e) {
			 throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[]{ processingMethodName,parameterTypesString },e);
			} 
			catch (NoSuchMethodException e) {
			 throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[]{ processingMethodName,parameterTypesString },e);
			}
		}
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}

/**
 * Only env changes here; debugMode and all cached entries keep their current values.
 */
public static void init(AppEnviroment otherEnv) {
	env = otherEnv; 
}
public static String getPureSelectStatement() {
	return SELECT;
}
	/**
	 * Returns the first matching row, or null when none match, serving repeated calls from the
	 * shared cache. The returned object is the one held in the cache, so changing it also changes
	 * what later callers with the same key receive.
	 */
	public RTRmPackageContentForComponentDBViewData getPackageContentByComponent(IToolkitContext context, Connection con ,ValueInfoExt packageName, UnifiedResourceTypeInfoExt componentType)
		throws SQLException, ACMException {
		
		

		IDVMToolkit tk = null;
		if(context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		
	Cacheable cachedObject = null;	
	RTRmPackageContentForComponentDBViewData ret = null;
	String key = "RTRmPackageContentForComponentDBView.getPackageContentByComponent";
	
	// For package "P1", type "RESOURCE" and id 42 the key becomes
	// "RTRmPackageContentForComponentDBView.getPackageContentByComponent(id=0),P1,RESOURCE,42".
	// packageName and componentType must not be null, since they are dereferenced here.
	key = key + "(id=" + minToLive  +")";

		
		key = key + "," + packageName.getValue();
		
		key = key + "," + componentType.getTpType();
		
				key = key + "," + componentType.getId();

	
	if( (cachedObject = ViewFactory.getInstance().cache.getCache(key))==null ) //if the Object exists in cache, returns it
	{
			 // A null result from the query is also wrapped and put in the cache under this key.
			 ret = _getPackageContentByComponentInternal(context,con,packageName,componentType);
			
			cachedObject = new CachedObject((Object)ret,key,minToLive);
			ViewFactory.getInstance().cache.putCache(cachedObject);
	}
	else {
	 ret = (RTRmPackageContentForComponentDBViewData)cachedObject.getObject();
	 
	}
	
			
	return ret ;
	}
	
	/**
	 * Runs the joined query uncached and returns only the first row the result set yields, after
	 * the post-select customization exit point has seen it.
	 */
	private RTRmPackageContentForComponentDBViewData _getPackageContentByComponentInternal(IToolkitContext context, Connection con ,ValueInfoExt packageName, UnifiedResourceTypeInfoExt componentType)
		throws SQLException, ACMException {
		

		IDVMToolkit tk = null;
		if(context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		String getPackageContentByComponentStatement = SELECT+" , RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? and RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE=? and RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID=? and RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID=RM_PACKAGE_TYPE.RPT_ID";
		PreparedStatement ps = null; 
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
	
		try	{
				// A caller-supplied connection is used as it is and left open. Without one,
				// context must be non-null because getConnection dereferences it, and the borrowed
				// connection is closed in finally.
				if( ((Object)con) == null ) {
					con = getConnection(context, con);
					implicitConnectionHandling = true;
				}
				ps = con.prepareStatement(getPackageContentByComponentStatement);
				// Null or the environment's default string is bound as SQL NULL. Under standard
				// SQL, "= NULL" matches no row, so such an argument leads to a null result.
				if(packageName.getValue() == null || packageName.getValue().equals(env.getDefaultString())){
	ps.setNull(1,java.sql.Types.VARCHAR);
	} else{
		ps.setString(1,packageName.getValue());
	}
	
				if(componentType.getTpType() == null || componentType.getTpType().equals(env.getDefaultString())){
	ps.setNull(2,java.sql.Types.VARCHAR);
	} else{
		ps.setString(2,componentType.getTpType());
	}
	
				// The id is compared only with the environment's default int, which is the value
				// treated as missing.
				if(componentType.getId() == env.getDefaultInt()){
	ps.setNull(3,java.sql.Types.INTEGER);
	} else{
		ps.setInt(3,componentType.getId());
	}


				
				if (debugMode) {
					env.trace("Method getPackageContentByComponent: " + getPackageContentByComponentStatement + "    bind => [" + packageName.getValue()+", "+componentType.getTpType()+", "+componentType.getId() + "]");
				}
				rSet = ps.executeQuery();
					// Only one row is read; any further matching rows are ignored.
					RTRmPackageContentForComponentDBViewData result=readSingleResultSet(rSet);
					if (debugMode) {
						env.trace("Method getPackageContentByComponent: " + (result!=null?1:0) + " row(s) selected");
					}
					// The exit point is called only with a non-null context and gets the result
					// even when that result is null.
					if(context != null) {
						IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
						if(epToolkit != null) {
							epToolkit.callCustomization ("dbPostSelectRTRmPackageContentForComponentDBViewData", new Object[]{result});
						}
					}
					
					return result;
			
		}
		finally{
	
			if (rSet != null) {
				rSet.close();
			}
			if(ps!=null) {
				ps.close();
			}
			if(implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}
	/**
	 * Counts every row the lookup query matches, ignoring the cache. It binds the parameters the
	 * same way as _getPackageContentByComponentInternal.
	 */
	public long getPackageContentByComponentCount(IToolkitContext context, Connection con ,ValueInfoExt packageName, UnifiedResourceTypeInfoExt componentType)
		throws SQLException, ACMException {
		

		String getPackageContentByComponentStatement = SELECT+" , RM_PACKAGE_TYPE where RM_PACKAGE_TYPE.RPT_PACKAGE_NAME=? and RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TYPE=? and RM_PACKAGE_TYPE_CONT.RPTC_COMPONENT_TP_ID=? and RM_PACKAGE_TYPE_CONT.RPTC_PACKAGE_TP_ID=RM_PACKAGE_TYPE.RPT_ID";
		PreparedStatement ps = null; 
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;
	
		try	{
				if( ((Object)con) == null ) {
					con = getConnection(context, con);
					implicitConnectionHandling = true;
				}
				// The statement starts with SELECT, so replaceCountPure swaps the column list for
				// "SELECT 1 FROM RM_PACKAGE_TYPE_CONT" and keeps the ", RM_PACKAGE_TYPE where ..."
				// tail, giving SELECT COUNT(1) FROM (SELECT 1 FROM ... where ...).
				ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getPackageContentByComponentStatement) + ")");
				if(packageName.getValue() == null || packageName.getValue().equals(env.getDefaultString())){
	ps.setNull(1,java.sql.Types.VARCHAR);
	} else{
		ps.setString(1,packageName.getValue());
	}
	
				if(componentType.getTpType() == null || componentType.getTpType().equals(env.getDefaultString())){
	ps.setNull(2,java.sql.Types.VARCHAR);
	} else{
		ps.setString(2,componentType.getTpType());
	}
	
				if(componentType.getId() == env.getDefaultInt()){
	ps.setNull(3,java.sql.Types.INTEGER);
	} else{
		ps.setInt(3,componentType.getId());
	}


				
				if (debugMode) {
					env.trace("Method getPackageContentByComponentCount: SELECT COUNT(1) FROM (" + replaceCountPure(getPackageContentByComponentStatement) + ")    bind => [" + packageName.getValue()+", "+componentType.getTpType()+", "+componentType.getId() + "]");
				}
				countResult = ps.executeQuery();
				// An aggregate COUNT with no GROUP BY returns exactly one row, so next() is not
				// checked.
				countResult.next();
				
				return countResult.getLong(1);
		}
		finally {
			if (countResult != null) {
				countResult.close();
			}
			if(ps!=null) {
				ps.close();
			}
			if(implicitConnectionHandling && con != null) {
				con.close();
			}
		}

	}
	/** 
	 * @return an array of RTRmPackageContentForComponentDBViewData read from a given ResultSet
	 */
	private RTRmPackageContentForComponentDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
	
		// Calls readSingleResultSet until it returns null. An empty result set gives a zero-length
		// array.
		java.util.Vector v = new java.util.Vector();
		RTRmPackageContentForComponentDBViewData row = null;
		while (( row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}
		RTRmPackageContentForComponentDBViewData[] list = new RTRmPackageContentForComponentDBViewData[v.size()];
		v.toArray(list);
	
		return list;
	}
	
	/** 
	 * @return a single RTRmPackageContentForComponentDBViewData read from a given ResultSet
	 */
	protected RTRmPackageContentForComponentDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
	
		// Each call advances the cursor by one row, so callers get rows in result-set order and
		// null once it is exhausted.
		if (!rSet.next() ) {
			return null;
		}
	String text=null;
		RTRmPackageContentForComponentDBViewData row = new RTRmPackageContentForComponentDBViewData();
		
		 
		row.getPackageTypeContentExt().setSeqId(rSet.getInt( 1));
		// wasNull reports on the most recent getter only, so each check has to follow its own read
		// directly.
		if(rSet.wasNull()){
			row.getPackageTypeContentExt().setSeqId(env.getDefaultInt());
		}
	
		text = rSet.getString(2);
		if(rSet.wasNull()) {
			row.getPackageTypeContentExt().setComponentType(env.getDefaultString());
		}
		else {
			row.getPackageTypeContentExt().setComponentType(text);
		}
		
		
		 
		row.getPackageTypeContentExt().setComponentQuantity(rSet.getInt( 3));
		if(rSet.wasNull()){
			row.getPackageTypeContentExt().setComponentQuantity(env.getDefaultInt());
		}
	
		text = rSet.getString(4);
		if(rSet.wasNull()) {
			row.getPackageTypeContentExt().setPopolateValueIndicator(env.getDefaultByte());
		}
		else {
			// Only the first character of the indicator is kept, cast to a byte.
			row.getPackageTypeContentExt().setPopolateValueIndicator(( byte) text.charAt(0));
		}
		text = rSet.getString(5);
		if(rSet.wasNull()) {
			row.getPackageTypeContentExt().setGenerateByComponentType(env.getDefaultString());
		}
		else {
			row.getPackageTypeContentExt().setGenerateByComponentType(text.trim());
		}
		
		
		 
		// Column 7 is the raw component type id, read before column 6, the decoded name. A type
		// other than RESOURCE or PACKAGE gives a NULL name, stored as the default string.
		row.getPackageTypeContentExt().setComponentNameId(rSet.getInt( 7));
		if(rSet.wasNull()){
			row.getPackageTypeContentExt().setComponentNameId(env.getDefaultInt());
		}
	
		text = rSet.getString(6);
		if(rSet.wasNull()) {
			row.getPackageTypeContentExt().setComponentName(env.getDefaultString());
		}
		else {
			row.getPackageTypeContentExt().setComponentName(text.trim());
		}
		return row;

	}

	
	private void populateRmPackageTypePrepareStatement(PreparedStatement ps, RTRmPackageContentForComponentDBViewData data) throws SQLException{
	}	
	
	
	private void populateRmPackageTypeContPrepareStatement(PreparedStatement ps, RTRmPackageContentForComponentDBViewData data) throws SQLException{
	}	
	
	
	/**
	 * Replaces the first occurrence of the SELECT column list with SELECT_NO_FIELDS. Text without
	 * it is returned unchanged.
	 */
	private String replaceCountPure(String sqlStatement) {
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd!=-1) {
			return sqlStatement.substring(0,selectInd)+ SELECT_NO_FIELDS +sqlStatement.substring(selectInd+SELECT.length());
		}
		return sqlStatement;
	}

	private String replaceCountPure(String sqlStatement, String oracleHint) {
		if (sqlStatement.indexOf(oracleHint)!=-1) {
			sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(16+oracleHint.length()); //remove existing Oracle hint

		}

		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0,7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7); //add Oracle hint
		if (selectInd!=-1) {
			return sqlStatement.substring(0,selectInd)+ selectNoFields +sqlStatement.substring(selectInd+SELECT.length());
		}
		return sqlStatement;
	}	
	
	 /**
	  * Borrows a connection from the context's connection toolkit. Callers close it themselves
	  * when they set implicitConnectionHandling.
	  */
	 private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
				IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                return  conToolkit.getConnection();
    }
     

	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e){
			// A missing class becomes an unchecked NoClassDefFoundError with the original
			// exception as its cause, so callers need no throws clause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
