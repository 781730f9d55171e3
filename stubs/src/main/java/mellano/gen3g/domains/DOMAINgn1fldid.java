/* Stand-in for the framework's DOMAINgn1fldid: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Whole number domain of at most 9 digits.
 */
public class DOMAINgn1fldid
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

    public static String toString(int value)
    {
        if (value == NULL)
            return "null";
        return String.valueOf(value);
    }

    public static boolean isNull(int value)
    {
        return value == NULL;
    }

    public static boolean isNotAssigned(int value)
    {
        return value == UNASSIGNED;
    }
}
