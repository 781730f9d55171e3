/*
 * Sends unified resource search criteria to the "setPhonewordPattern" customization exit and
 * returns the criteria object that the exit hands back.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.UnifiedResourceCriteriaInfoExt;

public class SetPhonewordPatternCustomizationCaller {
	public static UnifiedResourceCriteriaInfoExt call(IToolkitContext pToolkitContext, UnifiedResourceCriteriaInfoExt pUnifiedResourceCriteriaInfo) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Whether the returned object is the argument itself or a new one depends on the exit; a
		// null result is returned as null, and any other type throws ClassCastException.
		return (UnifiedResourceCriteriaInfoExt)exitPointToolkit.callCustomization("setPhonewordPattern", new Object[] { pUnifiedResourceCriteriaInfo });

	}
}
