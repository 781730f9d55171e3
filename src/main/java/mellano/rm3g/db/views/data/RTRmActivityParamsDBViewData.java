/*
 * Holds an ActvParamsDataExt for an activity-parameters view; reading it before any set yields a
 * new default object, which is then kept.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ActvParamsDataExt;

public class RTRmActivityParamsDBViewData
{
	private ActvParamsDataExt	actvParamsDataExt;

	public void setActvParamsDataExt(ActvParamsDataExt actvParamsDataExt) {
		this.actvParamsDataExt = actvParamsDataExt;
	}

	public ActvParamsDataExt getActvParamsDataExt() {
		if (actvParamsDataExt == null) {
			actvParamsDataExt = new ActvParamsDataExt();
		}
		return actvParamsDataExt;
	}
}
