/* Stand-in for the framework's IExitPointDefaultHanler: written from this project's callers; holds only the members they use. */
package mellano.jf.customization.exitpoints;

/**
 * Marks the default handler of a non-flow exit point, the one used when no other is configured.
 */
public interface IExitPointDefaultHanler {
}
