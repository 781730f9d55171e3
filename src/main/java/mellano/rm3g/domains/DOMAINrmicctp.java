/*
 * Handles a one-byte value that is stored as a byte, not a string. The byte 64 serves as the empty
 * value and Byte.MAX_VALUE marks an unassigned one. parse and toString convert between a string's
 * first character and the byte. Neither check method rejects any value.
 */
package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINrmicctp
{
  /**
   * Because the empty marker is an ordinary byte rather than null, isNull and isEmpty compare
   * against it directly.
   */
  public static final byte NULL = 64;
  public static final byte UNASSIGNED = Byte.MAX_VALUE;

  public static final int MAX_LENGTH = 1;
  public static final byte[] validValues = null;

  public static void checkValue(byte val) throws InvalidValueException
  {
    
  }
  public static void checkValidValues(byte val) throws InvalidValueException
  {
    
  }

  public static byte getDefaultValue()
  {
    return NULL;
  }

  public static byte[] getValidValues()
  {
    return validValues;
  }
  public static String toString(byte val)
  {
    if (val == NULL)
      return "null";

    return String.valueOf((char)val);
  }
  /**
   * A null or empty string yields NULL. Otherwise only the first character is used and cast to
   * byte, which keeps its low 8 bits: "xyz" parses the same as "x".
   */
  public static byte parse(String val) throws InvalidValueException
  {
    if ((val == null) || val.equals(""))
      return NULL;

    else
    {
      try
      {
        return (byte)val.charAt(0);
      }
      catch(Exception e)
      {
        throw new InvalidValueException(val+" is not a valid byte value.") ;
      }
    }
  }
  public static boolean isNull(byte val)
  {
    return (val == NULL);
  }
  public static boolean isNotAssigned(byte val)
  {
    return (val == UNASSIGNED);
  }
  /**
   * For a byte, empty and null mean the same thing, so this gives the same result as isNull.
   */
  public static boolean isEmpty(byte val)
  {
    return (val == NULL);
  }
  public static boolean equal(byte val1, byte val2)
  {
    return (val1 == val2);
  }
}
