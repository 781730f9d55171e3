/* Stand-in for the framework's ABPComponentStatusManager: written from this project's callers; holds only the members they use. */
package mellano.acmarch.persistency;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mellano.acmarch.exceptions.ACMException;

/**
 * The status of the components (applications) in this JVM: when each was last refreshed, and
 * which are locked.
 */
public class ABPComponentStatusManager {

    private static final ABPComponentStatusManager INSTANCE = new ABPComponentStatusManager();

    private final Map timeStamps = new HashMap();
    private final Set lockedComponents = new HashSet();

    public static ABPComponentStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records the current time as the component's time stamp.
     */
    public synchronized void tweakComponentTimeStamp(String componentName) throws ACMException {
        timeStamps.put(componentName, Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * @return the component's last time stamp (milliseconds), or null when it has none
     */
    public synchronized Long getComponentTimeStamp(String componentName) {
        return (Long) timeStamps.get(componentName);
    }

    public synchronized boolean isComponentLocked(String componentName) {
        return lockedComponents.contains(componentName);
    }

    public synchronized void lockComponent(String componentName) throws ACMException {
        lockedComponents.add(componentName);
    }

    public synchronized void unlockComponent(String componentName) throws ACMException {
        lockedComponents.remove(componentName);
    }
}
