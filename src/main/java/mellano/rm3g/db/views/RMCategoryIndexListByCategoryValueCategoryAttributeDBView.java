package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * RMCategoryIndexListByCategoryValueCategoryAttributeDBView class.
 */
public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {
    

    /**
     * The service code.
     */
    private static final String serviceCode = "---";
    
    /**
     * The environment.
     */
    private static AppEnviroment env = ViewFactory.getInstance().getEnv();
    
    
    /**
     * Debug mode of this view, taken from the ViewFactory.
     */
    private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
    
    /**
     * Cache time to live.
     */
    private static final int minToLive = 0;
    
    
    public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
    
    /**
     * Array processing methods, by method name.
     */
    private static HashMap arrayProcessingMethods = new HashMap();
    
    /**
     * Gets the array processing method.
     * 
     * @param processingMethodName the array processing method name.
     * @param dynamic true if this is dynamic sql array processing, false if static.
     * @return Method instance.
     */
    private static Method getArrayProcessingMethod(String processingMethodName, boolean dynamic) {
    	// Methods are cached by name only, so once a name is resolved, later calls return that
    	// Method whatever the dynamic flag is.
    	if(arrayProcessingMethods.get(processingMethodName) == null) {
    	    // The Class reference is looked up by name only on first use and kept in a static
    	    // field for later calls.
    	    Class c = class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView == null ? (class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView = class$("mellano.rm3g.db.views.RMCategoryIndexListByCategoryValueCategoryAttributeDBView")) : class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView;
            
    		Class[] parameterTypes = null;
    		String parameterTypesString = null;
    		
    		// The static form takes four parameters; the dynamic form takes the same four plus a
    		// trailing HashMap.
    		if(!dynamic) {
                parameterTypes = new Class[]{
                        (class$mellano$jf$common$toolkit$IToolkitContext == null ? (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")) : class$mellano$jf$common$toolkit$IToolkitContext),
                        (class$java$sql$Connection == null ? (class$java$sql$Connection = class$("java.sql.Connection")) : class$java$sql$Connection),
                        (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)
                };
                // This text is used only in the error arguments, to show which signature was
                // searched for.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
    		} else {
                parameterTypes = new Class[]{
                        (class$mellano$jf$common$toolkit$IToolkitContext == null ? (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")) : class$mellano$jf$common$toolkit$IToolkitContext),
                        (class$java$sql$Connection == null ? (class$java$sql$Connection = class$("java.sql.Connection")) : class$java$sql$Connection),
                        (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String),
                		(class$java$util$HashMap == null ? (class$java$util$HashMap = class$("java.util.HashMap")) : class$java$util$HashMap)
    		    };
                parameterTypesString = "IToolkitContext,Connection,List,String,HashMap";
    		}
    		
    		try {
    			// Class.getMethod finds only public methods, declared here or inherited, so a
    			// non-public processing method ends in the error below.
    			arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
    		} catch (SecurityException e) {
    			Object[] arguments = {processingMethodName, parameterTypesString};
    			
    			// Both lookup failures become the same unchecked error, carrying the method name
    			// and the signature text.
    			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, arguments, e);
			} catch (NoSuchMethodException e) {
    			Object[] arguments = {processingMethodName, parameterTypesString};
    			
    			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, arguments, e);
			}
    	}
    	
    	return (Method)arrayProcessingMethods.get(processingMethodName);
    }
    
    /**
     * Sets the environment of this view.
     * @param otherEnv the environment to use
     */
    public static void init(AppEnviroment otherEnv) {
        // The environment is static, so this replaces it for every user of the view.
        env = otherEnv;
    }

    /**
     * The statement selects only RCAS_INDEX and has no WHERE clause of its own.
     */
    private static final String SELECT = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM" + ((" RM1_CATEGORY_ASSIGNMENTS"));
    /**
     * Selects a constant per row instead of any column of the table.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM" + ((" RM1_CATEGORY_ASSIGNMENTS"));


    
    /**
     * Returns the pure select statement of this view.
     * @return the pure select statement of this view.
     */
    public static String getPureSelectStatement() {
        return SELECT;
    }
    

	static Class class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView;
    static Class class$mellano$jf$common$toolkit$IToolkitContext;
    static Class class$java$sql$Connection;
    static Class class$java$util$List;
    static Class class$java$lang$String;
	static Class class$java$util$HashMap;

	public RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] select(IToolkitContext tkContext,Connection conn, UnifiedResourceCriteriaInfo criteria, UnifiedResourceLevelsAttributesInfo levelsAttrs, UnifiedResourceTypeInfoExt typeInfo) throws SQLException, ACMException {

        IDVMToolkit DVMTK = null;
        if (tkContext != null)
            DVMTK = DVMToolkitFactoryBuilder.getFactory(tkContext.getUserKey()).createToolkit(tkContext);

        Cacheable cachedObject = null;
        RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
        // The key starts with the method name and gets every input part appended, comma-separated
        // and in array order. For example, category values 5 and 7 with 2 unique types begin as
        // "...select(id=0),5,7,2". A null criteria, levelsAttrs or typeInfo, or a null array from
        // them, throws NullPointerException here.
        String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.select";

        // object id
        key += "(id=" + 0 + ")";

        // criteria getCategoriesValues
        for (int i = 0; i < criteria.getCategoriesValues().length; i++) {
            // The same values in a different order give a different key, so they are cached
            // separately.
            key += "," + criteria.getCategoriesValues()[i];
        }

        // levelAttrs getUniqueCategoriesTypesNum
        key += "," + levelsAttrs.getUniqueCategoriesTypesNum();
        // levelAttrs getCategoryAttsValues getAttrDesc
        for (int i = 0; i < levelsAttrs.getCategoryAttsValues().length; i++) {
            key += "," + levelsAttrs.getCategoryAttsValues()[i].getAttrDesc();
        }
        // levelsAttrs getCategoryAttsValues getAttrValue
        for (int i = 0; i < levelsAttrs.getCategoryAttsValues().length; i++) {
            key += "," + levelsAttrs.getCategoryAttsValues()[i].getAttrValue();
        }

        // levelsAttrs getCategoryAttsIdsNum
        key += "," + levelsAttrs.getCategoryAttsIdsNum();
        // levelAttrs getCategoryAttsValues getAttrDesc
        for (int i = 0; i < levelsAttrs.getCategoryAttsValues().length; i++) {
            key += "," + levelsAttrs.getCategoryAttsValues()[i].getAttrDesc();
        }
        // levelsAttrs getCategoryAttsValues getAttrValue
        for (int i = 0; i < levelsAttrs.getCategoryAttsValues().length; i++) {
            key += "," + levelsAttrs.getCategoryAttsValues()[i].getAttrValue();
        }

        // levelsAttrs getCategoryAttsIdsNum
        key += "," + levelsAttrs.getCategoryAttsIdsNum();

        //typeinfo getId
        key += "," + typeInfo.getId();

        //typeinfo getId
        key += "," + typeInfo.getId();

        // The cache is shared through the ViewFactory singleton, so every caller building the same
        // key gets the same entry.
        cachedObject = ViewFactory.getInstance().cache.getCache(key);
        if(cachedObject == null) {
            // On a miss the query runs, and its result is stored under this key even when it is
            // null or empty.
            ret = _selectInternal(tkContext,conn,criteria,levelsAttrs,typeInfo);
            
        	cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);            
        }else {
        	// On a hit no query runs and the connection is not used.
        	ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[])cachedObject.getObject();
        }

        return ret;
    }
}
