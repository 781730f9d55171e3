/*
 * Holds a UnifiedResourceCategoryInfoExt for the entity category view.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt;

public class RTRmEntityCategoryInfoDBViewData
{
	private UnifiedResourceCategoryInfoExt	unifiedResourceCategoryInfoExt;

	public void setUnifiedResourceCategoryInfoExt(UnifiedResourceCategoryInfoExt unifiedResourceCategoryInfoExt) {
		this.unifiedResourceCategoryInfoExt = unifiedResourceCategoryInfoExt;
	}

	/**
	 * Builds the payload lazily: a null field gets a new default instance, which is stored so
	 * later reads and edits share it.
	 */
	public UnifiedResourceCategoryInfoExt getUnifiedResourceCategoryInfoExt() {
		if (unifiedResourceCategoryInfoExt == null) {
			unifiedResourceCategoryInfoExt = new UnifiedResourceCategoryInfoExt();
		}
		return unifiedResourceCategoryInfoExt;
	}
}
