package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceAttributesInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkAttributeListInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceBulkAttributeListInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds access by field name and by field index for ListOfValues and ProcessMode. The values
 * themselves are held by UnifiedResourceBulkAttributeListInfo.
 */
public class UnifiedResourceBulkAttributeListInfoExt extends UnifiedResourceBulkAttributeListInfo implements UnifiedResourceBulkAttributeListInfoInt
{
   /**
    * Maps each field name to its field index. It is filled once in the static block below and only
    * read after that. Lookups match the exact, case-sensitive name.
    */
   protected static HashMap indexMap = new HashMap();

   /**
    * Field index for ListOfValues
    */
   public static final int FI_LIST_OF_VALUES = 100;

   /**
    * Field index for ProcessMode
    */
   public static final int FI_PROCESS_MODE = 101;

   /**
    * Field name for ListOfValues
    */

   protected static final String FN_LIST_OF_VALUES = "ListOfValues";

   /**
    * Field name for ProcessMode
    */

   protected static final String FN_PROCESS_MODE = "ProcessMode";

   static
   {
      // Every name added here also needs a case in getData(int) and setData(int). Otherwise a
      // lookup by name reaches the default branch and throws FieldNotFoundException.
      indexMap.put(FN_LIST_OF_VALUES, new Integer(FI_LIST_OF_VALUES));
      indexMap.put(FN_PROCESS_MODE, new Integer(FI_PROCESS_MODE));
   }

   public UnifiedResourceBulkAttributeListInfoExt()
   {
   }

   public UnifiedResourceBulkAttributeListInfoExt(
      UnifiedResourceBulkAttributeListInfo other)
   {
      super(other);
      if (other instanceof UnifiedResourceBulkAttributeListInfoExt)
      {
      }
   }

   /**
    * Inits instance fields
    */
   public void init()
   {
      // Starts with an empty array of the Ext element type, so getListOfValuesExt can cast it.
      setListOfValues(new UnifiedResourceAttributesInfoExt[0]);
   }

   /**
    * Deep-copies ListOfValues from other. A null source list sets null here, and an empty source
    * list gives an empty array.
    */
   public void init(UnifiedResourceBulkAttributeListInfo other)
   {
      // Init field: ListOfValues
      if (other.getListOfValues() == null)
      {
         setListOfValues(null);
      }
      else
      {
         // The held array is reused only when its length matches the source. Otherwise a new array
         // of the source length is allocated: 3 held and 5 in the source gives a new array of 5.
         if (getListOfValues() == null)
         {
            setListOfValues(new UnifiedResourceAttributesInfoExt[other.getListOfValues().length]);
         }
         else
            if (getListOfValues().length != other.getListOfValues().length)
            {
               setListOfValues(new UnifiedResourceAttributesInfoExt[other.getListOfValues().length]);
            }
         
         for (int i_ListOfValues = 0; i_ListOfValues < other.getListOfValues().length; i_ListOfValues++)
         {
            // Each element becomes a new UnifiedResourceAttributesInfoExt, and null entries stay
            // null. The copies are written through getListOfValues(), so they reach the field only
            // if that getter returns the held array.
            getListOfValues()[i_ListOfValues] = (other.getListOfValues()[i_ListOfValues] == null ? null : new UnifiedResourceAttributesInfoExt(other.getListOfValues()[i_ListOfValues]));
         }
         
      }
   }

   /**
    * Copies the fields data (of all the fields but the Transient fields) from <code>other</code>.
    * @param other is an instance of <code>UnifiedResourceBulkAttributeListInfo</code> from which the fields' data is copied.
    */
   public void copyData(UnifiedResourceBulkAttributeListInfo other)
   {
      super.copyData(other);      
      if (other instanceof UnifiedResourceBulkAttributeListInfoExt)
      {
      }
   }

   /**
    * Copies the fields data by a <code>UnifiedResourceBulkAttributeListInfoInt</code>
    * @param other is an instance of <code>UnifiedResourceBulkAttributeListInfoInt</code> from which the fields' data is copied.
    */
   public void copyServerData(UnifiedResourceBulkAttributeListInfoInt other)
   {
      // other must be a UnifiedResourceBulkAttributeListInfo, or this cast throws
      // ClassCastException. This calls the base copyData, not the override in this class.
      super.copyData((UnifiedResourceBulkAttributeListInfo)other);
   }

   /**
    * Duplicates <code>UnifiedResourceBulkAttributeListInfo</code> instance fields and collections.
    * @return <code>UnifiedResourceBulkAttributeListInfo</code> instance with duplicate fields
    */
   public UnifiedResourceBulkAttributeListInfo cloneMe()
   {
     return new UnifiedResourceBulkAttributeListInfoExt(this);
   }

   public UnifiedResourceAttributesInfoExt[] getListOfValuesExt()
   {
      // Throws ClassCastException when the held array was not created as
      // UnifiedResourceAttributesInfoExt[], for example a plain array passed to setData. A null
      // list is returned as null.
      return (UnifiedResourceAttributesInfoExt[])getListOfValues();
   }

    /**
    * @exception InvalidDataException if data of any property is invalid.
    */

    public void checkData() throws InvalidDataException
    {
      super.checkData();
      HashSet errFields = null;
      
      if (errFields != null)
      {
          throw new InvalidDataException(errFields);
      }      
    }
    /**
     * Method Extended by all message fields
     * @param fieldName name of the property
     * @return the value of the property represented by the string
     * @throws FieldNotFoundException if no such property
     */
    public Object getData(String fieldName)
     throws FieldNotFoundException
    {
      // Only names in indexMap resolve. Any other name throws FieldNotFoundException carrying that
      // name.
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        return getData(index.intValue());
      }
      throw new FieldNotFoundException(fieldName);
    }

    /**
    * Method Extended by all message fields
    * @param fieldNumber number of the property
    * @return the value of the property represented by the string
    * @throws FieldNotFoundException if no such property
    */
    public Object getData(int fieldNumber)
     throws FieldNotFoundException
    {
      switch(fieldNumber)
      {
        case FI_LIST_OF_VALUES:
          return (Object)getListOfValues();
          
        case FI_PROCESS_MODE:
          // ProcessMode is returned in string form, and setData parses that form back.
          return DOMAINrm1actprmd.toString(getProcessMode());
          
        default:
          throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
    }

    /**
    * Method Extended by all message fields
    * @param fieldName name of the property
    * @param fieldValue value represented by a string tp be assign to the property
    * @throws FieldNotFoundException if no such property
    */
    public void setData(String fieldName, Object fieldValue)
       throws FieldNotFoundException,
              InvalidValueException
    {
      if (indexMap.containsKey(fieldName))
      {
        Integer index = (Integer)indexMap.get(fieldName);
        setData(index.intValue(), fieldValue);
        return;
      }
      throw new FieldNotFoundException(fieldName);
    }

    /**
    * Method Extended by all message fields
    * @param fieldNumber number of the property
    * @param fieldValue value represented by a string tp be assign to the property
    * @throws FieldNotFoundException if no such property
    */
    public void setData(int fieldNumber, Object fieldValue)
       throws FieldNotFoundException,
              InvalidValueException
    {
      switch(fieldNumber)
      {
        case FI_LIST_OF_VALUES:
          // The array is stored as given, and its elements are not copied. A value that is not a
          // UnifiedResourceAttributesInfo array throws ClassCastException.
          setListOfValues((UnifiedResourceAttributesInfo[])fieldValue);
          break;
          
        case FI_PROCESS_MODE:
          // fieldValue must be a String, or the cast throws ClassCastException.
          // DOMAINrm1actprmd.parse may reject the text with InvalidValueException.
          setProcessMode(DOMAINrm1actprmd.parse((String)fieldValue));
          break;
          
        default:
          throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
    }

    /**
    * Checks whether this member exists
    * @param fieldName name of the property
    * @return true if property exists
    *         false if not
    */
    public boolean isExist(String fieldName)
    {
      if (indexMap.containsKey(fieldName))
      {
        return true;
      }
      else
      {
        return false;
      }
    }

}
