/*
 * Gives local callers the updatePackageAttributes operation of a remote PackageManager bean. The
 * adapter holds the bean passed to its constructor and forwards each update unchanged. close
 * removes the bean when the caller is done. Remote errors become ArchRuntimeException, RMException
 * passes through, and other ACM errors are wrapped.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;
import mellano.rm3g.local.interfaces.api.PackageManagerUpdatePackageAttributesLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class PackageManagerUpdatePackageAttributesAdapter implements PackageManagerUpdatePackageAttributesLocalInterface {
  private PackageManager ejbObject = null;
  public PackageManagerUpdatePackageAttributesAdapter(PackageManager _ejbObject) throws RMException {
    // The bean is stored as given, with no validation. A null bean only surfaces on the first call
    // that uses it.
    ejbObject = _ejbObject;
  }

  public void close() throws RMException {
    try {
      ejbObject.remove();
    } catch(RemoteException e) {
        throw new RMApplicationException(e);

    } catch(RemoveException e) {
        throw new RMApplicationException(e);

    }
  }

  public void updatePackageAttributes(AdminData adminData, UpdatePackageAttrData packageAttrData) throws RMException {
    try {
      ejbObject.updatePackageAttributes(adminData, packageAttrData);
    } catch(RemoteException e) {
      // Transport failures use the shared internal-error code rather than an RM-specific
      // exception.
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
