/*
 * Wraps one pool id record as a persistence item. The record is set as a ready item or as a
 * PoolIdDataExt wrapped through PmHelper.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.PoolIdDataExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMPoolIdData extends PMResourceManagementData {  
	private BasicPMData.PMItem poolIdData = null;

	public PMPoolIdData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}


	public void setPoolIdDataPMItem(BasicPMData.PMItem poolIdData) {
		this.poolIdData = poolIdData;
	}	
	
	
	public void setPoolIdDataExt(PoolIdDataExt poolIdDataExt) throws ACMException {
		this.poolIdData = PmHelper.createPMItem(poolIdDataExt);
	}
	
	
	public BasicPMData.PMItem getPoolIdData() {
		return poolIdData;
	}

	/**
	 * The item must be set and must wrap a PoolIdDataExt.
	 */
	public PoolIdDataExt getPoolIdDataExt() {
		return (PoolIdDataExt) poolIdData.getData();
	}
	
	/**
	 * Returns the pool item's mode when it is not 1 and returns 1 otherwise, so mode 7 gives 7.
	 * The item must be set.
	 */
	public int getCalculatedMode() {
		int mode = 1; 
		
		if (poolIdData.getMode() != 1) {
			return poolIdData.getMode();
		}
		
		return mode;
	}

}
