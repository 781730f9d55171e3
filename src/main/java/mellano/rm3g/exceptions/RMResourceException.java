package mellano.rm3g.exceptions;

import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.jutil.messageHandling.MessageRepository;

/**
 * Exception classifies resource-related failures such as external dependencies.
 */
public class RMResourceException extends RMException
{
    /**
     * Construct a new RMResourceException with additional parameters for error
     * message.
     * 
     * @param msgID
     *            Exception message
     * @param params
     *            Exception message parameters
     */
    public RMResourceException(MessageRepository msgID, Object[] params)
    {
        super(msgID, params);
    }

    /**
     * Construct a new RMResourceException with additional parameters for error
     * message and wrap an internal/nested exception.
     * 
     * @param msgID
     *            Exception message
     * @param params
     *            Exception message parameters
     * @param nestedException
     *            nested exception
     */
    public RMResourceException(MessageRepository msgID, Object[] params,
            Throwable nestedException)
    {
        super(msgID, params, nestedException);
    }

    /**
     * Construct a new RMResourceException without additional parameters for
     * error message.
     * 
     * @param msgID
     *            Exception message
     */
    public RMResourceException(MessageRepository msgID)
    {
        super(msgID);
    }

    /**
     * Construct a new RMResourceException and wrap an internal/nested
     * exception, without additional parameters for error message.
     * 
     * @param msgID
     *            Exception message
     * @param nestedException
     *            nested exception
     */
    public RMResourceException(MessageRepository msgID, Throwable nestedException)
    {
        super(msgID, nestedException);
    }

    /**
     * Construct a new RMResourceException and wrap an internal/nested
     * exception, without additional parameters for error message.
     * 
     * @param nestedException
     *            nested exception
     */
    public RMResourceException(Throwable nestedException)
    {
        // Only a cause is given, so the message defaults to INFORMATIONAL_INTERNAL_ERROR with
        // severity 3, chosen in UrmApplicationException.
        super(nestedException);
    }

    /**
     * Returns the default ACM CATEGORY for this exception.
     * 
     * @return the default ACM CATEGORY
     */
    public ACMErrorCategory getDefaultCategory()
    {
        // Overrides the APPLICATION category inherited from UrmApplicationException. Resource
        // failures, RDMException and DataNotFoundException included, therefore report RESOURCE.
        return ACMErrorCategory.RESOURCE;
    }
}
