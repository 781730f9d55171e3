package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;

/**
 * Holder for one CategoryIndexInfoExt. Reading it never yields null, since an empty instance is
 * created and stored on demand.
 */
@SuppressWarnings({"serial"})
public class RMCategoryIndexListByCategoryValueCategoryAttributeDBViewData {
	private CategoryIndexInfoExt categoryIndexInfoExt;

	/**
	* Sets categoryIndexInfoExt.
	* @param categoryIndexInfoExt The value to assign to categoryIndexInfoExt
	*/
	public void setCategoryIndexInfoExt(CategoryIndexInfoExt categoryIndexInfoExt)  {
		this.categoryIndexInfoExt = categoryIndexInfoExt;
	}

	/**
	* Returns categoryIndexInfoExt.
	* @return CategoryIndexInfoExt
	*/
	public CategoryIndexInfoExt getCategoryIndexInfoExt()  {
		if (categoryIndexInfoExt == null) {
			categoryIndexInfoExt = new CategoryIndexInfoExt();
		}
		return categoryIndexInfoExt;
	}
}
