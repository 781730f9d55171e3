/* Stand-in for the framework's DynamicallyLoadedData: written from this project's callers; holds only the members they use. */
package mellano.acmarch.datacontrol;

/**
 * Data of an entity that is loaded from the database when first needed: its attributes, list
 * managers and managers. Until then the entity holds null in its place.
 */
public interface DynamicallyLoadedData {
}
