/*
 * Sends an array of attribute data to the "preUpdateAttributesActivity" customization exit, using
 * a toolkit obtained from the context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.AttributesDataExt;

public class PreUpdateAttributesActivityCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, AttributesDataExt[] pAttributesActivityData) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The whole attribute array is wrapped as one element, so the exit receives a single array
		// argument rather than one argument per attribute; for example, three attributes still
		// give an argument array of length one.
		exitPointToolkit.callCustomization("preUpdateAttributesActivity", new Object[] { pAttributesActivityData });

	}
}
