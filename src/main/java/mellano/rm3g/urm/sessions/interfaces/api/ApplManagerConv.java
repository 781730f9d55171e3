/*
 * Declares a remote EJB component interface (it extends EJBObject) for package and resource
 * queries. Every method declares RemoteException for transport failures beside RMException for
 * application errors. Arguments and results of remote EJB calls travel as serialized copies.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.IsAvailablePackageData;
import mellano.rm3g.interfaces.datatypes.IsAvailableResourceData;
import mellano.rm3g.interfaces.datatypes.NextAvailableResourceData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.interfaces.datatypes.PackageIdInputData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.interfaces.datatypes.PackageListData;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceListData;
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.StatusDateData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Most methods take AdminData as the first argument. getPackageList and getResourceListInStock
 * take PaginationData in its place, while getResourceListByPool takes both.
 */
public interface ApplManagerConv extends EJBObject {
	ResourceInStockListData getResourceHistory(AdminData admin,ResourceValueData idData) 
		throws RemoteException, RMException ;
	PackageHistoryDetailData getPackageHistory(AdminData admin,PackageData idData) 
		throws RemoteException, RMException ;
	/**
	 * Both availability checks return a plain boolean, so a caller learns only yes or no; other
	 * outcomes can only be signalled as an RMException.
	 */
	boolean checkPackageAvailability(AdminData admin,IsAvailablePackageData criData)
		throws RemoteException, RMException ;
	boolean checkResourceAvailability(AdminData admin,IsAvailableResourceData resData)
		throws RemoteException, RMException ;
	/**
	 * Several methods return arrays instead of list wrapper types, so callers read the length of
	 * the array rather than paging data.
	 */
	CategorySummaryDetailsData[] getCategorySummaryDetails(AdminData admin, CategorySummaryDetailInputData idData)
		throws RemoteException, RMException ;
	PackageDetailData[] getNextAvailablePackage(AdminData admin, AvailablePackageCriteriaSetData  idData) 
		throws RemoteException, RMException; 
	/**
	 * The two getNextAvailableResource overloads are told apart only by the static type of the
	 * second argument, AvailableResourceCriteriaSetData or NextAvailableResourceData, and both
	 * return the same array type.
	 */
	ResourceInStockData[] getNextAvailableResource(AdminData adminSet, AvailableResourceCriteriaSetData criSet) 
		throws RemoteException, RMException;
	ResourceInStockData[] getNextAvailableResource(AdminData admin, NextAvailableResourceData idSet) 
		throws RemoteException, RMException;
	PackageDetailData getPackageByComponent(AdminData admin, PackageIdInputData idSet) 
		throws RemoteException, RMException;
	PackageDetailData getPackageDetails(AdminData admin, PackageData idData) 
		throws RemoteException, RMException;
	PackageDetailData getPackageHierarchy(AdminData admin, PackageIdInputData idSet) 
		throws RemoteException, RMException;
	/**
	 * Takes no AdminData; paging comes from the first argument and the filter from
	 * PackageListData.
	 */
	PackageInStockListData getPackageList(PaginationData idSet, PackageListData inputData) 
		throws RemoteException, RMException;
	PackageData[] getPackagesByStsAndDate(AdminData admin, StatusDateData idData) 
		throws RemoteException, RMException;
	PoolSummaryStatusCountData[] getPoolSummaryDetails(AdminData admin, PoolSummaryDetailsData inputData) 
		throws RemoteException, RMException; 
	ResourceDetailsData getResourceDetails(AdminData admin, ResourceValueData idData)
		throws RemoteException, RMException;
	/**
	 * Combines AdminData with paging, unlike getPackageList and getResourceListInStock, which take
	 * paging without AdminData.
	 */
	ResourceInStockListData getResourceListByPool(AdminData admin,PaginationData idSet, PoolIdData idData)
		throws RemoteException, RMException;
	ResourceInStockListData getResourceListInStock(PaginationData pageData, ResourceListData inputData)
		throws RemoteException, RMException;
	ResourceValueData getResourceMaxValue(AdminData admin,ResourceMaxValueData idData)
		throws RemoteException, RMException;
	ResourceInStockListData getResourcesByStsAndDate(AdminData admin, StatusDateData idData)
		throws RemoteException, RMException;
}
