/*
 * Declares the remote EJB interface for managing phonewords: adding, removing, listing page by
 * page, and changing the name or value of an existing one. Each method takes RMSessionData first,
 * followed by PhonewordInfo arguments.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface UnifiedResourcePhonewordServices extends EJBObject {
    public void addPhoneword(RMSessionData sessionData, PhonewordInfo phoneword)
        throws RemoteException, RMException;
        
    public void removePhoneword(RMSessionData sessionData, PhonewordInfo phoneword)
        throws RemoteException, RMException;

    public PhonewordListInfo getPhonewordList(RMSessionData sessionData, PhonewordInfo phoneword, PaginationInfo pagination)
        throws RemoteException, RMException;
	
	/**
	 * Both update methods take the current and the new PhonewordInfo, so the caller supplies the
	 * existing record alongside the replacement values.
	 */
	public void updatePhonewordName(RMSessionData sessionData, PhonewordInfo currentPhoneword, PhonewordInfo newPhoneword) 
        throws RemoteException, RMException;

	public void updatePhonewordValue(RMSessionData sessionData, PhonewordInfo currentPhoneword, PhonewordInfo newPhoneword)
        throws RemoteException, RMException;
}
