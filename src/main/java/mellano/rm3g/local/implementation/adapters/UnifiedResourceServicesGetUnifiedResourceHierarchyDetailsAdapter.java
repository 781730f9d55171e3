/*
 * Retrieves hierarchy details for one unified resource from a remote RM1UnifiedResourceServices
 * bean, together with a MaskInfo that is forwarded untouched. The adapter keeps only the remote
 * reference from its constructor; getUnifiedResourceHierarchyDetails passes session data, entity
 * id and mask in that order, and close removes the bean once no more requests are needed.
 * Exception translation matches the other adapters in this document.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.MaskInfo;
import mellano.rm3g.interfaces.datatypes.RMEntityIdInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceHierarchyDetailsInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsAdapter implements UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetUnifiedResourceHierarchyDetailsAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
		ejbObject = anEjbObject;
	}

	public void close() throws RMException {
		try {
			ejbObject.remove();
		} catch (java.rmi.RemoteException e) {
			throw new RMApplicationException(e);
		} catch (javax.ejb.RemoveException e1) {
			throw new RMApplicationException(e1);
		}
	}

	/**
	 * Whatever the mask selects is decided on the remote side; this method neither reads nor
	 * checks it.
	 */
	public UnifiedResourceHierarchyDetailsInfo getUnifiedResourceHierarchyDetails(RMSessionData rmSessionData, RMEntityIdInfo rmEntityIdInfo, MaskInfo mask) throws RMException {
		try {
			return ejbObject.getUnifiedResourceHierarchyDetails(rmSessionData, rmEntityIdInfo, mask);
		} catch (java.rmi.RemoteException remoteException) {
			// A transport failure from the remote call is not wrapped in RMApplicationException
			// but in ArchRuntimeException, together with the JF1_INTERNAL_ERROR constant.
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
