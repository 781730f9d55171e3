package mellano.rm3g.exceptions;

import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.jutil.messageHandling.MessageRepository;

/**
 * Validation failures, such as an order list failing its checks. No constructor takes only a
 * cause, so callers always supply a message ID.
 */
public class RMValidateException extends RMException
{
    /**
     * Construct a new RMValidateException with additional parameters for error
     * message and wrap an internal/nested exception.
     * 
     * @param msgID
     *            message ID
     * @param params
     *            Exception message parameters
     * @param nestedException
     *            nested exception
     */
    public RMValidateException(MessageRepository msgID, Object[] params,
            Throwable nestedException)
    {
        super(msgID, params, nestedException);
    }

    /**
     * Construct a new RMValidateException with additional parameters for error
     * message.
     * 
     * @param msgID
     *            message ID
     * @param params
     *            additional error message parameters
     */
    public RMValidateException(MessageRepository msgID, Object[] params)
    {
        super(msgID, params);
    }

    /**
     * Construct a new RMValidateException and wrap an internal/nested
     * exception, without additional parameters for error message.
     * 
     * @param msgID
     *            message ID
     * @param nestedException
     *            nested exception
     */
    public RMValidateException(MessageRepository msgID, Throwable nestedException)
    {
        super(msgID, nestedException);
    }

    /**
     * Construct a new RMValidateException without additional parameters for
     * error message.
     * 
     * @param msgID
     *            message ID
     */
    public RMValidateException(MessageRepository msgID)
    {
        super(msgID);
    }

    /**
     * Returns the default ACM CATEGORY for this exception.
     * 
     * @return the default ACM CATEGORY
     */
    public ACMErrorCategory getDefaultCategory()
    {
        // Reports VALIDATION in place of the APPLICATION category from UrmApplicationException.
        // The value is fixed for every instance.
        return ACMErrorCategory.VALIDATION;
    }

}
