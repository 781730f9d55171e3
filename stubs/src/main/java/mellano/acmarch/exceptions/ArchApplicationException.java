/* Stand-in for the framework's ArchApplicationException: written from this project's callers; holds only the members they use. */
package mellano.acmarch.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * Checked error raised by the framework layer itself.
 */
public class ArchApplicationException extends ACMException
{
    private static final int DEFAULT_SEVERITY = 3;

    public ArchApplicationException(MessageRepository msgId)
    {
        this(msgId, null, null);
    }

    public ArchApplicationException(MessageRepository msgId, Object[] params)
    {
        this(msgId, params, null);
    }

    public ArchApplicationException(MessageRepository msgId, Throwable cause)
    {
        this(msgId, null, cause);
    }

    public ArchApplicationException(MessageRepository msgId, Object[] params, Throwable cause)
    {
        super(msgId, params, cause, DEFAULT_SEVERITY);
    }
}
