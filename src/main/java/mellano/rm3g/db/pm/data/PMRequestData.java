/*
 * Holds a list of request details as an array of PM items. setRMRequestDetailsInfoExt wraps each
 * RMRequestDetailsInfoExt through PmHelper.createPMItem. getRMRequestDetailsInfoExt unwraps them
 * in the same order by casting each item's data back.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G by adding the following:
 * Members:
 * requestPMItem: PMItem from type RMRequestDetailsInfoExt
 */
public class PMRequestData extends PMResourceManagementData {
	
	private BasicPMData.PMItem[] requestPMItem = null;
	
	public PMRequestData(RMApplicationContext applicationContext) {
		super(applicationContext);
	}
	
	public void setRequestPMItem(BasicPMData.PMItem[] aRequestPMItem) {
		requestPMItem = aRequestPMItem;
	}
	
	/**
	 * Expects a non-null array and replaces any earlier items; element i becomes item i, so a
	 * 3-element input gives 3 items.
	 */
	public void setRMRequestDetailsInfoExt(RMRequestDetailsInfoExt[] aRMRequestDetailsInfoExt) throws ACMException {
		int size = aRMRequestDetailsInfoExt.length;
		requestPMItem = new BasicPMData.PMItem[size];
		
		for (int i = 0; i < size; i++) {
			 requestPMItem[i] = PmHelper.createPMItem(aRMRequestDetailsInfoExt[i]);
		}
	}

	public BasicPMData.PMItem[] getRequestPMItem() {
		return requestPMItem;
	}
	
	/**
	 * The items must have been set first, and each must carry RMRequestDetailsInfoExt data for the
	 * cast to succeed.
	 */
	public RMRequestDetailsInfoExt[] getRMRequestDetailsInfoExt() {
		int size = requestPMItem.length;
		RMRequestDetailsInfoExt[] informationArray = new RMRequestDetailsInfoExt[size];
		for (int i = 0; i < size; i++) {
			informationArray[i] = (RMRequestDetailsInfoExt)requestPMItem[i].getData();
		}
		return informationArray;
	}

}
