package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;

/**
 * Holder for one OrderGeneralInfoExt, with no control fields. The getter creates and keeps an
 * empty instance when the field is null.
 */
@SuppressWarnings({"serial"})
public class OrderServicesDBViewData {
	private OrderGeneralInfoExt orderGeneralInfoExt;

	/**
	* Sets orderGeneralInfoExt.
	* @param orderGeneralInfoExt The value to assign to orderGeneralInfoExt
	*/
	public void setOrderGeneralInfoExt(OrderGeneralInfoExt orderGeneralInfoExt)  {
		this.orderGeneralInfoExt = orderGeneralInfoExt;
	}

	/**
	* Returns orderGeneralInfoExt.
	* @return OrderGeneralInfoExt
	*/
	public OrderGeneralInfoExt getOrderGeneralInfoExt()  {
		if (orderGeneralInfoExt == null) {
			orderGeneralInfoExt = new OrderGeneralInfoExt();
		}
		return orderGeneralInfoExt;
	}
}
