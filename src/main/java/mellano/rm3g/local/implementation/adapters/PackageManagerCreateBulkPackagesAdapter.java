/*
 * Exposes the createBulkPackages operation of a remote PackageManager bean through
 * PackageManagerCreateBulkPackagesLocalInterface. The request is forwarded unchanged with its
 * AdminData, and the bean's QuantityProcessedData comes back as is; close() removes the bean
 * afterwards.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.local.interfaces.api.PackageManagerCreateBulkPackagesLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class PackageManagerCreateBulkPackagesAdapter implements
		PackageManagerCreateBulkPackagesLocalInterface {

	private PackageManager ejbObject = null;

	public PackageManagerCreateBulkPackagesAdapter(PackageManager ejbObject)
			throws RMException {
		this.ejbObject = ejbObject;
	}

	/**
	 * Both kinds of removal failure come back as RMApplicationException.
	 */
	public void close() throws RMException {
		try {
			ejbObject.remove();
		} catch (RemoteException e) {
			throw new RMApplicationException(e);
		} catch (RemoveException e) {
			throw new RMApplicationException(e);
		}
	}

	/**
	 * The result object is the bean's own. A RemoteException becomes ArchRuntimeException with
	 * JF1_INTERNAL_ERROR, an RMException is rethrown unchanged, and any other ACMException is
	 * wrapped in RMApplicationException.
	 */
	public QuantityProcessedData createBulkPackages(AdminData adminData,
			CreateBulkPackagesData bulkPackageData) throws RMException {
		try {
			return ejbObject.createBulkPackages(adminData, bulkPackageData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

}
