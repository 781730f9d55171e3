/*
 * Static helpers for a signed int quantity of up to nine digits, with NULL and UNASSIGNED as
 * sentinel values. Unlike the other domains here, the default is a concrete number rather than
 * NULL.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 *
 *           Represents a requested quantity.
 */
public class DOMAINrmrsrqty {
  public static final int MAX_LENGTH = 9;
  /**
   * Math.pow returns 1.0E9, so MAX_VALUE is 999999999 and checkValue admits -999999999 through
   * 999999999.
   */
  private static final int MAX_VALUE = (int)(java.lang.Math.pow(10,MAX_LENGTH)-1);
  public static final int NULL = 0xc0c0c0c0;
  public static final int UNASSIGNED = 0x7fffffff;
  public static final int validValues[] = null;
  // End of variables declaration

  public static void checkValue(int value) throws InvalidValueException {
    // NULL lies below -MAX_VALUE and UNASSIGNED above MAX_VALUE, so both sentinels fail this
    // check. Test them before validating.
    if (value>MAX_VALUE || value<-MAX_VALUE) throw new InvalidValueException();
  }

  public static void checkValidValues(int value) throws InvalidValueException {
    // no list of valid values for this domain
  }

  public static int getDefaultValue(){
    // A fresh field therefore reads as the quantity 50, and isNull reports false for it.
    return 50;
  }

  public static int[] getValidValues(){
   return(DOMAINrmrsrqty.validValues);
  }

  public static String toString(int value) {
    if (value==NULL) return("null");
    return String.valueOf(value);
  }

  public static int parse(String value) throws InvalidValueException {
    if (value==null || value.equals("")) return NULL;
    try {
      // parseInt accepts any int, so "2000000000" parses but fails checkValue. Text such as " 5"
      // raises InvalidValueException, and only null or "" yields NULL.
      return Integer.parseInt(value);
    } catch (Exception e) {
      throw new InvalidValueException(value+" is not a valid int value.");
    }
  }

  public static boolean isNull(int value)  {
    return value==NULL;
  }

  public static boolean isNotAssigned(int value) {
    return value==UNASSIGNED;
  }

  public static boolean isEmpty(int value) {
    return value==NULL;
  }

  public static boolean equal(int first, int second) {
    return first==second;
  }

}
