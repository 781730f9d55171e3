/*
 * Gives local callers the list-based attribute update of a remote RM1UnifiedResourceManager bean.
 * updateAttributesList passes on the session data and the attribute list, with no request data,
 * and returns the bean's RMInvokeActivityListStatusInfo unchanged. close removes the bean, after
 * which the field still points at it.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceManager;

import java.rmi.RemoteException;

public class UnifiedResourceManagerUpdateAttributesListAdapter
	implements mellano.rm3g.local.interfaces.api.UnifiedResourceManagerUpdateAttributesListLocalInterface {
	private RM1UnifiedResourceManager ejbObject = null;

	/**
	 * There is no null check here, so a null reference shows up as a NullPointerException on the
	 * first call to close or updateAttributesList.
	 */
	public UnifiedResourceManagerUpdateAttributesListAdapter(RM1UnifiedResourceManager ejbObject)
		throws RMException
	{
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

	public RMInvokeActivityListStatusInfo updateAttributesList(RMSessionData rmSessionData,UnifiedResourceBulkAttributeListInfo unifiedResourceBulkAttributeListInfoExt) throws RMException{
		try
		{
			return ejbObject.updateAttributesList( rmSessionData, unifiedResourceBulkAttributeListInfoExt);
		}
		catch (RemoteException remoteException)
		{
			// Only in this method does a RemoteException become ArchRuntimeException with
			// JF1_INTERNAL_ERROR. In close, the same exception becomes RMApplicationException.
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		}
		catch(RMException rme)
		{
			throw rme;
		}
		catch(ACMException ex)
		{
			throw new RMApplicationException(ex);
		}

	}
}
