package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.OrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderListOutputInfo;

/*
 * This interface is used by the local client to define
 * the method "getOrderList".
 */
public  interface OrderServicesGetOrderListLocalInterface extends BasicLocalInterface {
public void
close() throws RMException;

/**
 * All criteria travel in the single input object. There is no separate pagination argument.
 */
public OrderListOutputInfo getOrderList(OrderListInputInfo orderListInputInfo)throws RMException ;
}
