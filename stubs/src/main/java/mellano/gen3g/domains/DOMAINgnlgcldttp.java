/* Stand-in for the framework's DOMAINgnlgcldttp: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * One character code held as a byte.
 */
public class DOMAINgnlgcldttp
{
    public static final byte NULL = (byte) 64;

    public static final byte UNASSIGNED = (byte) 127;

    public static void checkValue(byte value) throws InvalidValueException
    {
    }

    public static byte getDefaultValue()
    {
        return NULL;
    }

    public static String toString(byte value)
    {
        if (value == NULL)
            return "null";
        return String.valueOf((char) value);
    }

    public static byte parse(String value) throws InvalidValueException
    {
        if (value == null || value.equals(""))
            return NULL;
        return (byte) value.charAt(0);
    }

    public static boolean isNull(byte value)
    {
        return value == NULL;
    }

    public static boolean isNotAssigned(byte value)
    {
        return value == UNASSIGNED;
    }

    public static boolean isEmpty(byte value)
    {
        return value == NULL;
    }
}
