/*
 * Re-runs a list of requests by binding a new Request entity to the application context and
 * handing it the ids.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.interfaces.datatypes.RMRequestIdInfo;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

public class RequestManagerReRunRequestsListFC extends UnifiedFlowController {
    public RequestManagerReRunRequestsListFC(ApplicationContext applicationContext) throws ACMException {

        super(applicationContext);
    }

    public void reRunRequestList(RMSessionDataExt rmSessionData, RMRequestIdInfo[] requestList) throws ACMException {
        logger().enter();
        // A new entity is bound on every call and replaces any earlier one. The array must be an
        // RMRequestIdInfoExt[] at runtime for the cast to succeed.
        this.setEntity(new Request(getRMApplicationContext()));
        ((Request)getEntity()).reRunRequest((RMRequestIdInfoExt[])requestList);
    }

}
