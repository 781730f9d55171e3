/*
 * Sends an entity ID to the getPartition customization exit through a toolkit bound to the
 * caller's context.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

public class GetPartitionCustomizationCaller {

	public static void call(IToolkitContext toolkitContext,
			RMEntityIdInfoExt entityId) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// Although the exit is named getPartition, whatever the handler returns is discarded, so
		// this call has an effect only through the handler itself.
		exitPointToolkit.callCustomization("getPartition",new Object[]{entityId});
	}
}
