/* Stand-in for the framework's ObjectFilter: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMException;

/**
 * Tells whether an object passes a filter.
 */
public interface ObjectFilter
{
    boolean complies(Object obj) throws ACMException;
}
