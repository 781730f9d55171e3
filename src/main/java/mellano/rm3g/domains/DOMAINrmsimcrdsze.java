/*
 * Static helpers for a one-byte size code limited to two VV_ values. Text maps to the code of its
 * first char, and toString maps back.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 *
 *           SIM card physical size
 */
public class DOMAINrmsimcrdsze {
  public static final int MAX_LENGTH = 1;
  public static final byte VV_PLUG_IN = (byte)80;
  public static final byte VV_FULL_SIZE = (byte)70;
  public static final byte NULL = (byte)64;
  public static final byte UNASSIGNED = (byte)127;
  /**
   * getValidValues returns this very array, which checkValidValues never reads.
   */
  public static final byte validValues[] = {(byte)80,(byte)70};
  // End of variables declaration

  public static void checkValue(byte value) throws InvalidValueException {
    // any value is accepted
  }

  public static void checkValidValues(byte value) throws InvalidValueException {
    // The default NULL is not one of the two codes, so an unset value fails here.
    if (!(value==VV_PLUG_IN || value==VV_FULL_SIZE)) throw new InvalidValueException();
  }

  public static byte getDefaultValue(){
    return(DOMAINrmsimcrdsze.NULL);
  }

  public static byte[] getValidValues(){
   return(DOMAINrmsimcrdsze.validValues);
  }

  public static String toString(byte value) {
    if (value==NULL) return("null");
    return String.valueOf((char)value);
  }

  public static byte parse(String value) throws InvalidValueException {
    // An empty or null string gives NULL and does not throw. Only the first character of longer
    // text is used.
    if (value==null || value.equals("")) return NULL;
    try {
      // The cast keeps the low 8 bits, so a char code of 200 becomes -56 and no longer matches
      // either VV_ code.
      return (byte)value.charAt(0);
    } catch (Exception e) {
      throw new InvalidValueException(value+" is not a valid byte value.");
    }
  }

  public static boolean isNull(byte value)  {
    return value==NULL;
  }

  public static boolean isNotAssigned(byte value) {
    return value==UNASSIGNED;
  }

  public static boolean isEmpty(byte value) {
    return value==NULL;
  }

  public static boolean equal(byte first, byte second) {
    return first==second;
  }

}
