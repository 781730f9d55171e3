/*
 * Forwards category summary detail requests with export to a remote RM1UnifiedResourceServices
 * bean and returns its output unchanged. A single remote reference, set by the constructor, is
 * used by both methods, and close removes that bean, so close goes after the last lookup. The
 * argument order is input mask first and session data second, unlike the other calls in this
 * document that take session data, and it must match the remote signature.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGetCategorySummaryDetailsWithExportAdapter implements UnifiedResourceServicesGetCategorySummaryDetailsWithExportLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGetCategorySummaryDetailsWithExportAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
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

	public CategorySummaryDetailOutputInfo getCategorySummaryDetailsWithExport(CategorySummaryDetailInputData inputMask, RMSessionData rmSessionData) throws RMException {
		try {
			return ejbObject.getCategorySummaryDetailsWithExport(inputMask, rmSessionData);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			// Caught before the ACMException branch, so an RMException is rethrown as is rather
			// than being wrapped a second time.
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
