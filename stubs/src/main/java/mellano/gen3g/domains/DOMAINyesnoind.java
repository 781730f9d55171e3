/* Stand-in for the framework's DOMAINyesnoind: written from this project's callers; holds only the members they use. */
package mellano.gen3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Yes/no indicator held as a byte: 'Y' or 'N'.
 */
public class DOMAINyesnoind
{
    public static final byte NULL = (byte) 64;

    public static final byte UNASSIGNED = (byte) 127;

    private static final byte VV_YES = (byte) 'Y';

    private static final byte VV_NO = (byte) 'N';

    public static void checkValue(byte value) throws InvalidValueException
    {
    }

    public static void checkValidValues(byte value) throws InvalidValueException
    {
        if (value != VV_YES && value != VV_NO)
            throw new InvalidValueException((char) value + " is not Y or N.");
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

    public static boolean equal(byte value1, byte value2)
    {
        return value1 == value2;
    }
}
