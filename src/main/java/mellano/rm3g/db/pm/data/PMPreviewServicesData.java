package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G by adding the following:
 * Members:
 * unifiedResourceData: A PMItem
 */
public class PMPreviewServicesData extends PMResourceManagementData {
	
	/**
	 * Holds the one PM item whose mode getCalculatedMode reports. It must be set before that
	 * method or the Ext getter is called.
	 */
	private BasicPMData.PMItem unifiedResourceData = null;
	
	public PMPreviewServicesData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}
	
	public void setUnifiedResourceDataPMItem(BasicPMData.PMItem aUnifiedResourceData) {
		unifiedResourceData = aUnifiedResourceData;
	}
	
	public void setUnifiedResourceDataExt(UnifiedResourceInfoExt aUnifiedResourceData) throws ACMException {
		unifiedResourceData = PmHelper.createPMItem(aUnifiedResourceData);
	}

	public BasicPMData.PMItem getUnifiedResourceData() {
		return unifiedResourceData;
	}
	
	public UnifiedResourceInfoExt getUnifiedResourceDataExt() {
		// The cast assumes the item holds UnifiedResourceInfoExt data. An item of another type,
		// set through setUnifiedResourceDataPMItem, fails here with ClassCastException.
		return (UnifiedResourceInfoExt)unifiedResourceData.getData();
	}
	
	/**
	 * This method is overwritten and returns the calculated mode for this Data container by
	 * looping on all of its members, and returns the mode of the first member which mode is not identical. <BR>
	 * If it is not found, returns identical.
	 */
	public int getCalculatedMode() {
		// The result is the item's own mode unless that mode is 1. With no item set, this throws
		// NullPointerException.
		int calculatedMode = 1;
		
		if (unifiedResourceData.getMode() != 1) {
			return unifiedResourceData.getMode();
		}
		
		return calculatedMode;
	}

}
