package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ResourceTypeCategoryInfoExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 * 
 */

public class RTRmResourceTypeCategoriesDBViewData {

	/** this field holds ResourceTypeCategoryInfoExt information. */
	private ResourceTypeCategoryInfoExt resourceTypeCategoryInfoExt;

	/**
	 * Default constructor.
	 */
	public RTRmResourceTypeCategoriesDBViewData() {
	}

	/**
	 * Stores the given reference unchanged; a null here causes the next get to create an empty
	 * one.
	 */
	public void setResourceTypeCategoryInfoExt(
			ResourceTypeCategoryInfoExt resourceTypeCategoryInfoExt) {
		this.resourceTypeCategoryInfoExt = resourceTypeCategoryInfoExt;
	}

	public ResourceTypeCategoryInfoExt getResourceTypeCategoryInfoExt() {
		// Never returns null, so callers may use the result directly; the created instance is kept
		// for later calls.
		if (resourceTypeCategoryInfoExt == null) {
			resourceTypeCategoryInfoExt = new ResourceTypeCategoryInfoExt();
		}
		return resourceTypeCategoryInfoExt;
	}

}
