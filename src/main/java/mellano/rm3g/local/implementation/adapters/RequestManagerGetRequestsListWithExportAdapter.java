/*
 * Exposes the request manager bean's export-capable request listing through a local interface.
 * getRequestsListWithExport forwards one RequestListInputInfo to the bean and returns its
 * RequestListOutputInfo unchanged. It maps a RemoteException to ArchRuntimeException with
 * JF1_INTERNAL_ERROR, rethrows RMException, and wraps any other ACMException in
 * RMApplicationException. close() removes the bean and should come after the last listing call.
 */
package mellano.rm3g.local.implementation.adapters;

/**
 * This adapter maps the RequestManagerGetRequestsListWithExportLocalInterface with the EJB
 */

public class RequestManagerGetRequestsListWithExportAdapter implements mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListWithExportLocalInterface
{

	private mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject = null; 

	public RequestManagerGetRequestsListWithExportAdapter( mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject ) throws mellano.rm3g.exceptions.RMException
	{

	   this.ejbObject = ejbObject;

	}

	/**
	 * Both removal failures become RMApplicationException. The field is not cleared, so no calls
	 * should follow.
	 */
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
     * This method will query the urm session bean to get Request Ids with specified options and criteria.
     * @param requestListInputInfo RequestListInputInfo object
     * @return RequestListOutputInfo object
     * @throws RMException 
     */

	public mellano.rm3g.interfaces.datatypes.RequestListOutputInfo getRequestsListWithExport
 (
		     		mellano.rm3g.interfaces.datatypes.RequestListInputInfo requestListInputInfo
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// All criteria and options travel inside the one input object, unlike
				// getRequestList, which takes them as separate arguments.
				return ejbObject.getRequestsListWithExport( requestListInputInfo );	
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
