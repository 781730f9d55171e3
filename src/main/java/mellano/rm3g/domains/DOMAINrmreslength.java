/*
 * Rules for a short number of at most two digits: NULL marks no value and UNASSIGNED, equal to
 * Short.MAX_VALUE, marks a value never set. parse reads the number from text, checkValue applies
 * the digit limit, and toString writes it back.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmreslength {
    public static final short NULL = -16192;
    public static final short UNASSIGNED = Short.MAX_VALUE;
    public static final short[] validValues = null;
    public static final int MAX_LENGTH = 2;
    /**
     * 10 to the power MAX_LENGTH, minus 1: with MAX_LENGTH 2 this is 99.
     */
    private static final short  MAX_VALUE = (short)(Math.pow(10, MAX_LENGTH) - 1);



    /**
     * The valid range is -99 to 99, so 99 passes and 100 throws. UNASSIGNED also throws, since it
     * exceeds 99.
     */
    public static void checkValue(short p_vValue) throws InvalidValueException {
        if (p_vValue > MAX_VALUE || p_vValue < -MAX_VALUE)
            throw new InvalidValueException();
    }

    public static void checkValidValues(short p_vValue)
        throws InvalidValueException {}


    public static short getDefaultValue() {
        return NULL;
    }

    public static short[] getValidValues() {
        return validValues;
    }

    public static String toString(short p_vValue) {
        if (p_vValue == NULL)
            return "null";
        return String.valueOf(p_vValue);
    }

    /**
     * Empty or null text gives NULL and "12" gives 12. Non-numeric or out-of-range text such as
     * "ab" becomes InvalidValueException. The two-digit limit is not applied here.
     */
    public static short parse(String p_vValue)
        throws InvalidValueException {
        if (p_vValue != null && !p_vValue.equals(""))
            try {
                return Short.parseShort(p_vValue);
            } catch (Exception e) {
                throw new InvalidValueException(p_vValue + " is not a valid short value.");
            }
        else
            return NULL;
    }


    public static boolean isNull(short p_vValue) {
        return p_vValue == NULL;
    }

    public static boolean isNotAssigned(short p_vValue) {
        return p_vValue == UNASSIGNED;
    }


    public static boolean isEmpty(short p_vValue) {
        return p_vValue == NULL;
    }

    public static boolean equal(short p_vValue_1, short p_vValue_2) {
        return p_vValue_1 == p_vValue_2;
    }

}
