/*
 * Exposes the processOrderList operation of a remote RM1OrderServices bean through
 * OrderServicesProcessOrderListLocalInterface. The input object goes through unchanged, and
 * close() removes the bean after the caller's last request.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.local.interfaces.api.OrderServicesProcessOrderListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1OrderServices;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class OrderServicesProcessOrderListAdapter
    implements OrderServicesProcessOrderListLocalInterface {

  private RM1OrderServices ejbObject = null;

  public OrderServicesProcessOrderListAdapter(RM1OrderServices ejbObject) throws RMException {
    this.ejbObject = ejbObject;
  }

  /**
   * A RemoteException or RemoveException from remove() is wrapped in RMApplicationException.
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
   * Forwards the input to the bean and returns its ProcessOrderListOutputInfo. The RMException
   * clause precedes the ACMException clause, so RMExceptions leave unwrapped, while other
   * ACMExceptions are wrapped and remote failures become ArchRuntimeException.
   */
  public ProcessOrderListOutputInfo processOrderList(ProcessOrderListInputInfo processOrderListInputInfo) throws RMException {
    try {
      return ejbObject.processOrderList(processOrderListInputInfo);
    } catch (RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
    } catch (RMException ae) {
      throw ae;
    } catch (ACMException ace) {
      throw new RMApplicationException(ace);
    }
  }

}
