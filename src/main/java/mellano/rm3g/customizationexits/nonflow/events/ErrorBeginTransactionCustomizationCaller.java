/*
 * Reports an ACMException to the errorBeginTransaction customization exit, passing the exception
 * as the only argument.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;

public class ErrorBeginTransactionCustomizationCaller {

	public static void call(IToolkitContext toolkitContext, ACMException acme)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The handler's return value is ignored, and an ACMException raised by the call is not
		// caught here, so it reaches the caller.
		exitPointToolkit.callCustomization("errorBeginTransaction",new Object[]{acme});
	}
}
