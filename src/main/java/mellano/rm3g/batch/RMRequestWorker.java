/*
 * Worker that drains request partitions. For each partition entity it repeatedly fetches the
 * pending request ids and hands them to the process-request interface, until a fetch returns none.
 * Before each fetch it asks the shutdown handler, and once shutdown is requested it returns from
 * the whole partition. setApplicationContext must be called before process, because process relies
 * on the stored context.
 */
package mellano.rm3g.batch;

import mellano.acmarch.batch.Partition;
import mellano.acmarch.batch.Worker;
import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.appservices.RMLocalInterfaceFactory;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;
import mellano.rm3g.internaldatatypes.RmRequestModeInfoExt;
import mellano.rm3g.local.interfaces.api.RequestManagerProcessRequestLocalInterface;
import mellano.rm3g.utils.RMApplicationContext;

import java.util.Iterator;

/**
 * The RMRequestWorker class implements the Worker
 * interface for the callback to process requests.
 * 
 */
public class RMRequestWorker implements Worker
{
  
  private RMApplicationContext applicationContext;

  public void startProcessing(Partition partition) throws ACMException
  {

  }

  public void process(Partition partition) throws ACMException
  {
    RMRequestBE be = null;
    RequestManagerProcessRequestLocalInterface requestHandler = null;
    RmRequestModeInfoExt requestMode = new RmRequestModeInfoExt();
    boolean hasMore = true;

    requestMode.setMode("PROCESS_REQUEST");
    // Set once on the shared context, so every request processed below runs in PROCESS_REQUEST
    // mode.
    applicationContext.setRequestMode(requestMode);

    RMRequestIdInfoExt[] requestIds = null;
    for (Iterator iterator = partition.iterator(); iterator.hasNext();)
    {
      // Reset for each entity, because the previous entity's loop ended with it false.
      hasMore = true;
      be = (RMRequestBE) iterator.next();

      while (hasMore)
      {
        // Check if shut down request exists,
        //  then ignore processing request.
if (RMRequestHandler.getInstance().shouldShutDown(applicationContext))
        {
          // Returning instead of breaking means the remaining entities in this partition are
          // skipped too.
          return;
        }
    // Get the request ids of the partition
        requestIds = applicationContext.getPMFactory().createPMRequest()
                                       .getRequestIdInfo(applicationContext,
                                                         be.getPartitionInfo());
        // If there are requests for the partition.
        if (requestIds != null && requestIds.length > 0)
        {
          requestHandler = RMLocalInterfaceFactory
                        .getRequestManagerProcessRequestLocalInterface(
                           applicationContext);
          try
          {
            requestHandler.processRequest(new RMSessionDataExt(), requestIds);
          }
          finally
          {
            // Closed in finally so the interface is released even if processing throws.
            requestHandler.close();
          }
        }
        else
        { // there was no more requests for the partition.
          // Only a null or empty fetch ends the loop; while ids keep coming back, the partition is
          // fetched and processed again.
          hasMore = false;
        }
      }
    }
    
  }

  public void endProcessing(Partition partition) throws ACMException
  {

  }

  public void failedProcessing(Partition partition, ACMException exception)
      throws ACMException
  {

  }

  public void setApplicationContext(ApplicationContext aApplicationContext)
  {
    this.applicationContext = 
      (RMApplicationContext) aApplicationContext;
  }

}
