/*
 * Wraps a DependAttrInfoExt for a dependent-attributes view; the getter builds and keeps a default
 * object when none is present.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.DependAttrInfoExt;

public class RTRmDependAttributesDBViewData
{
	private DependAttrInfoExt	dependAttrInfoExt;

	public void setDependAttrInfoExt(DependAttrInfoExt dependAttrInfoExt) {
		this.dependAttrInfoExt = dependAttrInfoExt;
	}

	public DependAttrInfoExt getDependAttrInfoExt() {
		if (dependAttrInfoExt == null) {
			dependAttrInfoExt = new DependAttrInfoExt();
		}
		return dependAttrInfoExt;
	}
}
