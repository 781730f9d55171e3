/* Stand-in for the framework's CachedObject: written from this project's callers; holds only the members they use. */
package mellano.jutil.cache;

/**
 * A cached value with its key and a time to live in minutes; 0 minutes means it never expires.
 */
public class CachedObject implements Cacheable {

    private final Object object;
    private final Object identifier;
    private final long expiresAt;

    public CachedObject(Object object, Object identifier, int minutesToLive) {
        this.object = object;
        this.identifier = identifier;
        this.expiresAt = minutesToLive > 0 ? System.currentTimeMillis() + minutesToLive * 60000L : 0L;
    }

    public Object getObject() {
        return object;
    }

    public Object getIdentifier() {
        return identifier;
    }

    public boolean isExpired() {
        return expiresAt != 0L && System.currentTimeMillis() >= expiresAt;
    }
}
