/*
 * Wraps the criteria used to select orders: status and file-name lists, a file-name pattern, an
 * activity date range and a resource type. Each criterion can be reached by name or integer code;
 * the name goes through the static indexMap to a code that picks a switch case. Scalar criteria
 * cross this interface as strings converted by domain classes. The two list criteria pass through
 * as String arrays, so getData returns either a String or a String[] depending on the field.
 * Copying and cloning are left to the superclass.
 */
package mellano.rm3g.internaldatatypes;

import mellano.gen3g.domains.DOMAINdatetime;
import mellano.gen3g.exceptions.FieldNotFoundException;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmtype;
import mellano.rm3g.interfaces.datatypes.OrderSelectionCriteriaInfo;
import mellano.rm3g.internaldatatypes.interfaces.OrderSelectionCriteriaInfoInt;

import java.util.HashMap;
import java.util.HashSet;

public class OrderSelectionCriteriaInfoExt extends OrderSelectionCriteriaInfo implements OrderSelectionCriteriaInfoInt {
    
    // maps field names to field indexes
    protected static HashMap indexMap = new HashMap();

    public OrderSelectionCriteriaInfoExt() 
    {
        super();
    }

    /**
     * The superclass does the copying; cloneMe builds its result through this constructor.
     */
    public OrderSelectionCriteriaInfoExt(OrderSelectionCriteriaInfo aorigin) 
    {
        super(aorigin);
        
        if(aorigin instanceof OrderSelectionCriteriaInfoExt){
        }
    }

    public void init()
    {
    }

    public void init(OrderSelectionCriteriaInfo aorigin)
    {
    }
    
    public void copyData(OrderSelectionCriteriaInfo aorigin)
    {
        super.copyData(aorigin);
        if(aorigin instanceof OrderSelectionCriteriaInfoExt){
        }
    }

    /**
     * Casts the interface argument to OrderSelectionCriteriaInfo, so an implementation that does
     * not extend that class raises ClassCastException before anything is copied.
     */
    public void copyServerData(OrderSelectionCriteriaInfoInt aorigin)
    {
        super.copyData((OrderSelectionCriteriaInfo) aorigin);
    }

    public OrderSelectionCriteriaInfo cloneMe(){
        return new OrderSelectionCriteriaInfoExt(this);
    }

    public void checkData()
        throws InvalidDataException
    {
        // Superclass validation runs first; any InvalidDataException it throws propagates
        // unchanged.
        super.checkData();
        HashSet errFields = null;

        if ( errFields != null )
        {
            throw new InvalidDataException(errFields);
        }
    }

    public Object getData(String aFieldName)
        throws FieldNotFoundException
    {
        // Case-sensitive lookup: "FileNamePattern" resolves to FI_FILE_NAME_PATTERN,
        // "filenamepattern" throws FieldNotFoundException with that name.
        if ( indexMap.containsKey(aFieldName) )
        {
            Integer fIndex = (Integer) indexMap.get(aFieldName);
            return getData(fIndex.intValue());
        }
        else
        {
            throw new FieldNotFoundException(aFieldName);
        }
    }

    /**
     * The two array fields come back as held, with no copy or conversion. The pattern goes through
     * DOMAINrmid, both dates through DOMAINdatetime and the resource type through DOMAINrmtype.
     * For example FI_ACTIVITY_FROM_DATE yields DOMAINdatetime.toString(getActivityFromDate()).
     */
    public Object getData(int afieldNumber)
        throws FieldNotFoundException
    {
        switch (afieldNumber)
        {
            case FI_ORDER_STATUS_ARRAY:
                return getOrderStatusArray();
            case FI_FILE_NAME_PATTERN:
                return DOMAINrmid.toString(getFileNamePattern());
            case FI_FILE_NAME_ARRAY:
                return getFileNameArray();
            case FI_ACTIVITY_FROM_DATE:
                return DOMAINdatetime.toString(getActivityFromDate());
            case FI_ACTIVITY_TO_DATE:
                return DOMAINdatetime.toString(getActivityToDate());
            case FI_UNIFIED_RESOURCE_TYPE:
                return DOMAINrmtype.toString(getUnifiedResourceType());
            default:
                throw new FieldNotFoundException(String.valueOf(afieldNumber));
        }
    }

    public void setData(String aFieldName, Object aFieldValue)
        throws FieldNotFoundException, InvalidValueException
    {
        if ( indexMap.containsKey(aFieldName) )
        {
            Integer fIndex = (Integer) indexMap.get(aFieldName);
            setData(fIndex.intValue(), aFieldValue);
        }
        else
        {
            throw new FieldNotFoundException(aFieldName);
        }
    }

    /**
     * Array fields take a String[] and pass the caller's array to the setter. Other fields take a
     * String that is parsed first. Any other value type raises ClassCastException, and a failed
     * parse stops before the setter runs, so the field keeps its old value.
     */
    public void setData(int afieldNumber, Object aFieldValue)
        throws FieldNotFoundException, InvalidValueException
    {
        switch (afieldNumber)
        {
            case FI_ORDER_STATUS_ARRAY:
                setOrderStatusArray((String[]) aFieldValue);
                break;
            case FI_FILE_NAME_PATTERN:
                setFileNamePattern(DOMAINrmid.parse((String)aFieldValue));
                break;
            case FI_FILE_NAME_ARRAY:
                setFileNameArray((String[]) aFieldValue);
                break;
            case FI_ACTIVITY_FROM_DATE:
                setActivityFromDate(DOMAINdatetime.parse((String)aFieldValue));
                break;
            case FI_ACTIVITY_TO_DATE:
                setActivityToDate(DOMAINdatetime.parse((String)aFieldValue));
                break;
            case FI_UNIFIED_RESOURCE_TYPE:
                setUnifiedResourceType(DOMAINrmtype.parse((String)aFieldValue));
                break;
            default:
                throw new FieldNotFoundException(String.valueOf(afieldNumber));
        }
    }

    /**
     * True exactly when the name-based getData and setData will find the field, since every mapped
     * code has a case in both switches.
     */
    public boolean isExist(String fieldName){
        return indexMap.containsKey(fieldName);
    }
    
    /**
     * Codes run consecutively from 0x64 to 0x69. Adding a criterion needs a code, a name, a map
     * entry and a case in each switch.
     */
    public static final int FI_ORDER_STATUS_ARRAY = 0x64;
    public static final int FI_FILE_NAME_PATTERN = 0x65;
    public static final int FI_FILE_NAME_ARRAY = 0x66;
    public static final int FI_ACTIVITY_FROM_DATE = 0x67;
    public static final int FI_ACTIVITY_TO_DATE = 0x68;
    public static final int FI_UNIFIED_RESOURCE_TYPE = 0x69;

    /**
     * Names accepted by the name-based getData, setData and isExist.
     */
    protected static final String FN_ORDER_STATUS_ARRAY = "OrderStatusArray";
    protected static final String FN_FILE_NAME_PATTERN = "FileNamePattern";
    protected static final String FN_FILE_NAME_ARRAY = "FileNameArray";
    protected static final String FN_ACTIVITY_FROM_DATE = "ActivityFromDate";
    protected static final String FN_ACTIVITY_TO_DATE = "ActivityToDate";
    protected static final String FN_UNIFIED_RESOURCE_TYPE = "UnifiedResourceType";
    
    static{
        
        // Each put pairs a name with its code; if a name were repeated, only its last code would
        // be kept.
        indexMap.put(FN_ORDER_STATUS_ARRAY, new Integer(FI_ORDER_STATUS_ARRAY));
        indexMap.put(FN_FILE_NAME_PATTERN, new Integer(FI_FILE_NAME_PATTERN));
        indexMap.put(FN_FILE_NAME_ARRAY, new Integer(FI_FILE_NAME_ARRAY));
        indexMap.put(FN_ACTIVITY_FROM_DATE, new Integer(FI_ACTIVITY_FROM_DATE));
        indexMap.put(FN_ACTIVITY_TO_DATE, new Integer(FI_ACTIVITY_TO_DATE));
        indexMap.put(FN_UNIFIED_RESOURCE_TYPE, new Integer(FI_UNIFIED_RESOURCE_TYPE));
    }
    
}
