/*
 * Static helpers for a text field of at most 30 characters that takes one of two codes. Callers
 * check length with checkValue and membership with checkValidValues, while parse passes text
 * through unchanged. Null serves as both the empty value and the default, and UNASSIGNED is a
 * separate one-character marker.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrm1actprmd {

  public static final int MAX_LENGTH = 30;

  public static final String NULL = null;

  public static final String UNASSIGNED = String.valueOf('¥');


  public static final String VV_IGNORE_INVALID_INVOCATION = "IGNORE_INVALID_INVOCATION";

  public static final String VV_STOP_INVALID_INVOCATION = "STOP_INVALID_INVOCATION";

  public static final String[] validValues = {"IGNORE_INVALID_INVOCATION",
      "STOP_INVALID_INVOCATION"};

  /**
   * Requires non-null data, since length() is called on it; a 31-character string throws.
   */
  public static void checkValue(String data) throws InvalidValueException {
    if (data.length() > MAX_LENGTH) {
      throw new InvalidValueException();
    }
  }

  /**
   * Case-sensitive match against the two VV constants, not the validValues array, so both must be
   * kept in step when a code is added.
   */
  public static void checkValidValues(String data) throws InvalidValueException {
    if (data.equals(VV_IGNORE_INVALID_INVOCATION) || data.equals(VV_STOP_INVALID_INVOCATION)) {}
    else {
      throw new InvalidValueException();
    }
  }

  public static String getDefaultValue() {
    return NULL;
  }

  public static String[] getValidValues() {
    return validValues;
  }

  public static String toString(String data) {
    if (data == NULL)
      return "null";

    return data;
  }

  public static String parse(String data) throws InvalidValueException {
    return data;
  }

  public static boolean isNull(String arg) {
    return arg == NULL;
  }

  public static boolean isNotAssigned(String arg) {
    return UNASSIGNED.equals(arg);
  }

  public static boolean isEmpty(String arg) {
    if (arg == null)
      return true;
    return arg.trim().length() == 0;
  }

  public static boolean equal(String value_1, String value_2) {
    if (value_1 == null)
      if (value_2 == null)
        return true;
      else
        return false;

    return value_1.equals(value_2);
  }

}
