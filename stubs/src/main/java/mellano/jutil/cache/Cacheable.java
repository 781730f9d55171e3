/* Stand-in for the framework's Cacheable: written from this project's callers; holds only the members they use. */
package mellano.jutil.cache;

/**
 * An entry of an {@link LRUCacheManager}: the cached object, the key it is found by, and whether
 * its time to live has run out.
 */
public interface Cacheable {

    Object getObject();

    Object getIdentifier();

    boolean isExpired();
}
