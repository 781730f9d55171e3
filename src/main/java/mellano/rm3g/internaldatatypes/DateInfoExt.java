package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.internaldatatypes.interfaces.DateInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Exposes the single Date property by name "Date" or number 100, as a String formatted by
 * DOMAINdatetime. This class has no instance fields of its own; all state lives in DateInfo.
 */
public class DateInfoExt extends DateInfo  implements DateInfoInt
{

   /**
    * Map containing all fields
    */
   protected static HashMap indexMap = new HashMap();

   /**
    * Must equal the value put in indexMap and the case in both getData(int) and setData(int).
    */
   public static final int FI_DATE = 100;

   protected final static String FN_DATE = "Date";

   static
   {
      indexMap.put(FN_DATE, new Integer(FI_DATE));
   }

   /**
    * Default constructor
    *
    */
   public DateInfoExt()
   {
      super();

   }


   /**
    * Constructor from the interface
    *
    * @param other The external interface object to initate the new object
    * from.
    */
   public DateInfoExt(DateInfo other)
   {
      super(other);
      if(other instanceof DateInfoExt)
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

   }

   /**
    * Initializes the extension properties from the input object;
    * this class has none.
    *
    * @param other The external implementation of the interface.
    *
    */
   public void init(DateInfo other)
   {

   }

   /**
    * Copies all properties values from input parameter to this
    * object.
    *
    * @param other The reference to the object containing the
    * values to copy.
    *
    */
   public void copyData(DateInfo other)
   {
      // Copy the parent info class members
      super.copyData(other);

      if(other instanceof DateInfoExt)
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
   public void copyServerData(DateInfoInt other)
   {
      // other must also be a DateInfo or the cast throws ClassCastException. The effect equals
      // copyData.
      super.copyData((DateInfo) other);


   }

   /**
    * Returns a clone of the current object
    *
    * @return a clone of the current object
    */
   public DateInfo cloneMe()
   {
      // Always returns a DateInfoExt, built through the copy constructor.
      return new DateInfoExt(this);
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

         case FI_DATE:
         {
            // Returned as a String, not a Date, so it can be fed back to setData unchanged.
            return DOMAINdatetime.toString(getDate());
         }
         default:
           // The message is the number as text; for example, 7 gives "7".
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
    * @exception InvalidValueException If the requested field value is invalid.
    */
   public void setData(String fieldName, Object fieldValue)
   throws FieldNotFoundException, InvalidValueException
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
    * @exception InvalidValueException If the requested field value is invalid.
    */
   public void setData(int fieldNumber, Object fieldValue)
   throws FieldNotFoundException, InvalidValueException
   {
      switch (fieldNumber)
      {

         case FI_DATE:
         {
            // fieldValue must be a String or the cast throws ClassCastException. setDate runs only
            // after the parse returns, so a value that fails to parse leaves the date unchanged.
            setDate(DOMAINdatetime.parse((String)fieldValue));
            // Using return here has the same effect as break, since nothing follows the switch.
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
      // Checks names only and is case-sensitive, so "date" is not found.
      return(indexMap.containsKey(fieldName));
   }


}
