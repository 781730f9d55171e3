/*
 * Passes one phoneword record to the "validatePhoneword" customization exit, using a toolkit built
 * from the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

public class ValidatePhonewordCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, PhonewordInfoExt pPhonewordInfoExt) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The exit's result is ignored, so an ACMException from the exit reaches the caller
		// instead of being reported through a return value.
		exitPointToolkit.callCustomization("validatePhoneword", new Object[] { pPhonewordInfoExt });

	}
}
