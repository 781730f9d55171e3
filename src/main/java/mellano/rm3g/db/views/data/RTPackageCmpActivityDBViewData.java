/*
 * Wraps a single ActivityInfoExt for a package component activity view; the getter creates and
 * keeps an empty one when none is set.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ActivityInfoExt;

public class RTPackageCmpActivityDBViewData
{
	private ActivityInfoExt	activityInfoExt;

	public void setActivityInfoExt(ActivityInfoExt activityInfoExt) {
		this.activityInfoExt = activityInfoExt;
	}

	public ActivityInfoExt getActivityInfoExt() {
		if (activityInfoExt == null) {
			activityInfoExt = new ActivityInfoExt();
		}
		return activityInfoExt;
	}
}
