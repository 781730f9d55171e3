package mellano.rm3g.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * This exception contains all reasons related to a customization error/problem.
 * you could extend a subclass for a specific issue from this exception.
 *
 */
public class RMCustomizationException extends RMApplicationException
{
    /**
     * Construct a new RMCustomizationException with additional parameters for error message.
     * @param msgID Exception message 
     * @param params Exception message parameters
     */
    public RMCustomizationException( MessageRepository msgID, Object[] params )
    {
        // Only these two constructors exist, so a customization error cannot carry a nested cause,
        // unlike its RMApplicationException parent.
        super(msgID, params);
    }

    /**
     * Construct a new RMCustomizationException.
     * @param msgID Exception message 
     */
    public RMCustomizationException( MessageRepository msgID )
    {
        super(msgID); 
    }
}
