/*
 * Static helpers for a one-byte code field holding F or B, with byte sentinels standing for null
 * and unassigned. parse keeps only the first character of its text, and checkValidValues then
 * decides whether that byte is allowed.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrm1pgndrct {

  public static final int MAX_LENGTH = 1;

  public static final byte NULL = (byte) 64;

  public static final byte UNASSIGNED = (byte) 127;


  public static final byte VV_FORWARD = (byte) 'F';

  public static final byte VV_BACKWARD = (byte) 'B';

  public static final byte[] validValues = {(byte) 'F', (byte) 'B'};

  public static void checkValue(byte data) throws InvalidValueException {}

  public static void checkValidValues(byte data) throws InvalidValueException {
    if (data == VV_FORWARD || data == VV_BACKWARD) {}
    else {
      throw new InvalidValueException();
    }
  }

  /**
   * Defaults to forward, whereas parse of null or empty text yields NULL, so the two routes give
   * different bytes.
   */
  public static byte getDefaultValue() {
    return VV_FORWARD;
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
   * Only the first character counts: parse("Back") returns 'B', and parse("X") returns 'X' without
   * complaint until checkValidValues rejects it.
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
