/* Stand-in for the framework's IExitPointToolkitFactory: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

import mellano.jf.common.toolkit.IToolkitContext;

/**
 * Creates the exit point toolkits of one application.
 */
public interface IExitPointToolkitFactory {

    IExitPointToolkit createToolkit(IToolkitContext context);

    IExitPointToolkitProcessContext getProcessContext();
}
