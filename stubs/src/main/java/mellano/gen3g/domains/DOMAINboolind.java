/* Stand-in for the framework's DOMAINboolind: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Boolean indicator held as a short: 1 for true, 0 for false.
 */
public class DOMAINboolind
{
    public static final short NULL = (short) 0xc0c0;

    public static final short UNASSIGNED = (short) 0x7fff;

    public static void checkValue(short value) throws InvalidValueException
    {
        if (value != 0 && value != 1)
            throw new InvalidValueException(value + " is not a boolean indicator (0 or 1).");
    }

    public static short getDefaultValue()
    {
        return NULL;
    }

    public static String toString(short value)
    {
        if (value == NULL)
            return "null";
        return String.valueOf(value);
    }

    public static short parse(String value) throws InvalidValueException
    {
        if (value == null || value.equals(""))
            return NULL;
        try {
            return Short.parseShort(value);
        } catch (NumberFormatException e) {
            throw new InvalidValueException(value + " is not a valid short value.");
        }
    }

    public static boolean isNull(short value)
    {
        return value == NULL;
    }
}
