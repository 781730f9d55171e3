/*
 * Static helpers for a one-byte code restricted to R or A, with byte sentinels for null and
 * unassigned. parse takes the first character of text, and checkValidValues then accepts only the
 * two codes.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmalloccrit {

  public static final int MAX_LENGTH = 1;

  public static final byte NULL = (byte) 64;

  public static final byte UNASSIGNED = (byte) 127;


  public static final byte VV_REQUIRED = (byte) 'R';

  public static final byte VV_AUTOMATIC = (byte) 'A';

  /**
   * Holds the same bytes as the two VV constants; keep both in step, since checkValidValues reads
   * the constants.
   */
  public static final byte[] validValues = {(byte) 'R', (byte) 'A'};



  public static void checkValue(byte data) throws InvalidValueException {}

  public static void checkValidValues(byte data) throws InvalidValueException {
    if (data == VV_REQUIRED || data == VV_AUTOMATIC) {}
    else {
      throw new InvalidValueException();
    }
  }

  /**
   * Defaults to NULL, which checkValidValues rejects, so a defaulted field fails membership checks
   * until it is set.
   */
  public static byte getDefaultValue() {

    return NULL;
  }

  public static byte[] getValidValues() {
    return validValues;
  }

  public static String toString(byte data) {
    if (data == NULL)
      return "null";

    return String.valueOf((char) data);
  }

  /**
   * For example, parse("Automatic") yields 'A', which passes checkValidValues, while parse("a")
   * yields lowercase 'a', which does not.
   */
  public static byte parse(String data) throws InvalidValueException {
    byte b = NULL;
    try {
      if (data != null && !data.equals(""))
        b = (byte) data.charAt(0);
      else
        return NULL;
    }
    catch (Exception e) {
      throw new InvalidValueException(data + " is not a valid byte value.");
    }
    return b;
  }

  public static boolean isNull(byte arg) {
    return arg == NULL;
  }

  public static boolean isNotAssigned(byte arg) {
    return arg == UNASSIGNED;
  }

  public static boolean isEmpty(byte arg) {
    return arg == NULL;
  }

  public static boolean equal(byte value_1, byte value_2) {
    return value_1 == value_2;
  }

}
