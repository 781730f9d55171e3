/*
 * Passes new-package information to the "preGroupUnifiedResourceActivity" customization exit
 * through a toolkit created from the factory matching the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.NewPackageInfoExt;

public class PreGroupUnifiedResourceActivityCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, NewPackageInfoExt pNewPackageInfo) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The package info is the only element of the argument array, and the exit's return value
		// is discarded.
		exitPointToolkit.callCustomization("preGroupUnifiedResourceActivity", new Object[] { pNewPackageInfo });

	}
}
