/*
 * Manages a session's list of activity requests: it builds request records for single, bulk,
 * daemon and export-to-file activities, keeps them in a ListManager matched by request id, runs or
 * re-runs them, and writes changed items back through the PM layer. Most create methods store
 * their input in the shared RMRequestDig, build a parent entity marked BULK with empty entity and
 * type ids, and call the core createActivityRequest. That method allocates an id and tracks the
 * bulk parent id in instance state, and generateRequestXMLAndAddRequest then attaches the request
 * XML and adds the record to the list. Requests are run through updateSinglesRequests or
 * updateBulksRequests, which set the shared update action's Boolean data before applying it.
 * loadRequests replaces the list with rows read back from a GTT, and storeRequests persists only
 * when the list is dirty.
 */
package mellano.rm3g.datacontrol.managers;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.datacontrol.BasicManager;
import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.locking.LockableEntityInt;
import mellano.acmarch.pm.BasicPMData;
import mellano.acmarch.utils.ConfigureableObjectFilter;
import mellano.acmarch.utils.ConfigureableUpdateAction;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;
import mellano.acmarch.utils.UpdateAction;
import mellano.acmarch.utils.lists.KeyType;
import mellano.acmarch.utils.lists.KeyTypeProviderHandler;
import mellano.acmarch.utils.lists.LMConfiguration;
import mellano.acmarch.utils.lists.ListItem;
import mellano.acmarch.utils.lists.ListManager;
import mellano.acmarch.utils.xml.XMLGenerator;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINgn1clob;
import mellano.gen3g.domains.DOMAINgn1desc200;
import mellano.gen3g.domains.DOMAINtext4000;
import mellano.rm3g.appservices.RMRequestDig;
import mellano.rm3g.datacontrol.entities.LockableRequst;
import mellano.rm3g.datacontrol.helpers.RequestKeyType;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.db.pm.api.PMBulkServices;
import mellano.rm3g.db.pm.api.PMRequest;
import mellano.rm3g.db.pm.data.PMBulkServicesData;
import mellano.rm3g.db.pm.data.PMRequestData;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.ActivityInfoExt;
import mellano.rm3g.internaldatatypes.CategorySummaryDetailInputDataExt;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMErrorInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestReturnStatusDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestStatusInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.RequestListInputInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceHistoryInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceListInputInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.utils.InvokerFactory;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;
import mellano.rm3g.utils.RMEnvironment;
import mellano.rm3g.utils.RMPublisherImpl;
import mellano.rm3g.utils.ServicesHelper;
import mellano.rm3g.utils.UrmConstants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * This is the Class manager for Session Activity Requests in web RM.
 *
 */
public class RequestsManager extends BasicManager implements DynamicallyLoadedData
{
	/**
	 * Declared as DynamicallyLoadedData but always assigned a ListManager, which
	 * getRequestListManager casts back; loadRequests replaces it with a fresh instance, discarding
	 * any requests and dirty state held before.
	 */
	protected DynamicallyLoadedData requestsLM;
	/**
	 * Fetched once in the constructor and shared by every create method, which overwrite its
	 * fields before each request is built, so its contents reflect the most recent create call.
	 */
	protected RMRequestDig rmRequestDig = null;
	/*track request parant id for bulk requests
	 * when the request paret id is 0 it mean new parent id is need to be generated*/
	private int RequestParentId = 0;
	/**
	 * Id info of the bulk parent request, set together with RequestParentId; it stays null until a
	 * BULK request is created or the caller supplies a parent request id.
	 */
	private RMRequestIdInfoExt parentRequestIdInfo = null;
	
	/* filter that accepts only the requests that are of bulk type*/
	protected final ObjectFilter BULK_FILTER = new ConfigureableObjectFilter()
	{
		public boolean complies(Object obj)
		{

			// Bulk parents are built with setEntityId(UrmConstants.ENTITY_ID_EMPTY), and
			// createActivityRequest copies that entity id into the requested entity value id,
			// which is what this test compares against.
			return (DOMAINentseqno.equal(((RMRequestDetailsInfoExt) obj).getRequestedExt()
					.getEntityValueId(), UrmConstants.ENTITY_ID_EMPTY));
		}
	};

	/* filter that filter out bulk requests */
	protected final ObjectFilter SINGLE_FILTER = new ConfigureableObjectFilter()
	{
		public boolean complies(Object obj)
		{

			// Exact negation of BULK_FILTER, so each request passes one of the two filters and
			// updateSinglesRequests and updateBulksRequests between them cover the whole list.
			return (!DOMAINentseqno.equal(((RMRequestDetailsInfoExt) obj).getRequestedExt()
					.getEntityValueId(), UrmConstants.ENTITY_ID_EMPTY));
		}
	};
	
	
	
	/**
	 * Builds the list manager that holds this session's requests, with requests matched by request
	 * id and indexed under the "RequestKeyType" key type.
	 */
	public RequestsManager(RMApplicationContext applicationContext) throws ACMException
	{
		super(applicationContext);
		LMConfiguration lmConfig = new LMConfiguration();
		lmConfig.setMatchCriteria(REQUEST_MATCH_CRITERIA);
		// REQUEST_VALIDITY_FILTER is an instance field declared below the constructor; Java runs
		// instance field initializers right after super() returns and before the rest of the
		// constructor body, so it is already non-null here.
		lmConfig.setValidityFilter(REQUEST_VALIDITY_FILTER);
		
		KeyTypeProviderHandler keyTypesHandler = new KeyTypeProviderHandler();
		KeyType requestKeyType = new RequestKeyType();
		keyTypesHandler.addKeyType(requestKeyType);
		// This default key type name is the same string removeAllRequest passes to size(), so both
		// must change together.
		keyTypesHandler.setDefaultKeyType("RequestKeyType");
		lmConfig.setKeyTypeProvider(keyTypesHandler);

		
		requestsLM = new ListManager(applicationContext, lmConfig);
		
		// Cached here so the create methods can fill the dig without going through the context
		// each time.
		rmRequestDig = ((RMApplicationContext)getApplicationContext()).getRMRequestDig();
	}

	/* Validity filter. Used to filter out that do not participate */
	public final ObjectFilter REQUEST_VALIDITY_FILTER = new ObjectFilter()
	{
		public boolean complies(Object obj)
		{
			// Every object counts as valid, so getRequestDetailsInfo and getRMRequestReturnStatus
			// return the whole list.
			return true;
		}
	};

	/* MatchCriteria */
	protected static final MatchCriteria REQUEST_MATCH_CRITERIA = new MatchCriteria()
	{
		public boolean areMatched(Object obj1, Object obj2) throws ACMException
		{
			// Only the request id is compared, so a details object whose requested part carries
			// just the request id, as built by removeRequest(StatusInfoExt, RMEntityIdInfoExt),
			// matches the listed request it stands for.
			return DOMAINentseqno.equal(((RMRequestDetailsInfoExt) obj1).getRequestedExt()
					.getRequestId(), ((RMRequestDetailsInfoExt) obj2).getRequestedExt()
					.getRequestId());
		}
	};

	/**
	 * One shared instance serves both single and bulk runs; its data field carries a Boolean that
	 * says which mode it is running in, so callers must call setData before each update pass.
	 */
	protected final ConfigureableUpdateAction REQUEST_UPDATE_ACTION = new ConfigureableUpdateAction()
	{
		// Executes one request by handing its request text to the invoker, then records the result
		// on the same object: a success writes an error-free response XML, clears the LOB, stamps
		// the session time and sets status PROCESSED. The return value is false for a successful
		// single request and true for a bulk request or a single one that failed validation.
		public boolean update(Object dest, Object src) throws ACMException
		{
		
			// A read connection is opened for every request processed; the finally block closes it
			// whatever the outcome.
			Connection con = getApplicationContext().getConnectionFactory().getReadConnection();
			
			// Throws NullPointerException if setData was never called, since a null data value
			// cannot be unboxed; updateSinglesRequests sets true and updateBulksRequests sets
			// false.
			boolean singleRequest = ((Boolean) data).booleanValue();
			boolean isReturnBulkResponse = true;
			
			try
			{
				if (singleRequest)
				{
					isReturnBulkResponse = false;
				}				
				// The invoker receives the application context and Boolean.FALSE together with
				// their parameter types, plus the open connection, and returns an untyped response
				// that is inspected next.
				Object response = 
					InvokerFactory.getInstance().getInvoker().exceute
					(((RMRequestDetailsInfoExt) dest).getRequestExt().getRequest(),
							new Object[] { getApplicationContext(), Boolean.FALSE },
							new Class[]  { ApplicationContext.class, boolean.class }, con);
				
				
							// Only bulk responses carry a processed count; other response types
							// skip straight to the status update below.
							if (response instanceof RMBulkRequestResponseInfo)
							{
								RMBulkRequestResponseInfo bulkRequestResponseInfo = 
									(RMBulkRequestResponseInfo) response;
								
								int ProcessedQuantity = ((RMRequestDetailsInfoExt) dest).getResponse().getProcessedQuantity();
								// A null quantity means nothing has been counted yet, so the
								// successful total is stored directly; otherwise it is added, for
								// example a stored 5 plus 3 newly processed successfully gives 8.
								if (DOMAINentseqno.isNull(ProcessedQuantity))
								{
									((RMRequestDetailsInfoExt) dest).getResponse().setProcessedQuantity
									(bulkRequestResponseInfo.getProcessrequestResult().getTotalProcessedSuccessfully());
									
								}
								else
								{
									((RMRequestDetailsInfoExt) dest).getResponse().setProcessedQuantity
									(ProcessedQuantity + bulkRequestResponseInfo.getProcessrequestResult().getTotalProcessedSuccessfully());
									
								}
							}

							

						
						((RMRequestDetailsInfoExt) dest).getResponseExt().setResponse(RMPublisherImpl.createResponseXML
							((RMApplicationContext)getApplicationContext(), null));
							
						((RMRequestDetailsInfoExt) dest).getResponseExt().setResponseLob(DOMAINgn1clob.getDefaultValue());
						
						((RMRequestDetailsInfoExt) dest).getRequestStatus().setLastProcessDate	
							(getApplicationContext().getSessionDateTime());
						
						((RMRequestDetailsInfoExt) dest).getRequestStatus().setRequestStatus
						("PROCESSED");
					
				
			}
			catch (ACMException acme)
			{
				// On failure the request is marked ERROR with an error record whose code holds the
				// exception message and whose message holds the full stack trace text.
				logger().debug(acme);
				RMErrorInfoExt error = new RMErrorInfoExt();
				// The error category comes from the exception's own category object rather than a
				// fixed value.
				error.setErrorCategory(acme.getCategory().getCategory());
				error.setErrorCode(acme.getMessage());

				// Writing the stack trace into a StringWriter captures it as text so it can be
				// embedded in the response XML.
				StringWriter sw = new StringWriter();
			  	acme.printStackTrace(new PrintWriter(sw));
			
				
				error.setErrorMessage(sw.toString());
				
				((RMRequestDetailsInfoExt) dest).getResponseExt().setResponse(RMPublisherImpl.createResponseXML
						((RMApplicationContext)getApplicationContext(), error));
						
				((RMRequestDetailsInfoExt) dest).getResponseExt().setResponseLob(DOMAINgn1clob.getDefaultValue());
					
				((RMRequestDetailsInfoExt) dest).getRequestStatus().setLastProcessDate(
						getApplicationContext().getSessionDateTime());
				
				((RMRequestDetailsInfoExt) dest).getRequestStatus().setRequestStatus
				("ERROR");
				
				// In bulk mode every ACMException is absorbed after the request is marked ERROR;
				// in single mode only a validation failure is absorbed, and any other exception
				// propagates after the ERROR status has already been written.
				if (singleRequest)
				{
					if (acme instanceof RMValidateException)
					{
						isReturnBulkResponse = true;
					}
					else
					{
						// Rethrown after dest has been updated, so the object still shows ERROR
						// even though the caller sees the exception.
						throw acme;
					}
				}
				
			}
			finally
			{
				try {
					// A SQLException here is wrapped in RMResourceException; under Java semantics
					// an exception thrown from finally replaces any exception already propagating
					// from the catch block.
					con.close();
				}catch (SQLException sqle) {
					throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RequestsManager.UpdateAction.update" }, sqle);
				}
				
				
			}
			return isReturnBulkResponse;					
		}
	};
	

	/**
	 * Resets a request so it can be run again: response text and LOB return to their defaults, the
	 * processed quantity drops to 0 and the status becomes RERUN.
	 */
	protected final UpdateAction REQUEST_RE_RUN_ACTION = new UpdateAction()
	{
		public boolean update(Object dest, Object src) throws ACMException
		{
			((RMRequestDetailsInfoExt) dest).getResponseExt().setResponse(DOMAINtext4000.getDefaultValue());
				
			((RMRequestDetailsInfoExt) dest).getResponseExt().setResponseLob(DOMAINgn1clob.getDefaultValue());
			
			((RMRequestDetailsInfoExt) dest).getResponse().setProcessedQuantity(0);
			
			((RMRequestDetailsInfoExt) dest).getRequestStatus().setRequestStatus
				("RERUN");
			return true;					
		}
	};
	

	/**
	 * Runs only requests that are not bulk parents, setting the shared action's data to true first
	 * so it uses single-request error handling.
	 */
	public void updateSinglesRequests() throws ACMException
	{
		REQUEST_UPDATE_ACTION.setData(new Boolean(true));
		getRequestListManager().update
			(null, null, SINGLE_FILTER,REQUEST_UPDATE_ACTION,null, 2, null);
		
	}

	/**
	 * Runs only bulk parent requests with data set to false, so every ACMException is recorded on
	 * the request instead of being thrown.
	 */
	public void updateBulksRequests() throws ACMException
	{
		REQUEST_UPDATE_ACTION.setData(new Boolean(false));
		getRequestListManager().update
			(null, null, BULK_FILTER,REQUEST_UPDATE_ACTION,null, 2, null);
	}
	
	/**
	 * Goes through addObjects with a mode code rather than add, which is the path addRequest uses.
	 */
	public void updateRequest(RMRequestDetailsInfoExt aRMRequestDetails) throws ACMException
	{
		getRequestListManager().addObjects(new Object[] {aRMRequestDetails}, 3);
	}

	public ListManager getRequestListManager() throws ACMException
	{
		return (ListManager) requestsLM;
	}

	public void removeAllRequest() throws ACMException
	{
		// Skips the remove call when nothing is held under the default key type.
		if (getRequestListManager().size("RequestKeyType") != 0)
		{
			getRequestListManager().remove(null, null, null, 0, null);
		}
	}

	/*return as an array all request(RMRequestDetailsInfoExt) managed by the requests list manager*/
	public RMRequestDetailsInfoExt[] getRequestDetailsInfo() throws ACMException 
	{
		// The identity function returns the stored objects unchanged; the class name tells the
		// list manager what element type the returned array should have.
		return (RMRequestDetailsInfoExt[]) 
			getRequestListManager().getObjects(
			REQUEST_VALIDITY_FILTER, 
			REQUEST_GET_REQUEST_DATA, 
			null,
			null,
			RMRequestDetailsInfoExt.class.getName(), null);
	}

	/**
	 * this function returns a list of RMRequestReturnStatusDetailsInfoExt,
	 * one for each request managed by the requests list manager.
	 * 
	 * @return a List holding the return status of all the requests
	 * @throws ACMException
	 */
	public List getRMRequestReturnStatus() throws ACMException
	{
		// Each entry is built by GET_REQUEST_RETURN_STATUS_FUNC from the stored request.
		return 
			getRequestListManager().getObjectsAsList(
			REQUEST_VALIDITY_FILTER, 
			GET_REQUEST_RETURN_STATUS_FUNC, 
			null,null);
	}

	public boolean isDirtyRequestListManager() throws ACMException
	{
		// storeRequests checks this first, so a list with no changes is never written back.
		return ListManager.isDirty((ListManager) requestsLM);
	}

	public void initRequestListManager(RMRequestDetailsInfoExt[] aRMRequestDetailsArray)
		throws ACMException
	{
		// Used by loadRequests right after it creates a new list manager, so the list starts from
		// exactly the rows read back from the GTT.
		getRequestListManager().init(aRMRequestDetailsArray, 1);
	}


	/**
	 * this function is responsible to wrap the call for storeRequests function.
	 * 
	 * @param requestDataInfoExt - RMRequestDataInfoExt
	 * @throws ACMException
	 */
	public void store(RMRequestDataInfoExt requestDataInfoExt) throws ACMException
	{
		storeRequests(requestDataInfoExt);
	}

	/**
	 * This function is responsible for loading the input request details
	 * to the requests gtt table. after it is done it select back from
	 * the request gtt table the details of the reuqets.
	 * 
	 * @param aRMRequestIdArray - an array of RMRequestIdInfoExt
	 * @throws ACMException
	 */
	public void loadRequests(RMRequestIdInfoExt[] aRMRequestIdArray) throws ACMException
	{
		// Read below from the GTT once the request ids have been inserted there.
		PMRequestData pMRequestData = null;
		
		// create a new instance of the request list manager
		LMConfiguration lmConfig = new LMConfiguration();
		// Same configuration as in the constructor; the old list manager is replaced rather than
		// cleared.
		lmConfig.setMatchCriteria(REQUEST_MATCH_CRITERIA);
		lmConfig.setValidityFilter(REQUEST_VALIDITY_FILTER);
		
		KeyTypeProviderHandler keyTypesHandler = new KeyTypeProviderHandler();
		KeyType requestKeyType = new RequestKeyType();
		keyTypesHandler.addKeyType(requestKeyType);
		keyTypesHandler.setDefaultKeyType("RequestKeyType");
		lmConfig.setKeyTypeProvider(keyTypesHandler);

		
		requestsLM = new ListManager(getApplicationContext(), lmConfig);
		
		// get an instance of PMRequest
		PMRequest pmRequest = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMRequest();
		
		// get an instance of PMBulkservices
		PMBulkServices pMBulkServices = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMBulkServices();

		//convert an array input request id to an instance of PMBulkServicesData
		PMBulkServicesData serviceData = convertFromRMRequestIdInfoToPMBulkServicesData(aRMRequestIdArray);

		// insert the data to the requests gtt table 
		pMBulkServices.insertGTTData((RMApplicationContext)getApplicationContext(), serviceData);

		// select the request details from the request gtt table
		pMRequestData = pmRequest.getRequestByRequestIdOnGTT((RMApplicationContext)getApplicationContext());
		// an array of RMRequestDetailsInfoExt fetched from the gtt table
		RMRequestDetailsInfoExt[] rmRequestDetailsArray = pMRequestData.getRMRequestDetailsInfoExt();
		//initialize the requests list 
		initRequestListManager(rmRequestDetailsArray);
		
	}

	/**
	 * Each list item is mapped by REQUEST_GET_ARRAY_FUNC to a PM item carrying its list mode, and
	 * the PM layer stores the whole array with requestDataInfoExt; nothing is stored when the list
	 * is not dirty.
	 */
	public void storeRequests(RMRequestDataInfoExt requestDataInfoExt) throws ACMException
	{
		if (isDirtyRequestListManager())
		{
			/* collect the list items as PM items */
			PMRequestData pmRequestData = new PMRequestData((RMApplicationContext)getApplicationContext());
			pmRequestData.setRequestPMItem(
				(BasicPMData.PMItem[]) getRequestListManager().getObjectsByListItems
				(null, REQUEST_GET_ARRAY_FUNC, null, BasicPMData.PMItem.class.getName(), null));
			
			PMRequest pmRequest = ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMRequest();
			pmRequest.storeRequests(((RMApplicationContext)getApplicationContext()), pmRequestData, requestDataInfoExt);
		}
	}
	
	public void addRequests(RMRequestDetailsInfoExt[] aRMRequestDetailsArray)
    throws ACMException 
	{
		// A null or empty array adds nothing.
		if (aRMRequestDetailsArray != null && aRMRequestDetailsArray.length > 0)
		{
			for (int i = 0; i < aRMRequestDetailsArray.length; i++)
			{ 
				addRequest(aRMRequestDetailsArray[i]);
			}
		}
	}
	
	/**
	 * A new PMRequest is created on each call and asked for the next request id.
	 */
	protected int allocateNewRequestId()   throws ACMException
	{
		return ((RMApplicationContext)getApplicationContext()).getPMFactory().createPMRequest().getRequestId(((RMApplicationContext)getApplicationContext()));
	}

	public void addRequest(RMRequestDetailsInfoExt aRMRequestDetails)  throws ACMException 
	{

		// add is passed no second argument; this is the path every generated request takes through
		// generateRequestXMLAndAddRequest.
		getRequestListManager().add (aRMRequestDetails, null);
		
	}
	
	public void removeRequests(RMRequestDetailsInfoExt[] aRMRequestDetailsArray)    throws ACMException 
	{
    
		// A null or empty array removes nothing; each element is passed to remove with its own
		// mode code.
		if (aRMRequestDetailsArray != null && aRMRequestDetailsArray.length > 0)
		{
			int requestsArraySize = aRMRequestDetailsArray.length;
			for (int i = 0; i < requestsArraySize; i++)
			{ 
				getRequestListManager().remove(aRMRequestDetailsArray[i],
						null, 
						null, 
						1,
						null);

			}
		}

	}
	
	/**
	 * Routed through addObjects with a mode code different from the one updateRequest uses,
	 * instead of through remove as removeRequests does.
	 */
	public void removeRequest(RMRequestDetailsInfoExt aRMRequestDetails) throws ACMException 
	{
		getRequestListManager().addObjects(new Object[] { aRMRequestDetails },
				4);
    }

	/**
	 * Array form of the same path; the whole array is handed to addObjects in one call.
	 */
	public void removeRequest(RMRequestDetailsInfoExt[] aRMRequestDetails) throws ACMException 
    {
		getRequestListManager().addObjects(aRMRequestDetails,
			4);
    }


	public void updateReRunRequests() throws ACMException
	{
		// No filter is passed, unlike the single and bulk runs, and the re-run action always
		// returns true.
		getRequestListManager().update(null,null,null, REQUEST_RE_RUN_ACTION,null,2, null);
	}

	/**
	 * Returns the requests that pass REQUEST_DELETE_FILTER, that is those whose status is anything
	 * other than "TO_BE_PROCESSED".
	 */
	public RMRequestDetailsInfoExt[] ValidateDeleteRequests() throws ACMException
    {
		return (RMRequestDetailsInfoExt[]) getRequestListManager().getObjects(
				REQUEST_DELETE_FILTER, 
				REQUEST_GET_REQUEST_DATA, 
				null,
				null,
				RMRequestDetailsInfoExt.class.getName(), null);
		
    }

	/* filter that filter out all request that can not be deleted*/
	public final ObjectFilter REQUEST_DELETE_FILTER = new ObjectFilter()
	{
		public boolean complies(Object obj)
		{

			// Expects a non-null status string, since equals is called on it directly.
			if (!((RMRequestDetailsInfoExt) obj).getRequestStatus().getRequestStatus()
					.equals("TO_BE_PROCESSED"))
			{
				return true;
			}
			return false;
		}
	};

	/*---------------------------- Convert Methods ---------------------------------*/
	
	
	
	/**
	 * this method convert an array of request id into a PMBulkServicesData object
	 * that holds the matching entity ids
	 * @param aRMRequestIdArray - array of RMRequestIdInfoExt
	 * @return   - PMBulkServicesData, or null when the input array is null
	 * @throws ACMException
	 */
	public final PMBulkServicesData convertFromRMRequestIdInfoToPMBulkServicesData(RMRequestIdInfoExt[] aRMRequestIdArray
																   ) throws ACMException
	{
		// A null array yields null rather than an empty data object.
		if (aRMRequestIdArray ==  null)
			return null;
		
		RMEntityIdInfoExt[] currnetEntity = new RMEntityIdInfoExt[aRMRequestIdArray.length] ;
		PMBulkServicesData serviceData = new PMBulkServicesData((RMApplicationContext)getApplicationContext());
		
		for (int i = 0; i < aRMRequestIdArray.length; i++)
		{
			currnetEntity[i] = new RMEntityIdInfoExt();
			// The request id travels in the entity id slot and the request's entity type key and
			// value key become the partition type and partition ids, so each GTT row identifies a
			// request by these entity-shaped fields.
			currnetEntity[i].setEntityId(aRMRequestIdArray[i].getRequestId());
			currnetEntity[i].setPartitionTypeId(aRMRequestIdArray[i].getEntityTypeKey());
			currnetEntity[i].setPartitionId(aRMRequestIdArray[i].getEntityValueKey());
			
			currnetEntity[i].setTypeId(aRMRequestIdArray[i].getEntityTypeId());
			currnetEntity[i].setEntityType(aRMRequestIdArray[i].getEntityType());
			// The period key is carried along with the id and partition fields.
			currnetEntity[i].setRequestPeriodKey(aRMRequestIdArray[i].getRequestPeriodKey());
		}
		
		serviceData.setEntityIdDataExt(currnetEntity);
		return serviceData;
	}

	/*---------------------------- List Manager functions ---------------------------------*/

	/*maps a list item of the request list manager to a PM item carrying the item's mode*/
	public final Function REQUEST_GET_ARRAY_FUNC = new Function()
	{
		// Receives the ListItem wrapper rather than the request, because getObjectsByListItems
		// passes list items; copying the item's mode onto the PM item lets the PM layer see how
		// each request changed.
		public Object eval(Object obj) throws ACMException
		{
			/* mapping from list item to PMItem */
			ListItem listItem = (ListItem) obj;
			BasicPMData.PMItem pmItem = PmHelper.createPMItem((RMRequestDetailsInfoExt) listItem.getObject());
			pmItem.setMode(listItem.getMode());
			return pmItem;
		}
	};
	
	/* static function that just returns the input given as the output (used in list manager)*/
	public static final Function REQUEST_GET_REQUEST_DATA = new Function()
	{
		public Object eval(Object obj)
		{
			// Returns the stored object itself, so callers get the list's own request objects and
			// not copies.
			return obj;
		}
	};

	/**
	 * builds a return status bean from the requested, status and response
	 * parts of the given request.
	 * 
	 */
	public final Function GET_REQUEST_RETURN_STATUS_FUNC = new Function()
	{
		// Used by getRMRequestReturnStatus; the three parts are read from the request through its
		// Ext accessors and set on a new bean.
		public Object eval(Object obj) throws ACMException
		{

			RMRequestDetailsInfoExt currentRequest 
				= ((RMRequestDetailsInfoExt) obj); 
			
			RMRequestReturnStatusDetailsInfoExt currentRequestStatus = 
				new RMRequestReturnStatusDetailsInfoExt();
			
			currentRequestStatus.setRequested(currentRequest.getRequestedExt());
			currentRequestStatus.setRequestStatus(currentRequest.getRequestStatusExt());
			currentRequestStatus.setResponse(currentRequest.getResponseExt());
			
			return currentRequestStatus;
		}
	};

	/* filter that accepts every request */
	public final ObjectFilter REQUEST_LOCKABLE_FILTER = new ObjectFilter()
	{
		public boolean complies(Object obj)
		{
			// Accepts any object.
			return true;
		}
	};
	
	public final Function REQUEST_GET_LOCKABLE_INT = new Function()
	{
		public Object eval(Object obj) throws ACMException
		{
			// Each wrapper is bound to the current application context as well as to the request
			// it wraps.
			return (new LockableRequst((RMApplicationContext)getApplicationContext() , (RMRequestDetailsInfoExt)obj));
		}
	};
	
	
	public LockableEntityInt[] getLockableEntities() throws ACMException
	{
		// BULK_FILTER limits this to bulk parent requests, so single requests are never wrapped.
		return (LockableEntityInt[])getRequestListManager().getObjects
							(BULK_FILTER, REQUEST_GET_LOCKABLE_INT,null, 
							null,LockableEntityInt.class.getName(), null);
	}
	 
	/**
	 * this method remove request based on a valid status object that has the
	 *  request id and enetity id
	 * 
	 * @param statusInfoExt
	 * @throws ACMException
	 */
	public void removeRequest(StatusInfoExt statusInfoExt,
			RMEntityIdInfoExt entityIdExt) throws ACMException {

		// Only the requested part is filled in, which is enough because REQUEST_MATCH_CRITERIA
		// compares request ids alone.
		RMRequestDetailsInfoExt oldRequestDetails = new RMRequestDetailsInfoExt();
		RMRequestIdInfoExt oldRequestId = new RMRequestIdInfoExt();

		oldRequestId.setRequestId(statusInfoExt.getEndStatusReqId());
		// Derived from the status issue date in the same way createActivityRequest derives the key
		// from the session time it stores as the issue date.
		oldRequestId.setRequestPeriodKey(getRm1RequestPeriodKey(statusInfoExt.getStatusIssueDate()));
		
		oldRequestId.setEntityType(entityIdExt.getEntityType());
		oldRequestId.setEntityTypeId(entityIdExt.getTypeId());
		oldRequestId.setEntityTypeKey(entityIdExt.getPartitionTypeId());
		oldRequestId.setEntityValueId(entityIdExt.getEntityId());
		oldRequestId.setEntityValueKey(entityIdExt.getPartitionId());

		oldRequestDetails.setRequested(oldRequestId);
		this.removeRequest(oldRequestDetails);
	}

	/**
	 * Builds a request record without adding it to the list; callers do that through
	 * generateRequestXMLAndAddRequest. Values in requestDataInfo take precedence over the priority
	 * argument, and for BULK entities the bulk parent id is shared across calls through
	 * RequestParentId. For example, on a fresh manager a first BULK call that gets id 501 becomes
	 * its own parent, and a second BULK call that gets id 502 is given parent 501.
	 */
	public RMRequestDetailsInfoExt createActivityRequest(
			RMEntityIdInfoExt entityIdExt, Date activityDate, int priorety,
			int quantity, RMRequestDataInfoExt requestDataInfo, 
			String requestStatus) throws ACMException {

		// A caller-supplied parent id is kept in instance state, so it also applies to later BULK
		// requests made by this manager, not just this one.
		if (requestDataInfo != null
				&& requestDataInfo.getRequestsGeneralExt() != null	&& !DOMAINentseqno.isEmpty(requestDataInfo.getRequestsGeneralExt().getParentRequestId())	) {
			RequestParentId = requestDataInfo.getRequestsGeneralExt().getParentRequestId();
			parentRequestIdInfo = requestDataInfo.getParentRequestIdExt();

		}

		RMRequestDetailsInfoExt requestDetails = new RMRequestDetailsInfoExt();
		
		RMRequestIdInfoExt requestId = new RMRequestIdInfoExt();
		/* fill the requestId info */
		requestId.setRequestPeriodKey(getRm1RequestPeriodKey(
				getApplicationContext().getSessionDateTime()));
		requestId.setEntityType(entityIdExt.getEntityType());
		requestId.setEntityTypeId(entityIdExt.getTypeId());
		requestId.setEntityTypeKey(entityIdExt.getPartitionTypeId());
		requestId.setEntityValueId(entityIdExt.getEntityId());
		requestId.setEntityValue(entityIdExt.getValue());
		requestId.setEntityPoolId(entityIdExt.getPoolId());
		
		requestId.setEntityValueKey(entityIdExt.getPartitionId());
		requestDetails.setEntityScope(entityIdExt.getEntityScope());
		requestDetails.setRequested(requestId);

		/* fill the general info */
		RMRequestGeneralInfoExt requestGeneralInfo = new RMRequestGeneralInfoExt();

		// A non-empty priority in requestDataInfo wins; otherwise the priority argument chosen by
		// the caller is used.
		if (requestDataInfo != null
				&& requestDataInfo.getRequestsGeneralExt() != null
				&& !DOMAINentseqno.isEmpty(requestDataInfo
						.getRequestsGeneralExt().getRequestPriority())) {
			requestGeneralInfo.setRequestPriority(requestDataInfo
					.getRequestsGeneralExt().getRequestPriority());
		} else {
			requestGeneralInfo.setRequestPriority(priorety);
		}

		// The description is set only when one is supplied; otherwise the new general info keeps
		// its default.
		if (requestDataInfo != null
				&& requestDataInfo.getRequestsGeneralExt() != null
				&& !DOMAINgn1desc200.isEmpty(requestDataInfo
						.getRequestsGeneralExt().getRequestDesc())) {
			requestGeneralInfo.setRequestDesc(requestDataInfo
					.getRequestsGeneralExt().getRequestDesc());
		}

		// The requester is always the operator in the current security context, whatever
		// requestDataInfo says.
		requestGeneralInfo.setRequiesterUserId(getApplicationContext().getSecurityContext()
				.getUserProfileInfo().getOperatorId());
		requestDetails.setGeneralRequest(requestGeneralInfo);

		/* fill the status info */
		RMRequestStatusInfoExt requestStatusInfoExt = new RMRequestStatusInfoExt();
		// Left null because the request has not run yet; REQUEST_UPDATE_ACTION stamps it when it
		// does.
		requestStatusInfoExt.setLastProcessDate(null);
		
		requestStatusInfoExt.setRequestDate(activityDate);
		requestStatusInfoExt.setRequestIssueDate(getApplicationContext().getSessionDateTime());
		// createRequestForDaemon passes its daemon command here, so the status field holds that
		// command for daemon requests.
		requestStatusInfoExt.setRequestStatus(requestStatus);
		requestDetails.setRequestStatus(requestStatusInfoExt);

		// The id is allocated only after the record is filled, so every call uses one id even if
		// it is later discarded.
		int seqId = allocateNewRequestId();

		requestDetails.getRequested().setRequestId(seqId);
		// By default a request is its own parent; only BULK requests are relinked below.
		requestDetails.getGeneralRequestExt().setParentRequestId(seqId);
		if (DOMAINrmtype.equal(requestDetails.getRequestedExt().getEntityType(), 
				"BULK"))
			{
				// The first BULK request on this manager becomes the parent unless a parent id was
				// already supplied or set by an earlier call; no method here sets RequestParentId
				// back to 0.
				if (RequestParentId == 0) 
					{
						RequestParentId = seqId;
						parentRequestIdInfo = requestDetails.getRequestedExt();
					}
				

				requestDetails.getGeneralRequestExt().setParentRequestId(
						RequestParentId);
				// Both branches leave a data info carrying the parent id in the dig; the export
				// create methods copy it into their stored input afterwards.
				if (requestDataInfo != null
						&& requestDataInfo.getRequestsGeneralExt() != null) {
					requestDataInfo.getRequestsGeneral().setParentRequestId(
							RequestParentId);
					rmRequestDig.setRequestDataInfo(requestDataInfo);
				} else {

					// When no general info was supplied, a fresh data info carries the parent id
					// and the priority argument instead.
					RMRequestDataInfoExt currentRequestDataInfo = new RMRequestDataInfoExt();
					currentRequestDataInfo.getRequestsGeneral()
							.setParentRequestId(RequestParentId);
					currentRequestDataInfo.getRequestsGeneral()
							.setRequestPriority(priorety);
					rmRequestDig.setRequestDataInfo(currentRequestDataInfo);
				}
			}

		RMRequestInfoExt requestInfo = new RMRequestInfoExt();
		// The quantity is the number of items the request covers; for the bulk creators it is the
		// input array length, and for most other paths it is 1.
		requestInfo.setRequestedQuantity(quantity);
		requestDetails.setRequest(requestInfo);

		return requestDetails;
	}

	public RMRequestIdInfo createEndStatusActivityRequest(
			RMEntityIdInfoExt entityIdExt, ActivityInfoExt nextActivity)
			throws ACMException 
	{
		// An end-state request covers a single resource activity.
		int quantity = 1;
		int priority = RMEnvironment.getInstance().getEndStateRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		UnifiedResourceActivityInfoExt nextUnifiedResourceActivity 
					= new UnifiedResourceActivityInfoExt();
		nextUnifiedResourceActivity.setActivity(nextActivity);
		nextUnifiedResourceActivity.setUnifiedResource(entityIdExt);
		// The dig receives the activity and its resource before the request is built and its XML
		// generated.
		rmRequestDig.setUnifiedResourceActivity(nextUnifiedResourceActivity);
	
		// requestDataInfo is null, so the end-state priority is used and, for a BULK entity, the
		// shared parent id applies.
		requestDetails = createActivityRequest(entityIdExt, nextActivity
				.getActivityDate(), priority, quantity, null,
				"TO_BE_PROCESSED");
		
		return generateRequestXMLAndAddRequest("INVOKE_ACTIVITY",
															 requestDetails);
	}

	public RMRequestIdInfo createRequestForDaemon(String daemonCommand) throws ACMException 
	{
		logger().enter();
		// Daemon requests carry no item count.
		int quantity = 0;

		Date activityDate = getApplicationContext().getSessionDateTime();

		int priority = RMEnvironment.getInstance().getEndStateRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;

		RMEntityIdInfoExt entityIdExt = new RMEntityIdInfoExt();


		// A fixed placeholder entity of type DAEMON with all ids 0, since the request is not tied
		// to any real resource.
		entityIdExt.setEntityType("DAEMON");
		entityIdExt.setValue("0");
		entityIdExt.setTypeId(0);
		entityIdExt.setEntityId(0);
		entityIdExt.setPartitionId(0);
		entityIdExt.setPartitionTypeId(0);
		
		// The daemon command goes in as the request status string.
		requestDetails = createActivityRequest(entityIdExt, 
				activityDate, priority, quantity,
				null, daemonCommand);
		
		logger().exit();
		
		// A null activity code makes generateRequestXML return an empty string, so daemon requests
		// are stored with empty request XML.
		return generateRequestXMLAndAddRequest(null, requestDetails);
	}

	public RMRequestIdInfo createBulkActivityRequest(
			UnifiedResourceActivityInfoExt[] unifiedResourceActivityInfoExt,
			RMRequestDataInfoExt requestDataInfo, String processMode)
			throws ACMException 
	{
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;

		UnifiedResourceBulkActivityListInfoExt unifiedResourceBulkActivityListInfoExt = 
			new UnifiedResourceBulkActivityListInfoExt();
		/* set the env info to the RM Request DIG */
		
		unifiedResourceBulkActivityListInfoExt.setListOfValues(unifiedResourceActivityInfoExt);
		// An empty process mode falls back to "IGNORE_INVALID_INVOCATION".
		if (RMApplicationUtils.isEmpty(processMode))
			processMode = "IGNORE_INVALID_INVOCATION";
		unifiedResourceBulkActivityListInfoExt.setProcessMode(processMode);
		rmRequestDig.setUnifiedResourceBulkActivityList
				(unifiedResourceBulkActivityListInfoExt);
		
		// The array must hold at least one element; the parent's partition and other entity fields
		// are copied from the first resource.
		RMEntityIdInfoExt firstEntityIdInfo 
			    = unifiedResourceActivityInfoExt[0].getUnifiedResourceExt(); 
			
		/* build a parent rmrequest using the first rmrequest */
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt(firstEntityIdInfo);
		/* set the parent specific data  */
		parentEntityIdInfo.setEntityType("BULK");
		// The empty entity id is what BULK_FILTER later uses to pick out this parent request.
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		// One count per activity in the input array.
		int quantity = unifiedResourceActivityInfoExt.length;
		int priority = RMEnvironment.getInstance().getBulkRequestPriority();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, 
				activityDate, priority, quantity,
				requestDataInfo, "TO_BE_PROCESSED");
		
		logger().exit();
		return generateRequestXMLAndAddRequest(
				"INVOKE_BULK_ACTIVITY", 
				requestDetails);
	}
	
	public RMRequestIdInfo createBulkActivityRequest(
			UnifiedResourceAttributesInfoExt[] unifiedResourceAttributesInfoExt,
			RMRequestDataInfoExt requestDataInfo, String processMode)
			throws ACMException 
	{
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;
		
		UnifiedResourceBulkAttributeListInfoExt URBAttributeListExt = 
			new UnifiedResourceBulkAttributeListInfoExt();
		
		// set the env info to the RM Request DIG
		URBAttributeListExt.setListOfValues(unifiedResourceAttributesInfoExt);
		// Same fallback as the activity variant when no process mode is given.
		if (RMApplicationUtils.isEmpty(processMode))
		{
			processMode = "IGNORE_INVALID_INVOCATION";
		}
		
		URBAttributeListExt.setProcessMode(processMode);
		rmRequestDig.setUnifiedResourceBulkAttributeListInfo
				(URBAttributeListExt);
		
		// The first attribute entry's resource supplies the copied parent fields, so the array
		// must not be empty.
		RMEntityIdInfoExt firstEntityIdInfo 
			    = unifiedResourceAttributesInfoExt[0].getUnifiedResourceExt(); 
		// build a parent rmrequest using the first rmrequest		
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt(firstEntityIdInfo);
		// set the parent specific data
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		// One count per attribute entry.
		int quantity = unifiedResourceAttributesInfoExt.length;
		
		int priority = RMEnvironment.getInstance().getBulkRequestPriority();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, 
				activityDate, priority, quantity, requestDataInfo
				, "TO_BE_PROCESSED");
		
		logger().exit();
		return generateRequestXMLAndAddRequest(
				"ATTRIBUTE_BULK_UPDATE", 
				requestDetails);
	}

	public RMRequestIdInfo createBulkActivityRequest(
			NewPackageInfoExt[] newPackageInfoExt,
			RMRequestDataInfoExt requestDataInfo, String processMode)
			throws ACMException 
	{
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;
		
		CreateGroupUnifiedResourcesListBulkInfoExt createGroupUnifiedResourcesListBulkInfoExt
			= new CreateGroupUnifiedResourcesListBulkInfoExt();
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG*/
		createGroupUnifiedResourcesListBulkInfoExt.setGroupList(newPackageInfoExt);
		// The group total is stored on the container as well as used as the request quantity
		// below.
		createGroupUnifiedResourcesListBulkInfoExt.setTotalGroups(newPackageInfoExt.length);
		// Same process-mode fallback as the other bulk variants.
		if (RMApplicationUtils.isEmpty(processMode))
		{
			processMode = "IGNORE_INVALID_INVOCATION";
		}
		
		createGroupUnifiedResourcesListBulkInfoExt.setProcessMode(processMode);
		rmRequestDig.setGroupList(createGroupUnifiedResourcesListBulkInfoExt);
		
		// The first package's resource supplies the parent entity fields; an empty package array
		// has no element to read.
		RMEntityIdInfoExt firstEntityIdInfo 
				= newPackageInfoExt[0].getPackageInfoExt().getUnifiedResourceExt(); 
				
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt(firstEntityIdInfo);
		// set the parent specific data
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		int quantity = newPackageInfoExt.length;
		int priority = RMEnvironment.getInstance().getBulkRequestPriority();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, 
				activityDate, priority, quantity,
				requestDataInfo, "TO_BE_PROCESSED");
		
		logger().exit();
		return generateRequestXMLAndAddRequest("GROUP_BULK_ACTIVITY", 
				requestDetails);
	}

	/**
	 * this method uses the rmSessionDataExt & bulkSelectionCriteria object to build 
	 * up a bulk request with its request xml and adds it to the requests list manager.
	 *
	 * @param rmSessionDataExt - env objects that includes the default values
	 * for the different RM entities.
	 * @param bulkSelectionCriteria - the Bulk container filled with the bulk Uncompliant
	 *  entities
	 * @return the id of the created request
	 * @throws ACMException
	 */
	public RMRequestIdInfo createActivityRequest(
								  RMSessionDataExt rmSessionDataExt,
								  GroupUnifiedResourceBulkInfoExt bulkSelectionCriteria)
			throws ACMException 
	{
		// Builds one bulk parent request for a group selection; the session defaults and the
		// selection criteria travel in the dig rather than in the request record.
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG*/
		rmRequestDig.setRmSessionData(rmSessionDataExt);
		rmRequestDig.setGroupUnifiedResourceBulkInfo(bulkSelectionCriteria);
		
		RMEntityIdInfoExt parentEntityIdInfo 
		= new RMEntityIdInfoExt();
				
			
		
				// Only the type is set before ServicesHelper completes the entity data from it.
				parentEntityIdInfo.setType
					(bulkSelectionCriteria.getParentUnifiedResourceActivityInfoExt().
					getUnifiedResourceExt().getType());
					
				ServicesHelper.rmEntityDataCompleteForActivityRequest
					(((RMApplicationContext)getApplicationContext()), parentEntityIdInfo);
			 					
			
		
		
		// set the parent specific data
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		int quantity = 1;
		
		// Uses the request-bulk priority, not the plain bulk priority used by
		// createBulkActivityRequest.
		int priority = RMEnvironment.getInstance().getRequestBulkRequestPriority();
		
		// A null requestDataInfo means the parent id comes from instance state or from this
		// request's own id.
		requestDetails = createActivityRequest(parentEntityIdInfo, 
				activityDate, priority, quantity,
				null, "TO_BE_PROCESSED");
		
		logger().exit();
		return generateRequestXMLAndAddRequest("GROUP_BULK_ACT_REQ", 
				requestDetails);
		
	}


	/**
	 * this method uses the rmSessionDataExt,UnifiedResourceBulkInfoExt objects to build 
	 * up a bulk request with its request xml and adds it to the requests list manager.
	 *
	 * @param rmSessionDataExt - env objects that includes the default values
	 * for the different RM entities.
	 * @param unifiedResourceBulkInfo - the Bulk container holding the bulk selection criteria
	 * @return the id of the created request
	 * @throws ACMException
	 */
	public RMRequestIdInfo createActivityRequest
	(RMSessionDataExt rmSessionDataExt, 
	 UnifiedResourceBulkInfoExt unifiedResourceBulkInfo)
		throws ACMException 
	{
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG*/
		rmRequestDig.setRmSessionData(rmSessionDataExt);
		rmRequestDig.setUnifiedResourceBulkInfo(unifiedResourceBulkInfo);
		
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt();
		// set the parent specific data
		parentEntityIdInfo.setType(unifiedResourceBulkInfo.getBulkSelectionCriteria().getType());
		// Here the empty entity id is set before the helper runs and the type markers after it,
		// unlike the group variant, which sets them all afterwards.
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		ServicesHelper.rmEntityDataCompleteForActivityRequest
			((RMApplicationContext)getApplicationContext(), parentEntityIdInfo);
		
		// Marking the entity BULK makes createActivityRequest apply the shared parent-id handling.
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);

		Date activityDate = getApplicationContext().getSessionDateTime();
		int quantity = 1;
		int priority = RMEnvironment.getInstance().getRequestBulkRequestPriority();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, 
				activityDate, priority, quantity,
				null, "TO_BE_PROCESSED");
		
		logger().exit();
		return generateRequestXMLAndAddRequest(
				"INVOKE_BULK_ACT_REQ", 
				requestDetails);
	}
	public RMRequestIdInfo createActivityRequest
		(RMSessionDataExt rmSessionDataExt, 
		 UnifiedResourceCriteriaInfoExt selectionCriteriaInfo,
		 UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo
		) 
		throws ACMException 
	{
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG*/
		rmRequestDig.setRmSessionData(rmSessionDataExt);
		// Both the criteria and the attribute values go into the dig, the latter applied to every
		// resource the criteria match.
		rmRequestDig.setSelectionCriteriaInfo(selectionCriteriaInfo);
		rmRequestDig.setUnifiedResourceAttributesInfo(unifiedResourceAttributesInfo);
		
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt();
		// set the parent specific data
		parentEntityIdInfo.setType(selectionCriteriaInfo.getType());
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		ServicesHelper.rmEntityDataCompleteForActivityRequest
				((RMApplicationContext)getApplicationContext(), parentEntityIdInfo);
		// The BULK markers are set after completion, as in the other criteria-based variants.
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		int quantity = 1;
		
		int priority = RMEnvironment.getInstance().getRequestBulkRequestPriority();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, 
				activityDate, priority, quantity,
				null, "TO_BE_PROCESSED");
		logger().exit();
		return generateRequestXMLAndAddRequest
				("UPDATE_ATTR_BULK_REQ", 
				requestDetails);
	}
	
	/**
	 * Maps a date to a rolling month slot: the months since year zero, counted from 1, taken
	 * modulo monthsToKeep + 1, so keys range from 0 to monthsToKeep and consecutive months take
	 * consecutive keys before wrapping. For example, year 10 with month index 11 gives 10*12+12 =
	 * 132, and with 12 months kept 132 % 13 = 2.
	 */
	public static short getRm1RequestPeriodKey(Date aRmRequestDate)  throws ACMException
	{
		// GregorianCalendar uses the default time zone and locale, so the year and month follow
		// the server's local calendar.
		Calendar memoDateCal = new GregorianCalendar();
		memoDateCal.setTime(aRmRequestDate);
		
		int year = memoDateCal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, which is why the formula below adds 1.
		int month = memoDateCal.get(Calendar.MONTH); 
		
		int rm1RequestMonthsToKeep  
		   = RMEnvironment.getInstance().
		   		getRm1RequestMonthsToKeep();
		
		
		return (short) ((year * 12 + (month + 1))  %  (rm1RequestMonthsToKeep + 1));
	}

	public RMRequestIdInfoExt getParentRMRequestIdInfoExt()
	{
		// Null until a BULK request has been created or a parent request id has been supplied in
		// requestDataInfo.
		return parentRequestIdInfo;
	}

	public RMRequestIdInfo createActivityRequest(UnifiedResourceListInputInfoExt unifiedResourceListInputInfoExt)
		throws ACMException 
	{
		logger().enter();
		int quantity = 1;
		// All export-to-file requests use the export priority.
		int priority = RMEnvironment.getInstance().getExportToFileRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		rmRequestDig.setUnifiedResourceListInputInfo(unifiedResourceListInputInfoExt);
		RMEntityIdInfoExt parentEntityIdInfo 
			= new RMEntityIdInfoExt();
		
		parentEntityIdInfo.setType
			(unifiedResourceListInputInfoExt.getUnifiedResourceCriteriaInfo().getType());
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
							
				
			// Completes the parent entity from the criteria type before the BULK markers are
			// applied.
			ServicesHelper.rmEntityDataCompleteForActivityRequest
					((RMApplicationContext)getApplicationContext(), parentEntityIdInfo);
				

		/* set the parent specific data */
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		Date activityDate = getApplicationContext().getSessionDateTime();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, activityDate, priority, quantity, unifiedResourceListInputInfoExt.getRequestDataInfoExt(), "TO_BE_PROCESSED");
		// Because the parent is BULK, createActivityRequest has just put a data info carrying the
		// parent id into the dig, and this copies it into the stored input.
		rmRequestDig.getUnifiedResourceListInputInfo().setRequestDataInfo(rmRequestDig.getRequestDataInfo());
		logger().exit();
		return generateRequestXMLAndAddRequest("EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_LIST", requestDetails);
	}

	public RMRequestIdInfo createActivityRequest(UnifiedResourceDetailsInputInfoExt unifiedResourceDetailsInputInfoExt) throws ACMException {
		logger().enter();
		int quantity = 1;
		int priority = RMEnvironment.getInstance().getExportToFileRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;

		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		rmRequestDig.setUnifiedResourceDetailsInputInfo(unifiedResourceDetailsInputInfoExt);
		RMEntityIdInfoExt parentEntityIdInfo 
			= new RMEntityIdInfoExt();
		
		parentEntityIdInfo.setType
			(unifiedResourceDetailsInputInfoExt.getUnifiedEntityIdInfo().getType());
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
							
				
			ServicesHelper.rmEntityDataCompleteForActivityRequest
					((RMApplicationContext)getApplicationContext(), parentEntityIdInfo);
				
		/* set the parent specific data */
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		Date activityDate = getApplicationContext().getSessionDateTime();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, activityDate, priority, quantity, unifiedResourceDetailsInputInfoExt.getRequestDataInfoExt(), "TO_BE_PROCESSED");
		// Copies the parent-id-bearing data info that createActivityRequest put in the dig back
		// into the stored details input.
		rmRequestDig.getUnifiedResourceDetailsInputInfo().setRequestDataInfo(rmRequestDig.getRequestDataInfo());
		logger().exit();
		return generateRequestXMLAndAddRequest("EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_DETAILS", requestDetails);
	}

	public RMRequestIdInfo createActivityRequest(UnifiedResourceHistoryInputInfoExt unifiedResourceHistoryInputInfoExt)
		throws ACMException 
	{
		logger().enter();
		int quantity = 1;
		int priority = RMEnvironment.getInstance().getExportToFileRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;
		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		
		rmRequestDig.setUnifiedResourceHistoryInputInfo(unifiedResourceHistoryInputInfoExt);
		
		RMEntityIdInfoExt parentEntityIdInfo 
			= new RMEntityIdInfoExt();
		
		parentEntityIdInfo.setType
			(unifiedResourceHistoryInputInfoExt.getUnifiedEntityIdInfo().getType());
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
							
				
			ServicesHelper.rmEntityDataCompleteForActivityRequest
					((RMApplicationContext)getApplicationContext(), parentEntityIdInfo);
				
		/* set the parent specific data */
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		Date activityDate = getApplicationContext().getSessionDateTime();
		requestDetails = createActivityRequest(parentEntityIdInfo, activityDate, priority, quantity, unifiedResourceHistoryInputInfoExt.getRequestDataInfoExt(), "TO_BE_PROCESSED");
		// As in the other export variants, the stored input receives the data info
		// createActivityRequest placed in the dig.
		rmRequestDig.getUnifiedResourceHistoryInputInfo().setRequestDataInfo(rmRequestDig.getRequestDataInfo());
		return generateRequestXMLAndAddRequest("EXPORT_TO_FILE_GET_UNIFIED_RESOURCE_HISTORY", requestDetails);
	}

	public RMRequestIdInfo createActivityRequest(
			RequestListInputInfoExt requestListInputInfoExt) throws ACMException 
	{
		logger().enter();
		int quantity = 1;
		int priority = RMEnvironment.getInstance().getExportToFileRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		rmRequestDig.setRequestListInputInfo(requestListInputInfoExt);
		
		// No resource type is involved, so fixed default partition values are used instead of
		// ServicesHelper completion.
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt();
		/* set the parent specific data   */
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setPartitionId(UrmConstants.DEFAULT_VALUE_FOR_PARTITION_ID);
		parentEntityIdInfo.setPartitionTypeId(UrmConstants.DEFAULT_VALUE_FOR_PARTITION_TYPE_ID);
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		
		requestDetails = createActivityRequest(parentEntityIdInfo, activityDate, priority, quantity,
				requestListInputInfoExt.getRequestDataInfoExt(), "TO_BE_PROCESSED");
		// Copies the parent-id-bearing data info into the request-list input held by the dig.
		rmRequestDig.getRequestListInputInfo().setRequestDataInfo(rmRequestDig.getRequestDataInfo());
		logger().exit();
		return generateRequestXMLAndAddRequest("EXPORT_TO_FILE_GET_REQUEST_LIST", requestDetails);
	}

    public RMRequestIdInfo createActivityRequest(
    		RMSessionDataExt rmSessionDataExt, UnifiedResourceReportInputInfoExt unifiedResourceReportInputInfoExt, boolean isResource)
			throws ACMException {
		logger().enter();
		int quantity = 1;
		int priority = RMEnvironment.getInstance().getExportToFileRequestPriority();
		RMRequestDetailsInfoExt requestDetails = null;
		
		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		rmRequestDig.setRmSessionData(rmSessionDataExt);
		rmRequestDig.setUnifiedResourceReportInputInfo(unifiedResourceReportInputInfoExt);
		
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt();
		/* set the parent specific data */
		parentEntityIdInfo.setPartitionId(UrmConstants.DEFAULT_VALUE_FOR_PARTITION_ID);
		parentEntityIdInfo.setPartitionTypeId(UrmConstants.DEFAULT_VALUE_FOR_PARTITION_TYPE_ID);

		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();

		requestDetails = createActivityRequest(parentEntityIdInfo,
				activityDate, priority, quantity, 
				unifiedResourceReportInputInfoExt.getRequestDataInfoExt(),
				"TO_BE_PROCESSED");
		// The report input receives the data info carrying the parent id.
		rmRequestDig.getUnifiedResourceReportInputInfo()
			.setRequestDataInfo(rmRequestDig.getRequestDataInfo());
		logger().exit();
		/* check if Request is for resource or for package */
		
		if (isResource)
		{

		// isResource picks between the resource report and the package report activity code; the
		// request record is the same in both cases.
		return generateRequestXMLAndAddRequest
				("EXPORT_TO_FILE_GENERATE_RESOURCE_REPORT",
						requestDetails);
		}
		else
		{
			return generateRequestXMLAndAddRequest
			("EXPORT_TO_FILE_GENERATE_PACKAGE_REPORT", requestDetails);	
		}
	}

	public RMRequestIdInfo createActivityRequest(
			RMSessionDataExt rmSessionDataExt,
			CategorySummaryDetailInputDataExt categorySummaryDetailInputDataExt)
			throws ACMException {
		RMRequestDetailsInfoExt requestDetails = null;

			// The session defaults and the category summary input go into the dig before the
			// parent entity is completed.
			rmRequestDig.setRmSessionData(rmSessionDataExt);
		rmRequestDig
				.setCategorySummaryDetailInputData(categorySummaryDetailInputDataExt);
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt();
		// set the parent specific data
		parentEntityIdInfo.setType(categorySummaryDetailInputDataExt
				.getRscType());
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		ServicesHelper.rmEntityDataCompleteForActivityRequest
			((RMApplicationContext)getApplicationContext(), parentEntityIdInfo);
		
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);

		Date activityDate = getApplicationContext().getSessionDateTime();
		int quantity = 1;

		int priority =  RMEnvironment.getInstance()
										.getExportToFileRequestPriority();

		requestDetails = createActivityRequest(parentEntityIdInfo, activityDate,
				priority, quantity, categorySummaryDetailInputDataExt
						.getRequestDataInfoExt(),
				"TO_BE_PROCESSED");
		// Copies the dig's data info, now holding the parent id, into the stored category input.
		rmRequestDig.getCategorySummaryDetailInputData().setRequestDataInfo(
				rmRequestDig.getRequestDataInfo());

		return generateRequestXMLAndAddRequest("EXPORT_TO_FILE_GET_CATEGORY_SUMMARY_DETAILS",
				requestDetails);
	}

	/**
	 * Returns an empty string without calling the generator when the activity code is null or
	 * empty; otherwise the generator is given the application context, the code and the
	 * application name.
	 */
	public String generateRequestXML(String activityCode)  throws ACMException 
	{
		logger().enter();
		XMLGenerator xmlGenerator = XMLGenerator.getInstance();
		
		String xml = "";

		if (activityCode != null && activityCode.length() > 0)
		{
			xml =  xmlGenerator.createXML(getApplicationContext(), 
					activityCode, null, RMEnvironment.getInstance().getApplicationName());
		}
		
		logger().exit();
		
		return xml;
	}

	public RMRequestIdInfo generateRequestXMLAndAddRequest(String activityCode
			,RMRequestDetailsInfoExt requestDetails)
		throws ACMException 
	{
		logger().enter();
		// Generated before the record is added, so the request stored in the list already carries
		// its XML when REQUEST_UPDATE_ACTION later passes its request text to the invoker.
		String requestXml = generateRequestXML(activityCode);
			
		requestDetails.getRequest().setRequest(requestXml);
		
		addRequest(requestDetails);
				
		logger().exit();
		// Returns the requested id part, which carries the newly allocated request id.
		return requestDetails.getRequested();
	}

	public RMRequestIdInfo createActivityRequest(ProcessOrderListInputInfoExt processOrderListInputInfoExt)
		throws ACMException 
	{
		logger().enter();
		RMRequestDetailsInfoExt requestDetails = null;

		/* put the env info at the RMSessionDataExt inside the RM Request DIG */
		rmRequestDig.setProcessOrderListInputInfo(processOrderListInputInfoExt);
		
		// The list must hold at least one order; only the first order's priority is consulted.
		OrderGeneralInfo[] orderArray = processOrderListInputInfoExt.getListOfOrders();
		OrderGeneralInfo orderGeneralInfo = orderArray[0];
		
		RMEntityIdInfoExt parentEntityIdInfo = new RMEntityIdInfoExt();
		
		// Default partition values, as no resource entity is involved.
		parentEntityIdInfo.setPartitionId(UrmConstants.DEFAULT_VALUE_FOR_PARTITION_ID);
		parentEntityIdInfo.setPartitionTypeId(UrmConstants.DEFAULT_VALUE_FOR_PARTITION_TYPE_ID);
		
		parentEntityIdInfo.setEntityId(UrmConstants.ENTITY_ID_EMPTY);
		parentEntityIdInfo.setEntityType("BULK");
		parentEntityIdInfo.setTypeId(UrmConstants.ENTITY_TYPE_ID_EMPTY);
		
		Date activityDate = getApplicationContext().getSessionDateTime();
		int quantity = 1;

		int priority = orderGeneralInfo.getPriority();
		
		// an unset priority carries the default integer value (0xC0C0C0C0)
		if (priority == UrmConstants.INT_NULL) 
		{
			// Falls back to the request-bulk priority when the first order carries none.
			priority = RMEnvironment.getInstance().getRequestBulkRequestPriority();
		}

		String requestStatus = null;
		{
			// Process-order requests always start in TO_BE_PROCESSED.
			requestStatus  = "TO_BE_PROCESSED";
		}

		requestDetails = createActivityRequest(parentEntityIdInfo,
				activityDate, priority, quantity,
						null, requestStatus);
		
		// Copies the data info carrying the parent id from the dig into the stored order-list
		// input.
		rmRequestDig.getProcessOrderListInputInfo().setRequestDataInfo(rmRequestDig.getRequestDataInfo());
		logger().exit();
		return generateRequestXMLAndAddRequest("PROCESS_ORDER",
				requestDetails);
	}
}
