/*
 * Dispatches a bulk activity given as an explicit list, choosing the path by the request mode in
 * the application context. GENERATE_REQUEST stores requests for the list inside one transaction
 * and returns their id info. PROCESS_REQUEST hands the list straight to
 * UnifiedResourceManagmentProcessBulkListFC and returns its status info, with no transaction
 * opened here. Any other mode fails with a validation error naming the mode.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;

public class UnifiedResourceManagerInvokeBulkActivityByListFC extends
		UnifiedFlowController {
	public UnifiedResourceManagerInvokeBulkActivityByListFC(
			ApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}
	
	public RMBulkRequestResponseInfo invokeBulkActivity(
			RMSessionDataExt rmSessionData, 
			UnifiedResourceBulkActivityListInfoExt unifiedResourceBulkActivityList,	
			RMRequestDataInfoExt requestData

	) throws ACMException {
		logger().enter();
		RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
		
		// Validation runs for every mode, including one that is then rejected in the final else.
		RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(), requestData);
		if("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())){
			Request request = new Request(getRMApplicationContext());
			beginTransaction();
			try {				
				// Set inside the try, so a failure while setting the process mode also triggers
				// the rollback below.
				request.setProcessMode(unifiedResourceBulkActivityList
						.getProcessMode());
				RMRequestIdInfoExt requestIdInfo = request.generateRequests(
						unifiedResourceBulkActivityList.getListOfValues(), requestData);			
				// Only reached when generation returns normally. On a failure this is skipped and
				// the exception is rethrown after rollback, so no response is returned.
				parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);
				} catch (ACMException ACMExp) {
					logger().debug(ACMExp.getMessage(), ACMExp);
					rollback();
					throw ACMExp;
				} catch (Error e) {
					logger().debug(e.getMessage(), e);
					rollback();
					throw e;
				} catch(RuntimeException RTExp){
					logger().debug(RTExp.getMessage(), RTExp);
					rollback();
					throw RTExp;
				}
				
			commit();

		} else if ("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
			
			// The processor is built on the general application context rather than the RM one. In
			// this mode the response carries a status result and no request id info.
			UnifiedResourceManagmentProcessBulkListFC listProcessorFC = new UnifiedResourceManagmentProcessBulkListFC(
					this.getApplicationContext());

			RMInvokeActivityListStatusInfo processrequestResult = listProcessorFC
					.processList(unifiedResourceBulkActivityList);

			parentRequestResponseInfo.setProcessrequestResult(processrequestResult);
		} else {
			throw new RMValidateException(
			ErrorMessages.INVALID_INVALID_REQUEST_MODE, 
			new Object[]{getRMApplicationContext().getRequestMode().getMode()});

		}
		logger().exit();
		return parentRequestResponseInfo ;
	}

}
