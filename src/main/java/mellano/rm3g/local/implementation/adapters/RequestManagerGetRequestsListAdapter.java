package mellano.rm3g.local.implementation.adapters;

/**
 * This adapter maps the RequestManagerGetRequestsListLocalInterface with the EJB
 */

public class RequestManagerGetRequestsListAdapter implements mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListLocalInterface
{
	/**
	 * Set once by the constructor, without a null check. close() removes the bean but keeps this
	 * reference.
	 */
	private mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject = null; 

	public RequestManagerGetRequestsListAdapter( mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager ejbObject)throws mellano.rm3g.exceptions.RMException
	{

	   this.ejbObject = ejbObject;

	}

	public void close() throws mellano.rm3g.exceptions.RMException
	{
		// Transport and removal failures both surface as RMApplicationException here.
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
     * This method returns to the Local bean the list of request id's according to the input criteria and pagination parameters (paging if necessary)
     * @param rmSessionData RMSessionData object
     * @param requestListCriteria RMRequestSelectionCriteriaInfo object
     * @param pageOfRequests PaginationInfo object
     * @return RMRequestIdListInfo object
     * @throws RMException 
     */

	public mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo getRequestList
 (
		     		mellano.rm3g.interfaces.datatypes.RMSessionData rmSessionData,
		   		    mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo requestListCriteria,
		   		    mellano.rm3g.interfaces.datatypes.PaginationInfo pageOfRequests
		   			
	)
		   			 throws mellano.rm3g.exceptions.RMException
	{
		try {
				// The bean does the paging from pageOfRequests. All three arguments go through
				// untouched, and the result is one page of request IDs, not full details.
				return ejbObject.getRequestList( rmSessionData, requestListCriteria, pageOfRequests );	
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
