package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

/**
 * Static helpers for the URM1CRFDNM string domain. The nine VV_ constants are listed again in
 * validValues. checkValidValues reads only the constants, so a value added to one must be added to
 * the other.
 */
public class DOMAINurm1crfdnm
{
   
   /**
    * Constant that defines the default value of URM1CRFDNM domains
    */
   public static final String NULL=null;
   
   /**
    * Constant that defines the unassigned value of URM1CRFDNM domains
    * to prevent ambiguity with regular assigned values the unassigned value is set to ¥ 
    */
   public static final String UNASSIGNED = String.valueOf((char)165);

   /**
    * Constant that defines the maximum length value of URM1CRFDNM domains
    */
   public static final int MAX_LENGTH=100;

   /**
    * Constant that defines the valid values of URM1CRFDNM domains 
    */
   public static final String[] validValues =  {"UNI_RES_TP_NAMES", "STATUSES", "POOL_IDS", "POOL_ATTRS",
         "CATEGORY_VALUES", "CATEGORY_ATTRS", "RES_ATTRS", "PARENT_PCKG_TPS", "CHILD_IND"};
    /**
    * UNI_RES_TP_NAMES
    */
   public static final String VV_UNI_RES_TP_NAMES = "UNI_RES_TP_NAMES";
   
    /**
    * STATUSES
    */
   public static final String VV_STATUSES = "STATUSES";
   
    /**
    * POOL_IDS
    */
   public static final String VV_POOL_IDS = "POOL_IDS";
   
    /**
    * POOL_ATTRS
    */
   public static final String VV_POOL_ATTRS = "POOL_ATTRS";
   
    /**
    * CATEGORY_VALUES
    */
   public static final String VV_CATEGORY_VALUES = "CATEGORY_VALUES";
   
    /**
    * CATEGORY_ATTRS
    */
   public static final String VV_CATEGORY_ATTRS = "CATEGORY_ATTRS";
   
    /**
    * RES_ATTRS
    */
   public static final String VV_RES_ATTRS = "RES_ATTRS";
   
    /**
    * PARENT_PCKG_TPS
    */
   public static final String VV_PARENT_PCKG_TPS = "PARENT_PCKG_TPS";
   
    /**
    * CHILD_IND
    */
   public static final String VV_CHILD_IND = "CHILD_IND";
   
 
   /**
   * It checks the domain MAX_LENGTH.
   * @param value - the value to check.
   * @exception  InvalidValueException If the length of in String is greater than MAX_LENGTH
   */

   public static void checkValue(String value) throws InvalidValueException {

      // check the length
      if (value.length()>MAX_LENGTH){
         // Up to 100 characters pass and 101 throw. The longest valid value, "UNI_RES_TP_NAMES",
         // has 16 characters, so every listed value fits.
         throw new InvalidValueException();
      }
   }
   
  /**
   * This method defines the URM1CRFDNM domain validation
   * @param value -the value to check.
   * @exception  InvalidValueException If the value is not part of the valid values
   */    

   public static void checkValidValues(String value) throws InvalidValueException {
     // The match is exact and case-sensitive: "STATUSES" passes, while "statuses" throws. A null
     // value throws NullPointerException, not InvalidValueException.
     if ( !(value.equals(VV_UNI_RES_TP_NAMES) || 
	        value.equals(VV_STATUSES) || 
	        value.equals(VV_POOL_IDS) ||
	        value.equals(VV_POOL_ATTRS) ||
	        value.equals(VV_CATEGORY_VALUES) ||
	        value.equals(VV_CATEGORY_ATTRS) ||
	        value.equals(VV_RES_ATTRS) ||
	        value.equals(VV_PARENT_PCKG_TPS) ||
	        value.equals(VV_CHILD_IND)) ) {
       throw new InvalidValueException(); 
     } 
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
      // The shared array itself is returned, so callers must not write into it.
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
     // Returns the text unchanged. Neither the length nor the value list is checked.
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
