/* Stand-in for the framework's GeneralUtils: written from this project's callers; holds only the members they use. */
package mellano.acmarch.utils;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * General helpers: public copies of datatypes and parsing of key/value strings.
 */
public final class GeneralUtils
{
    private GeneralUtils()
    {
    }

    /**
     * Returns obj.cloneToPublic(): the copy of a datatype that shows only its public fields.
     * A null object gives null.
     */
    public static Object cloneToPublic(Object obj) throws ACMException
    {
        if (obj == null) {
            return null;
        }
        try {
            return obj.getClass().getMethod("cloneToPublic").invoke(obj);
        } catch (InvocationTargetException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e.getTargetException());
        } catch (ReflectiveOperationException e) {
            throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
        }
    }

    /**
     * Returns an array of publicClass holding cloneToPublic of each element. A null array gives
     * null.
     */
    public static Object[] cloneArrayToPublic(Object[] array, Class publicClass) throws ACMException
    {
        if (array == null) {
            return null;
        }
        Object[] result = (Object[]) Array.newInstance(publicClass, array.length);
        for (int i = 0; i < array.length; i++) {
            result[i] = cloneToPublic(array[i]);
        }
        return result;
    }

    /**
     * Parses "key1=value1;key2=value2" (with the given delimiters) into properties. Each entry
     * is split at the first equality delimiter; keys and values are trimmed, and an entry without
     * the delimiter is skipped.
     */
    public static Properties stringToProperties(String text, String delimiter, String equalityDelimiter)
    {
        Properties properties = new Properties();
        if (text == null) {
            return properties;
        }
        StringTokenizer entries = new StringTokenizer(text, delimiter);
        while (entries.hasMoreTokens()) {
            String entry = entries.nextToken();
            int index = entry.indexOf(equalityDelimiter);
            if (index >= 0) {
                properties.setProperty(entry.substring(0, index).trim(),
                                       entry.substring(index + equalityDelimiter.length()).trim());
            }
        }
        return properties;
    }
}
