/*
 * Exposes the deleteOrderList operation of a remote RM1OrderServices bean through
 * OrderServicesDeleteOrderListLocalInterface. The call is forwarded unchanged, and close() removes
 * the bean once the caller is done with it.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.local.interfaces.api.OrderServicesDeleteOrderListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1OrderServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class OrderServicesDeleteOrderListAdapter
    implements OrderServicesDeleteOrderListLocalInterface {

  private RM1OrderServices ejbObject = null;

  public OrderServicesDeleteOrderListAdapter(RM1OrderServices ejbObject) throws RMException {
    this.ejbObject = ejbObject;
  }

  /**
   * Both removal failures, remote or not, surface as RMApplicationException.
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
   * The input goes straight to the bean, and its output is returned as is. A RemoteException
   * becomes ArchRuntimeException, an RMException is rethrown unchanged, and any other ACMException
   * is wrapped in RMApplicationException.
   */
  public DeleteOrderListOutputInfo deleteOrderList(DeleteOrderListInputInfo deleteOrderListInputInfo) throws RMException {
    try {
      return ejbObject.deleteOrderList(deleteOrderListInputInfo);
    } catch (RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
    } catch (RMException ae) {
      throw ae;
    } catch (ACMException ace) {
      throw new RMApplicationException(ace);
    }
  }

}
