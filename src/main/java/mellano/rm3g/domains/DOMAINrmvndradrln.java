package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Static helpers for the RMVNDRADRLN string domain. No list of valid values applies, so
 * validValues is null and only the length limit is checked.
 */
public class DOMAINrmvndradrln
{
   
   /**
    * Constant that defines the default value of RMVNDRADRLN domains
    */
   public static final String NULL=null;
   
   /**
    * Constant that defines the unassigned value of RMVNDRADRLN domains
    * to prevent ambiguity with regular assigned values the unassigned value is set to ¥ 
    */
   public static final String UNASSIGNED = String.valueOf((char)165);

   /**
    * Constant that defines the maximum length value of RMVNDRADRLN domains
    */
   public static final int MAX_LENGTH=60;

   /**
    * Constant that defines the valid values of RMVNDRADRLN domains 
    */
   public static final String[] validValues =  null;
 
   /**
   * It checks the domain MAX_LENGTH.
   * @param value - the value to check.
   * @exception  InvalidValueException If the length of in String is greater than MAX_LENGTH
   */

   public static void checkValue(String value) throws InvalidValueException {

      // check the length
      if (value.length()>MAX_LENGTH){
         // Up to 60 characters pass and 61 throw. A null value fails earlier, at length(), with
         // NullPointerException.
         throw new InvalidValueException();
      }
   }
   
  /**
   * This method defines the RMVNDRADRLN domain validation
   * @param value -the value to check.
   * @exception  InvalidValueException If the value is not part of the valid values
   */    

   public static void checkValidValues(String value) throws InvalidValueException {
   }


   /**
    * Get the default value for the domain
    * @return String
    */
   public static String getDefaultValue(){
      return NULL;
   }

 
  /**
   * Get the valid Values for the domain
   * @return String[]
   */
   public static String[] getValidValues() {
      // This is null for this domain, so callers must test for null before iterating.
      return validValues;
   }

  /**
   * Represents a text string of the value
   * @return String; text string of the parm_value
   */       
     public static String toString(String value) {
      if (value==NULL) {
        // A null value and the text "null" give the same result here.
        return "null";
      } else {
        return value;
      }
    }


  /**
   * parses the text into its Java object and returns this object to the caller
   * @param text - the value to parse.
   * @return String
   */
   public static String parse( String text ) throws InvalidValueException {
     // Returns the text unchanged, null included. No length check is made.
     return text;
   }


  /**
   * Checks whether the value of the parm_value is NULL
   * @return true if the value is NULL, false otherwise
   */       
     public static boolean isNull(String value) {
      return value == NULL;
    }


   /**
    * Checks whether the value of the parm_value is Unassigned
    * @return true if the value is Unassigned, false otherwise
    */
   public static boolean isNotAssigned(String value) {
      return UNASSIGNED.equals(value);
   }

 /**
   * Checks whether the value of the parm_varvalue is empty
   * @param value -the value to check.
   * @return true if the value is empty, false otherwise
   */       
    public static boolean isEmpty(String value) {
	if (value == null)
	    return true;
	// trim drops characters up to U+0020, so "   " counts as empty. UNASSIGNED does not.
	return value.trim().length() == 0;		
    }

   /**
    * Checks for equality.
    * @param value_1
    * @param value_2
    * @return boolean
    */
   public static boolean equal(String value_1,String value_2)
   {
      // Null equals only null. Otherwise the match is exact and case-sensitive.
      if (value_1 == null)
      {
         if (value_2 == null)
            return true;
         else
            return false;
      } else
         return value_1.equals(value_2);
   }


}
