/*
 * Passes an order record and a logical activity name to the convertToUnifiedObject exit and
 * returns whatever object the customization produces, with no cast.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;

public class ConvertToUnifiedObjectCustomizationCaller {

	public static Object call(IToolkitContext toolkitContext,
			String orderRecord, String logicalActivityName)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The two strings are sent in this order, record first and activity name second, so the
		// handler receives them in that order.
		return exitPointToolkit.callCustomization("convertToUnifiedObject",new Object[]{orderRecord,logicalActivityName});
	}
}
