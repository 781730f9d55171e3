/*
 * Opens an application session for callers outside the application. Each constructor builds a
 * server application context, from either a container session context or a batch session context,
 * and then sets the local interface factory. The transaction methods hand this session to that
 * context's transaction helper.
 */
package mellano.rm3g.connector;

import mellano.acmarch.core.BatchSessionContext;
import mellano.acmarch.core.GlobalContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.transaction.TransactionException;
import mellano.rm3g.local.implementation.LocalInterfaceFactoryImpl;

import javax.ejb.SessionContext;

/**
 * 
 * This class is the external/java interface of the application.
 *
 */
public class RMExternalAppSession extends RMAppSession {

    /**
     * Constructs the external session for intra-container mode
     * @throws mellano.acmarch.exceptions.ACMException
     */
	RMExternalAppSession(final SessionContext sessionContext) throws ACMException {
	   	serverAppContext = GlobalContext.getApplicationContextFactory(RMExternalAppConnector.APPLICATION_NAME).createApplicationContext(sessionContext);
		// Uses the factory configured in the properties resource; LocalInterfaceFactoryImpl is the
		// fallback when none is configured.
		localInterfaceFactory = createLocalInterfaceFactory(serverAppContext, true);
		if(localInterfaceFactory==null){
		    localInterfaceFactory = new LocalInterfaceFactoryImpl(serverAppContext, true);
		}
	}

    /**
     * Constructs the external session outside of intra-container mode,
     * using a batch session context
     */
	RMExternalAppSession() throws ACMException {
	   	// With no container session in this mode, the context is created from a batch session
	   	// context named with the application name.
	   	BatchSessionContext batchSessionContext = new BatchSessionContext(RMExternalAppConnector.APPLICATION_NAME);
	   	serverAppContext = GlobalContext.getApplicationContextFactory(RMExternalAppConnector.APPLICATION_NAME).createApplicationContext(batchSessionContext);
		localInterfaceFactory = createLocalInterfaceFactory(serverAppContext, true);
		if(localInterfaceFactory==null){
		    localInterfaceFactory = new LocalInterfaceFactoryImpl(serverAppContext, true);
		}
	}	
	
	/**
	 * Begin, commit and rollback all act on serverAppContext, so a constructor must have set it
	 * first.
	 */
	public void beginTransaction() throws TransactionException, ACMException {
		serverAppContext.getTransactionHelper().begin(this);
	}      
	
	public void commit() throws TransactionException, ACMException {
		serverAppContext.getTransactionHelper().commit(this);
	}

	public void rollback() throws TransactionException, ACMException {
		serverAppContext.getTransactionHelper().rollback(this);
	}
}
