/* Stand-in for the framework's IToolkitContext: written from this project's callers; holds only the members they use. */
package mellano.jf.common.toolkit;

/**
 * The context handed to the framework's toolkits (exit points, DB connections, dynamic views).
 * Application contexts and customization contexts are toolkit contexts.
 */
public interface IToolkitContext {

    /**
     * @return the key that selects the toolkit factories of the caller, the application name
     */
    String getUserKey();
}
