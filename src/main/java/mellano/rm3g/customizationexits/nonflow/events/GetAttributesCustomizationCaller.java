/*
 * Gives the order's general info to the getAttributes customization exit and returns the attribute
 * array the customization builds from it.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;

public class GetAttributesCustomizationCaller {

	/**
	 * orderGeneralInfo is wrapped as the only argument. The factory is looked up by the context's
	 * user key and a toolkit is created for that context.
	 */
	public static AttributesDataExt[] call(IToolkitContext toolkitContext,
			OrderGeneralInfoExt orderGeneralInfo) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// A result that is neither an AttributesDataExt array nor null throws ClassCastException
		// here.
		return (AttributesDataExt[] ) exitPointToolkit.callCustomization("getAttributes",new Object[]{orderGeneralInfo});
	}
}
