/*
 * Triggers the initialize customization exit for the given context. It passes no arguments and
 * returns nothing.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;

public class InitializeCustomizationCaller {

	public static void call(IToolkitContext toolkitContext)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// An empty argument array is sent. Any handler return value is dropped, and an
		// ACMException from the call propagates.
		exitPointToolkit.callCustomization("initialize",new Object[]{});
	}
}
