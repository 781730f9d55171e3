/* Stand-in for the framework's InvalidDataException: written from this project's callers; holds only the members they use. */
package mellano.gen3g.exceptions;

import java.util.Collections;
import java.util.Set;

/**
 * Raised by checkData when fields of a datatype do not conform to their domains; carries the
 * names of the failing fields.
 */
public class InvalidDataException extends Exception
{
    private final Set errFields;

    public InvalidDataException(Set errFields)
    {
        super("Invalid data in fields: " + errFields);
        this.errFields = errFields == null ? Collections.EMPTY_SET : errFields;
    }
}
