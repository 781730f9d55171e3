/*
 * Invokes the parameterless "preRunBatch" customization exit through an exit-point toolkit built
 * from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PreRunBatchCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		// The context supplies both the key for choosing the factory and the argument for creating
		// the toolkit.
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		exitPointToolkit.callCustomization("preRunBatch", new Object[] {  });
	}
}
