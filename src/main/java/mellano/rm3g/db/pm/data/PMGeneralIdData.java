/*
 * Wraps a single general id record as a persistence item and reports that item's mode. The record
 * is set as a ready item or as a GeneralIdInfoExt wrapped through PmHelper.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMGeneralIdData extends PMResourceManagementData { 
    private BasicPMData.PMItem generalIdInfo = null;

    public PMGeneralIdData(RMApplicationContext applicationContext) throws ACMException {
        super(applicationContext);
    }
    
    

    /**
     * @param generalIdInfo The generalIdInfo to set.
     */
    public void setGeneralIdInfo(BasicPMData.PMItem generalIdInfo) {
        this.generalIdInfo = generalIdInfo;
    }

    
	public void setGeneralIdInfoExt(GeneralIdInfoExt generalIdInfoExt) throws ACMException {
		this.generalIdInfo = PmHelper.createPMItem(generalIdInfoExt);
	}

    public BasicPMData.PMItem getGeneralIdInfo() {
        return this.generalIdInfo;
    }


	public GeneralIdInfoExt getGeneralIdInfoExt() {
        // The item must be set and must wrap a GeneralIdInfoExt.
        return (GeneralIdInfoExt) this.generalIdInfo.getData();
    }


	
	/**
	 * Returns the item's mode when it differs from 1 and returns 1 otherwise. The only other
	 * outcome is 1, so the result equals the item's mode in either case.
	 */
	public int getCalculatedMode() {
		int mode = 1; 

		if (generalIdInfo.getMode() != 1) {
			return generalIdInfo.getMode();
		}

        return mode;
	}
	




}
