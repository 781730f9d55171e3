/*
 * Fires the "preBeginTransaction" customization exit, which receives no arguments, through a
 * toolkit obtained for the caller's context and user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PreBeginTransactionCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		// Toolkit creation precedes the exit call, so a failure in factory lookup or creation
		// prevents the exit from running.
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		exitPointToolkit.callCustomization("preBeginTransaction", new Object[] {  });
	}
}
