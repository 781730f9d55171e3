/*
 * Adapts a remote RM1UnifiedResourceServices bean to the local availability-check interface.
 * checkUnifiedResourceAvailability passes the session data, criteria and activity info to the bean
 * in one remote call and returns nothing. The caller learns the outcome only from a normal return
 * or an exception. close removes the bean.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

import java.rmi.RemoteException;

public class UnifiedResourceServicesCheckUnifiedResourceAvailabilityAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourceServicesCheckUnifiedResourceAvailabilityLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;
	public UnifiedResourceServicesCheckUnifiedResourceAvailabilityAdapter(RM1UnifiedResourceServices ejbObject)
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
	/**
	 * The parameter named RMSessionData has the same name as its type. In the call below the name
	 * refers to the parameter, because a variable takes precedence over a type in that position.
	 */
	public void checkUnifiedResourceAvailability(RMSessionData RMSessionData,mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfoExt,mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo UnifiedResourceActivityInfoExt) throws RMException{
		try {
			ejbObject.checkUnifiedResourceAvailability( RMSessionData, unifiedResourceCriteriaInfoExt, UnifiedResourceActivityInfoExt);
		}
		catch (RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		}
		catch(RMException rme) {
			throw rme;
		}
		catch(ACMException ex) {
			// Only ACMExceptions that the RMException clause did not catch reach this clause, and
			// they are wrapped in RMApplicationException.
			throw new RMApplicationException(ex);
		}

	}
}
