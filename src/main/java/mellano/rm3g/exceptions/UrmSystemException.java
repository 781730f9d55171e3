/*
 * Internal-error exception whose constructors all give RMException the message ID
 * INFORMATIONAL_INTERNAL_ERROR. A constructor that is passed an exception also attaches it as the
 * cause.
 */
package mellano.rm3g.exceptions;

public class UrmSystemException extends RMException
{

    public UrmSystemException()
    {
        super(ErrorMessages.INFORMATIONAL_INTERNAL_ERROR);
    }

    public UrmSystemException(String msg)
    {
        super(ErrorMessages.INFORMATIONAL_INTERNAL_ERROR);
    }

    public UrmSystemException(Exception internalException)
    {
        super(ErrorMessages.INFORMATIONAL_INTERNAL_ERROR, internalException);
    }

    public UrmSystemException(Exception internalException, String msg)
    {
        super(ErrorMessages.INFORMATIONAL_INTERNAL_ERROR, internalException);
    }
}
