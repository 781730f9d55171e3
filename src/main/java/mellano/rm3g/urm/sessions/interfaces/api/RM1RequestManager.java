package mellano.rm3g.urm.sessions.interfaces.api;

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

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Request Manager Interface
 * @rational
 *           <p>- Deals only with the request entity objects. Works on list of requests. List of single
 *  entity also supported <p>- Supports pagination for displaying the requests
 */
public interface RM1RequestManager extends EJBObject {

    /**
     * Deletes the requests listed.
     * @param requestIdList
     * @param sessionData
     * @throws RemoteException
     * @throws RMException
     */
    void deleteRequestList(RMSessionData sessionData, RMRequestIdInfo requestIdList[]) throws RemoteException,
            RMException;

    /**
     * Reruns all requests listed.
     * @param requestIdList
     * @param sessionData
     * @throws RemoteException
     * @throws RMException
     */
    void reRunRequestList(RMSessionData sessionData, RMRequestIdInfo requestIdList[]) throws RemoteException,
            RMException;

    /**
     * Gets a list of requests
     * @param criteria
     * @param pageInfo
     * @param sessionData
     * @return RMRequestIdListInfo
     * @throws RemoteException
     * @throws RMException
     */
    RMRequestIdListInfo getRequestList(RMSessionData sessionData, RMRequestSelectionCriteriaInfo criteria,
            PaginationInfo pageInfo) throws RemoteException, RMException;
    
    /** Processes the requests listed.
     * @param rmSessionData
     * @param requestIdList
     * @return RMRequestReturnStatusDetailsInfo[]
     * @throws RemoteException
     * @throws RMException
     */
    RMRequestReturnStatusDetailsInfo[] processRequest(RMSessionData rmSessionData, RMRequestIdInfo requestIdList[]) 
    	throws RemoteException, RMException;
    
    /**
     * Gets the details of a specific request
     * @param rmSessionData
     * @param requestIdData
     * @return RMRequestFullDetailsInfo
     * @throws RemoteException
     * @throws RMException
     */
    RMRequestFullDetailsInfo getRequestDetails(RMSessionData rmSessionData, RMRequestIdInfo requestIdData)
    	throws RemoteException, RMException;
    
    /**
     * Allows to obtain from persistency the Requests and Details of Requests and Managed Resources on the request
     * @param relatedOperation
     * @return RequestListOutputInfo
     * @throws RemoteException
     * @throws RMException
     */
    RequestListOutputInfo getRequestsListWithExport(RequestListInputInfo relatedOperation) throws RemoteException,
            RMException;
}
