/*
 * Holds one pool summary status-count object for a database view row, built lazily by its getter
 * so callers never receive null.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PoolSummaryStatusCountDataExt;

/**
 * RMResourceStatusPoolSummaryDBViewData class
 */
public class RMResourceStatusPoolSummaryDBViewData {

	/** RMResourceStatusPoolSummaryDBViewData POJO */
	private PoolSummaryStatusCountDataExt poolSummaryStatusCountDataExt;

	/**
	 * @param poolSummaryStatusCountDataExt the poolSummaryStatusCountDataExt to set
	 */
	public void setPoolSummaryStatusCountDataExt(
			PoolSummaryStatusCountDataExt poolSummaryStatusCountDataExt) {
		// Storing null is allowed; the next get replaces it with a new empty object.
		this.poolSummaryStatusCountDataExt = poolSummaryStatusCountDataExt;
	}

	/**
	 * @return the poolSummaryStatusCountDataExt
	 */
	public PoolSummaryStatusCountDataExt getPoolSummaryStatusCountDataExt() {
		if (poolSummaryStatusCountDataExt == null) {
			poolSummaryStatusCountDataExt = new PoolSummaryStatusCountDataExt();
		}
		// Later calls return this same instance, so edits through it stay in this holder.
		return poolSummaryStatusCountDataExt;
	}

}
