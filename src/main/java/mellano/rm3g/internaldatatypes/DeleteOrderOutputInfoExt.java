/*
 * Extends DeleteOrderOutputInfo with generic field access by name or by number, plus copying and
 * cloning. A static map turns a field name into a field number; the by-name getData and setData
 * look that number up and pass it to their numeric overloads. The numeric overloads switch on the
 * number: the delete status goes through DOMAINboolind string conversion, while the nested
 * OrderGeneralInfo object is passed as it is. Both init variants and the setter manage that nested
 * object, copying into the one already held where they can rather than swapping references.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINboolind;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderOutputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.internaldatatypes.interfaces.DeleteOrderOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class DeleteOrderOutputInfoExt extends DeleteOrderOutputInfo implements DeleteOrderOutputInfoInt   {

   /**
    * Shared by all instances and filled once by the static block below. It maps each field name to
    * its Integer field number, and isExist and both by-name accessors read it.
    */
   protected static HashMap indexMap = new HashMap();
   /**
    * Field numbers start at 100. A number outside these two makes the numeric getData and setData
    * throw FieldNotFoundException carrying the number as text, e.g. "5".
    */
   public static final int FI_DELETE_ORDER_STATUS = 100; 
   public static final int FI_ORDER_GENERAL_INFO = 101; 
   protected static final String FN_DELETE_ORDER_STATUS = "DeleteOrderStatus";
   protected static final String FN_ORDER_GENERAL_INFO = "OrderGeneralInfo";
   static
   {
   indexMap.put(FN_DELETE_ORDER_STATUS, new Integer(FI_DELETE_ORDER_STATUS));
   indexMap.put(FN_ORDER_GENERAL_INFO, new Integer(FI_ORDER_GENERAL_INFO));
   }

   /**
    * Default ctor.
    */
   public DeleteOrderOutputInfoExt()
   {
      super();

   }   

   public DeleteOrderOutputInfoExt(DeleteOrderOutputInfo pVal)
   {
        super(pVal);

        if (pVal instanceof DeleteOrderOutputInfoExt)
    {
   }
    }


   public void init()
   {  
      // The setter copies into the held object when that object is also an OrderGeneralInfoExt. So
      // on a second init() the existing nested object is overwritten with default values rather
      // than replaced.
      setOrderGeneralInfo (new OrderGeneralInfoExt());
   }

   public void init(DeleteOrderOutputInfo pVal)
   {  
      // There are three cases: no source info clears ours; no info of our own wraps the source's
      // in a new OrderGeneralInfoExt; both present copies in place, so other holders of our nested
      // object see the new values.
      if (pVal.getOrderGeneralInfo() == null)
      {
         setOrderGeneralInfo(null);
      }
      else if (getOrderGeneralInfo() == null)
      {
         
         setOrderGeneralInfo(pVal.getOrderGeneralInfo() == null ? null : new OrderGeneralInfoExt(pVal.getOrderGeneralInfo()));
      }
      else
      {
         getOrderGeneralInfo().copyData(pVal.getOrderGeneralInfo());
      }
   }

   public void copyData(DeleteOrderOutputInfo pVal)
   {
      super.copyData(pVal);
      
      if (pVal instanceof DeleteOrderOutputInfoExt)
      {
      
      }
   }
   
   
   public  void copyServerData( DeleteOrderOutputInfoInt pVal )
   {
      // If pVal's class does not extend DeleteOrderOutputInfo, this cast throws
      // ClassCastException.
      super.copyData((DeleteOrderOutputInfo)pVal);
   }
   
   public DeleteOrderOutputInfo cloneMe()
   {
      return( new DeleteOrderOutputInfoExt(this) );
   }

   public OrderGeneralInfo getOrderGeneralInfo()
   {
      return orderGeneralInfo;
   }

   public OrderGeneralInfoExt getOrderGeneralInfoExt()
   {
      // This throws ClassCastException if a plain OrderGeneralInfo was stored through
      // setOrderGeneralInfo or setData.
      return(OrderGeneralInfoExt)getOrderGeneralInfo();
   }

   public void setDeleteOrderStatus(short aDeleteOrderStatus)
   {
      deleteOrderStatus = aDeleteOrderStatus;
   }

   
   public void setOrderGeneralInfo(OrderGeneralInfo aOrderGeneralInfo)
   {
      // The classes must match exactly. If both are OrderGeneralInfoExt, the data is copied into
      // the held object. If a plain OrderGeneralInfo arrives or nothing is held yet, the reference
      // is replaced. A null argument clears the field.
      if(orderGeneralInfo!=null && aOrderGeneralInfo!=null && orderGeneralInfo.getClass() == aOrderGeneralInfo.getClass())
         orderGeneralInfo.copyData(aOrderGeneralInfo);
      
      else
         orderGeneralInfo = aOrderGeneralInfo;
   }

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
    * Get the data object in the specified field name.
    * @param fieldName        
    * @return Object - data object in the specified index.
    * @throws FieldNotFoundException
    */
   public Object getData(String fieldName) throws FieldNotFoundException
   {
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
         
         case FI_DELETE_ORDER_STATUS:
         // The short status is rendered through DOMAINboolind. setData reverses this with parse,
         // so values round-trip as strings.
         return(DOMAINboolind.toString( getDeleteOrderStatus()));
         
         case FI_ORDER_GENERAL_INFO:
         // Returns the live nested object, not a copy, so changes through it alter this instance.
         return getOrderGeneralInfo();
                   
         default:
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
         
         case FI_DELETE_ORDER_STATUS:
         // fieldValue must be a String; any other type throws ClassCastException before parsing.
         setDeleteOrderStatus(DOMAINboolind.parse((java.lang.String)fieldValue));
         break;
         
         case FI_ORDER_GENERAL_INFO:
         setOrderGeneralInfo((OrderGeneralInfo) fieldValue);
         break;
          
         default:
         throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }
   
   public boolean isExist(String fieldName)
   {
      return indexMap.containsKey(fieldName);
   }
}
