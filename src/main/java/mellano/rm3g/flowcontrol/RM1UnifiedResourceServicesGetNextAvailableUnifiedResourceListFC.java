/*
 * Serves a "next available" request for unified resources. When the criteria carry a service name,
 * the request goes to randomization, sequential or phoneword handling; otherwise an internal
 * search runs. That search either runs a preview query or a paged query through PM resource
 * services. When an activity is supplied and the max-efforts setting is positive, the search tries
 * to reserve what it found by invoking the activity in bulk, and it repeats the query from the
 * returned pagination when an invocation fails without the transaction being marked for rollback.
 * Along the way the criteria and pagination objects passed in are changed in place: statuses,
 * value types, pool ids, the filter flag and the cursors.
 */
package mellano.rm3g.flowcontrol;

import javax.transaction.Status;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.rm3g.db.pm.api.PMUnifiedResourceServices;
import mellano.rm3g.db.pm.data.PMEntityListData;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINurm1srvname;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ServiceInfo;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CursorInfoExt;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.internaldatatypes.TypeInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceLevelsAttributesInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.ServicesHelper;

/**
 * Builds on the list flow-control superclass, reusing its PM service factory, entity converters,
 * pagination reset and the sequential and phoneword list queries.
 */
public class RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC extends RM1UnifiedResourceServicesUnifiedResourceListFC 
{
	/**
	 * The cast assumes the constructor received an RMApplicationContext; any other context type
	 * fails here with a ClassCastException at the first call.
	 */
	public RMApplicationContext getRMApplicationContext()
	{
		return (RMApplicationContext) getApplicationContext();
	}
	
	/**
	 * The context is handed to the superclass unchanged, and the methods below cast it back to
	 * RMApplicationContext whenever they need RM services.
	 */
	public RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC(ApplicationContext rmAplicationContext) 
			throws mellano.acmarch.exceptions.ACMException {
		super(rmAplicationContext);		
	}

	
	
	//================================ start main public API (FC level) ===============================================
	public UnifiedResourceListInfoExt getNextAvailableUnifiedResourceList (RMSessionDataExt rmSessionDataExt,
			UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
			PaginationInfoExt paginationInfo,
			UnifiedResourceActivityInfoExt unifiedResourceActivityInfo)
					throws mellano.acmarch.exceptions.ACMException {

		// Public entry point: it picks a strategy from the service name, and the chosen strategy's
		// result, possibly null, is returned as is.
		logger().enter();

		UnifiedResourceListInfoExt unifiedResourceListInfoExt = null;

		// check if service info is transferred
		ServiceInfo inputServiceInfo = unifiedResourceCriteriaInfo.getServiceInfo();
		// The service path runs only when the criteria carry a service info with a non-empty name.
		// The criteria themselves must be non-null, because getServiceInfo is called without a
		// check.
		if (inputServiceInfo != null && !DOMAINurm1srvname.isEmpty(inputServiceInfo.getServiceName()))
		{	
			// validate service info 
			ServiceInfoExt serviceInfoExt = new ServiceInfoExt(inputServiceInfo);
			// The criteria's resource type is copied onto the wrapper before validation. The name
			// compared below is read from this validated and completed object, not from the raw
			// input.
			serviceInfoExt.setUnifiedResourceTypeName(unifiedResourceCriteriaInfo.getType());			
			ServicesHelper.validateAndCompleteServiceInfo(getRMApplicationContext(), serviceInfoExt);

			// A completed service name that matches none of the three values leaves the result
			// null, and null is what the caller gets.
			if (DOMAINurm1srvname.equal(serviceInfoExt.getServiceName(), "RANDOMIZATION"))
			{
				// The random strategy is the only one that receives no pagination info.
				unifiedResourceListInfoExt = getRandomUnifiedResourceList(rmSessionDataExt, unifiedResourceCriteriaInfo,
						unifiedResourceActivityInfo, serviceInfoExt);
			} // end of random service
			else if (DOMAINurm1srvname.equal(serviceInfoExt.getServiceName(), "SEQUENTIAL_VALUES"))
			{
				unifiedResourceListInfoExt = getSequentialUnifiedResourceList(rmSessionDataExt, unifiedResourceCriteriaInfo,
						paginationInfo, unifiedResourceActivityInfo, serviceInfoExt);
			} // end of sequential service
			else if (DOMAINurm1srvname.equal(serviceInfoExt.getServiceName(), "PHONEWORD"))
			{
				unifiedResourceListInfoExt = getPhonewordUnifiedResourceList(rmSessionDataExt,unifiedResourceCriteriaInfo,
						paginationInfo, unifiedResourceActivityInfo, serviceInfoExt);
			}
		}// end of service info exists
		else
			// there is no service , execute the regular GetUnifiedResourceList
			unifiedResourceListInfoExt = internalGetUnifiedResourceList(rmSessionDataExt, unifiedResourceCriteriaInfo,
					paginationInfo, unifiedResourceActivityInfo);

		logger().exit();
		return unifiedResourceListInfoExt;
	}
	
	//============ start main function : getNextAvailable =======================
	protected UnifiedResourceListInfoExt getNextAvailable(UnifiedResourceTypeInfoExt unifiedResType,
			UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo, UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo,
			PaginationInfoExt paginationInfo) 
		throws mellano.acmarch.exceptions.ACMException {
		
		logger().enter();
		
		UnifiedResourceListInfoExt unifiedResourceListInfoRet = null;
		UnifiedResourceInfoExt unifiedResourceInfoExtArr[] = null;
		CursorInfoExt firstCursorInfo = null;
		CursorInfoExt lastCursorInfo = null;
		
		// The PM service implementation is chosen by the resource type's tp type, so different
		// types can be queried by different implementations.
		PMUnifiedResourceServices pmUnifiedServices = createPMResourceServices(unifiedResType.getTpType());

		// A single paged query that combines the criteria, the split level attributes and the
		// caller's pagination info.
		PMEntityListData pmEntityListDataArr[] = pmUnifiedServices.getUnifiedResourceList(
				(RMApplicationContext)getApplicationContext(),
				unifiedResourceCriteriaInfo, unifiedResType,
				unifiedResourceLevelsAttributesInfo, paginationInfo);
		
		// A null array means nothing was found. The method returns null here, before the exit log.
		if (pmEntityListDataArr == null) {
			// no resources
			logger().debug("RM1UnifiedResourceServicesGetUnifiedResourceListFC.getNextAvailableUnifiedResourceList: " +
					"return from main query pmEntityListDataArr == null");
			return unifiedResourceListInfoRet;
		}
		// Every PM entity is converted to a UnifiedResourceInfoExt by the inherited converter,
		// which keeps the query's order.
		unifiedResourceInfoExtArr = (UnifiedResourceInfoExt[])
		ArrayUtils.convert(pmEntityListDataArr,
				"mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt", PM_ENTITY_DATA_TO_UNIFIED_RESOURCE_INFO);
		// An empty array also leads to a null return, because the result object is only built
		// inside this block.
		if((pmEntityListDataArr != null) && (pmEntityListDataArr.length > 0))
		{
			// The cursor objects come from the entities themselves, and their value is overwritten
			// with the entity id. For example, entities with ids 10, 11 and 12 give a first-record
			// cursor of 10 and a last-record cursor of 12.
			firstCursorInfo = pmEntityListDataArr[0].getCursorInfoExt();
			firstCursorInfo.setValue(pmEntityListDataArr[0].getRMEntityIdInfoExt().getValue());

			lastCursorInfo = pmEntityListDataArr[pmEntityListDataArr.length - 1].getCursorInfoExt();
			lastCursorInfo.setValue(pmEntityListDataArr[pmEntityListDataArr.length - 1].getRMEntityIdInfoExt().getValue());

			
			unifiedResourceListInfoRet = new UnifiedResourceListInfoExt();
			unifiedResourceListInfoRet.setUnifiedResourceInfoArr(unifiedResourceInfoExtArr);
			// The caller's pagination object is changed in place and then attached to the result.
			// The retry loop in internalGetUnifiedResourceList feeds this object back in on its
			// next query.
			paginationInfo.getPaginationCursorInfoExt().setFirstRecord(firstCursorInfo);
			paginationInfo.getPaginationCursorInfoExt().setLastRecord(lastCursorInfo);
			unifiedResourceListInfoRet.setPaginationInfo(paginationInfo);
		}
		logger().exit();
	    return unifiedResourceListInfoRet;
	}
	
	//================================ end: getNextAvailable =======================

		
	
	
	/**
	 * updates unifiedResourceCriteriaInfo with data from ref data
	 * and handles conversion function
	 * @param unifiedResourceCriteriaInfo
	 * @throws ACMException
	 */
	protected void completeUnifiedResourceCriteriaData(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo)
		throws ACMException {
		
		// A non-empty criteria type is stamped onto the from and to values, whichever of them
		// exist, so the range bounds carry the same type as the criteria.
		if(!DOMAINrmrctp.isEmpty(unifiedResourceCriteriaInfo.getType()))
		{
			if(unifiedResourceCriteriaInfo.getFromValueExt() != null)
				unifiedResourceCriteriaInfo.getFromValueExt().setType (unifiedResourceCriteriaInfo.getType());
			if(unifiedResourceCriteriaInfo.getToValueExt() != null)
				unifiedResourceCriteriaInfo.getToValueExt().setType (unifiedResourceCriteriaInfo.getType());
		}
		
		// With an activity name, the statuses valid for that activity and type are fetched from
		// reference data and used to narrow the status filter.
		if(!DOMAINrmdicvalue.isEmpty(unifiedResourceCriteriaInfo.getActName()))
		{
			TypeInfoExt entityTypeName = new TypeInfoExt();
			entityTypeName.setEntityType(unifiedResourceCriteriaInfo.getType());
			ActivityInfoExt activityInfoName = new ActivityInfoExt();
			activityInfoName.setActivityName(unifiedResourceCriteriaInfo.getActName());
			
			String statusesNameArr[] = 
				((RMApplicationContext)getApplicationContext())
									.getRMRefDataManager().getUnifiedResourceValidStatusListByActivityName(entityTypeName,activityInfoName);
			
			// When the caller gave statuses, only those also valid for the activity are kept. For
			// example, input {FREE, RESERVED} and activity statuses {RESERVED, USED} leave
			// {RESERVED}. An empty intersection is detected by internalGetUnifiedResourceList.
			if(unifiedResourceCriteriaInfo.getStatus() != null && unifiedResourceCriteriaInfo.getStatus().length > 0)
			{
				// take the intersection
				Object statusesObj[]= ArrayUtils.intersection(unifiedResourceCriteriaInfo.getStatus(), statusesNameArr);
				// convert to String type
				String intersectedStatuses[] = (String[]) ArrayUtils.convert(statusesObj, String.class.getName(), null);
				unifiedResourceCriteriaInfo.setStatus(intersectedStatuses); // put new intersected array
			}
			else
				unifiedResourceCriteriaInfo.setStatus(statusesNameArr);
		}
	}
	
	//================================ start split to attributes and check data =======================================
	/**
	 * split to pool attributes , category attributes , other attributes and calculate 
	 * unique categories types number.
	 * update unifiedResourceCriteriaInfo with set FilterHasNoParent to 'Y'
	 * @param unifiedResourceCriteriaInfo
	 * @param unifiedResType
	 * @return
	 * @throws ACMException
	 */
    private UnifiedResourceLevelsAttributesInfo getUnifiedResourceLevelsAttributesInfo(UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
    			UnifiedResourceTypeInfoExt unifiedResType) 
    			throws ACMException {
    	// The helper divides the criteria's attributes into the pool, category and other groups
    	// held by the returned object.
    	UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo = ServicesHelper.splitUnifiedResourceCriteriaInfoToUnifiedResourceLevelsAttributesInfo(
    			(RMApplicationContext)getApplicationContext(),unifiedResourceCriteriaInfo);

    	// get unique categories types number based on the input cat values
    	unifiedResourceLevelsAttributesInfo
    			.setUniqueCategoriesTypesNum(getCategoryTypesCountByCategoryValues(
    					unifiedResourceCriteriaInfo, unifiedResType));
		
    	// Sets the criteria's FilterHasNoParent flag to 'Y', stored as a byte. The criteria object
    	// passed in is changed, not a copy.
    	unifiedResourceCriteriaInfo.setFilterHasNoParent((byte) 'Y');

    	return unifiedResourceLevelsAttributesInfo;
    }    	

    /**
     * return true if after unifying pool ids and pool attributes, no pool exists.
     * return false if pool ids exist and/or pool ids exist after unifying the input and pool attr.
     * @param unifiedResourceLevelsAttributesInfo
     * @param unifiedResourceCriteriaInfo
     * @return
     * @throws ACMException
     */
    private boolean isPopulationEmpty(UnifiedResourceLevelsAttributesInfo unifiedResourceLevelsAttributesInfo,
    			UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo) 
    			throws ACMException {
    	
    	boolean populationIsEmpty = false;
    	// unify Pool IDs and Pool Attrs Pool IDs, 
		// to get pool ids list contains only common pools ( both from input + attributes)
		int unifiedPoolIds[]= getUnifyUserPoolIDsAndPoolAttrsPoolIDs(unifiedResourceCriteriaInfo.getPoolId(), 
				(AttributesDataExt[])unifiedResourceLevelsAttributesInfo.getPoolAttsValues(), unifiedResourceLevelsAttributesInfo.getPoolAttsIdsNum());
		
        // Only an empty array, not null, means the two pool sources have nothing in common and the
        // population is empty.
        if (unifiedPoolIds != null && unifiedPoolIds.length == 0)
           {
               // there is no intersection between the user pool ids and the pool attr .
               if (logger().isDebugEnabled()) {
                   logger().debug("RM1UnifiedResourceServicesGetNextAvailableUnifiedResourceListFC.getNextAvailableUnifiedResourceList: not found unify Pool IDs");
               }
               populationIsEmpty = true;
           }
        // A null result is not treated as empty. It is stored as an empty array, so the criteria
        // never keep a null pool list from here.
        if (unifiedPoolIds == null)
            unifiedPoolIds = new int[0]; 
        // The criteria's pool ids are overwritten with the combined list in both outcomes, before
        // the boolean is returned.
        unifiedResourceCriteriaInfo.setPoolId(unifiedPoolIds);
        
        return populationIsEmpty;
    }
    
	//================================ end split to attributes and check data =======================================
        

	
    //====================== Start GetUnifiedResourceList (INTERNAL METHOD) ======================
	/**
	 * Gets a Unified Resource List
	 *
	 * @param rmSessionDataExt
	 * @param unifiedResourceCriteriaInfo
	 * @return
	 * @throws ACMException
	 */
	public UnifiedResourceListInfoExt internalGetUnifiedResourceList (	RMSessionDataExt rmSessionDataExt,
			UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfo,
			PaginationInfoExt paginationInfo,
			UnifiedResourceActivityInfoExt unifiedResourceActivityInfo)
				throws ACMException {

		logger().enter();

		UnifiedResourceListInfoExt unifiedResourceListInfoRet = null;
		boolean previewInd = false;
		
		UnifiedResourceInfoExt unifiedResourceInfoExtResultArr[] = null;
		UnifiedResourceLevelsAttributesInfo UnifiedResourceLevelsAttributesInfo = null;
		UnifiedResourceTypeInfoExt unifiedResType = null;
		
		RM1UnifiedResourceServicesPreviewUnifiedResourceListFC previewFC = null;
		
		boolean statusListFull = false;
		// This must be worked out before completeUnifiedResourceCriteriaData, because that call
		// replaces the status list. The flag records that the caller gave both statuses and an
		// activity name.
		if ((unifiedResourceCriteriaInfo.getStatus() != null && unifiedResourceCriteriaInfo.getStatus().length > 0) &&
				(!DOMAINrmdicvalue.isEmpty(unifiedResourceCriteriaInfo.getActName())) )
			statusListFull = true;

		completeUnifiedResourceCriteriaData(unifiedResourceCriteriaInfo);

		// If the caller gave statuses and an activity, and the intersection left none, nothing can
		// match and null is returned before any query runs.
		if (statusListFull && (unifiedResourceCriteriaInfo.getStatus() == null || unifiedResourceCriteriaInfo.getStatus().length == 0))
		{
			// there is no intersection between the activity & the input stauts list, Found nothing
			logger().debug("There is no intersection between the activity & the input stauts list, Found nothing");
			logger().exit();
			return null;
		}

		// We should only use the pre sequential query when the status
		// is only NOT Exists,  in all other cases we will run the regular query;
		ServiceInfo serviceInfo = unifiedResourceCriteriaInfo.getServiceInfo();
		boolean isSequentialServiceUsePreview = true;
		// For the sequential service, preview is allowed only when the status filter is exactly
		// one entry, NOT_EXIST. Any other service, or no service at all, keeps the default of
		// true.
		if (serviceInfo != null && "SEQUENTIAL_VALUES".equals(serviceInfo.getServiceName())) {
			if((unifiedResourceCriteriaInfo.getStatus()!= null)&&( unifiedResourceCriteriaInfo.getStatus().length == 1 )&&
					(unifiedResourceCriteriaInfo.getStatus()[0]).equals("NOT_EXIST")) {
				isSequentialServiceUsePreview = true;
			} else {
				isSequentialServiceUsePreview = false;
			}	
		} 
		
		// Preview needs no category values, no attribute values, an empty pattern, a non-empty
		// from value and the sequential condition above. All five must hold.
		if ( ((unifiedResourceCriteriaInfo.getCategoriesValues() == null) || (unifiedResourceCriteriaInfo.getCategoriesValues().length == 0)) 
				&& ((unifiedResourceCriteriaInfo.getAttributesValues() == null) || (unifiedResourceCriteriaInfo.getAttributesValues().length == 0)) 
				&& (DOMAINrmid.isEmpty(unifiedResourceCriteriaInfo.getPattern())) && 
				(unifiedResourceCriteriaInfo.getFromValue() != null  && 
				(!DOMAINrmid.isEmpty(unifiedResourceCriteriaInfo.getFromValue().getValue()))&&
				isSequentialServiceUsePreview)) 
		{
			previewInd = true;
			previewFC = new RM1UnifiedResourceServicesPreviewUnifiedResourceListFC(getRMApplicationContext());
		}
	
		// Only the regular path resets pagination and resolves the type and level attributes. On
		// the preview path those locals stay null and are never read.
		if (!previewInd)
		{
			// reset paginationInfoExt values
			resetPaginationInfoForFirstQuery(paginationInfo);
			
			// get the unified resource type by name
			unifiedResType = getUnifiedResourceTypeByName(unifiedResourceCriteriaInfo);
			
			// Init pool/categories/attrs data
			UnifiedResourceLevelsAttributesInfo = getUnifiedResourceLevelsAttributesInfo(unifiedResourceCriteriaInfo,
					unifiedResType);
			
			// A value of -1 is the marker set through getCategoryTypesCountByCategoryValues for
			// input category values that have no category types.
			if (UnifiedResourceLevelsAttributesInfo.getUniqueCategoriesTypesNum() == -1)
			{		// -1 indicates an error with the input category values
				logger().debug("Error with Categories Value: The input Categories Value/s have no Categories Types !!!");
				logger().exit();
				return null;
			}

		
			// This call also rewrites the criteria's pool ids, so it must run before
			// getNextAvailable reads them.
			if (isPopulationEmpty(UnifiedResourceLevelsAttributesInfo, unifiedResourceCriteriaInfo)) {
				logger().debug("There is no intersection between the pool Attributes & the input pool list, Found nothing");
				logger().exit();
				return null;
			}
		}

		// maximum number of invoke activity attempts
		int maxEffortsForInvokeLocking = 0;
		try
		{
			// If the property cannot be read, the failure is only logged and the value stays 0,
			// which turns locking off.
			maxEffortsForInvokeLocking = RMEnvironment.getInstance().getNextAvailableInvokeActivityMaxEffortsForLocking();
		}
		catch (ACMException exp)
		{
			logger().debug("failed to call property method: RMEnvironment.getNextAvailableInvokeActivityMaxEffortsForLocking()");
		}
		// Locking needs both an activity to invoke and a positive number of attempts. Otherwise
		// the search runs once and reserves nothing.
		boolean invokeActivityForLocking = (unifiedResourceActivityInfo != null && (maxEffortsForInvokeLocking > 0));

		// set to the max efforts when locking, otherwise to 1
		int maxIterationOfMainLoop = 0;
		
		UnifiedResourceManagerInvokeUnifiedResourceActivityListFC unifiedResourceManagerInvokeUnifiedResourceActivityList = null;
		UnifiedResourceBulkActivityListInfoExt unifiedResourceBulkActivityListInfo = null;
		UnifiedResourceActivityInfoExt unifiedResourceActivityInfoLockingArr[] = null;
		if (invokeActivityForLocking)
		{
			// And make Bulk Activity Info
			maxIterationOfMainLoop = maxEffortsForInvokeLocking;		
			// One bulk request object is built here and reused on every attempt. Only its list of
			// values is replaced on each pass.
			unifiedResourceBulkActivityListInfo = new UnifiedResourceBulkActivityListInfoExt();
			unifiedResourceBulkActivityListInfo.setProcessMode("STOP_INVALID_INVOCATION");
		} else {
			// Without locking the loop runs exactly once, so the first query's result is returned
			// as is.
			maxIterationOfMainLoop = 1;
		}

		
		// continue looping
		boolean continueMainLoop = true;
		
		// The first attempt uses the caller's pagination. Later attempts use the pagination
		// returned by the previous query, which holds that query's first and last cursors.
		PaginationInfoExt currentPaginationInfo = paginationInfo;
		
		// loop exits when:
		//      1. error
		//      2. resources are found & invoke activity succeeds (if we have activity) .
		//      3. no resource is found
		//      4. number of attempts > max attempts .
		for (int lockingInvocationTry = 0; continueMainLoop && lockingInvocationTry < maxIterationOfMainLoop; lockingInvocationTry ++)
		{
			// Each pass ends the loop by default. Only a failed invocation that is not rolled back
			// sets the flag again.
			continueMainLoop = false;
			if (!previewInd)
			{
				// call internal "GetUnifiedResourceList" in "get next available" mode
				// remember last record .
				logger().debug( "In Regular get next available" );
				unifiedResourceListInfoRet = getNextAvailable (unifiedResType, unifiedResourceCriteriaInfo,
						UnifiedResourceLevelsAttributesInfo, 
						currentPaginationInfo );
				logger().debug( "In Regular get next available output " + unifiedResourceListInfoRet );
			}
			else
			{
				// the preview query always uses the original pagination info
				unifiedResourceListInfoRet = previewFC.previewUnifiedResourceList
					(rmSessionDataExt,unifiedResourceCriteriaInfo,paginationInfo,unifiedResourceActivityInfo);
			}

						
			// Nothing found stops the loop at once. The possibly empty result is returned, or null
			// after an earlier failed attempt left it null.
			if (unifiedResourceListInfoRet == null || unifiedResourceListInfoRet.getUnifiedResourceInfoArr() == null
						|| unifiedResourceListInfoRet.getUnifiedResourceInfoArr().length == 0)
			{
				logger().debug( "No Unified Resources were found" );
				// no resource to be reserved and activated
				break;
			}

			// Taken before the invocation, so a retry after a failed invocation queries with this
			// result's cursors and not the original pagination.
			currentPaginationInfo = unifiedResourceListInfoRet.getPaginationInfoExt();

			if (invokeActivityForLocking)
			{
				// chosen resource exist, reserve resource & invoke activity
				unifiedResourceManagerInvokeUnifiedResourceActivityList = 
						new UnifiedResourceManagerInvokeUnifiedResourceActivityListFC((RMApplicationContext)getApplicationContext());

				// set unified resource ids & activity info into unifiedActivityInfos list
				unifiedResourceInfoExtResultArr = unifiedResourceListInfoRet.getUnifiedResourceInfoArrExt();

				// convert to UnifiedResourceActivityInfo[]
				UPDATE_UNIFIED_RES_ACTIVITY_WITH_ENTITY_DATA.setData(unifiedResourceActivityInfo);
				// The shared converter is given the activity info through setData just before use.
				// Each found resource becomes one activity entry.
				unifiedResourceActivityInfoLockingArr =	(UnifiedResourceActivityInfoExt[]) ArrayUtils.convert(
						unifiedResourceInfoExtResultArr,
						"mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt",UPDATE_UNIFIED_RES_ACTIVITY_WITH_ENTITY_DATA);

				unifiedResourceBulkActivityListInfo.setListOfValues(unifiedResourceActivityInfoLockingArr);
				try
				{
					//call InvokeUnifiedResourceActivityList
					unifiedResourceManagerInvokeUnifiedResourceActivityList.invokeUnifiedResourceActivityList(null, unifiedResourceBulkActivityListInfo);
				}
				catch (Exception exp)
				{
					// The JTA status decides what a failed invocation means. Once the transaction
					// is marked for rollback, a retry cannot commit anything.
					int txStatus = getRMApplicationContext().getTransactionHelper().getStatus();
					
					// On rollback the exception propagates: an ACMException is rethrown unchanged,
					// and anything else is wrapped in an RMException.
					if (txStatus == Status.STATUS_MARKED_ROLLBACK)
					{
						logger().debug("The transaction was marked for rollback. Hence no further attempts to get next available resource.");
						continueMainLoop = false;
						if (exp instanceof mellano.acmarch.exceptions.ACMException)
							throw (mellano.acmarch.exceptions.ACMException) exp; 
						throw new RMException(exp);
					}
					// resource was taken => keep on looping in order to get one more resource
					continueMainLoop = true;
					// Any other failure discards this result and tries again. For example, with
					// max efforts 3 and three failed invocations, the loop ends and null is
					// returned.
					unifiedResourceListInfoRet = null;
				}
			}// end of invoke
		}// end of main loop
		
		logger().exit();
		
		// With locking, a non-null result means the activity was invoked on its resources without
		// an exception.
		return unifiedResourceListInfoRet;
	}// end of internalGetUnifiedResourceList
	//====================== END ======================    
	
    
	protected UnifiedResourceListInfoExt getSequentialUnifiedResourceList(RMSessionDataExt sessionDataExt, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,  
		   	PaginationInfoExt paginationInfoExt, UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt,
		   	ServiceInfoExt serviceInfoExt) throws ACMException {
		
		logger().enter();
		
		// The superclass finds the sequential values. The activity, when given, is then applied to
		// the whole list in one bulk call.
		UnifiedResourceListInfoExt sequentialListOfResources = 
			super.getSequentialUnifiedResourceList(sessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt, serviceInfoExt);
	
		
		// A null list or a null activity returns the superclass result without invoking anything.
		if (sequentialListOfResources != null && unifiedResourceActivityInfoExt != null )
		{
			 UnifiedResourceInfoExt[] unifiedResourceInfoExts = sequentialListOfResources.getUnifiedResourceInfoArrExt();
			 invokeActivity(unifiedResourceInfoExts, unifiedResourceActivityInfoExt);
		}

		logger().exit();
		
		return sequentialListOfResources;
	}
	
	/**
	 * Unlike the locking loop, this has no retry: an invocation failure propagates straight to the
	 * caller.
	 */
	protected void invokeActivity(UnifiedResourceInfoExt[] unifiedResourceInfoExts, UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt) 
		throws ACMException {
		
		logger().enter();
		
		// A null or empty resource array makes this a no-op.
		if (!RMApplicationUtils.isEmpty(unifiedResourceInfoExts))
		{
			UnifiedResourceManagerInvokeUnifiedResourceActivityListFC
				invokeUnifiedResourceActivityListFC = null;
			UnifiedResourceBulkActivityListInfoExt unifiedResourceBulkActivityListInfo = null;
			
			UnifiedResourceActivityInfoExt unifiedResourceActivityInfos[] = 
				new UnifiedResourceActivityInfoExt[unifiedResourceInfoExts.length];
			// One activity entry per resource, each with the same activity and that resource's id.
			// For example, three resources give three entries.
			for (int i = 0; i<unifiedResourceInfoExts.length;i++)
			{
				unifiedResourceActivityInfos[i] = new UnifiedResourceActivityInfoExt();
				unifiedResourceActivityInfos[i].setUnifiedResource(unifiedResourceInfoExts[i].getUnifiedResourceIdInfo());	
				unifiedResourceActivityInfos[i].setActivity(unifiedResourceActivityInfoExt.getActivity());
			}
			
			unifiedResourceBulkActivityListInfo = new UnifiedResourceBulkActivityListInfoExt();
			// The same process mode that the locking loop uses in internalGetUnifiedResourceList.
			unifiedResourceBulkActivityListInfo.setProcessMode("STOP_INVALID_INVOCATION");
			unifiedResourceBulkActivityListInfo.setListOfValues(unifiedResourceActivityInfos);
			
			invokeUnifiedResourceActivityListFC = new UnifiedResourceManagerInvokeUnifiedResourceActivityListFC(getRMApplicationContext());
			invokeUnifiedResourceActivityListFC.invokeUnifiedResourceActivityList(null, unifiedResourceBulkActivityListInfo);
		}
		
		logger().exit();
		
	}
	
	/**
	 * Works like getSequentialUnifiedResourceList: the superclass phoneword search runs, and the
	 * supplied activity is then invoked in bulk on every returned resource.
	 */
	protected UnifiedResourceListInfoExt getPhonewordUnifiedResourceList(RMSessionDataExt sessionDataExt, UnifiedResourceCriteriaInfoExt unifiedResourceCriteriaInfoExt,  
		   	PaginationInfoExt paginationInfoExt, UnifiedResourceActivityInfoExt unifiedResourceActivityInfoExt,
		   	ServiceInfoExt serviceInfoExt) throws ACMException {
		
		logger().enter();
		
		UnifiedResourceListInfoExt phonewordListOfResources = 
			super.getPhonewordUnifiedResourceList(sessionDataExt,unifiedResourceCriteriaInfoExt,paginationInfoExt, serviceInfoExt);
	
		
		// Without an activity, or with no result, the list from the superclass is returned
		// unchanged.
		if (phonewordListOfResources != null && unifiedResourceActivityInfoExt != null )
		{
			 UnifiedResourceInfoExt[] unifiedResourceInfoExts = phonewordListOfResources.getUnifiedResourceInfoArrExt();
			invokeActivity(unifiedResourceInfoExts, unifiedResourceActivityInfoExt);
		}

		logger().exit();
		
		return phonewordListOfResources;
	}
}
