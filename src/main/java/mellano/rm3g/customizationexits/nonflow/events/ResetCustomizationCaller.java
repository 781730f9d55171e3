/*
 * Fires the "reset" customization exit with no arguments through a toolkit created from the
 * factory selected by the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class ResetCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The call's result is discarded, and the method completes only if the exit returns
		// without throwing.
		exitPointToolkit.callCustomization("reset", new Object[] {  });

	}
}
