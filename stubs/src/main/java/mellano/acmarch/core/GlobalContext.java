/* Stand-in for the framework's GlobalContext: written from this project's callers; holds only the members they use. */
package mellano.acmarch.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mellano.acmarch.customization.DefaultCustomizationManager;

/**
 * What the process knows about its applications: for each started application (by name) its
 * environment, its application context factory and its customization manager; and how the process
 * runs (in the EJB container or as a batch program).
 */
public final class GlobalContext {

    /** Run mode of a process not started yet. */
    public static final int RUN_MODE_NONE = 0;
    /** The process hosts the application's beans (intra-container mode). */
    public static final int RUN_MODE_CONTAINER = 1;
    /** The process is a batch program started by {@link BasicBatch}. */
    public static final int RUN_MODE_BATCH = 2;

    private static final Map<String, ArchEnvironment> ENVIRONMENTS = new ConcurrentHashMap<>();
    private static final Map<String, ApplicationContextFactory> FACTORIES = new ConcurrentHashMap<>();
    private static final Map<String, DefaultCustomizationManager> CUSTOMIZATION_MANAGERS = new ConcurrentHashMap<>();

    private static volatile int runMode = RUN_MODE_NONE;
    private static volatile boolean foundationStartupExecuted = false;

    private GlobalContext() {
    }

    public static int getRunMode() {
        return runMode;
    }

    static void setRunMode(int mode) {
        runMode = mode;
    }

    /**
     * @return true once a startup class has begun in this process
     */
    public static boolean wasFoundationStartupExecuted() {
        return foundationStartupExecuted;
    }

    static void setFoundationStartupExecuted() {
        foundationStartupExecuted = true;
    }

    /**
     * @return the environment of a started application, or null when it is not up
     */
    public static ArchEnvironment getEnvironment(String applicationName) {
        return ENVIRONMENTS.get(applicationName);
    }

    /**
     * @return the context factory of an application, or null when none is registered
     */
    public static ApplicationContextFactory getApplicationContextFactory(String applicationName) {
        return FACTORIES.get(applicationName);
    }

    /**
     * @return the customization manager of an application, created on first use
     */
    public static DefaultCustomizationManager getCustomizationManager(String applicationName) {
        return CUSTOMIZATION_MANAGERS.computeIfAbsent(applicationName, DefaultCustomizationManager::new);
    }

    static void registerApplicationContextFactory(String applicationName, ApplicationContextFactory factory) {
        FACTORIES.put(applicationName, factory);
    }

    static void registerEnvironment(String applicationName, ArchEnvironment environment) {
        ENVIRONMENTS.put(applicationName, environment);
    }

    /**
     * Forgets a stopped application.
     */
    static void unregister(String applicationName) {
        ENVIRONMENTS.remove(applicationName);
        FACTORIES.remove(applicationName);
        CUSTOMIZATION_MANAGERS.remove(applicationName);
    }
}
