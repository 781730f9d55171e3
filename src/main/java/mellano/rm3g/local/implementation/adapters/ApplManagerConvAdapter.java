/*
 * Wraps a remote ApplManagerConv session bean behind ApplManagerConvLocalInterface so callers
 * reach it through ordinary method calls. Each query method passes its arguments unchanged to the
 * bean held in ejbObject and returns the bean's result unchanged; the only thing it changes is how
 * failures surface. A RemoteException becomes ArchRuntimeException, an RMException passes through,
 * and any other ACMException is wrapped in RMApplicationException. close() removes the bean, so it
 * belongs after the last query made through an instance.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.RMApplicationException;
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
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.ApplManagerConv;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class ApplManagerConvAdapter implements
		ApplManagerConvLocalInterface {

	/**
	 * The remote bean that every method delegates to. It is set once by the constructor and shared
	 * by all calls on this adapter, including close().
	 */
	private ApplManagerConv ejbObject = null;

	/**
	 * Stores the reference as given and makes no call on it, so a null bean is only noticed as a
	 * NullPointerException on the first delegated call.
	 */
	public ApplManagerConvAdapter(ApplManagerConv ejbObject)
			throws RMException {
		this.ejbObject = ejbObject;
	}

	/**
	 * Calls the bean's remove(). Unlike the query methods, a RemoteException here is wrapped in
	 * RMApplicationException rather than ArchRuntimeException, and a RemoveException is wrapped
	 * the same way.
	 */
	public void close() throws RMException {
		try {
			ejbObject.remove();
		} catch (RemoteException e) {
			throw new RMApplicationException(e);
		} catch (RemoveException e) {
			throw new RMApplicationException(e);
		}
	}

	/**
	 * Forwards the resource lookup and returns the bean's stock list as received. The catch
	 * clauses show the mapping every method below repeats. For example, a RemoteException from the
	 * call leaves as ArchRuntimeException carrying JF1_INTERNAL_ERROR with the original as its
	 * cause. An ACMException that is not an RMException leaves inside RMApplicationException.
	 */
	public ResourceInStockListData getResourceHistory(
			AdminData adminData, ResourceValueData resourceValue)
			throws RMException {
		try {
			return ejbObject.getResourceHistory(adminData, resourceValue);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			// The RMException clause comes before the ACMException clause, so an RMException is
			// rethrown unchanged rather than being wrapped.
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Takes the same PackageData input as getPackageDetails, but returns a
	 * PackageHistoryDetailData.
	 */
	public PackageHistoryDetailData getPackageHistory(AdminData adminData,
			PackageData packageData) throws RMException {
		try {
			return ejbObject.getPackageHistory(adminData, packageData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Returns the bean's answer directly. A failed call never yields false here; it raises one of
	 * the mapped exceptions instead.
	 */
	public boolean checkPackageAvailability(AdminData adminData,
			IsAvailablePackageData checkAvailabilityData) throws RMException {
		try {
			return ejbObject.checkPackageAvailability(adminData,
					checkAvailabilityData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Same contract as checkPackageAvailability, with IsAvailableResourceData as the input.
	 */
	public boolean checkResourceAvailability(AdminData adminData,
			IsAvailableResourceData checkAvailabilityData) throws RMException {
		try {
			return ejbObject.checkResourceAvailability(adminData,
					checkAvailabilityData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Returns the bean's array itself. No copying or null check happens here, so whatever the bean
	 * returns when nothing matches reaches the caller as is.
	 */
	public CategorySummaryDetailsData[] getCategorySummaryDetails(
			AdminData adminData, CategorySummaryDetailInputData categoryInputData)
			throws RMException {
		try {
			return ejbObject.getCategorySummaryDetails(adminData,
					categoryInputData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Passes the package criteria set through; the array of package details comes straight from
	 * the bean.
	 */
	public PackageDetailData[] getNextAvailablePackage(AdminData adminData,
			AvailablePackageCriteriaSetData availablePackageData)
			throws RMException {
		try {
			return ejbObject.getNextAvailablePackage(adminData,
					availablePackageData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * First of two overloads. Java picks this one at compile time when the second argument's
	 * static type is AvailableResourceCriteriaSetData.
	 */
	public ResourceInStockData[] getNextAvailableResource(AdminData adminData,
			AvailableResourceCriteriaSetData availableResourceData)
			throws RMException {
		try {
			return ejbObject.getNextAvailableResource(adminData,
					availableResourceData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}
	
	/**
	 * Picked when the second argument is typed NextAvailableResourceData. It calls the matching
	 * overload on the bean, and both overloads map failures the same way.
	 */
	public ResourceInStockData[] getNextAvailableResource(AdminData adminData,
			NextAvailableResourceData availableResourceData)
			throws RMException {
		try {
			return ejbObject.getNextAvailableResource(adminData,
					availableResourceData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Takes a PackageIdInputData, like getPackageHierarchy, and returns a single PackageDetailData
	 * rather than an array.
	 */
	public PackageDetailData getPackageByComponent(AdminData adminData,
			PackageIdInputData packageIdInputData) throws RMException {
		try {
			return ejbObject.getPackageByComponent(adminData,
					packageIdInputData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	public PackageDetailData getPackageDetails(AdminData adminData,
			PackageData packageData) throws RMException {
		try {
			return ejbObject.getPackageDetails(adminData, packageData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Same input and result types as getPackageByComponent; only the bean method called differs.
	 */
	public PackageDetailData getPackageHierarchy(AdminData adminData,
			PackageIdInputData packageIdInputData) throws RMException {
		try {
			return ejbObject.getPackageHierarchy(adminData,
					packageIdInputData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * One of two list methods that send no AdminData. The paging data and the list filter are the
	 * only arguments passed to the bean.
	 */
	public PackageInStockListData getPackageList(PaginationData pageData,
			PackageListData packageListData) throws RMException {
		try {
			return ejbObject.getPackageList(pageData, packageListData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Returns an array of PackageData. The resource counterpart, getResourcesByStsAndDate, returns
	 * a ResourceInStockListData instead.
	 */
	public PackageData[] getPackagesByStsAndDate(AdminData adminData,
			StatusDateData statusDateData) throws RMException {
		try {
			return ejbObject.getPackagesByStsAndDate(adminData,
					statusDateData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * The input is PoolSummaryDetailsData, but the result is an array of
	 * PoolSummaryStatusCountData.
	 */
	public PoolSummaryStatusCountData[] getPoolSummaryDetails(
			AdminData adminData,
			PoolSummaryDetailsData poolSummaryDetailsData) throws RMException {
		try {
			return ejbObject.getPoolSummaryDetails(adminData,
					poolSummaryDetailsData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Uses the same ResourceValueData input as getResourceHistory, but returns the bean's
	 * ResourceDetailsData.
	 */
	public ResourceDetailsData getResourceDetails(
			AdminData adminData, ResourceValueData resourceValue)
			throws RMException {
		try {
			return ejbObject.getResourceDetails(adminData, resourceValue);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Unlike getResourceListInStock, this list call also passes AdminData. The bean receives
	 * AdminData, the paging data and the pool id, in that order.
	 */
	public ResourceInStockListData getResourceListByPool(AdminData adminData,
			PaginationData pagingData, PoolIdData poolId) throws RMException {
		try {
			return ejbObject.getResourceListByPool(adminData, pagingData,
					poolId);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Paging data comes first and no AdminData is sent, matching getPackageList.
	 */
	public ResourceInStockListData getResourceListInStock(
			PaginationData pageData, ResourceListData resourceListData)
			throws RMException {
		try {
			return ejbObject.getResourceListInStock(pageData,
					resourceListData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * The result is a ResourceValueData, the same type that getResourceDetails and
	 * getResourceHistory accept as input.
	 */
	public ResourceValueData getResourceMaxValue(AdminData adminData,
			ResourceMaxValueData resourceMaxValue) throws RMException {
		try {
			return ejbObject.getResourceMaxValue(adminData, resourceMaxValue);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

	/**
	 * Takes the same StatusDateData as getPackagesByStsAndDate, but returns a
	 * ResourceInStockListData wrapper rather than an array.
	 */
	public ResourceInStockListData getResourcesByStsAndDate(
			AdminData adminData, StatusDateData statusDateData)
			throws RMException {
		try {
			return ejbObject.getResourcesByStsAndDate(adminData,
					statusDateData);
		} catch (RemoteException e) {
			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		} catch (RMException ae) {
			throw ae;
		} catch (ACMException ace) {
			throw new RMApplicationException(ace);
		}
	}

}
