package mellano.rm3g.local.implementation.adapters;

/**
 * This class provides interface to the request manager remote interface.<P>
 *
 */

public class RequestManagerProcessRequestAdapter implements mellano.rm3g.local.interfaces.api.RequestManagerProcessRequestLocalInterface
{

	/**
	 * Set once by the constructor, without a null check. close() removes the bean but keeps this
	 * reference.
	 */
	private mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject = null; 

	public RequestManagerProcessRequestAdapter( mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject ) throws mellano.rm3g.exceptions.RMException
	{

	   this.ejbObject = ejbObject;

	}

	public void close() throws mellano.rm3g.exceptions.RMException
	{
		try {
			// Transport and removal failures both become RMApplicationException, unlike
			// processRequest.
			ejbObject.remove();	
		} catch (java.rmi.RemoteException e) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e );
		}
		catch (javax.ejb.RemoveException e1) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e1 );
		}

	}

    /**
     * This method will call URM Session Bean's processRequest() functionality and will return the processing return result
     * for given request id's list.
     * @param rmSessionData RMSessionData object
     * @param rmRequestIds RMRequestIdInfo[] object
     * @return RMRequestReturnStatusDetailsInfo[] object
     * @throws RMException
     */


	public mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo[] processRequest
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.RMRequestIdInfo[] rmRequestIds
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Per-request results come back in the returned array. A failure of the whole call
				// arrives as an exception instead, and then no array is returned.
				return ejbObject.processRequest( rmSessionData, rmRequestIds );	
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
