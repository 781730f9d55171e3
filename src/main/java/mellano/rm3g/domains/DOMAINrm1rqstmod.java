/*
 * Static helpers for a text field of at most 20 characters naming one of two request modes. Values
 * pass through parse unchanged, so validation rests on checkValue for length and checkValidValues
 * for membership; null is both the default and the empty value.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrm1rqstmod {

  public static final int MAX_LENGTH = 20;

  public static final String NULL = null;

  public static final String UNASSIGNED = String.valueOf('¥');


  public static final String VV_PROCESS_REQUEST = "PROCESS_REQUEST";

  /**
   * Sixteen characters, the longest code here, so it fits within MAX_LENGTH.
   */
  public static final String VV_GENERATE_REQUEST = "GENERATE_REQUEST";

  public static final String[] validValues = {"PROCESS_REQUEST", "GENERATE_REQUEST"};

  public static void checkValue(String data) throws InvalidValueException {
    if (data.length() > MAX_LENGTH) {
      throw new InvalidValueException();
    }
  }

  public static void checkValidValues(String data) throws InvalidValueException {
    if (data.equals(VV_PROCESS_REQUEST) || data.equals(VV_GENERATE_REQUEST)) {}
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

  /**
   * A null value prints as the text null, which cannot be told apart from a stored string "null".
   */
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

  /**
   * Null-safe: null equals only null, and otherwise String.equals decides, so case differences
   * count.
   */
  public static boolean equal(String value_1, String value_2) {
    if (value_1 == null)
      if (value_2 == null)
        return true;
      else
        return false;

    return value_1.equals(value_2);
  }

}
