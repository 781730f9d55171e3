/*
 * Sets up non-flow exit-point customization. Each init overload ends in the version that takes a
 * process context. That version stores the context in the static processContext field inherited
 * from ExitPointInitialization, then runs registration. The no-argument and toolkit-context
 * overloads differ only in how they get the factory: the default one, or one looked up by the
 * caller's user key.
 */
package mellano.rm3g.customizationexits.nonflow;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.customization.exitpoints.ExitPointInitialization;
import mellano.jf.customization.exitpoints.ExitPointToolkitFactoryBuilder;
import mellano.jf.customization.exitpoints.IExitPointToolkitFactory;
import mellano.jf.customization.exitpoints.IExitPointToolkitProcessContext;

public class NonFlowCustomizationInterfaceRegister extends ExitPointInitialization {

	public static void init(IExitPointToolkitProcessContext context)
			throws ACMException {
		// Assigned before registration runs, so registration sees this context; a later init call
		// overwrites it for the whole class.
		processContext = context;
		try {
			logDebug("Registering exit point interfaces and default handlers");

			registerAllInterfaces();
		} catch (Exception e) {
			// Any failure, checked or unchecked, is rethrown as a single internal-error
			// ArchApplicationException. It carries no message arguments and keeps the original
			// exception as its cause.
			throw new ArchApplicationException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, new String[0], e);
		}
	}

	public static void init(IToolkitContext context) throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder
				.getFactory(context.getUserKey());
		IExitPointToolkitProcessContext exitPointContext = exitPointToolkitFactory
				.getProcessContext();
		init(exitPointContext);
	}

	public static void init() throws ACMException {
		IExitPointToolkitFactory exitPointToolkitFactory = ExitPointToolkitFactoryBuilder
				.getFactory();
		IExitPointToolkitProcessContext exitPointContext = exitPointToolkitFactory
				.getProcessContext();
		init(exitPointContext);
	}

	private static void registerAllInterfaces() throws Exception {
		// No exit point interfaces are registered by default
	}

}
