/*
 * Rules for a one-character code stored as a byte with no fixed set of allowed codes: NULL marks
 * no value and UNASSIGNED marks a value never set. Both check methods accept every byte, so parse,
 * toString and the predicates carry all of the behavior.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmrecfile {
    public static final byte NULL = (byte)'@';
    public static final byte UNASSIGNED = (byte)'\u007f';
    public static final byte[] validValues = null;
    public static final int MAX_LENGTH = 1;


    public static void checkValue(byte p_vValue) throws InvalidValueException {}

    public static void checkValidValues(byte p_vValue)
        throws InvalidValueException {}


    public static byte getDefaultValue() {
        return NULL;
    }

    public static byte[] getValidValues() {
        return validValues;
    }

    /**
     * Casting the byte to char gives the character with that code, so 'Y' becomes "Y". Only NULL
     * prints as "null".
     */
    public static String toString(byte p_vValue) {
        if (p_vValue == NULL)
            return "null";
        return String.valueOf((char)p_vValue);
    }

    /**
     * Null or empty text gives NULL. Otherwise only the first character is kept, so "Yes" gives
     * 'Y'.
     */
    public static byte parse(String p_vValue)
        throws InvalidValueException {
        if (p_vValue != null && !p_vValue.equals(""))
            try {
                return (byte)p_vValue.charAt(0);
            } catch (Exception e) {
                throw new InvalidValueException(p_vValue + " is not a valid byte value.");
            }
        else
            return NULL;
    }


    public static boolean isNull(byte p_vValue) {
        return p_vValue == NULL;
    }

    public static boolean isNotAssigned(byte p_vValue) {
        return p_vValue == UNASSIGNED;
    }


    public static boolean isEmpty(byte p_vValue) {
        return p_vValue == NULL;
    }

    public static boolean equal(byte p_vValue_1, byte p_vValue_2) {
        return p_vValue_1 == p_vValue_2;
    }

}
