/*
 * Static helpers for a day count of up to three digits held in a short. NULL and UNASSIGNED
 * sentinels are excluded from the valid range.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 *
 *           Number of days a resource is suppressed before being reused
 */
public class DOMAINrmsndayreus {
  public static final int MAX_LENGTH = 3;
  private static final short MAX_VALUE = 999;
  public static final short NULL = (short)0xc0c0;
  public static final short UNASSIGNED = (short)0x7fff;
  public static final short validValues[] = null;
  // End of variables declaration

  public static void checkValue(short value) throws InvalidValueException {
    // The accepted range is -999 to 999, and negatives inside that range pass as well. NULL
    // (short)0xc0c0 lies below -999 and UNASSIGNED 32767 above 999, so both fail here.
    if (value>MAX_VALUE || value<-MAX_VALUE) throw new InvalidValueException();
  }

  public static void checkValidValues(short value) throws InvalidValueException {
    // no list of valid values for this domain
  }

  public static short getDefaultValue(){
    // The default is the NULL sentinel, so a fresh field must be set before it passes checkValue.
    return(DOMAINrmsndayreus.NULL);
  }

  public static short[] getValidValues(){
   return(DOMAINrmsndayreus.validValues);
  }

  public static String toString(short value) {
    if (value==NULL) return("null");
    return String.valueOf(value);
  }

  public static short parse(String value) throws InvalidValueException {
    // Only null or "" yields NULL, and text is not trimmed.
    if (value==null || value.equals("")) return NULL;
    try {
      // parseShort accepts -32768 to 32767, so "1000" parses but then fails checkValue.
      // Non-numeric text becomes InvalidValueException.
      return Short.parseShort(value);
    } catch (Exception e) {
      throw new InvalidValueException(value+" is not a valid short value.");
    }
  }

  public static boolean isNull(short value)  {
    return value==NULL;
  }

  public static boolean isNotAssigned(short value) {
    return value==UNASSIGNED;
  }

  public static boolean isEmpty(short value) {
    return value==NULL;
  }

  public static boolean equal(short first, short second) {
    return first==second;
  }

}
