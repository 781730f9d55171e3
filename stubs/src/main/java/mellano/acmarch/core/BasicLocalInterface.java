/* Stand-in for the framework's BasicLocalInterface: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

/**
 * Marks the local interfaces of the flows, through which proxies are called in the process.
 */
public interface BasicLocalInterface {
}
