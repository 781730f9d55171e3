/*
 * Invokes the "preCommitTransaction" customization exit with no arguments, building the exit-point
 * toolkit from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PreCommitTransactionCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Returns nothing, and an ACMException thrown by the exit propagates to the caller
		// uncaught.
		exitPointToolkit.callCustomization("preCommitTransaction", new Object[] {  });
	}
}
