/*
 * Customization-error exception built on UrmSystemException, whose constructors forward their
 * text, and the cause where given, to the matching superclass constructor.
 */
package mellano.rm3g.exceptions;

public class UrmCustomizationException extends UrmSystemException
{
    public UrmCustomizationException()
    {
        super("Customization object wasn't created properly.");
    }

    public UrmCustomizationException(String msg)
    {
        super(msg);
    }

    public UrmCustomizationException(Exception internalException, String msg)
    {
        super(internalException, msg);
    }
}
