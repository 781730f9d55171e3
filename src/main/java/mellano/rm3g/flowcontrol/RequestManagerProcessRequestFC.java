/*
 * Processes a batch of request ids through the Request entity. The constructor puts
 * PROCESS_REQUEST into the shared application context and binds a Request entity, so any later
 * export step that reads the mode from that context takes the processing branch.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestReturnStatusDetailsInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.RmRequestModeInfoExt;

public class RequestManagerProcessRequestFC extends UnifiedFlowController
{
    public RequestManagerProcessRequestFC(ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);
        RmRequestModeInfoExt requestMode = new RmRequestModeInfoExt();
        requestMode.setMode("PROCESS_REQUEST");
        getRMApplicationContext().setRequestMode(requestMode);
        this.setEntity(new Request(getRMApplicationContext()));

    }

    public RMRequestReturnStatusDetailsInfoExt[] processRequest( RMSessionDataExt rmSessionDataExt, RMRequestIdInfo[] rmRequestIds)
        throws ACMException
    {
        logger().enter();
        logger().exit();
        // The array passed in must have RMRequestIdInfoExt[] as its runtime type, since it is cast
        // as a whole.
        return ((Request)this.getEntity()).process((RMRequestIdInfoExt[])rmRequestIds);
    }

}
