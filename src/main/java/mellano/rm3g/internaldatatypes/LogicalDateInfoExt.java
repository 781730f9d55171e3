package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.LogicalDateInfo;
import mellano.rm3g.internaldatatypes.interfaces.LogicalDateInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Exposes ExpirationDate, LogicalDateType and LogicalDate to the name and number accessors as
 * strings, converted through the DOMAIN classes.
 */
public class LogicalDateInfoExt
  extends LogicalDateInfo
  implements LogicalDateInfoInt
{
    /**
     * Maps each field name to its field number for the name-based accessors and isExist.
     */
    protected static HashMap indexMap = new HashMap();
    /**Fields indexes*/
    public static final int FI_EXPIRATION_DATE               = 100;
    public static final int FI_LOGICAL_DATE_TYPE             = 101;
    public static final int FI_LOGICAL_DATE                  = 102;
    /**Fields names*/
    protected static final String FN_EXPIRATION_DATE               = "ExpirationDate";
    protected static final String FN_LOGICAL_DATE_TYPE             = "LogicalDateType";
    protected static final String FN_LOGICAL_DATE                  = "LogicalDate";

    static
    {
      // Both date fields use DOMAINdatetime; the type field uses DOMAINgnlgcldttp.
      indexMap.put(FN_EXPIRATION_DATE,new Integer(FI_EXPIRATION_DATE));
      indexMap.put(FN_LOGICAL_DATE_TYPE,new Integer(FI_LOGICAL_DATE_TYPE));
      indexMap.put(FN_LOGICAL_DATE,new Integer(FI_LOGICAL_DATE));
    }
    /**
      * constructor - empty
      */
    public LogicalDateInfoExt()
    {
    }
    /**
      * constructor
      */
    public LogicalDateInfoExt(LogicalDateInfo other)
    {
      // The superclass constructor copies all members.
      super(other);
      if (other instanceof LogicalDateInfoExt)
      {
      }
    }
    public void init()
    {
      
    }
    /**
     * Copies nothing; copyData is the method that copies from other.
     */
    public void init(LogicalDateInfo other)
    {    
    }
    public void copyData(LogicalDateInfo other)
    {
      super.copyData(other);
      if (other instanceof LogicalDateInfoExt)
      {
      }
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void copyServerData(LogicalDateInfoInt other)
    {
      // other must also be a LogicalDateInfo, or the cast throws ClassCastException.
      super.copyData((LogicalDateInfo)other);
    }
    /**
      * Get a copy of the object
      *
      * @return A copy of this
      *
      */
    public LogicalDateInfo cloneMe()
    {
      // Built with the copy constructor, so the clone holds what super(other) copies.
      return new LogicalDateInfoExt(this);
    }
    /**
      * Validates that the values of the object's data members 
      * are according to spec.
      *
      * @exception InvalidDataException Failure - attaches to the exception the
      * names of the data members that hold invalid values
      */
    public void checkData() throws InvalidDataException
    {
      super.checkData();      
      HashSet errFields = null;
      if (errFields != null) 
        throw new InvalidDataException(errFields);
    }
    /**
      * Returns field's data according to the indicated field's name.
      *
      * @param fieldName
      *       - field's name which its data is requested.
      *
      * @return A field's data according to the field's name.
      *
      * @throws FieldNotFoundException If there's no such field in
      *         this class.
      */
    public java.lang.Object getData(String fieldName) throws
                                                         FieldNotFoundException
    {
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        return getData(index.intValue());
      }
      else
      {
        throw new FieldNotFoundException(fieldName);
      }

    }
    /**
      * Returns data for the indicated field's unique number.
      *
      * @param fieldNumber 
      *       - field's unique number which its data is requested.
      *
      * @return A field's data according to the field's number.
      *
      * @throws FieldNotFoundException If there's no such field in
      *         this class.
      */
    public java.lang.Object getData(int fieldNumber) throws
                                                          FieldNotFoundException
    {         
      // Returns the string form of each field, not the raw value. setData expects the same string
      // forms back.
      switch(fieldNumber)                          
      {         
        case FI_EXPIRATION_DATE :      
        return DOMAINdatetime.toString(getExpirationDate());
        case FI_LOGICAL_DATE_TYPE :      
        return DOMAINgnlgcldttp.toString(getLogicalDateType());
        case FI_LOGICAL_DATE :      
        return DOMAINdatetime.toString(getLogicalDate());
        default: 
        {        
          throw new FieldNotFoundException(String.valueOf(fieldNumber));  
        }                                                      
      }
    }
    /**
      * Sets field's data according to the indicated field's name.
      *
      * @param fieldName
      *       - field's name which its data is set.
      *
      * @param fieldValue
      *       - field's new value (in dedicated java format).
      *
      * @throws FieldNotFoundException If there's no such field in
      *         this class.
      */
    public void setData(java.lang.String fieldName,
                               java.lang.Object fieldValue) throws FieldNotFoundException,InvalidValueException
    {
      // InvalidValueException from parsing passes through to the caller unchanged.
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        setData(index.intValue(),fieldValue);
      }
      else
      {
        throw new FieldNotFoundException(fieldName);
      }

    }
    /**
      * Sets data for the indicated field's unique number.
      *
      * @param fieldNumber 
      *       - field's unique number which its data is set.
      *
      * @param fieldValue
      *       - field's new value (in dedicated java format).
      *
      * @throws FieldNotFoundException If there's no such field in
      *         this class.
      */
    public void setData(int fieldNumber,
                               java.lang.Object fieldValue) throws FieldNotFoundException,InvalidValueException
    {         
      // The value must be a String, or the cast throws ClassCastException. parse runs before the
      // setter, so a parse failure throws InvalidValueException and leaves the field unchanged.
      switch(fieldNumber)                          
      {  
        case FI_EXPIRATION_DATE :      
        setExpirationDate(DOMAINdatetime.parse((String)fieldValue));
        break;                       
        case FI_LOGICAL_DATE_TYPE :      
        setLogicalDateType(DOMAINgnlgcldttp.parse((String)fieldValue));
        break;                       
        case FI_LOGICAL_DATE :      
        setLogicalDate(DOMAINdatetime.parse((String)fieldValue));
        break;                       
        default: 
        {        
          throw new FieldNotFoundException(String.valueOf(fieldNumber));  
        }                                                      
      }
    }
    /**
      * Checks if there exists a field's name by the indicated field's name.
      *
      * @param fieldName
      *       - field's name to look for.
      *
      * @return True if there is a field by this name, false otherwise.
      */
    public boolean isExist(String fieldName)
    {
      return indexMap.containsKey(fieldName);
    }
}
