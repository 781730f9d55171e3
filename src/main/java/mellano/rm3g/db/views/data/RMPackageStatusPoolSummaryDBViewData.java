/*
 * Holds one PoolSummaryStatusCountDataExt for a view row; the setter replaces the reference, null
 * included, and the getter never hands back null.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PoolSummaryStatusCountDataExt;

@SuppressWarnings({"serial"})
public class RMPackageStatusPoolSummaryDBViewData {
	private PoolSummaryStatusCountDataExt poolSummaryStatusCountDataExt;

	/**
	* Sets poolSummaryStatusCountDataExt.
	* @param poolSummaryStatusCountDataExt The value to assign to poolSummaryStatusCountDataExt
	*/
	public void setPoolSummaryStatusCountDataExt(PoolSummaryStatusCountDataExt poolSummaryStatusCountDataExt)  {
		this.poolSummaryStatusCountDataExt = poolSummaryStatusCountDataExt;
	}

	/**
	* Returns poolSummaryStatusCountDataExt.
	* @return PoolSummaryStatusCountDataExt
	*/
	public PoolSummaryStatusCountDataExt getPoolSummaryStatusCountDataExt()  {
		// A null field gets a default instance that is kept, so repeated reads share one object
		// and edits through it are not lost.
		if (poolSummaryStatusCountDataExt == null) {
			poolSummaryStatusCountDataExt = new PoolSummaryStatusCountDataExt();
		}
		return poolSummaryStatusCountDataExt;
	}
}
