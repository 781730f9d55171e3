/*
 * Deletes a list of orders by marking each stored order DELETED, with one transaction per order,
 * and reports a result for each order. The whole input is validated first. Then, for each order,
 * the status is checked, the stored entity is looked up through EntityFactory, updated and stored,
 * and the transaction is committed. An ACMException for one order rolls back only that order's
 * transaction, and the loop moves on. The output has one entry per input order, in input order.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.Order;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.internaldatatypes.DeleteOrderListOutputInfoExt;
import mellano.rm3g.internaldatatypes.DeleteOrderOutputInfoExt;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * This class represents the flow controller for the order services DeleteOrderList method.
 * 
 * 
 */
public class OrderServicesDeleteOrderListFC extends UnifiedFlowController
{
	RMApplicationContext applicationContext = null;


	/**
	 * Creates a new <code>OrderServicesDeleteOrderListFC<code> instance.
	 *
	 * @param appContext a <code>RMApplicationContext</code> value
	 * @exception ACMException if an error occurs
	 */
	public OrderServicesDeleteOrderListFC(RMApplicationContext appContext)
		throws ACMException 
    {
		super(appContext);
		applicationContext = appContext;
	}

	/**
	 * Marks each order of the list as deleted, each in its own transaction.
	 *
	 * @param deleteOrderListInputInfo the orders to delete
	 * @return a <code>DeleteOrderListOutputInfo</code> value
	 */

	public DeleteOrderListOutputInfo deleteOrderList(DeleteOrderListInputInfo deleteOrderListInputInfo) throws ACMException {
		logger().enter();

		try
		{
			// Validation of the whole list runs before any transaction starts. A failure here ends
			// the call with no order touched, turning the InvalidDataException into an
			// RMValidateException that carries its message.
			deleteOrderListInputInfo.checkData();
		}
		catch(InvalidDataException ide)
		{
			throw new RMValidateException(ErrorMessages.INVALID_DATA_IS_INVALID,
                    new String[] { ide.getMessage() }, ide);
		}

		// managing array of orderGeneralInfo
		OrderGeneralInfo[] orderArray = null;
		orderArray =  deleteOrderListInputInfo.getListOfOrders();
		OrderGeneralInfoExt orderGeneralInfoExt = null;
		// Sized to the input so that the finally block can fill slot i for every order, whatever
		// happened to it.
		DeleteOrderOutputInfoExt[] deleteOrderOutputInfoExtArray = new DeleteOrderOutputInfoExt[orderArray.length];
		short deleteOrderStatus = 0;
		String status = null;
		for (int i = 0; i < orderArray.length; i++)
		{
			// Reset for each order so that a 1 from the previous order never carries over; 0 means
			// not deleted and 1 means stored as deleted.
			deleteOrderStatus = 0;

			try
			{
				beginTransaction();

				orderGeneralInfoExt =
						new OrderGeneralInfoExt(orderArray[i]);

				status = orderArray[i].getOrderStatus();
				if (RMApplicationUtils.isEmpty(status))
				{
					deleteOrderStatus = 0;
					throw new RMValidateException(ErrorMessages.MISSING_MANDATORY_FIELD,
		                    new String[] { "Order status" });
				}
				// Orders already DELETED, or waiting to be cancelled or processed, are refused.
				// RMValidateException is an ACMException, so the catch below rolls back and
				// records 0.
				if (status.equals("TO_BE_CANCELLED") || status.equals("TO_BE_PROCESSED") || status.equals("DELETED"))
				{
					deleteOrderStatus = 0;
					throw new RMValidateException(ErrorMessages.INVALID_DELETE_NOT_SUPORTED,
		                    new String[] { orderGeneralInfoExt.getFileName(), orderGeneralInfoExt.getUnifiedResType(), orderGeneralInfoExt.getOrderStatus() });
				}

				Order orderEntity = EntityFactory.getInstance().getExistingOrderEntity(applicationContext, orderGeneralInfoExt);
				// When no stored order matches, nothing is changed, the transaction commits with
				// status 0, and the output entry holds the info built from the input.
				if(!RMApplicationUtils.isEmpty(orderEntity)) {
					orderGeneralInfoExt = orderEntity.getOrderGeneral().getOrderGeneralInfo();
					
					// updating the last order status and last activity date
					orderGeneralInfoExt.setLastActivityDate(applicationContext.getSessionDateTime());
					// Saves the current status as the last status before overwriting it, so the
					// status before deletion stays on record; for example, status ACTIVE becomes
					// last status ACTIVE with status DELETED.
					orderGeneralInfoExt.setLastOrderStatus(orderGeneralInfoExt.getOrderStatus());
					orderGeneralInfoExt.setOrderStatus("DELETED");
					// updating the order input as output (to send to PM and later on PropagationEvent will update IM)
					orderEntity.getOrderGeneral().setOrderGeneralInfo(orderGeneralInfoExt);
					// Set before store and commit, so if either of them throws an ACMException,
					// the catch resets the status to 0.
					deleteOrderStatus = 1;
					orderEntity.store();
				}
				commit();
			}
			catch(ACMException acme)
			{
				deleteOrderStatus = 0;
				// The failure is only logged at debug level and not rethrown, so the remaining
				// orders are still processed.
				logger().debug("Ignoring the following Exception thrown:" + acme.getMessage());
				rollback();  // rollback the transaction.
			}
			finally
			{
				
				// Runs after success and failure alike. For example, three orders with statuses
				// ACTIVE (found in store), DELETED and empty give delete statuses 1, 0, 0.
				deleteOrderOutputInfoExtArray[i] = new DeleteOrderOutputInfoExt();
				deleteOrderOutputInfoExtArray[i].setOrderGeneralInfo(orderGeneralInfoExt);
				deleteOrderOutputInfoExtArray[i].setDeleteOrderStatus(deleteOrderStatus);
				


			}
		}


		DeleteOrderListOutputInfoExt deleteOrderListOutputInfoExt = new DeleteOrderListOutputInfoExt();
		deleteOrderListOutputInfoExt.setOrderOutputInfoArray(deleteOrderOutputInfoExtArray);

		logger().exit();
		return deleteOrderListOutputInfoExt;
	}
}
