/*
 * Processes request ids in the current JVM. Each call creates a new request-processing flow from
 * the stored context and passes it a fresh, empty session data object together with the ids.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.flowcontrol.RequestManagerProcessRequestFC;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

/**
 * This class handles requests locally. It basically runs the RequestManagerProcessRequestFC flow, which
 *  manages these requests.
 */
public class RequestLocalHandler implements RequestHandler {

    private RMApplicationContext applicationContext;

    public RequestLocalHandler(RMApplicationContext aApplicationContext) {
        applicationContext = aApplicationContext;
    }

    public void process(RMRequestIdInfoExt[] ids) throws ACMException {
        RequestManagerProcessRequestFC fc = new RequestManagerProcessRequestFC(applicationContext);

        try {
            fc.processRequest(new RMSessionDataExt(), ids);
        } finally {
            // Inside finally, so the flow made for this call is closed even when processing
            // throws.
            fc.close();
        }

    }

}
