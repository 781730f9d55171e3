package mellano.rm3g.customizationexits.nonflow.handlers;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.customization.exitpoints.IExitPointHandler;

import java.util.Map;

/**
 * Exit point for notification on a breached "below" threshold. The parameters come as an untyped
 * Map, so caller and implementation must agree on its keys and value types.
 */
public interface ThresholdNotificationCustomization extends IExitPointHandler {
    /**
     * This method will initiate a notification about breaching a "below" threshold
     */
    public void sendNotification(Map notificationParameters) throws ACMException;
}
