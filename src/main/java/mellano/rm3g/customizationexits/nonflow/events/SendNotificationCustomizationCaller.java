/*
 * Hands a map of notification parameters to the "sendNotification" customization exit, using a
 * toolkit built from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

import java.util.Map;

public class SendNotificationCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, Map pNotificationParams) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The raw Map is passed as the single argument, and its keys and values are neither
		// checked nor typed here.
		exitPointToolkit.callCustomization("sendNotification", new Object[] { pNotificationParams });

	}
}
