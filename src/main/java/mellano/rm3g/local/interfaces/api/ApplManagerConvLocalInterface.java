/*
 * Declares the local contract for a group of resource and package queries: histories, availability
 * checks, summaries, next-available lookups, detail and hierarchy lookups, paged lists and
 * status-and-date searches. Seventeen of the nineteen query methods take an AdminData first and a
 * request data object second. getPackageList and getResourceListInStock take pagination first and
 * no AdminData. Every method, close included, reports failure only through RMException.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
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

/**
 * This interface is used by the local client to define 
 * the relevant remote session Facade remote interface methods.
 */
public  interface ApplManagerConvLocalInterface extends BasicLocalInterface {

    /**
     * Declared next to the queries and throwing the same RMException, so callers can use one catch
     * block for both.
     */
    public void close() throws RMException;

     /**
      * Takes the admin data and a resource value, and returns the resource's history as a
      * ResourceInStockListData.
      */
     public ResourceInStockListData getResourceHistory (
                AdminData incAdminData,
                ResourceValueData resourceValue)
                throws RMException;
                
              

     /**
      * Returns the history details of the given package as one PackageHistoryDetailData, not a
      * list type.
      */
     public PackageHistoryDetailData getPackageHistory (
                                  AdminData adminData,
                                  PackageData pkg)
                throws RMException;
                
                
                
                
                 /**
                  * Answers a yes or no availability question for a package; a failed check is
                  * reported as RMException, not as false.
                  */
                 public boolean checkPackageAvailability(
                                AdminData adminData,
                                IsAvailablePackageData isAvailablePackageData)
                                throws RMException;
                                
                            
  /**
   * Same boolean form as the package check, driven by an IsAvailableResourceData request.
   */
  public boolean checkResourceAvailability(
                            AdminData adminData, IsAvailableResourceData resourceInStockData)
                            throws RMException;
        
                
                                  
 /**
  * Returns an array of category summaries for the input data; the number of entries depends on the
  * implementation.
  */
 public CategorySummaryDetailsData[] getCategorySummaryDetails(
                                AdminData adminData,
                                CategorySummaryDetailInputData categorySummaryDetailInputData)
                   throws RMException;
                            
                              
                                  
/**
 * Returns an array of package details matching the given availability criteria set.
 */
public PackageDetailData[] getNextAvailablePackage(
                                  AdminData adminData,
                                  AvailablePackageCriteriaSetData packageCriteria)
                      throws RMException;
                                
                                      
                                  
 /**
  * This overload and the next differ only in their second parameter type, so the compiler picks
  * one by the argument's static type; a bare null literal as that argument matches both and does
  * not compile.
  */
 public ResourceInStockData[] getNextAvailableResource(
                    AdminData adminData, AvailableResourceCriteriaSetData resourceCriteria)
                    throws RMException;
                
                
                
 /**
  * Same return type as the criteria-set overload, but driven by a NextAvailableResourceData
  * request.
  */
 public ResourceInStockData[] getNextAvailableResource(
                    AdminData adminData, NextAvailableResourceData nextAvailableResourceData)
                    throws RMException;
                
 /**
  * Looks up a package by a package id input and returns one PackageDetailData.
  */
 public PackageDetailData getPackageByComponent(
                                    AdminData adminData,
                                    PackageIdInputData packageId)
                        throws RMException;
                                
                            
 /**
  * Returns one PackageDetailData for a PackageData argument; getPackageByComponent and
  * getPackageHierarchy return the same type from a PackageIdInputData.
  */
 public PackageDetailData getPackageDetails(
                                    AdminData adminData,
                                    PackageData packageData)
                        throws RMException;
               
                
                                 
                                  
/**
 * Shares getPackageByComponent's parameter and return types, so only the method name tells the two
 * lookups apart.
 */
public PackageDetailData getPackageHierarchy(
                                  AdminData adminData,
                                  PackageIdInputData packageID)
                    throws RMException;
                    
                    
                    
                    
 /**
  * One of the two queries without AdminData; pagination comes first, followed by the list request.
  */
 public PackageInStockListData getPackageList(
                                    PaginationData pagination,
                                    PackageListData packageListData)
                        throws RMException;
               
                                     
                                     
                
 /**
  * Returns an array of PackageData for the status-and-date filter; getResourcesByStsAndDate takes
  * the same StatusDateData type but returns a list object.
  */
 public PackageData[] getPackagesByStsAndDate(
                                  AdminData adminData,
                                  StatusDateData statusDate)
                    throws RMException;
                                       
                                
                                     
                                    
/**
 * Returns an array of status-count entries built from the pool summary request.
 */
public PoolSummaryStatusCountData[] getPoolSummaryDetails(
                                    AdminData adminData,
                                    PoolSummaryDetailsData poolSummaryDetailsData)
                        throws RMException;
                                      
                          
                                

/**
 * Returns the details of one resource identified by a resource value.
 */
public ResourceDetailsData getResourceDetails(
                                    AdminData incAdminData,
                                    ResourceValueData resource)
                      throws RMException;
                     
                      
                      
     /**
      * Unlike the other paged queries, pagination is the second argument here, after the admin
      * data and before the pool id.
      */
     public ResourceInStockListData getResourceListByPool(
                        AdminData adminData,
                        PaginationData pagination,
                        PoolIdData poolId)
            throws RMException;
                                 
         
                                 
 /**
  * Paged query without AdminData; the ResourceListData argument carries the list criteria.
  */
 public ResourceInStockListData getResourceListInStock(
                      PaginationData pagination,
                      ResourceListData resourceListcatData)
            throws RMException;
                  
                  
                           
 /**
  * Takes the max-value request and returns its result as a ResourceValueData.
  */
 public ResourceValueData getResourceMaxValue(
                                    AdminData incAdminData,
                                    ResourceMaxValueData rsrsMaxValue)
                      throws RMException;
                     
                     
                     
  /**
   * Same StatusDateData input as getPackagesByStsAndDate, but the result is one
   * ResourceInStockListData rather than an array.
   */
  public ResourceInStockListData getResourcesByStsAndDate(
                                  AdminData adminData,
                                  StatusDateData statusDateData)
                    throws RMException;
   

}
