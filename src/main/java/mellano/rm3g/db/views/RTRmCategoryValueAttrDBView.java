/*
 * Looks up one category attribute value in RM_CATEGORY_ATTR_VAL for a category assignment index,
 * an attribute code and a resource type id, and counts the rows the same filter matches. The
 * lookup first checks the ViewFactory cache by a key built from the three inputs and runs the SQL
 * only on a miss. The lookup and the count share one flow: take the caller's connection or open
 * one through the connection toolkit, bind the three parameters with environment default values
 * turned into SQL NULL, run, and close everything in finally. The static env, set from ViewFactory
 * and replaceable through init, supplies those default values and the trace output for every
 * instance.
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

import java.lang.reflect.Method;
import java.sql.Connection;

public class RTRmCategoryValueAttrDBView {

/**
 * The environment and the debug flag are read once from ViewFactory when the class loads;
 * debugMode is final, so later factory changes do not reach it.
 */
static private final String  serviceCode="---";

static private mellano.jutil.persistence.AppEnviroment env = mellano.rm3g.db.views.ViewFactory.getInstance().getEnv();
static private final boolean debugMode = mellano.rm3g.db.views.ViewFactory.getInstance().getDebugMode();
/**
 * Passed as the time-to-live of every CachedObject this view stores.
 */
static private final  int minToLive=0;

public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
/**
 * Keyed by method name only, so a second lookup of the same name with the other isDynamic value
 * gets the Method found first.
 */
private static java.util.HashMap arrayProcessingMethods = new java.util.HashMap();
/**
 * replaceCountPure and getPureSelectStatement repeat these two texts as literals, so a change to
 * the select list must be made in all of them.
 */
private static final String SELECT = "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL";
private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM_CATEGORY_ATTR_VAL";
/**
 * Resolves a public method of this class by name through reflection. The static variant takes
 * (IToolkitContext, Connection, List, String) and the dynamic one adds a HashMap. The Class
 * objects for the parameter types are loaded once and kept in the static fields at the bottom of
 * the file.
 */
private static Method getArrayProcessingMethod(String processingMethodName, boolean isDynamic) {
    if (arrayProcessingMethods.get(processingMethodName) == null) {
        Method method;
        Class c = viewClass == null ? viewClass = loadClass("mellano.rm3g.db.views.RTRmCategoryValueAttrDBView") : viewClass;
        Class[] parameterTypes;
        String parameterTypesString;
        if (!isDynamic) {
            parameterTypes = new Class[] {
                toolkitContextClass == null ? toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, 
                connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass,
                listClass == null ? listClass = loadClass("java.util.List") : listClass,
                stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass
            };
            parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";                        
        } else {
            parameterTypes = new Class[] {
                toolkitContextClass == null ? toolkitContextClass = loadClass("mellano.jf.common.toolkit.IToolkitContext") : toolkitContextClass, 
                connectionClass == null ? connectionClass = loadClass("java.sql.Connection") : connectionClass,
                listClass == null ? listClass = loadClass("java.util.List") : listClass,
                stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
                hashMapClass == null ? hashMapClass = loadClass("java.util.HashMap") : hashMapClass
            };
            parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";            
        }
        // getMethod finds public methods only. A missing method and a denied lookup both become an
        // ArchRuntimeException that carries the name and the parameter-type text.
        try {
            method = c.getMethod(processingMethodName, parameterTypes);
        }
        catch (SecurityException e1) {
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e1);
        }
        catch (NoSuchMethodException e1) {
        	throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, new Object[]{processingMethodName, parameterTypesString}, e1);
        }
        arrayProcessingMethods.put(processingMethodName, method);
    }
    return (Method)arrayProcessingMethods.get(processingMethodName);
}
/**
 * Replaces the shared environment for all instances, which changes the default values and the
 * tracing used by later calls.
 */
static public void init(mellano.jutil.persistence.AppEnviroment other){
   env=other;
}

public static String getPureSelectStatement()
{
      return "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL";

}

/**
 * Returns the cached row for the three inputs, or queries and caches it on a miss. attrData and
 * rmEntityId must not be null, because the key is built from them before anything else.
 */
public mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData getCategoryAttrByCategoryIndexAndAttrName (IToolkitContext context , java.sql.Connection con,int  categoryIndex,mellano.rm3g.internaldatatypes.AttributesDataExt  attrData,mellano.rm3g.internaldatatypes.RMEntityIdInfoExt  rmEntityId) throws java.sql.SQLException, ACMException 
{
IDVMToolkit tk=null;
if(context!=null)
	tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
Cacheable cachedObject=null;
mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData  ret=null;
String key = "RTRmCategoryValueAttrDBView.getCategoryAttrByCategoryIndexAndAttrName";
// Example key: index 3, attribute "COLOR" and type 12 give
// "RTRmCategoryValueAttrDBView.getCategoryAttrByCategoryIndexAndAttrName(id=0),3,COLOR,12"; a null
// attribute name appears as "null".
key+="(id="+0+")";
key+="," + categoryIndex;
key+="," + attrData.getAttrName();
key+="," + rmEntityId.getTypeId();
if ((cachedObject = mellano.rm3g.db.views.ViewFactory.getInstance().cache.getCache(key)) == null) 
  {
  		// The database result is wrapped and stored even when it is null, so this key is not
  		// looked up again until the cache drops the entry.
  		ret=_getCategoryAttrByCategoryIndexAndAttrNameInternal(context,con,categoryIndex,attrData,rmEntityId);
		cachedObject = new CachedObject(ret, key, minToLive);
 		mellano.rm3g.db.views.ViewFactory.getInstance().cache.putCache(cachedObject);
  }
else
  ret=(mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData)cachedObject.getObject();

  return ret;
}

/**
 * Runs the lookup query and returns only the first row of the result, or null when there are no
 * rows.
 */
private mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData _getCategoryAttrByCategoryIndexAndAttrNameInternal (IToolkitContext context , java.sql.Connection con,int  categoryIndex,mellano.rm3g.internaldatatypes.AttributesDataExt  attrData,mellano.rm3g.internaldatatypes.RMEntityIdInfoExt  rmEntityId) throws java.sql.SQLException, ACMException 
{
IDVMToolkit tk=null;
if(context!=null)
	tk=DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
 // The three placeholders are, in order, the assignment index, the attribute code and the resource
 // type id.
 String getCategoryAttrByCategoryIndexAndAttrNameStatement = "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL WHERE  RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID in   (SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID    FROM RM1_CATEGORY_ASSIGNMENTS   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = ? ) AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID =   (SELECT  RM_CATEGORY_ATTR.RCA_ID   FROM  RM_CATEGORY_ATTR , RM_RESOURCE_TP_CAT    WHERE RM_CATEGORY_ATTR.RCA_ATTR_CODE = ?  AND RM_CATEGORY_ATTR.RCA_CATEGORY_TP_ID = RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID  AND  RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = ?   ) ";
 		java.sql.PreparedStatement ps = null;
 		java.sql.ResultSet rSet = null;
 		boolean implicitConnectionHandling = false;
		try {
		 	// When no connection is passed, one is taken from the connection toolkit, which needs
		 	// a non-null context. The flag makes sure only a connection opened here is closed in
		 	// finally.
		 	if (con == null) {
		 		implicitConnectionHandling = true;
		 		con = getConnection(context,con);
		 	}
             	ps = con.prepareStatement(getCategoryAttrByCategoryIndexAndAttrNameStatement);
             	// A parameter equal to the environment default is bound as SQL NULL, and an
             	// equality test against NULL is never true. So, for example, a default
             	// categoryIndex makes the query return no row.
             	if(categoryIndex == env.getDefaultInt())
       		ps.setNull(1, java.sql.Types.INTEGER);
      	else
       		ps.setInt(1, categoryIndex);

        if(attrData.getAttrName() == null || attrData.getAttrName().equals(env.getDefaultString()))
             ps.setNull(2, java.sql.Types.VARCHAR);
        else
             ps.setString(2,attrData.getAttrName());

             	if(rmEntityId.getTypeId() == env.getDefaultInt())
       		ps.setNull(3, java.sql.Types.INTEGER);
      	else
       		ps.setInt(3, rmEntityId.getTypeId());

           if (debugMode) {
           	env.trace("Method getCategoryAttrByCategoryIndexAndAttrName: " + getCategoryAttrByCategoryIndexAndAttrNameStatement + "    bind => [" + categoryIndex + ", " +attrData.getAttrName() + ", " +rmEntityId.getTypeId() + "]");
           }
		    rSet = ps.executeQuery();
         	// Reads one row at most; any further matching rows are left unread.
         	mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData  result = readSingleResultSet(rSet);
            if(debugMode) {
                env.trace("Method getCategoryAttrByCategoryIndexAndAttrName: " + (result != null ? 1 : 0) + " row(s) selected");
            }
            // After the read and before the return, the customization exit point receives the
            // result, which may be null. This happens only when a context is present and the
            // toolkit factory returns a toolkit.
            if (context != null)
            {

                IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
                if (epToolkit != null)
                    epToolkit.callCustomization("dbPostSelectRTRmCategoryValueAttrDBViewData", new Object[]{result});
            }
		    return result;
		 } finally {
		 	if (rSet != null)
		 		rSet.close();
		 	if (ps != null)
        		ps.close();
        	if (implicitConnectionHandling && con != null) {
        		con.close();
        	}
 		}
 }

/**
 * Counts every row the lookup filter matches; the count can be above 1 even though the lookup
 * returns a single row. The cache is not used.
 */
public long getCategoryAttrByCategoryIndexAndAttrNameCount (IToolkitContext context , java.sql.Connection con,int  categoryIndex,mellano.rm3g.internaldatatypes.AttributesDataExt  attrData,mellano.rm3g.internaldatatypes.RMEntityIdInfoExt  rmEntityId) throws java.sql.SQLException, ACMException 
{
 String getCategoryAttrByCategoryIndexAndAttrNameStatement = "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL WHERE  RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID in   (SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID    FROM RM1_CATEGORY_ASSIGNMENTS   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX = ? ) AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID =   (SELECT  RM_CATEGORY_ATTR.RCA_ID   FROM  RM_CATEGORY_ATTR , RM_RESOURCE_TP_CAT    WHERE RM_CATEGORY_ATTR.RCA_ATTR_CODE = ?  AND RM_CATEGORY_ATTR.RCA_CATEGORY_TP_ID = RM_RESOURCE_TP_CAT.RRTC_CAT_TP_ID  AND  RM_RESOURCE_TP_CAT.RRTC_RSC_TP_ID = ?   ) ";
 		java.sql.PreparedStatement ps = null;
 		java.sql.ResultSet countResult = null;
 		boolean implicitConnectionHandling = false;
		try {
		 	if (con == null) {
		 		implicitConnectionHandling = true;
		 		con = getConnection(context,con);
		 	}
         	// Turns the select list into a constant and wraps the query, giving "SELECT COUNT(1)
         	// FROM (SELECT 1 FROM RM_CATEGORY_ATTR_VAL WHERE ...)" with the same three
         	// placeholders.
         	ps = con.prepareStatement("SELECT COUNT(1) FROM (" + replaceCountPure(getCategoryAttrByCategoryIndexAndAttrNameStatement) + ")" );
             	// The parameters are bound in the same order, and with the same NULL rule, as in
             	// the lookup, so the count matches what the lookup filters.
             	if(categoryIndex == env.getDefaultInt())
       		ps.setNull(1, java.sql.Types.INTEGER);
      	else
       		ps.setInt(1, categoryIndex);

        if(attrData.getAttrName() == null || attrData.getAttrName().equals(env.getDefaultString()))
             ps.setNull(2, java.sql.Types.VARCHAR);
        else
             ps.setString(2,attrData.getAttrName());

             	if(rmEntityId.getTypeId() == env.getDefaultInt())
       		ps.setNull(3, java.sql.Types.INTEGER);
      	else
       		ps.setInt(3, rmEntityId.getTypeId());


            if(debugMode) {
                env.trace("Method getCategoryAttrByCategoryIndexAndAttrNameCount: SELECT COUNT(1) FROM (" + replaceCountPure(getCategoryAttrByCategoryIndexAndAttrNameStatement) + ")" + "    bind => [" + categoryIndex + ", " +attrData.getAttrName() + ", " +rmEntityId.getTypeId() + "]");
            }

            countResult = ps.executeQuery();
            // COUNT without GROUP BY always yields exactly one row, so the single next() positions
            // on it.
            countResult.next();
            return countResult.getLong(1);
		} finally {
		 	if (countResult != null)
        	 	countResult.close();
        	if (ps != null)
        		ps.close();
        	if (implicitConnectionHandling && con != null) {
        		con.close();
        	}
 		}
}






    /**
     * Collects rows until readSingleResultSet reports the end, so an empty result gives a
     * zero-length array.
     */
    private mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData[] readResultSet(java.sql.ResultSet rSet) throws java.sql.SQLException {
        java.util.Vector rows = new java.util.Vector();
        mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData row=null;
        while ((row = readSingleResultSet(rSet)) != null) {
            rows.addElement(row);
        }
        mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData[] list = new mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData[rows.size()];
        rows.toArray(list);
        return list;
    }

    /**
     * Advances the cursor one row and returns null once it has no more rows. A SQL NULL in the
     * single value column is stored as the environment default string, the same value the binders
     * turn back into NULL.
     */
    protected mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData readSingleResultSet(java.sql.ResultSet rSet) throws java.sql.SQLException {
        if (!rSet.next()) {
            return null;
        }
        String value=null;
        mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData row = new mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData();
        value = rSet.getString(1);
        if (rSet.wasNull())
            row.getAttributesDataExt().setAttrValue(env.getDefaultString());
        else
            row.getAttributesDataExt().setAttrValue(value);

        return row;
    }

    private void populateRmCategoryAttrValPrepareStatement(java.sql.PreparedStatement ps, mellano.rm3g.db.views.data.RTRmCategoryValueAttrDBViewData data) throws java.sql.SQLException {
    }

    /**
     * Only the first occurrence of the full select prefix is replaced, and a statement without it
     * is returned unchanged.
     */
    private String replaceCountPure(String sqlStatement) {
        int selectInd = sqlStatement.indexOf("SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL");
        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) + "SELECT 1 FROM RM_CATEGORY_ATTR_VAL" + sqlStatement.substring(selectInd + "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL".length());
        }
        return sqlStatement;
    }

    /**
     * Variant that also puts an Oracle hint comment after the SELECT keyword of the constant
     * select list, first removing an existing occurrence of the hint from the statement.
     */
    private String replaceCountPure(String sqlStatement, String oracleHint) {
    	if (sqlStatement.indexOf(oracleHint) != -1) {
    		sqlStatement = sqlStatement.substring(0,7) + sqlStatement.substring(7+9+oracleHint.length());
    	}
        int selectInd = sqlStatement.indexOf("SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL");
        String selectNoFields = "SELECT 1 FROM RM_CATEGORY_ATTR_VAL".substring(0,7) + " /*+ " + oracleHint + " */ " + "SELECT 1 FROM RM_CATEGORY_ATTR_VAL".substring(7);
        if (selectInd != -1) {
            return sqlStatement.substring(0, selectInd) + selectNoFields + sqlStatement.substring(selectInd + "SELECT RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE FROM RM_CATEGORY_ATTR_VAL".length());
        }
        return sqlStatement;
    }
    /**
     * Opens a connection through the connection toolkit created for the context's user key; a null
     * context fails here.
     */
    private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
        IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        return conToolkit.getConnection();
    }

    // Loads a class by name; a missing class is reported as NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause of the error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Filled lazily by getArrayProcessingMethod on first use and then reused.
     */
    static Class viewClass, toolkitContextClass, connectionClass, listClass, stringClass, hashMapClass;


}
