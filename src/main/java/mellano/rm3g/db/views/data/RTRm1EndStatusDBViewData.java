/*
 * Wraps one RMEndStatusInfoExt; the getter never returns null, building and keeping a default
 * instance when the field is unset or was set to null.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.RMEndStatusInfoExt;

public class RTRm1EndStatusDBViewData
{
	private RMEndStatusInfoExt	rMEndStatusInfoExt;

	public void setRMEndStatusInfoExt(RMEndStatusInfoExt rMEndStatusInfoExt) {
		this.rMEndStatusInfoExt = rMEndStatusInfoExt;
	}

	public RMEndStatusInfoExt getRMEndStatusInfoExt() {
		if (rMEndStatusInfoExt == null) {
			rMEndStatusInfoExt = new RMEndStatusInfoExt();
		}
		return rMEndStatusInfoExt;
	}
}
