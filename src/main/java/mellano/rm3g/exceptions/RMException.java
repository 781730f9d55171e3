/*
 * Base of these exceptions, built on UrmApplicationException. Every constructor that takes a
 * message ID or a cause marks the exception client visible, while the no-argument constructor
 * leaves visibility as the superclass sets it.
 */
package mellano.rm3g.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

public class RMException extends UrmApplicationException
{

    public RMException()
    {
        super();
    }

    public RMException(MessageRepository msgID, Object[] params)
    {
        super(msgID, params);
        // Called after the superclass constructor has run, so the client-visible flag set here is
        // the one the exception ends up with.
        setClientVisible(true);
    }

    public RMException(MessageRepository msgID, Object[] params,
            Throwable nestedException)
    {
        super(msgID, params, nestedException);
        setClientVisible(true);
    }

    public RMException(MessageRepository msgID)
    {
        super(msgID);
        setClientVisible(true);        
    }

    public RMException(MessageRepository msgID, Throwable nestedException)
    {
        super(msgID, nestedException);
        setClientVisible(true);
    }

    public RMException(Throwable exception)
    {
        super(exception);
        setClientVisible(true);
    }

}
