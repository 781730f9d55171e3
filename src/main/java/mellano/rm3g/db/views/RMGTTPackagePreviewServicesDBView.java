/*
 * Reads preview rows for a range of bulk entities: each query selects from RM1_BULK, left-joins
 * the matching RM1_PACKAGE row and, through NVL, prefers the package's status and pool over the
 * bulk entity's own. The select and selectCount pairs build the same SQL text, add optional
 * clauses chosen by a SelectMask, and then bind placeholders in the exact order they were written,
 * using a small key map to remember which groups exist. select maps each result row to a data
 * object through readSingleResultSet and hands the array to an exit-point customization;
 * selectCount swaps the column list for a constant and wraps the query in COUNT(1). Each method
 * opens and closes its own connection only when the caller passes none. Static state shared by all
 * instances holds the environment, the debug switch and a reflection cache of array processing
 * methods.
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
import mellano.rm3g.db.views.data.RMGTTPackagePreviewServicesDBViewData;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds no instance fields: every field, including env and the method cache, is static, so all
 * instances see the same environment and a change made through init affects each of them.
 */
public class RMGTTPackagePreviewServicesDBView {
	
	private static final String serviceCode = "---";
	/**
	 * The environment supplies the null markers (default string, int and date) used when binding
	 * and reading, and receives trace output; it is taken from ViewFactory at class load and can
	 * be replaced through init.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads and final, so a later change to ViewFactory's debug setting
	 * is not seen here. It gates every env.trace call in the select and count methods, but the
	 * bind-value buffers are filled even when it is false.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	/** 
	* The following are constants indicating array processing methods to be applied on an array
	*/
		public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
/**
 * This Hash contains all array processing methods to be applied
 */
	private static HashMap arrayProcessingMethods = new HashMap();

/**
 * returns the array processing method object with the given name
 * @param processingMethodName
 * @param isDynamic
 * @return Method
 */
private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
	// The cache is keyed by method name alone, so once a name is stored, the isDynamic flag of
	// later calls is not consulted and every caller gets the method found by the first lookup.
	if(arrayProcessingMethods.get(processingMethodName) == null){
		Class declaringClass;
		// Class objects are loaded on first use and kept in the static fields declared near the
		// end of the class, so later lookups skip Class.forName.
		if(ownClass==null)
			ownClass = loadClass("mellano.rm3g.db.views.RMGTTPackagePreviewServicesDBView");
		declaringClass = ownClass;
		Class parameterTypes[];
		String parameterTypesString;
		// Static processing methods are looked up with (IToolkitContext, Connection, List,
		// String), and getMethod matches parameter types exactly, so a method registered under a
		// name must declare exactly these types in this order.
		if(!isDynamic){
			parameterTypes = new  Class [] { toolkitContextClass==null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")): toolkitContextClass, connectionClass==null ? (connectionClass = loadClass("java.sql.Connection")): connectionClass,listClass==null ? (listClass = loadClass("java.util.List")): listClass,stringClass==null ? (stringClass = loadClass("java.lang.String")): stringClass};
			// The string is used only in the error message, so a failed lookup reports which
			// signature was searched.
			parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";	
		} else {
			// The dynamic variant takes the same four types followed by a HashMap, five parameters
			// in all.
			parameterTypes = new  Class [] { toolkitContextClass==null ? (toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext")): toolkitContextClass, connectionClass==null ? (connectionClass = loadClass("java.sql.Connection")): connectionClass,listClass==null ? (listClass = loadClass("java.util.List")): listClass,stringClass==null ? (stringClass = loadClass("java.lang.String")): stringClass,hashMapClass==null ? (hashMapClass = loadClass("java.util.HashMap")): hashMapClass};
			parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
	
		}
	
		try {
			// getMethod finds only public methods, declared here or inherited, so a non-public
			// processing method raises NoSuchMethodException and ends in the runtime exception
			// below.
			arrayProcessingMethods.put(processingMethodName, declaringClass.getMethod(processingMethodName,parameterTypes));
		} catch (SecurityException e) {
			// Both reflection failures become the same unchecked ArchRuntimeException, carrying
			// the method name and the searched signature. Nothing is cached on failure, so the
			// next call with that name tries the lookup again.
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[]{processingMethodName, parameterTypesString},e);
		} catch (NoSuchMethodException e) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new Object[]{processingMethodName, parameterTypesString},e);
		}
	}
	// The map is read again instead of keeping the fetched Method in a local, which returns the
	// cached entry on both the hit path and the freshly filled path.
	return (Method)arrayProcessingMethods.get(processingMethodName);
}

	
	
	// SQL Statement to Select from RM1_BULK
	private static final String SELECT = "SELECT RM1_BULK.ENTITY_VALUE, NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS), RM1_PACKAGE.LAST_ACTIVITY_DATE, RM1_PACKAGE.END_STATUS_REQ_ID, RM1_PACKAGE.LAST_ACTIVITY_NAME, RM1_PACKAGE.PACKAGE_PARENT_VALUE, (select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_PACKAGE.PACKAGE_PARENT_TYPE_ID), (select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_BULK.ENTITY_TYPE_ID), NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) FROM RM1_BULK";
	/**
	 * replaceCountPure splices this in place of SELECT. Both strings end in the same FROM
	 * RM1_BULK, so the join and WHERE text that follows stays valid SQL after the swap, and the
	 * two FROM clauses must be kept in step.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_BULK";
	
	/**
	 * Init method: set the env parameter
	 */
	public static void init(AppEnviroment otherEnv) {
		// Replaces the static environment for every instance, including the null markers that
		// later binds and row reads compare against.
		env = otherEnv;
	}
/**
 * Method getPureSelectStatement.
 * @return the select statement without the join and filter part
 */
public static String getPureSelectStatement() {
	// Returns only the column list and FROM RM1_BULK. The join and filter text is built per call
	// in the select and count methods, and only that appended join makes the RM1_PACKAGE columns
	// referenced here available.
	return SELECT;
}


/**
 * Selects the rows in the given range, using an empty select mask
 */
public RMGTTPackagePreviewServicesDBViewData[] select(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt) throws SQLException, ACMException {



	// The DVM toolkit is used only to supply a fetch size; with a null context it stays null and
	// the driver's default fetch size is kept.
	IDVMToolkit tk = null;
	if(context!=null) 
		tk =  DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

	
	// The statement is always SELECT, a space, then nonPureStatement; the count methods rely on
	// that leading SELECT to find and replace the column list.
	final String pureSelectStatement = SELECT;
	
	String selectStatement = pureSelectStatement + " ";
	
	// Keys "1" to "7" mark which placeholder groups the SQL text contains. The binding stage binds
	// a group only when its key is present, which keeps the number of binds equal to the number of
	// question marks written.
	HashMap dynamicParams = new HashMap();
		
	String nonPureStatement = "";
	
	// buffer contains list of all dynamic bind values concatenated
	// used for debug only
	StringBuffer dynamicBindValues = new StringBuffer();


	// Because every flag of this fresh mask is false, none of the mask clauses is added, the
	// status and pool binding loops bind nothing, and the query has exactly three placeholders:
	// from value, to value and type id.
	SelectMask mask = new SelectMask();
	// A package row matches on type key, value key, value and type id, and also on pool unless the
	// bulk entity's scope is 'S', in which case the pool is ignored. Since this is an outer join,
	// bulk rows without a package still come back, with null package columns that the NVLs in
	// SELECT replace with bulk values.
	nonPureStatement += " left outer join RM1_PACKAGE on  "
		+ "RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE AND "
		+ " RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND "
		+ "((RM1_PACKAGE.PACKAGE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)"
		+ "OR (RM1_BULK.ENTITY_SCOPE='"
		+ 'S'
		+ "'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ";
	// The range and type-id placeholders are written into the WHERE text unconditionally, so their
	// keys are always set.
	dynamicParams.put("1", Boolean.TRUE);
	dynamicParams.put("2", Boolean.TRUE);
	dynamicParams.put("3", Boolean.TRUE);
	if (mask.getFilterHasNoParentFlag()) 
		nonPureStatement += " AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL ";
	nonPureStatement += "  ";
	if (mask.getStatusFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("4", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	if (mask.getPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("5", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	if (mask.getStsAndPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("6", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")  AND  NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("7", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "   ";
		
		
		// selectStatement is now SELECT, one space, then nonPureStatement; the padding spaces
		// added between clauses keep adjacent fragments from running together.
		selectStatement += nonPureStatement;

		PreparedStatement ps = null;
		ResultSet rSet = null;

		// Records whether this call opened the connection, so the finally block closes only a
		// connection obtained here and leaves a caller's connection open.
		boolean implicitConnectionHandling = false;
	try {

		if(con == null){
			implicitConnectionHandling = true;
			// getConnection dereferences context, so a null connection must come with a non-null
			// context.
			con = getConnection(context,con);
		}	
				

		// The text is fixed before any bind, so every placeholder written above has to be bound
		// below in the same left-to-right order, or values land on the wrong placeholders.
		ps = con.prepareStatement(selectStatement);

		// The fetch size is only a hint for how many rows the driver pulls per round trip; it does
		// not limit the result.
		if(tk!=null)
			ps.setFetchSize(tk.getFetchSize());

		// psIndex is shared by all groups and advanced once per bound placeholder, so the bind
		// order (from, to, type id, then the status, pool, status and pool lists) must stay
		// aligned with the order in which their question marks appear in the SQL.
		int psIndex = 1;
	if(dynamicParams.get("1")!=null) {
		// A from value that is null or equals the environment's default string is bound as SQL
		// NULL; under SQL rules BETWEEN with a NULL bound is never true, so no rows match in that
		// case.
		if(range.getFromValueExt().getValue()==null || range.getFromValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getFromValueExt().getValue()); 
			dynamicBindValues.append(range.getFromValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("2")!=null) {
		if(range.getToValueExt().getValue()==null || range.getToValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getToValueExt().getValue()); 
			dynamicBindValues.append(range.getToValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("3")!=null) {
		// The type-id filter uses only the from value's type id; the to value's type id is never
		// read. A type id equal to the default int is bound as NULL, and ENTITY_TYPE_ID = NULL
		// matches no row.
		if(range.getFromValueExt().getTypeId()==env.getDefaultInt()) {
			ps.setNull(psIndex, java.sql.Types.INTEGER); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setInt(psIndex, range.getFromValueExt().getTypeId()); 
			dynamicBindValues.append(range.getFromValueExt().getTypeId() + ","); 
		}
		psIndex++;
	}
	// Each of the four array loops walks its criteria array but binds only if the matching key was
	// set while the SQL was built. The status array is walked twice (keys 4 and 6) and the pool
	// array twice (keys 5 and 7) because the SQL can contain each list twice.
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("4")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("5")!=null) {
				// Pool ids are primitive ints, so an entry equal to the default int is bound as
				// NULL; a NULL inside an IN list never matches, so such an entry adds no match.
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("6")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("7")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
			
		// Every appended value ends in a comma, so overwriting the last character with a space
		// drops the trailing separator, for example "A,B,7," becomes "A,B,7 ". The buffer feeds
		// only the trace message and has no effect on the query.
		if(dynamicBindValues.length() > 0) {
			// Remove the last sign
			dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
			if(debugMode)
				env.trace("Method select: " + selectStatement +"    bind => ["+dynamicBindValues.toString()+"]");
		} else 
			if(debugMode)
			env.trace("Method select: " + selectStatement + "");
				
		rSet = ps.executeQuery();

	
		// readResultSet drains the cursor completely before the finally block closes it; an empty
		// result gives a zero-length array, not null.
		RMGTTPackagePreviewServicesDBViewData[] result = readResultSet(rSet);
		
		// The count is traced after the full read, so it equals the length of the array returned
		// below.
		if(debugMode) 
			env.trace("Method select: " + result.length + " row(s) selected");		

	// The exit point runs only when there is a context, and it is passed the same array reference
	// that is returned below, wrapped in a one-element Object array.
	if(context!=null) {
		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		if(epToolkit != null) {
			epToolkit.callCustomization("dbPostSelectRMGTTPackagePreviewServicesDBViewDataList", new Object[]{result});
		}
	}

		return result;
	} 
	finally {
		// Resources are closed in reverse order of opening, on normal return and on exception
		// alike.
		if (rSet != null)	
			rSet.close();
		if (ps != null) 
			ps.close();
		if(implicitConnectionHandling && con != null)
		con.close();
	}
}
/**
 * Counts the rows the unmasked select would return: it builds the same SQL with an all-false mask,
 * swaps the column list for a constant through replaceCountPure, and wraps the result in SELECT
 * COUNT(1) FROM (...). Unlike select, it sets no fetch size and calls no exit point.
 */
public long selectCount(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt) throws SQLException, ACMException {



	
	final String pureSelectStatement = SELECT;
	
	String selectStatement = pureSelectStatement + " ";
	
	HashMap dynamicParams = new HashMap();
		
	String nonPureStatement = "";
	
	// buffer contains list of all dynamic bind values concatenated
	// used for debug only
	StringBuffer dynamicBindValues = new StringBuffer();


	// An all-false mask, as in the unmasked select, so the count and the row query filter on the
	// same three placeholders.
	SelectMask mask = new SelectMask();
	nonPureStatement += " left outer join RM1_PACKAGE on  "
		+ "RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE AND "
		+ " RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND "
		+ "((RM1_PACKAGE.PACKAGE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)"
		+ "OR (RM1_BULK.ENTITY_SCOPE='"
		+ 'S'
		+ "'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ";
	dynamicParams.put("1", Boolean.TRUE);
	dynamicParams.put("2", Boolean.TRUE);
	dynamicParams.put("3", Boolean.TRUE);
	if (mask.getFilterHasNoParentFlag()) 
		nonPureStatement += " AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL ";
	nonPureStatement += "  ";
	if (mask.getStatusFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("4", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	if (mask.getPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("5", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	if (mask.getStsAndPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("6", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")  AND  NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("7", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "   ";
		
		
		selectStatement += nonPureStatement;

		PreparedStatement ps = null;
		ResultSet countResult = null;

		boolean implicitConnectionHandling = false;
	try {

		if(con == null){
			implicitConnectionHandling = true;
			con = getConnection(context,con);
		}	
				
		// Example: the built text starts with SELECT and then the join; replaceCountPure turns it
		// into SELECT 1 FROM RM1_BULK followed by the same join and WHERE, and the wrapper gives
		// SELECT COUNT(1) FROM (SELECT 1 FROM RM1_BULK left outer join ...). No placeholder is
		// removed by the swap.
		String sNoOrder = "SELECT COUNT(1) FROM (" + replaceCountPure(selectStatement) + ")";

			ps = con.prepareStatement(sNoOrder);

		int psIndex = 1;
	// The binding is the same as in select, because the count statement has the same placeholders
	// in the same order; replaceCountPure only changes the column list that precedes them.
	if(dynamicParams.get("1")!=null) {
		if(range.getFromValueExt().getValue()==null || range.getFromValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getFromValueExt().getValue()); 
			dynamicBindValues.append(range.getFromValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("2")!=null) {
		if(range.getToValueExt().getValue()==null || range.getToValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getToValueExt().getValue()); 
			dynamicBindValues.append(range.getToValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("3")!=null) {
		if(range.getFromValueExt().getTypeId()==env.getDefaultInt()) {
			ps.setNull(psIndex, java.sql.Types.INTEGER); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setInt(psIndex, range.getFromValueExt().getTypeId()); 
			dynamicBindValues.append(range.getFromValueExt().getTypeId() + ","); 
		}
		psIndex++;
	}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("4")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("5")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("6")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("7")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
			
		if(dynamicBindValues.length() > 0) {
			// Remove the last ","
			dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
			if(debugMode)
				env.trace("Method selectCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => ["+dynamicBindValues.toString()+"]");
		} else
			if(debugMode)
			env.trace("Method selectCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
			
	countResult = ps.executeQuery();
        // A COUNT query without GROUP BY returns exactly one row, so next() is called without
        // checking its result before column 1 is read.
        countResult.next();
        return countResult.getLong(1);

	}
	finally { 
		if (countResult != null) 
			countResult.close();
		if (ps != null) 
			ps.close();
		if(implicitConnectionHandling && con != null)
		con.close();
	}

}





/**
 * Selects the rows in the given range, filtered as the given select mask requests
 */
public RMGTTPackagePreviewServicesDBViewData[] select(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt, SelectMask mask) throws SQLException, ACMException {



	// Same flow as the unmasked select, but the caller's mask decides which extra filters are
	// added; mask must be non-null because its flags are read directly.
	IDVMToolkit tk = null;
	if(context!=null) 
		tk =  DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);

	
	final String pureSelectStatement = SELECT;
	
	String selectStatement = pureSelectStatement + " ";
	
	HashMap dynamicParams = new HashMap();
		
	String nonPureStatement = "";
	
	// buffer contains list of all dynamic bind values concatenated
	// used for debug only
	StringBuffer dynamicBindValues = new StringBuffer();






		
	// The join text is identical in all four query methods, so a change to it must be made in
	// every copy, or the counts and row lists will filter differently.
	nonPureStatement += " left outer join RM1_PACKAGE on  "
		+ "RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE AND "
		+ " RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND "
		+ "((RM1_PACKAGE.PACKAGE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)"
		+ "OR (RM1_BULK.ENTITY_SCOPE='"
		+ 'S'
		+ "'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ";
	dynamicParams.put("1", Boolean.TRUE);
	dynamicParams.put("2", Boolean.TRUE);
	dynamicParams.put("3", Boolean.TRUE);
	// Keeps only rows whose joined package has no parent value; bulk rows with no package row also
	// pass, since the outer join leaves PACKAGE_PARENT_VALUE null for them. This clause adds no
	// placeholder.
	if (mask.getFilterHasNoParentFlag()) 
		nonPureStatement += " AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL ";
	nonPureStatement += "  ";
	// Example: with statusFlag set and status {"A","B"} this appends IN (? , ?) and sets key 4,
	// and binding then fills the two placeholders after the type id, at indexes 4 and 5. The
	// criteria object must be non-null when this flag is set, since getStatus is called on it
	// directly.
	if (mask.getStatusFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				// The key is set on every pass, but once is enough: its presence, not a count,
				// tells the binding stage to bind the whole status array.
				dynamicParams.put("4", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	// Compares the package's pool (or the bulk pool when no package joined) against the criteria
	// pool ids, and sets key 5 so the pool loop binds each id in array order.
	if (mask.getPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("5", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	// Adds a status list (key 6) and a pool list (key 7) in one step. Combined with statusFlag or
	// poolFlag the same list appears twice, and the binding loops bind the array once per
	// appearance, in SQL order.
	if (mask.getStsAndPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("6", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		// The status list's closing bracket and the pool list's opening are written together, so
		// the pool placeholders follow the status ones directly, matching the key 6 then key 7
		// binding order.
		nonPureStatement += ")  AND  NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("7", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "   ";
		
		
		selectStatement += nonPureStatement;

		PreparedStatement ps = null;
		ResultSet rSet = null;

		boolean implicitConnectionHandling = false;
	try {

		if(con == null){
			implicitConnectionHandling = true;
			con = getConnection(context,con);
		}	
				

		ps = con.prepareStatement(selectStatement);

		if(tk!=null)
			ps.setFetchSize(tk.getFetchSize());

		// Example with statusFlag and poolFlag set, status {"A"} and pool ids {3,4}: index 1 is
		// the from value, 2 the to value, 3 the type id, 4 is "A", 5 is pool 3 and 6 is pool 4.
		int psIndex = 1;
	if(dynamicParams.get("1")!=null) {
		if(range.getFromValueExt().getValue()==null || range.getFromValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getFromValueExt().getValue()); 
			dynamicBindValues.append(range.getFromValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("2")!=null) {
		if(range.getToValueExt().getValue()==null || range.getToValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getToValueExt().getValue()); 
			dynamicBindValues.append(range.getToValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("3")!=null) {
		if(range.getFromValueExt().getTypeId()==env.getDefaultInt()) {
			ps.setNull(psIndex, java.sql.Types.INTEGER); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setInt(psIndex, range.getFromValueExt().getTypeId()); 
			dynamicBindValues.append(range.getFromValueExt().getTypeId() + ","); 
		}
		psIndex++;
	}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("4")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("5")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			// This is the second walk over the status array, for the list added by stsAndPoolFlag;
			// it comes after the key 5 pool walk because that list appears earlier in the SQL
			// text.
			if(dynamicParams.get("6")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("7")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
			
		if(dynamicBindValues.length() > 0) {
			// Remove the last sign
			dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
			if(debugMode)
				env.trace("Method select: " + selectStatement +"    bind => ["+dynamicBindValues.toString()+"]");
		} else 
			if(debugMode)
			env.trace("Method select: " + selectStatement + "");
				
		rSet = ps.executeQuery();

	
		RMGTTPackagePreviewServicesDBViewData[] result = readResultSet(rSet);
		
		if(debugMode) 
			env.trace("Method select: " + result.length + " row(s) selected");		

	// The customization toolkit is looked up on each call from the context's user key; when the
	// factory returns none, the result is returned without a customization call.
	if(context!=null) {
		IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		if(epToolkit != null) {
			epToolkit.callCustomization("dbPostSelectRMGTTPackagePreviewServicesDBViewDataList", new Object[]{result});
		}
	}

		return result;
	} 
	finally {
		if (rSet != null)	
			rSet.close();
		if (ps != null) 
			ps.close();
		if(implicitConnectionHandling && con != null)
		con.close();
	}
}
/**
 * Counts under the caller's mask, so passing the same mask and criteria as to the masked select
 * gives the number of rows that call would return; the placeholder text and bind order are built
 * the same way there.
 */
public long selectCount(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt, SelectMask mask) throws SQLException, ACMException {



	
	final String pureSelectStatement = SELECT;
	
	String selectStatement = pureSelectStatement + " ";
	
	HashMap dynamicParams = new HashMap();
		
	String nonPureStatement = "";
	
	// buffer contains list of all dynamic bind values concatenated
	// used for debug only
	StringBuffer dynamicBindValues = new StringBuffer();






		
	nonPureStatement += " left outer join RM1_PACKAGE on  "
		+ "RM1_PACKAGE.PACKAGE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND "
		+ " RM1_PACKAGE.PACKAGE_VALUE = RM1_BULK.ENTITY_VALUE AND "
		+ " RM1_PACKAGE.PACKAGE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND "
		+ "((RM1_PACKAGE.PACKAGE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)"
		+ "OR (RM1_BULK.ENTITY_SCOPE='"
		+ 'S'
		+ "'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ";
	dynamicParams.put("1", Boolean.TRUE);
	dynamicParams.put("2", Boolean.TRUE);
	dynamicParams.put("3", Boolean.TRUE);
	if (mask.getFilterHasNoParentFlag()) 
		nonPureStatement += " AND RM1_PACKAGE.PACKAGE_PARENT_VALUE IS NULL ";
	nonPureStatement += "  ";
	if (mask.getStatusFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("4", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	if (mask.getPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("5", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "  ";
	if (mask.getStsAndPoolFlag()) {
		nonPureStatement += " AND NVL(RM1_PACKAGE.PACKAGE_STATUS,RM1_BULK.ENTITY_STATUS) IN (";
		if ( unifiedResourceCriteriaInfoExt.getStatus()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getStatus().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("6", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getStatus().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")  AND  NVL(RM1_PACKAGE.PACKAGE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (";
		if ( unifiedResourceCriteriaInfoExt.getPoolId()!=null)
			for ( int i = 0; i < unifiedResourceCriteriaInfoExt.getPoolId().length; i++ ) {
				nonPureStatement += "?";
				dynamicParams.put("7", Boolean.TRUE);

				if ( i < unifiedResourceCriteriaInfoExt.getPoolId().length-1 ) {
					nonPureStatement += " , ";
				}
			}
		nonPureStatement += ")";
	}
	nonPureStatement += "   ";
		
		
		selectStatement += nonPureStatement;

		PreparedStatement ps = null;
		ResultSet countResult = null;

		boolean implicitConnectionHandling = false;
	try {

		if(con == null){
			implicitConnectionHandling = true;
			con = getConnection(context,con);
		}	
				
		// replaceCountPure replaces only the first occurrence of SELECT, which sits at index 0
		// here, so the count subquery keeps every join and filter placeholder.
		String sNoOrder = "SELECT COUNT(1) FROM (" + replaceCountPure(selectStatement) + ")";

			ps = con.prepareStatement(sNoOrder);

		int psIndex = 1;
	if(dynamicParams.get("1")!=null) {
		if(range.getFromValueExt().getValue()==null || range.getFromValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getFromValueExt().getValue()); 
			dynamicBindValues.append(range.getFromValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("2")!=null) {
		if(range.getToValueExt().getValue()==null || range.getToValueExt().getValue().equals(env.getDefaultString())) {
			ps.setNull(psIndex, java.sql.Types.VARCHAR); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setString(psIndex, range.getToValueExt().getValue()); 
			dynamicBindValues.append(range.getToValueExt().getValue() + ","); 
		}
		psIndex++;
	}
	if(dynamicParams.get("3")!=null) {
		if(range.getFromValueExt().getTypeId()==env.getDefaultInt()) {
			ps.setNull(psIndex, java.sql.Types.INTEGER); 
			dynamicBindValues.append("null,"); 
		}
		else {
			ps.setInt(psIndex, range.getFromValueExt().getTypeId()); 
			dynamicBindValues.append(range.getFromValueExt().getTypeId() + ","); 
		}
		psIndex++;
	}
	// The criteria null checks here guard only the binding; the SQL building above already called
	// getStatus and getPoolId directly whenever a list flag was set.
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("4")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("5")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getStatus()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++ ) {
			if(dynamicParams.get("6")!=null) {
				if(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]==null || unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())) {
					ps.setNull(psIndex, java.sql.Types.VARCHAR); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
	if (unifiedResourceCriteriaInfoExt!= null && unifiedResourceCriteriaInfoExt.getPoolId()!= null)
		for ( int arrayIndex = 0; arrayIndex < unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++ ) {
			if(dynamicParams.get("7")!=null) {
				if(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]==env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER); 
					dynamicBindValues.append("null,"); 
				}
				else {
					ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]); 
					dynamicBindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] + ","); 
				}
				psIndex++;
			}
		}
			
		if(dynamicBindValues.length() > 0) {
			// Remove the last ","
			dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
			if(debugMode)
				env.trace("Method selectCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")    bind => ["+dynamicBindValues.toString()+"]");
		} else
			if(debugMode)
			env.trace("Method selectCount: SELECT COUNT(1) FROM (" + replaceCountPure(SELECT) + " " + nonPureStatement + ")");
			
	// The single count row is read as a long, so a range with no matching rows returns 0 rather
	// than an empty result.
	countResult = ps.executeQuery();
        countResult.next();
        return countResult.getLong(1);

	}
	finally { 
		if (countResult != null) 
			countResult.close();
		if (ps != null) 
			ps.close();
		if(implicitConnectionHandling && con != null)
		con.close();
	}

}

	/**
	 * Collects rows until readSingleResultSet reports the end with null, then copies them into an
	 * array sized to the row count, so zero rows give an empty array.
	 */
	private RMGTTPackagePreviewServicesDBViewData[] readResultSet(ResultSet rSet) throws SQLException {

	Vector v = new Vector();
	RMGTTPackagePreviewServicesDBViewData row = null;
	
		while((row = readSingleResultSet(rSet)) != null) {
			v.addElement(row);
		}
	RMGTTPackagePreviewServicesDBViewData[] list = new RMGTTPackagePreviewServicesDBViewData[v.size()];
	v.toArray(list);
	return list;
	}

	/**
	 * Advances the cursor by one row and maps it by column position 1 to 9, which must match the
	 * column order in SELECT; returns null once the cursor is past the last row. It is protected,
	 * so a subclass can change the mapping.
	 */
	protected RMGTTPackagePreviewServicesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
	
	if(!rSet.next())
		return null;
		
		String str = null;
		
	RMGTTPackagePreviewServicesDBViewData row = new RMGTTPackagePreviewServicesDBViewData();

	// Column 1, the entity value, is stored as read without trimming, while the text columns below
	// are trimmed; SQL NULL becomes the environment's default string.
	str = rSet.getString(1);
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setValue(env.getDefaultString());
	else
		row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setValue(str);

	// Column 2 is the NVL of package and bulk status, so it is non-null whenever either table has
	// a status; wasNull must be checked right after the getter it refers to.
	str = rSet.getString(2);
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getStatusInfo().setStatus(env.getDefaultString());
	else
		row.getUnifiedResourceInfoExt().getStatusInfo().setStatus(str.trim());

	// getDate gives null for SQL NULL, and the wasNull check then stores the environment's default
	// date instead.
	row.getUnifiedResourceInfoExt().getStatusInfo().setLastActivityDate(rSet.getDate(3));
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getStatusInfo().setLastActivityDate(env.getDefaultDate());

	// getInt gives 0 for SQL NULL; wasNull tells that apart from a real 0, so only true NULLs
	// become the default int.
	row.getUnifiedResourceInfoExt().getStatusInfo().setEndStatusReqId(rSet.getInt(4));
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getStatusInfo().setEndStatusReqId(env.getDefaultInt());

	str = rSet.getString(5);
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getStatusInfo().setActivity(env.getDefaultString());
	else
		row.getUnifiedResourceInfoExt().getStatusInfo().setActivity(str.trim());

	// Column 6 is the package's parent value. It is NULL when the package has no parent or when no
	// package row joined, and both cases become the default string.
	str = rSet.getString(6);
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getParentIdInfo().setValue(env.getDefaultString());
	else
		row.getUnifiedResourceInfoExt().getParentIdInfo().setValue(str.trim());

	// Columns 7 and 8 come from scalar subqueries on RM_PACKAGE_TYPE: column 7 holds the parent's
	// package type name and column 8 the bulk entity's type name. A missing type row yields NULL
	// and so the default string.
	str = rSet.getString(7);
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getParentIdInfo().setType(env.getDefaultString());
	else
		row.getUnifiedResourceInfoExt().getParentIdInfo().setType(str.trim());

	str = rSet.getString(8);
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setType(env.getDefaultString());
	else
		row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setType(str.trim());

	// Column 9 is the package pool, or the bulk pool when no package row joined; a NULL pool
	// becomes the default int, the same marker the binding code turns back into NULL.
	row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setPoolId(rSet.getInt(9));
	if(rSet.wasNull() == true) 
		row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setPoolId(env.getDefaultInt());

	return row;
   }
	
	
	


		
	
	
	private void populateRm1BulkPrepareStatement(PreparedStatement ps, RMGTTPackagePreviewServicesDBViewData data) throws SQLException {
	
						
	}

	
	/**
	 * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS and keeps
	 * whatever comes before and after it. A statement that does not contain SELECT verbatim is
	 * returned unchanged, and the count then runs over the full column list.
	 */
	private String replaceCountPure(String sqlStatement) {
		// replace the select fields with 1
		int selectInd = sqlStatement.indexOf(SELECT);
		// Example: for SELECT followed by " left outer join ..." the match is at index 0, giving
		// "SELECT 1 FROM RM1_BULK left outer join ...".
		if(selectInd != -1)  
			return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS + sqlStatement.substring(selectInd+SELECT.length());
		else 
			// return the original statement if no changes
			return sqlStatement;
	}
	
	
	/**
	 * Variant for statements that carry an optimizer hint. If the hint text occurs anywhere, it
	 * keeps the first 7 characters and drops everything from index 7 up to index 16 plus the hint
	 * length, which assumes the hint comment follows the leading keyword. It then swaps the column
	 * list for SELECT_NO_FIELDS with the hint put back in.
	 */
	private String replaceCountPure(String sqlStatement, String oracleHint) {
		
		//remove the /*+ oracleHint */ from select if it exist
		if(sqlStatement.indexOf(oracleHint) != -1)
			sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16+oracleHint.length());
		
		// replace the select fields with 1, keeping the hint
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
		if(selectInd != -1)  
			return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd+SELECT.length());
		else 
			// return the original statement if no changes
			return sqlStatement;
		
	}
		
	
	/**
	 * Borrows a connection from the connection toolkit built for the context's user key; the
	 * caller owns it and must close it, which the select and count methods do when
	 * implicitConnectionHandling is set. The con argument is not read.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException{		
		IConnectionToolkit conToolkit =  ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}
	
	/**
	* Field to be used to contain the Class object for mellano.rm3g.db.views.RMGTTPackagePreviewServicesDBView
	*/
	static Class ownClass;
	/**
	* Field to be used to contain the Class object for mellano.jf.common.toolkit.IToolkitContext
	*/
	static Class toolkitContextClass;
	/**
	* Field to be used to contain the Class object for java.sql.Connection
	*/
	static Class connectionClass;
	/**
	* Field to be used to contain the Class object for java.util.List
	*/
	static Class listClass;
	/**
	* Field to be used to contain the Class object for java.lang.String
	*/
	static Class stringClass;
	/**
	* Field to be used to contain the Class object for java.util.HashMap
	*/
	static Class hashMapClass;

	/**
	* loadClass loads a class that was not found during static initialization
	* @param className is a full java path of the class
	* @return a Class object that represents the class with the given name
	*/
	static Class loadClass(String className) {
		try {
			try {
				// Class.forName also initializes the class the first time it is loaded.
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// A missing class becomes a NoClassDefFoundError with the original exception as
				// its cause, so it leaves as an unchecked error.
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable e) {
		// Any Throwable, including the error above, is rethrown unchanged through rethrow; the
		// throw keyword only satisfies the compiler, since rethrow never returns normally.
		throw rethrow(e);}
	}
	/**
	 * The cast to T is erased at run time and T is inferred as an unchecked type at the call site,
	 * so checked exceptions pass through without being declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{throw (T)e;}
	
	/**
	 * Four independent filter switches, all false by default, which the masked select and
	 * selectCount read while building SQL. Each true flag adds an AND clause, and the status and
	 * pool lists also add one placeholder per element of the matching criteria array.
	 */
	public static class SelectMask {

		/**
		 * When true, adds PACKAGE_PARENT_VALUE IS NULL, a clause that takes no bind value.
		 */
		private boolean filterHasNoParentFlag = false;

		public boolean getFilterHasNoParentFlag() {
			return filterHasNoParentFlag;
		}

		public void 	setFilterHasNoParentFlag(boolean filterHasNoParentFlag)	{
			this.filterHasNoParentFlag = filterHasNoParentFlag;
		}

		/**
		 * When true, adds one IN list over the criteria pool ids, bound under key 5.
		 */
		private boolean poolFlag = false;

		public boolean getPoolFlag() {
			return poolFlag;
		}

		public void 	setPoolFlag(boolean poolFlag)	{
			this.poolFlag = poolFlag;
		}

		/**
		 * When true, adds a status list and a pool list together, bound under keys 6 and 7.
		 */
		private boolean stsAndPoolFlag = false;

		public boolean getStsAndPoolFlag() {
			return stsAndPoolFlag;
		}

		public void 	setStsAndPoolFlag(boolean stsAndPoolFlag)	{
			this.stsAndPoolFlag = stsAndPoolFlag;
		}

		/**
		 * When true, adds one IN list over the criteria statuses, bound under key 4.
		 */
		private boolean statusFlag = false;

		public boolean getStatusFlag() {
			return statusFlag;
		}

		public void 	setStatusFlag(boolean statusFlag)	{
			this.statusFlag = statusFlag;
		}
		

	
	
		/**
		 * return the SelectMask as string for debug purposes
		 */
			public String toString() {
				// Writes one bracketed name=value line per flag, in the order
				// filterHasNoParentFlag, poolFlag, stsAndPoolFlag, statusFlag, each line ending in
				// a newline.
				StringBuffer stringBuffer = new StringBuffer();
				stringBuffer.append("[filterHasNoParentFlag=" + String.valueOf(this.filterHasNoParentFlag) + "]\n");				stringBuffer.append("[poolFlag=" + String.valueOf(this.poolFlag) + "]\n");				stringBuffer.append("[stsAndPoolFlag=" + String.valueOf(this.stsAndPoolFlag) + "]\n");				stringBuffer.append("[statusFlag=" + String.valueOf(this.statusFlag) + "]\n");				
				return stringBuffer.toString();
			}

	}

}
