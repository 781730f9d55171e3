/*
 * Retrieves the hierarchy of a unified resource from a remote RM1UnifiedResourceServices EJB for
 * local callers. The sole field holds the remote reference given to the constructor;
 * getUnifiedResourceHierarchy passes the session data and entity id through and returns the
 * UnifiedResourceHierarchyInfo the bean builds, and close removes the bean. RemoteException
 * becomes ArchRuntimeException, RMException is rethrown, and other ACMException instances are
 * wrapped.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetUnifiedResourceHierarchyAdapter implements UnifiedResourceServicesGetUnifiedResourceHierarchyLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetUnifiedResourceHierarchyAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
		ejbObject = anEjbObject;
	}

	public void close() throws RMException {
		try {
			// Removal and remote failures both surface as RMApplicationException, so a caller
			// closing the adapter never sees a checked RemoteException.
			ejbObject.remove();
		} catch (java.rmi.RemoteException e) {
			throw new RMApplicationException(e);
		} catch (javax.ejb.RemoveException e1) {
			throw new RMApplicationException(e1);
		}
	}

	public UnifiedResourceHierarchyInfo getUnifiedResourceHierarchy(RMSessionData rmSessionData, RMEntityIdInfo unifiedEntetyIdInfo) throws RMException {
		try {
			return ejbObject.getUnifiedResourceHierarchy(rmSessionData, unifiedEntetyIdInfo);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
