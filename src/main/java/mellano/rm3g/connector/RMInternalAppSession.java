package mellano.rm3g.connector;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.core.GlobalContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.local.implementation.LocalInterfaceFactoryImpl;

/**
 * 
 * This class is the internal/java interface of the application.
 *
 */
public class RMInternalAppSession extends RMAppSession {
	
    /**
     * <p>
     * Constructs the internal session
     * Will automatically link to the current transaction context of the clientContext
     *  
	 * @param clientApplicationContext
	 * @throws mellano.acmarch.exceptions.ACMException
	 * @see mellano.acmarch.core.GlobalContext#getApplicationContextFactory(String)
	 */
RMInternalAppSession(ApplicationContext clientApplicationContext) throws ACMException {
    super();
   	// The server context takes the caller's session context. The external connector's name is the
   	// same "RM".
   	serverAppContext = GlobalContext.getApplicationContextFactory(RMExternalAppConnector.APPLICATION_NAME).createApplicationContext(clientApplicationContext.getSessionContext());
    
    // we need to take the same transactionManager of the client appContext,
    // so the server side joins the client's transaction.
      serverAppContext.setTransactionManager(clientApplicationContext.getTransactionManager());
      // Both are set before the factory is created, so the factory gets a context that already
      // shares the caller's transaction helper and security context.
      serverAppContext.setTransactionHelper(clientApplicationContext.getTransactionHelper());
      serverAppContext.setSecurityContext(clientApplicationContext.getSecurityContext());
      
    localInterfaceFactory = createLocalInterfaceFactory(serverAppContext, true);
    // With no factory class configured, the default implementation is used.
    if(localInterfaceFactory==null){
		    localInterfaceFactory = new LocalInterfaceFactoryImpl(serverAppContext, true);
		}
	}
}
