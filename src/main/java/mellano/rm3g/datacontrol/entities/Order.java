package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.core.EntityIdentifier;
import mellano.acmarch.datacontrol.BasicAttribute;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.attributes.OrderGeneral;
import mellano.rm3g.datacontrol.views.OrderView;
import mellano.rm3g.db.pm.api.PMOrder;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * This class represents an Order entity and its logic.
 * 
 */
public class Order extends RMBasicEntity implements OrderView
{
	/**
	 * private internal attribute of General Order Information
	 */
	private OrderGeneral orderGeneral = null;
	
	/**
	 * Application context
	 */
	RMApplicationContext applicationContext = null;

	/**
	 * Constructor for existing Order
	 * 
	 * @param applicationContext
	 *            type of RMApplicationContext
	 * @param entityIdentifier
	 *            type of OrderGeneral
	 * @throws ACMException
	 *             any exception is ACM framework will be thrown as an
	 *             ACMException
	 */
	public Order(RMApplicationContext applicationContext, EntityIdentifier entityIdentifier) throws ACMException
	{
		// call parent's constructor
		super(applicationContext, entityIdentifier);

		// Set before loadEntityBasic, because actualLoadEntityBasic reads this field as well as
		// orderGeneral.
		this.applicationContext = applicationContext;
		
		// The identifier must be an OrderGeneral, or this cast throws ClassCastException.
		orderGeneral = (OrderGeneral) entityIdentifier;
		// load entity basic
		loadEntityBasic();
	}
	/**
	 * Constructor for new Order
	 * 
	 * @param applicationContext
	 *            type of RMApplicationContext
	 * @throws ACMException
	 *             any exception is ACM framework will be thrown as an
	 *             ACMException
	 */

	public Order(RMApplicationContext applicationContext) throws ACMException
	{
		// call parent's constructor
		super(applicationContext);
		// Must be set before initForNewOrder, which reads this field to reach the order factory.
		this.applicationContext = applicationContext;
		initForNewOrder();
			
	}
	
	/**
	 * Constructor for creating Order with a given OrderGeneralInfoExt
	 * 
	 * @param applicationContext
	 *            type of RMApplicationContext
	 * @param orderGeneralInfoExt
	 *            type of OrderGeneralInfoExt
	 * @throws ACMException
	 *             any exception is ACM framework will be thrown as an
	 *             ACMException
	 */

	public Order(RMApplicationContext applicationContext,
				OrderGeneralInfoExt orderGeneralInfoExt)
				throws ACMException
	{
		super(applicationContext);
		this.applicationContext = applicationContext;
		// Neither loads from the database nor sets the entity identifier. Callers such as
		// EntityFactory set it afterwards.
		orderGeneral = new OrderGeneral(applicationContext,orderGeneralInfoExt);
	}
	
	/**
	 * This method creates the general info of a new order with an order id taken from the sequence
	 * 
	 * @throws ACMException
	 *             any exception is ACM framework will be thrown as an
	 *             ACMException
	 */
	protected void initForNewOrder() throws ACMException 
	{
		logger().enter();
		
		// Create a new manager instance of OrderGeneral
		orderGeneral = new OrderGeneral(applicationContext);
		//get the orderID from sequence
		int seqID = 0;
		// Every new Order uses up a sequence value, even if it is never stored.
		seqID = applicationContext.getPMFactory().createPMOrder().getEntityID(applicationContext); 
		orderGeneral.getOrderGeneralInfo().setOrderId(seqID);
		//set the id of the entity
		setEntityIdentifier(orderGeneral);
			
		logger().exit();
		
	}
	
	/**
	 * Method loads the order data from the data base into the order general info
	 * 
	 * @throws ACMException
	 *             any exception is ACM framework will be thrown as an
	 *             ACMException
	 */
	public void actualLoadEntityBasic() throws ACMException
	{
		logger().enter();
		// get the data for the order from data base by using loadOrder method of PMOrder
		PMOrderData pmOrderData = null;
		// get the order general info
		OrderGeneralInfoExt orderGeneralInfoExt = orderGeneral.getOrderGeneralInfo();
		// Part of PM Facade interaction
		PMOrder pmOrder = applicationContext.getPMFactory().createPMOrder();
		// get the entity 
		pmOrderData = pmOrder.loadOrder(applicationContext,orderGeneralInfoExt);
		//if from some reason there is no return object then gracefully fail
		if (RMApplicationUtils.isEmpty(pmOrderData))
			throw new  RMValidateException(
					ErrorMessages.INVALID_INPUT_ORDER_DETAILS, 
					new String[] {orderGeneralInfoExt.getFileName(),orderGeneralInfoExt.getUnifiedResType(),orderGeneralInfoExt.getOrderStatus()});

		// complete the order general info with the loaded data
		orderGeneral.completeOrderGeneralInfo (pmOrderData.getOrderGeneralInfoExt());
		
		logger().exit();
	}
	
	/**
	 * Method will store an order
	 */
	protected Object entitySpecificStore(Object obj) throws ACMException
	{
		// we need to store the changed Order (order general).

		storeOrder();
		// Always returns null. The result of storeOrder is not passed back.
		return null;
	}

	/**
	 * Method stores (updates) the Order entity to data base
	 */
	protected void storeOrder() throws ACMException
	{
		logger().enter();

		// Writes only when orderGeneral has changed, so storing an unchanged order costs no
		// database call.
		if (isDirty())
		{
			PMOrderData orderData = new PMOrderData(getRMApplicationContext());
			orderData.setOrderGeneralPMItem(orderGeneral.toPMItem());
			PMOrder pmOrder = getRMApplicationContext().getPMFactory().createPMOrder();
			pmOrder.storeEntity(getRMApplicationContext(),orderData);
			logger().debug("Order stored");
		}
		else
			logger().debug("Order is not dirty and was not stored");

		logger().exit();
	}
	
	/**
	 * Returns true if the order general info was changed
	 */
	public boolean isDirty() throws ACMException
	{
		return BasicAttribute.isDirty(orderGeneral);
	}
	
	/**
	 * Method returns the general info that corresponds to this order
	 */
	public OrderGeneral getOrderGeneral() throws ACMException
	{
		return orderGeneral;
	}
	
	/**
	 * Check if the order is in an ERROR status
	 * 
	 * @return true ,if the order is in an error status
	 */
	public boolean isOrderInErrorStatus() throws ACMException {
		boolean isOrderInErrorStatus = false;
		// The match is exact and case sensitive, and it expects a non-null status.
		if (orderGeneral.getOrderGeneralInfo().getOrderStatus().equals("ERROR"))
		{
				isOrderInErrorStatus = true;
		}
		return isOrderInErrorStatus;
	}

}
