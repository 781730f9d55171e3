/*
 * Holds a single UnifiedResourceInfoExt: the setter stores the reference as given, and the getter
 * fills a null field on demand.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

@SuppressWarnings({"serial"})
public class RMGTTResourcePreviewServicesDBViewData {
	private UnifiedResourceInfoExt unifiedResourceInfoExt;

	/**
	* Sets unifiedResourceInfoExt.
	* @param unifiedResourceInfoExt The value to assign to unifiedResourceInfoExt
	*/
	public void setUnifiedResourceInfoExt(UnifiedResourceInfoExt unifiedResourceInfoExt)  {
		this.unifiedResourceInfoExt = unifiedResourceInfoExt;
	}

	/**
	* Returns unifiedResourceInfoExt.
	* @return UnifiedResourceInfoExt
	*/
	public UnifiedResourceInfoExt getUnifiedResourceInfoExt()  {
		// Null covers both never set and explicitly cleared; either way a new instance replaces
		// it.
		if (unifiedResourceInfoExt == null) {
			unifiedResourceInfoExt = new UnifiedResourceInfoExt();
		}
		return unifiedResourceInfoExt;
	}
}
