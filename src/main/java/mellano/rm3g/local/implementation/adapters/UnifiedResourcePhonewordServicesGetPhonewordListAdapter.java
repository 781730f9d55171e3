/*
 * Adapts a remote UnifiedResourcePhonewordServices bean to the local phoneword-list query.
 * getPhonewordList sends the session data, a PhonewordInfo and PaginationInfo to the bean in one
 * remote call and returns the bean's PhonewordListInfo as it is. No paging or filtering is done in
 * this class. close removes the bean.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.UnifiedResourcePhonewordServices;

import java.rmi.RemoteException;

public class UnifiedResourcePhonewordServicesGetPhonewordListAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface {
	/**
	 * Holds the bean passed to the constructor, and every call in this class goes through it.
	 */
	private UnifiedResourcePhonewordServices ejbObject = null;
	public UnifiedResourcePhonewordServicesGetPhonewordListAdapter(UnifiedResourcePhonewordServices ejbObject)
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
	public PhonewordListInfo getPhonewordList(RMSessionData rmSessionData, PhonewordInfo phonewordInfo,PaginationInfo paginationInfo) throws RMException{
		try {
			// Whatever the bean returns, null included, reaches the caller without checks. A
			// transport failure becomes ArchRuntimeException with JF1_INTERNAL_ERROR.
			return ejbObject.getPhonewordList( rmSessionData, phonewordInfo, paginationInfo);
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
