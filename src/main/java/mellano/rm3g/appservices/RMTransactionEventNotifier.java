/*
 * Fans transaction lifecycle events out to handlers added with registerUnifiedEntity. It is itself
 * a TransactionEventHandler, so the transaction layer can treat it as a single handler. Handlers
 * are kept in an ArrayList in registration order. Each event method logs entry, calls the same
 * event on every handler in a snapshot copy of that list, then logs exit. afterCommit and
 * afterRollback empty the list once every handler has returned, so a registration covers one
 * transaction outcome and handlers must register again for the next one.
 */
package mellano.rm3g.appservices;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.transaction.TransactionEventHandler;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RMTransactionEventNotifier implements TransactionEventHandler {
    
    /**
     * Used only to reach the logger for enter and exit tracing.
     */
    private RMApplicationContext rmApplicationContext;
    /**
     * Raw list of TransactionEventHandler. The constructor always makes it an ArrayList, which the
     * event methods rely on when they cast it. Duplicates are kept, so a handler registered twice
     * is called twice per event.
     */
    private List transactionEventHandlersList = null;
    
    public RMTransactionEventNotifier(RMApplicationContext aRMApplicationContext) throws ACMException {
        rmApplicationContext = aRMApplicationContext;
        transactionEventHandlersList = new ArrayList();
    }

    /**
     * Get the Application Context
     */
    private RMApplicationContext getRMApplicationContext() {
        return rmApplicationContext;
    }
    
    /**
     * Get the list of Unified Entities which needs to be notified for the Transaction Events
     */
    private List getUnifiedEntitiesList() {
        return transactionEventHandlersList;
    }
    
    /**
     * Notifies the registered handlers before the transaction begins
     * @throws ACMException
     */
    public void beforeBeginTransaction() throws ACMException{
        getRMApplicationContext().logger().enter();
        
        // Iterating a copy lets a handler register more handlers from inside its callback without
        // a ConcurrentModificationException. Those new handlers are skipped in this pass and
        // called from the next event on.
        ArrayList transactionEventHandlersListCopy = new ArrayList((ArrayList)getUnifiedEntitiesList());
        for (Iterator entityIterator = transactionEventHandlersListCopy.iterator(); entityIterator.hasNext();) {
            TransactionEventHandler trxEventHandler = (TransactionEventHandler) entityIterator.next();
            // An exception from a handler leaves the loop, so later handlers are not called and
            // the exit log line is not written. A null entry fails here with a
            // NullPointerException.
            trxEventHandler.beforeBeginTransaction();
        }
        
        getRMApplicationContext().logger().exit();
    }
    
    public void registerUnifiedEntity(TransactionEventHandler trxEventHandler) {
        // Appends with no null or duplicate check, so notification order is registration order.
        transactionEventHandlersList.add(trxEventHandler);
    }
    
    /**
     * Notifies the registered handlers after the transaction begins
     * @throws ACMException
     */
    public void afterBeginTransaction() throws ACMException{
        getRMApplicationContext().logger().enter();
        
        ArrayList transactionEventHandlersListCopy = new ArrayList((ArrayList)getUnifiedEntitiesList());
        for (Iterator entityIterator = transactionEventHandlersListCopy.iterator(); entityIterator.hasNext();) {
            TransactionEventHandler trxEventHandler = (TransactionEventHandler) entityIterator.next();
            trxEventHandler.afterBeginTransaction();
        }
        
        getRMApplicationContext().logger().exit();
    }
    
    /**
     * Notifies the registered handlers before the commit
     * @throws ACMException
     */
    public void beforeCommit() throws ACMException{
        getRMApplicationContext().logger().enter();
        
        ArrayList transactionEventHandlersListCopy = new ArrayList((ArrayList)getUnifiedEntitiesList());
        for (Iterator entityIterator = transactionEventHandlersListCopy.iterator(); entityIterator.hasNext();) {
            TransactionEventHandler trxEventHandler = (TransactionEventHandler) entityIterator.next();
            trxEventHandler.beforeCommit();
        }
        
        getRMApplicationContext().logger().exit();
    }
    
    
    /**
     * Notifies the registered handlers after the commit, then unregisters them all
     * @throws ACMException
     */
    public void afterCommit() throws ACMException{
		getRMApplicationContext().logger().enter();

		ArrayList transactionEventHandlersListCopy = new ArrayList(
				(ArrayList) getUnifiedEntitiesList());
		for (Iterator entityIterator = transactionEventHandlersListCopy
				.iterator(); entityIterator.hasNext();) {
			TransactionEventHandler trxEventHandler = (TransactionEventHandler) entityIterator
					.next();
			trxEventHandler.afterCommit();
		}

		// Reached only after every afterCommit call has returned. For example, with handlers A, B
		// and C, if B throws, C is not notified and all three stay registered.
		transactionEventHandlersList.clear();
		getRMApplicationContext().logger().exit();
	}
    
    /**
     * Notifies the registered handlers before the rollback
     * @throws ACMException
     */
    public void beforeRollback() throws ACMException{
        getRMApplicationContext().logger().enter();
        
        ArrayList transactionEventHandlersListCopy = new ArrayList((ArrayList)getUnifiedEntitiesList());
        for (Iterator entityIterator = transactionEventHandlersListCopy.iterator(); entityIterator.hasNext();) {
            TransactionEventHandler trxEventHandler = (TransactionEventHandler) entityIterator.next();
            trxEventHandler.beforeRollback();
        }
        
        getRMApplicationContext().logger().exit();
    }
    
    /**
     * Notifies the registered handlers after the rollback, then unregisters them all
     * @throws ACMException
     */
    public void afterRollback() throws ACMException{
        getRMApplicationContext().logger().enter();
        
        ArrayList transactionEventHandlersListCopy = new ArrayList((ArrayList)getUnifiedEntitiesList());
        for (Iterator entityIterator = transactionEventHandlersListCopy.iterator(); entityIterator.hasNext();) {
            TransactionEventHandler trxEventHandler = (TransactionEventHandler) entityIterator.next();
            trxEventHandler.afterRollback();
        }
        // As in afterCommit, the list is cleared only after every afterRollback call has returned.
        // A throwing handler leaves all registrations in place.
        transactionEventHandlersList.clear();
        
        getRMApplicationContext().logger().exit();
    }
}
