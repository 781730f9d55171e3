/*
 * Builds a package report by turning the report criteria into a GetPackageReportMask of filter
 * flags, adding select and group-by flags, running the query through PackageReportGenerationDBView
 * and copying each returned row's fields into a PMUnifiedResourceReportGenerationData.
 * getPackageReport drives the flow. It must call prepareGetPackageReportMask before
 * prepareSelectAndGroupInfo, because the second method reads the single-value filter flags that
 * the first one set on the same mask object. The cursor and the read connection are closed in a
 * finally block before the rows are converted, so only the copied row data outlives the query.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMPackageReportGeneration;
import mellano.rm3g.db.pm.data.PMUnifiedResourceReportGenerationData;
import mellano.rm3g.db.views.PackageReportGenerationCursor;
import mellano.rm3g.db.views.PackageReportGenerationDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.PackageReportGenerationDBViewData;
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
 * Report generator for packages that inherits getReadConnection from RMBasicPMImpl and holds no
 * fields of its own, so each call works only with its arguments and locals.
 */
public class PMPackageReportGenerationImpl extends RMBasicPMImpl implements
        PMPackageReportGeneration {

    /**
     * Returns one fields entry per fetched row, in cursor order, and writes the total row count
     * back into the caller's pageInfo when that was asked for; invalid criteria or group-by names
     * raise RMValidateException before any connection is opened.
     */
    public PMUnifiedResourceReportGenerationData getPackageReport(
            RMApplicationContext appContext,
            UnifiedResourceReportInputInfoExt inputExtInfo)
            throws ACMException {
        appContext.logger().enter();
        UnifiedResourceReportCriteriaInfoExt criteria = inputExtInfo
                .getUnifiedResourceReportCriteriaInfoExt();
        PaginationInfoExt pageInfo = inputExtInfo.getPaginationInfoExt();

        // The mask is built from the criteria first; the grouping step below depends on its
        // single-value filter flags.
        PackageReportGenerationDBView.GetPackageReportMask getPckgReportMask=prepareGetPackageReportMask(
                appContext, criteria);
        
        String[] groupBy=inputExtInfo.getGroupByFields();
        
        // Adds select and group-by flags to the same mask, so the query sees both the filter flags
        // and the grouping flags.
        prepareSelectAndGroupInfo(appContext,groupBy,getPckgReportMask);
        
        // get the read connection
        Connection con = getReadConnection(appContext);
        PackageReportGenerationDBView packageReportgenerationDbView = ViewFactory
                .getInstance()
                .getPackageReportGenerationDBView();
        // Both start as null so the finally block can tell whether the query produced a cursor.
        PackageReportGenerationCursor cursor = null;
        PackageReportGenerationDBViewData[] dbData = null;
        try {
            try {
                // query the package report
                cursor = packageReportgenerationDbView
                        .getPackageReport(appContext, con, criteria, getPckgReportMask);

            } catch (SQLException sqle) {
                // Wraps the driver exception with the name of the failing call, so the caller gets
                // an RMResourceException rather than an SQLException.
                throw new RMResourceException(
                        ErrorMessages.INFRA_SQL_ERROR,
                        new String[] { "PackageReportGenerationDBView.getPackageReport" },
                        sqle);
            }
            try {
                // if pageInfo==null user wants all elements
                if (pageInfo == null) {
                    // With no paging info, page 0 is requested with a page size equal to the
                    // cursor's full row count, so one call returns every row.
                    dbData = cursor.getPageElements(appContext, 0, (int) cursor
                            .size());
                } else {
                    // get the required page
                    dbData = cursor.getPageElements(appContext, pageInfo
                            .getPageNumber(), pageInfo.getPageSize());
                    // set the number of rows in the pageInfo (if it was
                    // requested)
                    if (DOMAINyesnoind.equal(pageInfo.getNumberOfRowsInd(),
                            (byte) 89)) {
                        // The total row count is written back into the caller's PaginationInfoExt
                        // only when its row-count indicator equals 89; otherwise the total is left
                        // unset.
                        pageInfo.setNumberOfRows((int) cursor.size());
                    }
                }
            } catch (SQLException sqle) {
                throw new RMResourceException(
                        ErrorMessages.INFRA_SQL_ERROR,
                        new String[] { "PackageReportGenerationCursor.getPageElements" },
                        sqle);
            }

        } finally {
            // The inner finally closes the connection even when closing the cursor throws, and any
            // close failure is wrapped as an RMResourceException.
            try {
                // close the cursor and connection
                try {
                    // The cursor is still null here when getPackageReport threw, so only a cursor
                    // that was obtained is closed.
                    if (!RMApplicationUtils.isEmpty(cursor))
                        cursor.close();
                } finally {
                    con.close();
                }
            } catch (SQLException sqle) {
                throw new RMResourceException(
                        ErrorMessages.INFRA_SQL_ERROR,
                        new String[] { "PackageReportGenerationCursor.close" },
                        sqle);
            }
        }
        // one dbData has one extInfo
        UnifiedResourceReportFieldsInfoExt[] extDataArray = new UnifiedResourceReportFieldsInfoExt[dbData.length];
        // Rows map one-to-one to output entries; an empty page gives an empty, non-null array.
        for (int i = 0; i < dbData.length; i++) {
            extDataArray[i] = dbData[i].getUnifiedResourceReportFieldsInfoExt();
        }
        // create the PM object and set it with the array of extInfo objects
        PMUnifiedResourceReportGenerationData pmData = new PMUnifiedResourceReportGenerationData(
                appContext);
        pmData
                .setUnifiedResourceReportFieldsInfoExts(extDataArray);
        appContext.logger().exit();
        return pmData;
    }
    
    /**
     * Sets a filter flag for each criterion that is present; for list criteria it picks the single
     * flag when there is one element and the multiple flag when there are more, and sets neither
     * flag when the list is null or empty. For example, two status codes set
     * FilterByMultipleStatusesFlag, and one pool id sets FilterBySinglePoolIdFlag.
     */
    protected  PackageReportGenerationDBView.GetPackageReportMask prepareGetPackageReportMask(
            RMApplicationContext appContext,
            UnifiedResourceReportCriteriaInfoExt criteria) throws ACMException{
        appContext.logger().enter();
        PackageReportGenerationDBView.GetPackageReportMask maskObj=new PackageReportGenerationDBView.GetPackageReportMask();
        if(criteria.getUnifiedResourceTypeIds()!=null && criteria.getUnifiedResourceTypeIds().length>0){
            if(criteria.getUnifiedResourceTypeIds().length==1){
                maskObj.setFilterBySinglePackageTypeFlag(true);
            }else{
                maskObj.setFilterByMultiplePackageTypesFlag(true);
            }
        }
        if(!RMApplicationUtils.isEmpty(criteria.getUnifiedResourceValues())){
            if(criteria.getUnifiedResourceValues().length==1){
                maskObj.setFilterBySinglePackageValueFlag(true);
            }else{
                maskObj.setFilterByMultiplePackageValuesFlag(true);
            }
        }
        if(!RMApplicationUtils.isEmpty(criteria.getUnifiedResFromValue())){
            maskObj.setFilterByPackageFromValueFlag(true);
        }
        if(!RMApplicationUtils.isEmpty(criteria.getUnifiedResToValue())){
            maskObj.setFilterByPackageToValueFlag(true);
        }
        if(!RMApplicationUtils.isEmpty(criteria.getUnifiedResValuePattern())){
            maskObj.setFilterByPackageValuePatternFlag(true);
        }
        if(!RMApplicationUtils.isEmpty(criteria.getStatuses())){
            if(criteria.getStatuses().length==1){
                maskObj.setFilterBySingleStatusFlag(true);
            }else{
                maskObj.setFilterByMultipleStatusesFlag(true);
            }
        }
        if (criteria.getPoolIds() != null
                && criteria.getPoolIds().length > 0) {
            if (criteria.getPoolIds().length == 1) {
                maskObj.setFilterBySinglePoolIdFlag(true);
            } else {
                maskObj.setFilterByMultiplePoolIdsFlag(true);
            }
        }
        // Attributes are the only criterion with an explicit no-filter flag: an attribute length
        // of zero sets DoNotFilterByPackageAttributesFlag instead of leaving both flags false.
        if(criteria.getUnifiedResAttrLength()>0){
            if(criteria.getUnifiedResourceAttributes().length==1){
                maskObj.setFilterBySinglePackageAttributeFlag(true);
            }else{
                maskObj.setFilterByMultiplePackageAttributesFlag(true);
            }
        }else{
            maskObj.setDoNotFilterByPackageAttributesFlag(true);
        }
        
        // independent-only and child-only together are invalid;
        // otherwise the requested one of the two filters is set
        if (DOMAINyesnoind.equal(criteria
                .getSelectIndependentUnifiedResOnlyIndicator(), (byte) 89)){
           // Asking for independent-only and child-only packages together is rejected, and this
           // check runs even when parent criteria later clear both flags.
           if (DOMAINyesnoind.equal(criteria
                .getSelectChildUnifiedResOnlyIndicator(), (byte) 89)) {
                throw new RMValidateException(
                        ErrorMessages.INVALID_USER_INPUT_DATA_ERROR);
           } else{
            // independent only requested, child only not requested
            maskObj.setFilterIndependentPackagesFlag(true);
           }          
        }else {
           // independent only not requested: filter child packages if child only is requested
           if (DOMAINyesnoind.equal(criteria.getSelectChildUnifiedResOnlyIndicator(), (byte) 89)) {
               maskObj.setFilterChildPackagesFlag(true);
            }
        }
        
        // Becomes true if any parent type, value, range bound or pattern is given.
        boolean isParentCriteriaGiven = false;
        if (criteria.getParentPackageTypeIds() != null
                && criteria.getParentPackageTypeIds().length > 0) {
            isParentCriteriaGiven = true;
            if (criteria.getParentPackageTypeIds().length == 1) {
                maskObj.setFilterBySingleParentPackageTypeFlag(true);
            } else {
                maskObj.setFilterByMultipleParentPackageTypesFlag(true);
            }
        }
        if (!RMApplicationUtils.isEmpty(criteria.getParentPackageValues())) {
            isParentCriteriaGiven = true;
            if (criteria.getParentPackageValues().length == 1) {
                maskObj.setFilterBySingleParentPackageValueFlag(true);
            } else {
                maskObj.setFilterByMultipleParentPackageValuesFlag(true);
            }
        }
        if (!RMApplicationUtils.isEmpty(criteria.getParentPckgFromValue())) {
            isParentCriteriaGiven = true;
            maskObj.setFilterByParentPackageFromValueFlag(true);
        }
        if (!RMApplicationUtils.isEmpty(criteria.getParentPckgToValue())) {
            isParentCriteriaGiven = true;
            maskObj.setFilterByParentPackageToValueFlag(true);
        }
        if (!RMApplicationUtils.isEmpty(criteria.getParentPckgValuePattern())) {
            isParentCriteriaGiven = true;
            maskObj.setFilterByParentPackageValuePatternFlag(true);
        }
        // Any parent criterion turns off the independent and child filters, so parent filtering
        // takes precedence over those indicators.
        if(isParentCriteriaGiven){
            maskObj.setFilterIndependentPackagesFlag(false);
            maskObj.setFilterChildPackagesFlag(false);
        }     
        appContext.logger().exit();
        return maskObj;
    }

    /**
     * Checks each distinct group-by name and sets one select flag per field: the single variant
     * when the criteria filtered on exactly one value of that field, otherwise the multiple
     * variant, which also turns on grouping. Afterwards it sets a do-not-select flag for each of
     * the six fields that received no select flag; an empty group-by list leaves grouping off and
     * all six do-not-select flags true.
     */
    protected void prepareSelectAndGroupInfo(
            RMApplicationContext appContext, String[] groupBy,
            PackageReportGenerationDBView.GetPackageReportMask maskObj)
            throws ACMException {
        appContext.logger().enter();
        
        boolean groupByFlag=false;
        if (!RMApplicationUtils.isEmpty(groupBy)) {
            // Remembers names already handled so that repeated names are processed only once.
            Set groupBySet = new HashSet();
            // Maps each accepted group-by name to the switch case that sets its flags; any other
            // name is rejected.
            Map keyToNumMap=new HashMap();
            keyToNumMap.put("PACKAGE_TYPE", new Integer(
                    1));
            keyToNumMap.put("PACKAGE_VALUE", new Integer(
                    2));
            keyToNumMap.put("STATUS", new Integer(
                    3));
            keyToNumMap.put("POOL", new Integer(
                    4));
            keyToNumMap.put("PARENT_PACKAGE_TYPE", new Integer(
                    5));
            keyToNumMap.put("PARENT_PACKAGE_VALUE", new Integer(
                    6));
            
            for(int i=0;i<groupBy.length;i++){
                // Example: {"STATUS", "STATUS", "POOL"} with one status filter and two pool ids
                // sets the single-status select flag once, skips the second STATUS, and sets the
                // multiple-pool-names select flag with grouping on.
                if(!groupBySet.contains(groupBy[i])){
                    groupBySet.add(groupBy[i]);
                 // An unknown name throws right away, after any earlier names in the array have
                 // already set their select flags on the mask.
                 if(!keyToNumMap.containsKey(groupBy[i])){
                     //Invalid group by field name.
                      throw new RMValidateException(
                ErrorMessages.INVALID_INVALID_GROUP_BY_FIELDS);
                 }else{
                   int caseInt =((Integer)keyToNumMap.get(groupBy[i])).intValue();
                   switch(caseInt){
                   case 1:{
                       // With exactly one type in the filter every row shares that value, so the
                       // column is selected without turning grouping on; the other cases follow
                       // the same rule.
                       if(maskObj.getFilterBySinglePackageTypeFlag()){
                           maskObj.setFilterBySelectSinglePackageTypeFlag(true);
                       }else{
                           // With several types or no type filter the column can vary, so the
                           // multiple variant is selected and grouping is turned on.
                           maskObj.setFilterBySelectMultiplePackageTypesFlag(true);
                           groupByFlag=true;
                       }
                   }break;
                   case 2:{
                       if(maskObj.getFilterBySinglePackageValueFlag()){
                           maskObj.setFilterBySelectSinglePackageValueFlag(true);
                       }else{
                           maskObj.setFilterBySelectMultiplePackageValuesFlag(true);
                           groupByFlag=true;
                       }
                   }break;
                   case 3:{
                       if(maskObj.getFilterBySingleStatusFlag()){
                           maskObj.setFilterBySelectSingleStatusFlag(true);
                       }else{
                           maskObj.setFilterBySelectMultipleStatusesFlag(true);
                           groupByFlag=true;
                       }
                   }break;
                   case 4:{
                       if(maskObj.getFilterBySinglePoolIdFlag()){
                           maskObj.setFilterBySelectSinglePoolNameFlag(true);
                       }else{
                           maskObj.setFilterBySelectMultiplePoolNamesFlag(true);
                           groupByFlag=true;
                       }
                   }break;
                   case 5:{
                       if(maskObj.getFilterBySingleParentPackageTypeFlag()){
                           maskObj.setFilterBySelectSingleParentPackageTypeFlag(true);
                       }else{
                           maskObj.setFilterBySelectMultipleParentPackageTypesFlag(true);
                           groupByFlag=true;
                       }
                   }break;
                   case 6:{
                       if(maskObj.getFilterBySingleParentPackageValueFlag()){
                           maskObj.setFilterBySelectSingleParentPackageValueFlag(true);
                       }else{
                           maskObj.setFilterBySelectMultipleParentPackageValuesFlag(true);
                           groupByFlag=true;
                       }
                   }break;
                   default:
                       //do nothing
                       break;
                   }
                 }
                }
            }            
        }
        // Grouping is true only if at least one group-by field took its multiple variant.
        maskObj.setGroupByFlag(groupByFlag);
        // Each do-not-select flag is the negation of both select flags for its field, so exactly
        // one of the three ends up true per field.
        maskObj.setDoNotfilterBySelectPackageTypeFlag(!maskObj.getFilterBySelectMultiplePackageTypesFlag()&&!maskObj.getFilterBySelectSinglePackageTypeFlag());
        maskObj.setDoNotfilterBySelectPackageValueFlag(!maskObj.getFilterBySelectMultiplePackageValuesFlag()&&!maskObj.getFilterBySelectSinglePackageValueFlag());
        maskObj.setDoNotfilterBySelectStatusFlag(!maskObj.getFilterBySelectMultipleStatusesFlag()&&!maskObj.getFilterBySelectSingleStatusFlag());
        maskObj.setDoNotfilterBySelectPoolNameFlag(!maskObj.getFilterBySelectMultiplePoolNamesFlag()&&!maskObj.getFilterBySelectSinglePoolNameFlag());
        maskObj.setDoNotfilterBySelectParentPackageTypeFlag(!maskObj.getFilterBySelectMultipleParentPackageTypesFlag()&&!maskObj.getFilterBySelectSingleParentPackageTypeFlag());
        maskObj.setDoNotfilterBySelectParentPackageValueFlag(!maskObj.getFilterBySelectMultipleParentPackageValuesFlag()&&!maskObj.getFilterBySelectSingleParentPackageValueFlag());       
        appContext.logger().exit();
    }
}
