/*
 * Sends a phoneword name to the handlePhonewordNameCase customization exit and returns the name
 * string the customization gives back.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;

public class HandlePhonewordNameCaseCustomizationCaller {

	public static String call(IToolkitContext toolkitContext,
			String inputPhonewordName) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The input name is the only argument. The handler must return a String or null for this
		// cast to succeed.
		return (String) exitPointToolkit.callCustomization("handlePhonewordNameCase",new Object[]{inputPhonewordName});
	}
}
