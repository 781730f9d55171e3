/*
 * Exposes invokeBulkActivity of a remote RM1UnifiedResourceManager bean through a local interface.
 * Session data, bulk resource info and request data are forwarded as given, and the bean's
 * RMBulkRequestResponseInfo is returned. The adapter keeps the bean from construction until close
 * removes it. A RemoteException is raised as ArchRuntimeException with the internal-error code, an
 * RMException is rethrown, and any other ACMException is wrapped.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class RM1UnifiedResourceManagerInvokeBulkActivityAdapter implements RM1UnifiedResourceManagerInvokeBulkActivityLocalInterface {
  private RM1UnifiedResourceManager ejbObject = null;
  public RM1UnifiedResourceManagerInvokeBulkActivityAdapter(RM1UnifiedResourceManager _ejbObject) throws RMException {
    // Several adapters may be built around the same bean type, but each one holds only the
    // instance passed here.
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

  public RMBulkRequestResponseInfo invokeBulkActivity(RMSessionData rmSessionData, UnifiedResourceBulkInfo unifiedResourceBulkInfo, RMRequestDataInfo requestDataInfo) throws RMException {
    try {
      // The bean's bulk response is returned directly, with no copying or inspection by the
      // adapter.
      return ejbObject.invokeBulkActivity(rmSessionData, unifiedResourceBulkInfo, requestDataInfo);
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
