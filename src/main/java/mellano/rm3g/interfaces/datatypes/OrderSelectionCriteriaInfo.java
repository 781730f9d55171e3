package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmfilename;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.domains.DOMAINurm1ordsts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * This class (Order Selection Criteria):
 *  - Represents a set of search criteria fields (for resource management files and orders).
 *  - The values contained in this data structure may be not assigned (DOMAINxxx.UNASSIGNED).
 *  - Values may also be set to NULL.
 *
 * Validation of inputs is done per field only. No crossed validations of fields.
 */
public class OrderSelectionCriteriaInfo implements Cloneable, Serializable
{

/**
 * Indexes of fields
 */
   public static final int   FI_FILE_NAME_ARRAY                  = 0;
   public static final int   FI_FILE_NAME_PATTERN                = 1;
   public static final int   FI_UNIFIED_RESOURCE_TYPE            = 2;
   public static final int   FI_ORDER_STATUS_ARRAY               = 3;
   public static final int   FI_ACTIVITY_FROM_DATE               = 4;
   public static final int   FI_ACTIVITY_TO_DATE                 = 5;

/**
 * Names of fields
 */
   protected static final String FN_FILE_NAME_ARRAY               = "FileNameArray";
   protected static final String FN_FILE_NAME_PATTERN             = "FileNamePattern";
   protected static final String FN_UNIFIED_RESOURCE_TYPE         = "UnifiedResourceType";
   protected static final String FN_ORDER_STATUS_ARRAY            = "OrderStatusArray";
   protected static final String FN_ACTIVITY_FROM_DATE            = "ActivityFromDate";
   protected static final String FN_ACTIVITY_TO_DATE              = "ActivityToDate";

/**
 * Data Fields.
 */
   private String[] fileNameArray;
   private String   fileNamePattern;
   private String   unifiedResourceType;
   private String[] orderStatusArray;
   private java.util.Date activityFromDate;
   private java.util.Date activityToDate;

/**
 * Initializing data values
 */
   public OrderSelectionCriteriaInfo()
   {
      // The hook runs before the defaults below, so any field a subclass sets in init() is
      // overwritten here.
      init();

      fileNameArray = new String[0];
      fileNamePattern = DOMAINrmid.getDefaultValue();
      unifiedResourceType = DOMAINrmtype.getDefaultValue();
      orderStatusArray = new String[0];
      activityFromDate = DOMAINdatetime.getDefaultValue();
      activityToDate = DOMAINdatetime.getDefaultValue();
   }

/**
 * Clone method - creates a copy of the data structure.
 *  Strings are shared, arrays and dates are copied.
 *
 *  Parameters:
 *  other - object to be cloned.
 */
   public OrderSelectionCriteriaInfo(OrderSelectionCriteriaInfo other)
   {
      init(other);

      if (other.fileNameArray == null) fileNameArray = null;
      else
         {
         // Each array gets its own copy, so later changes to one object's arrays do not reach the
         // other; the String elements themselves are shared.
         fileNameArray = other.fileNameArray.clone();
         for (int tmpI = 0; tmpI < other.fileNameArray.length; tmpI++)
            fileNameArray[tmpI] = other.fileNameArray[tmpI];
         }
      fileNamePattern = other.fileNamePattern;
      unifiedResourceType = other.unifiedResourceType;
      if (other.orderStatusArray == null) orderStatusArray = null;
      else
         {
         orderStatusArray = other.orderStatusArray.clone();
         for (int tmpI = 0; tmpI < other.orderStatusArray.length; tmpI++)
            orderStatusArray[tmpI] = other.orderStatusArray[tmpI];
         }
      activityFromDate = (other.activityFromDate==null)? null : (java.util.Date)other.activityFromDate.clone();
      activityToDate = (other.activityToDate==null)? null : (java.util.Date)other.activityToDate.clone();
   }

/**
 * Initialization hook; does nothing here.
 */
   @SuppressWarnings("UnusedParameters")
   public void init()
   {
   }

/**
 * Initialization hook depending on another record; does nothing here.
 */
   @SuppressWarnings("UnusedParameters")
   public void init(OrderSelectionCriteriaInfo other)
   {
   }

/**
 * Replica - copies all the elements in the given data structure onto this data structure.
 *  Arrays and dates are copied; strings are shared with the given data structure.
 *
 *  Parameters:
 *  other - object from which to copy the elements.
 */
   public void copyData(OrderSelectionCriteriaInfo other)
   {
      if (other.fileNameArray == null) fileNameArray = null;
      else
         {
         // The existing array is reused when the lengths match, so its contents are overwritten in
         // place and every holder of that array sees them; a new array is made only when this one
         // is null or a different length.
         if (fileNameArray == null) fileNameArray = other.fileNameArray.clone();
         else if (fileNameArray.length != other.fileNameArray.length)
            fileNameArray = other.fileNameArray.clone();
         for (int tmpI = 0; tmpI < other.fileNameArray.length; tmpI++)
            fileNameArray[tmpI] = other.fileNameArray[tmpI];
         }
      fileNamePattern = other.fileNamePattern;
      unifiedResourceType = other.unifiedResourceType;
      if (other.orderStatusArray == null) orderStatusArray = null;
      else
         {
         if (orderStatusArray == null) orderStatusArray = other.orderStatusArray.clone();
         else if (orderStatusArray.length != other.orderStatusArray.length)
            orderStatusArray = other.orderStatusArray.clone();
         for (int tmpI = 0; tmpI < other.orderStatusArray.length; tmpI++)
            orderStatusArray[tmpI] = other.orderStatusArray[tmpI];
         }
      // Dates are cloned, as in the copy constructor.
      activityFromDate = (other.activityFromDate == null ? null : (java.util.Date) other.activityFromDate.clone());
      activityToDate = (other.activityToDate == null ? null : (java.util.Date) other.activityToDate.clone());
   }

   public OrderSelectionCriteriaInfo cloneMe()
   {
      // Goes through the copy constructor, which reads fields directly and runs init(other);
      // cloneToPublic instead runs init() and copies through getters.
      return (new OrderSelectionCriteriaInfo(this));
   }


   public OrderSelectionCriteriaInfo cloneToPublic()
   {
      OrderSelectionCriteriaInfo tmp = new OrderSelectionCriteriaInfo();
      tmp.setCloneToPublic(this);
      return (tmp);
   }
    protected void setCloneToPublic(OrderSelectionCriteriaInfo other)
   {
      // Values are read through the getters rather than the fields, so a subclass overriding a
      // getter controls what gets copied. Arrays get a fresh array of equal length; their String
      // elements are shared.
      String otherFileNameArray [] =  other.getFileNameArray();
      if (otherFileNameArray == null)
      {
         fileNameArray = null;
      }
      else
      {
         fileNameArray = new String[otherFileNameArray.length];
         for (int i = 0; i < fileNameArray.length ; i ++)
            fileNameArray [i] = otherFileNameArray[i];
      }
      fileNamePattern  =  other.fileNamePattern;
      unifiedResourceType  =  other.unifiedResourceType;
      String otherOrderStatusArray [] =  other.getOrderStatusArray();
      if (otherOrderStatusArray == null)
      {
         orderStatusArray = null;
      }
      else
      {
         orderStatusArray = new String[otherOrderStatusArray.length];
         for (int i = 0; i < orderStatusArray.length ; i ++)
            orderStatusArray [i] = otherOrderStatusArray[i];
      }
      // The date getter already hands back a copy, so this object never shares a Date with other.
      java.util.Date otherActivityFromDate =  other.getActivityFromDate();
      activityFromDate = (otherActivityFromDate==null)? null : (java.util.Date)otherActivityFromDate.clone();
      java.util.Date otherActivityToDate =  other.getActivityToDate();
      activityToDate = (otherActivityToDate==null)? null : (java.util.Date)otherActivityToDate.clone();
   }

/**
 * Get value of FileNameArray .
 *  List of resource file names.
 */
   public String[] getFileNameArray()
   {
      // The stored array itself is returned, not a copy; changing its elements changes this
      // object.
      return(fileNameArray);
   }

/**
 * Get value of FileNamePattern .
 */
   public String getFileNamePattern()
   {
      return(fileNamePattern);
   }

/**
 * Get value of UnifiedResourceType .
 */
   public String getUnifiedResourceType()
   {
      return(unifiedResourceType);
   }

/**
 * Get value of OrderStatusArray .
 *  List of order status.
 */
   public String[] getOrderStatusArray()
   {
      return(orderStatusArray);
   }

/**
 * Get value of ActivityFromDate (a copy).
 */
   public java.util.Date getActivityFromDate()
   {
      // A copy is returned so callers cannot change the stored date; the setter, however, keeps
      // the caller's Date as given.
      return(activityFromDate == null?null:(java.util.Date)activityFromDate.clone());
   }

/**
 * Get value of ActivityToDate (a copy).
 */
   public java.util.Date getActivityToDate()
   {
      return(activityToDate == null?null:(java.util.Date)activityToDate.clone());
   }

/**
 * Set value of FileNameArray .
 *
 *  Parameters:
 *  aFileNameArray - aFileNameArray new value to set
 */
   public void setFileNameArray(String[] aFileNameArray)
   {
      // The reference is stored as given; the caller and this object share one array afterwards.
      fileNameArray = aFileNameArray;
   }

/**
 * Set value of FileNamePattern .
 *
 *  Parameters:
 *  aFileNamePattern - aFileNamePattern new value to set
 */
   public void setFileNamePattern(String aFileNamePattern)
   {
      fileNamePattern = aFileNamePattern;
   }

/**
 * Set value of UnifiedResourceType .
 *
 *  Parameters:
 *  aUnifiedResourceType - aUnifiedResourceType new value to set
 */
   public void setUnifiedResourceType(String aUnifiedResourceType)
   {
      unifiedResourceType = aUnifiedResourceType;
   }

/**
 * Set value of OrderStatusArray .
 *
 *  Parameters:
 *  aOrderStatusArray - aOrderStatusArray new value to set
 */
   public void setOrderStatusArray(String[] aOrderStatusArray)
   {
      orderStatusArray = aOrderStatusArray;
   }

/**
 * Set value of ActivityFromDate .
 *
 *  Parameters:
 *  aActivityFromDate - aActivityFromDate new value to set
 */
   public void setActivityFromDate(java.util.Date aActivityFromDate)
   {
      activityFromDate = aActivityFromDate;
   }

/**
 * Set value of ActivityToDate .
 *
 *  Parameters:
 *  aActivityToDate - aActivityToDate new value to set
 */
   public void setActivityToDate(java.util.Date aActivityToDate)
   {
      activityToDate = aActivityToDate;
   }

/**
 * Equality comparison - Compares this data structure with another object for logical equality.
 *
 *  Parameters:
 *  other - object to compare to.
 *
 * Returns:
 *   true if they are equal, and false otherwise
 */
   public boolean equals(Object other)
   {
      if ((other instanceof OrderSelectionCriteriaInfo) == false)
         return false;
      // Arrays.equals treats two null arrays as equal and compares elements in order, so the same
      // names in another order are not equal.
      return (Arrays.equals(fileNameArray, ((OrderSelectionCriteriaInfo)other).fileNameArray) &&
              DOMAINrmid.equal(((OrderSelectionCriteriaInfo)other).fileNamePattern, fileNamePattern) &&
              DOMAINrmtype.equal(((OrderSelectionCriteriaInfo)other).unifiedResourceType, unifiedResourceType) &&
              Arrays.equals(orderStatusArray, ((OrderSelectionCriteriaInfo)other).orderStatusArray) &&
              DOMAINdatetime.equal(((OrderSelectionCriteriaInfo)other).activityFromDate, activityFromDate) &&
              DOMAINdatetime.equal(((OrderSelectionCriteriaInfo)other).activityToDate, activityToDate));
   }

/**
 * Hash code consistent with equals, over the same fields.
 */
   public int hashCode()
   {
      return java.util.Objects.hash(Arrays.hashCode(fileNameArray), fileNamePattern, unifiedResourceType, Arrays.hashCode(orderStatusArray), activityFromDate, activityToDate);
   }

/**
 * Check the data validity.
 *
 * throws:
 *  InvalidDataException - whenever the data in this data structure is not valid.
 */
   public void checkData()
   throws InvalidDataException
   {
      // Failing field names are gathered across all fields before throwing, so one
      // InvalidDataException lists every bad field. The set is created only on the first failure;
      // with no failures nothing is thrown.
      HashSet errFields;
      errFields = null;

      // An array whose element 0 is the marker is skipped entirely, as is a null array. Inside the
      // loop, null and marker elements are skipped, and the first invalid element ends the loop,
      // so the field is reported once.
      if (fileNameArray != null && isFileNameArrayUnAssigned() == false)
      {
         try
         {
            for (int tmpI = 0; tmpI < fileNameArray.length; tmpI++)
               if (DOMAINrmfilename.isNull(fileNameArray[tmpI]) == false && DOMAINrmfilename.isNotAssigned(fileNameArray[tmpI]) == false)
                  DOMAINrmfilename.checkValue(fileNameArray[tmpI]);
         }
         catch (InvalidValueException ive)
         {
            if (errFields == null) errFields = new HashSet();
            errFields.add("fileNameArray");
         }
      }
      if (DOMAINrmid.isNull(fileNamePattern) == false && DOMAINrmid.isNotAssigned(fileNamePattern) == false)
         try
         {
            DOMAINrmid.checkValue(fileNamePattern);
         }
         catch (InvalidValueException ive)
         {
            if (errFields == null) errFields = new HashSet();
            errFields.add("fileNamePattern");
         }
      if (DOMAINrmtype.isNull(unifiedResourceType) == false && DOMAINrmtype.isNotAssigned(unifiedResourceType) == false)
         try
         {
            DOMAINrmtype.checkValue(unifiedResourceType);
         }
         catch (InvalidValueException ive)
         {
            if (errFields == null) errFields = new HashSet();
            errFields.add("unifiedResourceType");
         }
      if (orderStatusArray != null && isOrderStatusArrayUnAssigned() == false)
      {
         try
         {
            for (int tmpI = 0; tmpI < orderStatusArray.length; tmpI++)
               if (DOMAINurm1ordsts.isNull(orderStatusArray[tmpI]) == false && DOMAINurm1ordsts.isNotAssigned(orderStatusArray[tmpI]) == false)
                  DOMAINurm1ordsts.checkValue(orderStatusArray[tmpI]);
         }
         catch (InvalidValueException ive)
         {
            if (errFields == null) errFields = new HashSet();
            errFields.add("orderStatusArray");
         }
      }
      if (DOMAINdatetime.isNull(activityFromDate) == false && DOMAINdatetime.isNotAssigned(activityFromDate) == false)
         try
         {
            DOMAINdatetime.checkValue(activityFromDate);
         }
         catch (InvalidValueException ive)
         {
            if (errFields == null) errFields = new HashSet();
            errFields.add("activityFromDate");
         }
      if (DOMAINdatetime.isNull(activityToDate) == false && DOMAINdatetime.isNotAssigned(activityToDate) == false)
         try
         {
            DOMAINdatetime.checkValue(activityToDate);
         }
         catch (InvalidValueException ive)
         {
            if (errFields == null) errFields = new HashSet();
            errFields.add("activityToDate");
         }
      if (errFields != null)
         throw new InvalidDataException(errFields);
   }

/**
 * Display format.
 *
 * Returns:
 *   A string presentation of the data in this data structure.
 */
   public String toString()
   {
      StringBuffer stringBuffer = new StringBuffer();
      // For arrays only the item count is printed, not the names; a null array prints as "null
      // items".
      stringBuffer.append(new StringBuffer().append("[fileNameArray=").append(fileNameArray == null ? "null" : String.valueOf(fileNameArray.length)).append(" items]\n").toString());
      stringBuffer.append(new StringBuffer().append("[fileNamePattern=").append(DOMAINrmid.toString(fileNamePattern)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[unifiedResourceType=").append(DOMAINrmtype.toString(unifiedResourceType)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[orderStatusArray=").append(orderStatusArray == null ? "null" : String.valueOf(orderStatusArray.length)).append(" items]\n").toString());
      stringBuffer.append(new StringBuffer().append("[activityFromDate=").append(DOMAINdatetime.toString(activityFromDate)).append("]\n").toString());
      stringBuffer.append(new StringBuffer().append("[activityToDate=").append(DOMAINdatetime.toString(activityToDate)).append("]").toString());
      return(stringBuffer.toString());
   }

/**
 * Set all fields values to UNASSIGNED.
 */
   public void setUnAssignedAll()
   {
      setFileNameArrayUnAssigned();
      setFileNamePatternUnAssigned();
      setUnifiedResourceTypeUnAssigned();
      setOrderStatusArrayUnAssigned();
      setActivityFromDateUnAssigned();
      setActivityToDateUnAssigned();
   }

/**
 * Set value of FileNameArray to UNASSIGNED.
 */
   public void setFileNameArrayUnAssigned()
   {
      // A one-element array holding the marker is the only form the isXxxUnAssigned checks
      // recognise for an array field.
      String [] temp = new String[1];
      temp[0]= DOMAINrmfilename.UNASSIGNED;
      setFileNameArray(temp);
   }

/**
 * Set value of FileNamePattern to UNASSIGNED.
 */
   public void setFileNamePatternUnAssigned()
   {
      setFileNamePattern(DOMAINrmid.UNASSIGNED);
   }

/**
 * Set value of UnifiedResourceType to UNASSIGNED.
 */
   public void setUnifiedResourceTypeUnAssigned()
   {
      setUnifiedResourceType(DOMAINrmtype.UNASSIGNED);
   }

/**
 * Set value of OrderStatusArray to UNASSIGNED.
 */
   public void setOrderStatusArrayUnAssigned()
   {
      String [] temp = new String[1];
      temp[0]= DOMAINurm1ordsts.UNASSIGNED;
      setOrderStatusArray(temp);
   }

/**
 * Set value of ActivityFromDate to UNASSIGNED.
 */
   public void setActivityFromDateUnAssigned()
   {
      setActivityFromDate(DOMAINdatetime.UNASSIGNED);
   }

/**
 * Set value of ActivityToDate to UNASSIGNED.
 */
   public void setActivityToDateUnAssigned()
   {
      setActivityToDate(DOMAINdatetime.UNASSIGNED);
   }

/**
 * Check if all of the fields values are UNASSIGNED.
 *
 * Returns:
 *   true if all these fields values are of UNASSIGNED,and false otherwise.
 */
   public boolean isNotAssignedAll()
   {
      // The arrays count as unassigned only in the one-element form written by setUnAssignedAll;
      // the empty arrays set by the default constructor make this return false.
      if (getFileNameArray() == null || getFileNameArray().length == 0 || DOMAINrmfilename.isNotAssigned(getFileNameArray()[0]) == false)
         return false;
      if (DOMAINrmid.isNotAssigned(getFileNamePattern()) == false)
         return false;
      if (DOMAINrmtype.isNotAssigned(getUnifiedResourceType()) == false)
         return false;
      if (getOrderStatusArray() == null || getOrderStatusArray().length == 0 || DOMAINurm1ordsts.isNotAssigned(getOrderStatusArray()[0]) == false)
         return false;
      if (DOMAINdatetime.isNotAssigned(getActivityFromDate()) == false)
         return false;
      if (DOMAINdatetime.isNotAssigned(getActivityToDate()) == false)
         return false;
      return true;
   }

/**
 *    Complete the not assigned values of this data structure with the values
 *    of the given data structure.
 *
 *  Parameters:
 *  currentData - Data-structure from which get values for those fields that are not assigned here.
 *                It is assumed that all of its field values are assigned.
 */
   public void completeNotAssignedData(OrderSelectionCriteriaInfo currentData)
   {
      // With no source data, every unassigned marker is left as it is.
      if (currentData == null)
         return;
      // When element 0 is the marker, the whole array is replaced by the one from currentData;
      // otherwise each marker element is filled from the same index of currentData's array. The
      // array is changed in place, so anyone holding the reference passed to setFileNameArray sees
      // the filled values.
      if (getFileNameArray()!= null && getFileNameArray().length > 0)
         if (DOMAINrmfilename.isNotAssigned(getFileNameArray()[0]))
            setFileNameArray(currentData.getFileNameArray());
         else
            {
            String [] temp = getFileNameArray();
            for (int i = 0 ; i < Math.min(temp.length, currentData.getFileNameArray() == null ? 0 : currentData.getFileNameArray().length) ; i++ )
               if (DOMAINrmfilename.isNotAssigned(temp[i]))
                  temp[i] = currentData.getFileNameArray()[i];
            setFileNameArray(temp);
            }
      if (DOMAINrmid.isNotAssigned(getFileNamePattern()))
         setFileNamePattern(currentData.getFileNamePattern());
      if (DOMAINrmtype.isNotAssigned(getUnifiedResourceType()))
         setUnifiedResourceType(currentData.getUnifiedResourceType());
      // Same rule as for the file name array: a marker in element 0 takes over currentData's whole
      // array, otherwise markers are filled one by one at matching indexes in the array this
      // object already holds.
      if (getOrderStatusArray()!= null && getOrderStatusArray().length > 0)
         if (DOMAINurm1ordsts.isNotAssigned(getOrderStatusArray()[0]))
            setOrderStatusArray(currentData.getOrderStatusArray());
         else
            {
            String [] temp = getOrderStatusArray();
            for (int i = 0 ; i < Math.min(temp.length, currentData.getOrderStatusArray() == null ? 0 : currentData.getOrderStatusArray().length) ; i++ )
               if (DOMAINurm1ordsts.isNotAssigned(temp[i]))
                  temp[i] = currentData.getOrderStatusArray()[i];
            setOrderStatusArray(temp);
            }
      if (DOMAINdatetime.isNotAssigned(getActivityFromDate()))
         setActivityFromDate(currentData.getActivityFromDate());
      if (DOMAINdatetime.isNotAssigned(getActivityToDate()))
         setActivityToDate(currentData.getActivityToDate());
   }

/**
 *    Replace the not assigned values in the data structure with NULL values.
 */
   public void completeNotAssignedData()
   {
      // A marker in element 0 turns the whole array into null; otherwise each marker element
      // becomes the domain's NULL value in place.
      if (getFileNameArray()!= null && getFileNameArray().length > 0)
         if (DOMAINrmfilename.isNotAssigned(getFileNameArray()[0]))
            setFileNameArray(null);
         else
            {
            String [] temp = getFileNameArray();
            for (int i = 0 ; i < temp.length ; i++ )
               if (DOMAINrmfilename.isNotAssigned(temp[i]))
                  temp[i] = DOMAINrmfilename.NULL;
            setFileNameArray(temp);
            }
      if (DOMAINrmid.isNotAssigned(getFileNamePattern()))
         setFileNamePattern(DOMAINrmid.NULL);
      if (DOMAINrmtype.isNotAssigned(getUnifiedResourceType()))
         setUnifiedResourceType(DOMAINrmtype.NULL);
      if (getOrderStatusArray()!= null && getOrderStatusArray().length > 0)
         if (DOMAINurm1ordsts.isNotAssigned(getOrderStatusArray()[0]))
            setOrderStatusArray(null);
         else
            {
            String [] temp = getOrderStatusArray();
            for (int i = 0 ; i < temp.length ; i++ )
               if (DOMAINurm1ordsts.isNotAssigned(temp[i]))
                  temp[i] = DOMAINurm1ordsts.NULL;
            setOrderStatusArray(temp);
            }
      if (DOMAINdatetime.isNotAssigned(getActivityFromDate()))
         setActivityFromDate(DOMAINdatetime.NULL);
      if (DOMAINdatetime.isNotAssigned(getActivityToDate()))
         setActivityToDate(DOMAINdatetime.NULL);
   }

/**
 * Check if FileNameArray is UNASSIGNED.
 *
 * Returns:
 *   true if FileNameArray is of UNASSIGNED,and false otherwise.
 */
   public boolean isFileNameArrayUnAssigned()
   {
      // Only element 0 is inspected, so {UNASSIGNED, "a"} counts as unassigned and {"a",
      // UNASSIGNED} does not. An empty or null array is never unassigned, so a freshly built
      // object answers false here.
      if (getFileNameArray() == null || getFileNameArray().length == 0 || DOMAINrmfilename.isNotAssigned(getFileNameArray()[0]) == false)
         return false;
      return true;
   }

/**
 * Check if FileNamePattern is UNASSIGNED.
 *
 * Returns:
 *   true if FileNamePattern is of UNASSIGNED,and false otherwise.
 */
   public boolean isFileNamePatternUnAssigned()
   {
      if (DOMAINrmid.isNotAssigned(getFileNamePattern()) == false)
         return false;
      return true;
   }

/**
 * Check if UnifiedResourceType is UNASSIGNED.
 *
 * Returns:
 *   true if UnifiedResourceType is of UNASSIGNED,and false otherwise.
 */
   public boolean isUnifiedResourceTypeUnAssigned()
   {
      if (DOMAINrmtype.isNotAssigned(getUnifiedResourceType()) == false)
         return false;
      return true;
   }

/**
 * Check if OrderStatusArray is UNASSIGNED.
 *
 * Returns:
 *   true if OrderStatusArray is of UNASSIGNED,and false otherwise.
 */
   public boolean isOrderStatusArrayUnAssigned()
   {
      if (getOrderStatusArray() == null || getOrderStatusArray().length == 0 || DOMAINurm1ordsts.isNotAssigned(getOrderStatusArray()[0]) == false)
         return false;
      return true;
   }

/**
 * Check if ActivityFromDate is UNASSIGNED.
 *
 * Returns:
 *   true if ActivityFromDate is of UNASSIGNED,and false otherwise.
 */
   public boolean isActivityFromDateUnAssigned()
   {
      if (DOMAINdatetime.isNotAssigned(getActivityFromDate()) == false)
         return false;
      return true;
   }

/**
 * Check if ActivityToDate is UNASSIGNED.
 *
 * Returns:
 *   true if ActivityToDate is of UNASSIGNED,and false otherwise.
 */
   public boolean isActivityToDateUnAssigned()
   {
      if (DOMAINdatetime.isNotAssigned(getActivityToDate()) == false)
         return false;
      return true;
   }

/**
 * Check if FileNameArray is null,
 *
 * Returns:
 *   true if FileNameArray is null,and false otherwise.
 */
   public boolean isFileNameArrayNull()
   {
      if (getFileNameArray()== null)
         return true;
      return false;
   }

/**
 * Check if FileNamePattern is null,
 *
 * Returns:
 *   true if FileNamePattern is null,and false otherwise.
 */
   public boolean isFileNamePatternNull()
   {
      if (DOMAINrmid.isNull(getFileNamePattern()))
         return true;
      return false;
   }

/**
 * Check if UnifiedResourceType is null,
 *
 * Returns:
 *   true if UnifiedResourceType is null,and false otherwise.
 */
   public boolean isUnifiedResourceTypeNull()
   {
      if (DOMAINrmtype.isNull(getUnifiedResourceType()))
         return true;
      return false;
   }

/**
 * Check if OrderStatusArray is null,
 *
 * Returns:
 *   true if OrderStatusArray is null,and false otherwise.
 */
   public boolean isOrderStatusArrayNull()
   {
      if (getOrderStatusArray()== null)
         return true;
      return false;
   }

/**
 * Check if ActivityFromDate is null,
 *
 * Returns:
 *   true if ActivityFromDate is null,and false otherwise.
 */
   public boolean isActivityFromDateNull()
   {
      if (DOMAINdatetime.isNull(getActivityFromDate()))
         return true;
      return false;
   }

/**
 * Check if ActivityToDate is null,
 *
 * Returns:
 *   true if ActivityToDate is null,and false otherwise.
 */
   public boolean isActivityToDateNull()
   {
      if (DOMAINdatetime.isNull(getActivityToDate()))
         return true;
      return false;
   }

/**
 * Set all fields values to NULL.
 */
   public void setNullAll()
   {
      // Array fields become Java null while scalar fields take their domain NULL values, matching
      // the checks in isFileNameArrayNull and the other isXxxNull methods.
      setFileNameArray(null);
      setFileNamePattern(DOMAINrmid.NULL);
      setUnifiedResourceType(DOMAINrmtype.NULL);
      setOrderStatusArray(null);
      setActivityFromDate(DOMAINdatetime.NULL);
      setActivityToDate(DOMAINdatetime.NULL);
   }

}
