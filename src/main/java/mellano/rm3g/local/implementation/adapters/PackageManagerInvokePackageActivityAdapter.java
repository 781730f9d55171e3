/*
 * Lets local callers trigger invokePackageActivity on a remote PackageManager bean. The adapter
 * keeps the bean given at construction, forwards each call with its arguments untouched and
 * removes the bean on close. Remote, RM and other ACM failures are each translated in their own
 * way.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.local.interfaces.api.PackageManagerInvokePackageActivityLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.PackageManager;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class PackageManagerInvokePackageActivityAdapter implements PackageManagerInvokePackageActivityLocalInterface {
  private PackageManager ejbObject = null;
  public PackageManagerInvokePackageActivityAdapter(PackageManager _ejbObject) throws RMException {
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

  /**
   * Returns nothing, so finishing without an exception is the only sign of success the caller
   * gets.
   */
  public void invokePackageActivity(AdminData adminData, InvokePackageActData pkgActData) throws RMException {
    try {
      ejbObject.invokePackageActivity(adminData, pkgActData);
    } catch(RemoteException e) {
      throw new ArchRuntimeException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);

    } catch(RMException e) {
        throw e;

    } catch(ACMException e) {
        // Any other ACMException the bean throws is wrapped in RMApplicationException so that it
        // fits the method's declared RMException.
        throw new RMApplicationException(e);
    }
  }
}
