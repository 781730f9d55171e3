package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINurm1phwdnm
{
   
  /**
   * Maximal length
   */
  public static final int MAX_LENGTH = 500;
  /**
   * NULL value for the domain
   */
  public static final String NULL = null;
  
 /**
   * Undefine value for the domain
   */
  public static final String UNASSIGNED = String.valueOf('\u00A5');


   
    /**
      * Checks the value against the domain limits.
      */
    public static void checkValue(String value) throws InvalidValueException {
       // value must not be null, or a NullPointerException escapes instead of
       // InvalidValueException. Length counts UTF-16 chars, up to 500. This is the only limit,
       // since checkValidValues accepts any value.
       if (value.length()>MAX_LENGTH) throw new InvalidValueException();
    }

    /**
    * Check that value belongs to the list of possible values
    */
    public static void checkValidValues(String value) throws InvalidValueException {
           
	};   

    /**
    * Returns the default value of the domain.
    */
    public static  String getDefaultValue(){
       return NULL;
    } 

    /**
    * Returns a list of values specified in the definition of the domain.
    */   
    public static final String[] validValues = null;
   
    /**
     * The domain has no value list, so this returns null, not an empty array. Callers must test
     * for null before iterating.
     */
    public static  String[] getValidValues(){
           return validValues;
    } 

    /**
    * Returns the string format of the given value. Used mainly by the user interface
    * of the application
    */
    public static String toString(String value){
       // NULL is null, so this is a plain null test, and "" is returned as is.
       if (value==NULL) return "null";
       return value;
    }
 
   /**
   * Parses the given string and returns its value as an object of this domain.
   * The string contains the internal format of toString() so it need not necessarily
   * be a string which is presented to the user. See also toString(String value).
   * 
   * @param value The string eventually containing a value.
   * @returns object with the correct value.
   * @throws InvalidValueException
   */
   public static String parse(String value) throws InvalidValueException{
      // Returns the text unchanged and unchecked. The "null" made by toString comes back as text,
      // not as NULL.
      return value;
   }
   /**
    * Check that variable is set to NULL value
    */ 
   public static boolean isNull(String value){
       return (value == NULL);
   }
   /**
   * Check that variable is set to UNASSIGNED value
   */ 
   public static boolean isNotAssigned(String value){
       // Called on the constant, so a null argument gives false instead of throwing.
       return UNASSIGNED.equals(value);
   }

   /**
    * Null or only whitespace after trim counts as empty. UNASSIGNED does not.
    */
   public static boolean isEmpty(String value){
       if (value == null){
           return true;
       } else {
        return (value.trim().length()==0);
       }
   }
   /**
    * Two nulls are equal, and null never equals a non-null string.
    */
   public static boolean equal(String value_1, String value_2){

       if (value_1 == null) {
              if (value_2 == null) {
                 return true;
                  }
               else {
                  return false;
                  }
       }  
       else {
          return  value_1.equals(value_2);
               }
       
   }
}
