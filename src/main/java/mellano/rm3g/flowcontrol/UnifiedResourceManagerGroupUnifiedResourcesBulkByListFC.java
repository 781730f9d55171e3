package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

/**
 * This class is responsible for group the given unified resources by given data.
 */
public class UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC extends
		UnifiedFlowController {
	
	public UnifiedResourceManagerGroupUnifiedResourcesBulkByListFC(
            ApplicationContext applicationContext) throws ACMException {
				super(applicationContext);       
	}

	/**
	 * This method group the given list of unified resources, depends on the request mode.
	 * @param session data container for client supported features data
	 * @param list the list of packages to group
	 * @param requestDataInfoExt the request data
	 * @return RMBulkRequestResponseInfoExt The response to the client (can be Request or Response).
	 */
	public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionDataExt session,
			CreateGroupUnifiedResourcesListBulkInfoExt list,
			RMRequestDataInfoExt requestDataInfoExt) throws ACMException {

		logger().enter();
		
		RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();

		// Request data is validated and completed before the mode check, so this runs even when
		// the mode turns out to be invalid.
		RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(),requestDataInfoExt);

		// Comparing from the constant means a null mode matches neither branch. It reaches the
		// final else and raises a validation error.
		if ("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
			// generate requests
			Request request = new Request(getRMApplicationContext());
			// In generate mode, request creation runs in its own transaction. The response carries
			// only the request id.
			this.beginTransaction();
			try {
				// The process mode must be set before the requests are generated from the group
				// list.
				request.setProcessMode(list.getProcessMode());
				RMRequestIdInfoExt requestIdInfo = request.generateRequests(list.getGroupListExt(), requestDataInfoExt);
				parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);
			} catch (ACMException ACMExp) {
				logger().debug(ACMExp.getMessage(), ACMExp);
				// The failure is logged, rolled back and rethrown, so no partial requests are
				// committed.
				this.rollback();
				throw ACMExp;
			} catch (Error e) {
				logger().debug(e.getMessage(), e);
				this.rollback();
				throw e;
			} catch (RuntimeException RTExp) {
				logger().debug(RTExp.getMessage(), RTExp);
				this.rollback();
				throw RTExp;
			}
			this.commit();
		} else if ("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode() )) {
			// process request
			UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC processGroupUnifiedResourceBulk  =
				new UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC(this.getApplicationContext());
			// Process mode opens no transaction here; the list is handed straight to the
			// processing controller. The response carries a status result, not a request id.
			RMInvokeActivityListStatusInfo processrequestResult=  processGroupUnifiedResourceBulk.processList(list);
			parentRequestResponseInfo.setProcessrequestResult(processrequestResult);
		} else {
			throw new RMValidateException(
					ErrorMessages.INVALID_INVALID_REQUEST_MODE,
					new Object[] { getRMApplicationContext()
							.getRequestMode().getMode() });
		}

	 // Exit is logged only on success. All failures leave by exception before this line.
	 logger().exit();
	 return parentRequestResponseInfo;
	}

}
