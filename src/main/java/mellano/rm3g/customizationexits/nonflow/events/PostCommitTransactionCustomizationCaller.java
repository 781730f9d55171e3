/*
 * Triggers the "postCommitTransaction" customization exit, with no parameters, via an exit-point
 * toolkit created from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostCommitTransactionCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Any result of the exit is discarded, and exceptions thrown by the exit are not caught
		// here.
		exitPointToolkit.callCustomization("postCommitTransaction", new Object[] {  });
	}
}
