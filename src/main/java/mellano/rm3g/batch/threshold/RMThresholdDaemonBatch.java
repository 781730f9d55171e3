package mellano.rm3g.batch.threshold;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.batch.RMBatch;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.flowcontrol.RMThresholdTaskFC;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMEnvironment;

import java.io.File;

/**
 * This class is used as a Daemon that runs the threshold task. It uses a
 * control file to shut it down gracefully.
 */
public class RMThresholdDaemonBatch extends RMBatch {
	private String thresholdControlFile;

	private long shutdownSleepTime;

	private int numShutdownSleeps;

	private RMApplicationContext rmApplicationContext;

	/**
	 * Main loop for the Threshold Daemon.
	 * 
	 * Runs the threshold task and sleeps for the configured time, all within
	 * a loop. The loop is broken when the control file is removed.
	 * 
	 * @param args
	 *            unused
	 * @throws Exception
	 *             if errors occured
	 */
	protected void run(String[] args) throws Exception {
		// init must run first, since the loop and sleeps read the fields it sets.
		init();
		RMThresholdTaskFC thresholdTask = null;
		// The file is checked before the first run, so without it the task never runs.
		while (!shouldShutDown()) {
			// Each pass builds a fresh task object, so nothing is shared between runs.
			thresholdTask = new RMThresholdTaskFC(rmApplicationContext);
			thresholdTask.run();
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
				.getThresholdDaemonSleepTime();
		//Change to miliseconds
		daemonSleepTime = daemonSleepTime * 1000;
		shutdownSleepTime = RMEnvironment.getInstance()
				.getThresholdDaemonShutdownSleepTime();
		//Change to miliseconds
		shutdownSleepTime = shutdownSleepTime * 1000;
		// A zero shutdown sleep time makes this division throw. The remainder is lost: 90 s in 20
		// s slices gives 4 sleeps, 80 s total. If the slice exceeds the full sleep the count is 0
		// and there is no pause.
		numShutdownSleeps = (int) (daemonSleepTime / shutdownSleepTime);
		thresholdControlFile = RMEnvironment.getInstance()
				.getThresholdDaemonControlFilePath();
	}

	/**
	 * This method checks for the existence of the control file. If the file
	 * is missing, the method returns true; if it exists, false.
	 * 
	 * @return if the Daemon should shut-down
	 * @throws ACMException
	 *             if errors occured
	 */
	private boolean shouldShutDown() throws ACMException {
		rmApplicationContext.logger().enter();
		File controlFile = new File(thresholdControlFile);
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
				Thread.sleep(shutdownSleepTime);
			} catch (InterruptedException e) {
				rmApplicationContext.logger().debug(
						ErrorMessages.INFORMATIONAL_INTERNAL_ERROR, e);
			}
			// A removed control file ends the wait within roughly one slice.
			if (shouldShutDown()) {
				rmApplicationContext.logger().exit();
				return;
			}
		}
		rmApplicationContext.logger().exit();
	}

}
