package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PoolIdDataExt;

/**
 * RMPoolAttributesDBViewData class
 */
public class RMPoolAttributesDBViewData {

	/** RMPoolAttributesDBViewData POJO */
	private PoolIdDataExt poolIdDataExt;

	/**
	 * @param poolIdDataExt the poolIdDataExt to set
	 */
	public void setPoolIdDataExt(PoolIdDataExt poolIdDataExt) {
		this.poolIdDataExt = poolIdDataExt;
	}

	/**
	 * @return the poolIdDataExt
	 */
	public PoolIdDataExt getPoolIdDataExt() {
		// Never returns null: a missing holder is created empty and stored, so later calls return
		// that same instance.
		if (poolIdDataExt == null) {
			poolIdDataExt = new PoolIdDataExt();
		}
		return poolIdDataExt;
	}

}
