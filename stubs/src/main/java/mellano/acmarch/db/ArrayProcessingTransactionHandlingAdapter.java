/* Stand-in for the framework's ArrayProcessingTransactionHandlingAdapter: written from this project's callers; holds only the members they use. */
package mellano.acmarch.db;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.transaction.TransactionEventHandler;

/**
 * Ties array processing to the transaction: the writes queued during the transaction run just
 * before it commits, and are dropped when it rolls back.
 */
public class ArrayProcessingTransactionHandlingAdapter implements TransactionEventHandler {

    private final ArrayProcessingManager arrayProcessingManager;

    public ArrayProcessingTransactionHandlingAdapter(ArrayProcessingManager arrayProcessingManager) {
        this.arrayProcessingManager = arrayProcessingManager;
    }

    public void beforeBeginTransaction() throws ACMException {
    }

    public void afterBeginTransaction() throws ACMException {
    }

    public void beforeCommit() throws ACMException {
        arrayProcessingManager.flush();
    }

    public void afterCommit() throws ACMException {
    }

    public void beforeRollback() throws ACMException {
        arrayProcessingManager.clear();
    }

    public void afterRollback() throws ACMException {
    }
}
