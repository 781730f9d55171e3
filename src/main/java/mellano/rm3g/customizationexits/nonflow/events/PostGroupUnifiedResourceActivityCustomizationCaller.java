/*
 * Invokes the "postGroupUnifiedResourceActivity" customization exit with no arguments, obtaining a
 * new toolkit for the caller's context on each invocation.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PostGroupUnifiedResourceActivityCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		// The factory is chosen by the context's user key, so different user keys may resolve to
		// different customization toolkits.
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		exitPointToolkit.callCustomization("postGroupUnifiedResourceActivity", new Object[] {  });
	}
}
