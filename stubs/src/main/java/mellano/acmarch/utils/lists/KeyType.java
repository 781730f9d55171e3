/* Stand-in for the framework's KeyType: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.lists;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.MatchCriteria;

/**
 * A way of keying the objects of a ListManager, registered by its unique name in a
 * KeyTypeProviderHandler.
 */
public abstract class KeyType
{
    /** The key of obj under this key type. */
    public abstract Object getKey(Object obj) throws ACMException;

    /** Every key of obj under this key type. */
    public abstract Object[] transformToKeys(Object obj) throws ACMException;

    public abstract boolean isNullKeyAllowed();

    public abstract String getUniqueKeyTypeName();

    /** Tells whether two objects of the list are the same under this key type. */
    public abstract MatchCriteria getMatchCriteria();
}
