/* Stand-in for the framework's FieldNotFoundException: written from this project's callers; holds only the members they use. */
package mellano.gen3g.exceptions;

/**
 * Raised when a datatype is asked for a field, by name or by index, that it does not have.
 */
public class FieldNotFoundException extends Exception
{
    private final String fieldName;

    public FieldNotFoundException(String fieldName)
    {
        super("Field not found: " + fieldName);
        this.fieldName = fieldName;
    }
}
