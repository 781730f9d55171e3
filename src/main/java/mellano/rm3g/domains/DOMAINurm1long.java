package mellano.rm3g.domains;

import mellano.gen3g.exceptions.InvalidValueException;

public class DOMAINurm1long
{

/**
   * Maximal length
   */
   public static final int MAX_LENGTH = 20 ; 
   /**
   * Maximal value; the cast to long caps it at Long.MAX_VALUE.
   */
   private static final long MAX_VALUE = (long)(Math.pow(10, MAX_LENGTH) - 1);
   /**
   * NULL value for the domain
   */
   public static final long NULL = -1061109568L;

  /**
   * Undefine value for the domain
   */
    public static final long UNASSIGNED = Long.MAX_VALUE; 
    /**
      * Checks the value against the domain limits.
      */
    public static void checkValue(long value) throws InvalidValueException {
        // MAX_VALUE equals Long.MAX_VALUE and the lower bound is -Long.MAX_VALUE, so only
        // Long.MIN_VALUE is rejected. NULL and UNASSIGNED both pass.
        if (( value >  MAX_VALUE) || (value < -MAX_VALUE)) throw new InvalidValueException(); }
    public static final long [] validValues = null;
    
    
  /**
   * Check that value not belongs to the list of possible values
   */
  public static void checkValidValues(long value) throws InvalidValueException {
  };

    /**
  * Returns the default value of the domain.
  */
  public static  long getDefaultValue(){
    return NULL;
  } 
  /**
     * Returns a list of values specified in the definition of the domain.
     */
     public static  long[] getValidValues(){
     return validValues; 
  } 
  public static String toString(long value){
    if (value==NULL) return "null";
    return String.valueOf(value);
  }
  
  /**
   * Null or "" yields NULL. Other text must be a whole long literal, so surrounding spaces fail,
   * and the "null" made by toString is rejected.
   */
  public static long parse(String value) throws InvalidValueException{
    if ((value==null)||(value.equals("")))
      return NULL;
    try{
      return Long.parseLong(value);
    }catch( Exception e){
       throw new InvalidValueException(value + " is not a valid long value.");
    }
  }
  
  public static boolean isNull(long value){
    return (value==NULL);
  }
  
  /**
   * UNASSIGNED is Long.MAX_VALUE, so parsing "9223372036854775807" also yields it.
   */
  public static boolean isNotAssigned(long value){
      return (value==UNASSIGNED);
   }

  /**
   * Same test as isNull, since a long has no blank form.
   */
  public static boolean isEmpty(long value){
    return (value==NULL);
  }      
   public static boolean equal(long value_1, long value_2){

      return (value_1 == value_2);
  }
  
    
}
