package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINrowid;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrm1srchkey;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.interfaces.datatypes.CursorInfo;
import mellano.rm3g.internaldatatypes.interfaces.CursorInfoInt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Exposes the eight cursor properties by field name or field number, converting each to and from
 * its String form through the DOMAIN classes. This class declares no instance fields; all state
 * lives in CursorInfo.
 */
public class CursorInfoExt extends CursorInfo  implements CursorInfoInt
{

   /**
    * Map containing all fields
    */
   protected static HashMap indexMap = new HashMap();

   /**
    * Numbers start at 100. Each one needs a case in both getData(int) and setData(int).
    */
   public static final int FI_POOL_ID = 100;
   public static final int FI_REQUESTER_USER_ID = 101;
   public static final int FI_SEARCH_KEY1 = 102;
   public static final int FI_REQUEST_PRIORITY = 103;
   public static final int FI_VALUE = 104;
   public static final int FI_CATEGORY_INDEX = 105;
   public static final int FI_ROW_ID = 106;
   public static final int FI_REQUEST_DATE = 107;

   /**
    * Keys for getData(String), setData(String) and isExist. Matching is exact and case-sensitive,
    * so "poolId" is not found.
    */
   protected final static String FN_POOL_ID = "PoolId";
   protected final static String FN_REQUESTER_USER_ID = "RequesterUserId";
   protected final static String FN_SEARCH_KEY1 = "SearchKey1";
   protected final static String FN_REQUEST_PRIORITY = "RequestPriority";
   protected final static String FN_VALUE = "Value";
   protected final static String FN_CATEGORY_INDEX = "CategoryIndex";
   protected final static String FN_ROW_ID = "RowId";
   protected final static String FN_REQUEST_DATE = "RequestDate";

   static
   {
      indexMap.put(FN_POOL_ID, new Integer(FI_POOL_ID));
      indexMap.put(FN_REQUESTER_USER_ID, new Integer(FI_REQUESTER_USER_ID));
      indexMap.put(FN_SEARCH_KEY1, new Integer(FI_SEARCH_KEY1));
      indexMap.put(FN_REQUEST_PRIORITY, new Integer(FI_REQUEST_PRIORITY));
      indexMap.put(FN_VALUE, new Integer(FI_VALUE));
      indexMap.put(FN_CATEGORY_INDEX, new Integer(FI_CATEGORY_INDEX));
      indexMap.put(FN_ROW_ID, new Integer(FI_ROW_ID));
      indexMap.put(FN_REQUEST_DATE, new Integer(FI_REQUEST_DATE));
   }

   /**
    * Default constructor
    *
    */
   public CursorInfoExt()
   {
      super();

   }


   /**
    * Constructor from the interface
    *
    * @param other The external interface object to initate the new object
    * from.
    */
   public CursorInfoExt(CursorInfo other)
   {
      super(other);
      if(other instanceof CursorInfoExt)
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
   public void init(CursorInfo other)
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
   public void copyData(CursorInfo other)
   {
      // Copy the parent info class members
      super.copyData(other);

      if(other instanceof CursorInfoExt)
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
   public void copyServerData(CursorInfoInt other)
   {
      // other must also be a CursorInfo or the cast throws ClassCastException. For this class the
      // effect is the same as copyData.
      super.copyData((CursorInfo) other);


   }

   /**
    * Returns a clone of the current object
    *
    * @return a clone of the current object
    */
   public CursorInfo cloneMe()
   {
      // Built through the copy constructor, so the clone is always a CursorInfoExt even when the
      // caller only sees CursorInfo.
      return new CursorInfoExt(this);
   }

   /**
    * Set the categoryIndex property with the input value.
    *
    * @param aCategoryIndex The int category index number associated with the value
    * being updated
    *
    */
   public void setCategoryIndex(int aCategoryIndex)
   {
      categoryIndex = aCategoryIndex;
   }

   /**
    * Set the searchKey1 property with the input value.
    *
    * @param aSearchKey1 The String unique key indication RM session
    * being updated
    *
    */
   public void setSearchKey1(String aSearchKey1)
   {
      searchKey1 = aSearchKey1;
   }

   /**
    * Set the poolId property with the input value.
    *
    * @param aPoolId The int pool id that the cursor belongs to
    * being updated
    *
    */
   public void setPoolId(int aPoolId)
   {
      poolId = aPoolId;
   }

   /**
    * Set the value property with the input value.
    *
    * @param aValue The String value to current cursor position
    * being updated
    *
    */
   public void setValue(String aValue)
   {
      value = aValue;
   }

   /**
    * Set the requestDate property with the input value.
    *
    * @param aRequestDate Date stamp date of the request
    * being updated
    *
    */
   public void setRequestDate(Date aRequestDate)
   {
      // Stores the caller's Date object itself, so later changes to that Date show through this
      // object.
      requestDate = aRequestDate;
   }

   /**
    * Set the requestPriority property with the input value.
    *
    * @param aRequestPriority The int priority of the request
    * being updated
    *
    */
   public void setRequestPriority(int aRequestPriority)
   {
      requestPriority = aRequestPriority;
   }

   /**
    * Set the requesterUserId property with the input value.
    *
    * @param aRequesterUserId The int CBS id of the requester
    * being updated
    *
    */
   public void setRequesterUserId(int aRequesterUserId)
   {
      requesterUserId = aRequesterUserId;
   }

   /**
    * Set the rowId property with the input value.
    *
    * @param aRowId The String rowId indication
    * being updated
    *
    */
   public void setRowId(String aRowId)
   {
      rowId = aRowId;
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
      // A null name is never a key here, so it ends in FieldNotFoundException(null).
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
      // Every value comes back as a String from its DOMAIN class, never the raw int or Date, so
      // the result can be passed straight back to setData.
      switch (fieldNumber)
      {

         case FI_POOL_ID:
         {
            return DOMAINentseqno.toString(getPoolId());
         }
         case FI_REQUESTER_USER_ID:
         {
            return DOMAINentseqno.toString(getRequesterUserId());
         }
         case FI_SEARCH_KEY1:
         {
            return DOMAINrm1srchkey.toString(getSearchKey1());
         }
         case FI_REQUEST_PRIORITY:
         {
            return DOMAINentseqno.toString(getRequestPriority());
         }
         case FI_VALUE:
         {
            return DOMAINrmid.toString(getValue());
         }
         case FI_CATEGORY_INDEX:
         {
            return DOMAINentseqno.toString(getCategoryIndex());
         }
         case FI_ROW_ID:
         {
            return DOMAINrowid.toString(getRowId());
         }
         case FI_REQUEST_DATE:
         {
            return DOMAINdatetime.toString(getRequestDate());
         }
         default:
           // The message is the number as text; for example, 99 gives "99".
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
      // fieldValue must be a String or the cast throws ClassCastException. The parse runs before
      // the setter, so a parse that throws leaves the field unchanged.
      switch (fieldNumber)
      {

         case FI_POOL_ID:
         {
            setPoolId(DOMAINentseqno.parse((String)fieldValue));
            break;
         }
         case FI_REQUESTER_USER_ID:
         {
            setRequesterUserId(DOMAINentseqno.parse((String)fieldValue));
            break;
         }
         case FI_SEARCH_KEY1:
         {
            setSearchKey1(DOMAINrm1srchkey.parse((String)fieldValue));
            break;
         }
         case FI_REQUEST_PRIORITY:
         {
            setRequestPriority(DOMAINentseqno.parse((String)fieldValue));
            break;
         }
         case FI_VALUE:
         {
            setValue(DOMAINrmid.parse((String)fieldValue));
            break;
         }
         case FI_CATEGORY_INDEX:
         {
            setCategoryIndex(DOMAINentseqno.parse((String)fieldValue));
            break;
         }
         case FI_ROW_ID:
         {
            setRowId(DOMAINrowid.parse((String)fieldValue));
            break;
         }
         case FI_REQUEST_DATE:
         {
            setRequestDate(DOMAINdatetime.parse((String)fieldValue));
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
      // Checks names only. A valid FI_ number passed as text, such as "100", is reported as
      // missing.
      return(indexMap.containsKey(fieldName));
   }


}
