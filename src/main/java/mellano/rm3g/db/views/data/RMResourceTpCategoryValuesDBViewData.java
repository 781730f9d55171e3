package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;

/**
 * RMResourceTpCategoryValuesDBViewData class
 */
public class RMResourceTpCategoryValuesDBViewData {
	
	/** RMResourceTpCategoryValuesDBViewData POJO */
	private GeneralIdInfoExt generalIdInfoExt;

	/**
	 * @param generalIdInfoExt the generalIdInfoExt to set
	 */
	public void setGeneralIdInfoExt(GeneralIdInfoExt generalIdInfoExt) {
		this.generalIdInfoExt = generalIdInfoExt;
	}

	/**
	 * @return the generalIdInfoExt
	 */
	public GeneralIdInfoExt getGeneralIdInfoExt() {
		// Never returns null: a missing holder is created empty and stored, and the stored field
		// is what gets returned.
		if (generalIdInfoExt == null) {
			generalIdInfoExt = new GeneralIdInfoExt();
		}
		return this.generalIdInfoExt;
	}

}
