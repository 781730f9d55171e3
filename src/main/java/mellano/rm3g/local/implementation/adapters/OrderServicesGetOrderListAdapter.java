/*
 * Exposes the getOrderList operation of a remote RM1OrderServices bean through
 * OrderServicesGetOrderListLocalInterface. The lookup is forwarded unchanged, and close() removes
 * the bean once the caller no longer needs it.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.local.interfaces.api.OrderServicesGetOrderListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1OrderServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class OrderServicesGetOrderListAdapter
    implements OrderServicesGetOrderListLocalInterface {

  private RM1OrderServices ejbObject = null;

  public OrderServicesGetOrderListAdapter(RM1OrderServices ejbObject) throws RMException {
    this.ejbObject = ejbObject;
  }

  /**
   * remove() failures of either kind are wrapped in RMApplicationException.
   */
  public void close() throws RMException {
    try {
      ejbObject.remove();
    } catch (RemoteException e) {
      throw new RMApplicationException(e);
    } catch (RemoveException e) {
      throw new RMApplicationException(e);
    }
  }

  /**
   * Returns the bean's OrderListOutputInfo unchanged. A RemoteException leaves as
   * ArchRuntimeException with JF1_INTERNAL_ERROR, an RMException is rethrown as is, and any other
   * ACMException is wrapped in RMApplicationException.
   */
  public OrderListOutputInfo getOrderList(OrderListInputInfo orderListInputInfo) throws RMException {
    try {
      return ejbObject.getOrderList(orderListInputInfo);
    } catch (RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
    } catch (RMException ae) {
      throw ae;
    } catch (ACMException ace) {
      throw new RMApplicationException(ace);
    }
  }

}
