/*
 * Hands a unified resource activity record to the "preActivity" customization exit, using a
 * toolkit built from the factory that matches the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.UnifiedResourceActivityInfoExt;

public class PreActivityCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, UnifiedResourceActivityInfoExt pUnifiedResourceActivityInfo) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The activity record is the exit's only argument, and it is placed into the array as is,
		// with no null check here.
		exitPointToolkit.callCustomization("preActivity", new Object[] { pUnifiedResourceActivityInfo });

	}
}
