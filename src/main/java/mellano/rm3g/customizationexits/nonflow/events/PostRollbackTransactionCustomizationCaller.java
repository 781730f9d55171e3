/*
 * Triggers the "postRollbackTransaction" customization exit without arguments through a toolkit
 * built from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostRollbackTransactionCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Nothing from the exit is returned to the caller, and no exception is caught, so an
		// ACMException reaches the caller directly.
		exitPointToolkit.callCustomization("postRollbackTransaction", new Object[] {  });
	}
}
