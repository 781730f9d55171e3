package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;

/*
 * This interface is used by the local client to define
 * the method "deleteOrderList".
 */
public interface OrderServicesDeleteOrderListLocalInterface extends BasicLocalInterface {
    public void
    close() throws RMException;

    /**
     * One input object in and one output object out. There is no separate AdminData argument as
     * the package interfaces take.
     */
    public DeleteOrderListOutputInfo deleteOrderList(DeleteOrderListInputInfo deleteOrderListInputInfo) throws RMException;
}
