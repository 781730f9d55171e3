package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G by adding the following members:
 * Members:
 * rmRequestIdInfo: a PM Item which holds RMRequestIdInfoExt
 * rmRequestGeneralInfo: a PM Item which holds RMRequestGeneralInfoExt
 * cursorInfo: a PM Item which holds CursorInfoExt
 */
public class PMRequestListData extends PMResourceManagementData {
	
	private BasicPMData.PMItem rmRequestIdInfo = null;
	private BasicPMData.PMItem rmRequestGeneralInfo = null;
	private BasicPMData.PMItem cursorInfo = null;
	
	public PMRequestListData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	
	/**
	 * The PMItem setters store the item as given. The Ext setters below wrap the value through
	 * PmHelper.
	 */
	public void setRMRequestIdInfoPMItem(BasicPMData.PMItem aRMRequestIdInfo) {
		rmRequestIdInfo = aRMRequestIdInfo;
	}
	
	public void setRequestGeneralPMItem(BasicPMData.PMItem aRMRequestGeneralInfo) {
		rmRequestGeneralInfo = aRMRequestGeneralInfo;
	}
	
	public void setCursorInfoPMItem(BasicPMData.PMItem aCursorInfo) {
		cursorInfo = aCursorInfo;
	}

	
	public void setRMRequestIdInfoExt(RMRequestIdInfoExt aRMRequestIdInfo) throws ACMException {
		rmRequestIdInfo = PmHelper.createPMItem(aRMRequestIdInfo);
	}
	
	public void setRMRequestGeneralInfoExt(RMRequestGeneralInfoExt aRMRequestGeneralInfo) throws ACMException {
		rmRequestGeneralInfo = PmHelper.createPMItem(aRMRequestGeneralInfo);
	}
	
	public void setCursorInfoExt(CursorInfoExt aCursorInfo) throws ACMException {
		cursorInfo = PmHelper.createPMItem(aCursorInfo);
	}
	
	public BasicPMData.PMItem getRMRequestIdInfoPmItem() {
		return rmRequestIdInfo;
	}
	
	public BasicPMData.PMItem getRMRequestGeneralInfoPMItem() {
		return rmRequestGeneralInfo;
	}

	public BasicPMData.PMItem getCursorInfoPmItem() {
		return cursorInfo;
	}
	
	/**
	 * These getters cast the stored data. An item set through a PMItem setter must hold the
	 * matching Ext type, or a ClassCastException follows.
	 */
	public RMRequestIdInfoExt getRMRequestIdInfoExt() {
		return (RMRequestIdInfoExt)rmRequestIdInfo.getData();
	}

	public RMRequestGeneralInfoExt getRMRequestGeneralInfoExt() {
		return (RMRequestGeneralInfoExt)rmRequestGeneralInfo.getData();
	}

	public CursorInfoExt getCursorInfoExt() {
		return (CursorInfoExt)cursorInfo.getData();
	}

	/**
	 * This method is overwritten and returns the calculated mode for this Data container by
	 * looping on all of its members, and returns the mode of the first member which mode is not identical. <BR>
	 * If it is not found, returns identical.
	 */
	public int getCalculatedMode() {
		// Items are checked in a fixed order: id, then general, then cursor. The first mode other
		// than 1 wins, so general 3 with cursor 2 returns 3. An unset item reached in this chain
		// throws NullPointerException.
		int calculatedMode = 1;
		
		if (rmRequestIdInfo.getMode() != 1) {
			return rmRequestIdInfo.getMode();
		}
		
		if (rmRequestGeneralInfo.getMode() != 1) {
			return rmRequestGeneralInfo.getMode();
		}
		
		if (cursorInfo.getMode() != 1) {
			return cursorInfo.getMode();
		}
		
		return calculatedMode;
	}

}
