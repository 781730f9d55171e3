/*
 * Declares a local contract that lists packages for an activity request, returning a paged-style
 * PackageInStockListData, with close alongside.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;

// this interface is used by the local implementation client to define getPackageForActivity methods 
public interface PackageManagerGetPackageForActivityLocalInterface extends BasicLocalInterface { 
    public void
    close() throws RMException;
    
    /**
     * Takes the same InvokeBulkPackageActData type as invokeBulkPackageActivity, so one request
     * object can serve both calls.
     */
    public PackageInStockListData getPackageForActivity(
                    AdminData adminData, InvokeBulkPackageActData bulkPackage) 
    throws RMException;
    
 }
