/*
 * Reads rows of the URM1_SERVICES table into RMServicesDBViewData objects, and counts the rows a
 * query would return. Each public select method first looks in the shared ViewFactory cache under
 * a key built from its inputs, and on a miss calls a private internal method. That method builds
 * the SQL, binds parameters, runs the query, maps every row through readSingleResultSet and calls
 * a customization exit point before returning. The count methods reuse the same WHERE text but
 * wrap it in SELECT COUNT(1), after replaceCountPure swaps the column list for a constant. When
 * the caller passes no Connection, a method borrows one through the context and closes it in its
 * finally block.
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
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMServicesDBViewData;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

public class RMServicesDBView
{

  private static final String serviceCode="---";

  /**
   * Shared by every instance and replaced for all of them by init; supplies the default string,
   * int and byte values that stand for SQL NULL in both directions, and the trace output.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();
  /**
   * Read once when the class loads, so a later change in ViewFactory's debug setting has no effect
   * on tracing here.
   */
  private static final boolean debugMode  = ViewFactory.getInstance().getDebugMode();
  /**
   * Passed unchanged to every CachedObject this class creates.
   */
  private static final int minToLive = 0;




  public static final int ARRAY_PROCESSING_ACCUMULATED = -1;




  /**
   * Maps a method name to its reflected Method. The key is the name alone, so the first lookup for
   * a name decides which parameter signature is stored, whatever isDynamic is on later calls.
   */
  private static HashMap arrayProcessingMethods = new HashMap();




	/**
	 * Looks up a public method of this class by name on first use and keeps it in
	 * arrayProcessingMethods, so later calls return the stored Method without reflection.
	 * isDynamic picks a four-parameter signature or a five-parameter one that adds a HashMap.
	 */
	private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
		if ( arrayProcessingMethods.get(processingMethodName) == null ) {
	        // Each Class reference is loaded on first need and kept in its static field, so
	        // Class.forName runs at most once per field while the field stays set.
	        Class view = classRMServicesDBView != null ? classRMServicesDBView : (classRMServicesDBView = loadClass("mellano.rm3g.db.views.RMServicesDBView"));
	        Class[] parameterTypes; 
	        String parameterTypesString;
	        if ( !isDynamic ) {
	            parameterTypes = new Class[]{ classIToolkitContext != null ? classIToolkitContext : (classIToolkitContext = loadClass( "mellano.jf.common.toolkit.IToolkitContext")), classConnection != null ? classConnection : (classConnection = loadClass( "java.sql.Connection")), classList != null ? classList : (classList = loadClass( "java.util.List")), classString != null ? classString : (classString = loadClass( "java.lang.String")) };
	            // Only used as an argument to the error message, so it can be told which signature
	            // was being searched for.
	            parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
	        }
	        else {
	            parameterTypes = new Class[]{ classIToolkitContext != null ? classIToolkitContext : (classIToolkitContext = loadClass( "mellano.jf.common.toolkit.IToolkitContext")), classConnection != null ? classConnection : (classConnection = loadClass( "java.sql.Connection")), classList != null ? classList : (classList = loadClass( "java.util.List")), classString != null ? classString : (classString = loadClass( "java.lang.String")), classHashMap != null ? classHashMap : (classHashMap = loadClass( "java.util.HashMap")) };
	            parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
	        }
            // Both reflection failures are rethrown as the same unchecked ArchRuntimeException
            // carrying the method name and signature text, so callers never see the checked
            // NoSuchMethodException.
            try {
                arrayProcessingMethods.put(processingMethodName, view.getMethod(processingMethodName, parameterTypes));
            } catch (SecurityException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
            } catch (NoSuchMethodException e) {
                throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[] { processingMethodName, parameterTypesString }, e);
            }
		}
	    return (Method)arrayProcessingMethods.get(processingMethodName);
	}




  public RMServicesDBView()
  {
  }




  /**
   * Replaces the static environment for every instance, so defaults and tracing used by all later
   * queries come from otherEnv.
   */
  public static void init(AppEnviroment otherEnv)
  {
     env = otherEnv;
  }




  /**
   * Returns the bare column list and FROM clause with no WHERE, the same text every query here
   * starts from.
   */
  public static String getPureSelectStatement()
  {
    return select;
  }




   /**
    * Returns the cached array when the key is present; otherwise runs the query, caches the result
    * and returns it. The service name, resource type and resource type id all go into the key, so
    * different inputs get separate cache entries.
    */
   public RMServicesDBViewData[] selectServices(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt)throws SQLException,ACMException
   {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RMServicesDBViewData[] ret = null;
    // For name "svc", type "T" and id 5 the key becomes
    // "RMServicesDBView.selectServices(id=0),svc,T,5"; a null name becomes the text "null" through
    // string concatenation.
    String key = "RMServicesDBView.selectServices";
    key = key + "(id="  + "0"  + ")";
    key = key + "," + serviceInfoExt.getServiceName();
    key = key + "," + serviceInfoExt.getUnifiedResourceType();
    key = key + "," + serviceInfoExt.getUnifiedResourceTypeId();

    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      ret = _selectServicesInternal(context, con, serviceInfoExt);
      cachedObject = new mellano.jutil.cache.CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
    {
      ret = (RMServicesDBViewData[])cachedObject.getObject();
    }
    return ret;

  }

   /**
    * Runs the uncached query behind the three-argument selectServices and returns every matching
    * row as an array, empty when no rows match.
    */
   private RMServicesDBViewData[] _selectServicesInternal(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt)throws SQLException,ACMException
   {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    String selectServicesStatement = select + " ";
    java.util.HashMap dynamicParams = new java.util.HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    // A freshly made mask has both flags false, so neither filter is added, dynamicParams stays
    // empty and no value from serviceInfoExt is bound; the statement selects all rows.
    SelectServicesMask mask = new SelectServicesMask();

    // The always-true condition lets every optional filter begin with AND, whichever of them is
    // added.
    nonPureStatement = nonPureStatement + 


"WHERE 1 = 1" + "  " ;
    if (mask.getFilterByServiceNameFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.SERVICE_NAME = ?";
      dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceTypeFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.UNIFIED_RES_TYPE =  ?  AND URM1_SERVICES.UNIFIED_RES_TPID =  ?";
      dynamicParams.put("2",Boolean.TRUE);
      dynamicParams.put("3",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    selectServicesStatement = selectServicesStatement + nonPureStatement;
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try
    {
      // A caller-supplied connection is used and left open; only a connection fetched here is
      // marked for closing in finally. Fetching one needs a non-null context, since getConnection
      // reads its user key.
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      ps = con.prepareStatement(selectServicesStatement);

        // The fetch size is only set when a context was given, because the DVM toolkit comes from
        // the context.
        if (tk != null){
       		ps.setFetchSize(tk.getFetchSize());
        }


      // Placeholders are numbered in the order the clauses were appended: name first, then
      // resource type, then resource type id. dynamicParams records which were appended, so
      // psIndex only advances for clauses present in the SQL.
      int psIndex = 1;
      if (dynamicParams.get("1") != null)
      {
        // A null name or one equal to the environment's default string is bound as SQL NULL rather
        // than as text, the same mapping readSingleResultSet applies in reverse.
        if (serviceInfoExt.getServiceName() != null &&
            !serviceInfoExt.getServiceName().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getServiceName());
          dynamicBindValues.append(serviceInfoExt.getServiceName() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("2") != null)
      {
        if (serviceInfoExt.getUnifiedResourceType() != null &&
            !serviceInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getUnifiedResourceType());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceType() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null)
      {
        // The int id has no null form, so the environment's default int is the marker that makes
        // it bind as SQL NULL.
        if (serviceInfoExt.getUnifiedResourceTypeId() ==
            env.getDefaultInt())
        {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null" + ",");
        }
        else
        {
          ps.setInt(psIndex, serviceInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceTypeId() + ",");
        }
        psIndex++;
      }
      // With values "svc", "T" and 5 the buffer holds "svc,T,5," and becomes "svc,T,5 " before
      // tracing; the length check keeps setCharAt off an empty buffer.
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() -
                                    1, ' ');  // We can change the last "," to " " since we have at least 1 dynamic bind value.
        if (debugMode)
          env.trace("Method selectServices: "
                    + select + " " +
                     nonPureStatement + "    bind => [" +
                    dynamicBindValues.toString() + "]");
      }
      else {
        if (debugMode)
          env.trace("Method selectServices: "
                    + select + " " +
                    nonPureStatement + "");
      }

      rSet = ps.executeQuery();

      // readResultSet consumes the whole cursor, so rSet must not be read again before it is
      // closed in finally.
      RMServicesDBViewData[] result =  readResultSet(rSet);
      if (debugMode)
        env.trace("Method selectServices: " + result.length + " row(s) selected");


         // The exit point sees the freshly read array before it is returned and, in the cached
         // path, before it is stored, so the array as it stands after the hook is what later cache
         // hits return.
         if (context != null)
         {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null)
            {
               epToolkit.callCustomization("dbPostSelectRMServicesDBViewDataList", new Object[]{result});
            }
         }

      return result;
    }
    finally
    {
      // Closes the result set, then the statement, then a borrowed connection. A failing close
      // stops the later closes and replaces any exception already in flight.
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }

   /**
    * Counts the rows the matching select would return without reading them. It builds the same
    * clauses from a fresh mask, so no filter is added and the count covers all rows; it is not
    * cached.
    */
   public long selectServicesCount(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt)throws SQLException,ACMException
   {
    String selectServicesStatement = select + " ";
    java.util.HashMap dynamicParams = new java.util.HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();
    SelectServicesMask mask = new SelectServicesMask();

    nonPureStatement = nonPureStatement + 


"WHERE 1 = 1" + "  ";
    if (mask.getFilterByServiceNameFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.SERVICE_NAME = ?";
      dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceTypeFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.UNIFIED_RES_TYPE =  ?  AND URM1_SERVICES.UNIFIED_RES_TPID =  ?";
      dynamicParams.put("2",Boolean.TRUE);
      dynamicParams.put("3",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    selectServicesStatement = selectServicesStatement + nonPureStatement;
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      // replaceCountPure turns "SELECT <six columns> FROM URM1_SERVICES WHERE 1 = 1 ..." into
      // "SELECT 1 FROM URM1_SERVICES WHERE 1 = 1 ...", and that text is wrapped as a subquery of
      // SELECT COUNT(1).
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" +
                                replaceCountPure(selectServicesStatement) +
                                ")");
      int psIndex = 1;
      if (dynamicParams.get("1") != null)
      {
        if (serviceInfoExt.getServiceName() != null &&
            !serviceInfoExt.getServiceName().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getServiceName());
          dynamicBindValues.append(serviceInfoExt.getServiceName() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("2") != null)
      {
        if (serviceInfoExt.getUnifiedResourceType() != null &&
            !serviceInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getUnifiedResourceType());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceType() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null)
      {
        if (serviceInfoExt.getUnifiedResourceTypeId() ==
            env.getDefaultInt())
        {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null" + ",");
        }
        else
        {
          ps.setInt(psIndex, serviceInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() -
                                    1, ' ');  // We can change the last "," to " " since we have at least 1 dynamic bind value.
        if (debugMode)
          env.trace("Method selectServicesCount: SELECT COUNT(1) FROM (" +
                    replaceCountPure(select) +
                     " " + nonPureStatement + ")    bind => [" +
                    dynamicBindValues.toString() + "]");
      }
      else {
        if (debugMode)
          env.trace("Method selectServicesCount: SELECT COUNT(1) FROM (" +
                    replaceCountPure(select) +
                     " " + nonPureStatement + ")");
      }

      countResult = ps.executeQuery();
      // An aggregate COUNT without GROUP BY returns exactly one row, so the return value of next()
      // is not checked.
      countResult.next();

      return countResult.getLong(1);
    }
    finally
    {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }




  /**
   * Same cache-then-query flow as the three-argument overload, except that the caller's mask
   * chooses the filters and its toString is appended to the key, so a filtered and an unfiltered
   * call with the same values use different entries.
   */
  public RMServicesDBViewData[] selectServices(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt, SelectServicesMask mask)throws SQLException,ACMException
     {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RMServicesDBViewData[] ret = null;
    String key = "RMServicesDBView.selectServices";
    key = key + "(id="  + "0"  + ")";
    key = key + "," + serviceInfoExt.getServiceName();
    key = key + "," + serviceInfoExt.getUnifiedResourceType();
    key = key + "," + serviceInfoExt.getUnifiedResourceTypeId();
    // mask.toString adds both flags, each in its own bracket pair followed by a newline, e.g.
    // "...,svc,T,5[filterByResourceTypeFlag=true]\n[filterByServiceNameFlag=false]\n".
    key = key + mask;

    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      ret = _selectServicesInternal(context, con, serviceInfoExt, mask);
      cachedObject = new mellano.jutil.cache.CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
    {
      ret = (RMServicesDBViewData[])cachedObject.getObject();
    }
    return ret;

  }





   /**
    * Runs the uncached masked query; the mask must be non-null, since its flags are read directly.
    */
   private RMServicesDBViewData[] _selectServicesInternal(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt, SelectServicesMask mask)throws SQLException,ACMException
     {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    String selectServicesStatement = select + " ";
    java.util.HashMap dynamicParams = new java.util.HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();

    nonPureStatement = nonPureStatement + 


"WHERE 1 = 1" + "  " ;
    // With only the resource type flag set, the WHERE text gets two placeholders, type bound at
    // index 1 and id at index 2, and the name value is never read.
    if (mask.getFilterByServiceNameFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.SERVICE_NAME = ?";
      dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceTypeFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.UNIFIED_RES_TYPE =  ?  AND URM1_SERVICES.UNIFIED_RES_TPID =  ?";
      dynamicParams.put("2",Boolean.TRUE);
      dynamicParams.put("3",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    selectServicesStatement = selectServicesStatement + nonPureStatement;
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      ps = con.prepareStatement(selectServicesStatement);

        if (tk != null){
       		ps.setFetchSize(tk.getFetchSize());
        }


      // For both flags set, the binds go name at 1, type at 2 and id at 3, matching the three
      // placeholders in the order they were appended.
      int psIndex = 1;
      if (dynamicParams.get("1") != null)
      {
        if (serviceInfoExt.getServiceName() != null &&
            !serviceInfoExt.getServiceName().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getServiceName());
          dynamicBindValues.append(serviceInfoExt.getServiceName() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("2") != null)
      {
        if (serviceInfoExt.getUnifiedResourceType() != null &&
            !serviceInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getUnifiedResourceType());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceType() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null)
      {
        if (serviceInfoExt.getUnifiedResourceTypeId() ==
            env.getDefaultInt())
        {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null" + ",");
        }
        else
        {
          ps.setInt(psIndex, serviceInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() -
                                    1, ' ');  // We can change the last "," to " " since we have at least 1 dynamic bind value.
        if (debugMode)
          env.trace("Method selectServices: "
                    + select + " " +
                     nonPureStatement + "    bind => [" +
                    dynamicBindValues.toString() + "]");
      }
      else {
        if (debugMode)
          env.trace("Method selectServices: "
                    + select + " " +
                    nonPureStatement + "");
      }

      rSet = ps.executeQuery();

      RMServicesDBViewData[] result =  readResultSet(rSet);
      if (debugMode)
        env.trace("Method selectServices: " + result.length + " row(s) selected");


         if (context != null)
         {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null)
            {
               epToolkit.callCustomization("dbPostSelectRMServicesDBViewDataList", new Object[]{result});
            }
         }

      return result;
    }
    finally
    {
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }

   /**
    * Counts the rows the masked select would return, using the caller's mask to choose filters;
    * each flagged clause binds at the same index as in the select.
    */
   public long selectServicesCount(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt, SelectServicesMask mask)throws SQLException,ACMException
  {
    String selectServicesStatement = select + " ";
    java.util.HashMap dynamicParams = new java.util.HashMap();
    String nonPureStatement = "";
    StringBuffer dynamicBindValues = new StringBuffer();

    nonPureStatement = nonPureStatement + 


"WHERE 1 = 1" + "  ";
    if (mask.getFilterByServiceNameFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.SERVICE_NAME = ?";
      dynamicParams.put("1",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceTypeFlag())
    {
      nonPureStatement = nonPureStatement + 


"  AND URM1_SERVICES.UNIFIED_RES_TYPE =  ?  AND URM1_SERVICES.UNIFIED_RES_TPID =  ?";
      dynamicParams.put("2",Boolean.TRUE);
      dynamicParams.put("3",Boolean.TRUE);
    }
    nonPureStatement = nonPureStatement + "  ";
    selectServicesStatement = selectServicesStatement + nonPureStatement;
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      // The count wraps the column-free form of the filtered statement, so the placeholders keep
      // the same order and indexes as in the select.
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" +
                                replaceCountPure(selectServicesStatement) +
                                ")");
      int psIndex = 1;
      if (dynamicParams.get("1") != null)
      {
        if (serviceInfoExt.getServiceName() != null &&
            !serviceInfoExt.getServiceName().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getServiceName());
          dynamicBindValues.append(serviceInfoExt.getServiceName() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("2") != null)
      {
        if (serviceInfoExt.getUnifiedResourceType() != null &&
            !serviceInfoExt.getUnifiedResourceType().equals(env.getDefaultString()))
        {
          ps.setString(psIndex, serviceInfoExt.getUnifiedResourceType());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceType() + ",");
        }
        else
        {
          ps.setNull(psIndex, java.sql.Types.VARCHAR);
          dynamicBindValues.append("null" + ",");
        }
        psIndex++;
      }
      if (dynamicParams.get("3") != null)
      {
        if (serviceInfoExt.getUnifiedResourceTypeId() ==
            env.getDefaultInt())
        {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null" + ",");
        }
        else
        {
          ps.setInt(psIndex, serviceInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(serviceInfoExt.getUnifiedResourceTypeId() + ",");
        }
        psIndex++;
      }
      if (dynamicBindValues.length() > 0) {
        dynamicBindValues.setCharAt(dynamicBindValues.length() -
                                    1, ' ');  // We can change the last "," to " " since we have at least 1 dynamic bind value.
        if (debugMode)
          env.trace("Method selectServicesCount: SELECT COUNT(1) FROM (" +
                    replaceCountPure(select) +
                     " " + nonPureStatement + ")    bind => [" +
                    dynamicBindValues.toString() + "]");
      }
      else {
        if (debugMode)
          env.trace("Method selectServicesCount: SELECT COUNT(1) FROM (" +
                    replaceCountPure(select) +
                     " " + nonPureStatement + ")");
      }

      countResult = ps.executeQuery();
      countResult.next();

      return countResult.getLong(1);
    }
    finally
    {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }



   /**
    * Returns the cached row for this service id, or reads and caches it; the key depends only on
    * the id, so other fields of serviceInfoExt do not affect which entry is used.
    */
   public RMServicesDBViewData selectServiceById(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt)throws SQLException,ACMException
   {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RMServicesDBViewData ret = null;
    String key = "RMServicesDBView.selectServiceById";
    key = key + "(id="  + "1"  + ")";
    // For id 42 the key is "RMServicesDBView.selectServiceById(id=1),42".
    key = key + "," + serviceInfoExt.getServiceId();

    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      ret = _selectServiceByIdInternal(context, con, serviceInfoExt);
      cachedObject = new mellano.jutil.cache.CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
    {
      ret = (RMServicesDBViewData)cachedObject.getObject();
    }
    return ret;

  }

   /**
    * Runs the uncached lookup by SERVICE_ID and returns the first row read, or null when the
    * cursor is empty.
    */
   private RMServicesDBViewData _selectServiceByIdInternal(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt)throws SQLException,ACMException
   {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    String selectServiceByIdStatement = select + " " + 

"WHERE URM1_SERVICES.SERVICE_ID = ?";
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

            ps = con.prepareStatement(selectServiceByIdStatement);


      // An id equal to the environment's default int is bound as SQL NULL instead of being
      // compared as a number.
      if (serviceInfoExt.getServiceId() ==
          env.getDefaultInt())
      {
        ps.setNull(1, java.sql.Types.INTEGER);
      }
      else
        ps.setInt(1, serviceInfoExt.getServiceId());
      // The trace prints the raw id even when NULL was bound, so a traced default int means NULL
      // was sent.
      if (debugMode)
        env.trace("Method selectServiceById: " +
                  selectServiceByIdStatement +
                  "    bind => [" + serviceInfoExt.getServiceId() + "]");

        rSet = ps.executeQuery();


      // Only the first row is read; any further rows with the same id are left unread and closed
      // with the cursor.
      RMServicesDBViewData result = readSingleResultSet(rSet);
      if (debugMode)
        env.trace("Method selectServiceById: " +
                  (result != null ? 1 :
                   0) + " row(s) selected"
                  );


         if (context != null)
         {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null)
            {
               epToolkit.callCustomization("dbPostSelectRMServicesDBViewData", new Object[]{result});
            }
         }

      return result;
    }
    finally
    {
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }

   /**
    * Counts rows with the given SERVICE_ID through the same column-free subquery pattern; the
    * result is not cached.
    */
   public long selectServiceByIdCount(IToolkitContext context, Connection con, ServiceInfoExt serviceInfoExt)throws SQLException,ACMException
   {

    String selectServiceByIdStatement = select + " " + 


"WHERE URM1_SERVICES.SERVICE_ID = ?";
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" +
                                replaceCountPure(selectServiceByIdStatement) +
                                ")");
      if (serviceInfoExt.getServiceId() ==
          env.getDefaultInt())
      {
        ps.setNull(1, java.sql.Types.INTEGER);
      }
      else
        ps.setInt(1, serviceInfoExt.getServiceId());
      if (debugMode)
        env.trace("Method selectServiceByIdCount: SELECT COUNT(1) FROM (" +
                  replaceCountPure(selectServiceByIdStatement) +
                  ")    bind => [" + serviceInfoExt.getServiceId() + "]");

      countResult = ps.executeQuery();
      countResult.next();

      return countResult.getLong(1);
    }
    finally
    {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }



  /**
   * The key has no inputs, so every call shares one cache entry holding the whole table as read
   * the first time.
   */
  public RMServicesDBViewData[] selectAllServices(IToolkitContext context, Connection con)throws SQLException,ACMException
    {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    Cacheable cachedObject = null;
    RMServicesDBViewData[] ret = null;
    String key = "RMServicesDBView.selectAllServices";
    key = key + "(id="  + "2"  + ")";

    if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null)
    {
      ret = _selectAllServicesInternal(context, con);
      cachedObject = new mellano.jutil.cache.CachedObject(ret, key, minToLive);
      ViewFactory.getInstance().cache.putCache(cachedObject);
    }
    else
    {
      ret = (RMServicesDBViewData[])cachedObject.getObject();
    }
    return ret;

  }

  /**
   * Runs the unfiltered select and returns all rows, passing the array to the list exit point
   * before returning it.
   */
  private RMServicesDBViewData[] _selectAllServicesInternal(IToolkitContext context, Connection con)throws SQLException,ACMException
    {
    IDVMToolkit tk = null;
    if (context != null)
    {
    	tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }
    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }

        // The bare select text is used as is, with no WHERE and no bind values.
        String selectAllServicesStatement = select;
            ps = con.prepareStatement(selectAllServicesStatement);


        if (tk != null){
       		ps.setFetchSize(tk.getFetchSize());
        }


      if (debugMode)
        env.trace("Method selectAllServices: " + select);
      rSet = ps.executeQuery();


      RMServicesDBViewData[] result =  readResultSet(rSet);
      if (debugMode)
        env.trace("Method selectAllServices: " + result.length + " row(s) selected");


         if (context != null)
         {
            IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
            if (epToolkit != null)
            {
               epToolkit.callCustomization("dbPostSelectRMServicesDBViewDataList", new Object[]{result});
            }
         }

      return result;
    }
    finally
    {
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }

  /**
   * Counts every row of the table through the column-free subquery; no parameters are bound and no
   * cache is used.
   */
  public long selectAllServicesCount(IToolkitContext context, Connection con)throws SQLException,ACMException
    {
    PreparedStatement ps = null;
    ResultSet countResult = null;
    boolean implicitConnectionHandling = false;
    try
    {
      if (con == null)
      {
        implicitConnectionHandling = true;
        con = getConnection(context, con);
      }
      ps = con.prepareStatement("SELECT COUNT(1) FROM (" +
                                replaceCountPure(select) + ")");
      if (debugMode)
        env.trace("Method selectAllServicesCount: SELECT COUNT(1) FROM (" +
                  replaceCountPure(select) + ")");

      countResult = ps.executeQuery();
      countResult.next();

      return countResult.getLong(1);
    }
    finally
    {
      if (countResult != null)
        countResult.close();
      if (ps != null)
        ps.close();
      if ((implicitConnectionHandling) && (con != null))
        con.close();
    }
  }
  /**
   * The column order here fixes the indexes readSingleResultSet reads, 1 through 6; adding or
   * reordering columns requires changing both.
   */
  private static final String select =
        "SELECT URM1_SERVICES.SERVICE_ID, URM1_SERVICES.SERVICE_NAME, URM1_SERVICES.UNIFIED_RES_TYPE, URM1_SERVICES.UNIFIED_RES_TPID, URM1_SERVICES.HAS_SERVICE_HANDLER, URM1_SERVICES.SERVICE_HANDLER_CLASS FROM URM1_SERVICES"; 
  /**
   * Replaces select inside count queries; the text after "SELECT " is reused when a hint is
   * inserted.
   */
  private static final String SELECT_NO_FIELDS = "SELECT 1 FROM URM1_SERVICES";

    /**
     * Calls readSingleResultSet until it returns null, so the cursor is read to its end; no rows
     * give an empty array, never null.
     */
    private RMServicesDBViewData[] readResultSet(ResultSet rSet) throws SQLException
    {
    Vector rows = new Vector();
    RMServicesDBViewData row = null;
    while ((row = readSingleResultSet(rSet)) != null)
      rows.addElement(row);
    RMServicesDBViewData[] list =  new RMServicesDBViewData[rows.size()];
    rows.toArray(list);
    return list;
  }

  /**
   * Advances the cursor one row and maps it, returning null when there is no next row. Each SQL
   * NULL column is stored as the environment default of the matching type.
   */
  protected RMServicesDBViewData readSingleResultSet(ResultSet rSet) throws SQLException
   {
    if (!rSet.next())
      return null;
    String value = null;
    RMServicesDBViewData row = new RMServicesDBViewData();
    // getInt returns 0 for SQL NULL, so wasNull must be checked right after each read to tell a
    // real 0 from NULL.
    row.getServiceInfoExt().setServiceId(rSet.getInt(1));
    if (rSet.wasNull())
      row.getServiceInfoExt().setServiceId(env.getDefaultInt());
    value = rSet.getString(2);
    if (rSet.wasNull())
      row.getServiceInfoExt().setServiceName(env.
                                                     getDefaultString());
    else
      row.getServiceInfoExt().setServiceName(value);
    value = rSet.getString(3);
    if (rSet.wasNull())
      row.getServiceInfoExt().setUnifiedResourceType(env.
              getDefaultString());
    else
      row.getServiceInfoExt().setUnifiedResourceType(value);
    row.getServiceInfoExt().setUnifiedResourceTypeId(rSet.getInt(4));
    if (rSet.wasNull())
      row.getServiceInfoExt().setUnifiedResourceTypeId(env.
              getDefaultInt());
    // Only the first character of the column is kept, cast to a byte; a non-null empty string
    // would make charAt(0) throw.
    value = rSet.getString(5);
    if (rSet.wasNull())
      row.getServiceInfoExt().setHasServiceHandler(env.
              getDefaultByte());
    else
      row.getServiceInfoExt().setHasServiceHandler((byte)value.charAt(0));
    value = rSet.getString(6);
    if (rSet.wasNull())
      row.getServiceInfoExt().setServiceHandlerClass(env.
              getDefaultString());
    else
      row.getServiceInfoExt().setServiceHandlerClass(value);
    return row;
  }




  private void populateUrm1ServicesPrepareStatement(PreparedStatement ps, RMServicesDBViewData data) throws SQLException
  {
  }

  /**
   * Replaces the first occurrence of the full select text with SELECT_NO_FIELDS and keeps whatever
   * comes before and after it. Text that does not contain select is returned unchanged.
   */
  private String replaceCountPure(String sqlStatement)
  {
    int selectInd = sqlStatement.indexOf(select);

    if (selectInd != -1)
      return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS +
               sqlStatement.substring(selectInd + select.length());
    return sqlStatement;
  }

  /**
   * First removes a hint that sits right after the leading "SELECT ", then puts that hint into the
   * column-free form used in place of select.
   */
  private String replaceCountPure(String sqlStatement, String oracleHint)
  {
    if (sqlStatement.indexOf(oracleHint) != -1)
    {
      sqlStatement = sqlStatement.substring(0, 7) +
                     sqlStatement.substring(7 + 9 + oracleHint.length());
    }
    int selectInd = sqlStatement.indexOf(select);
    String selectNoFields = SELECT_NO_FIELDS.substring(0, 7) + " /*+ " +
                            oracleHint + " */ " + SELECT_NO_FIELDS.substring(7);
    if (selectInd != -1)
      return sqlStatement.substring(0, selectInd) + selectNoFields +
               sqlStatement.substring(selectInd + select.length());
    return sqlStatement;
  }




  /**
   * Borrows a connection from the connection toolkit of the context's user; the con argument is
   * not read. The caller must close it, which the query methods do through
   * implicitConnectionHandling.
   */
  private final Connection getConnection(IToolkitContext context,
                                         Connection con) throws
          ACMException
  {
    IConnectionToolkit conToolkit = null;
    conToolkit = ((ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey())).createToolkit(context));
    return conToolkit.getConnection();
  }


/**
 * Chooses which optional WHERE filters the masked selects and counts add. Both flags start false,
 * and the resource type flag always adds both the type and the type id conditions.
 */
public static class SelectServicesMask {	
private boolean filterByResourceTypeFlag = false;		
public boolean getFilterByResourceTypeFlag() { return this.filterByResourceTypeFlag; }		
public void setFilterByResourceTypeFlag(boolean flag) { this.filterByResourceTypeFlag = flag; }		
private boolean filterByServiceNameFlag = false;		
public boolean getFilterByServiceNameFlag() { return this.filterByServiceNameFlag; }		
public void setFilterByServiceNameFlag(boolean flag) { this.filterByServiceNameFlag = flag; }		
/**
 * The text produced here becomes part of the masked cache key, so changing its format changes
 * which cached entries match.
 */
public String toString() {	
            StringBuffer  stringBuffer = new StringBuffer();	
            stringBuffer.append(new StringBuffer().append("[filterByResourceTypeFlag=").append(String.valueOf(filterByResourceTypeFlag)).append("]\n").toString());
            stringBuffer.append(new StringBuffer().append("[filterByServiceNameFlag=").append(String.valueOf(filterByServiceNameFlag)).append("]\n").toString());
        return stringBuffer.toString();	
 	}			
 } 	




    /**
     * Holders for Class objects that loadClass fills on first use; they start null.
     */
    static Class classRMServicesDBView;
    static Class classIToolkitContext;
    static Class classConnection;
    static Class classList;
    static Class classString;
    static Class classHashMap;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError with the original as cause, so a
	 * missing class surfaces as an unchecked error.
	 */
	static Class loadClass (String className) {
		try { return Class.forName(className); } catch (ClassNotFoundException e) { throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e); }
	}

}
