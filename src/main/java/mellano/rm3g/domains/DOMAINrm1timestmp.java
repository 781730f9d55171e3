/*
 * Static helpers for a java.sql.Timestamp field, with null as both the default and the empty value
 * and a fixed Timestamp instance marking unassigned. Neither check method restricts the value.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

import java.sql.Timestamp;

public class DOMAINrm1timestmp {

  public static final String MASK = "YYYY-MM-DD HH24:MI:SS.FF";
  /**
   * 26 equals the length of the dateFormat pattern: 10 date characters, a space, 8 time
   * characters, a point and 6 fraction digits.
   */
  public static final int MAX_LENGTH = 26;

  public static final Timestamp NULL = null;

  public static final Timestamp UNASSIGNED = new Timestamp(88888888888888L);


  public static final Timestamp[] validValues = null;


  private static final String dateFormat = "yyyy-mm-dd hh:mm:ss.ffffff";

  public static void checkValue(Timestamp data) throws InvalidValueException {}

  public static void checkValidValues(Timestamp data) throws InvalidValueException {}

  public static Timestamp getDefaultValue() {

    return NULL;
  }

  public static Timestamp[] getValidValues() {
    return validValues;
  }

  public static String toString(Timestamp data) {
    if (data == NULL)
      return "null";

    return "";
  }

  public static Timestamp parse(String data) throws InvalidValueException {
    if (data == null || data.equals(""))
      return NULL;

    return null;
  }

  public static boolean isNull(Timestamp arg) {
    return arg == NULL;
  }

  /**
   * Compares by reference, so only the UNASSIGNED object itself matches, not another Timestamp
   * holding the same instant.
   */
  public static boolean isNotAssigned(Timestamp arg) {
    return arg == UNASSIGNED;
  }

  public static boolean isEmpty(Timestamp arg) {
    return arg == NULL;
  }

  public static boolean equal(Timestamp value_1, Timestamp value_2) {
    return value_1 == value_2;
  }

}
