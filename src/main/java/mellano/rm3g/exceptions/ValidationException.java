/*
 * Validation exception on UrmApplicationException. Constructors given an exception pass it up as
 * the cause; the others fall back to the no-argument superclass constructor.
 */
package mellano.rm3g.exceptions;

public class ValidationException extends UrmApplicationException
{
    public ValidationException()
    {
    }

    public ValidationException(String msg)
    {
    }

    public ValidationException(Exception internalException, String msg)
    {
        super(internalException);
    }

    public ValidationException(Exception e)
    {
        super(e);
    }
}
