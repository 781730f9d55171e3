/*
 * Adapts a remote UnifiedResourcePhonewordServices bean to the local add-phoneword interface.
 * addPhoneword passes the session data and PhonewordInfo to the bean in one remote call and
 * returns nothing, so the caller knows it succeeded only because no exception was thrown. close
 * removes the bean.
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

public class UnifiedResourcePhonewordServicesAddPhonewordAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesAddPhonewordLocalInterface {
	private UnifiedResourcePhonewordServices ejbObject = null;
	public UnifiedResourcePhonewordServicesAddPhonewordAdapter(UnifiedResourcePhonewordServices ejbObject)
		throws RMException {
		this.ejbObject = ejbObject;
	}
	/**
	 * Both transport and removal failures of remove are wrapped in RMApplicationException, with
	 * the original exception as cause.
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
	public void addPhoneword(RMSessionData rmSessionData,PhonewordInfo phonewordInfo) throws RMException{
		try {
			ejbObject.addPhoneword( rmSessionData, phonewordInfo);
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
