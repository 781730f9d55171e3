package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicFlowController;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.Function;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.flowcontrol.helpers.BulkPMHelper;
import mellano.rm3g.flowcontrol.interfaces.BulkProcessInt;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.RMInvokeActivityListStatusInfoExt;
import mellano.rm3g.internaldatatypes.RMInvokeActivityStatusInfoExt;
import mellano.rm3g.utils.LoadFileStateManager;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * StartDoc
 * General Classification: Internal
 * Base flow controller that processes a list of unified entities in commit chunks.
 * EndDoc
 */
public abstract class RMBulkFlowController extends BasicFlowController {

	/**
	 * A null mode is read as STOP_INVALID_INVOCATION by getProcessMode, so any failed element
	 * stops the run unless a subclass sets IGNORE_INVALID_INVOCATION.
	 */
	protected String processMode = null;
	protected boolean ignoreFailure;
	protected int commitChunkSize;
	protected int currentIndex;
	protected ArrayList allErrors;
	protected int totalCChunks;
	protected int totalProcessed;
	protected ArrayList currentUnifiedResourceList; //of UnifiedEntity
	protected Object[] bulkListToProcess;
	protected BulkPMHelper bulkPMHelper;


	public RMApplicationContext getRMApplicationContext(){
		return (RMApplicationContext)getApplicationContext();
	}

	/**
	 *StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  RMBulkFlowController
	 *  Access:                  protected
	 *  Responsibility:          initiate data members
	 * EndDoc
	 *	 @throws ACMException
	 */
	    protected RMBulkFlowController(ApplicationContext applicationContext)
        throws ACMException
    {
        super(applicationContext);
        currentUnifiedResourceList = new ArrayList();
    }

	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  initBulkProcessing
	 * 
	 *  Access:                  protected
	 *  Responsibility:          init all the values relevant to bulk
	 * EndDoc
	 *@throws  ACMException
 */
		protected void initBulkProcessing(Object[] bulkList) throws ACMException{
			logger().enter();

			// totalProcessed and allErrors restart on every call, so each report covers only the
			// current call on this instance.
			totalProcessed = 0;
			getAllErros().clear();
			int listLength = bulkList.length;
			bulkListToProcess = bulkList;
			// The configured chunk size must be positive, because a zero value makes the modulo
			// below throw ArithmeticException.
			commitChunkSize = RMEnvironment.getInstance().getRm1ChunkMaxCommitSize();

			// Ceiling division: 25 elements with a chunk size of 10 give 3 chunks, and 20 give 2.
			// An empty list gives 0 chunks, so no transaction is opened and the report shows 0
			// required.
			if (listLength%commitChunkSize == 0) {
				totalCChunks = listLength/commitChunkSize;
			}
			else {
				totalCChunks = (listLength/commitChunkSize) + 1;
			}
			logger().exit();
		}
	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  processList
	 * 
	 *  Access:                  public
	 *  Responsibility:          process a list chunk by chunk, committing each chunk
	 * EndDoc
	 *@throws  ACMException
 */
		public RMInvokeActivityListStatusInfo processList (Object[] bulkList, BulkProcessInt bulkProcessImpl) throws ACMException{
			UnifiedEntity currentUnifiedEntity = null;
			Object[] list2process;
			int i;
			logger().enter();
			initBulkProcessing(bulkList);

			// Each chunk runs in its own transaction. A failure rolls back only the current chunk,
			// and chunks already committed stay committed.
			for (int c=0; c < totalCChunks; c++) {
				beginBulkTransaction();
				try {
					// getNextChunkToProcess reads currentIndex, so it must be set first. With a
					// chunk size of 10, chunk 2 starts at index 20.
					currentIndex = c*commitChunkSize;

					list2process = getNextChunkToProcess(bulkProcessImpl.getElementClassName(),bulkProcessImpl.getElementFunction());
					bulkProcessImpl.loadBulk(list2process);

					for (i=0 ; i < list2process.length ; i++) {
						currentUnifiedEntity = bulkProcessImpl.getUnifiedResourceToProcess(list2process[i]);
						try {
							bulkProcessImpl.processOneUnifiedResource(currentUnifiedEntity, list2process[i]);
							
              // When a state manager is set, each element is recorded with a null message on
              // success and with the exception text on failure.
              if (!RMApplicationUtils.isEmpty(loadFileStateManager)){
               loadFileStateManager.addRecordsToFile(list2process[i],null);     
              }
              							
						} catch (ACMException ex) {
							// A failed element still counts as processed, so generateErrorsReport
							// subtracts the error count to get the successes.
							totalProcessed++;
							addErrorToReport(currentUnifiedEntity, ex.getMessage());
                           if (!RMApplicationUtils.isEmpty(loadFileStateManager)){
                            loadFileStateManager.addRecordsToFile(list2process[i],ex.getMessage());     
                           } 
			               if (logger().isDebugEnabled()) {
						       logger().debug(	"\n***************************************************\n"+
											"Bulk Processing: An Exception was thrown for the following entity:\n\n"+
											"Bulk Processing: Entity Value: "+currentUnifiedEntity.getEntityIDExt().getValue()+"\n"+
											"Bulk Processing: Entity Type: "+currentUnifiedEntity.getEntityIDExt().getType()+"\n"+
											"Bulk Processing: Entity Pool: "+currentUnifiedEntity.getEntityIDExt().getPoolId()+"\n"+
											 "***************************************************");
						  	logger().debug("\nBulk Processing: The Exception is: ", ex);
			  		       }
							// In stop mode the exception reaches the outer catch, which rolls back
							// the whole current chunk, including its elements that succeeded.
							if (shouldIgnoreFailure()) {
								logger().debug("An Exception was caught, but ignore because of the mode");
							}
							else {
								logger().debug("An Exception was caught, STOP because of the mode");
								throw ex;
							}
							// A skipped element is never added to currentUnifiedResourceList, so
							// it is neither locked nor stored.
							continue;
						}
						addUnifiedResourceToList(currentUnifiedEntity);
						totalProcessed ++;
					}

					// Locking must come before storeAndClearUnifiedResourceList empties the list
					// that getLockableEntities converts, and the commit comes last so store and
					// lock share one transaction.
					bulkLock();
					storeAndClearUnifiedResourceList();
					commitBulk();
						 				
				}
				//in any exception caught
				catch (ACMException ACMExp) {
					logger().debug(ACMExp.getMessageRepository(), ACMExp);
					rollback();
					throw ACMExp;
				} catch (Error e) {
					logger().debug(e.getMessage(), e);
					rollback();
					throw e;
				} catch (RuntimeException RTExp) {
					logger().debug(RTExp.getMessage(), RTExp);
					rollback();
					throw RTExp;
				}
			}
			logger().exit();
			return generateErrorsReport();
		}
	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  beginBulkTransaction
	 * 
	 *  Access:                  protected
	 *  Responsibility:          clear the bulk GTT if a transaction is open and begin a transaction
	 * EndDoc
	 *@throws  ACMException
 */
		protected void beginBulkTransaction() throws ACMException{
			logger().enter();
			//Delete BulkID from bulk
			if (getRMApplicationContext().getTransactionHelper().isInTransaction ()) {
				getBulkHepler().deleteFromGTT();
			}
			beginTransaction();
			logger().exit();
		}

	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  commitBulk
	 * 
	 *  Access:                  protected
	 *  Responsibility:          commit and clears the memory cache
	 * EndDoc
	 *@throws  ACMException
 */
		protected void commitBulk() throws ACMException{
			logger().enter();
			commit();
			// The caches are cleared after every commit so the next chunk does not read entities
			// cached by this one and memory does not grow with the list size.
			clearAllMemoryCache();
			logger().exit();

		}


	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  generateErrorsReport
	 * 
	 *  Access:                  protected
	 *  Responsibility:          generate the ErrorsReport
	 * EndDoc
 */
		protected RMInvokeActivityListStatusInfoExt generateErrorsReport () {
			logger().enter();
			RMInvokeActivityListStatusInfoExt output = new RMInvokeActivityListStatusInfoExt();
			RMInvokeActivityStatusInfoExt[] allErrorsOutput = new RMInvokeActivityStatusInfoExt[getAllErros().size()];
			allErrorsOutput = (RMInvokeActivityStatusInfoExt[]) getAllErros().toArray(allErrorsOutput);
			// The required total is always the full input length, even when processing stopped
			// early.
			output.setTotalRequired(bulkListToProcess.length);

			// In ignore mode, 10 elements with 2 failures give 10 processed minus 2 errors, so 8
			// succeeded. In stop mode any recorded error reports 0 successes, even for chunks
			// already committed.
			if (shouldIgnoreFailure() == true || getAllErros().size() == 0){
				output.setTotalProcessedSuccessfully(totalProcessed - getAllErros().size());
			}
			else {
				output.setTotalProcessedSuccessfully(0);
			}
			output.setUnifiedResourceStatus(allErrorsOutput);
			logger().exit();
			return output;
		}


	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  addErrorToReport
	 * 
	 *  Access:                  protected
	 *  Responsibility:          create a RMInvokeActivityStatusInfoExt from the unified resource and the Exception msg and add to allErrors
	 * EndDoc
	 *	 @param unifiedResource
	 *	 @param errorMessage
	 */
		protected void addErrorToReport(UnifiedEntity unifiedResource, String errorMessage) {
			logger().enter();
			RMInvokeActivityStatusInfoExt erroneous = new RMInvokeActivityStatusInfoExt();
			// -1 is the status given to every element that failed.
			erroneous.setFinalActivityStatus(-1);
			erroneous.setUnifiedResource(unifiedResource.getEntityIDExt());
			erroneous.setErrorDetails(errorMessage);
			getAllErros().add(erroneous);
			logger().exit();
		}



	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  getAllErros
	 * 
	 *  Access:                  protected
	 *  Responsibility:          get the lazy initiation of allErros
	 * EndDoc
	 *	 @return
	 */
		protected ArrayList getAllErros() {
			if(allErrors == null){
				allErrors = new ArrayList();
			}
			return allErrors;
		}

	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  addUnifiedResourceToList
	 * 
	 *  Access:                  protected
	 *  Responsibility:          add a unified resource to currentUnifiedResourceList
	 * EndDoc
	 *	 @param unifiedResource
 */
		protected void addUnifiedResourceToList(UnifiedEntity unifiedResource){
			logger().enter();
			// Only entities that processed without an exception are added here.
			currentUnifiedResourceList.add(unifiedResource);
			logger().exit();
		}

	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  getLockableEntities
	 * 
	 *  Access:                  public
	 *  Responsibility:          convert the currentUnifiedResourceList to LockableEntityInt array
	 * EndDoc
	 *	 @return
	 * @throws  ACMException
	 */
		public LockableEntityInt[] getLockableEntities() throws ACMException{
        logger().enter();
        // The array holds only the current chunk's successful entities, and it is empty once the
        // list has been stored and cleared.
        LockableEntityInt lockableEntityInt[] = (LockableEntityInt[])ArrayUtils.convert(currentUnifiedResourceList, LockableEntityInt.class.getName(), null);
        logger().exit();
        return lockableEntityInt;

		}
	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  storeAndClearUnifiedResourceList
	 * 
	 *  Access:                  protected
	 *  Responsibility:          store each of the currentUnifiedResourceList members and then clear it. calls getArrayProcessingManager().endActivity() as well
	 * EndDoc
	 * @throws  ACMException
	 */
		protected void storeAndClearUnifiedResourceList() throws ACMException{
			logger().enter();
			Iterator unifiedResourceListIterator = currentUnifiedResourceList.iterator();

			while (unifiedResourceListIterator.hasNext()) {
				UnifiedEntity unifiedResource = (UnifiedEntity)unifiedResourceListIterator.next();
				// endActivity is called once for each stored entity.
				unifiedResource.store();
				getRMApplicationContext().getArrayProcessingManager().endActivity();
			}
			// The list is cleared so the next chunk starts empty and nothing is stored twice.
			currentUnifiedResourceList.clear();
			logger().exit();

		}

	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  clearAllMemoryCache
	 * 
	 *  Access:                  protected
	 *  Responsibility:          reset the entityCache and clearAll in the multi key cache manager
	 * EndDoc
	 * @throws  ACMException
	 */
		protected void clearAllMemoryCache() throws ACMException{
			logger().enter();
			//Reset the IdentityMap
			getRMApplicationContext().getEntityCache().reset();
 			getRMApplicationContext().getMultiKeyCacheManager().clearAll();
			logger().exit();
		}

	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  getNextChunkToProcess
	 * 
	 *  Access:                  protected
	 *  Responsibility:          convert the bulkListToProcess to an Object array starting from the currentIndex
	 * EndDoc
	 *	 @return
	 * @throws  ACMException
	 */
		protected Object[] getNextChunkToProcess(String className, Function function) throws ACMException {
      logger().enter();
	    // The last chunk may be shorter: 25 elements, a chunk size of 10 and index 20 give a
	    // length of 5.
	    int processedLength = Math.min(commitChunkSize, bulkListToProcess.length - currentIndex);
      Object[] nextChunkToProcess = ArrayUtils.convert(bulkListToProcess, currentIndex, processedLength, className, function);
      logger().exit();
      return nextChunkToProcess;
    }
	/**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  getBulkHepler
	 * 
	 *  Access:                  protected
	 *  Responsibility:          lazy get of the bulkPMHelper
	 * EndDoc
	 *	 @return
	 * @throws  ACMException
	 */
		protected BulkPMHelper getBulkHepler() throws ACMException {
			if (bulkPMHelper == null) {
				bulkPMHelper = new BulkPMHelper(getRMApplicationContext());
			}
			return bulkPMHelper;
		}

    /**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  shouldIgnoreFailure
	 * 
	 *  Access:                  protected
	 *  Responsibility:          tell whether the process mode is IGNORE_INVALID_INVOCATION
	 * EndDoc
	 *	@return true if failures should be ignored
     */

	    protected boolean shouldIgnoreFailure() {
	    	return DOMAINrm1actprmd.equal("IGNORE_INVALID_INVOCATION",getProcessMode());
	    }

	    /**
	     * This is optional. While it is null, no per-record file state is written.
	     */
	    LoadFileStateManager loadFileStateManager = null;
	    public void setLoadFileStateManager(LoadFileStateManager loadFileStateManager) {
	      this.loadFileStateManager = loadFileStateManager;
	    }
    /**
	 * StartDoc
	 * Class:                   RMBulkFlowController
	 * Method:                  getProcessMode
	 * 
	 *  Access:                  protected
	 *  Responsibility:          return the value of the processMode member, STOP_INVALID_INVOCATION by default
	 * EndDoc
	 *	@return processMode
     */

	    protected String getProcessMode() {
	    	if (processMode == null) {
		    	processMode= "STOP_INVALID_INVOCATION";
	    	}
	    	return processMode;
	    }
	    protected void setProcessMode(String processMode) {
		    this.processMode = processMode;
	}
}
