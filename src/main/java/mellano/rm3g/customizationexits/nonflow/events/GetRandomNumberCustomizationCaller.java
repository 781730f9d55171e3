/*
 * Asks the getRandomNumber customization exit for a number, passing the caller's parameter array
 * along.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.NumberInfoExt;

public class GetRandomNumberCustomizationCaller {

	public static NumberInfoExt call(IToolkitContext toolkitContext,
			Object[] inputParameters) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// inputParameters is wrapped as one element, so the handler receives one argument that is
		// the whole array. For example, {a, b} arrives as a single array argument, not as two.
		return (NumberInfoExt) exitPointToolkit.callCustomization("getRandomNumber",new Object[]{inputParameters});
	}
}
