package mellano.rm3g.exceptions;

/**
 * This is the parent exception class which indicate an error on reference data table fetch.
 * This class should not be used directly as is, but rather specific exceptions should
 * be constructed for proper exception hierarchy.
 */
public class RDMException extends RMResourceException
{
    /**
     * Defaults to the reference table connection error. Subclasses choose another message through
     * the protected constructor.
     */
    public RDMException()
    {
        this( ErrorMessages.INFRA_REFERENCE_TABLE_CONNECTION_ERROR );
    }

    public RDMException(Throwable e)
    {
        super(ErrorMessages.INFRA_REFERENCE_TABLE_CONNECTION_ERROR, e);
    }

    protected RDMException(ErrorMessages msgDesc)
    {
        super(msgDesc);
    }
}
