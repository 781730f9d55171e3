package mellano.rm3g.batch;

import mellano.acmarch.batch.BusinessEntity;
import mellano.acmarch.batch.Director;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;
import mellano.rm3g.appservices.RMPartitionManager;
import mellano.rm3g.internaldatatypes.PartitionInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

/**
 * This is the main Unit of Work for the RM daemon.
 * It creates the Partition BE's, called RMRequestBE's and adds
 * them to the Director used by the RMBatchImpl.
 * 
 */
public class RMRequestTask 
{
  private RMApplicationContext applicationContext;
  
  /**
   * Constructor for RMRequestTask
   * @param aApplicationContext the daemon's application context
   */
  public RMRequestTask(RMApplicationContext aApplicationContext) {
    applicationContext = aApplicationContext;
  } // end RMRequestTask constructor
  
  /**
   * Main entry point to create and process the RMBatchImpl using the Director.
   * @throws ACMException
   */  
  public void run() throws ACMException
  {
    BusinessEntity businessEntity = null;
    RMBatchImpl batchImpl = null;
    PartitionInfoExt [] partitionsInfo = null;
    
    try
    {
      // get the number of partitions needed, 
      //  used for the partition manager...
      int partitionsNumber = 
          RMEnvironment.getInstance().getBatchPartitionSize();

      // get the partition info
      partitionsInfo = RMPartitionManager.getPartitionsArray();
      
      /* 
       * Create the batch and director and
       * set the daemon's context for the batch 
       */
      batchImpl = new RMBatchImpl(applicationContext, partitionsNumber);
      // The batch is sized by getBatchPartitionSize(), not by the length of partitionsInfo. Order
      // matters: startProcessing, one process call per partition, endProcessing, then cleanUp.
      Director director = new Director(applicationContext, batchImpl);
            
      // start processing via the Director
      director.startProcessing(applicationContext.getEnvironment().
          getApplicationName());
      
      /*
       * For the daemon, create an RMRequestBE for each element 
       *  in partitionsInfo[] 
       */ 
      int length = partitionsInfo.length;
      // With an empty partitions array, the director is still started and ended but gets no
      // entities.
      try
      {
        for (int i = 0; i < length; i++)
        {
          // The loop index becomes the entity id, so ids go from 0 to length minus 1.
          businessEntity = new RMRequestBE(partitionsInfo[i], i);
          director.process(businessEntity);
        }
        
        director.endProcessing();
      }
      finally
      {
        batchImpl.cleanUp();
      }
    }
    catch( ACMException ae )
    {
      // Logged at debug level and rethrown unchanged to RMRequestInvoker.run, which then stops the
      // daemon loop.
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
    
  } // end run
  
  /**
   * Returns the batch logger.
   * @return the batch logger
   */  
  protected CustomizedLogger  logger()
  {
    // All task logging goes to the "mellano.app.batch" category.
    return 
      applicationContext.logger("mellano.app.batch");
  } // end logger
  
} // end RMRequestTask class
