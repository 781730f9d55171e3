/*
 * Declares seventeen query operations that implementations of this BasicCoreObject subtype must
 * provide. Each takes a context argument plus one or two input data objects, returns either one
 * result object or an array, and declares RMException. Most take AdminData as the first argument.
 * getPackageList and getResourceListInStock take PaginationData there instead, and
 * getResourceListByPool takes both. The interface holds no state and fixes no order of calls.
 */
package mellano.rm3g.customizationexits.coreobjects;

import mellano.acmarch.customization.BasicCoreObject;
import mellano.rm3g.exceptions.RMException;

public interface ApplManagerConvCoreObject extends BasicCoreObject 
{

 /**
  * Returns a single ResourceInStockListData wrapper rather than an array, as
  * getResourceListByPool, getResourceListInStock and getResourcesByStsAndDate also do.
  */
 public mellano.rm3g.interfaces.datatypes.ResourceInStockListData getResourceHistory(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.ResourceValueData resourceValue) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData getPackageHistory(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.PackageData packageData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData[] getCategorySummaryDetails(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData categorySummaryDetailInputData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PackageDetailData[] getNextAvailablePackage(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.AvailablePackageCriteriaSetData availPkgCriteriaData) throws RMException;

 /**
  * Overloaded with the next method on the type of the criteria parameter. Java picks the overload
  * from the argument's static type at compile time, so a bare null second argument is ambiguous
  * and needs a cast.
  */
 public mellano.rm3g.interfaces.datatypes.ResourceInStockData[] getNextAvailableResource(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.AvailableResourceCriteriaSetData availResCriteriaData) throws RMException;

 /**
  * Same name and return type as the overload above but accepts NextAvailableResourceData, so an
  * implementing class must implement both input shapes.
  */
 public mellano.rm3g.interfaces.datatypes.ResourceInStockData[] getNextAvailableResource(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.NextAvailableResourceData nextAvailResourceData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageByComponent(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.PackageIdInputData packageByComponent) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageDetails(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.PackageData packageData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PackageDetailData getPackageHierarchy(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.PackageIdInputData packageIdInputData) throws RMException;

 /**
  * Unlike most methods here, the first parameter is PaginationData even though it is named
  * pipelinedata, so callers pass paging input in place of AdminData.
  */
 public mellano.rm3g.interfaces.datatypes.PackageInStockListData getPackageList(mellano.rm3g.interfaces.datatypes.PaginationData pipelinedata, mellano.rm3g.interfaces.datatypes.PackageListData packageListData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PackageData[] getPackagesByStsAndDate(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.StatusDateData statusDateData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData[] getPoolSummaryDetails(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.PoolSummaryDetailsData poolSummaryDetailsData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.ResourceDetailsData getResourceDetails(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.ResourceValueData resourceValue) throws RMException;

 /**
  * The only method here that takes both an AdminData context and a PaginationData argument,
  * followed by the PoolIdData input.
  */
 public mellano.rm3g.interfaces.datatypes.ResourceInStockListData getResourceListByPool(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.PaginationData paginationData, mellano.rm3g.interfaces.datatypes.PoolIdData poolIdData) throws RMException;

 /**
  * Uses the same PaginationData-first shape as getPackageList and returns the same list wrapper
  * type as getResourceHistory.
  */
 public mellano.rm3g.interfaces.datatypes.ResourceInStockListData getResourceListInStock(mellano.rm3g.interfaces.datatypes.PaginationData pipelinedata, mellano.rm3g.interfaces.datatypes.ResourceListData resourceListData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.ResourceValueData getResourceMaxValue(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.ResourceMaxValueData resourceMaxValueData) throws RMException;

 public mellano.rm3g.interfaces.datatypes.ResourceInStockListData getResourcesByStsAndDate(mellano.rm3g.interfaces.datatypes.AdminData pipelinedata, mellano.rm3g.interfaces.datatypes.StatusDateData statusDateData) throws RMException;
 
}
