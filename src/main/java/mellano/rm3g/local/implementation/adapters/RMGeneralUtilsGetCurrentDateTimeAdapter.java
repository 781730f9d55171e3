/*
 * Gives local callers getCurrentDateTime of a remote RMGeneralUtils bean, returning the DateInfo
 * it produces for the given session data. The bean passed to the constructor serves every call
 * until close removes it. Failures are mapped in the same way as in the sibling adapters.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.RMGeneralUtilsGetCurrentDateTimeLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RMGeneralUtils;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class RMGeneralUtilsGetCurrentDateTimeAdapter implements RMGeneralUtilsGetCurrentDateTimeLocalInterface {
  private RMGeneralUtils ejbObject = null;
  public RMGeneralUtilsGetCurrentDateTimeAdapter(RMGeneralUtils _ejbObject) throws RMException {
    ejbObject = _ejbObject;
  }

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
   * The date comes from the bean, not from the local clock, so the value reflects whatever the
   * bean computes for this session.
   */
  public DateInfo getCurrentDateTime(RMSessionData rmSessionData) throws RMException {
    try {
      return ejbObject.getCurrentDateTime(rmSessionData);
    } catch(RemoteException e) {
      // The cause is kept inside the ArchRuntimeException, so the original remote error stays
      // available for diagnosis.
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
