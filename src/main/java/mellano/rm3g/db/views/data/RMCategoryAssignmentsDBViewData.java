/*
 * Carries a single CategoryAssignmentsInfoExt; callers may skip the setter and fill values through
 * the getter, which creates the object on demand.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CategoryAssignmentsInfoExt;

@SuppressWarnings({"serial"})
public class RMCategoryAssignmentsDBViewData {
	private CategoryAssignmentsInfoExt categoryAssignmentsInfoExt;

	/**
	* Sets categoryAssignmentsInfoExt.
	* @param categoryAssignmentsInfoExt The value to assign to categoryAssignmentsInfoExt
	*/
	public void setCategoryAssignmentsInfoExt(CategoryAssignmentsInfoExt categoryAssignmentsInfoExt)  {
		this.categoryAssignmentsInfoExt = categoryAssignmentsInfoExt;
	}

	/**
	* Returns categoryAssignmentsInfoExt.
	* @return CategoryAssignmentsInfoExt
	*/
	public CategoryAssignmentsInfoExt getCategoryAssignmentsInfoExt()  {
		// The new instance is stored, so a second call returns it rather than another empty one.
		if (categoryAssignmentsInfoExt == null) {
			categoryAssignmentsInfoExt = new CategoryAssignmentsInfoExt();
		}
		return categoryAssignmentsInfoExt;
	}
}
