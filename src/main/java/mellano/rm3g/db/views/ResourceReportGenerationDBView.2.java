package mellano.rm3g.db.views;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.jutil.persistence.AppEnviroment;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/*
 * Builds the resource report SQL text from the criteria mask, binds the dynamic parameters
 * and runs the query together with its row count query.
 */
public class ResourceReportGenerationDBView

{
  /**
   * Read once when the class loads. Every call traces through this environment and compares its
   * inputs against the environment's default string and default int.
   */
  private static AppEnviroment env = ViewFactory.getInstance().getEnv();

  /**
   * Fixed when the class loads, so turning debug mode on or off later does not change whether this
   * class traces its statements.
   */
  private static final boolean debugMode =
                                  ViewFactory.getInstance().getDebugMode();


  /**
   * Generate the Resource Report based on the dynamic criteria.
   * @param context IToolkitContext IToolkitContext
   * @param con Connection Connection
   * @param unifiedResourceReportCriteriaInfoExt UnifiedResourceReportCriteriaInfoExt UnifiedResourceReportCriteriaInfoExt
   * @return ResourceReportGenerationCursor ResourceReportGenerationCursor
   * @throws SQLException SQLException
   * @throws ACMException ACMException
   */
  public ResourceReportGenerationCursor getResourceReport(IToolkitContext context, Connection con, UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt)
              throws SQLException, ACMException {
    // Initialize the DVMToolkit if context is not null.

    IDVMToolkit tk=null;
    if (context!=null)
    {
      tk = DVMToolkitFactoryBuilder.
        getFactory(
            context.getUserKey()).createToolkit(context);
    }
    // This first branch only fixes the shape of the result: eight columns, and the eighth is
    // COUNT(1) in the branch that follows. The WHERE 1 <> 1 appended below means it never returns
    // a row.
    String getResourceReportStatement =  "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ";

    // Keys "1" to "33" record which placeholders the text contains. Each key's number follows the
    // order in which its placeholder appears in the SQL, and both bind passes below walk the keys
    // in that same order. A new fragment therefore needs its key and its bind blocks at the
    // matching position. The value is only a marker, so putting a key again inside a loop changes
    // nothing.
    HashMap dynamicParams = new HashMap();
    String nonPureStatement = "";

    // Used only for the trace output; it is never sent to the database.
    StringBuffer dynamicBindValues = new StringBuffer();

    // For each of the seven report columns, exactly one of its three flags (select multiple,
    // select single, do not filter) has to be set. With none or two of them set, the second branch
    // no longer has eight columns and the UNION ALL does not match the first branch.
    GetResourceReportMask mask = new GetResourceReportMask();

    
    // Closes the empty first branch and opens the branch that returns the rows. The seven column
    // fragments below plus COUNT(1) make up its eight columns.
    nonPureStatement = nonPureStatement + "WHERE 1 <> 1  UNION ALL  SELECT         ";

    
      // Column 1 with several resource types: the type name is looked up for each row from the
      // row's type id. That id is also added to GROUP BY below.
      if (mask.getFilterBySelectMultipleResourceTypesFlag())
      {
    nonPureStatement = nonPureStatement +               
      "         (SELECT RRT.RRT_TYPE FROM RM_RESOURCE_TYPE RRT WHERE RRT.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID) AS RESOURCE_TYPE,        ";

      }  // if (mask.getFilterBySelectMultipleResourceTypesFlag())

      // The spacer strings only keep fragments apart, and the SQL does not depend on their width.
      nonPureStatement = nonPureStatement + "        ";
      // Column 1 with a single resource type: the bound name (key "1") is echoed on every row
      // instead of being looked up.
      if (mask.getFilterBySelectSingleResourceTypeFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,         ";
    dynamicParams.put("1", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 1 stays empty when resource type is not part of the report.
      if (mask.getDoNotfilterBySelectResourceTypeFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 2 comes from the row, so the same column is added to GROUP BY below.
      if (mask.getFilterBySelectMultipleResourceValuesFlag())
      {
    nonPureStatement = nonPureStatement +
       "         RM1_RESOURCE.RESOURCE_VALUE,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 2 echoes element 0 of the resource values array (key "2"). Key "29" binds that same
      // element in the WHERE clause.
      if (mask.getFilterBySelectSingleResourceValueFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,        ";
    dynamicParams.put("2", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      if (mask.getDoNotfilterBySelectResourceValueFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 3 comes from the row and is grouped on below.
      if (mask.getFilterBySelectMultipleStatusesFlag())
      {
    nonPureStatement = nonPureStatement +
       "         RM1_RESOURCE.RESOURCE_STATUS,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 3 echoes element 0 of the statuses array (key "3"), the same element that key "17"
      // filters on.
      if (mask.getFilterBySelectSingleStatusFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,        ";
    dynamicParams.put("3", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      if (mask.getDoNotfilterBySelectStatusFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 4: the pool description is looked up from the row's pool id, and GROUP BY below
      // uses that id.
      if (mask.getFilterBySelectMultiplePoolNamesFlag())
      {
    nonPureStatement = nonPureStatement +               
      "         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_RESOURCE.RESOURCE_POOL_ID) AS RESOURCE_POOL,        ";

      }  // if (mask.getFilterBySelectMultiplePoolNamesFlag())

      nonPureStatement = nonPureStatement + "        ";
      // Key "4" binds getPoolDesc, which is a single string and not an array element.
      if (mask.getFilterBySelectSinglePoolNameFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,        ";
    dynamicParams.put("4", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      if (mask.getDoNotfilterBySelectPoolNameFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
      nonPureStatement = nonPureStatement + "         ";
      // Column 5 comes from the row and is grouped on below.
      if (mask.getFilterBySelectMultipleCategoryIndicesFlag())
      {
    nonPureStatement = nonPureStatement +
       "         RM1_RESOURCE.CATEGORY_INDEX,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Key "5" binds element 0 of the category indices, an int. The default int is bound as NULL.
      if (mask.getFilterBySelectSingleCategoryIndexFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,        ";
    dynamicParams.put("5", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      if (mask.getDoNotfilterBySelectCategoryIndexFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
      nonPureStatement = nonPureStatement + "         ";
      // Column 6: the parent package name is looked up from the row's parent type id, and GROUP BY
      // below uses that id.
      if (mask.getFilterBySelectMultipleParentPackageTypesFlag())
      {
    nonPureStatement = nonPureStatement +               
      "         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ";

      }  // if (mask.getFilterBySelectMultipleParentPackageTypesFlag())

      nonPureStatement = nonPureStatement + "        ";
      // Key "6" binds the first parent package type name. Key "19" filters on the first parent
      // package type id, which comes from a different array.
      if (mask.getFilterBySelectSingleParentPackageTypeFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,        ";
    dynamicParams.put("6", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      if (mask.getDoNotfilterBySelectParentPackageTypeFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Column 7 comes from the row and is grouped on below.
      if (mask.getFilterBySelectMultipleParentPackageValuesFlag())
      {
    nonPureStatement = nonPureStatement +
       "         RM1_RESOURCE.RESOURCE_PARENT_VALUE,        ";
      }
      nonPureStatement = nonPureStatement + "        ";
      // Key "7" echoes element 0 of the parent package values, the same element that key "21"
      // filters on.
      if (mask.getFilterBySelectSingleParentPackageValueFlag())
      {
    nonPureStatement = nonPureStatement +
       "         ?,        ";
    dynamicParams.put("7", Boolean.TRUE);

      }
      nonPureStatement = nonPureStatement + "        ";
      if (mask.getDoNotfilterBySelectParentPackageValueFlag())
      {
    nonPureStatement = nonPureStatement +
       "         NULL,        ";
      }
   // Column 8 counts the rows in each group formed by the GROUP BY below. FROM opens here, and the
   // attribute fragments that follow add to it.
   nonPureStatement = nonPureStatement +         "        COUNT(1)  FROM RM1_RESOURCE  ";

  
    // -- Single Resource Attribute
      if (mask.getFilterBySingleResourceAttributeFlag())
      {
    // Single attribute: joins an inline view of resources that hold an attribute whose name equals
    // key "8" and whose value matches key "9" with LIKE. The value is bound as given, so any
    // wildcard has to be part of it. This fragment opens the WHERE clause, and the AND conditions
    // below attach to it.
    nonPureStatement = nonPureStatement +               
      "  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID      AND RRTA.RTAT_ATTR_NAME = ?      AND RRA.RESOURCE_ATTR_VALUE LIKE ?) SINGLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID  AND RM1_RESOURCE.RESOURCE_TYPE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID";

    
               // Both keys read element 0 of the attributes array, which must exist whenever this
               // flag is set.
               dynamicParams.put("8",Boolean.TRUE);
               dynamicParams.put("9",Boolean.TRUE);

      }  // if (mask.getFilterBySingleResourceAttributeFlag())
    // -- Multiple Resource Attributes
      
      nonPureStatement = nonPureStatement + "  ";
      
    
      // Multiple attributes: there is one OR group per attribute, then the rows are grouped per
      // resource, and HAVING COUNT(1) = ? keeps only resources with exactly that many matching
      // attribute rows. For example, with a bound count of 2 a resource passes when two of its
      // attribute rows match any of the groups.
      if (mask.getFilterByMultipleResourceAttributesFlag())
      {
    nonPureStatement = nonPureStatement +               
      "  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID     AND (";

// -- Handle Dynamic Attribute Clauses Within First Part
      if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null)
    { 
        // For n attributes this emits n groups joined by n-1 ORs. Three attributes give three
        // groups, two ORs and six placeholders. The bind loop for keys "10" and "11" walks the
        // same array and binds the name and then the value of each element, which matches this
        // text order.
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "(RRTA.RTAT_ATTR_NAME = ?        AND RRA.RESOURCE_ATTR_VALUE LIKE ?)              ";

           // These keys are marked once. The number of binds comes from the array length, not from
           // the map.
           dynamicParams.put("10",Boolean.TRUE);
           dynamicParams.put("11",Boolean.TRUE);

          // OR for each concurrent condition
          if  (i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)
          {
      nonPureStatement = nonPureStatement +       " OR ";

          } // (i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; i++)
   } // (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null)

   // Closes the OR list opened above. This happens even when the attributes array is null.
   nonPureStatement = nonPureStatement +        ")";

    // The HAVING placeholder (key "12") is bound from getUnifiedResAttrLength. The code does not
    // take that value from the attributes array.
    nonPureStatement = nonPureStatement +               
      "     GROUP BY RRA.RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID  AND RM1_RESOURCE.RESOURCE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID";

    
           dynamicParams.put("12",Boolean.TRUE);

      }  // if (mask.getFilterByMultipleResourceAttributesFlag())
    // -- Do not filter by resource attributes
      
      nonPureStatement = nonPureStatement + "  ";
      // Without an attribute filter, WHERE 1 = 1 gives the AND conditions below a WHERE to attach
      // to. Exactly one of the three attribute flags must be set. Otherwise the conditions follow
      // no WHERE at all, or a second WHERE appears.
      if (mask.getDoNotFilterByResourceAttributesFlag())
      {
    nonPureStatement = nonPureStatement +
       "  WHERE 1 = 1";
      }
    // -- Handle where clause
      
      nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySingleCategoryIndexFlag())
      {
    // A null category index compares as the negated type id. A resource of type 7 without a
    // category therefore matches a bound value of -7, so such rows can still be selected by
    // category.
    nonPureStatement = nonPureStatement +        "  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) = ?";
    
           dynamicParams.put("13",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultipleCategoryIndicesFlag())
      {
    // Emits one placeholder per element. For example, three indices give "( ? ,  ? ,  ?)". The
    // pool, status, parent type, parent value, type and restricted type lists below are built the
    // same way.
    nonPureStatement = nonPureStatement +        "  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) IN (";
      if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      " ?";
    
           dynamicParams.put("14",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySinglePoolIdFlag())
      {
    // Key "15" binds element 0 of the pool ids.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_POOL_ID = ?";
    
           dynamicParams.put("15",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultiplePoolIdsFlag())
      {
    // One placeholder per pool id. They are bound under key "16" in array order.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_POOL_ID IN (";
      if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";
    
           dynamicParams.put("16",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySingleStatusFlag())
      {
    // Key "17" binds element 0 of the statuses, which is also echoed in column 3 when key "3" is
    // set.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_STATUS = ?";
    
           dynamicParams.put("17",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultipleStatusesFlag())
      {
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_STATUS IN (";
      if (unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getStatuses().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";
    
           dynamicParams.put("18",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getStatuses().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySingleParentPackageTypeFlag())
      {
    // Key "19" binds element 0 of the parent package type ids.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?";
    
           dynamicParams.put("19",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultipleParentPackageTypesFlag())
      {
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID IN (";
      if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";
    
           dynamicParams.put("20",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySingleParentPackageValueFlag())
      {
    // Key "21" binds element 0 of the parent package values.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?";
    
           dynamicParams.put("21",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultipleParentPackageValuesFlag())
      {
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IN (";
      if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";
    
           dynamicParams.put("22",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByParentPackageFromValueFlag())
      {
    // Inclusive lower bound, bound as a string. Together with the upper bound below, both ends of
    // the range match.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE >= ?";
    
           dynamicParams.put("23",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByParentPackageToValueFlag())
      {
    // Inclusive upper bound, bound as a string.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE <= ?";
    
           dynamicParams.put("24",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByParentPackageValuePatternFlag())
      {
    // Prefix match. A bound "AB" becomes the pattern "AB%", which matches "AB" and "AB12".
    // Wildcards inside the bound value still act as wildcards.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE LIKE (? || '%')";
    
           dynamicParams.put("25",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterIndependentResourcesFlag())
      {
    // Has no placeholder. If the child-resources flag below is set as well, no row can match.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterChildResourcesFlag())
      {
    // Has no placeholder. This is the opposite of the independent-resources condition above.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NOT NULL";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySingleResourceTypeFlag())
      {
    // Key "26" binds element 0 of the resource type ids.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_TYPE_ID = ?  ";
    
           dynamicParams.put("26",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultipleResourceTypesFlag())
      {
    // One placeholder per type id, bound under key "27".
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_TYPE_ID IN (";
      if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";
    
           dynamicParams.put("27",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByRestrictedResourceTypesFlag())
      {
    // The default int is bound as NULL. In SQL, a NOT IN list that contains NULL matches no row.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_TYPE_ID NOT IN (";
      if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";

           dynamicParams.put("28",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterBySingleResourceValueFlag())
      {
    // Key "29" binds element 0 of the resource values, the same element that key "2" echoes.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_VALUE = ?  ";
    
           dynamicParams.put("29",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByMultipleResourceValuesFlag())
      {
    // One placeholder per resource value, bound under key "30".
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_VALUE IN (";
      if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)
    { 
        for (int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; i++)     
        {     
      nonPureStatement = nonPureStatement +      "?";
    
           dynamicParams.put("30",Boolean.TRUE);

          // , for each condition except for the last one
          if  (i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length - 1)
          {
      nonPureStatement = nonPureStatement +       " , ";
          } // (i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length - 1)
        } // for(int i = 0; i < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; i++)
      }  // (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)
      nonPureStatement = nonPureStatement +      ")";

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceFromValueFlag())
      {
    // Inclusive lower bound on the resource value, bound as a string.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_VALUE >= ?";
    
           dynamicParams.put("31",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceToValueFlag())
      {
    // Inclusive upper bound on the resource value, bound as a string.
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_VALUE <= ?";
    
           dynamicParams.put("32",Boolean.TRUE);

      }
      
    nonPureStatement = nonPureStatement + "  ";
    if (mask.getFilterByResourceValuePatternFlag())
      {
    // Prefix match. A bound "12" becomes the pattern "12%".
    nonPureStatement = nonPureStatement +        "  AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')";
    
           dynamicParams.put("33",Boolean.TRUE);

      }
    
       
    nonPureStatement = nonPureStatement + "  ";
    // GROUP BY and ORDER BY are appended only when this flag is set. Every column taken from the
    // table, whether directly or through a lookup on its id, is listed here so that it can stand
    // next to COUNT(1).
    if (mask.getGroupByFlag())
    {
    // NULL as the first GROUP BY item lets every following item start with a comma, whichever of
    // them are present.
    nonPureStatement = nonPureStatement +  "    GROUP BY NULL   ";  // Handle the group by clause
    
      if (mask.getFilterBySelectMultipleResourceTypesFlag())
        {
    // Groups on the id that the type name is looked up from, not on the name itself.
    nonPureStatement = nonPureStatement +
      "  , RM1_RESOURCE.RESOURCE_TYPE_ID ";
        }  // if (mask.getFilterBySelectMultipleResourceTypesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleResourceValuesFlag())
        {
    nonPureStatement = nonPureStatement +
      " , RM1_RESOURCE.RESOURCE_VALUE ";
        }  // if (mask.getFilterBySelectMultipleResourceValuesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleStatusesFlag())
        {
    nonPureStatement = nonPureStatement +
      " , RM1_RESOURCE.RESOURCE_STATUS ";
        }  // if (mask.getFilterBySelectMultipleStatusesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultiplePoolNamesFlag())
        {
    nonPureStatement = nonPureStatement +
      " , RM1_RESOURCE.RESOURCE_POOL_ID ";
        }  // if (mask.getFilterBySelectMultiplePoolNamesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleCategoryIndicesFlag())
        {
    nonPureStatement = nonPureStatement +
      " , RM1_RESOURCE.CATEGORY_INDEX ";
        }  // if (mask.getFilterBySelectMultipleCategoryIndicesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleParentPackageTypesFlag())
        {
    nonPureStatement = nonPureStatement +
      " ,   RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID ";
        }  // if (mask.getFilterBySelectMultipleParentPackageTypesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleParentPackageValuesFlag())
        {
    nonPureStatement = nonPureStatement +
      " ,  RM1_RESOURCE.RESOURCE_PARENT_VALUE ";
        }  // if (mask.getFilterBySelectMultipleParentPackageValuesFlag())


    // ORDER BY uses column positions of the union result. Each selected position is followed by a
    // comma, and the list always ends with the count. Columns that are echoed or left empty are
    // not ordered.
    nonPureStatement = nonPureStatement + "  ORDER BY    ";  // Handle the order by clause
      if (mask.getFilterBySelectMultipleResourceTypesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 1, ";
        }  // if (mask.getFilterBySelectMultipleResourceTypesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleResourceValuesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 2, ";
        }  // if (mask.getFilterBySelectMultipleResourceValuesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleStatusesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 3, ";
        }  // if (mask.getFilterBySelectMultipleStatusesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultiplePoolNamesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 4, ";
        }  // if (mask.getFilterBySelectMultiplePoolNamesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleCategoryIndicesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 5, ";
        }  // if (mask.getFilterBySelectMultipleCategoryIndicesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleParentPackageTypesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 6, ";
        }  // if (mask.getFilterBySelectMultipleParentPackageTypesFlag())
      nonPureStatement = nonPureStatement + "   ";
      if (mask.getFilterBySelectMultipleParentPackageValuesFlag())
        {
    nonPureStatement = nonPureStatement +
      " 7, ";
        }  // if (mask.getFilterBySelectMultipleParentPackageValuesFlag())
    // Position 8 is COUNT(1). For example, with several types and several statuses selected, the
    // clause reads "ORDER BY 1, 3, 8 ASC".
    nonPureStatement = nonPureStatement +  "    8 ASC";

    }  // if (mask.getGroupByFlag())

    // The full text is also wrapped by the count query below, so both statements have the same
    // placeholders in the same order.
    getResourceReportStatement =      getResourceReportStatement + nonPureStatement;

    // Without a connection passed in, one is obtained here and handed to the cursor.
    boolean implicitConnectionHandling = false;
    // When no connection is passed in, one is obtained here. The flag decides at the end whether
    // the cursor receives it.
    if (con == null)
    {
      implicitConnectionHandling = true;
      con = getConnection(context,con);
    }

    PreparedStatement ps =
        con.prepareStatement (getResourceReportStatement);

    // The toolkit exists only when a context was given. Otherwise the driver's default fetch size
    // applies.
    if (tk != null) ps.setFetchSize(tk.getFetchSize());

    // JDBC parameter indexes start at 1. Each block below advances the index by one for every
    // placeholder it binds.
    int psIndex = 1;
    dynamicBindValues = new StringBuffer();


    // The blocks run in key order, which is the order of the placeholders in the text. A string
    // that is null or equal to the environment's default string, or an int equal to its default
    // int, is bound as SQL NULL, and a NULL compared with = or IN matches no row. Element 0 is
    // read without a check, so the array must be non-null and non-empty whenever its single-value
    // flag is set.
    if (dynamicParams.get("1") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("2") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("3") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("4") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolDesc());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("5") != null) // single value attribute
    {
       // An int column takes INTEGER NULL for the default int. Any other value is bound as given.
       if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (dynamicParams.get("6") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("7") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    // Reads element 0 of the attributes array. The element itself must be non-null, because
    // getAttrName is called on it directly.
    if (dynamicParams.get("8") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("9") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    // The loop runs for every attribute but binds only when the multiple-attribute flag added keys
    // "10" and "11". Under the single-attribute flag it binds nothing more, because keys "8" and
    // "9" have already bound element 0.
    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; arrayIndex++)
      {
        if (dynamicParams.get("10") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName().equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName());
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName()).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }

        if (dynamicParams.get("11") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue().equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue());
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue()).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("12") != null) // single value attribute
    {
       // The HAVING count. The default int is bound as NULL, and COUNT(1) = NULL keeps no
       // resource.
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
       }
       psIndex++;
    }

    // Key "13" reads the same element 0 that key "5" echoes in column 5.
    if (dynamicParams.get("13") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
       }
       psIndex++;
    }

    // This loop, like the other list loops below, walks the array whether or not its flag is set
    // and binds only when it is. The getter has to return the same array here as when the text was
    // built. Otherwise the number of placeholders and the number of binds differ.
    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length; arrayIndex++)
      {
        if (dynamicParams.get("14") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("15") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; arrayIndex++)
      {
        if (dynamicParams.get("16") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("17") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getStatuses().length; arrayIndex++)
      {
        if (dynamicParams.get("18") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex].equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("19") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; arrayIndex++)
      {
        if (dynamicParams.get("20") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("21") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; arrayIndex++)
      {
        if (dynamicParams.get("22") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex].equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("23") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("24") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("25") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("26") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; arrayIndex++)
      {
        if (dynamicParams.get("27") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    // There is no single-value key for the restricted types. Only the NOT IN list is bound.
    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length; arrayIndex++)
      {
        if (dynamicParams.get("28") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("29") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; arrayIndex++)
      {
        if (dynamicParams.get("30") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex].equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("31") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("32") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("33") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    // Turns the trailing comma into a space, so "A,null,7," becomes "A,null,7 ".
    if (dynamicBindValues.length() > 0)
    {
      dynamicBindValues.setCharAt(dynamicBindValues.length()-1,' ');
      // The statement and its bound values are traced only in debug mode.
      if (debugMode) env.trace( new StringBuffer().append("Method getResourceReport: ").append(getResourceReportStatement).append("    bind => [").append(dynamicBindValues.toString()).append("]").toString());
    }
    else if (debugMode) env.trace( new StringBuffer().append("Method getResourceReport: ").append(getResourceReportStatement).append("").toString());

    // The main query runs before the count statement is prepared. psOriginal keeps this statement
    // for the cursor.
    ResultSet rSet = ps.executeQuery();
    // The statements stay open: the returned cursor holds the result set, both prepared
    // statements and, when opened here, the connection.
    PreparedStatement psOriginal = ps;
    // Counts the rows of the report as returned, which means groups when GROUP BY is present, not
    // raw table rows. The inner text is the same, so the same placeholders appear in the same
    // order.
    ps = con.prepareStatement("SELECT COUNT(1) FROM (" +
       getResourceReportStatement + ")");

    // The count statement is a new statement, so every value is bound again from index 1 in the
    // same order. The blocks below mirror the ones above and have to be changed together with
    // them.
    psIndex = 1;
    dynamicBindValues = new StringBuffer();


    // Same as key "1" above: the single resource type echoed in column 1.
    if (dynamicParams.get("1") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("2") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("3") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("4") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolDesc());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("5") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (dynamicParams.get("6") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("7") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    // Same as key "8" above: element 0 of the attributes array must be present.
    if (dynamicParams.get("8") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("9") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    // Binds the name and value pairs of the OR groups again, in the same order as the first pass.
    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; arrayIndex++)
      {
        if (dynamicParams.get("10") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName().equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName());
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrName()).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }

        if (dynamicParams.get("11") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue().equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue());
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[arrayIndex].getAttrValue()).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    // Same HAVING count as key "12" above.
    if (dynamicParams.get("12") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
       }
       psIndex++;
    }

    if (dynamicParams.get("13") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
       }
       psIndex++;
    }

    // The list loops below repeat the first pass. Each binds one value per array element, and only
    // when its key is set.
    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length; arrayIndex++)
      {
        if (dynamicParams.get("14") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("15") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; arrayIndex++)
      {
        if (dynamicParams.get("16") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("17") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getStatuses().length; arrayIndex++)
      {
        if (dynamicParams.get("18") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex].equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex]).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("19") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; arrayIndex++)
      {
        if (dynamicParams.get("20") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("21") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; arrayIndex++)
      {
        if (dynamicParams.get("22") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex].equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[arrayIndex]).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("23") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("24") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("25") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("26") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt())
       {
         ps.setNull(psIndex,java.sql.Types.INTEGER);
         dynamicBindValues.append("null,");
       }
       else
       {
         ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; arrayIndex++)
      {
        if (dynamicParams.get("27") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length; arrayIndex++)
      {
        if (dynamicParams.get("28") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[arrayIndex] == env.getDefaultInt())
           {
             ps.setNull(psIndex,java.sql.Types.INTEGER);
             dynamicBindValues.append("null,");
           }
           else
           {
             ps.setInt(psIndex,unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[arrayIndex]).append(",").toString());
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("29") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null)
    {
      for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; arrayIndex++)
      {
        if (dynamicParams.get("30") != null)
        {
           if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex].equals(env.getDefaultString()))
           {
             ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]);
             dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[arrayIndex]).append(",").toString());
           }
           else
           {
             ps.setNull(psIndex,java.sql.Types.VARCHAR);
             dynamicBindValues.append("null,");
           }
           psIndex++;
        }
      }
    }

    if (dynamicParams.get("31") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("32") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }

    if (dynamicParams.get("33") != null) // single value attribute
    {
       if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString()))
       {
         ps.setString(psIndex,unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
         dynamicBindValues.append((new StringBuffer()).append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
       }
       else
       {
         ps.setNull(psIndex,java.sql.Types.VARCHAR);
         dynamicBindValues.append("null,");
       }
       psIndex++;
    }



    // The connection is passed on only when it was obtained here. A connection supplied by the
    // caller is not handed to the cursor.
    if (implicitConnectionHandling && con != null)
    {
      return new ResourceReportGenerationCursor(psOriginal,rSet,ps,this,con);
    }
    else
    {
      // The cursor gets both statements and the result set. The caller's connection stays with the
      // caller.
      return new ResourceReportGenerationCursor(psOriginal,rSet,ps,this);
    }

  }

}
