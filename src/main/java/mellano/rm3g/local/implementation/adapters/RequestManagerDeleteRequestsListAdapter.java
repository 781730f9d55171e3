package mellano.rm3g.local.implementation.adapters;

public class RequestManagerDeleteRequestsListAdapter implements mellano.rm3g.local.interfaces.api.RequestManagerDeleteRequestsListLocalInterface
{

	/**
	 * The other request adapters wrap the same RM1RequestManager type, but each holds its own
	 * reference. close() on one adapter removes only the bean that adapter was given.
	 */
	private mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject = null; 

	public RequestManagerDeleteRequestsListAdapter( mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject)throws mellano.rm3g.exceptions.RMException
	{
		this.ejbObject = ejbObject;
	}


	/*
	 * This method destroys the ejb
	 * @throws RMException on error in destroy
	 */
	public void close() throws mellano.rm3g.exceptions.RMException
	{
		// Both RemoteException and RemoveException become RMApplicationException here.
		// deleteRequestList maps RemoteException to ArchRuntimeException instead.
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
     * This method deletes requests from lists of requests by their IDs.
     * @param rmSessionData RMSessionData object
     * @param requestList list of requests IDs to delete...
     * @throws RMException 
     */

	public void deleteRequestList
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.RMRequestIdInfo[] requestList
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Nothing is returned, so success is known only from the absence of an exception.
				// The ID array is passed on as given, and null or empty input is left to the bean.
				ejbObject.deleteRequestList( rmSessionData, requestList );		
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
