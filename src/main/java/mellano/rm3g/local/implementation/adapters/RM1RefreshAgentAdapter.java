/*
 * Wraps a remote RM1RefreshAgent bean so local callers can run its six administrative operations:
 * refreshing all data, reference data or the application, updating the logical date, and locking
 * or unlocking the server. Every operation takes no arguments and returns the bean's
 * InvocationResponse unchanged. Every operation also applies the same exception mapping:
 * RemoteException becomes ArchRuntimeException, RMException is rethrown, and any other
 * ACMException is wrapped in RMApplicationException. The bean is held from construction until
 * close removes it.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.local.interfaces.api.RM1RefreshAgentLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1RefreshAgent;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class RM1RefreshAgentAdapter implements RM1RefreshAgentLocalInterface {
  private RM1RefreshAgent ejbObject = null;
  public RM1RefreshAgentAdapter(RM1RefreshAgent _ejbObject) throws RMException {
    ejbObject = _ejbObject;
  }

  /**
   * Call this last. After remove the bean is gone, and later calls through this adapter cannot
   * reach it.
   */
  public void close() throws RMException {
    try {
      ejbObject.remove();
    } catch(RemoteException e) {
        throw new RMApplicationException(e);

    } catch(RemoveException e) {
        throw new RMApplicationException(e);

    }
  }

  /**
   * The InvocationResponse is returned exactly as the bean built it, and the adapter adds no
   * interpretation of its content.
   */
  public InvocationResponse refreshAll() throws RMException {
    try {
      return ejbObject.refreshAll();
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }

  public InvocationResponse refreshReference() throws RMException {
    try {
      return ejbObject.refreshReference();
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }

  public InvocationResponse updateLogicalDate() throws RMException {
    try {
      return ejbObject.updateLogicalDate();
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }

  public InvocationResponse refreshApplication() throws RMException {
    try {
      return ejbObject.refreshApplication();
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }

  /**
   * The adapter keeps no lock state of its own, so pairing lockServer with a later unlockServer is
   * left entirely to the caller.
   */
  public InvocationResponse lockServer() throws RMException {
    try {
      return ejbObject.lockServer();
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }

  /**
   * Unlocking is a separate remote call. A failure here leaves whatever lock state the server
   * holds unchanged as far as this adapter knows.
   */
  public InvocationResponse unlockServer() throws RMException {
    try {
      return ejbObject.unlockServer();
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
