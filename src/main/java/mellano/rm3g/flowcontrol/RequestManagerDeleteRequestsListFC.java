package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

/**
 * 
 *
 * RM Request Management delete requests list flow controller manager.
 * 
 * 
 */
public class RequestManagerDeleteRequestsListFC extends UnifiedFlowController
{

	//---------------------------------------------------------------------------------------------
	// constructor
	//---------------------------------------------------------------------------------------------
	/**
	 * Public RequestManagerDeleteRequestsListFC constructor.
	 */
	public RequestManagerDeleteRequestsListFC(ApplicationContext appCtx) throws ACMException
	{
		super(appCtx);
	}

	//---------------------------------------------------------------------------------------------
	// delete requests list
	//---------------------------------------------------------------------------------------------
	/** delete requests list
	  *
	  * remove requests by received requests id list
	  *
	  * @param rmSessionData is the session data
	  * @param requestList is the array of request Id Information
	  */
	public void deleteRequestList( RMSessionDataExt rmSessionData, RMRequestIdInfo[] requestList ) throws ACMException
	{
		// The cast below checks the array's runtime type, not its elements. Callers must pass an
		// array created as RMRequestIdInfoExt[], or a ClassCastException is thrown. A null list
		// passes the cast unchanged. This method opens no transaction itself.
		logger().enter();
		
		//create entity
		setEntity(new Request(getRMApplicationContext()));
		
		//call delete request
        ((Request)getEntity()).deleteRequestList( (RMRequestIdInfoExt[])requestList );
        
		logger().exit();
	}
}
