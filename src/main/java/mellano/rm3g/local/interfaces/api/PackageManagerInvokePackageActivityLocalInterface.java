/*
 * Declares a local contract that applies an activity to a single package, with close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;

public interface PackageManagerInvokePackageActivityLocalInterface extends BasicLocalInterface {
    public void 
    close() throws RMException;
    
    /**
     * Returns void, so success shows only as the absence of an RMException, unlike the bulk
     * variant that returns a quantity.
     */
    public void
    invokePackageActivity(AdminData adminData, 
                        InvokePackageActData invokePackageActivity) 
    throws RMException ;
}
