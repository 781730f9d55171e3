/*
 * Turns a bulk activity invocation, whose targets are picked by selection criteria, into requests,
 * with the path chosen by the request mode held in the application context. In GENERATE_REQUEST
 * mode the whole bulk input goes to one Request inside a single transaction. In PROCESS_REQUEST
 * mode, Request.generateRequests is fed by an iterator built from the criteria, a quantity and an
 * activity function. Both paths roll back and rethrow on failure and commit only after the request
 * call returns normally, and any other mode is rejected. The request id info produced is wrapped
 * in a bulk response.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.rm3g.appservices.RMIteratorFactory;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkInfoExt;
import mellano.rm3g.utils.RMIterator;
import mellano.rm3g.utils.UnifiedResourceActivityFunction;

public class UnifiedResourceManagerInvokeBulkActivityByCriteriaFC
		extends UnifiedFlowController {
	public UnifiedResourceManagerInvokeBulkActivityByCriteriaFC(
			ApplicationContext applicationContext)
			throws ACMException {
		super(applicationContext);
	}

	public RMBulkRequestResponseInfo invokeBulkActivity(
			RMSessionDataExt rmSessionData,
			UnifiedResourceBulkInfoExt unifiedResourceBulkList,
			RMRequestDataInfoExt requestData) throws ACMException {
		logger().enter();
		RMBulkRequestResponseInfoExt rmRequestResponseInfo = new RMBulkRequestResponseInfoExt();
		Request request = null;
		RMRequestIdInfoExt requestIdInfo = null;
		// Runs before the mode is read, so the request data is validated and completed even when
		// the mode later turns out to be invalid, and before any transaction is opened.
		RMRequestHelper.validateAndCompleteRequestIdInfo(
				this.getRMApplicationContext(), requestData);
		if ("GENERATE_REQUEST".equals(getRMApplicationContext()
				.getRequestMode().getMode())) {
			request = new Request(this.getRMApplicationContext());
			beginTransaction();
			try {
				requestIdInfo = request.generateRequest(rmSessionData,
						unifiedResourceBulkList, requestData);
			} catch (ACMException ACMExp) {
				logger().debug(ACMExp.getMessage(), ACMExp);
				rollback();
				throw ACMExp;
			} catch (Error e) {
				logger().debug(e.getMessage(), e);
				rollback();
				throw e;
			} catch (java.lang.RuntimeException RTExp) {
				logger().debug(RTExp.getMessage(), RTExp);
				rollback();
				throw RTExp;
			}
			commit();
		} else if ("PROCESS_REQUEST".equals(getRMApplicationContext()
				.getRequestMode().getMode())) {
			RMIterator rmIteratory = null;
			ConfigureableFunction UNIFIED_RESOURCE_ACTIVITY_FUNCTION = null;
			request = new Request(this.getRMApplicationContext(), requestData);
			// Unlike the generate path, this Request is constructed with the request data and
			// takes its process mode from the bulk input.
			request.setProcessMode(unifiedResourceBulkList.getProcessMode());
			beginTransaction();
			try {
				UnifiedResourceActivityInfoExt currentUNActivityInfoExt = unifiedResourceBulkList
						.getUnifiedResourceActivityInfoExt();
				UNIFIED_RESOURCE_ACTIVITY_FUNCTION = new UnifiedResourceActivityFunction();
				UNIFIED_RESOURCE_ACTIVITY_FUNCTION
						.setData(currentUNActivityInfoExt);
				// The activity name is copied into the selection criteria before the iterator is
				// created, so the iterator receives criteria that already hold it. With no
				// activity, the criteria keep whatever name they already had.
				if(currentUNActivityInfoExt.getActivity() != null){
					unifiedResourceBulkList.getBulkSelectionCriteriaExt()
					.setActName(currentUNActivityInfoExt.getActivity().getActivityName());}
				rmIteratory = RMIteratorFactory.getInstance()
						.createRMIterator(getRMApplicationContext(),
								unifiedResourceBulkList
										.getBulkSelectionCriteriaExt(),
								unifiedResourceBulkList
										.getUnifiedResourceQuantity(),
								UNIFIED_RESOURCE_ACTIVITY_FUNCTION);
				requestIdInfo = request.generateRequests(rmIteratory,
						requestData);
			} catch (ACMException ACMExp) {
				logger().debug(ACMExp.getMessage(), ACMExp);
				rollback();
				throw ACMExp;
			} catch (Error e) {
				logger().debug(e.getMessage(), e);
				rollback();
				throw e;
			} catch (java.lang.RuntimeException RTExp) {
				logger().debug(RTExp.getMessage(), RTExp);
				rollback();
				throw RTExp;
			}
			commit();
		} else {
			throw new RMValidateException(
					ErrorMessages.INVALID_INVALID_REQUEST_MODE, 
					new Object[]{getRMApplicationContext().getRequestMode().getMode()});

		}
		logger().exit();
		rmRequestResponseInfo.setRequestIdInfo(requestIdInfo);
		return rmRequestResponseInfo;
	}

}
