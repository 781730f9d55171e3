/*
 * Runs a paged search for resources and returns one page as PMEntityListData rows, with an
 * optional total count written back into paginationInfo. getUnifiedResourceList turns the criteria
 * and attribute info into flags on two masks. When category values or category attributes are in
 * play, it first selects the matching category indexes and passes them, through
 * convertCategoryIndexInfoToIntArray, to the resource list query. That query also gets an Oracle
 * index hint chosen from the paging direction and the active filters. The list query runs on one
 * read connection and the count query on a second one, each closed in its own finally block.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMUnifiedResourceServices;
import mellano.rm3g.db.pm.data.PMEntityListData;
import mellano.rm3g.db.views.RMCategoryIndexListByCategoryValueCategoryAttributeDBView;
import mellano.rm3g.db.views.RMResourceServicesListDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData;
import mellano.rm3g.db.views.data.RMResourceServicesListDBViewData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.UrmConstants;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Uses getReadConnection, close and ORACLE_MAX_ARGUMENTS_FOR_IN_STATMENT, which come from its
 * supertypes, since none is declared here.
 */
public class PMResourceServicesImpl extends RMBasicPMImpl
    implements PMUnifiedResourceServices {

  /**
   * This procedure will return a PMEntityListData array of the resources
   * matching the given criteria.
   * @param unifiedResourceCriteriaInfo unifiedResourceCriteriaInfo
   * @param unifiedResourceTypeInfoExt unifiedResourceTypeInfoExt
   * @param unifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo
   * @param applicationContext applicationContext
   * @param paginationInfo paginationInfo
   * @return PMEntityListData[]
   * @throws ACMException ACMException
   */
  public PMEntityListData[] getUnifiedResourceList(
      RMApplicationContext applicationContext,
      UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
      UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt,
      UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo,
      PaginationInfoExt paginationInfo)
      throws ACMException {

    applicationContext.logger().enter();

    // This connection serves only the category-index select and the page select; the finally block
    // below closes it before the optional count query opens its own.
    Connection con = getReadConnection(applicationContext);
    RMResourceServicesListDBViewData[]
        resourceServicesListDBViewDataArray = null;
    RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[]
        categoryIndexListByCategoryValueCategoryAttributeDBViewData = null;
    PMEntityListData[] pmResourceDataArr = null;

    // queryWhereMask drives both the page query and the count query. queryCategoryIndexMask drives
    // only the category-index select.
    RMResourceServicesListDBView.SelectResourceListMask queryWhereMask = new
                                            RMResourceServicesListDBView.
        SelectResourceListMask();
    RMCategoryIndexListByCategoryValueCategoryAttributeDBView.SelectMask queryCategoryIndexMask = new RMCategoryIndexListByCategoryValueCategoryAttributeDBView.SelectMask();

    // Only the first status entry is tested for emptiness; an array whose first entry is empty
    // turns the status filter off whatever the later entries hold.
    boolean filterByStatusFlag =
        unifiedResourceCriteriaInfo.getStatus() != null &&
        unifiedResourceCriteriaInfo.getStatus().length > 0 &&
        !DOMAINrmstatus.isEmpty(unifiedResourceCriteriaInfo.getStatus()[0]);
    queryWhereMask.setFilterByStatusFlag(filterByStatusFlag);

    // Any non-empty pool id array turns the pool filter on, and this flag later also chooses the
    // second index for ordering when no category filter is active.
    boolean filterByPoolIDFlag =
        unifiedResourceCriteriaInfo.getPoolId() != null &&
        unifiedResourceCriteriaInfo.getPoolId().length > 0;
    queryWhereMask.setFilterByPoolIDFlag(filterByPoolIDFlag);

    boolean filterByPatternFlag =
        unifiedResourceCriteriaInfo.getPattern() != null &&
        !DOMAINrmid.isNull(unifiedResourceCriteriaInfo.getPattern());
    queryWhereMask.setFilterByPatternFlag(filterByPatternFlag);

    // Attribute filtering needs both non-empty values and a positive id count. Exactly one of the
    // three attribute flags is then set: an id count of 3 gives the multiple flag, 1 gives the
    // single flag, and 0 or missing values give the no-attribute flag.
    boolean filterByResourceAttributesFlag =
        unifiedResourceLevelsAttributesInfo.getResourceAttsValues() != null &&
        unifiedResourceLevelsAttributesInfo.getResourceAttsValues().length > 0
        && unifiedResourceLevelsAttributesInfo.getResourceAttsIdsNum() > 0;
    if (filterByResourceAttributesFlag) {
      if (unifiedResourceLevelsAttributesInfo.getResourceAttsIdsNum() > 1) {
        queryWhereMask.setFilterByMultipleResourceAttributeFlag(true);
      }
      else {
        queryWhereMask.setFilterBySingleResourceAttributeFlag(true);
      }
    }
    else {
      queryWhereMask.setDontFilterByAttributesFlag(true);
    }

    // Only the byte 'Y' enables the no-parent filter; any other indicator value leaves it off.
    boolean filterHasNoParentFlag = DOMAINyesnoind.equal(
        unifiedResourceCriteriaInfo.getFilterHasNoParent(),
        (byte) 'Y');
    queryWhereMask.setFilterHasNoParentFlag(filterHasNoParentFlag);

    // The from and to bounds each need both the wrapper object and its inner value to be non-null
    // before they filter.
    boolean filterByFromValue =
        unifiedResourceCriteriaInfo.getFromValue() != null &&
        unifiedResourceCriteriaInfo.getFromValue().getValue() != null;
    queryWhereMask.setFilterByFromValueFlag(filterByFromValue);

    boolean filterByToValue =
        unifiedResourceCriteriaInfo.getToValue() != null &&
        unifiedResourceCriteriaInfo.getToValue().getValue() != null;
    queryWhereMask.setFilterByToValueFlag(filterByToValue);

    // The row-number limit is on for the page query. The count branch switches it off so that all
    // matching rows are counted.
    queryWhereMask.setFilterByRowNumFlag(true);

    // Category values filter only when the values array is non-empty and the unique category type
    // count is positive; either alone is not enough.
    boolean filterByCategoriesValues =
        unifiedResourceCriteriaInfo.getCategoriesValues() != null &&
        unifiedResourceCriteriaInfo.getCategoriesValues().length > 0 &&
        unifiedResourceLevelsAttributesInfo.getUniqueCategoriesTypesNum() > 0;
    queryCategoryIndexMask.setFilterByCategoryValuesFlag(filterByCategoriesValues);

    boolean filterByCategoriesAttributes =
        unifiedResourceLevelsAttributesInfo.getCategoryAttsValues() != null &&
        unifiedResourceLevelsAttributesInfo.getCategoryAttsValues().length > 0
        && unifiedResourceLevelsAttributesInfo.getCategoryAttsIdsNum() > 0;

    // Worked cases: values on and attributes off give OR=true, AND=false, only-attributes=false.
    // Values off and attributes on give OR=true, AND=false, only-attributes=true. Both on give
    // OR=true and AND=true.
    boolean filterByOnlyCategoryAttributesFlag = (!filterByCategoriesValues &&
                                                  filterByCategoriesAttributes);
    queryCategoryIndexMask.setFilterByOnlyCategoryAttributesFlag(filterByOnlyCategoryAttributesFlag);

    boolean filterByCategoryValuesORAttributesFlag =
        (filterByCategoriesValues ||
         filterByCategoriesAttributes);
    // The OR flag goes on the resource mask, while the only-attributes and AND flags go on the
    // category-index mask. This is also the flag that decides whether the category-index select
    // runs at all.
    queryWhereMask.setFilterByCategoryValuesORAttributesFlag(filterByCategoryValuesORAttributesFlag);

    boolean filterByCategoryValuesANDAttributesFlag =
        (filterByCategoriesValues && filterByCategoriesAttributes);
    queryCategoryIndexMask.setFilterByCategoryValuesANDAttributesFlag(filterByCategoryValuesANDAttributesFlag);

    // Every direction branch sets exactly one of the three order flags, so a hint is always
    // assigned before the queries run.
    String oracleSqlHint = null;
    // The byte 'F' selects forward ordering; any other direction value falls into the backward
    // branch.
    if (DOMAINrm1pgndrct.equal((byte) 'F',
                               paginationInfo.getDirection())) {
      // Priority is category filter, then pool filter, then neither. For example, no category
      // filter with a pool filter sets index2 and picks the RM1_RESOURCE_2IX hint.
      boolean orderByIndex1Flag = filterByCategoryValuesORAttributesFlag;
      queryWhereMask.setOrderByIndex1ForwardFlag(orderByIndex1Flag);
      if (orderByIndex1Flag) {
        oracleSqlHint = " index (RM1_RESOURCE RM1_RESOURCE_1IX) ";
      }
      boolean orderByIndex2Flag = (!orderByIndex1Flag) &&
          (filterByPoolIDFlag);
      queryWhereMask.setOrderByIndex2ForwardFlag(orderByIndex2Flag);
      if (orderByIndex2Flag) {
        oracleSqlHint = " index (RM1_RESOURCE RM1_RESOURCE_2IX) ";
      }
      boolean orderByIndex3Flag = (!orderByIndex1Flag) &&
          (!orderByIndex2Flag);
      queryWhereMask.setOrderByIndex3ForwardFlag(orderByIndex3Flag);
      if (orderByIndex3Flag) {
        // With the third ordering, an active resource-attribute filter switches the hint to the
        // primary key index instead of RM1_RESOURCE_3IX.
        if (filterByResourceAttributesFlag) {
          oracleSqlHint = " index (RM1_RESOURCE RM1_RESOURCE_PK) ";
        }
        else {
          oracleSqlHint = " index (RM1_RESOURCE RM1_RESOURCE_3IX) ";
        }
      }

      // The backward flags are cleared so the mask never carries both a forward and a backward
      // order flag.
      queryWhereMask.setOrderByIndex1BackwardFlag(false);
      queryWhereMask.setOrderByIndex2BackwardFlag(false);
      queryWhereMask.setOrderByIndex3BackwardFlag(false);
    }
    else {
      // The forward flags are cleared first, mirroring the forward branch; the first two orderings
      // then use index_desc hints.
      queryWhereMask.setOrderByIndex1ForwardFlag(false);
      queryWhereMask.setOrderByIndex2ForwardFlag(false);
      queryWhereMask.setOrderByIndex3ForwardFlag(false);

      boolean orderByIndex1Flag = filterByCategoryValuesORAttributesFlag;
      queryWhereMask.setOrderByIndex1BackwardFlag(orderByIndex1Flag);
      if (orderByIndex1Flag) {
        oracleSqlHint = " index_desc (RM1_RESOURCE RM1_RESOURCE_1IX) ";
      }
      boolean orderByIndex2Flag = (!orderByIndex1Flag) &&
          (filterByPoolIDFlag);
      queryWhereMask.setOrderByIndex2BackwardFlag(orderByIndex2Flag);
      if (orderByIndex2Flag) {
        oracleSqlHint = " index_desc (RM1_RESOURCE RM1_RESOURCE_2IX) ";
      }
      boolean orderByIndex3Flag = (!orderByIndex1Flag) &&
          (!orderByIndex2Flag);
      queryWhereMask.setOrderByIndex3BackwardFlag(orderByIndex3Flag);
      // In the backward branch the third ordering gets the same plain index hints as in the
      // forward branch.
      if (orderByIndex3Flag) {
        if (filterByResourceAttributesFlag) {
          oracleSqlHint = " index (RM1_RESOURCE RM1_RESOURCE_PK) ";
        }
        else {
          oracleSqlHint = " index (RM1_RESOURCE RM1_RESOURCE_3IX) ";
        }
      }
    }

    // Stays null when no category filter is active, and is then passed as null to both resource
    // queries.
    int[] categoryIndexArray = null;

    try {
      if (filterByCategoryValuesORAttributesFlag) {
        // Null category arrays are replaced with empty ones on the caller's own criteria objects,
        // so the caller sees that change after the call.
        if (unifiedResourceCriteriaInfo.getCategoriesValues() ==
            null) {
          unifiedResourceCriteriaInfo.
              setCategoriesValues(new String[0]);
        }

        if (unifiedResourceLevelsAttributesInfo.
            getCategoryAttsValues() == null) {
          unifiedResourceLevelsAttributesInfo.
              setCategoryAttsValues(new AttributesDataExt[0]);
        }
        categoryIndexListByCategoryValueCategoryAttributeDBViewData =
            ViewFactory.getInstance().
            getRMCategoryIndexListByCategoryValueCategoryAttributeDBView().
            select(applicationContext,
                   con,
                   unifiedResourceCriteriaInfo,
                   unifiedResourceLevelsAttributesInfo,
                   unifiedResourceTypeInfoExt,
                   queryCategoryIndexMask);

        // Holds at most the Oracle IN-list limit of indexes; see
        // convertCategoryIndexInfoToIntArray.
        categoryIndexArray = convertCategoryIndexInfoToIntArray(
            categoryIndexListByCategoryValueCategoryAttributeDBViewData);

      }

      // perform search only if the search isn't limited by category values/attribtues
      // or if it is and the select to RMCategoryIndexListByCategoryValueCategoryAttributeDBView returned rows.
      if ((!filterByCategoryValuesORAttributesFlag) ||
          filterByCategoryValuesORAttributesFlag &&
          categoryIndexListByCategoryValueCategoryAttributeDBViewData.length >
          0) {
        // If a category filter was active and no category index rows came back, this call is
        // skipped and the result stays null. The last- and first-record cursors from the
        // pagination info are passed so the view can page relative to them.
        resourceServicesListDBViewDataArray =
            ViewFactory.getInstance().
            getRMResourceServicesListDBView().selectResourceList(
                applicationContext,
                con,
                unifiedResourceTypeInfoExt,
                unifiedResourceCriteriaInfo,
                categoryIndexArray,
                unifiedResourceLevelsAttributesInfo,
                paginationInfo,
                (CursorInfoExt) paginationInfo.
                getPaginationCursorInfo().getLastRecord(),
                (CursorInfoExt) paginationInfo.
                getPaginationCursorInfo().getFirstRecord(),
                oracleSqlHint,
                queryWhereMask);
      }
    }
    catch (SQLException sqle) {
      // SQL failures are rethrown as RMResourceException with INFRA_SQL_ERROR and the driver
      // message. The finally block then runs close again.
      close(con);
      con = null;
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                                    new String[] {
                                    "PMResourceServicesImpl.selectResourceList " +
                                    sqle.getMessage()}, sqle);
    }
    finally {
      close(con);
      con = null;
    }

    // A null or empty view result leaves pmResourceDataArr null, so callers get null rather than
    // an empty array.
    if (resourceServicesListDBViewDataArray != null &&
        resourceServicesListDBViewDataArray.length > 0) {
      int length = resourceServicesListDBViewDataArray.length;
      pmResourceDataArr = new PMEntityListData[length];

      // Each row copies five parts from its view row: entity id, general info, status, parent id
      // and cursor. The cursor lets the next page call resume from this row.
      for (int i = 0; i < length; i++) {
        pmResourceDataArr[i] = new PMEntityListData(
            applicationContext);
        pmResourceDataArr[i].setRMEntityIdExt(
            resourceServicesListDBViewDataArray[i].
            getRMEntityIdInfoExt());
        pmResourceDataArr[i].setGeneralInfoExt(
            resourceServicesListDBViewDataArray[i].
            getGeneralInfoExt());
        pmResourceDataArr[i].setStatusInfoExt(
            resourceServicesListDBViewDataArray[i].
            getStatusInfoExt());
        pmResourceDataArr[i].setParentInfoExt(
            resourceServicesListDBViewDataArray[i].
            getParentRMEntityIdInfoExt());
        pmResourceDataArr[i].setCursorInfoExt(
            resourceServicesListDBViewDataArray[i].
            getCursorInfoExt());
      }
    }
    else {
      applicationContext.logger().
          debug(
          "PMResourceServicesImpl.getNextAvailableUnifiedResourceList - FINAL - resourceServicesListDBViewDataArray is empty !!!");
    }

    // The count runs only when numberOfRowsInd is 'Y'. It reuses the same mask, hint and category
    // indexes, and it runs even when the page query was skipped.
    if (DOMAINyesnoind.equal(paginationInfo.getNumberOfRowsInd(),
                             (byte) 'Y')) {
      queryWhereMask.setFilterByRowNumFlag(false);

      con = getReadConnection(applicationContext);
      try {
        long countResult = ViewFactory.getInstance().
            getRMResourceServicesListDBView().
            selectResourceListCount(applicationContext,
                                    con,
                                    unifiedResourceTypeInfoExt,
                                    unifiedResourceCriteriaInfo,
                                    categoryIndexArray,
                                    unifiedResourceLevelsAttributesInfo,
                                    paginationInfo,
                                    (CursorInfoExt) paginationInfo.
                                    getPaginationCursorInfo().getLastRecord(),
                                    (CursorInfoExt) paginationInfo.
                                    getPaginationCursorInfo().getFirstRecord(),
                                    oracleSqlHint,
                                    queryWhereMask);

        // The long count is narrowed to int before it is stored on the pagination info.
        paginationInfo.setNumberOfRows( (int) countResult);
      }
      catch (SQLException sqle) {
        close(con);
        con = null;
        throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
                                      new String[] {
                                      "PMResourceServicesImpl.selectResourceListCount " +
                                      sqle.getMessage()}, sqle);
      }
      finally {
        close(con);
        con = null;
      }
    }
    else {
      // Without a count request, INT_NULL marks the row count as not computed.
      paginationInfo.setNumberOfRows(UrmConstants.INT_NULL);
    }

    applicationContext.logger().exit();

    // Returns null when no rows matched.
    return pmResourceDataArr;
  }

  /**
   * Copies the category index of at most ORACLE_MAX_ARGUMENTS_FOR_IN_STATMENT leading rows. With a
   * limit of N and N+5 rows, the last five indexes are dropped, so the resource query sees only
   * the first N.
   */
  private int[] convertCategoryIndexInfoToIntArray(
      RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData[] categoryIndexListByCategoryValueCategoryAttributeDBViewData) {

    int[] categoryIndex;
    int arraySize =
        (categoryIndexListByCategoryValueCategoryAttributeDBViewData.length >
         ORACLE_MAX_ARGUMENTS_FOR_IN_STATMENT) ?
        ORACLE_MAX_ARGUMENTS_FOR_IN_STATMENT :
        categoryIndexListByCategoryValueCategoryAttributeDBViewData.length;

    categoryIndex = new int[arraySize];
    for (int i = 0; i < arraySize; i++) {
      categoryIndex[i] =
          categoryIndexListByCategoryValueCategoryAttributeDBViewData[i].
          getCategoryIndexInfoExt().getCategoryIndex();
    }
    return categoryIndex;
  }
}
