/*
 * Extends the entity items with a cursor item. The cursor is set directly or wrapped from a
 * CursorInfoExt, and it is read back by cast.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMEntityListData extends PMEntityData {

	private BasicPMData.PMItem cursorInfo = null;
	
	


	public void setCursorInfoPMItem(BasicPMData.PMItem cursorInfo) {
		this.cursorInfo = cursorInfo;
	}


	public void setCursorInfoExt(CursorInfoExt cursorInfo) throws ACMException {
		this.cursorInfo = PmHelper.createPMItem(cursorInfo);
	}

	public BasicPMData.PMItem getCursorInfo() {
		return this.cursorInfo;
	}

	public CursorInfoExt getCursorInfoExt() {
		return (CursorInfoExt)this.cursorInfo.getData();
	}

	public PMEntityListData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
		
	}

	
	/**
	 * Overrides the entity rule so that only the cursor item's mode counts, and the id, status,
	 * general and parent modes are ignored. A cursor mode of 5 gives 5; otherwise the result is 1.
	 */
	public int getCalculatedMode() {
		int mode = 1; 

        if (cursorInfo.getMode() != 1) {
            return cursorInfo.getMode();
        }

        return mode;
	}
	
	

}
