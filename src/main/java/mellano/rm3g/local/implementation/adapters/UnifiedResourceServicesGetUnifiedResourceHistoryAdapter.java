/*
 * Fetches the history of a unified resource as an array of UnifiedResourceInfo from a remote
 * RM1UnifiedResourceServices bean. The constructor stores the remote reference,
 * getUnifiedResourceHistory forwards the session data and entity id, and close removes the bean.
 * The array comes back exactly as the bean produced it, so an empty or null result is passed to
 * the caller without checks.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetUnifiedResourceHistoryAdapter implements UnifiedResourceServicesGetUnifiedResourceHistoryLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetUnifiedResourceHistoryAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
		ejbObject = anEjbObject;
	}

	public void close() throws RMException {
		try {
			ejbObject.remove();
		} catch (java.rmi.RemoteException e) {
			throw new RMApplicationException(e);
		} catch (javax.ejb.RemoveException e1) {
			throw new RMApplicationException(e1);
		}
	}

	public UnifiedResourceInfo[] getUnifiedResourceHistory(RMSessionData rmSessionData, RMEntityIdInfo unifiedEntityId) throws RMException {
		try {
			return ejbObject.getUnifiedResourceHistory(rmSessionData, unifiedEntityId);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			// Rethrown unchanged so that application errors from the history lookup keep their own
			// type instead of being rewrapped by the ACMException branch below.
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
