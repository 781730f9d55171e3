/*
 * Exposes the getPackageForActivity operation of a remote PackageManager bean through a local
 * interface. Arguments and the returned PackageInStockListData pass through unchanged, and only
 * the exceptions are translated. The constructor receives the bean, getPackageForActivity
 * delegates to it, and close removes it, so close should be the last call made on an adapter.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.local.interfaces.api.PackageManagerGetPackageForActivityLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class PackageManagerGetPackageForActivityAdapter implements PackageManagerGetPackageForActivityLocalInterface {
  /**
   * Bean shared by close and the business method. It is assigned only in the constructor, and
   * nothing checks it for null.
   */
  private PackageManager ejbObject = null;
  public PackageManagerGetPackageForActivityAdapter(PackageManager _ejbObject) throws RMException {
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

  public PackageInStockListData getPackageForActivity(AdminData adminData, InvokeBulkPackageActData bulkpckgActData) throws RMException {
    try {
      return ejbObject.getPackageForActivity(adminData, bulkpckgActData);
    } catch(RemoteException e) {
      // A transport failure becomes an ArchRuntimeException with the internal-error code, and the
      // RemoteException is kept as the cause.
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
