/*
 * Static helpers for a text field of at most five characters limited to SET, CLEAR or NA. Null is
 * the empty value, UNASSIGNED is a separate one-character marker, and the default is NA rather
 * than null.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrm1pooltrt {

  public static final int MAX_LENGTH = 5;

  public static final String NULL = null;

  public static final String UNASSIGNED = String.valueOf('¥');


  public static final String VV_SET = "SET";

  public static final String VV_CLEAR = "CLEAR";

  public static final String VV_NOT_APPLICABLE = "NA";

  public static final String[] validValues = {"SET", "CLEAR", "NA"};



  /**
   * MAX_LENGTH of five fits the longest code, CLEAR; null data fails on length().
   */
  public static void checkValue(String data) throws InvalidValueException {
    if (data.length() > MAX_LENGTH) {
      throw new InvalidValueException();
    }
  }

  /**
   * Exact, case-sensitive comparison: "set" or "Na" throw, and so does null.
   */
  public static void checkValidValues(String data) throws InvalidValueException {
    if (data.equals(VV_SET) || data.equals(VV_CLEAR) || data.equals(VV_NOT_APPLICABLE)) {}
    else {
      throw new InvalidValueException();
    }
  }

  public static String getDefaultValue() {
    return VV_NOT_APPLICABLE;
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

  /**
   * Whitespace-only text counts as empty, so "   " returns true, while UNASSIGNED does not.
   */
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
