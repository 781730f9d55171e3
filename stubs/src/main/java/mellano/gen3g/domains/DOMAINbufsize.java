/* Stand-in for the framework's DOMAINbufsize: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Whole number domain of at most 9 digits.
 */
public class DOMAINbufsize
{
    public static final int MAX_LENGTH = 9;

    private static final int MAX_VALUE = 999999999;

    public static final int NULL = -1061109568;

    public static final int UNASSIGNED = Integer.MAX_VALUE;

    public static void checkValue(int value) throws InvalidValueException
    {
        if (value > MAX_VALUE || value < -MAX_VALUE)
            throw new InvalidValueException(value + " is out of the domain range.");
    }

    public static int getDefaultValue()
    {
        return NULL;
    }

    public static String toString(int value)
    {
        if (value == NULL)
            return "null";
        return String.valueOf(value);
    }

    public static int parse(String value) throws InvalidValueException
    {
        if (value == null || value.equals(""))
            return NULL;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new InvalidValueException(value + " is not a valid int value.");
        }
    }

    public static boolean isNull(int value)
    {
        return value == NULL;
    }
}
