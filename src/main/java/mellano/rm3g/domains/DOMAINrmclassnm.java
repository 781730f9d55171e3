/*
 * Validates and handles a string value of up to 100 characters with no fixed list of allowed
 * values. null is the empty value and a one-character sentinel marks an unassigned one. Every
 * helper is static and keeps no state between calls.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmclassnm
{
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 100;
  public static final String[] validValues = null;

  /**
   * name must not be null. With MAX_LENGTH at 100, 100 characters pass and 101 throw.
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
  /**
   * A whitespace-only string counts as empty: "   " trims to length 0, so the method returns true.
   */
  public static boolean isEmpty(String val)
  {
    if (val == null)
      return true;
    else
      return val.trim().length() == 0;
  }
  /**
   * Two nulls are equal and a single null is unequal; otherwise String.equals decides, so the
   * comparison is case-sensitive.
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
