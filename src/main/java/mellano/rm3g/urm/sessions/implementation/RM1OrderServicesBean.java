package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.OrderServicesDeleteOrderListLocalInterface;
import mellano.rm3g.local.interfaces.api.OrderServicesGetOrderListLocalInterface;
import mellano.rm3g.local.interfaces.api.OrderServicesProcessOrderListLocalInterface;

/**
 * StatelessSession Bean implementation class for Enterprise Bean: RM1OrderServices
 */

public class RM1OrderServicesBean extends RMStatelessSessionBean  {



  /**
* Returns the business object contained in the persistent store based on the input criteria.
* 
* @param orderListInputInfo The business object used as input to search business objects
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public OrderListOutputInfo getOrderList(final OrderListInputInfo orderListInputInfo)throws RMException
 {

        // Both handles start as null so the finally block can tell which of them were actually
        // created; if createApplicationContext throws, neither is closed.
        OrderServicesGetOrderListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          // The proxy is built from this context, so it is created after the context and closed
          // before it.
          proxy = ProxyFactory.getInstance().createOrderServicesGetOrderListProxy(applicationContext);
          return proxy.getOrderList(orderListInputInfo);
        }
        catch (final RMException eRMException) {
          // Business errors are passed on as they are, keeping their error reference code and
          // message.
          throw eRMException;
        }
        catch (final ACMException acme) {
          // Any other framework error reaches the caller as an RMApplicationException built from
          // it.
          throw new RMApplicationException(acme);
        }
        finally {
          // Close errors are swallowed so they never replace the returned result or an exception
          // already leaving the try block.
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* Processes the orders described by the input info object.
* 
* @param processOrderListInputInfo The business object used as input to process business objects
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public ProcessOrderListOutputInfo processOrderList(final ProcessOrderListInputInfo processOrderListInputInfo)throws RMException
 {

        // Each call opens its own context and proxy and releases both before returning, so nothing
        // is kept on the bean between calls.
        OrderServicesProcessOrderListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createOrderServicesProcessOrderListProxy(applicationContext);
          return proxy.processOrderList(processOrderListInputInfo);
        }
        catch (final RMException eRMException) {
          // Rethrown unchanged so the caller sees the original business error rather than a
          // wrapped one.
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            // Proxy first, then the context it was created from.
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* Deletes selected orders, the data required to perform the operation is included in the input info object.
* 
* @param deleteOrderListInputInfo The business object used as input to delete business objects
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public DeleteOrderListOutputInfo deleteOrderList(final DeleteOrderListInputInfo deleteOrderListInputInfo)throws RMException
 {

        // Same pattern as the other methods: the null start lets cleanup run safely whichever step
        // failed.
        OrderServicesDeleteOrderListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createOrderServicesDeleteOrderListProxy(applicationContext);
          return proxy.deleteOrderList(deleteOrderListInputInfo);
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          // Only ACMException is converted here; other runtime exceptions pass through
          // unconverted, and the finally block still runs for them.
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
}
