/*
 * Sends a resource range and a quantity to the createRangeOfResource exit and returns the entity
 * IDs the customization yields.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceRangeInfoExt;

public class CreateRangeOfResourceCustomizationCaller {

	/**
	 * Follows the same path as the descending-range caller and differs only in the exit name, so
	 * both handlers receive the range first and the quantity second.
	 */
	public static RMEntityIdInfoExt[] call(IToolkitContext toolkitContext,
			UnifiedResourceRangeInfoExt resourceRange, Integer quantity)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// Any result other than an RMEntityIdInfoExt array or null fails this cast.
		return (RMEntityIdInfoExt[] ) exitPointToolkit.callCustomization("createRangeOfResource",new Object[]{resourceRange,quantity});
	}
}
