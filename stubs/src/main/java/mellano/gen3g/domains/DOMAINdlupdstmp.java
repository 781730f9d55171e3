/* Stand-in for the framework's DOMAINdlupdstmp: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Whole number domain of at most 5 digits.
 */
public class DOMAINdlupdstmp
{
    public static final int MAX_LENGTH = 5;

    private static final int MAX_VALUE = 99999;

    public static final short NULL = (short) 0xc0c0;

    public static final short UNASSIGNED = (short) 0x7fff;

    public static void checkValue(short value) throws InvalidValueException
    {
        if (value > MAX_VALUE || value < -MAX_VALUE)
            throw new InvalidValueException(value + " is out of the domain range.");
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

    public static boolean isNotAssigned(short value)
    {
        return value == UNASSIGNED;
    }
}
