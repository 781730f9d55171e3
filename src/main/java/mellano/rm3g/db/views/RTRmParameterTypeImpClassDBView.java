/*
 * Reads every row of RM_PARAM_TYPE as id and implementation-class pairs, can count those rows, and
 * keeps the list in the shared ViewFactory cache. getParamTypeIdImpClassList looks up a fixed
 * cache key and, only on a miss, runs the internal query. That query borrows a connection from the
 * toolkit when none is passed, maps rows one at a time, hands the array to a customization exit
 * point and closes whatever it opened. The count method wraps the select with its column list
 * replaced by a constant. A separate reflective lookup resolves methods of this class by name and
 * keeps them for reuse.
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
import mellano.rm3g.db.views.data.RTRmParameterTypeImpClassDBViewData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RTRmParameterTypeImpClassDBView {

private static final String serviceCode = "---";
private static AppEnviroment env = ViewFactory.getInstance().getEnv();
private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
private static final int minToLive = 0;
public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();
/**
 * Resolves each name once and returns the stored Method afterwards. isDynamic false looks for
 * (IToolkitContext, Connection, List, String), and true adds a trailing HashMap. The map is keyed
 * by name alone, so the isDynamic value of the first call for a name decides which signature is
 * kept. Either lookup failure becomes an ArchRuntimeException carrying the name and the parameter
 * list text.
 */
private static java.lang.reflect.Method getArrayProcessingMethod(String processingMethodName,boolean isDynamic){
if(arrayProcessingMethods.get(processingMethodName) == null){
// Class objects are loaded on first use into the static fields below and reused on later calls.
Class clazz = viewClass==null?(viewClass=classForName("mellano.rm3g.db.views.RTRmParameterTypeImpClassDBView")):viewClass;
java.lang.Class[] parameterTypes;
 String parameterTypesString;
	if(!isDynamic){
parameterTypes = new java.lang.Class[]{
toolkitContextClass == null?(toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,  
connectionClass == null?(connectionClass = classForName("java.sql.Connection")):connectionClass, 
listClass == null?(listClass = classForName("java.util.List")):listClass, 
stringClass == null?(stringClass = classForName("java.lang.String")):stringClass
};
parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
}else{
parameterTypes = new java.lang.Class[]{
toolkitContextClass == null?(toolkitContextClass = classForName("mellano.jf.common.toolkit.IToolkitContext")):toolkitContextClass,  
connectionClass == null?(connectionClass = classForName("java.sql.Connection")):connectionClass,
listClass == null?(listClass = classForName("java.util.List")):listClass,
stringClass == null?(stringClass = classForName("java.lang.String")):stringClass,
hashMapClass == null?(hashMapClass = classForName("java.util.HashMap")):hashMapClass
};
parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
}
try{
// getMethod only finds public methods, including inherited ones.
arrayProcessingMethods.put(processingMethodName,clazz.getMethod(processingMethodName,parameterTypes));
}catch(SecurityException e){
throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new
Object[] {processingMethodName,parameterTypesString},e);
}catch(NoSuchMethodException e){
throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,new
Object[] {processingMethodName,parameterTypesString},e);
}
}
return (java.lang.reflect.Method)arrayProcessingMethods.get(processingMethodName);
}

/**
 * Replaces the environment used for tracing and for the default values read in
 * readSingleResultSet. The field is static, so every instance sees the change.
 */
public static void init(AppEnviroment otherEnv) {
  env = otherEnv;
}
private static final java.lang.String SELECT =
    "SELECT RM_PARAM_TYPE.RPTP_ID, RM_PARAM_TYPE.RPTP_IMPL_CLASS FROM RM_PARAM_TYPE";
/**
 * Only used when counting, where it stands in for SELECT so the database returns a constant
 * instead of the columns.
 */
private static final java.lang.String SELECT_NO_FIELDS = "SELECT 1 FROM RM_PARAM_TYPE";


public static String getPureSelectStatement(){
  return SELECT;
}

/**
 * The cache key carries no parameters, so any cached array is returned whatever context or
 * connection is passed. minToLive (0) is handed to CachedObject as its lifetime.
 */
public RTRmParameterTypeImpClassDBViewData[] getParamTypeIdImpClassList(IToolkitContext context, Connection con) throws
    SQLException, ACMException {
  IDVMToolkit tk = null;
  if (context != null) {
    tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
  }

  Cacheable cachedObject = null;
  RTRmParameterTypeImpClassDBViewData[] ret = null;
  //Unique identification of an sql query, including the parameters
  String key = "RTRmParameterTypeImpClassDBView.getParamTypeIdImpClassList";
  key += "(id=0)";
  // On a miss the query runs and its array is stored. On a hit the stored array is cast back and
  // no database access happens.
  if ( (cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
    ret = _getParamTypeIdImpClassListInternal(context, con);
    cachedObject = new CachedObject(ret, key, minToLive);
    ViewFactory.getInstance().cache.putCache(cachedObject);
    //set as cached

  } else {
    //get from cache
    ret = (RTRmParameterTypeImpClassDBViewData[]) cachedObject.getObject();
  }
  return ret;
}

private RTRmParameterTypeImpClassDBViewData[] _getParamTypeIdImpClassListInternal(IToolkitContext context,
    Connection con) throws SQLException, ACMException {
  IDVMToolkit tk = null;
  if (context != null) {
    tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
  }
  PreparedStatement ps = null;
  ResultSet rSet = null;
  boolean implicitConnectionHandling = false;
  try {
    // A missing connection is fetched through the context and closed in the finally block. In this
    // case context must be non-null, because getConnection calls context.getUserKey().
    if (con == null) {
      implicitConnectionHandling = true;
      con = getConnection(context, con);
    }
    ps = con.prepareStatement(SELECT);
    if (tk != null) {
      // Fetch size is only applied when a context produced a DVM toolkit.
      ps.setFetchSize(tk.getFetchSize());
    }
    if (debugMode) {
      env.trace("Method getParamTypeIdImpClassList: " + (SELECT));
    }
    rSet = ps.executeQuery();
    RTRmParameterTypeImpClassDBViewData[] result = readResultSet(rSet);
    if (debugMode) {
      env.trace("Method getParamTypeIdImpClassList: " + (result.length) + " row(s) selected");
    }
    if(context != null){
    IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    if(epToolkit != null){
    // The exit point receives the array itself, wrapped as a single argument, and the same array
    // is then returned and cached.
    epToolkit.callCustomization("dbPostSelectRTRmParameterTypeImpClassDBViewDataList", new Object[]{result});
    }
    }
    
    return result;
  }
  finally {
    // Closes in reverse order of opening. A passed-in connection is left open for its owner.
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
 * Unlike the list, the count is not cached. The statement sent is SELECT COUNT(1) FROM (SELECT 1
 * FROM RM_PARAM_TYPE).
 */
public long getParamTypeIdImpClassListCount(IToolkitContext context, Connection con) throws SQLException,
    ACMException {
  PreparedStatement ps = null;
  ResultSet countResult = null;
  boolean implicitConnectionHandling = false;
  try {
    if (con == null) {
      implicitConnectionHandling = true;
      con = getConnection(context, con);
    }
    ps = con.prepareStatement("SELECT COUNT(1) FROM (" +
                              replaceCountPure(SELECT) + ")");
    if (debugMode) {
      env.trace(
          "Method getParamTypeIdImpClassListCount: " + "SELECT COUNT(1) FROM (" + (replaceCountPure(SELECT)) + ")");
    }
    countResult = ps.executeQuery();
    // The result of next() is not checked, since COUNT over a subquery yields exactly one row,
    // even when the table is empty (the value is then 0).
    countResult.next();
    return countResult.getLong(1);
  }
  finally {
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
 * Collects rows until readSingleResultSet returns null. An empty result gives a zero-length array,
 * not null.
 */
private RTRmParameterTypeImpClassDBViewData[] readResultSet(ResultSet rSet) throws SQLException {
  java.util.Vector v = new java.util.Vector();
  RTRmParameterTypeImpClassDBViewData row = null;
  while ( (row = readSingleResultSet(rSet)) != null) {
    v.addElement(row);
  }
  RTRmParameterTypeImpClassDBViewData[] list = new RTRmParameterTypeImpClassDBViewData[v.size()];
  v.toArray(list);
  return list;
}

/**
 * Advances the cursor by one row and returns null past the last row. It is protected, so
 * subclasses may override the row mapping.
 */
protected RTRmParameterTypeImpClassDBViewData readSingleResultSet(ResultSet rSet) throws SQLException {
  if (!rSet.next()) {
    return null;
  }
	String rptpImplClass = null;
  RTRmParameterTypeImpClassDBViewData row = new RTRmParameterTypeImpClassDBViewData();
  // getInt yields 0 for SQL NULL, so wasNull is checked and the id is replaced by the environment
  // default.
  row.getParamTypeImpClassInfo().setParamTypeId(rSet.getInt(1));
  if (rSet.wasNull()) {
    row.getParamTypeImpClassInfo().setParamTypeId(env.getDefaultInt());
  }
  // The string is read first and stored only if not NULL; otherwise the environment default string
  // is used.
  rptpImplClass = rSet.getString(2);
  if (rSet.wasNull()) {
    row.getParamTypeImpClassInfo().setRptpImplClass(env.getDefaultString());
  } else {
    row.getParamTypeImpClassInfo().setRptpImplClass(rptpImplClass);
  }
  return row;
}





private void populateRmParamTypePrepareStatement(PreparedStatement ps,
                                                RTRmParameterTypeImpClassDBViewData data) throws
    SQLException {



}


/**
 * Replaces the first occurrence of SELECT inside the given statement with SELECT_NO_FIELDS,
 * keeping the text around it. Passing SELECT itself yields "SELECT 1 FROM RM_PARAM_TYPE". A
 * statement without SELECT is returned unchanged.
 */
private String replaceCountPure(String sqlStatement) {
  int selectInd = sqlStatement.indexOf(SELECT);
  if (selectInd != -1) {
    return sqlStatement.substring(0, selectInd) +
        SELECT_NO_FIELDS +
        sqlStatement.substring(selectInd + SELECT.length());
  }
  return sqlStatement;
}






private String replaceCountPure(String sqlStatement, String oracleHint) {
  // remove existing 'count' oracle hints
  if (sqlStatement.indexOf(oracleHint) != -1) {
    sqlStatement = sqlStatement.substring(0, 7) +
        sqlStatement.substring(16 + oracleHint.length());
  }
  // add new 'count' oracle hint
  int selectInd = sqlStatement.indexOf(SELECT);
  String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " +
      SELECT_NO_FIELDS.substring(7);
  if (selectInd != -1) {
    return sqlStatement.substring(0, selectInd) +
        selectNoFields +
        sqlStatement.substring(selectInd + SELECT.length());
  }
  return sqlStatement;
}








/**
 * Returns a new connection from the connection toolkit made for the context's user key. The caller
 * owns it and must close it.
 */
private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
  IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
      context);
  return conToolkit.getConnection();
}
	static Class viewClass;
	static Class toolkitContextClass;
	static Class connectionClass;
	static Class listClass;
	static Class stringClass;
	static Class hashMapClass;

static Class classForName(String className) {
        try {
                return Class.forName(className);
        } catch (ClassNotFoundException e) {
                // Turns the checked ClassNotFoundException into a NoClassDefFoundError whose cause
                // is kept, so static initializers and lazy loads need no throws clause.
                throw rethrow(new NoClassDefFoundError().initCause(e));
        }
    }

/**
 * The unchecked cast to T lets any Throwable leave without being declared. The RuntimeException
 * return type only lets callers write throw rethrow(...) so the compiler sees the branch end.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T) t;}

}
