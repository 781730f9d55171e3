/*
 * Triggers the "preRollbackTransaction" customization exit with no arguments, via a toolkit
 * created for the given context from its user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PreRollbackTransactionCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext) throws ACMException {
		// A new toolkit is requested on each call, and the class has no fields, so nothing carries
		// over from earlier calls.
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		exitPointToolkit.callCustomization("preRollbackTransaction", new Object[] {  });
	}
}
