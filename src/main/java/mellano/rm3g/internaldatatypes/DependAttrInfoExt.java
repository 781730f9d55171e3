package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.interfaces.datatypes.DependAttrInfo;
import mellano.rm3g.internaldatatypes.interfaces.DependAttrInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Gives field-level access to the activity id, attribute name and attribute value of a
 * DependAttrInfo, by name or by number.
 */
public class DependAttrInfoExt extends DependAttrInfo implements DependAttrInfoInt   {

   /**
    * This map is shared by all instances and filled once, when the class loads. Field names and
    * numbers must stay paired here and in both switch statements.
    */
   protected static HashMap indexMap = new HashMap();
   public static final int FI_ACTIVITY_ID = 100; 
   public static final int FI_ATTR_NAME = 101; 
   public static final int FI_ATTR_VALUE = 102; 
   protected static final String FN_ACTIVITY_ID = "ActivityId";
   protected static final String FN_ATTR_NAME = "AttrName";
   protected static final String FN_ATTR_VALUE = "AttrValue";
   static
   {
   indexMap.put(FN_ACTIVITY_ID, new Integer(FI_ACTIVITY_ID));
   indexMap.put(FN_ATTR_NAME, new Integer(FI_ATTR_NAME));
   indexMap.put(FN_ATTR_VALUE, new Integer(FI_ATTR_VALUE));
   }

   /**
    * Default ctor.
    */
   public DependAttrInfoExt()
   {
      super();

   }   

   public DependAttrInfoExt(DependAttrInfo pVal)
   {
        super(pVal);

        if (pVal instanceof DependAttrInfoExt)
    {
   }
    }


   public void init()
   {  
   }

   public void init(DependAttrInfo pVal)
   {  
   }

   public void copyData(DependAttrInfo pVal)
   {
      super.copyData(pVal);
      
      if (pVal instanceof DependAttrInfoExt)
      {
      
      }
   }
   
   
   public  void copyServerData( DependAttrInfoInt pVal )
   {
      // pVal must also be a DependAttrInfo, or the cast throws ClassCastException.
      super.copyData((DependAttrInfo)pVal);
   }
   
   public DependAttrInfo cloneMe()
   {
      return( new DependAttrInfoExt(this) );
   }

   public void checkData() throws InvalidDataException
   {
      super.checkData();
      // errFields stays null, so only super.checkData can throw.
      HashSet errFields = null;
      
      if (errFields != null)
      {
         throw new InvalidDataException(errFields);
      }
      
   }
   
   /**
    * Get the data object in the specified field name.
    * @param fieldName        
    * @return Object - data object in the specified index.
    * @throws FieldNotFoundException
    */
   public Object getData(String fieldName) throws FieldNotFoundException
   {
      // The name must match exactly, e.g. "attrName" is not found. A null name also ends in
      // FieldNotFoundException.
      if (indexMap.containsKey(fieldName))
      {
         // get the index mapped to the field name
         Integer index = (Integer) indexMap.get(fieldName);
         return getData(index.intValue());
      }
      else
      {
         throw new FieldNotFoundException(fieldName);
      }
   }
   /**
    * Get the data object in the specified field index.
    * @param fieldNumber        
    * @return Object - data object in the specified index.
    * @throws FieldNotFoundException
    */
   public Object getData(int fieldNumber) throws FieldNotFoundException
   {
      switch (fieldNumber)
      {
         
         case FI_ACTIVITY_ID:
         // Each field is returned as text built by its own DOMAIN class, not as the raw value.
         return(DOMAINentseqno.toString( getActivityId()));
         
         case FI_ATTR_NAME:
         return(DOMAINrmattrnm.toString( getAttrName()));
         
         case FI_ATTR_VALUE:
         return(DOMAINrmattrval.toString( getAttrValue()));
                   
         default:
         // An unknown number is reported as its decimal text, e.g. 99 gives "99".
         throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }

   }
   
   
   /**
    * Set the data object in the specified field name with the specified data object.
    * @param fieldName
    * @param fieldValue  
    * @throws FieldNotFoundException
    */
   public void setData(String fieldName, Object fieldValue)
      throws FieldNotFoundException, InvalidValueException
   {
      if (indexMap.containsKey(fieldName))
      {
         // get the index mapped to the field name
         Integer index = (Integer) indexMap.get(fieldName);
         setData(index.intValue(), fieldValue);
      }
      else 
      {
         throw new FieldNotFoundException(fieldName);
      }
   }
   /**
    * Set the data object in the specified field index with the specified data object.
    * @param fieldNumber 
    * @param fieldValue 
    * @throws FieldNotFoundException
    */
   public void setData(int fieldNumber, Object fieldValue)
      throws FieldNotFoundException, InvalidValueException
   {
      switch (fieldNumber)
      {
         
         case FI_ACTIVITY_ID:
         // fieldValue must be a String, or the cast throws ClassCastException.
         setActivityId(DOMAINentseqno.parse((java.lang.String)fieldValue));
         break;
         
         case FI_ATTR_NAME:
         setAttrName(DOMAINrmattrnm.parse((java.lang.String)fieldValue));
         break;
         
         case FI_ATTR_VALUE:
         setAttrValue(DOMAINrmattrval.parse((java.lang.String)fieldValue));
         break;
          
         default:
         throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }
   
   /**
    * Checks only that the name is known, not that the field holds a value.
    */
   public boolean isExist(String fieldName)
   {
      return indexMap.containsKey(fieldName);
   }
}
