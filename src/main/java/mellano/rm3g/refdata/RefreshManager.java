package mellano.rm3g.refdata;

import mellano.acmarch.exceptions.ACMException;

import java.util.Vector;

/**
 * The central refresh manager for all the this BL module.
 * It implements the singleton pattern so a single registry will be shared by all
 * users of this Refresh manager.
 */
public class RefreshManager
        implements Refreshable
{

    /**
     * Created when the class loads, so getInstance needs no locking. The field is neither final
     * nor private, so this package or a subclass can replace the shared instance.
     */
    protected static RefreshManager instance = new RefreshManager();
    // The actually registered Refreshable objects
    protected Vector registeredRefreshables = new Vector();

    /**
     * Protected constructor for singleton pattern
     */
    protected RefreshManager()
    {
    }

    /**
     * Returns the single instance (singleton) of the refresh manager
     *
     * @return an instance of the Refresh manager
     */
    public static RefreshManager getInstance() throws ACMException
    {
        // Declares ACMException but never throws it here.
        return instance;
    }

    /**
     * Registers a refreshable component in the refresh manager registry
     *
     * @param refreshable - the refreshable component
     */
    public void register(Refreshable refreshable) throws ACMException
    {
        // There is no duplicate check, so an object registered twice is refreshed twice. A null
        // entry is accepted here but makes refresh throw a NullPointerException when it is
        // reached.
        registeredRefreshables.add(refreshable);
    }

    /**
     * Triggers Refresh events to all the registered Refreshables.
     *
     */
    public void refresh() throws ACMException
    {
        // The size is read once, so a Refreshable registered while this loop runs is not refreshed
        // in this pass. This manager is itself Refreshable, so registering it with itself would
        // make refresh call itself without end.
        int size = registeredRefreshables.size();
        // Runs in registration order, and the first ACMException stops the loop, so later entries
        // are not refreshed.
        for (int i = 0; i < size; i++)
        {
            ((Refreshable) registeredRefreshables.get(i)).refresh();
        }
    }

}
