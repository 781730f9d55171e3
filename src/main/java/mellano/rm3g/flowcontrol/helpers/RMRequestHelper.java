package mellano.rm3g.flowcontrol.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.rm3g.db.pm.api.PMRequest;
import mellano.rm3g.db.pm.data.PMRequestData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class RMRequestHelper 
{
	public static final String RMREQUESTHELPER_LOGGER = "mellano.app.flowcontroller.helpers";
	
	
	
	
	/**
	 * Does nothing but log when the input, its general section or its parent request id is missing
	 * or empty. Otherwise the parent id must match a stored request, and it is replaced by that
	 * request's requested value.
	 */
	public static void validateAndCompleteRequestIdInfo( RMApplicationContext rmApplicationContext,RMRequestDataInfoExt requestDataInfoExt ) throws ACMException
	{
		rmApplicationContext.logger(RMREQUESTHELPER_LOGGER).enter();
		
		
		//check if the user sent parentRequestId in request input ext data
		//if so, check in the DB that there is a request with this id,
		//then fill the parent request id with the requested value of that request

		if (requestDataInfoExt!=null && 
				requestDataInfoExt.getRequestsGeneralExt()!=null && 
					!DOMAINentseqno.isEmpty(requestDataInfoExt.getRequestsGeneralExt().getParentRequestId()))
		{
			//can go to DB and check the data

			int RequestParentId = requestDataInfoExt.getRequestsGeneralExt().getParentRequestId();
			PMRequest pmRequest = rmApplicationContext.getPMFactory().createPMRequest();
			PMRequestData pMRequestData = pmRequest.getParentRequestInfoAccordingToParentRequestId(rmApplicationContext,RequestParentId);

			// An unknown id throws with the id as the message argument. A found request supplies
			// the value from its first details entry.
			if (pMRequestData==null)
				throw new RMValidateException(ErrorMessages.INVALID_INPUT_PARENT_REQUEST_ID,new Object[]{new Integer(RequestParentId)});
			else{
				//fill the parent requestId with the REQUESTED_ID
				requestDataInfoExt.setParentRequestId(pMRequestData.getRMRequestDetailsInfoExt()[0].getRequestedExt());
			}

		}
		
		rmApplicationContext.logger(RMREQUESTHELPER_LOGGER).exit();
	}
}
