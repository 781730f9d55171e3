/* Stand-in for the framework's IProperties: written from this project's callers; holds only the members they use. */
package mellano.jf.common.environment;

/**
 * Settings read by the environment toolkit.
 */
public interface IProperties {

    /** @return the value of the key, or null when it is not set */
    String getProperty(String key);
}
