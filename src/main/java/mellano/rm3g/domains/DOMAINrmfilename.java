/*
 * Validates and handles a string value of up to 100 characters with no fixed list of allowed
 * values. null is the empty value and a one-character sentinel marks an unassigned one. The
 * helpers are static and keep no state.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmfilename
{
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 100;
  public static final String[] validValues = null;

  /**
   * name must not be null. 100 characters pass and 101 throw.
   */
  public static void checkValue(String name) throws InvalidValueException
  {
    if (name.length() > MAX_LENGTH)
      throw new InvalidValueException();
  }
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
  public static String toString(String val)
  {
    if (val == NULL)
      return "null";

    return val;
  }
  /**
   * Performs no conversion or check and returns the input as it is, null included, so length is
   * enforced only by checkValue.
   */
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
   * The comparison is null-safe: two nulls are equal, and a null paired with any string is
   * unequal.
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
