/* Stand-in for the framework's IExitPointHandler: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

/**
 * Base of the customization interfaces of the non-flow exit points.
 */
public interface IExitPointHandler {
}
