/*
 * Static helpers for an integer identifier of up to nine digits, using fixed int sentinels for
 * null and unassigned. parse turns text into an int, and checkValue afterwards bounds its size.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrm1poolid {

  public static final int MAX_LENGTH = 9;

  public static final int NULL = 0xc0c0c0c0;

  public static final int UNASSIGNED = 0x7fffffff;


  public static final int[] validValues = null;



  /**
   * 10^9 - 1, so checkValue accepts -999,999,999 through 999,999,999; both NULL and UNASSIGNED lie
   * outside this range and would be rejected.
   */
  private static final int MAX_VALUE = (int) (Math.pow(10, MAX_LENGTH) - 1);

  public static void checkValue(int data) throws InvalidValueException {
    if ((data > MAX_VALUE) || (data < -MAX_VALUE))
      throw new InvalidValueException();
  }

  public static void checkValidValues(int data) throws InvalidValueException {}

  /**
   * Returns -1, which differs from NULL, so isNull on the default is false.
   */
  public static int getDefaultValue() {

    return -1;

  }

  public static int[] getValidValues() {
    return validValues;
  }

  public static String toString(int data) {
    if (data == NULL)
      return "null";

    return String.valueOf(data);
  }

  /**
   * Null or empty text gives NULL, and anything Integer.parseInt refuses, such as "12a" or " 5",
   * is rethrown as InvalidValueException. There is no range check here, so "1000000000" parses.
   */
  public static int parse(String data) throws InvalidValueException {
    int i = NULL;
    try {
      if (data != null && !data.equals(""))
        i = Integer.parseInt(data);
      else
        return NULL;
    }
    catch (Exception e) {
      throw new InvalidValueException(data + " is not a valid int value.");
    }
    return i;
  }

  public static boolean isNull(int arg) {
    return arg == NULL;
  }

  public static boolean isNotAssigned(int arg) {
    return arg == UNASSIGNED;
  }

  public static boolean isEmpty(int arg) {
    return arg == NULL;
  }

  public static boolean equal(int value_1, int value_2) {
    return value_1 == value_2;
  }

}
