/*
 * Pages through available unified resources by delegating to a remote RM1UnifiedResourceServices
 * bean held in a single field. getNextAvailableUnifiedResourceList sends session data, search
 * criteria, pagination info and activity info to the remote call in the same order and returns the
 * resulting list info. The adapter keeps no paging state of its own, so each page request must
 * carry its own PaginationInfo. close removes the bean after the last page is fetched.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceListInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetNextAvailableUnifiedResourceListAdapter implements UnifiedResourceServicesGetNextAvailableUnifiedResourceListLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetNextAvailableUnifiedResourceListAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
		ejbObject = anEjbObject;
	}

	public void close() throws RMException {
		try {
			// Both the remote failure and the EJB removal failure end up as RMApplicationException
			// here, whereas in the business call a RemoteException becomes an ArchRuntimeException
			// instead.
			ejbObject.remove();
		} catch (java.rmi.RemoteException e) {
			throw new RMApplicationException(e);
		} catch (javax.ejb.RemoveException e1) {
			throw new RMApplicationException(e1);
		}
	}

	public UnifiedResourceListInfo getNextAvailableUnifiedResourceList(RMSessionData rmSessionData, UnifiedResourceCriteriaInfo unifiedResourceCriteriaInfo, PaginationInfo paginationInfo, UnifiedResourceActivityInfo unifiedResourceActivityInfo) throws RMException {
		try {
			return ejbObject.getNextAvailableUnifiedResourceList(rmSessionData, unifiedResourceCriteriaInfo, paginationInfo, unifiedResourceActivityInfo);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
