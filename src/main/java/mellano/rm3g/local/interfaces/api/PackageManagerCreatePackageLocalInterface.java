package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;

// this interface is used by the local client to define
// the "close" and "createPackage" code methods.
public interface PackageManagerCreatePackageLocalInterface extends BasicLocalInterface { 
    public void
    close() throws RMException;
    
    /**
     * Returns nothing, so success shows only as the absence of RMException.
     */
    public void
    createPackage(AdminData adminData, CreatePackageData createPackage) 
    throws RMException;
}
