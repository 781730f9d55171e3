/* Stand-in for the framework's DVM cache manager (what IDVMToolkit.getCacheManager() and ApplicationContext.getMultiKeyCacheManager() return): written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.dvm;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mellano.jf.common.toolkit.IToolkitContext;

/**
 * The DVM cache of one application context: rows that the DB views read, kept under the keys
 * that their key providers build, so that a later read of the same key in the context is served
 * without a query. A key can also be held with null data, which tells that nothing exists under
 * it.
 */
public class MultiKeyCacheManager {

    private final IToolkitContext context;
    private final Map entries = new HashMap();

    /**
     * @param context the context handed to the key providers
     */
    public MultiKeyCacheManager(IToolkitContext context) {
        this.context = context;
    }

    public ICacheKeyData createCacheKeyData(String logicalSpaceName, String keyName, Object keyValue) {
        return new CacheKeyData(logicalSpaceName, keyName, keyValue);
    }

    /**
     * One entry per key: the existing rows under the key, in an array of the rows' own type.
     */
    public ICacheData[] createCacheData(Object[] rows, ICreateCacheKeyDataHelper helper) {
        Map groups = new LinkedHashMap();
        for (int i = 0; i < rows.length; i++) {
            ICacheKeyData[] keys = helper.getCacheKeyData(rows[i], context);
            boolean exists = helper.isExist(rows[i]);
            for (int k = 0; k < keys.length; k++) {
                List group = (List) groups.get(keys[k]);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(keys[k], group);
                }
                if (exists) {
                    group.add(rows[i]);
                }
            }
        }
        ICacheData[] result = new ICacheData[groups.size()];
        int i = 0;
        for (Iterator it = groups.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry group = (Map.Entry) it.next();
            List members = (List) group.getValue();
            Object[] data = (Object[]) Array.newInstance(rows.getClass().getComponentType(), members.size());
            result[i] = new CacheData(new ICacheKeyData[] {(ICacheKeyData) group.getKey()}, members.toArray(data));
        }
        return result;
    }

    /**
     * One entry per row, under all its keys; a row that does not exist is held as null.
     */
    public ICacheData[] createSingleCacheData(Object[] rows, ICreateCacheKeyDataHelper helper) {
        ICacheData[] result = new ICacheData[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = new CacheData(helper.getCacheKeyData(rows[i], context),
                    helper.isExist(rows[i]) ? rows[i] : null);
        }
        return result;
    }

    public synchronized void put(ICacheData[] cacheData) {
        for (int i = 0; i < cacheData.length; i++) {
            ICacheKeyData[] keys = cacheData[i].getCacheKeyData();
            for (int k = 0; k < keys.length; k++) {
                entries.put(keys[k], cacheData[i].getData());
            }
        }
    }

    /**
     * @return the data held under the key, or null when there is none or it is held as null
     */
    public synchronized Object get(ICacheKeyData key) {
        return entries.get(key);
    }

    public synchronized boolean contains(ICacheKeyData key) {
        return entries.containsKey(key);
    }

    public synchronized void clearAll() {
        entries.clear();
    }

    private static final class CacheKeyData implements ICacheKeyData {

        private final String logicalSpaceName;
        private final String keyName;
        private final Object keyValue;

        CacheKeyData(String logicalSpaceName, String keyName, Object keyValue) {
            this.logicalSpaceName = logicalSpaceName;
            this.keyName = keyName;
            this.keyValue = keyValue;
        }

        public boolean equals(Object other) {
            if (!(other instanceof CacheKeyData)) {
                return false;
            }
            CacheKeyData key = (CacheKeyData) other;
            return equal(logicalSpaceName, key.logicalSpaceName) && equal(keyName, key.keyName)
                    && equal(keyValue, key.keyValue);
        }

        public int hashCode() {
            return ((hash(logicalSpaceName) * 31) + hash(keyName)) * 31 + hash(keyValue);
        }

        private static boolean equal(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }

        private static int hash(Object o) {
            return o == null ? 0 : o.hashCode();
        }

        public String toString() {
            return logicalSpaceName + "." + keyName + "=" + keyValue;
        }
    }

    private static final class CacheData implements ICacheData {

        private final ICacheKeyData[] keys;
        private final Object data;

        CacheData(ICacheKeyData[] keys, Object data) {
            this.keys = keys;
            this.data = data;
        }

        public ICacheKeyData[] getCacheKeyData() {
            return keys;
        }

        public Object getData() {
            return data;
        }
    }
}
