/*
 * Fetches the full details of a unified resource, identified by an RMEntityIdInfo, from a remote
 * RM1UnifiedResourceServices bean. The adapter holds just that remote reference;
 * getUnifiedResourceDetails returns the bean's UnifiedResourceDetailsInfo without touching it, and
 * close removes the bean. Checked exceptions from the remote layer are converted so that the local
 * methods declare only RMException.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetUnifiedResourceDetailsAdapter implements UnifiedResourceServicesGetUnifiedResourceDetailsLocalInterface {
	/**
	 * Used by both methods and never reassigned after construction; nothing here checks it for
	 * null.
	 */
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetUnifiedResourceDetailsAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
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

	public UnifiedResourceDetailsInfo getUnifiedResourceDetails(RMSessionData rmSessionData, RMEntityIdInfo unifiedEntetyIdInfo) throws RMException {
		try {
			return ejbObject.getUnifiedResourceDetails(rmSessionData, unifiedEntetyIdInfo);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			// Catches framework failures that were not already an RMException and wraps them in
			// RMApplicationException.
			throw new RMApplicationException(e);
		}
	}
}
