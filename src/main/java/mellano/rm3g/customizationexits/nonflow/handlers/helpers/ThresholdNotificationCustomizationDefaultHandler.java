package mellano.rm3g.customizationexits.nonflow.handlers.helpers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointDefaultHanler;
import mellano.rm3g.customizationexits.nonflow.handlers.ThresholdNotificationCustomization;
import mellano.rm3g.customizationexits.utils.RMDefaultNonFlowHandler;

import java.util.Map;

/**
 * Default for ThresholdNotificationCustomization. When a "below" threshold is breached, no
 * notification is sent, and the parameters map is never read.
 */
public class ThresholdNotificationCustomizationDefaultHandler extends RMDefaultNonFlowHandler
        implements ThresholdNotificationCustomization, IExitPointDefaultHanler {

    /**
    * This sendNotification method either gets initiated when a “below” threshold is 
    * reached and can be used to inform an administrator about breaching a threshold. 
    * 
    * 
    */
    public void sendNotification(Map notificationParameters) throws ACMException {
        // clear default implementation

    }
}
