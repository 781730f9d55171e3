/*
 * Holds one RmGenericNameIdExt for a dictionary view; the getter creates a default instance on the
 * first read and returns that same object afterwards.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.RmGenericNameIdExt;

public class RTRmDictionaryDBViewData
{
	private RmGenericNameIdExt	rmGenericNameIdExt;

	public void setRmGenericNameIdExt(RmGenericNameIdExt rmGenericNameIdExt) {
		this.rmGenericNameIdExt = rmGenericNameIdExt;
	}

	public RmGenericNameIdExt getRmGenericNameIdExt() {
		if (rmGenericNameIdExt == null) {
			rmGenericNameIdExt = new RmGenericNameIdExt();
		}
		return rmGenericNameIdExt;
	}
}
