/*
 * Static helpers for a one-byte field that accepts any byte value. NULL serves as the default, the
 * empty value and the null marker, and UNASSIGNED is a separate byte. parse and toString convert
 * between that byte and one character of text.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmalgtp {

  public static final int MAX_LENGTH = 1;

  public static final byte NULL = (byte) 64;

  public static final byte UNASSIGNED = (byte) 127;


  public static final byte[] validValues = null;



  public static void checkValue(byte data) throws InvalidValueException {}

  public static void checkValidValues(byte data) throws InvalidValueException {}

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
   * Only charAt(0) is used, so characters after the first are dropped without error, and null or
   * empty input gives NULL.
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

  /**
   * Same test as isNull: the NULL byte is the only empty value.
   */
  public static boolean isEmpty(byte arg) {
    return arg == NULL;
  }

  public static boolean equal(byte value_1, byte value_2) {
    return value_1 == value_2;
  }

}
