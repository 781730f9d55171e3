/* Stand-in for the framework's DOMAINrowid: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Text domain of at most 30 characters.
 */
public class DOMAINrowid
{
    public static final int MAX_LENGTH = 30;

    public static final String NULL = null;

    public static final String UNASSIGNED = String.valueOf('\u00a5');

    public static void checkValue(String value) throws InvalidValueException
    {
        if (value != null && value.length() > MAX_LENGTH)
            throw new InvalidValueException(value + " is longer than " + MAX_LENGTH + " characters.");
    }

    public static String getDefaultValue()
    {
        return NULL;
    }

    public static String toString(String value)
    {
        if (value == NULL)
            return "null";
        return value;
    }

    public static String parse(String value) throws InvalidValueException
    {
        return value;
    }

    public static boolean isNull(String value)
    {
        return value == NULL;
    }

    public static boolean equal(String value1, String value2)
    {
        if (value1 == null)
            return value2 == null;
        return value1.equals(value2);
    }
}
