/* Stand-in for the framework's Function: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMException;

/**
 * Maps one object to another; used by the array conversions and the list manager.
 */
public interface Function
{
    Object eval(Object obj) throws ACMException;
}
