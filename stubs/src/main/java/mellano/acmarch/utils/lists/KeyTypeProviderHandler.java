/* Stand-in for the framework's KeyTypeProviderHandler: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.lists;

import java.util.HashMap;
import java.util.Map;

/**
 * The key types of a ListManager, by unique name, with the default one. A default set through
 * setDefaultUniqueKeyType is a unique key: ListManager.add checks its duplicates.
 */
public class KeyTypeProviderHandler
{
    private final Map keyTypes = new HashMap();
    private String defaultKeyTypeName;
    private boolean defaultUnique;

    public void addKeyType(KeyType keyType)
    {
        keyTypes.put(keyType.getUniqueKeyTypeName(), keyType);
    }

    public void setDefaultKeyType(String keyTypeName)
    {
        defaultKeyTypeName = keyTypeName;
        defaultUnique = false;
    }

    public void setDefaultUniqueKeyType(String keyTypeName)
    {
        defaultKeyTypeName = keyTypeName;
        defaultUnique = true;
    }

    /**
     * The key type of that name; the default one for a null name.
     */
    public KeyType getKeyType(String keyTypeName)
    {
        return (KeyType) keyTypes.get(keyTypeName == null ? defaultKeyTypeName : keyTypeName);
    }

    /**
     * True for the default key type when it was set through setDefaultUniqueKeyType.
     */
    public boolean isUnique(KeyType keyType)
    {
        return defaultUnique && keyType != null && keyType == getKeyType(null);
    }
}
