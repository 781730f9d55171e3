/* Stand-in for the framework's InvalidValueException: written from this project's callers; holds only the members they use. */
package mellano.gen3g.exceptions;

/**
 * Raised by a domain class when a value does not conform to the domain.
 */
public class InvalidValueException extends Exception
{
    public InvalidValueException()
    {
        super();
    }

    public InvalidValueException(String message)
    {
        super(message);
    }
}
