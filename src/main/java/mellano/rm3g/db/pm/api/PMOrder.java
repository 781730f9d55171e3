package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMOrderData;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMOrder interface contains methods related to the order entity.
 */
public interface PMOrder
{

  /**
   * Load the order details from RM_PM_ORDER table.
   *
   * @param inAppContext The application context
   * @param inOrderGeneralInfoExt  basic details of an order.
   * @return orderData object containing the order details
   * @throws mellano.acmarch.exceptions.ACMException  for any JDBC exception.
   */
  PMOrderData loadOrder(RMApplicationContext inAppContext,
    OrderGeneralInfoExt inOrderGeneralInfoExt)
    throws ACMException;

  /**
   * This method stores the entity and returns an order
   * id.
   *
   * @param inAppContext  the application context
   * @param inOrderDetails order details object of type <code>PMOrderData</code>
   * @return order id(entityid) as integer.
   * @throws mellano.acmarch.exceptions.ACMException
   */
  int storeEntity(RMApplicationContext inAppContext,
    PMOrderData inOrderDetails)
    throws ACMException;

  /**
   * This method gets the order id based on the application context passed.
   *
   * @param inAppContext The application context
   * @return order id as integer
   */
  int getEntityID(RMApplicationContext inAppContext)
    throws ACMException;

}
