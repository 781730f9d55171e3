/*
 * Groups unified resources chosen by selection criteria, in one of two request modes read from the
 * application context. In GENERATE_REQUEST mode a single Request is generated from the session
 * data and the criteria. In PROCESS_REQUEST mode a Request built around the request data is fed by
 * an iterator over the resources matching the criteria, built with the criteria's maximum
 * quantity. Each mode runs in its own transaction, which is rolled back and the exception rethrown
 * on any ACMException, Error or RuntimeException, and committed otherwise. The resulting request
 * id is placed in the returned response.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.appservices.RMIteratorFactory;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.internaldatatypes.GroupUnifiedResourceBulkInfoExt;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.RMIterator;

/**
 * This class is responsible for group the given unified resources by given data.
 */
public class UnifiedResourceManagerGroupUnifiedResourcesBulkFC extends
		UnifiedFlowController {

	public UnifiedResourceManagerGroupUnifiedResourcesBulkFC(
			ApplicationContext applicationContext) throws ACMException {

		super(applicationContext);
	}

	/**
	 * This method group the given unified resources by criteria, depends on the request mode.
	 * @param rmSessionDataExt data container for client supported features data
	 * @param bulkSelectionCriteria ==> GroupUnifiedResourceBulkInfoExt
	 * @param requestDataInfoExt the request data
	 * @return RMBulkRequestResponseInfoExt The response to the client (can be Request or Response).
	 */
	public RMBulkRequestResponseInfo groupUnifiedResourcesBulk(RMSessionDataExt rmSessionDataExt,
			GroupUnifiedResourceBulkInfoExt bulkSelectionCriteria,
			RMRequestDataInfoExt requestDataInfoExt) throws ACMException {

		logger().enter();
		
		Request request = null;
		RMIterator rmIteratory  = null;
		RMRequestIdInfoExt requestIdInfo=  null;
		// Only the request id of this response is filled in below; unlike the list-based bulk
		// controller, no process result is set in either mode.
		RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();


		//validation and checksum to the requestDataInfoExt
		RMRequestHelper.validateAndCompleteRequestIdInfo(getRMApplicationContext(),requestDataInfoExt);

		// The mode is compared against literal strings, so a null or unknown mode matches neither
		// branch and ends in the RMValidateException that names the mode.
		if ("GENERATE_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode())) {
			// generate request
			request = new Request(getRMApplicationContext());
			this.beginTransaction();
			try {
				request.setProcessMode(bulkSelectionCriteria.getProcessMode());
				requestIdInfo = request.generateRequest(rmSessionDataExt, bulkSelectionCriteria, requestDataInfoExt);
				
			} catch (ACMException ACMExp) {
				logger().debug(ACMExp.getMessage(), ACMExp);
				// Rolling back before rethrowing keeps the transaction begun above from staying
				// open; the Error and RuntimeException branches follow the same pattern.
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
			// Reached only when the try block finished without throwing, so a partly generated
			// request is never committed.
			this.commit();
		} else if ("PROCESS_REQUEST".equals(getRMApplicationContext().getRequestMode().getMode() )) {
			// process request
			request = new Request(getRMApplicationContext(),requestDataInfoExt);
			this.beginTransaction();
			try {
				// The iterator is created inside the try, so a failure while building it also
				// rolls back the transaction that was already begun.
				rmIteratory = RMIteratorFactory.getInstance().createRMIterator(getRMApplicationContext(),
						bulkSelectionCriteria,bulkSelectionCriteria.getMaxQuantity(),null);				
				request.setProcessMode(bulkSelectionCriteria.getProcessMode());
				requestIdInfo = request.generateRequests(rmIteratory,requestDataInfoExt);
			} catch (ACMException ACMExp) {
				logger().debug(ACMExp.getMessage(), ACMExp);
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
		} else {
			throw new RMValidateException(
					ErrorMessages.INVALID_INVALID_REQUEST_MODE,
					new Object[] { getRMApplicationContext()
							.getRequestMode().getMode() });
		}
		// Whichever mode ran, this holds the id returned by its generate call.
		parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);

	 return parentRequestResponseInfo;
	}

}
