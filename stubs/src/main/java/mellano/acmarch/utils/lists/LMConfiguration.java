/* Stand-in for the framework's LMConfiguration: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.lists;

import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;

/**
 * The settings of a ListManager: how objects are matched, which are valid, their key types and
 * how many may share a unique key.
 */
public class LMConfiguration
{
    private MatchCriteria matchCriteria;
    private ObjectFilter validityFilter;
    private KeyTypeProviderHandler keyTypeProvider;
    private DuplicateInstancesProvider duplicateInstancesProvider;

    public MatchCriteria getMatchCriteria()
    {
        return matchCriteria;
    }

    public void setMatchCriteria(MatchCriteria matchCriteria)
    {
        this.matchCriteria = matchCriteria;
    }

    public ObjectFilter getValidityFilter()
    {
        return validityFilter;
    }

    public void setValidityFilter(ObjectFilter validityFilter)
    {
        this.validityFilter = validityFilter;
    }

    public KeyTypeProviderHandler getKeyTypeProvider()
    {
        return keyTypeProvider;
    }

    public void setKeyTypeProvider(KeyTypeProviderHandler keyTypeProvider)
    {
        this.keyTypeProvider = keyTypeProvider;
    }

    public DuplicateInstancesProvider getDuplicateInstancesProvider()
    {
        return duplicateInstancesProvider;
    }

    public void setDuplicateInstancesProvider(DuplicateInstancesProvider duplicateInstancesProvider)
    {
        this.duplicateInstancesProvider = duplicateInstancesProvider;
    }
}
