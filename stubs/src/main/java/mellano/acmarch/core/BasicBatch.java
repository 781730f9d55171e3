/* Stand-in for the framework's BasicBatch: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.log.CustomizedLogger;

/**
 * Base of the batch programs, and their start:
 * {@code java mellano.acmarch.core.BasicBatch <batch class> [arguments...]}. The batch class is
 * instantiated, the startup class it names is run (the process runs in batch mode, so the
 * environment reads the batch settings files), an application context is built through the
 * application's context factory, and run gets the remaining arguments. Then the context is
 * closed and the startup class's batch shutdown class is run. The exit status is 0 when run
 * returned, 1 when it failed and 2 when no batch class was named.
 */
public abstract class BasicBatch {

    private ApplicationContext applicationContext;

    protected abstract String getApplicationName() throws ACMException;

    protected abstract ApplicationStartupClass createStartupClass() throws ACMException;

    protected abstract void run(String[] args) throws Exception;

    protected ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    protected CustomizedLogger logger() {
        return applicationContext != null ? applicationContext.logger() : new CustomizedLogger(getClass().getName());
    }

    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: java " + BasicBatch.class.getName() + " <batch class> [arguments...]");
            System.exit(2);
        }
        int status = 0;
        try {
            execute(args);
        } catch (Throwable t) {
            Logger.getLogger(BasicBatch.class.getName()).log(Level.SEVERE, "The batch " + args[0] + " failed", t);
            status = 1;
        }
        System.exit(status);
    }

    /**
     * Runs the batch program that args[0] names with the arguments that follow, in this process.
     */
    public static void execute(String[] args) throws Exception {
        GlobalContext.setRunMode(GlobalContext.RUN_MODE_BATCH);
        BasicBatch batch = (BasicBatch) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        String[] batchArgs = Arrays.copyOfRange(args, 1, args.length);
        ApplicationStartupClass startupClass = batch.createStartupClass();
        startupClass.init();
        try {
            String applicationName = batch.getApplicationName();
            batch.applicationContext = SessionBeans.createApplicationContext(applicationName,
                    new BatchSessionContext(applicationName));
            try {
                batch.run(batchArgs);
            } finally {
                batch.applicationContext.close();
            }
        } finally {
            if (startupClass instanceof DefaultStartupClass) {
                ((DefaultStartupClass) startupClass).createBatchShutdownClass().shutdown();
            }
        }
    }
}
