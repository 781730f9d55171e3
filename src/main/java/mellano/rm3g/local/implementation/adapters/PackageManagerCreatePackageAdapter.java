/*
 * Exposes the createPackage operation of a remote PackageManager bean through
 * PackageManagerCreatePackageLocalInterface. The call passes AdminData and the package data
 * straight to the bean and returns nothing; close() removes the bean once the caller is done.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.local.interfaces.api.PackageManagerCreatePackageLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class PackageManagerCreatePackageAdapter implements
		PackageManagerCreatePackageLocalInterface {

	private PackageManager ejbObject = null;

	public PackageManagerCreatePackageAdapter(PackageManager ejbObject)
			throws RMException {
		this.ejbObject = ejbObject;
	}

	/**
	 * remove() failures, remote or not, are wrapped in RMApplicationException.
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
	 * Nothing is returned, so success is only signalled by the absence of an exception. The final
	 * modifiers only stop reassignment inside this method. Failures map as elsewhere: a remote
	 * failure becomes ArchRuntimeException, and an RMException passes through.
	 */
	public void createPackage(final AdminData adminData,
			final CreatePackageData packageData) throws RMException {
		try {
			ejbObject.createPackage(adminData, packageData);
		} catch (final RemoteException e) {

			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (final RMException ae) {
			throw ae;
		} catch (final ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

}
