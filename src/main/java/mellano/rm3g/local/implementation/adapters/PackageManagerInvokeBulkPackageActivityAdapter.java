/*
 * Exposes invokeBulkPackageActivity of a remote PackageManager bean through a local interface. The
 * call is forwarded unchanged and the bean's QuantityProcessedData is returned as is. The adapter
 * holds the bean from construction until close removes it. Failures are mapped to RMException
 * subtypes or to ArchRuntimeException, depending on their source.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokeBulkPackageActivityLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class PackageManagerInvokeBulkPackageActivityAdapter implements PackageManagerInvokeBulkPackageActivityLocalInterface {
  private PackageManager ejbObject = null;
  public PackageManagerInvokeBulkPackageActivityAdapter(PackageManager _ejbObject) throws RMException {
    ejbObject = _ejbObject;
  }

  /**
   * Removing the bean ends its use through this adapter. A RemoteException or RemoveException from
   * this step is wrapped in RMApplicationException, whereas the business method turns a
   * RemoteException into ArchRuntimeException.
   */
  public void close() throws RMException {
    try {
      ejbObject.remove();
    } catch(RemoteException e) {
        throw new RMApplicationException(e);

    } catch(RemoveException e) {
        throw new RMApplicationException(e);

    }
  }

  public QuantityProcessedData invokeBulkPackageActivity(AdminData adminData, InvokeBulkPackageActData bulkpckgActData) throws RMException {
    try {
      return ejbObject.invokeBulkPackageActivity(adminData, bulkpckgActData);
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        // This clause comes before the ACMException clause, so an RMException raised by the bean
        // is passed on unchanged instead of being wrapped again.
        throw e;

    } catch(ACMException e) {
        throw new RMApplicationException(e);
    }
  }
}
