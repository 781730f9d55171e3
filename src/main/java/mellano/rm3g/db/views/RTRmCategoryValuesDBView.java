/*
 * Reads rows of the RM_CATEGORY_VALUES table by value id or by category type id, keeping only rows
 * whose expiry date is null or on or after the environment's run date, and turns each row into an
 * RTRmCategoryValuesDBViewData. The public list methods look in the ViewFactory cache first. On a
 * miss they run a private query method, which binds the id, maps rows through readResultSet and
 * readSingleResultSet, and passes the array to a customization exit point. The count methods reuse
 * the same filter inside SELECT COUNT(1), after replaceCountPure swaps the column list for a
 * constant. The environment, the reflective method map and the lazily loaded Class fields are
 * static and shared by all instances, so init changes the run date and defaults for every later
 * query and cache key.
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
import mellano.rm3g.db.views.data.RTRmCategoryValuesDBViewData;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RTRmCategoryValuesDBView {
  private static final String serviceCode = "---";
  /**
   * Taken from ViewFactory when the class initializes and swapped by init. Queries and cache keys
   * read it at call time, so after init new keys carry the new run date and format.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();
  /**
   * Fixed when the class loads. When true, each query traces its SQL text, bound id and row count
   * through env.
   */
  private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
  private static final int minToLive = 0;
  // array processing flags
  public static final int ARRAY_PROCESSING_ACCUMULATED = -1;

  /**
   * Maps a method name to the Method found by reflection. Entries are added on first lookup and
   * never removed.
   */
  private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();

  /**
   * Looks up a public method of this class by name, with either the four-parameter signature or
   * the five-parameter one ending in HashMap, and caches it. Entries are keyed by name only, so
   * isDynamic matters only on the first lookup of a given name.
   */
  private static Method getArrayProcessingMethod(String processingMethodName,
                                        boolean isDynamic) {
    if (arrayProcessingMethods.get(processingMethodName) == null) {
		// The assignment inside the conditional stores the loaded Class on first use, so later
		// lookups skip Class.forName.
		Class<?> clazz = viewClass == null ?
						viewClass = loadClass("mellano.rm3g.db.views.RTRmCategoryValuesDBView") :
						viewClass;                
	  Class[] parameterTypes;
	  String parameterTypesString;
	  if (!isDynamic) { // the dynamic variant takes an additional HashMap parameter
		  parameterTypes = new Class[]{
				  toolkitContextClass == null ?
						  toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") :
						  toolkitContextClass,
				  connectionClass == null ?
						  connectionClass = loadClass("java.sql.Connection") :
						  connectionClass,
				  listClass == null ?
						  listClass = loadClass("java.util.List") :
						  listClass,
				  stringClass == null ?
						  stringClass = loadClass("java.lang.String") :
						  stringClass
		  };
        // Used only as an argument of the error message, to name the signature that was searched.
        parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
	  } else {
		  parameterTypes = new Class[]{
				  toolkitContextClass == null ?
						  toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") :
						  toolkitContextClass,
				  connectionClass == null ?
						  connectionClass = loadClass("java.sql.Connection") :
						  connectionClass,
				  listClass == null ?
						  listClass = loadClass("java.util.List") :
						  listClass,
				  stringClass == null ?
						  stringClass = loadClass("java.lang.String") :
						  stringClass,
				  hashMapClass == null ?
						  hashMapClass = loadClass("java.util.HashMap") :
						  hashMapClass
		  };
        parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
    }

    try {
        // getMethod finds only public methods. Both failure kinds become the same
        // ArchRuntimeException, carrying the method name and the signature text.
        arrayProcessingMethods.put(processingMethodName, clazz.getMethod(processingMethodName, parameterTypes));
      } catch (SecurityException e) {
        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
      } catch (NoSuchMethodException e) {
        throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e);
      }
    }
    return (Method)arrayProcessingMethods.get(processingMethodName);
  }

  /**
   * Replaces the application environment used by this view.
   * @param otherEnv the environment to use
   */
  public static void init(AppEnviroment otherEnv) {
    env = otherEnv;
  }

  /**
   * Returns the four-column select with no WHERE clause.
   */
  public static String getPureSelectStatement() {
    return SELECT;
  }

  /**
   * The column order fixes the positions 1 to 4 read by readSingleResultSet: id, value, expiry
   * date, category type id. Reordering it breaks the mapping.
   */
  private static final String SELECT = "SELECT RM_CATEGORY_VALUES.RCV_ID, RM_CATEGORY_VALUES.RCV_VALUE, RM_CATEGORY_VALUES.RCV_EXP_DATE, RM_CATEGORY_VALUES.RCV_CATEGORY_TP_ID FROM RM_CATEGORY_VALUES";
  /**
   * replaceCountPure puts this in place of SELECT, so the count queries need no column list.
   */
  private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_CATEGORY_VALUES";

    // lazily loaded classes used for the reflective method lookup
    static Class viewClass;
    static Class toolkitContextClass;
    static Class connectionClass;
    static Class listClass;
    static Class stringClass;
    static Class hashMapClass;

	/**
	 * generalIdInfo must be non-null, since its id goes into the cache key. The context may be
	 * null, but only if a connection is passed.
	 */
	public RTRmCategoryValuesDBViewData[] getListByCategoryValueId(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

	  IDVMToolkit tk = null;
	  if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	  }

	  Cacheable cachedObject = null;
	  RTRmCategoryValuesDBViewData[] ret = null;
	  String key = "RTRmCategoryValuesDBView.getListByCategoryValueId";
	  // The "(id=0)" marker keeps these keys apart from getListByCategoryTypeId, which uses
	  // "(id=1)". For general id 42 the key is
	  // "RTRmCategoryValuesDBView.getListByCategoryValueId(id=0),42,<run date>,<format>".
	  key = key + "(id=0)";
	  key = key + "," + generalIdInfo.getGeneralId();
	  key = key + "," + env.getRunDate() + "," + env.getDateFormat();

	  // The key holds the method name, a per-method marker, the general id and the run date and
	  // date format of the query's expiry filter, so every call with the same id and run date gets
	  // the same cached array, whatever connection or context is passed.
	  if ((cachedObject = ViewFactory.getInstance().cache.getCache (key)) == null) {
		  // On a miss the query result is stored even when it is a zero-length array, so empty
		  // results are also served from the cache until the entry goes.
		  ret = _getListByCategoryValueIdInternal(context, con, generalIdInfo);
		  cachedObject = new CachedObject (ret, key, minToLive);
		  ViewFactory.getInstance().cache.putCache (cachedObject);
	  } else {
		  ret = (RTRmCategoryValuesDBViewData[]) cachedObject.getObject();
		  }
	  return ret;
	}

	/**
	 * Runs the value-id query without the cache. Called only on a cache miss, so the exit point
	 * below fires once per cached key.
	 */
	private RTRmCategoryValuesDBViewData[] _getListByCategoryValueIdInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

	  IDVMToolkit tk = null;
	  if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	  }

      // The run date and date format are written into the SQL text. Only RCV_ID is a bind
      // parameter, at index 1.
      String getListByCategoryValueIdStatement =
	    SELECT + " where " +		
		"RM_CATEGORY_VALUES.RCV_ID=? " +		
		
		"and ( " +
		"(RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE('" +
		env.getRunDate() +
		"', '" +
    	env.getDateFormat() +
    	"')) " +
		"Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) " +
		") " +
		"";	  

	  PreparedStatement ps = null;
	  ResultSet rSet = null;
	  boolean implicitConnectionHandling = false;
	  try {
		// A connection taken here comes from the context's connection toolkit and is closed in the
		// finally block. A connection passed in by the caller is left open.
		if (con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		ps = con.prepareStatement(getListByCategoryValueIdStatement);
		if (tk != null) {
		  // The fetch size is set only when a context supplied a DVM toolkit. Otherwise the driver
		  // default applies.
		  ps.setFetchSize(tk.getFetchSize());
		}
		// The environment's default int stands for "no id" and is bound as SQL NULL. Since RCV_ID
		// = NULL never matches in SQL, such a call returns no rows.
		if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
		  ps.setNull(1, java.sql.Types.INTEGER);
		}
		else {
		  ps.setInt(1, generalIdInfo.getGeneralId());
		}
	      if (debugMode){
		    env.trace("Method " + "getListByCategoryValueId" + ": " + getListByCategoryValueIdStatement + "    bind => [" + generalIdInfo.getGeneralId() + "]");
		}
		rSet = ps.executeQuery();
		
		RTRmCategoryValuesDBViewData[] result = readResultSet(rSet);
		if (debugMode){
			env.trace("Method " + "getListByCategoryValueId" + ": " + result.length + " row(s) selected");
		}

		// entry point to customer code
		if (context != null) {
		  // The exit point receives the array wrapped in a one-element Object[] before it is
		  // returned and cached. It runs only when a context is given.
		  IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		  if (epToolkit != null) {
			  epToolkit.callCustomization("dbPostSelectRTRmCategoryValuesDBViewDataList", new Object[] {result});
		  }
		}
		return result;
	  }
	    finally {
	        // Closing runs in the order result set, statement, connection, and runs even when the
	        // query or the exit point throws.
	        if (rSet != null) {
	            rSet.close();
	        }
	        if (ps != null) {
	            ps.close();
	        }
	        if (implicitConnectionHandling &&
	            con != null) {
	          con.close();
	        }
	    }
	}
	/**
	 * Counts the rows the value-id query would return. It is not cached, sets no fetch size and
	 * calls no exit point.
	 */
	public long getListByCategoryValueIdCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

      String getListByCategoryValueIdStatement =
	    SELECT + " where " +		
		"RM_CATEGORY_VALUES.RCV_ID=? " +		
		"and ( " +
		"(RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE('" +
		env.getRunDate() +
		"', '" +
    	env.getDateFormat() +
    	"')) " +
				
		"Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) " +
		") " +

		""; 
	  
	  PreparedStatement ps = null;
	  ResultSet countResult = null;
	  boolean implicitConnectionHandling = false;
	  try {
		if (con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		// With the columns replaced, the statement becomes "SELECT COUNT(1) FROM (SELECT 1 FROM
		// RM_CATEGORY_VALUES where RM_CATEGORY_VALUES.RCV_ID=? and (...))". The id still binds at
		// index 1.
		ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListByCategoryValueIdStatement) + ")");
		if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
		  ps.setNull(1, java.sql.Types.INTEGER);
		}
		else {
		  ps.setInt(1, generalIdInfo.getGeneralId());
		}
		if (debugMode){
			env.trace("Method " + "getListByCategoryValueIdCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(getListByCategoryValueIdStatement) + ")" + "    bind => [" + generalIdInfo.getGeneralId() + "]");
		}
		countResult = ps.executeQuery();
		// The result of next() is not checked, since an aggregate COUNT without GROUP BY yields
		// exactly one row.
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
	        if (implicitConnectionHandling &&
	            con != null) {
	          con.close();
	        }
	    }
	}	public RTRmCategoryValuesDBViewData[] getListByCategoryTypeId(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

	  // Same flow as getListByCategoryValueId, but filtered on the category type id. The "(id=1)"
	  // marker keeps its cache keys apart from those of the value-id lookup.
	  IDVMToolkit tk = null;
	  if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	  }

	  Cacheable cachedObject = null;
	  RTRmCategoryValuesDBViewData[] ret = null;
	  String key = "RTRmCategoryValuesDBView.getListByCategoryTypeId";
	  key = key + "(id=1)";
	  key = key + "," + generalIdInfo.getGeneralId();
	  key = key + "," + env.getRunDate() + "," + env.getDateFormat();

	  if ((cachedObject = ViewFactory.getInstance().cache.getCache (key)) == null) {
		  ret = _getListByCategoryTypeIdInternal(context, con, generalIdInfo);
		  cachedObject = new CachedObject (ret, key, minToLive);
		  ViewFactory.getInstance().cache.putCache (cachedObject);
	  } else {
		  ret = (RTRmCategoryValuesDBViewData[]) cachedObject.getObject();
		  }
	  return ret;
	}

	private RTRmCategoryValuesDBViewData[] _getListByCategoryTypeIdInternal(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

	  IDVMToolkit tk = null;
	  if (context != null) {
		tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
	  }

      // Filters on RCV_CATEGORY_TP_ID, so one call can return many values of one category type.
      // The expiry filter is the same as in the value-id query.
      String getListByCategoryTypeIdStatement =
	    SELECT + " WHERE " +		
		"rm_category_values.rcv_category_tp_id=? " +		
		
		"and ((" +
		"RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE('" +
		env.getRunDate() +
		"', '" +
    	env.getDateFormat() +
    	"')) " +
		"Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) )" ;		

	  PreparedStatement ps = null;
	  ResultSet rSet = null;
	  boolean implicitConnectionHandling = false;
	  try {
		if (con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		ps = con.prepareStatement(getListByCategoryTypeIdStatement);
		if (tk != null) {
		  ps.setFetchSize(tk.getFetchSize());
		}
		if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
		  ps.setNull(1, java.sql.Types.INTEGER);
		}
		else {
		  ps.setInt(1, generalIdInfo.getGeneralId());
		}
	      if (debugMode){
		    env.trace("Method " + "getListByCategoryTypeId" + ": " + getListByCategoryTypeIdStatement + "    bind => [" + generalIdInfo.getGeneralId() + "]");
		}
		rSet = ps.executeQuery();
		
		RTRmCategoryValuesDBViewData[] result = readResultSet(rSet);
		if (debugMode){
			env.trace("Method " + "getListByCategoryTypeId" + ": " + result.length + " row(s) selected");
		}

		// entry point to customer code
		if (context != null) {
		  IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		  if (epToolkit != null) {
			  epToolkit.callCustomization("dbPostSelectRTRmCategoryValuesDBViewDataList", new Object[] {result});
		  }
		}
		return result;
	  }
	    finally {
	        if (rSet != null) {
	            rSet.close();
	        }
	        if (ps != null) {
	            ps.close();
	        }
	        if (implicitConnectionHandling &&
	            con != null) {
	          con.close();
	        }
	    }
	}
	/**
	 * Counts the rows of the type-id query the same way as getListByCategoryValueIdCount, with no
	 * cache, fetch size or exit point.
	 */
	public long getListByCategoryTypeIdCount(IToolkitContext context, Connection con, GeneralIdInfoExt generalIdInfo)
	throws SQLException, ACMException {

      String getListByCategoryTypeIdStatement =
	    SELECT + " WHERE " +		
		"rm_category_values.rcv_category_tp_id=? " +		
		"and ((" +
		"RM_CATEGORY_VALUES.RCV_EXP_DATE >= TO_DATE('" +
		env.getRunDate() +
		"', '" +
    	env.getDateFormat() +
    	"')) " +
				
		"Or (RM_CATEGORY_VALUES.RCV_EXP_DATE IS NULL) )";		 

	  
	  PreparedStatement ps = null;
	  ResultSet countResult = null;
	  boolean implicitConnectionHandling = false;
	  try {
		if (con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getListByCategoryTypeIdStatement) + ")");
		if (generalIdInfo.getGeneralId() == env.getDefaultInt()) {
		  ps.setNull(1, java.sql.Types.INTEGER);
		}
		else {
		  ps.setInt(1, generalIdInfo.getGeneralId());
		}
		if (debugMode){
			env.trace("Method " + "getListByCategoryTypeIdCount" + ": " + "SELECT COUNT(1) FROM (" + replaceCountPure(getListByCategoryTypeIdStatement) + ")" + "    bind => [" + generalIdInfo.getGeneralId() + "]");
		}
		countResult = ps.executeQuery();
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
	        if (implicitConnectionHandling &&
	            con != null) {
	          con.close();
	        }
	    }
	}
	/**
	 * Calls readSingleResultSet until it returns null, that is until the cursor is used up, then
	 * copies the rows into an array of exactly that size. With no rows the result is a zero-length
	 * array, never null.
	 */
	private RTRmCategoryValuesDBViewData[] readResultSet(ResultSet rSet)
	    throws SQLException {
	    java.util.Vector rows = new java.util.Vector();
	    RTRmCategoryValuesDBViewData row = null;
	    while ((row = readSingleResultSet (rSet)) != null) {
	      rows.addElement(row);
	    }
	    RTRmCategoryValuesDBViewData[] list = new RTRmCategoryValuesDBViewData[rows.size()];
	    rows.toArray(list);
	    return list;
	    }
	
	    /**
	     * Moves the cursor itself, so a caller must not call next before it, or a row is skipped.
	     * It returns null when no row is left.
	     */
	    protected RTRmCategoryValuesDBViewData readSingleResultSet(ResultSet rSet)
	        throws SQLException {
	      if (!rSet.next()) {
	        return null;
	      }
	      String value = null;
	      RTRmCategoryValuesDBViewData row =
	        new RTRmCategoryValuesDBViewData();
	      // getInt returns 0 for SQL NULL, so wasNull is what tells a NULL id apart from a real 0
	      // and replaces it with the default int.
	      row.getCategoryValueExt().setCategorySeqId(rSet.getInt(1));
	      if (rSet.wasNull()) {
	        row.getCategoryValueExt().setCategorySeqId(env.getDefaultInt());
	      }
	      value = rSet.getString(2);
	      if (rSet.wasNull()) {
	        row.getCategoryValueExt().setCatValue(env.getDefaultString());
	      }
	      else {
	        row.getCategoryValueExt().setCatValue(value);
	      }
	      // A NULL expiry date, which the query accepts as never expiring, is stored as the
	      // environment's default date rather than null.
	      row.getCategoryValueExt().setExpDate(rSet.getTimestamp(3));
	      if (rSet.wasNull()) {
	        row.getCategoryValueExt().setExpDate(env.getDefaultDate());
	      }
	      row.getCategoryValueExt().setCategoryTpId(rSet.getInt(4));
	      if (rSet.wasNull()) {
	        row.getCategoryValueExt().setCategoryTpId(env.getDefaultInt());
	      }
		  return row;
		}
		  private void populateRmCategoryValuesPrepareStatement(PreparedStatement ps, RTRmCategoryValuesDBViewData data)
		throws SQLException {}

  /**
   * Replaces the first occurrence of the full SELECT text with SELECT_NO_FIELDS and keeps the text
   * before and after it. If SELECT does not occur, the statement comes back unchanged.
   */
  private String replaceCountPure(String sqlStatement) {
    int selectInd = sqlStatement.indexOf(SELECT);
    if (selectInd != -1) {
      return sqlStatement.substring(0, selectInd) + SELECT_NO_FIELDS  + sqlStatement.substring(selectInd + SELECT.length()) ;
    }
    return sqlStatement;
  }

  private String replaceCountPure(String sqlStatement, String oracleHint) {
    if (sqlStatement.indexOf(oracleHint) != -1) {
      sqlStatement = sqlStatement.substring(0, 7) + sqlStatement.substring(16 + oracleHint.length());
    }
	int selectInd = sqlStatement.indexOf(SELECT);
	String selectNoFields = (SELECT_NO_FIELDS.substring(0, 7) + " /*+ " + oracleHint + " */ " + SELECT_NO_FIELDS.substring(7));
    if (selectInd != -1) {
      return sqlStatement.substring(0, selectInd) + selectNoFields  + sqlStatement.substring(selectInd + SELECT.length()) ;
    }
    return sqlStatement;
  }


  /**
   * Ignores the con argument and always asks the context's connection toolkit for a new
   * connection. The context must be non-null, and the caller owns closing the connection.
   */
  private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
  }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as cause, so the class lookups in getArrayProcessingMethod can run inside
     * expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
