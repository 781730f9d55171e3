/*
 * Removes requests on behalf of a daemon by passing the given request details to a Request entity
 * built on the application context.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicFlowController;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.internaldatatypes.RMRequestDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.utils.RMApplicationContext;

public class RequestManagerRemoveRequestsFC  extends BasicFlowController
{
    public RequestManagerRemoveRequestsFC(ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);
    }

    public void removeRequestForDaemon( RMSessionDataExt rmSessionDataExt, RMRequestDetailsInfoExt[] aRMRequestDetails)
            throws ACMException
    {
        logger().enter();

        // The context given to the constructor must be an RMApplicationContext, or this cast
        // fails. A new entity is built on each call.
        Request request = new Request( (RMApplicationContext)getApplicationContext());
        request.removeRequestForDaemon(aRMRequestDetails);
    }
}
