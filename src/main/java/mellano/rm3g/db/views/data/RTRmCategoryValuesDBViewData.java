/*
 * Wraps one CategoryValueExt; reading it when unset creates a default instance and stores it for
 * later reads.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CategoryValueExt;

public class RTRmCategoryValuesDBViewData
{
	private CategoryValueExt	categoryValueExt;

	public void setCategoryValueExt(CategoryValueExt categoryValueExt) {
		this.categoryValueExt = categoryValueExt;
	}

	public CategoryValueExt getCategoryValueExt() {
		if (categoryValueExt == null) {
			categoryValueExt = new CategoryValueExt();
		}
		return categoryValueExt;
	}
}
