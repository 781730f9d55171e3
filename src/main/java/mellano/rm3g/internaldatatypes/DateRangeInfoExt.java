package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.interfaces.datatypes.DateRangeInfo;
import mellano.rm3g.internaldatatypes.interfaces.DateRangeInfoInt;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Exposes ToDate (100) and FromDate (101) by name or number, as Strings. This class has no
 * instance fields of its own; all state lives in DateRangeInfo.
 */
public class DateRangeInfoExt extends DateRangeInfo  implements DateRangeInfoInt
{

   /**
    * Map containing all fields
    */
   protected static HashMap indexMap = new HashMap();

   /**
    * Each number must match its indexMap value and the cases in both getData(int) and
    * setData(int).
    */
   public static final int FI_TO_DATE = 100;
   public static final int FI_FROM_DATE = 101;

   protected final static String FN_TO_DATE = "ToDate";
   protected final static String FN_FROM_DATE = "FromDate";

   static
   {
      indexMap.put(FN_TO_DATE, new Integer(FI_TO_DATE));
      indexMap.put(FN_FROM_DATE, new Integer(FI_FROM_DATE));
   }

   /**
    * Default constructor
    *
    */
   public DateRangeInfoExt()
   {
      super();

   }


   /**
    * Constructor from the interface
    *
    * @param other The external interface object to initate the new object
    * from.
    */
   public DateRangeInfoExt(DateRangeInfo other)
   {
      super(other);
      if(other instanceof DateRangeInfoExt)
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
   public void init(DateRangeInfo other)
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
   public void copyData(DateRangeInfo other)
   {
      // Copy the parent info class members
      super.copyData(other);

      if(other instanceof DateRangeInfoExt)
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
   public void copyServerData(DateRangeInfoInt other)
   {
      // other must also be a DateRangeInfo or the cast throws ClassCastException. The effect
      // equals copyData.
      super.copyData((DateRangeInfo) other);


   }

   /**
    * Returns a clone of the current object
    *
    * @return a clone of the current object
    */
   public DateRangeInfo cloneMe()
   {
      // Always returns a DateRangeInfoExt, built through the copy constructor.
      return new DateRangeInfoExt(this);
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
      // The two ends go through different domain classes: ToDate through DOMAINdate and FromDate
      // through DOMAINdatetime. A string read from one field is not assured to parse for the
      // other.
      switch (fieldNumber)
      {

         case FI_TO_DATE:
         {
            // Must use the same domain class as the FI_TO_DATE case in setData, so that a value
            // read can be written back.
            return DOMAINdate.toString(getToDate());
         }
         case FI_FROM_DATE:
         {
            return DOMAINdatetime.toString(getFromDate());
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
      // fieldValue must be a String or the cast throws ClassCastException. Each setter runs only
      // after its parse returns, so a failed parse leaves that end of the range unchanged.
      switch (fieldNumber)
      {

         case FI_TO_DATE:
         {
            setToDate(DOMAINdate.parse((String)fieldValue));
            break;
         }
         case FI_FROM_DATE:
         {
            setFromDate(DOMAINdatetime.parse((String)fieldValue));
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
      // Checks names only, so "100" or "todate" is not found.
      return(indexMap.containsKey(fieldName));
   }


}
