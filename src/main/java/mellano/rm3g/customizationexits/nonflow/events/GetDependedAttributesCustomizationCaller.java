/*
 * Passes one attribute to the getDependedAttributes customization exit and returns a single
 * attribute, not an array, from the customization.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.AttributesDataExt;

public class GetDependedAttributesCustomizationCaller {

	public static AttributesDataExt call(IToolkitContext toolkitContext,
			AttributesDataExt attributeName) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The argument is wrapped alone in the array. A result that is not an AttributesDataExt,
		// and not null, fails this cast.
		return (AttributesDataExt) exitPointToolkit.callCustomization("getDependedAttributes",new Object[]{attributeName});
	}
}
