/*
 * Turns one bulk update-attributes call into stored requests, in one of two ways chosen by the
 * request mode on the RM application context. In GENERATE_REQUEST mode a single request is
 * generated from the selection criteria and the attributes. In PROCESS_REQUEST mode the attribute
 * function is loaded with the attributes and passed to an iterator over the resources that match
 * the criteria, and one request is generated for each element it yields. Each mode runs inside its
 * own transaction, and the resulting request id info is wrapped in the returned bulk response.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.ConfigureableFunction;
import mellano.rm3g.appservices.RMIteratorFactory;
import mellano.rm3g.datacontrol.entities.Request;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMValidateException;
import mellano.rm3g.flowcontrol.helpers.RMRequestHelper;
import mellano.rm3g.interfaces.datatypes.RMBulkRequestResponseInfo;
import mellano.rm3g.internaldatatypes.RMBulkRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestDataInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;
import mellano.rm3g.utils.RMIterator;

/**
 * FlowController responsible for updateAttribute of all UR's mathcing criteria.
 */
public class UnifiedResourceManagerUpdateAttributesBulkFC
        extends UnifiedFlowController
{
    public UnifiedResourceManagerUpdateAttributesBulkFC(
            ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);
    }

    public RMBulkRequestResponseInfo updateAttributeBulk(
            RMSessionDataExt rmSessionData,
            UnifiedResourceCriteriaInfoExt selectionCriteriaInfo,
            UnifiedResourceAttributesInfoExt unifiedResourceAttributesInfo,
            RMRequestDataInfoExt requestDataInfoExt) throws ACMException
    {
        logger().enter();
        
        RMBulkRequestResponseInfoExt parentRequestResponseInfo = new RMBulkRequestResponseInfoExt();
        
        Request request = null;
        RMIterator rmIteratory = null;
        RMRequestIdInfoExt      requestIdInfo = null;
        // The request id info is validated and completed before the mode is checked, so this
        // happens in both modes.
        RMRequestHelper.validateAndCompleteRequestIdInfo(
                getRMApplicationContext(), requestDataInfoExt);

        if ("GENERATE_REQUEST".equals(getRMApplicationContext()
                .getRequestMode().getMode()))
        {
            request = new Request(getRMApplicationContext());
            // The transaction is committed only after generateRequest returns; ACMException, Error
            // and RuntimeException each roll it back and are rethrown unchanged.
            beginTransaction();
            try
            {
                request.setProcessMode("IGNORE_INVALID_INVOCATION");
                requestIdInfo = request.generateRequest(
                        rmSessionData,
                        selectionCriteriaInfo,
                        unifiedResourceAttributesInfo,
                        requestDataInfoExt);
            }catch (ACMException e)
            {
                logger().debug(e.getMessage(), e);
                rollback();
                throw e;
            }catch (Error e)
            {
                logger().debug(e.getMessage(), e);
                rollback();
                throw e;
            }
            catch (RuntimeException RTExp)
            {
                logger().debug(RTExp.getMessage(), RTExp);
                rollback();
                throw RTExp;
            }
            commit();
        }else if ("PROCESS_REQUEST".equals(getRMApplicationContext()
                .getRequestMode().getMode()))
        {
            // Unlike GENERATE_REQUEST, the Request here is built with the request data, and
            // generateRequests is fed from an iterator instead of the raw criteria and attributes.
            request = new Request(getRMApplicationContext(),requestDataInfoExt);
            beginTransaction();
            try
            {
                // setData must come before the iterator is created and used, because eval reads
                // the attributes from this shared instance field; each PROCESS_REQUEST call
                // overwrites the data left by the previous one.
                UNIFIED_RESOURCE_ATTRIBUTE_FUNCTION
                        .setData(unifiedResourceAttributesInfo);
                rmIteratory = RMIteratorFactory.getInstance().createRMIterator(
                        getRMApplicationContext(),
                        selectionCriteriaInfo,
                        0,
                        UNIFIED_RESOURCE_ATTRIBUTE_FUNCTION,
                        false);
                request.setProcessMode("IGNORE_INVALID_INVOCATION");
                requestIdInfo = request.generateRequests(
                        rmIteratory,
                        requestDataInfoExt);
            }catch (ACMException e)
            {
                logger().debug(e.getMessage(), e);
                rollback();
                throw e;
            }catch (Error e)
            {
                logger().debug(e.getMessage(), e);
                rollback();
                throw e;
            }
            catch (RuntimeException RTExp)
            {
                logger().debug(RTExp.getMessage(), RTExp);
                rollback();
                throw RTExp;
            }
            commit();

        }else
        {
            // Any mode other than the two handled ones fails with the offending mode value as the
            // message argument, before any transaction is opened.
            throw new RMValidateException(
                    ErrorMessages.INVALID_INVALID_REQUEST_MODE,
                    new Object[]
                    { getRMApplicationContext().getRequestMode().getMode() });

        }

        parentRequestResponseInfo.setRequestIdInfo(requestIdInfo);
        
        return parentRequestResponseInfo;
    }

    /** Copies the attributes set in the data and assigns the given unified resource to the copy */
    private ConfigureableFunction UNIFIED_RESOURCE_ATTRIBUTE_FUNCTION = new ConfigureableFunction()
    {

        // Called with each element produced by the iterator, so obj is expected to be an
        // RMEntityIdInfoExt; any other type fails the cast.
        public Object eval(Object obj)
                throws ACMException
        {
            UnifiedResourceAttributesInfoExt uRAttributesInfoExt = (UnifiedResourceAttributesInfoExt)data;
            
            
            // A new copy is made for each resource so that setting the resource does not change
            // the shared attributes held in data.
            UnifiedResourceAttributesInfoExt newURAttributesInfoExt = new UnifiedResourceAttributesInfoExt(uRAttributesInfoExt);
            
            newURAttributesInfoExt.setUnifiedResource((RMEntityIdInfoExt) obj);

            return newURAttributesInfoExt;
        }
        
    };   
}
