/*
 * Forwards order-list input to the getOrderUnifiedResourceList customization exit and returns the
 * customization's result as a plain Object.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.ProcessOrderListInputInfoExt;

public class GetOrderUnifiedResourceListCustomizationCaller {

	public static Object call(IToolkitContext toolkitContext,
			ProcessOrderListInputInfoExt processOrderListInputInfo)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// No cast is applied, so the caller must know the result type; a ClassCastException would
		// only appear where the caller casts it.
		return exitPointToolkit.callCustomization("getOrderUnifiedResourceList",new Object[]{processOrderListInputInfo});
	}
}
