/* Stand-in for the framework's BasicCoreObject: written from this project's callers; holds only the members they use. */
package mellano.acmarch.customization;

/**
 * Marks what a flow hands to its customization handler as its core object: the proxy of the flow.
 */
public interface BasicCoreObject {
}
