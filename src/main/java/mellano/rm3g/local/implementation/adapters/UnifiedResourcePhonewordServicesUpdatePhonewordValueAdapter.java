/*
 * Adapts a remote UnifiedResourcePhonewordServices bean to the local update-value interface.
 * updatePhonewordValue passes the session data with the old and the new PhonewordInfo, in that
 * order, in one remote call and returns nothing. close removes the bean.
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

public class UnifiedResourcePhonewordServicesUpdatePhonewordValueAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface {
	private UnifiedResourcePhonewordServices ejbObject = null;
	public UnifiedResourcePhonewordServicesUpdatePhonewordValueAdapter(UnifiedResourcePhonewordServices ejbObject)
		throws RMException {
		this.ejbObject = ejbObject;
	}
	/**
	 * Both remove failures become RMApplicationException, unlike updatePhonewordValue, which turns
	 * a RemoteException into ArchRuntimeException.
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
	public void updatePhonewordValue(RMSessionData rmSessionData,PhonewordInfo oldPhonewordInfo,PhonewordInfo newPhonewordInfo) throws RMException{
		try {
			// Both PhonewordInfo arguments are passed untouched and in declared order. The adapter
			// adds no validation, so null values reach the bean as given.
			ejbObject.updatePhonewordValue( rmSessionData, oldPhonewordInfo, newPhonewordInfo);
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
