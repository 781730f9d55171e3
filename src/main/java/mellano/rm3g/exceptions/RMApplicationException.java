package mellano.rm3g.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * Base for application-level errors. Every constructor passes straight to RMException, so each
 * instance is marked client visible.
 */
public class RMApplicationException extends RMException
{
    /**
     * Construct a new RMApplicationException with additional parameters for error message.
     * @param msgID Exception message 
     * @param params Exception message parameters
     */
    public RMApplicationException( MessageRepository msgID, Object[] params )
    {
        super(msgID, params);
    }

    /**
     * Construct a new RMApplicationException with nested exception.
     * @param msgID Exception message 
     * @param params Exception message parameters
     * @param cause Nested exception
     */
    public RMApplicationException( MessageRepository msgID, Object[] params, Throwable cause )
    {
        super(msgID, params, cause);
    }

    /**
     * Construct a new RMApplicationException.
     * @param msgID Exception message 
     */
    public RMApplicationException( MessageRepository msgID)
    {
        super(msgID);
    }

    /**
     * Construct a new RMApplicationException with nested exception.
     * @param msgID Exception message 
     * @param cause Nested exception
     */
    public RMApplicationException( MessageRepository msgID, Throwable cause )
    {
        super( msgID, cause );
    }

    /**
     * Construct a new RMApplicationException with nested exception.
     * @param cause Nested exception
     */
    public RMApplicationException( Throwable cause )
    {
        // Only a cause is given, so the message falls back to the internal error message with
        // severity 3, set in UrmApplicationException.
        super( cause);
    }
}
