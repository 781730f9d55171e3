package mellano.rm3g.db.views;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.jutil.persistence.AppEnviroment;

import java.lang.reflect.Method;
import java.util.HashMap;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.DVMToolkitFactoryBuilder;
import mellano.jf.dbutils.dvm.IDVMToolkit;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import mellano.jf.dbutils.connection.ConnectionToolkitFactoryBuilder;
import mellano.jf.dbutils.connection.IConnectionToolkit;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData;
import mellano.rm3g.utils.RMApplicationUtils;
import java.util.Vector;

public class ResourceReportGenerationDBView {

	private static final String serviceCode = "---";

	/**
	 * This is read from ViewFactory when the class is loaded; init replaces it.
	 */
	private static AppEnviroment env = ViewFactory.getInstance().getEnv();

  /**
   * Fixed when the class loads, so turning debug mode on or off later does not change whether this
   * class traces its statements.
   */
	private static final boolean debugMode = ViewFactory.getInstance()
			.getDebugMode();

	public static final int ARRAY_PROCESSING_ACCUMULATED = -1;
	
	private static HashMap arrayProcessingMethods = new HashMap();

	/**
	 * The NULL placeholders keep eight columns in fixed positions, so readers of the result can
	 * index columns by position.
	 */
	private static final String SELECT = "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE";

	private static final String SELECT_NO_FIELDS = "SELECT 1 FROM RM1_RESOURCE";

	// Lazily resolved class references, filled in through class$(String)
	static Class class$mellano$rm3g$db$views$ResourceReportGenerationDBView;
	static Class class$mellano$jf$common$toolkit$IToolkitContext;
	static Class class$java$sql$Connection;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class class$java$util$HashMap;

	/**
	 * Get the static method of the given class and method name by reflection
	 * 
	 * @param processingMethodName -
	 *            the method who suppose to process the array and count, using
	 *            reflection
	 * @param dynamicProcessingMethod -
	 *            whether the method also takes a HashMap parameter
	 */
	private static Method getArrayProcessingMethod(String processingMethodName
			, boolean dynamicProcessingMethod) {
		
		// The cache key is the method name alone, so a later call with the other flag gets
		// whichever signature was resolved first for that name.
		Method method = (Method) arrayProcessingMethods.get(processingMethodName);
		if(method == null)
		{
			Class resourceReportViewClass = class$mellano$rm3g$db$views$ResourceReportGenerationDBView != null ? class$mellano$rm3g$db$views$ResourceReportGenerationDBView : (class$mellano$rm3g$db$views$ResourceReportGenerationDBView = class$("mellano.rm3g.db.views.ResourceReportGenerationDBView"));
		
			String parameterTypesAsText = null;
			Class[] parameterTypes = null;
			if(!dynamicProcessingMethod)
			{
				// This text only feeds the error message; the Class array below is what the lookup
				// uses.
				parameterTypesAsText = "IToolkitContext.class, Connection.class, List.class, String.class";
				parameterTypes = new Class[]{class$mellano$jf$common$toolkit$IToolkitContext != null ? class$mellano$jf$common$toolkit$IToolkitContext
				: (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")),
				class$java$sql$Connection != null ? class$java$sql$Connection
				: (class$java$sql$Connection = class$("java.sql.Connection")),
				class$java$util$List != null ? class$java$util$List
				: (class$java$util$List = class$("java.util.List")),
				class$java$lang$String != null ? class$java$lang$String
				: (class$java$lang$String = class$("java.lang.String"))
				};
				
			}
			else
			{
				parameterTypesAsText = "IToolkitContext,Connection,List,String,HashMap";
				parameterTypes = new Class[]{class$mellano$jf$common$toolkit$IToolkitContext != null ? class$mellano$jf$common$toolkit$IToolkitContext
					: (class$mellano$jf$common$toolkit$IToolkitContext = class$("mellano.jf.common.toolkit.IToolkitContext")),
					class$java$sql$Connection != null ? class$java$sql$Connection
					: (class$java$sql$Connection = class$("java.sql.Connection")),
					class$java$util$List != null ? class$java$util$List
					: (class$java$util$List = class$("java.util.List")),
					class$java$lang$String != null ? class$java$lang$String
					: (class$java$lang$String = class$("java.lang.String")),
					class$java$util$HashMap != null ? class$java$util$HashMap
					: (class$java$util$HashMap = class$("java.util.HashMap"))
					};
				
			}
			
			try {
				// getMethod finds only public methods, so processing methods must be public static
				// with exactly these parameter types.
				method = resourceReportViewClass.getMethod(processingMethodName,
						parameterTypes);
				
				// Only successful lookups are cached; a failed name is looked up again on every
				// call.
				arrayProcessingMethods.put(processingMethodName, method);
			} catch (SecurityException se) {
				// Both failures raise the same error, carrying the method name and the signature
				// text.
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {
								processingMethodName, parameterTypesAsText }, se);
			} catch (NoSuchMethodException nsme) {
				throw new ArchRuntimeException(
						ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
						new Object[] {
								processingMethodName, parameterTypesAsText }, nsme);
			}
		}

		return method;
	}

	public static void init(AppEnviroment otherEnv) {

		env = otherEnv;
	}

	public static String getPureSelectStatement() {
		// Returns the statement with no WHERE clause; callers append their own conditions.
		return SELECT;
	}

	/**
	 * Sets the mask for the forms that take none. Each filter flag follows the criteria: a null or
	 * empty array sets no flag, one element the single form, more the multiple form. Grouping
	 * stays off and every report column is selected as NULL.
	 */
	private static void setMaskFromCriteria(GetResourceReportMask mask,
			UnifiedResourceReportCriteriaInfoExt criteria) throws ACMException {
		int[] typeIds = criteria.getUnifiedResourceTypeIds();
		mask.setFilterBySingleResourceTypeFlag(typeIds != null && typeIds.length == 1);
		mask.setFilterByMultipleResourceTypesFlag(typeIds != null && typeIds.length > 1);
		int[] restrictedTypeIds = criteria.getRestrictedUnifiedResourceTypeIds();
		mask.setFilterByRestrictedResourceTypesFlag(restrictedTypeIds != null && restrictedTypeIds.length > 0);
		String[] values = criteria.getUnifiedResourceValues();
		mask.setFilterBySingleResourceValueFlag(values != null && values.length == 1);
		mask.setFilterByMultipleResourceValuesFlag(values != null && values.length > 1);
		mask.setFilterByResourceFromValueFlag(!RMApplicationUtils.isEmpty(criteria.getUnifiedResFromValue()));
		mask.setFilterByResourceToValueFlag(!RMApplicationUtils.isEmpty(criteria.getUnifiedResToValue()));
		mask.setFilterByResourceValuePatternFlag(!RMApplicationUtils.isEmpty(criteria.getUnifiedResValuePattern()));
		String[] statuses = criteria.getStatuses();
		mask.setFilterBySingleStatusFlag(statuses != null && statuses.length == 1);
		mask.setFilterByMultipleStatusesFlag(statuses != null && statuses.length > 1);
		int[] poolIds = criteria.getPoolIds();
		mask.setFilterBySinglePoolIdFlag(poolIds != null && poolIds.length == 1);
		mask.setFilterByMultiplePoolIdsFlag(poolIds != null && poolIds.length > 1);
		int[] categoryIndices = criteria.getCategoryIndices();
		mask.setFilterBySingleCategoryIndexFlag(categoryIndices != null && categoryIndices.length == 1);
		mask.setFilterByMultipleCategoryIndicesFlag(categoryIndices != null && categoryIndices.length > 1);
		// The attribute filter follows getUnifiedResAttrLength, the count that HAVING binds.
		boolean attributesGiven = criteria.getUnifiedResAttrLength() > 0;
		mask.setFilterBySingleResourceAttributeFlag(attributesGiven && criteria.getUnifiedResourceAttributes().length == 1);
		mask.setFilterByMultipleResourceAttributesFlag(attributesGiven && criteria.getUnifiedResourceAttributes().length != 1);
		mask.setDoNotFilterByResourceAttributesFlag(!attributesGiven);
		int[] parentTypeIds = criteria.getParentPackageTypeIds();
		mask.setFilterBySingleParentPackageTypeFlag(parentTypeIds != null && parentTypeIds.length == 1);
		mask.setFilterByMultipleParentPackageTypesFlag(parentTypeIds != null && parentTypeIds.length > 1);
		String[] parentValues = criteria.getParentPackageValues();
		mask.setFilterBySingleParentPackageValueFlag(parentValues != null && parentValues.length == 1);
		mask.setFilterByMultipleParentPackageValuesFlag(parentValues != null && parentValues.length > 1);
		mask.setFilterByParentPackageFromValueFlag(!RMApplicationUtils.isEmpty(criteria.getParentPckgFromValue()));
		mask.setFilterByParentPackageToValueFlag(!RMApplicationUtils.isEmpty(criteria.getParentPckgToValue()));
		mask.setFilterByParentPackageValuePatternFlag(!RMApplicationUtils.isEmpty(criteria.getParentPckgValuePattern()));
		// Any parent-package criterion leaves out the independent-only and child-only tests.
		boolean parentPackageGiven = (parentTypeIds != null && parentTypeIds.length > 0)
				|| (parentValues != null && parentValues.length > 0)
				|| mask.getFilterByParentPackageFromValueFlag() || mask.getFilterByParentPackageToValueFlag()
				|| mask.getFilterByParentPackageValuePatternFlag();
		mask.setFilterIndependentResourcesFlag(!parentPackageGiven
				&& DOMAINyesnoind.equal(criteria.getSelectIndependentUnifiedResOnlyIndicator(), (byte) 89));
		mask.setFilterChildResourcesFlag(!parentPackageGiven
				&& DOMAINyesnoind.equal(criteria.getSelectChildUnifiedResOnlyIndicator(), (byte) 89));
		mask.setDoNotfilterBySelectResourceTypeFlag(true);
		mask.setDoNotfilterBySelectResourceValueFlag(true);
		mask.setDoNotfilterBySelectStatusFlag(true);
		mask.setDoNotfilterBySelectPoolNameFlag(true);
		mask.setDoNotfilterBySelectCategoryIndexFlag(true);
		mask.setDoNotfilterBySelectParentPackageTypeFlag(true);
		mask.setDoNotfilterBySelectParentPackageValueFlag(true);
	}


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
    setMaskFromCriteria(mask, unifiedResourceReportCriteriaInfoExt);

    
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

    PreparedStatement ps = null;
    PreparedStatement psOriginal = null;
    ResultSet rSet = null;
    boolean handedOver = false;
    try {
    ps =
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
    rSet = ps.executeQuery();
    // The statements stay open: the returned cursor holds the result set, both prepared
    // statements and, when opened here, the connection.
    psOriginal = ps;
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
    handedOver = true;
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
    } finally {
      if (!handedOver)
        ViewServices.closeAfterFailure(rSet, psOriginal, ps, implicitConnectionHandling ? con : null);
    }

  }
	
	
	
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
 		// Every clause choice below reads this mask's flags, which are set from the criteria.
 		// The criteria object also supplies list lengths and the bound values.
 		GetResourceReportMask mask = new GetResourceReportMask();
 		setMaskFromCriteria(mask, unifiedResourceReportCriteriaInfoExt);
 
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
 			// The whole report query, both branches of its UNION ALL, becomes a derived table, so
 			// the outer COUNT(1) yields a single row.
 			ps = con.prepareStatement((new StringBuffer())
										.append("SELECT COUNT(1) FROM (")
										.append(getResourceReportStatement)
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
							.append("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE")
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
							.append("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE")
							.append(" ")
							.append(nonPureStatement)
							.append(")")
							.toString());
			}//end else
			countResult = ps.executeQuery();
			// An aggregate without GROUP BY always returns exactly one row, so the result of
			// next() is not checked.
			countResult.next();
			return countResult.getLong(1);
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

	/**
	 * Builds the report query from the mask, binds the criteria, and runs it. The criteria object
	 * must be non-null whenever any flag writes a placeholder. The arrays read at [0] by Single
	 * filters must hold at least one element. The result wraps the executed main query and the
	 * bound, unexecuted count statement.
	 */
	public ResourceReportGenerationCursor getResourceReport(
			IToolkitContext context, Connection con,
			UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
			GetResourceReportMask mask)
			throws SQLException, ACMException {
		// Stays null without a context, in which case no fetch size is applied.
		IDVMToolkit tk = null;
		if (context != null) {
			tk = DVMToolkitFactoryBuilder.getFactory(context.getUserKey())
					.createToolkit(context);
		}
		String getResourceReportStatement = "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ";
		// Only the presence of a key is tested; the stored Boolean is never read.
		HashMap<Object, Object> dynamicParams = new HashMap<Object, Object>();
		String nonPureStatement = "";
		StringBuffer dynamicBindValues = new StringBuffer();
		// The branch "SELECT ... FROM RM1_RESOURCE WHERE 1 <> 1" never returns a row. It only
		// fixes the eight-column shape of the result. Every real row comes from the branch after
		// UNION ALL, so that branch must also produce exactly eight columns: one from each of the
		// seven select groups below, plus the closing COUNT(1).
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("WHERE 1 <> 1  UNION ALL  SELECT         ").toString();
		// The seven select groups are type, value, status, pool, category, parent package type and
		// parent package value. Each group writes exactly one column only when the mask sets
		// exactly one of its three flags. Multiple selects the real column, Single selects a bound
		// constant, and DoNot selects NULL. Setting zero or two flags in a group moves the column
		// count away from eight, and the two UNION ALL branches then no longer line up.
		if (mask.getFilterBySelectMultipleResourceTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         (SELECT RRT.RRT_TYPE FROM RM_RESOURCE_TYPE RRT WHERE RRT.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID) AS RESOURCE_TYPE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		// A Single group selects the caller's value as a constant, so every output row echoes that
		// value instead of reading a column. Its bind uses element [0] of the matching criteria
		// array.
		if (mask.getFilterBySelectSingleResourceTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,         ").toString();
			// The keys "1" to "33" only record which placeholders were written; the value is
			// always TRUE. The bind passes test the keys in the same fixed order the text is
			// built: select list, then attribute joins, then WHERE clauses. That keeps psIndex in
			// step with the position of each "?". A new clause needs its bind block at the
			// matching place in both bind passes.
			dynamicParams.put("1", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectResourceTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultipleResourceValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.RESOURCE_VALUE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleResourceValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("2", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectResourceValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultipleStatusesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.RESOURCE_STATUS,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleStatusFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("3", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectStatusFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_RESOURCE.RESOURCE_POOL_ID) AS RESOURCE_POOL,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSinglePoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("4", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectPoolNameFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("         ").toString();
		if (mask.getFilterBySelectMultipleCategoryIndicesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.CATEGORY_INDEX,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleCategoryIndexFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("5", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectCategoryIndexFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("         ").toString();
		if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("6", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("         RM1_RESOURCE.RESOURCE_PARENT_VALUE,        ")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getFilterBySelectSingleParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         ?,        ").toString();
			dynamicParams.put("7", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("        ").toString();
		if (mask.getDoNotfilterBySelectParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("         NULL,        ").toString();
		}
		// COUNT(1) is the eighth column. With the group-by flag it counts resources per group.
		// Without that flag no GROUP BY is written, and this branch yields one aggregate row.
		nonPureStatement = new StringBuffer()
				.append(nonPureStatement)
				.append("        COUNT(1)  FROM RM1_RESOURCE  ").toString();
		// The single-attribute filter joins a derived table on both resource id and type id. It
		// has two placeholders: attribute name (key 8), then value (key 9), both taken from
		// attribute [0]. The value goes into LIKE unchanged, so any wildcard must already be part
		// of it.
		if (mask.getFilterBySingleResourceAttributeFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID      AND RRTA.RTAT_ATTR_NAME = ?      AND RRA.RESOURCE_ATTR_VALUE LIKE ?) SINGLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID  AND RM1_RESOURCE.RESOURCE_TYPE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID")
					.toString();
			dynamicParams.put("8", Boolean.TRUE);
			dynamicParams.put("9", Boolean.TRUE);
		}
		// The "  " appends between fragments keep adjacent clauses apart, so a "?" or ")" never
		// runs into the next AND.
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// The multiple-attribute filter writes one "(name = ? AND value LIKE ?)" pair per
		// attribute and joins the pairs with OR. It groups the matching rows by resource and keeps
		// resources whose match count equals the value bound for key 12. Example: attributes {A,
		// B} give two pairs with four placeholders, and HAVING COUNT(1) = 2 keeps resources
		// matching both. The array must be non-empty when this flag is set, because its elements
		// supply the only text inside the parentheses.
		if (mask.getFilterByMultipleResourceAttributesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID     AND (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement)
							.append("(RRTA.RTAT_ATTR_NAME = ?        AND RRA.RESOURCE_ATTR_VALUE LIKE ?)              ")
							.toString();
					// Keys 10 and 11 are the same on every pass. The number of pairs comes from
					// the array length, and the bind loops walk the same array, alternating name
					// then value. The array must therefore not change between building and
					// binding.
					dynamicParams.put("10", Boolean.TRUE);
					dynamicParams.put("11", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" OR ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append(")     GROUP BY RRA.RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID  AND RM1_RESOURCE.RESOURCE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID")
					.toString();
			// Key 12 is bound from getUnifiedResAttrLength, not from the array length. The two
			// must agree for HAVING to mean "every listed attribute matched".
			dynamicParams.put("12", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// Each attribute branch opens the WHERE clause through its join condition, and this branch
		// supplies "WHERE 1 = 1" instead. Exactly one of the three attribute flags must be set,
		// because every later filter begins with AND.
		if (mask.getDoNotFilterByResourceAttributesFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  WHERE 1 = 1").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// NVL maps a null CATEGORY_INDEX to the negated RESOURCE_TYPE_ID. For example, a resource
		// of type 7 with no category matches the value -7. The same mapping applies to the IN list
		// below.
		if (mask.getFilterBySingleCategoryIndexFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) = ?")
					.toString();
			dynamicParams.put("13", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleCategoryIndicesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) IN (")
					.toString();
			// One placeholder is written per category index, separated by " , ". Indices {3, -7}
			// give "IN ( ? ,  ?)". A null or empty array leaves "IN ()", so this flag needs a
			// non-empty array.
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append(" ?").toString();
					dynamicParams.put("14", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getCategoryIndices().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySinglePoolIdFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_POOL_ID = ?")
					.toString();
			dynamicParams.put("15", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultiplePoolIdsFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_POOL_ID IN (")
					.toString();
			// Pool ids {4, 9} give "IN (? , ?)". The array has the same non-empty requirement, and
			// the bind loop later walks it in the same order.
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getPoolIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("16", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt.getPoolIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleStatusFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_STATUS = ?")
					.toString();
			dynamicParams.put("17", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleStatusesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_STATUS IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getStatuses().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("18", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt.getStatuses().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleParentPackageTypeFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?")
					.toString();
			dynamicParams.put("19", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleParentPackageTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("20", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleParentPackageValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?")
					.toString();
			dynamicParams.put("21", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleParentPackageValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("22", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByParentPackageFromValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE >= ?")
					.toString();
			dynamicParams.put("23", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByParentPackageToValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE <= ?")
					.toString();
			dynamicParams.put("24", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// LIKE (? || '%') treats the bound value as a prefix: "AB" matches "AB", "AB1" and "ABX".
		// Wildcard characters inside the value still act as wildcards.
		if (mask.getFilterByParentPackageValuePatternFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE LIKE (? || '%')")
					.toString();
			dynamicParams.put("25", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterIndependentResourcesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterChildResourcesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NOT NULL")
					.toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleResourceTypeFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID = ?  ")
					.toString();
			dynamicParams.put("26", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleResourceTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("27", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// This is the only NOT IN list. If any element equals the default int, it is bound as
		// NULL, and NOT IN over a list that contains NULL matches no row at all.
		if (mask.getFilterByRestrictedResourceTypesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID NOT IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getRestrictedUnifiedResourceTypeIds() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getRestrictedUnifiedResourceTypeIds().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("28", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getRestrictedUnifiedResourceTypeIds().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterBySingleResourceValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE = ?  ")
					.toString();
			dynamicParams.put("29", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByMultipleResourceValuesFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE IN (")
					.toString();
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues() != null)
				for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues().length; i++) {
					nonPureStatement = new StringBuffer()
							.append(nonPureStatement).append("?").toString();
					dynamicParams.put("30", Boolean.TRUE);
					if (i < unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues().length - 1) {
						nonPureStatement = new StringBuffer()
								.append(nonPureStatement).append(" , ")
								.toString();
					}
				}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append(")").toString();
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// The from/to values are bound with setString, so the range follows the database's
		// comparison for the column. For character data, "10" sorts before "9".
		if (mask.getFilterByResourceFromValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE >= ?")
					.toString();
			dynamicParams.put("31", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		if (mask.getFilterByResourceToValueFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE <= ?")
					.toString();
			dynamicParams.put("32", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// The same prefix rule as the parent package pattern applies, here on RESOURCE_VALUE.
		if (mask.getFilterByResourceValuePatternFlag()) {
			nonPureStatement = new StringBuffer()
					.append(nonPureStatement)
					.append("  AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')")
					.toString();
			dynamicParams.put("33", Boolean.TRUE);
		}
		nonPureStatement = new StringBuffer().append(nonPureStatement)
				.append("  ").toString();
		// GROUP BY starts with NULL so every optional column can follow with a leading comma. The
		// grouped columns mirror the Multiple select flags. For types, pools and parent package
		// types, the grouping is by the id that the scalar subquery reads, so the looked-up name
		// is constant within a group.
		if (mask.getGroupByFlag()) {
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("    GROUP BY NULL   ").toString();
			if (mask.getFilterBySelectMultipleResourceTypesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append("  , RM1_RESOURCE.RESOURCE_TYPE_ID ")
						.toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleResourceValuesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.RESOURCE_VALUE ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleStatusesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.RESOURCE_STATUS ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.RESOURCE_POOL_ID ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleCategoryIndicesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" , RM1_RESOURCE.CATEGORY_INDEX ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" ,   RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID ")
						.toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
				nonPureStatement = new StringBuffer()
						.append(nonPureStatement)
						.append(" ,  RM1_RESOURCE.RESOURCE_PARENT_VALUE ")
						.toString();
			}
			// ORDER BY uses select-list positions. Positions 1 to 7 appear for each Multiple group
			// that is selected, each followed by a comma, and position 8 (the COUNT(1)) always
			// comes last. ASC is written only after 8; the other positions use the default
			// ascending order. The ORDER BY applies to the whole UNION ALL result.
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("  ORDER BY    ").toString();
			if (mask.getFilterBySelectMultipleResourceTypesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 1, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleResourceValuesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 2, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleStatusesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 3, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultiplePoolNamesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 4, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleCategoryIndicesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 5, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageTypesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 6, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("   ").toString();
			if (mask.getFilterBySelectMultipleParentPackageValuesFlag()) {
				nonPureStatement = new StringBuffer().append(nonPureStatement)
						.append(" 7, ").toString();
			}
			nonPureStatement = new StringBuffer().append(nonPureStatement)
					.append("    8 ASC").toString();
		}
		getResourceReportStatement = new StringBuffer().append(
				getResourceReportStatement).append(nonPureStatement).toString();
		// When the caller passes no connection, one is obtained here, and only that connection is
		// handed to the cursor at the end.
		boolean implicitConnectionHandling = false;
		if (con == null) {
			implicitConnectionHandling = true;
			con = getConnection(context, con);
		}
		PreparedStatement ps = null;
		PreparedStatement psOriginal = null;
		ResultSet rSet = null;
		boolean handedOver = false;
		try {
		ps = con
				.prepareStatement(getResourceReportStatement);
		// The fetch size comes from the toolkit, so it is set only when a context was given. It is
		// applied to the main statement only, not to the count statement prepared later.
		if (tk != null)
			ps.setFetchSize(tk.getFetchSize());
		// This is the first bind pass, for the main statement. Each block runs only if its key was
		// recorded while the text was built, and each block advances psIndex by one per
		// placeholder. A value equal to the environment's default string or default int is bound
		// as SQL NULL. A filter bound this way matches no row, because "= NULL" and "IN (NULL)"
		// are never true. A select-list constant bound this way reads NULL.
		int psIndex = 1;
		dynamicBindValues = new StringBuffer();
		if (dynamicParams.get("1") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("2") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("3") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("4") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null
					&& !unifiedResourceReportCriteriaInfoExt.getPoolDesc()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt.getPoolDesc());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getPoolDesc()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("5") != null) {
			// Keys 5 and 13 both read getCategoryIndices()[0], just as keys 3 and 17 read
			// getStatuses()[0] and keys 2 and 29 read getUnifiedResourceValues()[0]. Any Single
			// path therefore needs its array to have an element.
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("6") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("7") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("8") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrName() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrName()
							.equals(env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrName());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrName()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("9") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrValue()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrValue()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// The loop runs over the array whenever it is non-null, but binds only if key 10 or 11 was
		// set. Attributes used by the single filter (keys 8 and 9) are therefore not bound a
		// second time.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes().length; arrayIndex++) {
				if (dynamicParams.get("10") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrName() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrName().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrName());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrName())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				if (dynamicParams.get("11") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrValue() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrValue().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrValue());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrValue())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("12") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResAttrLength() == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResAttrLength());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResAttrLength())
								.append(",").toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("13") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		// The loop walks the category indices whenever the array is non-null, but binds only when
		// the IN list was written. That gives exactly one bind per "?" written at line 254, in the
		// same order.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getCategoryIndices().length; arrayIndex++) {
				if (dynamicParams.get("14") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getCategoryIndices()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getCategoryIndices()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("15") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getPoolIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		// Pool ids follow the same rule. The Single path (key 15) binds only element [0]; the IN
		// list (key 16) binds every element.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getPoolIds().length; arrayIndex++) {
				if (dynamicParams.get("16") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getPoolIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("17") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// Statuses are bound as strings. A null element, or one equal to the default string,
		// becomes a NULL inside the IN list and never matches.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getStatuses().length; arrayIndex++) {
				if (dynamicParams.get("18") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getStatuses()[arrayIndex].equals(env
									.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getStatuses()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("19") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPackageTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds().length; arrayIndex++)
				if (dynamicParams.get("20") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("21") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues().length; arrayIndex++)
				if (dynamicParams.get("22") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getParentPackageValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
		if (dynamicParams.get("23") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("24") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// The value is bound as given; the trailing '%' is added in the SQL text, not here.
		if (dynamicParams.get("25") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("26") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("27") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		// Each restricted type id is bound in array order, matching the placeholders written for
		// the NOT IN list at line 481.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getRestrictedUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getRestrictedUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("28") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getRestrictedUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getRestrictedUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getRestrictedUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("29") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues().length; arrayIndex++) {
				if (dynamicParams.get("30") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("31") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("32") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("33") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// dynamicBindValues is used only for tracing. Each value is written with a trailing comma,
		// and the last comma is overwritten with a space: "A,null,5," becomes "A,null,5 ".
		if (dynamicBindValues.length() > 0) {
			dynamicBindValues.setCharAt(dynamicBindValues.length() - 1, ' ');
			if (debugMode) {
				// The trace repeats the base SELECT literal from line 37. The two must be changed
				// together, or the trace will not show the executed SQL.
				env
						.trace(new StringBuffer()
								.append(
										"Method getResourceReport: SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ")
								.append(nonPureStatement).append(
										"    bind => [").append(
										dynamicBindValues.toString()).append(
										"]").toString());
			}
		} else {
			if (debugMode) {
				env
						.trace(new StringBuffer()
								.append(
										"Method getResourceReport: SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ")
								.append(nonPureStatement).append("").toString());
			}
		}

		// The main query runs before the count statement is prepared. psOriginal keeps the first
		// statement because ps is reassigned next.
		rSet = ps.executeQuery();
		psOriginal = ps;
		// The count query wraps the same text in "SELECT COUNT(1) FROM (...)". It has exactly the
		// same placeholders, so the second bind pass below must stay identical to the first in
		// order and in null handling. The count is of report rows, meaning groups when grouping is
		// on, not of resources. This statement is not executed here; it is passed to the cursor
		// together with the main result set.
		ps = con
				.prepareStatement(new StringBuffer()
						.append(
								"SELECT COUNT(1) FROM (SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ")
						.append(nonPureStatement).append(")").toString());
		// Placeholder numbering restarts at 1 for the count statement.
		psIndex = 1;
		dynamicBindValues = new StringBuffer();
		if (dynamicParams.get("1") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("2") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("3") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("4") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null
					&& !unifiedResourceReportCriteriaInfoExt.getPoolDesc()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt.getPoolDesc());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getPoolDesc()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("5") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("6") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypes()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypes()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypes()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("7") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("8") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrName() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrName()
							.equals(env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrName());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrName()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("9") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes()[0].getAttrValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[0].getAttrValue()
							.equals(env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceAttributes()[0]
								.getAttrValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceAttributes()[0]
												.getAttrValue()).append(",")
								.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// This mirrors the attribute loop of the first pass: name then value for each element,
		// bound only when the multiple-attribute text was written.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceAttributes() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceAttributes().length; arrayIndex++) {
				if (dynamicParams.get("10") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrName() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrName().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrName());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrName())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
				if (dynamicParams.get("11") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceAttributes()[arrayIndex]
							.getAttrValue() != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceAttributes()[arrayIndex]
									.getAttrValue().equals(
											env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceAttributes()[arrayIndex]
										.getAttrValue());
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceAttributes()[arrayIndex]
														.getAttrValue())
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		// The HAVING count is bound again; it must carry the same value as in the first pass.
		if (dynamicParams.get("12") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResAttrLength() == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResAttrLength());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResAttrLength())
								.append(",").toString());
			}
			psIndex++;
		}
		if (dynamicParams.get("13") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getCategoryIndices()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getCategoryIndices().length; arrayIndex++) {
				if (dynamicParams.get("14") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getCategoryIndices()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getCategoryIndices()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getCategoryIndices()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("15") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getPoolIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[0]).append(",")
								.toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getPoolIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getPoolIds().length; arrayIndex++) {
				if (dynamicParams.get("16") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getPoolIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getPoolIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("17") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt.getStatuses()[0]
							.equals(env.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getStatuses()[0]);
				dynamicBindValues.append(new StringBuffer()
						.append(
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[0]).append(",")
						.toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt.getStatuses() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getStatuses().length; arrayIndex++) {
				if (dynamicParams.get("18") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getStatuses()[arrayIndex].equals(env
									.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getStatuses()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getStatuses()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("19") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env
					.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPackageTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageTypeIds().length; arrayIndex++)
				if (dynamicParams.get("20") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("21") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getParentPackageValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getParentPackageValues().length; arrayIndex++)
				if (dynamicParams.get("22") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getParentPackageValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getParentPackageValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getParentPackageValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getParentPackageValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
		if (dynamicParams.get("23") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("24") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("25") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getParentPckgValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getParentPckgValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getParentPckgValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("26") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
				ps.setNull(psIndex, Types.INTEGER);
				dynamicBindValues.append("null,");
			} else {
				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResourceTypeIds()[0])
								.append(",").toString());
			}
			psIndex++;
		}
		// This mirrors the type id IN list binding of the first pass. Both passes walk the same
		// array in the same order.
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("27") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getRestrictedUnifiedResourceTypeIds() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getRestrictedUnifiedResourceTypeIds().length; arrayIndex++)
				if (dynamicParams.get("28") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getRestrictedUnifiedResourceTypeIds()[arrayIndex] == env
							.getDefaultInt()) {
						ps.setNull(psIndex, Types.INTEGER);
						dynamicBindValues.append("null,");
					} else {
						ps.setInt(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getRestrictedUnifiedResourceTypeIds()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getRestrictedUnifiedResourceTypeIds()[arrayIndex])
										.append(",").toString());
					}
					psIndex++;
				}
		if (dynamicParams.get("29") != null) {
			if (unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues()[0] != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[0].equals(env
							.getDefaultString())) {
				ps.setString(
						psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResourceValues()[0]);
				dynamicBindValues
						.append(new StringBuffer()
								.append(unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[0])
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (unifiedResourceReportCriteriaInfoExt != null
				&& unifiedResourceReportCriteriaInfoExt
						.getUnifiedResourceValues() != null)
			for (int arrayIndex = 0; arrayIndex < unifiedResourceReportCriteriaInfoExt
					.getUnifiedResourceValues().length; arrayIndex++) {
				if (dynamicParams.get("30") != null) {
					if (unifiedResourceReportCriteriaInfoExt
							.getUnifiedResourceValues()[arrayIndex] != null
							&& !unifiedResourceReportCriteriaInfoExt
									.getUnifiedResourceValues()[arrayIndex]
									.equals(env.getDefaultString())) {
						ps.setString(
								psIndex,
								unifiedResourceReportCriteriaInfoExt
										.getUnifiedResourceValues()[arrayIndex]);
						dynamicBindValues
								.append(new StringBuffer()
										.append(
												unifiedResourceReportCriteriaInfoExt
														.getUnifiedResourceValues()[arrayIndex])
										.append(",").toString());
					} else {
						ps.setNull(psIndex, Types.VARCHAR);
						dynamicBindValues.append("null,");
					}
					psIndex++;
				}
			}
		if (dynamicParams.get("31") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResFromValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResFromValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResFromValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("32") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResToValue().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResToValue());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResToValue())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		if (dynamicParams.get("33") != null) {
			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null
					&& !unifiedResourceReportCriteriaInfoExt
							.getUnifiedResValuePattern().equals(
									env.getDefaultString())) {
				ps.setString(psIndex,
						unifiedResourceReportCriteriaInfoExt
								.getUnifiedResValuePattern());
				dynamicBindValues
						.append(new StringBuffer()
								.append(
										unifiedResourceReportCriteriaInfoExt
												.getUnifiedResValuePattern())
								.append(",").toString());
			} else {
				ps.setNull(psIndex, Types.VARCHAR);
				dynamicBindValues.append("null,");
			}
			psIndex++;
		}
		// Only a connection this method obtained is given to the cursor. A connection supplied by
		// the caller is not passed.
		handedOver = true;
		if (implicitConnectionHandling && con != null) {
			return new ResourceReportGenerationCursor(psOriginal, rSet, ps,
					this, con);
		}
		return new ResourceReportGenerationCursor(psOriginal, rSet, ps, this);
		} finally {
			if (!handedOver)
				ViewServices.closeAfterFailure(rSet, psOriginal, ps, implicitConnectionHandling ? con : null);
		}
	}

    /**
     * Method gets the Count for Generating Resource Report.
     * 
     * @param context
     * @param con
     * @param unifiedResourceReportCriteriaInfoExt
     * @param resourceReportMask
     * @return Count of rows matched by the resource report statement
     * @throws SQLException
     * @throws ACMException
     */
    public long getResourceReportCount(IToolkitContext context, Connection con,
            UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt,
            GetResourceReportMask resourceReportMask)
        throws SQLException, ACMException {
    	// The report is a UNION ALL of two branches. This prefix is the first branch; the "WHERE 1
    	// <> 1" appended next makes it return no rows. It only fixes the result at eight columns,
    	// and in a UNION those columns take their names from this branch. The second branch built
    	// below must therefore select exactly eight columns: the seven column groups, then
    	// COUNT(1).
    	String sqlResourceTablePrefix = "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, " 
    			+ "RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE." 
    			+ "RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE ";

        // Keys of bind groups that take part in the statement
        HashMap dynamicData = new java.util.HashMap();
        String statement = "";
        StringBuffer bindsValue = new StringBuffer();

        // This text follows the prefix's own FROM RM1_RESOURCE, so it has to close the empty
        // branch before opening the counting one.
        statement = new StringBuffer()
            .append(statement)
            .append("WHERE 1 <> 1  UNION ALL  SELECT         ")
            .toString();

        
        // The seven column groups below keep a fixed order: resource type, value, status, pool,
        // category index, parent package type, parent package value. Each group must add exactly
        // one column, chosen by its multiple, single or do-not-filter flag. With no flag or two
        // flags set in one group, this branch no longer has the eight columns of the first branch.
        // The positional ORDER BY numbers 1 to 7 further down also depend on this order.
        if (resourceReportMask.getFilterBySelectMultipleResourceTypesFlag()){
        	statement = new StringBuffer().append(statement).append("         (SELECT RRT.RRT_TYPE FROM RM_RESOURCE_TYPE RRT WHERE RRT.RRT_ID = RM1_RESOURCE.RESOURCE_TYPE_ID) AS RESOURCE_TYPE,        ").toString();
        }
        

        // SELECT_SINGLE_RESOURCE_TYPE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleResourceTypeFlag()) {
            // A single-type choice puts the bound type name into every row as a constant column
            // instead of reading it from the table. It is bound under key "1".
            statement = new StringBuffer().append(statement).append("         ?,         ").toString();
            // Only the presence of a key is ever checked; the Boolean stored is never read. Keys
            // are numbered in the order their placeholders appear in the SQL text, and the binding
            // block runs through them in that same order.
            dynamicData.put("1",Boolean.TRUE);
        }

        // SELECT_RESOURCE_TYPE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectResourceTypeFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }
        
        // SELECT_MULTIPLE_RESOURCE_VALUES
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleResourceValuesFlag()) {
            // A "multiple" choice reads the real column per row, so with grouping on, the same
            // column is listed again in the GROUP BY.
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.RESOURCE_VALUE,        ").toString();
        }
        
        // SELECT_SINGLE_RESOURCE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleResourceValueFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("2",Boolean.TRUE);
        }

        // SELECT_RESOURCE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectResourceValueFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_RESOURCE_STATUS
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleStatusesFlag()) {
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.RESOURCE_STATUS,        ").toString();
        }
        
        // SELECT_SINGLE_RESOURCE_STATUS
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleStatusFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("3",Boolean.TRUE);
        }

        // SELECT_RESOURCE_STATUS
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectStatusFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_POOL_DESC
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultiplePoolNamesFlag()) {
            // The pool name comes from a correlated scalar subquery on RESOURCE_POOL_ID. With
            // grouping on, the GROUP BY lists that id column rather than this expression.
            statement = new StringBuffer().append(statement).append("         (SELECT RRP.RRP_POOL_DESC FROM RM_RESOURCE_POOL RRP WHERE RRP.RRP_ID = RM1_RESOURCE.RESOURCE_POOL_ID) AS RESOURCE_POOL,        ").toString();
        }

        // SELECT_SINGLE_POOL_DESC
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSinglePoolNameFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("4",Boolean.TRUE);
        }

        // SELECT_POOL_DESC
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectPoolNameFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_CATEGORY_INDICES
        statement = new StringBuffer().append(statement).append("         ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()) {
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.CATEGORY_INDEX,        ").toString();
        }
        
        // SELECT_SINGLE_CATEGORY_INDEX
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleCategoryIndexFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("5",Boolean.TRUE);
        }

        // SELECT_CATEGORY_INDEX
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectCategoryIndexFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // SELECT_MULTIPLE_PARENT_PACKAGE_TYPE_ID
        statement = new StringBuffer().append(statement).append("         ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()) {
            statement = new StringBuffer().append(statement).append("         (SELECT RPT.RPT_PACKAGE_NAME FROM RM_PACKAGE_TYPE RPT WHERE RPT.RPT_ID = RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID) AS PARENT_PACKAGE_TYPE,        ").toString();
        }

        // SELECT_SINGLE_PARENT_PACKAGE_TYPE_ID
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleParentPackageTypeFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("6",Boolean.TRUE);
        }

        // SELECT_PARENT_PACKAGE_TYPE_ID
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectParentPackageTypeFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }
        
        // SELECT_MULTIPLE_PARENT_PACKAGE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()) {
            statement = new StringBuffer().append(statement).append("         RM1_RESOURCE.RESOURCE_PARENT_VALUE,        ").toString();
        }

        // SELECT_SINGLE_PARENT_PACKAGE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getFilterBySelectSingleParentPackageValueFlag()) {
            statement = new StringBuffer().append(statement).append("         ?,        ").toString();
            dynamicData.put("7",Boolean.TRUE);
        }

        // SELECT_PARENT_PACKAGE_VALUE
        statement = new StringBuffer().append(statement).append("        ")
            .toString();
        
        if (resourceReportMask.getDoNotfilterBySelectParentPackageValueFlag()) {
            statement = new StringBuffer().append(statement).append("         NULL,        ").toString();
        }

        // COUNT(1) is the eighth column. The FROM here belongs to the counting branch, and the
        // attribute filters join their inline views to it with a comma, so they have to come
        // before any WHERE.
        statement = new StringBuffer().append(statement).append(
            "        COUNT(1)  FROM RM1_RESOURCE  ").toString();

        // The single-attribute filter joins to an inline view of resources that have an attribute
        // with the bound name and a value matching the bound LIKE pattern. The join matches both
        // resource id and type id. The pattern is bound as given, so any wildcard has to come from
        // the caller. Both binds, keys "8" and "9", come from the first element of
        // getUnifiedResourceAttributes().
        if (resourceReportMask.getFilterBySingleResourceAttributeFlag()) {           
            statement = new StringBuffer().append(statement).append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID      AND RRTA.RTAT_ATTR_NAME = ?      AND RRA.RESOURCE_ATTR_VALUE LIKE ?) SINGLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID  AND RM1_RESOURCE.RESOURCE_TYPE_ID = SINGLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID").toString();           
            dynamicData.put("8",Boolean.TRUE);
			dynamicData.put("9",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        // The multiple-attribute filter ORs one name/value pair per attribute. It then groups by
        // resource and keeps only those whose count of matched attribute rows equals the bound
        // HAVING value. Example: with three attributes and a bound count of 3, a resource matching
        // all three pairs is kept; one matching only two groups to a count of 2 and is dropped.
        if (resourceReportMask.getFilterByMultipleResourceAttributesFlag()) {
        		statement = new StringBuffer().append(statement).append("  , (SELECT RRA.RESOURCE_VALUE_ID AS RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID AS RESOURCE_TYPE_ID     FROM RM1_RESOURCE_ATTRIBUTES RRA, RM_RESOURCE_TP_ATTR RRTA     WHERE RRA.RESOURCE_ATTRIBUTE_ID = RRTA.RTAT_ID     AND (").toString();
	        if (unifiedResourceReportCriteriaInfoExt
	                .getUnifiedResourceAttributes() != null) {
	            for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
	                    .getUnifiedResourceAttributes().length; i++) {
	                // Each attribute writes two placeholders. Three attributes therefore give six
	                // placeholders here, plus the one in HAVING.
	                statement = new StringBuffer().append(statement)
	                .append("(RRTA.RTAT_ATTR_NAME = ?        AND RRA.RESOURCE_ATTR_VALUE LIKE ?)              ")
	                .toString();
	                // Keys "10" and "11" are set only when at least one pair is written, so a null
	                // or empty array leads to no binds in the matching loop.
	                dynamicData.put("10",Boolean.TRUE);
	                dynamicData.put("11",Boolean.TRUE);
	               
	                if (i < unifiedResourceReportCriteriaInfoExt
	                        .getUnifiedResourceAttributes().length - 1) {
	                    statement = new StringBuffer().append(statement).append(" OR ")
	                        .toString(); 
	                }
	            } 
	        }
	        // The HAVING count is bound from getUnifiedResAttrLength(), which is read separately
	        // from the array length used above to write the pairs.
	        statement = new StringBuffer().append(statement).append(")     GROUP BY RRA.RESOURCE_VALUE_ID, RRTA.RTAT_RSC_TP_ID     HAVING COUNT(1) = ?) MULTIPLE_RESOURCE_ATTRIBUTE  WHERE RM1_RESOURCE.RESOURCE_TYPE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_TYPE_ID  AND RM1_RESOURCE.RESOURCE_ID = MULTIPLE_RESOURCE_ATTRIBUTE.RESOURCE_VALUE_ID").toString();
	        dynamicData.put("12",Boolean.TRUE);
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        // Without an attribute filter, this WHERE 1 = 1 gives the following AND clauses something
        // to attach to. Both attribute branches already end in their own WHERE. So exactly one of
        // the three attribute flags has to be set: with none, the first AND follows the FROM
        // directly, and with two, WHERE appears twice.
        if (resourceReportMask.getDoNotFilterByResourceAttributesFlag()) {
            statement = new StringBuffer().append(statement).append("  WHERE 1 = 1").toString();   
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterBySingleCategoryIndexFlag()) {
            // Resources without a category index compare by their negated type id, which lets the
            // category filter reach them by type. Example: a row with CATEGORY_INDEX null and
            // RESOURCE_TYPE_ID 12 is matched by a bound value of -12.
            statement = new StringBuffer().append(statement).append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) = ?").toString();
            dynamicData.put("13",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleCategoryIndicesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND NVL(RM1_RESOURCE.CATEGORY_INDEX, (RM1_RESOURCE.RESOURCE_TYPE_ID * -1)) IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getCategoryIndices() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getCategoryIndices().length; i++) {
                    // One placeholder is written per array element, separated by commas, so three
                    // indices give three placeholders inside the IN list.
                    statement = new StringBuffer().append(statement)
                        .append(" ?").toString();
                    dynamicData.put("14",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getCategoryIndices().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterBySinglePoolIdFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_POOL_ID = ?").toString();
            dynamicData.put("15",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultiplePoolIdsFlag()) {
            // The list gets one placeholder per pool id. The binding loop reads the same array
            // again, so its length has to stay the same between building and binding.
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_POOL_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getPoolIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getPoolIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("16",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getPoolIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleStatusFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_STATUS = ?").toString();
            dynamicData.put("17",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleStatusesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_STATUS IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getStatuses() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                    .getStatuses().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("18",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getStatuses().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleParentPackageTypeFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID = ?").toString();
            dynamicData.put("19",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleParentPackageTypesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getParentPackageTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getParentPackageTypeIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("20",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getParentPackageTypeIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).
                append(")").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleParentPackageValueFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE = ?").toString();
            dynamicData.put("21",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleParentPackageValuesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getParentPackageValues() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                    .getParentPackageValues().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("22",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getParentPackageValues().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterByParentPackageFromValueFlag()) {
            // The from and to bounds are both inclusive. Setting both flags limits the parent
            // value to a closed range.
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE >= ?").toString();
            dynamicData.put("23",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByParentPackageToValueFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE <= ?").toString();
            dynamicData.put("24",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByParentPackageValuePatternFlag()) {
            // This is a prefix match, because '%' is appended in SQL to the bound value. Example:
            // "AB" matches "AB", "AB1" and "ABC". Wildcards inside the bound value still count as
            // wildcards.
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE LIKE (? || '%')").toString();
            dynamicData.put("25",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterIndependentResourcesFlag()) {
            // The independent filter (IS NULL) and the child filter (IS NOT NULL) exclude each
            // other, so setting both yields no rows.
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NULL").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        if (resourceReportMask.getFilterChildResourcesFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_PARENT_VALUE IS NOT NULL").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleResourceTypeFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_TYPE_ID = ?  ").toString();
            dynamicData.put("26",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleResourceTypesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getUnifiedResourceTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getUnifiedResourceTypeIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("27",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getUnifiedResourceTypeIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByRestrictedResourceTypesFlag()) {
            // Restricted types are removed with NOT IN, and there is no single-value counterpart
            // for this filter. If any element equals env.getDefaultInt(), it is bound as NULL. A
            // NOT IN over a list containing NULL is never true, so the count then drops to zero.
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_TYPE_ID NOT IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getRestrictedUnifiedResourceTypeIds() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getRestrictedUnifiedResourceTypeIds().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("28",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getRestrictedUnifiedResourceTypeIds().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();
        
        if (resourceReportMask.getFilterBySingleResourceValueFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_VALUE = ?  ").toString();
            dynamicData.put("29",Boolean.TRUE);
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByMultipleResourceValuesFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_VALUE IN (").toString();
            if (unifiedResourceReportCriteriaInfoExt
                    .getUnifiedResourceValues() != null) {
                for (int i = 0; i < unifiedResourceReportCriteriaInfoExt
                        .getUnifiedResourceValues().length; i++) {
                    statement = new StringBuffer().append(statement)
                        .append("?").toString();
                    dynamicData.put("30",Boolean.TRUE);
                    if (i < unifiedResourceReportCriteriaInfoExt
                            .getUnifiedResourceValues().length - 1) {
                        statement = new StringBuffer().append(statement).append(" , ")
                            .toString();
                    }
                }
            }
            statement = new StringBuffer().append(statement).append(")").toString();
        }

        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByResourceFromValueFlag()) {
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_VALUE >= ?").toString();
            dynamicData.put("31",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByResourceToValueFlag()) {
            statement = new StringBuffer().append(statement).append(
                    "  AND RM1_RESOURCE.RESOURCE_VALUE <= ?").toString();
            dynamicData.put("32",Boolean.TRUE);
        }
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        if (resourceReportMask.getFilterByResourceValuePatternFlag()) {
            // Like the parent pattern, the bound value is a prefix: "12" matches "12", "123" and
            // "12A".
            statement = new StringBuffer().append(statement).append("  AND RM1_RESOURCE.RESOURCE_VALUE LIKE (? || '%')").toString();
            dynamicData.put("33",Boolean.TRUE);
        }
        
        statement = new StringBuffer().append(statement).append("  ")
            .toString();

        // GROUP_BY
        
        if (resourceReportMask.getGroupByFlag()) {
            
            // Grouping starts with the constant NULL so that every grouping column can be appended
            // with a leading comma. A constant does not split any group.
            statement = new StringBuffer().append(statement).append(
                    "    GROUP BY NULL   ").toString();

            // Grouping uses the id column each scalar subquery correlates on (type, pool, parent
            // package type), not the subquery expression itself. Single and not-filtered groups
            // need no grouping, because they select a bound value or NULL.
            if (resourceReportMask.getFilterBySelectMultipleResourceTypesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        "  , RM1_RESOURCE.RESOURCE_TYPE_ID ")
                    .toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

          if (resourceReportMask.getFilterBySelectMultipleResourceValuesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.RESOURCE_VALUE ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleStatusesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.RESOURCE_STATUS ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultiplePoolNamesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.RESOURCE_POOL_ID ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " , RM1_RESOURCE.CATEGORY_INDEX ")
                    .toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " ,   RM1_RESOURCE.RESOURCE_PARENT_TYPE_ID ")
                    .toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " ,  RM1_RESOURCE.RESOURCE_PARENT_VALUE ")
                    .toString();
            }

            // ORDER_BY
            statement = new StringBuffer().append(statement).append(
                    "  ORDER BY    ").toString();
    
            // ORDER BY sorts by column position: 1 to 7 are the column groups in their fixed order
            // and 8 is COUNT(1). It stands after the second branch, so it sorts the whole union
            // result.
            if (resourceReportMask.getFilterBySelectMultipleResourceTypesFlag()) {
                statement = new StringBuffer().append(statement).append(
                        " 1, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();
 
            if (resourceReportMask.getFilterBySelectMultipleResourceValuesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 2, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleStatusesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 3, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultiplePoolNamesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 4, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 5, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 6, ").toString();
            }
            statement = new StringBuffer().append(statement).append("   ")
                .toString();

            if (resourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()) {
                statement = new StringBuffer().append(statement)
                    .append(" 7, ").toString();
            }
            // Every position above ends with a comma, and "8 ASC" closes the list. With no
            // multiple column selected, the order is by the count alone.
            statement = new StringBuffer().append(statement).append(
                    "    8 ASC").toString();
        }
        String resourceReportStatement = new StringBuffer().append(sqlResourceTablePrefix).append(statement).toString();
        PreparedStatement ps = null;
        ResultSet  resultSet = null;
      	boolean implicitConnectionHandling = false; 
        try {
      	    // Only a connection obtained here is closed in the finally block; a connection passed
      	    // in by the caller is left open.
      	    if(con == null){ 
      	    	implicitConnectionHandling = true; 
      	    	con = getConnection(context,con);
     		}
            
            // This counts the rows of the report, not resources. With grouping, each group is one
            // row. Without grouping, the counting branch is a plain aggregate and returns a single
            // row, so the result is 1.
            ps = con.prepareStatement(new StringBuffer().append("SELECT COUNT(1) FROM (")
            .append(resourceReportStatement).append(")").toString());
            // JDBC parameters are numbered from 1. psIndex advances once per placeholder, and the
            // blocks below run in the same order in which the placeholders appear in the text.
            // Reordering either side shifts every later value onto the wrong placeholder.
            int psIndex = 1;
            bindsValue = new StringBuffer();
           
    		// A value equal to env.getDefaultString(), or a null string, means the value was not
    		// given and is bound as SQL NULL of the matching type. In a filter, NULL never
    		// compares equal, so an unset value empties the result. In a selected column, it shows
    		// as NULL.
    		if (dynamicData.get("1") != null) {
    			// This is a precondition: when this key is set, getUnifiedResourceTypes() must be
    			// non-null and have at least one element, or reading element 0 throws before the
    			// query runs. Every other read of element 0 below has the same requirement.
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypes()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("2") != null) {
    			// The single value column reuses the first element of the values array. The same
    			// array also feeds keys "29" and "30".
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("3") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("4") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getPoolDesc() != null && !unifiedResourceReportCriteriaInfoExt.getPoolDesc().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolDesc());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolDesc()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("5") != null) {
    			// Numbers are compared with == against env.getDefaultInt(). Only that value
    			// becomes NULL; every other value is bound as given.
    			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
    		if (dynamicData.get("6") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypes()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("7") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		// Keys "8" and "9" bind the first attribute's name and value pattern, in the order the
    		// single-attribute view uses them.
    		if (dynamicData.get("8") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrName()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("9") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[0].getAttrValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			// These loops walk the array whenever it is non-null, but bind only when the key is
			// present, so with the flag off nothing is bound. Each pass binds name then value,
			// matching how the pairs were written.
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length; j++) {
    		 
					if (dynamicData.get("10") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName().equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName());
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrName()).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
					if (dynamicData.get("11") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue().equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue());
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes()[j].getAttrValue()).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
				}
			}
			if (dynamicData.get("12") != null) {
				// This is the HAVING count of the multiple-attribute view, bound after all the
				// name/value pairs because it comes after them in the text.
				if (unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength() == env.getDefaultInt()) {
					ps.setNull(psIndex, java.sql.Types.INTEGER);
					bindsValue.append("null,");
				} else {
					ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength());
					bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()).append(",").toString());
				}
				psIndex++;
			}
			// Key "13" binds the first category index, just as key "5" does for the selected
			// column.
			if (dynamicData.get("13") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
			// The category loop binds every index in order, one per IN placeholder.
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getCategoryIndices() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length; j++) {
    		 
				if (dynamicData.get("14") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[j] == env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						bindsValue.append("null,");
					} else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[j]);
						bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()[j]).append(",").toString());
					}
					psIndex++;
				}
				}}
    		// The single pool filter uses the first element of the same pool id array that the
    		// multiple filter binds in full.
    		if (dynamicData.get("15") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getPoolIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getPoolIds().length; j++) {
    		 
				if (dynamicData.get("16") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getPoolIds()[j] == env.getDefaultInt()) {
						ps.setNull(psIndex, java.sql.Types.INTEGER);
						bindsValue.append("null,");
					} else {
						ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getPoolIds()[j]);
						bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getPoolIds()[j]).append(",").toString());
					}
				    psIndex++;
				}
				}
			}
			// The single status filter binds the first status, just as the selected status column
			// under key "3" does.
			if (dynamicData.get("17") != null) {
				if (unifiedResourceReportCriteriaInfoExt.getStatuses()[0] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[0].equals(env.getDefaultString())) {
					ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[0]);
					bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[0]).append(",").toString());
				} else {
					ps.setNull(psIndex, java.sql.Types.VARCHAR);
					bindsValue.append("null,");
			    }
				psIndex++;
			}
				if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getStatuses() != null ) {
					for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getStatuses().length; j++) {
			 
				if (dynamicData.get("18") != null) {
					if (unifiedResourceReportCriteriaInfoExt.getStatuses()[j] != null && !unifiedResourceReportCriteriaInfoExt.getStatuses()[j].equals(env.getDefaultString())) {
						ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getStatuses()[j]);
						bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getStatuses()[j]).append(",").toString());
					} else {
						ps.setNull(psIndex, java.sql.Types.VARCHAR);
						bindsValue.append("null,");
				    }
					psIndex++;
				}
				}
			}
    		if (dynamicData.get("19") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[0]).append(",").toString());	
    			}
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length; j++) {
					 
					if (dynamicData.get("20") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[j] == env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							bindsValue.append("null,");
						} else {
							ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()[j]).append(",").toString());		
						}
						psIndex++;
					}
				}
			}
    		if (dynamicData.get("21") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getParentPackageValues() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length; j++) {
					 
					if (dynamicData.get("22") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j] != null && !unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j].equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPackageValues()[j]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
				}
			}
			if (dynamicData.get("23") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("24") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPckgToValue() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgToValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgToValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("25") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		if (dynamicData.get("26") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0] == env.getDefaultInt()) {
    				ps.setNull(psIndex, java.sql.Types.INTEGER);
    				bindsValue.append("null,");
    			} else {
    				ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[0]).append(",").toString());
    			}
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length; j++) {
					 
					if (dynamicData.get("27") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[j] == env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							bindsValue.append("null,");
						} else {
							ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()[j]).append(",").toString());
						}
						psIndex++;
					}
				}
			}
			// The restricted type ids are bound in the same order as their NOT IN placeholders.
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length; j++) {
					 
					if (dynamicData.get("28") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[j] == env.getDefaultInt()) {
							ps.setNull(psIndex, java.sql.Types.INTEGER);
							bindsValue.append("null,");
						} else {
							ps.setInt(psIndex, unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()[j]).append(",").toString());
						}
						psIndex++;
					}
				}
			}
			if (dynamicData.get("29") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0].equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]);
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[0]).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (unifiedResourceReportCriteriaInfoExt != null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues() != null ) {
				for (int j = 0; j < unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length; j++) {
					 
					if (dynamicData.get("30") != null) {
						if (unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j] != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j].equals(env.getDefaultString())) {
							ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j]);
							bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues()[j]).append(",").toString());
						} else {
							ps.setNull(psIndex, java.sql.Types.VARCHAR);
							bindsValue.append("null,");
					    }
						psIndex++;
					}
				}
			}
			if (dynamicData.get("31") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("32") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
			if (dynamicData.get("33") != null) {
    			if (unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern() != null && !unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern().equals(env.getDefaultString())) {
    				ps.setString(psIndex, unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern());
    				bindsValue.append(new StringBuffer().append(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern()).append(",").toString());
    			} else {
    				ps.setNull(psIndex, java.sql.Types.VARCHAR);
    				bindsValue.append("null,");
    		    }
    			psIndex++;
    		}
    		// bindsValue is only used for tracing. Its trailing comma is replaced by a space, so
    		// "A,null,7," becomes "A,null,7 ".
    		if (bindsValue.length() > 0)
    		{
    			bindsValue.setCharAt(bindsValue.length() - 1, ' ');
    		
				// The trace is only built in debug mode. It shows the statement text followed by
				// the bound values in bind order.
				if (debugMode)
					env.trace(new StringBuffer().append("Method getResourceReportCount: SELECT COUNT(1) FROM (").append(sqlResourceTablePrefix.trim()).append(" ").append(statement).append(")    bind => [").append(bindsValue.toString()).append("]").toString());
    		}
			else 
				if (debugMode)
					env.trace(new StringBuffer().append("Method getResourceReportCount: SELECT COUNT(1) FROM (").append(sqlResourceTablePrefix.trim()).append(" ").append(statement).append(")").toString());
            
            
            resultSet = ps.executeQuery();
            // The outer SELECT COUNT(1) has no GROUP BY, so it always returns exactly one row, and
            // the result of next() need not be checked.
            resultSet.next();
            return resultSet.getLong(1);
        } finally { 
        	  // Resources are closed in reverse order of opening. The connection is closed only
        	  // when this method opened it.
        	  if (resultSet!= null) resultSet.close();
              if (ps != null) ps.close(); 
              if(implicitConnectionHandling){ 
              	if (con != null ) con.close(); 
              }              
            }
    }
  
  /**
   * Drains the cursor from its current position to the end. No rows gives a zero-length array,
   * never null, and the cursor cannot be reread afterwards.
   */
  private ResourceReportGenerationDBViewData[] readResultSet(ResultSet aResultSet)
    throws SQLException {
    
    Vector tmpData = new Vector();
    ResourceReportGenerationDBViewData currData = null;
    
    // The loop ends only when readSingleResultSet reports the cursor is exhausted by returning
    // null.
    while (true) {
      currData = readSingleResultSet(aResultSet);
      
      if (currData != null)
        tmpData.addElement(currData);
      else
        break;
    }
    
    ResourceReportGenerationDBViewData[] ret = new ResourceReportGenerationDBViewData[tmpData.size()];
    
    tmpData.toArray(ret);
    
    return ret;
  }
  
  /**
   * Advances the cursor by one row and maps it. Returns null when there is no further row.
   * Overriders must keep that contract, since readResultSet stops on null.
   */
  protected ResourceReportGenerationDBViewData readSingleResultSet(ResultSet aResultSet)
    throws SQLException {
    
    if (!aResultSet.next())
      return null;
    
    String tmpStr = null;
    ResourceReportGenerationDBViewData currData =
      new ResourceReportGenerationDBViewData();
    
    // wasNull refers to the last column read, so each check must directly follow its own get call.
    // Moving reads apart would test the wrong column.
    tmpStr = aResultSet.getString(1);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceType(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceType(tmpStr.trim());
    
    tmpStr = aResultSet.getString(2);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceValue(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setUnifiedResourceValue(tmpStr);
    
    tmpStr = aResultSet.getString(3);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setStatus(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setStatus(tmpStr);
    
    tmpStr = aResultSet.getString(4);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setPoolDesc(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setPoolDesc(tmpStr.trim());
    
    // getInt yields 0 for SQL NULL, so the value is set first and then overwritten with the
    // default when the column was NULL.
    currData.getUnifiedResourceReportFieldsInfoExt().setCategoryIndex(aResultSet
      .getInt(5));
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
        .setCategoryIndex(env.getDefaultInt());
    
    tmpStr = aResultSet.getString(6);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageType(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageType(tmpStr.trim());
    
    tmpStr = aResultSet.getString(7);
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageValue(env.getDefaultString());
    else
      currData.getUnifiedResourceReportFieldsInfoExt()
      .setParentPackageValue(tmpStr);
    
    // Same pattern as column 5: getLong gives 0 on NULL, and that 0 is then replaced by the
    // default long.
    currData.getUnifiedResourceReportFieldsInfoExt().setCount(aResultSet.getLong(8));
    if (aResultSet.wasNull())
      currData.getUnifiedResourceReportFieldsInfoExt().setCount(env.getDefaultLong());
    
    return currData;
  }
  
  private void populateRm1ResourcePrepareStatement(PreparedStatement aStatement,
    ResourceReportGenerationDBViewData inData) throws SQLException {}
  
  /**
   * Set of independent on/off switches for the report query. Every flag starts false, and setters
   * change only their own flag.
   */
  public static class GetResourceReportMask {
    private boolean filterByMultipleResourceValuesFlag = false;
    
    public boolean getFilterByMultipleResourceValuesFlag() {
      return filterByMultipleResourceValuesFlag;
    }
    
    public void setFilterByMultipleResourceValuesFlag(boolean flag) {
      filterByMultipleResourceValuesFlag = flag;
    }
    
    private boolean filterIndependentResourcesFlag = false;
    
    public boolean getFilterIndependentResourcesFlag() {
      return filterIndependentResourcesFlag;
    }
    
    public void setFilterIndependentResourcesFlag(boolean flag) {
      filterIndependentResourcesFlag = flag;
    }
    
    private boolean filterBySelectSinglePoolNameFlag = false;
    
    public boolean getFilterBySelectSinglePoolNameFlag() {
      return filterBySelectSinglePoolNameFlag;
    }
    
    public void setFilterBySelectSinglePoolNameFlag(boolean flag) {
      filterBySelectSinglePoolNameFlag = flag;
    }
    
    private boolean groupByFlag = false;
    
    public boolean getGroupByFlag() {
      return groupByFlag;
    }
    
    public void setGroupByFlag(boolean flag) {
      groupByFlag = flag;
    }
    
    private boolean filterByResourceValuePatternFlag = false;
    
    public boolean getFilterByResourceValuePatternFlag() {
      return filterByResourceValuePatternFlag;
    }
    
    public void setFilterByResourceValuePatternFlag(boolean flag) {
      filterByResourceValuePatternFlag = flag;
    }
    
    private boolean filterBySingleResourceValueFlag = false;
    
    public boolean getFilterBySingleResourceValueFlag() {
      return filterBySingleResourceValueFlag;
    }
    
    public void setFilterBySingleResourceValueFlag(boolean flag) {
      filterBySingleResourceValueFlag = flag;
    }
    
    private boolean filterByMultipleResourceAttributesFlag = false;
    
    public boolean getFilterByMultipleResourceAttributesFlag() {
      return filterByMultipleResourceAttributesFlag;
    }
    
    public void setFilterByMultipleResourceAttributesFlag(boolean flag) {
      filterByMultipleResourceAttributesFlag = flag;
    }
    
    private boolean filterByMultiplePoolIdsFlag = false;
    
    public boolean getFilterByMultiplePoolIdsFlag() {
      return filterByMultiplePoolIdsFlag;
    }
    
    public void setFilterByMultiplePoolIdsFlag(boolean flag) {
      filterByMultiplePoolIdsFlag = flag;
    }
    
    private boolean doNotfilterBySelectCategoryIndexFlag = false;
    
    public boolean getDoNotfilterBySelectCategoryIndexFlag() {
      return doNotfilterBySelectCategoryIndexFlag;
    }
    
    public void setDoNotfilterBySelectCategoryIndexFlag(boolean flag) {
      doNotfilterBySelectCategoryIndexFlag = flag;
    }
    
    private boolean doNotfilterBySelectResourceTypeFlag = false;
    
    public boolean getDoNotfilterBySelectResourceTypeFlag() {
      return doNotfilterBySelectResourceTypeFlag;
    }
    
    public void setDoNotfilterBySelectResourceTypeFlag(boolean flag) {
      doNotfilterBySelectResourceTypeFlag = flag;
    }
    
    private boolean filterByParentPackageToValueFlag = false;
    
    public boolean getFilterByParentPackageToValueFlag() {
      return filterByParentPackageToValueFlag;
    }
    
    public void setFilterByParentPackageToValueFlag(boolean flag) {
      filterByParentPackageToValueFlag = flag;
    }
    
    private boolean filterBySingleCategoryIndexFlag = false;
    
    public boolean getFilterBySingleCategoryIndexFlag() {
      return filterBySingleCategoryIndexFlag;
    }
    
    public void setFilterBySingleCategoryIndexFlag(boolean flag) {
      filterBySingleCategoryIndexFlag = flag;
    }
    
    private boolean filterBySingleParentPackageTypeFlag = false;
    
    public boolean getFilterBySingleParentPackageTypeFlag() {
      return filterBySingleParentPackageTypeFlag;
    }
    
    public void setFilterBySingleParentPackageTypeFlag(boolean flag) {
      filterBySingleParentPackageTypeFlag = flag;
    }
    
    private boolean filterBySelectMultipleResourceValuesFlag = false;
    
    public boolean getFilterBySelectMultipleResourceValuesFlag() {
      return filterBySelectMultipleResourceValuesFlag;
    }
    
    public void setFilterBySelectMultipleResourceValuesFlag(boolean flag) {
      filterBySelectMultipleResourceValuesFlag = flag;
    }
    
    private boolean filterBySingleResourceTypeFlag = false;
    
    public boolean getFilterBySingleResourceTypeFlag() {
      return filterBySingleResourceTypeFlag;
    }
    
    public void setFilterBySingleResourceTypeFlag(boolean flag) {
      filterBySingleResourceTypeFlag = flag;
    }
    
    private boolean filterBySelectSingleCategoryIndexFlag = false;
    
    public boolean getFilterBySelectSingleCategoryIndexFlag() {
      return filterBySelectSingleCategoryIndexFlag;
    }
    
    public void setFilterBySelectSingleCategoryIndexFlag(boolean flag) {
      filterBySelectSingleCategoryIndexFlag = flag;
    }
    
    private boolean filterByParentPackageFromValueFlag = false;
    
    public boolean getFilterByParentPackageFromValueFlag() {
      return filterByParentPackageFromValueFlag;
    }
    
    public void setFilterByParentPackageFromValueFlag(boolean flag) {
      filterByParentPackageFromValueFlag = flag;
    }
    
    private boolean filterBySelectMultipleCategoryIndicesFlag = false;
    
    public boolean getFilterBySelectMultipleCategoryIndicesFlag() {
      return filterBySelectMultipleCategoryIndicesFlag;
    }
    
    public void setFilterBySelectMultipleCategoryIndicesFlag(boolean flag) {
      filterBySelectMultipleCategoryIndicesFlag = flag;
    }
    
    private boolean filterBySelectMultipleParentPackageTypesFlag = false;
    
    public boolean getFilterBySelectMultipleParentPackageTypesFlag() {
      return filterBySelectMultipleParentPackageTypesFlag;
    }
    
    public void setFilterBySelectMultipleParentPackageTypesFlag(boolean flag) {
      filterBySelectMultipleParentPackageTypesFlag = flag;
    }
    
    private boolean doNotfilterBySelectParentPackageTypeFlag = false;
    
    public boolean getDoNotfilterBySelectParentPackageTypeFlag() {
      return doNotfilterBySelectParentPackageTypeFlag;
    }
    
    public void setDoNotfilterBySelectParentPackageTypeFlag(boolean flag) {
      doNotfilterBySelectParentPackageTypeFlag = flag;
    }
    
    private boolean filterByMultipleParentPackageValuesFlag = false;
    
    public boolean getFilterByMultipleParentPackageValuesFlag() {
      return filterByMultipleParentPackageValuesFlag;
    }
    
    public void setFilterByMultipleParentPackageValuesFlag(boolean flag) {
      filterByMultipleParentPackageValuesFlag = flag;
    }
    
    private boolean filterByResourceToValueFlag = false;
    
    public boolean getFilterByResourceToValueFlag() {
      return filterByResourceToValueFlag;
    }
    
    public void setFilterByResourceToValueFlag(boolean flag) {
      filterByResourceToValueFlag = flag;
    }
    
    private boolean filterByMultipleCategoryIndicesFlag = false;
    
    public boolean getFilterByMultipleCategoryIndicesFlag() {
      return filterByMultipleCategoryIndicesFlag;
    }
    
    public void setFilterByMultipleCategoryIndicesFlag(boolean flag) {
      filterByMultipleCategoryIndicesFlag = flag;
    }
    
    private boolean filterBySelectSingleParentPackageTypeFlag = false;
    
    public boolean getFilterBySelectSingleParentPackageTypeFlag() {
      return filterBySelectSingleParentPackageTypeFlag;
    }
    
    public void setFilterBySelectSingleParentPackageTypeFlag(boolean flag) {
      filterBySelectSingleParentPackageTypeFlag = flag;
    }
    
    private boolean doNotfilterBySelectResourceValueFlag = false;
    
    public boolean getDoNotfilterBySelectResourceValueFlag() {
      return doNotfilterBySelectResourceValueFlag;
    }
    
    public void setDoNotfilterBySelectResourceValueFlag(boolean flag) {
      doNotfilterBySelectResourceValueFlag = flag;
    }
    
    private boolean filterByParentPackageValuePatternFlag = false;
    
    public boolean getFilterByParentPackageValuePatternFlag() {
      return filterByParentPackageValuePatternFlag;
    }
    
    public void setFilterByParentPackageValuePatternFlag(boolean flag) {
      filterByParentPackageValuePatternFlag = flag;
    }
    
    private boolean filterBySelectMultipleResourceTypesFlag = false;
    
    public boolean getFilterBySelectMultipleResourceTypesFlag() {
      return filterBySelectMultipleResourceTypesFlag;
    }
    
    public void setFilterBySelectMultipleResourceTypesFlag(boolean flag) {
      filterBySelectMultipleResourceTypesFlag = flag;
    }
    
    private boolean filterBySelectMultipleParentPackageValuesFlag = false;
    
    public boolean getFilterBySelectMultipleParentPackageValuesFlag() {
      return filterBySelectMultipleParentPackageValuesFlag;
    }
    
    public void setFilterBySelectMultipleParentPackageValuesFlag(boolean flag) {
      filterBySelectMultipleParentPackageValuesFlag = flag;
    }
    
    private boolean filterBySingleResourceAttributeFlag = false;
    
    public boolean getFilterBySingleResourceAttributeFlag() {
      return filterBySingleResourceAttributeFlag;
    }
    
    public void setFilterBySingleResourceAttributeFlag(boolean flag) {
      filterBySingleResourceAttributeFlag = flag;
    }
    
    private boolean filterByMultipleParentPackageTypesFlag = false;
    
    public boolean getFilterByMultipleParentPackageTypesFlag() {
      return filterByMultipleParentPackageTypesFlag;
    }
    
    public void setFilterByMultipleParentPackageTypesFlag(boolean flag) {
      filterByMultipleParentPackageTypesFlag = flag;
    }
    
    private boolean filterBySelectMultipleStatusesFlag = false;
    
    public boolean getFilterBySelectMultipleStatusesFlag() {
      return filterBySelectMultipleStatusesFlag;
    }
    
    public void setFilterBySelectMultipleStatusesFlag(boolean flag) {
      filterBySelectMultipleStatusesFlag = flag;
    }

		/**
		 * Boolean getters use the "get" prefix rather than "is". JavaBeans introspection accepts
		 * either for a primitive boolean, so switching to "is" would keep the property names but
		 * break callers that call these methods directly.
		 */
		public boolean getFilterChildResourcesFlag() {
			return filterChildResourcesFlag;
		}

		/**
		 * Each setter stores only its own flag. Setting one filter never clears or implies
		 * another, so callers must turn off conflicting flags themselves.
		 */
		public void setFilterChildResourcesFlag(boolean filterChildResourcesFlag) {
			this.filterChildResourcesFlag = filterChildResourcesFlag;
		}

		public boolean getDoNotfilterBySelectPoolNameFlag() {
			return doNotfilterBySelectPoolNameFlag;
		}

		/**
		 * The spelling "Notfilter" with a lower-case f is part of the method and property name.
		 * Callers or mappings that match names exactly must use it as written, and it differs from
		 * "NotFilter" in the resource-attributes pair below.
		 */
		public void setDoNotfilterBySelectPoolNameFlag(boolean doNotfilterBySelectPoolNameFlag) {
			this.doNotfilterBySelectPoolNameFlag = doNotfilterBySelectPoolNameFlag;
		}

		public boolean getDoNotFilterByResourceAttributesFlag() {
			return doNotFilterByResourceAttributesFlag;
		}

		public void setDoNotFilterByResourceAttributesFlag(boolean doNotFilterByResourceAttributesFlag) {
			this.doNotFilterByResourceAttributesFlag = doNotFilterByResourceAttributesFlag;
		}

		public boolean getFilterBySelectSingleResourceValueFlag() {
			return filterBySelectSingleResourceValueFlag;
		}

		public void setFilterBySelectSingleResourceValueFlag(boolean filterBySelectSingleResourceValueFlag) {
			this.filterBySelectSingleResourceValueFlag = filterBySelectSingleResourceValueFlag;
		}

		public boolean getDoNotfilterBySelectParentPackageValueFlag() {
			return doNotfilterBySelectParentPackageValueFlag;
		}

		public void setDoNotfilterBySelectParentPackageValueFlag(boolean doNotfilterBySelectParentPackageValueFlag) {
			this.doNotfilterBySelectParentPackageValueFlag = doNotfilterBySelectParentPackageValueFlag;
		}

		public boolean getFilterBySingleParentPackageValueFlag() {
			return filterBySingleParentPackageValueFlag;
		}

		public void setFilterBySingleParentPackageValueFlag(boolean filterBySingleParentPackageValueFlag) {
			this.filterBySingleParentPackageValueFlag = filterBySingleParentPackageValueFlag;
		}

		public boolean getFilterBySelectSingleParentPackageValueFlag() {
			return filterBySelectSingleParentPackageValueFlag;
		}

		public void setFilterBySelectSingleParentPackageValueFlag(boolean filterBySelectSingleParentPackageValueFlag) {
			this.filterBySelectSingleParentPackageValueFlag = filterBySelectSingleParentPackageValueFlag;
		}

		public boolean getFilterBySelectSingleResourceTypeFlag() {
			return filterBySelectSingleResourceTypeFlag;
		}

		public void setFilterBySelectSingleResourceTypeFlag(boolean filterBySelectSingleResourceTypeFlag) {
			this.filterBySelectSingleResourceTypeFlag = filterBySelectSingleResourceTypeFlag;
		}

		public boolean getDoNotfilterBySelectStatusFlag() {
			return doNotfilterBySelectStatusFlag;
		}

		public void setDoNotfilterBySelectStatusFlag(boolean doNotfilterBySelectStatusFlag) {
			this.doNotfilterBySelectStatusFlag = doNotfilterBySelectStatusFlag;
		}

		public boolean getFilterBySingleStatusFlag() {
			return filterBySingleStatusFlag;
		}

		public void setFilterBySingleStatusFlag(boolean filterBySingleStatusFlag) {
			this.filterBySingleStatusFlag = filterBySingleStatusFlag;
		}

		public boolean getFilterByMultipleResourceTypesFlag() {
			return filterByMultipleResourceTypesFlag;
		}

		public void setFilterByMultipleResourceTypesFlag(boolean filterByMultipleResourceTypesFlag) {
			this.filterByMultipleResourceTypesFlag = filterByMultipleResourceTypesFlag;
		}

		public boolean getFilterBySelectSingleStatusFlag() {
			return filterBySelectSingleStatusFlag;
		}

		public void setFilterBySelectSingleStatusFlag(boolean filterBySelectSingleStatusFlag) {
			this.filterBySelectSingleStatusFlag = filterBySelectSingleStatusFlag;
		}

		public boolean getFilterBySelectMultiplePoolNamesFlag() {
			return filterBySelectMultiplePoolNamesFlag;
		}

		public void setFilterBySelectMultiplePoolNamesFlag(boolean filterBySelectMultiplePoolNamesFlag) {
			this.filterBySelectMultiplePoolNamesFlag = filterBySelectMultiplePoolNamesFlag;
		}

		public boolean getFilterByRestrictedResourceTypesFlag() {
			return filterByRestrictedResourceTypesFlag;
		}

		public void setFilterByRestrictedResourceTypesFlag(boolean filterByRestrictedResourceTypesFlag) {
			this.filterByRestrictedResourceTypesFlag = filterByRestrictedResourceTypesFlag;
		}

		public boolean getFilterBySinglePoolIdFlag() {
			return filterBySinglePoolIdFlag;
		}

		public void setFilterBySinglePoolIdFlag(boolean filterBySinglePoolIdFlag) {
			this.filterBySinglePoolIdFlag = filterBySinglePoolIdFlag;
		}

		public boolean getFilterByResourceFromValueFlag() {
			return filterByResourceFromValueFlag;
		}

		public void setFilterByResourceFromValueFlag(boolean filterByResourceFromValueFlag) {
			this.filterByResourceFromValueFlag = filterByResourceFromValueFlag;
		}

		public boolean getFilterByMultipleStatusesFlag() {
			return filterByMultipleStatusesFlag;
		}

		public void setFilterByMultipleStatusesFlag(boolean filterByMultipleStatusesFlag) {
			this.filterByMultipleStatusesFlag = filterByMultipleStatusesFlag;
		}

		/**
		 * Every field starts false, so an unconfigured mask has all filters, grouping and "doNot"
		 * options switched off. The explicit "= false" equals the Java default for a boolean
		 * field, so removing it would not change behaviour.
		 */
		private boolean filterChildResourcesFlag = false;
		private boolean doNotfilterBySelectPoolNameFlag = false;
		private boolean doNotFilterByResourceAttributesFlag = false;
		private boolean filterBySelectSingleResourceValueFlag = false;
		private boolean doNotfilterBySelectParentPackageValueFlag = false;
		private boolean filterBySingleParentPackageValueFlag = false;
		private boolean filterBySelectSingleParentPackageValueFlag = false;
		private boolean filterBySelectSingleResourceTypeFlag = false;
		private boolean doNotfilterBySelectStatusFlag = false;
		private boolean filterBySingleStatusFlag = false;
		private boolean filterByMultipleResourceTypesFlag = false;
		private boolean filterBySelectSingleStatusFlag = false;
		private boolean filterBySelectMultiplePoolNamesFlag = false;
		private boolean filterByRestrictedResourceTypesFlag = false;
		private boolean filterBySinglePoolIdFlag = false;
		private boolean filterByResourceFromValueFlag = false;
		private boolean filterByMultipleStatusesFlag = false;



		/**
		 * Renders all 48 flags, one per line, as "[name=value]\n", in field declaration order. The
		 * value comes from String.valueOf(boolean), so it is always "true" or "false". For
		 * example, a fresh mask begins
		 * "[filterByMultipleResourceValuesFlag=false]\n[filterIndependentResourcesFlag=false]\n".
		 */
		public String toString() {

		// The buffer is local to this call, so the StringBuffer's synchronization protects nothing
		// shared.
		StringBuffer buffer = new StringBuffer();
		// Each label is a hard-coded string, not taken from the field. If a field is renamed or
		// added, this list must be edited by hand. Otherwise the output shows the old label, or
		// leaves the new flag out.
		buffer.append("[filterByMultipleResourceValuesFlag="+String.valueOf(this.filterByMultipleResourceValuesFlag)+"]\n");
		buffer.append("[filterIndependentResourcesFlag="+String.valueOf(this.filterIndependentResourcesFlag)+"]\n");
		buffer.append("[filterBySelectSinglePoolNameFlag="+String.valueOf(this.filterBySelectSinglePoolNameFlag)+"]\n");
		buffer.append("[groupByFlag="+String.valueOf(this.groupByFlag)+"]\n");
		buffer.append("[filterByResourceValuePatternFlag="+String.valueOf(this.filterByResourceValuePatternFlag)+"]\n");
		buffer.append("[filterBySingleResourceValueFlag="+String.valueOf(this.filterBySingleResourceValueFlag)+"]\n");
		buffer.append("[filterByMultipleResourceAttributesFlag="+String.valueOf(this.filterByMultipleResourceAttributesFlag)+"]\n");
		buffer.append("[filterByMultiplePoolIdsFlag="+String.valueOf(this.filterByMultiplePoolIdsFlag)+"]\n");
		buffer.append("[doNotfilterBySelectCategoryIndexFlag="+String.valueOf(this.doNotfilterBySelectCategoryIndexFlag)+"]\n");
		buffer.append("[doNotfilterBySelectResourceTypeFlag="+String.valueOf(this.doNotfilterBySelectResourceTypeFlag)+"]\n");
		buffer.append("[filterByParentPackageToValueFlag="+String.valueOf(this.filterByParentPackageToValueFlag)+"]\n");
		buffer.append("[filterBySingleCategoryIndexFlag="+String.valueOf(this.filterBySingleCategoryIndexFlag)+"]\n");
		buffer.append("[filterBySingleParentPackageTypeFlag="+String.valueOf(this.filterBySingleParentPackageTypeFlag)+"]\n");
		buffer.append("[filterBySelectMultipleResourceValuesFlag="+String.valueOf(this.filterBySelectMultipleResourceValuesFlag)+"]\n");
		buffer.append("[filterBySingleResourceTypeFlag="+String.valueOf(this.filterBySingleResourceTypeFlag)+"]\n");
		buffer.append("[filterBySelectSingleCategoryIndexFlag="+String.valueOf(this.filterBySelectSingleCategoryIndexFlag)+"]\n");
		buffer.append("[filterByParentPackageFromValueFlag="+String.valueOf(this.filterByParentPackageFromValueFlag)+"]\n");
		buffer.append("[filterBySelectMultipleCategoryIndicesFlag="+String.valueOf(this.filterBySelectMultipleCategoryIndicesFlag)+"]\n");
		buffer.append("[filterBySelectMultipleParentPackageTypesFlag="+String.valueOf(this.filterBySelectMultipleParentPackageTypesFlag)+"]\n");
		buffer.append("[doNotfilterBySelectParentPackageTypeFlag="+String.valueOf(this.doNotfilterBySelectParentPackageTypeFlag)+"]\n");
		buffer.append("[filterByMultipleParentPackageValuesFlag="+String.valueOf(this.filterByMultipleParentPackageValuesFlag)+"]\n");
		buffer.append("[filterByResourceToValueFlag="+String.valueOf(this.filterByResourceToValueFlag)+"]\n");
		buffer.append("[filterByMultipleCategoryIndicesFlag="+String.valueOf(this.filterByMultipleCategoryIndicesFlag)+"]\n");
		buffer.append("[filterBySelectSingleParentPackageTypeFlag="+String.valueOf(this.filterBySelectSingleParentPackageTypeFlag)+"]\n");
		buffer.append("[doNotfilterBySelectResourceValueFlag="+String.valueOf(this.doNotfilterBySelectResourceValueFlag)+"]\n");
		buffer.append("[filterByParentPackageValuePatternFlag="+String.valueOf(this.filterByParentPackageValuePatternFlag)+"]\n");
		buffer.append("[filterBySelectMultipleResourceTypesFlag="+String.valueOf(this.filterBySelectMultipleResourceTypesFlag)+"]\n");
		buffer.append("[filterBySelectMultipleParentPackageValuesFlag="+String.valueOf(this.filterBySelectMultipleParentPackageValuesFlag)+"]\n");
		buffer.append("[filterBySingleResourceAttributeFlag="+String.valueOf(this.filterBySingleResourceAttributeFlag)+"]\n");
		buffer.append("[filterByMultipleParentPackageTypesFlag="+String.valueOf(this.filterByMultipleParentPackageTypesFlag)+"]\n");
		buffer.append("[filterBySelectMultipleStatusesFlag="+String.valueOf(this.filterBySelectMultipleStatusesFlag)+"]\n");
		buffer.append("[filterChildResourcesFlag="+String.valueOf(this.filterChildResourcesFlag)+"]\n");
		buffer.append("[doNotfilterBySelectPoolNameFlag="+String.valueOf(this.doNotfilterBySelectPoolNameFlag)+"]\n");
		buffer.append("[doNotFilterByResourceAttributesFlag="+String.valueOf(this.doNotFilterByResourceAttributesFlag)+"]\n");
		buffer.append("[filterBySelectSingleResourceValueFlag="+String.valueOf(this.filterBySelectSingleResourceValueFlag)+"]\n");
		buffer.append("[doNotfilterBySelectParentPackageValueFlag="+String.valueOf(this.doNotfilterBySelectParentPackageValueFlag)+"]\n");
		buffer.append("[filterBySingleParentPackageValueFlag="+String.valueOf(this.filterBySingleParentPackageValueFlag)+"]\n");
		buffer.append("[filterBySelectSingleParentPackageValueFlag="+String.valueOf(this.filterBySelectSingleParentPackageValueFlag)+"]\n");
		buffer.append("[filterBySelectSingleResourceTypeFlag="+String.valueOf(this.filterBySelectSingleResourceTypeFlag)+"]\n");
		buffer.append("[doNotfilterBySelectStatusFlag="+String.valueOf(this.doNotfilterBySelectStatusFlag)+"]\n");
		buffer.append("[filterBySingleStatusFlag="+String.valueOf(this.filterBySingleStatusFlag)+"]\n");
		buffer.append("[filterByMultipleResourceTypesFlag="+String.valueOf(this.filterByMultipleResourceTypesFlag)+"]\n");
		buffer.append("[filterBySelectSingleStatusFlag="+String.valueOf(this.filterBySelectSingleStatusFlag)+"]\n");
		buffer.append("[filterBySelectMultiplePoolNamesFlag="+String.valueOf(this.filterBySelectMultiplePoolNamesFlag)+"]\n");
		buffer.append("[filterByRestrictedResourceTypesFlag="+String.valueOf(this.filterByRestrictedResourceTypesFlag)+"]\n");
		buffer.append("[filterBySinglePoolIdFlag="+String.valueOf(this.filterBySinglePoolIdFlag)+"]\n");
		buffer.append("[filterByResourceFromValueFlag="+String.valueOf(this.filterByResourceFromValueFlag)+"]\n");
		buffer.append("[filterByMultipleStatusesFlag="+String.valueOf(this.filterByMultipleStatusesFlag)+"]\n");
		// The result always ends with "\n", including after the last flag. Text appended directly
		// after it therefore starts on a new line.
		return buffer.toString();
		}
  }
  
  /**
   * Turns the row select into "SELECT 1 FROM RM1_RESOURCE" so the same FROM/WHERE text can serve a
   * count. Only the first exact match of the eight-column list is replaced, and text before and
   * after it is kept. If the list is not found, the input is returned unchanged.
   */
  private String replaceCountPure(String aSqlString) {
    
    // This column list must match character for character, including spaces. Its eight entries
    // line up with the positions read in readSingleResultSet, and columns 1, 4, 6 and 8 come back
    // as NULL, so those fields get the environment defaults.
    int idx = aSqlString.indexOf("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE");
    
    if (idx != -1) {
      return aSqlString.substring(0, idx) + "SELECT 1 FROM RM1_RESOURCE" +
        aSqlString.substring(idx + "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE".length());
    }
    
    return aSqlString;
  }
  
  /**
   * Same as the one-argument form, but also carries an optimizer hint into the count select.
   */
  private String replaceCountPure(String aSqlString, String aHint) {
    
    if (aSqlString.indexOf(aHint) != -1) {
      // erase the hint
      aSqlString = aSqlString.substring(0, 7) + aSqlString.substring(16 + aHint.length());
    }
    
    int idx = aSqlString.indexOf("SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE");
    String replaceStrMulti = "SELECT 1 FROM RM1_RESOURCE".substring(0, 7) + " /*+ " +
      aHint + " */ " + "SELECT 1 FROM RM1_RESOURCE".substring(7);
    
    // As in the one-argument form, only the first match of the full column list is replaced.
    // Without a match, the text is returned with only the hint erased.
    if (idx != -1) {
      return aSqlString.substring(0, idx) + replaceStrMulti +
        aSqlString.substring(idx + "SELECT NULL, RM1_RESOURCE.RESOURCE_VALUE, RM1_RESOURCE.RESOURCE_STATUS, NULL, RM1_RESOURCE.CATEGORY_INDEX, NULL, RM1_RESOURCE.RESOURCE_PARENT_VALUE, NULL FROM RM1_RESOURCE".length());
    }
    
    return aSqlString;
  }
  
  /**
   * Returns a connection from the toolkit factory chosen by the context's user key. Each call
   * creates a new toolkit.
   */
  private final Connection getConnection(IToolkitContext context, Connection connection)
    throws ACMException {
    
    IConnectionToolkit conToolkit = ConnectionToolkitFactoryBuilder.getFactory(
      context.getUserKey()).createToolkit(context);
    return conToolkit.getConnection();
  }

  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

}
