/*
 * Fetches a page of orders that match the selection criteria from the PM order services and
 * returns their general info. The input is wrapped in its Ext form. When pagination is present,
 * PaginationHelper validates and completes it, and the same pagination object is passed to the PM
 * query and copied into the output. When the emptiness check on the result fails, the method
 * returns null instead of an output object.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMOrderServices;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.OrderListInputInfoExt;
import mellano.rm3g.internaldatatypes.OrderListOutputInfoExt;
import mellano.rm3g.internaldatatypes.OrderSelectionCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.utils.PaginationHelper;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * This class represents the flow controller for the
 * order services getOrderList method.
 * 
 * 
 */
public class OrderServicesGetOrderListFC extends UnifiedFlowController {

	RMApplicationContext applicationContext = null;

	/**
	 * Creates OrderServicesGetOrderListFC instance.
	 * 
	 * @param appContext
	 *            RMApplicationContext
	 * @throws ACMException
	 *             If error occurs
	 */
	public OrderServicesGetOrderListFC(RMApplicationContext appContext)
			throws ACMException {
		super(appContext);
		applicationContext = appContext;
	}

	/**
	 * Returns the orders matching the selection criteria.
	 * 
	 * @param orderListInputInfo
	 *            selection criteria and pagination info
	 * @return a <code>OrderListOutputInfo</code> value, or null if no order was found
	 */

	public OrderListOutputInfo getOrderList(
			OrderListInputInfo orderListInputInfo) throws ACMException {
		logger().enter();
		OrderListOutputInfoExt orderListOutputInfoExt = null;

		// convert Input info to extended Ext objects
		OrderListInputInfoExt orderListInputInfoExt = new OrderListInputInfoExt(
				orderListInputInfo);
		OrderSelectionCriteriaInfoExt orderSelectionCriteriaInfoExt = orderListInputInfoExt
				.getOrderSelectionCriteriaExt();
		// Called before the PM query, which reads its pagination from this same input object.
		// Without pagination info, the input is left as it is.
		validateAndCompletePaginationInfo(orderListInputInfoExt);
		
		// A new PM order services object is created on each call from the context's PM factory.
		PMOrderServices pmOrderServices = applicationContext.getPMFactory().createPMOrderServices();
		PMOrderData[] pmOrderDataArray = pmOrderServices.getOrderList(applicationContext, orderSelectionCriteriaInfoExt, orderListInputInfoExt.getPaginationInfoExt());
		
		// Has the same length as the PM result, so the emptiness test below is made on the row
		// count before any element is filled.
		OrderGeneralInfoExt[] orderGeneralInfoArray = new OrderGeneralInfoExt[pmOrderDataArray.length];
		if (!RMApplicationUtils.isEmpty(orderGeneralInfoArray)) {
			for (int i = 0; i < pmOrderDataArray.length; i++) {
				// Copies each row's general info in the order PM returned the rows, so the output
				// order is the query's order.
				orderGeneralInfoArray[i] = pmOrderDataArray[i].getOrderGeneralInfoExt();
			}
			
			orderListOutputInfoExt = new OrderListOutputInfoExt();
			orderListOutputInfoExt.setOrderInfoArray(orderGeneralInfoArray);
			// The output carries the pagination object that was sent to the PM query.
			orderListOutputInfoExt.setPaginationInfo(orderListInputInfoExt.getPaginationInfoExt());
		} else {
			// This branch leaves the result null, so callers must check for null rather than for
			// an empty array.
			logger().debug(
					"OrderServicesGetOrderListFC.getOrderList: orderGeneralInfoArray is Empty");
		}

		logger().exit();

		return orderListOutputInfoExt;
	}

	/**
	 * Validates PaginationInfo object if exist
	 * @param orderListInputInfoExt
	 * @throws ACMException
	 */
	protected void validateAndCompletePaginationInfo(
			OrderListInputInfoExt orderListInputInfoExt) throws ACMException {
		logger().enter();
		
		PaginationInfo paginationInfo = orderListInputInfoExt
		.getPaginationInfo();
		if (paginationInfo != null) {
			// The helper returns an Ext object, which replaces the plain pagination on the input.
			PaginationInfoExt paginationInfoExt = PaginationHelper.validateAndCompletePaginationInfo(paginationInfo);
			orderListInputInfoExt.setPaginationInfo(paginationInfoExt);
		}

		logger().exit();
	}
	
}
