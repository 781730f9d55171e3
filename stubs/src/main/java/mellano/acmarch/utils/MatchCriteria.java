/* Stand-in for the framework's MatchCriteria: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMException;

/**
 * Tells whether two objects stand for the same thing.
 */
public interface MatchCriteria
{
    boolean areMatched(Object obj1, Object obj2) throws ACMException;
}
