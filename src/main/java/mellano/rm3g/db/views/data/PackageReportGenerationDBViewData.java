/*
 * Wraps one UnifiedResourceReportFieldsInfoExt for this view's row; the setter stores any
 * reference, including null, and the getter never returns null.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceReportFieldsInfoExt;

@SuppressWarnings({"serial"})
public class PackageReportGenerationDBViewData {
	private UnifiedResourceReportFieldsInfoExt unifiedResourceReportFieldsInfoExt;

	/**
	* Sets unifiedResourceReportFieldsInfoExt.
	* @param unifiedResourceReportFieldsInfoExt The value to assign to unifiedResourceReportFieldsInfoExt
	*/
	public void setUnifiedResourceReportFieldsInfoExt(UnifiedResourceReportFieldsInfoExt unifiedResourceReportFieldsInfoExt)  {
		this.unifiedResourceReportFieldsInfoExt = unifiedResourceReportFieldsInfoExt;
	}

	/**
	* Returns unifiedResourceReportFieldsInfoExt.
	* @return UnifiedResourceReportFieldsInfoExt
	*/
	public UnifiedResourceReportFieldsInfoExt getUnifiedResourceReportFieldsInfoExt()  {
		// When the field is unset or set to null, a default instance is created and kept, so later
		// calls return that same object and edits made through it persist.
		if (unifiedResourceReportFieldsInfoExt == null) {
			unifiedResourceReportFieldsInfoExt = new UnifiedResourceReportFieldsInfoExt();
		}
		return unifiedResourceReportFieldsInfoExt;
	}
}
