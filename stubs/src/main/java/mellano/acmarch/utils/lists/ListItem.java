/* Stand-in for the framework's ListItem: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.lists;

/**
 * One object of a ListManager with its mode, the change to store for it. The mode values are
 * those of the persistence managers' PMItem.
 */
public class ListItem
{
    /** loaded and unchanged: nothing to store */
    public static final int NOT_CHANGED = 1;
    public static final int INSERTED = 2;
    public static final int UPDATED = 3;
    public static final int DELETED = 4;

    private Object object;
    private int mode;

    public ListItem(Object object, int mode)
    {
        this.object = object;
        this.mode = mode;
    }

    public Object getObject()
    {
        return object;
    }

    public int getMode()
    {
        return mode;
    }

    void setMode(int mode)
    {
        this.mode = mode;
    }
}
