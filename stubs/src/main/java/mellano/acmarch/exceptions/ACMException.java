/* Stand-in for the framework's ACMException: written from this project's callers; holds only the members they use. */
package mellano.acmarch.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * Base of the application's checked exceptions. Carries a message id with its parameters, a
 * nested cause, a severity, an error category, client visibility and the resubmittable flag.
 */
public class ACMException extends Exception
{
    private final MessageRepository messageRepository;
    private final Object[] errorParameters;
    private final int severity;
    private ACMErrorCategory category;
    private boolean clientVisible;
    private boolean resubmitable;

    public ACMException(MessageRepository msgId, Object[] params, Throwable cause, int severity)
    {
        super(msgId == null ? null : msgId.getMessage(params), cause);
        this.messageRepository = msgId;
        this.errorParameters = params;
        this.severity = severity;
    }

    public MessageRepository getMessageRepository()
    {
        return messageRepository;
    }

    public Object[] getErrorParameters()
    {
        return errorParameters;
    }

    /**
     * The category set by setCategory, or else the default category of the exception class.
     */
    public ACMErrorCategory getCategory()
    {
        return category != null ? category : getDefaultCategory();
    }

    public void setCategory(ACMErrorCategory category)
    {
        this.category = category;
    }

    public ACMErrorCategory getDefaultCategory()
    {
        return ACMErrorCategory.APPLICATION;
    }

    public boolean isClientVisible()
    {
        return clientVisible;
    }

    public void setClientVisible(boolean clientVisible)
    {
        this.clientVisible = clientVisible;
    }

    public boolean isResubmitable()
    {
        return resubmitable;
    }

    public void setIsResubmitable(boolean resubmitable)
    {
        this.resubmitable = resubmitable;
    }
}
