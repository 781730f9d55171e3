/*
 * Reads and writes resource entities through database views obtained from ViewFactory, converting
 * between PM entity data and view data objects. Most public methods take a read or update
 * connection, call one view operation, and close the connection in a finally block. Any
 * SQLException is wrapped in an RMResourceException that carries INFRA_SQL_ERROR and a label
 * naming the operation. storeEntity chooses insert, update or delete from the entity's calculated
 * mode, and storeHistory writes a history row for every mode except 1. The read methods return
 * null rather than an empty result when the view yields nothing.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.helpers.ViewServices;
import mellano.rm3g.db.pm.api.PMResource;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.db.pm.data.PMResourceData;
import mellano.rm3g.db.views.RMResourceDBView;
import mellano.rm3g.db.views.UpdateRMResourceDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMCategoryValueSummaryDBViewData;
import mellano.rm3g.db.views.data.RMResourceDBViewData;
import mellano.rm3g.db.views.data.RMResourceStatusPoolSummaryDBViewData;
import mellano.rm3g.db.views.data.UpdateRMResourceDBViewData;
import mellano.rm3g.domains.DOMAINrmresscp;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.SequenceManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

/**
 * logger, getReadConnection, getUpdateConnection and close are not declared here; every method
 * relies on them for logging and for connection handling.
 */
public class PMResourceImpl extends RMBasicPMImpl implements PMResource {

	/**
	 * Draws the next number from the resource sequence held by SequenceManager and takes no
	 * connection itself; a failure is wrapped, and the exit log call is then skipped.
	 */
	public int getEntityID(RMApplicationContext applicationContext) throws ACMException {

		logger(applicationContext).enter();

		// The 0 only satisfies definite assignment, because the try either overwrites it or
		// throws.
		int resourceSequenceID = 0;

		try {
			resourceSequenceID = SequenceManager.getInstance().getRMResourceSequence()
					.getNextValue();
		} catch (SQLException sqle) {
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getResourceSequenceID "
					+ sqle.getMessage() }, sqle);
		}

		logger(applicationContext).exit();
		return resourceSequenceID;
	}

	/**
	 * Mode 2 inserts, mode 3 updates and mode 4 deletes; any other mode, including 1, writes
	 * nothing, and the connection is still closed.
	 */
	public void storeEntity(RMApplicationContext applicationContext, PMEntityData pmResourcedata)
			throws ACMException {

		logger(applicationContext).enter();

		// Both holders are built up front: mode 2 fills only the first, mode 3 fills only the
		// second, and mode 4 sets only the id on the second.
		RMResourceDBViewData resourceDBViewData = new RMResourceDBViewData();
		UpdateRMResourceDBViewData updateResourceDBViewData = new UpdateRMResourceDBViewData();

		Connection con = getUpdateConnection(applicationContext);

		// For example, a calculated mode of 3 converts all fields into the update holder and calls
		// updateResource with a scope mask.
		int mode = pmResourcedata.getCalculatedMode();

		try {
			switch (mode) {
			case 2:
				// The insert receives id, general, status and category info, plus the parent id
				// when one is present.
				convertPMDataToViewData(pmResourcedata, resourceDBViewData);
				try {
					ViewFactory.getInstance().getRMResourceDBView().insertResource(
							applicationContext, con, resourceDBViewData);
				} catch (SQLException sqle) {
					close(con);
					con = null;

					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.insertResource "
							+ sqle.getMessage() }, sqle);
				}

				break;
			case 3:
				convertPMDataToViewData(pmResourcedata, updateResourceDBViewData);

				try {
					UpdateRMResourceDBView.UpdateResourceMask poolScopeFilter = new UpdateRMResourceDBView.UpdateResourceMask();
					// The scope flag is true only when the entity's scope is VV_UNIQUE_IN_POOL;
					// every other scope sets it to false.
					boolean isPoolScope = pmResourcedata.getRMEntityIdInfoExt().getEntityScope() == DOMAINrmresscp.VV_UNIQUE_IN_POOL;
					poolScopeFilter.setFilterByScopeFlag(isPoolScope);
					// The key passed here is the id that convertPMDataToViewData copied from the
					// PM data, so it matches the row being written.
					ViewFactory.getInstance().getUpdateRMResourceDBView().updateResource(
							applicationContext, con, updateResourceDBViewData,
							updateResourceDBViewData.getRMEntityIdInfoExt(), poolScopeFilter);
				} catch (SQLException sqle) {
					close(con);

					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "UpdateRMResourceDBView.updateResource "
							+ sqle.getMessage() }, sqle);
				}

				break;

			case 4:
				// A delete needs only the entity id, so none of the other fields is converted.
				updateResourceDBViewData.setRMEntityIdInfoExt(pmResourcedata.getRMEntityIdInfoExt());

				try {
					// DOMAINentseqno.isNull decides the pool flag, so a pool id treated as null in
					// that domain gives a mask with the pool filter switched off.
					UpdateRMResourceDBView.DeleteResourceMask poolFilter = new UpdateRMResourceDBView.DeleteResourceMask();
					// filter by pool id only when the pool id is set
					if (DOMAINentseqno.isNull(updateResourceDBViewData.getRMEntityIdInfoExt()
							.getPoolId())) {
						poolFilter.setFilterByPoolIdFlag(false);
					} else {
						poolFilter.setFilterByPoolIdFlag(true);
					}

					ViewFactory.getInstance().getUpdateRMResourceDBView().deleteResource(
							applicationContext, con,
							updateResourceDBViewData.getRMEntityIdInfoExt(), poolFilter);
				} catch (SQLException sqle) {
					close(con);
					con = null;

					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.deleteResource "
							+ sqle.getMessage() }, sqle);
				}

				break;
			// No view call happens here, so the method only releases the connection it took.
			default:
				close(con);
				con = null;
				break;
			}
		} finally {
			// This runs after each break and after each throw, so no path leaves the update
			// connection open.
			close(con);
			con = null;
		}

		logger(applicationContext).exit();
	}

	/**
	 * Loads one resource by id, with the same scope mask rule that the update path uses. It
	 * returns null when the view finds no row.
	 */
	public PMEntityData loadEntity(RMApplicationContext applicationContext,
			RMEntityIdInfoExt rmEntityIdInfoExt) throws ACMException {

		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);

		RMResourceDBViewData resourceDBViewData = null;
		PMResourceData pmResourceData = null;

		try {
			RMResourceDBView.LoadResourceMask poolScopeFilter = new RMResourceDBView.LoadResourceMask();
			boolean isPoolScope = rmEntityIdInfoExt.getEntityScope() == DOMAINrmresscp.VV_UNIQUE_IN_POOL;
			poolScopeFilter.setFilterByScopeFlag(isPoolScope);
			// A scope of VV_UNIQUE_IN_POOL sets the filter flag; any other scope leaves it false
			// before loadResource runs.
			resourceDBViewData = ViewFactory.getInstance().getRMResourceDBView().loadResource(
					applicationContext, con, rmEntityIdInfoExt, poolScopeFilter);
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.insertResource "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		// Conversion runs after the connection has been closed, so it works only on the returned
		// view data.
		if (resourceDBViewData != null) {
			pmResourceData = new PMResourceData(applicationContext);
			convertViewDataToPMData(pmResourceData, resourceDBViewData);
		}

		logger(applicationContext).exit();
		return pmResourceData;
	}

	/**
	 * Mode 1 returns without taking a connection. Any other mode converts the full entity,
	 * including category info, and inserts it as a history row.
	 */
	public void storeHistory(RMApplicationContext applicationContext, PMEntityData pmResourcedata)
			throws ACMException {

		logger(applicationContext).enter();

		int mode = pmResourcedata.getCalculatedMode();

		if (mode != 1) {
			RMResourceDBViewData resourceDBViewData = new RMResourceDBViewData();
			Connection con = getUpdateConnection(applicationContext);

			convertPMDataToViewData(pmResourcedata, resourceDBViewData);

			try {
				ViewFactory.getInstance().getRMResourceHistoryDBView().insertResourceHistory(
						applicationContext, con, resourceDBViewData);
			} catch (SQLException sqle) {
				close(con);
				con = null;

				throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.storeHistory "
						+ sqle.getMessage() }, sqle);
			} finally {
				close(con);
				con = null;
			}
		}

		logger(applicationContext).exit();
	}

	/**
	 * Asks first for history by entity id and, if that gives null or no rows, asks again by value
	 * on the same connection before the connection closes.
	 */
	public PMEntityData[] getHistory(RMApplicationContext applicationContext,
			RMEntityIdInfoExt entityID) throws ACMException {

		Connection con = getReadConnection(applicationContext);

		RMResourceDBViewData[] resourceDBViewDataArray = null;
		PMEntityData[] pmResourceData = null;

		try {
			resourceDBViewDataArray = ViewFactory
					.getInstance()
					.getRMResourceHistoryDBView()
					.selectResourceHistory(applicationContext, con, entityID,
							ViewServices.getResourceQueryPeriodKeys(applicationContext));

			// If the id lookup returns zero rows, the by-value result is used as it stands, even
			// if it is empty too.
			if (resourceDBViewDataArray == null || resourceDBViewDataArray.length == 0) {
				resourceDBViewDataArray = ViewFactory.getInstance().getRMResourceHistoryDBView()
						.selectResourceHistoryByValue(applicationContext, con, entityID,
								ViewServices.getResourceQueryPeriodKeys(applicationContext));
			}
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getHistory "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		// The method returns null when both lookups are empty. Otherwise it returns one
		// PMEntityData per row, in the order the view returned them.
		if (resourceDBViewDataArray != null && resourceDBViewDataArray.length > 0) {
			int length = resourceDBViewDataArray.length;
			pmResourceData = new PMEntityData[length];

			for (int i = 0; i < length; i++) {
				// These are plain PMEntityData objects, and only id, general, status and parent
				// info are copied, so category info is not set.
				pmResourceData[i] = new PMEntityData(applicationContext);

				pmResourceData[i].setRMEntityIdExt(resourceDBViewDataArray[i].getRMEntityIdInfoExt());
				pmResourceData[i].setGeneralInfoExt(resourceDBViewDataArray[i].getGeneralInfoExt());
				pmResourceData[i].setStatusInfoExt(resourceDBViewDataArray[i].getStatusInfoExt());
				pmResourceData[i].setParentInfoExt(resourceDBViewDataArray[i].getParentId());
			}
		}

		logger(applicationContext).exit();
		return pmResourceData;
	}

	/**
	 * Runs only the by-value history lookup, with the same query period keys and the same
	 * conversion as the fallback in getHistory.
	 */
	public PMEntityData[] getHistoryByValue(RMApplicationContext applicationContext,
			RMEntityIdInfoExt entityID) throws ACMException {

		Connection con = getReadConnection(applicationContext);

		RMResourceDBViewData[] resourceDBViewDataArray = null;
		PMEntityData[] pmResourceData = null;

		try {
			resourceDBViewDataArray = ViewFactory
					.getInstance()
					.getRMResourceHistoryDBView()
					.selectResourceHistoryByValue(applicationContext, con, entityID,
							ViewServices.getResourceQueryPeriodKeys(applicationContext));
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getHistory "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		if (resourceDBViewDataArray != null && resourceDBViewDataArray.length > 0) {
			int length = resourceDBViewDataArray.length;
			pmResourceData = new PMEntityData[length];

			for (int i = 0; i < length; i++) {
				pmResourceData[i] = new PMEntityData(applicationContext);

				pmResourceData[i].setRMEntityIdExt(resourceDBViewDataArray[i].getRMEntityIdInfoExt());
				pmResourceData[i].setGeneralInfoExt(resourceDBViewDataArray[i].getGeneralInfoExt());
				pmResourceData[i].setStatusInfoExt(resourceDBViewDataArray[i].getStatusInfoExt());
				pmResourceData[i].setParentInfoExt(resourceDBViewDataArray[i].getParentId());
			}
		}

		logger(applicationContext).exit();
		return pmResourceData;
	}

	/**
	 * Returns the single history row that selectLastResourceHistoryByDate gives for the entity and
	 * the activity date, or null when there is none.
	 */
	public PMEntityData getBackDateHistory(RMApplicationContext applicationContext,
			RMEntityIdInfoExt entityID, Date activityDate) throws ACMException {

		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);

		RMResourceDBViewData resourceDBViewData = null;
		PMEntityData pmResourceData = null;

		try {
			resourceDBViewData = ViewFactory.getInstance().getRMResourceHistoryDBView()
					.selectLastResourceHistoryByDate(applicationContext, con, entityID,
							activityDate);
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getBackDateHistory "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		if (resourceDBViewData != null) {
			// The copy leaves out category info, as the history list conversions do.
			pmResourceData = new PMEntityData(applicationContext);

			pmResourceData.setRMEntityIdExt(resourceDBViewData.getRMEntityIdInfoExt());
			pmResourceData.setGeneralInfoExt(resourceDBViewData.getGeneralInfoExt());
			pmResourceData.setStatusInfoExt(resourceDBViewData.getStatusInfoExt());
			pmResourceData.setParentInfoExt(resourceDBViewData.getParentId());
		}

		logger(applicationContext).exit();
		return pmResourceData;
	}

	/**
	 * The cast means the caller must pass a PMResourceData; any other PMEntityData subtype throws
	 * ClassCastException.
	 */
	private void convertPMDataToViewData(PMEntityData pmEntityData,
			RMResourceDBViewData resourceDBViewData) {

		PMResourceData pmResourcedata = (PMResourceData) pmEntityData;

		resourceDBViewData.setRMEntityIdInfoExt(pmResourcedata.getRMEntityIdInfoExt());
		resourceDBViewData.setGeneralInfoExt(pmResourcedata.getGeneralInfoExt());
		resourceDBViewData.setStatusInfoExt(pmResourcedata.getStatusInfoExt());
		resourceDBViewData.setCategoryIndexInfoExt(pmResourcedata.getCategoryInfoExt());

		// The parent id is set only when it is non-null, so otherwise the view data keeps whatever
		// parent value it started with.
		if (pmResourcedata.getParentInfoExt() != null) {
			resourceDBViewData.setParentId(pmResourcedata.getParentInfoExt());
		}
	}

	/**
	 * Uses the same field mapping as the overload above, but for the update view data that
	 * storeEntity mode 3 uses.
	 */
	private void convertPMDataToViewData(PMEntityData pmEntityData,
			UpdateRMResourceDBViewData updateResourceDBViewData) {

		PMResourceData pmResourcedata = (PMResourceData) pmEntityData;

		updateResourceDBViewData.setRMEntityIdInfoExt(pmResourcedata.getRMEntityIdInfoExt());
		updateResourceDBViewData.setGeneralInfoExt(pmResourcedata.getGeneralInfoExt());
		updateResourceDBViewData.setStatusInfoExt(pmResourcedata.getStatusInfoExt());
		updateResourceDBViewData.setCategoryIndexInfoExt(pmResourcedata.getCategoryInfoExt());

		if (pmResourcedata.getParentInfoExt() != null) {
			updateResourceDBViewData.setParentId(pmResourcedata.getParentInfoExt());
		}
	}

	/**
	 * Expects the view data to carry a parent id, because the parent info set from it is
	 * dereferenced right after.
	 */
	private void convertViewDataToPMData(PMResourceData pmResourceData,
			RMResourceDBViewData resourceDBViewData) throws ACMException {

		pmResourceData.setRMEntityIdExt(resourceDBViewData.getRMEntityIdInfoExt());
		pmResourceData.setGeneralInfoExt(resourceDBViewData.getGeneralInfoExt());
		pmResourceData.setStatusInfoExt(resourceDBViewData.getStatusInfoExt());
		pmResourceData.setCategoryIndexIDExt(resourceDBViewData.getCategoryIndexInfoExt());
		pmResourceData.setParentInfoExt(resourceDBViewData.getParentId());

		// Every loaded resource has its parent's entity type set to "PACKAGE", whatever the stored
		// row holds.
		pmResourceData.getParentInfoExt().setEntityType("PACKAGE");
	}

	/**
	 * Selects resources by status and date, capping the rows at the default query row number from
	 * RMEnvironment. It returns null when there are no rows.
	 */
	public PMEntityData[] getEntitiyByStatusAndDate(RMApplicationContext applicationContext,
			StatusDateDataExt statusDateDataExt) throws ACMException {

		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);

		RMResourceDBViewData[] resourceDBViewDataArray = null;
		PMEntityData[] pmResourceData = null;

		try {
			// The row cap is read from RMEnvironment on each call, so a change to that setting
			// applies to the next query.
			resourceDBViewDataArray = ViewFactory.getInstance().getRMResourceDBView()
					.selectResourceByStsDate(applicationContext, con, statusDateDataExt,
							RMEnvironment.getInstance().getRm1ResourceDefaultQueryRowNum());
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getEntitiyByStatusAndDate "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		if (resourceDBViewDataArray != null && resourceDBViewDataArray.length > 0) {
			int length = resourceDBViewDataArray.length;
			pmResourceData = new PMEntityData[length];

			for (int i = 0; i < length; i++) {
				pmResourceData[i] = new PMEntityData(applicationContext);

				pmResourceData[i].setRMEntityIdExt(resourceDBViewDataArray[i].getRMEntityIdInfoExt());
				pmResourceData[i].setGeneralInfoExt(resourceDBViewDataArray[i].getGeneralInfoExt());
				pmResourceData[i].setStatusInfoExt(resourceDBViewDataArray[i].getStatusInfoExt());
				pmResourceData[i].setParentInfoExt(resourceDBViewDataArray[i].getParentId());
			}
		}

		logger(applicationContext).exit();

		return pmResourceData;

	}

	/**
	 * Returns null when no resource of the type has a value that begins with the prefix.
	 */
	public PMEntityData getResourceMaxValue(RMApplicationContext applicationContext,
			int resourceTypeId, String prefix) throws ACMException {

		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);

		RMResourceDBViewData resourceDBViewData = null;
		PMEntityData pmResourceData = null;

		try {
			// The type id and the prefix go straight to the view. Only id, general, status and
			// parent info are copied from the row it returns.
			resourceDBViewData = ViewFactory.getInstance().getRMResourceDBView()
					.selectResourceMaxValue(applicationContext, con, resourceTypeId, prefix);
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getResourceMaxValue "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		if (resourceDBViewData != null) {
			pmResourceData = new PMEntityData(applicationContext);

			pmResourceData.setRMEntityIdExt(resourceDBViewData.getRMEntityIdInfoExt());
			pmResourceData.setGeneralInfoExt(resourceDBViewData.getGeneralInfoExt());
			pmResourceData.setStatusInfoExt(resourceDBViewData.getStatusInfoExt());
			pmResourceData.setParentInfoExt(resourceDBViewData.getParentId());
		}

		logger(applicationContext).exit();
		return pmResourceData;
	}

	/**
	 * The view takes the resource type id before the category value, the reverse of this method's
	 * parameter order.
	 */
	public CategorySummaryDetailsDataExt[] getCategorySummaryDetails(
			RMApplicationContext applicationContext, String categoryValue, int resourceTypeId)
			throws ACMException {

		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);

		RMCategoryValueSummaryDBViewData[] rmCategoryValueSummaryDBViewData = null;
		CategorySummaryDetailsDataExt[] categorySummaryDetailsData = null;

		try {
			rmCategoryValueSummaryDBViewData = ViewFactory.getInstance()
					.getRMCategoryValueSummaryDBView().selectCategoryValueSummary(
							applicationContext, con, resourceTypeId, categoryValue);
		} catch (SQLException sqle) {
			close(con);
			con = null;

			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMResourceDBView.getCategorySummaryDetails "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		// The empty case returns null here, before the exit log call runs.
		if (rmCategoryValueSummaryDBViewData == null || rmCategoryValueSummaryDBViewData.length == 0) {
			return categorySummaryDetailsData;
		}

		else {
			// The result has one entry per view row, taken from that row's
			// CategorySummaryDetailsDataExt.
			categorySummaryDetailsData = new CategorySummaryDetailsDataExt[rmCategoryValueSummaryDBViewData.length];
			for (int i = 0; i < rmCategoryValueSummaryDBViewData.length; i++) {
				categorySummaryDetailsData[i] = rmCategoryValueSummaryDBViewData[i]
						.getCategorySummaryDetailsDataExt();
			}
		}

		logger(applicationContext).exit();
		return categorySummaryDetailsData;
	}
	
	/**
	 * Runs the bulk resource load and then the bulk attribute load on one read connection. It
	 * returns nothing, so nothing the views load is handed back here.
	 */
	public void getBulkEntity(RMApplicationContext applicationContext) throws ACMException {

		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);

		try {
			ViewFactory.getInstance().getRMResourceDBView().loadBulkResource(applicationContext, con);
			ViewFactory.getInstance().getRMResourceAttributesDBView().getBulkResourceAttributes(applicationContext, con);
		} catch (SQLException sqle) {
			// This catch does not close the connection itself; the finally block below does.
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RMPackageImpl.getBulkEntity "
					+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}

		logger(applicationContext).exit();

	}
	
	/**
	 * Returns the view rows with no conversion, selected by the type's id and the pool's id. It
	 * returns null if the view returns null.
	 */
	public RMResourceStatusPoolSummaryDBViewData[] getResourceStatusPoolSummary(RMApplicationContext applicationContext, PoolSummaryDetailsDataExt pool, UnifiedResourceTypeInfoExt type) throws ACMException {
		
		logger(applicationContext).enter();

		Connection con = getReadConnection(applicationContext);
		
		RMResourceStatusPoolSummaryDBViewData[] resourceStatusPoolSummaryDBViewData = null;
		
		try {
			// The type and pool arguments are dereferenced inside the try, so both must be
			// non-null; a null would throw NullPointerException, which the SQLException catch does
			// not wrap.
			resourceStatusPoolSummaryDBViewData = ViewFactory.getInstance().getRMResourceStatusPoolSummaryDBView().select(applicationContext, con, type.getId(), pool.getPoolId());
		} catch (SQLException sqle) {
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] {
							"RMPackageImpl.getResourceStatusPoolSummary "
							+ sqle.getMessage() }, sqle);
		} finally {
			close(con);
			con = null;
		}
		
        logger(applicationContext).exit();
		
		return resourceStatusPoolSummaryDBViewData;
	}

}
