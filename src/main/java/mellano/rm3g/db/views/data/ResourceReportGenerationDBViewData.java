package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceReportFieldsInfoExt;

/**
 * This class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 * 
 */
public class ResourceReportGenerationDBViewData {

	/**
	 * Keeps information about Unified Resource Report Fields.
	 */
	private UnifiedResourceReportFieldsInfoExt unifiedResourceReportFieldsInfoExt;

	/**
	 * Default constructor.
	 */
	public ResourceReportGenerationDBViewData() {
	}

	/**
	 * The argument is stored by reference; passing null resets the field so the getter recreates
	 * it.
	 */
	public void setUnifiedResourceReportFieldsInfoExt(
			UnifiedResourceReportFieldsInfoExt unifiedResourceReportFieldsInfoExt) {
		this.unifiedResourceReportFieldsInfoExt = unifiedResourceReportFieldsInfoExt;
	}

	public UnifiedResourceReportFieldsInfoExt getUnifiedResourceReportFieldsInfoExt() {
		// Reading before any set returns a new empty instance rather than null, and that instance
		// is kept, so later reads and edits act on the same object.
		if (unifiedResourceReportFieldsInfoExt == null) {
			unifiedResourceReportFieldsInfoExt = new UnifiedResourceReportFieldsInfoExt();
		}
		return unifiedResourceReportFieldsInfoExt;
	}

}
