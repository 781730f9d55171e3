/* Stand-in for the framework's UpdateAction: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMException;

/**
 * Updates dest, the object held in a list, from src.
 */
public interface UpdateAction
{
    boolean update(Object dest, Object src) throws ACMException;
}
