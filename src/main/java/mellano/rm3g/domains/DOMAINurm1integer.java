package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINurm1integer
{
   

/**
   * Maximal length
   */
   public static final int MAX_LENGTH = 9 ; 
   /**
    * 10^9 - 1 = 999,999,999, which fits in an int. With MAX_LENGTH above 9 the cast would cap the
    * value at Integer.MAX_VALUE.
    */
   private static final int MAX_VALUE = (int)(Math.pow(10, MAX_LENGTH) - 1);
   
   /**
   * NULL value for the domain
   */
   public static final int NULL = -1061109568;

  /**
   * Undefine value for the domain
   */
  public static final int UNASSIGNED = 2147483647; 
  
  
    /**
      * Checks the value against the domain limits.
      */
    public static void checkValue(int value) throws InvalidValueException {
        // Accepts -999,999,999 to 999,999,999. NULL and UNASSIGNED both lie outside this range, so
        // this throws for them.
        if (( value > MAX_VALUE) || (value < -MAX_VALUE)) throw new InvalidValueException(); }
    public static final int [] validValues = null;
    
    
  /**
   * Check that value not belongs to the list of possible values
   */
  public static void checkValidValues(int value) throws InvalidValueException {
  };

    /**
  * Returns the default value of the domain.
  */
  public static  int getDefaultValue(){
    return NULL;
  } 
  /**
     * Returns a list of values specified in the definition of the domain.
     */
     public static  int[] getValidValues(){
     return validValues; 
  } 
  public static String toString(int value){
    if (value==NULL) return "null";
    return String.valueOf(value);
  }
  
  /**
   * Null or "" yields NULL. Any other text must be a whole int literal, so surrounding spaces
   * fail. The result is not range-checked, so "2147483647" yields UNASSIGNED, and the "null" made
   * by toString is rejected.
   */
  public static int parse(String value) throws InvalidValueException{
    if ((value==null) || (value.equals("")))
    return NULL;
    try{
      return Integer.parseInt(value);
    }catch(Exception e){
       throw new InvalidValueException(value + " is not a valid int value.");
    }
  }
  
  public static boolean isNull(int value){
    return (value==NULL);
  }
  
  public static boolean isNotAssigned(int value){
      return (value == UNASSIGNED);
    }
  
  /**
   * Same test as isNull, since an int has no blank form.
   */
  public static boolean isEmpty(int value){
    return (value==NULL);
  }

   public static boolean equal(int value_1, int value_2){
      return (value_1 == value_2);
   }
}
