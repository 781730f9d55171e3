/* Stand-in for the framework's IExitPointToolkitProcessContext: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

import mellano.jf.common.toolkit.IToolkitContext;

/**
 * The process-wide context of an exit point toolkit factory, handed to the exit point
 * initialization.
 */
public interface IExitPointToolkitProcessContext extends IToolkitContext {
}
