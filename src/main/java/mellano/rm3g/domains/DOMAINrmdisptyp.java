/*
 * Validates and handles a string value of up to 10 characters that must be one of four fixed
 * words. checkValue tests only the length and checkValidValues tests only membership, so a caller
 * needs both to accept a value fully. null is the default and empty value.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmdisptyp
{
  public static final String NULL = null;
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 10;
  public static final String VV_TABLE = "TABLE";
  public static final String VV_FIELD = "FIELD";
  public static final String VV_CHECKBOX = "CHECKBOX";
  public static final String VV_RADIO = "RADIO";
  /**
   * The longest entry, "CHECKBOX", has 8 characters, so every listed value also passes the
   * 10-character check.
   */
  public static final String[] validValues
    = new String[] { VV_TABLE, VV_FIELD, VV_CHECKBOX, VV_RADIO };

  public static void checkValue(String val) throws InvalidValueException
  {
    if (val.length() > MAX_LENGTH)
      throw new InvalidValueException();
  }
  /**
   * val must not be null. The match is exact and case-sensitive, so "RADIO" passes and "radio"
   * throws.
   */
  public static void checkValidValues(String val) throws InvalidValueException
  {
    if (!(val.equals(VV_TABLE)||val.equals(VV_FIELD)||val.equals(VV_CHECKBOX)||val.equals(VV_RADIO)))
      throw new InvalidValueException();

  }

  public static String getDefaultValue()
  {
    return NULL;
  }

  /**
   * Returns the shared static array itself, so any change a caller makes to its elements is seen
   * by every later caller.
   */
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
