/* Stand-in for the framework's EntityIdentifier: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

/**
 * Identifies an entity, for the entity cache of an application context.
 */
public interface EntityIdentifier {

    /** @return true when the identified entity has no row yet */
    boolean isNew();
}
