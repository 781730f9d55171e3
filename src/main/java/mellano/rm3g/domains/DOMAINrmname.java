/*
 * Validates and handles a string value of up to 20 characters that must be one of three fixed
 * words. checkValue tests only the length and checkValidValues tests only membership, so a value
 * needs both to be fully accepted. null is the default and empty value.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmname
{
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 20;
  public static final String VV_STATUS = "STATUS";
  public static final String VV_ACTIVITY = "ACTIVITY";
  public static final String VV_CATEGORY = "CATEGORY";
  /**
   * The longest entry, "ACTIVITY", has 8 characters, so every listed value also fits within
   * MAX_LENGTH.
   */
  public static final String[] validValues
    = new String[] { VV_STATUS, VV_ACTIVITY, VV_CATEGORY };

  public static void checkValue(String name) throws InvalidValueException
  {
    if (name.length() > MAX_LENGTH)
      throw new InvalidValueException();
  }
  /**
   * val must not be null. Matching is exact and case-sensitive, so "STATUS" passes while "Status"
   * and " STATUS" throw.
   */
  public static void checkValidValues(String val) throws InvalidValueException
  {
    if (!(val.equals(VV_STATUS)||val.equals(VV_ACTIVITY)||val.equals(VV_CATEGORY)))
      throw new InvalidValueException();

  }

  /**
   * The default is NULL rather than one of the listed words, so a default value would fail
   * checkValidValues.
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
