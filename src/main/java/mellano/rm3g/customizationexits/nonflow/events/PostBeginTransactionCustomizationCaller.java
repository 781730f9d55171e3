/*
 * Fires the "postBeginTransaction" customization exit with no arguments through a toolkit obtained
 * from the user-key-specific factory for the given context.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostBeginTransactionCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		// A null context fails here with a NullPointerException before any factory is looked up.
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		exitPointToolkit.callCustomization("postBeginTransaction", new Object[] {  });
	}
}
