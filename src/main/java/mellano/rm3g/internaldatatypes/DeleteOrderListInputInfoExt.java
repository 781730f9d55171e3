package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListInputInfo;
import mellano.rm3g.interfaces.datatypes.OrderGeneralInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.internaldatatypes.interfaces.DeleteOrderListInputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the order list and the RM session data as objects, not Strings. getData and setData pass
 * them through without conversion.
 */
public class DeleteOrderListInputInfoExt extends DeleteOrderListInputInfo  implements DeleteOrderListInputInfoInt
{

   /**
    * Map containing all fields
    */
   protected static HashMap indexMap = new HashMap();

   public static final int FI_LIST_OF_ORDERS = 100;
   public static final int FI_RM_SESSION_DATA = 101;

   protected final static String FN_LIST_OF_ORDERS = "ListOfOrders";
   protected final static String FN_RM_SESSION_DATA = "RmSessionData";

   static
   {
      indexMap.put(FN_LIST_OF_ORDERS, new Integer(FI_LIST_OF_ORDERS));
      indexMap.put(FN_RM_SESSION_DATA, new Integer(FI_RM_SESSION_DATA));
   }

   /**
    * Default constructor
    *
    */
   public DeleteOrderListInputInfoExt()
   {
      super();

   }


   /**
    * Constructor from the interface
    *
    * @param other The external interface object to initate the new object
    * from.
    */
   public DeleteOrderListInputInfoExt(DeleteOrderListInputInfo other)
   {
      super(other);
      if(other instanceof DeleteOrderListInputInfoExt)
      {
         // Put any other then source information initializations here
      }
   }



   /**
    * Sets all class extension properties to their default values.
    *
    */
   public void init()
   {

      // Init object fields
      setRmSessionData(new RMSessionDataExt());
      // After init, both getters return non-null values: a new RMSessionDataExt and a zero-length
      // array. The array is created as OrderGeneralInfoExt[] so that the cast in
      // getListOfOrdersExt succeeds until another array is set.
      setListOfOrders(new OrderGeneralInfoExt[0]);
   }

   /**
    * Sets all class properties to their default values from the
    * input external parameter - other object.
    *
    * @param other The external implementation of interface from which to
    * initialize mandatory and optional properties.
    *
    */
   public void init(DeleteOrderListInputInfo other)
   {

      // Init object fields
      if (other.getRmSessionData() == null)
      {
         // A null in other clears this field rather than keeping the current value. other itself
         // must not be null, since its getters are called without a check.
         setRmSessionData(null);
      }
      else
      {
         if (getRmSessionData() == null)
         {
            // Create the object instance
            setRmSessionData((other.getRmSessionData() == null) ? null : new RMSessionDataExt(other.getRmSessionData()));
         }
         else
         {
            // Updates the existing session object in place, so anyone holding that reference sees
            // the new values.
            getRmSessionData().copyData(other.getRmSessionData());
         }
      }
      if (other.getListOfOrders() == null)
      {
         setListOfOrders(null);
      }
      else
      {
         if (getListOfOrders() == null)
         {
            // Create the object array
            setListOfOrders(new OrderGeneralInfoExt[other.getListOfOrders().length]);
         }
         else
         {
            // Validate array size
            if (getListOfOrders().length != other.getListOfOrders().length)
            {
               // The current array is kept when the lengths match and replaced otherwise. For
               // example, this length 3 and other length 3 reuses it, while other length 2 gives a
               // new array of 2.
               setListOfOrders(new OrderGeneralInfoExt[other.getListOfOrders().length]);
            }
         }
         // Every slot gets a fresh OrderGeneralInfoExt copy, even when the array is reused, so
         // earlier element objects are dropped. Null slots stay null.
         for(int i=0; i <other.getListOfOrders().length; i++)
         {
            // Create the object instance
            getListOfOrders()[i] = (other.getListOfOrders()[i] == null) ? null : new OrderGeneralInfoExt(other.getListOfOrders()[i]);
         }
      }
   }

   /**
    * Copies all properties values from input parameter to this
    * object.
    *
    * @param other The reference to the object containing the
    * values to copy.
    *
    */
   public void copyData(DeleteOrderListInputInfo other)
   {
      // Copy the parent info class members
      super.copyData(other);

      if(other instanceof DeleteOrderListInputInfoExt)
      {

      }
   }

   /**
    * Copies server only properties values from input parameter to this
    * object.<br>
    * This method should be used by the copyServantToData class for this object mapping
    *
    * @param other The reference to the object containing the
    * server client only values to copy.
    *
    */
   public void copyServerData(DeleteOrderListInputInfoInt other)
   {
      // other must also be a DeleteOrderListInputInfo or the cast throws ClassCastException.
      super.copyData((DeleteOrderListInputInfo) other);


   }

   /**
    * Returns a clone of the current object
    *
    * @return a clone of the current object
    */
   public DeleteOrderListInputInfo cloneMe()
   {
      return new DeleteOrderListInputInfoExt(this);
   }

   /**
    * Returns the extension version of getRmSessionData()
    *
    * @return The extension version of getRmSessionData()
    */
   public RMSessionDataExt getRmSessionDataExt()
   {
      // Throws ClassCastException if the session data is a plain RMSessionData; null passes
      // through.
      return (RMSessionDataExt) getRmSessionData();
   }

   /**
    * Returns the extension version of getListOfOrders()
    *
    * @return The extension version of getListOfOrders()
    */
   public OrderGeneralInfoExt[] getListOfOrdersExt()
   {
      // The cast checks the array's runtime type, not its elements. An array created as
      // OrderGeneralInfo[] fails even if every element is an OrderGeneralInfoExt.
      return (OrderGeneralInfoExt[]) getListOfOrders();
   }

   /**
    * Checks the validity of the data
    *
    */
   public void checkData() throws InvalidDataException {
      // Check the base class data
      super.checkData();

      HashSet errFields = null;
      if(errFields != null)
      {
         throw new InvalidDataException(errFields);
      }

   }



   /**
    * Returning the field value by the field Name,
    * according to the <code>FN_</code> declarations
    *
    * @param fieldName The name of the requested field.
    * @exception FieldNotFoundException If the requested field doesn't
    *  exist in this object.
    * @return object containing the value of the field
    */
   public Object getData(String fieldName) throws FieldNotFoundException
   {
      if (indexMap.containsKey(fieldName))
      {
         Integer index = (Integer) indexMap.get(fieldName);
         return getData(index.intValue());
      }
      else
      {
         throw new FieldNotFoundException(fieldName);
      }
   }


   /**
    * Returning the field value by the field index,
    * according to the <code>FI_</code> declarations
    *
    * @param fieldNumber The index of the requested field.
    * @exception FieldNotFoundException If the requested field doesn't
    *  exist in this object.
    * @return object containing the value of the field
    */
   public Object getData(int fieldNumber) throws FieldNotFoundException
   {
      switch (fieldNumber)
      {

         case FI_LIST_OF_ORDERS:
         {
            return getListOfOrders();
         }
         case FI_RM_SESSION_DATA:
         {
            return getRmSessionData();
         }
         default:
           throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }


   /**
    * Set the field value by the field Name,
    * according to the <code>FN_</code> declarations
    *
    * @param fieldName The name of the requested field.
    * @param fieldValue The field value.
    * @exception FieldNotFoundException If the requested field doesn't
    *  exist in this object.
    */
   public void setData(String fieldName, Object fieldValue)
   throws FieldNotFoundException
   {
      if (indexMap.containsKey(fieldName))
      {
         Integer index = (Integer) indexMap.get(fieldName);
         setData(index.intValue(), fieldValue);
      }
      else
      {
         throw new FieldNotFoundException(fieldName);
      }
   }

   /**
    * Set the field value by the field index,
    * according to the <code>FI_</code> declarations
    *
    * @param fieldNumber The index of the requested field.
    * @param fieldValue The field value.
    * @exception FieldNotFoundException If the requested field doesn't
    *  exist in this object.
    */
   public void setData(int fieldNumber, Object fieldValue)
   throws FieldNotFoundException
   {
      switch (fieldNumber)
      {

         case FI_LIST_OF_ORDERS:
         {
            // No parsing is done here, so no InvalidValueException. A value of the wrong type
            // throws ClassCastException, and null passes the cast.
            setListOfOrders((OrderGeneralInfo[])fieldValue);
            break;
         }
         case FI_RM_SESSION_DATA:
         {
            setRmSessionData((RMSessionData)fieldValue);
            break;
         }
         default:
           throw new FieldNotFoundException(String.valueOf(fieldNumber));
      }
   }

   /**
    * Check if a given field is exist in this class
    *
    * @param fieldName The name of the requested field.
    * @return is the field name exists
    */
   public boolean isExist(String fieldName)
   {
      return(indexMap.containsKey(fieldName));
   }


}
