/*
 * Exposes groupUnifiedResourcesBulk of a remote RM1UnifiedResourceManager bean through a local
 * interface. The session data, bulk selection criteria and request data are forwarded in the same
 * order, and the RMBulkRequestResponseInfo comes back untouched. The adapter holds the bean from
 * construction until close removes it. Exceptions are translated by source: remote errors are
 * unchecked at this layer, while RM and ACM errors surface as RMException.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.GroupUnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestDataInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class RM1UnifiedResourceManagerGroupUnifiedResourcesBulkAdapter implements RM1UnifiedResourceManagerGroupUnifiedResourcesBulkLocalInterface {
  private RM1UnifiedResourceManager ejbObject = null;
  public RM1UnifiedResourceManagerGroupUnifiedResourcesBulkAdapter(RM1UnifiedResourceManager _ejbObject) throws RMException {
    ejbObject = _ejbObject;
  }

  /**
   * Both the remote failure and the bean-side removal failure are reported the same way, as
   * RMApplicationException.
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
   * The arguments reach the bean in the same order and unmodified, so any validation of the
   * criteria happens in the bean.
   */
  public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionData rmSessionData, GroupUnifiedResourceBulkInfo bulkSelectionCriteria, RMRequestDataInfo requestDataInfo) throws RMException {
    try {
      return ejbObject.groupUnifiedResourcesBulk(rmSessionData, bulkSelectionCriteria, requestDataInfo);
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        // Already the declared type, so it leaves unchanged, before the broader ACMException
        // clause can wrap it.
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
