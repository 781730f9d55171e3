/*
 * Static helpers for a status text field of at most 20 characters limited to five status codes.
 * Null is both the default and the empty value, and UNASSIGNED is a separate one-character marker
 * that isNotAssigned recognises by content.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrm1rqststs {

  public static final int MAX_LENGTH = 20;

  public static final String NULL = null;

  public static final String UNASSIGNED = String.valueOf('¥');


  public static final String VV_TO_BE_PROCESSED = "TO_BE_PROCESSED";

  public static final String VV_PROCESSED = "PROCESSED";

  public static final String VV_ERROR = "ERROR";

  public static final String VV_RERUN = "RERUN";

  public static final String VV_SHUT_DOWN = "SHUT_DOWN";

  /**
   * getValidValues returns this same array rather than a copy, so a caller changing an entry
   * changes it for every user of the class.
   */
  public static final String[] validValues = {"TO_BE_PROCESSED", "PROCESSED", "ERROR", "RERUN",
      "SHUT_DOWN"};

  public static void checkValue(String data) throws InvalidValueException {
    if (data.length() > MAX_LENGTH) {
      throw new InvalidValueException();
    }
  }

  /**
   * Checks the five VV constants directly, so a code added to validValues but not here would still
   * be rejected.
   */
  public static void checkValidValues(String data) throws InvalidValueException {
    if (data.equals(VV_TO_BE_PROCESSED) || data.equals(VV_PROCESSED) || data.equals(VV_ERROR)
        || data.equals(VV_RERUN) || data.equals(VV_SHUT_DOWN)) {}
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

  /**
   * Calling equals on the constant means a null argument gives false instead of failing.
   */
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
