/* Stand-in for the framework's TransactionException: written from this project's callers; holds only the members they use. */
package mellano.acmarch.transaction;

import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jutil.messageHandling.MessageRepository;

/**
 * A transaction could not be begun, committed or rolled back.
 */
public class TransactionException extends ArchApplicationException {

    public TransactionException(MessageRepository msgId, Object[] params, Throwable cause) {
        super(msgId, params, cause);
    }
}
