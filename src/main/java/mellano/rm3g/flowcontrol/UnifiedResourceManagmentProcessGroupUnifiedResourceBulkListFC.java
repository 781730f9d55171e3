/*
 * Groups unified resources into packages for a list of group requests, using the bulk processing
 * inherited from RMBulkFlowController. processList sets the process mode, optionally validates
 * every group entry, and hands the group list to the inherited processList with this object as the
 * BulkProcessInt. The callbacks treat each element as a NewPackageInfoExt: they load chunks into a
 * GTT, resolve the element's package info to an entity, and call groupUnifiedResource on it as a
 * Package. A bulk locking failure triggers one wait-and-retry of the whole list.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.Function;
import mellano.rm3g.datacontrol.entities.EntityFactory;
import mellano.rm3g.datacontrol.entities.UnifiedEntity;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.flowcontrol.interfaces.BulkProcessInt;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.CreateGroupUnifiedResourcesListBulkInfoExt;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;
import mellano.rm3g.utils.ServicesHelper;

import java.util.ArrayList;

/**
 * Provides the functionality for processing a list of groupUnifiedResource
 * requests.
 */
public class UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC
        extends RMBulkFlowController implements BulkProcessInt
{

    public UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC(
            ApplicationContext applicationContext) throws ACMException
    {

        super(applicationContext);

    }

    protected RMInvokeActivityListStatusInfo processList(
            CreateGroupUnifiedResourcesListBulkInfoExt list)
            throws ACMException
    {
        RMInvokeActivityListStatusInfo rmInvokeActivityListStatusInfo = null;
        logger().enter();
        // The single-argument form always validates, by delegating with shouldValidate set to
        // true.
        rmInvokeActivityListStatusInfo = processList(list, true);

        logger().exit();
        return rmInvokeActivityListStatusInfo;

    }

    /**
     * Returns the class name of the list elements.
     */
    public String getElementClassName() throws ACMException
    {
        logger().enter();
        logger().exit();
        return NewPackageInfoExt.class.getName();
    }

    public Function getElementFunction() throws ACMException
    {
        return null;
    }

    public void loadBulk(Object[] currentChunk) throws ACMException
    {
        logger().enter();
        // The chunk must be a NewPackageInfoExt[] at runtime for this cast to succeed.
        getBulkHepler().loadBulkUnifiedResourcesToGTT(
                (NewPackageInfoExt[]) currentChunk, true);
        logger().exit();

    }

    /**
     * The entity must be a Package, which holds for entities resolved from the element's package
     * info; any other entity type fails the cast.
     */
    public void processOneUnifiedResource(UnifiedEntity unifiedResource,
            Object currElement) throws ACMException
    {
        logger().enter();
        ((mellano.rm3g.datacontrol.entities.Package) unifiedResource)
                .groupUnifiedResource((NewPackageInfoExt) currElement);
        logger().exit();

    }

    public UnifiedEntity getUnifiedResourceToProcess(Object currElement)
            throws ACMException
    {
        logger().enter();
        logger().exit();
        // The entity is looked up from the package info inside the element, not from the element
        // itself.
        return EntityFactory.getInstance().getEntity(
                getRMApplicationContext(),
                ((NewPackageInfoExt) currElement).getPackageInfoExt());

    }

    protected RMInvokeActivityListStatusInfo processList(
            CreateGroupUnifiedResourcesListBulkInfoExt list,
            boolean shouldValidate) throws ACMException
    {
        logger().enter();
        RMInvokeActivityListStatusInfo rmInvokeActivityListStatusInfo = null;

        setProcessMode(list.getProcessMode());

        // All group entries are validated before any processing starts, so a validation failure
        // throws before any entry is handled.
        if (shouldValidate)
        {
            for (int i = 0; i < list.getGroupListExt().length; i++)
            {
                ServicesHelper.validateAndCompleteGroupUnifiedResource(
                        getRMApplicationContext(), list.getGroupListExt()[i]);
            }
        }
        try
        {
            rmInvokeActivityListStatusInfo = processList(list
                    .getGroupListExt(), this);
        }catch (ACMException acme)
        {
            logger()
                    .debug(
                            "UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC.processList..in the catch block");
            
            // on a bulk locking failure, wait and retry the whole list once
            if (acme.getMessageRepository().equals(ACMArchErrorMessages.JF1_BULK_LOCKING_FAILURE_BUSY_RESOURCE))
            {
                logger().debug("UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC.processList..LOCK ERROR..sleeping for 30 secs");
                try
                {
                    // Pauses for 300000 ms, five minutes. An interrupt during the wait is wrapped
                    // in an RMApplicationException, and the list is then not retried.
                    Thread.sleep(300000);
                } catch (InterruptedException e)
                {
                    throw new RMApplicationException(e);
                }
                logger().debug("UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC.processList..LOCK ERROR..intializing variables");
                // Resets the inherited list and index fields so that the rerun starts at index 0
                // rather than from the state left by the failed run.
                currentUnifiedResourceList = new ArrayList();                
                currentIndex = 0;
                logger().debug("UnifiedResourceManagmentProcessGroupUnifiedResourceBulkListFC.processList..LOCK ERROR..after sleeping call process again");
                // This second run is outside the try, so another failure of any kind, including
                // another locking failure, propagates to the caller.
                rmInvokeActivityListStatusInfo = processList(list
                        .getGroupListExt(), this);
            }
            else
            {
                throw acme;
            }
        }
        logger().exit();
        return rmInvokeActivityListStatusInfo;

    }

}
