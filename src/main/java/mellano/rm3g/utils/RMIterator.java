/*
 * Iteration contract whose hasNext and next may throw ACMException.
 */
package mellano.rm3g.utils;

import mellano.acmarch.exceptions.ACMException;

public interface RMIterator {

    public boolean hasNext() throws ACMException;

    public Object next() throws ACMException;
}
