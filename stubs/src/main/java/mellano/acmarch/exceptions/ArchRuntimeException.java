/* Stand-in for the framework's ArchRuntimeException: written from this project's callers; holds only the members they use. */
package mellano.acmarch.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * Unchecked error of the framework layer, carrying a message id and its parameters.
 */
public class ArchRuntimeException extends RuntimeException
{
    private final MessageRepository messageRepository;
    private final Object[] errorParameters;

    public ArchRuntimeException(MessageRepository msgId)
    {
        this(msgId, null, null);
    }

    public ArchRuntimeException(MessageRepository msgId, Throwable cause)
    {
        this(msgId, null, cause);
    }

    public ArchRuntimeException(MessageRepository msgId, Object[] params, Throwable cause)
    {
        super(msgId == null ? null : msgId.getMessage(params), cause);
        this.messageRepository = msgId;
        this.errorParameters = params;
    }
}
