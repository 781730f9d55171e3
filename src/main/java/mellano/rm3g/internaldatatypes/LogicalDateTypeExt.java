package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.internaldatatypes.interfaces.LogicalDateTypeInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Exposes its single DateType field to the name and number accessors as a string, converted
 * through DOMAINgnlgcldttp.
 */
public class LogicalDateTypeExt
  extends LogicalDateType
  implements LogicalDateTypeInt
{
    /**
     * Holds only the "DateType" entry. Any other name is rejected by getData, setData and isExist.
     */
    protected static HashMap indexMap = new HashMap();
    /**Fields indexes*/
    public static final int FI_DATE_TYPE                     = 100;
    /**Fields names*/
    protected static final String FN_DATE_TYPE                     = "DateType";

    static
    {
      indexMap.put(FN_DATE_TYPE,new Integer(FI_DATE_TYPE));
    }
    /**
      * constructor - empty
      */
    public LogicalDateTypeExt()
    {
    }
    /**
      * constructor
      */
    public LogicalDateTypeExt(LogicalDateType other)
    {
      // The superclass constructor copies all members.
      super(other);
      if (other instanceof LogicalDateTypeExt)
      {
      }
    }
    public void init()
    {
      
    }
    /**
     * Copies nothing; copyData is the method that copies from other.
     */
    public void init(LogicalDateType other)
    {    
    }
    public void copyData(LogicalDateType other)
    {
      super.copyData(other);
      if (other instanceof LogicalDateTypeExt)
      {
      }
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void copyServerData(LogicalDateTypeInt other)
    {
      // other must also be a LogicalDateType, or the cast throws ClassCastException.
      super.copyData((LogicalDateType)other);
    }
    /**
      * Get a copy of the object
      *
      * @return A copy of this
      *
      */
    public LogicalDateType cloneMe()
    {
      // Built with the copy constructor, so the clone holds what super(other) copies.
      return new LogicalDateTypeExt(this);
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
      switch(fieldNumber)                          
      {         
        case FI_DATE_TYPE :      
        // Returns the string form; setData takes the same form back.
        return DOMAINgnlgcldttp.toString(getDateType());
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
      switch(fieldNumber)                          
      {  
        case FI_DATE_TYPE :      
        // The value must be a String. A parse failure throws before setDateType runs, so the old
        // value stays.
        setDateType(DOMAINgnlgcldttp.parse((String)fieldValue));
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
