/*
 * Holds one UnifiedResourceLifeCycleExt for a unified resource life-cycle view.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceLifeCycleExt;

public class RTRMUnifiedResourceLifeCycleDBViewData
{
	private UnifiedResourceLifeCycleExt	unifiedResourceLifeCycleExt;

	public void setUnifiedResourceLifeCycleExt(UnifiedResourceLifeCycleExt unifiedResourceLifeCycleExt) {
		this.unifiedResourceLifeCycleExt = unifiedResourceLifeCycleExt;
	}

	/**
	 * Creates and stores a default instance when the field is null, so it never returns null and
	 * repeated reads share one object.
	 */
	public UnifiedResourceLifeCycleExt getUnifiedResourceLifeCycleExt() {
		if (unifiedResourceLifeCycleExt == null) {
			unifiedResourceLifeCycleExt = new UnifiedResourceLifeCycleExt();
		}
		return unifiedResourceLifeCycleExt;
	}
}
