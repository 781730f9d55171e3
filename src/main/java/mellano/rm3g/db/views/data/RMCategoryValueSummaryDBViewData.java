/*
 * Holds one CategorySummaryDetailsDataExt per view row, with a setter that replaces the reference
 * and a getter that always gives a non-null result.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.CategorySummaryDetailsDataExt;

@SuppressWarnings({"serial"})
public class RMCategoryValueSummaryDBViewData {
	private CategorySummaryDetailsDataExt categorySummaryDetailsDataExt;

	/**
	* Sets categorySummaryDetailsDataExt.
	* @param categorySummaryDetailsDataExt The value to assign to categorySummaryDetailsDataExt
	*/
	public void setCategorySummaryDetailsDataExt(CategorySummaryDetailsDataExt categorySummaryDetailsDataExt)  {
		this.categorySummaryDetailsDataExt = categorySummaryDetailsDataExt;
	}

	/**
	* Returns categorySummaryDetailsDataExt.
	* @return CategorySummaryDetailsDataExt
	*/
	public CategorySummaryDetailsDataExt getCategorySummaryDetailsDataExt()  {
		// Setting null does not stick for readers: the next get puts a fresh default instance
		// here.
		if (categorySummaryDetailsDataExt == null) {
			categorySummaryDetailsDataExt = new CategorySummaryDetailsDataExt();
		}
		return categorySummaryDetailsDataExt;
	}
}
