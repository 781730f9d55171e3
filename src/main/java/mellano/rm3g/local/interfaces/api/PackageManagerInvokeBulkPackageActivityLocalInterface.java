/*
 * Declares a local contract that runs an activity over many packages at once and returns how many
 * were processed, with close alongside.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;

//this interface is used by the local implementation client to define  invokeBulkPackageActivity method
public interface PackageManagerInvokeBulkPackageActivityLocalInterface extends BasicLocalInterface {
    public void
    close() throws RMException;
    
    /**
     * The request type is shared with getPackageForActivity, and the result is a
     * QuantityProcessedData, not void.
     */
    public QuantityProcessedData  invokeBulkPackageActivity(
                                    AdminData adminData, 
                                    InvokeBulkPackageActData invokeBulkPackageActData) 
    throws RMException;
}
