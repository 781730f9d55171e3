/* Stand-in for the framework's Partition: written from this project's callers; holds only the members they use. */
package mellano.acmarch.batch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The business entities that a Director gathered for one partition, in the order received.
 */
public class Partition
{
    private final List entities = new ArrayList();

    Partition()
    {
    }

    /**
     * Iterates over the partition's business entities.
     */
    public Iterator iterator()
    {
        return entities.iterator();
    }

    public int size()
    {
        return entities.size();
    }

    void add(BusinessEntity entity)
    {
        entities.add(entity);
    }
}
