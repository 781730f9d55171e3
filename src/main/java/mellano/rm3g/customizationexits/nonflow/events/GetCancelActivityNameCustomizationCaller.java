/*
 * Asks the getCancelActivityName customization exit for an activity name, calling it without
 * arguments.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;

public class GetCancelActivityNameCustomizationCaller {

	public static String call(IToolkitContext toolkitContext)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The handler must return a String or null; any other type makes this cast throw
		// ClassCastException.
		return (String) exitPointToolkit.callCustomization("getCancelActivityName",new Object[]{});
	}
}
