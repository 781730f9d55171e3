package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1actprmd;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceActivityInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceBulkInfo;
import mellano.rm3g.interfaces.datatypes.UnifiedResourceCriteriaInfo;
import mellano.rm3g.internaldatatypes.interfaces.UnifiedResourceBulkInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds access by field name and by field index for BulkSelectionCriteria, ProcessMode,
 * UnifiedResourceQuantity and UnifiedResourceActivityInfo. The values are held by
 * UnifiedResourceBulkInfo.
 */
public class UnifiedResourceBulkInfoExt extends UnifiedResourceBulkInfo implements UnifiedResourceBulkInfoInt
{
   /**
    * Maps each field name to its field index. It is filled once in the static block below and only
    * read after that. Names must match exactly, including case.
    */
   protected static HashMap indexMap = new HashMap();

   /**
    * Field index for BulkSelectionCriteria
    */
   public static final int FI_BULK_SELECTION_CRITERIA = 100;

   /**
    * Field index for ProcessMode
    */
   public static final int FI_PROCESS_MODE = 101;

   /**
    * Field index for UnifiedResourceQuantity
    */
   public static final int FI_UNIFIED_RESOURCE_QUANTITY = 102;

   /**
    * Field index for UnifiedResourceActivityInfo
    */
   public static final int FI_UNIFIED_RESOURCE_ACTIVITY_INFO = 103;

   /**
    * Field name for BulkSelectionCriteria
    */

   protected static final String FN_BULK_SELECTION_CRITERIA = "BulkSelectionCriteria";

   /**
    * Field name for ProcessMode
    */

   protected static final String FN_PROCESS_MODE = "ProcessMode";

   /**
    * Field name for UnifiedResourceQuantity
    */

   protected static final String FN_UNIFIED_RESOURCE_QUANTITY = "UnifiedResourceQuantity";

   /**
    * Field name for UnifiedResourceActivityInfo
    */

   protected static final String FN_UNIFIED_RESOURCE_ACTIVITY_INFO = "UnifiedResourceActivityInfo";

   static
   {
      // Each name added here also needs a case in getData(int) and setData(int), or it throws
      // FieldNotFoundException from the default branch.
      indexMap.put(FN_BULK_SELECTION_CRITERIA, new Integer(FI_BULK_SELECTION_CRITERIA));
      indexMap.put(FN_PROCESS_MODE, new Integer(FI_PROCESS_MODE));
      indexMap.put(FN_UNIFIED_RESOURCE_QUANTITY, new Integer(FI_UNIFIED_RESOURCE_QUANTITY));
      indexMap.put(FN_UNIFIED_RESOURCE_ACTIVITY_INFO, new Integer(FI_UNIFIED_RESOURCE_ACTIVITY_INFO));
   }

   public UnifiedResourceBulkInfoExt()
   {
   }

   public UnifiedResourceBulkInfoExt(
      UnifiedResourceBulkInfo other)
   {
      super(other);
      if (other instanceof UnifiedResourceBulkInfoExt)
      {
      }
   }

   /**
    * Inits instance fields
    */
   public void init()
   {
      // Replaces both nested objects with new, empty Ext instances, so the Ext getters can cast
      // them.
      setUnifiedResourceActivityInfo(new UnifiedResourceActivityInfoExt());
      setBulkSelectionCriteria(new UnifiedResourceCriteriaInfoExt());
   }

   /**
    * Copies both nested objects from other. A null source sets null here. A held target is updated
    * in place, and a new Ext copy is made only when nothing is held.
    */
   public void init(UnifiedResourceBulkInfo other)
   {
      // Init field: UnifiedResourceActivityInfo
      if (other.getUnifiedResourceActivityInfo() == null)
      {
         setUnifiedResourceActivityInfo(null);
      }
      else
      {
         if (getUnifiedResourceActivityInfo() == null)
         {
            setUnifiedResourceActivityInfo((other.getUnifiedResourceActivityInfo() == null ? null : new UnifiedResourceActivityInfoExt(other.getUnifiedResourceActivityInfo())));
         }
         else
         {
            // The held object is kept and updated through copyData. References already taken to it
            // see the new values, and its runtime type is unchanged.
            getUnifiedResourceActivityInfo().copyData(other.getUnifiedResourceActivityInfo());
         }
      }


      // Init field: BulkSelectionCriteria
      if (other.getBulkSelectionCriteria() == null)
      {
         setBulkSelectionCriteria(null);
      }
      else
      {
         if (getBulkSelectionCriteria() == null)
         {
            setBulkSelectionCriteria((other.getBulkSelectionCriteria() == null ? null : new UnifiedResourceCriteriaInfoExt(other.getBulkSelectionCriteria())));
         }
         else
         {
            getBulkSelectionCriteria().copyData(other.getBulkSelectionCriteria());
         }
      }
   }

   /**
    * Copies the fields data (of all the fields but the Transient fields) from <code>other</code>.
    * @param other is an instance of <code>UnifiedResourceBulkInfo</code> from which the fields' data is copied.
    */
   public void copyData(UnifiedResourceBulkInfo other)
   {
      super.copyData(other);      
      if (other instanceof UnifiedResourceBulkInfoExt)
      {
      }
   }

   /**
    * Copies the fields data by a <code>UnifiedResourceBulkInfoInt</code>
    * @param other is an instance of <code>UnifiedResourceBulkInfoInt</code> from which the fields' data is copied.
    */
   public void copyServerData(UnifiedResourceBulkInfoInt other)
   {
      // other must be a UnifiedResourceBulkInfo, or this cast throws ClassCastException. This
      // calls the base copyData, not the override in this class.
      super.copyData((UnifiedResourceBulkInfo)other);
   }

   /**
    * Duplicates <code>UnifiedResourceBulkInfo</code> instance fields and collections.
    * @return <code>UnifiedResourceBulkInfo</code> instance with duplicate fields
    */
   public UnifiedResourceBulkInfo cloneMe()
   {
     return new UnifiedResourceBulkInfoExt(this);
   }

   public UnifiedResourceActivityInfoExt getUnifiedResourceActivityInfoExt()
   {
      // Throws ClassCastException if the held object is not an Ext, for example a plain
      // UnifiedResourceActivityInfo passed to setData. A null value is returned as null.
      return (UnifiedResourceActivityInfoExt)getUnifiedResourceActivityInfo();
   }

   public UnifiedResourceCriteriaInfoExt getBulkSelectionCriteriaExt()
   {
      // Same cast rule as getUnifiedResourceActivityInfoExt. A plain UnifiedResourceCriteriaInfo
      // throws ClassCastException here.
      return (UnifiedResourceCriteriaInfoExt)getBulkSelectionCriteria();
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
        case FI_BULK_SELECTION_CRITERIA:
          return getBulkSelectionCriteria();
          
        case FI_PROCESS_MODE:
          // ProcessMode and UnifiedResourceQuantity are returned as strings through their domain
          // classes. setData parses that same form back.
          return DOMAINrm1actprmd.toString(getProcessMode());
          
        case FI_UNIFIED_RESOURCE_QUANTITY:
          return DOMAINentseqno.toString(getUnifiedResourceQuantity());
          
        case FI_UNIFIED_RESOURCE_ACTIVITY_INFO:
          // Nested objects are returned as held, not copied, so changes made by the caller show up
          // in this instance.
          return getUnifiedResourceActivityInfo();
          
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
        case FI_BULK_SELECTION_CRITERIA:
          // Nested objects are stored as given. A value of the wrong type throws
          // ClassCastException.
          setBulkSelectionCriteria((UnifiedResourceCriteriaInfo)fieldValue);
          break;
          
        case FI_PROCESS_MODE:
          setProcessMode(DOMAINrm1actprmd.parse((String)fieldValue));
          break;
          
        case FI_UNIFIED_RESOURCE_QUANTITY:
          // fieldValue must be a String. DOMAINentseqno.parse may reject the text with
          // InvalidValueException.
          setUnifiedResourceQuantity(DOMAINentseqno.parse((String)fieldValue));
          break;
          
        case FI_UNIFIED_RESOURCE_ACTIVITY_INFO:
          setUnifiedResourceActivityInfo((UnifiedResourceActivityInfo)fieldValue);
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
      // Only the names registered by this class are consulted.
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
