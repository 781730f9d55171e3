package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G by adding the following
 * Members:
 * categoryIndexID: a PM Item which holds CategoryIndexInfoExt
 */
public class PMResourceData extends PMEntityData {
	
	/**
	 * Holds the category item that is checked after the superclass items in getCalculatedMode.
	 */
	private BasicPMData.PMItem categoryIndexID = null;
	
	public PMResourceData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}
	
	public void setCategoryIndexIDPMItem(BasicPMData.PMItem aCategoryIndexID) {
		categoryIndexID = aCategoryIndexID;
	}
	
	public void setCategoryIndexIDExt(CategoryIndexInfoExt aCategoryIndexInfoExt) throws ACMException {
		categoryIndexID = PmHelper.createPMItem(aCategoryIndexInfoExt);
	}

	public BasicPMData.PMItem getCategoryIndexIDIdPMItem() {
		return categoryIndexID;
	}
	
	public CategoryIndexInfoExt getCategoryInfoExt() {
		// categoryIndexID must be set. The cast assumes it holds CategoryIndexInfoExt.
		return (CategoryIndexInfoExt)categoryIndexID.getData();
	}
	
	/**
	 * This method is overwritten and returns the calculated mode for this Data container by
	 * looping on all of its members, and returns the mode of the first member which mode is not identical. <BR>
	 * If it is not found, returns identical.
	 * Note: It relies on the calculation already done by the super class. 
	 */
	public int getCalculatedMode() {
		// The superclass result takes precedence: super returning 2 with category 3 gives 2. The
		// category item is only read when super reports 1, and then it must be set.
		int calculatedMode = 1;
		
		if (super.getCalculatedMode() != 1) {
			return super.getCalculatedMode();
		}

		calculatedMode = getCategoryIndexIDIdPMItem().getMode();
		if (calculatedMode != 1) {
			return calculatedMode;
		}

		return calculatedMode;
	}

}
