/*
 * Hands lists of successful and failed load records to the "writeLoadFileReport" customization
 * exit and returns the exit's Boolean result.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;

import java.util.List;

public class WriteLoadFileReportCustomizationCaller {
	public static Boolean call(IToolkitContext pToolkitContext, List pSuccessRecords, List pFailedRecords) throws ACMException {
		IExitPointToolkit exitPointToolkit = ExitPointToolkitFactoryBuilder.getFactory(pToolkitContext.getUserKey()).createToolkit(pToolkitContext);
		// Success records come before failed records; a null result passes the cast, so a caller
		// that unboxes it to boolean would throw NullPointerException.
		return (Boolean)exitPointToolkit.callCustomization("writeLoadFileReport", new Object[] { pSuccessRecords, pFailedRecords });

	}
}
