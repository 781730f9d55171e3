package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;

/**
 * RM Request Id ViewData class.
 */
public class RMRequestIdDBViewData {

	/** RMRequestIdDBViewData POJO */
	private RMRequestIdInfoExt rMRequestIdInfoExt;

	/**
	 * @param rMRequestIdInfoExt the rMRequestIdInfoExt to set
	 */
	public void setRMRequestIdInfoExt(RMRequestIdInfoExt rMRequestIdInfoExt) {
		this.rMRequestIdInfoExt = rMRequestIdInfoExt;
	}

	/**
	 * @return the rMRequestIdInfoExt
	 */
	public RMRequestIdInfoExt getRMRequestIdInfoExt() {
		// Never returns null: an unset or null-reset field is replaced by a new empty instance,
		// which is kept for later calls.
		if (rMRequestIdInfoExt == null) {
			rMRequestIdInfoExt = new RMRequestIdInfoExt();
		}
		return rMRequestIdInfoExt;
	}

 }
