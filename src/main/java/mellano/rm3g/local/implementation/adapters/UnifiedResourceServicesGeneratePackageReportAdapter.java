/*
 * Exposes the package-report call of RM1UnifiedResourceServices behind a local interface by
 * delegating to one remote EJB reference handed in at construction. That reference is the only
 * state: generatePackageReport forwards both arguments unchanged and returns the remote result,
 * and close removes the bean, so close belongs after the last report call. Checked remote and
 * framework failures are translated, so callers never have to handle RemoteException or
 * RemoveException themselves.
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
import mellano.rm3g.local.interfaces.api.UnifiedResourceServicesGeneratePackageReportLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.RM1UnifiedResourceServices;

public class UnifiedResourceServicesGeneratePackageReportAdapter implements UnifiedResourceServicesGeneratePackageReportLocalInterface {
	/**
	 * Assigned once by the constructor without a null check, so a null reference surfaces only on
	 * the first call made through it.
	 */
	private RM1UnifiedResourceServices ejbObject = null;

	public UnifiedResourceServicesGeneratePackageReportAdapter(RM1UnifiedResourceServices anEjbObject) throws RMException {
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

	public UnifiedResourceReportOutputInfo generatePackageReport(RMSessionData rmSessionData, UnifiedResourceReportInputInfo unifiedResourceRportInput) throws RMException {
		try {
			return ejbObject.generatePackageReport(rmSessionData, unifiedResourceRportInput);
		} catch (java.rmi.RemoteException remoteException) {
			throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException);
		} catch (RMException applException) {
			throw applException;
		} catch (ACMException e) {
			throw new RMApplicationException(e);
		}
	}
}
