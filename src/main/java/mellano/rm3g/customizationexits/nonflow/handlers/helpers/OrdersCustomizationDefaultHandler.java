package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.handlers.OrdersCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;

import java.util.List;

/**
 * Default for OrdersCustomization. Every method here returns null and does nothing else. A
 * customization that only needs some of these methods can extend this class and keep the null
 * results for the others.
 */
public class OrdersCustomizationDefaultHandler extends RMDefaultNonFlowHandler
implements OrdersCustomization, IExitPointDefaultHanler
{
    /**
     * This function returns an unified resource list for the process order list activity.Processing can check this object to decide what
     * actions to perform later on. 
     * 
     * 
     */
    public Object getOrderUnifiedResourceList(ProcessOrderListInputInfoExt processOrderListInputInfo)
    throws ACMException
    {   
        // The result is null, not an empty list, and processOrderListInputInfo is never read. Code
        // that checks this result must treat null as "no list" and must not iterate over it.
        return null;
    }

    /** 
     * This function will create a load file status report at the end of a process order list activity.
     * 
     * 
     * 
     */
    public Boolean writeLoadFileReport(List successRecords,List failedRecords)
    throws ACMException
    {
        // clear default implementation
        return null;
    }

    /**
     * This function will convert a file record to a relevant unified resource
     * 
     * 
     */
    public Object convertToUnifiedObject(String orderRecord, String logicalActivityName)
    throws ACMException
    {
        // clear default implementtaion
        return null;
    }

    /**
     * This exit point is used to add attributes
     * 
     * orderGeneralInfo - user configured order
     */
    public AttributesDataExt[] getAttributes(OrderGeneralInfoExt orderGeneralInfo)
    throws ACMException
    {
        // clear default implementation
        return null;
    }

}
