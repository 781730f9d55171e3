/*
 * Static helpers for a rule type string of up to ten characters. checkValidValues accepts exactly
 * the five VV_ words. parse and toString pass text through, and null is the unset state.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 *
 *           Rule type
 */
public class DOMAINrmtype {
  public static final int MAX_LENGTH = 10;
  public static final String VV_RESOURCE = "RESOURCE";
  public static final String VV_PACKAGE = "PACKAGE";
  public static final String VV_BULK = "BULK";
  public static final String VV_DAEMON = "DAEMON";
  public static final String VV_ORDER = "ORDER";
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf(((char)165));
  /**
   * getValidValues hands out this array directly, but checkValidValues compares the VV_ constants.
   * Editing the array therefore changes neither check.
   */
  public static final String validValues[] = {"RESOURCE","PACKAGE","BULK","DAEMON","ORDER"};
  // End of variables declaration

  public static void checkValue(String value) throws InvalidValueException {
    // The longest valid word, "RESOURCE", is 8 characters, so all five pass the limit of 10. A
    // null value throws NullPointerException.
    if (value.length()>MAX_LENGTH) throw new InvalidValueException();
  }

  public static void checkValidValues(String value) throws InvalidValueException {
    // Matching is exact and case-sensitive, so "bulk" and " BULK" are rejected. This check is
    // independent of checkValue, and a null value throws NullPointerException.
    if (!(value.equals(VV_RESOURCE) || value.equals(VV_PACKAGE) || value.equals(VV_BULK) || value.equals(VV_DAEMON) || value.equals(VV_ORDER))) throw new InvalidValueException();
  }

  public static String getDefaultValue(){
    return(DOMAINrmtype.NULL);
  }

  public static String[] getValidValues(){
   return(DOMAINrmtype.validValues);
  }

  public static String toString(String value) {
    if (value==null) return "null";
    return value;
  }

  public static String parse(String value) throws InvalidValueException {
    // Text is returned unchanged, so lowercase input is not normalised before checkValidValues.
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
    // Two nulls are equal and null never equals any text. Otherwise String.equals decides.
    if (first==null) {
      if (second==null) return true;
      return false;
    }
    return first.equals(second);
  }

}
