/*
 * Fires the "preUnifiedResourceStore" customization exit with an empty argument array, resolving
 * the toolkit from the caller's context and user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PreUnifiedResourceStoreCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// No return value is taken from the exit, and any exception it throws is not caught here.
		exitPointToolkit.callCustomization("preUnifiedResourceStore", new Object[] {  });
	}
}
