/*
 * Validates and handles a string value of up to 500 characters with no fixed list of allowed
 * values. null is the empty value and a one-character sentinel marks an unassigned one. The
 * helpers are static and independent, so they can be called in any order.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmid
{
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 500;
  public static final String[] validValues = null;

  public static void checkValue(String val) throws InvalidValueException
  {
    // val must not be null. With the limit at 500, 500 characters pass and 501 throw.
    if (val.length() > MAX_LENGTH)
      throw new InvalidValueException();
  }
  /**
   * There is no list of allowed values, so this method accepts any input, including null.
   */
  public static void checkValidValues(String val) throws InvalidValueException
  {
    
  }

  public static String getDefaultValue()
  {
    return NULL;
  }

  public static String[] getValidValues()
  {
    return validValues;
  }
  /**
   * The result is never null: a null value is printed as the text "null" and any other value comes
   * back unchanged.
   */
  public static String toString(String val)
  {
    if (val == NULL)
      return "null";

    return val;
  }
  public static String parse(String val) throws InvalidValueException
  {
    return val;
  }
  public static boolean isNull(String val)
  {
    return (val == NULL);
  }
  public static boolean isNotAssigned(String val)
  {
    return UNASSIGNED.equals(val);
  }
  public static boolean isEmpty(String val)
  {
    if (val == null)
      return true;
    else
      return val.trim().length() == 0;
  }
  /**
   * Two nulls are equal and a single null is unequal; any other pair is compared case-sensitively
   * with String.equals.
   */
  public static boolean equal(String val1, String val2)
  {
    if (val1 == null)
    {
      if (val2 == null)
        return true;

      else
        return false;
    }
    else
      return val1.equals(val2);
  }
}
