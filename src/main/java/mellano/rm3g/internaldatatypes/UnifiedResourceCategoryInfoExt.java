package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmname;
import mellano.rm3g.interfaces.datatypes.AttributesData;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCategoryInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceCategoryInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds categoryId, which is held in this class rather than the base class. Also adds access by
 * field name and by field index for six category fields.
 */
public class UnifiedResourceCategoryInfoExt extends UnifiedResourceCategoryInfo implements UnifiedResourceCategoryInfoInt
{
   /**
    * Maps each field name to its field index. It is filled once in the static block below and only
    * read after that. Names must match exactly, including case.
    */
   protected static HashMap indexMap = new HashMap();

   /**
    * Field index for CategoryValue
    */
   public static final int FI_CATEGORY_VALUE = 100;

   /**
    * Field index for CategoryValueId
    */
   public static final int FI_CATEGORY_VALUE_ID = 101;

   /**
    * Field index for CategoryTypeId
    */
   public static final int FI_CATEGORY_TYPE_ID = 102;

   /**
    * Field index for CategoryId
    */
   public static final int FI_CATEGORY_ID = 103;

   /**
    * Field index for CategoryType
    */
   public static final int FI_CATEGORY_TYPE = 104;

   /**
    * Field index for CategoryValueAttributs
    */
   public static final int FI_CATEGORY_VALUE_ATTRIBUTS = 105;

   /**
    * Field name for CategoryValue
    */

   protected static final String FN_CATEGORY_VALUE = "CategoryValue";

   /**
    * Field name for CategoryValueId
    */

   protected static final String FN_CATEGORY_VALUE_ID = "CategoryValueId";

   /**
    * Field name for CategoryTypeId
    */

   protected static final String FN_CATEGORY_TYPE_ID = "CategoryTypeId";

   /**
    * Field name for CategoryId
    */

   protected static final String FN_CATEGORY_ID = "CategoryId";

   /**
    * Field name for CategoryType
    */

   protected static final String FN_CATEGORY_TYPE = "CategoryType";

   /**
    * Field name for CategoryValueAttributs
    */

   protected static final String FN_CATEGORY_VALUE_ATTRIBUTS = "CategoryValueAttributs";

   static
   {
      indexMap.put(FN_CATEGORY_VALUE, new Integer(FI_CATEGORY_VALUE));
      indexMap.put(FN_CATEGORY_VALUE_ID, new Integer(FI_CATEGORY_VALUE_ID));
      indexMap.put(FN_CATEGORY_TYPE_ID, new Integer(FI_CATEGORY_TYPE_ID));
      indexMap.put(FN_CATEGORY_ID, new Integer(FI_CATEGORY_ID));
      indexMap.put(FN_CATEGORY_TYPE, new Integer(FI_CATEGORY_TYPE));
      indexMap.put(FN_CATEGORY_VALUE_ATTRIBUTS, new Integer(FI_CATEGORY_VALUE_ATTRIBUTS));
   }

   /**
    * categoryId takes part in equals, checkData and toServerString. Its default is
    * DOMAINentseqno.getDefaultValue().
    */
   protected int categoryId; 

   public UnifiedResourceCategoryInfoExt()
   {
      categoryId = DOMAINentseqno.getDefaultValue();
   }

   public UnifiedResourceCategoryInfoExt(
      UnifiedResourceCategoryInfo other)
   {
      super(other);
      // categoryId is copied only from an Ext source. Any other source gets the default value.
      if (other instanceof UnifiedResourceCategoryInfoExt)
      {
         categoryId = ((UnifiedResourceCategoryInfoExt)other).categoryId;
      }
      else
      {
         categoryId = DOMAINentseqno.getDefaultValue();
      }
   }

   /**
    * Inits instance fields
    */
   public void init()
   {
      // Starts with an empty array of the Ext element type, so getCategoryValueAttributsExt can
      // cast it.
      setCategoryValueAttributs(new AttributesDataExt[0]);
   }

   /**
    * A null source sets null and an empty source gives an empty array. The held array is reused
    * only when its length matches the source.
    */
   public void init(UnifiedResourceCategoryInfo other)
   {
      // Init field: CategoryValueAttributs
      if (other.getCategoryValueAttributs() == null)
      {
         setCategoryValueAttributs(null);
      }
      else
      {
         if (getCategoryValueAttributs() == null)
         {
            setCategoryValueAttributs(new AttributesDataExt[other.getCategoryValueAttributs().length]);
         }
         else
            if (getCategoryValueAttributs().length != other.getCategoryValueAttributs().length)
            {
               setCategoryValueAttributs(new AttributesDataExt[other.getCategoryValueAttributs().length]);
            }
         
         for (int i_CategoryValueAttributs = 0; i_CategoryValueAttributs < other.getCategoryValueAttributs().length; i_CategoryValueAttributs++)
         {
            // Each element becomes a new AttributesDataExt, and null entries stay null. The copies
            // reach the field only if getCategoryValueAttributs() returns the held array.
            getCategoryValueAttributs()[i_CategoryValueAttributs] = (other.getCategoryValueAttributs()[i_CategoryValueAttributs] == null ? null : new AttributesDataExt(other.getCategoryValueAttributs()[i_CategoryValueAttributs]));
         }
         
      }
   }

   /**
    * Copies the fields data (of all the fields but the Transient fields) from <code>other</code>.
    * @param other is an instance of <code>UnifiedResourceCategoryInfo</code> from which the fields' data is copied.
    */
   public void copyData(UnifiedResourceCategoryInfo other)
   {
      super.copyData(other);      
      // categoryId is overwritten only when other is an Ext. Otherwise the current value is kept,
      // unlike the copy constructor, which resets it to the default.
      if (other instanceof UnifiedResourceCategoryInfoExt)
      {
         categoryId = ((UnifiedResourceCategoryInfoExt)other).categoryId;
      }
   }

   /**
    * Copies the fields data by a <code>UnifiedResourceCategoryInfoInt</code>
    * @param other is an instance of <code>UnifiedResourceCategoryInfoInt</code> from which the fields' data is copied.
    */
   public void copyServerData(UnifiedResourceCategoryInfoInt other)
   {
      // This calls the base copyData directly, so categoryId has to be copied on the next line.
      super.copyData((UnifiedResourceCategoryInfo)other);
      // other must be a UnifiedResourceCategoryInfoExt. Otherwise this cast throws
      // ClassCastException after the base fields have already been copied.
      categoryId = ((UnifiedResourceCategoryInfoExt)other).categoryId;
   }

   /**
    * Duplicates <code>UnifiedResourceCategoryInfo</code> instance fields and collections.
    * @return <code>UnifiedResourceCategoryInfo</code> instance with duplicate fields
    */
   public UnifiedResourceCategoryInfo cloneMe()
   {
     return new UnifiedResourceCategoryInfoExt(this);
   }

   public AttributesDataExt[] getCategoryValueAttributsExt()
   {
      // Throws ClassCastException when the held array was not created as AttributesDataExt[]. A
      // null array is returned as null.
      return (AttributesDataExt[])getCategoryValueAttributs();
   }

   public int getCategoryId()
   {
      return categoryId;
   }

   public void setCategoryTypeId(int aCategoryTypeId)
   {
      // Writes the inherited field directly, with no domain check. checkData does not check this
      // value in this class.
      categoryTypeId = aCategoryTypeId;
   }

   public void setCategoryValueId(int aCategoryValueId)
   {
      categoryValueId = aCategoryValueId;
   }

   public void setCategoryId(int aCategoryId)
   {
      categoryId = aCategoryId;
   }

   public boolean equals(Object other)
   {
      // A plain UnifiedResourceCategoryInfo never equals this object. Two Ext instances must also
      // have the same categoryId.
      if (!(other instanceof UnifiedResourceCategoryInfoExt))
      {
         return false;
      }
      
      return super.equals(other) &&
                   categoryId == ((UnifiedResourceCategoryInfoExt)other).categoryId;

   }

    /**
    * @exception InvalidDataException if data of any property is invalid.
    */

    public void checkData() throws InvalidDataException
    {
      // The base checks run first, so a failure there throws before categoryId is checked.
      super.checkData();
      HashSet errFields = null;
      
      // A categoryId that DOMAINentseqno.isNull treats as null is accepted without calling
      // checkValue.
      if (!DOMAINentseqno.isNull(categoryId))
      {
        try
        {
          DOMAINentseqno.checkValue(categoryId);
        }
        catch (InvalidValueException ive)
        {
          if (errFields == null)
          {
              errFields = new HashSet();
          }
          // The failure is reported as "categoryId", which is not the name "CategoryId" used in
          // indexMap.
          errFields.add("categoryId");
        }
      }
      
      if (errFields != null)
      {
          throw new InvalidDataException(errFields);
      }      
    }

    /**
     * @return a string representing the server side values of this instance
     */
    public String toServerString()
    {
      StringBuffer stringBuffer = new StringBuffer();
      
      // Holds only categoryId. If DOMAINentseqno.toString gives "42", the result is
      // "[categoryId=42]".
      stringBuffer.append("[categoryId=" + DOMAINentseqno.toString(categoryId) + "]");
      return stringBuffer.toString();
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
        case FI_CATEGORY_VALUE:
          return DOMAINrmcatval.toString(getCategoryValue());
          
        case FI_CATEGORY_VALUE_ID:
          return DOMAINentseqno.toString(getCategoryValueId());
          
        case FI_CATEGORY_TYPE_ID:
          return DOMAINentseqno.toString(getCategoryTypeId());
          
        case FI_CATEGORY_ID:
          // Reads the field held in this class, not one in the base class.
          return DOMAINentseqno.toString(getCategoryId());
          
        case FI_CATEGORY_TYPE:
          return DOMAINrmname.toString(getCategoryType());
          
        case FI_CATEGORY_VALUE_ATTRIBUTS:
          return (Object)getCategoryValueAttributs();
          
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
        case FI_CATEGORY_VALUE:
          // String-valued fields need a String. Each domain parse may throw InvalidValueException.
          setCategoryValue(DOMAINrmcatval.parse((String)fieldValue));
          break;
          
        case FI_CATEGORY_VALUE_ID:
          setCategoryValueId(DOMAINentseqno.parse((String)fieldValue));
          break;
          
        case FI_CATEGORY_TYPE_ID:
          setCategoryTypeId(DOMAINentseqno.parse((String)fieldValue));
          break;
          
        case FI_CATEGORY_ID:
          setCategoryId(DOMAINentseqno.parse((String)fieldValue));
          break;
          
        case FI_CATEGORY_TYPE:
          setCategoryType(DOMAINrmname.parse((String)fieldValue));
          break;
          
        case FI_CATEGORY_VALUE_ATTRIBUTS:
          // The array is stored as given, and its elements are not copied.
          setCategoryValueAttributs((AttributesData[])fieldValue);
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
