/*
 * Requests unified resource details with export from a remote RM1UnifiedResourceServices bean.
 * Unlike the other calls in this document, getUnifiedResourceDetailsWithExport takes a single
 * UnifiedResourceDetailsInputInfo and no RMSessionData, so nothing is passed beyond what that
 * input carries. The constructor supplies the only state, the remote reference, and close removes
 * the bean. Remote failures map to ArchRuntimeException and non-RM framework errors are wrapped.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceDetailsOutputInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetUnifiedResourceDetailsWithExportAdapter implements UnifiedResourceServicesGetUnifiedResourceDetailsWithExportLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetUnifiedResourceDetailsWithExportAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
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

	public UnifiedResourceDetailsOutputInfo getUnifiedResourceDetailsWithExport(UnifiedResourceDetailsInputInfo inputMask) throws RMException {
		try {
			// The remote result is returned as is; a null from the bean reaches the caller
			// unchanged.
			return ejbObject.getUnifiedResourceDetailsWithExport(inputMask);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
