package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.persistency.datatypes.InvocationResponse;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.RM1RefreshAgentLocalInterface;

/**
 * StatelessSession Bean implementation class for Enterprise Bean: RM1RefreshAgent
 */

public class RM1RefreshAgentBean extends RMStatelessSessionBean  {



  /**
* refreshes all metadata objects for this environment
* 
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public InvocationResponse refreshAll()throws RMException
 {

        // Every method of this bean asks the factory for the same proxy type, but each call gets
        // its own proxy and context and closes both before it returns.
        RM1RefreshAgentLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRM1RefreshAgentProxy(applicationContext);
          // The InvocationResponse from the proxy is returned as is; this bean adds nothing to it
          // and does not inspect it.
          return proxy.refreshAll();
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          // A framework failure during the refresh is reported as an RMApplicationException built
          // from the caught ACMException.
          throw new RMApplicationException(acme);
        }
        finally {
          // Cleanup runs whether the refresh succeeded or failed, and any error it raises is
          // dropped so the refresh outcome is what the caller sees.
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* refreshes the data addressed by persistence layer as reference data.
* 
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public InvocationResponse refreshReference()throws RMException
 {

        RM1RefreshAgentLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRM1RefreshAgentProxy(applicationContext);
          // Only reference data is refreshed here; refreshAll and refreshApplication are separate
          // calls with their own context.
          return proxy.refreshReference();
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* updates the logical date in the metadata.
* 
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public InvocationResponse updateLogicalDate()throws RMException
 {

        RM1RefreshAgentLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRM1RefreshAgentProxy(applicationContext);
          // Whatever the proxy returns for the logical date update is handed back unchanged.
          return proxy.updateLogicalDate();
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* Reloads repository metadata from the DB Metadata repository.
* 
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public InvocationResponse refreshApplication()throws RMException
 {

        RM1RefreshAgentLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          // The context is created before the proxy because the factory needs it to build the
          // proxy.
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRM1RefreshAgentProxy(applicationContext);
          return proxy.refreshApplication();
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* locks the URM server
* 
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public InvocationResponse lockServer()throws RMException
 {

        RM1RefreshAgentLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          // The lock request runs in its own short-lived context; this bean keeps no record that
          // the server was locked.
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRM1RefreshAgentProxy(applicationContext);
          return proxy.lockServer();
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
    
  /**
* unlocks the URM server
* 
* @throws RMException Represents the exception thrown when a business error occurs. The exception contains the error reference code and error message.
* @return the business object
*/


public InvocationResponse unlockServer()throws RMException
 {

        RM1RefreshAgentLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
          // Unlocking also opens a fresh context and proxy, so it does not depend on the context
          // used by an earlier lockServer call.
          applicationContext = this.createApplicationContext();
          proxy = ProxyFactory.getInstance().createRM1RefreshAgentProxy(applicationContext);
          return proxy.unlockServer();
        }
        catch (final RMException eRMException) {
          throw eRMException;
        }
        catch (final ACMException acme) {
          throw new RMApplicationException(acme);
        }
        finally {
          try {
            if (proxy != null) {
              // The proxy is closed before the context it was built from.
              proxy.close();
            }
          }
          catch (final Exception e) {
          }
          try {
            if (applicationContext != null) {
              applicationContext.close();
            }
          }
          catch (final Exception e) {
            // failures while closing are ignored
          }
        }
  }
}
