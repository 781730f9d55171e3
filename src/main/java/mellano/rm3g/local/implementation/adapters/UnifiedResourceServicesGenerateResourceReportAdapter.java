/*
 * Delegates the resource-report operation to a remote RM1UnifiedResourceServices EJB so that local
 * callers can use it through a plain interface. The adapter holds only the remote reference it was
 * built with; generateResourceReport passes the session data and report input straight through,
 * and close calls remove on the bean. Remote transport failures become an ArchRuntimeException, an
 * RMException passes through as thrown, and any other ACMException is wrapped in
 * RMApplicationException.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportInputInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceReportOutputInfo;
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGenerateResourceReportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGenerateResourceReportAdapter implements UnifiedResourceServicesGenerateResourceReportLocalInterface {
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGenerateResourceReportAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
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

	public UnifiedResourceReportOutputInfo generateResourceReport(RMSessionData rmSessionData, UnifiedResourceReportInputInfo unifiedResourceRportInput) throws RMException {
		try {
			return ejbObject.generateResourceReport(rmSessionData, unifiedResourceRportInput);
		} catch (java.rmi.RemoteException remoteException) {
			// The RemoteException is handed to ArchRuntimeException together with the
			// ACMArchErrorMessages.JF1_INTERNAL_ERROR constant.
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
