/*
 * Declares a local contract for creating packages in bulk, with a separate close, and both calls
 * report failure as RMException.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;

// this interface is used by the local implementation client to define createBulkPackages  methods 
public interface PackageManagerCreateBulkPackagesLocalInterface extends BasicLocalInterface { 
    public void
    close() throws RMException;
    
    /**
     * Returns a QuantityProcessedData, whereas createPackage elsewhere in this package returns
     * nothing, so the bulk result reports a processed quantity.
     */
    public QuantityProcessedData createBulkPackages(AdminData adminData, 
                                                    CreateBulkPackagesData createBulkPackages)
    throws RMException ;
}
