/*
 * Holds one UnifiedResourceInfoExt; the getter creates and keeps a default instance whenever the
 * field is null, so it never returns null.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

@SuppressWarnings({"serial"})
public class RMGTTPackagePreviewServicesDBViewData {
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
		if (unifiedResourceInfoExt == null) {
			unifiedResourceInfoExt = new UnifiedResourceInfoExt();
		}
		// Returns the stored reference itself, so changes made by the caller land in this holder.
		return unifiedResourceInfoExt;
	}
}
