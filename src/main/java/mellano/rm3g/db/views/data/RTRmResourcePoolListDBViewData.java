package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PoolDataExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query. returns sub internalDataTypes instead of "Data" fields
 */
public class RTRmResourcePoolListDBViewData {

	/**
	 * this field contains PoolDataExt information.
	 */
	private PoolDataExt poolDataExt;

	/**
	 * default constructor.
	 */
	public RTRmResourcePoolListDBViewData() {
	}

	/**
	 * Shares the caller's object rather than copying it; null resets the field.
	 */
	public void setPoolDataExt(PoolDataExt poolDataExt) {
		this.poolDataExt = poolDataExt;
	}

	public PoolDataExt getPoolDataExt() {
		// Lazily builds and keeps an empty PoolDataExt, so the result is never null.
		if (poolDataExt == null) {
			poolDataExt = new PoolDataExt();
		}
		return poolDataExt;
	}

}
