package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestFullDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestIdListInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestReturnStatusDetailsInfo;
import mellano.rm3g.interfaces.datatypes.RMRequestSelectionCriteriaInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.interfaces.datatypes.RequestListInputInfo;
import mellano.rm3g.interfaces.datatypes.RequestListOutputInfo;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.RequestManagerDeleteRequestsListLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestDetailsLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerGetRequestsListWithExportLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerProcessRequestLocalInterface;
import mellano.rm3g.local.interfaces.api.RequestManagerReRunRequestsListLocalInterface;

/**
 * StatelessSession Bean implementation class for Enterprise Bean: RM1RequestManager
 */

public class RM1RequestManagerBean extends RMStatelessSessionBean  {



  /**
* Deletes requests' information based on the given request IDs.
* 
* @param rmSessionData session data
* @param requestList IDs of the requests to delete
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
*/


public void deleteRequestList(final RMSessionData rmSessionData,final RMRequestIdInfo[] requestList)throws RMException
 {

        // Both handles start as null so the finally block closes only what was actually created.
        RequestManagerDeleteRequestsListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRequestManagerDeleteRequestsListProxy(applicationContext);
          // Nothing is returned here, so a failed delete shows up to the caller only as an
          // exception.
          proxy.deleteRequestList(rmSessionData,requestList);
        }
        catch (final RMException eRMException) {
          // Business errors are rethrown unchanged, keeping their error reference code and
          // message.
          throw eRMException;
        }
        catch (final ACMException acme) {
          // Framework failures are reported as an RMApplicationException built from the caught
          // ACMException.
          throw new RMApplicationException(acme);
        }
        finally {
          // Close errors are ignored, so a cleanup failure never hides the exception thrown by the
          // call or turns a completed call into a failure.
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* reruns requests
* 
* @param rmSessionData session data
* @param requestList IDs of the requests to rerun
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
*/


public void reRunRequestList(final RMSessionData rmSessionData,final RMRequestIdInfo[] requestList)throws RMException
 {

        RequestManagerReRunRequestsListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRequestManagerReRunRequestsListProxy(applicationContext);
          // The request ID array is passed on as received; how null, empty or repeated IDs are
          // handled is decided by the proxy, not by this bean.
          proxy.reRunRequestList(rmSessionData,requestList);
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* Returns a filtered list of request ID.
* 
* @param rmSessionData session data
* @param requestListCriteria The business object used as input to search business objects by - Request Selection Criteria
* @param pageOfRequests contains filter criteria for the requested page of request
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public RMRequestIdListInfo getRequestList(final RMSessionData rmSessionData,final RMRequestSelectionCriteriaInfo requestListCriteria,final PaginationInfo pageOfRequests)throws RMException
 {

        RequestManagerGetRequestsListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRequestManagerGetRequestsListProxy(applicationContext);
          // Session data, selection criteria and pagination are forwarded unchanged; paging is
          // applied behind the proxy, not here.
          return proxy.getRequestList(rmSessionData,requestListCriteria,pageOfRequests);
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* Processes the pending request(s) , the data required to perform the operation is included in the input RMRequestIdInfo[] object.
* 
* @param rmSessionData session data
* @param rmRequestIds request IDs needed to process the pending requests
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public RMRequestReturnStatusDetailsInfo[] processRequest(final RMSessionData rmSessionData,final RMRequestIdInfo[] rmRequestIds)throws RMException
 {

        RequestManagerProcessRequestLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRequestManagerProcessRequestProxy(applicationContext);
          // The status array from the proxy is returned as is, without any check or copy in this
          // bean.
          return proxy.processRequest(rmSessionData,rmRequestIds);
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* Returns the business object contained in the persistence store based on the input criteria.
* 
* @param rmSessionData session data
* @param requestIdInfo request ID to get details
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public RMRequestFullDetailsInfo getRequestDetails(final RMSessionData rmSessionData,final RMRequestIdInfo requestIdInfo)throws RMException
 {

        RequestManagerGetRequestDetailsLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          // Each call opens its own context and proxy and releases both before returning, so
          // nothing is shared between calls on this bean.
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRequestManagerGetRequestDetailsProxy(applicationContext);
          // Only a single request ID is taken here, unlike the list methods that take arrays.
          return proxy.getRequestDetails(rmSessionData,requestIdInfo);
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* exports requests list according to input criteria
* 
* @param requestListInputInfo The business object used as input to search business objects by - export and request selection criteria
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public RequestListOutputInfo getRequestsListWithExport(final RequestListInputInfo requestListInputInfo)throws RMException
 {

        RequestManagerGetRequestsListWithExportLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          // The export method receives its criteria in a single input object and takes no separate
          // session data argument.
          proxy = ProxyFactory.getInstance().createRequestManagerGetRequestsListWithExportProxy(applicationContext);
          return proxy.getRequestsListWithExport(requestListInputInfo);
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            // Cleanup order is the proxy first, then the context it was created from; if
            // createApplicationContext failed, both are still null and nothing is closed.
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
}
