package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.BasicFlowController;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends BasicFlowController for adding RM-specific support that
 * has to be present in all RM FlowControllers.
 */
public class RMBasicFlowController extends BasicFlowController {

    /**
     * Constructor.
     * @param applicationContext the RM application context.
     * @throws ACMException Errors encountered while constructing the object.
     */
    public RMBasicFlowController(ApplicationContext applicationContext)
        throws ACMException {
        super(applicationContext);
    }

    /**
     * @return the RM application context.
     */
    protected RMApplicationContext getRMApplicationContext() {
        // The context given to the constructor must be an RMApplicationContext, otherwise this
        // cast throws ClassCastException.
        return (RMApplicationContext) getApplicationContext();
    }

    /**
     * Pass the RM session data to the application context.
     * @param rmSessionData RM session data.
     * @throws ACMException Error encountered while processing the session
     * data.
     */
    public void init(RMSessionData rmSessionData) throws ACMException {
        logger().enter();
        // Nothing is stored on the controller itself; the session data is handled by the RM
        // application context.
        getRMApplicationContext().handleRMSessionData(rmSessionData);
        logger().exit();
    }
}
