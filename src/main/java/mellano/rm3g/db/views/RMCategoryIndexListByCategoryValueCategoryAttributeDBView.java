/*
 * Reads RCAS_INDEX values from RM1_CATEGORY_ASSIGNMENTS that match category values, category
 * attribute id and value pairs and a resource type, either as rows or as a single count. The
 * public select and getCategoryIndices methods build a cache key from their inputs and return the
 * cached array on a hit. On a miss they call a private internal method that assembles the SQL from
 * optional fragments chosen by a SelectMask or GetCategoryIndicesMask, binds the placeholders in
 * the order they were written, reads the rows through readResultSet and hands the result to a
 * post-select exit point. The selectCount and getCategoryIndicesCount methods build the same
 * statement, wrap it in SELECT COUNT(1) and bypass the cache. Static state shared by all instances
 * is the environment, whose default string and default int bind as SQL NULL, the debug flag for
 * tracing, and a map of reflective method lookups.
 */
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
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.gen3g.domains.DOMAINentseqno;
import java.util.Vector;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;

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
    	// Lookups are memoized by name alone. The first call for a name decides which parameter
    	// list is resolved, and any later call with that name returns the stored Method whatever
    	// its dynamic argument.
    	if(arrayProcessingMethods.get(processingMethodName) == null) {
    	    // The class object is resolved through class$ on first use and kept in its static
    	    // field, so Class.forName runs at most once for it.
    	    Class c = class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView == null ? (class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView = class$("mellano.rm3g.db.views.RMCategoryIndexListByCategoryValueCategoryAttributeDBView")) : class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView;
            
    		Class[] parameterTypes = null;
    		String parameterTypesString = null;
    		
    		if(!dynamic) {
                // Static array processing takes (IToolkitContext, Connection, List, String);
                // getMethod matches only a public method with exactly these parameter types in
                // this order.
                parameterTypes = new Class[]{
                        (class$mellano$jf$common$toolkit$IToolkitContext == null ? (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")) : class$mellano$jf$common$toolkit$IToolkitContext),
                        (class$java$sql$Connection == null ? (class$java$sql$Connection = class$("java.sql.Connection")) : class$java$sql$Connection),
                        (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List),
                        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)
                };
                // This text serves only as an error argument if the lookup fails. It plays no part
                // in resolving the method.
                parameterTypesString = "IToolkitContext.class, Connection.class, List.class, String.class";
    		} else {
                // Dynamic processing adds a trailing HashMap parameter, so a method that has only
                // the four-parameter form is not found on this path and the lookup fails.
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
    			// getMethod searches the public methods of this class and its superclasses. The
    			// Method is stored only when found, so a failure leaves the map unchanged and the
    			// next call for that name tries again.
    			arrayProcessingMethods.put(processingMethodName, c.getMethod(processingMethodName, parameterTypes));
    		} catch (SecurityException e) {
    			Object[] arguments = {processingMethodName, parameterTypesString};
    			
    			// A SecurityException is rethrown as the unchecked ArchRuntimeException, with the
    			// method name and parameter text as message arguments and the original exception
    			// as cause, so callers declare nothing.
    			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, arguments, e);
			} catch (NoSuchMethodException e) {
    			Object[] arguments = {processingMethodName, parameterTypesString};
    			
    			// A missing method is reported with the same message key and arguments as a denied
    			// one, so the two cases differ only in the wrapped cause.
    			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED, arguments, e);
			}
    	}
    	
    	// The Method is read back from the map, so a fresh lookup and a memoized one leave through
    	// the same return.
    	return (Method)arrayProcessingMethods.get(processingMethodName);
    }
    
    /**
     * Sets the environment of this view.
     * @param otherEnv the environment to use
     */
    public static void init(AppEnviroment otherEnv) {
        // env is static, so this replaces the environment for every instance at once. From the
        // next query on, the default string and default int that bind as SQL NULL, and the trace
        // target, come from the new environment. debugMode is final and keeps the value read when
        // the class loaded.
        env = otherEnv;
    }

    /**
     * Base column and table of every query in this class. The query methods write the same text as
     * their own literal with a trailing space and append their filter fragments after it.
     */
    private static final String SELECT = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM" + ((" RM1_CATEGORY_ASSIGNMENTS"));
    /**
     * The same table with the column replaced by the constant 1, which is the form
     * replaceCountPure substitutes into the count traces.
     */
    private static final String SELECT_NO_FIELDS = "SELECT 1 FROM" + ((" RM1_CATEGORY_ASSIGNMENTS"));


    
    /**
     * Returns the pure select statement of this view.
     * @return the pure select statement of this view.
     */
    public static String getPureSelectStatement() {
        // Returns only the base text, without WHERE, INTERSECT or ORDER BY fragments and without
        // placeholders, so it can be prepared and run as is.
        return SELECT;
    }
    

	/**
	 * These static Class holders start null and are filled on demand by getArrayProcessingMethod
	 * through class$. Once set they are reused for every later lookup.
	 */
	static Class class$mellano$rm3g$db$views$RMCategoryIndexListByCategoryValueCategoryAttributeDBView;
    static Class class$mellano$jf$common$toolkit$IToolkitContext;
    static Class class$java$sql$Connection;
    static Class class$java$util$List;
    static Class class$java$lang$String;
	/**
	 * Only the dynamic parameter list reads this holder, so it stays null until the first dynamic
	 * lookup.
	 */
	static Class class$java$util$HashMap;

	/**
	 * Returns matching RCAS_INDEX rows through the view cache, with filters derived from the
	 * inputs by setSelectFlags instead of a caller's mask. criteria, levelsAttrs, typeInfo and
	 * both of their arrays must be non-null, because the key loops read array lengths and elements
	 * without checks. On a hit the stored array is returned without touching the database or
	 * calling the exit point.
	 */
	public RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] select(IToolkitContext tkContext,Connection conn, UnifiedResourceCriteriaInfo criteria, UnifiedResourceLevelsAttributesInfo levelsAttrs, UnifiedResourceTypeInfoExt typeInfo) throws SQLException, ACMException {

        IDVMToolkit DVMTK = null;
        if (tkContext != null)
            DVMTK = DVMToolkitFactoryBuilder.getFactory(tkContext.getUserKey()).createToolkit(tkContext);

        Cacheable cachedObject = null;
        RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
        // Both select overloads start their keys with this prefix and (id=0). The mask overload
        // appends the mask text, which ends in a bracket and newline, so its entries never equal
        // the ones built here, which end with the type id.
        String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.select";

        // object id
        key += "(id=" + 0 + ")";

        // criteria getCategoriesValues
        for (int i = 0; i < criteria.getCategoriesValues().length; i++) {
            // Values are appended in array order through string concatenation, so a null element
            // becomes the text null. Values A and B give ...select(id=0),A,B so far.
            key += "," + criteria.getCategoriesValues()[i];
        }

        // levelAttrs getUniqueCategoriesTypesNum
        key += "," + levelsAttrs.getUniqueCategoriesTypesNum();
        // levelAttrs getCategoryAttsValues getAttrDesc
        for (int i = 0; i < levelsAttrs.getCategoryAttsValues().length; i++) {
            // The distinct type count comes first, then descriptors, values and the attribute id
            // count, and the same three groups follow again. With a count of 2 and pairs
            // (d1,v1),(d2,v2) whose id count is 2, the key continues
            // ,2,d1,d2,v1,v2,2,d1,d2,v1,v2,2 before the type id.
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

        // The cache lives on the ViewFactory singleton and is shared by all lookups in this class.
        // A null return means there is no entry for this key.
        cachedObject = ViewFactory.getInstance().cache.getCache(key);
        if(cachedObject == null) {
            // On a miss the query runs on conn, or on a connection that _selectInternal fetches
            // and closes itself when conn is null. An SQLException or ACMException propagates from
            // here, so a failed query is never cached.
            ret = _selectInternal(tkContext,conn,criteria,levelsAttrs,typeInfo);
            
        	// The array is wrapped with its key and minToLive as the lifetime argument before
        	// being stored.
        	cachedObject = new CachedObject(ret, key, minToLive);
            ViewFactory.getInstance().cache.putCache(cachedObject);            
        }else {
        	// The cast relies on this key prefix only ever holding arrays of this data type, which
        	// both select overloads ensure.
        	ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[])cachedObject.getObject();
        }

        return ret;
    }

    /**
     * Sets the category filter flags of a select without a mask as the resource list sets them:
     * values count only with a unique category type, attributes only with an attribute id.
     */
    private static void setSelectFlags(SelectMask mask, UnifiedResourceCriteriaInfo unifdRsrcCriteria, UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs) {
        // The values filter needs a non-null, non-empty array and a positive distinct type count.
        // Two values with a count of 0 leave it off, so no IN list is written and the values do
        // not filter at all.
        boolean filterByCategoriesValues = unifdRsrcCriteria.getCategoriesValues() != null && unifdRsrcCriteria.getCategoriesValues().length > 0 && unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() > 0;
        // Attributes need a non-empty array and a positive attribute id count. unifdRsrcLvlAttrs
        // is dereferenced here unconditionally, so it must not be null.
        boolean filterByCategoriesAttributes = unifdRsrcLvlAttrs.getCategoryAttsValues() != null && unifdRsrcLvlAttrs.getCategoryAttsValues().length > 0 && unifdRsrcLvlAttrs.getCategoryAttsIdsNum() > 0;
        // At most one attribute form is chosen: values plus attributes set the INTERSECT flag,
        // attributes alone set the joined form, and values alone set only the IN flag. With
        // neither, all three stay false and the statement has no WHERE.
        mask.setFilterByCategoryValuesFlag(filterByCategoriesValues);
        // The attributes-only fragment begins with a comma that extends the base FROM and opens
        // the first WHERE of the statement. It is valid only because this flag is never set
        // together with the values flag.
        mask.setFilterByOnlyCategoryAttributesFlag(!filterByCategoriesValues && filterByCategoriesAttributes);
        mask.setFilterByCategoryValuesANDAttributesFlag(filterByCategoriesValues && filterByCategoriesAttributes);
    }

    /**
     * Builds the RCAS_INDEX query from up to three optional fragments chosen by a SelectMask set
     * from the category values and attributes given. It then binds the inputs in the same order
     * the placeholders were written and returns the rows read. A connection the caller passes
     * stays open; one fetched here is closed before returning.
     */
    private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _selectInternal(IToolkitContext context, Connection con, UnifiedResourceCriteriaInfo  unifdRsrcCriteria, UnifiedResourceLevelsAttributesInfo  unifdRsrcLvlAttrs, UnifiedResourceTypeInfoExt  unifdRsrcType)
        throws SQLException, ACMException
    {
		// The toolkit matters only for the fetch size set after preparing. With a null context no
		// fetch size is set and the JDBC driver default applies.
		IDVMToolkit tk = null;
        
		if (context != null)
        {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        
		// The trailing space lets every fragment, including the attributes-only one that starts
		// after padding with a comma, join directly after the table name.
		String selectStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
		// Keys 1 to 10 mark which placeholder groups were written. The binding phase tests the
		// same keys in the same order, so a fragment added here without a matching bind block, or
		// the reverse, shifts every later parameter index.
		HashMap dynamicParams = new HashMap();
        // Everything after the base text accumulates here, and the trace prints it after the base
        // text.
        String nonPureStatement = "";
        // Bound values are collected as comma-terminated text for the debug trace only; the query
        // never reads it.
        StringBuffer dynamicBindValues = new StringBuffer();
        SelectMask mask = new SelectMask();
        // The mask is derived from the inputs here, matching the filters the calling select
        // assumed when it built its cache key without a mask.
        setSelectFlags(mask, unifdRsrcCriteria, unifdRsrcLvlAttrs);
        
		if (mask.getFilterByCategoryValuesFlag())
        {
			// Values fragment: it opens the first WHERE of the statement, with one IN placeholder
			// per value.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    WHERE RCAS_CATEGORY_VALUE IN  (").toString();   
			
			if (unifdRsrcCriteria.getCategoriesValues() != null)
			{
				for (int i = 0; i < unifdRsrcCriteria.getCategoriesValues().length; i++) 
				{
					// Key 1 is put on every pass and only its presence is tested later, so the
					// length of the values array, not the map, decides how many strings are bound.
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
					dynamicParams.put("1", Boolean.TRUE);
					
					// A separator follows each placeholder except the last; three values give (? ,
					// ? , ? ).
					if (i < unifdRsrcCriteria.getCategoriesValues().length - 1) { 
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
                
			// Grouping by RCAS_INDEX and requiring the group size to equal the bound count keeps
			// an index only when that many of its rows hit the list. Values A and B with a count
			// of 2 keep indices with two matching rows and drop those with one.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(" )     group by RCAS_INDEX  having COUNT(1) = ?   ").toString();
			dynamicParams.put("2", Boolean.TRUE);
        }
        
		// Whitespace only, separating this fragment from the next one.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
        
		if (mask.getFilterByCategoryValuesANDAttributesFlag())
        {
			// The subquery joins attribute values to assignments of the bound resource type.
			// INTERSECT keeps only indices returned by both the values query and this one, and
			// removes duplicates.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("     INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX    FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS     WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?     AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID           AND  (").toString();        
			// Key 3 is the resource type id for the subquery, the first placeholder after the
			// values count.
			dynamicParams.put("3", Boolean.TRUE);
					   
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
			{
				for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) 
				{
					// One parenthesized id and value pair per attribute, joined by OR. Each pair
					// adds two placeholders, bound as keys 4 and 5 in array order.
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();        
					dynamicParams.put("4", Boolean.TRUE);
					dynamicParams.put("5", Boolean.TRUE);
					
					if (i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) { 
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
            
			// The subquery's own group size check, bound from the attribute id count. Two pairs
			// with a count of 2 keep indices whose joined rows matched twice.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();  
			dynamicParams.put("6", Boolean.TRUE);
        }
        
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
		
		if (mask.getFilterByOnlyCategoryAttributesFlag())
        {
			// Attributes-only form: the comma adds RM_CATEGORY_ATTR_VAL to the base FROM, so the
			// statement becomes a join filtered by the resource type and the OR list that follows.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(",RM_CATEGORY_ATTR_VAL   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?   AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID         AND  (").toString();  
			dynamicParams.put("7", Boolean.TRUE);
			
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
			{
				for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) 
				{
					// The same pair text as the INTERSECT form. Keys 8 and 9 bind its two
					// placeholders for every attribute.
					nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();    
					dynamicParams.put("8", Boolean.TRUE);
					dynamicParams.put("9", Boolean.TRUE);
					
					if (i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) { 
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
                   
			// Group size check for the joined form, bound as key 10 from the attribute id count.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();
			dynamicParams.put("10", Boolean.TRUE);
        }
		
		// ORDER BY 1 sorts on the single selected column, so rows come back in ascending
		// RCAS_INDEX order. With every flag off the statement is the base select, padding and this
		// clause, and it returns the index of every assignment row.
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ORDER BY 1  ").toString();
		
        // The statement text is final from here; it is prepared once per call.
        selectStatement = new StringBuffer().append(selectStatement).append(nonPureStatement).toString(); 
               
        // Used in case of an implicit connection.
        boolean implicitConnectionHandling = false;
		PreparedStatement ps = null;
        ResultSet rSet = null;

        try {
            // getConnection dereferences the context, so a call with both context and connection
            // null fails here before any statement is prepared.
            if (con == null)
            {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }
			
			// Every placeholder written above must be bound below before executeQuery, or the
			// execution throws SQLException.
			ps = con.prepareStatement(selectStatement);

            if (tk != null)
            {
                // Applied only when a context produced a toolkit.
                ps.setFetchSize(tk.getFetchSize() );
            }

            // Next JDBC parameter index, starting at 1. Each bound value advances it by one.
            int psIndex = 1;

            // Binding follows the order the fragments were written: value list, value count,
            // subquery type id, subquery pairs, subquery count, then the joined form's type id,
            // pairs and count. Values A,B with count 2 and one pair (d1,v1) with count 1 and type
            // 7 bind A, B, 2, 7, d1, v1, 1 at indices 1 to 7.
            if (unifdRsrcCriteria != null && unifdRsrcCriteria.getCategoriesValues() != null)
            {
                for (int i = 0; i < unifdRsrcCriteria.getCategoriesValues().length; i++)
                {
                    if (dynamicParams.get("1") != null)
                    {
                        // A null value or one equal to the environment's default string binds as
                        // SQL NULL. Comparing with NULL is never true in SQL, so that slot of the
                        // IN list matches no row.
                        if (unifdRsrcCriteria.getCategoriesValues()[i] != null && 
                            !unifdRsrcCriteria.getCategoriesValues()[i].equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcCriteria.getCategoriesValues()[i]);
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[i]).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        // The index advances only inside the key test, so a group that was not
                        // written consumes no index.
                        psIndex++;
                    }
                }
            }
            if (dynamicParams.get("2") != null)
            {
                // The default int stands for an unset count and binds as NULL. COUNT(1) = NULL is
                // never true, so the values query then yields no rows.
                if (unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt())
                {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null)
            {
                // The type id binds only when the INTERSECT fragment exists. A default id binds
                // NULL, the subquery then returns nothing and so does the intersection.
                if (unifdRsrcType.getId() == env.getDefaultInt())
                {
                    ps.setNull(psIndex,Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }

            // The pair loop runs whenever attributes exist, even when no pair placeholders were
            // written. Keys 4 and 5 are then unset and the loop binds nothing.
            if (unifdRsrcLvlAttrs != null && unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
            {
                for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++)
                {
                    if (dynamicParams.get("4") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc() != null && 
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc().equals(env.getDefaultString()))
                        {
                            // The descriptor is bound as a string to the RCAV_CAT_ATTR_ID
                            // placeholder; a null or default descriptor binds VARCHAR NULL
                            // instead.
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex,Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }
                    // Each pair binds its descriptor and then its value, the same order as the id
                    // and value placeholders in the text.
                    if (dynamicParams.get("5") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue() != null &&  
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }


                }
            }
            if (dynamicParams.get("6") != null)
            {
                // Key 6, the subquery count, taken from the attribute id count; the default int
                // binds NULL and empties the subquery.
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt())
                {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("7") != null)
            {
                // Type id for the joined form, key 7, present only when the attributes-only flag
                // was set.
                if (unifdRsrcType.getId() == env.getDefaultInt())
                {
                    ps.setNull(psIndex,Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }

            // A second pass over the same attributes for keys 8 and 9. setSelectFlags sets at most
            // one attribute form, so at most one of the two passes binds anything.
            if (unifdRsrcLvlAttrs != null && unifdRsrcLvlAttrs.getCategoryAttsValues() != null)
            {
                for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++)
                {
                    if (dynamicParams.get("8") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc() != null && 
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex,Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }
                    if (dynamicParams.get("9") != null)
                    {
                        if (unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue() != null && 
                            !unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue().equals(env.getDefaultString()))
                        {
                            ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue());
                            dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).append(",").toString());
                        }
                        else
                        {
                            ps.setNull(psIndex, Types.VARCHAR);
                            dynamicBindValues.append("null,");
                        }
                        psIndex++;
                    }

                }
            }
            if (dynamicParams.get("10") != null)
            {
                // Key 10, the joined form's count. It is the last placeholder, so psIndex ends one
                // past the number of parameters.
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt())
                {
                    ps.setNull(psIndex, Types.INTEGER);
                    dynamicBindValues.append("null,");
                }
                else
                {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }


            if (dynamicBindValues.length() > 0)
            {
                // The final trailing comma is overwritten with a space, so A,B,2, is traced as
                // A,B,2 followed by one space.
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                
				// debugMode was read once at class load, so tracing cannot be switched on for this
				// view later through init.
				if (debugMode) env.trace(new StringBuffer().append("Method select: ").append(selectStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
            }
            else
            {
                
				if (debugMode) env.trace(new StringBuffer().append("Method select: ").append(selectStatement).append("").toString());

            }

            // Runs with every parameter set. readResultSet drains the cursor into an array that is
            // empty when no row matches.
            rSet = ps.executeQuery();

            RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] result = readResultSet(rSet);

			// The row count trace uses the array length, which is zero for no matches.
			if (debugMode) env.trace(new StringBuffer().append("Method select: ").append(result.length).append(" row(s) selected").toString());

			if (context != null)
			{
				// The exit point toolkit is created per call for the context's user. Without a
				// context the customization is skipped entirely.
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null)
				{
					// The customization receives the result array as its single argument before
					// the array is returned to the select that caches it.
					epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList", new Object[] { result });
				}
			}

            return result;
        }
        finally
        {
            // Resources close in reverse order of opening, after a return and after an exception
            // alike.
            if (rSet != null)
            {
                rSet.close();
            }
            if (ps != null)
            {
                ps.close();
            }
            if (implicitConnectionHandling && con != null)
            {
                con.close();
            }
        }
    }

    /**
     * Counts the indices the mask-less select would return, by wrapping the same statement in
     * SELECT COUNT(1) FROM (...) with filters from setSelectFlags. The count comes from the
     * database on every call: there is no cache, no fetch size and no exit point. A null
     * connection is fetched through the context's toolkit and closed before returning.
     */
    public long selectCount(IToolkitContext context,
            Connection con,
            UnifiedResourceCriteriaInfo unifdRsrcCriteria,
            UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs,
            UnifiedResourceTypeInfoExt unifdRsrcType) throws SQLException, ACMException {
        // Same base text as _selectInternal. The count wrapper is added only when preparing.
        String selectStatementPure = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
        HashMap dynamicParams = new HashMap();
        String nonPureStatement = "";
        // Collected for the trace only.
        StringBuffer dynamicBindValues = new StringBuffer();
        // Which fragments are appended depends only on the flags of this mask, set from the
        // category values and attributes given.
        SelectMask mask = new SelectMask();
        setSelectFlags(mask, unifdRsrcCriteria, unifdRsrcLvlAttrs);

        if (mask.getFilterByCategoryValuesFlag()) {
            // The IN list is built exactly as in _selectInternal, and its text and key numbers
            // must stay in step with the binding below.
            nonPureStatement = new StringBuffer(nonPureStatement).append("    WHERE RCAS_CATEGORY_VALUE IN  (").toString();
            if (unifdRsrcCriteria.getCategoriesValues() != null) {
                for (int valueIndex = 0; valueIndex < unifdRsrcCriteria.getCategoriesValues().length; valueIndex++) {
                    // One placeholder per value with key 1 set; the comma rule leaves none after
                    // the last value.
                    nonPureStatement = new StringBuffer(nonPureStatement).append("?").toString();
                    dynamicParams.put("1", Boolean.TRUE);
                    if (valueIndex < unifdRsrcCriteria.getCategoriesValues().length - 1) {
                        nonPureStatement = new StringBuffer(nonPureStatement).append(" , ").toString();
                    }
                }

            }

            // Group size placeholder, bound as key 2 from the distinct type count.
            nonPureStatement = new StringBuffer(nonPureStatement).append(" )     group by RCAS_INDEX  having COUNT(1) = ?   ").toString();
            dynamicParams.put("2", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer(nonPureStatement).append("    ").toString();
        if (mask.getFilterByCategoryValuesANDAttributesFlag()) {
            // INTERSECT subquery with its resource type placeholder as key 3, written only when
            // both values and attributes pass setSelectFlags.
            nonPureStatement = new StringBuffer(nonPureStatement).append("     INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX    FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS     WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?     AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID           AND  (").toString();
            dynamicParams.put("3", Boolean.TRUE);
            if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                for (int attrIndex = 0; attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; attrIndex++) {
                    // Pairs for the subquery, keys 4 and 5, joined by OR.
                    nonPureStatement = new StringBuffer(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("4", Boolean.TRUE);
                    dynamicParams.put("5", Boolean.TRUE);
                    if (attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) {
                        nonPureStatement = new StringBuffer(nonPureStatement).append(" OR ").toString();
                    }
                }

            }

            // Subquery count, key 6, from the attribute id count.
            nonPureStatement = new StringBuffer(nonPureStatement).append(")    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();
            dynamicParams.put("6", Boolean.TRUE);
        }
        nonPureStatement = new StringBuffer(nonPureStatement).append("    ").toString();
        if (mask.getFilterByOnlyCategoryAttributesFlag()) {
            // Joined attributes-only form; its type id is key 7.
            nonPureStatement = new StringBuffer(nonPureStatement).append(",RM_CATEGORY_ATTR_VAL   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?   AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID         AND  (").toString();
            dynamicParams.put("7", Boolean.TRUE);
            if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                for (int attrIndex = 0; attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; attrIndex++) {
                    // Pairs for the joined form, keys 8 and 9.
                    nonPureStatement = new StringBuffer(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
                    dynamicParams.put("8", Boolean.TRUE);
                    dynamicParams.put("9", Boolean.TRUE);
                    if (attrIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1) {
                        nonPureStatement = new StringBuffer(nonPureStatement).append(" OR ").toString();
                    }
                }

            }

            // The joined form's count, key 10.
            nonPureStatement = new StringBuffer(nonPureStatement).append(")  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? ").toString();
            dynamicParams.put("10", Boolean.TRUE);
        }
        // The ORDER BY stays inside the wrapped subquery; it does not change the count.
        nonPureStatement = new StringBuffer(nonPureStatement).append("    ORDER BY 1  ").toString();
        selectStatementPure = new StringBuffer(selectStatementPure).append(nonPureStatement).toString();
        PreparedStatement ps = null;
        ResultSet countResult = null;
        boolean implicitConnectionHandling = false;
        try {
            if (con == null) {
                implicitConnectionHandling = true;
                con = getConnection(context, con);
            }

            // The outer COUNT(1) yields exactly one row whatever the inner statement returns, zero
            // rows included, so the single next below always finds a row.
            ps = con.prepareStatement(new StringBuffer("SELECT COUNT(1) FROM (").append(selectStatementPure).append(")").toString());
            int psIndex = 1;
            // Binding repeats the order of _selectInternal for keys 1 to 10. The wrapper adds no
            // placeholders, so the indices are unchanged.
            if (unifdRsrcCriteria != null) {
                if (unifdRsrcCriteria.getCategoriesValues() != null) {
                    for (int arrayIndex = 0; arrayIndex < unifdRsrcCriteria.getCategoriesValues().length; arrayIndex++) {
                        if (dynamicParams.get("1") != null) {
                            // Null or default-string values bind as VARCHAR NULL and so match
                            // nothing in the IN list.
                            if (unifdRsrcCriteria.getCategoriesValues()[arrayIndex] != null && !unifdRsrcCriteria.getCategoriesValues()[arrayIndex].equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcCriteria.getCategoriesValues()[arrayIndex]);
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[arrayIndex]).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                    }

                }

            }
            if (dynamicParams.get("2") != null) {
                // A default-int distinct type count binds NULL, which leaves the values query
                // empty and the count at 0.
                if (unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("3") != null) {
                // Subquery type id, key 3.
                if (unifdRsrcType.getId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }
            if (unifdRsrcLvlAttrs != null) {
                if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                    for (int arrayIndex = 0; arrayIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++) {
                        if (dynamicParams.get("4") != null) {
                            // Descriptors again go to the attribute id placeholder as strings,
                            // null or default binding NULL.
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                        if (dynamicParams.get("5") != null) {
                            // The pair value, key 5, bound right after its descriptor.
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                    }

                }

            }
            if (dynamicParams.get("6") != null) {
                // Subquery count, key 6.
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicParams.get("7") != null) {
                // Joined-form type id, key 7; with a default id the join matches nothing and the
                // count is 0.
                if (unifdRsrcType.getId() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcType.getId());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
                }
                psIndex++;
            }
            if (unifdRsrcLvlAttrs != null) {
                if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
                    for (int arrayIndex = 0; arrayIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++) {
                        if (dynamicParams.get("8") != null) {
                            // Joined-form descriptors, key 8.
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                        if (dynamicParams.get("9") != null) {
                            // Joined-form values, key 9.
                            if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
                                ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue());
                                dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
                            } else {
                                ps.setNull(psIndex, java.sql.Types.VARCHAR);
                                dynamicBindValues.append("null,");
                            }
                            psIndex++;
                        }
                    }

                }

            }
            if (dynamicParams.get("10") != null) {
                // Joined-form count, key 10, the last placeholder.
                if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt()) {
                    ps.setNull(psIndex, java.sql.Types.INTEGER);
                    dynamicBindValues.append("null,");
                } else {
                    ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
                    dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
                }
                psIndex++;
            }
            if (dynamicBindValues.length() > 0) {
                // Overwrites the final comma of the bind list with a space.
                dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
                if (debugMode) {
                    // The trace shows the count wrapper around replaceCountPure's base text, where
                    // SELECT 1 takes the place of the index column, then a space and the
                    // fragments. The prepared statement itself keeps RCAS_INDEX.
                    env.trace(new StringBuffer("Method selectCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
                }
            } else {
                if (debugMode) {
                    env.trace(new StringBuffer("Method selectCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")").toString());
                }
            }
            countResult = ps.executeQuery();
            // next positions the cursor on the single count row, and getLong(1) reads it as a
            // long.
            countResult.next();
            return countResult.getLong(1);
        } finally {
            if (countResult != null) {
                countResult.close();
            }
            if (ps != null) {
                ps.close();
            }
            // Only a connection fetched in this method is closed.
            if (implicitConnectionHandling && con != null) {
                con.close();
            }
        }
    }

    /**
     * Cached select whose filters come from the caller's SelectMask rather than from the inputs.
     * The key holds the same input text as the mask-less select followed by the mask's toString,
     * so calls that differ only in their flags keep separate entries. All inputs and their arrays
     * must be non-null, as the key loops read lengths and elements without checks.
     */
    public RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] select(IToolkitContext context, java.sql.Connection pCon, mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo unifdRsrcCriteria, mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs, mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt unifdRsrcType, SelectMask mask) throws java.sql.SQLException, ACMException {
        IDVMToolkit tk = null;
        if (context != null) {
            tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
        }
        Cacheable cachedObject = null;
        RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
        String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.select";

        // id = 0 -> RMCategoryIndexListByCategoryValueCategoryAttributeDBView 
        key = new StringBuffer(key).append("(id=0)").toString();
        // Values go in array order, so the same set in another order gives another key and another
        // cache entry, even though the IN list matches the same rows.
        for (int i = 0; i < unifdRsrcCriteria.getCategoriesValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcCriteria.getCategoriesValues()[i]).toString();
        }
        // The distinct type count follows the values, in the same position as in the mask-less
        // key.
        key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).toString();
        // Descriptors, then values, then the attribute id count; the three groups repeat below
        // exactly as in the mask-less key.
        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).toString();
        }

        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).toString();
        }
        key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).toString();
        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrDesc()).toString();
        }

        for (int i = 0; i < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++) {
            key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsValues()[i].getAttrValue()).toString();
        }
        key = new StringBuffer(key).append(",").append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).toString();
        // The type id is appended twice and closes the input part of the key before the mask text.
        key = new StringBuffer(key).append(",").append(unifdRsrcType.getId()).toString();
        key = new StringBuffer(key).append(",").append(unifdRsrcType.getId()).toString();

        // mask
        key = new StringBuffer(key).append(mask).toString();

        // Lookup and assignment share one expression; a null result means a miss.
        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
            // The mask goes through unchanged and alone decides the fragments. With the values
            // flag on and an empty values array, for example, the statement gets an IN ( ) list
            // with no placeholders.
            ret = _selectInternal(context, pCon, unifdRsrcCriteria, unifdRsrcLvlAttrs, unifdRsrcType, mask);
            // The lifetime argument is the literal 0 here, the same value minToLive holds.
            cachedObject = new CachedObject(ret, key, 0);
            ViewFactory.getInstance().cache.putCache(cachedObject);
        } else {
            // A hit returns the stored array without touching the database or calling the exit
            // point.
            ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[]) (cachedObject.getObject());
        }

        return ret;
    }

	/**
	 * Builds the select statement with its optional filter clauses, binds the parameters,
	 * reads the matching rows and runs the post-select exit point.
	 */
	private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _selectInternal(
		IToolkitContext context,
		Connection con,
		UnifiedResourceCriteriaInfo unifdRsrcCriteria,
		UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs,
		UnifiedResourceTypeInfoExt unifdRsrcType,
		SelectMask mask
	) throws SQLException, ACMException {
		
		// The toolkit only supplies the fetch size after preparing.
		IDVMToolkit tk = null;		
		if (context != null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}
		
		/*********************DYNAMIC SQL BUILDING HERE!!! *************************/
		var selectStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
		// Raw HashMap whose keys 1 to 10 flag the placeholder groups written; they are tested by
		// presence only.
		var dynamicParams = new HashMap();
		// Fragments accumulate here through string concatenation, and the trace prints them after
		// the literal base text.
		var nonPureStatement = "";
		// Trace text only.
		var dynamicBindValues = new StringBuffer();
		
		
		// The caller's mask is used as given; nothing checks it against the inputs.
		if( mask.getFilterByCategoryValuesFlag() ){ 
			nonPureStatement += "    WHERE RCAS_CATEGORY_VALUE IN  ("; 
			
			// With the flag set but a null values array the list stays empty and key 1 is never
			// set, so no value binds.
			if( unifdRsrcCriteria.getCategoriesValues() != null ){
	 			for(var i=0; i<unifdRsrcCriteria.getCategoriesValues().length; i++){		
					// One placeholder per value. Key 1 is set on every pass; only its presence
					// matters.
					nonPureStatement += "?";	
					dynamicParams.put("1", Boolean.TRUE);
					// Separator after each placeholder except the last.
					if( i < unifdRsrcCriteria.getCategoriesValues().length - 1  ){ nonPureStatement += " , "; }	
				}
			}
			
			// Key 2 marks the group size placeholder, bound from the distinct type count.
			nonPureStatement +=" )     group by RCAS_INDEX  having COUNT(1) = ?   "; 
			dynamicParams.put("2", Boolean.TRUE);
		}
			
		// Whitespace between fragments.
		nonPureStatement +="    "; 
		
		if( mask.getFilterByCategoryValuesANDAttributesFlag() ){ 
			// INTERSECT subquery over attribute values joined to assignments of one resource type,
			// whose id is key 3.
			nonPureStatement += "     INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX    FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS     WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?     AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID           AND  ("; 
			dynamicParams.put("3", Boolean.TRUE); 
			if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
	 			for(var i=0; i<unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++){		
					// An id and value pair per attribute, keys 4 and 5, joined by OR.
					nonPureStatement += "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)";	
					dynamicParams.put("4", Boolean.TRUE);
					dynamicParams.put("5", Boolean.TRUE);
					if( i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1  ){ nonPureStatement += " OR "; }	
				}
			}
			
			// The subquery's group size check, key 6.
			nonPureStatement +=")    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? "; 
			dynamicParams.put("6", Boolean.TRUE);
		}
			
		nonPureStatement +="    "; 
		
		if( mask.getFilterByOnlyCategoryAttributesFlag() ){ 
			// Joined attributes-only form extending the base FROM. It writes a WHERE of its own,
			// so a caller's mask that also sets the values flag yields a second WHERE.
			nonPureStatement += ",RM_CATEGORY_ATTR_VAL   WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?   AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID         AND  ("; 
			dynamicParams.put("7", Boolean.TRUE); 
			if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
	 			for(var i=0; i<unifdRsrcLvlAttrs.getCategoryAttsValues().length; i++){		
					// Pairs for the joined form, keys 8 and 9.
					nonPureStatement += "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)";	
					dynamicParams.put("8", Boolean.TRUE);
					dynamicParams.put("9", Boolean.TRUE);
					if( i < unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1  ){ nonPureStatement += " OR "; }	
				}
			}
			
			// The joined form's group size check, key 10.
			nonPureStatement +=")  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  having count(1) = ? "; 
			dynamicParams.put("10", Boolean.TRUE);
		}
			
		// Results sort by RCAS_INDEX, the only column.
		nonPureStatement +="    ORDER BY 1  ";
		
		// The full statement text, fixed before preparing.
		selectStatement += nonPureStatement;
		
   		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		try{
			// A null connection is fetched for the context's user and closed in finally; with a
			// null context as well the call fails inside getConnection.
			if ( con == null ){
				implicitConnectionHandling = true;
				con = getConnection( context , con);
			}
			//create the PreparedStatement
			ps = con.prepareStatement( selectStatement );
			//optimization code: set the jdbc fetch size to the suggested batch size value,
			//if DVM is enable. if not, don't do anything (fetch size = default for the jdbc dreiver)
			if (tk != null){
				// The fetch size comes from the toolkit when a context produced one.
				ps.setFetchSize(tk.getFetchSize());
			}
			//Set IN parameters to the statement, in the order of the placeholders built above
	   		var psIndex = 1;
 	 		// Values bind first, under key 1 in array order; a null criteria object skips the
 	 		// loop.
 	 		if(unifdRsrcCriteria != null){
 	 			if( unifdRsrcCriteria.getCategoriesValues() != null ){
		 			for(var arrayIndex = 0; arrayIndex<unifdRsrcCriteria.getCategoriesValues().length; arrayIndex++){
		 				if( dynamicParams.get("1") != null ){
								
							// Null or default-string values bind VARCHAR NULL, which matches no IN
							// slot.
							if( unifdRsrcCriteria.getCategoriesValues()[arrayIndex] != null && !unifdRsrcCriteria.getCategoriesValues()[arrayIndex].equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcCriteria.getCategoriesValues()[arrayIndex]); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[arrayIndex]).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
					}
				}
			}
			if( dynamicParams.get("2") != null ){
				// The distinct type count binds as key 2; the default int binds NULL and empties
				// the values query.
				if( unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
				}
				psIndex++ ;
			}
			if( dynamicParams.get("3") != null ){
				// Subquery type id, key 3, with the default id binding NULL.
				if( unifdRsrcType.getId() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcType.getId() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
				}
				psIndex++ ;
			}

 	 		// Pair loop for keys 4 and 5. It binds only when the INTERSECT pairs were written.
 	 		if( unifdRsrcLvlAttrs != null){
				if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
		 			for(var arrayIndex = 0; arrayIndex<unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++){
		 				if( dynamicParams.get("4") != null ){
								
							// The descriptor goes to the attribute id placeholder as a string, a
							// null or default one binding NULL.
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
						if( dynamicParams.get("5") != null ){
								
							// The pair value, key 5, always directly after its descriptor.
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
					}
				}
			}
			if( dynamicParams.get("6") != null ){
				// Subquery count, key 6, from the attribute id count.
				if( unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
				}
				psIndex++ ;
			}
			if( dynamicParams.get("7") != null ){
				// The joined form's type id, key 7.
				if( unifdRsrcType.getId() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcType.getId() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
				}
				psIndex++ ;
			}

 	 		// Second pair loop over the same attributes, for keys 8 and 9.
 	 		if( unifdRsrcLvlAttrs != null){
				if( unifdRsrcLvlAttrs.getCategoryAttsValues() != null ){
		 			for(var arrayIndex = 0; arrayIndex<unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++){
		 				if( dynamicParams.get("8") != null ){
								
							// Descriptor for the joined form, key 8.
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
						if( dynamicParams.get("9") != null ){
								
							// Value for the joined form, key 9.
							if( unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() != null && !unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString()) ) { 
								ps.setString(psIndex,  unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()); 
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
									
							}
							else {
								ps.setNull(psIndex, java.sql.Types.VARCHAR);
								dynamicBindValues.append("null,");
							}
								
							psIndex++ ;
						}
					}
				}
			}
			if( dynamicParams.get("10") != null ){
				// The joined form's count, key 10, the last placeholder.
				if( unifdRsrcLvlAttrs.getCategoryAttsIdsNum() == env.getDefaultInt() ) {
					ps.setNull( psIndex,  java.sql.Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum() );
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
				}
				psIndex++ ;
			}
			
			if(dynamicBindValues.length()> 0){
				// The last comma becomes a space before tracing.
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
				// The trace prints the literal base text and the fragments, which together equal
				// the prepared text, plus the bind list.
				if (debugMode){ env.trace(new StringBuffer("Method select: ") 
					.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
					.append(nonPureStatement)
					.append("    bind => [")
					.append(dynamicBindValues.toString())
					.append("]")
					.toString());
				}
			}
			else if (debugMode){
				// Without bound values only the statement is traced, as when every flag is off.
				env.trace(new StringBuffer("Method select: ") 
					.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
					.append(nonPureStatement)
					.append("")
					.toString());
			}			
			//run the sql 
			rSet = ps.executeQuery();
			// Rows are drained into an array, empty when none match.
			RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData [] result = readResultSet (rSet);
            if (debugMode){ env.trace(new StringBuffer("Method select: ") 
				.append(result.length)
				.append(" row(s) selected")
				.toString());
			}  
			if( context != null ){
				// Exit point toolkit per call for the context's user; no context means no
				// customization.
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
				if (epToolkit != null) {
					// The customization gets the result array as its only argument before it is
					// returned and cached by the caller.
					epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList",new Object[]{result});
	    		}
			}
	 		return result;
   		}
		finally{
 			// Result set, statement and an owned connection close in that order, whatever the
 			// outcome.
 			if (rSet!=null) rSet.close();
 			if (ps!=null) ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}
	}

	/**
	* The method builds dynamic statements for the following search conditions:
	* 1.Search by one or more complex values
	* 2.Search by complex value(s) and simple attribute(s)
	* 3.Search by simple attribute(s)
	*
	* @param context IToolkitContext
	* @param con the <code>Connection</code> to use
	* @param unifdRsrcCriteria object containing all the UR search criteria.
	* @param unifdRsrcLvlAttrs object containing the title level attribute search criteria.
	* @param unifdRsrcType object containing the UR Type.
	* @param mask SelectMask that identifies which conditions are added to the statement
	* @return a long containing the resultset count
	* @throws java.sql.SQLException
	* @throws ACMException
	*/
	public long selectCount(IToolkitContext context,
							Connection con,
							UnifiedResourceCriteriaInfo unifdRsrcCriteria,
							UnifiedResourceLevelsAttributesInfo unifdRsrcLvlAttrs,
							UnifiedResourceTypeInfoExt unifdRsrcType,
							SelectMask mask)
	throws SQLException, ACMException {

		// Inner statement base, wrapped in SELECT COUNT(1) FROM (...) only when prepared.
		String selectStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";

		//need to keep track of the user enterd values so we can log them in debug mode.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

				//From the Where Section
																																		// Filter By Category Values & Filter By Category Values & Attributes Combination
			if (mask.getFilterByCategoryValuesFlag()) {
			// Values fragment chosen by the caller's mask, using keys 1 and 2 as in the selects.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    WHERE RCAS_CATEGORY_VALUE IN  (").toString();
			//append the enumerated values
			if (unifdRsrcCriteria.getCategoriesValues() != null) {
				// One placeholder per value, with a comma between values and none after the last.
				for (int i1 = 0; i1 < unifdRsrcCriteria.getCategoriesValues().length; i1++) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
						dynamicParams.put("1", Boolean.TRUE);

					//no comma at the end of the last enumerated value
					if (i1 < (unifdRsrcCriteria.getCategoriesValues().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			// Group size placeholder, key 2.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(" )     group by RCAS_INDEX  having COUNT(1) = ?   ").toString();
			dynamicParams.put("2", Boolean.TRUE);
			}

		
				//From the Where Section
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
		
		
				//From the SubQueryProcess Section
																																		// Filter By Category Values & Attributes
		if (mask.getFilterByCategoryValuesANDAttributesFlag()) {
			// Appended in pieces, but the pieces produce the same subquery text as in the select,
			// with the type id as key 3.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("     INTERSECT  ").append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ").append("   FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS ").append("    WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ").append("    AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ").append("          AND  (").toString();
						dynamicParams.put("3", Boolean.TRUE);

			
			//append the enumerated values
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
				for (int i1 = 0; i1 < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i1++) {
	    			// Pair text per attribute, keys 4 and 5.
	    			nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    ").append("AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
						dynamicParams.put("4", Boolean.TRUE);
						dynamicParams.put("5", Boolean.TRUE);

	    			//no OR after the last enumerated value
	        		if (i1 < (unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
			// Subquery count, key 6.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")") .append("    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ") .append(" having count(1) = ? ") .toString();
				 		      dynamicParams.put("6", Boolean.TRUE);

		}

		
				//From the Where Section
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
		

		
				//From the SubQueryProcess Section
																																		// Filter By Attributes only
		if (mask.getFilterByOnlyCategoryAttributesFlag()) { 
			// Joined attributes-only form with its type id as key 7.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(",RM_CATEGORY_ATTR_VAL ").append("  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ").append("  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ").append("        AND  (").toString();
	                  dynamicParams.put("7", Boolean.TRUE);


			//append the enumerated values
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
				for (int i1 = 0; i1 < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i1++) {
	    			// Pairs for the joined form, keys 8 and 9.
	    			nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? ").append(" AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
	                        dynamicParams.put("8", Boolean.TRUE);
	                        dynamicParams.put("9", Boolean.TRUE);

	        		//no OR after the last enumerated value
	        		if (i1 < (unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
			// The joined form's count, key 10.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").append("  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ").append(" having count(1) = ? ").toString();
	                     dynamicParams.put("10", Boolean.TRUE); 
		}

		//From the Order by Section
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ORDER BY 1  ").toString();
		

		// The inner statement is complete; only the count wrapper is added when preparing.
		selectStatement = new StringBuffer().append(selectStatement).append(nonPureStatement).toString();
    		PreparedStatement ps = null;
    		ResultSet countResult = null;
		boolean implicitConnectionHandling = false;

		try {
			if (con==null) {	
				implicitConnectionHandling = true;
				// Owned connection fetched through the context's toolkit and closed in finally.
				con = getConnection(context, con);
			}	

			// One-row count query around the full inner statement, its ORDER BY included.
			ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(selectStatement)
			.append(")").toString());
			int psIndex = 1;
 
				//set UR Spec criteria bind values
																																	// Filter By Category Values & Filter By Category Values & Attributes Combination
				if (unifdRsrcCriteria!=null && unifdRsrcCriteria.getCategoriesValues()!=null){
				for (int arrayIndex=0; arrayIndex<unifdRsrcCriteria.getCategoriesValues().length; arrayIndex++){
					if (dynamicParams.get("1") != null) {
				    	// The test is written the other way round from the selects, null or
				    	// default first, but the outcome is the same: VARCHAR NULL, otherwise the
				    	// value.
				    	if (unifdRsrcCriteria.getCategoriesValues()[arrayIndex]==null || unifdRsrcCriteria.getCategoriesValues()[arrayIndex].equals(env.getDefaultString())){
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}else{
							ps.setString(psIndex, unifdRsrcCriteria.getCategoriesValues()[arrayIndex]);
							dynamicBindValues.append(new StringBuffer().append(unifdRsrcCriteria.getCategoriesValues()[arrayIndex]).append(",").toString());
						}
						psIndex++;
					 }
					}
				}


				if (dynamicParams.get("2") != null) {
				// The distinct type count for key 2.
				if (unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum());
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getUniqueCategoriesTypesNum()).append(",").toString());
				}
				psIndex++;
			}

																																		// Filter By Category Values & Attributes
				if (dynamicParams.get("3") != null) {
				// Subquery type id, key 3.
				if (unifdRsrcType.getId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, unifdRsrcType.getId());	
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
				}
				
				psIndex++;
				}


																																// Filter By Category Values & Attributes		    
			    if (unifdRsrcLvlAttrs!=null && unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
					for (int arrayIndex = 0; arrayIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++) {
						if (dynamicParams.get("4") != null) {

						    // Descriptor, key 4; null or default binds NULL.
						    if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc() == null || unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString())) {
								ps.setNull(psIndex, Types.VARCHAR);
								dynamicBindValues.append("null,");
							} else {
								ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc());
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
							}
							psIndex++;
						}
						if (dynamicParams.get("5") != null) {

						    // Value, key 5, bound right after its descriptor.
						    if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue() == null || unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString())) {
								ps.setNull(psIndex, Types.VARCHAR);
								dynamicBindValues.append("null,");
							} else {
								ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue());
								dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
							}
							psIndex++;
						}
					}
				}
			if (dynamicParams.get("6") != null) {
				// Subquery count, key 6.
				if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum()==env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else { ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
				}	
			psIndex++;
			}
			
											       			 																	// Filter By Attributes only
				if (dynamicParams.get("7") != null) {
				// Joined-form type id, key 7.
				if (unifdRsrcType.getId()==env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex, unifdRsrcType.getId());
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcType.getId()).append(",").toString());
				}	
			psIndex++;
				}


			// Filter By Attributes only			
			    if (unifdRsrcLvlAttrs!=null  && unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
					for (int arrayIndex=0; arrayIndex<unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++){
						if (dynamicParams.get("8") != null) {

							// Descriptor for the joined form, key 8.
							if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()==null || unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc().equals(env.getDefaultString())){
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}else{
							ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc());
							dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrDesc()).append(",").toString());
						}
					psIndex++;
					    }
							if (dynamicParams.get("9") != null) {

						    // Value for the joined form, key 9.
						    if (unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()==null || unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue().equals(env.getDefaultString())){
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}else{
							ps.setString(psIndex, unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue());
							dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsValues()[arrayIndex].getAttrValue()).append(",").toString());
							}
							psIndex++;
							} 
					    }
                    		   }
			
			if (dynamicParams.get("10") != null) {
				// Joined-form count, key 10.
				if (unifdRsrcLvlAttrs.getCategoryAttsIdsNum()==env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else { ps.setInt(psIndex, unifdRsrcLvlAttrs.getCategoryAttsIdsNum());
					dynamicBindValues.append(new StringBuffer().append(unifdRsrcLvlAttrs.getCategoryAttsIdsNum()).append(",").toString());
				}	
			psIndex++;
			}

	
			//remove the last comma
			if (dynamicBindValues.length()>0){
    			// The final comma is replaced with a space.
    			dynamicBindValues.setCharAt(dynamicBindValues.length()-1, ' ');
    			if (debugMode) {
    				// The trace rebuilds the statement from the literal base query without its
    				// trailing space and inserts one. The traced text shows a constant where the
    				// prepared statement selects the index column.
    				env.trace(new StringBuffer().append("Method selectCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS"))
    				.append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
    			}
			}
			else{
				if (debugMode) {
    				env.trace(new StringBuffer().append("Method selectCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")").toString());
    			}
			}

    		// The count wrapper always returns one row, whose first column holds the count.
    		countResult = ps.executeQuery();
    		countResult.next();
			return countResult.getLong(1);
		} finally { 
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			if (implicitConnectionHandling && con!=null) {
				con.close();
			}
		}
	}



/** 
	 * Retrieves the category indices matching the given selection criteria, using the view cache.
	 * The cache key is built from the method name, the instance id, the unified resource type id,
	 * the category values, the distinct category types for the values, and the category attribute
	 * ids and values with the distinct category types for the attributes.
	 * On a cache miss the indices are loaded and put into the cache.
	 * @param context - toolkit context, may be null.
	 * @param con - may provide a given valid JDBC connection to execute the query.
	 * @param categorySelectionInfoExt holds the criteria for searching CategoryIndex.
	 * @return RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData array.
	 */
	public RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] getCategoryIndices(IToolkitContext context,Connection con,CategorySelectionInfoExt categorySelectionInfoExt) throws SQLException, ACMException
	{
		// get the toolkit
		IDVMToolkit tk = null;
		if (context!=null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		Cacheable    cachedObject;
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
		String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.getCategoryIndices";
		// The getCategoryIndices prefix and (id=1) keep these entries apart from the select
		// entries.
		key = new StringBuffer().append(key).append("(").append("id=").append("1").append(")").toString();
		// Key order: type id, values, distinct types for values, then twice the group of type id,
		// attribute ids, attribute values and distinct types for attributes. Type 7, values A and
		// B with 2 types, and one attribute (5,x) with 1 type give
		// ...(id=1),7,A,B,2,7,5,x,1,7,5,x,1.
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString(); 
		// getCategoryValues and getCategoryAttributesExt must be non-null here, since their
		// lengths are read without checks.
		for (int i=0;i<categorySelectionInfoExt.getCategoryValues().length;i++){
			key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryValues()[i]).toString();
		} 
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatValues()).toString();
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();  
		for (int i=0;i<categorySelectionInfoExt.getCategoryAttributesExt().length;i++){
			key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrId()).toString();
		} 
		for (int i=0;i<categorySelectionInfoExt.getCategoryAttributesExt().length;i++){
			key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrValue()).toString();
		}
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).toString();
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();  
		for (int i=0;i<categorySelectionInfoExt.getCategoryAttributesExt().length;i++){
			key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrId()).toString();
		} 
		for (int i=0;i<categorySelectionInfoExt.getCategoryAttributesExt().length;i++){
			key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrValue()).toString();
		}
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).toString(); 
		// A hit returns the stored array without running the query; a miss runs it and stores the
		// result.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			// On a miss the query runs with filters derived from the selection itself, and an
			// exception propagates before anything is cached.
			ret = _getCategoryIndicesInternal(context,con,categorySelectionInfoExt);
			// Stored with the literal 0 as lifetime argument.
			cachedObject = new CachedObject(ret, key, 0);
			ViewFactory.getInstance().cache.putCache(cachedObject);	
		} else {
			ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[])cachedObject.getObject();
		}
		return ret;  
	}

  /**
   * Returns the category indices matching the given selection.
   * 
   * @param context
   *          IToolkitContext
   * @param con
   *          database connection; if null, the view acquires a new one and closes it afterwards
   * @param categorySelectionInfoExt
   *          the selection criteria
   */
  private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _getCategoryIndicesInternal(
      IToolkitContext context, Connection con, CategorySelectionInfoExt categorySelectionInfoExt)
      throws SQLException, ACMException {

    // -----------------------------------------------------------------------------------------------
    // Start of Common Parameters
    // -----------------------------------------------------------------------------------------------

    IDVMToolkit tk = null;
    // The toolkit is used only for the fetch size.
    if (context != null) {
      tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
    }

    // -----------------------------------------------------------------------------------------------
    // End of Common Parameters
    // -----------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------
    // Start of View Related Parameters
    // -----------------------------------------------------------------------------------------------

    // Query Statement
    String getCategoryIndicesStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";

    // Statement Variable declaration
    HashMap dynamicParams = new HashMap();
    // Fragment text after the base select, also printed by the trace.
    String nonPureStatement = "";
    // Trace-only bind list.
    StringBuffer dynamicBindValues = new StringBuffer();

    // -----------------------------------------------------------------------------------------------
    // End of View Related Parameters
    // -----------------------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------------------
    // Start of SQL Tokens parameters
    // -----------------------------------------------------------------------------------------------

    // SQL Tokens Parameters
    GetCategoryIndicesMask mask = new GetCategoryIndicesMask();
    // Flags derived from the selection; at most one of the type-only, values and attributes-only
    // fragments opens a WHERE.
    setCategoryIndicesMaskFlags(mask, categorySelectionInfoExt);

    // -----------------------------------------------------------------------------------------------
    // End of SQL Tokens Parameters
    // -----------------------------------------------------------------------------------------------

    if (mask.getFilterBySingleResourceTypeFlag()) {
      // Type-only filter, key 1, written only when neither values nor attributes are given.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?").toString();
      dynamicParams.put("1", Boolean.TRUE);
    }

    // This section represents the case in which the category values are given.
    // -------------------------------------------------------------------------------------------------
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

    if (mask.getFilterByCategoryValuesFlag()) {
      // Values fragment using keys 2 and 3. With values only, no fragment names the resource type,
      // so the type id does not filter.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  WHERE RCAS_CATEGORY_VALUE IN  (").toString();
      if (categorySelectionInfoExt.getCategoryValues() != null) {
        for (int valueIndex = 0; valueIndex < categorySelectionInfoExt.getCategoryValues().length; valueIndex++) {
          // One placeholder per value, key 2.
          nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
          dynamicParams.put("2", Boolean.TRUE);
          if (valueIndex < categorySelectionInfoExt.getCategoryValues().length - 1) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
          }
        }
      }
      // Group size bound from getDistinctCatTypesForCatValues as key 3; values A and B with 2
      // distinct types keep indices with two matching rows.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          ")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?").toString();
      dynamicParams.put("3", Boolean.TRUE);
    }
    // -------------------------------------------------------------------------------------------------
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

    if (mask.getFilterByCategoryValuesAndAttributesFlag()) {
      // INTERSECT subquery with the type id as key 4.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND  (").toString();
      dynamicParams.put("4", Boolean.TRUE);
      if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int attrIndex = 0; attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; attrIndex++) {
          // Pairs with an integer attribute id and a string value, keys 5 and 6.
          nonPureStatement = new StringBuffer().append(nonPureStatement).append(
              "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
          dynamicParams.put("5", Boolean.TRUE);
          dynamicParams.put("6", Boolean.TRUE);
          if (attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length - 1) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
          }
        }
      }
      // Subquery count, key 7, from the distinct types for attributes.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
      dynamicParams.put("7", Boolean.TRUE);
    }

    // -------------------------------------------------------------------------------------------------
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ").toString();

    // This section represents the case in which only the category attributes are filtered on
    if (mask.getFilterByOnlyCategoryAttributesFlag()) {
      // Attributes-only join with the type id as key 8. It can open the statement's WHERE because
      // the values flag is off whenever this one is on.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          "  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?"
              + "  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = "
              + "RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND (").toString();
      dynamicParams.put("8", Boolean.TRUE);
      if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int attrIndex = 0; attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; attrIndex++) {
          // Pairs for the joined form, keys 9 and 10.
          nonPureStatement = new StringBuffer().append(nonPureStatement).append(
              "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
          dynamicParams.put("9", Boolean.TRUE);
          dynamicParams.put("10", Boolean.TRUE);
          if (attrIndex < categorySelectionInfoExt.getCategoryAttributesExt().length - 1) {
            nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
          }
        }
      }
      // The joined form's count, key 11.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
          ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
      dynamicParams.put("11", Boolean.TRUE);
    }

    // Order by Clause
    nonPureStatement = new StringBuffer().append(nonPureStatement).append("  ORDER BY 1").toString();

    // Final text: base, fragments and ORDER BY 1 with its two leading spaces.
    getCategoryIndicesStatement = new StringBuffer().append(getCategoryIndicesStatement).append(
        nonPureStatement).toString();

    PreparedStatement ps = null;
    ResultSet rSet = null;
    boolean implicitConnectionHandling = false;
    try {

      if (con == null) {
        // Ask the toolkit for a connection
        implicitConnectionHandling = true;
        // Owned connection from the context's toolkit, closed in finally.
        con = getConnection(context, con);
      }

      ps = con.prepareStatement(getCategoryIndicesStatement);
      if (tk != null) {
        // Fetch size from the toolkit when a context gave one.
        ps.setFetchSize(tk.getFetchSize());
      }

      // Bind Variables
      int psIndex = 1;
      // Bind Variable - 1
      if (dynamicParams.get("1") != null) {
        // Key 1, the type id. The default int binds NULL, and RCAS_RESOURCE_TP_ID = NULL then
        // matches no row.
        if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
        }
        psIndex++;
      }

      // Value loop for key 2. It runs over the array even when the key is unset, binding nothing
      // then.
      if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryValues() != null) {
        for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryValues().length; arrayIndex++) {
          // Bind Variable - 2
          if (dynamicParams.get("2") != null) {
            // Null or default-string values bind VARCHAR NULL.
            if (categorySelectionInfoExt.getCategoryValues()[arrayIndex] != null
                && !categorySelectionInfoExt.getCategoryValues()[arrayIndex].equals(env.getDefaultString())) {
              ps.setString(psIndex, categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryValues()[arrayIndex]).append(",").toString());
            } else {
              ps.setNull(psIndex, java.sql.Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      }
      // Bind Variable - 3
      if (dynamicParams.get("3") != null) {
        // Key 3 from the distinct types for values.
        if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatValues());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getDistinctCatTypesForCatValues()).append(",").toString());
        }
        psIndex++;
      }

      // Intersect
      // Bind Variable - 4
      if (dynamicParams.get("4") != null) {
        // Key 4, the same type id as key 1, here for the subquery.
        if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
        }
        psIndex++;
      }

      // Pair loop for keys 5 and 6.
      if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
          // Bind Variable - 5
          if (dynamicParams.get("5") != null) {
            // Attribute ids bind as integers here, whereas the select methods bind a descriptor
            // string; a default id binds INTEGER NULL.
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
              ps.setNull(psIndex, java.sql.Types.INTEGER);
              dynamicBindValues.append("null,");
            } else {
              ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId()).append(",").toString());
            }
            psIndex++;
          }
          // Bind Variable - 6
          if (dynamicParams.get("6") != null) {
            // The pair value, key 6, null or default binding VARCHAR NULL.
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null
                && !categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(
                    env.getDefaultString())) {
              ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()).append(",").toString());
            } else {
              ps.setNull(psIndex, java.sql.Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      }
      // Bind Variable - 7
      if (dynamicParams.get("7") != null) {
        // Key 7 from the distinct types for attributes.
        if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).append(",").toString());
        }
        psIndex++;
      }
      // ONLY attribute
      // Bind Variable - 8
      if (dynamicParams.get("8") != null) {
        // Key 8, the type id for the joined form.
        if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
        }
        psIndex++;
      }

      // Second pair loop for keys 9 and 10. With the flags set from the selection, only one of the
      // two pair loops binds.
      if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null) {
        for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
          // Bind Variable - 9
          if (dynamicParams.get("9") != null) {
            // Integer attribute id, key 9.
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
              ps.setNull(psIndex, java.sql.Types.INTEGER);
              dynamicBindValues.append("null,");
            } else {
              ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId()).append(",").toString());
            }
            psIndex++;
          }
          // Bind Variable - 10
          if (dynamicParams.get("10") != null) {
            // Value, key 10.
            if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null
                && !categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(
                    env.getDefaultString())) {
              ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
              dynamicBindValues.append(new StringBuffer().append(
                  categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()).append(",").toString());
            } else {
              ps.setNull(psIndex, java.sql.Types.VARCHAR);
              dynamicBindValues.append("null,");
            }
            psIndex++;
          }
        }
      }
      // Bind Variable - 11
      if (dynamicParams.get("11") != null) {
        // Key 11, the last placeholder. Type 7 with one attribute (5,x) and 1 distinct type binds
        // 7, 5, x, 1 at indices 1 to 4.
        if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
          ps.setNull(psIndex, java.sql.Types.INTEGER);
          dynamicBindValues.append("null,");
        } else {
          ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
          dynamicBindValues.append(new StringBuffer().append(
              categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).append(",").toString());
        }
        psIndex++;
      }

      // Trace the final query syntax
      if (dynamicBindValues.length() > 0) {
        // The trailing comma becomes a space.
        dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');

        // The trace shows the executed text followed by the bind list.
        if (debugMode)
          env
              .trace(new StringBuffer()
                  .append(
                      "Method getCategoryIndices: SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
                  .append(nonPureStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]")
                  .toString());
      } else {
        if (debugMode)
          env
              .trace(new StringBuffer()
                  .append(
                      "Method getCategoryIndices: SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
                  .append(nonPureStatement).append("").toString());
      }

      // Runs the prepared statement with all parameters set.
      rSet = ps.executeQuery();

      // The cursor is drained into an array, empty when nothing matches.
      RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] result = readResultSet(rSet);

      if (debugMode)
        env.trace(new StringBuffer()
            .append("Method getCategoryIndices: ").append(result.length).append(" row(s) selected").toString());

      // Now call the customization
      if (context != null) {
        // Exit point toolkit per call, only when there is a context.
        IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(
            context);
        if (epToolkit != null) {
          // The customization receives the result array before it is returned.
          epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList",
              new Object[] { result });
        }
      }
      return result;
    } finally {
      if (rSet != null)
        rSet.close();
      if (ps != null)
        ps.close();
      // Only an owned connection is closed; a caller's connection stays open.
      if (implicitConnectionHandling) {
        if (con != null)
          con.close();
      }
    }
  }

  /**
   * Sets the filter flags of the mask from the selection criteria: the category values filter when
   * values are given, the values-and-attributes or the attributes-only filter when attributes are
   * given, and the resource type filter when a resource type is given without category values or
   * attributes, whose own filters hold the type.
   */
  private static void setCategoryIndicesMaskFlags(GetCategoryIndicesMask mask,
      CategorySelectionInfoExt categorySelectionInfoExt) throws ACMException {
    // Values count as given when RMApplicationUtils.isEmpty reports the array non-empty. Unlike
    // setSelectFlags, no distinct type count is checked.
    boolean filterByCategoryValues = !RMApplicationUtils.isEmpty(categorySelectionInfoExt.getCategoryValues());
    // Attributes are tested through getCategoryAttributes, while the SQL and binding loops read
    // getCategoryAttributesExt; both must describe the same attributes for the OR list to agree
    // with this flag.
    boolean filterByCategoryAttributes = !RMApplicationUtils.isEmpty(categorySelectionInfoExt.getCategoryAttributes());
    mask.setFilterByCategoryValuesFlag(filterByCategoryValues);
    // Values and attributes together add the INTERSECT subquery on top of the IN list.
    mask.setFilterByCategoryValuesAndAttributesFlag(filterByCategoryValues && filterByCategoryAttributes);
    // Attributes alone give the joined form.
    mask.setFilterByOnlyCategoryAttributesFlag(!filterByCategoryValues && filterByCategoryAttributes);
    // DOMAINentseqno.isEmpty decides whether a type id was given. With no values, no attributes
    // and no type, every flag stays off and the index of every assignment row is returned.
    mask.setFilterBySingleResourceTypeFlag(!filterByCategoryValues && !filterByCategoryAttributes
        && !DOMAINentseqno.isEmpty(categorySelectionInfoExt.getUnifiedResourceTypeId()));
  }

	/**
	 * Counts what the mask-less getCategoryIndices would return, using the same eleven-key
	 * statement from setCategoryIndicesMaskFlags wrapped in SELECT COUNT(1) FROM (...). The count
	 * is read fresh on every call, with no cache, fetch size or exit point. A null connection is
	 * fetched through the context's toolkit and closed before returning.
	 */
	public long getCategoryIndicesCount(IToolkitContext context, Connection con, CategorySelectionInfoExt categorySelectionInfoExt) throws SQLException, ACMException {
				
		// Inner statement base.
		String getCategoryIndicesStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
      HashMap dynamicParams = new HashMap();
      String nonPureStatement = "";
      StringBuffer dynamicBindValues = new StringBuffer();
      // The mask is set from the criteria, as for the three-argument getCategoryIndices.
      final GetCategoryIndicesMask mask = new GetCategoryIndicesMask();
      setCategoryIndicesMaskFlags(mask, categorySelectionInfoExt);
      // Type-only filter, key 1.
      if (mask.getFilterBySingleResourceTypeFlag())
      {		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?").toString();
  		   dynamicParams.put("1",Boolean.TRUE);
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ").toString();
      if (mask.getFilterByCategoryValuesFlag())
      {		
         // Values IN list, keys 2 and 3.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  WHERE RCAS_CATEGORY_VALUE IN  (").toString();
        if (categorySelectionInfoExt.getCategoryValues() != null)
       	{
       		for (int valueIndex = 0; 
       			valueIndex < categorySelectionInfoExt.getCategoryValues().length; 
       			valueIndex++)
       	{		
         // A placeholder per value, with separators between values.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "?").toString();
  		   dynamicParams.put("2",Boolean.TRUE);
       		if (valueIndex < categorySelectionInfoExt.getCategoryValues().length - 1)
       		{		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            " , ").toString();
  		   
       		}
       		}
       	}
         // Group size from the distinct types for values, key 3.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            ")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?").toString();
  		   dynamicParams.put("3",Boolean.TRUE);
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ").toString();
      if (mask.getFilterByCategoryValuesAndAttributesFlag())
      {		
         // INTERSECT subquery, type id key 4.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND  (").toString();
  		   
         dynamicParams.put("4",Boolean.TRUE);
        if (categorySelectionInfoExt.getCategoryAttributesExt() !=null)
       	{
       		for (int attributeIndex = 0;
       			attributeIndex < categorySelectionInfoExt.getCategoryAttributesExt().length;
       			attributeIndex++)
       	{		
         // Pairs, keys 5 and 6.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
  		   dynamicParams.put("5",Boolean.TRUE);
         dynamicParams.put("6",Boolean.TRUE);
       		if (attributeIndex < categorySelectionInfoExt.getCategoryAttributesExt().length - 1)
       		{		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            " OR ").toString();
  		   
       		}
       		}
       	}
         // Subquery count, key 7.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
  		   dynamicParams.put("7",Boolean.TRUE);
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ").toString();
      if (mask.getFilterByOnlyCategoryAttributesFlag())
      {		
         // Joined form, type id key 8.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND (").toString();
  		   
         dynamicParams.put("8",Boolean.TRUE);
        if (categorySelectionInfoExt.getCategoryAttributesExt() !=null)
       	{
       		for (int attributeIndex = 0;
       			attributeIndex < categorySelectionInfoExt.getCategoryAttributesExt().length;
       			attributeIndex++)
       	{		
         // Pairs, keys 9 and 10.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
  		   dynamicParams.put("9",Boolean.TRUE);
         dynamicParams.put("10",Boolean.TRUE);
       		if (attributeIndex < categorySelectionInfoExt.getCategoryAttributesExt().length - 1)
       		{		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            " OR ").toString();
  		   
       		}
       		}
       	}
         // Count, key 11.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
  		   dynamicParams.put("11",Boolean.TRUE);
      }
      // The ORDER BY stays inside the wrapper and has no effect on the count.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ORDER BY 1").toString();
		getCategoryIndicesStatement = new StringBuffer().append(getCategoryIndicesStatement).append(nonPureStatement).toString();
       PreparedStatement ps = null;
       ResultSet countResult = null;
       boolean implicitConnectionHandling = false;
      try{
			if (con == null) {
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}
				// Count wrapper around the inner statement; one result row.
				ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(getCategoryIndicesStatement).append(")").toString());
			int psIndex = 1;
            // Binding follows keys 1 to 11 in the same order as _getCategoryIndicesInternal.
            if (dynamicParams.get("1")!= null) {
      			if (categorySelectionInfoExt.getUnifiedResourceTypeId() ==  env.getDefaultInt())
      			{
               ps.setNull(psIndex, java.sql.Types.INTEGER);
		   		dynamicBindValues.append("null,");
               }
               else {
               		   ps.setInt(psIndex,categorySelectionInfoExt.getUnifiedResourceTypeId());
                       dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
                    		}
              	 psIndex++;
            }
			   if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryValues() != null) 
             {
				for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryValues().length; arrayIndex++) {
					if (dynamicParams.get("2")!= null) {
						// Null or default-string values bind VARCHAR NULL.
						if (categorySelectionInfoExt.getCategoryValues()[arrayIndex] != null && !categorySelectionInfoExt.getCategoryValues()[arrayIndex].equals(env.getDefaultString())) { 
			    		   ps.setString(psIndex,categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
				    	   dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryValues()[arrayIndex]).append(",").toString());
						}
						else{
                  	      	ps.setNull(psIndex, java.sql.Types.VARCHAR);
				   	  		dynamicBindValues.append("null,");
						}
						psIndex++;
					}
				}
			    }
            if (dynamicParams.get("3")!= null) {
      			// Key 3, distinct types for values.
      			if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() ==  env.getDefaultInt())
      			{
               ps.setNull(psIndex, java.sql.Types.INTEGER);
		   		dynamicBindValues.append("null,");
               }
               else {
               		   ps.setInt(psIndex,categorySelectionInfoExt.getDistinctCatTypesForCatValues());
                       dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatValues()).append(",").toString());
                    		}
              	 psIndex++;
            }
            if (dynamicParams.get("4")!= null) {
      			// Key 4, the subquery type id.
      			if (categorySelectionInfoExt.getUnifiedResourceTypeId() ==  env.getDefaultInt())
      			{
               ps.setNull(psIndex, java.sql.Types.INTEGER);
		   		dynamicBindValues.append("null,");
               }
               else {
               		   ps.setInt(psIndex,categorySelectionInfoExt.getUnifiedResourceTypeId());
                       dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
                    		}
              	 psIndex++;
            }
			   if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null) 
             {
				for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					if (dynamicParams.get("5")!= null) {
            			// Key 5, integer attribute id; the default int binds NULL.
            			if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() ==  env.getDefaultInt())
            			{
                     ps.setNull(psIndex, java.sql.Types.INTEGER);
			   	  		dynamicBindValues.append("null,");
                     }
                     else {
                     		   ps.setInt(psIndex,categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
                              dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId()).append(",").toString());
                          		}
                    	 psIndex++;
					}
					if (dynamicParams.get("6")!= null) {
						// Key 6, the attribute value.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null && !categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(env.getDefaultString())) { 
			    		   ps.setString(psIndex,categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
				    	   dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()).append(",").toString());
						}
						else{
                  	      	ps.setNull(psIndex, java.sql.Types.VARCHAR);
				   	  		dynamicBindValues.append("null,");
						}
						psIndex++;
					}
				}
			    }
            if (dynamicParams.get("7")!= null) {
      			// Key 7, distinct types for attributes.
      			if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() ==  env.getDefaultInt())
      			{
               ps.setNull(psIndex, java.sql.Types.INTEGER);
		   		dynamicBindValues.append("null,");
               }
               else {
               		   ps.setInt(psIndex,categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
                       dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).append(",").toString());
                    		}
              	 psIndex++;
            }
            if (dynamicParams.get("8")!= null) {
      			// Key 8, the joined form's type id.
      			if (categorySelectionInfoExt.getUnifiedResourceTypeId() ==  env.getDefaultInt())
      			{
               ps.setNull(psIndex, java.sql.Types.INTEGER);
		   		dynamicBindValues.append("null,");
               }
               else {
               		   ps.setInt(psIndex,categorySelectionInfoExt.getUnifiedResourceTypeId());
                       dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId()).append(",").toString());
                    		}
              	 psIndex++;
            }
			   if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null) 
             {
				for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					if (dynamicParams.get("9")!= null) {
            			// Key 9, integer attribute id.
            			if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() ==  env.getDefaultInt())
            			{
                     ps.setNull(psIndex, java.sql.Types.INTEGER);
			   	  		dynamicBindValues.append("null,");
                     }
                     else {
                     		   ps.setInt(psIndex,categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
                              dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId()).append(",").toString());
                          		}
                    	 psIndex++;
					}
					if (dynamicParams.get("10")!= null) {
						// Key 10, attribute value.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null && !categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(env.getDefaultString())) { 
			    		   ps.setString(psIndex,categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
				    	   dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()).append(",").toString());
						}
						else{
                  	      	ps.setNull(psIndex, java.sql.Types.VARCHAR);
				   	  		dynamicBindValues.append("null,");
						}
						psIndex++;
					}
				}
			    }
            if (dynamicParams.get("11")!= null) {
      			// Key 11, the last placeholder.
      			if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() ==  env.getDefaultInt())
      			{
               ps.setNull(psIndex, java.sql.Types.INTEGER);
		   		dynamicBindValues.append("null,");
               }
               else {
               		   ps.setInt(psIndex,categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
                       dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).append(",").toString());
                    		}
              	 psIndex++;
            }
			if (dynamicBindValues.length() > 0) {
				// The trailing comma becomes a space.
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					// Print the statement with its bind values
					env.trace(new StringBuffer().append("Method getCategoryIndicesCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
			}
			} else {
				if (debugMode) {
					// Print the statement
					env.trace(new StringBuffer().append("Method getCategoryIndicesCount: SELECT COUNT(1) FROM (").append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")").toString());
				}
			 }	
			// Runs the count query.
			countResult = ps.executeQuery();
    		long size;
    		// Moves to the single count row before reading it.
    		countResult.next();
    		size = countResult.getLong(1);
			return size;
      }
		finally {
			if (countResult != null) {
				countResult.close();
			}
			if (ps != null) {
				ps.close();
			}
			// Only an owned connection is closed.
			if (implicitConnectionHandling && con != null) {
				con.close();
			}
		}
	}
	
	/**
	 * Retrieves the category indices that match the search criteria, caching the result.
	 */
	 public RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] getCategoryIndices(IToolkitContext context, Connection con, CategorySelectionInfoExt categorySelectionInfoExt, GetCategoryIndicesMask mask) throws SQLException, mellano.acmarch.exceptions.ACMException {
		IDVMToolkit tk	= null;
		if(context != null){
		  tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		  }

	        Cacheable cachedObject = null;
	        RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
	        // Same prefix and (id=1) as the three-argument overload; the mask text appended at the
	        // end keeps the entries of the two overloads apart.
	        String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.getCategoryIndices";
	        key = new StringBuffer().append(key).append("(id=1)").toString();
		// The input part follows the same order as the three-argument key.
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();
        // The values array must be non-null here.
        for (int i = 0; i < categorySelectionInfoExt.getCategoryValues().length; i++ )
{		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryValues()[i]).toString();
 }
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatValues()).toString();
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();
        // Attribute ids then values, twice, with the type id and distinct type counts between
        // them.
        for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++ )
{		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrId()).toString();
 }
        for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++ )
{		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrValue()).toString();
 }
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).toString();
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();
        for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++ )
{		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrId()).toString();
 }
        for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++ )
{		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryAttributesExt()[i].getAttrValue()).toString();
 }
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs()).toString();
// The mask's toString lists all four flags, so masks differing in any flag get different entries.
key = new StringBuffer().append(key).append(mask).toString();
	        // On a miss the query runs and its result is stored with lifetime 0.
	        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key))== null) {
	            // The caller's mask is passed on as given.
	            ret = _getCategoryIndicesInternal(context,con ,categorySelectionInfoExt, mask);
	            cachedObject = new CachedObject(ret,key,0);
	            ViewFactory.getInstance().cache.putCache(cachedObject);
	        } else {
	            // A hit returns the stored array with no query and no exit point call.
	            ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[])cachedObject.getObject();
	        }
	        return ret;
	    }

	/**
	 * Retrieves category indices matching the provided category values and
	 * category attributes according to the filters specified in the mask.
	 */
	private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] _getCategoryIndicesInternal(IToolkitContext context,
																										Connection con,
																										CategorySelectionInfoExt categorySelectionInfoExt,
																										GetCategoryIndicesMask mask)
			throws SQLException, ACMException
	{

		IDVMToolkit tk = null;

		if (context != null)
		{
			// Toolkit for the fetch size only.
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey())
					.createToolkit(context);
		}

		// Base text ending with a space, joined from two literals.
		String getCategoryIndicesStatement = 
			"SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX " +
			"FROM RM1_CATEGORY_ASSIGNMENTS ";
		// Typed map with keys 1 to 11 as in the three-argument version, tested by presence only.
		HashMap<String, Boolean> dynamicParams = new HashMap<String, Boolean>();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

		// Flags come from the caller's mask, unchecked against the selection.
		if (mask.getFilterBySingleResourceTypeFlag())
		{

			// Type-only filter, key 1.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?")
					.toString();
			dynamicParams.put("1", Boolean.TRUE);
		}

		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ")
				.toString();

		if (mask.getFilterByCategoryValuesFlag())
		{

			// Values IN list.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  WHERE RCAS_CATEGORY_VALUE IN  (")
					.toString();

			if (categorySelectionInfoExt.getCategoryValues() != null)
			{

				for (int i = 0; i < categorySelectionInfoExt.getCategoryValues().length; i++)
				{

					// Placeholder per value, key 2.
					nonPureStatement = new StringBuffer().append(nonPureStatement)
							.append("?").toString();
					dynamicParams.put("2", Boolean.TRUE);

					// Separator except after the last value.
					if (i < categorySelectionInfoExt.getCategoryValues().length - 1)
					{

						nonPureStatement = new StringBuffer().append(nonPureStatement)
								.append(" , ")
								.toString();
					}

				}

			}

			// Group size, key 3.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?")
					.toString();
			dynamicParams.put("3", Boolean.TRUE);
		}

		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ")
				.toString();

		if (mask.getFilterByCategoryValuesAndAttributesFlag())
		{

			// INTERSECT subquery, key 4.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND  (")
					.toString();
			dynamicParams.put("4", Boolean.TRUE);

			if (categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++)
				{

					// Pairs, keys 5 and 6.
					nonPureStatement = new StringBuffer().append(nonPureStatement)
							.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
							.toString();
					dynamicParams.put("5", Boolean.TRUE); 
					dynamicParams.put("6", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1)
					{

						nonPureStatement = new StringBuffer().append(nonPureStatement)
								.append(" OR ")
								.toString();
					}

				}

			}

			// Subquery count, key 7.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?")
					.toString();
			dynamicParams.put("7", Boolean.TRUE);
		}

		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ")
				.toString();

		if (mask.getFilterByOnlyCategoryAttributesFlag())
		{

			// Joined form, key 8. A caller's mask that also sets another WHERE-opening flag puts a
			// second WHERE into the text.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND (")
					.toString();
			dynamicParams.put("8", Boolean.TRUE);

			if (categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				for (int i = 0; i < categorySelectionInfoExt.getCategoryAttributesExt().length; i++)
				{

					// Pairs, keys 9 and 10.
					nonPureStatement = new StringBuffer().append(nonPureStatement)
							.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
							.toString();
					dynamicParams.put("9", Boolean.TRUE); 
					dynamicParams.put("10", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1)
					{

						nonPureStatement = new StringBuffer().append(nonPureStatement)
								.append(" OR ")
								.toString();
					}

				}

			}

			// Count, key 11.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?")
					.toString();
			dynamicParams.put("11", Boolean.TRUE);
		}

		// Sorted by the only column.
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ORDER BY 1")
				.toString();

		getCategoryIndicesStatement = new StringBuffer().append(getCategoryIndicesStatement)
				.append(nonPureStatement)
				.toString();

		PreparedStatement ps = null;
		ResultSet rSet = null;
		boolean implicitConnectionHandling = false;
		// Declared once and reused by the three loops below.
		int psIndex, arrayIndex;

		try
		{
			if (con == null)
			{
				implicitConnectionHandling = true;
				// Owned connection, closed in finally.
				con = getConnection(context, con);

			}

			ps = con.prepareStatement(getCategoryIndicesStatement);

			if (tk != null)
			{
				// Fetch size from the toolkit.
				ps.setFetchSize(tk.getFetchSize());
			}

			psIndex = 1;

			// Key 1, the type id.
			if (dynamicParams.get("1") != null)
			{

				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryValues() != null)
			{

				for (arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryValues().length; arrayIndex++)
				{

					if (dynamicParams.get("2") != null)
					{

						// Negated form: the value binds unless it is null or the default string,
						// the same outcome as in the other methods.
						if (!(categorySelectionInfoExt.getCategoryValues()[arrayIndex] == null || categorySelectionInfoExt.getCategoryValues()[arrayIndex].equals(env.getDefaultString())))
						{
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryValues()[arrayIndex])
											.append(",")
												.toString());
										}
						else
						{
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}

						psIndex++;
					} // end if

				}

			}

			if (dynamicParams.get("3") != null)
			{

				// Key 3, distinct types for values.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatValues());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatValues())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (dynamicParams.get("4") != null)
			{

				// Key 4, subquery type id.
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				for (arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++)
				{

					if (dynamicParams.get("5") != null)
					{

						// Key 5, integer attribute id.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt())
						{
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues.append("null,");
						}
						else
						{
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
									.append(",")
									.toString());
						}

						psIndex++;
					} // end if

					if (dynamicParams.get("6") != null)
					{

						// Key 6, with the same negated test.
						if (!(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() == null || categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(env.getDefaultString())))
						{
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
											.append(",")
												.toString());
										}
						else
						{
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}

						psIndex++;
					} // end if

				}

			}

			if (dynamicParams.get("7") != null)
			{

				// Key 7, distinct types for attributes.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (dynamicParams.get("8") != null)
			{

				// Key 8, joined-form type id.
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getUnifiedResourceTypeId())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			if (categorySelectionInfoExt != null && categorySelectionInfoExt.getCategoryAttributesExt() != null)
			{

				for (arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++)
				{

					if (dynamicParams.get("9") != null)
					{

						// Key 9, integer attribute id.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt())
						{
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues.append("null,");
						}
						else
						{
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
									.append(",")
									.toString());
						}

						psIndex++;
					} // end if

					if (dynamicParams.get("10") != null)
					{

						// Key 10, attribute value.
						if (!(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() == null || categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue().equals(env.getDefaultString())))
						{
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
											.append(",")
												.toString());
										}
						else
						{
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}

						psIndex++;
					} // end if

				}

			}

			if (dynamicParams.get("11") != null)
			{

				// Key 11, last placeholder.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt())
				{
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				}
				else
				{
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues.append(new StringBuffer().append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
							.append(",")
							.toString());
				}

				psIndex++;
			}

			// logging
			if (dynamicBindValues.length() > 0)
			{
				// The trailing comma becomes a space.
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				

				if (debugMode)
				{

					// Trace of the executed text with the bind list; the empty append adds
					// nothing.
					env.trace(new StringBuffer().append("Method getCategoryIndices: ")
							.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
							.append("FROM RM1_CATEGORY_ASSIGNMENTS ")
							.append(nonPureStatement)
							.append("")
							.append("    bind")
							.append(" => [")
							.append(dynamicBindValues.toString())
							.append("]")
							.toString());
				}

			}
			else
			{

				if (debugMode)
				{
					env.trace(new StringBuffer().append("Method getCategoryIndices: ")
							.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
							.append("FROM RM1_CATEGORY_ASSIGNMENTS ")
							.append(nonPureStatement)
							.append("")
							.toString());
				}

			}

			RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] result;

			rSet = ps.executeQuery();

			// Rows drained into an array.
			result = readResultSet(rSet);

			// logging
			if (debugMode)
			{

				env.trace(new StringBuffer().append("Method getCategoryIndices: ")
						.append(result.length)
						.append(" row(s) selected")
						.toString());
			}

			if (context != null)
			{
				// Exit point toolkit per call for the context's user.
				IExitPointToolkit epToolkit = ExitPointToolkitFactoryBuilder.getFactory(context.getUserKey())
						.createToolkit(context);

				if (epToolkit != null)
				{
					Object[] methodParams = new Object[] { result };
					// The customization receives the result array.
					epToolkit.callCustomization("dbPostSelectRMCategoryIndexListByCategoryValueCategoryAttributeDBViewDataList",
												methodParams);

				}

			}

			return result;
		} finally
		{

			if (rSet != null)
			{
				rSet.close();
			}

			if (ps != null)
			{
				ps.close();
			}

			// If the connection was allocated by this method, close it.
			if (implicitConnectionHandling && con != null)
			{
				con.close();
			}
		}
	}


	
	/**
	 * 
	 * Retrieves the total number of indexes that match the categorySelectionInfoExt passed 
	 * 
	 * @param		context IToolkitContext context
	 * @param		con the db con
	 * @param		categorySelectionInfoExt contains the needed categoryTypeIds and categoryValues for this query
	 * @param		mask the mask denoting what kind of request this is
	 * @return      long the resulting count  
	 * @throws      SQLException if a sql error occurs
	 * @throws		ACMException if the connection assignment failed 
	 * 
	 */	
	public long getCategoryIndicesCount(IToolkitContext context,		
			Connection con,
			CategorySelectionInfoExt categorySelectionInfoExt,
			GetCategoryIndicesMask mask)
		     throws SQLException, ACMException {
		
		// String holder for the statement
		String getCategoryIndicesStatement = new StringBuffer()
				.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ")
		   		.toString();
		
		// Keys 1 to 11 as in _getCategoryIndicesInternal.
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
		
		StringBuffer dynamicBindValues = new StringBuffer();
		
		// Type-only filter from the caller's mask.
		if (mask.getFilterBySingleResourceTypeFlag()) {
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?")
				.toString();
				dynamicParams.put("1", Boolean.TRUE);
		}
		


		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ")
			.toString();

		// Values list.
		if (mask.getFilterByCategoryValuesFlag()) {
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  WHERE RCAS_CATEGORY_VALUE IN  (")
				.toString();

			if (categorySelectionInfoExt.getCategoryValues() != null) {
				for (int i=0; i<categorySelectionInfoExt.getCategoryValues().length; i++) {
					// One placeholder per value.
					nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append("?")
						.toString();
					dynamicParams.put("2", Boolean.TRUE);
					
				 
					
					 

					if (i < categorySelectionInfoExt.getCategoryValues().length - 1 ) {
						nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append(" , ")
							.toString();
					}
				}
			}

			
			// Group size, key 3.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append(")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?" )
				.toString();
			dynamicParams.put("3", Boolean.TRUE);
			
		 
		}
			
		 
		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ")
			.toString();
		
		if (mask.getFilterByCategoryValuesAndAttributesFlag()) {
			// INTERSECT subquery, key 4.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  INTERSECT  ")
				.append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
				.append(" FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS ")
				.append(" WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ")
				.append(" AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ")
				.append(" AND  (")
				.toString();
			dynamicParams.put("4", Boolean.TRUE);
			
			
			
				
			if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				for (int i=0; i<categorySelectionInfoExt.getCategoryAttributesExt().length; i++) {
					// Pairs, keys 5 and 6.
					nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
					.toString();
					dynamicParams.put("5", Boolean.TRUE);
					dynamicParams.put("6", Boolean.TRUE);
 
					 

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1 ) {
						nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append(" OR ")
							.toString();
					}
				}
			}

			
			// Subquery count, key 7.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append(") ")
				.append(" GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
				.append(" HAVING COUNT(1) = ?")
				.toString();
			dynamicParams.put("7", Boolean.TRUE);
		}

		

		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ")
			.toString();

		if (mask.getFilterByOnlyCategoryAttributesFlag()) {
			// Joined form, key 8.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ")
				.append(" AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ")
				.append(" AND (")
				.toString();
			dynamicParams.put("8", Boolean.TRUE);
			
			if (categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				for (int i=0; i<categorySelectionInfoExt.getCategoryAttributesExt().length; i++) {
					// Pairs, keys 9 and 10.
					nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)")
					.toString();
					dynamicParams.put("9", Boolean.TRUE);
					dynamicParams.put("10", Boolean.TRUE);

					if (i < categorySelectionInfoExt.getCategoryAttributesExt().length - 1 ) {
						nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append(" OR ")
							.toString();
					}
				}
			}
				
			// Count, key 11.
			nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append(") ")
				.append(" GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ")
			.append(" HAVING COUNT(1) = ?")
			.toString();
			dynamicParams.put("11", Boolean.TRUE);
 
		}
		// The ORDER BY sits inside the wrapper and does not change the count.
		nonPureStatement = new StringBuffer()
			.append(nonPureStatement)
			.append("  ORDER BY 1")
			.toString();
		
		// Append the pureStatement with the nonpure statement
		
		getCategoryIndicesStatement = new StringBuffer()
		.append(getCategoryIndicesStatement)
		.append(nonPureStatement)
		.toString();
		
		// prepare the statement
		PreparedStatement ps = null;
		ResultSet countResult = null;
		boolean implicitConnectionHandling = false; 
		try {
			if (con==null) {
				implicitConnectionHandling = true;
				// Owned connection fetched here.
				con = getConnection(context, con);
			}
			
			// The statement is wrapped in COUNT, so the database returns the number of matching
			// indexes rather than the rows themselves.
			ps = con.prepareStatement(new StringBuffer()
					.append("SELECT COUNT(1) FROM (")
					.append(getCategoryIndicesStatement)
					.append(")")
					.toString());
			
			// Next JDBC parameter index, starting at 1.
			int psIndex = 1;
			
			
			// Key 1, type id.
			if (dynamicParams.get("1") != null) {
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getUnifiedResourceTypeId())
					.append(",")
					.toString());
				}
				psIndex++;
			}
			
						
			if (categorySelectionInfoExt != null &&
					categorySelectionInfoExt.getCategoryValues() != null) {
				for (int arrayIndex=0; arrayIndex<categorySelectionInfoExt.getCategoryValues().length; arrayIndex++) {

					if (dynamicParams.get("2") != null) {
						// Null or default values bind VARCHAR NULL.
						if (categorySelectionInfoExt.getCategoryValues()[arrayIndex] != null && 
								!categorySelectionInfoExt.getCategoryValues()[arrayIndex]
								       .equals(env.getDefaultString())) {
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryValues()[arrayIndex]);
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryValues()[arrayIndex])
							.append(",")
							.toString());
						}
						else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues
							.append("null,");
						}
						psIndex++;
					}
				}
			}

			if (dynamicParams.get("3") != null) {
				// Key 3, distinct types for values.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatValues() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatValues());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getDistinctCatTypesForCatValues())
					.append(",")
					.toString());
				}
				psIndex++;
			}

			
			if (dynamicParams.get("4") != null) {
				// Key 4, subquery type id.
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getUnifiedResourceTypeId())
					.append(",")
					.toString());
				}
				psIndex++;
			}
			
			if (categorySelectionInfoExt != null &&
					categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				for (int arrayIndex=0; arrayIndex<categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					
					if (dynamicParams.get("5") != null) {
						// Key 5, integer attribute id.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues
							.append("null,");
						}
						else {
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
							.append(",")
							.toString());
						}
						psIndex++;
					}
					if (dynamicParams.get("6") != null) {
						// Key 6, attribute value.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null && 
								!categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()
								.equals(env.getDefaultString())) {
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
							.append(",")
							.toString());
						}
						else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues
							.append("null,");
						}
						psIndex++;
					}
				}
			}


			
			if (dynamicParams.get("7") != null) {
				// Key 7, distinct types for attributes.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
					.append(",")
					.toString());
				}
				psIndex++;
			}

			if (dynamicParams.get("8") != null) {
				// Key 8, joined-form type id.
				if (categorySelectionInfoExt.getUnifiedResourceTypeId() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getUnifiedResourceTypeId());
					dynamicBindValues
					.append(new StringBuffer()
					.append(categorySelectionInfoExt.getUnifiedResourceTypeId())
					.append(",")
					.toString());
				}
				psIndex++;
			}

			if (categorySelectionInfoExt != null &&
					categorySelectionInfoExt.getCategoryAttributesExt() != null) {
				for (int arrayIndex=0; arrayIndex<categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					if (dynamicParams.get("9") != null) {
						// Key 9, integer attribute id.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId() == env.getDefaultInt()) {
							ps.setNull(psIndex, Types.INTEGER);
							dynamicBindValues
							.append("null,");
						}
						else {
							ps.setInt(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrId())
							.append(",")
							.toString());
						}
						psIndex++;
					}
					if (dynamicParams.get("10") != null) {
						// Key 10, attribute value.
						if (categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue() != null && 
								!categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue()
								.equals(env.getDefaultString())) {
							ps.setString(psIndex, categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue());
							dynamicBindValues
							.append(new StringBuffer()
							.append(categorySelectionInfoExt.getCategoryAttributesExt()[arrayIndex].getAttrValue())
							.append(",")
							.toString());
						}
						else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues
							.append("null,");
						}
						psIndex++;
					}
				}
			}

			if (dynamicParams.get("11") != null) {
				// Key 11, last placeholder.
				if (categorySelectionInfoExt.getDistinctCatTypesForCatAttrs() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues
					.append("null,");
				}
				else {
					ps.setInt(psIndex, categorySelectionInfoExt.getDistinctCatTypesForCatAttrs());
					dynamicBindValues
						.append(new StringBuffer()
								.append(categorySelectionInfoExt.getDistinctCatTypesForCatAttrs())
								.append(",")
								.toString());
				}
				psIndex++;
			}

		
			if (dynamicBindValues.length() > 0) {
				// The trailing comma becomes a space.
				dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
				if (debugMode) {
					// The trace uses replaceCountPure, so it shows SELECT 1 where the executed
					// text selects RCAS_INDEX.
					env.trace(new StringBuffer()
					.append("Method getCategoryIndicesCount: ")
					.append("SELECT COUNT(1) FROM (")
					.append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS"))
					.append(" ")
					.append(nonPureStatement)
					.append(")    bind => [")
					.append(dynamicBindValues.toString())
					.append("]")
					.toString());
				}
						
			} 
			else if (debugMode) {
				env.trace(new StringBuffer()
				.append("Method getCategoryIndicesCount: ")
				.append("SELECT COUNT(1) FROM (")
				.append(replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS"))
				.append(" ")
				.append(nonPureStatement)
				.append(")")
				.toString());
			}

			// The count wrapper always returns one row.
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
			if (implicitConnectionHandling && con != null) {
				// Only an owned connection is closed.
				con.close();
			}
		}
	
	}
	
	/**
	 * Obtain a collection of objects, sets.
	 *
	 * @param  resultSet result set from the query
	 * @return           objects, sets.
	 * @throws SQLException if a sql error occurs
	 */

	private RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] readResultSet(ResultSet resultSet)
			throws SQLException {
		// Collects rows until readSingleResultSet reports the end.
		Vector rows = new Vector();
		
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData row = null; 
		// Each call advances the cursor one row and null marks the end, so the loop reads every
		// row once.
		while ((row = readSingleResultSet(resultSet)) != null) {
			rows.addElement(row);
		}
		// Sized exactly to the row count; zero rows give a zero-length array, never null.
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] list = new RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[rows
				.size()];
		// toArray fills the given array because it already has the right size.
		rows.toArray(list);
		return list;
	}

	/**
	 * Obtain a objects from a single tuple in rm1_category_assignments.
	 *
	 * @param  resultSet result set from the query
	 * @return  RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData element - Null if no next() found
	 * @throws SQLException if a sql error occurs
	 */
	protected RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData readSingleResultSet(ResultSet resultSet)
			throws SQLException {
		// next both advances and tests; false ends reading.
		if (!resultSet.next()) {
			return null; // No more records found 
		}

		String text = null;
		
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData row = new RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData();
		
 
		// getInt returns 0 for SQL NULL.
		row.getCategoryIndexInfoExt().setCategoryIndex(resultSet.getInt(1));
		// wasNull tells a real 0 from NULL, and NULL is stored as the environment's default int.
		if(resultSet.wasNull()) { row.getCategoryIndexInfoExt().setCategoryIndex(env.getDefaultInt()); }
		 
		return row;
	}

	/**
	 * Binds no parameters for rm1_category_assignments in this view.
	 *
	 * @param ps the statement to populate
	 * @param data the row data
	 * @throws SQLException if a sql error occurs
	 */
	
	private void populateRm1CategoryAssignmentsPrepareStatement(PreparedStatement ps, RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData data) throws SQLException {
	}

	/**
	 * Replaces the first occurrence of the base select with SELECT 1 FROM
	 * RM1_CATEGORY_ASSIGNMENTS, keeping the text before and after it. Text without the base select
	 * comes back unchanged, and the base text alone becomes SELECT 1 FROM
	 * RM1_CATEGORY_ASSIGNMENTS.
	 */
	private String replaceCountPure(String sqlStatement) {
		    // replace the selected column with a constant for counting
			int selectInd = sqlStatement.indexOf("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS");
			if (selectInd != -1) {
				return new StringBuffer()
					.append(sqlStatement.substring(0, selectInd))
					.append("SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS")
					.append(sqlStatement.substring(selectInd + "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS".length()))
					.toString();
			}
			return sqlStatement;
	 
	}


	private String replaceCountPure(String sqlStatement, String oracleHint) {
	    // strip an existing hint, then replace the selected column with a hinted constant for counting
		if (sqlStatement.indexOf(oracleHint) != -1) {
			sqlStatement = new StringBuffer()
				.append(sqlStatement.substring(0, "SELECT ".length()))
				.append(sqlStatement.substring("SELECT ".length() + " /*+ ".length() + oracleHint.length() + " */ ".length()))
				.toString();
		}
		// Searched after any hint removal, so the plain base text can be found.
		int selectInd = sqlStatement.indexOf("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS");
		String selectNoFields = new StringBuffer()
			.append("SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS".substring(0, "SELECT ".length()))
			.append(" /*+ ")
			.append(oracleHint)
			.append(" */ ")
			.append("SELECT 1 FROM RM1_CATEGORY_ASSIGNMENTS".substring("SELECT ".length()))
			.toString();
		// Without the base select the text returns as is, hint removal included.
		if (selectInd != -1) {
			return new StringBuffer()
				.append(sqlStatement.substring(0, selectInd))
				.append(selectNoFields)
				.append(sqlStatement.substring(selectInd + "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS".length()))
				.toString();
		}
		return sqlStatement;
	 
	}

	// Obtains a fresh connection from the toolkit for the context's user; the passed connection is ignored.
	private final Connection getConnection(IToolkitContext context, Connection con) throws ACMException {
		// The context must be non-null, as its user key picks the connection toolkit factory. The
		// connection returned belongs to the caller, which in this class closes it in finally.
		IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		return conToolkit.getConnection();
	}

	/**
	 * Resolves a class by name through Class.forName to fill the static Class holders.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an unchecked NoClassDefFoundError carrying the
			// ClassNotFoundException as cause, so callers declare nothing.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
    
	/**
	 * Four independent filter flags for getCategoryIndices and getCategoryIndicesCount, all false
	 * when constructed. Each flag enables one SQL fragment and its bind keys, and a mask with
	 * every flag false yields the unfiltered select.
	 */
	public static class GetCategoryIndicesMask
	{
		/**
		 * Enables the INTERSECT subquery, keys 4 to 7. Its text starts with INTERSECT, so it needs
		 * the values flag's IN query written before it.
		 */
		private boolean filterByCategoryValuesAndAttributesFlag=false;
		public  boolean getFilterByCategoryValuesAndAttributesFlag(){ return filterByCategoryValuesAndAttributesFlag; }
		public  void setFilterByCategoryValuesAndAttributesFlag(boolean flag){ filterByCategoryValuesAndAttributesFlag=flag; }
		/**
		 * Enables the joined form, keys 8 to 11, which writes its own WHERE.
		 */
		private boolean filterByOnlyCategoryAttributesFlag=false;
		public  boolean getFilterByOnlyCategoryAttributesFlag(){ return filterByOnlyCategoryAttributesFlag; }
		public  void setFilterByOnlyCategoryAttributesFlag(boolean flag){ filterByOnlyCategoryAttributesFlag=flag; }
		/**
		 * Enables the IN list, keys 2 and 3.
		 */
		private boolean filterByCategoryValuesFlag=false;
		public  boolean getFilterByCategoryValuesFlag(){ return filterByCategoryValuesFlag; }
		public  void setFilterByCategoryValuesFlag(boolean flag){ filterByCategoryValuesFlag=flag; }
		/**
		 * Enables the type-only WHERE, key 1.
		 */
		private boolean filterBySingleResourceTypeFlag=false;
		public  boolean getFilterBySingleResourceTypeFlag(){ return filterBySingleResourceTypeFlag; }
		public  void setFilterBySingleResourceTypeFlag(boolean flag){ filterBySingleResourceTypeFlag=flag; }
		
		/**
		 * Lists all four flags on separate lines and goes into cache keys, so a flag added without
		 * a line here would let masks that differ in it share cached entries.
		 */
		public String toString()
		{
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("[filterByCategoryValuesAndAttributesFlag="+String.valueOf(filterByCategoryValuesAndAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByOnlyCategoryAttributesFlag="+String.valueOf(filterByOnlyCategoryAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByCategoryValuesFlag="+String.valueOf(filterByCategoryValuesFlag)+"]"+"\n");
			stringBuffer.append("[filterBySingleResourceTypeFlag="+String.valueOf(filterBySingleResourceTypeFlag)+"]"+"\n");
		
			return stringBuffer.toString();
		}
			
	}
	/**
	 * Three flags for the select and selectCount overloads, all false when constructed;
	 * setSelectFlags sets them from the inputs for the mask-less forms.
	 */
	public static class SelectMask
	{
		/**
		 * Enables the INTERSECT subquery, keys 3 to 6.
		 */
		private boolean filterByCategoryValuesANDAttributesFlag=false;
		public  boolean getFilterByCategoryValuesANDAttributesFlag(){ return filterByCategoryValuesANDAttributesFlag; }
		public  void setFilterByCategoryValuesANDAttributesFlag(boolean flag){ filterByCategoryValuesANDAttributesFlag=flag; }
		/**
		 * Enables the joined form, keys 7 to 10.
		 */
		private boolean filterByOnlyCategoryAttributesFlag=false;
		public  boolean getFilterByOnlyCategoryAttributesFlag(){ return filterByOnlyCategoryAttributesFlag; }
		public  void setFilterByOnlyCategoryAttributesFlag(boolean flag){ filterByOnlyCategoryAttributesFlag=flag; }
		/**
		 * Enables the IN list, keys 1 and 2.
		 */
		private boolean filterByCategoryValuesFlag=false;
		public  boolean getFilterByCategoryValuesFlag(){ return filterByCategoryValuesFlag; }
		public  void setFilterByCategoryValuesFlag(boolean flag){ filterByCategoryValuesFlag=flag; }
		
		/**
		 * Appended to the select cache key, one line per flag, so every flag takes part in it.
		 */
		public String toString()
		{
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("[filterByCategoryValuesANDAttributesFlag="+String.valueOf(filterByCategoryValuesANDAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByOnlyCategoryAttributesFlag="+String.valueOf(filterByOnlyCategoryAttributesFlag)+"]"+"\n");
			stringBuffer.append("[filterByCategoryValuesFlag="+String.valueOf(filterByCategoryValuesFlag)+"]"+"\n");
			
			return stringBuffer.toString();
		}
			
	}
}
