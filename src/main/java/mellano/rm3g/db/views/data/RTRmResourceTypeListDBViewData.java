package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ResourceTypeDetailsDataExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 */

public class RTRmResourceTypeListDBViewData {

	/**
	 * this field holds resource type details.
	 */
	private ResourceTypeDetailsDataExt resourceTypeDetailsDataExt;

	/**
	 * Default constructor.
	 */
	public RTRmResourceTypeListDBViewData() {
	}

	/**
	 * Accepts null, which only clears the field; no copy is made of a non-null argument.
	 */
	public void setResourceTypeDetailsDataExt(
			ResourceTypeDetailsDataExt resourceTypeDetailsDataExt) {
		this.resourceTypeDetailsDataExt = resourceTypeDetailsDataExt;
	}

	public ResourceTypeDetailsDataExt getResourceTypeDetailsDataExt() {
		// Guarantees a non-null result by creating and keeping a default
		// ResourceTypeDetailsDataExt on first access.
		if (resourceTypeDetailsDataExt == null) {
			resourceTypeDetailsDataExt = new ResourceTypeDetailsDataExt();
		}
		return resourceTypeDetailsDataExt;
	}

}
