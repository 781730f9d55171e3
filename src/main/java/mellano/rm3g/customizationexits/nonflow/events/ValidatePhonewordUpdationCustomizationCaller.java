/*
 * Gives the "validatePhonewordUpdation" customization exit both the old and the new phoneword,
 * through a toolkit created from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

public class ValidatePhonewordUpdationCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, PhonewordInfoExt pOldPhoneword, PhonewordInfoExt pNewPhoneword) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The argument order is old first, then new; swapping them would hand the exit the values
		// in reversed roles.
		exitPointToolkit.callCustomization("validatePhonewordUpdation", new Object[] { pOldPhoneword, pNewPhoneword });

	}
}
