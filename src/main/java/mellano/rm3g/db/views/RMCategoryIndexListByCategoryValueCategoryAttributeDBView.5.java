package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

/**
 * Builds and runs the count query behind the category index search, and serves cached category
 * index lookups.
 */
public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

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

		// Base query. Every filter below appends to nonPureStatement, and the two are joined only
		// once all filters are added.
		String selectStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";

		//need to keep track of the user enterd values so we can log them in debug mode.
		HashMap dynamicParams = new HashMap();
		// Holds the SQL text that varies with the mask. The debug trace logs it separately from
		// the fixed base query.
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();

				//From the Where Section
																																		// Filter By Category Values & Filter By Category Values & Attributes Combination
			if (mask.getFilterByCategoryValuesFlag()) {
			// One "?" is added per category value. For three values the clause reads "IN  (? , ? ,
			// ? )".
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    WHERE RCAS_CATEGORY_VALUE IN  (").toString();
			//append the enumerated values
			if (unifdRsrcCriteria.getCategoriesValues() != null) {
				for (int i1 = 0; i1 < unifdRsrcCriteria.getCategoriesValues().length; i1++) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append("?").toString();
						// The keys in dynamicParams are only flags telling the binding phase which
						// placeholder groups exist. Putting the same key once per loop pass keeps
						// a single entry.
						dynamicParams.put("1", Boolean.TRUE);

					//no comma at the end of the last enumerated value
					if (i1 < (unifdRsrcCriteria.getCategoriesValues().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" , ").toString();
					}
				}
			}
			// The grouping keeps only indices that match as many value rows as the bound number.
			// With values A and B and a bound count of 2, an index holding only A is dropped.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(" )     group by RCAS_INDEX  having COUNT(1) = ?   ").toString();
			dynamicParams.put("2", Boolean.TRUE);
			}

		
				//From the Where Section
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
		
		
				//From the SubQueryProcess Section
																																		// Filter By Category Values & Attributes
		if (mask.getFilterByCategoryValuesANDAttributesFlag()) {
			// INTERSECT keeps only indices that pass both the value filter above and this
			// attribute filter on the given resource type.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("     INTERSECT  ").append("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ").append("   FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS ").append("    WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ").append("    AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ").append("          AND  (").toString();
						dynamicParams.put("3", Boolean.TRUE);

			
			//append the enumerated values
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
				for (int i1 = 0; i1 < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i1++) {
	    			// Each attribute adds an id/value pair of placeholders, joined by OR. The
	    			// HAVING count that follows then requires the expected number of pairs to
	    			// match.
	    			nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ?    ").append("AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
						dynamicParams.put("4", Boolean.TRUE);
						dynamicParams.put("5", Boolean.TRUE);

	    			//no OR after the last enumerated value
	        		if (i1 < (unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")") .append("    group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ") .append(" having count(1) = ? ") .toString();
				 		      dynamicParams.put("6", Boolean.TRUE);

		}

		
				//From the Where Section
		nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ").toString();
		

		
				//From the SubQueryProcess Section
																																		// Filter By Attributes only
		if (mask.getFilterByOnlyCategoryAttributesFlag()) { 
			// The leading comma adds RM_CATEGORY_ATTR_VAL to the base FROM clause. This text
			// therefore only forms valid SQL when no WHERE clause was appended before it.
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(",RM_CATEGORY_ATTR_VAL ").append("  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ? ").append("  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID ").append("        AND  (").toString();
	                  dynamicParams.put("7", Boolean.TRUE);


			//append the enumerated values
			if (unifdRsrcLvlAttrs.getCategoryAttsValues() != null) {
				for (int i1 = 0; i1 < unifdRsrcLvlAttrs.getCategoryAttsValues().length; i1++) {
	    			nonPureStatement = new StringBuffer().append(nonPureStatement).append("(RM_CATEGORY_ATTR_VAL.RCAV_CAT_ATTR_ID = ? ").append(" AND RM_CATEGORY_ATTR_VAL.RCAV_ATTR_VALUE = ?)").toString();
	                        dynamicParams.put("8", Boolean.TRUE);
	                        dynamicParams.put("9", Boolean.TRUE);

	        		//no OR after the last enumerated value
	        		if (i1 < (unifdRsrcLvlAttrs.getCategoryAttsValues().length - 1)) {
						nonPureStatement = new StringBuffer().append(nonPureStatement).append(" OR ").toString();
					}
				}
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement).append(")").append("  group by RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX ").append(" having count(1) = ? ").toString();
	                     dynamicParams.put("10", Boolean.TRUE); 
		}

		//From the Order by Section
			nonPureStatement = new StringBuffer().append(nonPureStatement).append("    ORDER BY 1  ").toString();
		

		selectStatement = new StringBuffer().append(selectStatement).append(nonPureStatement).toString();
    		PreparedStatement ps = null;
    		ResultSet countResult = null;
		// Set only when this method opens the connection itself. The finally block then closes
		// only a connection it owns.
		boolean implicitConnectionHandling = false;

		try {
			if (con==null) {	
				implicitConnectionHandling = true;
				con = getConnection(context, con);
			}	

			// Wrapping the grouped query in an outer COUNT returns the number of distinct matching
			// indices, not the number of assignment rows.
			ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(this.replaceCountPure(selectStatement))
			.append(")").toString());
			// Bind positions must follow the placeholder order in the SQL text: flags 1 to 10 are
			// bound in the same sequence they were appended.
			int psIndex = 1;
 
				//set UR Spec criteria bind values
																																	// Filter By Category Values & Filter By Category Values & Attributes Combination
				if (unifdRsrcCriteria!=null && unifdRsrcCriteria.getCategoriesValues()!=null){
				for (int arrayIndex=0; arrayIndex<unifdRsrcCriteria.getCategoriesValues().length; arrayIndex++){
					if (dynamicParams.get("1") != null) {
				    	// A value equal to the environment default string is bound as SQL NULL,
				    	// just like a real null.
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
				// The environment default int stands for "not set" and is bound as NULL. A NULL in
				// "COUNT(1) = ?" matches no group.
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
					// Each entry binds its attribute description, then its value. This is the same
					// order as the "ID = ? AND VALUE = ?" pair in the text.
					for (int arrayIndex = 0; arrayIndex < unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++) {
						if (dynamicParams.get("4") != null) {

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
					// This repeats the pair binding for the attributes-only branch. It runs only
					// when flags 8 and 9 were set while building that branch.
					for (int arrayIndex=0; arrayIndex<unifdRsrcLvlAttrs.getCategoryAttsValues().length; arrayIndex++){
						if (dynamicParams.get("8") != null) {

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
    			// Every bound value ends with a comma, so the last comma is replaced by a space
    			// before tracing.
    			dynamicBindValues.setCharAt(dynamicBindValues.length()-1, ' ');
    			if (debugMode) {
    				// The trace rebuilds the statement from the literal base query without its
    				// trailing space and inserts one. The traced text therefore matches what was
    				// prepared.
    				env.trace(new StringBuffer().append("Method selectCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS"))
    				.append(" ").append(nonPureStatement).append(")    bind => [").append(dynamicBindValues.toString()).append("]").toString());
    			}
			}
			else{
				if (debugMode) {
    				env.trace(new StringBuffer().append("Method selectCount: SELECT COUNT(1) FROM (").append(this.replaceCountPure("SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS")).append(" ").append(nonPureStatement).append(")").toString());
    			}
			}

    		countResult = ps.executeQuery();
    		// A COUNT query without GROUP BY always returns exactly one row, so the result of
    		// next() is not checked.
    		countResult.next();
			long size = countResult.getLong(1);

			return size;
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
		// The toolkit is created only when a context is supplied. A null context is accepted.
		if (context!=null){
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey()).createToolkit(context);
		}

		Cacheable    cachedObject;
		RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] ret = null;
		// The key starts with the method name and a constant id. This keeps it apart from keys
		// built by other cached views.
		String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.getCategoryIndices";
		key = new StringBuffer().append(key).append("(").append("id=").append("1").append(")").toString();
		// Everything appended below is comma-separated and order-sensitive. The same criteria
		// given in a different array order produce a different key and a separate cache entry.
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString(); 
		// getCategoryValues() and getCategoryAttributesExt() must not return null, or the key
		// loops throw. Empty arrays simply add nothing to the key.
		for (int i=0;i<categorySelectionInfoExt.getCategoryValues().length;i++){
			key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryValues()[i]).toString();
		} 
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatValues()).toString();
		// The type id and attribute ids and values are appended a second and third time. The key
		// is still deterministic for identical criteria.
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
		// On a miss the result is loaded and stored under this key. On a hit the stored array is
		// returned without touching the database, so con is not used.
		if ((cachedObject = ViewFactory.getInstance().cache.getCache(key)) == null) {
			ret = _getCategoryIndicesInternal(context,con,categorySelectionInfoExt);
			// A null result from the loader is also cached under the key.
			cachedObject = new CachedObject(ret, key, 0);
			ViewFactory.getInstance().cache.putCache(cachedObject);	
		} else {
			ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[])cachedObject.getObject();
		}
		return ret;  
	}

}
