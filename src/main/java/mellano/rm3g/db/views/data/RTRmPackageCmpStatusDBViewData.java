/*
 * Wraps a StatusInfoExt for a package component status view, created empty on the first read if
 * unset.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.StatusInfoExt;

public class RTRmPackageCmpStatusDBViewData
{
	private StatusInfoExt	statusInfoExt;

	public void setStatusInfoExt(StatusInfoExt statusInfoExt) {
		this.statusInfoExt = statusInfoExt;
	}

	public StatusInfoExt getStatusInfoExt() {
		if (statusInfoExt == null) {
			statusInfoExt = new StatusInfoExt();
		}
		return statusInfoExt;
	}
}
