/*
 * Fires the "postUpdateAttributesActivity" customization exit with no arguments, through a toolkit
 * resolved from the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostUpdateAttributesActivityCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Unlike the pre-update exit, this exit is passed no attribute data, only an empty
		// argument array.
		exitPointToolkit.callCustomization("postUpdateAttributesActivity", new Object[] {  });
	}
}
