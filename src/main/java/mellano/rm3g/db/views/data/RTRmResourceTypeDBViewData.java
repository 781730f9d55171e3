package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 * 
 */

public class RTRmResourceTypeDBViewData {

	/**
	 * this field holds UnifiedResourceTypeInfoExt information.
	 */
	private UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt;

	/**
	 * Default constructor.
	 */
	public RTRmResourceTypeDBViewData() {
	}

	/**
	 * Keeps the caller's reference, so changes made through either side are seen by both.
	 */
	public void setUnifiedResourceTypeInfoExt(
			UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt) {
		this.unifiedResourceTypeInfoExt = unifiedResourceTypeInfoExt;
	}

	public UnifiedResourceTypeInfoExt getUnifiedResourceTypeInfoExt() {
		// An empty instance is built on first read and reused, so null is never returned.
		if (unifiedResourceTypeInfoExt == null) {
			unifiedResourceTypeInfoExt = new UnifiedResourceTypeInfoExt();
		}
		return unifiedResourceTypeInfoExt;
	}

}
