/*
 * Builds a resource report from report input and returns its rows wrapped in a
 * PMUnifiedResourceReportGenerationData. getResourceReport first has prepareGetResourceReportMask
 * turn the criteria into filter flags on a GetResourceReportMask, then has
 * prepareSelectAndGroupInfo add select, do-not-select and group flags to that same mask. The order
 * matters because the second step reads the single-value filter flags the first step set. The
 * finished mask and criteria go to the view through a read connection, and rows are paged from the
 * returned cursor. Cursor and connection are closed before the rows are converted into report
 * field objects.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMResourceReportGeneration;
import mellano.rm3g.db.pm.data.PMUnifiedResourceReportGenerationData;
import mellano.rm3g.db.views.ResourceReportGenerationCursor;
import mellano.rm3g.db.views.ResourceReportGenerationDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.ResourceReportGenerationDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportFieldsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Report generation on top of RMBasicPMImpl, which supplies the read connection; the class holds
 * no fields, so each call works only on its own mask, cursor and connection.
 */
public class PMResourceReportGenerationImpl extends RMBasicPMImpl implements PMResourceReportGeneration {
	/**
	 * get resource report
	 * 
	 * @param rmApplicationContext
	 * @param unifiedResourceReportInputInfoExt
	 * @return
	 * @throws ACMException 
	 */
	public PMUnifiedResourceReportGenerationData getResourceReport(RMApplicationContext rmApplicationContext,UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt) throws ACMException {
		// Criteria and pagination are taken from the one input object; pagination may be null,
		// while the criteria are dereferenced without a check when the mask is built.
		rmApplicationContext.logger().enter();
		UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt=unifiedResourceReportInputInfoExt.getUnifiedResourceReportCriteriaInfoExt();
		PaginationInfoExt paginationInfoExt=unifiedResourceReportInputInfoExt.getPaginationInfoExt();
		ResourceReportGenerationDBView.GetResourceReportMask getResourceReportMask=prepareGetResourceReportMask(rmApplicationContext,unifiedResourceReportCriteriaInfoExt);
		String[] groupByFields=unifiedResourceReportInputInfoExt.getGroupByFields();
		// Must run after the mask is built, since each group-by field chooses between single and
		// multiple selection from the single-value filter flags already on the mask.
		prepareSelectAndGroupInfo(rmApplicationContext,groupByFields,getResourceReportMask);
		Connection con = this.getReadConnection(rmApplicationContext);
		ResourceReportGenerationDBView resourceReportGenerationDBView = ViewFactory.getInstance().getResourceReportGenerationDBView();
	    ResourceReportGenerationCursor reportDataCursor=null;
	    ResourceReportGenerationDBViewData[] dbViewDatas=null;
	    try {	
		   try {
	           // Each SQLException is wrapped in an RMResourceException with INFRA_SQL_ERROR and
	           // the name of the failing call, so callers see only ACMException subtypes.
	           reportDataCursor= resourceReportGenerationDBView.getResourceReport(rmApplicationContext, con, unifiedResourceReportCriteriaInfoExt, getResourceReportMask);
		   } catch (SQLException sqle) {
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
					new String[] { "ResourceReportGenerationDBView.getResourceReport" }, sqle);
		   }
		   try{
	       // Without pagination every row is read: page number 0 and a page size equal to the
	       // cursor size, cast from its size() result to int.
	       if(paginationInfoExt==null){
	           dbViewDatas=reportDataCursor.getPageElements(rmApplicationContext, 0, (int)reportDataCursor.size());
	       }
	       else{
	    	dbViewDatas=reportDataCursor.getPageElements(rmApplicationContext, paginationInfoExt.getPageNumber(), paginationInfoExt.getPageSize());
	        // The total row count is written back onto the caller's pagination object only when
	        // its rows indicator equals the byte value 89; otherwise the caller's number of rows
	        // is left as it was.
	        if(DOMAINyesnoind.equal(paginationInfoExt.getNumberOfRowsInd(), (byte) 89)){
	        	paginationInfoExt.setNumberOfRows((int)(reportDataCursor.size()));
	        } 
	       }
		   }catch (SQLException sqle) {
				throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
						new String[] { "ResourceReportGenerationCursor.getPageElements" }, sqle);
		   }
	    }finally{
	    	// The nested try/finally closes the connection even when closing the cursor throws; an
	    	// SQLException from either close is wrapped and, being thrown from finally, replaces
	    	// any exception raised in the try block.
	    	try{
	    	  try{
	    	    // The cursor is closed only when RMApplicationUtils.isEmpty reports it non-empty,
	    	    // which also covers the case where the view call failed and the cursor is still
	    	    // null.
	    	    if (!RMApplicationUtils.isEmpty(reportDataCursor)){
	    		    reportDataCursor.close();
	    	     }
	    	  }finally{
	    	    con.close();
	    	  }
	    	}catch (SQLException sqle) {
	    		    throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
	    				new String[] { "ResourceReportGenerationCursor.close" }, sqle);
	    	}
	    }
	    // Reached only when both the query and the paging succeeded, because every failure above
	    // throws; each view row contributes exactly one report fields entry, in cursor order.
	    UnifiedResourceReportFieldsInfoExt[] unifiedResourceReportFieldsInfoExts=new UnifiedResourceReportFieldsInfoExt[dbViewDatas.length];
	    for(int i=0;i<dbViewDatas.length;i++){
	    	unifiedResourceReportFieldsInfoExts[i]=dbViewDatas[i].getUnifiedResourceReportFieldsInfoExt();
	    }
	    // The result is built from the converted array alone; pagination details reach the caller
	    // only through the mutated pagination object.
	    PMUnifiedResourceReportGenerationData pmData =new PMUnifiedResourceReportGenerationData(rmApplicationContext);
	    pmData.setUnifiedResourceReportFieldsInfoExts(unifiedResourceReportFieldsInfoExts);
	    rmApplicationContext.logger().exit();
		return pmData;
	}
	/**
	 * Translates criteria into filter flags on a new mask; a list with one entry sets the matching
	 * single flag, a longer list sets the multiple flag, and a null or empty list sets neither,
	 * for example two pool ids set only the multiple pool ids flag.
	 */
	protected ResourceReportGenerationDBView.GetResourceReportMask prepareGetResourceReportMask(RMApplicationContext rmApplicationContext,UnifiedResourceReportCriteriaInfoExt unifiedResourceReportCriteriaInfoExt) throws ACMException{
		rmApplicationContext.logger().enter();
		ResourceReportGenerationDBView.GetResourceReportMask getResourceReportMask=new ResourceReportGenerationDBView.GetResourceReportMask();
	    // Id arrays are checked by null and length, while value and status lists below go through
	    // RMApplicationUtils.isEmpty.
	    if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds()!=null && unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length>0){
	    	if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceTypeIds().length==1){
	    		getResourceReportMask.setFilterBySingleResourceTypeFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleResourceTypesFlag( true);
	    	}
	    }
	    if(unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds()!=null && unifiedResourceReportCriteriaInfoExt.getRestrictedUnifiedResourceTypeIds().length>0){
	    	getResourceReportMask.setFilterByRestrictedResourceTypesFlag(true);
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues())){
	    	if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceValues().length==1){
	    		getResourceReportMask.setFilterBySingleResourceValueFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleResourceValuesFlag( true);
	    	}
	    }
	    // Range bounds and the pattern are independent flags, so giving only a from value yields
	    // an open-ended range filter.
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getUnifiedResFromValue())){
	    	getResourceReportMask.setFilterByResourceFromValueFlag(true);
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getUnifiedResToValue())){
	    	getResourceReportMask.setFilterByResourceToValueFlag(true);
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getUnifiedResValuePattern())){
	    	getResourceReportMask.setFilterByResourceValuePatternFlag(true);
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getStatuses())){
	    	if(unifiedResourceReportCriteriaInfoExt.getStatuses().length==1){
	    		getResourceReportMask.setFilterBySingleStatusFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleStatusesFlag( true);
	    	}
	    }
	    if(unifiedResourceReportCriteriaInfoExt.getPoolIds()!=null && unifiedResourceReportCriteriaInfoExt.getPoolIds().length>0){
	    	if(unifiedResourceReportCriteriaInfoExt.getPoolIds().length==1){
	    		getResourceReportMask.setFilterBySinglePoolIdFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultiplePoolIdsFlag( true);
	    	}
	    }
	    if(unifiedResourceReportCriteriaInfoExt.getCategoryIndices()!=null && unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length>0){
	    	if(unifiedResourceReportCriteriaInfoExt.getCategoryIndices().length==1){
	    		getResourceReportMask.setFilterBySingleCategoryIndexFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleCategoryIndicesFlag( true);
	    	}
	    }
	    // The attribute count comes from getUnifiedResAttrLength, but the single versus multiple
	    // choice reads the attributes array length; attributes are the only criterion that sets an
	    // explicit do-not-filter flag when absent.
	    if(unifiedResourceReportCriteriaInfoExt.getUnifiedResAttrLength()>0){
	    	if(unifiedResourceReportCriteriaInfoExt.getUnifiedResourceAttributes().length==1){
	    		getResourceReportMask.setFilterBySingleResourceAttributeFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleResourceAttributesFlag( true);
	    	}
	    }
	    else{
	    	getResourceReportMask.setDoNotFilterByResourceAttributesFlag(true);
	    }
	    // The independent-only and child-only indicators exclude each other: both equal to 89
	    // raises an invalid user input validation error, and exactly one sets its matching flag.
	    if(DOMAINyesnoind.equal(unifiedResourceReportCriteriaInfoExt.getSelectIndependentUnifiedResOnlyIndicator(), (byte) 89)){
	    	if(DOMAINyesnoind.equal(unifiedResourceReportCriteriaInfoExt.getSelectChildUnifiedResOnlyIndicator(), (byte) 89)){
	    		throw new RMValidateException(ErrorMessages.INVALID_USER_INPUT_DATA_ERROR);
	    	}
	    	else{
	    		getResourceReportMask.setFilterIndependentResourcesFlag(true);
	    	}
	    }
	    else{
	    	if(DOMAINyesnoind.equal(unifiedResourceReportCriteriaInfoExt.getSelectChildUnifiedResOnlyIndicator(), (byte) 89)){
	    		getResourceReportMask.setFilterChildResourcesFlag(true);
	    	}
	    }
	    // Tracks whether any parent package criterion (types, values, from, to or pattern) was
	    // supplied.
	    boolean parentPackageCriteriaGiven=false;
	    if(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds()!=null && unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length>0){
	    	parentPackageCriteriaGiven=true;
	    	if(unifiedResourceReportCriteriaInfoExt.getParentPackageTypeIds().length==1){
	    		getResourceReportMask.setFilterBySingleParentPackageTypeFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleParentPackageTypesFlag( true);
	    	}
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPackageValues())){
	    	parentPackageCriteriaGiven=true;
	    	if(unifiedResourceReportCriteriaInfoExt.getParentPackageValues().length==1){
	    		getResourceReportMask.setFilterBySingleParentPackageValueFlag(true);
	    	}
	    	else{
	    		getResourceReportMask.setFilterByMultipleParentPackageValuesFlag( true);
	    	}
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPckgFromValue())){
	    	parentPackageCriteriaGiven=true;
	    	getResourceReportMask.setFilterByParentPackageFromValueFlag(true);
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPckgToValue())){
	    	parentPackageCriteriaGiven=true;
	    	getResourceReportMask.setFilterByParentPackageToValueFlag(true);
	    }
	    if(!RMApplicationUtils.isEmpty(unifiedResourceReportCriteriaInfoExt.getParentPckgValuePattern())){
	    	parentPackageCriteriaGiven=true;
	    	getResourceReportMask.setFilterByParentPackageValuePatternFlag(true);
	    }
	    // Parent package criteria override the independent and child selection: with the
	    // independent indicator at 89 and one parent package value, the independent flag is set
	    // above, cleared here, and the single parent package value flag stays set.
	    if(parentPackageCriteriaGiven){
	    	getResourceReportMask.setFilterIndependentResourcesFlag(false);
	    	getResourceReportMask.setFilterChildResourcesFlag(false);
	    }
	    rmApplicationContext.logger().exit();
	    return getResourceReportMask;
		
	}
	 /**
	  * Adds select and grouping flags for the requested group-by fields; for each known field it
	  * sets either a single select flag, when the criteria filtered to exactly one value, or a
	  * multiple select flag that also demands grouping.
	  */
	 protected void prepareSelectAndGroupInfo(RMApplicationContext rmApplicationContext,String[] groupByFields,ResourceReportGenerationDBView.GetResourceReportMask getResourceReportMask) throws ACMException{
		 rmApplicationContext.logger().enter();
		 // Stays false when no group-by fields are given or when every requested field was pinned
		 // to a single value by the criteria.
		 boolean isGroupByRequired=false;
		 if(!RMApplicationUtils.isEmpty(groupByFields)){
			 // The set makes repeated field names count once, so a duplicate neither repeats its
			 // flags nor is validated again.
			 Set groupByFieldsSet= new HashSet(); 
			 // Maps each accepted field name, matched exactly and case-sensitively, to a switch
			 // case from 1 to 7; the map is rebuilt on every call.
			 Map integerMapByFieldName= new HashMap();
			 integerMapByFieldName.put("RESOURCE_TYPE",new Integer(1));
			 integerMapByFieldName.put("RESOURCE_VALUE",new Integer(2));
			 integerMapByFieldName.put("STATUS",new Integer(3));
			 integerMapByFieldName.put("POOL",new Integer(4));
			 integerMapByFieldName.put("CATEGORIES",new Integer(5));
			 integerMapByFieldName.put("PARENT_PACKAGE_TYPE",new Integer(6));
			 integerMapByFieldName.put("PARENT_PACKAGE_VALUE",new Integer(7));
			 for(int i=0;i<groupByFields.length;i++){
			   if(!groupByFieldsSet.contains(groupByFields[i])){
				   groupByFieldsSet.add(groupByFields[i]);
				   // An unknown name aborts the whole call with a validation error, even if
				   // earlier fields have already set flags on the mask.
				   if(!integerMapByFieldName.containsKey(groupByFields[i])){
					   throw new RMValidateException(ErrorMessages.INVALID_INVALID_GROUP_BY_FIELDS);
				   }
				   int caseInt=((Integer)integerMapByFieldName.get(groupByFields[i])).intValue();
				   switch(caseInt){
				   // Example: fields STATUS, STATUS, POOL with one status and two pool ids in the
				   // criteria give the single status select flag, skip the repeat, then give the
				   // multiple pool names select flag and turn grouping on.
				   case 1:
					   if(getResourceReportMask.getFilterBySingleResourceTypeFlag()){
						   getResourceReportMask.setFilterBySelectSingleResourceTypeFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultipleResourceTypesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   case 2:
					   if(getResourceReportMask.getFilterBySingleResourceValueFlag()){
						   getResourceReportMask.setFilterBySelectSingleResourceValueFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultipleResourceValuesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   case 3:
					   if(getResourceReportMask.getFilterBySingleStatusFlag()){
						   getResourceReportMask.setFilterBySelectSingleStatusFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultipleStatusesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   // The pool case reads the pool id filter flag but sets pool name select flags.
				   case 4:
					   if(getResourceReportMask.getFilterBySinglePoolIdFlag()){
						   getResourceReportMask.setFilterBySelectSinglePoolNameFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultiplePoolNamesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   case 5:
					   if(getResourceReportMask.getFilterBySingleCategoryIndexFlag()){
						   getResourceReportMask.setFilterBySelectSingleCategoryIndexFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultipleCategoryIndicesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   case 6:
					   if(getResourceReportMask.getFilterBySingleParentPackageTypeFlag()){
						   getResourceReportMask.setFilterBySelectSingleParentPackageTypeFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultipleParentPackageTypesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   case 7:
					   if(getResourceReportMask.getFilterBySingleParentPackageValueFlag()){
						   getResourceReportMask.setFilterBySelectSingleParentPackageValueFlag(true);
					   }
					   else{
						   getResourceReportMask.setFilterBySelectMultipleParentPackageValuesFlag(true);
						   isGroupByRequired=true;
					   }
					   break;
				   default:
					   //do nothing
					   break;
					   
				   }
			   }
			 }
		 }
		 // Always written, so the group flag reflects only the fields processed in this call.
		 getResourceReportMask.setGroupByFlag(isGroupByRequired);
		 // Each do-not-select flag is true exactly when neither select flag of its field was set,
		 // so every field not named in the group-by list, or with no group-by list at all, is
		 // marked as not selected.
		 getResourceReportMask.setDoNotfilterBySelectResourceTypeFlag(!(getResourceReportMask.getFilterBySelectMultipleResourceTypesFlag()||getResourceReportMask.getFilterBySelectSingleResourceTypeFlag()));
		 getResourceReportMask.setDoNotfilterBySelectResourceValueFlag(!(getResourceReportMask.getFilterBySelectMultipleResourceValuesFlag()||getResourceReportMask.getFilterBySelectSingleResourceValueFlag()));
		 getResourceReportMask.setDoNotfilterBySelectStatusFlag(!(getResourceReportMask.getFilterBySelectMultipleStatusesFlag()||getResourceReportMask.getFilterBySelectSingleStatusFlag()));
		 getResourceReportMask.setDoNotfilterBySelectPoolNameFlag(!(getResourceReportMask.getFilterBySelectMultiplePoolNamesFlag()||getResourceReportMask.getFilterBySelectSinglePoolNameFlag()));
		 getResourceReportMask.setDoNotfilterBySelectCategoryIndexFlag(!(getResourceReportMask.getFilterBySelectMultipleCategoryIndicesFlag()||getResourceReportMask.getFilterBySelectSingleCategoryIndexFlag()));
		 getResourceReportMask.setDoNotfilterBySelectParentPackageTypeFlag(!(getResourceReportMask.getFilterBySelectMultipleParentPackageTypesFlag()||getResourceReportMask.getFilterBySelectSingleParentPackageTypeFlag()));
		 getResourceReportMask.setDoNotfilterBySelectParentPackageValueFlag(!(getResourceReportMask.getFilterBySelectMultipleParentPackageValuesFlag()||getResourceReportMask.getFilterBySelectSingleParentPackageValueFlag()));
		 rmApplicationContext.logger().exit();
	 }
}
