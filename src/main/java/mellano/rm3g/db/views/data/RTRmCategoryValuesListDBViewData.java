/*
 * Holds a CategoryValueDataExt for a category-values list view; a null field, whether initial or
 * set, is replaced by a new default instance on read.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CategoryValueDataExt;

public class RTRmCategoryValuesListDBViewData
{
	private CategoryValueDataExt	categoryValueDataExt;

	public void setCategoryValueDataExt(CategoryValueDataExt categoryValueDataExt) {
		this.categoryValueDataExt = categoryValueDataExt;
	}

	public CategoryValueDataExt getCategoryValueDataExt() {
		if (categoryValueDataExt == null) {
			categoryValueDataExt = new CategoryValueDataExt();
		}
		return categoryValueDataExt;
	}
}
