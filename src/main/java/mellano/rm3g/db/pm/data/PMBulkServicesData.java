/*
 * Carries a list of entity ids as persistence items and reduces their per-item modes to a single
 * mode. Items are either passed ready-made or built from RMEntityIdInfoExt values, and
 * getEntityIdDataExt unwraps them in the same order.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMBulkServicesData extends PMResourceManagementData {

	private BasicPMData.PMItem[] entityIdData=null;

	public PMBulkServicesData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}




	public void setEntityIdDataPMItem(BasicPMData.PMItem[] entityIdData) {
		this.entityIdData = entityIdData;
	}
	
	
	
	public void setEntityIdDataExt(RMEntityIdInfoExt[] entityIdDataExt) throws ACMException {
		
		int length = entityIdDataExt.length;
		this.entityIdData = new BasicPMData.PMItem[length];
		for (int i = 0; i < length; i++) {
			// Wraps each id with the BasicPMData.PMItem constructor directly, not through
			// PmHelper.
			this.entityIdData[i] = new BasicPMData.PMItem(entityIdDataExt[i]);
		}
	}
	
	
	public BasicPMData.PMItem[] getEntityIdData() {
		return entityIdData;
	}
	

	public RMEntityIdInfoExt[] getEntityIdDataExt() {
		int length = entityIdData.length;
		RMEntityIdInfoExt[] rMEntityIdInfoExt = new RMEntityIdInfoExt[length];
		for (int i = 0; i < length; i++) {
			rMEntityIdInfoExt[i] = (RMEntityIdInfoExt) entityIdData[i].getData();
		} 
		return rMEntityIdInfoExt;
	}
	
	/**
	 * For example, item modes 1, 4, 2 give 4, and all items at 1 or an empty array give 1.
	 */
	public int getCalculatedMode() {
		int length = entityIdData.length;
		int mode = 1;
				
		for (int i = 0; i < length; i++) {
			// Only one mode can be represented, so the mode of the first
			// element whose mode differs from 1 is returned; otherwise 1.
			if (entityIdData[i].getMode() != 1) {
				mode = entityIdData[i].getMode();
				break;
			}
		} 
		return mode;
	}


}
