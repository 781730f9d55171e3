package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINgn1fldid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.MaskInfo;
import mellano.rm3g.internaldatatypes.interfaces.MaskInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Exposes its Mask array to the name and number accessors. Reads return the entries as strings;
 * writes take an int array.
 */
public class MaskInfoExt
  extends MaskInfo
  implements MaskInfoInt
{
    protected static HashMap indexMap = new HashMap();
    /**Fields indexes*/
    public static final int FI_MASK                          = 100;
    /**Fields names*/
    protected static final String FN_MASK                          = "Mask";

    static
    {
      // Holds only the "Mask" entry. Any other name is rejected by getData, setData and isExist.
      indexMap.put(FN_MASK,new Integer(FI_MASK));
    }
    /**
      * constructor - empty
      */
    public MaskInfoExt()
    {
    }
    /**
      * constructor
      */
    public MaskInfoExt(MaskInfo other)
    {
      // The superclass constructor copies all members.
      super(other);
      if (other instanceof MaskInfoExt)
      {
      }
    }
    public void init()
    {
      
    }
    public void init(MaskInfo other)
    {    
    }
    public void copyData(MaskInfo other)
    {
      super.copyData(other);
      if (other instanceof MaskInfoExt)
      {
      }
    }
    /**
      * copy the same members from other object
      *
      * @param other : CLASS : the class to be copied from
      *
      */
    public void copyServerData(MaskInfoInt other)
    {
      // other must also be a MaskInfo, or the cast throws ClassCastException.
      super.copyData((MaskInfo)other);
    }
    /**
      * Get a copy of the object
      *
      * @return A copy of this
      *
      */
    public MaskInfo cloneMe()
    {
      // Built with the copy constructor, so the clone holds what super(other) copies.
      return new MaskInfoExt(this);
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
        case FI_MASK :      
          // A null mask returns null, not an empty array.
          if (getMask() == null)
          {
            return null;
          }
          else
          {
            // Returns a String array of the same length as the mask. Entries that DOMAINgn1fldid
            // treats as null stay null. For example, a mask of 3 whose second entry is null gives
            // a string, then null, then a string.
            String[] tmpArray = new String[getMask().length];
            for(int i=0;i<getMask().length;i++)
            {
              if (DOMAINgn1fldid.isNull(getMask()[i]))
              {
                /* do nothing */ 
              }
              else
              {
                tmpArray[i] = DOMAINgn1fldid.toString(getMask()[i]);
              }
            }
            return tmpArray;
          }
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
                               java.lang.Object fieldValue) throws FieldNotFoundException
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
                               java.lang.Object fieldValue) throws FieldNotFoundException
    {         
      switch(fieldNumber)                          
      {  
        case FI_MASK :      
        // The value must be an int array. Passing back the String array that getData returns
        // throws ClassCastException.
        setMask((int[])fieldValue);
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
