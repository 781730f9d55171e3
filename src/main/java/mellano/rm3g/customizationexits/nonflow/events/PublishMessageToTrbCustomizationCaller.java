/*
 * Asks the "publishMessageToTrb" customization exit to handle an activity code and returns the
 * exit's result as a String.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

public class PublishMessageToTrbCustomizationCaller {
	public static String call(IToolkitContext pToolkitContext, String pTrbActivityCode) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The result is cast to String, so a null result is returned as null and a non-String
		// result raises ClassCastException here.
		return (String)exitPointToolkit.callCustomization("publishMessageToTrb", new Object[] { pTrbActivityCode });

	}
}
