package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ResourcePoolInfoExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 */
public class RTRmResourcePoolDBViewData {

	/** this field contains ResourcePoolInfoExt information. */
	private ResourcePoolInfoExt resourcePoolInfoExt;

	/**
	 * Default constructor.
	 */
	public RTRmResourcePoolDBViewData() {
	}

	/**
	 * The reference is stored as is, so the caller and this holder share one object.
	 */
	public void setResourcePoolInfoExt(ResourcePoolInfoExt resourcePoolInfoExt) {
		this.resourcePoolInfoExt = resourcePoolInfoExt;
	}

	public ResourcePoolInfoExt getResourcePoolInfoExt() {
		// Creates an empty ResourcePoolInfoExt on first read, so get never returns null.
		if (resourcePoolInfoExt == null) {
			resourcePoolInfoExt = new ResourcePoolInfoExt();
		}
		return resourcePoolInfoExt;
	}

}
