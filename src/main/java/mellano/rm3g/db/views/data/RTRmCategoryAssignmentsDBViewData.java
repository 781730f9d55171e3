/*
 * Wraps one CategoryAssignmentsInfoExt for a category-assignments view.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;

public class RTRmCategoryAssignmentsDBViewData
{
	private CategoryAssignmentsInfoExt	categoryAssignmentsInfoExt;

	public void setCategoryAssignmentsInfoExt(CategoryAssignmentsInfoExt categoryAssignmentsInfoExt) {
		this.categoryAssignmentsInfoExt = categoryAssignmentsInfoExt;
	}

	/**
	 * Returns the stored object, first creating and keeping a default one if the field is null, so
	 * callers may fill it in directly.
	 */
	public CategoryAssignmentsInfoExt getCategoryAssignmentsInfoExt() {
		if (categoryAssignmentsInfoExt == null) {
			categoryAssignmentsInfoExt = new CategoryAssignmentsInfoExt();
		}
		return categoryAssignmentsInfoExt;
	}
}
