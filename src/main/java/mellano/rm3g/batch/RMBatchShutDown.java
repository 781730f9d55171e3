package mellano.rm3g.batch;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.flowcontrol.RequestManagerAddRequestsFC;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * Adds a SHUT_DOWN request for the daemon. This will 
 * let the RM daemon know that it's time to shut down.
 */
public class RMBatchShutDown extends RMBatch
{
  
  /**
   * This only queues a SHUT_DOWN request for the daemon entity. The running daemon stops when its
   * next shouldShutDown check finds the request.
   */
  public void run(String[] args) throws Exception
  {
    try
    {
      RequestManagerAddRequestsFC requestManagerAddRequestsFC = null;
  
      // Create the Request Manager Add Request Flow Control.
      
      requestManagerAddRequestsFC = new RequestManagerAddRequestsFC( 
          (RMApplicationContext) getApplicationContext());

      // Call the Flow Control to add a request to be processed.
      
      requestManagerAddRequestsFC.addRequestForDaemon(null, "SHUT_DOWN");
    }
    catch( ACMException ae )
    {
      // Failures are logged at debug level and rethrown unchanged, so the caller sees the original
      // exception.
      logger().debug(ae.getMessage(), ae );
      throw ae;
    }
    catch( RuntimeException re )
    {
      logger().debug(re.getMessage(), re );
      throw re;
    }
    catch( java.lang.Error er )
    {
      logger().debug(er.getMessage(), er );
      throw er;
    }
    finally
    {
      logger().exit();
    }
  }    
}
