package mellano.rm3g.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * Implementation errors within the application hierarchy. Constructors without a message ID fall
 * back to INFRA_IMPLEMENTATION_ERROR, so every instance carries a message ID and is client
 * visible.
 */
public class RMImplementationException extends RMApplicationException
{
    /**
     * Construct a new RMImplementationException with additional parameters for
     * error message.
     * 
     * @param msgID
     *            the message ID
     * @param params
     *            Exception message parameters
     */
    public RMImplementationException(MessageRepository msgID, Object[] params)
    {
        super(msgID, params);
    }

    /**
     * Construct a new RMImplementationException with additional parameters for
     * error message and wrap an internal/nested exception.
     * 
     * @param msgID
     *            the message ID
     * @param params
     *            Exception message parameters
     * @param nestedException
     *            nested exception
     */
    public RMImplementationException(MessageRepository msgID,
            Object[] params, Throwable nestedException)
    {
        super(msgID, params, nestedException);
    }

    /**
     * Construct a new RMImplementationException without additional parameters
     * for error message.
     * 
     * @param msgID
     *            the message ID
     */
    public RMImplementationException( MessageRepository msgID )
    {
        super(msgID);
    }

    /**
     * Construct a new RMImplementationException and wrap an internal/nested
     * exception, without additional parameters for error message.
     * 
     * @param msgID
     *            the message ID
     * @param nestedException
     *            nested exception
     */
    public RMImplementationException( MessageRepository msgID, Throwable nestedException )
    {
        super(msgID, nestedException);
    }

    /**
     * Construct a new RMImplementationException and wrap an internal/nested
     * exception, without additional parameters for error message.
     * 
     * @param nestedException
     *            nested exception
     */
    public RMImplementationException( Throwable nestedException )
    {
        // Supplies the implementation error message instead of the internal error message that
        // RMException(Throwable) would give.
        super(ErrorMessages.INFRA_IMPLEMENTATION_ERROR, nestedException);
    }

    /**
     * Construct a new RMImplementationException without additional parameters.
     */
    public RMImplementationException( )
    {
        // Delegates to the message-ID constructor, so the default message and client visibility
        // match the other constructors.
        this( ErrorMessages.INFRA_IMPLEMENTATION_ERROR );
    }

}
