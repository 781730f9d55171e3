/*
 * Offers the current end-status date to the getEndStatusDate customization exit and returns the
 * date the customization decides on.
 */
package mellano.rm3g.customizationexits.nonflow.events;

import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkit;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;

import java.util.Date;

public class GetEndStatusDateCustomizationCaller {

	public static Date call(IToolkitContext toolkitContext, Date currentEndStatusDate)
			throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder.getFactory(toolkitContext.getUserKey());
		IExitPointToolkit exitPointToolkit = exitPointToolkitFactory.createToolkit(toolkitContext);
		// The current date is passed as the only argument and may be null. A non-Date result makes
		// this cast throw ClassCastException.
		return (Date) exitPointToolkit.callCustomization("getEndStatusDate",new Object[]{currentEndStatusDate});
	}
}
