/*
 * Exposes the bulk attribute update of a remote RM1UnifiedResourceManager bean through the local
 * bulk interface. updateAttributeBulk passes the selection criteria, new attributes and request
 * data straight to the bean in one remote call and returns its RMBulkRequestResponseInfo
 * unchanged. close removes the bean and should come after the last update.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

public class UnifiedResourceManagerUpdateAttributesBulkAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesBulkLocalInterface {
	private RM1UnifiedResourceManager ejbObject = null;
	public UnifiedResourceManagerUpdateAttributesBulkAdapter(RM1UnifiedResourceManager ejbObject)
		throws RMException {
		this.ejbObject = ejbObject;
	}
	public void close() throws RMException {
		try {
			ejbObject.remove();
		}
		catch (javax.ejb.RemoveException removeException)
		{
			throw new RMApplicationException(removeException);
		}
		catch (RemoteException remoteException)
		{
			throw new RMApplicationException(remoteException);
		}
	}
	public mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo updateAttributeBulk(RMSessionData rmSessionData,mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo selectionCriteriaInfo,mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo unifiedResourceAttributesInfo,mellano.rm3g.interfaces.datatypes.RMRequestDataInfo requestDataInfo) throws RMException{
		try {
			return ejbObject.updateAttributeBulk( rmSessionData, selectionCriteriaInfo, unifiedResourceAttributesInfo, requestDataInfo);
		}
		catch (RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		}
		catch(RMException rme) {
			throw rme;
		}
		catch(ACMException ex) {
			throw new RMApplicationException(ex);
		}
	}
}
