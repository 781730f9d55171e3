/*
 * Invokes the parameterless "postRunBatch" customization exit, creating the exit-point toolkit
 * from the factory keyed by the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostRunBatchCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The exit's return value is ignored, so the caller sees only whether the call completes
		// or throws.
		exitPointToolkit.callCustomization("postRunBatch", new Object[] {  });
	}
}
