package mellano.rm3g.local.implementation.adapters;

/**
 * the following class is the adapter for the request manager get request details interface
 */





public class RequestManagerGetRequestDetailsAdapter implements mellano.rm3g.local.interfaces.api.RequestManagerGetRequestDetailsLocalInterface
{
	/**
	 * Set once by the constructor, without a null check. close() removes this bean but does not
	 * clear the field.
	 */
	private mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject = null; 

	public RequestManagerGetRequestDetailsAdapter( mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject)throws mellano.rm3g.exceptions.RMException
	{

	   this.ejbObject = ejbObject;

	}

	public void close() throws mellano.rm3g.exceptions.RMException
	{
		try {
			// Both removal failures are wrapped in RMApplicationException. getRequestDetails maps
			// RemoteException to ArchRuntimeException instead.
			ejbObject.remove();	
		} catch (java.rmi.RemoteException e) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e );
		}
		catch (javax.ejb.RemoveException e1) {
			throw new mellano.rm3g.exceptions.RMApplicationException( e1 );
		}

	}

    /**
     * This method will query the urm session bean to get detailed request information according to request input.
     * @param rmSessionData RMSessionData object
     * @param requestIdInfo RMRequestIdInfo object
     * @return RMRequestFullDetailsInfo - object with detailed request information
     * @throws RMException 
     */


	public mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo getRequestDetails
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.RMRequestIdInfo requestIdInfo
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// Handles one request per call. RemoteException becomes ArchRuntimeException,
				// which is not declared. RMException passes through, and any other ACMException is
				// wrapped.
				return ejbObject.getRequestDetails( rmSessionData, requestIdInfo );	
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
