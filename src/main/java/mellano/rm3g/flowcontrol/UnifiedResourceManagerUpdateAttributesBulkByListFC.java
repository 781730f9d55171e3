/*
 * Updates attributes on a list of unified resources, with the path chosen by the request mode in
 * the application context. GENERATE_REQUEST stores requests for the list in one transaction and
 * returns their id info. PROCESS_REQUEST runs the list at once through
 * UnifiedResourceManagerProcessUpdateAttributesBulkFC and returns its status result. Any other
 * mode raises a validation error naming the mode.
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
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;

public class UnifiedResourceManagerUpdateAttributesBulkByListFC extends
		UnifiedFlowController {

	public UnifiedResourceManagerUpdateAttributesBulkByListFC(
			ApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	public RMBulkRequestResponseInfo updateAttributesBulkByList(
			RMSessionDataExt rmSessionData,
			UnifiedResourceBulkAttributeListInfoExt unifiedResourceAttributesList,
			RMRequestDataInfoExt requestData) throws ACMException {
		logger().enter();
		RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
		
		// Called before the mode check, so the request data is validated for every mode, including
		// one that is then rejected.
		RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(), requestData);
		if("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())){
			Request request = new Request(getRMApplicationContext());
			beginTransaction();
			try {				
				// The process mode is fixed here rather than taken from the input list, unlike the
				// processing path, which uses the list's own mode.
				request.setProcessMode("IGNORE_INVALID_INVOCATION");
				RMRequestIdInfoExt requestIdInfo = request.generateRequests(
						unifiedResourceAttributesList.getListOfValuesExt(), requestData);			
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

		} else  if ("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
			// No transaction is opened here, and in this mode the response gets a status result
			// and no request id info.
			UnifiedResourceManagerProcessUpdateAttributesBulkFC listProcessor = new UnifiedResourceManagerProcessUpdateAttributesBulkFC(
					this.getApplicationContext());

			RMInvokeActivityListStatusInfo processrequestResult = listProcessor
					.processList(unifiedResourceAttributesList);
			
			parentRequestResponseInfo.setProcessrequestResult(processrequestResult);		
		}	else {
			throw new RMValidateException(
					ErrorMessages.INVALID_INVALID_REQUEST_MODE, 
					new Object[]{getRMApplicationContext().getRequestMode().getMode()});
			}
			logger().exit();
			return parentRequestResponseInfo;
	}

}
