package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointHandler;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;

import java.util.List;

/**
 * Exit point for process order list handling. The Object results have no declared type, so the
 * implementation and its caller must agree on the concrete class to cast to.
 */
public interface OrdersCustomization extends IExitPointHandler {

   /**
     * This function returns an unified resource list for the process order list activity.Processing can check this
     * object to decide what actions to perform later on.The object returned by this method needs to be cast
     * to the relevant type in the customization.
     */
    public Object getOrderUnifiedResourceList(ProcessOrderListInputInfoExt processOrderListInputInfo) throws ACMException;

    /**
     * This function will create a load file status report at the end of a process order list activity.
     */
    public Boolean writeLoadFileReport(List successRecords, List failedRecords) throws ACMException;

    /**
     * This function will convert a file record to a relevant unified resource
     */
    public Object convertToUnifiedObject(String orderRecord, String logicalActivityName) throws ACMException;

    /**
     * Returns the attributes to add for the given order. The default handler returns null here,
     * not an empty array.
     */
    public AttributesDataExt[] getAttributes(OrderGeneralInfoExt orderGeneralInfo) throws ACMException;
}
