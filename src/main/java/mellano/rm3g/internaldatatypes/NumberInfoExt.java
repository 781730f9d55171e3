/*
 * Exposes NumberInfo's single Number field for access as text, by name or by field number.
 * "Number" maps through the shared static indexMap to 100. That case converts with DOMAINurm1long,
 * using toString for reads and parse for writes. Copying and cloning go through the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINurm1long;
import mellano.rm3g.interfaces.datatypes.NumberInfo;
import mellano.rm3g.internaldatatypes.interfaces.NumberInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class NumberInfoExt extends NumberInfo implements NumberInfoInt {
  /**
   * Holds one entry, "Number" to 100, shared by all instances and matched case-sensitively.
   */
  protected static HashMap indexMap = new HashMap();

      public static final int FI_NUMBER = 100;

  
  protected static final String FN_NUMBER = "Number";

  

  static {
        indexMap.put(FN_NUMBER,new Integer(FI_NUMBER));
      }

  public NumberInfoExt() {
  }

  public NumberInfoExt(NumberInfo other) {
    super(other);
    if(other instanceof NumberInfoExt) {
      // here to add specific processing in case the param is also NumberInfoExt
    }
  }

  
  public void init() {
  }

  public void init(NumberInfo other) {
  }

  public void copyData(NumberInfo other) {
	super.copyData(other);
    if(other instanceof NumberInfoExt) {
      // here to add specific processing in case the param is also NumberInfoExt
    }
  }

  
  /**
   * Skips the copyData override and calls the superclass version. other must be a NumberInfo at
   * runtime or the cast throws ClassCastException.
   */
  public void copyServerData(NumberInfoInt other) {
      super.copyData((NumberInfo)other);
  }

  public NumberInfo cloneMe() {
    return (new NumberInfoExt(this));
  }

  
    
    public void checkData() throws InvalidDataException {
        super.checkData();
        HashSet errFields = null;
        if (errFields != null) {
      throw (new InvalidDataException(errFields));
    }
  
        
    }
    
  /**
   * For example, "Number" resolves to 100 and returns DOMAINurm1long.toString(getNumber()), while
   * "number" is not a key and throws FieldNotFoundException.
   */
  public Object getData(String fieldName) throws FieldNotFoundException {
    
    if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      return getData( index.intValue());
    } else
      throw (new FieldNotFoundException(fieldName));
  }

    public Object getData(int fieldNumber) throws FieldNotFoundException {
    switch (fieldNumber) {
      
        
            case FI_NUMBER:
            return  DOMAINurm1long.toString(getNumber());
                                    // Any number other than 100 throws, with the number as decimal
                                    // text.
                                    default:
        throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }


  public void setData(String fieldName, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
   if (indexMap.containsKey(fieldName)) {
      Integer index = (Integer)indexMap.get(fieldName);
      setData( index.intValue(), fieldValue);
    } else
      throw (new FieldNotFoundException(fieldName));
  }

  public void setData(int fieldNumber, Object fieldValue) throws FieldNotFoundException, InvalidValueException {
    switch (fieldNumber) {  
      
        
            // fieldValue must be a String or the cast throws ClassCastException. The return ends
            // the method just as break would.
            case FI_NUMBER:
            setNumber(DOMAINurm1long.parse((String)fieldValue));
            return;
                                          default:
      throw (new FieldNotFoundException(String.valueOf(fieldNumber)));
    }
  }
  
  /**
   * True only for the exact name "Number".
   */
  public boolean isExist(String fieldName) {
   return indexMap.containsKey(fieldName);
  }
}
