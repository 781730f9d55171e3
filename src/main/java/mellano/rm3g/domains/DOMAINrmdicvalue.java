/*
 * Validates and handles a string value of up to 20 characters with no fixed list of allowed
 * values. null serves as the empty value and a one-character sentinel as the unassigned one. parse
 * returns its input unchanged, so strings are stored as given.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmdicvalue
{
  public static final String NULL = null;
  /**
   * isNotAssigned compares with UNASSIGNED.equals(val), so a null argument returns false instead
   * of throwing.
   */
  public static final String UNASSIGNED = String.valueOf('\u00a5');

  public static final int MAX_LENGTH = 20;
  public static final String[] validValues = null;

  public static void checkValue(String val) throws InvalidValueException
  {
    // Rejects values longer than 20 characters, so 21 throws. A null val fails before any
    // comparison.
    if (val.length() > MAX_LENGTH)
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
  /**
   * The result is never null: a null value becomes the four-letter text "null" and any other
   * string comes back as it is.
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
  /**
   * Both null and strings made only of spaces or control characters count as empty, because trim
   * strips them first.
   */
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
