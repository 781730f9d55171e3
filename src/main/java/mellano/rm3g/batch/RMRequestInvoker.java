package mellano.rm3g.batch;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

/**
 * The main loop of the RM daemon.
 * Until a shut down request is received it repeatedly:
 * <pre>
 *      Creates and runs a new RMRequestTask
 *      <the batch creates workers that process requests in partitions>
 *      Sleeps for the daemon sleep time, checking for a
 *      shut down request at every shut down interval
 *  </pre>
 * Then it deletes the shut down request.
 */
public class RMRequestInvoker extends RMBatch
{

  private  int delayShutDown = 0; 
  private  int numberOfDelays = 0;

  public void run(String[] args) throws Exception
  {
    try
    {
      logger().enter();
      // Must run before sleep(), which uses the two millisecond values computed here.
      init();
      RMRequestTask rMRequestTask = null;
      // Checked before each task, so a shut down request already queued at start means no task
      // runs.
      while (!RMRequestHandler.getInstance().shouldShutDown(
          (RMApplicationContext) getApplicationContext()))
      {
        rMRequestTask = new RMRequestTask(
                                          (RMApplicationContext) getApplicationContext()
                          );
        rMRequestTask.run();
        this.sleep();
      }
      // Delete Shutting Down Request 
      RMRequestHandler.getInstance().deleteShutDownRequest(
                                   (RMApplicationContext) getApplicationContext()
                           );
      logger().debug("The RM daemon was stopped.");
    }
    catch (ACMException ae)
    {
      logger().debug(ae.getMessage(), ae);
      throw ae;
    }
    catch (RuntimeException re)
    {
      logger().debug(re.getMessage(), re);
      throw re;
    }
    catch (java.lang.Error er)
    {
      logger().debug(er.getMessage(), er);
      throw er;
    }
    finally
    {
      logger().exit();
    }

  }
  /**
   * Example: a 65 s sleep time with a 10 s shutdown interval gives 65000 / 10000 = 6 checks and 60
   * s asleep, because the remainder is dropped. A sleep time below the interval gives no sleep,
   * and an interval of 0 throws ArithmeticException.
   */
  private void init () throws ACMException
  {
    RMRequestHandler.getInstance();
    int delay = RMEnvironment.getInstance().getDaemonSleepTime();
    // convert it to milliseconds
    delay= delay * 1000;
    // get the interval in seconds between checks for the shutdown information
    delayShutDown = 
           RMEnvironment.getInstance().getRm1DaemonShutDowntime();
    
    delayShutDown = delayShutDown *1000;
    // calculating number of times the daemon should check the shutdown information
    numberOfDelays = delay / delayShutDown;
  }
  private void sleep() throws ACMException 
    {
      try
      {
        logger().debug("Going to sleep for " 
            + delayShutDown*numberOfDelays + " milliseconds.");
        for (int i=0;i<numberOfDelays;i++)
        {
          // Sleeping in slices lets a shutdown request cut the wait short.
          Thread.sleep(delayShutDown);
          
          if(RMRequestHandler.getInstance().shouldShutDown(
              (RMApplicationContext) getApplicationContext()))
            return;
         
        }  
      }
      catch(InterruptedException e) {
        logger().debug(e);
        // The wrapped interruption leaves run() and ends the daemon loop.
        throw new RMException(e);
      }
    }
}
