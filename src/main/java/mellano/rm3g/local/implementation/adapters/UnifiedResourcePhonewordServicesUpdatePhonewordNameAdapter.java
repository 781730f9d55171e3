/*
 * Adapts a remote UnifiedResourcePhonewordServices bean to the local rename interface.
 * updatePhonewordName sends the session data with the old and the new PhonewordInfo, in that
 * order, in a single remote call. The adapter does not compare or check the two values. close
 * removes the bean and should come after the last rename.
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

public class UnifiedResourcePhonewordServicesUpdatePhonewordNameAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface {
	private UnifiedResourcePhonewordServices ejbObject = null;
	public UnifiedResourcePhonewordServicesUpdatePhonewordNameAdapter(UnifiedResourcePhonewordServices ejbObject)
		throws RMException {
		this.ejbObject = ejbObject;
	}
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
	public void updatePhonewordName(RMSessionData rmSessionData,PhonewordInfo oldPhonewordInfo,PhonewordInfo newPhonewordInfo) throws RMException{
		try {
			// Argument order matters. Swapping oldPhonewordInfo and newPhonewordInfo would still
			// compile, but the pair would reach the bean reversed.
			ejbObject.updatePhonewordName( rmSessionData, oldPhonewordInfo, newPhonewordInfo);
		}
		catch (RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		}
		catch(RMException rme) {
			throw rme;
		}
		catch(ACMException ex) {
			// Any ACMException not taken by the RMException clause is wrapped in
			// RMApplicationException, so the method declares only RMException.
			throw new RMApplicationException(ex);
		}

	}
}
