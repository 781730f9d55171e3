package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMRequest;
import mellano.rm3g.db.pm.data.PMRequestData;
import mellano.rm3g.internaldatatypes.RMRequestFullDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

/**
 * 
 *
 * RM Request Management get requests flow controller manager.
 * 
 * 
 */
public class RequestManagerGetRequestDetailsFC extends UnifiedFlowController
{

	//---------------------------------------------------------------------------------------------
	// constructor
	//---------------------------------------------------------------------------------------------
	/**
	 * Public RequestManagerGetRequestDetailsFC constructor.
	 */
	public RequestManagerGetRequestDetailsFC(ApplicationContext appCtx) throws ACMException
	{
		super(appCtx);
	}

	//---------------------------------------------------------------------------------------------
	// get request details
	//---------------------------------------------------------------------------------------------
	/** Get details of a stored request
	  *
	  * retrieve the requests group by the received request id
	  *
	  * @param rmSessionData is the session data
	  * @param requestIdInfo is the request Id Information
	  * @return the request details, or null if none were found
	  */
	public RMRequestFullDetailsInfoExt getRequestDetails( RMSessionDataExt rmSessionData, RMRequestIdInfoExt requestIdInfo ) throws ACMException
	{
		logger().enter();
		RMRequestFullDetailsInfoExt requestDetailsRet = null;
		
		// A new PMRequest is obtained from the factory on each call.
		PMRequest pmRequest = getRMApplicationContext().getPMFactory().createPMRequest();
		// The lookup is by a single request id but returns the details of the whole group that
		// request belongs to.
		PMRequestData pMRequestData = pmRequest.getRequestGroupDetailsByRequestId(getRMApplicationContext(),requestIdInfo);
		
		// When nothing is found, null is returned rather than an empty details object. Only the
		// requests group field is ever filled.
		if (pMRequestData != null)
		{
			requestDetailsRet = new RMRequestFullDetailsInfoExt();
			requestDetailsRet.setRequestsGroup(pMRequestData.getRMRequestDetailsInfoExt());
		}
	
		logger().exit();
        return requestDetailsRet;
	}
}
