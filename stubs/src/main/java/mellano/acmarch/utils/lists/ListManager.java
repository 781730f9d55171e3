/* Stand-in for the framework's ListManager: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils.lists;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.datacontrol.DynamicallyLoadedData;
import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.acmarch.utils.ArrayUtils;
import mellano.acmarch.utils.Function;
import mellano.acmarch.utils.MatchCriteria;
import mellano.acmarch.utils.ObjectFilter;
import mellano.acmarch.utils.UpdateAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * An in-memory list of objects that remembers, for each, the change to store (its ListItem mode):
 * loaded objects start NOT_CHANGED, added ones are INSERTED, updated ones UPDATED and removed ones
 * DELETED. Removed objects stay in the list, out of sight of every lookup, until stored;
 * getObjectsByListItems hands out all items with their modes.
 * <p>
 * Objects are found by the configuration's match criteria, or by those of a named key type. The
 * search types: ALL takes every object, FIRST the first that matches the given object,
 * ALL_MATCHING every one that matches it (every object when none is given).
 */
public class ListManager implements DynamicallyLoadedData
{
    public static final int ALL = 0;
    public static final int FIRST = 1;
    public static final int ALL_MATCHING = 2;

    private final LMConfiguration configuration;
    private final List items = new ArrayList();

    public ListManager(ApplicationContext applicationContext, LMConfiguration configuration)
    {
        this.configuration = configuration;
    }

    /**
     * True when the list manager holds a change to store; false for null.
     */
    public static boolean isDirty(ListManager listManager)
    {
        if (listManager == null) {
            return false;
        }
        for (Iterator it = listManager.items.iterator(); it.hasNext();) {
            if (((ListItem) it.next()).getMode() != ListItem.NOT_CHANGED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the content with the given objects, each in the given mode.
     */
    public void init(Object[] objects, int mode)
    {
        items.clear();
        addObjects(objects, mode);
    }

    /**
     * Appends the given objects, each in the given mode, without any matching.
     */
    public void addObjects(Object[] objects, int mode)
    {
        for (int i = 0; objects != null && i < objects.length; i++) {
            items.add(new ListItem(objects[i], mode));
        }
    }

    /**
     * Adds obj as INSERTED. Its key under the named (or default) key type must not be null unless
     * the key type allows it; under a unique key type, objects sharing the key are limited by the
     * duplicate instances provider (none allowed without one). An object that matches one
     * removed before takes its place as UPDATED.
     */
    public void add(Object obj, String keyTypeName) throws ACMException
    {
        KeyTypeProviderHandler keyTypes = configuration.getKeyTypeProvider();
        KeyType keyType = keyTypes == null ? null : keyTypes.getKeyType(keyTypeName);
        if (keyType != null) {
            Object key = keyType.getKey(obj);
            if (key == null && !keyType.isNullKeyAllowed()) {
                throw new ArchApplicationException(ACMArchErrorMessages.JF1_LIST_NULL_KEY,
                                                   new Object[] {keyType.getUniqueKeyTypeName()});
            }
            if (keyTypes.isUnique(keyType)) {
                checkDuplicates(keyType, key);
            }
        }
        for (Iterator it = items.iterator(); it.hasNext();) {
            ListItem item = (ListItem) it.next();
            if (item.getMode() == ListItem.DELETED && matches(item.getObject(), obj, null)) {
                it.remove();
                items.add(new ListItem(obj, ListItem.UPDATED));
                return;
            }
        }
        items.add(new ListItem(obj, ListItem.INSERTED));
    }

    public boolean contains(Object obj, String keyTypeName, ObjectFilter filter) throws ACMException
    {
        return !select(obj, keyTypeName, filter, FIRST, false).isEmpty();
    }

    /**
     * The first object that matches obj, or null.
     */
    public Object findObject(Object obj, String keyTypeName) throws ACMException
    {
        List found = select(obj, keyTypeName, null, FIRST, false);
        return found.isEmpty() ? null : ((ListItem) found.get(0)).getObject();
    }

    /**
     * Runs action.update(object, src) on each object selected by obj, searchType and filter,
     * and marks a NOT_CHANGED one UPDATED. The updated objects are appended to updated when it
     * is given. Returns how many updates reported true.
     */
    public int update(Object obj, Object src, ObjectFilter filter, UpdateAction action, String keyTypeName,
                      int searchType, List updated) throws ACMException
    {
        int count = 0;
        for (Iterator it = select(obj, keyTypeName, filter, searchType, false).iterator(); it.hasNext();) {
            ListItem item = (ListItem) it.next();
            if (action.update(item.getObject(), src)) {
                count++;
            }
            if (item.getMode() == ListItem.NOT_CHANGED) {
                item.setMode(ListItem.UPDATED);
            }
            if (updated != null) {
                updated.add(item.getObject());
            }
        }
        return count;
    }

    /**
     * Removes the objects selected by obj, searchType and filter: an INSERTED one leaves the list,
     * any other becomes DELETED. The removed objects are appended to removed when it is given.
     * Returns how many were removed.
     */
    public int remove(Object obj, String keyTypeName, ObjectFilter filter, int searchType, List removed)
        throws ACMException
    {
        List selected = select(obj, keyTypeName, filter, searchType, false);
        for (Iterator it = selected.iterator(); it.hasNext();) {
            ListItem item = (ListItem) it.next();
            if (item.getMode() == ListItem.INSERTED) {
                items.remove(item);
            } else {
                item.setMode(ListItem.DELETED);
            }
            if (removed != null) {
                removed.add(item.getObject());
            }
        }
        return selected.size();
    }

    /**
     * The number of objects in the list that have a key under the named (or default) key type.
     */
    public int size(String keyTypeName) throws ACMException
    {
        KeyTypeProviderHandler keyTypes = configuration.getKeyTypeProvider();
        KeyType keyType = keyTypes == null ? null : keyTypes.getKeyType(keyTypeName);
        int count = 0;
        for (Iterator it = select(null, null, null, ALL, false).iterator(); it.hasNext();) {
            Object object = ((ListItem) it.next()).getObject();
            if (keyType == null || keyType.isNullKeyAllowed() || keyType.getKey(object) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * An array of the named class holding function(object) for each object that matches obj
     * (every one when obj is null) and passes filter, in list order or sorted by order.
     */
    public Object[] getObjects(ObjectFilter filter, Function function, Object obj, String keyTypeName,
                               String className, Comparator order) throws ACMException
    {
        List objects = objectsOf(select(obj, keyTypeName, filter, ALL_MATCHING, false));
        if (order != null) {
            Collections.sort(objects, order);
        }
        return ArrayUtils.convert(objects, className, function);
    }

    /**
     * Like getObjects, but function receives the ListItem, so it sees the mode; removed objects
     * are included.
     */
    public Object[] getObjectsByListItems(ObjectFilter filter, Function function, Object obj, String className,
                                          String keyTypeName) throws ACMException
    {
        return ArrayUtils.convert(select(obj, keyTypeName, filter, ALL_MATCHING, true), className, function);
    }

    /**
     * Like getObjects, as a list.
     */
    public List getObjectsAsList(ObjectFilter filter, Function function, Object obj, String keyTypeName)
        throws ACMException
    {
        List objects = objectsOf(select(obj, keyTypeName, filter, ALL_MATCHING, false));
        List result = new ArrayList(objects.size());
        for (Iterator it = objects.iterator(); it.hasNext();) {
            Object object = it.next();
            result.add(function == null ? object : function.eval(object));
        }
        return result;
    }

    private List select(Object obj, String keyTypeName, ObjectFilter filter, int searchType, boolean withDeleted)
        throws ACMException
    {
        ObjectFilter validity = configuration.getValidityFilter();
        List result = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();) {
            ListItem item = (ListItem) it.next();
            Object object = item.getObject();
            if (!withDeleted && (item.getMode() == ListItem.DELETED
                                 || (validity != null && !validity.complies(object)))) {
                continue;
            }
            if (searchType != ALL && obj != null && !matches(object, obj, keyTypeName)) {
                continue;
            }
            if (filter != null && !filter.complies(object)) {
                continue;
            }
            result.add(item);
            if (searchType == FIRST) {
                break;
            }
        }
        return result;
    }

    private boolean matches(Object listed, Object obj, String keyTypeName) throws ACMException
    {
        MatchCriteria criteria = configuration.getMatchCriteria();
        if (keyTypeName != null && configuration.getKeyTypeProvider() != null
            && configuration.getKeyTypeProvider().getKeyType(keyTypeName) != null) {
            criteria = configuration.getKeyTypeProvider().getKeyType(keyTypeName).getMatchCriteria();
        }
        return criteria == null ? listed.equals(obj) : criteria.areMatched(listed, obj);
    }

    private void checkDuplicates(KeyType keyType, Object key) throws ACMException
    {
        int count = 0;
        for (Iterator it = select(null, null, null, ALL, false).iterator(); it.hasNext();) {
            Object other = keyType.getKey(((ListItem) it.next()).getObject());
            if (key == null ? other == null : key.equals(other)) {
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        DuplicateInstancesProvider duplicates = configuration.getDuplicateInstancesProvider();
        if (duplicates == null || !duplicates.isDuplicateInstancesAllowed(key)
            || (!duplicates.isUnlimitedInstancesAllowed(key) && count >= duplicates.getMaxInstancesAllowed(key))) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_LIST_DUPLICATE_KEY,
                                               new Object[] {keyType.getUniqueKeyTypeName(), key});
        }
    }

    private static List objectsOf(List listItems)
    {
        List objects = new ArrayList(listItems.size());
        for (Iterator it = listItems.iterator(); it.hasNext();) {
            objects.add(((ListItem) it.next()).getObject());
        }
        return objects;
    }
}
