package mellano.rm3g.internaldatatypes;

import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.rm3g.interfaces.datatypes.DeleteOrderListOutputInfo;
import mellano.rm3g.interfaces.datatypes.DeleteOrderOutputInfo;
import mellano.rm3g.internaldatatypes.interfaces.DeleteOrderListOutputInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds one array of DeleteOrderOutputInfo, exposed by name "OrderOutputInfoArray" or number 100
 * without String conversion.
 */
public class DeleteOrderListOutputInfoExt extends DeleteOrderListOutputInfo  implements DeleteOrderListOutputInfoInt
{

   /**
    * Map containing all fields
    */
   protected static HashMap indexMap = new HashMap();

   public static final int FI_ORDER_OUTPUT_INFO_ARRAY = 100;

   protected final static String FN_ORDER_OUTPUT_INFO_ARRAY = "OrderOutputInfoArray";

   static
   {
      indexMap.put(FN_ORDER_OUTPUT_INFO_ARRAY, new Integer(FI_ORDER_OUTPUT_INFO_ARRAY));
   }

   /**
    * Default constructor
    *
    */
   public DeleteOrderListOutputInfoExt()
   {
      super();

   }


   /**
    * Constructor from the interface
    *
    * @param other The external interface object to initate the new object
    * from.
    */
   public DeleteOrderListOutputInfoExt(DeleteOrderListOutputInfo other)
   {
      super(other);
      if(other instanceof DeleteOrderListOutputInfoExt)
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
      setOrderOutputInfoArray(new DeleteOrderOutputInfoExt[0]);
   }

   /**
    * Sets all class properties to their default values from the
    * input external parameter - other object.
    *
    * @param other The external implementation of interface from which to
    * initialize mandatory and optional properties.
    *
    */
   public void init(DeleteOrderListOutputInfo other)
   {

      // Init object fields
      if (other.getOrderOutputInfoArray() == null)
      {
         // A null array in other clears this one. other itself must not be null, since its getter
         // is called without a check.
         setOrderOutputInfoArray(null);
      }
      else
      {
         if (getOrderOutputInfoArray() == null)
         {
            // Create the object array
            setOrderOutputInfoArray(new DeleteOrderOutputInfoExt[other.getOrderOutputInfoArray().length]);
         }
         else
         {
            // Validate array size
            if (getOrderOutputInfoArray().length != other.getOrderOutputInfoArray().length)
            {
               // An array of the same length is reused, otherwise it is replaced. For example,
               // this length 5 and other length 2 gives a new array of 2.
               setOrderOutputInfoArray(new DeleteOrderOutputInfoExt[other.getOrderOutputInfoArray().length]);
            }
         }
         // Each slot is overwritten with a fresh DeleteOrderOutputInfoExt copy, and null slots
         // stay null. A reused array keeps its own runtime type, so if it was created as
         // DeleteOrderOutputInfo[], getOrderOutputInfoArrayExt still throws on it.
         for(int i=0; i <other.getOrderOutputInfoArray().length; i++)
         {
            // Create the object instance
            getOrderOutputInfoArray()[i] = (other.getOrderOutputInfoArray()[i] == null) ? null : new DeleteOrderOutputInfoExt(other.getOrderOutputInfoArray()[i]);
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
   public void copyData(DeleteOrderListOutputInfo other)
   {
      // Copy the parent info class members
      super.copyData(other);

      if(other instanceof DeleteOrderListOutputInfoExt)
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
   public void copyServerData(DeleteOrderListOutputInfoInt other)
   {
      // other must also be a DeleteOrderListOutputInfo or the cast throws ClassCastException.
      super.copyData((DeleteOrderListOutputInfo) other);


   }

   /**
    * Returns a clone of the current object
    *
    * @return a clone of the current object
    */
   public DeleteOrderListOutputInfo cloneMe()
   {
      // Always returns a DeleteOrderListOutputInfoExt, built through the copy constructor.
      return new DeleteOrderListOutputInfoExt(this);
   }

   public DeleteOrderOutputInfo[] getOrderOutputInfoArray() {
      // Returns the stored array itself, not a copy, so changes to its slots change this object.
      return orderOutputInfoArray;
   }

   /**
    * Returns the extension version of getOrderOutputInfoArray()
    *
    * @return The extension version of getOrderOutputInfoArray()
    */
   public DeleteOrderOutputInfoExt[] getOrderOutputInfoArrayExt() {
      // The cast checks the array's runtime type, not its elements. An array created as
      // DeleteOrderOutputInfo[] throws ClassCastException even when every element is an Ext; null
      // passes.
      return (DeleteOrderOutputInfoExt[])getOrderOutputInfoArray();
   }

   public void setOrderOutputInfoArray(DeleteOrderOutputInfo[] aOrderOutputInfoArray) {
      // Keeps the caller's array reference without copying it, and accepts null.
      orderOutputInfoArray = aOrderOutputInfoArray;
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

         case FI_ORDER_OUTPUT_INFO_ARRAY:
         {
            return getOrderOutputInfoArray();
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

         case FI_ORDER_OUTPUT_INFO_ARRAY:
         {
            // Stored as given with no parsing. A value of the wrong type throws
            // ClassCastException; return ends the method just as break would.
            setOrderOutputInfoArray((DeleteOrderOutputInfo[])fieldValue);
            return;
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
