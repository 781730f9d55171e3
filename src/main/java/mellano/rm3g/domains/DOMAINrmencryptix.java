/*
 * Validates and handles a string value of at most 3 characters whose only allowed value is "010".
 * The length check and the value-list check are separate methods. null is the default and empty
 * value, and a one-character sentinel marks a value not yet assigned.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmencryptix
{
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 3;
  public static final String VV_DEFAULT_ENCRYP_IX = "010";
  /**
   * The array holds one entry, so checkValidValues accepts only that exact string.
   */
  public static final String[] validValues = new String[] { VV_DEFAULT_ENCRYP_IX };

  public static void checkValue(String val) throws InvalidValueException
  {
    if (val.length() > MAX_LENGTH)
      throw new InvalidValueException();
  }
  /**
   * val must not be null. The comparison is between strings, not numbers, so "10" and "010 " both
   * throw.
   */
  public static void checkValidValues(String val) throws InvalidValueException
  {
    if (!(val.equals(VV_DEFAULT_ENCRYP_IX)))
      throw new InvalidValueException();

  }

  /**
   * The default is NULL, not VV_DEFAULT_ENCRYP_IX, so a new value starts out empty rather than set
   * to "010".
   */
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
  public static boolean isEmpty(String val)
  {
    if (val == null)
      return true;
    else
      return val.trim().length() == 0;
  }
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
