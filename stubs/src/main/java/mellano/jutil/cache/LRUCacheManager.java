/* Stand-in for the framework's LRUCacheManager: written from this project's callers; holds only the members they use. */
package mellano.jutil.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A thread-safe cache of {@link Cacheable} entries by identifier. When it holds more than its
 * maximum number of entries, the least recently used one is dropped; an expired entry is dropped
 * when it is looked up.
 */
public class LRUCacheManager {

    public static final int DEFAULT_MAX_ITEMS = 10000;

    private int maxItems;

    private final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true) {
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > maxItems;
        }
    };

    public LRUCacheManager() {
        this(DEFAULT_MAX_ITEMS);
    }

    public LRUCacheManager(int maxItems) {
        setMaxItems(maxItems);
    }

    /**
     * A value of 0 or less keeps the default.
     */
    public synchronized void setMaxItems(int maxItems) {
        this.maxItems = maxItems > 0 ? maxItems : DEFAULT_MAX_ITEMS;
    }

    /**
     * @return the entry held for the identifier, or null when there is none or it has expired
     */
    public synchronized Cacheable getCache(Object identifier) {
        Cacheable entry = (Cacheable) entries.get(identifier);
        if (entry != null && entry.isExpired()) {
            entries.remove(identifier);
            return null;
        }
        return entry;
    }

    public synchronized void putCache(Cacheable object) {
        entries.put(object.getIdentifier(), object);
    }

    public synchronized void emptyCache() {
        entries.clear();
    }
}
