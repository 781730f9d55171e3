/*
 * Fires the "validate" customization exit with no arguments through a toolkit created from the
 * context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class ValidateCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Any result is discarded, so the caller sees only whether the call returns or throws.
		exitPointToolkit.callCustomization("validate", new Object[] {  });

	}
}
