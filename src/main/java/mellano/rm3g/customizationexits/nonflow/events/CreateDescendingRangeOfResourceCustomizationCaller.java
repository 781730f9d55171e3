/*
 * Asks the createDescendingRangeOfResource customization exit for entity IDs built from a resource
 * range and a quantity.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

public class CreateDescendingRangeOfResourceCustomizationCaller {

	/**
	 * quantity is a boxed Integer, so a null value reaches the handler as null. The toolkit comes
	 * from the factory keyed by the context's user key.
	 */
	public static RMEntityIdInfoExt[] call(IToolkitContext toolkitContext,
			UnifiedResourceRangeInfoExt resourceRange, Integer quantity)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The handler's result must be an RMEntityIdInfoExt array or null; anything else makes
		// this cast throw ClassCastException.
		return (RMEntityIdInfoExt[] ) exitPointToolkit.callCustomization("createDescendingRangeOfResource",new Object[]{resourceRange,quantity});
	}
}
