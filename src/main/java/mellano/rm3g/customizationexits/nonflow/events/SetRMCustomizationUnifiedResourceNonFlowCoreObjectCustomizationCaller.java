/*
 * Passes a unified-resource non-flow core object to the customization exit named
 * "setRMCustomizationUnifiedResourceNonFlowCoreObject", through a toolkit created from the
 * context's user-key factory.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.customizationexits.nonflow.coreobjects.RMCustomizationUnifiedResourceNonFlowCoreObject;

public class SetRMCustomizationUnifiedResourceNonFlowCoreObjectCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, RMCustomizationUnifiedResourceNonFlowCoreObject pRMCustomizationUnifiedResourceNonFlowCoreObject) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The core object is the sole argument and nothing is returned; because the toolkit is
		// created fresh for this call, the object reaches whatever toolkit the factory for this
		// user key produces.
		exitPointToolkit.callCustomization("setRMCustomizationUnifiedResourceNonFlowCoreObject", new Object[] { pRMCustomizationUnifiedResourceNonFlowCoreObject });

	}
}
