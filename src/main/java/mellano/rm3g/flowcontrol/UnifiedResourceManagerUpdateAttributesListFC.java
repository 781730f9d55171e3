package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.RMInvokeActivityListStatusInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceAttributesInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceBulkAttributeListInfoExt;
import mellano.rm3g.utils.RMEnvironment;

public class UnifiedResourceManagerUpdateAttributesListFC
        extends UnifiedFlowController
{
    /**
     * Different from bulk...i.e in list a predefined mapped activity input is passed to this method
     * Each record in this list will contain UR info and a Mapped Card Activity Input which will 
     * be passed to UnifiedResourceManagerProcessUpdateAttributesBulkFC object for processList method processing
     * @param applicationContext
     * @throws ACMException
     */
    public UnifiedResourceManagerUpdateAttributesListFC(
            ApplicationContext applicationContext) throws ACMException
    {
        super(applicationContext);
    }

    /**
     * Checks the list against the online size limit, then hands it to the bulk processor for
     * processing.
     */
    public RMInvokeActivityListStatusInfo updateAttributesList(
            RMSessionDataExt rmSessionData,
            UnifiedResourceBulkAttributeListInfoExt list) throws ACMException
    {
        /** online handling limited list */
        UnifiedResourceAttributesInfoExt[] uNIresources = list
                .getListOfValuesExt();
        int inputSize = uNIresources.length;
        int maxListSizeOL = RMEnvironment.getInstance()
                .getRm1OnlineMaxListSize();

        // A list exactly at the limit is accepted. For example, with a limit of 100, 100 entries
        // pass and 101 throw.
        if (maxListSizeOL < inputSize)
        {
            // The message arguments are the property name of the limit and the system home
            // property, not the sizes involved.
            throw new RMException(
                    ErrorMessages.FORBID_LIST_SIZE_EXCEEDS_MAX_ALLOWED,
                    new Object[] { "mellano.rm.online.max.list.size",
                            System.getProperty("mellano.system.home") });
        }
        UnifiedResourceManagerProcessUpdateAttributesBulkFC processor = 
            new UnifiedResourceManagerProcessUpdateAttributesBulkFC(getRMApplicationContext());
        // The status is whatever processList returns.
        return processor.processList(list);
    }

}
