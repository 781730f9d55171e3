package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Process Order Interface
 * 
 */
public interface RM1OrderServices extends EJBObject {

    /**
     * Gets the Search Criteria and Pagination information returns an OrderListOutputInfo object containing the
     * list of Orders.
     * @param criteria
     * @return OrderListOutputInfo
     * @throws RemoteException
     * @throws RMException
     */
    OrderListOutputInfo getOrderList(OrderListInputInfo criteria) throws RemoteException, RMException;

    /**
     * Gets a battery of OrderIDs and processes them into a UI read for launches it creates and returns a
     * ProcessOrderListOutputInfo with some details.
     * @param processOrderList
     * @return ProcessOrderListOutputInfo
     * @throws RemoteException
     * @throws RMException
     */
    ProcessOrderListOutputInfo processOrderList(ProcessOrderListInputInfo processOrderList)
        throws RemoteException, RMException;

    /**
     * Gets a battery of ordersIDs and deletes them.
     * @param deleteOrderList
     * @return DeleteOrderListOutputInfo
     * @throws RemoteException
     * @throws RMException
     */
    DeleteOrderListOutputInfo deleteOrderList(DeleteOrderListInputInfo deleteOrderList)
        throws RemoteException, RMException;
}
