/*
 * Holds an AttributesDataExt for a category-attributes view; the getter fills a null field with a
 * new default instance and returns it.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.AttributesDataExt;

public class RTRmCategoryAttributesDBViewData
{
	private AttributesDataExt	attributesDataExt;

	public void setAttributesDataExt(AttributesDataExt attributesDataExt) {
		this.attributesDataExt = attributesDataExt;
	}

	public AttributesDataExt getAttributesDataExt() {
		if (attributesDataExt == null) {
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
	}
}
