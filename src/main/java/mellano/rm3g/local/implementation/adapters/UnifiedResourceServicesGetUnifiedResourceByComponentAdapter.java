/*
 * Looks up a unified resource by one of its components through a remote RM1UnifiedResourceServices
 * EJB. The constructor stores the remote reference, getUnifiedResourceByComponent hands the
 * session data and entity id to the bean and returns its UnifiedResourceInfo as is, and close
 * removes the bean. Errors are mapped in a fixed order: RemoteException to ArchRuntimeException,
 * RMException unchanged, and any remaining ACMException to RMApplicationException.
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
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetUnifiedResourceByComponentAdapter implements UnifiedResourceServicesGetUnifiedResourceByComponentLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetUnifiedResourceByComponentAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
		ejbObject = anEjbObject;
	}

	public void close() throws RMException {
		try {
			// Removes the same reference the lookup uses, so call it only after the last lookup
			// through this adapter.
			ejbObject.remove();
		} catch (java.rmi.RemoteException e) {
			throw new RMApplicationException(e);
		} catch (javax.ejb.RemoveException e1) {
			throw new RMApplicationException(e1);
		}
	}

	public UnifiedResourceInfo getUnifiedResourceByComponent(RMSessionData rmSessionData, RMEntityIdInfo unifiedEntetyIdInfo) throws RMException {
		try {
			return ejbObject.getUnifiedResourceByComponent(rmSessionData, unifiedEntetyIdInfo);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
