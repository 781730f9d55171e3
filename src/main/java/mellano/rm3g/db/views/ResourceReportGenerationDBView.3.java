package mellano.rm3g.db.views;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

/**
 * Builds a resource report query from GetResourceReportMask flags, wraps it in SELECT COUNT(1) and
 * returns that count. The SQL text and the bind values are built in two separate passes that must
 * stay in step.
 */
public class ResourceReportGenerationDBView {

	/**
	 * Both fields are read from the ViewFactory singleton once, when the class is loaded.
	 * debugMode is final, so a later change of the factory's debug mode does not reach this class.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();
	private static final boolean debugMode = ViewFactory.getInstance().getDebugMode();
	
	
	
	/**
	 * Counts the rows of the resource report that match the given criteria.
	 * @param context toolkit context.
	 * @param con connection; when null a connection is obtained and closed here.
	 * @param unifiedResourceReportCriteriaInfoExt report criteria.
	 * @return number of matching rows.
	 * @exception  SQLException, ACMException.
	 */
	public long getResourceReportCount(IToolkitContext context,
		Connection con,
		UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt)
	throws SQLException, ACMException
	{
 		// This first branch fixes eight columns. The branch built below must produce the same
 		// number of columns for UNION ALL to be valid.
 		String getResourceReportStatement = 
 						"SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ";
		 
		// Used only as a set. A key present means its placeholder text was written, and the value
		// is always Boolean.TRUE. The bind pass tests the same keys, so each key must be put in
		// the same branch that appends its "?".
		HashMap dynamicParams = new HashMap();
		String nonPureStatement = "";
 		StringBuffer dynamicBindValues = new StringBuffer();
 		// Every clause choice below reads this mask's flags. The criteria object only supplies
 		// list lengths and the bound values.
 		GetResourceReportMask mask = new GetResourceReportMask();
 
 		// 1 <> 1 is never true, so the first branch returns no rows and only sets the column
 		// layout. Each of the seven select groups below must add exactly one column (a column, a
 		// "?" or NULL), with COUNT(1) as the eighth. Setting none, or more than one, of a group's
 		// three flags changes the column count.
 		nonPureStatement = nonPureStatement + "WHERE 1 <> 1  UNION ALL  SELECT         "; 
 		if(mask.getFilterBySelectMultipleResourceTypesFlag()){
 			// A scalar subquery must return at most one row, so RRT_ID has to match at most one
 			// RM_RESOURCE_TYPE row or the query fails. The same holds for the pool and package
 			// type lookups below.
 			nonPureStatement = nonPureStatement + "         (SELECT RRT.RRT_TYPE FROM RM_RESOURCE_TYPE RRT WHERE RRT.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID) AS RESOURCE_TYPE,        ";
 		}//end if
		nonPureStatement = nonPureStatement + "        "; 
		if(mask.getFilterBySelectSingleResourceTypeFlag()){
			nonPureStatement = nonPureStatement + "         ?,         "; 
 			dynamicParams.put("1", Boolean.TRUE);
 		}//end if
		nonPureStatement = nonPureStatement + "        "; 
 		if(mask.getDoNotfilterBySelectResourceTypeFlag()){
 			nonPureStatement = nonPureStatement + "         NULL,        ";
 		}//end if			
		nonPureStatement = nonPureStatement + "        "; 
 		if(mask.getFilterBySelectMultipleResourceValuesFlag()){
 			nonPureStatement = nonPureStatement + "         RM1_RESOURCE.RESOURCE_VALUE,        ";
 		}//end if
		nonPureStatement = nonPureStatement + "        "; 
		if(mask.getFilterBySelectSingleResourceValueFlag()){
			nonPureStatement = nonPureStatement + "         ?,        "; 
 			dynamicParams.put("2", Boolean.TRUE);
 		}//end if
		nonPureStatement = nonPureStatement + "        "; 
 		if(mask.getDoNotfilterBySelectResourceValueFlag()){
 			nonPureStatement = nonPureStatement + "         NULL,        "; 
 		}//end if			
		nonPureStatement = nonPureStatement + "        "; 
 		if(mask.getFilterBySelectMultipleStatusesFlag()){
 			nonPureStatement = nonPureStatement + "         RM1_RESOURCE.RESOURCE_STATUS,        ";
 		}//end if
		nonPureStatement = nonPureStatement + "        "; 
		if(mask.getFilterBySelectSingleStatusFlag()){
			nonPureStatement = nonPureStatement + "         ?,        "; 
 			dynamicParams.put("3", Boolean.TRUE);
 		}//end if
			nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getDoNotfilterBySelectStatusFlag()){
  			nonPureStatement = nonPureStatement + "         NULL,        "; 
  		}//end if			
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getFilterBySelectMultiplePoolNamesFlag()){
  			nonPureStatement = nonPureStatement + "         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_RESOURCE.RESOURCE_POOL_ID) AS RESOURCE_POOL,        ";
  		}//end if
		nonPureStatement = nonPureStatement + "        "; 
		if(mask.getFilterBySelectSinglePoolNameFlag()){
			nonPureStatement = nonPureStatement + "         ?,        "; 
  			dynamicParams.put("4", Boolean.TRUE);
  		}//end if
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getDoNotfilterBySelectPoolNameFlag()){
  			nonPureStatement = nonPureStatement + "         NULL,        "; 
  		}//end if			
  		nonPureStatement = nonPureStatement + "         "; 
  		if(mask.getFilterBySelectMultipleCategoryIndicesFlag()){
  			nonPureStatement = nonPureStatement + "         RM1_RESOURCE.CATEGORY_INDEX,        "; 
  		}//end if
		nonPureStatement = nonPureStatement + "        "; 
		if(mask.getFilterBySelectSingleCategoryIndexFlag()){
			nonPureStatement = nonPureStatement + "         ?        "; 
  			dynamicParams.put("5", Boolean.TRUE);
  		}//end if
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getDoNotfilterBySelectCategoryIndexFlag()){
  			nonPureStatement = nonPureStatement + "         NULL,        "; 
  		}//end if
  		nonPureStatement = nonPureStatement + "         "; 
  		if(mask.getFilterBySelectMultipleParentPackageTypesFlag()){
  			nonPureStatement = nonPureStatement + "         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ";
  		}//end if
		nonPureStatement = nonPureStatement + "        "; 
		if(mask.getFilterBySelectSingleParentPackageTypeFlag()){
			nonPureStatement = nonPureStatement + "         ?,        "; 
  			dynamicParams.put("6", Boolean.TRUE);
  		}//end if
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getDoNotfilterBySelectParentPackageTypeFlag()){
  			nonPureStatement = nonPureStatement + "         NULL,        ";
  		}//end if			
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getFilterBySelectMultipleParentPackageValuesFlag()){
  			nonPureStatement = nonPureStatement + "         RM1_RESOURCE.RESOURCE_PARENT_VALUE,        ";
  		}//end if
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getFilterBySelectSingleParentPackageValueFlag()){
  			nonPureStatement = nonPureStatement + "         ?,        "; 
  			dynamicParams.put("7", Boolean.TRUE);
  		}//end if
  		nonPureStatement = nonPureStatement + "        "; 
  		if(mask.getDoNotfilterBySelectParentPackageValueFlag()){
  			nonPureStatement = nonPureStatement + "         NULL,        ";
  		}//end if			
 		// COUNT(1) is column 8, which the ORDER BY below names by position.
 		nonPureStatement = nonPureStatement + "        COUNT(1)  FROM RM1_RESOURCE  ";
 		if(mask.getFilterBySingleResourceAttributeFlag()){
 			// Keeps resources that have an attribute with the bound name (key "8") and a value
 			// matching the bound LIKE pattern (key "9"). The pattern is used as given; unlike the
 			// value and parent filters further down, no '%' is appended. This clause also supplies
 			// the WHERE that the following AND conditions extend.
 			nonPureStatement = nonPureStatement + "  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID      AND RRTA.RTAT_ATTR_NAME = ?      AND RRA.RESOURCE_ATTR_VALUE LIKE ?) SINGLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID  AND RM1_RESOURCE.RESOURCE_TYPE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID"; 
 			dynamicParams.put("8", Boolean.TRUE);
 			dynamicParams.put("9", Boolean.TRUE);
 		}//end if			
 		nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		if(mask.getFilterByMultipleResourceAttributesFlag()){
 			// One "(name = ? AND value LIKE ?)" pair is written per element of
 			// getUnifiedResourceAttributes(), joined by OR. The bind pass later walks the same
 			// array in the same order, binding the name and then the value.
 			nonPureStatement = nonPureStatement + "  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID     AND ("; 
 			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()!=null){
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length ; index++){
 					nonPureStatement = nonPureStatement + "(RRTA.RTAT_ATTR_NAME = ?        AND RRA.RESOURCE_ATTR_VALUE LIKE ?)              "; 
 								 			// Putting the same key on every pass is harmless,
 								 			// because only its presence is tested. The list loops
 								 			// below do the same.
 								 			dynamicParams.put("10", Boolean.TRUE);
 					dynamicParams.put("11", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)
 					{
 						nonPureStatement = nonPureStatement + " OR ";
 					}// end if					 
  				}// end for
 			}//end if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes!=null)
 			// Grouping by resource and counting the matched rows turns the OR into an all-of test
 			// when the bound count (key "12") equals the number of pairs. Example: with three
 			// pairs and a bound 3, a resource is kept only when three of its attribute rows
 			// matched. A resource matching two pairs gives COUNT 2 and is dropped.
 			nonPureStatement = nonPureStatement + ")     GROUP BY RRA.RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID  AND RM1_RESOURCE.RESOURCE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID"; 
 			dynamicParams.put("12", Boolean.TRUE);
 		}//end if                					
 		nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		if(mask.getDoNotFilterByResourceAttributesFlag()){
 			// Gives the AND conditions below a WHERE to attach to when neither attribute subquery
 			// was added.
 			nonPureStatement = nonPureStatement + "  WHERE 1 = 1"; 
 		}//end if
 		nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		
   	    if(mask.getFilterBySingleCategoryIndexFlag()){ 
   	    	// A null CATEGORY_INDEX is compared as the negated resource type id. Example: a
   	    	// resource of type 7 with no category index matches a bound category index of -7.
   	    	nonPureStatement = nonPureStatement + "  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) = ?"; 
   	    	dynamicParams.put("13", Boolean.TRUE);
 		}//end if  
   	    nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		  if(mask.getFilterByMultipleCategoryIndicesFlag()){ 
 			 // One " ?" is written per category index, separated by " , ", with none after the
 			 // last. Three indices give "IN ( ? ,  ? ,  ?)". The bind pass loops over the same
 			 // array under key "14".
 			 nonPureStatement = nonPureStatement + "  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) IN ("; 
 			 if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()!=null)
			 {
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length ; index++){
 					nonPureStatement = nonPureStatement + " ?"; 
 					dynamicParams.put("14", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length - 1)
 					{
 						nonPureStatement = nonPureStatement  + " , ";
 					}// end if					 
 				}
			 }//end if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()!=null)
 			nonPureStatement = nonPureStatement + ")";
 		}//end if
		nonPureStatement = nonPureStatement + "  "; 
 		if(mask.getFilterBySinglePoolIdFlag()){
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_POOL_ID = ?"; 
 			dynamicParams.put("15", Boolean.TRUE);
 		}//end if
 		nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		if(mask.getFilterByMultiplePoolIdsFlag()){
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_POOL_ID IN ("; 
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()!=null)
			{
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getPoolIds().length ; index++){
 					nonPureStatement = nonPureStatement + "?"; 
 					dynamicParams.put("16", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)
 					{
 						nonPureStatement = nonPureStatement + " , ";
 					}// end if					 
 				}
			 }//end if (unifiedResourceReportCriteriaInfoExt.getPoolIds()!=null)
 			nonPureStatement = nonPureStatement + ")";
 		}//end if
 		nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		if(mask.getFilterBySingleStatusFlag()){ 
 			// When a sentinel or null status is bound as NULL, "= NULL" is never true in SQL, so
 			// this filter then matches no rows. The same holds for the other "= ?" filters.
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_STATUS = ?"; 
 			dynamicParams.put("17", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  "; // for any previous addition.
 		if(mask.getFilterByMultipleStatusesFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_STATUS IN (";
 			if (unifiedResourceReportCriteriaInfoExt.getStatuses()!=null)
			{ 			
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getStatuses().length ; index++){
 					nonPureStatement = nonPureStatement + "?"; 
 					dynamicParams.put("18", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)
 					{
 						nonPureStatement = nonPureStatement + " , ";
 					}// end if					 
 				}
			}//end if (unifiedResourceReportCriteriaInfoExt.getStatuses()!=null)
 			nonPureStatement = nonPureStatement + ")";
 		}//end if
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition. 
 		if(mask.getFilterBySingleParentPackageTypeFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?"; 
 			dynamicParams.put("19", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 			 		if(mask.getFilterByMultipleParentPackageTypesFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID IN ("; 
 			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()!=null){
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length ; index++){
 					nonPureStatement = nonPureStatement + "?"; 
 					dynamicParams.put("20", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length - 1)
 					{
 						nonPureStatement = nonPureStatement + " , ";
 					}// end if					 
 				}
 			}//end if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()!=null)
 			nonPureStatement = nonPureStatement + ")";
 		}//end if
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 		
 		if(mask.getFilterBySingleParentPackageValueFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?"; 
 			dynamicParams.put("21", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 			 		if(mask.getFilterByMultipleParentPackageValuesFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IN ("; 
 			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()!=null)
			{ 			
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length ; index++){
 					nonPureStatement = nonPureStatement+ "?"; 
 					dynamicParams.put("22", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length - 1)
 					{
 						nonPureStatement = nonPureStatement + " , ";
 					}// end if					 
 				}
 			}//end if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()!=null)
 			nonPureStatement = nonPureStatement + ")";
 		}//end if
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 		 if(mask.getFilterByParentPackageFromValueFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE >= ?"; 
 			dynamicParams.put("23", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getFilterByParentPackageToValueFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE <= ?"; 
 			dynamicParams.put("24", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getFilterByParentPackageValuePatternFlag()){ 
 			// Prefix match. A bound "AB" becomes the pattern "AB%", which matches "AB" and "ABC"
 			// but not "XAB".
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE LIKE (? || '%')"; 
 			dynamicParams.put("25", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
   		  		if(mask.getFilterIndependentResourcesFlag()){ 
  			// These two conditions bind nothing, so they put no key.
  			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL"; 
  		}//end if  
  		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
  		if(mask.getFilterChildResourcesFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NOT NULL"; 
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 	    	    if(mask.getFilterBySingleResourceTypeFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_TYPE_ID = ?  "; 
 			dynamicParams.put("26", Boolean.TRUE);
 		}//end if  
 		nonPureStatement = nonPureStatement + "  ";  // for any previous addition.
 		   	    if(mask.getFilterByMultipleResourceTypesFlag()){ 
 			nonPureStatement = nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_TYPE_ID IN ("; 
 			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()!=null){
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length ; index++){
 					nonPureStatement =	nonPureStatement + "?"; 
 					dynamicParams.put("27", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length - 1)
 					 {
 						nonPureStatement =	nonPureStatement + " , ";
 					 }// end if					 
 				}
 			}//end if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()!=null)
 			 nonPureStatement =	nonPureStatement + ")";
 		}//end if  
 		 nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		 	    	if(mask.getFilterByRestrictedResourceTypesFlag()){
 		 		// A NULL inside NOT IN makes the test unknown for every row. A sentinel id among
 		 		// the restricted ids, bound as NULL under key "28", therefore leaves no rows.
 		 		nonPureStatement =	nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_TYPE_ID NOT IN (";
 		 		if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()!=null){
 		 			for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length ; index++){
 		 				nonPureStatement =	nonPureStatement + "?";
 		 				dynamicParams.put("28", Boolean.TRUE);
 		 				if(index <  unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length - 1)
 		 				{
 		 					nonPureStatement =	nonPureStatement + " , ";
 		 				}// end if					 
 		 			}
 		 		}//end if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()!=null)
 		 		nonPureStatement =	nonPureStatement + ")";
 		 	}//end if 
 		nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getFilterBySingleResourceValueFlag()){ 
 			nonPureStatement =	nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_VALUE = ?  "; 
 			dynamicParams.put("29", Boolean.TRUE);
 		}//end if  
 		nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		  		if(mask.getFilterByMultipleResourceValuesFlag()){ 
 			nonPureStatement =	nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_VALUE IN ("; 
 			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()!=null)
			{ 			
 				for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length ; index++){
 					nonPureStatement =	nonPureStatement + "?"; 
 					dynamicParams.put("30", Boolean.TRUE);
 					if(index <  unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length - 1)
 					{
 						nonPureStatement =	nonPureStatement + " , ";
 					}// end if					 
 				}
 			}//end if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()!=null)
 			nonPureStatement =	nonPureStatement + ")";
 		}//end if
 		nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getFilterByResourceFromValueFlag()){ 
 			nonPureStatement =	nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_VALUE >= ?"; 
 				dynamicParams.put("31", Boolean.TRUE);
 		}//end if  
 		nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getFilterByResourceToValueFlag()){ 
 			nonPureStatement =	nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_VALUE <= ?"; 
 			dynamicParams.put("32", Boolean.TRUE);
 		}//end if  
 		nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getFilterByResourceValuePatternFlag()){ 
 			nonPureStatement =	nonPureStatement + "  AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')"; 
 			dynamicParams.put("33", Boolean.TRUE);
 		}//end if  
 		nonPureStatement =	nonPureStatement + "  ";  // for any previous addition.
 		if(mask.getGroupByFlag()){ 
 		 		// GROUP BY NULL is a constant first item, so each optional column can be appended
 		 		// with a leading comma.
 		 		nonPureStatement =	nonPureStatement + "    GROUP BY NULL   "; 
 		 	    	    if(mask.getFilterBySelectMultipleResourceTypesFlag()){ 
 		 	nonPureStatement =	nonPureStatement + "  , RM1_RESOURCE.RESOURCE_TYPE_ID ";  
 		 		}//end if  
 		 	nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 		if(mask.getFilterBySelectMultipleResourceValuesFlag()){ 
 		 	nonPureStatement =	nonPureStatement + " , RM1_RESOURCE.RESOURCE_VALUE "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleStatusesFlag()){ 
 		 		nonPureStatement =	nonPureStatement + " , RM1_RESOURCE.RESOURCE_STATUS "; 
 		 	}//end if   
 		 	nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 		if(mask.getFilterBySelectMultiplePoolNamesFlag()){ 
 		 		nonPureStatement =	nonPureStatement + " , RM1_RESOURCE.RESOURCE_POOL_ID "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleCategoryIndicesFlag()){ 
 		 			nonPureStatement =	nonPureStatement + " , RM1_RESOURCE.CATEGORY_INDEX "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleParentPackageTypesFlag()){ 
 		 			nonPureStatement =	nonPureStatement + " ,   RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleParentPackageValuesFlag()){ 
 		 			nonPureStatement =	nonPureStatement + " ,  RM1_RESOURCE.RESOURCE_PARENT_VALUE "; 
 		 		}//end if
 		 		// Positions refer to the eight select columns: 1 type, 2 value, 3 status, 4 pool,
 		 		// 5 category index, 6 parent package type, 7 parent value, 8 the count. Each
 		 		// optional position ends with ", ", and the fixed "8 ASC" closes the list.
 		 		// Example: with types and statuses selected the text is "ORDER BY 1, 3, 8 ASC",
 		 		// spacing aside.
 		 		nonPureStatement =	nonPureStatement + "  ORDER BY    "; 
 		 	 		 	    if(mask.getFilterBySelectMultipleResourceTypesFlag()){ 
 		 	nonPureStatement =	nonPureStatement +" 1, "; 
 		 		}//end if  
 		 	nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 		if(mask.getFilterBySelectMultipleResourceValuesFlag()){ 
 		 	nonPureStatement =	nonPureStatement + " 2, "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleStatusesFlag()){ 
 		 		nonPureStatement =	nonPureStatement + " 3, "; 
 		 	}//end if   
 		 	nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 		if(mask.getFilterBySelectMultiplePoolNamesFlag()){ 
 		 		nonPureStatement =	nonPureStatement + " 4, "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleCategoryIndicesFlag()){ 
 		 			nonPureStatement =	nonPureStatement + " 5, "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleParentPackageTypesFlag()){ 
 		 			nonPureStatement =	nonPureStatement + " 6, "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "   ";  // for any previous addition.
 		 	 		if(mask.getFilterBySelectMultipleParentPackageValuesFlag()){ 
 		 			nonPureStatement =	nonPureStatement + " 7, "; 
 		 		}//end if 
 		 		nonPureStatement =	nonPureStatement + "    8 ASC"; 
 		 	}//end if   		 
 		getResourceReportStatement = getResourceReportStatement + nonPureStatement;
 		
		PreparedStatement ps = null;
		ResultSet countResult = null;
 		// Set only when this method obtains the connection itself, so a connection passed in by
 		// the caller is never closed here.
 		boolean implicitConnectionHandling = false;
 			try {
 			if(con == null) {
 				implicitConnectionHandling = true;
 				con = getConnection(context, con);
 			}
 			// The report query, after replaceCountPure, becomes a derived table, so the outer
 			// COUNT(1) yields a single row.
 			ps = con.prepareStatement((new StringBuffer())
										.append("SELECT COUNT(1) FROM (")
										.append(replaceCountPure(getResourceReportStatement))
										.append(")")
										.toString());
			// JDBC parameter indexes start at 1. psIndex advances once per "?" bound, so the
			// blocks below must run in the order the placeholders appear in the text. That order
			// is the select list (keys 1 to 7), then the attribute subqueries (8 to 12), then the
			// WHERE conditions (13 to 33). A new filter needs its bind block at the matching
			// place.
			int psIndex = 1;
			// Collects the bound values only for the debug trace; this text is not sent to the
			// database.
			dynamicBindValues = new StringBuffer();
												
								if (dynamicParams.get("1")!=null){
						// Single-value keys read element [0] of their array, so that array must be
						// non-null and non-empty whenever the matching single flag is set. A null
						// value, or one equal to env.getDefaultString(), is bound as SQL NULL.
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceTypes()[0]
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypes()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getUnifiedResourceTypes()[0])
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
		                  psIndex++;
				}//end if (dynamicParams.get(("1")  
    
		             if (dynamicParams.get("2")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt
													.getUnifiedResourceValues()[0]
													.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues()[0]);
				dynamicBindValues.append((new StringBuffer())
						.append(unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceValues()[0])
						.append(",").toString());
			}//end if unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null
			 else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}//end else
          	                         psIndex++;
				}//end if (dynamicParams.get(("2")  
    
		             if (dynamicParams.get("3")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt.getStatuses()[0]													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getStatuses()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getStatuses()[0])
							.append(",").toString());
				}//end if unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
				 else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
          	                         psIndex++;
				}//end if (dynamicParams.get(("3")  
  
		             if (dynamicParams.get("4")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null
						&&!unifiedResourceReportCriteriaInfoExt.getPoolDesc()													
												.equals(env.getDefaultString())) {
			ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
					.getPoolDesc());
			dynamicBindValues.append((new StringBuffer())
					.append(unifiedResourceReportCriteriaInfoExt
															.getPoolDesc())
					.append(",").toString());
		} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
          	                         psIndex++;
				}//end if (dynamicParams.get(("4")  
				             if (dynamicParams.get("5")!=null){
						// For int values, env.getDefaultInt() marks "no value" and is bound as a
						// NULL INTEGER.
						if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getCategoryIndices()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getCategoryIndices()[0])
							.append(",").toString());
				}//end else
          	                         psIndex++;
				}//end if (dynamicParams.get(("5")  
    
		             if (dynamicParams.get("6")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt
														.getParentPackageTypes()[0]													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypes()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getParentPackageTypes()[0])
							.append(",").toString());
				}//end if unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null
				 else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
	                         psIndex++;
				}//end if (dynamicParams.get(("6")  
  
		             if (dynamicParams.get("7")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]													
													.equals(env.getDefaultString())) {
			ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues()[0]);
			dynamicBindValues.append((new StringBuffer())
					.append(unifiedResourceReportCriteriaInfoExt
															.getParentPackageValues()[0])
					.append(",").toString());
		}//end if unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
	        	else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
  							psIndex++;
				}//end if (dynamicParams.get(("7")  
    
		             if (dynamicParams.get("8")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null
						&&!unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[0].getAttrName()													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrName());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceAttributes()[0].getAttrName())
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
	                  psIndex++;
				}//end if (dynamicParams.get(("8")  
    
		             if (dynamicParams.get("9")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null
						&&!unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[0].getAttrValue()													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrValue());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceAttributes()[0].getAttrValue())
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
      	                        psIndex++;
				}//end if (dynamicParams.get(("9")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length ; index++){
		             // The loop runs whenever attributes exist, but it binds only if the
		             // multiple-attribute clause was written. Two values are then bound per pair,
		             // matching the text built in the pair loop.
		             if (dynamicParams.get("10")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[index]
														.getAttrName() != null
						&&!unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[index]
													.getAttrName()													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex,
							unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[index]
									.getAttrName());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceAttributes()[index]
					.getAttrName())
							.append(",").toString());
				} else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}//end else
	                            psIndex++;
				}//end if (dynamicParams.get(("10")  
    
		             if (dynamicParams.get("11")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[index].getAttrValue() != null
						&&!unifiedResourceReportCriteriaInfoExt
													.getUnifiedResourceAttributes()[index].getAttrValue()													
													.equals(env.getDefaultString())) {
					ps.setString(psIndex,
							unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[index]
									.getAttrValue());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceAttributes()[index]
					.getAttrValue())
							.append(",").toString());
				} else {
							ps.setNull(psIndex, Types.VARCHAR);
							dynamicBindValues.append("null,");
						}//end else
	                            psIndex++;
				}//end if (dynamicParams.get(("11")  
    
						}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("12")!=null){
						// A sentinel length binds NULL. "HAVING COUNT(1) = NULL" keeps no group,
						// so no resource passes the attribute filter.
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getUnifiedResAttrLength());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResAttrLength())
							.append(",").toString());
				}//end else
	                  psIndex++;
				}//end if (dynamicParams.get(("12")  
				             if (dynamicParams.get("13")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getCategoryIndices()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getCategoryIndices()[0])
							.append(",").toString());
				}//end else
	                  psIndex++;
				}//end if (dynamicParams.get(("13")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length ; index++){
		             // This loop and the other list loops below bind one value per array element,
		             // in array order, matching the "?" written per element in the IN or NOT IN
		             // list.
		             if (dynamicParams.get("14")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[index] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getCategoryIndices()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getCategoryIndices()[index])
							.append(",").toString());
				}//end else
    							psIndex++;
				}//end if (dynamicParams.get(("14")  
    
						}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("15")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getPoolIds()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getPoolIds()[0])
							.append(",").toString());
				}//end else
	                  psIndex++;
				}//end if (dynamicParams.get(("15")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getPoolIds().length ; index++){
		             if (dynamicParams.get("16")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[index] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getPoolIds()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getPoolIds()[index])
							.append(",").toString());
				}//end else
      	                        psIndex++;
				}//end if (dynamicParams.get(("16")  
    
						}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getPoolIds()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("17")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt.getStatuses()[0]													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getStatuses()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getStatuses()[0])
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
	                  psIndex++;
				}//end if (dynamicParams.get(("17")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getStatuses().length ; index++){
 		             if (dynamicParams.get("18")!=null){
 							if (unifiedResourceReportCriteriaInfoExt.getStatuses()[index] != null
 						    &&!unifiedResourceReportCriteriaInfoExt.getStatuses()[index]													
 							.equals(env.getDefaultString())) { 						ps.setString(psIndex,
 								unifiedResourceReportCriteriaInfoExt.getStatuses()[index]);
 						dynamicBindValues.append((new StringBuffer())
 								.append(unifiedResourceReportCriteriaInfoExt.getStatuses()[index])
 								.append(",").toString());
 					}//end if unifiedResourceReportCriteriaInfoExt.getStatuses()[index] != null
 					else {
 						ps.setNull(psIndex, Types.VARCHAR);
 						dynamicBindValues.append("null,");
 					}//end else
 		            psIndex++;
 				}//end if (dynamicParams.get(("18")  
    
 
						}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getStatuses()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("19")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getParentPackageTypeIds()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getParentPackageTypeIds()[0])
							.append(",").toString());
				}//end else
          	                         psIndex++;
				}//end if (dynamicParams.get(("19")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length ; index++){
		             if (dynamicParams.get("20")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[index] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																	.getParentPackageTypeIds()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																	.getParentPackageTypeIds()[index])
							.append(",").toString());
				}//end else
    	                            psIndex++;
				}//end if (dynamicParams.get(("20")  
    
						}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("21")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]													
													.equals(env.getDefaultString())) {
			ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues()[0]);
			dynamicBindValues.append((new StringBuffer())
					.append(unifiedResourceReportCriteriaInfoExt
															.getParentPackageValues()[0])
					.append(",").toString());
		}//end if unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
	        	else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
  		                      psIndex++;
				}//end if (dynamicParams.get(("21")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length ; index++){
		             if (dynamicParams.get("22")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[index] != null
						&&!unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[index]													
													.equals(env.getDefaultString())) {
					ps.setString(psIndex,
							unifiedResourceReportCriteriaInfoExt
									.getParentPackageValues()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getParentPackageValues()[index])
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
  		                          psIndex++;
				}//end if (dynamicParams.get(("22")  
    
						}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("23")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null 
						&&!unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() 
															.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getParentPckgFromValue());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getParentPckgFromValue()).append(",")
							.toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
	                 psIndex++;
				}//end if (dynamicParams.get(("23")  
               if (dynamicParams.get("24")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null 
						&&!unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getParentPckgToValue());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getParentPckgToValue())
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
	                  psIndex++;
				}//end if (dynamicParams.get(("24")  
   
               if (dynamicParams.get("25")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null 
						&&!unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()
														.equals(env.getDefaultString())) {
					ps.setString(psIndex,
							unifiedResourceReportCriteriaInfoExt
									.getParentPckgValuePattern());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getParentPckgValuePattern()).append(",")
							.toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
	                 psIndex++;
				}//end if (dynamicParams.get(("25")  
				             if (dynamicParams.get("26")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceTypeIds()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceTypeIds()[0])
							.append(",").toString());
				}//end else
    							psIndex++;
				}//end if (dynamicParams.get(("26")  
			    
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length ; index++){
		             if (dynamicParams.get("27")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[index] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																	.getUnifiedResourceTypeIds()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																	.getUnifiedResourceTypeIds()[index])
							.append(",").toString());
				}//end else
   	                           psIndex++;
				}//end if (dynamicParams.get(("27")  
    
   								}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
			    	    	if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length ; index++){
		             if (dynamicParams.get("28")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[index] == env.getDefaultInt()) {
					ps.setNull(psIndex, Types.INTEGER);
					dynamicBindValues.append("null,");
				} else {
					ps.setInt(psIndex,
							unifiedResourceReportCriteriaInfoExt
																	.getRestrictedUnifiedResourceTypeIds()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																	.getRestrictedUnifiedResourceTypeIds()[index])
							.append(",").toString());
				}//end else
   	                           psIndex++;
				}//end if (dynamicParams.get(("28")  
    
   								}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
			             if (dynamicParams.get("29")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null
						&&!unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]													
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																.getUnifiedResourceValues()[0])
							.append(",").toString());
				}//end if unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null
				else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
  	                              psIndex++;
				}//end if (dynamicParams.get(("29")  
				if(unifiedResourceReportCriteriaInfoExt!=null){
					if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()!=null){
						for (int index =0 ; index<unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length ; index++){
		             if (dynamicParams.get("30")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[index] != null
						&&!unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[index]													
													.equals(env.getDefaultString())) {
					ps.setString(psIndex,
							unifiedResourceReportCriteriaInfoExt
																	.getUnifiedResourceValues()[index]);
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
																	.getUnifiedResourceValues()[index])
							.append(",").toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}//end else
  	                            psIndex++;
				}//end if (dynamicParams.get(("30")  
    
					}//end for
					}//end if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()!=null)
				}//end if(unifiedResourceReportCriteriaInfoExt!=null)
				             if (dynamicParams.get("31")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null 
						&&!unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getUnifiedResFromValue());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getUnifiedResFromValue()).append(",")
							.toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
	                   psIndex++;
				}//end if (dynamicParams.get(("31")  
             if (dynamicParams.get("32")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null 
						&&!unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()
														.equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
							.getUnifiedResToValue());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getUnifiedResToValue()).append(",")
							.toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
	                   psIndex++;
				}//end if (dynamicParams.get(("32")  
  
             if (dynamicParams.get("33")!=null){
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null 
						&&!unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()
														.equals(env.getDefaultString())) {
					ps.setString(psIndex,
							unifiedResourceReportCriteriaInfoExt
																.getUnifiedResValuePattern());
					dynamicBindValues.append((new StringBuffer())
							.append(unifiedResourceReportCriteriaInfoExt
															.getUnifiedResValuePattern()).append(",")
							.toString());
				} else {
					ps.setNull(psIndex, Types.VARCHAR);
					dynamicBindValues.append("null,");
				}
	                   psIndex++;
				}//end if (dynamicParams.get(("33")  
    

			// Replaces the trailing comma, so "A,null,5," becomes "A,null,5 ". Only the trace uses
			// this text.
			if (dynamicBindValues.length() > 0)	{
				dynamicBindValues.setCharAt(dynamicBindValues.length()-1, ' ');
				// The trace rebuilds the statement from the same base select and nonPureStatement,
				// so its text matches what was prepared apart from spacing.
				if (debugMode)
					env.trace((new StringBuffer())
							.append("Method getResourceReportCount: SELECT COUNT(1) FROM (")
							.append(replaceCountPure("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE"))
							.append(" ")
							.append(nonPureStatement)
							.append(")")
							.append("    bind => [")
							.append(dynamicBindValues.toString())
							.append("]")
							.toString());
			} else {
		if (debugMode)
					env.trace((new StringBuffer())
							.append("Method getResourceReportCount: SELECT COUNT(1) FROM (")
							.append(replaceCountPure("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE"))
							.append(" ")
							.append(nonPureStatement)
							.append(")")
							.toString());
			}//end else
			countResult = ps.executeQuery();
			// An aggregate without GROUP BY always returns exactly one row, so the result of
			// next() is not checked.
			countResult.next();
			long size = countResult.getLong(1);			
			return size;
		} finally {
			// Closed in reverse order of creation. The connection is closed only when it was
			// opened here. Exceptions from preparing or executing still propagate after this
			// cleanup.
			if (countResult != null)
			countResult.close();
			if (ps != null)
			ps.close();
			if (implicitConnectionHandling && con != null)
				con.close();
		}//end finally
	}//end method getResourceReportCount
}//end class
