/*
 * Static helpers for a free text value of up to 500 characters with no list of allowed values.
 * Null is both the default and the empty value, and toString and parse pass text through, apart
 * from null printing as the word null.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmattrval {

  public static final int MAX_LENGTH = 500;

  public static final String NULL = null;

  public static final String UNASSIGNED = String.valueOf('¥');


  public static final String[] validValues = null;



  /**
   * A 501-character value throws; data must be non-null, since length() is called before any null
   * check.
   */
  public static void checkValue(String data) throws InvalidValueException {
    if (data.length() > MAX_LENGTH) {
      throw new InvalidValueException();
    }
  }

  public static void checkValidValues(String data) throws InvalidValueException {}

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

  /**
   * Null-safe equality: null equals only null, and non-null values compare by content with
   * String.equals.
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
