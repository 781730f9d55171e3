/*
 * Static helpers for a text value of at most 20 characters, with null as the unset state and no
 * fixed list of values. checkValue is the only constraint applied.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmtnfull {
  public static final int MAX_LENGTH = 20;
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf(((char)165));
  public static final String validValues[] = null;
  // End of variables declaration

  public static void checkValue(String value) throws InvalidValueException {
    // A 21-character value throws. parse never calls this method, so validation must be requested
    // separately.
    if (value.length()>MAX_LENGTH) throw new InvalidValueException();
  }

  public static void checkValidValues(String value) throws InvalidValueException {
    // no list of valid values for this domain
  }

  public static String getDefaultValue(){
    return(DOMAINrmtnfull.NULL);
  }

  public static String[] getValidValues(){
   return(DOMAINrmtnfull.validValues);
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
    // The call runs on the constant, so a null argument returns false rather than throwing.
    return UNASSIGNED.equals(value);
  }

  public static boolean isEmpty(String value) {
    // Both null and whitespace-only text count as empty. isNull, by contrast, is true only for
    // null.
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
