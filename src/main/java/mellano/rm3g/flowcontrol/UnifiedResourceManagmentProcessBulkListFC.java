/*
 * Invokes activities on a list of unified resources through the bulk processing inherited from
 * RMBulkFlowController. processList takes the process mode from the list, then passes the list's
 * elements to the inherited processList with this object as the BulkProcessInt. The callbacks here
 * name UnifiedResourceActivityInfoExt as the element class, load each chunk into a GTT through the
 * bulk helper, resolve each element to its entity through EntityFactory, and invoke that element's
 * activity on the entity.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.flowcontrol.interfaces.BulkProcessInt;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkActivityListInfoExt;

/**
 * FlowController responsible for invoking activities on a list of UR's.
 */
public class UnifiedResourceManagmentProcessBulkListFC
        extends RMBulkFlowController implements BulkProcessInt
{
    public UnifiedResourceManagmentProcessBulkListFC(
            ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);

    }

    /**
     * @param list
     *            - List of Unified resource with their activity to be performed
     * @return RMInvokeActivityListStatusInfo - holding the status of
     *         processList.
     * @throws ACMException
     */

    public RMInvokeActivityListStatusInfo processList(
            UnifiedResourceBulkActivityListInfoExt list) throws ACMException
    {
        logger().enter();
        
        // The mode is taken from the list and set on this controller before the inherited
        // processList runs.
        setProcessMode(list.getProcessMode());

        RMInvokeActivityListStatusInfo rmInvokeActivityListStatusInfo = 
            processList(list.getListOfValuesExt(), this);

        logger().exit();
        return rmInvokeActivityListStatusInfo;
    }

    public String getElementClassName() throws ACMException
    {
        logger().enter();
        logger().exit();
        return UnifiedResourceActivityInfoExt.class.getName();
    }

    public Function getElementFunction() throws ACMException
    {
        return null;
    }

    /**
     * The chunk is cast to UnifiedResourceActivityInfoExt[], so the array passed in must have that
     * runtime type or a ClassCastException is thrown.
     */
    public void loadBulk(Object[] currentChunk) throws ACMException
    {
        logger().enter();
        getBulkHepler().loadBulkUnifiedResourcesToGTT(
                (UnifiedResourceActivityInfoExt[]) currentChunk,true);
        logger().exit();

    }

    public void processOneUnifiedResource(UnifiedEntity unifiedResource,
            Object currElement) throws ACMException
    {

        logger().enter();

        // The same element both identifies the resource, through getUnifiedResourceToProcess, and
        // carries the activity invoked on it here.
        unifiedResource
                .invokeActivity((UnifiedResourceActivityInfoExt) currElement);

        logger().exit();

    }

    public UnifiedEntity getUnifiedResourceToProcess(Object currElement)
            throws ACMException
    {
        logger().enter();
        logger().exit();

        // The whole activity element is handed to the factory, which uses it to identify the
        // entity.
        return EntityFactory.getInstance()
                .getEntity(
                        getRMApplicationContext(),
                        ((UnifiedResourceActivityInfoExt) currElement));

    }

}
