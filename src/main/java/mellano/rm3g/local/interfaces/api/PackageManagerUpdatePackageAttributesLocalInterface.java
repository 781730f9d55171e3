package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;

// this interface is used by the local client to define the "close" and "updatePackageAttributes" code methods
public interface PackageManagerUpdatePackageAttributesLocalInterface extends BasicLocalInterface { 
    public void
    close() throws RMException;
    /**
     * Returns nothing. The only failure signal is RMException.
     */
    public void 
    updatePackageAttributes(AdminData adminData, UpdatePackageAttrData updatePackage) 
    throws RMException;
}
