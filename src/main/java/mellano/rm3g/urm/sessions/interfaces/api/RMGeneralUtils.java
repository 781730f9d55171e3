/*
 * Remote EJB interface with one call that returns the current date and time as a DateInfo for the
 * given session.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RMGeneralUtils extends EJBObject {
    public DateInfo getCurrentDateTime(RMSessionData idRmSession)
            throws RemoteException, RMException;
}
