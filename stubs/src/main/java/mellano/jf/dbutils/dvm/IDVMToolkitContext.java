/* Stand-in for the framework's IDVMToolkitContext: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

import mellano.jf.common.toolkit.IToolkitContext;

/**
 * The context a DVM toolkit works in, as {@link IDVMToolkit#getContext()} hands it out; a
 * toolkit created on it works on the same context.
 */
public interface IDVMToolkitContext extends IToolkitContext {

    IToolkitContext getToolkitContext();
}
