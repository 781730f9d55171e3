/*
 * Static helpers for a status string of up to 20 characters, where checkValidValues accepts only
 * the single VV_ value. null is the unset state.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 *
 *           Status of daemons
 */
public class DOMAINrmstatus {
  public static final int MAX_LENGTH = 20;
  public static final String VV_NOT_EXIST = "NOT_EXIST";
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf(((char)165));
  public static final String validValues[] = {"NOT_EXIST"};
  // End of variables declaration

  public static void checkValue(String value) throws InvalidValueException {
    // "NOT_EXIST" is 9 characters, well within 20. A null value throws NullPointerException here.
    if (value.length()>MAX_LENGTH) throw new InvalidValueException();
  }

  public static void checkValidValues(String value) throws InvalidValueException {
    // The match is exact and case-sensitive, so "not_exist" is rejected. A null value throws
    // NullPointerException, not InvalidValueException.
    if (!(value.equals(VV_NOT_EXIST))) throw new InvalidValueException();
  }

  public static String getDefaultValue(){
    return(DOMAINrmstatus.NULL);
  }

  public static String[] getValidValues(){
   // This returns the shared array itself. The check above compares against VV_NOT_EXIST directly,
   // so changing the array does not affect validation.
   return(DOMAINrmstatus.validValues);
  }

  public static String toString(String value) {
    if (value==null) return "null";
    return value;
  }

  public static String parse(String value) throws InvalidValueException {
    return value;
  }

  public static boolean isNull(String value)  {
    return value==NULL;
  }

  public static boolean isNotAssigned(String value) {
    return UNASSIGNED.equals(value);
  }

  public static boolean isEmpty(String value) {
    if (value==null) return true;
    return value.trim().length()==0;
  }

  public static boolean equal(String first, String second) {
    if (first==null) {
      if (second==null) return true;
      return false;
    }
    return first.equals(second);
  }

}
