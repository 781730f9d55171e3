/* Stand-in for the framework's DefaultStartupClass: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mellano.acmarch.exceptions.ACMException;
import mellano.jutil.cache.LRUCacheManager;

/**
 * Starts an application: creates its environment and its application context factory, registers
 * them in the {@link GlobalContext} under the application name, builds the process application
 * context and runs the application's own initialization. The application counts as up once all of
 * this has succeeded.
 */
public abstract class DefaultStartupClass implements ApplicationStartupClass {

    /** The started applications by name, for their shutdown. */
    private static final Map<String, DefaultStartupClass> STARTED = new ConcurrentHashMap<>();

    private String applicationName;
    private ArchEnvironment environment;
    private ProcessApplicationContext processApplicationContext;

    public DefaultStartupClass() throws ACMException {
    }

    protected void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    protected abstract ArchEnvironment createEnvironment() throws ACMException;

    protected abstract ApplicationContextFactory createApplicationContextFactory() throws ACMException;

    /**
     * @return the shutdown class that a batch program runs when its run is over
     */
    protected ApplicationShutdownClass createBatchShutdownClass() throws ACMException {
        DefaultShutdownClass shutdownClass = new DefaultShutdownClass();
        shutdownClass.setApplicationName(getApplicationName());
        return shutdownClass;
    }

    /**
     * The application's own initialization, run with the process application context built.
     */
    protected void applicationInit() throws ACMException {
    }

    /** @return the reference data cache, emptied when the application stops */
    protected LRUCacheManager getRdmCache() {
        return null;
    }

    /** @return the dynamic view cache, emptied when the application stops */
    protected LRUCacheManager getDvmCache() {
        return null;
    }

    protected ArchEnvironment getEnvironment() {
        return environment;
    }

    protected ProcessApplicationContext getProcessApplicationContext() {
        return processApplicationContext;
    }

    public void init() throws ACMException {
        GlobalContext.setFoundationStartupExecuted();
        if (GlobalContext.getRunMode() == GlobalContext.RUN_MODE_NONE) {
            // Not started by a batch program: the process is the host of the beans.
            GlobalContext.setRunMode(GlobalContext.RUN_MODE_CONTAINER);
        }
        environment = createEnvironment();
        GlobalContext.registerApplicationContextFactory(applicationName, createApplicationContextFactory());
        processApplicationContext = new ProcessApplicationContext(environment, new BatchSessionContext(applicationName));
        try {
            applicationInit();
        } catch (ACMException | RuntimeException | Error e) {
            processApplicationContext.close();
            GlobalContext.unregister(applicationName);
            throw e;
        }
        GlobalContext.registerEnvironment(applicationName, environment);
        STARTED.put(applicationName, this);
    }

    /**
     * Stops a started application: empties its caches, closes its process application context and
     * removes it from the global context.
     */
    static void stop(String applicationName) throws ACMException {
        DefaultStartupClass started = STARTED.remove(applicationName);
        GlobalContext.unregister(applicationName);
        if (started == null) {
            return;
        }
        if (started.getRdmCache() != null) {
            started.getRdmCache().emptyCache();
        }
        if (started.getDvmCache() != null) {
            started.getDvmCache().emptyCache();
        }
        started.processApplicationContext.close();
    }
}
