/*
 * Exposes the application manager's package and resource queries as a stateful session bean. Each
 * call is forwarded to a local proxy that the ProxyFactory singleton builds from the bean's
 * RMApplicationContext. Most methods follow one cycle: log entry, cast the inherited context,
 * create a fresh proxy, delegate, close the proxy in a finally block, log exit and return the
 * delegate's result unchanged. The three paginated list methods differ: each creates its proxy
 * only on first use and keeps it in its own instance field, so later calls on the same stateful
 * instance reuse it. No method inspects or alters its arguments or the returned data.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.BasicStatefulSessionBean;
import mellano.acmarch.exceptions.ACMException;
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
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.ApplManagerConvLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMGlobal;

import javax.ejb.CreateException;

/**
 * This bean extends the basic stateful session bean. It offers access to
 * application manager services.
 * 
 */

public class ApplManagerConvBean extends BasicStatefulSessionBean {

	/**
	 * Cached proxy for getPackageList; null until that method first runs, then reused by every
	 * later call of that method on this bean instance.
	 */
	ApplManagerConvLocalInterface applManagerForPackageListFC      = null;
	/**
	 * Cached proxy for getResourceListByPool, created lazily in the same way and touched by no
	 * other method.
	 */
	ApplManagerConvLocalInterface applManagerForResourceListByPoolFC   = null;
	/**
	 * Cached proxy for getResourceListInStock; each of the three paginated methods assigns and
	 * reads only its own field, so they never share a proxy.
	 */
	ApplManagerConvLocalInterface applManagerForResourceListInStockFC      = null;
	
	
	/** Returns the application name */
	protected String getApplicationName() throws ACMException {
		// Constant application identifier; no state of the bean affects it.
		return "RM";
	}

	/**
	* ejbCreate method of the ApplManagerConvBean bean
	*/
	public void ejbCreate(AdminData adminData) throws CreateException, ACMException {
		// Only the inherited creation runs; the admin data passed in is not stored, so every
		// business method takes its own AdminData argument instead.
		super.ejbCreate();
	}

	/**
	 * Returns the proxy's availability verdict for the package criteria as received, with no
	 * further checks here.
	 */
	public boolean checkPackageAvailability(AdminData adminData, IsAvailablePackageData checkAvailabilityData) throws RMException{
		RMGlobal.getContext().logger().enter();
		ApplManagerConvLocalInterface fc = null;
		boolean out;
		
		RMApplicationContext applicationContext = null;
		// The context comes from the superclass and is cast to the RM-specific type the factory
		// takes; a context of any other type fails here with ClassCastException before a proxy
		// exists.
		applicationContext = (RMApplicationContext)getApplicationContext();
		// A new proxy is created per call, so this method holds no proxy between invocations.
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.checkPackageAvailability(adminData, checkAvailabilityData);
		} finally {
			// The proxy is closed on every path, before the exit log entry and
			// the return.
			fc.close();
		}
		// Reached only when the delegate returns normally; if it throws, the exception leaves
		// after the finally block and no exit entry is logged.
		RMGlobal.getContext().logger().exit();		
		return out;
				
	}
	
	/**
	 * Same create, delegate and close cycle as checkPackageAvailability, applied to resource
	 * availability data.
	 */
	public boolean checkResourceAvailability(AdminData adminData, IsAvailableResourceData checkAvailabilityData) throws RMException{
		RMGlobal.getContext().logger().enter();
		ApplManagerConvLocalInterface fc = null;
		boolean out;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.checkResourceAvailability(adminData, checkAvailabilityData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();		
		return out;
				
	}
	
	/**
	 * The category summaries array is returned exactly as the proxy produced it, whether null,
	 * empty or filled.
	 */
	public CategorySummaryDetailsData[] getCategorySummaryDetails(AdminData adminData, CategorySummaryDetailInputData categoryInputData) throws RMException{
		RMGlobal.getContext().logger().enter();
		CategorySummaryDetailsData[] out = null;
		ApplManagerConvLocalInterface fc = null;

		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getCategorySummaryDetails(adminData, categoryInputData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();		
		return out;
			
	}
	
	/**
	 * Passes the criteria set through and returns the proxy's array of matching package details
	 * unchanged.
	 */
	public PackageDetailData[] getNextAvailablePackage(AdminData adminData, AvailablePackageCriteriaSetData availablePackageData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageDetailData[] out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getNextAvailablePackage(adminData, availablePackageData);
		} finally {
			fc.close();
		}
		
		RMGlobal.getContext().logger().exit();
		return out;
	}
	
		/**
		 * First of two overloads: this one takes a criteria set, the next takes a
		 * NextAvailableResourceData request; Java picks the overload from the static argument
		 * type, and each forwards to the matching proxy overload.
		 */
		public ResourceInStockData[] getNextAvailableResource (AdminData adminData, AvailableResourceCriteriaSetData availbleResourceData) throws RMException{
			RMGlobal.getContext().logger().enter();
			ResourceInStockData[] out = null;
			ApplManagerConvLocalInterface fc = null;
			
			RMApplicationContext applicationContext = null;
			applicationContext = (RMApplicationContext)getApplicationContext();
			fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
			try {
				out = fc.getNextAvailableResource (adminData, availbleResourceData);
			} finally {
				fc.close();
			}
			
			RMGlobal.getContext().logger().exit();
			return out;
		}
		
		/**
		 * Same per-call proxy cycle as the overload above; only the request type differs.
		 */
		public ResourceInStockData[] getNextAvailableResource (AdminData adminData, NextAvailableResourceData availableResourceData) throws RMException{
			RMGlobal.getContext().logger().enter();
			ResourceInStockData[] out = null;
			ApplManagerConvLocalInterface fc = null;
			
			RMApplicationContext applicationContext = null;
			applicationContext = (RMApplicationContext)getApplicationContext();
			fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
			try {
				out = fc.getNextAvailableResource(adminData, availableResourceData);
			} finally {
				fc.close();
			}
			RMGlobal.getContext().logger().exit();
			return out;
		}
		
	/**
	 * Forwards the package-id input to the proxy's getPackageByComponent and returns its single
	 * PackageDetailData.
	 */
	public PackageDetailData getPackageByComponent(AdminData adminData, PackageIdInputData packageIdInputData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageDetailData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getPackageByComponent(adminData, packageIdInputData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;
	}
	
	/**
	 * Detail lookup keyed by PackageData rather than by PackageIdInputData; otherwise identical to
	 * the methods around it.
	 */
	public PackageDetailData getPackageDetails(AdminData adminData, PackageData packageData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageDetailData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getPackageDetails(adminData, packageData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;
	}
	
	/**
	 * Forwards to the proxy's getPackageHierarchy; the result has the same PackageDetailData type
	 * as the detail lookups.
	 */
	public PackageDetailData getPackageHierarchy (AdminData adminData, PackageIdInputData packageIdInputData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageDetailData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getPackageHierarchy(adminData, packageIdInputData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;
	}
	
	/**
	 * Returns the proxy's history record for the package as received.
	 */
	public PackageHistoryDetailData getPackageHistory(AdminData adminData, PackageData packageData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageHistoryDetailData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getPackageHistory(adminData, packageData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;
	}
	
	
	/**
	 * Paginated package listing: no AdminData is passed, and the proxy lives in
	 * applManagerForPackageListFC across calls instead of being created and closed here.
	 */
	public PackageInStockListData getPackageList (PaginationData paginationData, PackageListData packageListData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageInStockListData out = null;

		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		
		// Lazy creation: only the first call on an instance builds the proxy; because the bean is
		// stateful, the field survives between calls, so successive page requests reach the same
		// proxy.
		if (applManagerForPackageListFC == null) {
		    applManagerForPackageListFC = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		}
		// No try/finally here, so the cached proxy is not closed after the call; if this throws,
		// the field keeps the proxy and no exit entry is logged.
		out = applManagerForPackageListFC.getPackageList(paginationData, packageListData);
		
		RMGlobal.getContext().logger().exit();
		
		return out;
	}
	
	/**
	 * Status-and-date query for packages, returned as the proxy's array unchanged.
	 */
	public PackageData[] getPackagesByStsAndDate(AdminData adminData, StatusDateData statusDateData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PackageData[] out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getPackagesByStsAndDate(adminData, statusDateData);
		} finally {
			fc.close();
		}
		
		RMGlobal.getContext().logger().exit();
		return out;
	}
			
	/**
	 * The proxy returns per-status counts for the pool summary request; they are passed back as
	 * received.
	 */
	public PoolSummaryStatusCountData[] getPoolSummaryDetails(AdminData adminData, PoolSummaryDetailsData poolSummaryDetailsData) throws RMException{
		RMGlobal.getContext().logger().enter();
		PoolSummaryStatusCountData[] out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out =fc.getPoolSummaryDetails(adminData, poolSummaryDetailsData);
		} finally {
			fc.close();
		}
		
		RMGlobal.getContext().logger().exit();		
		return out;
	}
	
			
	
	/**
	 * Looks up one resource's details by its value data through a fresh, closed-after-use proxy.
	 */
	public ResourceDetailsData getResourceDetails (AdminData adminData, ResourceValueData resourceValue) throws RMException{
		RMGlobal.getContext().logger().enter();
		ResourceDetailsData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getResourceDetails(adminData, resourceValue);
		} finally {
			fc.close();
		}
		
		RMGlobal.getContext().logger().exit();
		return out;		
	}
	
	
	/**
	 * The history comes back as a ResourceInStockListData, the same list type the paginated
	 * resource queries return.
	 */
	public ResourceInStockListData getResourceHistory(AdminData adminData, ResourceValueData resourceValue) throws RMException{
		RMGlobal.getContext().logger().enter();
		ResourceInStockListData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc =ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getResourceHistory(adminData, resourceValue);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;		
	}
	
	/**
	 * Paginated resource list for one pool; it reuses the lazy cached-proxy pattern of
	 * getPackageList with its own field but, unlike that method, forwards AdminData.
	 */
	public ResourceInStockListData getResourceListByPool(AdminData adminData, PaginationData paginationData, PoolIdData poolId) throws RMException{
		RMGlobal.getContext().logger().enter();
		ResourceInStockListData out = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		
		// Created once per bean instance on the first call, then reused for every later page
		// request.
		if (applManagerForResourceListByPoolFC == null) {
		    applManagerForResourceListByPoolFC = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		}
		// As with the package list, the cached proxy is not closed after this call.
		out = applManagerForResourceListByPoolFC.getResourceListByPool(adminData, paginationData, poolId);
		
		RMGlobal.getContext().logger().exit();
		return out;		
	}
	
	/**
	 * Paginated in-stock resource list without AdminData, backed by the third cached proxy.
	 */
	public ResourceInStockListData getResourceListInStock(PaginationData paginationData, ResourceListData resourceListData) throws RMException{
		RMGlobal.getContext().logger().enter();
		ResourceInStockListData out = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		
		// First call only; later calls skip creation and keep reaching the same proxy.
		if (applManagerForResourceListInStockFC == null) {
		    applManagerForResourceListInStockFC = ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		}
		
		out = applManagerForResourceListInStockFC.getResourceListInStock(paginationData, resourceListData);
		
		RMGlobal.getContext().logger().exit();
		return out;		
	}
	
	/**
	 * Asks the proxy for the maximum resource value matching the request and returns it as a
	 * ResourceValueData.
	 */
	public ResourceValueData getResourceMaxValue(AdminData adminData, ResourceMaxValueData resourceMaxValue) throws RMException{
		RMGlobal.getContext().logger().enter();
		ResourceValueData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc =ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getResourceMaxValue(adminData, resourceMaxValue);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;		
	}
	
	/**
	 * Status-and-date query for resources; unlike the package variant, it returns a list object
	 * rather than an array.
	 */
	public ResourceInStockListData getResourcesByStsAndDate(AdminData adminData, StatusDateData statusDateData) throws RMException{
		RMGlobal.getContext().logger().enter();
		ResourceInStockListData out = null;
		ApplManagerConvLocalInterface fc = null;
		
		RMApplicationContext applicationContext = null;
		applicationContext = (RMApplicationContext)getApplicationContext();
		fc =ProxyFactory.getInstance().createApplManagerConvProxy(applicationContext);
		try {
			out = fc.getResourcesByStsAndDate(adminData, statusDateData);
		} finally {
			fc.close();
		}
		RMGlobal.getContext().logger().exit();
		return out;		
	}

}
