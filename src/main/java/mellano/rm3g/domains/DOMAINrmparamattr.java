/*
 * Applies the rules for a text value of up to 2000 characters, with null standing for no value and
 * UNASSIGNED for a value never set. parse and checkValidValues leave the text untouched, so the
 * length test in checkValue is the only rule enforced.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmparamattr {
    public static final String NULL = null;
    public static final String UNASSIGNED = String.valueOf('¥');
    public static final String[] validValues = null;
    public static final int MAX_LENGTH = 2000;


    /**
     * A 2001-character value throws InvalidValueException, while a null value throws
     * NullPointerException from length() instead.
     */
    public static void checkValue(String p_vValue) throws InvalidValueException {
        int l_nLength = p_vValue.length();
        if (l_nLength > MAX_LENGTH)
            throw new InvalidValueException();
    }

    public static void checkValidValues(String p_vValue)
        throws InvalidValueException {}


    public static String getDefaultValue() {
        return NULL;
    }

    public static String[] getValidValues() {
        return validValues;
    }

    public static String toString(String p_vValue) {
        if (p_vValue == NULL)
            return "null";
        return p_vValue;
    }

    public static String parse(String p_vValue)
        throws InvalidValueException {
        return p_vValue;
    }


    public static boolean isNull(String p_vValue) {
        return p_vValue == NULL;
    }

    /**
     * The constant is the receiver of equals, so a null argument returns false rather than
     * failing.
     */
    public static boolean isNotAssigned(String p_vValue) {
        return UNASSIGNED.equals(p_vValue);
    }


    public static boolean isEmpty(String p_vValue) {
        if (p_vValue == null)
            return true;
        return p_vValue.trim().length() == 0;
    }

    public static boolean equal(String p_vValue_1, String p_vValue_2) {
        if (p_vValue_1 == null) {
            if (p_vValue_2 == null)
                return true;
            else
                return false;
        }
        else
            return p_vValue_1.equals(p_vValue_2);
    }

}
