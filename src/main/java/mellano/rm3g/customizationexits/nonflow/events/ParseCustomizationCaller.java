/*
 * Forwards a rule value to the "parse" customization exit, resolving the exit-point toolkit from
 * the context's user key on every call.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.RuleValueInfoExt;

public class ParseCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, RuleValueInfoExt pRuleValueInfo) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The rule value is the single element of the argument array, and any ACMException from
		// the exit propagates unchanged.
		exitPointToolkit.callCustomization("parse", new Object[] { pRuleValueInfo });

	}
}
