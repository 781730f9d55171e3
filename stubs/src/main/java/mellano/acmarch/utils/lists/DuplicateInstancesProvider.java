/* Stand-in for the framework's DuplicateInstancesProvider: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.lists;

import mellano.acmarch.exceptions.ACMException;

/**
 * Tells a ListManager how many objects may share one unique key.
 */
public interface DuplicateInstancesProvider
{
    boolean isDuplicateInstancesAllowed(Object key) throws ACMException;

    boolean isUnlimitedInstancesAllowed(Object key) throws ACMException;

    int getMaxInstancesAllowed(Object key) throws ACMException;
}
