/*
 * Passes a unified resource's info and details to the handlePhonewordAttributes customization exit
 * and returns the map the customization produces.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.rm3g.internaldatatypes.UnifiedResourceDetailsInfoExt;
import mellano.rm3g.internaldatatypes.UnifiedResourceInfoExt;

import java.util.Map;

public class HandlePhonewordAttributesCustomizationCaller {

	/**
	 * The returned Map is a raw type, so its key and value types are not checked here; callers
	 * must cast the entries themselves.
	 */
	public static Map call(IToolkitContext toolkitContext,
			UnifiedResourceInfoExt unifiedResourceInfoExt,
			UnifiedResourceDetailsInfoExt unifiedResourceDetailsInfoExt)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// Info is sent first and details second. Any result that is not a Map, and not null,
		// throws ClassCastException at this cast.
		return (Map) exitPointToolkit.callCustomization("handlePhonewordAttributes",new Object[]{unifiedResourceInfoExt,unifiedResourceDetailsInfoExt});
	}
}
