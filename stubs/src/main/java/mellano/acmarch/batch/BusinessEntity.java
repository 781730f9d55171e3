/* Stand-in for the framework's BusinessEntity: written from this project's callers; holds only the members they use. */
package mellano.acmarch.batch;

/**
 * A unit of work handed to a Director; its id chooses its partition.
 */
public interface BusinessEntity
{
    long getBEId();
}
