/*
 * Builds and runs a parameterized SQL query over RM1_BULK rows in a value range, left-joined to
 * RM1_RESOURCE, and returns either RMGTTResourcePreviewServicesDBViewData rows or a row count.
 * Each public select and selectCount method first assembles the SQL text from the fixed SELECT
 * column list plus a join and WHERE clause. Optional parts of that clause depend on a SelectMask,
 * and a local map records which placeholder groups were emitted. The method then binds values in
 * the same order, checking the same map keys, traces the statement when debug mode is on, and
 * executes it. Rows are mapped by readSingleResultSet, with SQL NULLs replaced by defaults from
 * the shared static AppEnviroment, while the count variants swap the column list for a constant
 * and wrap the query in SELECT COUNT(1).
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
import mellano.rm3g.db.views.data.RMGTTResourcePreviewServicesDBViewData;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

/**
 * Holds no instance state of its own: the query methods use only their arguments and the static
 * environment, cache and constants, so one instance can serve many calls.
 */
public class RMGTTResourcePreviewServicesDBView{

	private static final String serviceCode = "---";
	/**
	 * Shared by every instance and every call, it supplies the default sentinels
	 * (getDefaultString, getDefaultInt, getDefaultDate) that stand for "no value" in both
	 * directions, plus the trace sink; it is taken from ViewFactory when the class loads and can
	 * be replaced through init.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	/**
	 * Read once when the class loads, so every trace call in this class is gated by this value,
	 * and replacing the environment through init does not change it.
	 */
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	/**
	 * Maps a method name to the reflective Method found for it; getArrayProcessingMethod fills it
	 * lazily, one lookup per name.
	 */
	private static HashMap arrayProcessingMethods = new HashMap();
	
	/**
	 * Resolves a public method of this class by name, with the fixed parameter list chosen by
	 * isDynamic, and caches the result so later calls skip the reflection lookup.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic){
		// The cache key is the name alone, so once a name is stored, later calls return that
		// Method whatever isDynamic they pass.
		if (arrayProcessingMethods.get(processingMethodName) == null) {
			// Each Class object is looked up once through classForName and kept in a static field,
			// so repeated resolutions reuse it.
			Class c = cachedPreviewServicesDBView == null ? (cachedPreviewServicesDBView = classForName("mellano.rm3g.db.views.RMGTTResourcePreviewServicesDBView")) : cachedPreviewServicesDBView;
			Class[] parameterTypes;
			String parameterTypesString;
			// The non-dynamic signature is (IToolkitContext, Connection, List, String); the
			// dynamic one appends a HashMap as a fifth parameter.
			if (!isDynamic) {
				parameterTypes = new Class[] { 
					cachedToolkitContext == null ? (cachedToolkitContext = classForName("mellano.jf.common.toolkit.IToolkitContext")) : cachedToolkitContext,
					cachedConnection == null ? (cachedConnection = classForName("java.sql.Connection")) : cachedConnection,
					cachedList == null ? (cachedList = classForName("java.util.List")) : cachedList,
					cachedString == null ? (cachedString = classForName("java.lang.String")) : cachedString
				};
				// This text only feeds the error message, so it has to be kept in line with
				// parameterTypes by hand if the signature changes.
				parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
			}else{
				parameterTypes = new Class[] { 
					cachedToolkitContext == null ? (cachedToolkitContext = classForName("mellano.jf.common.toolkit.IToolkitContext")) : cachedToolkitContext,
					cachedConnection == null ? (cachedConnection = classForName("java.sql.Connection")) : cachedConnection,
					cachedList == null ? (cachedList = classForName("java.util.List")) : cachedList,
					cachedString == null ? (cachedString = classForName("java.lang.String")) : cachedString,
					cachedHashMap == null ? (cachedHashMap = classForName("java.util.HashMap")) : cachedHashMap
				};
				parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
			}
			try {
				// Class.getMethod finds only public methods, inherited ones included, so a private
				// or protected method with a matching name still ends in NoSuchMethodException.
				arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
			}catch(SecurityException e){
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName,parameterTypesString}, e);
			}catch(NoSuchMethodException e){
				throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName,parameterTypesString}, e);
			}
		}
		// Reached both after a fresh lookup and on a cache hit; a failed lookup never gets here
		// because it throws before anything is put into the map.
		return (Method)arrayProcessingMethods.get(processingMethodName);
	}
	
	public RMGTTResourcePreviewServicesDBView(){
	}
	
	/*
		Replaces the environment shared by all instances of this view.
	*/
	public static void init(AppEnviroment otherEnv){
		// Every later query on any instance uses the new environment's default sentinels and trace
		// output.
		env = otherEnv;
	}
	
	/**
	 * The nine columns are read back by position in readSingleResultSet, so their order is a
	 * contract. NVL prefers the RM1_RESOURCE status and pool and falls back to the RM1_BULK values
	 * when no resource row was joined. The two scalar subqueries resolve the parent package name
	 * and the resource type name.
	 */
	private static final String SELECT = 
"SELECT RM1_BULK.ENTITY_VALUE"
+", "
+"NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS)"
+", "
+"RM1_RESOURCE.LAST_ACTIVITY_DATE"
+", "
+"RM1_RESOURCE.END_STATUS_REQ_ID"
+", "
+"RM1_RESOURCE.LAST_ACTIVITY_NAME"
+", "
+"RM1_RESOURCE.RESOURCE_PARENT_VALUE"
+", "
+"(select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID)"
+", "
+"(select rrt.RRT_TYPE from RM_RESOURCE_TYPE rrt where rrt.RRT_ID = RM1_BULK.ENTITY_TYPE_ID)"
+", "
+"NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID)"
+" "
+"FROM RM1_BULK";
	
	/**
	 * Returns only the column list and FROM clause, without the join, WHERE or ORDER BY that the
	 * query methods append.
	 */
	public static String getPureSelectStatement(){
		return SELECT;
	}
	
	/**
	 * Used by replaceCountPure as a drop-in replacement for SELECT, so counting skips the column
	 * expressions and subqueries while keeping the FROM, join and WHERE unchanged.
	 */
	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_BULK";
	
	/**
		This method selects list of RMGTTResourcePreviewServices objects from the database using specified select criteria.
		It is recommended to specify as much criteria as possible to filter 
		results so looping in the java code could be minimized. 
		Method returns non null array of DTOs. If no records were found an empty array is returned.
		@param con - optional connection object. If none specified, connection will be taken from the pool.
		@param range - mandatory information from the gui for select (used for rows from range only).
		@param unifiedResourceCriteriaInfoExt - information from the GUI. 
		@return array of RMGTTResourcePreviewServicesDBViewData objects, never returns null.
	*/
	public RMGTTResourcePreviewServicesDBViewData[] select(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt)
	throws SQLException, ACMException{
		// The data toolkit is used here only for the fetch size, and it exists only when a context
		// is given.
		IDVMToolkit tk = null;
		if (context != null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		// The trailing space separates FROM RM1_BULK from the join text appended below.
		String selectStatement = SELECT + " ";
        // Keys "1" to "8" mark placeholder groups that were written into the SQL text; the bind
        // phase tests the same keys in the same order, so psIndex lines up with the question
        // marks.
        HashMap dynamicParams = new HashMap();
        String dynamicSql="";
        // Collects the bound values as comma-terminated text for the debug trace only; the query
        // itself never reads it.
        StringBuffer bindValues=new StringBuffer();
        // A fresh mask has every flag false, so in this overload the parent, status, pool and
        // combined clauses are never added and the SQL holds only the range, type and optional
        // pool conditions.
        SelectMask mask=new SelectMask();

// Bulk rows are kept even without a matching resource row, thanks to the left outer join. A
// resource row matches only on equal type key, value key, value and type id, and in addition
// either on the same pool or when the bulk row's scope is 'S'. The three placeholders are the
// lower value, the upper value and the type id.
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("left outer join RM1_RESOURCE on  RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE AND  RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)OR (RM1_BULK.ENTITY_SCOPE='").append('S').append("'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ").toString();
// Groups 1 to 3 are written unconditionally, so they are marked unconditionally and always bound
// first.
dynamicParams.put("1",Boolean.TRUE);
dynamicParams.put("2",Boolean.TRUE);
dynamicParams.put("3",Boolean.TRUE);
		 // After a left join the parent value is also NULL when no resource row matched, so this
		 // filter keeps unmatched bulk rows as well as resources without a parent.
		 if (mask.getFilterHasNoParentFlag()) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL ").toString();
		 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 
// The pool condition is written only when the range's from-side pool differs from the
// environment's default int, which serves as "no pool chosen".
if (range.getFromValueExt().getPoolId() != env.getDefaultInt()) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_BULK.ENTITY_POOL_ID=?").toString();
dynamicParams.put("4",Boolean.TRUE);
		 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 
		 // Writes one placeholder per status entry, so a status array of {"A","B"} yields " AND
		 // NVL(...) IN (? , ?)" and group 5 binds two values.
		 if (mask.getStatusFlag()) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
			if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
				for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 

dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
// Setting the key once per element is harmless because the map holds a single marker per group;
// the bind loop uses the array length, not the map, to know how many values to bind.
dynamicParams.put("5",Boolean.TRUE);
					 // The separator goes after every element except the last, so no trailing
					 // comma reaches the IN list.
					 if (i < unifiedResourceCriteriaInfoExt.getStatus().length-1) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
					 } 
				 } 
			 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
		 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 
		 // Same scheme as the status list but over the criteria's pool ids, bound as integers in
		 // group 6.
		 if (mask.getPoolFlag()) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (").toString();
			if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
				for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 

dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("6",Boolean.TRUE);
					 if (i < unifiedResourceCriteriaInfoExt.getPoolId().length-1) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
					 } 
				 } 
			 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
		 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 
		 // Writes a status IN list and a pool IN list joined by AND. With status {"A"} and pools
		 // {3,4} this gives "IN (?)  AND  NVL(...) IN  (? , ?)", bound as groups 7 and 8 in that
		 // order.
		 if (mask.getStsAndPoolFlag()) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
			if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
				for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 

dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("7",Boolean.TRUE);
if (i < unifiedResourceCriteriaInfoExt.getStatus().length - 1) {
										dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
									}
				 } 
			 } 
 
// Closes the status list and opens the pool list in one step, so the two lists share this clause.
dynamicSql=new StringBuffer().append(dynamicSql).append(")  AND  NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (").toString();
			if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
				for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 

dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("8",Boolean.TRUE);
if (i < unifiedResourceCriteriaInfoExt.getPoolId().length - 1) {
										dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
									}
				 } 
			 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
		 } 
 
// Results come back in ascending RM1_BULK.ENTITY_VALUE order, the order readResultSet preserves in
// the returned array.
dynamicSql=new StringBuffer().append(dynamicSql).append(" ORDER BY RM1_BULK.ENTITY_VALUE ASC").toString();
selectStatement=new StringBuffer().append(selectStatement).append(dynamicSql).toString();

			PreparedStatement ps = null;
			ResultSet rSet = null;
			// Records whether this method obtained the connection itself, which decides whether
			// the finally block closes it.
			boolean implicitConnectionHandling = false;
			try{
				// When no connection is passed, a context is required because getConnection reads
				// the user key from it.
				if (con == null){
					implicitConnectionHandling = true;
					con = getConnection(context,con);
				}
				ps = con.prepareStatement(selectStatement);

				
				// The fetch size comes from the data toolkit; with no context the driver's default
				// is kept.
				if (tk != null) ps.setFetchSize(tk.getFetchSize());
				
                // JDBC parameter indexes start at 1 and grow by one per bound value, following the
                // order in which the placeholders were written.
                int psIndex=1;

                 
         					// A null range value or one equal to the default string is bound as
         					// SQL NULL; with a NULL bound, BETWEEN yields no match, so no rows
         					// come back.
         					if (dynamicParams.get("1") != null) { 
         						if (range.getFromValueExt().getValue() != null && !range.getFromValueExt().getValue().equals(env.getDefaultString())){
         							ps.setString(psIndex, range.getFromValueExt().getValue());
                                    bindValues.append(range.getFromValueExt().getValue()).append(",");
         						}
         						else{
         							ps.setNull(psIndex,Types.VARCHAR);
                                    bindValues.append("null,");
         						}
                                psIndex++;
         					}
                            
         					if (dynamicParams.get("2") != null) { 
         						// The upper bound is taken from the range's to-side value, while
         						// the type id and pool id below come only from the from-side.
         						if (range.getToValueExt().getValue() != null && !range.getToValueExt().getValue().equals(env.getDefaultString())){
         							ps.setString(psIndex, range.getToValueExt().getValue());
                                    bindValues.append(range.getToValueExt().getValue()).append(",");
         						}
         						else{
         							ps.setNull(psIndex,Types.VARCHAR);
                                    bindValues.append("null,");
         						}
                                psIndex++;
         					}
                            
         					if (dynamicParams.get("3") != null) { 
         						// The default int is bound as NULL, and the comparison
         						// ENTITY_TYPE_ID = NULL matches no row.
         						if (range.getFromValueExt().getTypeId() == env.getDefaultInt()){
         							ps.setNull(psIndex,Types.INTEGER);
                                    bindValues.append("null,");
         						}
         						else{
         							ps.setInt(psIndex, range.getFromValueExt().getTypeId());
                                    bindValues.append(range.getFromValueExt().getTypeId()).append(",");
         						}
                                psIndex++;
         					}
                            
         					// This group is marked only when the pool differs from the default
         					// int, so it binds the from-side pool id as an integer.
         					if (dynamicParams.get("4") != null) { 
         						if (range.getFromValueExt().getPoolId() == env.getDefaultInt()){
         							ps.setNull(psIndex,Types.INTEGER);
                                    bindValues.append("null,");
         						}
         						else{
         							ps.setInt(psIndex, range.getFromValueExt().getPoolId());
                                    bindValues.append(range.getFromValueExt().getPoolId()).append(",");
         						}
                                psIndex++;
         					}
                            
         					// Loops over the status array only to bind group 5; when the group was
         					// not written into the SQL, each pass binds nothing and psIndex does
         					// not move.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
         								if (dynamicParams.get("5") != null) { 
         									// Null or default-string entries inside the status
         									// array are bound as SQL NULL, and a NULL inside an IN
         									// list matches nothing.
         									if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
         										ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
         									}
         									else{
         										ps.setNull(psIndex,Types.VARCHAR);
                                                bindValues.append("null,");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
         					// Binds group 6 from the pool id array, turning entries equal to the
         					// default int into SQL NULL.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
         								if (dynamicParams.get("6") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
         										ps.setNull(psIndex,Types.INTEGER);
                                                bindValues.append("null,");
         									}
         									else{
         										ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
         					// The status array is bound a second time here for group 7, so when
         					// statusFlag and stsAndPoolFlag are both set its values fill both
         					// status IN lists.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
         								if (dynamicParams.get("7") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
         										ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
         									}
         									else{
         										ps.setNull(psIndex,Types.VARCHAR);
                                                bindValues.append("null,");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
         					// Group 8 binds the pool ids after the group 7 status values, matching
         					// the order of the combined clause's two lists.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
         								if (dynamicParams.get("8") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
         										ps.setNull(psIndex,Types.INTEGER);
                                                bindValues.append("null,");
         									}
         									else{
         										ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
                 
                // Turns the last comma into a space, so "X,Y,5," is traced as "X,Y,5 ".
                if (bindValues.length() > 0){
                    bindValues.setCharAt(bindValues.length()-1,' ');
                    if (debugMode){
                        // The traced statement is a literal copy of SELECT followed by dynamicSql,
                        // so an edit to SELECT does not show up here unless this text is changed
                        // too.
                        env.trace("Method select: "
                            .concat("SELECT RM1_BULK.ENTITY_VALUE, NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS), RM1_RESOURCE.LAST_ACTIVITY_DATE, RM1_RESOURCE.END_STATUS_REQ_ID, RM1_RESOURCE.LAST_ACTIVITY_NAME, RM1_RESOURCE.RESOURCE_PARENT_VALUE, (select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID), (select rrt.RRT_TYPE from RM_RESOURCE_TYPE rrt where rrt.RRT_ID = RM1_BULK.ENTITY_TYPE_ID), NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) FROM RM1_BULK ")
                            .concat(dynamicSql)
                            .concat("    bind => [").concat(bindValues.toString()).concat("]"));
                    }
                }else if (debugMode){
                    env.trace("Method select: "
                        .concat("SELECT RM1_BULK.ENTITY_VALUE, NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS), RM1_RESOURCE.LAST_ACTIVITY_DATE, RM1_RESOURCE.END_STATUS_REQ_ID, RM1_RESOURCE.LAST_ACTIVITY_NAME, RM1_RESOURCE.RESOURCE_PARENT_VALUE, (select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID), (select rrt.RRT_TYPE from RM_RESOURCE_TYPE rrt where rrt.RRT_ID = RM1_BULK.ENTITY_TYPE_ID), NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) FROM RM1_BULK ")
                        .concat(dynamicSql));
                }
				rSet = ps.executeQuery();

				// Reads every remaining row; an empty result gives an array of length zero rather
				// than null.
				RMGTTResourcePreviewServicesDBViewData[] result = readResultSet(rSet);
				
				if (debugMode) env.trace("Method select: "+result.length+" row(s) selected");
				
				// The customization hook runs only when a context is present and an exit-point
				// toolkit is created for it.
				if (context != null){
					IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
					if (epToolkit != null){
						// The hook receives the result array inside an Object[], after all rows
						// have been read and before the method returns.
						epToolkit.callCustomization("dbPostSelectRMGTTResourcePreviewServicesDBViewDataList", new Object[]{result});
					}
				}
				return result;
			}finally{
				if (rSet != null){
					rSet.close();
				}
				if (ps != null)
					ps.close();
				// A connection the caller passed in stays open, because closing it is the caller's
				// job.
				if (implicitConnectionHandling && con != null)
					con.close();
			}
	}
	
	
	/**
	 * This method return number of rows according to defined select
	 * @param context
	 * @param con
	 * @param range
	 * @param unifiedResourceCriteriaInfoExt
	 * @return number of rows for selected criteria
	 * @throws SQLException
	 * @throws ACMException
	 */
	public long selectCount(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt)
	throws SQLException, ACMException{
			// Builds the same SQL text as the first select, so that the count matches the rows
			// that select would return for the same arguments.
			String selectStatement = SELECT + " ";
	        HashMap dynamicParams = new HashMap();
	        String dynamicSql="";
	        StringBuffer bindValues=new StringBuffer();
	        
            // All flags are false here too, so only the range, type and optional pool conditions
            // take part in the count.
            SelectMask mask=new SelectMask();

dynamicSql=new StringBuffer().append(dynamicSql).append("").append("left outer join RM1_RESOURCE on  RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE AND  RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)OR (RM1_BULK.ENTITY_SCOPE='").append('S').append("'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ").toString();
dynamicParams.put("1",Boolean.TRUE);
dynamicParams.put("2",Boolean.TRUE);
dynamicParams.put("3",Boolean.TRUE);
			 if (mask.getFilterHasNoParentFlag()) { 

dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL ").toString();
			 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
	 // The pool placeholder is added under the same condition as in select, so group 4 binding
	 // stays aligned.
	 if (range.getFromValueExt().getPoolId() != env.getDefaultInt()) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_BULK.ENTITY_POOL_ID=?").toString();
	dynamicParams.put("4",Boolean.TRUE);
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
	 if (mask.getStatusFlag()) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
	 if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
	 for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
	dynamicParams.put("5",Boolean.TRUE);
	 if (i < unifiedResourceCriteriaInfoExt.getStatus().length-1) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
	 } 
	 } 
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
	 if (mask.getPoolFlag()) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (").toString();
	 if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
	 for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
	dynamicParams.put("6",Boolean.TRUE);
	 if (i < unifiedResourceCriteriaInfoExt.getPoolId().length-1) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
	 } 
	 } 
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
	 if (mask.getStsAndPoolFlag()) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
	 if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
	 for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
	dynamicParams.put("7",Boolean.TRUE);
	if (i < unifiedResourceCriteriaInfoExt.getStatus().length - 1) {
							dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
						}
	 } 
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(")  AND  NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (").toString();
	 if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
	 for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
	dynamicParams.put("8",Boolean.TRUE);
	if (i < unifiedResourceCriteriaInfoExt.getPoolId().length - 1) {
							dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
						}
	 } 
	 } 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
	 } 
	 
// The ORDER BY stays in the text and so ends up inside the subquery that is counted.
dynamicSql=new StringBuffer().append(dynamicSql).append(" ORDER BY RM1_BULK.ENTITY_VALUE ASC").toString();
	selectStatement=new StringBuffer().append(selectStatement).append(dynamicSql).toString();
	
	PreparedStatement ps = null;
	ResultSet countResult = null;
	boolean implicitConnectionHandling = false;
	
	try{
	
	if (con == null){
	implicitConnectionHandling = true;
	// A borrowed connection requires a non-null context, just as in select.
	con = getConnection(context,con);
	}
	
	// SELECT is at position 0 of the statement, so the nine-column list becomes "SELECT 1 FROM
	// RM1_BULK" while the join and WHERE text is kept.
	selectStatement = replaceCountPure(selectStatement);
	// The result has the form "SELECT COUNT(1) FROM (SELECT 1 FROM RM1_BULK left outer join ...
	// ORDER BY ...)", and its placeholders are in the same order as in select.
	selectStatement = new StringBuffer("SELECT COUNT(1) FROM (").append(selectStatement).append(")").toString();
	// No fetch size is set, since the query returns a single row.
	ps = con.prepareStatement(selectStatement);
	int psIndex=1;
	
	 
	 // The binding mirrors select step for step; any change to one sequence must be repeated in
	 // the other or the indexes shift.
	 if (dynamicParams.get("1") != null) { 
	 if (range.getFromValueExt().getValue() != null && !range.getFromValueExt().getValue().equals(env.getDefaultString())){
	 ps.setString(psIndex, range.getFromValueExt().getValue());
	 bindValues.append(range.getFromValueExt().getValue()).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 
	 if (dynamicParams.get("2") != null) { 
	 if (range.getToValueExt().getValue() != null && !range.getToValueExt().getValue().equals(env.getDefaultString())){
	 ps.setString(psIndex, range.getToValueExt().getValue());
	 bindValues.append(range.getToValueExt().getValue()).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 
	 if (dynamicParams.get("3") != null) { 
	 if (range.getFromValueExt().getTypeId() == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, range.getFromValueExt().getTypeId());
	 bindValues.append(range.getFromValueExt().getTypeId()).append(",");
	 }
	 psIndex++;
	 }
	 
	 if (dynamicParams.get("4") != null) { 
	 if (range.getFromValueExt().getPoolId() == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, range.getFromValueExt().getPoolId());
	 bindValues.append(range.getFromValueExt().getPoolId()).append(",");
	 }
	 psIndex++;
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
	 if (dynamicParams.get("5") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
	 ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
	 if (dynamicParams.get("6") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
	 if (dynamicParams.get("7") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
	 ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
	 if (dynamicParams.get("8") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 		
	if (bindValues.length() > 0){
	bindValues.setCharAt(bindValues.length()-1,' ');
	if (debugMode){
	// Unlike select, this trace prints the final statement variable, so it shows the COUNT wrapper
	// and the replaced column list.
	env.trace("Method selectCount: "
	.concat(selectStatement)
	.concat("    bind => [").concat(bindValues.toString()).concat("]"));
	}
	}else if (debugMode){
	env.trace("Method selectCount: "
	.concat(selectStatement));
	}
	
	countResult = ps.executeQuery();
	// An aggregate COUNT without GROUP BY returns exactly one row, so the result of next() is not
	// checked.
	countResult.next();
	// The count is read as a long from the single column.
	return countResult.getLong(1);
	}finally{
	if (countResult != null){
	countResult.close();
	}
	if (ps != null)
	ps.close();
	if (implicitConnectionHandling && con != null)
	con.close();
	}
		
	}
	
	
	/*
		This method selects list of RMGTTResourcePreviewServices objects from the database using specified select criteria.
		It is recommended to specify as much criteria as possible to filter 
		results so looping in the java code could be minimized. 
		Method returns non null array of DTOs. If no records were found an empty array is returned.
		@param con - optional connection object. If none specified, connection will be taken from the pool.
		@param range - mandatory information from the gui for select (used for rows from range only).
		@param unifiedResourceCriteriaInfoExt - information from the GUI. 
		@param mask - see 'SelectMask' class.
		@return array of RMGTTResourcePreviewServicesDBViewData objects, never returns null.
	*/
	public RMGTTResourcePreviewServicesDBViewData[] select(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt, SelectMask mask)
	throws SQLException, ACMException{
		// Same as the first select, except that the caller's mask decides which optional clauses
		// are written.
		IDVMToolkit tk = null;
		if (context != null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
				
		
			// The statement starts from the full column list; the mask only affects the text after
			// FROM RM1_BULK.
			String selectStatement = SELECT + " ";
	        HashMap dynamicParams = new HashMap();
	        String dynamicSql="";
	        StringBuffer bindValues=new StringBuffer();

dynamicSql=new StringBuffer().append(dynamicSql).append("").append("left outer join RM1_RESOURCE on  RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE AND  RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)OR (RM1_BULK.ENTITY_SCOPE='").append('S').append("'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ").toString();
dynamicParams.put("1",Boolean.TRUE);
dynamicParams.put("2",Boolean.TRUE);
dynamicParams.put("3",Boolean.TRUE);
			 // The mask is dereferenced directly, so a null mask throws NullPointerException
			 // before any database work starts.
			 if (mask.getFilterHasNoParentFlag()) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL ").toString();
			 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 // The pool condition depends on the range, not on the mask, so it is present whenever the
 // from-side pool is not the default int.
 if (range.getFromValueExt().getPoolId() != env.getDefaultInt()) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_BULK.ENTITY_POOL_ID=?").toString();
dynamicParams.put("4",Boolean.TRUE);
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 // With statusFlag set, the criteria object must be non-null, since its status array is read here
 // before any null check.
 if (mask.getStatusFlag()) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
 if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
 for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("5",Boolean.TRUE);
 if (i < unifiedResourceCriteriaInfoExt.getStatus().length-1) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
 } 
 } 
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 // With poolFlag set, each pool id becomes one placeholder, so pools {7,8,9} yield "IN (? , ? ,
 // ?)".
 if (mask.getPoolFlag()) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (").toString();
 if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
 for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("6",Boolean.TRUE);
 if (i < unifiedResourceCriteriaInfoExt.getPoolId().length-1) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
 } 
 } 
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
 // Can be combined with statusFlag and poolFlag; each flag adds its own AND condition, and the
 // placeholders are bound in the order the clauses appear.
 if (mask.getStsAndPoolFlag()) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
 if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
 for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("7",Boolean.TRUE);
if (i < unifiedResourceCriteriaInfoExt.getStatus().length - 1) {
						dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
					}
 } 
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")  AND  NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (").toString();
 if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
 for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 
 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
dynamicParams.put("8",Boolean.TRUE);
if (i < unifiedResourceCriteriaInfoExt.getPoolId().length - 1) {
						dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
					}
 } 
 } 
 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
 } 
 
// Sorting by entity value makes the order of the returned array predictable.
dynamicSql=new StringBuffer().append(dynamicSql).append(" ORDER BY RM1_BULK.ENTITY_VALUE ASC").toString();
selectStatement=new StringBuffer().append(selectStatement).append(dynamicSql).toString();

			PreparedStatement ps = null;
			ResultSet rSet = null;
			boolean implicitConnectionHandling = false;
			try{
				if (con == null){
					implicitConnectionHandling = true;
					// A connection borrowed here is released in the finally block, so the caller
					// never sees it.
					con = getConnection(context,con);
				}
				
				
				
				ps = con.prepareStatement(selectStatement);
				
				
				
				// Applied before execution so that the driver uses it while reading rows.
				if (tk != null) ps.setFetchSize(tk.getFetchSize());
				
                int psIndex=1;

                 
         					// Groups 1 to 3 are bound from the range whatever the mask holds,
         					// because their placeholders are always written.
         					if (dynamicParams.get("1") != null) { 
         						if (range.getFromValueExt().getValue() != null && !range.getFromValueExt().getValue().equals(env.getDefaultString())){
         							ps.setString(psIndex, range.getFromValueExt().getValue());
                                    bindValues.append(range.getFromValueExt().getValue()).append(",");
         						}
         						else{
         							ps.setNull(psIndex,Types.VARCHAR);
                                    bindValues.append("null,");
         						}
                                psIndex++;
         					}
                            
         					if (dynamicParams.get("2") != null) { 
         						if (range.getToValueExt().getValue() != null && !range.getToValueExt().getValue().equals(env.getDefaultString())){
         							ps.setString(psIndex, range.getToValueExt().getValue());
                                    bindValues.append(range.getToValueExt().getValue()).append(",");
         						}
         						else{
         							ps.setNull(psIndex,Types.VARCHAR);
                                    bindValues.append("null,");
         						}
                                psIndex++;
         					}
                            
         					if (dynamicParams.get("3") != null) { 
         						if (range.getFromValueExt().getTypeId() == env.getDefaultInt()){
         							ps.setNull(psIndex,Types.INTEGER);
                                    bindValues.append("null,");
         						}
         						else{
         							ps.setInt(psIndex, range.getFromValueExt().getTypeId());
                                    bindValues.append(range.getFromValueExt().getTypeId()).append(",");
         						}
                                psIndex++;
         					}
                            
         					// Bound only when the pool clause was written, which keeps psIndex in
         					// step with the text.
         					if (dynamicParams.get("4") != null) { 
         						if (range.getFromValueExt().getPoolId() == env.getDefaultInt()){
         							ps.setNull(psIndex,Types.INTEGER);
                                    bindValues.append("null,");
         						}
         						else{
         							ps.setInt(psIndex, range.getFromValueExt().getPoolId());
                                    bindValues.append(range.getFromValueExt().getPoolId()).append(",");
         						}
                                psIndex++;
         					}
                            
         					// With statusFlag off, the loop still runs over the array but binds
         					// nothing, because key "5" is absent.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
         								if (dynamicParams.get("5") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
         										ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
         									}
         									else{
         										ps.setNull(psIndex,Types.VARCHAR);
                                                bindValues.append("null,");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
         					// Pool ids are bound as integers, and the default-int sentinel becomes
         					// SQL NULL.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
         								if (dynamicParams.get("6") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
         										ps.setNull(psIndex,Types.INTEGER);
                                                bindValues.append("null,");
         									}
         									else{
         										ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
         					// A second pass over the same status array, for the combined clause's
         					// status list.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
         								if (dynamicParams.get("7") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
         										ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
         									}
         									else{
         										ps.setNull(psIndex,Types.VARCHAR);
                                                bindValues.append("null,");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
         					// The last group binds the pool ids for the combined clause, so
         					// psIndex ends one past the highest placeholder.
         					if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
         						if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
         							for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
         								if (dynamicParams.get("8") != null) { 
         									if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
         										ps.setNull(psIndex,Types.INTEGER);
                                                bindValues.append("null,");
         									}
         									else{
         										ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
                                                bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
         									}
                                            psIndex++;
         								}
         							}
         						}
         					}
                            
                 
                // The trace is produced only when debugMode is set, but the trailing comma is
                // replaced regardless.
                if (bindValues.length() > 0){
                    bindValues.setCharAt(bindValues.length()-1,' ');
                    if (debugMode){
                        env.trace("Method select: "
                            .concat("SELECT RM1_BULK.ENTITY_VALUE, NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS), RM1_RESOURCE.LAST_ACTIVITY_DATE, RM1_RESOURCE.END_STATUS_REQ_ID, RM1_RESOURCE.LAST_ACTIVITY_NAME, RM1_RESOURCE.RESOURCE_PARENT_VALUE, (select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID), (select rrt.RRT_TYPE from RM_RESOURCE_TYPE rrt where rrt.RRT_ID = RM1_BULK.ENTITY_TYPE_ID), NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) FROM RM1_BULK ")
                            .concat(dynamicSql)
                            .concat("    bind => [").concat(bindValues.toString()).concat("]"));
                    }
                }else if (debugMode){
                    env.trace("Method select: "
                        .concat("SELECT RM1_BULK.ENTITY_VALUE, NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS), RM1_RESOURCE.LAST_ACTIVITY_DATE, RM1_RESOURCE.END_STATUS_REQ_ID, RM1_RESOURCE.LAST_ACTIVITY_NAME, RM1_RESOURCE.RESOURCE_PARENT_VALUE, (select rrt.RPT_PACKAGE_NAME from RM_PACKAGE_TYPE rrt where rrt.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID), (select rrt.RRT_TYPE from RM_RESOURCE_TYPE rrt where rrt.RRT_ID = RM1_BULK.ENTITY_TYPE_ID), NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) FROM RM1_BULK ")
                        .concat(dynamicSql));
                }
				rSet = ps.executeQuery();

				// Maps rows through readSingleResultSet, so a subclass that overrides it also
				// changes this result.
				RMGTTResourcePreviewServicesDBViewData[] result = readResultSet(rSet);
				
				if (debugMode) env.trace("Method select: "+result.length+" row(s) selected");
				
				if (context != null){
					IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
					if (epToolkit != null){
						// The same hook name is used by both select overloads, so customizations
						// cannot tell which one called them.
						epToolkit.callCustomization("dbPostSelectRMGTTResourcePreviewServicesDBViewDataList", new Object[]{result});
					}
				}
				return result;
			}finally{
				if (rSet != null){
					rSet.close();
				}
				if (ps != null)
					ps.close();
				// Only a connection obtained by getConnection in this call is closed.
				if (implicitConnectionHandling && con != null)
					con.close();
			}
	}
	
	
	/**
	 * This method return number of rows according to defined select
	 * @param context
	 * @param con
	 * @param range
	 * @param unifiedResourceCriteriaInfoExt
	 * @param mask
	 * @return number of rows for selected criteria
	 * @throws SQLException
	 * @throws ACMException
	 */
	public long selectCount(IToolkitContext context, Connection con, UnifiedResourceRangeInfoExt range, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt, SelectMask mask)
	throws SQLException, ACMException{
		
			// The mask variant of the count; the SQL it builds is the one the mask variant of
			// select builds for the same arguments.
			String selectStatement = SELECT + " ";
	        HashMap dynamicParams = new HashMap();
	        String dynamicSql="";
	        StringBuffer bindValues=new StringBuffer();
	        
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("left outer join RM1_RESOURCE on  RM1_RESOURCE.RESOURCE_TYPE_KEY = RM1_BULK.ENTITY_TYPE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE_KEY = RM1_BULK.ENTITY_VALUE_KEY AND  RM1_RESOURCE.RESOURCE_VALUE = RM1_BULK.ENTITY_VALUE AND  RM1_RESOURCE.RESOURCE_TYPE_ID = RM1_BULK.ENTITY_TYPE_ID AND ((RM1_RESOURCE.RESOURCE_POOL_ID = RM1_BULK.ENTITY_POOL_ID)OR (RM1_BULK.ENTITY_SCOPE='").append('S').append("'))  WHERE RM1_BULK.ENTITY_VALUE BETWEEN ?  AND ?   AND RM1_BULK.ENTITY_TYPE_ID=?  ").toString();
dynamicParams.put("1",Boolean.TRUE);
dynamicParams.put("2",Boolean.TRUE);
dynamicParams.put("3",Boolean.TRUE);
				 // A null mask fails here with NullPointerException, before any connection is
				 // taken.
				 if (mask.getFilterHasNoParentFlag()) { 
	 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL ").toString();
				 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
		 // Independent of the mask, as in the other three methods.
		 if (range.getFromValueExt().getPoolId() != env.getDefaultInt()) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND RM1_BULK.ENTITY_POOL_ID=?").toString();
		dynamicParams.put("4",Boolean.TRUE);
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
		 if (mask.getStatusFlag()) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
		 if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
		 for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
		dynamicParams.put("5",Boolean.TRUE);
		 if (i < unifiedResourceCriteriaInfoExt.getStatus().length-1) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
		 } 
		 } 
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
		 if (mask.getPoolFlag()) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN (").toString();
		 if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
		 for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
		dynamicParams.put("6",Boolean.TRUE);
		 if (i < unifiedResourceCriteriaInfoExt.getPoolId().length-1) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
		 } 
		 } 
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("").append("  ").toString();
		 // Worked case: status {"A","B"} and pools {3} with only this flag set yield three extra
		 // placeholders, bound at indexes 4 to 6 when no range pool is given and 5 to 7 when one
		 // is.
		 if (mask.getStsAndPoolFlag()) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(" AND NVL(RM1_RESOURCE.RESOURCE_STATUS,RM1_BULK.ENTITY_STATUS) IN (").toString();
		 if (unifiedResourceCriteriaInfoExt.getStatus() != null) { 
		 for (int i=0;i < unifiedResourceCriteriaInfoExt.getStatus().length;i++) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
		dynamicParams.put("7",Boolean.TRUE);
		if (i < unifiedResourceCriteriaInfoExt.getStatus().length - 1) {
								dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
							}
		 } 
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(")  AND  NVL(RM1_RESOURCE.RESOURCE_POOL_ID,RM1_BULK.ENTITY_POOL_ID) IN  (").toString();
		 if (unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
		 for (int i=0;i < unifiedResourceCriteriaInfoExt.getPoolId().length;i++) { 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append("?").toString();
		dynamicParams.put("8",Boolean.TRUE);
		if (i < unifiedResourceCriteriaInfoExt.getPoolId().length - 1) {
								dynamicSql=new StringBuffer().append(dynamicSql).append(" , ").toString();
							}
		 } 
		 } 
		 
dynamicSql=new StringBuffer().append(dynamicSql).append(")").toString();
		 } 
		 
// The ORDER BY ends up inside the COUNT subquery, as in the other count method.
dynamicSql=new StringBuffer().append(dynamicSql).append(" ORDER BY RM1_BULK.ENTITY_VALUE ASC").toString();
	selectStatement=new StringBuffer().append(selectStatement).append(dynamicSql).toString();
	
	PreparedStatement ps = null;
	ResultSet countResult = null;
	boolean implicitConnectionHandling = false;
	
	try{
	
	if (con == null){
	implicitConnectionHandling = true;
	con = getConnection(context,con);
	}
	
	
	// Works because the statement begins with the exact SELECT text; if the two ever differed, the
	// full column list would be kept and counted just the same.
	selectStatement = replaceCountPure(selectStatement);
	// Wrapping leaves the placeholders where they were, so the binding below needs no offset.
	selectStatement = new StringBuffer("SELECT COUNT(1) FROM (").append(selectStatement).append(")").toString();
	
	
	ps = con.prepareStatement(selectStatement);
	int psIndex=1;
	
	 
	 // The binding sequence is identical to the mask variant of select, because the placeholders
	 // are identical.
	 if (dynamicParams.get("1") != null) { 
	 if (range.getFromValueExt().getValue() != null && !range.getFromValueExt().getValue().equals(env.getDefaultString())){
	 ps.setString(psIndex, range.getFromValueExt().getValue());
	 bindValues.append(range.getFromValueExt().getValue()).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 
	 if (dynamicParams.get("2") != null) { 
	 if (range.getToValueExt().getValue() != null && !range.getToValueExt().getValue().equals(env.getDefaultString())){
	 ps.setString(psIndex, range.getToValueExt().getValue());
	 bindValues.append(range.getToValueExt().getValue()).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 
	 if (dynamicParams.get("3") != null) { 
	 if (range.getFromValueExt().getTypeId() == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, range.getFromValueExt().getTypeId());
	 bindValues.append(range.getFromValueExt().getTypeId()).append(",");
	 }
	 psIndex++;
	 }
	 
	 if (dynamicParams.get("4") != null) { 
	 if (range.getFromValueExt().getPoolId() == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, range.getFromValueExt().getPoolId());
	 bindValues.append(range.getFromValueExt().getPoolId()).append(",");
	 }
	 psIndex++;
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
	 // Status entries are bound only when statusFlag wrote group 5 into the SQL.
	 if (dynamicParams.get("5") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
	 ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
	 if (dynamicParams.get("6") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 
	 // Status values for the combined clause are bound after the pool list of group 6, following
	 // the order of the clauses in the SQL.
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getStatus() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getStatus().length; arrayIndex++){
	 if (dynamicParams.get("7") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex] != null && !unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex].equals(env.getDefaultString())){
	 ps.setString(psIndex, unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getStatus()[arrayIndex]).append(",");
	 }
	 else{
	 ps.setNull(psIndex,Types.VARCHAR);
	 bindValues.append("null,");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null) { 
	 if (unifiedResourceCriteriaInfoExt != null && unifiedResourceCriteriaInfoExt.getPoolId() != null){
	 for (int arrayIndex=0; arrayIndex<unifiedResourceCriteriaInfoExt.getPoolId().length; arrayIndex++){
	 if (dynamicParams.get("8") != null) { 
	 if (unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex] == env.getDefaultInt()){
	 ps.setNull(psIndex,Types.INTEGER);
	 bindValues.append("null,");
	 }
	 else{
	 ps.setInt(psIndex, unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]);
	 bindValues.append(unifiedResourceCriteriaInfoExt.getPoolId()[arrayIndex]).append(",");
	 }
	 psIndex++;
	 }
	 }
	 }
	 }
	 		
	// The trailing comma is replaced before the optional trace, so "3,null,12," becomes "3,null,12
	// ".
	if (bindValues.length() > 0){
	bindValues.setCharAt(bindValues.length()-1,' ');
	if (debugMode){
	env.trace("Method selectCount: "
	.concat(selectStatement)
	.concat("    bind => [").concat(bindValues.toString()).concat("]"));
	}
	}else if (debugMode){
	env.trace("Method selectCount: "
	.concat(selectStatement));
	}
	
	countResult = ps.executeQuery();
	// A single-row aggregate result, so next() is called once with no loop.
	countResult.next();
	return countResult.getLong(1);
	}finally{
	if (countResult != null){
	countResult.close();
	}
	if (ps != null)
	ps.close();
	// A caller-supplied connection is left open for further work.
	if (implicitConnectionHandling && con != null)
	con.close();
	}
		
	}
	
	
	/**
	 * Collects rows until readSingleResultSet reports the end, then copies them into an array
	 * sized to the number of rows read.
	 */
	private RMGTTResourcePreviewServicesDBViewData[] readResultSet(ResultSet rSet)
	throws SQLException{
		Vector v = new Vector();
		RMGTTResourcePreviewServicesDBViewData row = null;
		// Each call advances the cursor by one row, so this loop alone drives the iteration.
		while ((row = readSingleResultSet(rSet)) != null)
			v.addElement(row);
		RMGTTResourcePreviewServicesDBViewData[] list = new RMGTTResourcePreviewServicesDBViewData[v.size()];
		// The array passed in has exactly v.size() slots, so toArray fills it in place and keeps
		// the query order.
		v.toArray(list);
		return list;
	}
	
	/**
	 * Moves to the next row and maps its nine columns into a new data object; it returns null once
	 * next() reports no more rows, which is the end signal for readResultSet.
	 */
	protected RMGTTResourcePreviewServicesDBViewData readSingleResultSet(ResultSet rSet)
	throws SQLException{
		if (!rSet.next())
			return null;
		String text = null;
		RMGTTResourcePreviewServicesDBViewData row = new RMGTTResourcePreviewServicesDBViewData();
		
		// Column 1 is stored untrimmed, unlike the text columns that follow, so trailing blanks in
		// the entity value are kept.
		text = rSet.getString(1);
		// wasNull refers to the column read just before it, so each check has to follow its own
		// getter directly.
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setValue(env.getDefaultString());
		}else
			row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setValue(text);
		// The status (resource status, or bulk status when no resource row matched) is trimmed
		// before it is stored.
		text = rSet.getString(2);
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getStatusInfo().setStatus(env.getDefaultString());
		}else
			row.getUnifiedResourceInfoExt().getStatusInfo().setStatus(text.trim());
		// A NULL date is replaced by the environment's default date, so callers test for that
		// sentinel rather than for null.
		row.getUnifiedResourceInfoExt().getStatusInfo().setLastActivityDate(rSet.getDate(3));
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getStatusInfo().setLastActivityDate(env.getDefaultDate());
		}
		// JDBC getInt returns 0 for SQL NULL, so wasNull is what tells a real 0 from a missing
		// value that becomes the default int.
		row.getUnifiedResourceInfoExt().getStatusInfo().setEndStatusReqId(rSet.getInt(4));
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getStatusInfo().setEndStatusReqId(env.getDefaultInt());
		}
		text = rSet.getString(5);
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getStatusInfo().setActivity(env.getDefaultString());
		}else
			row.getUnifiedResourceInfoExt().getStatusInfo().setActivity(text.trim());
		// Stays at the default string for bulk rows with no matching resource row, because the
		// left join leaves this column NULL.
		text = rSet.getString(6);
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getParentIdInfo().setValue(env.getDefaultString());
		}else
			row.getUnifiedResourceInfoExt().getParentIdInfo().setValue(text.trim());
		// Comes from the package-type subquery and is stored as the parent's type.
		text = rSet.getString(7);
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getParentIdInfo().setType(env.getDefaultString());
		}else
			row.getUnifiedResourceInfoExt().getParentIdInfo().setType(text.trim());
		// Comes from the resource-type subquery and is stored as the resource's own type.
		text = rSet.getString(8);
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setType(env.getDefaultString());
		}else
			row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setType(text.trim());
		// The effective pool after NVL; it defaults only when both the resource pool and the bulk
		// pool are NULL.
		row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setPoolId(rSet.getInt(9));
		if (rSet.wasNull()){
			row.getUnifiedResourceInfoExt().getUnifiedResourceIdInfo().setPoolId(env.getDefaultInt());
		}
		return row;
	}
	
	private void populateRm1BulkPrepareStatement(PreparedStatement ps, RMGTTResourcePreviewServicesDBViewData data) throws SQLException{
		
	}
	
	/**
	 * Swaps the first occurrence of the full SELECT text for SELECT_NO_FIELDS and keeps everything
	 * around it; a statement without that text comes back unchanged.
	 */
	private String replaceCountPure(String sqlStatement){
		// With the statements built in this class the match is at index 0, so the prefix substring
		// is empty.
		int selectInd = sqlStatement.indexOf(SELECT);
		if (selectInd != -1){
		//replace pure
		return new StringBuffer(sqlStatement.substring(0, selectInd)).append(SELECT_NO_FIELDS).append(sqlStatement.substring(selectInd+SELECT.length())).toString();
		}else
			return sqlStatement;
	}

	/**
	 * Like replaceCountPure(String), but it puts the given optimizer hint into the count column
	 * list and removes an existing hint block first.
	 */
	private String replaceCountPure(String sqlStatement, String oracleHint){
		if (sqlStatement.indexOf(oracleHint) != -1){
			sqlStatement = new StringBuffer(sqlStatement.substring(0,7)).append(sqlStatement.substring(7+9+oracleHint.length())).toString();
		}
		int selectInd = sqlStatement.indexOf(SELECT);
		String selectNoFields = new StringBuffer(SELECT_NO_FIELDS.substring(0,7)).append(" /*+ ").append(oracleHint).append(" */ ").append(SELECT_NO_FIELDS.substring(7)).toString();
		if (selectInd != -1){
			//replace pure
			return new StringBuffer(sqlStatement.substring(0, selectInd)).append(selectNoFields).append(sqlStatement.substring(selectInd+SELECT.length())).toString();
		}else
			return sqlStatement;
	}
	
	/**
	 * Ignores the con argument and always returns a new connection from the user's connection
	 * toolkit; context must be non-null, and closing the connection is left to the caller.
	 */
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException{
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		con = conToolkit.getConnection();
		return con;
	}
	
	/**
	 * Four independent switches, all false by default, each adding one optional WHERE condition in
	 * the mask variants of select and selectCount; the status, pool and combined flags require the
	 * criteria object to be non-null.
	 */
	public static class SelectMask{
		
/**
 * Adds RESOURCE_PARENT_VALUE IS NULL, which also matches bulk rows that have no resource row.
 */
private boolean filterHasNoParentFlag = false;

		public boolean getFilterHasNoParentFlag(){
			return filterHasNoParentFlag;
		}
		
		public void setFilterHasNoParentFlag(boolean flag){
			filterHasNoParentFlag = flag;
		}
/**
 * Adds an IN list over the effective pool, taken from the criteria's pool ids.
 */
private boolean poolFlag = false;

		public boolean getPoolFlag(){
			return poolFlag;
		}
		
		public void setPoolFlag(boolean flag){
			poolFlag = flag;
		}
/**
 * Adds a status IN list and a pool IN list joined by AND, from the criteria's status and pool
 * arrays.
 */
private boolean stsAndPoolFlag = false;

		public boolean getStsAndPoolFlag(){
			return stsAndPoolFlag;
		}
		
		public void setStsAndPoolFlag(boolean flag){
			stsAndPoolFlag = flag;
		}
/**
 * Adds an IN list over the effective status, taken from the criteria's status array.
 */
private boolean statusFlag = false;

		public boolean getStatusFlag(){
			return statusFlag;
		}
		
		public void setStatusFlag(boolean flag){
			statusFlag = flag;
		}
		/**
		 * Prints one bracketed name=value pair per line, in field order, ending with a newline.
		 */
		public String toString(){
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("[filterHasNoParentFlag"+"="+String.valueOf(filterHasNoParentFlag)+"]\n");
			stringBuffer.append("[poolFlag"+"="+String.valueOf(poolFlag)+"]\n");
			stringBuffer.append("[stsAndPoolFlag"+"="+String.valueOf(stsAndPoolFlag)+"]\n");
			stringBuffer.append("[statusFlag"+"="+String.valueOf(statusFlag)+"]\n");
			return stringBuffer.toString();
		}
	}
	
	//cached class lookups used when resolving array processing methods
		static Class classForName(String className){
			// Looks a class up by its fully qualified name through the caller's class loader.
			try {
				return Class.forName(className);
			}catch(ClassNotFoundException e){
				// A missing class becomes NoClassDefFoundError with the original exception as its
				// cause, so callers need no checked handling.
				throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
			}
		}
		
		/**
		 * Filled lazily by getArrayProcessingMethod and shared by every caller; a null field just
		 * means that class has not been looked up yet.
		 */
		static Class cachedPreviewServicesDBView, cachedToolkitContext, cachedConnection, cachedList, cachedString, cachedHashMap;
	}
