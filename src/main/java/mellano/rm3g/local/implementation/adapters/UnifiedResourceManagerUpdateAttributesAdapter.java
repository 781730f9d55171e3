/*
 * Wraps a remote RM1UnifiedResourceManager bean so that callers use the local interface and see RM
 * exceptions. UpdateAttributes passes the session data and attributes straight to the bean and
 * returns nothing. close removes the bean, so it should come after the last UpdateAttributes call.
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

public class UnifiedResourceManagerUpdateAttributesAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesLocalInterface {
	private RM1UnifiedResourceManager ejbObject = null;
	/**
	 * Stores the reference without a null check, so a null value fails with a NullPointerException
	 * only when close or UpdateAttributes first runs.
	 */
	public UnifiedResourceManagerUpdateAttributesAdapter(RM1UnifiedResourceManager ejbObject)
		throws RMException {
		this.ejbObject = ejbObject;
	}
	public void close() throws RMException {
		// Both ways remove can fail, a transport failure or a refused removal, become the same
		// RMApplicationException, so callers cannot tell them apart by type.
		try {
			ejbObject.remove();
		}
		catch (RemoteException remoteException) {
			throw new RMApplicationException(remoteException);
		}
		catch(javax.ejb.RemoveException removeException) {
			throw new RMApplicationException(removeException);
		}
	}
	public void UpdateAttributes(RMSessionData rmSessionData,mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo unifiedResourceAttributesInfo) throws RMException{
		try {
			ejbObject.UpdateAttributes( rmSessionData, unifiedResourceAttributesInfo);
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
