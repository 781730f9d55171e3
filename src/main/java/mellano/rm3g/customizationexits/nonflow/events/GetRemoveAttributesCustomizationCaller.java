/*
 * Gets from the getRemoveAttributes customization exit an array of attributes, calling it with no
 * arguments.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.AttributesDataExt;

public class GetRemoveAttributesCustomizationCaller {

	public static AttributesDataExt[] call(IToolkitContext toolkitContext)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// An empty argument array is passed. The handler must return an AttributesDataExt array or
		// null, or the cast throws.
		return (AttributesDataExt[] ) exitPointToolkit.callCustomization("getRemoveAttributes",new Object[]{});
	}
}
