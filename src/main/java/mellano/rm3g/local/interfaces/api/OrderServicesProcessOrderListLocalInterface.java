package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.ProcessOrderListOutputInfo;

/*
 * This interface is used by the local implementation client to define
 * the "close" and "processOrderList" methods.
 */
public interface OrderServicesProcessOrderListLocalInterface extends BasicLocalInterface {
    public void close() throws RMException;

    /**
     * The whole request is one input object and the whole result one output object. Failures
     * arrive as RMException.
     */
    public ProcessOrderListOutputInfo processOrderList(ProcessOrderListInputInfo processOrderListInputInfo) throws RMException;
}
