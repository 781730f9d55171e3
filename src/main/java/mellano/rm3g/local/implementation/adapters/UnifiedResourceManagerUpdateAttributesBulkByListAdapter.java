/*
 * Adapts a remote RM1UnifiedResourceManager bean to the local bulk-by-list update interface.
 * updateAttributesBulkByList sends the session data, the attribute list and the request data to
 * the bean in one remote call and returns its RMBulkRequestResponseInfo as received. Failures end
 * up in one of three forms: an RMException passes through, any other ACMException is wrapped in
 * RMApplicationException, and a RemoteException becomes ArchRuntimeException. close removes the
 * bean.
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
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class UnifiedResourceManagerUpdateAttributesBulkByListAdapter implements mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkByListLocalInterface {
    /**
     * Set only by the constructor. close removes the bean it points to but leaves the field set.
     */
    private RM1UnifiedResourceManager ejbObject = null;

    public UnifiedResourceManagerUpdateAttributesBulkByListAdapter(RM1UnifiedResourceManager ejbObject) throws RMException {
        this.ejbObject = ejbObject;
    }

    public void close() throws RMException {
        try {
            this.ejbObject.remove();
        } catch (RemoteException remoteException) {
            throw new RMApplicationException(remoteException);
        } catch (RemoveException removeException) {
            throw new RMApplicationException(removeException);
        }

    }

    public RMBulkRequestResponseInfo updateAttributesBulkByList(RMSessionData rmSessionData, UnifiedResourceBulkAttributeListInfo unifiedResourceBulkAttributeListInfoExt,RMRequestDataInfo requestDataInfo) throws RMException {
        try {
            return this.ejbObject.updateAttributesBulkByList(rmSessionData, unifiedResourceBulkAttributeListInfoExt, requestDataInfo);
        } catch (RemoteException remoteException) {
            throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
        } catch (RMException rme) {
            throw rme;
        } catch (ACMException ex) {
            throw new RMApplicationException(ex);
        }
    }
}
