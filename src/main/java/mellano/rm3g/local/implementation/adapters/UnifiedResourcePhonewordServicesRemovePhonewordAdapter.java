/*
 * Adapts a remote UnifiedResourcePhonewordServices bean to the local remove-phoneword interface.
 * removePhoneword passes the session data and PhonewordInfo to the bean in one remote call and
 * returns nothing. close removes the bean itself, which is a separate step from removePhoneword.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.UnifiedResourcePhonewordServices;

import java.rmi.RemoteException;

public class UnifiedResourcePhonewordServicesRemovePhonewordAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface {
	private UnifiedResourcePhonewordServices ejbObject = null;
	public UnifiedResourcePhonewordServicesRemovePhonewordAdapter(UnifiedResourcePhonewordServices ejbObject)
		throws RMException {
		this.ejbObject = ejbObject;
	}
	/**
	 * remove here ends the bean, not a phoneword. Both of its failure kinds become
	 * RMApplicationException.
	 */
	public void close() throws RMException {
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
	public void removePhoneword(RMSessionData rmSessionData, PhonewordInfo phonewordInfo) throws RMException{
		try {
			ejbObject.removePhoneword( rmSessionData, phonewordInfo);
		}
		catch (RemoteException remoteException) {
			// The ArchRuntimeException tagged JF1_INTERNAL_ERROR keeps the RemoteException as its
			// cause.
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
