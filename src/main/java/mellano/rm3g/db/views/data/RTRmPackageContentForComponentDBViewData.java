/*
 * Holds a PackageTypeContentExt for a component's package content; when none was set, the getter
 * returns a stored default instance, never null.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PackageTypeContentExt;

public class RTRmPackageContentForComponentDBViewData
{
	private PackageTypeContentExt	packageTypeContentExt;

	public void setPackageTypeContentExt(PackageTypeContentExt packageTypeContentExt) {
		this.packageTypeContentExt = packageTypeContentExt;
	}

	public PackageTypeContentExt getPackageTypeContentExt() {
		if (packageTypeContentExt == null) {
			packageTypeContentExt = new PackageTypeContentExt();
		}
		return packageTypeContentExt;
	}
}
