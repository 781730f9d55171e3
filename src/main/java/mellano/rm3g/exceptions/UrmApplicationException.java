package mellano.rm3g.exceptions;

import mellano.acmarch.exceptions.ACMErrorCategory;
import mellano.acmarch.exceptions.ACMException;
import mellano.jutil.messageHandling.MessageRepository;

public class UrmApplicationException extends ACMException
{
    private String mMessage;

    /**
     * Constructor for UrmApplicationException
     */
    public UrmApplicationException()
    {
        // Severity 3 is the default for every constructor except the four-argument one, which
        // passes the caller's severity through unchanged.
        this( ErrorMessages.INFORMATIONAL_INTERNAL_ERROR, null, null,
                3 );
    }

    /**
     * Constructor for UrmApplicationException
     * 
     * @param errorCode
     *            the message ID
     * @param params
     *            message parameters
     */
    public UrmApplicationException( MessageRepository errorCode, Object[] params )
    {
        this( errorCode, params, null, 3 );
    }

    /**
     * Constructor for UrmApplicationException
     * 
     * @param errorCode
     *            the message ID
     * @param params
     *            message parameters
     * @param exception
     *            nested exception
     * @param severity
     *            severity level
     */
    public UrmApplicationException( MessageRepository errorCode, Object[] params,
            Throwable exception, int severity )
    {
        // The only constructor that calls ACMException; all the others chain here. Null params and
        // a null cause are passed on as given.
        super( errorCode, params, exception, severity);
    }

    /**
     * Constructor for UrmApplicationException
     * 
     * @param errorCode
     *            the message ID
     * @param params
     *            message parameters
     * @param exception
     *            nested exception
     */
    public UrmApplicationException( MessageRepository errorCode, Object[] params,
            Throwable exception )
    {
        this(errorCode, params, exception, 
                3 );
    }

    /**
     * Constructor for UrmApplicationException
     * 
     * @param errorCode
     *            the message ID
     */
    public UrmApplicationException( MessageRepository errorCode )
    {
        this( errorCode, null, null, 3 );
    }

    /**
     * Constructor for UrmApplicationException
     * 
     * @param errorCode
     *            the message ID
     * @param exception
     *            nested exception
     */
    public UrmApplicationException( MessageRepository errorCode,
            Throwable exception )
    {
        this( errorCode, null, exception, 3 );
    }

    public UrmApplicationException(Throwable exception)
    {
        this(ErrorMessages.INFORMATIONAL_INTERNAL_ERROR, null, exception,
                3 );
    }

    /**
     * Returns the default ACM CATEGORY for this exception.
     * 
     * @return the default ACM CATEGORY
     */
    public ACMErrorCategory getDefaultCategory()
    {
        // RMResourceException overrides this with RESOURCE and RMValidateException with
        // VALIDATION. Every other subclass shown keeps APPLICATION.
        return ACMErrorCategory.APPLICATION;
    }
}
