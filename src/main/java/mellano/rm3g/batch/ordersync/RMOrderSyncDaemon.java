package mellano.rm3g.batch.ordersync;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.batch.RMBatch;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.flowcontrol.RMOrderSyncTaskFC;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

import java.io.File;

/**
 * This class is used as a Daemon. It uses a control file to shut it
 * down gracefully.
 */
public class RMOrderSyncDaemon extends RMBatch {
	private String orderSyncControlFile;

	private long shutdownSleepTime;

	private int numShutdownSleeps;

	private RMApplicationContext rmApplicationContext;

	/**
	 * Main loop for the Daemon.
	 * 
	 * Runs the order sync task and sleeps for the configured time, all
	 * within a loop. The loop is broken when the control file is removed.
	 */
	protected void run(String[] args) throws Exception {
		// init must run first: the loop and both sleeps read the fields it sets, and the logger
		// comes from the context it stores.
		init();
		RMOrderSyncTaskFC orderSyncTask = null;
		// The control file is checked before the first run, so a daemon started without the file
		// exits without running the task even once.
		while (!shouldShutDown()) {
			// A new task object is built on every pass, so no task state carries over between
			// runs.
			orderSyncTask = new RMOrderSyncTaskFC(rmApplicationContext);
			orderSyncTask.run();
			daemonSleep();
		}
	}

	/**
	 * The method initializes all of the configurable parameters for this
	 * class.
	 * 
	 * @throws ACMException
	 *             if errors occured
	 */
	private void init() throws ACMException {
		rmApplicationContext = (RMApplicationContext) getApplicationContext();
		long daemonSleepTime = RMEnvironment.getInstance()
				.getOrderSyncDaemonSleepTime();
		//Change to miliseconds
		daemonSleepTime = daemonSleepTime * 1000;
		shutdownSleepTime = RMEnvironment.getInstance()
				.getOrderSyncDaemonShutdownSleepTime();
		//Change to miliseconds
		shutdownSleepTime = shutdownSleepTime * 1000;
		// The shutdown sleep time must be nonzero or this division throws. The remainder is
		// dropped: 65 s with 10 s slices gives 6 sleeps, 60 s in all. A slice longer than the full
		// sleep gives 0 and no pause.
		numShutdownSleeps = (int) (daemonSleepTime / shutdownSleepTime);
		orderSyncControlFile = RMEnvironment.getInstance()
				.getOrderSyncDaemonControlFilePath();
	}

	/**
	 * This method checks for the existence of the control file. If the file
	 * is missing, the method returns true; if it exists, false.
	 * 
	 * @return true if the Daemon should shut-down
	 * @throws ACMException
	 *             if errors occured
	 */
	private boolean shouldShutDown() throws ACMException {
		rmApplicationContext.logger().enter();
		File controlFile = new File(orderSyncControlFile);
		rmApplicationContext.logger().exit();
		return !controlFile.exists();

	}

	/**
	 * This method puts the Daemon to sleep for a specific length of time. The
	 * total length of time is divided into a certain number of sleeps with a
	 * smaller time and after each small sleep, the control file is examined to
	 * see if the Daemon is being shut-down.
	 * 
	 * @throws ACMException
	 *             if errors occured
	 */
	private void daemonSleep() throws ACMException {
		rmApplicationContext.logger().enter();
		for (int i = 0; i < numShutdownSleeps; i++) {
			try {
				rmApplicationContext.logger().debug(
						new StringBuffer().append(
								"Order Sync daemon is sleeping for ").append(
								shutdownSleepTime).append(" miliseconds")
								.toString());
				Thread.sleep(shutdownSleepTime);
			} catch (InterruptedException e) {
				rmApplicationContext.logger().debug(
						ErrorMessages.INFORMATIONAL_INTERNAL_ERROR, e);
			}
			// Checking after every slice means a removed control file is noticed within about one
			// slice.
			if (shouldShutDown()) {
				rmApplicationContext.logger().exit();
				return;
			}
		}
		rmApplicationContext.logger().exit();
	}
}
