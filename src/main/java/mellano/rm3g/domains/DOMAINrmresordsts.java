/*
 * Rules for a one-character code stored as a byte, allowed to be O, P or R (VV_ORDERED,
 * VV_PARTIALLY_RECEIVED, VV_RECEIVED), with NULL marking no value and UNASSIGNED one never set.
 * The allowed set is kept twice, in the VV_ constants tested by checkValidValues and in the
 * validValues array, so both must change together.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmresordsts {
    public static final byte NULL = (byte)'@';
    public static final byte UNASSIGNED = (byte)'\u007f';
    public static final byte VV_ORDERED = (byte)'O'; 
    public static final byte VV_PARTIALLY_RECEIVED = (byte)'P'; 
    public static final byte VV_RECEIVED = (byte)'R'; 
    public static final byte[] validValues = {(byte)'O',(byte)'P',(byte)'R',};
    public static final int MAX_LENGTH = 1;


    /**
     * This method is empty; the allowed-code check is in checkValidValues.
     */
    public static void checkValue(byte p_vValue) throws InvalidValueException {}

    /**
     * O, P and R fall through; any other byte throws, so NULL and UNASSIGNED are rejected. The
     * closing false only ends the || chain.
     */
    public static void checkValidValues(byte p_vValue)
        throws InvalidValueException {
        if (
        p_vValue == VV_ORDERED ||
        p_vValue == VV_PARTIALLY_RECEIVED ||
        p_vValue == VV_RECEIVED ||

            false
        ) {
        }
        else
            throw new InvalidValueException();
    }


    public static byte getDefaultValue() {
        return NULL;
    }

    public static byte[] getValidValues() {
        return validValues;
    }

    public static String toString(byte p_vValue) {
        if (p_vValue == NULL)
            return "null";
        return String.valueOf((char)p_vValue);
    }

    /**
     * Takes the first character as the code, so "Received" gives 'R'. Null or empty text gives
     * NULL.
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
