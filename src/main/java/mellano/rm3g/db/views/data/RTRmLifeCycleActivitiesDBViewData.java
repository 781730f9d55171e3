/*
 * Holds a LifeCycleInfoExt for a life-cycle activities view; when it is unset, the getter creates
 * and keeps a default one.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;

public class RTRmLifeCycleActivitiesDBViewData
{
	private LifeCycleInfoExt	lifeCycleInfoExt;

	public void setLifeCycleInfoExt(LifeCycleInfoExt lifeCycleInfoExt) {
		this.lifeCycleInfoExt = lifeCycleInfoExt;
	}

	public LifeCycleInfoExt getLifeCycleInfoExt() {
		if (lifeCycleInfoExt == null) {
			lifeCycleInfoExt = new LifeCycleInfoExt();
		}
		return lifeCycleInfoExt;
	}
}
