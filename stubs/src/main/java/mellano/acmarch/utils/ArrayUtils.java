/* Stand-in for the framework's ArrayUtils: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Array helpers: typed conversion through a function, join, intersection, search and printing.
 */
public final class ArrayUtils
{
    private ArrayUtils()
    {
    }

    /**
     * Returns a new array of the named class holding function(element) for each element of src,
     * in order; a null function copies the elements. A null src gives null.
     */
    public static Object[] convert(Object[] src, String className, Function function) throws ACMException
    {
        if (src == null) {
            return null;
        }
        return convert(src, 0, src.length, className, function);
    }

    /**
     * Like convert(Object[], String, Function), for length elements of src from index from. A
     * function that gives an array (not itself of the named class) for an element contributes all
     * the elements of that array, in order.
     */
    public static Object[] convert(Object[] src, int from, int length, String className, Function function)
        throws ACMException
    {
        if (src == null) {
            return null;
        }
        Class elementClass = classForName(className);
        List items = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            Object element = src[from + i];
            Object value = function == null ? element : function.eval(element);
            if (value instanceof Object[] && !elementClass.isInstance(value)) {
                items.addAll(java.util.Arrays.asList((Object[]) value));
            } else {
                items.add(value);
            }
        }
        return items.toArray((Object[]) Array.newInstance(elementClass, items.size()));
    }

    /**
     * Like convert(Object[], String, Function), for the elements of a collection in its order.
     */
    public static Object[] convert(Collection src, String className, Function function) throws ACMException
    {
        if (src == null) {
            return null;
        }
        return convert(src.toArray(), className, function);
    }

    /**
     * For each element d of dest, collects the elements s of src for which
     * comparator.compare(d, s) is 0 into an array of the named class, in src order, and hands it
     * to action.setArray(d, ...). With setEmpty, an element that matches nothing gets an empty
     * array; otherwise it is left untouched.
     */
    public static void join(Object[] src, Object[] dest, String className, SetArrayAction action,
                            Comparator comparator, boolean setEmpty) throws ACMException
    {
        if (dest == null) {
            return;
        }
        Class elementClass = classForName(className);
        for (int d = 0; d < dest.length; d++) {
            List matched = new ArrayList();
            for (int s = 0; src != null && s < src.length; s++) {
                if (comparator.compare(dest[d], src[s]) == 0) {
                    matched.add(src[s]);
                }
            }
            if (!matched.isEmpty() || setEmpty) {
                action.setArray(dest[d], matched.toArray((Object[]) Array.newInstance(elementClass, matched.size())));
            }
        }
    }

    /**
     * The elements of first that also stand in second (by equals), in the order of first.
     */
    public static Object[] intersection(Object[] first, Object[] second)
    {
        List result = new ArrayList();
        for (int i = 0; first != null && i < first.length; i++) {
            if (indexOf(second, first[i]) >= 0) {
                result.add(first[i]);
            }
        }
        return result.toArray();
    }

    public static boolean contains(int[] array, int value)
    {
        for (int i = 0; array != null && i < array.length; i++) {
            if (array[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * One line per element, "[index] element"; "null" for a null array.
     */
    public static String arrayToString(Object[] array)
    {
        if (array == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            sb.append('[').append(i).append("] ").append(array[i]).append('\n');
        }
        return sb.toString();
    }

    private static int indexOf(Object[] array, Object value)
    {
        for (int i = 0; array != null && i < array.length; i++) {
            if (value == null ? array[i] == null : value.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    static Class classForName(String className) throws ACMException
    {
        try {
            return Class.forName(className, false, ArrayUtils.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS,
                                               new Object[] {className}, e);
        }
    }
}
