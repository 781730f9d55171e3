package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINgnlgcldttp;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.internaldatatypes.interfaces.LogicalDateTypeInfoInt;
import mellano.rm3g.internaldatatypes.stubs.LogicalDateTypeInfoStub;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps logicalDateType as its own byte field. Copying, equality, validation and the field
 * accessors all handle that field in this class.
 */
public class LogicalDateTypeInfo
  extends LogicalDateTypeInfoStub
  implements LogicalDateTypeInfoInt
{
    protected static HashMap indexMap = new HashMap();
    /**Fields indexes*/
    public static final int FI_LOGICAL_DATE_TYPE             = 100;
    /**Fields names*/
    protected static final String FN_LOGICAL_DATE_TYPE             = "LogicalDateType";

    static
    {
      indexMap.put(FN_LOGICAL_DATE_TYPE,new Integer(FI_LOGICAL_DATE_TYPE));
    }
    /**
     * Starts at DOMAINgnlgcldttp's default value in both constructors, unless it is copied from
     * another LogicalDateTypeInfo.
     */
    private byte logicalDateType;
    /**
      * constructor - empty
      */
    public LogicalDateTypeInfo()
    {
      logicalDateType = DOMAINgnlgcldttp.getDefaultValue();
    }
    /**
      * constructor
      */
    public LogicalDateTypeInfo(LogicalDateTypeInfoStub other)
    {
      // The field is copied only from another LogicalDateTypeInfo. Any other stub leaves the field
      // at the default value.
      super(other);
      if (other instanceof LogicalDateTypeInfo)
      {
        logicalDateType = ((LogicalDateTypeInfo)other).logicalDateType;
      }
      else
      {
        logicalDateType = DOMAINgnlgcldttp.getDefaultValue();
      }

    }
    public void init()
    {
      
    }
    /**
     * Copies nothing; copyData is the method that copies from other.
     */
    public void init(LogicalDateTypeInfoStub other)
    {    
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void copyData(LogicalDateTypeInfoStub other)
    {
      super.copyData(other);
      // Unlike the constructor, a source that is not a LogicalDateTypeInfo leaves the field as it
      // was rather than resetting it to the default.
      if (other instanceof LogicalDateTypeInfo)
      {
        logicalDateType = ((LogicalDateTypeInfo)other).logicalDateType;
      }
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void copyServerData(LogicalDateTypeInfoInt other)
    {
      super.copyData((LogicalDateTypeInfoStub)other);
      // other must be a LogicalDateTypeInfo. Otherwise ClassCastException is thrown after
      // super.copyData has already run, so the superclass part is copied but the field is not.
      logicalDateType = ((LogicalDateTypeInfo)other).logicalDateType;
    }
    /**
      * Get a copy of the object
      *
      * @return A copy of this
      *
      */
    public LogicalDateTypeInfoStub cloneMe()
    {
      return new LogicalDateTypeInfo(this);
    }
    /**
      * get Actual value of logicalDateType
      *
      * @return value of logicalDateType
      */
    public byte getLogicalDateType()
    {
      return logicalDateType;
    }

    /**
      * set Actual value of logicalDateType
      *
      * @param aLogicalDateType new value of logicalDateType
      */
    public void setLogicalDateType(byte aLogicalDateType)
    {
      logicalDateType = aLogicalDateType;
    }
    /**
      * Returns true if this object is semantically equal to other object
      *
      * @param other : the object to be compared with
      */
    public boolean equals(Object other)
    {
      // A null or a different type returns false before any field is compared.
      if (!(other instanceof LogicalDateTypeInfo)) 
        return false;
      return 
        super.equals(other) &&
        logicalDateType == ((LogicalDateTypeInfo)other).logicalDateType;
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
      // A value that DOMAINgnlgcldttp treats as null skips the check, so an unset type passes
      // validation.
      if (!DOMAINgnlgcldttp.isNull(logicalDateType))
      {
      try
      {
      DOMAINgnlgcldttp.checkValue(logicalDateType);
      }
      catch(InvalidValueException ive)
      {
        if (errFields == null) 
          errFields = new HashSet();
      // The set holds the member name "logicalDateType", not the field name "LogicalDateType" used
      // by getData and setData.
      errFields.add("logicalDateType");
      }
      }
      if (errFields != null) 
        throw new InvalidDataException(errFields);
    }
    public String toServerString()
    {
      StringBuffer stringBuffer = new StringBuffer();
      // Gives the string form in brackets, as "[logicalDateType=<string form>]".
      stringBuffer.append("[logicalDateType="+DOMAINgnlgcldttp.toString(logicalDateType)+"]");      
      return stringBuffer.toString();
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
        case FI_LOGICAL_DATE_TYPE :      
          // Returns the string form; setData takes the same form back.
          return DOMAINgnlgcldttp.toString(getLogicalDateType());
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
        case FI_LOGICAL_DATE_TYPE :      
          // The value must be a String. A parse failure throws InvalidValueException before the
          // setter runs, so the field keeps its old value.
          setLogicalDateType(DOMAINgnlgcldttp.parse((String)fieldValue));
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
