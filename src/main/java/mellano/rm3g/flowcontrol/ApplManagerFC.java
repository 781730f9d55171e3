/*
 * Serves the application-manager queries and checks on resources and packages: history, details,
 * availability, next-available lists, paged stock lists, package hierarchies, status/date lookups
 * and pool or category summaries. Most public methods first check that the requested type is a
 * resource or a package, then build an RMEntityIdInfoExt or a UnifiedResourceCriteriaInfoExt from
 * the input and call either a unified-resource flow controller or a PM persistence object. They
 * then map the returned rows into the Ext data types, looking up pool descriptions and type names
 * in the reference-data manager. The paged list methods share one StatefullPaginationHelper per
 * instance, so successive calls on the same instance continue one buffered result.
 * getPackageDetails and the recursive setPackageComponents build full package trees, and several
 * other methods reuse them to expand the packages they find.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.DateUtils;
import mellano.acmarch.utils.Function;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.views.PackageView;
import mellano.rm3g.datacontrol.views.ResourceView;
import mellano.rm3g.datacontrol.views.UnifiedEntityView;
import mellano.rm3g.db.pm.api.PMPackage;
import mellano.rm3g.db.pm.api.PMResource;
import mellano.rm3g.db.pm.data.PMEntityData;
import mellano.rm3g.db.views.data.RMPackageStatusPoolSummaryDBViewData;
import mellano.rm3g.db.views.data.RMResourceStatusPoolSummaryDBViewData;
import mellano.rm3g.domains.DOMAINrm1pgndrct;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.ConvertingFunctions;
import mellano.rm3g.flowcontrol.helpers.StatefullPaginationHelper;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailInputData;
import mellano.rm3g.interfaces.datatypes.CategorySummaryDetailsData;
import mellano.rm3g.interfaces.datatypes.PackageData;
import mellano.rm3g.interfaces.datatypes.PackageDetailData;
import mellano.rm3g.interfaces.datatypes.PackageHistoryDetailData;
import mellano.rm3g.interfaces.datatypes.PackageIdInputData;
import mellano.rm3g.interfaces.datatypes.PackageInStockListData;
import mellano.rm3g.interfaces.datatypes.PaginationData;
import mellano.rm3g.interfaces.datatypes.PoolIdData;
import mellano.rm3g.interfaces.datatypes.PoolSummaryStatusCountData;
import mellano.rm3g.interfaces.datatypes.ResourceDetailsData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockData;
import mellano.rm3g.interfaces.datatypes.ResourceInStockListData;
import mellano.rm3g.interfaces.datatypes.ResourceMaxValueData;
import mellano.rm3g.interfaces.datatypes.ResourceValueData;
import mellano.rm3g.interfaces.datatypes.StatusDateData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceInfo;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.AvailablePackageCriteriaSetDataExt;
import mellano.rm3g.internaldatatypes.AvailableResourceCriteriaSetDataExt;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.GeneralIdInfoExt;
import mellano.rm3g.internaldatatypes.IsAvailablePackageDataExt;
import mellano.rm3g.internaldatatypes.IsAvailableResourceDataExt;
import mellano.rm3g.internaldatatypes.NextAvailableResourceDataExt;
import mellano.rm3g.internaldatatypes.PackageDataExt;
import mellano.rm3g.internaldatatypes.PackageDetailDataExt;
import mellano.rm3g.internaldatatypes.PackageHistoryDetailDataExt;
import mellano.rm3g.internaldatatypes.PackageInStockDataExt;
import mellano.rm3g.internaldatatypes.PackageInStockListDataExt;
import mellano.rm3g.internaldatatypes.PackageListDataExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.ParamsDataExt;
import mellano.rm3g.internaldatatypes.PoolDataExt;
import mellano.rm3g.internaldatatypes.PoolSummaryDetailsDataExt;
import mellano.rm3g.internaldatatypes.PoolSummaryStatusCountDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.ResourceCategoryDataExt;
import mellano.rm3g.internaldatatypes.ResourceDetailsDataExt;
import mellano.rm3g.internaldatatypes.ResourceInStockDataExt;
import mellano.rm3g.internaldatatypes.ResourceInStockListDataExt;
import mellano.rm3g.internaldatatypes.ResourceListDataExt;
import mellano.rm3g.internaldatatypes.ResourcePoolInfoExt;
import mellano.rm3g.internaldatatypes.ResourceValueDataExt;
import mellano.rm3g.internaldatatypes.StatusDateDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCategoryInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHierarchyInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.internaldatatypes.ValueInfoExt;
import mellano.rm3g.utils.ServicesHelper;

import java.util.ArrayList;
import java.util.LinkedList;

public class ApplManagerFC extends UnifiedFlowController
{
  /**
   * Activity name attached to the unified-resource activity info when a next-available request's
   * update mode equals 89, so that the found entities are requested with this activity.
   */
  public static final String ACTIVITY_LOCK = "LOCK";
  /**
   * Passes the application context to UnifiedFlowController, which the methods below read back
   * through getRMApplicationContext().
   */
  public ApplManagerFC(ApplicationContext rmApplicationContext)
      throws ACMException
  {
    super(rmApplicationContext);
  }

  /**
   * Per-instance pagination state shared by getResourceListInStock, getResourceListByPool and
   * getPackageList. Java runs field initializers after the super constructor returns, so
   * getRMApplicationContext() already has the context here.
   */
  private StatefullPaginationHelper statefullPaginationHelper = 
    new StatefullPaginationHelper(getRMApplicationContext());

  
  
  /**
   * Returns a resource's activity history as a list of in-stock rows, newest-first filtered so
   * that each kept row is older than the one kept before it. Returns null when the PM layer
   * reports no history. Throws RMValidateException when the type is not a resource type.
   */
  public ResourceInStockListData getResourceHistory(AdminData adminData,
      ResourceValueData resourceValue)
      throws RMException, ACMException
  {
    logger().enter();
    // Validation happens before any entity lookup, so a package type or an unknown type fails here
    // with the type name in the message.
    if( ! ServicesHelper.isResource(getRMApplicationContext() , resourceValue.getRscType() ) )
    {
      throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                    new String []{new StringBuffer().append("ApplManagerFC.getResourceHistory Error !! " + "Resource type input is not a resource, type:").append(resourceValue.getRscType()).toString()} );
    }
    UnifiedEntityView resourceEnt =  null;
    ResourceInStockListDataExt resourceInStockListDataExt = null;
    RMEntityIdInfoExt entityIdInfoExt = new RMEntityIdInfoExt();
    // The pool id is copied only when set, so the entity view is resolved by type and value alone
    // when the caller gives no pool.
    convertResourceValueDataToRMEntityIdInfo(resourceValue,entityIdInfoExt);
    resourceEnt = EntityFactory.getInstance().getEntityView(getRMApplicationContext(), entityIdInfoExt);
    PMResource pmResource = getRMApplicationContext().getPMFactory().createPMResource();
    // History is fetched by the entity id that the view holds, not by the raw input, so it uses
    // whatever identity the entity factory resolved.
    PMEntityData[] pmResourceData = pmResource.getHistory(getRMApplicationContext(),resourceEnt.getEntityIDExt());
    // An empty history gives null rather than an empty list object, and callers must handle that.
    if (pmResourceData == null || pmResourceData.length == 0 )
    {
      return resourceInStockListDataExt;
    }
    else
    {
      resourceInStockListDataExt = new ResourceInStockListDataExt();
    }
    ResourcePoolInfoExt resourcePoolInfoExt = null;
    ResourceInStockDataExt[] resourceInStockDataExt = null;
    // Maps each PM row to a ResourceInStockDataExt. The loop below indexes pmResourceData and this
    // array with the same i, so it relies on the conversion keeping position and length.
    resourceInStockDataExt =  (ResourceInStockDataExt[]) ArrayUtils.convert
    (pmResourceData,ResourceInStockDataExt.class.getName(),ConvertingFunctions.PM_ENTITY_DATA_TO_RESOURCE_IN_STOCK_LIST_DATA);
    LinkedList filteredList = new LinkedList();
    GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt(); 
    // Seeds the comparison with the first row. The i == 0 test below then always keeps that first
    // row, because a date is never before itself.
    ResourceInStockDataExt tmpResourceInStockDataExt = resourceInStockDataExt[0]; 
    for (int i = 0; i < resourceInStockDataExt.length; i++) {
      // Keeps a row only when its date is strictly before the last kept row's date. Example with
      // dates 10:00, 09:00, 09:30, 08:00: rows 0 and 1 are kept, row 2 is skipped because 09:30 is
      // not before 09:00, and row 3 is kept, giving three rows. Equal dates are dropped too.
      if (DateUtils.isBeforeByDateTime(resourceInStockDataExt[i].getRscActDate(),tmpResourceInStockDataExt.getRscActDate())  || i == 0)//take the record with older actDate
    {
      // Pool data is attached only when the PM row has a pool id. The description comes from
      // getPoolDescById, while the pool id itself comes from the PM row.
      if(!DOMAINentseqno.isNull(pmResourceData[i].getRMEntityIdInfoExt().getPoolId()))
        {
          PoolDataExt poolDataExt = new PoolDataExt();
          poolDataExt.setPoolId(pmResourceData[i].getRMEntityIdInfoExt().getPoolId());
          generalIdInfoExt.setGeneralId(poolDataExt.getPoolId());
          resourcePoolInfoExt = getRMApplicationContext().getRMRefDataManager().getPoolDescById(generalIdInfoExt);
          poolDataExt.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
          resourceInStockDataExt[i].setRscPoolData(poolDataExt);
        }
       // Each kept row is stamped with the caller's requested type name, whatever type the
       // conversion set.
       resourceInStockDataExt[i].setRscType(resourceValue.getRscType());
       filteredList.add(resourceInStockDataExt[i]);
       // Only kept rows move the comparison point, so a skipped newer row never changes what later
       // rows are compared with.
       tmpResourceInStockDataExt = resourceInStockDataExt[i];

      }
    }
    // A LinkedList is used while filtering because the number of kept rows is not known until the
    // loop ends.
    resourceInStockDataExt = new ResourceInStockDataExt[filteredList.size()];
    filteredList.toArray(resourceInStockDataExt);
    // Row count is the filtered count, not the raw history length.
    resourceInStockListDataExt.setRowCount(resourceInStockDataExt.length);
    resourceInStockListDataExt.setRscInStock(resourceInStockDataExt);
    return resourceInStockListDataExt;
  }


  /**
   * Returns a package's activity history, filtered with the same strictly-older rule as
   * getResourceHistory. Pool and parent data are added to each kept row. Returns null on empty
   * history and throws RMValidateException for a non-package type.
   */
  public PackageHistoryDetailData getPackageHistory(AdminData adminData, PackageData packageData)
      throws RMException, ACMException
  {
    logger().enter();
    if( ! ServicesHelper.isPackage(getRMApplicationContext() , packageData.getPackageName() ) )
    {
      throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                    new String []{new StringBuffer().append("ApplManagerFC.getPackageHistory Error !! " + "Package type input is not a package, type:").append(packageData.getPackageName()).toString()} );
    }
    UnifiedEntityView packageEnt =  null;
    PackageHistoryDetailDataExt packageHistoryDetailDataExt = null;
    RMEntityIdInfoExt entityIdInfoExt = new RMEntityIdInfoExt();
    // Fills the caller-supplied id object with the package name as type, the value, and the pool
    // id only when that pool id is set.
    converPackageDataRMEntityIdInfo(packageData,entityIdInfoExt);
    packageEnt = EntityFactory.getInstance().getEntityView(getRMApplicationContext(), entityIdInfoExt);
    PMPackage pmPackage = getRMApplicationContext().getPMFactory().createPMPackage();
    PMEntityData[] pmPackageData = pmPackage.getHistory(getRMApplicationContext(),packageEnt.getEntityIDExt());
    // No history gives null, never an empty PackageHistoryDetailDataExt.
    if (pmPackageData == null || pmPackageData.length == 0 )
    {
      return packageHistoryDetailDataExt;
    }
    else
    {
      packageHistoryDetailDataExt = new PackageHistoryDetailDataExt();
    }

    // The converted rows line up by index with pmPackageData, which the loop reads for pool and
    // parent ids.
    PackageInStockDataExt[] packageInStockDataExt = 
      (PackageInStockDataExt[]) ArrayUtils.convert
      (pmPackageData,PackageInStockDataExt.class.getName(),ConvertingFunctions.PM_ENTITY_DATA_TO_PACKAGE_IN_STOCK_DATA);
    ResourcePoolInfoExt resourcePoolInfoExt = null;
    GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
    LinkedList filteredList = new LinkedList();
    // The first row is always kept, because of the i == 0 test below. Every later row must predate
    // the most recently kept one.
    PackageInStockDataExt tmpPackageInStockDataExt = packageInStockDataExt[0];
    for (int i = 0; i < packageInStockDataExt.length; i++) {
      if (DateUtils.isBeforeByDateTime(packageInStockDataExt[i].getActivityDate(),tmpPackageInStockDataExt.getActivityDate())  || i == 0)//take the record with older actDate
    {
    // Unlike the resource history, the pool id set on the row comes from the reference-data pool
    // record returned by getResoucePoolByID, not from the PM row.
    if(!DOMAINentseqno.isNull(pmPackageData[i].getRMEntityIdInfoExt().getPoolId()))
    { 
      PoolDataExt poolDataExt = new PoolDataExt();
      generalIdInfoExt.setGeneralId(pmPackageData[i].getRMEntityIdInfoExt().getPoolId());
      // generalIdInfoExt is one object reused across iterations, and only its id is overwritten
      // before each lookup.
      resourcePoolInfoExt = getRMApplicationContext().getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
      poolDataExt.setPoolId(resourcePoolInfoExt.getPoolId());
      poolDataExt.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
      packageInStockDataExt[i].setPckgPoolData(poolDataExt);
    }

    // Every kept row carries the requested package name as its type.
    packageInStockDataExt[i].setPckgType(packageData.getPackageName());
    // The parent id is copied only when the PM row's parent info has a value, so rows without a
    // parent keep the default parent id.
    if ( pmPackageData[i].getParentInfoExt().getValue() !=null)
    {
      packageInStockDataExt[i].setPckgParentId(pmPackageData[i].getParentInfoExt().getValue());
    }

    // Updating the comparison row before adding it keeps the next iteration's date test against
    // this row.
    tmpPackageInStockDataExt = packageInStockDataExt[i];
      filteredList.add(tmpPackageInStockDataExt);  
      }
    }
    // Unlike getResourceHistory, no row count is set here. Only the filtered list is stored.
    packageHistoryDetailDataExt.setPackageDetailList((PackageInStockDataExt[]) filteredList.toArray(new PackageInStockDataExt[filteredList.size()]));
    return packageHistoryDetailDataExt;
}


  /**
   * Answers whether a package can take the requested activity. It runs the unified availability
   * check and treats a normal return as available and any ACMException as unavailable.
   */
  public boolean checkPackageAvailability(AdminData adminData,
      IsAvailablePackageDataExt checkAvailabilityData)
      throws ACMException
  {
    logger().enter();
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = null;
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = null;
    // Both the activity and the criteria are built from the same request before the check. These
    // conversions run outside the try, so anything they throw still propagates.
    unifiedResourceActivityInfo = convertIsAvailablePackageDataToUNActivityInfo(checkAvailabilityData);
    unifiedResourceCriteriaInfo = convertIsAvailablePackageDataToUNCriteriaInfo(checkAvailabilityData);
    UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC unifiedResourceCheckUnifiedResourceAvailabilityFC = 
    new UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC(getRMApplicationContext());

    boolean isAvailble;

    // The check's return value is ignored. Availability is decided only by whether the call
    // completes without an ACMException.
    try
    {
      unifiedResourceCheckUnifiedResourceAvailabilityFC.checkUnifiedResourceAvailability(new RMSessionDataExt(),
                                                                                         unifiedResourceCriteriaInfo,
                                                                                         unifiedResourceActivityInfo);
      isAvailble = true;
    }
    catch (ACMException ex)
    {
      // Any ACMException thrown by the availability check, whatever its cause, is reported as
      // false.
      isAvailble = false;
    }    
    logger().exit();
    return isAvailble;
  }

  /**
   * Builds availability criteria for a resource: type, activity name and pool ids, plus one
   * attribute array merged from the resource's own attributes and the pool attributes.
   */
  private UnifiedResourceCriteriaInfoExt convertIsAvailableResourceDataToUNCriteriaInfo(IsAvailableResourceDataExt checkAvailabilityData)
  {
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
    // The pool id array is passed through as given, so null or several pools reach the criteria
    // unchanged.
    unifiedResourceCriteriaInfo.setType(checkAvailabilityData.getRscType());
    unifiedResourceCriteriaInfo.setActName(checkAvailabilityData.getActName());
    unifiedResourceCriteriaInfo.setPoolId(checkAvailabilityData.getRscPool());    
    // With no resource attributes, the pool attributes are used as they are, which may themselves
    // be null or empty.
    if ((checkAvailabilityData.getRscAttrExt()== null || checkAvailabilityData.getRscAttrExt().length ==0) )
    {     
      unifiedResourceCriteriaInfo.setAttributesValues(checkAvailabilityData.getPoolAttrExt());
    }
    else
      if ((  checkAvailabilityData.getPoolAttrExt() == null || checkAvailabilityData.getPoolAttrExt().length ==0) )
      {
        // Reached only when resource attributes exist and pool attributes are null or empty.
        unifiedResourceCriteriaInfo.setAttributesValues(checkAvailabilityData.getRscAttrExt());
      }
      else
      {
      int attributesDataSize = 0;
      // Both sets are non-empty here, so they are concatenated. Example: 2 resource attributes and
      // 3 pool attributes give an array of 5.
      attributesDataSize = checkAvailabilityData.getRscAttrExt().length + checkAvailabilityData.getPoolAttrExt().length;
      AttributesDataExt[] attributesData = new AttributesDataExt[attributesDataSize];
      // Resource attributes take slots 0 to 1 in that example, and pool attributes start at the
      // resource array's length, slots 2 to 4, so no slot is overwritten.
      addArray(attributesData,0,checkAvailabilityData.getRscAttrExt());
      addArray(attributesData,checkAvailabilityData.getRscAttrExt().length,checkAvailabilityData.getPoolAttrExt());
      unifiedResourceCriteriaInfo.setAttributesValues((AttributesData[]) attributesData);

    }
    return unifiedResourceCriteriaInfo;

  }

  /**
   * Builds the activity side of a resource availability check: the resource's type and value, the
   * activity name, and optionally a target-pool parameter.
   */
  private UnifiedResourceActivityInfoExt convertIsAvailableResourceDataToUNActivityInfo(IsAvailableResourceDataExt checkAvailabilityData)
          throws ACMException
  {
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = new UnifiedResourceActivityInfoExt();
    RMEntityIdInfoExt rmEntityIdInfo = new RMEntityIdInfoExt();
    rmEntityIdInfo.setType(checkAvailabilityData.getRscType());
    rmEntityIdInfo.setValue(checkAvailabilityData.getRscValue());
    unifiedResourceActivityInfo.setUnifiedResource(rmEntityIdInfo);
    ActivityInfoExt activityInfoExt = new ActivityInfoExt();
    activityInfoExt.setActivityName(checkAvailabilityData.getActName());
    unifiedResourceActivityInfo.setActivity(activityInfoExt);
    // A target-pool parameter is added only when exactly one pool is given. With no pools, or two
    // or more, the activity carries no parameters.
    if (checkAvailabilityData.getRscPool() != null && checkAvailabilityData.getRscPool().length == 1) {
      ParamsDataExt[] possibleTargetPool = new ParamsDataExt[1];
      possibleTargetPool[0] = new ParamsDataExt();
      possibleTargetPool[0].setParamName("Target Pool");
      // The single pool id is sent as decimal text, so pool 7 becomes the parameter "Target Pool"
      // with the value "7".
      possibleTargetPool[0].setParamValue(Integer.toString(checkAvailabilityData.
              getRscPool()[0]));
      unifiedResourceActivityInfo.setActivityParameters(possibleTargetPool);
    }
    return unifiedResourceActivityInfo;
  }


  /**
   * Package counterpart of the resource criteria builder. It uses the package type and the package
   * attributes in place of the resource ones, and merges them with the pool attributes by the same
   * three-way rule.
   */
  private UnifiedResourceCriteriaInfoExt convertIsAvailablePackageDataToUNCriteriaInfo(IsAvailablePackageDataExt checkAvailabilityData)
  {
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = 
      new UnifiedResourceCriteriaInfoExt();
    unifiedResourceCriteriaInfo.setType(checkAvailabilityData.getPckgType());
    unifiedResourceCriteriaInfo.setActName(checkAvailabilityData.getActName());
    unifiedResourceCriteriaInfo.setPoolId(checkAvailabilityData.getRscPool()); 
    // Null or empty package attributes leave only the pool attributes, possibly null, as the
    // criteria attributes.
    if ((checkAvailabilityData.getPckgAttrExt()== null  || checkAvailabilityData.getPckgAttrExt().length ==0 ) )
    {
      unifiedResourceCriteriaInfo.setAttributesValues(checkAvailabilityData.getPoolAttrExt());
    }
    else
      if (( checkAvailabilityData.getPoolAttrExt() == null  || checkAvailabilityData.getPoolAttrExt().length ==0))
      {
        unifiedResourceCriteriaInfo.setAttributesValues(checkAvailabilityData.getPckgAttrExt());
      }
      else
      {
      // Both attribute sets are present, so the array holds the package attributes first and the
      // pool attributes after them, sized to their combined length.
      int attributesDataSize = 0;
      attributesDataSize = checkAvailabilityData.getPckgAttrExt().length + checkAvailabilityData.getPoolAttrExt().length;
      AttributesDataExt[] attributesData = new AttributesDataExt[attributesDataSize];
      addArray(attributesData,0,checkAvailabilityData.getPckgAttrExt());
      addArray(attributesData,checkAvailabilityData.getPckgAttrExt().length,checkAvailabilityData.getPoolAttrExt());
      unifiedResourceCriteriaInfo.setAttributesValues((AttributesData[]) attributesData);

    }
    return unifiedResourceCriteriaInfo;
  }



  /**
   * Package counterpart of the resource activity builder: the package type and value identify the
   * entity, and a single pool id becomes the "Target Pool" parameter.
   */
  private UnifiedResourceActivityInfoExt convertIsAvailablePackageDataToUNActivityInfo(IsAvailablePackageDataExt checkAvailabilityData)
  {
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = new UnifiedResourceActivityInfoExt();;
    RMEntityIdInfoExt rmEntityIdInfo =  new RMEntityIdInfoExt();
    rmEntityIdInfo.setType(checkAvailabilityData.getPckgType());
    rmEntityIdInfo.setValue(checkAvailabilityData.getPckgValue());
    unifiedResourceActivityInfo.setUnifiedResource(rmEntityIdInfo);
    ActivityInfoExt activityInfoExt = new ActivityInfoExt();
    activityInfoExt.setActivityName(checkAvailabilityData.getActName());    
    unifiedResourceActivityInfo.setActivity(activityInfoExt);    
    // As for resources, only a pool array of length exactly 1 produces the parameter.
    if (checkAvailabilityData.getRscPool() != null && checkAvailabilityData.getRscPool().length == 1) {
      ParamsDataExt[] possibleTargetPool = new ParamsDataExt[1];
      possibleTargetPool[0] = new ParamsDataExt();
      possibleTargetPool[0].setParamName("Target Pool");
      possibleTargetPool[0].setParamValue(Integer.toString(checkAvailabilityData.
              getRscPool()[0]));
      unifiedResourceActivityInfo.setActivityParameters(possibleTargetPool);
    }
    return unifiedResourceActivityInfo;
  }

  
  /**
   * Answers whether a resource can take the requested activity. A completed unified availability
   * check means true, and an ACMException from that check means false.
   */
  public boolean checkResourceAvailability(AdminData adminData,IsAvailableResourceDataExt checkAvailabilityData)
    throws ACMException
  {
    logger().enter();
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = null;
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = null;
    // The activity conversion may itself throw ACMException. Because it runs before the try, that
    // exception reaches the caller instead of becoming false.
    unifiedResourceActivityInfo = 
        convertIsAvailableResourceDataToUNActivityInfo(checkAvailabilityData);
    unifiedResourceCriteriaInfo = convertIsAvailableResourceDataToUNCriteriaInfo(checkAvailabilityData);
    UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC unifiedResourceCheckUnifiedResourceAvailabilityFC = 
      new UnifiedResourceServicesCheckUnifiedResourceAvailabilityFC(getRMApplicationContext());
    boolean isAvailble;
    
    // The returned value is not used. Only success or failure of the call decides the answer.
    try
    {
      unifiedResourceCheckUnifiedResourceAvailabilityFC.checkUnifiedResourceAvailability(new RMSessionDataExt(),
                                                                                         unifiedResourceCriteriaInfo,
                                                                                         unifiedResourceActivityInfo);
      isAvailble = true;
    }
    catch (ACMException ex)
    {
      // Failures inside the check are reported only as false, and the exception is not rethrown.
      isAvailble = false;
    }    
    
    logger().exit();
    
    return isAvailble;
  }
  /**
   * Copies every element of sourceArray into targetArray starting at start. The caller must size
   * targetArray so that start plus the source length fits, or an ArrayIndexOutOfBoundsException is
   * thrown. A null source throws NullPointerException.
   */
  private static void addArray(Object[] targetArray,int start, Object[] sourceArray)
  {
    for (int i=0;i<sourceArray.length;i++)
    {
      targetArray[start + i] = sourceArray[i];
    }
  }

  /**
   * Returns per-row summary details for a category value within a unified resource type, read from
   * the PM resource layer. Throws RMValidateException when the type name is unknown.
   */
  public CategorySummaryDetailsData[] getCategorySummaryDetails(AdminData adminData, 
      CategorySummaryDetailInputData categoryInputData) 
      throws ACMException
  {
    logger().enter();
    CategorySummaryDetailsDataExt[] categorySummaryDetailsData = null;
    ValueInfoExt valueInfoExt = new ValueInfoExt();
    valueInfoExt.setValue(categoryInputData.getRscType());
    // The type is resolved by name, because the PM query takes the type's numeric id rather than
    // its name.
    UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt = 
    getRMApplicationContext().getRMRefDataManager().getUnifiedResourceTypeByName(valueInfoExt);
    // A null lookup means the name matches no unified resource type, so the method stops before
    // touching the PM layer.
    if (unifiedResourceTypeInfoExt == null)
    {
      throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST , new Object[] {valueInfoExt.getValue()}  );      
    }
    PMResource pmResource = getRMApplicationContext().getPMFactory().createPMResource();

    // Whatever the PM layer returns, null or empty included, is what the method returns after the
    // stamping loop below.
    categorySummaryDetailsData = 
      pmResource.getCategorySummaryDetails(getRMApplicationContext(), 
                                           categoryInputData.getCatValue(),unifiedResourceTypeInfoExt.getId());
    
    // Null or empty results skip the stamping and are returned unchanged.
    if (categorySummaryDetailsData != null && categorySummaryDetailsData.length > 0 )
    {

      for ( int i = 0; i< categorySummaryDetailsData.length; i++ )
      {//set the requested category value on each row
        categorySummaryDetailsData[i].setCatValue(categoryInputData.getCatValue());
      }
    }
    logger().exit();
        return categorySummaryDetailsData;    
  }

  /**
   * Finds up to the requested quantity of available resources matching type, pools, pattern,
   * activity, attributes and categories. Returns an empty array, never null, when none are found.
   */
  public ResourceInStockData[] getNextAvailableResource(AdminData adminData,
          AvailableResourceCriteriaSetDataExt availableResourceData)
          throws ACMException {
    logger().enter();
    ResourceInStockDataExt[] resourceInStockDataArr = new ResourceInStockDataExt[0];
    UnifiedResourceListInfoExt unifiedResourceListInfo = null;
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new
            UnifiedResourceCriteriaInfoExt();
    unifiedResourceCriteriaInfo.setType(availableResourceData.getRscType());
    unifiedResourceCriteriaInfo.setPoolId(availableResourceData.getPoolId());
    unifiedResourceCriteriaInfo.setPattern(availableResourceData.getRscPattern());
    unifiedResourceCriteriaInfo.setActName(availableResourceData.getActName());
    // Attributes and category values are passed through as arrays, unlike the single-value
    // overload below, which wraps single values.
    unifiedResourceCriteriaInfo.setAttributesValues(availableResourceData.
            getRscAttrExt());
    unifiedResourceCriteriaInfo.setCategoriesValues(availableResourceData.
            getCatValue());
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = null;
    // Only update mode 89 attaches an activity, named LOCK. Any other mode leaves the activity
    // null.
    if (availableResourceData.getUpdateMode() == 89) {
      ActivityInfoExt ActivityInfo = new ActivityInfoExt();
      ActivityInfo.setActivityName(ACTIVITY_LOCK);
      unifiedResourceActivityInfo = new UnifiedResourceActivityInfoExt();
      unifiedResourceActivityInfo.setActivity(ActivityInfo);
    }
    PaginationInfoExt paginationInfo = new PaginationInfoExt();
    // The requested quantity becomes the page size, and the direction is always forward, so one
    // call returns at most one page of that size.
    paginationInfo.setPageSize(availableResourceData.getRscQuantity());
    paginationInfo.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
    RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC
            unifiedResourceServicesGetNextAvailableUnifiedResourceListFC =
            new
            RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(
                    getRMApplicationContext());
    // A fresh session object is passed, so no session state from an earlier call is carried into
    // the search.
    unifiedResourceListInfo =
            unifiedResourceServicesGetNextAvailableUnifiedResourceListFC.
            getNextAvailableUnifiedResourceList(new RMSessionDataExt(),
                                                unifiedResourceCriteriaInfo,
                                                paginationInfo,
                                                unifiedResourceActivityInfo);
    // The empty array set at the start is kept unless the result has at least one entity.
    if (unifiedResourceListInfo != null &&
        unifiedResourceListInfo.getUnifiedResourceInfoArr() != null &&
        unifiedResourceListInfo.getUnifiedResourceInfoArr().length > 0) {
      // Each unified resource info becomes one ResourceInStockDataExt through the shared
      // converting function.
      resourceInStockDataArr =
              (ResourceInStockDataExt[]) ArrayUtils.convert(unifiedResourceListInfo.
              getUnifiedResourceInfoArr(),
              ResourceInStockDataExt.class.getName(),
              ConvertingFunctions.UNIFIED_RES_INFO_TO_RESOURCE_IN_STOCK_DATA);
    }
    logger().exit();
    return resourceInStockDataArr;
  }
  
  /**
   * Single-value variant of the next-available resource search: one optional pool and one optional
   * category. No attributes and no activity are sent.
   */
  public ResourceInStockData[] getNextAvailableResource(AdminData adminData, NextAvailableResourceDataExt availableResourceData)
    throws ACMException
  {
    logger().enter();
    ResourceInStockDataExt[] resourceInStockDataArr = new ResourceInStockDataExt[0];
    UnifiedResourceListInfoExt unifiedResourceListInfo = null;
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
    unifiedResourceCriteriaInfo.setType(availableResourceData.getRscType());
    // A null pool id leaves the criteria without pools, so the search is not restricted by pool.
    if (!DOMAINentseqno.isNull(availableResourceData.getPoolId()))
    {
      unifiedResourceCriteriaInfo.setPoolId(new int []{availableResourceData.getPoolId()});
    }
    unifiedResourceCriteriaInfo.setPattern(availableResourceData.getRscPattern());
    unifiedResourceCriteriaInfo.setActName(availableResourceData.getActName());
    // A null or empty category value adds no category filter. Otherwise the one value is wrapped
    // in a single-element array.
    if (availableResourceData.getCatValue()!= null && availableResourceData.getCatValue().length()> 0)
    {
      unifiedResourceCriteriaInfo.setCategoriesValues(new String[] {availableResourceData.getCatValue()});
    }
    // The activity stays null here, so this overload never requests the LOCK activity.
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = null;
    PaginationInfoExt paginationInfo = new PaginationInfoExt();
    // The requested quantity sets the page size, and the direction is forward.
    paginationInfo.setPageSize(availableResourceData.getRscQuantity());
    paginationInfo.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
    RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC unifiedResourceServicesGetNextAvailableUnifiedResourceListFC = 
      new RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(getRMApplicationContext());
    unifiedResourceListInfo = 
          unifiedResourceServicesGetNextAvailableUnifiedResourceListFC.getNextAvailableUnifiedResourceList(new RMSessionDataExt(),
                                                                                                           unifiedResourceCriteriaInfo,
                                                                                                           paginationInfo,
                                                                                                           unifiedResourceActivityInfo);
    // Unlike the other overload, there is no length check here, so a non-null empty result is
    // still passed to the conversion.
    if (unifiedResourceListInfo != null && unifiedResourceListInfo.getUnifiedResourceInfoArr() != null )
    {
      resourceInStockDataArr =  (ResourceInStockDataExt[]) ArrayUtils.convert
          (unifiedResourceListInfo.getUnifiedResourceInfoArr(),ResourceInStockDataExt.class.getName(),ConvertingFunctions.UNIFIED_RES_INFO_TO_RESOURCE_IN_STOCK_DATA);
    }
    logger().exit();
    return resourceInStockDataArr; 

  }
  
  /**
   * Finds up to the requested quantity of available packages and returns each one as full package
   * details, components included. Returns an empty array when nothing is found.
   */
  public PackageDetailData[] getNextAvailablePackage(AdminData adminData, AvailablePackageCriteriaSetDataExt availablePackageData)
    throws ACMException
  {
    logger().enter();

    PackageDetailDataExt[] packageDetailDataArr = new PackageDetailDataExt[0];
    UnifiedResourceListInfoExt unifiedResourceListInfo = null;
    UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
    unifiedResourceCriteriaInfo.setType(availablePackageData.getPckgType());
    unifiedResourceCriteriaInfo.setPoolId(availablePackageData.getPoolId());
    unifiedResourceCriteriaInfo.setPattern(availablePackageData.getPckgPattern());
    unifiedResourceCriteriaInfo.setActName(availablePackageData.getActName());
    unifiedResourceCriteriaInfo.setAttributesValues(availablePackageData.getPckgAttrExt());
    UnifiedResourceActivityInfoExt unifiedResourceActivityInfo = null;
    // As for resources, update mode 89 adds the LOCK activity, and other modes send none.
    if (availablePackageData.getUpdateMode() == 89) 
    {
      ActivityInfoExt ActivityInfo = new ActivityInfoExt();
      ActivityInfo.setActivityName(ACTIVITY_LOCK);
      unifiedResourceActivityInfo = new UnifiedResourceActivityInfoExt();
      unifiedResourceActivityInfo.setActivity(ActivityInfo);
    }

    PaginationInfoExt paginationInfo = new PaginationInfoExt();
    // The package quantity becomes the page size of a single forward page.
    paginationInfo.setPageSize(availablePackageData.getPckgQuantity());
    paginationInfo.setDirection(DOMAINrm1pgndrct.VV_FORWARD);
    RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC unifiedResourceServicesGetNextAvailableUnifiedResourceListFC = 
      new RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(getRMApplicationContext());
    unifiedResourceListInfo =  unifiedResourceServicesGetNextAvailableUnifiedResourceListFC.getNextAvailableUnifiedResourceList(new RMSessionDataExt(),
                              unifiedResourceCriteriaInfo,
                              paginationInfo,
                              unifiedResourceActivityInfo);
    if (unifiedResourceListInfo != null && unifiedResourceListInfo.getUnifiedResourceInfoArr() != null && unifiedResourceListInfo.getUnifiedResourceInfoArr().length > 0 )
    {
      // The first conversion yields basic package rows whose type and value are used only to fetch
      // full details in the loop.
      packageDetailDataArr =  (PackageDetailDataExt[]) ArrayUtils.convert(unifiedResourceListInfo.getUnifiedResourceInfoArr(),PackageDetailDataExt.class.getName(),ConvertingFunctions.UNIFIED_RES_INFO_TO_PACKAGE_DETAILS_DATA);
      // One PackageDataExt is reused for every element. Only name and value are overwritten each
      // time, and its pool id is never set here.
      PackageDataExt packageData = new PackageDataExt();
      for (int i=0;i<packageDetailDataArr.length;i++)
      {
        packageData.setPackageName(packageDetailDataArr[i].getPackageInfo().getPckgType());
        packageData.setPackageValue(packageDetailDataArr[i].getPackageInfo().getPckgValue());
        // Each element is replaced by getPackageDetails' result, which is null if that package's
        // entity view is new. That call also repeats the package-type validation.
        packageDetailDataArr[i] =  (PackageDetailDataExt) getPackageDetails(adminData,packageData);
      }
    }

    logger().exit();
    return packageDetailDataArr;

  }
  /**
   * Returns one page of resources in stock, filtered by type, pool, status, attributes, value
   * pattern and category. The shared pagination helper decides whether to query or to serve from
   * its buffer. Returns null when the page is empty.
   */
  public ResourceInStockListData getResourceListInStock(PaginationData paginationData, ResourceListDataExt resourceListData)
    throws ACMException
  {
    logger().enter();
    // Non-resource types are rejected before the pagination state is touched.
    if( !ServicesHelper.isResource(getRMApplicationContext() , resourceListData.getRscType())   )
    {
          throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                        new String []{new StringBuffer().append("ApplManagerFC.getResourceListInStock Error !! " + "Resource type input is not a resource, type:").append(resourceListData.getRscType()).toString()} );
    }
    ResourceInStockListDataExt resourceInStockListData =null;
    ResourceInStockData[] resourceInStockDataArr = null;
    boolean noDataStopFlag = false;
    UnifiedResourceListInfoExt unifiedResourceListInfo = null;
    // setPaginationData must run first. getCallQueryFlag and getPaginationInfo below read the
    // state it sets.
    statefullPaginationHelper.setPaginationData(paginationData);
    // When the helper signals no query is needed, the page is cut from the buffer left by an
    // earlier call on this instance.
    boolean callQueryFlag = statefullPaginationHelper.getCallQueryFlag();
    if (callQueryFlag) {
      // Each criterion is added only when present: pool when set, status when non-null, category
      // when non-empty. The attributes and pattern are always assigned, possibly as null.
      UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
      unifiedResourceCriteriaInfo.setType(resourceListData.getRscType());      
      if (!DOMAINentseqno.isNull(resourceListData.getPoolId()))
      {
        unifiedResourceCriteriaInfo.setPoolId(new int []{resourceListData.getPoolId()});
      }
      if (resourceListData.getRscStatus() != null)
      {
        unifiedResourceCriteriaInfo.setStatus(new String [] {resourceListData.getRscStatus()});;
      }
      unifiedResourceCriteriaInfo.setAttributesValues( resourceListData.getRscAttrValuesExt());
      unifiedResourceCriteriaInfo.setPattern(resourceListData.getRscValue());
      if (resourceListData.getCategoryValue()!= null && resourceListData.getCategoryValue().length()> 0 )
      {
          unifiedResourceCriteriaInfo.setCategoriesValues(new String[] {resourceListData.getCategoryValue()});
      }
      RM1UnifiedResourceServicesGetUnifiedResourceListFC unifiedResourceServicesGetUnifiedResourceListFC =
              new RM1UnifiedResourceServicesGetUnifiedResourceListFC(getRMApplicationContext());
      unifiedResourceListInfo = unifiedResourceServicesGetUnifiedResourceListFC.getUnifiedResourceList(new RMSessionDataExt(),
                                                                                                       unifiedResourceCriteriaInfo,
                                                                                                       statefullPaginationHelper.getPaginationInfo());
      // A non-null result refills the helper's buffer and pagination info for this and later
      // calls.
      if (unifiedResourceListInfo != null )
      {
        statefullPaginationHelper.updateWithQueryResult((Object []) unifiedResourceListInfo.getUnifiedResourceInfoArr(), unifiedResourceListInfo.getPaginationInfoExt());
       }
      else
      {
        // A null query result stops the conversion, so the method returns null even if an older
        // buffer exists.
        noDataStopFlag = true;
      }
      }
    // The buffer may come from this call's query or from an earlier one, unless this call's query
    // returned nothing.
    if ((statefullPaginationHelper.getResourcesBuffer() != null) && !noDataStopFlag)
    {
      // The helper computes the start index and the count inside its buffer for the requested
      // page.
      int firstResourceInBufferToConvert = statefullPaginationHelper.getFirstResourceInBufferToConvert();
      int numOfResourcesToConvert = statefullPaginationHelper.getNumOfResourcesToConvert(firstResourceInBufferToConvert);
      // A count of zero or less means the page lies beyond the buffered data, so no conversion is
      // done and null is returned.
      if (numOfResourcesToConvert > 0)
      {
        resourceInStockDataArr =   (ResourceInStockData[]) ArrayUtils.convert((UnifiedResourceInfo [])statefullPaginationHelper.getResourcesBuffer(),
          firstResourceInBufferToConvert,numOfResourcesToConvert,ResourceInStockDataExt.class.getName(),ConvertingFunctions.UNIFIED_RES_INFO_TO_RESOURCE_IN_STOCK_DATA);
      }
    }
    // A result object is built only for a non-empty page, and its row count equals the rows
    // converted for this page.
    if   (resourceInStockDataArr != null && resourceInStockDataArr.length > 0 )
    {
      resourceInStockListData = new ResourceInStockListDataExt();
      resourceInStockListData.setRscInStock(resourceInStockDataArr);
      resourceInStockListData.setRowCount(resourceInStockDataArr.length);
    }
    logger().exit();
    return resourceInStockListData;

  }


  /**
   * Lists the resources of one type in one pool by delegating to getResourceListInStock with only
   * pool and type set, so it uses the same shared pagination state.
   */
  public ResourceInStockListData getResourceListByPool(AdminData adminData,PaginationData paginationData, PoolIdData poolId)
    throws ACMException
  {
    logger().enter();
    if( !ServicesHelper.isResource(getRMApplicationContext() , poolId.getResourceType()))
    {
          throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                        new String []{new StringBuffer().append("ApplManagerFC.getResourceListByPool Error !! " + "Resource type input is not a resource, type:").append(poolId.getResourceType()).toString()} );
    }
    // Status, attributes, pattern and category stay unset, so only the type and pool filter the
    // list.
    ResourceListDataExt resourceListData = new ResourceListDataExt();
    resourceListData.setPoolId(poolId.getPoolId());
    resourceListData.setRscType(poolId.getResourceType());
    // The type is checked here and again inside getResourceListInStock.
    ResourceInStockListData resourceInStockListData = getResourceListInStock(paginationData,resourceListData);
    logger().exit();
    return resourceInStockListData ;
  }

  /**
   * Returns one page of packages filtered by type, pool, status, attributes and value pattern. It
   * uses the same query-or-buffer flow as getResourceListInStock and returns null when the page is
   * empty.
   */
  public PackageInStockListData getPackageList(PaginationData paginationData, PackageListDataExt packageListData)
    throws ACMException
  {
    logger().enter();
    if( !ServicesHelper.isPackage(getRMApplicationContext() , packageListData.getPckgType() ) )
    {
          throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                        new String []{new StringBuffer().append("ApplManagerFC.getPackageList Error !! " + "Package type input is not a package, type:").append(packageListData.getPckgType()).toString()} );
    }
    PackageInStockListDataExt packageInStockListData  =null;
    PackageInStockDataExt[] packageInStockDataArr = null;
    boolean noDataStopFlag = false;
    UnifiedResourceListInfoExt unifiedResourceListInfo = null;
    // Uses the same helper instance as the resource listing, so the order of setPaginationData,
    // getCallQueryFlag and getPaginationInfo matters here too.
    statefullPaginationHelper.setPaginationData(paginationData);
    boolean callQueryFlag = statefullPaginationHelper.getCallQueryFlag();
    // Unlike the resource listing, no category filter is built for packages.
    if (callQueryFlag) {
      UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo = new UnifiedResourceCriteriaInfoExt();
      unifiedResourceCriteriaInfo.setType(packageListData.getPckgType());
      if (!DOMAINentseqno.isNull(packageListData.getPoolId()))
      {
        unifiedResourceCriteriaInfo.setPoolId(new int []{packageListData.getPoolId()});
      }
      if (packageListData.getPckgStatus() != null)
      {
        unifiedResourceCriteriaInfo.setStatus(new String [] {packageListData.getPckgStatus()});
      }
      unifiedResourceCriteriaInfo.setAttributesValues(packageListData.getPckgAttrValuesExt());
      // The package value is sent as the pattern, assigned even when null.
      unifiedResourceCriteriaInfo.setPattern(packageListData.getPckgValue());
      RM1UnifiedResourceServicesGetUnifiedResourceListFC unifiedResourceServicesGetUnifiedResourceListFC = 
        new RM1UnifiedResourceServicesGetUnifiedResourceListFC(getRMApplicationContext()); 
      unifiedResourceListInfo = unifiedResourceServicesGetUnifiedResourceListFC.getUnifiedResourceList(new RMSessionDataExt(),
                                                                                                       unifiedResourceCriteriaInfo,
                                                                                                       statefullPaginationHelper.getPaginationInfo());
      if (unifiedResourceListInfo!= null)
      {
        statefullPaginationHelper.updateWithQueryResult((Object [])unifiedResourceListInfo.getUnifiedResourceInfoArr(), unifiedResourceListInfo.getPaginationInfoExt());

      }
      else
      {
        noDataStopFlag = true;
      }
    }
    // A null query result stops conversion, and the method then returns null.
    if ((statefullPaginationHelper.getResourcesBuffer() != null) && !noDataStopFlag)
    {
      int firstResourceInBufferToConvert = statefullPaginationHelper.getFirstResourceInBufferToConvert();
      int numOfResourcesToConvert = statefullPaginationHelper.getNumOfResourcesToConvert(firstResourceInBufferToConvert);
      if (numOfResourcesToConvert > 0)
      {
        packageInStockDataArr =  (PackageInStockDataExt[]) ArrayUtils.convert((UnifiedResourceInfo [])statefullPaginationHelper.getResourcesBuffer(),
          firstResourceInBufferToConvert,numOfResourcesToConvert,PackageInStockDataExt.class.getName(),ConvertingFunctions.UNIFIED_RES_INFO_TO_PACKAGE_IN_STOCK_DATA);
      }
    }

    // An empty page yields null instead of an empty list object.
    if   (packageInStockDataArr != null && packageInStockDataArr.length > 0 )
    {  
      packageInStockListData = new PackageInStockListDataExt();
      packageInStockListData.setPckgInStock(packageInStockDataArr);
      packageInStockListData.setRowCount(packageInStockDataArr.length);
    }
    logger().exit();
    return packageInStockListData;


  }

  /**
   * Finds the package that contains a given resource or sub-package and returns its full details.
   * Returns null when no owner is found or when the lookup returns the component itself.
   */
  public PackageDetailData getPackageByComponent(AdminData adminData, PackageIdInputData packageIdInputData)
    throws RMException, ACMException
  {
    logger().enter();
    PackageDetailData packageDetailData = null;
    PackageDataExt packageData = null;
    RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
    // A non-empty resource type takes precedence. Otherwise the sub-package type identifies the
    // component.
    if ( ! DOMAINrmrctp.isEmpty(packageIdInputData.getRscType()))
    {
      rmEntityIdInfoExt.setType(packageIdInputData.getRscType());
    }
    else
    {
      rmEntityIdInfoExt.setType(packageIdInputData.getSubPckgType());
    }
    rmEntityIdInfoExt.setValue(packageIdInputData.getValue());
    // The pool id narrows the lookup only when it is set.
    if (!DOMAINentseqno.isNull(packageIdInputData.getPoolId()))
    {
      rmEntityIdInfoExt.setPoolId(packageIdInputData.getPoolId());
    }
    UnifiedResourceServicesGetUnifiedResourceByComponentFC unifiedResourceServicesGetUnifiedResourceByComponentFC = 
      new UnifiedResourceServicesGetUnifiedResourceByComponentFC(getRMApplicationContext());
    // The by-component lookup returns an entity whose id is compared with the input below.
    UnifiedResourceInfoExt unifiedResourceInfoExt = (UnifiedResourceInfoExt) unifiedResourceServicesGetUnifiedResourceByComponentFC.getUnifiedResourceByComponent(new RMSessionDataExt(),
                                                                                                                                                                 rmEntityIdInfoExt);
    // Details are fetched only when the returned entity differs in type or value from the
    // component. Example: component type R, value 123 returned as package P, value 9 gives P's
    // details, while a returned R/123 gives null.
    if ((unifiedResourceInfoExt != null) && (!unifiedResourceInfoExt.getUnifiedResourceIdInfo().getType().equals(rmEntityIdInfoExt.getType()) || !unifiedResourceInfoExt.getUnifiedResourceIdInfo().getValue().equals(rmEntityIdInfoExt.getValue())) )
    {
      packageData = new PackageDataExt();
      packageData.setPackageName(unifiedResourceInfoExt.getUnifiedResourceIdInfo().getType());
      packageData.setPackageValue(unifiedResourceInfoExt.getUnifiedResourceIdInfo().getValue());
      if (!DOMAINentseqno.isNull(unifiedResourceInfoExt.getUnifiedResourceIdInfo().getPoolId()))
      {
        packageData.setPoolId(unifiedResourceInfoExt.getUnifiedResourceIdInfo().getPoolId());
      }
      // getPackageDetails validates that the found type is a package and returns null for a new
      // entity view.
      packageDetailData = getPackageDetails(adminData,packageData);   
      logger().exit();
      return packageDetailData;
    }

     // Also reached when the lookup returns null.
     return null;

  }
  
  /**
   * Builds the full details of a package: identity, status, pool, attributes and the recursive
   * tree of resources and sub-packages. Returns null when the entity view reports it is new, and
   * throws RMValidateException for a non-package type.
   */
  public PackageDetailData getPackageDetails(AdminData adminData, PackageData packageData)
    throws RMException, ACMException
  {
    logger().enter();
    if( ! ServicesHelper.isPackage(getRMApplicationContext() , packageData.getPackageName() ) )
    {
          throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                        new String []{new StringBuffer().append("ApplManagerFC.getPackageDetails Error !! " + "Package type input is not a package, type:").append(packageData.getPackageName()).toString()} );
    }
    PackageDetailDataExt packageDetailDataExt = null;
    RMEntityIdInfoExt unifiedEntetyIdInfo = null;
    // The pool id is included only when set in the input.
    unifiedEntetyIdInfo = convertPackageDataToRMEntityIdInfo(packageData);
    PoolDataExt poolDataExt = null;
    GeneralIdInfoExt generalIdInfoExt = null;
    ResourcePoolInfoExt resourcePoolInfoExt = null;
    UnifiedEntityView unifiedEntityView =  null;
    // The view is obtained through the entity factory, and isNew on it is treated as "no such
    // package".
    unifiedEntityView = EntityFactory.getInstance().getEntityView(getRMApplicationContext(), unifiedEntetyIdInfo);
    // Callers such as getNextAvailablePackage and getPackageByComponent pass this null on.
    if (unifiedEntityView.isNew())
    {
      return packageDetailDataExt;
    }
    else
    {
     packageDetailDataExt = new PackageDetailDataExt();
    }
    PackageInStockDataExt packageInStockDataExt  = new PackageInStockDataExt();
    packageInStockDataExt.setPckgType(unifiedEntityView.getEntityIDExt().getType());
    packageInStockDataExt.setPckgValue(unifiedEntityView.getEntityIDExt().getValue());
    packageInStockDataExt.setPckgStatus(unifiedEntityView.getEntityStatusInfo().getStatus());
    // The pool id written to the result comes from the view, and only the description comes from
    // the reference-data pool record.
    if(!DOMAINentseqno.isNull(unifiedEntityView.getEntityIDExt().getPoolId()))
    { 
      poolDataExt = new PoolDataExt();
      generalIdInfoExt = new GeneralIdInfoExt();
      generalIdInfoExt.setGeneralId(unifiedEntityView.getEntityIDExt().getPoolId());
      // The same PoolDataExt is stored both on the package row and on the detail object.
      resourcePoolInfoExt = getRMApplicationContext().getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
      poolDataExt.setPoolId(unifiedEntityView.getEntityIDExt().getPoolId());
      poolDataExt.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
      packageInStockDataExt.setPckgPoolData(poolDataExt);
      packageDetailDataExt.setPackagePool(poolDataExt);
    }
    // Fills the resource and sub-package lists before the package row is attached. This requires
    // the view to be a PackageView.
    setPackageComponents(unifiedEntityView,packageDetailDataExt);
    // Attributes come from the entity view, not from the input data.
    packageInStockDataExt.setPckgAttr(unifiedEntityView.getAttributes());
    packageInStockDataExt.setPckgType(unifiedEntityView.getEntityIDExt().getType());
    packageDetailDataExt.setPackageInfo(packageInStockDataExt);
    logger().exit();
    return packageDetailDataExt;
  }

  /**
   * Splits a package view's components into resource rows and sub-package details and stores both
   * lists on the given detail object. It recurses into every sub-package, so the whole tree is
   * built depth-first.
   */
  private void setPackageComponents(UnifiedEntityView unifiedEntityView, PackageDetailDataExt packageDetailDataExt)
          throws ACMException {
    // The cast requires a PackageView. Another view type would throw ClassCastException, including
    // for a sub-component that is not a resource.
    UnifiedEntityView[] unifiedEntityViewComponents =
            ((PackageView)unifiedEntityView).getPackageComponents();
    ArrayList resourceArrayList = new ArrayList();
    ArrayList packageArrayList = new ArrayList();
    ResourceInStockDataExt resourceInStockData = null;
    PackageDetailDataExt packageDetailData = null;
    PackageInStockDataExt packageInStockData = null;
    GeneralIdInfoExt generalIdInfoExt = null;
    ResourcePoolInfoExt resourcePoolInfoExt = null;
    for (int i = 0; i < unifiedEntityViewComponents.length; i++) {
      // Only entity type "RESOURCE" is treated as a resource. Every other entity type goes to the
      // sub-package branch.
      if (unifiedEntityViewComponents[i].getEntityIDExt().getEntityType().equals("RESOURCE")) {
        resourceInStockData = new ResourceInStockDataExt();
        resourceInStockData.setRscType(unifiedEntityViewComponents[i].
                                       getEntityIDExt().getType());
        resourceInStockData.setRscValue(unifiedEntityViewComponents[i].
                                        getEntityIDExt().getValue());
        // Components without a pool get no pool data. For those with one, the pool id and
        // description both come from the reference-data pool record.
        if (!DOMAINentseqno.isNull(unifiedEntityViewComponents[i].
                                   getEntityIDExt().getPoolId())) {
          generalIdInfoExt = new GeneralIdInfoExt();
          generalIdInfoExt.setGeneralId(unifiedEntityViewComponents[i].
                                        getEntityIDExt().getPoolId());
          resourcePoolInfoExt =
                  getRMApplicationContext().getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
          PoolDataExt poolData = new PoolDataExt();

          poolData.setPoolId(resourcePoolInfoExt.getPoolId());
          poolData.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
          resourceInStockData.setRscPoolData(poolData);

        }
        resourceInStockData.setRscStatus(unifiedEntityViewComponents[i].
                                         getEntityStatusInfo().getStatus());
        resourceArrayList.add(resourceInStockData);
      } else {
        // Each sub-package gets its own detail object, which the recursive call below fills with
        // its own components.
        packageDetailData = new PackageDetailDataExt();
        packageInStockData = new PackageInStockDataExt();

        packageInStockData.setPckgType(unifiedEntityViewComponents[i].
                                       getEntityIDExt().getType());
        packageInStockData.setPckgValue(unifiedEntityViewComponents[i].
                                        getEntityIDExt().getValue());
        packageInStockData.setPckgStatus(unifiedEntityViewComponents[i].
                                         getEntityStatusInfo().getStatus());
        packageDetailData.setPackageInfo(packageInStockData);
        if (!DOMAINentseqno.isNull(unifiedEntityViewComponents[i].
                                   getEntityIDExt().getPoolId())) {
          generalIdInfoExt = new GeneralIdInfoExt();
          generalIdInfoExt.setGeneralId(unifiedEntityViewComponents[i].
                                        getEntityIDExt().getPoolId());
          resourcePoolInfoExt =
                  getRMApplicationContext().getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
          PoolDataExt poolData = new PoolDataExt();
          poolData.setPoolId(resourcePoolInfoExt.getPoolId());
          poolData.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
          packageDetailData.setPackagePool(poolData);
        }
        // The father id is copied only when the component has parent info.
        if ( unifiedEntityViewComponents[i].getEntityParentInfo() != null) {
          packageDetailData.setPackageFatherId(unifiedEntityViewComponents[i].
                                               getEntityParentInfo().getValue());
        }
        // Recursion ends at packages whose component arrays are empty or hold only resources.
        setPackageComponents(unifiedEntityViewComponents[i], packageDetailData);//recursion
        packageArrayList.add(packageDetailData);


      }
    }
    // Within each list, components keep the order in which the view returned them.
    ResourceInStockDataExt[] resourceList = new
            ResourceInStockDataExt[resourceArrayList.size()];
    PackageDetailDataExt[] packageList = new
            PackageDetailDataExt[packageArrayList.size()];
    resourceArrayList.toArray(resourceList);
    packageArrayList.toArray(packageList);
    packageDetailDataExt.setResourceList(resourceList);
    packageDetailDataExt.setSubPackageList(packageList);
  }
  
  /**
   * Returns a new entity id built from the package name as type and the package value, with the
   * pool id added only when it is set.
   */
  private RMEntityIdInfoExt convertPackageDataToRMEntityIdInfo(PackageData packageData)
  {
    logger().enter();
    RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
    rmEntityIdInfoExt.setType(packageData.getPackageName());
    rmEntityIdInfoExt.setValue(packageData.getPackageValue());
    if (!DOMAINentseqno.isNull(packageData.getPoolId()))
    {
      rmEntityIdInfoExt.setPoolId(packageData.getPoolId());
    }
     logger().exit();
     return rmEntityIdInfoExt;
    
  }
  
  /**
   * Returns the full details of the package hierarchy that contains the given resource or
   * sub-package. Returns null when the hierarchy has no id or no content.
   */
  public PackageDetailData getPackageHierarchy(AdminData adminData, PackageIdInputData packageIdInputData)
    throws ACMException
  {
    logger().enter();
    PackageDetailData packageDetailData = null;
    PackageDataExt packageData = null;
    RMEntityIdInfoExt rmEntityIdInfoExt = new RMEntityIdInfoExt();
    // The resource type is used when it is not null, otherwise the sub-package type.
    if ( ! DOMAINrmrctp.isNull(packageIdInputData.getRscType() ))
    {
      rmEntityIdInfoExt.setType(packageIdInputData.getRscType());
    }
    else
    {
      rmEntityIdInfoExt.setType(packageIdInputData.getSubPckgType());
    }
    rmEntityIdInfoExt.setValue(packageIdInputData.getValue());
    if (! DOMAINentseqno.isNull(packageIdInputData.getPoolId()))
    {
      rmEntityIdInfoExt.setPoolId(packageIdInputData.getPoolId());
    }
    UnifiedResourceServicesGetUnifiedResourceHierarchyFC unifiedResourceServicesGetUnifiedResourceHierarchyFC = 
      new UnifiedResourceServicesGetUnifiedResourceHierarchyFC(getRMApplicationContext());
    // The hierarchy lookup runs with a fresh session and the component's id.
    UnifiedResourceHierarchyInfoExt unifiedResourceHierarchyInfoExt = unifiedResourceServicesGetUnifiedResourceHierarchyFC.getUnifiedResourceHierarchy(new RMSessionDataExt(),
                                                                                                                                                       rmEntityIdInfoExt);

    // Details are fetched only when the hierarchy has an id and at least one content entry. An
    // empty content array gives null.
    if ((unifiedResourceHierarchyInfoExt.getUnifiedResourceIdInfo() != null) && (unifiedResourceHierarchyInfoExt.getUnifiedResourceHierarchyContentExt().length != 0))
    {
      packageData = new PackageDataExt();
      packageData.setPackageName(unifiedResourceHierarchyInfoExt.getUnifiedResourceIdInfo().getType());
      packageData.setPackageValue(unifiedResourceHierarchyInfoExt.getUnifiedResourceIdInfo().getValue());
      if (!DOMAINentseqno.isNull(unifiedResourceHierarchyInfoExt.getUnifiedResourceIdInfo().getPoolId()))
      {
        packageData.setPoolId(unifiedResourceHierarchyInfoExt.getUnifiedResourceIdInfo().getPoolId());
      }
    // The details are those of the entity the hierarchy returned, which is then validated as a
    // package by getPackageDetails.
    packageDetailData = getPackageDetails(adminData,packageData);
    logger().exit();
      return packageDetailData;
    }
    else
    {
      return null;
    }

  }

 /**
  * Returns the packages matching a status and date as name, value and pool rows, or null when none
  * match.
  */
 public PackageDataExt[] getPackagesByStsAndDate(AdminData adminData,
      StatusDateData statusDateData)
      throws RMException, ACMException
  {
    logger().enter();

    PackageDataExt[] packageDataExtArray = null;

    PMPackage pmPackage =
      getRMApplicationContext().getPMFactory().createPMPackage();
    // The caller's own object is changed, so after the call its date holds the end of that day.
    // For example, a morning time becomes the end of the same day.
    if ( statusDateData != null && ! statusDateData.isDateNull())
    {
      //move the date to the end of that day
      statusDateData.setDate(DateUtils.dateToEndOfDay(statusDateData.getDate()));
    }
    // The cast requires the caller to pass a StatusDateDataExt. Any other StatusDateData type
    // throws ClassCastException.
    PMEntityData[] pmPackageData =
      pmPackage.getEntitiyByStatusAndDate(getRMApplicationContext(),(StatusDateDataExt)statusDateData);
    // No matches give null, not an empty array.
    if (pmPackageData == null || pmPackageData.length == 0)
    {
      return packageDataExtArray;
    }

    // One output row per PM row, in the same order.
    packageDataExtArray = new PackageDataExt[pmPackageData.length];
    GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
    for (int i = 0; i < pmPackageData.length; i++) {
      packageDataExtArray[i] = new PackageDataExt();
      packageDataExtArray[i].setPackageValue(pmPackageData[i].getRMEntityIdInfoExt().getValue());
      packageDataExtArray[i].setPoolId( pmPackageData[i].getRMEntityIdInfoExt().getPoolId());
      // Package names are resolved from each row's type id. The id holder is reused, with only its
      // id overwritten each time.
      generalIdInfoExt.setGeneralId(pmPackageData[i].getRMEntityIdInfoExt().getTypeId());
      packageDataExtArray[i].setPackageName(getRMApplicationContext().getRMRefDataManager().getPacakgeTypeByPacakgeTypeId(generalIdInfoExt).getType());
    }

    logger().exit();
    return packageDataExtArray;
  }

 /**
  * Returns status and quantity counts for a unified resource type, taken from the resource or the
  * package summary view depending on the type's kind. Throws RMValidateException for an unknown
  * type name.
  */
 public PoolSummaryStatusCountData[] getPoolSummaryDetails(AdminData adminData,
      PoolSummaryDetailsDataExt poolSummaryDetailsData)
      throws ACMException
  {
    logger().enter();
    PoolSummaryStatusCountData[] poolSummaryStatusCountData = null;
    ValueInfoExt unifiedResTypeValue = new ValueInfoExt();
    unifiedResTypeValue.setValue(poolSummaryDetailsData.getRscType());
    // The resolved type object is passed on to the PM query as a whole, not just its id.
    UnifiedResourceTypeInfoExt unifiedResType = getRMApplicationContext().getRMRefDataManager().getUnifiedResourceTypeByName(unifiedResTypeValue);
    if (unifiedResType == null)
    {
      throw new RMValidateException(ErrorMessages.INVALID_UNIFIED_RESOURCE_TYPE_DOES_NOT_EXIST , new Object[] {unifiedResTypeValue.getValue()}  );
    }

     // A tpType of "RESOURCE" chooses the resource summary. Any other tpType is read as a package
     // summary.
     if (unifiedResType.getTpType().equals("RESOURCE"))
     {
       PMResource pmResource = getRMApplicationContext().getPMFactory().createPMResource();
       RMResourceStatusPoolSummaryDBViewData[] resourceStatusPoolSummary = pmResource.getResourceStatusPoolSummary(getRMApplicationContext(),
                                                                                                                    poolSummaryDetailsData,
                                                                                                                    unifiedResType);
       poolSummaryStatusCountData = convertToSummary(resourceStatusPoolSummary);
     }
     else
     {
       PMPackage pmPackage = getRMApplicationContext().getPMFactory().createPMPackage();
       RMPackageStatusPoolSummaryDBViewData[] packageStatusPoolSummary = pmPackage.getPackageStatusPoolSummary(getRMApplicationContext(),poolSummaryDetailsData,unifiedResType);
       poolSummaryStatusCountData = convertToSummary(packageStatusPoolSummary);
     }

    logger().exit();
    return poolSummaryStatusCountData;
  }

  /**
   * Copies status and quantity from each resource summary row into a new count row. A null input
   * returns null, and an empty input returns an empty array.
   */
  private PoolSummaryStatusCountDataExt[] convertToSummary(RMResourceStatusPoolSummaryDBViewData[] resourceStatusPoolSummary)
  {
    if (resourceStatusPoolSummary == null)
    {
      return null;
    }
    PoolSummaryStatusCountDataExt[] poolSummaryStatusCountData = new PoolSummaryStatusCountDataExt[resourceStatusPoolSummary.length];
    for (int i=0;i<resourceStatusPoolSummary.length;i++)
    {
      poolSummaryStatusCountData[i] = new PoolSummaryStatusCountDataExt();
      poolSummaryStatusCountData[i].setRscStatus(resourceStatusPoolSummary[i].getPoolSummaryStatusCountDataExt().getRscStatus());
      poolSummaryStatusCountData[i].setRscQuantity(resourceStatusPoolSummary[i].getPoolSummaryStatusCountDataExt().getRscQuantity());
    }
   return poolSummaryStatusCountData; 
  }

  /**
   * Package counterpart of the resource summary conversion, with the same null and empty handling
   * and one output row per input row.
   */
  private PoolSummaryStatusCountDataExt[] convertToSummary(RMPackageStatusPoolSummaryDBViewData[] packageStatusPoolSummary)
  {
    if (packageStatusPoolSummary == null)
    {
      return null;
    }
    PoolSummaryStatusCountDataExt[] poolSummaryStatusCountData = new PoolSummaryStatusCountDataExt[packageStatusPoolSummary.length];
    for (int i=0;i<packageStatusPoolSummary.length;i++)
    {
      poolSummaryStatusCountData[i] = new PoolSummaryStatusCountDataExt();
      poolSummaryStatusCountData[i].setRscStatus(packageStatusPoolSummary[i].getPoolSummaryStatusCountDataExt().getRscStatus());
      poolSummaryStatusCountData[i].setRscQuantity(packageStatusPoolSummary[i].getPoolSummaryStatusCountDataExt().getRscQuantity());
    }
   return poolSummaryStatusCountData; 
  }
  
  
  /**
   * Returns a resource's details: identity, status, last activity date, pool, attributes, category
   * values and, when it belongs to one, its parent package. Returns null when the entity view is
   * new, and throws RMValidateException for a non-resource type.
   */
  public ResourceDetailsData getResourceDetails(AdminData adminData, ResourceValueData resourceValue)
    throws ACMException
  {
    logger().enter();
    if( !ServicesHelper.isResource(getRMApplicationContext() , resourceValue.getRscType()) )
    {
     throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                    new String []{new StringBuffer().append("ApplManagerFC.getResourceDetails Error !! " + "Resource type input is not a resource, type:").append(resourceValue.getRscType()).toString()} );
    }
    ResourceDetailsDataExt resourceDetailsDataExt = null;
    RMEntityIdInfoExt unifiedEntetyIdInfo = new RMEntityIdInfoExt();
    convertResourceValueDataToRMEntityIdInfo(resourceValue,unifiedEntetyIdInfo);
    PoolDataExt poolDataExt = null;
    GeneralIdInfoExt generalIdInfoExt = null;
    ResourcePoolInfoExt resourcePoolInfoExt = null;
    // init from the base controller receives a copy of the id. Every later getUnifiedEntityView
    // call in this method reads the view it sets up.
    init(new RMEntityIdInfoExt(unifiedEntetyIdInfo));
    CategoryIndexInfoExt categoryIndexInfoExt = null;
    UnifiedResourceCategoryInfoExt[] unifiedResourceCategoryInfoExt = null; 
    ResourceCategoryDataExt[] resourceCategoryDataExt = null;
    // A new view means no such resource, so null is returned before any other lookups.
    if (getUnifiedEntityView().isNew())
    {
      return resourceDetailsDataExt;
    }
    resourceDetailsDataExt = new ResourceDetailsDataExt();

    ResourceInStockDataExt resourceInStockDataExt  = new ResourceInStockDataExt();
    resourceInStockDataExt.setRscType(getUnifiedEntityView().getEntityIDExt().getType());
    resourceInStockDataExt.setRscValue(getUnifiedEntityView().getEntityIDExt().getValue());
    resourceInStockDataExt.setRscStatus(getUnifiedEntityView().getEntityStatusInfo().getStatus());
    resourceInStockDataExt.setRscActDate(getUnifiedEntityView().getEntityStatusInfo().getLastActivityDate());
    // Pool data appears only when the view has a pool id. The same object is stored on both the
    // in-stock row and the details.
    if(!DOMAINentseqno.isNull(getUnifiedEntityView().getEntityIDExt().getPoolId()))
    { 
      poolDataExt = new PoolDataExt();
      generalIdInfoExt = new GeneralIdInfoExt();
      generalIdInfoExt.setGeneralId(getUnifiedEntityView().getEntityIDExt().getPoolId());
      resourcePoolInfoExt = getRMApplicationContext().getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
      poolDataExt.setPoolId(getUnifiedEntityView().getEntityIDExt().getPoolId());
      poolDataExt.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
      resourceInStockDataExt.setRscPoolData(poolDataExt);
      resourceDetailsDataExt.setRscPoolInfo(poolDataExt);
    }
    resourceInStockDataExt.setRscAttributes(getUnifiedEntityView().getAttributes());

    resourceInStockDataExt.setRscType(getUnifiedEntityView().getEntityIDExt().getType());
    // The cast requires a ResourceView. The category index from the view is then resolved to
    // category values by the reference-data manager.
    categoryIndexInfoExt = ((ResourceView)getUnifiedEntityView()).getEntityCategory();
    unifiedResourceCategoryInfoExt = getRMApplicationContext().getRMRefDataManager().
      getEntityCategoryValueByIndex(categoryIndexInfoExt);
    // The category array is sized from the lookup result, one ResourceCategoryDataExt per category
    // value, keeping type, value and attributes.
    resourceCategoryDataExt = new ResourceCategoryDataExt[unifiedResourceCategoryInfoExt.length];
    for(int i=0;i<resourceCategoryDataExt.length;i++)
    {
      resourceCategoryDataExt[i] = new ResourceCategoryDataExt();
      resourceCategoryDataExt[i].setCatType(unifiedResourceCategoryInfoExt[i].getCategoryType());
      resourceCategoryDataExt[i].setCatValue(unifiedResourceCategoryInfoExt[i].getCategoryValue());
      resourceCategoryDataExt[i].setCatAttributes(unifiedResourceCategoryInfoExt[i].getCategoryValueAttributs());
    }
    resourceDetailsDataExt.setRscCatInfo(resourceCategoryDataExt);
    resourceDetailsDataExt.setRscInfo(resourceInStockDataExt);

    // A non-null parent value means the resource sits in a package, so the parent is loaded and
    // described.
    if (getUnifiedEntityView().getEntityParentInfo().getValue() != null)
    {
      PackageDetailDataExt packageDetailDataExt = new PackageDetailDataExt();
      PackageInStockDataExt packageInStockDataExt  = new PackageInStockDataExt();
      // The parent info object from the view is updated in place with the resolved type name, so
      // the view's own parent info is changed too.
      RMEntityIdInfoExt rmEntityIdInfoExt  = getUnifiedEntityView().getEntityParentInfo();
      generalIdInfoExt = new GeneralIdInfoExt();
      generalIdInfoExt.setGeneralId( getUnifiedEntityView().getEntityParentInfo().getTypeId());
      // The parent's type name is resolved from its type id, because the entity factory is called
      // with a typed id.
      rmEntityIdInfoExt.setType(getRMApplicationContext().getRMRefDataManager().getPacakgeTypeByPacakgeTypeId(generalIdInfoExt).getType());
      rmEntityIdInfoExt.setValue(getUnifiedEntityView().getEntityParentInfo().getValue());
      // The parent's view comes from the entity factory. Its identity, pool, status and activity
      // date fill the package row.
      UnifiedEntityView unifiedEntityView = EntityFactory.getInstance().getEntityView(getRMApplicationContext(), rmEntityIdInfoExt);           
      packageInStockDataExt.setPckgType(unifiedEntityView.getEntityIDExt().getType());
      packageInStockDataExt.setPckgValue(unifiedEntityView.getEntityIDExt().getValue());

      packageInStockDataExt.setPckgType(unifiedEntityView.getEntityIDExt().getType());
      // The parent's pool description uses the reused id holder, now set to the parent's pool id.
      if (!DOMAINentseqno.isNull(unifiedEntityView.getEntityIDExt().getPoolId()))
      {
        generalIdInfoExt.setGeneralId( unifiedEntityView.getEntityIDExt().getPoolId());
        resourcePoolInfoExt = getRMApplicationContext().getRMRefDataManager().getResoucePoolByID(generalIdInfoExt);
        poolDataExt = new PoolDataExt();
        poolDataExt.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
        poolDataExt.setPoolId(unifiedEntityView.getEntityIDExt().getPoolId());
        packageInStockDataExt.setPckgPoolData(poolDataExt);
        packageDetailDataExt.setPackagePool(poolDataExt);
      }
      packageInStockDataExt.setPckgStatus(unifiedEntityView.getEntityStatusInfo().getStatus());
      // Unlike getPackageDetails, this parent row also carries the last activity date. Its
      // component lists are not filled.
      packageInStockDataExt.setActivityDate(unifiedEntityView.getEntityStatusInfo().getLastActivityDate());
      packageDetailDataExt.setPackageInfo(packageInStockDataExt);
      resourceDetailsDataExt.setRscPackage(packageDetailDataExt);
    }
    logger().exit();
    return resourceDetailsDataExt;    
  }

  /**
   * Returns the resource with the highest value among the resources of the type whose value begins
   * with the prefix. Throws RMValidateException for a non-resource type, and returns null when no
   * resource matches.
   */
  public ResourceValueData getResourceMaxValue(AdminData adminData, ResourceMaxValueData resourceMaxValue)
      throws ACMException
  {
    logger().enter();
    if( !ServicesHelper.isResource(getRMApplicationContext() , resourceMaxValue.getRscType()) )
    {
     throw new RMValidateException(ErrorMessages.INVALID_INPUT_VALIDATION_FAILED,
                                    new String []{new StringBuffer().append("ApplManagerFC.getResourceMaxValue Error !! " + "Resource type input is not a resource, type:").append(resourceMaxValue.getRscType()).toString()} );
    }
    ResourceValueDataExt resourceValueDataExt = null;
    ValueInfoExt valueInfoExt = new ValueInfoExt();
    valueInfoExt.setValue(resourceMaxValue.getRscType());
    // The type is resolved by name because the PM query takes the numeric type id together with
    // the prefix.
    UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt =
      getRMApplicationContext().getRMRefDataManager().getUnifiedResourceTypeByName(valueInfoExt);
    PMResource pmResource = getRMApplicationContext().getPMFactory().createPMResource();
    // The PM layer returns a single row or null.
    PMEntityData pmResourceData = pmResource.getResourceMaxValue(getRMApplicationContext(),
                                    unifiedResourceTypeInfoExt.getId(), resourceMaxValue.getRscPrefix());
    // No match returns null before any output object is created.
    if (pmResourceData == null)
    {
      return resourceValueDataExt;
    }
    // The result copies identity fields from the PM row, including the sequence id from the entity
    // id and the partition id. The type name is copied from the request.
    resourceValueDataExt = new ResourceValueDataExt();
    resourceValueDataExt.setRscType(resourceMaxValue.getRscType());
    resourceValueDataExt.setRscValue(pmResourceData.getRMEntityIdInfoExt().getValue());
    resourceValueDataExt.setPoolId(pmResourceData.getRMEntityIdInfoExt().getPoolId());
    resourceValueDataExt.setSeqId(pmResourceData.getRMEntityIdInfoExt().getEntityId());
    resourceValueDataExt.setPartitionId(pmResourceData.getRMEntityIdInfoExt().getPartitionId());
    logger().exit();
    return resourceValueDataExt;
  }
    
  
 /**
  * Returns the resources matching a status and date as in-stock rows with pool and resolved type
  * names, or null when none match.
  */
 public ResourceInStockListData getResourcesByStsAndDate(AdminData adminData,
      StatusDateData statusDateData)
      throws RMException, ACMException
  {
    logger().enter();

    ResourceInStockListDataExt resourceInStockListDataExt = null;

    PMResource pmResource =
      getRMApplicationContext().getPMFactory().createPMResource();
    // The caller's date is changed in place to the end of that day, and that change is visible
    // after the call.
    if ( statusDateData != null && ! statusDateData.isDateNull())
    {//move the date to the end of that day
      statusDateData.setDate(DateUtils.dateToEndOfDay(statusDateData.getDate()));
      
    }
    // Requires a StatusDateDataExt instance, because of the cast.
    PMEntityData[] pmResourceData =
      pmResource.getEntitiyByStatusAndDate(getRMApplicationContext(),(StatusDateDataExt)statusDateData);
    // No matches give null, not an empty list.
    if (pmResourceData == null || pmResourceData.length == 0)
    {
      return resourceInStockListDataExt;
    }
      resourceInStockListDataExt = new ResourceInStockListDataExt();
    ResourcePoolInfoExt resourcePoolInfoExt = null;
    ResourceInStockDataExt[] resourceInStockDataExt = null;
    resourceInStockDataExt = (ResourceInStockDataExt[]) ArrayUtils.convert(pmResourceData,ResourceInStockDataExt.class.getName(),ConvertingFunctions.PM_ENTITY_DATA_TO_RESOURCE_IN_STOCK_LIST_DATA);          
    PoolDataExt poolDataExt = new PoolDataExt();
    GeneralIdInfoExt generalIdInfoExt = new GeneralIdInfoExt();
    // Converted rows and PM rows are read by the same index, so the conversion must keep order and
    // length.
    for (int i=0;i<resourceInStockDataExt.length;i++)
    {
      if(!DOMAINentseqno.isNull(pmResourceData[i].getRMEntityIdInfoExt().getPoolId()))
      {
        poolDataExt = new PoolDataExt();
        poolDataExt.setPoolId(pmResourceData[i].getRMEntityIdInfoExt().getPoolId());
        generalIdInfoExt.setGeneralId(poolDataExt.getPoolId());               
        resourcePoolInfoExt = getRMApplicationContext().getRMRefDataManager().getPoolDescById(generalIdInfoExt);
        poolDataExt.setPoolDescription(resourcePoolInfoExt.getPoolDescription());
        resourceInStockDataExt[i].setRscPoolData(poolDataExt);
      }
      // The type name comes from each row's resource type id and overwrites any type set by the
      // conversion.
      generalIdInfoExt.setGeneralId(pmResourceData[i].getRMEntityIdInfoExt().getTypeId());
      resourceInStockDataExt[i].setRscType(getRMApplicationContext().getRMRefDataManager().getResourceTypeByResourceTypeId(generalIdInfoExt).getType());      
    }
    resourceInStockListDataExt.setRowCount(resourceInStockDataExt.length);
    resourceInStockListDataExt.setRscInStock(resourceInStockDataExt);
    logger().exit();
    return resourceInStockListDataExt;
  }

  /**
   * Maps one PMEntityData to a ResourceInStockDataExt holding its value, status, last activity
   * date and type. A null input yields null, and any other non-null object is cast to
   * PMEntityData.
   */
  public static final Function PM_ENTITY_DATA_TO_RESOURCE_IN_STOCK_LIST_DATA = 
    new Function() {
      public Object eval(Object obj) {
        ResourceInStockDataExt resourceInStockDataExt = null; 
        if (obj instanceof PMEntityData|| obj != null) {
          PMEntityData pmResourceData = (PMEntityData) obj;
          resourceInStockDataExt = new ResourceInStockDataExt();   
          resourceInStockDataExt.setRscValue(pmResourceData.getRMEntityIdInfoExt().getValue());           
          resourceInStockDataExt.setRscStatus(pmResourceData.getStatusInfoExt().getStatus());
          resourceInStockDataExt.setRscActDate(pmResourceData.getStatusInfoExt().getLastActivityDate());       
          resourceInStockDataExt.setRscType(pmResourceData.getRMEntityIdInfoExt().getType());       
        }
        return resourceInStockDataExt;
      }
    };

  /**
   * Maps one PMEntityData to a PackageInStockDataExt holding its value, status, last activity
   * date, expiry taken from the end status date, and type. A null input yields null.
   */
  public static final Function PM_ENTITY_DATA_TO_PACKAGE_IN_STOCK_DATA = 
    new Function() {
      public Object eval(Object obj) {
        PackageInStockDataExt packageInStockDataExt = null; 
        if (obj instanceof PMEntityData|| obj != null) {
          PMEntityData pmPackageData = (PMEntityData) obj;
          packageInStockDataExt = new PackageInStockDataExt();   
          packageInStockDataExt.setPckgValue(pmPackageData.getRMEntityIdInfoExt().getValue());
          packageInStockDataExt.setPckgValue(pmPackageData.getRMEntityIdInfoExt().getValue());
          packageInStockDataExt.setPckgStatus(pmPackageData.getStatusInfoExt().getStatus());
          packageInStockDataExt.setActivityDate(pmPackageData.getStatusInfoExt().getLastActivityDate());
          packageInStockDataExt.setPackageExpDate(pmPackageData.getStatusInfoExt().getEndStatusDate());              
          packageInStockDataExt.setPckgType(pmPackageData.getRMEntityIdInfoExt().getType());
        }
        return packageInStockDataExt;
      }
    };

  /**
   * Fills the caller-supplied id object with the resource type and value. The pool id is set only
   * when it is not null, so otherwise the object keeps its existing pool id.
   */
  private void convertResourceValueDataToRMEntityIdInfo(ResourceValueData resourceValue,RMEntityIdInfoExt rmEntityIdInfoExt)
  {
     rmEntityIdInfoExt.setType(resourceValue.getRscType());
     rmEntityIdInfoExt.setValue(resourceValue.getRscValue());
     if(!DOMAINentseqno.isNull(resourceValue.getPoolId()))
     {
       rmEntityIdInfoExt.setPoolId(resourceValue.getPoolId());
     } 
  }

  /**
   * Fills the caller-supplied id object with the package name as type and the package value, and
   * sets the pool id only when it is present.
   */
  private void converPackageDataRMEntityIdInfo(PackageData packageData,RMEntityIdInfoExt rmEntityIdInfoExt)
  {
     rmEntityIdInfoExt.setType(packageData.getPackageName());
     rmEntityIdInfoExt.setValue(packageData.getPackageValue());
     if(!DOMAINentseqno.isNull(packageData.getPoolId()))
     {
       rmEntityIdInfoExt.setPoolId(packageData.getPoolId());
     } 
  }
}
