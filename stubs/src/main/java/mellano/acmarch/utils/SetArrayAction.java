/* Stand-in for the framework's SetArrayAction: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMException;

/**
 * Stores on dest the array of objects that ArrayUtils.join matched to it.
 */
public interface SetArrayAction
{
    void setArray(Object dest, Object[] src) throws ACMException;
}
