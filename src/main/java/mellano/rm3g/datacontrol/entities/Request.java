/*
 * Request entity that drives a RequestsManager to create, process, re-run, delete and store
 * requests, wrapping each unit of work in begin/commit with rollback on any failure. Bulk
 * operations on request ids walk the id array in commit-sized chunks: each chunk is loaded in one
 * transaction, handed to a static UpdateAction that runs the process, re-run or delete step, then
 * locked and stored in a second transaction, and the manager's per-chunk return statuses are
 * collected. generateRequests splits incoming elements by partition key into sub-lists of
 * configured size and publishes each sub-list as a bulk activity request, all inside one
 * transaction. The generateRequest overloads make one manager creation call, read the parent
 * request id and store, without opening a transaction of their own. The chunk fields set by
 * initBulkProcessing must be in place before getNextChunkToProcess reads them.
 */
package mellano.rm3g.datacontrol.entities;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.UpdateAction;
import mellano.rm3g.appservices.RMIteratorFactory;
import mellano.rm3g.appservices.RMPartitionManager;
import mellano.rm3g.datacontrol.managers.RequestsManager;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestReturnStatusDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.RequestListInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHistoryInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.utils.ConfigurablePublishAction;
import mellano.rm3g.utils.ConfigurableSplitConfiguration;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.RMIterator;
import mellano.rm3g.utils.RMSplitUtils;
import mellano.rm3g.utils.ServicesHelper;

import java.util.ArrayList;
import java.util.List;

public class Request extends RMBasicEntity {

	/**
	 * Owns the requests built or loaded for this entity; one manager is created per Request, and
	 * every create, load, update and store call goes through it.
	 */
	protected RequestsManager requestsManager;
	/**
	 * Number of request ids per commit chunk, read from RMEnvironment in initBulkProcessing; must
	 * be positive, since zero makes the modulo there throw ArithmeticException.
	 */
	protected int commitChunkSize;
    /**
     * Start offset of the current chunk in bulkListToProcess, set by processBulkRequest before
     * each getNextChunkToProcess call.
     */
    protected int currentIndex;
    protected ArrayList allErrors;
    /**
     * Chunk count for the current bulk run, rounded up so a partial last chunk is included.
     */
    protected int totalCChunks;
    /**
     * Reset to zero at the start of each bulk run by initBulkProcessing.
     */
    protected int totalProcessed;
    protected ArrayList currentUnifiedResourceList;
	/**
	 * Whole array being processed in the current bulk run; chunks are copied from it by offset.
	 */
	protected Object[] bulkListToProcess;
	/**
	 * Passed with every published bulk activity request; stays null unless setProcessMode is
	 * called before generateRequests.
	 */
	protected String processMode;
	
	/**
	 * Request data attached to published bulk activity requests; only the two-argument constructor
	 * sets it, so with the other constructor the publish action passes null.
	 */
	RMRequestDataInfoExt requestDataInfo = null;
	/**
	 * Shared by all instances: update casts dest to Request, so any other dest type throws
	 * ClassCastException; src is ignored and true is returned once processRequests completes
	 * without throwing.
	 */
	public static final UpdateAction PROCESS_REQUEST_UPDATE_ACTION = new UpdateAction()
	                                                       {
	                                                           public boolean  update(Object dest, Object src) throws ACMException   {
	                                                               Request localRequest = (Request)dest;
	                                                               localRequest.processRequests();
	                                                               return true;
	                                                           }
	                                                       };
	/**
	 * Same contract as the process action, but runs reRunRequests on the Request passed as dest.
	 */
	public static final UpdateAction RE_RUN_REQUEST_UPDATE_ACTION = new UpdateAction()
													       {
													           public boolean  update(Object dest, Object src) throws ACMException   {
													               Request localRequest = (Request)dest;
													               localRequest.reRunRequests();
													               return true;
													           }
													       };
	/**
	 * Same contract as the process action, but runs deleteRequests, which may reject the whole
	 * chunk with a validation error.
	 */
	public static final UpdateAction DELETE_REQUEST_UPDATE_ACTION = new UpdateAction()
													       {
													           public boolean  update(Object dest, Object src) throws ACMException   {
													               Request localRequest = (Request)dest;
													               localRequest.deleteRequests();
													               return true;
													           }
													       };
	/**
	 * Per-instance split rules for generateRequests: the sub-list size comes from the environment,
	 * and each element's key is the partition key of the unified resource it refers to, so
	 * elements sharing a partition end up together.
	 */
	protected ConfigurableSplitConfiguration REQUEST_SPLIT_CONFIGURATION = new ConfigurableSplitConfiguration()
										                               {
										                                   public int getMaxElementsAfterSplit() throws ACMException  {
										                                       return RMEnvironment.getInstance().getRm1SubRequestSize();
										                                   }
										                                   public Object getElement2SplitKey(Object element2Split) throws ACMException {
										                                       RMEntityIdInfoExt rmEntityIdInfoExt = null;
										                                       // data must already hold the RMApplicationContext;
										                                       // generateRequests sets it through setData before
										                                       // calling split.
										                                       RMApplicationContext rmApplicationContext =(RMApplicationContext)data;
										                                       rmApplicationContext.logger().enter();
										                                       if (element2Split instanceof UnifiedResourceActivityInfoExt) {
										                                           UnifiedResourceActivityInfoExt currentElement = (UnifiedResourceActivityInfoExt)element2Split;
										                                           rmEntityIdInfoExt = currentElement.getUnifiedResourceExt(); 
										                                       }
										                                       // Package elements are first validated and completed
										                                       // as a group unified resource, and only then is the
										                                       // resource id read from their package info.
										                                       if (element2Split instanceof NewPackageInfoExt) {
										                                           NewPackageInfoExt currentElement = (NewPackageInfoExt)element2Split;
										                                           ServicesHelper.validateAndCompleteGroupUnifiedResource(rmApplicationContext,currentElement);
				                                           							rmEntityIdInfoExt = currentElement.getPackageInfoExt().getUnifiedResourceExt();
										                                       }
										                                       if (element2Split instanceof UnifiedResourceAttributesInfoExt){
										                                       	UnifiedResourceAttributesInfoExt currentElement = (UnifiedResourceAttributesInfoExt)element2Split;
										                                       	rmEntityIdInfoExt = currentElement.getUnifiedResourceExt(); 
										                                       }
										                                       // For an element of none of the three handled kinds,
										                                       // rmEntityIdInfoExt is still null when it reaches
										                                       // this completion step and the partition lookup.
										                                       ServicesHelper.rmEntityDataCompleteForBulk(rmApplicationContext,rmEntityIdInfoExt);
										                                       String element2SplitKey = RMPartitionManager.getPartitionKeyAccordingToEntity(rmEntityIdInfoExt);
										                                       rmApplicationContext.logger().enter();
										                                       return element2SplitKey;
										                                   }
										                               };
	/**
	 * Per-instance publisher for each split sub-list; data must be the owning Request, which
	 * generateRequests sets before splitting.
	 */
	protected ConfigurablePublishAction REQUEST_PUBLISH_ACTION     = new ConfigurablePublishAction()
										                    {
										                        public void publish(List list2Publish) throws ACMException 
										                        {
	
											                        	Request request = (Request)data;
	
											                        	Object firstElement = null;
											                        	// An empty sub-list publishes nothing.
											                        	if(list2Publish.size()>0){
											                        		firstElement = list2Publish.get(0);
											                        		
											                        		// Only the first element's type chooses the array
											                        		// type, so each sub-list must hold one element kind;
											                        		// a mixed list would fail in ArrayUtils.convert or
											                        		// be published under the wrong type.
											                        		if(firstElement instanceof UnifiedResourceActivityInfoExt){
											                        		UnifiedResourceActivityInfoExt[] unifiedResourceActivityInfoExtArray = ( UnifiedResourceActivityInfoExt[])ArrayUtils.convert(list2Publish, UnifiedResourceActivityInfoExt.class.getName(),null); 	                   
			                                           							// Each sub-list becomes one bulk activity request
			                                           							// carrying the Request's request data and process
			                                           							// mode.
			                                           							request.getRequestsManager().createBulkActivityRequest(unifiedResourceActivityInfoExtArray, request.getRequestDataInfo(),request.getProcessMode());
											                        		}
											                        		if(firstElement instanceof NewPackageInfoExt){
											                        		NewPackageInfoExt[] newPackageInfoExtArray = ( NewPackageInfoExt[])ArrayUtils.convert(list2Publish, NewPackageInfoExt.class.getName(), null); 	                   
			                                           							request.getRequestsManager().createBulkActivityRequest(newPackageInfoExtArray, request.getRequestDataInfo(),request.getProcessMode());
											                        		}
											                        		if(firstElement instanceof UnifiedResourceAttributesInfoExt){
											                        		UnifiedResourceAttributesInfoExt[] newURAttributesArray = (UnifiedResourceAttributesInfoExt[])ArrayUtils.convert(list2Publish, UnifiedResourceAttributesInfoExt.class.getName(), null); 	                   
			                                           							request.getRequestsManager().createBulkActivityRequest(newURAttributesArray, request.getRequestDataInfo(),request.getProcessMode());
											                        		
											                        	}	
										                        	
										                        	}  


										                        }
										                    };											
					    										                                       
	
	
    /**
     * Leaves requestDataInfo null, so bulk requests published by generateRequests carry no request
     * data.
     */
    public Request(RMApplicationContext currentApplicationContext) throws ACMException {
    	super(currentApplicationContext);
    	requestsManager = new RequestsManager(currentApplicationContext);
    }
    
    public Request(RMApplicationContext currentApplicationContext, RMRequestDataInfoExt currentRequestDataInfo) throws ACMException {
    	super(currentApplicationContext);
    	requestsManager = new RequestsManager(currentApplicationContext);
    	requestDataInfo =currentRequestDataInfo; 
    }
    
    /**
     * Computes the chunk count by ceiling division, e.g. 25 ids with a chunk size of 10 give 25 %
     * 10 = 5, so 25 / 10 + 1 = 3 chunks; an empty array gives 0 chunks and the caller's loop never
     * runs.
     */
    protected void initBulkProcessing(Object[] bulkList) throws ACMException {
        logger().enter(); 
        totalProcessed = 0;
        int listLength=bulkList.length;
            bulkListToProcess  = bulkList;
            commitChunkSize = RMEnvironment.getInstance().getRm1ChunkMaxCommitSize();
            if(listLength%commitChunkSize==0){
                totalCChunks=listLength/commitChunkSize;
            }else    {
                totalCChunks=listLength/commitChunkSize + 1;
            }
        logger().exit(); 
    }

    /**
     * Copies at most commitChunkSize elements from currentIndex, converted to className; with 25
     * ids and offset 20 it returns min(10, 5) = 5 elements, so the last chunk is shorter.
     */
    protected Object[] getNextChunkToProcess(String className,Function function) throws ACMException {
        logger().enter(); 
        int processedLength = Math.min(commitChunkSize,bulkListToProcess.length-currentIndex);
        Object[] nextChunkToProcess = ArrayUtils.convert(bulkListToProcess,currentIndex,processedLength,className,function);
        logger().exit(); 
        return nextChunkToProcess;
    }
	/**
	 * Applies bulkRequestAction chunk by chunk; an exception in any chunk rolls back only that
	 * chunk's open transaction and is rethrown, so chunks committed earlier stay committed and
	 * later chunks are not run.
	 */
	public RMRequestReturnStatusDetailsInfoExt[] processBulkRequest(RMRequestIdInfoExt[] requestIdsInfoArray, UpdateAction bulkRequestAction) throws ACMException{
       logger().enter();
       RMRequestReturnStatusDetailsInfoExt[] rmRequestReturnStatusArray = null;
       ArrayList rmRequestReturnStatusList = new ArrayList(requestIdsInfoArray.length);
       initBulkProcessing(requestIdsInfoArray);
       for(int c=0;c<totalCChunks;c++){
           // Offsets follow the chunk number, e.g. 0, 10 and 20 for a chunk size of 10.
           currentIndex=c*commitChunkSize;
           Object[] list2process=getNextChunkToProcess(RMRequestIdInfoExt.class.getName(), null);     


           // Loading gets its own transaction so the manager holds the chunk's requests before the
           // action changes them.
           beginTransaction();
           try {
               requestsManager.loadRequests((RMRequestIdInfoExt[]) list2process);
               commit();
           }
           catch (ACMException acme) {
           	logger().debug(acme);
           	rollback();
               throw acme;
           }catch (Error e) {
           	logger().debug(e.getMessage(), e);
           	rollback();
           	throw e;
           }
           catch (RuntimeException RTExp) {
           	logger().debug(RTExp.getMessage(), RTExp);
           	rollback();
           	throw RTExp;
           }
    	

           // Runs between the two transactions of this loop; each action method begins and commits
           // its own transaction.
           bulkRequestAction.update(this, list2process);
                  	
           beginTransaction();
           try {
               // Locks every entity the manager reports before storing, so the store runs under
               // those locks inside the same transaction.
               getRMApplicationContext().getLockManager().bulkLock(getLockableEntities());
               RMRequestDataInfoExt requestDataInfoExt = null;
               // store is given null request data here, the same as in store().
               requestsManager.store(requestDataInfoExt);

               commit();
           }
           catch (ACMException acme) {
           	logger().debug(acme);
           	rollback();
               throw acme;
           }catch (Error e) {
           	logger().debug(e.getMessage(), e);
           	rollback();
           	throw e;
           }
           catch (RuntimeException RTExp) {
           	logger().debug(RTExp.getMessage(), RTExp);
           	rollback();
           	throw RTExp;
           }
          
           // Statuses are read after the commit and appended in chunk order, so the returned array
           // follows the order of the input ids.
           List currentRequestStatusList = requestsManager.getRMRequestReturnStatus();
           rmRequestReturnStatusList.addAll(currentRequestStatusList);
       }
       rmRequestReturnStatusArray = (RMRequestReturnStatusDetailsInfoExt[])ArrayUtils.convert(rmRequestReturnStatusList, RMRequestReturnStatusDetailsInfoExt.class.getName(), null);
       logger().exit();
       return rmRequestReturnStatusArray;
    }
    
    
    protected void processRequests()
	 throws ACMException
	{
	    logger().enter(); 
	
	    // Runs before beginTransaction, so a failure below rolls back only the single-request
	    // updates, not the bulk ones.
	    requestsManager.updateBulksRequests();
		beginTransaction();
		try  {
			requestsManager.updateSinglesRequests();
			commit();
		}
		catch (ACMException acme) {
		    rollback();
		    logger().debug(acme);
		    throw acme;
		}
		catch (Error e) {
		    logger().debug(e.getMessage(), e);
		    rollback();
		    throw e;
		}
		catch (RuntimeException RTExp) {
		    logger().debug(RTExp.getMessage(), RTExp);
		    rollback();
		    throw RTExp;
		}
	    logger().exit(); 
	 }
    /**
     * Invoked per chunk through RE_RUN_REQUEST_UPDATE_ACTION; the re-run update is committed or
     * rolled back as one unit.
     */
    protected void reRunRequests()
	 throws ACMException
	{
	    logger().enter(); 

		beginTransaction();
		try  {
			requestsManager.updateReRunRequests();
			commit();
		}
		catch (ACMException acme) {
		    logger().debug(acme);
		    rollback();
		    throw acme;
		}
		catch (Error e) {
		    logger().debug(e.getMessage(), e);
		    rollback();
		    throw e;
		}
		catch (RuntimeException RTExp) {
		    logger().debug(RTExp.getMessage(), RTExp);
		    rollback();
		    throw RTExp;
		}
	    logger().exit(); 
	 }
    
    protected void deleteRequests()
	 throws ACMException
	{
	    logger().enter(); 
	    // Any entry returned by the validation rejects the whole chunk before a transaction is
	    // opened, so nothing in it is removed.
	    if(requestsManager.ValidateDeleteRequests().length>0)
	    {
	    	throw new RMValidateException(ErrorMessages.INVALID_CURRENT_REQUEST_IS_INVALID_FOR_DELETE); 
	    }

		beginTransaction();
		try  {
			requestsManager.removeAllRequest();
			commit();
		}
		catch (ACMException acme) {
		    logger().debug(acme);
		    rollback();
		    throw acme;
		}
		catch (Error e) {
		    logger().debug(e.getMessage(), e);
		    rollback();
		    throw e;
		}
		catch (RuntimeException RTExp) {
		    logger().debug(RTExp.getMessage(), RTExp);
		    rollback();
		    throw RTExp;
		}
	    logger().exit(); 
	 }

	/**
	 * Dirtiness is delegated entirely to the manager's request list.
	 */
	public boolean isDirty ()
	  throws ACMException
	{	
		return requestsManager.isDirtyRequestListManager();
	}


	/**
	 * Reports false for every instance, whatever the manager holds.
	 */
	public boolean isNew()
	  throws ACMException
	{
		return false;
	}
	
	public RMRequestReturnStatusDetailsInfoExt[] process(RMRequestIdInfoExt[] requestIdsInfoArray) throws ACMException {
		logger().enter();
		RMRequestReturnStatusDetailsInfoExt[] result = processBulkRequest(requestIdsInfoArray, PROCESS_REQUEST_UPDATE_ACTION);
		logger().exit();
		return result;
	}

	public void reRunRequest(RMRequestIdInfoExt[] requestIdsInfoArray) throws ACMException {
		logger().enter();
		processBulkRequest(requestIdsInfoArray, Request.RE_RUN_REQUEST_UPDATE_ACTION);
		logger().exit();

	}

	public void deleteRequestList(RMRequestIdInfoExt[] requestIdsInfoArray) throws ACMException {
		logger().enter();
		processBulkRequest(requestIdsInfoArray, Request.DELETE_REQUEST_UPDATE_ACTION);
		logger().exit();
		
	}


	/**
	 * Not root-locked; getLockableEntities supplies the locks instead, and getRootLockableEntities
	 * returns null.
	 */
	public boolean isRootLockingPolicy() throws ACMException {
		return false;
	}

	public LockableEntityInt[] getRootLockableEntities() throws ACMException {
		return null;
	}

	/**
	 * The manager decides which entities are locked before each store in processBulkRequest and
	 * removeRequestForDaemon.
	 */
	public LockableEntityInt[] getLockableEntities() throws ACMException {
		return getRequestsManager().getLockableEntities();
	}


	public RequestsManager getRequestsManager() {
		return requestsManager;
	}
	/**
	 * Stores the manager's pending requests with null request data and opens no transaction, so
	 * the caller must supply one.
	 */
	public void store() throws ACMException {
		RMRequestDataInfoExt requestDataInfoExt = null;
		requestsManager.store(requestDataInfoExt);
	}
	
	/**
	 * @param requestArray
	 * @param requestDataInfoExt
	 * @return parent request id
	 * @throws ACMException
	 */
	public RMRequestIdInfoExt generateRequests(Object[] requestArray, RMRequestDataInfoExt requestDataInfoExt) throws ACMException {
		// Wraps the array in an iterator from RMIteratorFactory and delegates to the iterator
		// overload, which owns the transaction.
		logger().enter();
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		RMIterator requestListIterator = RMIteratorFactory.getInstance().createRMIterator(getRMApplicationContext(),requestArray);
		parentRMRequestIdInfoExt = generateRequests(requestListIterator,requestDataInfoExt);
		logger().enter();
		return parentRMRequestIdInfoExt;
	}

	/**
	 * Split, publish and store share one transaction, so a failure anywhere rolls back every
	 * sub-request already published in this call.
	 */
	public RMRequestIdInfoExt generateRequests(RMIterator requestiteratot, RMRequestDataInfoExt requestDataInfoExt) throws ACMException {
		logger().enter();		        
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		beginTransaction();
		try {
			// Split the requests by partition key and publish each part as a bulk activity request
			REQUEST_SPLIT_CONFIGURATION.setData(getApplicationContext());
			// Both callbacks read their data field during split, so these setData calls must come
			// first.
			REQUEST_PUBLISH_ACTION.setData(this);
			RMSplitUtils.split(getRMApplicationContext(),requestiteratot,REQUEST_SPLIT_CONFIGURATION,REQUEST_PUBLISH_ACTION);
			// Read after all sub-lists are published and before store, so it reflects every bulk
			// request created by this split.
			parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
			requestsManager.store(requestDataInfoExt);
			commit();
		}
		catch (ACMException acme) {
			logger().debug(acme);
			rollback();
			throw acme;
		}catch (Error e) {
			logger().debug(e.getMessage(), e);
			rollback();
			throw e;
		}
		catch (RuntimeException RTExp) {
			logger().debug(RTExp.getMessage(), RTExp);
			rollback();
			throw RTExp;
		}

		logger().enter();
		return parentRMRequestIdInfoExt;
	}
    
	/**
	 * Like each generateRequest overload, this opens no transaction, so the caller must begin and
	 * commit around it; the parent id is read after creation and before store.
	 */
	public RMRequestIdInfoExt generateRequest(RMSessionDataExt rmSessionDataExt, GroupUnifiedResourceBulkInfoExt bulkSelectionCriteria, RMRequestDataInfoExt requestDataInfoExt) throws ACMException {
		logger().enter();		        
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(rmSessionDataExt,bulkSelectionCriteria);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(requestDataInfoExt);
		return parentRMRequestIdInfoExt;
	}
	public RMRequestIdInfoExt generateRequest(RMSessionDataExt rmSessionDataExt, UnifiedResourceBulkInfoExt unifiedResourceBulkInfo, RMRequestDataInfoExt requestDataInfoExt) throws ACMException {
		logger().enter();		        
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(rmSessionDataExt,unifiedResourceBulkInfo);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(requestDataInfoExt);
		return parentRMRequestIdInfoExt;
	}
	public RMRequestIdInfoExt generateRequest(RMSessionDataExt rmSessionDataExt,
	                                          UnifiedResourceCriteriaInfoExt selectionCriteriaInfo, 
											  UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo, 
	                                          RMRequestDataInfoExt requestDataInfoExt) throws ACMException {
		logger().enter();		        
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(rmSessionDataExt,selectionCriteriaInfo,unifiedResourceAttributesInfo);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(requestDataInfoExt);
		return parentRMRequestIdInfoExt;
	}

	/**
	 * From here on the request data stored comes from the input object itself rather than from a
	 * separate argument.
	 */
	public RMRequestIdInfoExt generateRequest(UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(unifiedResourceListInputInfoExt);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(unifiedResourceListInputInfoExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}
	
	public RMRequestIdInfoExt generateRequest(UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfoExt) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(unifiedResourceDetailsInputInfoExt);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(unifiedResourceDetailsInputInfoExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}
	public RMRequestIdInfoExt generateRequest(UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfoExt) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(unifiedResourceHistoryInputInfoExt);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(unifiedResourceHistoryInputInfoExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}
	public RMRequestIdInfoExt generateRequest(RequestListInputInfoExt requestListInputInfoExt) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(requestListInputInfoExt);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(requestListInputInfoExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}
	
	/**
	 * isResource is passed straight to the manager's creation call; request data is taken from the
	 * report input.
	 */
	public RMRequestIdInfoExt generateRequest(RMSessionDataExt rmSessionDataExt, UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt, boolean isResource) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(rmSessionDataExt,unifiedResourceReportInputInfoExt,isResource);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(unifiedResourceReportInputInfoExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}

	public RMRequestIdInfoExt generateRequest(RMSessionDataExt rmSessionDataExt, CategorySummaryDetailInputDataExt categorySummaryDetailInputDataExt) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(rmSessionDataExt,categorySummaryDetailInputDataExt);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(categorySummaryDetailInputDataExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}
	
	/**
	 * Only records the daemon request in the manager; nothing is stored until store() or another
	 * storing call runs.
	 */
	public void addRequestForDaemon(String daemonCommand) throws ACMException {
		logger().enter();		        
		getRequestsManager().createRequestForDaemon(daemonCommand);
		logger().exit();		        
	}

	/**
	 * Removal is marked in the manager before the transaction starts; only locking and storing run
	 * inside it and are rolled back on failure.
	 */
	public void removeRequestForDaemon(RMRequestDetailsInfoExt[] aRMRequestDetails) throws ACMException {
		logger().enter();		        
		getRequestsManager().removeRequest(aRMRequestDetails);
		beginTransaction();
		try {
			getRMApplicationContext().getLockManager().bulkLock(getLockableEntities());
			RMRequestDataInfoExt requestDataInfoExt = null;
			requestsManager.store(requestDataInfoExt);

			commit();
		}
		catch (ACMException acme) {
			logger().debug(acme);
			rollback();
			throw acme;
		}catch (Error e) {
			logger().debug(e.getMessage(), e);
			rollback();
			throw e;
		}
		catch (RuntimeException RTExp) {
			logger().debug(RTExp.getMessage(), RTExp);
			rollback();
			throw RTExp;
		}
		logger().exit();		        
	}
	public RMRequestDataInfoExt getRequestDataInfo() {
		return requestDataInfo;
	}
	
	/**
	 * Same pattern as the other input-object overloads: create, read the parent id, then store
	 * with the input's request data.
	 */
	public RMRequestIdInfoExt generateRequest(ProcessOrderListInputInfoExt processOrderListInputInfoExt) throws ACMException {
		RMRequestIdInfoExt parentRMRequestIdInfoExt = null;
		getRequestsManager().createActivityRequest(processOrderListInputInfoExt);
		parentRMRequestIdInfoExt = getRequestsManager().getParentRMRequestIdInfoExt();
		requestsManager.store(processOrderListInputInfoExt.getRequestDataInfoExt());
		return parentRMRequestIdInfoExt;
	}
	/**
	 * Read by REQUEST_PUBLISH_ACTION for each published bulk request.
	 */
	protected String getProcessMode() {
		return processMode;
	}
	public void setProcessMode(String processMode) {
		this.processMode = processMode;
	}
}
