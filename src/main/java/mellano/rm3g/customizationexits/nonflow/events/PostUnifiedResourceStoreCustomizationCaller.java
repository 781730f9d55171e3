/*
 * Calls the "postUnifiedResourceStore" customization exit with an empty argument list, via a
 * toolkit created per call for the given context.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostUnifiedResourceStoreCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		// Factory lookup and toolkit creation both happen on every call, and no toolkit is kept
		// between calls.
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		exitPointToolkit.callCustomization("postUnifiedResourceStore", new Object[] {  });
	}
}
