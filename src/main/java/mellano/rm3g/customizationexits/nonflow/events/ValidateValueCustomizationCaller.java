/*
 * Passes an RM entity identifier record to the "validateValue" customization exit via a toolkit
 * obtained from the factory matched to the context's user key.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

public class ValidateValueCustomizationCaller {
	public static void call(IToolkitContext pToolkitContext, RMEntityIdInfoExt pRMEntityIdInfoExt) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// The record is the only argument and the exit's return value is dropped, so this method
		// yields nothing beyond returning or throwing.
		exitPointToolkit.callCustomization("validateValue", new Object[] { pRMEntityIdInfoExt });

	}
}
