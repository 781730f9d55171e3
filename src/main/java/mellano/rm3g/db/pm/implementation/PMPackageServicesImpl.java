/*
 * Builds one page of package resources from the search criteria, the attribute inputs and the
 * pagination info. The criteria become a mask of where-clause and ordering flags plus an Oracle
 * index hint. The package list query runs on a read connection, and each returned row's id,
 * general, status, parent and cursor parts are copied into a PMEntityListData. When the
 * pagination's number-of-rows indicator equals byte 89, the same mask is reused with the
 * row-number limit turned off for a count query. That count is stored on paginationInfo; otherwise
 * the row count is set to UrmConstants.INT_NULL.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.rm3g.db.pm.api.PMUnifiedResourceServices;
import mellano.rm3g.db.pm.data.PMEntityListData;
import mellano.rm3g.db.views.RMPackageServicesListDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMPackageServicesListDBViewData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrm1srchkey;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmstatus;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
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
 * PM implementation for Package Resources for list operation.
 * 
 */

public class PMPackageServicesImpl extends RMBasicPMImpl implements
		PMUnifiedResourceServices {

	/**
	 * This method gets a list of PMEntityListData objects.
	 */
	public PMEntityListData[] getUnifiedResourceList(
			RMApplicationContext applicationContext,
			UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
			UnifiedResourceTypeInfoExt unifiedResType,
			UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo,
			PaginationInfoExt paginationInfo) throws ACMException {
		applicationContext.logger().enter();
		Connection con = getReadConnection(applicationContext);
		RMPackageServicesListDBViewData[] packageServicesListDBViewDataArray = null;
		PMEntityListData[] pmResourceDataArr = null;
		// -- The general SQL select statements are divided by where masks
		// -- each mask enabling the line of the condition in the where clause
		RMPackageServicesListDBView.SelectPackageListMask queryWhereMask = new RMPackageServicesListDBView.SelectPackageListMask();
		// Only the first status element is tested: the filter is on when the array is non-null and
		// non-empty and element 0 is not empty per DOMAINrmstatus, and later elements are not
		// inspected.
		boolean filterByStatusFlag = (unifiedResourceCriteriaInfo.getStatus() != null)
				&& (unifiedResourceCriteriaInfo.getStatus().length > 0)
				&& !DOMAINrmstatus.isEmpty(unifiedResourceCriteriaInfo
						.getStatus()[0]);
		queryWhereMask.setFilterByStatusFlag(filterByStatusFlag);
		// Unlike status, the pool filter needs only a non-empty array; the pool id values
		// themselves are not checked.
		boolean filterByPoolIDFlag = (unifiedResourceCriteriaInfo.getPoolId() != null)
				&& (unifiedResourceCriteriaInfo.getPoolId().length > 0);
		queryWhereMask.setFilterByPoolIDFlag(filterByPoolIDFlag);
		boolean filterByPatternFlag = (unifiedResourceCriteriaInfo
				.getPattern() != null)
				&& !DOMAINrmid.isNull(unifiedResourceCriteriaInfo.getPattern());
		queryWhereMask.setFilterByPatternFlag(filterByPatternFlag);
		// The no-parent filter is on only when the criteria's indicator equals byte 89 under
		// DOMAINyesnoind.equal.
		boolean filterHasNoParentFlag = DOMAINyesnoind.equal(
				unifiedResourceCriteriaInfo.getFilterHasNoParent(),
				(byte) 89);
		queryWhereMask.setFilterHasNoParentFlag(filterHasNoParentFlag);
		// -- assisgned attributes IDs
		boolean filterByPackageAttributesFlag = (unifiedResourceLevelsAttributesInfo
				.getResourceAttsValues() != null)
				&& (unifiedResourceLevelsAttributesInfo.getResourceAttsValues().length > 0) 
				&& (unifiedResourceLevelsAttributesInfo.getResourceAttsIdsNum() > 0);
		// Exactly one of three attribute modes is set. For example, values present and 3 attribute
		// ids gives the multiple mode, and 1 id gives the single mode. Empty values or 0 ids gives
		// the no-attribute mode, even when the id count is 3.
		if (filterByPackageAttributesFlag) {
			if (unifiedResourceLevelsAttributesInfo.getResourceAttsIdsNum() > 1) {
				queryWhereMask.setFilterByMultiplePackageAttributesFlag(true);
			} else {
				queryWhereMask.setFilterBySinglePackageAttributeFlag(true);
			}
		} else {
			queryWhereMask.setDontFilterByAttributesFlag(true);
		}
		// -- search Key 1
		boolean filterBySearchKey1Flag = (unifiedResourceLevelsAttributesInfo
				.getSearchKey1Values() != null)
				&& (unifiedResourceLevelsAttributesInfo.getSearchKey1Values().length > 0)
				&& !DOMAINrm1srchkey.isNull(unifiedResourceLevelsAttributesInfo
						.getSearchKey1Values()[0]);
		queryWhereMask.setFilterBySearchKey1Flag(filterBySearchKey1Flag);
		// -- fromValue
		boolean filterByFromValue = (unifiedResourceCriteriaInfo
				.getFromValue() != null)
				&& (unifiedResourceCriteriaInfo.getFromValue().getValue() != null);
		queryWhereMask.setFilterByFromValueFlag(filterByFromValue);
		// -- toValue
		boolean filterByToValue = (unifiedResourceCriteriaInfo.getToValue() != null)
				&& (unifiedResourceCriteriaInfo.getToValue().getValue() != null);
		queryWhereMask.setFilterByToValueFlag(filterByToValue);
		// -- limit the page by row number
		queryWhereMask.setFilterByRowNumFlag(true);
		String oracleSqlHint = null;
		// -- 'F' = forward direction
		if (DOMAINrm1pgndrct.equal(DOMAINrm1pgndrct.VV_FORWARD,
				paginationInfo.getDirection())) {
			// The three forward flags are mutually exclusive, in priority order: a search key 1
			// filter picks 1IX, otherwise a pool filter picks 2IX, otherwise the third ordering.
			// For example, with no search key and a pool filter, the result is index2 forward with
			// the hint on RM1_PACKAGE_2IX.
			boolean orderByIndex1Flag = filterBySearchKey1Flag;
			queryWhereMask.setOrderByIndex1ForwardFlag(orderByIndex1Flag);
			if (orderByIndex1Flag) {
				oracleSqlHint = " index (RM1_PACKAGE RM1_PACKAGE_1IX) ";
			}
			boolean orderByIndex2Flag = !(orderByIndex1Flag)
					&& (filterByPoolIDFlag);
			queryWhereMask.setOrderByIndex2ForwardFlag(orderByIndex2Flag);
			if (orderByIndex2Flag) {
				oracleSqlHint = " index (RM1_PACKAGE RM1_PACKAGE_2IX) ";
			}
			boolean orderByIndex3Flag = !(orderByIndex1Flag)
					&& !(orderByIndex2Flag);
			queryWhereMask.setOrderByIndex3ForwardFlag(orderByIndex3Flag);
			if (orderByIndex3Flag) {
				// In the third ordering, an attribute filter switches the hint from 3IX to the
				// primary key index.
				if (filterByPackageAttributesFlag) {
					oracleSqlHint = " index (RM1_PACKAGE RM1_PACKAGE_PK) ";
				} else {
					oracleSqlHint = " index (RM1_PACKAGE RM1_PACKAGE_3IX) ";
				}
			}
			// All backward flags are cleared so that only one ordering, the forward one, is active
			// in the mask.
			queryWhereMask.setOrderByIndex1BackwardFlag(false);
			queryWhereMask.setOrderByIndex2BackwardFlag(false);
			queryWhereMask.setOrderByIndex3BackwardFlag(false);
		} else {
			// The backward branch mirrors the forward one after clearing the forward flags; the
			// first two cases use index_desc hints.
			queryWhereMask.setOrderByIndex1ForwardFlag(false);
			queryWhereMask.setOrderByIndex2ForwardFlag(false);
			queryWhereMask.setOrderByIndex3ForwardFlag(false);
			boolean orderByIndex1Flag = filterBySearchKey1Flag;
			queryWhereMask.setOrderByIndex1BackwardFlag(orderByIndex1Flag);
			if (orderByIndex1Flag) {
				oracleSqlHint = " index_desc (RM1_PACKAGE RM1_PACKAGE_1IX) ";
			}
			boolean orderByIndex2Flag = !(orderByIndex1Flag)
					&& (filterByPoolIDFlag);
			queryWhereMask.setOrderByIndex2BackwardFlag(orderByIndex2Flag);
			if (orderByIndex2Flag) {
				oracleSqlHint = " index_desc (RM1_PACKAGE RM1_PACKAGE_2IX) ";
			}
			boolean orderByIndex3Flag = !(orderByIndex1Flag)
					&& !(orderByIndex2Flag);
			queryWhereMask.setOrderByIndex3BackwardFlag(orderByIndex3Flag);
			// The third case uses the same ascending hints as the forward branch.
			if (orderByIndex3Flag) {
				if (filterByPackageAttributesFlag) {
					oracleSqlHint = " index (RM1_PACKAGE RM1_PACKAGE_PK) ";
				} else {
					oracleSqlHint = " index (RM1_PACKAGE RM1_PACKAGE_3IX) ";
				}
			}
		}
		try {
			// Both the last and the first cursor records of the pagination info are cast to
			// CursorInfoExt and passed with the mask and hint; the view decides which one bounds
			// the page.
			packageServicesListDBViewDataArray = ViewFactory.getInstance()
					.getRMPackageServicesListDBView().selectPackageList(
							applicationContext, con, unifiedResType,
							unifiedResourceCriteriaInfo,
							unifiedResourceLevelsAttributesInfo, paginationInfo,
							(CursorInfoExt) paginationInfo
									.getPaginationCursorInfo()
									.getLastRecord(),
							(CursorInfoExt) paginationInfo
									.getPaginationCursorInfo()
									.getFirstRecord(), oracleSqlHint,
							queryWhereMask);
		} catch (SQLException sqle) {
			close(con);
			con = null;
			// The SQLException is wrapped with the method name as its message argument.
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR,
					new String[] { "PMPackageServicesImpl.getUnifiedResourceList" },
					sqle);
		} finally {
			close(con);
			con = null;
		}
		// A null or empty result leaves pmResourceDataArr null, so callers receive null rather
		// than an empty array.
		if ((packageServicesListDBViewDataArray != null)
				&& (packageServicesListDBViewDataArray.length > 0)) {
			int length = packageServicesListDBViewDataArray.length;
			pmResourceDataArr = new PMEntityListData[length];
			for (int i = 0; i < length; i++) {
				pmResourceDataArr[i] = new PMEntityListData(applicationContext);
				pmResourceDataArr[i]
						.setRMEntityIdExt(packageServicesListDBViewDataArray[i]
								.getRMEntityIdInfoExt());
				pmResourceDataArr[i]
						.setGeneralInfoExt(packageServicesListDBViewDataArray[i]
								.getGeneralInfoExt());
				pmResourceDataArr[i]
						.setStatusInfoExt(packageServicesListDBViewDataArray[i]
								.getStatusInfoExt());
				pmResourceDataArr[i]
						.setParentInfoExt(packageServicesListDBViewDataArray[i]
								.getParentRMEntityIdInfoExt());
				pmResourceDataArr[i]
						.setCursorInfoExt(packageServicesListDBViewDataArray[i]
								.getCursorInfoExt());
			}
		} else {
			applicationContext
					.logger()
					.debug(
							"PMPackageServicesImpl.getNextAvailableUnifiedResourceList - FINAL - packageServicesListDBViewDataArray is empty !!!");
		}
		// The count runs only when the indicator equals byte 89, and it runs after the page rows
		// are already built.
		if (DOMAINyesnoind.equal(paginationInfo.getNumberOfRowsInd(),
				(byte) 89)) {
			// -- select count with the same restrictions
			queryWhereMask.setFilterByRowNumFlag(false);
			// A new read connection is needed because the first one was closed in the finally
			// block above.
			con = getReadConnection(applicationContext);
			try {
				long count = ViewFactory.getInstance()
						.getRMPackageServicesListDBView().selectPackageListCount(
								applicationContext, con, unifiedResType,
								unifiedResourceCriteriaInfo,
								unifiedResourceLevelsAttributesInfo,
								paginationInfo,
								(CursorInfoExt) paginationInfo
										.getPaginationCursorInfo()
										.getLastRecord(),
								(CursorInfoExt) paginationInfo
										.getPaginationCursorInfo()
										.getFirstRecord(), oracleSqlHint,
								queryWhereMask);
				paginationInfo.setNumberOfRows((int) count);
			} catch (SQLException sqle) {
				close(con);
				con = null;
				throw new RMResourceException(
						ErrorMessages.INFRA_SQL_ERROR,
						new String[] { "PMPackageServicesImpl.selectPackageListCount "
								+ sqle.getMessage() }, sqle);
			} finally {
				close(con);
				con = null;
			}
		} else {
			// When no count is requested, the row count is set to the INT_NULL marker rather than
			// left at its earlier value.
			paginationInfo
					.setNumberOfRows(UrmConstants.INT_NULL);
		}
		applicationContext.logger().exit();
		return pmResourceDataArr;
	}

}
