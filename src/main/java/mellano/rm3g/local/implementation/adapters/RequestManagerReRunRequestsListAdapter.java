/*
 * Hands a list of request ids to the request manager bean for re-running, through a local
 * interface. reRunRequestList passes the session data and the RMRequestIdInfo array straight to
 * the bean and returns nothing, so success is known only by the absence of an exception. Failures
 * are mapped as in the other adapters: RemoteException to ArchRuntimeException with
 * JF1_INTERNAL_ERROR, RMException rethrown, and other ACMException wrapped in
 * RMApplicationException.
 */
package mellano.rm3g.local.implementation.adapters;

/**
 * This class is responsible for ReRunning a list of Requests
 */

public class RequestManagerReRunRequestsListAdapter implements mellano.rm3g.local.interfaces.api.RequestManagerReRunRequestsListLocalInterface
{

	private mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject = null; 

	public RequestManagerReRunRequestsListAdapter( mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject ) throws mellano.rm3g.exceptions.RMException
	{

	   this.ejbObject = ejbObject;

	}

	public void close() throws mellano.rm3g.exceptions.RMException
	{
		try {
			ejbObject.remove();	
		} catch (java.rmi.RemoteException e) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e );
		}
		catch (javax.ejb.RemoveException e1) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e1 );
		}
	}

    /**
     * Re-Runs requests from lists of requests by their IDs.
     * @param rmSessionData RMSessionData object
     * @param requestList list of requests IDs to ReRun ...
     * @throws RMException
     */

	public void reRunRequestList
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.RMRequestIdInfo[] requestList
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// The array goes through as given; an empty or null list is not checked here and
				// is left to the bean.
				ejbObject.reRunRequestList( rmSessionData, requestList );
        }
		catch( java.rmi.RemoteException remoteException ) {
			throw new mellano.acmarch.exceptions.ArchRuntimeException(
				mellano.acmarch.exceptions.ACMArchErrorMessages.JF1_INTERNAL_ERROR, remoteException ) ;
		}
		catch( mellano.rm3g.exceptions.RMException applException ) {
			throw applException ;
		}
		catch( mellano.acmarch.exceptions.ACMException acmException ) {
		 		throw new mellano.rm3g.exceptions.RMApplicationException( acmException ) ;
		}
	}
}
