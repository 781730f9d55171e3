/*
 * Declares a remote EJB interface for changing packages, one at a time or in bulk. Every method
 * also declares RemoteException because it extends EJBObject.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.CreateBulkPackagesData;
import mellano.rm3g.interfaces.datatypes.CreatePackageData;
import mellano.rm3g.interfaces.datatypes.InvokeBulkPackageActData;
import mellano.rm3g.interfaces.datatypes.InvokePackageActData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.interfaces.datatypes.QuantityProcessedData;
import mellano.rm3g.interfaces.datatypes.UpdatePackageAttrData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PackageManager extends EJBObject{
	
	void updatePackageAttributes(AdminData admin,UpdatePackageAttrData updateData) 
				throws RemoteException, RMException;
	void invokePackageActivity(AdminData admin,InvokePackageActData updateData) 
				throws RemoteException, RMException;
	/**
	 * Takes the same InvokeBulkPackageActData as invokeBulkPackageActivity but returns a list of
	 * packages instead of a processed count.
	 */
	PackageInStockListData getPackageForActivity(AdminData admin,InvokeBulkPackageActData bulckData) 
				throws RemoteException, RMException;
	QuantityProcessedData invokeBulkPackageActivity(AdminData admin,InvokeBulkPackageActData bulkData) 
				throws RemoteException, RMException;
	void createPackage(AdminData admin,CreatePackageData createData) 
				throws RemoteException, RMException;
	/**
	 * Unlike createPackage, which returns nothing, the bulk variant reports its result as
	 * QuantityProcessedData.
	 */
	QuantityProcessedData createBulkPackages(AdminData admin,CreateBulkPackagesData bulkData) 
				throws RemoteException, RMException;
}
