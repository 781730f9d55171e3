/* Stand-in for the framework's AppSession: written from this project's callers; holds only the members they use. */
package mellano.acmarch.connector;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.transaction.TransactionException;

/**
 * A session that another application opens on this one through its connector: it hands out the
 * application's local interfaces and runs their work in the session's transaction.
 */
public interface AppSession
{
    /**
     * Returns a new local interface of the given type.
     */
    Object getLocalInterface(Class localInterfaceClass) throws ACMException;

    void beginTransaction() throws TransactionException, ACMException;

    void commit() throws TransactionException, ACMException;

    void rollback() throws TransactionException, ACMException;

    void close();
}
