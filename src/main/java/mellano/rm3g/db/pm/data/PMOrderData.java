/*
 * Holds the general info of one order as a persistence item and reports its mode.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMOrderData extends PMResourceManagementData {
	private BasicPMData.PMItem orderGeneralPMItem = null;
	public PMOrderData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}

	public void setOrderGeneralPMItem(BasicPMData.PMItem orderGeneralPMItem) {
		this.orderGeneralPMItem = orderGeneralPMItem;
	}

	public void setOrderGeneralInfoExt(OrderGeneralInfoExt orderGeneralInfoExt) throws ACMException {
        this.orderGeneralPMItem = PmHelper.createPMItem(orderGeneralInfoExt);
	}

	public OrderGeneralInfoExt getOrderGeneralInfoExt() throws ACMException {
        // An unset item yields a new empty OrderGeneralInfoExt instead of null.
        if (this.orderGeneralPMItem == null) {
            return new OrderGeneralInfoExt();
        }
		return (OrderGeneralInfoExt) this.orderGeneralPMItem.getData();
	}

    public BasicPMData.PMItem getOrderGeneralPMItem() {
        return orderGeneralPMItem;
    }

	/**
	 * Reads the item's mode directly, so unlike the typed getter it needs the item to be set. It
	 * returns the mode when it is not 1 and returns 1 otherwise, which equals the item's mode in
	 * both cases.
	 */
	public int getCalculatedMode() {
		if (orderGeneralPMItem.getMode() != 1) {
			return orderGeneralPMItem.getMode();
		}

		return 1;
	}


}
