package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.cache.Cacheable;
import mellano.jutil.cache.CachedObject;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.internaldatatypes.CategorySelectionInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Builds SQL over RM1_CATEGORY_ASSIGNMENTS by appending fragments chosen by mask flags, then
 * either counts the matching indices or returns them through a cache keyed on every input.
 */
public class RMCategoryIndexListByCategoryValueCategoryAttributeDBView {

	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();

	/**
	 * Returns the number of rows the built statement yields. A null con makes this method open the
	 * connection and close it afterwards.
	 */
	public long getCategoryIndicesCount(IToolkitContext context, Connection con, CategorySelectionInfoExt categorySelectionInfoExt) throws SQLException, ACMException {
				
		String getCategoryIndicesStatement = "SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX FROM RM1_CATEGORY_ASSIGNMENTS ";
      HashMap dynamicParams = new HashMap();
      String nonPureStatement = "";
      StringBuffer dynamicBindValues = new StringBuffer();
      // The clauses in the count come only from this freshly built mask, not from any mask a
      // caller passes to getCategoryIndices, so the count and the list can be built from different
      // fragments.
      final GetCategoryIndicesMask mask = new GetCategoryIndicesMask();
      if (mask.getFilterBySingleResourceTypeFlag())
      {		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?").toString();
  		   dynamicParams.put("1",Boolean.TRUE);
      }
      // The blank separators keep adjacent fragments from running together when a flag is off.
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ").toString();
      if (mask.getFilterByCategoryValuesFlag())
      {		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  WHERE RCAS_CATEGORY_VALUE IN  (").toString();
        if (categorySelectionInfoExt.getCategoryValues() != null)
       	{
       		for (int valueIndex = 0; 
       			valueIndex < categorySelectionInfoExt.getCategoryValues().length; 
       			valueIndex++)
       	{		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "?").toString();
  		   // Key "2" is set only inside the loop, so an empty or null value array leaves "IN ()"
  		   // with nothing to bind. Two values give "IN (? , ?)" and two bind slots.
  		   dynamicParams.put("2",Boolean.TRUE);
       		if (valueIndex < categorySelectionInfoExt.getCategoryValues().length - 1)
       		{		
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            " , ").toString();
  		   
       		}
       		}
       	}
         // HAVING COUNT(1) = ? keeps an index only if its number of matching rows equals the bound
         // count. With values X and Y and a count of 2, an index must match both.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            ")    GROUP BY RCAS_INDEX  HAVING COUNT(1) = ?").toString();
  		   dynamicParams.put("3",Boolean.TRUE);
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ").toString();
      if (mask.getFilterByCategoryValuesAndAttributesFlag())
      {		
         // INTERSECT keeps only indices that also pass the attribute filter. Its resource type id
         // takes its own slot (key "4"), separate from key "1".
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  INTERSECT  SELECT RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  FROM RM_CATEGORY_ATTR_VAL, RM1_CATEGORY_ASSIGNMENTS  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND  (").toString();
  		   
         dynamicParams.put("4",Boolean.TRUE);
        if (categorySelectionInfoExt.getCategoryAttributesExt() !=null)
       	{
       		for (int attributeIndex = 0;
       			attributeIndex < categorySelectionInfoExt.getCategoryAttributesExt().length;
       			attributeIndex++)
       	{		
         // Each attribute adds an id placeholder and then a value placeholder. The bind loops must
         // keep that id-then-value order for each element.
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
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
  		   dynamicParams.put("7",Boolean.TRUE);
      }
      nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ").toString();
      if (mask.getFilterByOnlyCategoryAttributesFlag())
      {		
         // The leading comma adds RM_CATEGORY_ATTR_VAL to the base FROM list, so this text relies
         // on directly following the base statement.
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            "  ,RM_CATEGORY_ATTR_VAL  WHERE RM1_CATEGORY_ASSIGNMENTS.RCAS_RESOURCE_TP_ID = ?  AND RM_CATEGORY_ATTR_VAL.RCAV_CAT_VALUE_ID = RM1_CATEGORY_ASSIGNMENTS.RCAS_CATEGORY_VAL_ID  AND (").toString();
  		   
         dynamicParams.put("8",Boolean.TRUE);
        if (categorySelectionInfoExt.getCategoryAttributesExt() !=null)
       	{
       		for (int attributeIndex = 0;
       			attributeIndex < categorySelectionInfoExt.getCategoryAttributesExt().length;
       			attributeIndex++)
       	{		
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
         nonPureStatement = new StringBuffer().append(nonPureStatement).append(
            ")  GROUP BY RM1_CATEGORY_ASSIGNMENTS.RCAS_INDEX  HAVING COUNT(1) = ?").toString();
  		   dynamicParams.put("11",Boolean.TRUE);
      }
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
				// Wraps the statement so the database counts the rows instead of returning them.
				ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (").append(replaceCountPure(getCategoryIndicesStatement)).append(")").toString());
			// JDBC parameter positions are 1-based.
			int psIndex = 1;
            // Binding must follow the order of the placeholders in the text: 1, 2, 3, 4, 5/6, 7,
            // 8, 9/10, 11. Each key is present only if its fragment was appended, so skipped
            // fragments take no bind slots.
            if (dynamicParams.get("1")!= null) {
      			// A resource type id equal to the environment default int is bound as SQL NULL,
      			// not as that number.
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
						// A null value, or one equal to the environment default string, is bound
						// as a VARCHAR NULL.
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
				// Filled once per attribute for keys 5 and 6. The same array is walked again for
				// keys 9 and 10, so every pair is bound once for each fragment that uses it.
				for (int arrayIndex = 0; arrayIndex < categorySelectionInfoExt.getCategoryAttributesExt().length; arrayIndex++) {
					if (dynamicParams.get("5")!= null) {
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
			// Each bound value appended "value," to the trace text. The last comma is replaced by
			// a space, so "5,X," becomes "5,X ".
			if (dynamicBindValues.length() > 0) {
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
			countResult = ps.executeQuery();
    		long size;
    		// COUNT without GROUP BY in the outer query always returns exactly one row, so the
    		// result is read without checking next().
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
			// A connection passed in by the caller stays open; only one obtained here is closed.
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
	        // The key records every input in the same order as the bind slots, then the mask, so
	        // requests that differ in any input or flag get separate entries.
	        String key = "RMCategoryIndexListByCategoryValueCategoryAttributeDBView.getCategoryIndices";
	        key = new StringBuffer().append(key).append("(id=1)").toString();
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();
        // Both the category value array and the attribute array must be non-null here, or the key
        // loops throw before the cache is checked.
        for (int i = 0; i < categorySelectionInfoExt.getCategoryValues().length; i++ )
{		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getCategoryValues()[i]).toString();
 }
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getDistinctCatTypesForCatValues()).toString();
		// The resource type id and the attribute ids and values appear again because each fragment
		// binds its own copy of them.
		key = new StringBuffer().append(key).append(",").append(categorySelectionInfoExt.getUnifiedResourceTypeId()).toString();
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
key = new StringBuffer().append(key).append(mask).toString();
	        // On a miss the result is loaded and stored under this key. On a hit the stored array
	        // is returned without touching the database or the connection.
	        if ((cachedObject = ViewFactory.getInstance().cache.getCache(key))== null) {
	            ret = _getCategoryIndicesInternal(context,con ,categorySelectionInfoExt, mask);
	            cachedObject = new CachedObject(ret,key,0);
	            ViewFactory.getInstance().cache.putCache(cachedObject);
	        } else {
	            ret = (RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[])cachedObject.getObject();
	        }
	        return ret;
	    }

}
