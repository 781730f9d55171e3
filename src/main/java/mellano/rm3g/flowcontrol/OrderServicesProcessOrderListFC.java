/*
 * Turns order records into unified resource work inside explicit transactions, choosing between
 * two paths by the request mode held in the application context. In GENERATE_REQUEST mode, each
 * listed order gets its own transaction: a request is generated for a one-order copy of the input,
 * and the order's status is advanced. In PROCESS_REQUEST mode, only the first order is handled.
 * Its resources come from a customization exit or from its load file, they are sent to a group or
 * activity-list flow controller, and a second transaction records counts and the final status. The
 * fields orderActivityName, processMode, logicalActivityName and loadFileStateManager are set by
 * processOrderList and processRequest, and the helper methods read them, so those two calls must
 * come first.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.customization.CustomizationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.customizationexits.nonflow.events.ConvertToUnifiedObjectCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetAttributesCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetCancelActivityNameCustomizationCaller;
import mellano.rm3g.customizationexits.nonflow.events.GetOrderUnifiedResourceListCustomizationCaller;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.Order;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.datacontrol.helpers.LifeCycleAnalyzer;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInfoExt;
import mellano.rm3g.internaldatatypes.LifeCycleInputInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListOutputInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderOutputInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.utils.LoadFileStateManager;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.ServicesHelper;
import mellano.rm3g.utils.UnifiedResourceBuilder;
import mellano.rm3g.utils.UnifiedResourceBuilderFactory;
import mellano.rm3g.utils.fileutils.RMFileReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow controller that generates requests for a list of orders, or processes
 * an order by reading its load file and invoking the unified resource activities.
 */
public class OrderServicesProcessOrderListFC extends UnifiedFlowController {

	/**
	 * Set from the load file header by getUnifiedResources and read by the record loop and
	 * handleCancelActivity; processRequest resets it to null on each call.
	 */
	private String logicalActivityName = null;
	private String orderActivityName = null;
	/**
	 * Overwritten by processOrderList with the input's process mode; shouldIgnoreFailure compares
	 * it with IGNORE_INVALID_INVOCATION.
	 */
	private String processMode = "STOP_INVALID_INVOCATION";
	private RMApplicationContext rmApplicationContext = null;
	/**
	 * Created anew by each processRequest call and passed to the sub flow controllers;
	 * getUnifiedResources takes the load file name from it, so it must exist before that method
	 * runs.
	 */
	LoadFileStateManager loadFileStateManager = null;

	
	/**
	 * Keeps its own reference to the context, which the helper methods use directly.
	 */
	public OrderServicesProcessOrderListFC(RMApplicationContext rmContext) throws ACMException {
		super(rmContext);
		rmApplicationContext = rmContext;
	}

	public ProcessOrderListOutputInfo processOrderList(ProcessOrderListInputInfo processOrderInputInfo) 
			throws ACMException
	{
		logger().enter();
		// Basic data validation
		try {
			// A checkData failure is rethrown as an RMValidateException that carries the original
			// message and cause.
			processOrderInputInfo.checkData();
		} catch (InvalidDataException ide) {
			throw new RMValidateException(ErrorMessages.INVALID_DATA_IS_INVALID, 
					new String[] { ide.getMessage() }, ide);
		}
		
		ProcessOrderListOutputInfoExt processOrderOutputInfoExt = null;
		ProcessOrderListInputInfoExt processOrderInputInfoExt =
			new ProcessOrderListInputInfoExt(processOrderInputInfo);

		// Trimmed so that the later exact comparisons with "LOAD" and "CANCEL" ignore surrounding
		// blanks.
		orderActivityName = processOrderInputInfoExt.getOrderActivity().trim();
		RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(), 
				processOrderInputInfoExt.getRequestDataInfoExt());
		// The value is copied as given, so any mode other than IGNORE_INVALID_INVOCATION, null
		// included, makes record failures stop processing.
		processMode = processOrderInputInfoExt.getProcessMode();
		
		if ("GENERATE_REQUEST"
			.equals(getRMApplicationContext().getRequestMode().getMode()))
		{
			processOrderOutputInfoExt =	generateRequest(processOrderInputInfoExt);
		}
		else if ("PROCESS_REQUEST".equals
					(getRMApplicationContext().getRequestMode().getMode()))
		{
			processOrderOutputInfoExt =	processRequest(processOrderInputInfoExt);
		}
		else
		{
			// Any request mode other than the two handled above is rejected, and the mode is named
			// in the error.
			throw new RMValidateException(ErrorMessages.INVALID_INVALID_REQUEST_MODE, 
					new Object [] { getRMApplicationContext().getRequestMode().getMode() });
		}
		
		logger().exit();
		return processOrderOutputInfoExt;
	}


	/**
	 * Generate request method(Synchronous creates only request without processing order) 
	 * it is implemented by creating a request for a list of orders 
	 * and returning the lists of orders
	 * 
	 * @param processOrderInputInfoExt 
	 * @return
	 * @throws ACMException
	 */
	protected ProcessOrderListOutputInfoExt generateRequest(
			ProcessOrderListInputInfoExt processOrderInputInfoExt ) 
			throws ACMException {
		logger().enter();
	
		//first level validation for order requests array
		OrderGeneralInfoExt[] orderGeneralInfoArray = processOrderInputInfoExt.getListOfOrdersExt();
		// An empty order list returns null rather than an output object with an empty array.
		if(RMApplicationUtils.isEmpty(orderGeneralInfoArray)){
			logger().exit();
			return null;
		}
		
		ProcessOrderOutputInfoExt processOrderOutputInfoExt = null;
		ProcessOrderListInputInfoExt singleOrderInputInfoExt = 
			(ProcessOrderListInputInfoExt) processOrderInputInfoExt.cloneMe();
		OrderGeneralInfoExt orderGeneralInfoExt = null; 
		Request request = null;
		RMRequestIdInfo requestIdInfo = null;
		List processOrderOutputInfoExtList = new ArrayList();
		String originalStatus = null;
		String targetStatus = null;
		
		// LOAD moves orders from RECEIVED to TO_BE_PROCESSED and CANCEL from PROCESSED to
		// TO_BE_CANCELLED; processRequest later completes these transitions.
		if (orderActivityName.equals("LOAD"))
		{
			originalStatus = "RECEIVED";
			targetStatus = "TO_BE_PROCESSED";
		}
		else if (orderActivityName.equals("CANCEL"))
		{
			originalStatus = "PROCESSED";
			targetStatus = "TO_BE_CANCELLED";
		}
		
		Order orderEntity = null;
		for (int i=0; i< orderGeneralInfoArray.length; i++)
		{
			// Each order runs in its own transaction, so a failing order undoes only its own
			// request and status change.
			beginTransaction();
			orderGeneralInfoExt = orderGeneralInfoArray[i]; 
			singleOrderInputInfoExt.setListOfOrders(
					new OrderGeneralInfoExt [] {orderGeneralInfoExt});
			try
			{
				// The order info is given its pre-transition status before it is used to look up
				// the existing order entity.
				orderGeneralInfoExt.setOrderStatus(originalStatus);
				orderEntity =
					EntityFactory.getInstance().getExistingOrderEntity(
							rmApplicationContext, orderGeneralInfoExt);
				request = new Request(rmApplicationContext);
				//Invoke request creation API
				requestIdInfo = request.generateRequest(singleOrderInputInfoExt);
				// The status changes only after the request was created, inside the same
				// transaction.
				updateOrder(orderEntity, targetStatus);
				processOrderOutputInfoExt =
					new ProcessOrderOutputInfoExt();
				processOrderOutputInfoExt.setOrderGeneralInfo(orderGeneralInfoExt);
				processOrderOutputInfoExt.setRequestIdInfo(requestIdInfo);
				processOrderOutputInfoExtList.add(processOrderOutputInfoExt);
				commit();
			} catch ( ACMException acme ) {
				// Only ACMException is caught here; the order is rolled back, logged at debug
				// level, and left out of the output, and the loop continues.
				rollback();
				//if order processing failed continue the loop;
				logger().debug("Generating request for orders..." +
						"Exception is " + acme.getMessage());
			} 
		}

		ProcessOrderListOutputInfoExt processOrderListOutputInfoExt = null;
		processOrderListOutputInfoExt = new ProcessOrderListOutputInfoExt();
		
		// The output holds only the orders that committed; with three orders where the second
		// fails, the array has two entries.
		ProcessOrderOutputInfoExt [] orderOutputInfoExtArray =
			new ProcessOrderOutputInfoExt [processOrderOutputInfoExtList.size()];
		processOrderOutputInfoExtList.toArray(orderOutputInfoExtArray);
		processOrderListOutputInfoExt.setOrderOutputInfoArray(orderOutputInfoExtArray);
		logger().exit();
		return processOrderListOutputInfoExt;
	}

	private boolean shouldIgnoreFailure() {
		// Compared constant-first, so a null processMode simply yields false.
		return "IGNORE_INVALID_INVOCATION".equals(processMode);
	}
	
	/**
	 * Process request method (Synchronous processing of order list) 
	 * it is implemented by processing an order and returning the order output
	 * 
	 * @param processOrderListInputInfoExt 
	 * @return
	 * @throws ACMException
	 */
	protected ProcessOrderListOutputInfoExt processRequest(
			ProcessOrderListInputInfoExt processOrderListInputInfoExt ) 
			throws ACMException
	{
		rmApplicationContext.logger().enter();
		// Key under which the order customization exits are looked up.
		String orderKey = "Orders";
		
		//need to set ignoreNotExist to true, so that it does not throw exception, 
		//just returns null if not defined 
		CustomizationContext orderCustomizationContext =  
			rmApplicationContext.getCustomizationContexts().getCustomization(orderKey, true);
		
		ProcessOrderListOutputInfoExt processOrderListOutputInfoExt = 
			new ProcessOrderListOutputInfoExt();
		
		// Read again here because processRequest can be called without going through
		// processOrderList.
		orderActivityName = processOrderListInputInfoExt.getOrderActivity().trim();
		OrderGeneralInfoExt[] orderGeneralInfoExtArray = 
			processOrderListInputInfoExt.getListOfOrdersExt();

		//only the first order of the list is processed
		OrderGeneralInfoExt orderGeneralInfoExt = orderGeneralInfoExtArray[0];

		String targetStatus = null;
		String originalStatus = null;
		
		// The two statuses mirror generateRequest: TO_BE_PROCESSED becomes PROCESSED for LOAD, and
		// TO_BE_CANCELLED becomes CANCELLED for CANCEL.
		if (orderActivityName.equals("LOAD"))
		{
			targetStatus = "PROCESSED";
			originalStatus = "TO_BE_PROCESSED";
		}
		else if (orderActivityName.equals("CANCEL"))
		{
			targetStatus = "CANCELLED";
			originalStatus = "TO_BE_CANCELLED";
		}
		
		// The expected current status is put on the order info before the state manager and the
		// entity lookup receive it.
		orderGeneralInfoExt.setOrderStatus(originalStatus);
		loadFileStateManager = new LoadFileStateManager(orderGeneralInfoExt, orderActivityName);
		Order orderEntity = EntityFactory.getInstance().
			getExistingOrderEntity(rmApplicationContext, orderGeneralInfoExt);
		RMInvokeActivityListStatusInfo activityListStatusInfo = null;

		try
		{
			//invoke process order methods 
			beginTransaction();
			// Cleared so that a header value from an earlier call cannot leak into this one.
			logicalActivityName = null;
			Object unifiedResources = 
				GetOrderUnifiedResourceListCustomizationCaller.call(
					orderCustomizationContext, processOrderListInputInfoExt);
			
			//if there is no user exit available, just use default method
			if(RMApplicationUtils.isEmpty(unifiedResources))
			{
				unifiedResources = 
					getUnifiedResources(orderCustomizationContext, orderGeneralInfoExt);
			}
			// Only getUnifiedResources assigns logicalActivityName, from the file header. When the
			// customization exit supplied the resources, the field stays null.
			loadFileStateManager.setLogicalActivity(logicalActivityName);
			
			// When no resources were produced, nothing is invoked, but the commit and the finally
			// block still run and store the target status.
			if(!RMApplicationUtils.isEmpty(unifiedResources))
			{
				// Packages go to the group flow only for LOAD; for CANCEL, handleCancelActivity
				// has already replaced each package with its package activity, so the
				// activity-list branch receives them.
				if (orderActivityName.equals("LOAD") 
						&& unifiedResources instanceof CreateGroupUnifiedResourcesListBulkInfoExt)
				{
					UnifiedResourceManagerGroupUnifiedResourcesListFC 
					groupUnifiedResourcesListFC = new UnifiedResourceManagerGroupUnifiedResourcesListFC(rmApplicationContext);
					CreateGroupUnifiedResourcesListBulkInfoExt groupInfoExt = 
						(CreateGroupUnifiedResourcesListBulkInfoExt)unifiedResources;
					// The same state manager is handed over; the finally block later reads its
					// success and error lists.
					groupUnifiedResourcesListFC.setLoadFileStateManager(loadFileStateManager);
					activityListStatusInfo = groupUnifiedResourcesListFC.groupUnifiedResourcesList(null, groupInfoExt);
				}
				else
				{
					UnifiedResourceManagerInvokeUnifiedResourceActivityListFC 
					invokeUnifiedResourceActivityListFC = new UnifiedResourceManagerInvokeUnifiedResourceActivityListFC(rmApplicationContext);
					UnifiedResourceBulkActivityListInfoExt activityListInfoExt = 
						(UnifiedResourceBulkActivityListInfoExt)unifiedResources;
					// Shares the state manager with the activity-list controller for the same
					// reason as the group path.
					invokeUnifiedResourceActivityListFC.setLoadFileStateManager(loadFileStateManager);
					activityListStatusInfo = invokeUnifiedResourceActivityListFC.invokeUnifiedResourceActivityList(null, activityListInfoExt);
				}
			}
			commit();
		} catch ( ACMException acme ) {
			// Set order status to error
			targetStatus = "ERROR";
			rollback();
			throw acme; 
		} catch ( RuntimeException re ) {
			// Set order status to error
			targetStatus = "ERROR";
			rollback();
			throw re;
		} finally {
			//update entity and move input file
			beginTransaction();
			try {
				boolean isError = false;
				if("ERROR".equals(targetStatus))
				{
					isError = true;
				}
				if(!isError)
				{
					// Counts are written only on success; with 5 success records and 2 error
					// records, the order gets successCount 5 and errorCount 2.
					loadFileStateManager.writeRecords(rmApplicationContext);
					int successCount = 0;
					int errorCount = 0;
					List successList = loadFileStateManager.getSuccessRecordsList();
					List errorList = loadFileStateManager.getErrorRecordsList();
					if(! RMApplicationUtils.isEmpty(successList))
						successCount = successList.size();
					if(! RMApplicationUtils.isEmpty(errorList))
						errorCount = errorList.size();
					
					orderEntity.getOrderGeneral().getOrderGeneralInfo().
						setSuccessCount(successCount);
					orderEntity.getOrderGeneral().getOrderGeneralInfo().
						setErrorCount(errorCount);
				}
					
				// The status moves to PROCESSED, CANCELLED or ERROR, and the previous status is
				// kept as the last status.
				updateOrder(orderEntity, targetStatus);
				commit();
				//file operation outside transaction
				if (orderActivityName.equals("LOAD"))
				{
					// Runs only after the status commit succeeded, and only for LOAD orders; an
					// error run moves the file to the error folder.
					moveFile(orderGeneralInfoExt, isError);
				}
			} catch ( ACMException acme ) {
				// If this happens while an exception from the try block is propagating, this
				// exception replaces it.
				logger().debug("Following error occurred while updaing order :" + acme.getMessage());
				rollback();
				throw acme; 
			} 	
		}
		
		// Reached only on success; the result has a single entry holding the stored order info,
		// the activity status and the request id from the input.
		ProcessOrderOutputInfoExt processOrderOutputInfoExt = 
			new ProcessOrderOutputInfoExt(); 
		processOrderOutputInfoExt.setActivityStatusInfo(activityListStatusInfo);
		processOrderOutputInfoExt.setOrderGeneralInfo(
				orderEntity.getOrderGeneral().getOrderGeneralInfo());
		processOrderOutputInfoExt.setRequestIdInfo(
				processOrderListInputInfoExt.getRequestDataInfo().getRequestsId());
		processOrderListOutputInfoExt.
			setOrderOutputInfoArray(new ProcessOrderOutputInfoExt [] {processOrderOutputInfoExt});
		rmApplicationContext.logger().exit();
		return processOrderListOutputInfoExt;
	}
	
	/**
	 * update the last status,lastActivityDate of order
	 * 
	 * @param orderEntity
	 * @param targetStatus
	 * @throws ACMException
	 */
	protected void updateOrder(Order orderEntity, String targetStatus ) throws ACMException
	{
		rmApplicationContext.logger().enter();
		OrderGeneralInfoExt orderInfoExt =
		orderEntity.getOrderGeneral().getOrderGeneralInfo();
		// The previous status is saved before it is overwritten; for example, TO_BE_PROCESSED
		// becomes the last status when the order moves to PROCESSED.
		orderInfoExt.setLastOrderStatus(orderInfoExt.getOrderStatus());
		orderInfoExt.setLastActivityDate(rmApplicationContext.getSessionDateTime());
		orderInfoExt.setOrderStatus(targetStatus);
		orderEntity.getOrderGeneral().setOrderGeneralInfo(orderInfoExt);
		// The entity is stored inside whatever transaction the caller has open; this method
		// neither begins nor commits one.
		orderEntity.store();
		rmApplicationContext.logger().exit();
	}
	
	/**
	 * read the order file for input unified resources
	 * 
	 * @param orderCustomizationContext
	 * @param orderGeneralInfoExt
	 * @return
	 * @throws ACMException
	 */
	protected Object getUnifiedResources(
			CustomizationContext orderCustomizationContext, OrderGeneralInfoExt orderGeneralInfoExt) 
		throws ACMException
	{
		rmApplicationContext.logger().enter();
		List unifiedResources = new ArrayList();
		// The global attributes from the customization exit are merged into every record's own
		// attributes.
		AttributesDataExt[] attributeArray = GetAttributesCustomizationCaller.call(
				orderCustomizationContext, orderGeneralInfoExt);
		//record level information
		String record = null;
		StringBuffer errorDesc = null;
		// Used only to join a failed record to its error message in the error list.
		String seperator = RMEnvironment.getInstance().getFileLoadFieldSeperator();
		
		//retrieve file name
		String fullFileName = loadFileStateManager.getLoadFile();
		// The file path comes from the state manager, so processRequest must create the manager
		// before calling this method.
		RMFileReader fileReader = new RMFileReader(fullFileName);
		
		// The reader is closed however reading ends; at end of file it has closed itself.
		try
		{
			//retrieve first line which indicates logicalActivityName 
			String fileHeader = fileReader.nextRecord();
			// The first line, with its "$H:" prefix removed, names the logical activity; that name
			// selects the builder and the record handling below.
			logicalActivityName = 
				LoadFileStateManager.removeRecordHeader(fileHeader, "$H:");
		
			UnifiedResourceBuilderFactory builderfactory = UnifiedResourceBuilderFactory.getInstance();
		
			//unifiedResourceBuilder will be used in default process for all records in file
			UnifiedResourceBuilder unifiedResourceBuilder = 
				builderfactory.getBuilder(logicalActivityName);
			Object unifiedResource = null;
			//read first record
			record = fileReader.nextRecord();
			// Reading stops at the first record that isEmpty reports as empty.
			while(!RMApplicationUtils.isEmpty(record))
			{
				try
				{
					// A customization exit may convert the record; the default builder is used
					// only when the exit yields nothing.
					unifiedResource = 
						ConvertToUnifiedObjectCustomizationCaller.call(orderCustomizationContext, record, 
							logicalActivityName);
				
					//if there is no user exit available, just use default method
					if(RMApplicationUtils.isEmpty(unifiedResource) && 
							!RMApplicationUtils.isEmpty(record))
					{
						unifiedResource = unifiedResourceBuilder.build(record);
					}
					// A record that produces no object is skipped without an error-list entry.
					if(!RMApplicationUtils.isEmpty(unifiedResource) && !RMApplicationUtils.isEmpty(record))
					{
						// CANCEL swaps the resource for its cancel activity; LOAD of
						// CREATE_PACKAGE validates the package; every other case is cast to an
						// activity and gets the global attributes.
						if (orderActivityName.equals("CANCEL"))
						{
							unifiedResource = handleCancelActivity(orderCustomizationContext, unifiedResource);
						}
						else 
						{ 
							if(orderActivityName.equals("LOAD") &&
									logicalActivityName.equals("CREATE_PACKAGE") )
							{
								//validateAndCompletePackageInfo will merge global attributes, do validation 
								validateAndCompletePackageInfo(unifiedResource, attributeArray);
							}
							else
							{
								//merge global attributes
								mergeAttributes((UnifiedResourceActivityInfoExt) unifiedResource, 
										attributeArray);
							}
						}

						unifiedResources.add(unifiedResource);
						record = fileReader.nextRecord();
					}
					else
					{
						record = fileReader.nextRecord();
					}
				} catch ( ACMException acme ) {
					logger().debug("Processing record in order..." +
							"Exception is " + acme.getMessage());
					// In ignore mode the failed record is stored as "record, separator, message"
					// and reading goes on; in any other mode the exception ends the loop, the
					// reader is closed, and processRequest marks the order ERROR.
					if(shouldIgnoreFailure())
					{
						logger().debug("Processing record in order..." +
						"Exception caught...but ignore due to process mode");
						errorDesc = new StringBuffer();
						errorDesc.append(record).append(seperator).append(acme.getMessage());
						loadFileStateManager.addRecordsToErrorList(errorDesc.toString());
						record = fileReader.nextRecord();
					}
					else
					{
						logger().debug("Processing record in order..." +
						"Exception caught...STOP because of mode");
						throw acme;
					}
				} 
			}
		}
		finally
		{
			fileReader.close();
		}
	
		Object listBulkInfoExt = null;
	
		// The type of the first element decides which bulk wrapper is built; null is returned for
		// an empty list or an unrecognised type.
		if(unifiedResources != null && unifiedResources.size() > 0)
		{
			Object entity = unifiedResources.get(0);
			if(entity instanceof UnifiedResourceActivityInfoExt)
			{
				listBulkInfoExt = new UnifiedResourceBulkActivityListInfoExt();
				UnifiedResourceActivityInfoExt [] activityInfoExt = 
					new UnifiedResourceActivityInfoExt[unifiedResources.size()];
				unifiedResources.toArray(activityInfoExt);
				((UnifiedResourceBulkActivityListInfoExt)listBulkInfoExt).setListOfValues(activityInfoExt);
				((UnifiedResourceBulkActivityListInfoExt)listBulkInfoExt).setProcessMode(processMode);
			}
			else if(entity instanceof NewPackageInfoExt)
			{
				listBulkInfoExt = new CreateGroupUnifiedResourcesListBulkInfoExt();
				NewPackageInfoExt [] packageInfoExt = 
					new NewPackageInfoExt[unifiedResources.size()];
				// The array is sized to the list, so toArray fills and returns that same array.
				packageInfoExt = (NewPackageInfoExt[])unifiedResources.toArray(packageInfoExt);
				((CreateGroupUnifiedResourcesListBulkInfoExt)listBulkInfoExt).setGroupList(packageInfoExt);
				((CreateGroupUnifiedResourcesListBulkInfoExt)listBulkInfoExt).setProcessMode(processMode);
			}
		}
		rmApplicationContext.logger().exit();
		return listBulkInfoExt;
	}

	/**
	 * validate and complete package information
	 * 
	 * @param unifiedResource
	 * @param attributeArray
	 * @throws ACMException
	 */
	protected void validateAndCompletePackageInfo(Object unifiedResource,
			AttributesDataExt[] attributeArray) throws ACMException {
		logger().enter();
		
		//complete and validate activity information
		ServicesHelper.validateAndCompleteGroupUnifiedResource(
			rmApplicationContext, (NewPackageInfoExt) unifiedResource);
			
		mergeAttributes(((NewPackageInfoExt) unifiedResource).getPackageInfoExt(), 
			attributeArray);
		
		logger().exit();
	}

	protected void mergeAttributes(UnifiedResourceActivityInfoExt activityInfo, 
			AttributesDataExt [] attributeArray) throws ACMException
	{
		logger().enter();
		
		AttributesDataExt [] mergeAttributeArray = null;
		AttributesDataExt [] activityAttributeArray = activityInfo.getActivityAttributesExt();
		
		// When both arrays are empty, the activity is left unchanged.
		if(RMApplicationUtils.isEmpty(activityAttributeArray)
				&& RMApplicationUtils.isEmpty(attributeArray))
		{
			logger().exit();
			return;
		}
		else if(RMApplicationUtils.isEmpty(attributeArray))
		{
			// When only one side has attributes, that array is used as it is, without copying.
			mergeAttributeArray = activityAttributeArray;
		}
		else if(RMApplicationUtils.isEmpty(activityAttributeArray))
		{
			mergeAttributeArray = attributeArray;
		}
		else
		{
			// Global attributes come first, then the activity's own; with 2 global and 3 own
			// attributes the result has 5, and the globals are at indexes 0 and 1.
			mergeAttributeArray = new AttributesDataExt[attributeArray.length+ activityAttributeArray.length];	
			System.arraycopy(attributeArray, 0, mergeAttributeArray, 0, attributeArray.length);
			System.arraycopy(activityAttributeArray, 0, mergeAttributeArray, attributeArray.length, 
					activityAttributeArray.length);
		}
		activityInfo.setActivityAttributes(mergeAttributeArray);
		logger().exit();
	
	}
	
	/**
	 * for every newFile and Cancel Activity CheckLifeCycle and 
	 * set restricted Cancel Acivity if appliciable
	 * 
	 * @param orderCustomizationContext
	 * @param unifiedResource
	 * @return
	 * @throws ACMException
	 */
	protected Object handleCancelActivity(
			CustomizationContext orderCustomizationContext, Object unifiedResource) 
		throws ACMException
	{
		rmApplicationContext.logger().enter();
		
		UnifiedResourceActivityInfoExt activityobject = null;

		// For a package, the package activity is used; if the package has components, the parent
		// of the first component's entity becomes that activity's unified resource.
		if(logicalActivityName.equals("CREATE_PACKAGE"))
		{
			activityobject = ((NewPackageInfoExt) unifiedResource).getPackageInfoExt();
			UnifiedResourceActivityInfoExt[] activityChildList = 
				((NewPackageInfoExt) unifiedResource).getComponentsExt();
			if(!RMApplicationUtils.isEmpty(activityChildList))
			{
				UnifiedEntity entity = EntityFactory.getInstance().getEntity(
					rmApplicationContext, activityChildList[0]);
				activityobject.setUnifiedResource(entity.getEntityParentInfo());
			}
		}
		else if(logicalActivityName.equals("INVOKE_UNIFIED_RESOURCE_ACTIVITY"))
		{
			activityobject = (UnifiedResourceActivityInfoExt)unifiedResource;
		}
		
		// forcing recheck of life cycle by not passing life cycle name .
		LifeCycleInfoExt lifeCycleInfoExt = null;
		try
		{
			// A validation failure during the life-cycle lookup is reported as
			// cancel-not-supported, naming the activity; any other ACMException propagates
			// unchanged.
			lifeCycleInfoExt = getLifeCycle(activityobject);
		}
		catch(RMValidateException rmve)
		{
			throw new RMValidateException(ErrorMessages.INVALID_CANCEL_NOT_SUPORTED,
						new String[] { activityobject.getActivity().getActivityName() });
		}
		if(!RMApplicationUtils.isEmpty(lifeCycleInfoExt))
		{
			String restrictedCancel = 
				GetCancelActivityNameCustomizationCaller.call(orderCustomizationContext);
			// The exit's cancel activity name takes precedence; the environment's file-load cancel
			// activity is the fallback.
			if(RMApplicationUtils.isEmpty(restrictedCancel))
			{
				restrictedCancel = RMEnvironment.getInstance().getFileLoadCancelActivity();
			}

			// A fresh ActivityInfoExt replaces the whole activity, so only its name is set.
			ActivityInfoExt activityInfoExt = new ActivityInfoExt();
			activityInfoExt.setActivityName(restrictedCancel);
			activityobject.setActivity(activityInfoExt);
		}
			
		rmApplicationContext.logger().exit();
		return activityobject;
	}
	
	/**
	 * call life cycle analyzer with lifecycle info
	 * 
	 * @param activityInfoExt
	 * @return
	 * @throws ACMException
	 */
	public LifeCycleInfoExt getLifeCycle( UnifiedResourceActivityInfoExt activityInfoExt) 
	throws ACMException
	{
		logger().enter();
		LifeCycleInputInfoExt lifeCycleInputInfoExt  = new LifeCycleInputInfoExt();
		
		// for new operation, an Unified Resource is not exist
		
		ServicesHelper.rmEntityDataComplete(
				rmApplicationContext, activityInfoExt.getUnifiedResourceExt());
		// The entity data is completed first, so the life-cycle input receives the completed
		// unified resource.
		lifeCycleInputInfoExt.setEntityIdInfo(activityInfoExt.getUnifiedResource());
		StatusInfoExt statusInfoExt = new StatusInfoExt();
		// The entity's current status is given as NOT_EXIST before the attribute status data is
		// completed.
		statusInfoExt.setStatus("NOT_EXIST");
		ServicesHelper.completeAttributeStatusData(rmApplicationContext, statusInfoExt);
		lifeCycleInputInfoExt.setEntityStatusInfo(statusInfoExt);
		
		// complete activity information
		ServicesHelper.completeActivityInfo(activityInfoExt.getActivityExt(), rmApplicationContext);
		lifeCycleInputInfoExt.setActivityInfo(activityInfoExt.getActivity());
		lifeCycleInputInfoExt.setActivityAttributes(activityInfoExt.getActivityAttributes());
		LifeCycleInfoExt lifeCycleInfo = 
			LifeCycleAnalyzer.getLifeCycle(rmApplicationContext, lifeCycleInputInfoExt, null);
		logger().exit();
		return lifeCycleInfo;
	}

	
	protected void moveFile(OrderGeneralInfoExt orderGeneralInfoExt,
			boolean isError) throws ACMException
	{
		logger().enter();
		String uniResType = orderGeneralInfoExt.getUnifiedResType();
		String fileName = orderGeneralInfoExt.getFileName();
		StringBuffer oldFileName = new StringBuffer();
		// The source is the file's location in the received folder for its unified resource type.
		oldFileName.append(LoadFileStateManager.getOutputReceivedFolder(uniResType, fileName));
		StringBuffer newFileName = new StringBuffer();
		
		if(isError)
		{
			newFileName.append(LoadFileStateManager.getOutputErrorFolder(uniResType, fileName));
			// An error run appends ".process.error" to the error-folder path; a successful run
			// uses the processed-folder path as it is.
			newFileName.append(".process").append(".error");
		}
		else
		{
			newFileName.append(LoadFileStateManager.getOutputProceseedFolder(uniResType, fileName));
		}
		boolean status = 
			LoadFileStateManager.renameFile(newFileName.toString(), oldFileName.toString());
		if(status)
			logger().debug("File " + oldFileName.toString() 
					+ " renamed to " +newFileName.toString()); 
		logger().exit();
	}
	
}
