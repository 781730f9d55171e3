/* Stand-in for the framework's TransactionEventHandler: written from this project's callers; holds only the members they use. */
package mellano.acmarch.transaction;

import mellano.acmarch.exceptions.ACMException;

/**
 * Told by the application context's transaction helper about each transaction it begins, commits
 * or rolls back.
 */
public interface TransactionEventHandler {

    void beforeBeginTransaction() throws ACMException;

    void afterBeginTransaction() throws ACMException;

    void beforeCommit() throws ACMException;

    void afterCommit() throws ACMException;

    void beforeRollback() throws ACMException;

    void afterRollback() throws ACMException;
}
