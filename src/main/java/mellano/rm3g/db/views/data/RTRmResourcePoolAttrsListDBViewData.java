package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.AttributesDataExt;

/**
 * this class is used for getting data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) is
 * used when the class client (or a framework working on the client's behalf)
 * doesn't explicitly specify the data view that will be used as the return
 * value of the QL query.
 */
public class RTRmResourcePoolAttrsListDBViewData {

	/** this field holds AttributesDataExt information */
	private AttributesDataExt attributesDataExt;

	/**
	 * Default constructor.
	 */
	public RTRmResourcePoolAttrsListDBViewData() {
	}

	/**
	 * Holds the reference passed in; null only means the getter will build a new empty one.
	 */
	public void setAttributesDataExt(AttributesDataExt attributesDataExt) {
		this.attributesDataExt = attributesDataExt;
	}

	public AttributesDataExt getAttributesDataExt() {
		// Never returns null; a default instance is created once and then reused.
		if (attributesDataExt == null) {
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
	}

}
