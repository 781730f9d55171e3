/*
 * Forwards a rule value to the checkValue customization exit and returns the yes/no indicator the
 * exit produces.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.gen3g.datatypes.YesNoIndicatorInfoExt;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.ValueInfoExt;

public class CheckValueCustomizationCaller {

	/**
	 * Looks up the exit-point factory by the context's user key, gets a toolkit for that context,
	 * and passes ruleValue as the only argument.
	 */
	public static YesNoIndicatorInfoExt call(IToolkitContext toolkitContext,
			ValueInfoExt ruleValue) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// If the handler returns another type, the cast throws ClassCastException; a null result
		// comes back as null.
		return (YesNoIndicatorInfoExt) exitPointToolkit.callCustomization("checkValue",new Object[]{ruleValue});
	}
}
