package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.persistency.ABPComponentStatusManager;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMGlobal;
import mellano.rm3g.utils.RunDate;

/**
 * <p>
 * A sub-flow control for refreshing, locking and unlocking the RM component.
 *
 */
public class RM1RefreshAgentFC extends RMBasicFlowController {


    /**
     * Constructor that sets the associated context.
     *
     * @param         applicationContext The application context.
     * @throws	        ACMException Thrown when the base flow controller cannot be created.
     */
    public RM1RefreshAgentFC(
            RMApplicationContext applicationContext) throws ACMException {
        super(applicationContext);

        // Logs enter and exit only; the constructor does no other work.
        logger().enter();

        logger().exit();

    }

    /**
     * <p>
     * A trigger to refresh the reference data cache and the logical date.
     * <p>
     * The component time stamp is updated before and after the refresh.
     * @return         {@link InvocationResponse InvocationResponse} with "Success",
     *                 or "Failed" and the caught exception.
     * @throws         ACMException
     */
    public InvocationResponse refreshAll() throws ACMException {

        logger().enter();
        try {
            String sName = getApplicationName();
            // The component time stamp is set before the refresh and again after it. If the
            // refresh fails, the second update is skipped.
            ABPComponentStatusManager.getInstance().tweakComponentTimeStamp(sName);
            // The reference cache is refreshed before the logical date. A failure here leaves the
            // date unrefreshed.
            getRMApplicationContext().getRMRefDataManager().refreshCache();
            RunDate.getInstance().refreshLogicalDate(getRMApplicationContext());
            ABPComponentStatusManager.getInstance().tweakComponentTimeStamp(sName);
        } catch(ACMException e) {
            logger().error(e);
            return new InvocationResponse("Failed" , e);
        }

        logger().exit();
        return new InvocationResponse("Success" , null);
    }

    /**
     * <p>
     * A trigger to refresh all reference data.
     * <p>
     * The component time stamp is updated before and after the refresh.
     * @return         {@link InvocationResponse InvocationResponse} with "Success",
     *                 or "Failed" and the caught exception.
     * @throws         ACMException
     */
    public InvocationResponse refreshReference() throws ACMException {

        logger().enter();
        try {
            String sName = getApplicationName();
            // Same as refreshAll, but without the logical date step.
            ABPComponentStatusManager.getInstance().tweakComponentTimeStamp(sName);
            getRMApplicationContext().getRMRefDataManager().refreshCache();
            ABPComponentStatusManager.getInstance().tweakComponentTimeStamp(sName);
        } catch(ACMException e) {
            logger().error(e);
            return new InvocationResponse("Failed" , e);
        }
        logger().exit();
        return new InvocationResponse("Success" , null);
    }

    /**
     * <p>
     * A trigger to refresh only the logical date.
     * <p>
     * The component time stamp is updated before and after the refresh.
     * @return         {@link InvocationResponse InvocationResponse} with "Success",
     *                 or "Failed" and the caught exception.
     * @throws         ACMException
     */
    public InvocationResponse updateLogicalDate() throws ACMException {

        // Enter is logged through the global context logger, while the other logging uses
        // logger().
        RMGlobal.getContext().logger().enter();
        try {
            String sName = getApplicationName();
            // Same time stamp bracketing as refreshAll, around the logical date refresh alone.
            ABPComponentStatusManager.getInstance().tweakComponentTimeStamp(sName);
            RunDate.getInstance().refreshLogicalDate(getRMApplicationContext());
            ABPComponentStatusManager.getInstance().tweakComponentTimeStamp(sName);
        } catch(ACMException e) {
            logger().error(e);
            return new InvocationResponse("Failed" , e);
        }
        logger().exit();
        
        return new InvocationResponse("Success" , null);
    }

    /**
     * <p>
     * Application refresh is not relevant for this component; nothing is done.
     * @return         {@link InvocationResponse InvocationResponse} with "IRRELEVANT".
     * @throws         ACMException
     */
    public InvocationResponse refreshApplication() throws ACMException  {

        logger().enter();


        logger().exit();
        // Nothing is refreshed; callers get "IRRELEVANT", not "Success".
        return new InvocationResponse("IRRELEVANT" , null);
    }

    /**
     * <p>
     * Lock the server
     * @return         {@link InvocationResponse InvocationResponse} with "Success",
     *                 or "Failed" and the caught exception.
     *@throws			ACMException
     */
    public InvocationResponse lockServer() throws ACMException  {

        logger().enter();
        try {
            String sName = getApplicationName();
            // Locks the component named by getApplicationName(). A failure comes back as a
            // "Failed" response, not as an exception.
            ABPComponentStatusManager.getInstance().lockComponent(sName);
        } catch(ACMException e) {
            logger().error(e);
            return new InvocationResponse("Failed" , e);
        }
        logger().exit();

        return new InvocationResponse("Success" , null);
    }

    /***
     * Unlock the server
     *
     * @throws ACMException
     */
    public InvocationResponse unlockServer() throws ACMException  {

        logger().enter();
        try {
            String sName = getApplicationName();
            // Unlocks under the same name used for locking, so the two calls must agree on
            // getApplicationName().
            ABPComponentStatusManager.getInstance().unlockComponent(sName);
        } catch(ACMException e) {
            logger().error(e);
            return new InvocationResponse("Failed" , e);
        }
        logger().exit();
        return new InvocationResponse("Success" , null);
    }

    /**
     * @return the component name used for status management.
     */
    protected String getApplicationName() {

        // Every status, lock and unlock call in this class uses this name. An override changes
        // which component they affect.
        return "RM";
    }
}
